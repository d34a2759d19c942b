/*
 * Concrete binding for live_home_fragment that resolves its three views and does nothing else,
 * because the layout has no expressions, variables or listeners. The constructor maps the views,
 * passes them up and calls invalidateAll, whose single flag executeBindings only clears.
 */
package com.calneto.live_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calneto.live_kotlin.R;

public class LiveHomeFragmentBindingImpl extends LiveHomeFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the recycler view is found by id, in slot 2. Slot 0 (emptyLayout, the root) and
        // slot 1 (refreshLayout) are tagged views, which is why their tags are cleared in the
        // constructor.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public LiveHomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size, covering slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LiveHomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.calneto.lib_base.widget.emptylayout.EmptyLayout) bindings[0]
            , (com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView) bindings[2]
            , (com.calneto.lib_core.pulltorefresh.PullToRefreshLayout) bindings[1]
            );
        this.emptyLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit 0x1 marks a full refresh, and no view reads it.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flags is the whole pass, so hasPendingBindings turns false after the first
        // run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
