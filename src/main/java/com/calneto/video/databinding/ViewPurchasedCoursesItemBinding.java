/*
 * Holds the views of a bought-course row and its CourseItemModel, and offers the static ways to
 * get one. The inflate overloads build the row from view_purchased_courses_item, and the bind
 * overloads attach to a view already inflated from it. The abstract setItem is left to a subclass
 * that also pushes the model into the views.
 */
package com.calneto.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calneto.video.R;

/**
 * One row of the bought courses list.
 */
public abstract class ViewPurchasedCoursesItemBinding extends ViewDataBinding {
  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView avatarImg;

  @NonNull
  public final android.widget.LinearLayout dLineContainer;

  @NonNull
  public final android.widget.LinearLayout itemView;

  @NonNull
  public final android.widget.TextView name;

  @Bindable
  protected com.calneto.video.model.data.CourseItemModel mItem;

  protected ViewPurchasedCoursesItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.facebook.drawee.view.SimpleDraweeView avatarImg
      , android.widget.LinearLayout dLineContainer
      , android.widget.LinearLayout itemView
      , android.widget.TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImg = avatarImg;
    this.dLineContainer = dLineContainer;
    this.itemView = itemView;
    this.name = name;
  }

  public abstract void setItem(@Nullable com.calneto.video.model.data.CourseItemModel item);

  @Nullable
  public com.calneto.video.model.data.CourseItemModel getItem() {
    return mItem;
  }

  @NonNull
  public static ViewPurchasedCoursesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil.getDefaultComponent(), so all of them
    // end in the same internal inflate or bind.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPurchasedCoursesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPurchasedCoursesItemBinding>inflateInternal(inflater, R.layout.view_purchased_courses_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPurchasedCoursesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPurchasedCoursesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the row is not attached and gets no parent layout parameters at inflate
    // time.
    return ViewDataBinding.<ViewPurchasedCoursesItemBinding>inflateInternal(inflater, R.layout.view_purchased_courses_item, null, false, component);
  }

  public static ViewPurchasedCoursesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPurchasedCoursesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from view_purchased_courses_item. The cast narrows the generic result to
    // this type.
    return (ViewPurchasedCoursesItemBinding)bind(component, view, R.layout.view_purchased_courses_item);
  }
}
