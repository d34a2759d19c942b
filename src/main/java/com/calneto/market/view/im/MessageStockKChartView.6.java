package com.calneto.market.view.im;
import android.widget.RelativeLayout;
import com.litesuits.android.async.TaskExecutor;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.model.StockBase;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.TimeUtil;
import com.calneto.market.model.stock.KLineData;
import com.calneto.market.model.stock.MinChartData;
import com.calneto.market.model.stock.StockBaseData;
import com.calneto.market.net.GetKLineChartRichParam;
import com.calneto.market.net.GetMinChartRichParam;
import com.calneto.market.net.GetStockBaseDataRichParam;
import com.calneto.market.net.GetZhiBiaoChartRichParam;
import com.calneto.market.net.LiteHttpUtil;

import java.util.ArrayList;
import java.util.Timer;

/**
 * This view keeps one polled quote in data1 and the selected K-line period in kType and
 * kZhiBiaoType.
 */
public class MessageStockKChartView extends RelativeLayout {

    StockBase base;

    String close;

    MinChartData data1;

    String fcode;

    boolean isChanged;

    boolean isFirst;

    private boolean isPause;

    ArrayList<Timer> timers;

    String tp;

    /**
     * These are the defaults that setKlineType restores on every period switch.
     */
    float x0 = 3.0F;

    /**
     * kType and kZhiBiaoType are always set together, so both stay on the same period.
     */
    GetKLineChartRichParam.Type kType = GetKLineChartRichParam.Type.day;

    GetZhiBiaoChartRichParam.TimeType kZhiBiaoType = GetZhiBiaoChartRichParam.TimeType.day;

    float zoom = 1.0F;

    // Polls the stock base data on a timer (every 3 s during trading hours, hourly otherwise)
    // and feeds the latest quote into the chart.
    public void init8Day(GetMinChartRichParam.Type type, int datas) {
        // With no base set, no timer is started.
        if (base == null)
            return;
        // The period is chosen once, when the timer is scheduled, so a timer started outside
        // trading hours keeps the hourly period after trading opens. The initial delay of 0 makes
        // the first fetch immediate.
        Timer timer = TaskExecutor.startTimerTask(new Runnable() {
            @Override
            public void run() {
                // This is checked on every tick from the timer thread. A paused view skips the
                // request but keeps its timer running.
                if (isPause) return;
                LiteHttpUtil.getInstance().init(getContext()).getLiteHttp().execute(
                        new GetStockBaseDataRichParam(BaseApplication.getInstance(), fcode, "0.").setHttpListener(

                                new HttpListener<StockBaseData>(true) {
                                    @Override
                                    public void onSuccess(StockBaseData baseData, Response<StockBaseData> response) {
                                        super.onSuccess(baseData, response);
                                        if (baseData == null) {
                                            return;
                                        }
                                        // Any code other than 1 is dropped silently, just like a
                                        // null body.
                                        if (baseData.getCode() != 1) {
                                            return;
                                        }
                                        // Only the first entry of the list is used. An empty or
                                        // missing list ends the tick with no update.
                                        if (baseData != null && baseData.getData() != null && baseData.getData().getList() != null && baseData.getData().getList().size() != 0) {
                                            StockBaseData.StockBean bean = baseData.getData().getList().get(0);
                                            MinChartData data = new MinChartData();
                                            data.setSYL(bean.getSYL());
                                            data.setZSZ(bean.getZSZ());
                                            data.setLTSZ(bean.getLTSZ());
                                            data.setAVPRI(bean.getAVPRI());
                                            data.setDSYL(bean.getDSYL());
                                            data.setHPRI(bean.getHqzgcj()); //最高
                                            data.setLPRI(bean.getHqzdcj()); //最低
                                            data.setPPRI(bean.getHqzrsp()); //昨日收盘价
                                            data.setOPRI(bean.getHqjrkp()); //今开
                                            data.setNPRI(bean.getNPRI());
                                            data.setHSL(bean.getHSL());
                                            data.setZD(bean.getCVAL());
                                            data.setZDF(bean.getCRAT());
                                            data.setNP(bean.getNP());
                                            data.setWP(bean.getWP());
                                            data.setLB(bean.getLB());
                                            data.setEPSP(bean.getEPSP());
                                            data.setSJL(bean.getSJL());
                                            data.setZF(bean.getZF());
                                            data.setHY(bean.getHY());
                                            data.setHYCART(bean.getHYCART());
                                            data.setHYCODE(bean.getHYCODE());
                                            data.setSTKTYPE(bean.getSTKTYPE());
                                            data.setLzgcode(bean.getLzgcode());
                                            data.setLzgname(bean.getLzgname());
                                            data.setTpdate(bean.getTpdate());
                                            data.setFLNUM(bean.getFLNUM());
                                            data.setFNUM(bean.getFNUM());
                                            data.setRNUM(bean.getRNUM());

                                            // The minute chart gets a one-point series built from
                                            // this snapshot, not a full day's history.
                                            ArrayList<MinChartData.MinChartBean> list1 = new ArrayList<>();
                                            MinChartData.MinChartBean b = new MinChartData.MinChartBean();
                                            b.setDate(bean.getDateline());
                                            b.setHSL(bean.getHSL());
                                            b.setNPRI(bean.getNPRI());
                                            b.setAVPRI(bean.getAVPRI());
                                            b.setCRAT(bean.getCRAT());
                                            b.setCVAL(bean.getCVAL());
                                            b.setMTVAL(bean.getMTVAL());
                                            b.setMTVOL(bean.getMTVOL());
                                            b.setTVOL(bean.getHqcjsl());
                                            b.setTVAL(bean.getHqcjje());
                                            // These two values go on data, not on the minute bean
                                            // b.
                                            data.setHongkong(bean.getHongkong());
                                            data.setFinancing(bean.getFinancing());

                                            list1.add(b);
                                            data.setData(list1);
                                            data.setTp(bean.getISTP());

                                            // data1 is replaced on every successful tick, so it
                                            // always holds only the latest snapshot.
                                            data1 = data;
                                            ArrayList<String> timeZ = new ArrayList<>();
                                            // Dateline is parsed as yyyyMMddHHmmss and cut to a
                                            // yyyy-MM-dd day label. This sits outside the try
                                            // block.
                                            timeZ.add(TimeUtil.getTimeStr(TimeUtil.getTimeStamp(bean.getDateline(), "yyyyMMddHHmmss"), "yyyy-MM-dd"));
                                            KLineData data2 = new KLineData();
                                            KLineData.Kline kline = new KLineData.Kline();
                                            ArrayList<KLineData.Kline.KlineBean> list3 = new ArrayList<>();
                                            KLineData.Kline.KlineBean kb = new KLineData.Kline.KlineBean();
                                            kb.setOPRI(bean.getHqjrkp());
                                            kb.setLPRI(bean.getHqzdcj());
                                            kb.setHSL(bean.getHSL());
                                            kb.setHPRI(bean.getHqzgcj());
                                            // The candle's NPRI comes from getHqzjcj, while the
                                            // minute bean and MinChartData take getNPRI, so the
                                            // two charts can show different prices.
                                            kb.setNPRI(bean.getHqzjcj());
                                            kb.setPPRI(bean.getHqzrsp());
                                            kb.setCRAT(bean.getCRAT());
                                            kb.setCVAL(bean.getCVAL());
                                            kb.setTVAL(bean.getHqcjje());
                                            kb.setTVOL(bean.getHqcjsl());
                                            kb.setISTP(bean.getISTP());
                                            try {
                                                // The millisecond timestamp is divided by 1000 and
                                                // stored as text, so 1700000000000 becomes
                                                // "1700000000". If this throws, LASTDATE and DATE
                                                // stay unset, but the candle is still added below.
                                                kb.setLASTDATE("" + (TimeUtil.getTimeStamp(bean.getDateline(), "yyyyMMddHHmmss") / 1000));
                                                // timeZ holds the single day string built above, so
                                                // this is always that entry.
                                                kb.setDATE(timeZ.get(timeZ.size() - 1));
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            kline.setTimeZ(timeZ);
                                            list3.add(kb);
                                            kline.setDatas(list3);
                                            data2.setData(kline);
                                            try {
                                                // tp is refreshed before the period check, so it
                                                // updates for every period.
                                                tp = data1.getTp();
                                                // Only day, week and month reach the candle path
                                                // below. The minute periods, quarter and year take
                                                // the else branch, which refreshes the quote and
                                                // returns without drawing a candle.
                                                if (kZhiBiaoType == GetZhiBiaoChartRichParam.TimeType.day || kZhiBiaoType == GetZhiBiaoChartRichParam.TimeType.month || kZhiBiaoType == GetZhiBiaoChartRichParam.TimeType.week) {

                                                } else {
                                                    setData(data1);
                                                    return;
                                                }
                                                // The candle is drawn only when data1 carries no
                                                // DateZ. Otherwise this tick changes tp and data1
                                                // but redraws nothing.
                                                if (data1.getDateZ() == null) {
                                                    setData(data1);
                                                    onLineChart(data2.getData().getDatas(), data2.getData().getTimeZ(), close, null, "1");
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }

                                    // A failure draws nothing. The next tick simply requests
                                    // again.
                                    @Override
                                    public void onFailure(HttpException e, Response<StockBaseData> response) {
                                        if (response != null) {
                                            response.getResult();
                                        }
                                    }
                                }
                        )

                );
            }
        }, 0, CalneToCommon.isTradeTime() ? 3 * 1000 : 3600 * 1000);
        // The caller must create timers before the first call. Every call adds another timer, so
        // calling this twice runs two polls at once.
        timers.add(timer);
    }



    /**
     * This resets zoom and x0 to their starting values of 1 and 3 and marks the view changed.
     * Positions 0 to 10 map to day, week, month, m1, m5, m15, m30, m60, m120, quarter and year.
     * Any other position falls back to day.
     */
    void setKlineType(int position) {
        isFirst = false;
        zoom = 1;
        x0 = 3;
        isChanged = true;
        switch (position) {
            case 0:
                kZhiBiaoType = GetZhiBiaoChartRichParam.TimeType.day;
                kType = GetKLineChartRichParam.Type.day;
                break;
            case 1:
                kZhiBiaoType = GetZhiBiaoChartRichParam.TimeType.week;
                kType = GetKLineChartRichParam.Type.week;
                break;
            case 2:
                kZhiBiaoType = GetZhiBiaoChartRichParam.TimeType.month;
                kType = GetKLineChartRichParam.Type.month;
                break;
            case 3:
                kZhiBiaoType = GetZhiBiaoChartRichParam.TimeType.m1;
                kType = GetKLineChartRichParam.Type.m1;
                break;
            case 4:
                kZhiBiaoType = GetZhiBiaoChartRichParam.TimeType.m5;
                kType = GetKLineChartRichParam.Type.m5;
                break;
            case 5:
                kZhiBiaoType = GetZhiBiaoChartRichParam.TimeType.m15;
                kType = GetKLineChartRichParam.Type.m15;
                break;
            case 6:
                kZhiBiaoType = GetZhiBiaoChartRichParam.TimeType.m30;
                kType = GetKLineChartRichParam.Type.m30;
                break;
            case 7:
                kZhiBiaoType = GetZhiBiaoChartRichParam.TimeType.m60;
                kType = GetKLineChartRichParam.Type.m60;
                break;
            case 8:
                kZhiBiaoType = GetZhiBiaoChartRichParam.TimeType.m120;
                kType = GetKLineChartRichParam.Type.m120;
                break;
            case 9:
                kZhiBiaoType = GetZhiBiaoChartRichParam.TimeType.quarter;
                kType = GetKLineChartRichParam.Type.quarter;
                break;
            case 10:
                kZhiBiaoType = GetZhiBiaoChartRichParam.TimeType.year;
                kType = GetKLineChartRichParam.Type.year;
                break;
            default:
                kZhiBiaoType = GetZhiBiaoChartRichParam.TimeType.day;
                kType = GetKLineChartRichParam.Type.day;
                break;
        }
    }
}
