/*
 * Holds typed references to the seven id-bearing views of the news_activity layout: banner pager,
 * app bar header, pullable coordinator, refresh layout, tabs, top bar and view pager. It also
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. The short inflate and bind overloads supply DataBindingUtil's default component and
 * delegate to the deprecated overloads, which pass R.layout.news_activity to the ViewDataBinding
 * helpers that build the concrete subclass. No bindable variable is declared here, so the binding
 * serves only to reach views.
 */
package com.calneto.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.calneto.bannerview.BannerViewPager;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableCoordinatorLayout;
import com.calneto.recommend.R;

public abstract class NewsActivityBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerViewRect;

  @NonNull
  public final AppBarLayout headerContainer;

  @NonNull
  public final PullableCoordinatorLayout pullableCoordinator;

  @NonNull
  public final PullToRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CalneToTopBar topbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Each view field is final and set once, from views the subclass has already located.
   * _localFieldCount tells the base class how many observable slots to reserve.
   */
  protected NewsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager bannerViewRect, AppBarLayout headerContainer,
      PullableCoordinatorLayout pullableCoordinator, PullToRefreshLayout refreshLayout,
      TabLayout tabLayout, CalneToTopBar topbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerViewRect = bannerViewRect;
    this.headerContainer = headerContainer;
    this.pullableCoordinator = pullableCoordinator;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.topbar = topbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static NewsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the component-taking overload with the default component, so both paths
    // inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies layout params, and with attachToRoot true the new tree is
    // also added to it.
    return ViewDataBinding.<NewsActivityBinding>inflateInternal(inflater, R.layout.news_activity, root, attachToRoot, component);
  }

  @NonNull
  public static NewsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false yield a detached tree, so the caller must add getRoot() to a parent
    // itself.
    return ViewDataBinding.<NewsActivityBinding>inflateInternal(inflater, R.layout.news_activity, null, false, component);
  }

  @NonNull
  public static NewsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated news_activity layout, because the cast expects the
    // base bind to return this layout's subclass.
    return (NewsActivityBinding)bind(component, view, R.layout.news_activity);
  }
}
