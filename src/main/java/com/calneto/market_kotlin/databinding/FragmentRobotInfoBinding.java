/*
 * Declares the typed holder for the robot-info fragment layout: twelve final fields expose ten
 * views and two nested header bindings, and a bindable vm field holds the RobotInfoViewModel.
 * Every static inflate and bind factory passes the fragment_robot_info layout id to
 * ViewDataBinding.inflateInternal or bind. The data-binding runtime then builds the concrete
 * subclass, which fills the fields through the protected constructor. Callers get an instance from
 * a factory and then call setVm, which a subclass must implement to store the model and schedule a
 * rebind.
 */
package com.calneto.market_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.emptylayout.EmptyLayout;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableCoordinatorLayout;
import com.calneto.market_kotlin.R;
import com.calneto.market_kotlin.viewmodel.RobotInfoViewModel;

public abstract class FragmentRobotInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final RelativeLayout fragmengtRobotInfoHeader;

  /**
   * Nested binding for an included header layout; reach its views through this object rather than
   * by id lookups on the root.
   */
  @NonNull
  public final ViewRobotHeaderInfoBinding headerView;

  /**
   * Second included header binding; it receives the same robot model as headerView on each rebind.
   */
  @NonNull
  public final ViewFirstRobotHeaderInfoBinding headerView300;

  @NonNull
  public final PullToRefreshLayout pullRefreshLayout;

  @NonNull
  public final PullableCoordinatorLayout pullableCoordinator;

  @NonNull
  public final ViewPager robotInfoViewPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CalneToTopBar toolbar;

  @NonNull
  public final Toolbar toolbarContainer;

  /**
   * Backing field for getVm, assigned by the subclass's setVm; it stays null until a model is set.
   */
  @Bindable
  protected RobotInfoViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable slots, such as LiveData or nested
   * bindings, it must track for change callbacks.
   */
  protected FragmentRobotInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout,
      EmptyLayout emptyLayout, RelativeLayout fragmengtRobotInfoHeader,
      ViewRobotHeaderInfoBinding headerView, ViewFirstRobotHeaderInfoBinding headerView300,
      PullToRefreshLayout pullRefreshLayout, PullableCoordinatorLayout pullableCoordinator,
      ViewPager robotInfoViewPager, TabLayout tabLayout, CalneToTopBar toolbar,
      Toolbar toolbarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.emptyLayout = emptyLayout;
    this.fragmengtRobotInfoHeader = fragmengtRobotInfoHeader;
    this.headerView = headerView;
    this.headerView300 = headerView300;
    this.pullRefreshLayout = pullRefreshLayout;
    this.pullableCoordinator = pullableCoordinator;
    this.robotInfoViewPager = robotInfoViewPager;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
  }

  /**
   * An implementation must store vm, mark it dirty and request a rebind; null is allowed.
   */
  public abstract void setVm(@Nullable RobotInfoViewModel vm);

  @Nullable
  public RobotInfoViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentRobotInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent from DataBindingUtil, which is null
    // unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * <p>
   * Deprecated; use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentRobotInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentRobotInfoBinding>inflateInternal(inflater, R.layout.fragment_robot_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRobotInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * <p>
   * Deprecated; use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentRobotInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<FragmentRobotInfoBinding>inflateInternal(inflater, R.layout.fragment_robot_info, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * <p>
   * Deprecated; use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FragmentRobotInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view was inflated from
    // fragment_robot_info.
    return (FragmentRobotInfoBinding)bind(component, view, R.layout.fragment_robot_info);
  }

  public static FragmentRobotInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
