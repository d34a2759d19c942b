/*
 * Abstract binding for the activity_active_answer screen layout. It holds fixed references to the
 * toolbar, the pull-to-refresh layout and its scrollable NestedScrollView, an empty-state layout,
 * and three RecyclerViews. Two of those lists sit inside LinearLayout containers named for
 * attention and history, and the third is the recommend list. A single bindable variable, an
 * ActiveAnswerViewModel, is stored in mVm, and how setVm pushes it into the layout is left to a
 * subclass. The static inflate and bind overloads create or attach an instance for this one
 * layout, with the shorter ones passing DataBindingUtil's default component.
 */
package com.calneto.ask_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calneto.ask_kotlin.R;
import com.calneto.ask_kotlin.viewmodel.ActiveAnswerViewModel;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.emptylayout.EmptyLayout;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableNestedScrollView;

public abstract class ActivityActiveAnswerBinding extends ViewDataBinding {
  /**
   * Wraps attentionRecycleView; holding the container lets callers show or hide the whole section,
   * not just the list.
   */
  @NonNull
  public final LinearLayout attentionContainer;

  @NonNull
  public final RecyclerView attentionRecycleView;

  @NonNull
  public final EmptyLayout emptyLayout;

  /**
   * Wraps historyRecycleView in the same way as attentionContainer wraps its list.
   */
  @NonNull
  public final LinearLayout historyContainer;

  @NonNull
  public final RecyclerView historyRecycleView;

  /**
   * Scroll content of refreshLayout; the pull-to-refresh layout needs a pullable child like this
   * one.
   */
  @NonNull
  public final PullableNestedScrollView pullListView;

  @NonNull
  public final RecyclerView recommendRecyclerView;

  @NonNull
  public final PullToRefreshLayout refreshLayout;

  @NonNull
  public final CalneToTopBar toolbar;

  /**
   * Only bindable variable of the screen; getVm returns whatever setVm last stored, null before
   * the first call.
   */
  @Bindable
  protected ActiveAnswerViewModel mVm;

  /**
   * Every view reference is set once here and stays final, so a binding is tied to the one
   * inflated layout it was built for.
   */
  protected ActivityActiveAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout attentionContainer, RecyclerView attentionRecycleView, EmptyLayout emptyLayout,
      LinearLayout historyContainer, RecyclerView historyRecycleView,
      PullableNestedScrollView pullListView, RecyclerView recommendRecyclerView,
      PullToRefreshLayout refreshLayout, CalneToTopBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attentionContainer = attentionContainer;
    this.attentionRecycleView = attentionRecycleView;
    this.emptyLayout = emptyLayout;
    this.historyContainer = historyContainer;
    this.historyRecycleView = historyRecycleView;
    this.pullListView = pullListView;
    this.recommendRecyclerView = recommendRecyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable ActiveAnswerViewModel vm);

  @Nullable
  public ActiveAnswerViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityActiveAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent and otherwise behaves like the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActiveAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the screen layout under root, attaching it only when attachToRoot is true, and
    // returns its binding cast to this type.
    return ViewDataBinding.<ActivityActiveAnswerBinding>inflateInternal(inflater, R.layout.activity_active_answer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActiveAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent using the default component, as is usual for an activity's content
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActiveAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false yields a detached view that the caller must set as
    // content or add itself.
    return ViewDataBinding.<ActivityActiveAnswerBinding>inflateInternal(inflater, R.layout.activity_active_answer, null, false, component);
  }

  public static ActivityActiveAnswerBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActiveAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view against this layout id and casts it to this type.
    return (ActivityActiveAnswerBinding)bind(component, view, R.layout.activity_active_answer);
  }
}
