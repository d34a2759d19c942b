/*
 * Binds the stock card fragment's grid and container layout from source to its fields; unbind,
 * which may run only once, nulls them.
 */
package com.calneto.market.fragment.stock.stockdetail;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calneto.market.R;

public class StockCardFragment_ViewBinding implements Unbinder {
  private StockCardFragment target;

  public StockCardFragment_ViewBinding(StockCardFragment target, View source) {
    this.target = target;

    // Both lookups fail with IllegalStateException if the id is absent or the view has another
    // class, and the message names the field.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    target.containLin = Utils.findRequiredViewAsType(source, R.id.containLin, "field 'containLin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StockCardFragment target = this.target;
    // A repeated unbind throws here, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
    target.containLin = null;
  }
}
