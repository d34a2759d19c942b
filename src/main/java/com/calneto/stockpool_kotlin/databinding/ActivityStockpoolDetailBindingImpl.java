/*
 * Binds the fields of a StockpoolDetailViewModel to the stock-pool detail screen: the top bar, the
 * empty/loading layout, the rate text, the tag row and the detail widgets. Setting the view model
 * or changing one of its observed fields sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes a snapshot of those bits, re-reads only the affected view-model
 * fields, re-registers their observers, and pushes the values into views through binding adapters.
 * mDirtyFlags is the only state shared across threads and is always touched under
 * synchronized(this). The top bar's left click finishes the activity that hosts the clicked view.
 */
package com.calneto.stockpool_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calneto.stockpool_kotlin.BR;
import com.calneto.stockpool_kotlin.R;

/**
 * Implements the click Listener interface so that mCallback2, created in the constructor with id
 * 1, hands clicks back to _internalCallbackOnClick on this same object.
 */
public class ActivityStockpoolDetailBindingImpl extends ActivityStockpoolDetailBinding implements com.calneto.stockpool_kotlin.generated.callback.OnClickListener.Listener {

    /**
     * Null here means no included layouts are passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids that are located but never driven by an expression. scrollView and img
        // take the last two slots, 18 and 19, of the 20-slot bindings array, and the private
        // constructor passes both to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 18);
        sViewsWithIds.put(R.id.img, 19);
    }
    // views
    @NonNull
    private final com.calneto.lib_base.widget.FloatingDraggedView mboundView0;
    /**
     * These views are bound by expression but kept as private fields. Each suffix is the view's
     * index in the bindings array, so mboundView11 is bindings[11].
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.view.View mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings walks the view tree under root and fills a 20-element array, using sViewsWithIds
     * for slots 18 and 19, then hands that array to the private constructor.
     */
    public ActivityStockpoolDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityStockpoolDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable slots, matching localFieldId 0 to 11 in onFieldChange.
        // Each cast takes its view by bindings index, so the index order here must match the
        // layout mapping.
        super(bindingComponent, root, 12
            , (com.calneto.lib_base.widget.emptylayout.EmptyLayout) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (com.calneto.stockpool_kotlin.widget.MasterCombineHistory) bindings[13]
            , (com.calneto.stockpool_kotlin.widget.PoolTagView) bindings[12]
            , (com.calneto.lib_core.pulltorefresh.PullToRefreshLayout) bindings[3]
            , (com.calneto.lib_core.pulltorefresh.pullableview.PullableNestedScrollView) bindings[18]
            , (com.calneto.stockpool_kotlin.widget.StockPoolDetailBuyView) bindings[17]
            , (com.calneto.stockpool_kotlin.widget.StockPoolDetailNumericeView) bindings[10]
            , (com.calneto.stockpool_kotlin.widget.StockPoolDetailDataView) bindings[14]
            , (com.calneto.lib_base.widget.CalneToTopBar) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the marker tag each bound view carried in the layout. setRootTag then tags root
        // with this binding so the binding can be found again from its view.
        this.emptyLayout.setTag(null);
        this.incomeRate.setTag(null);
        this.masterCombineHistory.setTag(null);
        this.mboundView0 = (com.calneto.lib_base.widget.FloatingDraggedView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.poolTagView.setTag(null);
        this.refreshLayout.setTag(null);
        this.stockPoolBuyView.setTag(null);
        this.stockPoolDetailNumView.setTag(null);
        this.stockPoolDetailSortView.setTag(null);
        this.topbar.setTag(null);
        this.total.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.calneto.stockpool_kotlin.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind. Without it the views would keep their layout defaults
        // until some variable changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every group mask tested in executeBindings contains
                // 0x2000 (0x3001, 0x3122, 0x3810 and so on), so this single bit makes every read
                // and apply block run on the next pass.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, meaning from the moment a change is recorded until
        // executeBindings copies and clears the field.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm is accepted. Any other id leaves the binding untouched and returns false,
        // which tells the caller this layout has no variable with that id.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.calneto.stockpool_kotlin.viewmodel.StockpoolDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.calneto.stockpool_kotlin.viewmodel.StockpoolDetailViewModel Vm) {
        // mVm is written outside the lock. Bit 0x1000 is in every group mask, so the next pass
        // re-reads and re-registers every field of the new view model. If it is null, all locals
        // keep their null, 0 or false defaults.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches a change from observed slot localFieldId. Slot numbers are the first argument
        // of the updateLiveDataRegistration and updateRegistration calls in executeBindings.
        // Unknown slots return false and mark nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMsgNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmPlanIncomeRate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmPoolDesc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmCode((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmInit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmLicense((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmDetail((androidx.lifecycle.MutableLiveData<com.calneto.stockpool_kotlin.model.data.StockPoolDetailModel.Data>) object, fieldId);
            case 8 :
                return onChangeVmPoolTotalRate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmShowContent((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeVmTags((androidx.databinding.ObservableArrayList<com.calneto.stockpool_kotlin.model.data.StockPoolTagBean>) object, fieldId);
            case 11 :
                return onChangeVmLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMsgNumber(androidx.lifecycle.MutableLiveData<java.lang.String> VmMsgNumber, int fieldId) {
        // Each onChangeVm handler reacts only to BR._all, meaning a whole-value change, and sets
        // its own bit: msgNumber 0x1, planIncomeRate 0x2, poolDesc 0x4, code 0x8, init 0x10, type
        // 0x20, license 0x40, detail 0x80, poolTotalRate 0x100, showContent 0x200, tags 0x400,
        // loading 0x800. Any other fieldId returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPlanIncomeRate(androidx.lifecycle.MutableLiveData<java.lang.String> VmPlanIncomeRate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPoolDesc(androidx.lifecycle.MutableLiveData<java.lang.String> VmPoolDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCode(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmCode, int fieldId) {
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
    private boolean onChangeVmType(androidx.lifecycle.MutableLiveData<java.lang.String> VmType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLicense(androidx.lifecycle.MutableLiveData<java.lang.String> VmLicense, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDetail(androidx.lifecycle.MutableLiveData<com.calneto.stockpool_kotlin.model.data.StockPoolDetailModel.Data> VmDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPoolTotalRate(androidx.lifecycle.MutableLiveData<java.lang.String> VmPoolTotalRate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowContent(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmShowContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTags(androidx.databinding.ObservableArrayList<com.calneto.stockpool_kotlin.model.data.StockPoolTagBean> VmTags, int fieldId) {
        // Same rule for tags, which is observed with updateRegistration as an ObservableArrayList
        // rather than as LiveData.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLoading, int fieldId) {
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
        long dirtyFlags = 0;
        // Copies and clears under the lock. A change that arrives while views are being updated
        // sets a fresh bit in mDirtyFlags for the next pass instead of being lost when the field
        // is zeroed.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mVm once, so the whole pass works on one view model even if setVm runs meanwhile.
        com.calneto.stockpool_kotlin.viewmodel.StockpoolDetailViewModel vm = mVm;
        java.lang.String vmPlanIncomeRateGetValue = null;
        boolean notVmTypeGetValueEquals0 = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMsgNumber = null;
        boolean boolean0 = false;
        int mboundView5AndroidColorTransparentMboundView5AndroidColorF03a0b = 0;
        java.lang.String vmPoolDescGetValue = null;
        androidx.databinding.ObservableArrayList<com.calneto.stockpool_kotlin.model.data.StockPoolTagBean> vmTags = null;
        com.calneto.stockpool_kotlin.model.data.StockPoolDetailModel.Data vmDetailGetValue = null;
        java.lang.Boolean vmInitGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmType = null;
        boolean vmShowContent2 = false;
        java.lang.String vmTypeGetValue = null;
        int vmTagsSize = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmLicense = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPoolTotalRate = null;
        boolean boolean1 = false;
        boolean booleanSafeUnbox = false;
        int stockPoolDetailNumViewAndroidColorWhiteStockPoolDetailNumViewAndroidColorD94335 = 0;
        int topbarAndroidColorF3493ATopbarAndroidColorF03a0b = 0;
        int vmCodeInt1 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPlanIncomeRate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPoolDesc = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmLoading = null;
        java.lang.Boolean vmLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<com.calneto.stockpool_kotlin.model.data.StockPoolDetailModel.Data> vmDetail = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmShowContent = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmCode = null;
        java.lang.String vmMsgNumberGetValue = null;
        boolean booleanSafeUnbox0 = false;
        java.lang.String vmPoolTotalRateGetValue = null;
        java.lang.String vmLicenseGetValue = null;
        boolean vmShowContent1 = false;
        boolean boolean4 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmInit = null;
        int vmShowContentInt1 = 0;
        boolean vmTypeGetValueEqualsVmTypeGetValueEqualsString1 = false;

        // 0x3fff covers the twelve field bits plus 0x1000 (view model replaced) and 0x2000 (full
        // rebind). Bits from 0x4000 upward are set below only in the local copy, to record which
        // branch was taken.
        if ((dirtyFlags & 0x3fffL) != 0) {
            // read vm.msgNumber.getValue()
            if ((dirtyFlags & 0x3001L) != 0) {
                    if (vm != null) {
                        // read vm.msgNumber
                        vmMsgNumber = vm.getMsgNumber();
                    }
                // Runs even when vm is null. Slot 0 matches case 0 in onFieldChange, so later
                // changes to this LiveData set bit 0x1.
                updateLiveDataRegistration(0, vmMsgNumber);


                if (vmMsgNumber != null) {
                    // read vm.msgNumber.getValue()
                    vmMsgNumberGetValue = vmMsgNumber.getValue();
                }
            }

            // type, plan_income_rate and pool_total_rate are read together because
            // setStockpoolDetailRate takes all three. A change to any one of them (0x2, 0x20 or
            // 0x100) refreshes all three.
            if ((dirtyFlags & 0x3122L) != 0) {
                    if (vm != null) {
                        // read vm.plan_income_rate
                        vmPlanIncomeRate = vm.getPlan_income_rate();
                        // read vm.type
                        vmType = vm.getType();
                        // read vm.pool_total_rate
                        vmPoolTotalRate = vm.getPool_total_rate();
                    }
                updateLiveDataRegistration(1, vmPlanIncomeRate);
                updateLiveDataRegistration(5, vmType);
                updateLiveDataRegistration(8, vmPoolTotalRate);


                if (vmPlanIncomeRate != null) {
                    // read vm.plan_income_rate.getValue()
                    vmPlanIncomeRateGetValue = vmPlanIncomeRate.getValue();
                }
                if (vmType != null) {
                    // read vm.type.getValue()
                    vmTypeGetValue = vmType.getValue();
                }
                if (vmPoolTotalRate != null) {
                    // read vm.pool_total_rate.getValue()
                    vmPoolTotalRateGetValue = vmPoolTotalRate.getValue();
                }

            // The colour and visibility choice depends on type alone (0x20), on a view-model swap,
            // or on a full rebind. A null type is treated as not equal to "0".
            if((dirtyFlags & 0x3020L) != 0) {
                // read vm.type.getValue().equals("0")
                vmTypeGetValueEqualsVmTypeGetValueEqualsString1 = (vmTypeGetValue != null) ? vmTypeGetValue.equals("0") : false;
                if(vmTypeGetValueEqualsVmTypeGetValueEqualsString1) {
                        // These branch bits lie above 0x3fff and are written only to the local
                        // dirtyFlags. mDirtyFlags has already been cleared, so they never carry
                        // into a later pass.
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x2000000L;
                    dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x1000000L;
                    dirtyFlags |= 0x4000000L;
                }

                // read vm.type.getValue().equals("0") ? @color/transparent : @color/_f03a0b
                mboundView5AndroidColorTransparentMboundView5AndroidColorF03a0b = ((vmTypeGetValueEqualsVmTypeGetValueEqualsString1) ? (getColorFromResource(mboundView5, R.color.transparent)) : (getColorFromResource(mboundView5, R.color._f03a0b)));
                // read !vm.type.getValue().equals("0")
                notVmTypeGetValueEquals0 = !vmTypeGetValueEqualsVmTypeGetValueEqualsString1;
                // read vm.type.getValue().equals("0") ? @color/F3493A : @color/_f03a0b
                topbarAndroidColorF3493ATopbarAndroidColorF03a0b = ((vmTypeGetValueEqualsVmTypeGetValueEqualsString1) ? (getColorFromResource(topbar, R.color.F3493A)) : (getColorFromResource(topbar, R.color._f03a0b)));
                if(notVmTypeGetValueEquals0) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
                // read !vm.type.getValue().equals("0") ? @color/white : @color/D94335
                stockPoolDetailNumViewAndroidColorWhiteStockPoolDetailNumViewAndroidColorD94335 = ((notVmTypeGetValueEquals0) ? (getColorFromResource(stockPoolDetailNumView, R.color.white)) : (getColorFromResource(stockPoolDetailNumView, R.color.D94335)));
            }
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                    if (vm != null) {
                        // read vm.pool_desc
                        vmPoolDesc = vm.getPool_desc();
                    }
                // Slot 2 is pool_desc. Its text goes to mboundView15 in the apply phase.
                updateLiveDataRegistration(2, vmPoolDesc);


                if (vmPoolDesc != null) {
                    // read vm.pool_desc.getValue()
                    vmPoolDescGetValue = vmPoolDesc.getValue();
                }
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                    if (vm != null) {
                        // read vm.code
                        vmCode = vm.getCode();
                    }
                updateLiveDataRegistration(3, vmCode);


                if (vmCode != null) {
                    // read vm.code.getValue()
                    vmCodeInt1 = androidx.databinding.ViewDataBinding.safeUnbox(vmCode.getValue());
                }


                // read vm.code.getValue() < 1
                boolean0 = vmCodeInt1 < 1;
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                    if (vm != null) {
                        // read vm.license
                        vmLicense = vm.getLicense();
                    }
                // Slot 6 is license. Its text goes to mboundView16.
                updateLiveDataRegistration(6, vmLicense);


                if (vmLicense != null) {
                    // read vm.license.getValue()
                    vmLicenseGetValue = vmLicense.getValue();
                }
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                    if (vm != null) {
                        // read vm.detail
                        vmDetail = vm.getDetail();
                    }
                // Slot 7 is detail. The four detail widgets all receive this one snapshot.
                updateLiveDataRegistration(7, vmDetail);


                if (vmDetail != null) {
                    // read vm.detail.getValue()
                    vmDetailGetValue = vmDetail.getValue();
                }
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                    if (vm != null) {
                        // read vm.showContent
                        vmShowContent = vm.getShowContent();
                    }
                updateLiveDataRegistration(9, vmShowContent);


                if (vmShowContent != null) {
                    // read vm.showContent.getValue()
                    vmShowContentInt1 = androidx.databinding.ViewDataBinding.safeUnbox(vmShowContent.getValue());
                }


                // read vm.showContent.getValue() == 1
                vmShowContent1 = vmShowContentInt1 == 1;
                // read vm.showContent.getValue() == 2
                vmShowContent2 = vmShowContentInt1 == 2;
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                    if (vm != null) {
                        // read vm.tags
                        vmTags = vm.getTags();
                    }
                // Uses updateRegistration rather than the LiveData variant because tags is an
                // ObservableArrayList. The slot is 10.
                updateRegistration(10, vmTags);


                // Null tags keep vmTagsSize at 0, so boolean1 is false and the tag row becomes
                // GONE.
                if (vmTags != null) {
                    // read vm.tags.size()
                    vmTagsSize = vmTags.size();
                }


                // read vm.tags.size() > 0
                boolean1 = vmTagsSize > 0;
            if((dirtyFlags & 0x3400L) != 0) {
                if(boolean1) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            }
            // The mask includes init's bit 0x10 as well as loading's 0x800, because the load state
            // below depends on both fields.
            if ((dirtyFlags & 0x3810L) != 0) {
                    if (vm != null) {
                        // read vm.loading
                        vmLoading = vm.getLoading();
                    }
                updateLiveDataRegistration(11, vmLoading);


                if (vmLoading != null) {
                    // read vm.loading.getValue()
                    vmLoadingGetValue = vmLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.loading.getValue())
                booleanSafeUnbox0 = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingGetValue);
            if((dirtyFlags & 0x3810L) != 0) {
                // 0x800000 marks loading as true. The init block below keys on this bit, so init
                // is re-read only on passes where loading is true.
                if(booleanSafeUnbox0) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            }
        }

        // vm.init is only read while loading
        if ((dirtyFlags & 0x800000L) != 0) {
                if (vm != null) {
                    // read vm.init
                    vmInit = vm.getInit();
                }
            // Slot 4 is registered only on passes where loading is true. When loading is false,
            // vmInit stays null and boolean4 stays false.
            updateLiveDataRegistration(4, vmInit);


            if (vmInit != null) {
                // read vm.init.getValue()
                vmInitGetValue = vmInit.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(vm.init.getValue())
            boolean4 = androidx.databinding.ViewDataBinding.safeUnbox(vmInitGetValue);
        }

            // read androidx.databinding.ViewDataBinding.safeUnbox(vm.loading.getValue())
            if((dirtyFlags & 0x3810L) != 0) {
                // Worked cases: loading true and init false give load(true); loading true and init
                // true give load(false); loading false or null gives load(false) without
                // consulting init.
                if(booleanSafeUnbox0) {
                        // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.init.getValue())
                        booleanSafeUnbox = !boolean4;
                }
                else {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.loading.getValue())
                        booleanSafeUnbox = booleanSafeUnbox0;
                }
            }
        // Apply phase. Each view update uses the same mask as the read that produced its value, so
        // views for unchanged fields are left alone.
        if ((dirtyFlags & 0x3200L) != 0) {

            // Both adapters are always called together. With showContent 0, content and empty both
            // receive false.
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.content(this.emptyLayout, vmShowContent2);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.empty(this.emptyLayout, vmShowContent1);
        }
        if ((dirtyFlags & 0x3810L) != 0) {

            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.load(this.emptyLayout, booleanSafeUnbox);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            // boolean0 is true when code is below 1, including when code is null.
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.retry(this.emptyLayout, boolean0);
        }
        if ((dirtyFlags & 0x3122L) != 0) {

            // Passes the three raw strings, any of which may be null.
            com.calneto.stockpool_kotlin.view.activity.StockpoolDetailActivityKt.setStockpoolDetailRate(this.incomeRate, vmTypeGetValue, vmPlanIncomeRateGetValue, vmPoolTotalRateGetValue);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            // All four detail widgets are refreshed from the same vmDetailGetValue whenever bit
            // 0x80, 0x1000 or 0x2000 is set.
            com.calneto.stockpool_kotlin.view.activity.StockpoolDetailActivityKt.setMasterCombineHistory(this.masterCombineHistory, vmDetailGetValue);
            com.calneto.stockpool_kotlin.view.activity.StockpoolDetailActivityKt.setStockPoolDetailBuyView(this.stockPoolBuyView, vmDetailGetValue);
            com.calneto.stockpool_kotlin.view.activity.StockpoolDetailActivityKt.setStockPoolDetailNumericeView(this.stockPoolDetailNumView, vmDetailGetValue);
            com.calneto.stockpool_kotlin.view.activity.StockpoolDetailActivityKt.setStockPoolDetailDataView(this.stockPoolDetailSortView, vmDetailGetValue);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            // mboundView11 collapses to GONE when there are no tags. poolTagView still receives
            // the list itself, which may be null.
            this.mboundView11.setVisibility(((boolean1) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            com.calneto.stockpool_kotlin.bindingadapters.StockpoolBindingadaptersKt.setDatas(this.poolTagView, vmTags);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, vmPoolDescGetValue);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, vmLicenseGetValue);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            // Converters.convertColorToDrawable wraps each colour int chosen earlier into a
            // drawable for setBackground.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView5AndroidColorTransparentMboundView5AndroidColorF03a0b));
            this.mboundView6.setVisibility(((vmTypeGetValueEqualsVmTypeGetValueEqualsString1) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            this.mboundView9.setVisibility(((vmTypeGetValueEqualsVmTypeGetValueEqualsString1) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.stockPoolDetailNumView, androidx.databinding.adapters.Converters.convertColorToDrawable(stockPoolDetailNumViewAndroidColorWhiteStockPoolDetailNumViewAndroidColorD94335));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.topbar, androidx.databinding.adapters.Converters.convertColorToDrawable(topbarAndroidColorF3493ATopbarAndroidColorF03a0b));
            // total's label is derived from the same type value that picked the colours above.
            com.calneto.stockpool_kotlin.view.activity.StockpoolDetailActivityKt.setStockpoolDetailRateName(this.total, vmTypeGetValue);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            // msgNumber feeds only the buy view, separately from the detail object that the same
            // view also receives.
            com.calneto.stockpool_kotlin.view.activity.StockpoolDetailActivityKt.setStockPoolDetailBuyViewMsgNumber(this.stockPoolBuyView, vmMsgNumberGetValue);
        }
        // Applied only on a full rebind. mCallback2 is final and does not depend on vm, so a setVm
        // pass (0x1000) does not need to set it again.
        if ((dirtyFlags & 0x2000L) != 0) {

            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.setLeftClick(this.topbar, mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // finish the hosting activity
        if (callbackArg_0 != null) {
            // sourceId is not consulted because mCallback2 (id 1) is the only callback. The
            // clicked view's context is cast to Activity, and that activity is finished.
            android.app.Activity activity = (android.app.Activity) callbackArg_0.getContext();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
