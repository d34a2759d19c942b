package com.calneto.guqu.imchat.fragment;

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
import com.calneto.guqu.R;
import com.calneto.lib_base.BaseFragment;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.market.model.stock.MinChartData;
import java.util.ArrayList;
import java.util.List;

public class IMStockKChartFragment extends BaseFragment {
    private CombinedChart chart0;
    private CombinedChart chart1;
    private TextView date0;
    private TextView date1;
    float x0 = 3.0f;
    boolean hasMore1;
    MinChartData data1;
    int animLength = 50;
    LineDataSet set1;
    LineDataSet set2;
    LineDataSet set3;
    LineDataSet set4;
    LineDataSet set5;

    /**
     * Fills chart1 with the CDTD indicator data.
     *
     * @param dtList indicator series: values and rise/fall flags
     * @param times  x-axis labels
     */
    private void setCDTDData(ArrayList<ArrayList<String>> dtList, ArrayList<String> times) {
        clearChart1();
        // chart1 is cleared before validation, so rejected input leaves chart1 empty instead of
        // showing the previous indicator.
        if (dtList == null || dtList.size() < 2 || times == null || times.size() == 0) {
            return;
        }

        List<String> xVals = new ArrayList<>();

        for (int i = 0; i < times.size(); i++) {
            xVals.add(times.get(i));
        }

        CombinedData combinedData = new CombinedData(xVals);
        ArrayList<Entry> ndsEntries = new ArrayList<>();
        ArrayList<Entry> sjqsEntries = new ArrayList<>();
        ArrayList<Entry> kgharEntries = new ArrayList<>();
        ArrayList<Entry> jtcsEntries = new ArrayList<>();
        ArrayList<Entry> dtksEntries = new ArrayList<>();
        ArrayList<Entry> standardEntries = new ArrayList<>();

        ArrayList<String> minOpens = dtList.get(0);
        ArrayList<String> riseOrFall = dtList.get(1);

        ArrayList<CandleEntry> entries = new ArrayList<>();


        CandleData cd = new CandleData();


        for (int i = 0; i < times.size(); i++) {
            // If the value at index i is missing or not a float, the whole index is skipped. No
            // candle or line entry is added, so the series can have gaps.
            try {
                // open, close, high and low are all the same value, so each candle has zero
                // height. With the transparent colors set below, the candle set draws nothing
                // visible; it supplies the highlight settings.
                float open = Float.valueOf(minOpens.get(i));
                float close = Float.valueOf(minOpens.get(i));
                float high = Float.valueOf(minOpens.get(i));
                float low = Float.valueOf(minOpens.get(i));
                entries.add(new CandleEntry(i, open, close, high, low));
            } catch (Exception e) {
                continue;
            }
            // If the rise/fall value fails to parse, the candle entry above is already added but
            // no line entries are. This leaves the candle set longer than the line sets.
            try {
                String picStr = null;
                // Red is the default. Type 0, and any value other than 1 or 2, gets no arrow
                // (picStr stays null).
                int color = CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark());
                // The flag is parsed as a float before intValue(), so "1.0" counts as 1 and "1.9"
                // also truncates to 1.
                if (Float.valueOf(riseOrFall.get(i)).intValue() == 0) {
                    picStr = null;

                } else if (Float.valueOf(riseOrFall.get(i)).intValue() == 1) {
                    picStr = "↑";
                    color = CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark());
                } else if (Float.valueOf(riseOrFall.get(i)).intValue() == 2) {
                    picStr = "↓";
                    color = CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark());
                }
                // These series use fixed y values (3.5, 3.2, 0.5, 0.2, 1.75), so each one draws a
                // flat horizontal line across every x index.
                ndsEntries.add(new Entry(3.5f, i));
                sjqsEntries.add(new Entry(3.2f, i));
                float y = Float.valueOf(minOpens.get(i));
                int type = Float.valueOf(riseOrFall.get(i)).intValue();
                // color holds a resource id from getRed or getGreen, so it must be resolved
                // through getResources() here.
                Tag tag = new Tag(type, null, picStr, getResources().getColor(color));
                kgharEntries.add(new Entry(y, i, tag).setIconOffset(0.5f));
                jtcsEntries.add(new Entry(0.5f, i));
                dtksEntries.add(new Entry(0.2f, i));
                standardEntries.add(new Entry(1.75f, i));

            } catch (Exception e) {
                e.printStackTrace();
            }

        }


        CandleDataSet set = new CandleDataSet(entries, "Candle DataSet");
        set.setBoll(true);
        set.setShadowWidth(0.8f);
        set.setDrawValues(false);
        set.setShowCandleBar(false);
        set.setNeutralColor(this.getResources().getColor(R.color.transparent));
        set.setDecreasingColor(this.getResources().getColor(R.color.transparent));
        set.setDecreasingPaintStyle(Paint.Style.FILL);
        set.setIncreasingColor(this.getResources().getColor(R.color.transparent));
        set.setIncreasingPaintStyle(Paint.Style.FILL_AND_STROKE);
        set.setShadowColorSameAsCandle(true);
        set.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set.setHighLightColor(this.getResources().getColor(R.color.white));
        } else {
            set.setHighLightColor(this.getResources().getColor(R.color.text_first_title));
        }

        cd.addDataSet(set);

        List<ILineDataSet> sets = new ArrayList<>();
        // These locals hide the fields set1 to set5, so this method never assigns the fields.
        LineDataSet set1;

        set1 = new LineDataSet(ndsEntries, "DataSet 1");
        set1.setDrawCubic(false);
        set1.setDrawFilled(false);
        set1.setDrawCircles(false);
        set1.setLineWidth(0.8f);
        set1.setColor(this.getResources().getColor(R.color._EB6100));
        set1.setFillColor(Color.GREEN);
        set1.setFillAlpha(100);
        set1.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set1.setHighLightColor(this.getResources().getColor(R.color.white));
        } else {
            set1.setHighLightColor(this.getResources().getColor(R.color.text_first_title));
        }


        LineDataSet set2;
        set2 = new LineDataSet(sjqsEntries, "DataSet 2");
        set2.setDrawCubic(false);
        set2.setDrawCircles(false);
        set2.setLineWidth(0.8f);
        set2.setColor(this.getResources().getColor(R.color.plan_c));
        set2.setFillColor(Color.WHITE);
        set2.setFillAlpha(100);
        set2.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set2.setHighLightColor(this.getResources().getColor(R.color.white));
        } else {
            set2.setHighLightColor(this.getResources().getColor(R.color.text_first_title));
        }

        LineDataSet set3;
        // series carrying the rise/fall arrow tags
        set3 = new LineDataSet(kgharEntries, "DataSet 3");
        set3.setDrawCubic(false);
        set3.setDrawCircles(false);
        set3.setLineWidth(0.8f);
        set3.setColor(this.getResources().getColor(R.color._FFBB03));
        set3.setFillColor(Color.WHITE);
        set3.setFillAlpha(100);
        set3.setDrawHorizontalHighlightIndicator(false);
        set3.setDrawHighlightIndicators(true);
        if (CalneToCommon.isStockBgDark()) {
            set3.setHighLightColor(this.getResources().getColor(R.color.white));
        } else {
            set3.setHighLightColor(this.getResources().getColor(R.color.text_first_title));
        }

        LineDataSet set4;
        set4 = new LineDataSet(jtcsEntries, "DataSet 4");
        set4.setDrawCubic(false);
        set4.setDrawCircles(false);
        set4.setLineWidth(0.8f);
        set4.setColor(this.getResources().getColor(R.color._B7B15B));
        set4.setFillColor(Color.WHITE);
        set4.setFillAlpha(100);
        set4.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set4.setHighLightColor(this.getResources().getColor(R.color.white));
        } else {
            set4.setHighLightColor(this.getResources().getColor(R.color.text_first_title));
        }


        LineDataSet set5;
        set5 = new LineDataSet(dtksEntries, "DataSet 5");
        set5.setDrawCubic(false);
        set5.setDrawCircles(false);
        set5.setLineWidth(0.8f);
        set5.setColor(this.getResources().getColor(R.color._30A144));
        set5.setFillColor(Color.WHITE);
        set5.setFillAlpha(100);
        set5.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set5.setHighLightColor(this.getResources().getColor(R.color.white));
        } else {
            set5.setHighLightColor(this.getResources().getColor(R.color.text_first_title));
        }

        LineDataSet set6;
        // horizontal reference line
        set6 = new LineDataSet(standardEntries, "DataSet 6");
        set6.setDrawCubic(false);
        set6.setDrawCircles(false);
        set6.setLineWidth(0.8f);
        set6.setColor(this.getResources().getColor(R.color.zhibiao_cdtd_line6));
        set6.setFillColor(Color.WHITE);
        set6.setFillAlpha(100);
        set6.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set6.setHighLightColor(this.getResources().getColor(R.color.white));
        } else {
            set6.setHighLightColor(this.getResources().getColor(R.color.text_first_title));
        }
        sets.add(set1);
        sets.add(set2);

        sets.add(set3);
        sets.add(set4);

        sets.add(set5);
        sets.add(set6);


        LineData lineData = new LineData(xVals, sets);
        lineData.setDrawValues(false);

        combinedData.setData(lineData);
        combinedData.setData(cd);
        this.chart1.setData(combinedData);

        chart1.setVisibleXRangeMaximum(233);
        chart1.setVisibleXRangeMinimum(77);
        chart1.setMaxVisibleValueCount(233);
        // On the first call only, the date labels are set: date1 gets the last time and date0 gets
        // the time at chart0's first visible index, or index 0. Later calls write back the text
        // the labels already have.
        if (hasMore1) {
            date1.setText(date1.getText().toString());
            date0.setText(date0.getText().toString());

        } else {
            hasMore1 = true;
            this.chart1.invalidate();

            this.date1.setText(transMinKlineDate(times.get(times.size() - 1)));
            int startIndex = chart0.getLowestVisibleXIndex();
            if (startIndex > 0) {
                this.date0.setText(transMinKlineDate(times.get(startIndex)));
            } else {
                this.date0.setText(transMinKlineDate(times.get(0)));
            }

        }
        // The zoom multiplies chart1's current scale by x0 (3.0) around its center. If chart1 is
        // visible, the matrix copy below then replaces the x scale with chart0's, so this zoom
        // only lasts while chart1 is hidden.
        chart1.zoom(x0, 1, chart1.getCenter().x, chart1.getCenter().y);


        // The minimum of 77 set above still limits the zoom call. Lowering it to 20 afterwards
        // lets the user zoom in further than the initial view.
        chart0.setVisibleXRangeMinimum(20);
        chart1.setVisibleXRangeMinimum(20);


        // align chart1's horizontal scale and translation with chart0
        try {
            Matrix klineMatrix2 = null;
            float klineMatrixValues2[] = new float[9];
            float klineMatrixValues1[] = new float[9];

            Matrix klineMatrix1 = chart0.getViewPortHandler().getMatrixTouch();
            klineMatrix1.getValues(klineMatrixValues1);

            if (this.chart1.getVisibility() == View.VISIBLE) {
                klineMatrix2 = this.chart1.getViewPortHandler().getMatrixTouch();
                klineMatrix2.getValues(klineMatrixValues2);
                // Indexes 0 and 2 of an android.graphics.Matrix value array are MSCALE_X and
                // MTRANS_X. Copying only these gives chart1 chart0's horizontal zoom and scroll,
                // so both charts show the same x-window. chart1's vertical scale and translation
                // are kept.
                klineMatrixValues2[0] = klineMatrixValues1[0];
                klineMatrixValues2[2] = klineMatrixValues1[2];
                klineMatrix2.setValues(klineMatrixValues2);
                this.chart1.getViewPortHandler().refresh(klineMatrix2, this.chart1, true);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Resetting animLength means any other duration set before this call is used once only.
        this.chart1.animateY(animLength);
        animLength = 50;

        // The chart is told its data changed after the data is replaced and the viewport is
        // adjusted.
        this.chart1.notifyDataSetChanged();

    }

    /**
     * Fills chart1 with the SGDQS indicator data.
     *
     * @param dtList indicator series: three value lists
     * @param times  x-axis labels
     */
    private void setSGDQSData(ArrayList<ArrayList<String>> dtList, ArrayList<String> times) {
        clearChart1();
        // This method needs three lists: minOpens, jkjcStatus and ddjPrice. With fewer, chart1
        // stays cleared.
        if (dtList == null || dtList.size() < 3 || times == null || times.size() == 0) {
            return;
        }
        List<String> xVals = new ArrayList<>();

        for (int i = 0; i < times.size(); i++) {
            xVals.add(times.get(i));
        }

        CombinedData combinedData = new CombinedData(xVals);
        CandleData cd = new CandleData();

        ArrayList<CandleEntry> entries = new ArrayList<>();
        ArrayList<Entry> entries1 = new ArrayList<>();
        ArrayList<Entry> entries2 = new ArrayList<>();
        ArrayList<Entry> entries3 = new ArrayList<>();

        ArrayList<String> minOpens = dtList.get(0);
        ArrayList<String> jkjcStatus = dtList.get(1);
        ArrayList<String> ddjPrice = dtList.get(2);


        for (int i = 0; i < times.size(); i++) {
            try {
                // high equals the first value and low equals the second. For example, 10 and 8
                // give a falling candle (red), while 8 and 10 give a rising one (blue_lighter)
                // with high below low. With the bar hidden, only the shadow between the two values
                // is drawn.
                float open = Float.valueOf(minOpens.get(i));
                float close = Float.valueOf(jkjcStatus.get(i));
                float high = Float.valueOf(minOpens.get(i));
                float low = Float.valueOf(jkjcStatus.get(i));
                entries.add(new CandleEntry(i, open, close, high, low));
            } catch (Exception e) {
                continue;
            }
            // These parses are outside the try. minOpens and jkjcStatus already parsed at this
            // index, but a missing or non-numeric ddjPrice value throws out of the method before
            // chart1 is filled.
            float val1 = Float.valueOf(minOpens.get(i));
            entries1.add(new Entry(val1, i));
            float val2 = Float.valueOf(jkjcStatus.get(i));
            entries2.add(new Entry(val2, i));
            float val3 = Float.valueOf(ddjPrice.get(i));
            entries3.add(new Entry(val3, i));

        }


        CandleDataSet set = new CandleDataSet(entries, "Candle DataSet");

        set.setShadowWidth(0.8f);
        set.setDrawValues(false);
        set.setShowCandleBar(false);
        // getRed returns a resource id, which getColor resolves. Neutral and falling candles share
        // the same red.
        set.setNeutralColor(this.getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
        set.setDecreasingColor(this.getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
        set.setDecreasingPaintStyle(Paint.Style.FILL);
        set.setIncreasingColor(this.getResources().getColor(R.color.blue_lighter));
        set.setIncreasingPaintStyle(Paint.Style.FILL_AND_STROKE);
        set.setShadowColorSameAsCandle(true);
        set.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set.setHighLightColor(this.getResources().getColor(R.color.white));
        } else {
            set.setHighLightColor(this.getResources().getColor(R.color.text_first_title));
        }
        cd.addDataSet(set);

        List<ILineDataSet> sets = new ArrayList<>();


        LineDataSet set1;
        set1 = new LineDataSet(entries1, "DataSet 1");
        set1.setDrawCubic(false);
        set1.setDrawFilled(false);
        set1.setDrawCircles(false);
        set1.setLineWidth(0.8f);
        set1.setColor(this.getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
        set1.setFillColor(Color.GREEN);
        set1.setFillAlpha(100);
        set1.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set1.setHighLightColor(this.getResources().getColor(R.color.white));
        } else {
            set1.setHighLightColor(this.getResources().getColor(R.color.text_first_title));
        }

        LineDataSet set2;
        set2 = new LineDataSet(entries2, "DataSet 2");
        set2.setDrawCubic(false);
        set2.setDrawCircles(false);
        set2.setLineWidth(0.8f);
        set2.setHighLightColor(Color.rgb(244, 117, 117));
        set2.setColor(this.getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
        set2.setFillColor(Color.WHITE);
        set2.setFillAlpha(100);
        set2.setDrawHorizontalHighlightIndicator(false);
        // This replaces the highlight color set a few lines above.
        if (CalneToCommon.isStockBgDark()) {
            set2.setHighLightColor(this.getResources().getColor(R.color.white));
        } else {
            set2.setHighLightColor(this.getResources().getColor(R.color.text_first_title));
        }


        LineDataSet set3;
        set3 = new LineDataSet(entries3, "DataSet 3");
        set3.setDrawCubic(false);
        set3.setDrawCircles(false);
        set3.setLineWidth(0.8f);
        set3.setHighLightColor(Color.rgb(244, 117, 117));
        set3.setColor(this.getResources().getColor(R.color.yellow_text));
        set3.setFillColor(Color.WHITE);
        set3.setFillAlpha(100);
        set3.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set3.setHighLightColor(this.getResources().getColor(R.color.white));
        } else {
            set3.setHighLightColor(this.getResources().getColor(R.color.text_first_title));
        }


        sets.add(set1);
        sets.add(set2);
        sets.add(set3);

        LineData lineData = new LineData(xVals, sets);
        lineData.setDrawValues(false);

        combinedData.setData(lineData);
        combinedData.setData(cd);
        this.chart1.setData(combinedData);

        chart1.setVisibleXRangeMaximum(233);
        chart1.setVisibleXRangeMinimum(77);
        chart1.setMaxVisibleValueCount(233);

        if (hasMore1) {
            date1.setText(date1.getText().toString());
            date0.setText(date0.getText().toString());

        } else {
            hasMore1 = true;
            this.chart1.invalidate();

            // On the first call, date1 gets the last time, and date0 gets the time at chart0's
            // first visible index, or index 0 if none.
            this.date1.setText(transMinKlineDate(times.get(times.size() - 1)));
            int startIndex = chart0.getLowestVisibleXIndex();
            if (startIndex > 0) {
                this.date0.setText(transMinKlineDate(times.get(startIndex)));
            } else {
                this.date0.setText(transMinKlineDate(times.get(0)));
            }

        }
        // The x0 zoom is limited by the minimum of 77. The matrix copy below overrides it whenever
        // chart1 is visible.
        chart1.zoom(x0, 1, chart1.getCenter().x, chart1.getCenter().y);


        chart0.setVisibleXRangeMinimum(20);
        chart1.setVisibleXRangeMinimum(20);


        // align chart1's horizontal scale and translation with chart0
        try {
            Matrix klineMatrix2 = null;
            float klineMatrixValues2[] = new float[9];
            float klineMatrixValues1[] = new float[9];

            Matrix klineMatrix1 = chart0.getViewPortHandler().getMatrixTouch();
            klineMatrix1.getValues(klineMatrixValues1);

            if (this.chart1.getVisibility() == View.VISIBLE) {
                klineMatrix2 = this.chart1.getViewPortHandler().getMatrixTouch();
                klineMatrix2.getValues(klineMatrixValues2);
                // Indexes 0 and 2 are the x scale and x translation. Copying them keeps chart1
                // horizontally aligned with chart0, and only while chart1 is visible.
                klineMatrixValues2[0] = klineMatrixValues1[0];
                klineMatrixValues2[2] = klineMatrixValues1[2];
                klineMatrix2.setValues(klineMatrixValues2);
                this.chart1.getViewPortHandler().refresh(klineMatrix2, this.chart1, true);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        this.chart1.animateY(animLength);
        animLength = 50;

        this.chart1.notifyDataSetChanged();

    }


}
