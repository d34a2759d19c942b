/*
 * Binds the views of the AI home layout to typed fields; the layout has no data variables or
 * expressions. The static table gives each view id a slot in a 26-entry array that mapBindings
 * fills from the inflated tree. The private constructor casts those slots to their widget types
 * and hands them to the superclass. mDirtyFlags, guarded by synchronizing on this, is the only
 * state: invalidateAll sets it and asks for a rebind, hasPendingBindings reads it, and
 * executeBindings only clears it.
 */
package com.calneto.market_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calneto.market_kotlin.R;

public class MktFragmentAiHomeBindingImpl extends MktFragmentAiHomeBinding  {

    /**
     * Null because the layout has no included layouts that carry their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 are not listed here. They hold the root LinearLayout and the
        // pull-to-refresh layout, which the constructor reads and whose tags it resets. Each index
        // here must match the bindings[] index the private constructor casts for that view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty_layout, 2);
        sViewsWithIds.put(R.id.sv, 3);
        sViewsWithIds.put(R.id.ll_trial, 4);
        sViewsWithIds.put(R.id.sdv, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.ll_trial_remain, 7);
        sViewsWithIds.put(R.id.sdv1, 8);
        sViewsWithIds.put(R.id.tv_remain, 9);
        sViewsWithIds.put(R.id.ll_status, 10);
        sViewsWithIds.put(R.id.tv_status, 11);
        sViewsWithIds.put(R.id.tv_btn, 12);
        sViewsWithIds.put(R.id.cv_buy, 13);
        sViewsWithIds.put(R.id.ll_buy, 14);
        sViewsWithIds.put(R.id.lv_buy, 15);
        sViewsWithIds.put(R.id.cv_income, 16);
        sViewsWithIds.put(R.id.ll_income, 17);
        sViewsWithIds.put(R.id.lv_income, 18);
        sViewsWithIds.put(R.id.cv_loss, 19);
        sViewsWithIds.put(R.id.ll_loss, 20);
        sViewsWithIds.put(R.id.lv_loss, 21);
        sViewsWithIds.put(R.id.home_teacher_layout, 22);
        sViewsWithIds.put(R.id.cv_ranking, 23);
        sViewsWithIds.put(R.id.ll_ranking, 24);
        sViewsWithIds.put(R.id.lv_ranking, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MktFragmentAiHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is one more than the highest slot index (25). If it were lower, mapBindings would
        // build an array too small for the table's entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private MktFragmentAiHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. The casts follow the
        // superclass constructor's parameter order, so reordering them would hand views to the
        // wrong fields or fail the cast.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (com.calneto.lib_base.widget.emptylayout.EmptyLayout) bindings[2]
            , (com.calneto.market_kotlin.view.widget.HomeTeacherRecommendView) bindings[22]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.calneto.lib_base_gxs.view.ListViewForScrollView) bindings[15]
            , (com.calneto.lib_base_gxs.view.ListViewForScrollView) bindings[18]
            , (com.calneto.lib_base_gxs.view.ListViewForScrollView) bindings[21]
            , (com.calneto.lib_base_gxs.view.ListViewForScrollView) bindings[25]
            , (com.calneto.lib_core.pulltorefresh.PullToRefreshLayout) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[8]
            , (com.calneto.lib_core.pulltorefresh.pullableview.PullableNestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Resets the tags on the two views that have no id entry, before setRootTag marks the root
        // with this binding.
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        // Storing the binding on the root lets a later lookup from that view find this instance
        // instead of binding it again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single "null" flag in the mapping below; any non-zero value makes
                // hasPendingBindings report true until executeBindings runs.
                mDirtyFlags = 0x1L;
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
        // Returns true for every variableId, although the layout declares no variables and nothing
        // is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False for every field, because no observable fields were registered (the local field
        // count is 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate, so a pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
