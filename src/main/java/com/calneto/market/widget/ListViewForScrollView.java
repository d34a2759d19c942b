package com.calneto.market.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The full-height list of lib_base_gxs, under the name the market layouts use.
 */
public class ListViewForScrollView extends com.calneto.lib_base_gxs.view.ListViewForScrollView {

    public ListViewForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
