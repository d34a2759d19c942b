/*
 * Holds the two views of the item_home_recommend layout, a RelativeLayout root and a
 * SimpleDraweeView, plus the bindable Ad they show. Every inflate and bind overload resolves
 * R.layout.item_home_recommend through the data binding library. Callers then pass an Ad to
 * setItem, which a subclass implements to refresh the views.
 */
package com.calneto.home_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calneto.home_kotlin.R;

public abstract class ItemHomeRecommendBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout itemRootRl;

  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView menuImg;

  @Bindable
  protected com.calneto.lib_base_kotlin.model.data.HomeAdModel.Ad mItem;

  protected ItemHomeRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.RelativeLayout itemRootRl
      , com.facebook.drawee.view.SimpleDraweeView menuImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRootRl = itemRootRl;
    this.menuImg = menuImg;
  }

  /**
   * The implementation must store the item and schedule a refresh; null is accepted.
   */
  public abstract void setItem(@Nullable com.calneto.lib_base_kotlin.model.data.HomeAdModel.Ad item);

  @Nullable
  public com.calneto.lib_base_kotlin.model.data.HomeAdModel.Ad getItem() {
    return mItem;
  }

  @NonNull
  public static ItemHomeRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent stays null unless one was installed with
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends its layout params and the inflated view is not
    // added to it.
    return ViewDataBinding.<ItemHomeRecommendBinding>inflateInternal(inflater, R.layout.item_home_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params until it is added to one.
    return ViewDataBinding.<ItemHomeRecommendBinding>inflateInternal(inflater, R.layout.item_home_recommend, null, false, component);
  }

  public static ItemHomeRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_home_recommend layout.
    return (ItemHomeRecommendBinding)bind(component, view, R.layout.item_home_recommend);
  }
}
