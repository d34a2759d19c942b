/*
 * Gives typed access to four views of the common_scroll_empty_stock layout; the layout declares no
 * variables. The static inflate overloads build the layout and bind attaches to a view already
 * inflated from it. The shorter overloads supply DataBindingUtil's default component and pass it
 * to the deprecated ones that take it explicitly.
 */
package com.calneto.market_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calneto.market_kotlin.R;

public abstract class CommonScrollEmptyStockBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llMessage;
    @NonNull
    public final RelativeLayout rlError;
    @NonNull
    public final TextView textMsg;
    @NonNull
    public final Button toAi;

    /**
     * The subclass passes each view by casting a slot of its bindings array, so this parameter
     * order must match those casts; the references are set once and never change.
     */
    protected CommonScrollEmptyStockBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llMessage, RelativeLayout rlError, TextView textMsg, Button toAi) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llMessage = llMessage;
        this.rlError = rlError;
        this.textMsg = textMsg;
        this.toAi = toAi;
    }

    @NonNull
    public static CommonScrollEmptyStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonScrollEmptyStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both component-taking inflate overloads name the same layout resource, so every inflate
        // path yields the same view tree.
        return ViewDataBinding.<CommonScrollEmptyStockBinding>inflateInternal(inflater, R.layout.common_scroll_empty_stock, root, attachToRoot, component);
    }

    @NonNull
    public static CommonScrollEmptyStockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonScrollEmptyStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CommonScrollEmptyStockBinding>inflateInternal(inflater, R.layout.common_scroll_empty_stock, null, false, component);
    }

    public static CommonScrollEmptyStockBinding bind(@NonNull View view) {
        // Use on a view already inflated from common_scroll_empty_stock.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonScrollEmptyStockBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed by the layout ID, which is why the result can be cast to this type.
        return (CommonScrollEmptyStockBinding)bind(component, view, R.layout.common_scroll_empty_stock);
    }
}
