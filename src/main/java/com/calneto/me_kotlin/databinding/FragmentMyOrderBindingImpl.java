/*
 * Drives the EmptyLayout of the order screen from an Integer state in the view model's showContent
 * LiveData. Setting vm or a change in that LiveData marks bits in mDirtyFlags and requests a
 * rebind. executeBindings then consumes the bits, re-registers the LiveData in field slot 0,
 * unboxes its value and calls four EmptyLayout adapters. The instance lock guards mDirtyFlags, so
 * a bit set while a pass is running is not lost.
 */
package com.calneto.me_kotlin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.calneto.lib_base.widget.emptylayout.EmptyLayout;
import com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView;
import com.calneto.me_kotlin.BR;
import com.calneto.me_kotlin.R;
import com.calneto.me_kotlin.viewmodel.MyOrderViewModel;

public class FragmentMyOrderBindingImpl extends FragmentMyOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The list view is looked up by id at slot 3. The empty layout and refresh layout take
        // slots 1 and 2 through binding tags, and the root LinearLayout takes slot 0.
        sViewsWithIds.put(R.id.pullable_list_view, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentMyOrderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the tree into a 4-slot array in that index order, and the private
        // constructor casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMyOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of one observed field covers the showContent LiveData held in slot 0.
        super(bindingComponent, root, 1
            , (EmptyLayout) bindings[1]
            , (PullableRecyclerView) bindings[3]
            , (PullToRefreshLayout) bindings[2]
            );
        // Removing the locator tags leaves the views' tag property free once they have been found.
        this.emptyLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        // Marks the root view with this binding so later lookups on that view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 2, which is still inside the 0x7 mask, so the next pass reads
                // every value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change has not been applied to the views yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than vm returns false, so callers can tell the variable was not taken.
        if (BR.vm == variableId) {
            setVm((MyOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable MyOrderViewModel Vm) {
        // The view model is stored before its flag is set, so the scheduled pass cannot read the
        // old value.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies vm property listeners, then schedules executeBindings instead of running it
        // now.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0, the showContent LiveData, is observed. Other slots return false.
                return onChangeVmShowContent((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowContent(MutableLiveData<Integer> VmShowContent, int fieldId) {
        // Only a BR._all notification sets flag 0 and returns true to ask for a rebind.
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
        synchronized(this) {
            // Copying and zeroing under the lock means flags raised during this pass stay set for
            // the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer vmShowContentGetValue = null;
        int showContentState = 0;
        MutableLiveData<Integer> vmShowContent = null;
        MyOrderViewModel vm = mVm;
        boolean showContent = false;
        boolean showEmpty = false;
        boolean showLoading = false;
        boolean showRetry = false;

        // Flags 0, 1 and 2 each lead back to vm, so any one of them forces all values to be read
        // again.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.showContent
                    vmShowContent = vm.getShowContent();
                }
                // Registration follows the current vm's LiveData, and passing null when vm is
                // absent drops the previous observer.
                updateLiveDataRegistration(0, vmShowContent);

                if (vmShowContent != null) {
                    // read vm.showContent.getValue()
                    vmShowContentGetValue = vmShowContent.getValue();
                }

                // read ViewDataBinding.safeUnbox(vm.showContent.getValue())
                showContentState = ViewDataBinding.safeUnbox(vmShowContentGetValue);
                // state: 0 = loading, 1 = empty, 2 = content, negative = retry
                showContent = showContentState == 2;
                showEmpty = showContentState == 1;
                showLoading = showContentState == 0;
                showRetry = showContentState < 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // All four adapters are called on every pass, in the order content, empty, load,
            // retry. For 0, 1, 2 or any negative state, exactly one of them receives true.
            BindingAdaptersKt.content(this.emptyLayout, showContent);
            BindingAdaptersKt.empty(this.emptyLayout, showEmpty);
            BindingAdaptersKt.load(this.emptyLayout, showLoading);
            BindingAdaptersKt.retry(this.emptyLayout, showRetry);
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
