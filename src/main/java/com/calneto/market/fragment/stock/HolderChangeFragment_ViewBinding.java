/*
 * Binds the list screen of a HolderChangeFragment: a pull-to-refresh layout, a pullable list, a
 * CHScrollView1 and an empty-state linear layout, all taken by id from the source view onto the
 * fragment's fields. unbind clears the four fields and rejects any second call.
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

public class HolderChangeFragment_ViewBinding implements Unbinder {
    private HolderChangeFragment target;

    public HolderChangeFragment_ViewBinding(HolderChangeFragment target, View source) {
        this.target = target;

        // Each lookup is independent, so their order only decides which error appears first: the
        // first absent id throws and leaves the later fields unset.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", PullToRefreshLayout.class);
        target.pullListView = Utils.findRequiredViewAsType(source, R.id.pullListView, "field 'pullListView'", PullableListView.class);
        target.chscrollview1 = Utils.findRequiredViewAsType(source, R.id.chscrollview1, "field 'chscrollview1'", CHScrollView1.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        HolderChangeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.pullListView = null;
        target.chscrollview1 = null;
        target.emptyView = null;
    }
}
