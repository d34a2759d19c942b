/*
 * Finds the activity's top bar, sliding tab layout and ViewPager in a root view and assigns them
 * to its fields. With no click handlers bound, unbind only nulls these three fields and the
 * target, and may run once.
 */
package com.calneto.market.activity.optional;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_core.widget.slidingtab.SlidingTabLayout;
import com.calneto.market.R;

public class OptionalInformationActivity_ViewBinding implements Unbinder {
    private OptionalInformationActivity target;

    public OptionalInformationActivity_ViewBinding(OptionalInformationActivity target) {
        // Uses the window's decor view as the root, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public OptionalInformationActivity_ViewBinding(OptionalInformationActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", CalneToTopBar.class);
        // Throws IllegalStateException if sliding_tab_layout is missing or is not a
        // SlidingTabLayout.
        target.mTabs = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'mTabs'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        OptionalInformationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes any later unbind call throw.
        this.target = null;

        target.mToolbar = null;
        target.mTabs = null;
        target.mViewPager = null;
    }
}
