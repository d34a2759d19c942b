/*
 * Binds five views of a FundFlowFragment into its fields and attaches a debounced click listener
 * to the auto-select add view, which calls selectedAdd. That view has no field in the fragment, so
 * the binding keeps it itself. unbind clears the fragment's fields, then detaches the listener so
 * the view no longer references the fragment.
 */
package com.calneto.market.fragment.selection;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.market.R;
import com.calneto.market.view.CHScrollView1;

public class FundFlowFragment_ViewBinding implements Unbinder {
  private FundFlowFragment target;

  /**
   * This is the only reference to the auto_select_add view, and unbind needs it to remove the
   * listener.
   */
  private View viewAutoSelectAdd;

  public FundFlowFragment_ViewBinding(final FundFlowFragment target, View source) {
    this.target = target;

    View view;
    target.mEmptyContainer = Utils.findRequiredView(source, R.id.empty_container, "field 'mEmptyContainer'");
    target.headerScroll = Utils.findRequiredViewAsType(source, R.id.stock_board_header_scroll, "field 'headerScroll'", CHScrollView1.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", PullToRefreshLayout.class);
    target.mFieldList = Utils.findRequiredViewAsType(source, R.id.field_list, "field 'mFieldList'", LinearLayout.class);
    target.pageSizeTv = Utils.findRequiredViewAsType(source, R.id.pageSizeTv, "field 'pageSizeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.auto_select_add, "method 'selectedAdd'");
    viewAutoSelectAdd = view;
    // DebouncingOnClickListener drops further clicks, on any debounced view, until a runnable
    // posted to the clicked view runs, so a quick double tap calls selectedAdd once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectedAdd(v);
      }
    });
  }

  @Override
  public void unbind() {
    FundFlowFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyContainer = null;
    target.headerScroll = null;
    target.refreshLayout = null;
    target.mFieldList = null;
    target.pageSizeTv = null;

    viewAutoSelectAdd.setOnClickListener(null);
    viewAutoSelectAdd = null;
  }
}
