/*
 * Gives typed access to the item_7x24 layout through the Android data binding library. The
 * layout's eight views are exposed as final fields, and the bound item and presenter are kept in
 * protected fields. The static inflate and bind methods return the binding that the data binding
 * component maps to R.layout.item_7x24. The setters are abstract, so the implementing class
 * records each change and applies it at the next rebind.
 */
package com.calneto.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calneto.recommend.R;

public abstract class Item7x24Binding extends ViewDataBinding {
  @NonNull
  public final com.calneto.lib_base_gxs.view.expandabletextview.ExpandableSternTextView content;

  @NonNull
  public final android.widget.TextView date;

  @NonNull
  public final android.widget.RelativeLayout line0;

  @NonNull
  public final android.widget.RelativeLayout line1;

  @NonNull
  public final android.widget.RelativeLayout line2;

  @NonNull
  public final android.widget.TextView share;

  @NonNull
  public final android.widget.RelativeLayout shareLayout;

  @NonNull
  public final android.widget.TextView time;

  /**
   * Read by getItem and by the click callback; assign it through setItem so the change is flagged
   * for rebinding.
   */
  @Bindable
  protected com.calneto.recommend.model.data.ExpressNews.Bean mItem;

  /**
   * Read only when share is tapped, so a new presenter needs no rebind to take effect.
   */
  @Bindable
  protected io.dradevo.bindingadapterx.ItemClickPresenter mPresenter;

  /**
   * The views arrive already found in the inflated root. The implementing class passes 0 for
   * _localFieldCount, as it watches no observable fields.
   */
  protected Item7x24Binding(Object _bindingComponent, View _root, int _localFieldCount
      , com.calneto.lib_base_gxs.view.expandabletextview.ExpandableSternTextView content
      , android.widget.TextView date
      , android.widget.RelativeLayout line0
      , android.widget.RelativeLayout line1
      , android.widget.RelativeLayout line2
      , android.widget.TextView share
      , android.widget.RelativeLayout shareLayout
      , android.widget.TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.date = date;
    this.line0 = line0;
    this.line1 = line1;
    this.line2 = line2;
    this.share = share;
    this.shareLayout = shareLayout;
    this.time = time;
  }

  public abstract void setItem(@Nullable com.calneto.recommend.model.data.ExpressNews.Bean item);

  @Nullable
  public com.calneto.recommend.model.data.ExpressNews.Bean getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable io.dradevo.bindingadapterx.ItemClickPresenter presenter);

  @Nullable
  public io.dradevo.bindingadapterx.ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * root supplies layout params for the new row; with attachToRoot false the row is not added to
   * root.
   */
  @NonNull
  public static Item7x24Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component chooses the DataBindingComponent whose adapters the bindings use; the non-deprecated
   * overloads pass the default one.
   */
  @NonNull
  @Deprecated
  public static Item7x24Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Item7x24Binding>inflateInternal(inflater, R.layout.item_7x24, root, attachToRoot, component);
  }

  @NonNull
  public static Item7x24Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container.
   */
  @NonNull
  @Deprecated
  public static Item7x24Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<Item7x24Binding>inflateInternal(inflater, R.layout.item_7x24, null, false, component);
  }

  /**
   * The view must have been inflated from item_7x24 for the binding to match its views.
   */
  public static Item7x24Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Item7x24Binding bind(@NonNull View view, @Nullable Object component) {
    return (Item7x24Binding)bind(component, view, R.layout.item_7x24);
  }
}
