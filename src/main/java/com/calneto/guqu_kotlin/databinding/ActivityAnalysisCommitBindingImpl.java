/*
 * Concrete binding for the analysis commit screen. The constructor collects three views into an
 * array, keeps the root and top bar, creates one click callback and schedules a first binding
 * pass. That pass hands the callback to the top bar's left-click adapter, and the callback
 * finishes the activity that owns the clicked view. No observable fields or variables are held, so
 * the single dirty bit is set only through invalidateAll.
 */
package com.calneto.guqu_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calneto.guqu_kotlin.R;
import com.calneto.lib_base.widget.FloatingDraggedView;

public class ActivityAnalysisCommitBindingImpl extends ActivityAnalysisCommitBinding implements com.calneto.guqu_kotlin.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that are found by id are listed here with their slot in the bindings array, and
        // the report view takes slot 2.
        sViewsWithIds.put(R.id.view_report, 2);
    }
    // views
    @NonNull
    private final FloatingDraggedView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityAnalysisCommitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: 0 is the root, 1 the top bar and 2 the report
        // view, which matches the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAnalysisCommitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.calneto.lib_base.widget.CalneToTopBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (FloatingDraggedView) bindings[0];
        // Clearing the tags on the root and top bar drops the markers used to locate them, now
        // that the references are held.
        this.mboundView0.setTag(null);
        this.topbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.calneto.guqu_kotlin.generated.callback.OnClickListener(this, 1);
        // Sets the dirty bit and requests a rebind, so the click callback is attached on the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock means a change that arrives during the
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.setLeftClick(this.topbar, mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // the top bar's left button closes the hosting activity
        if (callbackArg_0 != null) {
            callbackArg_0.getContext();
            if (((android.app.Activity)(android.app.Activity)(callbackArg_0.getContext())) != null) {
                ((android.app.Activity)(callbackArg_0.getContext())).finish();
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
