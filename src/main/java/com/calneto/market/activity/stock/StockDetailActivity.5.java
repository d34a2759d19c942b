package com.calneto.market.activity.stock;
import android.text.TextUtils;

import com.litesuits.android.async.TaskExecutor;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.lib_base.model.StockBase;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.market.base.BaseStockActivity;
import com.calneto.market.fragment.IOnRefreshLinenser;
import com.calneto.market.model.stock.MinChartData;
import com.calneto.market.net.Get7DayMinChartRichParam;
import com.calneto.market.net.GetMinChartRichParam;
import com.calneto.market.net.LiteHttpUtil;
import com.calneto.market.view.FloatScrollView;
import com.calneto.market.view.StockMenuPopwindow;
import com.calneto.market.view.StockTopBar;

import java.util.ArrayList;
import java.util.Timer;

public class StockDetailActivity extends BaseStockActivity implements FloatScrollView.OnScrollListener, IOnRefreshLinenser, StockMenuPopwindow.IOnStockMenuPopClickLisenter, FloatScrollView.ITouchEventListener {

    StockBase base;
    /**
     * Holds the PPRI of the last payload that was drawn.
     */
    String close;
    /**
     * Holds the most recent payload accepted by a timer callback. It is reassigned after each
     * handleData call.
     */
    MinChartData data1;
    private String code;
    private StockTopBar stockDetailTopbar;
    String stockinfo;
    ArrayList<Timer> timers;
    /**
     * Updated from every accepted payload before the tab dispatch, even if the dispatch then
     * throws.
     */
    String tp;
    /**
     * Index of the visible tab. Chart callbacks compare it against the value captured when their
     * request was sent.
     */
    int currentFragment;
    /**
     * Checked at the start of every timer tick. Setting it stops network requests without
     * cancelling the timers.
     */
    public boolean isPause = false;

    public interface OnScrollListener {
        void onScroll();

        void onScrollStateChanged();
    }

    // Periodically loads minute (or multi-day) chart data and pushes it to the chart listeners.
    public void init(final GetMinChartRichParam.Type type,  boolean isOnce) {
        // Without a StockBase no timer is started and nothing is added to timers.
        if (base == null) {
            return;
        }
        // The period is picked once, when init is called, and is not rechecked later. During
        // trading time it is 1000 ms, or 999999999 ms (about 11.6 days) when isOnce is set, so the
        // task in effect runs just once. Outside trading time it is 60*60*1000 = 3600000 ms, one
        // hour. The delay of 0 makes the first run start at once.
        Timer timer =TaskExecutor.startTimerTask(new Runnable() {
            @Override
            public void run() {
                // The tab index is captured when the request is sent. Each callback compares it
                // with currentFragment and drops the response if the user has switched tabs since
                // then.
                final int currentPage = currentFragment;
                // While paused, ticks are skipped but the timer keeps running, so updates resume
                // on the next tick after isPause is cleared.
                if(isPause)return;
        if (type == GetMinChartRichParam.Type.one) {

                    LiteHttpUtil.getInstance().init(StockDetailActivity.this).getLiteHttp()
                            .execute(new GetMinChartRichParam(StockDetailActivity.this.getApplication(), code, type, "0", "0").setHttpListener(new HttpListener<MinChartData>(true) {
                                @Override
                                public void onSuccess(MinChartData data, Response<MinChartData> response) {
                                    super.onSuccess(data, response);
                                    if (data == null)
                                        return;
                                    // Stale result for a tab that is no longer shown. Neither
                                    // data1 nor any chart is touched.
                                    if (currentPage != currentFragment)
                                    {
                                        return;
                                    }
                                    // Any nonzero errcode returns before data1, tp or the charts
                                    // change, whatever the code is.
                                    if (data.getErrcode() != 0) {
                                        if (data.getErrcode() == 1008 || data.getErrcode() == 1007 || data.getErrcode() == 1002) {

                                        }else {
                                            data.getErrcode();
                                        }
                                        return;
                                    }
                                    if(data == null)return;
                                    if (type == GetMinChartRichParam.Type.one) {
                                        data.setTimeZ(data.getCurrentTimeZ());
                                    } else {
                                        if (data.getData() != null) {
                                            // The argument is the number of points plus one. For
                                            // example, 240 points give get8DayTimez(241).
                                            data.setTimeZ(data.get8DayTimez(data.getData().size() + 1));
                                        } else {
                                            data.setTimeZ(data.getCurrentTimeZ());
                                        }
                                    }
                                    // data1 is replaced on every successful tick, even when the
                                    // branch below ends up skipping the update.
                                    data1 = data;
                                    try {
                                        tp = data1.getTp();
                                        // Tab 0 only draws single-day payloads (dateZ null).
                                        // Payloads that carry dates are ignored here.
                                        if (currentFragment == 0) {
                                            if (data1.getDateZ() == null) {
                                                data1 = handleData(data1);
                                                close = data1.getPPRI();
                                                lisenter.onLineChart(data1.getTp(), data1.getData(), data1.getTimeZ(), data1.getHPRI(), data1.getLPRI(), data1.getPPRI(), data1.getDateZ());
                                                lisenter.onBarChart(data1.getOPRI(),data.getData(),data1.getTimeZ());
                                                // Order book and trade details are sent only for
                                                // instruments whose type is "STK". Other types get
                                                // the line, bar and title updates only.
                                                if ("STK".equals(base.getType())){
                                                    lisenter.onPankou(data1.getBuy5(),data1.getSell5(),data1.getPPRI());
                                                    lisenter.onTranDetail(data1.getDeals());

                                                }
                                                lisenter.onAttAndDef(data1.getATT(),data1.getDEF());
                                                if (!TextUtils.isEmpty(data1.getSNAM())) {
                                                    stockDetailTopbar.setTitle(data1.getSNAM(), null);
                                                }
                                                if (!TextUtils.isEmpty(data1.getSCOD())) {

                                                    stockDetailTopbar.setFlag(data1.getSCOD());
                                                }
                                                // The result has the form "name(code)". A null name
                                                // or code shows up as the text "null", because Java
                                                // string concatenation turns null into "null".
                                                stockinfo = data1.getSNAM()+ "(" + data1.getSCOD() + ")";
                                                StockDetailActivity.this.setData(data1);
                                            }
                                        } else if (currentFragment == 1) {

                                                // In the one-day request, tab 1 always redraws and
                                                // gets no dateZ check. The last date is wrapped in a
                                                // one-item list and passed as the date list.
                                                data1 = handleData(data1);
                                                ArrayList<String> list = new ArrayList<String>();
                                                // If getLastDate throws, the list stays empty and
                                                // the charts are still drawn with it.
                                                try {
                                                    list.add(data1.getLastDate());
                                                }catch (Exception e)
                                                {
                                                    e.printStackTrace();
                                                }
                                                close = data1.getPPRI();
                                                lisenter.onLineChart(data1.getTp(), data1.getData(), data1.getTimeZ(), data1.getHPRI(), data1.getLPRI(), data1.getPPRI(), list);
                                                lisenter.onBarChart(data1.getOPRI(), data1.getData(), data.getTimeZ());
                                                if ("STK".equals(base.getType())){
                                                    lisenter.onPankou(data1.getBuy5(),data1.getSell5(),data1.getPPRI());
                                                    lisenter.onTranDetail(data1.getDeals());


                                            }
                                                if (!TextUtils.isEmpty(data1.getSNAM())) {
                                                    stockDetailTopbar.setTitle(data1.getSNAM(), null);
                                                }
                                                if (!TextUtils.isEmpty(data1.getSCOD())) {

                                                    stockDetailTopbar.setFlag(data1.getSCOD());
                                                }
                                                stockinfo = data1.getSNAM()+ "(" + data1.getSCOD() + ")";
                                                StockDetailActivity.this.setData(data1);

                                        } else if (currentFragment == 2) {
                                            // Tabs 2 to 5 only pass single-day payloads to
                                            // setData. They do not notify lisenter or change the
                                            // top bar.
                                            if (data1.getDateZ() == null) {
                                                data1 = handleData(data1);
                                                setData(data1);
                                            }
                                        } else if (currentFragment == 3) {
                                            if (data1.getDateZ() == null) {
                                                data1 = handleData(data1);
                                                setData(data1);
                                            }
                                        } else if (currentFragment == 4) {
                                            if (data1.getDateZ() == null) {
                                                data1 = handleData(data1);
                                                setData(data1);
                                            }
                                        } else if (currentFragment == 5) {
                                            if (data1.getDateZ() == null) {
                                                data1 = handleData(data1);
                                                setData(data1);
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    // This runs after the tab dispatch whether or not that
                                    // dispatch threw. lisenter2 is optional and skipped when null.
                                    try {
                                        data1 = handleData(data1);
                                        if (lisenter2 != null) {
                                            lisenter2.onLineChart(data1);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onFailure(HttpException e, Response<MinChartData> response) {
                                    // A failed request that still carries a parsed result is drawn
                                    // like a success. With no result nothing changes. Order book
                                    // and trade details are sent here without the "STK" check.
                                    if (response == null || response.getResult() == null)
                                        return;
                                    // The same stale-tab guard as on success.
                                    if (currentPage != currentFragment)
                                        return;
                                    try {
                                        data1 = handleData(response.getResult());
                                        close = data1.getPPRI();
                                        lisenter.onLineChart(data1.getTp(), data1.getData(), data1.getTimeZ(), data1.getHPRI(), data1.getLPRI(), data1.getPPRI(), data1.getDateZ());
                                        lisenter.onBarChart(data1.getOPRI(),data1.getData(),data1.getTimeZ());
                                        lisenter.onPankou(data1.getBuy5(),data1.getSell5(),data1.getPPRI());
                                        lisenter.onTranDetail(data1.getDeals());
                                        StockDetailActivity.this.setData(data1);
                                    } catch (Exception e1) {
                                        e1.printStackTrace();
                                    }

                                    try {
                                        data1 = handleData(data1);
                                        if (lisenter2 != null) {
                                            lisenter2.onLineChart(data1);
                                        }
                                    } catch (Exception e1) {
                                        e1.printStackTrace();
                                    }
                                }
                            }));

                } else {

                    // Any type other than one uses the multi-day request. Its success path does
                    // not notify lisenter2.
                    LiteHttpUtil.getInstance().init(StockDetailActivity.this).getLiteHttp()
                            .execute(new Get7DayMinChartRichParam(StockDetailActivity.this.getApplication(), code, type, "0", "0").setHttpListener(new HttpListener<MinChartData>(true) {
                                @Override
                                public void onSuccess(MinChartData data, Response<MinChartData> response) {
                                    super.onSuccess(data, response);
                                    if (data == null)
                                        return;
                                    // The same stale-tab guard as in the one-day request.
                                    if (currentPage != currentFragment)
                                    {
                                        return;
                                    }
                                    // Any nonzero errcode leaves every field and chart unchanged.
                                    if (data.getErrcode() != 0) {
                                        if (data.getErrcode() == 1008 || data.getErrcode() == 1007 || data.getErrcode() == 1002) {

                                        }else {
                                            data.getErrcode();
                                        }
                                        return;
                                    }
                                    if(data == null)return;
                                    if (type == GetMinChartRichParam.Type.one) {
                                        data.setTimeZ(data.getCurrentTimeZ());
                                    } else {
                                        if (data.getData() != null) {
                                            if (data.getDateZ() == null) {
                                                // With no dateZ the count is 1. Otherwise it is the
                                                // number of dates plus one, so 7 dates give
                                                // get8DayTimez(8).
                                                data.setTimeZ(data.get8DayTimez(1));
                                            } else {
                                                data.setTimeZ(data.get8DayTimez(data.getDateZ().size() + 1));
                                            }
                                        } else {
                                            data.setTimeZ(data.getCurrentTimeZ());
                                        }
                                    }
                                    data1 = data;
                                    try {
                                        tp = data1.getTp();
                                        // Tab 0 ignores multi-day payloads that carry dates, the
                                        // same as in the one-day request.
                                        if (currentFragment == 0) {
                                            if (data1.getDateZ() == null) {
                                                data1 = handleData(data1);
                                                close = data1.getPPRI();
                                                lisenter.onLineChart(data1.getTp(), data1.getData(), data1.getTimeZ(), data1.getHPRI(), data1.getLPRI(), data1.getPPRI(), data1.getDateZ());
                                                lisenter.onBarChart(data1.getOPRI(), data.getData(), data1.getTimeZ());
                                                if ("STK".equals(base.getType())){
                                                    lisenter.onPankou(data1.getBuy5(),data1.getSell5(),data1.getPPRI());
                                                    lisenter.onTranDetail(data1.getDeals());
                                                }
                                                if (!TextUtils.isEmpty(data1.getSNAM())) {
                                                    stockDetailTopbar.setTitle(data1.getSNAM(), null);
                                                }
                                                if (!TextUtils.isEmpty(data1.getSCOD())) {

                                                    stockDetailTopbar.setFlag(data1.getSCOD());
                                                }
                                                stockinfo = data1.getSNAM()+ "(" + data1.getSCOD() + ")";
                                                StockDetailActivity.this.setData(data1);
                                            }
                                        } else if (currentFragment == 1) {

                                                // In the multi-day request, tab 1 redraws only when
                                                // dateZ is present and never calls setData.
                                                if (data1.getDateZ() != null) {

                                                    data1 = handleData(data1);
                                                    close = data1.getPPRI();
                                                    lisenter.onLineChart(data1.getTp(), data1.getData(), data1.getTimeZ(), data1.getHPRI(), data1.getLPRI(), data1.getPPRI(), data1.getDateZ());
                                                    lisenter.onBarChart(data1.getOPRI(), data1.getData(), data.getTimeZ());
                                                    // Order book and trade details are sent here for
                                                    // every instrument type.
                                                    lisenter.onPankou(data1.getBuy5(), data1.getSell5(), data1.getPPRI());
                                                    lisenter.onTranDetail(data1.getDeals());
                                                    if (!TextUtils.isEmpty(data1.getSNAM())) {
                                                        stockDetailTopbar.setTitle(data1.getSNAM(), null);
                                                    }
                                                    if (!TextUtils.isEmpty(data1.getSCOD())) {

                                                        stockDetailTopbar.setFlag(data1.getSCOD());
                                                    }
                                                    stockinfo = data1.getSNAM() + "(" + data1.getSCOD() + ")";

                                                }

                                        } else if (currentFragment == 2) {
                                            if (data1.getDateZ() == null) {
                                                data1 = handleData(data1);
                                                setData(data1);
                                            }
                                        } else if (currentFragment == 3) {
                                            if (data1.getDateZ() == null) {
                                                data1 = handleData(data1);
                                                setData(data1);
                                            }

                                        } else if (currentFragment == 4) {
                                            if (data1.getDateZ() == null) {
                                                data1 = handleData(data1);
                                                setData(data1);
                                            }
                                        } else if (currentFragment == 5) {
                                            if (data1.getDateZ() == null) {
                                                data1 = handleData(data1);
                                                setData(data1);
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }

                                @Override
                                public void onFailure(HttpException e, Response<MinChartData> response) {
                                    // If a result was parsed despite the failure, it is drawn.
                                    // Otherwise the tick leaves everything unchanged.
                                    if (response == null || response.getResult() == null)
                                        return;
                                    // The same stale-tab guard as on success.
                                    if (currentPage != currentFragment)
                                        return;
                                    try {
                                        data1 = handleData(response.getResult());
                                        close = data1.getPPRI();
                                        lisenter.onLineChart(data1.getTp(), data1.getData(), data1.getTimeZ(), data1.getHPRI(), data1.getLPRI(), data1.getPPRI(), data1.getDateZ());
                                        lisenter.onBarChart(data1.getOPRI(),data1.getData(),data1.getTimeZ());
                                        lisenter.onPankou(data1.getBuy5(),data1.getSell5(),data1.getPPRI());
                                        lisenter.onTranDetail(data1.getDeals());
                                        StockDetailActivity.this.setData(data1);
                                    } catch (Exception e1) {
                                        e1.printStackTrace();
                                    }
                                }
                            }));
                }
            }
        },0,CalneToCommon.isTradeTime()?isOnce?999999999:1000:60*60*1000L);
        // Every call to init adds one more timer here. Two calls run two tasks side by side, each
        // sending its own requests.
        timers.add(timer);
    }
}
