/*
 * Binds a StockSearchFragment to its layout. Ten views are looked up by id into the fragment's
 * fields. Three views get debounced click listeners that forward to clearClick, ssfHqClick and
 * ssfAskClick respectively. The clear_history view serves both roles: it is stored as
 * mClearHistory and is also a click source. unbind reverses this work once, nulling the fields and
 * detaching the listeners, and calling it again throws.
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

public class StockSearchFragment_ViewBinding implements Unbinder {
  private StockSearchFragment target;

  private View view2854;

  private View view2865;

  private View view2848;

  public StockSearchFragment_ViewBinding(final StockSearchFragment target, View source) {
    this.target = target;

    View view;
    target.mSearchList = Utils.findRequiredViewAsType(source, R.id.search_list, "field 'mSearchList'", LinearLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.pullable_list_view, "field 'mListView'", PullableListView.class);
    target.mEmptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'mEmptyText'", TextView.class);
    // clear_history is fetched once as a plain View. castView then checks that it is a Button for
    // the field, and the same View instance goes into view2854 and receives the listener.
    view = Utils.findRequiredView(source, R.id.clear_history, "field 'mClearHistory' and method 'clearClick'");
    target.mClearHistory = Utils.castView(view, R.id.clear_history, "field 'mClearHistory'", Button.class);
    view2854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearClick(p0);
      }
    });
    target.mSearchHistoryList = Utils.findRequiredViewAsType(source, R.id.search_history_list, "field 'mSearchHistoryList'", ListViewForScrollView.class);
    target.mSearchHistoryText = Utils.findRequiredViewAsType(source, R.id.search_history_txt, "field 'mSearchHistoryText'", TextView.class);
    // No class argument is passed, so inptLayout receives the plain View with no type check.
    target.inptLayout = Utils.findRequiredView(source, R.id.input_layout, "field 'inptLayout'");
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh_layout, "field 'mRefreshLayout'", PullToRefreshLayout.class);
    // layout_2 is bound from id layout; the quoted text is used only in the failure message.
    target.layout_2 = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    // ssf_hq_container and ssf_ask_container are click-only, so their views are not stored in the
    // fragment.
    view = Utils.findRequiredView(source, R.id.ssf_hq_container, "method 'ssfHqClick'");
    view2865 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ssfHqClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ssf_ask_container, "method 'ssfAskClick'");
    view2848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ssfAskClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StockSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the cleanup makes any later unbind hit the check above.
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

    // Each listener is removed before its field is nulled; the view2854 removal also covers the
    // mClearHistory button, since both refer to the same view.
    view2854.setOnClickListener(null);
    view2854 = null;
    view2865.setOnClickListener(null);
    view2865 = null;
    view2848.setOnClickListener(null);
    view2848 = null;
  }
}
