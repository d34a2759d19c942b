package com.calneto.stockpool.activity;

import android.content.Intent;

import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base_gxs.activity.ErrorActivity;
import com.calneto.market.net.LiteHttpUtil;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.me.AccountApp;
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

/** J43: the legacy pool detail shows an open pool and sends an unavailable one to the error page. */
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

    private StockPoolDetailActivityNew open(int status) {
        return open("{\"code\":1,\"data\":{\"status\":" + status + ",\"title\":\"价值精选\",\"plan_income_rate\":\"12\"}}");
    }

    private StockPoolDetailActivityNew open(String answer) {
        FakeServer.answer("c=combine_new&a=combineDetail", answer);
        BaseFragmentActivity live = Robolectric.buildActivity(BaseFragmentActivity.class).setup().get();
        PageJumpUtils.getInstance().toBookingStockPoolDetailActivity(live, "31");
        Intent started = shadowOf(live).getNextStartedActivity();
        StockPoolDetailActivityNew detail = Robolectric.buildActivity(StockPoolDetailActivityNew.class, started).setup().get();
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
        StockPoolDetailActivityNew detail = open("{\"code\":1}");
        assertTrue(AccountApp.until(detail::isFinishing));
        Intent error = shadowOf(detail).getNextStartedActivity();
        assertNotNull(error);
        assertEquals(ErrorActivity.class.getName(), error.getComponent().getClassName());
    }
}
