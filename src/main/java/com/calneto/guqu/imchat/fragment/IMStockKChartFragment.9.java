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
import com.calneto.market.model.stock.KLineData;
import com.calneto.market.model.stock.MinChartData;
import java.util.ArrayList;
import java.util.List;

/**
 * Hosts two combined charts; chart1 is refilled by the setters below and has its horizontal zoom
 * and scroll copied from chart0's touch matrix.
 */
public class IMStockKChartFragment extends BaseFragment {
    private CombinedChart chart0;
    private CombinedChart chart1;
    private TextView date0,date1;

    /**
     * Horizontal zoom factor passed to chart1.zoom() each time chart1 gets new data.
     */
    float x0 = 3f;
    /**
     * Duration for chart1's Y animation. Each setter resets it to 50 after use, so any other value
     * lasts one redraw only.
     */
    int animLength = 50;

    LineDataSet set1;
    LineDataSet set2;
    LineDataSet set3;
    /**
     * Once true, later data loads leave date0 and date1 holding their current text instead of
     * resetting them from the new dates.
     */
    boolean hasMore1;
    MinChartData data1;

    private void setDKJXData(ArrayList<ArrayList<String>> data,ArrayList<String> kdates) {//设置第二个图形数据
        clearChart1();
        // Needs rows 0, 1 and 2 (zY, zJX, zN). When it returns here, chart1 stays cleared.
        if (data == null || data.size() <3){
            return;
        }
        if (kdates == null || kdates.size() == 0){
            return;
        }
        ArrayList<Entry> values1 = new ArrayList<Entry>();
        ArrayList<Entry> values2 = new ArrayList<Entry>();
        List<String> dates = new ArrayList<>();
        for(int i=0;i<kdates.size();i++){
            dates.add(kdates.get(i));
        }

        CombinedData kClineData = new CombinedData(dates);
        CandleData kCLineitlineData = new CandleData();
        ArrayList<String> values_zY = data.get(0);
        ArrayList<String> values_zJX = data.get(1);
        ArrayList<String> values_zN = data.get(2);
        List<CandleEntry> candleEntries = new ArrayList<>();
        // Every date gets both guide-line points before the try, so a row shorter than kdates or a
        // non-numeric value drops only that index's candle.
        for (int index = 0; index < kdates.size(); index++) {
            // Two flat guide lines at 90 and 10 across the whole date range.
            values1.add(new Entry(90,index));
            values2.add(new Entry(10,index));
            try {
                String label="";
                /**0：不交易  1.做多  2.做空*/
                if(Float.valueOf(values_zN.get(index)).intValue() !=0){
                    if(Float.valueOf(values_zN.get(index)).intValue() ==1){
                        label="做多";
                    }else{
                        if(Float.valueOf(values_zN.get(index)).intValue() ==2) {
                            label="做空";
                        }
                    }
                }
                Tag tag=new Tag(Float.valueOf(values_zN.get(index)).intValue(),null,label);

                // High and open are both zY, and low and close are both zJX. The body spans the
                // two values, and which one is larger decides the increasing or decreasing colour.
                candleEntries.add(new CandleEntry(index,Float.valueOf(values_zY.get(index)),Float.valueOf(values_zJX.get(index)),Float.valueOf(values_zY.get(index)),Float.valueOf(values_zJX.get(index)),tag));
            }catch (Exception e){
            }
        }
        // This local candle set hides the field set3. The field is not touched here.
        CandleDataSet set3 = new CandleDataSet(candleEntries, "Candle DataSet");
        set3.setShadowWidth(0.8f);
        set3.setValueTextSize(getResources().getDimension(R.dimen.x10));
        set3.setDrawValues(false);
        set3.setBarSpace(50f);

        set3.setNeutralColor(getResources().getColor(CalneToCommon.getRed(mActivity,CalneToCommon.isStockBgDark())));
        set3.setDecreasingColor(getResources().getColor(CalneToCommon.getRed(mActivity,CalneToCommon.isStockBgDark())));
        set3.setDecreasingPaintStyle(Paint.Style.FILL_AND_STROKE);
        set3.setIncreasingColor(getResources().getColor(CalneToCommon.getGreen(mActivity,CalneToCommon.isStockBgDark())));
        set3.setIncreasingPaintStyle(Paint.Style.FILL_AND_STROKE);
        set3.setShadowColorSameAsCandle(true);
        set3.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set3.setHighLightColor(getResources().getColor(R.color.white));  //十字坐标线
        } else {
            set3.setHighLightColor(getResources().getColor(R.color.text_first_title));  //十字坐标线
        }
        kCLineitlineData.addDataSet(set3);

        List<ILineDataSet> kLineDataSetList = new ArrayList<>();
        LineDataSet kLineDataSet = new LineDataSet(values1, "DataSet 1");
        kLineDataSet.setDrawCubic(false);
        kLineDataSet.setDrawFilled(false);
        kLineDataSet.setDrawCircles(false);
        kLineDataSet.setLineWidth(0.8f);
        kLineDataSet.setColor(getResources().getColor(R.color.yellow_text));
        kLineDataSet.setFillColor(Color.GREEN);
        kLineDataSet.setFillAlpha(100);
        kLineDataSet.setDrawHorizontalHighlightIndicator(false);

        if (CalneToCommon.isStockBgDark()) {
            kLineDataSet.setHighLightColor(getResources().getColor(R.color.white));  //十字坐标线
        } else {
            kLineDataSet.setHighLightColor(getResources().getColor(R.color.text_first_title));  //十字坐标线
        }


        LineDataSet kLineDataSet2 = new LineDataSet(values2, "DataSet 2");
        kLineDataSet2.setDrawCubic(false);
        kLineDataSet2.setDrawCircles(false);
        kLineDataSet2.setLineWidth(0.8f);
        kLineDataSet2.setColor(getResources().getColor(R.color._00B7EE));
        kLineDataSet2.setFillColor(Color.WHITE);
        kLineDataSet2.setFillAlpha(100);
        kLineDataSet2.setDrawHorizontalHighlightIndicator(false);

        if (CalneToCommon.isStockBgDark()) {
            kLineDataSet2.setHighLightColor(getResources().getColor(R.color.white));  //十字坐标线
        } else {
            kLineDataSet2.setHighLightColor(getResources().getColor(R.color.text_first_title));  //十字坐标线
        }

        kLineDataSetList.add(kLineDataSet);
        kLineDataSetList.add(kLineDataSet2);
        LineData kLineData = new LineData(dates, kLineDataSetList);
        kLineData.setDrawValues(false);
        // Both the line data and the candle data go into the same CombinedData, so the candles and
        // guide lines share one x axis.
        kClineData.setData(kLineData);
        kClineData.setData(kCLineitlineData);
        chart1.setData(kClineData);


        // The chart is zoomed while these limits hold. The minimum is lowered to 20 once the zoom
        // is done.
        chart1.setVisibleXRangeMaximum(233);//最大移动点
        chart1.setVisibleXRangeMinimum(77);//最小移动点
        chart1.setMaxVisibleValueCount(233);

        if (hasMore1){
            date1.setText(date1.getText().toString());
            date0.setText(date0.getText().toString());
        } else {
            hasMore1 = true;
            chart1.invalidate();
            date1.setText(transMinKlineDate(kdates.get(kdates.size() - 1)));
            // chart0's lowest visible index is used to index kdates, so both charts are expected
            // to share one date axis. A negative index falls back to the first date.
            int lowestVisibleXIndex = (int) chart0.getLowestVisibleXIndex();//需要处理第一个显示的数据是负数的问题
            if(lowestVisibleXIndex > 0){
                date0.setText(transMinKlineDate(kdates.get(lowestVisibleXIndex)));
            } else {
                date0.setText(transMinKlineDate(kdates.get(0)));
            }
        }

        // Zooms X only, about the chart centre. When chart1 is visible, the matrix copy below
        // replaces this X scale with chart0's.
        chart1.zoom(x0, 1f, chart1.getCenter().x, chart1.getCenter().y);
        chart0.setVisibleXRangeMinimum(20);
        chart1.setVisibleXRangeMinimum(20);
        try {
            /*手势界面与匹配*/
            float[] values = new float[9];
            float[] targetValues = new float[9];
            // Android matrix slots 0 and 2 are X scale and X translation. Copying only those keeps
            // chart1's vertical scale and lines it up horizontally with chart0.
            Matrix matrix1 = chart0.getViewPortHandler().getMatrixTouch();
            matrix1.getValues(values);
            if (chart1.getVisibility() == View.VISIBLE) {
                Matrix matrix2 = chart1.getViewPortHandler().getMatrixTouch();
                matrix2.getValues(targetValues);
                targetValues[0] = values[0];
                targetValues[2] = values[2];//左右
                matrix2.setValues(targetValues);
                // Passing true makes chart1 redraw with the copied matrix.
                chart1.getViewPortHandler().refresh(matrix2, chart1, true);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        chart1.animateY(animLength);
        animLength = 50;
        chart1.notifyDataSetChanged();

    }

    /**
     * Draws BOLL: price candles from mdata, plus MID, UPPER and LOWER lines from rows 0, 1 and 2
     * of data, all indexed by kdates.
     */
    private void setBOLLData(ArrayList<KLineData.Kline.KlineBean> mdata,ArrayList<ArrayList<String>> data,ArrayList<String> kdates) {
        clearChart1();
        if (mdata == null||data == null){
            return;
        }
        if (mdata == null || mdata.size() == 0){
            return;
        }
        if (kdates == null || kdates.size() == 0){
            return;
        }
        List<String> dates = new ArrayList<>();
        for(int i=0;i<kdates.size();i++){
            dates.add(kdates.get(i));
        }

        CombinedData kClineData = new CombinedData(dates);
        CandleData kCLineData = new CandleData();

        List<CandleEntry> values = new ArrayList<>();
        ArrayList<Entry> values2 = new ArrayList<>();
        ArrayList<Entry> values3 = new ArrayList<>();
        ArrayList<Entry> values4 = new ArrayList<>();
        ArrayList<String> values_MID = data.get(0);
        ArrayList<String> values_UPPER = data.get(1);
        ArrayList<String> values_LOWER = data.get(2);
        float maxPrice = 0;
        float minPrice = 0;
        // mdata is read by date index, so it must line up with kdates and be at least as long.
        for (int i = 0; i < kdates.size(); i++) {//input数据
            KLineData.Kline.KlineBean bean=mdata.get(i);
            // A null bean gets no candle and no band points at this index.
            if(bean==null){
                continue;
            }
            try {
                // The sign of CRAT picks the candle colour: above 0 red, below 0 green, exactly 0
                // red. A NaN matches no branch, so it gets no candle, but the band points are
                // still added.
                float close = Float.valueOf(bean.getCRAT());//涨跌幅
                if (close > 0) {
                    float high = Float.valueOf(bean.getHPRI());//最高价
                    float low = Float.valueOf(bean.getLPRI());//最低价
                    float open = Float.valueOf(bean.getOPRI());//开盘价
                    float last = Float.valueOf(bean.getNPRI());//收盘价
                    Integer sta = 0;
                    int col = getResources().getColor(CalneToCommon.getRed(mActivity,CalneToCommon.isStockBgDark()));
                    values.add(new CandleEntry(i, high, low, open, last, sta, col));
                } else if (close < 0) {
                    float high = Float.valueOf(bean.getHPRI());//最高价
                    float low = Float.valueOf(bean.getLPRI());//最低价
                    float open = Float.valueOf(bean.getOPRI());//开盘价
                    float last = Float.valueOf(bean.getNPRI());//收盘价
                    Integer sta = 0;
                    int col = getResources().getColor(CalneToCommon.getGreen(mActivity,CalneToCommon.isStockBgDark()));
                    values.add(new CandleEntry(i, high, low, open, last, sta, col));
                } else if (close == 0) {
                    float high = Float.valueOf(bean.getHPRI());//最高价
                    float low = Float.valueOf(bean.getLPRI());//最低价
                    float open = Float.valueOf(bean.getOPRI());//开盘价
                    float last = Float.valueOf(bean.getNPRI());//收盘价
                    Integer sta = 0;
                    int col = getResources().getColor(CalneToCommon.getRed(mActivity,CalneToCommon.isStockBgDark()));//col平
                    values.add(new CandleEntry(i, high, low, open, last, sta, col));//平
                }
            }catch (Exception m){
                // A bad price field skips the band points and the min/max update for this index as
                // well, not just the candle.
                continue;
            }
            float cj_MID= Float.valueOf(values_MID.get(i));
            // The entry's data slot holds false for a zero band value and true for any other
            // value.
            Boolean IS_MID = false;
            if (Float.valueOf(values_MID.get(i)) != 0) {
                IS_MID = true;
            }
            values2.add(new Entry(cj_MID, i, IS_MID));
            float cj_UPPER = Float.valueOf(values_UPPER.get(i));
            Boolean IS_UPPER = false;
            if (Float.valueOf(values_UPPER.get(i)) != 0) {
                IS_UPPER = true;
            }
            values3.add(new Entry(cj_UPPER, i, IS_UPPER));
            float LOWER = Float.valueOf(values_LOWER.get(i));
            Boolean IS_LOWER = false;
            if (Float.valueOf(values_LOWER.get(i)) != 0) {
                IS_LOWER = true;
            }
            values4.add(new Entry(LOWER, i, IS_LOWER));
            try {
                // A zero price never seeds the range; seeding is tried again on each later bean
                // while the value is still 0. Example: lows 10.5, 10.2, 10.8 give minPrice 10.2.
                if(minPrice == 0){
                    if (Float.valueOf(bean.getLPRI()) != 0) {
                        minPrice = Float.valueOf(bean.getLPRI());
                    }
                }
                if(maxPrice == 0){
                    if (Float.valueOf(bean.getHPRI()) != 0) {
                        maxPrice = Float.valueOf(bean.getHPRI());
                    }
                }
                if(minPrice >= Float.valueOf(bean.getLPRI())){
                    minPrice = Float.valueOf(bean.getLPRI());//min
                }
                if(maxPrice <= Float.valueOf(bean.getHPRI())){
                    maxPrice = Float.valueOf(bean.getHPRI());//max
                }
            }catch (Exception m){
                m.printStackTrace();
            }
        }
        CandleDataSet set3 = new CandleDataSet(values, "Candle DataSet");
        set3.setBoll(true);
        set3.setShadowWidth(0.8f);
        set3.setDrawValues(false);
        set3.setShowCandleBar(false);

        set3.setNeutralColor(getResources().getColor(CalneToCommon.getRed(mActivity,CalneToCommon.isStockBgDark())));
        // Unlike the set above, this one uses green for decreasing and red for increasing. Each
        // entry also carries its own colour, col.
        set3.setDecreasingColor(getResources().getColor(CalneToCommon.getGreen(mActivity,CalneToCommon.isStockBgDark())));
        set3.setDecreasingPaintStyle(Paint.Style.FILL);
        set3.setIncreasingColor(getResources().getColor(CalneToCommon.getRed(mActivity,CalneToCommon.isStockBgDark())));
        set3.setIncreasingPaintStyle(Paint.Style.FILL_AND_STROKE);
        set3.setShadowColorSameAsCandle(true);
        set3.setDrawHorizontalHighlightIndicator(false);

        if (CalneToCommon.isStockBgDark()) {
            set3.setHighLightColor(getResources().getColor(R.color.white));  //十字坐标线
        } else {
            set3.setHighLightColor(getResources().getColor(R.color.text_first_title));  //十字坐标线
        }

        kCLineData.addDataSet(set3);

        List<ILineDataSet> kLineDataSets = new ArrayList<>();
        LineDataSet kLineDataSet2 = new LineDataSet(values2, "DataSet 1");
        kLineDataSet2.setKlianMaLine(true);
        kLineDataSet2.setDrawCubic(false);
        kLineDataSet2.setDrawFilled(false);
        kLineDataSet2.setDrawCircles(false);
        kLineDataSet2.setLineWidth(0.8f);
        kLineDataSet2.setColor(getResources().getColor(R.color._00B7EE));
        kLineDataSet2.setFillColor(Color.GREEN);
        kLineDataSet2.setFillAlpha(100);
        kLineDataSet2.setDrawHorizontalHighlightIndicator(false);

        if (CalneToCommon.isStockBgDark()) {
            kLineDataSet2.setHighLightColor(getResources().getColor(R.color.white));  //十字坐标线
        } else {
            kLineDataSet2.setHighLightColor(getResources().getColor(R.color.text_first_title));  //十字坐标线
        }

        LineDataSet kLineDataSet3 = new LineDataSet(values3, "DataSet 2");
        kLineDataSet3.setKlianMaLine(true);
        kLineDataSet3.setDrawCubic(false);
        kLineDataSet3.setDrawCircles(false);
        kLineDataSet3.setLineWidth(0.8f);
        kLineDataSet3.setColor(getResources().getColor(R.color.boll_up));
        kLineDataSet3.setFillColor(Color.WHITE);
        kLineDataSet3.setFillAlpha(100);
        kLineDataSet3.setDrawHorizontalHighlightIndicator(false);

        if (CalneToCommon.isStockBgDark()) {
            kLineDataSet3.setHighLightColor(getResources().getColor(R.color.white));  //十字坐标线
        } else {
            kLineDataSet3.setHighLightColor(getResources().getColor(R.color.text_first_title));  //十字坐标线
        }

        LineDataSet kLineDataSet4 = new LineDataSet(values4, "DataSet 3");
        kLineDataSet4.setKlianMaLine(true);
        kLineDataSet4.setDrawCubic(false);
        kLineDataSet4.setDrawCircles(false);
        kLineDataSet4.setLineWidth(0.8f);
        kLineDataSet4.setColor(getResources().getColor(R.color._8FC31F));
        kLineDataSet4.setFillColor(Color.WHITE);
        kLineDataSet4.setFillAlpha(100);
        kLineDataSet4.setDrawHorizontalHighlightIndicator(false);

        if (CalneToCommon.isStockBgDark()) {
            kLineDataSet4.setHighLightColor(getResources().getColor(R.color.white));  //十字坐标线
        } else {
            kLineDataSet4.setHighLightColor(getResources().getColor(R.color.text_first_title));  //十字坐标线
        }

        kLineDataSets.add(kLineDataSet2);
        kLineDataSets.add(kLineDataSet3);
        kLineDataSets.add(kLineDataSet4);

        LineData kLineData = new LineData(dates, kLineDataSets);
        kLineData.setDrawValues(false);
        kClineData.setData(kLineData);
        kClineData.setData(kCLineData);
        chart1.setData(kClineData);

        chart1.setVisibleXRangeMaximum(233);//最大移动点
        chart1.setVisibleXRangeMinimum(77);//最小移动点
        chart1.setMaxVisibleValueCount(233);

        // This checks the length of the MID row, not kdates. With fewer than 19 values, the left
        // axis is pinned to the lowest low and highest high found above. Otherwise the axis is
        // left as it is.
        if(data.get(0).size() < 19){
            chart1.getAxisLeft().setAxisMaxValue(maxPrice);
            chart1.getAxisLeft().setAxisMinValue(minPrice);
        }
        if (hasMore1){
            date1.setText(date1.getText().toString());
            date0.setText(date0.getText().toString());
        } else {
            hasMore1 = true;
            chart1.invalidate();
            date1.setText(transMinKlineDate(kdates.get(kdates.size() - 1)));
            int lowestVisibleXIndex = (int) chart0.getLowestVisibleXIndex();//需要处理第一个显示的数据是负数的问题
            if(lowestVisibleXIndex > 0){
                date0.setText(transMinKlineDate(kdates.get(lowestVisibleXIndex)));
            } else {
                date0.setText(transMinKlineDate(kdates.get(0)));
            }
        }
        chart1.zoom(x0, 1f, chart1.getCenter().x, chart1.getCenter().y);
        chart0.setVisibleXRangeMinimum(20);
        chart1.setVisibleXRangeMinimum(20);
        // Same matrix copy as in setDKJXData: chart1 takes chart0's X scale and X offset only when
        // chart1 is visible.
        try {
            /*手势界面与匹配*/
            float[] values5 = new float[9];
            float[] values6 = new float[9];
            Matrix matrix4 = chart0.getViewPortHandler().getMatrixTouch();
            matrix4.getValues(values5);
            if (chart1.getVisibility() == View.VISIBLE) {
                Matrix matrix5 = chart1.getViewPortHandler().getMatrixTouch();
                matrix5.getValues(values6);
                values6[0] = values5[0];
                values6[2] = values5[2];//左右
                matrix5.setValues(values6);
                chart1.getViewPortHandler().refresh(matrix5, chart1, true);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        chart1.animateY(animLength);
        animLength = 50;
        chart1.notifyDataSetChanged();

    }

}
