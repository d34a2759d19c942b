/*
 * Copies a NoticeItemModel's two strings into the notice item's text views. setItem stores the
 * item, sets bit 0x1 in mDirtyFlags and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings later takes and clears those bits under the object lock and writes both texts.
 * mDirtyFlags, guarded by synchronized(this), is the only state shared between the setters and the
 * binding pass.
 */
package com.calneto.video.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calneto.video.BR;

public class ViewClassNoticeItemBindingImpl extends ViewClassNoticeItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static  {
    // Both are null: there are no included layouts, and no view is looked up by resource id, so
    // mapBindings finds every view by its binding tag.
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final TextView mboundView2;

  /**
   * Starts with every bit set, so hasPendingBindings is already true before the constructor body
   * runs; invalidateAll then narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ViewClassNoticeItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a 3-slot array: slot 0 is the item container, slot 1 is name, and slot 2
    // is the unnamed second text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ViewClassNoticeItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    // Clearing the tags removes the markers that mapBindings used to find these views.
    this.itemContainer.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.name.setTag(null);
    setRootTag(root);
    // Forces a first pass even if no item is ever set; with a null item, both text views are given
    // null text.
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
    // Only the item variable is recognised. A value of another type fails the cast with
    // ClassCastException.
    if (BR.item == variableId) {
      setItem((com.calneto.video.model.data.NoticeItemModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.calneto.video.model.data.NoticeItemModel Item) {
    this.mItem = Item;
    synchronized(this) {
      // OR keeps any 0x2 bit still pending from invalidateAll.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock means a setItem that arrives during the pass sets a fresh bit and
      // gets its own pass.
      mDirtyFlags = 0;
    }
    java.lang.String itemSendNoticeInfo = null;
    java.lang.String itemListItemContent = null;
    com.calneto.video.model.data.NoticeItemModel item = mItem;

    // Either bit, item changed or full invalidate, refreshes both views. A null item leaves both
    // strings null.
    if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.sendNoticeInfo
                    itemSendNoticeInfo = item.getSendNoticeInfo();
                    // read item.listItemContent
                    itemListItemContent = item.getListItemContent();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemSendNoticeInfo);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemListItemContent);
    }
  }
  /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
