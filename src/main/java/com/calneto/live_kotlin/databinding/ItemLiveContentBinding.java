/*
 * Data-binding base class for the item_live_content layout, which holds only the included content
 * block. Its one field is the LiveContentBinding of that block, set once in the constructor. The
 * static inflate and bind overloads build the concrete class through ViewDataBinding, and the ones
 * without a component use DataBindingUtil's default component.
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
 * One post of a live room; LiveContentListAdapter fills the included content block.
 */
public abstract class ItemLiveContentBinding extends ViewDataBinding {
  /**
   * This is a nested binding, not a view; the block's views are reached through it.
   */
  @NonNull
  public final com.calneto.live_kotlin.databinding.LiveContentBinding llContent;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected ItemLiveContentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.calneto.live_kotlin.databinding.LiveContentBinding llContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
  }

  @NonNull
  public static ItemLiveContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_live_content into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ItemLiveContentBinding>inflateInternal(inflater, R.layout.item_live_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemLiveContentBinding>inflateInternal(inflater, R.layout.item_live_content, null, false, component);
  }

  public static ItemLiveContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that has already been inflated from item_live_content and casts the result.
    return (ItemLiveContentBinding)bind(component, view, R.layout.item_live_content);
  }
}
