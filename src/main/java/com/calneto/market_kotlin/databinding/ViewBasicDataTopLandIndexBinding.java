/*
 * Holds the four TextView fields of the view_basic_data_top_land_index layout, with static methods
 * that inflate that layout or bind a view already inflated from it. A concrete subclass finds the
 * views and passes them to the constructor in valuePps, valueSzs, valueXds, valueZs order. After
 * that the fields never change. The overloads without a component pass DataBindingUtil's default
 * component on to the deprecated overloads that take one.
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
 * The index figures of the landscape header; LandBasicDataTopIndexView fills them.
 */
public abstract class ViewBasicDataTopLandIndexBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView valuePps;

  @NonNull
  public final android.widget.TextView valueSzs;

  @NonNull
  public final android.widget.TextView valueXds;

  @NonNull
  public final android.widget.TextView valueZs;

  /**
   * All four parameters are TextViews, so a subclass that passes them in the wrong order still
   * compiles and fills the wrong field.
   */
  protected ViewBasicDataTopLandIndexBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView valuePps
      , android.widget.TextView valueSzs
      , android.widget.TextView valueXds
      , android.widget.TextView valueZs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.valuePps = valuePps;
    this.valueSzs = valueSzs;
    this.valueXds = valueXds;
    this.valueZs = valueZs;
  }

  @NonNull
  public static ViewBasicDataTopLandIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component; root only supplies layout params unless
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBasicDataTopLandIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding the framework built for it, typed by the
    // explicit type argument.
    return ViewDataBinding.<ViewBasicDataTopLandIndexBinding>inflateInternal(inflater, R.layout.view_basic_data_top_land_index, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBasicDataTopLandIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBasicDataTopLandIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the returned tree is detached and has no parent layout params.
    return ViewDataBinding.<ViewBasicDataTopLandIndexBinding>inflateInternal(inflater, R.layout.view_basic_data_top_land_index, null, false, component);
  }

  public static ViewBasicDataTopLandIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBasicDataTopLandIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from view_basic_data_top_land_index; the layout id
    // tells the framework which binding to make.
    return (ViewBasicDataTopLandIndexBinding)bind(component, view, R.layout.view_basic_data_top_land_index);
  }
}
