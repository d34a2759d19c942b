// Stand-in for the customised MPAndroidChart 2.x fork (not served by any registry): a y axis: its range and labels.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.YAxisValueFormatter;

/**
 * A y axis. Its range fits the data of the sets that depend on it unless a minimum or maximum is
 * set. "Calneto" labels keep the top and bottom
 * label inside the content area.
 */
public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }

    public enum YAxisLabelPosition { OUTSIDE_CHART, INSIDE_CHART }

    private final AxisDependency dependency;
    private YAxisLabelPosition position = YAxisLabelPosition.OUTSIDE_CHART;
    private int labelCount = 6;
    private boolean forceLabels;
    private float customMin = Float.NaN, customMax = Float.NaN;
    private boolean startAtZero;
    private boolean drawZeroLine;
    private boolean calneto;
    private YAxisValueFormatter valueFormatter;
    /** The range the chart computed last. */
    public float mAxisMinimum, mAxisMaximum;

    public YAxis(AxisDependency dependency) {
        this.dependency = dependency;
    }

    public AxisDependency getAxisDependency() { return dependency; }

    public void setPosition(YAxisLabelPosition position) { this.position = position; }

    public YAxisLabelPosition getLabelPosition() { return position; }

    /** About count labels at round steps; forced: exactly count, from minimum to maximum. */
    public void setLabelCount(int count, boolean force) {
        labelCount = Math.max(1, count);
        forceLabels = force;
    }

    public int getLabelCount() { return labelCount; }

    public boolean isForceLabelsEnabled() { return forceLabels; }

    public void setAxisMinValue(float min) { customMin = min; }

    public void setAxisMaxValue(float max) { customMax = max; }

    /** The range fits the data again. */
    public void resetAxisMinValue() { customMin = Float.NaN; }

    public void resetAxisMaxValue() { customMax = Float.NaN; }

    public float getCustomMin() { return customMin; }

    public float getCustomMax() { return customMax; }

    public void setStartAtZero(boolean startAtZero) { this.startAtZero = startAtZero; }

    public boolean isStartAtZeroEnabled() { return startAtZero; }

    public void setDrawZeroLine(boolean enabled) { drawZeroLine = enabled; }

    public boolean isDrawZeroLineEnabled() { return drawZeroLine; }

    public void setCalneto(boolean calneto) { this.calneto = calneto; }

    public boolean isCalneto() { return calneto; }

    public void setValueFormatter(YAxisValueFormatter f) { valueFormatter = f; }

    public String getFormattedLabel(float value) {
        return valueFormatter != null ? valueFormatter.getFormattedValue(value, this) : String.format("%.2f", value);
    }
}
