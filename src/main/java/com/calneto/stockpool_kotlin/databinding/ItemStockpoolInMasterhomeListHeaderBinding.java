/*
 * Abstract binding for the item_stockpool_in_masterhome_list_header layout. It exposes eight
 * TextViews as public final fields and holds the bound StockPoolInMasterHomeModel.Data in a
 * @Bindable mItem, which subclasses set through setItem. The static inflate and bind overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the overloads that take one.
 * Those overloads use ViewDataBinding.inflateInternal or bind with this layout's resource ID and
 * cast the result to this type.
 */
package com.calneto.stockpool_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calneto.stockpool_kotlin.R;

public abstract class ItemStockpoolInMasterhomeListHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView averageRevenue;
    @NonNull
    public final TextView averageRevenueTag;
    @NonNull
    public final TextView maxRevenue;
    @NonNull
    public final TextView maxRevenueTag;
    @NonNull
    public final TextView stockSuccessRate;
    @NonNull
    public final TextView stockSuccessRateTag;
    @NonNull
    public final TextView totalRateTag;
    @NonNull
    public final TextView totalRateText;
    /**
     * Stays null until setItem runs, and getItem returns it as it is.
     */
    @Bindable
    protected com.calneto.stockpool_kotlin.model.data.StockPoolInMasterHomeModel.Data mItem;

    /**
     * The eight TextViews are assigned once here and never change. _localFieldCount tells the
     * parent how many observable fields a subclass watches.
     */
    protected ItemStockpoolInMasterhomeListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView averageRevenue, TextView averageRevenueTag, TextView maxRevenue, TextView maxRevenueTag, TextView stockSuccessRate, TextView stockSuccessRateTag, TextView totalRateTag, TextView totalRateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.averageRevenue = averageRevenue;
        this.averageRevenueTag = averageRevenueTag;
        this.maxRevenue = maxRevenue;
        this.maxRevenueTag = maxRevenueTag;
        this.stockSuccessRate = stockSuccessRate;
        this.stockSuccessRateTag = stockSuccessRateTag;
        this.totalRateTag = totalRateTag;
        this.totalRateText = totalRateText;
    }

    /**
     * Implementations store the data and schedule a rebind, so the text views change on the next
     * binding pass.
     */
    public abstract void setItem(@Nullable com.calneto.stockpool_kotlin.model.data.StockPoolInMasterHomeModel.Data Item);

    @Nullable
    public com.calneto.stockpool_kotlin.model.data.StockPoolInMasterHomeModel.Data getItem() {
        return mItem;
    }

    @NonNull
    public static ItemStockpoolInMasterhomeListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is passed along, so this call and the four-argument overload give
        // the same result when that default is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemStockpoolInMasterhomeListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the new view is added to root. When it is false, root only
        // provides layout parameters and may be null.
        return (ItemStockpoolInMasterhomeListHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_stockpool_in_masterhome_list_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemStockpoolInMasterhomeListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemStockpoolInMasterhomeListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so no parent layout parameters are
        // applied.
        return (ItemStockpoolInMasterhomeListHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_stockpool_in_masterhome_list_header, null, false, bindingComponent);
    }
    @NonNull
    public static ItemStockpoolInMasterhomeListHeaderBinding bind(@NonNull View view) {
        // Wraps an already-inflated view of this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemStockpoolInMasterhomeListHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view belongs to this header layout, since this layout's resource ID
        // is passed in.
        return (ItemStockpoolInMasterhomeListHeaderBinding)bind(bindingComponent, view, R.layout.item_stockpool_in_masterhome_list_header);
    }
}
