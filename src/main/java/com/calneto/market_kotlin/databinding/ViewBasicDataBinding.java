/*
 * Declares the data-binding type for the view_basic_data layout, exposing its container
 * LinearLayout. Each inflate and bind overload either supplies DataBindingUtil's default component
 * or passes one given as Object. All of them reach ViewDataBinding.inflateInternal or bind with
 * the same layout id. Which concrete subclass comes back depends on the binding mapper, not on
 * this class.
 */
package com.calneto.market_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calneto.market_kotlin.R;

public abstract class ViewBasicDataBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout basicDataContainer;

  /**
   * Subclasses pass the views they mapped; _localFieldCount is the number of observable fields the
   * subclass tracks.
   */
  protected ViewBasicDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout basicDataContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basicDataContainer = basicDataContainer;
  }

  @NonNull
  public static ViewBasicDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With no component given, DataBindingUtil's default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ViewBasicDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path creates the same layout.
    return ViewDataBinding.<ViewBasicDataBinding>inflateInternal(inflater, R.layout.view_basic_data, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBasicDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ViewBasicDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<ViewBasicDataBinding>inflateInternal(inflater, R.layout.view_basic_data, null, false, component);
  }

  @NonNull
  public static ViewBasicDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ViewBasicDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding mapper producing a subclass of this type for view_basic_data.
    return (ViewBasicDataBinding)bind(component, view, R.layout.view_basic_data);
  }
}
