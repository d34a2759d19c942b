/*
 * Concrete binding for video_viewer_view_item. The constructor maps the inflated views into an
 * array by index and passes them to the superclass fields. It then tags the root and marks the
 * binding dirty. The layout declares no variables or observed fields, so setVariable,
 * onFieldChange and executeBindings do no binding work. The only state is mDirtyFlags, guarded by
 * synchronizing on this, which is set by invalidateAll and cleared by executeBindings.
 */
package com.calneto.guqu_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calneto.guqu_kotlin.R;

import me.relex.photodraweeview.PhotoDraweeView;

public class VideoViewerViewItemBindingImpl extends VideoViewerViewItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the array built by mapBindings. Slot 0 is left for the
        // root FrameLayout, so the 11 IDs fill slots 1 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.VideoView, 1);
        sViewsWithIds.put(R.id.CoverView, 2);
        sViewsWithIds.put(R.id.LoadingView, 3);
        sViewsWithIds.put(R.id.loading, 4);
        sViewsWithIds.put(R.id.surface_view, 5);
        sViewsWithIds.put(R.id.player_start, 6);
        sViewsWithIds.put(R.id.gesture_container, 7);
        sViewsWithIds.put(R.id.gesture_left, 8);
        sViewsWithIds.put(R.id.gesture_right, 9);
        sViewsWithIds.put(R.id.gesture_bottom, 10);
        sViewsWithIds.put(R.id.gesture_bottom_tv, 11);
    }

    public VideoViewerViewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: the root plus the 11 IDed views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private VideoViewerViewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. Each array slot is cast to the type of the
        // matching superclass field, for example bindings[1] to PLVideoTextureView for VideoView.
        super(bindingComponent, root, 0
            , (PhotoDraweeView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.pili.pldroid.player.widget.PLVideoTextureView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[5]
            );
        // Clears the tag that mapBindings read from the root. setRootTag then stores this binding
        // on the root, so a later bind on the same view can find it.
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-bits-set value with one bit, which is enough because
                // the layout has no expressions to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId even though nothing is stored, because this layout
        // declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observed field exists to report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate, so a pass only clears the flags, which makes hasPendingBindings
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
