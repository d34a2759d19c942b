/*
 * Touching the row makes it the fragment's mTouchView. From then on, only that row's scroll
 * offsets go to the fragment, while every other row scrolls as a plain HorizontalScrollView. The
 * optional OnScrollLinsenter is told the offset in both cases.
 */
package com.calneto.market.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import com.calneto.market.base.BaseHorizontalListFragment;

/**
 * Horizontal row scroller of a BaseHorizontalListFragment: the row under the finger becomes the
 * fragment's mTouchView and its scrolls move every other registered row. A scroll listener, if
 * set, hears every offset change.
 */
public class CHScrollView1 extends HorizontalScrollView {
    private BaseHorizontalListFragment fragment;
    private OnScrollLinsenter listner;

    public CHScrollView1(Context context) {
        super(context);
    }

    public CHScrollView1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CHScrollView1(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setBaseHorizontalListFragment(BaseHorizontalListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The row is marked before super handles the event, so mTouchView is already this row when
        // the resulting scroll reaches onScrollChanged.
        if (fragment != null) {
            fragment.mTouchView = this;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The marked row skips super.onScrollChanged and lets the fragment take its offsets. Any
        // other row, or any row while no fragment is set, takes the normal path.
        if (fragment != null && fragment.mTouchView == this) {
            fragment.onScrollChanged(l, t, oldl, oldt);
        } else {
            super.onScrollChanged(l, t, oldl, oldt);
        }
        // This runs after either branch, so the listener always hears the new offset; getScrollX
        // equals l at this point.
        if (listner != null) {
            listner.onScorll(getScrollX());
        }
    }

    public void setScrollListner(OnScrollLinsenter l) {
        listner = l;
    }

    public interface OnScrollLinsenter {
        void onScorll(int scrollX);
    }
}
