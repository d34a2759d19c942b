/*
 * Abstract binding for the activity_load_file layout: it holds six of the layout's views as final
 * fields and offers static ways to inflate or bind that layout. It declares no bindable variable.
 * The inflate and bind overloads without a component pass DataBindingUtil's default component to
 * the overloads that take one. Those overloads inflate through inflateInternal, or bind through
 * the base bind, using the layout id.
 */
package com.calneto.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calneto.video.R;

public abstract class ActivityLoadFileBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView colse;
    @NonNull
    public final android.widget.ImageView fullscreen;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.LinearLayout small;
    @NonNull
    public final com.calneto.lib_base.widget.CalneToTopBar topbar;
    @NonNull
    public final android.widget.FrameLayout webViewParent;

    /**
     * _localFieldCount goes straight to ViewDataBinding; ActivityLoadFileBindingImpl passes 0
     * because this layout observes nothing. Each view argument is stored as given.
     */
    protected ActivityLoadFileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView colse
        , android.widget.ImageView fullscreen
        , android.widget.TextView name
        , android.widget.LinearLayout small
        , com.calneto.lib_base.widget.CalneToTopBar topbar
        , android.widget.FrameLayout webViewParent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.colse = colse;
        this.fullscreen = fullscreen;
        this.name = name;
        this.small = small;
        this.topbar = topbar;
        this.webViewParent = webViewParent;
    }

    @NonNull
    public static ActivityLoadFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever DataBindingUtil currently holds, possibly null if none
        // was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoadFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // is not added to it.
        return androidx.databinding.ViewDataBinding.<ActivityLoadFileBinding>inflateInternal(inflater, R.layout.activity_load_file, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLoadFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoadFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the view comes back detached and has no parent layout
        // parameters applied.
        return androidx.databinding.ViewDataBinding.<ActivityLoadFileBinding>inflateInternal(inflater, R.layout.activity_load_file, null, false, component);
    }
    public static ActivityLoadFileBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoadFileBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an activity_load_file layout.
        return (ActivityLoadFileBinding)bind(component, view, R.layout.activity_load_file);
    }
}
