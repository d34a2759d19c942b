/*
 * Abstract binding for the activity_purchased_courses layout: it holds the screen's views as final
 * fields, carries a bindable PurchasedCoursesViewModel in mVm and provides static inflate and bind
 * entry points. A subclass implements setVm so that a new view model triggers a rebind; getVm only
 * reads the stored field. The inflate and bind overloads without a component forward
 * DataBindingUtil's default component to the deprecated overloads. Those reach inflateInternal or
 * the base bind with this layout's id.
 */
package com.calneto.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calneto.video.R;

public abstract class ActivityPurchasedCoursesBinding extends ViewDataBinding {
    @NonNull
    public final com.calneto.lib_base.widget.emptylayout.EmptyLayout emptyLayout;
    @NonNull
    public final android.view.View filterBg;
    @NonNull
    public final android.widget.LinearLayout filterContainer;
    @NonNull
    public final com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView pullableListView;
    @NonNull
    public final com.calneto.lib_core.pulltorefresh.PullToRefreshLayout refreshLayout;
    @NonNull
    public final com.calneto.lib_base.widget.CalneToTopBar toolbar;
    @Bindable
    protected com.calneto.video.viewmodel.PurchasedCoursesViewModel mVm;

    protected ActivityPurchasedCoursesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.calneto.lib_base.widget.emptylayout.EmptyLayout emptyLayout
        , android.view.View filterBg
        , android.widget.LinearLayout filterContainer
        , com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView pullableListView
        , com.calneto.lib_core.pulltorefresh.PullToRefreshLayout refreshLayout
        , com.calneto.lib_base.widget.CalneToTopBar toolbar
    ) {
        // Receives the observed-field count chosen by the subclass: 1 in
        // ActivityPurchasedCoursesBindingImpl, for the showContent LiveData.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.filterBg = filterBg;
        this.filterContainer = filterContainer;
        this.pullableListView = pullableListView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }
    /**
     * The subclass stores vm, marks it dirty and requests a rebind; null is accepted and reads as
     * state 0, so emptyLayout shows its load state.
     */
    public abstract void setVm(@Nullable com.calneto.video.viewmodel.PurchasedCoursesViewModel vm);
    @Nullable
    public com.calneto.video.viewmodel.PurchasedCoursesViewModel getVm() {
        // Returns the last value stored by setVm, null before the first call.
        return mVm;
    }
    @NonNull
    public static ActivityPurchasedCoursesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPurchasedCoursesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is also added under root.
        return androidx.databinding.ViewDataBinding.<ActivityPurchasedCoursesBinding>inflateInternal(inflater, R.layout.activity_purchased_courses, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPurchasedCoursesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPurchasedCoursesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false yields a detached view tree.
        return androidx.databinding.ViewDataBinding.<ActivityPurchasedCoursesBinding>inflateInternal(inflater, R.layout.activity_purchased_courses, null, false, component);
    }
    public static ActivityPurchasedCoursesBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPurchasedCoursesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of an activity_purchased_courses layout.
        return (ActivityPurchasedCoursesBinding)bind(component, view, R.layout.activity_purchased_courses);
    }
}
