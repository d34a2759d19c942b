/*
 * Draws a minute-by-minute price chart that spans several trading dates: a combined price chart on
 * top, a volume bar chart below, and side labels for axis prices, percentage moves and dates. The
 * host activity pushes data in through the listener that init registers. Each push is merged into
 * temp, the price axis is rescaled around the close price, the labels are refreshed, and
 * setLineData and setBarData rebuild both charts. The touch handlers keep one crosshair in step
 * across both charts, hand the bean under the finger to the host via setMiniData, and pause or
 * resume the host's refresh through setUpdate. Views are bound in onCreateView, charts and
 * gestures are set up in onStart, and the first onResume requests data; hiding stops the host's
 * timer and empties the cached lists, and showing again requests fresh data. Every host call casts
 * mActivity to StockDetailActivity or else StockDetailLandActivity, so the fragment only works
 * inside one of those two.
 */
package com.calneto.market.fragment.stock.stockdetail;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.calneto.lib_base.BaseFragment;
import com.calneto.lib_base.model.StockBase;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.TimeUtil;
import com.calneto.market.R;
import com.calneto.market.activity.stock.StockDetailActivity;
import com.calneto.market.activity.stock.StockDetailLandActivity;
import com.calneto.market.base.BaseStockActivity;
import com.calneto.market.model.stock.MinChartData;
import com.calneto.market.model.stock.StockNewData;
import com.calneto.market.model.stock.TrasnDetails;
import com.calneto.market.net.GetMinChartRichParam;
import com.calneto.market.util.MyChartHighlighter;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class Min5ChartFragment extends BaseFragment {

    /**
     * Label for the close price that the price axis is centred on; hight and lowPrice show the
     * axis ends and hight1 and low1 the halfway marks, all set together in onLineChart.
     */
    private TextView closePrice;
    private TextView hight1;
    private TextView low1;
    /**
     * Date labels filled left to right from dateZ, one per date; onLineChart writes only as many
     * as dateZ holds, up to eight.
     */
    private TextView date0;
    private TextView date1;
    private TextView date2;
    private TextView date3;
    private TextView date4;
    private TextView date5;
    private TextView date6;
    private TextView date7;
    /**
     * Percentage labels for the halfway marks; hightRate and lowRate carry the full-range
     * percentage for the axis ends.
     */
    private TextView hightRate1;
    private TextView low1Rate1;
    private TextView hight;
    private TextView lowPrice;
    private TextView hightRate;
    private TextView lowRate;
    /**
     * Upper chart holding the two price lines and an invisible bar set that carries the highlight;
     * onLineChart sets its left axis range.
     */
    private CombinedChart lineChart;
    /**
     * Volume chart under the price chart; its x indexes match lineChart's, so a highlight can be
     * copied between them.
     */
    private BarChart barChart;
    /**
     * Stock record looked up by finalCode when the view is created.
     */
    StockBase base;
    /**
     * Code used for that lookup; setFinalCode must run before onCreateView for the lookup to see
     * it.
     */
    private String finalCode;
    /**
     * Mirrors the hidden state; while true the data callbacks return at once and nothing is
     * redrawn.
     */
    boolean hide;
    boolean isGoToLand;
    private View changeLand;
    /**
     * Merged minute beans shown on both charts; a bean's position in this list is its x index
     * everywhere, including the timeZ lookup for its time.
     */
    ArrayList<MinChartData.MinChartBean> temp;
    /**
     * Left-axis value under the last crosshair point, passed with touchY to highlightValue.
     */
    float mValueY;
    /**
     * Maps a touch x to a bar index for the long-press and move handlers; rebuilt on each
     * onResume.
     */
    MyChartHighlighter chartHighlighter;
    String type;
    /**
     * Crosshair y in lineChart's coordinates; bar-chart touches are shifted into that space before
     * being stored, and the price chart's selection listener copies it into the highlight.
     */
    float touchY;
    /**
     * Slot times whose first four characters are hours and minutes; copied from the first callback
     * that brings them, kept afterwards, and padded to 1205 entries by the chart builders.
     */
    ArrayList<String> timeZ;
    /**
     * Dates for the labels; the first non-empty list is kept by reference, so this may be the very
     * list the host passed in.
     */
    ArrayList<String> dateZ;
    /**
     * Close price string as received; parsed as a float for the axis, the first bar's colour and
     * the percentages, and passed back to the host with each setMiniData call.
     */
    String close;
    /**
     * Number of beans appended by the last update; the next update removes that many from the end
     * of temp before appending, so the newest batch is replaced rather than duplicated.
     */
    int size;
    /**
     * Set on the first onResume so later resumes don't request data again; showing after a hide
     * requests through onHiddenChanged instead.
     */
    boolean isInit;
    /**
     * Whether onLineChart has already made its one follow-up init request with Type.one; reset
     * each time the fragment is shown.
     */
    private boolean isUpdate;
    /**
     * True while a crosshair is showing; the touch handlers pass its negation as the second
     * setUpdate argument when resuming updates.
     */
    private boolean isUpdate2;
    /**
     * Set when a callback brings no data, so that the next callback with data records its size.
     */
    boolean isNewStock;
    /**
     * True from a long press until the next action-up; while set, moves drag the crosshair and a
     * new touch-down only pauses updates instead of clearing it.
     */
    boolean isLongPressed;
    /**
     * Set by a long press on the bar chart and cleared on its action-up; setLineData reads it when
     * configuring the line sets.
     */
    boolean isBarTouch;
    /**
     * Largest volume seen by setBarData, used as the bar chart's axis maximum; nothing in this
     * class lowers it, so it holds across updates and across hide and show.
     */
    float maxOL;

    /**
     * Stores the code for the onCreateView lookup; call it before the fragment's view is created.
     */
    public void setFinalCode(String code) {
        this.finalCode = code;
    }

    /**
     * Inflates the dark or light layout once and keeps it in mRootView as a weak reference; later
     * calls reuse that view and bind the fields to it again before returning it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The dark flag is read on every call, but a cached view keeps the layout it was first
        // inflated with.
        if (CalneToCommon.isStockBgDark()) {
            if (mRootView == null || mRootView.get() == null) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_min_5_chart_dark, null);
                mRootView = new WeakReference<>(view);
            } else {
                // A reused view may still sit in the previous container, and a view can't be added
                // to a second parent, so it is detached first.
                ViewGroup parent = (ViewGroup) mRootView.get().getParent();
                if (parent != null) {
                    parent.removeView(mRootView.get());
                }
            }
        } else {
            if (mRootView == null || mRootView.get() == null) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_min_5_chart_light, null);
                mRootView = new WeakReference<>(view);
            } else {
                ViewGroup parent = (ViewGroup) mRootView.get().getParent();
                if (parent != null) {
                    parent.removeView(mRootView.get());
                }
            }
        }
        bindView(mRootView.get());
        // finalCode is still null here unless setFinalCode ran before this call.
        base = CalneToCommon.searchAllStockByFCode(mActivity, finalCode);
        // In the landscape host the toggle button shows the exit icon; onViewClicked closes that
        // activity instead of rotating.
        if (mActivity instanceof StockDetailLandActivity){
            changeLand.setBackgroundResource(R.mipmap.exit_land);
        }
        return mRootView.get();
    }

    /**
     * Showing resets the session flags and size before requesting data, so the first update is
     * taken whole; hiding stops the host's polling timer and empties the cached lists.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hide = hidden;
        if (!hidden) {
            isGoToLand=false;
            this.isUpdate = false;
            this.size =0;
            initData();
        } else {
            // Any host other than StockDetailActivity is cast to StockDetailLandActivity, so
            // another host type would throw ClassCastException here.
            if (mActivity instanceof StockDetailActivity){
                ((StockDetailActivity)mActivity).stopTimer();
            }else {
                ((StockDetailLandActivity)mActivity).stopTimer();
            }
            // dateZ and temp stay null until a callback brings data, and the catch absorbs the
            // NullPointerException from clearing them before then. Clearing rather than nulling
            // temp sends the next callback into the branch that replaces temp outright, since its
            // size is then 0.
            try {
                dateZ.clear();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                temp.clear();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Asks the host to load the five-type minute data, unpausing the portrait host first, then
     * wipes both charts and registers the data listener; the results are delivered through
     * onLineChart.
     */
    public void initData() {
        if (mActivity instanceof StockDetailActivity){
            ((StockDetailActivity)mActivity).isPause = false;
            ((StockDetailActivity)mActivity).init(GetMinChartRichParam.Type.five,true);
        }else {
            ((StockDetailLandActivity)mActivity).init(GetMinChartRichParam.Type.five,true);
        }
        // The charts stay empty until onLineChart next rebuilds them.
        lineChart.clear();
        barChart.clear();
        init();
    }


    /**
     * Applies chart styling and wires the gesture and touch listeners on every start; the views
     * were bound in onCreateView, which runs before onStart.
     */
    @Override
    public void onStart() {
        super.onStart();
        initLineChart(mRootView.get());
        initBarChart(mRootView.get());
        initChartAction();
    }

    /**
     * A fresh highlighter is bound to lineChart on every resume, before any touch can reach the
     * handlers that use it; data is requested only on the first resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        chartHighlighter = new MyChartHighlighter(lineChart);
        if (!isInit) {
            isInit = true;
            initData();
        }
    }

    /**
     * Strips axes, legend, labels and padding from the volume chart so its bars fill the view and
     * line up with lineChart, which gets the same zero offsets. Scaling is off and taps don't
     * highlight, so highlights come only from the long-press handlers and the listeners.
     */
    private void initBarChart(View view) {
        barChart.setHighlightPerTapEnabled(false);
        barChart.setDrawBarShadow(false);
        barChart.setDrawValueAboveBar(false);
        barChart.setDrawMarkerViews(false);
        barChart.setDescription("");
        barChart.setNoDataText("");
        barChart.setDragEnabled(true);
        barChart.setScaleEnabled(false);
        barChart.setMaxVisibleValueCount(60);
        barChart.setPinchZoom(false);
        barChart.setTouchEnabled(true);
        barChart.setDrawGridBackground(false);

        XAxis xAxis = barChart.getXAxis();
        xAxis.setEnabled(false);
        xAxis.setDrawGridLines(false);
        xAxis.setGridColor(getResources().getColor(R.color.line));
        xAxis.setGridLineWidth(0.5f);
        xAxis.setDrawLabels(false);
        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setEnabled(false);
        leftAxis.setDrawGridLines(false);
        leftAxis.setGridColor(getResources().getColor(R.color.line));
        leftAxis.setGridLineWidth(0.5f);
        leftAxis.setDrawLabels(false);
        leftAxis.setLabelCount(1, false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        YAxis rightAxis = barChart.getAxisRight();
        rightAxis.setEnabled(false);
        rightAxis.setDrawGridLines(false);
        rightAxis.setGridColor(getResources().getColor(R.color.line));
        rightAxis.setGridLineWidth(0.5f);
        rightAxis.setDrawLabels(false);
        rightAxis.setLabelCount(1, false);
        rightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        barChart.getLegend().setEnabled(false);
        barChart.setViewPortOffsets(0, 0, 0, 0);
    }

    /**
     * Hides the price chart's axes and legend, sets zero offsets like the bar chart, and turns
     * scaling and tap highlighting off, so highlights come only from the long-press handlers.
     */
    private void initLineChart(View view) {
        lineChart.setBackgroundResource(android.R.color.transparent);
        lineChart.setNoDataText("别着急，云数据稍后就来");
        lineChart.setDescription("");
        lineChart.setTouchEnabled(true);
        lineChart.setHighlightPerTapEnabled(false);
        lineChart.setDragEnabled(true);
        lineChart.setScaleEnabled(false);
        lineChart.setPinchZoom(false);
        lineChart.setDrawGridBackground(false);
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setEnabled(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(false);
        xAxis.setAxisLineColor(getResources().getColor(R.color.transparent));
        YAxis axisLeft = lineChart.getAxisLeft();
        axisLeft.setEnabled(false);
        axisLeft.setLabelCount(3, true);
        axisLeft.setDrawLabels(false);
        // Without this the axis would include zero and flatten the price curve; onLineChart later
        // sets the real range around the close.
        axisLeft.setStartAtZero(false);
        axisLeft.setTextColor(Color.BLACK);
        axisLeft.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        axisLeft.setDrawGridLines(true);
        axisLeft.setGridColor(getResources().getColor(R.color.hq_chart_gird_line));
        axisLeft.setGridLineWidth(0.5f);
        axisLeft.setAxisLineColor(getResources().getColor(R.color.transparent));
        YAxis axisRight = lineChart.getAxisRight();
        axisRight.setEnabled(false);
        axisRight.setAxisLineColor(getResources().getColor(R.color.line));
        axisRight.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        axisRight.setDrawGridLines(false);
        axisRight.setDrawLabels(false);
        lineChart.getLegend().setEnabled(false);
        lineChart.setViewPortOffsets(0, 0, 0, 0);
        lineChart.invalidate();
    }

    /**
     * Rebuilds the volume chart from temp, one bar per non-null bean at its index in temp,
     * coloured by price direction. Returns without drawing if temp or timeZ is null.
     */
    private void setBarData(String typeMl, ArrayList<MinChartData.MinChartBean> temp, ArrayList<String> timeZ) {
        if (temp == null || timeZ == null) return;
        clearBarChart();
        List<String> xValues = new ArrayList<String>();
        // Pads the timeZ field itself, not a copy, with filler entries up to 1205, so the x axis
        // always has 1205 slots; e.g. 300 times get 905 fillers. setLineData runs first and has
        // usually done this already.
        if (timeZ.size() < 1205) {
            int a = 1205 - timeZ.size();
            for (int i = 0; i < a; i++) {
                timeZ.add("00:00");
            }
        }
        // The first four characters become HH:MM, e.g. 0930 becomes 09:30; a shorter string throws
        // StringIndexOutOfBoundsException, which onLineChart's catch absorbs.
        for (int i = 0; i < timeZ.size(); i++) {
            xValues.add(timeZ.get(i).substring(0, 2) + ":" + timeZ.get(i).substring(2, 4));
        }
        ArrayList<BarEntry> bariBars = new ArrayList<>();
        ArrayList<Entry> bariBars1 = new ArrayList<>();
        // A null bean gets no bar but keeps its index, so later bars stay at the same x as their
        // line points.
        for (int i = 0; i < temp.size(); i++) {
            if (temp.get(i) == null)
                continue;
            // The first bar has no earlier price to compare with, so it compares the close with
            // its own price: a close above the first price gives green, otherwise red.
            if (i == 0) {
                if (Float.valueOf(close) > Float.valueOf(temp.get(0).getNPRI())) {
                    bariBars.add(new BarEntry(Float.valueOf(temp.get(0).getMTVOL()).floatValue(), i).setColor((mActivity).getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark()))));
                } else if (Float.valueOf(close) > Float.valueOf(temp.get(0).getNPRI())) {
                    bariBars.add(new BarEntry(Float.valueOf(temp.get(0).getMTVOL()).floatValue(), i).setColor((mActivity).getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark()))));
                } else {
                    bariBars.add(new BarEntry(Float.valueOf(temp.get(0).getMTVOL()).floatValue(), i).setColor((mActivity).getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark()))));
                }
            } else {
                // Later bars compare with the previous price: a fall gives green, and a rise, an
                // unchanged price or a null previous bean gives red. For example, 10.20 then 10.15
                // makes the second bar green. CalneToCommon picks the actual colours for the
                // current background.
                if (temp.get(i - 1) != null && Float.valueOf(temp.get(i - 1).getNPRI()) > Float.valueOf(temp.get(i).getNPRI())) {
                    bariBars.add(new BarEntry(Float.valueOf(temp.get(i).getMTVOL()).floatValue(), i).setColor((mActivity).getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark()))));
                } else if (temp.get(i - 1) != null && Float.valueOf(temp.get(i - 1).getNPRI()) < Float.valueOf(temp.get(i).getNPRI())) {
                    bariBars.add(new BarEntry(Float.valueOf(temp.get(i).getMTVOL()).floatValue(), i).setColor((mActivity).getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark()))));
                } else {
                    bariBars.add(new BarEntry(Float.valueOf(temp.get(i).getMTVOL()).floatValue(), i).setColor((mActivity).getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark()))));
                }
            }

            // Float.valueOf throws on a null or non-numeric volume or price; the exception leaves
            // this method and is caught in onLineChart, so the bar chart stays as cleared above.
            if (maxOL < Float.valueOf(temp.get(i).getMTVOL()))
                maxOL = Float.valueOf(temp.get(i).getMTVOL());
            bariBars1.add(new Entry(0, i));

        }

        // The highlight colour follows the background so the crosshair stays visible: white on
        // dark, the title text colour on light.
        BarDataSet set4 = new BarDataSet(bariBars, "");
        set4.setKline(true);
        set4.setMinLine(true);
        set4.setMO(false);
        List<IBarDataSet> dataSetList = new ArrayList<>();
        if (CalneToCommon.isStockBgDark()) {
            set4.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set4.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }
        set4.setBarSpacePercent(1f);
        set4.setBarBorderWidth(0f);
        dataSetList.add(set4);

        BarData lineData = new BarData(xValues, dataSetList);
        // Pinning the maximum to maxOL keeps bar heights comparable between updates, since maxOL
        // only rises within this class.
        barChart.getAxisLeft().setAxisMaxValue(maxOL);
        barChart.setData(lineData);
        barChart.invalidate();
    }

    /**
     * Rebuilds the price chart as CombinedData. set1 is the average-price line (AVPRI) and keeps
     * the bean's NPRI as the entry's extra data, and set2 is the NPRI price line. A transparent
     * bar set at the NPRI values carries the highlight. Each entry is tagged with its slot time as
     * HH:MM via setDate.
     */
    private void setLineData(ArrayList<MinChartData.MinChartBean> temp, ArrayList<String> timeZ) {
        if (temp == null || timeZ == null) return;
        // Old values are dropped first so the new CombinedData replaces what was drawn rather than
        // adding to it.
        clearLineChart();

        List<String> xValues = new ArrayList<String>();
        // Same padding as in setBarData; whichever runs first extends the shared timeZ list to
        // 1205 entries.
        if (timeZ.size() < 1205) {
            int a = 1205 - timeZ.size();
            for (int i = 0; i < a; i++) {
                timeZ.add("00:00");
            }
        }
        for (int i = 0; i < timeZ.size(); i++) {
            xValues.add(timeZ.get(i).substring(0, 2) + ":" + timeZ.get(i).substring(2, 4));
        }
        ArrayList<Entry> mpaLineBean = new ArrayList<>();
        ArrayList<Entry> vals2 = new ArrayList<>();
        CombinedData combinedData = new CombinedData(xValues);
        ArrayList<BarEntry> bariBars = new ArrayList<>();
        List<ILineDataSet> lineDataSets = new ArrayList<>();
        // x is the bean's position in temp, as in setBarData, so the line and bar charts line up
        // even when temp holds nulls.
        try {
            for (int i = 0; i < temp.size(); i++) {
                if (temp.get(i) != null) {
                    String time = timeZ.get(i).substring(0, 2) + ":" + timeZ.get(i).substring(2, 4);
                    String nnpri = temp.get(i).getNPRI();
                    String npri = temp.get(i).getAVPRI();
                    // Parsing either price throws NumberFormatException on a bad string; the catch
                    // below then keeps the entries built so far, and the chart shows a shortened
                    // curve.
                    mpaLineBean.add(new Entry(Float.valueOf(npri).floatValue(), i, nnpri).setDate(time));
                    vals2.add(new Entry(Float.valueOf(nnpri).floatValue(), i).setDate(time));
                    // The bars are transparent, so they can't be seen but still give the chart a
                    // highlightable entry at each price point.
                    Entry entry = new BarEntry(Float.valueOf(nnpri).floatValue(), i).setColor(mActivity.getResources().getColor(R.color.transparent));
                    entry.setDate(time);
                    bariBars.add((BarEntry) entry);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Average line in a fixed yellow; its value formatter only matters where values are drawn,
        // and data.setDrawValues(false) below turns that off for both lines.
        LineDataSet set1 = new LineDataSet(mpaLineBean, "DataSet 1");
        set1.setDrawCubic(false);
        set1.setDrawFilled(false);
        set1.setDrawCircles(false);
        set1.setDark(true);
        set1.setLineWidth(0.8f);
        set1.setHighLightColor(Color.rgb(244, 117, 117));
        set1.setColor(Color.parseColor("#F5CE5B"));//设置曲线颜色
        set1.setFillColor(Color.GREEN);
        set1.setFillAlpha(100);
        set1.setDrawHorizontalHighlightIndicator(false);
        set1.setFiveDaysMinLine(true);
        set1.setHighlightEnabled(false);
        if (isBarTouch) {
            set1.setDrawCustomHorizontalHighlightIndicator(false);
        } else {
            set1.setDrawCustomHorizontalHighlightIndicator(false);
        }
        set1.setHighLightColor(getResources().getColor(R.color.white)); //十字线颜色
        set1.setValueTextColor(Color.WHITE);
        set1.setValueTextSizePx(getResources().getDimension(R.dimen.x25));
        set1.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return handlerFloatNumber(value);
            }

            // Cuts rather than rounds to two decimals, working from the float's string form:
            // 12.345 gives 12.34 and 12.5 gives 12.50. A string with no dot, such as NaN or
            // Infinity, fails on index 1 and yields --.
            private String handlerFloatNumber(float value) {
                try {
                    String valueText = value + "";
                    String[] valueText_point = valueText.split("\\.");
                    if (valueText_point.length == 0) {
                        return valueText + ".00";
                    }
                    if (valueText_point[1].length() == 1) {
                        return valueText + "0";
                    } else if (valueText_point[1].length() >= 2) {
                        return valueText_point[0] + "." + valueText_point[1].substring(0, 2);
                    }
                } catch (Exception e) {
                }
                return "--";
            }
        });
        //------第二条线-----
        LineDataSet set2 = new LineDataSet(vals2, "DataSet 2");
        set2.setDrawCubic(false);
        set2.setDrawFilled(false);
        set2.setDark(true);
        set2.setDrawCircles(false);
        set2.setLineWidth(0.8f);
        set2.setHighLightColor(Color.rgb(244, 117, 117));
        // Price line colour follows the background like the highlight colours: white on dark, the
        // title text colour on light.
        set2.setColor(CalneToCommon.isStockBgDark() ? getResources().getColor(R.color.white) : getResources().getColor(R.color.text_first_title));
        set2.setFillColor(getResources().getColor(R.color.white));
        set2.setFillAlpha(51);
        // Highlighting is off on both lines, so a touch highlight lands on the transparent bar set
        // instead.
        set2.setHighlightEnabled(false);
        set2.setDrawHorizontalHighlightIndicator(false);
        if (isBarTouch) {
            set2.setDrawCustomHorizontalHighlightIndicator(true);
        } else {
            set2.setDrawCustomHorizontalHighlightIndicator(true);
        }
        set2.setFiveDaysMinLine(true);
        if (CalneToCommon.isStockBgDark()) {
            set2.setHighLightColor(getResources().getColor(R.color.white));
            set2.setValueTextColor((getResources().getColor(R.color.white)));
        } else {
            set2.setHighLightColor(getResources().getColor(R.color.text_first_title));
            set2.setValueTextColor((getResources().getColor(R.color.text_first_title)));
        }
        set2.setValueTextSizePx(getResources().getDimension(R.dimen.x25));
        set2.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return handlerFloatNumber(value);
            }

            // Same truncating formatter as set1's.
            private String handlerFloatNumber(float value) {
                try {
                    String valueText = value + "";
                    String[] valueText_point = valueText.split("\\.");
                    if (valueText_point.length == 0) {
                        return valueText + ".00";
                    }
                    if (valueText_point[1].length() == 1) {
                        return valueText + "0";
                    } else if (valueText_point[1].length() >= 2) {
                        return valueText_point[0] + "." + valueText_point[1].substring(0, 2);
                    }
                } catch (Exception e) {
                }
                return "--";
            }
        });
        lineDataSets.add(set1); // add the datasets
        lineDataSets.add(set2); // add the datasets

        // create a data object with the datasets
        LineData data = new LineData(xValues, lineDataSets);
        data.setValueTextSize(9f);
        // Value text is turned off for both line sets, leaving only the curves.
        data.setDrawValues(false);
        combinedData.setData(data);
        BarDataSet set4 = new BarDataSet(bariBars, "Bar DataSet");
        set4.setKline(true);
        set4.setMinLine(true);
        set4.setDark(true);
        if (CalneToCommon.isStockBgDark()) {
            set4.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set4.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }
        // The only highlight-enabled set in this chart; its horizontal indicator draws the
        // crosshair's level line.
        set4.setHighlightEnabled(true);
        set4.setDrawHorizontalHighlightIndicator(true);
        set4.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return handlerFloatNumber(value);
            }

            private String handlerFloatNumber(float value) {
                try {
                    String valueText = value + "";
                    String[] valueText_point = valueText.split("\\.");
                    if (valueText_point.length == 0) {
                        return valueText + ".00";
                    }
                    if (valueText_point[1].length() == 1) {
                        return valueText + "0";
                    } else if (valueText_point[1].length() >= 2) {
                        return valueText_point[0] + "." + valueText_point[1].substring(0, 2);
                    }
                } catch (Exception e) {
                }
                return "--";
            }
        });
        List<IBarDataSet> dataSetList = new ArrayList<>();
        dataSetList.add(set4);
        // Line and bar parts share xValues, so both have the same 1205 slots and each point's x
        // index means the same in both.
        BarData lineData = new BarData(xValues, dataSetList);
        combinedData.setData(lineData);
        lineChart.setData(combinedData);
        lineChart.invalidate();
    }

    /**
     * Registers on the host the callbacks through which minute data reaches this fragment;
     * onLineChart does all the work and the other callbacks do nothing.
     */
    private void init() {
        ((BaseStockActivity) mActivity).setLienster(new BaseStockActivity.MinChartLisenter() {
            @Override
            public void onLineChart(String type, ArrayList<MinChartData.MinChartBean> data, ArrayList<String> timeZone, String nmc, String date, String close, ArrayList<String> dateZone) {
                if (hide) return;
                Min5ChartFragment.this.close = close;
                Min5ChartFragment.this.type = type;
                // timeZ is copied only while it is still null, so later time lists are ignored and
                // the padding added by the chart builders stays in place.
                if (timeZ == null) {
                    if (timeZone != null) {
                        timeZ = new ArrayList<String>();
                        for (int i = 0; i < timeZone.size(); i++) {
                            timeZ.add(timeZone.get(i));
                        }
                    }
                }
                // The first non-empty date list is taken by reference. After that, only a one-date
                // list is appended, and only when it differs from the last date held, so a
                // repeated date is not added twice. Later lists of two or more dates are ignored.
                if (dateZone != null && dateZone.size() != 0) {
                    if (dateZ == null || dateZ.size() == 0) {
                        dateZ = dateZone;
                    } else {
                        try {
                            if (dateZone.size() == 1) {
                                if (!dateZone.get(0).equals(dateZ.get(dateZ.size() - 1)))
                                    dateZ.addAll(dateZone);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                // The previous batch, whose length is kept in size, is cut from the end of temp
                // and the new batch appended. For example, if temp holds 500 beans, the last batch
                // had 2 and the new one has 3, indexes 499 and 498 are removed and 3 are added,
                // giving 501 beans and size 3.
                if (temp != null && temp.size() > 0 && data.size() > 0) {
                    if (size != 0) {
                        int size2 = temp.size() - size;
                        for (int i = temp.size() - 1; i >= size2; i--) {
                            temp.remove(i);
                        }
                    }
                    temp.addAll(data);
                    size = data.size();
                } else {
                    // When temp is null or empty, or the new batch is empty, temp becomes the
                    // received list itself, not a copy, so an empty batch empties temp. size is
                    // left alone unless an earlier callback brought no data; in that case it is
                    // set to this batch's length so the next update replaces it.
                    temp = data;
                    if (isNewStock) {
                        size = data.size();
                        isNewStock = false;
                    }
                    if (data == null || data.size() == 0) {
                        isNewStock = true;
                    }
                }
                Min5ChartFragment.this.close = close;
                // Everything from here to the redraws sits in one try. A null or empty temp, a
                // null bean or an unparsable price throws, and the axis, labels and charts then
                // keep their previous state.
                try {
                    float a = Float.parseFloat(close);
                    // b and c start at the first price and end as the highest and lowest NPRI in
                    // temp.
                    float b = Float.parseFloat(temp.get(0).getNPRI());
                    float c = Float.parseFloat(temp.get(0).getNPRI());
                    for (int i = 0; i < temp.size(); i++) {
                        float d = Float.parseFloat(temp.get(i).getNPRI());
                        if (d > b) {
                            b = d;
                        }
                        if (d < c) {
                            c = d;
                        }
                    }
                    // Axis range symmetric around the close price, sized by the larger deviation
                    float max = b;
                    // Worked example with close a=10, highest b=10.5, lowest c=9.8: the upward
                    // move 0.5 beats the downward 0.2, so max=10.5, range=0.5 and min=9.5. With
                    // b=10.1 and c=9.6 the downward move wins, so max=10.4, range=0.4 and
                    // min=9.6.
                    float range = b - a;
                    if (Math.abs(range) > Math.abs(c - a)) {
                        if (!(b > a)) {
                            max = Math.abs(a - b) + a;
                            range = a - b;
                        }
                    } else {
                        if (c > a) {
                            max = c;
                            range = c - a;
                        } else {
                            max = a + Math.abs(a - c);
                            range = a - c;
                        }
                    }
                    YAxis leftAxis = lineChart.getAxisLeft();
                    leftAxis.setAxisMaxValue(max);
                    float min = a - range;
                    leftAxis.setAxisMinValue(min);


                    // top and bottom sit halfway between close and each axis end. For a=10,
                    // max=10.5, range=0.5 this gives top=10.25 and bottom=9.75. These values
                    // label the inner grid positions.
                    float top = a + (max - a) / 2;
                    float bottom = a - range / 2;
                    CalneToCommon.setStockValueColor(mActivity, hight, max + "", close, CalneToCommon.isStockBgDark());
                    CalneToCommon.setStockValueColor(mActivity, lowPrice, min + "", close, CalneToCommon.isStockBgDark());
                    CalneToCommon.setStockValueColor(mActivity, hight1, top + "", close, CalneToCommon.isStockBgDark());
                    CalneToCommon.setStockValueColor(mActivity, low1, bottom + "", close, CalneToCommon.isStockBgDark());
                    hight.setText(CalneToCommon.handlerFloatNumber(max));
                    lowPrice.setText(CalneToCommon.handlerFloatNumber(min));
                    hight1.setText(CalneToCommon.handlerFloatNumber(top));
                    low1.setText(CalneToCommon.handlerFloatNumber(bottom));
                    closePrice.setText(CalneToCommon.handlerFloatNumber(a));
                    // b1 is the half-range as a percentage of close, rounded half-up to two
                    // places, and b2 is half of that. For a=10 and range=0.5, b1=5.0 and b2=2.5.
                    // If close is 0 the division gives Infinity or NaN, new BigDecimal throws, and
                    // the outer catch skips both chart redraws.
                    float b1 = new BigDecimal(range / a * 100).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                    float b2 = new BigDecimal(b1 / 2).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                    hightRate.setText((b1) + "%");
                    hightRate.setTextColor(getResources().getColor(CalneToCommon.getRed(Min5ChartFragment.this.mActivity, CalneToCommon.isStockBgDark())));
                    lowRate.setText("-" + (b1) + "%");
                    lowRate.setTextColor(getResources().getColor(CalneToCommon.getGreen(Min5ChartFragment.this.mActivity, CalneToCommon.isStockBgDark())));
                    hightRate1.setText((b2) + "%");
                    hightRate1.setTextColor(getResources().getColor(CalneToCommon.getRed(Min5ChartFragment.this.mActivity, CalneToCommon.isStockBgDark())));
                    low1Rate1.setText("-" + (b2) + "%");
                    low1Rate1.setTextColor(getResources().getColor(CalneToCommon.getGreen(Min5ChartFragment.this.mActivity, CalneToCommon.isStockBgDark())));
                    // Fills one label per date, date0 first; a count of 0 or more than 8 matches
                    // no case and leaves every label as it was.
                    if (dateZ != null) {
                        switch (dateZ.size()) {
                            case 1:
                                date0.setText(changeToNewDateText(dateZ.get(0)));
                                break;
                            case 2:
                                date1.setText(changeToNewDateText(dateZ.get(1)));
                                date0.setText(changeToNewDateText(dateZ.get(0)));
                                break;
                            case 3:
                                date2.setText(changeToNewDateText(dateZ.get(2)));
                                date1.setText(changeToNewDateText(dateZ.get(1)));
                                date0.setText(changeToNewDateText(dateZ.get(0)));

                                break;
                            case 4:
                                date3.setText(changeToNewDateText(dateZ.get(3)));
                                date2.setText(changeToNewDateText(dateZ.get(2)));
                                date1.setText(changeToNewDateText(dateZ.get(1)));
                                date0.setText(changeToNewDateText(dateZ.get(0)));

                                break;
                            case 5:
                                date4.setText(changeToNewDateText(dateZ.get(4)));
                                date3.setText(changeToNewDateText(dateZ.get(3)));
                                date2.setText(changeToNewDateText(dateZ.get(2)));
                                date1.setText(changeToNewDateText(dateZ.get(1)));
                                date0.setText(changeToNewDateText(dateZ.get(0)));

                                break;
                            case 6:
                                date5.setText(changeToNewDateText(dateZ.get(5)));
                                date4.setText(changeToNewDateText(dateZ.get(4)));
                                date3.setText(changeToNewDateText(dateZ.get(3)));
                                date2.setText(changeToNewDateText(dateZ.get(2)));
                                date1.setText(changeToNewDateText(dateZ.get(1)));
                                date0.setText(changeToNewDateText(dateZ.get(0)));

                                break;
                            case 7:
                                date6.setText(changeToNewDateText(dateZ.get(6)));
                                date5.setText(changeToNewDateText(dateZ.get(5)));
                                date4.setText(changeToNewDateText(dateZ.get(4)));
                                date3.setText(changeToNewDateText(dateZ.get(3)));
                                date2.setText(changeToNewDateText(dateZ.get(2)));
                                date1.setText(changeToNewDateText(dateZ.get(1)));
                                date0.setText(changeToNewDateText(dateZ.get(0)));

                                break;
                            case 8:
                                date7.setText(changeToNewDateText(dateZ.get(7)));
                                date6.setText(changeToNewDateText(dateZ.get(6)));
                                date5.setText(changeToNewDateText(dateZ.get(5)));
                                date4.setText(changeToNewDateText(dateZ.get(4)));
                                date3.setText(changeToNewDateText(dateZ.get(3)));
                                date2.setText(changeToNewDateText(dateZ.get(2)));
                                date1.setText(changeToNewDateText(dateZ.get(1)));
                                date0.setText(changeToNewDateText(dateZ.get(0)));
                                break;
                        }
                    }

                    // The line chart goes first, and its call pads timeZ, so setBarData finds the
                    // list already at full length.
                    setLineData(temp, timeZ);
                    setBarData(null, temp, timeZ);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs even when the try above failed. On the first callback after the fragment is
                // shown, it makes one more host request with Type.one and false, and isUpdate
                // stops that from repeating until the next show.
                if (!isUpdate) {
                    isUpdate = true;
                    if (mActivity instanceof StockDetailActivity){
                        ((StockDetailActivity)mActivity).init(GetMinChartRichParam.Type.one,false);
                    }else {
                        ((StockDetailLandActivity)mActivity).init(GetMinChartRichParam.Type.one,false);
                    }
                }
            }

            @Override
            public void onBarChart(String nmc, ArrayList<MinChartData.MinChartBean> data, ArrayList<String> timeZone) {
                if (hide) return;
            }

            @Override
            public void onAttAndDef(String attack, String defend) {

            }

            @Override
            public void onPankou(ArrayList<StockNewData.PanKouBean> panKouBeen, ArrayList<StockNewData.PanKouBean> list2, String timePankou) {

            }

            @Override
            public void onTranDetail(ArrayList<TrasnDetails.TrasnDetailBean> trasnDetailBeen) {

            }
        });
    }

    /**
     * Wires the gesture listeners, low-level touch callbacks and value-selection listeners on both
     * charts, so a crosshair started on either chart is mirrored on the other and reported to the
     * host.
     */
    private void initChartAction() {
        lineChart.setOnChartGestureListener(new OnChartGestureListener() {
            // Any gesture on the price chart pauses the host's updates; gesture end resumes them,
            // passing false as the second argument while a crosshair is shown.
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                if (mActivity instanceof StockDetailActivity){
                    ((StockDetailActivity)mActivity).setUpdate(false, false);
                }else {
                    ((StockDetailLandActivity)mActivity).setUpdate(false, false);
                }
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                if (mActivity instanceof StockDetailActivity){
                    ((StockDetailActivity)mActivity).setUpdate(true, !isUpdate2);
                }else {
                    ((StockDetailLandActivity)mActivity).setUpdate(true, !isUpdate2);
                }
            }

            // Starts the crosshair at the touch point. It maps x to an index with
            // chartHighlighter, reads the left-axis value under the finger, and stops if either
            // chart has no data or the index is past the last bean.
            @Override
            public void onChartLongPressed(MotionEvent me) {
                int xIndex = chartHighlighter.getXIndex(me.getX());

                touchY = me.getY();
                mValueY = lineChart.getYValueByTouchPoint(me.getX(), me.getY(), YAxis.AxisDependency.LEFT);
                // These checks keep xIndex within temp before it is used below; a timeZ that is
                // too short still throws, and the catch then ends the press without highlighting.
                if (lineChart.getData() == null || temp == null || temp.size() == 0 || temp.size() - 1 < xIndex)
                    return;
                if (barChart.getData() == null || temp == null || temp.size() == 0 || temp.size() - 1 < xIndex)
                    return;

                if (mActivity instanceof StockDetailActivity) {
                    if (temp != null) {
                        try {
                            String s1 = timeZ.get(xIndex);
                            String time = s1.substring(0, 2) + ":" + s1.substring(2, 4);
                            ((StockDetailActivity) mActivity).setMiniData(temp.get(xIndex), close, time);
                        } catch (Exception e) {
                            return;
                        }

                    }
                } else {
                    if (temp != null) {
                        try {
                            String s1 = timeZ.get(xIndex);
                            String time = s1.substring(0, 2) + ":" + s1.substring(2, 4);
                            ((StockDetailLandActivity) mActivity).setMiniData(temp.get(xIndex), close, time);
                        } catch (Exception e) {
                            return;
                        }
                    }
                }
                // A line set missing at index 0 or 1 throws, and the error is logged; the
                // highlight still goes ahead.
                try {
                    ((LineDataSet) lineChart.getLineData().getDataSetByIndex(0)).setDrawCustomHorizontalHighlightIndicator(true);
                    ((LineDataSet) lineChart.getLineData().getDataSetByIndex(1)).setDrawCustomHorizontalHighlightIndicator(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The same index, y and value go to both charts so the vertical line lines up
                // across them.
                lineChart.highlightValue(xIndex, touchY, mValueY, 0);
                barChart.highlightValue(xIndex, touchY, mValueY, 0);

                isUpdate2 = true;
                isLongPressed = true;
                // Drag is switched back on because onActionDown and onActionMove turn it off
                // whenever no long press is active.
                lineChart.setDragEnabled(true);
                barChart.setDragEnabled(true);
                if (mActivity instanceof StockDetailActivity){
                    ((StockDetailActivity)mActivity).setUpdate(false, false);
                }else {
                    ((StockDetailLandActivity)mActivity).setUpdate(false, false);
                }
            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {
            }

            // A tap outside a long press clears the crosshair flag, so the next resume passes
            // true.
            @Override
            public void onChartSingleTapped(MotionEvent me) {
                if (!isLongPressed) {
                    isUpdate2 = false;
                }
            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {

            }
        });
        barChart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }

            // Works like the price chart's long press, except that the y comes from the bar chart
            // and is shifted into the price chart's space.
            @Override
            public void onChartLongPressed(MotionEvent me) {
                isBarTouch = true;
                int xIndex = chartHighlighter.getXIndex(me.getX());

                // The bar y is moved below the price chart's content by adding that content's
                // height and the y30 dimension. For example, a height of 600 px, a y30 of 30 px
                // and a touch at 40 px give touchY 670, so the value read there lies below the
                // left axis minimum.
                touchY = lineChart.getViewPortHandler().getContentRect().height() + getResources().getDimension(R.dimen.y30) + me.getY();
                mValueY = lineChart.getYValueByTouchPoint(me.getX(), touchY, YAxis.AxisDependency.LEFT);

                if (lineChart.getData() == null || temp == null || temp.size() == 0 || temp.size() - 1 < xIndex)
                    return;
                if (barChart.getData() == null || temp == null || temp.size() == 0 || temp.size() - 1 < xIndex)
                    return;
                if (mActivity instanceof StockDetailActivity) {
                    if (temp != null) {
                        try {
                            String s1 = timeZ.get(xIndex);
                            String time = s1.substring(0, 2) + ":" + s1.substring(2, 4);
                            ((StockDetailActivity) mActivity).setMiniData(temp.get(xIndex), close, time);
                        } catch (Exception e) {
                            return;
                        }

                    }
                } else {
                    if (temp != null) {
                        try {
                            String s1 = timeZ.get(xIndex);
                            String time = s1.substring(0, 2) + ":" + s1.substring(2, 4);
                            ((StockDetailLandActivity) mActivity).setMiniData(temp.get(xIndex), close, time);
                        } catch (Exception e) {
                            return;
                        }
                    }
                }
                try {
                    ((LineDataSet) lineChart.getLineData().getDataSetByIndex(0)).setDrawCustomHorizontalHighlightIndicator(true);
                    ((LineDataSet) lineChart.getLineData().getDataSetByIndex(1)).setDrawCustomHorizontalHighlightIndicator(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                lineChart.highlightValue(xIndex, touchY, mValueY, 0);
                // The bar chart is highlighted by index only, without a y.
                barChart.highlightValue(xIndex, 0);

                isUpdate2 = true;
                isLongPressed = true;
                lineChart.setDragEnabled(true);
                barChart.setDragEnabled(true);

                if (mActivity instanceof StockDetailActivity){
                    ((StockDetailActivity)mActivity).setUpdate(false, false);
                }else {
                    ((StockDetailLandActivity)mActivity).setUpdate(false, false);
                }
            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {

            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {
                if (!isLongPressed) {
                    isUpdate2 = false;
                }
            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {

            }
        });
        // Low-level touch callbacks on the price chart, running alongside the gesture listener;
        // they decide whether a touch moves the crosshair or clears it.
        lineChart.getOnTouchListener().setCalnetoTouchLisenter(new ChartTouchListener.IOnCalnetoTouchLisenter() {
            @Override
            public void onActionUp(float x, float y) {
                if (isLongPressed) {
                    isLongPressed = false;
                }
                if (mActivity instanceof StockDetailActivity){
                    ((StockDetailActivity)mActivity).setUpdate(true, !isUpdate2);
                }else {
                    ((StockDetailLandActivity)mActivity).setUpdate(true, !isUpdate2);
                }
            }

            @Override
            public void onActionDown(float x, float y) {
                if (isLongPressed) {
                    if (mActivity instanceof StockDetailActivity){
                        ((StockDetailActivity)mActivity).setUpdate(false, false);
                    }else {
                        ((StockDetailLandActivity)mActivity).setUpdate(false, false);
                    }
                } else {
                    // The clearing is skipped while either chart has no data or temp is empty.
                    if (lineChart == null || lineChart.getData() == null || temp == null || temp.size() == 0)
                        return;
                    if (barChart == null || barChart.getData() == null || temp == null || temp.size() == 0)
                        return;
                    barChart.highlightValue(-1, -1);
                    lineChart.highlightValue(-1, -1);
                    isUpdate2 = false;
                    if (mActivity instanceof StockDetailActivity){
                        ((StockDetailActivity)mActivity).setUpdate(true, true);
                    }else {
                        ((StockDetailLandActivity)mActivity).setUpdate(true, true);
                    }
                    // When nothing is selected, the host gets a null bean with the close price and
                    // an empty time.
                    if (mActivity instanceof StockDetailActivity) {
                        if (temp != null) {
                            try {
                                ((StockDetailActivity) mActivity).setMiniData(null, close, "");
                            } catch (Exception e) {
                            }

                        }
                    } else {
                        if (temp != null) {
                            try {
                                ((StockDetailLandActivity) mActivity).setMiniData(null, close, "");
                            } catch (Exception e) {
                            }
                        }
                    }
                    // Dragging stays off until the next long press turns it back on.
                    lineChart.setDragEnabled(false);
                    barChart.setDragEnabled(false);
                }
            }

            // While long-pressed, a move drags the crosshair, and an index past the data clamps to
            // the last bean; with 300 beans an index of 450 becomes 299. Without a long press the
            // move clears everything, as onActionDown does.
            @Override
            public void onActionMove(float x, float y) {
                if (isLongPressed) {
                    int xIndex = chartHighlighter.getXIndex(x);
                    if (temp == null || temp.size() == 0) return;
                    if (temp.size() - 1 < xIndex) {
                        xIndex = temp.size() - 1;
                    }
                    touchY = y;
                    mValueY = lineChart.getYValueByTouchPoint(x, touchY, YAxis.AxisDependency.LEFT);
                    lineChart.highlightValue(xIndex, touchY, mValueY, 0);
                    barChart.highlightValue(xIndex, 0);
                    isUpdate2 = true;
                } else {
                    if (lineChart == null || lineChart.getData() == null || temp == null || temp.size() == 0)
                        return;
                    if (barChart == null || barChart.getData() == null || temp == null || temp.size() == 0)
                        return;
                    barChart.highlightValue(-1, -1);
                    lineChart.highlightValue(-1, -1);
                    isUpdate2 = false;
                    if (mActivity instanceof StockDetailActivity){
                        ((StockDetailActivity)mActivity).setUpdate(true, true);
                    }else {
                        ((StockDetailLandActivity)mActivity).setUpdate(true, true);
                    }
                    if (mActivity instanceof StockDetailActivity) {
                        if (temp != null) {
                            try {
                                ((StockDetailActivity) mActivity).setMiniData(null, close, "");
                            } catch (Exception e) {
                            }

                        }
                    } else {
                        if (temp != null) {
                            try {
                                ((StockDetailLandActivity) mActivity).setMiniData(null, close, "");
                            } catch (Exception e) {
                            }
                        }
                    }
                    lineChart.setDragEnabled(false);
                    barChart.setDragEnabled(false);
                }
            }

            @Override
            public void onActionCancel(float x, float y) {
            }
        });
        // Same touch handling for the volume chart, with y shifted into the price chart's space
        // and isBarTouch cleared on lift.
        barChart.getOnTouchListener().setCalnetoTouchLisenter(new ChartTouchListener.IOnCalnetoTouchLisenter() {
            @Override
            public void onActionUp(float x, float y) {
                isBarTouch = false;
                if (isLongPressed) {
                    isLongPressed = false;
                }
                if (mActivity instanceof StockDetailActivity){
                    ((StockDetailActivity)mActivity).setUpdate(true, !isUpdate2);
                }else {
                    ((StockDetailLandActivity)mActivity).setUpdate(true, !isUpdate2);
                }
            }

            @Override
            public void onActionDown(float x, float y) {
                if (isLongPressed) {
                    if (mActivity instanceof StockDetailActivity){
                        ((StockDetailActivity)mActivity).setUpdate(false, false);
                    }else {
                        ((StockDetailLandActivity)mActivity).setUpdate(false, false);
                    }
                } else {
                    if (lineChart == null || lineChart.getData() == null || temp == null || temp.size() == 0)
                        return;
                    if (barChart == null || barChart.getData() == null || temp == null || temp.size() == 0)
                        return;
                    barChart.highlightValue(-1, -1);
                    lineChart.highlightValue(-1, -1);
                    isUpdate2 = false;
                    if (mActivity instanceof StockDetailActivity){
                        ((StockDetailActivity)mActivity).setUpdate(true, true);
                    }else {
                        ((StockDetailLandActivity)mActivity).setUpdate(true, true);
                    }
                    if (mActivity instanceof StockDetailActivity) {
                        if (temp != null) {
                            try {
                                ((StockDetailActivity) mActivity).setMiniData(null, close, "");
                            } catch (Exception e) {
                            }

                        }
                    } else {
                        if (temp != null) {
                            try {
                                ((StockDetailLandActivity) mActivity).setMiniData(null, close, "");
                            } catch (Exception e) {
                            }
                        }
                    }
                    lineChart.setDragEnabled(false);
                    barChart.setDragEnabled(false);
                }
            }

            @Override
            public void onActionMove(float x, float y) {
                if (isLongPressed) {
                    int xIndex = chartHighlighter.getXIndex(x);
                    if (temp == null || temp.size() == 0) return;
                    if (temp.size() - 1 < xIndex) {
                        xIndex = temp.size() - 1;
                    }
                    // Same shift as in the bar chart's long press: the price chart's content
                    // height plus y30 is added to the bar y.
                    touchY = lineChart.getViewPortHandler().getContentRect().height() + getResources().getDimension(R.dimen.y30) + y;
                    mValueY = lineChart.getYValueByTouchPoint(x, touchY, YAxis.AxisDependency.LEFT);
                    lineChart.highlightValue(xIndex, touchY, mValueY, 0);
                    barChart.highlightValue(xIndex, 0);
                    isUpdate2 = true;
                } else {
                    if (lineChart == null || lineChart.getData() == null || temp == null || temp.size() == 0)
                        return;
                    if (barChart == null || barChart.getData() == null || temp == null || temp.size() == 0)
                        return;
                    barChart.highlightValue(-1, -1);
                    lineChart.highlightValue(-1, -1);
                    isUpdate2 = false;
                    if (mActivity instanceof StockDetailActivity){
                        ((StockDetailActivity)mActivity).setUpdate(true, true);
                    }else {
                        ((StockDetailLandActivity)mActivity).setUpdate(true, true);
                    }
                    if (mActivity instanceof StockDetailActivity) {
                        if (temp != null) {
                            try {
                                ((StockDetailActivity) mActivity).setMiniData(null, close, "");
                            } catch (Exception e) {
                            }

                        }
                    } else {
                        if (temp != null) {
                            try {
                                ((StockDetailLandActivity) mActivity).setMiniData(null, close, "");
                            } catch (Exception e) {
                            }
                        }
                    }
                    lineChart.setDragEnabled(false);
                    barChart.setDragEnabled(false);
                }
            }

            @Override
            public void onActionCancel(float x, float y) {
            }
        });
        // Mirrors a selection on the price chart to the bar chart, with the highlight's y set to
        // the stored touchY. The false argument keeps the bar chart's own listener from firing
        // back.
        lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
                if (barChart == null || barChart.getData() == null || temp == null || temp.size() == 0)
                    return;
                h.setY(touchY);
                barChart.highlightValue(h, false);
                isUpdate2 = true;
                if (mActivity instanceof StockDetailActivity) {
                    if (temp != null) {
                        try {
                            // An index outside timeZ or temp throws, and the catch then skips the
                            // host update.
                            String s1 = timeZ.get(h.getXIndex());
                            String time = s1.substring(0, 2) + ":" + s1.substring(2, 4);
                            ((StockDetailActivity) mActivity).setMiniData(temp.get(h.getXIndex()), close, time);
                        } catch (Exception e1) {
                        }
                    }
                } else {
                    if (temp != null) {
                        try {
                            String s1 = timeZ.get(h.getXIndex());
                            String time = s1.substring(0, 2) + ":" + s1.substring(2, 4);
                            ((StockDetailLandActivity) mActivity).setMiniData(temp.get(h.getXIndex()), close, time);
                        } catch (Exception e1) {
                        }
                    }
                }
            }

            // Clears the bar highlight and the crosshair flag and sends the host the no-selection
            // values.
            @Override
            public void onNothingSelected() {
                if (barChart == null || barChart.getData() == null || temp == null || temp.size() == 0)
                    return;
                barChart.highlightValue(-1, -1);
                isUpdate2 = false;
                if (mActivity instanceof StockDetailActivity) {
                    if (temp != null) {
                        try {
                            ((StockDetailActivity) mActivity).setMiniData(null, close, "");
                        } catch (Exception e) {
                        }

                    }
                } else {
                    if (temp != null) {
                        try {
                            ((StockDetailLandActivity) mActivity).setMiniData(null, close, "");
                        } catch (Exception e) {
                        }
                    }
                }
            }
        });
        // Mirrors a selection from the volume chart to the price chart, again without calling
        // back.
        barChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
                if (lineChart == null || lineChart.getData() == null || temp == null || temp.size() == 0)
                    return;
                lineChart.highlightValue(h, false);
                isUpdate2 = true;

                if (mActivity instanceof StockDetailActivity) {
                    if (temp != null) {
                        try {
                            String s1 = timeZ.get(h.getXIndex());
                            String time = s1.substring(0, 2) + ":" + s1.substring(2, 4);
                            ((StockDetailActivity) mActivity).setMiniData(temp.get(h.getXIndex()), close, time);
                        } catch (Exception e1) {
                        }

                    }
                } else {
                    if (temp != null) {
                        try {
                            String s1 = timeZ.get(h.getXIndex());
                            String time = s1.substring(0, 2) + ":" + s1.substring(2, 4);
                            ((StockDetailLandActivity) mActivity).setMiniData(temp.get(h.getXIndex()), close, time);
                        } catch (Exception e1) {
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected() {
                if (lineChart == null || lineChart.getData() == null || temp == null || temp.size() == 0)
                    return;
                lineChart.highlightValue(-1, -1);
                isUpdate2 = false;

                if (mActivity instanceof StockDetailActivity) {
                    if (temp != null) {
                        try {
                            ((StockDetailActivity) mActivity).setMiniData(null, close, "");
                        } catch (Exception e) {
                        }

                    }
                } else {
                    if (temp != null) {
                        try {
                            ((StockDetailLandActivity) mActivity).setMiniData(null, close, "");
                        } catch (Exception e) {
                        }
                    }
                }
            }
        });
    }

    /**
     * Stops the host's timer when the view goes away, as hiding does.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mActivity instanceof StockDetailActivity){
            ((StockDetailActivity)mActivity).stopTimer();
        }else {
            ((StockDetailLandActivity)mActivity).stopTimer();
        }
    }

    /**
     * 将时间字符串修改成MM月dd日 格式
     * @param date
     * @return
     */
    private String changeToNewDateText(String date) {
        // Parses the string with TimeUtil.getTimeYMD2 and formats the result with the month-day
        // pattern.
        return TimeUtil.getTimeStr(TimeUtil.getTimeYMD2(date), "MM月dd日");
    }

    /**
     * getLineData is null before the first setData, and the catch covers that case; clear then
     * drops the chart's data object.
     */
    private void clearLineChart() {
        try {
            lineChart.getLineData().clearValues();
        } catch (Exception e) {
            e.printStackTrace();
        }
        lineChart.clear();
    }

    /**
     * Same as clearLineChart, for the volume chart.
     */
    private void clearBarChart() {
        try {
            barChart.getBarData().clearValues();
        } catch (Exception e) {
            e.printStackTrace();
        }
        barChart.clear();
    }

    /**
     * Restores the last highlighted values on both charts.
     */
    public void holdHighLight() {
        // Each chart is restored from its own touch listener's last highlight, and only when both
        // exist, so nothing happens before any touch.
        if (lineChart != null && lineChart.getOnTouchListener() != null && lineChart.getOnTouchListener().getLastHighlighted() != null) {
            lineChart.highlightValue(lineChart.getOnTouchListener().getLastHighlighted());
        }
        if (barChart != null && barChart.getOnTouchListener() != null && barChart.getOnTouchListener().getLastHighlighted() != null) {
            barChart.highlightValue(barChart.getOnTouchListener().getLastHighlighted());
        }
    }

    /**
     * The portrait host is asked to change orientation, and the landscape host is finished with
     * RESULT_OK; any other host is left alone.
     */
    private void onViewClicked() {
        if(mActivity instanceof StockDetailActivity){
            ((StockDetailActivity)mActivity).changeOrentaion();
        }else if(mActivity instanceof StockDetailLandActivity){
            mActivity.setResult(Activity.RESULT_OK);
            mActivity.finish();
        }
    }

    /**
     * Looks up every view from the inflated root. The ids must exist in both the dark and light
     * layouts, because a missing id gives null and the chart setup would then throw.
     */
    private void bindView(View view) {
        lineChart = (CombinedChart) view.findViewById(R.id.fragment_mini_chart_0);
        barChart = (BarChart) view.findViewById(R.id.fragment_mini_chart_1);
        hight = (TextView) view.findViewById(R.id.hight);
        lowPrice = (TextView) view.findViewById(R.id.low);
        hightRate = (TextView) view.findViewById(R.id.hight_rate);
        lowRate = (TextView) view.findViewById(R.id.low_rate);
        date0 = (TextView) view.findViewById(R.id.date0);
        date1 = (TextView) view.findViewById(R.id.date1);
        date2 = (TextView) view.findViewById(R.id.date2);
        date3 = (TextView) view.findViewById(R.id.date3);
        date4 = (TextView) view.findViewById(R.id.date4);
        date5 = (TextView) view.findViewById(R.id.date5);
        date6 = (TextView) view.findViewById(R.id.date6);
        date7 = (TextView) view.findViewById(R.id.date7);
        closePrice = (TextView) view.findViewById(R.id.close);
        hight1 = (TextView) view.findViewById(R.id.hight1);
        low1 = (TextView) view.findViewById(R.id.low1);
        hightRate1 = (TextView) view.findViewById(R.id.hight_rate1);
        low1Rate1 = (TextView) view.findViewById(R.id.low1_rate1);
        // The toggle calls onViewClicked, which rotates or leaves landscape depending on the host.
        changeLand = view.findViewById(R.id.go_land);
        changeLand.setOnClickListener(view1 -> onViewClicked());
    }
}
