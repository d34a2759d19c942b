/*
 * Fills a course list row from a CourseItemModel: an avatar image, the name, intro, two formatted
 * price or teacher lines and one raw field. setItem stores the item, sets bit 0x1 in mDirtyFlags
 * and requests a rebind, while invalidateAll sets bit 0x2. executeBindings snapshots and clears
 * the bits under the object lock, reads every field once, builds the two concatenated strings and
 * writes all six views in one step. mDirtyFlags is the only state shared between the setters and
 * that pass.
 */
package com.calneto.video.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calneto.video.BR;
import com.calneto.video.R;

public class ViewCourseListItemBindingImpl extends ViewCourseListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static  {
    sIncludes = null;
    // Views in slots 7 and 8 carry no bound values, so mapBindings finds them by resource id
    // through this map and not by tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_view, 7);
    sViewsWithIds.put(R.id.d_line_container, 8);
  }

  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;
  @NonNull
  private final TextView mboundView5;
  @NonNull
  private final TextView mboundView6;

  /**
   * All bits set at first, so the binding reports pending work from construction on; invalidateAll
   * narrows this to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ViewCourseListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 slots: 0 root, 1 avatar, 2 name, 3 to 6 the four unnamed text views, 7 item_view, 8
    // d_line_container.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ViewCourseListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot indices passed here decide which view each public field points at, so they must
    // match the order that mapBindings fills.
    super(bindingComponent, root, 0
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[2]
        );
    // Only the views that show item values have their binding tags cleared here.
    this.avatarImg.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.name.setTag(null);
    setRootTag(root);
    // Guarantees a first pass even without an item, which leaves the text views with null or
    // concatenated "null" text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.item == variableId) {
      // Only the item variable is accepted. Any other type throws ClassCastException at this cast.
      setItem((com.calneto.video.model.data.CourseItemModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.calneto.video.model.data.CourseItemModel Item) {
    this.mItem = Item;
    synchronized(this) {
      // OR keeps a pending 0x2 bit from invalidateAll.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so this never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and reset under the lock, so a setItem that arrives during the pass leaves a new
      // bit for the next pass.
      mDirtyFlags = 0;
    }
    com.calneto.video.model.data.CourseItemModel item = mItem;
    java.lang.String itemIntro = null;
    java.lang.String stringFormatMYuanItemYuan = null;
    java.lang.String itemName = null;
    java.lang.String stringFormatMMainTeacherItemTeacherName = null;
    java.lang.String itemJiao = null;
    java.lang.String itemTeacherName = null;
    java.lang.String itemImg = null;
    java.lang.String itemYuan = null;

    // Example: yuan "12" gives "12.". With a null item, itemYuan stays null and Java concatenation
    // yields "null.", and the teacher line becomes the fixed prefix followed by "null", because
    // neither concatenation checks for null.
    if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all six reads null.
                if (item != null) {
                    // read item.intro
                    itemIntro = item.getIntro();
                    // read item.name
                    itemName = item.getName();
                    // read item.yuan
                    itemYuan = item.getYuan();
                    // read item.teacher_name
                    itemTeacherName = item.getTeacher_name();
                    // read item.jiao
                    itemJiao = item.getJiao();
                    // read item.img
                    itemImg = item.getImg();
                }


                // read item.yuan + "."
                stringFormatMYuanItemYuan = (itemYuan) + (".");
                // read "主讲：" + item.teacher_name
                stringFormatMMainTeacherItemTeacherName = ("主讲：") + (itemTeacherName);
    }
    // Writes all six views together. The avatar gets the raw img string through loadImg, and that
    // string is null when there is no item.
    if ((dirtyFlags & 0x3L) != 0) {

      com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.loadImg(this.avatarImg, itemImg);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemIntro);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringFormatMYuanItemYuan);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemJiao);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stringFormatMMainTeacherItemTeacherName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemName);
    }
  }
  /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
