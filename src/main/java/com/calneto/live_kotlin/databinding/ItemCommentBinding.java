/*
 * Gives typed, final-field access to the eleven id-bearing views of the item_comment layout:
 * avatar, name, report button, content, reply list and the time/comment/like row. The inflate
 * methods create the layout and the bind methods wrap an existing view. Every path ends in
 * ViewDataBinding helpers that let DataBinderMapperImpl pick ItemCommentBindingImpl by layout id
 * and tag.
 */
package com.calneto.live_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calneto.lib_base_gxs.view.ListViewForScrollView;
import com.calneto.live_kotlin.R;

public abstract class ItemCommentBinding extends ViewDataBinding {
  /**
   * Fields are declared in alphabetical order of name, not in the layout's order, and the
   * constructor takes them in this same order.
   */
  @NonNull
  public final ImageView btnReport;

  @NonNull
  public final ListViewForScrollView listView;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final RelativeLayout llTime;

  @NonNull
  public final SimpleDraweeView sdv;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvLike;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Stores each argument as-is in its final field. Nine of them share the type AppCompatTextView,
   * so passing them in a different order would still compile but would wire the wrong views.
   */
  protected ItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnReport, ListViewForScrollView listView, LinearLayout llReply,
      RelativeLayout llTime, SimpleDraweeView sdv, AppCompatTextView tvComment,
      AppCompatTextView tvContent, AppCompatTextView tvLike, AppCompatTextView tvName,
      AppCompatTextView tvNum, AppCompatTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReport = btnReport;
    this.listView = listView;
    this.llReply = llReply;
    this.llTime = llTime;
    this.sdv = sdv;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
  }

  /**
   * Attaches the new tree to root only when attachToRoot is true, using DataBindingUtil's default
   * component.
   */
  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take the binding component explicitly. The others reach them with the
   * default component filled in.
   */
  @Deprecated
  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and no attachment, so the caller decides where the returned root goes.
   */
  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, null, false, component);
  }

  /**
   * The view must be an inflated item_comment root tagged "layout/item_comment_0". Otherwise
   * getDataBinder in the mapper throws IllegalArgumentException.
   */
  @NonNull
  public static ItemCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommentBinding)bind(component, view, R.layout.item_comment);
  }
}
