package com.calneto.market.view.im;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.Tag;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.market.R;
import com.calneto.market.model.stock.KLineData;
import com.calneto.market.model.stock.MinChartData;

import java.util.ArrayList;
import java.util.List;

/**
 * A layout holding two combined charts. The setters below rebuild chart1 only, then copy chart0's
 * horizontal scale and scroll onto it so both charts stay aligned bar for bar.
 */
public class MessageStockKChartView extends RelativeLayout {

    CombinedChart chart0;
    CombinedChart chart1;
    private Context context;
    MinChartData data1;
    TextView date0;
    TextView date1;
    /**
     * False until the first load has set the date labels. Later loads leave date0 and date1
     * showing the text they already have.
     */
    boolean hasMore1;
    LineDataSet set1, set2, set3;
    /**
     * Horizontal zoom factor applied to chart1 on every load.
     */
    float x0 = 3;
    /**
     * Duration of chart1's animateY in milliseconds. It is set back to 50 after every animation,
     * so any other value lasts for one animation only.
     */
    int animLength = 50;


    /**
     * Expects m_dkjxdata rows 0, 1 and 2 to hold the high, low and signal code per bar, each
     * indexed like m_TimeList.
     */
    private void setDKJXData( ArrayList<ArrayList<String>> m_dkjxdata, ArrayList<String> m_TimeList) {
        clearChart1();
        // chart1 is cleared before this check, so input that is null, short or empty leaves it
        // blank rather than showing stale data.
        if (m_dkjxdata == null || m_dkjxdata.size()<3 || m_TimeList == null || m_TimeList.size() == 0) {
            return;
        }

        ArrayList<Entry> m_he = new ArrayList<Entry>();
        ArrayList<Entry> m_le = new ArrayList<Entry>();

        List<String> mDateList = new ArrayList<>();
        for (int j = 0; j < m_TimeList.size(); j++) {
            mDateList.add(m_TimeList.get(j));
        }
        CombinedData combinedData = new CombinedData(mDateList);
        CandleData candleData = new CandleData();
        ArrayList<String> m_high = m_dkjxdata.get(0);
        ArrayList<String> m_low = m_dkjxdata.get(1);
        ArrayList<String> m_text = m_dkjxdata.get(2);
        ArrayList<CandleEntry> yVals1 = new ArrayList<CandleEntry>();

        int m_len = m_TimeList.size();
        // The loop runs over the time list. A row shorter than m_TimeList throws inside the try,
        // which drops only that bar's candle.
        for (int i = 0; i < m_len; i++) {
            // Both fixed lines get an entry at every index, before the try, so they span the full
            // range even where a candle is skipped.
            m_he.add(new Entry(90, i));
            m_le.add(new Entry(10, i));

            try {
                String showText = "";
                // The code is truncated to an int: "1.0" gives the first label and "2.7" gives the
                // second. Any other value, including 0, gives an empty label.
                if (Float.valueOf(m_text.get(i)).intValue() != 0) {
                    if (Float.valueOf(m_text.get(i)).intValue() == 1)
                        showText = "做多";
                    else if (Float.valueOf(m_text.get(i)).intValue() == 2)
                        showText = "做空";

                }
                float high = Float.valueOf(m_high.get(i));
                float low = Float.valueOf(m_low.get(i));
                // Open is the high row and close is the low row, so the body fills the whole
                // high-to-low range. For example, high 12.5 and low 11.0 give open greater than
                // close, a decreasing candle drawn in the red colour. If the low row is the larger
                // value, the candle is increasing and drawn green.
                float open = Float.valueOf(m_high.get(i));
                float clase = Float.valueOf(m_low.get(i));

                // The raw code is kept on the tag together with its label.
                int value = Float.valueOf(m_text.get(i)).intValue();

                Tag tag;
                tag = new Tag(value, null, showText);

                yVals1.add(new CandleEntry(i, high,
                        low, open,
                        clase, tag));

            } catch (Exception e) {
            }

        }
        CandleDataSet set1;


        // create a dataset and give it a type
        set1 = new CandleDataSet(yVals1, "Candle DataSet");
        set1.setShadowWidth(0.8f);
        set1.setValueTextSize(getResources().getDimension(R.dimen.x10));
        set1.setDrawValues(false);
        set1.setBarSpace(50f);
        set1.setNeutralColor(getResources().getColor(CalneToCommon.getRed(context,CalneToCommon.isStockBgDark())));
        set1.setDecreasingColor(getResources().getColor(CalneToCommon.getRed(context,CalneToCommon.isStockBgDark())));
        set1.setDecreasingPaintStyle(Paint.Style.FILL_AND_STROKE);
        set1.setIncreasingColor(getResources().getColor(CalneToCommon.getGreen(context,CalneToCommon.isStockBgDark())));
        set1.setIncreasingPaintStyle(Paint.Style.FILL_AND_STROKE);
        set1.setShadowColorSameAsCandle(true);

        set1.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set1.setHighLightColor(getResources().getColor(R.color.white));

        } else
            set1.setHighLightColor(getResources().getColor(R.color.text_first_title));

        candleData.addDataSet(set1);

        List<ILineDataSet> lineDataSets = new ArrayList<ILineDataSet>();

        LineDataSet set1_h = new LineDataSet(m_he, "DataSet 1");
        set1_h.setDrawCubic(false);
        set1_h.setDrawFilled(false);
        set1_h.setDrawCircles(false);
        set1_h.setLineWidth(0.8f);
        set1_h.setColor(getResources().getColor(R.color.yellow_text));
        set1_h.setFillColor(Color.GREEN);
        set1_h.setFillAlpha(100);
        set1_h.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set1_h.setHighLightColor(getResources().getColor(R.color.white));

        } else
            set1_h.setHighLightColor(getResources().getColor(R.color.text_first_title));

        LineDataSet set2_l = new LineDataSet(m_le, "DataSet 2");
        set2_l.setDrawCubic(false);
        set2_l.setDrawCircles(false);
        set2_l.setLineWidth(0.8f);
        set2_l.setColor(getResources().getColor(R.color._00B7EE));
        set2_l.setFillColor(Color.WHITE);
        set2_l.setFillAlpha(100);
        set2_l.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set2_l.setHighLightColor(getResources().getColor(R.color.white));

        } else
            set2_l.setHighLightColor(getResources().getColor(R.color.text_first_title));
        lineDataSets.add(set1_h);
        lineDataSets.add(set2_l);

        LineData lineData = new LineData(mDateList, lineDataSets);
        lineData.setDrawValues(false);
        combinedData.setData(lineData);
        combinedData.setData(candleData);

        chart1.setData(combinedData);

        // The visible range is computed from the loaded x values, so these calls must come after
        // setData.
        chart1.setVisibleXRangeMaximum(233);
        chart1.setVisibleXRangeMinimum(77);
        chart1.setMaxVisibleValueCount(233);

        if (hasMore1) {
            date1.setText(date1.getText().toString());
            date0.setText(date0.getText().toString());
        } else {
            hasMore1 = true;
            chart1.invalidate();
            date1.setText(transMinKlineDate(m_TimeList.get(m_TimeList.size() - 1)));
            // date0 shows the time at chart0's leftmost visible index. That index must lie within
            // m_TimeList, because this access is not guarded.
            int count = chart0.getLowestVisibleXIndex();
            if (count > 0) {
                date0.setText(transMinKlineDate(m_TimeList.get(count)));
            } else {
                date0.setText(transMinKlineDate(m_TimeList.get(0)));
            }
        }
        // When chart1 is visible, the x scale produced by this zoom is replaced below by chart0's.
        // Only a hidden chart1 keeps it.
        chart1.zoom(x0, 1, chart1.getCenter().x, chart1.getCenter().y);
        // This lowers the minimum of 77 set above, so both charts can be zoomed in to 20 bars.
        chart0.setVisibleXRangeMinimum(20);
        chart1.setVisibleXRangeMinimum(20);


        try {
            float[] values0 = new float[9];
            float[] values1 = new float[9];

            Matrix matrix = chart0.getViewPortHandler().getMatrixTouch();
            matrix.getValues(values0);

            // The matrix copy is skipped while chart1 is hidden. It then keeps its own zoom until
            // the next load.
            if (chart1.getVisibility() == View.VISIBLE) {
                // get the touch-matrix of chart1
                matrix = chart1.getViewPortHandler().getMatrixTouch();
                matrix.getValues(values1);

                // copy the x-axis scale and translation of chart0 onto chart1
                values1[Matrix.MSCALE_X] = values0[Matrix.MSCALE_X];
                values1[Matrix.MTRANS_X] = values0[Matrix.MTRANS_X];
                matrix.setValues(values1);

                // apply the changed matrix to the chart
                chart1.getViewPortHandler().refresh(matrix, chart1, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        chart1.animateY(animLength);
        animLength = 50;
        chart1.notifyDataSetChanged();

    }

    /**
     * Expects m_bolldata rows 0, 1 and 2 to hold the middle, lower and upper band per bar.
     * kLineDataList and each band row need at least as many items as m_TimeList, because these
     * gets are not guarded.
     */
    private void setBOLLData(ArrayList<KLineData.Kline.KlineBean> kLineDataList, ArrayList<ArrayList<String>> m_bolldata, ArrayList<String> m_TimeList) {
        clearChart1();
        if (kLineDataList == null || m_bolldata == null || kLineDataList.size() == 0 || m_TimeList == null || m_TimeList.size() == 0) {
            return;
        }
        List<String> mDateList = new ArrayList<>();
        for (int j = 0; j < m_TimeList.size(); j++) {
            mDateList.add(m_TimeList.get(j));
        }
        CombinedData combinedData = new CombinedData(mDateList);
        CandleData candleData = new CandleData();
        ArrayList<CandleEntry> yVals = new ArrayList<CandleEntry>();
        ArrayList<Entry> m_bollmid = new ArrayList<Entry>();
        ArrayList<Entry> m_bolllow = new ArrayList<Entry>();
        ArrayList<Entry> m_bollup = new ArrayList<Entry>();
        ArrayList<String> m_bollmid_data = m_bolldata.get(0);
        ArrayList<String> m_bolllow_data = m_bolldata.get(1);
        ArrayList<String> m_bollup_data = m_bolldata.get(2);
        KLineData.Kline.KlineBean kLineData;
        int m_len = m_TimeList.size();
        float MinVal = 0;
        float MaxVal = 0;
        for (int j = 0; j < m_len; j++) {
            kLineData = kLineDataList.get(j);
            if (kLineData != null) {
                try {
                    float crat = Float.valueOf(kLineData.getCRAT());
                    // Colour comes from the change field: above 0 is red, below 0 is green,
                    // exactly 0 is red. A NaN change adds no candle, but its band points are still
                    // added.
                    if (crat > 0) {
                        int color = getResources().getColor(CalneToCommon.getRed(context,CalneToCommon.isStockBgDark()));
                        yVals.add(new CandleEntry(j, Float.valueOf(kLineData.getHPRI()),
                                Float.valueOf(kLineData.getLPRI()), Float.valueOf(kLineData.getOPRI()),
                                Float.valueOf(kLineData.getNPRI()), 0, color));
                    } else {
                        if (crat < 0) {
                            int color = getResources().getColor(CalneToCommon.getGreen(context,CalneToCommon.isStockBgDark()));
                            yVals.add(new CandleEntry(j, Float.valueOf(kLineData.getHPRI()),
                                    Float.valueOf(kLineData.getLPRI()), Float.valueOf(kLineData.getOPRI()),
                                    Float.valueOf(kLineData.getNPRI()), 0, color));
                        } else {
                            if (crat == 0) {
                                int color = getResources().getColor(CalneToCommon.getRed(context,CalneToCommon.isStockBgDark()));
                                yVals.add(new CandleEntry(j, Float.valueOf(kLineData.getHPRI()),
                                        Float.valueOf(kLineData.getLPRI()), Float.valueOf(kLineData.getOPRI()),
                                        Float.valueOf(kLineData.getNPRI()), 0, color));
                            }
                        }
                    }
                } catch (Exception e) {
                    // a bar whose prices cannot be read is skipped entirely
                    continue;
                }
                // The band values are parsed outside any try. A value that cannot be parsed throws
                // out of the method, after chart1 has already been cleared.
                float v_bollmid = Float.valueOf(m_bollmid_data.get(j));
                // The flag is false only when the value is exactly 0.
                Boolean isBll = Float.valueOf(m_bollmid_data.get(j)) == 0 ? false : true;

                m_bollmid.add(new Entry(v_bollmid, j, isBll));


                float v_bolllow = Float.valueOf(m_bolllow_data.get(j));
                Boolean isBolllow = Float.valueOf(m_bolllow_data.get(j)) == 0 ? false : true;
                m_bolllow.add(new Entry(v_bolllow, j, isBolllow));


                float v_bollup = Float.valueOf(m_bollup_data.get(j));
                Boolean isBollup = Float.valueOf(m_bollup_data.get(j)) == 0 ? false : true;
                m_bollup.add(new Entry(v_bollup, j, isBollup));

                try {
                    // 0 means "not yet set", so the first nonzero low and high seed the range. For
                    // example, lows 10.2, 9.8 and 10.5 give MinVal 9.8, and highs 10.9, 11.4 and
                    // 10.7 give MaxVal 11.4.
                    if (MinVal == 0) {
                        if (Float.valueOf(kLineData.getLPRI()) != 0) {
                            MinVal = Float.valueOf(kLineData.getLPRI());
                        }
                    }
                    if (MaxVal == 0) {
                        if (Float.valueOf(kLineData.getHPRI()) != 0) {
                            MaxVal = Float.valueOf(kLineData.getHPRI());
                        }
                    }
                    if (MinVal >= Float.valueOf(kLineData.getLPRI())) {
                        MinVal = Float.valueOf(kLineData.getLPRI());
                    }
                    if (MaxVal <= Float.valueOf(kLineData.getHPRI())) {
                        MaxVal = Float.valueOf(kLineData.getHPRI());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        }


        CandleDataSet candleDataSet;//蜡烛

        // create a dataset and give it a type
        candleDataSet = new CandleDataSet(yVals, "Candle DataSet");
        candleDataSet.setBoll(true);
        candleDataSet.setShadowWidth(0.8f);
        candleDataSet.setDrawValues(false);
        candleDataSet.setShowCandleBar(false);
        candleDataSet.setNeutralColor(getResources().getColor(CalneToCommon.getRed(context,CalneToCommon.isStockBgDark())));
        candleDataSet.setDecreasingColor(getResources().getColor(CalneToCommon.getGreen(context,CalneToCommon.isStockBgDark())));
        candleDataSet.setDecreasingPaintStyle(Paint.Style.FILL);
        candleDataSet.setIncreasingColor(getResources().getColor(CalneToCommon.getRed(context,CalneToCommon.isStockBgDark())));
        candleDataSet.setIncreasingPaintStyle(Paint.Style.FILL_AND_STROKE);
        candleDataSet.setShadowColorSameAsCandle(true);
        candleDataSet.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            candleDataSet.setHighLightColor(getResources().getColor(R.color.white));

        } else
            candleDataSet.setHighLightColor(getResources().getColor(R.color.text_first_title));
        candleData.addDataSet(candleDataSet);
        List<ILineDataSet> lineDataSets = new ArrayList<ILineDataSet>();

        // Despite the name, this line is built from the middle band row. The next two are the
        // lower and upper rows.
        LineDataSet set1_ma5 = new LineDataSet(m_bollmid, "DataSet 1");
        set1_ma5.setKlianMaLine(true);
        set1_ma5.setDrawCubic(false);
        set1_ma5.setDrawFilled(false);
        set1_ma5.setDrawCircles(false);
        set1_ma5.setLineWidth(0.8f);
        set1_ma5.setColor(getResources().getColor(R.color._00B7EE));
        set1_ma5.setFillColor(Color.GREEN);
        set1_ma5.setFillAlpha(100);
        set1_ma5.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set1_ma5.setHighLightColor(getResources().getColor(R.color.white));

        } else
            set1_ma5.setHighLightColor(getResources().getColor(R.color.text_first_title));

        LineDataSet set2_ma10 = new LineDataSet(m_bolllow, "DataSet 2");
        set2_ma10.setKlianMaLine(true);
        set2_ma10.setDrawCubic(false);
        set2_ma10.setDrawCircles(false);
        set2_ma10.setLineWidth(0.8f);
        set2_ma10.setColor(getResources().getColor(R.color.boll_up));
        set2_ma10.setFillColor(Color.WHITE);
        set2_ma10.setFillAlpha(100);
        set2_ma10.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set2_ma10.setHighLightColor(getResources().getColor(R.color.white));

        } else
            set2_ma10.setHighLightColor(getResources().getColor(R.color.text_first_title));

        LineDataSet set3_ma30 = new LineDataSet(m_bollup, "DataSet 3");
        set3_ma30.setKlianMaLine(true);
        set3_ma30.setDrawCubic(false);
        set3_ma30.setDrawCircles(false);
        set3_ma30.setLineWidth(0.8f);
        set3_ma30.setColor(getResources().getColor(R.color._8FC31F));
        set3_ma30.setFillColor(Color.WHITE);
        set3_ma30.setFillAlpha(100);
        set3_ma30.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set3_ma30.setHighLightColor(getResources().getColor(R.color.white));

        } else
            set3_ma30.setHighLightColor(getResources().getColor(R.color.text_first_title));

        lineDataSets.add(set1_ma5);
        lineDataSets.add(set2_ma10);
        lineDataSets.add(set3_ma30);

        LineData lineData = new LineData(mDateList, lineDataSets);
        lineData.setDrawValues(false);


        combinedData.setData(lineData);


        combinedData.setData(candleData);


        chart1.setData(combinedData);
        chart1.setVisibleXRangeMaximum(233);
        chart1.setVisibleXRangeMinimum(77);
        chart1.setMaxVisibleValueCount(233);
        // The left axis is pinned to the candle range only when the middle band row has fewer than
        // 19 values. Longer series leave the axis to scale itself.
        if (m_bolldata.get(0).size() < 19) {

            chart1.getAxisLeft().setAxisMaxValue(MaxVal);
            chart1.getAxisLeft().setAxisMinValue(MinVal);
        }
        if (hasMore1) {
            date1.setText(date1.getText().toString());
            date0.setText(date0.getText().toString());
        } else {
            hasMore1 = true;
            chart1.invalidate();
            date1.setText(transMinKlineDate(m_TimeList.get(m_TimeList.size() - 1)));
            // date0 shows the time at chart0's leftmost visible index, which must lie within
            // m_TimeList.
            int count = chart0.getLowestVisibleXIndex();
            if (count > 0) {
                date0.setText(transMinKlineDate(m_TimeList.get(count)));
            } else {
                date0.setText(transMinKlineDate(m_TimeList.get(0)));
            }
        }
        // When chart1 is visible, this zoom's x scale is replaced by chart0's in the block below.
        chart1.zoom(x0, 1, chart1.getCenter().x, chart1.getCenter().y);
        chart0.setVisibleXRangeMinimum(20);
        chart1.setVisibleXRangeMinimum(20);


        try {
            float[] values0 = new float[9];
            float[] values1 = new float[9];

            Matrix matrix = chart0.getViewPortHandler().getMatrixTouch();
            matrix.getValues(values0);

            // The x scale and translation are copied only while chart1 is visible. Its vertical
            // scale is left untouched.
            if (chart1.getVisibility() == View.VISIBLE) {
                // get the touch-matrix of chart1
                matrix = chart1.getViewPortHandler().getMatrixTouch();
                matrix.getValues(values1);

                // copy the x-axis scale and translation of chart0 onto chart1
                values1[Matrix.MSCALE_X] = values0[Matrix.MSCALE_X];
                values1[Matrix.MTRANS_X] = values0[Matrix.MTRANS_X];
                matrix.setValues(values1);

                // apply the changed matrix to the chart
                chart1.getViewPortHandler().refresh(matrix, chart1, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        chart1.animateY(animLength);
        animLength = 50;
        chart1.notifyDataSetChanged();
    }
}
