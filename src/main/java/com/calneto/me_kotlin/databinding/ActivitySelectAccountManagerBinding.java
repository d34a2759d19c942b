/*
 * Declares the view handles for the account-manager selection layout and the static methods that
 * inflate that layout or bind an existing view to it. Every inflate and bind overload ends in
 * ViewDataBinding with R.layout.activity_select_account_manager. The concrete
 * ActivitySelectAccountManagerBindingImpl fills the four final fields through the protected
 * constructor, after resolving and casting each view.
 */
package com.calneto.me_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.me_kotlin.R;

public abstract class ActivitySelectAccountManagerBinding extends ViewDataBinding {
  @NonNull
  public final CalneToTopBar activitySelectAccountManagerTopbar;

  @NonNull
  public final TextView changeAccountManager;

  @NonNull
  public final Button next;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The views arrive already located and cast. _localFieldCount is the number of observed fields,
   * and the subclass passes zero.
   */
  protected ActivitySelectAccountManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CalneToTopBar activitySelectAccountManagerTopbar,
      TextView changeAccountManager, Button next, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activitySelectAccountManagerTopbar = activitySelectAccountManagerTopbar;
    this.changeAccountManager = changeAccountManager;
    this.next = next;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivitySelectAccountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectAccountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. Otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ActivitySelectAccountManagerBinding>inflateInternal(inflater, R.layout.activity_select_account_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectAccountManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component, so the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectAccountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the result is detached, and its root layout params
    // are not resolved against a parent.
    return ViewDataBinding.<ActivitySelectAccountManagerBinding>inflateInternal(inflater, R.layout.activity_select_account_manager, null, false, component);
  }

  public static ActivitySelectAccountManagerBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectAccountManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root of activity_select_account_manager. The result is cast to this type.
    return (ActivitySelectAccountManagerBinding)bind(component, view, R.layout.activity_select_account_manager);
  }
}
