/*
 * Binds the minute-chart fragment's charts, labels, layouts and progress bars from an inflated
 * layout onto its fields, and sends clicks on four of those views to the fragment's onClick. The
 * constructor looks up each required id under source and casts the view where the field needs a
 * type. It keeps the four clickable views in private fields so that unbind can detach their
 * listeners later. unbind must run after the constructor and only once: it nulls target first, so
 * a second call throws, and then clears every bound field and each stored listener.
 */
package com.calneto.market.fragment.stock.stockdetail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.calneto.market.R;

public class MinChartFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the bindings; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private MinChartFragment target;

  /**
   * Kept only so unbind can remove this view's click listener; the other three View fields below
   * have the same role.
   */
  private View view18f4;

  private View view18f5;

  private View view1cae;

  private View view190b;

  public MinChartFragment_ViewBinding(final MinChartFragment target, View source) {
    this.target = target;

    // Reused for each view that is both a field and a click source, because the listener needs the
    // untyped View while the field needs a cast.
    View view;
    // Each lookup throws IllegalStateException if the id is not under source or the view is of
    // another class; the quoted text names the field in that error. The fields are assigned
    // directly from this class, so they cannot be private.
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.fragment_mini_chart_0, "field 'lineChart'", CombinedChart.class);
    target.barChart = Utils.findRequiredViewAsType(source, R.id.fragment_mini_chart_1, "field 'barChart'", BarChart.class);
    // Looked up untyped first, so the same view can be cast into the field and also receive the
    // listener.
    view = Utils.findRequiredView(source, R.id.fragment_mini_chart_tab0, "field 'fragmentMiniChartTab0' and method 'onClick'");
    target.fragmentMiniChartTab0 = Utils.castView(view, R.id.fragment_mini_chart_tab0, "field 'fragmentMiniChartTab0'", TextView.class);
    view18f4 = view;
    // The debouncing listener drops a click that lands before it re-enables itself, so a double
    // tap calls onClick once. Both tabs and the two views below share one onClick, which must tell
    // them apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_mini_chart_tab1, "field 'fragmentMiniChartTab1' and method 'onClick'");
    target.fragmentMiniChartTab1 = Utils.castView(view, R.id.fragment_mini_chart_tab1, "field 'fragmentMiniChartTab1'", TextView.class);
    view18f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.hight = Utils.findRequiredViewAsType(source, R.id.hight, "field 'hight'", TextView.class);
    target.lowPrice = Utils.findRequiredViewAsType(source, R.id.low, "field 'lowPrice'", TextView.class);
    target.hightRate = Utils.findRequiredViewAsType(source, R.id.hight_rate, "field 'hightRate'", TextView.class);
    target.lowRate = Utils.findRequiredViewAsType(source, R.id.low_rate, "field 'lowRate'", TextView.class);
    target.fragmentMiniChartFragmentlayout = Utils.findRequiredViewAsType(source, R.id.fragment_mini_chart_fragmentlayout, "field 'fragmentMiniChartFragmentlayout'", FrameLayout.class);
    target.closePrice = Utils.findRequiredViewAsType(source, R.id.close, "field 'closePrice'", TextView.class);
    target.layout0 = Utils.findRequiredViewAsType(source, R.id.layout0, "field 'layout0'", RelativeLayout.class);
    target.hight1 = Utils.findRequiredViewAsType(source, R.id.hight1, "field 'hight1'", TextView.class);
    target.low1 = Utils.findRequiredViewAsType(source, R.id.low1, "field 'low1'", TextView.class);
    target.hightRate1 = Utils.findRequiredViewAsType(source, R.id.hight_rate1, "field 'hightRate1'", TextView.class);
    target.low1Rate1 = Utils.findRequiredViewAsType(source, R.id.low1_rate1, "field 'low1Rate1'", TextView.class);
    // Bound as a plain View with no cast, so any widget class under this id is accepted.
    view = Utils.findRequiredView(source, R.id.switch_pankou, "field 'switchPankou' and method 'onClick'");
    target.switchPankou = view;
    view1cae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.attackProgress = Utils.findRequiredViewAsType(source, R.id.attack_progress, "field 'attackProgress'", ProgressBar.class);
    target.attackValue = Utils.findRequiredViewAsType(source, R.id.attack_value, "field 'attackValue'", TextView.class);
    target.defenceProgress = Utils.findRequiredViewAsType(source, R.id.defence_progress, "field 'defenceProgress'", ProgressBar.class);
    target.defenceValue = Utils.findRequiredViewAsType(source, R.id.defence_value, "field 'defenceValue'", TextView.class);
    target.pankouTabLayout = Utils.findRequiredViewAsType(source, R.id.pankou_tab_layout, "field 'pankouTabLayout'", LinearLayout.class);
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'progressLayout'", LinearLayout.class);
    target.fragmentMiniChartFragmentlayout2 = Utils.findRequiredViewAsType(source, R.id.fragment_mini_chart_fragmentlayout_2, "field 'fragmentMiniChartFragmentlayout2'", FrameLayout.class);
    // The field name changeLand differs from the id go_land; both names appear in the error text
    // if the view is missing.
    view = Utils.findRequiredView(source, R.id.go_land, "field 'changeLand' and method 'onClick'");
    target.changeLand = view;
    view190b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MinChartFragment target = this.target;
    // Copying target to a local and nulling the field before clearing makes a second unbind fail
    // fast instead of touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineChart = null;
    target.barChart = null;
    target.fragmentMiniChartTab0 = null;
    target.fragmentMiniChartTab1 = null;
    target.hight = null;
    target.lowPrice = null;
    target.hightRate = null;
    target.lowRate = null;
    target.fragmentMiniChartFragmentlayout = null;
    target.closePrice = null;
    target.layout0 = null;
    target.hight1 = null;
    target.low1 = null;
    target.hightRate1 = null;
    target.low1Rate1 = null;
    target.switchPankou = null;
    target.attackProgress = null;
    target.attackValue = null;
    target.defenceProgress = null;
    target.defenceValue = null;
    target.pankouTabLayout = null;
    target.progressLayout = null;
    target.fragmentMiniChartFragmentlayout2 = null;
    target.changeLand = null;

    // Removing each listener drops the anonymous listener, which holds the fragment through the
    // captured target, so these views no longer keep the fragment reachable.
    view18f4.setOnClickListener(null);
    view18f4 = null;
    view18f5.setOnClickListener(null);
    view18f5 = null;
    view1cae.setOnClickListener(null);
    view1cae = null;
    view190b.setOnClickListener(null);
    view190b = null;
  }
}
