/*
 * Holds the top bar, sliding tab strip and pager of the activity_my_attention layout as final
 * fields and offers static factories that either inflate that layout or attach to a view already
 * inflated from it. Every factory ends in the data binding base class, which builds the concrete
 * binding and fills the fields through the protected constructor. After construction the fields
 * never change.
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
 * The followed teachers and courses page: top bar, sliding tabs and pages.
 */
public abstract class ActivityMyAttentionBinding extends ViewDataBinding {
  @NonNull
  public final com.calneto.lib_core.widget.slidingtab.SlidingTabLayout slidingTabLayout;

  @NonNull
  public final com.calneto.lib_base.widget.CalneToTopBar topbar;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Receives views the subclass has already found. _localFieldCount is the number of observable
   * slots the base class allocates; the implementation passes zero because this layout watches
   * nothing.
   */
  protected ActivityMyAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.calneto.lib_core.widget.slidingtab.SlidingTabLayout slidingTabLayout
      , com.calneto.lib_base.widget.CalneToTopBar topbar
      , androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slidingTabLayout = slidingTabLayout;
    this.topbar = topbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMyAttentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the installed default component, which may be null. With attachToRoot false, the parent
    // only supplies layout parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAttentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // component must be null or a DataBindingComponent, or the base class rejects it.
    return ViewDataBinding.<ActivityMyAttentionBinding>inflateInternal(inflater, R.layout.activity_my_attention, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAttentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout parameters are not resolved against any container; the
    // caller attaches the view later.
    return ViewDataBinding.<ActivityMyAttentionBinding>inflateInternal(inflater, R.layout.activity_my_attention, null, false, component);
  }

  public static ActivityMyAttentionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyAttentionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_my_attention layout. The cast relies on the binding
    // created for that layout id being this type.
    return (ActivityMyAttentionBinding)bind(component, view, R.layout.activity_my_attention);
  }
}
