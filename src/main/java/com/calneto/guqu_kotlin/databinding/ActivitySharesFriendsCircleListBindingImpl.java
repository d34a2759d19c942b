/*
 * Binds the friends-circle list screen to a FriendsCircleListViewModel and a RecyclerView adapter,
 * and tracks stale inputs as bits in mDirtyFlags. Setters and the LiveData observer set bits and
 * request a rebind. executeBindings takes and clears the bits under a lock, reads vm.showContent
 * to choose the EmptyLayout state, and hands the adapter to the pullable list. Only vm.showContent
 * is observed.
 */
package com.calneto.guqu_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calneto.guqu_kotlin.BR;
import com.calneto.guqu_kotlin.R;

public class ActivitySharesFriendsCircleListBindingImpl extends ActivitySharesFriendsCircleListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The toolbar goes to slot 4 and the emoji input to slot 5, while slots 0 to 3 hold the
        // root and the other views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.emoji_input, 5);
    }
    // views
    @NonNull
    private final com.calneto.lib_base.widget.FloatingDraggedView mboundView0;

    public ActivitySharesFriendsCircleListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 6 slots, indices 0 to 5, which the private constructor unpacks by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySharesFriendsCircleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, slot 0, for the vm.showContent LiveData. Only the views found
        // by tag are cleared below; the emoji input and toolbar come from the id map.
        super(bindingComponent, root, 1
            , (com.calneto.lib_base.widget.emoji_inputview.EmojiInputView) bindings[5]
            , (com.calneto.lib_base.widget.emptylayout.EmptyLayout) bindings[1]
            , (com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView) bindings[3]
            , (com.calneto.lib_core.pulltorefresh.PullToRefreshLayout) bindings[2]
            , (com.calneto.lib_base.widget.CalneToTopBar) bindings[4]
            );
        this.emptyLayout.setTag(null);
        this.mboundView0 = (com.calneto.lib_base.widget.FloatingDraggedView) bindings[0];
        this.mboundView0.setTag(null);
        this.pullableListView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Sets 0x8, a bit that both masks in executeBindings contain, so the first pass computes
        // the EmptyLayout state and the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 alone is enough, since 0xb and 0xc both contain it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from the moment any bit is set until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes the vm and adapter ids to their setters, and a value of the wrong type throws
        // ClassCastException at the cast. Other ids return false and change nothing.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.calneto.guqu_kotlin.friendscircle.viewmodel.FriendsCircleListViewModel) variable);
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
     * Flag 0x2 lies only in mask 0xb, so a new model reads showContent again and moves the
     * LiveData observer, but leaves the adapter alone.
     */
    public void setVm(@Nullable com.calneto.guqu_kotlin.friendscircle.viewmodel.FriendsCircleListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Flag 0x4 lies only in mask 0xc, so only setAdapter on the list runs again.
     */
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowContent((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowContent(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmShowContent, int fieldId) {
        // Sets 0x1 only for BR._all, and returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps the bits of a change that arrives during the
        // pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calneto.guqu_kotlin.friendscircle.viewmodel.FriendsCircleListViewModel vm = mVm;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmShowContent = null;
        java.lang.Integer vmShowContentGetValue = null;
        int vmShowContentSafeUnbox = 0;
        boolean vmShowContentGetValueJavaLangIntegerTwoInt2 = false;
        boolean vmShowContentGetValueJavaLangIntegerOneInt1 = false;
        boolean vmShowContentGetValueJavaLangIntegerZeroInt0 = false;
        boolean vmShowContentGetValueLessThanInt0 = false;

        // Mask 0xb covers a showContent change, a new vm, or a full invalidation.
        if ((dirtyFlags & 0xbL) != 0) {


                if (vm != null) {
                    // read vm.showContent
                    vmShowContent = vm.getShowContent();
                }
                // Keeps the observer on the current LiveData, or removes it when the vm or the
                // LiveData is null, so value updates arrive through onFieldChange slot 0.
                updateLiveDataRegistration(0, vmShowContent);


                // A null vm, a null LiveData or a null value gives 0, which is the loading state.
                if (vmShowContent != null) {
                    // read vm.showContent.getValue()
                    vmShowContentGetValue = vmShowContent.getValue();
                }


                // a missing value counts as 0
                vmShowContentSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmShowContentGetValue);


                // read vm.showContent.getValue() == 2
                vmShowContentGetValueJavaLangIntegerTwoInt2 = (vmShowContentSafeUnbox) == (2);


                // read vm.showContent.getValue() == 1
                vmShowContentGetValueJavaLangIntegerOneInt1 = (vmShowContentSafeUnbox) == (1);


                // read vm.showContent.getValue() == 0
                vmShowContentGetValueJavaLangIntegerZeroInt0 = (vmShowContentSafeUnbox) == (0);


                // read vm.showContent.getValue() < 0
                vmShowContentGetValueLessThanInt0 = (vmShowContentSafeUnbox) < (0);
        }
        // Each call gets its own flag, and at most one flag is true. A value of 2 shows content, 1
        // shows empty, 0 shows loading, and any value below zero shows retry. For example, -3
        // turns on only retry, and 4 leaves all four off.
        if ((dirtyFlags & 0xbL) != 0) {

            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.content(this.emptyLayout, vmShowContentGetValueJavaLangIntegerTwoInt2);
                        com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.empty(this.emptyLayout, vmShowContentGetValueJavaLangIntegerOneInt1);
                        com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.load(this.emptyLayout, vmShowContentGetValueJavaLangIntegerZeroInt0);
                        com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.retry(this.emptyLayout, vmShowContentGetValueLessThanInt0);
        }
        // Mask 0xc covers a new adapter or a full invalidation; a null adapter is passed on
        // unchanged.
        if ((dirtyFlags & 0xcL) != 0) {

            this.pullableListView.setAdapter(adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.showContent
        flag 1 (0x2L): vm
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
