/*
 * Declares the typed view handle for the activity_common_webview layout. It has one final field
 * per view with an id, plus a bindable CommonWebViewModel slot. The static inflate overloads build
 * the view tree from that layout and return the handle, while bind wraps a view tree already
 * inflated from it. A subclass supplies setVm, which stores the model and requests a rebind. getVm
 * only returns the stored model, so views reflect the model only after setVm has been called and
 * bindings have run.
 */
package com.calneto.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calneto.common.R;
import com.calneto.common.viewmodel.CommonWebViewModel;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.ProgressWebView;
import com.calneto.lib_base.widget.emptylayout.EmptyLayout;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableNestedScrollView;

public abstract class ActivityCommonWebviewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final TextView commentNumber;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final TextView favBt;

  @NonNull
  public final TextView floatCommentNumber;

  @NonNull
  public final LinearLayout floatCommentNumberLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView likeBt;

  @NonNull
  public final TextView payText;

  @NonNull
  public final PullToRefreshLayout refreshLayout;

  @NonNull
  public final TextView replyText;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final PullableNestedScrollView scrollview;

  @NonNull
  public final TextView shareBt;

  @NonNull
  public final CalneToTopBar toolbar;

  @NonNull
  public final LinearLayout webViewLayout;

  @NonNull
  public final ProgressWebView webview;

  @Bindable
  protected CommonWebViewModel mVm;

  /**
   * Receives views already looked up, in this fixed parameter order, plus the number of observable
   * slots the subclass tracks; the fields are final, so these view references cannot be swapped
   * after construction.
   */
  protected ActivityCommonWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomLayout, LinearLayout commentLayout, TextView commentNumber,
      EmptyLayout emptyLayout, TextView favBt, TextView floatCommentNumber,
      LinearLayout floatCommentNumberLayout, FrameLayout frameLayout, TextView likeBt,
      TextView payText, PullToRefreshLayout refreshLayout, TextView replyText,
      RelativeLayout root, PullableNestedScrollView scrollview, TextView shareBt,
      CalneToTopBar toolbar, LinearLayout webViewLayout, ProgressWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.commentLayout = commentLayout;
    this.commentNumber = commentNumber;
    this.emptyLayout = emptyLayout;
    this.favBt = favBt;
    this.floatCommentNumber = floatCommentNumber;
    this.floatCommentNumberLayout = floatCommentNumberLayout;
    this.frameLayout = frameLayout;
    this.likeBt = likeBt;
    this.payText = payText;
    this.refreshLayout = refreshLayout;
    this.replyText = replyText;
    this.root = root;
    this.scrollview = scrollview;
    this.shareBt = shareBt;
    this.toolbar = toolbar;
    this.webViewLayout = webViewLayout;
    this.webview = webview;
  }

  /**
   * The subclass implementation stores the model, marks it dirty and requests a rebind, so views
   * pick up the new model on the next binding pass rather than immediately.
   */
  public abstract void setVm(@Nullable CommonWebViewModel vm);

  @Nullable
  public CommonWebViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the app-wide default binding component; root supplies layout params, and the inflated
   * layout is added to it only when attachToRoot is true.
   */
  @NonNull
  public static ActivityCommonWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * An explicit component lets callers supply their own binding adapters; inflateInternal inflates
   * R.layout.activity_common_webview and returns its binding, hence the generic type argument.
   */
  @NonNull
  @Deprecated
  public static ActivityCommonWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonWebviewBinding>inflateInternal(inflater, R.layout.activity_common_webview, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the caller must place binding.getRoot() itself, for
   * example with setContentView.
   */
  @NonNull
  public static ActivityCommonWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonWebviewBinding>inflateInternal(inflater, R.layout.activity_common_webview, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_common_webview instead of inflating a new one,
   * using the default component.
   */
  public static ActivityCommonWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCommonWebviewBinding)bind(component, view, R.layout.activity_common_webview);
  }
}
