package com.calneto.market.util;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Finds the chart entry under a touch point.
 */
public class MyChartHighlighter {
    private final BarLineChartBase<?> mChart;

    public MyChartHighlighter(BarLineChartBase<?> chart) {
        mChart = chart;
    }

    /**
     * The x index under pixel x, or -1 when the chart shows nothing there.
     */
    public int getXIndex(float x) {
        Highlight h = mChart.getHighlightByTouchPoint(x, 0f);
        return h == null ? -1 : h.getXIndex();
    }

    /**
     * The highlight of the entry under (x, y), or null when there is none.
     */
    public Highlight getHighlight(float x, float y) {
        return mChart.getHighlightByTouchPoint(x, y);
    }
}
