/*
 * Wires an IMStockMinChartFragment to its quote text views, a line chart, a bar chart, ten
 * numbered panKou price and number pairs, and one tappable container. The constructor fills each
 * fragment field from the given root. Only the container gets a listener, and it calls
 * onViewClicked() with no argument. unbind nulls every field it set, detaches that one listener,
 * and must run once after the constructor.
 */
package com.calneto.guqu.imchat.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.calneto.guqu.R;

public class IMStockMinChartFragment_ViewBinding implements Unbinder {
  private IMStockMinChartFragment target;

  /**
   * Kept only so unbind can remove the listener, because the container has no fragment field of
   * its own.
   */
  private View layoutView;

  /**
   * The root is supplied by the caller, so it must already contain every listed id; a missing id
   * or a view of the wrong class makes the lookup throw and stops binding partway.
   */
  public IMStockMinChartFragment_ViewBinding(final IMStockMinChartFragment target, View source) {
    this.target = target;

    View view;
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.cavl = Utils.findRequiredViewAsType(source, R.id.cavl, "field 'cavl'", TextView.class);
    target.crat = Utils.findRequiredViewAsType(source, R.id.crat, "field 'crat'", TextView.class);
    target.tvol = Utils.findRequiredViewAsType(source, R.id.tvol, "field 'tvol'", TextView.class);
    target.apri = Utils.findRequiredViewAsType(source, R.id.apri, "field 'apri'", TextView.class);
    target.hight = Utils.findRequiredViewAsType(source, R.id.hight, "field 'hight'", TextView.class);
    // Field and id names differ here: lowPrice comes from R.id.low and, below, closePrice from
    // R.id.close, so renaming either side means keeping both in step.
    target.lowPrice = Utils.findRequiredViewAsType(source, R.id.low, "field 'lowPrice'", TextView.class);
    target.hightRate = Utils.findRequiredViewAsType(source, R.id.hight_rate, "field 'hightRate'", TextView.class);
    target.lowRate = Utils.findRequiredViewAsType(source, R.id.low_rate, "field 'lowRate'", TextView.class);
    target.closePrice = Utils.findRequiredViewAsType(source, R.id.close, "field 'closePrice'", TextView.class);
    target.hight1 = Utils.findRequiredViewAsType(source, R.id.hight1, "field 'hight1'", TextView.class);
    target.low1 = Utils.findRequiredViewAsType(source, R.id.low1, "field 'low1'", TextView.class);
    target.hightRate1 = Utils.findRequiredViewAsType(source, R.id.hight_rate1, "field 'hightRate1'", TextView.class);
    target.low1Rate1 = Utils.findRequiredViewAsType(source, R.id.low1_rate1, "field 'low1Rate1'", TextView.class);
    // These are the same fragment_mini_chart_0 and fragment_mini_chart_1 ids that the K-chart
    // binding casts to CombinedChart; here they must resolve to a LineChart and a BarChart in this
    // fragment's layout.
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.fragment_mini_chart_0, "field 'lineChart'", LineChart.class);
    target.barChart = Utils.findRequiredViewAsType(source, R.id.fragment_mini_chart_1, "field 'barChart'", BarChart.class);
    // The ten pairs are bound in the order S5 down to S1, then B1 up to B5, and each numbered id
    // has both a price view and a number view.
    target.panKouS5Price = Utils.findRequiredViewAsType(source, R.id.pan_kou_s_5_price, "field 'panKouS5Price'", TextView.class);
    target.panKouS5Number = Utils.findRequiredViewAsType(source, R.id.pan_kou_s_5_number, "field 'panKouS5Number'", TextView.class);
    target.panKouS4Price = Utils.findRequiredViewAsType(source, R.id.pan_kou_s_4_price, "field 'panKouS4Price'", TextView.class);
    target.panKouS4Number = Utils.findRequiredViewAsType(source, R.id.pan_kou_s_4_number, "field 'panKouS4Number'", TextView.class);
    target.panKouS3Price = Utils.findRequiredViewAsType(source, R.id.pan_kou_s_3_price, "field 'panKouS3Price'", TextView.class);
    target.panKouS3Number = Utils.findRequiredViewAsType(source, R.id.pan_kou_s_3_number, "field 'panKouS3Number'", TextView.class);
    target.panKouS2Price = Utils.findRequiredViewAsType(source, R.id.pan_kou_s_2_price, "field 'panKouS2Price'", TextView.class);
    target.panKouS2Number = Utils.findRequiredViewAsType(source, R.id.pan_kou_s_2_number, "field 'panKouS2Number'", TextView.class);
    target.panKouS1Price = Utils.findRequiredViewAsType(source, R.id.pan_kou_s_1_price, "field 'panKouS1Price'", TextView.class);
    target.panKouS1Number = Utils.findRequiredViewAsType(source, R.id.pan_kou_s_1_number, "field 'panKouS1Number'", TextView.class);
    target.panKouB1Price = Utils.findRequiredViewAsType(source, R.id.pan_kou_b_1_price, "field 'panKouB1Price'", TextView.class);
    target.panKouB1Number = Utils.findRequiredViewAsType(source, R.id.pan_kou_b_1_number, "field 'panKouB1Number'", TextView.class);
    target.panKouB2Price = Utils.findRequiredViewAsType(source, R.id.pan_kou_b_2_price, "field 'panKouB2Price'", TextView.class);
    target.panKouB2Number = Utils.findRequiredViewAsType(source, R.id.pan_kou_b_2_number, "field 'panKouB2Number'", TextView.class);
    target.panKouB3Price = Utils.findRequiredViewAsType(source, R.id.pan_kou_b_3_price, "field 'panKouB3Price'", TextView.class);
    target.panKouB3Number = Utils.findRequiredViewAsType(source, R.id.pan_kou_b_3_number, "field 'panKouB3Number'", TextView.class);
    target.panKouB4Price = Utils.findRequiredViewAsType(source, R.id.pan_kou_b_4_price, "field 'panKouB4Price'", TextView.class);
    target.panKouB4Number = Utils.findRequiredViewAsType(source, R.id.pan_kou_b_4_number, "field 'panKouB4Number'", TextView.class);
    target.panKouB5Price = Utils.findRequiredViewAsType(source, R.id.pan_kou_b_5_price, "field 'panKouB5Price'", TextView.class);
    target.panKouB5Number = Utils.findRequiredViewAsType(source, R.id.pan_kou_b_5_number, "field 'panKouB5Number'", TextView.class);
    target.stockName = Utils.findRequiredViewAsType(source, R.id.stock_name, "field 'stockName'", TextView.class);
    target.layout0 = Utils.findRequiredViewAsType(source, R.id.layout0, "field 'layout0'", LinearLayout.class);
    // The description names only the method because no field is stored; the string appears in the
    // exception if the id is absent.
    view = Utils.findRequiredView(source, R.id.layout, "method 'onViewClicked'");
    layoutView = view;
    // onViewClicked takes no view, so the handler cannot tell which view fired; this works while
    // the container is the sole clickable view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second call finds target null and throws, so callers must unbind exactly once.
    IMStockMinChartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.price = null;
    target.cavl = null;
    target.crat = null;
    target.tvol = null;
    target.apri = null;
    target.hight = null;
    target.lowPrice = null;
    target.hightRate = null;
    target.lowRate = null;
    target.closePrice = null;
    target.hight1 = null;
    target.low1 = null;
    target.hightRate1 = null;
    target.low1Rate1 = null;
    target.lineChart = null;
    target.barChart = null;
    target.panKouS5Price = null;
    target.panKouS5Number = null;
    target.panKouS4Price = null;
    target.panKouS4Number = null;
    target.panKouS3Price = null;
    target.panKouS3Number = null;
    target.panKouS2Price = null;
    target.panKouS2Number = null;
    target.panKouS1Price = null;
    target.panKouS1Number = null;
    target.panKouB1Price = null;
    target.panKouB1Number = null;
    target.panKouB2Price = null;
    target.panKouB2Number = null;
    target.panKouB3Price = null;
    target.panKouB3Number = null;
    target.panKouB4Price = null;
    target.panKouB4Number = null;
    target.panKouB5Price = null;
    target.panKouB5Number = null;
    target.stockName = null;
    target.layout0 = null;

    // Detaching the listener after nulling the fields releases the anonymous listener's hold on
    // the fragment, even if the view itself outlives the binding.
    layoutView.setOnClickListener(null);
    layoutView = null;
  }
}
