// Stand-in for the customised MPAndroidChart 2.x fork (not served by any registry): the common part of every data set.
package com.github.mikephil.charting.data;

import android.content.res.Resources;
import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/** Entries (kept in x order) and the look shared by lines, bars and candles; all use the left axis. */
public abstract class DataSet<T extends Entry> implements IDataSet<T> {
    protected final List<T> values;
    private int color = Color.rgb(140, 234, 255);
    private boolean highlightEnabled = true;
    private boolean drawValues = true;
    private ValueFormatter valueFormatter;
    private int valueTextColor = Color.BLACK;
    private float valueTextSize = dp(9f);
    private int highLightColor = Color.rgb(255, 187, 115);
    private boolean drawVerticalHighlight = true;
    private boolean drawHorizontalHighlight = true;
    private boolean drawCustomHorizontalHighlight;
    private boolean dark;

    public DataSet(List<T> values, String label) {
        this.values = values == null ? new ArrayList<T>() : values;
    }

    static float dp(float v) {
        return v * Resources.getSystem().getDisplayMetrics().density;
    }

    @Override
    public int getEntryCount() { return values.size(); }

    public List<T> getYVals() { return values; }

    @Override
    public T getEntryForIndex(int index) { return values.get(index); }

    @Override
    public T getEntryForXIndex(int xIndex) {
        int lo = 0, hi = values.size() - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            int x = values.get(mid).getXIndex();
            if (x == xIndex) return values.get(mid);
            if (x < xIndex) lo = mid + 1; else hi = mid - 1;
        }
        for (T e : values) if (e.getXIndex() == xIndex) return e;
        return null;
    }

    @Override
    public void addEntry(T e) { values.add(e); }

    @Override
    public void clear() { values.clear(); }

    /** The lowest value the set draws (for candles: the lowest low). */
    protected float low(T e) { return e.getVal(); }

    protected float high(T e) { return e.getVal(); }

    public float getYMin() { return minMax(0, Integer.MAX_VALUE)[0]; }

    /** Min and max over the entries whose x index lies in [from, to]; NaN when there are none. */
    public float[] minMax(int from, int to) {
        float min = Float.NaN, max = Float.NaN;
        for (T e : values) {
            if (e.getXIndex() < from || e.getXIndex() > to) continue;
            float l = low(e), h = high(e);
            if (Float.isNaN(l) || Float.isNaN(h)) continue;
            min = Float.isNaN(min) ? l : Math.min(min, l);
            max = Float.isNaN(max) ? h : Math.max(max, h);
        }
        return new float[]{min, max};
    }

    public void setColor(int color) { this.color = color; }

    public int getColor() { return color; }

    public void setHighlightEnabled(boolean enabled) { highlightEnabled = enabled; }

    public boolean isHighlightEnabled() { return highlightEnabled; }

    @Override
    public void setDrawValues(boolean enabled) { drawValues = enabled; }

    public boolean isDrawValuesEnabled() { return drawValues; }

    public void setValueFormatter(ValueFormatter f) { valueFormatter = f; }

    public ValueFormatter getValueFormatter() { return valueFormatter; }

    public void setValueTextColor(int color) { valueTextColor = color; }

    public int getValueTextColor() { return valueTextColor; }

    @Override
    public void setValueTextSize(float sizeDp) { valueTextSize = dp(sizeDp); }

    public void setValueTextSizePx(float sizePx) { valueTextSize = sizePx; }

    public float getValueTextSize() { return valueTextSize; }

    public void setHighLightColor(int color) { highLightColor = color; }

    public int getHighLightColor() { return highLightColor; }

    public void setDrawHighlightIndicators(boolean enabled) {
        drawVerticalHighlight = enabled;
        drawHorizontalHighlight = enabled;
    }

    public void setDrawVerticalHighlightIndicator(boolean enabled) { drawVerticalHighlight = enabled; }

    public boolean isVerticalHighlightIndicatorEnabled() { return drawVerticalHighlight; }

    public void setDrawHorizontalHighlightIndicator(boolean enabled) { drawHorizontalHighlight = enabled; }

    public boolean isHorizontalHighlightIndicatorEnabled() { return drawHorizontalHighlight; }

    /** Kept for the callers: the colours the app sets already suit the dark skin. */
    public void setDark(boolean dark) { this.dark = dark; }

    /** A horizontal line at the touched height, labelled with the value there. */
    public void setDrawCustomHorizontalHighlightIndicator(boolean enabled) { drawCustomHorizontalHighlight = enabled; }

    public boolean isCustomHorizontalHighlightIndicatorEnabled() { return drawCustomHorizontalHighlight; }
}
