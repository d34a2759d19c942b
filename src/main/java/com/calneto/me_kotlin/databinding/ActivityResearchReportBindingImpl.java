/*
 * Binds the research report screen's layout. It fills six view slots, keeps the root and
 * back-button views, and connects the back button to a click callback. Construction sets the
 * single dirty flag and requests a rebind, and executeBindings then attaches mCallback2, which
 * routes clicks to _internalCallbackOnClick. There are no variables or observed fields, so nothing
 * else causes a rebind.
 */
package com.calneto.me_kotlin.databinding;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calneto.me_kotlin.R;

public class ActivityResearchReportBindingImpl extends ActivityResearchReportBinding implements com.calneto.me_kotlin.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 5 are found by view id. Slot 0 (the root) and slot 1 (the back button) are
        // the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rg, 2);
        sViewsWithIds.put(R.id.rb_1, 3);
        sViewsWithIds.put(R.id.rb_2, 4);
        sViewsWithIds.put(R.id.frame_layout, 5);
    }
    @NonNull
    private final com.calneto.lib_base.widget.FloatingDraggedView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityResearchReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indexes 0 through 5, are filled by mapBindings before the private constructor
        // casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityResearchReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (com.calneto.lib_base.widget.FloatingDraggedView) bindings[0];
        // The tags were needed only for mapping, so they are reset to null once each view is
        // captured.
        this.mboundView0.setTag(null);
        this.viewTopBarButtonBack.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId, and the handler below ignores it because this is the
        // only callback.
        mCallback2 = new com.calneto.me_kotlin.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x1 so that the first executeBindings pass attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than ORing them, because 0x1 is the only bit this
                // binding uses.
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
        // No variables are declared, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Flag 0x1 is set only by invalidateAll, so the listener is reattached only after a full
        // invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            this.viewTopBarButtonBack.setOnClickListener(mCallback2);
        }
    }

    // The back button closes the hosting activity.
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A null view gives nothing to finish. The cast requires the button's context to be an
        // Activity, and any other context throws ClassCastException.
        if (callbackArg_0 != null) {
            Activity activity = (Activity) callbackArg_0.getContext();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
