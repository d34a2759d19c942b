/*
 * Fills a StockResearchReportsFragment's listview and empty fields from the given view tree and
 * nulls them again in unbind.
 */
package com.calneto.market_kotlin.view.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calneto.market.R;

public class StockResearchReportsFragment_ViewBinding implements Unbinder {
  private StockResearchReportsFragment target;

  /**
   * source must contain both ids; the fragment's fields are written directly, so they cannot be
   * private.
   */
  public StockResearchReportsFragment_ViewBinding(StockResearchReportsFragment target,
      View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", TextView.class);
  }

  @Override
  public void unbind() {
    StockResearchReportsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target first makes a repeated unbind throw at the check above.
    this.target = null;

    target.listview = null;
    target.empty = null;
  }
}
