/*
 * Declares the view references and the SearchViewModel variable for the master_search_fragment
 * layout, plus static factories that inflate or bind that layout. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.master_search_fragment. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). MasterSearchFragmentBindingImpl
 * fills the final view fields through the protected constructor and implements setVm.
 */
package com.calneto.masterhome_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calneto.masterhome_kotlin.R;
import com.calneto.masterhome_kotlin.viewmodel.SearchViewModel;

public abstract class MasterSearchFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView clearHistory;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final RecyclerView historyRecyclerView;
    @NonNull
    public final LinearLayout historySearchContainer;
    @NonNull
    public final RelativeLayout msiInformationContainer;
    @NonNull
    public final TextView msiInformationText;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final RecyclerView searchRecyclerView;
    @Bindable
    protected SearchViewModel mVm;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks. The
     * views arrive already cast from the mapped bindings array, in field order.
     */
    protected MasterSearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView clearHistory, TextView emptyText, RecyclerView historyRecyclerView,
        LinearLayout historySearchContainer, RelativeLayout msiInformationContainer,
        TextView msiInformationText, ScrollView scrollView, RecyclerView searchRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearHistory = clearHistory;
        this.emptyText = emptyText;
        this.historyRecyclerView = historyRecyclerView;
        this.historySearchContainer = historySearchContainer;
        this.msiInformationContainer = msiInformationContainer;
        this.msiInformationText = msiInformationText;
        this.scrollView = scrollView;
        this.searchRecyclerView = searchRecyclerView;
    }

    /**
     * In MasterSearchFragmentBindingImpl, a null model is accepted and makes every bound view
     * GONE, since each missing Boolean unboxes to false.
     */
    public abstract void setVm(@Nullable SearchViewModel vm);

    @Nullable
    public SearchViewModel getVm() {
        return mVm;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the view
     * itself. With true, the view is added to root at once.
     */
    @NonNull
    public static MasterSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MasterSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MasterSearchFragmentBinding>inflateInternal(inflater, R.layout.master_search_fragment, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the top-level view gets no layout
     * parameters from a container.
     */
    @NonNull
    public static MasterSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MasterSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<MasterSearchFragmentBinding>inflateInternal(inflater, R.layout.master_search_fragment, null, false, component);
    }

    /**
     * view is expected to be the top-level view of an inflated master_search_fragment layout.
     */
    @NonNull
    public static MasterSearchFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MasterSearchFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (MasterSearchFragmentBinding)bind(component, view, R.layout.master_search_fragment);
    }
}
