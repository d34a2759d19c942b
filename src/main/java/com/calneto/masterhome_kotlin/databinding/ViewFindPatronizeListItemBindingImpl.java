/*
 * Fills one list row from a FindPatronizeModel: name, avatar, title text and icon, an optional
 * job-number line, a day rate, a selling block, a pre-sell block and a follow button. setItem
 * stores the model and sets dirty bit 0x2, a change of the model's is_attentionOp ObservableInt
 * sets 0x1 through onFieldChange, and invalidateAll sets 0x4; each then requests a rebind.
 * executeBindings takes and clears those bits under the object lock, reads the model only where
 * the bits require it, and pushes the values into the views. The follow button's text, color and
 * background depend on is_attentionOp alone, so a change there refreshes only that button.
 */
package com.calneto.masterhome_kotlin.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt;
import com.calneto.masterhome_kotlin.BR;
import com.calneto.masterhome_kotlin.R;

/**
 * Concrete binding for the first row layout; the views it updates but does not expose are kept in
 * the private mboundView fields below, indexed by their slot in the bindings array.
 */
public class ViewFindPatronizeListItemBindingImpl extends ViewFindPatronizeListItemBinding {

    /**
     * Null because the layout has no included sub-layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 16 to 22 of the bindings array, so mapBindings places these
        // views by id; their slot numbers must match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.answer_container, 16);
        sViewsWithIds.put(R.id.ask_avatar, 17);
        sViewsWithIds.put(R.id.no_iv, 18);
        sViewsWithIds.put(R.id.seller_type_container, 19);
        sViewsWithIds.put(R.id.answer_time, 20);
        sViewsWithIds.put(R.id.selling_rl, 21);
        sViewsWithIds.put(R.id.preSell_rl, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Avatar image, loaded from item.img through loadImg.
     */
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView1;
    /**
     * Shows the selling total_rate through setCommonNumber.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Visible only when the selling id is empty, the opposite of mboundView8.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    /**
     * Visible only when the pre-sell id is non-empty, the opposite of mboundView15.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    /**
     * Shows the pre-sell title.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Shows the pre-sell plan_income_rate through setCommonNumber.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Visible only when the pre-sell id is empty.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView15;
    /**
     * Shows the model's day_rate through setCommonNumber.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Visible only when the selling id is non-empty.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    /**
     * Shows the selling title.
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Asks mapBindings for 23 slots (0 to 22), one for every view this class or its base reads; a
     * smaller count would leave the highest slots out of the array.
     */
    public ViewFindPatronizeListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ViewFindPatronizeListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding watches; slot 0 is is_attentionOp,
        // registered in executeBindings. The views must follow the base constructor's parameter
        // order.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[19]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Each bound view's tag is reset to null once it has been taken from the bindings array.
        this.askUserName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.sellerType.setTag(null);
        this.sellerTypeIcon.setTag(null);
        this.signature.setTag(null);
        this.toQuestion.setTag(null);
        // Links the root view to this binding so later lookups on the root return this instance.
        setRootTag(root);
        // Schedules the first bind so the row is filled even before setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value with 0x4; 0x4
                // lies inside both the 0x7 and 0x6 masks, so every branch of executeBindings runs
                // on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending; there are no child bindings to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false and leaves the binding unchanged,
        // and a value of the wrong type fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((com.calneto.masterhome_kotlin.model.data.FindPatronizeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.calneto.masterhome_kotlin.model.data.FindPatronizeModel Item) {
        // The field is written before the dirty bit, so the pass that follows reads the new model;
        // null is allowed and leaves every model-derived value at its default.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only watched field; changes reported for any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeItemIsAttentionOp((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIsAttentionOp(androidx.databinding.ObservableInt ItemIsAttentionOp, int fieldId) {
        // Only a whole-object notification marks bit 0x1; any other field id returns false and
        // causes no rebind.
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
        // Copies and clears the flags under the lock, so a change made while the views are being
        // updated sets new bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calneto.masterhome_kotlin.model.data.FindPatronizeModel item = mItem;
        java.lang.String itemTouxianimg = null;
        java.lang.String itemTruename = null;
        java.lang.String itemImg = null;
        java.lang.String itemTouxian = null;
        java.lang.String itemDayRate = null;
        java.lang.String itemZhiyebianhao = null;
        java.lang.String itemSellingTitle = null;
        java.lang.String itemSellingTotalRate = null;
        java.lang.String itemPreSellTitle = null;
        java.lang.String itemPreSellPlanIncomeRate = null;
        boolean textUtilsIsEmptyItemZhiyebianhao = false;
        int sellingVisibility = 0;
        int sellingEmptyVisibility = 0;
        int preSellVisibility = 0;
        int preSellEmptyVisibility = 0;
        boolean isAttention = false;
        java.lang.String toQuestionText = null;
        int toQuestionTextColor = 0;
        int itemAttentionResSelected = 0;
        int itemAttentionRes = 0;
        int toQuestionBackground = 0;
        java.lang.String jobNumberText = null;
        java.lang.String signatureText = null;

        // 0x7 covers the three source bits: 0x1 watched field, 0x2 item, 0x4 full refresh.
        if ((dirtyFlags & 0x7L) != 0) {
            // The model's text fields are read only when the item changed or everything is
            // invalid; a pass caused only by is_attentionOp (0x1) skips this block.
            if ((dirtyFlags & 0x6L) != 0) {
                com.calneto.masterhome_kotlin.model.data.SellingModel itemSelling = null;
                com.calneto.masterhome_kotlin.model.data.PreSellModel itemPreSell = null;
                java.lang.String itemSellingId = null;
                java.lang.String itemPreSellId = null;

                if (item != null) {
                    // read item.touxianimg
                    itemTouxianimg = item.getTouxianimg();
                    // read item.truename
                    itemTruename = item.getTruename();
                    // read item.img
                    itemImg = item.getImg();
                    // read item.touxian
                    itemTouxian = item.getTouxian();
                    // read item.day_rate
                    itemDayRate = item.getDay_rate();
                    // read item.zhiyebianhao
                    itemZhiyebianhao = item.getZhiyebianhao();
                    // read item.selling
                    itemSelling = item.getSelling();
                    // read item.preSell
                    itemPreSell = item.getPreSell();
                }

                // read TextUtils.isEmpty(item.zhiyebianhao)
                textUtilsIsEmptyItemZhiyebianhao = TextUtils.isEmpty(itemZhiyebianhao);
                // Records the job-number branch in local bits: 0x8000 means non-empty, so the
                // prefixed text is built only in that case.
                if((dirtyFlags & 0x6L) != 0) {
                    if(textUtilsIsEmptyItemZhiyebianhao) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                // A null selling (or null item) leaves title, rate and id null;
                // TextUtils.isEmpty(null) is true, so the block is then treated as empty.
                if (itemSelling != null) {
                    // read item.selling.title
                    itemSellingTitle = itemSelling.getTitle();
                    // read item.selling.total_rate
                    itemSellingTotalRate = itemSelling.getTotal_rate();
                    // read item.selling.id
                    itemSellingId = itemSelling.getId();
                }
                if (itemPreSell != null) {
                    // read item.preSell.plan_income_rate
                    itemPreSellPlanIncomeRate = itemPreSell.getPlan_income_rate();
                    // read item.preSell.id
                    itemPreSellId = itemPreSell.getId();
                    // read item.preSell.title
                    itemPreSellTitle = itemPreSell.getTitle();
                }

                // read TextUtils.isEmpty(item.selling.id)
                boolean textUtilsIsEmptySellingId = TextUtils.isEmpty(itemSellingId);
                // read TextUtils.isEmpty(item.preSell.id)
                boolean textUtilsIsEmptyPreSellId = TextUtils.isEmpty(itemPreSellId);
                // Example: selling is null, so its id is null and empty; sellingVisibility becomes
                // 8 (View.GONE) for mboundView8 and sellingEmptyVisibility 0 (View.VISIBLE) for
                // mboundView11, so exactly one of the pair is shown. The pre-sell pair works the
                // same way with mboundView12 and mboundView15.
                if((dirtyFlags & 0x6L) != 0) {
                    if(textUtilsIsEmptySellingId) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(textUtilsIsEmptyPreSellId) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                }

                // read TextUtils.isEmpty(item.selling.id) ? 8 : 0
                sellingVisibility = textUtilsIsEmptySellingId ? 8 : 0;
                // read TextUtils.isEmpty(item.selling.id) ? 0 : 8
                sellingEmptyVisibility = textUtilsIsEmptySellingId ? 0 : 8;
                // read TextUtils.isEmpty(item.preSell.id) ? 0 : 8
                preSellEmptyVisibility = textUtilsIsEmptyPreSellId ? 0 : 8;
                // read TextUtils.isEmpty(item.preSell.id) ? 8 : 0
                preSellVisibility = textUtilsIsEmptyPreSellId ? 8 : 0;
            }

            // Read on every pass with a source bit set, including one caused only by the field
            // itself, so the registration always follows the current model.
            androidx.databinding.ObservableInt itemIsAttentionOp = null;
            if (item != null) {
                // read item.is_attentionOp
                itemIsAttentionOp = item.is_attentionOp();
            }
            // Moves the slot-0 listener to the ObservableInt now held by the model, so a replaced
            // item stops driving this row.
            updateRegistration(0, itemIsAttentionOp);

            // read item.is_attentionOp.get() == 1
            isAttention = (itemIsAttentionOp != null ? itemIsAttentionOp.get() : 0) == 1;
            // A null item or null observable counts as 0, so isAttention is false. Bit 0x10
            // (followed) or 0x8 (not followed) then selects which single background getter runs
            // below.
            if ((dirtyFlags & 0x7L) != 0) {
                if(isAttention) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                }
            }

            // read isAttention ? "已关注" : "关注"
            toQuestionText = isAttention ? "已关注" : "关注";
            // read isAttention ? @color/_222222 : @color/_f03a0b
            if (isAttention) {
                // Colors are resolved through toQuestion's context; the followed state uses
                // _222222, the other _f03a0b.
                toQuestionTextColor = getColorFromResource(toQuestion, R.color._222222);
            } else {
                toQuestionTextColor = getColorFromResource(toQuestion, R.color._f03a0b);
            }
        }

        // Only in the not-followed case is the selected-state resource read.
        if ((dirtyFlags & 0x8L) != 0) {
            if (item != null) {
                // read item.getAttentionResSelected()
                itemAttentionResSelected = item.getAttentionResSelected();
            }
        }
        // The concatenation runs only when zhiyebianhao is non-empty, so null never becomes part
        // of the text.
        if ((dirtyFlags & 0x8000L) != 0) {
            jobNumberText = "执业编号 :" + itemZhiyebianhao;
        }
        // Only in the followed case is getAttentionRes read.
        if ((dirtyFlags & 0x10L) != 0) {
            if (item != null) {
                // read item.getAttentionRes()
                itemAttentionRes = item.getAttentionRes();
            }
        }
        // Example: is_attentionOp holds 1, so bit 0x10 was set, itemAttentionRes was read and is
        // chosen; with 0 the value from getAttentionResSelected is used. With a null item both
        // stay 0 and setBg receives 0.
        if ((dirtyFlags & 0x7L) != 0) {
            // read isAttention ? item.getAttentionRes() : item.getAttentionResSelected()
            toQuestionBackground = isAttention ? itemAttentionRes : itemAttentionResSelected;
        }
        // An empty or null zhiyebianhao gives an empty signature; otherwise the prefixed job
        // number is shown.
        if ((dirtyFlags & 0x6L) != 0) {
            // read TextUtils.isEmpty(item.zhiyebianhao) ? "" : ("执业编号 :" + item.zhiyebianhao)
            signatureText = textUtilsIsEmptyItemZhiyebianhao ? "" : jobNumberText;
        }

        // Views fed from plain model fields are updated only when the item changed or on a full
        // refresh, never for a follow-state change alone.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.askUserName, itemTruename);
            BindingAdaptersKt.loadImg(this.mboundView1, itemImg);
            BindingAdaptersKt.setCommonNumber(this.mboundView10, itemSellingTotalRate, true);
            this.mboundView11.setVisibility(sellingEmptyVisibility);
            this.mboundView12.setVisibility(preSellVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, itemPreSellTitle);
            BindingAdaptersKt.setCommonNumber(this.mboundView14, itemPreSellPlanIncomeRate, true);
            this.mboundView15.setVisibility(preSellEmptyVisibility);
            BindingAdaptersKt.setCommonNumber(this.mboundView6, itemDayRate, true);
            this.mboundView8.setVisibility(sellingVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, itemSellingTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sellerType, itemTouxian);
            BindingAdaptersKt.loadImg(this.sellerTypeIcon, itemTouxianimg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signature, signatureText);
        }
        // The follow button is refreshed for any source bit, so toggling is_attentionOp updates
        // its background, label and color without touching the rest of the row.
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdaptersKt.setBg(this.toQuestion, toQuestionBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toQuestion, toQuestionText);
            this.toQuestion.setTextColor(toQuestionTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
