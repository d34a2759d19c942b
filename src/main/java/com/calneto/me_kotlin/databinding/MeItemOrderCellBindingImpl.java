/*
 * Binds one MyOrderModel to an order list cell. setItem stores the item and sets bit 0x1, and
 * executeBindings reads goods_img, goods_name, amount_paid and free_service_list. It then fills
 * the goods name, a prefixed amount, a prefixed free-service line and the goods image. The
 * free-service line is hidden when the list is null or empty, and since no field is observed the
 * cell refreshes only through setItem or invalidateAll.
 */
package com.calneto.me_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calneto.me_kotlin.BR;
import com.calneto.me_kotlin.R;

public class MeItemOrderCellBindingImpl extends MeItemOrderCellBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views have no data expression and are found by id at slots 5 to 8; they are
        // exposed through the public fields and are not written here.
        sViewsWithIds.put(R.id.order_state, 5);
        sViewsWithIds.put(R.id.time_state, 6);
        sViewsWithIds.put(R.id.status_button, 7);
        sViewsWithIds.put(R.id.pay_instructions, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.TextView goodsNameView;
    @NonNull
    private final android.widget.TextView freeServiceView;
    @NonNull
    private final android.widget.TextView amountView;

    public MeItemOrderCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 container, 1 image, 2 goods name, 3 free service, 4 amount, then 5 to 8
        // from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MeItemOrderCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent arguments follow its parameter order (orderState, payInstructions,
        // simpledraweeview, statusButton, timeState), not slot order; zero local fields are
        // observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.goodsNameView = (android.widget.TextView) bindings[2];
        this.goodsNameView.setTag(null);
        this.freeServiceView = (android.widget.TextView) bindings[3];
        this.freeServiceView.setTag(null);
        this.amountView = (android.widget.TextView) bindings[4];
        this.amountView.setTag(null);
        // The image view sits at a tagged slot because loadImg binds it, so its tag is cleared
        // like the other bound views.
        this.simpledraweeview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit; the 0x3 mask covers it together with the item bit.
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
        // Only BR.item is accepted; any other id returns false.
        if (BR.item == variableId) {
            setItem((com.calneto.me_kotlin.model.data.MyOrderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.calneto.me_kotlin.model.data.MyOrderModel Item) {
        // The item is stored before bit 0x1 is set, so the pass that sees the bit reads this item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because nothing is registered for observation, so every call returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setItem during this pass leaves its bit
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemGetGoods_img = null;
        java.lang.String feeItemGetGoods_name = null;
        java.lang.String java_langStringBuilderItemGetFree_service_list = null;
        java.lang.String java_langStringBuilderItemGetAmount_paid = null;
        boolean itemGetFree_service_listIsNull = false;
        boolean itemGetFree_service_listSizeInt0 = false;
        boolean itemGetFree_service_listNullOrEmpty = false;
        java.util.ArrayList<java.lang.String> item_Get_free_service_list = null;
        int itemGetFree_service_listBooleanGONEVISIBLE = 0;
        com.calneto.me_kotlin.model.data.MyOrderModel item = mItem;
        java.lang.String item_Get_amount_paid = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the list, amount, image URL and name null.
                if (item != null) {
                    // read item.free_service_list
                    item_Get_free_service_list = item.getFree_service_list();
                    // read item.amount_paid
                    item_Get_amount_paid = item.getAmount_paid();
                    // read item.goods_img
                    itemGetGoods_img = item.getGoods_img();
                    // read item.goods_name
                    feeItemGetGoods_name = item.getGoods_name();
                }


                // read item.free_service_list == null
                itemGetFree_service_listIsNull = (item_Get_free_service_list) == (null);
                // read StringUtil.join(item.free_service_list, " , ")
                java_langStringBuilderItemGetFree_service_list = com.calneto.lib_core.util.StringUtil.join(item_Get_free_service_list, " , ");
                // read ("￥") + (item.amount_paid)
                java_langStringBuilderItemGetAmount_paid = ("￥") + (item_Get_amount_paid);
            // Bit 0x4 is set only for a non-null list and gates the size check below; bit 0x8
            // marks the null case.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemGetFree_service_listIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read ("赠送: ") + (StringUtil.join(item.free_service_list, " , "))
                java_langStringBuilderItemGetFree_service_list = ("赠送: ") + (java_langStringBuilderItemGetFree_service_list);
        }

        // the size is only read when the list is not null
        if ((dirtyFlags & 0x4L) != 0) {
                // read item.free_service_list.size() == 0
                itemGetFree_service_listSizeInt0 = (item_Get_free_service_list != null ? item_Get_free_service_list.size() : 0) == 0;
        }

        // A null list counts as empty without reading size. Example: null or an empty list gives
        // true and View.GONE, while a list of two names gives false and View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
                // read item.free_service_list == null ? true : item.free_service_list.size() == 0
                itemGetFree_service_listNullOrEmpty = ((itemGetFree_service_listIsNull)? (true):(itemGetFree_service_listSizeInt0));
            if((dirtyFlags & 0x3L) != 0) {
                if(itemGetFree_service_listNullOrEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (item.free_service_list == null || item.free_service_list.size() == 0) ? View.GONE : View.VISIBLE
                itemGetFree_service_listBooleanGONEVISIBLE = ((itemGetFree_service_listNullOrEmpty)? (View.GONE):(View.VISIBLE));
        }
        // freeServiceView text is the fixed label followed by StringUtil.join of the list with " ,
        // " as separator, and it is set even when the view ends up GONE. The amount is "￥"
        // concatenated with amount_paid, so 12.50 gives ￥12.50 and null gives ￥null.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNameView, feeItemGetGoods_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.freeServiceView, java_langStringBuilderItemGetFree_service_list);
            this.freeServiceView.setVisibility(itemGetFree_service_listBooleanGONEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountView, java_langStringBuilderItemGetAmount_paid);
            // loadImg receives goods_img as read from the item, null included.
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.loadImg(this.simpledraweeview, itemGetGoods_img);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
