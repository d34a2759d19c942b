/*
 * Base class for the binding of the item_stockpool_list_pre_sell layout. It exposes four named
 * views as public final fields and keeps the bound bean in the @Bindable field mItem, which
 * setItem in a subclass fills. The static inflate and bind overloads all resolve to
 * ViewDataBinding with this layout id, and those without a component use DataBindingUtil's default
 * component.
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

/**
 * Callers use this type, while the runtime supplies the concrete subclass.
 */
public abstract class ItemStockpoolListPreSellBinding extends ViewDataBinding {
  @NonNull
  public final TextView masterSign;

  @NonNull
  public final SimpleDraweeView masterTypeImg;

  @NonNull
  public final LinearLayout masterZoomPreSell;

  @NonNull
  public final TextView sellerType;

  /**
   * notifyPropertyChanged(BR.item) informs observers when this value changes.
   */
  @Bindable
  protected StockPoolListModel.Bean mItem;

  /**
   * The subclass passes these views from its slot array in exactly this parameter order.
   */
  protected ItemStockpoolListPreSellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView masterSign, SimpleDraweeView masterTypeImg,
      LinearLayout masterZoomPreSell, TextView sellerType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.masterSign = masterSign;
    this.masterTypeImg = masterTypeImg;
    this.masterZoomPreSell = masterZoomPreSell;
    this.sellerType = sellerType;
  }

  /**
   * Implementations store the bean and schedule a rebind; the views change on the next binding
   * pass.
   */
  public abstract void setItem(@Nullable StockPoolListModel.Bean item);

  /**
   * Returns the last bean given to setItem, or null.
   */
  @Nullable
  public StockPoolListModel.Bean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemStockpoolListPreSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStockpoolListPreSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStockpoolListPreSellBinding>inflateInternal(inflater, R.layout.item_stockpool_list_pre_sell, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStockpoolListPreSellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStockpoolListPreSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStockpoolListPreSellBinding>inflateInternal(inflater, R.layout.item_stockpool_list_pre_sell, null, false, component);
  }

  /**
   * Binds an existing view of this layout instead of inflating a new one.
   */
  @NonNull
  public static ItemStockpoolListPreSellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStockpoolListPreSellBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the matching binding, and the result is cast to this type.
    return (ItemStockpoolListPreSellBinding)bind(component, view, R.layout.item_stockpool_list_pre_sell);
  }
}
