/*
 * Exposes the 24 views of a held-stock row as public final fields so that adapter code can write
 * to them directly, since the layout binds no variables. The constructor takes every view in field
 * order and assigns it, while the implementing class decides which mapped view goes to which
 * parameter. Static inflate and bind overloads create a binding for item_selected_stock or attach
 * one to an inflated view. Each plain overload forwards DataBindingUtil's default component to its
 * deprecated twin.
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
 * One stock held by a robot; SelectedStockAdapter fills every view.
 */
public abstract class ItemSelectedStockBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final android.view.View line;

  @NonNull
  public final android.widget.LinearLayout llTitle;

  @NonNull
  public final android.widget.TextView lookTv;

  /**
   * Typed as a LinearLayout despite the Tv suffix, so casting it to TextView would throw.
   */
  @NonNull
  public final android.widget.LinearLayout noticeTv;

  /**
   * svTitle and svValue are separate CHScrollView instances; nothing in this binding connects
   * their scrolling.
   */
  @NonNull
  public final com.calneto.market_kotlin.view.widget.CHScrollView svTitle;

  @NonNull
  public final com.calneto.market_kotlin.view.widget.CHScrollView svValue;

  /**
   * tv1 to tv6 sit at indices 4 and 6 to 10 of the implementing class's view array, before line at
   * 11; the named text fields follow at 12 to 24.
   */
  @NonNull
  public final android.widget.TextView tv1;

  @NonNull
  public final android.widget.TextView tv2;

  @NonNull
  public final android.widget.TextView tv3;

  @NonNull
  public final android.widget.TextView tv4;

  @NonNull
  public final android.widget.TextView tv5;

  @NonNull
  public final android.widget.TextView tv6;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvGain;

  @NonNull
  public final android.widget.TextView tvGainToday;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvNow;

  @NonNull
  public final android.widget.TextView tvNum;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvRate;

  @NonNull
  public final android.widget.TextView tvRateToday;

  @NonNull
  public final android.widget.TextView tvStock;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvValue;

  /**
   * Parameters are in alphabetical order of field name and must match the casts in the
   * implementing constructor one for one. A swapped pair of TextViews would still compile and
   * would bind the wrong views.
   */
  protected ItemSelectedStockBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View line
      , android.widget.LinearLayout llTitle
      , android.widget.TextView lookTv
      , android.widget.LinearLayout noticeTv
      , com.calneto.market_kotlin.view.widget.CHScrollView svTitle
      , com.calneto.market_kotlin.view.widget.CHScrollView svValue
      , android.widget.TextView tv1
      , android.widget.TextView tv2
      , android.widget.TextView tv3
      , android.widget.TextView tv4
      , android.widget.TextView tv5
      , android.widget.TextView tv6
      , android.widget.TextView tvDate
      , android.widget.TextView tvGain
      , android.widget.TextView tvGainToday
      , android.widget.TextView tvName
      , android.widget.TextView tvNow
      , android.widget.TextView tvNum
      , android.widget.TextView tvPrice
      , android.widget.TextView tvRate
      , android.widget.TextView tvRateToday
      , android.widget.TextView tvStock
      , android.widget.TextView tvTime
      , android.widget.TextView tvValue) {
    // The implementing class passes 0 here because it watches no observables.
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.llTitle = llTitle;
    this.lookTv = lookTv;
    this.noticeTv = noticeTv;
    this.svTitle = svTitle;
    this.svValue = svValue;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tvDate = tvDate;
    this.tvGain = tvGain;
    this.tvGainToday = tvGainToday;
    this.tvName = tvName;
    this.tvNow = tvNow;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvRate = tvRate;
    this.tvRateToday = tvRateToday;
    this.tvStock = tvStock;
    this.tvTime = tvTime;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ItemSelectedStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectedStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectedStockBinding>inflateInternal(inflater, R.layout.item_selected_stock, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectedStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectedStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectedStockBinding>inflateInternal(inflater, R.layout.item_selected_stock, null, false, component);
  }

  public static ItemSelectedStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectedStockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_selected_stock, because the layout id
    // decides which binding the base class builds.
    return (ItemSelectedStockBinding)bind(component, view, R.layout.item_selected_stock);
  }
}
