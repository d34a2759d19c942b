package com.calneto.guqu.imchat.fragment;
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
import com.calneto.guqu.R;
import com.calneto.lib_base.BaseFragment;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.market.model.stock.KLineData;
import com.calneto.market.model.stock.MinChartData;
import com.calneto.market.model.stock.method.IndexCalculatingFormula;
import com.calneto.market.net.GetZhiBiaoChartRichParam;
import java.util.ArrayList;
import java.util.List;

public class IMStockKChartFragment extends BaseFragment {

    private CombinedChart chart0;
    private CombinedChart chart1;

    float x0 = 3f;
    MinChartData data1;
    LineDataSet set1;
    LineDataSet set2;
    public GetZhiBiaoChartRichParam.ZhiBiaoType zhiBiaoType =
            GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL;


    ArrayList<KLineData.Kline.KlineBean> temp;
    ArrayList<String> timeZ;
    int animLength = 50;

    private TextView date0;
    private TextView date1;
    boolean hasMore1;

    ArrayList<ArrayList<String>> KDJ;
    ArrayList<ArrayList<String>> MACD;
    ArrayList<ArrayList<String>> CDTD;
    ArrayList<ArrayList<String>> SGDQS;
    ArrayList<ArrayList<String>> DKJX;

    /**
     * Rebuilds chart1 as a CCI panel: one line series taken from the first list of data0, plus a
     * candle set that carries the same values. The x labels come from timeZ, one point per index.
     */
    private void setCCIData(ArrayList<ArrayList<String>> data0,
                            ArrayList<String> timeZ) {
        clearChart1();
        // clearChart1 has already run, so empty or null input leaves chart1 blank rather than
        // showing the previous indicator.
        if (data0 == null || data0.size() < 1 || timeZ == null || timeZ
                .size() == 0) {
            return;
        }
        ArrayList<Entry> val1 = new ArrayList<>();

        List<String> xVals = new ArrayList<>();
        for (int i = 0; i < timeZ.size(); i++) {
            xVals.add(timeZ.get(i));
        }
        CombinedData data = new CombinedData(xVals);
        ArrayList<String> data1 = data0.get(0);
        ArrayList<CandleEntry> val2 = new ArrayList<CandleEntry>();
        CandleData candleData1 = new CandleData();

        // The loop runs over timeZ, not data1. If data1 is shorter than timeZ, or holds a value
        // that does not parse as a float, get or valueOf throws and that index is skipped. Entries
        // keep their x index i, so later points do not shift left.
        for (int i = 0; i < timeZ.size(); i++) {
            try {
                if (i < 14) {
                    // zero values among the first points are hidden
                    Entry entry1 = new Entry(Float.valueOf(data1.get(i)), i)
                            .setShowWhenZero(Float.valueOf(data1.get(i)) != 0);
                    val1.add(entry1);
                } else {
                    Entry entry1 = new Entry(Float.valueOf(data1.get(i)), i);
                    val1.add(entry1);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // Open, high, low and close are all the same value, and every candle colour below
                // is transparent. This set adds no visible body; it supplies an entry per index
                // for the highlight.
                float entry2y = Float.valueOf(data1.get(i));
                CandleEntry entry2 = new CandleEntry(i, entry2y, Float
                        .valueOf(data1.get(i)), Float.valueOf(data1.get(i)),
                        Float.valueOf(data1.get(i)));
                val2.add(entry2);
            } catch (Exception e) {
            }
        }
        CandleDataSet set2 = new CandleDataSet(val2, "Candle DataSet");
        set2.setBoll(true);
        set2.setShadowWidth(0.8f);
        set2.setDrawValues(false);
        set2.setShowCandleBar(false);
        set2.setNeutralColor(getResources().getColor(R.color.transparent));
        set2.setDecreasingColor(getResources().getColor(R.color.transparent));
        set2.setDecreasingPaintStyle(Paint.Style.FILL);
        set2.setIncreasingColor(getResources().getColor(R.color.transparent));
        set2.setIncreasingPaintStyle(Paint.Style.FILL_AND_STROKE);
        set2.setShadowColorSameAsCandle(true);
        set2.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set2.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set2.setHighLightColor(getResources().getColor(R.color
                    .text_first_title));
        }
        candleData1.addDataSet(set2);

        List<ILineDataSet> sets = new ArrayList<>();

        LineDataSet set = new LineDataSet(val1, "DataSet 0");
        set.setDrawCubic(false);
        set.setDrawCircles(false);
        set.setLineWidth(0.8f);
        set.setColor(getResources().getColor(R.color._00B7EE));
        set.setFillColor(Color.WHITE);
        set.setFillAlpha(100);
        set.setDrawHorizontalHighlightIndicator(false);
        set.setDrawHighlightIndicators(false);
        if (CalneToCommon.isStockBgDark()) {
            set.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set.setHighLightColor(getResources().getColor(R.color
                    .text_first_title));
        }

        // set3 reuses val1, so both line sets draw the same entries in the same colour.
        LineDataSet set3 = new LineDataSet(val1, "DataSet 1");
        set3.setDrawCubic(false);
        set3.setDrawCircles(false);

        set3.setLineWidth(0.8f);
        set3.setColor(getResources().getColor(R.color._00B7EE));
        set3.setFillColor(Color.WHITE);
        set3.setFillAlpha(100);
        set3.setDrawHorizontalHighlightIndicator(false);
        set3.setDrawHighlightIndicators(false);
        if (CalneToCommon.isStockBgDark()) {
            set3.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set3.setHighLightColor(getResources().getColor(R.color
                    .text_first_title));
        }

        sets.add(set);
        sets.add(set3);


        LineData lineData = new LineData(xVals, sets);
        lineData.setDrawValues(false);

        data.setData(lineData);
        data.setData(candleData1);
        chart1.setData(data);

        // The minimum of 77 set here is replaced by 20 further down. Only the maximum of 233 stays
        // in effect.
        chart1.setVisibleXRangeMaximum(233);
        chart1.setVisibleXRangeMinimum(77);
        chart1.setMaxVisibleValueCount(233);

        // The left axis gets reference lines at +100 and -100.
        LimitLine limitLine001 = new LimitLine(100);
        limitLine001.setLineColor(
                getResources().getColor(R.color.hq_divider_dark));
        limitLine001.setLineWidth(0.3f);
        LimitLine limitLine002 = new LimitLine(-100);
        limitLine002.setLineColor(
                getResources().getColor(R.color.hq_divider_dark));
        limitLine002.setLineWidth(0.3f);
        chart1.getAxisLeft().addLimitLine(limitLine001);
        chart1.getAxisLeft().addLimitLine(limitLine002);
        // Only the first call, while hasMore1 is false, fills the date labels. It uses the last
        // timeZ entry for date1 and chart0's lowest visible index for date0. Later calls leave
        // both labels as they are.
        if (hasMore1) {
            date1.setText(date1.getText().toString());
            date0.setText(date0.getText().toString());
        } else {
            hasMore1 = true;
            chart1.invalidate();
            date1.setText(transMinKlineDate(timeZ.get(timeZ.size() - 1)));
            int lowestVisibleXIndex = chart0.getLowestVisibleXIndex();
            if (lowestVisibleXIndex > 0) {
                // This assumes chart0's lowest visible index is a valid index into timeZ, so
                // chart0 must not hold more points than timeZ.
                date0.setText(transMinKlineDate(timeZ.get(lowestVisibleXIndex)));
            } else {
                date0.setText(transMinKlineDate(timeZ.get(0)));
            }
        }
        // The zoom by x0 (3 by default) is applied first. The copy below then overwrites chart1's
        // X scale and X translation with chart0's, so chart0's horizontal state wins.
        chart1.zoom(x0, 1, chart1.getCenter().x, chart1.getCenter().y);
        chart0.setVisibleXRangeMinimum(20);
        chart1.setVisibleXRangeMinimum(20);
        // keep chart1's horizontal scale and offset in sync with chart0
        try {
            float[] arrayOfFloat = new float[9];
            float[] arrayOfFloat1 = new float[9];
            chart0.getViewPortHandler().getMatrixTouch().getValues(arrayOfFloat);
            // A hidden chart1 keeps the zoom from the line above and is not aligned with chart0.
            if (chart1.getVisibility() == View.VISIBLE) {
                Matrix matrix = chart1.getViewPortHandler().getMatrixTouch();
                matrix.getValues(arrayOfFloat1);
                arrayOfFloat1[Matrix.MSCALE_X] = arrayOfFloat[Matrix.MSCALE_X];
                arrayOfFloat1[Matrix.MTRANS_X] = arrayOfFloat[Matrix.MTRANS_X];
                matrix.setValues(arrayOfFloat1);
                // The matrix is handed back through the viewport handler so the changed values
                // take effect and the chart redraws.
                chart1.getViewPortHandler().refresh(matrix, chart1, true);
            }
        } catch (Exception e){
            e.printStackTrace();
        }

        chart1.animateY(animLength);
        // A caller may set animLength before this call for a one-off duration. It returns to 50
        // after every redraw.
        animLength = 50;
        chart1.notifyDataSetChanged();
    }

    /**
     * Recomputes the active indicator from the fields temp and timeZ and patches its last point.
     * Only BOLL also receives list. TVOL has no branch here because updateLastPoint refreshes
     * volume directly.
     */
    private void updateIndex(ArrayList<KLineData.Kline.KlineBean> list,
                             ArrayList<String> datetime) {
        IndexCalculatingFormula indexCalculatingFormula =
                new
                IndexCalculatingFormula();

        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MACD) {
            updateLastMacd(indexCalculatingFormula.getZhibiao(temp, timeZ,
                    IndexCalculatingFormula.Type.MACD).getData().getMACD().getDatas());
        } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.KDJ) {
            updateLastKdj(indexCalculatingFormula.getZhibiao(temp, timeZ,
                    IndexCalculatingFormula.Type.KDJ).getData().getKDJ().getDatas());

        } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CDTD) {
            updateLastCdtd(indexCalculatingFormula.getZhibiao(temp, timeZ,
                    IndexCalculatingFormula.Type.CDTD).getData().getCDTD().getDatas());

        } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.SGDQS) {
            updateLastSgdqs(indexCalculatingFormula.getZhibiao(temp, timeZ,
                    IndexCalculatingFormula.Type.SGDQS).getData().getSGDQS().getDatas());
        } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.DKJX) {
            updateLastDKJX(indexCalculatingFormula.getZhibiao(temp, timeZ,
                    IndexCalculatingFormula.Type.DKJX).getData().getDKJX().getDatas());
        } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.BOLL) {
            updateLastBoll(list, indexCalculatingFormula.getZhibiao(temp, timeZ,
                    IndexCalculatingFormula.Type.BOLL).getData().getBOLL().getDatas());
        } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.OBV) {
            updateLastObv(indexCalculatingFormula.getZhibiao(temp, timeZ,
                    IndexCalculatingFormula.Type.OBV).getData().getOBV().getDatas());
        } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MTM) {
            updateLastMTM(indexCalculatingFormula.getZhibiao(temp, timeZ,
                    IndexCalculatingFormula.Type.MTM).getData().getMTM().getDatas());
        } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TRIX) {
            updateLastTRIX(indexCalculatingFormula.getZhibiao(temp, timeZ,
                    IndexCalculatingFormula.Type.TRIX).getData().getMTM().getDatas());
        } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CCI) {
            updateLastCci(indexCalculatingFormula.getZhibiao(temp, timeZ,
                    IndexCalculatingFormula.Type.CCI).getData().getCCI().getDatas());
        }
    }

    /**
     * After the last point is refreshed, date1 is switched to the raw last timeZ entry when it
     * currently shows date. Here the text is not passed through transMinKlineDate. Any exception,
     * including a parse failure, is printed and swallowed.
     */
    private void updateLastPoint(ArrayList<KLineData.Kline.KlineBean> list,
                                 String date) {
        try {
            updateLastPoint(list);
            if (date1.getText().toString().equals(date)) {
                date1.setText(timeZ.get(timeZ.size() - 1));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Patches the newest candle in place with the last bean of list instead of rebuilding the
     * charts. The candle index is temp.size() - 1, and the x label index is timeZ.size() - 1. Both
     * charts must therefore already hold data whose entry count matches temp. Prices are parsed
     * with Float.valueOf, so a non-numeric field throws.
     */
    private void updateLastPoint(ArrayList<KLineData.Kline.KlineBean> list) {
        if (list == null || list.size() == 0 || timeZ == null) {
            return;
        }

        KLineData.Kline.KlineBean klineBean = list.get(list.size() - 1);
        ((CombinedData) chart0.getData()).getXVals().set(timeZ.size() - 1, timeZ.get(timeZ.size() - 1));
        ((CombinedData) chart1.getData()).getXVals().set(timeZ.size() - 1, timeZ
                .get(timeZ.size() - 1));
        chart0.getCandleData().getDataSetByIndex(0).getEntryForIndex(temp
                .size() - 1).setClose(Float.valueOf(klineBean.getNPRI()));
        chart0.getCandleData().getDataSetByIndex(0).getEntryForIndex(temp
                .size() - 1).setHigh(Float.valueOf(klineBean.getHPRI()));
        chart0.getCandleData().getDataSetByIndex(0).getEntryForIndex(temp
                .size() - 1).setLow(Float.valueOf(klineBean.getLPRI()));
        chart0.getCandleData().getDataSetByIndex(0).getEntryForIndex(temp
                .size() - 1).setOpen(Float.valueOf(klineBean.getOPRI()));
        chart0.getCandleData().getDataSetByIndex(0).getEntryForIndex(temp
                .size() - 1).setDate(timeZ.get(timeZ.size() - 1));

        // Only the volume panel is patched here. Bar set 0 holds volume, and line sets 0, 1 and 2
        // hold the 5, 10 and 20 period averages.
        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL) {


            chart1.getBarData().getDataSetByIndex(0).getEntryForIndex(temp
                    .size() - 1).setVal(Float.valueOf(klineBean.getTVOL()));

            // A close equal to the open counts as rising: the bar turns red and hollow. A falling
            // bar turns green.
            if (Float.valueOf(klineBean.getNPRI()) >= Float.valueOf(klineBean
                    .getOPRI())) {
                chart1.getBarData().getDataSetByIndex(0).getEntryForIndex
                        (temp.size() - 1).setColor(mActivity.getResources()
                        .getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())))
                .setHollow(true);
            } else {

                chart1.getBarData().getDataSetByIndex(0).getEntryForIndex
                        (temp.size() - 1).setColor(mActivity.getResources()
                        .getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
            }
            ((ILineDataSet) chart1.getLineData().getDataSetByIndex(0))
                    .getEntryForIndex(temp.size() - 1).setVal(Float.valueOf
                    (klineBean.getAVTVOL5()));
            ((ILineDataSet) chart1.getLineData().getDataSetByIndex(1))
                    .getEntryForIndex(temp.size() - 1).setVal(Float.valueOf
                    (klineBean.getAVTVOL10()));
            ((ILineDataSet) chart1.getLineData().getDataSetByIndex(2))
                    .getEntryForIndex(temp.size() - 1).setVal(Float.valueOf
                    (klineBean.getAVTVOL20()));

            setMOL(list);
            chart1.notifyDataSetChanged();
            chart1.invalidate();
        }
        chart0.notifyDataSetChanged();
        chart0.invalidate();

    }

    /**
     * The list holds DIF, DEA and the MACD histogram, in that order. The last index is read from
     * the field MACD before setMacd receives the new lists. Bar set 0 carries the histogram, and
     * line sets 0 and 1 carry DIF and DEA.
     */
    private void updateLastMacd(ArrayList<ArrayList<String>> list) {
        if (list == null || list.size() < 3) {
            return;
        }
        ArrayList<String> dif = list.get(0);
        ArrayList<String> dea = list.get(1);
        ArrayList<String> macd = list.get(2);

        chart1.getBarData().getDataSetByIndex(0).getEntryForIndex(MACD.get(2)
                .size() - 1).setVal(Float.valueOf(macd.get(MACD.get(1).size()
                - 1)));

        // A histogram value of exactly 0 is coloured red.
        if (Float.valueOf(macd.get(MACD.get(1).size() - 1)) >= 0) {
            chart1.getBarData().getDataSetByIndex(0).getEntryForIndex(MACD.get(2)
                    .size() - 1).setColor(mActivity.getResources()
                    .getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
        } else {
            chart1.getBarData().getDataSetByIndex(0).getEntryForIndex(MACD.get(2)
                    .size() - 1).setColor(mActivity.getResources()
                    .getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
        }

        ((ILineDataSet) chart1.getLineData().getDataSetByIndex(0))
                .getEntryForIndex(MACD.get(0).size() - 1).setVal(Float.valueOf
                (dif.get(MACD.get(1).size() - 1)));
        ((ILineDataSet) chart1.getLineData().getDataSetByIndex(1))
                .getEntryForIndex(MACD.get(1).size() - 1).setVal(Float.valueOf
                (dea.get(MACD.get(1).size() - 1)));
        setMacd(list);

        chart1.notifyDataSetChanged();
    }

    /**
     * K, D and J go to line sets 0, 1 and 2. The last index is read from the field KDJ before
     * setKDJ receives the new lists.
     */
    private void updateLastKdj(ArrayList<ArrayList<String>> list) {
        if (list == null || list.size() < 3) {
            return;
        }
        ArrayList<String> K = list.get(0);
        ArrayList<String> D = list.get(1);
        ArrayList<String> J = list.get(2);

        ((ILineDataSet) chart1.getLineData().getDataSetByIndex(0))
                .getEntryForIndex(KDJ.get(0).size() - 1).setVal(Float.valueOf
                (K.get(KDJ.get(2).size() - 1)));
        ((ILineDataSet) chart1.getLineData().getDataSetByIndex(1))
                .getEntryForIndex(KDJ.get(1).size() - 1).setVal(Float.valueOf
                (D.get(KDJ.get(2).size() - 1)));
        ((ILineDataSet) chart1.getLineData().getDataSetByIndex(2))
                .getEntryForIndex(KDJ.get(2).size() - 1).setVal(Float.valueOf
                (J.get(KDJ.get(2).size() - 1)));
        setKDJ(list);
        chart1.notifyDataSetChanged();
    }

    /**
     * The list holds the high price series and a flag series. The flag's last value picks the
     * marker on line set 2: "1" gives a red up arrow, "2" gives a green down arrow. "0" or any
     * other value gives no text, and the colour stays red.
     */
    private void updateLastCdtd(ArrayList<ArrayList<String>> list) {
        if (list == null || list.size() < 2) {
            return;
        }
        ArrayList<String> HPRI = list.get(0);
        ArrayList<String> FLAG = list.get(1);
        String text = null;
        int i = CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark());
        if ("0".equals(FLAG.get(CDTD.get(0).size() - 1))) {
            // no signal: no arrow
        } else if ("1".equals(FLAG.get(CDTD.get(0).size() - 1))) {
            i = CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark());
            text = "↑";
        } else if ("2".equals(FLAG.get(CDTD.get(0).size() - 1))) {
            i = CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark());
            text = "↓";
        }

        ((ILineDataSet) chart1.getLineData().getDataSetByIndex(2))
                .getEntryForIndex(CDTD.get(0).size()- 1).setVal(Float.valueOf
                (HPRI.get(CDTD.get(0).size() - 1)));
        ((ILineDataSet) chart1.getLineData().getDataSetByIndex(2))
                .getEntryForIndex(CDTD.get(0).size() - 1).setData(new Tag(Integer
                .valueOf(FLAG.get(CDTD.get(0).size() - 1)), null, text, getResources()
                .getColor(i)));
        setCDTD(list);

        chart1.notifyDataSetChanged();

    }

    /**
     * Candle set 0 is used as a band. Open and high take the top value, close and low take the
     * bottom value. Line set 0 carries the middle value.
     */
    private void updateLastSgdqs(ArrayList<ArrayList<String>> list) {
        if (list == null || list.size() < 3) {
            return;
        }
        ArrayList<String> topY = list.get(0);
        ArrayList<String> bottomY = list.get(1);
        ArrayList<String> middleY = list.get(2);

        chart1.getCandleData().getDataSetByIndex(0)
                .getEntryForIndex(SGDQS.get(0).size() - 1)
                .setHigh(Float.valueOf(topY.get(SGDQS.get(0).size() - 1)));
        chart1.getCandleData().getDataSetByIndex(0)
                .getEntryForIndex(SGDQS.get(0).size() - 1)
                .setOpen(Float.valueOf(topY.get(SGDQS.get(0).size() - 1)));
        chart1.getCandleData().getDataSetByIndex(0)
                .getEntryForIndex(SGDQS.get(0).size() - 1)
                .setClose(Float.valueOf(bottomY.get(SGDQS.get(0).size() - 1)));
        chart1.getCandleData().getDataSetByIndex(0)
                .getEntryForIndex(SGDQS.get(0).size() - 1)
                .setLow(Float.valueOf(bottomY.get(SGDQS.get(0).size() - 1)));

        ((ILineDataSet) chart1.getLineData().getDataSetByIndex(0))
                .getEntryForIndex(SGDQS.get(2).size() - 1).setVal(Float.valueOf
                (middleY.get(SGDQS.get(0).size() - 1)));

        setSGDQS(list);
        chart1.notifyDataSetChanged();

    }

    /**
     * Same band layout as SGDQS, except that the third list is a flag rather than a line value.
     * "0" gives empty text, "1" and "2" give the two labels, and any other value gives null text.
     */
    private void updateLastDKJX(ArrayList<ArrayList<String>> list) {
        if (list == null || list.size() < 3) {
            return;
        }
        ArrayList<String> topY = list.get(0);
        ArrayList<String> bottomY = list.get(1);
        ArrayList<String> middleY = list.get(2);

        String text = null;
        String flag = middleY.get(DKJX.get(0).size() - 1);
        if ("0".equals(flag)) {
            text = "";
        } else if ("1".equals(flag)) {
            text = "做多";
        } else if ("2".equals(flag)) {
            text = "做空";
        }

        chart1.getCandleData().getDataSetByIndex(0)
                .getEntryForIndex(DKJX.get(0).size() - 1)
                .setHigh(Float.valueOf(topY.get(DKJX.get(0).size() - 1)));
        chart1.getCandleData().getDataSetByIndex(0)
                .getEntryForIndex(DKJX.get(0).size() - 1)
                .setOpen(Float.valueOf(topY.get(DKJX.get(0).size() - 1)));
        chart1.getCandleData().getDataSetByIndex(0)
                .getEntryForIndex(DKJX.get(0).size() - 1)
                .setClose(Float.valueOf(bottomY.get(DKJX.get(0).size() - 1)));
        chart1.getCandleData().getDataSetByIndex(0)
                .getEntryForIndex(DKJX.get(0).size() - 1)
                .setLow(Float.valueOf(bottomY.get(DKJX.get(0).size() - 1)));


        // The tag stores the flag as an int, so a non-numeric flag throws here after the four
        // prices have already been updated.
        chart1.getCandleData().getDataSetByIndex(0)
                .getEntryForIndex(DKJX.get(0).size() - 1).setData(new Tag(Integer
                .valueOf(middleY.get(DKJX.get(0).size() - 1)), null, text));


        setDKJX(list);
        chart1.notifyDataSetChanged();


    }

}
