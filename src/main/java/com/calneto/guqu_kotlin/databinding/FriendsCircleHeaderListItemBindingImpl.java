/*
 * Binds a FriendsCircleItemModel to a friends-circle header row: the avatar and banner images, the
 * latest message avatar, the unread count text, and whether the new-message container is shown.
 * Setters and observable-field callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later copies and clears those bits under the lock, then refreshes only the views
 * whose bits are set. While it reads the item it registers the item's four observable fields under
 * local ids 0–3, so a later change to one of them returns through onFieldChange as a single bit.
 */
package com.calneto.guqu_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calneto.guqu_kotlin.BR;
import com.calneto.guqu_kotlin.R;

public class FriendsCircleHeaderListItemBindingImpl extends FriendsCircleHeaderListItemBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // empty_container is found by its id and lands in slot 6 of the bindings array, which the
        // constructor casts to the LinearLayout it passes to the base.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty_container, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings fills a 7-slot array from the inflated root: slot 0 is the root and slots 1–6
     * are the named views. The array is then handed to the private constructor.
     */
    public FriendsCircleHeaderListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FriendsCircleHeaderListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable fields, matching ids 0–3 used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 4
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.avatar.setTag(null);
        this.bannerDv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageAvatar.setTag(null);
        this.messageNumber.setTag(null);
        this.newMessageContainer.setTag(null);
        setRootTag(root);
        // The field initializer sets every bit, but invalidateAll replaces that value with 0x40 so
        // the first pass refreshes all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit. Every view mask in executeBindings (0x50, 0x51,
                // 0x52, 0x54, 0x58) contains it, so all five views are rebound.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter, an observable field or invalidateAll, means a
            // rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than item or list returns false and stores nothing.
        if (BR.item == variableId) {
            setItem((com.calneto.guqu_kotlin.friendscircle.model.data.FriendsCircleItemModel) variable);
        }
        else if (BR.list == variableId) {
            setList((java.util.ArrayList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.calneto.guqu_kotlin.friendscircle.model.data.FriendsCircleItemModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x10 makes every item-dependent branch run, because each mask from 0x50 to 0x58
            // contains it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Only stores the reference. No bit is set, no rebind is requested, and executeBindings never
     * reads mList.
     */
    public void setList(@Nullable java.util.ArrayList List) {
        this.mList = List;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings: 0 is
        // show_msg_count, 1 is ad_cover, 2 is notice_msg_count and 3 is last_msg_head. Any other
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemShowMsgCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemAdCover((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemNoticeMsgCount((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeItemLastMsgHead((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemShowMsgCount(androidx.databinding.ObservableField<java.lang.String> Item, int fieldId) {
        // Only a whole-value change (BR._all) marks the bit. Any other property id is ignored, and
        // returning false reports that nothing changed. The three handlers below follow the same
        // rule with their own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemAdCover(androidx.databinding.ObservableField<java.lang.String> Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemNoticeMsgCount(androidx.databinding.ObservableInt Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLastMsgHead(androidx.databinding.ObservableField<java.lang.String> Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so any change that arrives during this
        // pass sets fresh bits and gets its own later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemShowMsgCountGet = null;
        java.lang.String avaterItemGet = null;
        java.lang.String itemAdCoverGet = null;
        boolean itemNoticeMsgCountGetInt0CountGetInt0 = false;
        java.lang.String itemLastMsgHeadGet = null;
        int itemNoticeMsgCountGetInt0 = 0;
        com.calneto.guqu_kotlin.friendscircle.model.data.FriendsCircleItemModel item = mItem;
        androidx.databinding.ObservableField<java.lang.String> itemShowMsgCount = null;
        androidx.databinding.ObservableField<java.lang.String> itemAdCover = null;
        androidx.databinding.ObservableField<java.lang.String> itemLastMsgHead = null;
        androidx.databinding.ObservableInt itemNoticeMsgCount = null;
        int itemNoticeMsgCountGetInt0CountGoneInt0 = 0;

        // 0x5f is the union of every bit read below. When none of them is set, nothing is read
        // from the item.
        if ((dirtyFlags & 0x5fL) != 0) {
            if ((dirtyFlags & 0x50L) != 0) {
                    if (item != null) {
                        // read item.avater
                        avaterItemGet = item.getAvater();
                    }
            }
        // Runs on a full refresh (0x40), a new item (0x10) or a show_msg_count change (0x1). For
        // example, if only the count changed, the flags are 0x1, so only this branch and the
        // setText below run.
        if ((dirtyFlags & 0x51L) != 0) {
                if (item != null) {
                    // read item.showMsgCount
                    itemShowMsgCount = item.getShow_msg_count();
                }
                // Registering here, even with null, replaces the listener held for local id 0, so
                // changes to a previous item's field stop reaching this binding.
                updateRegistration(0, itemShowMsgCount);


                if (itemShowMsgCount != null) {
                    // read item.showMsgCount.get()
                    itemShowMsgCountGet = itemShowMsgCount.get();
                }
        }
        if ((dirtyFlags & 0x52L) != 0) {
                if (item != null) {
                    // read item.adCover
                    itemAdCover = item.getAd_cover();
                }
                updateRegistration(1, itemAdCover);


                if (itemAdCover != null) {
                    // read item.adCover.get()
                    itemAdCoverGet = itemAdCover.get();
                }
        }
        // For example, a count of 3 gives VISIBLE for newMessageContainer, while a count of 0
        // gives GONE. A null item or a null field leaves the count at 0, which also gives GONE.
        if ((dirtyFlags & 0x54L) != 0) {
                if (item != null) {
                    // read item.noticeMsgCount
                    itemNoticeMsgCount = item.getNotice_msg_count();
                }
                updateRegistration(2, itemNoticeMsgCount);


                if (itemNoticeMsgCount != null) {
                    // read item.noticeMsgCount.get()
                    itemNoticeMsgCountGetInt0 = itemNoticeMsgCount.get();
                }


                // read item.noticeMsgCount.get() == 0
                itemNoticeMsgCountGetInt0CountGetInt0 = (itemNoticeMsgCountGetInt0) == (0);
            if((dirtyFlags & 0x54L) != 0) {
                if(itemNoticeMsgCountGetInt0CountGetInt0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read item.noticeMsgCount.get() == 0 ? View.GONE : View.VISIBLE
                itemNoticeMsgCountGetInt0CountGoneInt0 = ((itemNoticeMsgCountGetInt0CountGetInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Same pattern for last_msg_head (bit 0x8), which feeds messageAvatar.
        if ((dirtyFlags & 0x58L) != 0) {
                if (item != null) {
                    // read item.lastMsgHead
                    itemLastMsgHead = item.getLast_msg_head();
                }
                updateRegistration(3, itemLastMsgHead);


                if (itemLastMsgHead != null) {
                    // read item.lastMsgHead.get()
                    itemLastMsgHeadGet = itemLastMsgHead.get();
                }
        }
        }
        // Each view is set only when its bits caused its value to be read above. A view whose
        // value was not recomputed is never overwritten with the null default.
        if ((dirtyFlags & 0x50L) != 0) {

            com.calneto.guqu_kotlin.friendscircle.extension.CircleBindingAdapterKt.bindImageView(this.avatar, avaterItemGet);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            com.calneto.guqu_kotlin.friendscircle.extension.CircleBindingAdapterKt.bindBannerImageView(this.bannerDv, itemAdCoverGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            com.calneto.guqu_kotlin.friendscircle.extension.CircleBindingAdapterKt.bindImageView(this.messageAvatar, itemLastMsgHeadGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageNumber, itemShowMsgCountGet);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            this.newMessageContainer.setVisibility(itemNoticeMsgCountGetInt0CountGoneInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.showMsgCount
        flag 1 (0x2L): item.adCover
        flag 2 (0x4L): item.noticeMsgCount
        flag 3 (0x8L): item.lastMsgHead
        flag 4 (0x10L): item
        flag 6 (0x40L): null
        flag 7 (0x80L): item.noticeMsgCount.get() == 0 ? View.GONE : View.VISIBLE
        flag 8 (0x100L): item.noticeMsgCount.get() == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
