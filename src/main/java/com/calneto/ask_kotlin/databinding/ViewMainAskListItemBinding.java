/*
 * Declares the typed handle for the main question list row. Twenty views of the layout are public
 * final fields, and the bindable mItem holds the AskItemModel that the concrete binding renders.
 * setItem is abstract so the subclass can update its dirty state and schedule a rebind, while
 * getItem simply returns the stored reference. The static inflate and bind methods create or
 * attach the binding for this row's layout resource. The overloads without a component use
 * DataBindingUtil's default one.
 */
package com.calneto.ask_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calneto.ask_kotlin.R;

public abstract class ViewMainAskListItemBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor and is annotated non-null. Several of
     * them, including this container, never receive a value from executeBindings and are left to
     * callers.
     */
    @NonNull
    public final android.widget.RelativeLayout answerContainer;
    @NonNull
    public final android.widget.ImageView answerIcon;
    @NonNull
    public final android.widget.LinearLayout answerNotContainer;
    @NonNull
    public final android.widget.TextView answerTime;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView askAvatar;
    @NonNull
    public final android.widget.TextView askContent;
    @NonNull
    public final com.calneto.lib_base_gxs.view.expandabletextview.ExpandableSternTextView askContent1;
    @NonNull
    public final android.widget.RelativeLayout askContentContainer;
    @NonNull
    public final android.view.View askMainDividerView;
    @NonNull
    public final android.widget.TextView askRankingText;
    @NonNull
    public final android.widget.TextView askUserName;
    @NonNull
    public final com.calneto.guqu.imchat.view.StockMsgStockChartView chartView;
    @NonNull
    public final android.widget.TextView emptyText;
    @NonNull
    public final android.widget.RelativeLayout questionContentContainer;
    @NonNull
    public final android.widget.ImageView questionIcon;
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
    @Bindable
    protected com.calneto.ask_kotlin.model.data.AskItemModel mItem;

    /**
     * The parameter order must match the casts in the concrete constructor, which takes each view
     * from a numbered slot. Swapping two views of the same type would still compile but would bind
     * the wrong view.
     */
    protected ViewMainAskListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout answerContainer
        , android.widget.ImageView answerIcon
        , android.widget.LinearLayout answerNotContainer
        , android.widget.TextView answerTime
        , com.facebook.drawee.view.SimpleDraweeView askAvatar
        , android.widget.TextView askContent
        , com.calneto.lib_base_gxs.view.expandabletextview.ExpandableSternTextView askContent1
        , android.widget.RelativeLayout askContentContainer
        , android.view.View askMainDividerView
        , android.widget.TextView askRankingText
        , android.widget.TextView askUserName
        , com.calneto.guqu.imchat.view.StockMsgStockChartView chartView
        , android.widget.TextView emptyText
        , android.widget.RelativeLayout questionContentContainer
        , android.widget.ImageView questionIcon
        , android.widget.TextView sellerType
        , android.widget.RelativeLayout sellerTypeContainer
        , com.facebook.drawee.view.SimpleDraweeView sellerTypeIcon
        , android.widget.TextView signature
        , android.widget.TextView toQuestion
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answerContainer = answerContainer;
        this.answerIcon = answerIcon;
        this.answerNotContainer = answerNotContainer;
        this.answerTime = answerTime;
        this.askAvatar = askAvatar;
        this.askContent = askContent;
        this.askContent1 = askContent1;
        this.askContentContainer = askContentContainer;
        this.askMainDividerView = askMainDividerView;
        this.askRankingText = askRankingText;
        this.askUserName = askUserName;
        this.chartView = chartView;
        this.emptyText = emptyText;
        this.questionContentContainer = questionContentContainer;
        this.questionIcon = questionIcon;
        this.sellerType = sellerType;
        this.sellerTypeContainer = sellerTypeContainer;
        this.sellerTypeIcon = sellerTypeIcon;
        this.signature = signature;
        this.toQuestion = toQuestion;
    }
    /**
     * The implementation stores the model, sets its dirty bit and requests a rebind. Null is
     * accepted, and the next pass then fills the views from default values.
     */
    public abstract void setItem(@Nullable com.calneto.ask_kotlin.model.data.AskItemModel Item);
    @Nullable
    public com.calneto.ask_kotlin.model.data.AskItemModel getItem() {
        // Returns the last value given to setItem. The views may not show it until executeBindings
        // has run.
        return mItem;
    }

    @NonNull
    public static ViewMainAskListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, a non-null root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewMainAskListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast depends on this layout being mapped to this binding type.
        return (ViewMainAskListItemBinding)inflateInternal(inflater, R.layout.view_main_ask_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewMainAskListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewMainAskListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root gets no layout parameters from a container.
        return (ViewMainAskListItemBinding)inflateInternal(inflater, R.layout.view_main_ask_list_item, null, false, bindingComponent);
    }
    @NonNull
    public static ViewMainAskListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewMainAskListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches a binding to a view of this layout that has already been inflated.
        return (ViewMainAskListItemBinding)bind(bindingComponent, view, R.layout.view_main_ask_list_item);
    }
}
