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
import com.calneto.market_kotlin.model.data.MachineModel;

/**
 * Binding for R.layout.fragment_robot_intro with two variables, a click listener and a
 * MachineModel. No views are exposed as fields.
 */
public abstract class FragmentRobotIntroBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Write it only through setModel so a rebind is requested.
   */
  @Bindable
  protected MachineModel mModel;

  /**
   * There is no observed LiveData, so FragmentRobotIntroBindingImpl passes 0.
   */
  protected FragmentRobotIntroBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The listener is read when the image is clicked. null makes the click do nothing.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setModel(@Nullable MachineModel model);

  @Nullable
  public MachineModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentRobotIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * <p>
   * Deprecated; use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentRobotIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRobotIntroBinding>inflateInternal(inflater, R.layout.fragment_robot_intro, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRobotIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * <p>
   * Deprecated; use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentRobotIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRobotIntroBinding>inflateInternal(inflater, R.layout.fragment_robot_intro, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * <p>
   * Deprecated; use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FragmentRobotIntroBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRobotIntroBinding)bind(component, view, R.layout.fragment_robot_intro);
  }

  /**
   * The view must be the root inflated from fragment_robot_intro.
   */
  public static FragmentRobotIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
