/*
 * Binds a landscape chart layout to typed view references and keeps the library's rebind state for
 * it. A static table maps 42 view resource ids to slots 1 to 42 of an array, which the library
 * fills by walking the inflated view tree. The private constructor casts each slot to its widget
 * type and passes it to the parent constructor, which stores the views. The layout declares no
 * variables and no observable fields, so the only work left is one dirty-flag long, guarded by
 * this object's lock, that drives invalidateAll, hasPendingBindings and executeBindings.
 */
package com.calneto.market_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calneto.market_kotlin.R;

public class MktFragmentKlineChartBindingLandImpl extends MktFragmentKlineChartBinding {

    /**
     * Null because the layout includes no other layouts that need their own bindings, so
     * mapBindings creates no nested binding objects.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view resource ids and values are slots in the bindings array; slot 0 is never
     * listed, so the lowest slot a mapped view can take is 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with id fragment_ma_layout lands in slot 1, and the private
        // constructor later casts bindings[1] to LinearLayout.
        sViewsWithIds.put(R.id.fragment_ma_layout, 1);
        sViewsWithIds.put(R.id.ma_name, 2);
        sViewsWithIds.put(R.id.ma_value0, 3);
        sViewsWithIds.put(R.id.ma_value1, 4);
        sViewsWithIds.put(R.id.ma_value2, 5);
        sViewsWithIds.put(R.id.ma_value3, 6);
        sViewsWithIds.put(R.id.ma_value4, 7);
        sViewsWithIds.put(R.id.fq_button, 8);
        sViewsWithIds.put(R.id.chart_0, 9);
        sViewsWithIds.put(R.id.zoom_in, 10);
        sViewsWithIds.put(R.id.zoom_out, 11);
        sViewsWithIds.put(R.id.change_land, 12);
        sViewsWithIds.put(R.id.move_left, 13);
        sViewsWithIds.put(R.id.move_right, 14);
        sViewsWithIds.put(R.id.fragment_quota_layout, 15);
        sViewsWithIds.put(R.id.quota_name, 16);
        sViewsWithIds.put(R.id.quota_value0, 17);
        sViewsWithIds.put(R.id.quota_value1, 18);
        sViewsWithIds.put(R.id.quota_value2, 19);
        sViewsWithIds.put(R.id.quota_value3, 20);
        sViewsWithIds.put(R.id.chart_1, 21);
        sViewsWithIds.put(R.id.fragment_time_layout, 22);
        sViewsWithIds.put(R.id.date0, 23);
        sViewsWithIds.put(R.id.date1, 24);
        sViewsWithIds.put(R.id.set_ma, 25);
        sViewsWithIds.put(R.id.chuquan, 26);
        sViewsWithIds.put(R.id.fuquan, 27);
        sViewsWithIds.put(R.id.divider, 28);
        sViewsWithIds.put(R.id.button_mo, 29);
        sViewsWithIds.put(R.id.button_macd, 30);
        sViewsWithIds.put(R.id.button_kdj, 31);
        sViewsWithIds.put(R.id.button_cdtd, 32);
        sViewsWithIds.put(R.id.button_sgdqs, 33);
        sViewsWithIds.put(R.id.button_dkjx, 34);
        sViewsWithIds.put(R.id.button_boll, 35);
        sViewsWithIds.put(R.id.button_obv, 36);
        sViewsWithIds.put(R.id.button_mtm, 37);
        sViewsWithIds.put(R.id.button_trix, 38);
        sViewsWithIds.put(R.id.button_cci, 39);
        sViewsWithIds.put(R.id.layout_not_buy, 40);
        sViewsWithIds.put(R.id.ai_try, 41);
        sViewsWithIds.put(R.id.ai_buy, 42);
    }

    /**
     * The array size 43 is the highest slot in the table, 42, plus one, so bindings[42] is a valid
     * index; a new id mapped to slot 43 would also need this size raised.
     */
    public MktFragmentKlineChartBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array that mapBindings has already filled, so every cast below reads a slot
     * that the static table assigned.
     */
    private MktFragmentKlineChartBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order exactly, and each cast
        // type must match the real view class, or construction fails with ClassCastException. For
        // example, bindings[42] and bindings[41] go first as Buttons, while bindings[9] and
        // bindings[21] are the two CombinedCharts. The 0 passed after root means this binding
        // observes no local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[42]
            , (android.widget.Button) bindings[41]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[38]
            , (android.view.View) bindings[12]
            , (com.github.mikephil.charting.charts.CombinedChart) bindings[9]
            , (com.github.mikephil.charting.charts.CombinedChart) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            );
        // Tags the root view with this binding so that the library can find the existing binding
        // from the view later instead of creating a second one.
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so executeBindings runs once even though
        // it has nothing to apply.
        invalidateAll();
    }

    /**
     * Sets bit 0, the only flag this binding defines, replacing the all-ones value the field
     * starts with, then asks the library to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock that executeBindings uses to clear it, so it reports true
     * from construction until the next bindings pass.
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
     * No variable id is accepted: the result is always false, which tells callers that this layout
     * has no variable by that id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }


    /**
     * The switch is empty because the constructor registered zero local fields, so every call
     * returns false and never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Copies and zeroes the flags inside the lock, which is the only effect here; after this,
     * hasPendingBindings returns false until invalidateAll runs again.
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
