// Stand-in for the customised MPAndroidChart 2.x fork (not served by any registry): drag, pinch zoom, taps and fling on a chart.
package com.github.mikephil.charting.listener;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Drags and pinches the chart along x, highlights on tap, zooms on double tap and lets a drag
 * glide on after the finger lifts; every step is reported to the chart's gesture listener.
 */
public class BarLineChartTouchListener extends ChartTouchListener {
    private final Matrix savedMatrix = new Matrix();
    private final PointF touchStart = new PointF();
    private final float touchSlop;
    private float savedDist;
    private float midX;
    private VelocityTracker velocityTracker;
    private float decelerationVelocity;
    private long decelerationLastTime;
    private MotionEvent decelerationEvent;

    public BarLineChartTouchListener(BarLineChartBase<?> chart) {
        super(chart);
        touchSlop = ViewConfiguration.get(chart.getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (calnetoTouchLisenter != null) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN: calnetoTouchLisenter.onActionDown(event.getX(), event.getY()); break;
                case MotionEvent.ACTION_MOVE: calnetoTouchLisenter.onActionMove(event.getX(), event.getY()); break;
                case MotionEvent.ACTION_UP: calnetoTouchLisenter.onActionUp(event.getX(), event.getY()); break;
                case MotionEvent.ACTION_CANCEL: calnetoTouchLisenter.onActionCancel(event.getX(), event.getY()); break;
                default: break;
            }
        }
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(event);
        if (touchMode == NONE) gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastGesture = ChartGesture.NONE;
                startAction(event);
                stopDeceleration();
                savedMatrix.set(chart.getViewPortHandler().getMatrixTouch());
                touchStart.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() >= 2 && chart.isScaleXEnabled()) {
                    savedDist = Math.abs(event.getX(0) - event.getX(1));
                    midX = (event.getX(0) + event.getX(1)) / 2f;
                    if (savedDist > 10f) {
                        cancelGestureDetection(event);
                        savedMatrix.set(chart.getViewPortHandler().getMatrixTouch());
                        touchMode = X_ZOOM;
                        lastGesture = ChartGesture.X_ZOOM;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchMode == DRAG) {
                    performDrag(event);
                } else if (touchMode == X_ZOOM && event.getPointerCount() >= 2) {
                    performZoom(event);
                } else if (touchMode == NONE && chart.isDragEnabled() && !(kline && lastGesture == ChartGesture.LONG_PRESS)
                        && Math.abs(event.getX() - touchStart.x) > touchSlop) {
                    cancelGestureDetection(event);
                    touchMode = DRAG;
                    lastGesture = ChartGesture.DRAG;
                    savedMatrix.set(chart.getViewPortHandler().getMatrixTouch());
                    touchStart.set(event.getX(), event.getY());
                }
                break;
            case MotionEvent.ACTION_UP:
                velocityTracker.computeCurrentVelocity(1000);
                float velocity = velocityTracker.getXVelocity();
                if (touchMode == DRAG && chart.isDragDecelerationEnabled() && Math.abs(velocity) > ViewConfiguration.get(chart.getContext()).getScaledMinimumFlingVelocity()) {
                    decelerationVelocity = velocity;
                    decelerationLastTime = event.getEventTime();
                    decelerationEvent = MotionEvent.obtain(event);
                    chart.postInvalidateOnAnimation();
                }
                touchMode = NONE;
                endAction(event);
                velocityTracker.recycle();
                velocityTracker = null;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                touchMode = NONE;
                break;
            case MotionEvent.ACTION_CANCEL:
                touchMode = NONE;
                endAction(event);
                velocityTracker.recycle();
                velocityTracker = null;
                break;
            default:
                break;
        }
        return true;
    }

    private void cancelGestureDetection(MotionEvent event) {
        MotionEvent cancel = MotionEvent.obtain(event);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        gestureDetector.onTouchEvent(cancel);
        cancel.recycle();
    }

    private void performDrag(MotionEvent event) {
        float dX = event.getX() - touchStart.x;
        Matrix m = new Matrix(savedMatrix);
        m.postTranslate(dX, 0f);
        chart.getViewPortHandler().refresh(m, chart, true);
        OnChartGestureListener l = chart.getOnChartGestureListener();
        if (l != null) l.onChartTranslate(event, dX, event.getY() - touchStart.y);
    }

    private void performZoom(MotionEvent event) {
        float dist = Math.abs(event.getX(0) - event.getX(1));
        if (dist <= 10f) return;
        float scale = dist / savedDist;
        Matrix m = new Matrix(savedMatrix);
        m.postScale(scale, 1f, midX - chart.getViewPortHandler().getContentRect().left, 0f);
        chart.getViewPortHandler().refresh(m, chart, true);
        OnChartGestureListener l = chart.getOnChartGestureListener();
        if (l != null) l.onChartScale(event, scale, 1f);
    }

    public void stopDeceleration() {
        decelerationVelocity = 0f;
    }

    /** One step of the glide after a drag (called from the chart's computeScroll). */
    public void computeScroll() {
        if (decelerationVelocity == 0f) return;
        long now = android.view.animation.AnimationUtils.currentAnimationTimeMillis();
        // The glide slows by a fixed factor of 0.9 on each frame, whatever the time between
        // frames; MPAndroidChart 2.x multiplies by the chart's drag deceleration friction
        // coefficient instead.
        decelerationVelocity *= 0.9f;
        float dX = decelerationVelocity * (now - decelerationLastTime) / 1000f;
        decelerationLastTime = now;
        Matrix m = new Matrix(chart.getViewPortHandler().getMatrixTouch());
        float before = chart.getViewPortHandler().getTransX();
        m.postTranslate(dX, 0f);
        chart.getViewPortHandler().refresh(m, chart, true);
        OnChartGestureListener l = chart.getOnChartGestureListener();
        if (l != null && decelerationEvent != null) l.onChartTranslate(decelerationEvent, dX, 0f);
        if (Math.abs(decelerationVelocity) < 1f || chart.getViewPortHandler().getTransX() == before) {
            stopDeceleration();
        } else {
            chart.postInvalidateOnAnimation();
        }
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        lastGesture = ChartGesture.SINGLE_TAP;
        OnChartGestureListener l = chart.getOnChartGestureListener();
        if (l != null) l.onChartSingleTapped(e);
        if (!chart.isHighlightPerTapEnabled()) return false;
        Highlight h = chart.getHighlightByTouchPoint(e.getX(), e.getY());
        if (h == null || (lastHighlighted != null && h.getXIndex() == lastHighlighted.getXIndex()
                && h.getDataSetIndex() == lastHighlighted.getDataSetIndex())) {
            chart.highlightValue(null, true);
        } else {
            chart.highlightValue(h, true);
        }
        return super.onSingleTapUp(e);
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        lastGesture = ChartGesture.DOUBLE_TAP;
        OnChartGestureListener l = chart.getOnChartGestureListener();
        if (l != null) l.onChartDoubleTapped(e);
        if (chart.isDoubleTapToZoomEnabled() && chart.isScaleXEnabled()) {
            chart.zoom(1.4f, 1f, e.getX(), e.getY());
            if (l != null) l.onChartScale(e, 1.4f, 1f);
        }
        return super.onDoubleTap(e);
    }

    @Override
    public void onLongPress(MotionEvent e) {
        lastGesture = ChartGesture.LONG_PRESS;
        OnChartGestureListener l = chart.getOnChartGestureListener();
        if (l != null) l.onChartLongPressed(e);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        lastGesture = ChartGesture.FLING;
        OnChartGestureListener l = chart.getOnChartGestureListener();
        if (l != null) l.onChartFling(e1, e2, velocityX, velocityY);
        return super.onFling(e1, e2, velocityX, velocityY);
    }
}
