/*
 * Typed binding for the view_analysis_list_item layout: it exposes the row's date and state text
 * views and holds two bindable variables, an AnalysisItemData.Bean item and an ItemClickPresenter.
 * Every static factory ends in ViewDataBinding.inflateInternal or bind with this layout's id, so
 * the object returned is the concrete subclass that the binding component maps to that layout. The
 * setters are abstract so that subclass can mark the change dirty and schedule a rebind, while the
 * getters read the protected fields directly.
 */
package com.calneto.guqu_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calneto.guqu_kotlin.R;
import com.calneto.guqu_kotlin.stockanalysis.model.data.AnalysisItemData;

import io.dradevo.bindingadapterx.ItemClickPresenter;

public abstract class ViewAnalysisListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView state;

  /**
   * Read by getItem; the subclass setItem writes it and also flags the views for a refresh.
   */
  @Bindable
  protected AnalysisItemData.Bean mItem;

  @Bindable
  protected ItemClickPresenter mPresenter;

  /**
   * The subclass locates the views and passes them in; _localFieldCount sizes the table of
   * observable fields the base class can listen to.
   */
  protected ViewAnalysisListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, TextView state) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.state = state;
  }

  public abstract void setItem(@Nullable AnalysisItemData.Bean item);

  @Nullable
  public AnalysisItemData.Bean getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Uses the default component from DataBindingUtil; when attachToRoot is false, root only
   * supplies layout params.
   */
  @NonNull
  public static ViewAnalysisListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAnalysisListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAnalysisListItemBinding>inflateInternal(inflater, R.layout.view_analysis_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container.
   */
  @NonNull
  public static ViewAnalysisListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAnalysisListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAnalysisListItemBinding>inflateInternal(inflater, R.layout.view_analysis_list_item, null, false, component);
  }

  @NonNull
  public static ViewAnalysisListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view tree by resolving this layout's id rather than inflating a new one.
   */
  @NonNull
  @Deprecated
  public static ViewAnalysisListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAnalysisListItemBinding)bind(component, view, R.layout.view_analysis_list_item);
  }
}
