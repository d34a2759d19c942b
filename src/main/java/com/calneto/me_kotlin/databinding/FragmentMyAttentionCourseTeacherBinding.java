/*
 * Holds the three views of this layout and the MyAttentionViewModel variable. It also builds the
 * binding from a LayoutInflater or from an existing view through ViewDataBinding's inflateInternal
 * and bind helpers. A concrete subclass supplies setVm and all update logic, so callers use the
 * static factories instead of the constructor. The overloads that take no component argument fall
 * back to DataBindingUtil.getDefaultComponent().
 */
package com.calneto.me_kotlin.databinding;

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
import com.calneto.me_kotlin.R;
import com.calneto.me_kotlin.viewmodel.MyAttentionViewModel;

public abstract class FragmentMyAttentionCourseTeacherBinding extends ViewDataBinding {

  /**
   * The view fields are assigned once in the constructor and never change, so a reference kept by
   * a caller stays valid for the life of the binding.
   */
  public final EmptyLayout emptyLayout;
  public final PullableRecyclerView pullableListView;
  public final PullToRefreshLayout refreshLayout;

  @Bindable
  protected MyAttentionViewModel mVm;

  /**
   * The subclass finds the views and passes them in this order. _localFieldCount tells the base
   * class how many observable fields it will track.
   */
  protected FragmentMyAttentionCourseTeacherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyLayout emptyLayout, PullableRecyclerView pullableListView,
      PullToRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.pullableListView = pullableListView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setVm(@Nullable MyAttentionViewModel vm);

  @Nullable
  public MyAttentionViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMyAttentionCourseTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so only code that registered one through DataBindingUtil gets
    // custom adapters here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyAttentionCourseTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller still has to
    // add the returned root view itself.
    return ViewDataBinding.<FragmentMyAttentionCourseTeacherBinding>inflateInternal(inflater, R.layout.fragment_my_attention_course_teacher, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyAttentionCourseTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and has
    // no parent layout parameters until it is added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyAttentionCourseTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyAttentionCourseTeacherBinding>inflateInternal(inflater, R.layout.fragment_my_attention_course_teacher, null, false, component);
  }

  public static FragmentMyAttentionCourseTeacherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyAttentionCourseTeacherBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMyAttentionCourseTeacherBinding)bind(component, view, R.layout.fragment_my_attention_course_teacher);
  }
}
