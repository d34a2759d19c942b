package com.calneto.lib_core.pulltorefresh.pullableview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that may be pulled down at its top and up at its end; either can be switched off.
 */
public class PullableRecyclerView extends RecyclerView implements Pullable {
    private boolean canPullDown = true;
    private boolean canPullUp = true;

    public PullableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean canPullDown() {
        return canPullDown && !canScrollVertically(-1);
    }

    @Override
    public boolean canPullUp() {
        return canPullUp && !canScrollVertically(1);
    }

    public void setCanPullDown(boolean canPullDown) {
        this.canPullDown = canPullDown;
    }

    public void setCanPullUp(boolean canPullUp) {
        this.canPullUp = canPullUp;
    }

    /** Read by Kotlin callers as the canPullDown property; the switch only, not the position. */
    public boolean getCanPullDown() {
        return canPullDown;
    }

    public boolean getCanPullUp() {
        return canPullUp;
    }
}
