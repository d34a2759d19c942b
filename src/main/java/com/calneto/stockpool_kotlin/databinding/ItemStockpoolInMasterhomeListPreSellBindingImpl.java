/*
 * Fills one pre-sell stock pool row from a StockPoolListModel.Bean: name, description, cycle and
 * start date, the last two with a day-unit suffix. The constructor maps six slots, keeps five
 * views and invalidates so the first frame is bound. setItem and invalidateAll only set dirty
 * bits; executeBindings snapshots and clears them under the lock, reads the item once and writes
 * all four texts together.
 */
package com.calneto.stockpool_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calneto.stockpool_kotlin.BR;
import com.calneto.stockpool_kotlin.R;

public class ItemStockpoolInMasterhomeListPreSellBindingImpl extends ItemStockpoolInMasterhomeListPreSellBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // stockPoolState_pre_sell carries no expression, so it takes slot 5 after the bound views
        // in 0 to 4.
        sViewsWithIds.put(R.id.stockPoolState_pre_sell, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView cycleText;
    @NonNull
    private final android.widget.TextView poolDescText;
    @NonNull
    private final android.widget.TextView poolNameText;
    @NonNull
    private final android.widget.TextView startDateText;

    public ItemStockpoolInMasterhomeListPreSellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indexes 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemStockpoolInMasterhomeListPreSellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 5 goes to the superclass; the remaining views are kept privately below.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 is the root LinearLayout; the text views occupy slots 1 to 4.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cycleText = (android.widget.TextView) bindings[2];
        this.cycleText.setTag(null);
        this.poolDescText = (android.widget.TextView) bindings[4];
        this.poolDescText.setTag(null);
        this.poolNameText = (android.widget.TextView) bindings[1];
        this.poolNameText.setTag(null);
        this.startDateText = (android.widget.TextView) bindings[3];
        this.startDateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 test and refreshes every text.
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
        // Only the item id is accepted; anything else returns false.
        if (BR.item == variableId) {
            setItem((com.calneto.stockpool_kotlin.model.data.StockPoolListModel.Bean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.calneto.stockpool_kotlin.model.data.StockPoolListModel.Bean Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps a pending invalidateAll bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock so a setItem during binding schedules another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calneto.stockpool_kotlin.model.data.StockPoolListModel.Bean item = mItem;
        java.lang.String itemPoolCycle = null;
        java.lang.String itemPoolCycleValue = null;
        java.lang.String itemPoolStartdate = null;
        java.lang.String itemPoolDesc = null;
        java.lang.String itemPoolStartdateValue = null;
        java.lang.String itemPoolName = null;

        if ((dirtyFlags & 0x3L) != 0) {



            // A null item leaves all four strings null.
            if (item != null) {
                // read item.pool_cycle
                itemPoolCycle = item.getPool_cycle();
                // read item.pool_startdate
                itemPoolStartdate = item.getPool_startdate();
                // read item.pool_desc
                itemPoolDesc = item.getPool_desc();
                // read item.pool_name
                itemPoolName = item.getPool_name();
            }


            // read (item.pool_cycle) + (@string/day_unit)
            itemPoolCycleValue = (itemPoolCycle) + (cycleText.getResources().getString(R.string.day_unit));
            // read (item.pool_startdate) + (@string/day_unit)
            itemPoolStartdateValue = (itemPoolStartdate) + (startDateText.getResources().getString(R.string.day_unit));
        }
        // Either the item bit or the invalidateAll bit causes all four texts to be rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cycleText, itemPoolCycleValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.poolDescText, itemPoolDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.poolNameText, itemPoolName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startDateText, itemPoolStartdateValue);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
