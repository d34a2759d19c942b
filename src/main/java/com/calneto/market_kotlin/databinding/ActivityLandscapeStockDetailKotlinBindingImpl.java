/*
 * Concrete binding for the landscape stock detail layout: a static table gives the four view ids
 * slots 1 to 4 in the array that mapBindings fills, the constructor hands them to the base fields,
 * and setVm or setVariable(BR.vm) stores the view model and schedules a rebind. Flag 0x1 marks vm
 * as changed and 0x2 a full invalidation; executeBindings takes and clears both.
 */
package com.calneto.market_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calneto.market_kotlin.BR;
import com.calneto.market_kotlin.R;

public class ActivityLandscapeStockDetailKotlinBindingImpl extends ActivityLandscapeStockDetailKotlinBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_view, 1);
        sViewsWithIds.put(R.id.stock_detail_land_basic_data_top_view, 2);
        sViewsWithIds.put(R.id.stock_detail_land_stock_detail_tabview, 3);
        sViewsWithIds.put(R.id.stock_detail_land_chart_framelayout, 4);
    }

    public ActivityLandscapeStockDetailKotlinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size, covering slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityLandscapeStockDetailKotlinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so the chart FrameLayout takes slot 4 and
        // the tab view slot 3.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.calneto.market_kotlin.view.widget.land.StockDetailLandBasicDataTopView) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (com.calneto.market_kotlin.view.widget.tab.StockDetailTabView) bindings[3]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 flag; hasPendingBindings then reports true until
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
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
        // Any other id, including other BR entries, returns false so the caller knows the variable
        // is not in this layout.
        if (BR.vm == variableId) {
            setVm((com.calneto.market_kotlin.viewmodel.StockDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.calneto.market_kotlin.viewmodel.StockDataViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Marked under the same lock executeBindings uses to read and reset the flags, so a
            // mark made in between is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about vm before the rebind is requested.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calneto.market_kotlin.viewmodel.StockDataViewModel vm = mVm;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
