/*
 * Fills one in-progress stock pool row from a StockPoolListModel.Bean: name, total rate, plan time
 * with a day suffix, description, a tag strip and two rate-dependent views. Construction maps the
 * view tree into nine slots, clears tags and invalidates; setItem and invalidateAll only set dirty
 * bits and request a rebind. executeBindings snapshots those bits under the lock, reads the item
 * once, derives the plan-time text and tag visibility, then writes all views together. The tag
 * strip is hidden whenever the tag list is null or empty.
 */
package com.calneto.stockpool_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calneto.stockpool_kotlin.BR;
import com.calneto.stockpool_kotlin.R;

public class ItemStockpoolInMasterhomeListIngBindingImpl extends ItemStockpoolInMasterhomeListIngBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The stockPoolState_ing view has no expression, so it sits in slot 8 after the bound
        // views in slots 0 to 7.
        sViewsWithIds.put(R.id.stockPoolState_ing, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView poolDescText;
    @NonNull
    private final android.widget.TextView poolRateChange;
    @NonNull
    private final android.widget.TextView poolTotalRate;
    @NonNull
    private final android.widget.TextView planTimeText;

    public ItemStockpoolInMasterhomeListIngBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are needed for indexes 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemStockpoolInMasterhomeListIngBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order: goodsName 4, poolTagView 5,
        // raiseBgLin 1, stockPoolStateIng 8.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.calneto.stockpool_kotlin.widget.PoolTagView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        this.goodsName.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.poolDescText = (android.widget.TextView) bindings[7];
        this.poolDescText.setTag(null);
        this.poolRateChange = (android.widget.TextView) bindings[3];
        this.poolRateChange.setTag(null);
        this.poolTotalRate = (android.widget.TextView) bindings[2];
        this.poolTotalRate.setTag(null);
        this.planTimeText = (android.widget.TextView) bindings[6];
        this.planTimeText.setTag(null);
        this.poolTagView.setTag(null);
        this.raiseBgLin.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the row is never shown with blank fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone satisfies the 0x3 test in executeBindings, forcing a full refresh.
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
        // Any variable id other than item is rejected with false.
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
            // OR keeps any pending invalidateAll bit alongside the item bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock lets a concurrent setItem queue another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calneto.stockpool_kotlin.model.data.StockPoolListModel.Bean item = mItem;
        java.lang.String poolPlanTime = null;
        java.lang.String poolPlanTimeValue = null;
        java.lang.String poolName = null;
        boolean poolTagSize = false;
        java.util.ArrayList<com.calneto.stockpool_kotlin.model.data.StockPoolTagBean> poolTagPoolTag = null;
        java.lang.String poolDesc = null;
        int poolTagViewVisibity = 0;
        java.lang.String poolTotalRate = null;

        if ((dirtyFlags & 0x3L) != 0) {



            // With a null item all fields stay null, which empties the texts and hides the tag
            // strip.
            if (item != null) {
                // read item.pool_tag
                poolTagPoolTag = item.getPool_tag();
                // read item.pool_total_rate
                poolTotalRate = item.getPool_total_rate();
                // read item.pool_desc
                poolDesc = item.getPool_desc();
                // read item.pool_plan_time
                poolPlanTime = item.getPool_plan_time();
                // read item.pool_name
                poolName = item.getPool_name();
            }


            // read (item.pool_plan_time) + (@string/day_unit)
            poolPlanTimeValue = (poolPlanTime) + (planTimeText.getResources().getString(R.string.day_unit));
            // read item.pool_tag.size()
            poolTagSize = (poolTagPoolTag != null ? poolTagPoolTag.size() : 0) == 0;
        // Tag count 0 and a null list both count as empty; for example 3 tags gives false and a
        // visible strip, 0 tags gives true and GONE.
        if((dirtyFlags & 0x3L) != 0) {
            if(poolTagSize) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


            // read item.pool_tag.size() == 0 ? View.GONE : View.VISIBLE
            poolTagViewVisibity = ((poolTagSize) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsName, poolName);
            // The same pool_total_rate string feeds the number text here and the two adapters
            // below for poolRateChange and raiseBgLin.
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.setCommonNumber(this.poolTotalRate, poolTotalRate, true);
            com.calneto.stockpool_kotlin.bindingadapters.StockpoolBindingadaptersKt.setStockColorByPositivAndNegative(this.poolRateChange, poolTotalRate, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.planTimeText, poolPlanTimeValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.poolDescText, poolDesc);
            // Visibility is set before the tag list is handed to the widget.
            this.poolTagView.setVisibility(poolTagViewVisibity);
            // The tag list is passed as read from the item, so it may be null.
            com.calneto.stockpool_kotlin.bindingadapters.StockpoolBindingadaptersKt.setDatas(this.poolTagView, poolTagPoolTag);
            com.calneto.stockpool_kotlin.bindingadapters.StockpoolBindingadaptersKt.setRateCycleColorByPositivAndNegative(this.raiseBgLin, poolTotalRate);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
