/*
 * Declares the binding for the friends_circle_landscape_list_item layout. It holds the video
 * player view and its ConstraintLayout container, plus the item, presenter, position and lin click
 * listener variables, whose setters a subclass implements. The static inflate and bind methods
 * create or attach a binding for that layout; the shorter forms use DataBindingUtil's default
 * component.
 */
package com.calneto.guqu_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calneto.guqu_kotlin.R;
import com.calneto.guqu_kotlin.friendscircle.model.data.FriendsCircleItemModel;
import com.calneto.guqu_kotlin.friendscircle.widget.video.MyJzvdStd;

import io.dradevo.bindingadapterx.ItemClickPresenter;

/**
 * Each getter returns the field last stored by the matching subclass setter and computes nothing.
 */
public abstract class FriendsCircleLandscapeListItemBinding extends ViewDataBinding {
  @NonNull
  public final MyJzvdStd video;

  @NonNull
  public final ConstraintLayout videoItem;

  @Bindable
  protected FriendsCircleItemModel mItem;

  @Bindable
  protected ItemClickPresenter mPresenter;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected View.OnClickListener mLin;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The two views arrive
   * already cast from its bindings array.
   */
  protected FriendsCircleLandscapeListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyJzvdStd video, ConstraintLayout videoItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.video = video;
    this.videoItem = videoItem;
  }

  public abstract void setItem(@Nullable FriendsCircleItemModel item);

  @Nullable
  public FriendsCircleItemModel getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setLin(@Nullable View.OnClickListener lin);

  @Nullable
  public View.OnClickListener getLin() {
    return mLin;
  }

  @NonNull
  public static FriendsCircleLandscapeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FriendsCircleLandscapeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating by this layout id yields the binding class registered for it, cast to this type.
    return ViewDataBinding.<FriendsCircleLandscapeListItemBinding>inflateInternal(inflater, R.layout.friends_circle_landscape_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static FriendsCircleLandscapeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FriendsCircleLandscapeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the view is inflated detached.
    return ViewDataBinding.<FriendsCircleLandscapeListItemBinding>inflateInternal(inflater, R.layout.friends_circle_landscape_list_item, null, false, component);
  }

  @NonNull
  public static FriendsCircleLandscapeListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FriendsCircleLandscapeListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds when view is the root of friends_circle_landscape_list_item.
    return (FriendsCircleLandscapeListItemBinding)bind(component, view, R.layout.friends_circle_landscape_list_item);
  }
}
