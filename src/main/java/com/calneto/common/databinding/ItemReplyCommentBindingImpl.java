/*
 * Binds a CommentModel to one comment row: avatar, user name, content, formatted time, and a like
 * count whose left icon shows whether the comment is liked. setItem and the two ObservableField
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits and updates only the views tied to the bits that are set. The like and
 * likeNumber observables are registered under local ids 0 and 1, so a change to either one dirties
 * only the icon or only the count text. Bit 0x8 stands for a full invalidation and is part of
 * every mask, so invalidateAll refreshes every view.
 */
package com.calneto.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.calneto.common.BR;
import com.calneto.common.R;

public class ItemReplyCommentBindingImpl extends ItemReplyCommentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that are found by id rather than by binding tag go into array slots 6 to 8. They reach
     * the super constructor but no expression is bound to them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_report, 6);
        sViewsWithIds.put(R.id.ll_time, 7);
        sViewsWithIds.put(R.id.tv_comment, 8);
    }

    public ItemReplyCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 9-slot array, which the private constructor
        // then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemReplyCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, item.like and item.likeNumber. Slots 0
        // to 5 are tagged views and slots 6 to 8 come from sViewsWithIds.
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
        // Clears the tags that mapBindings used to locate each bound view.
        this.layout_2.setTag(null);
        this.sdv.setTag(null);
        this.tvContent.setTag(null);
        this.tvLike.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Called last, after every view field is assigned, so the first pass binds all views even
        // before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 overlaps the masks 0xc, 0xd and 0xe, so every
                // branch of executeBindings runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit, including the full-invalidation bit, has not yet been consumed
            // by executeBindings.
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
            // Returns false for any other variable id, so callers can tell this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.calneto.common.model.data.CommentModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x4 overlaps 0xc, 0xd and 0xe, so a new item rebinds the texts, the like icon and
            // the like count.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the slot passed to updateRegistration: 0 for item.like and 1 for
        // item.likeNumber.
        switch (localFieldId) {
            case 0 :
                return onChangeItemLike((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemLikeNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemLike(androidx.databinding.ObservableField<java.lang.String> Item, int fieldId) {
        // Only a whole-value change (BR._all) dirties bit 0x1. Any other field id returns false,
        // and no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLikeNumber(androidx.databinding.ObservableField<java.lang.String> Item, int fieldId) {
        // Same rule as onChangeItemLike, but it sets bit 0x2, which only the 0xe branches read.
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
        // Copies and zeroes the flags under the lock. A change that arrives while binding runs
        // sets new bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calneto.common.model.data.CommentModel item = mItem;
        java.lang.String itemAvatar = null;
        java.lang.String itemCommentTime = null;
        java.lang.String itemContent = null;
        java.lang.String formatDateNormalItemCommentTime = null;
        java.lang.String itemUserName = null;
        androidx.databinding.ObservableField<java.lang.String> itemLikeNumber = null;
        androidx.databinding.ObservableField<java.lang.String> itemLike = null;
        android.graphics.drawable.Drawable ViewtvLikeAndroidCommonDrawableIcLikeRedViewtvLikeAndroidCommonDrawableIcLikeItemLikeBooleanTrue = null;
        java.lang.String stringValueItemLikeNumberGet = null;
        java.lang.String itemLikeNumberGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemLikeGetItemLike1 = false;
        java.lang.String itemLikeGet = null;
        boolean itemLikeGetItemLike1 = false;

        if ((dirtyFlags & 0xfL) != 0) {

            // With a null item all four strings stay null, so the texts are cleared.
            // formatDateNormal is still called, with null.
            if ((dirtyFlags & 0xcL) != 0) {

                if (item != null) {
                    // read item.avatar
                    itemAvatar = item.getAvatar();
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
        // Mask 0xd is like, item or full. For example, a change to only item.like gives 0x1, which
        // passes 0xd but fails 0xc and 0xe, so only the icon is rebound.
        if ((dirtyFlags & 0xdL) != 0) {



                if (item != null) {
                    // read item.like
                    itemLike = item.getLike();
                }
                // Moves the slot-0 listener to the current like field. Passing null drops the old
                // listener when the item or its like field is null.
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
                ViewtvLikeAndroidCommonDrawableIcLikeRedViewtvLikeAndroidCommonDrawableIcLikeItemLikeBooleanTrue = androidxDatabindingViewDataBindingSafeUnboxItemLikeGetItemLike1 ? AppCompatResources.getDrawable(this.tvLike.getContext(), R.drawable.ic_like_red) : AppCompatResources.getDrawable(this.tvLike.getContext(), R.drawable.ic_like);
        }
        // Mask 0xe is likeNumber, item or full. It re-registers slot 1 and re-reads the count.
        if ((dirtyFlags & 0xeL) != 0) {


                if (item != null) {
                    // read item.likeNumber
                    itemLikeNumber = item.getLikeNumber();
                }
                updateRegistration(1, itemLikeNumber);


                if (itemLikeNumber != null) {
                    // read item.likeNumber.get()
                    itemLikeNumberGet = itemLikeNumber.get();
                }


                // The count is shown as the raw string with no formatting. A null value clears the
                // text.
                stringValueItemLikeNumberGet = itemLikeNumberGet;
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // The avatar string is handed to loadImg even when it is null.
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.loadImg(this.sdv, itemAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, itemContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, formatDateNormalItemCommentTime);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the drawable chosen above and leaves the other compound drawables of tvLike as
            // they are.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvLike, ViewtvLikeAndroidCommonDrawableIcLikeRedViewtvLikeAndroidCommonDrawableIcLikeItemLikeBooleanTrue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLike, stringValueItemLikeNumberGet);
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
