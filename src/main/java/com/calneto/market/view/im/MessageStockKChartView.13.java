package com.calneto.market.view.im;

import android.content.Context;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Tag;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.market.model.stock.KLineData;
import com.calneto.market.net.GetZhiBiaoChartRichParam;

import java.util.ArrayList;

/**
 * Compact stock chart pair: chart0 draws price candles and chart1 draws the volume or indicator
 * panel selected by zhiBiaoType. The updateLast* methods rewrite only the newest point in place,
 * so each chart must already hold a full data set built from the same series lengths.
 */
public class MessageStockKChartView extends RelativeLayout {


    private Context context;


    /**
     * Only TVOL lets updateLastPoint rewrite the chart1 bars and moving-average lines. Other types
     * refresh chart1 through their own updateLast* method.
     */
    public GetZhiBiaoChartRichParam.ZhiBiaoType zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL;

    /**
     * Each indicator field is a list of series, and each series holds one string per bar. The size
     * of a stored series is used as the index of the last entry, so new arguments must be at least
     * that long.
     */
    ArrayList<ArrayList<String>> MACD;
    ArrayList<ArrayList<String>> KDJ;
    ArrayList<ArrayList<String>> CDTD;
    ArrayList<ArrayList<String>> SGDQS;
    ArrayList<ArrayList<String>> DKJX;
    ArrayList<ArrayList<String>> BOLL;
    ArrayList<ArrayList<String>> OBV;
    ArrayList<ArrayList<String>> MTM;
    ArrayList<ArrayList<String>> TRIX;
    ArrayList<ArrayList<String>> CCI;
    /**
     * X-axis labels. The last label is written into both charts at index timeZ.size() - 1, so
     * neither chart may have fewer x-values than this list.
     */
    ArrayList<String> timeZ;
    ArrayList<KLineData.Kline.KlineBean> temp;


    CombinedChart chart1;
    CombinedChart chart0;

    /**
     * Overwrites the newest candle, and for TVOL the newest volume bar and its 5/10/20 averages.
     * The entry index comes from temp, not from kline, so the two lists must agree in length.
     * Nothing here catches a non-numeric price string: Float.valueOf throws.
     */
    private void updateLastPoint(ArrayList<KLineData.Kline.KlineBean> kline) {
        if (kline == null || kline.size() == 0 || timeZ == null) {
            return;
        }
        KLineData.Kline.KlineBean lastBean = kline.get(kline.size() - 1);

        //数据设置为图
        CombinedData last_data = (((CombinedData) chart0.getData()));
        // The label is replaced before the candle so the candle's date and the axis show the same
        // last time.
        last_data.getXVals().set(timeZ.size() - 1, timeZ.get(timeZ.size() - 1));

        CombinedData last_data2 = (((CombinedData) chart1.getData()));
        last_data2.getXVals().set(timeZ.size() - 1, timeZ.get(timeZ.size() - 1));

        last_data.getCandleData().getDataSetByIndex(0).getEntryForIndex(temp.size() - 1).setClose(Float.valueOf(lastBean.getNPRI()));
        last_data.getCandleData().getDataSetByIndex(0).getEntryForIndex(temp.size() - 1).setHigh(Float.valueOf(lastBean.getHPRI()));
        last_data.getCandleData().getDataSetByIndex(0).getEntryForIndex(temp.size() - 1).setLow(Float.valueOf(lastBean.getLPRI()));
        last_data.getCandleData().getDataSetByIndex(0).getEntryForIndex(temp.size() - 1).setOpen(Float.valueOf(lastBean.getOPRI()));
        last_data.getCandleData().getDataSetByIndex(0).getEntryForIndex(temp.size() - 1).setDate(timeZ.get(timeZ.size() - 1));

        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL) {
            last_data2.getBarData().getDataSetByIndex(0).getEntryForIndex(temp.size() - 1).setVal(Float.valueOf(lastBean.getTVOL()));
            // A close equal to the open counts as rising: the bar gets the red colour and is
            // hollow. A falling bar is solid green.
            if (Float.valueOf(lastBean.getNPRI()) >= Float.valueOf(lastBean.getOPRI())) {
                last_data2.getBarData().getDataSetByIndex(0).getEntryForIndex(temp.size() - 1).setColor(context.getResources().getColor(CalneToCommon.getRed(context, CalneToCommon.isStockBgDark()))).setHollow(true);
            } else {
                last_data2.getBarData().getDataSetByIndex(0).getEntryForIndex(temp.size() - 1).setColor(context.getResources().getColor(CalneToCommon.getGreen(context, CalneToCommon.isStockBgDark())));

            }
            last_data2.getLineData().getDataSetByIndex(0).getEntryForIndex(temp.size() - 1).setVal(Float.valueOf(lastBean.getAVTVOL5()));
            last_data2.getLineData().getDataSetByIndex(1).getEntryForIndex(temp.size() - 1).setVal(Float.valueOf(lastBean.getAVTVOL10()));
            last_data2.getLineData().getDataSetByIndex(2).getEntryForIndex(temp.size() - 1).setVal(Float.valueOf(lastBean.getAVTVOL20()));
            setMOL(kline);
            chart1.notifyDataSetChanged();
            chart1.invalidate();
        }

        // notifyDataSetChanged has to run before invalidate, or the redraw would still use the old
        // ranges.
        chart0.notifyDataSetChanged();
        chart0.invalidate();
    }


    /**
     * Writes the last DIF, DEA and MACD values. Every position is taken from the stored MACD
     * series, not from the argument, so the argument needs three series at least that long.
     */
    private void updateLastMacd(ArrayList<ArrayList<String>> zhibiao) {
        ArrayList<String> dif;
        ArrayList<String> dea;
        ArrayList<String> macd;

        if (zhibiao == null || zhibiao.size() < 3) {
            return;
        }

        dif = zhibiao.get(0);
        dea = zhibiao.get(1);
        macd = zhibiao.get(2);

        CombinedData last_data2 = (((CombinedData) chart1.getData()));

        last_data2.getBarData().getDataSetByIndex(0).getEntryForIndex(MACD.get(2).size() - 1).setVal(Float.valueOf(macd.get(MACD.get(1).size() - 1)));
        // A histogram value of exactly 0 is drawn red, the same as a positive value.
        if (Float.valueOf(macd.get(MACD.get(1).size() - 1)) >= 0) {
            last_data2.getBarData().getDataSetByIndex(0).getEntryForIndex(MACD.get(2).size() - 1).setColor(context.getResources().getColor(CalneToCommon.getRed(context, CalneToCommon.isStockBgDark())));
        } else
            last_data2.getBarData().getDataSetByIndex(0).getEntryForIndex(MACD.get(2).size() - 1).setColor(context.getResources().getColor(CalneToCommon.getGreen(context, CalneToCommon.isStockBgDark())));

        last_data2.getLineData().getDataSetByIndex(0).getEntryForIndex(MACD.get(0).size() - 1).setVal(Float.valueOf(dif.get(MACD.get(1).size() - 1)));
        last_data2.getLineData().getDataSetByIndex(1).getEntryForIndex(MACD.get(1).size() - 1).setVal(Float.valueOf(dea.get(MACD.get(1).size() - 1)));

        setMacd(zhibiao);
        chart1.notifyDataSetChanged();
    }

    /**
     * Same pattern as MACD. The value index comes from KDJ.get(2), so all three new series must
     * reach that length.
     */
    private void updateLastKdj(ArrayList<ArrayList<String>> zhibiao) {
        ArrayList<String> k;
        ArrayList<String> d;
        ArrayList<String> j;

        if (zhibiao == null || zhibiao.size() < 3) {
            return;
        }
        k = zhibiao.get(0);
        d = zhibiao.get(1);
        j = zhibiao.get(2);

        CombinedData last_data2 = (((CombinedData) chart1.getData()));
        last_data2.getLineData().getDataSetByIndex(0).getEntryForIndex(KDJ.get(0).size() - 1).setVal(Float.valueOf(k.get(KDJ.get(2).size() - 1)));
        last_data2.getLineData().getDataSetByIndex(1).getEntryForIndex(KDJ.get(1).size() - 1).setVal(Float.valueOf(d.get(KDJ.get(2).size() - 1)));
        last_data2.getLineData().getDataSetByIndex(2).getEntryForIndex(KDJ.get(2).size() - 1).setVal(Float.valueOf(j.get(KDJ.get(2).size() - 1)));
        setKDJ(zhibiao);
        chart1.notifyDataSetChanged();
    }

    /**
     * Only line data set 2 is rewritten. Series 1 carries a signal code: "0" means no arrow, "1" a
     * red up arrow, and "2" a green down arrow.
     */
    private void updateLastCdtd(ArrayList<ArrayList<String>> zhibiao) {
        ArrayList<String> cdtd;
        ArrayList<String> cymsx;

        if (zhibiao == null || zhibiao.size() < 2) {
            return;
        }
        cdtd = zhibiao.get(0);
        cymsx = zhibiao.get(1);

        CombinedData last_data2 = (((CombinedData) chart1.getData()));

        String cymsxStr = null;
        // Any other code keeps red and a null label. Integer.valueOf below throws if the code is
        // not an integer.
        int color = CalneToCommon.getRed(context, CalneToCommon.isStockBgDark());
        if ("0".equals(cymsx.get(CDTD.get(0).size() - 1))) {
            cymsxStr = null;
        } else if ("1".equals(cymsx.get(CDTD.get(0).size() - 1))) {
            color = CalneToCommon.getRed(context, CalneToCommon.isStockBgDark());
            cymsxStr = "↑";
        } else if ("2".equals(cymsx.get(CDTD.get(0).size() - 1))) {
            color = CalneToCommon.getGreen(context, CalneToCommon.isStockBgDark());
            cymsxStr = "↓";
        }

        last_data2.getLineData().getDataSetByIndex(2).getEntryForIndex(CDTD.get(0).size() - 1).setVal(Float.valueOf(cdtd.get(CDTD.get(0).size() - 1)));
        ((ILineDataSet) last_data2.getLineData().getDataSetByIndex(2)).getEntryForIndex(CDTD.get(0).size() - 1).setData(
                new Tag(Integer.valueOf(cymsx.get(CDTD.get(0).size() - 1)), null, cymsxStr, getResources().getColor(color))
        );
        setCDTD(zhibiao);
        chart1.notifyDataSetChanged();
    }

    private void updateLastSgdqs(ArrayList<ArrayList<String>> zhibiao) {
        ArrayList<String> duoTop;
        ArrayList<String> duoBottom;
        ArrayList<String> kongTop;

        if (zhibiao == null || zhibiao.size() < 3) {
            return;
        }

        duoTop = zhibiao.get(0);
        duoBottom = zhibiao.get(1);
        kongTop = zhibiao.get(2);


        // The band is drawn as a candle with high = open = duoTop and close = low = duoBottom, so
        // it fills the range between the two values.
        CombinedData last_data2 = (((CombinedData) chart1.getData()));
        last_data2.getCandleData().getDataSetByIndex(0).getEntryForIndex(SGDQS.get(0).size() - 1).setHigh(Float.valueOf(duoTop.get(SGDQS.get(0).size() - 1)));
        last_data2.getCandleData().getDataSetByIndex(0).getEntryForIndex(SGDQS.get(0).size() - 1).setOpen(Float.valueOf(duoTop.get(SGDQS.get(0).size() - 1)));
        last_data2.getCandleData().getDataSetByIndex(0).getEntryForIndex(SGDQS.get(0).size() - 1).setClose(Float.valueOf(duoBottom.get(SGDQS.get(0).size() - 1)));
        last_data2.getCandleData().getDataSetByIndex(0).getEntryForIndex(SGDQS.get(0).size() - 1).setLow(Float.valueOf(duoBottom.get(SGDQS.get(0).size() - 1)));

        // kongTop goes to line data set 0, not to the candle.
        last_data2.getLineData().getDataSetByIndex(0).getEntryForIndex(SGDQS.get(2).size() - 1).setVal(Float.valueOf(kongTop.get(SGDQS.get(0).size() - 1)));

        setSGDQS(zhibiao);
        chart1.notifyDataSetChanged();
    }

    private void updateLastDKJX(ArrayList<ArrayList<String>> zhibiao) {
        ArrayList<String> buyTop;
        ArrayList<String> buyBottom;
        ArrayList<String> buyOp;

        if (zhibiao == null || zhibiao.size() < 3) {
            return;
        }

        buyTop = zhibiao.get(0);
        buyBottom = zhibiao.get(1);
        buyOp = zhibiao.get(2);


        // Code "0" gives an empty label. Any code other than 0, 1 or 2 leaves the label null. This
        // Tag carries no colour, unlike the CDTD and TRIX tags.
        String dkStr = null;
        if ("0".equals(buyOp.get(DKJX.get(0).size() - 1))) {
            dkStr = "";
        } else if ("1".equals(buyOp.get(DKJX.get(0).size() - 1))) {
            dkStr = "做多";
        } else if ("2".equals(buyOp.get(DKJX.get(0).size() - 1))) {
            dkStr = "做空";
        }

        CombinedData last_data2 = (((CombinedData) chart1.getData()));
        last_data2.getCandleData().getDataSetByIndex(0).getEntryForIndex(DKJX.get(0).size() - 1).setHigh(Float.valueOf(buyTop.get(DKJX.get(0).size() - 1)));
        last_data2.getCandleData().getDataSetByIndex(0).getEntryForIndex(DKJX.get(0).size() - 1).setOpen(Float.valueOf(buyTop.get(DKJX.get(0).size() - 1)));
        last_data2.getCandleData().getDataSetByIndex(0).getEntryForIndex(DKJX.get(0).size() - 1).setClose(Float.valueOf(buyBottom.get(DKJX.get(0).size() - 1)));
        last_data2.getCandleData().getDataSetByIndex(0).getEntryForIndex(DKJX.get(0).size() - 1).setLow(Float.valueOf(buyBottom.get(DKJX.get(0).size() - 1)));
        last_data2.getCandleData().getDataSetByIndex(0).getEntryForIndex(DKJX.get(0).size() - 1).setData(
                new Tag(Integer.valueOf(buyOp.get(DKJX.get(0).size() - 1)), null, dkStr)
        );

        setDKJX(zhibiao);
        chart1.notifyDataSetChanged();
    }

    /**
     * The candle on the BOLL panel repeats the price bar, so kline must be non-empty. Only zhibiao
     * is checked; kline.get throws on an empty list.
     */
    private void updateLastBoll(ArrayList<KLineData.Kline.KlineBean> kline, ArrayList<ArrayList<String>> zhibiao) {

        ArrayList<String> boll;
        ArrayList<String> hb;
        ArrayList<String> lb;

        if (zhibiao == null || zhibiao.size() < 3) {
            return;
        }

        boll = zhibiao.get(0);
        hb = zhibiao.get(1);
        lb = zhibiao.get(2);
        KLineData.Kline.KlineBean data = kline.get(kline.size() - 1);
        CombinedData last_data2 = (((CombinedData) chart1.getData()));

        last_data2.getCandleData().getDataSetByIndex(0).getEntryForIndex(BOLL.get(0).size() - 1).setHigh(Float.valueOf(data.getHPRI()));
        last_data2.getCandleData().getDataSetByIndex(0).getEntryForIndex(BOLL.get(0).size() - 1).setOpen(Float.valueOf(data.getOPRI()));
        last_data2.getCandleData().getDataSetByIndex(0).getEntryForIndex(BOLL.get(0).size() - 1).setClose(Float.valueOf(data.getNPRI()));
        last_data2.getCandleData().getDataSetByIndex(0).getEntryForIndex(BOLL.get(0).size() - 1).setLow(Float.valueOf(data.getLPRI()));

        last_data2.getLineData().getDataSetByIndex(0).getEntryForIndex(BOLL.get(0).size() - 1).setVal(Float.valueOf(boll.get(BOLL.get(0).size() - 1)));
        last_data2.getLineData().getDataSetByIndex(1).getEntryForIndex(BOLL.get(0).size() - 1).setVal(Float.valueOf(hb.get(BOLL.get(0).size() - 1)));
        last_data2.getLineData().getDataSetByIndex(2).getEntryForIndex(BOLL.get(0).size() - 1).setVal(Float.valueOf(lb.get(BOLL.get(0).size() - 1)));
        setBOLL(zhibiao);
        chart1.notifyDataSetChanged();
    }

    private void updateLastObv(ArrayList<ArrayList<String>> zhibiao) {
        ArrayList<String> obv;

        // Two series are required here, though only the first is read below.
        if (zhibiao == null || zhibiao.size() < 2) {
            return;
        }

        obv = zhibiao.get(0);

        CombinedData last_data2 = (((CombinedData) chart1.getData()));
        last_data2.getLineData().getDataSetByIndex(0).getEntryForIndex(OBV.get(0).size() - 1).setVal(Float.valueOf(obv.get(OBV.get(0).size() - 1)));
        last_data2.getLineData().getDataSetByIndex(1).getEntryForIndex(OBV.get(0).size() - 1).setVal(Float.valueOf(obv.get(OBV.get(0).size() - 1)));
        setOBV(zhibiao);
        chart1.notifyDataSetChanged();
    }

    private void updateLastMTM(ArrayList<ArrayList<String>> zhibiao) {
        ArrayList<String> mtm;
        ArrayList<String> mtmma;

        if (zhibiao == null || zhibiao.size() < 2) {
            return;
        }

        mtm = zhibiao.get(0);
        mtmma = zhibiao.get(1);

        CombinedData last_data2 = (((CombinedData) chart1.getData()));

        last_data2.getLineData().getDataSetByIndex(0).getEntryForIndex(MTM.get(0).size() - 1).setVal(Float.valueOf(mtm.get(MTM.get(0).size() - 1)));
        last_data2.getLineData().getDataSetByIndex(1).getEntryForIndex(MTM.get(0).size() - 1).setVal(Float.valueOf(mtmma.get(MTM.get(0).size() - 1)));

        //调整Y轴最大最小值
        float maxYYY = chart1.getYChartMin();
        float minYYY = chart1.getYChartMax();
        try {
            if (maxYYY >= Float.valueOf(mtm.get(MTM.get(0).size() - 1))) {
                maxYYY = Float.valueOf(mtm.get(MTM.get(0).size() - 1));
                chart1.getAxisLeft().setAxisMinValue(maxYYY);
            }
            // Compared with the already lowered value, so the axis minimum ends at the smaller of
            // mtm and mtmma.
            if (maxYYY >= Float.valueOf(mtmma.get(MTM.get(0).size() - 1))) {
                maxYYY = Float.valueOf(mtmma.get(MTM.get(0).size() - 1));
                chart1.getAxisLeft().setAxisMinValue(maxYYY);
            }
            if (minYYY <= Float.valueOf(mtm.get(MTM.get(0).size() - 1))) {
                minYYY = Float.valueOf(mtm.get(MTM.get(0).size() - 1));
                chart1.getAxisLeft().setAxisMaxValue(minYYY);
            }
            if (minYYY <= Float.valueOf(mtmma.get(MTM.get(0).size() - 1))) {
                minYYY = Float.valueOf(mtmma.get(MTM.get(0).size() - 1));
                chart1.getAxisLeft().setAxisMaxValue(minYYY);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        setMTM(zhibiao);
        chart1.notifyDataSetChanged();
    }

    private void updateLastTRIX(ArrayList<ArrayList<String>> zhibiao) {
        ArrayList<String> trix;
        ArrayList<String> matrix;
        ArrayList<String> cymsx;

        if (zhibiao == null || zhibiao.size() < 3) {
            return;
        }

        trix = zhibiao.get(0);
        matrix = zhibiao.get(1);
        cymsx = zhibiao.get(2);

        try {
            CombinedData last_data2 = (((CombinedData) chart1.getData()));

            String cymsxStr = null;
            int color = CalneToCommon.getRed(context, CalneToCommon.isStockBgDark());
            // Codes are parsed as floats and then truncated, so "1.0" counts as 1. Otherwise this
            // follows the CDTD arrow mapping.
            if (Float.valueOf(cymsx.get(TRIX.get(0).size() - 1)).intValue() == 0) {
                cymsxStr = null;
            } else if (Float.valueOf(cymsx.get(TRIX.get(0).size() - 1)).intValue() == 1) {
                color = CalneToCommon.getRed(context, CalneToCommon.isStockBgDark());
                cymsxStr = "↑";
            } else if (Float.valueOf(cymsx.get(TRIX.get(0).size() - 1)).intValue() == 2) {
                color = CalneToCommon.getGreen(context, CalneToCommon.isStockBgDark());
                cymsxStr = "↓";
            }

            // When the series has a single point, a zero TRIX value is hidden instead of being
            // drawn at 0.
            if (TRIX.get(0).size() - 1 == 0) {
                last_data2.getLineData().getDataSetByIndex(0).getEntryForIndex(TRIX.get(0).size() - 1).setVal(Float.valueOf(trix.get(TRIX.get(0).size() - 1)));
                last_data2.getLineData().getDataSetByIndex(0).getEntryForIndex(TRIX.get(0).size() - 1).setShowWhenZero(Float.valueOf(trix.get(TRIX.get(0).size() - 1)) != 0);
            } else {
                last_data2.getLineData().getDataSetByIndex(0).getEntryForIndex(TRIX.get(0).size() - 1).setVal(Float.valueOf(trix.get(TRIX.get(0).size() - 1)));
            }
            // Within the first 20 points a zero MATRIX value is hidden. From then on the
            // show-when-zero flag is left as it was.
            if (TRIX.get(1).size() - 1 < 20) {
                last_data2.getLineData().getDataSetByIndex(1).getEntryForIndex(TRIX.get(1).size() - 1).setVal(Float.valueOf(matrix.get(TRIX.get(1).size() - 1)));
                last_data2.getLineData().getDataSetByIndex(1).getEntryForIndex(TRIX.get(1).size() - 1).setShowWhenZero(Float.valueOf(matrix.get(TRIX.get(1).size() - 1)) != 0);

                last_data2.getLineData().getDataSetByIndex(1).getEntryForIndex(TRIX.get(1).size() - 1).setData(
                        new Tag(Float.valueOf(cymsx.get(TRIX.get(1).size() - 1)).intValue(), null, cymsxStr, getResources().getColor(color)));
            } else {
                last_data2.getLineData().getDataSetByIndex(1).getEntryForIndex(TRIX.get(1).size() - 1).setVal(Float.valueOf(matrix.get(TRIX.get(1).size() - 1)));
                last_data2.getLineData().getDataSetByIndex(1).getEntryForIndex(TRIX.get(1).size() - 1).setData(
                        new Tag(Float.valueOf(cymsx.get(TRIX.get(1).size() - 1)).intValue(), null, cymsxStr, getResources().getColor(color)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //调整Y轴最大最小值
        float maxYYY = chart1.getYChartMin();
        float minYYY = chart1.getYChartMax();
        try {
            if (maxYYY >= Float.valueOf(trix.get(TRIX.get(0).size() - 1))) {
                maxYYY = Float.valueOf(trix.get(TRIX.get(0).size() - 1));
                chart1.getAxisLeft().setAxisMinValue(maxYYY);
            }
            if (maxYYY >= Float.valueOf(matrix.get(TRIX.get(0).size() - 1))) {
                maxYYY = Float.valueOf(matrix.get(TRIX.get(0).size() - 1));
                chart1.getAxisLeft().setAxisMinValue(maxYYY);
            }
            if (minYYY <= Float.valueOf(trix.get(TRIX.get(0).size() - 1))) {
                minYYY = Float.valueOf(trix.get(TRIX.get(0).size() - 1));
                chart1.getAxisLeft().setAxisMaxValue(minYYY);
            }
            if (minYYY <= Float.valueOf(matrix.get(TRIX.get(0).size() - 1))) {
                minYYY = Float.valueOf(matrix.get(TRIX.get(0).size() - 1));
                chart1.getAxisLeft().setAxisMaxValue(minYYY);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        setTRIX(zhibiao);
        chart1.notifyDataSetChanged();
    }

    /**
     * Two series are required, and the first series' value is written into both line data sets.
     */
    private void updateLastCci(ArrayList<ArrayList<String>> zhibiao) {
        ArrayList<String> cci;
        if (zhibiao == null || zhibiao.size() < 2) {
            return;
        }
        cci = zhibiao.get(0);

        CombinedData last_data2 = (((CombinedData) chart1.getData()));
        last_data2.getLineData().getDataSetByIndex(0).getEntryForIndex(CCI.get(0).size() - 1).setVal(Float.valueOf(cci.get(CCI.get(0).size() - 1)));
        last_data2.getLineData().getDataSetByIndex(1).getEntryForIndex(CCI.get(0).size() - 1).setVal(Float.valueOf(cci.get(CCI.get(0).size() - 1)));
        setCCI(zhibiao);
        chart1.notifyDataSetChanged();
    }
}
