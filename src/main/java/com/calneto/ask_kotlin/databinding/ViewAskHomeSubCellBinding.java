/*
 * Holds typed references to the ten views of the view_ask_home_sub_cell layout: an input field,
 * text views, and two linear containers. It declares no binding variables. The static inflate and
 * bind methods create an instance from the layout or from a view that is already inflated, and the
 * subclass supplies the views through the constructor.
 */
package com.calneto.ask_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calneto.ask_kotlin.R;

public abstract class ViewAskHomeSubCellBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText askInto;
    @NonNull
    public final android.widget.TextView askQuestion;
    @NonNull
    public final android.widget.TextView askQuestionEdit;
    @NonNull
    public final android.widget.TextView askSubmitBtn;
    @NonNull
    public final android.widget.TextView askTimeCount;
    @NonNull
    public final android.widget.TextView commentSum;
    @NonNull
    public final android.widget.LinearLayout hotQuestionNotDataContainer;
    @NonNull
    public final android.widget.TextView notice;
    @NonNull
    public final android.widget.LinearLayout noticeContainer;
    @NonNull
    public final android.widget.TextView selectMaster;
    /**
     * The view parameters arrive in a fixed order, and each one is stored once in a final field; a
     * subclass must pass them in exactly this order.
     */
    protected ViewAskHomeSubCellBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText askInto
        , android.widget.TextView askQuestion
        , android.widget.TextView askQuestionEdit
        , android.widget.TextView askSubmitBtn
        , android.widget.TextView askTimeCount
        , android.widget.TextView commentSum
        , android.widget.LinearLayout hotQuestionNotDataContainer
        , android.widget.TextView notice
        , android.widget.LinearLayout noticeContainer
        , android.widget.TextView selectMaster
    ) {
        // _localFieldCount is the number of observable fields the superclass tracks; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.askInto = askInto;
        this.askQuestion = askQuestion;
        this.askQuestionEdit = askQuestionEdit;
        this.askSubmitBtn = askSubmitBtn;
        this.askTimeCount = askTimeCount;
        this.commentSum = commentSum;
        this.hotQuestionNotDataContainer = hotQuestionNotDataContainer;
        this.notice = notice;
        this.noticeContainer = noticeContainer;
        this.selectMaster = selectMaster;
    }

    /**
     * Uses the default binding component; the component overloads are deprecated.
     */
    @NonNull
    public static ViewAskHomeSubCellBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewAskHomeSubCellBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout id under root; when attachToRoot is true the new view is added to
        // root, and when it is false root only supplies layout parameters.
        return (ViewAskHomeSubCellBinding)androidx.databinding.ViewDataBinding.<ViewAskHomeSubCellBinding>inflateInternal(inflater, R.layout.view_ask_home_sub_cell, root, attachToRoot, component);
    }
    @NonNull
    public static ViewAskHomeSubCellBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attaching, through the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewAskHomeSubCellBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated root is returned unattached to
        // any view group.
        return (ViewAskHomeSubCellBinding)androidx.databinding.ViewDataBinding.<ViewAskHomeSubCellBinding>inflateInternal(inflater, R.layout.view_ask_home_sub_cell, null, false, component);
    }
    @NonNull
    public static ViewAskHomeSubCellBinding bind(@NonNull android.view.View view) {
        // Wraps a view that is already inflated from this layout, instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewAskHomeSubCellBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id is passed so the binding matches this layout and can be cast to this type.
        return (ViewAskHomeSubCellBinding)bind(component, view, R.layout.view_ask_home_sub_cell);
    }
}
