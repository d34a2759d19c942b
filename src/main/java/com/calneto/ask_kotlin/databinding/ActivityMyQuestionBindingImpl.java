/*
 * Keeps three title TextViews in step with three String LiveData fields of the bound
 * MyQuestionViewModel. Changes come in through setVm or onFieldChange. Each one ORs a bit into
 * mDirtyFlags, and setVm also requests a rebind. executeBindings then takes and clears the flags.
 * It re-reads and re-registers only the LiveData whose own bit, the vm bit or the full-refresh bit
 * is set, and finally writes the values into the matching TextViews. Every read and write of
 * mDirtyFlags happens under the instance lock.
 */
package com.calneto.ask_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calneto.ask_kotlin.BR;
import com.calneto.ask_kotlin.R;

public class ActivityMyQuestionBindingImpl extends ActivityMyQuestionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the array that mapBindings fills. Toolbar, tabs and pager take
        // slots 4 to 6. Slots 0 to 3 hold the root and the three text views that receive bound
        // values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tabs, 5);
        sViewsWithIds.put(R.id.pager, 6);
    }
    // views
    @NonNull
    private final com.calneto.lib_base.widget.FloatingDraggedView mboundView0;

    public ActivityMyQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 sizes the bindings array for slots 0 through 6, so a new mapped slot needs a
        // larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMyQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData registration slots, matching cases 0 to 2 in
        // onFieldChange and the indices passed to updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (com.calneto.lib_core.widget.slidingtab.SlidingTabLayout) bindings[5]
            , (com.calneto.lib_base.widget.CalneToTopBar) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.loseTextTitle.setTag(null);
        this.mboundView0 = (com.calneto.lib_base.widget.FloatingDraggedView) bindings[0];
        this.mboundView0.setTag(null);
        this.repliedTextTitle.setTag(null);
        this.unRepliedTextTitle.setTag(null);
        setRootTag(root);
        // Starts with a full refresh, so the first executeBindings writes every bound text view;
        // with no vm set yet, each one receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here: 0x10 matches every mask in executeBindings
                // (0x19, 0x1a, 0x1c), so any other pending bit would add nothing.
                mDirtyFlags = 0x10L;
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
        // Only BR.vm is accepted; any other id leaves the binding unchanged and returns false.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.calneto.ask_kotlin.viewmodel.MyQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.calneto.ask_kotlin.viewmodel.MyQuestionViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in all three masks, so a new vm (or null) makes the next pass re-read all
            // three LiveData slots and re-register them against it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used in updateLiveDataRegistration: 0 for repliedStr, 1
        // for unansweredStr and 2 for loseStr. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRepliedStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmUnansweredStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmLoseStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) marks bit 0x1 and returns true; any other field id is
     * ignored.
     */
    private boolean onChangeVmRepliedStr(androidx.lifecycle.MutableLiveData<java.lang.String> VmRepliedStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 1, marking bit 0x2.
     */
    private boolean onChangeVmUnansweredStr(androidx.lifecycle.MutableLiveData<java.lang.String> VmUnansweredStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 2, marking bit 0x4.
     */
    private boolean onChangeVmLoseStr(androidx.lifecycle.MutableLiveData<java.lang.String> VmLoseStr, int fieldId) {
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
            // Copying and zeroing the flags inside the lock means a change raised while the views
            // are being written sets fresh bits for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmRepliedStrGetValue = null;
        com.calneto.ask_kotlin.viewmodel.MyQuestionViewModel vm = mVm;
        java.lang.String vmUnansweredStrGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmLoseStr = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmRepliedStr = null;
        java.lang.String vmLoseStrGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmUnansweredStr = null;

        // 0x19 is 0x10 | 0x8 | 0x1. For example, after setVm the flags are 0x8, and 0x8 & 0x19 =
        // 0x8, so this block runs.
        if ((dirtyFlags & 0x19L) != 0) {


                if (vm != null) {
                    // read vm.repliedStr
                    vmRepliedStr = vm.getRepliedStr();
                }
                // When vm is null, slot 0 is registered with null and the text value stays null.
                updateLiveDataRegistration(0, vmRepliedStr);


                if (vmRepliedStr != null) {
                    // read vm.repliedStr.getValue()
                    vmRepliedStrGetValue = vmRepliedStr.getValue();
                }
        }
        // 0x1a is 0x10 | 0x8 | 0x2, so flags of 0x2 alone refresh only unansweredStr.
        if ((dirtyFlags & 0x1aL) != 0) {


                if (vm != null) {
                    // read vm.unansweredStr
                    vmUnansweredStr = vm.getUnansweredStr();
                }
                updateLiveDataRegistration(1, vmUnansweredStr);


                if (vmUnansweredStr != null) {
                    // read vm.unansweredStr.getValue()
                    vmUnansweredStrGetValue = vmUnansweredStr.getValue();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {


                if (vm != null) {
                    // read vm.loseStr
                    vmLoseStr = vm.getLoseStr();
                }
                updateLiveDataRegistration(2, vmLoseStr);


                if (vmLoseStr != null) {
                    // read vm.loseStr.getValue()
                    vmLoseStrGetValue = vmLoseStr.getValue();
                }
        }
        // Views are written after all reads, using the same masks. For example, flags of 0x4
        // update loseTextTitle and leave the other two text views untouched.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loseTextTitle, vmLoseStrGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.repliedTextTitle, vmRepliedStrGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unRepliedTextTitle, vmUnansweredStrGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.repliedStr
        flag 1 (0x2L): vm.unansweredStr
        flag 2 (0x4L): vm.loseStr
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
