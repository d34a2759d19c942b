/*
 * Covers two legacy pool-detail screens against a canned combineDetail answer. The open helpers
 * build a host activity, ask the page-jump helper for the booking pool detail of combine 31, build
 * StockPoolDetailActivityNew from the recorded intent, and wait for its detail request. The
 * answer's status, or a missing data object, decides whether the title shows or the screen
 * finishes and starts ErrorActivity. The last test builds StockPoolDetailActivityNew1 directly to
 * check that a follow tapped while signed out leads to login and is sent once login returns OK.
 */
package com.calneto.stockpool.activity;

import android.app.Activity;
import android.content.Intent;

import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base_gxs.activity.ErrorActivity;
import com.calneto.market.net.LiteHttpUtil;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.me.AccountApp;
import com.calneto.me.login.activity.LoginActivity;
import com.calneto.stockpool.R;
import com.calneto.testing.FakeServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The legacy pool detail shows an open pool and sends an unavailable one to the error page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountApp.class)
public class StockPoolDetailActivityNewTest {

    @Before
    public void setUp() throws Exception {
        FakeServer.start();
        // The legacy live and master screens that lead here have set up the LiteHttp client.
        LiteHttpUtil.getInstance().init(AccountApp.getInstance());
    }

    @After
    public void tearDown() {
        FakeServer.stop();
    }

    /**
     * Wraps a status in a minimal answer. In these tests status 0 shows the pool and status 1
     * leads to the error page.
     */
    private StockPoolDetailActivityNew open(int status) {
        return open("{\"code\":1,\"data\":{\"status\":" + status + ",\"title\":\"价值精选\",\"plan_income_rate\":\"12\"}}");
    }

    private StockPoolDetailActivityNew open(String answer) {
        FakeServer.answer("c=combine_new&a=combineDetail", answer);
        // The jump helper needs an activity to start from, and that activity's shadow records the
        // intent used to build the detail screen.
        BaseFragmentActivity live = Robolectric.buildActivity(BaseFragmentActivity.class).setup().get();
        PageJumpUtils.getInstance().toBookingStockPoolDetailActivity(live, "31");
        Intent started = shadowOf(live).getNextStartedActivity();
        StockPoolDetailActivityNew detail = Robolectric.buildActivity(StockPoolDetailActivityNew.class, started).setup().get();
        // Returns only after the detail request has reached the server, so callers can read its
        // form straight away.
        assertTrue(AccountApp.until(() -> FakeServer.request("a=combineDetail") != null));
        return detail;
    }

    @Test
    public void openPoolShowsItsTitle() {
        StockPoolDetailActivityNew detail = open(0);
        assertTrue(AccountApp.until(() -> AccountApp.find(detail.getWindow().getDecorView(), "价值精选") != null));
        assertTrue(AccountApp.form("a=combineDetail").contains("combine_id=31"));
    }

    @Test
    public void unavailablePoolGoesToTheErrorPage() {
        StockPoolDetailActivityNew detail = open(1);
        assertTrue(AccountApp.until(detail::isFinishing));
        Intent error = shadowOf(detail).getNextStartedActivity();
        assertNotNull(error);
        assertEquals(ErrorActivity.class.getName(), error.getComponent().getClassName());
    }

    @Test
    public void poolWithoutDataGoesToTheErrorPage() {
        // An answer with code 1 but no data object is expected to take the same error path as an
        // unavailable pool.
        StockPoolDetailActivityNew detail = open("{\"code\":1}");
        assertTrue(AccountApp.until(detail::isFinishing));
        Intent error = shadowOf(detail).getNextStartedActivity();
        assertNotNull(error);
        assertEquals(ErrorActivity.class.getName(), error.getComponent().getClassName());
    }

    @Test
    public void followTappedSignedOutIsSentAfterLogin() {
        FakeServer.answer("c=combine_new&a=combineDetail", "{\"code\":1,\"data\":{\"status\":2,\"title\":\"价值精选\",\"seller_id\":9}}");
        StockPoolDetailActivityNew1 detail = Robolectric.buildActivity(StockPoolDetailActivityNew1.class,
                new Intent().putExtra(StockPoolDetailActivityNew1.COMBINE_ID, "31")).setup().get();
        // The follow view is polled because it is expected to show only after the detail answer
        // has been applied.
        assertTrue(AccountApp.until(() -> detail.findViewById(R.id.atttionTv) != null && detail.findViewById(R.id.atttionTv).isShown()));

        detail.findViewById(R.id.atttionTv).performClick();
        Intent login = shadowOf(detail).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Sign-in happens before RESULT_OK is delivered, so the follow sent after login goes out
        // from a signed-in account.
        AccountApp.signIn();
        shadowOf(detail).receiveResult(login, Activity.RESULT_OK, null);

        assertTrue(AccountApp.until(() -> FakeServer.request("c=favorites&a=post") != null));
        // The body is cloned before reading so the recorded buffer is not consumed. seller_id 9
        // from the answer must appear as object_id.
        assertTrue(FakeServer.request("c=favorites&a=post").getBody().clone().readUtf8().contains("object_id=9"));
    }
}
