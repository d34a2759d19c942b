/*
 * The constructor maps the layout's three views, clears their tags and calls invalidateAll.
 * setItem, also reached through setVariable with BR.item, stores the item, sets dirty flag 0x1 and
 * requests a rebind, while invalidateAll sets flag 0x2. executeBindings takes and clears the flags
 * under the lock. When either flag is set, it pushes the item's image URL and name into the views.
 */
package com.calneto.home_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calneto.home_kotlin.BR;
import com.calneto.home_kotlin.R;

/**
 * Shows one menu ad: img_url in menuImg and the name below it.
 */
public class ItemHomeMenuBindingImpl extends ItemHomeMenuBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemHomeMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 is menuImg and 2 is the name TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            );
        this.itemHomeMenuRoot.setTag(null);
        this.menuImg.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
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
        // Only BR.item is accepted; any other id returns false, and a value of the wrong type
        // fails the cast.
        if (BR.item == variableId) {
            setItem((com.calneto.lib_base_kotlin.model.data.HomeAdModel.Ad) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.calneto.lib_base_kotlin.model.data.HomeAdModel.Ad Item) {
        this.mItem = Item;
        synchronized(this) {
            // Setting the flag under the lock lets executeBindings, which swaps the flags out
            // under the same lock, see the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared under the lock, a setItem that arrives during binding
            // sets a new flag and causes another rebind.
            mDirtyFlags = 0;
        }
        com.calneto.lib_base_kotlin.model.data.HomeAdModel.Ad item = mItem;
        // 0x3 covers both flags: after setItem the flags are 0x1 and after invalidateAll they are
        // 0x2, and either one rebinds.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String itemImg_url = null;
            java.lang.String itemName = null;
            // A null item leaves both values null, so both views are given null instead of keeping
            // the previous item's values.
            if (item != null) {
                // read item.img_url
                itemImg_url = item.getImg_url();
                // read item.name
                itemName = item.getName();
            }
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.loadImg(this.menuImg, itemImg_url);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
