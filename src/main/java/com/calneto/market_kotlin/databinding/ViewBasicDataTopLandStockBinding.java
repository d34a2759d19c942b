/*
 * Declares the eight TextView fields of the view_basic_data_top_land_stock layout, with static
 * methods that inflate that layout or bind a view already inflated from it. A subclass locates the
 * views and passes them to the constructor, which stores each one in a final field. The overloads
 * without a component pass DataBindingUtil's default component on to the deprecated overloads that
 * take one.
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
 * The stock figures of the landscape header; LandBasicDataTopStockView fills them.
 */
public abstract class ViewBasicDataTopLandStockBinding extends ViewDataBinding {
  /**
   * The fields are final and set once, so each keeps the same view for the binding's whole life.
   */
  @NonNull
  public final android.widget.TextView nameDie;

  @NonNull
  public final android.widget.TextView nameLtsz;

  @NonNull
  public final android.widget.TextView namePin;

  @NonNull
  public final android.widget.TextView nameTval;

  @NonNull
  public final android.widget.TextView valueCje;

  @NonNull
  public final android.widget.TextView valueHsl;

  @NonNull
  public final android.widget.TextView valueLtsz;

  @NonNull
  public final android.widget.TextView valueZs;

  /**
   * Parameters are in alphabetical field order, not layout order. All of them are TextViews, so a
   * swap in the subclass call still compiles and shows text in the wrong view.
   */
  protected ViewBasicDataTopLandStockBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView nameDie
      , android.widget.TextView nameLtsz
      , android.widget.TextView namePin
      , android.widget.TextView nameTval
      , android.widget.TextView valueCje
      , android.widget.TextView valueHsl
      , android.widget.TextView valueLtsz
      , android.widget.TextView valueZs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameDie = nameDie;
    this.nameLtsz = nameLtsz;
    this.namePin = namePin;
    this.nameTval = nameTval;
    this.valueCje = valueCje;
    this.valueHsl = valueHsl;
    this.valueLtsz = valueLtsz;
    this.valueZs = valueZs;
  }

  @NonNull
  public static ViewBasicDataTopLandStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root gives layout params; with attachToRoot true, the new tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBasicDataTopLandStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_basic_data_top_land_stock and returns its binding as this type.
    return ViewDataBinding.<ViewBasicDataTopLandStockBinding>inflateInternal(inflater, R.layout.view_basic_data_top_land_stock, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBasicDataTopLandStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBasicDataTopLandStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the returned root to a view
    // hierarchy itself.
    return ViewDataBinding.<ViewBasicDataTopLandStockBinding>inflateInternal(inflater, R.layout.view_basic_data_top_land_stock, null, false, component);
  }

  public static ViewBasicDataTopLandStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBasicDataTopLandStockBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast assumes that view is the root of
    // view_basic_data_top_land_stock.
    return (ViewBasicDataTopLandStockBinding)bind(component, view, R.layout.view_basic_data_top_land_stock);
  }
}
