/*
 * Concrete binding for the type-3 list item. The constructor sorts the inflated views into slots.
 * setItem, or a change to the item's is_attentionOp observable, sets dirty bits and requests a
 * rebind, and executeBindings later reads the model and writes the views. Item fields are written
 * only when the item was replaced or everything was invalidated, while the follow button is
 * recomputed on any pass. Bits 0x8 to 0x400 exist only inside one executeBindings run and record
 * which side of a condition was taken.
 */
package com.calneto.masterhome_kotlin.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt;
import com.calneto.masterhome_kotlin.BR;
import com.calneto.masterhome_kotlin.R;

/**
 * Same scheme as the earnings item binding, but the views, likes and fans counts take the
 * place of the weekly, monthly and yearly earnings. Dirty bits: 0x1 means is_attentionOp changed, 0x2 means item was
 * replaced, and 0x4 means a full rebind.
 */
public class ViewFindPatronizeListItemType3BindingImpl extends ViewFindPatronizeListItemType3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get slots 10 to 14. Views with
        // expressions take slots 0 to 9 through their layout tags, which is why 15 slots are
        // mapped.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.answer_container, 10);
        sViewsWithIds.put(R.id.ask_avatar, 11);
        sViewsWithIds.put(R.id.no_iv, 12);
        sViewsWithIds.put(R.id.ll, 13);
        sViewsWithIds.put(R.id.seller_type_container, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ViewFindPatronizeListItemType3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewFindPatronizeListItemType3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only item.is_attentionOp is observed, under local id 0.
        // Each argument's slot index must match the slot that mapBindings filled for that view.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // Clearing the tags drops the binding markers that mapBindings used to find these views,
        // which leaves the tags free for other code.
        this.askUserName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.sellerType.setTag(null);
        this.sellerTypeIcon.setTag(null);
        this.signature.setTag(null);
        this.toQuestion.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll queues the first full
        // bind, so the views keep their layout defaults until that pass runs.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, and it passes every 0x6 and 0x7 test in executeBindings, so
                // the next pass writes all views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including the all-ones starting value, means a pass is still
            // owed.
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
            setItem((com.calneto.masterhome_kotlin.model.data.FindPatronizeModel) variable);
        }
        else {
            // Any other variable id is ignored and reported as not set, so a generic caller can
            // tell that this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.calneto.masterhome_kotlin.model.data.FindPatronizeModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 makes the next pass rewrite every view from the new item and move the
            // observable registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemIsAttentionOp((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIsAttentionOp(androidx.databinding.ObservableInt ItemIsAttentionOp, int fieldId) {
        // ObservableInt reports its changes with the id BR._all, so a set on the follow state
        // lands here and sets bit 0x1. Any other field id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calneto.masterhome_kotlin.model.data.FindPatronizeModel item = mItem;
        java.lang.String itemTouxianimg = null;
        java.lang.String itemFans = null;
        java.lang.String itemZhiyebianhao = null;
        java.lang.String itemTruename = null;
        java.lang.String itemImg = null;
        java.lang.String itemTouxian = null;
        java.lang.String itemViews = null;
        java.lang.String itemLikes = null;
        boolean textUtilsIsEmptyItemZhiyebianhao = false;
        boolean isAttention = false;
        java.lang.String toQuestionText = null;
        int toQuestionTextColor = 0;
        int itemAttentionResSelected = 0;
        int itemAttentionRes = 0;
        int toQuestionBackground = 0;
        java.lang.String jobNumberText = null;
        java.lang.String signatureText = null;

        // When only 0x1 is set, the 0x6 branch is skipped: the text and image views keep their
        // values and only the follow button is recomputed.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                // A null item leaves every field null; the empty test then succeeds and the
                // signature is cleared.
                if (item != null) {
                    // read item.touxianimg
                    itemTouxianimg = item.getTouxianimg();
                    // read item.fans
                    itemFans = item.getFans();
                    // read item.zhiyebianhao
                    itemZhiyebianhao = item.getZhiyebianhao();
                    // read item.truename
                    itemTruename = item.getTruename();
                    // read item.img
                    itemImg = item.getImg();
                    // read item.touxian
                    itemTouxian = item.getTouxian();
                    // read item.views
                    itemViews = item.getViews();
                    // read item.likes
                    itemLikes = item.getLikes();
                }

                // read TextUtils.isEmpty(item.zhiyebianhao)
                textUtilsIsEmptyItemZhiyebianhao = TextUtils.isEmpty(itemZhiyebianhao);
                // 0x80 or 0x100 records which side of the empty test applies, so the prefixed
                // string is built only when it will be shown. Example: zhiyebianhao "A12" sets
                // 0x80, and the signature becomes the prefix followed by A12; a null or empty
                // value sets 0x100 and gives an empty signature.
                if((dirtyFlags & 0x6L) != 0) {
                    if(textUtilsIsEmptyItemZhiyebianhao) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }

            androidx.databinding.ObservableInt itemIsAttentionOp = null;
            if (item != null) {
                // read item.is_attentionOp
                itemIsAttentionOp = item.is_attentionOp();
            }
            // Registering again on each pass keeps the listener on the current item's observable,
            // so a replaced item moves follow-state tracking to the new one. A null item leaves
            // nothing tracked.
            updateRegistration(0, itemIsAttentionOp);

            // read item.is_attentionOp.get() == 1
            isAttention = (itemIsAttentionOp != null ? itemIsAttentionOp.get() : 0) == 1;
            // isAttention is true only for a value of exactly 1; 0, any other number or a missing
            // observable all take the second branch, which picks the second label and the orange
            // colour.
            if ((dirtyFlags & 0x7L) != 0) {
                if(isAttention) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }

            // read isAttention ? "已关注" : "关注"
            toQuestionText = isAttention ? "已关注" : "关注";
            // read isAttention ? @color/_222222 : @color/_f03a0b
            if (isAttention) {
                toQuestionTextColor = getColorFromResource(toQuestion, R.color._222222);
            } else {
                toQuestionTextColor = getColorFromResource(toQuestion, R.color._f03a0b);
            }
        }

        if ((dirtyFlags & 0x80L) != 0) {
            jobNumberText = "执业编号 :" + itemZhiyebianhao;
        }
        // Only one of the two getters runs: 0x8 (not followed) reads getAttentionResSelected and
        // 0x10 (followed) reads getAttentionRes, and the unused id stays 0.
        if ((dirtyFlags & 0x8L) != 0) {
            if (item != null) {
                // read item.getAttentionResSelected()
                itemAttentionResSelected = item.getAttentionResSelected();
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            if (item != null) {
                // read item.getAttentionRes()
                itemAttentionRes = item.getAttentionRes();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // read isAttention ? item.getAttentionRes() : item.getAttentionResSelected()
            toQuestionBackground = isAttention ? itemAttentionRes : itemAttentionResSelected;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // read TextUtils.isEmpty(item.zhiyebianhao) ? "" : ("执业编号 :" + item.zhiyebianhao)
            signatureText = textUtilsIsEmptyItemZhiyebianhao ? "" : jobNumberText;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.askUserName, itemTruename);
            BindingAdaptersKt.loadImg(this.mboundView1, itemImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemViews);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemLikes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemFans);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sellerType, itemTouxian);
            BindingAdaptersKt.loadImg(this.sellerTypeIcon, itemTouxianimg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signature, signatureText);
        }
        // The follow button is written on any pass with one of the three request bits, so a
        // follow-state change alone updates its background, label and colour together.
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdaptersKt.setBg(this.toQuestion, toQuestionBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toQuestion, toQuestionText);
            this.toQuestion.setTextColor(toQuestionTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
