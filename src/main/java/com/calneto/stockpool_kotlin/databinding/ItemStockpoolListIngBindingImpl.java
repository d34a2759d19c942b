/*
 * Keeps the views of an item_stockpool_list_ing item in step with one StockPoolListModel.Bean. The
 * constructor maps 14 view slots, keeps references to the views that the base class does not
 * expose, and marks everything dirty. setItem stores the bean and sets a dirty bit, and
 * executeBindings later snapshots and clears the bits under a lock, reads the bean once and writes
 * the pool name, description, rate, plan time, adviser and tag values to their views. mDirtyFlags,
 * guarded by this, is the only state shared between the setters and that pass.
 */
package com.calneto.stockpool_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calneto.stockpool_kotlin.BR;
import com.calneto.stockpool_kotlin.R;

public class ItemStockpoolListIngBindingImpl extends ItemStockpoolListIngBinding  {

    /**
     * There are no included layouts, so mapBindings receives null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // master_zoom_ing is found by id and takes slot 13, the last of the 14 slots; slots 0 to
        // 12 are tagged views.
        sViewsWithIds.put(R.id.master_zoom_ing, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings fills a 14-slot array from root before the private constructor unpacks it.
     */
    public ItemStockpoolListIngBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The indices passed to super must follow the base class's parameter order: goodsName 4,
     * masterSign 12, masterTypeImg 10, masterZoomIng 13, poolTagView 5, raiseBgLin 1, sellerType
     * 11.
     */
    private ItemStockpoolListIngBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (com.calneto.stockpool_kotlin.widget.PoolTagView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags that placed slots 0 to 12; masterZoomIng in slot 13 was found by id and
        // is left alone.
        this.goodsName.setTag(null);
        this.masterSign.setTag(null);
        this.masterTypeImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.facebook.drawee.view.SimpleDraweeView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.poolTagView.setTag(null);
        this.raiseBgLin.setTag(null);
        this.sellerType.setTag(null);
        // Links root to this binding so that bind on the same view returns it.
        setRootTag(root);
        // Sets mDirtyFlags to 0x2 and schedules a first pass in which every bean value is null.
        invalidateAll();
    }

    /**
     * A full refresh is requested by assigning 0x2; executeBindings treats it the same as bit 0x1
     * from setItem.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true until executeBindings zeroes mDirtyFlags.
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
     * Only BR.item is handled; other ids return false, and a value that is not a Bean makes the
     * cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.calneto.stockpool_kotlin.model.data.StockPoolListModel.Bean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bean is stored, then bit 0x1 is set under the lock; listeners of BR.item are notified
     * and a rebind is scheduled, and a null bean sends null to all views.
     */
    public void setItem(@Nullable com.calneto.stockpool_kotlin.model.data.StockPoolListModel.Bean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, since the local field count passed to super is 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags in one locked step lets a setItem made during the pass set
        // a new bit and start another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemGetPoolName = null;
        // A single read of mItem keeps all values from the same bean.
        com.calneto.stockpool_kotlin.model.data.StockPoolListModel.Bean item = mItem;
        int itemPoolTagSize = 0;
        boolean itemPoolTagSizeEqualsZero = false;
        int itemPoolTagSizeEqualsZeroViewGONEViewVISIBLE = 0;
        java.lang.String stringValueOfAndroidxDatabindingViewDataBindingSafeUnboxItemGetPoolPlanTimeMboundView6ResourcesGetStringR1P0 = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemGetPoolDesc = null;
        java.lang.String adviserName = null;
        java.lang.String adviserSignature = null;
        java.lang.String tagImg = null;
        java.lang.String poolPlanTime = null;
        java.lang.String tagName = null;
        java.lang.String valueOfAndroidxDatabindingViewDataBindingSafeUnboxItemGetPoolPlanTime = null;
        java.util.ArrayList<com.calneto.stockpool_kotlin.model.data.StockPoolTagBean> poolTag = null;
        java.lang.String adviserImg = null;
        java.lang.String poolTotalRate = null;

        // Bit 0x1 or bit 0x2 causes a full refresh of every view.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null bean every local stays null. The plan-time text built after this
                // block is then "null" followed by the day_unit string, since String.valueOf maps
                // null to "null", while "7" gives "7" followed by that string.
                if (item != null) {
                    // read item.pool_name
                    androidxDatabindingViewDataBindingSafeUnboxItemGetPoolName = item.getPool_name();
                    // read item.pool_desc
                    androidxDatabindingViewDataBindingSafeUnboxItemGetPoolDesc = item.getPool_desc();
                    // read item.tag_name
                    tagName = item.getTag_name();
                    // read item.adviser_name
                    adviserName = item.getAdviser_name();
                    // read item.pool_plan_time
                    poolPlanTime = item.getPool_plan_time();
                    // read item.pool_tag
                    poolTag = item.getPool_tag();
                    // read item.adviser_img
                    adviserImg = item.getAdviser_img();
                    // read item.pool_total_rate
                    poolTotalRate = item.getPool_total_rate();
                    // read item.adviser_signature
                    adviserSignature = item.getAdviser_signature();
                    // read item.tag_img
                    tagImg = item.getTag_img();
                }


                // read String.valueOf(item.pool_plan_time)
                valueOfAndroidxDatabindingViewDataBindingSafeUnboxItemGetPoolPlanTime = java.lang.String.valueOf(poolPlanTime);
                // read item.pool_plan_time + @string/day_unit
                stringValueOfAndroidxDatabindingViewDataBindingSafeUnboxItemGetPoolPlanTimeMboundView6ResourcesGetStringR1P0 = valueOfAndroidxDatabindingViewDataBindingSafeUnboxItemGetPoolPlanTime + mboundView6.getResources().getString(R.string.day_unit);
            // A null tag list keeps the size at 0, the same as an empty list, which hides
            // poolTagView.
            if (poolTag != null) {
                // read item.pool_tag.size()
                itemPoolTagSize = poolTag.size();
            }


                // read item.pool_tag.size() == 0
                itemPoolTagSizeEqualsZero = (itemPoolTagSize) == (0);
            // Marks the local copy only: 0x8 when the tag list is empty, 0x4 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemPoolTagSizeEqualsZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read item.pool_tag.size() == 0 ? View.GONE : View.VISIBLE
                itemPoolTagSizeEqualsZeroViewGONEViewVISIBLE = ((itemPoolTagSizeEqualsZero) ? (8) : (0));
        }
        // For example, two pool tags give visibility 0 (VISIBLE) and setDatas receives both, while
        // no tags give 8 (GONE).
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsName, androidxDatabindingViewDataBindingSafeUnboxItemGetPoolName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.masterSign, adviserSignature);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.loadImg(this.masterTypeImg, tagImg);
            // pool_total_rate drives mboundView2 as a number, and mboundView3 and raiseBgLin
            // through the sign adapters.
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.setCommonNumber(this.mboundView2, poolTotalRate, true);
            com.calneto.stockpool_kotlin.bindingadapters.StockpoolBindingadaptersKt.setStockColorByPositivAndNegative(this.mboundView3, poolTotalRate, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stringValueOfAndroidxDatabindingViewDataBindingSafeUnboxItemGetPoolPlanTimeMboundView6ResourcesGetStringR1P0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, androidxDatabindingViewDataBindingSafeUnboxItemGetPoolDesc);
            // The adviser image goes to mboundView8 here, and the tag image goes to masterTypeImg
            // above.
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.loadImg(this.mboundView8, adviserImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, adviserName);
            // Visibility is set before setDatas hands the same list to the tag view.
            this.poolTagView.setVisibility(itemPoolTagSizeEqualsZeroViewGONEViewVISIBLE);
            com.calneto.stockpool_kotlin.bindingadapters.StockpoolBindingadaptersKt.setDatas(this.poolTagView, poolTag);
            com.calneto.stockpool_kotlin.bindingadapters.StockpoolBindingadaptersKt.setRateCycleColorByPositivAndNegative(this.raiseBgLin, poolTotalRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sellerType, tagName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
