/*
 * Concrete binding for mkt_fragment_selected with no variables of its own, but it owns one nested
 * binding for an included empty-stock layout. mapBindings fills a six-slot array, using static
 * tables to locate the include and two views by id. The constructor hands the slots to the parent
 * and registers the nested binding, so changes inside it reach this one. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to that nested binding
 * after this binding's own step.
 */
package com.calneto.market_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calneto.market_kotlin.BR;
import com.calneto.market_kotlin.R;

public class MktFragmentSelectedBindingImpl extends MktFragmentSelectedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots match the count passed to mapBindings. The include sits inside the view in
        // slot 1 (the RelativeLayout kept as mboundView1), and its binding is stored in slot 3
        // under the tag common_scroll_empty_stock.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"common_scroll_empty_stock"},
            new int[] {3},
            new int[] {com.calneto.market_kotlin.R.layout.common_scroll_empty_stock});
        // Slots 4 and 5 are found by view id. Slots 0 to 2 are found by their layout tags, which
        // is why the constructor clears those three tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty_layout, 4);
        sViewsWithIds.put(R.id.recycle_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public MktFragmentSelectedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MktFragmentSelectedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observed slot that setContainedBinding gives to
        // buyEmpty. Slot 2 becomes refreshLayout even though it has no entry in sViewsWithIds.
        super(bindingComponent, root, 1
            , (com.calneto.market_kotlin.databinding.CommonScrollEmptyStockBinding) bindings[3]
            , (com.calneto.lib_base.widget.emptylayout.EmptyLayout) bindings[4]
            , (com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView) bindings[5]
            , (com.calneto.lib_core.pulltorefresh.PullToRefreshLayout) bindings[2]
            );
        // Registers buyEmpty as local field 0, so a change inside it arrives in onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.buyEmpty);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) marks a full rebind of this layout. Flag 0 is left to change
                // notifications from buyEmpty.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so a full rebind also refreshes the included
        // layout.
        buyEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flags, so pending work in the included layout alone
        // also makes this return true.
        if (buyEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout follows the same lifecycle owner as this binding.
        buyEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBuyEmpty((com.calneto.market_kotlin.databinding.CommonScrollEmptyStockBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBuyEmpty(com.calneto.market_kotlin.databinding.CommonScrollEmptyStockBinding BuyEmpty, int fieldId) {
        // BR._all means the whole nested binding changed: flag 0x1 is OR-ed in, and returning true
        // requests a rebind. A change to a single property of it returns false and is ignored
        // here.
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
            // This binding's own flags are cleared first, then executeBindingsOn runs the included
            // layout's pending bindings, so both are flushed in one pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(buyEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buyEmpty
        flag 1 (0x2L): null
    flag mapping end*/
}
