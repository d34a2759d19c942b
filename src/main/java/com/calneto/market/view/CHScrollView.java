package com.calneto.market.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.calneto.market.base.BaseHorizontalListActivity;

/**
 * The market_kotlin horizontal row scroller, tied to a BaseHorizontalListActivity host: the row
 * under the finger becomes the host's mTouchView and its scrolls move every other registered row.
 */
public class CHScrollView extends com.calneto.market_kotlin.view.widget.CHScrollView {

    public CHScrollView(Context context) {
        super(context);
    }

    public CHScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CHScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private BaseHorizontalListActivity host() {
        return getContext() instanceof BaseHorizontalListActivity ? (BaseHorizontalListActivity) getContext() : null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (host() != null) {
            host().mTouchView = this;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        BaseHorizontalListActivity host = host();
        if (host != null && host.mTouchView == this) {
            host.onScrollChanged(l, t, oldl, oldt);
        } else {
            super.onScrollChanged(l, t, oldl, oldt);
        }
    }
}
