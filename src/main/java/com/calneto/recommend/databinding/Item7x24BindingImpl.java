/*
 * Implements the 7x24 item binding with dirty bits: setItem sets 0x1, setPresenter sets 0x2 and
 * invalidateAll sets 0x4, each followed by a rebind request. The library then calls
 * executeBindings, which takes and clears the bits under the lock and updates only what they
 * select. The share row gets a single callback object, built in the constructor and attached on
 * the first full binding. That callback reads mItem and mPresenter at click time, so a presenter
 * change never needs a rebind.
 */
package com.calneto.recommend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calneto.recommend.BR;
import com.calneto.recommend.R;

/**
 * One 7x24 express item: its day (shown by the fragment only when the day changes), its time
 * and its text, from t_time (Unix seconds) and article_content. A click on share goes to the presenter.
 */
public class Item7x24BindingImpl extends Item7x24Binding  implements com.calneto.recommend.generated.callback.OnClickListener.Listener{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no expressions get slots 5 to 8. The tagged views with expressions
        // hold slots 1 to 4: date 1, time 2, content 3, shareLayout 4. Index 0 is not read by this
        // class.
        sViewsWithIds.put(R.id.line_0, 5);
        sViewsWithIds.put(R.id.line_1, 6);
        sViewsWithIds.put(R.id.line_2, 7);
        sViewsWithIds.put(R.id.share, 8);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public Item7x24BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 9-slot array, indexes 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private Item7x24BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order, not slot order: content 3, date 1,
        // line0 to line2 5 to 7, share 8, shareLayout 4, time 2.
        super(bindingComponent, root, 0
            , (com.calneto.lib_base_gxs.view.expandabletextview.ExpandableSternTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the view tags the layout used to mark bound views once they have been found.
        this.date.setTag(null);
        this.time.setTag(null);
        this.content.setTag(null);
        this.shareLayout.setTag(null);
        // Stores this binding on the root view so a later bind on that view can return it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.calneto.recommend.generated.callback.OnClickListener(this, 1);
        // The first pass after construction sets the texts and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x4 alone selects both blocks of executeBindings, so
                // pending item or presenter bits add nothing.
                mDirtyFlags = 0x4L;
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

    /**
     * Returns false for any id other than item and presenter, e.g. BR.vm (18), so a caller can
     * tell the layout does not take it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.calneto.recommend.model.data.ExpressNews.Bean) variable);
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
     * Only flags bit 0x1 and asks for a rebind; the texts change later, in executeBindings.
     */
    public void setItem(@Nullable com.calneto.recommend.model.data.ExpressNews.Bean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Bit 0x2 selects nothing in executeBindings; the new presenter is used because the click
     * callback reads mPresenter when tapped.
     */
    public void setPresenter(@Nullable io.dradevo.bindingadapterx.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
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
        // Copying and clearing under the lock means a setter running during this pass sets a fresh
        // bit and gets its own pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calneto.recommend.model.data.ExpressNews.Bean item = mItem;
        io.dradevo.bindingadapterx.ItemClickPresenter presenter = mPresenter;
        // 0x5 covers item (0x1) and the full invalidate (0x4). A null item passes null to TimeUtil
        // and to the content view.
        if ((dirtyFlags & 0x5L) != 0) {
            java.lang.String itemT_time = null;
            java.lang.String itemArticle_content = null;
            if (item != null) {
                itemT_time = item.getT_time();
                itemArticle_content = item.getArticle_content();
            }
            // The same t_time feeds both lines, formatted with yyyy-MM-dd for the date and HH:mm
            // for the time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, com.calneto.lib_base.utils.TimeUtil.getTimeForPHP(itemT_time, "yyyy-MM-dd"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, com.calneto.lib_base.utils.TimeUtil.getTimeForPHP(itemT_time, "HH:mm"));
            // The binding does not know the row, so the text goes in with position 0.
            this.content.setText(itemArticle_content, 0);
        }
        // Runs only on a full invalidate, which the constructor does, so the one callback serves
        // every item later bound.
        if ((dirtyFlags & 0x4L) != 0) {
            this.shareLayout.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads both fields when tapped, so the click reports the item bound now. With no
        // presenter set, the tap does nothing.
        com.calneto.recommend.model.data.ExpressNews.Bean item = mItem;
        io.dradevo.bindingadapterx.ItemClickPresenter presenter = mPresenter;
        if (presenter != null) {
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
