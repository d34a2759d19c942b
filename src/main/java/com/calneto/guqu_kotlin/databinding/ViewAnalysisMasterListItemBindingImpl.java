/*
 * Concrete binding for a selectable master row: it shows the master's avatar and name and restyles
 * the row by the item's observable check flag. setItem, setPresenter, invalidateAll and changes to
 * item.check each set a bit in mDirtyFlags and request a rebind. executeBindings takes and clears
 * the mask under the lock, then applies backgrounds, text colour, marker visibility and scale when
 * the check state may have changed, and loads the image and name only when the item itself
 * changed. A tap on the root goes through mCallback9 to the presenter together with the current
 * item.
 */
package com.calneto.guqu_kotlin.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.calneto.guqu_kotlin.BR;
import com.calneto.guqu_kotlin.R;
import com.calneto.guqu_kotlin.generated.callback.OnClickListener;

import io.dradevo.bindingadapterx.ItemClickPresenter;

public class ViewAnalysisMasterListItemBindingImpl extends ViewAnalysisMasterListItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final View mboundView3;
    /**
     * Click listener for the row root; id 1 returns as sourceId.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public ViewAnalysisMasterListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a five-slot array from the view tree's binding tags; slots 2 and 4 become headView
        // and name, and the rest are kept privately.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewAnalysisMasterListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Removes the marker tags after mapping; setRootTag then links the root view back to this
        // binding.
        this.headView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 forces every block, since the masks 0xb, 0xa and 0x8 all include it.
                mDirtyFlags = 0x8L;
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
        // Dispatches by BR id; an id this layout does not declare returns false and changes
        // nothing.
        if (BR.item == variableId) {
            setItem((com.calneto.guqu_kotlin.stockanalysis.model.data.AnalysisHomeData.MasterBean) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((io.dradevo.bindingadapterx.ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.calneto.guqu_kotlin.stockanalysis.model.data.AnalysisHomeData.MasterBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 falls inside both 0xb and 0xa, so a new item restyles the row and reloads
            // its image and name.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setPresenter(@Nullable io.dradevo.bindingadapterx.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x4 is tested by no block in executeBindings; the presenter is only read when
            // the row is clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is item.check, registered in executeBindings by updateRegistration(0,
                // ...).
                return onChangeItemCheck((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemCheck(androidx.databinding.ObservableField<java.lang.Boolean> ItemCheck, int fieldId) {
        // A set on the ObservableField notifies with BR._all; bit 0x1 reruns only the styling
        // under mask 0xb.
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
            // Snapshot and clear under the lock so a setter called meanwhile is kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int booleanCheckInt12VisibleGone = 0;
        java.lang.String itemTruename = null;
        ObservableField<java.lang.Boolean> itemCheck = null;
        java.lang.Boolean itemCheckGet = null;
        com.calneto.guqu_kotlin.stockanalysis.model.data.AnalysisHomeData.MasterBean item = mItem;
        int booleanCheckInt12Color = 0;
        Drawable headViewBackground = null;
        java.lang.String itemImg = null;
        boolean booleanCheckInt12 = false;
        Drawable nameBackground = null;
        float booleanCheckInt1LayoutScale11 = 0;

        if ((dirtyFlags & 0xbL) != 0) {
                // Name and image are read only under 0xa, so a check toggle alone (0x1) leaves
                // them null; that is harmless because their views are written only under 0xa too.
                if ((dirtyFlags & 0xaL) != 0 && item != null) {
                    // read item.truename
                    itemTruename = item.getTruename();
                    // read item.img
                    itemImg = item.getImg();
                }

                if (item != null) {
                    // read item.check
                    itemCheck = item.getCheck();
                }
                // Re-registers slot 0 on every pass so the listener follows the current item's
                // check field; null drops the old listener.
                updateRegistration(0, itemCheck);

                if (itemCheck != null) {
                    // read item.check.get()
                    itemCheckGet = itemCheck.get();
                }

                // A null item or unset flag unboxes to false, giving the unselected look.
                booleanCheckInt12 = ViewDataBinding.safeUnbox(itemCheckGet);
            if((dirtyFlags & 0xbL) != 0) {
                if(booleanCheckInt12) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }

                // a checked master is highlighted and slightly enlarged
                booleanCheckInt12VisibleGone = (booleanCheckInt12) ? (View.VISIBLE) : (View.GONE);
                booleanCheckInt1LayoutScale11 = (booleanCheckInt12) ? (1.1f) : (1.0f);
                // The selected or plain shapes are fetched through AppCompatResources on every
                // pass of this block.
                headViewBackground = AppCompatResources.getDrawable(headView.getContext(), (booleanCheckInt12) ? (R.drawable.shape_analysis_master_avatar_select) : (R.drawable.shape_analysis_master_avatar));
                // Checked names use white text, unchecked ones the _3e4b6c colour resource.
                booleanCheckInt12Color = (booleanCheckInt12) ? (getColorFromResource(name, R.color.white)) : (getColorFromResource(name, R.color._3e4b6c));
                nameBackground = AppCompatResources.getDrawable(name.getContext(), (booleanCheckInt12) ? (R.drawable.shape_analysis_master_select) : (R.drawable.shape_analysis_master));
        }
        if ((dirtyFlags & 0xbL) != 0) {
            ViewBindingAdapter.setBackground(this.headView, headViewBackground);
            this.mboundView3.setVisibility(booleanCheckInt12VisibleGone);
            ViewBindingAdapter.setBackground(this.name, nameBackground);
            this.name.setTextColor(booleanCheckInt12Color);
            // setScaleX and setScaleY exist only from API 11, hence the SDK check.
            if(getBuildSdkInt() >= 11) {

                this.mboundView1.setScaleX(booleanCheckInt1LayoutScale11);
                this.mboundView1.setScaleY(booleanCheckInt1LayoutScale11);
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // itemImg may be null when the item is null; loadImg receives it as it is.
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.loadImg(this.headView, itemImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemTruename);
        }
        // The click listener depends on no variable, so it is set only on a full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback9);
        }
    }

    @Override
    @UiThread
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the fields at click time; a null presenter ignores the click, while a null item is
        // still forwarded.
        ItemClickPresenter presenter = mPresenter;
        com.calneto.guqu_kotlin.stockanalysis.model.data.AnalysisHomeData.MasterBean item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onItemClick(callbackArg_0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
