/*
 * Concrete binding for the history list item, driven by a bit set of dirty flags. Each setter sets
 * its bit and requests a rebind. executeBindings later copies and clears the set under the object
 * lock, then writes only the views tied to the bits it found. The item's truename and img feed the
 * name and avatar views. A single click listener on the avatar container, installed on a full
 * refresh, routes clicks through _internalCallbackOnClick to the presenter along with the current
 * item.
 */
package com.calneto.ask_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calneto.ask_kotlin.BR;

public class ActiveAnswerHistoryListItemBindingImpl extends ActiveAnswerHistoryListItemBinding implements com.calneto.ask_kotlin.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both null: the layout includes no other layouts and no view is looked up by id alone, so
        // mapBindings finds all three views through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private final android.view.View.OnClickListener mCallback5;

    public ActiveAnswerHistoryListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 3 views indexed by binding slot; the
        // private constructor takes slot 1 as the avatar, 0 as the container and 2 as the name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActiveAnswerHistoryListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing in this layout is observed, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags once mapBindings has used them to locate the views, leaving only
        // the root's tag set by setRootTag.
        this.circleImageView.setTag(null);
        this.masterAvatarContainer.setTag(null);
        this.masterName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.calneto.ask_kotlin.generated.callback.OnClickListener(this, 1);
        // Runs after the listener exists so the first executeBindings can install it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 belongs to no variable; it falls inside both masks in executeBindings (0x6
                // for the item views, 0x4 for the listener), so this one bit forces a full
                // refresh.
                mDirtyFlags = 0x4L;
        }
        // requestRebind schedules executeBindings for later instead of writing the views now.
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
        // Returns false for an id this layout does not declare; a value of the wrong type fails
        // the cast with ClassCastException.
        if (BR.presenter == variableId) {
            setPresenter((io.dradevo.bindingadapterx.ItemClickPresenter) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.calneto.ask_kotlin.model.data.ActiveMasterInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable io.dradevo.bindingadapterx.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 lies outside every mask in executeBindings, so a new presenter rewrites no
            // view; the click callback simply reads the field when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public void setItem(@Nullable com.calneto.ask_kotlin.model.data.ActiveMasterInfoModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x2 is inside the 0x6 mask, so a new item refreshes the name and avatar on the next
            // pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means bits set by a setter during this pass are kept
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        io.dradevo.bindingadapterx.ItemClickPresenter mPresenter = null;
        java.lang.String itemTruename = null;
        java.lang.String itemImg = null;
        com.calneto.ask_kotlin.model.data.ActiveMasterInfoModel mItem = null;

        mPresenter = this.mPresenter;
        mItem = this.mItem;
        // Example: after setItem alone the flags are 0x2, and 0x2 & 0x6 is nonzero, so the strings
        // are read; after setPresenter alone the flags are 0x1 and this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item both strings stay null and are still handed to the adapters
                // below.
                if (mItem != null) {
                    // read item.truename
                    itemTruename = mItem.getTruename();
                    // read item.img
                    itemImg = mItem.getImg();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.loadAskAvatarImg(this.circleImageView, itemImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.masterName, itemTruename);
        }
        // Only the full-refresh bit installs the listener; it never has to change afterwards
        // because it reads presenter and item on each click.
        if ((dirtyFlags & 0x4L) != 0) {

            this.masterAvatarContainer.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        io.dradevo.bindingadapterx.ItemClickPresenter mPresenter = null;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // item
        com.calneto.ask_kotlin.model.data.ActiveMasterInfoModel mItem = null;



        mPresenter = this.mPresenter;
        mItem = this.mItem;

        // With no presenter the click is dropped; the item is passed as is, even when it is null.
        presenterJavaLangObjectNull = (mPresenter) != (null);
        if (presenterJavaLangObjectNull) {

            mPresenter.onItemClick(callbackArg_0, mItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
