/*
 * Declares the typed binding for the fragment_master_home_ask layout. It exposes the EmptyLayout,
 * a PullableRecyclerView and the PullToRefreshLayout that holds it as final fields, and keeps a
 * MasterHomeAskViewModel in mVm. The static inflate and bind methods hand the layout id to the
 * library, which builds the concrete binding. Overloads without a component argument pass the
 * default component. setVm is left to the subclass, which records the model and schedules a
 * rebind.
 */
package com.calneto.ask_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calneto.ask_kotlin.R;

public abstract class FragmentMasterHomeAskBinding extends ViewDataBinding {
    @NonNull
    public final com.calneto.lib_base.widget.emptylayout.EmptyLayout emptyLayout;
    @NonNull
    public final com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView pullRecyclerView;
    @NonNull
    public final com.calneto.lib_core.pulltorefresh.PullToRefreshLayout pullRefreshLayout;
    @Bindable
    protected com.calneto.ask_kotlin.viewmodel.MasterHomeAskViewModel mVm;
    protected FragmentMasterHomeAskBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.calneto.lib_base.widget.emptylayout.EmptyLayout emptyLayout, com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView pullRecyclerView, com.calneto.lib_core.pulltorefresh.PullToRefreshLayout pullRefreshLayout) {
        // _localFieldCount is the number of observable slots that the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.pullRecyclerView = pullRecyclerView;
        this.pullRefreshLayout = pullRefreshLayout;
    }
    public abstract void setVm(@Nullable com.calneto.ask_kotlin.viewmodel.MasterHomeAskViewModel vm);
    @Nullable
    public com.calneto.ask_kotlin.viewmodel.MasterHomeAskViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentMasterHomeAskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMasterHomeAskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component-taking overloads are deprecated. inflateInternal inflates
        // fragment_master_home_ask and returns the binding for its root.
        return ViewDataBinding.<FragmentMasterHomeAskBinding>inflateInternal(inflater, R.layout.fragment_master_home_ask, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMasterHomeAskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMasterHomeAskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated with no parent and is not attached, so the caller must add the root
        // to a container itself.
        return ViewDataBinding.<FragmentMasterHomeAskBinding>inflateInternal(inflater, R.layout.fragment_master_home_ask, null, false, component);
    }
    public static FragmentMasterHomeAskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMasterHomeAskBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of an inflated fragment_master_home_ask
        // layout.
        return (FragmentMasterHomeAskBinding)bind(component, view, R.layout.fragment_master_home_ask);
    }
}
