package com.calneto.guqu.imchat.fragment;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.YAxisValueFormatter;
import com.litesuits.android.async.TaskExecutor;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.guqu.R;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseFragment;
import com.calneto.lib_base.model.StockBase;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.market.model.stock.KLineData;
import com.calneto.market.model.stock.MinChartData;
import com.calneto.market.net.GetKLineChartRichParam;
import com.calneto.market.net.GetKMinLineChartRichParam;
import com.calneto.market.net.LiteHttpUtil;
import java.util.ArrayList;
import java.util.Timer;

/**
 * 股票详情 - 图表区
 */
public class IMStockKChartFragment extends BaseFragment
{
    private TextView price, crat, cavl, tvol, apri;

    //指标值
    private TextView quotaValue0, quotaValue1, quotaValue2,  quotaValue3;
    //均线值
    private TextView maValue0, maValue1, maValue2,  maValue3, maValue4;

    /**
     * Top chart, with a left axis showing 5 price labels.
     */
    private CombinedChart chart0;//上方分时折线图
    private CombinedChart chart1;//下面的柱形图

    String fcode;
    String tp;
    boolean isLongPressed;
    /**
     * Set by clearData. Nothing here sets it back to false.
     */
    private boolean isClear;//是否点击了清除高亮
    private boolean isPause;
    String close;
    int type;
    StockBase base;
    MinChartData data1;

    /**
     * One timer is added for each init call. stopTimer cancels them.
     */
    ArrayList<Timer> timers;

    private void initchart1(View view)
    {
        //图表一：
        chart1.setDrawBarShadow(false);
        chart1.setDrawValueAboveBar(false);//数据显示在柱子的上方还是下方
        //high light
        chart1.setDrawMarkerViews(false);//在点击某个数据的时候是否显示下边的TextView显示值
        chart1.setDescription("");//右下角标识
        chart1.setNoDataText("");
        chart1.setDoubleTapToZoomEnabled(false);//双击放大。
        chart1.setPinchZoom(false);//二指拉大拉小
        //Y轴自适应
        chart1.setAutoScaleMinMaxEnabled(true);
        //chart 拖拽
        chart1.setDragEnabled(true);
        chart1.setScaleXEnabled(true);
        // Zoom is horizontal only.
        chart1.setScaleYEnabled(false);
        chart1.setTouchEnabled(true);
        chart1.setDragDecelerationEnabled(true);
        chart1.setDrawGridBackground(false);
        // chart 天数 x轴属性设置和左y轴、右y轴
        final XAxis xAxis = chart1.getXAxis();
        xAxis.setEnabled(false);
        xAxis.setDrawGridLines(false);//不显示网格
        xAxis.setGridColor(getResources().getColor(R.color.line));
        xAxis.setGridLineWidth(0.5f);
        xAxis.setDrawLabels(false);//不显示X数值
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM_INSIDE);
        // 左边第一个数值
        final YAxis axisLeft = chart1.getAxisLeft();
        axisLeft.setEnabled(false);
        axisLeft.setDrawGridLines(false);//不显示网格
        axisLeft.setGridColor(getResources().getColor(R.color.line));
        axisLeft.setGridLineWidth(0.5f);
        axisLeft.setDrawLabels(false);
        axisLeft.setLabelCount(1, true);
        axisLeft.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);

        final YAxis axisRight = chart1.getAxisRight();//右侧Y轴
        axisRight.setEnabled(false);
        axisRight.setDrawGridLines(false);
        axisRight.setGridColor(getResources().getColor(R.color.line));
        axisRight.setGridLineWidth(0.5f);
        axisRight.setDrawLabels(false);
        axisRight.setLabelCount(1, false);
        axisRight.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);

        Legend l = chart1.getLegend();
        l.setEnabled(false);

        // Zero offsets let the bars fill the whole view, since all axes and labels are off.
        chart1.setViewPortOffsets(0, 0, 0, 0);
        // Draw order puts bars first so that candles and lines are drawn over them.
        chart1.setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.BAR,
                CombinedChart.DrawOrder.BUBBLE,
                CombinedChart.DrawOrder.CANDLE,
                CombinedChart.DrawOrder.LINE,
                CombinedChart.DrawOrder.SCATTER});
    }

    private void initLineChart(View view)
    {
        //图表二：
        chart0.setDrawBarShadow(false);
        chart0.setDrawValueAboveBar(false);//数据显示在柱子的上方还是下方
        //high light
        chart0.setDrawMarkerViews(false);//在点击某个数据的时候是否显示下边的TextView显示值
        chart0.setDescription("");//右下角标识
        // This text shows while chart0 has no data, and chart1 shows none.
        chart0.setNoDataText("别着急，云数据稍后就来");
        //Y轴自适应
        chart0.setAutoScaleMinMaxEnabled(true);
        chart0.setDoubleTapToZoomEnabled(false);//双击放大。
        chart0.setPinchZoom(false);//二指拉大拉小
        //chart 拖拽
        chart0.setDragEnabled(true);
        chart0.setScaleXEnabled(true);
        chart0.setScaleYEnabled(false);
        chart0.setDragDecelerationEnabled(true);
        // A single tap does not highlight a value on this chart.
        chart0.setHighlightPerTapEnabled(false);
        chart0.setTouchEnabled(true);
        chart0.setDrawGridBackground(false);

        // chart 天数 x轴属性设置和左y轴、右y轴
        final XAxis xAxis = chart0.getXAxis();
        xAxis.setEnabled(false);
        xAxis.setDrawGridLines(false);//不显示网格
        xAxis.setGridColor(getResources().getColor(R.color.line));
        xAxis.setGridLineWidth(0.5f);
        xAxis.setDrawLabels(false);//不显示X数值

        // 左边第一个数值
        final YAxis axisLeft = chart0.getAxisLeft();
        axisLeft.setEnabled(true);
        axisLeft.setDrawGridLines(false);//不显示网格
        axisLeft.setGridColor(getResources().getColor(R.color._0A325A));
        axisLeft.setAxisLineColor(getResources().getColor(R.color.transparent));
        axisLeft.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.hq_first_text_dark : R.color.text_second_title));
        axisLeft.setGridLineWidth(0.5f);
        // The negative offset shifts the inside labels by one x1 dimension.
        axisLeft.setXOffset(-getResources().getDimension(R.dimen.x1));
        axisLeft.setDrawLabels(true);
        axisLeft.setTextSizePx(getResources().getDimension(R.dimen.x25));
        // Forces exactly 5 evenly spaced labels, including the min and the max.
        axisLeft.setLabelCount(5, true);
        axisLeft.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        // Labels use Chinese unit scaling via number2CnUnitForStockData.
        axisLeft.setValueFormatter(new YAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, YAxis yAxis) {
                return CalneToCommon.number2CnUnitForStockData(value);
            }
        });

        final YAxis axisRight = chart0.getAxisRight();//右侧Y轴
        axisRight.setEnabled(false);
        axisRight.setDrawGridLines(false);
        axisRight.setGridColor(getResources().getColor(R.color.line));
        axisRight.setGridLineWidth(0.5f);
        axisRight.setDrawLabels(false);
        axisRight.setLabelCount(1, false);
        axisRight.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);

        Legend l = chart0.getLegend();
        l.setEnabled(false);

        // Leaves 12 at the top and bottom so the labels inside the chart sit within the view.
        chart0.setViewPortOffsets(0, 12, 0, 12);
        chart0.setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.BUBBLE,
                CombinedChart.DrawOrder.CANDLE, CombinedChart.DrawOrder.LINE,
                CombinedChart.DrawOrder.SCATTER});

    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
    }

    /**
     * Setting isClear stops holdHighLight from restoring the highlight. Resetting isLongPressed
     * lets setData update the header again.
     */
    private void clearData()
    {
        isClear = true;
        isLongPressed = false;
        try
        {
            price.setText("");
            crat.setText("");
            cavl.setText("");
            tvol.setText("");
            apri.setText("");

            quotaValue0.setText("");
            quotaValue1.setText("");
            quotaValue2.setText("");
            quotaValue3.setText("");

            maValue0.setText("");
            maValue1.setText("");
            maValue2.setText("");
            maValue3.setText("");
            maValue4.setText("");
        } catch (Exception e)
        {e.printStackTrace();}
    }

    /**
     * Clears candle and line values separately, because either may be absent, and then clears the
     * chart.
     */
    private void clearChart0()
    {
        try
        {
            chart0.getCandleData().clearValues();
        } catch (Exception e)
        {e.printStackTrace();}
        try
        {
            chart0.getLineData().clearValues();
        } catch (Exception e)
        {e.printStackTrace();}
        chart0.clear();
    }

    /**
     * Each data type is cleared in its own try, because a combined chart may hold no candle, line
     * or bar data. A failure on one then does not skip the rest.
     */
    private void clearChart1()
    {
        try
        {
            chart1.getCandleData().clearValues();
        } catch (Exception e)
        {e.printStackTrace();}
        try
        {
            chart1.getLineData().clearValues();
        } catch (Exception e)
        {e.printStackTrace();}
        try
        {
            chart1.getBarData().clearValues();
        } catch (Exception e)
        {e.printStackTrace();}

        // Drops the fixed axis bounds and limit lines so the next dataset scales on its own.
        chart1.getAxisLeft().resetAxisMaxValue();
        chart1.getAxisLeft().resetAxisMinValue();
        chart1.getAxisLeft().removeAllLimitLines();
        chart1.clear();
    }

    /**
     * Re-applies each chart's last touch highlight after new data is drawn, so a refresh does not
     * drop it. It does nothing once the user has cleared the highlight.
     */
    void holdHighLight()
    {
        if (isClear)
        {return;}
        if (chart0 != null && chart0.getOnTouchListener() != null &&
                chart0.getOnTouchListener().getLastHighlighted() != null)
        {
            if (chart0.getData() != null)
            {chart0.highlightValue(chart0.getOnTouchListener().getLastHighlighted());}
        }

        if (chart1 != null && chart1.getOnTouchListener() != null &&
                chart1.getOnTouchListener().getLastHighlighted() != null)
        {
            if (chart1.getData() != null)
            {chart1.highlightValue(chart1.getOnTouchListener().getLastHighlighted());}
        }
    }

    private void setData(final MinChartData chartData)
    {
        // While a point is long-pressed, the header shows that point, and live updates must not
        // overwrite it.
        if (isLongPressed)
        {return;}

        //基金不显示均价
        if (!"STK".equals(type))
        {apri.setVisibility(View.GONE);}
        else
        {apri.setVisibility(View.VISIBLE);}

        //tp 为 1 时只显示占位符
        if ("1".equals(tp))
        {
            price.setText("--");
            cavl.setText("--");
            crat.setText("(--)");

            apri.setText("均价:--");
            tvol.setText("量:--");
            return;
        }

        //取最后一条非空数据
        MinChartData.MinChartBean chartBean = null;
        if (chartData.getData() != null && chartData.getData().size() > 0)
        {
            for (int i = chartData.getData().size(); i > 0; i--)
            {
                if (chartData.getData().get(i - 1) != null)
                {
                    chartBean = chartData.getData().get(i - 1);
                    break;
                }
            }
        }

        CalneToCommon.setStockValueColor(mActivity, price, chartData.getZD(), CalneToCommon.isStockBgDark());
        CalneToCommon.setStockValueColor(mActivity, cavl, chartData.getZD(), CalneToCommon.isStockBgDark());
        CalneToCommon.setStockValueColor(mActivity, crat, chartData.getZD(), CalneToCommon.isStockBgDark());

        price.setText(CalneToCommon.number2StockDecimal2(chartBean.getNPRI()));
        cavl.setText(CalneToCommon.number2StockDecimal2(chartData.getZD()));
        crat.setText("(" + CalneToCommon.number2StockDecimal2(chartData.getZDF()) + "%)");

        apri.setText("均价:" + CalneToCommon.number2StockDecimal2(chartBean.getAVPRI()));

        // Volume is divided by 100 only when base is of type STK, so "123400" shows as 1234.0. A
        // value that cannot be parsed, or is null, shows "量:--".
        try
        {
            if ("STK".equals(base.getType()))
            {
                float value = (Float.valueOf(chartBean.getTVOL())) / (float) 100;
                tvol.setText("量:" + CalneToCommon.number2CnUnitWithDecimal(value));
            } else
            {
                float value = Float.valueOf(chartBean.getTVOL());
                tvol.setText("量:" + CalneToCommon.number2CnUnitWithDecimal(value));
            }
        } catch (Exception e)
        {tvol.setText("量:--");}
    }

    /**
     * A null bean restores the minute summary held in data1. With a bean, the header shows that
     * bar's values.
     */
    void setKData(KLineData.Kline.KlineBean bean, String dateTime, String extra)
    {
        if (bean == null)
        {
            setData(data1);
            return;
        }

        //基金不显示均价
        if (!"STK".equals(type))
        {apri.setVisibility(View.GONE);}
        else
        {apri.setVisibility(View.VISIBLE);}

        // With tp "1", an all-zero bar whose price equals its average is shown as placeholders
        // rather than zeros.
        if ("1".equals(tp) && bean.getNPRI().equals(bean.getAVPRI())
                && "0".equals(bean.getCRAT()) && "0".equals(bean.getCVAL())
                && "0".equals(bean.getHSL()) && "0".equals(bean.getTVAL())
                && "0".equals(bean.getTVAL()) && "0".equals(bean.getTVOL()))
        {
            price.setText("--");
            cavl.setText("--");
            crat.setText("(--)");

            apri.setText("均价:--");
            tvol.setText("量:--");
            return;

        }

        CalneToCommon.setStockValueColor(mActivity, price, bean.getCRAT(), CalneToCommon.isStockBgDark());
        CalneToCommon.setStockValueColor(mActivity, cavl, bean.getCRAT(), CalneToCommon.isStockBgDark());
        CalneToCommon.setStockValueColor(mActivity, crat, bean.getCRAT(), CalneToCommon.isStockBgDark());

        price.setText(CalneToCommon.number2StockDecimal2(bean.getNPRI()));
        cavl.setText(CalneToCommon.number2StockDecimal2(bean.getCVAL()));
        crat.setText("(" + CalneToCommon.number2StockDecimal2(bean.getCRAT()) + "%)");
        apri.setText("均价:" + CalneToCommon.number2StockDecimal2(bean.getAVPRI()));

        // Here the volume is always divided by 100, whatever the type.
        try
        {
            float value = (Float.valueOf(bean.getTVOL())) / (float) 100;
            tvol.setText("量:" + CalneToCommon.number2CnUnitWithDecimal(value));
        } catch (Exception e)
        {tvol.setText("量:--");}

    }

    /**
     * Cancels every timer but leaves them in the list.
     */
    public void stopTimer()
    {
        if (timers != null)
            for (Timer timer : timers)
            {timer.cancel();}
    }


    /**
     * Fills null bars in place and returns the same object. Returns null when there is no data,
     * and returns the list as is when it is empty.
     */
    protected KLineData handleData(KLineData d2)
    {
        if (d2.getData() == null)
        {return null;}
        if (d2.getData().getDatas().size() == 0)
        {return d2;}
        ArrayList<KLineData.Kline.KlineBean> datas = d2.getData().getDatas();
        //空数据用前一条有效数据填充
        KLineData.Kline.KlineBean t1 = null;
        // Forward pass: each null takes the previous non-null bar by reference. Only leading nulls
        // stay null, because t1 is still null there.
        for (int i = 0; i < datas.size(); i++)
        {
            //这里还可以继续判断，向上遍历，向下遍历
            if (datas.get(i) != null)
                t1 = datas.get(i);
            else
            {
                datas.remove(i);
                datas.add(i, t1);
            }
        }

        //再从后往前用后一条有效数据填充
        for (int i = datas.size(); i > 0; i--)
        {
            //这里还可以继续判断，向上遍历，向下遍历
            if (datas.get(i - 1) != null)
                t1 = datas.get(i - 1);
            else
            {
                datas.remove(i - 1);
                datas.add(i - 1, t1);
            }
        }
        return d2;
    }
    /**
     * Same idea for minute data. Returns null when getData() is null, and returns d1 unchanged
     * when its list is empty.
     */
    protected MinChartData handleData(MinChartData d1)
    {
        if (d1.getData() == null)
        {return null;}
        if (d1.getData().size() == 0)
        {return d1;}


        // Fills each null slot with one fresh copy of the last non-null entry, with MTVOL forced
        // to "0". Consecutive null slots share that same copy, so changing one changes them all.
        // Later non-null entries keep their own objects.
        ArrayList<MinChartData.MinChartBean> datas = d1.getData();
        //遍历数据，空数据用前一条有效数据的副本填充
        MinChartData.MinChartBean t1 = null;
        for (int i = 0; i < datas.size(); i++)
        {
            //这里还可以继续判断，向上遍历，向下遍历
            if (datas.get(i) != null)
            {
                //新赋值方式
                t1 = new MinChartData.MinChartBean();
                t1.setMTVOL("0");
                t1.setTVOL(datas.get(i).getTVOL());
                t1.setTVAL(datas.get(i).getTVAL());
                t1.setNPRI(datas.get(i).getNPRI());
                t1.setAVPRI(datas.get(i).getAVPRI());
                t1.setCRAT(datas.get(i).getCRAT());
                t1.setCVAL(datas.get(i).getCVAL());
                t1.setHSL(datas.get(i).getHSL());
            } else
            {
                // At these listed indices only, MTVOL on the shared copy is set to "0" again
                // before it fills the slot.
                if (i == 239 || i == 240
                        || i == 480 || i == 481
                        || i == 721 || i == 722
                        || i == 962 || i == 963
                        || i == 1203 || i == 1204
                        )
                {
                    //新赋值
                    t1.setMTVOL("0");
                }
                // Removing and re-adding at i works like set(i, t1): the size stays the same, so
                // the loop index stays valid.
                datas.remove(i);
                datas.add(i, t1);
            }
        }

        //判断是否全是有效数据
        boolean isFullDataValid = true;
        for (int i = 0; i < datas.size(); i++)
        {
            if (datas.get(i) == null || "0".equals(datas.get(i).getNPRI()))
            {
                isFullDataValid = false;
                break;
            }

        }
        // The backward pass runs only when a null or a price of "0" was found. It fills the
        // leading nulls, which have no earlier entry, with the first later non-null entry itself,
        // not a copy.
        if (!isFullDataValid)
        {
            for (int i = datas.size(); i > 0; i--)
            {
                //这里还可以继续判断，向上遍历，向下遍历
                if (datas.get(i - 1) != null)
                {t1 = datas.get(i - 1);}
                else
                {
                    datas.remove(i - 1);
                    datas.add(i - 1, t1);
                }
            }
        }
        return d1;
    }


    /**
     * Starts a repeating fetch that fires at once and then every syncTime ms. When base is null,
     * it only opens and closes the loading dialog.
     */
    public void init(GetKLineChartRichParam.Type type, long syncTime, final String start, final String end,final GetKLineChartRichParam.FQType fqType)
    {
        showLoadingDialog();
        if(base == null)
        {
            dismissLoadingDialog();
            return;
        }

        // Day, week, month, quarter and year use GetKLineChartRichParam. Every other type uses the
        // minute request.
        if (type == GetKLineChartRichParam.Type.day
                || type == GetKLineChartRichParam.Type.month
                || type == GetKLineChartRichParam.Type.week
                || type == GetKLineChartRichParam.Type.quarter
                || type == GetKLineChartRichParam.Type.year)
        {
            Timer timer1 = TaskExecutor.startTimerTask(new Runnable() {
                @Override
                public void run() {
                    // Ticks while paused are skipped, not queued, and the timer keeps running.
                    if (isPause)
                    {return;}
                    LiteHttpUtil.getInstance().init(getContext()).getLiteHttp().execute(
                            new GetKLineChartRichParam(BaseApplication.getInstance(), fcode, type, start, end, fqType).setHttpListener(new HttpListener<KLineData>(true) {
                                @Override
                                public void onSuccess(KLineData kLineData, Response<KLineData> response) {
                                    super.onSuccess(kLineData, response);
                                    if (kLineData == null)
                                    {
                                        dismissLoadingDialog();
                                        return;
                                    }
                                    // Only errcode 1 is drawn. Any other code just closes the
                                    // loading dialog.
                                    if(kLineData.getErrcode() != 1)
                                    {
                                        dismissLoadingDialog();
                                        return;
                                    }

                                    if (kLineData != null)
                                    {
                                        if (kLineData.getData() != null && kLineData.getData().getDatas() != null)
                                        {
                                            // The date keys are taken before handleData fills the
                                            // null bars.
                                            ArrayList<String> keys = new ArrayList<>();
                                            for (int i = 0; i < kLineData.getData().getDatas().size(); i++)
                                            {
                                                keys.add(kLineData.getData().getDatas().get(i).getDATE());
                                            }
                                            kLineData.getData().setTimeZ(keys);
                                            // The try also covers a null return from handleData,
                                            // which makes getData() throw.
                                            try
                                            {
                                                KLineData kLineData1 = handleData(kLineData);
                                                onLineChart(kLineData1.getData().getDatas(), kLineData1.getData().getTimeZ(), close, null, end);
                                            } catch (Exception e)
                                            {e.printStackTrace();}
                                        }
                                    }
                                    // The dialog is shown once in init but dismissed on every
                                    // response, so later ticks close an already closed dialog.
                                    dismissLoadingDialog();
                                }

                                @Override
                                public void onFailure(HttpException e, Response<KLineData> response) {
                                    // If a failed response still carries a parsed result, it is
                                    // drawn the same way.
                                    if(response != null && response.getResult() != null)
                                    {
                                        try
                                        {
                                            KLineData kLineData = handleData(response.getResult());
                                            onLineChart(kLineData.getData().getDatas(), kLineData.getData().getTimeZ(),close, null, end);
                                        } catch (Exception e1)
                                        {e1.printStackTrace();}
                                    }
                                    dismissLoadingDialog();
                                }
                            })
                    );
                }
            }, 0L, syncTime);

            timers.add(timer1);
        }
        else
        {
            Timer timer1 = TaskExecutor.startTimerTask(new Runnable() {
                @Override
                public void run() {
                    if (isPause)
                    {return;}
                    LiteHttpUtil.getInstance().init(getContext()).getLiteHttp().execute(
                            new GetKMinLineChartRichParam(BaseApplication.getInstance(), fcode, type, start, end, fqType).setHttpListener(new HttpListener<KLineData>(true) {
                                @Override
                                public void onSuccess(KLineData kLineData, Response<KLineData> response) {
                                    super.onSuccess(kLineData, response);
                                    if (kLineData == null)
                                    {
                                        dismissLoadingDialog();
                                        return;
                                    }
                                    // Unlike the day-type branch, this one does not check errcode.
                                    if (kLineData.getData() != null && kLineData.getData().getDatas() != null)
                                    {
                                        ArrayList<String> keys = new ArrayList<>();
                                        for (int i = 0; i < kLineData.getData().getDatas().size(); i++)
                                        {
                                            keys.add(kLineData.getData().getDatas().get(i).getDATE());
                                        }
                                        kLineData.getData().setTimeZ(keys);
                                        try
                                        {
                                            KLineData kLineData1 = handleData(kLineData);
                                            onLineChart(kLineData1.getData().getDatas(), kLineData1.getData().getTimeZ(), close, null, end);
                                        } catch (Exception e)
                                        {e.printStackTrace();}
                                    }
                                    dismissLoadingDialog();
                                }

                                @Override
                                public void onFailure(HttpException e, Response<KLineData> response) {
                                    if(response != null && response.getResult() != null)
                                    {
                                        try
                                        {
                                            KLineData kLineData = handleData(response.getResult());
                                            onLineChart(kLineData.getData().getDatas(),kLineData.getData().getTimeZ(), close, null, end);
                                        } catch (Exception e1)
                                        {e1.printStackTrace();}
                                    }
                                    dismissLoadingDialog();
                                }
                            })
                    );
                }
            }, 0L, syncTime);
            timers.add(timer1);
        }
    }

}
