/*
 * Declares the views of the my-question layout as public fields, among them a tab strip, a
 * ViewPager and three tab title labels, plus a bindable MyQuestionViewModel. It gives static
 * factories that inflate R.layout.activity_my_question or attach to a view already inflated from
 * it. A subclass implements setVm and the update logic. The view fields are final and set once by
 * the constructor.
 */
package com.calneto.ask_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.calneto.ask_kotlin.R;
import com.calneto.ask_kotlin.viewmodel.MyQuestionViewModel;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_core.widget.slidingtab.SlidingTabLayout;

public abstract class ActivityMyQuestionBinding extends ViewDataBinding {
  @NonNull
  public final TextView loseTextTitle;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TextView repliedTextTitle;

  @NonNull
  public final SlidingTabLayout tabs;

  @NonNull
  public final CalneToTopBar toolbar;

  @NonNull
  public final TextView unRepliedTextTitle;

  /**
   * Null until setVm is called; getVm returns it as it is.
   */
  @Bindable
  protected MyQuestionViewModel mVm;

  protected ActivityMyQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView loseTextTitle, ViewPager pager, TextView repliedTextTitle, SlidingTabLayout tabs,
      CalneToTopBar toolbar, TextView unRepliedTextTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loseTextTitle = loseTextTitle;
    this.pager = pager;
    this.repliedTextTitle = repliedTextTitle;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.unRepliedTextTitle = unRepliedTextTitle;
  }

  public abstract void setVm(@Nullable MyQuestionViewModel Vm);

  @Nullable
  public MyQuestionViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true, the layout is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityMyQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyQuestionBinding>inflateInternal(inflater, R.layout.activity_my_question, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root itself.
   */
  @Deprecated
  @NonNull
  public static ActivityMyQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyQuestionBinding>inflateInternal(inflater, R.layout.activity_my_question, null, false, component);
  }

  public static ActivityMyQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library lookup's result for R.layout.activity_my_question on an already inflated
   * view.
   */
  @Deprecated
  public static ActivityMyQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyQuestionBinding)bind(component, view, R.layout.activity_my_question);
  }
}
