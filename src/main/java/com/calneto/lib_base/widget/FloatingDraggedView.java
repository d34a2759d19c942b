/*
 * Splits each gesture between the page and its floating child. onInterceptTouchEvent records on
 * ACTION_DOWN whether the finger is on the child and where it began, and takes the gesture over
 * once the finger has moved farther than the touch slop. From then on onTouchEvent moves the child
 * by setting its translation, clamped to this view's bounds, and clears the drag state on up or
 * cancel. Moving by translation rather than layout means a relayout leaves the button where it was
 * dragged.
 */
package com.calneto.lib_base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A page root whose floating button (its last child, when that is smaller than the page) can be
 * dragged anywhere inside it with a finger; a touch that does not move stays a tap on the button.
 */
public class FloatingDraggedView extends FrameLayout {
    private final int mTouchSlop;
    private View mDragged;
    private float mDownX, mDownY, mStartTranslationX, mStartTranslationY;
    private boolean mDragging;

    public FloatingDraggedView(Context context) {
        this(context, null);
    }

    public FloatingDraggedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Hit-testing adds the current translation, since the button is drawn where it was
                // last dragged.
                mDragged = floatingChildAt(ev.getX(), ev.getY());
                mDragging = false;
                mDownX = ev.getX();
                mDownY = ev.getY();
                if (mDragged != null) {
                    mStartTranslationX = mDragged.getTranslationX();
                    // The start translation is kept so each move adds the finger's offset to where
                    // the button began, not to its last frame.
                    mStartTranslationY = mDragged.getTranslationY();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Math.hypot gives the straight-line distance; e.g. 6 px right and 8 px down is 10
                // px, a drag when the slop is 8.
                if (mDragged != null && Math.hypot(ev.getX() - mDownX, ev.getY() - mDownY) > mTouchSlop) {
                    mDragging = true;
                }
                break;
            default:
                break;
        }
        // Returning true sends ACTION_CANCEL to the child and routes the rest of the gesture to
        // onTouchEvent, so the button's click does not fire after a drag.
        return mDragging || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mDragged == null) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Checked here as well because a gesture can reach this method with the slop not
                // yet passed.
                if (Math.hypot(ev.getX() - mDownX, ev.getY() - mDownY) > mTouchSlop) mDragging = true;
                if (mDragging) {
                    float x = mStartTranslationX + ev.getX() - mDownX;
                    float y = mStartTranslationY + ev.getY() - mDownY;
                    // Keep the button wholly inside this view.
                    x = Math.max(-mDragged.getLeft(), Math.min(x, getWidth() - mDragged.getRight()));
                    y = Math.max(-mDragged.getTop(), Math.min(y, getHeight() - mDragged.getBottom()));
                    mDragged.setTranslationX(x);
                    mDragged.setTranslationY(y);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                mDragged = null;
                break;
            default:
                break;
        }
        // True keeps the rest of the gesture coming here.
        return true;
    }

    private View floatingChildAt(float x, float y) {
        // Needs the page content plus the button, so at least two children.
        if (getChildCount() < 2) return null;
        View child = getChildAt(getChildCount() - 1);
        // A child as wide or as tall as this view is taken as page content, not a floating button.
        if (child.getVisibility() != VISIBLE || child.getWidth() >= getWidth() || child.getHeight() >= getHeight()) {
            return null;
        }
        float left = child.getLeft() + child.getTranslationX();
        float top = child.getTop() + child.getTranslationY();
        return x >= left && x < left + child.getWidth() && y >= top && y < top + child.getHeight() ? child : null;
    }
}
