/*
 * Holds the empty layout, pull-to-refresh layout and list views of this layout along with a
 * ReportInformationViewModel variable. It builds the binding by inflating the layout or by
 * attaching to an inflated view. A subclass implements setVm and performs the view updates.
 * Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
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

import com.calneto.lib_base.widget.emptylayout.EmptyLayout;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView;
import com.calneto.me_kotlin.R;
import com.calneto.me_kotlin.viewmodel.ReportInformationViewModel;

public abstract class FragmentReportingInformationBinding extends ViewDataBinding {

  public final EmptyLayout emptyLayout;
  /**
   * Named pullToRefreshLayout here rather than refreshLayout as in the other bindings, and it sits
   * second in the constructor's parameter list.
   */
  public final PullToRefreshLayout pullToRefreshLayout;
  public final PullableRecyclerView pullableListView;

  @Bindable
  protected ReportInformationViewModel mVm;

  /**
   * The views must arrive in this order: empty layout, pull-to-refresh layout, then list view. A
   * subclass that swapped the last two would fail on the casts.
   */
  protected FragmentReportingInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyLayout emptyLayout, PullToRefreshLayout pullToRefreshLayout,
      PullableRecyclerView pullableListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.pullToRefreshLayout = pullToRefreshLayout;
    this.pullableListView = pullableListView;
  }

  public abstract void setVm(@Nullable ReportInformationViewModel vm);

  @Nullable
  public ReportInformationViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentReportingInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component decides which binding adapters run for this binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportingInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<FragmentReportingInformationBinding>inflateInternal(inflater, R.layout.fragment_reporting_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportingInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportingInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReportingInformationBinding>inflateInternal(inflater, R.layout.fragment_reporting_information, null, false, component);
  }

  public static FragmentReportingInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportingInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentReportingInformationBinding)bind(component, view, R.layout.fragment_reporting_information);
  }
}
