package com.calneto.guqu.imchat.fragment;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.View;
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
import com.calneto.guqu.R;
import com.calneto.lib_base.BaseFragment;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.market.model.stock.KLineData;
import com.calneto.market.model.stock.MinChartData;
import java.util.ArrayList;
import java.util.List;

/**
 * The fragment pairs a K-line price chart (chart0) with a volume chart (chart1), keeping their
 * horizontal zoom and scroll aligned.
 */
public class IMStockKChartFragment extends BaseFragment {

    private CombinedChart chart0;
    private CombinedChart chart1;
    private TextView date1;
    private TextView date0;
    /**
     * This is the x index both charts scroll to after data is loaded.
     */
    int x;
    /**
     * This horizontal scale is passed to zoom() on both charts every time data is loaded.
     */
    float x0 = 3;
    float zoom = 1f;
    int num0, num1, num2, num3, num4;
    boolean hasMore0;
    boolean hasMore1;
    boolean hasmore;
    boolean isLoadMore;
    boolean isFirst;
    /**
     * This builds the price chart: candles coloured by the sign of CRAT, plus up to five MA lines
     * with periods num0 to num4. It returns without touching the chart when either list is null or
     * empty.
     */
    private void setChart0Data(ArrayList<KLineData.Kline.KlineBean> info, ArrayList<String> days) {
        if (info == null || info.size() == 0 || days == null || days.size() == 0)
            return;
        clearChart0();
        modifyMaLine(info, num0, num1, num2, num3, num4);
        List<String> xVals = new ArrayList<String>();
        for (int i = 0; i < days.size(); i++) {
            xVals.add(days.get(i));

        }
        // Entries use the loop index as their x value, so bar i is labelled with days[i]. info and
        // days are expected to have matching order.
        CombinedData data = new CombinedData(xVals);
        CandleData candleData = new CandleData();
        ArrayList<CandleEntry> values = new ArrayList<>();
        ArrayList<Entry> values1 = new ArrayList<>();
        ArrayList<Entry> values2 = new ArrayList<>();
        ArrayList<Entry> values3 = new ArrayList<>();
        ArrayList<Entry> values4 = new ArrayList<>();
        ArrayList<Entry> values5 = new ArrayList<>();
        for (int i = 0; i < info.size(); i++) {
            KLineData.Kline.KlineBean k = info.get(i);
            if (k == null) {
                continue;
            }
            try {
                if (Float.valueOf(k.getCRAT()) > 0) {
                    values.add(new CandleEntry(i, Float.valueOf(k.getHPRI()),//阳线
                            Float.valueOf(k.getLPRI()),
                            Float.valueOf(k.getOPRI()),
                            Float.valueOf(k.getNPRI()),
                            0,
                            getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark()))).setDate(days.get(i)));
                } else if (Float.valueOf(k.getCRAT()) < 0) {
                    values.add(new CandleEntry(i, Float.valueOf(k.getHPRI()),//阴线
                            Float.valueOf(k.getLPRI()),
                            Float.valueOf(k.getOPRI()),
                            Float.valueOf(k.getNPRI()),
                            0,
                            getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark()))).setDate(days.get(i)));
                } else if (Float.valueOf(k.getCRAT()) == 0) {//平盘 可能就还没开盘
                    values.add(new CandleEntry(i, Float.valueOf(k.getHPRI()),//阳线
                            Float.valueOf(k.getLPRI()),
                            Float.valueOf(k.getOPRI()),
                            Float.valueOf(k.getNPRI()),
                            0,
                            getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark()))).setDate(days.get(i)));
                }
            } catch (Exception e) {
                continue;
            }

            if (info.size() >= num0 && num0 != 0) {
                // This parse is outside the try above, so an unparsable MA value aborts the whole
                // method instead of skipping one bar.
                float average = Float.valueOf(k.getMA5());
                Boolean showAverageMaLine = k.isShowMa5();
                values1.add(new Entry(average, i, showAverageMaLine));
            }
            if (info.size() >= num1 && num1 != 0) {
                float average1 = Float.valueOf(k.getMA10());
                Boolean showAverage1MaLine = k.isShowMa10();
                values2.add(new Entry(average1, i, showAverage1MaLine));
            }
            if (info.size() >= num2 && num2 != 0) {
                float average2 = Float.valueOf(k.getMA20());
                Boolean showAverage2MaLine = k.isShowMa20();
                values3.add(new Entry(average2, i, showAverage2MaLine));
            }
            if (info.size() >= num3 && num3 != 0) {
                float average3 = Float.valueOf(k.getMA30());
                Boolean showAverage3MaLine = k.isShowMa30();
                values4.add(new Entry(average3, i, showAverage3MaLine));
            }
            if (info.size() >= num4 && num4 != 0) {
                float average4 = Float.valueOf(k.getMA60());
                Boolean showAverage4MaLine = k.isShowMa60();
                values5.add(new Entry(average4, i, showAverage4MaLine));
            }
        }
        CandleDataSet set = new CandleDataSet(values, "Candle DataSet");
        set.setDark(true);
        set.setShadowWidth(0.8f);
        set.setDrawValues(false);
        // The neutral colour is red, matching the red given to zero-change candles above.
        set.setNeutralColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
        set.setDecreasingColor(getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
        set.setDecreasingPaintStyle(Paint.Style.FILL);
        set.setIncreasingColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
        set.setIncreasingPaintStyle(Paint.Style.STROKE);
        set.setShadowColorSameAsCandle(true);
        set.setDrawCustomHorizontalHighlightIndicator(true);
        set.setDrawHorizontalHighlightIndicator(false);
        // The later call is the one that takes effect, so candle values are drawn.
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

            // This truncates rather than rounds to two decimals: 12.345 gives "12.34", 12.5 gives
            // "12.50". Any exception yields "--".
            private String handlerFloatNumber(float num) {
                try {
                    String text = num + "";
                    String[] blocks = text.split("\\.");


                    if (blocks.length == 0)
                        return num + ".00";
                    if (blocks[1].length() == 1)
                        return num + "0";
                    if (blocks[1].length() >= 2) {
                        return blocks[0] + "." + blocks[1].substring(0,2);
                    }
                } catch (Exception e) {
                }
                return "--";
            }
        });
      
        // This replaces the theme-dependent value text colour chosen above, so values are always
        // drawn in white.
        set.setValueTextColor(Color.WHITE);

        candleData.addDataSet(set);
        List<ILineDataSet> lineDataSets = new ArrayList<>();

        if (info.size() >= num0 && num0 != 0) {
            set1 = new LineDataSet(values1, "DataSet 1");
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
            lineDataSets.add(set1);
        }

        if (info.size() >= num1 && num1 != 0) {
            set2 = new LineDataSet(values2, "DataSet 2");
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
            lineDataSets.add(set2);
        }
        if (info.size() >= num2 && num2 != 0) {
            set3 = new LineDataSet(values3, "DataSet 3");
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
            lineDataSets.add(set3);

        }
        if (info.size() >= num3 && num3 != 0) {
            set4 = new LineDataSet(values4, "DataSet 4");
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
            lineDataSets.add(set4);
        }

        if (info.size() >= num4 && num4 != 0) {
            set5 = new LineDataSet(values5, "DataSet 5");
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
            lineDataSets.add(set5);
        }


        LineData lineData = new LineData(xVals, lineDataSets);
        lineData.setValueTextSize(9f);
        lineData.setDrawValues(false);
        data.setData(lineData);
        data.setData(candleData);
        chart0.setData(data);
        // 77 to 233 bars are visible at once, and value labels are drawn only when no more than
        // 233 are on screen.
        chart0.setVisibleXRangeMaximum(233);
        chart0.setVisibleXRangeMinimum(77);
        chart0.setMaxVisibleValueCount(233);
        // The zoom is anchored at the rightmost visible bar on the right axis. With zoom at 1 the
        // scale is unchanged.
        chart0.zoom(zoom, 1f, chart0.getHighestVisibleXIndex(), chart0.getViewPortHandler().getContentCenter().y, YAxis.AxisDependency.RIGHT);
        // hasMore0 ensures the extra invalidate runs only on the first load.
        if (!hasMore0) {
            hasMore0 = true;
            chart0.invalidate();

        }
        chart0.zoom(x0,1f,chart1.getCenter().x,chart1.getCenter().y);

        chart0.moveViewToX(x);
        chart0.animateY(animLength);
        chart0.notifyDataSetChanged();
        // Both load flags are cleared only after the new data has been applied.
        isLoadMore = false;
        hasmore=false;

    }
    /**
     * These fields are reassigned only when their MA series is enabled, so a disabled series
     * leaves the previous load's dataset here.
     */
    LineDataSet set1;
    LineDataSet set2;
    LineDataSet set3;
    LineDataSet set4;
    MinChartData data1;
    LineDataSet set5;
    int animLength = 50;

    /**
     * This builds the volume chart: volume bars plus three volume-average lines. It returns early
     * when either list is null or empty.
     */
    private void setChart1Data( ArrayList<KLineData.Kline.KlineBean> value, ArrayList<String> days) {
        if (value == null || value.size() == 0 || days == null || days.size() == 0)
            return;
        clearChart1();
        List<String> xVals = new ArrayList<String>();
        for (int i = 0; i < days.size(); i++) {
            if (days.get(i) != null) {
                // Every non-null day string must be at least two characters long, or substring
                // throws and the method aborts.
                xVals.add(days.get(i).substring(0, 2) + ":" + days.get(i).substring(2, 2));
            } else
                xVals.add(i + "");
        }
        CombinedData data = new CombinedData(xVals);
        ArrayList<BarEntry> max = new ArrayList<>();
        ArrayList<Entry> d = new ArrayList<>();
        ArrayList<Entry> d5 = new ArrayList<>();
        ArrayList<Entry> d10 = new ArrayList<>();
        for (int i = 0; i < value.size(); i++) {
            KLineData.Kline.KlineBean k = value.get(i);
            if (k == null)
                continue;
            try {
                if (i == 400) {
                    Log.d("", "");
                }
                // Zero change counts as up (red, hollow), matching the red used for flat candles
                // in chart0.
                if (Float.valueOf(k.getCRAT()) >= 0) {
                    max.add(new BarEntry(Float.valueOf(k.getTVOL()), i).setColor(mActivity.getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark()))).setHollow(true));
                } else {
                    max.add(new BarEntry(Float.valueOf(k.getTVOL()), i).setColor(mActivity.getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark()))));
                }
            } catch (Exception p) {
                continue;
            }
            // These averages are parsed outside the try, so a bad value aborts the method. A bar
            // skipped above also gets no average points.
            d.add(new Entry(Float.valueOf(k.getAVTVOL5()), i, k.isShowM05()));
            d5.add(new Entry(Float.valueOf(k.getAVTVOL10()), i, k.isShowM10()));
            d10.add(new Entry(Float.valueOf(k.getAVTVOL20()), i ,k.isShowM20()));
        }


        BarData d1 = new BarData();
        BarDataSet v = new BarDataSet(max, "Bar DataSet");
        v.setValueTextColor(Color.WHITE);
        v.setMO(true);
        v.setBarSpacePercent(20f);

        v.setKline(true);
        d1.addDataSet(v);


        List<ILineDataSet> lineDataSets = new ArrayList<>();

        LineDataSet set1 = new LineDataSet(d, "DataSet 1");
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

        if (CalneToCommon.isStockBgDark())
            set1.setHighLightColor(getResources().getColor(R.color.white));
        else
            set1.setHighLightColor(getResources().getColor(R.color.text_first_title));


        LineDataSet set2 = new LineDataSet(d5, "DataSet 2");
        set2.setDrawCubic(false);
        set2.setDrawCircles(false);
        set2.setKlianMaLine(true);
        set2.setLineWidth(0.8f);
        set2.setHighLightColor(Color.rgb(244, 117, 117));
        set2.setColor(getResources().getColor(R.color._00B7EE));
        set2.setFillColor(Color.WHITE);
        set2.setFillAlpha(100);
        set2.setDrawHorizontalHighlightIndicator(false);

        if (CalneToCommon.isStockBgDark())
            set2.setHighLightColor(getResources().getColor(R.color.white));
        else
            set2.setHighLightColor(getResources().getColor(R.color.text_first_title));


        LineDataSet set3 = new LineDataSet(d10, "DataSet 3");
        set3.setDrawCubic(false);
        set3.setDrawCircles(false);
        set3.setLineWidth(0.8f);
        set3.setKlianMaLine(true);
        set3.setHighLightColor(Color.rgb(244, 117, 117));
        set3.setColor(getResources().getColor(R.color.home_futures));
        set3.setFillColor(Color.WHITE);
        set3.setFillAlpha(100);
        set3.setDrawHorizontalHighlightIndicator(false);

        if (CalneToCommon.isStockBgDark()){
            set3.setHighLightColor(getResources().getColor(R.color.white));}
        else
            set3.setHighLightColor(getResources().getColor(R.color.text_first_title));

        lineDataSets.add(set1);
        lineDataSets.add(set2);
        lineDataSets.add(set3);
        LineData lineData = new LineData(xVals, lineDataSets);
        lineData.setDrawValues(false);
        data.setData(lineData);
        data.setData(d1);

        chart1.setData(data);
        chart1.setVisibleXRangeMaximum(233);
        chart1.setVisibleXRangeMinimum(77);
        chart1.setMaxVisibleValueCount(233);

        // hasMore1 marks that the date labels have been filled. Later loads keep the current label
        // text.
        if (hasMore1) {
            date1.setText(date1.getText().toString());
            date0.setText(date0.getText().toString());
        } else {
            hasMore1 = true;
            chart1.invalidate();
            date1.setText(transMinKlineDate(days.get(days.size() - 1)));
            // The index comes from chart0's view but is applied to this call's days, so the two
            // day lists must line up index for index.
            int p = chart0.getLowestVisibleXIndex();
                if (p > 0) {
                    date0.setText(transMinKlineDate(days.get(p)));
                } else
                date0.setText(transMinKlineDate(days.get(0)));

        }
        chart1.zoom(x0,1f,chart1.getCenter().x,chart1.getCenter().y);

        // chart1 scrolls to x only on its first load, while chart0 scrolls to x on every load.
        if (!isFirst) {
            chart1.moveViewToX(x);
            isFirst = true;
        }

        // This lowers the minimum visible range from 77 to 20 after the initial zoom, so both
        // charts can be zoomed in further than the first load allows. chart0 only gets this value
        // once this method has run.
        chart0.setVisibleXRangeMinimum(20);
        chart1.setVisibleXRangeMinimum(20);
        try{
        float[] m = new float[9];
        float[] mw = new float[9];
        // Indices 0 and 2 of an Android Matrix are the X scale and X translation; only these are
        // copied, so the volume chart pans and zooms with the price chart while keeping its own
        // vertical scale.
        Matrix mat = chart0.getViewPortHandler().getMatrixTouch();
        mat.getValues(m);
        if(chart1.getVisibility() == View.VISIBLE){
            // copy the price chart's horizontal scale and offset onto the volume chart
            Matrix matrix = chart1.getViewPortHandler().getMatrixTouch();
            matrix.getValues(mw);
            mw[0] = m[0];
            mw[2] = m[2];
            matrix.setValues(mw);
            chart1.getViewPortHandler().refresh(matrix,chart1,true);
        }}catch (Exception e){
            e.printStackTrace();
        }
        chart1.animateY(animLength);
        animLength = 50;
        chart1.notifyDataSetChanged();
    }

}
