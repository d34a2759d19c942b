/*
 * A WebView screen loads a page URL passed in the Intent and exposes itself to the page's
 * JavaScript as "App", so the page can open further pages, launch ID card cameras, request login
 * or close the screen. Native results come back through onActivityResult: they are either injected
 * into the page as JS.setIDCardImg calls or handed to the pending WebView file-chooser callback.
 * File upload requests from the page go to a camera capture or gallery picker, chosen by accept
 * type or by an action sheet. The step and id fields are filled by openNewPage and read later by
 * jumpPage when the presenter reports the ID card type.
 */
package com.calneto.hegui;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.core.content.FileProvider;

import com.calneto.hegui.model.IDCardTypeModel;
import com.calneto.hegui.presenter.HeGuiPresenter;
import com.calneto.hegui.presenter.impl.HeGuiView;
import com.calneto.hegui.util.PhotoUtils;
import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.utils.ActivityJumpUtils;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_base.utils.permissions.RxPermissionsUtil;
import com.calneto.lib_base.utils.wx.JumpToWxUtils;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.TopBarClickListener;
import com.calneto.lib_base.widget.idcardcamera.camera.IDCardCamera;
import com.calneto.lib_base.widget.idcardcamera.utils.ImageUtils;
import com.calneto.lib_core.dialog.ActionSheetDialog;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.lib_core.util.ToastUtil;
import com.calneto.lib_core.util.URLParametersParser;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

@Route(path = "/hegui/activity/main")
public class HeGuiActivity extends BaseFragmentActivity {

    /**
     * Bound in bindView, which onCreate runs before initView, so every later use finds it set.
     */
    private CalneToTopBar mToolBar;
    /**
     * Intent extra holding the URL to load; initView, initWebView and onResume all read it without
     * a null check.
     */
    public static final String PARAM_PAGE_URL = "PARAM_PAGE_URL";
    public static final String PARAM_PAGE_TITLE = "PARAM_PAGE_TITLE";
    /**
     * When true, the toolbar shows a close button whose click finishes this screen with RESULT_OK.
     */
    public static final String PARAM_PAGE_CLOSE = "PARAM_PAGE_CLOSE";
    private String mPageUrl, mPageTitle;
    private WebView mWebView;
    private Uri cameraFielPath;

    /**
     * Error view shown in place of the WebView after a main-frame error or a load timeout; its
     * retry button calls uploadAgainClick.
     */
    private RelativeLayout mEmptyLayout;
    private View mUploadAgain;
    /**
     * Request code for child web pages opened with isClose; a RESULT_OK under this code closes
     * this screen too, so a chain of such pages finishes together.
     */
    private final static int CLOSE_CODE = 1006;
    /**
     * Delay in milliseconds (60 * 1000 = 60000) after a page starts before the progress check in
     * onPageStarted runs.
     */
    private long timeout = 60 * 1000;
    /**
     * Query values captured by openNewPage for SFRZstep/SFRZeasy URLs and forwarded by jumpPage
     * once the ID card type arrives.
     */
    private String step = "", company_id = "", institution_id = "", source = "", article_id = "";

    private final static int FILE_CHOOSER_RESULT_CODE = 4;
    private final static int FILE_CAMERA_RESULT_CODE = 5;
    private final static int TAKE_PHOTO_REQUEST = 0x3000;
    /**
     * Pending callback from the openFileChooser overloads; it must be answered once, with a Uri or
     * null, and is then cleared.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Pending callback from onShowFileChooser; like mUploadMessage, it is answered once and then
     * set to null.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hegui_activity_main);
        bindView(getWindow().getDecorView());
        initView();
    }


    /**
     * Reads the Intent extras, wires the toolbar, registers the JavaScript bridge, configures the
     * WebView and creates the presenter. It relies on bindView having already run.
     */
    private void initView() {
        mPageUrl = getIntent().getStringExtra(PARAM_PAGE_URL);
        mPageTitle = getIntent().getStringExtra(PARAM_PAGE_TITLE);
        mToolBar.setTitle(mPageTitle);

        if (getIntent().getBooleanExtra(PARAM_PAGE_CLOSE, false)) {
            mToolBar.showCloseButton();
        }
        mToolBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick2() {
                // Close button: reports RESULT_OK to the caller before finishing, which a parent
                // using CLOSE_CODE treats as a signal to close as well.
                super.leftClick2();
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void leftClick() {
                super.leftClick();
                // Back arrow walks the WebView history first and only finishes the screen when
                // there is nothing to go back to.
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }
            }
        });

        // Exposes every @JavascriptInterface method of this activity to page scripts as
        // App.<method>. It is registered before any URL is loaded, so the first page already sees
        // it.
        mWebView.addJavascriptInterface(this, "App");

        initWebView();

        createPresenter();
    }

    HeGuiPresenter mHeGuiPresenter;

    private void createPresenter() {
        // The view callback fires after getIDCardType completes; a null model shows a retry toast
        // instead of navigating.
        mHeGuiPresenter = new HeGuiPresenter(this, null);
        mHeGuiPresenter.setView(new HeGuiView() {
            @Override
            public void getIDCardType(IDCardTypeModel model) {
                if (model != null) {
                    jumpPage(model);
                } else {
                    ShowToast("失败，请稍后重试");
                }
            }
        });
    }

    /**
     * Chooses the next screen from is_easy and step. For example, is_easy 3 with step "1" opens
     * the hegui route; is_easy 2, or is_easy 1 with step "2", opens IDCardInfoActivity with the
     * stored ids.
     */
    private void jumpPage(IDCardTypeModel model) {
        if ((model.getIs_easy() == 1 || model.getIs_easy() == 3) && "1".equals(step)) {
            PageJumpUtils.getInstance().toHeguiActivity(this,
                    company_id, institution_id, source, article_id, model.getIs_easy());
            return;
        }
        Intent intent = new Intent(this, IDCardInfoActivity.class);
        intent.putExtra("PARAM_IS_EASY", model.getIs_easy());
        intent.putExtra("PARAM_COMPANY_ID", company_id);
        intent.putExtra("PARAM_INSTITUTION_ID", institution_id);
        intent.putExtra("PARAM_SOURCE", source);
        intent.putExtra("PARAM_ARTICLE_ID", article_id);
        startActivity(intent);
    }

    private void initWebView() {
        setWebViewSetting();
        setWebClient();
        // URLs containing "SFRZ" load once here; every other URL is loaded by onResume instead,
        // which also runs right after creation. Non-SFRZ pages are therefore reloaded each time
        // the screen returns to the foreground.
        if (mPageUrl.contains("SFRZ")) {
            loadUrl();
        }
    }

    private void setWebViewSetting() {
        mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Pages are always fetched from the network and never served from the HTTP cache.
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.getSettings().setDomStorageEnabled(true);
        WebView.setWebContentsDebuggingEnabled(false);
        mWebView.getSettings().setSupportZoom(true);
        // Fixes text zoom at 100 percent, so the system font-size setting does not rescale page
        // text.
        mWebView.getSettings().setTextZoom(100);
    }

    /**
     * Retry button handler: hides the error view and reloads the original mPageUrl, not whatever
     * page failed.
     */
    private void uploadAgainClick(View view) {
        mWebView.setVisibility(View.VISIBLE);
        mEmptyLayout.setVisibility(View.GONE);
        loadUrl();
    }

    /**
     * Installed from onPageFinished, so the file chooser and title handling below only take effect
     * once a page has finished loading.
     */
    private void setWebChromeClient() {
        mWebView.setWebChromeClient(new WebChromeClient() {
            public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                mUploadMessage = uploadMsg;
                if (StringUtil.isEmpty(acceptType) || !"file/*".equals(acceptType)) {
                    showDialog();
                } else {
                    takePhoto(true);
                }
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                mUploadMessage = uploadMsg;
                if (StringUtil.isEmpty(acceptType) || !"file/*".equals(acceptType)) {
                    showDialog();
                } else {
                    takePhoto(true);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Only the first accept type is checked. Returning true commits this activity to
                // answering filePathCallback later, through onActivityResult or cancelCallback.
                mUploadCallbackAboveL = filePathCallback;
                String[] acceptTypes = fileChooserParams.getAcceptTypes();
                if (acceptTypes != null && acceptTypes.length > 0 && "file/*".equals(acceptTypes[0])) {
                    takePhoto(true);
                } else {
                    showDialog();
                }
                return true;
            }
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Titles containing "not", such as "404 not found", are skipped, so the toolbar
                // keeps its previous title.
                if (!StringUtil.isEmpty(title) && !title.contains("not")) {
                    mToolBar.setTitle(title);
                }
            }
        });
    }

    /**
     * Answers any pending chooser callback with null, which the WebView treats as a cancelled
     * selection, and clears it so a later request can be made. The action sheet's cancel button
     * uses this.
     */
    public void cancelCallback() {
        if (mUploadCallbackAboveL != null) {
            mUploadCallbackAboveL.onReceiveValue(null);
            mUploadCallbackAboveL = null;
        }
        if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(null);
            mUploadMessage = null;
        }
    }

    /**
     * Result returns under FILE_CHOOSER_RESULT_CODE and is routed to onActivityResultAboveL or
     * mUploadMessage.
     */
    private void openFileChooseProcess() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "Choose"), FILE_CHOOSER_RESULT_CODE);
    }

    /**
     * Prepares a JPEG path under external storage, named from
     * SystemClock.currentThreadTimeMillis(), and starts the camera through PhotoUtils with
     * FILE_CAMERA_RESULT_CODE. Any exception is only printed, which leaves the pending chooser
     * callback unanswered.
     */
    private void takePhoto(boolean useImage) {
        try {
            File file = new File(Environment.getExternalStorageDirectory().getPath() + "/" + SystemClock.currentThreadTimeMillis() + ".jpg");
            cameraFielPath = Uri.fromFile(file);
            if (Build.VERSION.SDK_INT >= 24) {
                cameraFielPath = FileProvider.getUriForFile(this, "com.calneto.gujing.JSharefileprovider", file);
            }
            PhotoUtils.takePicture(this, cameraFielPath, FILE_CAMERA_RESULT_CODE, useImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setWebClient() {
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showLoadingDialog();
                // Show the error layout if the page is still loading after the timeout
                Handler handler = new Handler();
                // One delayed check is posted per page start and runs even if the page has
                // finished. With timeout 60000, a page still under 90 percent progress after a
                // minute is stopped and swapped for the error view.
                handler.postDelayed(() -> {
                    if (view.getProgress() < 90) {
                        view.stopLoading();
                        mEmptyLayout.setVisibility(View.VISIBLE);
                        mWebView.setVisibility(View.GONE);
                    }
                }, timeout);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                //所有子元素加载完成后进行调用
                super.onPageFinished(view, url);
                dismissLoadingDialog();
                setWebChromeClient();
                // The title is read again here above API 22, with the same "not" filter as
                // onReceivedTitle.
                if (Build.VERSION.SDK_INT > 22) {
                    String mWebTitle = mWebView.getTitle();
                    if (!StringUtil.isEmpty(mWebTitle) && !mWebTitle.contains("not")) {
                        mToolBar.setTitle(mWebTitle);
                    }
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL certificate error cancels the request, so such pages do not load.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link navigation is rewritten through getKeyUrl, has "&isGoBack=1" appended
                // and is loaded in this same WebView; returning true stops the original load.
                view.loadUrl(CalneToCommon.getKeyUrl(url) + "&isGoBack=1");
                return true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only main-frame failures switch to the error view; failed images or scripts
                // leave the page visible.
                if (request.isForMainFrame()) {
                    mEmptyLayout.setVisibility(View.VISIBLE);
                    mWebView.setVisibility(View.GONE);
                }
            }
        });
    }

    private void loadUrl() {
        String content = CalneToCommon.getKeyUrl(mPageUrl);
        mWebView.loadUrl(content);
    }

    /**
     * The first block handles screen-level results: a CLOSE_CODE chain close, a photo string under
     * TAKE_PHOTO_REQUEST, and result code 17 as an ID card camera picture. After that, any pending
     * file-chooser callback is answered.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CLOSE_CODE && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }else if(requestCode == TAKE_PHOTO_REQUEST && resultCode == RESULT_OK) {
            if(data != null && !StringUtil.isEmpty(data.getStringExtra("data"))) {
                String dataStr = data.getStringExtra("data");
                // The photo page returns its image as the string extra "data", which is passed to
                // JS.setIDCardImg with side 3.
                String js = "javascript:JS.setIDCardImg(3,\""+dataStr+"\")";
                mWebView.loadUrl(js);
            }
        }else if(resultCode == 17) {
            String picturePath = IDCardCamera.getImagePath(data);
            if (!TextUtils.isEmpty(picturePath)) {
                // requestCode 1 maps to side 1 (front); any other code maps to side 2 (back). The
                // picture is converted to Base64 before being passed into the JavaScript call.
                int finalRequestCode = requestCode == 1 ? 1 : 2;//1身份证正面，2身份证反面
                String base64 = ImageUtils.imagePathToBase64(picturePath);
                String js = "javascript:JS.setIDCardImg("+finalRequestCode+",\""+base64+"\")";
                mWebView.loadUrl(js);
            }
        }
        // A login requested by isLogin that does not come back with RESULT_OK closes this screen.
        if (requestCode == LOGIN && resultCode != RESULT_OK) {
            finish();
        }

        // Without a pending chooser callback there is nothing more to do. With one pending, any
        // non-OK result, including the result code 17 above, answers it with null.
        if (mUploadMessage == null && mUploadCallbackAboveL == null) return;
        if (resultCode != RESULT_OK) {
            if (mUploadCallbackAboveL != null) {
                mUploadCallbackAboveL.onReceiveValue(null);
                mUploadCallbackAboveL = null;
            }
            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(null);
                mUploadMessage = null;
            }
            return;
        }

        if (requestCode == FILE_CAMERA_RESULT_CODE) {
            // When the camera result carries no Uri, the Uri prepared in takePhoto is delivered
            // instead, whichever callback style is pending.
            Uri result = (data == null || data.getData() == null) ? null : data.getData();
            if (result == null) {
                result = cameraFielPath;
            }

            if (mUploadCallbackAboveL != null) {
                mUploadCallbackAboveL.onReceiveValue(new Uri[]{result});
                mUploadCallbackAboveL = null;
            } else if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
            }
        } else if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            Uri result = data != null ? data.getData() : null;
            // startActivityForResult的返回
            if (mUploadCallbackAboveL != null) {
                // For the newer callback, the Intent is parsed by onActivityResultAboveL so that
                // multi-selection ClipData can be read.
                onActivityResultAboveL(data);
            } else if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
            }
        } else {
            if (mUploadCallbackAboveL != null) {
                mUploadCallbackAboveL.onReceiveValue(null);
                mUploadCallbackAboveL = null;
            }
            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(null);
                mUploadMessage = null;
            }
        }
    }

    /**
     * Builds the Uri array for mUploadCallbackAboveL. ClipData items are read first, but a
     * non-null data string replaces them. For example, three clip items plus a data string give a
     * one-element array; a null Intent gives null, a cancelled pick.
     */
    private void onActivityResultAboveL(Intent intent) {
        Uri[] results = null;
        if (intent != null) {
            String dataString = intent.getDataString();
            ClipData clipData = intent.getClipData();
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }
            if (dataString != null) {
                results = new Uri[]{Uri.parse(dataString)};
            }
        }
        mUploadCallbackAboveL.onReceiveValue(results);
        mUploadCallbackAboveL = null;
    }


    /**
     * Action sheet offering camera or gallery; both items request CAMERA and READ_EXTERNAL_STORAGE
     * first and only show a toast when refused.
     */
    private void showDialog() {

        ActionSheetDialog dialog = new ActionSheetDialog(this).builder();
        dialog.addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Orange,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        RxPermissionsUtil.getInstance().bind(HeGuiActivity.this)
                                .setOnPermissionsListener(new RxPermissionsUtil.OnPermissionsListener() {
                                    @Override
                                    public void onNext() {
                                        takePhoto(false);
                                    }

                                    @Override
                                    public void onReject() {
                                        ToastUtil.show(HeGuiActivity.this, "开启您的拍照和存储权限才能使用");
                                    }
                                }).rxPermission(android.Manifest.permission.CAMERA,
                                android.Manifest.permission.READ_EXTERNAL_STORAGE);
                    }

                    @Override
                    public void onIconClick(int which) {

                    }
                });


        dialog.addSheetItem("从相册选取", ActionSheetDialog.SheetItemColor.Orange,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        RxPermissionsUtil.getInstance().bind(HeGuiActivity.this)
                                .setOnPermissionsListener(new RxPermissionsUtil.OnPermissionsListener() {
                                    @Override
                                    public void onNext() {
                                        openFileChooseProcess();
                                    }

                                    @Override
                                    public void onReject() {
                                        ToastUtil.show(HeGuiActivity.this, "开启您的拍照和存储权限才能使用");
                                    }
                                }).rxPermission(android.Manifest.permission.CAMERA,
                                android.Manifest.permission.READ_EXTERNAL_STORAGE);
                    }

                    @Override
                    public void onIconClick(int which) {

                    }
                });
        // Outside taps cannot dismiss the sheet, so the cancel button, which answers the chooser
        // callback with null, is the way out.
        dialog.setCancelable(false);
        dialog.setOnCancelClickListener(this::cancelCallback);
        dialog.show();

    }


    /**
     * Returns true only when the path exists. Any exception from building or checking the File,
     * for example a null path, returns false.
     */
    public static boolean hasFile(String path) {
        try {
            File image = new File(path);
            if (image.exists()) {
                return true;
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }


    /**
     * JavascriptInterface methods are called on a WebView background thread, not the UI thread.
     */
    @JavascriptInterface
    public void toWxMiniProgram(String args) {
        JumpToWxUtils.getInstance().goToWxMiniProgram(this, CalneToCommon.getKeyUrl(args));
    }

    @JavascriptInterface
    public void openNewPage(String url, String title) {
        // Query parameters of the URL are parsed into a map before the page type is checked.
        HashMap<String, Object> mParams = transUrl(url);
        // Step pages store their query values, with step defaulting to "1" and the ids to "", then
        // ask the presenter for the ID card type; jumpPage reads those fields. Any other URL opens
        // a new instance of this activity with the given title.
        if (url.contains("SFRZstep.html") || url.contains("SFRZeasy.html")) {
            step = mParams.containsKey("step") ? (String) mParams.get("step") : "1";
            company_id = mParams.containsKey("company_id") ? (String) mParams.get("company_id") : "";
            institution_id = mParams.containsKey("institution_id") ? (String) mParams.get("institution_id") : "";
            source = mParams.containsKey("source") ? (String) mParams.get("source") : "";
            article_id = mParams.containsKey("article_id") ? (String) mParams.get("article_id") : "";
            mHeGuiPresenter.getIDCardType();
        } else {
            Intent intent = new Intent(this, HeGuiActivity.class);
            intent.putExtra(PARAM_PAGE_TITLE, title);
            intent.putExtra(PARAM_PAGE_URL, url);
            this.startActivity(intent);
        }

    }

    /**
     * Parsing uses "utf8"; an UnsupportedEncodingException is only printed and yields an empty
     * map, so the callers' defaults apply.
     */
    private HashMap<String, Object> transUrl(String url) {
        HashMap<String, Object> mParams = new HashMap<>();
        try {
            URLParametersParser.parseParameters(mParams, url, "utf8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return mParams;
    }

    @JavascriptInterface
    public void openNewPage(String url, String title, boolean isClose) {
        if (isClose) {
            PageJumpUtils.getInstance().toWebPage(this, title, url, false, CLOSE_CODE);
        } else {
            PageJumpUtils.getInstance().toWebPage(this, title, url);
        }

    }

    @JavascriptInterface
    public void openIDCardCamera(int type) {
        // Type 3 opens the photo page, whose result arrives under TAKE_PHOTO_REQUEST. Any other
        // type opens the ID card camera for the front (1) or, for every other value, the back (2).
        if(type == 3) {
            PageJumpUtils.getInstance().toTakePhoto(this,TAKE_PHOTO_REQUEST);
        }else {
            //1是身份证正面，2是身份证反面
            IDCardCamera.create(this).openCamera(type != 1 ? 2 : 1);
        }
    }

    @JavascriptInterface
    public void actJumpWithClose(String args) {
        // Navigates to the target screen described by args and then finishes this one, so it is
        // not left in the back stack.
        ActivityJumpUtils.goToTargetActivity(args, null, null,
                this, 0);
        finish();
    }

    @JavascriptInterface
    public void closePage() {
        this.finish();
    }

    @JavascriptInterface
    public void showNative404Page() {
        // Moved to the UI thread because WebView methods may not be called from the JavaScript
        // bridge thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mWebView.loadUrl("file:///android_asset/404.html");
            }
        });
    }

    @JavascriptInterface
    public void isLogin(String bool) {
        // Only the string "0" starts a login under LOGIN; any other value is ignored.
        if ("0".equals(bool)) {
            login(LOGIN);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Non-SFRZ URLs load here, both after onCreate and on every return to the foreground; SFRZ
        // URLs are loaded once in initWebView.
        if (!mPageUrl.contains("SFRZ")) {
            loadUrl();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key follows the same rule as the toolbar back arrow: step back through
        // the page history first, then fall through to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) { //表示按返回键 时的操作
            if (mWebView.canGoBack()) {
                mWebView.goBack();//后退
                return true;    //已处理
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Looks up the WebView, toolbar, error layout and retry button from the decor view. It must
     * run before initView, which uses them.
     */
    private void bindView(View decorView) {
        mWebView = decorView.findViewById(R.id.webview);
        mToolBar = decorView.findViewById(R.id.toolbar);
        mEmptyLayout = decorView.findViewById(R.id.rl_error);
        mUploadAgain = decorView.findViewById(R.id.upload_again);
        mUploadAgain.setOnClickListener(this::uploadAgainClick);
    }
}
