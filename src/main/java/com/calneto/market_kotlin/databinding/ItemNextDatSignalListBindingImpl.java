/*
 * Fills a next-day signal row from a NextDaySignalListModel and forwards row clicks to an
 * ItemClickPresenter. setItem and setPresenter store their variable, set a dirty bit and request a
 * rebind. onFieldChange sets another bit when the item's observable signalTypeOp changes.
 * executeBindings later takes a snapshot of the bits and updates only the views whose masks match.
 * The click listener goes onto mboundView1 on full rebinds and reads the current item and
 * presenter when clicked. mDirtyFlags is shared by all of these and is touched only inside
 * synchronized blocks.
 */
package com.calneto.market_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calneto.market_kotlin.BR;
import com.calneto.market_kotlin.R;

/**
 * One next-day signal: stock name and code, the buy/sell badge (signalTypeOp, 1 = buy), the
 * reason and the trade date. A click on the row goes to the presenter.
 */
public class ItemNextDatSignalListBindingImpl extends ItemNextDatSignalListBinding  implements com.calneto.market_kotlin.generated.callback.OnClickListener.Listener{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // head_view carries no binding tag, so it is found by id and stored at index 7. Indices 1
        // to 6 are tagged views and 0 is the root, which gives the array size of 8.
        sViewsWithIds.put(R.id.head_view, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemNextDatSignalListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemNextDatSignalListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, the one used for item.signalTypeOp.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.calneto.market_kotlin.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. Both masks 0xb and 0xa include it, so the first pass
                // sets every text, the badge and the click listener.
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
        if (BR.item == variableId) {
            setItem((com.calneto.market_kotlin.model.data.NextDaySignalListModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((io.dradevo.bindingadapterx.ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.calneto.market_kotlin.model.data.NextDaySignalListModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: if only setItem runs before the next pass, the flags hold 0x2. Both 0x2 &
            // 0xb and 0x2 & 0xa are nonzero, so the texts, the badge and the signalTypeOp
            // registration refresh. 0x2 & 0x8 is zero, so the listener is not reinstalled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setPresenter(@Nullable io.dradevo.bindingadapterx.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No mask in executeBindings includes 0x4, so a presenter change redraws nothing; the
            // click handler picks up the new presenter from mPresenter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemSignalTypeOp((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSignalTypeOp(androidx.databinding.ObservableInt ItemSignalTypeOp, int fieldId) {
        // Only a whole-object notification sets 0x1 and returns true, which lets the base class
        // schedule a rebind; any other field id returns false and is dropped.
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
        // Snapshot and clear under the lock, so a setter that runs during binding sets bits for
        // the next pass instead of having them erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields once, so every block below sees the same item even if a setter runs
        // meanwhile.
        com.calneto.market_kotlin.model.data.NextDaySignalListModel item = mItem;
        io.dradevo.bindingadapterx.ItemClickPresenter presenter = mPresenter;
        androidx.databinding.ObservableInt itemSignalTypeOp = null;

        // Mask 0xb covers an item change, a signalTypeOp change or a full rebind. Registering the
        // freshly read observable in slot 0 detaches the previous one, so an old item stops
        // notifying this row. A null item passes null and leaves the slot empty.
        if ((dirtyFlags & 0xbL) != 0) {
            if (item != null) {
                // read item.getSignalTypeOp()
                itemSignalTypeOp = item.getSignalTypeOp();
            }
            updateRegistration(0, itemSignalTypeOp);
        }
        // Mask 0xa covers only an item change or a full rebind; a bare signalTypeOp change (0x1)
        // skips these texts because only the badge depends on it.
        if ((dirtyFlags & 0xaL) != 0) {
            java.lang.String itemStockName = null;
            java.lang.String itemSymbol = null;
            java.lang.String itemTypeString = null;
            java.lang.String itemTradeDate = null;
            if (item != null) {
                itemStockName = item.getStockName();
                itemSymbol = item.getSymbol();
                itemTypeString = item.getTypeString();
                itemTradeDate = item.getTradeDate();
            }
            // read item.symbol without its two-letter market prefix
            java.lang.String stockCode = (itemSymbol != null && itemSymbol.length() > 2) ? itemSymbol.substring(2) : itemSymbol;
            // Example: an 8-character symbol leaves its last 6 characters for the code view. A
            // null symbol, or one of 2 characters or fewer, is shown unchanged. A null item sets
            // null on all four views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemStockName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stockCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemTypeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemTradeDate);
        }
        // Uses the same mask as the registration block, so itemSignalTypeOp has always been read
        // in this pass before it is used here.
        if ((dirtyFlags & 0xbL) != 0) {
            // read item.signalTypeOp.get() == 1
            boolean isBuy = (itemSignalTypeOp != null ? itemSignalTypeOp.get() : 0) == 1;
            // Stays 0 when the item is null, and that 0 is what setBg receives.
            int badgeRes = 0;
            if (item != null) {
                badgeRes = isBuy ? item.getBuyRes() : item.getSellRes();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, isBuy ? "买入" : "卖出");
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.setBg(this.mboundView4, badgeRes);
        }
        // Only the full-rebind bit installs the listener, so this happens on the first pass and
        // after each invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1, given when mCallback1 is built, is the only one, so sourceId goes unused.
        // Reading the fields now, rather than a value captured at bind time, means a null
        // presenter makes the click do nothing, and a null item is passed to onItemClick as is.
        com.calneto.market_kotlin.model.data.NextDaySignalListModel item = mItem;
        io.dradevo.bindingadapterx.ItemClickPresenter presenter = mPresenter;
        if (presenter != null) {
            presenter.onItemClick(callbackArg_0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.getSignalTypeOp()
        flag 1 (0x2L): item
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
}
