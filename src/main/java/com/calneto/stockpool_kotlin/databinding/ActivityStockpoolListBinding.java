/*
 * Abstract binding for the activity_stockpool_list layout, exposing its FrameLayout, three
 * RadioButtons and RadioGroup as public final fields that the constructor fills. The static
 * inflate and bind overloads resolve the concrete binding through ViewDataBinding and
 * DataBindingUtil by this layout's id.
 */
package com.calneto.stockpool_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calneto.stockpool_kotlin.R;

public abstract class ActivityStockpoolListBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.FrameLayout frameLayout;
    public final android.widget.RadioButton rb0;
    public final android.widget.RadioButton rb1;
    public final android.widget.RadioButton rb2;
    public final android.widget.RadioGroup rg;

    protected ActivityStockpoolListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout frameLayout
        , android.widget.RadioButton rb0
        , android.widget.RadioButton rb1
        , android.widget.RadioButton rb2
        , android.widget.RadioGroup rg
        ) {
        // _localFieldCount is the number of observable slots the concrete subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.rb0 = rb0;
        this.rb1 = rb1;
        this.rb2 = rb2;
        this.rg = rg;
    }

    @NonNull
    public static ActivityStockpoolListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Each non-deprecated overload passes DataBindingUtil's default component to its
        // deprecated counterpart.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStockpoolListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // inflateInternal inflates R.layout.activity_stockpool_list and returns the binding
        // created for it.
        return androidx.databinding.ViewDataBinding.<ActivityStockpoolListBinding>inflateInternal(inflater, R.layout.activity_stockpool_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityStockpoolListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStockpoolListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Passes a null root and attachToRoot false, so the returned view is detached and the
        // caller must add it to a parent.
        return androidx.databinding.ViewDataBinding.<ActivityStockpoolListBinding>inflateInternal(inflater, R.layout.activity_stockpool_list, null, false, component);
    }
    public static ActivityStockpoolListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityStockpoolListBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The view must already come from this layout; the cast depends on the binding looked up
        // for R.layout.activity_stockpool_list.
        return (ActivityStockpoolListBinding)bind(component, view, R.layout.activity_stockpool_list);
    }
}
