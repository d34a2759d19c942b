/*
 * Looks up the list view and the refresh layout inside the fragment's view by resource id, and
 * stores them in the fragment's fields. Both lookups are required, so a layout missing either id
 * makes construction throw instead of leaving a field null.
 */
package com.calneto.market.fragment.stocknew;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableListView;
import com.calneto.market.R;

public class StockNewsFragment_ViewBinding implements Unbinder {
  private StockNewsFragment target;

  public StockNewsFragment_ViewBinding(StockNewsFragment target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.pullable_list_view, "field 'mListView'", PullableListView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh_layout, "field 'mRefreshLayout'", PullToRefreshLayout.class);
  }

  @Override
  public void unbind() {
    StockNewsFragment target = this.target;
    // The first call nulls target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mRefreshLayout = null;
  }
}
