/*
 * Binds a StockChatFragment's pull-to-refresh container, coordinator, app bar, list and logged-out
 * panel, and routes taps on a search view and a login view to search() and login(). The
 * constructor stores the fields and the listeners. unbind nulls the fields, removes both
 * listeners, and throws if it is called twice.
 */
package com.calneto.guqu.imchat.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.calneto.guqu.R;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableCoordinatorLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView;

public class StockChatFragment_ViewBinding implements Unbinder {
  private StockChatFragment target;

  /**
   * These two views have no fragment fields; the references exist only so that unbind can remove
   * their listeners.
   */
  private View cvSearchView;
  private View toLoginView;

  public StockChatFragment_ViewBinding(final StockChatFragment target, View source) {
    this.target = target;

    View view;
    // Field names differ from the ids in places, such as mListView from pullable_list_view and
    // mNotLoginLl from not_login_ll.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", PullToRefreshLayout.class);
    target.pullable_coordinator = Utils.findRequiredViewAsType(source, R.id.pullable_coordinator, "field 'pullable_coordinator'", PullableCoordinatorLayout.class);
    target.header_container = Utils.findRequiredViewAsType(source, R.id.header_container, "field 'header_container'", AppBarLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.pullable_list_view, "field 'mListView'", PullableRecyclerView.class);
    target.mNotLoginLl = Utils.findRequiredViewAsType(source, R.id.not_login_ll, "field 'mNotLoginLl'", LinearLayout.class);
    // Neither handler takes a view, so search and login each get their own listener instance
    // instead of one handler that switches on the id.
    view = Utils.findRequiredView(source, R.id.cv_search, "method 'search'");
    cvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    view = Utils.findRequiredView(source, R.id.to_login, "method 'login'");
    toLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
  }

  @Override
  public void unbind() {
    StockChatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.pullable_coordinator = null;
    target.header_container = null;
    target.mListView = null;
    target.mNotLoginLl = null;

    cvSearchView.setOnClickListener(null);
    cvSearchView = null;
    toLoginView.setOnClickListener(null);
    toLoginView = null;
  }
}
