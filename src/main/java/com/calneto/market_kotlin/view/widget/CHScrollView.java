/*
 * A horizontal scroll view that passes its own scroll positions to a listener only after it has
 * been touched. Touching it records it in mTouchView, and later scroll changes then go to the
 * listener instead of the superclass.
 */
package com.calneto.market_kotlin.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

public class CHScrollView extends HorizontalScrollView
{

    /**
     * Set to this view on its first touch and never cleared, so it stays null until then.
     */
    CHScrollView mTouchView;

    public CHScrollView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    public CHScrollView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public CHScrollView(Context context)
    {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev)
    {
        mTouchView = this;
        return super.onTouchEvent(ev);

    }

    OnScrollLinsenter listner;

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt)
    {
        if (mTouchView == this)
        {
            if (listner != null)
            {
                listner.onScorll(mTouchView, l, t);
            }
        } else
        {
            super.onScrollChanged(l, t, oldl, oldt);
        }
    }

    public void setScrollListner(OnScrollLinsenter l)
    {
        listner = l;
    }

    public interface OnScrollLinsenter
    {
        void onScorll(CHScrollView scrollv, int l, int t);
    }
}
