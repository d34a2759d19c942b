/*
 * Gives typed access to the views of the activity_analysis_list layout: an empty-state layout, a
 * pull-to-refresh container, its recycler view and a top bar. It also holds three bindable
 * variables, a dialog button listener and two slots typed as AnalysisListViewModel. The static
 * factories inflate that layout or attach to an existing view through the base class. The concrete
 * subclass supplies the setters, which store each variable and decide whether it triggers a
 * rebind, while the getters here only return what was stored.
 */
package com.calneto.guqu_kotlin.databinding;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calneto.guqu_kotlin.R;
import com.calneto.guqu_kotlin.stockanalysis.viewmodel.AnalysisListViewModel;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.emptylayout.EmptyLayout;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView;

public abstract class ActivityAnalysisListBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final PullableRecyclerView recyclerView;

  @NonNull
  public final PullToRefreshLayout refreshLayout;

  @NonNull
  public final CalneToTopBar topbar;

  @Bindable
  protected DialogInterface.OnClickListener mDialogRightListener;

  @Bindable
  protected AnalysisListViewModel mVm;

  /**
   * A second variable of the same view-model type as mVm, set and read separately from it.
   */
  @Bindable
  protected AnalysisListViewModel mLi;

  /**
   * The views arrive already cast, together with the count of observable fields the subclass will
   * register.
   */
  protected ActivityAnalysisListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyLayout emptyLayout, PullableRecyclerView recyclerView, PullToRefreshLayout refreshLayout,
      CalneToTopBar topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.topbar = topbar;
  }

  /**
   * Implementations store the listener, which the concrete binding passes to the notice dialog as
   * its right-button handler.
   */
  public abstract void setDialogRightListener(@Nullable DialogInterface.OnClickListener dialogRightListener);

  @Nullable
  public DialogInterface.OnClickListener getDialogRightListener() {
    return mDialogRightListener;
  }

  public abstract void setVm(@Nullable AnalysisListViewModel vm);

  @Nullable
  public AnalysisListViewModel getVm() {
    return mVm;
  }

  public abstract void setLi(@Nullable AnalysisListViewModel li);

  @Nullable
  public AnalysisListViewModel getLi() {
    return mLi;
  }

  @NonNull
  public static ActivityAnalysisListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnalysisListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAnalysisListBinding>inflateInternal(inflater, R.layout.activity_analysis_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnalysisListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnalysisListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAnalysisListBinding>inflateInternal(inflater, R.layout.activity_analysis_list, null, false, component);
  }

  /**
   * Expects a view inflated from activity_analysis_list and resolves through the default binding
   * component.
   */
  public static ActivityAnalysisListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnalysisListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAnalysisListBinding)bind(component, view, R.layout.activity_analysis_list);
  }
}
