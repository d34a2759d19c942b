/*
 * Binds activity_ai_home: the static inflate and bind methods create an instance through
 * ViewDataBinding for that layout, and the constructor, called by the generated subclass, stores
 * the three views it found by id. The layout declares no variables, so the binding only exposes
 * views.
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
 * The AI home page: a top bar over the fragment container.
 */
public abstract class ActivityAiHomeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout fl;

  @NonNull
  public final com.calneto.lib_base.widget.CalneToTopBar toolbar;

  @NonNull
  public final android.widget.RelativeLayout toolbarContainer;

  protected ActivityAiHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.FrameLayout fl
      , com.calneto.lib_base.widget.CalneToTopBar toolbar
      , android.widget.RelativeLayout toolbarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fl = fl;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false, root only supplies layout
   * params.
   */
  @NonNull
  public static ActivityAiHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking an explicit binding component; the other inflate methods end here or in
   * its twin without a parent.
   */
  @NonNull
  @Deprecated
  public static ActivityAiHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAiHomeBinding>inflateInternal(inflater, R.layout.activity_ai_home, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the layout root's layout_ attributes are not applied to the inflated
   * view.
   */
  @NonNull
  public static ActivityAiHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAiHomeBinding>inflateInternal(inflater, R.layout.activity_ai_home, null, false, component);
  }

  /**
   * The view has to be the root of a view inflated from activity_ai_home; it is wrapped in a
   * binding of this type under the default component.
   */
  public static ActivityAiHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAiHomeBinding)bind(component, view, R.layout.activity_ai_home);
  }
}
