/*
 * Fills a row from an AskItemModel: the question text combined by bindMyQuestion with
 * business_info.truename, the item time, and a stock name that is hidden when empty. No
 * observables are registered, so only setItem (bit 0x1) and invalidateAll (bit 0x2) trigger a
 * refresh. executeBindings consumes those bits and updates all four bound views together under
 * mask 0x3.
 */
package com.calneto.ask_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calneto.ask_kotlin.BR;
import com.calneto.ask_kotlin.R;

public class ViewMyQuestionLoseListItemBindingImpl extends ViewMyQuestionLoseListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * answer_icon and status_text have ids but no expressions, so they map to slots 4 and 5;
     * mapBindings finds slots 0 to 3 itself, six in all.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.answer_icon, 4);
        sViewsWithIds.put(R.id.status_text, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewMyQuestionLoseListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewMyQuestionLoseListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 because nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.addTime.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.question.setTag(null);
        this.stockName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask, forcing a full refresh of every bound view.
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
        if (BR.item == variableId) {
            setItem((com.calneto.ask_kotlin.model.data.AskItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.calneto.ask_kotlin.model.data.AskItemModel Item) {
        // Changes made inside the same item object are not seen; the row refreshes only when
        // setItem or invalidateAll runs again.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables there is no case to handle, so no field change ever
        // requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a setItem during this pass marks the next pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calneto.ask_kotlin.model.data.AskItemModel item = mItem;
        java.lang.String itemQuestion = null;
        com.calneto.ask_kotlin.model.data.ActiveMasterInfoModel itemBusinessInfo = null;
        long itemItime = 0L;
        java.lang.String itemBusinessInfoTruename = null;
        java.lang.String timeUtilGetTimeToStr3ItemItime = null;
        java.lang.String itemStockName = null;
        boolean stringUtilIsEmptyItemStockName = false;
        int stockNameVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves every local null or 0, and a null business_info leaves the
                // name null for bindMyQuestion.
                if (item != null) {
                    // read item.question
                    itemQuestion = item.getQuestion();
                    // read item.business_info
                    itemBusinessInfo = item.getBusiness_info();
                    // read item.itime
                    itemItime = item.getItime();
                    // read item.stock_name
                    itemStockName = item.getStock_name();
                }

                if (itemBusinessInfo != null) {
                    // read item.business_info.truename
                    itemBusinessInfoTruename = itemBusinessInfo.getTruename();
                }

                // read StringUtil.isEmpty(item.stock_name)
                stringUtilIsEmptyItemStockName = com.calneto.lib_core.util.StringUtil.isEmpty(itemStockName);
            // These branch bits go into the local copy only, recording whether stock_name was
            // empty.
            if((dirtyFlags & 0x3L) != 0) {
                if(stringUtilIsEmptyItemStockName) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read TimeUtil.getTimeToStr3(item.itime * 1000)
                timeUtilGetTimeToStr3ItemItime = com.calneto.lib_base.utils.TimeUtil.getTimeToStr3(itemItime * 1000L);
                // When StringUtil.isEmpty reports true the stock name is GONE and takes no space;
                // otherwise it is VISIBLE and shows stock_name.
                if(stringUtilIsEmptyItemStockName) {
                    // read StringUtil.isEmpty(item.stock_name) ? View.GONE : View.VISIBLE
                    stockNameVisibility = android.view.View.GONE;
                }
                else {
                    // read StringUtil.isEmpty(item.stock_name) ? View.GONE : View.VISIBLE
                    stockNameVisibility = android.view.View.VISIBLE;
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addTime, timeUtilGetTimeToStr3ItemItime);
            // Passes business_info.truename and true to bindMyQuestion, whereas
            // ViewMyQuestionListItemBindingImpl passes null and false.
            com.calneto.ask_kotlin.viewmodel.MyQuestionViewModelKt.bindMyQuestion(this.question, itemQuestion, itemBusinessInfoTruename, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stockName, itemStockName);
            this.stockName.setVisibility(stockNameVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
