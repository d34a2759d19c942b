/*
 * Draws a two-line return chart with MPAndroidChart: the pool's yield series and the HS300 series.
 * The constructor inflates the layout and runs initChart once to fix the chart's look.
 * getChartData fills the header (run days, date range, stop line) before plotting, while
 * MasterDetailGraph hides the header and plots the lists it is given. Both paths go through
 * setLineData. It cuts both series to the same length, sets three date labels, builds entries
 * against one shared min/max for the Y axis, and then refreshes the chart after a one-second
 * delay.
 */
package com.calneto.stockpool_kotlin.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.FillFormatter;
import com.github.mikephil.charting.formatter.YAxisValueFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.TimeUtil;
import com.calneto.stockpool.R;
import com.calneto.stockpool_kotlin.model.data.LineBean;
import com.calneto.stockpool_kotlin.model.data.StockPoolDetailModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 股票池详情收益走势图
 */
public class StockPoolDetailGraphView extends LinearLayout {
    private Context mContext;
    private ViewHolder viewHolder;

    public StockPoolDetailGraphView(Context context) {
        this(context, null);
    }

    public StockPoolDetailGraphView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StockPoolDetailGraphView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(context);
        if (isInEditMode()) {
            return;
        }
    }

    class ViewHolder {
        TextView hasRunDays;
        TextView runDateTv;
        LineChart lineChart;
        TextView date2;
        TextView date1;
        TextView date3;
        TextView runDataText;
        TextView stopLine;
        LinearLayout stopLineLin;
        LinearLayout topView;
        RelativeLayout horizontalLine;
        LinearLayout verticalLine;

        ViewHolder(View view) {
            this.hasRunDays = (TextView) view.findViewById(R.id.hasRunDays);
            this.runDateTv = (TextView) view.findViewById(R.id.runDateTv);      //运行时间
            this.lineChart = (LineChart) view.findViewById(R.id.chart);
            this.date1 = (TextView) view.findViewById(R.id.date1);
            this.date2 = (TextView) view.findViewById(R.id.date2);
            this.date3 = (TextView) view.findViewById(R.id.date3);
            this.runDataText = (TextView) view.findViewById(R.id.runDataText);
            this.stopLine = (TextView) view.findViewById(R.id.stopLine);
            this.topView = (LinearLayout) view.findViewById(R.id.topView);
            this.stopLineLin = (LinearLayout) view.findViewById(R.id.stopLineLin);
            this.verticalLine = view.findViewById(R.id.verticalLine);
            this.horizontalLine = (RelativeLayout) view.findViewById(R.id.horizontalLine);
        }
    }

    private void initView(Context context) {
        // attachToRoot is true, so the returned view is this layout and the holder's lookups
        // search its inflated children.
        View rootView = LayoutInflater.from(context).inflate(R.layout.stockpooldetail_graph_layout, this, true);
        viewHolder = new ViewHolder(rootView);
        initChart();
    }

    /**
     * A date-format failure shows a bare "~" instead of a range. Plotting needs both series
     * non-empty; otherwise only the date labels are cleared and the chart keeps whatever it
     * already held.
     */
    public void getChartData(StockPoolDetailModel.Data stockDetail) {
        viewHolder.hasRunDays.setText(stockDetail.getPool_run_days() + "交易日");
        try {
            String time1 = TimeUtil.getTimeForPHP(stockDetail.getPool_plan_time(), "yyyy-MM-dd");
            String time2 = TimeUtil.getTimeForPHP(stockDetail.getPool_finish_time(), "yyyy-MM-dd");
            viewHolder.runDateTv.setText(time1 + "~" + time2);
        } catch (Exception e) {
            e.printStackTrace();
            viewHolder.runDateTv.setText("~");
        }
        viewHolder.topView.setVisibility(VISIBLE);
        viewHolder.stopLineLin.setVisibility(VISIBLE);
        CalneToCommon.setCommonNumber(mContext, viewHolder.stopLine, stockDetail.getStop_line(), true);
        if (stockDetail.getTotal_rate_hs300() != null && stockDetail.getTotal_rate_hs300().size() != 0 && stockDetail.getTotal_rate_pool() != null && stockDetail.getTotal_rate_pool().size() != 0) {
            // Catches anything setLineData throws outside its own inner try, so a bad record
            // leaves the header filled but the chart partly drawn or unchanged.
            try {
                setLineData(stockDetail.getTotal_rate_hs300(), stockDetail.getTotal_rate_pool());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            viewHolder.date1.setText("");
            viewHolder.date2.setText("");
            viewHolder.date3.setText("");
        }
    }

    /**
     * Clears the chart and date labels first so no earlier series shows through. There is no outer
     * try here, so errors setLineData does not catch itself reach the caller.
     */
    public void MasterDetailGraph(ArrayList<LineBean> hs300, ArrayList<LineBean> total_rate) {
        viewHolder.topView.setVisibility(GONE);
        viewHolder.stopLineLin.setVisibility(GONE);
        viewHolder.date1.setText("");
        viewHolder.date2.setText("");
        viewHolder.date3.setText("");
        viewHolder.lineChart.clear();
        setLineData(hs300, total_rate);
    }

    /**
     * Does nothing if either list is null or empty. The two vertical and horizontal guide views
     * are hidden until the delayed refresh at the end shows them again.
     */
    private void setLineData(List<LineBean> hs300, List<LineBean> yields) {
        if (hs300 != null) {
            if (hs300.size() != 0 && yields != null && yields.size() != 0) {
                viewHolder.verticalLine.setVisibility(INVISIBLE);
                viewHolder.horizontalLine.setVisibility(INVISIBLE);
                ArrayList<String> datas = new ArrayList<>();
                float max = 0;
                float min = 0;
                ArrayList<Entry> values1 = new ArrayList<Entry>();
                ArrayList<Entry> values2 = new ArrayList<Entry>();
                // 两组数据截取为相同长度
                int cout = hs300.size() <= yields.size() ? hs300.size() : yields.size();
                if (hs300.size() > yields.size()) {
                    hs300 = hs300.subList(0, cout);
                } else if (hs300.size() < yields.size()) {
                    yields = yields.subList(0, cout);
                }
                // Label dates come from the HS300 list, which relies on both series sharing dates
                // at the same index.
                String date1 = TimeUtil.getTimeForPHP(hs300.get(0).getDate(), "yyyy-MM-dd");
                String date2 = TimeUtil.getTimeForPHP(hs300.get(cout - 1).getDate(), "yyyy-MM-dd");
                viewHolder.date1.setText(date1);
                // With one point only date1 is set. With two points the end date goes in the
                // middle slot and the third is blanked. With more, the middle label takes index
                // cout/2 for odd counts and cout/2 - 1 for even ones: cout 7 gives index 3, and
                // cout 6 gives index 2.
                if (cout == 2) {
                    viewHolder.date2.setText(date2);
                    viewHolder.date3.setText("");
                } else if (cout > 2) {
                    int size = cout % 2 == 0 ? (cout / 2) - 1 : cout / 2;
                    String date3 = TimeUtil.getTimeForPHP(hs300.get(size).getDate(), "yyyy-MM-dd");

                    viewHolder.date2.setText(date3);
                    viewHolder.date3.setText(date2);
                }


                List<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
                try {
                    // X labels are the yield dates with null records skipped, so datas can be
                    // shorter than yields. date2 is reused here to hold the last non-null yield
                    // date.
                    for (int i = 0; i < yields.size(); i++) {
                        if (yields.get(i) != null) {
                            datas.add(yields.get(i).getDate());
                            date2 = yields.get(i).getDate();
                        }
                    }
                    // When exactly two labels exist, the last date is added a second time so the
                    // axis has three labels.
                    if (datas.size() == 2) {
                        datas.add(date2);
                    }
                    // Starting min and max from the first yield value keeps the range from being
                    // pinned to 0. If that value does not parse, both stay 0 and 0 joins the
                    // range.
                    if (yields.size() > 0 && yields.get(0) != null) {
                        try {
                            min = Float.parseFloat(yields.get(0).getValue());
                            max = Float.parseFloat(yields.get(0).getValue());

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Each entry's x index is its position i. A value that does not parse, or a
                    // null record, ends both loops at that point through the outer catch, and the
                    // entries built so far are still plotted.
                    for (int i = 0; i < yields.size(); i++) {
                        float val = Float.parseFloat(yields.get(i).getValue());
                        values1.add(new Entry(val, i));
                        if (min > val) {
                            min = val;
                        }
                        if (max < val) {
                            max = val;
                        }
                    }

                    // The HS300 values widen the same min/max, so the Y axis fits both curves.
                    for (int i = 0; i < hs300.size(); i++) {
                        float val = Float.parseFloat(hs300.get(i).getValue());
                        values2.add(new Entry(val, i));
                        if (min > val) {
                            min = val;
                        }
                        if (max < val) {
                            max = val;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


                LineDataSet yieldSet = new LineDataSet(values1, "DataSet 1");
                yieldSet.setDrawCubic(false);
                yieldSet.setDrawFilled(true);
                // Circles are drawn only for a single point, which has no segment to show it.
                if (values1.size() <= 1) {
                    yieldSet.setDrawCircles(true);
                } else {
                    yieldSet.setDrawCircles(false);
                }

                yieldSet.setCircleColor(Color.parseColor("#F2493B"));
                yieldSet.setCircleColorHole(Color.parseColor("#F2493B"));
                yieldSet.setLineWidth(1.5f);
                yieldSet.setHighLightColor(Color.rgb(244, 117, 117));
                yieldSet.setColor(Color.parseColor("#F2493B"));
                yieldSet.setFillColor(Color.parseColor("#FEECEB"));
                yieldSet.setFillAlpha(80);
                yieldSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
                yieldSet.setDrawHorizontalHighlightIndicator(false);

                LineDataSet hs300Set = new LineDataSet(values2, "DataSet 1");
                hs300Set.setDrawCubic(false);
                if (values2.size() <= 1) {
                    hs300Set.setDrawCircles(true);
                } else {
                    hs300Set.setDrawCircles(false);
                }
                hs300Set.setCircleColor(Color.parseColor("#f03a0b"));
                hs300Set.setCircleColorHole(Color.parseColor("#f03a0b"));
                hs300Set.setLineWidth(1.5f);
                hs300Set.setHighLightColor(Color.rgb(244, 117, 117));
                hs300Set.setColor(Color.parseColor("#f03a0b"));
                hs300Set.setFillColor(Color.WHITE);
                hs300Set.setFillAlpha(100);
                hs300Set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
                hs300Set.setDrawHorizontalHighlightIndicator(false);
                YAxis yAxis = viewHolder.lineChart.getAxisLeft();
                // The 0.0001 padding keeps the range non-zero when every value is equal. For
                // example, all values 1.5 gives an axis from 1.4999 to 1.5001.
                yAxis.setAxisMinValue(min - 0.0001f);
                yAxis.setAxisMaxValue(max + 0.0001f);
                dataSets.add(yieldSet);
                dataSets.add(hs300Set);
                // 填充到两条曲线中较低的最小值
                yieldSet.setFillFormatter(new FillFormatter() {

                    @Override
                    public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                        // Worked out at draw time from both sets, so the yield area fills down to
                        // the lower of the two minima. For example, a yield minimum of -2 and an
                        // HS300 minimum of -5 give a fill to -5.
                        float fillMin = yieldSet.getYMin() < hs300Set.getYMin() ? yieldSet.getYMin() : hs300Set.getYMin();
                        return fillMin;
                    }
                });

                // Pairs the yield date labels with both sets. Value text is turned off, so the
                // size set here does not show.
                LineData data = new LineData(datas, dataSets);
                data.setValueTextSize(9f);
                data.setDrawValues(false);
                viewHolder.lineChart.setData(data);
                // The Handler uses the calling thread's Looper. The chart is notified and redrawn
                // one second later, and only then are the guide lines shown. Each call posts its
                // own refresh.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        viewHolder.lineChart.notifyDataSetChanged();
                        viewHolder.lineChart.invalidate();
                        viewHolder.verticalLine.setVisibility(VISIBLE);
                        viewHolder.horizontalLine.setVisibility(VISIBLE);
                    }
                }, 1000);
            }
        }
    }

    /**
     * Redraws with the data already set, without rebuilding the series.
     */
    public void notifiyLineChart() {
        viewHolder.lineChart.invalidate();
    }

    /**
     * Touch, drag and zoom are all off, so the chart is a static picture. X-axis labels are hidden
     * because the dates appear in the three text views instead.
     */
    private void initChart() {
        viewHolder.lineChart.setNoDataText("云数据马上就来~");
        viewHolder.lineChart.setNoDataTextColor("#999999");
        viewHolder.lineChart.setDescription("");
        viewHolder.lineChart.setTouchEnabled(false);
        viewHolder.lineChart.setDragEnabled(false);
        viewHolder.lineChart.setScaleEnabled(false);
        viewHolder.lineChart.setPinchZoom(false);
        viewHolder.lineChart.setDrawGridBackground(false);

        XAxis xAxis = viewHolder.lineChart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGridColor(getResources().getColor(R.color.line));
        xAxis.setDrawLabels(false);
        xAxis.setAxisLineColor(getResources().getColor(R.color.transparent));
        YAxis leftAxis = viewHolder.lineChart.getAxisLeft();
        // Forces exactly three evenly spaced labels between the min and max set in setLineData,
        // drawn inside the chart. The axis does not start at zero.
        leftAxis.setLabelCount(3, true);
        leftAxis.setDrawLabels(true);
        leftAxis.setStartAtZero(false);
        leftAxis.setCalneto(true);
        leftAxis.setAxisLineColor(getResources().getColor(R.color.transparent));
        leftAxis.setTextColor(Color.BLACK);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setDrawGridLines(false);
        leftAxis.setGridColor(getResources().getColor(R.color.line));
        leftAxis.setGridLineWidth(0.5f);
        leftAxis.setValueFormatter(new YAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, YAxis yAxis) {
                // Shows two decimals and a percent sign, e.g. 1.234 becomes "1.23%", using the
                // default locale's decimal separator.
                return String.format("%.2f", value) + "%";
            }
        });


        YAxis rightAxis = viewHolder.lineChart.getAxisRight();
        rightAxis.setEnabled(false);
        rightAxis.setAxisLineColor(getResources().getColor(R.color.line));
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawLabels(false);
        viewHolder.lineChart.getLegend().setEnabled(false);
        // Offsets are left y6, top y24, right 0 and bottom y24, which leaves the right edge flush
        // because the right axis is disabled.
        viewHolder.lineChart.setViewPortOffsets(mContext.getResources().getDimension(R.dimen.y6), mContext.getResources().getDimension(R.dimen.y24), 0, mContext.getResources().getDimension(R.dimen.y24));
        viewHolder.lineChart.invalidate();
    }

}
