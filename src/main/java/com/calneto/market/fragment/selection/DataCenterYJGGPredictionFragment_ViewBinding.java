/*
 * Binds the list, refresh layout, header scroll, empty container and header container of a
 * DataCenterYJGGPredictionFragment from its layout, and unbind drops those references so the
 * fragment no longer holds the views.
 */
package com.calneto.market.fragment.selection;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableListView;
import com.calneto.market.R;
import com.calneto.market.view.CHScrollView1;

public class DataCenterYJGGPredictionFragment_ViewBinding implements Unbinder {
  private DataCenterYJGGPredictionFragment target;

  public DataCenterYJGGPredictionFragment_ViewBinding(DataCenterYJGGPredictionFragment target,
                                                      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field from the quoted text, if the id
    // is missing or the view is not of the requested class, so a layout mismatch surfaces at bind
    // time.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.refresh_listview, "field 'mListView'", PullableListView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", PullToRefreshLayout.class);
    target.mYJGGHeaderScroll = Utils.findRequiredViewAsType(source, R.id.data_center_yjgg_header_scroll, "field 'mYJGGHeaderScroll'", CHScrollView1.class);
    target.mEmptyContainer = Utils.findRequiredView(source, R.id.empty_container, "field 'mEmptyContainer'");
    target.mHeaderContainer = Utils.findRequiredView(source, R.id.header_container, "field 'mHeaderContainer'");
  }

  @Override
  public void unbind() {
    DataCenterYJGGPredictionFragment target = this.target;
    // This guards against a second unbind: target is nulled just below, so any later call trips
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mRefreshLayout = null;
    target.mYJGGHeaderScroll = null;
    target.mEmptyContainer = null;
    target.mHeaderContainer = null;
  }
}
