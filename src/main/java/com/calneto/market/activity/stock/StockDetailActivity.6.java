package com.calneto.market.activity.stock;

import com.litesuits.android.async.TaskExecutor;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.lib_base.model.StockBase;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.TimeUtil;
import com.calneto.market.base.BaseStockActivity;
import com.calneto.market.fragment.IOnRefreshLinenser;
import com.calneto.market.model.stock.KLineData;
import com.calneto.market.model.stock.MinChartData;
import com.calneto.market.model.stock.StockBaseData;
import com.calneto.market.net.GetKLineChartRichParam;
import com.calneto.market.net.GetKMinLineChartRichParam;
import com.calneto.market.net.GetMinChartRichParam;
import com.calneto.market.net.GetStockBaseDataRichParam;
import com.calneto.market.net.LiteHttpUtil;
import com.calneto.market.view.FloatScrollView;
import com.calneto.market.view.StockMenuPopwindow;

import java.util.ArrayList;
import java.util.Timer;

/*
 * Timed loaders that fetch stock base data and k-line or minute-line data,
 * and push the results to the chart.
 */
public class StockDetailActivity extends BaseStockActivity implements
        FloatScrollView.OnScrollListener,
        IOnRefreshLinenser,
        StockMenuPopwindow.IOnStockMenuPopClickLisenter,
FloatScrollView.ITouchEventListener {

    /**
     * Latest minute data built from the base-data timer.
     */
    MinChartData data1;

    StockBase base;

    /**
     * Read by every timer tick. When true, a tick sends no request, but the timer itself is not
     * stopped.
     */
    public boolean isPause = false;

    /**
     * Holds every timer started by init8Day and init.
     */
    ArrayList<Timer> timers;

    /**
     * Index of the page being shown. Responses are applied only if it still equals the value
     * captured when the request started.
     */
    int currentFragment;

    private String code;

    String stockinfo;

    /***
     * 初始化分时图
     *
     * @param type
     * @param kType
     */
    public void init8Day(final GetMinChartRichParam.Type type, final int kType) {
        // With no base, no timer is started and the call does nothing.
        if (null != base) {
            // The period is chosen once, when the timer is scheduled: 1000 ms during trading time,
            // otherwise 1000 * 60 * 60 = 3,600,000 ms (one hour). A timer started outside trading
            // time keeps the hourly period even after trading starts. A delay of 0 makes the first
            // fetch run at once.
            Timer timer = TaskExecutor.startTimerTask(() -> {
                    // The page index is captured when the tick fires. Callbacks compare it with
                    // currentFragment and drop the response if the user switched pages while the
                    // request was in flight.
                    final int currentPage = currentFragment;
                    // While paused, ticks skip the request, but the timer keeps firing.
                    if (isPause) return;
                    LiteHttpUtil.getInstance().init(StockDetailActivity.this).getLiteHttp()
                            .execute(new GetStockBaseDataRichParam(getApplication(), code, "0.").setHttpListener(new HttpListener<StockBaseData>(true) {
                                @Override
                                public void onSuccess(StockBaseData data, Response<StockBaseData> response) {
                                    super.onSuccess(data, response);
                                    if (null != data && currentPage == currentFragment) {
                                        // Responses whose code is not 1 are ignored entirely.
                                        if (data.getCode() != 1)
                                            return;
                                        // A null or empty list leaves data1 and the chart
                                        // unchanged for this tick.
                                        if (null != data && null != data.getData() && null != data.getData().getList() && data.getData().getList().size() != 0) {
                                            // Only the first entry of the list is used. The one
                                            // quote becomes both the minute data and a single
                                            // k-line bar.
                                            StockBaseData.StockBean bean = data.getData().getList().get(0);
                                            MinChartData minData = new MinChartData();
                                            //掘金数据
                                            minData.setSYL(bean.getSYL());
                                            minData.setZSZ(bean.getZSZ());
                                            minData.setLTSZ(bean.getLTSZ());
                                            minData.setAVPRI(bean.getAVPRI());
                                            minData.setDSYL(bean.getDSYL());

                                            minData.setHPRI(bean.getHqzgcj());
                                            minData.setLPRI(bean.getHqzdcj());
                                            minData.setPPRI(bean.getHqzrsp());
                                            minData.setOPRI(bean.getHqjrkp());
                                            minData.setNPRI(bean.getNPRI());

                                            minData.setHSL(bean.getHSL());
                                            minData.setZD(bean.getCVAL());
                                            minData.setZDF(bean.getCRAT());


                                            minData.setNP(bean.getNP());
                                            minData.setWP(bean.getWP());
                                            minData.setLB(bean.getLB());
                                            minData.setEPSP(bean.getEPSP());
                                            minData.setSJL(bean.getSJL());


                                            minData.setZF(bean.getZF());

                                            minData.setHY(bean.getHY());
                                            minData.setHYCART(bean.getHYCART());
                                            minData.setHYCODE(bean.getHYCODE());
                                            minData.setSTKTYPE(bean.getSTKTYPE());
                                            minData.setLzgcode(bean.getLzgcode());
                                            minData.setLzgname(bean.getLzgname());
                                            minData.setTpdate(bean.getTpdate());

                                            minData.setFLNUM(bean.getFLNUM());
                                            minData.setFNUM(bean.getFNUM());
                                            minData.setRNUM(bean.getRNUM());


                                            //分时数据
                                            MinChartData.MinChartBean chartBean = new MinChartData.MinChartBean();
                                            chartBean.setDate(bean.getDateline());
                                            chartBean.setHSL(bean.getHSL());
                                            chartBean.setNPRI(bean.getNPRI());
                                            chartBean.setAVPRI(bean.getAVPRI());

                                            chartBean.setCRAT(bean.getCRAT());
                                            chartBean.setCVAL(bean.getCVAL());
                                            chartBean.setMTVAL(bean.getMTVAL());
                                            chartBean.setMTVOL(bean.getMTVOL());
                                            chartBean.setTVOL(bean.getHqcjsl());
                                            chartBean.setTVAL(bean.getHqcjje());

                                            ArrayList<MinChartData.MinChartBean> list = new ArrayList<>();
                                            list.add(chartBean);
                                            minData.setData(list);
                                            minData.setTp(bean.getISTP());
                                            // Each accepted tick replaces data1 with a new object,
                                            // so it always holds the latest quote only.
                                            data1 = minData;
                                            final ArrayList<String> times = new ArrayList<>();
                                            times.add(TimeUtil.getTimeStr(TimeUtil.getTimeStamp(bean.getDateline(), "yyyyMMddHHmmss"), "yyyy-MM-dd"));

                                            final KLineData klineData2 = new KLineData();
                                            final KLineData.Kline kline = new KLineData.Kline();
                                            ArrayList<KLineData.Kline.KlineBean> beans = new ArrayList<>();
                                            KLineData.Kline.KlineBean bean1 = new KLineData.Kline.KlineBean();
                                            bean1.setOPRI(bean.getHqjrkp());
                                            bean1.setLPRI(bean.getHqzdcj());
                                            bean1.setHSL(bean.getHSL());
                                            bean1.setHPRI(bean.getHqzgcj());
                                            bean1.setNPRI(bean.getHqzjcj());
                                            bean1.setPPRI(bean.getHqzrsp());
                                            bean1.setCRAT(bean.getCRAT());

                                            bean1.setCVAL(bean.getCVAL());
                                            bean1.setTVAL(bean.getHqcjje());
                                            bean1.setTVOL(bean.getHqcjsl());
                                            bean1.setISTP(bean.getISTP());
                                            try {
                                                // Dateline is parsed as yyyyMMddHHmmss into
                                                // milliseconds, then divided by 1000 to give seconds
                                                // as a string. For example, 1,700,000,000,000 ms
                                                // becomes "1700000000".
                                                bean1.setLASTDATE(TimeUtil.getTimeStamp(bean.getDateline(), "yyyyMMddHHmmss") / 1000 + "");
                                                // times always holds exactly one entry here, so this
                                                // is the yyyy-MM-dd date built above.
                                                bean1.setDATE(times.get(times.size() - 1));
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            kline.setTimeZ(times);
                                            beans.add(bean1);
                                            kline.setDatas(beans);
                                            klineData2.setData(kline);

                                            try {
                                                // tp is refreshed on every accepted response,
                                                // whatever the current page is.
                                                tp = data1.getTp();

                                                // Pages 0 and 1 take no chart update here; only tp
                                                // above is refreshed for them. Pages 2, 3 and 4 are
                                                // updated only when kType is 0, 1 or 2 respectively.
                                                // Page 5 gets setData only, with no onLineChart
                                                // call.
                                                if (currentFragment == 0||currentFragment==1) {

                                                } else if (currentFragment == 2) {
                                                    if (kType == 0) {
                                                        // The chart is pushed only while getDateZ() on the
                                                        // freshly built data returns null.
                                                        if (data1.getDateZ() == null) {
                                                            setData(data1);
                                                            // This passes "1" as the num argument, not a
                                                            // caller-supplied value. The datas and timeZ lists
                                                            // each hold exactly one entry.
                                                            kLisenter.onLineChart(klineData2.getData().getDatas(), klineData2.getData().getTimeZ(),
                                                                    close, null, "1");
                                                        }
                                                    }
                                                } else if (currentFragment == 3) {
                                                    if (kType == 1) {
                                                        if (data1.getDateZ() == null) {
                                                            setData(data1);
                                                            kLisenter.onLineChart(klineData2.getData().getDatas(), klineData2.getData().getTimeZ(),
                                                                    close, null, "1");
                                                        }

                                                    }
                                                } else if (currentFragment == 4) {
                                                    if (kType == 2) {
                                                        if (data1.getDateZ() == null) {
                                                            setData(data1);
                                                            kLisenter.onLineChart(klineData2.getData().getDatas(), klineData2.getData().getTimeZ(),
                                                                    close, null, "1");
                                                        }
                                                    }
                                                } else if (currentFragment == 5) {
                                                    setData(data1);
                                                }

                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(HttpException e, Response<StockBaseData> response) {
                                    if (null != response) {
                                        response.getResult();
                                    }
                                }
                            }));
            }, 0, CalneToCommon.isTradeTime() ? 1000 : 1000 * 60 * 60);
            // Every timer started here is appended to timers, so the list must exist before this
            // method runs.
            timers.add(timer);
        }
    }





    public interface OnScrollListener {
        void onScroll();

        void onScrollStateChanged();
    }


    /**
     * Passed unchanged as the close argument to every onLineChart call in this file.
     */
    String close;

    /**
     * Set from the most recent accepted base-data response.
     */
    String tp;

    /***
     * 初始化K、周、月
     *
     * @param type
     * @param type1
     * @param num
     * @param type2
     */

    public void init(final GetKLineChartRichParam.Type type, final long l, final String type1, final String num, final GetKLineChartRichParam.FQType type2) {
        showLoadingDialog();
        if (base == null) {
            return;
        }
        // Day, week and month use the k-line request. Every other type uses the minute k-line
        // request.
        if (type == GetKLineChartRichParam.Type.day || type == GetKLineChartRichParam.Type.month || type == GetKLineChartRichParam.Type.week) {
            Timer timer = TaskExecutor.startTimerTask(() -> {
                    // Same stale-page guard as in init8Day. The page is captured at tick time and
                    // checked again in both onSuccess and onFailure.
                    final int currentPage = currentFragment;
                    if (isPause) return;
                    LiteHttpUtil.getInstance().init(StockDetailActivity.this).getLiteHttp()
                            .execute(new GetKLineChartRichParam(getApplication(), code, type, type1, num, type2).setHttpListener(new HttpListener<KLineData>(true) {
                                @Override
                                public void onSuccess(KLineData data, Response<KLineData> response) {
                                    super.onSuccess(data, response);
                                    if (null != data && currentPage == currentFragment) {
                                        // Any errcode other than 1 ends this tick with no chart
                                        // update. The loading dialog is still dismissed, so it
                                        // never waits for a later tick.
                                        if (data.getErrcode() != 1) {
                                            if (data.getErrcode() != 1008 && data.getErrcode() != 1007 && data.getErrcode() != 1002) {
                                                data.getErrcode();
                                            }
                                            dismissLoadingDialog();
                                            return;
                                        }
                                        if (null != data && null != data.getData() && data.getData().getDatas() != null) {
                                            //处理时间
                                            ArrayList<String> times = new ArrayList<>();
                                            // times is built index-for-index from datas, so the
                                            // two lists stay the same length and order.
                                            for (int i = 0; i < data.getData().getDatas().size(); i++) {
                                                times.add(data.getData().getDatas().get(i).getDATE());
                                            }
                                            // timeZ is set before handleData runs, so handleData
                                            // sees the date axis.
                                            data.getData().setTimeZ(times);

                                            try {
                                                final KLineData data2 = handleData(data);
                                                kLisenter.onLineChart(data2.getData().getDatas(), data2.getData().getTimeZ(), close, null, num);
                                                // stockinfo is set only after the chart call returns
                                                // without an exception.
                                                stockinfo = base.getSname() + "(" + base.getScode() + ")";
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            dismissLoadingDialog();
                                        } else {
                                            dismissLoadingDialog();
                                        }
                                    } else {
                                        // Stale or null responses still dismiss the dialog. Every
                                        // response path ends with it hidden.
                                        dismissLoadingDialog();
                                    }

                                }

                                @Override
                                public void onFailure(HttpException e, Response<KLineData> response) {
                                    // A failed request is still drawn if the response carries a
                                    // parsed result. This path goes straight to handleData and
                                    // skips the errcode check that onSuccess applies.
                                    if (null != response && null != response.getResult() && currentPage == currentFragment) {
                                        try {
                                            final KLineData data2 = handleData(response.getResult());
                                            kLisenter.onLineChart(data2.getData().getDatas(), data2.getData().getTimeZ(), close, null, num);
                                        } catch (Exception e1) {
                                            e1.printStackTrace();
                                        }
                                        dismissLoadingDialog();
                                    } else {
                                        dismissLoadingDialog();
                                    }
                                }
                            }));
            }, 0, l);
            // Like the minute-data timer, this timer is kept in timers.
            timers.add(timer);
        } else {
            Timer timer = TaskExecutor.startTimerTask(() -> {
                    final int currentPage = currentFragment;
                    if (isPause) return;
                    LiteHttpUtil.getInstance().init(StockDetailActivity.this).getLiteHttp()
                            .execute(new GetKMinLineChartRichParam(getApplication(), code, type, type1, num, type2).setHttpListener(new HttpListener<KLineData>(true) {
                                @Override
                                public void onSuccess(KLineData data, Response<KLineData> response) {
                                    super.onSuccess(data, response);
                                    if (null != data && currentPage == currentFragment) {
                                        // Unlike the day/week/month branch, minute data has no
                                        // errcode check. Any non-null datas list is drawn.
                                        if (null != data && null != data.getData() && data.getData().getDatas() != null) {
                                            //处理时间
                                            ArrayList<String> times = new ArrayList<>();
                                            for (int i = 0; i < data.getData().getDatas().size(); i++) {
                                                times.add(data.getData().getDatas().get(i).getDATE());
                                            }
                                            data.getData().setTimeZ(times);

                                            try {
                                                final KLineData data2 = handleData(data);
                                                kLisenter.onLineChart(data2.getData().getDatas(), data2.getData().getTimeZ(), close, null, num);
                                                stockinfo = base.getSname() + "(" + base.getScode() + ")";
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            dismissLoadingDialog();
                                        } else {
                                            dismissLoadingDialog();
                                        }
                                    } else {
                                        dismissLoadingDialog();
                                    }

                                }

                                @Override
                                public void onFailure(HttpException e, Response<KLineData> response) {
                                    if (null != response && null != response.getResult() && currentPage == currentFragment) {
                                        try {
                                            final KLineData data2 = handleData(response.getResult());
                                            kLisenter.onLineChart(data2.getData().getDatas(), data2.getData().getTimeZ(), close, null, num);
                                        } catch (Exception e1) {
                                            e1.printStackTrace();
                                        }
                                        dismissLoadingDialog();
                                    } else {
                                        dismissLoadingDialog();
                                    }
                                }
                            }));
            }, 0, l);
            timers.add(timer);
        }
    }

}
