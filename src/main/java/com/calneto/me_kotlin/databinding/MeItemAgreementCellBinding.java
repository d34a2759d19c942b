/*
 * Declares the binding contract for the agreement list cell: three public views, the bound
 * MyAgreementModel, and static factories that inflate or bind R.layout.me_item_agreement_cell. A
 * subclass implements setItem to store the item and schedule a rebind, and getItem only returns
 * what was last stored.
 */
package com.calneto.me_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calneto.me_kotlin.R;
import com.calneto.me_kotlin.model.data.MyAgreementModel;

public abstract class MeItemAgreementCellBinding extends ViewDataBinding {
  @NonNull
  public final TextView meAgreementStatus;

  @NonNull
  public final TextView meAgreementTime;

  @NonNull
  public final SimpleDraweeView simpledraweeview;

  @Bindable
  protected MyAgreementModel mItem;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
   * are taken from the subclass's resolved bindings array.
   */
  protected MeItemAgreementCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView meAgreementStatus, TextView meAgreementTime, SimpleDraweeView simpledraweeview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meAgreementStatus = meAgreementStatus;
    this.meAgreementTime = meAgreementTime;
    this.simpledraweeview = simpledraweeview;
  }

  public abstract void setItem(@Nullable MyAgreementModel item);

  @Nullable
  public MyAgreementModel getItem() {
    return mItem;
  }

  @NonNull
  public static MeItemAgreementCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; the deprecated overloads accept one
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeItemAgreementCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeItemAgreementCellBinding>inflateInternal(inflater, R.layout.me_item_agreement_cell, root, attachToRoot, component);
  }

  @NonNull
  public static MeItemAgreementCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeItemAgreementCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the inflated root is not attached to any
    // view group.
    return ViewDataBinding.<MeItemAgreementCellBinding>inflateInternal(inflater, R.layout.me_item_agreement_cell, null, false, component);
  }

  public static MeItemAgreementCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeItemAgreementCellBinding bind(@NonNull View view, @Nullable Object component) {
    return (MeItemAgreementCellBinding)bind(component, view, R.layout.me_item_agreement_cell);
  }
}
