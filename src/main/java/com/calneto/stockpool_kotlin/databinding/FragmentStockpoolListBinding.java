/*
 * Declares the typed binding for the fragment_stockpool_list layout. It holds the six views that
 * have ids as final public fields, plus the @Bindable StockpoolListViewModel reference, and leaves
 * setVm to the implementing subclass. The static inflate and bind helpers all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_stockpool_list, which yield the
 * matching concrete binding. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.calneto.stockpool_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calneto.lib_base.widget.emptylayout.EmptyLayout;
import com.calneto.lib_base_gxs.view.SelectListLinearLayout;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView;
import com.calneto.stockpool_kotlin.R;
import com.calneto.stockpool_kotlin.viewmodel.StockpoolListViewModel;

public abstract class FragmentStockpoolListBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final PullableRecyclerView recyclerView;

  @NonNull
  public final PullToRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout selectLayout;

  @NonNull
  public final SelectListLinearLayout selectLin0;

  @NonNull
  public final SelectListLinearLayout selectLin1;

  /**
   * Written by the subclass's setVm and returned by getVm; it is null until a view model is set.
   */
  @Bindable
  protected StockpoolListViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass needs; the view references are
   * assigned once here and never reassigned.
   */
  protected FragmentStockpoolListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyLayout emptyLayout, PullableRecyclerView recyclerView, PullToRefreshLayout refreshLayout,
      LinearLayout selectLayout, SelectListLinearLayout selectLin0,
      SelectListLinearLayout selectLin1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.selectLayout = selectLayout;
    this.selectLin0 = selectLin0;
    this.selectLin1 = selectLin1;
  }

  public abstract void setVm(@Nullable StockpoolListViewModel vm);

  @Nullable
  public StockpoolListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentStockpoolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component. As with LayoutInflater,
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockpoolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStockpoolListBinding>inflateInternal(inflater, R.layout.fragment_stockpool_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStockpoolListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockpoolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to add the returned root
    // view itself.
    return ViewDataBinding.<FragmentStockpoolListBinding>inflateInternal(inflater, R.layout.fragment_stockpool_list, null, false, component);
  }

  public static FragmentStockpoolListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStockpoolListBinding bind(@NonNull View view, @Nullable Object component) {
    // For a layout inflated elsewhere; the view must be the root of fragment_stockpool_list for
    // the cast to this type to hold.
    return (FragmentStockpoolListBinding)bind(component, view, R.layout.fragment_stockpool_list);
  }
}
