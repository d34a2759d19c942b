/*
 * Binds a RevokeFragment's refresh layout, list and empty-state view from its layout, with no
 * click handling. unbind nulls them and throws on a second call.
 */
package com.calneto.stockpool.activity.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableListView;
import com.calneto.stockpool.R;

public class RevokeFragment_ViewBinding implements Unbinder {
  private RevokeFragment target;

  public RevokeFragment_ViewBinding(RevokeFragment target, View source) {
    this.target = target;

    // Both lookups check the view's class as well as its id. mEmptyContainer is taken as a plain
    // View without that check.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh_layout, "field 'mRefreshLayout'", PullToRefreshLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.pullable_list_view, "field 'mListView'", PullableListView.class);
    target.mEmptyContainer = Utils.findRequiredView(source, R.id.empty_container, "field 'mEmptyContainer'");
  }

  @Override
  public void unbind() {
    // The field is nulled first, so a repeat call throws.
    RevokeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mListView = null;
    target.mEmptyContainer = null;
  }
}
