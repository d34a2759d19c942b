/*
 * Binds one list row to an ActiveMasterInfoModel and an ItemClickPresenter. setItem and
 * setPresenter store the value, set a bit in mDirtyFlags and ask for a rebind. executeBindings
 * takes a snapshot of the flags and clears them under the lock, then copies the item's fields into
 * the views. A full invalidation also attaches one click listener to the root layout. A click goes
 * through mCallback4 into _internalCallbackOnClick, which reads the current presenter and item at
 * that moment, so neither is captured when the listener is attached.
 */
package com.calneto.ask_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calneto.ask_kotlin.BR;
import com.calneto.ask_kotlin.R;

public class ViewAskHomeActiveMasterListItemBindingImpl extends ViewAskHomeActiveMasterListItemBinding implements com.calneto.ask_kotlin.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that have ids but no binding expressions, at slots 6 to 8 of the bindings array;
     * slots 0 to 5 hold the root and the bound views.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.answer_container, 6);
        sViewsWithIds.put(R.id.seller_type_container, 7);
        sViewsWithIds.put(R.id.to_sub_question, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private final android.view.View.OnClickListener mCallback4;

    public ViewAskHomeActiveMasterListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, one entry for each index from 0 to 8 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewAskHomeActiveMasterListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order, and each index must
        // match the slot that mapBindings filled for that view; 0 means there are no observable
        // fields to watch.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // The bound views were found through their layout tags while the bindings were mapped;
        // those tags are cleared now that the references are held in fields.
        this.askAvatar.setTag(null);
        this.askUserName.setTag(null);
        this.content.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        this.sellerType.setTag(null);
        this.sellerTypeIcon.setTag(null);
        // Source id 1 comes back as sourceId in _internalCallbackOnClick; with only one callback,
        // that method does not check it.
        mCallback4 = new com.calneto.ask_kotlin.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidation bit, so the first executeBindings fills the item views and
        // also attaches the root click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit for the unconditional bindings; because executeBindings tests 0x5
                // for item views, this also rebinds every item field.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the setters and executeBindings, which change mDirtyFlags under the
        // same monitor.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than item or presenter, so the caller can tell the
        // variable was not taken.
        if (BR.item == variableId) {
            setItem((com.calneto.ask_kotlin.model.data.ActiveMasterInfoModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((io.dradevo.bindingadapterx.ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is assigned before the flag is set, so a pass triggered by this flag reads the new
     * item.
     */
    public void setItem(@Nullable com.calneto.ask_kotlin.model.data.ActiveMasterInfoModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setPresenter(@Nullable io.dradevo.bindingadapterx.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No test in executeBindings uses bit 0x2, so a new presenter changes no views; clicks
            // still reach it because the click handler reads mPresenter directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no observable fields registered, no field change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking a snapshot and clearing the flags inside one lock means a setter that runs during
        // binding sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTouxianimg = null;
        java.lang.String itemTruename = null;
        java.lang.String itemTouxian = null;
        java.lang.String itemQuestions = null;
        java.lang.String StringUtilgetNumberFormatItemQuestions = null;
        java.lang.String StringUtilgetNumberFormatItemQuestionsSatisfaction = null;
        java.lang.String itemSatisfaction = null;
        java.lang.String itemImg = null;
        com.calneto.ask_kotlin.model.data.ActiveMasterInfoModel item = mItem;
        java.lang.String StringUtilgetNumberFormatItemQuestionsSatisfactionItemQuestions = null;
        io.dradevo.bindingadapterx.ItemClickPresenter presenter = mPresenter;
        java.lang.String StringUtilgetNumberFormatItemQuestionsSatisfactionItemQuestionsSatisfaction = null;

        // 0x5 is the item bit (0x1) or the full-invalidation bit (0x4). For example, setItem after
        // the first bind leaves flags at 0x1, and 0x1 & 0x5 is 1, so the item views update but the
        // click listener is not set again.
        if ((dirtyFlags & 0x5L) != 0) {



                // When the item is null, every field string stays null and the formatting and
                // concatenation below still run with those nulls.
                if (item != null) {
                    // read item.touxianimg
                    itemTouxianimg = item.getTouxianimg();
                    // read item.truename
                    itemTruename = item.getTruename();
                    // read item.img
                    itemImg = item.getImg();
                    // read item.touxian
                    itemTouxian = item.getTouxian();
                    // read item.questions
                    itemQuestions = item.getQuestions();
                    // read item.satisfaction
                    itemSatisfaction = item.getSatisfaction();
                }


                // read (com.calneto.lib_base.utils.CalneToCommon.getNumberFormat(item.questions))
                StringUtilgetNumberFormatItemQuestions = com.calneto.lib_base.utils.CalneToCommon.getNumberFormat(itemQuestions);
                // read (("已有") + (com.calneto.lib_base.utils.CalneToCommon.getNumberFormat(item.questions)))
                StringUtilgetNumberFormatItemQuestionsSatisfaction = ("已有") + (StringUtilgetNumberFormatItemQuestions);
                // read ((("已有") + (com.calneto.lib_base.utils.CalneToCommon.getNumberFormat(item.questions))) + ("个人问Ta，满意度"))
                StringUtilgetNumberFormatItemQuestionsSatisfactionItemQuestions = (StringUtilgetNumberFormatItemQuestionsSatisfaction) + ("个人问Ta，满意度");
                // read (ViewAskHomeActiveMasterListItemBindingImpl.this.content.setText(((((("已有") + (com.calneto.lib_base.utils.CalneToCommon.getNumberFormat(item.questions)))) + ("个人问Ta，满意度")) + (item.satisfaction))))
            StringUtilgetNumberFormatItemQuestionsSatisfactionItemQuestionsSatisfaction = (StringUtilgetNumberFormatItemQuestionsSatisfactionItemQuestions) + (itemSatisfaction);
        }
        // The content text is the fixed prefix literal, then the formatted question count, then
        // the middle literal, then the satisfaction value, joined in that order.
        if ((dirtyFlags & 0x5L) != 0) {

            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.loadAskAvatarImg(this.askAvatar, itemImg);
            // The value 3 is passed on unchanged to setNotLoginText.
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.setNotLoginText(this.askUserName, itemTruename, 3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, StringUtilgetNumberFormatItemQuestionsSatisfactionItemQuestionsSatisfaction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sellerType, itemTouxian);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.loadImg(this.sellerTypeIcon, itemTouxianimg);
        }
        // Only invalidateAll sets 0x4; mCallback4 never changes, so the listener has to be
        // attached only once for each full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback4);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // item
        com.calneto.ask_kotlin.model.data.ActiveMasterInfoModel item = mItem;
        // presenter
        io.dradevo.bindingadapterx.ItemClickPresenter presenter = mPresenter;



        // A null presenter makes the click do nothing; the item passed on may itself be null.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            presenter.onItemClick(callbackArg_0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
