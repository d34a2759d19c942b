package com.calneto.market.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The market_kotlin FloatScrollView (with its OnScrollListener and ITouchEventListener) under the
 * name the market layouts use.
 */
public class FloatScrollView extends com.calneto.market_kotlin.view.widget.FloatScrollView {

    public FloatScrollView(Context context) {
        super(context);
    }

    public FloatScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
