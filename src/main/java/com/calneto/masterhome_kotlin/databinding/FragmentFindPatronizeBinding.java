/*
 * Declares the typed view fields and the FindPatronizeViewModel variable for the
 * fragment_find_patronize layout, with the same inflate and bind factories as the activity
 * binding, all keyed on R.layout.fragment_find_patronize. The views are an empty-state layout, a
 * pull-to-refresh container holding a pullable RecyclerView, and a RadioGroup with three
 * RadioButtons. setVm is abstract here, so storing the vm and scheduling a rebind belong to the
 * concrete binding.
 */
package com.calneto.masterhome_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calneto.lib_base.widget.emptylayout.EmptyLayout;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView;
import com.calneto.masterhome_kotlin.R;
import com.calneto.masterhome_kotlin.viewmodel.FindPatronizeViewModel;

public abstract class FragmentFindPatronizeBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final PullableRecyclerView pullRecyclerView;

  @NonNull
  public final PullToRefreshLayout pullRefreshLayout;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioGroup rg;

  /**
   * Stays null until a subclass's setVm stores a vm, and getVm returns exactly what was stored.
   */
  @Bindable
  protected FindPatronizeViewModel mVm;

  /**
   * _localFieldCount comes from the concrete binding and sizes its observed slots; the view
   * arguments are stored in parameter order.
   */
  protected FragmentFindPatronizeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyLayout emptyLayout, PullableRecyclerView pullRecyclerView,
      PullToRefreshLayout pullRefreshLayout, RadioButton rb1, RadioButton rb2, RadioButton rb3,
      RadioGroup rg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.pullRecyclerView = pullRecyclerView;
    this.pullRefreshLayout = pullRefreshLayout;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rg = rg;
  }

  public abstract void setVm(@Nullable FindPatronizeViewModel vm);

  @Nullable
  public FindPatronizeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentFindPatronizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil's default component to the deprecated
    // overloads, which are the only ones that name the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindPatronizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must attach
    // the returned root view itself.
    return ViewDataBinding.<FragmentFindPatronizeBinding>inflateInternal(inflater, R.layout.fragment_find_patronize, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFindPatronizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindPatronizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is not attached anywhere until the caller
    // adds it.
    return ViewDataBinding.<FragmentFindPatronizeBinding>inflateInternal(inflater, R.layout.fragment_find_patronize, null, false, component);
  }

  public static FragmentFindPatronizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFindPatronizeBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from fragment_find_patronize instead of inflating a new one.
    // The cast relies on the layout id.
    return (FragmentFindPatronizeBinding)bind(component, view, R.layout.fragment_find_patronize);
  }
}
