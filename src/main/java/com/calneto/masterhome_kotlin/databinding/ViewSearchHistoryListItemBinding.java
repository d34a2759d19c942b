/*
 * Binds the search history row layout to one keyword string. The inflate methods create the row's
 * views from that layout, and the bind methods attach to views that are already inflated. setItem,
 * which the concrete subclass implements, stores the keyword and schedules its text for keywordTv.
 * Each entry point passes a binding component, and uses the default component when none is given.
 */
package com.calneto.masterhome_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calneto.masterhome_kotlin.R;

public abstract class ViewSearchHistoryListItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView keywordTv;

  @Bindable
  protected java.lang.String mItem;

  protected ViewSearchHistoryListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView keywordTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keywordTv = keywordTv;
  }

  public abstract void setItem(@Nullable java.lang.String item);

  @Nullable
  public java.lang.String getItem() {
    return mItem;
  }

  /**
   * The row joins root only when attachToRoot is true; root may still supply the layout params
   * when it is not joined.
   */
  @NonNull
  public static ViewSearchHistoryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchHistoryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSearchHistoryListItemBinding>inflateInternal(inflater, R.layout.view_search_history_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSearchHistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchHistoryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewSearchHistoryListItemBinding>inflateInternal(inflater, R.layout.view_search_history_list_item, null, false, component);
  }

  /**
   * The view must come from the row layout, since the layout id passed and the cast to this type
   * both assume it.
   */
  public static ViewSearchHistoryListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSearchHistoryListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewSearchHistoryListItemBinding)bind(component, view, R.layout.view_search_history_list_item);
  }
}
