/*
 * Binds a ManagerChangeFragment's CHScrollView1, pullable list, pull-to-refresh layout and
 * empty-state linear layout from the source view onto the fragment. These are the same four
 * fields, ids and types that HolderChangeFragment's binder uses, only in a different order. unbind
 * releases all four and refuses a second call.
 */
package com.calneto.market.fragment.stock;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableListView;
import com.calneto.market.R;
import com.calneto.market.view.CHScrollView1;

public class ManagerChangeFragment_ViewBinding implements Unbinder {
    private ManagerChangeFragment target;

    /**
     * Any of the four lookups throws if its id is missing or holds another view class, so binding
     * fails before the fragment can use a wrongly typed field.
     */
    public ManagerChangeFragment_ViewBinding(ManagerChangeFragment target, View source) {
        this.target = target;

        target.chscrollview1 = Utils.findRequiredViewAsType(source, R.id.chscrollview1, "field 'chscrollview1'", CHScrollView1.class);
        target.pullListView = Utils.findRequiredViewAsType(source, R.id.pullListView, "field 'pullListView'", PullableListView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", PullToRefreshLayout.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ManagerChangeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.chscrollview1 = null;
        target.pullListView = null;
        target.refreshLayout = null;
        target.emptyView = null;
    }
}
