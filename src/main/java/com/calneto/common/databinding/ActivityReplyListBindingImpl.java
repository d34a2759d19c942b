/*
 * Binds three LiveData fields of a ReplyListViewModel to the reply-list screen. Setting vm, or a
 * change in one of those LiveData, ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings takes and clears the flags under the lock and re-registers observers on whatever
 * LiveData the vm now holds. It then writes only to the views whose bits are set. The vm bit (0x8)
 * and the all bit (0x10) are in every mask, so a new vm refreshes all three views.
 */
package com.calneto.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calneto.common.BR;
import com.calneto.common.R;

/**
 * The replies to one comment: the title shows vm.title ("<n>条回复"), the empty layout follows
 * vm.showContent (0 loading, 1 empty, 2 list) and the reply bar shows vm.name.
 */
public class ActivityReplyListBindingImpl extends ActivityReplyListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression, keyed to their slots in the bindings array;
        // slots 1 to 3 hold the bound views the constructor passes on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.bottom_layout, 6);
    }

    public ActivityReplyListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of view slots, 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityReplyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData fields, local ids 0 to 2, used by onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[6]
            , (com.calneto.lib_base.widget.emptylayout.EmptyLayout) bindings[2]
            , (com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView) bindings[5]
            , (com.calneto.lib_core.pulltorefresh.PullToRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.calneto.lib_base.widget.CalneToTopBar) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views; setRootTag then marks the
        // root as belonging to this binding.
        this.toolbar.setTag(null);
        this.emptyLayout.setTag(null);
        this.replyText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the all bit; each of the masks 0x19, 0x1a and 0x1c contains it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a LiveData change not yet bound, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // vm is the only variable here; any other id, such as item or presenter, returns false so
        // the caller knows it was not used.
        if (BR.vm == variableId) {
            // A value that is not a ReplyListViewModel throws ClassCastException at this cast.
            setVm((com.calneto.common.viewmodel.ReplyListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.calneto.common.viewmodel.ReplyListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in all three masks, so a new vm rereads all three LiveData on the next
            // pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is showContent, 1 is
        // name and 2 is title.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowContent((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowContent(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmShowContent, int fieldId) {
        // Only fieldId BR._all counts as a change; any other id returns false and schedules
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(androidx.lifecycle.MutableLiveData<java.lang.String> VmName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitle, int fieldId) {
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
        synchronized(this) {
            // Copies and resets under the lock, so a change that lands during binding sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calneto.common.viewmodel.ReplyListViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmShowContent = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTitle = null;

        // 0x19 is showContent 0x1, vm 0x8 and all 0x10 together. With vm null the slot is
        // registered with null, which drops the observer on the old LiveData.
        if ((dirtyFlags & 0x19L) != 0) {
            if (vm != null) {
                // read vm.getShowContent()
                vmShowContent = vm.getShowContent();
            }
            updateLiveDataRegistration(0, vmShowContent);
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            if (vm != null) {
                // read vm.getName()
                vmName = vm.getName();
            }
            updateLiveDataRegistration(1, vmName);
        }

        if ((dirtyFlags & 0x1cL) != 0) {
            if (vm != null) {
                // read vm.getTitle()
                vmTitle = vm.getTitle();
            }
            updateLiveDataRegistration(2, vmTitle);
        }
        // safeUnbox turns a missing LiveData or null value into 0, which shows the loading state.
        // A value of 2 sets only content, 1 only empty, and any negative value only retry.
        if ((dirtyFlags & 0x19L) != 0) {
            // read vm.showContent.getValue()
            int showContent = androidx.databinding.ViewDataBinding.safeUnbox(vmShowContent != null ? vmShowContent.getValue() : null);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.content(this.emptyLayout, showContent == 2);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.empty(this.emptyLayout, showContent == 1);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.load(this.emptyLayout, showContent == 0);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.retry(this.emptyLayout, showContent < 0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // A null name or missing LiveData clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyText, vmName != null ? vmName.getValue() : null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.setCenterTitle(this.toolbar, vmTitle != null ? vmTitle.getValue() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.getShowContent()
        flag 1 (0x2L): vm.getName()
        flag 2 (0x4L): vm.getTitle()
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
