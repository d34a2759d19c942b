/*
 * Binds the entrust query screen with the same ids, field names and click handlers as the other
 * query screen. This covers a toolbar, a refresh container, a list, two date text views that also
 * forward clicks to beginTime and endTime, and condition and empty-state views. The constructor
 * must receive a root that already contains every id. unbind clears the activity fields and then
 * detaches both listeners, and it can run only once.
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

public class QueryEntrustActivity_ViewBinding implements Unbinder {
    private QueryEntrustActivity target;

    /**
     * These hold the same views as mBeginTime and mEndTime so listeners can be detached after
     * those fields are nulled.
     */
    private View beginTimeView;
    private View endTimeView;

    public QueryEntrustActivity_ViewBinding(QueryEntrustActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public QueryEntrustActivity_ViewBinding(final QueryEntrustActivity target, View source) {
        this.target = target;

        View view;
        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", CalneToTopBar.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh_layout, "field 'mRefreshLayout'", PullToRefreshLayout.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.pullable_list_view, "field 'mListView'", PullableListView.class);
        // The description passed here names both the field and the method, so a missing end of the
        // layout reports which of the two bindings failed.
        view = Utils.findRequiredView(source, R.id.begin_time, "field 'mBeginTime' and method 'beginTime'");
        target.mBeginTime = Utils.castView(view, R.id.begin_time, "field 'mBeginTime'", TextView.class);
        beginTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.beginTime(v);
            }
        });
        // The same lookup-then-cast sequence as for begin_time: the untyped view receives the
        // listener, and the typed reference goes into mEndTime.
        view = Utils.findRequiredView(source, R.id.end_time, "field 'mEndTime' and method 'endTime'");
        target.mEndTime = Utils.castView(view, R.id.end_time, "field 'mEndTime'", TextView.class);
        endTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.endTime(v);
            }
        });
        // These two are untyped View fields, so they skip the class check applied to the other
        // lookups.
        target.mQueryCondition = Utils.findRequiredView(source, R.id.query_condition, "field 'mQueryCondition'");
        target.mEmptyContainer = Utils.findRequiredView(source, R.id.empty_container, "field 'mEmptyContainer'");
        target.mEmptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'mEmptyText'", TextView.class);
    }

    @Override
    public void unbind() {
        QueryEntrustActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before touching the views means that a failure part-way through unbind
        // still leaves the binding marked as spent.
        this.target = null;

        target.mToolBar = null;
        target.mRefreshLayout = null;
        target.mListView = null;
        target.mBeginTime = null;
        target.mEndTime = null;
        target.mQueryCondition = null;
        target.mEmptyContainer = null;
        target.mEmptyText = null;

        // The listener references target, so removing it is what releases the activity from the
        // view hierarchy.
        beginTimeView.setOnClickListener(null);
        beginTimeView = null;
        endTimeView.setOnClickListener(null);
        endTimeView = null;
    }
}
