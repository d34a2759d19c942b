/*
 * Declares the bound views of mkt_fragment_transaction_details (an EmptyLayout, a
 * PullableRecyclerView and a PullToRefreshLayout) plus one bindable variable holding an
 * AIRobotHistoryViewModel. Subclasses implement setVm; the implementation in this package stores
 * the model in mVm and schedules a rebind, and getVm reads it back. Each inflate and bind overload
 * routes through DataBindingUtil's default component to ViewDataBinding, which builds the concrete
 * binding for this layout id and casts it to this type.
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
import com.calneto.market_kotlin.viewmodel.AIRobotHistoryViewModel;

public abstract class MktFragmentTransactionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final PullableRecyclerView pullableListView;

  @NonNull
  public final PullToRefreshLayout refreshLayout;

  @Bindable
  protected AIRobotHistoryViewModel mVm;

  /**
   * The three child views arrive already located; _localFieldCount tells ViewDataBinding how many
   * observable fields to track.
   */
  protected MktFragmentTransactionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyLayout emptyLayout, PullableRecyclerView pullableListView,
      PullToRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.pullableListView = pullableListView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Accepts null; the bound EmptyLayout then shows its loading state, because a missing value
   * unboxes to 0.
   */
  public abstract void setVm(@Nullable AIRobotHistoryViewModel vm);

  @Nullable
  public AIRobotHistoryViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static MktFragmentTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MktFragmentTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MktFragmentTransactionDetailsBinding>inflateInternal(inflater, R.layout.mkt_fragment_transaction_details, root, attachToRoot, component);
  }

  @NonNull
  public static MktFragmentTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the returned root carries no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MktFragmentTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MktFragmentTransactionDetailsBinding>inflateInternal(inflater, R.layout.mkt_fragment_transaction_details, null, false, component);
  }

  public static MktFragmentTransactionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MktFragmentTransactionDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind picks the concrete binding from the layout id; the cast assumes it
    // extends this class.
    return (MktFragmentTransactionDetailsBinding)bind(component, view, R.layout.mkt_fragment_transaction_details);
  }
}
