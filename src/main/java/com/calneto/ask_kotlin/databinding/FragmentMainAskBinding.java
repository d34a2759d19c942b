/*
 * Declares the typed binding for the fragment_main_ask layout. It exposes the advertising and pull
 * RecyclerViews and the EmptyLayout as final fields, and holds the AskMainViewModel in mVm. The
 * static inflate and bind methods hand the layout id to the library, which builds the concrete
 * binding. Overloads without a component argument pass the default component. setVm is left to the
 * subclass, which marks the binding dirty and schedules a rebind.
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

public abstract class FragmentMainAskBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView advertisingBottom;
    @NonNull
    public final com.calneto.lib_base.widget.emptylayout.EmptyLayout emptyLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView pullRecyclerView;
    @Bindable
    protected com.calneto.ask_kotlin.viewmodel.AskMainViewModel mVm;
    protected FragmentMainAskBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.recyclerview.widget.RecyclerView advertisingBottom, com.calneto.lib_base.widget.emptylayout.EmptyLayout emptyLayout, androidx.recyclerview.widget.RecyclerView pullRecyclerView) {
        // _localFieldCount is the number of observable slots that the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.advertisingBottom = advertisingBottom;
        this.emptyLayout = emptyLayout;
        this.pullRecyclerView = pullRecyclerView;
    }
    public abstract void setVm(@Nullable com.calneto.ask_kotlin.viewmodel.AskMainViewModel vm);
    @Nullable
    public com.calneto.ask_kotlin.viewmodel.AskMainViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentMainAskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMainAskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component-taking overloads are deprecated. inflateInternal inflates
        // fragment_main_ask and returns the binding bound to its root.
        return ViewDataBinding.<FragmentMainAskBinding>inflateInternal(inflater, R.layout.fragment_main_ask, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMainAskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMainAskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so the returned root has to be added to a
        // container by the caller.
        return ViewDataBinding.<FragmentMainAskBinding>inflateInternal(inflater, R.layout.fragment_main_ask, null, false, component);
    }
    public static FragmentMainAskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMainAskBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_main_ask layout for the cast to hold.
        return (FragmentMainAskBinding)bind(component, view, R.layout.fragment_main_ask);
    }
}
