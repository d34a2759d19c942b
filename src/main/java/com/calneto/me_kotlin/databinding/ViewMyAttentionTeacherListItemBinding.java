/*
 * Declares the binding for the view_my_attention_teacher_list_item layout. It exposes seven views
 * as public final fields and keeps the bound MyAttentionTeacherModel in mItem. The protected
 * constructor fills the fields once, from views a subclass has already located. All inflate and
 * bind overloads target this one layout resource, with DataBindingUtil's default component unless
 * a deprecated overload supplies one. setItem is abstract, and getItem only returns the stored
 * field.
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
import com.calneto.me_kotlin.model.data.MyAttentionTeacherModel;

public abstract class ViewMyAttentionTeacherListItemBinding extends ViewDataBinding {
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
  public final TextView signature;

  /**
   * Null until setItem is first called, or whenever null is passed to it.
   */
  @Bindable
  protected MyAttentionTeacherModel mItem;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields to watch;
   * ViewMyAttentionTeacherListItemBindingImpl passes 0.
   */
  protected ViewMyAttentionTeacherListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout answerContainer, SimpleDraweeView askAvatar,
      TextView askUserName, ImageView right, TextView sellerType, RelativeLayout sellerTypeContainer,
      TextView signature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerContainer = answerContainer;
    this.askAvatar = askAvatar;
    this.askUserName = askUserName;
    this.right = right;
    this.sellerType = sellerType;
    this.sellerTypeContainer = sellerTypeContainer;
    this.signature = signature;
  }

  public abstract void setItem(@Nullable MyAttentionTeacherModel item);

  @Nullable
  public MyAttentionTeacherModel getItem() {
    return mItem;
  }

  @NonNull
  public static ViewMyAttentionTeacherListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMyAttentionTeacherListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The row is added to root only when attachToRoot is true and root is non-null; otherwise root
    // can still supply layout params.
    return ViewDataBinding.<ViewMyAttentionTeacherListItemBinding>inflateInternal(inflater, R.layout.view_my_attention_teacher_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMyAttentionTeacherListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMyAttentionTeacherListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns the row unattached and without parent layout params.
    return ViewDataBinding.<ViewMyAttentionTeacherListItemBinding>inflateInternal(inflater, R.layout.view_my_attention_teacher_list_item, null, false, component);
  }

  @NonNull
  public static ViewMyAttentionTeacherListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMyAttentionTeacherListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewMyAttentionTeacherListItemBinding)bind(component, view, R.layout.view_my_attention_teacher_list_item);
  }
}
