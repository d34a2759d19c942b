/*
 * Binds the purchased-courses screen to a PurchasedCoursesViewModel and mirrors its showContent
 * LiveData onto the empty-state layout. setVm and LiveData notifications each set a dirty bit and
 * schedule a rebind. executeBindings then snapshots the bits, re-observes showContent and converts
 * its integer into four flags for the load, empty, content and retry adapters. The constructor
 * clears view tags and calls invalidateAll, so the layout is bound once before any model arrives.
 */
package com.calneto.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calneto.video.BR;
import com.calneto.video.R;

public class ActivityPurchasedCoursesBindingImpl extends ActivityPurchasedCoursesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers index the array from mapBindings; the constructor casts slots 3 to 6 to the
        // top bar, filter container, list and filter background, and slots 0 to 2 come from the
        // layout without an id entry.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.filter_container, 4);
        sViewsWithIds.put(R.id.pullable_list_view, 5);
        sViewsWithIds.put(R.id.filter_bg, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPurchasedCoursesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, enough for the highest index used, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPurchasedCoursesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: showContent, tracked as field id 0.
        super(bindingComponent, root, 1
            , (com.calneto.lib_base.widget.emptylayout.EmptyLayout) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView) bindings[5]
            , (com.calneto.lib_core.pulltorefresh.PullToRefreshLayout) bindings[2]
            , (com.calneto.lib_base.widget.CalneToTopBar) bindings[3]
            );
        // These three views lose their tags once captured; setRootTag links root back to this
        // binding.
        this.emptyLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // The initial mask is all ones; invalidateAll narrows it to 0x4, which still falls inside
        // the 0x7 test and binds every adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than or-ing, because a full invalidation makes the other bits
                // irrelevant.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is known here; other ids return false and store nothing.
        if (BR.vm == variableId) {
            setVm((com.calneto.video.viewmodel.PurchasedCoursesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.calneto.video.viewmodel.PurchasedCoursesViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 marks the new model before observers are told and the rebind is requested.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 is the slot used by updateLiveDataRegistration in executeBindings; any
                // other id returns false.
                return onChangeVmShowContent((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowContent(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmShowContent, int fieldId) {
        // Only BR._all marks bit 0x1; returning true asks the base class for a rebind.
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
            // Reading and clearing under one lock means a concurrent setVm sets a new bit for the
            // next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.showContent
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmShowContent = null;
        // vm.showContent == 0
        boolean vmShowContentIs0 = false;
        // vm.showContent < 0
        boolean vmShowContentNegative = false;
        // vm
        com.calneto.video.viewmodel.PurchasedCoursesViewModel vm = mVm;
        // vm.showContent == 1
        boolean vmShowContentIs1 = false;
        // vm.showContent.getValue()
        java.lang.Integer vmShowContentValue = null;
        // vm.showContent == 2
        boolean vmShowContentIs2 = false;
        // vm.showContent unboxed, null reads as 0
        int vmShowContentInt = 0;

        // Any of bits 0x1, 0x2 or 0x4 triggers a full recompute of the four flags.
        if ((dirtyFlags & 0x7L) != 0) {
                if (vm != null) {
                    // read vm.showContent
                    vmShowContent = vm.getShowContent();
                }
                // Registering even a null LiveData drops the observer on any previous instance, so
                // a cleared or replaced vm stops updating this screen.
                updateLiveDataRegistration(0, vmShowContent);
                if (vmShowContent != null) {
                    // read vm.showContent.getValue()
                    vmShowContentValue = vmShowContent.getValue();
                }
                // A null value becomes 0. For example, 2 makes only content true, 0 only load, -1
                // only retry, and 7 none of them.
                vmShowContentInt = androidx.databinding.ViewDataBinding.safeUnbox(vmShowContentValue);
                vmShowContentIs2 = (vmShowContentInt) == (2);
                vmShowContentIs0 = (vmShowContentInt) == (0);
                vmShowContentIs1 = (vmShowContentInt) == (1);
                vmShowContentNegative = (vmShowContentInt) < (0);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // All four adapters receive their flag on each pass, so states that no longer
                // apply are switched off.
                com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.content(this.emptyLayout, vmShowContentIs2);
                com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.empty(this.emptyLayout, vmShowContentIs1);
                com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.load(this.emptyLayout, vmShowContentIs0);
                com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.retry(this.emptyLayout, vmShowContentNegative);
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
