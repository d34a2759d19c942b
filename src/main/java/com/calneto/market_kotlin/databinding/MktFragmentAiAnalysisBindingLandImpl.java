/*
 * Binds an AIAnalysisViewModel to a layout whose five rise/growth text views get coloured and
 * bound, whose four date views get text, and whose lock button and flag text toggle on isLock.
 * Setting the view model, or any of its twelve LiveData values changing, sets bits in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits, rereads only the
 * affected LiveData, computes extra branch bits for the colour and visibility choices, and writes
 * the views. The LiveData local ids 0–11 used in updateLiveDataRegistration must match the
 * onFieldChange switch and the low dirty bits 0x1–0x800.
 */
package com.calneto.market_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calneto.market_kotlin.BR;
import com.calneto.market_kotlin.R;

public class MktFragmentAiAnalysisBindingLandImpl extends MktFragmentAiAnalysisBinding  {

    /**
     * No included layouts are mapped for this layout, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 12–22 of the bindings array; these views are only exposed as fields
     * and receive no binding expression in executeBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_condition, 12);
        sViewsWithIds.put(R.id.line_chart, 13);
        sViewsWithIds.put(R.id.x_axis, 14);
        sViewsWithIds.put(R.id.rl_ai_container, 15);
        sViewsWithIds.put(R.id.iv_ai_profit, 16);
        sViewsWithIds.put(R.id.tv_ai_profit_text, 17);
        sViewsWithIds.put(R.id.iv_ai_help, 18);
        sViewsWithIds.put(R.id.rl_market_container, 19);
        sViewsWithIds.put(R.id.iv_market_profit, 20);
        sViewsWithIds.put(R.id.tv_market_profit_text, 21);
        sViewsWithIds.put(R.id.iv_market_help, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows vm.flag as text and is visible only when isLock is false.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Slots 7, 8 and 9 show nearRise, highRise and lowRise respectively, each coloured by sign and
     * passed to bindAiAnalysisRise.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Public entry that first collects every bound view from root, then hands the array to the
     * private constructor.
     */
    public MktFragmentAiAnalysisBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array size, covering tagged slots 0–11 and the id-mapped slots 12–22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private MktFragmentAiAnalysisBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observed LiveData local ids (0–11) in onFieldChange; the casts must
        // follow the base constructor's parameter order, and the one ImageView slot filled with
        // null leaves that base field null in this class.
        super(bindingComponent, root, 12
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) null
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (com.juzhixuan.market.chart.charts.LineChart) bindings[13]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            );
        // mapBindings located these views through their layout tags; clearing the tags keeps them
        // from being mistaken for binding tags later.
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
        // Stores this binding on the root so the root view can be mapped back to it.
        setRootTag(root);
        // Schedules the first full bind; until then the views show only layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2000 lies inside every mask in executeBindings, so
                // this one bit forces all blocks to rerun, replacing the all-ones start value.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a lone branch bit, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm is accepted; any other id leaves state untouched and returns false so the
        // caller can tell the variable does not belong here.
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
        // The field is written outside the lock, while the dirty bit is set under it; setting the
        // same model again still triggers a rebind.
        this.mVm = Vm;
        synchronized(this) {
            // 0x1000 is in every block's mask, so a new model rereads all twelve LiveData and
            // re-registers observers on them.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration, so case n must handle the
        // LiveData registered as n; unknown ids return false and schedule nothing.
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
    private boolean onChangeVmDate1(androidx.lifecycle.MutableLiveData<java.lang.String> VmDate1, int fieldId) {
        // Only whole-value changes (BR._all) mark the bit; a true return tells the base class to
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNearRise(androidx.lifecycle.MutableLiveData<java.lang.Float> VmNearRise, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHighRise(androidx.lifecycle.MutableLiveData<java.lang.Float> VmHighRise, int fieldId) {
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
    private boolean onChangeVmNaturalGrowth(androidx.lifecycle.MutableLiveData<java.lang.Float> VmNaturalGrowth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPeriodRise(androidx.lifecycle.MutableLiveData<java.lang.Float> VmPeriodRise, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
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
    private boolean onChangeVmFlag(androidx.lifecycle.MutableLiveData<java.lang.String> VmFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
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
        // Bits 0x1–0x2000 come from change notices, while bits from 0x4000 upward are set locally
        // below to record which branch of each colour or visibility choice applies.
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives while views
            // are being written sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float vmNaturalGrowthGetValue = 0f;
        androidx.lifecycle.MutableLiveData<java.lang.Float> vmNaturalGrowth = null;
        boolean vmIsDefaultGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDate1 = null;
        java.lang.String vmDate1GetValue = null;
        float vmHighRiseGetValue = 0f;
        boolean vmIsLockGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmFlag = null;
        java.lang.String vmFlagGetValue = null;
        float vmLowRiseGetValue = 0f;
        float vmPeriodRiseGetValue = 0f;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsDefault = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDate2 = null;
        java.lang.String vmDate2GetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Float> vmPeriodRise = null;
        androidx.lifecycle.MutableLiveData<java.lang.Float> vmHighRise = null;
        com.calneto.market_kotlin.viewmodel.AIAnalysisViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDate4 = null;
        java.lang.String vmDate4GetValue = null;
        float vmNearRiseGetValue = 0f;
        androidx.lifecycle.MutableLiveData<java.lang.Float> vmNearRise = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDate3 = null;
        java.lang.String vmDate3GetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsLock = null;
        androidx.lifecycle.MutableLiveData<java.lang.Float> vmLowRise = null;

        // 0x3fff is the union of all fourteen notice bits; if none is set, only stale branch bits
        // could remain, and those are never stored back.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Each read block also rereads on 0x1000 (new vm) or 0x2000 (invalidateAll); a null vm
            // or null LiveData yields a null string here, which is then set as the view text.
            if ((dirtyFlags & 0x3001L) != 0) {
                    // read vm.date1
                    vmDate1 = ((vm != null) ? vm.getDate1() : null);
                    updateLiveDataRegistration(0, vmDate1);
                    vmDate1GetValue = ((vmDate1 != null) ? vmDate1.getValue() : null);
            }
            // 0x3802 adds the isDefault bit 0x800, because bindAiAnalysisRise needs nearRise
            // together with isDefault; the narrower 0x3002 below keeps an isDefault-only change
            // from redoing the colour choice.
            if ((dirtyFlags & 0x3802L) != 0) {
                    // read vm.nearRise
                    vmNearRise = ((vm != null) ? vm.getNearRise() : null);
                    // Passing the current LiveData swaps the observer for id 1; a null value drops
                    // the old observer.
                    updateLiveDataRegistration(1, vmNearRise);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.nearRise.value)
                    vmNearRiseGetValue = androidx.databinding.ViewDataBinding.safeUnbox((vmNearRise != null) ? vmNearRise.getValue() : null);
                // Zero selects the neutral colour bit 0x800000; any other value sets 0x400000,
                // which is resolved into red or green further down.
                if ((dirtyFlags & 0x3002L) != 0) {
                        // read vm.nearRise.value == 0 ? @color/index_point_percent_50 : (rise color)
                        dirtyFlags |= ((vmNearRiseGetValue == 0) ? (0x800000L) : (0x400000L));
                }
            }
            if ((dirtyFlags & 0x3804L) != 0) {
                    // read vm.highRise
                    vmHighRise = ((vm != null) ? vm.getHighRise() : null);
                    updateLiveDataRegistration(2, vmHighRise);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.highRise.value)
                    vmHighRiseGetValue = androidx.databinding.ViewDataBinding.safeUnbox((vmHighRise != null) ? vmHighRise.getValue() : null);
                if ((dirtyFlags & 0x3004L) != 0) {
                        // read vm.highRise.value == 0 ? @color/index_point_percent_50 : (rise color)
                        dirtyFlags |= ((vmHighRiseGetValue == 0) ? (0x80000L) : (0x40000L));
                }
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                    // read vm.date2
                    vmDate2 = ((vm != null) ? vm.getDate2() : null);
                    updateLiveDataRegistration(3, vmDate2);
                    vmDate2GetValue = ((vmDate2 != null) ? vmDate2.getValue() : null);
            }
            // naturalGrowth follows the same pattern with bits 0x200000000 (zero) and 0x100000000
            // (nonzero), feeding tvMarketProfitValue.
            if ((dirtyFlags & 0x3810L) != 0) {
                    // read vm.naturalGrowth
                    vmNaturalGrowth = ((vm != null) ? vm.getNaturalGrowth() : null);
                    updateLiveDataRegistration(4, vmNaturalGrowth);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.naturalGrowth.value)
                    vmNaturalGrowthGetValue = androidx.databinding.ViewDataBinding.safeUnbox((vmNaturalGrowth != null) ? vmNaturalGrowth.getValue() : null);
                if ((dirtyFlags & 0x3010L) != 0) {
                        // read vm.naturalGrowth.value == 0 ? @color/index_point_percent_50 : (rise color)
                        dirtyFlags |= ((vmNaturalGrowthGetValue == 0) ? (0x200000000L) : (0x100000000L));
                }
            }
            // periodRise feeds tvAiProfitValue, with bits 0x80000000 for zero and 0x40000000 for
            // nonzero.
            if ((dirtyFlags & 0x3820L) != 0) {
                    // read vm.periodRise
                    vmPeriodRise = ((vm != null) ? vm.getPeriodRise() : null);
                    updateLiveDataRegistration(5, vmPeriodRise);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.periodRise.value)
                    vmPeriodRiseGetValue = androidx.databinding.ViewDataBinding.safeUnbox((vmPeriodRise != null) ? vmPeriodRise.getValue() : null);
                if ((dirtyFlags & 0x3020L) != 0) {
                        // read vm.periodRise.value == 0 ? @color/index_point_percent_50 : (rise color)
                        dirtyFlags |= ((vmPeriodRiseGetValue == 0) ? (0x80000000L) : (0x40000000L));
                }
            }
            // isLock has no companion value, so the outer and both inner masks are the same
            // 0x3040; a null LiveData or null value unboxes to false.
            if ((dirtyFlags & 0x3040L) != 0) {
                    // read vm.isLock
                    vmIsLock = ((vm != null) ? vm.isLock() : null);
                    updateLiveDataRegistration(6, vmIsLock);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isLock.value)
                    vmIsLockGetValue = androidx.databinding.ViewDataBinding.safeUnbox((vmIsLock != null) ? vmIsLock.getValue() : null);
                if ((dirtyFlags & 0x3040L) != 0) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isLock.value) ? android.view.View.VISIBLE : android.view.View.GONE
                        dirtyFlags |= (vmIsLockGetValue ? (0x2000000L) : (0x1000000L));
                }
                if ((dirtyFlags & 0x3040L) != 0) {
                        // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.isLock.value) ? android.view.View.VISIBLE : android.view.View.GONE
                        dirtyFlags |= (!vmIsLockGetValue ? (0x200000L) : (0x100000L));
                }
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                    // read vm.date3
                    vmDate3 = ((vm != null) ? vm.getDate3() : null);
                    updateLiveDataRegistration(7, vmDate3);
                    vmDate3GetValue = ((vmDate3 != null) ? vmDate3.getValue() : null);
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                    // read vm.flag
                    vmFlag = ((vm != null) ? vm.getFlag() : null);
                    updateLiveDataRegistration(8, vmFlag);
                    vmFlagGetValue = ((vmFlag != null) ? vmFlag.getValue() : null);
            }
            // 0x3a00 pairs lowRise with isDefault, as nearRise does; its colour bits are 0x20000
            // (zero) and 0x10000 (nonzero).
            if ((dirtyFlags & 0x3a00L) != 0) {
                    // read vm.lowRise
                    vmLowRise = ((vm != null) ? vm.getLowRise() : null);
                    updateLiveDataRegistration(9, vmLowRise);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.lowRise.value)
                    vmLowRiseGetValue = androidx.databinding.ViewDataBinding.safeUnbox((vmLowRise != null) ? vmLowRise.getValue() : null);
                if ((dirtyFlags & 0x3200L) != 0) {
                        // read vm.lowRise.value == 0 ? @color/index_point_percent_50 : (rise color)
                        dirtyFlags |= ((vmLowRiseGetValue == 0) ? (0x20000L) : (0x10000L));
                }
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                    // read vm.date4
                    vmDate4 = ((vm != null) ? vm.getDate4() : null);
                    updateLiveDataRegistration(10, vmDate4);
                    vmDate4GetValue = ((vmDate4 != null) ? vmDate4.getValue() : null);
            }
            // 0x3a36 rereads isDefault whenever any of the five rise values, isDefault itself, vm
            // or the full-invalidate bit is set, since every bindAiAnalysisRise call below passes
            // it along.
            if ((dirtyFlags & 0x3a36L) != 0) {
                    // read vm.isDefault
                    vmIsDefault = ((vm != null) ? vm.isDefault() : null);
                    updateLiveDataRegistration(11, vmIsDefault);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isDefault.value)
                    vmIsDefaultGetValue = androidx.databinding.ViewDataBinding.safeUnbox((vmIsDefault != null) ? vmIsDefault.getValue() : null);
            }
        }
        // Second-level choice for nonzero values only: above zero picks red1, below zero green1.
        // Example: periodRise -2.5 is nonzero, sets 0x40000000, fails > 0 and so picks green1.
        if ((dirtyFlags & 0x40000000L) != 0) {

                    // read vm.periodRise.value > 0 ? @color/red1 : @color/green1
                    dirtyFlags |= ((vmPeriodRiseGetValue > 0) ? (0x8000000L) : (0x4000000L));
        }
        if ((dirtyFlags & 0x400000L) != 0) {

                    // read vm.nearRise.value > 0 ? @color/red1 : @color/green1
                    dirtyFlags |= ((vmNearRiseGetValue > 0) ? (0x2000000000L) : (0x1000000000L));
        }
        if ((dirtyFlags & 0x10000L) != 0) {

                    // read vm.lowRise.value > 0 ? @color/red1 : @color/green1
                    dirtyFlags |= ((vmLowRiseGetValue > 0) ? (0x8000L) : (0x4000L));
        }
        if ((dirtyFlags & 0x40000L) != 0) {

                    // read vm.highRise.value > 0 ? @color/red1 : @color/green1
                    dirtyFlags |= ((vmHighRiseGetValue > 0) ? (0x800000000L) : (0x400000000L));
        }
        if ((dirtyFlags & 0x100000000L) != 0) {

                    // read vm.naturalGrowth.value > 0 ? @color/red1 : @color/green1
                    dirtyFlags |= ((vmNaturalGrowthGetValue > 0) ? (0x20000000L) : (0x10000000L));
        }

        // Left at 0 when a value is zero; the ternaries in setTextColor then use the neutral
        // colour and never read the 0.
        int tvAiProfitValueRiseColor = 0;
        int mboundView7RiseColor = 0;
        int mboundView9RiseColor = 0;
        int mboundView8RiseColor = 0;
        int tvMarketProfitValueRiseColor = 0;
        if ((dirtyFlags & 0x40000000L) != 0) {
            // The colour is resolved against the view's own context; this runs only when the
            // nonzero branch bit was set above.
            tvAiProfitValueRiseColor = getColorFromResource(tvAiProfitValue, (vmPeriodRiseGetValue > 0) ? R.color.red1 : R.color.green1);
        }
        if ((dirtyFlags & 0x400000L) != 0) {
            mboundView7RiseColor = getColorFromResource(mboundView7, (vmNearRiseGetValue > 0) ? R.color.red1 : R.color.green1);
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            mboundView9RiseColor = getColorFromResource(mboundView9, (vmLowRiseGetValue > 0) ? R.color.red1 : R.color.green1);
        }
        if ((dirtyFlags & 0x40000L) != 0) {
            mboundView8RiseColor = getColorFromResource(mboundView8, (vmHighRiseGetValue > 0) ? R.color.red1 : R.color.green1);
        }
        if ((dirtyFlags & 0x100000000L) != 0) {
            tvMarketProfitValueRiseColor = getColorFromResource(tvMarketProfitValue, (vmNaturalGrowthGetValue > 0) ? R.color.red1 : R.color.green1);
        }

        // Example: lowRise 0 resolves index_point_percent_50; lowRise 1.2 uses
        // mboundView9RiseColor, which is red1. A missing value unboxes to 0f, so it shows as
        // neutral.
        if ((dirtyFlags & 0x3200L) != 0) {
            mboundView9.setTextColor(vmLowRiseGetValue == 0 ?getColorFromResource(mboundView9, R.color.index_point_percent_50):(mboundView9RiseColor));
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            mboundView7.setTextColor(vmNearRiseGetValue == 0 ?getColorFromResource(mboundView7, R.color.index_point_percent_50):(mboundView7RiseColor));
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            mboundView8.setTextColor(vmHighRiseGetValue == 0 ?getColorFromResource(mboundView8, R.color.index_point_percent_50):(mboundView8RiseColor));
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            tvMarketProfitValue.setTextColor(vmNaturalGrowthGetValue == 0 ?getColorFromResource(tvMarketProfitValue, R.color.index_point_percent_50):(tvMarketProfitValueRiseColor));
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            tvAiProfitValue.setTextColor(vmPeriodRiseGetValue == 0 ?getColorFromResource(tvAiProfitValue, R.color.index_point_percent_50):(tvAiProfitValueRiseColor));
        }
        // date1 to date4 only get text; null from a missing vm or LiveData is passed straight to
        // the text adapter.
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
        // The lock button becomes GONE when unlocked and VISIBLE when locked, while the flag text
        // does the reverse, so exactly one of the two shows after each isLock pass.
        if ((dirtyFlags & 0x3040L) != 0) {
            this.ibAnalysisLock.setVisibility(((dirtyFlags & 0x1000000L) != 0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            this.mboundView10.setVisibility(((dirtyFlags & 0x200000L) != 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            // The flag text and its visibility are bound separately, so a flag change alone leaves
            // visibility as set by the last isLock pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmFlagGetValue);
        }
        // These calls run after the text colours are set; an isDefault-only change reaches them
        // without recolouring, passing the value read in the same pass.
        if ((dirtyFlags & 0x3802L) != 0) {
            com.calneto.market_kotlin.extension.BindDataAdapterKt.bindAiAnalysisRise(this.mboundView7, vmNearRiseGetValue, vmIsDefaultGetValue);
        }
        if ((dirtyFlags & 0x3804L) != 0) {
            com.calneto.market_kotlin.extension.BindDataAdapterKt.bindAiAnalysisRise(this.mboundView8, vmHighRiseGetValue, vmIsDefaultGetValue);
        }
        if ((dirtyFlags & 0x3a00L) != 0) {
            com.calneto.market_kotlin.extension.BindDataAdapterKt.bindAiAnalysisRise(this.mboundView9, vmLowRiseGetValue, vmIsDefaultGetValue);
        }
        // tvMarketProfitValue gets naturalGrowth and tvAiProfitValue gets periodRise, each with
        // the current isDefault flag.
        if ((dirtyFlags & 0x3810L) != 0) {
            com.calneto.market_kotlin.extension.BindDataAdapterKt.bindAiAnalysisRise(this.tvMarketProfitValue, vmNaturalGrowthGetValue, vmIsDefaultGetValue);
        }
        if ((dirtyFlags & 0x3820L) != 0) {
            com.calneto.market_kotlin.extension.BindDataAdapterKt.bindAiAnalysisRise(this.tvAiProfitValue, vmPeriodRiseGetValue, vmIsDefaultGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
