package com.calneto.market.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import com.calneto.market.fragment.stock.StockMemberFragment;

/**
 * Horizontal row scroller of the market StockMemberFragment (the market_kotlin CHScrollView2 does
 * the same for the market_kotlin fragment): the row under the finger becomes the fragment's
 * mTouchView and its scrolls move every other registered row.
 */
public class CHScrollView2 extends HorizontalScrollView {
    private StockMemberFragment fragment;

    public CHScrollView2(Context context) {
        super(context);
    }

    public CHScrollView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CHScrollView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setFragment(StockMemberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (fragment != null) {
            fragment.mTouchView = this;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        if (fragment != null && fragment.mTouchView == this) {
            fragment.onScrollChanged(l, t, oldl, oldt);
        } else {
            super.onScrollChanged(l, t, oldl, oldt);
        }
    }
}
