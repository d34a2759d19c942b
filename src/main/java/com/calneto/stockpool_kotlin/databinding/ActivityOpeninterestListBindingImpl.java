/*
 * Keeps the open-interest list views in step with an OpenInterestlListViewModel. setVm and seven
 * LiveData observers set bits in mDirtyFlags under the object's lock, then requestRebind leads to
 * executeBindings. executeBindings takes and clears the flags and re-reads only the LiveData whose
 * own bit, or the vm or invalidate-all bit, is set. It then re-registers observers for those
 * LiveData and pushes the values through binding adapters into the empty layout, three text views
 * and the toolbar. The toolbar's left click goes through mCallback1 to _internalCallbackOnClick,
 * which finishes the hosting Activity.
 */
package com.calneto.stockpool_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calneto.stockpool_kotlin.BR;
import com.calneto.stockpool_kotlin.R;

public class ActivityOpeninterestListBindingImpl extends ActivityOpeninterestListBinding implements com.calneto.stockpool_kotlin.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so null is handed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two views that have ids but no binding expressions get the fixed slots 8 and 9 in
        // the bindings array. The other views fill slots 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
    }
    // views
    @NonNull
    private final com.calneto.lib_base.widget.FloatingDraggedView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Created once in the constructor with id 1 and reused on every bind. It forwards clicks to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // bits 0x1-0x40: vm LiveData fields, 0x80: vm, 0x100: invalidate all, 0x200/0x400: loading false/true
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityOpeninterestListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 10-slot array, one slot per view this layout binds or
        // names.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityOpeninterestListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed LiveData fields, matching local field ids 0 to 6 in
        // onFieldChange and updateLiveDataRegistration. Slots 0 and 4 are kept as private fields
        // because the base class does not expose them.
        super(bindingComponent, root, 7
            , (com.calneto.lib_base.widget.emptylayout.EmptyLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.calneto.lib_core.pulltorefresh.PullToRefreshLayout) bindings[3]
            , (com.calneto.lib_core.pulltorefresh.pullableview.PullableNestedScrollView) bindings[8]
            , (com.calneto.lib_base.widget.CalneToTopBar) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the tags drops the markers mapBindings used to find these views, so the tags do
        // not stay on the live views.
        this.emptyLayout.setTag(null);
        this.mboundView0 = (com.calneto.lib_base.widget.FloatingDraggedView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.poolSpace.setTag(null);
        this.raiseLose.setTag(null);
        this.refreshLayout.setTag(null);
        this.toolbar.setTag(null);
        this.tradeNum.setTag(null);
        // Associates this binding with root so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.calneto.stockpool_kotlin.generated.callback.OnClickListener(this, 1);
        // Must come after every field is set. It sets the invalidate-all bit so the first
        // executeBindings fills every view, including the toolbar click handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags instead of ORing them, which replaces the all-ones start
                // value. 0x100 is in every mask in executeBindings except the 0x400 one, so every
                // read and update block runs.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits set by LiveData changes that have not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // vm is the only variable this layout declares. Returning false for any other id tells the
        // caller the variable was not accepted.
        if (BR.vm == variableId) {
            setVm((com.calneto.stockpool_kotlin.viewmodel.OpenInterestlListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.calneto.stockpool_kotlin.viewmodel.OpenInterestlListViewModel Vm) {
        // The field is written before the flag so the next executeBindings reads the new view
        // model.
        this.mVm = Vm;
        synchronized(this) {
            // 0x80 is part of every field mask, so a new vm makes each LiveData be fetched from it
            // again and re-registered. With a null vm, every value is read as null, 0 or false.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration in executeBindings. Ids 0 to
        // 6 stand for code, tradeTimes, profitLoss, showContent, init, loading and position; any
        // other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCode((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmTradeTimes((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmProfitLoss((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmShowContent((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmInit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmPosition((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCode(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmCode, int fieldId) {
        // LiveData changes arrive as BR._all. Returning true marks the change as affecting this
        // binding, so a rebind follows and picks up the new bit. The six handlers below follow the
        // same pattern with their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTradeTimes(androidx.lifecycle.MutableLiveData<java.lang.String> VmTradeTimes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProfitLoss(androidx.lifecycle.MutableLiveData<java.lang.String> VmProfitLoss, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowContent(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmShowContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmInit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPosition(androidx.lifecycle.MutableLiveData<java.lang.String> VmPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives during
            // binding therefore sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmCodeGet = false;
        java.lang.Integer vmCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTradeTimes = null;
        boolean vmShowContentStateGetValue1 = false;
        boolean vmLoadingGetValue = false;
        com.calneto.stockpool_kotlin.viewmodel.OpenInterestlListViewModel vm = mVm;
        java.lang.String vmPositionGetValue = null;
        java.lang.String vmProfitLossGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmShowContentState = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmInit = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmCode = null;
        int vmShowContentStateGetValue = 0;
        java.lang.String vmTradeTimesGetValue = null;
        boolean vmShowContentStateGetValue2 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmLoading = null;
        boolean vmInitGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmProfitLoss = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPosition = null;

        // 0x1ff covers the seven field bits plus the vm and invalidate-all bits. The 0x200 and
        // 0x400 bits are added only below, from the loading value.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each read block fires on its own field bit or on 0x180 (vm or invalidate-all). Here
            // safeUnbox turns a null code into 0, so null or 0 gives vmCodeGet true, while 1 or
            // more gives false.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (vm != null) {
                        // read vm.code
                        vmCode = vm.getCode();
                    }
                    // Registration repeats on every read so the observer always follows the
                    // LiveData instance the current vm returns.
                    updateLiveDataRegistration(0, vmCode);


                    // read vm.code.getValue()
                    vmCodeGetValue = vmCode != null ? vmCode.getValue() : null;

                    // read ViewDataBinding.safeUnbox(vm.code.getValue()) < 1
                    vmCodeGet = ViewDataBinding.safeUnbox(vmCodeGetValue) < 1;
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (vm != null) {
                        // read vm.tradeTimes
                        vmTradeTimes = vm.getTradeTimes();
                    }
                    updateLiveDataRegistration(1, vmTradeTimes);


                    // read vm.tradeTimes.getValue()
                    vmTradeTimesGetValue = vmTradeTimes != null ? vmTradeTimes.getValue() : null;
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (vm != null) {
                        // read vm.profitLoss
                        vmProfitLoss = vm.getProfitLoss();
                    }
                    updateLiveDataRegistration(2, vmProfitLoss);


                    // read vm.profitLoss.getValue()
                    vmProfitLossGetValue = vmProfitLoss != null ? vmProfitLoss.getValue() : null;
            }
            // showContent selects the empty layout flags. A value of 2 makes content true, 1 makes
            // empty true, and any other value, including null unboxed to 0, leaves both false.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (vm != null) {
                        // read vm.showContent
                        vmShowContentState = vm.getShowContent();
                    }
                    updateLiveDataRegistration(3, vmShowContentState);


                    // read ViewDataBinding.safeUnbox(vm.showContent.getValue())
                    vmShowContentStateGetValue = ViewDataBinding.safeUnbox(vmShowContentState != null ? vmShowContentState.getValue() : null);

                    // read ViewDataBinding.safeUnbox(vm.showContent.getValue()) == 2
                    vmShowContentStateGetValue1 = vmShowContentStateGetValue == 2;
                    // read ViewDataBinding.safeUnbox(vm.showContent.getValue()) == 1
                    vmShowContentStateGetValue2 = vmShowContentStateGetValue == 1;
            }
            // 0x1b0 includes the init bit 0x10, so a change to init also re-reads loading, because
            // the value passed to load depends on both.
            if ((dirtyFlags & 0x1b0L) != 0) {

                    if (vm != null) {
                        // read vm.loading
                        vmLoading = vm.getLoading();
                    }
                    updateLiveDataRegistration(5, vmLoading);


                    // read ViewDataBinding.safeUnbox(vm.loading.getValue())
                    vmLoadingGetValue = ViewDataBinding.safeUnbox(vmLoading != null ? vmLoading.getValue() : null);
                // The loading value becomes a branch bit: 0x400 when true and 0x200 when false.
                // Only the 0x400 branch reads init.
                if((dirtyFlags & 0x1b0L) != 0) {
                    if(vmLoadingGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (vm != null) {
                        // read vm.position
                        vmPosition = vm.getPosition();
                    }
                    updateLiveDataRegistration(6, vmPosition);


                    // read vm.position.getValue()
                    vmPositionGetValue = vmPosition != null ? vmPosition.getValue() : null;
            }
        }
        boolean vmInitVmInit = false;

        // init is fetched, registered and read only on the loading-true branch.
        if ((dirtyFlags & 0x400L) != 0) {

                if (vm != null) {
                    // read vm.init
                    vmInit = vm.getInit();
                }
                updateLiveDataRegistration(4, vmInit);


                // read ViewDataBinding.safeUnbox(vm.init.getValue())
                vmInitGetValue = ViewDataBinding.safeUnbox(vmInit != null ? vmInit.getValue() : null);

                // read !ViewDataBinding.safeUnbox(vm.init.getValue())
                vmInitVmInit = !vmInitGetValue;
        }
        boolean vmLoadingVmInit = false;

        // Both adapters are called together, so the empty layout always gets both flags derived
        // from the same showContent value.
        if ((dirtyFlags & 0x188L) != 0) {

            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.content(this.emptyLayout, vmShowContentStateGetValue1);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.empty(this.emptyLayout, vmShowContentStateGetValue2);
        }
            if ((dirtyFlags & 0x400L) != 0) {

                    // read !ViewDataBinding.safeUnbox(vm.init.getValue())
                    vmLoadingVmInit = vmInitVmInit;
            }
        // Example: loading true with init false gives load(true). Loading true with init true
        // gives false. Loading false gives false without reading init.
        if((dirtyFlags & 0x1b0L) != 0) {

                // read ViewDataBinding.safeUnbox(vm.loading.getValue()) ? !ViewDataBinding.safeUnbox(vm.init.getValue())
                vmLoadingVmInit = ((vmLoadingGetValue)) ? (vmLoadingVmInit) : (false);
        }
        if ((dirtyFlags & 0x1b0L) != 0) {

            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.load(this.emptyLayout, vmLoadingVmInit);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.retry(this.emptyLayout, vmCodeGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The position string goes through setRateValue instead of plain setText, with its
            // flag set to true.
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.setRateValue(this.poolSpace, vmPositionGetValue, true);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // The text is set first, then setStockColorByPositivAndNegative colours the view from
            // the same profitLoss string, with its flag false.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.raiseLose, vmProfitLossGetValue);
            com.calneto.stockpool_kotlin.bindingadapters.StockpoolBindingadaptersKt.setStockColorByPositivAndNegative(this.raiseLose, vmProfitLossGetValue, false);
        }
        // Only invalidate-all triggers this, because mCallback1 never changes. A new vm alone does
        // not re-attach the click handler.
        if ((dirtyFlags & 0x100L) != 0) {

            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.setLeftClick(this.toolbar, this.mCallback1);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The trade count text refreshes on a tradeTimes change, a new vm or invalidate-all.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tradeNum, vmTradeTimesGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // callbackArg_0 != null
        boolean vmJavaLangObjectNull = false;



        // sourceId is not checked because mCallback1, with id 1, is the only callback in this
        // class. A null view skips the handler entirely.
        vmJavaLangObjectNull = (callbackArg_0) != (null);
        if (vmJavaLangObjectNull) {



            callbackArg_0.getContext();


            // The view's context is cast to Activity and that Activity is finished, so the
            // toolbar's left click closes the screen.
            if (((android.app.Activity) (callbackArg_0.getContext())) != null) {
                ((android.app.Activity) (callbackArg_0.getContext())).finish();
            }
        }
    }
}
