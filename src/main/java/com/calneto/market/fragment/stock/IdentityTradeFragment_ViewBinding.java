/*
 * Binds an IdentityTradeFragment's pullable list, its pull-to-refresh layout and an empty-state
 * linear layout, all found by id in the source view and typed on lookup. unbind nulls the three
 * fields and throws IllegalStateException if the bindings were already cleared.
 */
package com.calneto.market.fragment.stock;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableListView;
import com.calneto.market.R;

public class IdentityTradeFragment_ViewBinding implements Unbinder {
    private IdentityTradeFragment target;

    public IdentityTradeFragment_ViewBinding(IdentityTradeFragment target, View source) {
        this.target = target;

        target.pullListView = Utils.findRequiredViewAsType(source, R.id.pullListView, "field 'pullListView'", PullableListView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", PullToRefreshLayout.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        IdentityTradeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Once target is null, the binder keeps no reference to the fragment.
        this.target = null;

        target.pullListView = null;
        target.refreshLayout = null;
        target.emptyView = null;
    }
}
