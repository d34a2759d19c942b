// Stand-in for com.juzhixuan.market.chart, an MPAndroidChart 3.x-shaped line chart absent from the source (not served by any registry): the lines of a chart.
package com.juzhixuan.market.chart.data;

import com.juzhixuan.market.chart.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LineData {
    private final List<ILineDataSet> dataSets;

    public LineData(ILineDataSet... sets) {
        dataSets = new ArrayList<>(Arrays.asList(sets));
    }

    public LineData(List<ILineDataSet> sets) {
        dataSets = new ArrayList<>(sets);
    }

    public List<ILineDataSet> getDataSets() { return dataSets; }
}
