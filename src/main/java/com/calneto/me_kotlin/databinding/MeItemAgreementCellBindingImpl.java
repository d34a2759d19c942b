/*
 * Binds one MyAgreementModel to an agreement list cell. setItem stores the item, sets dirty bit
 * 0x1 and requests a rebind, and executeBindings then copies three item fields into nameView,
 * goodsView and meAgreementStatus. Nothing is observed, so the text only changes when setItem or
 * invalidateAll is called again.
 */
package com.calneto.me_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calneto.me_kotlin.BR;
import com.calneto.me_kotlin.R;

public class MeItemAgreementCellBindingImpl extends MeItemAgreementCellBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views have no data expression and are located by id at slots 4 and 5;
        // executeBindings never writes to them, so callers reach them through the public fields.
        sViewsWithIds.put(R.id.simpledraweeview, 4);
        sViewsWithIds.put(R.id.me_agreement_time, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.TextView nameView;
    @NonNull
    private final android.widget.TextView goodsView;

    public MeItemAgreementCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 container, 1 name, 2 goods, 3 status, then 4 image and 5 time from the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MeItemAgreementCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are declared, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        this.goodsView = (android.widget.TextView) bindings[2];
        this.goodsView.setTag(null);
        this.meAgreementStatus.setTag(null);
        setRootTag(root);
        // Schedules the first bind; with no item set yet, nameView and the status view receive
        // null and goodsView shows the label followed by the text null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit; together with the item bit 0x1 it forms the 0x3
                // mask tested in executeBindings.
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
        // Only BR.item is handled; any other id returns false.
        if (BR.item == variableId) {
            setItem((com.calneto.me_kotlin.model.data.MyAgreementModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.calneto.me_kotlin.model.data.MyAgreementModel Item) {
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
        // The switch is empty because no LiveData or observable field is registered, so every call
        // returns false.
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
        java.lang.String itemGetContract_status_text = null;
        java.lang.String stringBuilderFor = null;
        java.lang.String itemGetContract_name = null;
        com.calneto.me_kotlin.model.data.MyAgreementModel item = mItem;
        java.lang.String itemGetGoods_name = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all three strings null.
                if (item != null) {
                    // read item.contract_status_text
                    itemGetContract_status_text = item.getContract_status_text();
                    // read item.contract_name
                    itemGetContract_name = item.getContract_name();
                    // read item.goods_name
                    itemGetGoods_name = item.getGoods_name();
                }


                // read ("订阅商品:") + (item.goods_name)
                stringBuilderFor = ("订阅商品:") + (itemGetGoods_name);
        }
        // goodsView text is the fixed label concatenated with goods_name: a goods_name of Basic
        // gives the label followed by Basic, and null gives the label followed by the text null,
        // since Java string concatenation prints null.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, itemGetContract_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsView, stringBuilderFor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meAgreementStatus, itemGetContract_status_text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
