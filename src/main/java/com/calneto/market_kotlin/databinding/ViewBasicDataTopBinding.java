/*
 * Declares the data-binding type for the view_basic_data_top layout and exposes ten of its views.
 * These are the price block with current price, change and rate, a divider, a stock layout and
 * four value text views. The inflate and bind overloads use DataBindingUtil's default component
 * unless one is passed as Object. They all route to ViewDataBinding with the view_basic_data_top
 * layout id.
 */
package com.calneto.market_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calneto.market_kotlin.R;

public abstract class ViewBasicDataTopBinding extends ViewDataBinding {
  @NonNull
  public final TextView detailChartChangePrice;

  @NonNull
  public final TextView detailChartChangeRate;

  @NonNull
  public final TextView detailChartCurrentPrice;

  @NonNull
  public final RelativeLayout priceContainer;

  @NonNull
  public final LinearLayout stockLayout;

  @NonNull
  public final View stockLine;

  @NonNull
  public final TextView valueHsl;

  @NonNull
  public final TextView valueMax;

  @NonNull
  public final TextView valueMin;

  @NonNull
  public final TextView valueOpri2;

  /**
   * Views arrive as constructor arguments in the order declared here, which a subclass must match
   * when passing its mapped views.
   */
  protected ViewBasicDataTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView detailChartChangePrice, TextView detailChartChangeRate,
      TextView detailChartCurrentPrice, RelativeLayout priceContainer, LinearLayout stockLayout,
      View stockLine, TextView valueHsl, TextView valueMax, TextView valueMin,
      TextView valueOpri2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailChartChangePrice = detailChartChangePrice;
    this.detailChartChangeRate = detailChartChangeRate;
    this.detailChartCurrentPrice = detailChartCurrentPrice;
    this.priceContainer = priceContainer;
    this.stockLayout = stockLayout;
    this.stockLine = stockLine;
    this.valueHsl = valueHsl;
    this.valueMax = valueMax;
    this.valueMin = valueMin;
    this.valueOpri2 = valueOpri2;
  }

  @NonNull
  public static ViewBasicDataTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without an explicit component, DataBindingUtil's default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ViewBasicDataTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the same fixed layout id.
    return ViewDataBinding.<ViewBasicDataTopBinding>inflateInternal(inflater, R.layout.view_basic_data_top, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBasicDataTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ViewBasicDataTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<ViewBasicDataTopBinding>inflateInternal(inflater, R.layout.view_basic_data_top, null, false, component);
  }

  @NonNull
  public static ViewBasicDataTopBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ViewBasicDataTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding mapper returning a subclass of this type for
    // view_basic_data_top.
    return (ViewBasicDataTopBinding)bind(component, view, R.layout.view_basic_data_top);
  }
}
