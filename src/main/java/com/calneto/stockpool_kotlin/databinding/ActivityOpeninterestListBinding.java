/*
 * Abstract data binding for the open-interest list layout. It exposes that layout's views as final
 * public fields and keeps the bound OpenInterestlListViewModel in mVm. Instances come from the
 * static inflate and bind factories. Each factory resolves to activity_openinterest_list and uses
 * the default binding component when no component is given. The subclass supplies setVm and all
 * view updates.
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
import androidx.recyclerview.widget.RecyclerView;

import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.emptylayout.EmptyLayout;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableNestedScrollView;
import com.calneto.stockpool_kotlin.R;
import com.calneto.stockpool_kotlin.viewmodel.OpenInterestlListViewModel;

public abstract class ActivityOpeninterestListBinding extends ViewDataBinding {

    @NonNull
    public final EmptyLayout emptyLayout;

    @NonNull
    public final TextView poolSpace;

    @NonNull
    public final TextView raiseLose;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final PullToRefreshLayout refreshLayout;

    @NonNull
    public final PullableNestedScrollView scrollView;

    @NonNull
    public final CalneToTopBar toolbar;

    @NonNull
    public final TextView tradeNum;

    @Bindable
    protected OpenInterestlListViewModel mVm;

    /**
     * The subclass resolves the views from the inflated hierarchy before passing them in.
     * _localFieldCount tells the base class how many observable fields this binding tracks.
     */
    protected ActivityOpeninterestListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EmptyLayout emptyLayout, TextView poolSpace, TextView raiseLose, RecyclerView recyclerView,
        PullToRefreshLayout refreshLayout, PullableNestedScrollView scrollView, CalneToTopBar toolbar,
        TextView tradeNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.poolSpace = poolSpace;
        this.raiseLose = raiseLose;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.tradeNum = tradeNum;
    }

    public abstract void setVm(@Nullable OpenInterestlListViewModel vm);

    @Nullable
    public OpenInterestlListViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityOpeninterestListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form, passing the app-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOpeninterestListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns the binding created for it.
        // root and attachToRoot behave as in LayoutInflater.inflate.
        return ViewDataBinding.<ActivityOpeninterestListBinding>inflateInternal(inflater, R.layout.activity_openinterest_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityOpeninterestListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOpeninterestListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed and attachToRoot is false, so the returned root view is detached and
        // the caller must place it, for example with setContentView.
        return ViewDataBinding.<ActivityOpeninterestListBinding>inflateInternal(inflater, R.layout.activity_openinterest_list, null, false, component);
    }
    @NonNull
    public static ActivityOpeninterestListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOpeninterestListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_openinterest_list. The cast narrows the base bind
        // result to this binding type.
        return (ActivityOpeninterestListBinding)bind(component, view, R.layout.activity_openinterest_list);
    }
}
