/*
 * Declares the binding for a message row. It exposes a SimpleDraweeView avatar and two bindable
 * variables, a FriendsCircleMessageItemModel and an ItemClickPresenter. Subclasses implement the
 * setters; the getters just return the stored fields. Static inflate and bind overloads create or
 * attach the binding for R.layout.friends_circle_message_list_item, and the forms without a
 * component pass DataBindingUtil.getDefaultComponent().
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.calneto.guqu_kotlin.friendscircle.model.data.FriendsCircleMessageItemModel;

import io.dradevo.bindingadapterx.ItemClickPresenter;

public abstract class FriendsCircleMessageListItemBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView avatarIv;

  /**
   * Both fields stay null until their setters run. FriendsCircleMessageListItemBindingImpl writes
   * them and reads them again while binding and when the row is clicked.
   */
  @Bindable
  protected FriendsCircleMessageItemModel mItem;

  @Bindable
  protected ItemClickPresenter mPresenter;

  protected FriendsCircleMessageListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView avatarIv) {
    super(_bindingComponent, _root, _localFieldCount);
    // avatarIv is the only view exposed here. The implementation keeps the row's other bound views
    // private.
    this.avatarIv = avatarIv;
  }

  public abstract void setItem(@Nullable FriendsCircleMessageItemModel item);

  @Nullable
  public FriendsCircleMessageItemModel getItem() {
    return mItem;
  }

  /**
   * A null presenter is accepted, and the implementation then ignores clicks on the row.
   */
  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FriendsCircleMessageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.friends_circle_message_list_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FriendsCircleMessageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FriendsCircleMessageListItemBinding)ViewDataBinding.<FriendsCircleMessageListItemBinding>inflateInternal(inflater, com.calneto.guqu_kotlin.R.layout.friends_circle_message_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static FriendsCircleMessageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.friends_circle_message_list_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FriendsCircleMessageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FriendsCircleMessageListItemBinding)ViewDataBinding.<FriendsCircleMessageListItemBinding>inflateInternal(inflater, com.calneto.guqu_kotlin.R.layout.friends_circle_message_list_item, null, false, component);
  }

  public static FriendsCircleMessageListItemBinding bind(@NonNull View view) {
    // Use this for a view that already contains the message row layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FriendsCircleMessageListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FriendsCircleMessageListItemBinding)bind(component, view, com.calneto.guqu_kotlin.R.layout.friends_circle_message_list_item);
  }
}
