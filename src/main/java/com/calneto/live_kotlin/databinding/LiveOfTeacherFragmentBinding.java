/*
 * Declares the empty layout, recycler view and refresh layout fields of live_of_teacher_fragment,
 * together with the static factories that create its binding. Overloads without a component supply
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those call
 * inflateInternal or bind with the live_of_teacher_fragment layout id. The views arrive through
 * the protected constructor from a subclass and are held in final fields.
 */
package com.calneto.live_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calneto.live_kotlin.R;

public abstract class LiveOfTeacherFragmentBinding extends ViewDataBinding {
    @NonNull
    public final com.calneto.lib_base.widget.emptylayout.EmptyLayout emptyLayout;
    @NonNull
    public final com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView recyclerView;
    @NonNull
    public final com.calneto.lib_core.pulltorefresh.PullToRefreshLayout refreshLayout;
    /**
     * _localFieldCount goes straight to ViewDataBinding and gives the number of observed fields
     * the subclass tracks.
     */
    protected LiveOfTeacherFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.calneto.lib_base.widget.emptylayout.EmptyLayout emptyLayout
        , com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView recyclerView
        , com.calneto.lib_core.pulltorefresh.PullToRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    @NonNull
    public static LiveOfTeacherFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LiveOfTeacherFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params and may be null.
        return ViewDataBinding.<LiveOfTeacherFragmentBinding>inflateInternal(inflater, R.layout.live_of_teacher_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static LiveOfTeacherFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LiveOfTeacherFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false means the inflated view stays detached.
        return ViewDataBinding.<LiveOfTeacherFragmentBinding>inflateInternal(inflater, R.layout.live_of_teacher_fragment, null, false, component);
    }
    public static LiveOfTeacherFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LiveOfTeacherFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of a live_of_teacher_fragment layout; the result is
        // cast to this type.
        return (LiveOfTeacherFragmentBinding)bind(component, view, R.layout.live_of_teacher_fragment);
    }
}
