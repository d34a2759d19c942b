/*
 * Exposes the id-carrying views of R.layout.activity_log_out_affirm, plus the
 * LogoutAffirmViewModel that the layout reads through the @Bindable field mVm. Callers get an
 * instance from inflate, which builds the view tree, or from bind, which wraps an existing one;
 * the short overloads supply DataBindingUtil.getDefaultComponent(). After that, callers use setVm,
 * which the subclass implements so that storing the model also schedules a rebind. getVm simply
 * returns the last model stored.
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

import com.calneto.me_kotlin.R;

public abstract class ActivityLogOutAffirmBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView beginAffirm;

  @NonNull
  public final android.widget.CheckBox checkbox;

  @NonNull
  public final android.widget.LinearLayout checkboxContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.calneto.lib_base.widget.CalneToTopBar toolbar;

  /**
   * Only the subclass's setVm writes this field. It is null until a model is set, and while it is
   * null the bound views receive null values.
   */
  @Bindable
  protected com.calneto.me_kotlin.viewmodel.LogoutAffirmViewModel mVm;

  /**
   * Views arrive already looked up by the subclass. The subclass passes 4 as _localFieldCount, one
   * slot for each LiveData it observes.
   */
  protected ActivityLogOutAffirmBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView beginAffirm
      , android.widget.CheckBox checkbox
      , android.widget.LinearLayout checkboxContainer
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , com.calneto.lib_base.widget.CalneToTopBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beginAffirm = beginAffirm;
    this.checkbox = checkbox;
    this.checkboxContainer = checkboxContainer;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * Implementations must both store vm and request a rebind. Assigning mVm alone would leave the
   * views showing old values.
   */
  public abstract void setVm(@Nullable com.calneto.me_kotlin.viewmodel.LogoutAffirmViewModel vm);

  @Nullable
  public com.calneto.me_kotlin.viewmodel.LogoutAffirmViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityLogOutAffirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogOutAffirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only lends its layout parameters to the new tree.
    return ViewDataBinding.<ActivityLogOutAffirmBinding>inflateInternal(inflater, R.layout.activity_log_out_affirm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogOutAffirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogOutAffirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogOutAffirmBinding>inflateInternal(inflater, R.layout.activity_log_out_affirm, null, false, component);
  }

  public static ActivityLogOutAffirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogOutAffirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from activity_log_out_affirm.
    return (ActivityLogOutAffirmBinding)bind(component, view, R.layout.activity_log_out_affirm);
  }
}
