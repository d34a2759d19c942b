/*
 * Gives typed access to the views of the view_master_home_ask_list_item layout and to the
 * AskItemModel bound to it, and creates instances by inflating that layout or by binding a view
 * that was already inflated from it. The inflate and bind overloads that take no component pass
 * DataBindingUtil's default component to the overloads that take one. Those call into
 * ViewDataBinding with the layout id, which decides which concrete binding is built. Subclasses
 * supply setItem, and getItem returns whatever setItem last stored in mItem.
 */
package com.calneto.ask_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calneto.ask_kotlin.R;
import com.calneto.ask_kotlin.model.data.AskItemModel;
import com.calneto.guqu.imchat.view.StockMsgStockChartView;
import com.calneto.lib_base_gxs.view.expandabletextview.ExpandableSternTextView;

public abstract class ViewMasterHomeAskListItemBinding extends ViewDataBinding {

    @Bindable
    protected AskItemModel mItem;

    /**
     * A subclass calls this with views it has already found in the inflated tree, so each argument
     * must be the view of the matching type in this layout; the constructor only stores them and
     * passes _localFieldCount to the superclass unchanged.
     */
    protected ViewMasterHomeAskListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout answerContainer
        , ImageView answerIcon
        , LinearLayout answerNotContainer
        , ExpandableSternTextView askContent
        , TextView askRankingText
        , StockMsgStockChartView chartView
        , TextView emptyText
        , LinearLayout questionContentContainer
        , ImageView questionIcon
        , TextView stockTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answerContainer = answerContainer;
        this.answerIcon = answerIcon;
        this.answerNotContainer = answerNotContainer;
        this.askContent = askContent;
        this.askRankingText = askRankingText;
        this.chartView = chartView;
        this.emptyText = emptyText;
        this.questionContentContainer = questionContentContainer;
        this.questionIcon = questionIcon;
        this.stockTime = stockTime;
    }
    /**
     * These references are final and set once in the constructor, so they stay valid for as long
     * as the binding lives and may be used directly instead of searching by id.
     */
    public final LinearLayout answerContainer;
    public final ImageView answerIcon;
    public final LinearLayout answerNotContainer;
    public final ExpandableSternTextView askContent;
    public final TextView askRankingText;
    public final StockMsgStockChartView chartView;
    public final TextView emptyText;
    public final LinearLayout questionContentContainer;
    public final ImageView questionIcon;
    public final TextView stockTime;
    /**
     * Implementations store the item and schedule a rebind rather than updating views at once, so
     * the views change on the next binding pass.
     */
    public abstract void setItem(@Nullable AskItemModel item);
    @Nullable
    public AskItemModel getItem() {
        return mItem;
    }
    @NonNull
    public static ViewMasterHomeAskListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewMasterHomeAskListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewMasterHomeAskListItemBinding>inflateInternal(inflater, R.layout.view_master_home_ask_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static ViewMasterHomeAskListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewMasterHomeAskListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewMasterHomeAskListItemBinding>inflateInternal(inflater, R.layout.view_master_home_ask_list_item, null, false, component);
    }
    /**
     * The view must be the root of a view inflated from view_master_home_ask_list_item, because
     * that layout id picks the binding type that is returned.
     */
    public static ViewMasterHomeAskListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewMasterHomeAskListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewMasterHomeAskListItemBinding)bind(component, view, R.layout.view_master_home_ask_list_item);
    }
}
