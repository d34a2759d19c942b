/*
 * Declares the bound views of the mkt_fragment_trade_detail layout, a TextView and a ListView, on
 * top of ViewDataBinding. Each static inflate and bind overload falls back to DataBindingUtil's
 * default component when none is given. It then hands off to ViewDataBinding, which creates the
 * concrete binding for this layout id and casts it to this type.
 */
package com.calneto.market_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calneto.market_kotlin.R;

public abstract class MktFragmentTradeDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView detials;

  @NonNull
  public final ListView fragmentTradeDetailListview;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable fields the concrete
   * binding tracks.
   */
  protected MktFragmentTradeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView detials, ListView fragmentTradeDetailListview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detials = detials;
    this.fragmentTradeDetailListview = fragmentTradeDetailListview;
  }

  @NonNull
  public static MktFragmentTradeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MktFragmentTradeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MktFragmentTradeDetailBinding>inflateInternal(inflater, R.layout.mkt_fragment_trade_detail, root, attachToRoot, component);
  }

  @NonNull
  public static MktFragmentTradeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned binding's root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MktFragmentTradeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MktFragmentTradeDetailBinding>inflateInternal(inflater, R.layout.mkt_fragment_trade_detail, null, false, component);
  }

  public static MktFragmentTradeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MktFragmentTradeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the concrete binding from the layout id and the view tree; the
    // cast assumes that result extends this class.
    return (MktFragmentTradeDetailBinding)bind(component, view, R.layout.mkt_fragment_trade_detail);
  }
}
