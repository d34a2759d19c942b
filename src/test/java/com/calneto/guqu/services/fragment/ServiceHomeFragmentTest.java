/*
 * Drives the chat tab host as signed-in member 7 with key key7. Selecting the third tab must show
 * the product page fragment in the fl container, and its web view must load the product home with
 * the member's key and id in the query. Calling the buy entry directly must then start an activity
 * that carries the product's id and goods type.
 */
package com.calneto.guqu.services.fragment;

import android.content.Intent;
import android.webkit.WebView;

import com.calneto.guqu.ChatHost;
import com.calneto.guqu.MainFragment;
import com.calneto.guqu.R;
import com.calneto.testing.FakeServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The chat tab's "产品" page shows the product home for the signed-in member; a product's buy button opens the order screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChatHost.App.class)
public class ServiceHomeFragmentTest {

    /**
     * FakeServer is started before each test and stopped after it in tearDown.
     */
    @Before
    public void setUp() throws Exception {
        FakeServer.start();
    }

    @After
    public void tearDown() {
        FakeServer.stop();
    }

    @Test
    public void productTabLoadsTheMembersProductPageAndBuyOpensTheOrder() {
        ChatHost.signIn(7, "key7");
        ChatHost.Tab tab = Robolectric.buildActivity(ChatHost.Tab.class).setup().get();
        MainFragment main = (MainFragment) tab.page;
        // Tab indexes start at 0, so index 2 is the third tab, the product page.
        main.getTab_layout().getTabAt(2).select();
        ChatHost.idle(500);

        ServiceHomeFragment products = (ServiceHomeFragment) main.getChildFragmentManager().findFragmentById(R.id.fl);
        String url = shadowOf((WebView) products.getView().findViewById(R.id.service_webview)).getLastLoadedUrl();
        // The URL itself is the failure message, so a mismatch shows what was actually loaded.
        assertTrue(url, url.startsWith("https://h5.service.example/p_1.2/h5/productHome.html") && url.contains("key=key7") && url.contains("member_id=7"));

        // The first argument is the goods type and the second is the object id, as the two extra
        // checks below read them back.
        products.buyWithoutDialog("12", "301", "短线宝", "", "");
        Intent order = shadowOf(tab).getNextStartedActivity();
        assertEquals("301", order.getStringExtra("object_id"));
        assertEquals("12", order.getStringExtra("goods_type"));
    }
}
