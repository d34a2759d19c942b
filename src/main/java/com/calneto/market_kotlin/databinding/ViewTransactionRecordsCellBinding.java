/*
 * Provides the base binding for the transaction record cell layout. It holds the divider view and
 * two bindable variables, an item model and a click presenter, with plain getters and abstract
 * setters that a subclass implements to schedule a rebind. The static factories inflate or bind
 * that layout through ViewDataBinding. Each overload without a component argument delegates to the
 * one that takes it, passing DataBindingUtil.getDefaultComponent().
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
import com.calneto.market_kotlin.model.data.RobotHistoryItemModel;

import io.dradevo.bindingadapterx.ItemClickPresenter;

public abstract class ViewTransactionRecordsCellBinding extends ViewDataBinding {
  /**
   * Supplied by the subclass constructor; in the implementation it is bindings[12], the view found
   * by its divider_v id.
   */
  @NonNull
  public final View dividerV;

  /**
   * Written only by the subclass setItem; getItem returns null until an item has been set.
   */
  @Bindable
  protected RobotHistoryItemModel mItem;

  @Bindable
  protected ItemClickPresenter mPresenter;

  /**
   * _localFieldCount is how many observable fields the subclass listens to; the implementation
   * passes 1, for the item's isShow value.
   */
  protected ViewTransactionRecordsCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerV = dividerV;
  }

  public abstract void setItem(@Nullable RobotHistoryItemModel item);

  @Nullable
  public RobotHistoryItemModel getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ViewTransactionRecordsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent is used only for layout parameters, and the caller adds
    // the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewTransactionRecordsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTransactionRecordsCellBinding>inflateInternal(inflater, R.layout.view_transaction_records_cell, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTransactionRecordsCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewTransactionRecordsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewTransactionRecordsCellBinding>inflateInternal(inflater, R.layout.view_transaction_records_cell, null, false, component);
  }

  @NonNull
  public static ViewTransactionRecordsCellBinding bind(@NonNull View view) {
    // Binds to a view already inflated from view_transaction_records_cell instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewTransactionRecordsCellBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewTransactionRecordsCellBinding)bind(component, view, R.layout.view_transaction_records_cell);
  }
}
