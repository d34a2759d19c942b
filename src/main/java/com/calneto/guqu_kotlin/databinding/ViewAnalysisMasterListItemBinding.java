/*
 * Typed binding for the view_analysis_master_list_item layout: it exposes the headView image view
 * and the name text view and holds a bindable AnalysisHomeData.MasterBean item and an
 * ItemClickPresenter. The static inflate and bind factories all resolve this layout's id through
 * ViewDataBinding, and the overloads without a component forward to the deprecated ones with
 * DataBindingUtil's default component. Setters are abstract so the concrete subclass can flag each
 * change and request a rebind; getters return the protected fields as they are.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.calneto.guqu_kotlin.R;
import com.calneto.guqu_kotlin.stockanalysis.model.data.AnalysisHomeData;

import io.dradevo.bindingadapterx.ItemClickPresenter;

public abstract class ViewAnalysisMasterListItemBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView headView;

  @NonNull
  public final TextView name;

  /**
   * The subclass setItem writes this; getItem reads it back.
   */
  @Bindable
  protected AnalysisHomeData.MasterBean mItem;

  @Bindable
  protected ItemClickPresenter mPresenter;

  /**
   * Receives views the subclass has already located; _localFieldCount tells the base class how
   * many observable fields it may watch.
   */
  protected ViewAnalysisMasterListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView headView, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.name = name;
  }

  public abstract void setItem(@Nullable AnalysisHomeData.MasterBean item);

  @Nullable
  public AnalysisHomeData.MasterBean getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * With attachToRoot false, root only supplies layout params for the inflated row.
   */
  @NonNull
  public static ViewAnalysisMasterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAnalysisMasterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAnalysisMasterListItemBinding>inflateInternal(inflater, R.layout.view_analysis_master_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container, so no layout params are taken from one.
   */
  @NonNull
  public static ViewAnalysisMasterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAnalysisMasterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAnalysisMasterListItemBinding>inflateInternal(inflater, R.layout.view_analysis_master_list_item, null, false, component);
  }

  @NonNull
  public static ViewAnalysisMasterListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for an existing view by this layout's id and casts it to this type.
   */
  @NonNull
  @Deprecated
  public static ViewAnalysisMasterListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewAnalysisMasterListItemBinding)bind(component, view, R.layout.view_analysis_master_list_item);
  }
}
