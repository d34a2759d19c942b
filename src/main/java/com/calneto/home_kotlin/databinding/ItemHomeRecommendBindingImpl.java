/*
 * Binds one Ad to the item_home_recommend views. setItem stores the item and sets dirty bit 0x1,
 * invalidateAll sets bit 0x2, and both schedule a rebind. executeBindings later takes and clears
 * the bits under the instance lock; when either bit is set, it passes the item's img_url to
 * BindingAdaptersKt.loadImg for menuImg. The constructor ends with invalidateAll, so the first
 * pass always calls loadImg, with a null URL if no item is set yet.
 */
package com.calneto.home_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calneto.home_kotlin.BR;
import com.calneto.home_kotlin.R;

/**
 * Shows one recommended ad image (img_url).
 */
public class ItemHomeRecommendBindingImpl extends ItemHomeRecommendBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is needed: both views are found by their binding tags, the root at index 0
        // and the image at index 1.
        sViewsWithIds = null;
    }

    public ItemHomeRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the length of the array that mapBindings fills, one slot per bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHomeRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            );
        // The tags were only needed to find the views, so they are cleared; setRootTag then ties
        // the root to this binding.
        this.itemRootRl.setTag(null);
        this.menuImg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because a full refresh covers whatever bit 0x1 asked
                // for.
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
        // Only BR.item belongs here; any other id returns false, and a value that is not an Ad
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
            // ORed in, so a pending invalidateAll bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // requestRebind only schedules executeBindings, so several setItem calls before the next
        // pass give one image load with the latest item.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The Ad is not observed for changes (no local fields), so nothing is ever reported here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared under the lock, so a setItem that races with this pass leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calneto.lib_base_kotlin.model.data.HomeAdModel.Ad item = mItem;
        // Example: after only setItem, dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so the image
        // reloads; with no bits set, nothing runs.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String itemImg_url = null;
            // A null item still reaches loadImg, with a null URL.
            if (item != null) {
                // read item.img_url
                itemImg_url = item.getImg_url();
            }
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.loadImg(this.menuImg, itemImg_url);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
