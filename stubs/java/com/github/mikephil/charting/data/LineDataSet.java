// Stand-in for the customised MPAndroidChart 2.x fork (not served by any registry): a line's entries and look.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.FillFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/**
 * A line. An MA line (setKlianMaLine) skips the points whose data is Boolean.FALSE; a five-day
 * minute line breaks where the entries' date starts over (a new day).
 */
public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    public enum Mode { LINEAR, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    private Mode mode = Mode.LINEAR;
    /**
     * Starts at 1 dp in this stub, where MPAndroidChart 2.x starts a line at 2.5 dp.
     */
    private float lineWidth = dp(1f);
    private boolean drawCircles = true;
    private int circleColor = Color.rgb(140, 234, 255);
    private int circleColorHole = Color.WHITE;
    private boolean drawFilled;
    private int fillColor = Color.rgb(140, 234, 255);
    private int fillAlpha = 85;
    private FillFormatter fillFormatter;
    private boolean klianMaLine;
    private boolean fiveDaysMinLine;

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    public void setMode(Mode mode) { this.mode = mode; }

    public Mode getMode() { return mode; }

    public void setDrawCubic(boolean enabled) { mode = enabled ? Mode.CUBIC_BEZIER : Mode.LINEAR; }

    public void setLineWidth(float widthDp) { lineWidth = dp(widthDp); }

    public float getLineWidth() { return lineWidth; }

    public void setDrawCircles(boolean enabled) { drawCircles = enabled; }

    public boolean isDrawCirclesEnabled() { return drawCircles; }

    public void setCircleColor(int color) { circleColor = color; }

    public int getCircleColor() { return circleColor; }

    public void setCircleColorHole(int color) { circleColorHole = color; }

    public int getCircleColorHole() { return circleColorHole; }

    public void setDrawFilled(boolean enabled) { drawFilled = enabled; }

    public boolean isDrawFilledEnabled() { return drawFilled; }

    public void setFillColor(int color) { fillColor = color; }

    public int getFillColor() { return fillColor; }

    public void setFillAlpha(int alpha) { fillAlpha = alpha; }

    public int getFillAlpha() { return fillAlpha; }

    public void setFillFormatter(FillFormatter formatter) { fillFormatter = formatter; }

    public FillFormatter getFillFormatter() { return fillFormatter; }

    public void setKlianMaLine(boolean enabled) { klianMaLine = enabled; }

    public boolean isKlianMaLine() { return klianMaLine; }

    public void setFiveDaysMinLine(boolean enabled) { fiveDaysMinLine = enabled; }

    public boolean isFiveDaysMinLine() { return fiveDaysMinLine; }
}
