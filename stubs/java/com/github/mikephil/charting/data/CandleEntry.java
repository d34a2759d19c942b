// Stand-in for the customised MPAndroidChart 2.x fork (not served by any registry): one candle (high, low, open, close).
package com.github.mikephil.charting.data;

/** A candle; its value is the middle of high and low. It may carry its own colour. */
public class CandleEntry extends Entry {
    private float high, low, open, close;
    private Integer color;

    public CandleEntry(int xIndex, float high, float low, float open, float close) {
        super((high + low) / 2f, xIndex);
        this.high = high;
        this.low = low;
        this.open = open;
        this.close = close;
    }

    public CandleEntry(int xIndex, float high, float low, float open, float close, Object data) {
        this(xIndex, high, low, open, close);
        setData(data);
    }

    public CandleEntry(int xIndex, float high, float low, float open, float close, Object data, int color) {
        this(xIndex, high, low, open, close, data);
        this.color = color;
    }

    public float getHigh() { return high; }

    public void setHigh(float high) { this.high = high; }

    public float getLow() { return low; }

    public void setLow(float low) { this.low = low; }

    public float getOpen() { return open; }

    public void setOpen(float open) { this.open = open; }

    public float getClose() { return close; }

    public void setClose(float close) { this.close = close; }

    public Integer getColor() { return color; }

    @Override
    public CandleEntry setDate(String date) {
        super.setDate(date);
        return this;
    }
}
