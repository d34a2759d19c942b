/*
 * Keeps an article row's views in step with its ArticleBean and routes row clicks to a presenter.
 * Setters and observable-change callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits and refreshes just the views they cover. The
 * bits are 0x1 for a change to the up-count observable, 0x2 for the is-up observable, 0x4 when the
 * item is replaced, 0x8 when the presenter is replaced, and 0x10 for a full refresh. The two
 * observables inside the item are registered again each time their part is rebound, so later
 * changes to either one trigger a partial rebind.
 */
package com.calneto.recommend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calneto.recommend.BR;

public class ViewMasterHomeArticleListItemBindingImpl extends ViewMasterHomeArticleListItemBinding implements com.calneto.recommend.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because the layout includes no other layouts and needs no separate id lookup
     * table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Starts as all ones only until the constructor's invalidateAll narrows it to 0x10; any
     * nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps six views from the root, at indices 0 to 5, before the private constructor hands them
     * on.
     */
    public ViewMasterHomeArticleListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewMasterHomeArticleListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are used: 0 for the up-count field and 1 for the is-up field. Index
        // order is 0 root LinearLayout, 1 title, 2 content, 3 time, 4 commentTxt, 5 paraiseTxt.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears each mapped view's tag now that the view is held in a field.
        this.commentTxt.setTag(null);
        this.content.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.paraiseTxt.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        // Marks the root view with this binding so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.calneto.recommend.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, which is also the pass that attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone already falls inside every mask
                // tested in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, including 0x8, even though that bit changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids this layout does not declare return false and leave both variables unchanged.
        if (BR.item == variableId) {
            setItem((com.calneto.recommend.model.data.ArticleBean) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((io.dradevo.bindingadapterx.ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.calneto.recommend.model.data.ArticleBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x4 falls inside masks 0x14, 0x15 and 0x16, so a new item refreshes every text, the
            // like icon and the up count, but does not reattach the click listener.
            mDirtyFlags |= 0x4L;
        }
        // Observers of the binding itself are notified before the rebind is requested.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setPresenter(@Nullable io.dradevo.bindingadapterx.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x8 is in no mask of executeBindings, so a new presenter updates no view; clicks
            // read mPresenter at the moment they happen.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls in executeBindings: 0 is the up-count field
        // and 1 is the is-up field.
        switch (localFieldId) {
            case 0 :
                return onChangeItemUpNumOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemIsUpOb((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemUpNumOb(androidx.databinding.ObservableField<java.lang.String> ItemUpNumOb, int fieldId) {
        // Only whole-value notifications set the bit; returning true makes the base class request
        // a rebind, which redraws just the up-count text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsUpOb(androidx.databinding.ObservableInt ItemIsUpOb, int fieldId) {
        // Same handling for the is-up field, using bit 0x2, so only the like icon is redrawn.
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
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change arriving during this
            // pass sets bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemComment_num = null;
        java.lang.String itemSummary = null;
        androidx.databinding.ObservableField<java.lang.String> itemUpNumOb = null;
        java.lang.String ItemSummaryJavaLangStringNullContentContentCon = null;
        // Both variables are read once, so the whole pass works with one item and one presenter.
        com.calneto.recommend.model.data.ArticleBean item = mItem;
        io.dradevo.bindingadapterx.ItemClickPresenter presenter = mPresenter;
        android.graphics.drawable.Drawable paraiseTxtAndroidDrawableIcLikeRedPresenterAndroidDrawableIcLike = null;
        boolean _internalCallbackNotifyCallback1SynthenticBooleanPresenterNotNull = false;
        java.lang.String paraiseTxtAndroidStringJavaLangStringItemUpNumObPresenter = null;
        androidx.databinding.ObservableInt itemIsUpOb = null;
        java.lang.String itemPublish_time = null;
        java.lang.String com_calneto_lib_base_utils_CalneToCommon_numberFormat1ItemComment_num = null;
        java.lang.String itemArticle_title1 = null;
        int isUpObPresenterIconResIcLikeIcLikeRed1 = 0;

        // 0x17 covers every source that affects a value computed below; a pass with only 0x8 set
        // skips this block.
        if ((dirtyFlags & 0x17L) != 0) {

                // On an item change or a full refresh, the plain strings are read; with a null
                // item they stay null.
                if ((dirtyFlags & 0x14L) != 0) {
                    if (item != null) {
                        // read ItemComment_num
                        itemComment_num = item.getComment_num();
                        // read ItemSummary
                        itemSummary = item.getSummary();
                        // read ItemPublish_time
                        itemPublish_time = item.getPublish_time();
                        // read ItemArticle_title
                        itemArticle_title1 = item.getArticle_title();
                    }
                }

                // Re-registering slot 0 moves observation to the current item's up-count field, so
                // later changes to that field set 0x1.
                if ((dirtyFlags & 0x15L) != 0) {

                        if (item != null) {
                            // read ItemUpNumOb
                            itemUpNumOb = item.getUpNumOb();
                        }
                        updateRegistration(0, itemUpNumOb);


                        if (itemUpNumOb != null) {
                            // read ItemUpNumOb.get()
                            paraiseTxtAndroidStringJavaLangStringItemUpNumObPresenter = itemUpNumOb.get();
                        }
                }
                // Re-registering slot 1 moves observation to the current item's is-up field, so
                // later changes to that field set 0x2.
                if ((dirtyFlags & 0x16L) != 0) {

                        if (item != null) {
                            // read ItemIsUpOb
                            itemIsUpOb = item.isUpOb();
                        }
                        updateRegistration(1, itemIsUpOb);


                        if (itemIsUpOb != null) {
                            // read ItemIsUpOb.get()
                            isUpObPresenterIconResIcLikeIcLikeRed1 = itemIsUpOb.get();
                        }


                        if((dirtyFlags & 0x16L) != 0) {
                            if(isUpObPresenterIconResIcLikeIcLikeRed1 == 0) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }
                }

                // The comment count is shown as formatted by CalneToCommon.numberFormat1, not as
                // the raw string.
                if ((dirtyFlags & 0x14L) != 0) {
                    // read CalneToCommon.numberFormat1(ItemComment_num)
                    com_calneto_lib_base_utils_CalneToCommon_numberFormat1ItemComment_num = com.calneto.lib_base.utils.CalneToCommon.numberFormat1(itemComment_num);
                }

                // The raw up-count string is replaced by FormatKt.formatNum's result, which is
                // what paraiseTxt displays.
                if ((dirtyFlags & 0x15L) != 0) {

                        // read FormatKt.formatNum(ItemUpNumOb.get())
                        paraiseTxtAndroidStringJavaLangStringItemUpNumObPresenter = com.calneto.lib_base_kotlin.utils.FormatKt.formatNum(paraiseTxtAndroidStringJavaLangStringItemUpNumObPresenter);
                }
                // Example: an is-up value of 0 selects ic_like, and any other value, such as 1,
                // selects ic_like_red; the drawable is loaded with paraiseTxt's context.
                if ((dirtyFlags & 0x16L) != 0) {

                        // read ItemIsUpOb.get() == 0 ? R.drawable.ic_like : R.drawable.ic_like_red
                        isUpObPresenterIconResIcLikeIcLikeRed1 = ((isUpObPresenterIconResIcLikeIcLikeRed1 == 0) ? (com.calneto.recommend.R.drawable.ic_like) : (com.calneto.recommend.R.drawable.ic_like_red));
                        paraiseTxtAndroidDrawableIcLikeRedPresenterAndroidDrawableIcLike = androidx.appcompat.content.res.AppCompatResources.getDrawable(paraiseTxt.getContext(), isUpObPresenterIconResIcLikeIcLikeRed1);
                }
                // When StringUtil.isEmpty reports the summary empty, content shows a fixed
                // placeholder text instead of the summary.
                if ((dirtyFlags & 0x14L) != 0) {
                    // read StringUtil.isEmpty(ItemSummary)
                    _internalCallbackNotifyCallback1SynthenticBooleanPresenterNotNull = com.calneto.lib_core.util.StringUtil.isEmpty(itemSummary);
                if((dirtyFlags & 0x14L) !=0) {
                    if(_internalCallbackNotifyCallback1SynthenticBooleanPresenterNotNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                        if ((dirtyFlags & 0x14L) != 0) {
                            // read StringUtil.isEmpty(ItemSummary) ? ("可进入详情查看更多") : (ItemSummary)
                            ItemSummaryJavaLangStringNullContentContentCon = ((_internalCallbackNotifyCallback1SynthenticBooleanPresenterNotNull) ? ("可进入详情查看更多") : (itemSummary));
                        }
                }
        }

        // The chosen icon is set as paraiseTxt's start drawable.
        if ((dirtyFlags & 0x16L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.paraiseTxt, paraiseTxtAndroidDrawableIcLikeRedPresenterAndroidDrawableIcLike);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentTxt, com_calneto_lib_base_utils_CalneToCommon_numberFormat1ItemComment_num);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, ItemSummaryJavaLangStringNullContentContentCon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, itemPublish_time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemArticle_title1);
        }
        // The listener is attached only on a full refresh, since mCallback1 is created once and
        // never changes.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        // The up-count text is updated on its own when only 0x1 is set, leaving the other views
        // untouched.
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paraiseTxt, paraiseTxtAndroidStringJavaLangStringItemUpNumObPresenter);
        }
    }
    /**
     * Reached when the root row is clicked through mCallback1; its source id is 1, the only
     * callback here, so sourceId is not checked.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        io.dradevo.bindingadapterx.ItemClickPresenter presenter = mPresenter;
        // presenterNotNull
        boolean presenterNotNull = false;
        // item
        com.calneto.recommend.model.data.ArticleBean item = mItem;



        // With no presenter the click does nothing; the item is passed even when it is null.
        presenterNotNull = (presenter) != (null);
        if (presenterNotNull) {
            presenter.onItemClick(callbackArg_0, item);
        }
    }
}
