/*
 * Fills an advertising row from an Ad item and sends clicks on the row to an ItemClickPresenter.
 * setItem and setPresenter each OR a bit into mDirtyFlags and request a rebind. executeBindings
 * then loads the image and name when the item bit or the invalidation bit is set. It attaches the
 * click listener only on a full invalidation. Each click goes through mCallback1 to
 * _internalCallbackOnClick, which reads the current presenter and item at that moment.
 */
package com.calneto.ask_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calneto.ask_kotlin.BR;
import com.calneto.ask_kotlin.generated.callback.OnClickListener;

public class AdvertisingBottomListItemBindingImpl extends AdvertisingBottomListItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id table: all three views come from slots 0 to 2 of the bindings array.
        sViewsWithIds = null;
    }
    /**
     * Created once in the constructor and reused for every bind.
     */
    private final android.view.View.OnClickListener mCallback1;

    public AdvertisingBottomListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdvertisingBottomListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.advertisingContainer.setTag(null);
        this.circleImageView.setTag(null);
        this.masterName.setTag(null);
        setRootTag(root);
        // Source id 1 is handed back as sourceId; the click handler does not branch on it.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks used by executeBindings, 0x4 and 0x6, so it binds the
                // listener, image and name.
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
        // Accepts the presenter and item ids; any other id returns false.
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

    @Override
    public void setPresenter(@Nullable io.dradevo.bindingadapterx.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x1 appears in neither binding mask, so a new presenter changes no view. It still
            // takes effect, because the click handler reads mPresenter at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.calneto.ask_kotlin.model.data.AskAdvertisingModel.Ad Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x2 is inside mask 0x6, so a new item reloads the image and the name.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during binding sets a fresh bit
        // for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        io.dradevo.bindingadapterx.ItemClickPresenter presenter = mPresenter;
        com.calneto.ask_kotlin.model.data.AskAdvertisingModel.Ad item = mItem;
        java.lang.String itemImgUrl = null;
        java.lang.String itemName = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item, both the url and the name stay null and are still passed to
                // loadImg and setText below.
                if (item != null) {
                    // read item.img_url
                    itemImgUrl = item.getImg_url();
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener object never changes, so it is attached only on a full invalidation.
            this.advertisingContainer.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.loadImg(this.circleImageView, itemImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.masterName, itemName);
        }
    }
    /**
     * A click with no presenter does nothing. Otherwise the clicked view and the current item,
     * which may be null, go to onItemClick.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        io.dradevo.bindingadapterx.ItemClickPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // item
        com.calneto.ask_kotlin.model.data.AskAdvertisingModel.Ad item = mItem;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onItemClick(callbackArg_0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
