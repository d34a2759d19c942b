/*
 * Hosts StockPoolFragmentNew on its pre-sale tab type in a plain activity and checks two edge
 * cases. One is a list answer with no list field; the other is leaving the list while the
 * subscribe success dialog is still up. The host field keeps the activity from showList so that
 * the second test can remove the fragment and then inspect the intents started.
 */
package com.calneto.stockpool.activity.fragment;

import android.app.Dialog;
import android.os.Looper;

import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.market.net.LiteHttpUtil;
import com.calneto.me.AccountApp;
import com.calneto.stockpool.model.StockPool;
import com.calneto.testing.FakeServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The legacy pool list (StockPoolActivityNew's tabs): loading its pages and subscribing to a pool. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountApp.class)
public class StockPoolFragmentNewTest {

    /**
     * Set by showList. The subscribe test reads the activities it started after the fragment is
     * gone.
     */
    private BaseFragmentActivity host;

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

    /** The pre-sale tab as StockPoolActivityNew shows it. */
    private StockPoolFragmentNew showList() {
        host = Robolectric.buildActivity(BaseFragmentActivity.class).setup().get();
        StockPoolFragmentNew list = new StockPoolFragmentNew();
        list.setType(StockPoolFragmentNew.TYPE.TOSELL, "");
        // commitNow attaches the fragment synchronously, so it is added and has a view when
        // showList returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        return list;
    }

    @Test
    public void pageWithoutListLeavesTheListEmpty() {
        FakeServer.answer("a=combineList", "{\"code\":1,\"data\":{}}");
        StockPoolFragmentNew list = showList();
        assertTrue(AccountApp.until(() -> FakeServer.request("a=combineList") != null));
        // After an answer whose data has no list, the latest dialog must be closed and the
        // fragment must still be attached.
        assertTrue(AccountApp.until(() -> !ShadowDialog.getLatestDialog().isShowing()));
        assertTrue(list.isAdded());
    }

    @Test
    public void leavingRightAfterSubscribingOpensNoDetail() {
        AccountApp.signIn();
        FakeServer.answer("a=combineList", "{\"code\":1,\"data\":{\"list\":[]}}");
        FakeServer.answer("a=subscribeCombine", "{\"code\":1}");
        StockPoolFragmentNew list = showList();
        StockPool.Entity pool = new StockPool.Entity();
        pool.setCombine_id(31);
        // subscibeStock is called directly, with a null first argument and a pool that holds only
        // combine id 31.
        list.subscibeStock(null, pool);
        assertTrue(AccountApp.until(() -> AccountApp.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "订阅成功") != null));
        Dialog subscribed = ShadowDialog.getLatestDialog();

        // The user leaves the list (another tab replaces it) before the success dialog's 1.5 s are up.
        host.getSupportFragmentManager().beginTransaction().remove(list).commitNow();
        // 1600 ms of main-looper time passes the dialog's 1.5 s delay by 100 ms, so any delayed
        // close or detail jump would already have run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertFalse(subscribed.isShowing());
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
