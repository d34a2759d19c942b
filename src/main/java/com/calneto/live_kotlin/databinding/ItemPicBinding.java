/*
 * Base binding for the item_pic layout, holding its SimpleDraweeView as sdv. The four inflate
 * overloads and the two bind overloads come down to the library's inflateInternal or bind with
 * R.layout.item_pic. The overloads without a component fill in DataBindingUtil's default. The
 * generated subclass passes the view in through the protected constructor.
 */
package com.calneto.live_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calneto.live_kotlin.R;

/**
 * One image cell of a post; the adapters set the image and the click.
 */
public abstract class ItemPicBinding extends ViewDataBinding {
  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView sdv;

  protected ItemPicBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.facebook.drawee.view.SimpleDraweeView sdv) {
    // _localFieldCount is the number of observable fields the subclass watches; ItemPicBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.sdv = sdv;
  }

  @NonNull
  public static ItemPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view comes back
    // unattached.
    return ViewDataBinding.<ItemPicBinding>inflateInternal(inflater, R.layout.item_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from a container.
    return ViewDataBinding.<ItemPicBinding>inflateInternal(inflater, R.layout.item_pic, null, false, component);
  }

  public static ItemPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from item_pic.
    return (ItemPicBinding)bind(component, view, R.layout.item_pic);
  }
}
