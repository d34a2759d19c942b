/*
 * Fills FragmentHomeIndexBinding from the inflated fragment_home_index tree and keeps one part of
 * it live: the badge TextView shows the view model's badgeNumber LiveData. A long bit mask,
 * mDirtyFlags, records what changed; setVm, a LiveData change and invalidateAll each set a bit and
 * request a rebind, and executeBindings later takes and clears the mask under the lock and updates
 * the badge when a relevant bit is set. updateLiveDataRegistration links the LiveData to local
 * field 0, so its changes come back through onFieldChange.
 */
package com.calneto.home_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calneto.home_kotlin.BR;
import com.calneto.home_kotlin.R;

public class FragmentHomeIndexBindingImpl extends FragmentHomeIndexBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array mapBindings fills; slots 0 to 2 have no entry here
        // and hold the root, pullRefreshLayout and badge.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorLayout, 3);
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.toolbar_container, 5);
        sViewsWithIds.put(R.id.badge_layout, 6);
        sViewsWithIds.put(R.id.search_layout, 7);
        sViewsWithIds.put(R.id.banner, 8);
        sViewsWithIds.put(R.id.menu_recycle_view, 9);
        sViewsWithIds.put(R.id.recommend_recycle_view, 10);
        sViewsWithIds.put(R.id.firm_container, 11);
        sViewsWithIds.put(R.id.autoPollRecyclerView, 12);
        sViewsWithIds.put(R.id.home_course_recommend, 13);
        sViewsWithIds.put(R.id.search_tab0, 14);
        sViewsWithIds.put(R.id.search_tab1, 15);
        sViewsWithIds.put(R.id.search_tab2, 16);
        sViewsWithIds.put(R.id.search_tab3, 17);
        sViewsWithIds.put(R.id.nested_scroll_view, 18);
        sViewsWithIds.put(R.id.home_frame_layout, 19);
        sViewsWithIds.put(R.id.advertising_bottom, 20);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentHomeIndexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the slot count, indices 0 through 20, matching the highest index used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentHomeIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, the badgeNumber LiveData at field 0; each
        // cast picks a view by its slot index.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.calneto.home_kotlin.widget.AutoPollRecyclerView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.calneto.bannerview.BannerViewPager) bindings[8]
            , (com.calneto.lib_core.pulltorefresh.pullableview.PullableCoordinatorLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (com.calneto.home_kotlin.widget.HomeCourseRecommendView) bindings[13]
            , (android.widget.FrameLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (com.calneto.lib_core.pulltorefresh.PullToRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (com.calneto.home_kotlin.widget.CustomTabViewHome) bindings[14]
            , (com.calneto.home_kotlin.widget.CustomTabViewHome) bindings[15]
            , (com.calneto.home_kotlin.widget.CustomTabViewHome) bindings[16]
            , (com.calneto.home_kotlin.widget.CustomTabViewHome) bindings[17]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Only the views in slots 0 to 2, the ones located without an entry in sViewsWithIds, have
        // their tags reset.
        this.badge.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pullRefreshLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with just the invalidate bit 0x8, so the first
        // executeBindings runs the badge branch even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: earlier bits can be dropped because 0x8 alone
                // already falls inside the 0xd mask that rebinds the badge.
                mDirtyFlags = 0x8L;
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

    /**
     * Routes a BR variable id to its typed setter; an unknown id changes nothing and returns
     * false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.calneto.home_kotlin.model.data.MenuModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.calneto.home_kotlin.viewmodel.HomeIndexViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.calneto.home_kotlin.model.data.MenuModel Item) {
        this.mItem = Item;
    }
    public void setVm(@Nullable com.calneto.home_kotlin.viewmodel.HomeIndexViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 lies in the 0xd mask, so the next executeBindings re-reads badgeNumber from
            // the new view model and re-registers its LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the badgeNumber LiveData registered in executeBindings; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmBadgeNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmBadgeNumber(androidx.lifecycle.MutableLiveData<java.lang.String> VmBadgeNumber, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; returning true tells the base class
        // a rebind is needed.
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
        // Taking and clearing the mask under the lock means a change arriving during binding sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmBadgeNumberGet = null;
        int badgeLayoutVisibilityJavaLangStringBadgeInVisibleInt = 0;
        com.calneto.home_kotlin.viewmodel.HomeIndexViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBadgeNumber = null;
        boolean badgeLayoutVisibilityJavaLangStringBadgeInVisibleFlag = false;

        // 0xd is 0x1 | 0x4 | 0x8: a badgeNumber change, a new vm, or invalidateAll. For example,
        // after setVm the mask is 0x4, and 0x4 & 0xd = 0x4, so this branch runs.
        if ((dirtyFlags & 0xdL) != 0) {



                if (vm != null) {
                    // read vm.badgeNumber
                    vmBadgeNumber = vm.getBadgeNumber();
                }
                // Called even when vm or its LiveData is null, so field 0 tracks the current
                // LiveData, or none, after the view model is replaced or cleared.
                updateLiveDataRegistration(0, vmBadgeNumber);


                if (vmBadgeNumber != null) {
                    // read vm.badgeNumber.getValue()
                    vmBadgeNumberGet = vmBadgeNumber.getValue();
                }


                // A null badge value hides the badge with INVISIBLE, which keeps its space in the
                // layout; any string, even an empty one, makes it VISIBLE.
                badgeLayoutVisibilityJavaLangStringBadgeInVisibleFlag = (vmBadgeNumberGet) == (null);
            if((dirtyFlags & 0xdL) != 0) {
                if(badgeLayoutVisibilityJavaLangStringBadgeInVisibleFlag) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read (vm.badgeNumber.getValue()) == (null) ? View.INVISIBLE : View.VISIBLE
                badgeLayoutVisibilityJavaLangStringBadgeInVisibleInt = ((badgeLayoutVisibilityJavaLangStringBadgeInVisibleFlag) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Text and visibility are written together on every qualifying pass, using the same value
        // read above.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badge, vmBadgeNumberGet);
            this.badge.setVisibility(badgeLayoutVisibilityJavaLangStringBadgeInVisibleInt);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x8 before any
     * binding runs, and every read or write happens under synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.badgeNumber
        flag 1 (0x2L): item
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 4 (0x10L): (vm.badgeNumber.getValue()) == (null) ? View.INVISIBLE : View.VISIBLE
        flag 5 (0x20L): (vm.badgeNumber.getValue()) == (null) ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
