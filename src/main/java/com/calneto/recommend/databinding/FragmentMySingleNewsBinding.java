/*
 * Holds typed references to the single-news fragment's empty-state layout, refresh container and
 * recycler view, plus the bindable model mVm of type MySingleNewsViewModel. Instances come from
 * the inflate overloads, which all reach ViewDataBinding.inflateInternal with
 * R.layout.fragment_my_single_news, or from bind on a view inflated from that layout. The abstract
 * setVm leaves to a subclass how a model reaches the views.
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
import com.calneto.recommend.viewmodel.MySingleNewsViewModel;

public abstract class FragmentMySingleNewsBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final PullableRecyclerView recyclerView;

  @NonNull
  public final PullToRefreshLayout refreshLayout;

  /**
   * Stays null until setVm stores a model; getVm returns it unchanged.
   */
  @Bindable
  protected MySingleNewsViewModel mVm;

  /**
   * The subclass supplies the located views and its count of observable fields; the view fields
   * are final, so they are fixed for the binding's life.
   */
  protected FragmentMySingleNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyLayout emptyLayout, PullableRecyclerView recyclerView, PullToRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * A subclass must store the model in mVm here for getVm to return it.
   */
  public abstract void setVm(@Nullable MySingleNewsViewModel vm);

  @Nullable
  public MySingleNewsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMySingleNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so adapters configured there apply to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMySingleNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_single_news, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMySingleNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMySingleNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached view without parent layout parameters.
    return ViewDataBinding.<FragmentMySingleNewsBinding>inflateInternal(inflater, R.layout.fragment_my_single_news, null, false, component);
  }

  public static FragmentMySingleNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMySingleNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by layout id, so the cast holds only for views inflated from
    // fragment_my_single_news.
    return (FragmentMySingleNewsBinding)bind(component, view, R.layout.fragment_my_single_news);
  }
}
