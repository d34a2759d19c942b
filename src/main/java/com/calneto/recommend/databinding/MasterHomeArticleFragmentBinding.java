/*
 * Abstract binding for the master_home_article_fragment layout: it exposes the EmptyLayout,
 * PullToRefreshLayout and PullableRecyclerView, plus the bindable MasterHomeArticleModel held in
 * mVm. A subclass implements setVm and does the view writes. Every inflate and bind overload
 * resolves to inflateInternal or bind with R.layout.master_home_article_fragment, using
 * DataBindingUtil's default component when none is passed.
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
import com.calneto.recommend.viewmodel.MasterHomeArticleModel;

public abstract class MasterHomeArticleFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final PullToRefreshLayout pullRefreshLayout;

  @NonNull
  public final PullableRecyclerView recyclerView;

  /**
   * Null until setVm assigns it; getVm returns it as stored.
   */
  @Bindable
  protected MasterHomeArticleModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks.
   */
  protected MasterHomeArticleFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyLayout emptyLayout, PullToRefreshLayout pullRefreshLayout,
      PullableRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.pullRefreshLayout = pullRefreshLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setVm(@Nullable MasterHomeArticleModel vm);

  @Nullable
  public MasterHomeArticleModel getVm() {
    return mVm;
  }

  @NonNull
  public static MasterHomeArticleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; when false, root may still
    // supply layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MasterHomeArticleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MasterHomeArticleFragmentBinding>inflateInternal(inflater, R.layout.master_home_article_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MasterHomeArticleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, inflating without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MasterHomeArticleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is not attached and gets no parent layout params.
    return ViewDataBinding.<MasterHomeArticleFragmentBinding>inflateInternal(inflater, R.layout.master_home_article_fragment, null, false, component);
  }

  public static MasterHomeArticleFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MasterHomeArticleFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return (MasterHomeArticleFragmentBinding)bind(component, view, R.layout.master_home_article_fragment);
  }
}
