/*
 * Binds a ReportReason.Bean to a clickable row: the TextView shows reason_des, and a click on the
 * root LinearLayout goes to the presenter. mCallback3 is created once and attached only on a full
 * invalidation (bit 0x4). _internalCallbackOnClick reads mPresenter and mItem at click time, so
 * replacing either one needs no listener rebinding. setItem sets bit 0x2, which refreshes the
 * text. A presenter change (0x1) alone updates no view.
 */
package com.calneto.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calneto.common.BR;

public class ItemReportreasonListBindingImpl extends ItemReportreasonListBinding implements com.calneto.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * null: every bound view is found by its binding tag, and none by id alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ItemReportreasonListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root LinearLayout and index 1 is the reason TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemReportreasonListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so nothing is registered for change tracking.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.calneto.common.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x4 and 0x6 checks in executeBindings, so the click listener
                // and the text are both set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((io.dradevo.bindingadapterx.ItemClickPresenter) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.calneto.common.model.data.ReportReason.Bean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable io.dradevo.bindingadapterx.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 matches neither 0x4 nor 0x6, so the rebind it requests changes no view. The
            // click handler simply reads the new mPresenter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public void setItem(@Nullable com.calneto.common.model.data.ReportReason.Bean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this layout registers no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        io.dradevo.bindingadapterx.ItemClickPresenter presenter = mPresenter;
        java.lang.String itemReasonDes = null;
        com.calneto.common.model.data.ReportReason.Bean item = mItem;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null item leaves itemReasonDes null, which clears the text.
                if (item != null) {
                    // read item.reason_des
                    itemReasonDes = item.getReason_des();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on a full invalidation, since mCallback3 is final and never replaced.
            this.mboundView0.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemReasonDes);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean androidxDatabindingViewDataBindingSafeUnboxPresenterNotNull = false;
        // presenter != null
        boolean presenterNotNull = false;
        // presenter
        io.dradevo.bindingadapterx.ItemClickPresenter presenter = mPresenter;
        // item
        com.calneto.common.model.data.ReportReason.Bean item = mItem;



        presenterNotNull = (presenter) != (null);
        androidxDatabindingViewDataBindingSafeUnboxPresenterNotNull = androidx.databinding.ViewDataBinding.safeUnbox(presenterNotNull);

        // With no presenter the click is dropped. The item is passed to onItemClick even when it
        // is null.
        if (androidxDatabindingViewDataBindingSafeUnboxPresenterNotNull) {


            presenter.onItemClick(callbackArg_0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
