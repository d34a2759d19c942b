/*
 * Gives typed access to the views of the me_activity_reporting_information layout and holds the
 * ReportInformationViewModel bound to it. Callers get an instance in one of two ways: an inflate
 * overload, which inflates the layout, or bind, which wraps a view that is already inflated. Both
 * pass the layout id to ViewDataBinding so that the concrete subclass for this layout is built.
 * The six view fields are fixed when the object is constructed. The view model lives in mVm and is
 * replaced only through setVm, which the subclass implements.
 */
package com.calneto.me_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calneto.me_kotlin.R;

/**
 * The reports page: top bar, sliding tabs, pages and the contact bar at the bottom.
 */
public abstract class MeActivityReportingInformationBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned once by the constructor from the views found in the
   * layout.
   */
  @NonNull
  public final android.widget.LinearLayout bottomLayout;

  @NonNull
  public final com.calneto.lib_core.widget.slidingtab.SlidingTabLayout slidingTabLayout;

  @NonNull
  public final com.calneto.lib_base.widget.CalneToTopBar toolbar;

  @NonNull
  public final android.widget.LinearLayout tsPhoneContainer;

  @NonNull
  public final android.widget.LinearLayout tsWechatContainer;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  @Bindable
  protected com.calneto.me_kotlin.viewmodel.ReportInformationViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it goes straight
   * to ViewDataBinding. The views are stored in the order the subclass passes them.
   */
  protected MeActivityReportingInformationBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout bottomLayout
      , com.calneto.lib_core.widget.slidingtab.SlidingTabLayout slidingTabLayout
      , com.calneto.lib_base.widget.CalneToTopBar toolbar
      , android.widget.LinearLayout tsPhoneContainer
      , android.widget.LinearLayout tsWechatContainer
      , androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.slidingTabLayout = slidingTabLayout;
    this.toolbar = toolbar;
    this.tsPhoneContainer = tsPhoneContainer;
    this.tsWechatContainer = tsWechatContainer;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind, so the views catch up on
   * the next frame rather than at once.
   */
  public abstract void setVm(@Nullable com.calneto.me_kotlin.viewmodel.ReportInformationViewModel vm);

  @Nullable
  public com.calneto.me_kotlin.viewmodel.ReportInformationViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component. root and attachToRoot behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static MeActivityReportingInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityReportingInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding that ViewDataBinding
    // created for it.
    return ViewDataBinding.<MeActivityReportingInformationBinding>inflateInternal(inflater, R.layout.me_activity_reporting_information, root, attachToRoot, component);
  }

  @NonNull
  public static MeActivityReportingInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityReportingInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the root's layout params are not resolved
    // against any parent.
    return ViewDataBinding.<MeActivityReportingInformationBinding>inflateInternal(inflater, R.layout.me_activity_reporting_information, null, false, component);
  }

  public static MeActivityReportingInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeActivityReportingInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the base bind looks up the binding for that layout
    // id and the result is cast to this type.
    return (MeActivityReportingInformationBinding)bind(component, view, R.layout.me_activity_reporting_information);
  }
}
