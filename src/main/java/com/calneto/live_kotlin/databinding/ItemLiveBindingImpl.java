/*
 * Fills the item_live views from a LiveModel through data-binding dirty flags. The constructor
 * maps the layout's views into 16 slots and passes them to the base class. It then calls
 * invalidateAll, so the first pass runs before any model is set. setModel or invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits,
 * reads model.business once, writes six views and runs the included content binding.
 */
package com.calneto.live_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calneto.live_kotlin.BR;
import com.calneto.live_kotlin.R;

/**
 * A live room row. The teacher header binds model.business (avatar, name, title icon and
 * title, yearly earnings and the practice number, hidden when empty); LiveListAdapter fills the room
 * title, the viewer count and the included content block itself.
 */
public class ItemLiveBindingImpl extends ItemLiveBinding {

    /**
     * The root, slot 0, includes live_content as slot 7; 16 is the number of slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"live_content"},
            new int[] {7},
            new int[] {R.layout.live_content});
        // Views that have ids but no expressions get slots 8 to 15; the views with expressions
        // take slots 1 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_teacher, 8);
        sViewsWithIds.put(R.id.ll_title, 9);
        sViewsWithIds.put(R.id.ll_earning, 10);
        sViewsWithIds.put(R.id.ll_live, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.tv_person, 13);
        sViewsWithIds.put(R.id.ll_empty, 14);
        sViewsWithIds.put(R.id.line, 15);
    }

    public ItemLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 16-slot array for the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the parameter order of ItemLiveBinding: bindings[15] is line and
        // bindings[7] is llContent.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[15]
            , (com.calneto.live_kotlin.databinding.LiveContentBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // These tags only served mapBindings to find the expression views, so they are cleared
        // afterwards.
        this.sdv.setTag(null);
        this.tvName.setTag(null);
        this.sdvIc.setTag(null);
        this.tvPosition.setTag(null);
        this.tvEarning.setTag(null);
        this.tvNum.setTag(null);
        setContainedBinding(this.llContent);
        setRootTag(root);
        // Sets flag 0x2, so the first executeBindings writes every view even while the model is
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending model flag is replaced by the
                // full-rebind flag, and both pass the same 0x3 test.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so both rebind together.
        llContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending update in the included block also counts.
        if (llContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // model is the only variable; any other id returns false and is ignored.
        if (BR.model == variableId) {
            setModel((com.calneto.live_kotlin.model.data.LiveModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0x1 and tells BR.model observers. The views are written later, by executeBindings,
     * after requestRebind.
     */
    public void setModel(@Nullable com.calneto.live_kotlin.model.data.LiveModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included block uses the same lifecycle owner.
        llContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here, so every change is reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock; a setModel during the pass sets them
            // again and schedules another pass.
            mDirtyFlags = 0;
        }
        com.calneto.live_kotlin.model.data.LiveModel model = mModel;
        // The 0x3 mask matches a model change (0x1) or invalidateAll (0x2); the starting value of
        // all ones also matches.
        if ((dirtyFlags & 0x3L) != 0) {
            com.calneto.live_kotlin.model.data.TeacherModel modelBusiness = null;
            java.lang.String modelBusinessImg = null;
            java.lang.String modelBusinessTouxianimg = null;
            java.lang.String modelBusinessTouxian = null;
            java.lang.String modelBusinessTruename = null;
            java.lang.String modelBusinessYearlyEarnings = null;
            java.lang.String modelBusinessZhiyebianhao = null;
            // A null model or null business leaves every value below null.
            if (model != null) {
                // read model.business
                modelBusiness = model.getBusiness();
            }
            if (modelBusiness != null) {
                modelBusinessImg = modelBusiness.getImg();
                modelBusinessTouxianimg = modelBusiness.getTouxianimg();
                modelBusinessTouxian = modelBusiness.getTouxian();
                modelBusinessTruename = modelBusiness.getTruename();
                modelBusinessYearlyEarnings = modelBusiness.getYearly_earnings();
                modelBusinessZhiyebianhao = modelBusiness.getZhiyebianhao();
            }
            // read ("执业编号："+model.business.zhiyebianhao)
            java.lang.String javaLangStringModelBusinessZhiyebianhao = ("执业编号："+modelBusinessZhiyebianhao);
            // read isEmpty(model.business.zhiyebianhao) ? View.GONE : View.VISIBLE
            int textUtilsIsEmptyModelBusinessZhiyebianhaoViewGONEViewVISIBLE = android.text.TextUtils.isEmpty(modelBusinessZhiyebianhao) ? android.view.View.GONE : android.view.View.VISIBLE;
            // Both images and all four texts are written on every pass, including with null
            // values.
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.loadImg(this.sdv, modelBusinessImg);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.loadImg(this.sdvIc, modelBusinessTouxianimg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, modelBusinessTruename);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPosition, modelBusinessTouxian);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.setCommonNumber(this.tvEarning, modelBusinessYearlyEarnings, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, javaLangStringModelBusinessZhiyebianhao);
            // With a null or empty number, tvNum is hidden, so the prefixed text is never shown.
            this.tvNum.setVisibility(textUtilsIsEmptyModelBusinessZhiyebianhaoViewGONEViewVISIBLE);
        }
        // Runs the included binding on every pass, whatever the flags.
        executeBindingsOn(llContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
