/*
 * Binds the top bar, the pull-to-refresh layout and the list of a StockTradeDetailsActivity from
 * its view tree, and clears those three fields again on unbind. Lookups run in order and stop at
 * the first missing or mistyped view with IllegalStateException.
 */
package com.calneto.market.activity.stock;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableListView;
import com.calneto.market.R;
import com.calneto.market.view.StockTopBar2;

public class StockTradeDetailsActivity_ViewBinding implements Unbinder {
  private StockTradeDetailsActivity target;

  /**
   * Uses the window decor view, so the layout must be set before this runs.
   */
  public StockTradeDetailsActivity_ViewBinding(StockTradeDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StockTradeDetailsActivity_ViewBinding(StockTradeDetailsActivity target, View source) {
    this.target = target;

    target.stockTradeDetailsTopbar = Utils.findRequiredViewAsType(source, R.id.stock_trade_details_topbar, "field 'stockTradeDetailsTopbar'", StockTopBar2.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", PullToRefreshLayout.class);
    // The list is bound after the refresh layout, but nothing here links the two. Any nesting
    // comes from the layout itself.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", PullableListView.class);
  }

  @Override
  public void unbind() {
    StockTradeDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw instead of running again.
    this.target = null;

    target.stockTradeDetailsTopbar = null;
    target.refreshLayout = null;
    target.listview = null;
  }
}
