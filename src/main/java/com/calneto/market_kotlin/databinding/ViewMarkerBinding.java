/*
 * Abstract binding for the view_marker layout that exposes its two TextViews, dateTv and rateTv,
 * as final public fields for callers to fill. The static inflate overloads inflate the layout and
 * return the binding, and bind wraps a view already holding it; forms without a component fetch
 * DataBindingUtil's default component and delegate to the deprecated forms.
 */
package com.calneto.market_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calneto.market_kotlin.R;

public abstract class ViewMarkerBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView rateTv;

  /**
   * Arguments are stored by position, so dateTv must come before rateTv or the two fields would be
   * swapped.
   */
  protected ViewMarkerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateTv, TextView rateTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTv = dateTv;
    this.rateTv = rateTv;
  }

  @NonNull
  public static ViewMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ViewMarkerBinding>inflateInternal(inflater, R.layout.view_marker, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller receives a detached view.
    return ViewDataBinding.<ViewMarkerBinding>inflateInternal(inflater, R.layout.view_marker, null, false, component);
  }

  public static ViewMarkerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMarkerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding ViewDataBinding builds for the view; the result is cast to
    // this type.
    return (ViewMarkerBinding)bind(component, view, R.layout.view_marker);
  }
}
