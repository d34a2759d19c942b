/*
 * Connects the live_content view hierarchy to the fields declared in LiveContentBinding and tracks
 * whether a rebind is pending. The public constructor has mapBindings collect sixteen views into
 * an array indexed through sViewsWithIds. The private constructor casts each slot to the matching
 * superclass parameter, then clears the root's tag, registers the binding on the root and marks it
 * dirty. The binding carries no variables or observed fields, so executeBindings only resets the
 * dirty flag.
 */
package com.calneto.live_kotlin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calneto.lib_core.view.NoScrollRecyclerView;
import com.calneto.live_kotlin.R;

public class LiveContentBindingImpl extends LiveContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers index the bindings array. Slot 0 is reserved for the root LinearLayout, so
        // the fifteen ids fill slots 1 to 15 and mapBindings is asked for 16 slots.
        sViewsWithIds.put(R.id.ll_text, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.ll_media, 3);
        sViewsWithIds.put(R.id.ll_blog, 4);
        sViewsWithIds.put(R.id.tv_blog_title, 5);
        sViewsWithIds.put(R.id.ll_stock, 6);
        sViewsWithIds.put(R.id.sdv_stock, 7);
        sViewsWithIds.put(R.id.tv_stock_title, 8);
        sViewsWithIds.put(R.id.ll_pic, 9);
        sViewsWithIds.put(R.id.grid_view, 10);
        sViewsWithIds.put(R.id.ll_time, 11);
        sViewsWithIds.put(R.id.tv_time, 12);
        sViewsWithIds.put(R.id.tv_top, 13);
        sViewsWithIds.put(R.id.tv_comment, 14);
        sViewsWithIds.put(R.id.tv_like, 15);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LiveContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LiveContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, gridView
        // comes first but reads slot 10, which the table above assigns to R.id.grid_view.
        super(bindingComponent, root, 0
            , (NoScrollRecyclerView) bindings[10]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[11]
            , (SimpleDraweeView) bindings[7]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[13]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is reset after mapping. setRootTag then ties this binding to root, and
        // invalidateAll requests the first rebind.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Reports success for any variable id without storing the value, because the class has no
        // variable fields to hold it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change schedules a rebind, matching the 0 observed fields
        // passed to the superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
