/*
 * Fills the LiveDetailActivityBinding fields from the live_detail_activity hierarchy and keeps a
 * dirty flag for rebinding. mapBindings gathers twenty-six slots, using sViewsWithIds for slots 3
 * to 25. The private constructor casts each slot into its superclass parameter and wraps the
 * included layout in a ViSofaBinding. It then clears the tags of three views, registers the
 * binding on the root and calls invalidateAll. With no variables or observed fields,
 * executeBindings only clears the flag.
 */
package com.calneto.live_kotlin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableCoordinatorLayout;
import com.calneto.lib_core.view.NoScrollRecyclerView;
import com.calneto.live_kotlin.R;

public class LiveDetailActivityBindingImpl extends LiveDetailActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Numbering starts at 3. Slot 0 is the root RelativeLayout, and slots 1 and 2
        // (refreshLayout and headerContainer) have no entry here. The constructor dereferences
        // both, so they are expected to be filled by mapBindings without this table.
        sViewsWithIds.put(R.id.vi_empty, 3);
        sViewsWithIds.put(R.id.topbar, 4);
        sViewsWithIds.put(R.id.pullable_coordinator, 5);
        sViewsWithIds.put(R.id.ll_live, 6);
        sViewsWithIds.put(R.id.ll_text, 7);
        sViewsWithIds.put(R.id.tv_content, 8);
        sViewsWithIds.put(R.id.ll_media, 9);
        sViewsWithIds.put(R.id.ll_blog, 10);
        sViewsWithIds.put(R.id.tv_blog_title, 11);
        sViewsWithIds.put(R.id.ll_stock, 12);
        sViewsWithIds.put(R.id.sdv_stock, 13);
        sViewsWithIds.put(R.id.tv_stock_title, 14);
        sViewsWithIds.put(R.id.ll_pic, 15);
        sViewsWithIds.put(R.id.grid_view, 16);
        sViewsWithIds.put(R.id.tv_time, 17);
        sViewsWithIds.put(R.id.tv_comment, 18);
        sViewsWithIds.put(R.id.content, 19);
        sViewsWithIds.put(R.id.rl_comment, 20);
        sViewsWithIds.put(R.id.et_send, 21);
        sViewsWithIds.put(R.id.vi_edit, 22);
        sViewsWithIds.put(R.id.tv_like, 23);
        sViewsWithIds.put(R.id.tv_send, 24);
        sViewsWithIds.put(R.id.fl_comment, 25);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public LiveDetailActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private LiveDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast by position into the superclass parameters: for example, refreshLayout
        // reads slot 1 and content reads slot 19, which the table maps to R.id.content. Slot 3 is
        // wrapped with ViSofaBinding.bind only when it is non-null, so a missing include gives a
        // null viEmpty instead of an exception.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[19]
            , (AppCompatEditText) bindings[21]
            , (FrameLayout) bindings[25]
            , (NoScrollRecyclerView) bindings[16]
            , (AppBarLayout) bindings[2]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[7]
            , (PullableCoordinatorLayout) bindings[5]
            , (PullToRefreshLayout) bindings[1]
            , (RelativeLayout) bindings[20]
            , (SimpleDraweeView) bindings[13]
            , (CalneToTopBar) bindings[4]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[23]
            , (AppCompatTextView) bindings[24]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[17]
            , (View) bindings[22]
            , (bindings[3] != null) ? ViSofaBinding.bind((View) bindings[3]) : null
            );
        // The three views outside the id table (headerContainer, the root and refreshLayout) each
        // get their tag reset to null here.
        this.headerContainer.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        // setRootTag links this binding to root. invalidateAll runs after the field initializer
        // has set every flag bit, narrows the flag to 1 and schedules the first rebind.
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
        // Returns true for any id without storing the value, since the class declares no variable
        // fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change triggers a rebind, matching the 0 observed fields
        // given to the superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the same lock that hasPendingBindings takes makes it report
        // false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
