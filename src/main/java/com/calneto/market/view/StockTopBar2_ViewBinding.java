/*
 * Binds the back and search buttons, the stock name and code labels and the bar layout, and sends
 * clicks on both buttons to the bar's shared onClick. Every lookup is required, so a missing id or
 * a wrong widget type throws during construction. unbind undoes this: it nulls the five fields and
 * removes the two listeners. A second call to unbind throws.
 */
package com.calneto.market.view;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calneto.market.R;

public class StockTopBar2_ViewBinding implements Unbinder {
  private StockTopBar2 target;

  private View viewBack;

  private View viewSearch;

  /**
   * Uses the bar itself as the search root, so each id must belong to a view inside this bar.
   */
  public StockTopBar2_ViewBinding(StockTopBar2 target) {
    this(target, target);
  }

  public StockTopBar2_ViewBinding(final StockTopBar2 target, View source) {
    this.target = target;

    View view;
    // The back button is cast to TextView, not to a button class, so its layout entry only has to
    // be a TextView or a subclass of it.
    view = Utils.findRequiredView(source, R.id.view_top_bar_button_back, "field 'viewTopBarButtonBack' and method 'onClick'");
    target.viewTopBarButtonBack = Utils.castView(view, R.id.view_top_bar_button_back, "field 'viewTopBarButtonBack'", TextView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.viewTopBarStockName = Utils.findRequiredViewAsType(source, R.id.view_top_bar_stock_name, "field 'viewTopBarStockName'", TextView.class);
    target.viewTopBarStockCode = Utils.findRequiredViewAsType(source, R.id.view_top_bar_stock_code, "field 'viewTopBarStockCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_top_bar_button_search, "field 'viewTopBarButtonSearch' and method 'onClick'");
    target.viewTopBarButtonSearch = Utils.castView(view, R.id.view_top_bar_button_search, "field 'viewTopBarButtonSearch'", ImageButton.class);
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.viewTopBarLayout = Utils.findRequiredViewAsType(source, R.id.view_top_bar_layout, "field 'viewTopBarLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    StockTopBar2 target = this.target;
    // Because this.target is nulled before anything else is cleared, a repeated call stops here
    // and never touches the cleared listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTopBarButtonBack = null;
    target.viewTopBarStockName = null;
    target.viewTopBarStockCode = null;
    target.viewTopBarButtonSearch = null;
    target.viewTopBarLayout = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
  }
}
