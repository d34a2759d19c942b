/*
 * Exposes the ten id-carrying views of R.layout.activity_logout_verify, including two
 * ClearEditText input fields and the commit button, together with the @Bindable
 * LogoutVerifyViewModel held in mVm. An instance comes from inflate, which builds the view tree,
 * or from bind, which wraps an existing one; overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The subclass implements setVm so that setting the model
 * also schedules a rebind. The bound views both read from and write back to that model's LiveData,
 * and getVm returns whichever model was last set, possibly null.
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

public abstract class ActivityLogoutVerifyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout activityLoginEdittextLayout;

  @NonNull
  public final com.calneto.lib_base.widget.CalneToTopBar activityLoginTopbar;

  @NonNull
  public final android.widget.TextView codeText;

  @NonNull
  public final android.widget.Button commit;

  @NonNull
  public final android.view.View divider;

  @NonNull
  public final android.widget.TextView mobile;

  @NonNull
  public final android.widget.TextView notice;

  @NonNull
  public final com.calneto.me.view.ClearEditText passwordEdittext;

  @NonNull
  public final android.widget.TextView validationcodeButton;

  @NonNull
  public final com.calneto.me.view.ClearEditText validationcodeEdittext;

  /**
   * Null until setVm is called. While it is null, text typed into the two input fields is not
   * stored anywhere.
   */
  @Bindable
  protected com.calneto.me_kotlin.viewmodel.LogoutVerifyViewModel mVm;

  /**
   * Views come in already looked up. The subclass passes 4 as _localFieldCount, one for each
   * LiveData it watches.
   */
  protected ActivityLogoutVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout activityLoginEdittextLayout
      , com.calneto.lib_base.widget.CalneToTopBar activityLoginTopbar
      , android.widget.TextView codeText
      , android.widget.Button commit
      , android.view.View divider
      , android.widget.TextView mobile
      , android.widget.TextView notice
      , com.calneto.me.view.ClearEditText passwordEdittext
      , android.widget.TextView validationcodeButton
      , com.calneto.me.view.ClearEditText validationcodeEdittext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityLoginEdittextLayout = activityLoginEdittextLayout;
    this.activityLoginTopbar = activityLoginTopbar;
    this.codeText = codeText;
    this.commit = commit;
    this.divider = divider;
    this.mobile = mobile;
    this.notice = notice;
    this.passwordEdittext = passwordEdittext;
    this.validationcodeButton = validationcodeButton;
    this.validationcodeEdittext = validationcodeEdittext;
  }

  /**
   * Implementations store vm and schedule a rebind, which re-reads every LiveData from the new
   * model.
   */
  public abstract void setVm(@Nullable com.calneto.me_kotlin.viewmodel.LogoutVerifyViewModel vm);

  @Nullable
  public com.calneto.me_kotlin.viewmodel.LogoutVerifyViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityLogoutVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoutVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only lends its layout parameters to the new tree.
    return ViewDataBinding.<ActivityLogoutVerifyBinding>inflateInternal(inflater, R.layout.activity_logout_verify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogoutVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoutVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogoutVerifyBinding>inflateInternal(inflater, R.layout.activity_logout_verify, null, false, component);
  }

  public static ActivityLogoutVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogoutVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from activity_logout_verify.
    return (ActivityLogoutVerifyBinding)bind(component, view, R.layout.activity_logout_verify);
  }
}
