/*
 * Exposes the single ProgressWebView of this layout and builds the binding either by inflating the
 * layout or by attaching to an existing view. There is no view model variable here, so the binding
 * only gives typed access to the view. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.calneto.me_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calneto.lib_base.widget.ProgressWebView;
import com.calneto.me_kotlin.R;

public abstract class FragmentMyServiceBinding extends ViewDataBinding {

  /**
   * Assigned once in the constructor and final afterwards, so callers can keep the reference for
   * the life of the binding.
   */
  public final ProgressWebView serviceWebview;

  /**
   * The subclass passes the web view it found, and _localFieldCount gives the number of observed
   * fields.
   */
  protected FragmentMyServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressWebView serviceWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serviceWebview = serviceWebview;
  }

  @NonNull
  public static FragmentMyServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so binding adapters come from whatever was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyServiceBinding>inflateInternal(inflater, R.layout.fragment_my_service, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent and false attachToRoot return a detached root view that the caller must add
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyServiceBinding>inflateInternal(inflater, R.layout.fragment_my_service, null, false, component);
  }

  public static FragmentMyServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyServiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyServiceBinding)bind(component, view, R.layout.fragment_my_service);
  }
}
