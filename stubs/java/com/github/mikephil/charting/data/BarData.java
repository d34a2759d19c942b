// Stand-in for the customised MPAndroidChart 2.x fork (not served by any registry): the data of bars.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.Collections;
import java.util.List;

public class BarData extends ChartData<IBarDataSet> {
    public BarData() {
    }

    public BarData(List<String> xVals) {
        super(xVals);
    }

    public BarData(List<String> xVals, List<IBarDataSet> sets) {
        super(xVals, sets);
    }

    public BarData(List<String> xVals, IBarDataSet set) {
        super(xVals, Collections.singletonList(set));
    }
}
