/*
 * Declares the binding for the friends-circle message-list layout. It pairs the toolbar, emoji
 * input, empty-state layout, pull-to-refresh container and pullable list with a bindable
 * FriendsCircleMessageListViewModel and adapter. The static methods either inflate
 * activity_shares_friends_circle_message_list or attach to a view that already exists. setVm and
 * setAdapter are left abstract for a subclass, which makes an assignment schedule a rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.calneto.guqu_kotlin.R;
import com.calneto.guqu_kotlin.friendscircle.viewmodel.FriendsCircleMessageListViewModel;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.emoji_inputview.EmojiInputView;
import com.calneto.lib_base.widget.emptylayout.EmptyLayout;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView;

public abstract class ActivitySharesFriendsCircleMessageListBinding extends ViewDataBinding {
  @NonNull
  public final EmojiInputView emojiInput;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final PullableRecyclerView pullableListView;

  @NonNull
  public final PullToRefreshLayout refreshLayout;

  @NonNull
  public final CalneToTopBar toolbar;

  /**
   * getVm exposes this field, and it stays null until a view model is set.
   */
  @Bindable
  protected FriendsCircleMessageListViewModel mVm;

  @Bindable
  protected RecyclerView.Adapter mAdapter;

  /**
   * Receives views that are already located and the number of observable fields a subclass tracks;
   * each view field is set once and is final.
   */
  protected ActivitySharesFriendsCircleMessageListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmojiInputView emojiInput, EmptyLayout emptyLayout,
      PullableRecyclerView pullableListView, PullToRefreshLayout refreshLayout,
      CalneToTopBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emojiInput = emojiInput;
    this.emptyLayout = emptyLayout;
    this.pullableListView = pullableListView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the model and schedule a rebind; the annotation allows null.
   */
  public abstract void setVm(@Nullable FriendsCircleMessageListViewModel vm);

  @Nullable
  public FriendsCircleMessageListViewModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  /**
   * Uses the default component, and attachToRoot decides whether the inflated root is added to
   * root.
   */
  @NonNull
  public static ActivitySharesFriendsCircleMessageListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySharesFriendsCircleMessageListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.inflateInternal with this layout's id and returns the binding
    // it creates.
    return ViewDataBinding.<ActivitySharesFriendsCircleMessageListBinding>inflateInternal(inflater, R.layout.activity_shares_friends_circle_message_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the binding's root view.
   */
  @NonNull
  public static ActivitySharesFriendsCircleMessageListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySharesFriendsCircleMessageListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySharesFriendsCircleMessageListBinding>inflateInternal(inflater, R.layout.activity_shares_friends_circle_message_list, null, false, component);
  }

  /**
   * Binds an existing view instead of inflating a new one.
   */
  public static ActivitySharesFriendsCircleMessageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySharesFriendsCircleMessageListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view comes from activity_shares_friends_circle_message_list.
    return (ActivitySharesFriendsCircleMessageListBinding)bind(component, view, R.layout.activity_shares_friends_circle_message_list);
  }
}
