/*
 * Declares typed, non-null references to the 21 views of the mkt_fragment_min_5_chart layout, and
 * the static entry points that inflate or bind that layout. The inflate overloads call
 * ViewDataBinding.inflateInternal with the layout id, and the bind overloads call the library's
 * bind with the same id. The library then builds one of the concrete subclasses, which pass each
 * view into the protected constructor. Both subclasses in this package fill the fields from
 * identical slot tables.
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
public abstract class MktFragmentMin5ChartBinding extends ViewDataBinding {
  /**
   * A BarChart, filled from slot 11 of the bindings array by both subclasses.
   */
  @NonNull
  public final com.github.mikephil.charting.charts.BarChart barChart;

  @NonNull
  public final android.view.View changeLand;

  @NonNull
  public final android.widget.TextView closePrice;

  /**
   * The eight TextViews date0 to date7 take slots 14 to 21 in order, so date0 is bindings[14] and
   * date7 is bindings[21].
   */
  @NonNull
  public final android.widget.TextView date0;

  @NonNull
  public final android.widget.TextView date1;

  @NonNull
  public final android.widget.TextView date2;

  @NonNull
  public final android.widget.TextView date3;

  @NonNull
  public final android.widget.TextView date4;

  @NonNull
  public final android.widget.TextView date5;

  @NonNull
  public final android.widget.TextView date6;

  @NonNull
  public final android.widget.TextView date7;

  /**
   * A LinearLayout in this layout, filled from slot 13; the layout behind
   * MktFragmentMinChartBinding holds a RelativeLayout under the same field name, so code shared
   * between the two cannot assume one type.
   */
  @NonNull
  public final android.widget.LinearLayout fragmentMiniChartTimeLayout;

  @NonNull
  public final android.widget.TextView hight;

  @NonNull
  public final android.widget.TextView hight1;

  @NonNull
  public final android.widget.TextView hightRate;

  @NonNull
  public final android.widget.TextView hightRate1;

  /**
   * The CombinedChart from slot 10, a different chart type from barChart in slot 11.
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

  /**
   * Parameters follow field names in alphabetical order, and subclasses must pass their cast views
   * in exactly this order, because many parameters share the TextView type and a swap would still
   * compile. The _localFieldCount goes to ViewDataBinding as the number of observable fields it
   * tracks.
   */
  protected MktFragmentMin5ChartBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.github.mikephil.charting.charts.BarChart barChart
      , android.view.View changeLand
      , android.widget.TextView closePrice
      , android.widget.TextView date0
      , android.widget.TextView date1
      , android.widget.TextView date2
      , android.widget.TextView date3
      , android.widget.TextView date4
      , android.widget.TextView date5
      , android.widget.TextView date6
      , android.widget.TextView date7
      , android.widget.LinearLayout fragmentMiniChartTimeLayout
      , android.widget.TextView hight
      , android.widget.TextView hight1
      , android.widget.TextView hightRate
      , android.widget.TextView hightRate1
      , com.github.mikephil.charting.charts.CombinedChart lineChart
      , android.widget.TextView low1
      , android.widget.TextView low1Rate1
      , android.widget.TextView lowPrice
      , android.widget.TextView lowRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChart;
    this.changeLand = changeLand;
    this.closePrice = closePrice;
    this.date0 = date0;
    this.date1 = date1;
    this.date2 = date2;
    this.date3 = date3;
    this.date4 = date4;
    this.date5 = date5;
    this.date6 = date6;
    this.date7 = date7;
    this.fragmentMiniChartTimeLayout = fragmentMiniChartTimeLayout;
    this.hight = hight;
    this.hight1 = hight1;
    this.hightRate = hightRate;
    this.hightRate1 = hightRate1;
    this.lineChart = lineChart;
    this.low1 = low1;
    this.low1Rate1 = low1Rate1;
    this.lowPrice = lowPrice;
    this.lowRate = lowRate;
  }

  /**
   * Uses the library's default component; with attachToRoot true, the inflated layout is added to
   * root.
   */
  @NonNull
  public static MktFragmentMin5ChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.mkt_fragment_min_5_chart through inflateInternal, which returns the binding
   * object created for the inflated root.
   */
  @NonNull
  @Deprecated
  public static MktFragmentMin5ChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MktFragmentMin5ChartBinding>inflateInternal(inflater, R.layout.mkt_fragment_min_5_chart, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the default-component overload below.
   */
  @NonNull
  public static MktFragmentMin5ChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MktFragmentMin5ChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false means the layout's root view is not added to any ViewGroup
    // and its layout params are not resolved against a parent.
    return ViewDataBinding.<MktFragmentMin5ChartBinding>inflateInternal(inflater, R.layout.mkt_fragment_min_5_chart, null, false, component);
  }

  /**
   * Builds or looks up the binding for a view that was already inflated from this layout, using
   * the default component.
   */
  public static MktFragmentMin5ChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MktFragmentMin5ChartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library's bind returns the base ViewDataBinding type; the
    // layout id picks which binding class to build.
    return (MktFragmentMin5ChartBinding)bind(component, view, R.layout.mkt_fragment_min_5_chart);
  }
}
