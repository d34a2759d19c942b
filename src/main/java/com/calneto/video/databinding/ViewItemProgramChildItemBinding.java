/*
 * Typed handle for the program child item layout. It holds four public views, the chapter name, a
 * play status icon, a text view whose visibility the subclass sets, and a type image, plus the
 * bound ChapterModel. All inflate and bind overloads resolve through ViewDataBinding with
 * R.layout.view_item_program_child_item. setItem is abstract, so the subclass marks the item dirty
 * and schedules the redraw.
 */
package com.calneto.video.databinding;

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

import com.calneto.video.R;
import com.calneto.video.model.data.ChapterModel;

public abstract class ViewItemProgramChildItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView chapterName;

  /**
   * Found by resource id in the subclass and not bound to any item value.
   */
  @NonNull
  public final ImageView iconPlayStatus;

  /**
   * Its visibility comes from the item's child model: visible only when is_free equals "1".
   */
  @NonNull
  public final TextView lookTv;

  @NonNull
  public final ImageView typeImg;

  /**
   * Set only through setItem in the subclass; getItem returns it as stored and stays null until an
   * item is set.
   */
  @Bindable
  protected ChapterModel mItem;

  protected ViewItemProgramChildItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView chapterName, ImageView iconPlayStatus, TextView lookTv,
      ImageView typeImg) {
    // _localFieldCount is handed to ViewDataBinding; the subclass passes 0 because it watches no
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.chapterName = chapterName;
    this.iconPlayStatus = iconPlayStatus;
    this.lookTv = lookTv;
    this.typeImg = typeImg;
  }

  public abstract void setItem(@Nullable ChapterModel item);

  @Nullable
  public ChapterModel getItem() {
    return mItem;
  }

  @NonNull
  public static ViewItemProgramChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemProgramChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemProgramChildItemBinding>inflateInternal(inflater, R.layout.view_item_program_child_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemProgramChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemProgramChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the root comes back detached.
    return ViewDataBinding.<ViewItemProgramChildItemBinding>inflateInternal(inflater, R.layout.view_item_program_child_item, null, false, component);
  }

  public static ViewItemProgramChildItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemProgramChildItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from view_item_program_child_item.
    return (ViewItemProgramChildItemBinding)bind(component, view, R.layout.view_item_program_child_item);
  }
}
