/*
 * Declares the views of the ask-home layout as public fields, plus a bindable AskHomeViewModel. It
 * also offers static factories that either inflate R.layout.activity_ask_home or attach to a view
 * already inflated from it. topLayout holds a nested binding for an included cell. The subclass
 * supplies setVm and the update logic.
 */
package com.calneto.ask_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calneto.ask_kotlin.R;
import com.calneto.ask_kotlin.viewmodel.AskHomeViewModel;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableNestedScrollView;

public abstract class ActivityAskHomeBinding extends ViewDataBinding {
  @NonNull
  public final EditText askInto;

  @NonNull
  public final TextView askQuestion;

  @NonNull
  public final TextView askQuestionEdit;

  @NonNull
  public final TextView askSubmitBtn;

  @NonNull
  public final TextView askTimeCount;

  @NonNull
  public final TextView commentSum;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout hotQuestionNotDataContainer;

  @NonNull
  public final TextView notice;

  @NonNull
  public final LinearLayout noticeContainer;

  @NonNull
  public final PullToRefreshLayout pullRefreshLayout;

  @NonNull
  public final PullableNestedScrollView scrollView;

  @NonNull
  public final TextView selectMaster;

  @NonNull
  public final CalneToTopBar toolbar;

  /**
   * A binding of its own rather than a view, so the cell's views are reached through it, and its
   * bindings run when this one's do.
   */
  @NonNull
  public final ViewAskHomeTopCellBinding topLayout;

  /**
   * Null until setVm is called; getVm returns it as it is.
   */
  @Bindable
  protected AskHomeViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the views arrive
   * already cast from the scan of the inflated tree.
   */
  protected ActivityAskHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText askInto, TextView askQuestion, TextView askQuestionEdit, TextView askSubmitBtn,
      TextView askTimeCount, TextView commentSum, FrameLayout frameLayout,
      LinearLayout hotQuestionNotDataContainer, TextView notice, LinearLayout noticeContainer,
      PullToRefreshLayout pullRefreshLayout, PullableNestedScrollView scrollView,
      TextView selectMaster, CalneToTopBar toolbar, ViewAskHomeTopCellBinding topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.askInto = askInto;
    this.askQuestion = askQuestion;
    this.askQuestionEdit = askQuestionEdit;
    this.askSubmitBtn = askSubmitBtn;
    this.askTimeCount = askTimeCount;
    this.commentSum = commentSum;
    this.frameLayout = frameLayout;
    this.hotQuestionNotDataContainer = hotQuestionNotDataContainer;
    this.notice = notice;
    this.noticeContainer = noticeContainer;
    this.pullRefreshLayout = pullRefreshLayout;
    this.scrollView = scrollView;
    this.selectMaster = selectMaster;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
  }

  public abstract void setVm(@Nullable AskHomeViewModel Vm);

  @Nullable
  public AskHomeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityAskHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAskHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAskHomeBinding>inflateInternal(inflater, R.layout.activity_ask_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAskHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container, and the
   * caller must attach it.
   */
  @Deprecated
  @NonNull
  public static ActivityAskHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAskHomeBinding>inflateInternal(inflater, R.layout.activity_ask_home, null, false, component);
  }

  public static ActivityAskHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the library lookup for R.layout.activity_ask_home, applied to a view that
   * is already inflated.
   */
  @Deprecated
  public static ActivityAskHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAskHomeBinding)bind(component, view, R.layout.activity_ask_home);
  }
}
