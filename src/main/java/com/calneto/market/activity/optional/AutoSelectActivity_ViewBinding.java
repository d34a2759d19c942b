/*
 * Binds a top bar and a sliding tab container from a root view into AutoSelectActivity, and
 * forwards clicks on the add-group view to addGroupClick. The add-group view is held only here,
 * not in the activity, so unbind can remove its listener; unbind may run only once.
 */
package com.calneto.market.activity.optional;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.market.R;
import com.calneto.market.view.slidingtab.SlidingTabOptionalLayout;

public class AutoSelectActivity_ViewBinding implements Unbinder {
    private AutoSelectActivity target;

    private View addStockGroupView;

    public AutoSelectActivity_ViewBinding(AutoSelectActivity target) {
        // Uses the window's decor view as the search root, so the layout must be inflated before
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public AutoSelectActivity_ViewBinding(final AutoSelectActivity target, View source) {
        this.target = target;

        View view;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", CalneToTopBar.class);
        target.mStockGroupContainer = Utils.findRequiredViewAsType(source, R.id.stock_group_container, "field 'mStockGroupContainer'", SlidingTabOptionalLayout.class);
        view = Utils.findRequiredView(source, R.id.add_stock_group, "method 'addGroupClick'");
        addStockGroupView = view;
        // The debouncing listener drops a second tap that arrives before it re-enables itself, so
        // addGroupClick runs once per quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addGroupClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        AutoSelectActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mStockGroupContainer = null;

        addStockGroupView.setOnClickListener(null);
        addStockGroupView = null;
    }
}
