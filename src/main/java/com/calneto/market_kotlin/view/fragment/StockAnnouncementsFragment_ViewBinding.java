/*
 * Injects the listview and empty TextView found in the given view tree into a
 * StockAnnouncementsFragment, and clears both fields on unbind.
 */
package com.calneto.market_kotlin.view.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calneto.market.R;

public class StockAnnouncementsFragment_ViewBinding implements Unbinder {
  private StockAnnouncementsFragment target;

  public StockAnnouncementsFragment_ViewBinding(StockAnnouncementsFragment target, View source) {
    this.target = target;

    // A missing id, or a view of another type, makes this throw during binding.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", TextView.class);
  }

  @Override
  public void unbind() {
    StockAnnouncementsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is nulled first, so a second unbind throws.
    this.target = null;

    target.listview = null;
    target.empty = null;
  }
}
