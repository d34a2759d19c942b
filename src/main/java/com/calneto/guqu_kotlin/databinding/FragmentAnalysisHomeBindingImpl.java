/*
 * Binds a stock-analysis screen layout to an AnalysisHomeViewModel, a click listener and a dialog
 * button listener, and keeps nineteen LiveData values in sync with the views in both directions.
 * Setters and LiveData callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits, re-reads only the LiveData whose bits are
 * set, and derives visibilities, texts, the commit button's look, the retry and loading states and
 * the dialog state. It then writes only the affected views. Clicks reach _internalCallbackOnClick
 * through id-carrying OnClickListener wrappers, and three inverse listeners copy checkbox and
 * edit-text input back into vm.agree, vm.number and vm.price.
 */
package com.calneto.guqu_kotlin.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.calneto.guqu_kotlin.BR;
import com.calneto.guqu_kotlin.R;

public class FragmentAnalysisHomeBindingImpl extends FragmentAnalysisHomeBinding implements com.calneto.guqu_kotlin.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are declared, so mapBindings gets null for them and every view sits
     * directly in this layout's bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but take part in no expression are found by id and placed in
        // bindings slots 18 to 24. Views with expressions are found by their binding tags and fill
        // slots 0 to 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 18);
        sViewsWithIds.put(R.id.ic_title_guqu, 19);
        sViewsWithIds.put(R.id.tv_title, 20);
        sViewsWithIds.put(R.id.recycler_view, 21);
        sViewsWithIds.put(R.id.content_layout, 22);
        sViewsWithIds.put(R.id.unit0, 23);
        sViewsWithIds.put(R.id.unit1, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Maps the inflated root into a 25-slot array, covering indices 0 to 24, and hands it to the
     * private constructor.
     */
    public FragmentAnalysisHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentAnalysisHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 19, the number of observable LiveData slots (local ids 0 to 18 in onFieldChange),
        // and hands thirteen views to the superclass by position. Each cast must match the
        // layout's view type, or construction fails with a ClassCastException.
        super(bindingComponent, root, 19
            , (com.calneto.guqu.imchat.view.StockMsgStockChartView) bindings[10]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.LinearLayout) bindings[22]
            , (com.calneto.lib_base.widget.emptylayout.EmptyLayout) bindings[3]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            );
        // Each bound view's tag only served mapBindings to locate it, so the tag is reset to null
        // once the view is held in a field.
        this.chart.setTag(null);
        this.checkbox.setTag(null);
        this.emptyLayout.setTag(null);
        // The mboundViewN fields hold views with expressions that the superclass does not expose,
        // and N is the view's slot in bindings. For example, mboundView16 is slot 16, the commit
        // button whose background and text color are derived in executeBindings.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.numberEdit.setTag(null);
        this.priceEdit.setTag(null);
        // this.root is the FrameLayout from slot 2 held by the superclass, not the root parameter.
        // setRootTag below ties the constructor's root view to this binding.
        this.root.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.calneto.guqu_kotlin.generated.callback.OnClickListener(this, 1);
        // Each wrapper calls back into _internalCallbackOnClick with an id one less than its field
        // suffix: mCallback2 carries 1 and mCallback6 carries 5. These ids must match the switch
        // cases there.
        mCallback6 = new com.calneto.guqu_kotlin.generated.callback.OnClickListener(this, 5);
        mCallback5 = new com.calneto.guqu_kotlin.generated.callback.OnClickListener(this, 4);
        mCallback4 = new com.calneto.guqu_kotlin.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.calneto.guqu_kotlin.generated.callback.OnClickListener(this, 2);
        // Field initializers, including mDirtyFlags and the three inverse listeners, have already
        // run after super returned. This call therefore replaces the all-ones initial flags with
        // just the full-refresh bit and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * Assigns 0x400000 rather than ORing it in. Every block in executeBindings tests a mask that
     * contains this bit, so the next pass re-reads all LiveData and also attaches the click
     * listeners and text watchers, which no other bit triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any change bit is waiting; executeBindings zeroes mDirtyFlags when it
     * takes its snapshot.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the matching typed setter. For any other id it returns
     * false, so the caller learns the variable is not used by this layout. A value of the wrong
     * type for a known id fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.calneto.guqu_kotlin.stockanalysis.viewmodel.AnalysisHomeViewModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.calneto.guqu_kotlin.stockanalysis.lisenter.OnAnalysisHomeClickListener) variable);
        }
        else if (BR.dialog_right_listener == variableId) {
            setDialogRightListener((android.content.DialogInterface.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x80000, which is part of every LiveData read mask, so the next pass fetches each
     * LiveData from the new vm and re-registers its observer slot. A null vm leaves every LiveData
     * and derived value null or false.
     */
    public void setVm(@Nullable com.calneto.guqu_kotlin.stockanalysis.viewmodel.AnalysisHomeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x100000 is left out of the 0x6fffff mask that guards the read phase, and no view write
     * tests it, so changing only the listener writes no views. _internalCallbackOnClick reads
     * mListener at click time instead.
     */
    public void setListener(@Nullable com.calneto.guqu_kotlin.stockanalysis.lisenter.OnAnalysisHomeClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    /**
     * Bit 0x200000 lies in mask 0x6a4000, so a new right-button listener re-runs the error and buy
     * block and calls showNoticeDialog again with the new listener.
     */
    public void setDialogRightListener(@Nullable android.content.DialogInterface.OnClickListener DialogRightListener) {
        this.mDialogRightListener = DialogRightListener;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(BR.dialog_right_listener);
        super.requestRebind();
    }

    /**
     * Called when a registered LiveData notifies. localFieldId is the slot passed to
     * updateLiveDataRegistration in executeBindings, and each case casts to that slot's LiveData
     * type. The handler for slot N sets bit 1 << N; for example, slot 10 (price) sets 0x400.
     * Unknown slots return false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmMasterName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmLoadStock((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmInit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmStockFcode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmMasterDes((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmMasterSn((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmMasterId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmStockSearchTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmCode((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeVmMasterTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmProtocol((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeVmMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeVmEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeVmError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeVmNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeVmAgree((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeVmBuy((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeVmLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Every onChangeVm handler has this form: only a BR._all notification marks its bit and
     * returns true. Any other field id is ignored and returns false.
     */
    private boolean onChangeVmMasterName(androidx.lifecycle.MutableLiveData<java.lang.String> VmMasterName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoadStock(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLoadStock, int fieldId) {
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
    private boolean onChangeVmStockFcode(androidx.lifecycle.MutableLiveData<java.lang.String> VmStockFcode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMasterDes(androidx.lifecycle.MutableLiveData<java.lang.String> VmMasterDes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMasterSn(androidx.lifecycle.MutableLiveData<java.lang.String> VmMasterSn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMasterId(androidx.lifecycle.MutableLiveData<java.lang.String> VmMasterId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStockSearchTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmStockSearchTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCode(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMasterTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmMasterTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPrice(androidx.lifecycle.MutableLiveData<java.lang.String> VmPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProtocol(androidx.lifecycle.MutableLiveData<java.lang.String> VmProtocol, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMessage(androidx.lifecycle.MutableLiveData<java.lang.String> VmMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmError(androidx.lifecycle.MutableLiveData<java.lang.String> VmError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNumber(androidx.lifecycle.MutableLiveData<java.lang.String> VmNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAgree(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmAgree, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBuy(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmBuy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 maps to 0x40000 (1 << 18), the highest LiveData bit; the next bit, 0x80000, belongs
     * to the vm variable.
     */
    private boolean onChangeVmLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three phases. First it reads and observes each LiveData whose bit is set. Then it
     * derives the dependent states, recording which branch each condition took as extra bits in
     * the local dirtyFlags. Finally it writes only the views whose masks match. Those branch bits,
     * all above 0x400000, exist only in the local copy and never reach mDirtyFlags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the same lock the setters and change handlers use.
        // A change arriving during this pass therefore sets a fresh bit and schedules another pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calneto.guqu_kotlin.stockanalysis.viewmodel.AnalysisHomeViewModel vm = mVm;
        com.calneto.guqu_kotlin.stockanalysis.lisenter.OnAnalysisHomeClickListener listener = mListener;
        android.content.DialogInterface.OnClickListener dialogRightListener = mDialogRightListener;
        MutableLiveData<String> vmMasterName = null;
        String vmMasterNameGetValue = null;
        MutableLiveData<Boolean> vmLoadStock = null;
        Boolean vmLoadStockGetValue = null;
        MutableLiveData<String> vmStockFcode = null;
        String vmStockFcodeGetValue = null;
        boolean stockFcodeEmpty = false;
        boolean hasStockFcode = false;
        int chartVisibility = 0;
        MutableLiveData<String> vmMasterDes = null;
        String vmMasterDesGetValue = null;
        MutableLiveData<String> vmMasterSn = null;
        String vmMasterSnGetValue = null;
        String masterSnText = null;
        MutableLiveData<String> vmMasterId = null;
        String vmMasterIdGetValue = null;
        boolean masterIdEmpty = false;
        int masterVisibility = 0;
        MutableLiveData<String> vmStockSearchTitle = null;
        String vmStockSearchTitleGetValue = null;
        MutableLiveData<Integer> vmCode = null;
        boolean codeLessThanOne = false;
        MutableLiveData<String> vmMasterTitle = null;
        String vmMasterTitleGetValue = null;
        MutableLiveData<String> vmPrice = null;
        String vmPriceGetValue = null;
        MutableLiveData<String> vmProtocol = null;
        String vmProtocolGetValue = null;
        String protocolText = null;
        MutableLiveData<String> vmMessage = null;
        String vmMessageGetValue = null;
        MutableLiveData<Boolean> vmEnable = null;
        Boolean vmEnableGetValue = null;
        boolean vmEnableIsNull = false;
        MutableLiveData<String> vmError = null;
        String vmErrorGetValue = null;
        MutableLiveData<Boolean> vmBuy = null;
        Boolean vmBuyGetValue = null;
        boolean vmBuyIsNull = false;
        boolean hasError = false;
        MutableLiveData<String> vmNumber = null;
        String vmNumberGetValue = null;
        MutableLiveData<Boolean> vmAgree = null;
        Boolean vmAgreeGetValue = null;
        boolean agreeChecked = false;
        MutableLiveData<Boolean> vmLoading = null;
        boolean loading = false;

        // 0x6fffff covers bits 0 to 22 except 0x100000, the listener bit, so when only the
        // listener changed the whole read phase is skipped.
        if ((dirtyFlags & 0x6fffffL) != 0) {


            // Each read block tests its own LiveData bit together with 0x80000 (new vm) and
            // 0x400000 (full refresh). For example, 0x480001 is 0x400000 | 0x80000 | 0x1, where
            // 0x1 is the master_name bit.
            if ((dirtyFlags & 0x480001L) != 0) {

                    if (vm != null) {
                        // read vm.master_name
                        vmMasterName = vm.getMaster_name();
                    }
                    // Registering slot 0 here, with null when vm is null, keeps onFieldChange case
                    // 0 tied to whichever master_name LiveData the current vm holds.
                    updateLiveDataRegistration(0, vmMasterName);


                    if (vmMasterName != null) {
                        // read vm.master_name.getValue()
                        vmMasterNameGetValue = vmMasterName.getValue();
                    }
            }
            if ((dirtyFlags & 0x480002L) != 0) {

                    if (vm != null) {
                        // read vm.load_stock
                        vmLoadStock = vm.getLoad_stock();
                    }
                    updateLiveDataRegistration(1, vmLoadStock);


                    if (vmLoadStock != null) {
                        // read vm.load_stock.getValue()
                        vmLoadStockGetValue = vmLoadStock.getValue();
                    }
            }
            // 0x498448 joins stock_fcode (0x8) with master_id (0x40), price (0x400), number
            // (0x8000) and agree (0x10000). The stock code is re-read when any commit-button input
            // changes, because it is the first check in the chain that decides the button's look.
            if ((dirtyFlags & 0x498448L) != 0) {

                    if (vm != null) {
                        // read vm.stock_fcode
                        vmStockFcode = vm.getStock_fcode();
                    }
                    updateLiveDataRegistration(3, vmStockFcode);


                    if (vmStockFcode != null) {
                        // read vm.stock_fcode.getValue()
                        vmStockFcodeGetValue = vmStockFcode.getValue();
                    }


                // read TextUtils.isEmpty(vm.stock_fcode.getValue())
                stockFcodeEmpty = TextUtils.isEmpty(vmStockFcodeGetValue);
                if((dirtyFlags & 0x480008L) != 0) {
                    if(stockFcodeEmpty) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                // read TextUtils.isEmpty(vm.stock_fcode.getValue()) ? View.GONE : View.VISIBLE
                chartVisibility = (((dirtyFlags & 0x480008L) != 0) && stockFcodeEmpty) ? (View.GONE) : (View.VISIBLE);
                // read !TextUtils.isEmpty(vm.stock_fcode.getValue())
                hasStockFcode = !stockFcodeEmpty;
                // A present code sets 0x100000000 and 0x1000000000000, which let the master_id
                // checks run for the text-color path and the background path. An empty code sets
                // the alternate bits instead, so the master_id, agree, price and number steps
                // never run and the button ends up disabled.
                if((dirtyFlags & 0x498448L) != 0) {
                    if(hasStockFcode) {
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x800000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x480010L) != 0) {

                    if (vm != null) {
                        // read vm.master_des
                        vmMasterDes = vm.getMaster_des();
                    }
                    updateLiveDataRegistration(4, vmMasterDes);


                    if (vmMasterDes != null) {
                        // read vm.master_des.getValue()
                        vmMasterDesGetValue = vmMasterDes.getValue();
                    }
            }
            if ((dirtyFlags & 0x480020L) != 0) {

                    if (vm != null) {
                        // read vm.master_sn
                        vmMasterSn = vm.getMaster_sn();
                    }
                    updateLiveDataRegistration(5, vmMasterSn);


                    if (vmMasterSn != null) {
                        // read vm.master_sn.getValue()
                        vmMasterSnGetValue = vmMasterSn.getValue();
                    }


                    // The label is a fixed literal followed by the serial value. Java string
                    // concatenation turns a null value into the text null, so the label is still
                    // built when master_sn is unset.
                    masterSnText = "\u6267\u4e1a\u7f16\u53f7\uff1a" + vmMasterSnGetValue;
            }
            if ((dirtyFlags & 0x480040L) != 0) {

                    if (vm != null) {
                        // read vm.master_id
                        vmMasterId = vm.getMaster_id();
                    }
                    updateLiveDataRegistration(6, vmMasterId);


                    if (vmMasterId != null) {
                        // read vm.master_id.getValue()
                        vmMasterIdGetValue = vmMasterId.getValue();
                    }


                // read TextUtils.isEmpty(vm.master_id.getValue())
                masterIdEmpty = TextUtils.isEmpty(vmMasterIdGetValue);
                if((dirtyFlags & 0x480040L) != 0) {
                    if(masterIdEmpty) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }


                    // read TextUtils.isEmpty(vm.master_id.getValue()) ? View.GONE : View.VISIBLE
                    masterVisibility = ((masterIdEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x480080L) != 0) {

                    if (vm != null) {
                        // read vm.stock_search_title
                        vmStockSearchTitle = vm.getStock_search_title();
                    }
                    updateLiveDataRegistration(7, vmStockSearchTitle);


                    if (vmStockSearchTitle != null) {
                        // read vm.stock_search_title.getValue()
                        vmStockSearchTitleGetValue = vmStockSearchTitle.getValue();
                    }
            }
            // The mask includes the protocol bit 0x800 as well as the code bit 0x100, because the
            // retry state depends on both values.
            if ((dirtyFlags & 0x480900L) != 0) {

                    if (vm != null) {
                        // read vm.code
                        vmCode = vm.getCode();
                    }
                    updateLiveDataRegistration(8, vmCode);


                // read vm.code.getValue() < 1
                codeLessThanOne = ViewDataBinding.safeUnbox(vmCode != null ? vmCode.getValue() : null) < 1;
                // The unbox helper turns a null code, or a missing LiveData, into 0, so an unset
                // code counts as less than 1. A code of 1 or more sets 0x20000000000000, which
                // hands the retry decision to the protocol check.
                if((dirtyFlags & 0x480900L) != 0) {
                    if(codeLessThanOne) {
                            dirtyFlags |= 0x40000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x480200L) != 0) {

                    if (vm != null) {
                        // read vm.master_title
                        vmMasterTitle = vm.getMaster_title();
                    }
                    updateLiveDataRegistration(9, vmMasterTitle);


                    if (vmMasterTitle != null) {
                        // read vm.master_title.getValue()
                        vmMasterTitleGetValue = vmMasterTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x480400L) != 0) {

                    if (vm != null) {
                        // read vm.price
                        vmPrice = vm.getPrice();
                    }
                    updateLiveDataRegistration(10, vmPrice);


                    if (vmPrice != null) {
                        // read vm.price.getValue()
                        vmPriceGetValue = vmPrice.getValue();
                    }
            }
            // protocol feeds both the text of mboundView15 and the retry check; protocolText is
            // built even when the value is null.
            if ((dirtyFlags & 0x480800L) != 0) {

                    if (vm != null) {
                        // read vm.protocol
                        vmProtocol = vm.getProtocol();
                    }
                    updateLiveDataRegistration(11, vmProtocol);


                    if (vmProtocol != null) {
                        // read vm.protocol.getValue()
                        vmProtocolGetValue = vmProtocol.getValue();
                    }


                    // wrap the protocol name in title brackets
                    protocolText = "\u300a" + vmProtocolGetValue + "\u300b";
            }
            // The message value goes to showToast as is, null included, every time its bit is set.
            if ((dirtyFlags & 0x481000L) != 0) {

                    if (vm != null) {
                        // read vm.message
                        vmMessage = vm.getMessage();
                    }
                    updateLiveDataRegistration(12, vmMessage);


                    if (vmMessage != null) {
                        // read vm.message.getValue()
                        vmMessageGetValue = vmMessage.getValue();
                    }
            }
            if ((dirtyFlags & 0x482000L) != 0) {

                    if (vm != null) {
                        // read vm.enable
                        vmEnable = vm.getEnable();
                    }
                    updateLiveDataRegistration(13, vmEnable);


                    if (vmEnable != null) {
                        // read vm.enable.getValue()
                        vmEnableGetValue = vmEnable.getValue();
                    }


                // read vm.enable.getValue() == null
                vmEnableIsNull = vmEnableGetValue == null;
                // A null enable sets 0x10000000, which later forces the commit bar to GONE. A
                // non-null value sets 0x8000000, which lets its boolean choose the visibility.
                if((dirtyFlags & 0x482000L) != 0) {
                    if(vmEnableIsNull) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
            }
            // error and buy are read in one block because the dialog needs both. Mask 0x6a4000
            // combines error 0x4000, buy 0x20000, the vm bit, the dialog listener bit 0x200000 and
            // the full-refresh bit.
            if ((dirtyFlags & 0x6a4000L) != 0) {

                    if (vm != null) {
                        // read vm.error
                        vmError = vm.getError();
                        // read vm.buy
                        vmBuy = vm.getBuy();
                    }
                    updateLiveDataRegistration(14, vmError);
                    updateLiveDataRegistration(17, vmBuy);


                    if (vmError != null) {
                        // read vm.error.getValue()
                        vmErrorGetValue = vmError.getValue();
                    }
                    if (vmBuy != null) {
                        // read vm.buy.getValue()
                        vmBuyGetValue = vmBuy.getValue();
                    }


                // read vm.buy.getValue() == null
                vmBuyIsNull = vmBuyGetValue == null;
                // Of these branch bits, only 0x2000000 (buy not null) is tested later, where it
                // lets buy's own value pick the right-button label.
                if((dirtyFlags & 0x6a4000L) != 0) {
                    if(vmBuyIsNull) {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }
                // read !TextUtils.isEmpty(vm.error.getValue())
                hasError = !TextUtils.isEmpty(vmErrorGetValue);
            }
            if ((dirtyFlags & 0x488000L) != 0) {

                    if (vm != null) {
                        // read vm.number
                        vmNumber = vm.getNumber();
                    }
                    updateLiveDataRegistration(15, vmNumber);


                    if (vmNumber != null) {
                        // read vm.number.getValue()
                        vmNumberGetValue = vmNumber.getValue();
                    }
            }
            // The agree value here drives the checkbox directly. Its use in the commit chain is
            // evaluated again after the master_id step further down, because that step sets the
            // bits the chain tests.
            if ((dirtyFlags & 0x490000L) != 0) {

                    if (vm != null) {
                        // read vm.agree
                        vmAgree = vm.getAgree();
                    }
                    updateLiveDataRegistration(16, vmAgree);


                    if (vmAgree != null) {
                        // read vm.agree.getValue()
                        vmAgreeGetValue = vmAgree.getValue();
                    }


                // read vm.agree.getValue()
                agreeChecked = ViewDataBinding.safeUnbox(vmAgreeGetValue);
                if((dirtyFlags & 0x1000000000L) != 0) {
                    if(agreeChecked) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if((dirtyFlags & 0x10000000000L) != 0) {
                    if(agreeChecked) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }
            }
            // The mask also covers init (bit 0x4), since the empty layout's loading state combines
            // loading with init. Loading true sets 0x4000000000000, which allows init to be read
            // below.
            if ((dirtyFlags & 0x4c0004L) != 0) {

                    if (vm != null) {
                        // read vm.loading
                        vmLoading = vm.getLoading();
                    }
                    updateLiveDataRegistration(18, vmLoading);


                // read vm.loading.getValue()
                loading = ViewDataBinding.safeUnbox(vmLoading != null ? vmLoading.getValue() : null);
                if((dirtyFlags & 0x4c0004L) != 0) {
                    if(loading) {
                            dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000L;
                    }
                }
            }
        }
        // the dialog treats a missing vm.buy value as true
        boolean dialogBuy = ((dirtyFlags & 0x6a4000L) != 0) ? (vmBuyIsNull ? true : vmBuyGetValue.booleanValue()) : false;
        // notInit, hasMasterId and retry start false and are set only when an earlier branch bit
        // shows that their step applies.
        boolean notInit = false;
        boolean hasMasterId = false;
        boolean retry = false;
        // 0x25000100000000 groups the branch bits for code >= 1 (0x20000000000000), loading true
        // (0x4000000000000) and a present stock code (0x1000000000000 and 0x100000000). The
        // second-stage reads below run only behind them.
        if ((dirtyFlags & 0x25000100000000L) != 0) {
            // init is observed and read only while loading is true. Loading true with init false
            // gives notInit true; with init true it gives false.
            if ((dirtyFlags & 0x4000000000000L) != 0) {
                MutableLiveData<Boolean> vmInit = null;
                if (vm != null) {
                    // read vm.init
                    vmInit = vm.getInit();
                }
                updateLiveDataRegistration(2, vmInit);
                // read !vm.init.getValue()
                notInit = !ViewDataBinding.safeUnbox(vmInit != null ? vmInit.getValue() : null);
            }
            // Runs only with a present stock code. master_id is fetched again from vm,
            // re-registered in slot 6 and tested for emptiness. With a null vm both the LiveData
            // and the fallback value are null, so the id counts as empty.
            if ((dirtyFlags & 0x1000100000000L) != 0) {
                MutableLiveData<String> vmMasterIdData = vm != null ? vm.getMaster_id() : vmMasterId;
                updateLiveDataRegistration(6, vmMasterIdData);
                boolean masterIdDataEmpty = TextUtils.isEmpty(vmMasterIdData != null ? vmMasterIdData.getValue() : vmMasterIdGetValue);
                if ((dirtyFlags & 0x480040L) != 0) {
                    if (masterIdDataEmpty) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                hasMasterId = !masterIdDataEmpty;
                // A present id sets one next bit per path: 0x1000000000 lets the agree step run
                // for the text color, and 0x10000000000 lets it run for the background.
                if ((dirtyFlags & 0x100000000L) != 0) {
                    if (hasMasterId) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                if ((dirtyFlags & 0x1000000000000L) != 0) {
                    if (hasMasterId) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
            }
            // With code at least 1, retry is true only for a null or empty protocol. For example,
            // code 3 with protocol "" gives true, and code 3 with a non-empty protocol gives
            // false.
            if ((dirtyFlags & 0x20000000000000L) != 0) {
                MutableLiveData<String> vmProtocolData = vm != null ? vm.getProtocol() : vmProtocol;
                updateLiveDataRegistration(11, vmProtocolData);
                retry = TextUtils.isEmpty(vmProtocolData != null ? vmProtocolData.getValue() : vmProtocolGetValue);
            }
        }
        int enableVisibility = 0;
        // Only a non-null enable reaches this step. true gives GONE and false gives VISIBLE, so
        // the commit bar appears only when enable is false.
        if ((dirtyFlags & 0x8000000L) != 0) {
            boolean enableValue = ViewDataBinding.safeUnbox(vmEnableGetValue);
            if (enableValue) {
                    dirtyFlags |= 0x100000000000000L;
            }
            else {
                    dirtyFlags |= 0x80000000000000L;
            }
            enableVisibility = enableValue ? View.GONE : View.VISIBLE;
        }
        String dialogRightText = null;
        // A non-null buy picks the right-button label: true selects one fixed literal and false
        // selects another.
        if ((dirtyFlags & 0x2000000L) != 0) {
            boolean buyValue = ViewDataBinding.safeUnbox(vmBuyGetValue);
            if (buyValue) {
                    dirtyFlags |= 0x10000000000000L;
            }
            else {
                    dirtyFlags |= 0x8000000000000L;
            }
            dialogRightText = buyValue ? "\u53bb\u8d2d\u4e70" : "\u6211\u77e5\u9053\u4e86";
        }
        // With a null buy the label is the literal used for true. When the dialog mask is clean
        // the label is null, and the dialog call is skipped in that case too.
        if ((dirtyFlags & 0x6a4000L) != 0) {
            if (vmBuyIsNull) {
                dialogRightText = "\u53bb\u8d2d\u4e70";
            }
        }
        else {
            dialogRightText = null;
        }
        int commitBarVisibility = 0;
        // A null enable overrides the derived visibility and hides the bar; otherwise the value
        // from the enable step is used.
        if ((dirtyFlags & 0x482000L) != 0) {
            commitBarVisibility = vmEnableIsNull ? View.GONE : enableVisibility;
        }
        // show loading only while loading before init
        if ((dirtyFlags & 0x4c0004L) == 0 || !loading) {
            notInit = false;
        }
        // Final retry rule: with the code mask dirty, retry is true for code < 1 or an empty
        // protocol, so a null code gives true whatever the protocol holds. With the mask clean,
        // retry is false, and emptyLayout.retry is not called.
        if ((dirtyFlags & 0x480900L) != 0) {
            if (codeLessThanOne) {
                retry = true;
            }
        }
        else {
            retry = false;
        }
        // Agree step of the commit chain, reached only after a present master_id. agree is re-read
        // from vm and re-registered in slot 16. If it is checked, 0x40000000 (color path) and
        // 0x100000000000 (background path) are set so the price step runs next.
        if ((dirtyFlags & 0x11000000000L) != 0) {
            MutableLiveData<Boolean> vmAgreeData = vm != null ? vm.getAgree() : vmAgree;
            updateLiveDataRegistration(16, vmAgreeData);
            agreeChecked = ViewDataBinding.safeUnbox(vmAgreeData != null ? vmAgreeData.getValue() : vmAgreeGetValue);
            if ((dirtyFlags & 0x1000000000L) != 0) {
                if (agreeChecked) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            if ((dirtyFlags & 0x10000000000L) != 0) {
                if (agreeChecked) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                }
            }
        }
        boolean hasPrice = false;
        // Price step: a non-empty price passes the chain to the number step, setting 0x40000000000
        // for the background path and 0x400000000000 for the text-color path.
        if ((dirtyFlags & 0x100040000000L) != 0) {
            MutableLiveData<String> vmPriceData = vm != null ? vm.getPrice() : vmPrice;
            updateLiveDataRegistration(10, vmPriceData);
            if (vmPriceData != null) {
                vmPriceGetValue = vmPriceData.getValue();
            }
            hasPrice = !TextUtils.isEmpty(vmPriceGetValue);
            if ((dirtyFlags & 0x100000000000L) != 0) {
                if (hasPrice) {
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000L;
                }
            }
            if ((dirtyFlags & 0x40000000L) != 0) {
                if (hasPrice) {
                        dirtyFlags |= 0x400000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000000L;
                }
            }
        }
        Drawable commitBackground = null;
        int numberTextColor = 0;
        // Number step, the last link. It runs only when stock code, master id, agree and price
        // have all passed, and it fixes the final look from whether number is non-empty.
        if ((dirtyFlags & 0x440000000000L) != 0) {
            MutableLiveData<String> vmNumberData = vm != null ? vm.getNumber() : vmNumber;
            updateLiveDataRegistration(15, vmNumberData);
            if (vmNumberData != null) {
                vmNumberGetValue = vmNumberData.getValue();
            }
            boolean hasNumber = !TextUtils.isEmpty(vmNumberGetValue);
            if ((dirtyFlags & 0x400000000000L) != 0) {
                if (hasNumber) {
                        dirtyFlags |= 0x400000000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000000000L;
                }
            }
            if ((dirtyFlags & 0x40000000000L) != 0) {
                if (hasNumber) {
                        dirtyFlags |= 0x1000000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000000000L;
                }
            }
            // Text color is white when a number is present and the text_first_title color when it
            // is not.
            if ((dirtyFlags & 0x400000000000L) != 0) {
                if (hasNumber) {
                    numberTextColor = getColorFromResource(mboundView16, R.color.white);
                }
                else {
                    numberTextColor = getColorFromResource(mboundView16, R.color.text_first_title);
                }
            }
            // The background is the enable drawable when a number is present and the disable
            // drawable when it is not; it is loaded with the commit button's context.
            if ((dirtyFlags & 0x40000000000L) != 0) {
                Context context = mboundView16.getContext();
                commitBackground = AppCompatResources.getDrawable(context, hasNumber ? R.drawable.shape_analysis_commit_enable : R.drawable.shape_analysis_commit_disable);
            }
        }
        // the commit button is enabled only when every condition holds
        if ((dirtyFlags & 0x100000000000L) != 0) {
            // The overrides run from the last link back to the first. Each one applies its
            // disabled look, keeps the current value, or resets to null or 0 when its step never
            // ran, so the earliest failed check is applied last. For example, an empty stock code
            // leaves every later step unrun, each override resets the values, and the stock-code
            // check finally sets the disabled color and drawable.
            if (!hasPrice) {
                commitBackground = AppCompatResources.getDrawable(mboundView16.getContext(), R.drawable.shape_analysis_commit_disable);
            }
        }
        else {
            commitBackground = null;
        }
        // On the color path, a failed price gives text_first_title and a passed price takes the
        // number step's color.
        int commitTextColor = ((dirtyFlags & 0x40000000L) != 0)
                ? (hasPrice ? numberTextColor : getColorFromResource(mboundView16, R.color.text_first_title)) : 0;
        // Unchecked agree forces the disabled text color; when agree was not reached the color
        // resets to 0.
        if ((dirtyFlags & 0x1000000000L) != 0) {
            if (!agreeChecked) {
                commitTextColor = getColorFromResource(mboundView16, R.color.text_first_title);
            }
        }
        else {
            commitTextColor = 0;
        }
        // Unchecked agree forces the disabled drawable; when agree was not reached the background
        // resets to null.
        if ((dirtyFlags & 0x10000000000L) != 0) {
            if (!agreeChecked) {
                commitBackground = AppCompatResources.getDrawable(mboundView16.getContext(), R.drawable.shape_analysis_commit_disable);
            }
        }
        else {
            commitBackground = null;
        }
        // An empty master_id, which is only tested when a stock code is present, forces the
        // disabled text color.
        if ((dirtyFlags & 0x100000000L) != 0) {
            if (!hasMasterId) {
                commitTextColor = getColorFromResource(mboundView16, R.color.text_first_title);
            }
        }
        else {
            commitTextColor = 0;
        }
        // The same empty master_id forces the disabled drawable on the background path.
        if ((dirtyFlags & 0x1000000000000L) != 0) {
            if (!hasMasterId) {
                commitBackground = AppCompatResources.getDrawable(mboundView16.getContext(), R.drawable.shape_analysis_commit_disable);
            }
        }
        else {
            commitBackground = null;
        }
        // An empty stock code disables both values. When none of the chain's inputs changed both
        // are reset, but the button write below uses the same mask and is skipped.
        if ((dirtyFlags & 0x498448L) != 0) {
            if (!hasStockFcode) {
                commitTextColor = getColorFromResource(mboundView16, R.color.text_first_title);
                commitBackground = AppCompatResources.getDrawable(mboundView16.getContext(), R.drawable.shape_analysis_commit_disable);
            }
        }
        else {
            commitBackground = null;
            commitTextColor = 0;
        }
        // Visibility and the stock code are applied together; putStock receives the raw value,
        // null included.
        if ((dirtyFlags & 0x480008L) != 0) {
            this.chart.setVisibility(chartVisibility);
            com.calneto.guqu_kotlin.bindingAdapter.BindingAdaptersKt.putStock(this.chart, vmStockFcodeGetValue);
        }
        // load_stock has its own mask, so toggling it does not push the stock code again.
        if ((dirtyFlags & 0x480002L) != 0) {
            com.calneto.guqu_kotlin.bindingAdapter.BindingAdaptersKt.loadStock(this.chart, vmLoadStockGetValue);
        }
        // Sets the box from vm.agree; user taps flow back through
        // checkboxandroidCheckedAttrChanged.
        if ((dirtyFlags & 0x490000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkbox, agreeChecked);
        }
        // Listeners and text watchers are attached only on the full-refresh bit, once per
        // invalidateAll rather than on every data change.
        if ((dirtyFlags & 0x400000L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.checkbox, (null), checkboxandroidCheckedAttrChanged);
            // Click ids by view: mboundView1 sends 1, mboundView9 sends 2, mboundView14 sends 3,
            // mboundView15 sends 4 and mboundView16 sends 5.
            this.mboundView1.setOnClickListener(mCallback2);
            this.mboundView14.setOnClickListener(mCallback4);
            this.mboundView15.setOnClickListener(mCallback5);
            this.mboundView16.setOnClickListener(mCallback6);
            this.mboundView9.setOnClickListener(mCallback3);
            // The last argument is the inverse listener that copies each edit into vm.number here
            // and into vm.price on the next line; the other hooks are left null.
            TextViewBindingAdapter.setTextWatcher(this.numberEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, numberEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.priceEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, priceEditandroidTextAttrChanged);
        }
        // emptyLayout.content receives the raw enable value, null included, while the commit bar
        // uses the visibility derived earlier.
        if ((dirtyFlags & 0x482000L) != 0) {
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.content(this.emptyLayout, vmEnableGetValue);
            this.mboundView17.setVisibility(commitBarVisibility);
        }
        if ((dirtyFlags & 0x4c0004L) != 0) {
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.load(this.emptyLayout, notInit);
        }
        // retry is written whenever code, protocol, vm or a full refresh is pending.
        if ((dirtyFlags & 0x480900L) != 0) {
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.retry(this.emptyLayout, retry);
        }
        if ((dirtyFlags & 0x480800L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView15, protocolText);
        }
        // In every path through the commit chain one step sets both values, so with this mask
        // dirty neither the background nor the color is left null or 0.
        if ((dirtyFlags & 0x498448L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView16, commitBackground);
            this.mboundView16.setTextColor(commitTextColor);
        }
        if ((dirtyFlags & 0x480040L) != 0) {
            this.mboundView4.setVisibility(masterVisibility);
        }
        // Each master text updates only under its own bit, so one changed field rewrites just its
        // view.
        if ((dirtyFlags & 0x480001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, vmMasterNameGetValue);
        }
        if ((dirtyFlags & 0x480200L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, vmMasterTitleGetValue);
        }
        if ((dirtyFlags & 0x480020L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, masterSnText);
        }
        if ((dirtyFlags & 0x480010L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, vmMasterDesGetValue);
        }
        if ((dirtyFlags & 0x480080L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, vmStockSearchTitleGetValue);
        }
        if ((dirtyFlags & 0x488000L) != 0) {
            TextViewBindingAdapter.setText(this.numberEdit, vmNumberGetValue);
        }
        if ((dirtyFlags & 0x480400L) != 0) {
            TextViewBindingAdapter.setText(this.priceEdit, vmPriceGetValue);
        }
        // LiveData notifies on every setValue, even with equal text, so each post to message
        // reaches showToast again.
        if ((dirtyFlags & 0x481000L) != 0) {
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.showToast(this.root, vmMessageGetValue);
        }
        if ((dirtyFlags & 0x6a4000L) != 0) {
            // Receives hasError (true for a non-empty error), the error text, the label chosen
            // from buy, a second fixed literal, dialogBuy and the right-button listener; the
            // remaining arguments are null or false.
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.showNoticeDialog(this.root, hasError, null, vmErrorGetValue, dialogRightText,
                    "\u653e\u5f03", dialogBuy, false, dialogRightListener, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // listener != null
        boolean listenerNotNull = false;
        // mListener is read once, so each case uses one reference; with no listener set, the click
        // does nothing.
        com.calneto.guqu_kotlin.stockanalysis.lisenter.OnAnalysisHomeClickListener listener = mListener;



        // Ids come from the wrappers built in the constructor. Ids 3 and 4, from mboundView14 and
        // mboundView15, both call onAgreementCLick.
        switch (sourceId) {
            case 1: {
                // listener != null
                listenerNotNull = (listener) != (null);
                if (listenerNotNull) {

                    listener.onViewReportClick();
                }
                break;
            }
            case 2: {
                // listener != null
                listenerNotNull = (listener) != (null);
                if (listenerNotNull) {

                    listener.onSearchStockClick();
                }
                break;
            }
            case 3: {
                // listener != null
                listenerNotNull = (listener) != (null);
                if (listenerNotNull) {

                    listener.onAgreementCLick();
                }
                break;
            }
            case 4: {
                // listener != null
                listenerNotNull = (listener) != (null);
                if (listenerNotNull) {

                    listener.onAgreementCLick();
                }
                break;
            }
            case 5: {
                // listener != null
                listenerNotNull = (listener) != (null);
                if (listenerNotNull) {

                    listener.onCommitClick();
                }
                break;
            }
        }
    }
    /**
     * Inverse side of the checkbox binding: a user toggle writes isChecked into vm.agree, whose
     * change comes back through onFieldChange slot 16 as bit 0x10000. With a null vm or a null
     * agree LiveData nothing is written, and the new state stays on the view only.
     */
    private androidx.databinding.InverseBindingListener checkboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.agree.getValue()
            //         is vm.agree.setValue(checkbox.isChecked())
                // checkbox.isChecked()
                boolean agreeGetValue = checkbox.isChecked();


                // vm
                com.calneto.guqu_kotlin.stockanalysis.viewmodel.AnalysisHomeViewModel vm = mVm;
                // vm != null
                boolean vmNotNull = (vm) != (null);
                if (vmNotNull) {
                    // vm.agree
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmAgree = vm.getAgree();
                    // vm.agree != null
                    if (vmAgree != null) {
                        // LiveData.setValue requires the main thread, and the checkbox's change
                        // callback runs there.
                        vmAgree.setValue(agreeGetValue);
                    }
                }
        }
    };
    /**
     * Inverse side of numberEdit: each text change copies the whole text as a String into
     * vm.number. That value returns as slot 15 (bit 0x8000) and re-runs the commit chain through
     * mask 0x498448.
     */
    private androidx.databinding.InverseBindingListener numberEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.number.getValue()
            //         is vm.number.setValue(numberEdit text)
            // numberEdit text
            java.lang.String numberEditAndroidTextString = TextViewBindingAdapter.getTextString(numberEdit);
            // vm
            com.calneto.guqu_kotlin.stockanalysis.viewmodel.AnalysisHomeViewModel vm = mVm;


                // vm != null
                boolean vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.number
                    androidx.lifecycle.MutableLiveData<java.lang.String> vmNumber = vm.getNumber();
                    // vm.number != null
                    if (vmNumber != null) {
                        vmNumber.setValue(numberEditAndroidTextString);
                    }
                }
        }
    };
    /**
     * Works like the number listener for priceEdit and vm.price. The write returns as slot 10 (bit
     * 0x400), which also lies in 0x498448, so typing a price can switch the commit button's look.
     */
    private androidx.databinding.InverseBindingListener priceEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.price.getValue()
            //         is vm.price.setValue(priceEdit text)
            // priceEdit text
            java.lang.String priceEditAndroidTextString = TextViewBindingAdapter.getTextString(priceEdit);
            // vm
            com.calneto.guqu_kotlin.stockanalysis.viewmodel.AnalysisHomeViewModel vm = mVm;


                // vm != null
                boolean vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.price
                    androidx.lifecycle.MutableLiveData<java.lang.String> vmPrice = vm.getPrice();
                    // vm.price != null
                    if (vmPrice != null) {
                        vmPrice.setValue(priceEditAndroidTextString);
                    }
                }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
