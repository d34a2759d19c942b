/*
 * Keeps the EmptyLayout of this screen in step with an Integer state held in the view model's
 * showTeacherContent LiveData. setVm and LiveData changes set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, fetches the LiveData again, registers
 * it in local field slot 0 and maps the state onto four EmptyLayout adapters. Every read and write
 * of mDirtyFlags happens under the instance lock, so a bit set during a pass is kept for the next
 * one.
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
import com.calneto.me_kotlin.viewmodel.MyAttentionViewModel;

public class FragmentMyAttentionCourseTeacherBindingImpl extends FragmentMyAttentionCourseTeacherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only pullable_list_view is located by id, at slot 3. Slots 1 and 2 (empty layout and
        // refresh layout) are found through binding tags, and slot 0 is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pullable_list_view, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentMyAttentionCourseTeacherBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 4-element array indexed as above, and the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMyAttentionCourseTeacherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: the showTeacherContent LiveData that executeBindings
        // registers in slot 0.
        super(bindingComponent, root, 1
            , (EmptyLayout) bindings[1]
            , (PullableRecyclerView) bindings[3]
            , (PullToRefreshLayout) bindings[2]
            );
        // Clears the marker tags used to locate views, so those views' tags are free for other
        // use.
        this.emptyLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        // Stores this binding on the root view so that a later bind call on the same view finds
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 mask that executeBindings tests, so the first pass
                // reads every value even before a vm is set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit set by setVm, a LiveData change or invalidateAll has not yet been
            // consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is accepted. Any other id returns false and leaves the binding
        // untouched.
        if (BR.vm == variableId) {
            setVm((MyAttentionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable MyAttentionViewModel Vm) {
        // The field is written before the flag is raised, so the pass that the flag triggers reads
        // the new view model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several setVm
        // calls in a row collapse into one pass.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered in executeBindings. Any other slot returns
                // false and causes no rebind.
                return onChangeVmShowTeacherContent((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowTeacherContent(MutableLiveData<Integer> VmShowTeacherContent, int fieldId) {
        // Only a fieldId of BR._all sets flag 0 and returns true, which tells the base class to
        // schedule a rebind. Other ids change nothing.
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
            // The flags are copied and cleared in one locked step, so a flag set after this point
            // survives into the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer vmShowTeacherContentGetValue = null;
        MutableLiveData<Integer> vmShowTeacherContent = null;
        MyAttentionViewModel vm = mVm;

        int showTeacherContentState = 0;
        boolean showContent = false;
        boolean showEmpty = false;
        boolean showLoading = false;
        boolean showRetry = false;

        // Flags 0, 1 and 2 all lead back to vm, so any of them makes the whole chain be read
        // again.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.showTeacherContent
                    vmShowTeacherContent = vm.getShowTeacherContent();
                }
                // Registering on each pass moves the observer to whatever LiveData the current vm
                // returns. A null vm passes null, which drops the previous registration.
                updateLiveDataRegistration(0, vmShowTeacherContent);

                if (vmShowTeacherContent != null) {
                    // read vm.showTeacherContent.getValue()
                    vmShowTeacherContentGetValue = vmShowTeacherContent.getValue();
                }

                // read ViewDataBinding.safeUnbox(vm.showTeacherContent.getValue())
                showTeacherContentState = ViewDataBinding.safeUnbox(vmShowTeacherContentGetValue);
                // state: 0 = loading, 1 = empty, 2 = content, negative = retry
                showEmpty = showTeacherContentState == 1;
                showLoading = showTeacherContentState == 0;
                showContent = showTeacherContentState == 2;
                showRetry = showTeacherContentState < 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // All four adapters run on every pass, in the order content, empty, load, retry. For a
            // state of 0, 1, 2 or any negative value, exactly one of them gets true.
            BindingAdaptersKt.content(this.emptyLayout, showContent);
            BindingAdaptersKt.empty(this.emptyLayout, showEmpty);
            BindingAdaptersKt.load(this.emptyLayout, showLoading);
            BindingAdaptersKt.retry(this.emptyLayout, showRetry);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.showTeacherContent
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
