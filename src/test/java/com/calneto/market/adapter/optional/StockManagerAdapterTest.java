/*
 * Exercises the stock manager list adapter in two ways. The first test drives its drag-end hook
 * directly, with no host or view. The second binds it to a real RecyclerView, removes a row and
 * taps a check, and the click listener collects the positions it reports. The pin flag and the
 * reported position are the only outputs checked.
 */
package com.calneto.market.adapter.optional;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calneto.market.R;
import com.calneto.market.model.optional.StockItemModel;
import com.calneto.me.AccountApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The stock manager list's drag handle, the pins a drop leaves and the positions its rows report. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StockManagerAdapterTest {

    /** Touching and releasing the handle ends the drag with onMoveEnd alone, as ItemTouchHelper does. */
    @Test
    public void aTouchOnTheHandleWithoutAMoveKeepsTheTopRowPinned() {
        StockItemModel pinned = new StockItemModel();
        pinned.setStock_code("600519");
        pinned.setIs_top(1);
        StockItemModel unpinned = new StockItemModel();
        unpinned.setStock_code("000001");
        // The host and third argument are null, so onMoveEnd must work without a context or view.
        // The list is copied into an ArrayList so the adapter can change it.
        StockManagerAdapter adapter = new StockManagerAdapter(null, new ArrayList<>(Arrays.asList(pinned, unpinned)), null);

        // Only the drag end is signalled and no move comes before it, so the pinned first row must
        // keep its is_top of 1.
        adapter.onMoveEnd(0);

        assertEquals(1, pinned.getIs_top());
    }

    /** After a row is removed, a tap on the check of the row that moved up reports its new position. */
    @Test
    @Config(application = AccountApp.class)
    public void aTapAfterARemovalReportsTheRowsNewPosition() {
        List<StockItemModel> rows = new ArrayList<>();
        for (String code : new String[]{"600519", "000001", "000002"}) {
            StockItemModel row = new StockItemModel();
            row.setStock_code(code);
            rows.add(row);
        }
        // A started Activity gives the adapter and RecyclerView a themed context for inflating
        // rows.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        StockManagerAdapter adapter = new StockManagerAdapter(host, rows, null);
        List<Integer> taps = new ArrayList<>();
        adapter.setOnItemClickLister(new StockManagerAdapter.OnItemClickLister() {
            public void onCheckClick(int position, boolean isSelected) { taps.add(position); }
            public void onSortClick(int fromPosition, int toPosition, int globalPosition, String stockCode) { }
            public void onTopClick(int position, StockManagerAdapter.ViewHolder holder) { }
        });
        RecyclerView list = new RecyclerView(host);
        // With no item animator the removal takes effect at the next layout, with no animation
        // left running.
        list.setItemAnimator(null);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(adapter);
        // Measuring and laying out binds the view holders, so findViewHolderForAdapterPosition can
        // return them.
        layOut(list);

        // Removing row 0 moves "000001" from position 1 to position 0.
        adapter.onItemDismiss(0);
        // The second layout lets the list show the rows in their new positions before the tap.
        layOut(list);
        // The holder now at position 0 was bound when its row sat at position 1. The tap must
        // report 0, not the stale 1.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.stock_check).performClick();

        assertEquals(Arrays.asList(0), taps);
    }

    /**
     * The 1080 by 1920 exact specs give the list room to lay out all three rows.
     */
    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }
}
