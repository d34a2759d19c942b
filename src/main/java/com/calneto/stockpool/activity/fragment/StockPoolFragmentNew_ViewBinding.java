/*
 * Binds a StockPoolFragmentNew to its layout. Three SelectListLinearLayout views are stored in
 * fields and all send debounced clicks to the fragment's single onclick method. A pull-to-refresh
 * list and an empty-state text are bound alongside them. unbind clears the fields and listeners
 * and throws if run twice.
 */
package com.calneto.stockpool.activity.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calneto.lib_base_gxs.view.SelectListLinearLayout;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableListView;
import com.calneto.stockpool.R;

public class StockPoolFragmentNew_ViewBinding implements Unbinder {
  private StockPoolFragmentNew target;

  /**
   * These views carry listeners and are kept so unbind can detach them.
   */
  private View view2131166557;

  private View view2131166558;

  private View view2131166559;

  public StockPoolFragmentNew_ViewBinding(final StockPoolFragmentNew target, View source) {
    this.target = target;

    View view;
    // All three selectors call the same onclick with the clicked view. onclick can tell them apart
    // only through that argument, for example by its id.
    view = Utils.findRequiredView(source, R.id.selectLin0, "field 'selectLin0' and method 'onclick'");
    target.selectLin0 = Utils.castView(view, R.id.selectLin0, "field 'selectLin0'", SelectListLinearLayout.class);
    view2131166557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selectLin1, "field 'selectLin1' and method 'onclick'");
    target.selectLin1 = Utils.castView(view, R.id.selectLin1, "field 'selectLin1'", SelectListLinearLayout.class);
    view2131166558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selectLin2, "field 'selectLin2' and method 'onclick'");
    target.selectLin2 = Utils.castView(view, R.id.selectLin2, "field 'selectLin2'", SelectListLinearLayout.class);
    view2131166559 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Each lookup searches source independently, so binding the list before its refresh layout has
    // no effect on the result.
    target.mastersListview = Utils.findRequiredViewAsType(source, R.id.masters_listview, "field 'mastersListview'", PullableListView.class);
    target.mastersRefreshlayout = Utils.findRequiredViewAsType(source, R.id.masters_refreshlayout, "field 'mastersRefreshlayout'", PullToRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", TextView.class);
  }

  @Override
  public void unbind() {
    // Nulling the field first makes a repeated unbind throw.
    StockPoolFragmentNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectLin0 = null;
    target.selectLin1 = null;
    target.selectLin2 = null;
    target.mastersListview = null;
    target.mastersRefreshlayout = null;
    target.emptyView = null;

    // Detaching the three listeners stops clicks from reaching the fragment after unbind.
    view2131166557.setOnClickListener(null);
    view2131166557 = null;
    view2131166558.setOnClickListener(null);
    view2131166558 = null;
    view2131166559.setOnClickListener(null);
    view2131166559 = null;
  }
}
