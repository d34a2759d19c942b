/*
 * Binds the teacher home screen to a TeacherHomeViewModel. The follow button reflects the vm's
 * isAttention LiveData, and the title, intro, avatar and name views reflect the vm's teacherInfo
 * LiveData. One long bitmask, mDirtyFlags, records what changed. setVm, invalidateAll and the
 * LiveData callbacks that reach onFieldChange only set bits and request a rebind. executeBindings
 * later copies and clears those bits and updates only the view group whose mask they touch. Mask
 * 0xd drives the follow button and mask 0xe drives the profile views, and both masks hold the vm
 * bit and the full-refresh bit.
 */
package com.calneto.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calneto.video.BR;
import com.calneto.video.R;

public class ActivityTeacherHomeBindingImpl extends ActivityTeacherHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views listed here carry no binding expression. mapBindings still puts each one in the
        // given slot of the bindings array so the constructor can pass it to the base class as a
        // field. Slots 0 to 5 hold the tagged views that expressions write to.
        sViewsWithIds.put(R.id.topbar, 6);
        sViewsWithIds.put(R.id.top_container, 7);
        sViewsWithIds.put(R.id.back_iv, 8);
        sViewsWithIds.put(R.id.sliding_tab_layout, 9);
        sViewsWithIds.put(R.id.view_pager, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityTeacherHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 11 slots, indexes 0 to 10, in the order the private
        // constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityTeacherHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData fields. Local ids 0 and 1 are the ids
        // updateLiveDataRegistration and onFieldChange use for isAttention and teacherInfo. Each
        // cast must match the view type found at that slot in the layout.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (com.calneto.lib_core.widget.slidingtab.SlidingTabLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[7]
            , (com.calneto.lib_base.widget.CalneToTopBar) bindings[6]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
        // The tag is cleared after mapping on each view that a binding expression updates.
        this.attentionBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.signature.setTag(null);
        this.userAvatar.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views show the state of a null vm until setVm runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x8 on its own lies in both masks 0xd and 0xe,
                // so the next executeBindings recomputes every bound view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a LiveData change that has not
            // been applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is known here. Any other id returns false and changes nothing. A
        // value of another type fails at the cast with ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.calneto.video.viewmodel.TeacherHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.calneto.video.viewmodel.TeacherHomeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new vm re-reads and re-registers both
            // LiveData fields and refreshes every bound view.
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding are told that the vm property changed, and then a rebind is
        // requested.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateLiveDataRegistration: 0 for isAttention
        // and 1 for teacherInfo. Other ids return false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsAttention((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmTeacherInfo((androidx.lifecycle.MutableLiveData<com.calneto.video.model.data.TeacherInfoModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsAttention(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsAttention, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty. Bit 0x1 is only in mask 0xd,
        // so a new isAttention value refreshes just the follow button.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTeacherInfo(androidx.lifecycle.MutableLiveData<com.calneto.video.model.data.TeacherInfoModel> VmTeacherInfo, int fieldId) {
        // Bit 0x2 is only in mask 0xe, so a new teacherInfo value refreshes the profile views and
        // leaves the follow button alone.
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
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // then sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmIsAttentionGetValue = null;
        androidx.lifecycle.MutableLiveData<com.calneto.video.model.data.TeacherInfoModel> vmTeacherInfo = null;
        int vmIsAttentionAttentionBtnColorAttentionBtnAndroidWhiteInt = 0;
        // The vm is read once into a local, so both view groups use the same instance during this
        // pass.
        com.calneto.video.viewmodel.TeacherHomeViewModel vm = mVm;
        java.lang.String vmIsAttentionAttentionBtnTextString = null;
        android.graphics.drawable.Drawable vmIsAttentionAttentionBtnBackgroundAndroidDrawableVideoTeacherHomeNotFollowBgAttentionBtnContextDrawableVideoTeacherHomeFollowBg = null;
        java.lang.String vmTeacherInfoBusinessImg = null;
        java.lang.String vmTeacherInfoBusinessIntro = null;
        java.lang.String vmTeacherInfoBusinessName = null;
        java.lang.String vmTeacherInfoBusinessTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsAttention = null;
        boolean vmIsAttentionGetValueNot = false;
        boolean vmIsAttentionGetValueAndroidDatabindingViewDataBindingSafeUnboxVmIsAttentionGetValue = false;
        int vmTeacherInfoBusinessTitleAndroidVideoGONEInt = 0;
        boolean androidUtilStringUtilIsEmptyVmTeacherInfoBusinessTitleGetBusinessTitleBoolean = false;
        com.calneto.video.model.data.TeacherInfoModel vmTeacherInfoGetValue = null;

        // 0xf covers bits 0 to 3: isAttention, teacherInfo, vm and full refresh.
        if ((dirtyFlags & 0xfL) != 0) {
            if((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.isAttention
                    vmIsAttention = vm.isAttention();
                }
                // Slot 0 now follows the current isAttention LiveData, so its later changes reach
                // onFieldChange with id 0. A null vm leaves nothing registered in this slot.
                updateLiveDataRegistration(0, vmIsAttention);


                if (vmIsAttention != null) {
                    // read vm.isAttention.getValue()
                    vmIsAttentionGetValue = vmIsAttention.getValue();
                }
                // A null vm, a null LiveData or a null value leaves the unboxed flag false, which
                // makes its negation true. Example: with no vm yet, the button gets the not-follow
                // background, color _ef3718 and the first of the two labels. Once isAttention
                // holds true, it gets the follow background, white text and the second label.
                if(vmIsAttentionGetValue != null) {
                    // read vm.isAttention.getValue().booleanValue()
                    vmIsAttentionGetValueAndroidDatabindingViewDataBindingSafeUnboxVmIsAttentionGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsAttentionGetValue);
                }

                // read !vm.isAttention.getValue()
                vmIsAttentionGetValueNot = !vmIsAttentionGetValueAndroidDatabindingViewDataBindingSafeUnboxVmIsAttentionGetValue;
                // The taken branch is recorded in the local copy as flags 4 to 9 of the flag
                // mapping. The drawable, text color and label are then picked from the same
                // negated value. The drawable is loaded through AppCompatResources with the
                // button's context, and the color is resolved against the button.
                if((dirtyFlags & 0xdL) != 0) {
                    if(vmIsAttentionGetValueNot) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                // read !vm.isAttention.getValue() ? @drawable/video_teacher_home_not_follow_bg : @drawable/video_teacher_home_follow_bg
                vmIsAttentionAttentionBtnBackgroundAndroidDrawableVideoTeacherHomeNotFollowBgAttentionBtnContextDrawableVideoTeacherHomeFollowBg = androidx.appcompat.content.res.AppCompatResources.getDrawable(attentionBtn.getContext(), ((vmIsAttentionGetValueNot) ? (R.drawable.video_teacher_home_not_follow_bg) : (R.drawable.video_teacher_home_follow_bg)));
                // read !vm.isAttention.getValue() ? @color/_ef3718 : @color/white
                vmIsAttentionAttentionBtnColorAttentionBtnAndroidWhiteInt = ((vmIsAttentionGetValueNot) ? (getColorFromResource(attentionBtn, R.color._ef3718)) : (getColorFromResource(attentionBtn, R.color.white)));
                // read !vm.isAttention.getValue() ? "关注" : "已关注"
                vmIsAttentionAttentionBtnTextString = ((vmIsAttentionGetValueNot) ? ("\u5173\u6ce8") : ("\u5df2\u5173\u6ce8"));
            }
        }
        // Mask 0xe covers teacherInfo, vm and full refresh. The profile views are recomputed only
        // when one of these is set.
        if ((dirtyFlags & 0xeL) != 0) {



                if (vm != null) {
                    // read vm.getTeacherInfo()
                    vmTeacherInfo = vm.getTeacherInfo();
                }
                // Slot 1 now follows the current teacherInfo LiveData, so a new value reaches
                // onFieldChange with id 1.
                updateLiveDataRegistration(1, vmTeacherInfo);


                if (vmTeacherInfo != null) {
                    // read vm.getTeacherInfo().getValue()
                    vmTeacherInfoGetValue = vmTeacherInfo.getValue();
                }


                // With no vm, no LiveData or no value yet, all four strings stay null, and the
                // views below receive null text and a null image string.
                if (vmTeacherInfoGetValue != null) {
                    // read vm.getTeacherInfo().getValue().getBusiness_img()
                    vmTeacherInfoBusinessImg = vmTeacherInfoGetValue.getBusiness_img();
                    // read vm.getTeacherInfo().getValue().getBusiness_intro()
                    vmTeacherInfoBusinessIntro = vmTeacherInfoGetValue.getBusiness_intro();
                    // read vm.getTeacherInfo().getValue().getBusiness_name()
                    vmTeacherInfoBusinessName = vmTeacherInfoGetValue.getBusiness_name();
                    // read vm.getTeacherInfo().getValue().getBusiness_title()
                    vmTeacherInfoBusinessTitle = vmTeacherInfoGetValue.getBusiness_title();
                }

            if((dirtyFlags & 0xeL) != 0) {

                        // read StringUtil.isEmpty(vm.getTeacherInfo().getValue().getBusiness_title())
                        androidUtilStringUtilIsEmptyVmTeacherInfoBusinessTitleGetBusinessTitleBoolean = com.calneto.lib_core.util.StringUtil.isEmpty(vmTeacherInfoBusinessTitle);
                if((dirtyFlags & 0xeL) != 0) {
                    // The title view gets GONE when StringUtil.isEmpty reports the title empty,
                    // and VISIBLE otherwise. The branch is recorded as flag 10 or 11.
                    if(androidUtilStringUtilIsEmptyVmTeacherInfoBusinessTitleGetBusinessTitleBoolean) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                        // read StringUtil.isEmpty(vm.getTeacherInfo().getValue().getBusiness_title()) ? View.GONE : View.VISIBLE
                        vmTeacherInfoBusinessTitleAndroidVideoGONEInt = ((androidUtilStringUtilIsEmptyVmTeacherInfoBusinessTitleGetBusinessTitleBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        // The button values are applied only when its mask is dirty, so a teacherInfo update does
        // not touch the button.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.attentionBtn, vmIsAttentionAttentionBtnBackgroundAndroidDrawableVideoTeacherHomeNotFollowBgAttentionBtnContextDrawableVideoTeacherHomeFollowBg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attentionBtn, vmIsAttentionAttentionBtnTextString);
            this.attentionBtn.setTextColor(vmIsAttentionAttentionBtnColorAttentionBtnAndroidWhiteInt);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Title, visibility, intro, avatar and name all come from the same teacherInfo value
            // read in this pass. The avatar string goes through the loadImg binding adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmTeacherInfoBusinessTitle);
            this.mboundView2.setVisibility(vmTeacherInfoBusinessTitleAndroidVideoGONEInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signature, vmTeacherInfoBusinessIntro);
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.loadImg(this.userAvatar, vmTeacherInfoBusinessImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, vmTeacherInfoBusinessName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isAttention
        flag 1 (0x2L): vm.teacherInfo
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flags 4-9 (0x10L-0x200L): branches of !vm.isAttention.getValue()
        flags 10-11 (0x400L-0x800L): branches of StringUtil.isEmpty(vm.teacherInfo.getValue().getBusiness_title())
    flag mapping end*/
}
