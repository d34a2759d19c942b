/*
 * Concrete binding for the intro detail layout: it wires the five views into the base fields and
 * tracks pending work in one dirty-flag word. No view in this layout reads the model, so setVm
 * only stores it and executeBindings does nothing but clear the flags. The constructor's
 * invalidateAll call sets a flag and requests a rebind, so hasPendingBindings reports true until
 * the first executeBindings pass.
 */
package com.calneto.video.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.video.BR;
import com.calneto.video.R;
import com.calneto.video.viewmodel.ClassNoticeViewModel;

public class ActivityClassIntroDetailBindingImpl extends ActivityClassIntroDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // numbers start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rl_name, 2);
        sViewsWithIds.put(R.id.class_avatar_iv, 3);
        sViewsWithIds.put(R.id.group_name, 4);
        sViewsWithIds.put(R.id.intro_txt, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityClassIntroDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityClassIntroDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing is observed here; each cast picks a slot from the id
        // table, for example slot 3 is the avatar image.
        super(bindingComponent, root, 0
            , (SimpleDraweeView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[2]
            , (CalneToTopBar) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag the layout put on the root view; setRootTag then stores this binding on
        // the root so later bind calls can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this class uses; any nonzero value counts as pending.
                mDirtyFlags = 0x2L;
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
        if (BR.vm == variableId) {
            setVm((ClassNoticeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ClassNoticeViewModel Vm) {
        // Stores the model without marking dirty or requesting a rebind, since executeBindings
        // writes nothing from it.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
