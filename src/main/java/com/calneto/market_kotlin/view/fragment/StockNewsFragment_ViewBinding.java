/*
 * Injects a ListView named listview and a TextView named empty from the given view tree into a
 * StockNewsFragment, and clears them on unbind.
 */
package com.calneto.market_kotlin.view.fragment;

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

    // Binding throws if either id is absent or holds another view type.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", TextView.class);
  }

  @Override
  public void unbind() {
    StockNewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    // After this, the fragment keeps no reference to the bound views.
    target.empty = null;
  }
}
