/*
 * Exposes the six views of an AI stock row, two LinearLayouts and four TextViews, as public final
 * fields that caller code writes to directly, since the layout binds no data. The constructor
 * stores the views in field order as supplied by the implementing class. The static inflate and
 * bind overloads create or attach a binding for item_stock through DataBindingUtil's default
 * component.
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
 * One AI stock row; AIHomeAdapter fills every view.
 */
public abstract class ItemStockBinding extends ViewDataBinding {
  /**
   * llLock and llStock are separate containers; this binding sets no visibility on either one, so
   * which one shows is decided by the code that uses them.
   */
  @NonNull
  public final android.widget.LinearLayout llLock;

  @NonNull
  public final android.widget.LinearLayout llStock;

  @NonNull
  public final android.widget.TextView tvBtn;

  @NonNull
  public final android.widget.TextView tvPlate;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvStock;

  /**
   * Parameters are in field-name order, and the implementing class fills them from slots 1, 2, 6,
   * 4, 5 and 3, so any reordering here must be mirrored there.
   */
  protected ItemStockBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout llLock
      , android.widget.LinearLayout llStock
      , android.widget.TextView tvBtn
      , android.widget.TextView tvPlate
      , android.widget.TextView tvPrice
      , android.widget.TextView tvStock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLock = llLock;
    this.llStock = llStock;
    this.tvBtn = tvBtn;
    this.tvPlate = tvPlate;
    this.tvPrice = tvPrice;
    this.tvStock = tvStock;
  }

  @NonNull
  public static ItemStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStockBinding>inflateInternal(inflater, R.layout.item_stock, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the returned root has no parent layout params until the caller
    // adds it somewhere.
    return ViewDataBinding.<ItemStockBinding>inflateInternal(inflater, R.layout.item_stock, null, false, component);
  }

  public static ItemStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails unless the view came from item_stock.
    return (ItemStockBinding)bind(component, view, R.layout.item_stock);
  }
}
