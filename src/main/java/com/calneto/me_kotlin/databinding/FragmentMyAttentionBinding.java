/*
 * Holds the view handles for the attention list screen and a bindable mVm of type
 * MyAttentionViewModel. It also provides static inflate and bind methods for
 * R.layout.fragment_my_attention. The binding is created first and given a model through setVm.
 * FragmentMyAttentionBindingImpl then observes that model's showContent value to pick the
 * emptyLayout state.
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
import com.calneto.me_kotlin.viewmodel.MyAttentionViewModel;

public abstract class FragmentMyAttentionBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final PullableRecyclerView pullableListView;

  @NonNull
  public final PullToRefreshLayout refreshLayout;

  /**
   * Only the subclass's setVm writes this field. It is null until then, and getVm returns it
   * unchanged.
   */
  @Bindable
  protected MyAttentionViewModel mVm;

  /**
   * The subclass passes 1 as _localFieldCount, for one observed LiveData.
   */
  protected FragmentMyAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyLayout emptyLayout, PullableRecyclerView pullableListView,
      PullToRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.pullableListView = pullableListView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * The subclass stores the model, flags it dirty and requests a rebind.
   */
  public abstract void setVm(@Nullable MyAttentionViewModel vm);

  @Nullable
  public MyAttentionViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMyAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. Otherwise root only supplies
    // layout params.
    return ViewDataBinding.<FragmentMyAttentionBinding>inflateInternal(inflater, R.layout.fragment_my_attention, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached.
    return ViewDataBinding.<FragmentMyAttentionBinding>inflateInternal(inflater, R.layout.fragment_my_attention, null, false, component);
  }

  public static FragmentMyAttentionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyAttentionBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of fragment_my_attention, and the result is cast to this type.
    return (FragmentMyAttentionBinding)bind(component, view, R.layout.fragment_my_attention);
  }
}
