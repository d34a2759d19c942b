/*
 * Binds activity_landscape_stock_detail_kotlin: the static inflate and bind methods get an
 * instance from ViewDataBinding for that layout, and the generated subclass passes the four views
 * found by id to the constructor and also implements setVm. The one layout variable, vm, is kept
 * in mVm; getVm returns whatever setVm last stored, and null before the first call.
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

/**
 * The landscape stock detail page. rootView sits directly in a FrameLayout, whose layout params
 * the activity moves clear of a display notch.
 */
public abstract class ActivityLandscapeStockDetailKotlinBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout rootView;

  @NonNull
  public final com.calneto.market_kotlin.view.widget.land.StockDetailLandBasicDataTopView stockDetailLandBasicDataTopView;

  @NonNull
  public final android.widget.FrameLayout stockDetailLandChartFramelayout;

  @NonNull
  public final com.calneto.market_kotlin.view.widget.tab.StockDetailTabView stockDetailLandStockDetailTabview;

  @Bindable
  protected com.calneto.market_kotlin.viewmodel.StockDataViewModel mVm;

  protected ActivityLandscapeStockDetailKotlinBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout rootView
      , com.calneto.market_kotlin.view.widget.land.StockDetailLandBasicDataTopView stockDetailLandBasicDataTopView
      , android.widget.FrameLayout stockDetailLandChartFramelayout
      , com.calneto.market_kotlin.view.widget.tab.StockDetailTabView stockDetailLandStockDetailTabview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.stockDetailLandBasicDataTopView = stockDetailLandBasicDataTopView;
    this.stockDetailLandChartFramelayout = stockDetailLandChartFramelayout;
    this.stockDetailLandStockDetailTabview = stockDetailLandStockDetailTabview;
  }

  /**
   * Implemented by the subclass, which stores the model, marks it dirty, notifies BR.vm and
   * requests a rebind; setVariable with BR.vm leads here too.
   */
  public abstract void setVm(@Nullable com.calneto.market_kotlin.viewmodel.StockDataViewModel vm);

  @Nullable
  public com.calneto.market_kotlin.viewmodel.StockDataViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false, the root only lends layout
   * params.
   */
  @NonNull
  public static ActivityLandscapeStockDetailKotlinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant taking an explicit component; each inflate path reaches inflateInternal
   * with this layout id.
   */
  @NonNull
  @Deprecated
  public static ActivityLandscapeStockDetailKotlinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLandscapeStockDetailKotlinBinding>inflateInternal(inflater, R.layout.activity_landscape_stock_detail_kotlin, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout root's layout_ attributes are dropped; a caller adding the view
   * later supplies its own params.
   */
  @NonNull
  public static ActivityLandscapeStockDetailKotlinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLandscapeStockDetailKotlinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLandscapeStockDetailKotlinBinding>inflateInternal(inflater, R.layout.activity_landscape_stock_detail_kotlin, null, false, component);
  }

  /**
   * The view must be the root inflated from this layout; the result is cast to this type.
   */
  public static ActivityLandscapeStockDetailKotlinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLandscapeStockDetailKotlinBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLandscapeStockDetailKotlinBinding)bind(component, view, R.layout.activity_landscape_stock_detail_kotlin);
  }
}
