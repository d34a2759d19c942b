package com.calneto.market.view.im;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.LimitLine;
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
import com.calneto.market.model.stock.method.IndexCalculatingFormula;
import com.calneto.market.net.GetZhiBiaoChartRichParam;

import java.util.ArrayList;
import java.util.List;

/**
 * Compact K-line card with two charts sharing one x axis: chart0 is the main chart, and chart1
 * holds the index series. date0 and date1 label the left and right edges of the visible range.
 */
public class MessageStockKChartView extends RelativeLayout {

    private Context context;
    CombinedChart chart0;
    CombinedChart chart1;
    TextView date0;
    TextView date1;

    /**
     * False until an index setter has filled the date labels once. After that, later setter calls
     * keep the label text as it is.
     */
    boolean hasMore1;

    LineDataSet set1;
    LineDataSet set2;

    ArrayList<KLineData.Kline.KlineBean> temp;
    ArrayList<String> timeZ;
    MinChartData data1;
    /**
     * Zoom factor that every index setter applies to chart1. When chart1 is visible, its X scale
     * is then overwritten with chart0's scale.
     */
    float x0 = 3;


    /**
     * Plots two line series on chart1, from zhi.get(0) and zhi.get(1), plus per-point type codes
     * from zhi.get(2). One x slot is created per entry in bottomLables. An unparsable or missing
     * value drops that point only, and the slot index stays the same.
     */
    private void setTRIXData(ArrayList<ArrayList<String>> zhi, ArrayList<String> bottomLables) {
        clearChart1();

        if (zhi != null && zhi.size() >= 2 && bottomLables != null && bottomLables.size() != 0) {
            LineData lineData;

            List<String> xValues = new ArrayList<>();
            for (int i = 0; i < bottomLables.size(); i++) {
                xValues.add(bottomLables.get(i));
            }
            CombinedData combinedData = new CombinedData(xValues);

            List<Entry> firstSet = new ArrayList<>();
            List<Entry> secondSet = new ArrayList<>();

            ArrayList<String> first = zhi.get(0);
            ArrayList<String> second = zhi.get(1);
            ArrayList<String> type = zhi.get(2);
            List<CandleEntry> candleEntries = new ArrayList<>();
            CandleData candleData = new CandleData();

            // Zero works as the "not yet set" marker for both bounds. If every value is zero, both
            // bounds stay 0.
            float max = 0;
            float min = 0;

            // The label count, not the series length, bounds this loop. A shorter series throws
            // inside the try blocks, which skips the missing points.
            for (int i = 0; i < bottomLables.size(); i++) {
                try {
                    // Red is the default tag colour. Code 1 gives an up arrow in red, code 2 a
                    // down arrow in green, and any other code gives no icon.
                    int colorsvalue = CalneToCommon.getRed(context,CalneToCommon.isStockBgDark());
                    String icon = null;
                    if (Float.valueOf(type.get(i)).intValue() != 0) {
                        if (Float.valueOf(type.get(i)).intValue() == 1) {
                            icon = "↑";
                            colorsvalue = CalneToCommon.getRed(context,CalneToCommon.isStockBgDark());
                        } else if (Float.valueOf(type.get(i)).intValue() == 2) {
                            icon = "↓";
                            colorsvalue = CalneToCommon.getGreen(context,CalneToCommon.isStockBgDark());
                        }

                    }

                    // Only the first point of the first series is hidden when its value is zero.
                    if (i == 0) {
                        firstSet.add(new Entry(Float.valueOf(first.get(i)), i).setShowWhenZero(!(Float.valueOf(first.get(i)) == 0)));

                    } else {
                        firstSet.add(new Entry(Float.valueOf(first.get(i)), i));
                    }

                    // For the second series, the first 20 points are hidden when zero. These are
                    // the points where the series may not have enough history yet.
                    if (i < 20) {
                        secondSet.add(new Entry(Float.valueOf(second.get(i)), i, new Tag(Float.valueOf(type.get(i)).intValue(), null, icon, getResources().getColor(colorsvalue))).setShowWhenZero(!(Float.valueOf(second.get(i)) == 0)).setIconOffset(0.15f));
                    } else {
                        secondSet.add(new Entry(Float.valueOf(second.get(i)), i, new Tag(Float.valueOf(type.get(i)).intValue(), null, icon, getResources().getColor(colorsvalue))).setIconOffset(0.15f));
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Bounds cover both series so the axis fits both lines. They are applied only when
                // there are 77 or fewer points.
                try {
                    if (min == 0 && Float.valueOf(first.get(i)) != 0) {
                        min = Float.valueOf(first.get(i));
                    }
                    if (max == 0 && Float.valueOf(second.get(i)) != 0) {
                        max = Float.valueOf(first.get(i));
                    }
                    if (min >= Float.valueOf(first.get(i))) {
                        min = Float.valueOf(first.get(i));
                    }
                    if (min >= Float.valueOf(second.get(i))) {
                        min = Float.valueOf(second.get(i));
                    }
                    if (max <= Float.valueOf(first.get(i))) {
                        max = Float.valueOf(first.get(i));
                    }
                    if (max <= Float.valueOf(second.get(i))) {
                        max = Float.valueOf(second.get(i));
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                // Every price of the candle is the first-series value, so each candle collapses to
                // a point on that line.
                try {
                    candleEntries.add(new CandleEntry(i, Float.valueOf(first.get(i)), Float.valueOf(first.get(i)), Float.valueOf(first.get(i)), Float.valueOf(first.get(i))));
                } catch (Exception e) {

                }
            }
            // Candle bodies and shadows are all transparent, so this set draws nothing itself. It
            // only supplies the highlight line, because both line sets have their highlight
            // indicators turned off.
            CandleDataSet set1 = new CandleDataSet(candleEntries, "Candle DataSet");
            set1.setBoll(true);
            set1.setShadowWidth(.8f);
            set1.setDrawValues(false);
            set1.setShowCandleBar(false);
            set1.setNeutralColor(getResources().getColor(R.color.transparent));
            set1.setDecreasingColor(getResources().getColor(R.color.transparent));
            set1.setDecreasingPaintStyle(Paint.Style.FILL);
            set1.setIncreasingColor(getResources().getColor(R.color.transparent));
            set1.setIncreasingPaintStyle(Paint.Style.FILL_AND_STROKE);
            set1.setShadowColorSameAsCandle(true);
            set1.setDrawHorizontalHighlightIndicator(false);
            if(CalneToCommon.isStockBgDark()){
                set1.setHighLightColor(getResources().getColor(R.color.white));
            }else {
                set1.setHighLightColor(getResources().getColor(R.color.text_first_title));
            }

            candleData.addDataSet(set1);


            List<ILineDataSet> sets = new ArrayList<>();

            LineDataSet lineDataSet1 = new LineDataSet(firstSet, "DataSet 2");
            lineDataSet1.setDrawCubic(false);
            lineDataSet1.setDrawCircles(false);
            lineDataSet1.setLineWidth(.8f);
            lineDataSet1.setColor(getResources().getColor(R.color._FF00FF));
            lineDataSet1.setFillColor(Color.WHITE);
            lineDataSet1.setFillAlpha(100);
            lineDataSet1.setDrawHorizontalHighlightIndicator(false);
            lineDataSet1.setDrawHighlightIndicators(false);
            if(CalneToCommon.isStockBgDark()){
                lineDataSet1.setHighLightColor(getResources().getColor(R.color.white));
            }else {
                lineDataSet1.setHighLightColor(getResources().getColor(R.color.text_first_title));
            }


            LineDataSet lineDataSet2 = new LineDataSet(secondSet, "DataSet 3");
            lineDataSet2.setDrawCubic(false);
            lineDataSet2.setDrawCircles(false);
            lineDataSet2.setLineWidth(.8f);
            lineDataSet2.setColor(getResources().getColor(R.color._FFBB03));
            lineDataSet2.setFillColor(Color.WHITE);
            lineDataSet2.setFillAlpha(100);
            lineDataSet2.setDrawHorizontalHighlightIndicator(false);
            lineDataSet2.setDrawHighlightIndicators(false);
            if(CalneToCommon.isStockBgDark()){
                lineDataSet2.setHighLightColor(getResources().getColor(R.color.white));
            }else {
                lineDataSet2.setHighLightColor(getResources().getColor(R.color.text_first_title));
            }


            sets.add(lineDataSet1);
            sets.add(lineDataSet2);
            lineData = new LineData(xValues, sets);
            lineData.setDrawValues(false);

            combinedData.setData(lineData);
            combinedData.setData(candleData);

            chart1.setData(combinedData);
            // Between 77 and 233 points may be visible at first. The minimum is relaxed to 20 only
            // after the zoom below.
            chart1.setVisibleXRangeMaximum(233);
            chart1.setVisibleXRangeMinimum(77);
            chart1.setMaxVisibleValueCount(233);
            // For longer series the axis keeps its automatic bounds. Fixed bounds from the whole
            // series could flatten the visible part.
            if (first.size() <= 77) {
                chart1.getAxisLeft().setAxisMaxValue(max);
                chart1.getAxisLeft().setAxisMinValue(min);
            }


            // On later calls the date labels are written back unchanged. Only the first call fills
            // them from the new labels.
            if (hasMore1) {
                date1.setText(date1.getText().toString());
                date0.setText(date0.getText().toString());
            } else {
                hasMore1 = true;
                chart1.invalidate();
                date1.setText(transMinKlineDate(bottomLables.get(bottomLables.size() - 1)));
                // This assumes chart0 and chart1 share the same label list, because chart0's
                // lowest visible index is used to index bottomLables.
                if (chart0.getLowestVisibleXIndex() > 0) {
                    date0.setText(transMinKlineDate(bottomLables.get(chart0.getLowestVisibleXIndex())));
                } else {
                    date0.setText(transMinKlineDate(bottomLables.get(0)));
                }
            }

            // The zoom runs while the 77-point minimum is still in force. After it, both charts
            // may be zoomed in down to 20 points.
            chart1.zoom(x0, 1, chart1.getCenter().x, chart1.getCenter().y);

            chart0.setVisibleXRangeMinimum(20);
            chart1.setVisibleXRangeMinimum(20);


            // Align the index chart's horizontal scale and offset with the main chart
            try {
                float[] matrix = new float[9];
                float matrix2[] = new float[9];
                chart0.getViewPortHandler().getMatrixTouch().getValues(matrix);
                if (chart1.getVisibility() == VISIBLE) {
                    Matrix mm = chart1.getViewPortHandler().getMatrixTouch();
                    mm.getValues(matrix2);
                    // Only the horizontal scale and offset are copied. chart1 keeps its own
                    // vertical scale and position, since its values use a different range.
                    matrix2[Matrix.MSCALE_X] = matrix[Matrix.MSCALE_X];
                    matrix2[Matrix.MTRANS_X] = matrix[Matrix.MTRANS_X];
                    mm.setValues(matrix2);
                    chart1.getViewPortHandler().refresh(mm, chart1, true);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            // Whatever duration animLength holds is used for this one animation. Afterwards it
            // falls back to 50.
            chart1.animateY(animLength);
            animLength = 50;
            chart1.notifyDataSetChanged();
        }
    }

    /**
     * Duration in milliseconds for the next chart1 Y animation.
     */
    int animLength = 50;

    /**
     * Plots one index series from ii.get(0) on chart1, using jj as the x labels. It adds reference
     * lines at +100 and -100. Layout, date labels and chart syncing follow the same steps as
     * setTRIXData.
     */
    private void setCCIData(ArrayList<ArrayList<String>> ii, ArrayList<String> jj) {
        clearChart1();

        if (ii != null && ii.size() >= 1 && jj != null && jj.size() != 0) {
            LineData lineData;

            List<String> xValues = new ArrayList<>();
            for (int i = 0; i < jj.size(); i++) {
                xValues.add(jj.get(i));
            }
            CombinedData combinedData = new CombinedData(xValues);

            List<Entry> firstSet = new ArrayList<>();
            ArrayList<String> first = ii.get(0);
            List<CandleEntry> candleEntries = new ArrayList<>();
            CandleData candleData = new CandleData();
            for (int i = 0; i < jj.size(); i++) {
                try {
                    // The first 14 points are hidden when their value is zero.
                    if (i < 14) {
                        firstSet.add(new Entry(Float.valueOf(first.get(i)), i).setShowWhenZero(!(Float.valueOf(first.get(i)) == 0)));
                    } else {
                        firstSet.add(new Entry(Float.valueOf(first.get(i)), i));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    candleEntries.add(new CandleEntry(i, Float.valueOf(first.get(i)), Float.valueOf(first.get(i)), Float.valueOf(first.get(i)), Float.valueOf(first.get(i))));
                } catch (Exception e) {

                }


            }
            CandleDataSet set1 = new CandleDataSet(candleEntries, "Candle DataSet");
            set1.setBoll(true);
            set1.setShadowWidth(.8f);
            set1.setDrawValues(false);
            set1.setShowCandleBar(false);
            set1.setNeutralColor(getResources().getColor(R.color.transparent));
            set1.setDecreasingColor(getResources().getColor(R.color.transparent));
            set1.setDecreasingPaintStyle(Paint.Style.FILL);
            set1.setIncreasingColor(getResources().getColor(R.color.transparent));
            set1.setIncreasingPaintStyle(Paint.Style.FILL_AND_STROKE);
            set1.setShadowColorSameAsCandle(true);
            set1.setDrawHorizontalHighlightIndicator(false);
            if (CalneToCommon.isStockBgDark()) {
                set1.setHighLightColor(getResources().getColor(R.color.white));
            } else {
                set1.setHighLightColor(getResources().getColor(R.color.text_first_title));
            }

            candleData.addDataSet(set1);


            List<ILineDataSet> sets = new ArrayList<>();

            LineDataSet lineDataSet1 = new LineDataSet(firstSet, "DataSet 0");
            lineDataSet1.setDrawCubic(false);
            lineDataSet1.setDrawCircles(false);
            lineDataSet1.setLineWidth(.8f);
            lineDataSet1.setColor(getResources().getColor(R.color._00B7EE));
            lineDataSet1.setFillColor(Color.WHITE);
            lineDataSet1.setFillAlpha(100);
            lineDataSet1.setDrawHorizontalHighlightIndicator(false);
            lineDataSet1.setDrawHighlightIndicators(false);
            if (CalneToCommon.isStockBgDark()) {
                lineDataSet1.setHighLightColor(getResources().getColor(R.color.white));
            } else {
                lineDataSet1.setHighLightColor(getResources().getColor(R.color.text_first_title));
            }

            // This set is built from the same entries and colour as lineDataSet1, so both draw the
            // same line.
            LineDataSet lineDataSet2 = new LineDataSet(firstSet, "DataSet 1");
            lineDataSet2.setDrawCubic(false);
            lineDataSet2.setDrawCircles(false);
            lineDataSet2.setLineWidth(.8f);
            lineDataSet2.setColor(getResources().getColor(R.color._00B7EE));
            lineDataSet2.setFillColor(Color.WHITE);
            lineDataSet2.setFillAlpha(100);
            lineDataSet2.setDrawHorizontalHighlightIndicator(false);
            lineDataSet2.setDrawHighlightIndicators(false);
            if (CalneToCommon.isStockBgDark()) {
                lineDataSet2.setHighLightColor(getResources().getColor(R.color.white));
            } else {
                lineDataSet2.setHighLightColor(getResources().getColor(R.color.text_first_title));
            }


            sets.add(lineDataSet1);
            sets.add(lineDataSet2);

            lineData = new LineData(xValues, sets);
            lineData.setDrawValues(false);

            combinedData.setData(lineData);
            combinedData.setData(candleData);

            chart1.setData(combinedData);
            chart1.setVisibleXRangeMaximum(233);
            chart1.setVisibleXRangeMinimum(77);
            chart1.setMaxVisibleValueCount(233);
            // The horizontal reference lines at +100 and -100 are added to the left axis on every
            // call.
            LimitLine limitLine = new LimitLine(100);
            limitLine.setLineColor(getResources().getColor(R.color.hq_divider_dark));
            limitLine.setLineWidth(.3f);


            LimitLine limitLine2 = new LimitLine(-100);
            limitLine2.setLineColor(getResources().getColor(R.color.hq_divider_dark));
            limitLine2.setLineWidth(.3f);

            chart1.getAxisLeft().addLimitLine(limitLine);
            chart1.getAxisLeft().addLimitLine(limitLine2);
            if (hasMore1) {
                date1.setText(date1.getText().toString());
                date0.setText(date0.getText().toString());
            } else {
                hasMore1 = true;
                chart1.invalidate();
                date1.setText(transMinKlineDate(jj.get(jj.size() - 1)));
                if (chart0.getLowestVisibleXIndex() > 0) {
                    date0.setText(transMinKlineDate(jj.get(chart0.getLowestVisibleXIndex())));
                } else {
                    date0.setText(transMinKlineDate(jj.get(0)));
                }
            }

            chart1.zoom(x0, 1, chart1.getCenter().x, chart1.getCenter().y);

            chart0.setVisibleXRangeMinimum(20);
            chart1.setVisibleXRangeMinimum(20);


            // Align the index chart's horizontal scale and offset with the main chart
            try {
                float[] matrix = new float[9];
                float matrix2[] = new float[9];
                chart0.getViewPortHandler().getMatrixTouch().getValues(matrix);
                if (chart1.getVisibility() == VISIBLE) {
                    Matrix mm = chart1.getViewPortHandler().getMatrixTouch();
                    mm.getValues(matrix2);
                    matrix2[Matrix.MSCALE_X] = matrix[Matrix.MSCALE_X];
                    matrix2[Matrix.MTRANS_X] = matrix[Matrix.MTRANS_X];
                    mm.setValues(matrix2);
                    chart1.getViewPortHandler().refresh(mm, chart1, true);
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
     * The default type has no branch in updateIndex, so updateIndex does nothing until another
     * type is chosen.
     */
    public GetZhiBiaoChartRichParam.ZhiBiaoType zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL;

    /**
     * Recomputes the selected index from temp and timeZ and updates its latest point. klines is
     * passed on only for BOLL.
     */
    private void updateIndex(ArrayList<KLineData.Kline.KlineBean> klines, ArrayList<String> names) {
        IndexCalculatingFormula indexCalculatingFormula = new IndexCalculatingFormula();
        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MACD) {
            ArrayList<ArrayList<String>> n = indexCalculatingFormula.getZhibiao(temp, timeZ, IndexCalculatingFormula.Type.MACD).getData().getMACD().getDatas();
            updateLastMacd(n);
        } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.KDJ) {
            ArrayList<ArrayList<String>> n = indexCalculatingFormula.getZhibiao(temp, timeZ, IndexCalculatingFormula.Type.KDJ).getData().getKDJ().getDatas();
            updateLastKdj(n);
        } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CDTD) {
            ArrayList<ArrayList<String>> n = indexCalculatingFormula.getZhibiao(temp, timeZ, IndexCalculatingFormula.Type.CDTD).getData().getCDTD().getDatas();
            updateLastCdtd(n);
        } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.SGDQS) {
            ArrayList<ArrayList<String>> n = indexCalculatingFormula.getZhibiao(temp, timeZ, IndexCalculatingFormula.Type.SGDQS).getData().getSGDQS().getDatas();
            updateLastSgdqs(n);
        } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.DKJX) {
            ArrayList<ArrayList<String>> n = indexCalculatingFormula.getZhibiao(temp, timeZ, IndexCalculatingFormula.Type.DKJX).getData().getDKJX().getDatas();
            updateLastDKJX(n);
        } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.BOLL) {
            ArrayList<ArrayList<String>> n = indexCalculatingFormula.getZhibiao(temp, timeZ, IndexCalculatingFormula.Type.BOLL).getData().getBOLL().getDatas();
            updateLastBoll(klines, n);
        } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.OBV) {
            ArrayList<ArrayList<String>> n = indexCalculatingFormula.getZhibiao(temp, timeZ, IndexCalculatingFormula.Type.OBV).getData().getOBV().getDatas();
            updateLastObv(n);
        } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MTM) {
            ArrayList<ArrayList<String>> n = indexCalculatingFormula.getZhibiao(temp, timeZ, IndexCalculatingFormula.Type.MTM).getData().getMTM().getDatas();
            updateLastMTM(n);
        } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TRIX) {
            ArrayList<ArrayList<String>> n = indexCalculatingFormula.getZhibiao(temp, timeZ, IndexCalculatingFormula.Type.TRIX).getData().getMTM().getDatas();
            updateLastTRIX(n);
        } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CCI) {
            ArrayList<ArrayList<String>> n = indexCalculatingFormula.getZhibiao(temp, timeZ, IndexCalculatingFormula.Type.CCI).getData().getCCI().getDatas();
            updateLastCci(n);
        }
    }

    /**
     * Updates the latest point from n. If date1 shows the given time, date1 moves to the last
     * entry in timeZ. Any exception, including from an empty timeZ, is printed and ignored.
     */
    private void updateLastPoint(ArrayList<KLineData.Kline.KlineBean> n, String times) {
        try {
            updateLastPoint(n);
            if (date1.getText().toString().equals(times)) {
                date1.setText(timeZ.get(timeZ.size() - 1));

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
