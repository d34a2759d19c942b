/*
 * Binds a CommentModel to one reply row: avatar, user name, reply content that names the user
 * being replied to, formatted time, and a like count formatted by formatNum with a liked or
 * unliked icon. setItem and the like and likeNumber observers only set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits and updates only the views whose
 * mask matches. The two observables are registered under local ids 0 and 1, so changing one of
 * them touches only the icon or only the count. Bit 0x8 marks a full invalidation and is included
 * in every mask.
 */
package com.calneto.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.calneto.common.BR;
import com.calneto.common.R;

public class ItemReplyListBindingImpl extends ItemReplyListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 6 to 8 hold views found by id alone. They are passed to the super constructor but
     * nothing is bound to them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_report1, 6);
        sViewsWithIds.put(R.id.ll_time1, 7);
        sViewsWithIds.put(R.id.tv_comment1, 8);
    }

    public ItemReplyListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the tagged and id-mapped views into a 9-slot array, indexed as the
        // private constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemReplyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields, item.like and item.likeNumber.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Removes the tags that mapBindings used to find the bound views.
        this.layout1.setTag(null);
        this.sdv1.setTag(null);
        this.tvContent1.setTag(null);
        this.tvLike1.setTag(null);
        this.tvName1.setTag(null);
        this.tvTime1.setTag(null);
        setRootTag(root);
        // Called after every view is assigned, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of the masks 0xc, 0xd and 0xe, so the next executeBindings runs
                // every branch.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.calneto.common.model.data.CommentModel) variable);
        }
        else {
            // Any id other than item is rejected with false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.calneto.common.model.data.CommentModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x4 passes all three masks, so a new item refreshes the texts, the icon and the
            // count.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot used in updateRegistration: 0 for like and 1 for likeNumber.
        switch (localFieldId) {
            case 0 :
                return onChangeItemLike((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemLikeNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemLike(androidx.databinding.ObservableField<java.lang.String> Item, int fieldId) {
        // Only BR._all marks bit 0x1 and returns true. Other field ids cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLikeNumber(androidx.databinding.ObservableField<java.lang.String> Item, int fieldId) {
        // Marks bit 0x2, which only the count branches (mask 0xe) read.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and zeroes them under the lock. Updates made during binding set
        // fresh bits and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calneto.common.model.data.CommentModel item = mItem;
        java.lang.String itemAvatar = null;
        java.lang.String itemReplyUserName = null;
        java.lang.String itemCommentTime = null;
        java.lang.String itemContent = null;
        java.lang.String formatDateNormalItemCommentTime = null;
        java.lang.String itemUserName = null;
        androidx.databinding.ObservableField<java.lang.String> itemLikeNumber = null;
        androidx.databinding.ObservableField<java.lang.String> itemLike = null;
        android.graphics.drawable.Drawable ViewtvLike1AndroidCommonDrawableIcLikeRedViewtvLike1AndroidCommonDrawableIcLikeItemLikeBooleanTrue = null;
        java.lang.String FormatFormatNumItemLikeNumberGetSpacereplyCountStr = null;
        java.lang.String itemLikeNumberGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemLikeGetItemLike1 = false;
        java.lang.String itemLikeGet = null;
        boolean itemLikeGetItemLike1 = false;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xcL) != 0) {

                // A null item leaves all five strings null. Avatar, name, content and time are
                // then rebound with null.
                if (item != null) {
                    // read item.avatar
                    itemAvatar = item.getAvatar();
                    // read item.p_user_name
                    itemReplyUserName = item.getP_user_name();
                    // read item.comment_time
                    itemCommentTime = item.getComment_time();
                    // read item.user_name
                    itemUserName = item.getUser_name();
                    // read item.content
                    itemContent = item.getContent();
                }


                // read formatDateNormal(item.comment_time)
                formatDateNormalItemCommentTime = com.calneto.common.utils.CommentUtilsKt.formatDateNormal(itemCommentTime);
            }
        }
        // For example, a like-only change gives flags 0x1. That passes 0xd but not 0xc or 0xe, so
        // only the icon is recomputed.
        if ((dirtyFlags & 0xdL) != 0) {



                if (item != null) {
                    // read item.like
                    itemLike = item.getLike();
                }
                // Moves the slot-0 observer to the current like field. null removes it.
                updateRegistration(0, itemLike);


                if (itemLike != null) {
                    // read item.like.get()
                    itemLikeGet = itemLike.get();
                }


                // read ("1").equals(item.like.get())
                itemLikeGetItemLike1 = ("1").equals(itemLikeGet);


                // read androidx.databinding.ViewDataBinding.safeUnbox(("1").equals(item.like.get()))
                androidxDatabindingViewDataBindingSafeUnboxItemLikeGetItemLike1 = androidx.databinding.ViewDataBinding.safeUnbox(itemLikeGetItemLike1);
            if((dirtyFlags & 0xdL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxItemLikeGetItemLike1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read ("1").equals(item.like.get()) ? @drawable/ic_like_red : @drawable/ic_like
                ViewtvLike1AndroidCommonDrawableIcLikeRedViewtvLike1AndroidCommonDrawableIcLikeItemLikeBooleanTrue = androidxDatabindingViewDataBindingSafeUnboxItemLikeGetItemLike1 ? AppCompatResources.getDrawable(this.tvLike1.getContext(), R.drawable.ic_like_red) : AppCompatResources.getDrawable(this.tvLike1.getContext(), R.drawable.ic_like);
        }
        if ((dirtyFlags & 0xeL) != 0) {


                if (item != null) {
                    // read item.likeNumber
                    itemLikeNumber = item.getLikeNumber();
                }
                // Re-registers slot 1 so that later likeNumber changes reach
                // onChangeItemLikeNumber.
                updateRegistration(1, itemLikeNumber);


                if (itemLikeNumber != null) {
                    // read item.likeNumber.get()
                    itemLikeNumberGet = itemLikeNumber.get();
                }


                // read com.calneto.lib_base_kotlin.utils.FormatKt.formatNum(item.likeNumber.get())
                FormatFormatNumItemLikeNumberGetSpacereplyCountStr = com.calneto.lib_base_kotlin.utils.FormatKt.formatNum(itemLikeNumberGet);
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // loadImg receives the avatar string, which may be null.
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.loadImg(this.sdv1, itemAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent1, itemContent);
            // Runs after the plain setText on tvContent1, so whatever setReplyContent applies to
            // that view comes last.
            com.calneto.common.utils.CommentUtilsKt.setReplyContent(this.tvContent1, itemReplyUserName, itemContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName1, itemUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime1, formatDateNormalItemCommentTime);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Sets only the left drawable of tvLike1 to the icon chosen in the 0xd branch.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvLike1, ViewtvLike1AndroidCommonDrawableIcLikeRedViewtvLike1AndroidCommonDrawableIcLikeItemLikeBooleanTrue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLike1, FormatFormatNumItemLikeNumberGetSpacereplyCountStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.like
        flag 1 (0x2L): item.likeNumber
        flag 2 (0x4L): item
        flag 3 (0x8L): null
        flag 4 (0x10L): !("1").equals(item.like.get())
        flag 5 (0x20L): ("1").equals(item.like.get())
    flag mapping end*/
}
