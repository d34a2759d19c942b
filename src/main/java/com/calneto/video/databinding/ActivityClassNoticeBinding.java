/*
 * Declares the typed binding for the activity_class_notice layout, exposing its empty-state
 * layout, pull-to-refresh container, pullable recycler view and top bar as final fields alongside
 * the bound ClassNoticeViewModel. Every static inflate and bind overload funnels into
 * ViewDataBinding with the activity_class_notice layout id, which creates the concrete subclass
 * and passes the resolved views to the protected constructor. The subclass's setVm then drives the
 * empty-state display from the model.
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

import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.emptylayout.EmptyLayout;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView;
import com.calneto.video.R;
import com.calneto.video.viewmodel.ClassNoticeViewModel;

public abstract class ActivityClassNoticeBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final PullableRecyclerView pullableListView;

  @NonNull
  public final PullToRefreshLayout refreshLayout;

  @NonNull
  public final CalneToTopBar toolbar;

  /**
   * Set by the subclass's setVm and returned by getVm; null until a model is supplied.
   */
  @Bindable
  protected ClassNoticeViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass watches.
   */
  protected ActivityClassNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyLayout emptyLayout, PullableRecyclerView pullableListView,
      PullToRefreshLayout refreshLayout, CalneToTopBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.pullableListView = pullableListView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable ClassNoticeViewModel vm);

  @Nullable
  public ClassNoticeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityClassNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClassNoticeBinding>inflateInternal(inflater, R.layout.activity_class_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with no parent and no attach.
    return ViewDataBinding.<ActivityClassNoticeBinding>inflateInternal(inflater, R.layout.activity_class_notice, null, false, component);
  }

  public static ActivityClassNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_class_notice; the binding found for that layout id is cast
    // to this type.
    return (ActivityClassNoticeBinding)bind(component, view, R.layout.activity_class_notice);
  }
}
