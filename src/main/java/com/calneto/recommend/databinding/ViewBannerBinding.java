/*
 * Typed holder for the view_banner layout: a banner pager inside the root, plus a bindable
 * BannerModel item. The static inflate and bind factories supply the default component and
 * delegate to overloads that pass R.layout.view_banner to the ViewDataBinding helpers. setItem is
 * left to the subclass, and getItem returns the last stored model, which is null until set.
 */
package com.calneto.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calneto.bannerview.BannerViewPager;
import com.calneto.recommend.R;
import com.calneto.recommend.model.data.BannerModel;

public abstract class ViewBannerBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerView;

  /**
   * Protected so the subclass's setItem can assign it; getItem reads it back unchanged.
   */
  @Bindable
  protected BannerModel mItem;

  protected ViewBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager bannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
  }

  /**
   * The subclass decides whether storing an item also triggers a rebind.
   */
  public abstract void setItem(@Nullable BannerModel item);

  @Nullable
  public BannerModel getItem() {
    return mItem;
  }

  @NonNull
  public static ViewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and attachToRoot decides whether the tree is added
    // to it.
    return ViewDataBinding.<ViewBannerBinding>inflateInternal(inflater, R.layout.view_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches getRoot() itself.
    return ViewDataBinding.<ViewBannerBinding>inflateInternal(inflater, R.layout.view_banner, null, false, component);
  }

  @NonNull
  public static ViewBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from view_banner for this cast to hold.
    return (ViewBannerBinding)bind(component, view, R.layout.view_banner);
  }
}
