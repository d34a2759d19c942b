/*
 * Binds an InformationSearchFragment's result list, empty label, scroll view, history and
 * hot-search grids and their containers to the given root, and sends taps on the clear-history
 * view to clearHistoryClick with the tapped view. The clear-history view is kept only in a private
 * field here, which unbind uses to detach the listener after nulling the fragment's fields; a
 * second unbind throws.
 */
package com.calneto.market.fragment;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calneto.market.R;
import com.calneto.market.widget.GridViewForScrollView;
import com.calneto.market.widget.ListViewForScrollView;

public class InformationSearchFragment_ViewBinding implements Unbinder {
  private InformationSearchFragment target;

  /**
   * The fragment has no field for this view, so this is the only reference unbind has for removing
   * the listener.
   */
  private View clearHistoryView;

  public InformationSearchFragment_ViewBinding(final InformationSearchFragment target,
      View source) {
    this.target = target;

    target.mInformationList = Utils.findRequiredViewAsType(source, R.id.information_search_list, "field 'mInformationList'", ListViewForScrollView.class);
    target.informationText = Utils.findRequiredViewAsType(source, R.id.msi_information_text, "field 'informationText'", TextView.class);
    // Three container fields are bound as plain View, so no type check is made on them, unlike the
    // typed lookups around them.
    target.msi_information_container = Utils.findRequiredView(source, R.id.msi_information_container, "field 'msi_information_container'");
    target.mEmptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'mEmptyText'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
    // The history and hot-search grids share the GridViewForScrollView type and differ only by id.
    target.mHistorySearchGridView = Utils.findRequiredViewAsType(source, R.id.history_search_grid_view, "field 'mHistorySearchGridView'", GridViewForScrollView.class);
    target.mHotSearchGridView = Utils.findRequiredViewAsType(source, R.id.hot_search_grid_view, "field 'mHotSearchGridView'", GridViewForScrollView.class);
    target.mHotSearchContainer = Utils.findRequiredView(source, R.id.hot_search_container, "field 'mHotSearchContainer'");
    target.mHistorySearchContainer = Utils.findRequiredView(source, R.id.history_search_container, "field 'mHistorySearchContainer'");
    View view;
    view = Utils.findRequiredView(source, R.id.clear_history, "method 'clearHistoryClick'");
    clearHistoryView = view;
    // Taps are debounced, so a quick double tap runs clearHistoryClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearHistoryClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InformationSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInformationList = null;
    target.informationText = null;
    target.msi_information_container = null;
    target.mEmptyText = null;
    target.mScrollView = null;
    target.mHistorySearchGridView = null;
    target.mHotSearchGridView = null;
    target.mHotSearchContainer = null;
    target.mHistorySearchContainer = null;

    clearHistoryView.setOnClickListener(null);
    clearHistoryView = null;
  }
}
