/*
 * Concrete binding for the master list item, using four dirty bits. 0x1 is item.isFollow, 0x2 the
 * item, 0x4 the presenter and 0x8 a full refresh. Setters and the isFollow observer set bits and
 * ask for a rebind; executeBindings then writes views by mask. The follow state goes to the
 * attention text, while the item's strings go to the avatar, name, signature and type views.
 * Unlike the history row, it observes the item's ObservableInt isFollow, so a follow change alone
 * repaints only the attention text. Clicks anywhere on the root LinearLayout reach the presenter
 * together with the current item.
 */
package com.calneto.ask_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calneto.ask_kotlin.BR;
import com.calneto.ask_kotlin.R;

public class ActiveAnswerMasterListItemBindingImpl extends ActiveAnswerMasterListItemBinding implements com.calneto.ask_kotlin.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // masterSortTag has no binding expression, so it is found by id and stored at slot 7,
        // after the tagged slots 0 to 6.
        sViewsWithIds.put(R.id.masterSortTag, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback2;

    public ActiveAnswerMasterListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root LinearLayout, 1 to 6 the bound views, 7 the sort tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActiveAnswerMasterListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, reserved for item.isFollow.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.attentionTv.setTag(null);
        this.masterAvatar.setTag(null);
        this.masterName.setTag(null);
        this.masterSign.setTag(null);
        this.masterTypeImg.setTag(null);
        this.masterTypeName.setTag(null);
        // The root layout is kept privately because it is the click target, not a view exposed by
        // the base class.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.calneto.ask_kotlin.generated.callback.OnClickListener(this, 1);
        // Called after the listener exists so the first pass can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask used by executeBindings (0xb, 0xa and 0x8), so all views
                // are written and the listener is attached.
                mDirtyFlags = 0x8L;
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
        // Returns false for an unknown id; a value of the wrong type fails the cast.
        if (BR.item == variableId) {
            setItem((com.calneto.ask_kotlin.model.data.ActiveMasterInfoModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((io.dradevo.bindingadapterx.ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.calneto.ask_kotlin.model.data.ActiveMasterInfoModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x2 lies in both 0xa and 0xb, so a new item refreshes every text and image, the
            // follow state and the registration on its isFollow.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setPresenter(@Nullable io.dradevo.bindingadapterx.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x4 is in no mask, so a new presenter repaints nothing; clicks read the field
            // directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; a true result tells ViewDataBinding that a rebind is needed,
        // while any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemIsFollow((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIsFollow(androidx.databinding.ObservableInt ItemIsFollow, int fieldId) {
        // Only a whole-object change id marks the follow bit; any other field id is ignored and
        // causes no rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTouxianimg = null;
        com.calneto.ask_kotlin.model.data.ActiveMasterInfoModel mItem = null;
        io.dradevo.bindingadapterx.ItemClickPresenter mPresenter = null;
        java.lang.String itemSersonalSignature = null;
        java.lang.String itemTruename = null;
        java.lang.String itemImg = null;
        int itemIsFollowGet = 0;
        androidx.databinding.ObservableInt itemIsFollow = null;
        java.lang.String itemTouxian = null;

        mItem = this.mItem;
        mPresenter = this.mPresenter;
        // 0xb covers follow, item and full refresh; the inner mask 0xa drops the follow bit.
        // Example: after isFollow.set alone the flags are 0x1, so the five strings are skipped
        // here and their views are left untouched below.
        if ((dirtyFlags & 0xbL) != 0) {


            if ((dirtyFlags & 0xaL) != 0) {

                    if (mItem != null) {
                        // read item.touxianimg
                        itemTouxianimg = mItem.getTouxianimg();
                        // read item.sersonal_signature
                        itemSersonalSignature = mItem.getSersonal_signature();
                        // read item.truename
                        itemTruename = mItem.getTruename();
                        // read item.img
                        itemImg = mItem.getImg();
                        // read item.touxian
                        itemTouxian = mItem.getTouxian();
                    }
            }
            // isFollow is read whenever this block runs, so after setItem the observer follows the
            // new item's value.
            if (mItem != null) {
                // read item.isFollow
                itemIsFollow = mItem.isFollow();
            }
            // updateRegistration moves slot 0 to this observable, dropping any earlier item's
            // isFollow; a null value leaves nothing observed.
            updateRegistration(0, itemIsFollow);


            // A null item or null isFollow leaves the value at 0, and that 0 is what the attention
            // adapter receives.
            if (itemIsFollow != null) {
                // read item.isFollow.get()
                itemIsFollowGet = itemIsFollow.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            // Runs for a follow change, a new item or a full refresh.
            com.calneto.ask_kotlin.viewmodel.ActiveAnswerViewModelKt.bindActiveAnswerAttention(this.attentionTv, itemIsFollowGet);
        }
        // Skipped when only the follow bit is set, since these values come from the item itself.
        if ((dirtyFlags & 0xaL) != 0) {

            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.loadAskAvatarImg(this.masterAvatar, itemImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.masterName, itemTruename);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.masterSign, itemSersonalSignature);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.loadImg(this.masterTypeImg, itemTouxianimg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.masterTypeName, itemTouxian);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached once on a full refresh; the listener reads presenter and item on each
            // click.
            this.mboundView0.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        io.dradevo.bindingadapterx.ItemClickPresenter mPresenter = null;
        // item
        com.calneto.ask_kotlin.model.data.ActiveMasterInfoModel mItem = null;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        mPresenter = this.mPresenter;
        mItem = this.mItem;

        presenterJavaLangObjectNull = (mPresenter) != (null);
        // With no presenter the click is dropped; a null item is still passed through.
        if (presenterJavaLangObjectNull) {

            mPresenter.onItemClick(callbackArg_0, mItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.isFollow
        flag 1 (0x2L): item
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
}
