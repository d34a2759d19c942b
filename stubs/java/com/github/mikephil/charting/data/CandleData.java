// Stand-in for the customised MPAndroidChart 2.x fork (not served by any registry): the data of candles.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ICandleDataSet;

import java.util.Collections;
import java.util.List;

public class CandleData extends ChartData<ICandleDataSet> {
    public CandleData() {
    }

    public CandleData(List<String> xVals) {
        super(xVals);
    }

    public CandleData(List<String> xVals, List<ICandleDataSet> sets) {
        super(xVals, sets);
    }

    public CandleData(List<String> xVals, ICandleDataSet set) {
        super(xVals, Collections.singletonList(set));
    }
}
