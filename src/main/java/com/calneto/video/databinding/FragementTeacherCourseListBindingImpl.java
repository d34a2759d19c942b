/*
 * Keeps the empty-state widget of the teacher course list in step with the vm's showContent
 * LiveData, an Integer code. setVm, invalidateAll and a showContent change each set one bit, and
 * all three bits fall in mask 0x7. executeBindings then re-reads the code and passes four booleans
 * to the content, empty, load and retry binding adapters. Code 0 selects load, 1 empty, 2 content,
 * and any negative value retry.
 */
package com.calneto.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calneto.video.BR;
import com.calneto.video.R;

public class FragementTeacherCourseListBindingImpl extends FragementTeacherCourseListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The list has no binding expression. It sits in slot 3 so it can be passed to the base
        // class, while slots 0 to 2 hold the tagged root, empty layout and refresh layout.
        sViewsWithIds.put(R.id.pullable_list_view, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragementTeacherCourseListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indexes 0 to 3, in the order the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragementTeacherCourseListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: showContent, at local id 0.
        super(bindingComponent, root, 1
            , (com.calneto.lib_base.widget.emptylayout.EmptyLayout) bindings[1]
            , (com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView) bindings[3]
            , (com.calneto.lib_core.pulltorefresh.PullToRefreshLayout) bindings[2]
            );
        this.emptyLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 on its own is the full-refresh bit inside mask 0x7, so the next pass
                // rebinds everything.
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
            // Bit 0x2 marks a new vm. The next pass re-reads its showContent LiveData and
            // re-registers it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowContent((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowContent(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmShowContent, int fieldId) {
        // Only a whole-value change counts. It sets bit 0x1 and returns true so that a rebind is
        // requested.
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
            // The flags are taken and cleared under the lock, so a change that arrives during the
            // pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer vmShowContentGetValue = null;
        com.calneto.video.viewmodel.TeacherHomeViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmShowContent = null;
        boolean vmShowContentLoad = false;
        boolean vmShowContentContent = false;
        boolean vmShowContentRetry = false;
        boolean vmShowContentEmpty = false;

        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.showContent
                    vmShowContent = vm.getShowContent();
                }
                // Slot 0 now follows the current showContent LiveData. With a null vm, nothing is
                // observed.
                updateLiveDataRegistration(0, vmShowContent);


                // safeUnbox turns a null Integer into 0. With no vm, no LiveData or no value yet,
                // only the load flag is true.
                if (vmShowContent != null) {
                    // read vm.showContent.getValue()
                    vmShowContentGetValue  = vmShowContent.getValue();
                }
                // read int vm.showContent.getValue()
                int vmShowContentGetValueInt  = androidx.databinding.ViewDataBinding.safeUnbox(vmShowContentGetValue);
                // read vm.showContent.getValue() == 0
                vmShowContentLoad = (vmShowContentGetValueInt) == (0);
                // read vm.showContent.getValue() == 1
                vmShowContentEmpty = (vmShowContentGetValueInt) == (1);
                // read vm.showContent.getValue() == 2
                vmShowContentContent = (vmShowContentGetValueInt) == (2);
                // read vm.showContent.getValue() < 0
                vmShowContentRetry = (vmShowContentGetValueInt) < (0);
        }
        // Each adapter gets its own flag on every pass, so all four are called even when only one
        // is true. Example: code -1 gives retry true and the other three false, while code 3 gives
        // all four false.
        if ((dirtyFlags & 0x7L) != 0) {

            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.content(this.emptyLayout, vmShowContentContent);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.empty(this.emptyLayout, vmShowContentEmpty);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.load(this.emptyLayout, vmShowContentLoad);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.retry(this.emptyLayout, vmShowContentRetry);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.showContent
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
