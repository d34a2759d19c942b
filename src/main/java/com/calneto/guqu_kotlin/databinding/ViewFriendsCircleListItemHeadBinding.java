/*
 * Declares the post head's views and its circle variable, and creates the implementation from
 * view_friends_circle_list_item_head through the static inflate and bind methods. The view fields
 * are set once in the constructor. The circle is written by setCircle in the implementation and
 * read back with getCircle.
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
 * The head of a post, included by the list rows.
 */
public abstract class ViewFriendsCircleListItemHeadBinding extends ViewDataBinding {
  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView avatar;

  @NonNull
  public final com.calneto.market.view.expandabletextview.ExpandableTextView content;

  /**
   * Null until setCircle is called; the implementation's executeBindings treats null as clearing
   * the avatar, name and text.
   */
  @Bindable
  protected com.calneto.guqu_kotlin.friendscircle.model.data.FriendsCircleItemModel mCircle;

  protected ViewFriendsCircleListItemHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.facebook.drawee.view.SimpleDraweeView avatar
      , com.calneto.market.view.expandabletextview.ExpandableTextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.content = content;
  }

  public abstract void setCircle(@Nullable com.calneto.guqu_kotlin.friendscircle.model.data.FriendsCircleItemModel circle);

  @Nullable
  public com.calneto.guqu_kotlin.friendscircle.model.data.FriendsCircleItemModel getCircle() {
    return mCircle;
  }

  @NonNull
  public static ViewFriendsCircleListItemHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil, if one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFriendsCircleListItemHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root when attachToRoot is true and returns the
    // binding for its root view.
    return ViewDataBinding.<ViewFriendsCircleListItemHeadBinding>inflateInternal(inflater, R.layout.view_friends_circle_list_item_head, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFriendsCircleListItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFriendsCircleListItemHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must add the root view itself.
    return ViewDataBinding.<ViewFriendsCircleListItemHeadBinding>inflateInternal(inflater, R.layout.view_friends_circle_list_item_head, null, false, component);
  }

  public static ViewFriendsCircleListItemHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFriendsCircleListItemHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from this layout. The binding is looked up or created by the
    // layout id, and that id picks this type, which is why the cast holds.
    return (ViewFriendsCircleListItemHeadBinding)bind(component, view, R.layout.view_friends_circle_list_item_head);
  }
}
