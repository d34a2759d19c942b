/*
 * Abstract binding for a warehouse list row whose one data variable is a Warehousebean. It holds
 * the two id-bearing text views and the current item, and its static inflate and bind factories
 * all resolve against R.layout.item_warehouse_list. Subclasses implement setItem.
 */
package com.calneto.stockpool_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calneto.stockpool_kotlin.R;
import com.calneto.stockpool_kotlin.model.data.Warehousebean;

public abstract class ItemWarehouseListBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned.
   */
  @NonNull
  public final TextView reason;

  @NonNull
  public final TextView stockNameTv;

  @Bindable
  protected Warehousebean mItem;

  protected ItemWarehouseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView reason, TextView stockNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reason = reason;
    this.stockNameTv = stockNameTv;
  }

  public abstract void setItem(@Nullable Warehousebean item);

  @Nullable
  public Warehousebean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemWarehouseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWarehouseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWarehouseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for it, cast here to this type.
    return ViewDataBinding.<ItemWarehouseListBinding>inflateInternal(inflater, R.layout.item_warehouse_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemWarehouseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWarehouseListBinding>inflateInternal(inflater, R.layout.item_warehouse_list, null, false, component);
  }

  /**
   * The view must be the root of an item_warehouse_list layout. The result is cast to this type.
   */
  public static ItemWarehouseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWarehouseListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWarehouseListBinding)bind(component, view, R.layout.item_warehouse_list);
  }
}
