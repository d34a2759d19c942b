/*
 * Fills one pre-sell stock pool list row from a StockPoolListModel.Bean, copying nine of its
 * fields into seven text views and two image views. setItem stores the bean, sets dirty bit 0 and
 * schedules a rebind, while invalidateAll replaces the flags with bit 1. A later executeBindings
 * pass takes and clears the flags under the object lock, reads the bean if it is not null and
 * pushes every value to its view. The constructor locates the views once through mapBindings into
 * an array of 11 slots. Four of them go to the parent class and seven are kept in the private
 * mboundView fields.
 */
package com.calneto.stockpool_kotlin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt;
import com.calneto.stockpool_kotlin.BR;
import com.calneto.stockpool_kotlin.R;
import com.calneto.stockpool_kotlin.model.data.StockPoolListModel;

public class ItemStockpoolListPreSellBindingImpl extends ItemStockpoolListPreSellBinding  {

    /**
     * Null because the row includes no other layouts, so mapBindings has no included bindings to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that carry an id but no binding expression, so
     * mapBindings can still find them by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // master_zoom_pre_sell only needs a field reference, so it takes the slot after the tagged
        // views 0 to 9 and reaches the parent constructor as bindings[10].
        sViewsWithIds.put(R.id.master_zoom_pre_sell, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Views that receive bound values but have no id are held here instead of in the parent class,
     * so they can only be reached through this binding.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * Walks the inflated tree once and collects the 11 views into an array indexed by slot, which
     * the private constructor then unpacks.
     */
    public ItemStockpoolListPreSellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The parent receives slots 9, 7, 10 and 8 in that order, with slot 7 as the image view. The
     * local field count of 0 means no observable fields are watched.
     */
    private ItemStockpoolListPreSellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[7]
            , (LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // mapBindings found these views by their tags, so the tags are reset here and nothing of
        // the binding setup stays on the views.
        this.masterSign.setTag(null);
        this.masterTypeImg.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (SimpleDraweeView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.sellerType.setTag(null);
        // Stores this binding on the root view so that a later lookup on the same root returns it
        // instead of creating a new one.
        setRootTag(root);
        // Forces the first pass to fill every view even if setItem is never called.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly bit 1 and drops any bits already set. Bit 1 still passes the 0x3
     * test in executeBindings, so the next pass refreshes all views.
     */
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
            setItem((StockPoolListModel.Bean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed. The field is written before bit 0 is set, and the bit is set before the
     * rebind request, so the pass that follows reads the new bean.
     */
    public void setItem(@Nullable StockPoolListModel.Bean Item) {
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
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemAdviser_img = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemPool_cycleMboundView2ResourcesGetStringRDayUnit = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemPool_desc = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemTag_name = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemAdviser_name = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemPool_startdateMboundView3ResourcesGetStringRDayUnit = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemPool_cycle = null;
        com.calneto.stockpool_kotlin.model.data.StockPoolListModel.Bean item = mItem;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemAdviser_signature = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemTag_img = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemPool_startdate = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemPool_name = null;

        // Bits 0 and 1 lead to the same work. After invalidateAll the flags are 0x2, and 0x2 & 0x3
        // = 2, which is not zero, so every field is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // When item is null, none of the getters run and each field local keeps its
                // initial null.
                if (item != null) {
                    // read item.adviser_img
                    androidxDatabindingViewDataBindingSafeUnboxItemAdviser_img = item.getAdviser_img();
                    // read item.pool_cycle
                    androidxDatabindingViewDataBindingSafeUnboxItemPool_cycle = item.getPool_cycle();
                    // read item.pool_desc
                    androidxDatabindingViewDataBindingSafeUnboxItemPool_desc = item.getPool_desc();
                    // read item.tag_name
                    androidxDatabindingViewDataBindingSafeUnboxItemTag_name = item.getTag_name();
                    // read item.adviser_name
                    androidxDatabindingViewDataBindingSafeUnboxItemAdviser_name = item.getAdviser_name();
                    // read item.adviser_signature
                    androidxDatabindingViewDataBindingSafeUnboxItemAdviser_signature = item.getAdviser_signature();
                    // read item.tag_img
                    androidxDatabindingViewDataBindingSafeUnboxItemTag_img = item.getTag_img();
                    // read item.pool_startdate
                    androidxDatabindingViewDataBindingSafeUnboxItemPool_startdate = item.getPool_startdate();
                    // read item.pool_name
                    androidxDatabindingViewDataBindingSafeUnboxItemPool_name = item.getPool_name();
                }


                // read item.pool_cycle + mboundView2.getResources().getString(R.string.day_unit)
                androidxDatabindingViewDataBindingSafeUnboxItemPool_cycleMboundView2ResourcesGetStringRDayUnit = (androidxDatabindingViewDataBindingSafeUnboxItemPool_cycle) + (mboundView2.getResources().getString(R.string.day_unit));
                // read item.pool_startdate + mboundView3.getResources().getString(R.string.day_unit)
                androidxDatabindingViewDataBindingSafeUnboxItemPool_startdateMboundView3ResourcesGetStringRDayUnit = (androidxDatabindingViewDataBindingSafeUnboxItemPool_startdate) + (mboundView3.getResources().getString(R.string.day_unit));
        }
        // Uses the same mask as the read step, so views are only written in passes where the
        // values were just recomputed. Views 2 and 3 get the cycle and the start date, each
        // followed by the day_unit string.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.masterSign, androidxDatabindingViewDataBindingSafeUnboxItemAdviser_signature);
            BindingAdaptersKt.loadImg(this.masterTypeImg, androidxDatabindingViewDataBindingSafeUnboxItemTag_img);
            TextViewBindingAdapter.setText(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxItemPool_name);
            TextViewBindingAdapter.setText(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxItemPool_cycleMboundView2ResourcesGetStringRDayUnit);
            TextViewBindingAdapter.setText(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxItemPool_startdateMboundView3ResourcesGetStringRDayUnit);
            TextViewBindingAdapter.setText(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxItemPool_desc);
            BindingAdaptersKt.loadImg(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxItemAdviser_img);
            TextViewBindingAdapter.setText(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxItemAdviser_name);
            TextViewBindingAdapter.setText(this.sellerType, androidxDatabindingViewDataBindingSafeUnboxItemTag_name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    */
}
