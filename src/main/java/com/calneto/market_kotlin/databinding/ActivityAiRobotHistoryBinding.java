/*
 * Binds activity_ai_robot_history: the static inflate and bind methods obtain an instance from
 * ViewDataBinding for that layout id, and the protected constructor, called by the generated
 * subclass, keeps the three views found by id. No layout variables exist, so the binding only
 * hands out views.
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
 * The robot history page: back button, tabs and pages.
 */
public abstract class ActivityAiRobotHistoryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView backIv;

  @NonNull
  public final com.angcyo.tablayout.DslTabLayout tabLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  protected ActivityAiRobotHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView backIv
      , com.angcyo.tablayout.DslTabLayout tabLayout
      , androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Takes the default DataBindingComponent; root, when given, supplies layout params whether or
   * not the view is attached to it.
   */
  @NonNull
  public static ActivityAiRobotHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant with an explicit component; every inflate path ends in inflateInternal with
   * this layout.
   */
  @NonNull
  @Deprecated
  public static ActivityAiRobotHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAiRobotHistoryBinding>inflateInternal(inflater, R.layout.activity_ai_robot_history, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the layout root's layout_ attributes are not applied.
   */
  @NonNull
  public static ActivityAiRobotHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiRobotHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAiRobotHistoryBinding>inflateInternal(inflater, R.layout.activity_ai_robot_history, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_ai_robot_history, using the default component; the
   * view must be that layout's root.
   */
  public static ActivityAiRobotHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiRobotHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAiRobotHistoryBinding)bind(component, view, R.layout.activity_ai_robot_history);
  }
}
