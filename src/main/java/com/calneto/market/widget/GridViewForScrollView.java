package com.calneto.market.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The chat module's full-height grid, under the name the market layouts use.
 */
public class GridViewForScrollView extends com.calneto.guqu.imchat.view.GridViewForScrollView {

    public GridViewForScrollView(Context context) {
        super(context);
    }

    public GridViewForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridViewForScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
