/*
 * Declares the typed handle for the advertising row layout, exposing the row's container and image
 * view as public final fields. Its static inflate and bind methods go through ViewDataBinding with
 * this row's layout resource and cast the result to this type. The overloads without a binding
 * component pass DataBindingUtil's default component to the deprecated overloads.
 */
package com.calneto.ask_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calneto.ask_kotlin.R;

public abstract class ViewMainAskAdvertisingListItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout adContainer;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView simpleDraweeView;

    /**
     * Only the concrete binding calls this, passing views it has already found in the inflated
     * tree. _localFieldCount sets how many observable fields the base class tracks.
     */
    protected ViewMainAskAdvertisingListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout adContainer
        , com.facebook.drawee.view.SimpleDraweeView simpleDraweeView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.simpleDraweeView = simpleDraweeView;
    }

    @NonNull
    public static ViewMainAskAdvertisingListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, a non-null root only supplies layout parameters and the new
        // view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewMainAskAdvertisingListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates this layout and builds its binding. The cast depends on the
        // layout being mapped to this binding type.
        return (ViewMainAskAdvertisingListItemBinding)inflateInternal(inflater, R.layout.view_main_ask_advertising_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewMainAskAdvertisingListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewMainAskAdvertisingListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the new root gets no layout parameters from a container.
        return (ViewMainAskAdvertisingListItemBinding)inflateInternal(inflater, R.layout.view_main_ask_advertising_list_item, null, false, bindingComponent);
    }
    @NonNull
    public static ViewMainAskAdvertisingListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewMainAskAdvertisingListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches a binding to a view of this layout that has already been inflated, instead of
        // inflating a new one.
        return (ViewMainAskAdvertisingListItemBinding)bind(bindingComponent, view, R.layout.view_main_ask_advertising_list_item);
    }
}
