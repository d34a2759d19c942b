/*
 * Declares the views and the vm variable of the teacher introduction layout, together with the
 * static factories that create the binding. Overloads without a component pass DataBindingUtil's
 * default component. Every path reaches inflateInternal or bind with the
 * fragement_teacher_introduction layout, which yields the subclass that fills these fields and
 * implements setVm.
 */
package com.calneto.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calneto.lib_base.widget.emptylayout.EmptyLayout;
import com.calneto.video.R;
import com.calneto.video.viewmodel.TeacherHomeViewModel;

public abstract class FragementTeacherIntroductionBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLayout emptyLayout;

  /**
   * Container with no binding expression, passed in by the subclass from its own slot.
   */
  @NonNull
  public final LinearLayout introContainer;

  /**
   * Last view model passed to setVm. It is null before the first call.
   */
  @Bindable
  protected TeacherHomeViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  protected FragementTeacherIntroductionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyLayout emptyLayout, LinearLayout introContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.introContainer = introContainer;
  }

  public abstract void setVm(@Nullable TeacherHomeViewModel vm);

  @Nullable
  public TeacherHomeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragementTeacherIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragementTeacherIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated under root and is added to root only when attachToRoot is true.
    return ViewDataBinding.<FragementTeacherIntroductionBinding>inflateInternal(inflater, R.layout.fragement_teacher_introduction, root, attachToRoot, component);
  }

  @NonNull
  public static FragementTeacherIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragementTeacherIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root view.
    return ViewDataBinding.<FragementTeacherIntroductionBinding>inflateInternal(inflater, R.layout.fragement_teacher_introduction, null, false, component);
  }

  public static FragementTeacherIntroductionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragementTeacherIntroductionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from this layout.
    return (FragementTeacherIntroductionBinding)bind(component, view, R.layout.fragement_teacher_introduction);
  }
}
