/*
 * Gives typed access to the two named views of the activity_analysis_commit layout, a top bar and
 * a report text view. Its static factories either inflate that layout or attach to a view already
 * inflated from it. Every factory ends in the base class's inflateInternal or bind, keyed by the
 * same layout id, and a concrete subclass fills the view fields.
 */
package com.calneto.guqu_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calneto.guqu_kotlin.R;
import com.calneto.lib_base.widget.CalneToTopBar;

public abstract class ActivityAnalysisCommitBinding extends ViewDataBinding {
  @NonNull
  public final CalneToTopBar topbar;

  @NonNull
  public final TextView viewReport;

  /**
   * The constructor receives views that are already looked up. The local field count tells the
   * base class how many observable slots to track.
   */
  protected ActivityAnalysisCommitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalneToTopBar topbar, TextView viewReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topbar = topbar;
    this.viewReport = viewReport;
  }

  @NonNull
  public static ActivityAnalysisCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnalysisCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAnalysisCommitBinding>inflateInternal(inflater, R.layout.activity_analysis_commit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnalysisCommitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnalysisCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAnalysisCommitBinding>inflateInternal(inflater, R.layout.activity_analysis_commit, null, false, component);
  }

  public static ActivityAnalysisCommitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnalysisCommitBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_analysis_commit layout, and the cast takes
    // the base bind result as this layout's binding.
    return (ActivityAnalysisCommitBinding)bind(component, view, R.layout.activity_analysis_commit);
  }
}
