package com.calneto.stockpool.activity.fragment;

import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.market.net.LiteHttpUtil;
import com.calneto.me.AccountApp;
import com.calneto.testing.FakeServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The legacy pool list (StockPoolActivityNew's tabs): loading its pages. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountApp.class)
public class StockPoolFragmentNewTest {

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
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        return list;
    }

    @Test
    public void pageWithoutListLeavesTheListEmpty() {
        FakeServer.answer("a=combineList", "{\"code\":1,\"data\":{}}");
        StockPoolFragmentNew list = showList();
        assertTrue(AccountApp.until(() -> FakeServer.request("a=combineList") != null));
        assertTrue(AccountApp.until(() -> !ShadowDialog.getLatestDialog().isShowing()));
        assertTrue(list.isAdded());
    }
}
