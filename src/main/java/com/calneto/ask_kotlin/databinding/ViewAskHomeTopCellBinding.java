/*
 * Holds typed references to the six views of the view_ask_home_top_cell layout: two image views, a
 * text view, a linear container, a relative container and a RecyclerView. It has no binding
 * variables. The inflate and bind methods obtain an instance, and the subclass fills the fields in
 * constructor order.
 */
package com.calneto.ask_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calneto.ask_kotlin.R;

public abstract class ViewAskHomeTopCellBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView activitySearchButton;
    @NonNull
    public final android.widget.TextView activitySearchEdittext;
    @NonNull
    public final android.widget.ImageView arrowRight;
    @NonNull
    public final android.widget.LinearLayout lookMore;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView masterRecycleView;
    @NonNull
    public final android.widget.RelativeLayout topSearch;
    /**
     * The views must be passed in this parameter order; each one ends up in the matching final
     * field.
     */
    protected ViewAskHomeTopCellBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView activitySearchButton
        , android.widget.TextView activitySearchEdittext
        , android.widget.ImageView arrowRight
        , android.widget.LinearLayout lookMore
        , androidx.recyclerview.widget.RecyclerView masterRecycleView
        , android.widget.RelativeLayout topSearch
    ) {
        // The local field count goes to the superclass, which uses it to size its tracking of
        // observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.activitySearchButton = activitySearchButton;
        this.activitySearchEdittext = activitySearchEdittext;
        this.arrowRight = arrowRight;
        this.lookMore = lookMore;
        this.masterRecycleView = masterRecycleView;
        this.topSearch = topSearch;
    }

    /**
     * Goes to the four-argument inflate with the default component.
     */
    @NonNull
    public static ViewAskHomeTopCellBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewAskHomeTopCellBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is cast to this type because the layout id belongs to this binding class.
        return (ViewAskHomeTopCellBinding)androidx.databinding.ViewDataBinding.<ViewAskHomeTopCellBinding>inflateInternal(inflater, R.layout.view_ask_home_top_cell, root, attachToRoot, component);
    }
    @NonNull
    public static ViewAskHomeTopCellBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent through the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewAskHomeTopCellBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching: the caller must add the returned root to a view group
        // itself.
        return (ViewAskHomeTopCellBinding)androidx.databinding.ViewDataBinding.<ViewAskHomeTopCellBinding>inflateInternal(inflater, R.layout.view_ask_home_top_cell, null, false, component);
    }
    @NonNull
    public static ViewAskHomeTopCellBinding bind(@NonNull android.view.View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewAskHomeTopCellBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Passing the layout id lets the binding for this layout be looked up.
        return (ViewAskHomeTopCellBinding)bind(component, view, R.layout.view_ask_home_top_cell);
    }
}
