/*
 * Holds typed references to the views of the mkt_fragment_kline_chart layout. The layout declares
 * no bindable variables, so the class only stores views and offers factories. It includes two
 * MPAndroidChart CombinedChart instances, a set of indicator TextViews, MA and quota value rows,
 * buttons and container layouts. A subclass fills every final field once through the protected
 * constructor. The static inflate and bind methods create or look up that subclass for this
 * layout, using DataBindingUtil's default component when none is given.
 */
package com.calneto.market_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.CombinedChart;
import com.calneto.market_kotlin.R;

public abstract class MktFragmentKlineChartBinding extends ViewDataBinding {
  @NonNull
  public final Button aiBuy;

  @NonNull
  public final Button aiTry;

  /**
   * The TextViews named button... are exposed as fields only; any click handling is attached from
   * outside this class.
   */
  @NonNull
  public final TextView buttonBoll;

  @NonNull
  public final TextView buttonCci;

  @NonNull
  public final TextView buttonCdtd;

  @NonNull
  public final TextView buttonDkjx;

  @NonNull
  public final TextView buttonKdj;

  @NonNull
  public final TextView buttonMacd;

  @NonNull
  public final TextView buttonMo;

  @NonNull
  public final TextView buttonMtm;

  @NonNull
  public final TextView buttonObv;

  @NonNull
  public final TextView buttonSgdqs;

  @NonNull
  public final TextView buttonTrix;

  @NonNull
  public final View changeLand;

  /**
   * CombinedChart can draw several data types, such as candles, lines and bars, on the same axes;
   * chart0 and chart1 are two separate instances.
   */
  @NonNull
  public final CombinedChart chart0;

  @NonNull
  public final CombinedChart chart1;

  @NonNull
  public final TextView chuquan;

  @NonNull
  public final TextView date0;

  @NonNull
  public final TextView date1;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView fqButton;

  @NonNull
  public final LinearLayout fragmentMaLayout;

  @NonNull
  public final LinearLayout fragmentQuotaLayout;

  @NonNull
  public final RelativeLayout fragmentTimeLayout;

  @NonNull
  public final TextView fuquan;

  @NonNull
  public final RelativeLayout layoutNotBuy;

  @NonNull
  public final TextView maName;

  /**
   * maValue0 to maValue4 are five parallel TextViews, so code filling them by index must stay
   * within 0 to 4.
   */
  @NonNull
  public final TextView maValue0;

  @NonNull
  public final TextView maValue1;

  @NonNull
  public final TextView maValue2;

  @NonNull
  public final TextView maValue3;

  @NonNull
  public final TextView maValue4;

  @NonNull
  public final View moveLeft;

  @NonNull
  public final View moveRight;

  @NonNull
  public final TextView quotaName;

  /**
   * quotaValue0 to quotaValue3 are four TextViews, one fewer than the maValue row.
   */
  @NonNull
  public final TextView quotaValue0;

  @NonNull
  public final TextView quotaValue1;

  @NonNull
  public final TextView quotaValue2;

  @NonNull
  public final TextView quotaValue3;

  @NonNull
  public final TextView setMa;

  @NonNull
  public final View zoomIn;

  @NonNull
  public final View zoomOut;

  /**
   * Parameters follow the field order, and the subclass must pass views in exactly this order.
   * Many share the TextView type, so swapping two arguments still compiles but wires the wrong
   * view to a field.
   */
  protected MktFragmentKlineChartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button aiBuy, Button aiTry, TextView buttonBoll, TextView buttonCci,
      TextView buttonCdtd, TextView buttonDkjx, TextView buttonKdj, TextView buttonMacd,
      TextView buttonMo, TextView buttonMtm, TextView buttonObv, TextView buttonSgdqs,
      TextView buttonTrix, View changeLand, CombinedChart chart0, CombinedChart chart1,
      TextView chuquan, TextView date0, TextView date1, View divider, TextView fqButton,
      LinearLayout fragmentMaLayout, LinearLayout fragmentQuotaLayout,
      RelativeLayout fragmentTimeLayout, TextView fuquan, RelativeLayout layoutNotBuy,
      TextView maName, TextView maValue0, TextView maValue1, TextView maValue2, TextView maValue3,
      TextView maValue4, View moveLeft, View moveRight, TextView quotaName, TextView quotaValue0,
      TextView quotaValue1, TextView quotaValue2, TextView quotaValue3, TextView setMa, View zoomIn,
      View zoomOut) {
    // _localFieldCount is how many observable fields the base class may register; it is forwarded
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.aiBuy = aiBuy;
    this.aiTry = aiTry;
    this.buttonBoll = buttonBoll;
    this.buttonCci = buttonCci;
    this.buttonCdtd = buttonCdtd;
    this.buttonDkjx = buttonDkjx;
    this.buttonKdj = buttonKdj;
    this.buttonMacd = buttonMacd;
    this.buttonMo = buttonMo;
    this.buttonMtm = buttonMtm;
    this.buttonObv = buttonObv;
    this.buttonSgdqs = buttonSgdqs;
    this.buttonTrix = buttonTrix;
    this.changeLand = changeLand;
    this.chart0 = chart0;
    this.chart1 = chart1;
    this.chuquan = chuquan;
    this.date0 = date0;
    this.date1 = date1;
    this.divider = divider;
    this.fqButton = fqButton;
    this.fragmentMaLayout = fragmentMaLayout;
    this.fragmentQuotaLayout = fragmentQuotaLayout;
    this.fragmentTimeLayout = fragmentTimeLayout;
    this.fuquan = fuquan;
    this.layoutNotBuy = layoutNotBuy;
    this.maName = maName;
    this.maValue0 = maValue0;
    this.maValue1 = maValue1;
    this.maValue2 = maValue2;
    this.maValue3 = maValue3;
    this.maValue4 = maValue4;
    this.moveLeft = moveLeft;
    this.moveRight = moveRight;
    this.quotaName = quotaName;
    this.quotaValue0 = quotaValue0;
    this.quotaValue1 = quotaValue1;
    this.quotaValue2 = quotaValue2;
    this.quotaValue3 = quotaValue3;
    this.setMa = setMa;
    this.zoomIn = zoomIn;
    this.zoomOut = zoomOut;
  }

  @NonNull
  public static MktFragmentKlineChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MktFragmentKlineChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties the returned binding to mkt_fragment_kline_chart; the generic type sets
    // the return type.
    return ViewDataBinding.<MktFragmentKlineChartBinding>inflateInternal(inflater, R.layout.mkt_fragment_kline_chart, root, attachToRoot, component);
  }

  @NonNull
  public static MktFragmentKlineChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MktFragmentKlineChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout parameters the XML root declares for a parent are not applied.
    return ViewDataBinding.<MktFragmentKlineChartBinding>inflateInternal(inflater, R.layout.mkt_fragment_kline_chart, null, false, component);
  }

  public static MktFragmentKlineChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MktFragmentKlineChartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a mkt_fragment_kline_chart layout.
    return (MktFragmentKlineChartBinding)bind(component, view, R.layout.mkt_fragment_kline_chart);
  }
}
