/*
 * Gives typed access to the view_robot_header_info layout through three view fields and a bindable
 * MachineModel slot named mModel. The inflate and bind overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those overloads
 * pass the layout id to ViewDataBinding. setModel is abstract, and the subclass writes mModel and
 * schedules the refresh.
 */
package com.calneto.market_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calneto.market_kotlin.R;

public abstract class ViewRobotHeaderInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView robotInfoBuy;

  @NonNull
  public final android.widget.TextView robotInfoEndTime;

  @NonNull
  public final android.widget.ImageView robotInfoIntro;

  /**
   * Null until setModel runs; getModel returns the stored value at once, before the views are
   * refreshed.
   */
  @Bindable
  protected com.calneto.market_kotlin.model.data.MachineModel mModel;

  /**
   * The views arrive in field order (buy text, end-time text, intro image), and _localFieldCount
   * sizes the base class's table of observed fields.
   */
  protected ViewRobotHeaderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView robotInfoBuy
      , android.widget.TextView robotInfoEndTime
      , android.widget.ImageView robotInfoIntro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.robotInfoBuy = robotInfoBuy;
    this.robotInfoEndTime = robotInfoEndTime;
    this.robotInfoIntro = robotInfoIntro;
  }

  public abstract void setModel(@Nullable com.calneto.market_kotlin.model.data.MachineModel model);

  @Nullable
  public com.calneto.market_kotlin.model.data.MachineModel getModel() {
    return mModel;
  }

  @NonNull
  public static ViewRobotHeaderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRobotHeaderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only lends layout params; with true, the inflated
    // view is added to it.
    return ViewDataBinding.<ViewRobotHeaderInfoBinding>inflateInternal(inflater, R.layout.view_robot_header_info, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRobotHeaderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRobotHeaderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view has no parent layout params until a caller adds
    // it.
    return ViewDataBinding.<ViewRobotHeaderInfoBinding>inflateInternal(inflater, R.layout.view_robot_header_info, null, false, component);
  }

  public static ViewRobotHeaderInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRobotHeaderInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a view_robot_header_info layout, because the lookup is
    // keyed by that layout id.
    return (ViewRobotHeaderInfoBinding)bind(component, view, R.layout.view_robot_header_info);
  }
}
