/*
 * Fills the robot header from one MachineModel kept in mModel. setModel stores it, sets dirty bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears
 * the flags under the lock. If either bit is set, it writes the model's avatar, name, type string,
 * total rate and today's gains to the five private views. The three public views from the base
 * class are located but not written here.
 */
package com.calneto.market_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calneto.market_kotlin.BR;
import com.calneto.market_kotlin.R;

/**
 * The robot header: avatar, name, stock pool type, total yield (rate) and today's gain, from
 * the MachineModel that fragment_robot_info passes in.
 */
public class ViewRobotHeaderInfoBindingImpl extends ViewRobotHeaderInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 6 to 8 are the views found by id and passed to the base class; indices 1 to 5
        // are the bound views, so mapBindings needs 9 slots.
        sViewsWithIds.put(R.id.robot_info_intro, 6);
        sViewsWithIds.put(R.id.robot_info_end_time, 7);
        sViewsWithIds.put(R.id.robot_info_buy, 8);
    }
    // views
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ViewRobotHeaderInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views indexed as in
        // sViewsWithIds and the layout's bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewRobotHeaderInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array holds the views by index (8 buy, 7 end time, 6 intro), and the constructor
        // reorders them to match the base class's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            );
        this.mboundView1 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root so a later bind on the same view returns this instance.
        setRootTag(root);
        // Forces a first pass, so the views are filled with null content even if setModel is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 0x2 alone passes the 0x3 mask, so any pending model
                // bit is covered.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The all-ones start value also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted; another id returns false, and a value that is not a
        // MachineModel fails the cast.
        if (BR.model == variableId) {
            setModel((com.calneto.market_kotlin.model.data.MachineModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.calneto.market_kotlin.model.data.MachineModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps an unconsumed invalidate bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        // The refresh is scheduled, not run here, so several setModel calls before the next frame
        // give one pass that uses the last model.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never dirty this binding.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a setter that runs mid-update queue another
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calneto.market_kotlin.model.data.MachineModel model = mModel;
        // With a null model all five values stay null and are passed on as is, e.g. loadImg
        // receives a null avatar.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String avatar = null;
            java.lang.String name = null;
            java.lang.String typeString = null;
            java.lang.Float totalRate = null;
            java.lang.Float todayGains = null;
            if (model != null) {
                avatar = model.getAvatar();
                name = model.getName();
                typeString = model.getTypeString();
                totalRate = model.getTotalRate();
                todayGains = model.getTodayGains();
            }
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.loadImg(this.mboundView1, avatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, typeString);
            // true for the total rate and false for today's gains; what the flag changes is
            // decided inside setRobotInfoCommonNumber.
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.setRobotInfoCommonNumber(this.mboundView4, totalRate, true);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.setRobotInfoCommonNumber(this.mboundView5, todayGains, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
