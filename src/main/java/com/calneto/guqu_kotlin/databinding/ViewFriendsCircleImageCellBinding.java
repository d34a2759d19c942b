/*
 * Declares the binding for the picture-cell layout: its one view (imageSd), the bindable image
 * variable and the static factories. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which do the inflating or
 * binding for R.layout.view_friends_circle_image_cell. setImage is left to the concrete subclass,
 * which also schedules the rebind.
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
 * One picture cell of a post.
 */
public abstract class ViewFriendsCircleImageCellBinding extends ViewDataBinding {
  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView imageSd;

  /**
   * Read by getImage and written only by the subclass's setImage; it is null until an image is
   * set.
   */
  @Bindable
  protected com.calneto.guqu_kotlin.friendscircle.model.data.ImageBean mImage;

  protected ViewFriendsCircleImageCellBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.facebook.drawee.view.SimpleDraweeView imageSd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSd = imageSd;
  }

  /**
   * Abstract so the implementation can set its dirty flag and request a rebind together with
   * storing the value.
   */
  public abstract void setImage(@Nullable com.calneto.guqu_kotlin.friendscircle.model.data.ImageBean image);

  @Nullable
  public com.calneto.guqu_kotlin.friendscircle.model.data.ImageBean getImage() {
    return mImage;
  }

  @NonNull
  public static ViewFriendsCircleImageCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies the
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFriendsCircleImageCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFriendsCircleImageCellBinding>inflateInternal(inflater, R.layout.view_friends_circle_image_cell, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFriendsCircleImageCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFriendsCircleImageCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent here, so the view comes back detached and its layout params are not
    // resolved against any container.
    return ViewDataBinding.<ViewFriendsCircleImageCellBinding>inflateInternal(inflater, R.layout.view_friends_circle_image_cell, null, false, component);
  }

  public static ViewFriendsCircleImageCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFriendsCircleImageCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from this same layout.
    return (ViewFriendsCircleImageCellBinding)bind(component, view, R.layout.view_friends_circle_image_cell);
  }
}
