/*
 * Holds the views of the teacher filter pop-up and the static factories for them. There is no
 * bound variable, so callers wire the list and the buttons through these fields. inflate builds
 * the pop-up from view_teacher_filter_pop_down, either under a given parent or detached, and bind
 * wraps a view already inflated from that layout.
 */
package com.calneto.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calneto.video.R;

/**
 * The teacher filter pop-up: the teacher grid and the clear and confirm buttons.
 */
public abstract class ViewTeacherFilterPopDownBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView clearAll;

  @NonNull
  public final android.widget.Button confirmBtn;

  @NonNull
  public final android.view.View divider;

  /**
   * Only the reference is held here; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView teacherRecyclerView;

  protected ViewTeacherFilterPopDownBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView clearAll
      , android.widget.Button confirmBtn
      , android.view.View divider
      , androidx.recyclerview.widget.RecyclerView teacherRecyclerView) {
    // The four references are set once and final, tying this binding to one inflated pop-up.
    super(_bindingComponent, _root, _localFieldCount);
    this.clearAll = clearAll;
    this.confirmBtn = confirmBtn;
    this.divider = divider;
    this.teacherRecyclerView = teacherRecyclerView;
  }

  @NonNull
  public static ViewTeacherFilterPopDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing DataBindingUtil.getDefaultComponent() lets the short overloads share the
    // component-taking path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTeacherFilterPopDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the pop-up is added to root now. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ViewTeacherFilterPopDownBinding>inflateInternal(inflater, R.layout.view_teacher_filter_pop_down, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTeacherFilterPopDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTeacherFilterPopDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewTeacherFilterPopDownBinding>inflateInternal(inflater, R.layout.view_teacher_filter_pop_down, null, false, component);
  }

  public static ViewTeacherFilterPopDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTeacherFilterPopDownBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTeacherFilterPopDownBinding)bind(component, view, R.layout.view_teacher_filter_pop_down);
  }
}
