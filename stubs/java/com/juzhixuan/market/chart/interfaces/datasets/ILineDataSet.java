// Stand-in for com.juzhixuan.market.chart, an MPAndroidChart 3.x-shaped line chart absent from the source (not served by any registry): a line's data set.
package com.juzhixuan.market.chart.interfaces.datasets;

import com.juzhixuan.market.chart.data.Entry;

public interface ILineDataSet {
    int getEntryCount();

    Entry getEntryForIndex(int index);
}
