/*
 * Abstract binding for the activity_teacher_home layout: it exposes nine of the layout's views as
 * final fields and holds a bindable TeacherHomeViewModel in mVm. setVm is left to a subclass, and
 * getVm returns the stored field. The static inflate and bind methods without a component use
 * DataBindingUtil's default component. They forward to deprecated overloads that call
 * inflateInternal, or the base bind, with this layout's id.
 */
package com.calneto.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calneto.video.R;

public abstract class ActivityTeacherHomeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView attentionBtn;
    @NonNull
    public final android.widget.ImageView backIv;
    @NonNull
    public final android.widget.TextView signature;
    @NonNull
    public final com.calneto.lib_core.widget.slidingtab.SlidingTabLayout slidingTabLayout;
    @NonNull
    public final android.widget.FrameLayout topContainer;
    @NonNull
    public final com.calneto.lib_base.widget.CalneToTopBar topbar;
    /**
     * userAvatar is a SimpleDraweeView from the Fresco library.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView userAvatar;
    @NonNull
    public final android.widget.TextView userName;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    @Bindable
    protected com.calneto.video.viewmodel.TeacherHomeViewModel mVm;

    protected ActivityTeacherHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView attentionBtn
        , android.widget.ImageView backIv
        , android.widget.TextView signature
        , com.calneto.lib_core.widget.slidingtab.SlidingTabLayout slidingTabLayout
        , android.widget.FrameLayout topContainer
        , com.calneto.lib_base.widget.CalneToTopBar topbar
        , com.facebook.drawee.view.SimpleDraweeView userAvatar
        , android.widget.TextView userName
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        // The local field count is passed through unchanged; the views are stored in the order
        // received, which must match the order the subclass passes them.
        super(_bindingComponent, _root, _localFieldCount);
        this.attentionBtn = attentionBtn;
        this.backIv = backIv;
        this.signature = signature;
        this.slidingTabLayout = slidingTabLayout;
        this.topContainer = topContainer;
        this.topbar = topbar;
        this.userAvatar = userAvatar;
        this.userName = userName;
        this.viewPager = viewPager;
    }
    /**
     * The subclass decides how a new vm is stored and rebound; null is permitted by the
     * annotation.
     */
    public abstract void setVm(@Nullable com.calneto.video.viewmodel.TeacherHomeViewModel vm);
    @Nullable
    public com.calneto.video.viewmodel.TeacherHomeViewModel getVm() {
        // Null until setVm has been called.
        return mVm;
    }
    @NonNull
    public static ActivityTeacherHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTeacherHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters; with true, the inflated
        // view is added under it.
        return androidx.databinding.ViewDataBinding.<ActivityTeacherHomeBinding>inflateInternal(inflater, R.layout.activity_teacher_home, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTeacherHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTeacherHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false returns a detached view tree.
        return androidx.databinding.ViewDataBinding.<ActivityTeacherHomeBinding>inflateInternal(inflater, R.layout.activity_teacher_home, null, false, component);
    }
    public static ActivityTeacherHomeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTeacherHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an activity_teacher_home layout.
        return (ActivityTeacherHomeBinding)bind(component, view, R.layout.activity_teacher_home);
    }
}
