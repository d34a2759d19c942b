/*
 * Keeps four TextViews of the paid-question screen in step with four String LiveData fields of the
 * bound PaidQuestionViewModel. setVm and the per-field change handlers OR bits into mDirtyFlags,
 * and setVm also requests a rebind. executeBindings then takes and clears the flags. It re-reads
 * and re-registers only the LiveData whose own bit, the vm bit or the full-refresh bit is set, and
 * then writes only the matching views. All access to mDirtyFlags is done under the instance lock.
 */
package com.calneto.ask_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calneto.ask_kotlin.BR;
import com.calneto.ask_kotlin.R;

public class ActivityPaidQuestionBindingImpl extends ActivityPaidQuestionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to array slots 5 to 19. Slot 0 is the root, and slots 1 to 4 are the four
        // text views that receive bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.ask_question, 6);
        sViewsWithIds.put(R.id.ask_question_edit, 7);
        sViewsWithIds.put(R.id.ask_into, 8);
        sViewsWithIds.put(R.id.comment_sum, 9);
        sViewsWithIds.put(R.id.select_master, 10);
        sViewsWithIds.put(R.id.notice_container, 11);
        sViewsWithIds.put(R.id.notice, 12);
        sViewsWithIds.put(R.id.paidCheckBox, 13);
        sViewsWithIds.put(R.id.paidCheckLin, 14);
        sViewsWithIds.put(R.id.paidIconIv, 15);
        sViewsWithIds.put(R.id.freeCheckBox, 16);
        sViewsWithIds.put(R.id.freeCheckLin, 17);
        sViewsWithIds.put(R.id.freeIconIv, 18);
        sViewsWithIds.put(R.id.submitTv, 19);
    }
    // views
    @NonNull
    private final com.calneto.lib_base.widget.FloatingDraggedView mboundView0;

    public ActivityPaidQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 20 sizes the bindings array for slots 0 through 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityPaidQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots, matching cases 0 to 3 in onFieldChange and the
        // indices given to updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (com.calneto.lib_base.widget.CalneToTopBar) bindings[5]
            );
        this.fengxianTip.setTag(null);
        this.freeChanceTv.setTag(null);
        this.mboundView0 = (com.calneto.lib_base.widget.FloatingDraggedView) bindings[0];
        this.mboundView0.setTag(null);
        this.paidPriceTv.setTag(null);
        this.paidTipTv.setTag(null);
        setRootTag(root);
        // A full refresh at construction makes the first pass write all four bound views, with
        // null values while vm is unset.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit and appears in every mask in executeBindings (0x31,
                // 0x32, 0x34, 0x38), so assigning it alone covers all fields.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings clears the flags, and
            // again after any later change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm is handled; any other id changes nothing and returns false.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.calneto.ask_kotlin.viewmodel.PaidQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.calneto.ask_kotlin.viewmodel.PaidQuestionViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is in all four masks, so changing the model makes the next pass re-read and
            // re-register all four LiveData slots from the new vm, or with null if vm is null.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers: 0 expireTimeStr, 1 riskWarningTips, 2 freeAskStr, 3 price. An unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmExpireTimeStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmRiskWarningTips((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmFreeAskStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only for a whole-value change (BR._all); any other field id returns false.
     */
    private boolean onChangeVmExpireTimeStr(androidx.lifecycle.MutableLiveData<java.lang.String> VmExpireTimeStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 1, marking bit 0x2.
     */
    private boolean onChangeVmRiskWarningTips(androidx.lifecycle.MutableLiveData<java.lang.String> VmRiskWarningTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 2, marking bit 0x4.
     */
    private boolean onChangeVmFreeAskStr(androidx.lifecycle.MutableLiveData<java.lang.String> VmFreeAskStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 3, marking bit 0x8.
     */
    private boolean onChangeVmPrice(androidx.lifecycle.MutableLiveData<java.lang.String> VmPrice, int fieldId) {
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
            // Flags are copied and zeroed inside the lock, so a change that arrives during the
            // view updates is kept for another pass rather than cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmExpireTimeStrGetValue = null;
        java.lang.String vmFreeAskStrGetValue = null;
        com.calneto.ask_kotlin.viewmodel.PaidQuestionViewModel vm = mVm;
        java.lang.String vmPriceGetValue = null;
        java.lang.String vmRiskWarningTipsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmExpireTimeStr = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmRiskWarningTips = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPrice = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmFreeAskStr = null;

        // 0x31 is 0x20 | 0x10 | 0x1. For example, a price change leaves flags of 0x8, and 0x8 &
        // 0x31 = 0, so expireTimeStr is neither re-read nor re-registered.
        if ((dirtyFlags & 0x31L) != 0) {


                if (vm != null) {
                    // read vm.expireTimeStr
                    vmExpireTimeStr = vm.getExpireTimeStr();
                }
                // A null vm registers null in slot 0, and the text value stays null.
                updateLiveDataRegistration(0, vmExpireTimeStr);


                if (vmExpireTimeStr != null) {
                    // read vm.expireTimeStr.getValue()
                    vmExpireTimeStrGetValue = vmExpireTimeStr.getValue();
                }
        }
        // 0x32 is 0x20 | 0x10 | 0x2, covering riskWarningTips.
        if ((dirtyFlags & 0x32L) != 0) {


                if (vm != null) {
                    // read vm.riskWarningTips
                    vmRiskWarningTips = vm.getRiskWarningTips();
                }
                updateLiveDataRegistration(1, vmRiskWarningTips);


                if (vmRiskWarningTips != null) {
                    // read vm.riskWarningTips.getValue()
                    vmRiskWarningTipsGetValue = vmRiskWarningTips.getValue();
                }
        }
        // 0x34 is 0x20 | 0x10 | 0x4, covering freeAskStr.
        if ((dirtyFlags & 0x34L) != 0) {


                if (vm != null) {
                    // read vm.freeAskStr
                    vmFreeAskStr = vm.getFreeAskStr();
                }
                updateLiveDataRegistration(2, vmFreeAskStr);


                if (vmFreeAskStr != null) {
                    // read vm.freeAskStr.getValue()
                    vmFreeAskStrGetValue = vmFreeAskStr.getValue();
                }
        }
        // 0x38 is 0x20 | 0x10 | 0x8, covering price. With flags of 0x8, only this block and the
        // paidPriceTv write below run.
        if ((dirtyFlags & 0x38L) != 0) {


                if (vm != null) {
                    // read vm.price
                    vmPrice = vm.getPrice();
                }
                updateLiveDataRegistration(3, vmPrice);


                if (vmPrice != null) {
                    // read vm.price.getValue()
                    vmPriceGetValue = vmPrice.getValue();
                }
        }
        // Writes use the same masks as the reads, so a view is set only when its value was read in
        // this pass. Each value must be read before it is written, which is why all reads come
        // first.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fengxianTip, vmRiskWarningTipsGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.freeChanceTv, vmFreeAskStrGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paidPriceTv, vmPriceGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // paidTipTv shows expireTimeStr; the pairing is by mask 0x31, not by the order of the
            // views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paidTipTv, vmExpireTimeStrGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.expireTimeStr
        flag 1 (0x2L): vm.riskWarningTips
        flag 2 (0x4L): vm.freeAskStr
        flag 3 (0x8L): vm.price
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
