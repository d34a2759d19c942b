/*
 * Abstract binding for the view_revenue_record_cell layout that exposes a divider view and holds
 * two bindable properties: the row's RobotHistoryItemModel and an ItemClickPresenter. Setters for
 * both are abstract, so a subclass decides how a new value reaches the views, while the getters
 * return the protected fields. The static inflate and bind methods create or attach an instance;
 * forms without a component fetch DataBindingUtil's default component and delegate to the
 * deprecated forms.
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

public abstract class ViewRevenueRecordCellBinding extends ViewDataBinding {
  @NonNull
  public final View dividerV;

  @Bindable
  protected RobotHistoryItemModel mItem;

  /**
   * Holds the click presenter for the row, null until set; the getter returns whatever is stored
   * here.
   */
  @Bindable
  protected ItemClickPresenter mPresenter;

  protected ViewRevenueRecordCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerV = dividerV;
  }

  /**
   * Abstract, so storing the item and scheduling a rebind is left to the concrete subclass.
   */
  public abstract void setItem(@Nullable RobotHistoryItemModel item);

  @Nullable
  public RobotHistoryItemModel getItem() {
    return mItem;
  }

  /**
   * Abstract like setItem; the subclass decides how the presenter is stored and used.
   */
  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ViewRevenueRecordCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRevenueRecordCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ViewRevenueRecordCellBinding>inflateInternal(inflater, R.layout.view_revenue_record_cell, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRevenueRecordCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRevenueRecordCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the inflated cell comes back detached.
    return ViewDataBinding.<ViewRevenueRecordCellBinding>inflateInternal(inflater, R.layout.view_revenue_record_cell, null, false, component);
  }

  public static ViewRevenueRecordCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRevenueRecordCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding builds for the view, and the result is
    // cast to this type.
    return (ViewRevenueRecordCellBinding)bind(component, view, R.layout.view_revenue_record_cell);
  }
}
