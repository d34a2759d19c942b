/*
 * Declares the bindable ItemClickPresenter and ReportReason.Bean of the item_reportreason_list
 * layout, and creates bindings for it. The inflate and bind factories delegate to ViewDataBinding
 * with R.layout.item_reportreason_list. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). A subclass implements both setters and fills the two
 * protected fields that the getters return.
 */
package com.calneto.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calneto.common.R;
import com.calneto.common.model.data.ReportReason;

import io.dradevo.bindingadapterx.ItemClickPresenter;

public abstract class ItemReportreasonListBinding extends ViewDataBinding {
  @Bindable
  protected ItemClickPresenter mPresenter;

  @Bindable
  protected ReportReason.Bean mItem;

  /**
   * The layout exposes no view fields. The subclass holds its views privately.
   */
  protected ItemReportreasonListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setItem(@Nullable ReportReason.Bean item);

  @Nullable
  public ReportReason.Bean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemReportreasonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportreasonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReportreasonListBinding>inflateInternal(inflater, R.layout.item_reportreason_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReportreasonListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the view is returned unattached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportreasonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReportreasonListBinding>inflateInternal(inflater, R.layout.item_reportreason_list, null, false, component);
  }

  public static ItemReportreasonListBinding bind(@NonNull View view) {
    // The view must be the root of an item_reportreason_list layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReportreasonListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemReportreasonListBinding)bind(component, view, R.layout.item_reportreason_list);
  }
}
