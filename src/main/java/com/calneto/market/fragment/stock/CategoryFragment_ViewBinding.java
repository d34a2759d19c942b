/*
 * Wires a CategoryFragment to its layout. The constructor looks up a pullable recycler list, its
 * pull-to-refresh container and an empty-state layout in the inflated view, and stores them on the
 * fragment's fields. unbind clears those fields again. The constructor needs the layout to exist
 * already, and unbind may run only once.
 */
package com.calneto.market.fragment.stock;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calneto.lib_base.widget.emptylayout.EmptyLayout;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView;
import com.calneto.market.R;

public class CategoryFragment_ViewBinding implements Unbinder {
  private CategoryFragment target;

  public CategoryFragment_ViewBinding(CategoryFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", PullableRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout_category, "field 'refreshLayout'", PullToRefreshLayout.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
  }

  @Override
  public void unbind() {
    CategoryFragment target = this.target;
    // A second unbind finds target already null and fails here, rather than silently clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.mEmptyLayout = null;
  }
}
