/*
 * Binds the picture cell's one variable, image, to imageSd. setImage stores the bean and sets 0x1,
 * and invalidateAll sets 0x2. After requestRebind, executeBindings clears the flags and, if either
 * flag was set, passes the bean's small image address to bindImageView. Nothing is observed, so a
 * changed ImageBean only shows after setImage is called again.
 */
package com.calneto.guqu_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calneto.guqu_kotlin.BR;
import com.calneto.guqu_kotlin.R;

/**
 * One picture of a post: the small image; bindImgs sets the size and the click.
 */
public class ViewFriendsCircleImageCellBindingImpl extends ViewFriendsCircleImageCellBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both views, the root in slot 0 and imageSd in slot 1, are found through their binding
        // marks, so no id table is needed.
        sViewsWithIds = null;
    }

    public ViewFriendsCircleImageCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: one for the root and one for imageSd.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewFriendsCircleImageCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            );
        this.imageSd.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside mask 0x3, so the first pass binds the image even when no bean
                // has been set.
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
        // Returns false for any variable id other than image.
        if (BR.image == variableId) {
            setImage((com.calneto.guqu_kotlin.friendscircle.model.data.ImageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImage(@Nullable com.calneto.guqu_kotlin.friendscircle.model.data.ImageBean Image) {
        this.mImage = Image;
        synchronized(this) {
            // 0x1 also falls inside mask 0x3; setting the same bean twice still reloads it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.image);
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
        com.calneto.guqu_kotlin.friendscircle.model.data.ImageBean image = mImage;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean passes null to bindImageView.
            com.calneto.guqu_kotlin.friendscircle.extension.CircleBindingAdapterKt.bindImageView(this.imageSd, image != null ? image.getImg_small() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): null
    flag mapping end*/
}
