// Stand-in for the customised MPAndroidChart 2.x fork (not served by any registry): lines, bars and candles over the same x labels.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/** Line, bar and candle data sharing these x labels; its data sets are theirs, in that order. */
public class CombinedData extends ChartData<IDataSet<? extends Entry>> {
    private LineData lineData;
    private BarData barData;
    private CandleData candleData;

    public CombinedData() {
    }

    public CombinedData(List<String> xVals) {
        super(xVals);
    }

    public void setData(LineData data) { lineData = data; }

    public void setData(BarData data) { barData = data; }

    public void setData(CandleData data) { candleData = data; }

    public LineData getLineData() { return lineData; }

    public BarData getBarData() { return barData; }

    public CandleData getCandleData() { return candleData; }

    @Override
    public List<IDataSet<? extends Entry>> getDataSets() {
        List<IDataSet<? extends Entry>> sets = new ArrayList<>();
        if (lineData != null) sets.addAll(lineData.getDataSets());
        if (barData != null) sets.addAll(barData.getDataSets());
        if (candleData != null) sets.addAll(candleData.getDataSets());
        return sets;
    }
}
