/*
 * Data-binding base class for the item_live layout. It holds a final field for each view with an
 * id, plus the included content block as its own binding, and a bindable model. The static inflate
 * and bind methods build the concrete subclass through ViewDataBinding. setModel is left to the
 * subclass, which stores the model in mModel and schedules the views' update.
 */
package com.calneto.live_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calneto.live_kotlin.R;

/**
 * The constructor receives its views already found, so each field is set once and never changes.
 */
public abstract class ItemLiveBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View line;

  @NonNull
  public final com.calneto.live_kotlin.databinding.LiveContentBinding llContent;

  @NonNull
  public final android.widget.LinearLayout llEarning;

  @NonNull
  public final android.widget.LinearLayout llEmpty;

  @NonNull
  public final android.widget.LinearLayout llLive;

  @NonNull
  public final android.widget.LinearLayout llTitle;

  @NonNull
  public final android.widget.RelativeLayout rlTeacher;

  /**
   * sdv and sdvIc are drawee image views, filled from image URLs by the subclass.
   */
  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView sdv;

  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView sdvIc;

  @NonNull
  public final android.widget.TextView tvEarning;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvName;

  @NonNull
  public final android.widget.TextView tvNum;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPerson;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPosition;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  /**
   * Set only by the subclass's setModel; it is null until then.
   */
  @Bindable
  protected com.calneto.live_kotlin.model.data.LiveModel mModel;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; ItemLiveBindingImpl
   * passes 0.
   */
  protected ItemLiveBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View line
      , com.calneto.live_kotlin.databinding.LiveContentBinding llContent
      , android.widget.LinearLayout llEarning
      , android.widget.LinearLayout llEmpty
      , android.widget.LinearLayout llLive
      , android.widget.LinearLayout llTitle
      , android.widget.RelativeLayout rlTeacher
      , com.facebook.drawee.view.SimpleDraweeView sdv
      , com.facebook.drawee.view.SimpleDraweeView sdvIc
      , android.widget.TextView tvEarning
      , androidx.appcompat.widget.AppCompatTextView tvName
      , android.widget.TextView tvNum
      , androidx.appcompat.widget.AppCompatTextView tvPerson
      , androidx.appcompat.widget.AppCompatTextView tvPosition
      , androidx.appcompat.widget.AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.llContent = llContent;
    this.llEarning = llEarning;
    this.llEmpty = llEmpty;
    this.llLive = llLive;
    this.llTitle = llTitle;
    this.rlTeacher = rlTeacher;
    this.sdv = sdv;
    this.sdvIc = sdvIc;
    this.tvEarning = tvEarning;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPerson = tvPerson;
    this.tvPosition = tvPosition;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable com.calneto.live_kotlin.model.data.LiveModel model);

  @Nullable
  public com.calneto.live_kotlin.model.data.LiveModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_live into root, attaching it only when attachToRoot is true, and
    // returns the binding made for it.
    return ViewDataBinding.<ItemLiveBinding>inflateInternal(inflater, R.layout.item_live, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemLiveBinding>inflateInternal(inflater, R.layout.item_live, null, false, component);
  }

  public static ItemLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that has already been inflated from item_live and casts the result to this
    // type.
    return (ItemLiveBinding)bind(component, view, R.layout.item_live);
  }
}
