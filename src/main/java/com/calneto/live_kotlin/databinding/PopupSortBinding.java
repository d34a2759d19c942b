/*
 * Base binding for the popup_sort layout, exposing its NoScrollRecyclerView. Each inflate and bind
 * overload funnels into a form that takes an explicit component. The non-deprecated overloads
 * supply DataBindingUtil.getDefaultComponent(), and every overload passes R.layout.popup_sort as
 * the layout to inflate or bind.
 */
package com.calneto.live_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calneto.lib_core.view.NoScrollRecyclerView;
import com.calneto.live_kotlin.R;

public abstract class PopupSortBinding extends ViewDataBinding {
  @NonNull
  public final NoScrollRecyclerView recyclerView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; PopupSortBindingImpl
   * passes 0.
   */
  protected PopupSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoScrollRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static PopupSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupSortBinding>inflateInternal(inflater, R.layout.popup_sort, root, attachToRoot, component);
  }

  @NonNull
  public static PopupSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached (attachToRoot false), so the caller must add
    // the returned root to a container itself.
    return ViewDataBinding.<PopupSortBinding>inflateInternal(inflater, R.layout.popup_sort, null, false, component);
  }

  public static PopupSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupSortBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating a new one, using the same
    // popup_sort layout id as the inflate overloads.
    return (PopupSortBinding)bind(component, view, R.layout.popup_sort);
  }
}
