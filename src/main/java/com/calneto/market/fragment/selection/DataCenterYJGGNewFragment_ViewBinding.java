/*
 * Looks up five views of a DataCenterYJGGNewFragment by id in the given source view and stores
 * them in the fragment's fields, while unbind clears those fields and may run only once.
 */
package com.calneto.market.fragment.selection;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableListView;
import com.calneto.market.R;
import com.calneto.market.view.CHScrollView1;

public class DataCenterYJGGNewFragment_ViewBinding implements Unbinder {
  private DataCenterYJGGNewFragment target;

  public DataCenterYJGGNewFragment_ViewBinding(DataCenterYJGGNewFragment target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.refresh_listview, "field 'mListView'", PullableListView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", PullToRefreshLayout.class);
    target.mYJGGHeaderScroll = Utils.findRequiredViewAsType(source, R.id.data_center_yjgg_header_scroll, "field 'mYJGGHeaderScroll'", CHScrollView1.class);
    // Both containers are bound as plain View, so any view type carrying these ids is accepted
    // without a cast.
    target.mEmptyContainer = Utils.findRequiredView(source, R.id.empty_container, "field 'mEmptyContainer'");
    target.mHeaderContainer = Utils.findRequiredView(source, R.id.header_container, "field 'mHeaderContainer'");
  }

  @Override
  public void unbind() {
    DataCenterYJGGNewFragment target = this.target;
    // A null target means unbind has already run, and because this.target is cleared before the
    // fields, any repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mRefreshLayout = null;
    target.mYJGGHeaderScroll = null;
    target.mEmptyContainer = null;
    target.mHeaderContainer = null;
  }
}
