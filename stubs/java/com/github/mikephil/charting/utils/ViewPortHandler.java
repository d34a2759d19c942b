// Stand-in for the customised MPAndroidChart 2.x fork (not served by any registry): the content area and the zoom/pan matrix.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.View;

/**
 * The content area of a chart and its touch matrix: x scale (zoom) and x translation in pixels.
 * The chart keeps the scale between the minimum and maximum and the content inside the area.
 */
public class ViewPortHandler {
    private final Matrix matrixTouch = new Matrix();
    private final RectF contentRect = new RectF();
    private final float[] values = new float[9];
    private float minScaleX = 1f, maxScaleX = Float.MAX_VALUE;

    public void setContentRect(float left, float top, float right, float bottom) {
        contentRect.set(left, top, Math.max(left, right), Math.max(top, bottom));
        limit(matrixTouch);
    }

    public RectF getContentRect() { return contentRect; }

    public PointF getContentCenter() { return new PointF(contentRect.centerX(), contentRect.centerY()); }

    public Matrix getMatrixTouch() { return matrixTouch; }

    public float getScaleX() {
        matrixTouch.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    public float getTransX() {
        matrixTouch.getValues(values);
        return values[Matrix.MTRANS_X];
    }

    public float getMinScaleX() { return minScaleX; }

    public float getMaxScaleX() { return maxScaleX; }

    public void setMinMaxScaleX(float min, float max) {
        minScaleX = Math.max(1f, min);
        maxScaleX = Math.max(minScaleX, max);
        limit(matrixTouch);
    }

    /** Takes over the given matrix (limited to the allowed zoom and pan) and redraws the chart. */
    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        matrixTouch.set(newMatrix);
        limit(matrixTouch);
        newMatrix.set(matrixTouch);
        if (invalidate) chart.invalidate();
        return newMatrix;
    }

    /** Keeps the scale in range, leaves y alone and keeps the content edge-to-edge. */
    public void limit(Matrix m) {
        m.getValues(values);
        float scale = Math.max(minScaleX, Math.min(maxScaleX, values[Matrix.MSCALE_X]));
        float maxTrans = contentRect.width() * (scale - 1f);
        values[Matrix.MSCALE_X] = scale;
        values[Matrix.MTRANS_X] = Math.max(-maxTrans, Math.min(0f, values[Matrix.MTRANS_X]));
        values[Matrix.MSCALE_Y] = 1f;
        values[Matrix.MTRANS_Y] = 0f;
        values[Matrix.MSKEW_X] = 0f;
        values[Matrix.MSKEW_Y] = 0f;
        m.setValues(values);
    }
}
