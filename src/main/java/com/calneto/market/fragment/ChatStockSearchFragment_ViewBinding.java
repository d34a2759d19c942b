/*
 * Binds a ChatStockSearchFragment's search list, scroll view, pull-to-refresh list, history views
 * and input layout to the given root. Taps on the clear-history button and the two ssf containers
 * go to clearClick, ssfHqClick and ssfAskClick, each passed the tapped view. The three clickable
 * views are kept here so unbind can remove their listeners after the fragment's fields are nulled;
 * unbind may run only once.
 */
package com.calneto.market.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableListView;
import com.calneto.market.R;
import com.calneto.market.widget.ListViewForScrollView;

public class ChatStockSearchFragment_ViewBinding implements Unbinder {
  private ChatStockSearchFragment target;

  /**
   * Same view as target.mClearHistory, kept separately because unbind nulls that field before
   * detaching the listener.
   */
  private View clearHistoryView;

  /**
   * The two container views have no fragment field, so these copies are the only references unbind
   * can use.
   */
  private View ssfHqContainerView;

  private View ssfAskContainerView;

  public ChatStockSearchFragment_ViewBinding(final ChatStockSearchFragment target, View source) {
    this.target = target;

    target.mSearchList = Utils.findRequiredViewAsType(source, R.id.search_list, "field 'mSearchList'", LinearLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.pullable_list_view, "field 'mListView'", PullableListView.class);
    target.mEmptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'mEmptyText'", TextView.class);
    View view;
    // One lookup serves both the Button field and the listener, so the click handler and
    // mClearHistory refer to the same view.
    view = Utils.findRequiredView(source, R.id.clear_history, "field 'mClearHistory' and method 'clearClick'");
    target.mClearHistory = Utils.castView(view, R.id.clear_history, "field 'mClearHistory'", Button.class);
    clearHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearClick(p0);
      }
    });
    target.mSearchHistoryList = Utils.findRequiredViewAsType(source, R.id.search_history_list, "field 'mSearchHistoryList'", ListViewForScrollView.class);
    target.mSearchHistoryText = Utils.findRequiredViewAsType(source, R.id.search_history_txt, "field 'mSearchHistoryText'", TextView.class);
    // inptLayout is bound as a plain View, so any view class under input_layout is accepted.
    target.inptLayout = Utils.findRequiredView(source, R.id.input_layout, "field 'inptLayout'");
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh_layout, "field 'mRefreshLayout'", PullToRefreshLayout.class);
    // The error description names the field 'layout' although the value is stored in layout_2.
    target.layout_2 = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ssf_hq_container, "method 'ssfHqClick'");
    ssfHqContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ssfHqClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ssf_ask_container, "method 'ssfAskClick'");
    ssfAskContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ssfAskClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChatStockSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchList = null;
    target.mScrollView = null;
    target.mListView = null;
    target.mEmptyText = null;
    target.mClearHistory = null;
    target.mSearchHistoryList = null;
    target.mSearchHistoryText = null;
    target.inptLayout = null;
    target.mRefreshLayout = null;
    target.layout_2 = null;

    // Detaching the listeners releases the anonymous classes that hold the fragment through the
    // captured target.
    clearHistoryView.setOnClickListener(null);
    clearHistoryView = null;
    ssfHqContainerView.setOnClickListener(null);
    ssfHqContainerView = null;
    ssfAskContainerView.setOnClickListener(null);
    ssfAskContainerView = null;
  }
}
