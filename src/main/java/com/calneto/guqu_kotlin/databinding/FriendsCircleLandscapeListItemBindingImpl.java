/*
 * Binds a friends-circle landscape list item by forwarding its variables to three included
 * layouts: a head, a common footer and a comment cell. Setters set bits in mDirtyFlags and request
 * a rebind. executeBindings passes the item to all three includes, and the position and lin
 * listener to the comment cell, then runs each include's own pending bindings. A click on the root
 * goes through mCallback to _internalCallbackOnClick, which reads the presenter and item at click
 * time. invalidateAll, hasPendingBindings and setLifecycleOwner reach into the three includes as
 * well as this binding.
 */
package com.calneto.guqu_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calneto.guqu_kotlin.BR;

public class FriendsCircleLandscapeListItemBindingImpl extends FriendsCircleLandscapeListItemBinding implements com.calneto.guqu_kotlin.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds the three includes, which fill slots 1, 2 and 3 of the 6-slot
        // bindings array. video_item and video take slots 4 and 5 by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_friends_circle_list_item_head", "friends_circle_list_item_common_footer", "view_friends_circle_list_item_comment_cell"},
            new int[] {1, 2, 3},
            new int[] {com.calneto.guqu_kotlin.R.layout.view_friends_circle_list_item_head,
                com.calneto.guqu_kotlin.R.layout.friends_circle_list_item_common_footer,
                com.calneto.guqu_kotlin.R.layout.view_friends_circle_list_item_comment_cell});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calneto.guqu_kotlin.R.id.video_item, 4);
        sViewsWithIds.put(com.calneto.guqu_kotlin.R.id.video, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.calneto.guqu_kotlin.databinding.ViewFriendsCircleListItemHeadBinding mboundView00;
    @Nullable
    private final com.calneto.guqu_kotlin.databinding.FriendsCircleListItemCommonFooterBinding mboundView02;
    @Nullable
    private final com.calneto.guqu_kotlin.databinding.ViewFriendsCircleListItemCommentCellBinding mboundView03;
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public FriendsCircleLandscapeListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FriendsCircleLandscapeListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 local observable fields: no variable here is observed, so onFieldChange
        // never has a change to handle.
        super(bindingComponent, root, 0
            , (com.calneto.guqu_kotlin.friendscircle.widget.video.MyJzvdStd) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        this.mboundView00 = (com.calneto.guqu_kotlin.databinding.ViewFriendsCircleListItemHeadBinding) bindings[1];
        // Links each include to this binding, so the include's rebind requests go through this
        // one.
        setContainedBinding(this.mboundView00);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView02 = (com.calneto.guqu_kotlin.databinding.FriendsCircleListItemCommonFooterBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (com.calneto.guqu_kotlin.databinding.ViewFriendsCircleListItemCommentCellBinding) bindings[3];
        setContainedBinding(this.mboundView03);
        setRootTag(root);
        // Source id 1 is what reaches _internalCallbackOnClick. This single listener instance
        // serves the whole lifetime of the binding.
        mCallback = new com.calneto.guqu_kotlin.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, and it is the only bit that sets the root click
                // listener.
                mDirtyFlags = 0x10L;
        }
        mboundView00.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include counts as well, since executeBindings runs theirs.
        if (mboundView00.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((io.dradevo.bindingadapterx.ItemClickPresenter) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.calneto.guqu_kotlin.friendscircle.model.data.FriendsCircleItemModel) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.lin == variableId) {
            setLin((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The presenter sets bit 0x1, but no mask in executeBindings contains it. The click handler
     * reads mPresenter when a click happens, so a new presenter takes effect without any view
     * update.
     */
    public void setPresenter(@Nullable io.dradevo.bindingadapterx.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public void setItem(@Nullable com.calneto.guqu_kotlin.friendscircle.model.data.FriendsCircleItemModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setLin(@Nullable android.view.View.OnClickListener Lin) {
        this.mLin = Lin;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.lin);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView00.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        io.dradevo.bindingadapterx.ItemClickPresenter presenter = mPresenter;
        com.calneto.guqu_kotlin.friendscircle.model.data.FriendsCircleItemModel item = mItem;
        java.lang.Integer position = mPosition;
        android.view.View.OnClickListener lin = mLin;

        // Runs only on a full refresh. Because mCallback never changes, one assignment is enough.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback);
        }
        // Runs when lin changes (0x8) or on a full refresh.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView03.setOnClickListener(lin);
        }
        // A new item (0x2) goes to all three includes. For example, flags of 0x2 update the circle
        // of the head, footer and comment cell but leave both listeners alone.
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView00.setCircle(item);
            this.mboundView02.setCircle(item);
            this.mboundView03.setCircle(item);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView03.setPosition(position);
        }
        // The includes run after receiving the new values, so they show them in this same pass.
        executeBindingsOn(mboundView00);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
    }
    /**
     * A click does nothing while the presenter is null. Otherwise the clicked view and the current
     * item, which may be null, go to onItemClick. sourceId is not checked, because only one
     * callback is ever created.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // item
        com.calneto.guqu_kotlin.friendscircle.model.data.FriendsCircleItemModel item = mItem;
        // presenter
        io.dradevo.bindingadapterx.ItemClickPresenter presenter = mPresenter;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            presenter.onItemClick(callbackArg_0, item);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): item
        flag 2 (0x4L): position
        flag 3 (0x8L): lin
        flag 4 (0x10L): null
    flag mapping end*/
}
