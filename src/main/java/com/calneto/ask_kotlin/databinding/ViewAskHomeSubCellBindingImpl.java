/*
 * Fills ViewAskHomeSubCellBinding's ten view fields from the inflated layout, using a fixed table
 * from view id to array slot. The root layout sits at slot 0 and the other views at slots 1 to 10.
 * It has no variables or expressions, so a binding pass only clears the dirty flag.
 */
package com.calneto.ask_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calneto.ask_kotlin.R;

public class ViewAskHomeSubCellBindingImpl extends ViewAskHomeSubCellBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; the constructor relies on these slots
     * when it casts.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ask_time_count, 1);
        sViewsWithIds.put(R.id.ask_question, 2);
        sViewsWithIds.put(R.id.ask_question_edit, 3);
        sViewsWithIds.put(R.id.ask_into, 4);
        sViewsWithIds.put(R.id.comment_sum, 5);
        sViewsWithIds.put(R.id.select_master, 6);
        sViewsWithIds.put(R.id.notice_container, 7);
        sViewsWithIds.put(R.id.notice, 8);
        sViewsWithIds.put(R.id.ask_submit_btn, 9);
        sViewsWithIds.put(R.id.hot_question_not_data_container, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewAskHomeSubCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size, for slot 0 and slots 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewAskHomeSubCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index matches the slot given to that view id in sViewsWithIds, listed in the
        // superclass parameter order.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so hasPendingBindings reports true until the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in use; any nonzero value means a pass is pending.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, clearing the flag is all a binding pass needs to do,
        // and hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
