/*
 * Declares the typed handle for the item_stockpool_list_end row layout, exposing ten public views
 * (two SimpleDraweeView images, two LinearLayouts, a PoolTagView and five TextViews) and a
 * bindable StockPoolListModel.Bean item. Static inflate and bind methods create or attach a
 * binding for that layout and cast the library's result to this type. A concrete subclass supplies
 * the views and implements setItem.
 */
package com.calneto.stockpool_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ItemStockpoolListEndBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Callers must pass the views in exactly this parameter order, each already cast to its widget
     * type.
     */
    protected ItemStockpoolListEndBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.facebook.drawee.view.SimpleDraweeView masterIcon
        , android.widget.LinearLayout masterMaxRateLin
        , android.widget.TextView masterName
        , android.widget.TextView masterTotalRate
        , com.facebook.drawee.view.SimpleDraweeView masterTypeImg
        , android.widget.LinearLayout masterZoomEnd
        , com.calneto.stockpool_kotlin.widget.PoolTagView poolTagView
        , android.widget.TextView secondStockName
        , android.widget.TextView secondStockTotalRate
        , android.widget.TextView sellerType
    ) {
        // The local field count is forwarded so the superclass can size its observable-field
        // tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.masterIcon = masterIcon;
        this.masterMaxRateLin = masterMaxRateLin;
        this.masterName = masterName;
        this.masterTotalRate = masterTotalRate;
        this.masterTypeImg = masterTypeImg;
        this.masterZoomEnd = masterZoomEnd;
        this.poolTagView = poolTagView;
        this.secondStockName = secondStockName;
        this.secondStockTotalRate = secondStockTotalRate;
        this.sellerType = sellerType;
    }
    // variables
    @Bindable
    protected com.calneto.stockpool_kotlin.model.data.StockPoolListModel.Bean mItem;

    /**
     * Implementations store the item and request a rebind rather than writing views directly.
     */
    public abstract void setItem(@Nullable com.calneto.stockpool_kotlin.model.data.StockPoolListModel.Bean Item);
    @Nullable
    public com.calneto.stockpool_kotlin.model.data.StockPoolListModel.Bean getItem() {
        return mItem;
    }
    // views
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView masterIcon;
    @NonNull
    public final android.widget.LinearLayout masterMaxRateLin;
    @NonNull
    public final android.widget.TextView masterName;
    @NonNull
    public final android.widget.TextView masterTotalRate;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView masterTypeImg;
    @NonNull
    public final android.widget.LinearLayout masterZoomEnd;
    @NonNull
    public final com.calneto.stockpool_kotlin.widget.PoolTagView poolTagView;
    @NonNull
    public final android.widget.TextView secondStockName;
    @NonNull
    public final android.widget.TextView secondStockTotalRate;
    @NonNull
    public final android.widget.TextView sellerType;

    @NonNull
    public static ItemStockpoolListEndBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemStockpoolListEndBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates item_stockpool_list_end under root, attaching only when attachToRoot is true.
        return (ItemStockpoolListEndBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.calneto.stockpool_kotlin.R.layout.item_stockpool_list_end, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemStockpoolListEndBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates to the detached two-argument form with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemStockpoolListEndBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment.
        return (ItemStockpoolListEndBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.calneto.stockpool_kotlin.R.layout.item_stockpool_list_end, null, false, bindingComponent);
    }
    @NonNull
    public static ItemStockpoolListEndBinding bind(@NonNull android.view.View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemStockpoolListEndBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding class to create before the cast to this
        // type.
        return (ItemStockpoolListEndBinding) bind(bindingComponent, view, com.calneto.stockpool_kotlin.R.layout.item_stockpool_list_end);
    }
}
