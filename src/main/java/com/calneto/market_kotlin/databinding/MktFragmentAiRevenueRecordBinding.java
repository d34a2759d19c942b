/*
 * Declares the typed view fields and the vm variable for the AI revenue record layout, plus static
 * factories that inflate that layout or attach to an existing view. The subclass fills the final
 * fields through the protected constructor and implements setVm; getVm returns whatever was last
 * stored in mVm. The overloads without a component forward to the ones that take DataBindingUtil's
 * default component. Every factory passes R.layout.mkt_fragment_ai_revenue_record, so the result
 * belongs to that layout.
 */
package com.calneto.market_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calneto.market_kotlin.R;
import com.calneto.market_kotlin.view.widget.ViewPagerLineChart;
import com.calneto.market_kotlin.viewmodel.AIRevenueRecordViewModel;

public abstract class MktFragmentAiRevenueRecordBinding extends ViewDataBinding {
  @NonNull
  public final ViewPagerLineChart chart;

  @NonNull
  public final RelativeLayout chartRoot;

  @NonNull
  public final TextView date1;

  @NonNull
  public final TextView date2;

  @NonNull
  public final TextView date3;

  @NonNull
  public final TextView date4;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final LinearLayout history;

  @NonNull
  public final TextView legendStr;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout xAxis;

  /**
   * Backing field for the vm variable. Subclasses write it in setVm, and it stays null until a
   * view model is set.
   */
  @Bindable
  protected AIRevenueRecordViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields it may register. Each view
   * argument is stored once, in the order the subclass passes them.
   */
  protected MktFragmentAiRevenueRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPagerLineChart chart, RelativeLayout chartRoot, TextView date1,
      TextView date2, TextView date3, TextView date4, View dividerTop, LinearLayout history,
      TextView legendStr, RecyclerView recyclerView, LinearLayout xAxis) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.chartRoot = chartRoot;
    this.date1 = date1;
    this.date2 = date2;
    this.date3 = date3;
    this.date4 = date4;
    this.dividerTop = dividerTop;
    this.history = history;
    this.legendStr = legendStr;
    this.recyclerView = recyclerView;
    this.xAxis = xAxis;
  }

  /**
   * Implementations must store vm into mVm and schedule a rebind, or the bound texts will not
   * follow the new model.
   */
  public abstract void setVm(@Nullable AIRevenueRecordViewModel vm);

  @Nullable
  public AIRevenueRecordViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true, the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static MktFragmentAiRevenueRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MktFragmentAiRevenueRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MktFragmentAiRevenueRecordBinding>inflateInternal(inflater, R.layout.mkt_fragment_ai_revenue_record, root, attachToRoot, component);
  }

  @NonNull
  public static MktFragmentAiRevenueRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MktFragmentAiRevenueRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout parameters the XML root declares for a parent are not
    // applied.
    return ViewDataBinding.<MktFragmentAiRevenueRecordBinding>inflateInternal(inflater, R.layout.mkt_fragment_ai_revenue_record, null, false, component);
  }

  public static MktFragmentAiRevenueRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MktFragmentAiRevenueRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this layout id, so view must be the root of a
    // mkt_fragment_ai_revenue_record layout.
    return (MktFragmentAiRevenueRecordBinding)bind(component, view, R.layout.mkt_fragment_ai_revenue_record);
  }
}
