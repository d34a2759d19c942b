/*
 * Declares the data-binding type for the view_basic_data_top_land layout and exposes thirteen of
 * its views. These are the basic-data container, the current-price block, the name and code texts,
 * a text view named changeOrentation, and four value text views. The inflate and bind overloads
 * default to DataBindingUtil's component unless one is passed as Object. They all route to
 * ViewDataBinding with the view_basic_data_top_land layout id, and a subclass supplies the views
 * through the protected constructor.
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

public abstract class ViewBasicDataTopLandBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout basicDataContainer;

  @NonNull
  public final TextView changeOrentation;

  @NonNull
  public final RelativeLayout currentPriceContainer;

  @NonNull
  public final TextView detailChartChangePrice;

  @NonNull
  public final TextView detailChartCurrentPrice;

  @NonNull
  public final RelativeLayout detailChartLayout0;

  @NonNull
  public final RelativeLayout layoutName;

  @NonNull
  public final TextView stockCode;

  @NonNull
  public final TextView stockName;

  @NonNull
  public final TextView valueJrkpj;

  @NonNull
  public final TextView valueMax;

  @NonNull
  public final TextView valueMin;

  @NonNull
  public final TextView valueZsz;

  /**
   * A subclass must pass the thirteen views in exactly this parameter order; each is stored
   * unchanged in the matching field.
   */
  protected ViewBasicDataTopLandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout basicDataContainer, TextView changeOrentation,
      RelativeLayout currentPriceContainer, TextView detailChartChangePrice,
      TextView detailChartCurrentPrice, RelativeLayout detailChartLayout0,
      RelativeLayout layoutName, TextView stockCode, TextView stockName, TextView valueJrkpj,
      TextView valueMax, TextView valueMin, TextView valueZsz) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basicDataContainer = basicDataContainer;
    this.changeOrentation = changeOrentation;
    this.currentPriceContainer = currentPriceContainer;
    this.detailChartChangePrice = detailChartChangePrice;
    this.detailChartCurrentPrice = detailChartCurrentPrice;
    this.detailChartLayout0 = detailChartLayout0;
    this.layoutName = layoutName;
    this.stockCode = stockCode;
    this.stockName = stockName;
    this.valueJrkpj = valueJrkpj;
    this.valueMax = valueMax;
    this.valueMin = valueMin;
    this.valueZsz = valueZsz;
  }

  @NonNull
  public static ViewBasicDataTopLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without an explicit component, DataBindingUtil's default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ViewBasicDataTopLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the same fixed layout id.
    return ViewDataBinding.<ViewBasicDataTopLandBinding>inflateInternal(inflater, R.layout.view_basic_data_top_land, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBasicDataTopLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ViewBasicDataTopLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<ViewBasicDataTopLandBinding>inflateInternal(inflater, R.layout.view_basic_data_top_land, null, false, component);
  }

  @NonNull
  public static ViewBasicDataTopLandBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ViewBasicDataTopLandBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding mapper returning a subclass of this type for
    // view_basic_data_top_land.
    return (ViewBasicDataTopLandBinding)bind(component, view, R.layout.view_basic_data_top_land);
  }
}
