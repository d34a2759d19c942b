/*
 * Declares the binding for the praise-and-comment block of a post: six views, three bindable
 * variables (circle, position and onClickListener) and the static factories for
 * R.layout.view_friends_circle_list_item_comment_cell. The getters return the stored fields. The
 * setters are abstract, so the concrete class can record each change and schedule a rebind. The
 * inflate and bind overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads that do the work.
 */
package com.calneto.guqu_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calneto.guqu_kotlin.R;

/**
 * The praise and comment part of a post, included by the list rows.
 */
public abstract class ViewFriendsCircleListItemCommentCellBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout commentContainer;

  @NonNull
  public final android.widget.LinearLayout commentContainer1;

  @NonNull
  public final android.widget.LinearLayout commentList;

  @NonNull
  public final android.view.View dividerV;

  @NonNull
  public final android.view.View itemDivider;

  @NonNull
  public final org.apmem.tools.layouts.FlowLayout praiseContainer;

  @Bindable
  protected com.calneto.guqu_kotlin.friendscircle.model.data.FriendsCircleItemModel mCircle;

  /**
   * A boxed Integer, so it is null until setPosition is called.
   */
  @Bindable
  protected java.lang.Integer mPosition;

  /**
   * Stored like the other variables and read back through getOnClickListener; it is null until
   * set.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount tells the base class how many observables the concrete class may register.
   * The six views arrive already found from the layout and are kept as final fields.
   */
  protected ViewFriendsCircleListItemCommentCellBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout commentContainer
      , android.widget.LinearLayout commentContainer1
      , android.widget.LinearLayout commentList
      , android.view.View dividerV
      , android.view.View itemDivider
      , org.apmem.tools.layouts.FlowLayout praiseContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentContainer = commentContainer;
    this.commentContainer1 = commentContainer1;
    this.commentList = commentList;
    this.dividerV = dividerV;
    this.itemDivider = itemDivider;
    this.praiseContainer = praiseContainer;
  }

  /**
   * Stores the post; as an abstract method, it leaves marking the binding dirty to the concrete
   * class.
   */
  public abstract void setCircle(@Nullable com.calneto.guqu_kotlin.friendscircle.model.data.FriendsCircleItemModel circle);

  @Nullable
  public com.calneto.guqu_kotlin.friendscircle.model.data.FriendsCircleItemModel getCircle() {
    return mCircle;
  }

  /**
   * Null is accepted, matching the boxed field.
   */
  public abstract void setPosition(@Nullable java.lang.Integer position);

  @Nullable
  public java.lang.Integer getPosition() {
    return mPosition;
  }

  /**
   * Null is accepted, so a row can be bound without a click handler.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ViewFriendsCircleListItemCommentCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies the layout params and the view comes back
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFriendsCircleListItemCommentCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFriendsCircleListItemCommentCellBinding>inflateInternal(inflater, R.layout.view_friends_circle_list_item_comment_cell, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFriendsCircleListItemCommentCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFriendsCircleListItemCommentCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so layout params come only from the layout file.
    return ViewDataBinding.<ViewFriendsCircleListItemCommentCellBinding>inflateInternal(inflater, R.layout.view_friends_circle_list_item_comment_cell, null, false, component);
  }

  public static ViewFriendsCircleListItemCommentCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFriendsCircleListItemCommentCellBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast depends on that.
    return (ViewFriendsCircleListItemCommentCellBinding)bind(component, view, R.layout.view_friends_circle_list_item_comment_cell);
  }
}
