/*
 * Binds a layout of a LinearLayout root, an EmptyLayout, a pull-to-refresh container and a
 * recycler view to a StockpoolInMasterhomeViewModel. Setting the view model, or a change in one of
 * its four LiveData fields (code, showContent, init, loading), ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits. It re-reads and
 * re-observes only the values whose bits are set, then pushes derived booleans into the
 * EmptyLayout through the content, empty, load and retry adapters. The recycler view and refresh
 * layout are exposed as fields but receive no bound values here.
 */
package com.calneto.stockpool_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calneto.stockpool_kotlin.BR;
import com.calneto.stockpool_kotlin.R;

public class FragmentStockpoolInMasterhomeBindingImpl extends FragmentStockpoolInMasterhomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the recycler view is located by resource id, and it goes into slot 3 of the
        // bindings array; slots 0 to 2 are filled from the views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks root into a 4-entry array, which the private constructor then unpacks by
     * index.
     */
    public FragmentStockpoolInMasterhomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order is 0 root LinearLayout, 1 EmptyLayout, 2 PullToRefreshLayout, 3 recycler view.
     * The 4 passed to super is the number of LiveData observer slots: 0 code, 1 showContent, 2
     * init, 3 loading.
     */
    private FragmentStockpoolInMasterhomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.calneto.lib_base.widget.emptylayout.EmptyLayout) bindings[1]
            , (com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView) bindings[3]
            , (com.calneto.lib_core.pulltorefresh.PullToRefreshLayout) bindings[2]
            );
        // The mapping tags are cleared once the views are found, and setRootTag attaches this
        // binding to the root view.
        this.emptyLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Every binding starts pending, so the first executeBindings applies all four adapters
        // even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit, and it lies inside every mask tested in
                // executeBindings (0x31, 0x32, 0x3c), so all branches run. Assigning instead of
                // ORing replaces the all-ones start value.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the all-ones value the field starts with.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm is accepted; any other id returns false so the caller can tell the variable
        // is not part of this layout. A value of the wrong type makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.calneto.stockpool_kotlin.viewmodel.StockpoolInMasterhomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.calneto.stockpool_kotlin.viewmodel.StockpoolInMasterhomeViewModel Vm) {
        // The field is written before the bit is set, so the rebind sees the new view model. Bit
        // 0x10 is in every executeBindings mask, so a new vm, or null, refreshes all LiveData
        // registrations.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration; an unknown slot
        // returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCode((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmShowContent((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmInit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCode(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmCode, int fieldId) {
        // Only a whole-value notification (BR._all) sets the code bit 0x1 and reports a change;
        // any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowContent(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmShowContent, int fieldId) {
        // Same rule as onChangeVmCode, for the showContent bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmInit, int fieldId) {
        // Same rule, for the init bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLoading, int fieldId) {
        // Same rule, for the loading bit 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives during the rest
        // of this pass sets fresh bits for another pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmShowContent = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmInit = null;
        int vmShowContentGetValue = 0;
        boolean vmShowContentInt2ForM2M = false;
        int vmCodeGetValue = 0;
        boolean vmCodeInt1 = false;
        boolean vmShowContentInt1ForM2M = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmLoading = null;
        com.calneto.stockpool_kotlin.viewmodel.StockpoolInMasterhomeViewModel vm = mVm;
        boolean vmLoadingGetValue = false;
        boolean vmInitGetValue = false;
        boolean vmLoadingInitGetValue = false;

        // 0x3f covers all six flags. Each inner mask joins one LiveData bit with the vm bit 0x10
        // and the invalidate-all bit 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.code
                        vmCode = vm.getCode();
                    }
                    // Called with the current vmCode, which is null when vm is null, so slot 0
                    // follows whichever view model is set.
                    updateLiveDataRegistration(0, vmCode);


                    // safeUnbox turns a missing value into 0. For example, a null vm or a null
                    // code value gives 0, and 0 < 1 makes retry true.
                    if (vmCode != null) {
                        // read vm.code.value
                        vmCodeGetValue = ViewDataBinding.safeUnbox(vmCode.getValue());
                    }
                // read vm.code.value < 1
                vmCodeInt1 = vmCodeGetValue < 1;
            }
            // Mask 0x32 is the showContent bit 0x2 plus the vm and invalidate bits. A value of 2
            // gives content true and empty false, and 1 gives the reverse. 0 or any other value
            // makes both false.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.showContent
                        vmShowContent = vm.getShowContent();
                    }
                    updateLiveDataRegistration(1, vmShowContent);


                    if (vmShowContent != null) {
                        // read vm.showContent.value
                        vmShowContentGetValue = ViewDataBinding.safeUnbox(vmShowContent.getValue());
                    }
                    // read vm.showContent.value == 2
                    vmShowContentInt2ForM2M = ((vmShowContentGetValue) == (2));
                    // read vm.showContent.value == 1
                    vmShowContentInt1ForM2M = ((vmShowContentGetValue) == (1));
            }
            // Mask 0x3c includes the init bit 0x4 as well as loading 0x8, because the load flag
            // depends on both; a change to init alone re-reads loading here.
            if ((dirtyFlags & 0x3cL) != 0) {

                    if (vm != null) {
                        // read vm.loading
                        vmLoading = vm.getLoading();
                    }
                    updateLiveDataRegistration(3, vmLoading);


                    if (vmLoading != null) {
                        // read vm.loading.value
                        vmLoadingGetValue = ViewDataBinding.safeUnbox(vmLoading.getValue());
                    }
                // Records the loading branch in bit 0x80 (true) or 0x40 (false) of the local copy
                // only; 0x80 decides below whether init is read.
                if ((dirtyFlags & 0x3cL) != 0) {
                    if (vmLoadingGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }

        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

                // init is fetched and observed in slot 2 only when loading is true. Otherwise
                // vmInitGetValue stays false and slot 2 is not re-registered in this pass.
                if (vm != null) {
                    // read vm.init
                    vmInit = vm.getInit();
                }
                updateLiveDataRegistration(2, vmInit);


                if (vmInit != null) {
                    // read vm.init.value
                    vmInitGetValue = ViewDataBinding.safeUnbox(vmInit.getValue());
                }
        }

        // Loading true with init false gives load true, and loading true with init true gives
        // false. Loading false gives false whatever init holds.
        if ((dirtyFlags & 0x3cL) != 0) {

                // read vm.loading.value ? (!vm.init.value) : false
                vmLoadingInitGetValue = vmLoadingGetValue ? (!vmInitGetValue) : false;
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            // Each adapter group runs under the same mask that produced its inputs, so values that
            // did not change are not pushed again.
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.content(this.emptyLayout, vmShowContentInt2ForM2M);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.empty(this.emptyLayout, vmShowContentInt1ForM2M);
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.load(this.emptyLayout, vmLoadingInitGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // retry gets true whenever code is below 1, including the 0 that a null vm or null
            // value yields.
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.retry(this.emptyLayout, vmCodeInt1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.code
        flag 1 (0x2L): vm.showContent
        flag 2 (0x4L): vm.init
        flag 3 (0x8L): vm.loading
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
