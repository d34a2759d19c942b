/*
 * Binds the stock basic-data view by id only. A static table gives each of 32 child views a slot,
 * mapBindings fills a 33-slot array from the inflated root, and the constructor hands those slots
 * to the base class as typed fields. The layout has no variables or observed fields, so the
 * dirty-flag cycle tracks a single bit. invalidateAll sets that bit and schedules a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package com.calneto.market_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calneto.market_kotlin.R;

public class ViewStockBasicDataBindingImpl extends ViewStockBasicDataBinding {

    /**
     * Passed to mapBindings as null, so no included layout gets a binding of its own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; the highest slot is 32, which is
        // why mapBindings is asked for 33 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_layout, 1);
        sViewsWithIds.put(R.id.value_zrspj, 2);
        sViewsWithIds.put(R.id.name_lb, 3);
        sViewsWithIds.put(R.id.value_lb, 4);
        sViewsWithIds.put(R.id.name_sy, 5);
        sViewsWithIds.put(R.id.value_sy, 6);
        sViewsWithIds.put(R.id.layout_head_1, 7);
        sViewsWithIds.put(R.id.value_syl, 8);
        sViewsWithIds.put(R.id.layout_head_4, 9);
        sViewsWithIds.put(R.id.value_sjl, 10);
        sViewsWithIds.put(R.id.name_opri, 11);
        sViewsWithIds.put(R.id.value_jrkpj, 12);
        sViewsWithIds.put(R.id.name_apri, 13);
        sViewsWithIds.put(R.id.value_jj, 14);
        sViewsWithIds.put(R.id.name_np, 15);
        sViewsWithIds.put(R.id.value_np, 16);
        sViewsWithIds.put(R.id.layout_head_2, 17);
        sViewsWithIds.put(R.id.value_wp, 18);
        sViewsWithIds.put(R.id.layout_head_5, 19);
        sViewsWithIds.put(R.id.value_zf, 20);
        sViewsWithIds.put(R.id.name_tvol, 21);
        sViewsWithIds.put(R.id.value_cjl, 22);
        sViewsWithIds.put(R.id.name_tval, 23);
        sViewsWithIds.put(R.id.value_cje, 24);
        sViewsWithIds.put(R.id.name_ltsz, 25);
        sViewsWithIds.put(R.id.value_ltsz, 26);
        sViewsWithIds.put(R.id.layout_head_3, 27);
        sViewsWithIds.put(R.id.value_zsz, 28);
        sViewsWithIds.put(R.id.bk_container, 29);
        sViewsWithIds.put(R.id.value_bk, 30);
        sViewsWithIds.put(R.id.value_bk_rate, 31);
        sViewsWithIds.put(R.id.more, 32);
    }

    public ViewStockBasicDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and stores each view found by id at its slot;
        // 33 must stay one more than the highest slot, 32, or that slot would fall outside the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ViewStockBasicDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot given to that id in the table above, e.g. bindings[29] is the
        // view with R.id.bk_container, so changing a slot number there needs the same change here;
        // the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[28]
            );
        // Tags the root with this binding so a later bind on the same view returns this instance
        // instead of building a new one.
        setRootTag(root);
        // Marks the one flag dirty so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites instead of OR-ing because 0x1 is the only flag; the lock guards mDirtyFlags
        // against the read-and-clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings clears the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every id, as the layout declares no variables.
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed (the constructor passes a count of 0), so nothing is marked dirty
        // here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives during the bind
        // marks the binding dirty again instead of being lost; with no expressions, nothing else
        // follows.
        synchronized(this) {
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
