/*
 * Finds the activity's top bar, sliding tab layout and ViewPager in a root view and stores them in
 * its fields. There are no click handlers, so unbind only nulls those three fields and the target.
 */
package com.calneto.market.activity.optional;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_core.widget.slidingtab.SlidingTabLayout;
import com.calneto.market.R;

public class ManagerActivity_ViewBinding implements Unbinder {
    private ManagerActivity target;

    public ManagerActivity_ViewBinding(ManagerActivity target) {
        // Searches the window's decor view, so the content view must already be set or each
        // required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    public ManagerActivity_ViewBinding(ManagerActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", CalneToTopBar.class);
        target.mTabs = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'mTabs'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        ManagerActivity target = this.target;
        // A second unbind throws because the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mTabs = null;
        target.mViewPager = null;
    }
}
