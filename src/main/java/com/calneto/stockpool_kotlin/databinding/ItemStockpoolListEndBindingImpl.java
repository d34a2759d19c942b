/*
 * Keeps the views of one stock-pool list item in step with a StockPoolListModel.Bean. The
 * constructor maps every view of the inflated layout once and marks the binding dirty. setItem
 * stores a new bean, sets a dirty bit and asks for a rebind. The data binding runtime later calls
 * executeBindings, which takes and clears the dirty bits under a lock, reads each bean field once
 * and pushes the values through text setters and project binding adapters. mDirtyFlags is the only
 * state the setters and the binding pass share, and every access to it is synchronized on this.
 */
package com.calneto.stockpool_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calneto.stockpool_kotlin.BR;
import com.calneto.stockpool_kotlin.R;

public class ItemStockpoolListEndBindingImpl extends ItemStockpoolListEndBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table that mapBindings uses for views it finds by their id rather than by a tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // master_zoom_end takes slot 18 and masterMaxRateLin takes slot 19, the last two of the 20
        // slots, so neither collides with the tagged views in slots 0 to 17.
        sViewsWithIds.put(R.id.master_zoom_end, 18);
        sViewsWithIds.put(R.id.masterMaxRateLin, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN field holds bindings[N] and is assigned once in the constructor;
     * mboundView1 is the container passed to the rate-sign adapter with pool_total_rate.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView16;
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

    /**
     * mapBindings walks root and fills a 20-slot array, using tags for slots 0 to 17 and
     * sViewsWithIds for slots 18 and 19, and the private constructor then unpacks that array.
     */
    public ItemStockpoolListEndBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The slot indices passed to super must follow the base class's parameter order; swapping two
     * of them would send data to the wrong views.
     */
    private ItemStockpoolListEndBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[12]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (com.calneto.stockpool_kotlin.widget.PoolTagView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tags that mapBindings read to place views in slots 0 to 17; slots 18 and 19
        // were found by id and are left alone.
        this.masterIcon.setTag(null);
        this.masterName.setTag(null);
        this.masterTotalRate.setTag(null);
        this.masterTypeImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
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
        this.poolTagView.setTag(null);
        this.secondStockName.setTag(null);
        this.secondStockTotalRate.setTag(null);
        this.sellerType.setTag(null);
        // Links root to this binding so that a later bind or getBinding on the same view returns
        // it.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules a first pass,
        // so the views are bound before setItem runs, with every bean value read as null.
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of OR-ing it in; executeBindings treats bits 0x1 and 0x2 alike through
     * its 0x3 mask, so a pending setItem still leads to a full refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true from any change until executeBindings zeroes mDirtyFlags, and reads under the
     * same lock the writers use.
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
     * Only BR.item is accepted; any other id returns false and changes nothing, while a value that
     * is not a Bean makes the cast throw ClassCastException.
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
     * A null bean is allowed; the next pass then sends null to every view and hides poolTagView.
     * The bean is stored first, bit 0x1 is set under the lock, listeners of BR.item are notified,
     * and requestRebind schedules executeBindings.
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
     * Returns false because the binding tracks no observable fields; super was given a local field
     * count of 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing mDirtyFlags in one locked step means a setItem that arrives during
        // this pass sets a new bit and starts another pass instead of being erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem is read once, so every value below comes from the same bean even if setItem runs
        // in the meantime.
        com.calneto.stockpool_kotlin.model.data.StockPoolListModel.Bean item = mItem;
        int itemGetPoolTagSize = 0;
        boolean itemGetPoolTagSizeEqualsZero = false;
        java.lang.String itemGetTagName = null;
        java.lang.String stringValueOfItemGetPoolPlanTimeMboundView7ResourcesGetStringR1P0 = null;
        java.lang.String itemGetPoolPlanTime = null;
        java.lang.String itemGetAdviserImg = null;
        java.lang.String itemGetHistoryAchievement = null;
        java.lang.String itemGetPoolTotalRate = null;
        java.lang.String itemGetPoolMaxRate = null;
        java.lang.String adviserSignature = null;
        java.lang.String tagImg = null;
        java.lang.String itemGetPoolName = null;
        java.lang.String itemGetAdviserName = null;
        int itemGetPoolTagSizeEqualsZeroPoolTagViewAndroidViewViewGONE = 0;
        java.lang.String valueOfItemGetPoolPlanTime = null;
        java.util.ArrayList<com.calneto.stockpool_kotlin.model.data.StockPoolListModel.StockDataBean> itemGetTopStock = null;
        java.util.ArrayList<com.calneto.stockpool_kotlin.model.data.StockPoolTagBean> itemGetPoolTag = null;

        // Either bit 0x1 from setItem or bit 0x2 from invalidateAll forces a full refresh, because
        // there are no per-field bits.
        if ((dirtyFlags & 0x3L) != 0) {


                // Without a bean all fields stay null. The plan-time text built next then reads
                // "null" followed by the day_unit string, since String.valueOf turns a null
                // reference into "null"; a plan time of "30" gives "30" followed by that string.
                if (item != null) {
                    // read item.tag_name
                    itemGetTagName = item.getTag_name();
                    // read item.adviser_name
                    itemGetAdviserName = item.getAdviser_name();
                    // read item.pool_plan_time
                    itemGetPoolPlanTime = item.getPool_plan_time();
                    // read item.pool_tag
                    itemGetPoolTag = item.getPool_tag();
                    // read item.adviser_img
                    itemGetAdviserImg = item.getAdviser_img();
                    // read item.history_achievement
                    itemGetHistoryAchievement = item.getHistory_achievement();
                    // read item.pool_total_rate
                    itemGetPoolTotalRate = item.getPool_total_rate();
                    // read item.pool_max_rate
                    itemGetPoolMaxRate = item.getPool_max_rate();
                    // read item.adviser_signature
                    adviserSignature = item.getAdviser_signature();
                    // read item.tag_img
                    tagImg = item.getTag_img();
                    // read item.pool_name
                    itemGetPoolName = item.getPool_name();
                    // read item.top_stock
                    itemGetTopStock = item.getTop_stock();
                }


                // read String.valueOf(item.pool_plan_time)
                valueOfItemGetPoolPlanTime = java.lang.String.valueOf(itemGetPoolPlanTime);
                // read item.pool_plan_time + @string/day_unit
                stringValueOfItemGetPoolPlanTimeMboundView7ResourcesGetStringR1P0 = valueOfItemGetPoolPlanTime + mboundView7.getResources().getString(R.string.day_unit);
            // A null tag list counts as empty: the size stays 0, so poolTagView will be hidden.
            if (itemGetPoolTag != null) {
                // read item.pool_tag.size()
                itemGetPoolTagSize = itemGetPoolTag.size();
            }


                // read item.pool_tag.size() == 0
                itemGetPoolTagSizeEqualsZero = (itemGetPoolTagSize) == (0);
            // Records the branch in the local copy only: 0x8 for an empty tag list, 0x4 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemGetPoolTagSizeEqualsZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read item.pool_tag.size() == 0 ? View.GONE : View.VISIBLE
                itemGetPoolTagSizeEqualsZeroPoolTagViewAndroidViewViewGONE = ((itemGetPoolTagSizeEqualsZero) ? (8) : (0));
        }
        // Every value is applied on each refresh; for example, a bean with three pool tags gives a
        // size of 3, so the visibility is 0 (VISIBLE) and setDatas receives the three tags.
        if ((dirtyFlags & 0x3L) != 0) {

            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.loadImg(this.masterIcon, itemGetAdviserImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.masterName, itemGetAdviserName);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.setCommonNumber(this.masterTotalRate, itemGetHistoryAchievement, true);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.loadImg(this.masterTypeImg, tagImg);
            // pool_total_rate feeds three views: mboundView1 and mboundView3 through the sign
            // adapters, and mboundView2 through setCommonNumber.
            com.calneto.stockpool_kotlin.bindingadapters.StockpoolBindingadaptersKt.setRateCycleColorByPositivAndNegative(this.mboundView1, itemGetPoolTotalRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, adviserSignature);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.setCommonNumber(this.mboundView2, itemGetPoolTotalRate, true);
            com.calneto.stockpool_kotlin.bindingadapters.StockpoolBindingadaptersKt.setStockColorByPositivAndNegative(this.mboundView3, itemGetPoolTotalRate, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemGetPoolName);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.setCommonNumber(this.mboundView6, itemGetPoolMaxRate, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, stringValueOfItemGetPoolPlanTimeMboundView7ResourcesGetStringR1P0);
            // Indices 0 and 1 take the first and second entries of the same top_stock list for the
            // two stock rows.
            com.calneto.stockpool_kotlin.bindingadapters.StockpoolBindingadaptersKt.setStockName(this.mboundView8, itemGetTopStock, 0);
            com.calneto.stockpool_kotlin.bindingadapters.StockpoolBindingadaptersKt.setStockRate(this.mboundView9, itemGetTopStock, 0);
            // Visibility is set before setDatas, so the tag view is already shown or hidden when
            // it receives its list.
            this.poolTagView.setVisibility(itemGetPoolTagSizeEqualsZeroPoolTagViewAndroidViewViewGONE);
            com.calneto.stockpool_kotlin.bindingadapters.StockpoolBindingadaptersKt.setDatas(this.poolTagView, itemGetPoolTag);
            com.calneto.stockpool_kotlin.bindingadapters.StockpoolBindingadaptersKt.setStockName(this.secondStockName, itemGetTopStock, 1);
            com.calneto.stockpool_kotlin.bindingadapters.StockpoolBindingadaptersKt.setStockRate(this.secondStockTotalRate, itemGetTopStock, 1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sellerType, itemGetTagName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
