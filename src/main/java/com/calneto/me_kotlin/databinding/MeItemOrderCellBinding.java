/*
 * Declares the binding contract for the order list cell: five public views, the bound
 * MyOrderModel, and static factories that inflate or bind R.layout.me_item_order_cell. A subclass
 * implements setItem to store the item and schedule a rebind, and getItem returns that stored
 * value, null before the first setItem.
 */
package com.calneto.me_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calneto.me_kotlin.R;
import com.calneto.me_kotlin.model.data.MyOrderModel;

public abstract class MeItemOrderCellBinding extends ViewDataBinding {
  @NonNull
  public final TextView orderState;

  @NonNull
  public final TextView payInstructions;

  @NonNull
  public final SimpleDraweeView simpledraweeview;

  @NonNull
  public final TextView statusButton;

  @NonNull
  public final TextView timeState;

  @Bindable
  protected MyOrderModel mItem;

  /**
   * The five view arguments are cast by the subclass from its bindings array and must arrive in
   * this parameter order.
   */
  protected MeItemOrderCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView orderState, TextView payInstructions, SimpleDraweeView simpledraweeview,
      TextView statusButton, TextView timeState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderState = orderState;
    this.payInstructions = payInstructions;
    this.simpledraweeview = simpledraweeview;
    this.statusButton = statusButton;
    this.timeState = timeState;
  }

  public abstract void setItem(@Nullable MyOrderModel item);

  @Nullable
  public MyOrderModel getItem() {
    return mItem;
  }

  @NonNull
  public static MeItemOrderCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeItemOrderCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeItemOrderCellBinding>inflateInternal(inflater, R.layout.me_item_order_cell, root, attachToRoot, component);
  }

  @NonNull
  public static MeItemOrderCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeItemOrderCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the returned root is not attached to any view group.
    return ViewDataBinding.<MeItemOrderCellBinding>inflateInternal(inflater, R.layout.me_item_order_cell, null, false, component);
  }

  public static MeItemOrderCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeItemOrderCellBinding bind(@NonNull View view, @Nullable Object component) {
    return (MeItemOrderCellBinding)bind(component, view, R.layout.me_item_order_cell);
  }
}
