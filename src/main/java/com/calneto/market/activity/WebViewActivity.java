/*
 * Shows a web page with a title bar, lets the page call back into the activity through a
 * JavaScript object named App, and turns any link containing shares_id into a jump to the native
 * stock detail screen. The url comes from the url extra unless the serializable parms map holds a
 * url entry, which wins. Both the first load and the error handler's retry pass the url through
 * CalneToCommon.getKeyUrl.
 */
package com.calneto.market.activity;

import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.MyWebClient;
import com.calneto.lib_base.widget.ProgressWebView;
import com.calneto.lib_base.widget.TopBarClickListener;
import com.calneto.market.R;
import com.calneto.lib_core.util.URLParametersParser;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

/**
 * 通用的WebView界面，含shares_id的链接跳转到股票详情
 */
public class WebViewActivity extends BaseFragmentActivity {
    private HashMap<String, Object> hasmap = null;

    CalneToTopBar topbar;
    String url;

    ProgressWebView webView;

    public static final String FROM_MOMENT = "FROM_MOMENT";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        topbar = findViewById(R.id.activity_webview_topbar);
        webView = findViewById(R.id.activity_webview_view);
        String title = getIntent().getStringExtra("title");
        // A missing or empty title falls back to 详情.
        if(title ==null||"".equals(title)){
            title = "详情";
        }
        topbar.setTitle(title);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Pages can call only the methods marked @JavascriptInterface on this activity: pageError,
        // appShare and showNative404Page.
        webView.addJavascriptInterface(this, "App");
        boolean fromMoment = getIntent().getBooleanExtra(FROM_MOMENT, false);
        webView.setWebViewClient(new MyWebClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The check is a substring match on the whole url, so shares_id anywhere in it
                // triggers the jump; if the parsed query lacks that key, stockId stays "0".
                // Returning true stops the WebView from loading the link itself.
                if (url.contains("shares_id")) {
                    HashMap<String, String> params = transUrl2(url);
                    String stockId = "0";
                    if (params.containsKey("shares_id")) {
                        stockId = params.get("shares_id");
                    }
                    PageJumpUtils.getInstance().toStockDetail(WebViewActivity.this, stockId);
                    return true;
                }
                return false;
            }
        });
        url = getIntent().getStringExtra("url");
        hasmap = (HashMap<String, Object>) getIntent().getSerializableExtra("parms");
        // An entry in the parms map overrides the url extra read just above.
        if (null != hasmap && hasmap.containsKey("url")) {
            url = hasmap.get("url").toString();
        }
        webView.loadUrl(CalneToCommon.getKeyUrl(url));
        initAction();
    }

    private void initAction() {
        topbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }
        });
        webView.setErrorHander(new ProgressWebView.ErrorWeb() {
            @Override
            public void refurbish() {
                webView.loadUrl(CalneToCommon.getKeyUrl(url));
            }
        });
    }
    @JavascriptInterface
    public void pageError() {
        finish();
    }

    @JavascriptInterface
    public void appShare(String shareContent, String shareIcon, String shareTitle, String type, String shareLink, String from) {

    }

    @JavascriptInterface
    public void showNative404Page(){
        // Methods called from JavaScript run on a WebView background thread, so loadUrl is posted
        // to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl("file:///android_asset/404.html");
            }
        });
    }

    /**
     * Parses the url's query parameters into a new map, decoding them as UTF-8; if the encoding is
     * rejected, the exception is printed and the map is returned as filled so far.
     */
    public static HashMap<String, String> transUrl2(String url) {
        HashMap<String, String> maps = new HashMap<>();
        try {
            URLParametersParser.parseParameters(maps, url, "utf8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return maps;
    }
}
