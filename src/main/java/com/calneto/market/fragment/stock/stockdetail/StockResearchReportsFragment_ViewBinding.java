/*
 * Binds the research-reports fragment's list view and empty-state text view from source; unbind
 * clears them once.
 */
package com.calneto.market.fragment.stock.stockdetail;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calneto.market.R;

public class StockResearchReportsFragment_ViewBinding implements Unbinder {
  private StockResearchReportsFragment target;

  public StockResearchReportsFragment_ViewBinding(StockResearchReportsFragment target,
      View source) {
    this.target = target;

    // Throws IllegalStateException for a missing id or a view of another class; the quoted text
    // names the field.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", TextView.class);
  }

  @Override
  public void unbind() {
    StockResearchReportsFragment target = this.target;
    // Guards against a second unbind, which finds target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.empty = null;
  }
}
