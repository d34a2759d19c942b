package com.calneto.market_kotlin.view.widget.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

/**
 * A ScrollView whose descendants tagged "sticky" stop at its top edge instead of scrolling out of
 * sight; they are drawn above the content that scrolls under them.
 */
public class StickyScrollView extends ScrollView {
    public static final String STICKY_TAG = "sticky";

    public StickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (getChildCount() > 0) stick(getChildAt(0), t);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (getChildCount() > 0) stick(getChildAt(0), getScrollY());
    }

    /**
     * Pushes each sticky view down by how far its top has scrolled past the top edge.
     */
    private void stick(View view, int scrollY) {
        if (STICKY_TAG.equals(view.getTag())) {
            int top = 0;
            for (View v = view; v != getChildAt(0) && v.getParent() instanceof View; v = (View) v.getParent()) top += v.getTop();
            float shift = Math.max(0, scrollY - top);
            view.setTranslationY(shift);
            view.setTranslationZ(shift > 0 ? 1f : 0f);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) stick(group.getChildAt(i), scrollY);
        }
    }
}
