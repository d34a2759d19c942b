/*
 * Connects the live home screen layout to typed view fields and sends taps on its back, sort and
 * search images to the hosting LiveHomeActivity. The constructor resolves the layout into a
 * nine-slot views array with mapBindings and passes the views up. It then builds one click
 * listener per source id and calls invalidateAll, so the first executeBindings pass attaches those
 * listeners. mDirtyFlags is the state these steps share: writers change it under the object lock,
 * and executeBindings copies and clears it before touching any view. A click comes back through
 * _internalCallbackOnClick, which picks the activity method by source id.
 */
package com.calneto.live_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calneto.live_kotlin.BR;
import com.calneto.live_kotlin.R;

public class LiveHomeActivityBindingImpl extends LiveHomeActivityBinding implements com.calneto.live_kotlin.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found only by id go to slots 4 to 8 of the bindings array, while slots 0 to 3 hold
        // the root and the three image views that get listeners. For example, the view_pager view
        // lands in slot 8, which the private constructor casts to NoScrollViewPager.
        sViewsWithIds.put(R.id.rg, 4);
        sViewsWithIds.put(R.id.rb_1, 5);
        sViewsWithIds.put(R.id.rb_2, 6);
        sViewsWithIds.put(R.id.view_top_bar_button_line, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public LiveHomeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the array size and must cover the highest slot, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LiveHomeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 observed local fields means no model field is watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[4]
            , (com.calneto.lib_core.view.NoScrollViewPager) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[7]
            );
        this.imgSearch.setTag(null);
        this.imgSort.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewTopBarButtonBack.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.calneto.live_kotlin.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.calneto.live_kotlin.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.calneto.live_kotlin.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, leaves only bit 0x2; the model bit 0x1 is never needed here
                // because no view reads the model.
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
        // Only the model variable id is accepted; any other id returns false and stores nothing.
        if (BR.model == variableId) {
            setModel((com.calneto.live_kotlin.viewmodel.LiveHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is only stored: no dirty bit is set and no rebind is requested, since nothing in
     * this layout reads it.
     */
    public void setModel(@Nullable com.calneto.live_kotlin.viewmodel.LiveHomeViewModel Model) {
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a bit set while views are being
        // updated survives for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation, and the same three listener objects
        // are reused each time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imgSearch.setOnClickListener(mCallback4);
            this.imgSort.setOnClickListener(mCallback3);
            this.viewTopBarButtonBack.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // For example, a tap on the sort image arrives as sourceId 2 and calls sort with the
        // tapped view; 3 calls search and 1 finishes the activity.
        switch(sourceId) {
            case 2: {
                // null checks
                if (callbackArg_0 != null) {
                    callbackArg_0.getContext();
                    if (((com.calneto.live_kotlin.view.activity.LiveHomeActivity) callbackArg_0.getContext()) != null) {
                        ((com.calneto.live_kotlin.view.activity.LiveHomeActivity) callbackArg_0.getContext()).sort(callbackArg_0);
                    }
                }
                break;
            }
            case 3: {
                // null checks
                if (callbackArg_0 != null) {
                    callbackArg_0.getContext();
                    if (((com.calneto.live_kotlin.view.activity.LiveHomeActivity) callbackArg_0.getContext()) != null) {
                        ((com.calneto.live_kotlin.view.activity.LiveHomeActivity) callbackArg_0.getContext()).search();
                    }
                }
                break;
            }
            case 1: {
                // null checks
                if (callbackArg_0 != null) {
                    callbackArg_0.getContext();
                    if (((com.calneto.live_kotlin.view.activity.LiveHomeActivity) callbackArg_0.getContext()) != null) {
                        ((com.calneto.live_kotlin.view.activity.LiveHomeActivity) callbackArg_0.getContext()).finish();
                    }
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
