/*
 * Binds the query screen's toolbar, refresh container, list, two date text views, a condition area
 * and an empty-state area. The two date views also send clicks to beginTime and endTime. unbind
 * nulls all eight activity fields and then removes the two click listeners. Every lookup must
 * succeed: a missing id or a wrong class throws IllegalStateException during construction, and
 * fields bound before the failure stay set.
 */
package com.calneto.stockpool.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableListView;
import com.calneto.stockpool.R;

public class QueryActivity_ViewBinding implements Unbinder {
    private QueryActivity target;

    /**
     * These are the same objects as mBeginTime and mEndTime, held here so unbind can still reach
     * them after the activity's fields are nulled.
     */
    private View beginTimeView;
    private View endTimeView;

    public QueryActivity_ViewBinding(QueryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public QueryActivity_ViewBinding(final QueryActivity target, View source) {
        this.target = target;

        View view;
        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", CalneToTopBar.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh_layout, "field 'mRefreshLayout'", PullToRefreshLayout.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.pullable_list_view, "field 'mListView'", PullableListView.class);
        // The lookup is untyped first because the same view also needs a click listener. castView
        // below then checks that it really is a TextView.
        view = Utils.findRequiredView(source, R.id.begin_time, "field 'mBeginTime' and method 'beginTime'");
        // castView throws IllegalStateException naming mBeginTime if the view under begin_time is
        // not a TextView, so a wrong widget type in the layout fails here.
        target.mBeginTime = Utils.castView(view, R.id.begin_time, "field 'mBeginTime'", TextView.class);
        beginTimeView = view;
        // The debouncing listener drops a click that arrives before its posted re-enable, so a
        // double tap opens beginTime once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.beginTime(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.end_time, "field 'mEndTime' and method 'endTime'");
        target.mEndTime = Utils.castView(view, R.id.end_time, "field 'mEndTime'", TextView.class);
        endTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.endTime(v);
            }
        });
        // mQueryCondition and mEmptyContainer are stored as plain View, so any widget type under
        // these ids is accepted without a cast check.
        target.mQueryCondition = Utils.findRequiredView(source, R.id.query_condition, "field 'mQueryCondition'");
        target.mEmptyContainer = Utils.findRequiredView(source, R.id.empty_container, "field 'mEmptyContainer'");
        target.mEmptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'mEmptyText'", TextView.class);
    }

    @Override
    public void unbind() {
        QueryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolBar = null;
        target.mRefreshLayout = null;
        target.mListView = null;
        target.mBeginTime = null;
        target.mEndTime = null;
        target.mQueryCondition = null;
        target.mEmptyContainer = null;
        target.mEmptyText = null;

        // beginTimeView is used after the target fields were nulled, which is why the binding
        // keeps its own reference.
        beginTimeView.setOnClickListener(null);
        beginTimeView = null;
        endTimeView.setOnClickListener(null);
        endTimeView = null;
    }
}
