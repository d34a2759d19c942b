/*
 * Declares the typed binding for the row layout view_my_question_no_reply_list_item: seven public
 * view fields fixed at construction, the bindable AskItemModel and static factories. A concrete
 * subclass must implement setItem to store the item and schedule a rebind. getItem returns mItem,
 * which stays null until setItem has run.
 */
package com.calneto.ask_kotlin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calneto.ask_kotlin.R;

public abstract class ViewMyQuestionNoReplyListItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView addTime;
    @NonNull
    public final LinearLayout answerEmptyContainer;
    @NonNull
    public final ImageView answerIcon;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final TextView expireTime;
    @NonNull
    public final TextView question;
    @NonNull
    public final TextView stockName;
    @Bindable
    protected com.calneto.ask_kotlin.model.data.AskItemModel mItem;
    /**
     * The views arrive already resolved by the subclass from the inflated layout; _localFieldCount
     * tells the base class how many observable slots to reserve.
     */
    protected ViewMyQuestionNoReplyListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView addTime
        , LinearLayout answerEmptyContainer
        , ImageView answerIcon
        , TextView emptyText
        , TextView expireTime
        , TextView question
        , TextView stockName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addTime = addTime;
        this.answerEmptyContainer = answerEmptyContainer;
        this.answerIcon = answerIcon;
        this.emptyText = emptyText;
        this.expireTime = expireTime;
        this.question = question;
        this.stockName = stockName;
    }
    public abstract void setItem(@Nullable com.calneto.ask_kotlin.model.data.AskItemModel Item);
    @Nullable
    public com.calneto.ask_kotlin.model.data.AskItemModel getItem() {
        return mItem;
    }
    /**
     * Uses the default DataBindingComponent; with attachToRoot false the root only supplies layout
     * parameters.
     */
    @NonNull
    public static ViewMyQuestionNoReplyListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewMyQuestionNoReplyListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ViewMyQuestionNoReplyListItemBinding>inflateInternal(inflater, R.layout.view_my_question_no_reply_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static ViewMyQuestionNoReplyListItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the row is not attached until a container
     * adds it.
     */
    @NonNull
    @Deprecated
    public static ViewMyQuestionNoReplyListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ViewMyQuestionNoReplyListItemBinding>inflateInternal(inflater, R.layout.view_my_question_no_reply_list_item, null, false, component);
    }
    @NonNull
    public static ViewMyQuestionNoReplyListItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from view_my_question_no_reply_list_item and casts the result
     * to this type.
     */
    @NonNull
    @Deprecated
    public static ViewMyQuestionNoReplyListItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ViewMyQuestionNoReplyListItemBinding)bind(component, view, R.layout.view_my_question_no_reply_list_item);
    }
}
