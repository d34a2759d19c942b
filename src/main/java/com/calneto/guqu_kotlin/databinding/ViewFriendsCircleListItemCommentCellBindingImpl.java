/*
 * Binds a post's praise names and comment list into a row and keeps them current. The setters and
 * the two observed lists only set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * reads and clears those bits and redoes only the steps whose mask they hit. Each pass
 * re-registers the circle's likes and comments lists as local fields 0 and 1, so an add or remove
 * in either list comes back through onFieldChange and marks the row dirty again.
 */
package com.calneto.guqu_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calneto.guqu_kotlin.BR;
import com.calneto.guqu_kotlin.R;

/**
 * The praise names and the comments of a post. Each part shows only when it has entries, the
 * divider only when both do; a comment click goes to the OnClickListener variable with the row
 * position and the comment in the view's tag.
 */
public class ViewFriendsCircleListItemCommentCellBindingImpl extends ViewFriendsCircleListItemCommentCellBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the two views found by id their slots, 4 and 5, in the array that mapBindings
        // fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.comment_container, 4);
        sViewsWithIds.put(R.id.item_divider, 5);
    }

    public ViewFriendsCircleListItemCommentCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills six slots: tagged views by their tag index, and
        // comment_container and item_divider by the id slots above. The private constructor then
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewFriendsCircleListItemCommentCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding can watch: the likes list and the
        // comments list.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[5]
            , (org.apmem.tools.layouts.FlowLayout) bindings[1]
            );
        this.commentContainer1.setTag(null);
        this.praiseContainer.setTag(null);
        this.dividerV.setTag(null);
        this.commentList.setTag(null);
        setRootTag(root);
        // Sets only the 0x20 bit, which every mask in executeBindings includes, so the first pass
        // binds all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x20 already covers every step and any
                // earlier bits add nothing.
                mDirtyFlags = 0x20L;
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
        // Returns false for an id this layout does not declare, so a caller setting variables by
        // id can tell it missed. Each match goes through its typed setter and that setter's flag.
        boolean variableSet = true;
        if (BR.circle == variableId) {
            setCircle((com.calneto.guqu_kotlin.friendscircle.model.data.FriendsCircleItemModel) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.OnClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCircle(@Nullable com.calneto.guqu_kotlin.friendscircle.model.data.FriendsCircleItemModel Circle) {
        // Only stores, flags and schedules; the views change on the later executeBindings pass, so
        // several setters called in a row lead to one pass carrying all their bits.
        this.mCircle = Circle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.circle);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.OnClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index given to updateRegistration in executeBindings, 0 for
        // likes and 1 for comments; a true return asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCircleLikes((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCircleComments((androidx.databinding.ObservableArrayList<com.calneto.guqu_kotlin.friendscircle.model.data.CommentModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCircleLikes(androidx.databinding.ObservableArrayList<java.lang.String> CircleLikes, int fieldId) {
        // List changes are reported with BR._all, so any add, remove or replace in the likes list
        // sets bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCircleComments(androidx.databinding.ObservableArrayList<com.calneto.guqu_kotlin.friendscircle.model.data.CommentModel> CircleComments, int fieldId) {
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
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter called during this pass
            // sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calneto.guqu_kotlin.friendscircle.model.data.FriendsCircleItemModel circle = mCircle;
        java.lang.Integer position = mPosition;
        android.view.View.OnClickListener OnClickListener = mOnClickListener;
        androidx.databinding.ObservableArrayList<java.lang.String> circleLikes = null;
        androidx.databinding.ObservableArrayList<com.calneto.guqu_kotlin.friendscircle.model.data.CommentModel> circleComments = null;

        // 0x27 means likes, comments, circle or a full rebind; a new circle must be reread, while
        // a position or listener change leaves the likes alone.
        if ((dirtyFlags & 0x27L) != 0) {
            if (circle != null) {
                // read circle.getLikes()
                circleLikes = circle.getLikes();
            }
            // Swaps the watched list for the new one, or stops watching when the circle or its
            // likes are null, so a list from an earlier circle no longer triggers this row.
            updateRegistration(0, circleLikes);
        }

        // 0x3f is every bit, because the comments list is needed both by the visibility step below
        // and by bindCommentList.
        if ((dirtyFlags & 0x3fL) != 0) {
            if (circle != null) {
                // read circle.getComments()
                circleComments = circle.getComments();
            }
            updateRegistration(1, circleComments);
        }
        // Null and empty lists both count as having no entries. Example: two likes and no comments
        // make the container and praise row visible, and the divider and comment list gone.
        if ((dirtyFlags & 0x27L) != 0) {
            boolean hasLikes = circleLikes != null && !circleLikes.isEmpty();
            boolean hasComments = circleComments != null && !circleComments.isEmpty();
            this.commentContainer.setVisibility(hasLikes || hasComments ? android.view.View.VISIBLE : android.view.View.GONE);
            this.praiseContainer.setVisibility(hasLikes ? android.view.View.VISIBLE : android.view.View.GONE);
            this.dividerV.setVisibility(hasLikes && hasComments ? android.view.View.VISIBLE : android.view.View.GONE);
            this.commentList.setVisibility(hasComments ? android.view.View.VISIBLE : android.view.View.GONE);
            com.calneto.guqu_kotlin.friendscircle.extension.CircleBindingAdapterKt.bindPraise(this.praiseContainer, circleLikes);
        }
        // 0x3e leaves out 0x1, so a change only in the likes list does not rebind the comments.
        // safeUnbox turns a null position into 0, and a null circle gives isDetail false.
        if ((dirtyFlags & 0x3eL) != 0) {
            boolean circleIsDetail = false;
            if (circle != null) {
                circleIsDetail = circle.isDetail();
            }
            com.calneto.guqu_kotlin.friendscircle.extension.CircleBindingAdapterKt.bindCommentList(this.commentList, circleComments, OnClickListener, androidx.databinding.ViewDataBinding.safeUnbox(position), circleIsDetail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): circle.getLikes()
        flag 1 (0x2L): circle.getComments()
        flag 2 (0x4L): circle
        flag 3 (0x8L): position
        flag 4 (0x10L): OnClickListener
        flag 5 (0x20L): null
    flag mapping end*/
}
