/*
 * Declares the data-binding class for the mkt_fragment_ai_home layout, with a typed field for each
 * view and no bindable variable. The static inflate and bind methods pass the layout ID to
 * ViewDataBinding's inflateInternal or bind. They fall back to DataBindingUtil's default component
 * when no component is given. The constructor stores each view as given, and callers then work
 * with the fields directly.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calneto.lib_base.widget.emptylayout.EmptyLayout;
import com.calneto.lib_base_gxs.view.ListViewForScrollView;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableNestedScrollView;
import com.calneto.market_kotlin.R;
import com.calneto.market_kotlin.view.widget.HomeTeacherRecommendView;

/**
 * Abstract with no abstract members of its own; the instance comes from the framework's inflate
 * and bind paths.
 */
public abstract class MktFragmentAiHomeBinding extends ViewDataBinding {
  /**
   * The names Buy, Income, Loss and Ranking each recur across a CardView, a LinearLayout and a
   * ListViewForScrollView field.
   */
  @NonNull
  public final CardView cvBuy;

  @NonNull
  public final CardView cvIncome;

  @NonNull
  public final CardView cvLoss;

  @NonNull
  public final CardView cvRanking;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final HomeTeacherRecommendView homeTeacherLayout;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final LinearLayout llIncome;

  @NonNull
  public final LinearLayout llLoss;

  @NonNull
  public final LinearLayout llRanking;

  /**
   * Despite the ll prefix, llStatus, like llTrial and llTrialRemain, is a RelativeLayout, so code
   * that casts it to LinearLayout would throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout llStatus;

  @NonNull
  public final RelativeLayout llTrial;

  @NonNull
  public final RelativeLayout llTrialRemain;

  @NonNull
  public final ListViewForScrollView lvBuy;

  @NonNull
  public final ListViewForScrollView lvIncome;

  @NonNull
  public final ListViewForScrollView lvLoss;

  @NonNull
  public final ListViewForScrollView lvRanking;

  @NonNull
  public final PullToRefreshLayout refreshLayout;

  @NonNull
  public final SimpleDraweeView sdv;

  @NonNull
  public final SimpleDraweeView sdv1;

  @NonNull
  public final PullableNestedScrollView sv;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvRemain;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  protected MktFragmentAiHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvBuy, CardView cvIncome, CardView cvLoss, CardView cvRanking,
      EmptyLayout emptyLayout, HomeTeacherRecommendView homeTeacherLayout, LinearLayout llBuy,
      LinearLayout llIncome, LinearLayout llLoss, LinearLayout llRanking,
      RelativeLayout llStatus, RelativeLayout llTrial, RelativeLayout llTrialRemain,
      ListViewForScrollView lvBuy, ListViewForScrollView lvIncome, ListViewForScrollView lvLoss,
      ListViewForScrollView lvRanking, PullToRefreshLayout refreshLayout, SimpleDraweeView sdv,
      SimpleDraweeView sdv1, PullableNestedScrollView sv, TextView tvBtn, TextView tvRemain,
      TextView tvStatus, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvBuy = cvBuy;
    this.cvIncome = cvIncome;
    this.cvLoss = cvLoss;
    this.cvRanking = cvRanking;
    this.emptyLayout = emptyLayout;
    this.homeTeacherLayout = homeTeacherLayout;
    this.llBuy = llBuy;
    this.llIncome = llIncome;
    this.llLoss = llLoss;
    this.llRanking = llRanking;
    this.llStatus = llStatus;
    this.llTrial = llTrial;
    this.llTrialRemain = llTrialRemain;
    this.lvBuy = lvBuy;
    this.lvIncome = lvIncome;
    this.lvLoss = lvLoss;
    this.lvRanking = lvRanking;
    this.refreshLayout = refreshLayout;
    this.sdv = sdv;
    this.sdv1 = sdv1;
    this.sv = sv;
    this.tvBtn = tvBtn;
    this.tvRemain = tvRemain;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @NonNull
  public static MktFragmentAiHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MktFragmentAiHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates mkt_fragment_ai_home and attaches the result to root only when
    // attachToRoot is true.
    return ViewDataBinding.<MktFragmentAiHomeBinding>inflateInternal(inflater, R.layout.mkt_fragment_ai_home, root, attachToRoot, component);
  }

  @NonNull
  public static MktFragmentAiHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MktFragmentAiHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with a null parent and no attach, so the root stays detached and gets no
    // parent-derived LayoutParams.
    return ViewDataBinding.<MktFragmentAiHomeBinding>inflateInternal(inflater, R.layout.mkt_fragment_ai_home, null, false, component);
  }

  @NonNull
  public static MktFragmentAiHomeBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MktFragmentAiHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind returns a general ViewDataBinding, so the result is cast to this
    // type.
    return (MktFragmentAiHomeBinding)bind(component, view, R.layout.mkt_fragment_ai_home);
  }
}
