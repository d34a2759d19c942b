/*
 * Drives the root EmptyLayout from the view model's showContent, a MutableLiveData<Integer>
 * watched in local slot 0. setVm stores the view model, sets flag 0x2, notifies BR.vm and requests
 * a rebind, while a change in the watched LiveData sets flag 0x1 through onFieldChange.
 * executeBindings takes and clears the flags under the lock, re-registers showContent, and turns
 * its value into four booleans passed to the content, empty, load and retry adapters.
 */
package com.calneto.market_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calneto.market_kotlin.BR;
import com.calneto.market_kotlin.R;

public class FragmentNextDaySignalBindingImpl extends FragmentNextDaySignalBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the list view is found by ID; the root EmptyLayout is slot 0 and has its tag
        // cleared in the constructor.
        sViewsWithIds.put(R.id.pullable_list_view, 1);
    }

    public FragmentNextDaySignalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the array size, slot 0 for the root and slot 1 for the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentNextDaySignalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which holds the showContent LiveData registered in
        // executeBindings; the root view doubles as emptyLayout.
        super(bindingComponent, root, 1
            , (com.calneto.lib_base.widget.emptylayout.EmptyLayout) bindings[0]
            , (com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView) bindings[1]
            );
        this.emptyLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation flag; it falls inside the 0x7 mask, so the next
                // pass recomputes every value.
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
        if (BR.vm == variableId) {
            setVm((com.calneto.market_kotlin.viewmodel.NextDaySignalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.calneto.market_kotlin.viewmodel.NextDaySignalViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Marks the vm flag under the lock before notifying, so a pass started by the
            // notification or by requestRebind already sees the binding as dirty.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one passed to updateLiveDataRegistration, so only showContent changes
        // arrive here.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowContent((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowContent(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmShowContent, int fieldId) {
        // Only a whole-value change (BR._all) sets flag 0x1 and returns true, which tells the
        // caller a rebind is needed; any other field ID is ignored.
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
            // Taking and clearing the flags together means a change that lands during this pass
            // sets fresh flags and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmShowContentEmptyVmGetValue = false;
        boolean vmShowContentContentVmGetValue = false;
        java.lang.Integer vmShowContentGetValue = null;
        boolean vmShowContentContentVmGetValueInt0 = false;
        boolean vmShowContentEmptyVmGetValueMinus01 = false;
        com.calneto.market_kotlin.viewmodel.NextDaySignalViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmShowContent = null;

        // 0x7 covers all three flags, so any dirty flag recomputes all four states.
        if ((dirtyFlags & 0x7L) != 0) {

                // With no view model, vmShowContent stays null and registering null in slot 0
                // stops observing any earlier LiveData.
                if (vm != null) {
                    // read vm.showContent
                    vmShowContent = vm.getShowContent();
                }
                    // Re-registering each pass makes slot 0 follow the current view model's
                    // LiveData after setVm replaces it.
                    updateLiveDataRegistration(0, vmShowContent);

                // safeUnbox turns a null value into 0, so a missing view model, LiveData or value
                // selects load. For example 2 gives content true and the rest false, null or 0
                // gives only load, -1 gives only retry, and 3 gives all four false.
                if (vmShowContent != null) {
                    // read vm.showContent.getValue()
                    vmShowContentGetValue = vmShowContent.getValue();
                }

                    // read vm.showContent.getValue() == 1
                    vmShowContentEmptyVmGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmShowContentGetValue) == 1;
                    // read vm.showContent.getValue() == 2
                    vmShowContentContentVmGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmShowContentGetValue) == 2;
                    // read vm.showContent.getValue() == 0
                    vmShowContentEmptyVmGetValueMinus01 = androidx.databinding.ViewDataBinding.safeUnbox(vmShowContentGetValue) == 0;
                    // read vm.showContent.getValue() < 0
                    vmShowContentContentVmGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(vmShowContentGetValue) < 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // All four adapters are called on every pass, each with its own flag, so a state
            // switched off in a previous pass receives false here.
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.content(this.emptyLayout, vmShowContentContentVmGetValue);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.empty(this.emptyLayout, vmShowContentEmptyVmGetValue);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.load(this.emptyLayout, vmShowContentEmptyVmGetValueMinus01);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.retry(this.emptyLayout, vmShowContentContentVmGetValueInt0);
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
