/*
 * Binds a RobotHistoryItemModel and a click presenter to the transaction record cell. The
 * constructor maps thirteen views from the root, and each setter or observable change records a
 * bit in mDirtyFlags and requests a rebind. setItem sets 0x2, setPresenter sets 0x4, a change to
 * the item's isShow ObservableBoolean sets 0x1 and invalidateAll sets 0x8. executeBindings takes
 * and clears that mask under the object lock, adds further bits to its local copy to choose
 * colours and masking, then writes text, visibility and colours. Clicks on mboundView2 reach
 * _internalCallbackOnClick through mCallback5 and are forwarded to the presenter together with the
 * current item.
 */
package com.calneto.market_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calneto.lib_base.utils.TimeUtil;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.market_kotlin.BR;
import com.calneto.market_kotlin.R;

/**
 * Implementing Listener lets mCallback5 call back into _internalCallbackOnClick when the row
 * layout is clicked.
 */
public class ViewTransactionRecordsCellBindingImpl extends ViewTransactionRecordsCellBinding implements com.calneto.market_kotlin.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null value means the layout pulls in no included layouts for mapBindings to resolve.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only divider_v is found by id, in slot 12; mapBindings fills slots 0 to 11 from the tags
        // set in the layout.
        sViewsWithIds.put(R.id.divider_v, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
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
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ViewTransactionRecordsCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, indices 0 to 12, matching the twelve bound views
        // plus the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewTransactionRecordsCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the single observable slot, id 0, that updateRegistration
        // and onFieldChange use for isShow.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate each view so it is not left on the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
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
        // Ties the root view to this binding so a later bind on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback5 = new com.calneto.market_kotlin.generated.callback.OnClickListener(this, 1);
        // Schedules the first full binding, so the listener and all texts are set even if no
        // variable is ever assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping other pending bits; 0x8 alone passes every
                // mask test in executeBindings, so the next pass refreshes everything, click
                // listener included.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the presenter's 0x4, counts as pending even though that bit
            // changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so the caller can tell the
        // value was not applied.
        boolean variableSet = true;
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
        // The views change later, in executeBindings, not inside this call; every item field is
        // reread there because 0x2 falls within the 0xa mask.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setPresenter(@Nullable io.dradevo.bindingadapterx.ItemClickPresenter Presenter) {
        // 0x4 is outside every mask tested in executeBindings, so this changes no view; the
        // presenter is read only when a click happens.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the isShow observable registered by updateRegistration(0, ...); any other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemIsShow((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIsShow(androidx.databinding.ObservableBoolean ItemIsShow, int fieldId) {
        // ObservableBoolean.set notifies with BR._all, which marks 0x1; any other field id returns
        // false and causes no rebind.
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
        // Taking and zeroing the mask under the lock means a setter that runs during binding sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calneto.market_kotlin.model.data.RobotHistoryItemModel item = mItem;
        io.dradevo.bindingadapterx.ItemClickPresenter presenter = mPresenter;
        float itemRate = 0f;
        float itemBalance = 0f;
        java.lang.String itemDateStr = null;
        int itemSharesNum = 0;
        float itemBuyPrice = 0f;
        java.lang.String itemShares = null;
        long itemBuyDate = 0;
        float itemPrice = 0f;
        boolean itemRateIsZero = false;
        boolean itemRateIsPositive = false;
        java.lang.String stringUtilGetDecimalStrItemRate = null;
        java.lang.String stringUtilGetCommaFormatItemBalance = null;
        boolean stringUtilIsEmptyItemDateStr = false;
        java.lang.String stringUtilGetDecimalStrItemBuyPrice = null;
        java.lang.String timeUtilGetTimeStrItemBuyDateMM = null;
        java.lang.String stringUtilGetDecimalStrItemPrice = null;
        float itemPriceMinusBuyPrice = 0f;
        java.lang.String signStr = null;
        int dateVisibility = 0;
        java.lang.String rateText = null;
        java.lang.String profitText = null;
        androidx.databinding.ObservableBoolean itemIsShow = null;
        boolean itemIsShowGet = false;
        boolean hidden = false;
        int rateColor = 0;
        int priceColor = 0;
        int profitColor = 0;
        java.lang.String itemStockName = null;
        java.lang.String itemStockCode = null;
        java.lang.String stockNameText = null;
        java.lang.String stockCodeText = null;

        // 0xb combines isShow (0x1), item (0x2) and full refresh (0x8); a presenter-only change
        // (0x4) skips all of the work below.
        if ((dirtyFlags & 0xbL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {

                // A null item leaves the defaults, rate 0 and null strings, so the zero-rate
                // branch below picks white for every colour.
                if (item != null) {
                    // read item.rate
                    itemRate = item.getRate();
                    // read item.balance
                    itemBalance = item.getBalance();
                    // read item.dateStr
                    itemDateStr = item.getDateStr();
                    // read item.sharesNum
                    itemSharesNum = item.getSharesNum();
                    // read item.buyPrice
                    itemBuyPrice = item.getBuyPrice();
                    // read item.shares
                    itemShares = item.getShares();
                    // read item.buyDate
                    itemBuyDate = item.getBuyDate();
                    // read item.price
                    itemPrice = item.getPrice();
                }

                // read item.rate == 0f
                itemRateIsZero = (itemRate) == (0f);
                // read StringUtil.getDecimalStr(item.rate)
                stringUtilGetDecimalStrItemRate = StringUtil.getDecimalStr(itemRate);
                // read item.rate > 0f
                itemRateIsPositive = (itemRate) > (0f);
                // read StringUtil.getCommaFormat(item.balance)
                stringUtilGetCommaFormatItemBalance = StringUtil.getCommaFormat(itemBalance);
                // read StringUtil.isEmpty(item.dateStr)
                stringUtilIsEmptyItemDateStr = StringUtil.isEmpty(itemDateStr);
                // read StringUtil.getDecimalStr(item.buyPrice)
                stringUtilGetDecimalStrItemBuyPrice = StringUtil.getDecimalStr(itemBuyPrice);
                // read TimeUtil.getTimeStr(item.buyDate, "MM/dd")
                timeUtilGetTimeStrItemBuyDateMM = TimeUtil.getTimeStr(itemBuyDate, "MM/dd");
                // read StringUtil.getDecimalStr(item.price)
                stringUtilGetDecimalStrItemPrice = StringUtil.getDecimalStr(itemPrice);
                // read (item.price) - (item.buyPrice)
                itemPriceMinusBuyPrice = (itemPrice) - (itemBuyPrice);

                // A zero rate sets 0x800, 0x8000 and 0x200000; a non-zero rate sets 0x400, 0x4000
                // and 0x100000, which enable the rate, price and profit colour lookups below. For
                // example, rate 2.5 sets the second group and, being positive, later picks red.
                if ((dirtyFlags & 0xaL) != 0) {
                    if (itemRateIsZero) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x4000L) != 0) {
                    dirtyFlags |= itemRateIsPositive ? 0x20L : 0x10L;
                }
                if ((dirtyFlags & 0x400L) != 0) {
                    dirtyFlags |= itemRateIsPositive ? 0x80L : 0x40L;
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    dirtyFlags |= itemRateIsPositive ? 0x80000L : 0x40000L;
                }
                if ((dirtyFlags & 0x100000L) != 0) {
                    dirtyFlags |= itemRateIsPositive ? 0x800000L : 0x400000L;
                }
                // The sign built below depends only on rate > 0, not on the price difference. For
                // example, price 12, buyPrice 10 and sharesNum 100 give profitText "+" followed by
                // getDecimalStr(200.0) when the rate is positive. A rate of zero or below adds no
                // sign.
                if ((dirtyFlags & 0xaL) != 0) {
                    dirtyFlags |= stringUtilIsEmptyItemDateStr ? 0x20000L : 0x10000L;
                }

                // read item.rate > 0f ? "+" : ""
                signStr = ((itemRateIsPositive) ? ("+") : (""));
                // read StringUtil.isEmpty(item.dateStr) ? View.GONE : View.VISIBLE
                dateVisibility = ((stringUtilIsEmptyItemDateStr) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read sign + StringUtil.getDecimalStr(item.rate) + "%"
                rateText = (signStr) + (stringUtilGetDecimalStrItemRate) + ("%");
                // read sign + StringUtil.getDecimalStr(((item.price) - (item.buyPrice)) * (item.sharesNum))
                profitText = (signStr) + (StringUtil.getDecimalStr((itemPriceMinusBuyPrice) * (itemSharesNum)));
            }

            // isShow is read on every 0xb pass, outside the item block, so an isShow-only change
            // (0x1) updates the masking without rereading the other item fields.
            if (item != null) {
                // read item.isShow()
                itemIsShow = item.isShow();
            }

            // Moves the change listener to the current isShow observable, so replacing the item
            // stops updates from the old one; later changes arrive in onFieldChange with slot 0.
            updateRegistration(0, itemIsShow);

                // With a null item or a null isShow, itemIsShowGet stays false and hidden is true,
                // so the name and code are masked.
                if (itemIsShow != null) {
                    // read item.isShow().get()
                    itemIsShowGet = itemIsShow.get();
                }

                // read !(item.isShow().get())
                hidden = !(itemIsShowGet);
            if ((dirtyFlags & 0xbL) != 0) {
                // Hidden rows set 0x200 and 0x2000; visible rows set 0x100 and 0x1000, the bits
                // that gate reading stockCode and stockName below.
                if (hidden) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4000L) != 0) {
                // read item.rate > 0f ? @color/red : @color/green
                priceColor = ((itemRateIsPositive) ? (getColorFromResource(mboundView7, R.color.red)) : (getColorFromResource(mboundView7, R.color.green)));
        }
        // Positive rates use red and all others green; a zero rate is overridden with white
        // further down.
        if ((dirtyFlags & 0x400L) != 0) {
                // read item.rate > 0f ? @color/red : @color/green
                rateColor = ((itemRateIsPositive) ? (getColorFromResource(mboundView4, R.color.red)) : (getColorFromResource(mboundView4, R.color.green)));
        }
        // stockName is read only for visible rows; for hidden rows it stays null and the mask
        // replaces it.
        if ((dirtyFlags & 0x1000L) != 0) {
                if (item != null) {
                    // read item.stockName
                    itemStockName = item.getStockName();
                }
        }
        if ((dirtyFlags & 0x100L) != 0) {
                if (item != null) {
                    // read item.stockCode
                    itemStockCode = item.getStockCode();
                }
        }
        // The profit colour follows the rate's sign, not the sign of the computed profit.
        if ((dirtyFlags & 0x100000L) != 0) {
                // read item.rate > 0f ? @color/red : @color/green
                profitColor = ((itemRateIsPositive) ? (getColorFromResource(mboundView6, R.color.red)) : (getColorFromResource(mboundView6, R.color.green)));
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {
                // read !item.isShow().get() ? "******" : item.stockName
                stockNameText = ((hidden) ? ("******") : (itemStockName));
                // read !item.isShow().get() ? "**" : item.stockCode
                stockCodeText = ((hidden) ? ("**") : (itemStockCode));
        }
        // The zero-rate white override is applied only when item fields were refreshed.
        if ((dirtyFlags & 0xaL) != 0) {
                // a zero rate is shown in white
                if (itemRateIsZero) {
                    rateColor = getColorFromResource(mboundView4, R.color.white);
                }
                if (itemRateIsZero) {
                    priceColor = getColorFromResource(mboundView7, R.color.white);
                }
                profitColor = ((itemRateIsZero) ? (getColorFromResource(mboundView6, R.color.white)) : (profitColor));
        }
        else {
                // When item fields were not refreshed these zeros are never applied, because the
                // setTextColor calls below sit under the same 0xa test.
                rateColor = 0;
                profitColor = 0;
                priceColor = 0;
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, itemDateStr);
            // Empty dateStr removes the date view from the layout with GONE rather than leaving
            // blank space.
            this.mboundView1.setVisibility(dateVisibility);
            TextViewBindingAdapter.setText(this.mboundView10, itemShares);
            TextViewBindingAdapter.setText(this.mboundView11, timeUtilGetTimeStrItemBuyDateMM);
            TextViewBindingAdapter.setText(this.mboundView4, rateText);
            this.mboundView4.setTextColor(rateColor);
            TextViewBindingAdapter.setText(this.mboundView6, profitText);
            this.mboundView6.setTextColor(profitColor);
            TextViewBindingAdapter.setText(this.mboundView7, stringUtilGetDecimalStrItemPrice);
            this.mboundView7.setTextColor(priceColor);
            TextViewBindingAdapter.setText(this.mboundView8, stringUtilGetCommaFormatItemBalance);
            TextViewBindingAdapter.setText(this.mboundView9, stringUtilGetDecimalStrItemBuyPrice);
        }
        // Only the full refresh sets 0x8, so the listener is attached on the first pass and after
        // any later invalidateAll; it stays attached because mCallback5 never changes.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView2.setOnClickListener(mCallback5);
        }
        // Runs on item, isShow and full refresh passes, so toggling isShow swaps between the real
        // values and the "******" and "**" masks.
        if ((dirtyFlags & 0xbL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView3, stockNameText);
            TextViewBindingAdapter.setText(this.mboundView5, stockCodeText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        io.dradevo.bindingadapterx.ItemClickPresenter presenter = mPresenter;
        // item
        com.calneto.market_kotlin.model.data.RobotHistoryItemModel item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // A null presenter means the click does nothing; the item is forwarded as is and may be
        // null.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onItemClick(callbackArg_0, item);
        }
    }
}
