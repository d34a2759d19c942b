/*
 * Binds the warehouse-list view model to the screen. Four LiveData values (code, showContent, init
 * and loading) drive the empty-state layout's retry, empty, content and loading states, and the
 * top bar's left click closes the activity. setVm and LiveData changes only set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes those bits, re-reads only the
 * values whose masks match, re-registers observers in slots 0 to 3, and passes the results to
 * binding adapters.
 */
package com.calneto.stockpool_kotlin.databinding;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calneto.stockpool_kotlin.BR;
import com.calneto.stockpool_kotlin.R;
import com.calneto.stockpool_kotlin.generated.callback.OnClickListener;
import com.calneto.stockpool_kotlin.viewmodel.WarehouseListViewModel;

public class ActivityWarehouseListBindingImpl extends ActivityWarehouseListBinding implements com.calneto.stockpool_kotlin.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the recycler view is found by ID, in slot 5; slots 0 to 4 hold the views tagged in
        // the layout, so the array below has 6 entries.
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    // views
    @NonNull
    private final com.calneto.lib_base.widget.FloatingDraggedView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.calneto.lib_base.widget.CalneToTopBar mboundView2;
    // listeners
    private final View.OnClickListener mCallback3;

    public ActivityWarehouseListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityWarehouseListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 code, 1 showContent, 2 init, 3 loading. These match the slots
        // used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (com.calneto.lib_base.widget.emptylayout.EmptyLayout) bindings[3]
            , (com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView) bindings[5]
            , (com.calneto.lib_core.pulltorefresh.PullToRefreshLayout) bindings[4]
            );
        // Clears the tags that marked these views for binding, now that they are located.
        this.emptyLayout.setTag(null);
        this.mboundView0 = (com.calneto.lib_base.widget.FloatingDraggedView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.calneto.lib_base.widget.CalneToTopBar) bindings[2];
        this.mboundView2.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every mask executeBindings tests (0x31, 0x32, 0x3c), so this
                // one bit forces every value to be re-read and the listener to be set again.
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
        // Any other ID returns false, so the caller learns this layout has no such variable.
        if (BR.vm == variableId) {
            setVm((WarehouseListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable WarehouseListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 also lies in all three value masks, so a new model, or null, makes every
            // LiveData value be read again on the next pass.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of the binding itself that vm changed, then schedules executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration; returning true
        // asks the base class for a rebind.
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
        // A LiveData change arrives with BR._all, so any new value sets flag 0x1; other field IDs
        // are ignored.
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
            mDirtyFlags = 0;
        }
        // Every value starts as null or false, so with no model each LiveData slot is unregistered
        // and safeUnbox turns the nulls into 0 or false.
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmCode = null;
        boolean vmCodeInt0 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmShowContent = null;
        boolean vmShowContentInt1 = false;
        boolean vmShowContentInt2 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmInit = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmInit0 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmLoading = null;
        boolean vmLoadingAndroidxDatabindingViewDataBindingSafeUnboxVmLoading0 = false;
        boolean vmLoadingNotVmInit = false;
        com.calneto.stockpool_kotlin.viewmodel.WarehouseListViewModel vm = mVm;
        java.lang.Integer vmShowContentGetValue = null;
        java.lang.Integer vmCodeGetValue = null;
        java.lang.Boolean vmLoadingGetValue = null;
        java.lang.Boolean vmInitGetValue = null;

        // 0x3f covers flags 0 to 5; with none of them set, no later step runs.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 means code, vm or a full invalidation changed. For example, a showContent
            // change alone gives 0x2 & 0x31 = 0, so code is not re-read.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.code
                        vmCode = vm.getCode();
                    }
                    // Runs even when vmCode is null, so the observer on a previous model's
                    // LiveData is dropped.
                    updateLiveDataRegistration(0, vmCode);

                    // A missing LiveData or value stays null, which safeUnbox maps to 0. A code of
                    // 0 or null therefore turns retry on, while a code of 1 turns it off.
                    if (vmCode != null) {
                        // read vm.code.getValue()
                        vmCodeGetValue = vmCode.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.code.getValue()) < 1
                    vmCodeInt0 = (androidx.databinding.ViewDataBinding.safeUnbox(vmCodeGetValue) < 1) ? true : false;
            }
            // 0x32 means showContent, vm or a full invalidation changed.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.showContent
                        vmShowContent = vm.getShowContent();
                    }
                    updateLiveDataRegistration(1, vmShowContent);

                    // showContent 1 selects the empty state and 2 the content state. Any other
                    // value, including null because it unboxes to 0, leaves both false.
                    if (vmShowContent != null) {
                        // read vm.showContent.getValue()
                        vmShowContentGetValue = vmShowContent.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showContent.getValue()) == 1
                    vmShowContentInt1 = (androidx.databinding.ViewDataBinding.safeUnbox(vmShowContentGetValue) == 1);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showContent.getValue()) == 2
                    vmShowContentInt2 = (androidx.databinding.ViewDataBinding.safeUnbox(vmShowContentGetValue) == 2) ? true : false;
            }
            // 0x3c adds init (0x4) to loading, vm and full invalidation, because the loading
            // expression depends on init too; an init change therefore re-reads loading as well.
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
                    vmLoadingAndroidxDatabindingViewDataBindingSafeUnboxVmLoading0 = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingGetValue);
                // The 0x80 and 0x40 bits go only into the local copy, never into mDirtyFlags, and
                // decide whether init is read below.
                if((dirtyFlags & 0x3cL) != 0) {
                    if(vmLoadingAndroidxDatabindingViewDataBindingSafeUnboxVmLoading0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }
        // vm.init is only read while loading
        if ((dirtyFlags & 0x80L) != 0) {

                if (vm != null) {
                    // read vm.init
                    vmInit = vm.getInit();
                }
                // init is observed in slot 2 only along this path.
                updateLiveDataRegistration(2, vmInit);

                if (vmInit != null) {
                    // read vm.init.getValue()
                    vmInitGetValue = vmInit.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.init.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmInit0 = androidx.databinding.ViewDataBinding.safeUnbox(vmInitGetValue);
        }
        // For example, loading true with init null unboxes init to false and gives true; loading
        // false gives false without looking at init.
        if ((dirtyFlags & 0x3cL) != 0) {
            // show the loading state only while loading and not yet initialised
            vmLoadingNotVmInit = vmLoadingAndroidxDatabindingViewDataBindingSafeUnboxVmLoading0 ? !androidxDatabindingViewDataBindingSafeUnboxVmInit0 : false;
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // content receives the showContent == 2 result and empty receives the showContent == 1
            // result.
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.content(this.emptyLayout, vmShowContentInt2);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.empty(this.emptyLayout, vmShowContentInt1);
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.load(this.emptyLayout, vmLoadingNotVmInit);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // retry receives the code < 1 result.
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.retry(this.emptyLayout, vmCodeInt0);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The listener never changes, so it is set only when 0x20 is present: on the first
            // pass and after invalidateAll.
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.setLeftClick(this.mboundView2, mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Only one callback exists, so sourceId is not checked; the clicked view's context is
        // taken as the activity and finished.
        if(null != callbackArg_0)
        {
            callbackArg_0.getContext();
            if( ((Activity)callbackArg_0.getContext())!=null )
            {
                ((Activity)callbackArg_0.getContext()).finish();
            }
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
        flag 6 (0x40L): vm.loading is false
        flag 7 (0x80L): vm.loading is true
    flag mapping end*/
}
