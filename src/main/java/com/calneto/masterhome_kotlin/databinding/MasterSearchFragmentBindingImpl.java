/*
 * Drives the visibility of the search screen from three Boolean LiveData fields of
 * SearchViewModel: showEmptyLayout, showSearchList and showHistory. Setting vm raises bit 0x8 and
 * invalidateAll sets 0x10. A LiveData change raises 0x1, 0x2 or 0x4 through onFieldChange.
 * executeBindings reads only the fields whose masks are hit and sets View.VISIBLE or View.GONE on
 * the empty text, history container, information container, search list and scroll view. The
 * scroll view shows when history or the search list does, so showSearchList is read a second time
 * when history is false.
 */
package com.calneto.masterhome_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calneto.masterhome_kotlin.BR;
import com.calneto.masterhome_kotlin.R;

public class MasterSearchFragmentBindingImpl extends MasterSearchFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have no binding tags and take slots 6 to 8. Slots 0 to 5 hold the tagged
        // views, so the array from mapBindings holds 9 entries.
        sViewsWithIds.put(R.id.clear_history, 6);
        sViewsWithIds.put(R.id.history_recycler_view, 7);
        sViewsWithIds.put(R.id.msi_information_text, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MasterSearchFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MasterSearchFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three observed local fields: 0 is showEmptyLayout, 1 is showSearchList and 2
        // is showHistory. The same ids are used in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.emptyText.setTag(null);
        this.historySearchContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.msiInformationContainer.setTag(null);
        this.scrollView.setTag(null);
        this.searchRecyclerView.setTag(null);
        setRootTag(root);
        // The first pass runs with vm null and hides every bound view, since each null Boolean
        // unboxes to false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone selects every block in executeBindings, because each mask (0x19,
                // 0x1a, 0x1c, 0x1e, 0x1f) contains it.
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
            // Any id other than vm returns false without touching the flags.
            if (BR.vm == variableId) {
                setVm((com.calneto.masterhome_kotlin.viewmodel.SearchViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setVm(@Nullable com.calneto.masterhome_kotlin.viewmodel.SearchViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in every read mask. A new vm therefore re-reads all three LiveData fields
            // and re-registers their observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id maps to one LiveData and one dirty bit: 0 to 0x1, 1 to 0x2, 2 to 0x4. Only
        // changes reported as BR._all set the bit.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowEmptyLayout((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmShowSearchList((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmShowHistory((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowEmptyLayout(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowEmptyLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowSearchList(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowSearchList, int fieldId) {
        // Bit 0x2 is in mask 0x1a for the search list and information container. It is also in
        // 0x1e, because the scroll view depends on this value too.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowHistory(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowHistory, int fieldId) {
        // Bit 0x4 falls in 0x1c for the history container and in 0x1e for the scroll view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock lets changes made during this pass set new
            // bits for a later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmShowSearchListGetValue = null;
        boolean jBooleanUnboxvmShowEmptyLayoutGetValue = false;
        int vmShowSearchListViewVISIBLEViewGONE = 0;
        int vmShowHistoryViewVISIBLEViewGONE = 0;
        int vmShowSearchListViewVISIBLEViewGONEVmShowHistoryViewVISIBLEViewGONE = 0;
        com.calneto.masterhome_kotlin.viewmodel.SearchViewModel vm = mVm;
        boolean jBooleanUnboxvmShowSearchListGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowEmptyLayout = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowHistory1 = null;
        boolean jBooleanUnboxvmShowHistoryGetValue = false;
        int vmShowEmptyLayoutViewVISIBLEViewGONE = 0;
        java.lang.Boolean vmShowHistoryGetValueJavaLangBoolean = null;
        java.lang.Boolean vmShowEmptyLayoutGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowSearchList = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines a showEmptyLayout change, a new vm and invalidate-all. Only the empty
            // text depends on these.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read vm.showEmptyLayout
                    vmShowEmptyLayout = ((vm) != null) ? vm.getShowEmptyLayout() : null;
                    // Registration is refreshed on each pass so the observer follows a replaced
                    // vm. A null LiveData leaves local field 0 unobserved.
                    updateLiveDataRegistration(0, vmShowEmptyLayout);


                    if (vmShowEmptyLayout != null) {
                        // read vm.showEmptyLayout.getValue()
                        vmShowEmptyLayoutGetValue = vmShowEmptyLayout.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(vm.showEmptyLayout.getValue())
                    jBooleanUnboxvmShowEmptyLayoutGetValue = ViewDataBinding.safeUnbox(vmShowEmptyLayoutGetValue);

                    if ((dirtyFlags & 0x19L) != 0) {
                        if (jBooleanUnboxvmShowEmptyLayoutGetValue) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                    // read ViewDataBinding.safeUnbox(vm.showEmptyLayout.getValue()) ? View.VISIBLE : View.GONE
                    vmShowEmptyLayoutViewVISIBLEViewGONE = ((jBooleanUnboxvmShowEmptyLayoutGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1a combines a showSearchList change, a new vm and invalidate-all. The result
            // drives both the information container and the search recycler view.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.showSearchList
                        vmShowSearchList = vm.getShowSearchList();
                    }
                    updateLiveDataRegistration(1, vmShowSearchList);


                    if (vmShowSearchList != null) {
                        // read vm.showSearchList.getValue()
                        vmShowSearchListGetValue = vmShowSearchList.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(vm.showSearchList.getValue())
                    jBooleanUnboxvmShowSearchListGetValue = ViewDataBinding.safeUnbox(vmShowSearchListGetValue);


                    // read ViewDataBinding.safeUnbox(vm.showSearchList.getValue()) ? View.VISIBLE : View.GONE
                    vmShowSearchListViewVISIBLEViewGONE = ((jBooleanUnboxvmShowSearchListGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1e adds the showSearchList bit to the history inputs. A change on either side of
            // the scroll view's OR therefore re-evaluates showHistory here.
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (vm != null) {
                        // read vm.showHistory
                        vmShowHistory1 = vm.getShowHistory();
                    }
                    updateLiveDataRegistration(2, vmShowHistory1);


                    if (vmShowHistory1 != null) {
                        // read vm.showHistory.getValue()
                        vmShowHistoryGetValueJavaLangBoolean = vmShowHistory1.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(vm.showHistory.getValue())
                    jBooleanUnboxvmShowHistoryGetValue = ViewDataBinding.safeUnbox(vmShowHistoryGetValueJavaLangBoolean);

                    // 0x20 marks history as hidden. The block after it tests that bit to fetch
                    // showSearchList for the scroll view.
                    if ((dirtyFlags & 0x1eL) != 0) {
                        if (jBooleanUnboxvmShowHistoryGetValue) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                    // read ViewDataBinding.safeUnbox(vm.showHistory.getValue()) ? View.VISIBLE : View.GONE
                    vmShowHistoryViewVISIBLEViewGONE = ((jBooleanUnboxvmShowHistoryGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
            // with the history hidden, the scroll view depends on vm.showSearchList
            if ((dirtyFlags & 0x20L) != 0) {

                    // This read is needed when history is false and the 0x1a block did not run,
                    // for example when only showHistory changed. If history is true the OR is
                    // already decided, so this read is skipped.
                    if (vm != null) {
                        // read vm.showSearchList
                        vmShowSearchList = vm.getShowSearchList();
                    }
                    updateLiveDataRegistration(1, vmShowSearchList);


                    if (vmShowSearchList != null) {
                        // read vm.showSearchList.getValue()
                        vmShowSearchListGetValue = vmShowSearchList.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(vm.showSearchList.getValue())
                    jBooleanUnboxvmShowSearchListGetValue = ViewDataBinding.safeUnbox(vmShowSearchListGetValue);


                    // read ViewDataBinding.safeUnbox(vm.showSearchList.getValue()) ? View.VISIBLE : View.GONE
                    vmShowSearchListViewVISIBLEViewGONE = ((jBooleanUnboxvmShowSearchListGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

        // Worked case: showHistory false and showSearchList true set 0x20, the second read yields
        // true, and the scroll view becomes VISIBLE while the history container is GONE. Both
        // false make the scroll view GONE. With history true, the search-list value may still be
        // its default false without changing the result.
        if ((dirtyFlags & 0x1eL) != 0) {

                // read vm.showHistory.getValue() || vm.showSearchList.getValue() ? View.VISIBLE : View.GONE
                vmShowSearchListViewVISIBLEViewGONEVmShowHistoryViewVISIBLEViewGONE = ((jBooleanUnboxvmShowHistoryGetValue || jBooleanUnboxvmShowSearchListGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each setter runs only when one of its inputs is dirty, so views whose inputs did not
        // change are not touched.
        if ((dirtyFlags & 0x19L) != 0) {

            this.emptyText.setVisibility(vmShowEmptyLayoutViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // 0x1c omits the showSearchList bit. A search-list change alone therefore leaves the
            // history container alone, even though the 0x1e block recomputed its value.
            this.historySearchContainer.setVisibility(vmShowHistoryViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The information container and the search list always share one visibility value.
            this.msiInformationContainer.setVisibility(vmShowSearchListViewVISIBLEViewGONE);
            this.searchRecyclerView.setVisibility(vmShowSearchListViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            this.scrollView.setVisibility(vmShowSearchListViewVISIBLEViewGONEVmShowHistoryViewVISIBLEViewGONE);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
