package com.calneto.market.view.im;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.litesuits.android.log.Log;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.market.R;
import com.calneto.market.model.stock.KLineData;
import com.calneto.market.model.stock.MinChartData;

import java.util.ArrayList;
import java.util.List;

/**
 * Compact stock chart for a message view: chart0 draws candles with up to five moving-average
 * lines, and chart1 draws volume bars with three volume-average lines. After every load, chart1's
 * horizontal scale and offset are copied from chart0.
 */
public class MessageStockKChartView extends RelativeLayout {

    CombinedChart chart0;
    CombinedChart chart1;

    boolean isFirst;
    private Context context;

    LineDataSet set1;
    LineDataSet set2;
    LineDataSet set3;
    LineDataSet set4;
    LineDataSet set5;

    TextView date0;
    TextView date1;

    /**
     * Horizontal zoom factor that both charts apply after each data load.
     */
    float x0 = 3.0f;
    /**
     * Extra zoom for chart0 around its highest visible index. The default of 1 leaves the scale
     * unchanged.
     */
    float zoom = 1.0f;
    /**
     * Each value is the minimum bar count for one moving-average line. Zero turns that line off.
     */
    int num0, num1, num2, num3, num4;

    boolean hasmore;
    boolean hasMore0;
    boolean hasMore1;
    boolean isLoadMore;

    MinChartData data1;

    int animLength = 50;

    int x;

    /**
     * @param klineBeen 盘后,盘中k线
     * @param dates     日期
     */
    private void setChart0Data(ArrayList<KLineData.Kline.KlineBean> klineBeen, ArrayList<String> dates) {
        // An empty or null series returns before clearChart0, so the chart keeps showing its
        // previous data.
        if (klineBeen == null || klineBeen.size() == 0) {
            return;
        }
        if (dates == null || dates.size() == 0) {
            return;
        }
        clearChart0();
        modifyMaLine(klineBeen, num0, num1, num2, num3, num4);

        // The labels are copied into a new list, so later changes to the caller's list do not
        // alter the x labels.
        List<String> dateStrings = new ArrayList<>();
        for (int i = 0; i < dates.size(); i++) {
            dateStrings.add(dates.get(i));
        }

        CombinedData combinedData = new CombinedData(dateStrings);

        CandleData candleData = new CandleData();

        ArrayList<CandleEntry> candleEntries = new ArrayList<>();
        ArrayList<Entry> teadData1 = new ArrayList<>();
        ArrayList<Entry> teadData2 = new ArrayList<>();
        ArrayList<Entry> teadData3 = new ArrayList<>();
        ArrayList<Entry> teadData4 = new ArrayList<>();
        ArrayList<Entry> teadData5 = new ArrayList<>();

        // Every entry uses the bar's list index as its x value. A skipped bar leaves a gap instead
        // of shifting later bars left. The moving averages stay aligned with their candles. dates
        // needs one entry per bar: a missing date throws inside the try, so that bar is dropped.
        for (int i = 0; i < klineBeen.size(); i++) {
            KLineData.Kline.KlineBean info = klineBeen.get(i);
            if (info != null) {
                // A bar that cannot be parsed is skipped together with its moving averages
                try {
                    // A positive or zero CRAT draws the candle in the theme's red, and a negative
                    // CRAT draws it in green. NaN matches none of these branches, so no candle is
                    // added, but the moving averages below still are.
                    if (Float.valueOf(info.getCRAT()) > 0) {
                        candleEntries.add(new CandleEntry(i,
                                Float.valueOf(info.getHPRI()),
                                Float.valueOf(info.getLPRI()),
                                Float.valueOf(info.getOPRI()),
                                Float.valueOf(info.getNPRI()),
                                0,
                                getResources().getColor(CalneToCommon.getRed(context, CalneToCommon.isStockBgDark()))
                        ).setDate(dates.get(i)));
                    } else if (Float.valueOf(info.getCRAT()) < 0) {
                        candleEntries.add(new CandleEntry(i,
                                Float.valueOf(info.getHPRI()),
                                Float.valueOf(info.getLPRI()),
                                Float.valueOf(info.getOPRI()),
                                Float.valueOf(info.getNPRI()),
                                0,
                                getResources().getColor(CalneToCommon.getGreen(context, CalneToCommon.isStockBgDark()))
                        ).setDate(dates.get(i)));
                    } else if (Float.valueOf(info.getCRAT()) == 0) {
                        candleEntries.add(new CandleEntry(i,
                                Float.valueOf(info.getHPRI()),
                                Float.valueOf(info.getLPRI()),
                                Float.valueOf(info.getOPRI()),
                                Float.valueOf(info.getNPRI()),
                                0,
                                getResources().getColor(CalneToCommon.getRed(context, CalneToCommon.isStockBgDark())))
                                .setDate(dates.get(i)));
                    }
                } catch (Exception e) {
                    continue;
                }

                // This condition must match the one that creates set1 further down. Otherwise
                // points would be collected for a line that never gets built, or a line would be
                // built with no points.
                if (klineBeen.size() >= num0 && num0 != 0) {
                    teadData1.add(new Entry(
                            Float.valueOf(info.getMA5()),
                            i,
                            info.isShowMa5()
                    ));
                }
                if (klineBeen.size() >= num1 && num1 != 0) {
                    teadData2.add(new Entry(
                            Float.valueOf(info.getMA10()),
                            i,
                            info.isShowMa10()));
                }
                if (klineBeen.size() >= num2 && num2 != 0) {
                    teadData3.add(new Entry(
                            Float.valueOf(info.getMA20()),
                            i,
                            info.isShowMa20()
                    ));
                }
                if (klineBeen.size() >= num3 && num3 != 0) {
                    teadData4.add(new Entry(
                            Float.valueOf(info.getMA30()),
                            i,
                            info.isShowMa30()
                    ));
                }
                if (klineBeen.size() >= num4 && num4 != 0) {
                    teadData5.add(new Entry(
                            Float.valueOf(info.getMA60()),
                            i,
                            info.isShowMa60()));
                }
            }
        }

        CandleDataSet set = new CandleDataSet(candleEntries, "Candle DataSet");
        set.setDark(true);
        set.setShadowWidth(0.8f);
        set.setDrawValues(false);

        set.setNeutralColor(getResources().getColor(CalneToCommon.getRed(context, CalneToCommon.isStockBgDark())));
        set.setDecreasingColor(getResources().getColor(CalneToCommon.getGreen(context, CalneToCommon.isStockBgDark())));
        set.setDecreasingPaintStyle(Paint.Style.FILL);

        set.setIncreasingColor(getResources().getColor(CalneToCommon.getRed(context, CalneToCommon.isStockBgDark())));
        set.setIncreasingPaintStyle(Paint.Style.STROKE);
        set.setShadowColorSameAsCandle(true);

        set.setDrawCustomHorizontalHighlightIndicator(true);
        set.setDrawHorizontalHighlightIndicator(false);
        // This call overrides the earlier setDrawValues(false), so candle value labels are
        // enabled.
        set.setDrawValues(true);

        set.setDrawMaxAndMinValueEnable(true);

        if (CalneToCommon.isStockBgDark()) {
            set.setHighLightColor(getResources().getColor(R.color.white));
            set.setValueTextColor(getResources().getColor(R.color.white));
        } else {
            set.setHighLightColor(getResources().getColor(R.color.text_first_title));
            set.setValueTextColor(getResources().getColor(R.color.text_first_title));

        }

        set.setValueTextSizePx(getResources().getDimension(R.dimen.x25));

        set.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return handlerFloatNumber(value);
            }

            // Truncates to two decimals rather than rounding. For example, 12.345 gives "12.34"
            // and 12.5 gives "12.50". NaN and infinities have no decimal point, so datas[1] throws
            // and the method returns "--".
            private String handlerFloatNumber(float value) {
                try {
                    String data = "" + value;
                    String[] datas = data.split("\\.");
                    if (datas.length == 0) {
                        return data + ".00";
                    } else if (datas[1].length() == 1) {
                        return data + "0";
                    } else if (datas[1].length() >= 2) {
                        return datas[0] + "." + datas[1].substring(0, 2);
                    }
                } catch (Exception ignore) {

                }
                return "--";
            }
        });

        // This white replaces the theme-dependent text colour chosen above, so the value text is
        // always white.
        set.setValueTextColor(Color.WHITE);
        candleData.addDataSet(set);

        List<ILineDataSet> sets = new ArrayList<>();
        if (klineBeen.size() >= num0 && num0 != 0) {
            set1 = new LineDataSet(teadData1, "DataSet 1");
            set1.setDrawCubic(false);
            set1.setDrawFilled(false);
            set1.setDrawCircles(false);
            set1.setLineWidth(0.8f);
            set1.setDrawValues(false);
            set1.setHighLightColor(Color.rgb(244, 117, 117));
            set1.setColor(getResources().getColor(R.color._00B7EE));
            set1.setFillColor(Color.GREEN);
            set1.setFillAlpha(100);
            set1.setDrawHorizontalHighlightIndicator(false);
            set1.setDrawVerticalHighlightIndicator(false);
            set1.setDrawCustomHorizontalHighlightIndicator(false);
            set1.setKlianMaLine(true);
            sets.add(set1);
        }
        if (klineBeen.size() >= num1 && num1 != 0) {
            set2 = new LineDataSet(teadData2, "DataSet 2");
            set2.setDrawCubic(false);
            set2.setDrawCircles(false);
            set2.setLineWidth(0.8f);
            set2.setDrawValues(false);
            set2.setHighLightColor(Color.rgb(244, 117, 117));
            set2.setColor(getResources().getColor(R.color._EB6100));
            set2.setFillColor(Color.WHITE);
            set2.setFillAlpha(100);
            set2.setDrawHorizontalHighlightIndicator(false);
            set2.setDrawVerticalHighlightIndicator(false);
            set2.setDrawCustomHorizontalHighlightIndicator(false);
            set2.setKlianMaLine(true);
            sets.add(set2);
        }
        if (klineBeen.size() >= num2 && num2 != 0) {
            set3 = new LineDataSet(teadData3, "DataSet 3");
            set3.setDrawCubic(false);
            set3.setDrawCircles(false);
            set3.setLineWidth(0.8f);
            set3.setDrawValues(false);
            set3.setHighLightColor(Color.rgb(244, 117, 117));
            set3.setColor(getResources().getColor(R.color._FF00FF));
            set3.setFillColor(Color.WHITE);
            set3.setFillAlpha(100);
            set3.setDrawHorizontalHighlightIndicator(false);
            set3.setDrawVerticalHighlightIndicator(false);
            set3.setDrawCustomHorizontalHighlightIndicator(false);
            set3.setKlianMaLine(true);

            sets.add(set3);
        }
        if (klineBeen.size() >= num3 && num3 != 0) {
            set4 = new LineDataSet(teadData4, "DataSet 4");
            set4.setDrawCubic(false);
            set4.setDrawCircles(false);
            set4.setLineWidth(0.8f);
            set4.setDrawValues(false);
            set4.setHighLightColor(Color.rgb(244, 117, 117));
            set4.setColor(getResources().getColor(R.color._FFBB03));
            set4.setFillColor(Color.WHITE);
            set4.setFillAlpha(100);
            set4.setDrawHorizontalHighlightIndicator(false);
            set4.setDrawVerticalHighlightIndicator(false);
            set4.setDrawCustomHorizontalHighlightIndicator(false);
            set4.setKlianMaLine(true);
            sets.add(set4);

        }
        if (klineBeen.size() >= num4 && num4 != 0) {
            set5 = new LineDataSet(teadData5, "DataSet 5");
            set5.setDrawCubic(false);
            set5.setDrawCircles(false);
            set5.setLineWidth(0.8f);
            set5.setDrawValues(false);
            set5.setHighLightColor(Color.rgb(244, 117, 117));
            set5.setColor(getResources().getColor(R.color._8FC31F));
            set5.setFillColor(Color.WHITE);
            set5.setFillAlpha(100);
            set5.setDrawHorizontalHighlightIndicator(false);
            set5.setDrawVerticalHighlightIndicator(false);
            set5.setDrawCustomHorizontalHighlightIndicator(false);
            set5.setKlianMaLine(true);
            sets.add(set5);
        }

        // The line layer uses the same labels as the candles, which keeps both layers on one x
        // axis.
        LineData lineData = new LineData(dateStrings, sets);

        lineData.setValueTextSize(9f);
        lineData.setDrawValues(false);

        combinedData.setData(lineData);
        combinedData.setData(candleData);
        chart0.setData(combinedData);
        chart0.setVisibleXRangeMaximum(233);

        chart0.setVisibleXRangeMinimum(77);
        chart0.setMaxVisibleValueCount(233);

        chart0.zoom(zoom, 1f, chart0.getHighestVisibleXIndex(), chart0.getViewPortHandler().getContentCenter().y, YAxis.AxisDependency.RIGHT);

        // Only this method sets hasMore0, and only to true, so the explicit invalidate happens on
        // the first load alone.
        if (!hasMore0) {
            hasMore0=true;
            chart0.invalidate();
        }

        // The pivot point comes from chart1's centre, not chart0's.
        chart0.zoom(x0, 1f, chart1.getCenter().x,chart1.getCenter().y);
        // chart0 moves to x on every load, while chart1 does so only on its first load.
        chart0.moveViewToX(x);
        chart0.animateY(animLength);
        chart0.notifyDataSetChanged();
        isLoadMore = false;
        hasmore = false;

    }

    /**
     * @param klineBeen   成交量k线
     * @param dates       日期
     */
    private void setChart1Data(ArrayList<KLineData.Kline.KlineBean> klineBeen, ArrayList<String> dates) {
        if (klineBeen == null || klineBeen.size() == 0) {
            return;
        }
        if (dates == null || dates.size() == 0) {
            return;
        }

        clearChart1();

        List<String> dateStrings = new ArrayList<>();
        for (int i = 0; i < dates.size(); i++) {
            if (dates.get(i) != null) {
                dateStrings.add(dates.get(i).substring(0, 2) + ":" + dates.get(i).substring(2, 2));
            } else {
                // A null date becomes the bar index as its label, so the label list stays the same
                // length as the bars.
                dateStrings.add(i + "");
            }
        }
        CombinedData combinedData = new CombinedData(dateStrings);

        //                创建柱状图
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        ArrayList<Entry> teadData1 = new ArrayList<>();
        ArrayList<Entry> teadData2 = new ArrayList<>();
        ArrayList<Entry> teadData3 = new ArrayList<>();

        //                柱状图
        for (int i = 0; i < klineBeen.size(); i++) {
            KLineData.Kline.KlineBean info = klineBeen.get(i);
            if (info != null) {
                try {

                    if (i == 400) {
                        Log.d("", "");
                    }

                    // A zero or positive CRAT gives a hollow red bar, and a negative CRAT gives a
                    // filled green bar. If a value cannot be parsed, the bar and its three
                    // averages are skipped.
                    if (Float.valueOf(info.getCRAT()) >= 0) {
                        barEntries.add(new BarEntry(Float.valueOf(info.getTVOL()), i).setColor(context.getResources().getColor(CalneToCommon.getRed(context, CalneToCommon.isStockBgDark()))).setHollow(true));
                    } else {
                        barEntries.add(new BarEntry(Float.valueOf(info.getTVOL()), i).setColor(context.getResources().getColor(CalneToCommon.getGreen(context, CalneToCommon.isStockBgDark()))));
                    }
                } catch (Exception e) {
                    continue;
                }
                teadData1.add(new Entry(Float.valueOf(info.getAVTVOL5()), i, info.isShowM05()));
                teadData2.add(new Entry(Float.valueOf(info.getAVTVOL10()), i, info.isShowM10()));
                teadData3.add(new Entry(Float.valueOf(info.getAVTVOL20()), i, info.isShowM20()));
            }
        }

        BarData barData = new BarData();
        BarDataSet barDataSet = new BarDataSet(barEntries, "Bar DataSet");
        barDataSet.setValueTextColor(Color.WHITE);
        barDataSet.setMO(true);//设置是否开启成交量图
        barDataSet.setBarSpacePercent(20);
        barDataSet.setKline(true);

        barData.addDataSet(barDataSet);
        List<ILineDataSet> sets = new ArrayList<>();

        // These locals shadow the set1–set3 fields, so building the volume lines does not replace
        // the price chart's moving-average sets.
        LineDataSet set1;
        LineDataSet set2;
        LineDataSet set3;
        set1 = new LineDataSet(teadData1, "DataSet 1");
        set1.setDrawCubic(false);
        set1.setDrawFilled(false);
        set1.setDrawCircles(false);
        set1.setKlianMaLine(true);
        set1.setLineWidth(0.8f);
        set1.setHighLightColor(Color.rgb(244, 117, 117));
        set1.setColor(getResources().getColor(R.color.home_large_amount));
        set1.setFillColor(Color.GREEN);
        set1.setFillAlpha(100);
        set1.setDrawHorizontalHighlightIndicator(false);
        // This replaces the highlight colour set a few lines above with one that depends on the
        // theme.
        if (CalneToCommon.isStockBgDark()) {
            set1.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set1.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }

        set2 = new LineDataSet(teadData2, "DataSet 2");
        set2.setDrawCubic(false);
        set2.setDrawCircles(false);
        set2.setKlianMaLine(true);
        set2.setLineWidth(0.8f);
        set2.setHighLightColor(Color.rgb(244, 117, 117));
        set2.setColor(getResources().getColor(R.color._00B7EE));
        set2.setFillColor(Color.WHITE);
        set2.setFillAlpha(100);
        set2.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set2.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set2.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }

        set3 = new LineDataSet(teadData3, "DataSet 3");
        set3.setDrawCubic(false);
        set3.setDrawCircles(false);
        set3.setLineWidth(0.8f);
        set3.setKlianMaLine(true);
        set3.setHighLightColor(Color.rgb(244, 117, 117));
        set3.setColor(getResources().getColor(R.color.home_futures));
        set3.setFillColor(Color.WHITE);
        set3.setFillAlpha(100);
        set3.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set3.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set3.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }
        sets.add(set1);

        sets.add(set2);

        sets.add(set3);

        LineData lineData = new LineData(dateStrings, sets);

        lineData.setDrawValues(false);
        combinedData.setData(lineData);
        combinedData.setData(barData);
        chart1.setData(combinedData);
        //设置显示区域
        chart1.setVisibleXRangeMaximum(233);
        chart1.setVisibleXRangeMinimum(77);
        chart1.setMaxVisibleValueCount(233);

        // On the first load, the date labels are filled in: date1 with the last bar's date, and
        // date0 with the date of chart0's leftmost visible bar. Later loads set both labels back
        // to their current text, so they do not change.
        if (hasMore1) {
            date1.setText(date1.getText().toString());
            date0.setText(date0.getText().toString());

        } else {
            hasMore1=true;
            chart1.invalidate();
            date1.setText(transMinKlineDate(dates.get(dates.size() - 1)));

            int xIndex=chart0.getLowestVisibleXIndex();
            // An index of 0 or less falls back to the first date.
            if (xIndex > 0) {
                date0.setText(transMinKlineDate(dates.get(xIndex)));
            } else {
                date0.setText(transMinKlineDate(dates.get(0)));
            }
        }

        // Uses the same factor as chart0, so both charts start at an equal horizontal scale before
        // the matrices are synced below.
        chart1.zoom(x0, 1f, chart1.getCenter().x, chart1.getCenter().y);
        if (!isFirst) {
            chart1.moveViewToX(x);
            isFirst = true;
        }

        // This lowers the minimum visible range of both charts from 77 to 20 bars. The 77 is in
        // effect only while the zoom calls above run.
        chart0.setVisibleXRangeMinimum(20f);
        chart1.setVisibleXRangeMinimum(20f);

        // Align the volume chart's scale and horizontal offset with the price chart
        try {
            float[] values = new float[9];
            float[] valuesBottom = new float[9];
            chart0.getViewPortHandler().getMatrixTouch().getValues(values);
            // The matrices are synced only while the volume chart is visible.
            if (chart1.getVisibility() == VISIBLE) {
                Matrix matrixBottom = chart1.getViewPortHandler()
                        .getMatrixTouch();
                matrixBottom.getValues(valuesBottom);
                // In an android.graphics.Matrix value array, index 0 is the X scale and index 2 is
                // the X translation. Copying only these two lines the bars up with the candles and
                // leaves chart1's vertical scale and offset alone.
                valuesBottom[0] = values[0];
                valuesBottom[2] = values[2];
                matrixBottom.setValues(valuesBottom);
                chart1.getViewPortHandler().refresh(matrixBottom, chart1, true);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        chart1.animateY(animLength);

        // Any other value given to animLength lasts only until this method has run once.
        animLength = 50;

        chart1.notifyDataSetChanged();
    }

}
