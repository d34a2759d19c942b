// Stand-in for com.juzhixuan.market.chart, an MPAndroidChart 3.x-shaped line chart absent from the source (not served by any registry): a point.
package com.juzhixuan.market.chart.data;

/** A point (x, y) with optional data (the app keeps its date text there). */
public class Entry {
    private final float x;
    private final float y;
    private Object data;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() { return x; }

    public float getY() { return y; }

    public Object getData() { return data; }

    public void setData(Object data) { this.data = data; }
}
