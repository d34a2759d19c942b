/*
 * Drives a pull-to-refresh list screen's EmptyLayout from a view model's integer showContent
 * LiveData. The constructor maps the layout's views into a four-slot array and hands the empty
 * layout, list view and refresh layout to the superclass. Setting vm or a LiveData change only
 * raises a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits under the object lock, reads the current value and turns it into four booleans for the
 * content, empty, load and retry adapters. mDirtyFlags is the only state shared between callers,
 * and every access to it is synchronized on this.
 */
package com.calneto.market_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calneto.market_kotlin.BR;
import com.calneto.market_kotlin.R;

public class MktFragmentTransactionRecordsBindingImpl extends MktFragmentTransactionRecordsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the list view is located by id, into slot 3; slots 0 to 2 hold the root, the empty
        // layout and the refresh layout, which the constructor casts by index.
        sViewsWithIds.put(R.id.pullable_list_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MktFragmentTransactionRecordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array, so valid slots are 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MktFragmentTransactionRecordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only showContent, which is registered
        // under local id 0 in executeBindings.
        super(bindingComponent, root, 1
            , (com.calneto.lib_base.widget.emptylayout.EmptyLayout) bindings[1]
            , (com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView) bindings[3]
            , (com.calneto.lib_core.pulltorefresh.PullToRefreshLayout) bindings[2]
            );
        // Tags that were used to map the views are cleared so the views are left without binding
        // tags.
        this.emptyLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass pushes the initial state into the EmptyLayout,
        // even before a vm is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs; because executeBindings tests the whole 0x7 mask,
                // any set bit causes a full refresh anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means a rebind has been requested but executeBindings has not yet
            // cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is accepted; any other id leaves state untouched and returns false.
        if (com.calneto.market_kotlin.BR.vm == variableId) {
            setVm((com.calneto.market_kotlin.viewmodel.TransactionRecordsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.calneto.market_kotlin.viewmodel.TransactionRecordsViewModel Vm) {
        // The new model is stored before the flag is raised, so the rebind it triggers reads this
        // model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding hear about the vm change first; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(com.calneto.market_kotlin.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the showContent LiveData, which executeBindings registers under
                // that id.
                return onChangeVmShowContent((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowContent(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmShowContent, int fieldId) {
        // Only a change reported as BR._all marks showContent dirty; any other field id is ignored
        // and reported as unhandled.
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
        // The flags are copied and zeroed in one locked step, so a change that arrives during this
        // pass sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calneto.market_kotlin.viewmodel.TransactionRecordsViewModel vm = mVm;
        int vmShowContentGetValue = 0;
        java.lang.Integer vmShowContentGetValueJavaLangIntegerNull = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmShowContent = null;
        boolean vmShowContentInt2 = false;
        boolean vmShowContentInt0 = false;
        boolean vmShowContentInt1 = false;
        boolean vmShowContentIntLess0 = false;

        // The 0x7 mask covers vm, showContent and the full-invalidate bit, so any of them leads to
        // a re-read of the value.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.showContent
                    vmShowContent = vm.getShowContent();
                }
                // Re-registering local field 0 points the observer at the current model's
                // LiveData; with a null vm it passes null, so no LiveData stays observed.
                updateLiveDataRegistration(0, vmShowContent);


                // With no vm or no LiveData the value stays null, and safeUnbox turns null into 0,
                // which selects the load state.
                if (vmShowContent != null) {
                    // read vm.showContent.getValue()
                    vmShowContentGetValueJavaLangIntegerNull = vmShowContent.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showContent.getValue())
                vmShowContentGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmShowContentGetValueJavaLangIntegerNull);
            // read (androidx.databinding.ViewDataBinding.safeUnbox(vm.showContent.getValue())) == (2)
            vmShowContentInt2 = (vmShowContentGetValue) == (2);
            // read (androidx.databinding.ViewDataBinding.safeUnbox(vm.showContent.getValue())) == (1)
            vmShowContentInt1 = (vmShowContentGetValue) == (1);
            // read (androidx.databinding.ViewDataBinding.safeUnbox(vm.showContent.getValue())) == (0)
            vmShowContentInt0 = (vmShowContentGetValue) == (0);
            // read (androidx.databinding.ViewDataBinding.safeUnbox(vm.showContent.getValue())) < (0)
            vmShowContentIntLess0 = (vmShowContentGetValue) < (0);
        }

        // All four adapters are called on every pass, so exactly one state is true for values -1
        // or below, 0, 1 or 2. For example, 2 gives content true and the other three false. A
        // value such as 5 sets all four to false.
        if ((dirtyFlags & 0x7L) != 0) {

            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.content(this.emptyLayout, vmShowContentInt2);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.empty(this.emptyLayout, vmShowContentInt1);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.load(this.emptyLayout, vmShowContentInt0);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.retry(this.emptyLayout, vmShowContentIntLess0);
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
