/*
 * Typed handle for the submit-success layout. It holds final references to its buttons, texts,
 * bottom container and toolbar, plus a bindable SubmitSuccessViewModel. The static inflate
 * overloads all end in inflateInternal with activity_submit_success, using the default binding
 * component when the caller passes none. The bind overloads wrap an already-inflated view. setVm
 * is abstract, so the concrete subclass decides what storing a model does.
 */
package com.calneto.ask_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calneto.ask_kotlin.R;
import com.calneto.ask_kotlin.viewmodel.SubmitSuccessViewModel;
import com.calneto.lib_base.widget.CalneToTopBar;

public abstract class ActivitySubmitSuccessBinding extends ViewDataBinding {
    @NonNull
    public final Button askQuestionBtn;
    @NonNull
    public final LinearLayout bottomContainer;
    @NonNull
    public final Button myQuestionBtn;
    @NonNull
    public final TextView successExplain;
    @NonNull
    public final TextView successText;
    @NonNull
    public final CalneToTopBar toolbar;
    /**
     * Read by getVm and written by the subclass's setVm.
     */
    @Bindable
    protected SubmitSuccessViewModel mVm;

    /**
     * _localFieldCount goes straight to the base class; each view reference is assigned once here
     * and never changes.
     */
    protected ActivitySubmitSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button askQuestionBtn, LinearLayout bottomContainer, Button myQuestionBtn,
        TextView successExplain, TextView successText, CalneToTopBar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.askQuestionBtn = askQuestionBtn;
        this.bottomContainer = bottomContainer;
        this.myQuestionBtn = myQuestionBtn;
        this.successExplain = successExplain;
        this.successText = successText;
        this.toolbar = toolbar;
    }

    public abstract void setVm(@Nullable SubmitSuccessViewModel vm);

    @Nullable
    public SubmitSuccessViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivitySubmitSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySubmitSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // The only path that inflates with a parent; attachToRoot is passed through unchanged.
        return ViewDataBinding.<ActivitySubmitSuccessBinding>inflateInternal(inflater, R.layout.activity_submit_success, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySubmitSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySubmitSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the returned root to a
        // hierarchy.
        return ViewDataBinding.<ActivitySubmitSuccessBinding>inflateInternal(inflater, R.layout.activity_submit_success, null, false, bindingComponent);
    }

    public static ActivitySubmitSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySubmitSuccessBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast relies on the view belonging to the activity_submit_success layout.
        return (ActivitySubmitSuccessBinding)bind(bindingComponent, view, R.layout.activity_submit_success);
    }
}
