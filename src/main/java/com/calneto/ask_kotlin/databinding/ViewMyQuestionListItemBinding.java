/*
 * Gives typed access to the views of the view_my_question_list_item layout and to the AskItemModel
 * bound to it, and creates instances by inflating that layout or by binding an existing view. The
 * view references cover the question, the answer with its satisfaction and disappointment options,
 * a chart view, seller details and follow controls. Each overload that takes no component forwards
 * DataBindingUtil's default component to the overload that takes one. That overload calls into
 * ViewDataBinding with this layout id, which decides which concrete binding is built. Subclasses
 * supply setItem; getItem returns the stored mItem.
 */
package com.calneto.ask_kotlin.databinding;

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
import com.calneto.ask_kotlin.R;
import com.calneto.ask_kotlin.model.data.AskItemModel;
import com.calneto.guqu.imchat.view.StockMsgStockChartView;
import com.calneto.lib_base_gxs.view.expandabletextview.ExpandableSternTextView;

public abstract class ViewMyQuestionListItemBinding extends ViewDataBinding {

    @Bindable
    protected AskItemModel mItem;

    /**
     * A subclass passes views it has already located in the inflated tree, so every argument must
     * be the matching view of this layout; argument order must follow this parameter list, since
     * several neighbouring parameters share a type and a swap would still compile.
     */
    protected ViewMyQuestionListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView addTimeWb
        , LinearLayout answerContainer
        , ExpandableSternTextView answerContent
        , LinearLayout answerContentContainer
        , LinearLayout answerDisappointment
        , ImageView answerDisappointmentIv
        , TextView answerDisappointmentTxt
        , RelativeLayout answerOptionContainer
        , LinearLayout answerSatisfaction
        , ImageView answerSatisfactionIv
        , TextView answerSatisfactionTxt
        , TextView answerTime
        , SimpleDraweeView avatar
        , StockMsgStockChartView chartView
        , LinearLayout commentContainer
        , TextView followBtn
        , RelativeLayout memberContainer
        , TextView questionContent
        , ImageView questionTypeIcon
        , RelativeLayout sellerContainer
        , TextView sellerName
        , TextView sellerType
        , SimpleDraweeView sellerTypeIcon
        , TextView signature
        , TextView stockName) {
        // The superclass receives the binding component, the root view and the count of observed
        // local fields; the rest of the constructor only stores view references.
        super(_bindingComponent, _root, _localFieldCount);
        this.addTimeWb = addTimeWb;
        this.answerContainer = answerContainer;
        this.answerContent = answerContent;
        this.answerContentContainer = answerContentContainer;
        this.answerDisappointment = answerDisappointment;
        this.answerDisappointmentIv = answerDisappointmentIv;
        this.answerDisappointmentTxt = answerDisappointmentTxt;
        this.answerOptionContainer = answerOptionContainer;
        this.answerSatisfaction = answerSatisfaction;
        this.answerSatisfactionIv = answerSatisfactionIv;
        this.answerSatisfactionTxt = answerSatisfactionTxt;
        this.answerTime = answerTime;
        this.avatar = avatar;
        this.chartView = chartView;
        this.commentContainer = commentContainer;
        this.followBtn = followBtn;
        this.memberContainer = memberContainer;
        this.questionContent = questionContent;
        this.questionTypeIcon = questionTypeIcon;
        this.sellerContainer = sellerContainer;
        this.sellerName = sellerName;
        this.sellerType = sellerType;
        this.sellerTypeIcon = sellerTypeIcon;
        this.signature = signature;
        this.stockName = stockName;
    }
    /**
     * Each reference is final and assigned once in the constructor, so callers can use it for the
     * binding's whole life without looking views up by id.
     */
    public final TextView addTimeWb;
    public final LinearLayout answerContainer;
    public final ExpandableSternTextView answerContent;
    public final LinearLayout answerContentContainer;
    public final LinearLayout answerDisappointment;
    public final ImageView answerDisappointmentIv;
    public final TextView answerDisappointmentTxt;
    public final RelativeLayout answerOptionContainer;
    public final LinearLayout answerSatisfaction;
    public final ImageView answerSatisfactionIv;
    public final TextView answerSatisfactionTxt;
    public final TextView answerTime;
    /**
     * avatar and sellerTypeIcon are Fresco SimpleDraweeViews, so images are given to them as URIs
     * or controllers, not as bitmaps set directly.
     */
    public final SimpleDraweeView avatar;
    public final StockMsgStockChartView chartView;
    public final LinearLayout commentContainer;
    public final TextView followBtn;
    public final RelativeLayout memberContainer;
    public final TextView questionContent;
    public final ImageView questionTypeIcon;
    public final RelativeLayout sellerContainer;
    public final TextView sellerName;
    public final TextView sellerType;
    public final SimpleDraweeView sellerTypeIcon;
    public final TextView signature;
    public final TextView stockName;
    /**
     * Implementations decide when the views reflect the new item; getItem only returns the stored
     * value and does not touch the views.
     */
    public abstract void setItem(@Nullable AskItemModel item);
    @Nullable
    public AskItemModel getItem() {
        return mItem;
    }
    @NonNull
    public static ViewMyQuestionListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewMyQuestionListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixed here makes inflateInternal build the binding that belongs to
        // view_my_question_list_item, which is what makes this return type valid.
        return ViewDataBinding.<ViewMyQuestionListItemBinding>inflateInternal(inflater, R.layout.view_my_question_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static ViewMyQuestionListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container, such as a list row holder.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewMyQuestionListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach false means the root gets no layout params from a container
        // until it is added to one.
        return ViewDataBinding.<ViewMyQuestionListItemBinding>inflateInternal(inflater, R.layout.view_my_question_list_item, null, false, component);
    }
    public static ViewMyQuestionListItemBinding bind(@NonNull View view) {
        // Use this for a view already inflated from view_my_question_list_item, such as a recycled
        // list row, to get its binding back without inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewMyQuestionListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to create for the view, and the cast
        // relies on that id matching this layout.
        return (ViewMyQuestionListItemBinding)bind(component, view, R.layout.view_my_question_list_item);
    }
}
