/*
 * Binds an AIAnalysisViewModel's LiveData values onto a fragment layout: four date strings, a flag
 * string, a lock state, and five float rise values that share one isDefault switch. Setting the
 * view model, or an emission from any observed LiveData, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later snapshots and clears those bits, re-reads only the affected
 * LiveData, re-registers their observers, and writes text, visibility and text colours to the
 * views. Each float is coloured red1 above zero, index_point_percent_50 at exactly zero and green1
 * otherwise, then handed with isDefault to bindAiAnalysisRise. Bits 0–11 are observer slots, bit
 * 12 the view model and bit 13 a full rebind; higher bits live only inside executeBindings as
 * branch markers.
 */
package com.calneto.market_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calneto.market_kotlin.BR;
import com.calneto.market_kotlin.R;

/**
 * Keeps its own references to the expression-carrying views that the parent binding does not
 * expose (mboundView0, 7, 8, 9, 10), plus the dirty bit set that decides what each rebind touches.
 */
public class MktFragmentAiAnalysisBindingImpl extends MktFragmentAiAnalysisBinding  {

    /**
     * Null because no included layouts are merged into this binding, so mapBindings has nothing to
     * resolve for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view resource ID to a slot from 12 to 23 of the bindings array; mapBindings
        // stores the view found with that ID at the given index, and the private constructor reads
        // those indices back with casts, so the two must agree.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_condition, 12);
        sViewsWithIds.put(R.id.rl_ai_container, 13);
        sViewsWithIds.put(R.id.iv_ai_profit, 14);
        sViewsWithIds.put(R.id.tv_ai_profit_text, 15);
        sViewsWithIds.put(R.id.iv_ai_help, 16);
        sViewsWithIds.put(R.id.rl_market_container, 17);
        sViewsWithIds.put(R.id.iv_market_profit, 18);
        sViewsWithIds.put(R.id.tv_market_profit_text, 19);
        sViewsWithIds.put(R.id.iv_market_help, 20);
        sViewsWithIds.put(R.id.line_chart, 21);
        sViewsWithIds.put(R.id.iv_go_land, 22);
        sViewsWithIds.put(R.id.x_axis, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the vm.flag text, and is the counterpart of the lock button: it is visible only while
     * isLock is false or null.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Shows nearRise through bindAiAnalysisRise; its text colour follows the sign of nearRise.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Shows highRise through bindAiAnalysisRise; its text colour follows the sign of highRise.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Shows lowRise through bindAiAnalysisRise; its text colour follows the sign of lowRise.
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * 24 is the size of the bindings array, one more than the highest slot (23) used by
     * sViewsWithIds.
     */
    public MktFragmentAiAnalysisBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private MktFragmentAiAnalysisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 passed here is the number of observer slots, matching ids 0–11 used by
        // updateLiveDataRegistration and onFieldChange; adding a LiveData to this layout means
        // raising it.
        super(bindingComponent, root, 12
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (com.juzhixuan.market.chart.charts.LineChart) bindings[21]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[23]
            );
        // The layout's binding tags were only needed by mapBindings to locate these views;
        // clearing them leaves each view's tag free after mapping.
        this.date1.setTag(null);
        this.date2.setTag(null);
        this.date3.setTag(null);
        this.date4.setTag(null);
        this.ibAnalysisLock.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAiProfitValue.setTag(null);
        this.tvMarketProfitValue.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Queues the first pass with every expression marked dirty, so the views get values even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 13 alone is enough, because every mask tested in
                // executeBindings includes 0x2000, so each read and each view write runs on the
                // next pass.
                mDirtyFlags = 0x2000L;
        }
        // Schedules executePendingBindings, which ends in executeBindings; the flags set just
        // above decide what that pass does.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including bit 12 from setVm, so a newly assigned view model
            // reports pending work until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm is accepted; any other id returns false so the caller can tell this layout
        // has no such variable. An object of another type fails at the cast with a
        // ClassCastException.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.calneto.market_kotlin.viewmodel.AIAnalysisViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.calneto.market_kotlin.viewmodel.AIAnalysisViewModel Vm) {
        // The reference is stored outside the lock, while only the flag update is synchronized
        // with executeBindings' snapshot.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 12 is present in every read mask, so a new view model re-reads all twelve
            // LiveData and moves each observer slot onto the new instance's objects.
            mDirtyFlags |= 0x1000L;
        }
        // Tells property listeners on this binding that vm changed before the rebind is scheduled.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, and the cast in
        // each case relies on that slot holding the matching LiveData type; a slot and its handler
        // must stay in step. Unknown ids return false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDate1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmNearRise((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 2 :
                return onChangeVmHighRise((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 3 :
                return onChangeVmDate2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmNaturalGrowth((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 5 :
                return onChangeVmPeriodRise((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 6 :
                return onChangeVmIsLock((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmDate3((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmFlag((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmLowRise((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 10 :
                return onChangeVmDate4((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmIsDefault((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData observers report BR._all, so each emission from date1 sets bit 0x1, and returning
     * true asks for a rebind that re-reads date1 and sets the date1 text. Any other fieldId leaves
     * the flags unchanged and returns false.
     */
    private boolean onChangeVmDate1(androidx.lifecycle.MutableLiveData<java.lang.String> VmDate1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 re-reads nearRise, recomputes mboundView7's colour, calls bindAiAnalysisRise on it,
     * and through mask 0x3a36 also re-reads isDefault.
     */
    private boolean onChangeVmNearRise(androidx.lifecycle.MutableLiveData<java.lang.Float> VmNearRise, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives highRise's read, colour and adapter call on mboundView8, plus an isDefault
     * re-read.
     */
    private boolean onChangeVmHighRise(androidx.lifecycle.MutableLiveData<java.lang.Float> VmHighRise, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 only re-reads date2 and resets the date2 text.
     */
    private boolean onChangeVmDate2(androidx.lifecycle.MutableLiveData<java.lang.String> VmDate2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives naturalGrowth on tvMarketProfitValue, colour and adapter call, plus an
     * isDefault re-read.
     */
    private boolean onChangeVmNaturalGrowth(androidx.lifecycle.MutableLiveData<java.lang.Float> VmNaturalGrowth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives periodRise on tvAiProfitValue, colour and adapter call, plus an isDefault
     * re-read.
     */
    private boolean onChangeVmPeriodRise(androidx.lifecycle.MutableLiveData<java.lang.Float> VmPeriodRise, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 recomputes the paired visibility of ibAnalysisLock and mboundView10.
     */
    private boolean onChangeVmIsLock(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsLock, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDate3(androidx.lifecycle.MutableLiveData<java.lang.String> VmDate3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 only re-reads flag and resets mboundView10's text.
     */
    private boolean onChangeVmFlag(androidx.lifecycle.MutableLiveData<java.lang.String> VmFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives lowRise on mboundView9, colour and adapter call, plus an isDefault re-read.
     */
    private boolean onChangeVmLowRise(androidx.lifecycle.MutableLiveData<java.lang.Float> VmLowRise, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDate4(androidx.lifecycle.MutableLiveData<java.lang.String> VmDate4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 re-reads isDefault and also the five rise values, since masks 0x3802, 0x3804,
     * 0x3810, 0x3820 and 0x3a00 include it, so every bindAiAnalysisRise call runs again; colours
     * are not recomputed.
     */
    private boolean onChangeVmIsDefault(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsDefault, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and clearing under the lock means a flag set by a setter or observer while
        // this pass runs is kept for the next pass, not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mVm once keeps every read in this pass on the same view model, even if setVm
        // runs meanwhile.
        com.calneto.market_kotlin.viewmodel.AIAnalysisViewModel vm = mVm;
        // Defaults used when the view model, a LiveData or its value is absent: null text, 0f,
        // false, and colour 0.
        java.lang.String vmDate1GetValue = null;
        float vmNearRiseGetValue = 0f;
        boolean vmNearRiseGetValueIsZero = false;
        float vmHighRiseGetValue = 0f;
        boolean vmHighRiseGetValueIsZero = false;
        java.lang.String vmDate2GetValue = null;
        float vmNaturalGrowthGetValue = 0f;
        boolean vmNaturalGrowthGetValueIsZero = false;
        float vmPeriodRiseGetValue = 0f;
        boolean vmPeriodRiseGetValueIsZero = false;
        int vmIsLockGetValueGone = 0;
        int vmIsLockInverse = 0;
        java.lang.String vmDate3GetValue = null;
        java.lang.String vmFlagGetValue = null;
        float vmLowRiseGetValue = 0f;
        boolean vmLowRiseGetValueIsZero = false;
        java.lang.String vmDate4GetValue = null;
        boolean vmIsDefaultGetValue = false;
        int vmPeriodRiseTextColor = 0;
        int vmNearRiseTextColor = 0;
        int vmLowRiseTextColor = 0;
        int vmHighRiseTextColor = 0;
        int vmNaturalGrowthTextColor = 0;

        // 0x3fff covers bits 0–13; branch bits 14 and up can't be in the snapshot, since they are
        // only ever ORed into the local copy below.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Runs on date1's own bit, on bit 12 (new vm) or on bit 13 (full rebind); the same
            // pattern holds for each block below.
            if ((dirtyFlags & 0x3001L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> vmDate1 = null;

                    if (vm != null) {
                        // read vm.date1
                        vmDate1 = vm.getDate1();
                    }
                    // Registration happens even when vmDate1 is null, which drops any observer
                    // left on a previous view model's LiveData in slot 0. Per the library's rules,
                    // LiveData is only observed once the binding has a lifecycle owner.
                    updateLiveDataRegistration(0, vmDate1);


                    if (vmDate1 != null) {
                        // read vm.date1.getValue()
                        vmDate1GetValue = vmDate1.getValue();
                    }
            }
            // Mask 0x3802 adds the isDefault bit 0x800, because nearRise is passed together with
            // isDefault to bindAiAnalysisRise and must be current whenever isDefault changes.
            if ((dirtyFlags & 0x3802L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Float> vmNearRise = null;

                    if (vm != null) {
                        // read vm.nearRise
                        vmNearRise = vm.getNearRise();
                    }
                    updateLiveDataRegistration(1, vmNearRise);

                    // safeUnbox turns a null Float into 0f, so a missing view model, LiveData or
                    // value is treated as zero and later coloured index_point_percent_50.
                    vmNearRiseGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmNearRise != null ? vmNearRise.getValue() : null);
                // read vm.nearRise.getValue() == 0f
                vmNearRiseGetValueIsZero = (vmNearRiseGetValue) == (0f);
            // Colour branch bits are set only when nearRise itself, vm or a full rebind is dirty,
            // not on an isDefault-only pass. Example: nearRise 0f sets 0x800000, so the sign block
            // at 552 is skipped and the grey override at 636 applies; 1.5f sets 0x400000 instead.
            if((dirtyFlags & 0x3002L) != 0) {
                if(vmNearRiseGetValueIsZero) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            }
            // Same handling as nearRise for highRise: slot 2, mask 0x3804 including isDefault.
            if ((dirtyFlags & 0x3804L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Float> vmHighRise = null;

                    if (vm != null) {
                        // read vm.highRise
                        vmHighRise = vm.getHighRise();
                    }
                    updateLiveDataRegistration(2, vmHighRise);

                    vmHighRiseGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmHighRise != null ? vmHighRise.getValue() : null);
                // read vm.highRise.getValue() == 0f
                vmHighRiseGetValueIsZero = (vmHighRiseGetValue) == (0f);
                // 0x80000 marks highRise zero and 0x40000 nonzero; only the nonzero bit leads to
                // the red or green choice at 582.
                if ((dirtyFlags & 0x3004L) != 0) {
                    if(vmHighRiseGetValueIsZero) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> vmDate2 = null;

                    if (vm != null) {
                        // read vm.date2
                        vmDate2 = vm.getDate2();
                    }
                    updateLiveDataRegistration(3, vmDate2);


                    if (vmDate2 != null) {
                        // read vm.date2.getValue()
                        vmDate2GetValue = vmDate2.getValue();
                    }
            }
            // naturalGrowth uses slot 4 and mask 0x3810, which includes the isDefault bit.
            if ((dirtyFlags & 0x3810L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Float> vmNaturalGrowth = null;

                    if (vm != null) {
                        // read vm.naturalGrowth
                        vmNaturalGrowth = vm.getNaturalGrowth();
                    }
                    updateLiveDataRegistration(4, vmNaturalGrowth);

                    vmNaturalGrowthGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmNaturalGrowth != null ? vmNaturalGrowth.getValue() : null);
                // read vm.naturalGrowth.getValue() == 0f
                vmNaturalGrowthGetValueIsZero = (vmNaturalGrowthGetValue) == (0f);
            // 0x200000000 marks naturalGrowth zero and 0x100000000 nonzero; these bits need the
            // long width of the local flags.
            if((dirtyFlags & 0x3010L) != 0) {
                if(vmNaturalGrowthGetValueIsZero) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            }
            // periodRise uses slot 5 and mask 0x3820, which includes the isDefault bit.
            if ((dirtyFlags & 0x3820L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Float> vmPeriodRise = null;

                    if (vm != null) {
                        // read vm.periodRise
                        vmPeriodRise = vm.getPeriodRise();
                    }
                    updateLiveDataRegistration(5, vmPeriodRise);

                    vmPeriodRiseGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmPeriodRise != null ? vmPeriodRise.getValue() : null);
                // read vm.periodRise.getValue() == 0f
                vmPeriodRiseGetValueIsZero = (vmPeriodRiseGetValue) == (0f);
            // 0x80000000 marks periodRise zero and 0x40000000 nonzero, which gates the sign colour
            // at 537.
            if((dirtyFlags & 0x3020L) != 0) {
                if(vmPeriodRiseGetValueIsZero) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                    // The lock state is read through isLock() into slot 6.
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsLock = null;

                    if (vm != null) {
                        // read vm.isLock
                        vmIsLock = vm.isLock();
                    }
                    updateLiveDataRegistration(6, vmIsLock);

                    // A null LiveData or value unboxes to false. True makes ibAnalysisLock VISIBLE
                    // and mboundView10 GONE; false does the reverse, so exactly one of the two
                    // views shows.
                    boolean vmIsLockGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsLock != null ? vmIsLock.getValue() : null);
            if((dirtyFlags & 0x3040L) != 0) {
                if(vmIsLockGetValue) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
			// read vm.isLock.getValue() ? View.VISIBLE : View.GONE
            vmIsLockGetValueGone = (vmIsLockGetValue) ? View.VISIBLE : View.GONE;
                // read !vm.isLock.getValue()
                boolean vmIsLockGetValue1Inverse = !vmIsLockGetValue;
            if((dirtyFlags & 0x3040L) != 0) {
                if(vmIsLockGetValue1Inverse) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }

			// read !vm.isLock.getValue() ? View.VISIBLE : View.GONE
            vmIsLockInverse = (vmIsLockGetValue1Inverse) ? View.VISIBLE : View.GONE;
            }
            // date3 uses slot 7 and updates only its own text.
            if ((dirtyFlags & 0x3080L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> vmDate3 = null;

                    if (vm != null) {
                        // read vm.date3
                        vmDate3 = vm.getDate3();
                    }
                    updateLiveDataRegistration(7, vmDate3);


                    if (vmDate3 != null) {
                        // read vm.date3.getValue()
                        vmDate3GetValue = vmDate3.getValue();
                    }

            }
            // flag uses slot 8; its value becomes mboundView10's text.
            if ((dirtyFlags & 0x3100L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> vmFlag = null;

                    if (vm != null) {
                        // read vm.flag
                        vmFlag = vm.getFlag();
                    }
                    updateLiveDataRegistration(8, vmFlag);


                    if (vmFlag != null) {
                        // read vm.flag.getValue()
                        vmFlagGetValue = vmFlag.getValue();
                    }
            }
            // lowRise uses slot 9 and mask 0x3a00, which includes the isDefault bit.
            if ((dirtyFlags & 0x3a00L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Float> vmLowRise = null;

                    if (vm != null) {
                        // read vm.lowRise
                        vmLowRise = vm.getLowRise();
                    }
                    updateLiveDataRegistration(9, vmLowRise);

                    vmLowRiseGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLowRise != null ? vmLowRise.getValue() : null);
                // read vm.lowRise.getValue() == 0f
                vmLowRiseGetValueIsZero = (vmLowRiseGetValue) == (0f);
            // 0x20000 marks lowRise zero and 0x10000 nonzero, which gates the sign colour at 567.
            if((dirtyFlags & 0x3200L) != 0) {
                if(vmLowRiseGetValueIsZero) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            }
            // date4 uses slot 10 and updates only its own text.
            if ((dirtyFlags & 0x3400L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> vmDate4 = null;

                    if (vm != null) {
                        // read vm.date4
                        vmDate4 = vm.getDate4();
                    }
                    updateLiveDataRegistration(10, vmDate4);


                    if (vmDate4 != null) {
                        // read vm.date4.getValue()
                        vmDate4GetValue = vmDate4.getValue();
                    }
            }
            // Mask 0x3a36 holds bit 0x800 plus each rise bit (0x2, 0x4, 0x10, 0x20, 0x200), so
            // when any rise value changes isDefault is read fresh for the adapter call instead of
            // staying at its false default.
            if ((dirtyFlags & 0x3a36L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsDefault = null;

                    if (vm != null) {
                        // read vm.isDefault
                        vmIsDefault = vm.isDefault();
                    }
                    updateLiveDataRegistration(11, vmIsDefault);

                    // read vm.isDefault.getValue()
                    vmIsDefaultGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsDefault != null ? vmIsDefault.getValue() : null);
            }
        }

        // Reached only when periodRise is nonzero: above 0f gives red1, anything else gives
        // green1, with the colour resolved from tvAiProfitValue's context. Example: 1.2f gives
        // red1, -0.3f gives green1, and NaN (neither zero nor above zero) gives green1.
        if ((dirtyFlags & 0x40000000L) != 0) {

                // read vm.periodRise.getValue() > 0f
                boolean vmPeriodRiseGetValueColorRed1 = (vmPeriodRiseGetValue) > (0f);
            if((dirtyFlags & 0x40000000L) != 0) {
                if(vmPeriodRiseGetValueColorRed1) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
                // read (vm.periodRise.getValue() > 0f) ? R.color.red1 : R.color.green1
                vmPeriodRiseTextColor = (vmPeriodRiseGetValueColorRed1) ? getColorFromResource(tvAiProfitValue, R.color.red1) : getColorFromResource(tvAiProfitValue, R.color.green1);
        }
        // For nonzero nearRise, positive gives red1 and any other value gives green1, resolved
        // from mboundView7.
        if ((dirtyFlags & 0x400000L) != 0) {

                // read vm.nearRise.getValue() > 0f
                boolean vmNearRiseGetValueColorRed1 = (vmNearRiseGetValue) > (0f);
            if((dirtyFlags & 0x400000L) != 0) {
                if(vmNearRiseGetValueColorRed1) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
                // read (vm.nearRise.getValue() > 0f) ? R.color.red1 : R.color.green1
                vmNearRiseTextColor = (vmNearRiseGetValueColorRed1) ? getColorFromResource(mboundView7, R.color.red1) : getColorFromResource(mboundView7, R.color.green1);
        }
        // For nonzero lowRise, the same red1 or green1 choice, resolved from mboundView9.
        if ((dirtyFlags & 0x10000L) != 0) {

                // read vm.lowRise.getValue() > 0f
                boolean vmLowRiseGetValueColorRed1 = (vmLowRiseGetValue) > (0f);
            if((dirtyFlags & 0x10000L) != 0) {
                if(vmLowRiseGetValueColorRed1) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // read (vm.lowRise.getValue() > 0f) ? R.color.red1 : R.color.green1
                vmLowRiseTextColor = (vmLowRiseGetValueColorRed1) ? getColorFromResource(mboundView9, R.color.red1) : getColorFromResource(mboundView9, R.color.green1);
        }
        // For nonzero highRise, the same red1 or green1 choice, resolved from mboundView8.
        if ((dirtyFlags & 0x40000L) != 0) {

                // read vm.highRise.getValue() > 0f
                boolean vmHighRiseGetValueColorRed1 = (vmHighRiseGetValue) > (0f);
            if((dirtyFlags & 0x40000L) != 0) {
                if(vmHighRiseGetValueColorRed1) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
                // read (vm.highRise.getValue() > 0f) ? R.color.red1 : R.color.green1
                vmHighRiseTextColor = (vmHighRiseGetValueColorRed1) ? getColorFromResource(mboundView8, R.color.red1) : getColorFromResource(mboundView8, R.color.green1);
        }
        // For nonzero naturalGrowth, the same red1 or green1 choice, resolved from
        // tvMarketProfitValue.
        if ((dirtyFlags & 0x100000000L) != 0) {

                // read vm.naturalGrowth.getValue() > 0f
                boolean vmNaturalGrowthGetValueColorRed1 = (vmNaturalGrowthGetValue) > (0f);
            if((dirtyFlags & 0x100000000L) != 0) {
                if(vmNaturalGrowthGetValueColorRed1) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
                // read (vm.naturalGrowth.getValue() > 0f) ? R.color.red1 : R.color.green1
                vmNaturalGrowthTextColor = (vmNaturalGrowthGetValueColorRed1) ? getColorFromResource(tvMarketProfitValue, R.color.red1) : getColorFromResource(tvMarketProfitValue, R.color.green1);
        }
        // A zero lowRise (including -0f, which compares equal) takes the neutral colour. The else
        // branch's 0 is only set when this mask missed, and in that case setTextColor at 705 is
        // skipped under the same mask, so 0 never reaches the view.
        if ((dirtyFlags & 0x3200L) != 0) {

                // read (vm.lowRise.getValue() == 0f) ? R.color.index_point_percent_50 : rise color
                if (vmLowRiseGetValueIsZero) {
                    vmLowRiseTextColor = getColorFromResource(mboundView9, R.color.index_point_percent_50);
                }
        }
        else {
                vmLowRiseTextColor = 0;
        }
        // Neutral colour for zero highRise; the same mask guards setTextColor at 697.
        if ((dirtyFlags & 0x3004L) != 0) {

                // read (vm.highRise.getValue() == 0f) ? R.color.index_point_percent_50 : rise color
                if (vmHighRiseGetValueIsZero) {
                    vmHighRiseTextColor = getColorFromResource(mboundView8, R.color.index_point_percent_50);
                }
        }
        else {
                vmHighRiseTextColor = 0;
        }
        // Neutral colour for zero nearRise; the same mask guards setTextColor at 689.
        if ((dirtyFlags & 0x3002L) != 0) {

                // read (vm.nearRise.getValue() == 0f) ? R.color.index_point_percent_50 : rise color
                if (vmNearRiseGetValueIsZero) {
                    vmNearRiseTextColor = getColorFromResource(mboundView7, R.color.index_point_percent_50);
                }
        }
        else {
                vmNearRiseTextColor = 0;
        }
        // Neutral colour for zero periodRise; the same mask guards setTextColor at 713.
        if ((dirtyFlags & 0x3020L) != 0) {

                // read (vm.periodRise.getValue() == 0f) ? R.color.index_point_percent_50 : rise color
                if (vmPeriodRiseGetValueIsZero) {
                    vmPeriodRiseTextColor = getColorFromResource(tvAiProfitValue, R.color.index_point_percent_50);
                }
        }
        else {
                vmPeriodRiseTextColor = 0;
        }
        // Neutral colour for zero naturalGrowth; the same mask guards setTextColor at 721.
        if ((dirtyFlags & 0x3010L) != 0) {

                // read (vm.naturalGrowth.getValue() == 0f) ? R.color.index_point_percent_50 : rise color
                if (vmNaturalGrowthGetValueIsZero) {
                    vmNaturalGrowthTextColor = getColorFromResource(tvMarketProfitValue, R.color.index_point_percent_50);
                }
        }
        else {
                vmNaturalGrowthTextColor = 0;
        }


        // A null value is passed through as-is when the view model or date1 is absent.
        if ((dirtyFlags & 0x3001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date1, vmDate1GetValue);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date2, vmDate2GetValue);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date3, vmDate3GetValue);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date4, vmDate4GetValue);
        }
        // Both visibilities are written together from the same isLock value, keeping the lock
        // button and mboundView10 mutually exclusive.
        if ((dirtyFlags & 0x3040L) != 0) {

            this.ibAnalysisLock.setVisibility(vmIsLockGetValueGone);
            this.mboundView10.setVisibility(vmIsLockInverse);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmFlagGetValue);
        }
        // The colour is set before bindAiAnalysisRise runs on the same view, and only on nearRise,
        // vm or full passes.
        if ((dirtyFlags & 0x3002L) != 0) {

            this.mboundView7.setTextColor(vmNearRiseTextColor);
        }
        // Runs on nearRise, isDefault, vm or full passes, with the unboxed value (0f for null) and
        // isDefault (false for null).
        if ((dirtyFlags & 0x3802L) != 0) {

            com.calneto.market_kotlin.extension.BindDataAdapterKt.bindAiAnalysisRise(this.mboundView7, vmNearRiseGetValue, vmIsDefaultGetValue);
        }
        // highRise colour applied ahead of its adapter call.
        if ((dirtyFlags & 0x3004L) != 0) {

            this.mboundView8.setTextColor(vmHighRiseTextColor);
        }
        // highRise adapter call, also triggered by isDefault.
        if ((dirtyFlags & 0x3804L) != 0) {

            com.calneto.market_kotlin.extension.BindDataAdapterKt.bindAiAnalysisRise(this.mboundView8, vmHighRiseGetValue, vmIsDefaultGetValue);
        }
        // lowRise colour applied ahead of its adapter call.
        if ((dirtyFlags & 0x3200L) != 0) {

            this.mboundView9.setTextColor(vmLowRiseTextColor);
        }
        // lowRise adapter call, also triggered by isDefault.
        if ((dirtyFlags & 0x3a00L) != 0) {

            com.calneto.market_kotlin.extension.BindDataAdapterKt.bindAiAnalysisRise(this.mboundView9, vmLowRiseGetValue, vmIsDefaultGetValue);
        }
        // periodRise colour applied to tvAiProfitValue ahead of its adapter call.
        if ((dirtyFlags & 0x3020L) != 0) {

            this.tvAiProfitValue.setTextColor(vmPeriodRiseTextColor);
        }
        // periodRise adapter call on tvAiProfitValue, also triggered by isDefault.
        if ((dirtyFlags & 0x3820L) != 0) {

            com.calneto.market_kotlin.extension.BindDataAdapterKt.bindAiAnalysisRise(this.tvAiProfitValue, vmPeriodRiseGetValue, vmIsDefaultGetValue);
        }
        // naturalGrowth colour applied to tvMarketProfitValue ahead of its adapter call.
        if ((dirtyFlags & 0x3010L) != 0) {

            this.tvMarketProfitValue.setTextColor(vmNaturalGrowthTextColor);
        }
        // naturalGrowth adapter call on tvMarketProfitValue, also triggered by isDefault.
        if ((dirtyFlags & 0x3810L) != 0) {

            com.calneto.market_kotlin.extension.BindDataAdapterKt.bindAiAnalysisRise(this.tvMarketProfitValue, vmNaturalGrowthGetValue, vmIsDefaultGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.date1
        flag 1 (0x2L): vm.nearRise
        flag 2 (0x4L): vm.highRise
        flag 3 (0x8L): vm.date2
        flag 4 (0x10L): vm.naturalGrowth
        flag 5 (0x20L): vm.periodRise
        flag 6 (0x40L): vm.isLock
        flag 7 (0x80L): vm.date3
        flag 8 (0x100L): vm.flag
        flag 9 (0x200L): vm.lowRise
        flag 10 (0x400L): vm.date4
        flag 11 (0x800L): vm.isDefault
        flag 12 (0x1000L): vm
        flag 13 (0x2000L): null
        flag 14 (0x4000L): vm.lowRise.getValue() > 0f
        flag 15 (0x8000L): vm.lowRise.getValue() > 0f
        flag 16 (0x10000L): vm.lowRise.getValue() == 0f
        flag 17 (0x20000L): vm.lowRise.getValue() == 0f
        flag 18 (0x40000L): vm.highRise.getValue() == 0f
        flag 19 (0x80000L): vm.highRise.getValue() == 0f
        flag 20 (0x100000L): !vm.isLock.getValue()
        flag 21 (0x200000L): !vm.isLock.getValue()
        flag 22 (0x400000L): vm.nearRise.getValue() == 0f
        flag 23 (0x800000L): vm.nearRise.getValue() == 0f
        flag 24 (0x1000000L): vm.isLock.getValue()
        flag 25 (0x2000000L): vm.isLock.getValue()
        flag 26 (0x4000000L): vm.periodRise.getValue() > 0f
        flag 27 (0x8000000L): vm.periodRise.getValue() > 0f
        flag 28 (0x10000000L): vm.naturalGrowth.getValue() > 0f
        flag 29 (0x20000000L): vm.naturalGrowth.getValue() > 0f
        flag 30 (0x40000000L): vm.periodRise.getValue() == 0f
        flag 31 (0x80000000L): vm.periodRise.getValue() == 0f
        flag 32 (0x100000000L): vm.naturalGrowth.getValue() == 0f
        flag 33 (0x200000000L): vm.naturalGrowth.getValue() == 0f
        flag 34 (0x400000000L): vm.highRise.getValue() > 0f
        flag 35 (0x800000000L): vm.highRise.getValue() > 0f
        flag 36 (0x1000000000L): vm.nearRise.getValue() > 0f
        flag 37 (0x2000000000L): vm.nearRise.getValue() > 0f
    flag mapping end*/
}
