/*
 * Drives the express-news fragment's empty-state layout from four LiveData values on
 * ExpressNewsViewModel: code, showContent, init and loading. setVm, or a change to any observed
 * value, sets bits in mDirtyFlags and requests a rebind. executeBindings then reads only the
 * values whose bits are set, re-registers their observers, and pushes the results to the content,
 * empty, load and retry adapters. Observer slots 0 to 3 and dirty bits 0x1, 0x2, 0x4 and 0x8
 * belong to code, showContent, init and loading. Bit 0x10 marks a new model and 0x20 a full
 * invalidation.
 */
package com.calneto.recommend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calneto.recommend.BR;
import com.calneto.recommend.R;

public class FragmentExpressNewsBindingImpl extends FragmentExpressNewsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the recycler view is looked up by id, into slot 3. The constructor's casts put the
        // root in slot 0, the empty layout in 1 and the refresh layout in 2.
        sViewsWithIds.put(R.id.recycle_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites it with 0x20 before any
     * bind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentExpressNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentExpressNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields provide observer slots 0 to 3, used by updateLiveDataRegistration and
        // switched on in onFieldChange.
        super(bindingComponent, root, 4
            , (com.calneto.lib_base.widget.emptylayout.EmptyLayout) bindings[1]
            , (com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView) bindings[3]
            , (com.calneto.lib_core.pulltorefresh.PullToRefreshLayout) bindings[2]
            );
        this.emptyLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Sets 0x20, which lies inside every mask executeBindings tests, so the first pass
        // computes all four adapter values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough, since masks 0x31, 0x32 and 0x3c all include it.
                mDirtyFlags = 0x20L;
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
        // Only BR.vm is accepted; any other id leaves the binding unchanged and returns false.
        if (BR.vm == variableId) {
            setVm((com.calneto.recommend.viewmodel.ExpressNewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.calneto.recommend.viewmodel.ExpressNewsViewModel Vm) {
        // The model is stored before the flag is set, so the rebind it requests reads the new
        // model.
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 lies in all three masks, so a new model refreshes every adapter and moves the
            // observers onto its LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. The casts rely on each
        // slot holding the LiveData type registered for it in executeBindings.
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
        // Only a whole-value change (BR._all) marks code dirty; returning true tells the base
        // class a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowContent(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmShowContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmInit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLoading, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed under the lock, so bits set by a change during this
            // pass survive for the next one.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmCode = null;
        com.calneto.recommend.viewmodel.ExpressNewsViewModel vm = mVm;
        java.lang.Integer vmCodeGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmCodeGetValue = 0;
        boolean vmCodeIntLeOrEqualVmContentInt0 = false;
        boolean vmSolveContent = false;
        java.lang.Integer vmShowContentGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmShowContentGetValue = 0;
        boolean vmLoadingSolveLoad = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmInit = null;
        java.lang.Boolean vmLoadingGetValue = null;
        java.lang.Boolean vmInitGetValue = null;
        boolean vmLoadingValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmShowContent = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmLoading = null;
        boolean vmInitValue = false;
        boolean vmShowContentInt0not1 = false;
        boolean vmShowContentInt0istrue1 = false;

        // 0x3f covers every input bit; when none is set, none of the three read groups below runs.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Worked example: if code is null, or there is no model, safeUnbox gives 0, 0 <= 0
            // holds and retry gets true. A code of 5 gives false.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (vm != null) {
                        // read vm.code
                        vmCode = vm.getCode();
                    }
                    // Registering even a null LiveData replaces whatever slot 0 watched before, so
                    // a model dropped by setVm no longer triggers rebinds.
                    updateLiveDataRegistration(0, vmCode);


                    if (vmCode != null) {
                        // read vm.code.getValue()
                        vmCodeGetValue = vmCode.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.code.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmCodeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmCodeGetValue);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.code.getValue()) <= 0
                    vmCodeIntLeOrEqualVmContentInt0 = (androidxDatabindingViewDataBindingSafeUnboxVmCodeGetValue) <= (0);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.code.getValue()) <= 0 ? true : false
                    vmSolveContent = vmCodeIntLeOrEqualVmContentInt0 ? true:false;
            }
            // A showContent of 2 turns content on and empty off, and 1 turns empty on and content
            // off. Any other value, null included, sets both to false.
            if ((dirtyFlags & 0x32L) != 0) {
                    if (vm != null) {
                        // read vm.showContent
                        vmShowContent = vm.getShowContent();
                    }
                    updateLiveDataRegistration(1, vmShowContent);


                    if (vmShowContent != null) {
                        // read vm.showContent.getValue()
                        vmShowContentGetValue = vmShowContent.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showContent.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmShowContentGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmShowContentGetValue);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showContent.getValue()) == 2
                    vmShowContentInt0not1 = (androidxDatabindingViewDataBindingSafeUnboxVmShowContentGetValue) == (2);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showContent.getValue()) == 1
                    vmShowContentInt0istrue1 = (androidxDatabindingViewDataBindingSafeUnboxVmShowContentGetValue) == (1);
            }
            // The load result depends on init too, so bit 0x4 is in this mask even though init is
            // read further down.
            if ((dirtyFlags & 0x3cL) != 0) {
                    if (vm != null) {
                        // read vm.loading
                        vmLoading = vm.getLoading();
                    }
                    updateLiveDataRegistration(3, vmLoading);


                    if (vmLoading != null) {
                        // read vm.loading.getValue()
                        vmLoadingGetValue = vmLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.loading.getValue())
                    vmLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingGetValue);


                    // 0x80 records that loading is true and 0x40 that it is false. These bits live
                    // only in the local copy and decide below whether init is read.
                    if ((dirtyFlags &  0x3cL) != 0) {
                        if (vmLoadingValue) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
            }
        }

        // init is read only when loading is true; otherwise load gets false whatever init holds.
        if ((dirtyFlags & 0x80L) != 0) {
                if (vm != null) {
                    // read vm.init
                    vmInit = vm.getInit();
                }
                updateLiveDataRegistration(2, vmInit);


                if (vmInit != null) {
                    // read vm.init.getValue()
                    vmInitGetValue = vmInit.getValue();
                }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.init.getValue())
                vmInitValue = !androidx.databinding.ViewDataBinding.safeUnbox(vmInitGetValue);
        }

        // Worked example: loading true with init false gives load true. Loading true with init
        // true, or loading false, gives false.
        if ((dirtyFlags & 0x3cL) != 0) {
                // read vm.loading.getValue() ? !vm.init.getValue() : false
                vmLoadingSolveLoad = vmLoadingValue ? vmInitValue : false;
        }
        // Each adapter runs only when one of its inputs changed, using the same mask as the read
        // that produced its value.
        if ((dirtyFlags & 0x32L) != 0) {
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.content(this.emptyLayout, vmShowContentInt0not1);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.empty(this.emptyLayout, vmShowContentInt0istrue1);
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.load(this.emptyLayout, vmLoadingSolveLoad);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.retry(this.emptyLayout, vmSolveContent);
        }
    }
}
