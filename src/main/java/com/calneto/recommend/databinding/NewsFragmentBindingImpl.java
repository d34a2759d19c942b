/*
 * Concrete binding for news_fragment that drives the empty layout from two LiveData fields of the
 * view model, code and showContent. setVm or setVariable(BR.vm) store the model and mark it dirty,
 * while LiveData changes reach onFieldChange and set their own bits. On the next pass
 * executeBindings re-reads only the inputs whose bits are set, re-registers observers on the
 * current LiveData and calls the content, empty and retry binding adapters. Dirty flags are shared
 * between these paths and guarded by the instance lock.
 */
package com.calneto.recommend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calneto.recommend.BR;
import com.calneto.recommend.R;

public class NewsFragmentBindingImpl extends NewsFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the recycler is mapped by id. Slots 0 to 2 (root, empty layout, refresh layout) are
        // absent here and are the views whose tags are cleared in the constructor.
        sViewsWithIds.put(R.id.recycle_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NewsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, 0 to 3, matching the highest index used, which is the recycler at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NewsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes vm.code and slot 1 observes vm.showContent.
        super(bindingComponent, root, 2
            , (com.calneto.lib_base.widget.emptylayout.EmptyLayout) bindings[1]
            , (com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView) bindings[3]
            , (com.calneto.lib_core.pulltorefresh.PullToRefreshLayout) bindings[2]
            );
        this.emptyLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. Both masks in executeBindings, 0xd and 0xe, contain
                // it, so every read and every adapter call runs.
                mDirtyFlags = 0x8L;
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
        // Only BR.vm is accepted; any other id returns false so the caller knows the variable was
        // not applied.
        if (BR.vm == variableId) {
            setVm((com.calneto.recommend.viewmodel.NewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.calneto.recommend.viewmodel.NewsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Both masks 0xd (1101) and 0xe (1110) contain 0x4, so a new model re-registers both
            // LiveData observers against its own fields.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of the vm property before scheduling the rebind.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for code, 1 for
        // showContent. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCode((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmShowContent((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCode(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmCode, int fieldId) {
        // A LiveData change arrives as BR._all. Any other fieldId returns false, so no rebind is
        // requested.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives while this
            // method runs sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calneto.recommend.viewmodel.NewsViewModel vm = mVm;
        boolean vmCodeInt0 = false;
        boolean vmShowContentInt2 = false;
        boolean vmShowContentInt1 = false;

        // 0xf covers code, showContent, vm and full rebind, so nothing is read when no bit is set.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is code, vm and full; a showContent-only change (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> vmCode = null;
                java.lang.Integer vmCodeGetValue = null;
                if (vm != null) {
                    // read vm.code
                    vmCode = vm.getCode();
                }
                // Moves the slot 0 observer to the current LiveData, or drops it when vmCode is
                // null, so later updates reach onChangeVmCode.
                updateLiveDataRegistration(0, vmCode);

                if (vmCode != null) {
                    // read vm.code.getValue()
                    vmCodeGetValue = vmCode.getValue();
                }
                // safeUnbox maps null to 0. A missing model or unset value therefore gives code 0,
                // which is not negative and turns retry off.
                int androidxDatabindingViewDataBindingSafeUnboxVmCodeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmCodeGetValue);
                // For example, code -1 gives true and the retry view is requested; 0 or 5 give
                // false.
                vmCodeInt0 = (androidxDatabindingViewDataBindingSafeUnboxVmCodeGetValue) < (0);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> vmShowContent = null;
                java.lang.Integer vmShowContentGetValue = null;
                if (vm != null) {
                    // read vm.showContent
                    vmShowContent = vm.getShowContent();
                }
                // Moves the slot 1 observer to the current showContent LiveData, or drops it when
                // that is null.
                updateLiveDataRegistration(1, vmShowContent);

                if (vmShowContent != null) {
                    // read vm.showContent.getValue()
                    vmShowContentGetValue = vmShowContent.getValue();
                }
                int androidxDatabindingViewDataBindingSafeUnboxVmShowContentGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmShowContentGetValue);
                // showContent 2 sets content true and empty false, 1 sets empty true, and 0 or
                // null leave both false.
                vmShowContentInt2 = (androidxDatabindingViewDataBindingSafeUnboxVmShowContentGetValue) == (2);
                vmShowContentInt1 = (androidxDatabindingViewDataBindingSafeUnboxVmShowContentGetValue) == (1);
            }
        }
        // Adapters are called only when their inputs may have changed. A code-only change leaves
        // content and empty untouched.
        if ((dirtyFlags & 0xeL) != 0) {
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.content(this.emptyLayout, vmShowContentInt2);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.empty(this.emptyLayout, vmShowContentInt1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Driven by the code bit, vm or a full rebind, independently of the showContent
            // adapters above.
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.retry(this.emptyLayout, vmCodeInt0);
        }
    }
    // dirty flag bits: 0x1 vm.code, 0x2 vm.showContent, 0x4 vm, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
