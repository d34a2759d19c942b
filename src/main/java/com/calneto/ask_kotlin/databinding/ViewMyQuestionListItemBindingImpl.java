/*
 * Fills one list row of a question and its answer from an AskItemModel: question text, ask and
 * answer times, stock code, the answerer's avatar, name, title, title icon and signature, a follow
 * button, and the satisfaction and disappointment icons with their text colours. setItem and two
 * observed ObservableInt values, business_info.isFollow and isComment, each set a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, reads only
 * the model values the set bits call for, and pushes them into the views. Bit 0x1 is isFollow, 0x2
 * isComment, 0x4 a new item and 0x8 a full invalidation, so groups of views refresh under the
 * masks 0xc, 0xd and 0xe.
 */
package com.calneto.ask_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calneto.ask_kotlin.BR;
import com.calneto.ask_kotlin.R;

public class ViewMyQuestionListItemBindingImpl extends ViewMyQuestionListItemBinding {

    /**
     * Null because the layout includes no nested binding layouts, so mapBindings has nothing to
     * resolve for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to their slots 16 to 26 in the bindings
     * array; mapBindings finds slots 0 to 15 itself, so the array size of 27 passed below must
     * cover every slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.question_type_icon, 16);
        sViewsWithIds.put(R.id.answer_container, 17);
        sViewsWithIds.put(R.id.answer_content_container, 18);
        sViewsWithIds.put(R.id.answer_content, 19);
        sViewsWithIds.put(R.id.chart_view, 20);
        sViewsWithIds.put(R.id.member_container, 21);
        sViewsWithIds.put(R.id.seller_container, 22);
        sViewsWithIds.put(R.id.answer_option_container, 23);
        sViewsWithIds.put(R.id.comment_container, 24);
        sViewsWithIds.put(R.id.answer_satisfaction, 25);
        sViewsWithIds.put(R.id.answer_disappointment, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 5 is not exposed by the parent binding, so it is kept here; it is hidden whenever the
     * item's stock_code is empty.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    /**
     * mapBindings walks root once and returns the 27 view slots, which the private constructor
     * casts to the parent's typed fields.
     */
    public ViewMyQuestionListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ViewMyQuestionListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observables this binding can listen to, matching local field ids
        // 0 and 1 in updateRegistration and onFieldChange; the casts must follow the parent
        // constructor's parameter order, or inflation throws ClassCastException or binds the wrong
        // view.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (com.calneto.lib_base_gxs.view.expandabletextview.ExpandableSternTextView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[6]
            , (com.calneto.guqu.imchat.view.StockMsgStockChartView) bindings[20]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        // Views located through their layout tags have those tags cleared once they are captured,
        // leaving each view's tag free.
        this.addTimeWb.setTag(null);
        this.answerDisappointmentIv.setTag(null);
        this.answerDisappointmentTxt.setTag(null);
        this.answerSatisfactionIv.setTag(null);
        this.answerSatisfactionTxt.setTag(null);
        this.answerTime.setTag(null);
        this.avatar.setTag(null);
        this.followBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.questionContent.setTag(null);
        this.sellerName.setTag(null);
        this.sellerType.setTag(null);
        this.sellerTypeIcon.setTag(null);
        this.signature.setTag(null);
        this.stockName.setTag(null);
        // Stores this binding on the root view so a later lookup from that view returns this
        // instance rather than building another.
        setRootTag(root);
        // Schedules the first full bind; no view shows model data until executeBindings has run
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x8 alone passes every mask executeBindings tests (0xc, 0xd,
        // 0xe, 0xf), so it forces a full refresh.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit means a rebind was requested but executeBindings has not yet consumed
        // it.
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
        // The field is written before bit 0x4 is set so the pending pass reads the new item; the
        // item object itself is not observed, only its isComment and business_info.isFollow, which
        // executeBindings registers.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, 0 for business_info.isFollow and 1
        // for isComment; returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemBusinessInfoIsFollow((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeItemIsComment((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemBusinessInfoIsFollow(androidx.databinding.ObservableInt ItemBusinessInfoIsFollow, int fieldId) {
        // Only whole-object notifications (BR._all), which an ObservableInt sends when its value
        // is set, mark bit 0x1; any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for isComment, setting bit 0x2, to which only the satisfaction and disappointment
     * views (mask 0xe) react.
     */
    private boolean onChangeItemIsComment(androidx.databinding.ObservableInt ItemIsComment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once into a local so the whole pass uses one model; the locals below
        // keep their defaults (null, 0, false) when item or a nested value is null, and those
        // defaults are what reach the views.
        com.calneto.ask_kotlin.model.data.AskItemModel item = mItem;
        long itemAnswerTime = 0L;
        long itemItime = 0L;
        java.lang.String itemStkCode = null;
        java.lang.String itemStockCode = null;
        java.lang.String itemQuestion = null;
        boolean stringUtilIsEmptyItemStkCode = false;
        boolean stringUtilIsEmptyItemStockCode = false;
        java.lang.String timeUtilGetTimeToStr3ItemAnswerTime = null;
        java.lang.String timeUtilGetTimeToStr3ItemItime = null;
        int stockNameVisibility = 0;
        int mboundView5Visibility = 0;
        com.calneto.ask_kotlin.model.data.ActiveMasterInfoModel itemBusinessInfo = null;
        java.lang.String itemBusinessInfoTouxianimg = null;
        java.lang.String itemBusinessInfoTouxian = null;
        java.lang.String itemBusinessInfoSersonalSignature = null;
        java.lang.String itemBusinessInfoTruename = null;
        java.lang.String itemBusinessInfoImg = null;
        androidx.databinding.ObservableInt itemBusinessInfoIsFollow = null;
        int itemBusinessInfoIsFollowGet = 0;
        androidx.databinding.ObservableInt itemIsComment = null;
        int itemIsCommentGet = 0;
        boolean itemIsCommentInt3 = false;
        boolean itemIsCommentInt2 = false;
        int answerDisappointmentTxtTextColor = 0;
        int itemIconAnswerDisappointmentSelected = 0;
        boolean itemIsCommentInt1 = false;
        int itemAnswerDisappointment = 0;
        boolean itemIsCommentInt3ItemIsCommentInt1 = false;
        int answerDisappointmentIvResId = 0;
        int answerSatisfactionTxtTextColor = 0;
        int itemIconAnswerSatisfaction = 0;
        int itemIconAnswerSatisfactionSelected = 0;
        int answerSatisfactionIvResId = 0;

        if ((dirtyFlags & 0xfL) != 0) {
                // Only a new item or a full invalidation enters here; an isFollow or isComment
                // change alone skips these reads and the matching view updates.
                if ((dirtyFlags & 0xcL) != 0) {

                        // With a null item every field stays null or 0, so the row shows whatever
                        // StringUtil.isEmpty(null) and TimeUtil.getTimeToStr3(0) produce.
                        if (item != null) {
                            // read item.answer_time
                            itemAnswerTime = item.getAnswer_time();
                            // read item.stk_code
                            itemStkCode = item.getStk_code();
                            // read item.itime
                            itemItime = item.getItime();
                            // read item.stock_code
                            itemStockCode = item.getStock_code();
                            // read item.question
                            itemQuestion = item.getQuestion();
                        }

                        // read StringUtil.isEmpty(item.stk_code)
                        stringUtilIsEmptyItemStkCode = com.calneto.lib_core.util.StringUtil.isEmpty(itemStkCode);
                        // read StringUtil.isEmpty(item.stock_code)
                        stringUtilIsEmptyItemStockCode = com.calneto.lib_core.util.StringUtil.isEmpty(itemStockCode);
                    // Branch bits go into the local copy only, recording which side of each
                    // emptiness test was taken. stockName shows stk_code and is GONE when that is
                    // empty, whereas mboundView5 hides on the separate stock_code field. Both
                    // times are multiplied by 1000L before formatting, so an itime of 1500 is
                    // passed as 1500000.
                    if((dirtyFlags & 0xcL) != 0) {
                        if(stringUtilIsEmptyItemStkCode) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    if((dirtyFlags & 0xcL) != 0) {
                        if(stringUtilIsEmptyItemStockCode) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }

                        // read TimeUtil.getTimeToStr3(item.answer_time * 1000)
                        timeUtilGetTimeToStr3ItemAnswerTime = com.calneto.lib_base.utils.TimeUtil.getTimeToStr3(itemAnswerTime * 1000L);
                        // read StringUtil.isEmpty(item.stk_code) ? View.GONE : View.VISIBLE
                        stockNameVisibility = stringUtilIsEmptyItemStkCode ? android.view.View.GONE : android.view.View.VISIBLE;
                        // read TimeUtil.getTimeToStr3(item.itime * 1000)
                        timeUtilGetTimeToStr3ItemItime = com.calneto.lib_base.utils.TimeUtil.getTimeToStr3(itemItime * 1000L);
                        // read StringUtil.isEmpty(item.stock_code) ? View.GONE : View.VISIBLE
                        mboundView5Visibility = stringUtilIsEmptyItemStockCode ? android.view.View.GONE : android.view.View.VISIBLE;
                }
                    // Runs for a new item, a full invalidation or an isFollow change (0x1);
                    // business_info is read again every time because the follow state hangs off
                    // it.
                    if((dirtyFlags & 0xdL) != 0) {
                            if (item != null) {
                                // read item.business_info
                                itemBusinessInfo = item.getBusiness_info();
                            }
                        // The text and image fields of business_info are read only when the item
                        // changed; a pass for isFollow alone leaves them null but also skips the
                        // 0xc view updates, so those nulls never reach the views.
                        if((dirtyFlags & 0xcL) != 0) {
                                if (itemBusinessInfo != null) {
                                    // read item.business_info.touxianimg
                                    itemBusinessInfoTouxianimg = itemBusinessInfo.getTouxianimg();
                                    // read item.business_info.touxian
                                    itemBusinessInfoTouxian = itemBusinessInfo.getTouxian();
                                    // read item.business_info.sersonal_signature
                                    itemBusinessInfoSersonalSignature = itemBusinessInfo.getSersonal_signature();
                                    // read item.business_info.truename
                                    itemBusinessInfoTruename = itemBusinessInfo.getTruename();
                                    // read item.business_info.img
                                    itemBusinessInfoImg = itemBusinessInfo.getImg();
                                }
                        }

                            if (itemBusinessInfo != null) {
                                // read item.business_info.isFollow
                                itemBusinessInfoIsFollow = itemBusinessInfo.isFollow();
                            }
                        // Registering slot 0 on each pass moves the listener to the current
                        // isFollow observable; when business_info or isFollow is null the old
                        // listener is dropped and the follow button receives 0.
                        updateRegistration(0, itemBusinessInfoIsFollow);

                            if (itemBusinessInfoIsFollow != null) {
                                // read item.business_info.isFollow.get()
                                itemBusinessInfoIsFollowGet = itemBusinessInfoIsFollow.get();
                            }
                    }
                // Runs for a new item, a full invalidation or an isComment change (0x2).
                if((dirtyFlags & 0xeL) != 0) {
                        if (item != null) {
                            // read item.isComment
                            itemIsComment = item.isComment();
                        }
                    // Slot 1 follows the current isComment observable the same way; with no
                    // observable itemIsCommentGet stays 0, which matches none of 1, 2 or 3, so
                    // neither icon is shown as selected.
                    updateRegistration(1, itemIsComment);

                        if (itemIsComment != null) {
                            // read item.isComment.get()
                            itemIsCommentGet = itemIsComment.get();
                        }

                        // read item.isComment.get() == 3
                        itemIsCommentInt3 = itemIsCommentGet == 3;
                        // read item.isComment.get() == 2
                        itemIsCommentInt2 = itemIsCommentGet == 2;
                    // These branch bits decide which icon getters run below, so only the resource
                    // id actually used is read from the item.
                    if((dirtyFlags & 0xeL) != 0) {
                        if(itemIsCommentInt3) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(itemIsCommentInt2) {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                        }
                    }
                        // read item.isComment.get() == 2 ? @color/_f03a0b : @color/text_second_title
                        answerDisappointmentTxtTextColor = getColorFromResource(answerDisappointmentTxt, itemIsCommentInt2 ? R.color._f03a0b : R.color.text_second_title);
                }
        }
        // Bit 0x2000 means isComment was 2, so the selected disappointment icon is read; bit
        // 0x1000 (any other value) reads answer_disappointment instead.
        if ((dirtyFlags & 0x2000L) != 0 && item != null) {
            // read item.icon_answer_disappointment_selected
            itemIconAnswerDisappointmentSelected = item.getIcon_answer_disappointment_selected();
        }
        // read item.isComment.get() == 1
        itemIsCommentInt1 = (dirtyFlags & 0x100L) != 0 && itemIsCommentGet == 1;
        if ((dirtyFlags & 0x1000L) != 0 && item != null) {
            // read item.answer_disappointment
            itemAnswerDisappointment = item.getAnswer_disappointment();
        }
        // itemIsCommentInt1 was only evaluated when bit 0x100 (isComment not 3) was set, so this
        // OR is true for 3 or 1. Example: isComment 1 gives the satisfaction side
        // icon_answer_satisfaction_selected and R.color._f03a0b, and the disappointment side
        // answer_disappointment and R.color.text_second_title; isComment 2 swaps the two sides.
        if ((dirtyFlags & 0xeL) != 0) {
                // read item.isComment.get() == 3 || item.isComment.get() == 1
                itemIsCommentInt3ItemIsCommentInt1 = itemIsCommentInt3 ? true : itemIsCommentInt1;
                // read item.isComment.get() == 2 ? item.icon_answer_disappointment_selected : item.answer_disappointment
                answerDisappointmentIvResId = itemIsCommentInt2 ? itemIconAnswerDisappointmentSelected : itemAnswerDisappointment;
            if((dirtyFlags & 0xeL) != 0) {
                if(itemIsCommentInt3ItemIsCommentInt1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
                answerSatisfactionTxtTextColor = getColorFromResource(answerSatisfactionTxt, itemIsCommentInt3ItemIsCommentInt1 ? R.color._f03a0b : R.color.text_second_title);
        }
        // Bit 0x10 (neither 3 nor 1) reads the plain satisfaction icon and bit 0x20 the selected
        // one, so the unused getter is never called.
        if ((dirtyFlags & 0x10L) != 0 && item != null) {
            // read item.icon_answer_satisfaction
            itemIconAnswerSatisfaction = item.getIcon_answer_satisfaction();
        }
        if ((dirtyFlags & 0x20L) != 0 && item != null) {
            // read item.icon_answer_satisfaction_selected
            itemIconAnswerSatisfactionSelected = item.getIcon_answer_satisfaction_selected();
        }
        if ((dirtyFlags & 0xeL) != 0) {
            answerSatisfactionIvResId = itemIsCommentInt3ItemIsCommentInt1 ? itemIconAnswerSatisfactionSelected : itemIconAnswerSatisfaction;
        }

        // View updates use the same masks as the reads, so each widget is touched only when its
        // source could have changed; bindMyQuestion gets no name and false here, whereas
        // ViewMyQuestionLoseListItemBindingImpl passes business_info.truename and true.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addTimeWb, timeUtilGetTimeToStr3ItemItime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerTime, timeUtilGetTimeToStr3ItemAnswerTime);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.loadImg(this.avatar, itemBusinessInfoImg);
            this.mboundView5.setVisibility(mboundView5Visibility);
            com.calneto.ask_kotlin.viewmodel.MyQuestionViewModelKt.bindMyQuestion(this.questionContent, itemQuestion, null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sellerName, itemBusinessInfoTruename);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sellerType, itemBusinessInfoTouxian);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.loadImg(this.sellerTypeIcon, itemBusinessInfoTouxianimg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signature, itemBusinessInfoSersonalSignature);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stockName, itemStkCode);
            this.stockName.setVisibility(stockNameVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            com.calneto.ask_kotlin.viewmodel.MyQuestionViewModelKt.setImageResId(this.answerDisappointmentIv, answerDisappointmentIvResId);
            this.answerDisappointmentTxt.setTextColor(answerDisappointmentTxtTextColor);
            com.calneto.ask_kotlin.viewmodel.MyQuestionViewModelKt.setImageResId(this.answerSatisfactionIv, answerSatisfactionIvResId);
            this.answerSatisfactionTxt.setTextColor(answerSatisfactionTxtTextColor);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // itemBusinessInfoIsFollowGet stays 0 when item, business_info or isFollow is null.
            com.calneto.ask_kotlin.viewmodel.ActiveAnswerViewModelKt.bindActiveAnswerAttention(this.followBtn, itemBusinessInfoIsFollowGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
