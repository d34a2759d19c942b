/*
 * Binds a ReportInformationViewModel to the report detail screen by observing its detail and
 * showContent LiveData and pushing their values into six text views, the audit result container
 * and emptyLayout. Setting vm, a LiveData change or invalidateAll each set bits in mDirtyFlags
 * under the object lock and ask for a rebind. executeBindings then takes and clears those bits and
 * recomputes only the groups they touch. The detail group and the showContent group are
 * independent, so a showContent change never rewrites the report text.
 */
package com.calneto.me_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calneto.me_kotlin.BR;
import com.calneto.me_kotlin.R;

public class MeActivityReportingInformationDetailBindingImpl extends MeActivityReportingInformationDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar has no data expression, so it is located by its id and stored at slot 9
        // rather than found by a binding tag; the bindings array therefore needs 10 entries.
        sViewsWithIds.put(R.id.toolbar, 9);
    }
    // views
    @NonNull
    private final com.calneto.lib_base.widget.FloatingDraggedView draggedView;
    @NonNull
    private final android.widget.TextView bigTypeView;
    @NonNull
    private final android.widget.TextView auditStatusView;
    @NonNull
    private final android.widget.TextView timeView;
    @NonNull
    private final android.widget.TextView reasonView;
    @NonNull
    private final android.widget.LinearLayout auditResultContainer;
    @NonNull
    private final android.widget.TextView auditResultView;
    @NonNull
    private final android.widget.TextView objectContentView;

    public MeActivityReportingInformationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills a 10-slot array, indexes 0 to 8 for the
        // bound views and 9 for the toolbar, which the private constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MeActivityReportingInformationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, id 0 for vm.detail and id 1 for
        // vm.showContent, matching the cases in onFieldChange; emptyLayout (slot 1) and the
        // toolbar (slot 9) are stored by the parent class.
        super(bindingComponent, root, 2
            , (com.calneto.lib_base.widget.emptylayout.EmptyLayout) bindings[1]
            , (com.calneto.lib_base.widget.CalneToTopBar) bindings[9]
            );
        // Tags are set to null once each view has been resolved, and setRootTag then records this
        // binding on the root view so it can be looked up from that view.
        this.emptyLayout.setTag(null);
        this.draggedView = (com.calneto.lib_base.widget.FloatingDraggedView) bindings[0];
        this.draggedView.setTag(null);
        this.bigTypeView = (android.widget.TextView) bindings[2];
        this.bigTypeView.setTag(null);
        this.auditStatusView = (android.widget.TextView) bindings[3];
        this.auditStatusView.setTag(null);
        this.timeView = (android.widget.TextView) bindings[4];
        this.timeView.setTag(null);
        this.reasonView = (android.widget.TextView) bindings[5];
        this.reasonView.setTag(null);
        this.auditResultContainer = (android.widget.LinearLayout) bindings[6];
        this.auditResultContainer.setTag(null);
        this.auditResultView = (android.widget.TextView) bindings[7];
        this.auditResultView.setTag(null);
        this.objectContentView = (android.widget.TextView) bindings[8];
        this.objectContentView.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so every view is filled from the current vm even before any
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: bit 0x8 alone marks a full refresh and
                // replaces the all-ones starting value; it lies inside both the 0xd detail mask
                // and the 0xe showContent mask, so every expression is recomputed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including one set by a LiveData change that has
            // not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id returns false so the caller knows the variable does
        // not belong to this layout.
        if (BR.vm == variableId) {
            setVm((com.calneto.me_kotlin.viewmodel.ReportInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.calneto.me_kotlin.viewmodel.ReportInformationViewModel Vm) {
        // The field is written before the bit is set, so the pass that sees 0x4 reads the new view
        // model; 0x4 is in both masks, so swapping vm re-reads detail and showContent and moves
        // the LiveData observers to the new instances.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged informs listeners on this binding that vm changed, and
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration, 0 for vm.detail and 1 for
        // vm.showContent; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDetail((androidx.lifecycle.MutableLiveData<com.calneto.me_kotlin.model.data.ReportInformationModel>) object, fieldId);
            case 1 :
                return onChangeVmShowContent((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDetail(androidx.lifecycle.MutableLiveData<com.calneto.me_kotlin.model.data.ReportInformationModel> VmDetail, int fieldId) {
        // A LiveData change arrives with BR._all; setting bit 0x1 and returning true makes the
        // base class schedule a rebind that recomputes only the detail group.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowContent(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmShowContent, int fieldId) {
        // Same as onChangeVmDetail but with bit 0x2, which is only in the 0xe mask, so the report
        // text is left as it is.
        if (fieldId == BR._all) {
            synchronized(this) {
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
            // The flags are copied and cleared under the lock, so a change arriving during this
            // pass sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmDetailGetObject_big_type_text = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowContentInt00 = false;
        java.lang.String vmDetailGetReason_des = null;
        com.calneto.me_kotlin.viewmodel.ReportInformationViewModel vm = mVm;
        java.lang.String timeUtilGetTimeStr = null;
        java.lang.String vmDetailGetObject_content = null;
        long vmDetailGetItime = 0;
        long vmDetailGetItimeMillis = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmShowContent = null;
        java.lang.Integer vmShowContentGetValue = null;
        java.lang.String vmDetailAuditStatusText = null;
        com.calneto.me_kotlin.model.data.ReportInformationModel vmDetailGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmShowContentInt0 = 0;
        androidx.lifecycle.MutableLiveData<com.calneto.me_kotlin.model.data.ReportInformationModel> vmDetail = null;
        java.lang.String vmDetailAudit_result = null;
        boolean bindingUtilIsEmptyVmDetailAudit_result = false;
        int vmDetailAudit_resultBooleanVISIBLEINT8 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowContentInt10 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowContentInt1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowContentIntLess0 = false;

        // 0xf covers detail, showContent, vm and the full-refresh bit; if none is set there is
        // nothing to compute.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is detail, vm or full refresh. Example: a showContent-only change gives
                // dirtyFlags 0x2, and 0x2 & 0xd is 0, so this block and the text updates below are
                // skipped.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (vm != null) {
                            // read vm.detail
                            vmDetail = vm.getDetail();
                        }
                    // Called even when vmDetail is null so that any observer on a previous
                    // LiveData is dropped; with a non-null LiveData it starts observing, and later
                    // changes come back through onFieldChange with id 0.
                    updateLiveDataRegistration(0, vmDetail);


                    if (vmDetail != null) {
                        // read vm.detail.getValue()
                        vmDetailGetValue = vmDetail.getValue();
                    }


                    // If vm, its detail or the detail value is null, each field keeps its default:
                    // the strings stay null and itime stays 0.
                    if (vmDetailGetValue != null) {
                        // read vm.detail.getValue().getItime()
                        vmDetailGetItime = vmDetailGetValue.getItime();
                        // read vm.detail.getValue().getReason_des()
                        vmDetailGetReason_des = vmDetailGetValue.getReason_des();
                        // read vm.detail.getValue().getAuditStatusText()
                        vmDetailAuditStatusText = vmDetailGetValue.getAuditStatusText();
                        // read vm.detail.getValue().getAudit_result()
                        vmDetailAudit_result = vmDetailGetValue.getAudit_result();
                        // read vm.detail.getValue().getObject_big_type_text()
                        vmDetailGetObject_big_type_text = vmDetailGetValue.getObject_big_type_text();
                        // read vm.detail.getValue().getObject_content()
                        vmDetailGetObject_content = vmDetailGetValue.getObject_content();
                    }


                        // read (vm.detail.getValue().getItime()) * (1000)
                        vmDetailGetItimeMillis = vmDetailGetItime * 1000L;
                        // read StringUtil.isEmpty(vm.detail.getValue().getAudit_result())
                        bindingUtilIsEmptyVmDetailAudit_result = com.calneto.lib_core.util.StringUtil.isEmpty(vmDetailAudit_result);
                    // itime is treated as seconds and multiplied by 1000 just above before
                    // formatting, so 90 becomes 90000; with a null detail value the formatter
                    // still receives 0.
                    if((dirtyFlags & 0xdL) != 0) {
                        // An audit_result that StringUtil.isEmpty accepts hides the whole audit
                        // result container with GONE; any other value makes it VISIBLE.
                        if(bindingUtilIsEmptyVmDetailAudit_result) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                        // read TimeUtil.getTimeStr(((vm.detail.getValue().getItime()) * (1000)), "yyyy-MM-dd HH:mm")
                        timeUtilGetTimeStr = com.calneto.lib_base.utils.TimeUtil.getTimeStr(vmDetailGetItimeMillis, "yyyy-MM-dd HH:mm");


                        // read StringUtil.isEmpty(vm.detail.getValue().getAudit_result()) ? View.GONE : View.VISIBLE
                        vmDetailAudit_resultBooleanVISIBLEINT8 = ((bindingUtilIsEmptyVmDetailAudit_result)? (View.GONE):(View.VISIBLE));
                }
                // 0xe is showContent, vm or full refresh; this block mirrors the detail block,
                // using observer id 1.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (vm != null) {
                            // read vm.showContent
                            vmShowContent = vm.getShowContent();
                        }
                    updateLiveDataRegistration(1, vmShowContent);


                    // A null LiveData or a null value leaves vmShowContentGetValue null, and
                    // safeUnbox turns that into 0.
                    if (vmShowContent != null) {
                        // read vm.showContent.getValue()
                        vmShowContentGetValue = vmShowContent.getValue();
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showContent.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxVmShowContentInt0 = androidx.databinding.ViewDataBinding.safeUnbox(vmShowContentGetValue);


                        // read (androidx.databinding.ViewDataBinding.safeUnbox(vm.showContent.getValue())) == (0)
                        androidxDatabindingViewDataBindingSafeUnboxVmShowContentInt00 = (androidxDatabindingViewDataBindingSafeUnboxVmShowContentInt0) == (0);
                        // read (androidx.databinding.ViewDataBinding.safeUnbox(vm.showContent.getValue())) == (1)
                        androidxDatabindingViewDataBindingSafeUnboxVmShowContentInt1 = (androidxDatabindingViewDataBindingSafeUnboxVmShowContentInt0) == (1);
                        // read (androidx.databinding.ViewDataBinding.safeUnbox(vm.showContent.getValue())) == (2)
                        androidxDatabindingViewDataBindingSafeUnboxVmShowContentInt10 = (androidxDatabindingViewDataBindingSafeUnboxVmShowContentInt0) == (2);
                        // read (androidx.databinding.ViewDataBinding.safeUnbox(vm.showContent.getValue())) < (0)
                        androidxDatabindingViewDataBindingSafeUnboxVmShowContentIntLess0 = (androidxDatabindingViewDataBindingSafeUnboxVmShowContentInt0) < (0);
                }
        }
        // showContent becomes four booleans, at most one of them true: 0 drives load, 1 empty, 2
        // content and any negative value retry. A value such as 3 makes all four false, and a null
        // value unboxes to 0 and so selects load.
        if ((dirtyFlags & 0xeL) != 0) {

            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.content(this.emptyLayout, androidxDatabindingViewDataBindingSafeUnboxVmShowContentInt10);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.empty(this.emptyLayout, androidxDatabindingViewDataBindingSafeUnboxVmShowContentInt1);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.load(this.emptyLayout, androidxDatabindingViewDataBindingSafeUnboxVmShowContentInt00);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.retry(this.emptyLayout, androidxDatabindingViewDataBindingSafeUnboxVmShowContentIntLess0);
        }
        // Text is written only when the detail group was recomputed; with a null detail value
        // every text view except timeView receives null.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bigTypeView, vmDetailGetObject_big_type_text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.auditStatusView, vmDetailAuditStatusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, timeUtilGetTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonView, vmDetailGetReason_des);
            this.auditResultContainer.setVisibility(vmDetailAudit_resultBooleanVISIBLEINT8);
            // auditResultView still receives the raw value even when its container has just been
            // set to GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.auditResultView, vmDetailAudit_result);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.objectContentView, vmDetailGetObject_content);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.detail
        flag 1 (0x2L): vm.showContent
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 4 (0x10L): StringUtil.isEmpty(vm.detail.getValue().getAudit_result()) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): StringUtil.isEmpty(vm.detail.getValue().getAudit_result()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
