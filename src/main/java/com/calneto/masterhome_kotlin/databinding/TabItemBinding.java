/*
 * Holds the two views of the tab_item layout, a TextView and a RelativeLayout field named root,
 * with no bindable variable. Static inflate and bind factories end in
 * ViewDataBinding.inflateInternal or bind with R.layout.tab_item. Overloads without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.calneto.masterhome_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calneto.masterhome_kotlin.R;

public abstract class TabItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView customTabViewText;
    /**
     * This is the view with id root, not the layout's top-level view. TabItemBindingImpl keeps the
     * top-level view separately, from slot 0.
     */
    @NonNull
    public final RelativeLayout root;

    /**
     * TabItemBindingImpl passes 0 for _localFieldCount, since the layout observes nothing.
     */
    protected TabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView customTabViewText, RelativeLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customTabViewText = customTabViewText;
        this.root = root;
    }

    /**
     * attachToRoot true adds the inflated view to root. False uses root only for layout
     * parameters.
     */
    @NonNull
    public static TabItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TabItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TabItemBinding>inflateInternal(inflater, R.layout.tab_item, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the top-level view gets no layout parameters from a container.
     */
    @NonNull
    public static TabItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TabItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<TabItemBinding>inflateInternal(inflater, R.layout.tab_item, null, false, component);
    }

    /**
     * view is expected to be the top-level view of an inflated tab_item layout.
     */
    @NonNull
    public static TabItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TabItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (TabItemBinding)bind(component, view, R.layout.tab_item);
    }
}
