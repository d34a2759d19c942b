/*
 * Declares the bindable surface of a next-day signal row: the headView container plus two
 * variables, a NextDaySignalListModel item and an ItemClickPresenter. The setters are abstract so
 * that the implementing class can flag the change and schedule a rebind, while the getters return
 * the stored fields directly. Static inflate and bind overloads create or attach the binding for
 * item_next_dat_signal_list, routing through DataBindingUtil's default component.
 */
package com.calneto.market_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calneto.market_kotlin.R;

public abstract class ItemNextDatSignalListBinding extends ViewDataBinding {
  /**
   * Located by id rather than by a binding tag in the implementing class, and no expression writes
   * to it.
   */
  @NonNull
  public final android.widget.LinearLayout headView;

  /**
   * Written only through setItem in the implementing class; getItem returns it as is, so it may be
   * null until a row is bound.
   */
  @Bindable
  protected com.calneto.market_kotlin.model.data.NextDaySignalListModel mItem;

  /**
   * The implementing class reads this at click time rather than at bind time, so a presenter set
   * after binding still receives clicks.
   */
  @Bindable
  protected io.dradevo.bindingadapterx.ItemClickPresenter mPresenter;

  protected ItemNextDatSignalListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout headView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
  }

  /**
   * Implementations must mark the item dirty and request a rebind; views change only when
   * executeBindings runs, so assigning mItem alone would leave them stale.
   */
  public abstract void setItem(@Nullable com.calneto.market_kotlin.model.data.NextDaySignalListModel item);

  @Nullable
  public com.calneto.market_kotlin.model.data.NextDaySignalListModel getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable io.dradevo.bindingadapterx.ItemClickPresenter presenter);

  @Nullable
  public io.dradevo.bindingadapterx.ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemNextDatSignalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNextDatSignalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNextDatSignalListBinding>inflateInternal(inflater, R.layout.item_next_dat_signal_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNextDatSignalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNextDatSignalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, no parent layout params are generated for the root, and the caller has to
    // attach it.
    return ViewDataBinding.<ItemNextDatSignalListBinding>inflateInternal(inflater, R.layout.item_next_dat_signal_list, null, false, component);
  }

  public static ItemNextDatSignalListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNextDatSignalListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNextDatSignalListBinding)bind(component, view, R.layout.item_next_dat_signal_list);
  }
}
