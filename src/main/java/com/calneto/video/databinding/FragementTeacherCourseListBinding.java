/*
 * Declares the views and the vm variable of the teacher course list layout, together with the
 * static factories that create the binding. Each overload without a component passes
 * DataBindingUtil's default component. Every path ends in inflateInternal or bind with the
 * fragement_teacher_course_list layout, which yields the concrete subclass that fills these fields
 * and implements setVm.
 */
package com.calneto.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calneto.lib_base.widget.emptylayout.EmptyLayout;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView;
import com.calneto.video.R;
import com.calneto.video.viewmodel.TeacherHomeViewModel;

public abstract class FragementTeacherCourseListBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final PullableRecyclerView pullableListView;

  @NonNull
  public final PullToRefreshLayout refreshLayout;

  /**
   * Holds the view model last passed to setVm. getVm returns it, and it is null before the first
   * call.
   */
  @Bindable
  protected TeacherHomeViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The three views come
   * from slots the subclass maps out of the layout.
   */
  protected FragementTeacherCourseListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyLayout emptyLayout, PullableRecyclerView pullableListView,
      PullToRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.pullableListView = pullableListView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setVm(@Nullable TeacherHomeViewModel vm);

  @Nullable
  public TeacherHomeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragementTeacherCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragementTeacherCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated under root and is added to root only when attachToRoot is true.
    return ViewDataBinding.<FragementTeacherCourseListBinding>inflateInternal(inflater, R.layout.fragement_teacher_course_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragementTeacherCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragementTeacherCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<FragementTeacherCourseListBinding>inflateInternal(inflater, R.layout.fragement_teacher_course_list, null, false, component);
  }

  public static FragementTeacherCourseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragementTeacherCourseListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view. The cast succeeds only for a view inflated from this layout.
    return (FragementTeacherCourseListBinding)bind(component, view, R.layout.fragement_teacher_course_list);
  }
}
