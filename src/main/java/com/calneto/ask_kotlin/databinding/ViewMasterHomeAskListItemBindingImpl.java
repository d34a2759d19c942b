/*
 * Fills in the master-home ask item: it locates the layout's views once, then, from the bound
 * AskItemModel, sets the answer-time text and decides whether the stock block is shown. setItem
 * and invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * those bits and writes to views only when bit 0x1 or 0x2 is set. mDirtyFlags is shared by these
 * methods and is read or changed only inside synchronized(this) blocks.
 */
package com.calneto.ask_kotlin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calneto.ask_kotlin.BR;
import com.calneto.ask_kotlin.R;
import com.calneto.lib_core.util.StringUtil;

public class ViewMasterHomeAskListItemBindingImpl extends ViewMasterHomeAskListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; the constructor reads
        // the same slots, so a change on one side must be matched on the other. Slots 0, 1 and 2
        // have no entry here, but the constructor still reads them and clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.question_content_container, 3);
        sViewsWithIds.put(R.id.question_icon, 4);
        sViewsWithIds.put(R.id.ask_ranking_text, 5);
        sViewsWithIds.put(R.id.answer_container, 6);
        sViewsWithIds.put(R.id.answer_icon, 7);
        sViewsWithIds.put(R.id.ask_content, 8);
        sViewsWithIds.put(R.id.chart_view, 9);
        sViewsWithIds.put(R.id.answer_not_container, 10);
        sViewsWithIds.put(R.id.empty_text, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;

    public ViewMasterHomeAskListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the length of the bindings array, one more than the highest slot (11) used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewMasterHomeAskListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (com.calneto.lib_base_gxs.view.expandabletextview.ExpandableSternTextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.calneto.guqu.imchat.view.StockMsgStockChartView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags are cleared once the views are held in fields, because lookups that use them
        // have already finished.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.stockTime.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then marks it dirty,
        // so the first pass fills the views even if setItem has not yet been called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are replaced, not OR-ed. Because executeBindings tests the mask 0x3,
                // this bit or setItem's 0x1 each cause a full update of both views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from the moment setItem or invalidateAll sets a bit until
            // executeBindings takes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted. Any other id returns false so the caller knows the layout has
        // no such variable. A value that is not an AskItemModel fails the cast.
        if (BR.item == variableId) {
            setItem((com.calneto.ask_kotlin.model.data.AskItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.calneto.ask_kotlin.model.data.AskItemModel Item) {
        // mItem is assigned before the dirty bit is set, so a pass that sees the bit also reads
        // the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed up is 0), so there is
        // never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock means a setItem that arrives
            // during this pass sets fresh bits and causes another pass, instead of being wiped
            // out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        long itemAnswerTime = 0L;
        int mboundView2VisibleOrGone = 0;
        // The item is read once into a local, so every value in this pass comes from the same
        // object even if setItem swaps it meanwhile.
        com.calneto.ask_kotlin.model.data.AskItemModel item = mItem;
        java.lang.String stockTime = null;
        java.lang.String stockCode = null;
        boolean stockCodeEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item the time stays 0 and stockCode stays null, and both are still
            // passed on to the formatter and the empty check.
            if (item != null) {
                itemAnswerTime = item.getAnswer_time();
                stockCode = item.getStock_code();
            }
            stockCodeEmpty = StringUtil.isEmpty(stockCode);
            if ((dirtyFlags & 0x3L) != 0) {
                if (stockCodeEmpty) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            // answer time is in seconds, the formatter takes milliseconds
            stockTime = com.calneto.lib_base.utils.TimeUtil.getTimeToStr3(itemAnswerTime*1000L);
            // hide the stock block when the item has no stock code
            mboundView2VisibleOrGone = stockCodeEmpty ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Visibility and time text are written under the same mask in the same pass, so both
            // always reflect one item.
            this.mboundView2.setVisibility(mboundView2VisibleOrGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stockTime, stockTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x3L): StringUtil.isEmpty(item.stock_code) ? View.GONE : View.VISIBLE
        flag 3 (0x4L): StringUtil.isEmpty(item.stock_code) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
