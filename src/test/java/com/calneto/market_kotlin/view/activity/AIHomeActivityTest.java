/*
 * Drives the AI home page against a fake server to check when its recommended picks are locked.
 * setUp starts the server, loads the Koin modules, signs in and sets up requests, then queues a
 * default answer of no trial and a one-stock signal rank. open() reaches the page by its ARouter
 * route and sends the stock-data broadcast the page waits for. firstPick and lock read the first
 * pick row. Each test overrides the service or trial answers before opening, and some change them
 * mid-test and broadcast again to make the page reload.
 */
package com.calneto.market_kotlin.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calneto.home_kotlin.view.fragment.HomeIndexFragmentTest;
import com.calneto.lib_base.BaseApplication;
import com.calneto.market_kotlin.R;
import com.calneto.market_kotlin.view.fragment.AIHomeFragment;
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The AI home (/market_kotlin/activity/ai_home, ActId 141) keeps the recommended picks locked
 * until the server's service answer carries a result for the member or its trial status answers a
 * running trial (then the time left counts down; a trial offer shows 免费试用 instead); a locked
 * pick offers the product, an open one the stock.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountApp.class)
public class AIHomeActivityTest {

    @Before
    public void setUp() throws Exception {
        // Called before any other setup step.
        AccountApp.assumeDataBinding();
        FakeServer.start();
        // The Kotlin screens resolve their dependencies through Koin, so its modules must be
        // loaded before the page is created.
        HomeIndexFragmentTest.koin();
        // Signing in comes first so that initRequest and the member-specific requests carry a
        // signed-in member.
        AccountApp.signIn();
        BaseApplication.getInstance().initRequest();
        // By default no trial is running. Tests that check the trial bar answer this again with
        // their own status.
        FakeServer.answer("a=gettrialstatus", "{\"code\":1,\"message\":\"\",\"data\":{\"is_trial\":\"0\"}}");
        // One ranked stock, sh600519, so the pick list should end up with exactly one row.
        FakeServer.answer("/ai/signal_rank/request.json", "{\"result\":{\"data\":{\"data\":[{\"symbol\":\"sh600519\",\"nominal\":\"1700\",\"prvClose\":\"1690\"}]}}}");
    }

    @After
    public void tearDown() {
        FakeServer.stop();
    }

    /** The AI home as ActId 141 opens it, once the stock data is in (InitDataUtil's broadcast). */
    private AIHomeActivity open() {
        // Navigating by route lets ARouter build the intent, which the next line takes back from
        // the app.
        ARouter.getInstance().build("/market_kotlin/activity/ai_home").navigation();
        AIHomeActivity home = Robolectric.buildActivity(AIHomeActivity.class, AccountApp.startedByApp()).setup().get();
        // The page's lists wait for this broadcast, so nothing loads until it is sent.
        home.sendBroadcast(new Intent("UPLOAD_STOCK_INFO"));
        return home;
    }

    /** The first row of the recommended picks, once the lists have come. */
    private View firstPick(AIHomeActivity home) {
        // The picks live in the fragment placed in R.id.fl, not in the activity's own layout.
        ListView picks = home.getSupportFragmentManager().findFragmentById(R.id.fl).getView().findViewById(R.id.lv_buy);
        // until polls, so the answers have time to arrive. Exactly one row matches the single
        // ranked stock.
        assertTrue(AccountApp.until(() -> picks.getAdapter() != null && picks.getAdapter().getCount() == 1));
        // The service check must ask about object 40 with product template 2.
        assertTrue(FakeServer.request("a=getaiiservice").getRequestUrl().toString().contains("object_id=40&product_template_id=2"));
        return picks.getAdapter().getView(0, null, picks);
    }

    /** The first pick's lock (GONE when the pick is open), or -1 before the picks come. */
    private static int lock(View page) {
        ListView picks = page.findViewById(R.id.lv_buy);
        // The count check comes first, so getView is never asked for a row that does not exist.
        return picks.getAdapter().getCount() == 0 ? -1 : picks.getAdapter().getView(0, null, picks).findViewById(R.id.ll_lock).getVisibility();
    }

    @Test
    public void trialStatus_offerShowsTheTrialBar_runningTrialCountsDownWithThePicksOpen_noTrialLocksThemAgain() {
        FakeServer.answer("a=getaiiservice", "{\"code\":1,\"message\":\"\",\"data\":{\"isbuy\":\"0\",\"product_id\":\"9\"}}");
        // Status 2 with a validity text is the trial offer, which must show 免费试用 and keep the
        // picks locked.
        FakeServer.answer("a=gettrialstatus", "{\"code\":1,\"message\":\"\",\"data\":{\"is_trial\":\"1\",\"status\":\"2\",\"validity\":\"有效期3天\"}}");
        AIHomeActivity home = open();
        View page = home.getSupportFragmentManager().findFragmentById(R.id.fl).getView();
        assertTrue(AccountApp.until(() -> AccountApp.find(page, "免费试用") != null && AccountApp.find(page, "有效期3天") != null && lock(page) == View.VISIBLE));
        // Tapping the trial bar opens the trial intro page.
        page.findViewById(R.id.ll_trial).performClick();
        assertEquals(TrialIntroActivity.class.getName(), AccountApp.startedByApp().getComponent().getClassName());

        // Status 1 is a running trial with 3725 seconds left, which is 1 h 2 min 5 s.
        FakeServer.answer("a=gettrialstatus", "{\"code\":1,\"message\":\"\",\"data\":{\"is_trial\":\"1\",\"status\":\"1\",\"remaining_time\":3725}}");
        home.sendBroadcast(new Intent("UPLOAD_STOCK_INFO"));
        // The wait passes once the countdown shows 1 h 2 min 4 s, one second below the start, with
        // the pick unlocked.
        assertTrue(AccountApp.until(() -> AccountApp.find(page, "1小时2分4秒") != null && lock(page) == View.GONE));

        FakeServer.answer("a=gettrialstatus", "{\"code\":1,\"message\":\"\",\"data\":{\"is_trial\":\"0\"}}");
        // A fresh broadcast makes the page ask for its trial status again and see that no trial is
        // running.
        home.sendBroadcast(new Intent("UPLOAD_STOCK_INFO"));
        assertTrue(AccountApp.until(() -> lock(page) == View.VISIBLE));
        // With no trial, the remaining-time bar is hidden as well as the pick being locked.
        assertEquals(View.GONE, page.findViewById(R.id.ll_trial_remain).getVisibility());
    }

    @Test
    public void memberWhoHasNotBought_picksStayLocked() {
        FakeServer.answer("a=getaiiservice", "{\"code\":1,\"message\":\"\",\"data\":{\"isbuy\":\"0\",\"product_id\":\"9\"}}");
        View pick = firstPick(open());
        // isbuy "0" with no result keeps the pick locked.
        assertEquals(View.VISIBLE, pick.findViewById(R.id.ll_lock).getVisibility());

        pick.performClick();
        Intent product = AccountApp.startedByApp();
        assertEquals(ProductIntroActivity.class.getName(), product.getComponent().getClassName());
        // The locked pick offers the product for object 40, the same id the service check sends.
        assertEquals("40", product.getStringExtra("object_id"));
    }

    @Test
    public void memberTheServerAnswersAsBought_picksOpenTheStock() {
        // Only this answer carries "result":1, which opens the picks.
        FakeServer.answer("a=getaiiservice", "{\"code\":1,\"message\":\"\",\"result\":1,\"data\":{\"isbuy\":\"1\",\"product_id\":\"9\"}}");
        AIHomeActivity home = open();
        View pick = firstPick(home);
        assertEquals(View.GONE, pick.findViewById(R.id.ll_lock).getVisibility());

        pick.performClick();
        // The page starts this activity itself, so the shadow of home records the intent.
        Intent stock = shadowOf(home).getNextStartedActivity();
        assertEquals(StockDetailKotlinActivity.class.getName(), stock.getComponent().getClassName());
        // The code extra is the ranking's symbol, lowercase as the server sent it.
        assertEquals("sh600519", stock.getStringExtra("code"));
    }

    /** Embedded as the home tab embeds it (not a page, so no loss list), with every list empty it says so instead of loading on. */
    @Test
    public void embeddedWithEveryListEmpty_showsTheEmptyView() {
        FakeServer.answer("a=getaiiservice", "{\"code\":1,\"message\":\"\",\"data\":{\"isbuy\":\"0\",\"product_id\":\"9\"}}");
        // An empty signal rank overrides the one-stock default from setUp.
        FakeServer.answer("/ai/signal_rank/request.json", "{\"result\":{\"data\":{\"data\":[]}}}");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AIHomeFragment embedded = new AIHomeFragment();
        // The fragment is added straight into a plain host, as the home tab embeds it, not through
        // AIHomeActivity.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, embedded).commitNow();
        // The broadcast is sent from the host because the fragment waits for the same stock-data
        // signal.
        host.sendBroadcast(new Intent("UPLOAD_STOCK_INFO"));
        View page = embedded.getView();
        // Once every list comes back empty, the page shows 暂无数据 instead of a loading state.
        assertTrue(AccountApp.until(() -> AccountApp.find(page, "暂无数据") != null));
    }
}
