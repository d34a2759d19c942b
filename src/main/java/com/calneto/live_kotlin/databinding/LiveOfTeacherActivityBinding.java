/*
 * Declares the typed view fields of the live_of_teacher_activity layout, the bindable TeacherModel
 * it shows, and static factories that inflate or bind that layout. Factory overloads without a
 * component pass DataBindingUtil's default component on to inflateInternal or bind, together with
 * the layout id. A subclass fills all twenty-one view fields through the protected constructor.
 * That subclass also implements setModel, which decides how a model change reaches the views;
 * getModel reads back whatever was stored.
 */
package com.calneto.live_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calneto.live_kotlin.R;

public abstract class LiveOfTeacherActivityBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once, in the constructor, from the slot the subclass resolved.
     */
    @NonNull
    public final android.widget.Button btnAsk;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final android.widget.FrameLayout content;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout headerContainer;
    @NonNull
    public final android.widget.LinearLayout llEarning;
    @NonNull
    public final android.widget.LinearLayout llTitle;
    @NonNull
    public final com.calneto.lib_core.pulltorefresh.pullableview.PullableCoordinatorLayout pullableCoordinator;
    @NonNull
    public final com.calneto.lib_core.pulltorefresh.PullToRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.RelativeLayout rlTeacher;
    @NonNull
    public final android.widget.RelativeLayout rlTitle;
    /**
     * The subclass fills sdv and sdvIc through loadImg, using the model's img and touxianimg
     * values.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView sdv;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView sdvIc;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFollow;
    /**
     * tvName shows the model's truename, and tvPosition shows its touxian.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvName;
    /**
     * tvNum shows the model's zhiyebianhao after a literal prefix and is hidden when that value is
     * null or empty.
     */
    @NonNull
    public final android.widget.TextView tvNum;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNumber;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPosition;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRed;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    /**
     * A tap here finishes the activity that hosts the view.
     */
    @NonNull
    public final android.widget.ImageView viewTopBarButtonBack;
    @NonNull
    public final android.view.View viewTopBarButtonLine;
    @Bindable
    protected com.calneto.live_kotlin.model.data.TeacherModel mModel;
    /**
     * The subclass passes 0 local fields: views update from mModel through setModel, not through
     * observed fields.
     */
    protected LiveOfTeacherActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnAsk
        , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar
        , android.widget.FrameLayout content
        , com.google.android.material.appbar.AppBarLayout headerContainer
        , android.widget.LinearLayout llEarning
        , android.widget.LinearLayout llTitle
        , com.calneto.lib_core.pulltorefresh.pullableview.PullableCoordinatorLayout pullableCoordinator
        , com.calneto.lib_core.pulltorefresh.PullToRefreshLayout refreshLayout
        , android.widget.RelativeLayout rlTeacher
        , android.widget.RelativeLayout rlTitle
        , com.facebook.drawee.view.SimpleDraweeView sdv
        , com.facebook.drawee.view.SimpleDraweeView sdvIc
        , androidx.appcompat.widget.AppCompatTextView tvFollow
        , androidx.appcompat.widget.AppCompatTextView tvName
        , android.widget.TextView tvNum
        , androidx.appcompat.widget.AppCompatTextView tvNumber
        , androidx.appcompat.widget.AppCompatTextView tvPosition
        , androidx.appcompat.widget.AppCompatTextView tvRed
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        , android.widget.ImageView viewTopBarButtonBack
        , android.view.View viewTopBarButtonLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAsk = btnAsk;
        this.collapsingToolbar = collapsingToolbar;
        this.content = content;
        this.headerContainer = headerContainer;
        this.llEarning = llEarning;
        this.llTitle = llTitle;
        this.pullableCoordinator = pullableCoordinator;
        this.refreshLayout = refreshLayout;
        this.rlTeacher = rlTeacher;
        this.rlTitle = rlTitle;
        this.sdv = sdv;
        this.sdvIc = sdvIc;
        this.tvFollow = tvFollow;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvNumber = tvNumber;
        this.tvPosition = tvPosition;
        this.tvRed = tvRed;
        this.tvTitle = tvTitle;
        this.viewTopBarButtonBack = viewTopBarButtonBack;
        this.viewTopBarButtonLine = viewTopBarButtonLine;
    }
    /**
     * Implementations decide how a new model reaches the views; the shown subclass marks it dirty
     * and schedules a rebind.
     */
    public abstract void setModel(@Nullable com.calneto.live_kotlin.model.data.TeacherModel Model);
    @Nullable
    public com.calneto.live_kotlin.model.data.TeacherModel getModel() {
        return mModel;
    }
    @NonNull
    public static LiveOfTeacherActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LiveOfTeacherActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal receives the live_of_teacher_activity layout id; root may be null and is
        // attached to only when attachToRoot is true.
        return ViewDataBinding.<LiveOfTeacherActivityBinding>inflateInternal(inflater, R.layout.live_of_teacher_activity, root, attachToRoot, component);
    }
    @NonNull
    public static LiveOfTeacherActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LiveOfTeacherActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parentless variant passes null and false, so the view is never attached.
        return ViewDataBinding.<LiveOfTeacherActivityBinding>inflateInternal(inflater, R.layout.live_of_teacher_activity, null, false, component);
    }
    public static LiveOfTeacherActivityBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LiveOfTeacherActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must belong to the live_of_teacher_activity layout; the generic result is cast
        // to this type.
        return (LiveOfTeacherActivityBinding)bind(component, view, R.layout.live_of_teacher_activity);
    }
}
