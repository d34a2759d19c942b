/*
 * Declares the typed binding for the item_openinterest_list layout. It exposes the layout's image
 * view and two text views as final fields and holds the @Bindable OpenInterestBean that the
 * subclass's setItem stores. The static inflate and bind helpers resolve
 * R.layout.item_openinterest_list through ViewDataBinding and return the matching concrete
 * binding. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.calneto.stockpool_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calneto.stockpool_kotlin.R;
import com.calneto.stockpool_kotlin.model.data.OpenInterestBean;

public abstract class ItemOpeninterestListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView lookHqImg;

  @NonNull
  public final TextView lookHqTv;

  @NonNull
  public final TextView profitLossRate;

  /**
   * Null until setItem is called; getItem returns whatever was last stored.
   */
  @Bindable
  protected OpenInterestBean mItem;

  protected ItemOpeninterestListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView lookHqImg, TextView lookHqTv, TextView profitLossRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lookHqImg = lookHqImg;
    this.lookHqTv = lookHqTv;
    this.profitLossRate = profitLossRate;
  }

  public abstract void setItem(@Nullable OpenInterestBean item);

  @Nullable
  public OpenInterestBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemOpeninterestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, root with attachToRoot false only supplies layout parameters, while
    // true also adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOpeninterestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOpeninterestListBinding>inflateInternal(inflater, R.layout.item_openinterest_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOpeninterestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOpeninterestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout parameters are applied and the caller must
    // add the view itself.
    return ViewDataBinding.<ItemOpeninterestListBinding>inflateInternal(inflater, R.layout.item_openinterest_list, null, false, component);
  }

  public static ItemOpeninterestListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOpeninterestListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_openinterest_list layout for the cast to this type to
    // hold.
    return (ItemOpeninterestListBinding)bind(component, view, R.layout.item_openinterest_list);
  }
}
