/*
 * Gives typed access to the robot page layout through one view field and a set of static
 * factories. Callers either inflate R.layout.activity_robot_info through inflate, or wrap a view
 * that is already inflated through bind. Each overload without a component argument fetches
 * DataBindingUtil's default component and forwards it to the deprecated overload that takes one.
 * That overload then hands off to ViewDataBinding's inflateInternal or bind.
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
 * The robot page: one container for the robot fragment.
 */
public abstract class ActivityRobotInfoBinding extends ViewDataBinding {
  /**
   * Assigned once, by the constructor, from the view array that the implementing class builds, so
   * it is set for the lifetime of the binding.
   */
  @NonNull
  public final android.widget.FrameLayout frameLayout;

  protected ActivityRobotInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  @NonNull
  public static ActivityRobotInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards the caller's parent and attach choice unchanged; only the component is filled in
    // here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRobotInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRobotInfoBinding>inflateInternal(inflater, R.layout.activity_robot_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRobotInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRobotInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root of the returned binding is detached
    // and the caller must add it to a view hierarchy itself.
    return ViewDataBinding.<ActivityRobotInfoBinding>inflateInternal(inflater, R.layout.activity_robot_info, null, false, component);
  }

  public static ActivityRobotInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRobotInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view; the cast holds only
    // when the view was inflated from activity_robot_info.
    return (ActivityRobotInfoBinding)bind(component, view, R.layout.activity_robot_info);
  }
}
