/*
 * Shows a web page in a single WebView and lets page script call back into the fragment under the
 * name "App". onCreateView reuses the root view held in a weak reference while it still exists, or
 * else inflates a new one. It then configures the WebView, works out the target URL from the
 * fragment arguments and loads it. Link clicks go through shouldOverrideUrlLoading to a native
 * screen, to this WebView or to an external app. The error handler and the script methods all act
 * on the same webView field, so bindView must run before any of them.
 */
package com.calneto.lib_base;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.calneto.lib_base.utils.ActivityJumpUtils;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_base.utils.cache.SharedPreferenceUtil;
import com.calneto.lib_base.widget.MyWebClient;
import com.calneto.lib_base.widget.ProgressWebView;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class AgreementFragment extends BaseFragment  {
    private ProgressWebView webView;
    String url;
    boolean local;
    /**
     * Optional map from the "parms" argument; when it has a "url" key, that value replaces the
     * "url" argument.
     */
    private HashMap<String, Object> hasmap = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both theme branches run the same steps: reuse the cached root if the weak reference
        // still holds it, or else inflate a fresh layout.
        if (!CalneToCommon.isStockBgDark()) {
            //当前主题是白天
            if (mRootView == null || mRootView.get() == null) {
                View mView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_agreement, null);
                mRootView = new WeakReference<>(mView);
            } else {
                ViewGroup parent = (ViewGroup) mRootView.get().getParent();
                if (parent != null) {
                    // A View can have only one parent, so the reused root must be detached before
                    // it is returned; the container adding it again while it is still attached
                    // would throw IllegalStateException.
                    parent.removeView(mRootView.get());
                }
            }
        } else {
            //当前主题是黑夜
            if (mRootView == null || mRootView.get() == null) {
                View mView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_agreement, null);
                mRootView = new WeakReference<>(mView);
            } else {
                ViewGroup parent = (ViewGroup) mRootView.get().getParent();
                if (parent != null) {
                    parent.removeView(mRootView.get());
                }
            }
        }

        // webView stays null until bindView finds it, so this call must come before the settings
        // below.
        bindView(mRootView.get());
        // 0 is WebSettings.MIXED_CONTENT_ALWAYS_ALLOW, so HTTPS pages may load HTTP subresources.
        webView.getSettings().setMixedContentMode(0);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Exposes this fragment's @JavascriptInterface methods to page script as window.App, for
        // example App.jsReload().
        webView.addJavascriptInterface(this, "App");
        Bundle args = getArguments();
        if (args != null) {
            url = args.getString("url");
            local = args.getBoolean("local");
            args.getBoolean("cache");
            hasmap = (HashMap<String, Object>) args.getSerializable("parms");
        }
        // Example: with "url" set to a and parms holding url b, b is the address that gets loaded.
        if (hasmap != null && hasmap.containsKey("url")) {
            url = hasmap.get("url").toString();
        }
        // Local URLs load exactly as given; all other URLs pass through CalneToCommon.getKeyUrl
        // first.
        if (local) {
            webView.loadUrl(url);
        } else {
            String keyUrl = CalneToCommon.getKeyUrl(url);
            webView.loadUrl(keyUrl);
        }


        webView.setWebViewClient(new MyWebClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                //解析URL
                HashMap<String, Object> urlParms = ActivityJumpUtils.transUrl(url);
                //解析URL之后，判断是否有ActId
                if (urlParms.containsKey("ActId") && !TextUtils.isEmpty((String) urlParms.get("ActId"))) {
                    //有的情况下根据Id去跳转相应页面
                    ActivityJumpUtils.goToTargetActivity(url, urlParms, null, getContext(), 0);
                } else {//没有的话跳转网页
                    // Links without an ActId are routed by host. A URI with no host, such as
                    // tel:123, goes to any app that resolves ACTION_VIEW, and nothing happens if
                    // no app does.
                    try {
                        String host = Uri.parse(url).getHost();
                        if (host == null) {
                            Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            if (viewIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                                startActivity(viewIntent);
                            }
                        } else if (host.contains("guxiansheng") || host.contains("h5.jjzqtz")) {
                            view.loadUrl(CalneToCommon.getKeyUrl(url));
                        } else {
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            Uri content_url = Uri.parse(CalneToCommon.getKeyUrl(url));
                            intent.setData(content_url);
                            // For other hosts, while "ReadPrivateWaring" is false (its default),
                            // the raw URL loads in place. Once it is true, the user picks an
                            // external app from a chooser, and if no app resolves, the keyed URL
                            // loads in place instead.
                            if (!SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).getValue("ReadPrivateWaring", false)) {
                                view.loadUrl(url);
                            } else {
                                if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                                    startActivity(Intent.createChooser(intent, "请选择浏览器"));
                                } else {
                                    view.loadUrl(CalneToCommon.getKeyUrl(url));
                                }
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Returning true means the WebView never follows a link by itself; in-page
                // navigation happens only through the explicit view.loadUrl calls above.
                return true;
            }
        });

        // The error view's refresh action calls loadUrl(), which always keys this.url with
        // getKeyUrl, whatever the local flag is.
        this.webView.setErrorHander(new ProgressWebView.ErrorWeb() {
            @Override
            public void refurbish() {
                loadUrl();
            }
        });

        return mRootView.get();
    }

    /**
     * Reloads the current url through getKeyUrl; any exception is only printed.
     */
    public void loadUrl() {
        try {
            String keyUrl = CalneToCommon.getKeyUrl(this.url);
            this.webView.loadUrl(keyUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @JavascriptInterface
    public void actJump(String url) {
        // Only the URL is passed, with null parameters, so goToTargetActivity works from the URL
        // alone.
        ActivityJumpUtils.goToTargetActivity(url, null, null, mActivity, 0);
    }


    /**
     * 页面错误回调
     **/
    @JavascriptInterface
    public void pageError() {
        // 空方法
    }

    /**
     * 重新加载当前页面
     */
    @JavascriptInterface
    public void jsReload() {
        // JavascriptInterface calls arrive on a WebView background thread, while the WebView may
        // only be used on the UI thread; runOnUiThread moves the call there.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webView.reload();
            }
        });
    }

    /**
     * 在当前页面中加载指定地址
     */
    @JavascriptInterface
    public void jsLoadUrl(String pageUrl) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(CalneToCommon.getKeyUrl(pageUrl));
            }
        });
    }

    @JavascriptInterface
    public void openNewPage(String type, String url) {
        // Note the argument order: type comes before url here, but toWebPage takes url before
        // type.
        PageJumpUtils.getInstance().toWebPage(mActivity, url, type);
    }

    @JavascriptInterface
    public void appShare(String shareApp, final String shareTitle, final String shareContent, final String targetUrl, final String image, String type) {
    }


    @JavascriptInterface
    public void showNative404Page() {
        //基础共有404页面
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Replaces the current page with the 404 page bundled in the app's assets.
                webView.loadUrl("file:///android_asset/404.html");
            }
        });
    }

    private void bindView(View rootView) {
        webView = rootView.findViewById(R.id.web_view);
    }

    private void setEmptyView() {
    }
}
