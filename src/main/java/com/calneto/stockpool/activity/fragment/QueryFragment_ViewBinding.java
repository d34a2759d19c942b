/*
 * Connects four tap targets in a QueryFragment's layout to the fragment's todayCj, historyCj,
 * todayEntrust and historyEntrust methods through debounced click listeners. No fragment fields
 * are assigned, so these views are held only here, for unbind to detach.
 */
package com.calneto.stockpool.activity.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calneto.stockpool.R;

public class QueryFragment_ViewBinding implements Unbinder {
  private QueryFragment target;

  private View view2131166534;

  private View view2131165995;

  private View view2131166530;

  private View view2131166533;

  /**
   * A missing id makes findRequiredView throw, and the message names the method.
   */
  public QueryFragment_ViewBinding(final QueryFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.today_cj, "method 'todayCj'");
    view2131166534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.todayCj(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.history_cj, "method 'historyCj'");
    view2131165995 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.historyCj(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.today_entrust, "method 'todayEntrust'");
    view2131166530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.todayEntrust(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.history_entrust, "method 'historyEntrust'");
    view2131166533 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.historyEntrust(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is nulled directly, without the local copy the other bindings take, because there are
    // no fragment fields to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131166534.setOnClickListener(null);
    view2131166534 = null;
    view2131165995.setOnClickListener(null);
    view2131165995 = null;
    view2131166530.setOnClickListener(null);
    view2131166530 = null;
    view2131166533.setOnClickListener(null);
    view2131166533 = null;
  }
}
