/*
 * Exposes five views of activity_research_report as final fields: a frame container, two radio
 * buttons, their radio group and a back text view. It also provides static factories that inflate
 * the layout or bind an existing root of it. Each factory delegates to the data binding base
 * class, which creates the concrete binding; the protected constructor then fills every field
 * once.
 */
package com.calneto.me_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calneto.me_kotlin.R;

/**
 * The research reports page: back button, month/week switch and the report container.
 */
public abstract class ActivityResearchReportBinding extends ViewDataBinding {
  /**
   * Container view for the page's main content; it is held by reference only and nothing is bound
   * into it.
   */
  @NonNull
  public final android.widget.FrameLayout frameLayout;

  @NonNull
  public final android.widget.RadioButton rb1;

  @NonNull
  public final android.widget.RadioButton rb2;

  @NonNull
  public final android.widget.RadioGroup rg;

  @NonNull
  public final android.widget.TextView viewTopBarButtonBack;

  /**
   * Assigns each view exactly once; the argument order must match the subclass's call, since all
   * three radio-related views share compatible widget types only by position.
   */
  protected ActivityResearchReportBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.FrameLayout frameLayout
      , android.widget.RadioButton rb1
      , android.widget.RadioButton rb2
      , android.widget.RadioGroup rg
      , android.widget.TextView viewTopBarButtonBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rg = rg;
    this.viewTopBarButtonBack = viewTopBarButtonBack;
  }

  @NonNull
  public static ActivityResearchReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResearchReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_research_report; with attachToRoot true the tree is added to root before
    // the binding is returned.
    return ViewDataBinding.<ActivityResearchReportBinding>inflateInternal(inflater, R.layout.activity_research_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResearchReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResearchReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityResearchReportBinding>inflateInternal(inflater, R.layout.activity_research_report, null, false, component);
  }

  public static ActivityResearchReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResearchReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the cast relies on the binding made for that
    // layout id being this type.
    return (ActivityResearchReportBinding)bind(component, view, R.layout.activity_research_report);
  }
}
