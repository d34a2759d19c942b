package com.calneto.market.view.im;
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
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.market.R;
import com.calneto.market.model.stock.MinChartData;

import java.util.ArrayList;
import java.util.List;

public class MessageStockKChartView extends RelativeLayout {

    /**
     * This is the horizontal zoom factor applied to chart1 on every load.
     */
    float x0 = 3.0F;
    CombinedChart chart0;
    CombinedChart chart1;
    int animLength = 50;
    MinChartData data1;
    TextView date0;
    TextView date1;
    LineDataSet set1;
    LineDataSet set2;

    /**
     * hasMore1 stays false until the first load sets the date labels from data.
     */
    boolean hasMore1;


    private void setOBVData(ArrayList<ArrayList<String>> yVal, ArrayList<String> xVal) {
        // Clearing comes first, so every early return leaves chart1 empty rather than showing
        // stale data.
        clearChart1();
        if (yVal == null) {
            return;
        }
        // At least two series are required, but only the first is plotted.
        if (yVal.size() < 2) {
            return;
        }

        if (xVal == null) {
            return;
        }

        if (xVal.size() == 0) {
            return;
        }
        List<String> xValForChart = new ArrayList<>();
        for (int i = 0; i < xVal.size(); i++) {
            xValForChart.add(xVal.get(i));
        }

        CombinedData combinedData = new CombinedData(xValForChart);


        ArrayList<Entry> yVals2 = new ArrayList<Entry>();

        ArrayList<String> yString = yVal.get(0);
        ArrayList<CandleEntry> yVals1 = new ArrayList<CandleEntry>();
        CandleData cd = new CandleData();

        if (yString.size() == 0) {
            // This writes "0" into the caller's list, so the chart gets one point at x 0 instead
            // of no entries.
            yString.add("0");
        }

        for (int i = 0; i < yString.size(); i++) {
            // Zero values are shown here. setMTMData hides them.
            yVals2.add(new Entry(Float.valueOf(yString.get(i)), i).setShowWhenZero(true));
            try {
                // All four OHLC values equal the point, and every candle colour is transparent.
                // The candles draw nothing themselves and only carry the highlight marker. A value
                // that fails to parse loses its candle but keeps its line entry.
                yVals1.add(new CandleEntry(i, Float.valueOf(yString.get(i)), Float.valueOf(yString.get(i)), Float.valueOf(yString.get(i)), Float.valueOf(yString.get(i))));
            } catch (Exception e) {
            }
        }
        CandleDataSet candSet = new CandleDataSet(yVals1, "Candle DataSet");

        candSet.setBoll(true);
        candSet.setShadowWidth(0.8f);

        candSet.setDrawValues(false);
        candSet.setShowCandleBar(false);
        candSet.setNeutralColor(getResources().getColor(R.color.transparent));
        candSet.setDecreasingColor(getResources().getColor(R.color.transparent));
        candSet.setDecreasingPaintStyle(Paint.Style.FILL);
        candSet.setIncreasingColor(getResources().getColor(R.color.transparent));
        candSet.setIncreasingPaintStyle(Paint.Style.FILL_AND_STROKE);
        candSet.setShadowColorSameAsCandle(true);
        candSet.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            candSet.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            candSet.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }
        cd.addDataSet(candSet);

        List<ILineDataSet> sets = new ArrayList<>();

        LineDataSet set1 = new LineDataSet(yVals2, "DataSet 0");
        set1.setDrawCubic(false);
        set1.setDrawCircles(false);
        set1.setLineWidth(0.8f);
        set1.setColor(getResources().getColor(R.color._FFBB03));
        set1.setFillColor(Color.WHITE);
        set1.setFillAlpha(100);
        set1.setDrawHorizontalHighlightIndicator(false);
        set1.setDrawHighlightIndicators(false);
        if (CalneToCommon.isStockBgDark()) {
            set1.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set1.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }
        // Both line sets are built from the same entries.
        LineDataSet set2 = new LineDataSet(yVals2, "DataSet 1");
        set2.setDrawCubic(false);
        set2.setDrawFilled(false);
        set2.setDrawCircles(false);
        set2.setLineWidth(0.8f);
        set2.setColor(getResources().getColor(R.color._FFBB03));
        set2.setFillColor(getResources().getColor(R.color._FFBB03));
        set2.setFillAlpha(100);
        set2.setDrawHorizontalHighlightIndicator(false);
        set2.setDrawHighlightIndicators(false);

        if (CalneToCommon.isStockBgDark()) {
            set2.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set2.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }

        sets.add(set1);
        sets.add(set2);
        LineData lineData = new LineData(xValForChart, sets);

        lineData.setDrawValues(false);


        // Line data is added before candle data.
        combinedData.setData(lineData);
        combinedData.setData(cd);
        chart1.setData(combinedData);
        chart1.setVisibleXRangeMaximum(233);
        chart1.setVisibleXRangeMinimum(7 * 11);

        chart1.setMaxVisibleValueCount(233);
        // Date labels are taken from the data only on the first load that gets this far. Later
        // loads write back the text that is already there.
        if (hasMore1) {
            date1.setText(date1.getText().toString());
            date0.setText(date0.getText().toString());
        } else {
            hasMore1 = true;
            chart1.invalidate();
            date1.setText(transMinKlineDate(xVal.get(xVal.size() - 1)));
            // chart0's lowest visible index is used to index xVal, so xVal must have more entries
            // than that index. An index of 0 or below falls back to the first label.
            int index = chart0.getLowestVisibleXIndex();
            if (index > 0) {
                date0.setText(transMinKlineDate(xVal.get(index)));
            } else
                date0.setText(transMinKlineDate(xVal.get(0)));
        }
        // The zoom is relative to the current scale. The matrix copy below then replaces the X
        // scale with chart0's.
        chart1.zoom(x0, 1, chart1.getCenter().x, chart1.getCenter().y);
        // This runs after the zoom and lowers both charts' minimum visible range from 77 to 20.
        chart0.setVisibleXRangeMinimum(20);
        chart1.setVisibleXRangeMinimum(20);
        // Keep chart1's horizontal scale and offset in step with chart0.
        try {
            float[] matrix0 = new float[9];
            float[] matrix1 = new float[9];
            chart0.getViewPortHandler().getMatrixTouch().getValues(matrix0);
            // A hidden chart1 keeps its own viewport and is not aligned to chart0.
            if (chart1.getVisibility() == View.VISIBLE) {
                Matrix matrix = chart1.getViewPortHandler().getMatrixTouch();
                matrix.getValues(matrix1);
                // Android Matrix index 0 is the X scale and index 2 the X translation. Copying
                // only these two keeps chart1's own vertical scale and offset (indices 4 and 5).
                // For example, chart0 at scale 2.5 and offset -400 leaves chart1 at the same scale
                // 2.5 and offset -400.
                matrix1[0] = matrix0[0];
                matrix1[2] = matrix0[2];
                matrix.setValues(matrix1);
                chart1.getViewPortHandler().refresh(matrix, chart1, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        chart1.animateY(animLength);
        // animLength is reset after every use, so any other value lasts for a single animation
        // only.
        animLength = 50;
        chart1.notifyDataSetChanged();
    }

    private void setMTMData(ArrayList<ArrayList<String>> yValList, ArrayList<String> xVal) {
        // Clearing comes first, so every early return leaves chart1 empty rather than showing
        // stale data.
        clearChart1();
        if (yValList == null) {
            return;
        }
        if (yValList.size() < 2) {
            return;
        }

        if (xVal == null) {
            return;
        }

        if (xVal.size() == 0) {
            return;
        }
        List<String> xValForChart = new ArrayList<>();
        for (int i = 0; i < xVal.size(); i++) {
            xValForChart.add(xVal.get(i));
        }

        CombinedData combinedData = new CombinedData(xValForChart);


        ArrayList<Entry> yVals2 = new ArrayList<Entry>();
        ArrayList<Entry> yVals3 = new ArrayList<Entry>();

        ArrayList<String> yString = yValList.get(0);
        ArrayList<String> yString1 = yValList.get(1);
        ArrayList<CandleEntry> yVals1 = new ArrayList<CandleEntry>();
        CandleData cd = new CandleData();

        float min = 0, max = 0;
        // The loop runs over the x labels. A series shorter than xVal throws inside the try
        // blocks, and that index gets no entries.
        for (int i = 0; i < xVal.size(); i++) {
            try {
                // Zero values are flagged not to show, unlike in setOBVData.
                yVals2.add(new Entry(Float.valueOf(yString.get(i)), i).setShowWhenZero(Float.valueOf(yString.get(i)) != 0));
                yVals3.add(new Entry(Float.valueOf(yString1.get(i)), i).setShowWhenZero(Float.valueOf(yString1.get(i)) != 0));
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {

                // Zero stands for "not yet seeded", so leading zeros are skipped. For example,
                // series [0,5,3] and [0,4,6] give min 3 and max 6, not 0 and 6.
                if (min == 0 && Float.valueOf(yString.get(i)) != 0) {
                    min = Float.valueOf(yString.get(i));
                }
                if (max == 0 && Float.valueOf(yString.get(i)) != 0) {
                    max = Float.valueOf(yString.get(i));
                }
                if (min >= Float.valueOf(yString.get(i))) {
                    min = Float.valueOf(yString.get(i));
                }
                if (min >= Float.valueOf(yString1.get(i))) {
                    min = Float.valueOf(yString1.get(i));
                }
                if (max <= Float.valueOf(yString.get(i))) {
                    max = Float.valueOf(yString.get(i));
                }
                if (max <= Float.valueOf(yString1.get(i))) {
                    max = Float.valueOf(yString1.get(i));
                }


            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                yVals1.add(new CandleEntry(i, Float.valueOf(yString.get(i)), Float.valueOf(yString.get(i)), Float.valueOf(yString.get(i)), Float.valueOf(yString.get(i))));
            } catch (Exception e) {
            }
        }
        CandleDataSet candSet = new CandleDataSet(yVals1, "Candle DataSet");

        candSet.setBoll(true);
        candSet.setShadowWidth(0.8f);

        candSet.setDrawValues(false);
        candSet.setShowCandleBar(false);
        candSet.setNeutralColor(getResources().getColor(R.color.transparent));
        candSet.setDecreasingColor(getResources().getColor(R.color.transparent));
        candSet.setDecreasingPaintStyle(Paint.Style.FILL);
        candSet.setIncreasingColor(getResources().getColor(R.color.transparent));
        candSet.setIncreasingPaintStyle(Paint.Style.FILL_AND_STROKE);
        candSet.setShadowColorSameAsCandle(true);
        candSet.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            candSet.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            candSet.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }
        cd.addDataSet(candSet);

        List<ILineDataSet> sets = new ArrayList<>();

        LineDataSet set1 = new LineDataSet(yVals2, "DataSet 2");
        set1.setDrawCubic(false);
        set1.setDrawCircles(false);
        set1.setLineWidth(0.8f);
        set1.setColor(getResources().getColor(R.color._FFBB03));
        set1.setFillColor(Color.WHITE);
        set1.setFillAlpha(100);
        set1.setDrawHorizontalHighlightIndicator(false);
        set1.setDrawHighlightIndicators(false);
        if (CalneToCommon.isStockBgDark()) {
            set1.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set1.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }
        LineDataSet set2 = new LineDataSet(yVals3, "DataSet 3");
        set2.setDrawCubic(false);
        set2.setDrawCircles(false);
        set2.setLineWidth(0.8f);
        set2.setColor(getResources().getColor(R.color._FF00FF));
        set2.setFillColor(Color.WHITE);
        set2.setFillAlpha(100);
        set2.setDrawHorizontalHighlightIndicator(false);
        set2.setDrawHighlightIndicators(false);
        if (CalneToCommon.isStockBgDark()) {
            set2.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set2.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }

        sets.add(set1);
        sets.add(set2);
        LineData lineData = new LineData(xValForChart, sets);

        lineData.setDrawValues(false);


        combinedData.setData(lineData);
        combinedData.setData(cd);
        chart1.setData(combinedData);
        chart1.setVisibleXRangeMaximum(233);
        chart1.setVisibleXRangeMinimum(7 * 11);

        chart1.setMaxVisibleValueCount(233);
        // The left axis is pinned to min/max only when the series fits inside the 77-point minimum
        // visible range. Longer series keep automatic axis limits.
        if (yString.size() <= 7 * 11) {
            chart1.getAxisLeft().setAxisMaxValue(max);
            chart1.getAxisLeft().setAxisMinValue(min);
        }
        if (hasMore1) {
            date1.setText(date1.getText().toString());
            date0.setText(date0.getText().toString());
        } else {
            hasMore1 = true;
            chart1.invalidate();
            date1.setText(transMinKlineDate(xVal.get(xVal.size() - 1)));
            int index = chart0.getLowestVisibleXIndex();
            if (index > 0) {
                date0.setText(transMinKlineDate(xVal.get(index)));
            } else
                date0.setText(transMinKlineDate(xVal.get(0)));
        }
        chart1.zoom(x0, 1, chart1.getCenter().x, chart1.getCenter().y);
        chart0.setVisibleXRangeMinimum(20);
        chart1.setVisibleXRangeMinimum(20);
        // Keep chart1's horizontal scale and offset in step with chart0.
        try {
            float[] matrix0 = new float[9];
            float[] matrix1 = new float[9];
            chart0.getViewPortHandler().getMatrixTouch().getValues(matrix0);
            if (chart1.getVisibility() == View.VISIBLE) {
                Matrix matrix = chart1.getViewPortHandler().getMatrixTouch();
                matrix.getValues(matrix1);
                matrix1[0] = matrix0[0];
                matrix1[2] = matrix0[2];
                matrix.setValues(matrix1);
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
