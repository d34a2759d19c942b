/*
 * Describes one row of item_selete_account_manager_cell: a check box and a name view as final
 * fields, plus one bindable item whose setter the subclass supplies. Static factories inflate the
 * row or bind an existing one through the data binding base class. Once a binding exists, setItem
 * is how data reaches the row; the concrete binding then writes the item's name into the name view
 * on its next pass.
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

public abstract class ItemSeleteAccountManagerCellBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox checkbox;

  @NonNull
  public final android.widget.TextView itemManagerName;

  /**
   * Current row data, held here so that getItem can read it. Being bindable lets listeners on this
   * binding hear of changes by the item's id.
   */
  @Bindable
  protected com.calneto.lib_base.model.RegStep1Model.BelongingData mItem;

  /**
   * Fills both view fields once; there are no observable slots, so the subclass passes zero.
   */
  protected ItemSeleteAccountManagerCellBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.CheckBox checkbox
      , android.widget.TextView itemManagerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.itemManagerName = itemManagerName;
  }

  /**
   * Implementations must store the item, mark it dirty and request a rebind. Writing mItem
   * directly would skip the view update.
   */
  public abstract void setItem(@Nullable com.calneto.lib_base.model.RegStep1Model.BelongingData item);

  @Nullable
  public com.calneto.lib_base.model.RegStep1Model.BelongingData getItem() {
    // Returns the last item given to setItem, or null before the first call.
    return mItem;
  }

  @NonNull
  public static ItemSeleteAccountManagerCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, null unless one was installed. Adapters usually give the list
    // as root with attachToRoot false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeleteAccountManagerCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSeleteAccountManagerCellBinding>inflateInternal(inflater, R.layout.item_selete_account_manager_cell, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSeleteAccountManagerCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeleteAccountManagerCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates a detached row; its layout parameters stay unresolved until it is attached.
    return ViewDataBinding.<ItemSeleteAccountManagerCellBinding>inflateInternal(inflater, R.layout.item_selete_account_manager_cell, null, false, component);
  }

  public static ItemSeleteAccountManagerCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSeleteAccountManagerCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this row layout; the cast relies on the binding made for that
    // layout id being this type.
    return (ItemSeleteAccountManagerCellBinding)bind(component, view, R.layout.item_selete_account_manager_cell);
  }
}
