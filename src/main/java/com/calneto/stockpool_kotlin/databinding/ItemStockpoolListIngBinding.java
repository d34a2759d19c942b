/*
 * Base class for the binding of the item_stockpool_list_ing layout. It exposes the layout's named
 * views as public final fields and holds the bound bean in mItem, which setItem in a concrete
 * subclass fills. The static inflate and bind methods resolve to ViewDataBinding with this layout
 * id, and the overloads without a component use DataBindingUtil's default component.
 */
package com.calneto.stockpool_kotlin.databinding;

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

import com.facebook.drawee.view.SimpleDraweeView;
import com.calneto.stockpool_kotlin.R;
import com.calneto.stockpool_kotlin.model.data.StockPoolListModel;
import com.calneto.stockpool_kotlin.widget.PoolTagView;

/**
 * Callers use this type, while the runtime builds the concrete subclass.
 */
public abstract class ItemStockpoolListIngBinding extends ViewDataBinding {
  /**
   * The view fields are set once in the constructor and never reassigned.
   */
  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView masterSign;

  @NonNull
  public final SimpleDraweeView masterTypeImg;

  @NonNull
  public final LinearLayout masterZoomIng;

  @NonNull
  public final PoolTagView poolTagView;

  @NonNull
  public final LinearLayout raiseBgLin;

  @NonNull
  public final TextView sellerType;

  @Bindable
  protected StockPoolListModel.Bean mItem;

  /**
   * The subclass passes these views from its mapped slot array in exactly this parameter order.
   */
  protected ItemStockpoolListIngBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView goodsName, TextView masterSign, SimpleDraweeView masterTypeImg,
      LinearLayout masterZoomIng, PoolTagView poolTagView, LinearLayout raiseBgLin,
      TextView sellerType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsName = goodsName;
    this.masterSign = masterSign;
    this.masterTypeImg = masterTypeImg;
    this.masterZoomIng = masterZoomIng;
    this.poolTagView = poolTagView;
    this.raiseBgLin = raiseBgLin;
    this.sellerType = sellerType;
  }

  /**
   * Implementations store the bean and schedule a rebind, so the views change only after the next
   * binding pass.
   */
  public abstract void setItem(@Nullable StockPoolListModel.Bean item);

  /**
   * Returns the last bean passed to setItem, or null if none has been set.
   */
  @Nullable
  public StockPoolListModel.Bean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemStockpoolListIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, and attachToRoot decides whether the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStockpoolListIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_stockpool_list_ing and returns its binding.
    return ViewDataBinding.<ItemStockpoolListIngBinding>inflateInternal(inflater, R.layout.item_stockpool_list_ing, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStockpoolListIngBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStockpoolListIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStockpoolListIngBinding>inflateInternal(inflater, R.layout.item_stockpool_list_ing, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  @NonNull
  public static ItemStockpoolListIngBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStockpoolListIngBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the binding for this layout, and the result is cast
    // to this type.
    return (ItemStockpoolListIngBinding)bind(component, view, R.layout.item_stockpool_list_ing);
  }
}
