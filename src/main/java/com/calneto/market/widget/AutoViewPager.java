/*
 * Fits the pager's height to one registered page: resetHeight picks the position and requests
 * layout, and onMeasure measures that page's view at its natural height and fixes the pager to it.
 */
package com.calneto.market.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager as tall as the page it shows. Pages register their views with setObjectForPosition;
 * resetHeight(position) re-measures for the page that became current.
 */
public class AutoViewPager extends ViewPager {
    private final SparseArray<View> mPageViews = new SparseArray<>();
    /**
     * Starts at 0, so page 0's view sets the height until resetHeight is called.
     */
    private int mCurrent;

    public AutoViewPager(Context context) {
        super(context);
    }

    public AutoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setObjectForPosition(View view, int position) {
        mPageViews.put(position, view);
    }

    public void resetHeight(int position) {
        mCurrent = position;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View page = mPageViews.get(mCurrent);
        if (page != null) {
            // UNSPECIFIED lets the page report its full content height; if it measures 480px, the
            // pager is then measured at exactly 480px, whatever height the parent offered.
            page.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(page.getMeasuredHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
