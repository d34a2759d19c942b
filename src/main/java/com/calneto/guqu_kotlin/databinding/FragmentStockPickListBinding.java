/*
 * Declares the typed holder for the stock-pick list layout. It exposes the EmptyLayout and the
 * RecyclerView and keeps a bindable view model whose setter a subclass implements. Static inflate
 * and bind entry points fall back to the default binding component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.calneto.guqu_kotlin.R;
import com.calneto.guqu_kotlin.stockpick.viewmodel.StockPickViewModel;
import com.calneto.lib_base.widget.emptylayout.EmptyLayout;

public abstract class FragmentStockPickListBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final RecyclerView pullRecyclerView;

  /**
   * Read by the subclass when it rebinds; getVm returns the value last stored, which is null until
   * something sets it.
   */
  @Bindable
  protected StockPickViewModel mVm;

  protected FragmentStockPickListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyLayout emptyLayout, RecyclerView pullRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.pullRecyclerView = pullRecyclerView;
  }

  /**
   * Abstract so the subclass can store the value and request a rebind itself.
   */
  public abstract void setVm(@Nullable StockPickViewModel vm);

  @Nullable
  public StockPickViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentStockPickListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockPickListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // No parent and attachToRoot false: the view comes back detached.
    return ViewDataBinding.<FragmentStockPickListBinding>inflateInternal(inflater, R.layout.fragment_stock_pick_list, null, false, _bindingComponent);
  }

  @NonNull
  public static FragmentStockPickListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; with attachToRoot true the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockPickListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<FragmentStockPickListBinding>inflateInternal(inflater, R.layout.fragment_stock_pick_list, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static FragmentStockPickListBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from fragment_stock_pick_list rather than inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockPickListBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast depends on this layout id resolving to this binding type.
    return (FragmentStockPickListBinding)bind(_bindingComponent, view, R.layout.fragment_stock_pick_list);
  }
}
