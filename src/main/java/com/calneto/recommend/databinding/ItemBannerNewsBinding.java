/*
 * Gives typed access to the item_banner_news layout: a Fresco image and a title text view, both
 * public and final. The layout binds no variables, so both are filled through these fields. The
 * static inflate and bind methods return the binding the data binding component maps to
 * R.layout.item_banner_news.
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
public abstract class ItemBannerNewsBinding extends ViewDataBinding {
  /**
   * The binding never sets this image; it is loaded from outside.
   */
  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView simpleDraweeView;

  /**
   * Empty until set from outside, as the layout has no expression for it.
   */
  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The implementing class passes 0 for _localFieldCount, since nothing observable is watched.
   */
  protected ItemBannerNewsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.facebook.drawee.view.SimpleDraweeView simpleDraweeView
      , android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.simpleDraweeView = simpleDraweeView;
    this.tvTitle = tvTitle;
  }

  /**
   * root supplies layout params; with attachToRoot false the page is not added to root.
   */
  @NonNull
  public static ItemBannerNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBannerNewsBinding>inflateInternal(inflater, R.layout.item_banner_news, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBannerNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBannerNewsBinding>inflateInternal(inflater, R.layout.item_banner_news, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_banner_news, using the default component.
   */
  public static ItemBannerNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBannerNewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBannerNewsBinding)bind(component, view, R.layout.item_banner_news);
  }
}
