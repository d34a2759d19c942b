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
import com.calneto.market.model.stock.KLineData;
import java.util.ArrayList;
import java.util.List;

public class KlineFragment extends BaseFragment {

    private CombinedChart chart0;
    private CombinedChart chart1;

    float x0 = 3;
    int currentCountX = 77;
    boolean hasMore1;
    int animLength = 50;
    private TextView date0;
    private TextView date1;
    LineDataSet set1;
    LineDataSet set2;
    LineDataSet set3;

    private void setDKJXData(ArrayList<ArrayList<String>> djkx, ArrayList<String> dates) {
        // This runs before any input check, so it happens even when the method returns early.
        clearChart1();
        // djkx needs at least three rows, read as open, close and a per-date record code; anything
        // shorter draws nothing.
        if (djkx != null && djkx.size() >= 3) {

            if (dates == null || dates.size() == 0) {
                return;
            }

            ArrayList<Entry> values1 = new ArrayList<>();
            ArrayList<Entry> values2 = new ArrayList<>();
            List<String> str = new ArrayList<>();

            // The x labels are a copy of dates, and every series below is indexed by position in
            // this list.
            for (int z = 0; z < dates.size(); z++) {
                str.add(dates.get(z));
            }

            CombinedData data = new CombinedData(str);
            CandleData d = new CandleData();

            ArrayList<String> open = djkx.get(0);
            ArrayList<String> close = djkx.get(1);
            ArrayList<String> records = djkx.get(2);

            ArrayList<CandleEntry> yVals2 = new ArrayList<>();

            for (int index = 0; index < dates.size(); index++) {

                // Two flat reference lines at 90 and 10 span every date, whether or not that
                // date's candle parses.
                values1.add(new Entry(90, index));
                values2.add(new Entry(10, index));

                try {
                    String str1 = "";
                    // Record code 1 labels the candle 做多, code 2 labels it 做空, and any other code
                    // leaves the label empty. The integer code is still passed to the Tag.
                    if (Float.valueOf(records.get(index)).intValue() != 0) {
                        if (Float.valueOf(records.get(index)).intValue() == 1) {
                            str1 = "做多";
                        } else if (Float.valueOf(records.get(index)).intValue() == 2) {
                            str1 = "做空";
                        }
                    }

                    float xquse = Float.valueOf(open.get(index));
                    float sscj = Float.valueOf(close.get(index));
                    // The candle is built from the open and close rows only; the high takes the
                    // open value and the low takes the close value.
                    float highs = Float.valueOf(open.get(index));
                    float lows = Float.valueOf(close.get(index));

                    int deg = Float.valueOf(records.get(index)).intValue();

                    Tag toggle = new Tag(deg, null, str1);

                    yVals2.add(new CandleEntry(
                            index,
                            xquse,
                            sscj,
                            highs,
                            lows,
                            toggle
                    ));
                } catch (Exception f) {
                }
            }

            CandleDataSet set2 = new CandleDataSet(yVals2, "Candle DataSet");

            set2.setShadowWidth(0.8f);
            set2.setValueTextSize(getResources().getDimension(R.dimen.x10));
            set2.setDrawValues(false);
            set2.setBarSpace(50);
            set2.setNeutralColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
            set2.setDecreasingColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
            set2.setDecreasingPaintStyle(Paint.Style.FILL_AND_STROKE);
            set2.setIncreasingColor(getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
            set2.setIncreasingPaintStyle(Paint.Style.FILL_AND_STROKE);

            set2.setShadowColorSameAsCandle(true);
            set2.setDrawHorizontalHighlightIndicator(false);

            if (CalneToCommon.isStockBgDark()) {
                set2.setHighLightColor(getResources().getColor(R.color.white));
            } else {
                set2.setHighLightColor(getResources().getColor(R.color.text_first_title));
            }

            d.addDataSet(set2);

            List<ILineDataSet> bollDataSets = new ArrayList<>();
            LineDataSet lineDataSet1 = new LineDataSet(values1, "DataSet 1");
            lineDataSet1.setDrawCubic(false);
            lineDataSet1.setDrawFilled(false);
            lineDataSet1.setDrawCircles(false);
            lineDataSet1.setLineWidth(0.8f);
            lineDataSet1.setColor(getResources().getColor(R.color.yellow_text));
            lineDataSet1.setFillColor(Color.GREEN);
            lineDataSet1.setFillAlpha(100);
            lineDataSet1.setDrawHorizontalHighlightIndicator(false);
            if (CalneToCommon.isStockBgDark()) {
                lineDataSet1.setHighLightColor(getResources().getColor(R.color.white));
            } else {
                lineDataSet1.setHighLightColor(getResources().getColor(R.color.text_first_title));
            }
            LineDataSet lineDataSet2 = new LineDataSet(values2, "DataSet 2");
            lineDataSet2.setDrawCubic(false);
            lineDataSet2.setDrawCircles(false);
            lineDataSet2.setLineWidth(0.8f);
            lineDataSet2.setColor(getResources().getColor(R.color._00B7EE));
            lineDataSet2.setFillColor(Color.WHITE);
            lineDataSet2.setFillAlpha(100);
            lineDataSet2.setDrawHorizontalHighlightIndicator(false);
            if (CalneToCommon.isStockBgDark()) {
                lineDataSet2.setHighLightColor(getResources().getColor(R.color.white));
            } else {
                lineDataSet2.setHighLightColor(getResources().getColor(R.color.text_first_title));
            }

            bollDataSets.add(lineDataSet1);
            bollDataSets.add(lineDataSet2);
            LineData lineData = new LineData(str, bollDataSets);
            lineData.setDrawValues(false);
            // The combined data carries both the line layer and the candle layer, set here one
            // after the other.
            data.setData(lineData);

            data.setData(d);

            chart1.setData(data);

            // The visible range is bounded to 77–233 points; currentCountX matches the 77 lower
            // bound.
            chart1.setVisibleXRangeMaximum(233);
            chart1.setVisibleXRangeMinimum(77);

            chart1.setMaxVisibleValueCount(233);

            // Only the first successful call sets the date labels and hasMore1; later calls keep
            // whatever text the labels already hold.
            if (hasMore1) {
                date1.setText(date1.getText().toString());
                date0.setText(date0.getText().toString());

            } else {
                hasMore1 = true;
                chart1.invalidate();

                date1.setText(transMinKlineDate(dates.get(dates.size() - 1)));

                // Index of the first visible date. For example, 100 dates with currentCountX 77
                // give 100 - 77 - 1 = 22, so date0 shows dates[22]. With 78 or fewer dates, num0
                // is 0 or below and the first date is used.
                int num0 = dates.size() - currentCountX - 1;
                if (num0 > 0) {
                    date0.setText(transMinKlineDate(dates.get(num0)));
                } else {
                    date0.setText(transMinKlineDate(dates.get(0)));
                }
            }

            // Zooms x by x0 (3) around the chart center and leaves y at factor 1, so only the
            // horizontal span narrows.
            chart1.zoom(x0, 1, chart1.getCenter().x, chart1.getCenter().y);

            // The zoom above runs while the minimum visible range is still 77; lowering it to 20
            // only afterwards lets the user pinch in further than the initial view.
            chart0.setVisibleXRangeMinimum(20);
            chart1.setVisibleXRangeMinimum(20);

            try {
                Matrix m;
                float[] values = new float[9];   //创建一个数值数组

                float[] values1 = new float[9];   //创建一个数值数组

                m = chart0.getViewPortHandler().getMatrixTouch();       //获取chart0的Matrix矩阵
                m.getValues(values);                  //把Matrix矩阵填充到values数组中

                // When chart1 is not visible its matrix is left untouched, so it does not follow
                // chart0 until a later call finds it visible.
                if (chart1.getVisibility() == View.VISIBLE) {
                    m = chart1.getViewPortHandler().getMatrixTouch();       //指定图表的viewPortHandler
                    m.getValues(values1);                 //将matrix矩阵填充到values数组中

                    // Only the horizontal scale (index 0) and horizontal translation (index 2) are
                    // copied from chart0's touch matrix, so chart1 scrolls and zooms in step with
                    // chart0 while keeping its own vertical scale and offset.
                    values1[0] = values[0];              //values是chart0的values
                    values1[2] = values[2];
                    m.setValues(values1);                 //再将每个点的平移缩放矩阵设置给viewPortHandler

                    chart1.getViewPortHandler().refresh(m, chart1, true);//刷新图表
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            chart1.animateY(animLength);
            // animLength is reset after each use, so a different length set before a call applies
            // to that one animation only.
            animLength = 50;
            chart1.notifyDataSetChanged();
        }
    }

    private void setBOLLData(ArrayList<KLineData.Kline.KlineBean> kline, ArrayList<ArrayList<String>> boll, ArrayList<String> dates) {
        clearChart1();
        if (kline != null && boll != null) {

            // kline and boll must both be non-null; an empty kline or empty dates also draws
            // nothing.
            if (kline.size() == 0 || dates == null || dates.size() == 0) {
                return;
            }

            List<String> str = new ArrayList<>();

            for (int z = 0; z < dates.size(); z++) {
                str.add(dates.get(z));
            }

            CombinedData data = new CombinedData(str);
            CandleData d = new CandleData();

            ArrayList<CandleEntry> yVals2 = new ArrayList<>();
            ArrayList<Entry> values1 = new ArrayList<>();
            ArrayList<Entry> values2 = new ArrayList<>();
            ArrayList<Entry> values3 = new ArrayList<>();
            // boll must hold at least three rows, read as upper, mid and lower band.
            ArrayList<String> upper = boll.get(0);
            ArrayList<String> mid = boll.get(1);
            ArrayList<String> low = boll.get(2);

            float boll_min = 0;
            float boll_max = 0;


            for (int index = 0; index < dates.size(); index++) {
                // kline must hold at least dates.size() items. This call is outside the try, so a
                // shorter list throws out of the method. A null bean yields neither a candle nor
                // band points for that index.
                KLineData.Kline.KlineBean klineBean = kline.get(index);
                if (klineBean == null) {
                    continue;
                }

                // an entry whose candle values cannot be parsed is skipped entirely
                try {
                    float zjzf = Float.valueOf(klineBean.getCRAT());

                    if (zjzf > 0) {
                        float xquse = Float.valueOf(klineBean.getHPRI());
                        float sscj = Float.valueOf(klineBean.getLPRI());
                        float highs = Float.valueOf(klineBean.getOPRI());
                        float lows = Float.valueOf(klineBean.getNPRI());

                        yVals2.add(new CandleEntry(
                                index,
                                xquse,
                                sscj,
                                highs,
                                lows,
                                0,
                                getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark()))));
                    } else if (zjzf < 0) {

                        float xquse = Float.valueOf(klineBean.getHPRI());
                        float sscj = Float.valueOf(klineBean.getLPRI());
                        float highs = Float.valueOf(klineBean.getOPRI());
                        float lows = Float.valueOf(klineBean.getNPRI());

                        yVals2.add(new CandleEntry(
                                index,
                                xquse,
                                sscj,
                                highs,
                                lows,
                                0,
                                getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark()))
                        ));
                    } else if (zjzf == 0) {
                        float xquse = Float.valueOf(klineBean.getHPRI());
                        float sscj = Float.valueOf(klineBean.getLPRI());
                        float highs = Float.valueOf(klineBean.getOPRI());
                        float lows = Float.valueOf(klineBean.getNPRI());

                        yVals2.add(new CandleEntry(
                                index,
                                xquse,
                                sscj,
                                highs,
                                lows,
                                0,
                                getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark()))
                        ));
                    }
                } catch (Exception f) {
                    // A bean whose prices fail to parse adds no candle, no band points and no
                    // min/max update. Its index is left as a gap on the x axis.
                    continue;
                }


                // Each of the three band rows needs a parsable number at every index that reaches
                // here. These parses are not caught, so a bad value throws out of the method.
                float us = Float.valueOf(upper.get(index));
                // The flag on each band point is false wherever that band's value is 0.
                Boolean val = Float.valueOf(upper.get(index)) != 0;

                values1.add(new Entry(
                        us,
                        index, val
                ));

                float ms = Float.valueOf(mid.get(index));
                Boolean val1 = Float.valueOf(mid.get(index)) != 0;

                values2.add(new Entry(
                        ms,
                        index, val1
                ));

                float ls = Float.valueOf(low.get(index));
                Boolean val2 = Float.valueOf(low.get(index)) != 0;

                values3.add(new Entry(
                        ls,
                        index, val2
                ));

                // Tracks the lowest LPRI and highest HPRI across the drawn candles. Each bound is
                // seeded from the first non-zero price. For example, lows 10.2 and 9.8 with highs
                // 10.5 and 10.9 give a range of 9.8 to 10.9.
                try {
                    if (boll_min == 0 && Float.valueOf(klineBean.getLPRI()) != 0) {
                        boll_min = Float.valueOf(klineBean.getLPRI());
                    }
                    if (boll_max == 0 && Float.valueOf(klineBean.getHPRI()) != 0) {
                        boll_max = Float.valueOf(klineBean.getHPRI());
                    }

                    if(boll_min >= Float.valueOf(klineBean.getLPRI())) {
                        boll_min = Float.valueOf(klineBean.getLPRI());
                    }

                    if(boll_max <= Float.valueOf(klineBean.getHPRI())) {
                        boll_max = Float.valueOf(klineBean.getHPRI());
                    }
                } catch (Exception f) {
                    f.printStackTrace();
                }
            }

            CandleDataSet set1 = new CandleDataSet(yVals2, "Candle DataSet");

            set1.setBoll(true);
            set1.setShadowWidth(0.8f);
            set1.setDrawValues(false);
            set1.setShowCandleBar(false);
            set1.setNeutralColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
            set1.setDecreasingColor(getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
            set1.setDecreasingPaintStyle(Paint.Style.FILL);
            set1.setIncreasingColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
            set1.setIncreasingPaintStyle(Paint.Style.FILL_AND_STROKE);

            set1.setShadowColorSameAsCandle(true);
            set1.setDrawHorizontalHighlightIndicator(false);
            if (CalneToCommon.isStockBgDark()) {
                set1.setHighLightColor(getResources().getColor(R.color.white));
            } else {
                set1.setHighLightColor(getResources().getColor(R.color.text_first_title));
            }

            d.addDataSet(set1);

            List<ILineDataSet> bollDataSets = new ArrayList<>();
            LineDataSet lineDataSet1 = new LineDataSet(values1, "DataSet 1");
            lineDataSet1.setKlianMaLine(true);
            lineDataSet1.setDrawCubic(false);
            lineDataSet1.setDrawFilled(false);
            lineDataSet1.setDrawCircles(false);
            lineDataSet1.setLineWidth(0.8f);
            lineDataSet1.setColor(getResources().getColor(R.color._00B7EE));
            lineDataSet1.setFillColor(Color.GREEN);
            lineDataSet1.setFillAlpha(100);
            lineDataSet1.setDrawHorizontalHighlightIndicator(false);
            if (CalneToCommon.isStockBgDark()) {
                lineDataSet1.setHighLightColor(getResources().getColor(R.color.white));
            } else {
                lineDataSet1.setHighLightColor(getResources().getColor(R.color.text_first_title));
            }

            LineDataSet lineDataSet2 = new LineDataSet(values2, "DataSet 2");
            lineDataSet2.setKlianMaLine(true);
            lineDataSet2.setDrawCubic(false);
            lineDataSet2.setDrawCircles(false);
            lineDataSet2.setLineWidth(0.8f);
            lineDataSet2.setColor(getResources().getColor(R.color.boll_up));
            lineDataSet2.setFillColor(Color.WHITE);
            lineDataSet2.setFillAlpha(100);
            lineDataSet2.setDrawHorizontalHighlightIndicator(false);
            if (CalneToCommon.isStockBgDark()) {
                lineDataSet2.setHighLightColor(getResources().getColor(R.color.white));
            } else {
                lineDataSet2.setHighLightColor(getResources().getColor(R.color.text_first_title));
            }

            LineDataSet lineDataSet3 = new LineDataSet(values3, "DataSet 3");
            lineDataSet3.setKlianMaLine(true);
            lineDataSet3.setDrawCubic(false);
            lineDataSet3.setDrawCircles(false);
            lineDataSet3.setLineWidth(0.8f);
            lineDataSet3.setColor(getResources().getColor(R.color._8FC31F));
            lineDataSet3.setFillColor(Color.WHITE);
            lineDataSet3.setFillAlpha(100);
            lineDataSet3.setDrawHorizontalHighlightIndicator(false);
            if (CalneToCommon.isStockBgDark()) {
                lineDataSet3.setHighLightColor(getResources().getColor(R.color.white));
            } else {
                lineDataSet3.setHighLightColor(getResources().getColor(R.color.text_first_title));
            }

            bollDataSets.add(lineDataSet1);
            bollDataSets.add(lineDataSet2);
            bollDataSets.add(lineDataSet3);
            LineData lineData = new LineData(str, bollDataSets);
            lineData.setDrawValues(false);
            data.setData(lineData);

            data.setData(d);

            chart1.setData(data);

            chart1.setVisibleXRangeMaximum(233);
            chart1.setVisibleXRangeMinimum(77);

            chart1.setMaxVisibleValueCount(233);

            // For fewer than 19 band values the left axis is pinned to the tracked price range;
            // otherwise the chart's own axis range applies.
            if (boll.get(0).size() < 19) {
                chart1.getAxisLeft().setAxisMaxValue(boll_max);
                chart1.getAxisLeft().setAxisMinValue(boll_min);
            }


            if (hasMore1) {
                date1.setText(date1.getText().toString());
                date0.setText(date0.getText().toString());

            } else {
                hasMore1 = true;
                chart1.invalidate();

                date1.setText(transMinKlineDate(dates.get(dates.size() - 1)));

                int num0 = dates.size() - currentCountX - 1;
                if (num0 > 0) {
                    date0.setText(transMinKlineDate(dates.get(num0)));
                } else {
                    date0.setText(transMinKlineDate(dates.get(0)));
                }
            }

            chart1.zoom(x0, 1, chart1.getCenter().x, chart1.getCenter().y);

            chart0.setVisibleXRangeMinimum(20);
            chart1.setVisibleXRangeMinimum(20);

            try {
                Matrix m;
                float[] values = new float[9];   //创建一个数值数组

                float[] values1 = new float[9];   //创建一个数值数组

                m = chart0.getViewPortHandler().getMatrixTouch();       //获取chart0的Matrix矩阵
                m.getValues(values);                  //把Matrix矩阵填充到values数组中

                if (chart1.getVisibility() == View.VISIBLE) {
                    m = chart1.getViewPortHandler().getMatrixTouch();       //指定图表的viewPortHandler
                    m.getValues(values1);                 //将matrix矩阵填充到values数组中

                    values1[0] = values[0];              //values是chart0的values
                    values1[2] = values[2];
                    m.setValues(values1);                 //再将每个点的平移缩放矩阵设置给viewPortHandler

                    chart1.getViewPortHandler().refresh(m, chart1, true);//刷新图表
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
