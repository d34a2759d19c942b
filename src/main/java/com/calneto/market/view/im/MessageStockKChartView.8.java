package com.calneto.market.view.im;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.widget.RelativeLayout;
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
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.market.R;
import com.calneto.market.model.stock.MinChartData;

import java.util.ArrayList;
import java.util.List;

public class MessageStockKChartView extends RelativeLayout {

    private Context context;

    CombinedChart chart0;

    CombinedChart chart1;

    MinChartData data1;

    float x0 = 3;

    TextView date0;

    TextView date1;

    boolean hasMore1;

    LineDataSet set1;
    LineDataSet set2;
    LineDataSet set3;

    int animLength = 50;

    /**
     * Rebuilds the lower chart from three parallel series, where mlist 0 and 1 are lines, mlist 2
     * is the bar series and xlist gives the x labels. Fewer than three series leaves the chart
     * cleared and empty.
     */
    private void setMACDData(ArrayList<ArrayList<String>> mlist, ArrayList<String> xlist) {
        clearChart1();
        if (mlist != null && mlist.size() >= 3) {
            // An empty label list also returns after clearing, so the lower chart shows nothing.
            if(xlist == null || xlist.size() == 0)
                return;
            List<String> sticks = new ArrayList<>();
            for (int i = 0; i < xlist.size(); i++) {
                sticks.add(xlist.get(i));
            }
            CombinedData data = new CombinedData(sticks);
            ArrayList<BarEntry> yVals1 = new ArrayList<BarEntry>();
            ArrayList<Entry> lineValues1 = new ArrayList<Entry>();
            ArrayList<Entry> lineValues2 = new ArrayList<Entry>();
            ArrayList<String> dataList1 = mlist.get(0);
            ArrayList<String> dataList2 = mlist.get(1);
            ArrayList<String> dataList3 = mlist.get(2);

            // The loop runs over xlist, so every series in mlist must hold at least xlist.size()
            // values.
            for (int i = 0; i < xlist.size(); i++) {
                try {
                    // Zero and positive bars take the theme's red, negative bars its green.
                    if(Float.valueOf(dataList3.get(i)) >= 0){
                        yVals1.add(new BarEntry(Float.valueOf(dataList3.get(i)), i).setColor(context.getResources().getColor(CalneToCommon.getRed(context, CalneToCommon.isStockBgDark()))));
                    }else{
                        yVals1.add(new BarEntry(Float.valueOf(dataList3.get(i)), i).setColor(context.getResources().getColor(CalneToCommon.getGreen(context, CalneToCommon.isStockBgDark()))));
                    }

                }catch (Exception e){
                    // An unreadable bar value skips index i for the bars and both lines together.
                    // The x slot stays empty, and later points keep their index i, so they still
                    // line up with their labels.
                    continue;
                }
                lineValues1.add(new Entry(Float.valueOf(dataList1.get(i)), i));
                lineValues2.add(new Entry(Float.valueOf(dataList2.get(i)), i));
            }
            BarData barData = new BarData();
            BarDataSet barDataSet = new BarDataSet(yVals1, "Bar DataSet");
            if(CalneToCommon.isStockBgDark()) {
                barDataSet.setHighLightColor(getResources().getColor(R.color.white));
            }else{
                barDataSet.setHighLightColor(getResources().getColor(R.color.text_first_title));
            }
            barDataSet.setBarSpacePercent(50);
            barData.addDataSet(barDataSet);

            List<ILineDataSet> sets = new ArrayList<>();
            LineDataSet set1 = new LineDataSet(lineValues1, "DataSet 1");
            set1.setDrawCubic(false);
            set1.setDrawFilled(false);
            set1.setDrawCircles(false);
            set1.setLineWidth(0.8f);
            set1.setColor(getResources().getColor(R.color._00B7EE));
            set1.setFillColor(Color.GREEN);
            set1.setFillAlpha(100);
            set1.setDrawHorizontalHighlightIndicator(false);
            if(CalneToCommon.isStockBgDark()) {
                set1.setHighLightColor(getResources().getColor(R.color.white));
            }else{
                set1.setHighLightColor(getResources().getColor(R.color.text_first_title));
            }
            LineDataSet set2 = new LineDataSet(lineValues2, "DataSet 2");
            set2.setDrawCubic(false);
            set2.setDrawCircles(false);
            set2.setLineWidth(0.8f);
            set2.setColor(getResources().getColor(R.color._FF00FF));
            set2.setFillColor(Color.WHITE);
            set2.setFillAlpha(100);
            set2.setDrawHorizontalHighlightIndicator(false);
            if(CalneToCommon.isStockBgDark()) {
                set2.setHighLightColor(getResources().getColor(R.color.white));
            }else{
                set2.setHighLightColor(getResources().getColor(R.color.text_first_title));
            }
            sets.add(set1);
            sets.add(set2);

            LineData lineData = new LineData(sticks, sets);
            lineData.setDrawValues(false);
            // CombinedData keeps one line part and one bar part, so both setData calls are needed.
            data.setData(lineData);//设置数据
            data.setData(barData);

            chart1.setData(data);
            chart1.setVisibleXRangeMaximum(233f);
            chart1.setVisibleXRangeMinimum(77f);
            chart1.setMaxVisibleValueCount(233);
            // Only the first fill writes the date labels. Later fills leave their current text as
            // it is.
            if(hasMore1){
                date1.setText(date1.getText().toString());
                date0.setText(date0.getText().toString());
            }else {
                hasMore1 = true;
                chart1.invalidate();
                date1.setText(transMinKlineDate(xlist.get(xlist.size() - 1)));

                // This index is read from chart0 but used on this xlist, which assumes both charts
                // share the same x indices.
                int stockShowEnd1 = chart0.getLowestVisibleXIndex();
                if (stockShowEnd1 > 0) {
                    date0.setText(transMinKlineDate(xlist.get(stockShowEnd1)));
                } else {
                    date0.setText(transMinKlineDate(xlist.get(0)));
                }
            }

            //设置图表的放大倍数
            chart1.zoom(x0, 1, chart1.getCenter().x, chart1.getCenter().y);
            // These run after the 77 minimum above, so the minimum that holds is 20 entries.
            chart0.setVisibleXRangeMinimum(20f);
            chart1.setVisibleXRangeMinimum(20f);

            //设置与上面图表同步滑动
            try {
                // These are Android's 3x3 matrices flattened into 9 floats.
                float scrollL [] = new float[9];
                float xLabels [] = new float[9];
                chart0.getViewPortHandler().getMatrixTouch().getValues(scrollL);
                if(chart1.getVisibility() == VISIBLE) {
                    Matrix matrix = chart1.getViewPortHandler().getMatrixTouch();
                    matrix.getValues(xLabels);
                    // Only horizontal scale and offset come from chart0. Chart1 keeps its own
                    // vertical scale, so the two charts scroll together while each fits its own y
                    // range.
                    xLabels[Matrix.MSCALE_X] = scrollL[Matrix.MSCALE_X];
                    xLabels[Matrix.MTRANS_X] = scrollL[Matrix.MTRANS_X];
                    matrix.setValues(xLabels);
                    chart1.getViewPortHandler().refresh(matrix, chart1, true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            chart1.animateY(animLength);
            // The animation length is reset after each use, so a length set from outside affects
            // only the next fill.
            animLength = 50;
            // Data was replaced after setData, so the chart must recompute its bounds before
            // drawing.
            chart1.notifyDataSetChanged();
        }
    }

    /**
     * 填充kdj数据
     */
    private void setKDJData(ArrayList<ArrayList<String>> mlist, ArrayList<String> xlist) {
        // Rebuilds the lower chart with three line series from mlist 0, 1 and 2. The labels come
        // from xlist.
        clearChart1();
        if (mlist != null && mlist.size() >= 3) {
            if(xlist == null || xlist.size() == 0)
                return;
            List<String> sticks = new ArrayList<>();
            for (int i = 0; i < xlist.size(); i++) {
                sticks.add(xlist.get(i));
            }
            CombinedData data = new CombinedData(sticks);
            ArrayList<Entry> lineValues1 = new ArrayList<Entry>();
            ArrayList<Entry> lineValues2 = new ArrayList<Entry>();
            ArrayList<Entry> lineValues3 = new ArrayList<Entry>();

            ArrayList<String> dataList1 = mlist.get(0);
            ArrayList<String> dataList2 = mlist.get(1);
            ArrayList<String> dataList3 = mlist.get(2);
            ArrayList<CandleEntry> yVals1 = new ArrayList<CandleEntry>();
            CandleData cd = new CandleData();

            // If any series is empty, "0" is appended to all three. This changes the caller's
            // lists and makes an empty series into one point at 0. A series that was already
            // filled grows by one.
            if( dataList1.size() == 0 ||  dataList2.size() == 0 || dataList3.size() ==0 ){
                dataList1.add("0");
                dataList3.add("0");
                dataList2.add("0");
            }

            // Point count follows dataList1 rather than xlist, so dataList2 and dataList3 must be
            // at least as long as dataList1.
            for (int i = 0; i < dataList1.size(); i++) {
                lineValues1.add(new Entry(Float.valueOf(dataList1.get(i)), i));
                lineValues2.add(new Entry(Float.valueOf(dataList2.get(i)), i));
                lineValues3.add(new Entry(Float.valueOf(dataList3.get(i)), i));
                try {
                    // Each candle uses the first series value for open, high, low and close, so it
                    // is flat at that line's height.
                    yVals1.add(new CandleEntry(i, Float.valueOf(dataList1.get(i)), Float.valueOf(dataList1.get(i)),
                            Float.valueOf(dataList1.get(i)), Float.valueOf(dataList1.get(i))));
                }catch (Exception e){

                }
            }

            CandleDataSet candleDataSet = new CandleDataSet(yVals1, "Candle DataSet");
            candleDataSet.setBoll(true);
            candleDataSet.setShadowWidth(.8f);
            candleDataSet.setDrawValues(false);
            candleDataSet.setShowCandleBar(false);
            // Body and shadow colours are all transparent, so the candle set draws no visible
            // candle. Only its highlight colour is set to something visible.
            candleDataSet.setNeutralColor(getResources().getColor(R.color.transparent));
            candleDataSet.setDecreasingColor(getResources().getColor(R.color.transparent));
            candleDataSet.setDecreasingPaintStyle(Paint.Style.FILL);
            candleDataSet.setIncreasingColor(getResources().getColor(R.color.transparent));
            candleDataSet.setIncreasingPaintStyle(Paint.Style.FILL_AND_STROKE);
            candleDataSet.setShadowColorSameAsCandle(true);
            candleDataSet.setDrawHorizontalHighlightIndicator(false);
            if(CalneToCommon.isStockBgDark()) {
                candleDataSet.setHighLightColor(getResources().getColor(R.color.white));
            }else{
                candleDataSet.setHighLightColor(getResources().getColor(R.color.text_first_title));
            }
            cd.addDataSet(candleDataSet);


            List<ILineDataSet> sets = new ArrayList<>();
            LineDataSet set1 = new LineDataSet(lineValues1, "DataSet 1");
            set1.setDrawCubic(false);
            set1.setDrawFilled(false);
            set1.setDrawCircles(false);
            set1.setLineWidth(0.8f);
            // This highlight colour is replaced by the theme colour set a few lines below.
            set1.setHighLightColor(Color.rgb(244, 117, 117));
            set1.setColor(getResources().getColor(R.color._00B7EE));
            set1.setFillColor(Color.GREEN);
            set1.setFillAlpha(100);
            set1.setDrawHorizontalHighlightIndicator(false);
            if(CalneToCommon.isStockBgDark()) {
                set1.setHighLightColor(getResources().getColor(R.color.white));
            }else{
                set1.setHighLightColor(getResources().getColor(R.color.text_first_title));
            }
            LineDataSet set2 = new LineDataSet(lineValues2, "DataSet 2");
            set2.setDrawCubic(false);
            set2.setDrawCircles(false);
            set2.setLineWidth(0.8f);
            set2.setHighLightColor(Color.rgb(244, 117, 117));
            set2.setColor(getResources().getColor(R.color._FF00FF));
            set2.setFillColor(Color.WHITE);
            set2.setFillAlpha(100);
            set2.setDrawHighlightIndicators(false);
            set2.setDrawHorizontalHighlightIndicator(false);
            if(CalneToCommon.isStockBgDark()) {
                set2.setHighLightColor(getResources().getColor(R.color.white));
            }else{
                set2.setHighLightColor(getResources().getColor(R.color.text_first_title));
            }
            LineDataSet set3 = new LineDataSet(lineValues3, "DataSet 3");
            set3.setDrawCubic(false);
            set3.setDrawCircles(false);
            set3.setLineWidth(0.8f);
            set3.setHighLightColor(Color.rgb(244, 117, 117));
            set3.setColor(getResources().getColor(R.color._EB6100));
            set3.setFillColor(Color.WHITE);
            set3.setFillAlpha(100);
            set3.setDrawHighlightIndicators(false);
            set3.setDrawHorizontalHighlightIndicator(false);
            if(CalneToCommon.isStockBgDark()) {
                set3.setHighLightColor(getResources().getColor(R.color.white));
            }else{
                set3.setHighLightColor(getResources().getColor(R.color.text_first_title));
            }
            sets.add(set1);
            sets.add(set2);
            sets.add(set3);

            LineData lineData = new LineData(sticks, sets);
            lineData.setDrawValues(false);
            data.setData(lineData);
            data.setData(cd);

            chart1.setData(data);
            chart1.setVisibleXRangeMaximum(233f);
            chart1.setVisibleXRangeMinimum(77f);
            chart1.setMaxVisibleValueCount(233);
            // Same date handling as in setMACDData: labels are written on the first fill only, and
            // date0 indexes xlist with chart0's lowest visible index.
            if(hasMore1){
                date1.setText(date1.getText().toString());
                date0.setText(date0.getText().toString());
            }else {
                hasMore1 = true;
                chart1.invalidate();
                date1.setText(transMinKlineDate(xlist.get(xlist.size() - 1)));

                int stockShowEnd1 = chart0.getLowestVisibleXIndex();
                if (stockShowEnd1 > 0) {
                    date0.setText(transMinKlineDate(xlist.get(stockShowEnd1)));
                } else {
                    date0.setText(transMinKlineDate(xlist.get(0)));
                }
            }

            //设置图表的放大倍数
            chart1.zoom(x0, 1, chart1.getCenter().x, chart1.getCenter().y);
            // These override the 77 minimum set above, leaving 20 entries in effect.
            chart0.setVisibleXRangeMinimum(20f);
            chart1.setVisibleXRangeMinimum(20f);

            //设置与上面图表同步滑动
            try {
                float scrollL [] = new float[9];
                float xLabel [] = new float[9];
                chart0.getViewPortHandler().getMatrixTouch().getValues(scrollL);
                if(chart1.getVisibility() == VISIBLE) {
                    Matrix matrix = chart1.getViewPortHandler().getMatrixTouch();
                    matrix.getValues(xLabel);
                    // Copies only chart0's x scale and x offset, so the indicator chart stays
                    // aligned horizontally with the chart above it.
                    xLabel[Matrix.MSCALE_X] = scrollL[Matrix.MSCALE_X];
                    xLabel[Matrix.MTRANS_X] = scrollL[Matrix.MTRANS_X];
                    matrix.setValues(xLabel);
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
}
