/*
 * Binds one row of a circle feed. It takes four variables: a FriendsCircleItemModel item, an
 * Integer position, a View.OnClickListener named lin and an ItemClickPresenter. Each setter stores
 * its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes those
 * bits and updates only the views they affect: the image layout's visibility, plus the head,
 * footer and comment-cell bindings included under the root. It then runs those included bindings
 * in the same pass. A click on the root goes through mCallback11 to _internalCallbackOnClick,
 * which hands the view and the current item to the presenter.
 */
package com.calneto.guqu_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calneto.guqu_kotlin.BR;
import com.calneto.guqu_kotlin.generated.callback.OnClickListener;

public class FriendsCircleListItemBindingImpl extends FriendsCircleListItemBinding implements com.calneto.guqu_kotlin.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five binding slots. Slot 0 is the root and slot 1 the image layout. The three
        // layouts included under the root take slots 2 to 4, in the same order as their layout
        // ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_friends_circle_list_item_head", "friends_circle_list_item_common_footer", "view_friends_circle_list_item_comment_cell"},
            new int[] {2, 3, 4},
            new int[] {com.calneto.guqu_kotlin.R.layout.view_friends_circle_list_item_head,
                com.calneto.guqu_kotlin.R.layout.friends_circle_list_item_common_footer,
                com.calneto.guqu_kotlin.R.layout.view_friends_circle_list_item_comment_cell});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.calneto.guqu_kotlin.databinding.ViewFriendsCircleListItemHeadBinding mboundView01;
    @NonNull
    private final com.calneto.guqu_kotlin.databinding.FriendsCircleListItemCommonFooterBinding mboundView02;
    @NonNull
    private final com.calneto.guqu_kotlin.databinding.ViewFriendsCircleListItemCommentCellBinding mboundView03;
    // listeners
    private final android.view.View.OnClickListener mCallback11;

    public FriendsCircleListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-element array indexed as set up in sIncludes, and the casts in
        // the private constructor depend on that indexing.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FriendsCircleListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.calneto.guqu_kotlin.friendscircle.widget.FriendsCircleImageLayout) bindings[1]
            );
        this.friendsCircleItemImageLayout.setTag(null);
        this.mboundView01 = (com.calneto.guqu_kotlin.databinding.ViewFriendsCircleListItemHeadBinding) bindings[2];
        // Each included binding is registered as contained by this one before setRootTag attaches
        // this binding to the root view.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView02 = (com.calneto.guqu_kotlin.databinding.FriendsCircleListItemCommonFooterBinding) bindings[3];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (com.calneto.guqu_kotlin.databinding.ViewFriendsCircleListItemCommentCellBinding) bindings[4];
        setContainedBinding(this.mboundView03);
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 1);
        // The first pass sees only flag 0x10, which also satisfies the 0x11 mask. So with no item
        // set yet, item is null, the image layout is hidden and every included layout gets a null
        // circle.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 rather than OR-ing it in is enough, because each view update in
                // executeBindings tests a mask that contains 0x10 (0x11, 0x10, 0x14, 0x12).
                mDirtyFlags = 0x10L;
        }
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work means this binding's flags, read under the same lock the setters use, or
        // any of the three included bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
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
        // Unknown ids return false. A value of the wrong type for a known id fails at the cast
        // with ClassCastException.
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
            // Bit 0x1 is item; position uses 0x2, lin 0x4 and presenter 0x8, all written under the
            // lock that executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setLin(@Nullable android.view.View.OnClickListener Lin) {
        this.mLin = Lin;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.lin);
        super.requestRebind();
    }
    public void setPresenter(@Nullable io.dradevo.bindingadapterx.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No branch in executeBindings tests 0x8, so a new presenter changes no view. The
            // click callback reads mPresenter when the click happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter that runs while views
            // are being updated leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calneto.guqu_kotlin.friendscircle.model.data.FriendsCircleItemModel item = mItem;
        java.lang.Integer position = mPosition;
        android.view.View.OnClickListener lin = mLin;
        io.dradevo.bindingadapterx.ItemClickPresenter presenter = mPresenter;
        boolean itemImagesHidden = true;
        int itemImagesVisibility = 0;
        java.util.List<com.calneto.guqu_kotlin.friendscircle.model.data.ImageBean> itemImages = null;
        boolean itemImagesIsNull = false;
        boolean itemImagesIsEmpty = false;

        // Mask 0x11 means item changed or a full invalidation. The branch bits record the null
        // check, so the size test below only runs when images is not null (0x20).
        if ((dirtyFlags & 0x11L) != 0) {

                // read item.images
                itemImages = ((item != null) ? item.getImages() : null);

                // read item.images == null
                itemImagesIsNull = (itemImages) == (null);
            if((dirtyFlags & 0x11L) != 0) {
                if(itemImagesIsNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
                // read item.images.size() == 0
                itemImagesIsEmpty = ((itemImages != null) ? itemImages.size() : 0) == 0;
        }
        // Worked cases: a null item or null images gives hidden true, an empty list gives true,
        // and a list of two images gives false. Hidden becomes 8 (View.GONE); otherwise the value
        // is 0 (View.VISIBLE).
        if ((dirtyFlags & 0x11L) != 0) {
                // the image layout is hidden when there are no images
                itemImagesHidden = ((itemImagesIsNull) ? (true) : (itemImagesIsEmpty));
            if((dirtyFlags & 0x11L) != 0) {
                if(itemImagesHidden) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                itemImagesVisibility = ((itemImagesHidden) ? (8) : (0));
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {

            this.friendsCircleItemImageLayout.setVisibility(itemImagesVisibility);
            // The same item object becomes the circle variable of all three included layouts.
            this.mboundView01.setCircle(item);
            this.mboundView02.setCircle(item);
            this.mboundView03.setCircle(item);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The root listener is attached only on a full invalidation. It stays the same object
            // and reads item and presenter only when clicked.
            this.mboundView0.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // 0x14 covers lin changes and full invalidation. The 0x12 test below covers position
            // changes and full invalidation.
            this.mboundView03.setOnClickListener(lin);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView03.setPosition(position);
        }
        // Included bindings run after their variables were set above, so the whole row is updated
        // in one pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.calneto.guqu_kotlin.friendscircle.model.data.FriendsCircleItemModel item = mItem;
        // presenter
        io.dradevo.bindingadapterx.ItemClickPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        // sourceId is not checked; this binding creates only callback id 1. Item and presenter are
        // copied to locals once, and a null presenter turns the click into a no-op.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            presenter.onItemClick(callbackArg_0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): lin
        flag 3 (0x8L): presenter
        flag 4 (0x10L): null
        flag 5 (0x20L): item.images != null
        flag 6 (0x40L): item.images == null
        flag 7 (0x80L): image layout visible
        flag 8 (0x100L): image layout gone
    flag mapping end*/
}
