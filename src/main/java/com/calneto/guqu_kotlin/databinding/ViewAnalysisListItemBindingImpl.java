/*
 * Concrete binding for the analysis list row: it maps the inflated views, records which inputs
 * changed in a bit mask and, on rebind, writes the item's date, title, teacher line, title colour
 * and state visibility into the views. setItem, setPresenter, invalidateAll and change events from
 * the item's observable read flag each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the mask under the lock and updates only the views whose
 * inputs are marked. Clicks on the row root pass through mCallback10 to _internalCallbackOnClick,
 * which hands the current item to the presenter.
 */
package com.calneto.guqu_kotlin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calneto.guqu_kotlin.BR;
import com.calneto.guqu_kotlin.R;
import com.calneto.guqu_kotlin.generated.callback.OnClickListener;
import com.calneto.guqu_kotlin.stockanalysis.model.data.AnalysisItemData;
import com.calneto.lib_base.utils.TimeUtil;

import io.dradevo.bindingadapterx.ItemClickPresenter;

public class ViewAnalysisListItemBindingImpl extends ViewAnalysisListItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * One listener for the row root; the id 1 given here comes back as sourceId when the row is
     * clicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public ViewAnalysisListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and fills a five-slot array indexed by each view's
        // binding tag, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewAnalysisListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot: slot 0 holds the item's read ObservableField, registered in
        // executeBindings; array slots 4 and 3 become the public date and state views.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the marker tags mapBindings used; setRootTag then ties this binding to the root
        // so it can be found from the view.
        this.date.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.state.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new OnClickListener(this, 1);
        // Schedules the first full bind through bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x8 is the full-refresh bit, and the masks 0xb, 0xa
                // and 0x8 in executeBindings all contain it, so every block runs.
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
        // Lets generic adapter code set variables by BR id; any id this layout does not declare
        // returns false so the caller knows the value was ignored.
        if (BR.item == variableId) {
            setItem((com.calneto.guqu_kotlin.stockanalysis.model.data.AnalysisItemData.Bean) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((io.dradevo.bindingadapterx.ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.calneto.guqu_kotlin.stockanalysis.model.data.AnalysisItemData.Bean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 marks a replaced item; it lies inside both 0xb and 0xa, so the colour block
            // and the text and visibility block both run again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setPresenter(@Nullable io.dradevo.bindingadapterx.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x4 marks a replaced presenter. No block in executeBindings tests it, because
            // the presenter is read only at click time, so this rebind leaves the views as they
            // are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the item's read field registered by updateRegistration(0, ...); no
                // other slot is observed, so every other id returns false.
                return onChangeItemRead((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemRead(androidx.databinding.ObservableField<java.lang.Boolean> ItemRead, int fieldId) {
        // ObservableField.set notifies with BR._all; bit 0x1 then reruns only the colour block
        // (mask 0xb), not the text.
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
            // Snapshot and clear under the lock, so a setter that runs during binding sets its bit
            // again and is picked up by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemStock_scode = null;
        java.lang.String java_lang_String_date = null;
        int itemDatastatus = 0;
        ObservableField<java.lang.Boolean> itemRead = null;
        java.lang.String itemTitleText = null;
        AnalysisItemData.Bean item = mItem;
        java.lang.String itemTeacherName = null;
        java.lang.String itemTeacherTitle = null;
        java.lang.String itemTeacherText = null;
        int booleanReadInt5Color = 0;
        java.lang.Boolean javaLangBooleanItemRead = null;
        int itemStateVisibility = 0;
        java.lang.String itemStock_name = null;
        boolean booleanReadInt5 = false;

        ItemClickPresenter presenter = mPresenter;

        // 0xb = 0x1 | 0x2 | 0x8: the read flag changed, the item was replaced, or everything was
        // invalidated.
        if ((dirtyFlags & 0xbL) != 0) {
                if (item != null) {
                    // read item.read
                    itemRead = item.getRead();
                }
                // Called again on each pass so the listener follows the current item's read field;
                // passing null when there is no item drops the old listener.
                updateRegistration(0, itemRead);

                if (itemRead != null) {
                    // read item.read.get()
                    javaLangBooleanItemRead = itemRead.get();
                }

                // safeUnbox turns a null Boolean into false, so a missing item or an unset flag
                // counts as unread.
                booleanReadInt5 = ViewDataBinding.safeUnbox(javaLangBooleanItemRead);
            if((dirtyFlags & 0xbL) != 0) {
                if(booleanReadInt5) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read items are shown in a dimmer color
                booleanReadInt5Color = booleanReadInt5 ? getColorFromResource(mboundView1, R.color.text_third_title) : getColorFromResource(mboundView1, R.color.text_first_title);
        }
        // 0xa = 0x2 | 0x8: only a new item or a full invalidate rebuilds the text; a read-flag
        // change alone (0x1) skips this block.
        if ((dirtyFlags & 0xaL) != 0) {
                if (item != null) {
                    itemStock_scode = item.getStock_scode();
                    java_lang_String_date = item.getTime();
                    itemDatastatus = item.getDatastatus();
                    itemTeacherName = item.getTeacher_name();
                    itemStock_name = item.getStock_name();
                    itemTeacherTitle = item.getTeacher_title();
                }

                // Runs even with no item, handing a null time and the day-format pattern from
                // resources to TimeUtil.
                java_lang_String_date = TimeUtil.getTimeForPHP(java_lang_String_date, date.getResources().getString(R.string.format_year_month_day));

                // Example: datastatus 3 gives GONE; any other value, including 0 when item is
                // null, leaves the label VISIBLE.
                boolean booleanDatastatusInt3 = itemDatastatus == 3;
            if((dirtyFlags & 0xaL) != 0) {
                if(booleanDatastatusInt3) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // the state label is hidden for datastatus 3
                itemStateVisibility = booleanDatastatusInt3 ? View.GONE : View.VISIBLE;
                // Plain concatenation: name "X" and code "600000" give "X  (600000)  " followed by
                // the fixed suffix; a null field prints as null.
                itemTitleText = itemStock_name + "  (" + itemStock_scode + ")  " + "\u4eba\u5de5\u8bca\u80a1\u62a5\u544a";
                // Example: title "T" and name "N" give "T-N".
                itemTeacherText = itemTeacherTitle + "-" + itemTeacherName;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.date, java_lang_String_date);
            TextViewBindingAdapter.setText(this.mboundView1, itemTitleText);
            TextViewBindingAdapter.setText(this.mboundView2, itemTeacherText);
            this.state.setVisibility(itemStateVisibility);
        }
        // Runs only on a full invalidate, because the click listener and the marquee on the
        // teacher line depend on no variable.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback10);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.setMarquee(this.mboundView2, true);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Under mask 0xb, so a read-flag change alone recolours the title without rewriting
            // its text.
            this.mboundView1.setTextColor(booleanReadInt5Color);
        }
    }

    @Override
    @UiThread
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Fields are read at click time, so the latest item and presenter are used; a null
        // presenter makes the click do nothing, while a null item is still passed on.
        ItemClickPresenter presenter = mPresenter;
        com.calneto.guqu_kotlin.stockanalysis.model.data.AnalysisItemData.Bean item = mItem;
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
