/*
 * Declares the typed binding for the row layout view_my_question_lose_list_item: five public view
 * fields fixed at construction, the bindable AskItemModel and static factories that inflate or
 * bind that layout. A concrete subclass supplies setItem, which stores the item in mItem and
 * schedules a rebind; getItem simply returns mItem.
 */
package com.calneto.ask_kotlin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calneto.ask_kotlin.R;

public abstract class ViewMyQuestionLoseListItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView addTime;
    @NonNull
    public final ImageView answerIcon;
    @NonNull
    public final TextView question;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView stockName;
    @Bindable
    protected com.calneto.ask_kotlin.model.data.AskItemModel mItem;
    /**
     * Callers pass views already resolved by mapBindings; _localFieldCount is how many observables
     * the subclass may register, 0 in ViewMyQuestionLoseListItemBindingImpl.
     */
    protected ViewMyQuestionLoseListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView addTime
        , ImageView answerIcon
        , TextView question
        , TextView statusText
        , TextView stockName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addTime = addTime;
        this.answerIcon = answerIcon;
        this.question = question;
        this.statusText = statusText;
        this.stockName = stockName;
    }
    public abstract void setItem(@Nullable com.calneto.ask_kotlin.model.data.AskItemModel Item);
    @Nullable
    public com.calneto.ask_kotlin.model.data.AskItemModel getItem() {
        return mItem;
    }
    /**
     * Uses the default DataBindingComponent; with attachToRoot false the root only supplies layout
     * parameters and the row is not added to it.
     */
    @NonNull
    public static ViewMyQuestionLoseListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewMyQuestionLoseListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ViewMyQuestionLoseListItemBinding>inflateInternal(inflater, R.layout.view_my_question_lose_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static ViewMyQuestionLoseListItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without any parent, so the row gets no layout parameters from a container until it
     * is added to one.
     */
    @NonNull
    @Deprecated
    public static ViewMyQuestionLoseListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ViewMyQuestionLoseListItemBinding>inflateInternal(inflater, R.layout.view_my_question_lose_list_item, null, false, component);
    }
    /**
     * Wraps a view already inflated from view_my_question_lose_list_item instead of inflating a
     * new one.
     */
    @NonNull
    public static ViewMyQuestionLoseListItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewMyQuestionLoseListItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ViewMyQuestionLoseListItemBinding)bind(component, view, R.layout.view_my_question_lose_list_item);
    }
}
