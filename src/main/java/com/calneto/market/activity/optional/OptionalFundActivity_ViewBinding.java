/*
 * Binds a top bar, four tab views, two text views and an index container from a root view into the
 * activity, and routes clicks on each tab to its own handler, tab1Click through tab4Click. Each
 * tab view is both a field and a click source, so it is found once, cast to CustomTabViewHQ and
 * kept here for unbind. unbind may run once; it nulls the eight activity fields and then detaches
 * the four listeners.
 */
package com.calneto.market.activity.optional;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.market.R;
import com.calneto.market.view.CustomTabViewHQ;

public class OptionalFundActivity_ViewBinding implements Unbinder {
    private OptionalFundActivity target;

    /**
     * Tab views kept only so unbind can clear their listeners; the activity's own mTab fields are
     * nulled separately.
     */
    private View tab1View;

    private View tab2View;

    private View tab3View;

    private View tab4View;

    public OptionalFundActivity_ViewBinding(OptionalFundActivity target) {
        // Searches the window's decor view, so the content view must be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public OptionalFundActivity_ViewBinding(final OptionalFundActivity target, View source) {
        this.target = target;

        View view;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", CalneToTopBar.class);
        // castView throws IllegalStateException naming mTab1 if the view under this id is not a
        // CustomTabViewHQ.
        view = Utils.findRequiredView(source, R.id.tab1, "field 'mTab1' and method 'tab1Click'");
        target.mTab1 = Utils.castView(view, R.id.tab1, "field 'mTab1'", CustomTabViewHQ.class);
        tab1View = view;
        // The debouncing listener ignores a repeat tap that arrives before it re-enables itself on
        // the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tab1Click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab2, "field 'mTab2' and method 'tab2Click'");
        target.mTab2 = Utils.castView(view, R.id.tab2, "field 'mTab2'", CustomTabViewHQ.class);
        tab2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tab2Click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab3, "field 'mTab3' and method 'tab3Click'");
        target.mTab3 = Utils.castView(view, R.id.tab3, "field 'mTab3'", CustomTabViewHQ.class);
        tab3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tab3Click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab4, "field 'mTab4' and method 'tab4Click'");
        target.mTab4 = Utils.castView(view, R.id.tab4, "field 'mTab4'", CustomTabViewHQ.class);
        tab4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tab4Click(v);
            }
        });
        target.mHzTV = Utils.findRequiredViewAsType(source, R.id.hz_tv, "field 'mHzTV'", TextView.class);
        target.mSzTV = Utils.findRequiredViewAsType(source, R.id.sz_tv, "field 'mSzTV'", TextView.class);
        // mIndexContainer is bound as a plain View with no cast, so any view type under this id is
        // accepted.
        target.mIndexContainer = Utils.findRequiredView(source, R.id.index_container, "field 'mIndexContainer'");
    }

    @Override
    public void unbind() {
        OptionalFundActivity target = this.target;
        // A second unbind fails here before any listener fields, already null, are used.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mTab1 = null;
        target.mTab2 = null;
        target.mTab3 = null;
        target.mTab4 = null;
        target.mHzTV = null;
        target.mSzTV = null;
        target.mIndexContainer = null;

        // Each listener captures the activity, so removing it stops the tab views keeping the
        // activity reachable.
        tab1View.setOnClickListener(null);
        tab1View = null;
        tab2View.setOnClickListener(null);
        tab2View = null;
        tab3View.setOnClickListener(null);
        tab3View = null;
        tab4View.setOnClickListener(null);
        tab4View = null;
    }
}
