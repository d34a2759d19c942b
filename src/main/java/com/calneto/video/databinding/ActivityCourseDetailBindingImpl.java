/*
 * Keeps the course detail screen's views in step with its view model. The constructor maps the
 * inflated views, clears their tags and marks everything dirty. setVm and the LiveData change
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the object lock and rewrites only the view groups whose bits were set. Two
 * LiveData sources are observed, the course detail model and the integer showContent, registered
 * under local field ids 0 and 1 so that onFieldChange can route each change to its own dirty bit.
 */
package com.calneto.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.video.BR;
import com.calneto.video.R;
import com.calneto.video.model.data.CourseDetailModel;
import com.calneto.video.model.data.CourseDetailTeacherModel;
import com.calneto.video.viewmodel.CourseDetailViewModel;

/**
 * Meaning of the bits used throughout: 0x1 course detail LiveData changed, 0x2 showContent
 * changed, 0x4 a new view model was set, 0x8 full invalidation. Mask 0xd selects the bits that
 * feed the course views, and mask 0xe the bits that feed the empty-layout state.
 */
public class ActivityCourseDetailBindingImpl extends ActivityCourseDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has none to descend into.
        sIncludes = null;
        // Views without binding expressions are found by id, and each gets a fixed slot from 13 to
        // 30 in the array built by mapBindings. Slots 0 to 12 hold the root and the views that
        // carry binding expressions, which are found by their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_layout, 13);
        sViewsWithIds.put(R.id.video_player, 14);
        sViewsWithIds.put(R.id.mobile_data_rl, 15);
        sViewsWithIds.put(R.id.use_data_tv, 16);
        sViewsWithIds.put(R.id.play_tv, 17);
        sViewsWithIds.put(R.id.center_play_container, 18);
        sViewsWithIds.put(R.id.center_play_btn1, 19);
        sViewsWithIds.put(R.id.back_iv, 20);
        sViewsWithIds.put(R.id.spth_intro_container, 21);
        sViewsWithIds.put(R.id.spth_intro_btn, 22);
        sViewsWithIds.put(R.id.spth_intro_divider, 23);
        sViewsWithIds.put(R.id.spth_program_container, 24);
        sViewsWithIds.put(R.id.spth_program_btn, 25);
        sViewsWithIds.put(R.id.spth_program_divider, 26);
        sViewsWithIds.put(R.id.course_intro_container, 27);
        sViewsWithIds.put(R.id.teacher_info_layout, 28);
        sViewsWithIds.put(R.id.html_content, 29);
        sViewsWithIds.put(R.id.pullable_list_view, 30);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Its visibility is always the opposite of mboundView7's: visible when is_service is not "1",
     * gone when it is.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Shows end_time followed by a fixed literal suffix, and is visible only when is_service is
     * "1".
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the inflated tree once and fills a 31-slot array, putting id-mapped views
     * at their fixed slots and tagged views at the slot their tag names.
     */
    public ActivityCourseDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityCourseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observable fields, matching ids 0 and 1 in onFieldChange;
        // slot 0 is the root EmptyLayout.
        super(bindingComponent, root, 2
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[8]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[27]
            , (com.calneto.lib_base.widget.emptylayout.EmptyLayout) bindings[0]
            , (android.webkit.WebView) bindings[29]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView) bindings[30]
            , (android.widget.Button) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.view.View) bindings[23]
            , (android.widget.Button) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.view.View) bindings[26]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[16]
            , (android.widget.FrameLayout) bindings[13]
            , (com.calneto.module_aliyun_player.widget.AliyunVodPlayerView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Tags are cleared once the bound views have been located, because they only served to
        // find them. setRootTag then marks the root, so a later bind on that view finds this
        // binding.
        this.avatarImg.setTag(null);
        this.courseBuyState.setTag(null);
        this.emptyLayout.setTag(null);
        this.imageBg.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.viewItemMyCourseCellPrice.setTag(null);
        this.viewItemMyCourseCellUnit.setTag(null);
        setRootTag(root);
        // Leaves a full rebind pending, so the first binding pass fills every view even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setVm((com.calneto.video.viewmodel.CourseDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.calneto.video.viewmodel.CourseDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmCourseDetailModel((androidx.lifecycle.MutableLiveData<com.calneto.video.model.data.CourseDetailModel>) object, fieldId);
            case 1 :
                return onChangeVmShowContent((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification, which is what a LiveData value change reports, sets bit 0x1;
     * returning true asks the base class to schedule a rebind.
     */
    private boolean onChangeVmCourseDetailModel(androidx.lifecycle.MutableLiveData<com.calneto.video.model.data.CourseDetailModel> VmCourseDetailModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same scheme for showContent with bit 0x2, which only the empty-layout group reads.
     */
    private boolean onChangeVmShowContent(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmShowContent, int fieldId) {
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
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCourseDetailModelTeacherTeacherName = null;
        java.lang.String vmCourseDetailModelName = null;
        java.lang.String stringUtilGetDecimalStrVmCourseDetailModelAndroidPrice = null;
        java.lang.String vmCourseDetailModelTeacherTeacherImg = null;
        CourseDetailViewModel vm = mVm;
        boolean vmShowContentEq0 = false;
        boolean vmShowContentEq2 = false;
        boolean vmShowContentEqNegative1 = false;
        java.lang.String vmCourseDetailModelEndTimeJavaLangString = null;
        java.lang.String vmCourseDetailModelTeacherBusinessTitle = null;
        java.lang.String vmCourseDetailModelIntro = null;
        java.lang.String vmCourseDetailModelTeacherMarketIntro = null;
        java.lang.String vmCourseDetailModelPlayImg = null;
        java.lang.String javaLangStringVmCourseDetailModelAndroidDanwei = null;
        java.lang.String vmCourseDetailModelIsServiceOneBuyBtnText = null;
        int vmCourseDetailModelIsServiceOneViewVISIBLEViewGONE = 0;
        int vmCourseDetailModelIsServiceOneViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0xfL) != 0) {


                // Recomputes the whole course group when its LiveData changed, a new vm arrived or
                // everything was invalidated.
                if ((dirtyFlags & 0xdL) != 0) {
                        MutableLiveData<CourseDetailModel> vmCourseDetailModel = null;
                        CourseDetailModel vmCourseDetailModelGetValue = null;
                        CourseDetailTeacherModel vmCourseDetailModelTeacher = null;
                        java.lang.String vmCourseDetailModelEndTime = null;
                        java.lang.String vmCourseDetailModelIsService = null;
                        java.lang.String vmCourseDetailModelAndroidDanwei = null;
                        float vmCourseDetailModelAndroidPrice = 0.0f;
                        boolean vmCourseDetailModelIsServiceOne = false;

                        if (vm != null) {
                            // read vm.courseDetailModel
                            vmCourseDetailModel = vm.getCourseDetailModel();
                        }
                        // Registering slot 0 on every pass moves the observer to whichever
                        // LiveData the current vm returns, or drops it when that is null. Updates
                        // only arrive while the binding has a lifecycle owner.
                        updateLiveDataRegistration(0, vmCourseDetailModel);


                        if (vmCourseDetailModel != null) {
                            // read vm.courseDetailModel.getValue()
                            vmCourseDetailModelGetValue = vmCourseDetailModel.getValue();
                        }


                        // With no vm or no current value, every field keeps its default: strings
                        // null and price 0.0f. The end-time and unit texts built below then
                        // contain the word null plus their fixed text, since Java concatenation
                        // renders null that way, and a null is_service is unequal to "1", which
                        // selects the non-service layout.
                        if (vmCourseDetailModelGetValue != null) {
                            // read vm.courseDetailModel.intro
                            vmCourseDetailModelIntro = vmCourseDetailModelGetValue.getIntro();
                            // read vm.courseDetailModel.play_img
                            vmCourseDetailModelPlayImg = vmCourseDetailModelGetValue.getPlay_img();
                            // read vm.courseDetailModel.end_time
                            vmCourseDetailModelEndTime = vmCourseDetailModelGetValue.getEnd_time();
                            // read vm.courseDetailModel.teacher
                            vmCourseDetailModelTeacher = vmCourseDetailModelGetValue.getTeacher();
                            // read vm.courseDetailModel.is_service
                            vmCourseDetailModelIsService = vmCourseDetailModelGetValue.is_service();
                            // read vm.courseDetailModel.name
                            vmCourseDetailModelName = vmCourseDetailModelGetValue.getName();
                            // read vm.courseDetailModel.android_danwei
                            vmCourseDetailModelAndroidDanwei = vmCourseDetailModelGetValue.getAndroid_danwei();
                            // read vm.courseDetailModel.android_price
                            vmCourseDetailModelAndroidPrice = vmCourseDetailModelGetValue.getAndroid_price();
                        }


                        // read vm.courseDetailModel.end_time + "到期"
                        vmCourseDetailModelEndTimeJavaLangString = (vmCourseDetailModelEndTime) + ("到期");
                        // read "1".equals(vm.courseDetailModel.is_service)
                        vmCourseDetailModelIsServiceOne = "1".equals(vmCourseDetailModelIsService);
                        // read "/" + vm.courseDetailModel.android_danwei
                        javaLangStringVmCourseDetailModelAndroidDanwei = ("/") + (vmCourseDetailModelAndroidDanwei);
                        // read StringUtil.getDecimalStr(vm.courseDetailModel.android_price)
                        stringUtilGetDecimalStrVmCourseDetailModelAndroidPrice = StringUtil.getDecimalStr(vmCourseDetailModelAndroidPrice);
                        if ((dirtyFlags & 0xdL) != 0) {
                            // Records the branch taken in local bits 0x10 to 0x200. These lie
                            // outside the low four bits, so the 0xd and 0xe checks below are
                            // unaffected.
                            if (vmCourseDetailModelIsServiceOne) {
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


                        // With no teacher, the four teacher values stay null and are still passed
                        // to their views below.
                        if (vmCourseDetailModelTeacher != null) {
                            // read vm.courseDetailModel.teacher.business_title
                            vmCourseDetailModelTeacherBusinessTitle = vmCourseDetailModelTeacher.getBusiness_title();
                            // read vm.courseDetailModel.teacher.teacher_img
                            vmCourseDetailModelTeacherTeacherImg = vmCourseDetailModelTeacher.getTeacher_img();
                            // read vm.courseDetailModel.teacher.teacher_name
                            vmCourseDetailModelTeacherTeacherName = vmCourseDetailModelTeacher.getTeacher_name();
                            // read vm.courseDetailModel.teacher.market_intro
                            vmCourseDetailModelTeacherMarketIntro = vmCourseDetailModelTeacher.getMarket_intro();
                        }

                        // read "1".equals(vm.courseDetailModel.is_service) ? View.VISIBLE : View.GONE
                        vmCourseDetailModelIsServiceOneViewVISIBLEViewGONE = ((vmCourseDetailModelIsServiceOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read "1".equals(vm.courseDetailModel.is_service) ? "立即学习" : "立即购买"
                        vmCourseDetailModelIsServiceOneBuyBtnText = ((vmCourseDetailModelIsServiceOne) ? ("立即学习") : ("立即购买"));
                        // read "1".equals(vm.courseDetailModel.is_service) ? View.GONE : View.VISIBLE
                        vmCourseDetailModelIsServiceOneViewGONEViewVISIBLE = ((vmCourseDetailModelIsServiceOne) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // Runs for a showContent change, a new vm or a full invalidation.
                if ((dirtyFlags & 0xeL) != 0) {
                        MutableLiveData<java.lang.Integer> vmShowContent = null;
                        java.lang.Integer vmShowContentGetValue = null;
                        int androidxDatabindingViewDataBindingSafeUnboxVmShowContentGetValue = 0;

                        if (vm != null) {
                            // read vm.showContent
                            vmShowContent = vm.getShowContent();
                        }
                        // Slot 1 ties this LiveData to onChangeVmShowContent.
                        updateLiveDataRegistration(1, vmShowContent);


                        // safeUnbox below turns a missing vm, LiveData or value into 0. So with
                        // nothing loaded the flags come out as load true, content false, retry
                        // false.
                        if (vmShowContent != null) {
                            // read vm.showContent.getValue()
                            vmShowContentGetValue = vmShowContent.getValue();
                        }


                        // read ViewDataBinding.safeUnbox(vm.showContent.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxVmShowContentGetValue = ViewDataBinding.safeUnbox(vmShowContentGetValue);


                        // read vm.showContent == 0
                        vmShowContentEq0 = (androidxDatabindingViewDataBindingSafeUnboxVmShowContentGetValue) == (0);
                        // read vm.showContent == 2
                        vmShowContentEq2 = (androidxDatabindingViewDataBindingSafeUnboxVmShowContentGetValue) == (2);
                        // read vm.showContent == -1
                        vmShowContentEqNegative1 = (androidxDatabindingViewDataBindingSafeUnboxVmShowContentGetValue) == (-1);
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Images go through loadImg and texts through the standard setText adapter. The two
            // is_service visibilities are applied in the same pass with opposite values.
            BindingAdaptersKt.loadImg(this.avatarImg, vmCourseDetailModelTeacherTeacherImg);
            TextViewBindingAdapter.setText(this.courseBuyState, vmCourseDetailModelIsServiceOneBuyBtnText);
            BindingAdaptersKt.loadImg(this.imageBg, vmCourseDetailModelPlayImg);
            TextViewBindingAdapter.setText(this.mboundView10, vmCourseDetailModelTeacherBusinessTitle);
            TextViewBindingAdapter.setText(this.mboundView11, vmCourseDetailModelTeacherMarketIntro);
            TextViewBindingAdapter.setText(this.mboundView2, vmCourseDetailModelName);
            TextViewBindingAdapter.setText(this.mboundView3, vmCourseDetailModelIntro);
            this.mboundView4.setVisibility(vmCourseDetailModelIsServiceOneViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView7, vmCourseDetailModelEndTimeJavaLangString);
            this.mboundView7.setVisibility(vmCourseDetailModelIsServiceOneViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView9, vmCourseDetailModelTeacherTeacherName);
            TextViewBindingAdapter.setText(this.viewItemMyCourseCellPrice, stringUtilGetDecimalStrVmCourseDetailModelAndroidPrice);
            TextViewBindingAdapter.setText(this.viewItemMyCourseCellUnit, javaLangStringVmCourseDetailModelAndroidDanwei);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Exactly one of the three states is passed true when showContent is 0, 2 or -1. Any
            // other value, for example 1, passes false to all three.
            BindingAdaptersKt.content(this.emptyLayout, vmShowContentEq2);
            BindingAdaptersKt.load(this.emptyLayout, vmShowContentEq0);
            BindingAdaptersKt.retry(this.emptyLayout, vmShowContentEqNegative1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
