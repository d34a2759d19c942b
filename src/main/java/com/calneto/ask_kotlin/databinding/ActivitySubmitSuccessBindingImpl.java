/*
 * Concrete binding for the submit-success layout. It finds its six views through the id table and
 * clears the root tag. setVm only stores the model: it sets no dirty bit and requests no rebind.
 * No view expression reads the model, so executeBindings only clears the flags. invalidateAll and
 * hasPendingBindings still follow the usual dirty-flag protocol.
 */
package com.calneto.ask_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calneto.ask_kotlin.BR;
import com.calneto.ask_kotlin.R;

public class ActivitySubmitSuccessBindingImpl extends ActivitySubmitSuccessBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 to 6; slot 0 is the root FloatingDraggedView.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.success_text, 2);
        sViewsWithIds.put(R.id.success_explain, 3);
        sViewsWithIds.put(R.id.bottom_container, 4);
        sViewsWithIds.put(R.id.my_question_btn, 5);
        sViewsWithIds.put(R.id.ask_question_btn, 6);
    }
    // views
    @NonNull
    private final com.calneto.lib_base.widget.FloatingDraggedView mboundView0;

    public ActivitySubmitSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySubmitSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.calneto.lib_base.widget.CalneToTopBar) bindings[1]
            );
        this.mboundView0 = (com.calneto.lib_base.widget.FloatingDraggedView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidation bit; executeBindings has nothing to apply for it and
                // simply clears it.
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
        if (BR.vm == variableId) {
            setVm((com.calneto.ask_kotlin.viewmodel.SubmitSuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.calneto.ask_kotlin.viewmodel.SubmitSuccessViewModel Vm) {
        // Because no bit is set and no rebind is requested, getVm returns the new model right away
        // while the views stay untouched.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is the whole pass; afterwards hasPendingBindings returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
    flag mapping end*/
}
