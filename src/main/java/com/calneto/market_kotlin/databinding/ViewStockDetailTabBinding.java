/*
 * Gives typed access to the stock detail tab layout. The constructor stores the tab list container
 * that the concrete binding found by id. The static inflate and bind methods create or attach a
 * binding for R.layout.view_stock_detail_tab. The overloads without a component pass
 * DataBindingUtil's default component, so those are the forms for normal use.
 */
package com.calneto.market_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calneto.market_kotlin.R;

/**
 * The tab strip of the stock detail page.
 */
public abstract class ViewStockDetailTabBinding extends ViewDataBinding {
  /**
   * Final and non-null; the concrete binding passes in the view it found under
   * R.id.tab_list_container.
   */
  @NonNull
  public final android.widget.LinearLayout tabListContainer;

  protected ViewStockDetailTabBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout tabListContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabListContainer = tabListContainer;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the view is not added to it;
   * with true, the inflated view is added to root.
   */
  @NonNull
  public static ViewStockDetailTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStockDetailTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewStockDetailTabBinding>inflateInternal(inflater, R.layout.view_stock_detail_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStockDetailTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStockDetailTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewStockDetailTabBinding>inflateInternal(inflater, R.layout.view_stock_detail_tab, null, false, component);
  }

  /**
   * For a view already inflated from view_stock_detail_tab; it binds without inflating again.
   */
  public static ViewStockDetailTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStockDetailTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewStockDetailTabBinding)bind(component, view, R.layout.view_stock_detail_tab);
  }
}
