/*
 * Keeps the empty-state container of a single-news screen in step with four LiveData values of its
 * view model: code, showContent, loading and init. Setting the view model, a LiveData change
 * reported through onFieldChange, or invalidateAll sets a bit in the shared mDirtyFlags mask under
 * a lock on this object and then asks for a rebind. executeBindings later takes and clears that
 * mask. It reads only the values whose bits are set and re-registers the matching LiveData slots.
 * It then pushes the derived booleans to the content, empty, load and retry adapters of the empty
 * layout.
 */
package com.calneto.recommend.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calneto.recommend.BR;
import com.calneto.recommend.R;

public class FragmentMySingleNewsBindingImpl extends FragmentMySingleNewsBinding  {

    /**
     * Null because this layout includes no other layouts for mapBindings to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the recycler view is located by id and lands at index 2 of the bindings array; the
        // root and the refresh layout fill indexes 0 and 1 through the tags cleared in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public FragmentMySingleNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of view slots mapBindings fills, indexes 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMySingleNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots this binding observes, ids 0 to 3 as used by
        // onFieldChange and executeBindings; index 0 is the root empty layout, 1 the refresh
        // layout and 2 the recycler view.
        super(bindingComponent, root, 4
            , (com.calneto.lib_base.widget.emptylayout.EmptyLayout) bindings[0]
            , (com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView) bindings[2]
            , (com.calneto.lib_core.pulltorefresh.PullToRefreshLayout) bindings[1]
            );
        // Clears the marker tags mapBindings used to find these views; setRootTag then ties this
        // binding to the root view.
        this.emptyLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x20 alone; because 0x20 lies in
        // every mask executeBindings tests (0x3f, 0x31, 0x32, 0x3c), the first pass reads and
        // applies all four values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: pending bits can be dropped because flag 5 by
                // itself already makes every section run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, whether from setVm, a LiveData change or invalidateAll, counts as
        // pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm is accepted and yields true; any other id changes nothing and yields false. A
        // vm value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.calneto.recommend.viewmodel.MySingleNewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.calneto.recommend.viewmodel.MySingleNewsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 lies in the 0x31, 0x32 and 0x3c masks, so a new view model, or null,
            // refreshes every derived value.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateLiveDataRegistration in executeBindings: 0
        // code, 1 showContent, 2 init, 3 loading. An unknown id returns false and marks nothing.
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
     * Only fieldId BR._all marks bit 0x1 and returns true; any other field id leaves the mask
     * untouched and returns false.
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
     * Same rule as for code, marking bit 0x2 for showContent.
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
     * Same rule, marking bit 0x4 for init.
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
     * Same rule, marking bit 0x8 for loading.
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
        // Taking and clearing the mask in one locked step means a change arriving during this pass
        // sets fresh bits for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when vm or a LiveData is null: code 0 gives retry true, showContent
        // 0 turns content and empty off, and loading false gives load false.
        boolean vmLoadingGetValue = false;
        boolean vmInitGetValueNot = false;
        boolean vmInitGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmShowContent = null;
        com.calneto.recommend.viewmodel.MySingleNewsViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmCode = null;
        boolean vmShowContentValueOneShowEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmLoading = null;
        int vmShowContentValue = 0;
        int vmCodeGetValue = 0;
        boolean vmShowContentValueTwoShowContent = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmInit = null;
        boolean vmCodeNotPositiveRetry = false;
        boolean vmShowLoading = false;

        // 0x3f covers bits 0 to 5, every input bit; bits 0x40 and 0x80 are only added to the local
        // copy inside this block.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is code (0x1) plus vm (0x10) plus invalidate-all (0x20).
            if ((dirtyFlags & 0x31L) != 0) {
                if (vm != null) {
                    // read vm.code
                    vmCode = vm.getCode();
                }
                // Registering slot 0 with the current LiveData, or with null when vm is null,
                // keeps the observed object matched to the present view model.
                updateLiveDataRegistration(0, vmCode);

                // safeUnbox turns a null value into 0. For example, code 5 gives retry false,
                // while code 0, -1 or null gives retry true.
                if (vmCode != null) {
                    // read vm.code.getValue()
                    vmCodeGetValue = ViewDataBinding.safeUnbox(vmCode.getValue());
                }

                // read vm.code.getValue() <= 0
                vmCodeNotPositiveRetry = vmCodeGetValue <= 0;
            }
            // 0x32 is showContent (0x2) plus vm plus invalidate-all. A value of 2 turns content
            // on, 1 turns empty on, and any other value, including null unboxed to 0, turns both
            // off.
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
            // 0x3c is init (0x4) plus loading (0x8) plus vm plus invalidate-all; init is included
            // because the load state depends on both values.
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
                // The loading result is kept as bit 0x80 when true or 0x40 when false in the local
                // copy only; 0x80 decides below whether init is read.
                if(vmLoadingGetValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // init is fetched and registered in slot 2 only while loading is true; when loading is
        // false the load state is false whatever init holds.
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

        // Worked cases: loading true with init false gives load(true); loading true with init true
        // gives false; loading false gives false without reading init.
        if ((dirtyFlags & 0x3cL) != 0 && vmLoadingGetValue) {
                    // read vm.loading.getValue() ? !vm.init.getValue() : false
                    vmShowLoading = vmInitGetValueNot;
        }
        // Each adapter runs under the same mask as the reads it depends on. A pass triggered only
        // by code (0x1) therefore skips content, empty and load, because 0x1 & 0x32 and 0x1 & 0x3c
        // are both zero.
        if ((0x32L & dirtyFlags) != 0) {
            // Both setters run together, and since showContent cannot equal both 1 and 2, at most
            // one of them receives true.
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.content(this.emptyLayout, vmShowContentValueTwoShowContent);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.empty(this.emptyLayout, vmShowContentValueOneShowEmpty);
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.load(this.emptyLayout, vmShowLoading);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // retry receives true when code is zero, negative or absent.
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
