/*
 * Declares the abstract binding for the view_question_list_item layout. It holds final references
 * to the layout's views and the bindable AskItemModel, and offers static factories. The inflate
 * and bind factories pass the layout id to ViewDataBinding, which builds the binding instance. The
 * views are fixed once in the constructor. Only mItem changes, through the setItem method that
 * subclasses implement.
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
import com.calneto.lib_base_gxs.view.expandabletextview.ExpandableSternTextView;

public abstract class ViewQuestionListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout answerContainer;

  @NonNull
  public final ImageView answerIcon;

  @NonNull
  public final LinearLayout answerNotContainer;

  @NonNull
  public final TextView answerTime;

  @NonNull
  public final SimpleDraweeView askAvatar;

  @NonNull
  public final ExpandableSternTextView askContent;

  @NonNull
  public final TextView askRankingText;

  @NonNull
  public final TextView askUserName;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RelativeLayout memberContainer;

  @NonNull
  public final ImageView questionIcon;

  @NonNull
  public final TextView sellerType;

  @NonNull
  public final RelativeLayout sellerTypeContainer;

  @NonNull
  public final SimpleDraweeView sellerTypeIcon;

  @NonNull
  public final TextView signature;

  @NonNull
  public final TextView stockTime;

  /**
   * Holds the model most recently given to setItem. It is null until the first call, and getItem
   * returns it unchanged.
   */
  @Bindable
  protected AskItemModel mItem;

  /**
   * Subclasses must pass the views in exactly this parameter order. _localFieldCount tells
   * ViewDataBinding how many observable fields to track.
   */
  protected ViewQuestionListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout answerContainer, ImageView answerIcon, LinearLayout answerNotContainer,
      TextView answerTime, SimpleDraweeView askAvatar, ExpandableSternTextView askContent,
      TextView askRankingText, TextView askUserName, TextView emptyText,
      RelativeLayout memberContainer, ImageView questionIcon, TextView sellerType,
      RelativeLayout sellerTypeContainer, SimpleDraweeView sellerTypeIcon, TextView signature,
      TextView stockTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerContainer = answerContainer;
    this.answerIcon = answerIcon;
    this.answerNotContainer = answerNotContainer;
    this.answerTime = answerTime;
    this.askAvatar = askAvatar;
    this.askContent = askContent;
    this.askRankingText = askRankingText;
    this.askUserName = askUserName;
    this.emptyText = emptyText;
    this.memberContainer = memberContainer;
    this.questionIcon = questionIcon;
    this.sellerType = sellerType;
    this.sellerTypeContainer = sellerTypeContainer;
    this.sellerTypeIcon = sellerTypeIcon;
    this.signature = signature;
    this.stockTime = stockTime;
  }

  public abstract void setItem(@Nullable AskItemModel item);

  @Nullable
  public AskItemModel getItem() {
    return mItem;
  }

  @NonNull
  public static ViewQuestionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewQuestionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_question_list_item into root. attachToRoot decides
    // whether the new view is added to root or only uses root for its layout parameters.
    return ViewDataBinding.<ViewQuestionListItemBinding>inflateInternal(inflater, R.layout.view_question_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewQuestionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewQuestionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout parameters from the XML are not resolved against any
    // container.
    return ViewDataBinding.<ViewQuestionListItemBinding>inflateInternal(inflater, R.layout.view_question_list_item, null, false, component);
  }

  public static ViewQuestionListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewQuestionListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that has already been inflated. The cast assumes the view was inflated from
    // this same layout.
    return (ViewQuestionListItemBinding)bind(component, view, R.layout.view_question_list_item);
  }
}
