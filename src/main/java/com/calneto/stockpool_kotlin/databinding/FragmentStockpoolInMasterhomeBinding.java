/*
 * Declares the binding for fragment_stockpool_in_masterhome. It exposes the empty-state layout,
 * the refresh container and its recycler view, along with a bindable view model. Static factories
 * inflate the layout or bind an existing view through ViewDataBinding, and a concrete subclass
 * supplies setVm.
 */
package com.calneto.stockpool_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calneto.lib_base.widget.emptylayout.EmptyLayout;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView;
import com.calneto.stockpool_kotlin.R;
import com.calneto.stockpool_kotlin.viewmodel.StockpoolInMasterhomeViewModel;

public abstract class FragmentStockpoolInMasterhomeBinding extends ViewDataBinding {
    @NonNull
    public final EmptyLayout emptyLayout;
    @NonNull
    public final PullableRecyclerView recyclerView;
    @NonNull
    public final PullToRefreshLayout refreshLayout;
    /**
     * Assigned by the subclass's setVm; getVm returns null until a model is given.
     */
    @Bindable
    protected StockpoolInMasterhomeViewModel mVm;

    protected FragmentStockpoolInMasterhomeBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyLayout emptyLayout, PullableRecyclerView recyclerView, PullToRefreshLayout refreshLayout) {
        // The base class sizes its observer slots from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setVm(@Nullable StockpoolInMasterhomeViewModel vm);

    @Nullable
    public StockpoolInMasterhomeViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentStockpoolInMasterhomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default DataBindingComponent set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStockpoolInMasterhomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated views are added to root; either way the returned
        // binding covers the layout's views.
        return (FragmentStockpoolInMasterhomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_stockpool_in_masterhome, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentStockpoolInMasterhomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStockpoolInMasterhomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the caller must add the root view itself.
        return (FragmentStockpoolInMasterhomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_stockpool_in_masterhome, null, false, bindingComponent);
    }

    public static FragmentStockpoolInMasterhomeBinding bind(@NonNull View view) {
        // The view must have been inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStockpoolInMasterhomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Delegates to ViewDataBinding's bind with this layout's ID, and casts the result to this
        // binding type.
        return (FragmentStockpoolInMasterhomeBinding) bind(bindingComponent, view, R.layout.fragment_stockpool_in_masterhome);
    }
}
