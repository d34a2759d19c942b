/*
 * Abstract binding for the item_stockpool_in_masterhome_list_end layout. It exposes four views
 * with IDs as public final fields and holds the bound StockPoolListModel.Bean in a @Bindable
 * mItem, which subclasses set through setItem. The static inflate and bind overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the overloads that take one. Those
 * overloads go through ViewDataBinding.inflateInternal or bind using this layout's resource ID and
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
import com.calneto.stockpool_kotlin.widget.PoolTagView;

public abstract class ItemStockpoolInMasterhomeListEndBinding extends ViewDataBinding {
    @NonNull
    public final PoolTagView poolTagView;
    @NonNull
    public final TextView secondStockName;
    @NonNull
    public final TextView secondStockTotalRate;
    @NonNull
    public final TextView stockPoolStateEnd;
    /**
     * getItem returns this field as it is and is null until setItem receives a bean.
     */
    @Bindable
    protected com.calneto.stockpool_kotlin.model.data.StockPoolListModel.Bean mItem;

    /**
     * _localFieldCount is the number of observable fields a subclass watches. The four views are
     * assigned once here and never change.
     */
    protected ItemStockpoolInMasterhomeListEndBinding(Object _bindingComponent, View _root, int _localFieldCount, PoolTagView poolTagView, TextView secondStockName, TextView secondStockTotalRate, TextView stockPoolStateEnd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.poolTagView = poolTagView;
        this.secondStockName = secondStockName;
        this.secondStockTotalRate = secondStockTotalRate;
        this.stockPoolStateEnd = stockPoolStateEnd;
    }

    /**
     * Implementations store the bean and schedule a rebind, so the views update on the next
     * binding pass, not during the call.
     */
    public abstract void setItem(@Nullable com.calneto.stockpool_kotlin.model.data.StockPoolListModel.Bean Item);

    @Nullable
    public com.calneto.stockpool_kotlin.model.data.StockPoolListModel.Bean getItem() {
        return mItem;
    }

    @NonNull
    public static ItemStockpoolInMasterhomeListEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemStockpoolInMasterhomeListEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes that inflating this layout produces a binding of this type.
        return (ItemStockpoolInMasterhomeListEndBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_stockpool_in_masterhome_list_end, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemStockpoolInMasterhomeListEndBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemStockpoolInMasterhomeListEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the root view gets no parent-derived
        // layout parameters.
        return (ItemStockpoolInMasterhomeListEndBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_stockpool_in_masterhome_list_end, null, false, bindingComponent);
    }
    @NonNull
    public static ItemStockpoolInMasterhomeListEndBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemStockpoolInMasterhomeListEndBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already-inflated view of this layout and returns the binding typed as this
        // class.
        return (ItemStockpoolInMasterhomeListEndBinding)bind(bindingComponent, view, R.layout.item_stockpool_in_masterhome_list_end);
    }
}
