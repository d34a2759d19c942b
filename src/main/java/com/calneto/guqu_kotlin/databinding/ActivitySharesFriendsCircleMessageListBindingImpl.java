/*
 * Binds a screen with a draggable root, a pull-to-refresh list and an EmptyLayout to a view model
 * and a RecyclerView adapter. Setting either variable raises a dirty bit and schedules a rebind.
 * executeBindings then reads the view model's showContent LiveData and turns its integer into four
 * state flags for the EmptyLayout. It also hands the adapter to the pullable list. LiveData
 * changes come back through onFieldChange, which raises its own bit so the next pass recomputes
 * the flags, and all bits share one long guarded by the instance lock.
 */
package com.calneto.guqu_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calneto.guqu_kotlin.BR;
import com.calneto.guqu_kotlin.R;

public class ActivitySharesFriendsCircleMessageListBindingImpl extends ActivitySharesFriendsCircleMessageListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no bound expressions get fixed array slots: the toolbar at 4 and
        // the emoji input at 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.emoji_input, 5);
    }
    // views
    @NonNull
    private final com.calneto.lib_base.widget.FloatingDraggedView mboundView0;

    public ActivitySharesFriendsCircleMessageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indexes 0 to 5: the root at 0, the EmptyLayout, refresh layout and list
        // at 1 to 3, and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySharesFriendsCircleMessageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 holds vm.showContent, matching
        // updateLiveDataRegistration(0, ...) and case 0 in onFieldChange.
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
        // Raises the invalidation bit so the first pass binds every expression, even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x8 alone falls under both masks in
                // executeBindings (0xb and 0xc), so it forces the state flags and the adapter to
                // rebind.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one raised by a LiveData change, means executeBindings still
            // has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than vm and adapter return false, telling the caller the variable is not part
        // of this layout.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.calneto.guqu_kotlin.friendscircle.viewmodel.FriendsCircleMessageListViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.calneto.guqu_kotlin.friendscircle.viewmodel.FriendsCircleMessageListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is inside mask 0xb but not 0xc, so a new view model re-reads showContent
            // without calling setAdapter again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 only matches mask 0xc, so a new adapter is passed to the list without
            // recomputing the EmptyLayout state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable slot; a change reported for any other slot is returned as
        // unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowContent((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowContent(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmShowContent, int fieldId) {
        // Only a whole-value notification marks the bit and returns true; other field ids trigger
        // no rebind.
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
        // Reading and clearing under the lock means a change arriving during this pass raises a
        // fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer vmShowContentGetValue = null;
        com.calneto.guqu_kotlin.friendscircle.viewmodel.FriendsCircleMessageListViewModel vm = mVm;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        java.lang.Boolean vmShowContentJavaLangIntegerValue2Int = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmShowContent = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmShowContentGetValue = 0;
        boolean vmShowContentValue2Int = false;
        boolean vmShowContentValue0Int = false;
        boolean vmShowContentValue1Int = false;

        // 0xb is 0x1 | 0x2 | 0x8: a showContent change, a new view model, or full invalidation.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.showContent
                    vmShowContent = vm.getShowContent();
                }
                // Re-registering slot 0 every pass moves the observer to a replaced view model's
                // LiveData; a null vm passes null and drops the observation.
                updateLiveDataRegistration(0, vmShowContent);


                // A null vm, null LiveData or null value all unbox to 0, which turns on load and
                // leaves content, empty and retry false.
                if (vmShowContent != null) {
                    // read vm.showContent.getValue()
                    vmShowContentGetValue = vmShowContent.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showContent.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmShowContentGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmShowContentGetValue);
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showContent.getValue()) == 2
                vmShowContentJavaLangIntegerValue2Int = ((androidxDatabindingViewDataBindingSafeUnboxVmShowContentGetValue) == (2));
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showContent.getValue()) == 1
                vmShowContentValue1Int = ((androidxDatabindingViewDataBindingSafeUnboxVmShowContentGetValue) == (1));
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showContent.getValue()) == 0
                vmShowContentValue0Int = ((androidxDatabindingViewDataBindingSafeUnboxVmShowContentGetValue) == (0));
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showContent.getValue()) < 0
                vmShowContentValue2Int = ((androidxDatabindingViewDataBindingSafeUnboxVmShowContentGetValue) < (0));
        }
        // Value 2 selects content, 1 empty, 0 load and anything below 0 retry; a value such as 3
        // leaves all four false, and every adapter receives its flag on each pass.
        if ((dirtyFlags & 0xbL) != 0) {

            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.content(this.emptyLayout, vmShowContentJavaLangIntegerValue2Int.booleanValue());
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.empty(this.emptyLayout, vmShowContentValue1Int);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.load(this.emptyLayout, vmShowContentValue0Int);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.retry(this.emptyLayout, vmShowContentValue2Int);
        }
        // 0xc is the adapter bit 0x4 plus the invalidation bit 0x8, so the adapter, even a null
        // one, is also set on the first pass.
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
