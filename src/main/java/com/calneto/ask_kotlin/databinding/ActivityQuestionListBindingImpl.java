/*
 * Connects a QuestionListViewModel to the question-list screen. Its stock-code and show-content
 * LiveData decide whether the chart view is visible and which state the EmptyLayout shows. Setting
 * the model, or a change in either LiveData, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes the flags and clears them under the lock, re-reads only the sources
 * whose bits are set, and pushes the results to the views. Bit 0x1 is the stock code, 0x2 the show
 * content, 0x4 the model and 0x8 a full invalidation.
 */
package com.calneto.ask_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.calneto.ask_kotlin.BR;
import com.calneto.ask_kotlin.R;

public class ActivityQuestionListBindingImpl extends ActivityQuestionListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots in the bindings array: the toolbar goes to slot 4 and the
        // pull-to-refresh list to slot 5. Slots 0 to 3 hold the views whose tags the constructor
        // clears.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.pullable_list_view, 5);
    }
    // views
    @NonNull
    private final com.calneto.lib_base.widget.FloatingDraggedView mboundView0;

    public ActivityQuestionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the length of the bindings array, covering slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityQuestionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, matching localFieldIds 0 and 1 in
        // onFieldChange. The bindings slots must line up with the superclass parameter order: 1
        // chart, 2 empty layout, 5 list, 3 refresh layout, 4 toolbar.
        super(bindingComponent, root, 2
            , (com.calneto.guqu.imchat.view.StockMsgStockChartView) bindings[1]
            , (com.calneto.lib_base.widget.emptylayout.EmptyLayout) bindings[2]
            , (com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView) bindings[5]
            , (com.calneto.lib_core.pulltorefresh.PullToRefreshLayout) bindings[3]
            , (com.calneto.lib_base.widget.CalneToTopBar) bindings[4]
            );
        this.chartView.setTag(null);
        this.emptyLayout.setTag(null);
        this.mboundView0 = (com.calneto.lib_base.widget.FloatingDraggedView) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first binding pass fills every view, even before a
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The masks 0xd (0x8|0x4|0x1) and 0xe (0x8|0x4|0x2) both contain 0x8, so this one
                // bit makes executeBindings run both the stock-code and the show-content branches.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial all-ones value also counts as pending, until the first executeBindings
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable id is accepted; any other id returns false and changes nothing.
        if (BR.vm == variableId) {
            setVm((com.calneto.ask_kotlin.viewmodel.QuestionListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.calneto.ask_kotlin.viewmodel.QuestionListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is in both masks 0xd and 0xe, so a new model makes both LiveData fields be read
            // again and registered again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot given to updateLiveDataRegistration: 0 for the stock code
        // and 1 for the show content. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmStockCode((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmShowContent((MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmStockCode(MutableLiveData<java.lang.String> VmStockCode, int fieldId) {
        // Only a change reported with the _all field id sets bit 0x1 and returns true; any other
        // field id leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowContent(MutableLiveData<java.lang.Integer> VmShowContent, int fieldId) {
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
        // The flags are copied and zeroed inside the lock, so a change that arrives during binding
        // sets fresh bits for a later pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<java.lang.String> vmStockCode = null;
        java.lang.String vmStockCodeGetValue = null;
        int vmDataIsEmptyViewVISIBLEViewGONE = 0;
        boolean vmDataIsEmpty = false;
        MutableLiveData<java.lang.Integer> vmShowContent = null;
        java.lang.Integer vmShowContentGetValue = null;
        com.calneto.ask_kotlin.viewmodel.QuestionListViewModel vm = mVm;
        int androidxDatabindingViewDataBindingSafeUnboxVmShowContentGetValue = 0;
        boolean safeUnboxVmShowContentGetValueInt2 = false;
        boolean safeUnboxVmShowContentGetValueInt0 = false;
        boolean safeUnboxVmShowContentGetValueInt1 = false;
        boolean safeUnboxVmShowContentGetValueLessThan0 = false;

        // 0xf covers the four input bits; 0x10 and 0x20 are only ever set on the local copy below.
        if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0xdL) != 0) {
                    if (vm != null) {
                        // read vm.stockCode
                        vmStockCode = vm.getStockCode();
                    }
                    // Registers the stock-code LiveData in slot 0, so that its updates return
                    // through onFieldChange case 0.
                    updateLiveDataRegistration(0, vmStockCode);

                    if (vmStockCode != null) {
                        // read vm.stockCode.getValue()
                        vmStockCodeGetValue = vmStockCode.getValue();
                    }


                    // read com.calneto.lib_core.util.StringUtil.isEmpty(vm.stockCode.getValue())
                    vmDataIsEmpty = com.calneto.lib_core.util.StringUtil.isEmpty(vmStockCodeGetValue);
                // Records which branch of the empty check was taken, as 0x20 for empty and 0x10
                // otherwise. The view update below tests only 0xd, so these bits do not change
                // what is applied.
                if((dirtyFlags & 0xdL) != 0) {
                    if(vmDataIsEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read com.calneto.lib_core.util.StringUtil.isEmpty(vm.stockCode.getValue()) ? View.GONE : View.VISIBLE
                    vmDataIsEmptyViewVISIBLEViewGONE = ((vmDataIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // Same steps for the show-content LiveData, registered in slot 1.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (vm != null) {
                        // read vm.showContent
                        vmShowContent = vm.getShowContent();
                    }
                    updateLiveDataRegistration(1, vmShowContent);

                    // safeUnbox turns a missing value into 0, so a null model or LiveData value
                    // counts as state 0. Example: 2 makes only the content flag true, -1 only the
                    // retry flag, 0 only the load flag, and 3 makes all four false.
                    if (vmShowContent != null) {
                        // read vm.showContent.getValue()
                        vmShowContentGetValue = vmShowContent.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showContent.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmShowContentGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmShowContentGetValue);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showContent.getValue()) == 2
                    safeUnboxVmShowContentGetValueInt2 = (androidxDatabindingViewDataBindingSafeUnboxVmShowContentGetValue==2);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showContent.getValue()) == 0
                    safeUnboxVmShowContentGetValueInt0 = (androidxDatabindingViewDataBindingSafeUnboxVmShowContentGetValue==0);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showContent.getValue()) == 1
                    safeUnboxVmShowContentGetValueInt1 = (androidxDatabindingViewDataBindingSafeUnboxVmShowContentGetValue==1);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showContent.getValue()) < 0
                    safeUnboxVmShowContentGetValueLessThan0 = (androidxDatabindingViewDataBindingSafeUnboxVmShowContentGetValue<0);
                }
        }

        // When StringUtil.isEmpty reports the stock code empty, the chart is set to GONE;
        // otherwise it is VISIBLE.
        if ((dirtyFlags & 0xdL) != 0) {

            this.chartView.setVisibility(vmDataIsEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // All four adapters run on every show-content pass, each given its own flag; at most
            // one of them receives true.
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.content(this.emptyLayout, safeUnboxVmShowContentGetValueInt2);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.empty(this.emptyLayout, safeUnboxVmShowContentGetValueInt1);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.load(this.emptyLayout, safeUnboxVmShowContentGetValueInt0);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.retry(this.emptyLayout, safeUnboxVmShowContentGetValueLessThan0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.stockCode
        flag 1 (0x2L): vm.showContent
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 4 (0x10L): com.calneto.lib_core.util.StringUtil.isEmpty(vm.stockCode.getValue()) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): com.calneto.lib_core.util.StringUtil.isEmpty(vm.stockCode.getValue()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
