/*
 * Binds an AskItemModel to a question row that shows the asker's avatar, name, title, title icon
 * and signature, along with the answer time and question time. setItem records the model and sets
 * dirty bit 0x1. invalidateAll sets 0x2. Either call requests a rebind. executeBindings copies and
 * clears the flags under a lock on this object. It then reads the item and its nested
 * business_info, scales the seconds-based times by 1000 for TimeUtil, and passes the values to
 * TextViewBindingAdapter and the BindingAdaptersKt helpers. No observable fields are tracked, so
 * the view only changes when setItem or invalidateAll is called.
 */
package com.calneto.ask_kotlin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calneto.ask_kotlin.BR;
import com.calneto.ask_kotlin.R;
import com.calneto.ask_kotlin.model.data.ActiveMasterInfoModel;
import com.calneto.ask_kotlin.model.data.AskItemModel;
import com.calneto.lib_base.utils.TimeUtil;
import com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt;

public class ViewQuestionListItemBindingImpl extends ViewQuestionListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views without binding expressions to slots 8 through 16. Slots 0 to 7 hold
     * the root and the views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.question_icon, 8);
        sViewsWithIds.put(R.id.ask_ranking_text, 9);
        sViewsWithIds.put(R.id.answer_container, 10);
        sViewsWithIds.put(R.id.answer_icon, 11);
        sViewsWithIds.put(R.id.ask_content, 12);
        sViewsWithIds.put(R.id.member_container, 13);
        sViewsWithIds.put(R.id.seller_type_container, 14);
        sViewsWithIds.put(R.id.answer_not_container, 15);
        sViewsWithIds.put(R.id.empty_text, 16);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ViewQuestionListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 17 must stay one above the highest slot used, 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ViewQuestionListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass parameter order. For example, stockTime is slot 1,
        // answerTime is slot 2, askAvatar is slot 3 and signature is slot 7.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.TextView) bindings[2]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
                , (com.calneto.lib_base_gxs.view.expandabletextview.ExpandableSternTextView) bindings[12]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[16]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.RelativeLayout) bindings[14]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[1]
        );
        // Clears the binding tags on the eight views that mapBindings located by tag. The views
        // mapped by id keep their own tags.
        this.answerTime.setTag(null);
        this.askAvatar.setTag(null);
        this.askUserName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sellerType.setTag(null);
        this.sellerTypeIcon.setTag(null);
        this.signature.setTag(null);
        this.stockTime.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so that the first pass fills the views even if no item has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the whole value with 0x2 also overwrites the all-ones starting value. The
            // 0x3 test in executeBindings treats this bit the same way as an item change.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is handled. Other ids return false, and a value that is not an AskItemModel
        // throws ClassCastException.
        if (BR.item == variableId) {
            setItem((AskItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable AskItemModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // This flag is written under the lock that executeBindings uses to copy and clear the
            // flags, so a change that arrives during a pass triggers another pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so this switch has no cases and always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting the flags together ensures that each change is handled by exactly
        // one pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemBusiness_infoSersonal_signature = null;
        java.lang.String stringValueAnswerTimeJavaLangStringAndroidViewViewItemGetAnswer_timeJavaLangObjectMILLISECOND = null;
        ActiveMasterInfoModel business_info = null;
        java.lang.String itemBusiness_infoImg = null;
        java.lang.String itemBusiness_infoTouxianimg = null;
        java.lang.String itemBusiness_infoTruename = null;
        java.lang.String itemBusiness_infoTouxian = null;
        java.lang.String stringValueCreateTimeJavaLangStringAndroidViewViewItemGetItimeJavaLangObjectMILLISECOND = null;
        long item_answer_time = 0;
        long item_itime = 0;
        AskItemModel item = mItem;

        // 0x3 covers both the item bit and the invalidate-all bit, so either one recomputes every
        // value.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null item, both times stay 0 and business_info stays null. The views then
            // receive epoch-zero time strings and null text and images.
            if (item != null) {
                // read item.answer_time
                item_answer_time = item.getAnswer_time();
                // read item.business_info
                business_info = item.getBusiness_info();

                // read item.itime
                item_itime = item.getItime();
            }
            // Scaling by 1000L turns an answer_time of 1700000000 into 1700000000000 before
            // formatting. A missing answer time of 0 is still formatted rather than left blank.
            stringValueAnswerTimeJavaLangStringAndroidViewViewItemGetAnswer_timeJavaLangObjectMILLISECOND = TimeUtil.getTimeToStr3(item_answer_time * 1000L);
            // When business_info is null, all five strings stay null and are still passed to the
            // adapters below. The adapters decide how to show a null value.
            if (business_info != null) {
                // read item.business_info.sersonal_signature
                itemBusiness_infoSersonal_signature = business_info.getSersonal_signature();
                // read item.business_info.img
                itemBusiness_infoImg = business_info.getImg();
                // read item.business_info.touxianimg
                itemBusiness_infoTouxianimg = business_info.getTouxianimg();
                // read item.business_info.truename
                itemBusiness_infoTruename = business_info.getTruename();
                // read item.business_info.touxian
                itemBusiness_infoTouxian = business_info.getTouxian();
            }


            // Uses the same scaling as the answer time. An itime of 1700000000 becomes
            // 1700000000000.
            stringValueCreateTimeJavaLangStringAndroidViewViewItemGetItimeJavaLangObjectMILLISECOND = TimeUtil.getTimeToStr3(item_itime * 1000L);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.answerTime, stringValueAnswerTimeJavaLangStringAndroidViewViewItemGetAnswer_timeJavaLangObjectMILLISECOND);

            // The avatar and the title icon use different helpers, loadAskAvatarImg and loadImg.
            // Any difference between them is defined inside those helpers.
            BindingAdaptersKt.loadAskAvatarImg(this.askAvatar, itemBusiness_infoImg);
            // Passes the truename together with the literal 3. What the value 3 changes is decided
            // inside setNotLoginText.
            BindingAdaptersKt.setNotLoginText(this.askUserName, itemBusiness_infoTruename, 3);
            TextViewBindingAdapter.setText(this.sellerType, itemBusiness_infoTouxian);

            BindingAdaptersKt.loadImg(this.sellerTypeIcon, itemBusiness_infoTouxianimg);
            TextViewBindingAdapter.setText(this.signature, itemBusiness_infoSersonal_signature);
            TextViewBindingAdapter.setText(this.stockTime, stringValueCreateTimeJavaLangStringAndroidViewViewItemGetItimeJavaLangObjectMILLISECOND);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
