/*
 * Binds the robot-info fragment layout to a RobotInfoViewModel and keeps a bit mask of what
 * changed, so only the affected views are redrawn. Setting vm, a watched LiveData change or
 * invalidateAll ORs a bit into mDirtyFlags and requests a rebind. executeBindings then copies and
 * clears the mask under the lock and reads robotInfoModel and showContent from the model. It
 * re-registers observers on those LiveData objects and pushes the results to the two header
 * bindings, the toolbar title and the empty layout. Invalidation, lifecycle owner and pending-work
 * checks are forwarded to both included headers so they refresh together with this binding.
 */
package com.calneto.market_kotlin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calneto.market_kotlin.BR;
import com.calneto.market_kotlin.R;

public class FragmentRobotInfoBindingImpl extends FragmentRobotInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen binding slots; slot 3, the header RelativeLayout, hosts two included layouts
        // whose bindings land in slots 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(3, 
            new String[] {"view_robot_header_info", "view_first_robot_header_info"},
            new int[] {5, 6},
            new int[] {R.layout.view_robot_header_info,
                R.layout.view_first_robot_header_info});
        // Views that have ids but no binding expression are mapped from id to slot so they can
        // still be exposed as fields; they take slots 7 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pullable_coordinator, 7);
        sViewsWithIds.put(R.id.appBarLayout, 8);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 9);
        sViewsWithIds.put(R.id.toolbar_container, 10);
        sViewsWithIds.put(R.id.tab_layout, 11);
        sViewsWithIds.put(R.id.robot_info_view_pager, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentRobotInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns an array of 13 entries, indexed by the
        // slot numbers set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentRobotInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots: 0 is the robotInfoModel LiveData, 1 headerView, 2 headerView300
        // and 3 the showContent LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
            , (com.calneto.lib_base.widget.emptylayout.EmptyLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.calneto.market_kotlin.databinding.ViewRobotHeaderInfoBinding) bindings[5]
            , (com.calneto.market_kotlin.databinding.ViewFirstRobotHeaderInfoBinding) bindings[6]
            , (com.calneto.lib_core.pulltorefresh.PullToRefreshLayout) bindings[2]
            , (com.calneto.lib_core.pulltorefresh.pullableview.PullableCoordinatorLayout) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (com.calneto.lib_base.widget.CalneToTopBar) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            );
        // The tags used during mapping to find bound views are cleared once the views are held in
        // fields.
        this.emptyLayout.setTag(null);
        this.fragmengtRobotInfoHeader.setTag(null);
        // Registers each included binding as a child so that changes and rebinds propagate between
        // this binding and the headers.
        setContainedBinding(this.headerView);
        setContainedBinding(this.headerView300);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pullRefreshLayout.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root view, so a later bind on that root returns this object
        // instead of building a new one.
        setRootTag(root);
        // mDirtyFlags starts as all ones; invalidateAll narrows it to 0x20, which still passes
        // every mask test in executeBindings, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside the 0x39, 0x31 and 0x38 masks, so this single bit forces both
                // the model branch and the showContent branch.
                mDirtyFlags = 0x20L;
        }
        // The headers are invalidated as well; their own bindings run from executeBindingsOn at
        // the end of this class's executeBindings.
        headerView.invalidateAll();
        headerView300.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has any dirty bit or either included header still
            // has unexecuted bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        if (headerView300.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable id is accepted; any other id returns false and changes nothing.
        if (BR.vm == variableId) {
            // A value of the wrong type throws ClassCastException here.
            setVm((com.calneto.market_kotlin.viewmodel.RobotInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.calneto.market_kotlin.viewmodel.RobotInfoViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 lies in both the 0x31 and 0x38 masks, so a new vm makes the next pass re-read
            // robotInfoModel and showContent.
            mDirtyFlags |= 0x10L;
        }
        // requestRebind schedules executeBindings for a later pass instead of running it
        // immediately, so several setter calls collapse into one pass.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is handed to both headers as well, so LiveData bound inside them is
        // observed with the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
        headerView300.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used at registration; unknown slots return false, which
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRobotInfoModel((androidx.lifecycle.MutableLiveData<com.calneto.market_kotlin.model.data.MachineModel>) object, fieldId);
            case 1 :
                return onChangeHeaderView((com.calneto.market_kotlin.databinding.ViewRobotHeaderInfoBinding) object, fieldId);
            case 2 :
                return onChangeHeaderView300((com.calneto.market_kotlin.databinding.ViewFirstRobotHeaderInfoBinding) object, fieldId);
            case 3 :
                return onChangeVmShowContent((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRobotInfoModel(androidx.lifecycle.MutableLiveData<com.calneto.market_kotlin.model.data.MachineModel> vmRobotInfoModel, int fieldId) {
        // Only a whole-object change id marks the slot dirty; any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderView(com.calneto.market_kotlin.databinding.ViewRobotHeaderInfoBinding HeaderView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bits 0x2 and 0x4 are outside every mask tested in executeBindings, so a
                    // header change selects no branch, though the pass still flushes both headers.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderView300(com.calneto.market_kotlin.databinding.ViewFirstRobotHeaderInfoBinding HeaderView300, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowContent(androidx.lifecycle.MutableLiveData<java.lang.Integer> vmShowContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so changes arriving during the pass set
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmRobotInfoModelName = null;
        com.calneto.market_kotlin.model.data.MachineModel vmRobotInfoModel = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmShowContent = null;
        java.lang.Integer vmShowContentValue1 = null;
        boolean vmRobotInfoModelRobotId;
        java.lang.String vmRobotInfoModelName1 = null;
        androidx.lifecycle.MutableLiveData<com.calneto.market_kotlin.model.data.MachineModel> vmRobotInfoModel1 = null;
        // vm is read once into a local; when it is null every derived value below stays null.
        com.calneto.market_kotlin.viewmodel.RobotInfoViewModel vm = mVm;

        // 0x39 covers robotInfoModel, showContent, vm and invalidateAll; a header bit alone skips
        // all of these reads.
        if ((dirtyFlags & 0x39L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    if (vm != null) {
                        // read vm.robotInfoModel
                        vmRobotInfoModel1 = vm.getRobotInfoModel();
                    }
                // Slot 0 is re-registered on every pass so the observer follows the current
                // LiveData, and passing null drops the previous registration.
                updateLiveDataRegistration(0, vmRobotInfoModel1);


                if (vmRobotInfoModel1 != null) {
                    // read vm.robotInfoModel.getValue()
                    vmRobotInfoModel = vmRobotInfoModel1.getValue();
                }

                    // read "1".equals(vm.robotInfoModel.getValue().robotId)
                    vmRobotInfoModelRobotId = "1".equals(vmRobotInfoModel != null ? vmRobotInfoModel.getRobotId() : null);
                // Records which title branch applies: 0x80 when robotId is "1", otherwise 0x40,
                // and only 0x40 causes the name to be read.
                if((dirtyFlags & 0x31L) != 0) {
                    if(vmRobotInfoModelRobotId) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // Example: robotId "2" with a name gives that name as the title, robotId "1"
                    // gives an empty string, and a null model gives a null title.
                    if ((dirtyFlags & 0x40L) != 0 && vmRobotInfoModel != null) {
                        // read vm.robotInfoModel.getValue().name
                        vmRobotInfoModelName1 = vmRobotInfoModel.getName();
                    }


                    // read "1".equals(vm.robotInfoModel.getValue().robotId) ? "" : vm.robotInfoModel.getValue().name
                    vmRobotInfoModelName = ((vmRobotInfoModelRobotId) ? ("") : (vmRobotInfoModelName1));
            }

            // 0x38 covers showContent, vm and invalidateAll.
            if ((dirtyFlags & 0x38L) != 0) {



                    if (vm != null) {
                        // read vm.showContent
                        vmShowContent = vm.getShowContent();
                    }
                // Slot 3 is re-registered on each pass, so the showContent LiveData of a replaced
                // vm is the one observed.
                updateLiveDataRegistration(3, vmShowContent);


                if (vmShowContent != null) {
                    // read vm.showContent.getValue()
                    vmShowContentValue1 = vmShowContent.getValue();
                }
            }
        }
        // safeUnbox turns a null Integer into 0, so a missing value shows loading. Value 1 sets
        // content, 0 sets load and any negative value sets retry; for example -1 sets only retry
        // and 2 sets all three to false.
        if ((dirtyFlags & 0x38L) != 0) {

            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.content(this.emptyLayout, androidx.databinding.ViewDataBinding.safeUnbox(vmShowContentValue1) == 1);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.load(this.emptyLayout, androidx.databinding.ViewDataBinding.safeUnbox(vmShowContentValue1) == 0);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.retry(this.emptyLayout, androidx.databinding.ViewDataBinding.safeUnbox(vmShowContentValue1) < 0);
        }
        // Both headers get the same MachineModel, which is null when vm, its LiveData or that
        // LiveData's value is null.
        if ((dirtyFlags & 0x31L) != 0) {

            this.headerView.setModel(vmRobotInfoModel);
            this.headerView300.setRobotmodel(vmRobotInfoModel);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.setCenterTitle(this.toolbar, vmRobotInfoModelName);
        }
        // The headers are flushed last so they bind the model just set on them; this runs on every
        // pass whatever the mask holds.
        executeBindingsOn(headerView);
        executeBindingsOn(headerView300);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm.robotInfoModel
        0x2L: headerView
        0x4L: headerView300
        0x8L: vm.showContent
        0x10L: vm
        0x20L: invalidateAll
        0x40L: robotId is not "1"
        0x80L: robotId is "1"
    */
}
