// Stand-in for the customised MPAndroidChart 2.x fork (not served by any registry): a horizontal line at a fixed value.
package com.github.mikephil.charting.components;

import android.content.res.Resources;
import android.graphics.Color;

public class LimitLine {
    private final float limit;
    private int lineColor = Color.rgb(237, 91, 91);
    private float lineWidth = Resources.getSystem().getDisplayMetrics().density * 2f;

    public LimitLine(float limit) {
        this.limit = limit;
    }

    public float getLimit() { return limit; }

    public void setLineColor(int color) { lineColor = color; }

    public int getLineColor() { return lineColor; }

    public void setLineWidth(float widthDp) { lineWidth = Resources.getSystem().getDisplayMetrics().density * widthDp; }

    public float getLineWidth() { return lineWidth; }
}
