/*
 * Binds one OpenInterestBean to a list row made of a LinearLayout root, eight TextViews and three
 * ID-only views that are handed to the parent class. setItem (or setVariable with BR.item) stores
 * the bean, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2 instead.
 * executeBindings takes and clears mDirtyFlags under the object lock, reads the bean's string
 * getters, and writes them to text views 1 to 7, coloring each one by profit_loss. Text view 8
 * gets a time label picked by a chain of entrust_status checks, and each check adds a branch bit
 * to a local copy of the flags.
 */
package com.calneto.stockpool_kotlin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calneto.stockpool_kotlin.BR;
import com.calneto.stockpool_kotlin.R;

/**
 * The parent receives the three ID-only views as its public fields, and mItem is the bean that
 * setItem stores.
 */
public class ItemOpeninterestListBindingImpl extends ItemOpeninterestListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views in this table are found by resource ID and placed in the given slots of the array
        // from mapBindings. The tagged bound views fill slots 0 to 8, and slots 9 to 11 come from
        // these IDs.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profit_loss_rate, 9);
        sViewsWithIds.put(R.id.lookHqImg, 10);
        sViewsWithIds.put(R.id.lookHqTv, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Text views 1 to 8 are looked up by binding tag. Each gets text and color in executeBindings,
     * and view 8 gets the status-dependent time label.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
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
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ItemOpeninterestListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the slot array, indices 0 to 11, covering every tagged or ID-mapped
        // view in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemOpeninterestListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched. The parent takes slots
        // 10, 11 and 9 in its own order: the ImageView, then two TextViews.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings found these views by their binding tags, and clearing the tags here leaves
        // them free for other use. The same applies to each setTag(null) below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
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
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Links the root view to this binding so that later lookups on the root return this
        // instance.
        setRootTag(root);
        // Forces the first executeBindings to fill every view, even if setItem is never called.
        // With a null item, every text is null and view 8 shows "--".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing them. This drops a pending 0x1, which does
                // no harm because every block that 0x1 gates is also gated by 0x2 (mask 0x3). It
                // also resets the initial all-ones value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one for a full invalidation that has not run yet, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; other IDs return false. A value of the wrong type fails the
        // cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((com.calneto.stockpool_kotlin.model.data.OpenInterestBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.calneto.stockpool_kotlin.model.data.OpenInterestBean Item) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the item property first, then schedules executeBindings.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setItem that runs during binding sets fresh
        // bits and schedules another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemEntrust_status = null;
        java.lang.String Itemcost_price = null;
        boolean JavaUtilObjectsEqualsItemEntrust_status1 = false;
        java.lang.String Itemmarket_value = null;
        java.lang.String Itemnoe_price = null;
        com.calneto.stockpool_kotlin.model.data.OpenInterestBean Item = mItem;
        java.lang.String Itemstock_balance = null;
        java.lang.String Itemuse_balance = null;
        boolean JavaUtilObjectsEqualsItemEntrust_status = false;
        java.lang.String Itemstock_name = null;
        java.lang.String Itemprofit_loss = null;
        boolean JavaUtilObjectsEqualsItemEntrust_status2 = false;
        boolean JavaUtilObjectsEqualsItemEntrust_status3 = false;
        java.lang.String javaLangStringItemTime = null;
        java.lang.String javaLangStringItemTime1 = null;
        java.lang.String buildTimeText = null;
        java.lang.String addTimeText = null;
        java.lang.String sellTimeText = null;
        java.lang.String clearTimeText = null;

        // Mask 0x3 is true when the item changed or a full invalidation is pending. All the
        // displayed getters are read only inside this block.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Item != null) {
                    // read Item.entrust_status
                    itemEntrust_status = Item.getEntrust_status();
                    // read Item.cost_price
                    Itemcost_price = Item.getCost_price();
                    // read Item.market_value
                    Itemmarket_value = Item.getMarket_value();
                    // read Item.noe_price
                    Itemnoe_price = Item.getNoe_price();
                    // read Item.stock_balance
                    Itemstock_balance = Item.getStock_balance();
                    // read Item.use_balance
                    Itemuse_balance = Item.getUse_balance();
                    // read Item.stock_name
                    Itemstock_name = Item.getStock_name();
                    // read Item.profit_loss
                    Itemprofit_loss = Item.getProfit_loss();
                }


                // A null status, or a null item, leaves the flag false, so it falls into the "not
                // 1" path.
                if (itemEntrust_status != null) {
                    // read Item.entrust_status.equals("1")
                    JavaUtilObjectsEqualsItemEntrust_status = itemEntrust_status.equals("1");
                }
                // Branch bits are added only to the local copy. 0x200 means status "1" and 0x100
                // means otherwise, and they gate the blocks below within this call.
                if((dirtyFlags & 0x3L) != 0) {
                    if(JavaUtilObjectsEqualsItemEntrust_status) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        }
        // Mask 0x300 runs when either outcome of the "1" check was recorded.
        if ((dirtyFlags & 0x300L) != 0) {

            if ((dirtyFlags & 0x100L) != 0) {
                // The status is read again from the same item, so it matches the value read above.
                if (Item != null) {
                    // read Item.entrust_status
                    itemEntrust_status = Item.getEntrust_status();
                }
                if (itemEntrust_status != null) {
                    // read Item.entrust_status.equals("2")
                    JavaUtilObjectsEqualsItemEntrust_status1 = itemEntrust_status.equals("2");
                }
                if((dirtyFlags & 0x100L) != 0) {
                    if(JavaUtilObjectsEqualsItemEntrust_status1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
            // Status "1" builds the build-time text: the pos_build_time string plus
            // TimeUtil.getTimeForPHP applied to time with the warehouse_time string as its second
            // argument.
            if ((dirtyFlags & 0x200L) != 0) {
                if (Item != null) {
                    // read Item.time
                    javaLangStringItemTime = Item.getTime();
                }

                // read TimeUtil.getTimeForPHP(Item.time, mboundView8.getResources().getString(R.string.warehouse_time))
                javaLangStringItemTime1 = com.calneto.lib_base.utils.TimeUtil.getTimeForPHP(javaLangStringItemTime, mboundView8.getResources().getString(R.string.warehouse_time));
                // read mboundView8.getResources().getString(R.string.pos_build_time) + TimeUtil.getTimeForPHP(Item.time, mboundView8.getResources().getString(R.string.warehouse_time))
                buildTimeText = mboundView8.getResources().getString(R.string.pos_build_time) + javaLangStringItemTime1;
            }
        }
        // Mask 0x30 covers both outcomes of the "2" check, which only runs when the status is not
        // "1".
        if ((dirtyFlags & 0x30L) != 0) {

            if ((dirtyFlags & 0x10L) != 0) {
                if (Item != null) {
                    // read Item.entrust_status
                    itemEntrust_status = Item.getEntrust_status();
                }
                if (itemEntrust_status != null) {
                    // read Item.entrust_status.equals("3")
                    JavaUtilObjectsEqualsItemEntrust_status2 = itemEntrust_status.equals("3");
                }
                if((dirtyFlags & 0x10L) != 0) {
                    // Status "3" sets 0x8; any other status, including null, sets 0x4.
                    if(JavaUtilObjectsEqualsItemEntrust_status2) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
            }
            // Status "2" builds the add-time text in the same way, prefixed with pos_add_time.
            if ((dirtyFlags & 0x20L) != 0) {
                if (Item != null) {
                    // read Item.time
                    javaLangStringItemTime = Item.getTime();
                }

                // read TimeUtil.getTimeForPHP(Item.time, mboundView8.getResources().getString(R.string.warehouse_time))
                javaLangStringItemTime1 = com.calneto.lib_base.utils.TimeUtil.getTimeForPHP(javaLangStringItemTime, mboundView8.getResources().getString(R.string.warehouse_time));
                // read mboundView8.getResources().getString(R.string.pos_add_time) + TimeUtil.getTimeForPHP(Item.time, mboundView8.getResources().getString(R.string.warehouse_time))
                addTimeText = mboundView8.getResources().getString(R.string.pos_add_time) + javaLangStringItemTime1;
            }
        }

        // Status "3" builds the sell-time text, prefixed with pos_sell_time.
        if ((dirtyFlags & 0x8L) != 0) {
            if (Item != null) {
                // read Item.time
                javaLangStringItemTime = Item.getTime();
            }

            // read TimeUtil.getTimeForPHP(Item.time, mboundView8.getResources().getString(R.string.warehouse_time))
            javaLangStringItemTime1 = com.calneto.lib_base.utils.TimeUtil.getTimeForPHP(javaLangStringItemTime, mboundView8.getResources().getString(R.string.warehouse_time));
            // read mboundView8.getResources().getString(R.string.pos_sell_time) + TimeUtil.getTimeForPHP(Item.time, mboundView8.getResources().getString(R.string.warehouse_time))
            sellTimeText = mboundView8.getResources().getString(R.string.pos_sell_time) + javaLangStringItemTime1;
        }

        // Reached only when the status is none of "1", "2" or "3". It reuses the status read
        // earlier in this call.
        if ((dirtyFlags & 0x4L) != 0) {

                if (itemEntrust_status != null) {
                    // read Item.entrust_status.equals("4")
                    JavaUtilObjectsEqualsItemEntrust_status3 = itemEntrust_status.equals("4");
                }
                if((dirtyFlags & 0x4L) != 0) {
                    if(JavaUtilObjectsEqualsItemEntrust_status3) {
                            // Status "4" sets 0x80; any other value sets 0x40, which leads to the
                            // "--" fallback.
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }

        // Status "4" builds the clear-time text, prefixed with pos_clear_time.
        if ((dirtyFlags & 0x80L) != 0) {
            if (Item != null) {
                // read Item.time
                javaLangStringItemTime = Item.getTime();
            }

            // read TimeUtil.getTimeForPHP(Item.time, mboundView8.getResources().getString(R.string.warehouse_time))
            javaLangStringItemTime1 = com.calneto.lib_base.utils.TimeUtil.getTimeForPHP(javaLangStringItemTime, mboundView8.getResources().getString(R.string.warehouse_time));
            // read mboundView8.getResources().getString(R.string.pos_clear_time) + TimeUtil.getTimeForPHP(Item.time, mboundView8.getResources().getString(R.string.warehouse_time))
            clearTimeText = mboundView8.getResources().getString(R.string.pos_clear_time) + javaLangStringItemTime1;
        }

        java.lang.String itemEntrust_statusMboundView8EqualsClear = null;
        java.lang.String itemEntrust_statusMboundView8EqualsSell = null;
        java.lang.String itemEntrust_statusMboundView8EqualsAdd = null;

        // The chain resolves from the innermost check outward. For example, with status "5" the
        // bits 0x100, 0x10 and 0x4 are set, status3 is false, and the result is "--".
        if ((dirtyFlags & 0x4L) != 0) {

                // read Item.entrust_status.equals("4") ? (pos_clear_time + time) : ("--")
                itemEntrust_statusMboundView8EqualsClear = ((JavaUtilObjectsEqualsItemEntrust_status3) ? (clearTimeText) : ("--"));
        }

        // For status "3", the bits 0x100, 0x10 and 0x8 are set, so this picks sellTimeText. The
        // outer steps then pass it through unchanged because the "2" and "1" checks are false.
        if ((dirtyFlags & 0x10L) != 0) {

                // read Item.entrust_status.equals("3") ? (pos_sell_time + time) : (itemEntrust_statusMboundView8EqualsClear)
                itemEntrust_statusMboundView8EqualsSell = ((JavaUtilObjectsEqualsItemEntrust_status2) ? (sellTimeText) : (itemEntrust_statusMboundView8EqualsClear));
        }

        // For status "2", this picks addTimeText. For other statuses, it carries forward the
        // result from the "3" step.
        if ((dirtyFlags & 0x100L) != 0) {

                // read Item.entrust_status.equals("2") ? (pos_add_time + time) : (itemEntrust_statusMboundView8EqualsSell)
                itemEntrust_statusMboundView8EqualsAdd = ((JavaUtilObjectsEqualsItemEntrust_status1) ? (addTimeText) : (itemEntrust_statusMboundView8EqualsSell));
        }
        java.lang.String mboundView8EqualsVersion = null;
        // This is the final choice for view 8. Status "1" gives buildTimeText, and any other
        // status gives the value carried up from the inner checks.
        if ((dirtyFlags & 0x3L) != 0) {

                // read Item.entrust_status.equals("1") ? (pos_build_time + time) : (itemEntrust_statusMboundView8EqualsAdd)
                mboundView8EqualsVersion = ((JavaUtilObjectsEqualsItemEntrust_status) ? (buildTimeText) : (itemEntrust_statusMboundView8EqualsAdd));
        }
        // Every text view from 1 to 7 is colored by profit_loss, not by its own value. The name,
        // balance and price views therefore share the profit or loss color.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, Itemstock_name);
            com.calneto.stockpool_kotlin.bindingadapters.StockpoolBindingadaptersKt.setStockColorByPositivAndNegative(this.mboundView1, Itemprofit_loss, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, Itemprofit_loss);
            com.calneto.stockpool_kotlin.bindingadapters.StockpoolBindingadaptersKt.setStockColorByPositivAndNegative(this.mboundView2, Itemprofit_loss, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, Itemstock_balance);
            com.calneto.stockpool_kotlin.bindingadapters.StockpoolBindingadaptersKt.setStockColorByPositivAndNegative(this.mboundView3, Itemprofit_loss, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, Itemcost_price);
            com.calneto.stockpool_kotlin.bindingadapters.StockpoolBindingadaptersKt.setStockColorByPositivAndNegative(this.mboundView4, Itemprofit_loss, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, Itemmarket_value);
            com.calneto.stockpool_kotlin.bindingadapters.StockpoolBindingadaptersKt.setStockColorByPositivAndNegative(this.mboundView5, Itemprofit_loss, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, Itemuse_balance);
            com.calneto.stockpool_kotlin.bindingadapters.StockpoolBindingadaptersKt.setStockColorByPositivAndNegative(this.mboundView6, Itemprofit_loss, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, Itemnoe_price);
            com.calneto.stockpool_kotlin.bindingadapters.StockpoolBindingadaptersKt.setStockColorByPositivAndNegative(this.mboundView7, Itemprofit_loss, false);
            // View 8 is not colored; it only shows the chosen time label or "--".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, mboundView8EqualsVersion);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): !item.entrust_status.equals("3")
        flag 3 (0x8L): item.entrust_status.equals("3")
        flag 4 (0x10L): !item.entrust_status.equals("2")
        flag 5 (0x20L): item.entrust_status.equals("2")
        flag 6 (0x40L): !item.entrust_status.equals("4")
        flag 7 (0x80L): item.entrust_status.equals("4")
        flag 8 (0x100L): !item.entrust_status.equals("1")
        flag 9 (0x200L): item.entrust_status.equals("1")
    flag mapping end*/
}
