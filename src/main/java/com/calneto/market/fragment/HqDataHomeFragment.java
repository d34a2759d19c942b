/*
 * A lazily loaded fragment shows a web page in a WebView and lays "log in" and "buy" panels over
 * it. onCreateView reuses or inflates the root view, binds the views, sets up the WebView and
 * reads the target URL from its arguments, then registers for login, logout and payment
 * broadcasts. Each time the fragment becomes visible it loads the URL. Resume, unhide and those
 * broadcasts all route through isLogin() to refresh the panels, which ask the presenter about
 * purchases once the user has a key. Page scripts call back through the "App" bridge to navigate,
 * reload or show a local 404 page.
 */
package com.calneto.market.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.fragment.LazyLoadFragment;
import com.calneto.lib_base.utils.ActivityJumpUtils;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_base.widget.MyWebClient;
import com.calneto.lib_base.widget.ProgressWebView;
import com.calneto.lib_base.widget.emptylayout.CommonEmptyView;
import com.calneto.lib_base.widget.emptylayout.EmptyLayout;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.lib_core.util.ToastUtil;
import com.calneto.market.R;
import com.calneto.market.activity.web.OtherServicesActivity;
import com.calneto.market.presenter.data.DataStockPickingContract;
import com.calneto.market.presenter.data.DataStockPickingPresenter;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Objects;

public class HqDataHomeFragment extends LazyLoadFragment implements DataStockPickingContract.View {
    private ProgressWebView webView;
    private EmptyLayout mEmptyLayout;
    private LinearLayout mNotLoginLL;
    private LinearLayout mNotBuyLL;
    private View mToLogin;
    private View mToBuy;
    /**
     * Taken from the "url" argument, or replaced by the "url" entry of the "parms" map; passed
     * through CalneToCommon.getKeyUrl before every load.
     */
    String url;
    /**
     * The "parms" argument map; only its "url" key is read here.
     */
    private HashMap<String, Object> hasmap = null;
    private DataStockPickingContract.presenter mPresenter;
    /**
     * From the "isLogin" argument, default false; when false, isLogin() hides both panels and
     * never queries the presenter.
     */
    private boolean mIsLogin = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (CalneToCommon.isStockBgDark()) {
            // The root view is held weakly and reused while it is still alive; a reused view is
            // first detached from its old parent, because adding a view that already has a parent
            // throws IllegalStateException.
            if (mRootView == null || mRootView.get() == null) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.activity_stock_selection_home, null);
                mRootView = new WeakReference<View>(view);
            }else {
                ViewGroup parent = (ViewGroup) mRootView.get().getParent();
                if (parent != null) {
                    parent.removeView(mRootView.get());
                }
            }
        }else {
            if (mRootView == null || mRootView.get() == null) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.activity_stock_selection_home, null);
                mRootView = new WeakReference<View>(view);
            }else {
                ViewGroup parent = (ViewGroup) mRootView.get().getParent();
                if (parent != null) {
                    parent.removeView(mRootView.get());
                }
            }
        }


        // Must run first, since setEmptyView, the WebView settings and the presenter callbacks all
        // use the fields it assigns.
        bindView(mRootView.get());

        setEmptyView();
        // 0 is WebSettings.MIXED_CONTENT_ALWAYS_ALLOW, so http resources may load inside https
        // pages.
        webView.getSettings().setMixedContentMode(0);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        //关闭缓存
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Page scripts reach this fragment as window.App; only methods marked @JavascriptInterface
        // are callable.
        webView.addJavascriptInterface(this, "App");
        Bundle bundle = getArguments();
        if (null != bundle) {
            url = bundle.getString("url");
            bundle.getBoolean("cache");
            mIsLogin = bundle.getBoolean("isLogin", false);
            hasmap = (HashMap<String, Object>) bundle.getSerializable("parms");
        }
        if (this.hasmap != null && hasmap.containsKey("url")) {
            // The key must map to a non-null value, or toString() throws.
            url = hasmap.get("url").toString();
        }
        webView.setWebViewClient(new MyWebClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                mEmptyLayout.showLoading();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mEmptyLayout.showContent();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String s) {
                // Links carrying a non-empty ActId parameter open a native screen; all others
                // reload in this WebView with the key URL added, and returning true stops the
                // WebView from loading s by itself.
                HashMap<String, Object> map = ActivityJumpUtils.transUrl(s);
                if (map.containsKey("ActId") && !TextUtils.isEmpty((String) map.get("ActId"))) {
                    ActivityJumpUtils.goToTargetActivity(s, map, OtherServicesActivity.class, getContext(), 0);
                } else {
                    view.loadUrl(CalneToCommon.getKeyUrl(s));
                }
                return true;
            }

        });
        // On a load error the WebView retries with the fragment's own URL.
        webView.setErrorHander(this::loadUrl);
        mPresenter = new DataStockPickingPresenter(this, null, this);
        initRegister();
        return mRootView.get();
    }

    private void initRegister() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.calneto.gujing.LOGIN");
        intentFilter.addAction("com.calneto.gujing.LOGOUT");
        intentFilter.addAction("com.calneto.gujing.pay_success");
        Objects.requireNonNull(getActivity()).registerReceiver(loginBroadcastReceiver, intentFilter);
    }

    private void setEmptyView() {
        CommonEmptyView emptyView = new CommonEmptyView(getActivity()).setRetryClickLister(() -> ToastUtil.show(getActivity(), "重新加载数据"));
        mEmptyLayout.setStatusView(emptyView);
    }

    /**
     * Any exception from building or loading the URL is printed and swallowed, so the page stays
     * as it was.
     */
    public void loadUrl() {
        try {
            webView.loadUrl(CalneToCommon.getKeyUrl(url));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Example: with mIsLogin true and an empty key, the log-in panel shows and no request is made;
     * with a key, the log-in panel hides and the presenter is queried; the buy panel is hidden in
     * both cases.
     */
    public void isLogin() {
       if (mIsLogin) {
           if (mNotBuyLL != null) {
               mNotBuyLL.setVisibility(View.GONE);
           }
           boolean isLogin = !StringUtil.isEmpty(BaseApplication.getInstance().getKey());
           if (mNotLoginLL != null) {
               mNotLoginLL.setVisibility(isLogin ? View.GONE : View.VISIBLE);
           }
           if (isLogin) {
               mPresenter.getMemberIsBuyGoods();
           }
       }else {
           if (mNotLoginLL != null) {
               mNotLoginLL.setVisibility(View.GONE);
           }
           if (mNotBuyLL != null) {
               mNotBuyLL.setVisibility(View.GONE);
           }
       }
    }

    private void toLoginClick(View view) {
        PageJumpUtils.getInstance().toLoginPage();
    }

    private void toBuyClick(View view) {
        // Opens the shared web-page route on the product page.
        ARouter.getInstance().build("/common/activity/webpage").withString("other_url", "https://h5.broker.example/p_1.2/h5/productHome.html").navigation(mActivity);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Panels are only refreshed for fragments created with isLogin set.
            if (mIsLogin) {
                isLogin();
            }
        }
    }

    /**
     * Bridge methods run on a WebView background thread, not the UI thread; the ones below that
     * touch the WebView post to the UI thread first.
     */
    @JavascriptInterface
    public void actJump(String url) {
        ActivityJumpUtils.goToTargetActivity(url, null, null, mActivity, 0);
    }

    @JavascriptInterface
    public void appShare(String title, String desc, String url, String iconUrl, String miniPgmUrl, String viewType) {

    }

    @JavascriptInterface
    public void jsReload() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webView.reload();
            }
        });
    }

    @JavascriptInterface
    public void jsLoadUrl(String url) {

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(CalneToCommon.getKeyUrl(url));
            }
        });
    }

    @JavascriptInterface
    public void openNewPage(String url, String title) {
        PageJumpUtils.getInstance().toWebPage(mActivity, title, url);
    }

    @JavascriptInterface
    public void pageError() {

    }

    @JavascriptInterface
    public void showNative404Page() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Loads the 404 page bundled in the app's assets in place of the current page.
                webView.loadUrl("file:///android_asset/404.html");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        isLogin();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loginBroadcastReceiver != null) {
            // Balances the registration done in initRegister.
            mActivity.unregisterReceiver(loginBroadcastReceiver);
        }
    }

    public BroadcastReceiver loginBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any of the three actions re-evaluates the panels, for example hiding the log-in
            // panel right after a login broadcast.
            if ("com.calneto.gujing.LOGIN".equals(intent.getAction())
                    || "com.calneto.gujing.LOGOUT".equals(intent.getAction())
                    || "com.calneto.gujing.pay_success".equals(intent.getAction())) {
                //刷新是否登录
                isLogin();
            }
        }
    };

    @Override
    public void getMemberIsBuyGoods(long category) {
        // Presenter callback after a purchase query; the buy panel is hidden whatever category is
        // returned.
        mNotBuyLL.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showError(long code, String msg) {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (isVisible) {
            loadUrl();
            // url must be non-null here; only pages whose URL contains "marketHome" refresh the
            // panels on becoming visible.
            if (url.contains("marketHome")) {
                isLogin();
            }
        }
    }

    /**
     * Looks up the views in the root view and wires the log-in and buy buttons to their handlers.
     */
    private void bindView(View view){
        webView = view.findViewById(R.id.web_view);
        mEmptyLayout = view.findViewById(R.id.empty_layout);
        mNotLoginLL = view.findViewById(R.id.not_login_ll);
        mNotBuyLL = view.findViewById(R.id.not_buy_ll);
        mToLogin = view.findViewById(R.id.to_login);
        mToBuy = view.findViewById(R.id.to_buy);
        mToLogin.setOnClickListener(this::toLoginClick);
        mToBuy.setOnClickListener(this::toBuyClick);
    }
}
