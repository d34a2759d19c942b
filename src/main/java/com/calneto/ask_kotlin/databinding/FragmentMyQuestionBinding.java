/*
 * Abstract data-binding class for the my-question fragment layout. It holds non-null references to
 * the empty-state layout, the pullable recycler view and the pull-to-refresh container, plus the
 * bound MyQuestionViewModel. Callers get an instance through the static inflate or bind factories,
 * which all resolve to the fragment_my_question layout and use the default binding component
 * unless one is passed. The concrete subclass supplies setVm and the rebinding logic.
 */
package com.calneto.ask_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calneto.ask_kotlin.R;
import com.calneto.ask_kotlin.viewmodel.MyQuestionViewModel;
import com.calneto.lib_base.widget.emptylayout.EmptyLayout;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView;

public abstract class FragmentMyQuestionBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final PullableRecyclerView pullRecyclerView;

  @NonNull
  public final PullToRefreshLayout pullRefreshLayout;

  /**
   * Written by the subclass's setVm; getVm returns whatever was last set, which is null until a
   * view model is assigned.
   */
  @Bindable
  protected MyQuestionViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the three views
   * arrive already located by the subclass from the inflated tree.
   */
  protected FragmentMyQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyLayout emptyLayout, PullableRecyclerView pullRecyclerView,
      PullToRefreshLayout pullRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.pullRecyclerView = pullRecyclerView;
    this.pullRefreshLayout = pullRefreshLayout;
  }

  public abstract void setVm(@Nullable MyQuestionViewModel vm);

  @Nullable
  public MyQuestionViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMyQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil. With a non-null root and
    // attachToRoot false, the root only lends layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyQuestionBinding>inflateInternal(inflater, R.layout.fragment_my_question, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view has no parent
    // layout params until it is added somewhere.
    return ViewDataBinding.<FragmentMyQuestionBinding>inflateInternal(inflater, R.layout.fragment_my_question, null, false, component);
  }

  public static FragmentMyQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_my_question layout, because the
    // layout id decides which binding class is built.
    return (FragmentMyQuestionBinding)bind(component, view, R.layout.fragment_my_question);
  }
}
