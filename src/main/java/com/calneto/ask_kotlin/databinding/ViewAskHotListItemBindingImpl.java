/*
 * Connects one hot-list question row to an AskItemModel. The constructors locate the row's views,
 * setItem stores the model and sets a dirty bit, and executeBindings later copies the model's
 * business_info fields and its formatted answer_time into those views. invalidateAll, setItem,
 * hasPendingBindings and executeBindings share one 64-bit dirty mask, and each touches it only
 * inside synchronized(this). Every write to the mask is followed by a rebind request, so the views
 * change only when executeBindings runs, never inside the setters themselves.
 */
package com.calneto.ask_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calneto.ask_kotlin.BR;
import com.calneto.ask_kotlin.R;
import com.calneto.ask_kotlin.model.data.AskItemModel;

public class ViewAskHotListItemBindingImpl extends ViewAskHotListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views that carry an id but no binding expression get fixed slots 6 to 9 in the array
        // that mapBindings fills. Slots 0 to 5 hold the root and the bound views, which is why the
        // size passed below is 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.question, 6);
        sViewsWithIds.put(R.id.answer_container, 7);
        sViewsWithIds.put(R.id.seller_type_container, 8);
        sViewsWithIds.put(R.id.answer_content, 9);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewAskHotListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the ten-slot array that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewAskHotListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are tracked, which is why onFieldChange
        // can return false. The casts take slots in the order the parent constructor declares its
        // view fields.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            );
        // Clears the tags that mapBindings used to find the bound views.
        this.askAvatar.setTag(null);
        this.askUserName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.questionTime.setTag(null);
        this.sellerType.setTag(null);
        this.sellerTypeIcon.setTag(null);
        // Stores this binding on the root so a later lookup from that view finds it. invalidateAll
        // then schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the all-ones start value with only 0x2. That bit still falls inside the 0x3
        // test, so the next executeBindings does a full update.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings has not yet consumed a change.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.item is accepted. Any other id returns false and leaves the state untouched.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((AskItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable AskItemModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORing in 0x1 keeps a pending 0x2 from invalidateAll. notifyPropertyChanged and
            // requestRebind then run outside the lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock. A setItem that arrives during the bind
        // therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTruename = null;
        java.lang.String itemSellertype = null;
        com.calneto.ask_kotlin.model.data.ActiveMasterInfoModel itemBusinessInfo = null;
        java.lang.String itemBusinessInfoImg = null;
        long itemAnswerTime = 0;
        java.lang.String itemBusinessInfoTouxianimg = null;
        com.calneto.ask_kotlin.model.data.AskItemModel item = mItem;
        java.lang.String itemAnswerTimeJavaLangObject = null;

        // If item is null, every string stays null and itemAnswerTime stays 0. The views are then
        // cleared, and the time text is the formatted value of 0.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.business_info
                    itemBusinessInfo = item.getBusiness_info();
                    // read item.answer_time
                    itemAnswerTime = item.getAnswer_time();
                }


                // A null business_info leaves all four of its strings null even when item is set.
                // answer_time is multiplied by 1000 as a long before formatting, so 1500 becomes
                // 1500000.
                if (itemBusinessInfo != null) {
                    // read item.business_info.touxianimg
                    itemBusinessInfoTouxianimg = itemBusinessInfo.getTouxianimg();
                    // read item.business_info.truename
                    itemTruename = itemBusinessInfo.getTruename();
                    // read item.business_info.img
                    itemBusinessInfoImg = itemBusinessInfo.getImg();
                    // read item.business_info.touxian
                    itemSellertype = itemBusinessInfo.getTouxian();
                }


                // read com.calneto.lib_base.utils.TimeUtil.getTimeToStr3(item.answer_time * 1000)
                itemAnswerTimeJavaLangObject = com.calneto.lib_base.utils.TimeUtil.getTimeToStr3((itemAnswerTime * 1000l));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each view is written on every matched pass, even when its value is unchanged.
            // setNotLoginText receives its third argument exactly as written.
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.loadAskAvatarImg(this.askAvatar, itemBusinessInfoImg);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.setNotLoginText(this.askUserName, itemTruename, 3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionTime, itemAnswerTimeJavaLangObject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sellerType, itemSellertype);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.loadImg(this.sellerTypeIcon, itemBusinessInfoTouxianimg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
