// Stand-in for the customised MPAndroidChart 2.x fork (not served by any registry): a bar's value.
package com.github.mikephil.charting.data;

/** A bar; it may carry its own colour and be drawn hollow. */
public class BarEntry extends Entry {
    private Integer color;
    private boolean hollow;
    private boolean empty = true;

    public BarEntry(float val, int xIndex) {
        super(val, xIndex);
    }

    public BarEntry(float val, int xIndex, Object data) {
        super(val, xIndex, data);
    }

    public BarEntry setColor(int color) {
        this.color = color;
        return this;
    }

    public Integer getColor() { return color; }

    public BarEntry setHollow(boolean hollow) {
        this.hollow = hollow;
        return this;
    }

    public boolean isHollow() { return hollow; }

    /** A zero bar marked not empty still shows its value label. */
    public BarEntry setEmpty(boolean empty) {
        this.empty = empty;
        return this;
    }

    public boolean isEmpty() { return empty; }

    @Override
    public BarEntry setDate(String date) {
        super.setDate(date);
        return this;
    }
}
