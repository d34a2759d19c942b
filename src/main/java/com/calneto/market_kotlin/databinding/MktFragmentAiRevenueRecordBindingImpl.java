/*
 * Keeps four date TextViews in step with the date1..date4 LiveData that the view model holds.
 * Changes arrive two ways: setVm sets bit 0x10, and onFieldChange sets one bit per LiveData when
 * its value changes. Both paths end in a rebind request. executeBindings swaps out the flags under
 * the lock, then reads and re-registers only the LiveData whose own bit, the vm bit or the
 * full-refresh bit is set, and writes the matching text. mDirtyFlags, guarded by synchronizing on
 * this, is the state all these methods share.
 */
package com.calneto.market_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calneto.market_kotlin.BR;
import com.calneto.market_kotlin.R;

public class MktFragmentAiRevenueRecordBindingImpl extends MktFragmentAiRevenueRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the NestedScrollView root and slots 1 to 4 are date1 to date4. None of these
        // five has an entry here; the constructor reads them from bindings and resets their tags.
        sViewsWithIds.put(R.id.chart_root, 5);
        sViewsWithIds.put(R.id.divider_top, 6);
        sViewsWithIds.put(R.id.chart, 7);
        sViewsWithIds.put(R.id.legend_str, 8);
        sViewsWithIds.put(R.id.x_axis, 9);
        sViewsWithIds.put(R.id.history, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public MktFragmentAiRevenueRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one more than the highest slot index (11).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MktFragmentAiRevenueRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one per date LiveData. Their indexes 0 to 3 are the ones passed to
        // updateLiveDataRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 4
            , (com.calneto.market_kotlin.view.widget.ViewPagerLineChart) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.date1.setTag(null);
        this.date2.setTag(null);
        this.date3.setTag(null);
        this.date4.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit, and every mask in executeBindings includes it. For
                // example, 0x20 & 0x31 = 0x20, so all four dates are re-read and re-written.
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
        // Only BR.vm is accepted; any other id leaves the binding unchanged and returns false. A
        // value that is not an AIRevenueRecordViewModel fails the cast with ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.calneto.market_kotlin.viewmodel.AIRevenueRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.calneto.market_kotlin.viewmodel.AIRevenueRecordViewModel Vm) {
        // Stored before the flag is raised, so the next executeBindings, which reads mVm, sees the
        // new model.
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 appears in all four masks (0x31, 0x32, 0x34, 0x38). A new view model therefore
            // re-reads every date and moves each LiveData registration to the new model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 date1, 1 date4, 2
        // date3, 3 date2. This order differs from the date numbering. A true result marks the
        // change as relevant so a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDate1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmDate4((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmDate3((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmDate2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDate1(androidx.lifecycle.MutableLiveData<java.lang.String> VmDate1, int fieldId) {
        // LiveData changes are reported with BR._all; any other fieldId is ignored and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDate4(androidx.lifecycle.MutableLiveData<java.lang.String> VmDate4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDate3(androidx.lifecycle.MutableLiveData<java.lang.String> VmDate3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDate2(androidx.lifecycle.MutableLiveData<java.lang.String> VmDate2, int fieldId) {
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
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmDate1GetValue = null;
        java.lang.String vmDate4GetValue = null;
        java.lang.String vmDate3GetValue = null;
        java.lang.String vmDate2GetValue = null;
        // Read once into a local so all four reads in this pass use the same model even if setVm
        // runs meanwhile.
        com.calneto.market_kotlin.viewmodel.AIRevenueRecordViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDate1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDate4 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDate3 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDate2 = null;

        // 0x3f covers all six flags, so any pending change enters this block.
        if ((dirtyFlags & 0x3fL) != 0) {


                // Example: only date1 changed, so dirtyFlags is 0x1. 0x1 & 0x31 is non-zero, while
                // 0x1 & 0x32, 0x34 and 0x38 are all zero. Only this branch runs.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (vm != null) {
                            // read vm.date1
                            vmDate1 = vm.getDate1();
                        }
                        // Called even when vmDate1 is null (no model), so the observer on a
                        // previous model's LiveData is dropped. Slot 0 must match case 0 in
                        // onFieldChange.
                        updateLiveDataRegistration(0, vmDate1);

                        // getValue can still be null if nothing has been posted; the text is then
                        // set to null.
                        if (vmDate1 != null) {
                            // read vm.date1.getValue()
                            vmDate1GetValue = vmDate1.getValue();
                        }
                }


                if ((dirtyFlags & 0x32L) != 0) {

                        if (vm != null) {
                            // read vm.date4
                            vmDate4 = vm.getDate4();
                        }
                        // Slot 1 holds date4, matching case 1 in onFieldChange.
                        updateLiveDataRegistration(1, vmDate4);

                        if (vmDate4 != null) {
                            // read vm.date4.getValue()
                            vmDate4GetValue = vmDate4.getValue();
                        }
                }


                if ((dirtyFlags & 0x34L) != 0) {

                        if (vm != null) {
                            // read vm.date3
                            vmDate3 = vm.getDate3();
                        }
                        // Slot 2 holds date3, matching case 2 in onFieldChange.
                        updateLiveDataRegistration(2, vmDate3);

                        if (vmDate3 != null) {
                            // read vm.date3.getValue()
                            vmDate3GetValue = vmDate3.getValue();
                        }
                }


                if ((dirtyFlags & 0x38L) != 0) {

                        if (vm != null) {
                            // read vm.date2
                            vmDate2 = vm.getDate2();
                        }
                        // Slot 3 holds date2, matching case 3 in onFieldChange.
                        updateLiveDataRegistration(3, vmDate2);

                        if (vmDate2 != null) {
                            // read vm.date2.getValue()
                            vmDate2GetValue = vmDate2.getValue();
                        }
                }
        }
        // Uses the same mask as the read above. Outside that mask vmDate1GetValue was never read
        // and is still null, so writing it would blank the text.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date1, vmDate1GetValue);
        }
        // Mask 0x38 joins date2's own bit 0x8 with the vm and full-refresh bits.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date2, vmDate2GetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date3, vmDate3GetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date4, vmDate4GetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.date1
        flag 1 (0x2L): vm.date4
        flag 2 (0x4L): vm.date3
        flag 3 (0x8L): vm.date2
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
