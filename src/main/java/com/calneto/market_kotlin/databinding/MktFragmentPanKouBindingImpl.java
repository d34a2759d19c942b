/*
 * Builds the MktFragmentPanKouBinding for an inflated view. It finds twenty TextViews by id,
 * stores each in an array slot, and passes them to the superclass in that class's field order. It
 * also keeps the single dirty flag that the data binding framework polls. The class has no
 * variables and no observable fields, so a rebind only clears that flag.
 */
package com.calneto.market_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calneto.market_kotlin.R;

public class MktFragmentPanKouBindingImpl extends MktFragmentPanKouBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings is given null.
        sIncludes = null;
        // Slots run from the s5p view at 1 down to s1v at 10, then from b1p at 11 up to b5v at 20.
        // This is why the super call below reads the slots out of order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.s5p, 1);
        sViewsWithIds.put(R.id.s5v, 2);
        sViewsWithIds.put(R.id.s4p, 3);
        sViewsWithIds.put(R.id.s4v, 4);
        sViewsWithIds.put(R.id.s3p, 5);
        sViewsWithIds.put(R.id.s3v, 6);
        sViewsWithIds.put(R.id.s2p, 7);
        sViewsWithIds.put(R.id.s2v, 8);
        sViewsWithIds.put(R.id.s1p, 9);
        sViewsWithIds.put(R.id.s1v, 10);
        sViewsWithIds.put(R.id.b1p, 11);
        sViewsWithIds.put(R.id.b1v, 12);
        sViewsWithIds.put(R.id.b2p, 13);
        sViewsWithIds.put(R.id.b2v, 14);
        sViewsWithIds.put(R.id.b3p, 15);
        sViewsWithIds.put(R.id.b3v, 16);
        sViewsWithIds.put(R.id.b4p, 17);
        sViewsWithIds.put(R.id.b4v, 18);
        sViewsWithIds.put(R.id.b5p, 19);
        sViewsWithIds.put(R.id.b5v, 20);
    }

    public MktFragmentPanKouBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots cover the highest slot number, 20; slot 0 is left out of the super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private MktFragmentPanKouBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes b1p first, and b1p sits in slot 11, so bindings[11] leads; s5p and
        // s5v, in slots 1 and 2, come last. Every view is a TextView, so a slot mismatch here
        // still compiles and only shows up as the wrong number on screen.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Attaches this binding to the root view, then forces the first rebind through
        // invalidateAll.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists, so invalidating everything means setting just 0x1L.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means a rebind was requested and executeBindings has not yet
            // cleared it. The initial all-ones value counts as pending too.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every setVariable call returns false.
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no local fields to observe, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock; no view is updated afterwards.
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
