/*
 * Holds the tab layout, top bar and pager of activity_my_order as final fields and gives static
 * ways to obtain a binding: inflate a fresh copy of the layout, or bind a view that was already
 * inflated from it. All paths go through the data binding base class, which creates the concrete
 * subclass; that subclass locates the views and hands them to the protected constructor.
 */
package com.calneto.me_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calneto.me_kotlin.R;

/**
 * The orders page: top bar, tabs and pages.
 */
public abstract class ActivityMyOrderBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final com.calneto.lib_base.widget.CalneToTopBar toolbar;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Stores the three views once; _localFieldCount tells the base class how many observable slots
   * to reserve, zero for this layout.
   */
  protected ActivityMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.google.android.material.tabs.TabLayout tabLayout
      , com.calneto.lib_base.widget.CalneToTopBar toolbar
      , androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Shortcut that supplies the default component, null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_my_order under root. When attachToRoot is true, the returned binding's
    // root is already a child of root.
    return ViewDataBinding.<ActivityMyOrderBinding>inflateInternal(inflater, R.layout.activity_my_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the new tree is detached and its root layout parameters are left
    // unresolved.
    return ViewDataBinding.<ActivityMyOrderBinding>inflateInternal(inflater, R.layout.activity_my_order, null, false, component);
  }

  public static ActivityMyOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an activity_my_order layout; the cast depends on the binding built
    // for that layout id being this type.
    return (ActivityMyOrderBinding)bind(component, view, R.layout.activity_my_order);
  }
}
