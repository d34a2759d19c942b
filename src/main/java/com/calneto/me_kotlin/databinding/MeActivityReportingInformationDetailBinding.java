/*
 * Gives typed access to the EmptyLayout and the top bar of
 * me_activity_reporting_information_detail, and holds a ReportInformationViewModel. An instance
 * comes from inflate or bind, which hand the layout id to ViewDataBinding so that it constructs
 * the concrete subclass for this layout. setVm is left abstract for that subclass, and getVm
 * returns whatever it stored.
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
 * One report in detail, from vm.detail; the empty layout follows vm.showContent.
 */
public abstract class MeActivityReportingInformationDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.calneto.lib_base.widget.emptylayout.EmptyLayout emptyLayout;

  @NonNull
  public final com.calneto.lib_base.widget.CalneToTopBar toolbar;

  @Bindable
  protected com.calneto.me_kotlin.viewmodel.ReportInformationViewModel mVm;

  /**
   * Stores the two views in the order the subclass passes them. _localFieldCount goes through to
   * ViewDataBinding unchanged.
   */
  protected MeActivityReportingInformationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.calneto.lib_base.widget.emptylayout.EmptyLayout emptyLayout
      , com.calneto.lib_base.widget.CalneToTopBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.toolbar = toolbar;
  }

  /**
   * The implementing subclass decides which views update when the model changes.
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
  public static MeActivityReportingInformationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityReportingInformationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the detail layout by its id and returns the binding ViewDataBinding
    // created for it.
    return ViewDataBinding.<MeActivityReportingInformationDetailBinding>inflateInternal(inflater, R.layout.me_activity_reporting_information_detail, root, attachToRoot, component);
  }

  @NonNull
  public static MeActivityReportingInformationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityReportingInformationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the root's layout params are not resolved
    // against any parent.
    return ViewDataBinding.<MeActivityReportingInformationDetailBinding>inflateInternal(inflater, R.layout.me_activity_reporting_information_detail, null, false, component);
  }

  public static MeActivityReportingInformationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeActivityReportingInformationDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the detail layout; the result of the base bind is cast to this
    // type.
    return (MeActivityReportingInformationDetailBinding)bind(component, view, R.layout.me_activity_reporting_information_detail);
  }
}
