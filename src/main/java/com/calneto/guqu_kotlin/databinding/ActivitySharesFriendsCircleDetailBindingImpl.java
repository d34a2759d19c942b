/*
 * Binds the friends-circle detail screen's views to a FriendsCircleDetailViewModel and a
 * RecyclerView adapter, and recomputes only the inputs whose bit is set in mDirtyFlags. Setters
 * and observer callbacks set bits and request a rebind. executeBindings later takes and clears the
 * bits under a lock, reads the view model again, and pushes the results to the views. The list
 * vm.datas decides whether the emoji input container shows, the LiveData vm.showContent picks the
 * EmptyLayout state, and the adapter goes to the pullable list. The constructor calls
 * invalidateAll, so the first pass runs every branch.
 */
package com.calneto.guqu_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calneto.guqu_kotlin.BR;
import com.calneto.guqu_kotlin.R;

public class ActivitySharesFriendsCircleDetailBindingImpl extends ActivitySharesFriendsCircleDetailBinding  {

    /**
     * There are no included sub-layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that are found by id to their slots in the bindings array: the toolbar goes
        // to slot 5 and the emoji input to slot 6, while slots 0 to 4 hold the root and the other
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.emoji_input, 6);
    }
    // views
    @NonNull
    private final com.calneto.lib_base.widget.FloatingDraggedView mboundView0;

    public ActivitySharesFriendsCircleDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into an array of 7 slots, indices 0 to 6, which
        // the private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySharesFriendsCircleDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 is vm.datas and slot 1 is
        // vm.showContent, the same ids that onFieldChange and the registration calls in
        // executeBindings use. The LinearLayout in slot 4 becomes emojiInputContainer.
        super(bindingComponent, root, 2
            , (com.calneto.lib_base.widget.emoji_inputview.EmojiInputView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (com.calneto.lib_base.widget.emptylayout.EmptyLayout) bindings[1]
            , (com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView) bindings[3]
            , (com.calneto.lib_core.pulltorefresh.PullToRefreshLayout) bindings[2]
            , (com.calneto.lib_base.widget.CalneToTopBar) bindings[5]
            );
        // Clears the view tags that mapBindings read to locate these bound views.
        this.emojiInputContainer.setTag(null);
        this.emptyLayout.setTag(null);
        this.mboundView0 = (com.calneto.lib_base.widget.FloatingDraggedView) bindings[0];
        this.mboundView0.setTag(null);
        this.pullableListView.setTag(null);
        this.refreshLayout.setTag(null);
        // Records this binding on the root view, so a later lookup or bind on the same root finds
        // it.
        setRootTag(root);
        // Sets flag 0x10, which every mask in executeBindings contains, so the first pass computes
        // the visibility, the EmptyLayout state and the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x10 on its own reaches every branch: 0x17,
                // 0x15, 0x16 and 0x18 all contain it.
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
        // Dispatches by BR id to the matching setter, and a value of the wrong type fails the cast
        // with a ClassCastException. Any other id changes nothing and returns false.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.calneto.guqu_kotlin.friendscircle.viewmodel.FriendsCircleDetailViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x4 re-runs both the datas and the showContent branches, so the observers move to the
     * new model's list and LiveData; the adapter branch is left alone.
     */
    public void setVm(@Nullable com.calneto.guqu_kotlin.friendscircle.viewmodel.FriendsCircleDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Flag 0x8 falls only in mask 0x18, so a new adapter just calls setAdapter on the pullable
     * list again and does not read the view model.
     */
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by its local slot: 0 is the vm.datas list and 1 is the vm.showContent
        // LiveData. Any other slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDatas((androidx.databinding.ObservableArrayList<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeVmShowContent((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDatas(androidx.databinding.ObservableArrayList<java.lang.Object> VmDatas, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0x1, and returning true tells the caller
        // that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowContent(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmShowContent, int fieldId) {
        // Works like the datas callback but sets flag 0x2, which reaches only the EmptyLayout
        // branch through mask 0x16.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and then zeroes the flags in one locked step, so a change that arrives while the
        // views are updating sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once, so the whole pass works from one snapshot even if a setter
        // runs meanwhile.
        com.calneto.guqu_kotlin.friendscircle.viewmodel.FriendsCircleDetailViewModel vm = mVm;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        androidx.databinding.ObservableArrayList<java.lang.Object> vmDatas = null;
        int vmDatasSize = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmShowContent = null;
        java.lang.Integer vmShowContentGetValue = null;
        int vmShowContentSafeUnbox = 0;
        boolean vmDatasEmptyJavaLangObjectVmDatasSizeInt0 = false;
        int vmDatasEmptyVmDatasEmptyViewGONEViewVISIBLE = 0;
        boolean vmShowContentGetValueJavaLangIntegerTwoInt2 = false;
        boolean vmShowContentGetValueJavaLangIntegerZeroInt0 = false;
        boolean vmShowContentGetValueJavaLangIntegerOneInt1 = false;
        boolean vmShowContentGetValueLessThanInt0 = false;

        // Mask 0x17 covers datas, showContent, vm and the full-invalidate bit; only an
        // adapter-only change (0x8) skips the view-model reads.
        if ((dirtyFlags & 0x17L) != 0) {


                if ((dirtyFlags & 0x15L) != 0) {
                        if (vm != null) {
                            // read vm.datas
                            vmDatas = vm.getDatas();
                        }
                        // Moves the list observer to the current list, or drops it when the vm or
                        // its list is null, so later list changes come back through onFieldChange
                        // slot 0.
                        updateRegistration(0, vmDatas);


                        // With a null vm or list the size stays 0 and the container is hidden; a
                        // list of 3 items gives size 3 and View.VISIBLE.
                        if (vmDatas != null) {
                            // read vm.datas.size()
                            vmDatasSize = vmDatas.size();
                        }


                        // read vm.datas.size() == 0
                        vmDatasEmptyJavaLangObjectVmDatasSizeInt0 = (vmDatasSize) == (0);
                    if((dirtyFlags & 0x15L) != 0) {
                        if(vmDatasEmptyJavaLangObjectVmDatasSizeInt0) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read vm.datas.size() == 0 ? View.GONE : View.VISIBLE
                        vmDatasEmptyVmDatasEmptyViewGONEViewVISIBLE = ((vmDatasEmptyJavaLangObjectVmDatasSizeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }


                // Mask 0x16 covers a showContent change, a new vm, or a full invalidation.
                if ((dirtyFlags & 0x16L) != 0) {

                        if (vm != null) {
                            // read vm.showContent
                            vmShowContent = vm.getShowContent();
                        }
                        // Observes the current LiveData in slot 1, or stops observing when it is
                        // null.
                        updateLiveDataRegistration(1, vmShowContent);


                        // A null vm, a null LiveData or a null value all leave the unboxed value
                        // at 0, which selects the loading state.
                        if (vmShowContent != null) {
                            // read vm.showContent.getValue()
                            vmShowContentGetValue = vmShowContent.getValue();
                        }


                        // a missing value counts as 0
                        vmShowContentSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmShowContentGetValue);


                        // read vm.showContent.getValue() == 2
                        vmShowContentGetValueJavaLangIntegerTwoInt2 = (vmShowContentSafeUnbox) == (2);


                        // read vm.showContent.getValue() == 0
                        vmShowContentGetValueJavaLangIntegerZeroInt0 = (vmShowContentSafeUnbox) == (0);


                        // read vm.showContent.getValue() == 1
                        vmShowContentGetValueJavaLangIntegerOneInt1 = (vmShowContentSafeUnbox) == (1);


                        // read vm.showContent.getValue() < 0
                        vmShowContentGetValueLessThanInt0 = (vmShowContentSafeUnbox) < (0);
                }
                }
        // Applies the visibility only when the datas branch ran, so a change to showContent alone
        // leaves the container as it was.
        if ((dirtyFlags & 0x15L) != 0) {

            this.emojiInputContainer.setVisibility(vmDatasEmptyVmDatasEmptyViewGONEViewVISIBLE);
        }
        // For values 2 (content), 1 (empty), 0 (load) or any negative value (retry), exactly one
        // of the four adapters gets true. For example, -1 turns on only retry, while 3 or more
        // turns all four off.
        if ((dirtyFlags & 0x16L) != 0) {

                        com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.content(this.emptyLayout, vmShowContentGetValueJavaLangIntegerTwoInt2);
                        com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.empty(this.emptyLayout, vmShowContentGetValueJavaLangIntegerOneInt1);
                        com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.load(this.emptyLayout, vmShowContentGetValueJavaLangIntegerZeroInt0);
                        com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.retry(this.emptyLayout, vmShowContentGetValueLessThanInt0);
        }
        // Applies the adapter again after a new adapter or a full invalidation; a null adapter is
        // passed through as it is.
        if ((dirtyFlags & 0x18L) != 0) {

            this.pullableListView.setAdapter(adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.datas
        flag 1 (0x2L): vm.showContent
        flag 2 (0x4L): vm
        flag 3 (0x8L): adapter
        flag 4 (0x10L): null
        flag 5 (0x20L): vm.datas.size() == 0 ? View.GONE : View.VISIBLE
        flag 6 (0x40L): vm.datas.size() == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
