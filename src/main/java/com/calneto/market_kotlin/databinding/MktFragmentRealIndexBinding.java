/*
 * Typed holder for the views of the mkt_fragment_real_index layout, built on the data-binding
 * ViewDataBinding base. Six LinearLayout rows and the name and value TextViews are public final
 * fields, filled once by the protected constructor. Callers get an instance through the static
 * inflate or bind factories, which hand off to ViewDataBinding. The concrete subclass created
 * there reads the views out of the inflated tree and passes them up to the constructor. The fields
 * never change afterwards, so a binding keeps referring to the one view tree it was built from.
 */
package com.calneto.market_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calneto.market_kotlin.R;

/**
 * Abstract with a protected constructor, so only a subclass that maps the view tree can be
 * constructed; callers hold and use this type.
 */
public abstract class MktFragmentRealIndexBinding extends ViewDataBinding {
  public final LinearLayout line1;

  public final LinearLayout line2;

  public final LinearLayout line3;

  public final LinearLayout line4;

  public final LinearLayout line5;

  public final LinearLayout line8;

  public final TextView name0;

  public final TextView name1;

  public final TextView name11;

  public final TextView name110;

  public final TextView name12;

  public final TextView name13;

  public final TextView name2;

  public final TextView name3;

  public final TextView name4;

  public final TextView name5;

  public final TextView name6;

  public final TextView name7;

  public final TextView name8;

  public final TextView name9;

  public final TextView value0;

  public final TextView value1;

  public final TextView value10;

  public final TextView value11;

  public final TextView value12;

  public final TextView value13;

  public final TextView value2;

  public final TextView value3;

  public final TextView value4;

  public final TextView value5;

  public final TextView value6;

  public final TextView value7;

  public final TextView value8;

  public final TextView value9;

  /**
   * Each argument is stored unchanged in the field of the same name. The caller must pass views in
   * this exact parameter order: most share the TextView type, so a swapped pair would still
   * compile and point a field at the wrong view. _localFieldCount goes to the base class as the
   * number of observed objects it must track.
   */
  protected MktFragmentRealIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout line1, LinearLayout line2, LinearLayout line3, LinearLayout line4,
      LinearLayout line5, LinearLayout line8, TextView name0, TextView name1, TextView name11,
      TextView name110, TextView name12, TextView name13, TextView name2, TextView name3,
      TextView name4, TextView name5, TextView name6, TextView name7, TextView name8,
      TextView name9, TextView value0, TextView value1, TextView value10, TextView value11,
      TextView value12, TextView value13, TextView value2, TextView value3, TextView value4,
      TextView value5, TextView value6, TextView value7, TextView value8, TextView value9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line8 = line8;
    this.name0 = name0;
    this.name1 = name1;
    this.name11 = name11;
    this.name110 = name110;
    this.name12 = name12;
    this.name13 = name13;
    this.name2 = name2;
    this.name3 = name3;
    this.name4 = name4;
    this.name5 = name5;
    this.name6 = name6;
    this.name7 = name7;
    this.name8 = name8;
    this.name9 = name9;
    this.value0 = value0;
    this.value1 = value1;
    this.value10 = value10;
    this.value11 = value11;
    this.value12 = value12;
    this.value13 = value13;
    this.value2 = value2;
    this.value3 = value3;
    this.value4 = value4;
    this.value5 = value5;
    this.value6 = value6;
    this.value7 = value7;
    this.value8 = value8;
    this.value9 = value9;
  }

  /**
   * Uses the app-wide default binding component from DataBindingUtil. When attachToRoot is true
   * the inflated view is added to root; when root is given but not attached, root still supplies
   * layout parameters.
   */
  public static MktFragmentRealIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MktFragmentRealIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, and inflateInternal returns the binding built
    // for it, typed as this class.
    return ViewDataBinding.<MktFragmentRealIndexBinding>inflateInternal(inflater, R.layout.mkt_fragment_real_index, root, attachToRoot, component);
  }

  public static MktFragmentRealIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout is inflated detached (root null, attach false), so layout
    // attributes that depend on a parent are not applied until the view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MktFragmentRealIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MktFragmentRealIndexBinding>inflateInternal(inflater, R.layout.mkt_fragment_real_index, null, false, component);
  }

  public static MktFragmentRealIndexBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MktFragmentRealIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the base class select the binding class for
    // mkt_fragment_real_index before the result is cast here.
    return (MktFragmentRealIndexBinding)bind(component, view, R.layout.mkt_fragment_real_index);
  }
}
