/*
 * Declares typed, non-null references to the 28 views of mkt_fragment_min_chart, together with the
 * static inflate and bind entry points for that layout. The inflate overloads hand the layout id
 * to ViewDataBinding.inflateInternal, and the bind overloads hand it to the library's bind. Either
 * path creates a subclass that casts the mapped views and passes them to the protected
 * constructor. Compared with MktFragmentMin5ChartBinding, this layout adds two ProgressBars, two
 * FrameLayouts, tab TextViews and several containers, and holds fragmentMiniChartTimeLayout as a
 * RelativeLayout instead of a LinearLayout.
 */
package com.calneto.market_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calneto.market_kotlin.R;

/**
 * The chart views of this fragment layout (portrait and landscape share the same views).
 */
public abstract class MktFragmentMinChartBinding extends ViewDataBinding {
  /**
   * attackName, attackProgress and attackValue come from slots 17, 18 and 19 in
   * MktFragmentMinChartBindingImpl, one TextView, one ProgressBar and one TextView.
   */
  @NonNull
  public final android.widget.TextView attackName;

  @NonNull
  public final android.widget.ProgressBar attackProgress;

  @NonNull
  public final android.widget.TextView attackValue;

  @NonNull
  public final com.github.mikephil.charting.charts.BarChart barChart;

  @NonNull
  public final android.view.View changeLand;

  @NonNull
  public final android.widget.TextView closePrice;

  /**
   * defenceName, defenceProgress and defenceValue use slots 20 to 22, mirroring the three attack
   * views.
   */
  @NonNull
  public final android.widget.TextView defenceName;

  @NonNull
  public final android.widget.ProgressBar defenceProgress;

  @NonNull
  public final android.widget.TextView defenceValue;

  /**
   * Two FrameLayout fields, filled from slots 27 and 28; the second matches the id
   * fragment_mini_chart_fragmentlayout_2.
   */
  @NonNull
  public final android.widget.FrameLayout fragmentMiniChartFragmentlayout;

  @NonNull
  public final android.widget.FrameLayout fragmentMiniChartFragmentlayout2;

  @NonNull
  public final android.widget.TextView fragmentMiniChartTab0;

  @NonNull
  public final android.widget.TextView fragmentMiniChartTab1;

  /**
   * Declared as RelativeLayout here, while the field with the same name in
   * MktFragmentMin5ChartBinding is a LinearLayout, so code written against one type does not
   * compile against the other.
   */
  @NonNull
  public final android.widget.RelativeLayout fragmentMiniChartTimeLayout;

  @NonNull
  public final android.widget.TextView hight;

  @NonNull
  public final android.widget.TextView hight1;

  @NonNull
  public final android.widget.TextView hightRate;

  @NonNull
  public final android.widget.TextView hightRate1;

  /**
   * layout0 and layoutChart0 are both RelativeLayouts, taken from slots 23 and 10.
   */
  @NonNull
  public final android.widget.RelativeLayout layout0;

  @NonNull
  public final android.widget.RelativeLayout layoutChart0;

  /**
   * The CombinedChart from slot 11, which sits in slot 10's container, layoutChart0, according to
   * the slot order.
   */
  @NonNull
  public final com.github.mikephil.charting.charts.CombinedChart lineChart;

  @NonNull
  public final android.widget.TextView low1;

  @NonNull
  public final android.widget.TextView low1Rate1;

  @NonNull
  public final android.widget.TextView lowPrice;

  @NonNull
  public final android.widget.TextView lowRate;

  @NonNull
  public final android.widget.LinearLayout pankouTabLayout;

  @NonNull
  public final android.widget.LinearLayout progressLayout;

  /**
   * A plain View from slot 12, mapped from the id switch_pankou.
   */
  @NonNull
  public final android.view.View switchPankou;

  /**
   * Parameters follow the fields in alphabetical order, and a subclass must match that order
   * exactly: most are TextViews, so a swapped pair would compile and bind the wrong views.
   * _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected MktFragmentMinChartBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView attackName
      , android.widget.ProgressBar attackProgress
      , android.widget.TextView attackValue
      , com.github.mikephil.charting.charts.BarChart barChart
      , android.view.View changeLand
      , android.widget.TextView closePrice
      , android.widget.TextView defenceName
      , android.widget.ProgressBar defenceProgress
      , android.widget.TextView defenceValue
      , android.widget.FrameLayout fragmentMiniChartFragmentlayout
      , android.widget.FrameLayout fragmentMiniChartFragmentlayout2
      , android.widget.TextView fragmentMiniChartTab0
      , android.widget.TextView fragmentMiniChartTab1
      , android.widget.RelativeLayout fragmentMiniChartTimeLayout
      , android.widget.TextView hight
      , android.widget.TextView hight1
      , android.widget.TextView hightRate
      , android.widget.TextView hightRate1
      , android.widget.RelativeLayout layout0
      , android.widget.RelativeLayout layoutChart0
      , com.github.mikephil.charting.charts.CombinedChart lineChart
      , android.widget.TextView low1
      , android.widget.TextView low1Rate1
      , android.widget.TextView lowPrice
      , android.widget.TextView lowRate
      , android.widget.LinearLayout pankouTabLayout
      , android.widget.LinearLayout progressLayout
      , android.view.View switchPankou) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attackName = attackName;
    this.attackProgress = attackProgress;
    this.attackValue = attackValue;
    this.barChart = barChart;
    this.changeLand = changeLand;
    this.closePrice = closePrice;
    this.defenceName = defenceName;
    this.defenceProgress = defenceProgress;
    this.defenceValue = defenceValue;
    this.fragmentMiniChartFragmentlayout = fragmentMiniChartFragmentlayout;
    this.fragmentMiniChartFragmentlayout2 = fragmentMiniChartFragmentlayout2;
    this.fragmentMiniChartTab0 = fragmentMiniChartTab0;
    this.fragmentMiniChartTab1 = fragmentMiniChartTab1;
    this.fragmentMiniChartTimeLayout = fragmentMiniChartTimeLayout;
    this.hight = hight;
    this.hight1 = hight1;
    this.hightRate = hightRate;
    this.hightRate1 = hightRate1;
    this.layout0 = layout0;
    this.layoutChart0 = layoutChart0;
    this.lineChart = lineChart;
    this.low1 = low1;
    this.low1Rate1 = low1Rate1;
    this.lowPrice = lowPrice;
    this.lowRate = lowRate;
    this.pankouTabLayout = pankouTabLayout;
    this.progressLayout = progressLayout;
    this.switchPankou = switchPankou;
  }

  /**
   * Delegates with the library's default component; attachToRoot true adds the inflated root to
   * the given parent.
   */
  @NonNull
  public static MktFragmentMinChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MktFragmentMinChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.mkt_fragment_min_chart and returns the binding created for its root view.
    return ViewDataBinding.<MktFragmentMinChartBinding>inflateInternal(inflater, R.layout.mkt_fragment_min_chart, root, attachToRoot, component);
  }

  /**
   * Delegates without a parent and with the default component.
   */
  @NonNull
  public static MktFragmentMinChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MktFragmentMinChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false means the root view is neither attached nor sized against a
    // parent's layout params.
    return ViewDataBinding.<MktFragmentMinChartBinding>inflateInternal(inflater, R.layout.mkt_fragment_min_chart, null, false, component);
  }

  /**
   * For a view already inflated from this layout; builds or returns its binding with the default
   * component.
   */
  public static MktFragmentMinChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MktFragmentMinChartBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's base-type result; the layout id selects which binding class is created.
    return (MktFragmentMinChartBinding)bind(component, view, R.layout.mkt_fragment_min_chart);
  }
}
