/*
 * Gives typed access to the item_banner_rect layout: a Fresco image and a title view, exposed as
 * final fields. Its shape matches the news banner binding, but it is tied to a different layout
 * resource. The static inflate and bind methods return the binding the data binding component maps
 * to R.layout.item_banner_rect.
 */
package com.calneto.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calneto.recommend.R;

/**
 * One banner page; its view holder fills the image and the title.
 */
public abstract class ItemBannerRectBinding extends ViewDataBinding {
  /**
   * Never filled by the binding itself; the image must be set from outside.
   */
  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView simpleDraweeView;

  /**
   * Holds no text until set from outside.
   */
  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The views arrive already found in the inflated root; _localFieldCount counts the observable
   * fields being watched.
   */
  protected ItemBannerRectBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.facebook.drawee.view.SimpleDraweeView simpleDraweeView
      , android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.simpleDraweeView = simpleDraweeView;
    this.tvTitle = tvTitle;
  }

  /**
   * root supplies layout params; attachToRoot decides whether the page is also added to it.
   */
  @NonNull
  public static ItemBannerRectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerRectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBannerRectBinding>inflateInternal(inflater, R.layout.item_banner_rect, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBannerRectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root gets no container layout params.
   */
  @NonNull
  @Deprecated
  public static ItemBannerRectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBannerRectBinding>inflateInternal(inflater, R.layout.item_banner_rect, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_banner_rect, using the default component.
   */
  public static ItemBannerRectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBannerRectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBannerRectBinding)bind(component, view, R.layout.item_banner_rect);
  }
}
