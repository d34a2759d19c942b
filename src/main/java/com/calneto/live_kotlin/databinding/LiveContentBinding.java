/*
 * Declares typed fields for fifteen views of the live_content layout, plus the static factories
 * that produce a binding of this type for that layout. The inflate overloads inflate
 * R.layout.live_content through ViewDataBinding.inflateInternal and cast the result to this class.
 * The bind overloads attach to a view already inflated from that layout. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated forms that take
 * one explicitly.
 */
package com.calneto.live_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calneto.lib_core.view.NoScrollRecyclerView;
import com.calneto.live_kotlin.R;

public abstract class LiveContentBinding extends ViewDataBinding {
    @NonNull
    public final NoScrollRecyclerView gridView;
    @NonNull
    public final LinearLayout llBlog;
    @NonNull
    public final LinearLayout llMedia;
    @NonNull
    public final LinearLayout llPic;
    @NonNull
    public final LinearLayout llStock;
    @NonNull
    public final LinearLayout llText;
    @NonNull
    public final RelativeLayout llTime;
    @NonNull
    public final SimpleDraweeView sdvStock;
    @NonNull
    public final AppCompatTextView tvBlogTitle;
    @NonNull
    public final AppCompatTextView tvComment;
    @NonNull
    public final AppCompatTextView tvContent;
    @NonNull
    public final AppCompatTextView tvLike;
    @NonNull
    public final AppCompatTextView tvStockTitle;
    @NonNull
    public final AppCompatTextView tvTime;
    @NonNull
    public final AppCompatTextView tvTop;

    /**
     * Stores each view passed in by the subclass, matched by position. _localFieldCount is handed
     * to ViewDataBinding as the number of observed fields, and the subclass passes 0.
     */
    protected LiveContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NoScrollRecyclerView gridView
        , LinearLayout llBlog
        , LinearLayout llMedia
        , LinearLayout llPic
        , LinearLayout llStock
        , LinearLayout llText
        , RelativeLayout llTime
        , SimpleDraweeView sdvStock
        , AppCompatTextView tvBlogTitle
        , AppCompatTextView tvComment
        , AppCompatTextView tvContent
        , AppCompatTextView tvLike
        , AppCompatTextView tvStockTitle
        , AppCompatTextView tvTime
        , AppCompatTextView tvTop
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridView = gridView;
        this.llBlog = llBlog;
        this.llMedia = llMedia;
        this.llPic = llPic;
        this.llStock = llStock;
        this.llText = llText;
        this.llTime = llTime;
        this.sdvStock = sdvStock;
        this.tvBlogTitle = tvBlogTitle;
        this.tvComment = tvComment;
        this.tvContent = tvContent;
        this.tvLike = tvLike;
        this.tvStockTitle = tvStockTitle;
        this.tvTime = tvTime;
        this.tvTop = tvTop;
    }

    /**
     * Inflates under root and attaches only when attachToRoot is true. If root is null, the view
     * is returned without a parent.
     */
    public static LiveContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LiveContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Both inflate paths end here or in the two-argument form below, and the cast relies on
        // R.layout.live_content producing this binding type.
        return (LiveContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.live_content, root, attachToRoot, bindingComponent);
    }
    public static LiveContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LiveContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent, the layout_ attributes on the layout's root element are not resolved
        // against a container, and the view is not attached.
        return (LiveContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.live_content, null, false, bindingComponent);
    }
    /**
     * Wraps an existing view instead of inflating one, so view should be the root of a
     * live_content hierarchy.
     */
    public static LiveContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LiveContentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes the layout id so ViewDataBinding picks the binding class registered for
        // live_content before the cast.
        return (LiveContentBinding)bind(bindingComponent, view, R.layout.live_content);
    }
}
