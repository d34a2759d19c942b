/*
 * Binds one comment row from two variables: commentModel sets flag 0x1, isDetail sets 0x2, and 0x4
 * means rebind everything. executeBindings takes and clears the flags under the lock. When the
 * model or everything changed, it fills the avatar, name, time and text. When isDetail or
 * everything changed, it sets the avatar's and the time's visibility. Nothing is observed, so
 * edits inside a CommentModel appear only after setCommentModel is called again.
 */
package com.calneto.guqu_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calneto.guqu_kotlin.BR;
import com.calneto.guqu_kotlin.R;

/**
 * One comment under a post: name and text (a reply shows "回复<name>:" first); the avatar and
 * the time only on the detail screen (isDetail).
 */
public class ViewFriendsCircleCommentItemCellBindingImpl extends ViewFriendsCircleCommentItemCellBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider has an id but no bound value and takes slot 5; the other four views and the
        // root are found through their binding marks.
        sViewsWithIds.put(R.id.divider_view, 5);
    }

    public ViewFriendsCircleCommentItemCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewFriendsCircleCommentItemCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are registered. The views are passed in
        // field order: avatar slot 1, divider 5, name 2, content 4, time 3.
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.avatarIv.setTag(null);
        this.masterName.setTag(null);
        this.time.setTag(null);
        this.msgContent.setTag(null);
        setRootTag(root);
        // Starts fully dirty, so the first pass sets both the content and the visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks, 0x5 and 0x6.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is cast to its declared type, so a value of the wrong class for isDetail throws
        // ClassCastException. Unknown ids return false.
        if (BR.commentModel == variableId) {
            setCommentModel((com.calneto.guqu_kotlin.friendscircle.model.data.CommentModel) variable);
        }
        else if (BR.isDetail == variableId) {
            setIsDetail((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCommentModel(@Nullable com.calneto.guqu_kotlin.friendscircle.model.data.CommentModel CommentModel) {
        this.mCommentModel = CommentModel;
        synchronized(this) {
            // A new model only redraws the content block (mask 0x5); the visibility is left as it
            // was.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.commentModel);
        super.requestRebind();
    }
    public void setIsDetail(@Nullable java.lang.Boolean IsDetail) {
        this.mIsDetail = IsDetail;
        synchronized(this) {
            // Changing isDetail only touches visibility (mask 0x6), and the avatar is not
            // reloaded.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isDetail);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no local ids, so every field-change callback is ignored.
        switch (localFieldId) {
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
        com.calneto.guqu_kotlin.friendscircle.model.data.CommentModel commentModel = mCommentModel;
        java.lang.Boolean isDetail = mIsDetail;
        if ((dirtyFlags & 0x5L) != 0) {
            java.lang.String commentModelAvatar = null;
            java.lang.String commentModelName = null;
            long commentModelComment_time = 0L;
            // With a null model, the avatar and the name get null, the time is computed from 0,
            // and bindCommentStr receives null.
            if (commentModel != null) {
                commentModelAvatar = commentModel.getAvatar();
                commentModelName = commentModel.getName();
                commentModelComment_time = commentModel.getComment_time();
            }
            com.calneto.guqu_kotlin.friendscircle.extension.CircleBindingAdapterKt.bindImageView(this.avatarIv, commentModelAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.masterName, commentModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, com.calneto.lib_base.utils.TimeUtil.getMessageTime(commentModelComment_time * 1000L));
            // bindCommentStr receives the whole model, not a single field, so the text can depend
            // on several of its values.
            com.calneto.guqu_kotlin.friendscircle.extension.CircleBindingAdapterKt.bindCommentStr(this.msgContent, commentModel);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null isDetail into false, so the avatar and the time stay GONE
            // until isDetail is true. The avatar is still loaded by the other block even while it
            // is hidden.
            int detailVisibility = androidx.databinding.ViewDataBinding.safeUnbox(isDetail) ? android.view.View.VISIBLE : android.view.View.GONE;
            this.avatarIv.setVisibility(detailVisibility);
            this.time.setVisibility(detailVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commentModel
        flag 1 (0x2L): isDetail
        flag 2 (0x4L): null
    flag mapping end*/
}
