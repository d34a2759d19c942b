/*
 * Typed holder for the views of the mkt_fragment_selected layout: one nested binding for an
 * included layout, plus an empty-state view, a pull-to-refresh container and a pullable list.
 * Instances come only from the static inflate and bind factories. These delegate to
 * ViewDataBinding and the concrete subclass that fills the four final fields. Afterwards the
 * fields keep pointing at the same view tree.
 */
package com.calneto.market_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calneto.lib_base.widget.emptylayout.EmptyLayout;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView;
import com.calneto.market_kotlin.R;

public abstract class MktFragmentSelectedBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view, because it wraps a separate included layout; that
   * layout's own views are reached through it.
   */
  public final CommonScrollEmptyStockBinding buyEmpty;

  public final EmptyLayout emptyLayout;

  public final PullableRecyclerView recycleView;

  public final PullToRefreshLayout refreshLayout;

  /**
   * Arguments are stored unchanged under matching names. _localFieldCount tells the base class how
   * many observed objects to track, and the subclass sets it so that buyEmpty is covered.
   */
  protected MktFragmentSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonScrollEmptyStockBinding buyEmpty, EmptyLayout emptyLayout,
      PullableRecyclerView recycleView, PullToRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyEmpty = buyEmpty;
    this.emptyLayout = emptyLayout;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
  }

  public static MktFragmentSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. root supplies layout parameters and is only added
    // to when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MktFragmentSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MktFragmentSelectedBinding>inflateInternal(inflater, R.layout.mkt_fragment_selected, root, attachToRoot, component);
  }

  public static MktFragmentSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MktFragmentSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MktFragmentSelectedBinding>inflateInternal(inflater, R.layout.mkt_fragment_selected, null, false, component);
  }

  public static MktFragmentSelectedBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MktFragmentSelectedBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding class to build for the view before the
    // cast.
    return (MktFragmentSelectedBinding)bind(component, view, R.layout.mkt_fragment_selected);
  }
}
