/*
 * Declares the data-binding class for the mkt_fragment_ai_analysis layout: a typed field for each
 * view, plus one AIAnalysisViewModel variable named vm. The static inflate and bind methods pass
 * the layout ID to ViewDataBinding's inflateInternal or bind. They use DataBindingUtil's default
 * component when none is given. setVm is left abstract, while getVm just reads the protected mVm
 * field.
 */
package com.calneto.market_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.juzhixuan.market.chart.charts.LineChart;
import com.calneto.market_kotlin.R;
import com.calneto.market_kotlin.viewmodel.AIAnalysisViewModel;

/**
 * This class is abstract; inflate and bind return whatever concrete binding the data-binding
 * framework creates for this layout.
 */
public abstract class MktFragmentAiAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final TextView date1;

  @NonNull
  public final TextView date2;

  @NonNull
  public final TextView date3;

  @NonNull
  public final TextView date4;

  @NonNull
  public final ImageButton ibAnalysisLock;

  @NonNull
  public final ImageView ivAiHelp;

  @NonNull
  public final ImageView ivAiProfit;

  @NonNull
  public final ImageView ivGoLand;

  @NonNull
  public final ImageView ivMarketHelp;

  @NonNull
  public final ImageView ivMarketProfit;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final RelativeLayout rlAiContainer;

  @NonNull
  public final RelativeLayout rlMarketContainer;

  @NonNull
  public final TextView tvAiProfitText;

  @NonNull
  public final TextView tvAiProfitValue;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvMarketProfitText;

  @NonNull
  public final TextView tvMarketProfitValue;

  @NonNull
  public final LinearLayout xAxis;

  /**
   * Backing field for the vm variable. getVm returns it as is, so it is null until something
   * assigns it.
   */
  @Bindable
  protected AIAnalysisViewModel mVm;

  /**
   * _localFieldCount goes to ViewDataBinding, where it sizes the table of observed local fields.
   * The view arguments are stored exactly as given, with no null checks in this constructor.
   */
  protected MktFragmentAiAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date1, TextView date2, TextView date3, TextView date4, ImageButton ibAnalysisLock,
      ImageView ivAiHelp, ImageView ivAiProfit, ImageView ivGoLand, ImageView ivMarketHelp,
      ImageView ivMarketProfit, LineChart lineChart, RelativeLayout rlAiContainer,
      RelativeLayout rlMarketContainer, TextView tvAiProfitText, TextView tvAiProfitValue,
      TextView tvCondition, TextView tvMarketProfitText, TextView tvMarketProfitValue,
      LinearLayout xAxis) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date1 = date1;
    this.date2 = date2;
    this.date3 = date3;
    this.date4 = date4;
    this.ibAnalysisLock = ibAnalysisLock;
    this.ivAiHelp = ivAiHelp;
    this.ivAiProfit = ivAiProfit;
    this.ivGoLand = ivGoLand;
    this.ivMarketHelp = ivMarketHelp;
    this.ivMarketProfit = ivMarketProfit;
    this.lineChart = lineChart;
    this.rlAiContainer = rlAiContainer;
    this.rlMarketContainer = rlMarketContainer;
    this.tvAiProfitText = tvAiProfitText;
    this.tvAiProfitValue = tvAiProfitValue;
    this.tvCondition = tvCondition;
    this.tvMarketProfitText = tvMarketProfitText;
    this.tvMarketProfitValue = tvMarketProfitValue;
    this.xAxis = xAxis;
  }

  /**
   * Left to a concrete subclass, which decides how a new view model is stored and when the views
   * refresh; null is accepted.
   */
  public abstract void setVm(@Nullable AIAnalysisViewModel vm);

  @Nullable
  public AIAnalysisViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static MktFragmentAiAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the deprecated four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MktFragmentAiAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates mkt_fragment_ai_analysis, using root for layout parameters and
    // attaching to it only when attachToRoot is true.
    return ViewDataBinding.<MktFragmentAiAnalysisBinding>inflateInternal(inflater, R.layout.mkt_fragment_ai_analysis, root, attachToRoot, component);
  }

  @NonNull
  public static MktFragmentAiAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MktFragmentAiAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root stays detached and gets no parent-derived
    // LayoutParams.
    return ViewDataBinding.<MktFragmentAiAnalysisBinding>inflateInternal(inflater, R.layout.mkt_fragment_ai_analysis, null, false, component);
  }

  @NonNull
  public static MktFragmentAiAnalysisBinding bind(@NonNull View view) {
    // Binding an existing view uses the default component, the same as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MktFragmentAiAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind(Object, View, int) returns a general ViewDataBinding, hence
    // the cast to this type.
    return (MktFragmentAiAnalysisBinding)bind(component, view, R.layout.mkt_fragment_ai_analysis);
  }
}
