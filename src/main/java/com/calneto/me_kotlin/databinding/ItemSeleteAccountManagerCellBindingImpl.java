/*
 * Puts an item's true name into the row's name view. setItem stores the item, sets bit 0x1 and
 * schedules a pass. executeBindings then writes the name whenever that bit or the all-invalid bit
 * 0x2 is set. The check box is only located and exposed; nothing in this binding reads or writes
 * it.
 */
package com.calneto.me_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calneto.me_kotlin.BR;
import com.calneto.me_kotlin.R;

/**
 * One account manager to choose: the name; the activity keeps the check box in step.
 */
public class ItemSeleteAccountManagerCellBindingImpl extends ItemSeleteAccountManagerCellBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the check box is found by id. The name view, which carries a binding expression,
        // reaches slot 1 through its binding tag.
        sViewsWithIds.put(R.id.checkbox, 2);
    }

    public ItemSeleteAccountManagerCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSeleteAccountManagerCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Drops the binding tag after mapping, so the name view's tag is free for other code.
        this.itemManagerName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all-invalid bit; the 0x3 mask in executeBindings includes it, so the
                // first pass writes the name even before any item is set.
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
        // Only the item id is accepted; any other id returns false.
        if (BR.item == variableId) {
            setItem((com.calneto.lib_base.model.RegStep1Model.BelongingData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.calneto.lib_base.model.RegStep1Model.BelongingData Item) {
        // Accepts null; the next pass then passes null text to the name view.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the item property first, then schedules the pass that updates the
        // view.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calneto.lib_base.model.RegStep1Model.BelongingData item = mItem;
        // Either bit causes a write. For example, after setItem only 0x1 is set, 0x1 & 0x3 is
        // non-zero, and the name is refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item yields null text rather than an exception, so an unset row shows no
            // name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemManagerName, item != null ? item.getTruename() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
