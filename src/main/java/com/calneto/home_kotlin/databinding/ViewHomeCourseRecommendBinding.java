/*
 * Gives typed access to the thirteen views of view_home_course_recommend: the all text, three
 * numbered image, title and teacher views, and three LinearLayouts. No bindable variable is
 * declared, so data binding fills none of them. The static inflate and bind methods only create or
 * attach the view tree for R.layout.view_home_course_recommend, and the owner then reads the
 * public fields directly.
 */
package com.calneto.home_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calneto.home_kotlin.R;

/**
 * The three course slots of HomeCourseRecommendView, which fills them itself.
 */
public abstract class ViewHomeCourseRecommendBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView all;

  /**
   * The digit ties the slots together: courseImg1, courseTitle1 and courseTeacher1 describe the
   * same course, and likewise for 2 and 3.
   */
  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView courseImg1;

  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView courseImg2;

  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView courseImg3;

  @NonNull
  public final android.widget.TextView courseTeacher1;

  @NonNull
  public final android.widget.TextView courseTeacher2;

  @NonNull
  public final android.widget.TextView courseTeacher3;

  @NonNull
  public final android.widget.TextView courseTitle1;

  @NonNull
  public final android.widget.TextView courseTitle2;

  @NonNull
  public final android.widget.TextView courseTitle3;

  /**
   * These three are containers that take no content from this class.
   */
  @NonNull
  public final android.widget.LinearLayout leftLayout;

  @NonNull
  public final android.widget.LinearLayout rightLayout;

  @NonNull
  public final android.widget.LinearLayout rightLayoutBottom;

  /**
   * Each view arrives already found in the inflated tree and is stored once in a final field.
   * Callers must pass non-null views in exactly this parameter order, because several arguments
   * share a type and a swap would still compile.
   */
  protected ViewHomeCourseRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView all
      , com.facebook.drawee.view.SimpleDraweeView courseImg1
      , com.facebook.drawee.view.SimpleDraweeView courseImg2
      , com.facebook.drawee.view.SimpleDraweeView courseImg3
      , android.widget.TextView courseTeacher1
      , android.widget.TextView courseTeacher2
      , android.widget.TextView courseTeacher3
      , android.widget.TextView courseTitle1
      , android.widget.TextView courseTitle2
      , android.widget.TextView courseTitle3
      , android.widget.LinearLayout leftLayout
      , android.widget.LinearLayout rightLayout
      , android.widget.LinearLayout rightLayoutBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.all = all;
    this.courseImg1 = courseImg1;
    this.courseImg2 = courseImg2;
    this.courseImg3 = courseImg3;
    this.courseTeacher1 = courseTeacher1;
    this.courseTeacher2 = courseTeacher2;
    this.courseTeacher3 = courseTeacher3;
    this.courseTitle1 = courseTitle1;
    this.courseTitle2 = courseTitle2;
    this.courseTitle3 = courseTitle3;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.rightLayoutBottom = rightLayoutBottom;
  }

  @NonNull
  public static ViewHomeCourseRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeCourseRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view tree is not added to
    // it.
    return ViewDataBinding.<ViewHomeCourseRecommendBinding>inflateInternal(inflater, R.layout.view_home_course_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHomeCourseRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload with a parent, but the root gets no layout params until it is placed
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeCourseRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a container.
    return ViewDataBinding.<ViewHomeCourseRecommendBinding>inflateInternal(inflater, R.layout.view_home_course_recommend, null, false, component);
  }

  public static ViewHomeCourseRecommendBinding bind(@NonNull View view) {
    // For a view tree that is already inflated; the view must be the root of
    // view_home_course_recommend.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeCourseRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view.
    return (ViewHomeCourseRecommendBinding)bind(component, view, R.layout.view_home_course_recommend);
  }
}
