/*
 * Looks up the 28 views of a layout by resource id, hands them to the MktFragmentMinChartBinding
 * superclass as typed fields, and keeps one dirty flag for the data binding framework. The public
 * constructor builds a slot array through mapBindings, and the private constructor casts each slot
 * to the view type the superclass takes. The class has no binding variables and no observable
 * fields, so setVariable refuses every id and a rebind only clears the dirty flag.
 */
package com.calneto.market_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calneto.market_kotlin.R;

public class MktFragmentMinChartBindingLandImpl extends MktFragmentMinChartBinding {

    /**
     * Set to null in the static block, so mapBindings is given no included layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns; slots 1 to 28 are
        // used, and the private constructor never reads slot 0. Adding a view means adding an id
        // here, raising the 29 below, and passing the new slot in the super call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hight1, 1);
        sViewsWithIds.put(R.id.low1, 2);
        sViewsWithIds.put(R.id.hight_rate1, 3);
        sViewsWithIds.put(R.id.low1_rate1, 4);
        sViewsWithIds.put(R.id.hight, 5);
        sViewsWithIds.put(R.id.low_price, 6);
        sViewsWithIds.put(R.id.close_price, 7);
        sViewsWithIds.put(R.id.hight_rate, 8);
        sViewsWithIds.put(R.id.low_rate, 9);
        sViewsWithIds.put(R.id.layout_chart_0, 10);
        sViewsWithIds.put(R.id.line_chart, 11);
        sViewsWithIds.put(R.id.switch_pankou, 12);
        sViewsWithIds.put(R.id.bar_chart, 13);
        sViewsWithIds.put(R.id.change_land, 14);
        sViewsWithIds.put(R.id.fragment_mini_chart_time_layout, 15);
        sViewsWithIds.put(R.id.progress_layout, 16);
        sViewsWithIds.put(R.id.attack_name, 17);
        sViewsWithIds.put(R.id.attack_progress, 18);
        sViewsWithIds.put(R.id.attack_value, 19);
        sViewsWithIds.put(R.id.defence_name, 20);
        sViewsWithIds.put(R.id.defence_progress, 21);
        sViewsWithIds.put(R.id.defence_value, 22);
        sViewsWithIds.put(R.id.layout0, 23);
        sViewsWithIds.put(R.id.pankou_tab_layout, 24);
        sViewsWithIds.put(R.id.fragment_mini_chart_tab0, 25);
        sViewsWithIds.put(R.id.fragment_mini_chart_tab1, 26);
        sViewsWithIds.put(R.id.fragment_mini_chart_fragmentlayout, 27);
        sViewsWithIds.put(R.id.fragment_mini_chart_fragmentlayout_2, 28);
    }

    public MktFragmentMinChartBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the array length, one more than the highest slot number 28 in sViewsWithIds, so
        // every slot is in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private MktFragmentMinChartBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order:
        // bindings[17], the attack_name view, comes first, and bindings[13], the bar_chart
        // BarChart, comes fourth. The leading 0 is the count of observable local fields. A cast
        // that does not match the view's real type throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.github.mikephil.charting.charts.BarChart) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.github.mikephil.charting.charts.CombinedChart) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[16]
            , (android.view.View) bindings[12]
            );
        // Registers this binding on the root view so it can be found from that view later;
        // invalidateAll then marks the state dirty and asks for a rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings reads and clears under the same
        // monitor.
        synchronized(this) {
                // 0x1L is the only flag in the mapping below, so setting it is enough to mark
                // everything dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags starts with all bits set and invalidateAll sets it to 0x1L, so this returns
        // true from construction until executeBindings has cleared it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no binding variables, any variableId is rejected and false is always returned.
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is no field id to match, so no change is ever reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flags in one locked step, so an invalidateAll that runs at the
            // same time is either seen here or left pending for the next pass; no view is updated
            // afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
