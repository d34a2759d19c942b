/*
 * Binds fragment_stockpool_list to a StockpoolListViewModel. Five LiveData fields (code, isMyPool,
 * showContent, init, loading) drive the EmptyLayout state and the visibility of the selection row
 * and three plain views. Setting vm, or a change in any LiveData, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings swaps the bits out under the lock and re-reads and
 * re-observes only the affected values, then calls the content, empty, load and retry adapters and
 * setVisibility. Each mask below combines one value's bit with the vm bit 0x20 and the
 * invalidate-all bit 0x40.
 */
package com.calneto.stockpool_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calneto.stockpool_kotlin.BR;
import com.calneto.stockpool_kotlin.R;

public class FragmentStockpoolListBindingImpl extends FragmentStockpoolListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by resource id take slots 7 to 9 of the 10-entry bindings array; slots 0 to
        // 6 come from the views' binding tags.
        sViewsWithIds.put(R.id.selectLin0, 7);
        sViewsWithIds.put(R.id.selectLin1, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView2 to mboundView4 have no id and are held here only so their visibility can be set.
     */
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.view.View mboundView4;

    public FragmentStockpoolListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-entry array that the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentStockpoolListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData slots: 0 code, 1 isMyPool, 2 showContent, 3 init, 4 loading,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (com.calneto.lib_base.widget.emptylayout.EmptyLayout) bindings[5]
            , (com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView) bindings[9]
            , (com.calneto.lib_core.pulltorefresh.PullToRefreshLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (com.calneto.lib_base_gxs.view.SelectListLinearLayout) bindings[7]
            , (com.calneto.lib_base_gxs.view.SelectListLinearLayout) bindings[8]
            );
        // The tags used for mapping are cleared, and setRootTag then attaches this binding to the
        // root view.
        this.emptyLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.refreshLayout.setTag(null);
        this.selectLayout.setTag(null);
        setRootTag(root);
        // Everything starts dirty, so the first pass binds all views even with no vm. For example,
        // a missing isMyPool reads as false and leaves the three views and selectLayout visible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the invalidate-all bit and lies inside every mask (0x61, 0x62, 0x64,
                // 0x78). Assigning it replaces the all-ones start value.
                mDirtyFlags = 0x40L;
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
        // Accepts only BR.vm and returns false for any other id; a value of the wrong type makes
        // the cast throw ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.calneto.stockpool_kotlin.viewmodel.StockpoolListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.calneto.stockpool_kotlin.viewmodel.StockpoolListViewModel Vm) {
        // Bit 0x20 is in every mask, so a new vm, or null, re-reads and re-registers all five
        // LiveData values on the next pass.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of updateLiveDataRegistration; an unknown slot
        // marks nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCode((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmIsMyPool((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmShowContent((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmInit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCode(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmCode, int fieldId) {
        // Only BR._all sets the code bit 0x1 and returns true; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsMyPool(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsMyPool, int fieldId) {
        // Same rule, for the isMyPool bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowContent(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmShowContent, int fieldId) {
        // Same rule, for the showContent bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmInit, int fieldId) {
        // Same rule, for the init bit 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLoading, int fieldId) {
        // Same rule, for the loading bit 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets updates that arrive during this pass
        // set new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmCode = null;
        boolean vmIsMyPoolGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsMyPool = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmShowContent = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmInit = null;
        boolean vmIsMyPoolNot = false;
        boolean vmInitGetValue = false;
        boolean vmShowContentInt2ForM2M = false;
        int vmCodeInt1 = 0;
        boolean vmShowContentInt1ForM2M = false;
        boolean vmLoadingGetValue = false;
        int vmShowContentInt2 = 0;
        int vmIsMyPoolVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmLoading = null;
        boolean vmLoadingInitGetValue = false;
        com.calneto.stockpool_kotlin.viewmodel.StockpoolListViewModel vm = mVm;
        boolean vmCodeInt1ForM2M = false;

        // 0x7f covers all seven flags; when none is set, nothing is read and no view is touched.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (vm != null) {
                        // read vm.code
                        vmCode = vm.getCode();
                    }
                    // Called with the current vmCode, which is null when vm is null, so slot 0
                    // tracks the view model now set.
                    updateLiveDataRegistration(0, vmCode);


                    // safeUnbox maps a null value to 0, so a missing code counts as below 1 and
                    // turns retry on.
                    if (vmCode != null) {
                        // read vm.code.value
                        vmCodeInt1 = ViewDataBinding.safeUnbox(vmCode.getValue());
                    }
                    // read vm.code.value < 1
                    vmCodeInt1ForM2M = ((vmCodeInt1) < (1));
            }
            // Mask 0x62 is the isMyPool bit 0x2 plus the vm and invalidate bits.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vm != null) {
                        // read vm.isMyPool
                        vmIsMyPool = vm.isMyPool();
                    }
                    updateLiveDataRegistration(1, vmIsMyPool);


                    // A null LiveData or a null value unboxes to false, which is treated as not my
                    // pool.
                    if (vmIsMyPool != null) {
                        // read vm.isMyPool.value
                        vmIsMyPoolGetValue = ViewDataBinding.safeUnbox(vmIsMyPool.getValue());
                    }


                    // read !(vm.isMyPool.value)
                    vmIsMyPoolNot = !vmIsMyPoolGetValue;
                // The branch is recorded in local bit 0x100 or 0x80. The visibility then uses 8
                // (View.GONE) and 0 (View.VISIBLE): isMyPool true gives 8, and false or null gives
                // 0.
                if ((dirtyFlags & 0x62L) != 0) {
                    if (vmIsMyPoolNot) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read !(vm.isMyPool.value) ? View.VISIBLE : View.GONE
                    vmIsMyPoolVisibility = (!vmIsMyPoolNot) ? (8) : (0);
            }
            // Mask 0x64 is the showContent bit 0x4 plus the vm and invalidate bits. A value of 2
            // gives content true and empty false, and 1 the reverse. Any other value makes both
            // false, including the 0 that a null unboxes to.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vm != null) {
                        // read vm.showContent
                        vmShowContent = vm.getShowContent();
                    }
                    updateLiveDataRegistration(2, vmShowContent);


                    if (vmShowContent != null) {
                        // read vm.showContent.value
                        vmShowContentInt2 = ViewDataBinding.safeUnbox(vmShowContent.getValue());
                    }
                    // read vm.showContent.value == 2
                    vmShowContentInt2ForM2M = ((vmShowContentInt2) == (2));
                    // read vm.showContent.value == 1
                    vmShowContentInt1ForM2M = ((vmShowContentInt2) == (1));
            }
            // Mask 0x78 holds init 0x8 together with loading 0x10, because the load flag uses
            // both; a change to init alone re-reads loading here.
            if ((dirtyFlags & 0x78L) != 0) {

                    if (vm != null) {
                        // read vm.loading
                        vmLoading = vm.getLoading();
                    }
                    updateLiveDataRegistration(4, vmLoading);


                    if (vmLoading != null) {
                        // read vm.loading.value
                        vmLoadingGetValue = ViewDataBinding.safeUnbox(vmLoading.getValue());
                    }
                // Sets 0x400 when loading is true and 0x200 otherwise, in the local copy only;
                // 0x400 alone leads to reading init.
                if ((dirtyFlags & 0x78L) != 0) {
                    if (vmLoadingGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
        }

        // batch finished
        if ((dirtyFlags & 0x400L) != 0) {

                // init is fetched and observed in slot 3 only while loading is true. Otherwise
                // vmInitGetValue stays false and slot 3 is not re-registered in this pass.
                if (vm != null) {
                    // read vm.init
                    vmInit = vm.getInit();
                }
                updateLiveDataRegistration(3, vmInit);


                if (vmInit != null) {
                    // read vm.init.value
                    vmInitGetValue = ViewDataBinding.safeUnbox(vmInit.getValue());
                }
        }

        // Loading true with init false gives load true, and loading true with init true gives
        // false. Loading false gives false without init being consulted.
        if ((dirtyFlags & 0x78L) != 0) {

                // read vm.loading.value ? (!vm.init.value) : false
                vmLoadingInitGetValue = vmLoadingGetValue ? (!vmInitGetValue) : false;
        }
        // batch finished
        if ((dirtyFlags & 0x64L) != 0) {

            // Each adapter group runs under the same mask that produced its inputs, so unchanged
            // values are not pushed again.
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.content(this.emptyLayout, vmShowContentInt2ForM2M);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.empty(this.emptyLayout, vmShowContentInt1ForM2M);
        }
        if ((dirtyFlags & 0x78L) != 0) {

            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.load(this.emptyLayout, vmLoadingInitGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // A code of 0 or below makes retry true, and 1 or more makes it false.
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.retry(this.emptyLayout, vmCodeInt1ForM2M);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // All four views take one shared visibility value, so they appear and disappear
            // together.
            this.mboundView2.setVisibility(vmIsMyPoolVisibility);
            this.mboundView3.setVisibility(vmIsMyPoolVisibility);
            this.mboundView4.setVisibility(vmIsMyPoolVisibility);
            this.selectLayout.setVisibility(vmIsMyPoolVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.code
        flag 1 (0x2L): vm.isMyPool
        flag 2 (0x4L): vm.showContent
        flag 3 (0x8L): vm.init
        flag 4 (0x10L): vm.loading
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
