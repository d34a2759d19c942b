/*
 * Declares the typed handle for the in-progress stock pool row layout in the master-home list:
 * four public view fields and a bindable StockPoolListModel.Bean item. Static inflate and bind
 * methods create or attach a binding for that one layout resource and cast the result to this
 * type. The concrete subclass supplies the views from its mapped slots and implements setItem to
 * schedule a rebind.
 */
package com.calneto.stockpool_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ItemStockpoolInMasterhomeListIngBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The subclass passes each view already cast from its mapping array; the order of these
     * parameters must match that call.
     */
    protected ItemStockpoolInMasterhomeListIngBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView goodsName
        , com.calneto.stockpool_kotlin.widget.PoolTagView poolTagView
        , android.widget.LinearLayout raiseBgLin
        , android.widget.TextView stockPoolStateIng
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsName = goodsName;
        this.poolTagView = poolTagView;
        this.raiseBgLin = raiseBgLin;
        this.stockPoolStateIng = stockPoolStateIng;
    }
    // variables
    @Bindable
    protected com.calneto.stockpool_kotlin.model.data.StockPoolListModel.Bean mItem;

    /**
     * Implementations store the item and request a rebind rather than updating views at once.
     */
    public abstract void setItem(@Nullable com.calneto.stockpool_kotlin.model.data.StockPoolListModel.Bean Item);
    @Nullable
    public com.calneto.stockpool_kotlin.model.data.StockPoolListModel.Bean getItem() {
        return mItem;
    }
    // views
    @NonNull
    public final android.widget.TextView goodsName;
    @NonNull
    public final com.calneto.stockpool_kotlin.widget.PoolTagView poolTagView;
    @NonNull
    public final android.widget.LinearLayout raiseBgLin;
    @NonNull
    public final android.widget.TextView stockPoolStateIng;

    @NonNull
    public static ItemStockpoolInMasterhomeListIngBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemStockpoolInMasterhomeListIngBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates item_stockpool_in_masterhome_list_ing under root; attachToRoot decides whether
        // the new view is added to root.
        return (ItemStockpoolInMasterhomeListIngBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.calneto.stockpool_kotlin.R.layout.item_stockpool_in_masterhome_list_ing, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemStockpoolInMasterhomeListIngBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemStockpoolInMasterhomeListIngBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the row is created detached and layout params from a parent are
        // not applied.
        return (ItemStockpoolInMasterhomeListIngBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.calneto.stockpool_kotlin.R.layout.item_stockpool_in_masterhome_list_ing, null, false, bindingComponent);
    }
    @NonNull
    public static ItemStockpoolInMasterhomeListIngBinding bind(@NonNull android.view.View view) {
        // For a view already inflated from this layout, such as a recycled row, rather than
        // creating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemStockpoolInMasterhomeListIngBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id lets the library check that the view really came from
        // item_stockpool_in_masterhome_list_ing before casting.
        return (ItemStockpoolInMasterhomeListIngBinding) bind(bindingComponent, view, com.calneto.stockpool_kotlin.R.layout.item_stockpool_in_masterhome_list_ing);
    }
}
