/*
 * Drives the reports list's empty layout from the ReportInformationViewModel's showContent
 * LiveData. setVm stores the model and marks it dirty. executeBindings then reads showContent,
 * registers the binding as its observer in slot 0, and switches the empty layout's four states
 * from the current value. Later LiveData changes come back through onFieldChange, set their own
 * dirty bit and schedule the same pass. LiveData updates reach the binding only once a lifecycle
 * owner has been set on it.
 */
package com.calneto.me_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calneto.me_kotlin.BR;
import com.calneto.me_kotlin.R;

/**
 * The reports list; the empty layout follows vm.showContent (0 loading, 1 empty, 2 list, -1 error).
 */
public class FragmentReportingInformationBindingImpl extends FragmentReportingInformationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the refresh layout and the list are found by id. The empty layout at slot 1 is
        // found by its binding tag, because it carries binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pull_to_refresh_layout, 2);
        sViewsWithIds.put(R.id.pullable_list_view, 3);
    }

    public FragmentReportingInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentReportingInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot, which is used for the showContent LiveData.
        super(bindingComponent, root, 1
            , (com.calneto.lib_base.widget.emptylayout.EmptyLayout) bindings[1]
            , (com.calneto.lib_core.pulltorefresh.PullToRefreshLayout) bindings[2]
            , (com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView) bindings[3]
            );
        // Clears the binding tag that mapBindings used, leaving the view's tag free for other
        // code.
        this.emptyLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all-invalid bit; together with 0x1 and 0x2 it falls inside the 0x7
                // mask, so the next pass redoes every step.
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
        // Only the model's id is recognised; for any other id, false tells the caller that the
        // variable does not belong here.
        if (BR.vm == variableId) {
            setVm((com.calneto.me_kotlin.viewmodel.ReportInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Takes null; the next pass then unregisters the observer and shows the loading state.
     */
    public void setVm(@Nullable com.calneto.me_kotlin.viewmodel.ReportInformationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Sets only the model bit; the pass still re-reads showContent, because the 0x7 mask
            // covers this bit too.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, so any other id falls through to false.
                return onChangeVmShowContent((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowContent(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmShowContent, int fieldId) {
        // Only the whole-object change id marks the LiveData bit. Returning true lets the base
        // class request a rebind, while any other id is ignored.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calneto.me_kotlin.viewmodel.ReportInformationViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmShowContent = null;

        // Any of the three bits re-fetches the LiveData, so swapping the model also moves the
        // observer to the new model's LiveData.
        if ((dirtyFlags & 0x7L) != 0) {
            if (vm != null) {
                // read vm.getShowContent()
                vmShowContent = vm.getShowContent();
            }
            // Replaces any earlier observer in slot 0. With null, because no model is set, the old
            // LiveData is simply unregistered.
            updateLiveDataRegistration(0, vmShowContent);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // read vm.showContent.getValue()
            int showContent = androidx.databinding.ViewDataBinding.safeUnbox(vmShowContent != null ? vmShowContent.getValue() : null);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.content(this.emptyLayout, showContent == 2);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.empty(this.emptyLayout, showContent == 1);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.load(this.emptyLayout, showContent == 0);
            // The four checks are exclusive. A value of 2 sets content only, and -1 or -5 set
            // retry only. A value of 3 sets none of the four.
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.retry(this.emptyLayout, showContent < 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.getShowContent()
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
