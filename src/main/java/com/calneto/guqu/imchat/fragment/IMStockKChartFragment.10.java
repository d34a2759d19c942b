package com.calneto.guqu.imchat.fragment;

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

/**
 * Fragment that fills the secondary chart, chart1, with one indicator at a time and keeps it
 * aligned with the main chart, chart0.
 */
public class IMStockKChartFragment extends BaseFragment  {

    private TextView date0, date1;//图表日期
    boolean hasMore1;//是否更多K线图-副图1
    int animLength = 50;
    private CombinedChart chart0, chart1;//K表

    MinChartData data1;
    LineDataSet set1, set2;

    // horizontal zoom factor applied to chart1
    float x0 = 3f;

    /**
     * Draws one series as a line, with matching invisible candles. Needs at least two lists in
     * dataLists and a non-empty dates list, or it only clears chart1. Only the first list is
     * plotted. If that list is empty, a single "0" is added to the caller's list so the chart
     * still gets one point.
     */
    private void setOBVData(ArrayList<ArrayList<String>> dataLists, ArrayList<String> dates) {
        clearChart1();
        if (dataLists != null && dataLists.size() >= 2 && dates != null && dates.size() != 0) {
            List<String> xVals = new ArrayList<>();

            for (int i = 0; i < dates.size(); i++) {
                xVals.add(dates.get(i));
            }

            // The x labels are a copy of dates, and every entry below refers to them by index i.
            CombinedData combinedData = new CombinedData(xVals);
            ArrayList<com.github.mikephil.charting.data.Entry> values1 = new ArrayList<>();


            ArrayList<String> d1 = dataLists.get(0);
            ArrayList<CandleEntry> candleEntries = new ArrayList<CandleEntry>();
            CandleData candleData = new CandleData();
            if (d1.size() == 0) {
                d1.add("0");
            }
            // Zero values are always marked to be shown. The x index i matches the position in
            // dates.
            for (int i = 0; i < d1.size(); i++) {

                values1.add(new com.github.mikephil.charting.data.Entry(Float.valueOf(d1.get(i)), i).setShowWhenZero(true));
                // A parse failure drops only the candle for that index, with nothing logged. The
                // line entry was already added, so a bad number aborts the whole call.
                try {
                    // Open, high, low and close all equal the line value. Together with the
                    // transparent colours below, the candles draw nothing visible, but they give
                    // one highlightable entry per index.
                    candleEntries.add(new CandleEntry(i, Float.valueOf(d1.get(i)), Float.valueOf(d1.get(i)), Float.valueOf(d1.get(i)), Float.valueOf(d1.get(i))));

                } catch (Exception ex) {

                }
            }

            CandleDataSet set = new CandleDataSet(candleEntries, "Candle DataSet");
            set.setBoll(true);
            set.setShadowWidth(0.8f);
            set.setDrawValues(false);
            set.setShowCandleBar(false);
            set.setNeutralColor(IMStockKChartFragment.this.getResources().getColor(R.color.transparent));
            set.setDecreasingColor(IMStockKChartFragment.this.getResources().getColor(R.color.transparent));
            set.setDecreasingPaintStyle(Paint.Style.FILL);
            set.setIncreasingColor(IMStockKChartFragment.this.getResources().getColor(R.color.transparent));
            set.setIncreasingPaintStyle(Paint.Style.FILL_AND_STROKE);
            set.setShadowColorSameAsCandle(true);
            set.setDrawHorizontalHighlightIndicator(false);
            if (CalneToCommon.isStockBgDark())
                set.setHighLightColor(IMStockKChartFragment.this.getResources().getColor(R.color.white));
            else
                set.setHighLightColor(IMStockKChartFragment.this.getResources().getColor(R.color.text_first_title));

            candleData.addDataSet(set);

            List<ILineDataSet> lineDataSets = new ArrayList<>();


            LineDataSet line1 = new LineDataSet(values1, "DataSet 0");
            line1.setDrawCubic(false);
            line1.setDrawCircles(false);
            line1.setLineWidth(0.8f);

            line1.setColor(IMStockKChartFragment.this.getResources().getColor(R.color._FFBB03));
            // -1 as an ARGB int is opaque white.
            line1.setFillColor(-1);
            line1.setFillAlpha(100);
            line1.setDrawHorizontalHighlightIndicator(false);
            line1.setDrawHighlightIndicators(false);
            if (CalneToCommon.isStockBgDark())
                line1.setHighLightColor(IMStockKChartFragment.this.getResources().getColor(R.color.white));
            else
                line1.setHighLightColor(IMStockKChartFragment.this.getResources().getColor(R.color.text_first_title));
            LineDataSet line2 = new LineDataSet(values1, "DataSet 1");
            line2.setDrawCubic(false);
            line2.setDrawFilled(false);
            line2.setDrawCircles(false);
            line2.setLineWidth(0.8f);
            line2.setColor(IMStockKChartFragment.this.getResources().getColor(R.color._FFBB03));
            line2.setFillColor(IMStockKChartFragment.this.getResources().getColor(R.color._FFBB03));
            line2.setFillAlpha(100);
            line2.setDrawHorizontalHighlightIndicator(false);
            line2.setDrawHighlightIndicators(false);
            if (CalneToCommon.isStockBgDark())
                line2.setHighLightColor(IMStockKChartFragment.this.getResources().getColor(R.color.white));
            else
                line2.setHighLightColor(IMStockKChartFragment.this.getResources().getColor(R.color.text_first_title));
            lineDataSets.add(line1);
            lineDataSets.add(line2);

            LineData lineData = new LineData(xVals, lineDataSets);
            lineData.setDrawValues(false);
            // CombinedData holds one data object per chart type, so the line data and candle data
            // sit side by side rather than replacing each other.
            combinedData.setData(lineData);
            combinedData.setData(candleData);
            chart1.setData(combinedData);
            // The view can show between 77 and 233 entries. Later in this method the lower bound
            // is dropped to 20.
            chart1.setVisibleXRangeMaximum(233f);
            chart1.setVisibleXRangeMinimum(77f);
            chart1.setMaxVisibleValueCount(233);
            // Date labels are set only on the first fill. Later fills write the labels back
            // unchanged, so the range shown stays as it was.
            if (hasMore1) {
                date1.setText(date1.getText().toString());
                date0.setText(date0.getText().toString());

            } else {
                hasMore1 = true;
                chart1.invalidate();
                date1.setText(transMinKlineDate(dates.get(dates.size() - 1)));
                // The left label comes from chart0's first visible entry. An index of 0 or below
                // falls back to the first date. An index past the end of dates would throw here.
                int lowestIndex = chart0.getLowestVisibleXIndex();
                if (lowestIndex > 0)
                    date0.setText(transMinKlineDate(dates.get(lowestIndex)));
                else
                    date0.setText(transMinKlineDate(dates.get(0)));
            }

            // The zoom is horizontal only, around the chart centre. A minimum visible range of 77
            // is in force at this point, so the zoom cannot show fewer than 77 entries. Lowering
            // the minimum to 20 afterwards loosens that limit only for later gestures.
            chart1.zoom(x0, 1, chart1.getCenter().x, chart1.getCenter().y);
            chart0.setVisibleXRangeMinimum(20);
            chart1.setVisibleXRangeMinimum(20);
            // keep chart1's horizontal scale and translation in step with chart0
            try {
                float[] values = new float[9];
                float[] viewValues = new float[9];
                Matrix mainMatrix = chart0.getViewPortHandler().getMatrixTouch();
                mainMatrix.getValues(values);
                // A hidden chart1 keeps its own matrix. It falls out of step until it is shown and
                // filled again.
                if (chart1.getVisibility() == View.VISIBLE) {
                    Matrix subMatrix = chart1.getViewPortHandler().getMatrixTouch();
                    subMatrix.getValues(viewValues);
                    // In android.graphics.Matrix, index 0 is the X scale and index 2 is the X
                    // translation. Copying just these lines chart1 up with chart0 horizontally and
                    // leaves chart1's Y scale alone. This replaces the x0 zoom applied above.
                    viewValues[0] = values[0];
                    viewValues[2] = values[2];
                    subMatrix.setValues(viewValues);
                    // Passing true makes the chart redraw with the new matrix right away.
                    chart1.getViewPortHandler().refresh(subMatrix, chart1, true);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // The animation length is set back to 50 after each use, so a longer value set
            // elsewhere lasts for one fill only.
            chart1.animateY(animLength);
            animLength = 50;
            chart1.notifyDataSetChanged();
        }
    }

    /**
     * Draws two lines from dataLists.get(0) and get(1), one point per date. When there are few
     * points, it also fixes the left axis to the smallest and largest values seen.
     */
    private void setMTMData(ArrayList<ArrayList<String>> dataLists, ArrayList<String> dates) {
        clearChart1();
        if (dataLists != null && dataLists.size() >= 2 && dates != null && dates.size() != 0) {
            List<String> xVals = new ArrayList<>();

            for (int i = 0; i < dates.size(); i++) {
                xVals.add(dates.get(i));
            }

            CombinedData combinedData = new CombinedData(xVals);
            ArrayList<com.github.mikephil.charting.data.Entry> values1 = new ArrayList<>();
            ArrayList<com.github.mikephil.charting.data.Entry> values2 = new ArrayList<>();


            ArrayList<String> d1 = dataLists.get(0);
            ArrayList<String> d2 = dataLists.get(1);
            ArrayList<CandleEntry> candleEntries = new ArrayList<CandleEntry>();
            CandleData candleData = new CandleData();
            float val1 = 0;
            float val2 = 0;
            for (int i = 0; i < dates.size(); i++) {
                // A point that fails to parse, or whose list is shorter than dates, is skipped.
                // The exception is printed and the loop goes on. Other points keep x = i, so they
                // stay lined up with their dates.
                try {
                    float z = Float.valueOf(d1.get(i));
                    values1.add(new com.github.mikephil.charting.data.Entry(z, i).setShowWhenZero((Float.valueOf(d1.get(i))) != 0));
                    float e = Float.valueOf(d2.get(i));
                    values2.add(new com.github.mikephil.charting.data.Entry(e, i).setShowWhenZero((Float.valueOf(d2.get(i))) != 0));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // val1 and val2 become the smallest and largest values seen, each seeded from
                    // the first non-zero value so an initial 0 does not pin them. Example: d1 =
                    // [0, 5, 3] and d2 = [0, 4, 6] give val1 = 3 and val2 = 6.
                    if ((val1 == 0) && (Float.valueOf(d1.get(i))) != 0) {
                        val1 = Float.valueOf(d1.get(i));
                    }
                    if ((val2 == 0) && (Float.valueOf(d1.get(i))) != 0) {
                        val2 = Float.valueOf(d1.get(i));
                    }
                    if (val1 >= (Float.valueOf(d1.get(i)))) {
                        val1 = (Float.valueOf(d1.get(i)));
                    }
                    if (val1 >= (Float.valueOf(d2.get(i)))) {
                        val1 = (Float.valueOf(d2.get(i)));
                    }
                    if (val2 <= (Float.valueOf(d1.get(i)))) {
                        val2 = (Float.valueOf(d1.get(i)));
                    }
                    if (val2 <= (Float.valueOf(d2.get(i)))) {
                        val2 = (Float.valueOf(d2.get(i)));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    candleEntries.add(new CandleEntry(i, Float.valueOf(d1.get(i)), Float.valueOf(d1.get(i)), Float.valueOf(d1.get(i)), Float.valueOf(d1.get(i))));
                } catch (Exception ex) {

                }
            }

            CandleDataSet set = new CandleDataSet(candleEntries, "Candle DataSet");
            set.setBoll(true);
            set.setShadowWidth(0.8f);
            set.setDrawValues(false);
            set.setShowCandleBar(false);
            set.setNeutralColor(IMStockKChartFragment.this.getResources().getColor(R.color.transparent));
            set.setDecreasingColor(IMStockKChartFragment.this.getResources().getColor(R.color.transparent));
            set.setDecreasingPaintStyle(Paint.Style.FILL);
            set.setIncreasingColor(IMStockKChartFragment.this.getResources().getColor(R.color.transparent));
            set.setIncreasingPaintStyle(Paint.Style.FILL_AND_STROKE);
            set.setShadowColorSameAsCandle(true);
            set.setDrawHorizontalHighlightIndicator(false);
            if (CalneToCommon.isStockBgDark())
                set.setHighLightColor(IMStockKChartFragment.this.getResources().getColor(R.color.white));
            else
                set.setHighLightColor(IMStockKChartFragment.this.getResources().getColor(R.color.text_first_title));
            candleData.addDataSet(set);

            List<ILineDataSet> lineDataSets = new ArrayList<>();


            LineDataSet line1 = new LineDataSet(values1, "DataSet 2");
            line1.setDrawCubic(false);
            line1.setDrawCircles(false);
            line1.setLineWidth(0.8f);
            line1.setColor(IMStockKChartFragment.this.getResources().getColor(R.color._FFBB03));
            line1.setFillColor(-1);
            line1.setFillAlpha(100);
            line1.setDrawHorizontalHighlightIndicator(false);
            line1.setDrawHighlightIndicators(false);
            if (CalneToCommon.isStockBgDark())
                line1.setHighLightColor(IMStockKChartFragment.this.getResources().getColor(R.color.white));
            else
                line1.setHighLightColor(IMStockKChartFragment.this.getResources().getColor(R.color.text_first_title));

            LineDataSet line2 = new LineDataSet(values2, "DataSet 3");
            line2.setDrawCubic(false);
            line2.setDrawCircles(false);
            line2.setLineWidth(0.8f);
            line2.setColor(IMStockKChartFragment.this.getResources().getColor(R.color._FF00FF));
            line2.setFillColor(-1);
            line2.setFillAlpha(100);
            line2.setDrawHorizontalHighlightIndicator(false);
            line2.setDrawHighlightIndicators(false);
            if (CalneToCommon.isStockBgDark())
                line2.setHighLightColor(IMStockKChartFragment.this.getResources().getColor(R.color.white));
            else
                line2.setHighLightColor(IMStockKChartFragment.this.getResources().getColor(R.color.text_first_title));
            lineDataSets.add(line1);
            lineDataSets.add(line2);

            LineData lineData = new LineData(xVals, lineDataSets);
            lineData.setDrawValues(false);
            combinedData.setData(lineData);
            combinedData.setData(candleData);
            chart1.setData(combinedData);
            chart1.setVisibleXRangeMaximum(233f);
            chart1.setVisibleXRangeMinimum(77f);
            chart1.setMaxVisibleValueCount(233);

            // The axis is fixed only when every point fits in the 77-entry minimum view. Longer
            // series keep automatic scaling, so the range is not taken from points outside the
            // view.
            if (d1.size() <= 77) {
                chart1.getAxisLeft().setAxisMaxValue(val2);
                chart1.getAxisLeft().setAxisMinValue(val1);
            }

            if (hasMore1) {
                date1.setText(date1.getText().toString());
                date0.setText(date0.getText().toString());

            } else {
                hasMore1 = true;
                chart1.invalidate();
                date1.setText(transMinKlineDate(dates.get(dates.size() - 1)));
                int lowestIndex = chart0.getLowestVisibleXIndex();
                if (lowestIndex > 0)
                    date0.setText(transMinKlineDate(dates.get(lowestIndex)));
                else
                    date0.setText(transMinKlineDate(dates.get(0)));
            }

            chart1.zoom(x0, 1, chart1.getCenter().x, chart1.getCenter().y);
            chart0.setVisibleXRangeMinimum(20);
            chart1.setVisibleXRangeMinimum(20);
            // keep chart1's horizontal scale and translation in step with chart0
            try {
                float[] values = new float[9];
                float[] viewValues = new float[9];
                Matrix mainMatrix = chart0.getViewPortHandler().getMatrixTouch();
                mainMatrix.getValues(values);
                if (chart1.getVisibility() == View.VISIBLE) {
                    Matrix subMatrix = chart1.getViewPortHandler().getMatrixTouch();
                    subMatrix.getValues(viewValues);
                    viewValues[0] = values[0];
                    viewValues[2] = values[2];
                    subMatrix.setValues(viewValues);
                    chart1.getViewPortHandler().refresh(subMatrix, chart1, true);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            chart1.animateY(animLength);
            animLength = 50;
            chart1.notifyDataSetChanged();
        }
    }

    /**
     * Draws two lines from lists 0 and 1. List 2 holds a flag per point that puts an arrow tag on
     * the second line. All three lists are read by index for every date.
     */
    private void setTRIXData(ArrayList<ArrayList<String>> dataLists, ArrayList<String> dates) {
        clearChart1();
        if (dataLists != null && dataLists.size() >= 2 && dates != null && dates.size() != 0) {
            List<String> xVals = new ArrayList<>();

            for (int i = 0; i < dates.size(); i++) {
                xVals.add(dates.get(i));
            }

            CombinedData combinedData = new CombinedData(xVals);
            ArrayList<com.github.mikephil.charting.data.Entry> values1 = new ArrayList<>();
            ArrayList<com.github.mikephil.charting.data.Entry> values2 = new ArrayList<>();


            ArrayList<String> d1 = dataLists.get(0);
            ArrayList<String> d2 = dataLists.get(1);
            ArrayList<String> d3 = dataLists.get(2);
            ArrayList<CandleEntry> candleEntries = new ArrayList<CandleEntry>();
            CandleData candleData = new CandleData();
            float val1 = 0;
            float val2 = 0;
            for (int i = 0; i < dates.size(); i++) {
                try {
                    String tagString = null;
                    int getrcolor = CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark());
                    // Flag 0 gives no tag and flag 1 gives an up arrow in red. Flag 2 gives a down
                    // arrow in green. Any other value also gets no tag but keeps the red colour.
                    if (Float.valueOf(d3.get(i)).intValue() == 0) {
                        tagString = null;
                    } else if (Float.valueOf(d3.get(i)).intValue() == 1) {
                        tagString = "↑";
                        getrcolor = CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark());
                    } else if (Float.valueOf(d3.get(i)).intValue() == 2) {
                        tagString = "↓";
                        getrcolor = CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark());
                    }
                    // Only the first point sets the zero-visibility flag.
                    if (i == 0) {
                        values1.add(new com.github.mikephil.charting.data.Entry(Float.valueOf(d1.get(i)), i).setShowWhenZero((Float.valueOf(d1.get(i))) != 0));
                    } else {
                        values1.add(new com.github.mikephil.charting.data.Entry(Float.valueOf(d1.get(i)), i));
                    }

                    // Only the first 20 points set the zero-visibility flag, so later entries keep
                    // the library default.
                    if (i < 20) {
                        values2.add(new com.github.mikephil.charting.data.Entry(Float.valueOf(d2.get(i)), i, new Tag(Float.valueOf(d3.get(i)).intValue(), null, tagString, IMStockKChartFragment.this.getResources().getColor(getrcolor))).setShowWhenZero((Float.valueOf(d2.get(i))) != 0).setIconOffset(.15f));
                    } else {
                        values2.add(new com.github.mikephil.charting.data.Entry(Float.valueOf(d2.get(i)), i, new Tag(Float.valueOf(d3.get(i)).intValue(), null, tagString, IMStockKChartFragment.this.getResources().getColor(getrcolor))).setIconOffset(.15f));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // Same min/max scan as in the two-line chart, giving the fixed axis range used
                    // below when there are 77 or fewer points.
                    if ((val1 == 0) && (Float.valueOf(d1.get(i))) != 0) {
                        val1 = Float.valueOf(d1.get(i));
                    }
                    if ((val2 == 0) && (Float.valueOf(d2.get(i))) != 0) {
                        val2 = Float.valueOf(d1.get(i));
                    }
                    if (val1 >= (Float.valueOf(d1.get(i)))) {
                        val1 = (Float.valueOf(d1.get(i)));
                    }
                    if (val1 >= (Float.valueOf(d2.get(i)))) {
                        val1 = (Float.valueOf(d2.get(i)));
                    }
                    if (val2 <= (Float.valueOf(d1.get(i)))) {
                        val2 = (Float.valueOf(d1.get(i)));
                    }
                    if (val2 <= (Float.valueOf(d2.get(i)))) {
                        val2 = (Float.valueOf(d2.get(i)));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    candleEntries.add(new CandleEntry(i, Float.valueOf(d1.get(i)), Float.valueOf(d1.get(i)), Float.valueOf(d1.get(i)), Float.valueOf(d1.get(i))));
                } catch (Exception ex) {

                }
            }

            CandleDataSet set = new CandleDataSet(candleEntries, "Candle DataSet");
            set.setBoll(true);
            set.setShadowWidth(0.8f);
            set.setDrawValues(false);
            set.setShowCandleBar(false);
            set.setNeutralColor(IMStockKChartFragment.this.getResources().getColor(R.color.transparent));
            set.setDecreasingColor(IMStockKChartFragment.this.getResources().getColor(R.color.transparent));
            set.setDecreasingPaintStyle(Paint.Style.FILL);
            set.setIncreasingColor(IMStockKChartFragment.this.getResources().getColor(R.color.transparent));
            set.setIncreasingPaintStyle(Paint.Style.FILL_AND_STROKE);
            set.setShadowColorSameAsCandle(true);
            set.setDrawHorizontalHighlightIndicator(false);
            if (CalneToCommon.isStockBgDark())
                set.setHighLightColor(IMStockKChartFragment.this.getResources().getColor(R.color.white));
            else
                set.setHighLightColor(IMStockKChartFragment.this.getResources().getColor(R.color.text_first_title));
            candleData.addDataSet(set);

            List<ILineDataSet> lineDataSets = new ArrayList<>();


            LineDataSet line1 = new LineDataSet(values1, "DataSet 2");
            line1.setDrawCubic(false);
            line1.setDrawCircles(false);
            line1.setLineWidth(0.8f);
            line1.setColor(IMStockKChartFragment.this.getResources().getColor(R.color._FF00FF));
            line1.setFillColor(-1);
            line1.setFillAlpha(100);
            line1.setDrawHorizontalHighlightIndicator(false);
            line1.setDrawHighlightIndicators(false);
            if (CalneToCommon.isStockBgDark())
                line1.setHighLightColor(IMStockKChartFragment.this.getResources().getColor(R.color.white));
            else
                line1.setHighLightColor(IMStockKChartFragment.this.getResources().getColor(R.color.text_first_title));
            LineDataSet line2 = new LineDataSet(values2, "DataSet 3");
            line2.setDrawCubic(false);
            line2.setDrawCircles(false);
            line2.setLineWidth(0.8f);
            line2.setColor(IMStockKChartFragment.this.getResources().getColor(R.color._FFBB03));
            line2.setFillColor(-1);
            line2.setFillAlpha(100);
            line2.setDrawHorizontalHighlightIndicator(false);
            line2.setDrawHighlightIndicators(false);
            if (CalneToCommon.isStockBgDark())
                line2.setHighLightColor(IMStockKChartFragment.this.getResources().getColor(R.color.white));
            else
                line2.setHighLightColor(IMStockKChartFragment.this.getResources().getColor(R.color.text_first_title));
            lineDataSets.add(line1);
            lineDataSets.add(line2);

            LineData lineData = new LineData(xVals, lineDataSets);
            lineData.setDrawValues(false);
            combinedData.setData(lineData);
            combinedData.setData(candleData);
            chart1.setData(combinedData);
            chart1.setVisibleXRangeMaximum(233f);
            chart1.setVisibleXRangeMinimum(77f);
            chart1.setMaxVisibleValueCount(233);

            if (d1.size() <= 77) {
                chart1.getAxisLeft().setAxisMaxValue(val2);
                chart1.getAxisLeft().setAxisMinValue(val1);
            }

            if (hasMore1) {
                date1.setText(date1.getText().toString());
                date0.setText(date0.getText().toString());

            } else {
                hasMore1 = true;
                chart1.invalidate();
                date1.setText(transMinKlineDate(dates.get(dates.size() - 1)));
                int lowestIndex = chart0.getLowestVisibleXIndex();
                if (lowestIndex > 0)
                    date0.setText(transMinKlineDate(dates.get(lowestIndex)));
                else
                    date0.setText(transMinKlineDate(dates.get(0)));
            }

            chart1.zoom(x0, 1, chart1.getCenter().x, chart1.getCenter().y);
            chart0.setVisibleXRangeMinimum(20);
            chart1.setVisibleXRangeMinimum(20);
            // keep chart1's horizontal scale and translation in step with chart0
            try {
                float[] values = new float[9];
                float[] viewValues = new float[9];
                Matrix mainMatrix = chart0.getViewPortHandler().getMatrixTouch();
                mainMatrix.getValues(values);
                if (chart1.getVisibility() == View.VISIBLE) {
                    Matrix subMatrix = chart1.getViewPortHandler().getMatrixTouch();
                    subMatrix.getValues(viewValues);
                    viewValues[0] = values[0];
                    viewValues[2] = values[2];
                    subMatrix.setValues(viewValues);
                    chart1.getViewPortHandler().refresh(subMatrix, chart1, true);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            chart1.animateY(animLength);
            animLength = 50;
            chart1.notifyDataSetChanged();
        }
    }

}
