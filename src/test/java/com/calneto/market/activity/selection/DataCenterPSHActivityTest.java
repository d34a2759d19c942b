/*
 * Covers the shareholder-count list and detail screens and the senior-holding changes screen.
 * Three tests answer one server call, open a screen and wait for a known text or row count. The
 * recycling test builds DataCenterPSHAdapter directly with one model that has a sub-record and one
 * that has none, then binds the second into the first's row. The last test scrolls the GGCGBD
 * header sideways and checks that a newly made row takes the same offset. row walks the view tree
 * and queries each list's adapter, the same way as in the other list tests.
 */
package com.calneto.market.activity.selection;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.calneto.lib_base.BaseApplication;
import com.calneto.market.adapter.selection.DataCenterGGCGBDHeaderAdapter;
import com.calneto.market.adapter.selection.DataCenterPSHAdapter;
import com.calneto.market.model.selection.PSHItemModel;
import com.calneto.market.model.selection.PSHMoreItemModel;
import com.calneto.testing.FakeServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static com.calneto.testing.Screens.waitFor;
import static com.calneto.testing.Screens.find;

/** The data center's shareholder-count screen (/data/activity/bsh) lists the stocks the quote server ranks; its senior-holding changes keep their columns together. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class DataCenterPSHActivityTest {

    @Before
    public void setUp() throws Exception {
        FakeServer.start();
        BaseApplication.getInstance().initFresco(BaseApplication.getInstance());
    }

    @After
    public void tearDown() {
        FakeServer.stop();
    }

    @Test
    public void stocksRankedByTheServerAreListed() throws Exception {
        // A single ranked stock is answered; row looks for its name.
        FakeServer.answer("a=scatteredstockhoder", "{\"code\":1,\"message\":\"\",\"data\":{\"list\":[{\"SCOD\":\"600519\","
                + "\"SNAM\":\"贵州茅台\",\"TOT_HOLDER\":\"150000\",\"PCT\":\"-2.5\",\"UPDATE\":\"2024-03-31\"}]}}");
        DataCenterPSHActivity screen = Robolectric.buildActivity(DataCenterPSHActivity.class,
                new Intent(BaseApplication.getInstance(), DataCenterPSHActivity.class)).setup().get();

        View root = screen.getWindow().getDecorView();
        waitFor(() -> row(root) != null);
        assertNotNull("stock listed", row(root));
        // The ranking request itself must also have gone out.
        assertNotNull(FakeServer.request("a=scatteredstockhoder"));
    }

    /** A stock whose detail the server sends without rows opens with its name in the title. */
    @Test
    public void aStockDetailWithoutRowsShowsTheStockName() throws Exception {
        // The detail answer carries only the code and short name and has no list of rows.
        FakeServer.answer("a=scatteredstockhoderdetail", "{\"code\":1,\"message\":\"\",\"data\":{\"STOCKCODE\":\"600519\",\"STOCKSNAME\":\"贵州茅台\"}}");
        DataCenterPSHDetailActivity screen = Robolectric.buildActivity(DataCenterPSHDetailActivity.class,
                new Intent(BaseApplication.getInstance(), DataCenterPSHDetailActivity.class)
                        .putExtra(DataCenterPSHDetailActivity.PARAM_STOCK_CODE, "600519")).setup().get();

        View root = screen.getWindow().getDecorView();
        // The title is expected to join the name and the code in parentheses, as in
        // "name(600519)".
        waitFor(() -> find(root, "贵州茅台(600519)") != null);
        assertNotNull("title names the stock", find(root, "贵州茅台(600519)"));
    }

    /** A recycled row bound to a stock without sub-records shows none of the previous stock's. */
    @Test
    public void aRecycledRowWithoutSubRecordsShowsNone() throws Exception {
        // The screen serves only as the adapter's context; no server answer is set for this test.
        DataCenterPSHActivity screen = Robolectric.buildActivity(DataCenterPSHActivity.class,
                new Intent(BaseApplication.getInstance(), DataCenterPSHActivity.class)).setup().get();
        PSHMoreItemModel record = new PSHMoreItemModel();
        record.setDECLAREDATE("2024-03-31");
        PSHItemModel withRecords = new PSHItemModel();
        // The first model carries one sub-record, so its row gains one child in
        // more_item_container.
        withRecords.setSub_data(Collections.singletonList(record));
        PSHItemModel withoutRecords = new PSHItemModel();
        withoutRecords.setSub_data(Collections.emptyList());
        // The first model sits at position 0 and the empty one at position 1.
        DataCenterPSHAdapter adapter = new DataCenterPSHAdapter(screen, Arrays.asList(withRecords, withoutRecords), 1);

        ListView list = new ListView(screen);
        View row = adapter.getView(0, null, list);
        // Passing the first row as convertView rebinds the same view, as a ListView does when it
        // recycles rows.
        adapter.getView(1, row, list);
        // After the rebind the container must be emptied; one leftover child would mean the
        // previous stock's record still shows.
        assertEquals(0, ((DataCenterPSHAdapter.ViewHolder) row.getTag()).more_item_container.getChildCount());
    }

    /** The senior-holding changes (/data/activity/ggcgbd): a row made after a sideways scroll takes the columns' offset. */
    @Test
    public void aRowMadeAfterASidewaysScrollTakesTheColumnsOffset() throws Exception {
        FakeServer.answer("a=senio", "{\"code\":1,\"data\":{\"list\":[{\"SNAM\":\"贵州茅台\",\"TYPE\":\"增持\",\"DATETIME\":\"2024-03-01\"}]}}");
        DataCenterGGCGBDActivity screen = Robolectric.buildActivity(DataCenterGGCGBDActivity.class,
                new Intent(BaseApplication.getInstance(), DataCenterGGCGBDActivity.class)).setup().get();
        // The adapter is filled from the answer asynchronously, so the test waits for its one row.
        waitFor(() -> screen.mAdapter.getCount() == 1);
        // The user drags the header sideways: every row made so far follows it.
        screen.mTouchView = screen.mHeaderScroll;
        // The header's own offset is checked first, so a failure below can only come from the row.
        screen.mHeaderScroll.scrollTo(100, 0);
        assertEquals(100, screen.mHeaderScroll.getScrollX());

        // The list makes a new row, as it does when the user then scrolls down.
        View row = screen.mAdapter.getView(0, null, screen.mListView);
        // Measuring at the list's width and laying the row out give its inner scroll view a size,
        // so it can hold an x offset.
        row.measure(View.MeasureSpec.makeMeasureSpec(screen.mListView.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        row.layout(0, 0, row.getMeasuredWidth(), row.getMeasuredHeight());
        // Runs any work the row posted to the main thread before its offset is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The new row's scroller must match the header's 100 pixels.
        assertEquals(100, ((DataCenterGGCGBDHeaderAdapter.ViewHolder) row.getTag()).indexScroll.getScrollX());
    }

    /** The stock's row, looked up through the lists' adapters as the list would draw it. */
    private static TextView row(View view) {
        // A ListView with no adapter yet skips this and falls through to the child walk.
        if (view instanceof ListView && ((ListView) view).getAdapter() != null) {
            ListView list = (ListView) view;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                TextView found = find(list.getAdapter().getView(i, null, list), "贵州茅台");
                if (found != null) {
                    return found;
                }
            }
        }
        // The first match in depth-first order is returned, or null when no view in the tree shows
        // the name.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = row(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
