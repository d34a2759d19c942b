/*
 * Declares the views of the item_paid_news_single layout, the item they show and the static ways
 * to obtain a binding for that layout. The protected constructor stores the seven views a subclass
 * finds. setItem is left to the subclass, which updates the views from mItem, while getItem just
 * reads the stored field. The inflate overloads create a new tree from
 * R.layout.item_paid_news_single and bind wraps an existing one. The forms without a component use
 * DataBindingUtil's default.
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

public abstract class ItemPaidNewsSingleBinding extends ViewDataBinding {
  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView avatar;

  @NonNull
  public final android.widget.LinearLayout rlTeacherSingle;

  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView sdvIc;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView time;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView title;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPosition;

  /**
   * Holds the row's bean. It is null until setItem is called, and getItem returns it as it stands.
   */
  @Bindable
  protected com.calneto.recommend.model.data.MySingleNews.Bean mItem;

  /**
   * Views are stored in argument order. avatar and sdvIc share a type, as do the four text views,
   * so a swap between them compiles but fills the wrong view.
   */
  protected ItemPaidNewsSingleBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.facebook.drawee.view.SimpleDraweeView avatar
      , android.widget.LinearLayout rlTeacherSingle
      , com.facebook.drawee.view.SimpleDraweeView sdvIc
      , androidx.appcompat.widget.AppCompatTextView time
      , androidx.appcompat.widget.AppCompatTextView title
      , androidx.appcompat.widget.AppCompatTextView tvName
      , androidx.appcompat.widget.AppCompatTextView tvPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.rlTeacherSingle = rlTeacherSingle;
    this.sdvIc = sdvIc;
    this.time = time;
    this.title = title;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
  }

  public abstract void setItem(@Nullable com.calneto.recommend.model.data.MySingleNews.Bean item);

  @Nullable
  public com.calneto.recommend.model.data.MySingleNews.Bean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPaidNewsSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaidNewsSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPaidNewsSingleBinding>inflateInternal(inflater, R.layout.item_paid_news_single, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is not attached anywhere.
   */
  @NonNull
  public static ItemPaidNewsSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaidNewsSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPaidNewsSingleBinding>inflateInternal(inflater, R.layout.item_paid_news_single, null, false, component);
  }

  /**
   * The view must be the root of an item_paid_news_single layout, since the result is cast to this
   * type.
   */
  public static ItemPaidNewsSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaidNewsSingleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPaidNewsSingleBinding)bind(component, view, R.layout.item_paid_news_single);
  }
}
