/*
 * Abstract binding for one trade row. It exposes the divider view found by id and holds the
 * RobotHistoryItemModel being shown, plus the ItemClickPresenter that receives row clicks. It
 * provides static inflate and bind methods for R.layout.view_transaction_detail_cell. Both setters
 * are left to the concrete binding, which marks its dirty flags and schedules a rebind; the
 * getters only read the stored values.
 */
package com.calneto.market_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calneto.market_kotlin.R;

/**
 * One trade in the robot trade list.
 */
public abstract class ViewTransactionDetailCellBinding extends ViewDataBinding {
  /**
   * The only view exposed to callers; the row's other views are private to the concrete binding.
   */
  @NonNull
  public final android.view.View dividerV;

  @Bindable
  protected com.calneto.market_kotlin.model.data.RobotHistoryItemModel mItem;

  /**
   * Read by the concrete binding when a click happens, so whichever presenter was set last
   * receives the click.
   */
  @Bindable
  protected io.dradevo.bindingadapterx.ItemClickPresenter mPresenter;

  protected ViewTransactionDetailCellBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View dividerV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerV = dividerV;
  }

  /**
   * The concrete binding observes the item's isShow ObservableBoolean, so toggling it re-masks the
   * stock name and code without setting the item again.
   */
  public abstract void setItem(@Nullable com.calneto.market_kotlin.model.data.RobotHistoryItemModel item);

  @Nullable
  public com.calneto.market_kotlin.model.data.RobotHistoryItemModel getItem() {
    return mItem;
  }

  /**
   * Null is allowed; a click with no presenter does nothing.
   */
  public abstract void setPresenter(@Nullable io.dradevo.bindingadapterx.ItemClickPresenter presenter);

  @Nullable
  public io.dradevo.bindingadapterx.ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ViewTransactionDetailCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTransactionDetailCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTransactionDetailCellBinding>inflateInternal(inflater, R.layout.view_transaction_detail_cell, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTransactionDetailCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTransactionDetailCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewTransactionDetailCellBinding>inflateInternal(inflater, R.layout.view_transaction_detail_cell, null, false, component);
  }

  public static ViewTransactionDetailCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTransactionDetailCellBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTransactionDetailCellBinding)bind(component, view, R.layout.view_transaction_detail_cell);
  }
}
