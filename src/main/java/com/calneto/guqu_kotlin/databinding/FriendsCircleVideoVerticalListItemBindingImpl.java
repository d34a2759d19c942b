/*
 * Binds one vertical video list entry. An item model, a position, a click listener named lin and
 * an item-click presenter are pushed into a root LinearLayout that holds three included
 * sub-bindings, a video view and a ConstraintLayout. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings then copies and clears those bits and updates
 * only the views that depend on them; bit 0x10 means a full refresh and is part of every mask it
 * tests. A click on the root reaches _internalCallbackOnClick, which forwards it with the current
 * item to the presenter.
 */
package com.calneto.guqu_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calneto.guqu_kotlin.BR;

public class FriendsCircleVideoVerticalListItemBindingImpl extends FriendsCircleVideoVerticalListItemBinding implements com.calneto.guqu_kotlin.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots are reserved. The three included layouts hang off slot 0, the root,
        // and land in slots 2, 3 and 4, in the same order as the names and layout ids listed.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_friends_circle_list_item_head", "friends_circle_list_item_common_footer", "view_friends_circle_list_item_comment_cell"},
            new int[] {2, 3, 4},
            new int[] {com.calneto.guqu_kotlin.R.layout.view_friends_circle_list_item_head,
                com.calneto.guqu_kotlin.R.layout.friends_circle_list_item_common_footer,
                com.calneto.guqu_kotlin.R.layout.view_friends_circle_list_item_comment_cell});
        sViewsWithIds = new android.util.SparseIntArray();
        // The video view is found by its id and stored in slot 5, which the constructor casts to
        // the video widget type.
        sViewsWithIds.put(com.calneto.guqu_kotlin.R.id.video, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.calneto.guqu_kotlin.databinding.ViewFriendsCircleListItemHeadBinding mboundView2;
    @Nullable
    private final com.calneto.guqu_kotlin.databinding.FriendsCircleListItemCommonFooterBinding mboundView3;
    @Nullable
    private final com.calneto.guqu_kotlin.databinding.ViewFriendsCircleListItemCommentCellBinding mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FriendsCircleVideoVerticalListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an array of 6 entries, which the private
        // constructor unpacks by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FriendsCircleVideoVerticalListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed up is the number of observable fields this binding watches, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.calneto.guqu_kotlin.friendscircle.widget.video.MyJzvdStd) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.videoItem.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.calneto.guqu_kotlin.databinding.ViewFriendsCircleListItemHeadBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (com.calneto.guqu_kotlin.databinding.FriendsCircleListItemCommonFooterBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (com.calneto.guqu_kotlin.databinding.ViewFriendsCircleListItemCommentCellBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        setRootTag(root);
        // listeners
        mCallback1 = new com.calneto.guqu_kotlin.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass sets every view, even before
        // any variable is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so any pending bits are dropped. That is
                // harmless because every mask in executeBindings includes 0x10, so every branch
                // runs anyway.
                mDirtyFlags = 0x10L;
        }
        // Included bindings keep their own dirty flags, so they must be invalidated separately.
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts as pending here, because executeBindings
        // runs those bindings too.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller can tell the variable does not belong to this
        // layout. A value of the wrong type for a known id fails with ClassCastException in the
        // cast.
        if (BR.item == variableId) {
            setItem((com.calneto.guqu_kotlin.friendscircle.model.data.FriendsCircleItemModel) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.lin == variableId) {
            setLin((android.view.View.OnClickListener) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((io.dradevo.bindingadapterx.ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.calneto.guqu_kotlin.friendscircle.model.data.FriendsCircleItemModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets bit 0x1, which executeBindings tests through mask 0x11.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Sets bit 0x2. Only the comment cell's position depends on it, through mask 0x12.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setLin(@Nullable android.view.View.OnClickListener Lin) {
        this.mLin = Lin;
        synchronized(this) {
            // Sets bit 0x4, which drives only the comment cell's click listener, through mask
            // 0x14.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.lin);
        super.requestRebind();
    }
    public void setPresenter(@Nullable io.dradevo.bindingadapterx.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x8. The presenter is read from mPresenter at
            // the moment a click arrives, so changing it needs no view update.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so no field change can make
        // this binding dirty.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is also handed to each included binding.
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int itemVideosWidth = 0;
        int itemVideosHeight = 0;
        com.calneto.guqu_kotlin.friendscircle.model.data.VideoBean itemVideos = null;

        synchronized(this) {
            // The bits are copied and cleared under the lock. A setter called while the views are
            // being updated sets fresh bits and schedules a later pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        com.calneto.guqu_kotlin.friendscircle.model.data.FriendsCircleItemModel item = mItem;
        java.lang.Integer position = mPosition;
        android.view.View.OnClickListener lin = mLin;

        // When the item or its videos object is null, width and height stay 0, and setLayoutParams
        // below receives 0 and 0.
        if ((dirtyFlags & 0x11L) != 0) {
            if (item != null) {
                itemVideos = item.getVideos();
            }
            if (itemVideos != null) {
                itemVideosWidth = itemVideos.getWidth();
                itemVideosHeight = itemVideos.getHeight();
            }
        }
        // batch finished

        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView2.setCircle(item);
            this.mboundView3.setCircle(item);
            this.mboundView4.setCircle(item);
            com.calneto.guqu_kotlin.friendscircle.extension.CircleBindingAdapterKt.setLayoutParams(this.videoItem, itemVideosWidth, itemVideosHeight);
        }
        // The root's click listener never changes, so it is set only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView4.setOnClickListener(lin);
        }
        // Example: after the first pass, setPosition(3) leaves the flags at 0x2. 0x2 & 0x11, 0x2 &
        // 0x10 and 0x2 & 0x14 are all zero, while 0x2 & 0x12 is not, so only the comment cell's
        // position is updated.
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView4.setPosition(position);
        }
        // Runs the included bindings' own pending work now, after they have received the new item,
        // position and listener.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        io.dradevo.bindingadapterx.ItemClickPresenter presenter = mPresenter;
        // item
        com.calneto.guqu_kotlin.friendscircle.model.data.FriendsCircleItemModel item = mItem;
        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);

        if (presenterJavaLangObjectNull) {
            // A null presenter drops the click. The item is passed as it is, null included.
            presenter.onItemClick(callbackArg_0, item);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
