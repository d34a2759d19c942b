package com.calneto.market.view.im;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.XAxis.XAxisPosition;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.components.YAxis.YAxisLabelPosition;
import com.github.mikephil.charting.formatter.YAxisValueFormatter;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.market.R;
import com.calneto.market.model.stock.KLineData;
import com.calneto.market.model.stock.MinChartData;

import java.util.ArrayList;
import java.util.Timer;

public class MessageStockKChartView extends RelativeLayout {

    private Context context;
    private boolean isClear;

    boolean isCanTouch = true;

    CombinedChart chart0;
    CombinedChart chart1;
    MinChartData data1;

    boolean isLongPressed;

    String tp;

    TextView cavl;
    TextView price;
    TextView crat;
    TextView apri;
    TextView min;
    TextView tvol;

    TextView maValue0;
    TextView maValue1;
    TextView maValue2;
    TextView maValue3;
    TextView maValue4;

    TextView quotaValue0;
    TextView quotaValue1;
    TextView quotaValue2;
    TextView quotaValue3;

    TextView flagCi;
    TextView flagRong;
    TextView flagNew;
    TextView flagGang;
    LinearLayout flaglayout;


    private void initchart1(View view) {


        chart1.setDrawBarShadow(false);
        chart1.setDrawValueAboveBar(false);
        chart1.setDrawMarkerViews(false);


        chart1.setDescription("");// 设置图表描述信息
        chart1.setNoDataText("");// 没有数据时显示的文字
        chart1.setDoubleTapToZoomEnabled(false);// 设置是否可以通过双击屏幕放大图表
        chart1.setPinchZoom(false);// 设置X轴和Y轴能否同时缩放
        chart1.setAutoScaleMinMaxEnabled(true);
        chart1.setDragEnabled(true);// 设置是否可以拖动
        chart1.setScaleXEnabled(true);
        chart1.setScaleYEnabled(false);
        // isCanTouch is read only here, so changing it after init has no effect on this chart.
        chart1.setTouchEnabled(isCanTouch);
        chart1.setDragDecelerationEnabled(true);
        chart1.setDrawGridBackground(false);

        XAxis xAxis = chart1.getXAxis();
        xAxis.setEnabled(false);
        xAxis.setDrawGridLines(false);
        xAxis.setGridColor(getResources().getColor(R.color.line));
        xAxis.setGridLineWidth(0.5f);
        xAxis.setDrawLabels(false);
        xAxis.setPosition(XAxisPosition.BOTTOM_INSIDE);


        YAxis axisLeft = chart1.getAxisLeft();
        axisLeft.setEnabled(false);
        axisLeft.setDrawGridLines(false);
        axisLeft.setGridColor(getResources().getColor(R.color.line));
        axisLeft.setGridLineWidth(0.5f);
        axisLeft.setDrawLabels(false);
        axisLeft.setLabelCount(1, true);
        axisLeft.setPosition(YAxisLabelPosition.INSIDE_CHART);

        YAxis axisRight = chart1.getAxisRight();
        axisRight.setEnabled(false);
        axisRight.setDrawGridLines(false);
        axisRight.setGridColor(getResources().getColor(R.color.line));
        axisRight.setGridLineWidth(0.5f);
        axisRight.setDrawLabels(false);
        axisRight.setLabelCount(1, false);
        axisRight.setPosition(YAxisLabelPosition.INSIDE_CHART);

        Legend legend = chart1.getLegend();
        legend.setEnabled(false);
        // Zero offsets let the lower chart fill its whole area, because none of its axes or labels
        // are drawn.
        chart1.setViewPortOffsets(0f, 0f, 0f, 0f);

        // Bars are drawn first so that candles and lines sit on top of them.
        chart1.setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.BUBBLE, CombinedChart.DrawOrder.CANDLE, CombinedChart.DrawOrder.LINE, CombinedChart.DrawOrder.SCATTER
        });

    }

    private void initLineChart(View view) {

        chart0.setDrawBarShadow(false);
        chart0.setDrawValueAboveBar(false);
        chart0.setDrawMarkerViews(false);

        chart0.setDescription("");// 设置图表描述信息
        chart0.setNoDataText("别着急，云数据稍后就来");// 没有数据时显示的文字
        chart0.setAutoScaleMinMaxEnabled(true);
        chart0.setDoubleTapToZoomEnabled(false);// 设置是否可以通过双击屏幕放大图表
        chart0.setPinchZoom(false);// 设置X轴和Y轴能否同时缩放
        chart0.setDragEnabled(true);// 设置是否可以拖动
        chart0.setScaleXEnabled(true);
        chart0.setScaleYEnabled(false);
        chart0.setDragDecelerationEnabled(true);
        chart0.setHighlightPerTapEnabled(false);
        chart0.setTouchEnabled(isCanTouch);
        chart0.setDrawGridBackground(false);

        XAxis xAxis = chart0.getXAxis();
        xAxis.setEnabled(false);
        xAxis.setDrawGridLines(false);
        xAxis.setGridColor(getResources().getColor(R.color.line));
        xAxis.setGridLineWidth(0.5f);
        xAxis.setDrawLabels(false);

        YAxis axisLeft = chart0.getAxisLeft();
        axisLeft.setEnabled(true);
        axisLeft.setDrawGridLines(false);
        axisLeft.setGridColor(getResources().getColor(R.color._0A325A));
        axisLeft.setAxisLineColor(getResources().getColor(R.color.transparent));
        axisLeft.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.hq_first_text_dark : R.color.text_second_title));
        axisLeft.setGridLineWidth(0.5f);
        // A small negative offset moves the inside labels closer to the left edge.
        axisLeft.setXOffset(-getResources().getDimension(R.dimen.x1));
        axisLeft.setDrawLabels(true);
        axisLeft.setTextSizePx(getResources().getDimension(R.dimen.x25));
        // Forcing five labels keeps them evenly spaced from the minimum to the maximum of the
        // visible range.
        axisLeft.setLabelCount(5, true);
        axisLeft.setPosition(YAxisLabelPosition.INSIDE_CHART);
        axisLeft.setValueFormatter(new YAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, YAxis yAxis) {
                // Axis values are shown in Chinese number units, so large volumes stay short.
                return CalneToCommon.number2CnUnitForStockData(value);
            }
        });
        YAxis axisRight = chart0.getAxisRight();
        axisRight.setEnabled(false);
        axisRight.setDrawGridLines(false);
        axisRight.setGridColor(getResources().getColor(R.color.line));
        axisRight.setGridLineWidth(0.5f);
        axisRight.setDrawLabels(false);
        axisRight.setLabelCount(1, false);
        axisRight.setPosition(YAxisLabelPosition.INSIDE_CHART);


        Legend legend = chart0.getLegend();
        legend.setEnabled(false);
        // The 12px top and bottom offsets keep the top and bottom inside labels from being
        // clipped.
        chart0.setViewPortOffsets(0f, 12f, 0f, 12f);


        chart0.setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.BUBBLE, CombinedChart.DrawOrder.CANDLE, CombinedChart.DrawOrder.LINE, CombinedChart.DrawOrder.SCATTER
        });


    }


    /**
     * Sets isClear so holdHighLight no longer restores a highlight, and ends any long-press hold
     * so setData can write again.
     */
    private void clearData() {
        isClear = true;
        isLongPressed = false;
        // Exceptions are caught so that a label which is not bound yet does not stop the others
        // from being cleared.
        try {
            price.setText("");
            crat.setText("");
            cavl.setText("");
            tvol.setText("");
            apri.setText("");
            min.setText("");

            quotaValue0.setText("");
            quotaValue1.setText("");
            quotaValue2.setText("");
            quotaValue3.setText("");

            maValue0.setText("");
            maValue1.setText("");
            maValue2.setText("");
            maValue3.setText("");
            maValue4.setText("");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void clearChart0() {
        // Each data type is cleared in its own try block, so a missing candle or line set does not
        // skip the rest, and chart0.clear() always runs.
        try {
            chart0.getCandleData().clearValues();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            chart0.getLineData().clearValues();
        } catch (Exception e) {
            e.printStackTrace();
        }
        chart0.clear();
    }

    private void clearChart1() {
        try {
            chart1.getCandleData().clearValues();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            chart1.getLineData().clearValues();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            chart1.getBarData().clearValues();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Resetting the fixed axis range and limit lines lets the next data set scale itself from
        // its own values.
        chart1.getAxisLeft().resetAxisMaxValue();
        chart1.getAxisLeft().resetAxisMinValue();
        chart1.getAxisLeft().removeAllLimitLines();
        chart1.clear();
    }

    /**
     * Re-applies the last touch highlight after new data replaces the chart, so the crosshair
     * stays in place. It does nothing after clearData has set isClear.
     */
    void holdHighLight() {
        if (isClear) {
            return;
        }
        if (chart0 != null && chart0.getOnTouchListener() != null && chart0.getOnTouchListener().getLastHighlighted() != null) {
            if (chart0.getData() != null) {
                chart0.highlightValue(chart0.getOnTouchListener().getLastHighlighted());
            }
        }
        if (chart1 != null && chart1.getOnTouchListener() != null && chart1.getOnTouchListener().getLastHighlighted() != null) {
            if (chart1.getData() != null) {
                chart1.highlightValue(chart1.getOnTouchListener().getLastHighlighted());
            }
        }
    }

    /**
     * Shows the stock flags and fills the price labels from the minute data.
     *
     * @param data
     */
    private void setData(MinChartData data) {
        // While a point is long-pressed, its values stay on screen and are not overwritten by
        // refreshed minute data.
        if (isLongPressed) {
            return;
        }
        // Flags are only ever made visible here, never hidden, so a flag shown earlier stays on.
        if (!TextUtils.isEmpty(data.getSTKTYPE())) {
            if ("1".equals(data.getSTKTYPE())) {
                flagNew.setVisibility(VISIBLE);
            } else if ("2".equals(data.getSTKTYPE())) {
                flagCi.setVisibility(VISIBLE);
            }
        }


        if (!TextUtils.isEmpty(data.getHongkong()) && "1".equals(data.getHongkong())) {
            flagGang.setVisibility(VISIBLE);
        }
        if (!TextUtils.isEmpty(data.getFinancing()) && "1".equals(data.getFinancing())) {
            flagRong.setVisibility(VISIBLE);
        }
        // The flag row is hidden only when all four flags are gone.
        if (flagCi.getVisibility() == GONE
                && flagGang.getVisibility() == GONE
                && flagNew.getVisibility() == GONE
                && flagRong.getVisibility() == GONE) {
            flaglayout.setVisibility(GONE);
        } else {
            flaglayout.setVisibility(VISIBLE);
        }
        // Flags are updated before this return, so they still show when tp is "1" and the prices
        // are dashed.
        if ("1".equals(tp)) {
            price.setText("--");
            cavl.setText("--");
            crat.setText("--");
            apri.setText("--");
            tvol.setText("--");
            min.setText("--");
            return;
        }
        // the last non-null minute entry
        MinChartData.MinChartBean nowData = null;
        // Scans from the end so the newest non-null minute gives the current price.
        if (data.getData() != null && data.getData().size() > 0) {
            for (int i = data.getData().size(); i > 0; i--) {
                if (data.getData().get(i - 1) != null) {
                    nowData = data.getData().get(i - 1);
                    break;
                }
            }
        }

        CalneToCommon.setStockValueColor(context, price, data.getZD(), CalneToCommon.isStockBgDark());
        CalneToCommon.setStockValueColor(context, cavl, data.getZD(), CalneToCommon.isStockBgDark());// 涨跌额
        CalneToCommon.setStockValueColor(context, crat, data.getZD(), CalneToCommon.isStockBgDark());// 涨跌幅
        CalneToCommon.setStockValueColor(context, tvol, data.getOPRI(), data.getPPRI(), CalneToCommon.isStockBgDark());// 今开
        CalneToCommon.setStockValueColor(context, apri, data.getHPRI(), data.getPPRI(), CalneToCommon.isStockBgDark());// 最高
        CalneToCommon.setStockValueColor(context, min, data.getLPRI(), data.getPPRI(), CalneToCommon.isStockBgDark());// 最低
        price.setText(CalneToCommon.number2StockDecimal2(nowData.getNPRI()));
        cavl.setText(CalneToCommon.number2StockDecimal2(data.getZD()));
        crat.setText(CalneToCommon.number2StockDecimal2(data.getZDF()) + "%");
        tvol.setText(CalneToCommon.number2StockDecimal2(data.getOPRI()));
        apri.setText(CalneToCommon.number2StockDecimal2(data.getHPRI()));
        min.setText(CalneToCommon.number2StockDecimal2(data.getLPRI()));
    }


    /**
     * A null bean means the highlight ended, so the labels go back to the minute summary in data1.
     */
    void setKData(KLineData.Kline.KlineBean bean, String zf, String zDF) {
        if (bean == null) {
            setData(data1);
            return;
        }
        // When tp is "1", a bean whose price equals its average and whose change, turnover and
        // volume fields are all "0" shows dashes instead of zeros.
        if ("1".equals(tp)) {
            if (bean.getNPRI().equals(bean.getAVPRI())
                    && ("0".equals(bean.getCRAT()))
                    && ("0".equals(bean.getCVAL()))
                    && ("0".equals(bean.getHSL()))
                    && ("0".equals(bean.getTVAL()))
                    && ("0".equals(bean.getTVAL()))
                    && ("0".equals(bean.getTVOL()))) {
                price.setText("--");
                cavl.setText("--");
                crat.setText("--");
                apri.setText("--");
                tvol.setText("--");
                min.setText("--");
                return;

            }

        }
        // Change labels are coloured by the sign of CRAT. Open, high and low are coloured against
        // the previous close PPRI.
        CalneToCommon.setStockValueColor(context, price, bean.getCRAT(), CalneToCommon.isStockBgDark());
        CalneToCommon.setStockValueColor(context, cavl, bean.getCRAT(), CalneToCommon.isStockBgDark());// 涨跌额
        CalneToCommon.setStockValueColor(context, crat, bean.getCRAT(), CalneToCommon.isStockBgDark());// 涨跌幅
        CalneToCommon.setStockValueColor(context, tvol, bean.getOPRI(), bean.getPPRI(), CalneToCommon.isStockBgDark());// 今开
        CalneToCommon.setStockValueColor(context, apri, bean.getHPRI(), bean.getPPRI(), CalneToCommon.isStockBgDark());// 最高
        CalneToCommon.setStockValueColor(context, min, bean.getLPRI(), bean.getPPRI(), CalneToCommon.isStockBgDark());// 最低
        price.setText(CalneToCommon.number2StockDecimal2(bean.getNPRI()));
        cavl.setText(CalneToCommon.number2StockDecimal2(bean.getCVAL()));
        crat.setText(CalneToCommon.number2StockDecimal2(bean.getCRAT()) + "%");
        tvol.setText(CalneToCommon.number2StockDecimal2(bean.getOPRI()));
        apri.setText(CalneToCommon.number2StockDecimal2(bean.getHPRI()));
        min.setText(CalneToCommon.number2StockDecimal2(bean.getLPRI()));
    }

    ArrayList<Timer> timers;


    /**
     * Cancels every timer but keeps them in the list. Cancelling a Timer that is already cancelled
     * has no effect.
     */
    public void stopTimer() {
        if (timers != null) {
            for (Timer timer : timers) {
                timer.cancel();
            }
        }
    }


    // Fills null entries with the nearest earlier entry, then with the nearest later one.
    protected KLineData handleData(KLineData klineData) {
        // Returns null when there is no data block; an empty list is returned unchanged.
        if (klineData.getData() == null)
            return null;
        if (klineData.getData().getDatas().size() == 0)
            return klineData;
        KLineData.Kline.KlineBean nowData = null;
        ArrayList<KLineData.Kline.KlineBean> klineDatas = klineData.getData().getDatas();
        for (int i = 0; i < klineDatas.size(); i++) {
            if (klineDatas.get(i) != null) {
                nowData = klineDatas.get(i);
                continue;
            }
            klineDatas.remove(i);
            klineDatas.add(i, nowData);
        }

        // The second, backward pass fills the leading nulls that the forward pass left behind.
        for (int i = klineDatas.size(); i > 0; i--) {
            if (klineDatas.get(i - 1) != null) {
                nowData = klineDatas.get(i - 1);
                continue;
            }
            klineDatas.remove((i - 1));
            klineDatas.add((i - 1), nowData);
        }


        return klineData;
    }

    // Fills null entries with a copy of the nearest earlier entry; if gaps remain, fills them from the later side.
    protected MinChartData handleData(MinChartData minChartData) {
        if (minChartData.getData() == null)
            return null;
        if (minChartData.getData().size() == 0)
            return minChartData;
        boolean isNull = false;
        MinChartData.MinChartBean nowData = null;
        ArrayList<MinChartData.MinChartBean> minDatas = minChartData.getData();
        for (int i = 0; i < minDatas.size(); i++) {
            if (minDatas.get(i) != null) {
                nowData = new MinChartData.MinChartBean();
                nowData.setMTVOL("0");

                nowData.setTVOL(minDatas.get(i).getTVOL());
                nowData.setTVAL(minDatas.get(i).getTVAL());
                nowData.setNPRI(minDatas.get(i).getNPRI());
                nowData.setAVPRI(minDatas.get(i).getAVPRI());

                nowData.setCRAT(minDatas.get(i).getCRAT());
                nowData.setCVAL(minDatas.get(i).getCVAL());
                nowData.setHSL(minDatas.get(i).getHSL());
                continue;
            }
            // At these fixed indices MTVOL is set to "0" on the shared copy, which also changes
            // every slot already filled from that copy in the same run.
            if (i == 239 || i == 240 ||
                    i == 480 || i == 481 ||
                    i == 721 || i == 722 ||
                    i == 962 || i == 963 ||
                    i == 1203 || i == 1204) {
                nowData.setMTVOL("0");
            }
            minDatas.remove(i);
            minDatas.add(i, nowData);
        }

        // The later-side pass runs only if a null remains or some NPRI is "0". It fills only
        // nulls, so entries whose NPRI is "0" are left as they are.
        for (int i = 0; i < minDatas.size(); i++) {
            if (minDatas.get(i) == null || "0".equals(minDatas.get(i).getNPRI())) {
                isNull = true;
                break;
            }
        }

        if (isNull) {
            // Walking backwards fills leading nulls with the first real entry itself, not a copy,
            // so its MTVOL is kept.
            for (int i = minDatas.size(); i > 0; i--) {
                if (minDatas.get(i - 1) != null) {
                    nowData = minDatas.get(i - 1);
                    continue;
                }
                minDatas.remove((i - 1));
                minDatas.add((i - 1), nowData);
            }
        }

        return minChartData;
    }

}
