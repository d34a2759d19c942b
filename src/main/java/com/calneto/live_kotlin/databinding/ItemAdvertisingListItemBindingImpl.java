/*
 * Fills the fields of ItemAdvertisingListItemBinding from an inflated view tree and handles the
 * rebind bookkeeping for a layout with no variables. mapBindings walks the root once into a
 * two-slot array, and the constructor casts the slots to the expected view types. Dirty flags are
 * set by invalidateAll and cleared by executeBindings, and hasPendingBindings reports whether that
 * has happened yet.
 */
package com.calneto.live_kotlin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calneto.live_kotlin.R;

public class ItemAdvertisingListItemBindingImpl extends ItemAdvertisingListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only simple_drawee_view is found by id, into slot 1. Slot 0 always holds the root, hence
        // the array size of 2 passed to mapBindings.
        sViewsWithIds.put(R.id.simple_drawee_view, 1);
    }

    /**
     * All bits set means a new instance counts as pending. invalidateAll then narrows the flags to
     * bit 0, the only one this layout uses.
     */
    private long mDirtyFlags = -1L;

    public ItemAdvertisingListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemAdvertisingListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (SimpleDraweeView) bindings[1]
            );
        // Clears the layout tag from the root once mapping no longer needs it, and setRootTag then
        // ties this binding to the root view.
        this.adContainer.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This layout has no variables, so every id is reported as set and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With nothing to bind, a rebind only zeroes mDirtyFlags, after which hasPendingBindings
     * returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
