/*
 * Binds a StockGroupManagerFragment. A RecyclerView and three container views are stored in its
 * fields, and both bottom_container and auto_select_add get debounced listeners that call
 * addGroupClick. The bottom container's listener passes the clicked view, while auto_select_add
 * calls the no-argument form, so the fragment offers addGroupClick in both forms. unbind may run
 * once, and it clears the fields and both listeners.
 */
package com.calneto.market.fragment.optional;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calneto.market.R;

public class StockGroupManagerFragment_ViewBinding implements Unbinder {
  private StockGroupManagerFragment target;

  private View view2599;

  private View view2618;

  public StockGroupManagerFragment_ViewBinding(final StockGroupManagerFragment target,
      View source) {
    this.target = target;

    View view;
    // The RecyclerView type comes from androidx, so the layout's list_view element must be that
    // class or a subclass.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyContainer = Utils.findRequiredView(source, R.id.empty_container, "field 'mEmptyContainer'");
    target.mHeaderContaier = Utils.findRequiredView(source, R.id.header_container, "field 'mHeaderContaier'");
    // bottom_container is both a field and a click source, so mBottomContainer and view2599 refer
    // to the same view.
    view = Utils.findRequiredView(source, R.id.bottom_container, "field 'mBottomContainer' and method 'addGroupClick'");
    target.mBottomContainer = view;
    view2599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addGroupClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.auto_select_add, "method 'addGroupClick'");
    view2618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the bottom container's listener, this one forwards no view to addGroupClick.
        target.addGroupClick();
      }
    });
  }

  @Override
  public void unbind() {
    StockGroupManagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mEmptyContainer = null;
    target.mHeaderContaier = null;
    target.mBottomContainer = null;

    // Removing both listeners before nulling the fields releases the fragment reference each view
    // held through its listener.
    view2599.setOnClickListener(null);
    view2599 = null;
    view2618.setOnClickListener(null);
    view2618 = null;
  }
}
