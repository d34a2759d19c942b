/*
 * Typed holder for the news_fragment layout: the empty layout, the pull-to-refresh container, the
 * pullable recycler, and the NewsViewModel variable vm that the layout's expressions read. The
 * static inflate and bind factories supply the default component and delegate to overloads that
 * pass R.layout.news_fragment to the ViewDataBinding helpers. setVm is left to the subclass, and
 * getVm returns the last stored model, which is null until one is set.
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
import com.calneto.recommend.viewmodel.NewsViewModel;

public abstract class NewsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final PullableRecyclerView recycleView;

  @NonNull
  public final PullToRefreshLayout refreshLayout;

  @Bindable
  protected NewsViewModel mVm;

  protected NewsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyLayout emptyLayout, PullableRecyclerView recycleView, PullToRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Implementations must store vm and schedule a rebind. Passing null is allowed and makes the
   * expressions read their defaults.
   */
  public abstract void setVm(@Nullable NewsViewModel vm);

  @Nullable
  public NewsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static NewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and attachToRoot decides whether the tree is added
    // to it.
    return ViewDataBinding.<NewsFragmentBinding>inflateInternal(inflater, R.layout.news_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NewsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates a detached tree, so the caller must attach getRoot() to a parent itself.
    return ViewDataBinding.<NewsFragmentBinding>inflateInternal(inflater, R.layout.news_fragment, null, false, component);
  }

  @NonNull
  public static NewsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from news_fragment, or the cast to this type fails.
    return (NewsFragmentBinding)bind(component, view, R.layout.news_fragment);
  }
}
