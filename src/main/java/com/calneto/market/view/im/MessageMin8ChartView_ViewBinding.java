/*
 * Wires the view with id layout inside a MessageMin8ChartView to the chart's onViewClicked through
 * a debouncing click listener, and removes that wiring in unbind.
 */
package com.calneto.market.view.im;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calneto.market.R;

public class MessageMin8ChartView_ViewBinding implements Unbinder {
  private MessageMin8ChartView target;

  private View layoutView;

  /**
   * Searches the chart view's own tree for the id.
   */
  public MessageMin8ChartView_ViewBinding(MessageMin8ChartView target) {
    this(target, target);
  }

  public MessageMin8ChartView_ViewBinding(final MessageMin8ChartView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layout, "method 'onViewClicked'");
    layoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The listener captures target, so detaching it drops the view's hold on the chart.
    layoutView.setOnClickListener(null);
    layoutView = null;
  }
}
