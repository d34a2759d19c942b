package com.calneto.market.fragment.stock.stockdetail;

import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.View;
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
import com.calneto.lib_base.BaseFragment;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.market.R;
import com.calneto.market.model.stock.KLineData;
import com.calneto.market.model.stock.method.IndexCalculatingFormula;
import com.calneto.market.net.GetZhiBiaoChartRichParam;
import java.util.ArrayList;
import java.util.List;

// Draws the TRIX and CCI indicator charts on the lower chart and refreshes the latest
// indicator values according to the selected indicator type.
public class KlineFragment extends BaseFragment {

    private CombinedChart chart0 , chart1;
    private TextView date0, date1;
    /**
     * Horizontal zoom factor applied to chart1 after new data is set.
     */
    float x0 = 3.0F;
    /**
     * currentCountX decides which label date0 shows. animLength is the Y animation duration for
     * the next chart draw.
     */
    int currentCountX = 77, animLength = 50;
    /**
     * updateIndex has no branch for the TVOL default, so it updates nothing until another type is
     * chosen.
     */
    public GetZhiBiaoChartRichParam.ZhiBiaoType zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL;

    /**
     * Stays false until the first indicator draw sets the date labels. After that, the setters
     * leave the labels unchanged.
     */
    boolean hasMore1;
    LineDataSet set1, set2;
    ArrayList<KLineData.Kline.KlineBean> temp;
    ArrayList<String> timeZ;

    /**
     * Draws the two TRIX lines in chart1. It reads data rows 0, 1 and 2 at every index of xVals,
     * where row 2 holds the per-point signal flag. Any point whose values fail to parse is skipped
     * by the surrounding try block, so that series simply has no entry at that x index.
     */
    private void setTRIXData(ArrayList<ArrayList<String>> data, ArrayList<String> xVals) {
        // The chart is cleared before the guard, so null or empty input leaves chart1 blank rather
        // than still showing the previous indicator.
        clearChart1();
        if (null == data ||
                data.size() < 2 ||
                null == xVals ||
                xVals.size() == 0) {
            return;
        }
        List<String> xValsT = new ArrayList<>();
        for (int i = 0; i < xVals.size(); i++) {
            xValsT.add(xVals.get(i));
        }
        CombinedData combinedData = new CombinedData(xValsT);
        ArrayList<Entry> xEntriesK = new ArrayList<>();
        ArrayList<Entry> yEntryO2 = new ArrayList<>();
        ArrayList<String> oData = data.get(0);
        ArrayList<String> oData1 = data.get(1);
        ArrayList<String> pData = data.get(2);
        ArrayList<CandleEntry> kData = new ArrayList<>();
        CandleData candleData = new CandleData();
        // The axis bounds cover both lines, and 0 means "not seeded yet". For example, with row 0
        // = [0.4, 0.2] and row 1 = [0.3, 0.6], the bounds become bottom 0.2 and top 0.6. Without
        // seeding, a starting 0 would drag the bottom to 0 for all-positive data.
        float top = 0;
        float bottom = 0;
        for (int i = 0; i < xVals.size(); i++) {
            try {
                String data1;
                int color = CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark());
                // A flag of 1 gives a red up arrow and a flag of 2 gives a green down arrow. Any
                // other flag, including 0, gives no arrow text.
                if (Float.valueOf(pData.get(i)).intValue() != 0
                        ) {
                    if (Float.valueOf(pData.get(i)).intValue() == 1) {
                        data1 = "↑";
                        color = CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark());
                    } else if (Float.valueOf(pData.get(i)).intValue() == 2) {
                        data1 = "↓";
                        color = CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark());
                    } else {
                        data1 = null;
                    }
                } else {
                    data1 = null;
                }

                // Only the first point of row 0 is flagged with setShowWhenZero(value != 0). Later
                // points use the entry default.
                if (i == 0) {
                    xEntriesK.add(new Entry(Float.valueOf(oData.get(i)), i).setShowWhenZero(Float.valueOf(oData.get(i)) != 0));
                } else {
                    xEntriesK.add(new Entry(Float.valueOf(oData.get(i)), i));
                }
                // For row 1, the first 20 points get the zero flag instead of just the first one.
                // The Tag carries the flag, the arrow text and the resolved colour for the icon
                // drawn at offset 0.15.
                if (i < 20) {
                    yEntryO2.add(new Entry(Float.valueOf(oData1.get(i)), i , new Tag(Float.valueOf(pData.get(i)).intValue() ,
                            null, data1, getResources().getColor(color))).setShowWhenZero(Float.valueOf(oData1.get(i))!= 0)
                            .setIconOffset(0.15f));
                } else {
                    yEntryO2.add(new Entry(Float.valueOf(oData1.get(i)), i , new Tag(Float.valueOf(pData.get(i)).intValue() ,
                            null, data1, getResources().getColor(color))).setIconOffset(0.15f));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if (bottom == 0 && Float.valueOf(oData.get(i)) != 0) {
                    bottom = Float.valueOf(oData.get(i));
                }
                if (top == 0 && Float.valueOf(oData1.get(i)) != 0) {
                    top = Float.valueOf(oData.get(i));
                }
                if (bottom >= Float.valueOf(oData.get(i)))
                    bottom = Float.valueOf(oData.get(i));
                if (bottom >= Float.valueOf(oData1.get(i)))
                    bottom = Float.valueOf(oData1.get(i));
                if (top <= Float.valueOf(oData.get(i)))
                    top = Float.valueOf(oData.get(i));
                if (top <= Float.valueOf(oData1.get(i)))
                    top = Float.valueOf(oData1.get(i));
            } catch (Exception e) {
                e.printStackTrace();
            }


            try {
                // Each candle has open, high, low and close all equal to the line value, and every
                // candle colour is transparent. So this set draws no bars; only its
                // theme-dependent highlight colour shows.
                kData.add(new CandleEntry(i, Float.valueOf(oData.get(i)), Float.valueOf(oData.get(i))
                        , Float.valueOf(oData.get(i)), Float.valueOf(oData.get(i))));
            } catch (Exception e) {
            }
        }

        CandleDataSet set = new CandleDataSet(kData, "Candle DataSet");
        set.setBoll(true);
        set.setShadowWidth(0.8f);
        set.setDrawValues(false);
        set.setShowCandleBar(false);
        set.setNeutralColor(getResources().getColor(R.color.transparent));
        set.setDecreasingColor(getResources().getColor(R.color.transparent));
        set.setDecreasingPaintStyle(Paint.Style.FILL);
        set.setIncreasingColor(getResources().getColor(R.color.transparent));
        set.setIncreasingPaintStyle(Paint.Style.FILL_AND_STROKE);
        set.setShadowColorSameAsCandle(true);
        set.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }
        candleData.addDataSet(set);

        List<ILineDataSet> dataSets = new ArrayList<>();
        LineDataSet setx = new LineDataSet(xEntriesK, "DataSet 2");
        setx.setDrawCubic(false);
        setx.setDrawCircles(false);
        setx.setLineWidth(0.8f);
        setx.setColor(getResources().getColor(R.color._FF00FF));
        setx.setFillColor(Color.WHITE);
        setx.setFillAlpha(100);
        setx.setDrawHorizontalHighlightIndicator(false);
        setx.setDrawHighlightIndicators(false);
        if (CalneToCommon.isStockBgDark()) {
            setx.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            setx.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }
        LineDataSet sety = new LineDataSet(yEntryO2, "DataSet 3");
        sety.setDrawCubic(false);
        sety.setDrawCircles(false);
        sety.setLineWidth(0.8f);
        sety.setColor(getResources().getColor(R.color._FFBB03));
        sety.setFillColor(Color.WHITE);
        sety.setFillAlpha(100);
        sety.setDrawHorizontalHighlightIndicator(false);
        sety.setDrawHighlightIndicators(false);
        if (CalneToCommon.isStockBgDark()) {
            sety.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            sety.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }
        dataSets.add(setx);
        dataSets.add(sety);

        LineData lineData = new LineData(xValsT, dataSets);
        lineData.setDrawValues(false);
        combinedData.setData(lineData);
        combinedData.setData(candleData);
        chart1.setData(combinedData);
        chart1.setVisibleXRangeMaximum(233);
        chart1.setVisibleXRangeMinimum(77);
        chart1.setMaxVisibleValueCount(233);
        // The fixed axis range applies only when there are at most 77 points (the same as
        // currentCountX). Longer series keep the chart's own axis scaling.
        if (oData.size() <= 77) {
            chart1.getAxisLeft().setAxisMaxValue(top);
            chart1.getAxisLeft().setAxisMinValue(bottom);
        }

        // Date labels are set only on the first draw after hasMore1 is cleared; later calls leave
        // them as they are. date1 shows the last label and date0 shows the label currentCountX + 1
        // from the end. For example, 200 labels give pos0 = 122, while 60 labels give a negative
        // pos0, which falls back to index 0.
        if (hasMore1) {
            date1.setText(date1.getText().toString());
            date0.setText(date0.getText().toString());
        } else {
            hasMore1 = true;
            chart1.invalidate();
            date1.setText(transMinKlineDate(xVals.get(xVals.size() - 1)));
            int pos0 = xVals.size() - currentCountX - 1;
            if (pos0 > 0) {
                date0.setText(transMinKlineDate(xVals.get(pos0)));
            } else {
                date0.setText(transMinKlineDate(xVals.get(0)));
            }
        }
        // Zooms by x0 horizontally about the centre while the minimum visible range is still 77.
        // The next two lines then lower the minimum to 20 for both charts.
        chart1.zoom(x0, 1, chart1.getCenter().x, chart1.getCenter().y);
        chart0.setVisibleXRangeMinimum(20F);
        chart1.setVisibleXRangeMinimum(20F);
        // Copies chart0's horizontal scale and translation into chart1's touch matrix so both
        // charts show the same x window. chart1's vertical values are kept. This is skipped when
        // chart1 is not visible, and any failure is only logged.
        try {
            float[] values = new float[9];
            float[] values2 = new float[9];
            chart0.getViewPortHandler().getMatrixTouch().getValues(values);
            if (chart1.getVisibility() == View.VISIBLE) {
                Matrix matrix = chart1.getViewPortHandler().getMatrixTouch();
                matrix.getValues(values2);
                values2[Matrix.MSCALE_X] = values[Matrix.MSCALE_X];
                values2[Matrix.MTRANS_X] = values[Matrix.MTRANS_X];
                matrix.setValues(values2);
                chart1.getViewPortHandler().refresh(matrix, chart1, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // animLength is reset to 50 after use, so any other value set before a call affects only
        // that one animation.
        chart1.animateY(animLength);
        animLength = 50;
        chart1.notifyDataSetChanged();
    }

    /**
     * Draws CCI in chart1 from data row 0 only, with reference lines at +100 and -100. Unlike
     * TRIX, no fixed axis range is set. A point that fails to parse gets no entry.
     */
    private void setCCIData(ArrayList<ArrayList<String>> data, ArrayList<String> xVals) {
        clearChart1();
        if (null == data ||
                data.size() < 1 ||
                null == xVals ||
                xVals.size() == 0) {
            return;
        }
        List<String> xValsT = new ArrayList<>();
        for (int i = 0; i < xVals.size(); i++) {
            xValsT.add(xVals.get(i));
        }
        CombinedData combinedData = new CombinedData(xValsT);
        ArrayList<Entry> xEntriesK = new ArrayList<>();
        ArrayList<String> oData = data.get(0);
        ArrayList<CandleEntry> kData = new ArrayList<>();
        CandleData candleData = new CandleData();
        for (int i = 0; i < xVals.size(); i++) {
            try {
                // Only the first 14 points carry the zero flag.
                if (i < 14) {
                    xEntriesK.add(new Entry(Float.valueOf(oData.get(i)), i).setShowWhenZero(Float.valueOf(oData.get(i)) != 0));
                } else {
                    xEntriesK.add(new Entry(Float.valueOf(oData.get(i)), i));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            try {
                kData.add(new CandleEntry(i, Float.valueOf(oData.get(i)), Float.valueOf(oData.get(i))
                        , Float.valueOf(oData.get(i)), Float.valueOf(oData.get(i))));
            } catch (Exception e) {
            }
        }

        CandleDataSet set = new CandleDataSet(kData, "Candle DataSet");
        set.setBoll(true);
        set.setShadowWidth(0.8f);
        set.setDrawValues(false);
        set.setShowCandleBar(false);
        set.setNeutralColor(getResources().getColor(R.color.transparent));
        set.setDecreasingColor(getResources().getColor(R.color.transparent));
        set.setDecreasingPaintStyle(Paint.Style.FILL);
        set.setIncreasingColor(getResources().getColor(R.color.transparent));
        set.setIncreasingPaintStyle(Paint.Style.FILL_AND_STROKE);
        set.setShadowColorSameAsCandle(true);
        set.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }
        candleData.addDataSet(set);
        List<ILineDataSet> dataSets = new ArrayList<>();
        LineDataSet setx = new LineDataSet(xEntriesK, "DataSet 0");
        setx.setDrawCubic(false);
        setx.setDrawCircles(false);
        setx.setLineWidth(0.8f);
        setx.setColor(getResources().getColor(R.color._00B7EE));
        setx.setFillColor(Color.WHITE);
        setx.setFillAlpha(100);
        setx.setDrawHorizontalHighlightIndicator(false);
        setx.setDrawHighlightIndicators(false);
        if (CalneToCommon.isStockBgDark()) {
            setx.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            setx.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }
        // This set is built from the same entry list as setx, in the same colour.
        LineDataSet sety = new LineDataSet(xEntriesK, "DataSet 1");
        sety.setDrawCubic(false);
        sety.setDrawCircles(false);
        sety.setLineWidth(0.8f);
        sety.setColor(getResources().getColor(R.color._00B7EE));
        sety.setFillColor(Color.WHITE);
        sety.setFillAlpha(100);
        sety.setDrawHorizontalHighlightIndicator(false);
        sety.setDrawHighlightIndicators(false);
        if (CalneToCommon.isStockBgDark()) {
            sety.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            sety.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }
        dataSets.add(setx);
        dataSets.add(sety);

        LineData lineData = new LineData(xValsT, dataSets);
        lineData.setDrawValues(false);
        combinedData.setData(lineData);
        combinedData.setData(candleData);
        chart1.setData(combinedData);
        chart1.setVisibleXRangeMaximum(233);
        chart1.setVisibleXRangeMinimum(77);
        chart1.setMaxVisibleValueCount(233);
        // Horizontal reference lines on the left axis at +100 and -100, drawn in the divider
        // colour.
        LimitLine ll1 = new LimitLine(100);

        ll1.setLineColor(getResources().getColor(R.color.hq_divider_dark));
        ll1.setLineWidth(0.3f);

        LimitLine ll2 = new LimitLine(-100);
        ll2.setLineColor(getResources().getColor(R.color.hq_divider_dark));
        ll2.setLineWidth(0.3f);

        chart1.getAxisLeft().addLimitLine(ll1);
        chart1.getAxisLeft().addLimitLine(ll2);

        if (hasMore1) {
            date1.setText(date1.getText().toString());
            date0.setText(date0.getText().toString());
        } else {
            hasMore1 = true;
            chart1.invalidate();
            date1.setText(transMinKlineDate(xVals.get(xVals.size() - 1)));
            int pos0 = xVals.size() - currentCountX - 1;
            if (pos0 > 0) {
                date0.setText(transMinKlineDate(xVals.get(pos0)));
            } else {
                date0.setText(transMinKlineDate(xVals.get(0)));
            }
        }
        chart1.zoom(x0, 1, chart1.getCenter().x, chart1.getCenter().y);
        chart0.setVisibleXRangeMinimum(20F);
        chart1.setVisibleXRangeMinimum(20F);
        try {
            float[] values = new float[9];
            float[] values2 = new float[9];
            chart0.getViewPortHandler().getMatrixTouch().getValues(values);
            if (chart1.getVisibility() == View.VISIBLE) {
                Matrix matrix = chart1.getViewPortHandler().getMatrixTouch();
                matrix.getValues(values2);
                values2[Matrix.MSCALE_X] = values[Matrix.MSCALE_X];
                values2[Matrix.MTRANS_X] = values[Matrix.MTRANS_X];
                matrix.setValues(values2);
                chart1.getViewPortHandler().refresh(matrix, chart1, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        chart1.animateY(animLength);
        animLength = 50;
        chart1.notifyDataSetChanged();
    }


    // Indicator values are computed from the temp and timeZ fields; klineBeans is only passed on for BOLL.
    private void updateIndex( ArrayList<KLineData.Kline.KlineBean> klineBeans, ArrayList<String> xVals) {
        // A new calculator is made on each call, and only the branch matching zhiBiaoType runs.
        // Types with no branch leave the latest values untouched.
        IndexCalculatingFormula calculatingFormula = new IndexCalculatingFormula();
        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MACD) {
            ArrayList<ArrayList<String>> datas = calculatingFormula.getZhibiao(temp, timeZ,
                    IndexCalculatingFormula.Type.MACD).getData().getMACD().getDatas();
            updateLastMacd(datas);
        } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.KDJ) {
            ArrayList<ArrayList<String>> datas = calculatingFormula.getZhibiao(temp, timeZ,
                    IndexCalculatingFormula.Type.KDJ).getData().getKDJ().getDatas();
            updateLastKdj(datas);
        } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CDTD) {
            ArrayList<ArrayList<String>> datas = calculatingFormula.getZhibiao(temp, timeZ,
                    IndexCalculatingFormula.Type.CDTD).getData().getCDTD().getDatas();
            updateLastCdtd(datas);
        } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.SGDQS) {
            ArrayList<ArrayList<String>> datas = calculatingFormula.getZhibiao(temp, timeZ,
                    IndexCalculatingFormula.Type.SGDQS).getData().getSGDQS().getDatas();
            updateLastSgdqs(datas);
        } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.DKJX) {
            ArrayList<ArrayList<String>> datas = calculatingFormula.getZhibiao(temp, timeZ,
                    IndexCalculatingFormula.Type.DKJX).getData().getDKJX().getDatas();
            updateLastDKJX(datas);
        } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.BOLL) {
            ArrayList<ArrayList<String>> datas = calculatingFormula.getZhibiao(temp, timeZ,
                    IndexCalculatingFormula.Type.BOLL).getData().getBOLL().getDatas();
            updateLastBoll(klineBeans,datas);
        } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.OBV) {
            ArrayList<ArrayList<String>> datas = calculatingFormula.getZhibiao(temp, timeZ,
                    IndexCalculatingFormula.Type.OBV).getData().getOBV().getDatas();
            updateLastObv(datas);
        } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MTM) {
            ArrayList<ArrayList<String>> datas = calculatingFormula.getZhibiao(temp, timeZ,
                    IndexCalculatingFormula.Type.MTM).getData().getMTM().getDatas();
            updateLastMTM(datas);
        } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TRIX) {
            ArrayList<ArrayList<String>> datas = calculatingFormula.getZhibiao(temp, timeZ,
                    IndexCalculatingFormula.Type.TRIX).getData().getMTM().getDatas();
            updateLastTRIX(datas);
        } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CCI) {
            ArrayList<ArrayList<String>> datas = calculatingFormula.getZhibiao(temp, timeZ,
                    IndexCalculatingFormula.Type.CCI).getData().getCCI().getDatas();
            updateLastCci(datas);
        }
    }

}
