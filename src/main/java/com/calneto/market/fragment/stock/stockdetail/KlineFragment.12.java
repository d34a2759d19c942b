package com.calneto.market.fragment.stock.stockdetail;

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
import com.litesuits.android.log.Log;
import com.calneto.lib_base.BaseFragment;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.market.R;
import com.calneto.market.model.stock.KLineData;
import java.util.ArrayList;
import java.util.List;

/**
 * Draws the lower chart (chart1) under the main chart (chart0). It fills chart1 with volume bars,
 * MACD or KDJ for the same x labels, then copies chart0's horizontal zoom and scroll onto it so
 * both charts stay aligned.
 */
public class KlineFragment extends BaseFragment {
    /**
     * Horizontal zoom factor passed to chart1.zoom() on every redraw; the vertical factor is
     * always 1.
     */
    float x0 = 3.0f;

    private CombinedChart chart0;
    private CombinedChart chart1;
    private TextView date0;
    private TextView date1;

    LineDataSet set1;
    LineDataSet set2;
    LineDataSet set3;

    /**
     * Bar count used to pick the left-hand date label; it matches the 77 passed to
     * setVisibleXRangeMinimum.
     */
    int currentCountX = 77;

    /**
     * X position chart1 scrolls to on its first volume draw only; see isFirst.
     */
    int x;


    //图表动画时长
    int animLength = 50;

    /**
     * Fills chart1 with volume bars and three volume moving-average lines. beans and labels are
     * indexed together, so beans.get(i) is drawn at x index i.
     */
    private void setChart1Data(ArrayList<KLineData.Kline.KlineBean> beans, ArrayList<String> labels) {

            // On empty input this returns before clearChart1(), so the previous chart stays on
            // screen. The MACD and KDJ setters clear first and leave the chart empty instead.
            if (beans == null || beans.size() == 0 || labels == null || labels.size() == 0) {
                return;
            }

            clearChart1();
            List<String> xVals = new ArrayList<>();
            for (int i = 0; i < labels.size(); i++) {
                if (labels.get(i) != null) {
                    xVals.add(labels.get(i).substring(0, 2) + ":" + labels.get(i).substring(2, 2));
                }else {
                    // A null label becomes its index, so xVals keeps exactly one entry per label
                    // and x indices stay aligned.
                    xVals.add(i + "");
                }
            }

            CombinedData combinedData = new CombinedData(xVals);
            ArrayList<BarEntry> yVals1 = new ArrayList<>();
            ArrayList<Entry> y1Vals1 = new ArrayList<>();
            ArrayList<Entry> y1Vals2 = new ArrayList<>();
            ArrayList<Entry> y1Vals3 = new ArrayList<>();
            for (int i = 0; i < beans.size(); i++) {
                KLineData.Kline.KlineBean kline = beans.get(i);
                if(kline==null)
                    continue;
                try {
                    if (i == 400){
                        Log.d("", "");
                    }
                    // Rising bars (CRAT >= 0) are red and hollow; falling bars are green and
                    // filled. The exact shades depend on the dark or light background.
                    if (Float.valueOf(kline.getCRAT()) >= 0) {
                        yVals1.add(new BarEntry(Float.valueOf(kline.getTVOL()),i).setColor
                                (mActivity.getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark()))).setHollow(true));
                    } else {
                        yVals1.add(new BarEntry(Float.valueOf(kline.getTVOL()),i).setColor
                                (mActivity.getResources().getColor(CalneToCommon.getGreen( mActivity, CalneToCommon.isStockBgDark()))));
                    }
                } catch (Exception e) {
                    // A bar whose CRAT or TVOL fails to parse is skipped together with its three
                    // MA points. Later entries keep their own index i, so the gap stays under the
                    // right label.
                    continue;
                }
                // setShowWhenZero lets the bean decide whether a zero average is drawn, so early
                // bars without enough history can hide that point.
                y1Vals1.add(new Entry(Float.valueOf(kline.getAVTVOL5()), i).setShowWhenZero(kline.isShowM05()));
                y1Vals2.add(new Entry(Float.valueOf(kline.getAVTVOL10()), i).setShowWhenZero(kline.isShowM10()));
                y1Vals3.add(new Entry(Float.valueOf(kline.getAVTVOL20()), i).setShowWhenZero(kline.isShowM20()));
            }
            BarData barData = new BarData();
            BarDataSet barDataSet = new BarDataSet(yVals1, "Bar DataSet");
            barDataSet.setValueTextColor(Color.WHITE);
            barDataSet.setMO(true);
            barDataSet.setBarSpacePercent(20f);
            barDataSet.setKline(true);
            barData.addDataSet(barDataSet);
            List<ILineDataSet> ilineDataSets = new ArrayList<>();
            LineDataSet lineDataSet1 = new LineDataSet(y1Vals1, "DataSet 1");
            lineDataSet1.setDrawCubic(false);//圆滑曲线
            lineDataSet1.setDrawFilled(false);
            lineDataSet1.setDrawCircles(false);
            lineDataSet1.setKlianMaLine(false);
            lineDataSet1.setLineWidth(0.8f);
            lineDataSet1.setHighLightColor(Color.rgb(244, 117, 117));
            lineDataSet1.setColor(getResources().getColor(R.color.home_large_amount));
            lineDataSet1.setFillColor(Color.GREEN);
            lineDataSet1.setFillAlpha(100);
            lineDataSet1.setDrawHorizontalHighlightIndicator(false);
            if (CalneToCommon.isStockBgDark())
                lineDataSet1.setHighLightColor(getResources().getColor(R.color.white));
            else
                lineDataSet1.setHighLightColor(getResources().getColor(R.color.text_first_title));

            LineDataSet lineDataSet2 = new LineDataSet(y1Vals2, "DataSet 2");
            lineDataSet2.setDrawCubic(false);//圆滑曲线
            lineDataSet2.setDrawCircles(false);
            lineDataSet2.setKlianMaLine(false);
            lineDataSet2.setLineWidth(0.8f);
            lineDataSet2.setHighLightColor(Color.rgb(244, 117, 117));
            lineDataSet2.setColor(getResources().getColor(R.color._00B7EE));
            lineDataSet2.setFillColor(Color.WHITE);
            lineDataSet2.setFillAlpha(100);
            lineDataSet2.setDrawHorizontalHighlightIndicator(false);
            if (CalneToCommon.isStockBgDark())
                lineDataSet2.setHighLightColor(getResources().getColor(R.color.white));
            else
                lineDataSet2.setHighLightColor(getResources().getColor(R.color.text_first_title));

            LineDataSet lineDataSet3 = new LineDataSet(y1Vals3, "DataSet 3");
            lineDataSet3.setDrawCubic(false);//圆滑曲线
            lineDataSet3.setDrawCircles(false);
            lineDataSet3.setLineWidth(0.8f);
            lineDataSet3.setKlianMaLine(false);
            lineDataSet3.setHighLightColor(Color.rgb(244, 117, 117));
            lineDataSet3.setColor(getResources().getColor(R.color.home_futures));
            lineDataSet3.setFillColor(Color.WHITE);
            lineDataSet3.setFillAlpha(100);
            lineDataSet3.setDrawHorizontalHighlightIndicator(false);
            if (CalneToCommon.isStockBgDark())
                lineDataSet3.setHighLightColor(getResources().getColor(R.color.white));
            else
                lineDataSet3.setHighLightColor(getResources().getColor(R.color.text_first_title));
            ilineDataSets.add(lineDataSet1); // add the datasets
            ilineDataSets.add(lineDataSet2); // add the datasets
            ilineDataSets.add(lineDataSet3); // add the datasets

            LineData mLineData = new LineData(xVals, ilineDataSets);
            mLineData.setDrawValues(false);
            combinedData.setData(mLineData);
            combinedData.setData(barData);
            chart1.setData(combinedData);

            // At most 233 bars are visible at once.
            chart1.setVisibleXRangeMaximum(233f);
            chart1.setVisibleXRangeMinimum(77f);
            chart1.setMaxVisibleValueCount(233);

        // Date labels are set only on the first draw. hasMore1 is never reset here, so later
        // redraws keep whatever text the labels already show.
        if (hasMore1) {
            date1.setText(date1.getText().toString());
            date0.setText(date0.getText().toString());
        } else {
            hasMore1 = true;
            chart1.invalidate();
            date1.setText(transMinKlineDate(labels.get(labels.size() - 1)));
            // Left label sits currentCountX + 1 bars before the end. With 300 labels it shows
            // labels[222] and date1 shows labels[299]. With 78 labels or fewer, show0 is not above
            // 0 and labels[0] is used.
            int show0 = (labels.size() - currentCountX - 1);
            if (show0 > 0)
                date0.setText(transMinKlineDate(labels.get(show0)));
            else
                date0.setText(transMinKlineDate(labels.get(0)));
        }

            // zoom() scales on top of the current matrix, so every redraw multiplies the
            // horizontal scale by x0. If chart1 is visible, the matrix copy below then replaces
            // that scale with chart0's.
            chart1.zoom(x0, 1.0f, chart1.getCenter().x, chart1.getCenter().y);

            // Scrolls to x only once; isFirst stays true after the first volume draw.
            if (!isFirst) {
                chart1.moveViewToX(x);
                isFirst = true;
            }

            // Lowers the minimum visible range from 77 to 20 on both charts, so the user can zoom
            // in further than the initial window.
            chart0.setVisibleXRangeMinimum(20);
            chart1.setVisibleXRangeMinimum(20);

        // Any failure while syncing the matrices is only logged, and the chart keeps its own
        // viewport.
        try {
            float[] valueX0 = new float[9];
            float[] valueX1 = new float[9];

            chart0.getViewPortHandler().getMatrixTouch().getValues(valueX0);

            if (chart1.getVisibility() == View.VISIBLE){
                Matrix matrix = chart1.getViewPortHandler().getMatrixTouch();

                matrix.getValues(valueX1);

                // Android Matrix index 0 is the X scale and index 2 is the X translation. Copying
                // both from chart0 makes chart1 show the same bars at the same zoom; Y scale and
                // translation are left alone.
                valueX1[0] = valueX0[0];

                valueX1[2] = valueX0[2];

                matrix.setValues(valueX1);

                chart1.getViewPortHandler().refresh(matrix, chart1 , true);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

            // animLength goes back to 50 after each use, so a longer duration set elsewhere
            // applies to one draw only.
            chart1.animateY(animLength);
            animLength = 50;
            chart1.notifyDataSetChanged();

    }

    /**
     * One-shot flags shared by all three setters: hasMore1 guards the date labels and isFirst
     * guards the initial scroll.
     */
    boolean hasMore1, isFirst;

    /**
     * dataIndex must hold DIF, DEA and the MACD histogram, in that order, at indexes 0, 1 and 2.
     * Each list needs at least labels.size() values, because DIF and DEA are read outside the try
     * block.
     */
    private void setMACDData(ArrayList<ArrayList<String>> dataIndex, ArrayList<String> labels) {
        // Clears before validating, so bad input leaves chart1 empty rather than showing the old
        // indicator.
        clearChart1();
        if (dataIndex == null || dataIndex.size() < 3 || labels == null || labels.size() == 0) {
            return;
        }
        List<String> xVals = new ArrayList<>();
        for (int i = 0; i < labels.size(); i++) {
            xVals.add(labels.get(i));
        }
        CombinedData combinedData = new CombinedData(xVals);
        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        ArrayList<Entry> y1Vals1 = new ArrayList<>();
        ArrayList<Entry> y1Vals2 = new ArrayList<>();



        ArrayList<String> dif, dea,
         bar;

        dif = dataIndex.get(0);
        dea = dataIndex.get(1);
        bar = dataIndex.get(2);

        // Loops over labels, not over the data lists, so each point's x index is its label index.
        for (int i = 0; i < labels.size(); i++) {

            try {
                // Positive and zero histogram bars are red; negative bars are green.
                if (Float.valueOf(bar.get(i)) >= 0.0) {
                    yVals1.add(new BarEntry(Float.valueOf(bar.get(i)),i).setColor
                            (mActivity.getResources().getColor(CalneToCommon.getRed( mActivity, CalneToCommon.isStockBgDark()))));

                } else
                    yVals1.add(new BarEntry(Float.valueOf(bar.get(i)),i).setColor
                            (mActivity.getResources().getColor(CalneToCommon.getGreen( mActivity, CalneToCommon.isStockBgDark()))));
            } catch (Exception e) {
                // A histogram value that fails to parse or is out of range skips the DIF and DEA
                // points for that index too.
                continue;
            }
            y1Vals1.add(new Entry(Float.valueOf(dif.get(i)), i));
            y1Vals2.add(new Entry(Float.valueOf(dea.get(i)), i));
        }

        BarDataSet barDataSet = new BarDataSet(yVals1, "Bar DataSet");

        if (CalneToCommon.isStockBgDark())
            barDataSet.setHighLightColor(getResources().getColor(R.color.white));
        else
            barDataSet.setHighLightColor(getResources().getColor(R.color.text_first_title));
        BarData barData = new BarData();
        barData.addDataSet(barDataSet);
        barDataSet.setBarSpacePercent(50f);
        List<ILineDataSet> ilineDataSets = new ArrayList<>();
        LineDataSet lineDataSet1 = new LineDataSet(y1Vals1, "DataSet 1");
        lineDataSet1.setDrawCubic(false);//圆滑曲线
        lineDataSet1.setDrawFilled(false);
        lineDataSet1.setDrawCircles(false);
        lineDataSet1.setLineWidth(0.8f);
        lineDataSet1.setColor(getResources().getColor(R.color._00B7EE));
        lineDataSet1.setFillColor(Color.GREEN);
        lineDataSet1.setFillAlpha(100);
        lineDataSet1.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark())
            lineDataSet1.setHighLightColor(getResources().getColor(R.color.white));
        else
            lineDataSet1.setHighLightColor(getResources().getColor(R.color.text_first_title));
        LineDataSet lineDataSet2 = new LineDataSet(y1Vals2, "DataSet 2");
        lineDataSet2.setDrawCubic(false);//圆滑曲线
        lineDataSet2.setDrawCircles(false);
        lineDataSet2.setLineWidth(0.8f);
        lineDataSet2.setColor(getResources().getColor(R.color._FF00FF));
        lineDataSet2.setFillColor(Color.WHITE);
        lineDataSet2.setFillAlpha(100);
        lineDataSet2.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark())
            lineDataSet2.setHighLightColor(getResources().getColor(R.color.white));
        else
            lineDataSet2.setHighLightColor(getResources().getColor(R.color.text_first_title));
        ilineDataSets.add(lineDataSet1); // add the datasets
        ilineDataSets.add(lineDataSet2); // add the datasets
        LineData mLineData = new LineData(xVals, ilineDataSets);
        mLineData.setDrawValues(false);
        combinedData.setData(mLineData);
        combinedData.setData(barData);
        chart1.setData(combinedData);

        chart1.setVisibleXRangeMaximum(233f);
        chart1.setVisibleXRangeMinimum(77f);
        chart1.setMaxVisibleValueCount(233);

        if (hasMore1) {
            date1.setText(date1.getText().toString());
            date0.setText(date0.getText().toString());
        } else {
            hasMore1 = true;
            chart1.invalidate();
            date1.setText(transMinKlineDate(labels.get(labels.size() - 1)));
            int show0 = (labels.size() - currentCountX - 1);
            if (show0 > 0)
                date0.setText(transMinKlineDate(labels.get(show0)));
            else
                date0.setText(transMinKlineDate(labels.get(0)));
        }

        chart1.zoom(x0, 1.0f, chart1.getCenter().x, chart1.getCenter().y);
        chart0.setVisibleXRangeMinimum(20);
        chart1.setVisibleXRangeMinimum(20);

        try {
            float[] valueX0 = new float[9];
            float[] valueX1 = new float[9];

            chart0.getViewPortHandler().getMatrixTouch().getValues(valueX0);

            if (chart1.getVisibility() == View.VISIBLE){
                Matrix matrix = chart1.getViewPortHandler().getMatrixTouch();

                matrix.getValues(valueX1);

                valueX1[0] = valueX0[0];

                valueX1[2] = valueX0[2];

                matrix.setValues(valueX1);

                chart1.getViewPortHandler().refresh(matrix, chart1 , true);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        chart1.animateY(animLength);
        animLength = 50;
        chart1.notifyDataSetChanged();
    }

    /**
     * dataIndex must hold K, D and J at indexes 0, 1 and 2. Points are indexed by position in K,
     * while labels only supply the x axis and the date text.
     */
    private void setKDJData(ArrayList<ArrayList<String>> dataIndex, ArrayList<String> labels) {
        clearChart1();

        if (dataIndex == null || dataIndex.size() < 3 || labels == null || labels.size() == 0) {
            return;
        }
        List<String> xVals = new ArrayList<>();
        for (int i = 0; i < labels.size(); i++) {
            xVals.add(labels.get(i));
        }
        CombinedData combinedData = new CombinedData(xVals);
        ArrayList<Entry> y1Vals1 = new ArrayList<>();
        ArrayList<Entry> y1Vals2 = new ArrayList<>();
        ArrayList<Entry> y1Vals3 = new ArrayList<>();
        ArrayList<String> k, d, j;

        k = dataIndex.get(0);
        d = dataIndex.get(1);
        j = dataIndex.get(2);

        ArrayList<CandleEntry> canDledataSetData = new ArrayList<>();
        CandleData mCandleData = new CandleData();

        // If any of K, D or J is empty, a single "0" is appended to each list the caller passed
        // in. The chart then gets one flat point instead of no data.
        if (k.size() == 0 || d.size() == 0 || j.size() == 0){
            k.add("0");
            j.add("0");
            d.add("0");
        }

        for (int i = 0; i < k.size(); i++) {
            y1Vals1.add(new Entry(Float.valueOf(k.get(i)), i));
            y1Vals2.add(new Entry(Float.valueOf(d.get(i)), i));
            y1Vals3.add(new Entry(Float.valueOf(j.get(i)), i));


            try {
                // All four candle prices are the K value and every candle colour is transparent,
                // so this set draws no visible body or bar. Its only visible part is the highlight
                // colour set below.
                canDledataSetData.add(new CandleEntry(i, Float.valueOf(k.get(i)), Float.valueOf(k.get(i)), Float.valueOf(k.get(i)), Float.valueOf(k.get(i))));
            }catch (Exception e){
                continue;
            }
        }
        // setBoll(true) and setShowCandleBar(false) come from this project's charting fork; their
        // behaviour is defined there.
        CandleDataSet mCandleDataSet = new CandleDataSet(canDledataSetData, "Candle DataSet");
        mCandleDataSet.setBoll(true);
        mCandleDataSet.setShadowWidth(0.8f);
        mCandleDataSet.setDrawValues(false);
        mCandleDataSet.setShowCandleBar(false);
        mCandleDataSet.setNeutralColor(getResources().getColor(R.color.transparent));
        mCandleDataSet.setDecreasingColor(getResources().getColor(R.color.transparent));
        mCandleDataSet.setDecreasingPaintStyle(Paint.Style.FILL);
        mCandleDataSet.setIncreasingColor(getResources().getColor(R.color.transparent));
        mCandleDataSet.setIncreasingPaintStyle(Paint.Style.FILL_AND_STROKE);
        mCandleDataSet.setShadowColorSameAsCandle(true);

        mCandleDataSet.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark())
            mCandleDataSet.setHighLightColor(getResources().getColor(R.color.white));
        else
            mCandleDataSet.setHighLightColor(getResources().getColor(R.color.text_first_title));
        mCandleData.addDataSet(mCandleDataSet);
        List<ILineDataSet> ilineDataSets = new ArrayList<>();
        LineDataSet lineDataSet1 = new LineDataSet(y1Vals1, "DataSet 1");
        lineDataSet1.setDrawCubic(false);//圆滑曲线
        lineDataSet1.setDrawFilled(false);
        lineDataSet1.setDrawCircles(false);
        lineDataSet1.setLineWidth(0.8f);
        lineDataSet1.setHighLightColor(Color.rgb(244, 117, 117));
        lineDataSet1.setColor(getResources().getColor(R.color._00B7EE));
        lineDataSet1.setFillColor(Color.GREEN);
        lineDataSet1.setFillAlpha(100);
        lineDataSet1.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark())
            lineDataSet1.setHighLightColor(getResources().getColor(R.color.white));
        else
            lineDataSet1.setHighLightColor(getResources().getColor(R.color.text_first_title));
        LineDataSet lineDataSet2 = new LineDataSet(y1Vals2, "DataSet 2");
        lineDataSet2.setDrawCubic(false);//圆滑曲线
        lineDataSet2.setDrawCircles(false);
        lineDataSet2.setLineWidth(0.8f);
        lineDataSet2.setHighLightColor(Color.rgb(244, 117, 117));
        lineDataSet2.setColor(getResources().getColor(R.color._FF00FF));
        lineDataSet2.setFillColor(Color.WHITE);
        lineDataSet2.setFillAlpha(100);
        lineDataSet2.setDrawHighlightIndicators(false);
        lineDataSet2.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark())
            lineDataSet2.setHighLightColor(getResources().getColor(R.color.white));
        else
            lineDataSet2.setHighLightColor(getResources().getColor(R.color.text_first_title));

        LineDataSet lineDataSet3 = new LineDataSet(y1Vals3, "DataSet 3");
        lineDataSet3.setDrawCubic(false);//圆滑曲线
        lineDataSet3.setDrawCircles(false);
        lineDataSet3.setLineWidth(0.8f);
        lineDataSet3.setHighLightColor(Color.rgb(244, 117, 117));
        lineDataSet3.setColor(getResources().getColor(R.color._EB6100));//EB6100
        lineDataSet3.setFillColor(Color.WHITE);
        lineDataSet3.setFillAlpha(100);
        lineDataSet3.setDrawHighlightIndicators(false);
        lineDataSet3.setDrawHorizontalHighlightIndicator(false);

        if (CalneToCommon.isStockBgDark())
            lineDataSet3.setHighLightColor(getResources().getColor(R.color.white));
        else
            lineDataSet3.setHighLightColor(getResources().getColor(R.color.text_first_title));
        ilineDataSets.add(lineDataSet1); // add the datasets
        ilineDataSets.add(lineDataSet2); // add the datasets
        ilineDataSets.add(lineDataSet3); // add the datasets
        LineData mLineData = new LineData(xVals, ilineDataSets);
        mLineData.setDrawValues(false);
        combinedData.setData(mLineData);
        // The candle set is added alongside the K, D and J lines, so one CombinedData carries
        // both.
        combinedData.setData(mCandleData);

        chart1.setData(combinedData);
        chart1.setVisibleXRangeMaximum(233f);
        chart1.setVisibleXRangeMinimum(77f);
        chart1.setMaxVisibleValueCount(233);

        if (hasMore1) {
            date1.setText(date1.getText().toString());
            date0.setText(date0.getText().toString());
        } else {
            hasMore1 = true;
            chart1.invalidate();
            date1.setText(transMinKlineDate(labels.get(labels.size() - 1)));
            int show0 = (labels.size() - currentCountX - 1);
            if (show0 > 0)
                date0.setText(transMinKlineDate(labels.get(show0)));
            else
                date0.setText(transMinKlineDate(labels.get(0)));
        }

        chart1.zoom(x0, 1.0f, chart1.getCenter().x, chart1.getCenter().y);
        chart0.setVisibleXRangeMinimum(20);
        chart1.setVisibleXRangeMinimum(20);

        try {
            float[] valueX0 = new float[9];
            float[] valueX1 = new float[9];

            chart0.getViewPortHandler().getMatrixTouch().getValues(valueX0);

            if (chart1.getVisibility() == View.VISIBLE){
                Matrix matrix = chart1.getViewPortHandler().getMatrixTouch();

                matrix.getValues(valueX1);

                valueX1[0] = valueX0[0];

                valueX1[2] = valueX0[2];

                matrix.setValues(valueX1);

                chart1.getViewPortHandler().refresh(matrix, chart1 , true);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        chart1.animateY(animLength);
        animLength = 50;
        chart1.notifyDataSetChanged();
    }

}
