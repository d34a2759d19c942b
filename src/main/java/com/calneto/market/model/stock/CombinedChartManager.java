package com.calneto.market.model.stock;

import android.graphics.Color;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws bars with a line over them on a CombinedChart, styled by the setters (call them before
 * showCombinedChart). At most five bars are in view; the chart pans to the others.
 */
public class CombinedChartManager {
    private static final int VISIBLE_BARS = 5;
    private final CombinedChart mChart;
    private int mBackgroundColor = Color.WHITE;
    private int mXLabelColor = Color.GRAY;
    private int mBarValueColor = Color.BLACK;
    private int mBarValueModel = 1;
    private int mXLabelStyle;
    private boolean mShowLeftZeroLine;
    private boolean mShowLeftYLabel;
    private boolean mAllAboveZero;

    public CombinedChartManager(CombinedChart chart) {
        mChart = chart;
    }

    public void setBackGroundColor(String color) {
        mBackgroundColor = Color.parseColor(color);
    }

    public void setxLableTextColor(String color) {
        mXLabelColor = Color.parseColor(color);
    }

    public void setBarTopValueTextColor(String color) {
        mBarValueColor = Color.parseColor(color);
    }

    /**
     * What is written over each bar: 1 its value, 2 its share text (the barPercent of
     * showCombinedChart).
     */
    public void setBarValueModel(int model) {
        mBarValueModel = model;
    }

    /**
     * 1 shortens x labels to four characters; otherwise they are shown whole.
     */
    public void setxLableFormatStyle(int style) {
        mXLabelStyle = style;
    }

    public void setShowLeftZeroLine(boolean show) {
        mShowLeftZeroLine = show;
    }

    public void setShowLeftYLable(boolean show) {
        mShowLeftYLabel = show;
    }

    /**
     * The left axis starts at zero (all values are known to be positive).
     */
    public void setValueAllAboveZero(boolean allAboveZero) {
        mAllAboveZero = allAboveZero;
    }

    /**
     * Bars of barValues (coloured by barColors, in turn) at the x labels, a line of lineValues over
     * them (none when null), lineLabel naming it.
     */
    public void showCombinedChart(List<Float> lineValues, List<Float> barValues, List<String> xValues, String lineLabel,
                                  List<Integer> barColors, final List<String> barPercents) {
        List<String> labels = new ArrayList<>();
        for (String x : xValues) {
            labels.add(mXLabelStyle == 1 && x.length() > 4 ? x.substring(0, 4) : x);
        }
        CombinedData data = new CombinedData(labels);
        List<BarEntry> bars = new ArrayList<>();
        for (int i = 0; i < barValues.size(); i++) {
            BarEntry entry = new BarEntry(barValues.get(i), i);
            if (barColors != null && !barColors.isEmpty()) {
                entry.setColor(barColors.get(i % barColors.size()));
            }
            bars.add(entry);
        }
        BarDataSet barSet = new BarDataSet(bars, "");
        barSet.setBarSpacePercent(40f);
        barSet.setValueTextColor(mBarValueColor);
        barSet.setHighlightEnabled(false);
        if (mBarValueModel == 2 && barPercents != null) {
            barSet.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) ->
                    entry.getXIndex() < barPercents.size() ? barPercents.get(entry.getXIndex()) : "");
        }
        data.setData(new BarData(labels, barSet));
        if (lineValues != null) {
            List<Entry> points = new ArrayList<>();
            for (int i = 0; i < lineValues.size(); i++) {
                points.add(new Entry(lineValues.get(i), i));
            }
            LineDataSet lineSet = new LineDataSet(points, lineLabel == null ? "" : lineLabel);
            lineSet.setColor(mXLabelColor);
            lineSet.setCircleColor(mXLabelColor);
            lineSet.setDrawValues(false);
            lineSet.setHighlightEnabled(false);
            data.setData(new LineData(labels, lineSet));
        }
        mChart.setBackgroundColor(mBackgroundColor);
        mChart.setDescription("");
        mChart.getLegend().setEnabled(false);
        mChart.setScaleEnabled(false);
        mChart.setDragEnabled(true);
        mChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        mChart.getXAxis().setTextColor(mXLabelColor);
        mChart.getXAxis().setDrawGridLines(false);
        mChart.getAxisRight().setEnabled(false);
        mChart.getAxisLeft().setDrawLabels(mShowLeftYLabel);
        mChart.getAxisLeft().setDrawZeroLine(mShowLeftZeroLine);
        mChart.getAxisLeft().setStartAtZero(mAllAboveZero);
        mChart.setData(data);
        mChart.setVisibleXRangeMaximum(VISIBLE_BARS);
        mChart.invalidate();
    }
}
