/*
 * Connects a stock-question fragment layout to an AskHotViewModel and an AskHotStockPresenter, and
 * updates the views lazily. Setters and observer callbacks never touch views directly; each one
 * ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then takes a snapshot of the
 * mask and clears it, re-reads only the view-model fields whose groups are dirty, and re-registers
 * observers on them. It pushes the results into the empty layout, the question-sum TextView and
 * the stock container. Every read and write of mDirtyFlags is inside a synchronized block on the
 * binding, so a flag set during a pass is kept for the next pass.
 */
package com.calneto.ask_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calneto.ask_kotlin.BR;
import com.calneto.ask_kotlin.R;

public class FragmentHotAskBindingImpl extends FragmentHotAskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view has an id but no expression, so it is placed by id into slot 4. Slots
        // 0–3 are filled from the binding tags that the constructor later clears.
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHotAskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots, indices 0–4, which must cover the highest slot read by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHotAskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed fields. Their slot ids 0–3 are the ones used by
        // onFieldChange and the update*Registration calls.
        super(bindingComponent, root, 4
            , (com.calneto.lib_base.widget.emptylayout.EmptyLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            );
        // These views are held in fields from here on, so the tags that marked them for mapping
        // are cleared.
        this.emptyLayout.setTag(null);
        this.hotQuestionSum.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stockContainer.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first pass pushes initial values, even while vm and
        // presenter are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6. Every group mask in executeBindings (0x73, 0x54, 0x58) includes
                // it, so this single bit forces all three groups to rebind.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than vm and presenter, so the caller can tell that this
        // layout does not declare that variable.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.calneto.ask_kotlin.viewmodel.AskHotViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.calneto.ask_kotlin.presenter.AskHotStockPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.calneto.ask_kotlin.viewmodel.AskHotViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is in every group mask, so a new view model makes all three groups re-read
            // their fields and re-register their observers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.calneto.ask_kotlin.presenter.AskHotStockPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x20 appears only in 0x73, so a new presenter rebinds the stock container alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to the registration calls in executeBindings: 0
        // selectIndex, 1 stockList, 2 mHotQuestionSum, 3 showContent. Any other id returns false,
        // and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelectIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmStockList((androidx.databinding.ObservableArrayList<com.calneto.ask_kotlin.model.data.Stock>) object, fieldId);
            case 2 :
                return onChangeVmMHotQuestionSum((androidx.lifecycle.MutableLiveData<android.text.SpannableString>) object, fieldId);
            case 3 :
                return onChangeVmShowContent((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSelectIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmSelectIndex, int fieldId) {
        // Only a BR._all notification marks the field dirty. Any other fieldId returns false,
        // which tells the caller that nothing needs rebinding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStockList(androidx.databinding.ObservableArrayList<com.calneto.ask_kotlin.model.data.Stock> VmStockList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMHotQuestionSum(androidx.lifecycle.MutableLiveData<android.text.SpannableString> VmMHotQuestionSum, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so a change that arrives during this
            // pass sets a fresh bit and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmShowContentInt1 = false;
        android.text.SpannableString vmMHotQuestionSumGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmSelectIndex = null;
        int vmSelectIndexUnboxVal = 0;
        boolean vmShowContentInt3 = false;
        boolean vmShowContentInt0 = false;
        androidx.databinding.ObservableArrayList<com.calneto.ask_kotlin.model.data.Stock> vmStockList = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmShowContent = null;
        com.calneto.ask_kotlin.viewmodel.AskHotViewModel vm = mVm;
        com.calneto.ask_kotlin.presenter.AskHotStockPresenter presenter = mPresenter;
        int vmShowContentJavaLangIntegerUnboxVal = 0;
        boolean vmShowContentInt2 = false;
        androidx.lifecycle.MutableLiveData<android.text.SpannableString> vmMHotQuestionSum = null;

        // 0x7f covers bits 0–6. The starting all-ones value passes this check and every group
        // check below.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x73 covers selectIndex, stockList, vm, presenter and the invalidate bit. A
            // presenter change re-reads both fields because the stock container takes all three
            // values together.
            if ((dirtyFlags & 0x73L) != 0) {

                    if (vm != null) {
                        // read vm.selectIndex
                        vmSelectIndex = vm.getSelectIndex();
                        // read vm.stockList
                        vmStockList = vm.getStockList();
                    }
                    // Moves slots 0 and 1 onto the current objects, so later changes reach
                    // onChangeVmSelectIndex and onChangeVmStockList.
                    updateLiveDataRegistration(0, vmSelectIndex);
                    updateRegistration(1, vmStockList);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.selectIndex.getValue())
                    vmSelectIndexUnboxVal = androidx.databinding.ViewDataBinding.safeUnbox(vmSelectIndex != null ? vmSelectIndex.getValue() : null);
            }
            // 0x54 covers mHotQuestionSum, vm and the invalidate bit.
            if ((dirtyFlags & 0x54L) != 0) {

                    if (vm != null) {
                        // read vm.mHotQuestionSum
                        vmMHotQuestionSum = vm.getMHotQuestionSum();
                    }
                    updateLiveDataRegistration(2, vmMHotQuestionSum);


                    // With no vm or no LiveData, the text stays null and the TextView is given
                    // null.
                    if (vmMHotQuestionSum != null) {
                        // read vm.mHotQuestionSum.getValue()
                        vmMHotQuestionSumGetValue = vmMHotQuestionSum.getValue();
                    }
            }
            // 0x58 covers showContent, vm and the invalidate bit.
            if ((dirtyFlags & 0x58L) != 0) {

                    if (vm != null) {
                        // read vm.showContent
                        vmShowContent = vm.getShowContent();
                    }
                    updateLiveDataRegistration(3, vmShowContent);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showContent.getValue())
                    vmShowContentJavaLangIntegerUnboxVal = androidx.databinding.ViewDataBinding.safeUnbox(vmShowContent != null ? vmShowContent.getValue() : null);


                    // read (androidx.databinding.ViewDataBinding.safeUnbox(vm.showContent.getValue())) < (0)
                    vmShowContentInt0 = (vmShowContentJavaLangIntegerUnboxVal) < (0);
                    // read (androidx.databinding.ViewDataBinding.safeUnbox(vm.showContent.getValue())) == (0)
                    vmShowContentInt1 = (vmShowContentJavaLangIntegerUnboxVal) == (0);
                    // read (androidx.databinding.ViewDataBinding.safeUnbox(vm.showContent.getValue())) == (1)
                    vmShowContentInt2 = (vmShowContentJavaLangIntegerUnboxVal) == (1);
                    // read (androidx.databinding.ViewDataBinding.safeUnbox(vm.showContent.getValue())) == (2)
                    vmShowContentInt3 = (vmShowContentJavaLangIntegerUnboxVal) == (2);
            }
        }

        // The showContent value is turned into four flags: below 0 gives retry, 0 gives load, 1
        // gives empty, 2 gives content. For example, 1 sets only empty to true. A null value
        // unboxes to 0, which selects load, and 3 or more leaves all four false.
        if ((dirtyFlags & 0x58L) != 0) {

                com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.content(this.emptyLayout, vmShowContentInt3);
                com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.empty(this.emptyLayout, vmShowContentInt2);
                com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.load(this.emptyLayout, vmShowContentInt1);
                com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.retry(this.emptyLayout, vmShowContentInt0);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // Only runs when the text group is dirty, so a presenter change leaves the text alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hotQuestionSum, vmMHotQuestionSumGetValue);
        }
        if ((dirtyFlags & 0x73L) != 0) {

            // Receives selectIndex as 0 when it is unset. The list and the presenter may be null
            // when vm or presenter is missing.
            com.calneto.ask_kotlin.viewmodel.AskHotViewModelKt.bindHotAskHotStock(this.stockContainer, vmSelectIndexUnboxVal, vmStockList, presenter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.selectIndex
        flag 1 (0x2L): vm.stockList
        flag 2 (0x4L): vm.mHotQuestionSum
        flag 3 (0x8L): vm.showContent
        flag 4 (0x10L): vm
        flag 5 (0x20L): presenter
        flag 6 (0x40L): null
    flag mapping end*/
}
