// Stand-in for the customised MPAndroidChart 2.x fork (not served by any registry): candles' entries and look.
package com.github.mikephil.charting.data;

import android.graphics.Paint;

import com.github.mikephil.charting.interfaces.datasets.ICandleDataSet;

import java.util.List;

/**
 * Candles: rising ones (close above open) in the increasing colour and style, falling ones in the
 * decreasing ones, equal ones in the neutral colour; an entry's own colour wins. Without the
 * candle bar the shadow (high-low line) is left out. The max/min option labels the highest high
 * and the lowest low in view.
 */
public class CandleDataSet extends DataSet<CandleEntry> implements ICandleDataSet {
    private float shadowWidth = dp(3f);
    private float barSpace = 0.1f;
    private Integer increasingColor, decreasingColor, neutralColor;
    private Paint.Style increasingStyle = Paint.Style.STROKE;
    private Paint.Style decreasingStyle = Paint.Style.FILL;
    private boolean shadowColorSameAsCandle;
    private boolean showCandleBar = true;
    private boolean drawMaxAndMin;
    private boolean boll;

    public CandleDataSet(List<CandleEntry> values, String label) {
        super(values, label);
    }

    @Override
    protected float low(CandleEntry e) { return e.getLow(); }

    @Override
    protected float high(CandleEntry e) { return e.getHigh(); }

    public void setShadowWidth(float widthDp) { shadowWidth = dp(widthDp); }

    public float getShadowWidth() { return shadowWidth; }

    /** The gap on each side of a body, as a fraction of the slot (at most 0.45). */
    public void setBarSpace(float space) { barSpace = Math.max(0f, Math.min(space, 0.45f)); }

    public float getBarSpace() { return barSpace; }

    public void setIncreasingColor(int color) { increasingColor = color; }

    public void setDecreasingColor(int color) { decreasingColor = color; }

    public void setNeutralColor(int color) { neutralColor = color; }

    public void setIncreasingPaintStyle(Paint.Style style) { increasingStyle = style; }

    public void setDecreasingPaintStyle(Paint.Style style) { decreasingStyle = style; }

    public void setShadowColorSameAsCandle(boolean same) { shadowColorSameAsCandle = same; }

    /** The shadow's colour: the candle's, or else the set's. */
    public int shadowColorOf(CandleEntry e) { return shadowColorSameAsCandle ? colorOf(e) : getColor(); }

    public void setShowCandleBar(boolean show) { showCandleBar = show; }

    public boolean isShowCandleBar() { return showCandleBar; }

    public void setDrawMaxAndMinValueEnable(boolean enabled) { drawMaxAndMin = enabled; }

    public boolean isDrawMaxAndMinValueEnabled() { return drawMaxAndMin; }

    public void setBoll(boolean boll) { this.boll = boll; }

    /** The body colour of a candle. */
    public int colorOf(CandleEntry e) {
        if (e.getColor() != null) return e.getColor();
        Integer c = e.getClose() > e.getOpen() ? increasingColor : e.getClose() < e.getOpen() ? decreasingColor : neutralColor;
        return c != null ? c : getColor();
    }

    public Paint.Style styleOf(CandleEntry e) {
        return e.getClose() > e.getOpen() ? increasingStyle : e.getClose() < e.getOpen() ? decreasingStyle : Paint.Style.FILL;
    }
}
