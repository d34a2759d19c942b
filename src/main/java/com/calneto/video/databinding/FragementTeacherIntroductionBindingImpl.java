/*
 * Keeps the empty-state widget of the teacher introduction in step with the vm's showIntroContent
 * LiveData, an Integer code. setVm, invalidateAll and a change of that LiveData each set one bit
 * inside mask 0x7. executeBindings then re-reads the code and calls the content, empty, load and
 * retry binding adapters, in that order. Code 0 means load, 1 empty, 2 content, and any negative
 * value retry.
 */
package com.calneto.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calneto.video.BR;
import com.calneto.video.R;

public class FragementTeacherIntroductionBindingImpl extends FragementTeacherIntroductionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The intro container has no binding expression. Slot 2 lets it reach the base class as a
        // field, while slots 0 and 1 hold the tagged root and empty layout.
        sViewsWithIds.put(R.id.intro_container, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragementTeacherIntroductionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, indexes 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragementTeacherIntroductionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: showIntroContent, at local id 0.
        super(bindingComponent, root, 1
            , (com.calneto.lib_base.widget.emptylayout.EmptyLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.emptyLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit inside mask 0x7, so the next pass recomputes
                // every flag.
                mDirtyFlags = 0x4L;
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
        // Any id other than vm returns false and changes nothing.
        if (BR.vm == variableId) {
            setVm((com.calneto.video.viewmodel.TeacherHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.calneto.video.viewmodel.TeacherHomeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 marks a new vm, so the next pass re-reads and re-registers its
            // showIntroContent LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowIntroContent((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowIntroContent(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmShowIntroContent, int fieldId) {
        // Only a whole-value change sets bit 0x1. Returning true asks the base class for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer vmShowIntroContentGetValue = null;
        com.calneto.video.viewmodel.TeacherHomeViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmShowIntroContent = null;
        boolean vmShowIntroContentContent = false;
        boolean vmShowIntroContentRetry = false;
        boolean vmShowIntroContentEmpty = false;
        boolean vmShowIntroContentLoad = false;

        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.showIntroContent
                    vmShowIntroContent = vm.getShowIntroContent();
                }
                // Slot 0 now follows the current showIntroContent LiveData. With no vm, nothing is
                // observed.
                updateLiveDataRegistration(0, vmShowIntroContent);


                // A missing vm, LiveData or value unboxes to 0, so the first pass before setVm
                // shows the load state.
                if (vmShowIntroContent != null) {
                    // read vm.showIntroContent.getValue()
                    vmShowIntroContentGetValue  = vmShowIntroContent.getValue();
                }
                // read int vm.showIntroContent.getValue()
                int vmShowIntroContentGetValueInt  = androidx.databinding.ViewDataBinding.safeUnbox(vmShowIntroContentGetValue);
                // read vm.showIntroContent.getValue() == 2
                vmShowIntroContentContent = (vmShowIntroContentGetValueInt) == (2);
                // read vm.showIntroContent.getValue() < 0
                vmShowIntroContentRetry = (vmShowIntroContentGetValueInt) < (0);
                // read vm.showIntroContent.getValue() == 1
                vmShowIntroContentEmpty = (vmShowIntroContentGetValueInt) == (1);
                // read vm.showIntroContent.getValue() == 0
                vmShowIntroContentLoad = (vmShowIntroContentGetValueInt) == (0);
        }
        // All four adapters are called on every pass, each with its own flag. Example: code 2 sets
        // content true and the rest false, while code 5 leaves all four false.
        if ((dirtyFlags & 0x7L) != 0) {

            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.content(this.emptyLayout, vmShowIntroContentContent);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.empty(this.emptyLayout, vmShowIntroContentEmpty);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.load(this.emptyLayout, vmShowIntroContentLoad);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.retry(this.emptyLayout, vmShowIntroContentRetry);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.showIntroContent
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
