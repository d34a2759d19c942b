/*
 * Gives typed access to the views of the activity_shares_friends_circle_detail layout: an emoji
 * input and its container, an empty-state layout, a pull-to-refresh container with its recycler
 * view, and a top bar named toolbar. Two bindable variables, a RecyclerView adapter and a
 * FriendsCircleDetailViewModel, are stored by abstract setters that a concrete subclass
 * implements, and the getters return the stored values. The static factories inflate this layout
 * or bind an inflated view through the base class, using the default binding component unless one
 * is passed.
 */
package com.calneto.guqu_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calneto.guqu_kotlin.R;
import com.calneto.guqu_kotlin.friendscircle.viewmodel.FriendsCircleDetailViewModel;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.emoji_inputview.EmojiInputView;
import com.calneto.lib_base.widget.emptylayout.EmptyLayout;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView;

public abstract class ActivitySharesFriendsCircleDetailBinding extends ViewDataBinding {
  @NonNull
  public final EmojiInputView emojiInput;

  @NonNull
  public final LinearLayout emojiInputContainer;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final PullableRecyclerView pullableListView;

  @NonNull
  public final PullToRefreshLayout refreshLayout;

  @NonNull
  public final CalneToTopBar toolbar;

  /**
   * Uses the raw RecyclerView.Adapter type, so an adapter of any item type can be set.
   */
  @Bindable
  protected RecyclerView.Adapter mAdapter;

  @Bindable
  protected FriendsCircleDetailViewModel mVm;

  protected ActivitySharesFriendsCircleDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmojiInputView emojiInput, LinearLayout emojiInputContainer,
      EmptyLayout emptyLayout, PullableRecyclerView pullableListView,
      PullToRefreshLayout refreshLayout, CalneToTopBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emojiInput = emojiInput;
    this.emojiInputContainer = emojiInputContainer;
    this.emptyLayout = emptyLayout;
    this.pullableListView = pullableListView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so that the concrete binding decides whether storing an adapter marks bindings dirty.
   */
  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  public abstract void setVm(@Nullable FriendsCircleDetailViewModel vm);

  @Nullable
  public FriendsCircleDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySharesFriendsCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySharesFriendsCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root, and in both cases the binding
    // returned is for the new layout's root view.
    return ViewDataBinding.<ActivitySharesFriendsCircleDetailBinding>inflateInternal(inflater, R.layout.activity_shares_friends_circle_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySharesFriendsCircleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySharesFriendsCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so no parent layout params are applied.
    return ViewDataBinding.<ActivitySharesFriendsCircleDetailBinding>inflateInternal(inflater, R.layout.activity_shares_friends_circle_detail, null, false, component);
  }

  public static ActivitySharesFriendsCircleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySharesFriendsCircleDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result for this layout id to this binding type.
    return (ActivitySharesFriendsCircleDetailBinding)bind(component, view, R.layout.activity_shares_friends_circle_detail);
  }
}
