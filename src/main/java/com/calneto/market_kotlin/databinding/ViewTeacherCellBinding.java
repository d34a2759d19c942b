/*
 * Abstract binding for the teacher cell layout. It holds the bound HomeAdModel.Ad item and leaves
 * setItem to the concrete binding, which also schedules a rebind. It offers static inflate and
 * bind methods for R.layout.view_teacher_cell. No view fields are exposed, since every view the
 * layout uses is fed from the item.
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

public abstract class ViewTeacherCellBinding extends ViewDataBinding {
  /**
   * Read back by getItem; only setItem should write it, because a direct write would not mark the
   * binding dirty and the views would not update.
   */
  @Bindable
  protected com.calneto.lib_base_kotlin.model.data.HomeAdModel.Ad mItem;

  protected ViewTeacherCellBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the concrete binding, which stores the item, marks it dirty and requests a
   * rebind, so the views change on the next frame rather than at once.
   */
  public abstract void setItem(@Nullable com.calneto.lib_base_kotlin.model.data.HomeAdModel.Ad item);

  @Nullable
  public com.calneto.lib_base_kotlin.model.data.HomeAdModel.Ad getItem() {
    return mItem;
  }

  @NonNull
  public static ViewTeacherCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTeacherCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTeacherCellBinding>inflateInternal(inflater, R.layout.view_teacher_cell, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTeacherCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTeacherCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewTeacherCellBinding>inflateInternal(inflater, R.layout.view_teacher_cell, null, false, component);
  }

  /**
   * Uses the default component; the view must come from view_teacher_cell.
   */
  public static ViewTeacherCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTeacherCellBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTeacherCellBinding)bind(component, view, R.layout.view_teacher_cell);
  }
}
