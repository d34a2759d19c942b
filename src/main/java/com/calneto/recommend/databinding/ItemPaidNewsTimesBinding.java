/*
 * Declares the eight views of the item_paid_news_times layout, the MySubscribeNews.Bean it shows
 * and the static ways to get a binding for that layout. The protected constructor only stores, in
 * argument order, the views a subclass finds. setItem is abstract, so writing the bean into the
 * views belongs to the subclass. getItem returns whatever mItem holds, which is null before any
 * setItem. inflate builds a new tree from R.layout.item_paid_news_times and bind wraps an existing
 * one; the overloads without a component pass DataBindingUtil's default to the deprecated ones.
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

/**
 * One subscribed column: the author, the follow button and the subscription time.
 */
public abstract class ItemPaidNewsTimesBinding extends ViewDataBinding {
  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView avatar;

  @NonNull
  public final android.widget.LinearLayout layout_2;

  @NonNull
  public final android.widget.LinearLayout rlTeacher;

  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView sdvIc;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView time;

  /**
   * MySubscribeNewsFragment hangs its follow and unfollow click on this view.
   */
  @NonNull
  public final android.widget.TextView toQuestion;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPosition;

  @Bindable
  protected com.calneto.recommend.model.data.MySubscribeNews.Bean mItem;

  /**
   * layout_2 and rlTeacher are both LinearLayouts and four arguments are AppCompatTextViews, so a
   * swapped pair compiles but stores the wrong view.
   */
  protected ItemPaidNewsTimesBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.facebook.drawee.view.SimpleDraweeView avatar
      , android.widget.LinearLayout layout_2
      , android.widget.LinearLayout rlTeacher
      , com.facebook.drawee.view.SimpleDraweeView sdvIc
      , androidx.appcompat.widget.AppCompatTextView time
      , android.widget.TextView toQuestion
      , androidx.appcompat.widget.AppCompatTextView tvName
      , androidx.appcompat.widget.AppCompatTextView tvPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.layout_2 = layout_2;
    this.rlTeacher = rlTeacher;
    this.sdvIc = sdvIc;
    this.time = time;
    this.toQuestion = toQuestion;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
  }

  public abstract void setItem(@Nullable com.calneto.recommend.model.data.MySubscribeNews.Bean item);

  @Nullable
  public com.calneto.recommend.model.data.MySubscribeNews.Bean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPaidNewsTimesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaidNewsTimesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPaidNewsTimesBinding>inflateInternal(inflater, R.layout.item_paid_news_times, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller adds the root to a container.
   */
  @NonNull
  public static ItemPaidNewsTimesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaidNewsTimesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPaidNewsTimesBinding>inflateInternal(inflater, R.layout.item_paid_news_times, null, false, component);
  }

  public static ItemPaidNewsTimesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of item_paid_news_times, because the result is cast to this type.
   */
  @Deprecated
  public static ItemPaidNewsTimesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPaidNewsTimesBinding)bind(component, view, R.layout.item_paid_news_times);
  }
}
