/*
 * Binds one message row of a circle feed from a FriendsCircleMessageItemModel. It fills an avatar,
 * a sender name, the message text, an event icon, a formatted time and the dynamic content.
 * Setters record dirty bits in mDirtyFlags and request a rebind. executeBindings reads the item
 * only when bit 0x1 or a full invalidation is pending, and decides two things: whether the icon
 * shows (msg_event equal to 7) and which name field to show (a teacher check on the sender's
 * person_id). Clicks on the root call the presenter with the view and the current item.
 */
package com.calneto.guqu_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calneto.guqu_kotlin.BR;
import com.calneto.guqu_kotlin.generated.callback.OnClickListener;

public class FriendsCircleMessageListItemBindingImpl extends FriendsCircleMessageListItemBinding implements com.calneto.guqu_kotlin.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views kept only by id, so mapBindings fills just
        // slots 0 to 6.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback7;

    public FriendsCircleMessageListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots as used below: 0 is the root, 1 the avatar, 2 the sender name, 3 msgContent, 4 the
        // msg_event icon, 5 the formatted time and 6 dynamic_content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FriendsCircleMessageListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            );
        this.avatarIv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, because the content block tests 0x5 and the root listener
                // tests 0x4.
                mDirtyFlags = 0x4L;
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
        // There are no included bindings, so only this object's flags decide.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.calneto.guqu_kotlin.friendscircle.model.data.FriendsCircleMessageItemModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((io.dradevo.bindingadapterx.ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.calneto.guqu_kotlin.friendscircle.model.data.FriendsCircleMessageItemModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setPresenter(@Nullable io.dradevo.bindingadapterx.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // executeBindings never tests 0x2. The presenter is read when the row is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen under one lock, so a setter called during the pass leaves its
            // bit for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemSend_infoPerson_id = null;
        com.calneto.guqu_kotlin.friendscircle.model.data.FriendsCircleMessageItemModel item = mItem;
        io.dradevo.bindingadapterx.ItemClickPresenter presenter = mPresenter;
        long itemItime = 0;
        int itemMsg_event = 0;
        boolean itemMsg_eventIs7 = false;
        int itemMsg_eventVisibility = 0;
        java.lang.String itemMessageTime = null;
        java.lang.String itemDynamic_content = null;
        boolean itemSend_infoIsTeacher = false;
        java.lang.String itemMsgContent = null;
        java.lang.String itemSend_infoName = null;
        com.calneto.guqu_kotlin.friendscircle.model.data.UserInfo itemSend_info = null;
        java.lang.String itemSend_infoTruename = null;
        java.lang.String itemSend_infoNickname = null;
        java.lang.String itemSend_infoHead_img = null;

        // 0x5 means item changed or a full invalidation. With a null item the locals keep their
        // defaults: msg_event 0, itime 0 and null strings.
        if ((dirtyFlags & 0x5L) != 0) {
                if(item != null) {
                    // read item.send_info
                    itemSend_info = item.getSend_info();
                    // read item.itime
                    itemItime = item.getItime();
                    // read item.dynamic_content
                    itemDynamic_content = item.getDynamic_content();
                    // read item.msgContent
                    itemMsgContent = item.getMsgContent();
                    // read item.msg_event
                    itemMsg_event = item.getMsg_event();
                }


                // read item.send_info.person_id
                itemSend_infoPerson_id = ((itemSend_info != null) ? (itemSend_info.getPerson_id()) : (null));
                // read item.send_info.head_img
                itemSend_infoHead_img = ((itemSend_info != null) ? (itemSend_info.getHead_img()) : (null));
                // read item.msg_event == 7
                itemMsg_eventIs7 = (itemMsg_event) == (7);
            // 0x10 or 0x8 records the result of msg_event == 7 for this pass.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemMsg_eventIs7) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read StringUtil.isTeacher(item.send_info.person_id)
                itemSend_infoIsTeacher = com.calneto.lib_core.util.StringUtil.isTeacher(itemSend_infoPerson_id);
                // read TimeUtil.getMessageTime(item.itime * 1000)
                itemMessageTime = com.calneto.lib_base.utils.TimeUtil.getMessageTime(itemItime * 1000L);
                // msg_event 7 gives 0 (View.VISIBLE). Every other value, including the 0 left by a
                // null item, gives 8 (View.GONE).
                itemMsg_eventVisibility = ((itemMsg_eventIs7) ? (0) : (8));
            // 0x40 or 0x20 picks which name field is read below, so only one of truename and
            // nickname is fetched.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemSend_infoIsTeacher) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
                // read item.send_info.truename
                itemSend_infoTruename = ((itemSend_info != null) ? (itemSend_info.getTruename()) : (null));
        }
        if ((dirtyFlags & 0x20L) != 0) {
                // read item.send_info.nickname
                itemSend_infoNickname = ((itemSend_info != null) ? (itemSend_info.getNickname()) : (null));
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // teachers are shown by their true name, everyone else by nickname
                itemSend_infoName = ((itemSend_infoIsTeacher) ? (itemSend_infoTruename) : (itemSend_infoNickname));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // bindImageView receives head_img, which may be null.
            com.calneto.guqu_kotlin.friendscircle.extension.CircleBindingAdapterKt.bindImageView(this.avatarIv, itemSend_infoHead_img);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemSend_infoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemMsgContent);
            this.mboundView4.setVisibility(itemMsg_eventVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemMessageTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemDynamic_content);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on a full invalidation. Because it reads fields at
            // click time, later setItem or setPresenter calls need no reattachment.
            this.mboundView0.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.calneto.guqu_kotlin.friendscircle.model.data.FriendsCircleMessageItemModel item = mItem;
        // presenter
        io.dradevo.bindingadapterx.ItemClickPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        // Item and presenter are copied once. A null presenter makes the click do nothing, and
        // sourceId is ignored because only callback id 1 exists.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            presenter.onItemClick(callbackArg_0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
        flag 3 (0x8L): item.msg_event != 7
        flag 4 (0x10L): item.msg_event == 7
        flag 5 (0x20L): sender is not a teacher
        flag 6 (0x40L): sender is a teacher
    flag mapping end*/
}
