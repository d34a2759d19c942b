/*
 * Renders one main-list question row from an AskItemModel. setItem records the model and a dirty
 * bit. executeBindings then reads the model and its business_info, works out text and four
 * visibilities, and writes them to ten views. Every derived value starts from a default, so a null
 * item or a null business_info still produces a complete update. The dirty mask shared by
 * invalidateAll, setItem, hasPendingBindings and executeBindings is only touched under
 * synchronized(this), and each change to it is paired with a rebind request.
 */
package com.calneto.ask_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calneto.ask_kotlin.BR;
import com.calneto.ask_kotlin.R;

public class ViewMainAskListItemBindingImpl extends ViewMainAskListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 10 to 21 hold views that have an id but no expression. Slots 0 to 9 hold the root,
        // the inner container mboundView1 and the views written in executeBindings, which gives
        // the size 22 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.question_content_container, 10);
        sViewsWithIds.put(R.id.question_icon, 11);
        sViewsWithIds.put(R.id.ask_ranking_text, 12);
        sViewsWithIds.put(R.id.ask_content_container, 13);
        sViewsWithIds.put(R.id.answer_icon, 14);
        sViewsWithIds.put(R.id.ask_content, 15);
        sViewsWithIds.put(R.id.ask_content1, 16);
        sViewsWithIds.put(R.id.chart_view, 17);
        sViewsWithIds.put(R.id.answer_container, 18);
        sViewsWithIds.put(R.id.seller_type_container, 19);
        sViewsWithIds.put(R.id.answer_not_container, 20);
        sViewsWithIds.put(R.id.empty_text, 21);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ViewMainAskListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ViewMainAskListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts feed the parent's twenty view parameters in declaration order, so each slot
        // index must match the field it is meant for.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (com.calneto.lib_base_gxs.view.expandabletextview.ExpandableSternTextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (com.calneto.guqu.imchat.view.StockMsgStockChartView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[19]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.answerTime.setTag(null);
        this.askAvatar.setTag(null);
        this.askMainDividerView.setTag(null);
        this.askUserName.setTag(null);
        // The root and the inner container in slot 1 have no public field in the parent, so this
        // class keeps them. mboundView1 is needed for its visibility.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.sellerType.setTag(null);
        this.sellerTypeIcon.setTag(null);
        this.signature.setTag(null);
        this.toQuestion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation. It falls inside the 0x3 test, so the next pass
                // rewrites every bound view.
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
        // Only BR.item is accepted. Any other id returns false without changing state.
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
        this.mItem = Item;
        synchronized(this) {
            // ORing keeps any pending 0x2. The notification and the rebind request run outside the
            // lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a setItem during the bind sets new
        // bits for a later pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemBusinessInfoZhiyebianhao = null;
        java.lang.String itemBusinessInfoTruename = null;
        java.lang.String itemBusinessInfoImg = null;
        java.lang.String itemBusinessInfoTouxianimg = null;
        java.lang.String itemBusinessInfoTouxian = null;
        java.lang.String itemStockCode = null;
        java.lang.String signatureText = null;
        java.lang.String answerTimeText = null;
        com.calneto.ask_kotlin.model.data.ActiveMasterInfoModel itemBusinessInfo = null;
        com.calneto.ask_kotlin.model.data.AskItemModel item = mItem;
        long itemAnswerTime = 0;
        int itemIndexnum = 0;
        int itemBusinessInfoCanAsk = 0;
        boolean itemIndexnumInt2 = false;
        boolean itemStockCodeEmpty = false;
        boolean itemBusinessInfoZhiyebianhaoEmpty = false;
        boolean itemBusinessInfoCanAskInt0 = false;
        int askMainDividerViewVisibility = 0;
        int mboundView1Visibility = 0;
        int signatureVisibility = 0;
        int toQuestionVisibility = 0;

        // Either the item bit or the invalidation bit leads to recomputing every value from the
        // current mItem.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.business_info
                    itemBusinessInfo = item.getBusiness_info();
                    // read item.answer_time
                    itemAnswerTime = item.getAnswer_time();
                    // read item.indexnum
                    itemIndexnum = item.getIndexnum();
                    // read item.stock_code
                    itemStockCode = item.getStock_code();
                }


                // With business_info null, can_ask stays 0, so the question view is hidden.
                // zhiyebianhao stays null, so the signature stays visible.
                if (itemBusinessInfo != null) {
                    // read item.business_info.zhiyebianhao
                    itemBusinessInfoZhiyebianhao = itemBusinessInfo.getZhiyebianhao();
                    // read item.business_info.touxianimg
                    itemBusinessInfoTouxianimg = itemBusinessInfo.getTouxianimg();
                    // read item.business_info.touxian
                    itemBusinessInfoTouxian = itemBusinessInfo.getTouxian();
                    // read item.business_info.can_ask
                    itemBusinessInfoCanAsk = itemBusinessInfo.getCan_ask();
                    // read item.business_info.truename
                    itemBusinessInfoTruename = itemBusinessInfo.getTruename();
                    // read item.business_info.img
                    itemBusinessInfoImg = itemBusinessInfo.getImg();
                }


                // read item.indexnum == 2
                itemIndexnumInt2 = itemIndexnum == 2;
                // read com.calneto.lib_core.util.StringUtil.isEmpty(item.stock_code)
                itemStockCodeEmpty = com.calneto.lib_core.util.StringUtil.isEmpty(itemStockCode);
                if ((dirtyFlags & 0x3L) != 0) {
                        dirtyFlags |= itemIndexnumInt2 ? 0x8L : 0x4L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                        dirtyFlags |= itemStockCodeEmpty ? 0x20L : 0x10L;
                }
                // read item.business_info.zhiyebianhao.equals("")
                itemBusinessInfoZhiyebianhaoEmpty = itemBusinessInfoZhiyebianhao != null ? itemBusinessInfoZhiyebianhao.equals("") : false;
                if ((dirtyFlags & 0x3L) != 0) {
                        dirtyFlags |= itemBusinessInfoZhiyebianhaoEmpty ? 0x80L : 0x40L;
                }
                // read "执业编号：" + item.business_info.zhiyebianhao
                signatureText = "执业编号：" + itemBusinessInfoZhiyebianhao;
                // read item.business_info.can_ask == 0
                itemBusinessInfoCanAskInt0 = itemBusinessInfoCanAsk == 0;
                // read com.calneto.lib_base.utils.TimeUtil.getTimeToStr3(item.answer_time * 1000)
                answerTimeText = com.calneto.lib_base.utils.TimeUtil.getTimeToStr3((itemAnswerTime * 1000l));
                // An indexnum of exactly 2 hides the divider. Any other value shows it, including
                // 0 from a null item.
                askMainDividerViewVisibility = itemIndexnumInt2 ? android.view.View.GONE : android.view.View.VISIBLE;
                // When StringUtil.isEmpty judges stock_code empty, the inner container in slot 1
                // is hidden. Otherwise it is shown.
                mboundView1Visibility = itemStockCodeEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                if ((dirtyFlags & 0x3L) != 0) {
                        dirtyFlags |= itemBusinessInfoCanAskInt0 ? 0x200L : 0x100L;
                }
                // Only an exact empty string hides the signature. A null zhiyebianhao counts as
                // not empty, so the view stays visible, and Java string concatenation appends the
                // word null to the fixed prefix.
                signatureVisibility = itemBusinessInfoZhiyebianhaoEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                // A can_ask of 0 hides the question view, while 1 or any other value shows it.
                // When business_info is missing, the default 0 hides it.
                toQuestionVisibility = itemBusinessInfoCanAskInt0 ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // All ten writes happen on every matched pass. answer_time is scaled by 1000 before
        // TimeUtil.getTimeToStr3, so 1500 becomes 1500000, and a null item formats 0.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerTime, answerTimeText);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.loadAskAvatarImg(this.askAvatar, itemBusinessInfoImg);
            this.askMainDividerView.setVisibility(askMainDividerViewVisibility);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.setNotLoginText(this.askUserName, itemBusinessInfoTruename, 3);
            this.mboundView1.setVisibility(mboundView1Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sellerType, itemBusinessInfoTouxian);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.loadImg(this.sellerTypeIcon, itemBusinessInfoTouxianimg);
            this.signature.setVisibility(signatureVisibility);
            // signature receives the prefixed text built above with 6 passed through as written,
            // while askUserName receives truename with 3. Its visibility is set first, just above.
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.setNotLoginText(this.signature, signatureText, 6);
            this.toQuestion.setVisibility(toQuestionVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
