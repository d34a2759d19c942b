/*
 * Binds one StockPoolListModel.Bean to a pool-summary row that has a PoolTagView and several text
 * views. setItem stores the bean, sets dirty bit 0x1 and requests a rebind; invalidateAll sets
 * 0x2. executeBindings reads and clears the flags under the lock, then reads the bean's pool
 * fields once when either bit is set. It appends the day_unit string to the plan time, hides the
 * tag view when the tag list is empty or null, and passes the top-stock list with indexes 0 and 1
 * to the name and rate adapters.
 */
package com.calneto.stockpool_kotlin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calneto.stockpool_kotlin.BR;
import com.calneto.stockpool_kotlin.R;

public class ItemStockpoolInMasterhomeListEndBindingImpl extends ItemStockpoolInMasterhomeListEndBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the state view is found by ID, in slot 12; the other views are found by binding
        // tag. It gets no binding and no tag clearing.
        sViewsWithIds.put(R.id.stockPoolState_end, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ItemStockpoolInMasterhomeListEndBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count, indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemStockpoolInMasterhomeListEndBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 10, 11 and 12 become the parent's public fields. That is why no mboundView5
        // exists here.
        super(bindingComponent, root, 0
            , (com.calneto.stockpool_kotlin.widget.PoolTagView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // The public views that have bindings are tag-cleared too. stockPoolStateEnd was found by
        // ID, so it has no binding tag to clear.
        this.poolTagView.setTag(null);
        this.secondStockName.setTag(null);
        this.secondStockTotalRate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x2, which passes the 0x3 check and rebinds every
                // view on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including a full invalidation that has not run yet, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; a value of another type fails the cast.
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
        // The field is written outside the lock; only the flag update is guarded.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so an update made while binding
            // runs sets new bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPoolPlanTime = null;
        java.lang.String javaLangStringItemPoolTotalRate = null;
        java.util.ArrayList<com.calneto.stockpool_kotlin.model.data.StockPoolTagBean> itemPoolTag = null;
        java.lang.String itemPoolPlanMboundView7ResourcesGetStringRD = null;
        java.util.ArrayList<com.calneto.stockpool_kotlin.model.data.StockPoolListModel.StockDataBean> itemTopStock = null;
        java.lang.String itemPoolMaxRate = null;
        java.lang.String itemPoolName = null;
        com.calneto.stockpool_kotlin.model.data.StockPoolListModel.Bean item = mItem;
        int poolTagViewJavaLangObjectsNullitemPoolTagVISIBLEGONE = 0;
        boolean itemPoolTagSizeInt0 = false;
        int itemPoolTagSize = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, every local value stays null or 0, and the views receive those
                // values.
                if (item != null) {
                    // read item.pool_plan_time
                    itemPoolPlanTime = item.getPool_plan_time();
                    // read item.pool_tag
                    itemPoolTag = item.getPool_tag();
                    // read item.pool_total_rate
                    javaLangStringItemPoolTotalRate = item.getPool_total_rate();
                    // read item.pool_max_rate
                    itemPoolMaxRate = item.getPool_max_rate();
                    // read item.pool_name
                    itemPoolName = item.getPool_name();
                    // read item.top_stock
                    itemTopStock = item.getTop_stock();
                }


                // A null tag list leaves the size at 0, so a null list and an empty list both
                // count as no tags.
                if (itemPoolTag != null) {
                    // read item.pool_tag.size()
                    itemPoolTagSize = itemPoolTag.size();
                }

                // Java string concatenation turns a null plan time into the text "null" followed
                // by the day_unit string.
                itemPoolPlanMboundView7ResourcesGetStringRD = (itemPoolPlanTime) + ((mboundView7.getResources().getString(R.string.day_unit)));


                // read itemPoolTagSize == 0
                itemPoolTagSizeInt0 = (itemPoolTagSize) == (0);
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemPoolTagSizeInt0) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read itemPoolTagSize == 0 ? View.GONE : View.VISIBLE
                poolTagViewJavaLangObjectsNullitemPoolTagVISIBLEGONE = ((itemPoolTagSizeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The LinearLayout in slot 1 is colored from the same total rate that slots 2 and 3
            // display or color.
            com.calneto.stockpool_kotlin.bindingadapters.StockpoolBindingadaptersKt.setRateCycleColorByPositivAndNegative(this.mboundView1, javaLangStringItemPoolTotalRate);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.setCommonNumber(this.mboundView2, javaLangStringItemPoolTotalRate, true);
            com.calneto.stockpool_kotlin.bindingadapters.StockpoolBindingadaptersKt.setStockColorByPositivAndNegative(this.mboundView3, javaLangStringItemPoolTotalRate, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemPoolName);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.setCommonNumber(this.mboundView6, itemPoolMaxRate, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemPoolPlanMboundView7ResourcesGetStringRD);
            // Index 0 selects the first top stock for slots 8 and 9, and index 1 selects the
            // second for the two public views below. The adapters receive the whole list, even
            // when it is null.
            com.calneto.stockpool_kotlin.bindingadapters.StockpoolBindingadaptersKt.setStockName(this.mboundView8, itemTopStock, 0);
            com.calneto.stockpool_kotlin.bindingadapters.StockpoolBindingadaptersKt.setStockRate(this.mboundView9, itemTopStock, 0);
            // Visibility is set before setDatas, and setDatas still receives the tag list,
            // possibly null, even when the view is hidden.
            this.poolTagView.setVisibility(poolTagViewJavaLangObjectsNullitemPoolTagVISIBLEGONE);
            com.calneto.stockpool_kotlin.bindingadapters.StockpoolBindingadaptersKt.setDatas(this.poolTagView, itemPoolTag);
            com.calneto.stockpool_kotlin.bindingadapters.StockpoolBindingadaptersKt.setStockName(this.secondStockName, itemTopStock, 1);
            com.calneto.stockpool_kotlin.bindingadapters.StockpoolBindingadaptersKt.setStockRate(this.secondStockTotalRate, itemTopStock, 1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.pool_tag.size() != 0
        flag 3 (0x8L): item.pool_tag.size() == 0
    flag mapping end*/
}
