/*
 * Binds activity_product_intro: static inflate and bind methods create an instance through
 * ViewDataBinding for that layout id, and the protected constructor, called by the generated
 * subclass, keeps the four views found by id. No layout variables exist, so only views are
 * exposed.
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
 * The product introduction page: a web view and a bottom button.
 */
public abstract class ActivityProductIntroBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout rlWeb;

  @NonNull
  public final com.calneto.lib_base.widget.CalneToTopBar toolbar;

  @NonNull
  public final android.widget.TextView tvBtn;

  @NonNull
  public final com.calneto.lib_base.widget.ProgressWebView webView;

  protected ActivityProductIntroBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.RelativeLayout rlWeb
      , com.calneto.lib_base.widget.CalneToTopBar toolbar
      , android.widget.TextView tvBtn
      , com.calneto.lib_base.widget.ProgressWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlWeb = rlWeb;
    this.toolbar = toolbar;
    this.tvBtn = tvBtn;
    this.webView = webView;
  }

  /**
   * Uses the default DataBindingComponent; root, if given, lends layout params even when the view
   * is not attached.
   */
  @NonNull
  public static ActivityProductIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant with an explicit component; every inflate path ends in inflateInternal for
   * activity_product_intro.
   */
  @NonNull
  @Deprecated
  public static ActivityProductIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductIntroBinding>inflateInternal(inflater, R.layout.activity_product_intro, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the layout root's layout_ attributes are not applied.
   */
  @NonNull
  public static ActivityProductIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductIntroBinding>inflateInternal(inflater, R.layout.activity_product_intro, null, false, component);
  }

  /**
   * The view must be the root of an activity_product_intro layout; the default component is used
   * and the result is cast to this type.
   */
  public static ActivityProductIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductIntroBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProductIntroBinding)bind(component, view, R.layout.activity_product_intro);
  }
}
