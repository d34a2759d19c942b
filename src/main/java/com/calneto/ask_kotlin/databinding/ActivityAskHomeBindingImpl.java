/*
 * Binds the ask-home layout: it captures the layout's views, hosts the included top-cell binding
 * inside bound view 2, and keeps that child in step with itself. No expression here reads the view
 * model, so executeBindings only clears the dirty bits and runs the child's pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each pass through to topLayout, and the
 * child's change notices come back through local field slot 0.
 */
package com.calneto.ask_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calneto.ask_kotlin.BR;
import com.calneto.ask_kotlin.R;

public class ActivityAskHomeBindingImpl extends ActivityAskHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 slots in total; the included view_ask_home_top_cell layout is placed inside the view
        // at slot 2, and its binding takes slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(2, 
            new String[] {"view_ask_home_top_cell"},
            new int[] {3},
            new int[] {com.calneto.ask_kotlin.R.layout.view_ask_home_top_cell});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.ask_time_count, 6);
        sViewsWithIds.put(R.id.ask_question, 7);
        sViewsWithIds.put(R.id.ask_question_edit, 8);
        sViewsWithIds.put(R.id.ask_into, 9);
        sViewsWithIds.put(R.id.comment_sum, 10);
        sViewsWithIds.put(R.id.select_master, 11);
        sViewsWithIds.put(R.id.notice_container, 12);
        sViewsWithIds.put(R.id.notice, 13);
        sViewsWithIds.put(R.id.ask_submit_btn, 14);
        sViewsWithIds.put(R.id.hot_question_not_data_container, 15);
        sViewsWithIds.put(R.id.frame_layout, 16);
    }
    // views
    @NonNull
    private final com.calneto.lib_base.widget.FloatingDraggedView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * 0x1 marks a change reported by topLayout and 0x4 a full invalidation. It starts with every
     * bit set until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;


    public ActivityAskHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityAskHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the only observed field is topLayout, in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (com.calneto.lib_core.pulltorefresh.PullToRefreshLayout) bindings[1]
            , (com.calneto.lib_core.pulltorefresh.pullableview.PullableNestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (com.calneto.lib_base.widget.CalneToTopBar) bindings[4]
            , (com.calneto.ask_kotlin.databinding.ViewAskHomeTopCellBinding) bindings[3]
            );
        this.mboundView0 = (com.calneto.lib_base.widget.FloatingDraggedView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.pullRefreshLayout.setTag(null);
        // Makes this binding the container of topLayout, so the child is tied to this binding's
        // rebind cycle instead of scheduling its own.
        setContainedBinding(this.topLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full refresh reaches the included cell as well.
        topLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included cell counts as pending here, even when this binding's own
        // bits are clear.
        if (topLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.calneto.ask_kotlin.viewmodel.AskHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.calneto.ask_kotlin.viewmodel.AskHomeViewModel Vm) {
        // Only stores the model; since no expression in this binding reads it, no dirty bit is set
        // and no rebind is requested.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData observers in the included cell follow the same lifecycle as this
        // binding.
        topLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopLayout((com.calneto.ask_kotlin.databinding.ViewAskHomeTopCellBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopLayout(com.calneto.ask_kotlin.databinding.ViewAskHomeTopCellBinding TopLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included cell's bindings within this pass, after the parent's bits are cleared.
        executeBindingsOn(topLayout);
    }
}
