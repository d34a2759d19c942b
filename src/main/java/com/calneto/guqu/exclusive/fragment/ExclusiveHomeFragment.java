/*
 * Hosts the app's home web page inside a progress web view and bridges that page to native
 * screens. The inflated root view is cached behind a weak reference so a recreated view hierarchy
 * reuses it. initView turns on JavaScript and DOM storage and registers the fragment itself as the
 * script object "App", whose annotated methods let the page open pages, log in, share, pay and
 * order. Link taps are intercepted: URLs carrying an ActId open a native activity, and the rest
 * reload in the same view through CalneToCommon.getKeyUrl. The home page is reloaded on each
 * resume while isLoad is true.
 */
package com.calneto.guqu.exclusive.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.calneto.guqu.R;
import com.calneto.lib_base.BaseFragment;
import com.calneto.lib_base.utils.ActivityJumpUtils;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_base.utils.ShareValueUtil;
import com.calneto.lib_base.widget.MyWebClient;
import com.calneto.lib_base.widget.ProgressWebView;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.lib_core.util.ToastUtil;
import com.calneto.market.activity.web.OtherServicesActivity;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class ExclusiveHomeFragment extends BaseFragment {
    private ProgressWebView mServiceWebview;

    /**
     * Starts true so the first onResume loads the home page; setLoad(false) stops later resumes
     * from reloading it.
     */
    private boolean isLoad = true;

    public ExclusiveHomeFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new view is inflated only when nothing is cached or the weak reference was cleared. A
        // reused view is first detached from its old parent, because Android throws
        // IllegalStateException when a view that already has a parent is added again.
        if (null == mRootView || null == mRootView.get()) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.guqu_fragment_service_home, null);
            mRootView = new WeakReference<View>(view);
        } else {
            ViewGroup p = (ViewGroup) mRootView.get().getParent();
            if (p != null) {
                p.removeView(mRootView.get());
            }
        }
        // bindView must run before initView, which dereferences mServiceWebview. Both run on every
        // onCreateView, so a reused view gets its settings, clients and script object applied
        // again.
        bindView(mRootView.get());

        initView();
        return mRootView.get();
    }


    @SuppressLint("SetJavaScriptEnabled")
    private void initView() {
        mServiceWebview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        mServiceWebview.getSettings().setJavaScriptEnabled(true);
        mServiceWebview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        mServiceWebview.getSettings().setDomStorageEnabled(true);
        mServiceWebview.setWebContentsDebuggingEnabled(false);
        // Only methods marked @JavascriptInterface are reachable from page script through this
        // object.
        mServiceWebview.addJavascriptInterface(ExclusiveHomeFragment.this, "App");
        mServiceWebview.getSettings().setSupportZoom(true);
        mServiceWebview.setWebViewClient(new MyWebClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Pages whose URL contains "404" get no loading dialog; onPageFinished still
                // dismisses it.
                if (!StringUtil.isEmpty(url) && url.contains("404")) {
                    return;
                }
                showLoadingDialog();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dismissLoadingDialog();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // transUrl turns the URL into a map. A non-empty ActId sends it to
                // OtherServicesActivity, and any other URL is rewritten by getKeyUrl and loaded
                // here. Returning true in both branches means the WebView never navigates on its
                // own.
                HashMap<String, Object> hashMap = ActivityJumpUtils.transUrl(url);
                if (hashMap.containsKey("ActId") && !TextUtils.isEmpty((String) hashMap.get("ActId"))) {
                    ActivityJumpUtils.goToTargetActivity(url, hashMap, OtherServicesActivity.class, mActivity, 0);
                } else {
                    view.loadUrl(CalneToCommon.getKeyUrl(url));
                }
                return true;
            }
        });
        // Called by ProgressWebView's error handling to reload the home page.
        mServiceWebview.setErrorHander(new ProgressWebView.ErrorWeb() {
            @Override
            public void refurbish() {
                mServiceWebview.loadUrl(CalneToCommon.getKeyUrl("https://h5.app.example/p_1.2/h5/home.html"));
            }
        });
    }

    /**
     * 打开新网页
     */
    @JavascriptInterface
    public void openNewPage(String url, String title) {
        PageJumpUtils.getInstance().toWebPage(mActivity, title, url);
    }
    /**
     * 按地址跳转页面
     */
    @JavascriptInterface
    public void actJump(String url) {
        ActivityJumpUtils.goToTargetActivity(url, null, null, mActivity, 0);
    }

    @JavascriptInterface
    public void isLogin(String str, String str1, String str2) {
        // Only the exact string "0" opens the login page; any other value, null included, does
        // nothing.
        if ("0".equals(str)) {
            PageJumpUtils.getInstance().toLoginPage();
        }
    }

    @JavascriptInterface
    public void appShare(String isPoster, String title, String content, String urls, String img, String url, String miniProgramUrl) {
        // Shares unless isPoster is exactly "1". Null or empty shares, "1" does nothing, and any
        // other value also shares.
        if (!TextUtils.isEmpty(isPoster)) {
            if (!"1".equals(isPoster)) {
                ShareValueUtil.getInstatnce().toShare(mActivity, title, content, urls, img, url, miniProgramUrl);
            }
        } else {
            ShareValueUtil.getInstatnce().toShare(mActivity, title, content, urls, img, url, miniProgramUrl);
        }
    }

    @JavascriptInterface
    public void payOrder(String oId, String pId) {
        PageJumpUtils.getInstance().toPayOrder(mActivity, oId,pId,0);
    }

    @JavascriptInterface
    public void buyWithoutDialog(String goodsId, String planId, String buyNum,String phone, String code) {
        // Any exception from building the order is logged and shown to the user as a toast instead
        // of crashing the bridge call.
        try {
            PageJumpUtils.getInstance().toGenerateOrder(mActivity,goodsId,planId,buyNum);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.show(mActivity, "暂时无法购买!");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isLoad) {
            mServiceWebview.loadUrl(CalneToCommon.getKeyUrl("https://h5.app.example/p_1.2/h5/home.html"));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Passing true loads the home page at once, so it must only be called after onCreateView has
     * bound mServiceWebview.
     */
    public void setLoad(boolean load) {
        isLoad = load;
        if (isLoad) {
            mServiceWebview.loadUrl(CalneToCommon.getKeyUrl("https://h5.app.example/p_1.2/h5/home.html"));
        }
    }

    @JavascriptInterface
    public void showNative404Page() {
        // Script-bridge calls arrive on a WebView background thread, while loadUrl must run on the
        // UI thread, hence the post.
        mServiceWebview.post(new Runnable() {
            @Override
            public void run() {
                mServiceWebview.loadUrl("file:///android_asset/404.html");
            }
        });
    }

    private void bindView(View view) {
        mServiceWebview = view.findViewById(R.id.service_webview);

    }


}
