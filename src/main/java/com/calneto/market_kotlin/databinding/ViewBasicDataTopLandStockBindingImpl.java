/*
 * Makes the ViewBasicDataTopLandStockBinding for an inflated view. Eight TextViews are found by
 * id, placed into array slots and handed to the superclass in its parameter order. A single dirty
 * flag is the only state: invalidateAll sets it and executeBindings clears it under a lock. The
 * class has no variables and no observable fields.
 */
package com.calneto.market_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calneto.market_kotlin.R;

public class ViewBasicDataTopLandStockBindingImpl extends ViewBasicDataTopLandStockBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order the ids are put, from name_tval at 1 and value_cje at 2 up to
        // value_ltsz at 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name_tval, 1);
        sViewsWithIds.put(R.id.value_cje, 2);
        sViewsWithIds.put(R.id.name_pin, 3);
        sViewsWithIds.put(R.id.value_zs, 4);
        sViewsWithIds.put(R.id.name_die, 5);
        sViewsWithIds.put(R.id.value_hsl, 6);
        sViewsWithIds.put(R.id.name_ltsz, 7);
        sViewsWithIds.put(R.id.value_ltsz, 8);
    }

    public ViewBasicDataTopLandStockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots hold the eight views at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewBasicDataTopLandStockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes nameDie first, which is slot 5, then nameLtsz from slot 7, so the
        // indices run 5, 7, 3, 1, 2, 6, 8, 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // Registers on the root view, then flags everything dirty and schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from construction, since the field starts with all bits set, until
            // executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always false, because no variable id is known.
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There is nothing to observe, so no change is reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clears the flag under the lock; no view work follows.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
