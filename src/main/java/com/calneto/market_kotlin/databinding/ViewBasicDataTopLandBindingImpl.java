/*
 * Finds the thirteen views of the layout behind ViewBasicDataTopLandBinding by id and passes them
 * to that superclass, cast to LinearLayout, RelativeLayout or TextView. The class holds no
 * variables and no observable fields, so the dirty flag is its only state. invalidateAll sets the
 * flag, hasPendingBindings reports it, and executeBindings clears it.
 */
package com.calneto.market_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calneto.market_kotlin.R;

public class ViewBasicDataTopLandBindingImpl extends ViewBasicDataTopLandBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null tells mapBindings there are no included layouts.
        sIncludes = null;
        // Slot numbers run from 1 to 13 in the order the ids are put; the super call then reads
        // them in the superclass's parameter order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.detail_chart_layout_0, 1);
        sViewsWithIds.put(R.id.layout_name, 2);
        sViewsWithIds.put(R.id.stock_name, 3);
        sViewsWithIds.put(R.id.stock_code, 4);
        sViewsWithIds.put(R.id.current_price_container, 5);
        sViewsWithIds.put(R.id.detail_chart_current_price, 6);
        sViewsWithIds.put(R.id.detail_chart_change_price, 7);
        sViewsWithIds.put(R.id.value_jrkpj, 8);
        sViewsWithIds.put(R.id.value_max, 9);
        sViewsWithIds.put(R.id.value_min, 10);
        sViewsWithIds.put(R.id.value_zsz, 11);
        sViewsWithIds.put(R.id.basic_data_container, 12);
        sViewsWithIds.put(R.id.change_orentation, 13);
    }

    public ViewBasicDataTopLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots, one above the highest slot number, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewBasicDataTopLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // First comes bindings[12], the basic_data_container view, cast to LinearLayout, then
        // bindings[13], change_orentation, cast to TextView. Each cast must match the real view
        // type, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Registers on the root view, then marks the binding dirty and requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 (0x1L) is the only one in the mapping below.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction, since the field starts with all bits set, until
            // executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variableId, as the binding has no variables.
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no local field can change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags under the same lock that invalidateAll uses;
            // nothing is bound afterwards.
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
