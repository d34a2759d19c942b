package com.calneto.market.adapter.optional;

import android.app.Application;

import com.calneto.market.model.optional.StockItemModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;

/** The stock manager list's drag handle and the pins a drop leaves. */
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
        StockManagerAdapter adapter = new StockManagerAdapter(null, new ArrayList<>(Arrays.asList(pinned, unpinned)), null);

        adapter.onMoveEnd(0);

        assertEquals(1, pinned.getIs_top());
    }
}
