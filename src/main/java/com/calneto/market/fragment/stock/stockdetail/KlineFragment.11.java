package com.calneto.market.fragment.stock.stockdetail;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.YAxis;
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
import com.calneto.lib_base.BaseFragment;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.market.R;
import com.calneto.market.activity.stock.StockDetailActivity;
import com.calneto.market.activity.stock.StockDetailLandActivity;
import com.calneto.market.model.stock.KLineData;
import java.util.ArrayList;
import java.util.List;

/**
 * Draws the K-line chart with candles and up to five MA lines in chart0. The four quotaValue
 * labels show the TRIX or CCI value for one bar.
 */
public class KlineFragment extends BaseFragment {
    private CombinedChart chart0 ;
    private CombinedChart chart1 ;
    private TextView quotaValue0 ;
    private TextView quotaValue1 ;
    private TextView quotaValue2 ;
    private TextView quotaValue3 ;
    /**
     * x0 is the horizontal zoom applied on every data load, and starts at 3. zoom starts at 1, so
     * the first zoom call leaves the scale unchanged.
     */
    float x0 = 3, zoom = 1 ;
    boolean hasmore, hasMore0;
    boolean isLoadMore;
    /**
     * num0..num4 gate the five MA lines in order. A value of zero, or one larger than the bar
     * count, leaves that line out.
     */
    int num0;
    int num1;
    int num2;
    int num3;
    int num4;
    LineDataSet set1;
    LineDataSet set2;
    LineDataSet set3;
    LineDataSet set4;
    LineDataSet set5;
    /**
     * Bar index that chart0 scrolls to and that the list overloads of setTRIX and setCCI read
     * from.
     */
    int x;
    int animLength = 50;

    /**
     * Rebuilds chart0 from scratch. xValues must hold at least as many labels as data, because bar
     * i reads label i.
     */
    private void setChart0Data(ArrayList<KLineData.Kline.KlineBean> data, ArrayList<String> xValues) {
        if (data == null || data.size() == 0 || xValues == null || xValues.size() == 0) return;
        clearChart0();
        // Runs before the loop that reads each bar's MA values and show flags.
        modifyMaLine(data, num0, num1, num2, num3, num4);
        // The chart gets its own copy of the labels rather than the caller's list.
        List<String> xvals = new ArrayList<>();
        for (int i = 0; i < xValues.size(); i++) {
            xvals.add(xValues.get(i));
        }
        CombinedData combinedData = new CombinedData(xvals);

        CandleData d = new CandleData();
        ArrayList<CandleEntry> values = new ArrayList<>();
        ArrayList<Entry> ma5 = new ArrayList<>();
        ArrayList<Entry> ma10 = new ArrayList<>();
        ArrayList<Entry> ma20 = new ArrayList<>();
        ArrayList<Entry> ma30 = new ArrayList<>();
        ArrayList<Entry> ma60 = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            KLineData.Kline.KlineBean entry = data.get(i);
            if (entry == null) continue;
            try {
                // A positive CRAT gives a red candle, a negative one green, and zero red. A CRAT
                // that parses to NaN matches no branch, so it adds no candle, but the MA points
                // below are still added.
                if (Float.valueOf(entry.getCRAT()) > 0) {
                    // The x value is the bar's position in data, so skipped bars leave gaps
                    // instead of shifting later bars left.
                    values.add(new CandleEntry(i, Float.valueOf(entry.getHPRI()), Float.valueOf(entry.getLPRI()), Float.valueOf(entry.getOPRI()), Float.valueOf(entry.getNPRI()), 0,
                            getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark()))).setDate(xValues.get(i)));
                } else if (Float.valueOf(entry.getCRAT()) < 0) {
                    values.add(new CandleEntry(i, Float.valueOf(entry.getHPRI()), Float.valueOf(entry.getLPRI()), Float.valueOf(entry.getOPRI()), Float.valueOf(entry.getNPRI()), 0,
                            getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark()))).setDate(xValues.get(i)));
                } else if (Float.valueOf(entry.getCRAT()) == 0) {
                    values.add(new CandleEntry(i, Float.valueOf(entry.getHPRI()), Float.valueOf(entry.getLPRI()), Float.valueOf(entry.getOPRI()), Float.valueOf(entry.getNPRI()), 0,
                            getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark()))).setDate(xValues.get(i)));
                }
            } catch (Exception e) {
                // a bar that cannot be parsed gets no candle and no MA points
                continue;
            }
            // MA values are parsed outside the try above. An unparsable MA value therefore leaves
            // this method instead of skipping the bar.
            if (data.size() >= num0 && num0 != 0) {
                ma5.add(new Entry(Float.valueOf(entry.getMA5()), i, entry.isShowMa5()));
            }
            if (data.size() >= num1 && num1 != 0) {
                ma10.add(new Entry(Float.valueOf(entry.getMA10()), i, entry.isShowMa10()));
            }
            if (data.size() >= num2 && num2 != 0) {
                ma20.add(new Entry(Float.valueOf(entry.getMA20()), i, entry.isShowMa20()));
            }
            if (data.size() >= num3 && num3 != 0) {
                ma30.add(new Entry(Float.valueOf(entry.getMA30()), i, entry.isShowMa30()));
            }
            if (data.size() >= num4 && num4 != 0) {
                ma60.add(new Entry(Float.valueOf(entry.getMA60()), i, entry.isShowMa60()));
            }
        }
        CandleDataSet set = new CandleDataSet(values, "Candle DataSet");
        set.setDark(true);
        set.setShadowWidth(0.8f);
        set.setDrawValues(false);
        set.setNeutralColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
        set.setDecreasingColor(getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
        set.setDecreasingPaintStyle(Paint.Style.FILL);
        set.setIncreasingColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
        set.setIncreasingPaintStyle(Paint.Style.STROKE);
        set.setShadowColorSameAsCandle(true);
        set.setDrawCustomHorizontalHighlightIndicator(true);
        set.setDrawHorizontalHighlightIndicator(false);
        // This call comes after setDrawValues(false), so values are drawn.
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
            public String getFormattedValue(float value, Entry e, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return handlerFloatNumber(value);
            }

            // Cuts to two decimals without rounding. For example, 3.14159 gives "3.14" and 12.5
            // gives "12.50". Text with no '.', such as "NaN", fails on parts[1] and shows "--".
            private String handlerFloatNumber(float value) {
                try {
                    String str = "" + value;
                    String[] parts = str.split("\\.");
                    if (parts.length == 0) {
                        return str + ".00";
                    }
                    if (parts[1].length() == 1) {
                        return str + "0";
                    } else if (parts[1].length() >= 2) {
                        return parts[0] + "." + parts[1].substring(0, 2);
                    } else {
                        return "--";
                    }
                } catch (Exception e) {
                    return "--";
                }
            }
        });
        // This call runs after the theme branch, so value text is white in both themes.
        set.setValueTextColor(Color.WHITE);
        d.addDataSet(set);

        // A line set is built only under the same condition that filled its entry list in the
        // loop.
        List<ILineDataSet> lineDataSets = new ArrayList<>();
        // ma5 折现
        if (data.size() >= num0 && num0 != 0) {
            set1 = new LineDataSet(ma5, "DataSet 1");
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
        // ma10 折现
        if (data.size() >= num1 && num1 != 0) {
            set2 = new LineDataSet(ma10, "DataSet 2");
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
        // ma20 折现
        if (data.size() >= num2 && num2 != 0) {
            set3 = new LineDataSet(ma20, "DataSet 3");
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

        // ma30 折现
        if (data.size() >= num3 && num3 != 0) {
            set4 = new LineDataSet(ma30, "DataSet 4");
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
        // ma60 折现
        if (data.size() >= num4 && num4 != 0) {
            set5 = new LineDataSet(ma60, "DataSet 5");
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
        LineData lineData = new LineData(xvals, lineDataSets);
        lineData.setValueTextSize(9f);
        lineData.setDrawValues(false);
        combinedData.setData(lineData);

        combinedData.setData(d);
        chart0.setData(combinedData);
        // At most 233 and at least 77 bars are visible at once. Values are drawn only while 233 or
        // fewer bars are on screen.
        chart0.setVisibleXRangeMaximum(233);
        chart0.setVisibleXRangeMinimum(77);
        chart0.setMaxVisibleValueCount(233);

        // Zooms around the rightmost visible bar, so the latest bars stay in view.
        chart0.zoom(zoom, 1f, chart0.getHighestVisibleXIndex(), chart0.getViewPortHandler().getContentCenter().y, YAxis.AxisDependency.RIGHT);
        // chart0 is invalidated only on the first load.
        if (!hasMore0) {
            hasMore0 = true;
            chart0.invalidate();
        }
        // The zoom is centred on chart1's centre, so chart1 must already exist.
        chart0.zoom(x0, 1.0f, chart1.getCenter().x, chart1.getCenter().y);
        chart0.moveViewToX(x);
        chart0.animateY(animLength);
        chart0.notifyDataSetChanged();

        // Clears the paging flags once the new data is on the chart.
        isLoadMore = false;
        hasmore = false;
        showLoadingDialog();
        // The Handler binds to the calling thread's looper, so this method must run on the main
        // thread. x is read when the runnable fires, so a change to x within the 2 seconds is
        // honoured.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissLoadingDialog();
                chart0.moveViewToX(x);
            }
        }, 2000);
    }

    ArrayList<ArrayList<String>> CCI;
    ArrayList<ArrayList<String>> TRIX;

    boolean isLongPressed;

    /**
     * Shows the TRIX and TRMA values for bar x. It does nothing during a long press, when the
     * index overload shows the pressed bar. It also does nothing while the host activity's
     * getUpdate() returns false.
     */
    private void setTRIX(ArrayList<ArrayList<String>> data) {
        if (isLongPressed) {
            return;
        }
        // mActivity must be a StockDetailActivity or a StockDetailLandActivity. Any other type
        // fails the cast, outside the try.
        if (mActivity instanceof StockDetailActivity) {
            if (!((StockDetailActivity) mActivity).getUpdate()) {
                return;
            }
        } else {
            if (!((StockDetailLandActivity) mActivity).getUpdate()) {
                return;
            }
        }
        try {
            quotaValue0.setTextColor(getResources().getColor(R.color._FFBB03));
            quotaValue1.setTextColor(getResources().getColor(R.color._FF00FF));
            quotaValue2.setTextColor(getResources().getColor(R.color.boll_low));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));

            quotaValue0.setVisibility(View.VISIBLE);
            quotaValue1.setVisibility(View.VISIBLE);
            // data row 0 holds TRIX and row 1 holds TRMA. A missing row or index is only logged,
            // and the previous label text stays.
            ArrayList<String> line0 = data.get(0);
            ArrayList<String> line1 = data.get(1);
            quotaValue0.setText("TRIX:" + line0.get(x));
            quotaValue1.setText("TRMA:" + line1.get(x));
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the stored TRIX and TRMA values for one bar, with no long-press or update check. On
     * failure, both labels show "-".
     */
    private void setTRIX(int index) {
        try {
            quotaValue0.setTextColor(getResources().getColor(R.color._FFBB03));
            quotaValue1.setTextColor(getResources().getColor(R.color._FF00FF));
            quotaValue2.setTextColor(getResources().getColor(R.color.boll_low));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));

            quotaValue0.setVisibility(View.VISIBLE);
            quotaValue1.setVisibility(View.VISIBLE);
            // Reads the TRIX field rather than a parameter, so the field must be filled first.
            ArrayList<String> line0 = TRIX.get(0);
            ArrayList<String> line1 = TRIX.get(1);
            quotaValue0.setText("TRIX:" + line0.get(index));
            quotaValue1.setText("TRMA:" + line1.get(index));
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);


        } catch (Exception e) {
            e.printStackTrace();
            quotaValue0.setText("TRIX:-");
            quotaValue1.setText("TRMA:-");
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);


        }
    }


    /**
     * Shows the CCI value for bar x, with the same long-press and update checks as setTRIX. On
     * failure the error is only logged and the labels are left as they were.
     */
    private void setCCI(ArrayList<ArrayList<String>> data) {
        if (isLongPressed) {
            return;
        }
        if (mActivity instanceof StockDetailActivity) {
            if (!((StockDetailActivity) mActivity).getUpdate()) {
                return;
            }
        } else {
            if (!((StockDetailLandActivity) mActivity).getUpdate()) {
                return;
            }
        }
        try {
            quotaValue0.setTextColor(getResources().getColor(R.color._00B7EE));
            quotaValue1.setTextColor(getResources().getColor(R.color.trma));
            quotaValue2.setTextColor(getResources().getColor(R.color.boll_low));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));
            quotaValue0.setVisibility(View.VISIBLE);
            ArrayList<String> line0 = data.get(0);
            quotaValue0.setText("CCI:" + line0.get(x));
            quotaValue1.setVisibility(View.INVISIBLE);
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the stored CCI value for one bar. On failure, the label shows "CCI:-".
     */
    private void setCCI(int index) {
        try {
            quotaValue0.setTextColor(getResources().getColor(R.color._00B7EE));
            quotaValue1.setTextColor(getResources().getColor(R.color.trma));
            quotaValue2.setTextColor(getResources().getColor(R.color.boll_low));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));
            quotaValue0.setVisibility(View.VISIBLE);
            ArrayList<String> line0 = CCI.get(0);
            quotaValue0.setText("CCI:" + line0.get(index));
            quotaValue1.setVisibility(View.INVISIBLE);
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            quotaValue0.setText("CCI:-");
            quotaValue1.setVisibility(View.INVISIBLE);
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);

        }
    }
}
