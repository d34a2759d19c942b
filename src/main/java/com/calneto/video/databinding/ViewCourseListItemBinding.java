/*
 * Typed handle for the course list item layout. It holds four public views (an image view, two
 * containers and the name text view) and the bound CourseItemModel. The inflate and bind overloads
 * all resolve through ViewDataBinding with R.layout.view_course_list_item. setItem is abstract, so
 * the concrete subclass handles marking the item dirty and redrawing.
 */
package com.calneto.video.databinding;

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
import com.calneto.video.R;
import com.calneto.video.model.data.CourseItemModel;

public abstract class ViewCourseListItemBinding extends ViewDataBinding {
  /**
   * Image view from the drawee library; the subclass passes item.img to the shared loadImg adapter
   * for it.
   */
  @NonNull
  public final SimpleDraweeView avatarImg;

  /**
   * Like itemView, this container is only referenced here and gets no value from the item.
   */
  @NonNull
  public final LinearLayout dLineContainer;

  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextView name;

  /**
   * Written only through setItem in the subclass and read back by getItem; it is null until an
   * item is set.
   */
  @Bindable
  protected CourseItemModel mItem;

  /**
   * The view arguments arrive already found and cast by the subclass, in the order its binding
   * slots give them.
   */
  protected ViewCourseListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView avatarImg, LinearLayout dLineContainer, LinearLayout itemView,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImg = avatarImg;
    this.dLineContainer = dLineContainer;
    this.itemView = itemView;
    this.name = name;
  }

  public abstract void setItem(@Nullable CourseItemModel item);

  @Nullable
  public CourseItemModel getItem() {
    return mItem;
  }

  @NonNull
  public static ViewCourseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers do not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCourseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCourseListItemBinding>inflateInternal(inflater, R.layout.view_course_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCourseListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCourseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root comes back detached.
    return ViewDataBinding.<ViewCourseListItemBinding>inflateInternal(inflater, R.layout.view_course_list_item, null, false, component);
  }

  public static ViewCourseListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCourseListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from view_course_list_item.
    return (ViewCourseListItemBinding) bind(component, view, R.layout.view_course_list_item);
  }
}
