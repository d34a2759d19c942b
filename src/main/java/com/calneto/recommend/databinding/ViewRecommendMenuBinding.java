/*
 * Declares the binding for a menu layout holding one RecyclerView and a single bindable MenuModel.
 * setItem is abstract, so a concrete subclass pushes the model's list into the RecyclerView, while
 * getItem returns the stored field. The inflate and bind overloads all target the menu layout
 * resource and use the default binding component unless one is given.
 */
package com.calneto.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calneto.recommend.R;
import com.calneto.recommend.model.data.MenuModel;

public abstract class ViewRecommendMenuBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView menuRecycleView;

  /**
   * Written by the subclass's setItem, which also marks it dirty and schedules a rebind.
   */
  @Bindable
  protected MenuModel mItem;

  /**
   * _localFieldCount is how many observables the subclass watches.
   */
  protected ViewRecommendMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView menuRecycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuRecycleView = menuRecycleView;
  }

  public abstract void setItem(@Nullable MenuModel item);

  @Nullable
  public MenuModel getItem() {
    return mItem;
  }

  @NonNull
  public static ViewRecommendMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRecommendMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight through; with a null root the view comes back unattached.
    return ViewDataBinding.<ViewRecommendMenuBinding>inflateInternal(inflater, R.layout.view_recommend_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRecommendMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRecommendMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no layout params from a parent are applied.
    return ViewDataBinding.<ViewRecommendMenuBinding>inflateInternal(inflater, R.layout.view_recommend_menu, null, false, component);
  }

  public static ViewRecommendMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRecommendMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_recommend_menu.
    return (ViewRecommendMenuBinding)bind(component, view, R.layout.view_recommend_menu);
  }
}
