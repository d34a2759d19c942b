/*
 * Gives the course detail screen typed access to its views: each view the layout names becomes a
 * public final field, filled once by the constructor and never reassigned. Callers get an instance
 * from one of the static inflate methods, which inflate the layout resource, or from bind, which
 * wraps a view already inflated from it. The screen's view model is then handed in through setVm,
 * and getVm returns whatever was last stored.
 */
package com.calneto.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calneto.lib_base.widget.emptylayout.EmptyLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView;
import com.calneto.module_aliyun_player.widget.AliyunVodPlayerView;
import com.calneto.video.R;
import com.calneto.video.viewmodel.CourseDetailViewModel;

/**
 * Abstract because setVm and the work of pushing model values into the views belong to a subclass;
 * this type only exposes the views and the view model slot.
 */
public abstract class ActivityCourseDetailBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView avatarImg;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView centerPlayBtn1;

  @NonNull
  public final RelativeLayout centerPlayContainer;

  @NonNull
  public final TextView courseBuyState;

  @NonNull
  public final LinearLayout courseIntroContainer;

  /**
   * Root view of the layout: the implementing class takes it from slot 0 of the mapped views and
   * switches its loading, content and retry states from the view model's showContent value.
   */
  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final WebView htmlContent;

  @NonNull
  public final SimpleDraweeView imageBg;

  @NonNull
  public final LinearLayout mobileDataRl;

  @NonNull
  public final TextView playTv;

  @NonNull
  public final PullableRecyclerView pullableListView;

  @NonNull
  public final Button spthIntroBtn;

  @NonNull
  public final LinearLayout spthIntroContainer;

  @NonNull
  public final View spthIntroDivider;

  @NonNull
  public final Button spthProgramBtn;

  @NonNull
  public final LinearLayout spthProgramContainer;

  @NonNull
  public final View spthProgramDivider;

  @NonNull
  public final LinearLayout teacherInfoLayout;

  @NonNull
  public final TextView useDataTv;

  @NonNull
  public final FrameLayout videoLayout;

  @NonNull
  public final AliyunVodPlayerView videoPlayer;

  @NonNull
  public final TextView viewItemMyCourseCellPrice;

  @NonNull
  public final TextView viewItemMyCourseCellUnit;

  /**
   * Last view model given to setVm, read back by getVm and by the binding pass; while it is null,
   * the binding pass treats every model value as absent.
   */
  @Bindable
  protected CourseDetailViewModel mVm;

  /**
   * Stores each view handed over by the subclass, which casts them out of its mapped view array in
   * this parameter order, so adding or reordering a view means changing both signatures together.
   * _localFieldCount tells the base class how many observable sources it has to track.
   */
  protected ActivityCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView avatarImg, ImageView backIv, ImageView centerPlayBtn1,
      RelativeLayout centerPlayContainer, TextView courseBuyState, LinearLayout courseIntroContainer,
      EmptyLayout emptyLayout, WebView htmlContent, SimpleDraweeView imageBg,
      LinearLayout mobileDataRl, TextView playTv, PullableRecyclerView pullableListView,
      Button spthIntroBtn, LinearLayout spthIntroContainer, View spthIntroDivider,
      Button spthProgramBtn, LinearLayout spthProgramContainer, View spthProgramDivider,
      LinearLayout teacherInfoLayout, TextView useDataTv, FrameLayout videoLayout,
      AliyunVodPlayerView videoPlayer, TextView viewItemMyCourseCellPrice,
      TextView viewItemMyCourseCellUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImg = avatarImg;
    this.backIv = backIv;
    this.centerPlayBtn1 = centerPlayBtn1;
    this.centerPlayContainer = centerPlayContainer;
    this.courseBuyState = courseBuyState;
    this.courseIntroContainer = courseIntroContainer;
    this.emptyLayout = emptyLayout;
    this.htmlContent = htmlContent;
    this.imageBg = imageBg;
    this.mobileDataRl = mobileDataRl;
    this.playTv = playTv;
    this.pullableListView = pullableListView;
    this.spthIntroBtn = spthIntroBtn;
    this.spthIntroContainer = spthIntroContainer;
    this.spthIntroDivider = spthIntroDivider;
    this.spthProgramBtn = spthProgramBtn;
    this.spthProgramContainer = spthProgramContainer;
    this.spthProgramDivider = spthProgramDivider;
    this.teacherInfoLayout = teacherInfoLayout;
    this.useDataTv = useDataTv;
    this.videoLayout = videoLayout;
    this.videoPlayer = videoPlayer;
    this.viewItemMyCourseCellPrice = viewItemMyCourseCellPrice;
    this.viewItemMyCourseCellUnit = viewItemMyCourseCellUnit;
  }

  /**
   * Implementations store the model, mark it dirty and ask for a rebind, so the views refresh on
   * the next binding pass rather than inside this call.
   */
  public abstract void setVm(@Nullable CourseDetailViewModel vm);

  @Nullable
  public CourseDetailViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component; when attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inflating overloads all end here or in the parentless form below; inflateInternal inflates
   * the layout and returns its binding, cast to this type.
   */
  @NonNull
  @Deprecated
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseDetailBinding>inflateInternal(inflater, R.layout.activity_course_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root carries no layout parameters until it is added
   * to a container.
   */
  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseDetailBinding>inflateInternal(inflater, R.layout.activity_course_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityCourseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's id to the base bind and casts the binding it returns to this type.
   */
  @Deprecated
  public static ActivityCourseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCourseDetailBinding)bind(component, view, R.layout.activity_course_detail);
  }
}
