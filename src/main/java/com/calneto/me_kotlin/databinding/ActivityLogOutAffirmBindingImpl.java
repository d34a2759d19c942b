/*
 * Binds four MutableLiveData<String> values of LogoutAffirmViewModel to four views without ids:
 * the avatar URL goes to a SimpleDraweeView through loadImg, and the user name, tips name and
 * agreement go to three TextViews. The shared state is mDirtyFlags, which keeps one bit per
 * source: 0x1 to 0x8 for the four LiveData, 0x10 for the vm itself and 0x20 for a full
 * invalidation. setVm and LiveData changes only set bits and request a rebind. executeBindings
 * then clears the bits and, for each source whose mask matches, re-reads the LiveData from vm,
 * re-registers it under its local field id and pushes its value into the view.
 */
package com.calneto.me_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calneto.me_kotlin.BR;
import com.calneto.me_kotlin.R;

/**
 * Confirms an account deletion: the user's avatar and name, the tips title and the agreement
 * text beside the check box, all from LogoutAffirmViewModel.
 */
public class ActivityLogOutAffirmBindingImpl extends ActivityLogOutAffirmBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The four bound views without ids take slots 1 to 4, so the id-only views take slots 5 to
        // 9 of the ten-slot array. Slot 0 is the root.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.checkbox_container, 7);
        sViewsWithIds.put(R.id.checkbox, 8);
        sViewsWithIds.put(R.id.begin_affirm, 9);
    }
    // views
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityLogOutAffirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLogOutAffirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[9]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.calneto.lib_base.widget.CalneToTopBar) bindings[5]
            );
        this.mboundView1 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        // The layout tags that located bound views 1 to 4 are cleared once mapping is done.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view, so a later lookup of the root finds this instance.
        setRootTag(root);
        // Sets only the 0x20 bit. Every mask in executeBindings includes that bit, so the first
        // pass reads and registers all four values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, which discards the all-ones starting value. 0x20 alone
                // is enough because each view's mask contains it.
                mDirtyFlags = 0x20L;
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
        // Only the vm variable (BR.vm, 18) is accepted. Any other id changes nothing and returns
        // false.
        if (BR.vm == variableId) {
            setVm((com.calneto.me_kotlin.viewmodel.LogoutAffirmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.calneto.me_kotlin.viewmodel.LogoutAffirmViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is in all four masks, so a new model, or null, causes every LiveData to be
            // re-read and re-registered on the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        // requestRebind schedules executeBindings instead of running it here, so several changes
        // made before the next pass are applied together.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the avatar URL, 1 the
        // user name, 2 the tips name and 3 the agreement. LiveData changes reach this method only
        // when a LifecycleOwner has been set on the binding.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAvatarUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmTipsname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmAgreement((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAvatarUrl(androidx.lifecycle.MutableLiveData<java.lang.String> VmAvatarUrl, int fieldId) {
        // LiveData changes are reported with fieldId BR._all (0). Returning true tells the base
        // class to request a rebind, which then sees the bit set here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserName(androidx.lifecycle.MutableLiveData<java.lang.String> VmUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTipsname(androidx.lifecycle.MutableLiveData<java.lang.String> VmTipsname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAgreement(androidx.lifecycle.MutableLiveData<java.lang.String> VmAgreement, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshots and clears the flags under the lock. A change that arrives during this
            // pass sets fresh bits that the next pass picks up, instead of being lost.
            mDirtyFlags = 0;
        }
        // Reads mVm once into a local, so a setVm call during the pass cannot switch models
        // halfway through it.
        com.calneto.me_kotlin.viewmodel.LogoutAffirmViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAvatarUrl = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmUserName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTipsname = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAgreement = null;

        // 0x31 combines the avatar bit (0x1), the vm bit (0x10) and full invalidation (0x20). For
        // example, after setVm dirtyFlags is 0x10, so this block and the three below all run; if
        // only the user name changed, dirtyFlags is 0x2 and only the 0x32 blocks run.
        if ((dirtyFlags & 0x31L) != 0) {
            if (vm != null) {
                // read vm.getAvatarUrl()
                vmAvatarUrl = vm.getAvatarUrl();
            }
            // When vm is null this registers null, which drops the observer left on the previous
            // model's LiveData, so that model no longer triggers rebinds.
            updateLiveDataRegistration(0, vmAvatarUrl);
        }

        if ((dirtyFlags & 0x32L) != 0) {
            if (vm != null) {
                // read vm.getUserName()
                vmUserName = vm.getUserName();
            }
            updateLiveDataRegistration(1, vmUserName);
        }

        if ((dirtyFlags & 0x34L) != 0) {
            if (vm != null) {
                // read vm.getTipsname()
                vmTipsname = vm.getTipsname();
            }
            updateLiveDataRegistration(2, vmTipsname);
        }

        if ((dirtyFlags & 0x38L) != 0) {
            if (vm != null) {
                // read vm.getAgreement()
                vmAgreement = vm.getAgreement();
            }
            updateLiveDataRegistration(3, vmAgreement);
        }
        // The view updates reuse the same masks as the reads above, so a view is touched only when
        // its own source or the model changed. A missing LiveData yields null.
        if ((dirtyFlags & 0x31L) != 0) {
            // loadImg receives the URL string, or null when there is no model or no value yet.
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.loadImg(this.mboundView1, vmAvatarUrl != null ? vmAvatarUrl.getValue() : null);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmUserName != null ? vmUserName.getValue() : null);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmTipsname != null ? vmTipsname.getValue() : null);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmAgreement != null ? vmAgreement.getValue() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.getAvatarUrl()
        flag 1 (0x2L): vm.getUserName()
        flag 2 (0x4L): vm.getTipsname()
        flag 3 (0x8L): vm.getAgreement()
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
