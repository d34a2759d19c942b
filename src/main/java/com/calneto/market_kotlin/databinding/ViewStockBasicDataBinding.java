/*
 * Gives typed access to the view_stock_basic_data layout: eight RelativeLayout containers, eight
 * name text views and sixteen value text views, all exposed as final public fields. There is no
 * bindable variable, so the views hold whatever outside code writes into them through these
 * fields. The inflate and bind overloads without a component fill in DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those overloads hand the layout id to
 * ViewDataBinding.
 */
package com.calneto.market_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calneto.market_kotlin.R;

/**
 * The basic figures of a stock; StockBasicDataView fills them.
 */
public abstract class ViewStockBasicDataBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so each reference stays fixed for
   * the life of the binding.
   */
  @NonNull
  public final android.widget.RelativeLayout bkContainer;

  @NonNull
  public final android.widget.RelativeLayout bottomLayout;

  @NonNull
  public final android.widget.RelativeLayout layoutHead1;

  @NonNull
  public final android.widget.RelativeLayout layoutHead2;

  @NonNull
  public final android.widget.RelativeLayout layoutHead3;

  @NonNull
  public final android.widget.RelativeLayout layoutHead4;

  @NonNull
  public final android.widget.RelativeLayout layoutHead5;

  @NonNull
  public final android.widget.RelativeLayout more;

  @NonNull
  public final android.widget.TextView nameApri;

  @NonNull
  public final android.widget.TextView nameLb;

  @NonNull
  public final android.widget.TextView nameLtsz;

  @NonNull
  public final android.widget.TextView nameNp;

  @NonNull
  public final android.widget.TextView nameOpri;

  @NonNull
  public final android.widget.TextView nameSy;

  @NonNull
  public final android.widget.TextView nameTval;

  @NonNull
  public final android.widget.TextView nameTvol;

  /**
   * The value views pair with the name views by suffix in some cases (Lb, Ltsz, Np, Sy) but not in
   * all; there are sixteen values against eight names.
   */
  @NonNull
  public final android.widget.TextView valueBk;

  @NonNull
  public final android.widget.TextView valueBkRate;

  @NonNull
  public final android.widget.TextView valueCje;

  @NonNull
  public final android.widget.TextView valueCjl;

  @NonNull
  public final android.widget.TextView valueJj;

  @NonNull
  public final android.widget.TextView valueJrkpj;

  @NonNull
  public final android.widget.TextView valueLb;

  @NonNull
  public final android.widget.TextView valueLtsz;

  @NonNull
  public final android.widget.TextView valueNp;

  @NonNull
  public final android.widget.TextView valueSjl;

  @NonNull
  public final android.widget.TextView valueSy;

  @NonNull
  public final android.widget.TextView valueSyl;

  @NonNull
  public final android.widget.TextView valueWp;

  @NonNull
  public final android.widget.TextView valueZf;

  @NonNull
  public final android.widget.TextView valueZrspj;

  @NonNull
  public final android.widget.TextView valueZsz;

  /**
   * The thirty-two views come in the same order as the fields, the RelativeLayouts first and then
   * the name and value text views.
   */
  protected ViewStockBasicDataBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.RelativeLayout bkContainer
      , android.widget.RelativeLayout bottomLayout
      , android.widget.RelativeLayout layoutHead1
      , android.widget.RelativeLayout layoutHead2
      , android.widget.RelativeLayout layoutHead3
      , android.widget.RelativeLayout layoutHead4
      , android.widget.RelativeLayout layoutHead5
      , android.widget.RelativeLayout more
      , android.widget.TextView nameApri
      , android.widget.TextView nameLb
      , android.widget.TextView nameLtsz
      , android.widget.TextView nameNp
      , android.widget.TextView nameOpri
      , android.widget.TextView nameSy
      , android.widget.TextView nameTval
      , android.widget.TextView nameTvol
      , android.widget.TextView valueBk
      , android.widget.TextView valueBkRate
      , android.widget.TextView valueCje
      , android.widget.TextView valueCjl
      , android.widget.TextView valueJj
      , android.widget.TextView valueJrkpj
      , android.widget.TextView valueLb
      , android.widget.TextView valueLtsz
      , android.widget.TextView valueNp
      , android.widget.TextView valueSjl
      , android.widget.TextView valueSy
      , android.widget.TextView valueSyl
      , android.widget.TextView valueWp
      , android.widget.TextView valueZf
      , android.widget.TextView valueZrspj
      , android.widget.TextView valueZsz) {
    // Each assignment matches one parameter. Twenty-four parameters share the TextView type, so
    // two swapped arguments still compile and point a field at the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.bkContainer = bkContainer;
    this.bottomLayout = bottomLayout;
    this.layoutHead1 = layoutHead1;
    this.layoutHead2 = layoutHead2;
    this.layoutHead3 = layoutHead3;
    this.layoutHead4 = layoutHead4;
    this.layoutHead5 = layoutHead5;
    this.more = more;
    this.nameApri = nameApri;
    this.nameLb = nameLb;
    this.nameLtsz = nameLtsz;
    this.nameNp = nameNp;
    this.nameOpri = nameOpri;
    this.nameSy = nameSy;
    this.nameTval = nameTval;
    this.nameTvol = nameTvol;
    this.valueBk = valueBk;
    this.valueBkRate = valueBkRate;
    this.valueCje = valueCje;
    this.valueCjl = valueCjl;
    this.valueJj = valueJj;
    this.valueJrkpj = valueJrkpj;
    this.valueLb = valueLb;
    this.valueLtsz = valueLtsz;
    this.valueNp = valueNp;
    this.valueSjl = valueSjl;
    this.valueSy = valueSy;
    this.valueSyl = valueSyl;
    this.valueWp = valueWp;
    this.valueZf = valueZf;
    this.valueZrspj = valueZrspj;
    this.valueZsz = valueZsz;
  }

  @NonNull
  public static ViewStockBasicDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStockBasicDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only lends layout params; with true, the inflated
    // view is also added to it.
    return ViewDataBinding.<ViewStockBasicDataBinding>inflateInternal(inflater, R.layout.view_stock_basic_data, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStockBasicDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStockBasicDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null root means the inflated view has no parent layout params until a caller adds it
    // somewhere.
    return ViewDataBinding.<ViewStockBasicDataBinding>inflateInternal(inflater, R.layout.view_stock_basic_data, null, false, component);
  }

  public static ViewStockBasicDataBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStockBasicDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a view_stock_basic_data layout; the lookup is keyed by
    // that layout id.
    return (ViewStockBasicDataBinding)bind(component, view, R.layout.view_stock_basic_data);
  }
}
