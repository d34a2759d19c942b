/*
 * Drives the fragment's EmptyLayout state from vm.getShowContent(), an integer LiveData. setVm
 * sets bit 0x2, invalidateAll sets bit 0x4, and a LiveData change reaches onFieldChange and sets
 * bit 0x1. Any of these bits makes executeBindings read the current value and turn it into four
 * booleans, one for each EmptyLayout adapter. At most one of content, empty, load and retry is
 * true on any pass.
 */
package com.calneto.recommend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calneto.recommend.BR;
import com.calneto.recommend.R;

public class MasterHomeArticleFragmentBindingImpl extends MasterHomeArticleFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // recycler_view is found by id into slot 2, so its tag is not cleared below.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public MasterHomeArticleFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MasterHomeArticleFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for vm.getShowContent().
        super(bindingComponent, root, 1
            , (com.calneto.lib_base.widget.emptylayout.EmptyLayout) bindings[0]
            , (com.calneto.lib_core.pulltorefresh.PullToRefreshLayout) bindings[1]
            , (com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView) bindings[2]
            );
        // Clears the placeholder tags that mapBindings read; slot 2 was found by id instead.
        this.emptyLayout.setTag(null);
        this.pullRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes the 0x7 mask, so the first pass and every full refresh
                // recompute everything.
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
            setVm((com.calneto.recommend.viewmodel.MasterHomeArticleModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.calneto.recommend.viewmodel.MasterHomeArticleModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 marks a new vm, whose LiveData is registered on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 holds the showContent LiveData registered in executeBindings.
            case 0 :
                return onChangeVmShowContent((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowContent(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmShowContent, int fieldId) {
        // Only BR._all counts as a change; any other field id returns false and no rebind follows.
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
        // Takes a snapshot and zeroes it under the lock, so an update during the pass schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showLoad = false;
        boolean showContent = false;
        com.calneto.recommend.viewmodel.MasterHomeArticleModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmShowContent = null;
        java.lang.Integer vmShowContentGetValue = null;
        int vmShowContentValue = 0;
        boolean showRetry = false;
        boolean showEmpty = false;

        // Every bit leads to the same full recompute.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (vm != null) {
                        // read vm.getShowContent()
                        vmShowContent = vm.getShowContent();
                    }
                    // Registers the LiveData under slot 0, and with a null vm the slot gets null;
                    // LiveData updates reach this binding only while a lifecycle owner is set on
                    // it.
                    updateLiveDataRegistration(0, vmShowContent);


                    if (vmShowContent != null) {
                        // read vm.getShowContent().getValue()
                        vmShowContentGetValue = vmShowContent.getValue();
                    }

                // read ViewDataBinding.safeUnbox(vm.getShowContent().getValue())
                vmShowContentValue = androidx.databinding.ViewDataBinding.safeUnbox(vmShowContentGetValue);
                // Example: 2 shows content only, 1 empty, 0 load, and -3 retry; a value of 5 makes
                // all four false. A null vm or null value unboxes to 0 and shows load.
                showContent = (vmShowContentValue) == (2);
                showEmpty = (vmShowContentValue) == (1);
                showLoad = (vmShowContentValue) == (0);
                showRetry = (vmShowContentValue) < (0);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Each adapter receives its boolean on every pass, false included.
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.content(this.emptyLayout, showContent);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.empty(this.emptyLayout, showEmpty);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.load(this.emptyLayout, showLoad);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.retry(this.emptyLayout, showRetry);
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
