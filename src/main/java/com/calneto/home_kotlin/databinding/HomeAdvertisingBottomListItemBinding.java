/*
 * Declares the views of one home_advertising_bottom_list_item row, a LinearLayout container
 * holding a SimpleDraweeView image and a name TextView, together with two bindable variables: an
 * ItemClickPresenter for clicks and the AskAdvertisingModel.Ad shown in the row. The setters are
 * abstract; HomeAdvertisingBottomListItemBindingImpl stores the value, marks it dirty and
 * schedules the rebind that pushes the ad's image URL and name into the views and forwards
 * container clicks to the presenter. Every inflate and bind overload ends in the data binding
 * library with this single layout id.
 */
package com.calneto.home_kotlin.databinding;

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
import com.calneto.ask_kotlin.model.data.AskAdvertisingModel;
import com.calneto.home_kotlin.R;

import io.dradevo.bindingadapterx.ItemClickPresenter;

public abstract class HomeAdvertisingBottomListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout advertisingContainer;

  @NonNull
  public final SimpleDraweeView circleImageView;

  @NonNull
  public final TextView masterName;

  /**
   * Read at click time rather than bind time, so replacing it changes the target of the next click
   * without reinstalling the listener.
   */
  @Bindable
  protected ItemClickPresenter mPresenter;

  /**
   * The ad whose name and image URL fill the row; the same object is handed to the presenter on
   * click.
   */
  @Bindable
  protected AskAdvertisingModel.Ad mItem;

  /**
   * The subclass passes 0 as _localFieldCount because nothing in this row is observed.
   */
  protected HomeAdvertisingBottomListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout advertisingContainer, SimpleDraweeView circleImageView,
      TextView masterName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advertisingContainer = advertisingContainer;
    this.circleImageView = circleImageView;
    this.masterName = masterName;
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setItem(@Nullable AskAdvertisingModel.Ad item);

  @Nullable
  public AskAdvertisingModel.Ad getItem() {
    return mItem;
  }

  @NonNull
  public static HomeAdvertisingBottomListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; root and attachToRoot keep their LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeAdvertisingBottomListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the concrete subclass the library ties to this layout.
    return ViewDataBinding.<HomeAdvertisingBottomListItemBinding>inflateInternal(inflater, R.layout.home_advertising_bottom_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeAdvertisingBottomListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeAdvertisingBottomListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the row is neither attached nor given layout params from a container.
    return ViewDataBinding.<HomeAdvertisingBottomListItemBinding>inflateInternal(inflater, R.layout.home_advertising_bottom_list_item, null, false, component);
  }

  public static HomeAdvertisingBottomListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeAdvertisingBottomListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from this layout.
    return (HomeAdvertisingBottomListItemBinding)bind(component, view, R.layout.home_advertising_bottom_list_item);
  }
}
