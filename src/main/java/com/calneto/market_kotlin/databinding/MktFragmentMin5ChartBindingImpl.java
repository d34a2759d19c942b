/*
 * Creates the portrait binding for mkt_fragment_min_5_chart by mapping 21 view ids to array slots
 * and passing the cast views to MktFragmentMin5ChartBinding's constructor. The layout has no
 * variables or observable fields, so the binding logic reduces to one dirty-flag long, set on
 * construction and cleared by executeBindings under this object's lock.
 */
package com.calneto.market_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calneto.market_kotlin.R;

public class MktFragmentMin5ChartBindingImpl extends MktFragmentMin5ChartBinding {

    /**
     * Null because the layout includes no nested layouts with bindings of their own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array; slot 0 is not listed, so
        // the mapped views use slots 1 to 21.
        sViewsWithIds = new android.util.SparseIntArray();
        // hight1 goes to slot 1, which the constructor passes as the parent's hight1 argument.
        sViewsWithIds.put(R.id.hight1, 1);
        sViewsWithIds.put(R.id.low1, 2);
        sViewsWithIds.put(R.id.hight_rate1, 3);
        sViewsWithIds.put(R.id.low1_rate1, 4);
        sViewsWithIds.put(R.id.hight, 5);
        sViewsWithIds.put(R.id.close_price, 6);
        sViewsWithIds.put(R.id.low_price, 7);
        sViewsWithIds.put(R.id.hight_rate, 8);
        sViewsWithIds.put(R.id.low_rate, 9);
        sViewsWithIds.put(R.id.line_chart, 10);
        sViewsWithIds.put(R.id.bar_chart, 11);
        sViewsWithIds.put(R.id.change_land, 12);
        sViewsWithIds.put(R.id.fragment_mini_chart_time_layout, 13);
        sViewsWithIds.put(R.id.date0, 14);
        sViewsWithIds.put(R.id.date1, 15);
        sViewsWithIds.put(R.id.date2, 16);
        sViewsWithIds.put(R.id.date3, 17);
        sViewsWithIds.put(R.id.date4, 18);
        sViewsWithIds.put(R.id.date5, 19);
        sViewsWithIds.put(R.id.date6, 20);
        sViewsWithIds.put(R.id.date7, 21);
    }

    /**
     * The size 22 is the highest slot, 21 for date7, plus one.
     */
    public MktFragmentMin5ChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Reads a fully mapped array, so each cast below uses a slot assigned by the table above.
     */
    private MktFragmentMin5ChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters, not slot order: barChart comes first from slot
        // 11, and closePrice is slot 6 while lowPrice is slot 7. The 0 means no observable fields
        // are registered.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (com.github.mikephil.charting.charts.CombinedChart) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Tags the root with this binding so the library can find it again from the view.
        setRootTag(root);
        // Sets the dirty flag and schedules one bindings pass.
        invalidateAll();
    }

    /**
     * Bit 0 is the only flag defined; the field's initial all-ones value is replaced by 0x1, and
     * requestRebind schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings zeroes the flag under the same lock.
     */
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
     * Every variable id is rejected, so the result is always false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }


    /**
     * The empty switch matches the zero local fields passed to the parent, so this never asks for
     * a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Only clears the flags inside the lock; no view is updated, so hasPendingBindings turns false
     * after this runs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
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
