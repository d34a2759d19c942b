/*
 * Feeds the MenuModel's observable list into the menu RecyclerView through
 * MenuBindingAdapterKt.bindMenu. Setting the item, or a change notification from its list, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings then reads the list, registers it
 * again for change events and passes it to bindMenu. The bits are 0x1 when the list changes, 0x2
 * when the item is replaced and 0x4 for a full refresh.
 */
package com.calneto.recommend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calneto.recommend.BR;

public class ViewRecommendMenuBindingImpl extends ViewRecommendMenuBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewRecommendMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the root LinearLayout and index 1 is the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewRecommendMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observable slot, 0, is used for the item's list.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.menuRecycleView.setTag(null);
        setRootTag(root);
        // Queues the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, since the only mask tested, 0x7, includes it.
                mDirtyFlags = 0x4L;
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
        if (BR.item == variableId) {
            setItem((com.calneto.recommend.model.data.MenuModel) variable);
        }
        else {
            // Any id other than item is rejected with false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.calneto.recommend.model.data.MenuModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 makes the next pass read item.getList() again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemList((androidx.databinding.ObservableArrayList<com.calneto.lib_base.model.ADBean.AD>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemList(androidx.databinding.ObservableArrayList<com.calneto.lib_base.model.ADBean.AD> ItemList, int fieldId) {
        // Only BR._all notifications set 0x1; returning true lets the base class request a rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps changes that arrive mid-pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<com.calneto.lib_base.model.ADBean.AD> itemList = null;
        com.calneto.recommend.model.data.MenuModel item = mItem;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null item, itemList stays null, and that null is both registered and
                // passed to bindMenu.
                if (item != null) {
                    // read ItemList
                    itemList = item.getList();
                }
                // Keeps slot 0 pointed at the current list, so edits to that list set 0x1 and
                // cause a rebind.
                updateRegistration(0, itemList);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Any set bit leads here; for example, adding an element to the list sets 0x1, which
            // passes mask 0x7, so bindMenu receives the whole list again.
            com.calneto.recommend.bindingAdapters.MenuBindingAdapterKt.bindMenu(this.menuRecycleView, itemList);
        }
    }
}
