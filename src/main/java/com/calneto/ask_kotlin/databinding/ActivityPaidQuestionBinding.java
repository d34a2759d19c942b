/*
 * Abstract base binding for the activity_paid_question layout. It holds public final references to
 * the layout's views, which the subclass constructor passes in after mapping the inflated tree,
 * and a bindable PaidQuestionViewModel that only subclasses assign through the abstract setVm. Its
 * static inflate and bind methods hand layout inflation or attachment to ViewDataBinding, using
 * the default component unless one is given.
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

public abstract class ActivityPaidQuestionBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.EditText askInto;

    @NonNull
    public final android.widget.TextView askQuestion;

    @NonNull
    public final android.widget.TextView askQuestionEdit;

    @NonNull
    public final android.widget.TextView commentSum;

    @NonNull
    public final android.widget.TextView fengxianTip;

    @NonNull
    public final android.widget.TextView freeChanceTv;

    @NonNull
    public final android.widget.RadioButton freeCheckBox;

    @NonNull
    public final android.widget.LinearLayout freeCheckLin;

    @NonNull
    public final android.widget.ImageView freeIconIv;

    @NonNull
    public final android.widget.TextView notice;

    @NonNull
    public final android.widget.LinearLayout noticeContainer;

    @NonNull
    public final android.widget.RadioButton paidCheckBox;

    @NonNull
    public final android.widget.LinearLayout paidCheckLin;

    @NonNull
    public final android.widget.ImageView paidIconIv;

    @NonNull
    public final android.widget.TextView paidPriceTv;

    @NonNull
    public final android.widget.TextView paidTipTv;

    @NonNull
    public final android.widget.TextView selectMaster;

    @NonNull
    public final android.widget.TextView submitTv;

    @NonNull
    public final com.calneto.lib_base.widget.CalneToTopBar toolbar;
    // variables
    @Bindable
    protected com.calneto.ask_kotlin.viewmodel.PaidQuestionViewModel mVm;

    /**
     * _localFieldCount is the number of LiveData registration slots the subclass watches. The view
     * arguments must already be cast to the exact types declared here, because the fields are
     * final and are set only in this constructor.
     */
    protected ActivityPaidQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText askInto
        , android.widget.TextView askQuestion
        , android.widget.TextView askQuestionEdit
        , android.widget.TextView commentSum
        , android.widget.TextView fengxianTip
        , android.widget.TextView freeChanceTv
        , android.widget.RadioButton freeCheckBox
        , android.widget.LinearLayout freeCheckLin
        , android.widget.ImageView freeIconIv
        , android.widget.TextView notice
        , android.widget.LinearLayout noticeContainer
        , android.widget.RadioButton paidCheckBox
        , android.widget.LinearLayout paidCheckLin
        , android.widget.ImageView paidIconIv
        , android.widget.TextView paidPriceTv
        , android.widget.TextView paidTipTv
        , android.widget.TextView selectMaster
        , android.widget.TextView submitTv
        , com.calneto.lib_base.widget.CalneToTopBar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.askInto = askInto;
        this.askQuestion = askQuestion;
        this.askQuestionEdit = askQuestionEdit;
        this.commentSum = commentSum;
        this.fengxianTip = fengxianTip;
        this.freeChanceTv = freeChanceTv;
        this.freeCheckBox = freeCheckBox;
        this.freeCheckLin = freeCheckLin;
        this.freeIconIv = freeIconIv;
        this.notice = notice;
        this.noticeContainer = noticeContainer;
        this.paidCheckBox = paidCheckBox;
        this.paidCheckLin = paidCheckLin;
        this.paidIconIv = paidIconIv;
        this.paidPriceTv = paidPriceTv;
        this.paidTipTv = paidTipTv;
        this.selectMaster = selectMaster;
        this.submitTv = submitTv;
        this.toolbar = toolbar;
    }
    /**
     * Implemented by the subclass, which stores the model in mVm and schedules a rebind.
     */
    public abstract void setVm(@Nullable com.calneto.ask_kotlin.viewmodel.PaidQuestionViewModel Vm);
    @Nullable
    public com.calneto.ask_kotlin.viewmodel.PaidQuestionViewModel getVm() {
        // Returns null until setVm has been called, or after it was called with null.
        return mVm;
    }
    @NonNull
    public static ActivityPaidQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot false, root only supplies layout
        // parameters and the caller adds the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPaidQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_paid_question; the returned object is the concrete subclass
        // created for that layout.
        return ViewDataBinding.<ActivityPaidQuestionBinding>inflateInternal(inflater, R.layout.activity_paid_question, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPaidQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place
        // binding.getRoot() into a window or container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPaidQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPaidQuestionBinding>inflateInternal(inflater, R.layout.activity_paid_question, null, false, component);
    }
    public static ActivityPaidQuestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPaidQuestionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_paid_question, since the result is cast to this type.
        return (ActivityPaidQuestionBinding)bind(component, view, R.layout.activity_paid_question);
    }
}
