/*
 * Binds the fund-flow fragment's text views and two bar charts, and routes clicks on the notice
 * text to the fragment's onClick. The fields come in in/out/net triples named main, hot, huge,
 * large, mid and small. Only notice has a listener, so it alone is kept in view1adb for unbind to
 * detach. unbind may run once per binding: it nulls target first and throws if it is called again.
 */
package com.calneto.market.fragment.stock.stockdetail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.calneto.market.R;

public class StockFundFragment_ViewBinding implements Unbinder {
  private StockFundFragment target;

  /**
   * Holds the notice view only so unbind can remove its click listener.
   */
  private View view1adb;

  public StockFundFragment_ViewBinding(final StockFundFragment target, View source) {
    this.target = target;

    View view;
    // Fetched untyped so the same view is cast into notice and also gets the listener; a missing
    // id or a wrong class throws IllegalStateException.
    view = Utils.findRequiredView(source, R.id.notice, "field 'notice' and method 'onClick'");
    target.notice = Utils.castView(view, R.id.notice, "field 'notice'", TextView.class);
    view1adb = view;
    // A repeat click that arrives before the debouncing listener re-enables is ignored. The
    // clicked view is passed along so onClick can check which view fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Every remaining lookup is required: construction stops at the first missing id, and the
    // quoted field is named in the error.
    target.mainIn = Utils.findRequiredViewAsType(source, R.id.main_in, "field 'mainIn'", TextView.class);
    target.mainOut = Utils.findRequiredViewAsType(source, R.id.main_out, "field 'mainOut'", TextView.class);
    target.mainNet = Utils.findRequiredViewAsType(source, R.id.main_net, "field 'mainNet'", TextView.class);
    target.hotIn = Utils.findRequiredViewAsType(source, R.id.hot_in, "field 'hotIn'", TextView.class);
    target.hotOut = Utils.findRequiredViewAsType(source, R.id.hot_out, "field 'hotOut'", TextView.class);
    target.hotNet = Utils.findRequiredViewAsType(source, R.id.hot_net, "field 'hotNet'", TextView.class);
    target.hugeIn = Utils.findRequiredViewAsType(source, R.id.huge_in, "field 'hugeIn'", TextView.class);
    target.hugeOut = Utils.findRequiredViewAsType(source, R.id.huge_out, "field 'hugeOut'", TextView.class);
    target.hugeNet = Utils.findRequiredViewAsType(source, R.id.huge_net, "field 'hugeNet'", TextView.class);
    target.largeIn = Utils.findRequiredViewAsType(source, R.id.large_in, "field 'largeIn'", TextView.class);
    target.largeOut = Utils.findRequiredViewAsType(source, R.id.large_out, "field 'largeOut'", TextView.class);
    target.largeNet = Utils.findRequiredViewAsType(source, R.id.large_net, "field 'largeNet'", TextView.class);
    target.midIn = Utils.findRequiredViewAsType(source, R.id.mid_in, "field 'midIn'", TextView.class);
    target.midOut = Utils.findRequiredViewAsType(source, R.id.mid_out, "field 'midOut'", TextView.class);
    target.midNet = Utils.findRequiredViewAsType(source, R.id.mid_net, "field 'midNet'", TextView.class);
    target.smallIn = Utils.findRequiredViewAsType(source, R.id.small_in, "field 'smallIn'", TextView.class);
    target.smallOut = Utils.findRequiredViewAsType(source, R.id.small_out, "field 'smallOut'", TextView.class);
    target.smallNet = Utils.findRequiredViewAsType(source, R.id.small_net, "field 'smallNet'", TextView.class);
    // Typed to the charting library's BarChart, so a view of any other class under these ids fails
    // the cast.
    target.mainChart = Utils.findRequiredViewAsType(source, R.id.main_chart, "field 'mainChart'", BarChart.class);
    target.hotChart = Utils.findRequiredViewAsType(source, R.id.hot_chart, "field 'hotChart'", BarChart.class);
  }

  @Override
  public void unbind() {
    StockFundFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notice = null;
    target.mainIn = null;
    target.mainOut = null;
    target.mainNet = null;
    target.hotIn = null;
    target.hotOut = null;
    target.hotNet = null;
    target.hugeIn = null;
    target.hugeOut = null;
    target.hugeNet = null;
    target.largeIn = null;
    target.largeOut = null;
    target.largeNet = null;
    target.midIn = null;
    target.midOut = null;
    target.midNet = null;
    target.smallIn = null;
    target.smallOut = null;
    target.smallNet = null;
    target.mainChart = null;
    target.hotChart = null;

    // Detaching the listener releases the fragment, which the listener holds through the captured
    // target.
    view1adb.setOnClickListener(null);
    view1adb = null;
  }
}
