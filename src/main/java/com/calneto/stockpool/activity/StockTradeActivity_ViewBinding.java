/*
 * Binds the trade screen's toolbar, tab strip and pager into the activity, and routes clicks on
 * one more view to the activity's tradeQuestionClick method. That click view is kept only in this
 * object, so unbind can detach its listener.
 */
package com.calneto.stockpool.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_core.widget.slidingtab.SlidingTabLayout;
import com.calneto.stockpool.R;

public class StockTradeActivity_ViewBinding implements Unbinder {
  private StockTradeActivity target;

  /**
   * Holds the question view only so unbind can remove its listener; the activity gets no field for
   * it.
   */
  private View view2131624574;

  public StockTradeActivity_ViewBinding(StockTradeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StockTradeActivity_ViewBinding(final StockTradeActivity target, View source) {
    this.target = target;

    View view;
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", CalneToTopBar.class);
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.trade_question, "method 'tradeQuestionClick'");
    view2131624574 = view;
    // The debouncing listener drops rapid repeat clicks, so one tap calls tradeQuestionClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tradeQuestionClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StockTradeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mTabs = null;
    target.mViewPager = null;

    // Removing the listener ends the anonymous class's hold on the activity.
    view2131624574.setOnClickListener(null);
    view2131624574 = null;
  }
}
