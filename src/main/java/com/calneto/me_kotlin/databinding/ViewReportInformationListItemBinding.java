/*
 * Gives typed access to one report row of view_report_information_list_item. Only the audit status
 * TextView is exposed as a field. It holds two bound variables: the ReportInformationModel being
 * shown and the ItemClickPresenter that receives clicks on the row. Both are set through abstract
 * setters that the subclass implements, and are read back through the getters. Instances come from
 * inflate or bind, which pass the row layout id to ViewDataBinding.
 */
package com.calneto.me_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calneto.me_kotlin.R;

public abstract class ViewReportInformationListItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView auditStatus;

  /**
   * The report shown in this row. Rebinding a recycled row to another report means calling setItem
   * with the new model.
   */
  @Bindable
  protected com.calneto.me_kotlin.model.data.ReportInformationModel mItem;

  /**
   * Receives row clicks. It is read when a click happens, so setting it later still takes effect.
   */
  @Bindable
  protected io.dradevo.bindingadapterx.ItemClickPresenter mPresenter;

  /**
   * Only auditStatus is public; the other views of the row stay private to the subclass.
   */
  protected ViewReportInformationListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView auditStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.auditStatus = auditStatus;
  }

  /**
   * The implementation marks the item dirty, which refreshes the texts, the image and the unread
   * dot.
   */
  public abstract void setItem(@Nullable com.calneto.me_kotlin.model.data.ReportInformationModel item);

  @Nullable
  public com.calneto.me_kotlin.model.data.ReportInformationModel getItem() {
    return mItem;
  }

  /**
   * The implementation stores the presenter and raises a flag but redraws nothing, because the
   * presenter only matters when a click arrives.
   */
  public abstract void setPresenter(@Nullable io.dradevo.bindingadapterx.ItemClickPresenter presenter);

  @Nullable
  public io.dradevo.bindingadapterx.ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ViewReportInformationListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewReportInformationListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the row layout by its id; for a list item, root is normally the
    // parent list with attachToRoot false.
    return ViewDataBinding.<ViewReportInformationListItemBinding>inflateInternal(inflater, R.layout.view_report_information_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewReportInformationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewReportInformationListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the root's layout params are not resolved
    // against a parent.
    return ViewDataBinding.<ViewReportInformationListItemBinding>inflateInternal(inflater, R.layout.view_report_information_list_item, null, false, component);
  }

  public static ViewReportInformationListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewReportInformationListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the row layout; the result of the base bind is cast to this
    // type.
    return (ViewReportInformationListItemBinding)bind(component, view, R.layout.view_report_information_list_item);
  }
}
