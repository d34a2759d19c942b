/*
 * Fills the robot intro layout from a MachineModel and forwards taps on its first image to a
 * listener supplied from outside. setModel and setListener store the value, set a dirty bit and
 * request a rebind. executeBindings then copies the bits and builds display strings from the
 * model: the formatted start time and start funds, each with a fixed label prefix. It picks an
 * avatar drawable by robotId and writes all text and image views in one step. Nothing is observed
 * through LiveData or nested bindings, so only the setters or invalidateAll trigger updates.
 */
package com.calneto.market_kotlin.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.TimeUtil;
import com.calneto.market_kotlin.BR;
import com.calneto.market_kotlin.R;

/**
 * Implements the callback interface so that the single click wrapper created in the constructor
 * routes back to _internalCallbackOnClick.
 */
public class FragmentRobotIntroBindingImpl extends FragmentRobotIntroBinding implements com.calneto.market_kotlin.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views; each of the eight mapped views is
        // one this class binds.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback3;

    public FragmentRobotIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns eight views indexed by slot, 0 being the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRobotIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing here is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.calneto.market_kotlin.generated.callback.OnClickListener(this, 1);
        // invalidateAll resets the all-ones start value to 0x4, so the first pass attaches the
        // click wrapper and, through the 0x5 mask, binds the model fields even while model is
        // null.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts the model and listener ids; any other id returns false and changes nothing.
        if (BR.model == variableId) {
            setModel((com.calneto.market_kotlin.model.data.MachineModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.calneto.market_kotlin.model.data.MachineModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x1 rebinds the text and avatar views but not the click wrapper, which is attached
            // only under 0x4.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x2 matches no mask in executeBindings, because the click wrapper reads mListener at
            // tap time; a new listener takes effect with nothing re-attached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model, modelStartFunds stays 0f and the string fields stay null, but the
        // formatting calls and labels below still run on those values.
        com.calneto.market_kotlin.model.data.MachineModel model = mModel;
        java.lang.String modelName = null;
        java.lang.String modelTypeString = null;
        float modelStartFunds = 0f;
        android.view.View.OnClickListener listener = mListener;
        java.lang.String modelRemark = null;
        java.lang.String startFundsText = null;
        java.lang.String typeStringText = null;
        java.lang.String modelRobotId = null;
        java.lang.String modelStartTime = null;
        java.lang.String modelStartFundsX = null;
        java.lang.String startTimeText = null;
        java.lang.String modelStartTimeX = null;
        boolean modelRobotIdIsAi = false;
        Drawable robotAvatarFallback = null;
        Drawable robotAvatar = null;

        // 0x5 covers model and invalidateAll.
        if ((dirtyFlags & 0x5L) != 0) {
            if (model != null) {
                // read model.name
                modelName = model.getName();
                // read model.typeString
                modelTypeString = model.getTypeString();
                // read model.startFunds
                modelStartFunds = model.getStartFunds();
                // read model.remark
                modelRemark = model.getRemark();
                // read model.robotId
                modelRobotId = model.getRobotId();
                // read model.startTime
                modelStartTime = model.getStartTime();
            }


            // read CalneToCommon.number2CnUnitWithDecimal(model.startFunds)
            modelStartFundsX = CalneToCommon.number2CnUnitWithDecimal(modelStartFunds);
            // read TimeUtil.getTimeStr(model.startTime,"YYYY-MM-dd")
            modelStartTimeX = TimeUtil.getTimeStr(modelStartTime, "YYYY-MM-dd");
            // Each label is a fixed prefix string followed by the model value; the type label uses
            // typeString unchanged, while the funds and time labels use the formatted values built
            // just above.
            typeStringText = "\u9009\u80a1\u8303\u56f4\uff1a" + modelTypeString;
            // read "1".equals(model.robotId)
            modelRobotIdIsAi = "1".equals(modelRobotId);
            // Selects the avatar branch: 0x10 when robotId is "1", otherwise 0x8, which triggers
            // the fallback lookup below.
            if (modelRobotIdIsAi) {
                dirtyFlags |= 0x10L;
            }
            else {
                dirtyFlags |= 0x8L;
            }
            startFundsText = "\u8d77\u59cb\u8d44\u91d1\uff1a" + modelStartFundsX;
            startTimeText = "\u4e0a\u5e02\u65f6\u95f4\uff1a" + modelStartTimeX;
        }
        // avatar for robots other than "1": "2" gets the 300 avatar, the rest the 50 avatar
        if ((dirtyFlags & 0x8L) != 0) {
            // A null model has a null robotId, which reaches this branch and gets robot_avatar_50.
            boolean modelRobotIdIs300 = "2".equals(modelRobotId);
            dirtyFlags |= modelRobotIdIs300 ? 0x40L : 0x20L;
            // The drawable is resolved with mboundView7's context, so it is themed the same way as
            // the view that shows it.
            robotAvatarFallback = AppCompatResources.getDrawable(mboundView7.getContext(),
                    modelRobotIdIs300 ? R.drawable.robot_avatar_300 : R.drawable.robot_avatar_50);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // robotId "1" gets robot_avatar_ai; any other id uses the fallback, which is set in
            // this same pass because 0x8 is raised whenever the id is not "1".
            robotAvatar = modelRobotIdIsAi
                    ? AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.robot_avatar_ai)
                    : robotAvatarFallback;
        }
        // The click wrapper is attached only on the invalidateAll pass and is not re-set when
        // model or listener changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback3);
        }
        // All six views are written together, even when only one model field changed.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, modelName);
            TextViewBindingAdapter.setText(this.mboundView3, startTimeText);
            TextViewBindingAdapter.setText(this.mboundView4, startFundsText);
            TextViewBindingAdapter.setText(this.mboundView5, modelRemark);
            TextViewBindingAdapter.setText(this.mboundView6, typeStringText);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView7, robotAvatar);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // mListener is read at tap time, so a null listener makes the tap do nothing and a
        // replaced one is used at once; sourceId is not checked because one click wrapper exists.
        android.view.View.OnClickListener listener = mListener;
        if (listener != null) {
            listener.onClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: model
        0x2L: listener
        0x4L: invalidateAll
        0x8L: robotId is not "1"
        0x10L: robotId is "1"
        0x20L: robotId is not "2"
        0x40L: robotId is "2"
    */
}
