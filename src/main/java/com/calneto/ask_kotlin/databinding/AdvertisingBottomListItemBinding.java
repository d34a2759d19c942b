/*
 * Typed handle for one advertising row: a LinearLayout container, a SimpleDraweeView image and a
 * name text. It carries two bindable values, an AskAdvertisingModel.Ad item and an
 * ItemClickPresenter that receives clicks. The static inflate and bind overloads target
 * advertising_bottom_list_item in the same way, using the default component when none is given.
 * The setters are abstract, so the concrete subclass decides how a new item or presenter reaches
 * the views.
 */
package com.calneto.ask_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calneto.ask_kotlin.R;
import com.calneto.ask_kotlin.model.data.AskAdvertisingModel;

import io.dradevo.bindingadapterx.ItemClickPresenter;

public abstract class AdvertisingBottomListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout advertisingContainer;

  @NonNull
  public final SimpleDraweeView circleImageView;

  @NonNull
  public final TextView masterName;

  /**
   * Read by getItem; the subclass writes it in setItem and reads it when binding and on clicks.
   */
  @Bindable
  protected AskAdvertisingModel.Ad mItem;

  /**
   * Read by getPresenter; the subclass reads it again at each click, not only when binding.
   */
  @Bindable
  protected ItemClickPresenter mPresenter;

  /**
   * Each view reference is assigned once here and stays final for the life of the binding.
   */
  protected AdvertisingBottomListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout advertisingContainer, SimpleDraweeView circleImageView,
      TextView masterName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advertisingContainer = advertisingContainer;
    this.circleImageView = circleImageView;
    this.masterName = masterName;
  }

  public abstract void setItem(@Nullable AskAdvertisingModel.Ad item);

  @Nullable
  public AskAdvertisingModel.Ad getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static AdvertisingBottomListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdvertisingBottomListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The only overload that inflates with a parent; attachToRoot is passed through unchanged.
    return ViewDataBinding.<AdvertisingBottomListItemBinding>inflateInternal(inflater, R.layout.advertising_bottom_list_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AdvertisingBottomListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdvertisingBottomListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<AdvertisingBottomListItemBinding>inflateInternal(inflater, R.layout.advertising_bottom_list_item, null, false, bindingComponent);
  }

  public static AdvertisingBottomListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdvertisingBottomListItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the view belonging to the advertising_bottom_list_item layout.
    return (AdvertisingBottomListItemBinding)bind(bindingComponent, view, R.layout.advertising_bottom_list_item);
  }
}
