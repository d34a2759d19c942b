/*
 * Binds fourteen text views, value0 through value13, from source onto the real-index fragment's
 * fields of the same names, with no click handling; unbind clears target and then nulls each
 * field.
 */
package com.calneto.market.fragment.stock.stockdetail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calneto.market.R;

/**
 * Only the target reference is stored, because there are no clickable views to track.
 */
public class StockRealIndexFragment_ViewBinding implements Unbinder {
  private StockRealIndexFragment target;

  public StockRealIndexFragment_ViewBinding(StockRealIndexFragment target, View source) {
    this.target = target;

    // Ids and fields pair by number. A missing id throws IllegalStateException that names that
    // field, so all fourteen ids must exist in the layout for the constructor to finish.
    target.value0 = Utils.findRequiredViewAsType(source, R.id.value0, "field 'value0'", TextView.class);
    target.value1 = Utils.findRequiredViewAsType(source, R.id.value1, "field 'value1'", TextView.class);
    target.value2 = Utils.findRequiredViewAsType(source, R.id.value2, "field 'value2'", TextView.class);
    target.value3 = Utils.findRequiredViewAsType(source, R.id.value3, "field 'value3'", TextView.class);
    target.value4 = Utils.findRequiredViewAsType(source, R.id.value4, "field 'value4'", TextView.class);
    target.value5 = Utils.findRequiredViewAsType(source, R.id.value5, "field 'value5'", TextView.class);
    target.value6 = Utils.findRequiredViewAsType(source, R.id.value6, "field 'value6'", TextView.class);
    target.value7 = Utils.findRequiredViewAsType(source, R.id.value7, "field 'value7'", TextView.class);
    target.value8 = Utils.findRequiredViewAsType(source, R.id.value8, "field 'value8'", TextView.class);
    target.value9 = Utils.findRequiredViewAsType(source, R.id.value9, "field 'value9'", TextView.class);
    target.value10 = Utils.findRequiredViewAsType(source, R.id.value10, "field 'value10'", TextView.class);
    target.value11 = Utils.findRequiredViewAsType(source, R.id.value11, "field 'value11'", TextView.class);
    target.value12 = Utils.findRequiredViewAsType(source, R.id.value12, "field 'value12'", TextView.class);
    target.value13 = Utils.findRequiredViewAsType(source, R.id.value13, "field 'value13'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying target into a local before nulling it lets the fields still be cleared, while any
    // later unbind throws "Bindings already cleared."
    StockRealIndexFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all fourteen fields means the fragment no longer holds references to these views
    // once it is unbound.
    target.value0 = null;
    target.value1 = null;
    target.value2 = null;
    target.value3 = null;
    target.value4 = null;
    target.value5 = null;
    target.value6 = null;
    target.value7 = null;
    target.value8 = null;
    target.value9 = null;
    target.value10 = null;
    target.value11 = null;
    target.value12 = null;
    target.value13 = null;
  }
}
