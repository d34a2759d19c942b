/*
 * Typed binding for the view_friends_circle_comment_item_cell layout: it exposes the comment
 * cell's avatar image, divider, master name, message and time views and holds two bindable
 * variables, a CommentModel and a nullable Boolean isDetail. The static inflate and bind factories
 * each resolve this layout's id through ViewDataBinding, so the returned object is the concrete
 * subclass that the binding component maps to the layout. The overloads without a component
 * forward with DataBindingUtil's default component, and the abstract setters leave change tracking
 * and rebinding to that subclass.
 */
package com.calneto.guqu_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calneto.guqu_kotlin.R;
import com.calneto.guqu_kotlin.friendscircle.model.data.CommentModel;

public abstract class ViewFriendsCircleCommentItemCellBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView avatarIv;

  /**
   * Typed as a plain View, so any view class from the layout fits here.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView masterName;

  @NonNull
  public final TextView msgContent;

  @NonNull
  public final TextView time;

  /**
   * Set through the subclass setCommentModel; getCommentModel returns it as stored, possibly null.
   */
  @Bindable
  protected CommentModel mCommentModel;

  /**
   * A boxed Boolean, so besides true and false it can also be null when never set.
   */
  @Bindable
  protected Boolean mIsDetail;

  /**
   * The subclass finds these five views in the inflated tree and passes them in; _localFieldCount
   * sizes the observable-field slots the base class tracks.
   */
  protected ViewFriendsCircleCommentItemCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView avatarIv, View dividerView, TextView masterName,
      TextView msgContent, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIv = avatarIv;
    this.dividerView = dividerView;
    this.masterName = masterName;
    this.msgContent = msgContent;
    this.time = time;
  }

  public abstract void setCommentModel(@Nullable CommentModel commentModel);

  @Nullable
  public CommentModel getCommentModel() {
    return mCommentModel;
  }

  /**
   * Takes a nullable Boolean, so callers may clear the flag by passing null.
   */
  public abstract void setIsDetail(@Nullable Boolean isDetail);

  @Nullable
  public Boolean getIsDetail() {
    return mIsDetail;
  }

  /**
   * With attachToRoot false, root only supplies layout params for the cell.
   */
  @NonNull
  public static ViewFriendsCircleCommentItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFriendsCircleCommentItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFriendsCircleCommentItemCellBinding>inflateInternal(inflater, R.layout.view_friends_circle_comment_item_cell, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container, so the cell gets no layout params from one.
   */
  @NonNull
  public static ViewFriendsCircleCommentItemCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFriendsCircleCommentItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewFriendsCircleCommentItemCellBinding>inflateInternal(inflater, R.layout.view_friends_circle_comment_item_cell, null, false, component);
  }

  @NonNull
  public static ViewFriendsCircleCommentItemCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves the binding for an existing view through this layout's id and casts it to this type.
   */
  @NonNull
  @Deprecated
  public static ViewFriendsCircleCommentItemCellBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewFriendsCircleCommentItemCellBinding)bind(component, view, R.layout.view_friends_circle_comment_item_cell);
  }
}
