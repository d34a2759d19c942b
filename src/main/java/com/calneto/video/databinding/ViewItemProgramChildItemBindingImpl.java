/*
 * Shows one chapter's child entry from a ChapterModel. It sets the chapter name text, and a second
 * text view is visible only when the child model's is_free equals "1". setItem stores the item,
 * sets bit 0x1 in mDirtyFlags and requests a rebind, while invalidateAll sets 0x2. executeBindings
 * snapshots and clears the bits under the object lock, walks item to childModel with a null check
 * at each level, and writes text and visibility together.
 */
package com.calneto.video.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calneto.video.BR;
import com.calneto.video.R;

public class ViewItemProgramChildItemBindingImpl extends ViewItemProgramChildItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static  {
    sIncludes = null;
    // type_img and icon_play_status have no bound values, so mapBindings places them in slots 3
    // and 4 by resource id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.type_img, 3);
    sViewsWithIds.put(R.id.icon_play_status, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * All bits set until invalidateAll narrows the value to 0x2, so pending work is reported from
   * construction on.
   */
  private long mDirtyFlags = -1L;

  public ViewItemProgramChildItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 slots: 0 root, 1 chapterName, 2 lookTv, 3 type_img, 4 icon_play_status.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ViewItemProgramChildItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        );
    // Only the views that show item values, and the root, have their binding tags cleared.
    this.chapterName.setTag(null);
    this.lookTv.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Forces a first pass; with no item, the name is null and lookTv is GONE.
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
      // Only the item variable is accepted. A value of another type throws ClassCastException
      // here.
      setItem((com.calneto.video.model.data.ChapterModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.calneto.video.model.data.ChapterModel Item) {
    this.mItem = Item;
    synchronized(this) {
      // OR preserves a pending 0x2 bit from invalidateAll.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so field changes never trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reset under the lock, so a setItem that arrives during the pass sets a new bit and gets
      // its own pass.
      mDirtyFlags = 0;
    }
    java.lang.String itemChildModelIs_free = null;
    java.lang.String itemChildModelItem_name = null;
    com.calneto.video.model.data.ChapterChildModel itemChildModel = null;
    com.calneto.video.model.data.ChapterModel item = mItem;
    boolean stringEqualsItemChildModelIs_free = false;
    int stringEqualsItemChildModelIs_freeViewVISIBLEViewGONE = 0;

    // Example: is_free "1" makes lookTv VISIBLE. Any other value, or a null item or childModel,
    // makes it GONE, because ("1").equals(null) is false.
    if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves itemChildModel null, and the next check then skips both
                // reads.
                if (item != null) {
                    // read item.childModel
                    itemChildModel = item.getChildModel();
                }


                if (itemChildModel != null) {
                    // read item.childModel.item_name
                    itemChildModelItem_name = itemChildModel.getItem_name();
                    // read item.childModel.is_free
                    itemChildModelIs_free = itemChildModel.is_free();
                }
                // read ("1").equals(item.childModel.is_free)
                stringEqualsItemChildModelIs_free = ("1").equals(itemChildModelIs_free);
        // These bits go only on the local snapshot; mDirtyFlags is already cleared, so they do not
        // cause another pass.
        if((dirtyFlags & 0x3L) != 0) {
            if(stringEqualsItemChildModelIs_free) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


                // read ("1").equals(item.childModel.is_free) ? View.VISIBLE : View.GONE
                stringEqualsItemChildModelIs_freeViewVISIBLEViewGONE = ((stringEqualsItemChildModelIs_free)) ? (View.VISIBLE) : (View.GONE);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chapterName, itemChildModelItem_name);
      // Sets visibility directly on the view rather than through a binding adapter.
      this.lookTv.setVisibility(stringEqualsItemChildModelIs_freeViewVISIBLEViewGONE);
    }
  }
  /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
