/*
 * Maps the showContent integer of a MyAttentionViewModel onto four emptyLayout states, in the same
 * way as the agreements binding. Dirty bits are set by setVm, by a LiveData change or by
 * invalidateAll, and each one requests a rebind. executeBindings clears the bits under the lock,
 * moves the slot-0 LiveData observer to the current model's LiveData and applies the content,
 * empty, load and retry adapters in one pass.
 */
package com.calneto.me_kotlin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calneto.me_kotlin.BR;
import com.calneto.me_kotlin.R;

public class FragmentMyAttentionBindingImpl extends FragmentMyAttentionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the list view is found by id. Slots 0 to 2 are the root, emptyLayout and
        // refreshLayout, whose tags are cleared below.
        sViewsWithIds.put(R.id.pullable_list_view, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentMyAttentionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMyAttentionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves local slot 0 for the showContent LiveData.
        super(bindingComponent, root, 1
            , (com.calneto.lib_base.widget.emptylayout.EmptyLayout) bindings[1]
            , (com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView) bindings[3]
            , (com.calneto.lib_core.pulltorefresh.PullToRefreshLayout) bindings[2]
            );
        this.emptyLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Sets 0x4 so that the first pass applies the states before any model exists, which shows
        // load.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // A wrongly typed value throws ClassCastException. Unknown ids make the method return
            // false.
            setVm((com.calneto.me_kotlin.viewmodel.MyAttentionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.calneto.me_kotlin.viewmodel.MyAttentionViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // ORing in 0x2 keeps a pending showContent bit.
            mDirtyFlags |= 0x2L;
        }
        // Listeners on BR.vm hear of the new model before the rebind is scheduled.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field. Other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowContent((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowContent(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmShowContent, int fieldId) {
        // Only BR._all marks 0x1 and asks for a rebind by returning true. Other field ids are
        // ignored.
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
        int vmShowContentValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmShowContent = null;
        boolean emptyLayoutIsContentVmShowContentValue1VmShowContentValue2 = false;
        boolean emptyLayoutIsEmptyVmShowContentValue2 = false;
        boolean emptyLayoutIsLoadVmShowContentValue = false;
        boolean emptyLayoutIsRetryVmShowContentValue = false;
        synchronized(this) {
            // Taking and clearing the bits together means a change during the pass schedules a new
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calneto.me_kotlin.viewmodel.MyAttentionViewModel vm = mVm;

        // Any of the three bits causes the LiveData to be read again and every state to be
        // recomputed.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.showContent
                    vmShowContent = vm.getShowContent();
                }
                // A null argument unregisters the previous LiveData, so switching to a null model
                // stops the observing.
                updateLiveDataRegistration(0, vmShowContent);


                // If no LiveData is present, the value stays 0. safeUnbox also maps a null Integer
                // to 0, and either case shows load.
                if (vmShowContent != null) {
                    // read vm.showContent.getValue()
                    vmShowContentValue = ViewDataBinding.safeUnbox(vmShowContent.getValue());
                }


                // read (vmShowContent.getValue()) == (2)
                emptyLayoutIsContentVmShowContentValue1VmShowContentValue2 = (vmShowContentValue) == (2);
                // read (vmShowContent.getValue()) == (1)
                emptyLayoutIsEmptyVmShowContentValue2 = (vmShowContentValue) == (1);
                // read (vmShowContent.getValue()) == (0)
                emptyLayoutIsLoadVmShowContentValue = (vmShowContentValue) == (0);
                // read (vmShowContent.getValue()) < (0)
                emptyLayoutIsRetryVmShowContentValue = (vmShowContentValue) < (0);
        }
        // Exactly one adapter gets true for values 2, 1, 0 and below 0. For example, -5 passes
        // true only to retry, while 7 passes false to all four.
        if ((dirtyFlags & 0x7L) != 0) {
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.content(this.emptyLayout, emptyLayoutIsContentVmShowContentValue1VmShowContentValue2);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.empty(this.emptyLayout, emptyLayoutIsEmptyVmShowContentValue2);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.load(this.emptyLayout, emptyLayoutIsLoadVmShowContentValue);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.retry(this.emptyLayout, emptyLayoutIsRetryVmShowContentValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.showContent
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
