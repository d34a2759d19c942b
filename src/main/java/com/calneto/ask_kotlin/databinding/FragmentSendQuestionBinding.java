/*
 * Abstract binding for the send-question fragment layout. It exposes the ask-count, intro-title,
 * check-text, checkbox and send-button views, plus two bindable variables: a SendQuestionViewModel
 * and a click listener. The static inflate and bind factories all resolve to the
 * fragment_send_question layout, using the default binding component when none is given. The
 * concrete subclass implements both setters and the rebinding.
 */
package com.calneto.ask_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calneto.ask_kotlin.R;
import com.calneto.ask_kotlin.viewmodel.SendQuestionViewModel;

public abstract class FragmentSendQuestionBinding extends ViewDataBinding {
  @NonNull
  public final TextView askCount;

  @NonNull
  public final TextView askIntroTitle;

  @NonNull
  public final TextView checkText;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView sendButton;

  /**
   * Last view model passed to setVm; null until one is assigned.
   */
  @Bindable
  protected SendQuestionViewModel mVm;

  /**
   * Receives clicks forwarded from an image view in the layout. While it is null, those clicks are
   * ignored.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * _localFieldCount is how many observable slots the subclass watches; the views arrive already
   * resolved from the layout.
   */
  protected FragmentSendQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView askCount, TextView askIntroTitle, TextView checkText,
      CheckBox checkbox, TextView sendButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.askCount = askCount;
    this.askIntroTitle = askIntroTitle;
    this.checkText = checkText;
    this.checkbox = checkbox;
    this.sendButton = sendButton;
  }

  public abstract void setVm(@Nullable SendQuestionViewModel vm);

  @Nullable
  public SendQuestionViewModel getVm() {
    return mVm;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentSendQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; a non-null root only lends layout params
    // when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSendQuestionBinding>inflateInternal(inflater, R.layout.fragment_send_question, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSendQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root has no parent layout
    // params.
    return ViewDataBinding.<FragmentSendQuestionBinding>inflateInternal(inflater, R.layout.fragment_send_question, null, false, component);
  }

  public static FragmentSendQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSendQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_send_question layout.
    return (FragmentSendQuestionBinding)bind(component, view, R.layout.fragment_send_question);
  }
}
