/*
 * Shows a web page in a window sized to 6/7 of the screen width and 5/7 of its height and marked
 * as a dialog by setDialog(true); the address is the url extra passed through
 * CalneToCommon.getKeyUrl. The web client shows loadingDialog when a page starts loading and
 * dismisses it when loading ends, and the error handler reloads the same keyed url. Page scripts
 * can call App.showNative404Page to swap in a bundled 404 page, and the submit text closes the
 * window.
 */
package com.calneto.market.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.widget.MyWebClient;
import com.calneto.lib_base.widget.ProgressWebView;
import com.calneto.lib_core.util.ScreenUtil;
import com.calneto.market.R;

@Route(path = "/market/agreement_dialog")
public class AgreementDialogActivity extends BaseFragmentActivity{
    public static final String ISSTOCKBACKGROUND = "isStockBackground";
    public static final String URL = "url";

    private LinearLayout rootLin, submitLin;
    private ProgressWebView webview;
    private TextView submitTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.agreementdialogactivity);
        bindView(getWindow().getDecorView());

        // Multiplying before dividing keeps integer precision: a width of 1080 pixels gives 6480 /
        // 7 = 925.
        getWindow().setLayout(ScreenUtil.getScreenWidthPixels(this) * 6 / 7, ScreenUtil.getScreenHeight(this) * 5/ 7);

        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Exposes this activity to page scripts as App; scripts can call only its methods
        // annotated @JavascriptInterface, such as showNative404Page.
        webview.addJavascriptInterface(this, "App");
        webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webview.setWebViewClient(new MyWebClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The isFinishing check keeps a closing window from showing the dialog;
                        // the same guard covers the dismiss below.
                        if (AgreementDialogActivity.this != null && !AgreementDialogActivity.this.isFinishing()) {
                            loadingDialog.show();
                        }
                    }
                });
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (AgreementDialogActivity.this != null && !AgreementDialogActivity.this.isFinishing()) {
                            loadingDialog.dismiss();
                        }
                    }
                });
            }
        });
        final String url = getIntent().getStringExtra(URL);
        webview.loadUrl(CalneToCommon.getKeyUrl(url));

        // Reloads the url captured above, so a retry requests the same keyed address.
        webview.setErrorHander(new ProgressWebView.ErrorWeb() {
            @Override
            public void refurbish() {
                webview.loadUrl(CalneToCommon.getKeyUrl(url));
            }
        });

        setDialog(true);
    }

    private void  submit(View view){
        finish();
    }

    @JavascriptInterface
    public void showNative404Page() {
        // Bridge calls arrive off the main thread, and WebView must be used on the UI thread, so
        // the load is posted there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webview.loadUrl("file:///android_asset/404.html");
            }
        });
    }

    private void bindView(View rootView) {
        webview = (ProgressWebView) rootView.findViewById(R.id.webview);
        submitTv = (TextView) rootView.findViewById(R.id.submitTv);
        rootLin = (LinearLayout) rootView.findViewById(R.id.rootLin);
        submitLin = (LinearLayout) rootView.findViewById(R.id.submitLin);
        submitTv.setOnClickListener(this::submit);
    }
}
