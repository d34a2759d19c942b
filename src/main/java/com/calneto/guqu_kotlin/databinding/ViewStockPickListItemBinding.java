/*
 * Declares the stock pick row's to_detail view and its two variables, the StockPickModel item and
 * the ItemClickPresenter. It creates the implementation from view_stock_pick_list_item through
 * inflate or bind.
 */
package com.calneto.guqu_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calneto.guqu_kotlin.R;

/**
 * One row of the stock pick list.
 */
public abstract class ViewStockPickListItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView toDetail;

  /**
   * Read by the click handler when a click happens, not when the row is bound.
   */
  @Bindable
  protected com.calneto.guqu_kotlin.stockpick.model.data.StockPickModel mItem;

  /**
   * Receives row clicks; while it is null, clicks do nothing.
   */
  @Bindable
  protected io.dradevo.bindingadapterx.ItemClickPresenter mPresenter;

  protected ViewStockPickListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView toDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toDetail = toDetail;
  }

  /**
   * Abstract so that the implementation can flag a rebind when it stores the value.
   */
  public abstract void setItem(@Nullable com.calneto.guqu_kotlin.stockpick.model.data.StockPickModel item);

  @Nullable
  public com.calneto.guqu_kotlin.stockpick.model.data.StockPickModel getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable io.dradevo.bindingadapterx.ItemClickPresenter presenter);

  @Nullable
  public io.dradevo.bindingadapterx.ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ViewStockPickListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStockPickListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewStockPickListItemBinding>inflateInternal(inflater, R.layout.view_stock_pick_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStockPickListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStockPickListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must add the root view where it belongs.
    return ViewDataBinding.<ViewStockPickListItemBinding>inflateInternal(inflater, R.layout.view_stock_pick_list_item, null, false, component);
  }

  public static ViewStockPickListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStockPickListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from view_stock_pick_list_item; the layout id picks the
    // implementation type that is returned.
    return (ViewStockPickListItemBinding)bind(component, view, R.layout.view_stock_pick_list_item);
  }
}
