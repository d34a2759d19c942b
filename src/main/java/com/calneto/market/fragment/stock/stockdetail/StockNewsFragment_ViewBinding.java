/*
 * Binds the news fragment's list view and empty-state text view from source; unbind clears them
 * and may be called only once.
 */
package com.calneto.market.fragment.stock.stockdetail;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calneto.market.R;

public class StockNewsFragment_ViewBinding implements Unbinder {
  private StockNewsFragment target;

  public StockNewsFragment_ViewBinding(StockNewsFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws IllegalStateException that names the field.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", TextView.class);
  }

  @Override
  public void unbind() {
    StockNewsFragment target = this.target;
    // The first unbind nulled target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.empty = null;
  }
}
