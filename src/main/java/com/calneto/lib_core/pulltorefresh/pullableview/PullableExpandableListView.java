package com.calneto.lib_core.pulltorefresh.pullableview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * ExpandableListView that may be pulled down at its top and up at its end.
 */
public class PullableExpandableListView extends ExpandableListView implements Pullable {

    public PullableExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean canPullDown() {
        return !canScrollList(-1);
    }

    @Override
    public boolean canPullUp() {
        return !canScrollList(1);
    }
}
