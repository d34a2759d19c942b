/*
 * Declares the typed view fields of the mkt_fragment_pan_kou layout and the static entry points
 * that inflate that layout or bind a view already inflated from it. A concrete subclass sets the
 * twenty TextView fields once, through the constructor, in b1p to s5v order. The inflate overloads
 * create a new view tree from R.layout.mkt_fragment_pan_kou, and the bind overloads wrap an
 * existing one. The overloads without a component delegate to the deprecated ones, passing
 * DataBindingUtil's default component.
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
 * The five bid and five ask levels: price (p) and volume (v) for each.
 */
public abstract class MktFragmentPanKouBinding extends ViewDataBinding {
  /**
   * Each field is final and set only in the constructor, so a binding refers to the same view
   * objects for its whole life.
   */
  @NonNull
  public final android.widget.TextView b1p;

  @NonNull
  public final android.widget.TextView b1v;

  @NonNull
  public final android.widget.TextView b2p;

  @NonNull
  public final android.widget.TextView b2v;

  @NonNull
  public final android.widget.TextView b3p;

  @NonNull
  public final android.widget.TextView b3v;

  @NonNull
  public final android.widget.TextView b4p;

  @NonNull
  public final android.widget.TextView b4v;

  @NonNull
  public final android.widget.TextView b5p;

  @NonNull
  public final android.widget.TextView b5v;

  @NonNull
  public final android.widget.TextView s1p;

  @NonNull
  public final android.widget.TextView s1v;

  @NonNull
  public final android.widget.TextView s2p;

  @NonNull
  public final android.widget.TextView s2v;

  @NonNull
  public final android.widget.TextView s3p;

  @NonNull
  public final android.widget.TextView s3v;

  @NonNull
  public final android.widget.TextView s4p;

  @NonNull
  public final android.widget.TextView s4v;

  @NonNull
  public final android.widget.TextView s5p;

  @NonNull
  public final android.widget.TextView s5v;

  /**
   * Parameter order is the contract with the subclass, whose super call passes its slots in
   * exactly this order. Every parameter is a TextView, so reordering here without changing that
   * call would put a price view into a volume field with no compile error.
   */
  protected MktFragmentPanKouBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView b1p
      , android.widget.TextView b1v
      , android.widget.TextView b2p
      , android.widget.TextView b2v
      , android.widget.TextView b3p
      , android.widget.TextView b3v
      , android.widget.TextView b4p
      , android.widget.TextView b4v
      , android.widget.TextView b5p
      , android.widget.TextView b5v
      , android.widget.TextView s1p
      , android.widget.TextView s1v
      , android.widget.TextView s2p
      , android.widget.TextView s2v
      , android.widget.TextView s3p
      , android.widget.TextView s3v
      , android.widget.TextView s4p
      , android.widget.TextView s4v
      , android.widget.TextView s5p
      , android.widget.TextView s5v) {
    // _localFieldCount is the number of observable fields the framework tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.b1p = b1p;
    this.b1v = b1v;
    this.b2p = b2p;
    this.b2v = b2v;
    this.b3p = b3p;
    this.b3v = b3v;
    this.b4p = b4p;
    this.b4v = b4v;
    this.b5p = b5p;
    this.b5v = b5v;
    this.s1p = s1p;
    this.s1v = s1v;
    this.s2p = s2p;
    this.s2v = s2v;
    this.s3p = s3p;
    this.s3v = s3v;
    this.s4p = s4p;
    this.s4v = s4v;
    this.s5p = s5p;
    this.s5v = s5v;
  }

  @NonNull
  public static MktFragmentPanKouBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot act as in LayoutInflater.inflate: root supplies layout params, and
    // with attachToRoot true the new tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MktFragmentPanKouBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.mkt_fragment_pan_kou and returns the binding created for
    // it, typed by the explicit type argument.
    return ViewDataBinding.<MktFragmentPanKouBinding>inflateInternal(inflater, R.layout.mkt_fragment_pan_kou, root, attachToRoot, component);
  }

  @NonNull
  public static MktFragmentPanKouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MktFragmentPanKouBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the new tree gets no parent layout params and is not
    // attached anywhere.
    return ViewDataBinding.<MktFragmentPanKouBinding>inflateInternal(inflater, R.layout.mkt_fragment_pan_kou, null, false, component);
  }

  public static MktFragmentPanKouBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MktFragmentPanKouBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the framework which binding to build for the view; the cast assumes the
    // view is the root of mkt_fragment_pan_kou.
    return (MktFragmentPanKouBinding)bind(component, view, R.layout.mkt_fragment_pan_kou);
  }
}
