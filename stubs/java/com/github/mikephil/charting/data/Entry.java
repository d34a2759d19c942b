// Stand-in for the customised MPAndroidChart 2.x fork (not served by any registry): a value at an x index.
package com.github.mikephil.charting.data;

/**
 * One value at an x index, with optional data (a {@link Tag}, or a Boolean telling an MA line
 * whether to show the point), the date text it stands for and the drawing hints the app sets.
 */
public class Entry {
    private float val;
    private int xIndex;
    private Object data;
    private String date;
    private boolean showWhenZero = true;
    private float iconOffset;

    public Entry(float val, int xIndex) {
        this.val = val;
        this.xIndex = xIndex;
    }

    public Entry(float val, int xIndex, Object data) {
        this(val, xIndex);
        this.data = data;
    }

    public float getVal() { return val; }

    public void setVal(float val) { this.val = val; }

    public int getXIndex() { return xIndex; }

    public Object getData() { return data; }

    public void setData(Object data) { this.data = data; }

    public String getDate() { return date; }

    public Entry setDate(String date) {
        this.date = date;
        return this;
    }

    /** False hides the point while its value is zero. */
    public Entry setShowWhenZero(boolean showWhenZero) {
        this.showWhenZero = showWhenZero;
        return this;
    }

    public boolean isShowWhenZero() { return showWhenZero; }

    /** Distance of the tag's text from the point, as a fraction of the content height. */
    public Entry setIconOffset(float iconOffset) {
        this.iconOffset = iconOffset;
        return this;
    }

    public float getIconOffset() { return iconOffset; }
}
