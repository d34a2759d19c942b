/*
 * Fills the post head from one FriendsCircleItemModel: the avatar picture, the name and the text.
 * No model field is observed (zero local fields), so the views change only when setCircle or
 * invalidateAll sets a bit and executeBindings runs. Changes made inside the model afterwards show
 * only once the circle is set again.
 */
package com.calneto.guqu_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calneto.guqu_kotlin.BR;
import com.calneto.guqu_kotlin.R;

/**
 * The head of a post: the poster's avatar, name and text (the list sets the text again with its
 * row's position).
 */
public class ViewFriendsCircleListItemHeadBindingImpl extends ViewFriendsCircleListItemHeadBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 3);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;

    public ViewFriendsCircleListItemHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: content by its id into slot 3, and the avatar and the name TextView by their
        // tags into slots 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewFriendsCircleListItemHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (com.calneto.market.view.expandabletextview.ExpandableTextView) bindings[3]
            );
        this.avatar.setTag(null);
        // The name view has no public field and is kept here as mboundView2.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; the 0x3 mask below covers it, so the first pass
                // binds everything.
                mDirtyFlags = 0x2L;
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
        if (BR.circle == variableId) {
            setCircle((com.calneto.guqu_kotlin.friendscircle.model.data.FriendsCircleItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCircle(@Nullable com.calneto.guqu_kotlin.friendscircle.model.data.FriendsCircleItemModel Circle) {
        this.mCircle = Circle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.circle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to handle and the result is
        // always false.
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
        com.calneto.guqu_kotlin.friendscircle.model.data.FriendsCircleItemModel circle = mCircle;
        // 0x3 covers a new circle and a full rebind, so all three views are rewritten together. A
        // null circle passes null to each, which clears the name and text and hands bindImageView
        // a null address.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String circleHead_img = null;
            java.lang.String circleName = null;
            java.lang.String circleContent = null;
            if (circle != null) {
                circleHead_img = circle.getHead_img();
                circleName = circle.getName();
                circleContent = circle.getContent();
            }
            com.calneto.guqu_kotlin.friendscircle.extension.CircleBindingAdapterKt.bindImageView(this.avatar, circleHead_img);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, circleName);
            // content is the ExpandableTextView, whose setText takes a second int argument, given
            // 0 here.
            this.content.setText(circleContent, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): circle
        flag 1 (0x2L): null
    flag mapping end*/
}
