/*
 * Binds an AlarmListFragment's pull-to-refresh layout, its list view and an empty-state label to
 * views in the given root, with no click handling, and nulls the three fields on unbind.
 */
package com.calneto.market.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableListView;
import com.calneto.market.R;

public class AlarmListFragment_ViewBinding implements Unbinder {
  private AlarmListFragment target;

  /**
   * A lookup that finds no view with the id, or one of another class, throws, so the root must
   * contain all three.
   */
  public AlarmListFragment_ViewBinding(AlarmListFragment target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", PullableListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", PullToRefreshLayout.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", TextView.class);
  }

  @Override
  public void unbind() {
    AlarmListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target makes a second unbind throw.
    this.target = null;

    target.listview = null;
    target.refreshLayout = null;
    target.empty = null;
  }
}
