/*
 * Declares typed fields for eight views of the live_home_activity layout, a bindable
 * LiveHomeViewModel slot, and the static factories that inflate or bind that layout into this
 * binding type. The constructor sets the view fields once. The model lives in mModel, is stored by
 * subclass implementations of the abstract setModel and is read back through getModel.
 * Component-less factory overloads pass DataBindingUtil.getDefaultComponent() to the deprecated
 * forms.
 */
package com.calneto.live_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calneto.lib_core.view.NoScrollViewPager;
import com.calneto.live_kotlin.R;
import com.calneto.live_kotlin.viewmodel.LiveHomeViewModel;

public abstract class LiveHomeActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgSearch;
    @NonNull
    public final ImageView imgSort;
    @NonNull
    public final RadioButton rb1;
    @NonNull
    public final RadioButton rb2;
    @NonNull
    public final RadioGroup rg;
    @NonNull
    public final NoScrollViewPager viewPager;
    @NonNull
    public final ImageView viewTopBarButtonBack;
    @NonNull
    public final View viewTopBarButtonLine;
    @Bindable
    protected LiveHomeViewModel mModel;

    /**
     * Views arrive in alphabetical field order and are matched by position, so a subclass must
     * pass them in exactly this order.
     */
    protected LiveHomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgSearch
        , ImageView imgSort
        , RadioButton rb1
        , RadioButton rb2
        , RadioGroup rg
        , NoScrollViewPager viewPager
        , ImageView viewTopBarButtonBack
        , View viewTopBarButtonLine
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgSearch = imgSearch;
        this.imgSort = imgSort;
        this.rb1 = rb1;
        this.rb2 = rb2;
        this.rg = rg;
        this.viewPager = viewPager;
        this.viewTopBarButtonBack = viewTopBarButtonBack;
        this.viewTopBarButtonLine = viewTopBarButtonLine;
    }
    /**
     * Implemented by subclasses, and model may be null.
     */
    public abstract void setModel(@Nullable LiveHomeViewModel model);
    public LiveHomeViewModel getModel() {
        return mModel;
    }
    /**
     * Uses the default component, and attachToRoot decides whether the inflated view is added to
     * root.
     */
    public static LiveHomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LiveHomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LiveHomeActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.live_home_activity, root, attachToRoot, bindingComponent);
    }
    public static LiveHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LiveHomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false leave the inflated view detached from any container.
        return (LiveHomeActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.live_home_activity, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from live_home_activity instead of inflating a new one.
     */
    public static LiveHomeActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LiveHomeActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LiveHomeActivityBinding)bind(bindingComponent, view, R.layout.live_home_activity);
    }
}
