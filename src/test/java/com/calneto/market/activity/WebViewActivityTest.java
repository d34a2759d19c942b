/*
 * Opens the web screen on an announcement page and asks its WebViewClient whether it would take
 * over a link to another page on the same host, expecting it to let the WebView load the link
 * itself.
 */
package com.calneto.market.activity;

import android.content.Intent;
import android.webkit.WebView;

import com.calneto.lib_base.BaseApplication;
import com.calneto.market.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The general web page opened from a stock's announcements lets an ordinary link in the page open. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class WebViewActivityTest {

    @Test
    public void anOrdinaryLinkInThePageOpens() {
        BaseApplication app = BaseApplication.getInstance();
        // Fresco is set up before the screen inflates its layout.
        app.initFresco(app);
        WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class, new Intent(app, WebViewActivity.class)
                .putExtra("url", "https://h5.app.example/p_1.2/h5/announcement_detail.html?announcement_id=1")).setup().get();
        WebView page = screen.findViewById(R.id.activity_webview_view);
        // A false result from shouldOverrideUrlLoading means the WebView loads the URL itself
        // rather than the app handling it.
        assertFalse(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://h5.app.example/p_1.2/h5/announcement_original.html?announcement_id=1"));
    }
}
