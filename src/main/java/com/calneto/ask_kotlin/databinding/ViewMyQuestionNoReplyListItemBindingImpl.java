/*
 * Binds an AskItemModel to the row layout for a question with no reply, filling the question text,
 * stock name, creation time and an expiry line. setItem stores the model and sets dirty bit 0x1.
 * invalidateAll sets bit 0x2. Both then request a rebind. executeBindings later takes a copy of
 * the flags and clears them under a lock on this object. It reads the item and its business_info,
 * formats the two timestamps with TimeUtil after scaling them by 1000, and writes text and
 * visibility into the views. mDirtyFlags is the only state these methods share.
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
import com.calneto.ask_kotlin.viewmodel.MyQuestionViewModelKt;
import com.calneto.lib_base.utils.TimeUtil;
import com.calneto.lib_core.util.StringUtil;

public class ViewMyQuestionNoReplyListItemBindingImpl extends ViewMyQuestionNoReplyListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to their slots in the bindings array
     * (5, 6 and 7). Slots 0 to 4 hold the root and the four views whose tags the constructor
     * clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.answer_icon, 5);
        sViewsWithIds.put(R.id.answer_empty_container, 6);
        sViewsWithIds.put(R.id.empty_text, 7);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ViewMyQuestionNoReplyListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 slots, so the count must stay one above the highest slot
        // index used, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ViewMyQuestionNoReplyListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here is the number of observable fields this binding tracks, which is why
        // onFieldChange has no cases. The casts must follow the superclass constructor's parameter
        // order, so addTime comes from slot 3, question from slot 1 and stockName from slot 2.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.addTime.setTag(null);
        this.expireTime.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.question.setTag(null);
        this.stockName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view, even if
        // setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so the all-ones starting value is replaced by 0x2 alone.
            // Because executeBindings tests 0x3, either this bit or the item bit leads to a full
            // pass.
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
        // Only BR.item is accepted. Any other id returns false to tell the caller the variable
        // does not belong to this layout. A value of the wrong type throws ClassCastException at
        // the cast.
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
            // The bit is set under the same lock that executeBindings uses, so a change made while
            // a pass is running is picked up by the next pass instead of being lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no local field id can reach this switch and the
        // method always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing the flags in one locked step means any setItem that follows
        // sets a fresh bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueAddTimeJavaLangStringAndroidViewViewItemGetItimeJavaLangObjectMILLISECOND = null;
        ActiveMasterInfoModel business_info = null;
        java.lang.String unreplyTimeJavaLangStringUnreplyTime = null;
        java.lang.String itemQuestion = null;
        java.lang.String itemBusiness_infoTruename = null;
        java.lang.String stringValueUnreplyTimeJavaLangStringAndroidViewViewItemGetExpire_timeJavaLangObjectMILLISECOND = null;
        long item_itime = 0;
        long item_expire_time = 0;
        AskItemModel item = mItem;
        boolean itemStock_nameIsEmpty = false;
        java.lang.String itemStock_name = null;
        int androidViewViewGONEItemStock_nameIsEmptyInt0VISIBLE = 0;

        // 0x3 combines bit 0x1, set by setItem, and bit 0x2, set by invalidateAll. Either one
        // causes every value below to be recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item, all locals keep their defaults: both times are 0 and every string
            // is null. Both timestamps are therefore formatted from 0, and the stock name counts
            // as empty.
            if (item != null) {
                // read item
                business_info = item.getBusiness_info();
                itemQuestion = item.getQuestion();
                item_itime = item.getItime();
                itemStock_name = item.getStock_name();
                item_expire_time = item.getExpire_time();
            }
            if (business_info != null) {
                // read item.business_info.truename
                itemBusiness_infoTruename = business_info.getTruename();
            }


            // The stored time is multiplied by 1000L before formatting. For example, an itime of
            // 1700000000 is passed as 1700000000000. The long arithmetic leaves room for values
            // far larger than this.
            stringValueAddTimeJavaLangStringAndroidViewViewItemGetItimeJavaLangObjectMILLISECOND = TimeUtil.getTimeToStr3(item_itime * 1000L);
            // read StringUtil.isEmpty(item.stock_name)
            itemStock_nameIsEmpty = StringUtil.isEmpty(itemStock_name);
            stringValueUnreplyTimeJavaLangStringAndroidViewViewItemGetExpire_timeJavaLangObjectMILLISECOND = TimeUtil.getTimeToStr3(item_expire_time * 1000L);


            // The 0x4 and 0x8 bits are set only on the local copy. They record which branch of the
            // visibility choice was taken, and nothing later in this method reads them.
            if ((dirtyFlags & 0x3L) != 0) {
                if(itemStock_nameIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // The fixed label is joined to the formatted expiry time. If the formatter
                // returned null, string concatenation would produce the text "null" rather than
                // throwing.
                unreplyTimeJavaLangStringUnreplyTime = "截止时间：" + stringValueUnreplyTimeJavaLangStringAndroidViewViewItemGetExpire_timeJavaLangObjectMILLISECOND;

            // A stock name that StringUtil.isEmpty treats as empty, including null, sets stockName
            // to GONE, so the row takes up no space for it.
            androidViewViewGONEItemStock_nameIsEmptyInt0VISIBLE = ((itemStock_nameIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.addTime, stringValueAddTimeJavaLangStringAndroidViewViewItemGetItimeJavaLangObjectMILLISECOND);
            TextViewBindingAdapter.setText(this.expireTime, unreplyTimeJavaLangStringUnreplyTime);

            // Passes the question text, the business_info truename (null when business_info is
            // missing) and a false flag. The text this view receives is decided inside
            // bindMyQuestion.
            MyQuestionViewModelKt.bindMyQuestion(this.question, itemQuestion, itemBusiness_infoTruename, false);
            // The text is set even when the view is about to be hidden, so the view's text always
            // matches the current item.
            TextViewBindingAdapter.setText(this.stockName, itemStock_name);
            this.stockName.setVisibility(androidViewViewGONEItemStock_nameIsEmptyInt0VISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): StringUtil.isEmpty(item.stock_name) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): StringUtil.isEmpty(item.stock_name) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
