/*
 * Opens StockpoolDetailActivity through the page-jump helper with pool id 5, against a canned
 * detail answer whose datastatus and is_subscribe are set per test, and checks whether the
 * track-record request is made. open waits for the detail request and then, without asserting, for
 * the pool title. A separate test builds WarehourseListActivity directly with pool_id 5 to check
 * that a trade's money string shows in full.
 */
package com.calneto.stockpool_kotlin.view.activity;

import android.content.Intent;

import com.calneto.home_kotlin.view.fragment.HomeIndexFragmentTest;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.me.AccountApp;
import com.calneto.testing.FakeServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A pool's detail page; an ended pool the user has not subscribed to shows no trades. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountApp.class)
public class StockpoolDetailActivityTest {

    @Before
    public void setUp() throws Exception {
        AccountApp.assumeDataBinding();
        FakeServer.start();
        HomeIndexFragmentTest.koin();
        // The track-record answer is registered for every test. Its absence from the requests in
        // the ended-pool test therefore comes from the screen not asking for it, not from a
        // missing answer.
        FakeServer.answer("a=achievement", "{\"code\":1,\"data\":[]}");
    }

    @After
    public void tearDown() {
        FakeServer.stop();
    }

    private StockpoolDetailActivity open(String status, String subscribed) {
        FakeServer.answer("c=Combine&a=detail", "{\"code\":1,\"data\":{\"id\":\"5\",\"type\":\"1\",\"pool_title\":\"稳健一号\",\"bus_id\":\"9\","
                + "\"datastatus\":\"" + status + "\",\"is_subscribe\":\"" + subscribed + "\"}}");
        PageJumpUtils.getInstance().toStockpoolDetailActivity("5");
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // This jump is given no activity, so its intent comes from the application's shadow. These
        // checks fail early if nothing was started or no extras were passed.
        assertNotNull("started", started);
        assertNotNull("extras", started.getExtras());
        StockpoolDetailActivity detail = Robolectric.buildActivity(StockpoolDetailActivity.class, started).setup().get();
        assertTrue(AccountApp.until(() -> FakeServer.request("c=Combine&a=detail") != null));
        // The result of this wait is not asserted, so open returns the screen whether or not the
        // title appears; each test asserts what it needs.
        AccountApp.until(() -> AccountApp.find(detail.getWindow().getDecorView(), "稳健一号") != null);
        return detail;
    }

    @Test
    public void runningPoolShowsItsTitleAndTrackRecord() {
        StockpoolDetailActivity detail = open("1", "0");
        assertNotNull(AccountApp.find(detail.getWindow().getDecorView(), "稳健一号"));
        assertTrue(AccountApp.form("c=Combine&a=detail").startsWith("id=5"));
        assertTrue(AccountApp.until(() -> FakeServer.request("a=achievement") != null));
        // The business_id sent is bus_id 9 from the detail answer, not the pool id.
        assertEquals("business_id=9", AccountApp.form("a=achievement"));
    }

    @Test
    public void endedPoolWithoutSubscriptionShowsNoTrades() {
        // With datastatus -1 and is_subscribe 0, the placeholder text must show and no achievement
        // request may be made.
        StockpoolDetailActivity detail = open("-1", "0");
        assertTrue(AccountApp.until(() -> AccountApp.find(detail.getWindow().getDecorView(), "买卖指导，尽情期待！") != null));
        assertNull(FakeServer.request("a=achievement"));
    }

    /** A trade worth 1234567.89 shows that amount in the pool's trade history, not one cent less. */
    @Test
    public void tradeHistoryShowsATradesAmountToTheCent() {
        AccountApp.signIn();
        // money is a string with cents, and the assertion looks for the same digits, so any
        // conversion that loses precision fails it.
        FakeServer.answer("a=tradelog", "{\"code\":1,\"data\":{\"list\":[{\"handle\":\"1\",\"stock_name\":\"贵州茅台\",\"stock_code\":\"600519\","
                + "\"time\":\"1700000000\",\"money\":\"1234567.89\"}]}}");
        // As the detail page's trade history "more" button opens it.
        WarehourseListActivity trades = Robolectric.buildActivity(WarehourseListActivity.class, new Intent().putExtra("pool_id", "5")).setup().get();
        assertTrue(AccountApp.until(() -> AccountApp.find(trades.getWindow().getDecorView(), "贵州茅台") != null));
        assertTrue(AccountApp.form("a=tradelog").startsWith("id=5"));
        assertNotNull(AccountApp.find(trades.getWindow().getDecorView(), "1234567.89"));
    }
}
