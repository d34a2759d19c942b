/*
 * Binds the talk fragment's list view and empty-state text view from source; unbind clears both
 * and may run only once.
 */
package com.calneto.market.fragment.stock.stockdetail;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calneto.market.R;

public class StockTalkFragment_ViewBinding implements Unbinder {
  private StockTalkFragment target;

  public StockTalkFragment_ViewBinding(StockTalkFragment target, View source) {
    this.target = target;

    // A lookup that finds no view, or a view of the wrong class, throws IllegalStateException
    // naming the field.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", TextView.class);
  }

  @Override
  public void unbind() {
    StockTalkFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.empty = null;
  }
}
