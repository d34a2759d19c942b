/*
 * Keeps the active-answer screen's views in step with an ActiveAnswerViewModel. setVm and LiveData
 * change callbacks set bits in mDirtyFlags and request a rebind. executeBindings later takes those
 * bits, re-reads only the affected LiveData values and pushes them to the views. Three LiveData
 * sources are watched, in local field slots 0 (showAttention), 1 (showContent) and 2
 * (showHistory). Their Boolean values become VISIBLE or GONE for the attention and history
 * containers, and the Integer content state drives the empty layout's content, empty, load and
 * retry adapters.
 */
package com.calneto.ask_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calneto.ask_kotlin.BR;
import com.calneto.ask_kotlin.R;

public class ActivityActiveAnswerBindingImpl extends ActivityActiveAnswerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression, mapped to their slot in the bindings
        // array. Slots 0 to 4 are taken by the tagged views the constructor pulls out, so these
        // start at 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.pullListView, 6);
        sViewsWithIds.put(R.id.history_recycle_view, 7);
        sViewsWithIds.put(R.id.attention_recycle_view, 8);
        sViewsWithIds.put(R.id.recommend_recycler_view, 9);
    }
    // views
    @NonNull
    private final com.calneto.lib_base.widget.FloatingDraggedView mboundView0;
    /**
     * Bit set of pending work: 0x1, 0x2 and 0x4 mark a change in showAttention, showContent and
     * showHistory, 0x8 a new view model and 0x10 a full invalidation. It starts with every bit
     * set, and the constructor narrows it to 0x10 through invalidateAll.
     */
    private long mDirtyFlags = -1L;


    public ActivityActiveAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the inflated tree into a 10-slot array, with the root and tagged views at 0 to 4
        // and the id views at 5 to 9, before the private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityActiveAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, matching the three LiveData slots used
        // in executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.calneto.lib_base.widget.emptylayout.EmptyLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.calneto.lib_core.pulltorefresh.pullableview.PullableNestedScrollView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.calneto.lib_core.pulltorefresh.PullToRefreshLayout) bindings[2]
            , (com.calneto.lib_base.widget.CalneToTopBar) bindings[5]
            );
        // Tagged views have their binding tags cleared once captured, and setRootTag then marks
        // the root as belonging to this binding.
        this.attentionContainer.setTag(null);
        this.emptyLayout.setTag(null);
        this.historyContainer.setTag(null);
        this.mboundView0 = (com.calneto.lib_base.widget.FloatingDraggedView) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass evaluates all three expressions, even with no
        // view model set; in that case both containers end up GONE and the empty layout shows
        // loading.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x10 is inside each of the masks 0x19, 0x1a and
                // 0x1c, so it alone forces every expression to be recomputed.
                mDirtyFlags = 0x10L;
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
        // Only BR.vm is accepted; any other id leaves state untouched and returns false, so the
        // caller knows the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.calneto.ask_kotlin.viewmodel.ActiveAnswerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.calneto.ask_kotlin.viewmodel.ActiveAnswerViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in all three masks, so a new view model, or null, makes the next pass
            // re-read and re-register all three LiveData fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes an observed change by its local field slot, the same index passed to
        // updateLiveDataRegistration; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowAttention((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmShowContent((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmShowHistory((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowAttention(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowAttention, int fieldId) {
        // LiveData changes arrive with BR._all; any narrower field id is ignored and reported as
        // not handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowContent(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmShowContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowHistory(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowHistory, int fieldId) {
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
        // Snapshots the bits and clears them under the lock, then works outside it. A change
        // arriving mid-pass sets fresh bits and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isEmpte = false;
        int androidxDatabindingViewDataBindingSafeUnboxVmShowContent1 = 0;
        java.lang.Boolean vmShowHistoryGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowHistory = null;
        int VmShowHistoryInt8VISIBLEInt0Int8 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowHistory1 = false;
        java.lang.Integer vmShowContentGetValue = null;
        java.lang.Boolean vmShowAttentionGetValue = null;
        int VmShowAttentionInt8VISIBLEInt0Int8 = 0;
        boolean isLoadding = false;
        boolean isContent = false;
        boolean isError = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowAttention = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowAttention1 = false;
        com.calneto.ask_kotlin.viewmodel.ActiveAnswerViewModel Vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmShowContent = null;

        // 0x1f covers every input bit; with none set, nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {

                if ((dirtyFlags & 0x19L) != 0) {
                        if (Vm != null) {
                            // read vm.showAttention
                            vmShowAttention = Vm.getShowAttention();
                        }
                        // Registering even when the LiveData is null drops the observer left from
                        // an earlier view model. With a non-null value, changes come back through
                        // onFieldChange slot 0 while a lifecycle owner is set.
                        updateLiveDataRegistration(0, vmShowAttention);


                        if (vmShowAttention != null) {
                            // read vm.showAttention.getValue()
                            vmShowAttentionGetValue = vmShowAttention.getValue();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showAttention.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxVmShowAttention1 = androidx.databinding.ViewDataBinding.safeUnbox(vmShowAttentionGetValue);
                    if((dirtyFlags & 0x19L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxVmShowAttention1) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                        // A null LiveData or null value unboxes to false, so the attention
                        // container is hidden with GONE and takes no space in the layout.
                        if (androidxDatabindingViewDataBindingSafeUnboxVmShowAttention1) {
                            VmShowAttentionInt8VISIBLEInt0Int8 = android.view.View.VISIBLE;
                        } else {
                            VmShowAttentionInt8VISIBLEInt0Int8 = android.view.View.GONE;
                        }
                }
                // Runs on a showContent change (0x2), a new view model (0x8) or a full
                // invalidation (0x10). The unboxed state maps 0 to isLoadding, 1 to isEmpte, 2 to
                // isContent and any negative value to isError. A null value unboxes to 0 and shows
                // loading, and a value such as 3 sets all four false. Example: -1 gives isError
                // true and the other three false.
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (Vm != null) {
                            // read vm.showContent
                            vmShowContent = Vm.getShowContent();
                        }
                        updateLiveDataRegistration(1, vmShowContent);


                        if (vmShowContent != null) {
                            // read vm.showContent.getValue()
                            vmShowContentGetValue = vmShowContent.getValue();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showContent.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxVmShowContent1 = androidx.databinding.ViewDataBinding.safeUnbox(vmShowContentGetValue);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showContent.getValue()) == 0
                        isLoadding = (androidxDatabindingViewDataBindingSafeUnboxVmShowContent1) == (0);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showContent.getValue()) == 2
                        isContent = (androidxDatabindingViewDataBindingSafeUnboxVmShowContent1) == (2);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showContent.getValue()) == 1
                        isEmpte = (androidxDatabindingViewDataBindingSafeUnboxVmShowContent1) == (1);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showContent.getValue()) < 0
                        isError = (androidxDatabindingViewDataBindingSafeUnboxVmShowContent1) < (0);
                }
                // Same pattern as attention, using mask 0x1c (showHistory change, new view model
                // or full invalidation) and slot 2; a missing value hides the history container.
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (Vm != null) {
                            // read vm.showHistory
                            vmShowHistory = Vm.getShowHistory();
                        }
                        updateLiveDataRegistration(2, vmShowHistory);


                        if (vmShowHistory != null) {
                            // read vm.showHistory.getValue()
                            vmShowHistoryGetValue = vmShowHistory.getValue();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showHistory.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxVmShowHistory1 = androidx.databinding.ViewDataBinding.safeUnbox(vmShowHistoryGetValue);
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxVmShowHistory1) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                        if (androidxDatabindingViewDataBindingSafeUnboxVmShowHistory1) {

                                VmShowHistoryInt8VISIBLEInt0Int8 = android.view.View.VISIBLE;
                        }
                        else {

                                VmShowHistoryInt8VISIBLEInt0Int8 = android.view.View.GONE;
                        }
                }
        }

        // All four adapters run on every content pass, each with its own flag, and at most one
        // flag is true for any state value.
        if ((dirtyFlags & 0x1aL) != 0) {
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.content(this.emptyLayout, (isContent));
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.empty(this.emptyLayout, (isEmpte));
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.load(this.emptyLayout, (isLoadding));
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.retry(this.emptyLayout, (isError));
        }
        // The same masks as the compute blocks, so a view is only touched when its value was
        // recomputed in this pass.
        if ((dirtyFlags & 0x19L) != 0) {

            this.attentionContainer.setVisibility(VmShowAttentionInt8VISIBLEInt0Int8);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.historyContainer.setVisibility(VmShowHistoryInt8VISIBLEInt0Int8);
        }
    }
}
