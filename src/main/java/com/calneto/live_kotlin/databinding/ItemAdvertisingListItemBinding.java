/*
 * Gives typed access to the two views of the item_advertising_list_item layout, the root
 * LinearLayout and a SimpleDraweeView, through final fields. The static methods either inflate the
 * layout anew or wrap an already inflated view. Both paths end in the ViewDataBinding helpers,
 * which pick the concrete class through DataBinderMapperImpl. The overloads without a component
 * pass DataBindingUtil's default one to the deprecated overloads that take it explicitly.
 */
package com.calneto.live_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calneto.live_kotlin.R;

public abstract class ItemAdvertisingListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final SimpleDraweeView simpleDraweeView;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The concrete
   * subclass passes 0, as this layout binds no variables.
   */
  protected ItemAdvertisingListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adContainer, SimpleDraweeView simpleDraweeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.simpleDraweeView = simpleDraweeView;
  }

  /**
   * Attaches the new tree to root only when attachToRoot is true. Root may be null, in which case
   * the view is returned detached.
   */
  @NonNull
  public static ItemAdvertisingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAdvertisingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAdvertisingListItemBinding>inflateInternal(inflater, R.layout.item_advertising_list_item, root, attachToRoot, component);
  }

  /**
   * Passes a null parent, so the layout's root parameters are not resolved against any container.
   */
  @NonNull
  public static ItemAdvertisingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAdvertisingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAdvertisingListItemBinding>inflateInternal(inflater, R.layout.item_advertising_list_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_advertising_list_item. Its tag has to be
   * "layout/item_advertising_list_item_0", or the mapper throws.
   */
  @NonNull
  public static ItemAdvertisingListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAdvertisingListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAdvertisingListItemBinding)bind(component, view, R.layout.item_advertising_list_item);
  }
}
