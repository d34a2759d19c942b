/*
 * Base binding for the item_home_banner layout. It holds the banner's SimpleDraweeView as a final
 * field, and ItemHomeBannerBindingImpl extends it to fill that field from the inflated views. Each
 * static inflate and bind overload without a component passes DataBindingUtil's default component
 * on to the deprecated overload, which hands the layout id to ViewDataBinding.
 */
package com.calneto.home_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calneto.home_kotlin.R;

/**
 * One banner page: the image that HomeBannerViewHolder fills.
 */
public abstract class ItemHomeBannerBinding extends ViewDataBinding {
  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView homeSimpleDraweeView;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks;
   * ItemHomeBannerBindingImpl passes 0.
   */
  protected ItemHomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.facebook.drawee.view.SimpleDraweeView homeSimpleDraweeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeSimpleDraweeView = homeSimpleDraweeView;
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<ItemHomeBannerBinding>inflateInternal(inflater, R.layout.item_home_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attach false inflates the view detached, without parent layout params.
    return ViewDataBinding.<ItemHomeBannerBinding>inflateInternal(inflater, R.layout.item_home_banner, null, false, component);
  }

  public static ItemHomeBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_home_banner layout for bind to succeed.
    return (ItemHomeBannerBinding)bind(component, view, R.layout.item_home_banner);
  }
}
