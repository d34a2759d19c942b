/*
 * Declares the binding for the view_log_out_affirm_list_item layout, which shows one TipsItemModel
 * kept in mItem. All static inflate and bind methods resolve to that one layout resource. The
 * overloads without a component pass DataBindingUtil's default component, and the deprecated ones
 * take it explicitly. setItem is abstract; ViewLogOutAffirmListItemBindingImpl stores the model
 * and schedules a refresh, while getItem only reads the field.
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
import com.calneto.me_kotlin.model.data.TipsItemModel;

public abstract class ViewLogOutAffirmListItemBinding extends ViewDataBinding {
  /**
   * Holds the model last passed to setItem; it is null before the first call or after null is
   * passed.
   */
  @Bindable
  protected TipsItemModel mItem;

  protected ViewLogOutAffirmListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable TipsItemModel item);

  @Nullable
  public TipsItemModel getItem() {
    return mItem;
  }

  @NonNull
  public static ViewLogOutAffirmListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLogOutAffirmListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated row is added to root; otherwise
    // root only supplies layout params.
    return ViewDataBinding.<ViewLogOutAffirmListItemBinding>inflateInternal(inflater, R.layout.view_log_out_affirm_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLogOutAffirmListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLogOutAffirmListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewLogOutAffirmListItemBinding>inflateInternal(inflater, R.layout.view_log_out_affirm_list_item, null, false, component);
  }

  @NonNull
  public static ViewLogOutAffirmListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLogOutAffirmListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewLogOutAffirmListItemBinding)bind(component, view, R.layout.view_log_out_affirm_list_item);
  }
}
