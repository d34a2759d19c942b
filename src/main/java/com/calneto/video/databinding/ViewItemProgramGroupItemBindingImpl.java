/*
 * Keeps the chapter row in step with a ChapterModel. setItem stores the model, raises dirty bit
 * 0x1 and asks for a rebind. executeBindings later takes and clears the bits under the object
 * lock, then pushes the name text and the arrow rotation. invalidateAll raises bit 0x2, so a first
 * bind runs even before any item is set.
 */
package com.calneto.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calneto.video.BR;
import com.calneto.video.R;

/**
 * One chapter of a course: its name and the arrow, turned up while the chapter is expanded.
 */
public class ViewItemProgramGroupItemBindingImpl extends ViewItemProgramGroupItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewItemProgramGroupItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 is the root, 1 the chapter name and 2 the arrow, matching the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewItemProgramGroupItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.chapterName.setTag(null);
        this.courseUpOrDown.setTag(null);
        setRootTag(root);
        // Runs after the view fields are set, because the rebind it asks for writes to them.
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
            setItem((com.calneto.video.model.data.ChapterModel) variable);
        }
        else {
            // Any id other than BR.item is refused with false. A wrong type under BR.item fails
            // the cast.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.calneto.video.model.data.ChapterModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No fields are observed, so a change inside ChapterModel does not start a rebind; only
        // setItem or invalidateAll does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing while holding the lock means a setItem during binding raises a fresh bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.calneto.video.model.data.ChapterModel item = mItem;
        // Either bit starts a bind. After invalidateAll then setItem the flags are 0x3, and 0x3 &
        // 0x3 is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String itemChapter_name = null;
            boolean itemExpand = false;
            if (item != null) {
                itemChapter_name = item.getChapter_name();
                itemExpand = item.getExpand();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chapterName, itemChapter_name);
            // A null item clears the name and leaves the rotation at 0°.
            this.courseUpOrDown.setRotation(itemExpand ? 180f : 0f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
