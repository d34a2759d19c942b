/*
 * Declares the typed handle for the pre-sell stock pool row layout in the master-home list,
 * exposing one public view and a bindable StockPoolListModel.Bean item. The static inflate and
 * bind methods tie this type to item_stockpool_in_masterhome_list_pre_sell and cast what the data
 * binding library returns. The concrete subclass keeps the other views privately and implements
 * setItem.
 */
package com.calneto.stockpool_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ItemStockpoolInMasterhomeListPreSellBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The subclass passes the only public view, taken from its mapped slot.
     */
    protected ItemStockpoolInMasterhomeListPreSellBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView stockPoolStatePreSell
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stockPoolStatePreSell = stockPoolStatePreSell;
    }
    // variables
    @Bindable
    protected com.calneto.stockpool_kotlin.model.data.StockPoolListModel.Bean mItem;

    /**
     * Implementations record the item and queue a rebind instead of touching views directly.
     */
    public abstract void setItem(@Nullable com.calneto.stockpool_kotlin.model.data.StockPoolListModel.Bean Item);
    @Nullable
    public com.calneto.stockpool_kotlin.model.data.StockPoolListModel.Bean getItem() {
        return mItem;
    }
    // views
    @NonNull
    public final android.widget.TextView stockPoolStatePreSell;

    @NonNull
    public static ItemStockpoolInMasterhomeListPreSellBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls through to the four-argument form with the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemStockpoolInMasterhomeListPreSellBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot controls whether the inflated row is added to root right away.
        return (ItemStockpoolInMasterhomeListPreSellBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.calneto.stockpool_kotlin.R.layout.item_stockpool_in_masterhome_list_pre_sell, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemStockpoolInMasterhomeListPreSellBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemStockpoolInMasterhomeListPreSellBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, with no parent and no attachment.
        return (ItemStockpoolInMasterhomeListPreSellBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.calneto.stockpool_kotlin.R.layout.item_stockpool_in_masterhome_list_pre_sell, null, false, bindingComponent);
    }
    @NonNull
    public static ItemStockpoolInMasterhomeListPreSellBinding bind(@NonNull android.view.View view) {
        // Wraps a view that was already inflated from this layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemStockpoolInMasterhomeListPreSellBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Passing the layout id lets the library pick the matching binding class before the cast.
        return (ItemStockpoolInMasterhomeListPreSellBinding) bind(bindingComponent, view, com.calneto.stockpool_kotlin.R.layout.item_stockpool_in_masterhome_list_pre_sell);
    }
}
