/*
 * Concrete binding for the stock detail layout: it locates the layout's views into a 21-slot
 * array, casts each slot to the type the parent constructor expects, and keeps the dirty-flag
 * bookkeeping. The layout binds no expressions, so executeBindings only clears the flags and setVm
 * only stores the view model. Flags start with every bit set, invalidateAll narrows them to 0x2
 * and requests a rebind, and the next executeBindings resets them to zero, after which
 * hasPendingBindings reports false.
 */
package com.calneto.market_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calneto.market_kotlin.BR;
import com.calneto.market_kotlin.R;

public class ActivityStockDetailKotlinBindingImpl extends ActivityStockDetailKotlinBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.market_kotlin_stock_detail_topbar, 2);
        sViewsWithIds.put(R.id.floatscrollview, 3);
        sViewsWithIds.put(R.id.basic_data_top, 4);
        sViewsWithIds.put(R.id.market_kotlin_tabs_top, 5);
        sViewsWithIds.put(R.id.market_kotlin_detail_chart_framelayout, 6);
        sViewsWithIds.put(R.id.basic_data, 7);
        sViewsWithIds.put(R.id.sticky_ll, 8);
        sViewsWithIds.put(R.id.tabs, 9);
        sViewsWithIds.put(R.id.market_kotlin_detail_chart_bottom_framelayout, 10);
        sViewsWithIds.put(R.id.market_kotlin_stock_detail_handle, 11);
        sViewsWithIds.put(R.id.market_kotlin_stock_detail_talk, 12);
        sViewsWithIds.put(R.id.market_kotlin_divider0, 13);
        sViewsWithIds.put(R.id.market_kotlin_stock_detail_warning_layout, 14);
        sViewsWithIds.put(R.id.market_kotlin_stock_detail_warning, 15);
        sViewsWithIds.put(R.id.market_kotlin_divider1, 16);
        sViewsWithIds.put(R.id.market_kotlin_stock_detail_add, 17);
        sViewsWithIds.put(R.id.market_kotlin_my_stock_layout, 18);
        sViewsWithIds.put(R.id.market_kotlin_edit_group, 19);
        sViewsWithIds.put(R.id.market_kotlin_delete_my_stock, 20);
    }
    // views
    @NonNull
    private final com.calneto.lib_base.widget.FloatingDraggedView rootFloatingView;

    public ActivityStockDetailKotlinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array size, one slot for each index from 0 to 20 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityStockDetailKotlinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the layout observes nothing, so onFieldChange is never needed. Slot 1
        // becomes pullRefreshLayout and slot 0 is the root, handled after this call.
        super(bindingComponent, root, 0
            , (com.calneto.market_kotlin.view.widget.portrait.StockDetailBasicDataView) bindings[7]
            , (com.calneto.market_kotlin.view.widget.portrait.StockDetailBasicDataTopView) bindings[4]
            , (com.calneto.market_kotlin.view.widget.FloatScrollView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[6]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (com.calneto.market.view.StockTopBar) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.calneto.market_kotlin.view.widget.tab.StockDetailTabView) bindings[5]
            , (com.calneto.lib_core.pulltorefresh.PullToRefreshLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (com.calneto.market_kotlin.view.widget.tab.StockDetailTabView) bindings[9]
            );
        this.rootFloatingView = (com.calneto.lib_base.widget.FloatingDraggedView) bindings[0];
        // Clears the tags on the two views found without the ID table; setRootTag then associates
        // root with this binding so a later bind on the same view can find it.
        this.rootFloatingView.setTag(null);
        this.pullRefreshLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first scheduled pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this layout uses; any nonzero value counts as pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings first runs, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.vm; any other ID changes nothing and returns false, so callers
        // can tell whether this layout knows the variable.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.calneto.market_kotlin.viewmodel.StockDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.calneto.market_kotlin.viewmodel.StockDataViewModel Vm) {
        // Stores the view model without marking flags, notifying or requesting a rebind; getVm
        // sees it at once, but nothing in the layout reads it.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no observable is registered, so there is never a field change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as invalidateAll keeps hasPendingBindings consistent
            // with a concurrent invalidation.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
