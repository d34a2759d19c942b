package com.calneto.market.fragment.stock.stockdetail;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.YAxisValueFormatter;
import com.calneto.lib_base.BaseFragment;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.market.R;

public class KlineFragment extends BaseFragment {
    private CombinedChart chart0,chart1;

    private void initChart0() {
        chart0.setDrawBarShadow(false);
        chart0.setDrawValueAboveBar(false);
        chart0.setDrawMarkerViews(false);

        chart0.setDescription("");
        chart0.setNoDataText("\u522b\u7740\u6025\uff0c\u4e91\u6570\u636e\u7a0d\u540e\u5c31\u6765");

        // The y range is refit to the visible candles while dragging or zooming, so the price
        // labels change with the view.
        chart0.setAutoScaleMinMaxEnabled(true);
        chart0.setDoubleTapToZoomEnabled(false);
        chart0.setPinchZoom(false);

        chart0.setDragEnabled(true);
        chart0.setScaleXEnabled(true);
        chart0.setScaleYEnabled(false);
        chart0.setDragDecelerationEnabled(true);
        chart0.setHighlightPerTapEnabled(false);
        chart0.setTouchEnabled(true);

        chart0.setDrawGridBackground(false);

        XAxis xAxis = chart0.getXAxis();
        xAxis.setEnabled(false);
        xAxis.setDrawGridLines(false);
        xAxis.setGridColor(getResources().getColor(R.color.line));
        xAxis.setGridLineWidth(0.5f);
        xAxis.setDrawLabels(false);

        // Left axis shows the price labels inside the chart
        YAxis yAxis = chart0.getAxisLeft();
        yAxis.setEnabled(true);
        yAxis.setDrawGridLines(false);
        yAxis.setGridColor(getResources().getColor(R.color._0A325A));
        yAxis.setAxisLineColor(getResources().getColor(R.color.transparent));
        // The theme is read only here, so a background change needs the chart set up again.
        yAxis.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark()?R.color.hq_first_text_dark:R.color.text_second_title));
        yAxis.setGridLineWidth(0.5f);
        yAxis.setXOffset(-getResources().getDimension(R.dimen.x1));
        yAxis.setDrawLabels(true);
        yAxis.setTextSizePx(getResources().getDimension(R.dimen.x25));
        // Forcing the count puts labels exactly on the visible min and max and spaces them evenly.
        // A range of 10 to 20 gives 10, 12.5, 15, 17.5 and 20.
        yAxis.setLabelCount(5, true);
        yAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        yAxis.setValueFormatter(new YAxisValueFormatter() {
            @Override
            public String getFormattedValue(float v, YAxis yAxis) {
                return CalneToCommon.number2CnUnitForStockData(v);
            }
        });

        YAxis rightAxis = chart0.getAxisRight();
        rightAxis.setEnabled(false);
        rightAxis.setDrawGridLines(false);
        rightAxis.setGridColor(getResources().getColor(R.color.line));
        rightAxis.setGridLineWidth(0.5f);
        rightAxis.setDrawLabels(false);
        rightAxis.setLabelCount(1, false);
        rightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);

        Legend l = chart0.getLegend();
        l.setEnabled(false);

        // Fixed offsets turn off the chart's automatic offset calculation, so the 12 px top and
        // bottom margins are the only room the inside labels at the top and bottom have. Dropping
        // this can clip them.
        chart0.setViewPortOffsets(0f, 12f, 0f, 12f);

        // Later entries draw on top, so lines and candles are painted over bars.
        chart0.setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.BUBBLE, CombinedChart.DrawOrder.CANDLE, CombinedChart.DrawOrder.LINE, CombinedChart.DrawOrder.SCATTER
        });
    }
    

    private void initChart1() {
        chart1.setDrawBarShadow(false);
        chart1.setDrawValueAboveBar(false);
        chart1.setDrawMarkerViews(false);

        chart1.setDescription("");
        chart1.setNoDataText("");

        // Gesture settings match those of chart0, so both charts zoom only along x and never on
        // the y axis.
        chart1.setDoubleTapToZoomEnabled(false);
        chart1.setPinchZoom(false);
        chart1.setAutoScaleMinMaxEnabled(true);

        chart1.setDragEnabled(true);
        chart1.setScaleXEnabled(true);
        chart1.setScaleYEnabled(false);
        chart1.setTouchEnabled(true);
        chart1.setDragDecelerationEnabled(true);
        chart1.setDrawGridBackground(false);

        XAxis xAxis = chart1.getXAxis();
        xAxis.setEnabled(false);
        xAxis.setDrawGridLines(false);
        xAxis.setGridColor(getResources().getColor(R.color.line));
        xAxis.setGridLineWidth(0.5f);
        xAxis.setDrawLabels(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM_INSIDE);

        YAxis yAxis = chart1.getAxisLeft();
        yAxis.setEnabled(false);
        yAxis.setDrawGridLines(false);
        yAxis.setGridColor(getResources().getColor(R.color.line));
        yAxis.setGridLineWidth(0.5f);
        yAxis.setDrawLabels(false);
        yAxis.setLabelCount(1, true);
        yAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);

        YAxis rightAxis = chart1.getAxisRight();
        rightAxis.setEnabled(false);
        rightAxis.setDrawGridLines(false);
        rightAxis.setGridColor(getResources().getColor(R.color.line));
        rightAxis.setGridLineWidth(0.5f);
        rightAxis.setDrawLabels(false);
        rightAxis.setLabelCount(1, false);
        rightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);

        Legend l = chart1.getLegend();
        l.setEnabled(false);

		// All axes here are disabled, so no margin is kept and the plot fills the view.
		chart1.setViewPortOffsets(0f, 0f, 0f, 0f);

        chart1.setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.BUBBLE, CombinedChart.DrawOrder.CANDLE, CombinedChart.DrawOrder.LINE, CombinedChart.DrawOrder.SCATTER
        });
    }
}
