// Stand-in for the customised MPAndroidChart 2.x fork (not served by any registry): a highlighted x index.
package com.github.mikephil.charting.highlight;

/**
 * The highlighted x index of a data set. y is the touched height in pixels and value the axis
 * value there (NaN when not touched); they place the custom horizontal highlight line.
 */
public class Highlight {
    private final int xIndex;
    private final int dataSetIndex;
    private float y = Float.NaN;
    private float value = Float.NaN;

    public Highlight(int xIndex, int dataSetIndex) {
        this.xIndex = xIndex;
        this.dataSetIndex = dataSetIndex;
    }

    public Highlight(int xIndex, float y, float value, int dataSetIndex) {
        this(xIndex, dataSetIndex);
        this.y = y;
        this.value = value;
    }

    public int getXIndex() { return xIndex; }

    public int getDataSetIndex() { return dataSetIndex; }

    public float getY() { return y; }

    public void setY(float y) { this.y = y; }

    public float getValue() { return value; }
}
