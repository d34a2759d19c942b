/*
 * Gives typed access to the view_first_robot_header_info layout through four view fields and one
 * bindable MachineModel slot. The inflate overloads that take no component fill in
 * DataBindingUtil's default component and pass it to the deprecated overloads. Those overloads
 * hand the layout id to ViewDataBinding.inflateInternal. bind takes the same route through
 * ViewDataBinding.bind. setRobotmodel is abstract, and the subclass stores the model there and
 * schedules the view refresh.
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

/**
 * Holds only the view references and the model slot; the subclass holds the code that turns a
 * model into view content.
 */
public abstract class ViewFirstRobotHeaderInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout contentContainer;

  @NonNull
  public final android.widget.TextView robotInfoBuy;

  @NonNull
  public final android.widget.TextView robotInfoEndTime;

  @NonNull
  public final android.widget.ImageView robotInfoIntro;

  /**
   * Null until setRobotmodel runs; getRobotmodel returns the stored value at once, even before
   * executeBindings has refreshed the views.
   */
  @Bindable
  protected com.calneto.market_kotlin.model.data.MachineModel mRobotmodel;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the subclass passes 0
   * because it watches nothing inside MachineModel.
   */
  protected ViewFirstRobotHeaderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout contentContainer
      , android.widget.TextView robotInfoBuy
      , android.widget.TextView robotInfoEndTime
      , android.widget.ImageView robotInfoIntro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.robotInfoBuy = robotInfoBuy;
    this.robotInfoEndTime = robotInfoEndTime;
    this.robotInfoIntro = robotInfoIntro;
  }

  public abstract void setRobotmodel(@Nullable com.calneto.market_kotlin.model.data.MachineModel robotmodel);

  @Nullable
  public com.calneto.market_kotlin.model.data.MachineModel getRobotmodel() {
    return mRobotmodel;
  }

  @NonNull
  public static ViewFirstRobotHeaderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing the default component keeps one code path for inflation; only the deprecated
    // overload talks to ViewDataBinding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFirstRobotHeaderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout params; with true,
    // the inflated view is also added to root.
    return ViewDataBinding.<ViewFirstRobotHeaderInfoBinding>inflateInternal(inflater, R.layout.view_first_robot_header_info, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFirstRobotHeaderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFirstRobotHeaderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root view gets no parent layout params until a caller adds
    // it somewhere.
    return ViewDataBinding.<ViewFirstRobotHeaderInfoBinding>inflateInternal(inflater, R.layout.view_first_robot_header_info, null, false, component);
  }

  public static ViewFirstRobotHeaderInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFirstRobotHeaderInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a view_first_robot_header_info layout; bind looks up
    // the binding by that layout id.
    return (ViewFirstRobotHeaderInfoBinding)bind(component, view, R.layout.view_first_robot_header_info);
  }
}
