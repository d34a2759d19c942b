package com.calneto.guqu.imchat.fragment;

import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.CombinedChart;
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
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.calneto.guqu.R;
import com.calneto.lib_base.BaseFragment;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.market.model.stock.MinChartData;
import java.util.ArrayList;
import java.util.List;

/**
 * Fragment with a main chart (chart0) and a sub chart (chart1). The MACD and KDJ setters fill
 * chart1 and line it up horizontally with chart0.
 */
public class IMStockKChartFragment extends BaseFragment {

    private CombinedChart chart0;
    /** chart 1 子图*/
    private CombinedChart chart1;
    private TextView date0, date1;
    MinChartData data1;

    /**
     * Passed as the X factor to chart1.zoom on every data update, with Y fixed at 1, so 3f
     * stretches the X axis threefold.
     */
    float x0 = 3f;
    /**
     * False until the first successful MACD or KDJ update. Only that update writes new text into
     * date0 and date1. Nothing shown here sets it back to false.
     */
    boolean hasMore1;
    /**
     * Duration passed to chart1.animateY. It is reset to 50 after each use, so any other value
     * lasts for one animation only.
     */
    int animLength = 50;

    LineDataSet set1,set2,set3;

    private void setMACDData(ArrayList<ArrayList<String>> macddata, ArrayList<String> xlabels) {
        // This runs before the input check, so chart1 is cleared even when the new data is
        // rejected.
        clearChart1();
        // Needs at least three series and a non-empty label list. Otherwise chart1 stays cleared.
        if (macddata != null && macddata.size() >= 3 && xlabels != null && xlabels.size() != 0) {
            List<String> x_labels = new ArrayList<String>();
            for (int i = 0; i < xlabels.size(); i++) {
                x_labels.add(xlabels.get(i));
            }
            CombinedData combinedData = new CombinedData(x_labels);
            ArrayList<BarEntry> barEntities = new ArrayList<BarEntry>();
            ArrayList<Entry> entriesk = new ArrayList<>();
            ArrayList<Entry> entriesd = new ArrayList<>();
            ArrayList<String> list = macddata.get(0);
            ArrayList<String> listk = macddata.get(1);
            ArrayList<String> list2 = macddata.get(2);
            // Bars and lines use x index i, not a running count. A skipped point leaves a gap
            // instead of shifting later points left.
            for (int i = 0; i < xlabels.size(); i++) {
                try {
                    // A non-negative bar value is coloured with getRed and a negative one with
                    // getGreen, both following the dark-background setting.
                    if (Float.valueOf(list2.get(i)) >= 0) {
                        barEntities.add(new BarEntry(Float.valueOf(list2.get(i)), i)
                                .setColor(mActivity.getResources().getColor(
                                        CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark()))));
                    } else {
                        barEntities.add(new BarEntry(Float.valueOf(list2.get(i)), i)
                                .setColor(mActivity.getResources().getColor(
                                        CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark()))));
                    }
                } catch (Exception e) {
                    // skip points whose bar value cannot be parsed
                    continue;
                }
                entriesk.add(new Entry(Float.valueOf(list.get(i)), i));
                entriesd.add(new Entry(Float.valueOf(listk.get(i)), i));
            }

            // The bars come from the third series. The first and second series become the two
            // lines.
            BarData mBarData = new BarData();
            BarDataSet barDataSet = new BarDataSet(barEntities, "Bar DataSet");
            if (CalneToCommon.isStockBgDark()) {
                barDataSet.setHighLightColor(getResources().getColor(R.color.white));
            } else {
                barDataSet.setHighLightColor(getResources().getColor(R.color.text_first_title));
            }
            barDataSet.setBarSpacePercent(50);
            mBarData.addDataSet(barDataSet);


            List<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
            LineDataSet lineSet1 = new LineDataSet(entriesk, "DataSet 1");
            lineSet1.setDrawCubic(false);
            lineSet1.setDrawFilled(false);
            lineSet1.setDrawCircles(false);
            lineSet1.setLineWidth(0.8f);
            lineSet1.setColor(getResources().getColor(R.color._00B7EE));
            lineSet1.setFillColor(Color.GREEN);
            lineSet1.setFillAlpha(100);
            lineSet1.setDrawHorizontalHighlightIndicator(false);
            if (CalneToCommon.isStockBgDark()) {
                lineSet1.setHighLightColor(getResources().getColor(R.color.white));
            } else {
                lineSet1.setHighLightColor(getResources().getColor(R.color.text_first_title));
            }

            // create a dataset and give it a type
            LineDataSet lineSet2 = new LineDataSet(entriesd, "DataSet 2");

            lineSet2.setDrawCubic(false);
            lineSet2.setDrawCircles(false);
            lineSet2.setLineWidth(0.8f);
            lineSet2.setColor(getResources().getColor(R.color._FF00FF));
            lineSet2.setFillColor(Color.WHITE);
            lineSet2.setFillAlpha(100);
            lineSet2.setDrawHorizontalHighlightIndicator(false);
            if (CalneToCommon.isStockBgDark()) {
                lineSet2.setHighLightColor(getResources().getColor(R.color.white));
            } else {
                lineSet2.setHighLightColor(getResources().getColor(R.color.text_first_title));
            }

            dataSets.add(lineSet1);
            dataSets.add(lineSet2);

            LineData lineData = new LineData(x_labels, dataSets);
            lineData.setDrawValues(false);
            combinedData.setData(lineData);
            // Line and bar data share x_labels, so index i lines up across both layers.
            combinedData.setData(mBarData);
            chart1.setData(combinedData);

            // The 77 minimum applies to the zoom below. It is lowered to 20 afterwards so the user
            // can zoom in further later.
            chart1.setVisibleXRangeMaximum(233);
            chart1.setVisibleXRangeMinimum(77);
            chart1.setMaxVisibleValueCount(233);
            // After the first update the date texts are kept as they are, so later refreshes do
            // not move them.
            if(hasMore1) {
                date1.setText(date1.getText().toString());
                date0.setText(date0.getText().toString());
            } else {
                hasMore1 = true;
                chart1.invalidate();
                date1.setText(transMinKlineDate(xlabels.get(xlabels.size()-1)));
                // An index of 0 or less falls back to the first label.
                int movePoint = chart0.getLowestVisibleXIndex();
                if( movePoint > 0)
                    date0.setText(transMinKlineDate(xlabels.get(movePoint)));
                else
                    date0.setText(transMinKlineDate(xlabels.get(0)));
            }
            // The zoom is centred on chart1, so both edges move inward by the same amount.
            chart1.zoom(x0, 1f, chart1.getCenter().x, chart1.getCenter().y);
            chart0.setVisibleXRangeMinimum(20);
            chart1.setVisibleXRangeMinimum(20);
            // Copies X scale (MSCALE_X, index 0) and X translation (MTRANS_X, index 2) from
            // chart0's touch matrix. chart1 then shows the same x range while keeping its own Y
            // scale and offset.
            try {
                float[] f1 = new float[9];
                float[] f2 = new float[9];
                chart0.getViewPortHandler().getMatrixTouch().getValues(f1);
                // A hidden chart1 is not synced. It keeps its own touch matrix until the next
                // update while visible.
                if ( chart1.getVisibility() == View.VISIBLE) {
                    Matrix t2 = chart1.getViewPortHandler().getMatrixTouch();
                    t2.getValues(f2);
                    f2[0] = f1[0];
                    f2[2] = f1[2];
                    t2.setValues(f2);
                    chart1.getViewPortHandler().refresh(t2, chart1, true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            chart1.animateY(animLength);
            animLength = 50;
            chart1.notifyDataSetChanged();
        }
    }

    /**
     * Same flow as setMACDData, but with three lines from series 0, 1 and 2 and no bars.
     */
    private void setKDJData(ArrayList<ArrayList<String>> kdjdata, ArrayList<String> xlabels) {
        clearChart1();
        if (kdjdata != null && kdjdata.size() >= 3 && xlabels != null && xlabels.size() != 0) {
            List<String> x_labels = new ArrayList<String>();
            for (int i = 0; i < xlabels.size(); i++) {
                x_labels.add(xlabels.get(i));
            }
            CombinedData combinedData = new CombinedData(x_labels);
            ArrayList<Entry> entriesk = new ArrayList<>();
            ArrayList<Entry> entriesd = new ArrayList<>();
            ArrayList<Entry> entriesj = new ArrayList<>();
            ArrayList<String> klist = kdjdata.get(0);
            ArrayList<String> dlist = kdjdata.get(1);
            ArrayList<String> jlist = kdjdata.get(2);
            ArrayList<CandleEntry> yVal = new ArrayList<CandleEntry>();
            CandleData data = new CandleData();
            // If any series is empty, "0" is appended to all three caller lists, which changes
            // them in place. With three empty lists this gives one point at index 0 with value 0.
            if (klist.size() == 0 || dlist.size() == 0 || jlist.size() == 0){
                klist.add("0");
                jlist.add("0");
                dlist.add("0");
            }
            // The loop runs over klist's length. dlist and jlist must be at least that long.
            for (int i = 0; i < klist.size(); i++) {
                entriesk.add(new Entry(Float.valueOf(klist.get(i)), i));
                entriesd.add(new Entry(Float.valueOf(dlist.get(i)), i));
                entriesj.add(new Entry(Float.valueOf(jlist.get(i)), i));
                try {
                    // Open, close, high and low all take the series-0 value, so each candle is a
                    // flat point on the first line.
                    yVal.add(new CandleEntry(i, Float.valueOf(klist.get(i)), Float.valueOf(klist.get(i)), Float.valueOf(klist.get(i)), Float.valueOf(klist.get(i))));
                } catch (Exception e) {

                }
            }
            // Every candle colour is transparent and value text is off, so this set shows no
            // visible bars. Only its highlight colour is set to be seen.
            CandleDataSet candleDataSet = new CandleDataSet(yVal, "Candle DataSet");
            candleDataSet.setBoll(true);
            candleDataSet.setShadowWidth(0.8f);
            candleDataSet.setDrawValues(false);
            candleDataSet.setShowCandleBar(false);
            candleDataSet.setNeutralColor(getResources().getColor(R.color.transparent));
            candleDataSet.setDecreasingColor(getResources().getColor(R.color.transparent));
            candleDataSet.setDecreasingPaintStyle(Paint.Style.FILL);
            candleDataSet.setIncreasingColor(getResources().getColor(R.color.transparent));
            candleDataSet.setIncreasingPaintStyle(Paint.Style.FILL_AND_STROKE);
            candleDataSet.setShadowColorSameAsCandle(true);
            candleDataSet.setDrawHorizontalHighlightIndicator(false);
            if (CalneToCommon.isStockBgDark()) {
                candleDataSet.setHighLightColor(getResources().getColor(R.color.white));
            } else {
                candleDataSet.setHighLightColor(getResources().getColor(R.color.text_first_title));
            }
            data.addDataSet(candleDataSet);

            List<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
            LineDataSet lineSet1 = new LineDataSet(entriesk, "DataSet 1");
            lineSet1.setDrawCubic(false);
            lineSet1.setDrawFilled(false);
            lineSet1.setDrawCircles(false);
            lineSet1.setLineWidth(0.8f);
            lineSet1.setHighLightColor(Color.rgb(244, 117, 117));
            lineSet1.setColor(getResources().getColor(R.color._00B7EE));
            lineSet1.setFillColor(Color.GREEN);
            lineSet1.setFillAlpha(100);
            lineSet1.setDrawHorizontalHighlightIndicator(false);
            if (CalneToCommon.isStockBgDark()) {
                lineSet1.setHighLightColor(getResources().getColor(R.color.white));
            } else {
                lineSet1.setHighLightColor(getResources().getColor(R.color.text_first_title));
            }

            // create a dataset and give it a type
            LineDataSet lineSet2 = new LineDataSet(entriesd, "DataSet 2");

            lineSet2.setDrawCubic(false);
            lineSet2.setDrawCircles(false);
            lineSet2.setLineWidth(0.8f);
            lineSet2.setHighLightColor(Color.rgb(244, 117, 117));
            lineSet2.setColor(getResources().getColor(R.color._FF00FF));
            lineSet2.setFillColor(Color.WHITE);
            lineSet2.setFillAlpha(100);
            lineSet2.setDrawHighlightIndicators(false);
            lineSet2.setDrawHorizontalHighlightIndicator(false);
            if (CalneToCommon.isStockBgDark()) {
                lineSet2.setHighLightColor(getResources().getColor(R.color.white));
            } else {
                lineSet2.setHighLightColor(getResources().getColor(R.color.text_first_title));
            }

            // create a dataset and give it a type
            LineDataSet lineSet3 = new LineDataSet(entriesj, "DataSet 3");

            lineSet3.setDrawCubic(false);
            lineSet3.setDrawCircles(false);
            lineSet3.setLineWidth(0.8f);
            lineSet3.setHighLightColor(Color.rgb(244, 117, 117));
            lineSet3.setColor(getResources().getColor(R.color._EB6100));
            lineSet3.setFillColor(Color.WHITE);
            lineSet3.setFillAlpha(100);
            lineSet3.setDrawHighlightIndicators(false);
            lineSet3.setDrawHorizontalHighlightIndicator(false);
            if (CalneToCommon.isStockBgDark()) {
                lineSet3.setHighLightColor(getResources().getColor(R.color.white));
            } else {
                lineSet3.setHighLightColor(getResources().getColor(R.color.text_first_title));
            }

            dataSets.add(lineSet1);
            dataSets.add(lineSet2);
            dataSets.add(lineSet3);

            LineData lineData = new LineData(x_labels, dataSets);
            lineData.setDrawValues(false);
            combinedData.setData(lineData);
            // Candle data takes the slot that setMACDData uses for bars. Both layers share
            // x_labels.
            combinedData.setData(data);
            chart1.setData(combinedData);

            chart1.setVisibleXRangeMaximum(233);
            chart1.setVisibleXRangeMinimum(77);
            chart1.setMaxVisibleValueCount(233);
            if(hasMore1) {
                date1.setText(date1.getText().toString());
                date0.setText(date0.getText().toString());
            } else {
                hasMore1 = true;
                chart1.invalidate();
                date1.setText(transMinKlineDate(xlabels.get(xlabels.size()-1)));
                int movePoint = chart0.getLowestVisibleXIndex();
                if( movePoint > 0)
                    date0.setText(transMinKlineDate(xlabels.get(movePoint)));
                else
                    date0.setText(transMinKlineDate(xlabels.get(0)));
            }
            // Same zoom and matrix sync as in setMACDData, so both indicators line up with chart0
            // the same way.
            chart1.zoom(x0, 1f, chart1.getCenter().x, chart1.getCenter().y);
            chart0.setVisibleXRangeMinimum(20);
            chart1.setVisibleXRangeMinimum(20);
            try {
                float[] f1 = new float[9];
                float[] f2 = new float[9];
                chart0.getViewPortHandler().getMatrixTouch().getValues(f1);
                if ( chart1.getVisibility() == View.VISIBLE) {
                    Matrix t2 = chart1.getViewPortHandler().getMatrixTouch();
                    t2.getValues(f2);
                    f2[0] = f1[0];
                    f2[2] = f1[2];
                    t2.setValues(f2);
                    chart1.getViewPortHandler().refresh(t2, chart1, true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            chart1.animateY(animLength);
            animLength = 50;
            chart1.notifyDataSetChanged();
        }
    }
}
