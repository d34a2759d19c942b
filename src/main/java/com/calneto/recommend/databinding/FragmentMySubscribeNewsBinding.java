/*
 * Base type for the binding of the fragment_my_subscribe_news layout. It holds final references to
 * its empty layout, recycler view and refresh layout, plus the view model stored in mVm. Its
 * static inflate and bind overloads all resolve to inflateInternal or the base bind with that
 * layout id. Subclasses must supply setVm, while getVm only returns the stored field.
 */
package com.calneto.recommend.databinding;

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
import com.calneto.recommend.R;
import com.calneto.recommend.viewmodel.MySubscribeNewsViewModel;

public abstract class FragmentMySubscribeNewsBinding extends ViewDataBinding {
    /**
     * The three view fields are assigned once in the constructor from views the subclass located
     * in the inflated layout.
     */
    @NonNull
    public final EmptyLayout emptyLayout;
    @NonNull
    public final PullableRecyclerView recyclerView;
    @NonNull
    public final PullToRefreshLayout refreshLayout;
    @Bindable
    protected MySubscribeNewsViewModel mVm;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks, and the
     * implementation passes 4 here.
     */
    protected FragmentMySubscribeNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EmptyLayout emptyLayout, PullableRecyclerView recyclerView,
        PullToRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setVm(@Nullable MySubscribeNewsViewModel vm);

    @Nullable
    public MySubscribeNewsViewModel getVm() {
        return mVm;
    }

    /**
     * Uses the default binding component from DataBindingUtil; attachToRoot decides whether the
     * inflated view is added to root.
     */
    @NonNull
    public static FragmentMySubscribeNewsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit component and inflates R.layout.fragment_my_subscribe_news through
     * inflateInternal, which returns the binding for the new views.
     */
    @NonNull
    @Deprecated
    public static FragmentMySubscribeNewsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMySubscribeNewsBinding>inflateInternal(inflater, R.layout.fragment_my_subscribe_news, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMySubscribeNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMySubscribeNewsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<FragmentMySubscribeNewsBinding>inflateInternal(inflater, R.layout.fragment_my_subscribe_news, null, false, component);
    }

    @NonNull
    public static FragmentMySubscribeNewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMySubscribeNewsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Passes the layout id so the base bind can create the matching binding for the view; the
        // result is cast to this type.
        return (FragmentMySubscribeNewsBinding)bind(component, view, R.layout.fragment_my_subscribe_news);
    }
}
