/*
 * Abstract base binding for the activity_question_list layout. It exposes the layout's chart view,
 * empty-state layout, pull-to-refresh container, its list view and the toolbar as final fields set
 * once by the subclass constructor, plus a bindable QuestionListViewModel that only a subclass
 * assigns through setVm. The static inflate and bind methods pass R.layout.activity_question_list
 * to ViewDataBinding, using the default component unless one is given.
 */
package com.calneto.ask_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calneto.ask_kotlin.R;

public abstract class ActivityQuestionListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.calneto.guqu.imchat.view.StockMsgStockChartView chartView;

    @NonNull
    public final com.calneto.lib_base.widget.emptylayout.EmptyLayout emptyLayout;

    @NonNull
    public final com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView pullableListView;

    @NonNull
    public final com.calneto.lib_core.pulltorefresh.PullToRefreshLayout refreshLayout;

    @NonNull
    public final com.calneto.lib_base.widget.CalneToTopBar toolbar;
    // variables
    @Bindable
    protected com.calneto.ask_kotlin.viewmodel.QuestionListViewModel mVm;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass uses. The views
     * must arrive already cast to these exact types.
     */
    protected ActivityQuestionListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.calneto.guqu.imchat.view.StockMsgStockChartView chartView
        , com.calneto.lib_base.widget.emptylayout.EmptyLayout emptyLayout
        , com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView pullableListView
        , com.calneto.lib_core.pulltorefresh.PullToRefreshLayout refreshLayout
        , com.calneto.lib_base.widget.CalneToTopBar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chartView = chartView;
        this.emptyLayout = emptyLayout;
        this.pullableListView = pullableListView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }
    /**
     * Implemented by the subclass, which stores the model in mVm.
     */
    public abstract void setVm(@Nullable com.calneto.ask_kotlin.viewmodel.QuestionListViewModel Vm);
    @Nullable
    public com.calneto.ask_kotlin.viewmodel.QuestionListViewModel getVm() {
        // Null until setVm is called with a model.
        return mVm;
    }
    @NonNull
    public static ActivityQuestionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters; the caller must add the
        // view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityQuestionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityQuestionListBinding>inflateInternal(inflater, R.layout.activity_question_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityQuestionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityQuestionListBinding>inflateInternal(inflater, R.layout.activity_question_list, null, false, component);
    }
    public static ActivityQuestionListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityQuestionListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_question_list, because the result is cast to this type.
        return (ActivityQuestionListBinding)bind(component, view, R.layout.activity_question_list);
    }
}
