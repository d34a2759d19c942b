/*
 * Connects the course-list screen's views to a CourseListViewModel and keeps its empty-state
 * layout in step with the model's showContent LiveData. A new view model from setVm or setVariable
 * sets one dirty bit and asks for a rebind. A LiveData change reaches onFieldChange and sets
 * another. executeBindings takes and clears the dirty bits under the lock, reads showContent,
 * turns the number into four flags and passes each to a binding adapter on emptyLayout. The
 * constructor clears view tags, sets the root tag and calls invalidateAll, so the first pass binds
 * even before a model is set.
 */
package com.calneto.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calneto.video.BR;
import com.calneto.video.R;

public class ActivityCourseListBindingImpl extends ActivityCourseListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is a slot in the bindings array built by mapBindings; the constructor casts
        // slot 3 to the top bar, 4 to the filter container, 5 to the list and 6 to the filter
        // background, so a changed number must be matched there. Slots 0 to 2 are not listed and
        // are filled by mapBindings from the layout itself.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.filter_container, 4);
        sViewsWithIds.put(R.id.pullable_list_view, 5);
        sViewsWithIds.put(R.id.filter_bg, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCourseListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots, enough for the highest index used, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCourseListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only vm.showContent, registered as local
        // field id 0 in executeBindings.
        super(bindingComponent, root, 1
            , (com.calneto.lib_base.widget.emptylayout.EmptyLayout) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView) bindings[5]
            , (com.calneto.lib_core.pulltorefresh.PullToRefreshLayout) bindings[2]
            , (com.calneto.lib_base.widget.CalneToTopBar) bindings[3]
            );
        // The tags on these views are cleared once the views are captured; setRootTag then ties
        // this binding to root.
        this.emptyLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the initial all-ones mask with 0x4, which still passes the 0x7
        // test in executeBindings, so the first pass sets the empty layout even with vm null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is assigned rather than or-ed; it is the full-invalidation bit, and because
                // it lies inside 0x7 it forces every binding to run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id returns false so the caller knows this layout has
        // no such variable. A value of another type fails at the cast.
        if (BR.vm == variableId) {
            setVm((com.calneto.video.viewmodel.CourseListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.calneto.video.viewmodel.CourseListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 records the new vm. notifyPropertyChanged informs observers of this binding,
            // and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the showContent LiveData registered in executeBindings; any
                // other id is not observed and returns false.
                return onChangeVmShowContent((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowContent(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmShowContent, int fieldId) {
        // Only a BR._all notification sets bit 0x1; returning true tells the base class that a
        // rebind is needed.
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
            // Copying and zeroing under the lock means a change that arrives while bindings run
            // sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        com.calneto.video.viewmodel.CourseListViewModel vm = mVm;
        // vm.showContent
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmShowContent = null;
        // vm.showContent.getValue()
        java.lang.Integer vmShowContentValue = null;
        // vm.showContent unboxed, null reads as 0
        int vmShowContentInt = 0;
        // vm.showContent == 2
        boolean vmShowContentIs2 = false;
        // vm.showContent == 0
        boolean vmShowContentIs0 = false;
        // vm.showContent == 1
        boolean vmShowContentIs1 = false;
        // vm.showContent < 0
        boolean vmShowContentNegative = false;

        // Bits 0x1, 0x2 and 0x4 all lead here, so a vm swap, a LiveData change or a full
        // invalidation each recompute all four flags.
        if ((dirtyFlags & 0x7L) != 0) {
                if (vm != null) {
                    // read vm.showContent
                    vmShowContent = vm.getShowContent();
                }
                // This runs even when vmShowContent is null, so the previous LiveData stops being
                // observed when vm is cleared or returns another instance.
                updateLiveDataRegistration(0, vmShowContent);
                if (vmShowContent != null) {
                    // read vm.showContent.getValue()
                    vmShowContentValue = vmShowContent.getValue();
                }
                // safeUnbox reads null as 0, so a null vm or an unset value shows the load state.
                // For example, 1 sets only empty, -3 sets only retry, and 5 leaves all four false.
                vmShowContentInt = androidx.databinding.ViewDataBinding.safeUnbox(vmShowContentValue);
                vmShowContentIs2 = (vmShowContentInt) == (2);
                vmShowContentIs0 = (vmShowContentInt) == (0);
                vmShowContentIs1 = (vmShowContentInt) == (1);
                vmShowContentNegative = (vmShowContentInt) < (0);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // All four adapters run on every pass, so the flags that are false also reach
                // emptyLayout. At most one flag is true.
                com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.content(this.emptyLayout, vmShowContentIs2);
                com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.empty(this.emptyLayout, vmShowContentIs1);
                com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.load(this.emptyLayout, vmShowContentIs0);
                com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.retry(this.emptyLayout, vmShowContentNegative);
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
