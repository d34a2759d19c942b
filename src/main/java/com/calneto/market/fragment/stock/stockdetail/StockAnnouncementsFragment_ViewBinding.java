/*
 * Binds the announcements fragment's list view and empty-state text view from source to its
 * fields; unbind, which may run only once, clears both.
 */
package com.calneto.market.fragment.stock.stockdetail;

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

    // Throws IllegalStateException if either id is missing from source or the view is not the
    // stated class.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", TextView.class);
  }

  @Override
  public void unbind() {
    StockAnnouncementsFragment target = this.target;
    // A second unbind call ends here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.empty = null;
  }
}
