/*
 * Binds one RobotHistoryItemModel row and forwards a click on the row to an ItemClickPresenter.
 * The item and presenter variables and the ObservableBoolean returned by item.isShow() feed four
 * dirty bits: 0x1 for an isShow change, 0x2 for item, 0x4 for presenter and 0x8 for invalidateAll.
 * executeBindings re-registers the isShow observer and redraws the figures when the item changes
 * or on invalidate. It redraws the masked name and code when isShow or the item changes, and it
 * installs the click listener only on invalidate. The click path reads mItem and mPresenter when
 * the row is tapped.
 */
package com.calneto.market_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calneto.market_kotlin.BR;
import com.calneto.market_kotlin.R;

/**
 * One sold position: the date header (hidden when empty), the stock (masked until subscribed),
 * the yield and the profit in the gain colour, sell price, buy price, shares and the buy date. A click on
 * the row goes to the presenter.
 */
public class ViewRevenueRecordCellBindingImpl extends ViewRevenueRecordCellBinding  implements com.calneto.market_kotlin.generated.callback.OnClickListener.Listener{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // divider_v is the only view found by id, at index 11; indices 1 to 10 are the bound
        // views, so mapBindings needs 12 slots.
        sViewsWithIds.put(R.id.divider_v, 11);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ViewRevenueRecordCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewRevenueRecordCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for the item.isShow() value that executeBindings
        // registers as field 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[11]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.calneto.market_kotlin.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is inside every mask tested in executeBindings (0xb, 0xa and 0x8), so
                // each block runs after this call.
                mDirtyFlags = 0x8L;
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
        // Two variables are accepted; an unknown id returns false, and a value of the wrong type
        // fails the cast.
        if (BR.item == variableId) {
            setItem((com.calneto.market_kotlin.model.data.RobotHistoryItemModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((io.dradevo.bindingadapterx.ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.calneto.market_kotlin.model.data.RobotHistoryItemModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 redraws the figures and, through mask 0xb, re-reads item.isShow() so the
            // observer moves to the new item's flag.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setPresenter(@Nullable io.dradevo.bindingadapterx.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x4 is in no mask of executeBindings: the click callback reads mPresenter when
            // tapped, so a new presenter needs no view update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the isShow() ObservableBoolean registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeItemIsShow((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIsShow(androidx.databinding.ObservableBoolean ItemIsShow, int fieldId) {
        // Only BR._all, the id an ObservableBoolean reports when set, marks the row dirty; any
        // other id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 lies in mask 0xb but not in 0xa, so an isShow toggle redraws only
                    // the masked name and code and leaves the figures alone.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calneto.market_kotlin.model.data.RobotHistoryItemModel item = mItem;
        io.dradevo.bindingadapterx.ItemClickPresenter presenter = mPresenter;
        androidx.databinding.ObservableBoolean itemIsShow = null;

        // With a null item itemIsShow stays null, and updateRegistration with null drops the
        // observer left from an earlier item.
        if ((dirtyFlags & 0xbL) != 0) {
            if (item != null) {
                // read item.isShow()
                itemIsShow = item.isShow();
            }
            updateRegistration(0, itemIsShow);
        }
        // Runs for a new item or invalidateAll only, not for an isShow toggle.
        if ((dirtyFlags & 0xaL) != 0) {
            // With a null item every number stays 0, so the rate is white with no plus sign and
            // the profit is 0 times 0.
            float itemRate = 0f;
            float itemPrice = 0f;
            float itemBuyPrice = 0f;
            java.lang.String itemDateStr = null;
            java.lang.String itemShares = null;
            if (item != null) {
                itemRate = item.getRate();
                itemPrice = item.getPrice();
                itemBuyPrice = item.getBuyPrice();
                itemDateStr = item.getDateStr();
                itemShares = item.getShares();
            }
            // red for a gain, green for a loss, white for none
            int rateColor = itemRate > 0f ? getColorFromResource(this.mboundView5, R.color.red)
                    : itemRate < 0f ? getColorFromResource(this.mboundView5, R.color.green)
                    : getColorFromResource(this.mboundView5, R.color.white);
            // Only a positive rate gets a plus sign; for zero or a negative rate the prefix is
            // empty and the text is whatever getDecimalStr produces.
            java.lang.String signStr = itemRate > 0f ? "+" : "";
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDateStr);
            // The date header is hidden when StringUtil.isEmpty reports the date string empty, and
            // shown otherwise.
            this.mboundView1.setVisibility(com.calneto.lib_core.util.StringUtil.isEmpty(itemDateStr) ? android.view.View.GONE : android.view.View.VISIBLE);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, signStr + com.calneto.lib_core.util.StringUtil.getDecimalStr(itemRate) + "%");
            this.mboundView5.setTextColor(rateColor);
            // Profit is (sell price minus buy price) times the share count, e.g. sold at 12.5,
            // bought at 10 with 200 shares gives 2.5 × 200 = 500. It takes the rate's sign prefix
            // and colour, not a sign of its own.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, signStr + com.calneto.lib_core.util.StringUtil.getDecimalStr((itemPrice - itemBuyPrice) * (item != null ? item.getSharesNum() : 0)));
            this.mboundView6.setTextColor(rateColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, com.calneto.lib_core.util.StringUtil.getDecimalStr(itemPrice));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, com.calneto.lib_core.util.StringUtil.getDecimalStr(itemBuyPrice));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, itemShares);
            // A null item falls back to time 0L, and the date is formatted with the pattern MM/dd.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, com.calneto.lib_base.utils.TimeUtil.getTimeStr(item != null ? item.getBuyDate() : 0L, "MM/dd"));
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // read !item.isShow.get()
            boolean hidden = !(itemIsShow != null && itemIsShow.get());
            // When hidden, the name is replaced by six asterisks and the code (next line) by two.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, hidden ? "******" : (item != null ? item.getStockName() : null));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, hidden ? "**" : (item != null ? item.getStockCode() : null));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Set only on invalidateAll; it never needs resetting because it looks up item and
            // presenter when the row is clicked.
            this.mboundView2.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the fields at click time, so the presenter gets the item bound now; without a
        // presenter the click does nothing, and a null item is passed on as is.
        com.calneto.market_kotlin.model.data.RobotHistoryItemModel item = mItem;
        io.dradevo.bindingadapterx.ItemClickPresenter presenter = mPresenter;
        if (presenter != null) {
            presenter.onItemClick(callbackArg_0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.isShow()
        flag 1 (0x2L): item
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
}
