/*
 * Holds references to twelve views of the view_find_patronize_list_item layout, including a
 * SimpleDraweeView for the seller type icon, plus a bindable FindPatronizeModel item. The static
 * factories either inflate R.layout.view_find_patronize_list_item or bind an existing view through
 * ViewDataBinding. They use DataBindingUtil.getDefaultComponent() when no component is given. The
 * views come in through the protected constructor, and setItem is left abstract.
 */
package com.calneto.masterhome_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calneto.masterhome_kotlin.R;
import com.calneto.masterhome_kotlin.model.data.FindPatronizeModel;

public abstract class ViewFindPatronizeListItemBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout answerContainer;
    @NonNull
    public final TextView answerTime;
    @NonNull
    public final RelativeLayout askAvatar;
    @NonNull
    public final TextView askUserName;
    @NonNull
    public final ImageView noIv;
    @NonNull
    public final LinearLayout preSellRl;
    @NonNull
    public final TextView sellerType;
    @NonNull
    public final RelativeLayout sellerTypeContainer;
    @NonNull
    public final SimpleDraweeView sellerTypeIcon;
    @NonNull
    public final LinearLayout sellingRl;
    @NonNull
    public final TextView signature;
    @NonNull
    public final TextView toQuestion;
    @Bindable
    protected FindPatronizeModel mItem;

    /**
     * Arguments come in the same order as the fields. _localFieldCount is passed straight to
     * ViewDataBinding.
     */
    protected ViewFindPatronizeListItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RelativeLayout answerContainer, TextView answerTime,
        RelativeLayout askAvatar, TextView askUserName, ImageView noIv, LinearLayout preSellRl,
        TextView sellerType, RelativeLayout sellerTypeContainer, SimpleDraweeView sellerTypeIcon,
        LinearLayout sellingRl, TextView signature, TextView toQuestion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answerContainer = answerContainer;
        this.answerTime = answerTime;
        this.askAvatar = askAvatar;
        this.askUserName = askUserName;
        this.noIv = noIv;
        this.preSellRl = preSellRl;
        this.sellerType = sellerType;
        this.sellerTypeContainer = sellerTypeContainer;
        this.sellerTypeIcon = sellerTypeIcon;
        this.sellingRl = sellingRl;
        this.signature = signature;
        this.toQuestion = toQuestion;
    }

    public abstract void setItem(@Nullable FindPatronizeModel item);

    @Nullable
    public FindPatronizeModel getItem() {
        return mItem;
    }

    /**
     * Passing a parent with attachToRoot false gives the row layout parameters from that parent
     * without adding it. Passing true adds it at once.
     */
    @NonNull
    public static ViewFindPatronizeListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewFindPatronizeListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewFindPatronizeListItemBinding>inflateInternal(inflater, R.layout.view_find_patronize_list_item, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the top-level view gets no layout parameters from a container.
     */
    @NonNull
    public static ViewFindPatronizeListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewFindPatronizeListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ViewFindPatronizeListItemBinding>inflateInternal(inflater, R.layout.view_find_patronize_list_item, null, false, component);
    }

    /**
     * view is expected to be the top-level view of an inflated view_find_patronize_list_item
     * layout.
     */
    @NonNull
    public static ViewFindPatronizeListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewFindPatronizeListItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The base bind looks up the binding class for the given layout id, and the cast expects
        // that class to be this type.
        return (ViewFindPatronizeListItemBinding)bind(component, view, R.layout.view_find_patronize_list_item);
    }
}
