/*
 * Holds the two text views of one item_reason row, a title and a content line, as final fields. It
 * provides static factories that inflate the row, with or without a parent, or bind an already
 * inflated row. All of them go through the data binding base class, which builds the concrete
 * binding and passes the views to the protected constructor.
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
 * One reason why an account deletion was refused.
 */
public abstract class ItemReasonBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Stores the two views once. The content view comes first, so callers must keep this order.
   */
  protected ItemReasonBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView tvContent
      , android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, null unless one was installed. For rows in a list, pass the list
    // as root with attachToRoot false so the row gets its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component must be null or a DataBindingComponent, or the base class throws.
    return ViewDataBinding.<ItemReasonBinding>inflateInternal(inflater, R.layout.item_reason, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the row's layout parameters are not resolved until it is attached.
    return ViewDataBinding.<ItemReasonBinding>inflateInternal(inflater, R.layout.item_reason, null, false, component);
  }

  public static ItemReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReasonBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an item_reason row; the cast relies on the binding created for that
    // layout id being this type.
    return (ItemReasonBinding)bind(component, view, R.layout.item_reason);
  }
}
