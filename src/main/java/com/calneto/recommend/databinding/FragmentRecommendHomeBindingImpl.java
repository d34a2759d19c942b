/*
 * Binds a home screen's badge to the view model's badgeNumber LiveData, the only observed value.
 * setVm, a badgeNumber change and invalidateAll each set a bit in mDirtyFlags under a lock on this
 * object and request a rebind. executeBindings takes and clears those bits, re-registers slot 0
 * with the current LiveData and reads its string. It then writes the string to the badge and shows
 * the badge only when the value is not null.
 */
package com.calneto.recommend.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calneto.recommend.BR;
import com.calneto.recommend.R;

public class FragmentRecommendHomeBindingImpl extends FragmentRecommendHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts exist, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Six views are located by id, at indexes 2 through 7; index 0 is the root and index 1 the
        // badge, both found by tag.
        sViewsWithIds.put(R.id.toolbar_container, 2);
        sViewsWithIds.put(R.id.badge_layout, 3);
        sViewsWithIds.put(R.id.search_layout, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.banner, 6);
        sViewsWithIds.put(R.id.recycle_view, 7);
    }
    /**
     * The root LinearLayout is kept only here, because the base type declares no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentRecommendHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 covers indexes 0 through 7 in the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRecommendHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed LiveData slot, badgeNumber. The casts pair each index with its view: 1
        // badge, 3 badgeLayout, 6 banner, 5 divider, 7 recycleView, 4 searchLayout, 2
        // toolbarContainer.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.calneto.bannerview.BannerViewPager) bindings[6]
            , (android.view.View) bindings[5]
            , (com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Clears the marker tags that let mapBindings find the badge and the root; setRootTag then
        // links the root view to this binding.
        this.badge.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x4, which falls in the 0x7 mask,
        // so the first pass sets the badge.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, because bit 0x4 alone already makes executeBindings
                // run its only section.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm is handled and returns true; other ids return false without changes, and a vm
        // of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.calneto.recommend.viewmodel.RecommendHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.calneto.recommend.viewmodel.RecommendHomeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 lies in the 0x7 mask, so a new view model, or null, rereads the badge value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the badgeNumber registration made in executeBindings; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmBadgeNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmBadgeNumber(androidx.lifecycle.MutableLiveData<java.lang.String> VmBadgeNumber, int fieldId) {
        // Marks bit 0x1 and asks for a rebind only for fieldId BR._all; other field ids return
        // false.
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
        // The mask is read and reset in one locked step, so bits set during this pass remain for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String badgeText = null;
        int hideBadgeBadgeVisibleInvisible = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBadgeNumber = null;
        com.calneto.recommend.viewmodel.RecommendHomeViewModel vm = mVm;
        boolean hideBadge = false;
        java.lang.String vmBadgeNumberGetValue = null;

        // 0x7 covers badgeNumber (0x1), vm (0x2) and invalidate-all (0x4), every input bit.
        if ((dirtyFlags & 0x7L) != 0) {


            if (vm != null) {
                // read vm.badgeNumber
                vmBadgeNumber = vm.getBadgeNumber();
            }
            // Points slot 0 at the current LiveData, or at null when vm is null, so later badge
            // changes reach onChangeVmBadgeNumber.
            updateLiveDataRegistration(0, vmBadgeNumber);


            // With no view model or no LiveData the value stays null, which hides the badge.
            if (vmBadgeNumber != null) {
                // read vm.badgeNumber.getValue()
                vmBadgeNumberGetValue = vmBadgeNumber.getValue();
            }


            // read vm.badgeNumber.getValue() == null
            hideBadge = (vmBadgeNumberGetValue) == (null);
            if((dirtyFlags & 0x7L) != 0) {
                if(hideBadge) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // INVISIBLE hides the badge but keeps its layout space. For example, value "3"
                // gives VISIBLE with text "3", while null gives INVISIBLE with null text.
                if (hideBadge) {
                    hideBadgeBadgeVisibleInvisible = android.view.View.INVISIBLE;
                }
                else {
                    hideBadgeBadgeVisibleInvisible = android.view.View.VISIBLE;
                }
            // read vm.badgeNumber.getValue()
            badgeText = vmBadgeNumberGetValue;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Text and visibility are always written together, so a hidden badge never keeps an
            // outdated string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badge, badgeText);
            this.badge.setVisibility(hideBadgeBadgeVisibleInvisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.badgeNumber
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): vm.badgeNumber.getValue() != null
        flag 4 (0x10L): vm.badgeNumber.getValue() == null
    flag mapping end*/
}
