package com.calneto.guqu.imchat.fragment;

import com.litesuits.android.async.TaskExecutor;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseFragment;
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

public class IMStockKChartFragment extends BaseFragment {

    StockBase base;

    ArrayList<Timer> timers;

    MinChartData data1;

    /**
     * 是否暂停数据加载
     */
    private boolean isPause;

    String fcode;
    String close;

    boolean isChanged;

    boolean isFirst;


    /**
     * Default value, restored by setKlineType whenever the period changes.
     */
    float x0 = 3.0f;

    // Polls the stock base data: every 3 s during trading time, hourly otherwise.
    public void init8Day(GetMinChartRichParam.Type type, int date) {
        if (base == null) {
            return;
        }
        // The period is chosen once, when the timer is scheduled: 3 s if
        // CalneToCommon.isTradeTime() is true at that moment, otherwise 3600 s. It is not
        // re-evaluated when a trading session opens or closes, and the first run starts with no
        // delay.
        Timer timer = TaskExecutor.startTimerTask(new Runnable() {
            @Override
            public void run() {
                // While paused, the timer keeps firing, but each tick returns without making a
                // request.
                if (isPause) {
                    return;
                }
                LiteHttpUtil.getInstance().init(getContext()).getLiteHttp().execute(new GetStockBaseDataRichParam(BaseApplication.getInstance(), fcode, "0.").setHttpListener(new HttpListener<StockBaseData>(true) {
                    @Override
                    public void onSuccess(StockBaseData data, Response<StockBaseData> response) {
                        super.onSuccess(data, response);
                        if (data == null) {
                            return;
                        }
                        // Any response code other than 1 is dropped, so the chart keeps its
                        // previous values.
                        if (data.getCode() != 1) {
                            return;
                        }
                        // Only the first entry of the list is used. An empty or missing list
                        // leaves the chart unchanged.
                        if (data != null && data.getData() != null && data.getData().getList() != null && data.getData().getList().size() != 0) {
                            StockBaseData.StockBean bean = data.getData().getList().get(0);
                            MinChartData data1 = new MinChartData();
                            data1.setSYL(bean.getSYL());
                            data1.setZSZ(bean.getZSZ());
                            data1.setLTSZ(bean.getLTSZ());
                            data1.setAVPRI(bean.getAVPRI());
                            data1.setDSYL(bean.getDSYL());
                            data1.setHPRI(bean.getHqzgcj());
                            data1.setLPRI(bean.getHqzdcj());
                            data1.setPPRI(bean.getHqzrsp());
                            data1.setOPRI(bean.getHqjrkp());
                            data1.setNPRI(bean.getNPRI());
                            data1.setHSL(bean.getHSL());
                            data1.setZD(bean.getCVAL());
                            data1.setZDF(bean.getCRAT());
                            data1.setNP(bean.getNP());
                            data1.setWP(bean.getWP());
                            data1.setLB(bean.getLB());
                            data1.setEPSP(bean.getEPSP());
                            data1.setSJL(bean.getSJL());
                            data1.setZF(bean.getZF());
                            data1.setHY(bean.getHY());
                            data1.setHYCART(bean.getHYCART());
                            data1.setHYCODE(bean.getHYCODE());
                            data1.setSTKTYPE(bean.getSTKTYPE());
                            data1.setLzgcode(bean.getLzgcode());
                            data1.setLzgname(bean.getLzgname());
                            data1.setTpdate(bean.getTpdate());
                            data1.setFLNUM(bean.getFLNUM());
                            data1.setFNUM(bean.getFNUM());
                            data1.setRNUM(bean.getRNUM());

                            // The snapshot becomes a one-point minute series, so setData receives
                            // a single sample per poll.
                            MinChartData.MinChartBean minBean = new MinChartData.MinChartBean();
                            minBean.setDate(bean.getDateline());
                            minBean.setHSL(bean.getHSL());
                            minBean.setNPRI(bean.getNPRI());
                            minBean.setAVPRI(bean.getAVPRI());
                            minBean.setCRAT(bean.getCRAT());
                            minBean.setCVAL(bean.getCVAL());
                            minBean.setMTVAL(bean.getMTVAL());
                            minBean.setMTVOL(bean.getMTVOL());
                            minBean.setTVOL(bean.getHqcjsl());
                            minBean.setTVAL(bean.getHqcjje());
                            ArrayList<MinChartData.MinChartBean> minBeans = new ArrayList<>();
                            minBeans.add(minBean);
                            data1.setData(minBeans);
                            data1.setTp(bean.getISTP());
                            IMStockKChartFragment.this.data1 = data1;
                            ArrayList<String> dateList = new ArrayList<>();
                            // The yyyyMMddHHmmss dateline is reduced to its yyyy-MM-dd day, which
                            // serves as the only time axis label.
                            dateList.add(TimeUtil.getTimeStr(TimeUtil.getTimeStamp(bean.getDateline(), "yyyyMMddHHmmss"), "yyyy-MM-dd"));
                            KLineData kLineData = new KLineData();
                            KLineData.Kline kline = new KLineData.Kline();
                            ArrayList<KLineData.Kline.KlineBean> klineBeans = new ArrayList<KLineData.Kline.KlineBean>();
                            KLineData.Kline.KlineBean klineBean = new KLineData.Kline.KlineBean();

                            klineBean.setOPRI(bean.getHqjrkp());
                            klineBean.setLPRI(bean.getHqzdcj());
                            klineBean.setHSL(bean.getHSL());
                            klineBean.setHPRI(bean.getHqzgcj());
                            klineBean.setNPRI(bean.getHqzjcj());
                            klineBean.setPPRI(bean.getHqzrsp());
                            klineBean.setCRAT(bean.getCRAT());
                            klineBean.setCVAL(bean.getCVAL());
                            klineBean.setTVAL(bean.getHqcjje());
                            klineBean.setTVOL(bean.getHqcjsl());
                            klineBean.setISTP(bean.getISTP());
                            // If the dateline fails to parse, LASTDATE and DATE stay unset, but
                            // the candle is still added to the list.
                            try {
                                // TimeUtil.getTimeStamp gives milliseconds, and LASTDATE stores
                                // whole seconds as a string, e.g. 1500000000123 ms becomes
                                // "1500000000".
                                klineBean.setLASTDATE(TimeUtil.getTimeStamp(bean.getDateline(), "yyyyMMddHHmmss") / 1000 + "");
                                klineBean.setDATE(dateList.get(dateList.size() - 1));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            kline.setTimeZ(dateList);
                            klineBeans.add(klineBean);
                            kline.setDatas(klineBeans);
                            kLineData.setData(kline);
                            try {
                                // tp mirrors bean.getISTP(), refreshed on every successful poll.
                                tp = data1.getTp();
                                // Only day, week and month periods push the single candle to
                                // onLineChart, and only while getDateZ() returns null. Minute,
                                // quarter and year periods only receive setData.
                                if (kZhiBiaoType == GetZhiBiaoChartRichParam.TimeType.day || kZhiBiaoType == GetZhiBiaoChartRichParam.TimeType.month || kZhiBiaoType == GetZhiBiaoChartRichParam.TimeType.week) {
                                    if (data1.getDateZ() == null) {
                                        setData(data1);
                                        onLineChart(kLineData.getData().getDatas(), kLineData.getData().getTimeZ(), close, null, "1");
                                    }
                                } else {
                                    setData(data1);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<StockBaseData> response) {
                        if (response != null) {
                            response.getResult();
                        }
                    }
                }));

            }
        }, 0L, CalneToCommon.isTradeTime() ? 3*1000L : 3600 * 1000L);
        // Each call adds one more timer to timers, so calling this twice runs two polls side by
        // side. timers must be non-null before this point.
        timers.add(timer);
    }

    /**
     * Default scale, restored by setKlineType whenever the period changes.
     */
    float zoom = 1f;

    GetKLineChartRichParam.Type kType = GetKLineChartRichParam.Type.day;

    GetZhiBiaoChartRichParam.TimeType kZhiBiaoType = GetZhiBiaoChartRichParam.TimeType.day;

    /**
     * Switching period clears isFirst, resets zoom and x0 to their defaults, and flags isChanged.
     * kType and kZhiBiaoType are always changed together.
     */
    void setKlineType(int type) {
        isFirst = false;
        zoom = 1f;
        x0 = 3.0f;
        isChanged = true;
        // Codes 0–10 each select one period. Code 11 selects m60, the same as 7, and any other
        // value falls back to day.
        switch (type) {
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
            case 11:
                kZhiBiaoType = GetZhiBiaoChartRichParam.TimeType.m60;
                kType = GetKLineChartRichParam.Type.m60;
                break;
            default:
                kZhiBiaoType = GetZhiBiaoChartRichParam.TimeType.day;
                kType = GetKLineChartRichParam.Type.day;
                break;
        }
    }

    String tp;

}
