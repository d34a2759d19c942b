/*
 * Fills the teacher cell from one HomeAdModel.Ad. setItem stores the item and sets bit 0x1, and
 * invalidateAll sets bit 0x2. On the next frame, executeBindings runs its copy step when either
 * bit is set, moving the three item values into the image view and the two text views. A null item
 * still reaches the views, with null in place of each value. No field of the item is observed, so
 * changing its contents without calling setItem again leaves the views stale.
 */
package com.calneto.market_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calneto.market_kotlin.BR;
import com.calneto.market_kotlin.R;

/**
 * One recommended teacher: picture (img_url), name (tutor_name) and the line below it (remark).
 */
public class ViewTeacherCellBindingImpl extends ViewTeacherCellBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because the three views are located through their binding tags, not by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ViewTeacherCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three bound views at 1, 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewTeacherCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView1 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        // Clears the tag mapBindings used to find the view, so the view's tag is free again; the
        // next two views get the same treatment.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask, so the first executeBindings writes all three
                // views even before setItem is called.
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
        // Only BR.item is accepted; the cast throws ClassCastException if the value is not an Ad.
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
            // ORs bit 0x1 in so that a pending invalidateAll bit survives.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding's item property, then schedules the rebind that
        // updates the views.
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
            mDirtyFlags = 0;
        }
        com.calneto.lib_base_kotlin.model.data.HomeAdModel.Ad item = mItem;
        // 0x3 covers both bits: after a setItem alone the flags are 0x1, and 0x1 & 0x3 is nonzero,
        // so the views are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String itemImg_url = null;
            java.lang.String itemTutor_name = null;
            java.lang.String itemRemark = null;
            // With a null item all three values stay null and are still passed on, so the previous
            // item's values are replaced.
            if (item != null) {
                itemImg_url = item.getImg_url();
                itemTutor_name = item.getTutor_name();
                itemRemark = item.getRemark();
            }
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.loadImg(this.mboundView1, itemImg_url);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTutor_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemRemark);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
