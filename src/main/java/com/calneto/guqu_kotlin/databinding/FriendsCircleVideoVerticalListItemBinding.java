/*
 * Declares the binding for a vertical video row. It exposes a MyJzvdStd view and its
 * ConstraintLayout container, and four bindable variables: item, presenter, position and lin.
 * Subclasses implement the four setters; each getter only returns its stored field, null until
 * set. Static inflate and bind overloads create or attach the binding for
 * R.layout.friends_circle_video_vertical_list_item, with the forms without a component passing
 * DataBindingUtil.getDefaultComponent().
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

import com.calneto.guqu_kotlin.friendscircle.model.data.FriendsCircleItemModel;
import com.calneto.guqu_kotlin.friendscircle.widget.video.MyJzvdStd;

import io.dradevo.bindingadapterx.ItemClickPresenter;

public abstract class FriendsCircleVideoVerticalListItemBinding extends ViewDataBinding {
  /**
   * Final references assigned once in the constructor, from views the subclass located.
   */
  @NonNull
  public final MyJzvdStd video;

  @NonNull
  public final ConstraintLayout videoItem;

  /**
   * Each backing field below is written only by the matching subclass setter and stays null until
   * then.
   */
  @Bindable
  protected FriendsCircleItemModel mItem;

  @Bindable
  protected ItemClickPresenter mPresenter;

  /**
   * position is a boxed Integer, so a caller of getPosition must allow for null before unboxing.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected View.OnClickListener mLin;

  protected FriendsCircleVideoVerticalListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyJzvdStd video, ConstraintLayout videoItem) {
    // _localFieldCount goes to ViewDataBinding unchanged; the two views are stored in parameter
    // order.
    super(_bindingComponent, _root, _localFieldCount);
    this.video = video;
    this.videoItem = videoItem;
  }

  /**
   * Abstract; the concrete binding decides which views react to a new item.
   */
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

  /**
   * lin is any View.OnClickListener. This class only stores it through the subclass and returns it
   * from getLin.
   */
  public abstract void setLin(@Nullable View.OnClickListener lin);

  @Nullable
  public View.OnClickListener getLin() {
    return mLin;
  }

  @NonNull
  public static FriendsCircleVideoVerticalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.friends_circle_video_vertical_list_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FriendsCircleVideoVerticalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FriendsCircleVideoVerticalListItemBinding)ViewDataBinding.<FriendsCircleVideoVerticalListItemBinding>inflateInternal(inflater, com.calneto.guqu_kotlin.R.layout.friends_circle_video_vertical_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static FriendsCircleVideoVerticalListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout parameters apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.friends_circle_video_vertical_list_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FriendsCircleVideoVerticalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FriendsCircleVideoVerticalListItemBinding)ViewDataBinding.<FriendsCircleVideoVerticalListItemBinding>inflateInternal(inflater, com.calneto.guqu_kotlin.R.layout.friends_circle_video_vertical_list_item, null, false, component);
  }

  public static FriendsCircleVideoVerticalListItemBinding bind(@NonNull View view) {
    // Wraps a view that already holds this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FriendsCircleVideoVerticalListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FriendsCircleVideoVerticalListItemBinding)bind(component, view, com.calneto.guqu_kotlin.R.layout.friends_circle_video_vertical_list_item);
  }
}
