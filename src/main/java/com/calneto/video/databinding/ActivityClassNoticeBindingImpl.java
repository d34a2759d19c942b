/*
 * Concrete binding for the class notice list screen: it turns the model's showContent LiveData
 * integer into one of four states on the EmptyLayout. setVm and LiveData changes each OR a bit
 * into mDirtyFlags and schedule a rebind. executeBindings snapshots and clears those bits,
 * re-reads showContent, re-registers its observer in local field slot 0 and calls the four state
 * adapters. Changes to that LiveData come back through onFieldChange, which closes the loop.
 */
package com.calneto.video.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.emptylayout.EmptyLayout;
import com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView;
import com.calneto.video.BR;
import com.calneto.video.R;
import com.calneto.video.viewmodel.ClassNoticeViewModel;

public class ActivityClassNoticeBindingImpl extends ActivityClassNoticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar and list are looked up by id; slots 1 and 2, the empty and refresh
        // layouts, are not in this table and are filled by mapBindings from the layout itself.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.pullable_list_view, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityClassNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityClassNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 watches vm.showContent so that its changes reach onFieldChange.
        super(bindingComponent, root, 1
            , (EmptyLayout) bindings[1]
            , (PullableRecyclerView) bindings[4]
            , (PullToRefreshLayout) bindings[2]
            , (CalneToTopBar) bindings[3]
            );
        this.emptyLayout.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits are 0x1 for a showContent change, 0x2 for a replaced model and 0x4 for full
                // invalidation; 0x4 alone suffices because executeBindings reacts to any of the
                // three.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((ClassNoticeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ClassNoticeViewModel Vm) {
        this.mVm = Vm;
        // Marks the model bit under the lock, tells property observers that vm changed, then
        // schedules executeBindings, which re-reads showContent from the new model.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is vm.showContent; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowContent((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowContent(MutableLiveData<Integer> VmShowContent, int fieldId) {
        // LiveData changes arrive as BR._all; returning true after setting bit 0x1 lets the base
        // class schedule a rebind.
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
        // The snapshot and reset share one lock, so a change arriving during this pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer vmShowContentGetValue = null;
        boolean load = false;
        boolean empty = false;
        ClassNoticeViewModel vm = mVm;
        MutableLiveData<Integer> vmShowContent = null;
        int vmShowContentValue = 0;
        boolean content = false;
        boolean retry = false;

        // 0x7 covers every bit, so any pending change re-derives the state.
        if ((dirtyFlags & 0x7L) != 0) {
                if (vm != null) {
                    // read vm.showContent
                    vmShowContent = vm.getShowContent();
                }
                // Registering even when vmShowContent is null releases the observer held on a
                // previous model's LiveData.
                updateLiveDataRegistration(0, vmShowContent);

                // safeUnbox turns a missing model, LiveData or value into 0, so the screen falls
                // to the load state; 2 means content, 1 empty, 0 load, anything below 0 retry, and
                // anything above 2 sets none of the four, e.g. -1 makes only retry true.
                if (vmShowContent != null) {
                    // read vm.showContent.getValue()
                    vmShowContentGetValue = vmShowContent.getValue();
                }

                // read safeUnbox(vm.showContent.getValue())
                vmShowContentValue = ViewDataBinding.safeUnbox(vmShowContentGetValue);

                // read safeUnbox(vm.showContent.getValue()) == 2
                content = vmShowContentValue == 2;
                // read safeUnbox(vm.showContent.getValue()) == 1
                empty = vmShowContentValue == 1;
                // read safeUnbox(vm.showContent.getValue()) == 0
                load = vmShowContentValue == 0;
                // read safeUnbox(vm.showContent.getValue()) < 0
                retry = vmShowContentValue < 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // All four adapters run every pass with true or false, and the conditions exclude each
            // other, so at most one state is switched on.
            BindingAdaptersKt.content(this.emptyLayout, content);
            BindingAdaptersKt.empty(this.emptyLayout, empty);
            BindingAdaptersKt.load(this.emptyLayout, load);
            BindingAdaptersKt.retry(this.emptyLayout, retry);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
