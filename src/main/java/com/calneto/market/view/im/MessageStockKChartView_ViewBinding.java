/*
 * Routes clicks on nine controls inside a MessageStockKChartView to the chart's single onClick
 * handler: the ma_name and quota_name labels, the zoom, move and go_land views, fq_button and
 * layout. Each control is found by id, given its own debouncing listener and remembered in a
 * field. unbind later walks the same nine fields to detach the listeners. Binding must happen
 * before clicks are expected, and unbind may run at most once.
 */
package com.calneto.market.view.im;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calneto.market.R;

public class MessageStockKChartView_ViewBinding implements Unbinder {
  private MessageStockKChartView target;

  /**
   * Each ...View field holds a bound control only so unbind can reach it again; none of them is
   * exposed to the chart.
   */
  private View maNameView;

  private View quotaNameView;

  private View fqButtonView;

  private View zoomInView;

  private View zoomOutView;

  private View goLandView;

  private View moveRightView;

  private View moveLeftView;

  private View layoutView;

  /**
   * Uses the chart as the search root, so all nine ids must sit inside its own layout.
   */
  public MessageStockKChartView_ViewBinding(MessageStockKChartView target) {
    this(target, target);
  }

  public MessageStockKChartView_ViewBinding(final MessageStockKChartView target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw while binding, so the layout must contain every
    // control listed here.
    view = Utils.findRequiredView(source, R.id.ma_name, "method 'onClick'");
    maNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed on so onClick can branch on its id; for example, a tap on
        // zoom_in arrives as onClick with the zoom_in view.
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.quota_name, "method 'onClick'");
    quotaNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fq_button, "method 'onClick'");
    fqButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.zoom_in, "method 'onClick'");
    zoomInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.zoom_out, "method 'onClick'");
    zoomOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_land, "method 'onClick'");
    goLandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.move_right, "method 'onClick'");
    moveRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.move_left, "method 'onClick'");
    moveLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // layout also goes to onClick, unlike the MessageMin chart bindings, which send it to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.layout, "method 'onClick'");
    layoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the listeners, so a repeat call fails at the check above instead of
    // touching the nulled fields.
    target = null;

    maNameView.setOnClickListener(null);
    maNameView = null;
    quotaNameView.setOnClickListener(null);
    quotaNameView = null;
    fqButtonView.setOnClickListener(null);
    fqButtonView = null;
    zoomInView.setOnClickListener(null);
    zoomInView = null;
    zoomOutView.setOnClickListener(null);
    zoomOutView = null;
    goLandView.setOnClickListener(null);
    goLandView = null;
    moveRightView.setOnClickListener(null);
    moveRightView = null;
    moveLeftView.setOnClickListener(null);
    moveLeftView = null;
    layoutView.setOnClickListener(null);
    layoutView = null;
  }
}
