/*
 * Declares the typed binding for the activity_class_notice_detail layout, exposing its empty-state
 * layout, notice image, progress bar and top bar as final fields together with the bound
 * ClassNoticeViewModel. The static inflate and bind overloads all reach ViewDataBinding with this
 * layout id, which creates the concrete subclass and passes the resolved views to the protected
 * constructor. The subclass's setVm fills the notice text, image visibility and state from the
 * model.
 */
package com.calneto.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.emptylayout.EmptyLayout;
import com.calneto.video.R;
import com.calneto.video.viewmodel.ClassNoticeViewModel;

public abstract class ActivityClassNoticeDetailBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final SimpleDraweeView noticeImg;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CalneToTopBar toolbar;

  /**
   * Written by the subclass's setVm and returned by getVm; null until a model is given.
   */
  @Bindable
  protected ClassNoticeViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass keeps.
   */
  protected ActivityClassNoticeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyLayout emptyLayout, SimpleDraweeView noticeImg,
      ProgressBar progressBar, CalneToTopBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.noticeImg = noticeImg;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable ClassNoticeViewModel vm);

  @Nullable
  public ClassNoticeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityClassNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root; false only borrows root for layout parameters.
    return ViewDataBinding.<ActivityClassNoticeDetailBinding>inflateInternal(inflater, R.layout.activity_class_notice_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, leaving placement to the caller.
    return ViewDataBinding.<ActivityClassNoticeDetailBinding>inflateInternal(inflater, R.layout.activity_class_notice_detail, null, false, component);
  }

  public static ActivityClassNoticeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassNoticeDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_class_notice_detail; the result is cast to this type.
    return (ActivityClassNoticeDetailBinding)bind(component, view, R.layout.activity_class_notice_detail);
  }
}
