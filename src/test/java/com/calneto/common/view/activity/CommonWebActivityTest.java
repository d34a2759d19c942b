/*
 * Opens CommonWebActivity through PageJumpUtils.toWebPage and checks its JavaScript bridge, which
 * the activity itself registers on the WebView under the name App. The intent started from the
 * application context is built into the activity by hand. The tests call the bridge methods
 * directly, as a page script would. They then look for the share panel, the pay screen's intent
 * and an alert dialog.
 */
package com.calneto.common.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.calneto.common.R;
import com.calneto.home_kotlin.view.fragment.HomeIndexFragmentTest;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.me.AccountApp;
import com.calneto.pay.activity.PayOrderActivity;
import com.calneto.testing.FakeServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A web page opens in the app's web screen and its scripts reach the app through the bridge. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountApp.class)
public class CommonWebActivityTest {

    private CommonWebActivity web;
    private WebView view;

    @Before
    public void setUp() throws Exception {
        AccountApp.assumeDataBinding();
        FakeServer.start();
        HomeIndexFragmentTest.koin();
        PageJumpUtils.getInstance().toWebPage(RuntimeEnvironment.getApplication(), "活动", "https://h5.example/act.html");
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        web = Robolectric.buildActivity(CommonWebActivity.class, started).setup().get();
        view = web.findViewById(R.id.webview);
    }

    @After
    public void tearDown() {
        FakeServer.stop();
    }

    @Test
    public void thePageLoadsAndItsScriptsShareAndPay() {
        assertTrue(shadowOf(view).getLastLoadedUrl().startsWith("https://h5.example/act.html"));
        // The object behind App is the activity, so its bridge methods can be called straight from
        // the test.
        CommonWebActivity app = (CommonWebActivity) shadowOf(view).getJavascriptInterface("App");
        app.appShare("1", "t", "c", "", "https://h5.example/s", "1", "8");
        // The condition never holds, so this only lets queued work run before the share panel is
        // looked for.
        AccountApp.until(() -> false);
        assertNotNull(AccountApp.find(web.getWindow().getDecorView(), "分享"));
        app.payOrder("PS1", "11");
        // payOrder starts PayOrderActivity at once and hands on its first argument as pay_sn.
        Intent pay = shadowOf(web).getNextStartedActivity();
        assertEquals(PayOrderActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("PS1", pay.getStringExtra("pay_sn"));
    }

    /** The page's alert comes in on the bridge's own thread, which has no Looper: it must show on the screen. */
    @Test
    public void anAlertFromThePageScriptShows() throws Exception {
        CommonWebActivity app = (CommonWebActivity) shadowOf(view).getJavascriptInterface("App");
        // A lambda cannot assign a local variable, so a one-slot array carries any failure out of
        // the thread.
        Throwable[] thrown = new Throwable[1];
        Thread bridge = new Thread(() -> {
            try {
                app.alertJava("1", "活动已结束");
            } catch (Throwable t) {
                thrown[0] = t;
            }
        });
        bridge.start();
        // Joining first makes sure whatever the call posted to the main thread is queued before
        // the looper runs it.
        bridge.join();
        shadowOf(Looper.getMainLooper()).idle();
        // Building a Handler on a thread with no Looper throws, and such a failure would be caught
        // in the thread and land here.
        assertNull(thrown[0]);
        Dialog alert = ShadowDialog.getLatestDialog();
        assertNotNull(AccountApp.find(alert.getWindow().getDecorView(), "活动已结束"));
    }
}
