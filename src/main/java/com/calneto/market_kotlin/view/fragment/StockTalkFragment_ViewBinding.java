/*
 * Assigns the listview and empty views found in the given tree to a StockTalkFragment and releases
 * them on unbind.
 */
package com.calneto.market_kotlin.view.fragment;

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

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    // Both lookups throw when the id is missing or the type differs.
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", TextView.class);
  }

  @Override
  public void unbind() {
    StockTalkFragment target = this.target;
    // Only the first unbind succeeds; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.empty = null;
  }
}
