package com.calneto.market.fragment.stock.stockdetail;
import android.widget.TextView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Tag;
import com.github.mikephil.charting.interfaces.datasets.ICandleDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.calneto.lib_base.BaseFragment;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.market.model.stock.KLineData;
import com.calneto.market.net.GetZhiBiaoChartRichParam;
import java.util.ArrayList;

/**
 * Shows a stock's K-line chart in chart0 and the chosen indicator in chart1. The updateLast
 * methods rewrite the last point of the existing chart entries in place and never append one, so
 * the chart must already hold the full series.
 */
public class KlineFragment extends BaseFragment {

    private TextView date1;

    private CombinedChart chart0;
    private CombinedChart chart1;

    int num0;
    int num1;
    int num2;
    int num3;
    int num4;
    ArrayList<String> timeZ;//时间轴的时间集合
    public GetZhiBiaoChartRichParam.ZhiBiaoType zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL;//指标类型

    ArrayList<KLineData.Kline.KlineBean> temp;

    /**
     * 更新最后的K线
     */
    private void updateLastPoint(ArrayList<KLineData.Kline.KlineBean> data,String code) {
        // Any failure during the update is logged and swallowed, so the date label is not changed.
        try {
            updateLastPoint(data);//更新K线
            // The label takes the newest axis time only while it still shows the given code.
            if(date1.getText().toString().equals(code)){
                date1.setText(timeZ.get(timeZ.size()-1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateLastPoint(ArrayList<KLineData.Kline.KlineBean> data) {
        // Null or empty data, or a missing time axis, leaves both charts untouched.
        if (data == null || data.size() == 0 || timeZ == null) {
            return;
        }
        // Only the last bean changes the candle and bars. Earlier beans reach only setMOL.
        KLineData.Kline.KlineBean klineBean = data.get(data.size() - 1);

        ((CombinedData) chart0.getData()).getXVals().set(this.timeZ.size() - 1, this.timeZ.get(this.timeZ.size() - 1));
        ((CombinedData) chart1.getData()).getXVals().set(this.timeZ.size() - 1, this.timeZ.get(this.timeZ.size() - 1));

        // The last-entry index comes from temp, not from data, so temp must match the length of
        // the candle set. A non-numeric price makes Float.valueOf throw, which the two-argument
        // overload catches.
        chart0.getCandleData().getDataSetByIndex(0).getEntryForIndex(this.temp.size()-1).setClose(Float.valueOf(klineBean.getNPRI()));
        chart0.getCandleData().getDataSetByIndex(0).getEntryForIndex(this.temp.size()-1).setHigh(Float.valueOf(klineBean.getHPRI()));
        chart0.getCandleData().getDataSetByIndex(0).getEntryForIndex(this.temp.size()-1).setLow(Float.valueOf(klineBean.getLPRI()));
        chart0.getCandleData().getDataSetByIndex(0).getEntryForIndex(this.temp.size()-1).setOpen(Float.valueOf(klineBean.getOPRI()));
        chart0.getCandleData().getDataSetByIndex(0).getEntryForIndex(this.temp.size()-1).setDate(this.timeZ.get(this.timeZ.size() - 1));

        // chart1 is rebuilt here only for TVOL. The other indicators are updated through their own
        // updateLast methods.
        if (this.zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL) {
            chart1.getBarData().getDataSetByIndex(0).getEntryForIndex(this.temp.size()-1).setVal(Float.valueOf(klineBean.getTVOL()));
            // A close equal to the open counts as up and gets a hollow red bar. A close below the
            // open gets a solid green bar.
            if (Float.valueOf(klineBean.getNPRI()) >= Float.valueOf(klineBean.getOPRI())) {
                chart1.getBarData().getDataSetByIndex(0).getEntryForIndex(this.temp.size()-1).setColor(mActivity.getResources().getColor(CalneToCommon.getRed(mActivity,CalneToCommon.isStockBgDark()))).setHollow(true);
            } else {
                chart1.getBarData().getDataSetByIndex(0).getEntryForIndex(this.temp.size()-1).setColor(mActivity.getResources().getColor(CalneToCommon.getGreen(mActivity,CalneToCommon.isStockBgDark())));
            }

            ((ILineDataSet) chart1.getLineData().getDataSetByIndex(0)).getEntryForIndex(this.temp.size()-1).setVal(Float.valueOf(klineBean.getAVTVOL5()));
            ((ILineDataSet) chart1.getLineData().getDataSetByIndex(1)).getEntryForIndex(this.temp.size()-1).setVal(Float.valueOf(klineBean.getAVTVOL10()));
            ((ILineDataSet) chart1.getLineData().getDataSetByIndex(2)).getEntryForIndex(this.temp.size()-1).setVal(Float.valueOf(klineBean.getAVTVOL20()));

            // setMOL runs after the in-place edits and before notify, so the redraw includes its
            // result.
            setMOL(data);

            // notifyDataSetChanged recalculates the data bounds, and invalidate redraws the view.
            chart1.notifyDataSetChanged();
            chart1.invalidate();
        }

        chart0.notifyDataSetChanged();
        chart0.invalidate();
    }


    /**
     * 添加k线
     *
     * @param data
     */
    private void addChart0Data(ArrayList<KLineData.Kline.KlineBean> data, ArrayList<String> time, int time_TYPE) {
        // The moving-average lines are adjusted before the candles are rebuilt and refreshed after
        // them.
        modifyMaLine(data, num0, num1, num2, num3, num4);
        // Candles are rebuilt from scratch with x equal to the position in data. A null bean or a
        // parse failure leaves a gap at that x, and the bars after it keep their positions.
        chart0.getCandleData().getDataSetByIndex(0).clear();
        for (int i = 0; i < data.size(); i++) {
            KLineData.Kline.KlineBean klineBean = data.get(i);
            if (klineBean != null) {
                try {
                    // The sign of CRAT picks the colour: above zero is red, below zero is green,
                    // and exactly zero is red. NaN matches no branch, so no entry is added for it.
                    if (Float.valueOf(klineBean.getCRAT()) > 0) {
                        ((ICandleDataSet) chart0.getCandleData().getDataSetByIndex(0)).addEntry(
                                new CandleEntry(
                                        i, Float.valueOf(klineBean.getHPRI()),
                                        Float.valueOf(klineBean.getLPRI()),
                                        Float.valueOf(klineBean.getOPRI()),
                                        Float.valueOf(klineBean.getNPRI()),
                                        (Integer) 0,
                                        getResources().getColor(CalneToCommon.getRed(mActivity,CalneToCommon.isStockBgDark()))
                                ).setDate(time.get(i))
                        );
                    } else if (Float.valueOf(klineBean.getCRAT()) < 0) {
                        ((ICandleDataSet) chart0.getCandleData().getDataSetByIndex(0)).addEntry(
                                new CandleEntry(i, Float.valueOf(klineBean.getHPRI()), Float.valueOf(klineBean.getLPRI()), Float.valueOf(klineBean.getOPRI()), Float.valueOf(klineBean.getNPRI()), (Integer) 0,getResources().getColor(CalneToCommon.getGreen(mActivity,CalneToCommon.isStockBgDark()))
                                ).setDate(time.get(i))
                        );
                    }else if (Float.valueOf(klineBean.getCRAT()) == 0){
                        ((ICandleDataSet) chart0.getCandleData().getDataSetByIndex(0)).addEntry(
                                new CandleEntry(i, Float.valueOf(klineBean.getHPRI()), Float.valueOf(klineBean.getLPRI()), Float.valueOf(klineBean.getOPRI()), Float.valueOf(klineBean.getNPRI()), (Integer) 0,getResources().getColor(CalneToCommon.getRed(mActivity,CalneToCommon.isStockBgDark()))
                                ).setDate(time.get(i))
                        );

                    }

                } catch (Exception e) {
                }

            }
        }
        chart0.getLineData().notifyDataChanged();
        updateMaLine(data, time);
    }


    /**
     * 更新最后的macd指标
     */
    private void updateLastMacd(ArrayList<ArrayList<String>> data) {
        // Three series are required: the first two for the lines and the third for the bars.
        if (data == null || data.size() < 3) {
            return;
        }
        ArrayList<String> b1 = data.get(0);
        ArrayList<String> b2 = data.get(1);
        ArrayList<String> b3 = data.get(2);
        // Indexes come from the stored MACD lists, which still hold the previous data because
        // setMacd(data) runs last. The new lists must be at least that long, or get throws.
        chart1.getBarData().getDataSetByIndex(0).getEntryForIndex(MACD.get(2).size() - 1).setVal(Float.valueOf(b3.get(MACD.get(1).size() - 1)));
        // Zero or above is red, below zero is green.
        if (Float.valueOf(b3.get(MACD.get(1).size() - 1)) >= 0) {
            chart1.getBarData().getDataSetByIndex(0).getEntryForIndex(MACD.get(2).size() - 1).setColor(mActivity.getResources().getColor(CalneToCommon.getRed(mActivity,CalneToCommon.isStockBgDark())));
        } else {
            chart1.getBarData().getDataSetByIndex(0).getEntryForIndex(MACD.get(2).size() - 1).setColor(mActivity.getResources().getColor(CalneToCommon.getGreen(mActivity,CalneToCommon.isStockBgDark())));
        }
        ((ILineDataSet) chart1.getLineData().getDataSetByIndex(0)).getEntryForIndex(MACD.get(0).size() - 1).setVal(Float.valueOf(b1.get(MACD.get(1).size() - 1)));
        ((ILineDataSet) chart1.getLineData().getDataSetByIndex(1)).getEntryForIndex(MACD.get(1).size() - 1).setVal(Float.valueOf(b2.get(MACD.get(1).size() - 1)));

        setMacd(data);

        chart1.notifyDataSetChanged();


    }

    /**
     * 更新最后的kdj
     *
     * @param data
     */
    private void updateLastKdj(ArrayList<ArrayList<String>> data) {
        // All three of K, D and J must be present.
        if (data == null || data.size() < 3) {
            return;
        }
        ArrayList<String> k = data.get(0);
        ArrayList<String> d = data.get(1);
        ArrayList<String> j = data.get(2);
        ((ILineDataSet) chart1.getLineData().getDataSetByIndex(0)).getEntryForIndex(KDJ.get(0).size() - 1).setVal(Float.valueOf(k.get(KDJ.get(2).size() - 1)));
        ((ILineDataSet) chart1.getLineData().getDataSetByIndex(1)).getEntryForIndex(KDJ.get(1).size() - 1).setVal(Float.valueOf(d.get(KDJ.get(2).size() - 1)));
        ((ILineDataSet) chart1.getLineData().getDataSetByIndex(2)).getEntryForIndex(KDJ.get(2).size() - 1).setVal(Float.valueOf(j.get(KDJ.get(2).size() - 1)));
        setKDJ(data);
        chart1.notifyDataSetChanged();
    }

    /**
     * 更新最后的CDTD
     */
    private void updateLastCdtd(ArrayList<ArrayList<String>> data) {
        // b1 holds values and b2 holds signal codes.
        if (data == null || data.size() < 2) {
            return;
        }
        ArrayList<String> b1 = data.get(0);
        ArrayList<String> b2 = data.get(1);
        String str = null;
        int c = CalneToCommon.getRed(mActivity,CalneToCommon.isStockBgDark());
        // A code of "1" gives a red up arrow and "2" a green down arrow. "0" or any other code
        // gives no text and keeps red. Integer.valueOf below throws on a code that is not an
        // integer.
        if ("0".equals(b2.get(CDTD.get(0).size() - 1))) {
            // 0: no arrow marker
        } else if ("1".equals(b2.get(CDTD.get(0).size() - 1))) {
        c = CalneToCommon.getRed(mActivity,CalneToCommon.isStockBgDark());
        str = "↑";
    } else if ("2".equals(b2.get(CDTD.get(0).size() - 1))) {
        c = CalneToCommon.getGreen(mActivity,CalneToCommon.isStockBgDark());
        str = "↓";
    }
        ((ILineDataSet) chart1.getLineData().getDataSetByIndex(2)).getEntryForIndex(CDTD.get(0).size() - 1).setVal(Float.valueOf(b1.get(CDTD.get(0).size() - 1)));
        ((ILineDataSet) chart1.getLineData().getDataSetByIndex(2)).getEntryForIndex(CDTD.get(0).size() - 1).setData(new Tag(Integer.valueOf(b2.get(CDTD.get(0).size() - 1)), null, str, getResources().getColor(c)));

        setCDTD(data);
        chart1.notifyDataSetChanged();
    }

    /**
     * 更新最后的SGDQS
     */
    private void updateLastSgdqs(ArrayList<ArrayList<String>> data) {
        if (data == null || data.size() < 3) {
            return;
        }
        ArrayList<String> b1 = data.get(0);
        ArrayList<String> b2 = data.get(1);
        ArrayList<String> b3 = data.get(2);
        // The last body runs from b1 (high and open) down to b2 (close and low), so the series
        // must line up with the candle set.
        chart1.getCandleData().getDataSetByIndex(0).getEntryForIndex(SGDQS.get(0).size() - 1).setHigh(Float.valueOf(b1.get(SGDQS.get(0).size() - 1)));
        chart1.getCandleData().getDataSetByIndex(0).getEntryForIndex(SGDQS.get(0).size() - 1).setOpen(Float.valueOf(b1.get(SGDQS.get(0).size() - 1)));
        chart1.getCandleData().getDataSetByIndex(0).getEntryForIndex(SGDQS.get(0).size() - 1).setClose(Float.valueOf(b2.get(SGDQS.get(0).size() - 1)));
        chart1.getCandleData().getDataSetByIndex(0).getEntryForIndex(SGDQS.get(0).size() - 1).setLow(Float.valueOf(b2.get(SGDQS.get(0).size() - 1)));

        ((ILineDataSet) chart1.getLineData().getDataSetByIndex(0)).getEntryForIndex(SGDQS.get(2).size() - 1).setVal(Float.valueOf(b3.get(SGDQS.get(0).size() - 1)));

        setSGDQS(data);
        chart1.notifyDataSetChanged();
    }

    /**
     * 更新最后的DKJX
     */
    private void updateLastDKJX(ArrayList<ArrayList<String>> data) {
        if (data == null || data.size() < 3) {
            return;
        }
        ArrayList<String> b1 = data.get(0);
        ArrayList<String> b2 = data.get(1);
        ArrayList<String> b3 = data.get(2);
        String str = null;
        // "1" labels the point 做多 and "2" labels it 做空. "0" gives an empty label, and any other
        // value leaves the label null.
        String signal = b3.get(DKJX.get(0).size() - 1);
        if ("0".equals(signal)) {
            str = "";
        } else if ("1".equals(signal)) {
            str = "做多";
        } else if ("2".equals(signal)) {
            str = "做空";
        }
        chart1.getCandleData().getDataSetByIndex(0).getEntryForIndex(DKJX.get(0).size() - 1).setHigh(Float.valueOf(b1.get(DKJX.get(0).size() - 1)));
        chart1.getCandleData().getDataSetByIndex(0).getEntryForIndex(DKJX.get(0).size() - 1).setOpen(Float.valueOf(b1.get(DKJX.get(0).size() - 1)));
        chart1.getCandleData().getDataSetByIndex(0).getEntryForIndex(DKJX.get(0).size() - 1).setClose(Float.valueOf(b2.get(DKJX.get(0).size() - 1)));
        chart1.getCandleData().getDataSetByIndex(0).getEntryForIndex(DKJX.get(0).size() - 1).setLow(Float.valueOf(b2.get(DKJX.get(0).size() - 1)));
        chart1.getCandleData().getDataSetByIndex(0).getEntryForIndex(DKJX.get(0).size() - 1).setData(new Tag(Integer.valueOf(b3.get(DKJX.get(0).size() - 1)), null, str));
        setDKJX(data);
        chart1.notifyDataSetChanged();
    }

    /**
     * 更新最后的BOLL
     */
    private void updateLastBoll(ArrayList<KLineData.Kline.KlineBean> data,ArrayList<ArrayList<String>> boll){
        // Only boll is checked. data must be non-empty, or data.get(size - 1) throws.
        if (boll == null || boll.size() < 3) {
            return;
        }
        ArrayList<String> b1 = boll.get(0);
        ArrayList<String> b2 = boll.get(1);
        ArrayList<String> b3 = boll.get(2);
        KLineData.Kline.KlineBean bean =data.get(data.size()-1);
        // The last candle is taken from the latest bean's OHLC prices, while the band lines come
        // from boll.
        chart1.getCandleData().getDataSetByIndex(0).getEntryForIndex(BOLL.get(0).size() - 1).setHigh(Float.valueOf(bean.getHPRI()));
        chart1.getCandleData().getDataSetByIndex(0).getEntryForIndex(BOLL.get(0).size() - 1).setOpen(Float.valueOf(bean.getOPRI()));
        chart1.getCandleData().getDataSetByIndex(0).getEntryForIndex(BOLL.get(0).size() - 1).setClose(Float.valueOf(bean.getNPRI()));
        chart1.getCandleData().getDataSetByIndex(0).getEntryForIndex(BOLL.get(0).size() - 1).setLow(Float.valueOf(bean.getLPRI()));
        ((ILineDataSet) chart1.getLineData().getDataSetByIndex(0)).getEntryForIndex(BOLL.get(0).size() - 1).setVal(Float.valueOf(b1.get(BOLL.get(0).size() - 1)));
        ((ILineDataSet) chart1.getLineData().getDataSetByIndex(1)).getEntryForIndex(BOLL.get(0).size() - 1).setVal(Float.valueOf(b2.get(BOLL.get(0).size() - 1)));
        ((ILineDataSet) chart1.getLineData().getDataSetByIndex(2)).getEntryForIndex(BOLL.get(0).size() - 1).setVal(Float.valueOf(b3.get(BOLL.get(0).size() - 1)));
        setBOLL(boll);
        chart1.notifyDataSetChanged();

    }

    /**
     * 更新最后的OBV
     */
    private void updateLastObv(ArrayList<ArrayList<String>> data){
        // Needs two series even though only the first is read here.
        if (data == null || data.size() < 2) {
            return;
        }
        ArrayList<String> b1 = data.get(0);
        ((ILineDataSet) chart1.getLineData().getDataSetByIndex(0)).getEntryForIndex(OBV.get(0).size() - 1).setVal(Float.valueOf(b1.get(OBV.get(0).size() - 1)));
        ((ILineDataSet) chart1.getLineData().getDataSetByIndex(1)).getEntryForIndex(OBV.get(0).size() - 1).setVal(Float.valueOf(b1.get(OBV.get(0).size() - 1)));
        setOBV(data);
        chart1.notifyDataSetChanged();
    }

    /**
     * 更新最后的MTM
     */
    private void updateLastMTM(ArrayList<ArrayList<String>> data){
        // Both the momentum series and its average are required.
        if (data == null || data.size() < 2) {
            return;
        }
        ArrayList<String> mtm = data.get(0);
        ArrayList<String> mtma = data.get(1);
        ((ILineDataSet) chart1.getLineData().getDataSetByIndex(0)).getEntryForIndex(MTM.get(0).size() - 1).setVal(Float.valueOf(mtm.get(MTM.get(0).size() - 1)));
        ((ILineDataSet) chart1.getLineData().getDataSetByIndex(1)).getEntryForIndex(MTM.get(0).size() - 1).setVal(Float.valueOf(mtma.get(MTM.get(0).size() - 1)));
        // Only widens the left axis to take in the new values, never narrows it. With an axis of
        // -2..5, mtm 6.3 and mtma 4, the max becomes 6.3 and the min stays -2.
        float f1 = chart1.getYChartMin();
        float f2 = chart1.getYChartMax();
        // If parsing fails partway, the limits already set are kept and the rest are skipped.
        try {
            if (f1 >= Float.valueOf(mtm.get(MTM.get(0).size() - 1))) {
                f1 = Float.valueOf(mtm.get(MTM.get(0).size() - 1));
                chart1.getAxisLeft().setAxisMinValue(f1);
            }
            if (f1 >= Float.valueOf(mtma.get(MTM.get(0).size() - 1))) {
                f1 = Float.valueOf(mtma.get(MTM.get(0).size() - 1));
                chart1.getAxisLeft().setAxisMinValue(f1);
            }

            if (f2 <= Float.valueOf(mtm.get(MTM.get(0).size() - 1))) {
                f2 = Float.valueOf(mtm.get(MTM.get(0).size() - 1));
                chart1.getAxisLeft().setAxisMaxValue(f2);
            }
            if (f2 <= Float.valueOf(mtma.get(MTM.get(0).size() - 1))) {
                f2 = Float.valueOf(mtma.get(MTM.get(0).size() - 1));
                chart1.getAxisLeft().setAxisMaxValue(f2);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        setMTM(data);
        chart1.notifyDataSetChanged();
    }

    /**
     * Series kept for each indicator, as parallel string lists indexed by bar. The updateLast
     * methods read the last index from these stored lists and only replace them at the end,
     * through the matching set method.
     */
    ArrayList<ArrayList<String>> BOLL;
    ArrayList<ArrayList<String>> CDTD;
    ArrayList<ArrayList<String>> DKJX;
    ArrayList<ArrayList<String>> KDJ;
    ArrayList<ArrayList<String>> MACD;
    ArrayList<ArrayList<String>> MTM;
    ArrayList<ArrayList<String>> OBV;
    ArrayList<ArrayList<String>> SGDQS;


}
