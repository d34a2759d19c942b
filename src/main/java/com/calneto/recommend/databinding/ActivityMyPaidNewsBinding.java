/*
 * Holds typed references to the tab strip, top bar and view pager of the paid-news activity
 * layout, and offers static factories to get one. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_my_paid_news, and bind wraps a view
 * already inflated from that layout. Overloads without a component fill it in with
 * DataBindingUtil.getDefaultComponent().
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

import com.google.android.material.tabs.TabLayout;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.recommend.R;

public abstract class ActivityMyPaidNewsBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CalneToTopBar topbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Subclasses pass in the views they located; the fields are final and set once here, so they
   * stay valid for the binding's whole life.
   */
  protected ActivityMyPaidNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, CalneToTopBar topbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.topbar = topbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMyPaidNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyPaidNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters and the caller adds the
    // view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_paid_news, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyPaidNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyPaidNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated view detached, with no parent layout parameters.
    return ViewDataBinding.<ActivityMyPaidNewsBinding>inflateInternal(inflater, R.layout.activity_my_paid_news, null, false, component);
  }

  public static ActivityMyPaidNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyPaidNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from activity_my_paid_news, since bind looks the
    // binding up by that layout id.
    return (ActivityMyPaidNewsBinding)bind(component, view, R.layout.activity_my_paid_news);
  }
}
