/*
 * Shows a web page in a ProgressWebView and connects it to native screens. onCreate decodes the
 * title, and then initData builds the start URL, configures the WebView and routes link clicks. A
 * clicked link goes to stock detail, to another screen through ActivityJumpUtils, or to a fresh
 * instance of this activity. The page calls back through the @JavascriptInterface methods. These
 * store share, dialog, login and text-size state in fields that the top-bar clicks,
 * onActivityResult and the inner broadcast receiver read later. The receiver is registered in
 * onCreate and unregistered in onDestroy. It reloads or replaces the page after payment, login,
 * reload and update broadcasts.
 */
package com.calneto.market.activity.web;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.calneto.common.utils.OptionalCacheUtil;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.model.AppBaseSetting;
import com.calneto.lib_base.utils.ActivityJumpUtils;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_base.utils.ShareValueUtil;
import com.calneto.lib_base.utils.cache.ACache;
import com.calneto.lib_base.utils.cache.SharedPreferenceUtil;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.MyWebClient;
import com.calneto.lib_base.widget.ProgressWebView;
import com.calneto.lib_base.widget.TopBarClickListener;
import com.calneto.lib_core.dialog.AlertDialog;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.market.R;
import com.calneto.market.activity.AgreementDialogActivity;

import java.net.URLDecoder;
import java.util.HashMap;

public class OtherServicesActivity extends BaseFragmentActivity {

    /**
     * Keys of the intent extras read in onCreate and initData, or written when this activity
     * launches another copy of itself.
     */
    public static final String OTHER_TITLE = "other_title";
    public static final String OTHER_URL = "other_url";
    public static final String IS_SHOWbUTTON = "is_showbutton";
    public static final String HIDE_GUIDE = "hide_guide";
    public static final String RESULT = "result";
    public static final String CLOSE = "close";
    public static final String DIALOG = "DIALOG";
    public static final String ORDER = "order";
    /**
     * Action sent by refresh() and handled by the receiver. Each open instance reloads only if its
     * current URL contains the broadcast value.
     */
    private static final String RELOAD_ACTION = "reload_webview";
    /**
     * Request codes matched in onActivityResult. TEXT_SIZE_CODE belongs to the text size screen.
     * CLOSE_CODE is used by payOrder and openNewPage with a result, so a child that returns
     * RESULT_OK also closes this screen.
     */
    private static final int RELOAD_CODE = 1004;
    private static final int TEXT_SIZE_CODE = 1005;
    /**
     * Set from the ORDER extra. It shows the text button on the right, makes rightClick dial, and
     * reloads the page on every resume.
     */
    private boolean order;
    /**
     * Whether leaving through back or the left button reports RESULT_OK to the caller. payOrder
     * and openNewPage(needResult) clear it before they start a child.
     */
    private boolean result;
    private static final int CLOSE_CODE = 1006;

    public static final int PAY_RESULT_CODE = 1001;
    public static final int SERVICE_LIST_CODE = 1002;
    /**
     * Stored by the three-argument isLogin. On WEBVIEW_UPDATE, "1" finishes this screen and any
     * other non-empty value reloads the page.
     */
    private String close;
    private CalneToTopBar mToolBar;
    private ProgressWebView webView;
    String mTitle;
    /**
     * Filled from the cached base setting's im_tel in onCreate. It stays empty when no setting is
     * cached.
     */
    private String custumerNum = "";
    private PayResultBroadcastReceiver resultBroadcastReceiver;
    /**
     * Share payload stored by appShare and appShareWithResult. It is kept until the right top-bar
     * button calls ShareValueUtil with it.
     */
    boolean showShare;
    String title;
    String content;
    String imgurl;
    String targeturl;
    String type_code;
    String object_id;
    /**
     * Content of the share-result dialog, stored by appShareWithResult. It is shown only when
     * request code 1010 returns RESULT_OK.
     */
    String dialogTitle;
    String msg;
    String noText;
    String yesText;
    String dialogUrl;
    String isNoClose;
    String isYesClose;
    /**
     * Base URL of this page. The receiver rewrites it from the current page, and refreshWeb
     * reloads it, so it can differ from what is on screen.
     */
    private String url;
    /**
     * Keeps the first onResume, which runs right after onCreate's load, from reloading the page
     * for needUpdate.
     */
    private boolean isFirst = true;
    /**
     * Taken from the request_code parameter of an ActId link. onActivityResult checks it before
     * the fixed codes; it is 0 until such a link sets it.
     */
    private int request_code;
    /**
     * Set by showHeguiEntrance. While isHegui is true, rightClick opens heguiUrl instead of
     * sharing; appShare sets it back to false.
     */
    private String heguiUrl;
    private boolean isHegui;
    private boolean needUpdate;
    private String newUrl;
    /**
     * Count of failed title polls in setRealTitle. It is not reset between page loads, so failures
     * add up across pages.
     */
    private int titleCount;
    /**
     * 0 once the page has asked for the text size button, -1 otherwise. rightClick2 acts only on
     * 0.
     */
    private int topbarRight2Index = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Set before super.onCreate. initData later replaces it with the DIALOG extra.
        setDialog(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_services);
        // Must run before initData, which uses mToolBar and webView.
        bindView(getWindow().getDecorView());
        try {
            // The title extra may be URL-encoded. If decoding throws, including when the extra is
            // missing and decode gets null, the raw value or an empty string is used instead.
            mTitle = URLDecoder.decode(getIntent().getStringExtra(OTHER_TITLE), "utf8");
        } catch (Exception e) {
            e.printStackTrace();
            mTitle = TextUtils.isEmpty(getIntent().getStringExtra(OTHER_TITLE)) ? "" : getIntent().getStringExtra(OTHER_TITLE);
        }
        initData();
        // A non-empty mTitle is shown at once, and onReceivedTitle then leaves the title alone.
        // setRealTitle can still replace it after each page finishes.
        if (!StringUtil.isEmpty(mTitle))
            mToolBar.setTitle(mTitle);
        // Object cached under "base_setting". When it is missing, custumerNum stays empty.
        AppBaseSetting.Data data = (AppBaseSetting.Data) ACache.get(this).getAsObject("base_setting");
        if (data != null)
            custumerNum = data.getIm_tel();
        registerReceive();
    }

    /**
     * Listens for pay success, reload, login and update actions. PAY_GOODS_TYPE has no branch of
     * its own and falls into the receiver's last branch, a delayed reload.
     */
    private void registerReceive() {
        IntentFilter filter = new IntentFilter();
        resultBroadcastReceiver = new PayResultBroadcastReceiver();
        filter.addAction("PAY_GOODS_TYPE");
        filter.addAction("com.calneto.gujing.pay_success");
        filter.addAction("WEBVIEW_UPDATE");
        filter.addAction(RELOAD_ACTION);
        filter.addAction("com.calneto.gujing.LOGIN");
        registerReceiver(resultBroadcastReceiver, filter);
    }

    private void bindView(View view) {
        webView = (ProgressWebView) view.findViewById(R.id.webview);
        mToolBar = (CalneToTopBar) view.findViewById(R.id.toolbar);
    }

    /**
     * Pairs with registerReceive in onCreate. The null check covers an onCreate that did not reach
     * registration.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (resultBroadcastReceiver != null)
            unregisterReceiver(resultBroadcastReceiver);
    }

    private void initData() {
        order = getIntent().getBooleanExtra(ORDER, false);
        result = getIntent().getBooleanExtra(RESULT, false);
        if (order)
            mToolBar.showRightText(true, "客服热线");
        // The close button is handled by leftClick2, which finishes with RESULT_OK whatever result
        // holds.
        if (getIntent().getBooleanExtra(CLOSE, false)) {
            mToolBar.showCloseButton();
        }
        mToolBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick2() {
                super.leftClick2();
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void leftClick() {

                if (webView.canGoBack() && !"file:///android_asset/404.html".equals(webView.getUrl())) {
                    finish();
                } else {
                    webView.loadData("about:blank", "text/html", "utf8");
                    if (result) {
                        setResult(RESULT_OK);
                    }
                    finish();
                }

            }

            @Override
            public void rightClick() {
                if (order) {
                    //拨打客服热线操作
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "0000-00000000"));
                    startActivity(intent);
                } else if (!isHegui) {
                    ShareValueUtil.getInstatnce().toShare(OtherServicesActivity.this, title, content, imgurl, targeturl, type_code, object_id);
                } else {
                    ActivityJumpUtils.goToTargetActivity(heguiUrl, null, null, OtherServicesActivity.this, 0);
                }
            }

            @Override
            public void rightClick2() {
                if (topbarRight2Index == 0) {
                    startActivityForResult(new Intent(OtherServicesActivity.this, TextSizeSelecterActivity.class), TEXT_SIZE_CODE);
                }
            }
        });
        url = null;
        // params, inherited from the base class, takes priority over the OTHER_URL extra.
        if (params != null) {
            url = (String) params.get("url");
        } else {
            url = getIntent().getStringExtra(OTHER_URL);
        }

        setDialog(getIntent().getBooleanExtra(DIALOG, false));
        // With no URL, the app's third-party URL is used, or a fixed default when that is empty.
        // Member id and key are then appended, so x becomes x?&member_id=<id>&key=<key>. A given
        // URL goes through getKeyUrl instead, and loadUrl below applies getKeyUrl once more in
        // both cases.
        if (StringUtil.isEmpty(url)) {
            //调用base
            url = CalneToCommon.getAppBaseSetting(this).getThree_party_url();
            if (TextUtils.isEmpty(url)) {
                url = "https://www.broker.example/";
            }
            url = url + "?&member_id=" + BaseApplication.getInstance().getMember_id() + "&key=" + BaseApplication.getInstance().getKey();
        } else {
            url = CalneToCommon.getKeyUrl(url);
        }
        // Unchanging copy of url for the error handler, because url is a field that the receiver
        // reassigns.
        String finalURL = url;
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // JavaScript must be on for the bridge methods below. Together with LOAD_NO_CACHE and
        // clearCache, each load fetches fresh content.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setDomStorageEnabled(true);
        ProgressWebView.setWebContentsDebuggingEnabled(false);
        webView.getSettings().setSupportZoom(true);//放开webview缩放
        if (topbarRight2Index != -1) {//触发过文字大小切换
            int textsize = SharedPreferenceUtil.getInstance(getApplication()).getValue("KEY_WEBVIEW_TEXT_SIZE", 100);
            webView.getSettings().setTextZoom(textsize);
        }

        webView.setWebViewClient(new MyWebClient() {

            // A loading dialog is shown for each page start and dismissed when that page finishes,
            // after which title polling begins.
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showLoadingDialog();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                setRealTitle();
                dismissLoadingDialog();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                HashMap<String, Object> map = ActivityJumpUtils.transUrl(url);
                WebView.HitTestResult result = view.getHitTestResult();
                if (result != null) {
                    // Any URL containing shares_id opens stock detail. The id is "0" when the
                    // parsed query has no such key.
                    if (url.contains("shares_id")) {

                        String specailId = map.containsKey("shares_id") ? (String) map.get("shares_id") : "0";
                        PageJumpUtils.getInstance().toStockDetail(OtherServicesActivity.this, specailId);
                        return true;
                    }
                    if (map.containsKey("ActId") && !TextUtils.isEmpty((String) map.get("ActId"))) {
                        //如果需要回调，打开新的界面
                        try {
                            // A missing request_code parses as "0". A non-numeric one throws, and
                            // the earlier request_code is kept.
                            request_code = Integer.parseInt(map.containsKey("request_code") ? (String) map.get("request_code") : "0");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        ActivityJumpUtils.goToTargetActivity(url, map, OtherServicesActivity.class, OtherServicesActivity.this, 0);
                    } else {
                        String title = "";
                        if (map.containsKey("title")) {
                            try {
                                title = URLDecoder.decode((String) map.get("title"));
                            } catch (Exception e) {
                                title = (String) map.get("title");
                                e.printStackTrace();
                            }
                        }
                        Intent intent = new Intent(OtherServicesActivity.this, OtherServicesActivity.class);
                        // The child shows its button only for URLs containing dsffw_more.
                        if (url.contains("dsffw_more")) {
                            intent.putExtra(OtherServicesActivity.IS_SHOWbUTTON, true);
                        } else {
                            intent.putExtra(OtherServicesActivity.IS_SHOWbUTTON, false);
                        }
                        intent.putExtra(OtherServicesActivity.OTHER_URL, url);
                        intent.putExtra(OtherServicesActivity.OTHER_TITLE, title);
                        startActivity(intent);
                    }

                    return true;
                } else {
                    if (url.contains("shares_id")) {

                        String specailId = map.containsKey("shares_id") ? (String) map.get("shares_id") : "0";
                        PageJumpUtils.getInstance().toStockDetail(OtherServicesActivity.this, specailId);
                        return true;
                    }
                    if (map.containsKey("ActId") && !TextUtils.isEmpty((String) map.get("ActId"))) {
                        //如果需要回调，打开新的界面
                        try {
                            request_code = Integer.parseInt(map.containsKey("request_code") ? (String) map.get("request_code") : "0");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        ActivityJumpUtils.goToTargetActivity(url, map, OtherServicesActivity.class, OtherServicesActivity.this, 0);
                    } else {
                        view.loadUrl(CalneToCommon.getKeyUrl(url));
                    }
                }
                return true;
            }
        });
        webView.clearCache(true);

        webView.loadUrl(CalneToCommon.getKeyUrl(url));
        // The same object is exposed under three JavaScript names, so a page can call any bridge
        // method through showMsg, third or App.
        webView.addJavascriptInterface(this, "showMsg");
        webView.addJavascriptInterface(this, "third");
        webView.addJavascriptInterface(this, "App");

        // The retry reloads the original URL through getKeyUrl, with any "&ActId=0" removed.
        webView.setErrorHander(new ProgressWebView.ErrorWeb() {
            @Override
            public void refurbish() {
                webView.loadUrl(CalneToCommon.getKeyUrl(finalURL).replace("&ActId=0", ""));
            }
        });

        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);

                try {
                    if (StringUtil.isEmpty(mTitle))
                        mToolBar.setTitle(title);
                    else
                        return;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        webView.setWebChromeClient(webChromeClient);

    }

    /**
     * Polls the WebView title once a second. A title is accepted when it is non-empty and does not
     * contain "http". After three failed polls the app label is shown. For example, empty titles
     * at 1 s, 2 s and 3 s raise titleCount to 3 and set the label. Since the count is kept across
     * pages, a later failure goes straight to the label.
     */
    private void setRealTitle() {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            try {
                String title = webView.getTitle();
                if (!TextUtils.isEmpty(title) && !title.contains("http")) {
                    mToolBar.setTitle(title);
                } else {
                    titleCount++;
                    if (titleCount >= 3) {
                        mToolBar.setTitle(getResources().getString(BaseApplication.getInstance().getApplicationInfo().labelRes));
                        return;
                    } else {
                        setRealTitle();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, 1000);
    }

    /**
     * needUpdate reloads the current page on returning, but not on the first resume. For order
     * pages the reload runs on every resume, including the first one right after onCreate's load.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (needUpdate && !isFirst)
            webView.loadUrl(CalneToCommon.getKeyUrl(webView.getUrl()));
        if (order)
            webView.loadUrl(CalneToCommon.getKeyUrl(webView.getUrl()));
        if (isFirst)
            isFirst = false;
    }

    @JavascriptInterface
    public void needUpdate(String update) {
        if ("1".equals(update)) {
            //需要更新
            needUpdate = true;
        } else {
            needUpdate = false;
        }
    }

    @JavascriptInterface
    public void isLogin(String isLogin, String newUrl, String close) {
        this.newUrl = newUrl;
        this.close = close;
        if ("0".equals(isLogin)) {//未登录
            login();
        }
    }

    @JavascriptInterface
    public void isLogin(String isLogin) {
        if ("0".equals(isLogin)) {//未登录
            login();
        }
    }

    @JavascriptInterface
    public void actLogin(String isLogin) {
        if ("0".equals(isLogin)) {//未登录
            login();
        }
    }

    @JavascriptInterface
    public void refresh(String action) {

        if (TextUtils.isEmpty(action)) {
            return;
        }
        sendBroadcast(new Intent(RELOAD_ACTION).putExtra("value", action));

    }

    @JavascriptInterface
    public void setTextSize(String show) {
        if ("1".equals(show)) {
            topbarRight2Index = 0;
        } else {
            topbarRight2Index = -1;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (topbarRight2Index != -1) {//触发过文字大小切换
                    int textsize = SharedPreferenceUtil.getInstance(getApplication()).getValue("KEY_WEBVIEW_TEXT_SIZE", 100);
                    webView.getSettings().setTextZoom(textsize);
                }

                mToolBar.showRight2Drawable("1".equals(show), getResources().getDrawable(R.mipmap.icon_text_size_black));
                mToolBar.rb2AlignParentRight();
            }
        });
    }

    @JavascriptInterface
    public void showHeguiEntrance(String url, String title) {
        this.heguiUrl = url;
        this.isHegui = true;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mToolBar.showRightText(true, title);
            }
        });
    }

    @JavascriptInterface
    public void appShare(String canShare, String title, String content, String imgurl, String targeturl, String type_code, String object_id) {
        if (!TextUtils.isEmpty(canShare) && "1".equals(canShare)) {

            this.title = title;
            this.content = content;
            this.imgurl = imgurl;
            this.targeturl = targeturl;
            this.type_code = type_code;
            this.object_id = object_id;
            showShare = true;
            isHegui = false;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mToolBar.showRightText(true, "分享");
                }
            });
        } else {
            ShareValueUtil.getInstatnce().toShare(this, title, content, imgurl, targeturl, type_code, object_id);
        }
    }

    @JavascriptInterface
    public void appShareWithResult(String canShare, String title, String content, String imgurl, String targeturl, String type_code, String object_id, String dialogTitle, String msg, String noText, String yesText, String dialogUrl, String isNoClose, String isYesClose) {
        this.dialogTitle = dialogTitle;
        this.msg = msg;
        this.noText = noText;
        this.yesText = yesText;
        this.dialogUrl = dialogUrl;
        this.isNoClose = isNoClose;
        this.isYesClose = isYesClose;
        if (!TextUtils.isEmpty(canShare) && "1".equals(canShare)) {
            this.title = title;
            this.content = content;
            this.imgurl = imgurl;
            this.targeturl = targeturl;
            this.type_code = type_code;
            this.object_id = object_id;
            showShare = true;
            isHegui = false;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mToolBar.showRightText(true, "分享");
                }
            });
        } else {
            ShareValueUtil.getInstatnce().toShare(this, title, content, imgurl, targeturl, type_code, object_id);
        }
    }

    @JavascriptInterface
    public void alertJava(String flag, String msg) {
        //1 是提示框
        //其他是toast
        if ("1".equals(flag)) {
            //dialog
            new AlertDialog(this).builder().setCancelable(true).setMsg(msg)
                    .setPositiveButton("确认", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            webView.post(new Runnable() {
                                @Override
                                public void run() {
                                    finish();
                                }
                            });

                        }
                    }).show();
        } else {
            //toast
            ShowToast(msg, 1);
        }
    }

    @JavascriptInterface
    public void nodata_tips(String msg) {
        if (StringUtil.isEmpty(msg))
            return;
        ShowToast(msg, 1);
    }

    @JavascriptInterface
    public void agreement(String code) {
        Intent intent = new Intent(this, AgreementDialogActivity.class);
        intent.putExtra("url", "https://h5.broker.example/old/service_agreement.html?code=" + code);
        startActivity(intent);
    }

    @JavascriptInterface
    public void callUP(String phone) {

        if (StringUtil.isEmpty(phone))
            return;
        //拨打客服热线操作
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    @JavascriptInterface
    public void payOrder(String order_id, String groupid) {
        result = false;
        PageJumpUtils.getInstance().toPayOrder(this, order_id, groupid, CLOSE_CODE);
    }

    @JavascriptInterface
    public void redbag(String url) {

    }

    @JavascriptInterface
    public void customRedbag(String type_name, String url, String dialog_title, String valid_range, String valid_remark, String redbag_remark, String amount_remark, String topbar_title) {

    }

    @JavascriptInterface
    public void reward(String url, String topbar_title) {

    }

    @JavascriptInterface
    public void buyWithoutDialog(String goodsType, String goodsId, String goodsCount, String goodsName, String goodsLink) {

        try {
            PageJumpUtils.getInstance().toGenerateOrder(OtherServicesActivity.this, goodsType, goodsId, goodsCount);

        } catch (Exception e) {
            e.printStackTrace();
            ShowToast("暂时无法购买!", 1);
        }
    }

    @JavascriptInterface
    public void buyStockPool(String stockpoolId) {
        try {
            PageJumpUtils.getInstance().toGenerateOrder(OtherServicesActivity.this, "20", "2", stockpoolId, "");

        } catch (Exception e) {
            e.printStackTrace();
            ShowToast("暂时无法购买!", 1);
        }
    }

    @JavascriptInterface
    public void buyForMultiCompany(String goodsType, String goodsId, String companyId, String goodsCount, String goodsName) {
        try {
            PageJumpUtils.getInstance().toGenerateOrder(OtherServicesActivity.this, goodsType, goodsId, companyId, goodsCount, goodsName);

        } catch (Exception e) {
            e.printStackTrace();
            ShowToast("暂时无法购买!", 1);
        }
    }

    @JavascriptInterface
    public void actJump(String content) {
        ActivityJumpUtils.goToTargetActivity(content, null, null, this,0);
    }

    @JavascriptInterface
    public void actJumpWithClose(String content) {
        ActivityJumpUtils.goToTargetActivity(content, null, null, this,0);
        finish();
    }

    @JavascriptInterface
    public void jsReload() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webView.reload();
            }
        });
    }

    @JavascriptInterface
    public void jsLoadUrl(String url) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(CalneToCommon.getKeyUrl(url));
            }
        });
    }

    @JavascriptInterface
    public void openNewPage(String url, String title) {
        startActivity(new Intent(this, OtherServicesActivity.class).putExtra(OTHER_URL, url).putExtra(OTHER_TITLE, title));
    }

    @JavascriptInterface
    public void openNewPage(String url, String title, boolean needResult) {
        if (needResult) {
            result = false;
            PageJumpUtils.getInstance().toWebPage(this, title, url, result, CLOSE_CODE);
        } else
            PageJumpUtils.getInstance().toWebPage(this, title, url);
    }

    @JavascriptInterface
    public void closePage() {
        finish();
    }

    @JavascriptInterface
    public void hideTopBarLine(boolean isHide) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mToolBar.setLineGone(isHide);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == request_code && resultCode == RESULT_OK) {
            //需要回调更新界面页面
            setResult(RESULT_OK);
            finish();
        } else {
            switch (requestCode) {
                case CLOSE_CODE:
                    if (resultCode == RESULT_OK) {
                        setResult(RESULT_OK);
                        finish();
                    }
                    break;
                case PAY_RESULT_CODE:
                    if (resultCode == RESULT_OK) {
                        finish();
                    }
                    break;
                case SERVICE_LIST_CODE:
                    if (resultCode == RESULT_OK) {
                        finish();
                    }
                    break;
                case RELOAD_CODE:
                    if (resultCode == RESULT_OK) {
                        webView.reload();
                    }
                    break;
                case TEXT_SIZE_CODE:
                    if (resultCode == RESULT_OK) {
                        webView.getSettings().setSupportZoom(true);//放开webview缩放
                        int textsize = SharedPreferenceUtil.getInstance(getApplication()).getValue("KEY_WEBVIEW_TEXT_SIZE", 100);
                        webView.getSettings().setTextZoom(textsize);
                    }
                    break;
                // LOGIN comes from the base class. Success broadcasts WEBVIEW_UPDATE, which the
                // receiver handles; a cancel closes this screen.
                case LOGIN:
                    if (resultCode == RESULT_OK) {
                        sendBroadcast(new Intent("WEBVIEW_UPDATE"));
                    } else if (resultCode == RESULT_CANCELED) {
                        finish();
                    }
                    break;
                // A 1010 result shows the dialog stored by appShareWithResult.
                case 1010:
                    if (resultCode == RESULT_OK) {
                        showShareResultDialog(dialogTitle, msg, noText, yesText, dialogUrl, isNoClose, isYesClose);
                    }
                    break;
            }
        }
    }

    @JavascriptInterface
    public boolean isMyStock(String stock_code) {
        return OptionalCacheUtil.getInstance().init(this).isMyStock(stock_code);
    }


    @JavascriptInterface
    public void addMyStock(String stock_code) {

        OptionalCacheUtil.getInstance().init(this).addMyStock(stock_code);
    }


    @JavascriptInterface
    public void deleteMyStock(String stock_code) {

        OptionalCacheUtil.getInstance().init(this).deleteMyStock(stock_code);
    }


    /**
     * 刷新网页
     */
    @JavascriptInterface
    public void refreshWeb() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(CalneToCommon.getKeyUrl(url));
            }
        });
    }

    /**
     * 显示404页面
     */
    @JavascriptInterface
    public void showNative404Page() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl("file:///android_asset/404.html");
            }
        });
    }

    /**
     * 打开pdf文件
     *
     * @param url
     */
    @JavascriptInterface
    public void openPDFpage(String url) {
        PageJumpUtils.getInstance().toPdfActivity(OtherServicesActivity.this, url, "");
    }

    /**
     * 显示分享结果弹窗
     *
     * @param dialogTitle 弹窗title
     * @param msg         弹窗说明文字
     * @param negativeMsg 左边按钮文字
     * @param positiveMsg 右边按钮文字
     * @param positiveUrl 右边按钮点击链接
     * @param isNoClose   左边按钮关闭标识 1-关闭 非1-不关闭
     * @param isYesClose  右边按钮关闭标识 1-关闭 非1-不关闭
     */
    private void showShareResultDialog(String dialogTitle, String msg, String negativeMsg, String positiveMsg, String positiveUrl, String isNoClose, String isYesClose) {
        if (TextUtils.isEmpty(msg))
            return;
        if (!TextUtils.isEmpty(negativeMsg)) {
            //dialog 有两个按钮
            new AlertDialog(this).builder().setCancelable(true).setMsg(msg).setTitle(dialogTitle)
                    .setPositiveButton(positiveMsg, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!TextUtils.isEmpty(positiveUrl)) {
                                ActivityJumpUtils.goToTargetActivity(positiveUrl, null, null, OtherServicesActivity.this, 0);
                            }
                            if (!TextUtils.isEmpty(isYesClose) && "1".equals(isYesClose)) {
                                finish();
                            }
                        }
                    }).setNegativeButton(negativeMsg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(isNoClose) && "1".equals(isNoClose)) {
                        //关闭
                        finish();
                    }
                }
            }).show();
        } else {
            new AlertDialog(this).builder().setCancelable(true).setMsg(msg).setTitle(dialogTitle)
                    .setPositiveButton(positiveMsg, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!TextUtils.isEmpty(positiveUrl)) {
                                ActivityJumpUtils.goToTargetActivity(positiveUrl, null, null, OtherServicesActivity.this, 0);
                            }
                            if (!TextUtils.isEmpty(isYesClose) && "1".equals(isYesClose)) {
                                finish();
                            }
                        }
                    }).show();
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack() && !"file:///android_asset/404.html".equals(webView.getUrl())) {
            super.onBackPressed();
        } else {
            webView.loadData("about:blank", "text/html", "utf8");
            if (result) {
                setResult(RESULT_OK);
            }
            super.onBackPressed();
        }
    }

    /**
     * onReceive runs on the main thread, so new Handler() posts its delayed reloads there.
     */
    class PayResultBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent i) {
            // Stores the current page, keyed, in url and reloads it after 500 ms. getKeyUrl is
            // applied again at load time.
            if (i.getAction().equals("com.calneto.gujing.pay_success")) {
                url = webView.getUrl();
                url = CalneToCommon.getKeyUrl(url);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl(CalneToCommon.getKeyUrl(url));
                    }
                }, 500);
            } else if (i.getAction().equals(RELOAD_ACTION)) {
                // Reloads only when the current URL contains the value sent by refresh().
                if (webView.getUrl().contains(i.getStringExtra("value")))
                    webView.reload();
            } else if (i.getAction().equals("com.calneto.gujing.LOGIN")) {
                // Reloads the current page through getKeyUrl.
                webView.loadUrl(CalneToCommon.getKeyUrl(webView.getUrl()));

            } else if (i.getAction().equals("WEBVIEW_UPDATE")) {

                // A newUrl from isLogin opens in a new instance, with the decoded title parameter
                // if it has one, and returns before close is checked. If decoding throws, the raw
                // title is used.
                if (!TextUtils.isEmpty(newUrl)) {
                    url = newUrl;
                    url = CalneToCommon.getKeyUrl(url);
                    HashMap<String, Object> map = ActivityJumpUtils.transUrl(url);
                    try {
                        startActivity(new Intent(OtherServicesActivity.this, OtherServicesActivity.class).putExtra(OTHER_TITLE, map.containsKey("title") ? URLDecoder.decode((String) map.get("title")) : "").putExtra(OTHER_URL, url));
                    } catch (Exception e) {
                        startActivity(new Intent(OtherServicesActivity.this, OtherServicesActivity.class).putExtra(OTHER_TITLE, map.containsKey("title") ? (String) map.get("title") : "").putExtra(OTHER_URL, url));
                        e.printStackTrace();
                    }
                    return;
                }
                // Without newUrl, close "1" finishes this screen. Any other value, or none,
                // reloads the current page through getKeyUrl.
                if (!TextUtils.isEmpty(close)) {
                    if ("1".equals(close)) {
                        finish();
                    } else {
                        //刷新webview
                        url = webView.getUrl();
                        url = CalneToCommon.getKeyUrl(url);
                        webView.loadUrl(url);
                    }
                } else {
                    //刷新webview
                    url = webView.getUrl();
                    url = CalneToCommon.getKeyUrl(url);
                    webView.loadUrl(url);
                }

            } else {

                // Any other registered action, here PAY_GOODS_TYPE, reloads the current page after
                // 500 ms.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl(CalneToCommon.getKeyUrl(webView.getUrl()));
                    }
                }, 500);

            }
        }
    }
}
