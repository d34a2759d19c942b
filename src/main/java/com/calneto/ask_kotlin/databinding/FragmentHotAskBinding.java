/*
 * Typed handle for the hot-questions fragment layout. It holds final references to its
 * EmptyLayout, the hot-question count text, a RecyclerView and a stock container. It carries two
 * bindable values, an AskHotViewModel and an AskHotStockPresenter. The static inflate and bind
 * overloads target fragment_hot_ask, using the default binding component when none is given. setVm
 * and setPresenter are abstract, so the concrete subclass decides how these values reach the
 * views.
 */
package com.calneto.ask_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calneto.ask_kotlin.R;
import com.calneto.ask_kotlin.presenter.AskHotStockPresenter;
import com.calneto.ask_kotlin.viewmodel.AskHotViewModel;
import com.calneto.lib_base.widget.emptylayout.EmptyLayout;

public abstract class FragmentHotAskBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final TextView hotQuestionSum;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout stockContainer;

  /**
   * Read by getVm; written by the subclass's setVm.
   */
  @Bindable
  protected AskHotViewModel mVm;

  /**
   * Read by getPresenter; written by the subclass's setPresenter.
   */
  @Bindable
  protected AskHotStockPresenter mPresenter;

  /**
   * _localFieldCount goes straight to the base class; the views are assigned once and never
   * change.
   */
  protected FragmentHotAskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyLayout emptyLayout, TextView hotQuestionSum, RecyclerView recyclerView,
      LinearLayout stockContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.hotQuestionSum = hotQuestionSum;
    this.recyclerView = recyclerView;
    this.stockContainer = stockContainer;
  }

  public abstract void setVm(@Nullable AskHotViewModel vm);

  @Nullable
  public AskHotViewModel getVm() {
    return mVm;
  }

  public abstract void setPresenter(@Nullable AskHotStockPresenter presenter);

  @Nullable
  public AskHotStockPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentHotAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHotAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The only overload that inflates with a parent; attachToRoot is passed through unchanged.
    return ViewDataBinding.<FragmentHotAskBinding>inflateInternal(inflater, R.layout.fragment_hot_ask, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentHotAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHotAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentHotAskBinding>inflateInternal(inflater, R.layout.fragment_hot_ask, null, false, bindingComponent);
  }

  public static FragmentHotAskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHotAskBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the view belonging to the fragment_hot_ask layout.
    return (FragmentHotAskBinding)bind(bindingComponent, view, R.layout.fragment_hot_ask);
  }
}
