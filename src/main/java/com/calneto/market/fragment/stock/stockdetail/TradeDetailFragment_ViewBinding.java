/*
 * Binds the trade-detail fragment's detials text view and forwards its clicks to the fragment's
 * onClick, which takes no arguments. unbind detaches the listener and clears the field, and may be
 * called only once.
 */
package com.calneto.market.fragment.stock.stockdetail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calneto.market.R;

public class TradeDetailFragment_ViewBinding implements Unbinder {
  private TradeDetailFragment target;

  private View view1874;

  public TradeDetailFragment_ViewBinding(final TradeDetailFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.detials, "field 'detials' and method 'onClick'");
    target.detials = Utils.castView(view, R.id.detials, "field 'detials'", TextView.class);
    view1874 = view;
    // Unlike the other click bindings here, the clicked view is not passed on, because this
    // onClick takes no arguments; debouncing still ignores a quick repeat.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    TradeDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detials = null;

    // Removes the listener, which holds the fragment through the captured target.
    view1874.setOnClickListener(null);
    view1874 = null;
  }
}
