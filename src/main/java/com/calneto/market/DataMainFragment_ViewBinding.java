/*
 * Binds the segment tab layout of a DataMainFragment and wires the search and share views to
 * searchClick and shareIvClick. There is no single-argument constructor, so the caller must pass
 * the fragment's inflated root view as the source. unbind() clears the tab field and the listeners
 * and throws if it is called a second time.
 */
package com.calneto.market;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calneto.lib_core.widget.slidingtab.SegmentTabLayout;

public class DataMainFragment_ViewBinding implements Unbinder {

    private DataMainFragment target;

    private View view2131493101;
    private View view2131493064;

    public DataMainFragment_ViewBinding(final DataMainFragment target, View source) {
        this.target = target;

        View view;
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_1, "field 'mTabLayout'", SegmentTabLayout.class);
        // The search and share views have no fields in the fragment; they are kept here only so
        // unbind() can detach their listeners.
        view = Utils.findRequiredView(source, R.id.search, "method 'searchClick'");
        view2131493101 = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.searchClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_iv, "method 'shareIvClick'");
        view2131493064 = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shareIvClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target and then nulls the field, so a second call to unbind() fails at the null
        // check instead of running again.
        DataMainFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;

        // The listeners capture the fragment, so they are removed to keep the views from holding
        // it after unbind.
        view2131493101.setOnClickListener(null);
        view2131493101 = null;
        view2131493064.setOnClickListener(null);
        view2131493064 = null;
    }
}
