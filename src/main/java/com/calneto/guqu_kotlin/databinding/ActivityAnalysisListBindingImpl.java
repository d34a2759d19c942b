/*
 * Concrete binding for the analysis list screen that observes five LiveData values of the vm
 * variable and turns them into empty-layout states, a notice dialog and a top-bar back action.
 * Setters and LiveData callbacks only OR bits into mDirtyFlags and ask for a rebind.
 * executeBindings later snapshots the bits and re-reads only the values whose masks are hit. It
 * re-registers each LiveData under a fixed slot (0 message, 1 code, 2 showContent, 3 init, 4
 * loading), so onFieldChange can map a later change back to its bit.
 */
package com.calneto.guqu_kotlin.databinding;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.calneto.guqu_kotlin.BR;
import com.calneto.guqu_kotlin.R;
import com.calneto.guqu_kotlin.stockanalysis.viewmodel.AnalysisListViewModel;
import com.calneto.lib_base.widget.FloatingDraggedView;

public class ActivityAnalysisListBindingImpl extends ActivityAnalysisListBinding implements com.calneto.guqu_kotlin.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view is located by its id into slot 5, while slots 0 to 4 hold the root,
        // the inner linear layout, the top bar, the empty layout and the refresh layout.
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    // views
    @NonNull
    private final FloatingDraggedView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public ActivityAnalysisListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAnalysisListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The five local fields match the five LiveData slots registered in executeBindings.
        super(bindingComponent, root, 5
            , (com.calneto.lib_base.widget.emptylayout.EmptyLayout) bindings[3]
            , (com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView) bindings[5]
            , (com.calneto.lib_core.pulltorefresh.PullToRefreshLayout) bindings[4]
            , (com.calneto.lib_base.widget.CalneToTopBar) bindings[2]
            );
        this.emptyLayout.setTag(null);
        this.mboundView0 = (FloatingDraggedView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.refreshLayout.setTag(null);
        this.topbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.calneto.guqu_kotlin.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 alone is enough, because masks 0x17f, 0x161, 0x142, 0x144 and 0x158
                // each contain it, so the first pass computes every binding.
                mDirtyFlags = 0x100L;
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
        // Dispatches by BR id to the matching setter, and an unknown id returns false so the
        // caller can tell the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.dialog_right_listener == variableId) {
            setDialogRightListener((android.content.DialogInterface.OnClickListener) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.calneto.guqu_kotlin.stockanalysis.viewmodel.AnalysisListViewModel) variable);
        }
        else if (BR.li == variableId) {
            setLi((com.calneto.guqu_kotlin.stockanalysis.viewmodel.AnalysisListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialogRightListener(@Nullable android.content.DialogInterface.OnClickListener DialogRightListener) {
        this.mDialogRightListener = DialogRightListener;
        synchronized(this) {
            // Bit 0x20 is part of mask 0x161 only, so a new listener re-runs only the notice
            // dialog binding.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.dialog_right_listener);
        super.requestRebind();
    }
    public void setVm(@Nullable AnalysisListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x40 is in every vm mask, so a new view model re-reads all LiveData values and
            // re-registers their observers.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setLi(@Nullable AnalysisListViewModel Li) {
        this.mLi = Li;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots passed to updateLiveDataRegistration, and each case marks
        // the matching vm bit.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmCode((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmShowContent((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmInit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMessage(androidx.lifecycle.MutableLiveData<java.lang.String> VmMessage, int fieldId) {
        // Only a whole-object change (BR._all) counts, and returning true lets the base class
        // schedule a rebind. Bit 0x1 sits in mask 0x161, which drives the notice dialog.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCode(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is only in mask 0x142, so a code change reruns only the retry state.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowContent(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmShowContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 feeds mask 0x144, which holds the content-gone and empty states.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmInit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 is in mask 0x158, so an init change re-evaluates the loading state.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 is also in mask 0x158 and decides whether init is read at all.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so bits set while bindings run are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at false, null or 0. A value whose mask was not hit keeps its default, but
        // it is also not applied below.
        boolean vmContentGone = false;
        DialogInterface.OnClickListener dialogRightListener = mDialogRightListener;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmLoadingGetValue = false;
        boolean vmContentEmpty = false;
        MutableLiveData<String> vmMessage = null;
        MutableLiveData<Integer> vmCode = null;
        String vmMessageGetValue = null;
        boolean vmHasMessage = false;
        MutableLiveData<Integer> vmShowContent = null;
        AnalysisListViewModel vm = mVm;
        MutableLiveData<Boolean> vmLoading = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmShowContentGetValue = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmCodeGetValueInt11 = false;
        MutableLiveData<Boolean> vmInit = null;
        boolean javaLangBooleanFalseAndroidxDatabindingViewDataBindingSafeUnboxVmLoadingGetValue = false;

        // Mask 0x17f covers every vm-derived bit plus 0x100 and 0x40. Each sub-mask is its source
        // LiveData bit plus 0x100 (rebind all) and 0x40 (new vm), and 0x161 also holds 0x20 for
        // the listener.
        if ((dirtyFlags & 0x17fL) != 0) {
            if ((dirtyFlags & 0x161L) != 0) {
                if (vm != null) {
                    vmMessage = vm.getMessage();
                }
                // Registration runs even when vm or the LiveData is null, so the LiveData of a
                // replaced view model stops being observed.
                updateLiveDataRegistration(0, vmMessage);
                if (vmMessage != null) {
                    vmMessageGetValue = vmMessage.getValue();
                }
                // vmHasMessage is false for null or zero-length text and true for any other text.
                vmHasMessage = !TextUtils.isEmpty(vmMessageGetValue);
            }
            if ((dirtyFlags & 0x142L) != 0) {
                if (vm != null) {
                    vmCode = vm.getCode();
                }
                updateLiveDataRegistration(1, vmCode);
                // A null code unboxes to 0, so retry is requested for 0, null or any negative code
                // and not for 1 or more.
                androidxDatabindingViewDataBindingSafeUnboxVmCodeGetValueInt11 =
                        ViewDataBinding.safeUnbox(vmCode != null ? vmCode.getValue() : null) < 1;
            }
            if ((dirtyFlags & 0x144L) != 0) {
                if (vm != null) {
                    vmShowContent = vm.getShowContent();
                }
                updateLiveDataRegistration(2, vmShowContent);
                // Null unboxes to 0. A value of 2 marks the content gone, 1 marks it empty, and 0
                // or any other value leaves both false.
                androidxDatabindingViewDataBindingSafeUnboxVmShowContentGetValue =
                        ViewDataBinding.safeUnbox(vmShowContent != null ? vmShowContent.getValue() : null);
                vmContentGone = androidxDatabindingViewDataBindingSafeUnboxVmShowContentGetValue == 2;
                vmContentEmpty = androidxDatabindingViewDataBindingSafeUnboxVmShowContentGetValue == 1;
            }
            if ((dirtyFlags & 0x158L) != 0) {
                if (vm != null) {
                    vmLoading = vm.getLoading();
                }
                updateLiveDataRegistration(4, vmLoading);
                androidxDatabindingViewDataBindingSafeUnboxVmLoadingGetValue =
                        ViewDataBinding.safeUnbox(vmLoading != null ? vmLoading.getValue() : null);
                if (androidxDatabindingViewDataBindingSafeUnboxVmLoadingGetValue) {
                    // The loading value picks one of two derived bits, 0x400 for true and 0x200
                    // for false, and only 0x400 leads to reading init.
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        }
        // vm.init is only read while loading
        if ((dirtyFlags & 0x400L) != 0) {
            if (vm != null) {
                vmInit = vm.getInit();
            }
            updateLiveDataRegistration(3, vmInit);
            // While loading, the load state is the inverse of init: init false gives true and init
            // true gives false. A null init unboxes to false, so it also gives true.
            javaLangBooleanFalseAndroidxDatabindingViewDataBindingSafeUnboxVmLoadingGetValue =
                    !ViewDataBinding.safeUnbox(vmInit != null ? vmInit.getValue() : null);
        }
        // Resets the result when the loading mask was not hit or loading is false, so load is
        // passed true only when loading is true and init is not true.
        if ((dirtyFlags & 0x158L) == 0 || !androidxDatabindingViewDataBindingSafeUnboxVmLoadingGetValue) {
            javaLangBooleanFalseAndroidxDatabindingViewDataBindingSafeUnboxVmLoadingGetValue = false;
        }
        if ((dirtyFlags & 0x161L) != 0) {
            // The dialog gets the message text, a fixed Chinese button label and the right-button
            // listener, and the remaining arguments are null or false.
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.showNoticeDialog(this.mboundView1, vmHasMessage, null, vmMessageGetValue, "我知道了", null, false, false, dialogRightListener, null, null, null);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.content(this.emptyLayout, vmContentGone);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.empty(this.emptyLayout, vmContentEmpty);
        }
        if ((dirtyFlags & 0x158L) != 0) {
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.load(this.emptyLayout, javaLangBooleanFalseAndroidxDatabindingViewDataBindingSafeUnboxVmLoadingGetValue);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.retry(this.emptyLayout, androidxDatabindingViewDataBindingSafeUnboxVmCodeGetValueInt11);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Only 0x100 reaches here, so the back action is wired on the first pass and after
            // invalidateAll, not on vm changes.
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.setLeftClick(this.topbar, mCallback13);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // the top bar's left button closes the hosting activity
        if (callbackArg_0 != null) {
            callbackArg_0.getContext();
            if (((android.app.Activity)(android.app.Activity)(callbackArg_0.getContext())) != null) {
                ((android.app.Activity)(callbackArg_0.getContext())).finish();
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.message
        flag 1 (0x2L): vm.code
        flag 2 (0x4L): vm.showContent
        flag 3 (0x8L): vm.init
        flag 4 (0x10L): vm.loading
        flag 5 (0x20L): dialogRightListener
        flag 6 (0x40L): vm
        flag 8 (0x100L): null
        flag 9 (0x200L): vm.loading false
        flag 10 (0x400L): vm.loading true
    flag mapping end*/
}
