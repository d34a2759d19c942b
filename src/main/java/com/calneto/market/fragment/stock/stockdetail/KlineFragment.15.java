package com.calneto.market.fragment.stock.stockdetail;

import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.View;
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
import com.calneto.lib_base.BaseFragment;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.market.R;
import java.util.ArrayList;
import java.util.List;

/**
 * Fragment with two combined charts; chart1 draws an indicator and copies chart0's horizontal zoom
 * and scroll on every draw.
 */
public class KlineFragment extends BaseFragment {

    private CombinedChart chart1;

    private CombinedChart chart0;

    private TextView date0;

    private TextView date1;

    /**
     * False until the first draw fills the date labels; after that, redraws leave the label text
     * as it is.
     */
    boolean hasMore1;

    /**
     * Horizontal zoom factor applied to chart1 after each data change.
     */
    float x0 = 3.0f;

    /**
     * How many points back from the last label date0 is taken, e.g. 100 labels gives index 100 -
     * 77 - 1 = 22.
     */
    int currentCountX = 77;

    /**
     * Y animation length for the next draw; reset to 50 after each use, so a larger value set
     * elsewhere lasts for one draw only.
     */
    int animLength = 50;

    LineDataSet set1;

    LineDataSet set2;

    /**
     * Clears chart1 first, so it is left empty when the guard below returns. Needs at least two
     * series but plots only the first.
     */
    private void setOBVData(ArrayList<ArrayList<String>> datas, ArrayList<String> lablesData) {
        clearChart1();

        if (datas == null || datas.size() < 2 || lablesData == null || lablesData.size() == 0) {
            return;
        }

        List<String> xLabels = new ArrayList<>();
        for (int x = 0; x < lablesData.size(); x++) {
            xLabels.add(lablesData.get(x));
        }

        CombinedData data = new CombinedData(xLabels);

        ArrayList<Entry> values1 = new ArrayList<Entry>();
        ArrayList<String> values2 = datas.get(0);

        ArrayList<CandleEntry> yVals1 = new ArrayList<CandleEntry>();
        CandleData candleData = new CandleData();

        //数据不完整的时候，给一个0
        if (values2.size() == 0) {
            values2.add("0");
        }

        for (int i = 0; i < values2.size(); i++) {

            values1.add(new Entry(Float.valueOf(values2.get(i)), i).setShowWhenZero(true));

            try {
                // The candle has open, high, low and close all equal to one value; a value that
                // fails to parse skips only its candle.
                yVals1.add(new CandleEntry(
                        i, Float.valueOf(values2.get(i)), Float.valueOf(values2.get(i)),
                        Float.valueOf(values2.get(i)), Float.valueOf(values2.get(i))));
            } catch (Exception e) {
            }

        }


        // Transparent colours and a hidden bar keep this set from showing; it still takes part in
        // highlighting.
        CandleDataSet candleSet = new CandleDataSet(yVals1, "Candle DataSet");
        candleSet.setBoll(true);
        candleSet.setShadowWidth(0.8f);
        candleSet.setDrawValues(false);
        candleSet.setShowCandleBar(false);
        candleSet.setNeutralColor(getResources().getColor(R.color.transparent));
        candleSet.setDecreasingColor(getResources().getColor(R.color.transparent));
        candleSet.setDecreasingPaintStyle(Paint.Style.FILL);
        candleSet.setIncreasingColor(getResources().getColor(R.color.transparent));
        candleSet.setIncreasingPaintStyle(Paint.Style.FILL_AND_STROKE);
        candleSet.setShadowColorSameAsCandle(true);
        candleSet.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark())
            candleSet.setHighLightColor(getResources().getColor(R.color.white));
        else
            candleSet.setHighLightColor(getResources().getColor(R.color.text_first_title));
        candleData.addDataSet(candleSet);

        List<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();


        // These local sets shadow the set1 and set2 fields, which stay untouched. Both are built
        // from values1, so they plot the same points.
        LineDataSet set1 = new LineDataSet(values1, "DataSet 0");
        set1.setDrawCubic(false);  //圆滑曲线
        set1.setDrawCircles(false);
        set1.setLineWidth(0.8f);
        set1.setColor(getResources().getColor(R.color._FFBB03));
        set1.setFillColor(Color.WHITE);
        set1.setFillAlpha(100);
        set1.setDrawHorizontalHighlightIndicator(false);
        set1.setDrawHighlightIndicators(false);
        if (CalneToCommon.isStockBgDark())
            set1.setHighLightColor(getResources().getColor(R.color.white));
        else
            set1.setHighLightColor(getResources().getColor(R.color.text_first_title));

        LineDataSet set2 = new LineDataSet(values1, "DataSet 1");
        set2.setDrawCubic(false);  //圆滑曲线
        set2.setDrawFilled(false);
        set2.setDrawCircles(false);
        set2.setLineWidth(0.8f);

        set2.setColor(getResources().getColor(R.color._FFBB03));
        set2.setFillColor(getResources().getColor(R.color._FFBB03));
        set2.setFillAlpha(100);
        set2.setDrawHorizontalHighlightIndicator(false);
        set2.setDrawHighlightIndicators(false);
        if (CalneToCommon.isStockBgDark())
            set2.setHighLightColor(getResources().getColor(R.color.white));
        else
            set2.setHighLightColor(getResources().getColor(R.color.text_first_title));

        dataSets.add(set1); // add the datasets
        dataSets.add(set2);

        // create a data object with the datasets
        LineData ld = new LineData(xLabels, dataSets);
        ld.setDrawValues(false);


        // Line and candle data must both sit in the CombinedData before it is handed to chart1.
        data.setData(ld);
        data.setData(candleData);
        chart1.setData(data);
        chart1.setVisibleXRangeMaximum(233);
        chart1.setVisibleXRangeMinimum(77);
        chart1.setMaxVisibleValueCount(233);
        if (hasMore1) {//执行刷新逻辑
            date0.setText(date0.getText().toString());
            date1.setText(date1.getText().toString());
        } else {//初始化渲染
            hasMore1 = true;
            chart1.invalidate();
            date1.setText(transMinKlineDate(lablesData.get(lablesData.size() - 1)));
            // With 78 labels or fewer pos is not above 0, so date0 falls back to the first label.
            int pos = lablesData.size() - currentCountX - 1;
            if (pos > 0)
                date0.setText(transMinKlineDate(lablesData.get(pos)));
            else
                date0.setText(transMinKlineDate(lablesData.get(0)));
        }
        chart1.zoom(x0, 1, chart1.getCenter().x, chart1.getCenter().y);

        // Overrides the minimum of 77 set above, so the user can zoom in to 20 points.
        chart0.setVisibleXRangeMinimum(20);
        chart1.setVisibleXRangeMinimum(20);
        try {

            float[] values0 = new float[9];
            float[] matrixValues = new float[9];

            chart0.getViewPortHandler().getMatrixTouch().getValues(values0);

            if (chart1.getVisibility() == View.VISIBLE) {
                Matrix matrix = chart1.getViewPortHandler().getMatrixTouch();
                matrix.getValues(matrixValues);

                // Index 0 is the Matrix x scale and index 2 the x translation; copying them lines
                // chart1 up with chart0 while chart1 keeps its own y values.
                matrixValues[0] = values0[0];
                matrixValues[2] = values0[2];

                matrix.setValues(matrixValues);

                // Skipped while chart1 is hidden; the final true makes the chart redraw.
                chart1.getViewPortHandler().refresh(matrix, chart1, true);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        chart1.animateY(animLength);
        animLength = 50;
        chart1.notifyDataSetChanged();
    }

    /**
     * Plots values3 and values4 as two lines; rows are indexed by label, so a shorter series
     * throws, which is caught, and that index gets no entry.
     */
    private void setMTMData(ArrayList<ArrayList<String>> datas, ArrayList<String> lablesData) {
        clearChart1();

        if (datas == null || datas.size() < 2 || lablesData == null || lablesData.size() == 0) {
            return;
        }

        List<String> xLabels = new ArrayList<>();
        for (int x = 0; x < lablesData.size(); x++) {
            xLabels.add(lablesData.get(x));
        }

        CombinedData data = new CombinedData(xLabels);

        ArrayList<Entry> values1 = new ArrayList<Entry>();
        ArrayList<Entry> values2 = new ArrayList<Entry>();
        ArrayList<String> values3 = datas.get(0);
        ArrayList<String> values4 = datas.get(1);

        ArrayList<CandleEntry> yVals1 = new ArrayList<CandleEntry>();
        CandleData candleData = new CandleData();

        float max = 0;
        float min = 0;
        for (int i = 0; i < lablesData.size(); i++) {
            try {
                // Zero points are added but hidden; non-zero points are shown.
                values1.add(new Entry(Float.valueOf(values3.get(i)), i).setShowWhenZero(Float.valueOf(values3.get(i)) != 0));
                values2.add(new Entry(Float.valueOf(values4.get(i)), i).setShowWhenZero(Float.valueOf(values4.get(i)) != 0));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Seeds min and max from the first non-zero values3 entry so leading zeros do not pin
            // the range. For values3 [0, 5, 3] and values4 [0, 4, 6], the result is min 3 and max
            // 6. Zeros after the seed still count.
            try {
                if (min == 0 && Float.valueOf(values3.get(i)) != 0)
                    min = Float.valueOf(values3.get(i));
                if (max == 0 && Float.valueOf(values3.get(i)) != 0)
                    max = Float.valueOf(values3.get(i));

                // A parse failure here skips the rest of this point's comparisons.
                if (min >= Float.valueOf(values3.get(i))) {
                    min = Float.valueOf(values3.get(i));
                }
                if (min >= Float.valueOf(values4.get(i))) {
                    min = Float.valueOf(values4.get(i));
                }
                if (max <= Float.valueOf(values3.get(i))) {
                    max = Float.valueOf(values3.get(i));
                }
                if (max <= Float.valueOf(values4.get(i))) {
                    max = Float.valueOf(values4.get(i));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {

                yVals1.add(new CandleEntry(
                        i, Float.valueOf(values3.get(i)), Float.valueOf(values3.get(i)),
                        Float.valueOf(values3.get(i)), Float.valueOf(values3.get(i))));
            } catch (Exception e) {
            }

        }


        CandleDataSet candleSet = new CandleDataSet(yVals1, "Candle DataSet");
        candleSet.setBoll(true);
        candleSet.setShadowWidth(0.8f);
        candleSet.setDrawValues(false);
        candleSet.setShowCandleBar(false);
        candleSet.setNeutralColor(getResources().getColor(R.color.transparent));
        candleSet.setDecreasingColor(getResources().getColor(R.color.transparent));
        candleSet.setDecreasingPaintStyle(Paint.Style.FILL);
        candleSet.setIncreasingColor(getResources().getColor(R.color.transparent));
        candleSet.setIncreasingPaintStyle(Paint.Style.FILL_AND_STROKE);
        candleSet.setShadowColorSameAsCandle(true);
        candleSet.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark())
            candleSet.setHighLightColor(getResources().getColor(R.color.white));
        else
            candleSet.setHighLightColor(getResources().getColor(R.color.text_first_title));
        candleData.addDataSet(candleSet);

        List<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();


        LineDataSet set1 = new LineDataSet(values1, "DataSet 2");
        set1.setDrawCubic(false);  //圆滑曲线
        set1.setDrawCircles(false);
        set1.setLineWidth(0.8f);
        set1.setColor(getResources().getColor(R.color._FFBB03));
        set1.setFillColor(Color.WHITE);
        set1.setFillAlpha(100);
        set1.setDrawHorizontalHighlightIndicator(false);
        set1.setDrawHighlightIndicators(false);
        if (CalneToCommon.isStockBgDark())
            set1.setHighLightColor(getResources().getColor(R.color.white));
        else
            set1.setHighLightColor(getResources().getColor(R.color.text_first_title));


        LineDataSet set2 = new LineDataSet(values2, "DataSet 3");
        set2.setDrawCubic(false);  //圆滑曲线
        set2.setDrawCircles(false);
        set2.setLineWidth(0.8f);
        set2.setColor(getResources().getColor(R.color._FF00FF));
        set2.setFillColor(Color.WHITE);
        set2.setFillAlpha(100);
        set2.setDrawHorizontalHighlightIndicator(false);
        set2.setDrawHighlightIndicators(false);
        if (CalneToCommon.isStockBgDark())
            set2.setHighLightColor(getResources().getColor(R.color.white));
        else
            set2.setHighLightColor(getResources().getColor(R.color.text_first_title));


        dataSets.add(set1); // add the datasets
        dataSets.add(set2);

        // create a data object with the datasets
        LineData ld = new LineData(xLabels, dataSets);
        ld.setDrawValues(false);


        data.setData(ld);
        data.setData(candleData);
        chart1.setData(data);
        chart1.setVisibleXRangeMaximum(233);
        chart1.setVisibleXRangeMinimum(77);
        chart1.setMaxVisibleValueCount(233);
        // The axis is fixed to the computed range only when all points fit within the 77-point
        // visible minimum; longer series keep the chart's own scaling.
        if (values3.size() <= 77) {
            chart1.getAxisLeft().setAxisMaxValue(max);
            chart1.getAxisLeft().setAxisMinValue(min);
        }
        if (hasMore1) {//执行刷新逻辑
            date0.setText(date0.getText().toString());
            date1.setText(date1.getText().toString());
        } else {//初始化渲染
            hasMore1 = true;
            chart1.invalidate();
            date1.setText(transMinKlineDate(lablesData.get(lablesData.size() - 1)));
            int pos = lablesData.size() - currentCountX - 1;
            if (pos > 0)
                date0.setText(transMinKlineDate(lablesData.get(pos)));
            else
                date0.setText(transMinKlineDate(lablesData.get(0)));
        }
        chart1.zoom(x0, 1, chart1.getCenter().x, chart1.getCenter().y);

        chart0.setVisibleXRangeMinimum(20);
        chart1.setVisibleXRangeMinimum(20);
        try {

            float[] values0 = new float[9];
            float[] matrixValues = new float[9];

            chart0.getViewPortHandler().getMatrixTouch().getValues(values0);

            if (chart1.getVisibility() == View.VISIBLE) {
                Matrix matrix = chart1.getViewPortHandler().getMatrixTouch();
                matrix.getValues(matrixValues);

                matrixValues[0] = values0[0];
                matrixValues[2] = values0[2];

                matrix.setValues(matrixValues);

                chart1.getViewPortHandler().refresh(matrix, chart1, true);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        chart1.animateY(animLength);
        animLength = 50;
        chart1.notifyDataSetChanged();
    }

}
