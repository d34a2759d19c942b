/*
 * Concrete binding for the notice detail screen: it watches two LiveData values on
 * ClassNoticeViewModel, showContent for the EmptyLayout state and mNoticeDetailData for the notice
 * text, image visibility and sender line. Each source has its own dirty bit, so executeBindings
 * refreshes only the half of the screen whose inputs changed, while a new model or a full
 * invalidation refreshes both. The observers sit in local field slots 0 and 1; their changes reach
 * onFieldChange, which sets a bit and schedules a rebind.
 */
package com.calneto.video.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.emptylayout.EmptyLayout;
import com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.video.BR;
import com.calneto.video.R;
import com.calneto.video.model.data.NoticeItemModel;
import com.calneto.video.viewmodel.ClassNoticeViewModel;

public class ActivityClassNoticeDetailBindingImpl extends ActivityClassNoticeDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar and progress bar are looked up by id; the other slots come from the
        // layout through mapBindings, with 2 the content text, 3 the image container, 4 the notice
        // image and 5 the sender text.
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final RelativeLayout mboundView3;
    @NonNull
    private final TextView mboundView5;

    public ActivityClassNoticeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityClassNoticeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for showContent and slot 1 for mNoticeDetailData; the progress
        // bar and toolbar are passed through but executeBindings never writes them.
        super(bindingComponent, root, 2
            , (EmptyLayout) bindings[1]
            , (SimpleDraweeView) bindings[4]
            , (ProgressBar) bindings[7]
            , (CalneToTopBar) bindings[6]
            );
        this.emptyLayout.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.noticeImg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits are 0x1 for showContent, 0x2 for detail data, 0x4 for a replaced model and
                // 0x8 for full invalidation; 0x8 lies in both masks used in executeBindings, so
                // everything is redrawn.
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
        if (BR.vm == variableId) {
            setVm((ClassNoticeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ClassNoticeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 lies in both masks 0xd and 0xe, so a new model re-reads both LiveData values and
            // re-registers both observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is showContent and slot 1 the detail data; the bit each handler sets decides
        // which half of executeBindings runs.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowContent((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeVmMNoticeDetailData((MutableLiveData<NoticeItemModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowContent(MutableLiveData<Integer> VmShowContent, int fieldId) {
        // LiveData changes arrive as BR._all; true asks the base class for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMNoticeDetailData(MutableLiveData<NoticeItemModel> VmMNoticeDetailData, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClassNoticeViewModel vm = mVm;
        MutableLiveData<Integer> vmShowContent = null;
        Integer vmShowContentGetValue = null;
        int vmShowContentValue = 0;
        boolean content = false;
        boolean empty = false;
        boolean load = false;
        boolean retry = false;
        MutableLiveData<NoticeItemModel> vmMNoticeDetailData = null;
        NoticeItemModel vmMNoticeDetailDataGetValue = null;
        String vmMNoticeDetailDataGetValueContent = null;
        String vmMNoticeDetailDataGetValueNoticeImage = null;
        String vmMNoticeDetailDataGetValueDetailSendUserInfo = null;
        boolean vmMNoticeDetailDataGetValueImageIsEmpty = false;
        boolean vmMNoticeDetailDataGetValueContentIsEmpty = false;
        int vmMNoticeDetailDataGetValueImageVisibility = 0;
        int vmMNoticeDetailDataGetValueContentVisibility = 0;

        // 0xf is any of the four input bits.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1|0x4|0x8; for example dirtyFlags 0x2, when only the detail data fired,
            // gives 0x2 & 0xd = 0, so the EmptyLayout state is left as it was.
            if ((dirtyFlags & 0xdL) != 0) {
                if (vm != null) {
                    // read vm.showContent
                    vmShowContent = vm.getShowContent();
                }
                // Passing null releases the observer on the previous model's LiveData.
                updateLiveDataRegistration(0, vmShowContent);

                if (vmShowContent != null) {
                    // read vm.showContent.getValue()
                    vmShowContentGetValue = vmShowContent.getValue();
                }

                // read safeUnbox(vm.showContent.getValue())
                vmShowContentValue = ViewDataBinding.safeUnbox(vmShowContentGetValue);

                // A null value was unboxed to 0, so a missing model shows the load state; values
                // above 2 leave all four flags false.
                content = vmShowContentValue == 2;
                load = vmShowContentValue == 0;
                empty = vmShowContentValue == 1;
                retry = vmShowContentValue < 0;
            }
            // 0xe is 0x2|0x4|0x8, the detail-data bit plus the two whole-screen bits.
            if ((dirtyFlags & 0xeL) != 0) {
                if (vm != null) {
                    // read vm.mNoticeDetailData
                    vmMNoticeDetailData = vm.getMNoticeDetailData();
                }
                updateLiveDataRegistration(1, vmMNoticeDetailData);

                if (vmMNoticeDetailData != null) {
                    // read vm.mNoticeDetailData.getValue()
                    vmMNoticeDetailDataGetValue = vmMNoticeDetailData.getValue();
                }

                // With no model or no value, the three strings stay null and reach the views and
                // the emptiness checks as null.
                if (vmMNoticeDetailDataGetValue != null) {
                    vmMNoticeDetailDataGetValueDetailSendUserInfo = vmMNoticeDetailDataGetValue.getDetailSendUserInfo();
                    vmMNoticeDetailDataGetValueNoticeImage = vmMNoticeDetailDataGetValue.getNotice_image();
                    vmMNoticeDetailDataGetValueContent = vmMNoticeDetailDataGetValue.getContent();
                }

                vmMNoticeDetailDataGetValueImageIsEmpty = StringUtil.isEmpty(vmMNoticeDetailDataGetValueNoticeImage);
                vmMNoticeDetailDataGetValueContentIsEmpty = StringUtil.isEmpty(vmMNoticeDetailDataGetValueContent);
                if(vmMNoticeDetailDataGetValueImageIsEmpty) {
                        // These branch bits go only into the local snapshot and last for this pass
                        // alone.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                if(vmMNoticeDetailDataGetValueContentIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }

                // hide image and content views when the notice has none
                vmMNoticeDetailDataGetValueImageVisibility = vmMNoticeDetailDataGetValueImageIsEmpty ? View.GONE : View.VISIBLE;
                vmMNoticeDetailDataGetValueContentVisibility = vmMNoticeDetailDataGetValueContentIsEmpty ? View.GONE : View.VISIBLE;
            }
        }
        // Same mask as the read above, so the adapters run exactly when the state values were
        // recomputed and never write the false defaults left by a skipped read.
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdaptersKt.content(this.emptyLayout, content);
            BindingAdaptersKt.empty(this.emptyLayout, empty);
            BindingAdaptersKt.load(this.emptyLayout, load);
            BindingAdaptersKt.retry(this.emptyLayout, retry);
        }
        // Guarded by the same 0xe mask as the read, so the null and 0 defaults declared at the top
        // reach the views only when a fresh read produced them.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, vmMNoticeDetailDataGetValueContent);
            this.mboundView2.setVisibility(vmMNoticeDetailDataGetValueContentVisibility);
            // The image container and noticeImg below share one visibility value, so both hide or
            // show together.
            this.mboundView3.setVisibility(vmMNoticeDetailDataGetValueImageVisibility);
            TextViewBindingAdapter.setText(this.mboundView5, vmMNoticeDetailDataGetValueDetailSendUserInfo);
            this.noticeImg.setVisibility(vmMNoticeDetailDataGetValueImageVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
