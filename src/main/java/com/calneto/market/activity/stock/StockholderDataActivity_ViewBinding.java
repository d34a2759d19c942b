/*
 * Assigns eighteen views of a StockholderDataActivity: a top bar, a ViewPager, a CombinedChart,
 * three RecyclerViews, two LinearLayout containers, six graph TextViews and four more TextView or
 * LinearLayout views. Every view is required, so the layout must contain all eighteen ids with the
 * declared types. Otherwise the constructor throws IllegalStateException at the first one that
 * fails, and the fields bound before it stay set. No listeners are attached. unbind clears the
 * same eighteen fields in the same order and throws if called a second time.
 */
package com.calneto.market.activity.stock;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.CombinedChart;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.market.R;

public class StockholderDataActivity_ViewBinding implements Unbinder {
  private StockholderDataActivity target;

  /**
   * Searches the window decor view, so the activity's layout must already be set when this runs.
   */
  public StockholderDataActivity_ViewBinding(StockholderDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StockholderDataActivity_ViewBinding(StockholderDataActivity target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", CalneToTopBar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // CombinedChart comes from the charting library imported above. This binding only assigns it
    // and does not configure it.
    target.combineChart = Utils.findRequiredViewAsType(source, R.id.combineChart, "field 'combineChart'", CombinedChart.class);
    // recyclerView1 is bound with no container field beside it. recyclerView2 and recyclerView3
    // are each paired with recycleContainLin2 and recycleContainLin3.
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    target.recycleContainLin2 = Utils.findRequiredViewAsType(source, R.id.recycleContainLin2, "field 'recycleContainLin2'", LinearLayout.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.recycleContainLin3 = Utils.findRequiredViewAsType(source, R.id.recycleContainLin3, "field 'recycleContainLin3'", LinearLayout.class);
    target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recyclerView3, "field 'recyclerView3'", RecyclerView.class);
    // Graph labels are bound from 3 down to 1 on each side. The order only changes which missing
    // id is reported first.
    target.graphLeft3 = Utils.findRequiredViewAsType(source, R.id.graphLeft3, "field 'graphLeft3'", TextView.class);
    target.graphLeft2 = Utils.findRequiredViewAsType(source, R.id.graphLeft2, "field 'graphLeft2'", TextView.class);
    target.graphLeft1 = Utils.findRequiredViewAsType(source, R.id.graphLeft1, "field 'graphLeft1'", TextView.class);
    target.graphRight3 = Utils.findRequiredViewAsType(source, R.id.graphRight3, "field 'graphRight3'", TextView.class);
    target.graphRight2 = Utils.findRequiredViewAsType(source, R.id.graphRight2, "field 'graphRight2'", TextView.class);
    target.graphRight1 = Utils.findRequiredViewAsType(source, R.id.graphRight1, "field 'graphRight1'", TextView.class);
    // The four views from here on use ids spelled exactly like their fields, as every lookup in
    // this class does.
    target.chartEmpty = Utils.findRequiredViewAsType(source, R.id.chartEmpty, "field 'chartEmpty'", TextView.class);
    target.viewPagerEmpty = Utils.findRequiredViewAsType(source, R.id.viewPagerEmpty, "field 'viewPagerEmpty'", TextView.class);
    target.ltgdEmptyView = Utils.findRequiredViewAsType(source, R.id.ltgdEmptyView, "field 'ltgdEmptyView'", LinearLayout.class);
    target.gdEmptyView = Utils.findRequiredViewAsType(source, R.id.gdEmptyView, "field 'gdEmptyView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StockholderDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind throws instead of clearing again.
    this.target = null;

    target.topBar = null;
    target.viewPager = null;
    target.combineChart = null;
    target.recyclerView1 = null;
    target.recycleContainLin2 = null;
    target.recyclerView2 = null;
    target.recycleContainLin3 = null;
    target.recyclerView3 = null;
    target.graphLeft3 = null;
    target.graphLeft2 = null;
    target.graphLeft1 = null;
    target.graphRight3 = null;
    target.graphRight2 = null;
    target.graphRight1 = null;
    target.chartEmpty = null;
    target.viewPagerEmpty = null;
    target.ltgdEmptyView = null;
    target.gdEmptyView = null;
  }
}
