// Stand-in for the customised MPAndroidChart 2.x fork (not served by any registry): lines, bars and candles in one chart.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;

/** Draws its line, bar and candle data in the draw order (later ones on top). */
public class CombinedChart extends BarLineChartBase<CombinedData> implements LineDataProvider {
    public enum DrawOrder { BAR, BUBBLE, LINE, CANDLE, SCATTER }

    private DrawOrder[] drawOrder = {DrawOrder.BAR, DrawOrder.BUBBLE, DrawOrder.LINE, DrawOrder.CANDLE, DrawOrder.SCATTER};

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CombinedChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDrawOrder(DrawOrder[] order) { drawOrder = order; }

    @Override
    public LineData getLineData() { return data == null ? null : data.getLineData(); }

    public BarData getBarData() { return data == null ? null : data.getBarData(); }

    public CandleData getCandleData() { return data == null ? null : data.getCandleData(); }

    @Override
    protected void drawData(Canvas canvas) {
        for (DrawOrder o : drawOrder) {
            if (o == DrawOrder.BAR) drawBars(canvas);
            else if (o == DrawOrder.LINE) drawLines(canvas);
            else if (o == DrawOrder.CANDLE) drawCandles(canvas);
        }
    }
}
