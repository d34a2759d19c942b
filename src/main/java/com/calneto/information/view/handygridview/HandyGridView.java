/*
 * The drag state lives in mDragView, mDragPosition and mTargetPosition. startDrag sets them from
 * the long-click listener or from ACTION_DOWN, drag() updates the target and shifts the other
 * children by translation only, and release() clears them before the adapter is told. During a
 * drag the adapter data stays unchanged, and every visible child's translation returns to zero on
 * release. getChildDrawingOrder reads mDragView, so the dragged child paints over its neighbours.
 */
package com.calneto.information.view.handygridview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.calneto.information.view.handygridview.listener.OnItemCapturedListener;
import com.calneto.information.view.handygridview.scrollrunner.OnItemMovedListener;

/**
 * A grid whose items can be dragged to a new place: in LONG_PRESS mode after a long press, in
 * TOUCH mode as soon as they are touched. While dragging, the item follows the finger and the
 * items between its place and the finger's make room; on release the adapter, when it is an
 * OnItemMovedListener, moves the item (fixed items neither move nor take a dragged item's place).
 * With auto optimize on (the default) the grid is as tall as all its rows.
 */
public class HandyGridView extends GridView {

    public enum MODE {NONE, TOUCH, LONG_PRESS}

    private MODE mMode = MODE.NONE;
    private boolean mAutoOptimize = true;
    private OnItemCapturedListener mOnItemCapturedListener;
    /**
     * How far the finger may drift, in pixels, and still count as a click in TOUCH mode.
     */
    private final int mTouchSlop;

    private View mDragView;
    private int mDragPosition = INVALID_POSITION;
    private int mTargetPosition = INVALID_POSITION;
    private boolean mMoved;
    /**
     * mDownX/mDownY stay at the touch-down point while mLastX/mLastY follow the finger; their
     * difference is the dragged item's translation.
     */
    private float mDownX, mDownY, mLastX, mLastY;

    public HandyGridView(Context context) {
        this(context, null);
    }

    public HandyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Without this, getChildDrawingOrder is never consulted.
        setChildrenDrawingOrderEnabled(true);
        setOnItemLongClickListener((parent, view, position, id) -> {
            // Returning false leaves the long press unhandled when not in LONG_PRESS mode.
            if (mMode != MODE.LONG_PRESS) return false;
            return startDrag(position);
        });
    }

    public void setMode(MODE mode) {
        mMode = mode;
    }

    public boolean isLongPressMode() {
        return mMode == MODE.LONG_PRESS;
    }

    public boolean isTouchMode() {
        return mMode == MODE.TOUCH;
    }

    public void setAutoOptimize(boolean autoOptimize) {
        mAutoOptimize = autoOptimize;
        requestLayout();
    }

    public void setOnItemCapturedListener(OnItemCapturedListener listener) {
        mOnItemCapturedListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mAutoOptimize) {
            // An AT_MOST height this large lets GridView measure all its rows. The shift keeps the
            // size inside the 30 bits a MeasureSpec has for size.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private boolean isFixed(int position) {
        ListAdapter adapter = getAdapter();
        // An adapter that cannot move items has no fixed items.
        return adapter instanceof OnItemMovedListener && ((OnItemMovedListener) adapter).isFixed(position);
    }

    private boolean startDrag(int position) {
        // Children are indexed from the first visible position: position 12 with first visible 8
        // is child 4. An off-screen position or INVALID_POSITION gives null, so no drag starts.
        View view = getChildAt(position - getFirstVisiblePosition());
        if (view == null || isFixed(position)) return false;
        mDragView = view;
        mDragPosition = mTargetPosition = position;
        mMoved = false;
        if (mOnItemCapturedListener != null) mOnItemCapturedListener.onItemCaptured(view, position);
        invalidate();
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDownY = mLastY = ev.getY();
                if (mMode == MODE.TOUCH) {
                    // The result is ignored: on empty space or a fixed item no drag starts, and
                    // the event falls through to super.
                    startDrag(pointToPosition((int) mDownX, (int) mDownY));
                }
                break;
            case MotionEvent.ACTION_MOVE:
                mLastX = ev.getX();
                mLastY = ev.getY();
                if (mDragView != null) {
                    // Once past the slop on either axis, mMoved stays true for the rest of the
                    // drag, so returning to the start is no longer a click.
                    if (Math.abs(mLastX - mDownX) > mTouchSlop || Math.abs(mLastY - mDownY) > mTouchSlop) mMoved = true;
                    drag();
                    // Consumed without calling super, so the grid does not scroll while dragging.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragView != null) {
                    // Only an UP in TOUCH mode with no movement counts as a click; CANCEL never
                    // does.
                    boolean click = ev.getActionMasked() == MotionEvent.ACTION_UP && mMode == MODE.TOUCH && !mMoved;
                    // Saved first, because release() clears both.
                    int position = mDragPosition;
                    View view = mDragView;
                    release();
                    if (click) performItemClick(view, position, getAdapter().getItemId(position));
                    return true;
                }
                break;
        }
        // While a drag is active, every event is consumed; otherwise GridView handles it.
        return mDragView != null || super.onTouchEvent(ev);
    }

    /** Moves the dragged item under the finger and makes room for it where the finger is. */
    private void drag() {
        mDragView.setTranslationX(mLastX - mDownX);
        mDragView.setTranslationY(mLastY - mDownY);
        int over = pointToPosition((int) mLastX, (int) mLastY);
        // Over a gap, outside the grid or over a fixed item, the target keeps its last value.
        if (over != INVALID_POSITION && !isFixed(over)) mTargetPosition = over;
        int first = getFirstVisiblePosition();
        for (int position = first; position < first + getChildCount(); position++) {
            if (position == mDragPosition) continue;
            View child = getChildAt(position - first);
            // Items between the dragged one and the target take the place of their neighbour.
            int shift = position > mDragPosition && position <= mTargetPosition ? -1
                    : position < mDragPosition && position >= mTargetPosition ? 1 : 0;
            // Example: dragging 2 to target 5 gives 3, 4 and 5 a shift of -1, so each moves onto
            // the spot of the one before it. A neighbour that is off screen yields no shift.
            View place = getChildAt(position + shift - first);
            child.setTranslationX(shift == 0 || place == null ? 0 : place.getLeft() - child.getLeft());
            child.setTranslationY(shift == 0 || place == null ? 0 : place.getTop() - child.getTop());
        }
        invalidate();
    }

    private void release() {
        View view = mDragView;
        int from = mDragPosition, to = mTargetPosition;
        mDragView = null;
        // Cleared before the callbacks, so drawing order and any touch handled meanwhile see no
        // drag.
        mDragPosition = mTargetPosition = INVALID_POSITION;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationX(0);
            getChildAt(i).setTranslationY(0);
        }
        ListAdapter adapter = getAdapter();
        // A drop on the starting place, or an adapter that cannot move items, leaves the data as
        // it was; the capture listener still hears of the release.
        if (from != to && adapter instanceof OnItemMovedListener) {
            ((OnItemMovedListener) adapter).onItemMoved(from, to);
            // Rebinds the visible children so they show the new order.
            invalidateViews();
        }
        if (mOnItemCapturedListener != null) mOnItemCapturedListener.onItemReleased(view, to);
        invalidate();
    }

    /** The dragged item is drawn last, over the others. */
    @Override
    protected int getChildDrawingOrder(int childCount, int i) {
        int dragged = mDragView == null ? -1 : indexOfChild(mDragView);
        if (dragged < 0) return i;
        // Example: with 5 children and the dragged one at index 1, the drawing order is 0, 2, 3,
        // 4, 1.
        if (i == childCount - 1) return dragged;
        return i >= dragged ? i + 1 : i;
    }
}
