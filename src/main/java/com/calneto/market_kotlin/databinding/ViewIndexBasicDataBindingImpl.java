/*
 * Concrete binding for the index basic-data layout, whose root RelativeLayout becomes
 * bottomLayout. A static table assigns each referenced view id a slot; the constructor has those
 * views mapped into a 19-slot array, passes each slot to the parent by field, then stores itself
 * on the root and marks itself dirty. No variables or expressions are bound, so the dirty flag
 * only records whether a rebind is still pending, set by invalidateAll, cleared by executeBindings
 * and read by hasPendingBindings under the instance lock.
 */
package com.calneto.market_kotlin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calneto.market_kotlin.R;

public class ViewIndexBasicDataBindingImpl extends ViewIndexBasicDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each entry gives a view id its slot in the array built by mapBindings; slot 0 is kept
        // for the root, so these run 1 to 18, and their order does not follow the field order of
        // the parent class.
        sViewsWithIds.put(R.id.value_zrspj, 1);
        sViewsWithIds.put(R.id.name_lb, 2);
        sViewsWithIds.put(R.id.value_jrkpj, 3);
        sViewsWithIds.put(R.id.name_sy, 4);
        sViewsWithIds.put(R.id.value_szs, 5);
        sViewsWithIds.put(R.id.name_opri, 6);
        sViewsWithIds.put(R.id.value_max, 7);
        sViewsWithIds.put(R.id.name_apri, 8);
        sViewsWithIds.put(R.id.value_zf, 9);
        sViewsWithIds.put(R.id.name_np, 10);
        sViewsWithIds.put(R.id.value_pps, 11);
        sViewsWithIds.put(R.id.name_tvol, 12);
        sViewsWithIds.put(R.id.value_min, 13);
        sViewsWithIds.put(R.id.name_tval, 14);
        sViewsWithIds.put(R.id.value_hs, 15);
        sViewsWithIds.put(R.id.name_ltsz, 16);
        sViewsWithIds.put(R.id.value_xds, 17);
        sViewsWithIds.put(R.id.more, 18);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public ViewIndexBasicDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root at index 0 plus the 18 ids listed in the static table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ViewIndexBasicDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are chosen by id, not by position: nameApri is the third view argument but takes
        // bindings[8] because R.id.name_apri was mapped to 8, while valueZrspj, last in order,
        // takes bindings[1].
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[18]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[16]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[15]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[17]
            , (TextView) bindings[9]
            , (TextView) bindings[1]
            );
        // The root is reached through the bottomLayout field, since slot 0 was passed as that
        // argument; its tag is cleared before setRootTag stores this binding on the root.
        this.bottomLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; it replaces the initial all-ones value and keeps
                // hasPendingBindings true until executeBindings resets it.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout; every id is reported as set and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // no bound expressions; only the dirty state is cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
