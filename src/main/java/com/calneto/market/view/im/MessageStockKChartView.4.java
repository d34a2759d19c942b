package com.calneto.market.view.im;
import android.widget.RelativeLayout;
import com.litesuits.android.async.TaskExecutor;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.model.StockBase;
import com.calneto.market.model.stock.KLineData;
import com.calneto.market.model.stock.MinChartData;
import com.calneto.market.net.GetKLineChartRichParam;
import com.calneto.market.net.GetKMinLineChartRichParam;
import com.calneto.market.net.LiteHttpUtil;

import java.util.ArrayList;
import java.util.Timer;

public class MessageStockKChartView extends RelativeLayout {
    MinChartData data1;
    StockBase base;
    String fcode;
    String close;
    ArrayList<Timer> timers;


    private boolean isPause;

    /**
     * Starts a repeating timer that requests chart data right away and then every loop
     * milliseconds, and shows the loading dialog once. Every path, including a null base,
     * dismisses it. Calling init again adds another timer, so both keep polling until they are
     * cancelled through timers.
     */
    public void init(final GetKLineChartRichParam.Type type, long loop, final String data, final String count, final GetKLineChartRichParam.FQType fqType) {
        showLoadingDialog(true);
        if (base != null) {
            // Day and longer periods use the K-line request, shorter ones the minute K-line request
            if (type == GetKLineChartRichParam.Type.day || type == GetKLineChartRichParam.Type.month || type == GetKLineChartRichParam.Type.week || type == GetKLineChartRichParam.Type.quarter || type == GetKLineChartRichParam.Type.year) {
                Timer timer = TaskExecutor.startTimerTask(new Runnable() {
                    @Override
                    public void run() {
                        // A paused view skips this tick but leaves the timer running, so polling
                        // resumes as soon as isPause is cleared.
                        if(isPause)return;
                        LiteHttpUtil.getInstance().init(getContext()).getLiteHttp().
                                execute(new GetKLineChartRichParam(BaseApplication.getInstance(), fcode, type, data, count, fqType).setHttpListener(new HttpListener<KLineData>(true) {
                            @Override
                            public void onSuccess(KLineData value, Response<KLineData> response) {
                                super.onSuccess(value, response);
                                if (value == null) {
                                    dismissLoadingDialog();
                                    return;
                                } else if (value.getErrcode() != 1) {
                                    dismissLoadingDialog();
                                    return;
                                }
                                if (value != null && value.getData() != null) {
                                    // One date per bar, in the same order as getDatas(), so timeZ
                                    // index i labels bar i. Three bars give three dates.
                                    ArrayList<String> timeZ = new ArrayList<>();
                                    if (value.getData().getDatas() != null) {


                                        for (int i = 0; i < value.getData().getDatas().size(); i++) {
                                            timeZ.add(value.getData().getDatas().get(i).getDATE());
                                        }
                                        value.getData().setTimeZ(timeZ);
                                        // A failure while handling or drawing is only printed, so
                                        // the dialog is still dismissed and the timer keeps
                                        // firing.
                                        try {
                                            KLineData data = handleData(value);
                                            onLineChart(data.getData().getDatas(), data.getData().getTimeZ(), close, null, count);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        dismissLoadingDialog();
                                        return;
                                    }
                                }
                                dismissLoadingDialog();
                            }

                            @Override
                            public void onFailure(HttpException e, Response<KLineData> response) {

                                // A failed request still draws the chart when the response carries
                                // a result. That result's timeZ is used as it is, because it is
                                // not rebuilt from the dates here.
                                if (response != null && response.getResult() != null) {

                                    try {
                                        KLineData data = handleData(response.getResult());
                                        onLineChart(data.getData().getDatas(), data.getData().getTimeZ(), close, null, count);
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                    dismissLoadingDialog();
                                    return;
                                }
                                dismissLoadingDialog();

                            }
                        }));
                    }
                }, 0, loop);
                // Kept so the caller can cancel it. timers must be non-null before init runs.
                timers.add(timer);
            } else {

                Timer timer = TaskExecutor.startTimerTask(new Runnable() {
                    @Override
                    public void run() {
                        if(isPause)return;
                        LiteHttpUtil.getInstance().init(getContext()).getLiteHttp().
                                execute(new GetKMinLineChartRichParam(BaseApplication.getInstance(), fcode, type, data, count, fqType).setHttpListener(new HttpListener<KLineData>(true) {
                            @Override
                            public void onSuccess(KLineData value, Response<KLineData> response) {
                                super.onSuccess(value, response);
                                // This branch goes straight to the data without checking errcode.
                                if (value == null) {
                                    dismissLoadingDialog();
                                    return;
                                }
                                if (value != null && value.getData() != null) {
                                    ArrayList<String> timeZ = new ArrayList<>();
                                    if (value.getData().getDatas() != null) {

                                        for (int i = 0; i < value.getData().getDatas().size(); i++) {
                                            timeZ.add(value.getData().getDatas().get(i).getDATE());
                                        }
                                        value.getData().setTimeZ(timeZ);
                                        try {
                                            KLineData data = handleData(value);
                                            onLineChart(data.getData().getDatas(), data.getData().getTimeZ(), close, null, count);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        dismissLoadingDialog();
                                        return;
                                    }
                                }
                                dismissLoadingDialog();
                            }

                            @Override
                            public void onFailure(HttpException e, Response<KLineData> response) {

                                // As in the day branch, a failure that still carries a result is
                                // drawn without rebuilding timeZ.
                                if (response != null && response.getResult() != null) {

                                    try {
                                        KLineData data = handleData(response.getResult());
                                        onLineChart(data.getData().getDatas(), data.getData().getTimeZ(), close, null, count);
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                    dismissLoadingDialog();
                                    return;
                                }
                                dismissLoadingDialog();
                            }
                        }));
                    }
                }, 0, loop);
                // Kept so the caller can cancel it, the same as the day-branch timer.
                timers.add(timer);
            }

        } else {
            dismissLoadingDialog();
        }
    }

}
