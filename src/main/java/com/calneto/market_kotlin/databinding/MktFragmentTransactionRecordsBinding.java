/*
 * Declares the bound views of mkt_fragment_transaction_records, using the same three widget types
 * as the transaction details layout, plus a bindable TransactionRecordsViewModel variable.
 * Subclasses supply setVm, and getVm returns the stored model. Each inflate and bind overload ends
 * in ViewDataBinding with this layout's id, using DataBindingUtil's default component when none is
 * given, and casts the result to this type.
 */
package com.calneto.market_kotlin.databinding;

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
import com.calneto.market_kotlin.R;
import com.calneto.market_kotlin.viewmodel.TransactionRecordsViewModel;

public abstract class MktFragmentTransactionRecordsBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final PullableRecyclerView pullableListView;

  @NonNull
  public final PullToRefreshLayout refreshLayout;

  @Bindable
  protected TransactionRecordsViewModel mVm;

  /**
   * The child views arrive already located; _localFieldCount tells ViewDataBinding how many
   * observable fields to track.
   */
  protected MktFragmentTransactionRecordsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyLayout emptyLayout, PullableRecyclerView pullableListView,
      PullToRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.pullableListView = pullableListView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Abstract here, so the implementing subclass decides how storing the model triggers a rebind.
   */
  public abstract void setVm(@Nullable TransactionRecordsViewModel vm);

  @Nullable
  public TransactionRecordsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static MktFragmentTransactionRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MktFragmentTransactionRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MktFragmentTransactionRecordsBinding>inflateInternal(inflater, R.layout.mkt_fragment_transaction_records, root, attachToRoot, component);
  }

  @NonNull
  public static MktFragmentTransactionRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MktFragmentTransactionRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root has no parent layout params.
    return ViewDataBinding.<MktFragmentTransactionRecordsBinding>inflateInternal(inflater, R.layout.mkt_fragment_transaction_records, null, false, component);
  }

  public static MktFragmentTransactionRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MktFragmentTransactionRecordsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind picks the concrete binding from the layout id; the cast assumes it
    // extends this class.
    return (MktFragmentTransactionRecordsBinding)bind(component, view, R.layout.mkt_fragment_transaction_records);
  }
}
