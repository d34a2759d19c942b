/*
 * Concrete binding for mkt_fragment_transaction_details that drives the EmptyLayout from the view
 * model's showContent LiveData. setVm stores the model and marks it dirty, and changes to the
 * LiveData arrive through onFieldChange; both paths lead to a rebind that runs executeBindings.
 * executeBindings re-subscribes to the current model's LiveData, reads its integer value and turns
 * it into four booleans, at most one of them true, which go to the EmptyLayout adapters. Apart
 * from its initial value, mDirtyFlags is read and written only under the object's lock.
 */
package com.calneto.market_kotlin.databinding;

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
import com.calneto.market_kotlin.BR;
import com.calneto.market_kotlin.R;
import com.calneto.market_kotlin.viewmodel.AIRobotHistoryViewModel;

public class MktFragmentTransactionDetailsBindingImpl extends MktFragmentTransactionDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the list has an id-to-slot entry; the empty and refresh layouts fill slots 1 and 2
        // during mapping, and slot 0 is the root, giving four slots.
        sViewsWithIds.put(R.id.pullable_list_view, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bits: 0x1 means showContent changed, 0x2 means vm was replaced, 0x4 means full invalidation.
     * Starting at -1 sets all bits, so the first pass is pending.
     */
    private long mDirtyFlags = -1L;

    public MktFragmentTransactionDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MktFragmentTransactionDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 watches vm.getShowContent().
        super(bindingComponent, root, 1
            , (EmptyLayout) bindings[1]
            , (PullableRecyclerView) bindings[3]
            , (PullToRefreshLayout) bindings[2]
            );
        this.emptyLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidation bit, which the 0x7 mask in executeBindings still
                // covers.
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
        // Any other variable id returns false, telling the caller this layout does not declare
        // that variable.
        if (BR.vm == variableId) {
            setVm((AIRobotHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable AIRobotHistoryViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged informs listeners of the vm property; requestRebind then schedules
        // executeBindings instead of running it at once.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowContent((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowContent(MutableLiveData<Integer> VmShowContent, int fieldId) {
        // Only a whole-value change (BR._all) sets 0x1 and returns true; any other field id is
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
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during this pass set fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AIRobotHistoryViewModel vm = mVm;
        boolean showContentState = false;
        boolean showEmptyState = false;
        boolean showLoadState = false;
        boolean showRetryState = false;

        if ((dirtyFlags & 0x7L) != 0) {
            MutableLiveData<Integer> vmShowContent = null;
            if (vm != null) {
                // With no model, vmShowContent stays null, and the registration below drops any
                // earlier LiveData listener.
                vmShowContent = vm.getShowContent();
            }
            // Re-registers slot 0 on the current LiveData, so a replaced model stops driving this
            // view. LiveData updates reach the binding only while it has a lifecycle owner.
            updateLiveDataRegistration(0, vmShowContent);

            Integer vmShowContentValue = null;
            if (vmShowContent != null) {
                vmShowContentValue = vmShowContent.getValue();
            }
            // safeUnbox maps null to 0, so a missing model or an unset value shows the loading
            // state.
            int showContent = ViewDataBinding.safeUnbox(vmShowContentValue);

            // 2: content, 1: empty, 0: loading, negative: retry
            showContentState = showContent == 2;
            showEmptyState = showContent == 1;
            showLoadState = showContent == 0;
            // Example: a value of -1 sets only showRetryState, while a value of 3 matches none, so
            // all four adapters receive false.
            showRetryState = showContent < 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // All four adapters run on every pass, each with false unless its state matched.
            BindingAdaptersKt.content(this.emptyLayout, showContentState);
            BindingAdaptersKt.empty(this.emptyLayout, showEmptyState);
            BindingAdaptersKt.load(this.emptyLayout, showLoadState);
            BindingAdaptersKt.retry(this.emptyLayout, showRetryState);
        }
    }
}
