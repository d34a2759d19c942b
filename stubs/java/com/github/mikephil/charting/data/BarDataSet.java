// Stand-in for the customised MPAndroidChart 2.x fork (not served by any registry): bars' entries and look.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/** Bars; an entry's own colour wins over the set's. */
public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    private float barSpace = 0.15f;
    private float barBorderWidth;
    private boolean kline;
    private boolean minLine;
    private boolean mo;
    private boolean fundBar;

    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
    }

    @Override
    protected float low(BarEntry e) { return Math.min(0f, e.getVal()); }

    @Override
    protected float high(BarEntry e) { return Math.max(0f, e.getVal()); }

    /** The gap between bars, in percent of the slot. */
    public void setBarSpacePercent(float percent) { barSpace = percent / 100f; }

    public float getBarSpace() { return barSpace; }

    public void setBarBorderWidth(float width) { barBorderWidth = width; }

    public float getBarBorderWidth() { return barBorderWidth; }

    public void setKline(boolean kline) { this.kline = kline; }

    public void setMinLine(boolean minLine) { this.minLine = minLine; }

    public void setMO(boolean mo) { this.mo = mo; }

    /** Fund bars label zero bars that are marked not empty. */
    public void setFundBar(boolean fundBar) { this.fundBar = fundBar; }

    public boolean isFundBar() { return fundBar; }
}
