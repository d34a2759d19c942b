/*
 * Links the layout child of a MessageMinChartView to its onViewClicked through a debouncing click
 * listener, and keeps that child so unbind can undo the link.
 */
package com.calneto.market.view.im;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calneto.market.R;

public class MessageMinChartView_ViewBinding implements Unbinder {
  private MessageMinChartView target;

  private View layoutView;

  public MessageMinChartView_ViewBinding(MessageMinChartView target) {
    this(target, target);
  }

  public MessageMinChartView_ViewBinding(final MessageMinChartView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists, and the text names the binding in
    // that error.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener stops the view from holding the captured chart after unbind.
    layoutView.setOnClickListener(null);
    layoutView = null;
  }
}
