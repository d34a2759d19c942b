/*
 * Declares the typed view handle for the activity_reply_list layout. It has final fields for the
 * toolbar, a refresh layout around a pullable RecyclerView, the empty-state layout and the bottom
 * reply bar, plus a bindable ReplyListViewModel slot. The static inflate overloads build the view
 * tree from R.layout.activity_reply_list and return the handle, while bind wraps a tree already
 * inflated from that layout. setVm is left abstract for a subclass, and getVm returns the stored
 * model, which is null until one is set.
 */
package com.calneto.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calneto.common.R;
import com.calneto.common.viewmodel.ReplyListViewModel;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.emptylayout.EmptyLayout;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView;

public abstract class ActivityReplyListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final PullableRecyclerView recyclerView;

  @NonNull
  public final PullToRefreshLayout refreshLayout;

  @NonNull
  public final TextView replyText;

  @NonNull
  public final CalneToTopBar toolbar;

  @Bindable
  protected ReplyListViewModel mVm;

  /**
   * Views arrive already looked up and in this parameter order; _localFieldCount is the number of
   * observable slots the subclass tracks.
   */
  protected ActivityReplyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomLayout, EmptyLayout emptyLayout, PullableRecyclerView recyclerView,
      PullToRefreshLayout refreshLayout, TextView replyText, CalneToTopBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.replyText = replyText;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable ReplyListViewModel vm);

  @Nullable
  public ReplyListViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the app-wide default component; root supplies layout params and receives the inflated
   * layout only when attachToRoot is true.
   */
  @NonNull
  public static ActivityReplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReplyListBinding>inflateInternal(inflater, R.layout.activity_reply_list, root, attachToRoot, component);
  }

  /**
   * No parent and no attach, so the caller places binding.getRoot() itself.
   */
  @NonNull
  public static ActivityReplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReplyListBinding>inflateInternal(inflater, R.layout.activity_reply_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_reply_list instead of inflating a new one, using
   * the default component.
   */
  public static ActivityReplyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReplyListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReplyListBinding)bind(component, view, R.layout.activity_reply_list);
  }
}
