/*
 * Binds the EmptyLayout of the stock-pick list screen to the showContent LiveData of a
 * StockPickViewModel. setVm raises a dirty bit and schedules a rebind. executeBindings re-observes
 * showContent, unboxes its value and gives each of the EmptyLayout's four state adapters a true or
 * false flag. LiveData changes come back through onFieldChange, which raises a separate bit so the
 * next pass recomputes those flags. The RecyclerView is located but has no bound expression here.
 */
package com.calneto.guqu_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calneto.guqu_kotlin.BR;
import com.calneto.guqu_kotlin.R;

public class FragmentStockPickListBindingImpl extends FragmentStockPickListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The list has an id but no expression, so it gets fixed slot 2; slot 1 holds the
        // EmptyLayout and slot 0 the root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pull_recycler_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentStockPickListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover the root, the EmptyLayout and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentStockPickListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, id 0, is reserved for vm.showContent.
        super(bindingComponent, root, 1
            , (com.calneto.lib_base.widget.emptylayout.EmptyLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.emptyLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the invalidation bit 0x4, which lies inside
        // mask 0x7 and forces the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the vm variable belongs to this layout; any other id returns false.
        if (BR.vm == variableId) {
            setVm((com.calneto.guqu_kotlin.stockpick.viewmodel.StockPickViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.calneto.guqu_kotlin.stockpick.viewmodel.StockPickViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is inside 0x7, so a new view model re-reads showContent and re-registers its
            // LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable slot; anything else is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowContent((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowContent(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmShowContent, int fieldId) {
        // Only whole-value notifications mark the bit and return true; other field ids are
        // ignored.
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
        // Snapshot-and-clear under the lock keeps a change that arrives mid-pass for the following
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer vmShowContentGetValue = null;
        com.calneto.guqu_kotlin.stockpick.viewmodel.StockPickViewModel vm = mVm;
        java.lang.Boolean vmShowContentJavaLangIntegerValue2Int = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmShowContent = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmShowContentGetValue = 0;
        boolean vmShowContentValue2Int = false;
        boolean vmShowContentValue0Int = false;
        boolean vmShowContentValue1Int = false;

        // All three bits this class sets lie in 0x7 (showContent 0x1, vm 0x2, invalidation 0x4),
        // so any pending change recomputes all four flags.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.showContent
                    vmShowContent = vm.getShowContent();
                }
                // Re-registering every pass moves the observer when vm or its LiveData changes; a
                // null vm passes null and drops it.
                updateLiveDataRegistration(0, vmShowContent);


                // A null vm, null LiveData or null value unboxes to 0, which selects the load
                // state.
                if (vmShowContent != null) {
                    // read vm.showContent.getValue()
                    vmShowContentGetValue = vmShowContent.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showContent.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmShowContentGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmShowContentGetValue);
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showContent.getValue()) == 2
                vmShowContentJavaLangIntegerValue2Int = ((androidxDatabindingViewDataBindingSafeUnboxVmShowContentGetValue) == (2));
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showContent.getValue()) == 1
                vmShowContentValue1Int = ((androidxDatabindingViewDataBindingSafeUnboxVmShowContentGetValue) == (1));
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showContent.getValue()) == 0
                vmShowContentValue0Int = ((androidxDatabindingViewDataBindingSafeUnboxVmShowContentGetValue) == (0));
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showContent.getValue()) < 0
                vmShowContentValue2Int = ((androidxDatabindingViewDataBindingSafeUnboxVmShowContentGetValue) < (0));
        }
        // Value 2 gives content, 1 empty, 0 load and below 0 retry; for example -3 sets only
        // retry, and 5 sets all four false.
        if ((dirtyFlags & 0x7L) != 0) {

            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.content(this.emptyLayout, vmShowContentJavaLangIntegerValue2Int.booleanValue());
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.empty(this.emptyLayout, vmShowContentValue1Int);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.load(this.emptyLayout, vmShowContentValue0Int);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.retry(this.emptyLayout, vmShowContentValue2Int);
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
