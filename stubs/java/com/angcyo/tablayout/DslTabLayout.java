// Stand-in for DslTabLayout (not served by any registry): a plain container for the tabs a layout
// puts in it.
package com.angcyo.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DslTabLayout extends FrameLayout {
    public DslTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
