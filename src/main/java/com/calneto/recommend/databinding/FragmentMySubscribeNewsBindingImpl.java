/*
 * Binds the subscribe-news empty-state container to four LiveData values of its view model: code,
 * showContent, loading and init. Dirty bits in mDirtyFlags are set under a lock on this object by
 * setVm, by LiveData changes routed through onFieldChange and by invalidateAll, and each of these
 * requests a rebind. executeBindings snapshots and clears the bits and re-reads only the affected
 * values, re-registering their LiveData slots. It then updates the empty layout through the
 * content, empty, load and retry adapters.
 */
package com.calneto.recommend.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calneto.recommend.BR;
import com.calneto.recommend.R;

public class FragmentMySubscribeNewsBindingImpl extends FragmentMySubscribeNewsBinding  {

    /**
     * No included layouts exist here, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only recycler_view is looked up by id, at index 2; the root empty layout and the refresh
        // layout occupy indexes 0 and 1 and are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public FragmentMySubscribeNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three view slots are filled by mapBindings, indexes 0 through 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMySubscribeNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observed LiveData slots, 0 through 3. The casts follow the index
        // layout: 0 the root empty layout, 2 the recycler view, 1 the refresh layout.
        super(bindingComponent, root, 4
            , (com.calneto.lib_base.widget.emptylayout.EmptyLayout) bindings[0]
            , (com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView) bindings[2]
            , (com.calneto.lib_core.pulltorefresh.PullToRefreshLayout) bindings[1]
            );
        // Removes the marker tags used to locate these views; setRootTag then links the root view
        // to this binding.
        this.emptyLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // By this point the field initializer has set mDirtyFlags to all ones; invalidateAll
        // narrows it to 0x20, which every mask in executeBindings includes, so the first pass
        // applies all four values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, since flag 5 alone already makes every section of
                // executeBindings run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit remains set, whatever set it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.vm, after storing the cast value; other ids return false with
        // no change. A wrong vm type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.calneto.recommend.viewmodel.MySubscribeNewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.calneto.recommend.viewmodel.MySubscribeNewsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 belongs to the 0x31, 0x32 and 0x3c masks, so swapping the view model, or
            // setting null, recomputes all outputs.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 code, 1 showContent, 2 init,
        // 3 loading. Any other id yields false.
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
    /**
     * Marks bit 0x1 and returns true only for fieldId BR._all; other field ids return false and
     * leave the mask as is.
     */
    private boolean onChangeVmCode(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    /**
     * Same rule for showContent, bit 0x2.
     */
    private boolean onChangeVmShowContent(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmShowContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    /**
     * Same rule for init, bit 0x4.
     */
    private boolean onChangeVmInit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmInit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    /**
     * Same rule for loading, bit 0x8.
     */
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
        // The snapshot-and-clear happens atomically, so bits set by a change during this pass
        // survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null vm every read below is skipped and these defaults flow out: load false,
        // retry true (code 0), content and empty false (showContent 0).
        boolean vmLoadingGetValue = false;
        boolean vmInitGetValueNot = false;
        boolean vmInitGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmShowContent = null;
        com.calneto.recommend.viewmodel.MySubscribeNewsViewModel vm = mVm;
        boolean vmCodeNotPositiveRetry = false;
        int vmCodeGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmInit = null;
        int vmShowContentValue = 0;
        boolean vmShowContentValueTwoShowContent = false;
        boolean vmShowContentValueOneShowEmpty = false;
        boolean vmShowLoading = false;

        // 0x3f spans all six input bits; the derived bits 0x40 and 0x80 are only set on the local
        // copy inside this block.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Runs for code (0x1), vm (0x10) or invalidate-all (0x20).
            if ((dirtyFlags & 0x31L) != 0) {
                if (vm != null) {
                    // read vm.code
                    vmCode = vm.getCode();
                }
                // Slot 0 is pointed at the current code LiveData, or at null when there is no view
                // model.
                updateLiveDataRegistration(0, vmCode);

                // A null Integer unboxes to 0. For example, code 3 makes retry false, while 0 or
                // -2 makes it true.
                if (vmCode != null) {
                    // read vm.code.getValue()
                    vmCodeGetValue = ViewDataBinding.safeUnbox(vmCode.getValue());
                }

                // read vm.code.getValue() <= 0
                vmCodeNotPositiveRetry = vmCodeGetValue <= 0;
            }
            // Runs for showContent (0x2), vm or invalidate-all. showContent 2 means content, 1
            // means empty, and any other value leaves both false.
            if ((dirtyFlags & 0x32L) != 0) {
                if (vm != null) {
                    // read vm.showContent
                    vmShowContent = vm.getShowContent();
                }
                updateLiveDataRegistration(1, vmShowContent);

                if (vmShowContent != null) {
                    // read vm.showContent.getValue()
                    vmShowContentValue = ViewDataBinding.safeUnbox(vmShowContent.getValue());
                }

                // read vm.showContent.getValue() == 2
                vmShowContentValueTwoShowContent = (vmShowContentValue) == (2);
                // read vm.showContent.getValue() == 1
                vmShowContentValueOneShowEmpty = (vmShowContentValue) == (1);
            }
            // Runs for init (0x4), loading (0x8), vm or invalidate-all, because the load state
            // combines both LiveData values.
            if ((dirtyFlags & 0x3cL) != 0) {
                if (vm != null) {
                    // read vm.loading
                    vmLoading = vm.getLoading();
                }
                updateLiveDataRegistration(3, vmLoading);

                if (vmLoading != null) {
                    // read vm.loading.getValue()
                    vmLoadingGetValue = ViewDataBinding.safeUnbox(vmLoading.getValue());
                }
                // Records whether loading is true as local bit 0x80, otherwise 0x40; only 0x80 is
                // tested below.
                if(vmLoadingGetValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // init is read and registered in slot 2 only when loading is true, since a false loading
        // already fixes the load state at false.
        if ((dirtyFlags & 0x80L) != 0) {
                if (vm != null) {
                    // read vm.init
                    vmInit = vm.getInit();
                }
                updateLiveDataRegistration(2, vmInit);

                if (vmInit != null) {
                    // read vm.init.getValue()
                    vmInitGetValue = ViewDataBinding.safeUnbox(vmInit.getValue());
                }

                // read !vm.init.getValue()
                vmInitGetValueNot = !vmInitGetValue;
        }

        // For example, loading true with init false yields true, loading true with init true
        // yields false, and loading false yields false.
        if ((dirtyFlags & 0x3cL) != 0 && vmLoadingGetValue) {
                    // read vm.loading.getValue() ? !vm.init.getValue() : false
                    vmShowLoading = vmInitGetValueNot;
        }
        // Adapters run under the same masks as their reads, so a pass caused only by showContent
        // (0x2) leaves load and retry unchanged.
        if ((0x32L & dirtyFlags) != 0) {
            // Exactly one of content or empty can be true for showContent 1 or 2, and neither for
            // other values.
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.content(this.emptyLayout, vmShowContentValueTwoShowContent);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.empty(this.emptyLayout, vmShowContentValueOneShowEmpty);
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.load(this.emptyLayout, vmShowLoading);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // retry gets true for a code that is absent, zero or negative.
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.retry(this.emptyLayout, vmCodeNotPositiveRetry);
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
        flag 6 (0x40L): vm.loading.getValue() is false
        flag 7 (0x80L): vm.loading.getValue() is true
    flag mapping end*/
}
