/*
 * Binds the find-patronize fragment layout to a FindPatronizeViewModel. The root LinearLayout, the
 * EmptyLayout and the pull-to-refresh layout carry binding tags, while the radio group, three
 * radio buttons and the pullable recycler view are found by id. Setting vm, or a change in its
 * showContent LiveData, raises a bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears the flags under the lock, reads showContent once and turns its integer into the
 * four EmptyLayout states content, empty, load and retry.
 */
package com.calneto.masterhome_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calneto.masterhome_kotlin.BR;
import com.calneto.masterhome_kotlin.R;

public class FragmentFindPatronizeBindingImpl extends FragmentFindPatronizeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot in the array that mapBindings fills. Slots 0 to 2 hold the tagged
        // views, so the array holds 8 entries in all.
        sViewsWithIds.put(R.id.rg, 3);
        sViewsWithIds.put(R.id.rb_1, 4);
        sViewsWithIds.put(R.id.rb_2, 5);
        sViewsWithIds.put(R.id.rb_3, 6);
        sViewsWithIds.put(R.id.pull_recycler_view, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFindPatronizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views indexed by slot. The
        // private constructor then casts each slot to its declared type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentFindPatronizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Only vm.showContent is tracked, under id
        // 0.
        super(bindingComponent, root, 1
            , (com.calneto.lib_base.widget.emptylayout.EmptyLayout) bindings[1]
            , (com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView) bindings[7]
            , (com.calneto.lib_core.pulltorefresh.PullToRefreshLayout) bindings[2]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[3]
            );
        // The binding tags only served to locate these views during mapping, so they are cleared.
        // setRootTag then stores this binding on root.
        this.emptyLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pullRefreshLayout.setTag(null);
        setRootTag(root);
        // A full rebind starts out pending, so the first pass runs even with no vm. showContent
        // then reads as null, safeUnbox gives 0, and the EmptyLayout gets load=true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. Bit 0x1 marks a showContent change and 0x2 a new
                // vm, and the mask 0x7 in executeBindings covers all three.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only the vm variable is known here. Any other id returns false, which tells the
            // caller the layout does not declare it.
            if (BR.vm == variableId) {
                // The cast throws ClassCastException if the object is not a
                // FindPatronizeViewModel.
                setVm((com.calneto.masterhome_kotlin.viewmodel.FindPatronizeViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setVm(@Nullable com.calneto.masterhome_kotlin.viewmodel.FindPatronizeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // OR-ing keeps any pending change bits. notifyPropertyChanged then tells property
            // listeners about vm before the rebind is scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the showContent LiveData registered in executeBindings. Other
                // ids are not observed and return false.
                return onChangeVmShowContent((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowContent(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmShowContent, int fieldId) {
        // A LiveData change arrives with BR._all. Returning true after setting bit 0x1 lets the
        // base class schedule the rebind; any other field id is ignored.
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
            // The flags are copied and cleared inside the lock. A change that arrives during the
            // pass therefore sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmShowContentGetValue = 0;
        boolean jBooleanUnboxvmShowContentGetValueContentJavaLangIntegervmShowContentGetValue2Int = false;
        boolean jBooleanUnboxvmShowContentGetValueEmptyJavaLangIntegervmShowContentGetValue1Int = false;
        boolean jBooleanUnboxvmShowContentGetValueEmptyJavaLangIntegervmShowContentGetValue1IntVmShowContentGetValueRetryInt0 = false;
        com.calneto.masterhome_kotlin.viewmodel.FindPatronizeViewModel vm = mVm;
        java.lang.Integer vmShowContentGetValueJavaLangInteger = null;
        boolean jBooleanUnboxvmShowContentGetValueLoadJavaLangIntegervmShowContentGetValue0Int = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmShowContent = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // read vm.showContent
                vmShowContent = ((vm) != null) ? vm.getShowContent() : null;
                // Registration is refreshed on every pass. This moves the observer to a replaced
                // vm's LiveData, and a null LiveData leaves field 0 unobserved.
                updateLiveDataRegistration(0, vmShowContent);


                // A null LiveData or null value unboxes to 0, which selects load. For example,
                // showContent = 2 gives content=true and the other three false, -1 gives
                // retry=true, and 3 leaves all four false.
                if (vmShowContent != null) {
                    // read vm.showContent.getValue()
                    vmShowContentGetValueJavaLangInteger = vmShowContent.getValue();
                }


                // read ViewDataBinding.safeUnbox(vm.showContent.getValue())
                vmShowContentGetValue = ViewDataBinding.safeUnbox(vmShowContentGetValueJavaLangInteger);


                // read ViewDataBinding.safeUnbox(vm.showContent.getValue()) == 2
                jBooleanUnboxvmShowContentGetValueContentJavaLangIntegervmShowContentGetValue2Int = (vmShowContentGetValue) == (2);
                // read ViewDataBinding.safeUnbox(vm.showContent.getValue()) == 1
                jBooleanUnboxvmShowContentGetValueEmptyJavaLangIntegervmShowContentGetValue1Int = (vmShowContentGetValue) == (1);
                // read ViewDataBinding.safeUnbox(vm.showContent.getValue()) == 0
                jBooleanUnboxvmShowContentGetValueLoadJavaLangIntegervmShowContentGetValue0Int = (vmShowContentGetValue) == (0);
                // read ViewDataBinding.safeUnbox(vm.showContent.getValue()) < 0
                jBooleanUnboxvmShowContentGetValueEmptyJavaLangIntegervmShowContentGetValue1IntVmShowContentGetValueRetryInt0 = (vmShowContentGetValue) < (0);
        }
        // Each adapter receives its new flag on every pass, including false.
        if ((dirtyFlags & 0x7L) != 0) {

            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.content(this.emptyLayout, jBooleanUnboxvmShowContentGetValueContentJavaLangIntegervmShowContentGetValue2Int);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.empty(this.emptyLayout, jBooleanUnboxvmShowContentGetValueEmptyJavaLangIntegervmShowContentGetValue1Int);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.load(this.emptyLayout, jBooleanUnboxvmShowContentGetValueLoadJavaLangIntegervmShowContentGetValue0Int);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.retry(this.emptyLayout, jBooleanUnboxvmShowContentGetValueEmptyJavaLangIntegervmShowContentGetValue1IntVmShowContentGetValueRetryInt0);
        }
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll replaces this with 0x4 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
