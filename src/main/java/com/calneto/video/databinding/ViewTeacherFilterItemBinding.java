/*
 * Holds the five views of a teacher cell and the static factories for it. There is no bound
 * variable, so whoever fills the cell writes to these fields directly. The inflate overloads build
 * the cell from view_teacher_filter_item, and the bind overloads wrap a view already inflated from
 * it.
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
 * One teacher in the filter pop-up; FilterTeacherAdapter fills it.
 */
public abstract class ViewTeacherFilterItemBinding extends ViewDataBinding {
  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView avatarImg;

  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView avatarSelected;

  @NonNull
  public final android.widget.LinearLayout itemView;

  @NonNull
  public final android.widget.TextView name;

  /**
   * Typed as a plain View, so only View methods such as visibility apply without a cast.
   */
  @NonNull
  public final android.view.View orangeCircle;

  protected ViewTeacherFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.facebook.drawee.view.SimpleDraweeView avatarImg
      , com.facebook.drawee.view.SimpleDraweeView avatarSelected
      , android.widget.LinearLayout itemView
      , android.widget.TextView name
      , android.view.View orangeCircle) {
    // The references are final and assigned once here, so each binding stays tied to one set of
    // views.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImg = avatarImg;
    this.avatarSelected = avatarSelected;
    this.itemView = itemView;
    this.name = name;
    this.orangeCircle = orangeCircle;
  }

  @NonNull
  public static ViewTeacherFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Without a component, the overloads use DataBindingUtil.getDefaultComponent(). Each path ends
    // in inflateInternal or bind with this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTeacherFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTeacherFilterItemBinding>inflateInternal(inflater, R.layout.view_teacher_filter_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTeacherFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTeacherFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the cell comes back detached and the caller adds it.
    return ViewDataBinding.<ViewTeacherFilterItemBinding>inflateInternal(inflater, R.layout.view_teacher_filter_item, null, false, component);
  }

  public static ViewTeacherFilterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTeacherFilterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the generic bind is narrowed to this type.
    return (ViewTeacherFilterItemBinding)bind(component, view, R.layout.view_teacher_filter_item);
  }
}
