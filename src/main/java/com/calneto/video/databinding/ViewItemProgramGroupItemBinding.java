/*
 * Typed handle for the program group item layout. It holds the chapter name text view, an image
 * view named courseUpOrDown, and the bound ChapterModel. Every inflate and bind overload resolves
 * through ViewDataBinding with R.layout.view_item_program_group_item. setItem is abstract, so a
 * concrete subclass decides how a new item is marked dirty and redrawn.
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

public abstract class ViewItemProgramGroupItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView chapterName;

  @NonNull
  public final ImageView courseUpOrDown;

  /**
   * Written only through the subclass's setItem; getItem returns it as stored, and it is null
   * until an item is set.
   */
  @Bindable
  protected ChapterModel mItem;

  /**
   * The view arguments arrive already found and cast, and _localFieldCount is passed on unchanged
   * to ViewDataBinding.
   */
  protected ViewItemProgramGroupItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView chapterName, ImageView courseUpOrDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chapterName = chapterName;
    this.courseUpOrDown = courseUpOrDown;
  }

  public abstract void setItem(@Nullable ChapterModel item);

  @Nullable
  public ChapterModel getItem() {
    return mItem;
  }

  @NonNull
  public static ViewItemProgramGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemProgramGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemProgramGroupItemBinding>inflateInternal(inflater, R.layout.view_item_program_group_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemProgramGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemProgramGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<ViewItemProgramGroupItemBinding>inflateInternal(inflater, R.layout.view_item_program_group_item, null, false, component);
  }

  public static ViewItemProgramGroupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemProgramGroupItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from view_item_program_group_item.
    return (ViewItemProgramGroupItemBinding)bind(component, view, R.layout.view_item_program_group_item);
  }
}
