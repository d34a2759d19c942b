/*
 * Fills an attention-list row from a MyAttentionModel. Two image views load their URLs through
 * loadImg, and text views show truename, touxian, two counts passed through formatNum, and a
 * signature built from zhiyebianhao. setItem and invalidateAll set bits in mDirtyFlags and request
 * a rebind. executeBindings snapshots and clears the bits, reads each getter once, derives the
 * texts and writes all seven views together. Bits 0x4 and 0x8 are set only on the local copy
 * inside executeBindings, to decide whether the prefixed zhiyebianhao text is built.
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

public class ViewMyAttentionListItemBindingImpl extends ViewMyAttentionListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // answer_container, seller_type_container and right are located by ID into slots 8 to 10
        // of the bindings array, after the views with bindings at 0 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.answer_container, 8);
        sViewsWithIds.put(R.id.seller_type_container, 9);
        sViewsWithIds.put(R.id.right, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ViewMyAttentionListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: slots 0 to 7 hold the root and the views with bindings, and slots
        // 8 to 10 hold the three ID-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewMyAttentionListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes must follow the base constructor's parameter order. For example, slot 1 is
        // askAvatar, 3 is sellerTypeIcon and 5 is signature, while slots 6 and 7 stay in this
        // class as the two count text views.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[8]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are cleared only on views that carried binding tags; the three ID-only views are
        // left as they are.
        this.askAvatar.setTag(null);
        this.askUserName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.sellerType.setTag(null);
        this.sellerTypeIcon.setTag(null);
        this.signature.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value and any pending bits; 0x2 alone passes the 0x3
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.item and returns false for any other ID without changing state.
        // A value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.calneto.me_kotlin.model.data.MyAttentionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.calneto.me_kotlin.model.data.MyAttentionModel Item) {
        // The model is stored before bit 0x1 is set, so the pass that sees the bit also reads the
        // new model.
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
        // Zeroing mDirtyFlags inside the lock lets a setItem that arrives mid-pass mark bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTouxianimg = null;
        java.lang.String itemZhiyebianhao = null;
        java.lang.String itemUpNum = null;
        java.lang.String itemTruename = null;
        boolean zhiyebianhaoEmpty = false;
        java.lang.String itemImg = null;
        java.lang.String itemTouxian = null;
        java.lang.String itemAttNum = null;
        java.lang.String formatItemUp_numInFormatNum = null;
        java.lang.String formatItemAtt_numInFormatNum = null;
        java.lang.String zhiyebianhaoText = null;
        java.lang.String signatureText = null;
        com.calneto.me_kotlin.model.data.MyAttentionModel item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
                    // With a null item every string stays null. isEmpty(null) is true, so the
                    // signature ends up as an empty string.
                    if (item != null) {
                        // read item.touxianimg
                        itemTouxianimg = item.getTouxianimg();
                        // read item.zhiyebianhao
                        itemZhiyebianhao = item.getZhiyebianhao();
                        // read item.up_num
                        itemUpNum = item.getUp_num();
                        // read item.truename
                        itemTruename = item.getTruename();
                        // read item.img
                        itemImg = item.getImg();
                        // read item.touxian
                        itemTouxian = item.getTouxian();
                        // read item.att_num
                        itemAttNum = item.getAtt_num();
                    }
                    zhiyebianhaoEmpty = android.text.TextUtils.isEmpty(itemZhiyebianhao);
                    // Both counts go through formatNum even when the item is null, in which case
                    // it receives null.
                    formatItemUp_numInFormatNum = com.calneto.lib_base_kotlin.utils.FormatKt.formatNum(itemUpNum);
                    formatItemAtt_numInFormatNum = com.calneto.lib_base_kotlin.utils.FormatKt.formatNum(itemAttNum);
                    // flag 3 when the number is empty, flag 2 when it is shown
                    if(zhiyebianhaoEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
        }
        // This runs only when the value was non-empty above. For example, a zhiyebianhao of A12
        // gives the fixed prefix followed by A12.
        if ((dirtyFlags & 0x4L) != 0) {
                        // read "执业编号: " + item.zhiyebianhao
                        zhiyebianhaoText = ("执业编号: ") + (itemZhiyebianhao);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // For an empty or null value zhiyebianhaoText is still null, and the ternary
            // substitutes "", so the signature is blanked instead of showing a bare prefix.
            signatureText = zhiyebianhaoEmpty ? "" : zhiyebianhaoText;

            // Every view is rewritten on each pass that sees bit 0x1 or 0x2; no field is compared
            // with its previous value.
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.loadImg(this.askAvatar, itemImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.askUserName, itemTruename);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, formatItemAtt_numInFormatNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, formatItemUp_numInFormatNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sellerType, itemTouxian);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.loadImg(this.sellerTypeIcon, itemTouxianimg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signature, signatureText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.zhiyebianhao is not empty
        flag 3 (0x8L): item.zhiyebianhao is empty
    flag mapping end*/
}
