/*
 * Writes a MySingleNews.Bean into the row's views. setItem and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes the flags under the lock and
 * clears them; when bit 0x1 or 0x2 is set, it copies six of the bean's strings into the views,
 * loading two of them as images. setVariable routes the item variable to setItem, and
 * hasPendingBindings reports whether any bit is still waiting.
 */
package com.calneto.recommend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calneto.recommend.BR;
import com.calneto.recommend.R;

/**
 * One bought article: its title, the author's avatar, name, title icon and title (each hidden
 * when empty) and the time it was bought.
 */
public class ItemPaidNewsSingleBindingImpl extends ItemPaidNewsSingleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the LinearLayout in slot 7 is listed by id. Slots 1 to 6 hold the views that
        // receive values, which the constructor casts into title, avatar, tvName, sdvIc,
        // tvPosition and time.
        sViewsWithIds.put(R.id.rl_teacher_single, 7);
    }

    public ItemPaidNewsSingleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemPaidNewsSingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.title.setTag(null);
        this.avatar.setTag(null);
        this.tvName.setTag(null);
        this.sdvIc.setTag(null);
        this.tvPosition.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for a full rebind. It is distinct from the item bit 0x1, but both
                // pass the 0x3 test in executeBindings.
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
        // Returns true only for BR.item. The cast throws ClassCastException for a value of another
        // type, while null passes through and clears the row.
        if (BR.item == variableId) {
            setItem((com.calneto.recommend.model.data.MySingleNews.Bean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.calneto.recommend.model.data.MySingleNews.Bean Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending full-rebind bit: after invalidateAll the flags are 0x2, and
            // setItem makes them 0x3 rather than 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under one lock means a setItem arriving while the
            // views are being written sets a fresh bit and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calneto.recommend.model.data.MySingleNews.Bean item = mItem;
        // The constructor's invalidateAll leaves 0x2, so the first pass fills the views even if
        // setItem was never called.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String itemArticle_title = null;
            java.lang.String itemImg = null;
            java.lang.String itemAdmin_name = null;
            java.lang.String itemTouxianimg = null;
            java.lang.String itemTouxian = null;
            java.lang.String itemBuy_time = null;
            // With a null item every string stays null. The title, name and position texts are set
            // to null, both images are loaded with null, and sdvIc and tvPosition become GONE
            // because TextUtils.isEmpty(null) is true.
            if (item != null) {
                itemArticle_title = item.getArticle_title();
                itemImg = item.getImg();
                itemAdmin_name = item.getAdmin_name();
                itemTouxianimg = item.getTouxianimg();
                itemTouxian = item.getTouxian();
                itemBuy_time = item.getBuy_time();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemArticle_title);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.loadImg(this.avatar, itemImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemAdmin_name);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.loadImg(this.sdvIc, itemTouxianimg);
            // Visibility is set both ways on each pass, so a row reused for an item without an
            // icon hides the icon shown before.
            this.sdvIc.setVisibility(android.text.TextUtils.isEmpty(itemTouxianimg) ? android.view.View.GONE : android.view.View.VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPosition, itemTouxian);
            this.tvPosition.setVisibility(android.text.TextUtils.isEmpty(itemTouxian) ? android.view.View.GONE : android.view.View.VISIBLE);
            // read TimeUtil.getTimeForPHP(item.buy_time, @string/buy_time_format)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, com.calneto.lib_base.utils.TimeUtil.getTimeForPHP(itemBuy_time, this.time.getResources().getString(R.string.buy_time_format)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
