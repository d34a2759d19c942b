/*
 * Holds the views of item_reply_comment as final fields, plus the CommentModel they show; a
 * concrete subclass implements setItem. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_reply_comment. The overloads without
 * a component use DataBindingUtil's default component.
 */
package com.calneto.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calneto.common.R;

/**
 * The comment at the top of a reply list: avatar, name, text, time and the like count.
 */
public abstract class ItemReplyCommentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView btnReport;

  @NonNull
  public final android.widget.LinearLayout layout_2;

  @NonNull
  public final android.widget.RelativeLayout llTime;

  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView sdv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvComment;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvContent;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvLike;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTime;

  @Bindable
  protected com.calneto.common.model.data.CommentModel mItem;

  protected ItemReplyCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView btnReport
      , android.widget.LinearLayout layout_2
      , android.widget.RelativeLayout llTime
      , com.facebook.drawee.view.SimpleDraweeView sdv
      , androidx.appcompat.widget.AppCompatTextView tvComment
      , androidx.appcompat.widget.AppCompatTextView tvContent
      , androidx.appcompat.widget.AppCompatTextView tvLike
      , androidx.appcompat.widget.AppCompatTextView tvName
      , androidx.appcompat.widget.AppCompatTextView tvTime) {
    // _localFieldCount sets how many observed fields the subclass can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReport = btnReport;
    this.layout_2 = layout_2;
    this.llTime = llTime;
    this.sdv = sdv;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  public abstract void setItem(@Nullable com.calneto.common.model.data.CommentModel item);

  @Nullable
  public com.calneto.common.model.data.CommentModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemReplyCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReplyCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params; the view is added to root only when attachToRoot is true.
    return ViewDataBinding.<ItemReplyCommentBinding>inflateInternal(inflater, R.layout.item_reply_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReplyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReplyCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's layout params from the XML are not applied until the
    // caller adds the view somewhere.
    return ViewDataBinding.<ItemReplyCommentBinding>inflateInternal(inflater, R.layout.item_reply_comment, null, false, component);
  }

  public static ItemReplyCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReplyCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the tagged root of this layout; the module mapper throws
    // IllegalArgumentException for a wrong tag and RuntimeException for none.
    return (ItemReplyCommentBinding)bind(component, view, R.layout.item_reply_comment);
  }
}
