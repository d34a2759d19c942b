/*
 * Holds the six id-carrying views of R.layout.activity_logout_result: an image, a list, the top
 * bar and three TextViews for title, content and reason. The layout declares no variables, so
 * callers fill these views directly after getting an instance. inflate builds a new view tree and
 * bind wraps one that is already inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so every path reaches the same library calls.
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
 * The result of an account deletion request; LogoutResultActivity fills it.
 */
public abstract class ActivityLogoutResultBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView img;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @NonNull
  public final com.calneto.lib_base.widget.CalneToTopBar toolbar;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvReason;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Stores the views the subclass has looked up. The subclass passes 0 as _localFieldCount because
   * nothing in this layout is observed.
   */
  protected ActivityLogoutResultBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView img
      , androidx.recyclerview.widget.RecyclerView rv
      , com.calneto.lib_base.widget.CalneToTopBar toolbar
      , android.widget.TextView tvContent
      , android.widget.TextView tvReason
      , android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.rv = rv;
    this.toolbar = toolbar;
    this.tvContent = tvContent;
    this.tvReason = tvReason;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityLogoutResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoutResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters. When attachToRoot is true and root is non-null, the tree is
    // also added to root.
    return ViewDataBinding.<ActivityLogoutResultBinding>inflateInternal(inflater, R.layout.activity_logout_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogoutResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoutResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent, so the returned tree has no layout parameters from a container and is not
    // attached.
    return ViewDataBinding.<ActivityLogoutResultBinding>inflateInternal(inflater, R.layout.activity_logout_result, null, false, component);
  }

  public static ActivityLogoutResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogoutResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_logout_result tree.
    return (ActivityLogoutResultBinding)bind(component, view, R.layout.activity_logout_result);
  }
}
