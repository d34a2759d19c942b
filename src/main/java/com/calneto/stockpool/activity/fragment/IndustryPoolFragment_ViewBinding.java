/*
 * Binds the industry pool fragment's expandable list and its pull-to-refresh wrapper from the
 * given root view, and clears both in unbind.
 */
package com.calneto.stockpool.activity.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableExpandableListView;
import com.calneto.stockpool.R;

public class IndustryPoolFragment_ViewBinding implements Unbinder {
  private IndustryPoolFragment target;

  public IndustryPoolFragment_ViewBinding(IndustryPoolFragment target, View source) {
    this.target = target;

    // Both ids must exist under source with these types, or the constructor throws.
    target.industryPoolListview = Utils.findRequiredViewAsType(source, R.id.industry_pool_listview, "field 'industryPoolListview'", PullableExpandableListView.class);
    target.industryPoolRefreshlayout = Utils.findRequiredViewAsType(source, R.id.industry_pool_refreshlayout, "field 'industryPoolRefreshlayout'", PullToRefreshLayout.class);
  }

  @Override
  public void unbind() {
    IndustryPoolFragment target = this.target;
    // unbind may run only once; the target reference is nulled first, so a repeat call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.industryPoolListview = null;
    target.industryPoolRefreshlayout = null;
  }
}
