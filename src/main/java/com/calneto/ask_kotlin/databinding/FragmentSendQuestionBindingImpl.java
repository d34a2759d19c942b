/*
 * Binds the two LiveData fields of SendQuestionViewModel to the send-question views and relays
 * image clicks to the bound listener. Each change source owns a dirty bit: 0x1 ask-time count, 0x2
 * intro title, 0x4 view model, 0x8 listener and 0x10 full invalidation. executeBindings snapshots
 * and clears the bits under the instance lock, then recomputes only the groups whose mask is hit.
 * The count drives the askCount text and swaps visibility between the send button and mboundView5,
 * while the intro title feeds askIntroTitle. The click callback reads mListener at click time, so
 * replacing the listener needs no rebind of the image view.
 */
package com.calneto.ask_kotlin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calneto.ask_kotlin.BR;
import com.calneto.ask_kotlin.R;

public class FragmentSendQuestionBindingImpl extends FragmentSendQuestionBinding implements com.calneto.ask_kotlin.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // checkbox and check_text are looked up by id at indexes 6 and 7; indexes 0 to 5 are the
        // tagged views bound through expressions.
        sViewsWithIds.put(R.id.checkbox, 6);
        sViewsWithIds.put(R.id.check_text, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentSendQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots, covering index 7, the highest one the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSendQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two LiveData slots: 0 for mAskTimeCount and 1 for mAskIntroTitle.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.askCount.setTag(null);
        this.askIntroTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.sendButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.calneto.ask_kotlin.generated.callback.OnClickListener(this, 1);
        // mCallback3 is assigned before this call, so the first pass, which includes bit 0x10, can
        // attach it to mboundView1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone satisfies every mask in executeBindings (0x17, 0x15, 0x16 and 0x10),
                // so all views are refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starts true because mDirtyFlags begins with all bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for unknown ids; a value of the wrong type for vm or listener throws
        // ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.calneto.ask_kotlin.viewmodel.SendQuestionViewModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.calneto.ask_kotlin.viewmodel.SendQuestionViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot ids match the updateLiveDataRegistration calls: 0 for the count and 1 for the
            // intro title.
            case 0 :
                return onChangeVmMAskTimeCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmMAskIntroTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMAskTimeCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmMAskTimeCount, int fieldId) {
        // Only whole-value emissions (BR._all) mark the count dirty; returning true requests a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMAskIntroTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmMAskIntroTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // The same rule applies to the intro title, using bit 0x2.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so updates arriving mid-pass set new bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calneto.ask_kotlin.viewmodel.SendQuestionViewModel vm = mVm;
        java.lang.String vmMAskIntroTitleValue = null;
        java.lang.Integer vmMAskTimeCountProxyValue = null;
        int vmMAskTimeCountProxyValueInt0Int0 = 0;
        android.view.View.OnClickListener listener = mListener;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmMAskTimeCount = null;
        int mboundView5Visibility = 0;
        int sendButtonVisibility = 0;
        java.lang.String askCountText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMAskIntroTitle = null;

        if ((dirtyFlags & 0x17L) != 0) {

            // 0x15 covers a count change, a new view model and full invalidation; a change to the
            // intro title alone (0x2) skips this block.
            if ((dirtyFlags & 0x15L) != 0) {

                if (vm != null) {
                    // read vm.mAskTimeCount
                    vmMAskTimeCount = vm.getMAskTimeCount();
                }
                // Registering on each pass moves the observer to the current view model's count,
                // or drops it when vm or the LiveData is null.
                updateLiveDataRegistration(0, vmMAskTimeCount);


                if (vmMAskTimeCount != null) {
                    // read vm.mAskTimeCount.getValue()
                    vmMAskTimeCountProxyValue = vmMAskTimeCount.getValue();
                }

                // read ("") + (vm.mAskTimeCount.getValue())
                askCountText = "" + vmMAskTimeCountProxyValue;

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.mAskTimeCount.getValue())
                vmMAskTimeCountProxyValueInt0Int0 = androidx.databinding.ViewDataBinding.<java.lang.Integer>safeUnbox(vmMAskTimeCountProxyValue);


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.mAskTimeCount.getValue()) > 0
                boolean vmMAskTimeCountProxyValueInt0Int0BooleanTrue = (vmMAskTimeCountProxyValueInt0Int0) > (0);
                if ((dirtyFlags & 0x15L) != 0) {
                    if(vmMAskTimeCountProxyValueInt0Int0BooleanTrue) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                // with questions left the send button shows and mboundView5 hides
                mboundView5Visibility = ((vmMAskTimeCountProxyValueInt0Int0BooleanTrue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // Example: a count of 3 shows sendButton and hides mboundView5, while a count of
                // 0, a negative count or null (unboxed to 0) hides the button and shows
                // mboundView5.
                sendButtonVisibility = ((vmMAskTimeCountProxyValueInt0Int0BooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x16 covers an intro-title change, a new view model and full invalidation.
            if ((dirtyFlags & 0x16L) != 0) {

                if (vm != null) {
                    // read vm.mAskIntroTitle
                    vmMAskIntroTitle = vm.getMAskIntroTitle();
                }
                // Slot 1. If vm or the title LiveData is null, vmMAskIntroTitleValue stays null
                // and askIntroTitle receives null text.
                updateLiveDataRegistration(1, vmMAskIntroTitle);


                if (vmMAskIntroTitle != null) {
                    // read vm.mAskIntroTitle.getValue()
                    vmMAskIntroTitleValue = vmMAskIntroTitle.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // A null count shows the text "null", because string concatenation of a null Integer
            // produces that word, while the visibility logic treats it as 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.askCount, askCountText);
            this.mboundView5.setVisibility(mboundView5Visibility);
            this.sendButton.setVisibility(sendButtonVisibility);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.askIntroTitle, vmMAskIntroTitleValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on full invalidation; mCallback3 is final, so later passes have no
            // need to reattach it.
            this.mboundView1.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackView) {
        // Reading mListener at click time means a listener set after the last bind pass takes
        // effect at once; with none set, the click is dropped.
        android.view.View.OnClickListener listener = mListener;
        if (listener != null) {
            listener.onClick(callbackView);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
