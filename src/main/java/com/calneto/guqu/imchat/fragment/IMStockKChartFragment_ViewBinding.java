/*
 * Wires an IMStockKChartFragment to its charts, quote text views and moving-average text views,
 * and routes taps on nine views to the fragment's single onClick(View) handler. The constructor
 * finds each view under the given root and stores it in the fragment. For each clickable view it
 * also keeps a private reference, so that unbind can detach the listener later. unbind nulls every
 * fragment field and then removes each listener, and it must follow the constructor exactly once.
 */
package com.calneto.guqu.imchat.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.CombinedChart;
import com.calneto.guqu.R;

public class IMStockKChartFragment_ViewBinding implements Unbinder {
  private IMStockKChartFragment target;

  /**
   * These nine fields hold the clickable views only so that unbind can still reach them after the
   * fragment's own fields are cleared; they are set in the constructor and nulled in unbind.
   */
  private View quotaNameView;
  private View zoomInView;
  private View changeLandView;
  private View zoomOutView;
  private View moveLeftView;
  private View moveRightView;
  private View fQbuttonView;
  private View maNameView;
  private View layoutView;

  /**
   * The root view is passed in explicitly, so the fragment must supply its inflated layout; any
   * required id absent from it makes the lookup throw and stops binding partway.
   */
  public IMStockKChartFragment_ViewBinding(final IMStockKChartFragment target, View source) {
    this.target = target;

    // Reused holder for each clickable view while its field, saved reference and listener are set
    // up.
    View view;
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.cavl = Utils.findRequiredViewAsType(source, R.id.cavl, "field 'cavl'", TextView.class);
    target.crat = Utils.findRequiredViewAsType(source, R.id.crat, "field 'crat'", TextView.class);
    target.tvol = Utils.findRequiredViewAsType(source, R.id.tvol, "field 'tvol'", TextView.class);
    target.apri = Utils.findRequiredViewAsType(source, R.id.apri, "field 'apri'", TextView.class);
    target.chart0 = Utils.findRequiredViewAsType(source, R.id.fragment_mini_chart_0, "field 'chart0'", CombinedChart.class);
    target.chart1 = Utils.findRequiredViewAsType(source, R.id.fragment_mini_chart_1, "field 'chart1'", CombinedChart.class);
    target.stockName = Utils.findRequiredViewAsType(source, R.id.stock_name, "field 'stockName'", TextView.class);
    // Views that are both a field and a click source are found untyped first and then cast, so one
    // lookup serves the field, the saved reference and the listener; the cast throws if the view
    // is not a TextView.
    view = Utils.findRequiredView(source, R.id.quota_name, "field 'quotaName' and method 'onClick'");
    target.quotaName = Utils.castView(view, R.id.quota_name, "field 'quotaName'", TextView.class);
    quotaNameView = view;
    // The debouncing listener ignores clicks that follow too closely on an earlier one. It passes
    // the clicked view, so onClick can tell the nine sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.quotaValue0 = Utils.findRequiredViewAsType(source, R.id.quota_value0, "field 'quotaValue0'", TextView.class);
    target.quotaValue1 = Utils.findRequiredViewAsType(source, R.id.quota_value1, "field 'quotaValue1'", TextView.class);
    target.quotaValue2 = Utils.findRequiredViewAsType(source, R.id.quota_value2, "field 'quotaValue2'", TextView.class);
    target.quotaValue3 = Utils.findRequiredViewAsType(source, R.id.quota_value3, "field 'quotaValue3'", TextView.class);
    target.date0 = Utils.findRequiredViewAsType(source, R.id.date0, "field 'date0'", TextView.class);
    target.date1 = Utils.findRequiredViewAsType(source, R.id.date1, "field 'date1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zoom_in, "field 'zoomIn' and method 'onClick'");
    // zoomIn is stored as a plain View with no cast, so a view of any type with this id is
    // accepted.
    target.zoomIn = view;
    zoomInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The go_land id is bound to the field changeLand, so the field name and the id differ.
    view = Utils.findRequiredView(source, R.id.go_land, "field 'changeLand' and method 'onClick'");
    target.changeLand = view;
    changeLandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zoom_out, "field 'zoomOut' and method 'onClick'");
    target.zoomOut = view;
    zoomOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.move_left, "field 'moveLeft' and method 'onClick'");
    target.moveLeft = view;
    moveLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.move_right, "field 'moveRight' and method 'onClick'");
    target.moveRight = view;
    moveRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fq_button, "field 'fQbutton' and method 'onClick'");
    target.fQbutton = Utils.castView(view, R.id.fq_button, "field 'fQbutton'", TextView.class);
    fQbuttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ma_name, "field 'maName' and method 'onClick'");
    target.maName = Utils.castView(view, R.id.ma_name, "field 'maName'", TextView.class);
    maNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.maValue0 = Utils.findRequiredViewAsType(source, R.id.ma_value0, "field 'maValue0'", TextView.class);
    target.maValue1 = Utils.findRequiredViewAsType(source, R.id.ma_value1, "field 'maValue1'", TextView.class);
    target.maValue2 = Utils.findRequiredViewAsType(source, R.id.ma_value2, "field 'maValue2'", TextView.class);
    target.maValue3 = Utils.findRequiredViewAsType(source, R.id.ma_value3, "field 'maValue3'", TextView.class);
    target.maValue4 = Utils.findRequiredViewAsType(source, R.id.ma_value4, "field 'maValue4'", TextView.class);
    // This view gets a listener but no fragment field, so only the private layoutView reference
    // keeps it reachable for unbind.
    view = Utils.findRequiredView(source, R.id.layout, "method 'onClick'");
    layoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local before clearing it lets the method null the fragment's fields
    // while this.target already marks the binding as spent.
    IMStockKChartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.price = null;
    target.cavl = null;
    target.crat = null;
    target.tvol = null;
    target.apri = null;
    target.chart0 = null;
    target.chart1 = null;
    target.stockName = null;
    target.quotaName = null;
    target.quotaValue0 = null;
    target.quotaValue1 = null;
    target.quotaValue2 = null;
    target.quotaValue3 = null;
    target.date0 = null;
    target.date1 = null;
    target.zoomIn = null;
    target.changeLand = null;
    target.zoomOut = null;
    target.moveLeft = null;
    target.moveRight = null;
    target.fQbutton = null;
    target.maName = null;
    target.maValue0 = null;
    target.maValue1 = null;
    target.maValue2 = null;
    target.maValue3 = null;
    target.maValue4 = null;

    // Listeners are removed after the fragment fields are nulled, through the private view
    // references; without this step the views would keep anonymous listeners that still hold the
    // fragment.
    quotaNameView.setOnClickListener(null);
    quotaNameView = null;
    zoomInView.setOnClickListener(null);
    zoomInView = null;
    changeLandView.setOnClickListener(null);
    changeLandView = null;
    zoomOutView.setOnClickListener(null);
    zoomOutView = null;
    moveLeftView.setOnClickListener(null);
    moveLeftView = null;
    moveRightView.setOnClickListener(null);
    moveRightView = null;
    fQbuttonView.setOnClickListener(null);
    fQbuttonView = null;
    maNameView.setOnClickListener(null);
    maNameView = null;
    layoutView.setOnClickListener(null);
    layoutView = null;
  }
}
