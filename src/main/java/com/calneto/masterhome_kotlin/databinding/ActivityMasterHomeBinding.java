/*
 * Declares the typed view fields and the vm variable for the activity_master_home layout, plus
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_master_home. The overloads without a component argument fill in
 * DataBindingUtil's default component. ActivityMasterHomeBindingImpl supplies the views through
 * the constructor and implements setVm; until setVm is called, getVm returns null and no vm-driven
 * value reaches the views.
 */
package com.calneto.masterhome_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.emptylayout.EmptyLayout;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableCoordinatorLayout;
import com.calneto.masterhome_kotlin.R;
import com.calneto.masterhome_kotlin.viewmodel.MasterHomeViewModel;

/**
 * Callers reach views through the public final fields, each assigned once in the constructor from
 * the view the subclass found for it.
 */
public abstract class ActivityMasterHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView askUserName;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final PullableCoordinatorLayout coordinatorLayout;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final PullToRefreshLayout pullRefreshLayout;

  @NonNull
  public final TextView question;

  @NonNull
  public final TextView sellerType;

  @NonNull
  public final RelativeLayout sellerTypeContainer;

  @NonNull
  public final SimpleDraweeView sellerTypeIcon;

  @NonNull
  public final TextView signature;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView toQuestion;

  @NonNull
  public final CalneToTopBar toolbar;

  @NonNull
  public final Toolbar toolbarContainer;

  @NonNull
  public final CalneToTopBar topbar;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected MasterHomeViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass watches, 3 for the activity
   * binding. The view arguments arrive in the same order as the fields they fill.
   */
  protected ActivityMasterHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TextView askUserName, CollapsingToolbarLayout collapsingToolbarLayout,
      LinearLayout contentContainer, PullableCoordinatorLayout coordinatorLayout,
      EmptyLayout emptyLayout, PullToRefreshLayout pullRefreshLayout, TextView question,
      TextView sellerType, RelativeLayout sellerTypeContainer, SimpleDraweeView sellerTypeIcon,
      TextView signature, TabLayout tabLayout, TextView tip, TextView toQuestion,
      CalneToTopBar toolbar, Toolbar toolbarContainer, CalneToTopBar topbar, ViewPager viewPager) {
    // The base class must be set up with the component, root and slot count before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.askUserName = askUserName;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.contentContainer = contentContainer;
    this.coordinatorLayout = coordinatorLayout;
    this.emptyLayout = emptyLayout;
    this.pullRefreshLayout = pullRefreshLayout;
    this.question = question;
    this.sellerType = sellerType;
    this.sellerTypeContainer = sellerTypeContainer;
    this.sellerTypeIcon = sellerTypeIcon;
    this.signature = signature;
    this.tabLayout = tabLayout;
    this.tip = tip;
    this.toQuestion = toQuestion;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.topbar = topbar;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the vm, mark it dirty and schedule a rebind; null is accepted.
   */
  public abstract void setVm(@Nullable MasterHomeViewModel vm);

  @Nullable
  public MasterHomeViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller adds the
   * returned root view itself.
   */
  @NonNull
  public static ActivityMasterHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMasterHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what lets inflateInternal build the matching binding, so the layout and
    // this class must stay in step.
    return ViewDataBinding.<ActivityMasterHomeBinding>inflateInternal(inflater, R.layout.activity_master_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMasterHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent: root is null and attachToRoot is false, so the caller must put
   * getRoot() into a hierarchy.
   */
  @NonNull
  @Deprecated
  public static ActivityMasterHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMasterHomeBinding>inflateInternal(inflater, R.layout.activity_master_home, null, false, component);
  }

  /**
   * For a view that was already inflated from activity_master_home, for example by setContentView,
   * instead of inflating a new one.
   */
  public static ActivityMasterHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMasterHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id, because the base bind builds the binding that matches that
    // layout.
    return (ActivityMasterHomeBinding)bind(component, view, R.layout.activity_master_home);
  }
}
