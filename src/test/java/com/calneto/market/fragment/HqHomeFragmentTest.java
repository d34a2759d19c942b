/*
 * Opens the quotes tab fragment and the A-share ranking screen against a fake quote server. Each
 * test queues a canned JSON answer keyed by a request fragment, then builds the screen. It polls
 * with waitFor until the answer shows in the views, then checks the text shown or the detail
 * intent a row tap starts. The host and ranking controllers are fields so tearDown can stop
 * whichever screen a test built; they stay null otherwise. FakeServer is started before and
 * stopped after every test.
 */
package com.calneto.market.fragment;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.calneto.lib_base.BaseApplication;
import com.calneto.market.R;
import com.calneto.market.activity.stock.StockListActivity;
import com.calneto.market_kotlin.view.activity.StockDetailKotlinActivity;
import com.calneto.me.AccountApp;
import com.calneto.testing.FakeServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static com.calneto.testing.Screens.waitFor;
import static com.calneto.testing.Screens.find;

/** The quotes tab (/hq/main) in its host shows the indices the quote server sends, and a stock in its quote list opens the stock's detail. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountApp.class)  // ARouter starts the detail page from the route tables the app finds
public class HqHomeFragmentTest {

    /**
     * Set only by tests that host the fragment in a plain FragmentActivity.
     */
    private ActivityController<FragmentActivity> host;
    /**
     * Set only by the ranking test; tearDown checks each field for null before stopping it.
     */
    private ActivityController<StockListActivity> ranking;

    @Before
    public void setUp() throws Exception {
        // The server must be up before any screen is built, because the fragment requests quotes
        // as soon as it is created.
        FakeServer.start();
    }

    @After
    public void tearDown() {
        if (host != null) {
            host.pause().stop().destroy();  // leaving the screen stops its quote timers
        }
        if (ranking != null) {
            ranking.pause().stop().destroy();
        }
        // The server is stopped only after the screens are destroyed, so no timer request arrives
        // after it is gone.
        FakeServer.stop();
    }

    @Test
    public void quotesTabShowsTheIndicesFromTheServer() throws Exception {
        // Any request whose URL contains "c=ind_list" gets one index, Shanghai composite at
        // 3050.12.
        FakeServer.answer("c=ind_list", "{\"errcode\":0,\"data\":[{\"FCOD\":\"SH000001\",\"SNAM\":\"上证指数\","
                + "\"NPRI\":\"3050.12\",\"CRAT\":\"0.52\",\"CVAL\":\"15.70\"}]}");
        BaseApplication.getInstance().initFresco(BaseApplication.getInstance());
        // setup() takes the host through create, start and resume, so the added fragment is
        // resumed at once.
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        HqHomeFragment quotes = new HqHomeFragment();
        BaseApplication.getInstance().setFragment(quotes);  // as MainActivity does on selecting the tab
        // commitNow attaches the fragment at once, so its views exist before the lookups below.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, quotes).commitNow();

        View root = host.get().getWindow().getDecorView();
        // The quote request answers off the main thread, so the test polls until the index name
        // appears before asserting.
        waitFor(() -> find(root, "上证指数") != null);
        assertNotNull("index name shown", find(root, "上证指数"));
        assertNotNull("index price shown", find(root, "3050.12"));
    }

    @Test
    public void aStockNameInTheQuoteListOpensItsDetail() throws Exception {
        // Only "c=stk_sort" is answered, with one stock row for 600519.
        FakeServer.answer("c=stk_sort", "{\"errcode\":0,\"total\":\"1\",\"data\":[{\"FCOD\":\"SH600519\",\"SCOD\":\"600519\","
                + "\"SNAM\":\"贵州茅台\",\"NPRI\":\"1700.50\",\"CRAT\":\"1.20\",\"CVAL\":\"20.16\"}]}");
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        HqHomeFragment quotes = new HqHomeFragment();
        BaseApplication.getInstance().setFragment(quotes);
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, quotes).commitNow();
        ListView list = host.get().findViewById(R.id.stock_list_listview);
        int first = list.getHeaderViewsCount();  // the quote rows follow the list's headers
        // The wait ends only when the adapter has a row beyond the headers and that row renders
        // the stock's name.
        waitFor(() -> list.getCount() > first && find(list.getAdapter().getView(first, null, list), "贵州茅台") != null);

        // getView with a null convertView builds a fresh row from the adapter's current data.
        View row = list.getAdapter().getView(first, null, list);
        assertNotNull("stock row shown", find(row, "贵州茅台"));
        list.performItemClick(row, first, list.getItemIdAtPosition(first));  // a tap on the name reaches the list's row click

        // The started intent must target the stock detail activity.
        Intent detail = AccountApp.startedByApp();
        assertEquals(StockDetailKotlinActivity.class.getName(), detail.getComponent().getClassName());
        // The code extra carries the FCOD value "SH600519", not the bare SCOD.
        assertEquals("SH600519", detail.getStringExtra("code"));
    }

    @Test
    public void aTapOnTheQuoteListsHeaderRowOpensNothing() throws Exception {
        FakeServer.answer("c=stk_sort", "{\"errcode\":0,\"total\":\"1\",\"data\":[{\"FCOD\":\"SH600519\",\"SCOD\":\"600519\","
                + "\"SNAM\":\"贵州茅台\",\"NPRI\":\"1700.50\",\"CRAT\":\"1.20\",\"CVAL\":\"20.16\"}]}");
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        HqHomeFragment quotes = new HqHomeFragment();
        BaseApplication.getInstance().setFragment(quotes);
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, quotes).commitNow();
        ListView list = host.get().findViewById(R.id.stock_list_listview);
        int first = list.getHeaderViewsCount();
        waitFor(() -> list.getCount() > first && find(list.getAdapter().getView(first, null, list), "贵州茅台") != null);

        // Position 0 is the first header, so the click must not be read as a stock row.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, list.getItemIdAtPosition(0));  // an empty spot of the header row
        // Idling the main looper runs any posted work, so a navigation queued by the click would
        // be visible before the check.
        shadowOf(Looper.getMainLooper()).idle();

        // No activity has been started, so a header tap opens nothing.
        assertNull("no page opened", shadowOf(BaseApplication.getInstance()).peekNextStartedActivity());
        // The stock row is still rendered after the header tap, so the list data was not cleared.
        assertNotNull("stock row still shown", find(list.getAdapter().getView(first, null, list), "贵州茅台"));
    }

    @Test
    public void aStockInTheAShareRankingOpensItsDetail() throws Exception {
        FakeServer.answer("c=stk_sort", "{\"errcode\":0,\"total\":\"1\",\"data\":[{\"FCOD\":\"SH600519\",\"SCOD\":\"600519\","
                + "\"SNAM\":\"贵州茅台\",\"NPRI\":\"1700.50\",\"CRAT\":\"1.20\",\"CVAL\":\"20.16\"}]}");
        // The extras give the title, a sort of "0" and a sort field of CRAT.
        ranking = Robolectric.buildActivity(StockListActivity.class, new Intent(BaseApplication.getInstance(), StockListActivity.class)
                .putExtra("title", "沪深A股").putExtra("sort", "0").putExtra("type", "CRAT")).setup();  // as the quote list's 沪深A股 more opens it
        ListView list = ranking.get().findViewById(R.id.stock_list_listview);
        // This list has no headers, so the stock is expected at position 0.
        waitFor(() -> list.getCount() > 0 && find(list.getAdapter().getView(0, null, list), "贵州茅台") != null);

        View row = list.getAdapter().getView(0, null, list);
        assertNotNull("stock row shown", find(row, "贵州茅台"));
        // The item id comes from the adapter at that position, as a real tap would pass it.
        list.performItemClick(row, 0, list.getItemIdAtPosition(0));

        Intent detail = AccountApp.startedByApp();
        assertEquals(StockDetailKotlinActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("SH600519", detail.getStringExtra("code"));
    }
}
