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
import com.github.mikephil.charting.data.Tag;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.calneto.lib_base.BaseFragment;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.market.R;
import java.util.ArrayList;
import java.util.List;

public class KlineFragment extends BaseFragment {
    private CombinedChart chart0;
    private CombinedChart chart1;
    boolean hasMore1;
    LineDataSet set1, set2, set3, set4, set5;
    float x0 = 3f;
    int currentCountX = 77;
    int animLength = 50;
    private TextView date0, date1;


    /**
     * Draws the CDTD indicator on chart1. Needs at least two series: entryList.get(0) gives the
     * plotted value and entryList.get(1) the signal code. Each is read at every index of xVal.
     * chart1 is cleared first, so an early return leaves it empty rather than showing the previous
     * indicator.
     */
    private void setCDTDData(ArrayList<ArrayList<String>> entryList, ArrayList<String> xVal) {
        clearChart1();
        if (entryList == null || entryList.size() < 2) {
            return;
        }
        if (xVal == null || xVal.size() == 0) {
            return;
        }
        List<String> xLabels = new ArrayList<>();
        for (int j = 0; j < xVal.size(); j++) {
            xLabels.add(xVal.get(j));
        }
        CombinedData data = new CombinedData(xLabels);
        ArrayList<Entry> values1 = new ArrayList<Entry>();
        ArrayList<Entry> values2 = new ArrayList<Entry>();
        ArrayList<Entry> values3 = new ArrayList<Entry>();
        ArrayList<Entry> values4 = new ArrayList<Entry>();
        ArrayList<Entry> values5 = new ArrayList<Entry>();
        ArrayList<Entry> values6 = new ArrayList<Entry>();
        ArrayList<String> openStr = entryList.get(0);
        ArrayList<String> b_fx = entryList.get(1);
        ArrayList<CandleEntry> KentryList = new ArrayList<>();
        CandleData candle0 = new CandleData();
        for (int j = 0; j < xVal.size(); j++) {
            try {
                // All four candle prices come from the same value, so each candle collapses to a
                // point. Its colours are set transparent further down, so the candle set adds no
                // visible bodies. An unparseable value skips this index in every series, and the
                // later entries keep their own j so they stay aligned with xLabels.
                float t0 = Float.valueOf(openStr.get(j));
                float t1 = Float.valueOf(openStr.get(j));
                float t2 = Float.valueOf(openStr.get(j));
                float t3 = Float.valueOf(openStr.get(j));
                CandleEntry candleEntry = new CandleEntry(j, t0, t1, t2, t3);
                KentryList.add(candleEntry);
            } catch (Exception e) {
                continue;
            }
            try {
                int type = CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark());
                String arrow = null;
                // 1 marks an upward signal, 2 a downward one
                if (Float.valueOf(b_fx.get(j)).intValue() == 0) {

                } else if (Float.valueOf(b_fx.get(j)).intValue() == 1) {
                    arrow = "↑";
                    type = CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark());

                } else if (Float.valueOf(b_fx.get(j)).intValue() == 2) {
                    arrow = "↓";
                    type = CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark());

                }

                // Entry takes the value first and the x index second. These five series are
                // therefore flat reference lines at 3.50, 3.20, 0.50, 0.20 and 1.75. Only values3
                // follows the data.
                values1.add(new Entry(3.50f, j));
                values2.add(new Entry(3.20f, j));
                float open = Float.valueOf(openStr.get(j));
                int bval = Float.valueOf(b_fx.get(j)).intValue();
                int color = getResources().getColor(type);
                // The tag carries the raw signal code, the arrow text and its colour. The entry
                // holding it sits at the plotted value, with an icon offset of 0.50.
                Tag tag = new Tag(bval, null, arrow, color);
                values3.add(new Entry(open, j, tag).setIconOffset(0.50f));
                values4.add(new Entry(0.50f, j));
                values5.add(new Entry(0.20f, j));
                values6.add(new Entry(1.75f, j));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        CandleDataSet Kset = new CandleDataSet(KentryList, "Candle DataSet");
        Kset.setBoll(true);
        Kset.setShadowWidth(0.8f);
        Kset.setDrawValues(false);
        Kset.setShowCandleBar(false);
        Kset.setNeutralColor(getResources().getColor(R.color.transparent));
        Kset.setDecreasingColor(getResources().getColor(R.color.transparent));
        Kset.setDecreasingPaintStyle(Paint.Style.FILL);
        Kset.setIncreasingColor(getResources().getColor(R.color.transparent));
        Kset.setIncreasingPaintStyle(Paint.Style.FILL_AND_STROKE);
        Kset.setShadowColorSameAsCandle(true);
        Kset.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            Kset.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            Kset.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }

        candle0.addDataSet(Kset);
        List<ILineDataSet> sets = new ArrayList<ILineDataSet>();
        LineDataSet set = new LineDataSet(values1, "DataSet 1");
        set.setDrawCubic(false);
        set.setDrawFilled(false);
        set.setDrawCircles(false);
        set.setLineWidth(0.8f);
        set.setColor(getResources().getColor(R.color._EB6100));
        set.setFillColor(Color.GREEN);
        set.setFillAlpha(100);
        set.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }

        LineDataSet set1 = new LineDataSet(values2, "DataSet 2");
        set1.setDrawCubic(false);
        set1.setDrawCircles(false);
        set1.setLineWidth(0.8f);

        set1.setColor(getResources().getColor(R.color.plan_c));
        set1.setFillColor(Color.WHITE);
        set1.setFillAlpha(100);
        set1.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set1.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set1.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }


        LineDataSet set2 = new LineDataSet(values3, "DataSet 3");
        set2.setDrawCubic(false);
        set2.setDrawCircles(false);
        set2.setLineWidth(0.8f);

        set2.setColor(getResources().getColor(R.color._FFBB03));
        set2.setFillColor(Color.WHITE);
        set2.setFillAlpha(100);
        set2.setDrawHorizontalHighlightIndicator(false);
        set2.setDrawHighlightIndicators(true);
        if (CalneToCommon.isStockBgDark()) {
            set2.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set2.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }


        LineDataSet set3 = new LineDataSet(values4, "DataSet 4");
        set3.setDrawCubic(false);
        set3.setDrawCircles(false);
        set3.setLineWidth(0.8f);

        set3.setColor(getResources().getColor(R.color._B7B15B));
        set3.setFillColor(Color.WHITE);
        set3.setFillAlpha(100);
        set3.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set3.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set3.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }


        LineDataSet set4 = new LineDataSet(values5, "DataSet 5");
        set4.setDrawCubic(false);
        set4.setDrawCircles(false);
        set4.setLineWidth(0.8f);

        set4.setColor(getResources().getColor(R.color._30A144));
        set4.setFillColor(Color.WHITE);
        set4.setFillAlpha(100);
        set4.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set4.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set4.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }


        LineDataSet set5 = new LineDataSet(values6, "DataSet 6");
        set5.setDrawCubic(false);
        set5.setDrawCircles(false);
        set5.setLineWidth(0.8f);

        set5.setColor(getResources().getColor(R.color.zhibiao_cdtd_line6));
        set5.setFillColor(Color.WHITE);
        set5.setFillAlpha(100);
        set5.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set5.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set5.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }


        sets.add(set);
        sets.add(set1);
        sets.add(set2);
        sets.add(set3);
        sets.add(set4);
        sets.add(set5);

        LineData d = new LineData(xLabels, sets);
        d.setDrawValues(false);
        data.setData(d);
        data.setData(candle0);
        chart1.setData(data);
        // The minimum of 77 is still in force when the x0 zoom below runs. Both charts are lowered
        // to 20 only after that zoom.
        chart1.setVisibleXRangeMaximum(233);
        chart1.setVisibleXRangeMinimum(77);
        chart1.setMaxVisibleValueCount(233);
        // Date labels are set only on the first load. Later loads leave both labels as they are.
        if (hasMore1) {
            date1.setText(date1.getText().toString());
            date0.setText(date0.getText().toString());
        } else {
            hasMore1 = true;
            chart1.invalidate();
            date1.setText(transMinKlineDate(xVal.get(xVal.size() - 1)));
            // date0 shows the label currentCountX + 1 bars before the end. With 200 labels that is
            // index 200 - 77 - 1 = 122. When the index is 0 or negative, the first label is used
            // instead.
            int index2 = xVal.size() - currentCountX - 1;
            if (index2 > 0) {
                date0.setText(transMinKlineDate(xVal.get(index2)));
            } else {
                date0.setText(transMinKlineDate(xVal.get(0)));
            }
        }
        chart1.zoom(x0, 1f, chart1.getCenter().x, chart1.getCenter().y);
        chart0.setVisibleXRangeMinimum(20);
        chart1.setVisibleXRangeMinimum(20);
        // Give chart1 the same horizontal scale and offset as chart0
        try {
            float[] values = new float[9];
            float[] values2 = new float[9];
            Matrix m1 = chart0.getViewPortHandler().getMatrixTouch();
            m1.getValues(values);
            if (chart1.getVisibility() == View.VISIBLE) {
                Matrix m2 = chart1.getViewPortHandler().getMatrixTouch();
                m2.getValues(values2);
                values2[Matrix.MSCALE_X] = values[Matrix.MSCALE_X];
                values2[Matrix.MTRANS_X] = values[Matrix.MTRANS_X];
                m2.setValues(values2);
                chart1.getViewPortHandler().refresh(m2, chart1, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The length is reset after use, so a caller that changes animLength affects only the next
        // draw.
        chart1.animateY(animLength);
        animLength = 50;
        chart1.notifyDataSetChanged();
    }

    /**
     * Draws the SGDQS indicator on chart1. Needs at least three series, each read at every index
     * of xVal: entryList.get(0), get(1) and get(2).
     */
    private void setSGDQSData(ArrayList<ArrayList<String>> entryList, ArrayList<String> xVal) {
        clearChart1();
        if (entryList == null || entryList.size() < 3) {
            return;
        }
        if (xVal == null || xVal.size() == 0) {
            return;
        }
        List<String> xLabels = new ArrayList<>();
        for (int j = 0; j < xVal.size(); j++) {
            xLabels.add(xVal.get(j));
        }
        CombinedData data = new CombinedData(xLabels);
        CandleData candle0 = new CandleData();
        ArrayList<CandleEntry> KentryList = new ArrayList<>();
        ArrayList<Entry> values1 = new ArrayList<Entry>();
        ArrayList<Entry> values3 = new ArrayList<Entry>();
        ArrayList<Entry> values5 = new ArrayList<Entry>();
        ArrayList<String> openStr = entryList.get(0);
        ArrayList<String> closeStr = entryList.get(1);
        ArrayList<String> ejStr = entryList.get(2);
        for (int j = 0; j < xVal.size(); j++) {
            try {
                // The candle's shadow runs from the first series to the second, and its body spans
                // the same two values. This shades the band between the two lines drawn below.
                // Rising bodies use blue_lighter; falling and neutral ones use red.
                float t0 = Float.valueOf(openStr.get(j));
                float t1 = Float.valueOf(closeStr.get(j));
                float t2 = Float.valueOf(openStr.get(j));
                float t3 = Float.valueOf(closeStr.get(j));
                CandleEntry candleEntry = new CandleEntry(j, t0, t1, t2, t3);
                KentryList.add(candleEntry);
            } catch (Exception e) {
                // If either of the first two series fails to parse, the candle and all three line
                // points for this index are skipped.
                continue;
            }
            values1.add(new Entry(Float.valueOf(openStr.get(j)), j));
            values3.add(new Entry(Float.valueOf(closeStr.get(j)), j));
            // Only the candle parse is inside the try. The third series must therefore parse, and
            // be at least as long as xVal, at every index where the first two parse. Otherwise the
            // exception leaves this method before chart1 gets any data.
            values5.add(new Entry(Float.valueOf(ejStr.get(j)), j));
        }

        CandleDataSet Kset = new CandleDataSet(KentryList, "Candle DataSet");
        Kset.setShadowWidth(0.8f);
        Kset.setDrawValues(false);
        Kset.setShowCandleBar(false);
        Kset.setNeutralColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
        Kset.setDecreasingColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
        Kset.setDecreasingPaintStyle(Paint.Style.FILL);
        Kset.setIncreasingColor(getResources().getColor(R.color.blue_lighter));
        Kset.setIncreasingPaintStyle(Paint.Style.FILL_AND_STROKE);
        Kset.setShadowColorSameAsCandle(true);
        Kset.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            Kset.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            Kset.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }

        candle0.addDataSet(Kset);
        List<ILineDataSet> sets = new ArrayList<ILineDataSet>();
        LineDataSet set = new LineDataSet(values1, "DataSet 1");
        set.setDrawCubic(false);
        set.setDrawFilled(false);
        set.setDrawCircles(false);
        set.setLineWidth(0.8f);
        set.setColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
        set.setFillColor(Color.GREEN);
        set.setFillAlpha(100);
        set.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }


        LineDataSet set2 = new LineDataSet(values3, "DataSet 2");
        set2.setDrawCubic(false);
        set2.setDrawCircles(false);
        set2.setLineWidth(0.8f);
        set2.setHighLightColor(Color.rgb(244, 117, 117));
        set2.setColor(getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
        set2.setFillColor(Color.WHITE);
        set2.setFillAlpha(100);
        set2.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set2.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set2.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }


        LineDataSet set3 = new LineDataSet(values5, "DataSet 3");
        set3.setDrawCubic(false);
        set3.setDrawCircles(false);
        set3.setLineWidth(0.8f);
        set3.setHighLightColor(Color.rgb(244, 117, 117));
        set3.setColor(getResources().getColor(R.color.yellow_text));
        set3.setFillColor(Color.WHITE);
        set3.setFillAlpha(100);
        set3.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set3.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set3.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }
        sets.add(set);
        sets.add(set2);
        sets.add(set3);

        LineData d = new LineData(xLabels, sets);
        d.setDrawValues(false);
        data.setData(d);
        // Line and candle data are both held by the same CombinedData, so the bands and the lines
        // share one x axis.
        data.setData(candle0);
        chart1.setData(data);
        chart1.setVisibleXRangeMaximum(233);
        chart1.setVisibleXRangeMinimum(77);
        chart1.setMaxVisibleValueCount(233);
        // As in setCDTDData, date labels are set only on the first load.
        if (hasMore1) {
            date1.setText(date1.getText().toString());
            date0.setText(date0.getText().toString());
        } else {
            hasMore1 = true;
            chart1.invalidate();
            date1.setText(transMinKlineDate(xVal.get(xVal.size() - 1)));
            // Example: 100 labels give index 100 - 77 - 1 = 22. With 78 labels or fewer, the index
            // is 0 or below and the first label is used.
            int index2 = xVal.size() - currentCountX - 1;
            if (index2 > 0) {
                date0.setText(transMinKlineDate(xVal.get(index2)));
            } else {
                date0.setText(transMinKlineDate(xVal.get(0)));
            }
        }
        chart1.zoom(x0, 1f, chart1.getCenter().x, chart1.getCenter().y);
        chart0.setVisibleXRangeMinimum(20);
        chart1.setVisibleXRangeMinimum(20);
        // Give chart1 the same horizontal scale and offset as chart0
        try {
            float[] values = new float[9];
            float[] values2 = new float[9];
            Matrix m1 = chart0.getViewPortHandler().getMatrixTouch();
            m1.getValues(values);
            if (chart1.getVisibility() == View.VISIBLE) {
                Matrix m2 = chart1.getViewPortHandler().getMatrixTouch();
                m2.getValues(values2);
                values2[Matrix.MSCALE_X] = values[Matrix.MSCALE_X];
                values2[Matrix.MTRANS_X] = values[Matrix.MTRANS_X];
                m2.setValues(values2);
                chart1.getViewPortHandler().refresh(m2, chart1, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        chart1.animateY(animLength);
        animLength = 50;
        chart1.notifyDataSetChanged();
    }
}
