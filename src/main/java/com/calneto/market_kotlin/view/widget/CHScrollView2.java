/*
 * A horizontal scroll view that marks itself in a fragment's mTouchView when touched, so the
 * fragment can tell which view the user drags. Scroll changes of the marked view go to the
 * fragment and others go to the superclass. Each change also reports getScrollX to the optional
 * listener.
 */
package com.calneto.market_kotlin.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import com.calneto.market_kotlin.view.fragment.StockMemberFragment;

public class CHScrollView2 extends HorizontalScrollView {

    StockMemberFragment fragment;

    public CHScrollView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CHScrollView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CHScrollView2(Context context) {
        super(context);
    }

    /**
     * Must be called before any touch or scroll reaches this view, because both handlers read the
     * fragment's field.
     */
    public void setFragment(StockMemberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        fragment.mTouchView = this;
        return super.onTouchEvent(ev);

    }

    OnScrollLinsenter listner;

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        if (fragment.mTouchView == this) {
            fragment.onScrollChanged(l, t, oldl, oldt);
        } else {
            super.onScrollChanged(l, t, oldl, oldt);
        }

        if (listner != null) {
            listner.onScorll(this.getScrollX());
        }
    }

    public void setScrollListner(OnScrollLinsenter l) {
        listner = l;
    }

    public interface OnScrollLinsenter {
        void onScorll(int l);
    }
}
