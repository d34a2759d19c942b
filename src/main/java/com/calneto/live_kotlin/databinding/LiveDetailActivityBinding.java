/*
 * Declares typed fields for twenty-five views of the live_detail_activity layout, plus the static
 * factories that inflate or bind that layout into this binding type. The views include an app bar,
 * a pull-to-refresh container, a coordinator, edit and text views, a picture grid and an image
 * view. One field, viEmpty, is itself a ViSofaBinding for an included layout, so its inner views
 * are reached through that object. The inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.live_detail_activity, and the bind overloads wrap
 * an already inflated root. The component-less forms supply DataBindingUtil.getDefaultComponent().
 */
package com.calneto.live_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableCoordinatorLayout;
import com.calneto.lib_core.view.NoScrollRecyclerView;
import com.calneto.live_kotlin.R;

public abstract class LiveDetailActivityBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout content;
    @NonNull
    public final AppCompatEditText etSend;
    @NonNull
    public final FrameLayout flComment;
    @NonNull
    public final NoScrollRecyclerView gridView;
    @NonNull
    public final AppBarLayout headerContainer;
    @NonNull
    public final LinearLayout llBlog;
    @NonNull
    public final LinearLayout llLive;
    @NonNull
    public final LinearLayout llMedia;
    @NonNull
    public final LinearLayout llPic;
    @NonNull
    public final LinearLayout llStock;
    @NonNull
    public final LinearLayout llText;
    @NonNull
    public final PullableCoordinatorLayout pullableCoordinator;
    @NonNull
    public final PullToRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout rlComment;
    @NonNull
    public final SimpleDraweeView sdvStock;
    @NonNull
    public final CalneToTopBar topbar;
    @NonNull
    public final AppCompatTextView tvBlogTitle;
    @NonNull
    public final AppCompatTextView tvComment;
    @NonNull
    public final AppCompatTextView tvContent;
    @NonNull
    public final AppCompatTextView tvLike;
    @NonNull
    public final AppCompatTextView tvSend;
    @NonNull
    public final AppCompatTextView tvStockTitle;
    @NonNull
    public final AppCompatTextView tvTime;
    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View viEdit;
    /**
     * A nested binding for the included layout rather than a single view. The subclass passes null
     * here when slot 3 was not found during mapping.
     */
    @NonNull
    public final ViSofaBinding viEmpty;

    /**
     * Parameters are in alphabetical field order and are matched by position. The subclass's
     * argument list must keep exactly this order, or views land in the wrong fields or fail their
     * casts.
     */
    protected LiveDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout content
        , AppCompatEditText etSend
        , FrameLayout flComment
        , NoScrollRecyclerView gridView
        , AppBarLayout headerContainer
        , LinearLayout llBlog
        , LinearLayout llLive
        , LinearLayout llMedia
        , LinearLayout llPic
        , LinearLayout llStock
        , LinearLayout llText
        , PullableCoordinatorLayout pullableCoordinator
        , PullToRefreshLayout refreshLayout
        , RelativeLayout rlComment
        , SimpleDraweeView sdvStock
        , CalneToTopBar topbar
        , AppCompatTextView tvBlogTitle
        , AppCompatTextView tvComment
        , AppCompatTextView tvContent
        , AppCompatTextView tvLike
        , AppCompatTextView tvSend
        , AppCompatTextView tvStockTitle
        , AppCompatTextView tvTime
        , View viEdit
        , ViSofaBinding viEmpty
) {
        // Hands the component, root and observed-field count to ViewDataBinding before the view
        // fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.etSend = etSend;
        this.flComment = flComment;
        this.gridView = gridView;
        this.headerContainer = headerContainer;
        this.llBlog = llBlog;
        this.llLive = llLive;
        this.llMedia = llMedia;
        this.llPic = llPic;
        this.llStock = llStock;
        this.llText = llText;
        this.pullableCoordinator = pullableCoordinator;
        this.refreshLayout = refreshLayout;
        this.rlComment = rlComment;
        this.sdvStock = sdvStock;
        this.topbar = topbar;
        this.tvBlogTitle = tvBlogTitle;
        this.tvComment = tvComment;
        this.tvContent = tvContent;
        this.tvLike = tvLike;
        this.tvSend = tvSend;
        this.tvStockTitle = tvStockTitle;
        this.tvTime = tvTime;
        this.viEdit = viEdit;
        this.viEmpty = viEmpty;
    }

    /**
     * Attaches the inflated view to root only when attachToRoot is true. Otherwise a non-null root
     * is used only to resolve layout parameters.
     */
    public static LiveDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LiveDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LiveDetailActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.live_detail_activity, root, attachToRoot, bindingComponent);
    }
    public static LiveDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LiveDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the returned binding's root is detached and its root
        // layout parameters are not applied.
        return (LiveDetailActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.live_detail_activity, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from live_detail_activity instead of inflating a new one.
     */
    public static LiveDetailActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LiveDetailActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects which binding class ViewDataBinding.bind builds, and the cast to
        // this type relies on that id matching.
        return (LiveDetailActivityBinding)bind(bindingComponent, view, R.layout.live_detail_activity);
    }
}
