/*
 * Declares the typed holder for the analysis home layout. It keeps final references to thirteen
 * views and three bindable variables: a view model, a click listener and a dialog button listener.
 * The setters for these variables are left to a concrete subclass. Static inflate and bind methods
 * create an instance either by inflating the layout or by attaching to a view already inflated
 * from it. They use the default binding component unless one is passed.
 */
package com.calneto.guqu_kotlin.databinding;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calneto.guqu.imchat.view.StockMsgStockChartView;
import com.calneto.guqu_kotlin.R;
import com.calneto.guqu_kotlin.stockanalysis.lisenter.OnAnalysisHomeClickListener;
import com.calneto.guqu_kotlin.stockanalysis.viewmodel.AnalysisHomeViewModel;
import com.calneto.lib_base.widget.emptylayout.EmptyLayout;

public abstract class FragmentAnalysisHomeBinding extends ViewDataBinding {
  @NonNull
  public final StockMsgStockChartView chart;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final ImageView icTitleGuqu;

  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final EditText numberEdit;

  @NonNull
  public final EditText priceEdit;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This root is a FrameLayout inside the layout, distinct from the _root constructor argument and
   * the root parent accepted by inflate.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView unit0;

  @NonNull
  public final TextView unit1;

  /**
   * The subclass reads these when it rebinds; each getter returns the value last stored, which may
   * be null.
   */
  @Bindable
  protected AnalysisHomeViewModel mVm;

  @Bindable
  protected OnAnalysisHomeClickListener mListener;

  @Bindable
  protected DialogInterface.OnClickListener mDialogRightListener;

  /**
   * _localFieldCount is forwarded to ViewDataBinding and fixes how many observable slots the
   * subclass can register.
   */
  protected FragmentAnalysisHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StockMsgStockChartView chart, CheckBox checkbox, LinearLayout contentLayout,
      EmptyLayout emptyLayout, ImageView icTitleGuqu, RelativeLayout llTitle, EditText numberEdit,
      EditText priceEdit, RecyclerView recyclerView, FrameLayout root, TextView tvTitle,
      TextView unit0, TextView unit1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.checkbox = checkbox;
    this.contentLayout = contentLayout;
    this.emptyLayout = emptyLayout;
    this.icTitleGuqu = icTitleGuqu;
    this.llTitle = llTitle;
    this.numberEdit = numberEdit;
    this.priceEdit = priceEdit;
    this.recyclerView = recyclerView;
    this.root = root;
    this.tvTitle = tvTitle;
    this.unit0 = unit0;
    this.unit1 = unit1;
  }

  /**
   * Abstract: storing the value and any rebinding are left to the concrete subclass.
   */
  public abstract void setVm(@Nullable AnalysisHomeViewModel vm);

  @Nullable
  public AnalysisHomeViewModel getVm() {
    return mVm;
  }

  public abstract void setListener(@Nullable OnAnalysisHomeClickListener listener);

  @Nullable
  public OnAnalysisHomeClickListener getListener() {
    return mListener;
  }

  public abstract void setDialogRightListener(
      @Nullable DialogInterface.OnClickListener dialogRightListener);

  @Nullable
  public DialogInterface.OnClickListener getDialogRightListener() {
    return mDialogRightListener;
  }

  @NonNull
  public static FragmentAnalysisHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned view is detached and takes
    // no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnalysisHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // The deprecated form takes an explicit binding component in place of the default.
    return ViewDataBinding.<FragmentAnalysisHomeBinding>inflateInternal(inflater, R.layout.fragment_analysis_home, null, false, _bindingComponent);
  }

  @NonNull
  public static FragmentAnalysisHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated view; when attachToRoot is true the view is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnalysisHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<FragmentAnalysisHomeBinding>inflateInternal(inflater, R.layout.fragment_analysis_home, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static FragmentAnalysisHomeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_analysis_home instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnalysisHomeBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast depends on this layout id resolving to this binding type.
    return (FragmentAnalysisHomeBinding)bind(_bindingComponent, view, R.layout.fragment_analysis_home);
  }
}
