/*
 * Binds a post's footer to its FriendsCircleItemModel through one bit field, mDirtyFlags.
 * setCircle stores the model and sets 0x2, invalidateAll sets 0x4, and a change of the observed
 * isPraise ObservableInt sets 0x1. After requestRebind, executeBindings takes and clears the flags
 * and redraws only what they cover: the time text for 0x2 or 0x4, and the praise icon plus the
 * isPraise registration for any flag. The setters, the observer callback and executeBindings all
 * touch mDirtyFlags, so each access holds the object's lock.
 */
package com.calneto.guqu_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calneto.guqu_kotlin.BR;
import com.calneto.guqu_kotlin.R;

/**
 * The footer of a post: its time and the praise icon, pressed while circle.isPraise is 1.
 * The list and detail screens handle the message and praise clicks.
 */
public class FriendsCircleListItemCommonFooterBindingImpl extends FriendsCircleListItemCommonFooterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression are placed in slots 3 to 8 of the bindings
        // array; slots 0 to 2 are the root, the time and the praise icon, which the layout marks
        // for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.look_stock_detail, 3);
        sViewsWithIds.put(R.id.time_container, 4);
        sViewsWithIds.put(R.id.location_container, 5);
        sViewsWithIds.put(R.id.location_iv, 6);
        sViewsWithIds.put(R.id.location_tv, 7);
        sViewsWithIds.put(R.id.moments_message_iv, 8);
    }

    public FriendsCircleListItemCommonFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout once and fills a nine-slot array, one slot per view this
        // binding holds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FriendsCircleListItemCommonFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 allows one observable, circle.isPraise, registered at local id
        // 0. The views are passed in the superclass's field order, not slot order, so each index
        // must match that view's slot.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.optionContainer.setTag(null);
        this.time.setTag(null);
        this.momentsPraiseIv.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills both the time and the icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks, 0x7 and 0x6, so a full rebind redraws every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than circle, which tells the caller that this
        // layout does not declare that variable.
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
            // 0x2 falls inside both masks, so a new circle redraws the time and the icon and moves
            // the registration to the new model's isPraise.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.circle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCircleIsPraise((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCircleIsPraise(androidx.databinding.ObservableInt CircleIsPraise, int fieldId) {
        // Only a whole-object change (BR._all, which ObservableInt.set sends) marks the icon
        // dirty; returning true asks for a rebind.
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
            // The flags are copied and reset under the lock, so a change that arrives during
            // binding sets a fresh flag and brings another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calneto.guqu_kotlin.friendscircle.model.data.FriendsCircleItemModel circle = mCircle;
        androidx.databinding.ObservableInt circleIsPraise = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (circle != null) {
                // read circle.isPraise()
                circleIsPraise = circle.isPraise();
            }
            // Swaps the observed ObservableInt. With a null circle the old registration is
            // dropped, so a replaced model no longer triggers rebinds.
            updateRegistration(0, circleIsPraise);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null circle this stays 0, so the text comes from getMessageTime(0). The value
            // is multiplied by 1000 as a long, so 1,500 becomes 1,500,000.
            long circleItime = 0L;
            if (circle != null) {
                circleItime = circle.getItime();
            }
            // read TimeUtil.getMessageTime(circle.itime * 1000)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, com.calneto.lib_base.utils.TimeUtil.getMessageTime(circleItime * 1000L));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A missing isPraise counts as 0. Only exactly 1 picks the pressed drawable; for
            // example, 2 still shows the plain icon.
            boolean praised = (circleIsPraise != null ? circleIsPraise.get() : 0) == 1;
            int praiseRes = 0;
            if (circle != null) {
                // With a null circle, praiseRes stays 0 and that 0 is what setImageRes receives.
                praiseRes = praised ? circle.getPraisePressed() : circle.getPraise();
            }
            com.calneto.guqu_kotlin.friendscircle.extension.CircleBindingAdapterKt.setImageRes(this.momentsPraiseIv, praiseRes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): circle.isPraise()
        flag 1 (0x2L): circle
        flag 2 (0x4L): null
    flag mapping end*/
}
