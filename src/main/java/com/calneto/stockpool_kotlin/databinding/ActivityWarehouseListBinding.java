/*
 * Declares the warehouse-list screen binding. It exposes the empty-state layout, the
 * pull-to-refresh container with its recycler view, and a bindable view model. Static factories
 * inflate activity_warehouse_list, or bind an existing view, through ViewDataBinding, and
 * subclasses implement setVm to decide how the model reaches the views.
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
import com.calneto.stockpool_kotlin.viewmodel.WarehouseListViewModel;

public abstract class ActivityWarehouseListBinding extends ViewDataBinding {
    @NonNull
    public final EmptyLayout emptyLayout;
    @NonNull
    public final PullableRecyclerView recyclerView;
    @NonNull
    public final PullToRefreshLayout refreshLayout;
    /**
     * Holds the last model given to setVm; getVm returns it, so it is null before any model is
     * set.
     */
    @Bindable
    protected WarehouseListViewModel mVm;

    protected ActivityWarehouseListBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyLayout emptyLayout, PullableRecyclerView recyclerView, PullToRefreshLayout refreshLayout) {
        // _localFieldCount tells the base class how many observable slots the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setVm(@Nullable WarehouseListViewModel vm);

    @Nullable
    public WarehouseListViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityWarehouseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default DataBindingComponent set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWarehouseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns its binding; with attachToRoot true the
        // inflated views are added to root.
        return (ActivityWarehouseListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_warehouse_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWarehouseListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWarehouseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (ActivityWarehouseListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_warehouse_list, null, false, bindingComponent);
    }

    public static ActivityWarehouseListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWarehouseListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the binding for a view that was already inflated from this layout.
        return (ActivityWarehouseListBinding) bind(bindingComponent, view, R.layout.activity_warehouse_list);
    }
}
