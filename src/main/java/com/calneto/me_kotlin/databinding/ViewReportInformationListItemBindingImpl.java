/*
 * Implements the report row binding. The constructor picks the row's views out of the mapped
 * bindings array, creates one click callback and schedules a full first bind. setItem and
 * setPresenter store their values and raise dirty bits, and a change to the item's observable read
 * state raises another bit through onFieldChange. executeBindings takes a snapshot of the bits and
 * updates only some groups of views. The texts and image change when the item changes; the unread
 * dot and its registration change when the item or its read state changes; the row's listener is
 * set only on the full bind. Clicks reach _internalCallbackOnClick, which reads mItem and
 * mPresenter at that moment.
 */
package com.calneto.me_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calneto.me_kotlin.BR;
import com.calneto.me_kotlin.R;

/**
 * One report: type icon and name, reported content, time, audit state, and a dot while
 * the report is unread (isRead 0). A click on the row goes to the presenter.
 */
public class ViewReportInformationListItemBindingImpl extends ViewReportInformationListItemBinding  implements com.calneto.me_kotlin.generated.callback.OnClickListener.Listener{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id. mapBindings finds the views by their binding tags and
        // fills slots 0 to 6, with auditStatus in slot 5.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.view.View mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ViewReportInformationListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewReportInformationListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one local field, slot 0, which holds the item's isRead ObservableInt once
        // updateRegistration registers it.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapping relied on so that these views carry no binding tag
        // afterwards.
        this.auditStatus.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.calneto.me_kotlin.generated.callback.OnClickListener(this, 1);
        // The full bind is scheduled only after mCallback1 exists, because that bind attaches it
        // to the row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-bind bit, and every mask in executeBindings includes it. For
                // example, with flags 0x8, the masks 0xb, 0xa and 0x8 all match, so the row fills
                // completely on its first bind.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any bit from a setter, from onFieldChange or from invalidateAll
            // is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for unknown ids so the caller knows the row does not declare that
        // variable.
        if (BR.item == variableId) {
            setItem((com.calneto.me_kotlin.model.data.ReportInformationModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((io.dradevo.bindingadapterx.ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.calneto.me_kotlin.model.data.ReportInformationModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x2 matches both 0xb and 0xa, so a new item refreshes its texts and image, its
            // registration and the dot.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setPresenter(@Nullable io.dradevo.bindingadapterx.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x4 is in none of the masks: with only this bit set, executeBindings changes no
            // view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the ObservableInt registered by updateRegistration(0, ...), so its changes
            // land here.
            case 0 :
                return onChangeItemIsRead((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIsRead(androidx.databinding.ObservableInt ItemIsRead, int fieldId) {
        // ObservableInt reports its changes with BR._all. Returning true asks the base class to
        // rebind; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 is only in mask 0xb, so a read-state change updates the dot and the
                    // registration but leaves the texts alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calneto.me_kotlin.model.data.ReportInformationModel item = mItem;
        io.dradevo.bindingadapterx.ItemClickPresenter presenter = mPresenter;
        androidx.databinding.ObservableInt itemIsRead = null;

        // Mask 0xb covers the read state, the item and the full bind. When the item is null, null
        // is registered and the previously observed ObservableInt is dropped.
        if ((dirtyFlags & 0xbL) != 0) {
            if (item != null) {
                // read item.isRead()
                itemIsRead = item.isRead();
            }
            updateRegistration(0, itemIsRead);
        }
        // Mask 0xa covers the item and the full bind. With a null item every text becomes null and
        // the time is formatted from 0.
        if ((dirtyFlags & 0xaL) != 0) {
            java.lang.String itemBig_type_icon = null;
            java.lang.String itemObject_big_type_text = null;
            java.lang.String itemObject_content = null;
            long itemItime = 0L;
            java.lang.String itemAuditStatusText = null;
            if (item != null) {
                itemBig_type_icon = item.getBig_type_icon();
                itemObject_big_type_text = item.getObject_big_type_text();
                itemObject_content = item.getObject_content();
                itemItime = item.getItime();
                itemAuditStatusText = item.getAuditStatusText();
            }
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.loadImg(this.mboundView1, itemBig_type_icon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemObject_big_type_text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemObject_content);
            // itime is in seconds
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, com.calneto.lib_base.utils.TimeUtil.getTimeStr(itemItime * 1000L, "yyyy-MM-dd HH:mm"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.auditStatus, itemAuditStatusText);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // read item.isRead.get() == 0
            boolean unread = (itemIsRead != null ? itemIsRead.get() : 0) == 0;
            this.mboundView6.setVisibility(unread ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // mCallback1 is final, so attaching it once on the full bind is enough and item
            // changes do not need to re-attach it.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because the row has only one callback. With a null presenter the
        // click is dropped, and a null item is passed through as is.
        com.calneto.me_kotlin.model.data.ReportInformationModel item = mItem;
        io.dradevo.bindingadapterx.ItemClickPresenter presenter = mPresenter;
        if (presenter != null) {
            presenter.onItemClick(callbackArg_0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.isRead()
        flag 1 (0x2L): item
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
}
