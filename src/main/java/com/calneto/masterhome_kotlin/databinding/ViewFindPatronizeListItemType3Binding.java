/*
 * Abstract binding for the view_find_patronize_list_item_type3 layout. Callers get instances only
 * through the static inflate and bind factories, which pass the layout id to ViewDataBinding. The
 * concrete subclass that ViewDataBinding creates hands the found views to the protected
 * constructor and implements setItem so that it schedules a rebind.
 */
package com.calneto.masterhome_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calneto.masterhome_kotlin.R;
import com.calneto.masterhome_kotlin.model.data.FindPatronizeModel;

/**
 * Base binding for view_find_patronize_list_item_type3. It exposes each view with an id as a
 * public final field and keeps the bound FindPatronizeModel in mItem, which subclasses set through
 * setItem.
 */
public abstract class ViewFindPatronizeListItemType3Binding extends ViewDataBinding {
    /**
     * Each view field is final and is set once in the constructor, so a binding always points at
     * the views of the one layout it was built for.
     */
    @NonNull
    public final android.widget.RelativeLayout answerContainer;
    @NonNull
    public final android.widget.RelativeLayout askAvatar;
    @NonNull
    public final android.widget.TextView askUserName;
    @NonNull
    public final android.widget.LinearLayout ll;
    @NonNull
    public final android.widget.ImageView noIv;
    @NonNull
    public final android.widget.TextView sellerType;
    @NonNull
    public final android.widget.RelativeLayout sellerTypeContainer;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView sellerTypeIcon;
    @NonNull
    public final android.widget.TextView signature;
    @NonNull
    public final android.widget.TextView toQuestion;
    /**
     * Marked Bindable so that notifyPropertyChanged(BR.item) in setItem reaches observers of this
     * binding; it stays null until an item is set.
     */
    @Bindable
    protected FindPatronizeModel mItem;

    /**
     * _localFieldCount tells ViewDataBinding how many observable model fields it may track for
     * this binding. The view arguments arrive in the same order as the fields above.
     */
    protected ViewFindPatronizeListItemType3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout answerContainer
        , android.widget.RelativeLayout askAvatar
        , android.widget.TextView askUserName
        , android.widget.LinearLayout ll
        , android.widget.ImageView noIv
        , android.widget.TextView sellerType
        , android.widget.RelativeLayout sellerTypeContainer
        , com.facebook.drawee.view.SimpleDraweeView sellerTypeIcon
        , android.widget.TextView signature
        , android.widget.TextView toQuestion
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answerContainer = answerContainer;
        this.askAvatar = askAvatar;
        this.askUserName = askUserName;
        this.ll = ll;
        this.noIv = noIv;
        this.sellerType = sellerType;
        this.sellerTypeContainer = sellerTypeContainer;
        this.sellerTypeIcon = sellerTypeIcon;
        this.signature = signature;
        this.toQuestion = toQuestion;
    }
    /**
     * Implementations store the model and request a rebind; the views change only when the pending
     * bindings run, not during this call.
     */
    public abstract void setItem(@Nullable FindPatronizeModel Item);
    @Nullable
    public FindPatronizeModel getItem() {
        return mItem;
    }

    /**
     * Convenience overload that uses the app-wide default DataBindingComponent from
     * DataBindingUtil, which may be null.
     */
    @NonNull
    public static ViewFindPatronizeListItemType3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     * Use the {@link #inflate(LayoutInflater, ViewGroup, boolean)} version
     * without the component param instead.
     */
    @Deprecated
    @NonNull
    public static ViewFindPatronizeListItemType3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding registered for this layout id;
        // with attachToRoot false, root only supplies layout parameters.
        return ((ViewFindPatronizeListItemType3Binding)ViewDataBinding.inflateInternal(inflater, R.layout.view_find_patronize_list_item_type3, root, attachToRoot, component));
    }
    @NonNull
    public static ViewFindPatronizeListItemType3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     * Use the {@link #inflate(LayoutInflater)} version
     * without the component param instead.
     */
    @Deprecated
    @NonNull
    public static ViewFindPatronizeListItemType3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout parameters until the caller
        // adds it to a container.
        return ((ViewFindPatronizeListItemType3Binding)ViewDataBinding.inflateInternal(inflater, R.layout.view_find_patronize_list_item_type3, null, false, component));
    }
    @NonNull
    public static ViewFindPatronizeListItemType3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     * Use the {@link #bind(View)} version
     * without the component param instead.
     */
    @Deprecated
    @NonNull
    public static ViewFindPatronizeListItemType3Binding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view of this layout instead of inflating a new one.
        return (ViewFindPatronizeListItemType3Binding)bind(component, view, R.layout.view_find_patronize_list_item_type3);
    }
}
