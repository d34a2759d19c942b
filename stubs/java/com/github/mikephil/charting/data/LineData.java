// Stand-in for the customised MPAndroidChart 2.x fork (not served by any registry): the data of lines.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.Collections;
import java.util.List;

public class LineData extends ChartData<ILineDataSet> {
    public LineData() {
    }

    public LineData(List<String> xVals) {
        super(xVals);
    }

    public LineData(List<String> xVals, List<ILineDataSet> sets) {
        super(xVals, sets);
    }

    public LineData(List<String> xVals, ILineDataSet set) {
        super(xVals, Collections.singletonList(set));
    }
}
