/*
 * Shows a web page in a ProgressWebView with JavaScript and DOM storage turned on, and takes over
 * every navigation. A URL whose transUrl map carries a non-empty ActId goes to
 * ActivityJumpUtils.goToTargetActivity, with OtherServicesActivity passed along. Any other URL is
 * rewritten by CalneToCommon.getKeyUrl and loaded in the same view.
 */
package com.calneto.market.activity.stock;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import com.calneto.lib_base.utils.ActivityJumpUtils;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.widget.MyWebClient;
import com.calneto.lib_base.widget.ProgressWebView;
import com.calneto.market.R;
import com.calneto.market.activity.HQBaseActivity;
import com.calneto.market.activity.web.OtherServicesActivity;

import java.util.HashMap;

/**
 * The stock selection tab of StockHomeActivity: the selection home web page, whose app links
 * (with an ActId) open the app's screens.
 */
public class StockSelectionHomeActivity extends HQBaseActivity {
    private static final String URL = "https://h5.market-two.example/p_1.2/h5/marketHome.html";
    ProgressWebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_selection_home);
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new MyWebClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only the ActId entry of this map decides the route.
                HashMap<String, Object> map = ActivityJumpUtils.transUrl(url);
                if (map.containsKey("ActId") && !TextUtils.isEmpty((String) map.get("ActId"))) {
                    ActivityJumpUtils.goToTargetActivity(url, map, OtherServicesActivity.class, StockSelectionHomeActivity.this, 0);
                } else {
                    view.loadUrl(CalneToCommon.getKeyUrl(url));
                }
                // Returning true stops the WebView from loading the original URL itself; the else
                // branch has already loaded the rewritten one.
                return true;
            }
        });
        // The start page also goes through getKeyUrl, like every in-page link.
        webView.loadUrl(CalneToCommon.getKeyUrl(URL));
    }
}
