/*
 * Shows a remote product home page in a WebView and registers this fragment with the page's
 * JavaScript as "App". Through that bridge the page can open other pages, ask for login, share,
 * pay, create orders or switch to a bundled 404 page. onCreateView keeps its root view behind a
 * weak reference, binds the WebView and configures it in initView. The page is loaded in onResume
 * while isLoad is true, and setLoad can reload it directly. Link clicks never navigate on their
 * own: a URL with a non-empty ActId opens an activity, and any other URL is reloaded here through
 * CalneToCommon.getKeyUrl.
 */
package com.calneto.guqu.services.fragment;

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

public class ServiceHomeFragment extends BaseFragment {
    private ProgressWebView mServiceWebview;
    private boolean isLoad = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The earlier root is reused while the weak reference still holds it. If it was cleared or
        // never set, a new root is inflated with no parent.
        if(mRootView == null || mRootView.get() == null){
            View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.guqu_fragment_service_home, null);
            mRootView = new WeakReference<>(rootView);
        }else{
            // A reused root can still be attached to its old container. It is detached first so
            // the view returned below has no parent when the framework attaches it again.
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if(parent != null){
                parent.removeView(mRootView.get());
            }
        }

        // bindView must run before initView, because initView reads mServiceWebview straight away.
        bindView(mRootView.get());
        initView();
        initAdapter();
        return mRootView.get();
    }

    private void initView() {
        // webView
        isLoad = true;
        // Compatibility mode lets a secure page load some insecure subresources instead of
        // blocking all of them.
        mServiceWebview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        WebSettings webSetting = mServiceWebview.getSettings();
        //设置是否支持js
        webSetting.setJavaScriptEnabled(true);
        //是否设置缓存
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSetting.setDomStorageEnabled(true);
        // This is a static switch, so it turns off remote debugging for every WebView in the
        // process, not just this one.
        WebView.setWebContentsDebuggingEnabled(false);
        // 向 js 暴露 App 接口
        mServiceWebview.addJavascriptInterface(ServiceHomeFragment.this,"App");
        webSetting.setSupportZoom(true);//支持放大缩小
        mServiceWebview.setWebViewClient(new MyWebClient()
        {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Any URL containing "404" starts loading without the loading dialog. Every other
                // start shows it, and onPageFinished dismisses it.
                if(!StringUtil.isEmpty(url)&&url.contains("404")){

                }else {
                    showLoadingDialog();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dismissLoadingDialog();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                // transUrl turns the URL into a map. A non-empty "ActId" entry sends it to
                // OtherServicesActivity with request code 0.
                HashMap<String,Object> map = ActivityJumpUtils.transUrl(url);
                if(map.containsKey("ActId") && !TextUtils.isEmpty((String) map.get("ActId"))){
                    ActivityJumpUtils.goToTargetActivity(url,map, OtherServicesActivity.class,mActivity,0);
                }else {
                    view.loadUrl(CalneToCommon.getKeyUrl(url));
                }
                // Returning true stops the WebView from navigating by itself. Either an activity
                // opens, or the rewritten URL is loaded explicitly.
                return true;
            }
        });
        //清除缓存
        mServiceWebview.clearCache(true);
        // The error handler reloads the same product home page that onResume and setLoad load.
        mServiceWebview.setErrorHander(new ProgressWebView.ErrorWeb() {
            @Override
            public void refurbish() {
                mServiceWebview.loadUrl(CalneToCommon.getKeyUrl("https://h5.service.example/p_1.2/h5/productHome.html"));
            }
        });
    }

    private void initAdapter() {

    }


    @JavascriptInterface
    public void openNewPage(String title,String url){
        // The page supplies both the URL and the title of the separate web page that opens.
        PageJumpUtils.getInstance().toWebPage(mActivity,url,title);
    }


    @JavascriptInterface
    public void actJump(String url){
        // No parsed map and no target class are passed, so the jump is worked out from the URL
        // alone.
        ActivityJumpUtils.goToTargetActivity(url,null,null,mActivity,0);
    }

    @JavascriptInterface
    public void isLogin(String islogin, String oldweb, String web)
    {
        // Only the exact string "0" opens the login page. Any other value, including null, does
        // nothing.
        if ("0".equals(islogin))
        {
            PageJumpUtils.getInstance().toLoginPage();
        }

    }

    @JavascriptInterface
    public void appShare(String hideShare,String fxTitle,String fxDescribe,String fxPicUrl,String fxShortUrl,String fxExt1,String fxExt2) {
        // Sharing goes ahead unless hideShare is exactly "1". A null, empty or any other value
        // shares.
        if(TextUtils.isEmpty(hideShare)||!"1".equals(hideShare)){
            ShareValueUtil.getInstatnce().toShare(mActivity,fxTitle,fxDescribe,fxPicUrl,fxShortUrl,fxExt1,fxExt2);
        }
    }

    @JavascriptInterface
    public void payOrder(String orderId,String EraningsId) {
        // The order and earnings ids are passed straight through with request code 0.
        PageJumpUtils.getInstance().toPayOrder(mActivity,orderId,EraningsId,0);
    }

    @JavascriptInterface
    public void buyWithoutDialog(String productType,String productCode,String productName,String end_time ,String scrollPic){
        // Any exception while building the order screen is caught and shown as a toast rather than
        // crashing the bridge call.
        try {
            PageJumpUtils.getInstance().toGenerateOrder(mActivity,productType,productCode,productName);
        }catch (Exception e){
            e.printStackTrace();
            ToastUtil.show(mActivity,"暂时无法购买!");
        }
    }
    @JavascriptInterface
    public void buyForMultiCompany(String productCode,String product_name,String picUrl,String channelId,String id){
        try {
            // This overload takes channel and id values as well; a failure is reported through
            // ShowToast.
            PageJumpUtils.getInstance().toGenerateOrder(mActivity,productCode,product_name,picUrl,channelId,id);
        }catch (Exception e){
            e.printStackTrace();
            ShowToast("暂时无法购买!",1);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Becoming visible re-arms isLoad, so the next onResume reloads the page.
        if (isVisibleToUser) {
            isLoad = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // initView sets isLoad to true, so a newly created view always loads on its first resume.
        // After setLoad(false), a resume skips the reload until the fragment becomes visible again
        // or its view is rebuilt.
        if(isLoad){
            mServiceWebview.loadUrl(CalneToCommon.getKeyUrl("https://h5.service.example/p_1.2/h5/productHome.html"));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * setLoad(true) reloads at once and also arms reloads on resume. setLoad(false) only stops
     * onResume from reloading.
     */
    public void setLoad(boolean load) {
        isLoad = load;
        if(load){
            mServiceWebview.loadUrl(CalneToCommon.getKeyUrl("https://h5.service.example/p_1.2/h5/productHome.html"));
        }
    }

    @JavascriptInterface
    public void showNative404Page(){
        // js 回调不在主线程，WebView 需在主线程操作
        mServiceWebview.post(new Runnable() {
            @Override
            public void run() {
                // Replaces the current page with the 404 page bundled in the app's assets.
                mServiceWebview.loadUrl("file:///android_asset/404.html");
            }
        });
    }
    /**
     * The parameter hides the mRootView field, so the lookup uses whatever root is passed in.
     */
    private void bindView(View mRootView) {
        mServiceWebview =  mRootView.findViewById(R.id.service_webview);
    }
}
