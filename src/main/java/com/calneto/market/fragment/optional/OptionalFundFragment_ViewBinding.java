/*
 * Binds an OptionalFundFragment. Four views are stored in the fragment's fields, and a debounced
 * listener on auto_select_add calls selectedAdd with the clicked view. unbind may run once, and it
 * nulls those fields and removes that listener.
 */
package com.calneto.market.fragment.optional;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.market.R;
import com.calneto.market.view.CHScrollView1;

public class OptionalFundFragment_ViewBinding implements Unbinder {
  private OptionalFundFragment target;

  private View view2618;

  public OptionalFundFragment_ViewBinding(final OptionalFundFragment target, View source) {
    this.target = target;

    View view;
    // mEmptyContainer is taken as a plain View, so its layout element may be any widget class.
    target.mEmptyContainer = Utils.findRequiredView(source, R.id.empty_container, "field 'mEmptyContainer'");
    // headerScroll must be a CHScrollView1 in the layout, or the type check throws here.
    target.headerScroll = Utils.findRequiredViewAsType(source, R.id.stock_board_header_scroll, "field 'headerScroll'", CHScrollView1.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", PullToRefreshLayout.class);
    target.mFieldList = Utils.findRequiredViewAsType(source, R.id.field_list, "field 'mFieldList'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.auto_select_add, "method 'selectedAdd'");
    view2618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectedAdd(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OptionalFundFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyContainer = null;
    target.headerScroll = null;
    target.refreshLayout = null;
    target.mFieldList = null;

    // Dropping the listener releases the fragment reference captured by the anonymous class.
    view2618.setOnClickListener(null);
    view2618 = null;
  }
}
