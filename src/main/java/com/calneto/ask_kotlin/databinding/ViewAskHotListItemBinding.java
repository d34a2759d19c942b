/*
 * Holds typed references to the nine views of the view_ask_hot_list_item layout and one bindable
 * variable, an AskItemModel. Code that uses the binding gets an instance from inflate or bind,
 * then calls setItem; the subclass implements setItem to store the model and copy its values into
 * these views. getItem returns whatever was last stored.
 */
package com.calneto.ask_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calneto.ask_kotlin.R;

public abstract class ViewAskHotListItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout answerContainer;
    @NonNull
    public final android.widget.TextView answerContent;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView askAvatar;
    @NonNull
    public final android.widget.TextView askUserName;
    @NonNull
    public final android.widget.TextView question;
    @NonNull
    public final android.widget.TextView questionTime;
    @NonNull
    public final android.widget.TextView sellerType;
    @NonNull
    public final android.widget.RelativeLayout sellerTypeContainer;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView sellerTypeIcon;
    /**
     * The view parameters must keep this order, since each is stored in the final field of the
     * same name.
     */
    protected ViewAskHotListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout answerContainer
        , android.widget.TextView answerContent
        , com.facebook.drawee.view.SimpleDraweeView askAvatar
        , android.widget.TextView askUserName
        , android.widget.TextView question
        , android.widget.TextView questionTime
        , android.widget.TextView sellerType
        , android.widget.RelativeLayout sellerTypeContainer
        , com.facebook.drawee.view.SimpleDraweeView sellerTypeIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answerContainer = answerContainer;
        this.answerContent = answerContent;
        this.askAvatar = askAvatar;
        this.askUserName = askUserName;
        this.question = question;
        this.questionTime = questionTime;
        this.sellerType = sellerType;
        this.sellerTypeContainer = sellerTypeContainer;
        this.sellerTypeIcon = sellerTypeIcon;
    }
    @Bindable
    protected com.calneto.ask_kotlin.model.data.AskItemModel mItem;

    /**
     * Returns the stored model, or null before any item has been set.
     */
    public com.calneto.ask_kotlin.model.data.AskItemModel getItem() {
        return mItem;
    }
    /**
     * The implementing subclass stores the model in mItem and schedules a rebind; null is
     * accepted.
     */
    public abstract void setItem(@Nullable com.calneto.ask_kotlin.model.data.AskItemModel Item);
    @NonNull
    public static ViewAskHotListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Goes to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewAskHotListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id tells inflateInternal which layout to inflate and which binding type to
        // create.
        return (ViewAskHotListItemBinding)androidx.databinding.ViewDataBinding.<ViewAskHotListItemBinding>inflateInternal(inflater, R.layout.view_ask_hot_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static ViewAskHotListItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, through the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewAskHotListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the root comes back unattached.
        return (ViewAskHotListItemBinding)androidx.databinding.ViewDataBinding.<ViewAskHotListItemBinding>inflateInternal(inflater, R.layout.view_ask_hot_list_item, null, false, component);
    }
    @NonNull
    public static ViewAskHotListItemBinding bind(@NonNull android.view.View view) {
        // Wraps a view already inflated from this layout, through the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewAskHotListItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id ties the view to this binding class for the cast.
        return (ViewAskHotListItemBinding)bind(component, view, R.layout.view_ask_hot_list_item);
    }
}
