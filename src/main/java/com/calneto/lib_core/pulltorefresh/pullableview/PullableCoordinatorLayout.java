package com.calneto.lib_core.pulltorefresh.pullableview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * CoordinatorLayout whose scroll position the layout cannot see, so its owner switches pulling on
 * and off (typically pulling down only while the app bar is fully expanded). Pulling down starts
 * on, pulling up starts off.
 */
public class PullableCoordinatorLayout extends CoordinatorLayout implements Pullable {
    private boolean canPullDown = true;
    private boolean canPullUp = false;

    public PullableCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean canPullDown() {
        return canPullDown;
    }

    @Override
    public boolean canPullUp() {
        return canPullUp;
    }

    public void setCanPullDown(boolean canPullDown) {
        this.canPullDown = canPullDown;
    }

    public void setCanPullUp(boolean canPullUp) {
        this.canPullUp = canPullUp;
    }

    /** Read by Kotlin callers as the canPullDown property. */
    public boolean getCanPullDown() {
        return canPullDown;
    }

    public boolean getCanPullUp() {
        return canPullUp;
    }
}
