/*
 * Holds typed references to the express-news fragment's empty-state layout, its pull-to-refresh
 * container and that container's recycler view, plus the bindable view-model mVm. Callers get an
 * instance from the inflate overloads, which all reach ViewDataBinding.inflateInternal with
 * R.layout.fragment_express_news, or from bind on a view already inflated from that layout. A
 * subclass must implement setVm to store a model and schedule a rebind, while getVm returns
 * whatever was last stored.
 */
package com.calneto.recommend.databinding;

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
import com.calneto.recommend.R;
import com.calneto.recommend.viewmodel.ExpressNewsViewModel;

public abstract class FragmentExpressNewsBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final PullableRecyclerView recycleView;

  @NonNull
  public final PullToRefreshLayout refreshLayout;

  /**
   * Null until setVm runs, so getVm returns null before that. It is protected so the subclass can
   * assign it inside setVm.
   */
  @Bindable
  protected ExpressNewsViewModel mVm;

  /**
   * _localFieldCount is how many observable values the subclass may watch; the express-news
   * subclass passes 4.
   */
  protected FragmentExpressNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyLayout emptyLayout, PullableRecyclerView recycleView, PullToRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setVm(@Nullable ExpressNewsViewModel vm);

  @Nullable
  public ExpressNewsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentExpressNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so any custom binding adapters configured there apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExpressNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_express_news, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExpressNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExpressNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the view detached and without parent layout parameters.
    return ViewDataBinding.<FragmentExpressNewsBinding>inflateInternal(inflater, R.layout.fragment_express_news, null, false, component);
  }

  public static FragmentExpressNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExpressNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks the binding up by layout id, so the cast holds only for views inflated from
    // fragment_express_news.
    return (FragmentExpressNewsBinding)bind(component, view, R.layout.fragment_express_news);
  }
}
