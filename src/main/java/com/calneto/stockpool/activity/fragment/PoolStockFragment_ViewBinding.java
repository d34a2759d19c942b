/*
 * Binds a PoolStockFragment to its layout. The constructor fills the fragment's list, button and
 * summary text fields from the source view, and routes debounced clicks on the buy-other-stock
 * button to buyOtherStock. unbind clears those fields and detaches the single listener, and it may
 * run only once.
 */
package com.calneto.stockpool.activity.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calneto.stockpool.R;

public class PoolStockFragment_ViewBinding implements Unbinder {
  private PoolStockFragment target;

  /**
   * The only view given a listener. It is kept so unbind can remove that listener.
   */
  private View view2131165364;

  /**
   * Each lookup throws if its id is absent from source or the view has another class. The listener
   * uses the final target parameter, so clearing the target field alone does not stop it.
   */
  public PoolStockFragment_ViewBinding(final PoolStockFragment target, View source) {
    this.target = target;

    View view;
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", ListView.class);
    // The view is found as a View and then cast to Button, because the same object is also stored
    // for unbind.
    view = Utils.findRequiredView(source, R.id.buy_other_stock, "field 'mBuyOtherStock' and method 'buyOtherStock'");
    target.mBuyOtherStock = Utils.castView(view, R.id.buy_other_stock, "field 'mBuyOtherStock'", Button.class);
    view2131165364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyOtherStock(p0);
      }
    });
    // The summary text fields are display-only, and none of them gets a listener.
    target.mAssetsSum = Utils.findRequiredViewAsType(source, R.id.assets_sum, "field 'mAssetsSum'", TextView.class);
    target.mMarketValue = Utils.findRequiredViewAsType(source, R.id.market_value, "field 'mMarketValue'", TextView.class);
    target.mTotalGainsLosses = Utils.findRequiredViewAsType(source, R.id.total_gains_losses, "field 'mTotalGainsLosses'", TextView.class);
    target.mAvailableBalance = Utils.findRequiredViewAsType(source, R.id.available_balance, "field 'mAvailableBalance'", TextView.class);
    target.mPositionRatio = Utils.findRequiredViewAsType(source, R.id.position_ratio, "field 'mPositionRatio'", TextView.class);
    target.mDayGainsLosses = Utils.findRequiredViewAsType(source, R.id.day_gains_losses, "field 'mDayGainsLosses'", TextView.class);
    target.mPanKouToastText = Utils.findRequiredViewAsType(source, R.id.pan_kou_toast_text, "field 'mPanKouToastText'", TextView.class);
    target.mEmptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'mEmptyText'", TextView.class);
  }

  @Override
  public void unbind() {
    // The field is nulled before clearing, so a repeated unbind throws rather than running again.
    PoolStockFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mBuyOtherStock = null;
    target.mAssetsSum = null;
    target.mMarketValue = null;
    target.mTotalGainsLosses = null;
    target.mAvailableBalance = null;
    target.mPositionRatio = null;
    target.mDayGainsLosses = null;
    target.mPanKouToastText = null;
    target.mEmptyText = null;

    // Removing the listener breaks the reference path from the button back to the fragment.
    view2131165364.setOnClickListener(null);
    view2131165364 = null;
  }
}
