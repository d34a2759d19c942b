/*
 * Abstract binding for the view_home_teacher_recommend layout that holds its one referenced child,
 * teacherLayout, and offers static ways to create an instance. The inflate overloads inflate the
 * layout and return the binding, and bind wraps a view that already holds that layout. The
 * overloads without a component argument fetch DataBindingUtil's default component and delegate to
 * the deprecated ones, which call inflateInternal or ViewDataBinding.bind with the layout id.
 */
package com.calneto.market_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calneto.market_kotlin.R;

public abstract class ViewHomeTeacherRecommendBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout teacherLayout;

  protected ViewHomeTeacherRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout teacherLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once and final, so callers can keep the reference for the life of the binding.
    this.teacherLayout = teacherLayout;
  }

  @NonNull
  public static ViewHomeTeacherRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHomeTeacherRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters and the view stays detached.
    return ViewDataBinding.<ViewHomeTeacherRecommendBinding>inflateInternal(inflater, R.layout.view_home_teacher_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHomeTeacherRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHomeTeacherRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the view comes back unattached and the caller must add
    // it to a hierarchy itself.
    return ViewDataBinding.<ViewHomeTeacherRecommendBinding>inflateInternal(inflater, R.layout.view_home_teacher_recommend, null, false, component);
  }

  public static ViewHomeTeacherRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeTeacherRecommendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the result is
    // cast down to this type.
    return (ViewHomeTeacherRecommendBinding)bind(component, view, R.layout.view_home_teacher_recommend);
  }
}
