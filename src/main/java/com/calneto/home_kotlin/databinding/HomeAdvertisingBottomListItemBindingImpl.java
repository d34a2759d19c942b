/*
 * Binds one advertising row: the Ad item supplies the image URL and name, and a click on the
 * container is forwarded to the presenter together with the current item. Setters mark bits in
 * mDirtyFlags and request a rebind; executeBindings clears the mask under the lock, reloads image
 * and text when the item or invalidate bit is set, and installs the click listener only on the
 * invalidate pass. The listener is a single OnClickListener created in the constructor with source
 * id 1, which calls back into _internalCallbackOnClick.
 */
package com.calneto.home_kotlin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calneto.home_kotlin.BR;

public class HomeAdvertisingBottomListItemBindingImpl extends HomeAdvertisingBottomListItemBinding implements com.calneto.home_kotlin.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts and no id map: all three views come from slots 0 to 2 of the array
        // mapBindings fills.
        sViewsWithIds = null;
    }
    // listeners
    private final View.OnClickListener mCallback1;

    public HomeAdvertisingBottomListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeAdvertisingBottomListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.advertisingContainer.setTag(null);
        this.circleImageView.setTag(null);
        this.masterName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.calneto.home_kotlin.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x4, so the first executeBindings installs the click listener and fills
        // image and name even while item is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((io.dradevo.bindingadapterx.ItemClickPresenter) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.calneto.ask_kotlin.model.data.AskAdvertisingModel.Ad) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable io.dradevo.bindingadapterx.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 lies outside both masks tested in executeBindings, so a new presenter leaves
            // the views untouched; clicks pick it up directly from mPresenter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public void setItem(@Nullable com.calneto.ask_kotlin.model.data.AskAdvertisingModel.Ad Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 falls in the 0x6 mask, so the next pass reloads image and name.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is handled and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImgUrl = null;
        io.dradevo.bindingadapterx.ItemClickPresenter presenter = mPresenter;
        com.calneto.ask_kotlin.model.data.AskAdvertisingModel.Ad item = mItem;
        java.lang.String itemName = null;

        // 0x6 is item (0x2) or invalidate (0x4); for example, after setItem the mask is 0x2, and
        // 0x2 & 0x6 = 0x2, so name and URL are read.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item both strings stay null, and those nulls are still passed to the
                // views below.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.img_url
                    itemImgUrl = item.getImg_url();
                }
        }
        // Only invalidateAll sets 0x4, so the listener is attached on that pass rather than on
        // every item change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.advertisingContainer.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.loadImg(this.circleImageView, itemImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.masterName, itemName);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        io.dradevo.bindingadapterx.ItemClickPresenter presenter = mPresenter;
        com.calneto.ask_kotlin.model.data.AskAdvertisingModel.Ad item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        // With no presenter set the click is dropped; a null item is still passed through when a
        // presenter exists.
        if (presenterJavaLangObjectNull) {



            presenter.onItemClick(callbackArg_0, item);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4, and every
     * access happens under synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
