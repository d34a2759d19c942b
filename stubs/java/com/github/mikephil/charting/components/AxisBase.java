// Stand-in for the customised MPAndroidChart 2.x fork (not served by any registry): what both axes share: line, grid, labels.
package com.github.mikephil.charting.components;

import android.content.res.Resources;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public abstract class AxisBase {
    static final float DENSITY = Resources.getSystem().getDisplayMetrics().density;

    private boolean enabled = true;
    private boolean drawGridLines = true;
    private int gridColor = Color.GRAY;
    private float gridLineWidth = DENSITY;
    private boolean drawLabels = true;
    private int axisLineColor = Color.GRAY;
    private int textColor = Color.BLACK;
    private float textSize = 10f * DENSITY;
    private float xOffset = 5f * DENSITY;
    private final List<LimitLine> limitLines = new ArrayList<>();

    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    public boolean isEnabled() { return enabled; }

    public void setDrawGridLines(boolean enabled) { drawGridLines = enabled; }

    public boolean isDrawGridLinesEnabled() { return drawGridLines; }

    public void setGridColor(int color) { gridColor = color; }

    public int getGridColor() { return gridColor; }

    public void setGridLineWidth(float widthDp) { gridLineWidth = widthDp * DENSITY; }

    public float getGridLineWidth() { return gridLineWidth; }

    public void setDrawLabels(boolean enabled) { drawLabels = enabled; }

    public boolean isDrawLabelsEnabled() { return drawLabels; }

    public void setAxisLineColor(int color) { axisLineColor = color; }

    public int getAxisLineColor() { return axisLineColor; }

    public void setTextColor(int color) { textColor = color; }

    public int getTextColor() { return textColor; }

    public void setTextSizePx(float sizePx) { textSize = sizePx; }

    public float getTextSize() { return textSize; }

    /** The gap (pixels) between the labels and the axis line. */
    public void setXOffset(float offset) { xOffset = offset; }

    public float getXOffset() { return xOffset; }

    public void addLimitLine(LimitLine l) { limitLines.add(l); }

    public void removeAllLimitLines() { limitLines.clear(); }

    public List<LimitLine> getLimitLines() { return limitLines; }
}
