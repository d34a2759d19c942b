/*
 * Takes the toolbar, the history list and its refresh container from the activity's window into
 * three activity fields, and nulls them in unbind. Lookups run in source order and throw
 * IllegalStateException on a missing id or a wrong class. The constructor needs the content view
 * already set. A second unbind throws instead of doing nothing.
 */
package com.calneto.stockpool.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableListView;
import com.calneto.stockpool.R;

public class StockHistoryActivity_ViewBinding implements Unbinder {
    private StockHistoryActivity target;

    public StockHistoryActivity_ViewBinding(StockHistoryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StockHistoryActivity_ViewBinding(StockHistoryActivity target, View source) {
        this.target = target;

        // The toolbar is bound first, so a missing toolbar id fails before any list field is
        // assigned.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CalneToTopBar.class);
        target.poolHistoryListView = Utils.findRequiredViewAsType(source, R.id.poolHistoryListView, "field 'poolHistoryListView'", PullableListView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", PullToRefreshLayout.class);
    }

    @Override
    public void unbind() {
        StockHistoryActivity target = this.target;
        // This guard relies on this.target being non-null only between construction and the first
        // unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.poolHistoryListView = null;
        target.refreshLayout = null;
    }
}
