// Stand-in for com.juzhixuan.market.chart, an MPAndroidChart 3.x-shaped line chart absent from the source (not served by any registry): what both axes share.
package com.juzhixuan.market.chart.components;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import com.juzhixuan.market.chart.formatter.IAxisValueFormatter;

/** Axis line, grid and labels; the range fits the data unless a minimum or maximum is set. */
public abstract class AxisBase {
    static final float DENSITY = Resources.getSystem().getDisplayMetrics().density;

    private boolean enabled = true;
    private int axisLineColor = Color.GRAY;
    private float axisLineWidth = DENSITY;
    private boolean drawAxisLine = true;
    private boolean drawGridLines = true;
    private boolean drawLabels = true;
    private boolean gridBehindData = true;
    private boolean limitLinesBehindData;
    private int gridColor = Color.GRAY;
    private float gridLineWidth = DENSITY;
    private DashPathEffect gridDash;
    private int textColor = Color.BLACK;
    private Typeface typeface;
    private int labelCount = 6;
    private boolean forceLabels;
    private IAxisValueFormatter valueFormatter;
    private float axisMinimum = Float.NaN, axisMaximum = Float.NaN;

    public boolean isEnabled() { return enabled; }

    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    public int getAxisLineColor() { return axisLineColor; }

    public void setAxisLineColor(int color) { axisLineColor = color; }

    public float getAxisLineWidth() { return axisLineWidth; }

    public void setAxisLineWidth(float widthDp) { axisLineWidth = widthDp * DENSITY; }

    public void setDrawAxisLine(boolean enabled) { drawAxisLine = enabled; }

    public boolean isDrawAxisLineEnabled() { return drawAxisLine; }

    public void setDrawGridLines(boolean enabled) { drawGridLines = enabled; }

    public boolean isDrawGridLinesEnabled() { return drawGridLines; }

    public void setDrawLabels(boolean enabled) { drawLabels = enabled; }

    public boolean isDrawLabelsEnabled() { return drawLabels; }

    /** False draws the grid over the lines. */
    public void setDrawGridLinesBehindData(boolean enabled) { gridBehindData = enabled; }

    public boolean isDrawGridLinesBehindDataEnabled() { return gridBehindData; }

    /** Kept for the callers: these charts have no limit lines. */
    public void setDrawLimitLinesBehindData(boolean enabled) { limitLinesBehindData = enabled; }

    public int getGridColor() { return gridColor; }

    public void setGridColor(int color) { gridColor = color; }

    public float getGridLineWidth() { return gridLineWidth; }

    public void setGridLineWidth(float widthDp) { gridLineWidth = widthDp * DENSITY; }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDash = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public DashPathEffect getGridDashPathEffect() { return gridDash; }

    public int getTextColor() { return textColor; }

    public void setTextColor(int color) { textColor = color; }

    public Typeface getTypeface() { return typeface; }

    public void setTypeface(Typeface typeface) { this.typeface = typeface; }

    /** About count labels at round steps; forced: exactly count, from minimum to maximum. */
    public void setLabelCount(int count, boolean force) {
        labelCount = Math.max(1, count);
        forceLabels = force;
    }

    public int getLabelCount() { return labelCount; }

    public boolean isForceLabelsEnabled() { return forceLabels; }

    public IAxisValueFormatter getValueFormatter() { return valueFormatter; }

    public void setValueFormatter(IAxisValueFormatter f) { valueFormatter = f; }

    public String getFormattedLabel(float value) {
        return valueFormatter != null ? valueFormatter.getFormattedValue(value, this) : String.format("%.1f", value);
    }

    /** NaN: fitted to the data. */
    public float getAxisMinimum() { return axisMinimum; }

    public void setAxisMinimum(float min) { axisMinimum = min; }

    public float getAxisMaximum() { return axisMaximum; }

    public void setAxisMaximum(float max) { axisMaximum = max; }

    public void setAxisMinValue(float min) { axisMinimum = min; }

    public void setAxisMaxValue(float max) { axisMaximum = max; }
}
