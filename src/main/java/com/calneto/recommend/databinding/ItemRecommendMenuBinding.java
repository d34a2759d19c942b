/*
 * Abstract binding for the item_recommend_menu layout: it holds the menuImg view and the bindable
 * ADBean.AD item, and leaves setItem, which writes the views, to a subclass. Every static inflate
 * and bind overload resolves to ViewDataBinding.inflateInternal or to bind with
 * R.layout.item_recommend_menu, using DataBindingUtil's default component when none is passed.
 */
package com.calneto.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calneto.lib_base.model.ADBean;
import com.calneto.recommend.R;

public abstract class ItemRecommendMenuBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView menuImg;

  /**
   * Null until setItem assigns it; getItem returns it as stored.
   */
  @Bindable
  protected ADBean.AD mItem;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks.
   */
  protected ItemRecommendMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView menuImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuImg = menuImg;
  }

  public abstract void setItem(@Nullable ADBean.AD item);

  @Nullable
  public ADBean.AD getItem() {
    return mItem;
  }

  @NonNull
  public static ItemRecommendMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; when false, root may still
    // supply layout params.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemRecommendMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ItemRecommendMenuBinding>inflateInternal(inflater, R.layout.item_recommend_menu, root, attachToRoot, component);
  }
  @NonNull
  public static ItemRecommendMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemRecommendMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is not attached and gets no parent layout params.
    return androidx.databinding.ViewDataBinding.<ItemRecommendMenuBinding>inflateInternal(inflater, R.layout.item_recommend_menu, null, false, component);
  }
  public static ItemRecommendMenuBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemRecommendMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return (ItemRecommendMenuBinding)bind(component, view, R.layout.item_recommend_menu);
  }
}
