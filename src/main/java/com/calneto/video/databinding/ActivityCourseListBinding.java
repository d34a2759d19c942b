/*
 * Gives the course list screen typed access to its views: a filter area with a background view, a
 * pull-to-refresh layout with a list, an empty-state layout and a top bar, each a public final
 * field set once by the constructor. Instances come from the static inflate methods or from bind
 * on a view already inflated, and the screen's view model goes in through the abstract setVm.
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

import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.emptylayout.EmptyLayout;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView;
import com.calneto.video.R;
import com.calneto.video.viewmodel.CourseListViewModel;

public abstract class ActivityCourseListBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final View filterBg;

  @NonNull
  public final LinearLayout filterContainer;

  @NonNull
  public final PullableRecyclerView pullableListView;

  @NonNull
  public final PullToRefreshLayout refreshLayout;

  @NonNull
  public final CalneToTopBar toolbar;

  /**
   * Holds the last model given to setVm; getVm returns it, and it is null before any call.
   */
  @Bindable
  protected CourseListViewModel mVm;

  /**
   * Parameters arrive in the order the implementing class extracts the views, so the two
   * signatures must change together.
   */
  protected ActivityCourseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyLayout emptyLayout, View filterBg, LinearLayout filterContainer,
      PullableRecyclerView pullableListView, PullToRefreshLayout refreshLayout,
      CalneToTopBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.filterBg = filterBg;
    this.filterContainer = filterContainer;
    this.pullableListView = pullableListView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  /**
   * Implementations decide how the model reaches the views; this class only declares the field.
   */
  public abstract void setVm(@Nullable CourseListViewModel vm);

  @Nullable
  public CourseListViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; the default component is used.
   */
  @NonNull
  public static ActivityCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseListBinding>inflateInternal(inflater, R.layout.activity_course_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ActivityCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseListBinding>inflateInternal(inflater, R.layout.activity_course_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component; the overload
   * below casts the base binding returned for this layout id.
   */
  public static ActivityCourseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCourseListBinding)bind(component, view, R.layout.activity_course_list);
  }
}
