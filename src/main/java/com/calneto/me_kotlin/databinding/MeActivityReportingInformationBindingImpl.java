/*
 * Implements the reports page binding. It locates the six views by id through mapBindings, passes
 * them to the base constructor and tracks pending work in one dirty-flag word. setVm stores the
 * view model and raises its flag, and invalidateAll sets the full-rebind flag. executeBindings
 * clears the flags but writes no view property from the view model, so a rebind here only resets
 * the flags.
 */
package com.calneto.me_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calneto.me_kotlin.BR;
import com.calneto.me_kotlin.R;

public class MeActivityReportingInformationBindingImpl extends MeActivityReportingInformationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. The slots run from 1 to 6, which is
        // why mapBindings is asked for an array of size 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.sliding_tab_layout, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.bottom_layout, 4);
        sViewsWithIds.put(R.id.ts_phone_container, 5);
        sViewsWithIds.put(R.id.ts_wechat_container, 6);
    }

    public MeActivityReportingInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MeActivityReportingInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so nothing observable is registered and onFieldChange has no
        // cases. Each cast matches the slot given in the id map; for example bottom_layout is slot
        // 4.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (com.calneto.lib_core.widget.slidingtab.SlidingTabLayout) bindings[2]
            , (com.calneto.lib_base.widget.CalneToTopBar) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        setRootTag(root);
        // Runs last, after every field is set, so the first executeBindings sees a fully built
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag. It is assigned rather than ORed, which replaces the
                // initial all-ones value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any flag is still set, whether from setVm or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id, so the caller learns that this layout does not
        // declare that variable.
        if (BR.vm == variableId) {
            setVm((com.calneto.me_kotlin.viewmodel.ReportInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.calneto.me_kotlin.viewmodel.ReportInformationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // ORing keeps any flags already pending. notifyPropertyChanged then tells observers of
            // getVm that the value changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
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
            // The flags are copied and cleared under the lock, so a setVm that arrives after the
            // clear raises its flag again and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calneto.me_kotlin.viewmodel.ReportInformationViewModel vm = mVm;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
