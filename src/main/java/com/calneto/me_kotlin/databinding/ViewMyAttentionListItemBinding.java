/*
 * Declares the binding for the view_my_attention_list_item layout. It exposes eight of its views
 * as public final fields and keeps the bound MyAttentionModel in mItem. The protected constructor
 * fills the fields once, from views the subclass has located. The static inflate and bind
 * overloads all target the same layout resource, either with DataBindingUtil's default component
 * or, in the deprecated forms, an explicit one. setItem is abstract, so the subclass decides how a
 * new model reaches the views.
 */
package com.calneto.me_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calneto.me_kotlin.R;
import com.calneto.me_kotlin.model.data.MyAttentionModel;

public abstract class ViewMyAttentionListItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout answerContainer;

  @NonNull
  public final SimpleDraweeView askAvatar;

  @NonNull
  public final TextView askUserName;

  @NonNull
  public final ImageView right;

  @NonNull
  public final TextView sellerType;

  @NonNull
  public final RelativeLayout sellerTypeContainer;

  @NonNull
  public final SimpleDraweeView sellerTypeIcon;

  @NonNull
  public final TextView signature;

  /**
   * Holds the model last given to setItem; getItem returns it as stored, which is null before the
   * first call.
   */
  @Bindable
  protected MyAttentionModel mItem;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields to track;
   * ViewMyAttentionListItemBindingImpl passes 0.
   */
  protected ViewMyAttentionListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout answerContainer, SimpleDraweeView askAvatar,
      TextView askUserName, ImageView right, TextView sellerType, RelativeLayout sellerTypeContainer,
      SimpleDraweeView sellerTypeIcon, TextView signature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerContainer = answerContainer;
    this.askAvatar = askAvatar;
    this.askUserName = askUserName;
    this.right = right;
    this.sellerType = sellerType;
    this.sellerTypeContainer = sellerTypeContainer;
    this.sellerTypeIcon = sellerTypeIcon;
    this.signature = signature;
  }

  public abstract void setItem(@Nullable MyAttentionModel item);

  @Nullable
  public MyAttentionModel getItem() {
    return mItem;
  }

  @NonNull
  public static ViewMyAttentionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMyAttentionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the row is added to root; otherwise root
    // only shapes the layout params.
    return ViewDataBinding.<ViewMyAttentionListItemBinding>inflateInternal(inflater, R.layout.view_my_attention_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMyAttentionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMyAttentionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the row comes back unattached and without layout params from a
    // parent.
    return ViewDataBinding.<ViewMyAttentionListItemBinding>inflateInternal(inflater, R.layout.view_my_attention_list_item, null, false, component);
  }

  @NonNull
  public static ViewMyAttentionListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMyAttentionListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewMyAttentionListItemBinding)bind(component, view, R.layout.view_my_attention_list_item);
  }
}
