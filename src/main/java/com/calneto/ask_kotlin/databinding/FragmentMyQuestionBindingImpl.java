/*
 * Concrete binding that maps the integer LiveData showContent of MyQuestionViewModel onto the four
 * states of the EmptyLayout. setVm, or a LiveData emission, sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings later snapshots and clears those bits, re-reads the value, and pushes
 * content, empty, load and retry booleans through Kotlin binding adapters. Bit 0x1 marks a
 * showContent change, 0x2 a new view model and 0x4 a full invalidation. mDirtyFlags is guarded by
 * the instance lock because setters and observers write it while executeBindings reads it.
 */
package com.calneto.ask_kotlin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calneto.ask_kotlin.BR;
import com.calneto.ask_kotlin.R;

public class FragmentMyQuestionBindingImpl extends FragmentMyQuestionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the recycler view is looked up by id, at index 3; indexes 0 to 2 are the views
        // bound through expressions, found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pull_recycler_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMyQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 4 slots, matching the indexes the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMyQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: a single LiveData slot, id 0, for vm.showContent.
        super(bindingComponent, root, 1
            , (com.calneto.lib_base.widget.emptylayout.EmptyLayout) bindings[1]
            , (com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView) bindings[3]
            , (com.calneto.lib_core.pulltorefresh.PullToRefreshLayout) bindings[2]
            );
        // Tags used to locate views during mapping are cleared now that the references are held.
        this.emptyLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pullRefreshLayout.setTag(null);
        // Stores this binding on the root view so a later bind of the same view returns this
        // instance.
        setRootTag(root);
        // Schedules the first pass so the EmptyLayout reflects the state as soon as possible, even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. executeBindings tests one mask, 0x7, so any
                // bit makes it recompute everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings, because mDirtyFlags
            // starts with all bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than vm, so the caller can tell the variable is not part
        // of this layout; a vm of the wrong type throws ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.calneto.ask_kotlin.viewmodel.MyQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.calneto.ask_kotlin.viewmodel.MyQuestionViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The bit is set before notifying and requesting a rebind, so the pass that follows
            // sees the change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the showContent LiveData registered in executeBindings; any other slot
            // reports no change.
            case 0 :
                return onChangeVmShowContent((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowContent(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmShowContent, int fieldId) {
        // Only whole-value changes (BR._all) mark the field dirty; returning true asks the base
        // class to schedule a rebind.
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
            // Copying and clearing under the lock means a change made during this pass sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calneto.ask_kotlin.viewmodel.MyQuestionViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmShowContent = null;
        boolean vmShowContentMLoad = false;
        boolean vmShowContentMEmpt = false;
        int vmShowContentJavaLangIntegerUnboxVmShowContentGetValue = 0;
        boolean vmShowContentIntegerUnboxVmShowContentGetValueLe = false;
        boolean vmShowContentMContent = false;
        java.lang.Integer vmShowContentGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.showContent
                    vmShowContent = vm.getShowContent();
                }
                // Registering on each pass moves the observer to the current view model's
                // LiveData, or drops it when vm or its LiveData is null.
                updateLiveDataRegistration(0, vmShowContent);


                if (vmShowContent != null) {
                    // read vm.showContent.getValue()
                    vmShowContentGetValue = vmShowContent.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showContent.getValue())
                vmShowContentJavaLangIntegerUnboxVmShowContentGetValue = androidx.databinding.ViewDataBinding.<java.lang.Integer>safeUnbox(vmShowContentGetValue);

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showContent.getValue()) < 0
                vmShowContentIntegerUnboxVmShowContentGetValueLe = (vmShowContentJavaLangIntegerUnboxVmShowContentGetValue) < (0);
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showContent.getValue()) == 2
                vmShowContentMContent = (vmShowContentJavaLangIntegerUnboxVmShowContentGetValue) == (2);
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showContent.getValue()) == 1
                vmShowContentMEmpt = (vmShowContentJavaLangIntegerUnboxVmShowContentGetValue) == (1);
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showContent.getValue()) == 0
                vmShowContentMLoad = (vmShowContentJavaLangIntegerUnboxVmShowContentGetValue) == (0);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // All four adapters are called on every pass, with at most one of them true; for
            // example, showContent -1 passes false, false, false, true.
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.content(this.emptyLayout, vmShowContentMContent);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.empty(this.emptyLayout, vmShowContentMEmpt);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.load(this.emptyLayout, vmShowContentMLoad);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.retry(this.emptyLayout, vmShowContentIntegerUnboxVmShowContentGetValueLe);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
