/*
 * Fills one warehouse list row from a Warehousebean. setItem stores the bean, sets dirty bit 0 and
 * schedules a rebind. executeBindings then reads seven string fields, formats the time through
 * TimeUtil and hides the reason view when the reason is empty. The handle value goes to two
 * different adapters from StockpoolBindingadaptersKt. Dirty flags guarded by synchronized(this)
 * are shared between the setters and the pass, and the constructor's invalidateAll makes sure the
 * first pass fills every view.
 */
package com.calneto.stockpool_kotlin.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calneto.lib_base.utils.TimeUtil;
import com.calneto.stockpool_kotlin.BR;
import com.calneto.stockpool_kotlin.bindingadapters.StockpoolBindingadaptersKt;
import com.calneto.stockpool_kotlin.model.data.Warehousebean;

public class ItemWarehouseListBindingImpl extends ItemWarehouseListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null, so mapBindings locates all nine views by their binding tags alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The row's remaining bound views. Slot 2 has no field here because it is stockNameTv in the
     * parent class.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ItemWarehouseListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects views for slots 0 to 8 in one walk of the inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemWarehouseListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives reason from slot 8 and stockNameTv from slot 2. Passing 0 as the
        // local field count means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        // These views were found by their tags, so the tags are reset once mapping is done.
        this.reason.setTag(null);
        this.stockNameTv.setTag(null);
        // Stores this binding on the root, so a later lookup on the same root returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.item == variableId) {
            setItem((com.calneto.stockpool_kotlin.model.data.Warehousebean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable Warehousebean Item) {
        // Null is allowed. Storing the field before setting bit 0 lets the scheduled pass read the
        // new bean.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemMoney = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemFinish_amount = null;
        com.calneto.stockpool_kotlin.model.data.Warehousebean item = mItem;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemHandle = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemTime = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemStock_name = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemFinish_price = null;
        int reasonAndroidViewViewGONEReasonAndroidViewViewVISIBLE = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemReason = null;
        java.lang.String itemTimeTimeUtilGetTimeToStrNoYearWithSecondForPHPItemTime = null;
        boolean androidTextTextUtilsIsEmptyItemReason = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every local stays null. That includes the reason, so the
                // emptiness test further down hides the reason view.
                if (item != null) {
                    // read item.money
                    androidxDatabindingViewDataBindingSafeUnboxItemMoney = item.getMoney();
                    // read item.finish_amount
                    androidxDatabindingViewDataBindingSafeUnboxItemFinish_amount = item.getFinish_amount();
                    // read item.handle
                    androidxDatabindingViewDataBindingSafeUnboxItemHandle = item.getHandle();
                    // read item.time
                    androidxDatabindingViewDataBindingSafeUnboxItemTime = item.getTime();
                    // read item.stock_name
                    androidxDatabindingViewDataBindingSafeUnboxItemStock_name = item.getStock_name();
                    // read item.finish_price
                    androidxDatabindingViewDataBindingSafeUnboxItemFinish_price = item.getFinish_price();
                    // read item.reason
                    androidxDatabindingViewDataBindingSafeUnboxItemReason = item.getReason();
                }


                // read TimeUtil.getTimeToStrNoYearWithSecondForPHP(item.time)
                itemTimeTimeUtilGetTimeToStrNoYearWithSecondForPHPItemTime = TimeUtil.getTimeToStrNoYearWithSecondForPHP(androidxDatabindingViewDataBindingSafeUnboxItemTime);
            // read TextUtils.isEmpty(item.reason)
            androidTextTextUtilsIsEmptyItemReason = TextUtils.isEmpty(androidxDatabindingViewDataBindingSafeUnboxItemReason);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidTextTextUtilsIsEmptyItemReason) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read TextUtils.isEmpty(item.reason) ? View.GONE : View.VISIBLE
                reasonAndroidViewViewGONEReasonAndroidViewViewVISIBLE = ((androidTextTextUtilsIsEmptyItemReason) ? (View.GONE) : (View.VISIBLE));

        }
        // The visibility comes from TextUtils.isEmpty, which is true for null or "". For example,
        // a reason of "" gives View.GONE and a reason of "late" gives View.VISIBLE. The handle is
        // written to both mboundView1 and mboundView5, each through its own adapter.
        if ((dirtyFlags & 0x3L) != 0) {

            StockpoolBindingadaptersKt.setStockRoundHandle(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxItemHandle);
            TextViewBindingAdapter.setText(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxItemFinish_price);
            TextViewBindingAdapter.setText(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxItemFinish_amount);
            StockpoolBindingadaptersKt.setStockHandle(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxItemHandle);
            TextViewBindingAdapter.setText(this.mboundView6, itemTimeTimeUtilGetTimeToStrNoYearWithSecondForPHPItemTime);
            TextViewBindingAdapter.setText(this.mboundView7, androidxDatabindingViewDataBindingSafeUnboxItemMoney);
            this.reason.setVisibility(reasonAndroidViewViewGONEReasonAndroidViewViewVISIBLE);
            TextViewBindingAdapter.setText(this.stockNameTv, androidxDatabindingViewDataBindingSafeUnboxItemStock_name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): !TextUtils.isEmpty(item.reason)
        flag 3 (0x8L): TextUtils.isEmpty(item.reason)
    */
}
