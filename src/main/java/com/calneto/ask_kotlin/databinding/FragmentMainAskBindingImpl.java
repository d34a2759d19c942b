/*
 * Binds the fragment_main_ask layout to an AskMainViewModel, tracking only the view model's
 * showContent LiveData. A new view model and a LiveData change each set a bit in mDirtyFlags and
 * request a rebind. executeBindings clears the mask under the lock, re-registers the observer on
 * the current LiveData, and turns its integer value into the EmptyLayout's retry, load, empty and
 * content states. The RecyclerViews are only looked up here and are not bound to any value.
 */
package com.calneto.ask_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calneto.ask_kotlin.BR;
import com.calneto.ask_kotlin.R;

public class FragmentMainAskBindingImpl extends FragmentMainAskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The two RecyclerViews are placed by id into slots 2 and 3. Slot 0 (root) and slot 1
        // (empty layout) come from binding tags.
        sViewsWithIds.put(R.id.pull_recycler_view, 2);
        sViewsWithIds.put(R.id.advertising_bottom, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMainAskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots, indices 0–3, matching the highest slot read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMainAskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, showContent, which lives at slot 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.calneto.lib_base.widget.emptylayout.EmptyLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.emptyLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2. It falls inside the 0x7 mask, so setting it alone forces the full
                // pass.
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
        if (BR.vm == variableId) {
            setVm((com.calneto.ask_kotlin.viewmodel.AskMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.calneto.ask_kotlin.viewmodel.AskMainViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 marks a new view model, which makes executeBindings fetch showContent again and
            // move the observer onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field. Any other id returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowContent((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowContent(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmShowContent, int fieldId) {
        // Only BR._all notifications mark the field dirty. Any other fieldId returns false, and no
        // rebind is requested.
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
            // The snapshot is taken and cleared under the lock, so a change arriving mid-pass is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmShowContentJavaLangIntegerUnboxVal = 0;
        boolean vmShowContentInt3 = false;
        boolean vmShowContentInt0 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmShowContent = null;
        com.calneto.ask_kotlin.viewmodel.AskMainViewModel vm = mVm;
        boolean vmShowContentInt1 = false;
        boolean vmShowContentInt2 = false;

        // 0x7 covers all three flags, so any change runs the same single path.
        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.showContent
                    vmShowContent = vm.getShowContent();
                }
                // Moves slot 0 onto the current LiveData. When vm is null, null is passed here.
                updateLiveDataRegistration(0, vmShowContent);


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showContent.getValue())
                vmShowContentJavaLangIntegerUnboxVal = androidx.databinding.ViewDataBinding.safeUnbox(vmShowContent != null ? vmShowContent.getValue() : null);


                // read (androidx.databinding.ViewDataBinding.safeUnbox(vm.showContent.getValue())) == (1)
                vmShowContentInt1 = (vmShowContentJavaLangIntegerUnboxVal) == (1);
                // read (androidx.databinding.ViewDataBinding.safeUnbox(vm.showContent.getValue())) == (2)
                vmShowContentInt2 = (vmShowContentJavaLangIntegerUnboxVal) == (2);
                // read (androidx.databinding.ViewDataBinding.safeUnbox(vm.showContent.getValue())) < (0)
                vmShowContentInt0 = (vmShowContentJavaLangIntegerUnboxVal) < (0);
                // read (androidx.databinding.ViewDataBinding.safeUnbox(vm.showContent.getValue())) == (0)
                vmShowContentInt3 = (vmShowContentJavaLangIntegerUnboxVal) == (0);
        }
        // The flag names do not match their meaning: Int3 is value 0 (load), Int1 is 1 (empty),
        // Int2 is 2 (content), and Int0 is below 0 (retry). For example, 2 shows content only. A
        // null value unboxes to 0 and selects load, while 3 or more sets none of the four.
        if ((dirtyFlags & 0x7L) != 0) {

            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.content(this.emptyLayout, vmShowContentInt2);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.empty(this.emptyLayout, vmShowContentInt1);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.load(this.emptyLayout, vmShowContentInt3);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.retry(this.emptyLayout, vmShowContentInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.showContent
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
