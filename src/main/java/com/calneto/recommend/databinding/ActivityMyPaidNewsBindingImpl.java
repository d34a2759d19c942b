/*
 * Binds the paid-news activity layout and routes clicks on the top bar's left button back into
 * this class. The constructor maps the layout's views into an array, hands three of them to the
 * base class, wraps itself in a click callback with id 1 and marks the binding dirty. On the next
 * rebind, executeBindings takes and clears the dirty bits and, when bit 0x1 is set, installs that
 * callback through setLeftClick. A click then arrives in _internalCallbackOnClick.
 */
package com.calneto.recommend.databinding;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calneto.recommend.R;

public class ActivityMyPaidNewsBindingImpl extends ActivityMyPaidNewsBinding implements com.calneto.recommend.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views looked up by id get fixed slots in the bindings array: tab layout 2 and view pager
        // 3. Slot 0 holds the root layout and slot 1 the top bar, as the constructor's casts show.
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }
    // views
    @NonNull
    private final com.calneto.lib_base.widget.FloatingDraggedView rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Bit 0x1 is the only bit this class tests. The constructor's invalidateAll replaces this
     * all-ones start value with 0x1 before any bind runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMyPaidNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, one slot per mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMyPaidNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing here is observed, so onFieldChange has no field to report.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.calneto.lib_base.widget.CalneToTopBar) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.rootLayout = (com.calneto.lib_base.widget.FloatingDraggedView) bindings[0];
        // Resets the tags by which mapBindings found these views.
        this.rootLayout.setTag(null);
        this.topbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.calneto.recommend.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x1 and requests a rebind, so the click listener is attached on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x1 is the only bit in use.
                mDirtyFlags = 0x1L;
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
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed under the lock, so a change flagged while this bind
            // runs is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.setLeftClick(this.topbar, mCallback1);
        }
    }

    // the top bar's left button closes the hosting activity
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked; 1 is the only callback id created here.
        if (callbackArg_0 != null){
        callbackArg_0.getContext();
            if ((Activity)(callbackArg_0.getContext()) != null) {
                ((Activity)(callbackArg_0.getContext())).finish();
            }
        }
    }
}
