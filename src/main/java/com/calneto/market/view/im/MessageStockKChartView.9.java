package com.calneto.market.view.im;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.View;
import android.widget.RelativeLayout;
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
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.market.R;
import com.calneto.market.model.stock.MinChartData;

import java.util.ArrayList;
import java.util.List;

/**
 * A layout holding two combined charts: chart0 as the main chart, and chart1 as the sub chart that
 * the methods below fill. The date0 and date1 labels show the visible date range.
 */
public class MessageStockKChartView extends RelativeLayout
{
	CombinedChart chart0, chart1;
	LineDataSet set1, set2, set3, set4, set5;
	TextView date0, date1;
	private Context context;
	float x0 = 3;
	int animLength = 50;
	boolean hasMore1;
    MinChartData data1;

    /**
     * 为副图加入数据
     *
     * @param dataset0 线条数据
     * @param xLabels1 时间序列
     */
    private void setCDTDData(ArrayList<ArrayList<String>> dataset0, ArrayList<String> xLabels1) {
        // Draws the CDTD sub chart from a time row and a sign row. The chart is cleared first, so
        // invalid input leaves chart1 empty.
        clearChart1();
        // Needs at least two rows, time in row 0 and sign in row 1, and at least one label.
        if(dataset0 == null || dataset0.size()<2 || xLabels1 == null || xLabels1.size() == 0){
            return;
        }
        // The labels are copied into a new list handed to the chart, not the caller's list.
        List<String> xValues = new ArrayList<String>();
        for (int i = 0; i < xLabels1.size(); i++) {
            xValues.add(xLabels1.get(i));
        }

        // 创建一个数据集的数据对应的图表
        CombinedData combinedData1 = new CombinedData(xValues);

        //线条
        ArrayList<Entry> points1 = new ArrayList<>();
        ArrayList<Entry> points2 = new ArrayList<>();
        ArrayList<Entry> points3 = new ArrayList<>();
        ArrayList<Entry> points4 = new ArrayList<>();
        ArrayList<Entry> points5 = new ArrayList<>();
        ArrayList<Entry> points6 = new ArrayList<>();
        //走势图的线条
        ArrayList<String> time = dataset0.get(0);
        ArrayList<String> specialSign = dataset0.get(1);
        //走势图画线
        ArrayList<CandleEntry> points0 = new ArrayList<>();
        CandleData candleData = new CandleData();

        for (int i = 0; i < xLabels1.size(); i++) {
            try {
                // All four candle prices come from the same time value, so each entry is a single
                // flat point. With the candle bar hidden and every body color transparent, this
                // set draws no visible body but carries the highlight settings.
                points0.add(new CandleEntry(
                        i, Float.valueOf(time.get(i)), Float.valueOf(time.get(i)),
                        Float.valueOf(time.get(i)), Float.valueOf(time.get(i))));
            }catch (Exception e){
                // If this value fails to parse, or the row is shorter than xLabels1, the index is
                // skipped for the candle set and all six line sets. They all stay without a point
                // at that x.
                continue;
            }

            try {
                String str = null;
                int iColor = CalneToCommon.getRed(context, CalneToCommon.isStockBgDark());
                // The sign is parsed as a float and truncated. For example, "1.0" gives an up
                // arrow in red, "2.7" truncates to 2 and gives a down arrow in green, and 0 or any
                // other value gives no text in the default red.
                if(Float.valueOf(specialSign.get(i)).intValue() != 0){
                    if(Float.valueOf(specialSign.get(i)).intValue() == 1){
                        str = "↑";
                        iColor = CalneToCommon.getRed(context, CalneToCommon.isStockBgDark());
                    }else if(Float.valueOf(specialSign.get(i)).intValue() == 2){
                        str = "↓";
                        iColor = CalneToCommon.getGreen(context, CalneToCommon.isStockBgDark());
                    }
                }
                // These five line sets are horizontal levels. Each index gets one point per level,
                // so index 4 gets y values 3.5, 3.2, 0.5, 0.2 and 1.75 at x 4.
                points1.add(new Entry(3.5f, i));
                points2.add(new Entry(3.2f, i));
                // The tag keeps the raw truncated sign together with the arrow text and its
                // resolved color for this point on the time line.
                points3.add(new Entry(Float.valueOf(time.get(i)), i, new Tag(Float.valueOf(specialSign.get(i)).intValue(), null, str, getResources().getColor(iColor))).setIconOffset(0.5f));
                points4.add(new Entry(0.5f, i));
                points5.add(new Entry(0.2f, i));
                points6.add(new Entry(1.75f, i));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        CandleDataSet candleDataSet = new CandleDataSet(points0, "Candle DataSet");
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
        if(CalneToCommon.isStockBgDark()){
            candleDataSet.setHighLightColor(getResources().getColor(R.color.white));
        }else {
            candleDataSet.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }
        candleData.addDataSet(candleDataSet);

        List<ILineDataSet> setsA = new ArrayList<ILineDataSet>();

        // 折线
        LineDataSet lineDataSet1 = new LineDataSet(points1, "DataSet 1");
        lineDataSet1.setDrawCubic(false);
        lineDataSet1.setDrawFilled(false);
        lineDataSet1.setDrawCircles(false);
        lineDataSet1.setLineWidth(0.8f);
        lineDataSet1.setColor(getResources().getColor(R.color._EB6100));
        lineDataSet1.setFillColor(Color.GREEN);
        lineDataSet1.setFillAlpha(100);
        lineDataSet1.setDrawHorizontalHighlightIndicator(false);
        if(CalneToCommon.isStockBgDark()){
            lineDataSet1.setHighLightColor(getResources().getColor(R.color.white));
        }else {
            lineDataSet1.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }
        // 在这里设置线
        LineDataSet lineDataSet2 = new LineDataSet(points2, "DataSet 2");
        lineDataSet2.setDrawCubic(false);
        lineDataSet2.setDrawCircles(false);
        lineDataSet2.setLineWidth(0.8f);
        lineDataSet2.setColor(getResources().getColor(R.color.plan_c));
        lineDataSet2.setFillColor(Color.WHITE);
        lineDataSet2.setFillAlpha(100);
        lineDataSet2.setDrawHorizontalHighlightIndicator(false);
        if(CalneToCommon.isStockBgDark()){
            lineDataSet2.setHighLightColor(getResources().getColor(R.color.white));
        }else {
            lineDataSet2.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }

        // 在这里设置线
        LineDataSet lineDataSet3 = new LineDataSet(points3, "DataSet 3");
        lineDataSet3.setDrawCubic(false);
        lineDataSet3.setDrawCircles(false);
        lineDataSet3.setLineWidth(0.8f);
        lineDataSet3.setColor(getResources().getColor(R.color._FFBB03));
        lineDataSet3.setFillColor(Color.WHITE);
        lineDataSet3.setFillAlpha(100);
        lineDataSet3.setDrawHorizontalHighlightIndicator(false);
        lineDataSet3.setDrawHighlightIndicators(true);
        if(CalneToCommon.isStockBgDark()){
            lineDataSet3.setHighLightColor(getResources().getColor(R.color.white));
        }else {
            lineDataSet3.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }

        // 在这里设置线
        LineDataSet lineDataSet4 = new LineDataSet(points4, "DataSet 4");
        lineDataSet4.setDrawCubic(false);
        lineDataSet4.setDrawCircles(false);
        lineDataSet4.setLineWidth(0.8f);
        lineDataSet4.setColor(getResources().getColor(R.color._B7B15B));
        lineDataSet4.setFillColor(Color.WHITE);
        lineDataSet4.setFillAlpha(100);
        lineDataSet4.setDrawHorizontalHighlightIndicator(false);
        if(CalneToCommon.isStockBgDark()){
            lineDataSet4.setHighLightColor(getResources().getColor(R.color.white));
        }else {
            lineDataSet4.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }

        LineDataSet lineDataSet5 = new LineDataSet(points5, "DataSet 5");
        lineDataSet5.setDrawCubic(false);
        lineDataSet5.setDrawCircles(false);
        lineDataSet5.setLineWidth(0.8f);
        lineDataSet5.setColor(getResources().getColor(R.color._30A144));
        lineDataSet5.setFillColor(Color.WHITE);
        lineDataSet5.setFillAlpha(100);
        lineDataSet5.setDrawHorizontalHighlightIndicator(false);
        if(CalneToCommon.isStockBgDark()){
            lineDataSet5.setHighLightColor(getResources().getColor(R.color.white));
        }else {
            lineDataSet5.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }
        LineDataSet lineDataSet6 = new LineDataSet(points6, "DataSet 6");
        lineDataSet6.setDrawCubic(false);
        lineDataSet6.setDrawCircles(false);
        lineDataSet6.setLineWidth(0.8f);
        lineDataSet6.setColor(getResources().getColor(R.color.zhibiao_cdtd_line6));
        lineDataSet6.setFillColor(Color.WHITE);
        lineDataSet6.setFillAlpha(100);
        lineDataSet6.setDrawHorizontalHighlightIndicator(false);
        if(CalneToCommon.isStockBgDark()){
            lineDataSet6.setHighLightColor(getResources().getColor(R.color.white));
        }else {
            lineDataSet6.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }

        setsA.add(lineDataSet1);

        setsA.add(lineDataSet2);
        setsA.add(lineDataSet3);
        setsA.add(lineDataSet4);
        setsA.add(lineDataSet5);
        setsA.add(lineDataSet6);
        LineData lineData1 = new LineData(xValues, setsA);
        lineData1.setDrawValues(false);
        combinedData1.setData(lineData1);


        // The combined data holds both the line data and the candle data. Each setData call fills
        // its own type.
        combinedData1.setData(candleData);

        chart1.setData(combinedData1);
        // At most 233 and at least 77 indexes are visible at first, and at most 233 values are
        // counted for drawing.
        chart1.setVisibleXRangeMaximum(233);
        chart1.setVisibleXRangeMinimum(77);
        chart1.setMaxVisibleValueCount(233);
        // Dates are taken from the labels only on the first load, and hasMore1 is then set. Later
        // loads keep the texts that date0 and date1 already show.
        if(hasMore1){
            date1.setText(date1.getText().toString());
            date0.setText(date0.getText().toString());
        }else {
            hasMore1 = true;
            chart1.invalidate();
            // date1 shows the last label. date0 shows the label at chart0's first visible index,
            // or the first label when that index is 0 or less.
            date1.setText(transMinKlineDate(xLabels1.get(xLabels1.size() - 1)));
            // The index comes from chart0 but is used to read xLabels1. Both charts must share x
            // indexes, and the index must be below the size of xLabels1.
            int index = chart0.getLowestVisibleXIndex();
            if(index > 0){
                date0.setText(transMinKlineDate(xLabels1.get(index)));
            }else {
                date0.setText(transMinKlineDate(xLabels1.get(0)));
            }
        }
        // Zooms chart1 by x0 horizontally around its center, leaving the vertical scale at 1.
        chart1.zoom(x0, 1, chart1.getCenter().x, chart1.getCenter().y);

        // Both charts end with a minimum visible range of 20, which overrides the 77 set for
        // chart1 before the zoom.
        chart0.setVisibleXRangeMinimum(20);
        chart1.setVisibleXRangeMinimum(20);
        //手动记录主图表缩放和滑动的Matrix
        try{
            float[] mainChartMatrix = new float[9];
            float[] tempChartMatrix = new float[9];
            Matrix matrix = chart0.getViewPortHandler().getMatrixTouch();
            matrix.getValues(mainChartMatrix);
            // The matrix is synced only while chart1 is visible. A hidden chart1 keeps the zoom it
            // got from x0 alone.
            if(chart1.getVisibility() == View.VISIBLE) {
                //从主图表复制滑动和缩放的Matrix
                Matrix matrix1 = chart1.getViewPortHandler().getMatrixTouch();
                matrix1.getValues(tempChartMatrix);
                // Only the horizontal scale and translation are copied from chart0. chart1 then
                // scrolls and zooms in step with the main chart along x but keeps its own vertical
                // scale. When chart1 is visible, this replaces the x scale that the zoom by x0
                // above produced.
                tempChartMatrix[Matrix.MSCALE_X] = mainChartMatrix[Matrix.MSCALE_X];
                tempChartMatrix[Matrix.MTRANS_X] = mainChartMatrix[Matrix.MTRANS_X];
                matrix1.setValues(tempChartMatrix);
                chart1.getViewPortHandler().refresh(matrix1, chart1, true);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        chart1.animateY(animLength);
        // The length is reset after each animation, so any other value assigned to animLength
        // lasts for one animation only.
        animLength = 50;
        chart1.notifyDataSetChanged();

    }

    /**
     * 为副图加入数据
     *
     * @param dataset0 线条数据
     * @param xLabels1 时间序列
     */
    private void setSGDQSData(ArrayList<ArrayList<String>> dataset0, ArrayList<String> xLabels1) {

        // Draws the SGDQS sub chart from open, close and average price rows. The chart is cleared
        // first, so invalid input leaves chart1 empty.
        clearChart1();
        // Needs at least three rows, in the order open, close, average, and at least one label.
        if(dataset0 == null || dataset0.size()<3 || xLabels1 == null || xLabels1.size() == 0){
            return;
        }
        List<String> xValues = new ArrayList<String>();
        for (int i = 0; i < xLabels1.size(); i++) {
            xValues.add(xLabels1.get(i));
        }

        // 创建一个数据集的数据对应的图表
        CombinedData combinedData1 = new CombinedData(xValues);
        CandleData candleData = new CandleData();
        ArrayList<Entry> points2;
        ArrayList<Entry> points0;
        ArrayList<Entry> points4;
        ArrayList<CandleEntry> points1;


        points1 = new ArrayList<>();
        points0 = new ArrayList<>();
        points2 = new ArrayList<>();
        points4 = new ArrayList<>();


        //走势图的线条
        ArrayList<String> open = dataset0.get(0);
        ArrayList<String> close = dataset0.get(1);
        ArrayList<String> averagePrice = dataset0.get(2);
        //走势图画线
        for (int i = 0; i < xLabels1.size(); i++) {
            try {
                // The candle runs between open and close. For example, open 10.2 and close 9.8 at
                // index i draw a body from 10.2 down to 9.8. If either value does not parse, the
                // index is skipped for the candle and all three lines.
                points1.add(new CandleEntry(i, Float.valueOf(open.get(i)), Float.valueOf(close.get(i)),
                        Float.valueOf(open.get(i)), Float.valueOf(close.get(i))));
            }catch (Exception e){
                continue;
            }
            // Open and close were already parsed for the candle above. The open, close and average
            // line points at each index are added in this order.
            float tempPrice = Float.valueOf(open.get(i));
            points2.add(new Entry(tempPrice, i));
            tempPrice = Float.valueOf(close.get(i));
            points0.add(new Entry(tempPrice, i));
            tempPrice = Float.valueOf(averagePrice.get(i));
            points4.add(new Entry(tempPrice, i));
        }

        CandleDataSet candleDataSet = new CandleDataSet(points1, "Candle DataSet");
        candleDataSet.setShadowWidth(0.8f);
        candleDataSet.setDrawValues(false);
        candleDataSet.setShowCandleBar(false);
        candleDataSet.setNeutralColor(getResources().getColor
                (CalneToCommon.getRed(context, CalneToCommon.isStockBgDark())));
        candleDataSet.setDecreasingColor(getResources().getColor(CalneToCommon.getRed(context, CalneToCommon.isStockBgDark())));
        candleDataSet.setDecreasingPaintStyle(Paint.Style.FILL);
        // Increasing candles use the light blue color. Decreasing and neutral candles use the red
        // from CalneToCommon for the current background.
        candleDataSet.setIncreasingColor(getResources().getColor(R.color.blue_lighter));
        candleDataSet.setIncreasingPaintStyle(Paint.Style.FILL_AND_STROKE);
        candleDataSet.setShadowColorSameAsCandle(true);
        candleDataSet.setDrawHorizontalHighlightIndicator(false);
        if(CalneToCommon.isStockBgDark()){
            candleDataSet.setHighLightColor(getResources().getColor(R.color.white));
        }else {
            candleDataSet.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }
        candleData.addDataSet(candleDataSet);


        List<ILineDataSet> setsA = new ArrayList<ILineDataSet>();

        // 折线
        LineDataSet lineDataSet1 = new LineDataSet(points2, "DataSet 1");
        lineDataSet1.setDrawCubic(false);
        lineDataSet1.setDrawFilled(false);
        lineDataSet1.setDrawCircles(false);
        lineDataSet1.setLineWidth(0.8f);
        lineDataSet1.setColor(getResources().getColor(CalneToCommon.getRed(context, CalneToCommon.isStockBgDark())));
        lineDataSet1.setFillColor(Color.GREEN);
        lineDataSet1.setFillAlpha(100);
        lineDataSet1.setDrawHorizontalHighlightIndicator(false);
        if(CalneToCommon.isStockBgDark()){
            lineDataSet1.setHighLightColor(getResources().getColor(R.color.white));
        }else {
            lineDataSet1.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }
        // 在这里设置线
        LineDataSet lineDataSet2 = new LineDataSet(points0, "DataSet 2");
        lineDataSet2.setDrawCubic(false);
        lineDataSet2.setDrawCircles(false);
        lineDataSet2.setLineWidth(0.8f);
        lineDataSet2.setHighLightColor(Color.rgb(244, 117, 117));
        lineDataSet2.setColor(getResources().getColor(CalneToCommon.getGreen(context, CalneToCommon.isStockBgDark())));
        lineDataSet2.setFillColor(Color.WHITE);
        lineDataSet2.setFillAlpha(100);
        lineDataSet2.setDrawHorizontalHighlightIndicator(false);
        if(CalneToCommon.isStockBgDark()){
            lineDataSet2.setHighLightColor(getResources().getColor(R.color.white));
        }else {
            lineDataSet2.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }

        // 在这里设置线
        LineDataSet lineDataSet4 = new LineDataSet(points4, "DataSet 3");
        lineDataSet4.setDrawCubic(false);
        lineDataSet4.setDrawCircles(false);
        lineDataSet4.setLineWidth(0.8f);
        lineDataSet4.setHighLightColor(Color.rgb(244, 117, 117));
        lineDataSet4.setColor(getResources().getColor(R.color.yellow_text));
        lineDataSet4.setFillColor(Color.WHITE);
        lineDataSet4.setFillAlpha(100);
        lineDataSet4.setDrawHorizontalHighlightIndicator(false);
        if(CalneToCommon.isStockBgDark()){
            lineDataSet4.setHighLightColor(getResources().getColor(R.color.white));
        }else {
            lineDataSet4.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }


        setsA.add(lineDataSet1);
        setsA.add(lineDataSet2);
        setsA.add(lineDataSet4);
        LineData lineData1 = new LineData(xValues, setsA);
        lineData1.setDrawValues(false);
        combinedData1.setData(lineData1);

        combinedData1.setData(candleData);
        chart1.setData(combinedData1);
        // Same visible range and value count rules as the CDTD chart. The minimum is lowered to 20
        // after the zoom.
        chart1.setVisibleXRangeMaximum(233);
        chart1.setVisibleXRangeMinimum(77);
        chart1.setMaxVisibleValueCount(233);
        if(hasMore1){
            date1.setText(date1.getText().toString());
            date0.setText(date0.getText().toString());
        }else {
            hasMore1 = true;
            chart1.invalidate();
            date1.setText(transMinKlineDate(xLabels1.get(xLabels1.size() - 1)));
            int index = chart0.getLowestVisibleXIndex();
            if(index > 0){
                date0.setText(transMinKlineDate(xLabels1.get(index)));
            }else {
                date0.setText(transMinKlineDate(xLabels1.get(0)));
            }
        }
        chart1.zoom(x0, 1, chart1.getCenter().x, chart1.getCenter().y);

        chart0.setVisibleXRangeMinimum(20);
        chart1.setVisibleXRangeMinimum(20);
        //手动记录主图表缩放和滑动的Matrix
        try{
            float[] mainChartMatrix = new float[9];
            float[] tempChartMatrix = new float[9];
            Matrix matrix = chart0.getViewPortHandler().getMatrixTouch();
            matrix.getValues(mainChartMatrix);
            if(chart1.getVisibility() == View.VISIBLE) {
                //从主图表复制滑动和缩放的Matrix
                Matrix matrix1 = chart1.getViewPortHandler().getMatrixTouch();
                matrix1.getValues(tempChartMatrix);
                tempChartMatrix[Matrix.MSCALE_X] = mainChartMatrix[Matrix.MSCALE_X];
                tempChartMatrix[Matrix.MTRANS_X] = mainChartMatrix[Matrix.MTRANS_X];
                matrix1.setValues(tempChartMatrix);
                chart1.getViewPortHandler().refresh(matrix1, chart1, true);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        chart1.animateY(animLength);
        animLength = 50;
        chart1.notifyDataSetChanged();

    }

}
