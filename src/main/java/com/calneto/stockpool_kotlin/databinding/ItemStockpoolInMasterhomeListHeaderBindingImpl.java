/*
 * Binds one StockPoolInMasterHomeModel.Data item onto the header row of the master-home stock pool
 * list, filling three number fields, a text field and a MasterInfoPoolHeader widget. The
 * constructor maps the inflated view tree into a ten-slot array, keeps the needed views and calls
 * invalidateAll so the first frame is bound. setItem and invalidateAll only set bits in
 * mDirtyFlags and request a rebind. executeBindings later reads and clears those bits under the
 * object lock, then pushes every item field to its view in one pass.
 */
package com.calneto.stockpool_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calneto.stockpool_kotlin.BR;
import com.calneto.stockpool_kotlin.R;

public class ItemStockpoolInMasterhomeListHeaderBindingImpl extends ItemStockpoolInMasterhomeListHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to build.
        sIncludes = null;
        // Views with an id but no binding expression take slots 6 to 9, after the bound views in
        // slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.total_rate_tag, 6);
        sViewsWithIds.put(R.id.maxRevenueTag, 7);
        sViewsWithIds.put(R.id.averageRevenueTag, 8);
        sViewsWithIds.put(R.id.stockSuccessRateTag, 9);
    }
    // views
    @NonNull
    private final com.calneto.stockpool_kotlin.widget.MasterInfoPoolHeader masterInfoHeader;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ItemStockpoolInMasterhomeListHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 must cover every slot used below, 0 through 9, or the array lookups in the
        // private constructor would fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemStockpoolInMasterhomeListHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass constructor takes its TextViews in its own parameter order, so the slot
        // indexes passed here do not run in sequence.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags removes the markers the layout mapping used to find each bound view.
        this.averageRevenue.setTag(null);
        this.maxRevenue.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.masterInfoHeader = (com.calneto.stockpool_kotlin.widget.MasterInfoPoolHeader) bindings[5];
        this.masterInfoHeader.setTag(null);
        this.stockSuccessRate.setTag(null);
        this.totalRateText.setTag(null);
        setRootTag(root);
        // Without this first invalidation the views would stay empty until setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the catch-all flag; executeBindings tests the mask 0x3, so this alone
                // makes the whole row refresh even with a null item.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is handled; any other id returns false so the caller knows it was
        // not applied.
        if (BR.item == variableId) {
            setItem((com.calneto.stockpool_kotlin.model.data.StockPoolInMasterHomeModel.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.calneto.stockpool_kotlin.model.data.StockPoolInMasterHomeModel.Data Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed and is OR-ed in, so a pending invalidateAll bit is
            // kept.
            mDirtyFlags |= 0x1L;
        }
        // Listeners bound to this binding's item property are told before the rebind runs.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setItem arriving during binding
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calneto.stockpool_kotlin.model.data.StockPoolInMasterHomeModel.Data item = mItem;
        java.lang.String maxProfitItemMaxProfit = null;
        java.lang.String totalProfitItemTotalProfit = null;
        java.lang.String sortItemSort = null;
        com.calneto.stockpool_kotlin.model.data.StockPoolInMasterHomeModel.RateLine itemRateLine = null;
        java.lang.String successRateItemSuccessRate = null;

        // Mask 0x3 is item (0x1) or invalidateAll (0x2); with neither set no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



            // A null item leaves every local null, so each view receives null rather than keeping
            // its old value.
            if (item != null) {
                // read item.max_profit
                maxProfitItemMaxProfit = item.getMax_profit();
                // read item.total_profit
                totalProfitItemTotalProfit = item.getTotal_profit();
                // read item.sort
                sortItemSort = item.getSort();
                // read item.rateLine
                itemRateLine = item.getRateLine();
                // read item.success_rate
                successRateItemSuccessRate = item.getSuccess_rate();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The averageRevenue view is given item.sort as plain text, while the three numeric
            // fields below go through setCommonNumber with true as its third argument.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.averageRevenue, sortItemSort);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.setCommonNumber(this.maxRevenue, maxProfitItemMaxProfit, true);
            com.calneto.stockpool_kotlin.view.fragment.StockPoolInMasterHomeFragmentKt.setMasterInfo(this.masterInfoHeader, itemRateLine);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.setCommonNumber(this.stockSuccessRate, successRateItemSuccessRate, true);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.setCommonNumber(this.totalRateText, totalProfitItemTotalProfit, true);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so field changes never trigger a
        // rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
