/*
 * Fills a teacher attention row from a MyAttentionTeacherModel. business_img goes to askAvatar
 * through loadImg, and business_name, business_title and business_intro go to askUserName,
 * sellerType and signature as text. Bit 0x1 in mDirtyFlags records a new item and bit 0x2 a full
 * invalidation. executeBindings copies and clears the bits under the lock and, when either bit is
 * set, reads all four getters and writes all four views.
 */
package com.calneto.me_kotlin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calneto.me_kotlin.BR;
import com.calneto.me_kotlin.R;

public class ViewMyAttentionTeacherListItemBindingImpl extends ViewMyAttentionTeacherListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // answer_container, seller_type_container and right are located by ID into slots 5 to 7,
        // after the root at 0 and the views with bindings at 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.answer_container, 5);
        sViewsWithIds.put(R.id.seller_type_container, 6);
        sViewsWithIds.put(R.id.right, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewMyAttentionTeacherListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 to 4 for the root and the views with bindings, 5 to 7 for the ID-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewMyAttentionTeacherListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots must match the base constructor order: 5 answerContainer, 1 askAvatar, 2
        // askUserName, 7 right, 3 sellerType, 6 sellerTypeContainer, 4 signature.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Only views that carried binding tags are cleared; the ID-only slots 5 to 7 are skipped.
        this.askAvatar.setTag(null);
        this.askUserName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sellerType.setTag(null);
        this.signature.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value and any pending bits; 0x2 alone satisfies
                // the 0x3 mask in executeBindings.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.item is accepted; any other ID returns false, and a value of the wrong type
        // fails the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.calneto.me_kotlin.model.data.MyAttentionTeacherModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.calneto.me_kotlin.model.data.MyAttentionTeacherModel Item) {
        // The model is stored before the flag is set, so a pass that sees bit 0x1 reads the new
        // model.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the constructor passes 0, so there is no
        // field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock keeps a setItem made during the pass for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemBusinessTitle = null;
        java.lang.String itemBusinessName = null;
        java.lang.String itemBusinessImg = null;
        java.lang.String itemBusinessIntro = null;
        com.calneto.me_kotlin.model.data.MyAttentionTeacherModel item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null item all four values stay null and are passed to loadImg and setText
                // as null.
                if (item != null) {
                    // read item.business_title
                    itemBusinessTitle = item.getBusiness_title();
                    // read item.business_name
                    itemBusinessName = item.getBusiness_name();
                    // read item.business_img
                    itemBusinessImg = item.getBusiness_img();
                    // read item.business_intro
                    itemBusinessIntro = item.getBusiness_intro();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.loadImg(this.askAvatar, itemBusinessImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.askUserName, itemBusinessName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sellerType, itemBusinessTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signature, itemBusinessIntro);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
