/*
 * Drives the watchlist screen of a signed-in user against the fake server and checks the stock
 * list, the sort parameters each header tap sends, and the group tabs. open builds and resumes the
 * screen and keeps its controller, so tearDown can take it through pause, stop and destroy before
 * stopping the server. lastListForm returns the body of the newest stock-list request, so each
 * wait follows the latest sort or group sent. row asks the adapter for a fresh view of every
 * position and finds the seeded stock's name in it.
 */
package com.calneto.market.activity.optional;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.calneto.lib_base.BaseApplication;
import com.calneto.market.R;
import com.calneto.market.view.slidingtab.SlidingTabOptionalLayout;
import com.calneto.testing.FakeServer;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.calneto.testing.Screens.waitFor;
import static com.calneto.testing.Screens.find;

/** The watchlist (/hq/activity/optional) of a signed-in user lists the stocks the server keeps for them, sorted by the column tapped, with a tab for each of their groups. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AutoSelectActivityTest {

    @Before
    public void setUp() throws Exception {
        FakeServer.start();
        BaseApplication.getInstance().initFresco(BaseApplication.getInstance());
        // The key is set before any screen opens, so the screen fetches the list as a signed-in
        // user.
        BaseApplication.getInstance().setKey("signed-in");
    }

    @After
    public void tearDown() {
        if (controller != null) {
            // The screen is torn down before the server stops so no polling request is left
            // running against it.
            controller.pause().stop().destroy();  // leaving the screen stops its list polling
        }
        FakeServer.stop();
    }

    /**
     * Stays null until open runs; tearDown then skips the lifecycle calls.
     */
    private ActivityController<AutoSelectActivity> controller;

    private AutoSelectActivity open() {
        controller = Robolectric.buildActivity(AutoSelectActivity.class,
                new Intent(BaseApplication.getInstance(), AutoSelectActivity.class)).setup();
        return controller.get();
    }

    @Test
    public void watchlistShowsTheUsersStocks() throws Exception {
        FakeServer.answer("a=stocklist", "{\"code\":1,\"message\":\"\",\"data\":{\"count\":1,\"list\":[{\"stock_code\":\"SH600519\","
                + "\"stock_name\":\"贵州茅台\",\"stock_scode\":\"600519\",\"FCOD\":\"SH600519\",\"NPRI\":\"1700.50\",\"CRAT\":\"1.20\",\"CVAL\":\"20.16\"}]}}");
        AutoSelectActivity screen = open();

        ListView list = screen.findViewById(R.id.stock_list_listview);
        // The adapter can be null or empty until the list answer arrives, so all three conditions
        // are polled together.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0 && row(list) != null);
        assertNotNull("stock listed", row(list));
        assertTrue(FakeServer.request("a=stocklist") != null);
    }

    @Test
    public void aColumnTapSortsTheListByItAndASecondTapReversesIt() throws Exception {
        AutoSelectActivity screen = open();
        View price = screen.findViewById(R.id.stock_board_header_data0_container);

        // The first tap on the price column is expected to send sortField=NPRI with sortType=2.
        price.performClick();
        waitFor(() -> lastListForm().contains("sortField=NPRI"));
        assertTrue(lastListForm(), lastListForm().contains("sortField=NPRI") && lastListForm().contains("sortType=2"));
        // A second tap on the same column keeps NPRI and flips sortType to 1.
        price.performClick();
        waitFor(() -> lastListForm().contains("sortType=1"));
        assertTrue(lastListForm(), lastListForm().contains("sortField=NPRI") && lastListForm().contains("sortType=1"));
        screen.findViewById(R.id.header_name).performClick();
        // "sortField=&" matches an empty field followed by the next parameter, so tapping the name
        // column sends no field and goes back to sortType=2.
        waitFor(() -> lastListForm().contains("sortField=&"));
        assertTrue(lastListForm(), lastListForm().contains("sortField=&") && lastListForm().contains("sortType=2"));
    }

    @Test
    public void eachGroupHasATabAndTappingTheSecondListsItsStocks() throws Exception {
        // Two groups are answered, ids 0 and 5, so the strip should hold two tabs.
        FakeServer.answer("a=grouplist", "{\"code\":1,\"message\":\"\",\"data\":{\"list\":[{\"stockgroup_id\":0,\"stockgroup_name\":\"全部\"},"
                + "{\"stockgroup_id\":5,\"stockgroup_name\":\"长线\"}]}}");
        AutoSelectActivity screen = open();
        ViewGroup strip = ((SlidingTabOptionalLayout) screen.findViewById(R.id.stock_group_container)).getTabStrip();

        // A width above zero only appears after layout, so the wait covers both the tab count and
        // a laid-out first tab.
        waitFor(() -> strip.getChildCount() == 2 && strip.getChildAt(0).getWidth() > 0);
        assertTrue("全部 and 长线 both have room", strip.getChildAt(0).getWidth() > 0 && strip.getChildAt(1).getWidth() > 0);
        strip.getChildAt(1).performClick();
        // Tapping the second tab must request the stocks of group 5.
        waitFor(() -> lastListForm().contains("stockgroup_id=5"));
        assertTrue(lastListForm(), lastListForm().contains("stockgroup_id=5"));
    }

    /** The form of the last watchlist request sent. */
    private static String lastListForm() {
        // Stays empty when no list request was sent, so contains checks fail and waitFor keeps
        // polling.
        String form = "";
        for (RecordedRequest r : FakeServer.requests()) {
            // Every matching request overwrites form, so the newest one wins.
            if (r.getPath().contains("a=stocklist")) {
                // Reading a clone leaves the recorded body unread, so later calls can read it
                // again.
                form = r.getBody().clone().readUtf8();
            }
        }
        return form;
    }

    private static TextView row(ListView list) {
        // A fresh view per position finds the name even when the list has not laid out any rows;
        // null comes back if no position shows it.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            TextView found = find(list.getAdapter().getView(i, null, list), "贵州茅台");
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
