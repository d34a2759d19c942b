/*
 * Two-way binds LogoutVerifyViewModel to the verify page. Four MutableLiveData<String> values feed
 * the mobile, code, password and notice views, and two InverseBindingListener objects copy the
 * typed code and password back into the model. mDirtyFlags holds one bit per source (0x1
 * telephone, 0x2 code, 0x4 password, 0x20 error), plus 0x8 for the vm and 0x10 for full
 * invalidation. setVm and LiveData changes set bits and request a rebind; executeBindings clears
 * them, re-reads and re-registers each LiveData whose mask matches, and writes the values to the
 * views. The text watchers that call the inverse listeners are installed only on a full
 * invalidation.
 */
package com.calneto.me_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calneto.me_kotlin.BR;
import com.calneto.me_kotlin.R;

/**
 * Verifies an account deletion: shows vm.encryptedTelphone, shows vm.error in notice and writes
 * the typed code and password back into vm.verifyCode and vm.password.
 */
public class ActivityLogoutVerifyBindingImpl extends ActivityLogoutVerifyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The bound views (mobile, the code field and the password field) take slots 1 to 3, so
        // the id-only views take slots 4 to 10 of the eleven-slot array. Slot 0 is the root.
        sViewsWithIds.put(R.id.activity_login_topbar, 4);
        sViewsWithIds.put(R.id.activity_login_edittext_layout, 5);
        sViewsWithIds.put(R.id.code_text, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.validationcode_button, 8);
        sViewsWithIds.put(R.id.notice, 9);
        sViewsWithIds.put(R.id.commit, 10);
    }

    public ActivityLogoutVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLogoutVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ: mobile is slot 1, the code field is slot 2 and the
        // password field is slot 3.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[5]
            , (com.calneto.lib_base.widget.CalneToTopBar) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[10]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (com.calneto.me.view.ClearEditText) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (com.calneto.me.view.ClearEditText) bindings[2]
            );
        // The layout tags that located the three bound views are cleared once mapping is done.
        this.mobile.setTag(null);
        this.validationcodeEdittext.setTag(null);
        this.passwordEdittext.setTag(null);
        setRootTag(root);
        // This runs after the field initializers have created both inverse listeners, so the first
        // pass can hand them to setTextWatcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the only bit that installs the text watchers, and it is part of every
                // mask. One full invalidation therefore both reads all values and wires up the
                // input fields.
                mDirtyFlags = 0x10L;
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
        // Only BR.vm is accepted. Any other id changes nothing and returns false.
        if (BR.vm == variableId) {
            setVm((com.calneto.me_kotlin.viewmodel.LogoutVerifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.calneto.me_kotlin.viewmodel.LogoutVerifyViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is in all four masks, so a new model refreshes every view. Because 0x10 is not
            // set, the existing text watchers stay in place; they read mVm on each call, so they
            // already follow the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmEncryptedTelphone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmVerifyCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                // Local field 3 is the error LiveData, but its bit is 0x20 rather than 0x8,
                // because 0x8 already belongs to vm.
                return onChangeVmError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEncryptedTelphone(androidx.lifecycle.MutableLiveData<java.lang.String> VmEncryptedTelphone, int fieldId) {
        // Only fieldId BR._all, the id that LiveData changes arrive with, marks the bit. Returning
        // true makes the base class request a rebind. LiveData changes arrive only when a
        // LifecycleOwner has been set on the binding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVerifyCode(androidx.lifecycle.MutableLiveData<java.lang.String> VmVerifyCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassword(androidx.lifecycle.MutableLiveData<java.lang.String> VmPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmError(androidx.lifecycle.MutableLiveData<java.lang.String> VmError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshots and clears the flags under the lock. A change during the pass, such as a
            // keystroke written back by an inverse listener, sets bits for the next pass.
            mDirtyFlags = 0;
        }
        com.calneto.me_kotlin.viewmodel.LogoutVerifyViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmEncryptedTelphone = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmVerifyCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmError = null;

        // 0x19 combines telephone (0x1), vm (0x8) and full invalidation (0x10). For example,
        // typing in the code field sets vm.verifyCode, onFieldChange sets 0x2, and only the two
        // 0x1a blocks run.
        if ((dirtyFlags & 0x19L) != 0) {
            if (vm != null) {
                // read vm.getEncryptedTelphone()
                vmEncryptedTelphone = vm.getEncryptedTelphone();
            }
            updateLiveDataRegistration(0, vmEncryptedTelphone);
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            if (vm != null) {
                // read vm.getVerifyCode()
                vmVerifyCode = vm.getVerifyCode();
            }
            updateLiveDataRegistration(1, vmVerifyCode);
        }

        if ((dirtyFlags & 0x1cL) != 0) {
            if (vm != null) {
                // read vm.getPassword()
                vmPassword = vm.getPassword();
            }
            updateLiveDataRegistration(2, vmPassword);
        }

        // 0x38 combines vm (0x8), full invalidation (0x10) and error (0x20); the error's bit sits
        // above the full-invalidation bit.
        if ((dirtyFlags & 0x38L) != 0) {
            if (vm != null) {
                // read vm.getError()
                vmError = vm.getError();
            }
            updateLiveDataRegistration(3, vmError);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobile, vmEncryptedTelphone != null ? vmEncryptedTelphone.getValue() : null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // This writes the model's value back into the field the user is typing in.
            // TextViewBindingAdapter.setText leaves the view untouched when the text is unchanged,
            // which keeps the cursor in place and stops a loop with the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.validationcodeEdittext, vmVerifyCode != null ? vmVerifyCode.getValue() : null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdittext, vmPassword != null ? vmPassword.getValue() : null);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notice, vmError != null ? vmError.getValue() : null);
        }
        // Each watcher calls its inverse listener when the field's text changes. The watchers are
        // installed only here, so any change to which listeners are used must keep this 0x10 path.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.validationcodeEdittext, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, validationcodeEdittextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdittext, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordEdittextandroidTextAttrChanged);
        }
    }
    private androidx.databinding.InverseBindingListener validationcodeEdittextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.verifyCode.getValue(): vm.verifyCode.setValue(validationcodeEdittext text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(validationcodeEdittext);
            // Reads mVm at each call, so the listener follows whichever model is current. With no
            // model, or a null LiveData, the typed text is dropped.
            com.calneto.me_kotlin.viewmodel.LogoutVerifyViewModel vm = mVm;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> field = vm.getVerifyCode();
                if (field != null) {
                    // setValue must be called on the main thread, where text watchers run. It
                    // notifies the LiveData observer, which sets 0x2 and schedules a rebind.
                    field.setValue(text);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener passwordEdittextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.password.getValue(): vm.password.setValue(passwordEdittext text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEdittext);
            // Works the same way as the code listener. The password change comes back through
            // local field 2 and bit 0x4.
            com.calneto.me_kotlin.viewmodel.LogoutVerifyViewModel vm = mVm;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> field = vm.getPassword();
                if (field != null) {
                    field.setValue(text);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.getEncryptedTelphone()
        flag 1 (0x2L): vm.getVerifyCode()
        flag 2 (0x4L): vm.getPassword()
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
        flag 5 (0x20L): vm.getError()
    flag mapping end*/
}
