/*
 * Looks up the detail screen's views in a given root view, stores each one in a field of the
 * activity, and clears them again in unbind. The one-argument constructor searches the activity
 * window's decor view, so it only works once the content view has been set. The two-argument form
 * takes any root. Each lookup throws if its id is absent or the view has another type, so the
 * layout must hold all eleven views. No click listeners are attached, so unbind only has fields to
 * clear.
 */
package com.calneto.stockpool.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableScrollView;
import com.calneto.stockpool.R;
import com.calneto.stockpool.activity.view.MasterCombineHistory;
import com.calneto.stockpool.activity.view.StockPoolDetailBuyView;
import com.calneto.stockpool.activity.view.StockPoolDetailDataView;
import com.calneto.stockpool.activity.view.StockPoolDetailImgTagView;
import com.calneto.stockpool.activity.view.StockPoolDetailNumericeView;

public class StockPoolDetailActivityNew_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which reads null here as meaning the bindings are already cleared.
   */
  private StockPoolDetailActivityNew target;

  public StockPoolDetailActivityNew_ViewBinding(StockPoolDetailActivityNew target) {
    this(target, target.getWindow().getDecorView());
  }

  public StockPoolDetailActivityNew_ViewBinding(StockPoolDetailActivityNew target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts it to the given class; the quoted text names
    // the field in the exception thrown when the view is missing or of another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CalneToTopBar.class);
    target.expectRateTv = Utils.findRequiredViewAsType(source, R.id.expectRateTv, "field 'expectRateTv'", TextView.class);
    target.stockInfoTv = Utils.findRequiredViewAsType(source, R.id.stockInfoTv, "field 'stockInfoTv'", TextView.class);
    target.buyInfoTv = Utils.findRequiredViewAsType(source, R.id.buyInfoTv, "field 'buyInfoTv'", TextView.class);
    target.stockPoolDetailBuyView = Utils.findRequiredViewAsType(source, R.id.stockPoolBuyView, "field 'stockPoolDetailBuyView'", StockPoolDetailBuyView.class);
    target.stockPoolDetailView = Utils.findRequiredViewAsType(source, R.id.stockPoolDetailView, "field 'stockPoolDetailView'", StockPoolDetailDataView.class);
    target.masterCombineHistory = Utils.findRequiredViewAsType(source, R.id.masterCombineHistory, "field 'masterCombineHistory'", MasterCombineHistory.class);
    target.stockPoolDetailNumView = Utils.findRequiredViewAsType(source, R.id.stockPoolDetailNumView, "field 'stockPoolDetailNumView'", StockPoolDetailNumericeView.class);
    target.stockPoolDetailImgTagView = Utils.findRequiredViewAsType(source, R.id.stockPoolDetailImgTagView, "field 'stockPoolDetailImgTagView'", StockPoolDetailImgTagView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", PullToRefreshLayout.class);
    target.pullScrollView = Utils.findRequiredViewAsType(source, R.id.pullScrollView, "field 'pullScrollView'", PullableScrollView.class);
  }

  @Override
  public void unbind() {
    StockPoolDetailActivityNew target = this.target;
    // A second unbind call throws rather than doing nothing; clearing this.target before the
    // fields is what makes this check hold.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.expectRateTv = null;
    target.stockInfoTv = null;
    target.buyInfoTv = null;
    target.stockPoolDetailBuyView = null;
    target.stockPoolDetailView = null;
    target.masterCombineHistory = null;
    target.stockPoolDetailNumView = null;
    target.stockPoolDetailImgTagView = null;
    target.refreshLayout = null;
    target.pullScrollView = null;
  }
}
