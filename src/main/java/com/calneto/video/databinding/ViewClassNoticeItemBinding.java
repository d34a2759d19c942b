/*
 * Typed handle for the class notice item layout: two public view references, the bound
 * NoticeItemModel, and static factories. Every inflate and bind overload ends in a ViewDataBinding
 * helper called with R.layout.view_class_notice_item. setItem is left abstract, so the concrete
 * subclass decides how a new item marks the binding dirty and schedules the redraw.
 */
package com.calneto.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calneto.video.R;
import com.calneto.video.model.data.NoticeItemModel;

public abstract class ViewClassNoticeItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final TextView name;

  /**
   * Written only through setItem in the subclass; getItem returns it as stored, so it stays null
   * until an item is set.
   */
  @Bindable
  protected NoticeItemModel mItem;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0 because it watches no
   * observable fields.
   */
  protected ViewClassNoticeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemContainer, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContainer = itemContainer;
    this.name = name;
  }

  public abstract void setItem(@Nullable NoticeItemModel item);

  @Nullable
  public NoticeItemModel getItem() {
    return mItem;
  }

  @NonNull
  public static ViewClassNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads fill in the process-wide default component from DataBindingUtil, so
    // callers normally never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewClassNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewClassNoticeItemBinding>inflateInternal(inflater, R.layout.view_class_notice_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewClassNoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewClassNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is detached and gets no
    // layout params from a parent.
    return ViewDataBinding.<ViewClassNoticeItemBinding>inflateInternal(inflater, R.layout.view_class_notice_item, null, false, component);
  }

  public static ViewClassNoticeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewClassNoticeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if view was inflated from view_class_notice_item, because bind returns
    // the binding registered for that layout.
    return (ViewClassNoticeItemBinding) bind(component, view, R.layout.view_class_notice_item);
  }
}
