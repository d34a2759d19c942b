/*
 * Abstract binding for the view_index_basic_data layout, exposing two RelativeLayouts and
 * seventeen TextViews as final public fields that callers fill directly. The constructor only
 * stores the views it receives; the subclass passes the layout's root as bottomLayout. The static
 * inflate and bind methods are the entry points: forms without a component fetch DataBindingUtil's
 * default component and delegate, and the deprecated forms call inflateInternal or
 * ViewDataBinding.bind with R.layout.view_index_basic_data.
 */
package com.calneto.market_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calneto.market_kotlin.R;

public abstract class ViewIndexBasicDataBinding extends ViewDataBinding {
  /**
   * The layout's root view; the subclass passes mapped slot 0 here.
   */
  @NonNull
  public final RelativeLayout bottomLayout;

  /**
   * Child view with id more, taken from mapped slot 18.
   */
  @NonNull
  public final RelativeLayout more;

  /**
   * The name and value TextViews are plain references; no text is bound to them by this class, so
   * callers must set their contents.
   */
  @NonNull
  public final TextView nameApri;

  @NonNull
  public final TextView nameLb;

  @NonNull
  public final TextView nameLtsz;

  @NonNull
  public final TextView nameNp;

  @NonNull
  public final TextView nameOpri;

  @NonNull
  public final TextView nameSy;

  @NonNull
  public final TextView nameTval;

  @NonNull
  public final TextView nameTvol;

  @NonNull
  public final TextView valueHs;

  @NonNull
  public final TextView valueJrkpj;

  @NonNull
  public final TextView valueMax;

  @NonNull
  public final TextView valueMin;

  @NonNull
  public final TextView valuePps;

  @NonNull
  public final TextView valueSzs;

  @NonNull
  public final TextView valueXds;

  @NonNull
  public final TextView valueZf;

  @NonNull
  public final TextView valueZrspj;

  /**
   * Each argument is assigned to the field of the same name, so the caller must pass views in
   * exactly this order or a field would point at the wrong TextView.
   */
  protected ViewIndexBasicDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomLayout, RelativeLayout more, TextView nameApri, TextView nameLb,
      TextView nameLtsz, TextView nameNp, TextView nameOpri, TextView nameSy, TextView nameTval,
      TextView nameTvol, TextView valueHs, TextView valueJrkpj, TextView valueMax,
      TextView valueMin, TextView valuePps, TextView valueSzs, TextView valueXds, TextView valueZf,
      TextView valueZrspj) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.more = more;
    this.nameApri = nameApri;
    this.nameLb = nameLb;
    this.nameLtsz = nameLtsz;
    this.nameNp = nameNp;
    this.nameOpri = nameOpri;
    this.nameSy = nameSy;
    this.nameTval = nameTval;
    this.nameTvol = nameTvol;
    this.valueHs = valueHs;
    this.valueJrkpj = valueJrkpj;
    this.valueMax = valueMax;
    this.valueMin = valueMin;
    this.valuePps = valuePps;
    this.valueSzs = valueSzs;
    this.valueXds = valueXds;
    this.valueZf = valueZf;
    this.valueZrspj = valueZrspj;
  }

  @NonNull
  public static ViewIndexBasicDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewIndexBasicDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ViewIndexBasicDataBinding>inflateInternal(inflater, R.layout.view_index_basic_data, root, attachToRoot, component);
  }

  @NonNull
  public static ViewIndexBasicDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewIndexBasicDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the view comes back detached and must be added to a
    // hierarchy by the caller.
    return ViewDataBinding.<ViewIndexBasicDataBinding>inflateInternal(inflater, R.layout.view_index_basic_data, null, false, component);
  }

  public static ViewIndexBasicDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewIndexBasicDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding builds for the view, and the result is
    // cast down to this type.
    return (ViewIndexBasicDataBinding)bind(component, view, R.layout.view_index_basic_data);
  }
}
