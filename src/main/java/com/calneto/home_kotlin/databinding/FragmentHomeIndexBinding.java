/*
 * Declares the typed view references and two bindable variables, a HomeIndexViewModel and a
 * MenuModel, for the fragment_home_index layout. The view fields are filled once by the protected
 * constructor, which FragmentHomeIndexBindingImpl calls with views it has mapped from the inflated
 * tree; the setters are abstract so that subclass decides how a new value marks views dirty and
 * schedules a rebind. Every static inflate overload reaches ViewDataBinding.inflateInternal with
 * the same layout resource, and bind casts whatever binding the library produces for an existing
 * view, so callers only need this abstract type.
 */
package com.calneto.home_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.calneto.bannerview.BannerViewPager;
import com.calneto.home_kotlin.R;
import com.calneto.home_kotlin.model.data.MenuModel;
import com.calneto.home_kotlin.viewmodel.HomeIndexViewModel;
import com.calneto.home_kotlin.widget.AutoPollRecyclerView;
import com.calneto.home_kotlin.widget.CustomTabViewHome;
import com.calneto.home_kotlin.widget.HomeCourseRecommendView;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableCoordinatorLayout;

public abstract class FragmentHomeIndexBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView advertisingBottom;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AutoPollRecyclerView autoPollRecyclerView;

  @NonNull
  public final TextView badge;

  @NonNull
  public final RelativeLayout badgeLayout;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final PullableCoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout firmContainer;

  @NonNull
  public final HomeCourseRecommendView homeCourseRecommend;

  @NonNull
  public final FrameLayout homeFrameLayout;

  @NonNull
  public final RecyclerView menuRecycleView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final PullToRefreshLayout pullRefreshLayout;

  @NonNull
  public final RecyclerView recommendRecycleView;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final CustomTabViewHome searchTab0;

  @NonNull
  public final CustomTabViewHome searchTab1;

  @NonNull
  public final CustomTabViewHome searchTab2;

  @NonNull
  public final CustomTabViewHome searchTab3;

  @NonNull
  public final LinearLayout toolbarContainer;

  /**
   * Read by getVm; written through setVm in the subclass, which also marks the badge for
   * rebinding.
   */
  @Bindable
  protected HomeIndexViewModel mVm;

  /**
   * Holds the item variable; getItem returns whatever setItem last stored, null until then.
   */
  @Bindable
  protected MenuModel mItem;

  /**
   * _localFieldCount tells the base class how many observable fields, such as LiveData, this
   * binding can watch; the subclass passes 1.
   */
  protected FragmentHomeIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView advertisingBottom, AppBarLayout appBarLayout,
      AutoPollRecyclerView autoPollRecyclerView, TextView badge, RelativeLayout badgeLayout,
      BannerViewPager banner, PullableCoordinatorLayout coordinatorLayout, LinearLayout firmContainer,
      HomeCourseRecommendView homeCourseRecommend, FrameLayout homeFrameLayout,
      RecyclerView menuRecycleView, NestedScrollView nestedScrollView,
      PullToRefreshLayout pullRefreshLayout, RecyclerView recommendRecycleView,
      LinearLayout searchLayout, CustomTabViewHome searchTab0, CustomTabViewHome searchTab1,
      CustomTabViewHome searchTab2, CustomTabViewHome searchTab3, LinearLayout toolbarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advertisingBottom = advertisingBottom;
    this.appBarLayout = appBarLayout;
    this.autoPollRecyclerView = autoPollRecyclerView;
    this.badge = badge;
    this.badgeLayout = badgeLayout;
    this.banner = banner;
    this.coordinatorLayout = coordinatorLayout;
    this.firmContainer = firmContainer;
    this.homeCourseRecommend = homeCourseRecommend;
    this.homeFrameLayout = homeFrameLayout;
    this.menuRecycleView = menuRecycleView;
    this.nestedScrollView = nestedScrollView;
    this.pullRefreshLayout = pullRefreshLayout;
    this.recommendRecycleView = recommendRecycleView;
    this.searchLayout = searchLayout;
    this.searchTab0 = searchTab0;
    this.searchTab1 = searchTab1;
    this.searchTab2 = searchTab2;
    this.searchTab3 = searchTab3;
    this.toolbarContainer = toolbarContainer;
  }

  /**
   * Implemented by the subclass; assigning a view model there drives the badge text and visibility
   * on the next binding pass.
   */
  public abstract void setVm(@Nullable HomeIndexViewModel vm);

  @Nullable
  public HomeIndexViewModel getVm() {
    return mVm;
  }

  public abstract void setItem(@Nullable MenuModel item);

  @Nullable
  public MenuModel getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentHomeIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; root and attachToRoot keep their LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating through data binding makes the returned object the concrete subclass tied to this
    // layout, not a bare view tree.
    return ViewDataBinding.<FragmentHomeIndexBinding>inflateInternal(inflater, R.layout.fragment_home_index, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated root is neither attached nor given layout params from a
    // container.
    return ViewDataBinding.<FragmentHomeIndexBinding>inflateInternal(inflater, R.layout.fragment_home_index, null, false, component);
  }

  public static FragmentHomeIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_home_index; the layout id lets the library
    // pick the matching binding class.
    return (FragmentHomeIndexBinding)bind(component, view, R.layout.fragment_home_index);
  }
}
