/*
 * Binds one subscribed paid-news entry (a MySubscribeNews.Bean) onto a twelve-slot item layout,
 * and keeps the follow button in step with the bean's is_attentionOp observable. setItem and
 * invalidateAll set bits in mDirtyFlags and ask for a rebind, and changes to the observed field
 * arrive through onFieldChange. executeBindings later takes and clears those bits under the lock
 * and writes only the views that the set bits cover. Bit 0x1 means the follow field changed, 0x2
 * means a new item and 0x4 means a full refresh. When only 0x1 is set, the item text and images
 * are skipped, but the follow button is rewritten on every pass.
 */
package com.calneto.recommend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calneto.recommend.BR;
import com.calneto.recommend.R;

public class ItemPaidNewsTimesBindingImpl extends ItemPaidNewsTimesBinding  {

    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expression are found by id instead of by tag; rl_teacher lands in
     * bindings[11], the last of the twelve slots passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_teacher, 11);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    /**
     * Shows item.touxian and is set to GONE when that text is null or empty.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    /**
     * Receives item.num on each item-wide pass.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    /**
     * Receives item.visit on each item-wide pass.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;

    /**
     * mapBindings walks the inflated root and fills a 12-entry array indexed by each view's
     * binding slot; the private constructor then unpacks that array.
     */
    public ItemPaidNewsTimesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemPaidNewsTimesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding tracks; slot 0 is
        // item.is_attentionOp, which executeBindings registers.
        super(bindingComponent, root, 1
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the placeholder tags that mapBindings read to locate each view; rl_teacher is not
        // in this list because it was found by id.
        this.avatar.setTag(null);
        this.layout_2.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.sdvIc.setTag(null);
        this.time.setTag(null);
        this.toQuestion.setTag(null);
        this.tvName.setTag(null);
        this.tvPosition.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Forces the first pass: it replaces the all-ones initial flags with 0x4, which passes
        // both the 0x6 and 0x7 masks in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x4 alone already selects every branch of
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set counts as pending, whatever set it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false and changes nothing, and a value of
        // another type fails at the cast.
        if (BR.item == variableId) {
            setItem((com.calneto.recommend.model.data.MySubscribeNews.Bean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.calneto.recommend.model.data.MySubscribeNews.Bean Item) {
        // mItem is written outside the lock; only the dirty bits are guarded.
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 selects the item-wide branch in executeBindings, as well as the
            // follow-button branch.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding that item changed; this is separate from the view
        // refresh that requestRebind schedules.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable registered, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemIsAttentionOp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIsAttentionOp(androidx.databinding.ObservableField<java.lang.String> ItemIsAttentionOp, int fieldId) {
        // Only a whole-object notification (BR._all) counts as a change; any other field id
        // returns false and no rebind follows. Bit 0x1 then makes the next pass rewrite just the
        // follow button.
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
        // Takes a snapshot and zeroes it under the lock, so a change that lands during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when item is null: texts stay null, booleans stay false and ints
        // stay 0.
        java.lang.String itemTouxianimg = null;
        int itemAttentionResSelected = 0;
        java.lang.String itemImg = null;
        java.lang.String itemTouxian = null;
        java.lang.String ItemGetSersonalSignature = null;
        java.lang.String itemNum = null;
        boolean itemTouxianEmpty = false;
        com.calneto.recommend.model.data.MySubscribeNews.Bean item = mItem;
        java.lang.String itemVisit = null;
        boolean itemTouxianimgEmpty = false;
        java.lang.String toQuestionText = null;
        int itemAttentionRes = 0;
        androidx.databinding.ObservableField<java.lang.String> ItemIsAttentionOp = null;
        java.lang.String itemExpire_type = null;
        java.lang.String timeText = null;
        java.lang.String itemExpire_time = null;
        java.lang.String itemIsAttentionOpGet = null;
        java.lang.String itemAdmin_name = null;
        java.lang.String timeForPHP = null;
        java.lang.String timeLabel = null;
        boolean itemExpireTypeEquals1 = false;
        boolean itemIsAttention = false;
        int toQuestionTextColor = 0;
        int toQuestionBg = 0;
        int sdvIcVisibility = 0;
        int mboundView4Visibility = 0;
        int mboundView10Visibility = 0;

        // 0x7 is any of a follow-field change, a new item or a full refresh.
        if ((dirtyFlags & 0x7L) != 0) {

            // Item-derived values are recomputed only for a new item or a full refresh (0x6); a
            // change to the follow field alone skips them.
            if ((dirtyFlags & 0x6L) != 0) {

                    // With a null item every string stays null, so both TextUtils.isEmpty checks
                    // are true (sdvIc and mboundView4 become GONE) and the expire-type check is
                    // false.
                    if (item != null) {
                            // read item.touxianimg
                        itemTouxianimg = item.getTouxianimg();
                            // read item.img
                        itemImg = item.getImg();
                            // read item.touxian
                        itemTouxian = item.getTouxian();
                            // read item.sersonal_signature
                        ItemGetSersonalSignature = item.getSersonal_signature();
                            // read item.num
                        itemNum = item.getNum();
                            // read item.visit
                        itemVisit = item.getVisit();
                            // read item.expire_type
                        itemExpire_type = item.getExpire_type();
                            // read item.expire_time
                        itemExpire_time = item.getExpire_time();
                            // read item.admin_name
                        itemAdmin_name = item.getAdmin_name();
                    }
                // read TextUtils.isEmpty(item.touxianimg)
                itemTouxianimgEmpty = android.text.TextUtils.isEmpty(itemTouxianimg);
                // read TextUtils.isEmpty(item.touxian)
                itemTouxianEmpty = android.text.TextUtils.isEmpty(itemTouxian);
                // read "1".equals(item.expire_type)
                itemExpireTypeEquals1 = "1".equals(itemExpire_type);
                // read TimeUtil.getTimeForPHP(item.expire_time, time.getResources().getString(R.string.buy_time_format))
                timeForPHP = com.calneto.lib_base.utils.TimeUtil.getTimeForPHP(itemExpire_time, time.getResources().getString(com.calneto.recommend.R.string.buy_time_format));
            if((dirtyFlags & 0x6L) != 0) {
                if(itemTouxianimgEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(itemTouxianEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // Example: expire_type "1" gives the expire_time label and makes mboundView10 VISIBLE;
            // any other value, null included, gives the end_time label and makes mboundView10
            // GONE.
            if((dirtyFlags & 0x6L) != 0) {
                if(itemExpireTypeEquals1) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }
                // read TextUtils.isEmpty(item.touxianimg) ? View.GONE : View.VISIBLE
                sdvIcVisibility = itemTouxianimgEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                // read TextUtils.isEmpty(item.touxian) ? View.GONE : View.VISIBLE
                mboundView4Visibility = itemTouxianEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                // read "1".equals(item.expire_type) ? R.string.expire_time : R.string.end_time
                timeLabel = time.getResources().getString(itemExpireTypeEquals1 ? com.calneto.recommend.R.string.expire_time : com.calneto.recommend.R.string.end_time);
                // read "1".equals(item.expire_type) ? View.VISIBLE : View.GONE
                mboundView10Visibility = itemExpireTypeEquals1 ? android.view.View.VISIBLE : android.view.View.GONE;
                // label followed by the formatted expire time
                timeText = timeLabel + timeForPHP;
            }

                    // Read even when only bit 0x1 is set, because this is the observable that
                    // raised the change.
                    if (item != null) {
                            // read item.is_attentionOp()
                        ItemIsAttentionOp = item.is_attentionOp();
                    }
                    // Points slot 0 at the field of the current item, so the next change
                    // notification comes from a newly set item's field; with a null item the slot
                    // gets null.
                    updateRegistration(0, ItemIsAttentionOp);


                    // A null field or null value leaves the string null, so the check below is
                    // false and the button shows the not-followed state.
                    if (ItemIsAttentionOp != null) {
                            // read item.is_attentionOp().get()
                        itemIsAttentionOpGet = ItemIsAttentionOp.get();
                    }
                // read "1".equals(item.is_attentionOp().get())
                itemIsAttention = "1".equals(itemIsAttentionOpGet);
            // 0x10000 is set when followed and 0x8000 when not, so exactly one of the two resource
            // getters below is called.
            if((dirtyFlags & 0x7L) != 0) {
                if(itemIsAttention) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
            }
                // Example: an is_attentionOp value of "1" picks the first label and color _222222;
                // "0", null or any other value picks the second label and color _f03a0b.
                toQuestionText = itemIsAttention ? "已关注" : "关注";
                // getColorFromResource resolves the color id through the toQuestion view's
                // context.
                toQuestionTextColor = getColorFromResource(toQuestion, itemIsAttention ? com.calneto.recommend.R.color._222222 : com.calneto.recommend.R.color._f03a0b);
        }
        // Reached only in the not-followed case, through bit 0x8000.
        if ((dirtyFlags & 0x8000L) != 0) {
                if (item != null) {
                    // read item.getAttentionResSelected()
                    itemAttentionResSelected = item.getAttentionResSelected();
                }
        }
        // Reached only in the followed case, through bit 0x10000.
        if ((dirtyFlags & 0x10000L) != 0) {
                if (item != null) {
                    // read item.getAttentionRes()
                    itemAttentionRes = item.getAttentionRes();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // The followed state uses getAttentionRes and the not-followed state uses
                // getAttentionResSelected; the other value stays 0 and is not applied.
                toQuestionBg = itemIsAttention ? itemAttentionRes : itemAttentionResSelected;
        }
        // Item-wide writes; they are skipped when only the follow field changed, so these views
        // keep their last values.
        if ((dirtyFlags & 0x6L) != 0) {
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.loadImg(this.avatar, itemImg);
            this.mboundView10.setVisibility(mboundView10Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemTouxian);
            this.mboundView4.setVisibility(mboundView4Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemVisit);
            this.sdvIc.setVisibility(sdvIcVisibility);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.loadImg(this.sdvIc, itemTouxianimg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, timeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemAdmin_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPosition, ItemGetSersonalSignature);
        }
        // Runs on every pass, so the follow button always reflects the value read during this
        // pass.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toQuestion, toQuestionText);
            this.toQuestion.setTextColor(toQuestionTextColor);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.setBg(this.toQuestion, toQuestionBg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
