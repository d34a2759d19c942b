// Stand-in for the customised MPAndroidChart 2.x fork (not served by any registry): the base of a chart's touch handling.
package com.github.mikephil.charting.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Turns touches on a chart into gestures for its OnChartGestureListener, and hands the raw down,
 * move, up and cancel events to the app's own IOnCalnetoTouchLisenter.
 */
public abstract class ChartTouchListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {
    public enum ChartGesture { NONE, DRAG, X_ZOOM, SINGLE_TAP, DOUBLE_TAP, LONG_PRESS, FLING }

    /** Gets every raw touch event of the chart, whatever gesture it belongs to. */
    public interface IOnCalnetoTouchLisenter {
        void onActionDown(float x, float y);

        void onActionMove(float x, float y);

        void onActionUp(float x, float y);

        void onActionCancel(float x, float y);
    }

    protected static final int NONE = 0, DRAG = 1, X_ZOOM = 2;

    protected final BarLineChartBase<?> chart;
    protected final GestureDetector gestureDetector;
    protected ChartGesture lastGesture = ChartGesture.NONE;
    protected int touchMode = NONE;
    protected Highlight lastHighlighted;
    protected IOnCalnetoTouchLisenter calnetoTouchLisenter;
    /** K-line charts: after a long press the finger moves the highlight, never the chart. */
    protected boolean kline;

    protected ChartTouchListener(BarLineChartBase<?> chart) {
        this.chart = chart;
        gestureDetector = new GestureDetector(chart.getContext(), this);
    }

    /** 0 ends the current drag or zoom. */
    public void setTouchMode(int mode) { touchMode = mode; }

    public Highlight getLastHighlighted() { return lastHighlighted; }

    public void setLastHighlighted(Highlight h) { lastHighlighted = h; }

    public void setCalnetoTouchLisenter(IOnCalnetoTouchLisenter l) { calnetoTouchLisenter = l; }

    public void setKline(boolean kline) { this.kline = kline; }

    protected void startAction(MotionEvent me) {
        OnChartGestureListener l = chart.getOnChartGestureListener();
        if (l != null) l.onChartGestureStart(me, lastGesture);
    }

    protected void endAction(MotionEvent me) {
        OnChartGestureListener l = chart.getOnChartGestureListener();
        if (l != null) l.onChartGestureEnd(me, lastGesture);
    }
}
