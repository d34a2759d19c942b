/*
 * Binds the master home layout to a MasterHomeViewModel. It records which inputs changed in a
 * bitmask and pushes fresh values into the views on the next rebind pass. The inputs are the vm
 * itself (0x8), its masterHomeData LiveData (0x2), the is_attentionOp ObservableInt inside the
 * current model (0x1) and the showContent LiveData (0x4), with 0x10 meaning a full refresh. setVm
 * and the change callbacks only set bits and request a rebind. executeBindings then takes and
 * clears the bits under the object lock, re-registers observers on whatever objects the vm now
 * holds, and updates only the views whose inputs are dirty.
 */
package com.calneto.masterhome_kotlin.databinding;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.calneto.lib_base_kotlin.utils.FormatKt;
import com.calneto.masterhome_kotlin.BR;
import com.calneto.masterhome_kotlin.R;
import com.calneto.masterhome_kotlin.model.data.MasterHomeModel;
import com.calneto.masterhome_kotlin.viewmodel.MasterHomeViewModel;

/**
 * Implements the callback Listener so that the click object built in the constructor reports back
 * into _internalCallbackOnClick on this binding.
 */
public class ActivityMasterHomeBindingImpl extends ActivityMasterHomeBinding implements com.calneto.masterhome_kotlin.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included bindings, so mapBindings gets null for them.
        sIncludes = null;
        // Slots 14 to 23 of the 24-entry bindings array are views found by id alone. None of them
        // receives a bound value; they only become plain fields of the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorLayout, 14);
        sViewsWithIds.put(R.id.appBarLayout, 15);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 16);
        sViewsWithIds.put(R.id.content_container, 17);
        sViewsWithIds.put(R.id.seller_type_container, 18);
        sViewsWithIds.put(R.id.tip, 19);
        sViewsWithIds.put(R.id.toolbar_container, 20);
        sViewsWithIds.put(R.id.toolbar, 21);
        sViewsWithIds.put(R.id.tab_layout, 22);
        sViewsWithIds.put(R.id.view_pager, 23);
    }
    // views
    @NonNull
    private final com.calneto.lib_base.widget.FloatingDraggedView mboundView0;
    /**
     * Slots 0, 4, 9, 10 and 12 have no public field in the base class, so they are kept here. All
     * of them except slot 0 receive values in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the root into a 24-slot array, with sViewsWithIds placing slots 14 to 23,
     * and the private constructor casts each slot to its field type.
     */
    public ActivityMasterHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityMasterHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 counts the observed local fields, ids 0 to 2. It must agree with the cases in
        // onFieldChange and with the ids passed to the registration calls in executeBindings.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (com.calneto.lib_core.pulltorefresh.pullableview.PullableCoordinatorLayout) bindings[14]
            , (com.calneto.lib_base.widget.emptylayout.EmptyLayout) bindings[2]
            , (com.calneto.lib_core.pulltorefresh.PullToRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[18]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (com.calneto.lib_base.widget.CalneToTopBar) bindings[21]
            , (androidx.appcompat.widget.Toolbar) bindings[20]
            , (com.calneto.lib_base.widget.CalneToTopBar) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[23]
            );
        // Every view in slots 0 to 13 has its tag cleared after lookup, and setRootTag then ties
        // the root view to this binding.
        this.askUserName.setTag(null);
        this.emptyLayout.setTag(null);
        this.mboundView0 = (com.calneto.lib_base.widget.FloatingDraggedView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView4 = (com.facebook.drawee.view.SimpleDraweeView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.pullRefreshLayout.setTag(null);
        this.question.setTag(null);
        this.sellerType.setTag(null);
        this.sellerTypeIcon.setTag(null);
        this.signature.setTag(null);
        this.toQuestion.setTag(null);
        this.topbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.calneto.masterhome_kotlin.generated.callback.OnClickListener(this, 1);
        // mCallback1 must exist before this call. The full-refresh pass requested here is the
        // first to apply values and is the only path that attaches mCallback1 to the top bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 lies inside every mask tested in executeBindings
                // (0x1f, 0x1b, 0x1a, 0x1c), so this one bit makes every value recompute and
                // already covers any bits that were pending.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left since the last executeBindings snapshot, for example one set by setVm
            // or by a change callback, means the views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id returns false and changes nothing.
        if (BR.vm == variableId) {
            setVm((com.calneto.masterhome_kotlin.viewmodel.MasterHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.calneto.masterhome_kotlin.viewmodel.MasterHomeViewModel Vm) {
        // Sets 0x8 even when the same vm is passed again. With a null vm the model reads are
        // skipped: profile texts become null, the question and signature views are hidden, the
        // follow label takes its not-followed form, and showContent counts as 0.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged reports the vm change to observers of this binding, and
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration: 0 is the attention ObservableInt, 1 the
        // model LiveData and 2 showContent. An unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMasterHomeDataIsAttentionOp((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmMasterHomeData((androidx.lifecycle.MutableLiveData<com.calneto.masterhome_kotlin.model.data.MasterHomeModel>) object, fieldId);
            case 2 :
                return onChangeVmShowContent((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMasterHomeDataIsAttentionOp(androidx.databinding.ObservableInt VmMasterHomeDataIsAttentionOp, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; any other field id returns false and
        // no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMasterHomeData(androidx.lifecycle.MutableLiveData<com.calneto.masterhome_kotlin.model.data.MasterHomeModel> VmMasterHomeData, int fieldId) {
        // Bit 0x2 drives every value taken from the model, including the attention state read
        // through the new model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowContent(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmShowContent, int fieldId) {
        // Bit 0x4 drives only the empty/content state and the top bar's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and zeroes them under the lock. A change that arrives while this
        // pass runs sets fresh bits and is handled by the following pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MasterHomeViewModel vm = mVm;
        java.lang.String vmMasterHomeDataTouxian = null;
        java.lang.String vmMasterHomeDataLikes = null;
        java.lang.String vmMasterHomeDataAskstockAuth = null;
        java.lang.String vmMasterHomeDataTruename = null;
        java.lang.String vmMasterHomeDataImg = null;
        java.lang.String vmMasterHomeDataZhiyebianhao = null;
        java.lang.String vmMasterHomeDataFans = null;
        java.lang.String vmMasterHomeDataTouxianimg = null;
        java.lang.String vmMasterHomeDataIntro = null;
        java.lang.String formatNumVmMasterHomeDataLikes = null;
        java.lang.String formatNumVmMasterHomeDataFans = null;
        java.lang.String signatureText = null;
        java.lang.String toQuestionText = null;
        MutableLiveData<MasterHomeModel> vmMasterHomeData = null;
        MasterHomeModel vmMasterHomeDataValue = null;
        ObservableInt vmMasterHomeDataIsAttentionOp = null;
        MutableLiveData<java.lang.Integer> vmShowContent = null;
        boolean vmMasterHomeDataIsAttentionOpInt1 = false;
        int toQuestionTextColor = 0;
        int vmMasterHomeDataAttentionRes = 0;
        int vmMasterHomeDataAttentionResSelected = 0;
        int toQuestionBg = 0;
        boolean askstockAuthEquals1 = false;
        boolean zhiyebianhaoEmpty = false;
        int questionVisibility = 0;
        int signatureVisibility = 0;
        int showContentValue = 0;
        boolean vmShowContentInt1 = false;
        boolean vmShowContentInt2 = false;
        int topbarVisibility = 0;

        // Mask 0x1f covers every input bit; when none is set, nothing is read and every computed
        // value keeps its default.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1b (0x1 attention, 0x2 model, 0x8 vm, 0x10 full) guards the follow-button values.
            // The model is read again even on an attention-only change, which keeps the slot 1 and
            // slot 0 registrations current.
            if ((dirtyFlags & 0x1bL) != 0) {
                    if (vm != null) {
                        // read Vm.masterHomeData
                        vmMasterHomeData = vm.getMasterHomeData();
                    }
                    // Slot 1 watches whichever LiveData the vm holds now, and the id must match
                    // case 1 in onFieldChange.
                    updateLiveDataRegistration(1, vmMasterHomeData);


                    if (vmMasterHomeData != null) {
                        // read Vm.masterHomeData.value
                        vmMasterHomeDataValue = vmMasterHomeData.getValue();
                    }

                        if (vmMasterHomeDataValue != null) {
                            // read Vm.masterHomeData.value.is_attentionOp
                            vmMasterHomeDataIsAttentionOp = vmMasterHomeDataValue.is_attentionOp();
                        }
                    // Slot 0 follows the ObservableInt of the current model value, so replacing
                    // the model moves the watch to the new object's attention state.
                    updateRegistration(0, vmMasterHomeDataIsAttentionOp);


                    // read Vm.masterHomeData.value.is_attentionOp == 1
                    vmMasterHomeDataIsAttentionOpInt1 = (vmMasterHomeDataIsAttentionOp != null ? vmMasterHomeDataIsAttentionOp.get() : 0) == 1;
                // A missing model or observable counts as 0 and gives the not-followed state. The
                // bit chosen here, 0x40 for value 1 and 0x20 otherwise, decides which background
                // resource is read further down.
                if((dirtyFlags & 0x1bL) != 0) {
                    if(vmMasterHomeDataIsAttentionOpInt1) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                }

                    // Example: is_attentionOp 1 gives the first label in colour _222222. A value
                    // of 0, any other value, or no model gives the second label in colour _f03a0b.
                    // The colour is resolved for the toQuestion view.
                    toQuestionText = vmMasterHomeDataIsAttentionOpInt1 ? "已关注" : "关注";
                    toQuestionTextColor = getColorFromResource(this.toQuestion, vmMasterHomeDataIsAttentionOpInt1 ? R.color._222222 : R.color._f03a0b);

                // 0x1a leaves out 0x1, so a change to the attention ObservableInt alone does not
                // reapply the profile texts and images. With no model value, every field read here
                // stays null.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (vmMasterHomeDataValue != null) {
                        vmMasterHomeDataTouxian = vmMasterHomeDataValue.getTouxian();
                        vmMasterHomeDataLikes = vmMasterHomeDataValue.getLikes();
                        vmMasterHomeDataAskstockAuth = vmMasterHomeDataValue.getAskstock_auth();
                        vmMasterHomeDataTruename = vmMasterHomeDataValue.getTruename();
                        vmMasterHomeDataImg = vmMasterHomeDataValue.getImg();
                        vmMasterHomeDataZhiyebianhao = vmMasterHomeDataValue.getZhiyebianhao();
                        vmMasterHomeDataFans = vmMasterHomeDataValue.getFans();
                        vmMasterHomeDataTouxianimg = vmMasterHomeDataValue.getTouxianimg();
                        vmMasterHomeDataIntro = vmMasterHomeDataValue.getIntro();
                    }

                    formatNumVmMasterHomeDataLikes = FormatKt.formatNum(vmMasterHomeDataLikes);
                    // askstock_auth must equal the string "1" exactly; null or any other string
                    // hides the question view.
                    askstockAuthEquals1 = "1".equals(vmMasterHomeDataAskstockAuth);
                    // The text is built before the emptiness check, but a null or empty number
                    // hides the view, so that text is never shown.
                    signatureText = "执业编号: " + vmMasterHomeDataZhiyebianhao;
                    zhiyebianhaoEmpty = TextUtils.isEmpty(vmMasterHomeDataZhiyebianhao);
                    formatNumVmMasterHomeDataFans = FormatKt.formatNum(vmMasterHomeDataFans);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(askstockAuthEquals1) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(zhiyebianhaoEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // the question entry is only shown for authorised users
                    questionVisibility = askstockAuthEquals1 ? View.VISIBLE : View.GONE;
                    // Only a null or empty number hides the signature; any other value, including
                    // whitespace, shows it.
                    signatureVisibility = zhiyebianhaoEmpty ? View.GONE : View.VISIBLE;
                }
            }
            // 0x1c (0x4 showContent, 0x8 vm, 0x10 full) guards the empty/content state and does
            // not depend on the model bits.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (vm != null) {
                        // read Vm.showContent
                        vmShowContent = vm.getShowContent();
                    }
                    updateLiveDataRegistration(2, vmShowContent);


                    // safeUnbox turns a missing LiveData or a null value into 0.
                    showContentValue = ViewDataBinding.safeUnbox(vmShowContent != null ? vmShowContent.getValue() : null);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.showContent) == 1
                    vmShowContentInt1 = showContentValue == 1;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.showContent) == 2
                    vmShowContentInt2 = showContentValue == 2;
                if((dirtyFlags & 0x1cL) != 0) {
                    if(vmShowContentInt2) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // Example: showContent 2 hides the top bar and passes true to content. A value
                    // of 1 keeps the bar and passes true to empty. A value of 0 or any other
                    // number keeps the bar and passes false to both.
                    topbarVisibility = vmShowContentInt2 ? View.GONE : View.VISIBLE;
            }
        }
        // Only the background resource that matches the attention state is read; the other one
        // stays 0.
        if ((dirtyFlags & 0x40L) != 0) {
                if (vmMasterHomeDataValue != null) {
                    // read Vm.masterHomeData.value.attentionRes
                    vmMasterHomeDataAttentionRes = vmMasterHomeDataValue.getAttentionRes();
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {
                if (vmMasterHomeDataValue != null) {
                    // read Vm.masterHomeData.value.attentionResSelected
                    vmMasterHomeDataAttentionResSelected = vmMasterHomeDataValue.getAttentionResSelected();
                }
        }
        if ((dirtyFlags & 0x1bL) != 0) {
                // Example: with is_attentionOp 1 the background is getAttentionRes(), otherwise it
                // is getAttentionResSelected(). With no model it is 0.
                toQuestionBg = vmMasterHomeDataIsAttentionOpInt1 ? vmMasterHomeDataAttentionRes : vmMasterHomeDataAttentionResSelected;
        }
        // Profile views are written only when the model, the vm or a full refresh is dirty. Likes
        // and fans are shown after formatNum, and the two image strings go through loadImg.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.askUserName, vmMasterHomeDataTruename);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, formatNumVmMasterHomeDataLikes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, vmMasterHomeDataIntro);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.loadImg(this.mboundView4, vmMasterHomeDataImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, formatNumVmMasterHomeDataFans);
            this.question.setVisibility(questionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sellerType, vmMasterHomeDataTouxian);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.loadImg(this.sellerTypeIcon, vmMasterHomeDataTouxianimg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signature, signatureText);
            this.signature.setVisibility(signatureVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Both adapters receive their current flag on every pass, false included, with content
            // called before empty.
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.content(this.emptyLayout, vmShowContentInt2);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.empty(this.emptyLayout, vmShowContentInt1);
            this.topbar.setVisibility(topbarVisibility);
        }
        // Text, colour and background of the follow button are applied together, so they change as
        // one after an attention change.
        if ((dirtyFlags & 0x1bL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toQuestion, toQuestionText);
            this.toQuestion.setTextColor(toQuestionTextColor);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.setBg(this.toQuestion, toQuestionBg);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Guarded by 0x10 alone, so the listener is attached only by invalidateAll; setting a
            // new vm does not attach it again.
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.setLeftClick(this.topbar, mCallback1);
        }
    }

    // closes the hosting activity when the top bar's left button is clicked
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A null view does nothing. Otherwise the view's context is used as an Activity. sourceId
        // is not consulted, and mCallback1 is the only callback this binding creates.
        if (callbackArg_0 != null) {
            Activity activity = (Activity) callbackArg_0.getContext();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 before
     * any pass runs. Every access shown holds the object lock.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
