/*
 * Binds the comment dialog's layout. The static table gives sixteen view ids slots 1 to 16 in the
 * 17-entry array that mapBindings fills from the root. The private constructor hands those views,
 * cast to their widget types, to the parent class. One variable, vm, can be set. setVm and
 * invalidateAll raise bits in mDirtyFlags and ask for a rebind, while executeBindings takes and
 * clears the bits under the object's lock, and hasPendingBindings reports whether any bit is still
 * set.
 */
package com.calneto.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calneto.common.BR;
import com.calneto.common.R;

public class ViewCommendDialogBindingImpl extends ViewCommendDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's number is its slot in the array that mapBindings returns, and the constructor
        // below reads the same slots. A change here must be matched there: choose_course, for
        // example, is slot 12 and becomes the first ImageView argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll, 1);
        sViewsWithIds.put(R.id.topbar, 2);
        sViewsWithIds.put(R.id.small_ll, 3);
        sViewsWithIds.put(R.id.container_edittext, 4);
        sViewsWithIds.put(R.id.edittext, 5);
        sViewsWithIds.put(R.id.fullscreen, 6);
        sViewsWithIds.put(R.id.commit_tv, 7);
        sViewsWithIds.put(R.id.large, 8);
        sViewsWithIds.put(R.id.full_edittext, 9);
        sViewsWithIds.put(R.id.gv_img, 10);
        sViewsWithIds.put(R.id.choose_photo_iv, 11);
        sViewsWithIds.put(R.id.choose_course, 12);
        sViewsWithIds.put(R.id.dialog_keyboard, 13);
        sViewsWithIds.put(R.id.emoji_container, 14);
        sViewsWithIds.put(R.id.vp_emotion, 15);
        sViewsWithIds.put(R.id.ll_point, 16);
    }

    public ViewCommendDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the length of the array mapBindings returns, one more than the largest slot number
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ViewCommendDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views follow the parent constructor's parameter order, not slot order, so slots 12,
        // 11, 7 and 4 come first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[13]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (com.calneto.lib_core.view.NoScrollGridView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (com.calneto.lib_base.widget.emoji_inputview.EmojiInputView) bindings[16]
            , (android.widget.LinearLayout) bindings[3]
            , (com.calneto.lib_base.widget.CalneToTopBar) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[15]
            );
        setRootTag(root);
        // Marks the binding dirty so that the first binding pass runs even before any vm is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 1 (0x2), which the flag mapping below ties to no variable, and
                // replaces whatever bits were set before.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A bit still set here, from setVm or invalidateAll, has not yet been taken by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only vm is recognised, and any other id returns false so the caller knows the variable
        // was not taken. A vm value of another type makes the cast throw ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.calneto.common.viewmodel.CommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.calneto.common.viewmodel.CommentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0 (0x1) records that vm changed. It is OR-ed in, so a pending invalidateAll bit
            // survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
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
        // The flags are read and cleared under one lock, so a flag raised by another thread after
        // this point is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calneto.common.viewmodel.CommentViewModel vm = mVm;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
