/*
 * Fills three view fields of the list activity (list, refresh container and toolbar) from its
 * window, and nulls them in unbind. Each lookup both finds the id and checks the class. A failure
 * throws IllegalStateException, and fields assigned before it stay set. Binding must happen after
 * the content view exists, and unbind must run only once.
 */
package com.calneto.stockpool.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableListView;
import com.calneto.stockpool.R;

public class CurPoolListActivity_ViewBinding implements Unbinder {
    private CurPoolListActivity target;

    public CurPoolListActivity_ViewBinding(CurPoolListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CurPoolListActivity_ViewBinding(CurPoolListActivity target, View source) {
        this.target = target;

        // The list and the refresh layout come from different ids. The view's nesting comes from
        // the layout, not from this lookup.
        target.curPoolListView = Utils.findRequiredViewAsType(source, R.id.curPoolListView, "field 'curPoolListView'", PullableListView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", PullToRefreshLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CalneToTopBar.class);
    }

    @Override
    public void unbind() {
        CurPoolListActivity target = this.target;
        // A second unbind, or an unbind after the activity was already cleared, ends here with an
        // exception instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.curPoolListView = null;
        target.refreshLayout = null;
        target.toolbar = null;
    }
}
