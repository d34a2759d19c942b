/*
 * Shows a line chart of two rate series, each item's rate in red with a fill and its dp_rate in
 * blue, with up to three date captions under the chart. Two public entry points load data
 * asynchronously over LiteHttp. getChartData fetches pool rates and also fills the run-day header
 * and stop line. MasterDetailGraph fetches a different response, hides those header rows and
 * repackages its list into the same NewPoolRates shape. Both hand off to setLineData, which
 * derives captions, axis bounds and datasets and replaces the chart data, while fixed chart
 * styling is applied once during construction.
 */
package com.calneto.stockpool.activity.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.FillFormatter;
import com.github.mikephil.charting.formatter.YAxisValueFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.TimeUtil;
import com.calneto.market.net.LiteHttpUtil;
import com.calneto.stockpool.R;
import com.calneto.stockpool.model.InvestmentSituation;
import com.calneto.stockpool.model.NewPoolRates;
import com.calneto.stockpool.model.StockPoolDetail;
import com.calneto.stockpool.net.request.InvestmentSituationParam;
import com.calneto.stockpool.net.request.pool.StockRevenueNewParam;

import java.util.ArrayList;
import java.util.List;

public class StockPoolDetailGraphView extends LinearLayout {
    /**
     * Kept for resource lookups and for CalneToCommon inside the network callbacks, which run long
     * after construction.
     */
    private Context mContext;
    /**
     * Built in initView; every other method dereferences it, so it must exist before initChart or
     * any load call runs.
     */
    private ViewHolder viewHolder;

    public StockPoolDetailGraphView(Context context) {
        this(context, null);
    }

    public StockPoolDetailGraphView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors funnel here, so inflation and chart setup happen once whichever constructor
     * is used.
     */
    public StockPoolDetailGraphView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView(context);
        isInEditMode();
    }

    /**
     * 初始化view
     *
     * @param context
     */
    private void initView(Context context) {
        // Inflated with attachToRoot false and added explicitly below, so the holder and chart are
        // configured before the subtree joins this layout; initChart reads viewHolder.lineChart,
        // so the holder must be built first.
        View mview = LayoutInflater.from(context).inflate(R.layout.stockpooldetail_graph_layout, this, false);
        viewHolder = new ViewHolder(mview);
        initChart();
        addView(mview);
    }

    public void getChartData(String poolId, StockPoolDetail.StockDetail stockDetail) {

        viewHolder.hasRunDays.setText(stockDetail.getRun_days() + "交易日");
        // StockPoolDetail times are seconds and are scaled by 1000 to milliseconds for TimeUtil,
        // e.g. 86400 becomes 86,400,000 ms before "MM-dd" formatting.
        String startDate = TimeUtil.getTimeStr(stockDetail.getRun_start_time() * 1000L, "MM-dd");
        String endDate = TimeUtil.getTimeStr(stockDetail.getRun_expire_time() * 1000L, "MM-dd");
        viewHolder.runDateTv.setText(startDate + "~" + endDate);
        // MasterDetailGraph hides these rows, so they are shown again each time this mode loads.
        viewHolder.topView.setVisibility(View.VISIBLE);
        viewHolder.stopLineLin.setVisibility(View.VISIBLE);
        LiteHttpUtil.getInstance().getLiteHttp()
                .executeAsync(new StockRevenueNewParam(poolId).setHttpListener(new HttpListener<NewPoolRates>() {
                    @Override
                    public void onSuccess(final NewPoolRates t, Response<NewPoolRates> response) {
                        super.onSuccess(t, response);
                        if (t != null && t.getData() != null) {
                            // The stop line value is written as soon as the response has data,
                            // even if the rate list turns out empty.
                            CalneToCommon.setCommonNumber(mContext, viewHolder.stopLine, t.getData().getStop_line(), true);
                            if (t.getData().getList() != null && t.getData().getList().size() != 0) {
                                // Each bean's timestamp string is parsed to seconds and stored
                                // back on the data, because setLineData builds captions and x
                                // values from getDates rather than from the beans; Long.parseLong
                                // throws NumberFormatException on a non-numeric timestamp, and
                                // this loop sits outside the try that wraps setLineData.
                                ArrayList<Long> mDates = new ArrayList<>();
                                for (NewPoolRates.PoolRateBean poolRateBean : t.getData().getList()) {
                                    mDates.add(Long.parseLong(poolRateBean.getTimestamp()));
                                }
                                t.getData().setDates(mDates);
                                // An exception while building the chart is only printed, leaving
                                // the chart with whatever it last showed.
                                try {
                                    setLineData(t);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                // An empty or missing list clears the three date captions but does
                                // not clear the chart, unlike the empty branch of
                                // MasterDetailGraph.
                                viewHolder.date1.setText("");
                                viewHolder.date2.setText("");
                                viewHolder.date3.setText("");
                            }
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<NewPoolRates> response) {
                        // Failure only defers to the base listener; captions, stop line and chart
                        // keep their previous content.
                        super.onFailure(e, response);
                    }
                }));
    }

    /**
     * Resets the view to a blank chart before requesting, so an earlier curve is not shown while
     * the request for group_id and day is pending.
     */
    public void MasterDetailGraph(String group_id, String day) {
        viewHolder.topView.setVisibility(GONE);
        viewHolder.stopLineLin.setVisibility(GONE);
        viewHolder.date1.setText("");
        viewHolder.date2.setText("");
        viewHolder.date3.setText("");
        viewHolder.lineChart.clear();
          /* 历史折线图数据 */
        LiteHttpUtil.getInstance().getLiteHttp()
                .executeAsync(new InvestmentSituationParam(group_id, day).setHttpListener(new HttpListener<InvestmentSituation>() {
                    @Override
                    public void onSuccess(InvestmentSituation response, com.litesuits.http.response.Response<InvestmentSituation> response2) {
                        super.onSuccess(response, response2);
                        if (response != null && response.getData() != null && response.getData().getList() != null
                                && response.getData().getList().size() >= 1) {
                            // The response list already holds PoolRateBean items, so it is copied
                            // into a fresh NewPoolRates to reuse setLineData unchanged.
                            NewPoolRates rates = new NewPoolRates();
                            NewPoolRates.Data data = new NewPoolRates.Data();
                            ArrayList<NewPoolRates.PoolRateBean> list = new ArrayList<NewPoolRates.PoolRateBean>();
                            ArrayList<Long> mDate = new ArrayList<Long>();
                            list.addAll(response.getData().getList());
                            for (NewPoolRates.PoolRateBean mData : response.getData().getList()) {//交易时间转换
                                // Dates come from getDate here, not getTimestamp; an unparseable
                                // entry is skipped silently, so mDate can hold fewer entries than
                                // list.
                                try {
                                    mDate.add(Long.parseLong(mData.getDate()));
                                } catch (Exception e) {
                                }
                            }
                            data.setDates(mDate);
                            data.setList(list);
                            rates.setData(data);
                            setLineData(rates);
                        } else {
                            viewHolder.date1.setText("");
                            viewHolder.date2.setText("");
                            viewHolder.date3.setText("");
                            viewHolder.lineChart.clear();
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, com.litesuits.http.response.Response<InvestmentSituation> response) {
                        // On failure the view stays in the cleared state set before the request.
                        super.onFailure(e, response);
                    }
                }));
    }

    /**
     * Rebuilds captions, axis bounds and both datasets from rates; returns without touching the
     * view when there are no dates, so the previous chart stays.
     */
    private void setLineData(NewPoolRates rates) {
        if (rates == null || rates.getData() == null || rates.getData().getDates() == null) {
            return;
        }
        // Guide lines are hidden first and shown again only when at least one date exists, so an
        // empty dates list leaves them hidden.
        viewHolder.verticalLine.setVisibility(View.INVISIBLE);
        viewHolder.horizontalLine.setVisibility(View.INVISIBLE);
        ArrayList<String> xVals = new ArrayList<String>();
        ArrayList<Entry> yVals = new ArrayList<Entry>();
        ArrayList<Entry> dpYVals = new ArrayList<Entry>();

        if (rates.getData().getDates().size() > 0) {
            int len = rates.getData().getDates().size();
            // The first date always goes to date1; with two dates the last goes to date2 and date3
            // is blanked; with more, the middle goes to date2 and the last to date3; with one
            // date, date2 and date3 are not written.
            String f = TimeUtil.getTimeStr(rates.getData().getDates().get(0) * 1000L, "MM-dd");
            String e = TimeUtil.getTimeStr(rates.getData().getDates().get(len - 1) * 1000L, "MM-dd");
            viewHolder.date1.setText(f);
            if (len == 2) {
                viewHolder.date2.setText(e);
                viewHolder.date3.setText("");
            } else if (len > 2) {
                // The middle index rounds toward the start for even lengths: len 6 gives 6/2-1 =
                // 2, len 4 gives 1, len 5 gives 5/2 = 2.
                int middle;
                if (len % 2 == 0) {
                    middle = (len / 2 - 1);
                } else {
                    middle = len / 2;
                }
                String midDate = TimeUtil.getTimeStr(rates.getData().getDates().get(middle) * 1000L, "MM-dd");
                viewHolder.date2.setText(midDate);
                viewHolder.date3.setText(e);
            }
            viewHolder.verticalLine.setVisibility(View.VISIBLE);
            viewHolder.horizontalLine.setVisibility(View.VISIBLE);
        }
        List<ILineDataSet> lineDataSets = new ArrayList<>();
        String endData = "";
        // Seeded below from the first item so both are real bounds; an empty list leaves both at
        // 0, giving an axis from 0 to 0.0001.
        float min_valu = 0, max_long = 0;
        // Exceptions in this block are printed and the chart is then built from whatever entries
        // were collected so far.
        try {
            // X values are the second timestamps as strings; null dates are skipped and endData
            // tracks the last non-null one.
            for (int i = 0; i < rates.getData().getDates().size(); i++) {
                if (rates.getData().getDates().get(i) != null) {
                    xVals.add(rates.getData().getDates().get(i).toString());
                    endData = rates.getData().getDates().get(i).toString();
                }
            }
            // Exactly two dates get the last one repeated, e.g. [a, b] becomes [a, b, b], giving
            // three x slots; other counts are left as they are.
            if (xVals.size() == 2) {//暂只处理size=2，size=1比较特殊
                xVals.add(endData);
            }
            if (rates.getData().getList().size() > 0 && rates.getData().getList().get(0) != null) {
                min_valu = rates.getData().getList().get(0).getRate();
                max_long = rates.getData().getList().get(0).getRate();
            }
            // Entry(value, index) places each rate at x index i, so points line up with xVals by
            // position, not by date.
            for (int i = 0; i < rates.getData().getList().size(); i++) {
                yVals.add(new Entry(rates.getData().getList().get(i).getRate(), i));
                if (min_valu > rates.getData().getList().get(i).getRate()) {
                    min_valu = rates.getData().getList().get(i).getRate();
                }
                if (max_long < rates.getData().getList().get(i).getRate()) {
                    max_long = rates.getData().getList().get(i).getRate();
                }
            }
            // dp_rate is folded into the same min and max so both curves fit one axis: rates {1.2,
            // -0.5} and dp {0.3, -2.0} give min -2.0 and max 1.2.
            for (int i = 0; i < rates.getData().getList().size(); i++) {
                dpYVals.add(new Entry(rates.getData().getList().get(i).getDp_rate(), i));
                if (min_valu > rates.getData().getList().get(i).getDp_rate()) {
                    min_valu = rates.getData().getList().get(i).getDp_rate();
                }
                if (max_long < rates.getData().getList().get(i).getDp_rate()) {
                    max_long = rates.getData().getList().get(i).getDp_rate();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        LineDataSet lineDataSet = new LineDataSet(yVals, "DataSet 1");
        lineDataSet.setDrawCubic(false);
        lineDataSet.setDrawFilled(true);
        // A single point draws no line segment, so circles are turned on only when the series has
        // at most one entry; the blue series below follows the same rule.
        if (yVals.size() <= 1) {
            lineDataSet.setDrawCircles(true);
        } else {
            lineDataSet.setDrawCircles(false);
        }
        lineDataSet.setCircleColor(Color.parseColor("#F2493B"));
        lineDataSet.setCircleColorHole(Color.parseColor("#F2493B"));
        lineDataSet.setLineWidth(1.5f);
        lineDataSet.setHighLightColor(Color.rgb(244, 117, 117));
        lineDataSet.setColor(Color.parseColor("#F2493B"));
        lineDataSet.setFillColor(Color.parseColor("#FEECEB"));
        lineDataSet.setFillAlpha(80);
        lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        lineDataSet.setDrawHorizontalHighlightIndicator(false);//y轴高亮线

        // The dp_rate series reuses the same label and does not enable drawFilled, so only the red
        // series is shaded.
        LineDataSet dpLineDataSet = new LineDataSet(dpYVals, "DataSet 1");
        dpLineDataSet.setDrawCubic(false);
        if (dpYVals.size() <= 1) {
            dpLineDataSet.setDrawCircles(true);
        } else {
            dpLineDataSet.setDrawCircles(false);
        }
        dpLineDataSet.setCircleColor(Color.parseColor("#2983E0"));
        dpLineDataSet.setCircleColorHole(Color.parseColor("#2983E0"));
        dpLineDataSet.setLineWidth(1.5f);
        dpLineDataSet.setHighLightColor(Color.rgb(244, 117, 117));
        dpLineDataSet.setColor(Color.parseColor("#2983E0"));
        dpLineDataSet.setFillColor(Color.WHITE);
        dpLineDataSet.setFillAlpha(100);
        dpLineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        dpLineDataSet.setDrawHorizontalHighlightIndicator(false);//y轴高亮线

        YAxis leftAxis = viewHolder.lineChart.getAxisLeft();
        leftAxis.setAxisMinValue(min_valu);
        // The small epsilon keeps the axis range non-zero when every value is equal, e.g. all 0.5
        // gives an axis from 0.5 to 0.5001.
        leftAxis.setAxisMaxValue(max_long + 1E-4f);

        lineDataSets.add(lineDataSet);
        lineDataSets.add(dpLineDataSet);
        // The red fill runs down to the lower of the two series' minimums, so shading reaches the
        // bottom of the blue curve too: red min -1.2 and blue min -3.5 fill down to -3.5.
        lineDataSet.setFillFormatter(new FillFormatter() {

            @Override
            public float getFillLinePosition(ILineDataSet iLineDataSet, LineDataProvider lineDataProvider) {
                return lineDataSet.getYMin() < dpLineDataSet.getYMin() ? lineDataSet.getYMin() : dpLineDataSet.getYMin();
            }
        });
        // Both series share xVals as their labels; notifyDataSetChanged recomputes the chart's
        // bounds before invalidate redraws it.
        LineData data = new LineData(xVals, lineDataSets);
        data.setValueTextSize(9f);//设置线上字体大小
        data.setDrawValues(false);//设置线上的数字（即yValue）要不要显示在线上
        viewHolder.lineChart.setData(data);
        viewHolder.lineChart.notifyDataSetChanged();
        viewHolder.lineChart.invalidate();
    }

    /**
     * Only redraws the current data; it does not recompute bounds after any data change.
     */
    public void notifiyLineChart() {
        viewHolder.lineChart.invalidate();
    }

    /**
     * Styling applied once: interaction is off so the chart is display-only, and x-axis labels are
     * hidden because dates appear in the date1 to date3 captions.
     */
    private void initChart() {
        viewHolder.lineChart.setNoDataText("云数据马上就来~");
        viewHolder.lineChart.setNoDataTextColor("#999999");
        viewHolder.lineChart.setDescription("");//右下角的描述去掉
        viewHolder.lineChart.setTouchEnabled(false);//去掉点击事件，包括拖动和十字线，另外两个单独设置
        viewHolder.lineChart.setDragEnabled(false);
        viewHolder.lineChart.setScaleEnabled(false);
        viewHolder.lineChart.setPinchZoom(false);
        viewHolder.lineChart.setDrawGridBackground(false);
        XAxis xAxis = viewHolder.lineChart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGridColor(getResources().getColor(R.color.line));
        xAxis.setDrawLabels(false);//X轴不显示Label
        xAxis.setAxisLineColor(getResources().getColor(R.color.transparent));

        YAxis axisLeft = viewHolder.lineChart.getAxisLeft();
        // Exactly three evenly spaced labels are drawn inside the chart area, and the axis is not
        // forced to zero, so it follows the min and max set in setLineData.
        axisLeft.setLabelCount(3, true);
        axisLeft.setDrawLabels(true);
        axisLeft.setStartAtZero(false);
        axisLeft.setCalneto(true);
        axisLeft.setAxisLineColor(getResources().getColor(R.color.transparent));//Y轴为透明不显示
        axisLeft.setTextColor(Color.BLACK);
        axisLeft.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        axisLeft.setDrawGridLines(false);
        axisLeft.setGridColor(getResources().getColor(R.color.line));
        axisLeft.setGridLineWidth(0.5f);

        axisLeft.setValueFormatter(new YAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, YAxis yAxis) {
                // Each label shows two decimals and a percent sign, e.g. 1.234 becomes "1.23%",
                // formatted with the default locale.
                return String.format("%.2f", value) + "%";
            }
        });

        // The right axis is disabled, so the settings below only matter if it is enabled again.
        YAxis axisRight = viewHolder.lineChart.getAxisRight();
        axisRight.setEnabled(false);
        axisRight.setAxisLineColor(getResources().getColor(R.color.line));
        axisRight.setDrawGridLines(false);
        axisRight.setDrawLabels(false);

        Legend legend = viewHolder.lineChart.getLegend();
        legend.setEnabled(false);
        // Offsets come from dimension resources: left y6, top and bottom y24, right 0, so plot
        // margins stay fixed instead of being computed from labels.
        viewHolder.lineChart.setViewPortOffsets(mContext.getResources().getDimension(R.dimen.y6), mContext.getResources().getDimension(R.dimen.y24), 0, mContext.getResources().getDimension(R.dimen.y24));
        viewHolder.lineChart.invalidate();
    }

    /**
     * Holds the lookups into the inflated layout, done once so later calls reuse them; each cast
     * assumes the view type the layout uses for that id.
     */
    class ViewHolder {
        TextView hasRunDays, runDateTv;
        TextView date1;
        TextView date2;
        TextView date3;
        TextView stopLine;
        LineChart lineChart;
        TextView runDataText;
        LinearLayout topView, stopLineLin, verticalLine;
        RelativeLayout horizontalLine;

        ViewHolder(View view) {
            hasRunDays = (TextView) view.findViewById(R.id.hasRunDays);
            runDateTv = (TextView) view.findViewById(R.id.runDateTv);
            lineChart = (LineChart) view.findViewById(R.id.chart);
            date1 = (TextView) view.findViewById(R.id.date1);
            date2 = (TextView) view.findViewById(R.id.date2);
            date3 = (TextView) view.findViewById(R.id.date3);
            stopLine = (TextView) view.findViewById(R.id.stopLine);
            runDataText = (TextView) view.findViewById(R.id.runDataText);
            topView = (LinearLayout) view.findViewById(R.id.topView);
            stopLineLin = (LinearLayout) view.findViewById(R.id.stopLineLin);
            verticalLine = (LinearLayout) view.findViewById(R.id.verticalLine);
            horizontalLine = (RelativeLayout) view.findViewById(R.id.horizontalLine);
        }
    }
}
