/*
 * Shows a compact multi-day minute chart for one stock: a combined price chart above a volume bar
 * chart, header quotes, date labels, and price labels placed symmetrically around the previous
 * close. Attaching to a window starts a poll for the multi-day series. Each batch goes through
 * onLineChart, which merges it into the shared fields temp, timeZ, dateZ and close, sets the axes
 * and labels, and rebuilds both charts. The first call to onLineChart since attach also starts a
 * faster current-day poll, whose dateless batches replace the tail of the held list. Touch
 * listeners keep the two charts' highlights in step and show the touched minute until a plain
 * touch restores the summary. setCode is expected before attach, because the first poll reads
 * fcode at once and getData needs base.
 */
package com.calneto.market.view.im;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.litesuits.android.async.TaskExecutor;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.model.StockBase;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_base.utils.TimeUtil;
import com.calneto.market.R;
import com.calneto.market.model.stock.MinChartData;
import com.calneto.market.net.Get7DayMinChartRichParam;
import com.calneto.market.net.GetMinChartRichParam;
import com.calneto.market.net.LiteHttpUtil;
import com.calneto.market.util.MyChartHighlighter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class MessageMin8ChartView extends RelativeLayout {
    /**
     * Set when onLineChart receives an empty or null batch. The next replacing batch then records
     * its length in size and clears the flag.
     */
    boolean isNewStock;
    private Context context;

    CombinedChart lineChart;
    TextView price,cavl,crat;
    TextView open,max,min,hight,low,closePrice,hight_rate,low_rate;

    BarChart barChart;

    StockBase base;
    /**
     * When true, onLineChart returns at once, so no merge, axis update or redraw happens.
     */
    boolean hide;
    TextView stockName;
    TextView date0,date1,date2,date3,date4,date5,date6,date7;
    LinearLayout flaglayout;
    TextView flagNew,flagCi,flagGang,flagRong;
    /**
     * Number of trailing entries in temp that came from the latest merged batch. The next dateless
     * batch removes that many before appending; 0 means nothing is removed.
     */
    int size;
    /**
     * Holds every timer started by init and getData. stopTimer cancels them but leaves them here,
     * so each new attach adds entries alongside the cancelled ones.
     */
    ArrayList<Timer> timers;
    /**
     * Held minute series that both charts draw and the touch handlers index into. onLineChart
     * keeps the caller's list by reference rather than a copy.
     */
    ArrayList<MinChartData.MinChartBean> temp;
    /**
     * Latest response handed to onLineChart. setMiniData(null, ...) uses it to restore the summary
     * quotes after a highlight is cleared.
     */
    MinChartData data1;
    /**
     * Checked at the start of every timer run; while true, the polls skip their requests but keep
     * running.
     */
    private boolean isPause;
    /**
     * Whether the current-day poll has been started since the last attach. onLineChart starts it
     * once, and onAttachedToWindow resets it.
     */
    private boolean isUpdate;
    private boolean isUpdate2;
    /**
     * Trading dates of the held multi-day series, one per date label. After the first list is
     * adopted, it only grows by single new dates.
     */
    ArrayList<String> dateZ;
    /**
     * Minute labels as four-character HHmm strings. They are copied from the first non-null list,
     * then padded in place to 1205 by the chart builders.
     */
    ArrayList<String> timeZ;
    /**
     * Previous close (ppri) as a string. It is the axis centre, the reference for the axis label
     * colours, and the comparison value for the first volume bar's colour.
     */
    String close;
    private boolean isClear;
    float maxOL;//成交量最大值

    MyChartHighlighter chartHighlighter;//坐标处理器
    TextView hight1;
    TextView low1;
    TextView hight_rate1;
    TextView low1_rate1;
	LinearLayout layout_2;
    boolean  isInit;
    /**
     * tp value of the latest response. "1" makes setData, and setMiniData for an all-zero minute,
     * show dashes instead of quotes.
     */
    String tp;
    /**
     * True from a long press until the next ACTION_UP on either chart. While it is set, setData
     * skips poll refreshes so the touched minute stays shown, and move events drag the highlight.
     */
    boolean isLongPressed;
    /**
     * Touch y in line-chart pixels and the left-axis price at that y. Both are passed with
     * highlights so the crosshair follows the finger vertically.
     */
    float  mY,mValueY;
    boolean isBarTouch;
    /**
     * Starts true, so initView always enables touch on both charts. Calling setCanTouch later only
     * gates the click that opens the detail page.
     */
    boolean isCanTouch=true;
    /**
     * All three constructors go through initView, so the view behaves the same whether it is built
     * from code or XML.
     */
    public MessageMin8ChartView(Context context) {
        super(context);
        initView(context);
    }

    public MessageMin8ChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MessageMin8ChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * Inflates the layout into this view, binds the widgets, configures both charts and their
     * gesture listeners, and wires the click to the detail page. No data is loaded and no poll
     * starts until onAttachedToWindow.
     */
    private void initView(Context context) {
        this.context = context;
        if(CalneToCommon.isStockBgDark()){
            ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.fragment_msg_stock_min_5_chart_dark, this);

        }else{
            ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.fragment_msg_stock_min_5_chart_dark, this);

        }
        price = (TextView)findViewById(R.id.price);
        cavl = (TextView)findViewById(R.id.cavl);
        crat = (TextView)findViewById(R.id.crat);
        open = (TextView)findViewById(R.id.open);
        max = (TextView)findViewById(R.id.max);
        min = (TextView)findViewById(R.id.min);

        hight = (TextView)findViewById(R.id.hight);
        low = (TextView)findViewById(R.id.low);
        hight_rate = (TextView)findViewById(R.id.hight_rate);
        low_rate = (TextView)findViewById(R.id.low_rate);
        closePrice = (TextView)findViewById(R.id.close);

        hight1 = (TextView)findViewById(R.id.hight1);
        low1 = (TextView)findViewById(R.id.low1);
        hight_rate1 = (TextView)findViewById(R.id.hight_rate1);
        low1_rate1 = (TextView)findViewById(R.id.low1_rate1);

        //mini chart
        lineChart =  (CombinedChart) findViewById(R.id.fragment_mini_chart_0);
        barChart = (BarChart)findViewById(R.id.fragment_mini_chart_1);

        stockName = (TextView)findViewById(R.id.stock_name);
        flagNew = (TextView)findViewById(R.id.flag_new);
        flagCi = (TextView)findViewById(R.id.flag_ci);
        flagGang = (TextView)findViewById(R.id.flag_gang);
        flagRong = (TextView)findViewById(R.id.flag_rong);

        date0 = (TextView)findViewById(R.id.date0);
        date1 = (TextView)findViewById(R.id.date1);
        date2 = (TextView)findViewById(R.id.date2);
        date3 = (TextView)findViewById(R.id.date3);
        date4 = (TextView)findViewById(R.id.date4);
        date5 = (TextView)findViewById(R.id.date5);
        date6 = (TextView)findViewById(R.id.date6);
        date7 = (TextView)findViewById(R.id.date7);

        flaglayout = (LinearLayout)findViewById(R.id.flag_layout);

		layout_2 = (LinearLayout)findViewById(R.id.layout);

        // The list must exist before any poll is started, because init and getData add their
        // timers to it.
        timers = new ArrayList<>();
        initLineChart(null);
        initBarChart(null);

        // The highlighter is built on the line chart only, yet both charts' touch handlers use it
        // to turn an x pixel into a data index. That mapping matches the bar chart only while both
        // keep the same width, zero viewport offsets and 1205 labels.
        chartHighlighter = new MyChartHighlighter(lineChart);


        initChartAction();
		// Opens the stock's detail page when a code is set and touch is allowed, notifying the
		// listener first. bindView later sets a listener on the same view, which replaces this
		// one.
		layout_2.setOnClickListener((v)->{
			if(!TextUtils.isEmpty(fcode)&&isCanTouch)
			{
				if(listener!=null)
					listener.onCheck();

				PageJumpUtils.getInstance().toStockDetail(context,fcode);
			}
		});
        bindView(this);
    }

    /**
     * Public so an owner can stop polling without detaching. The cancelled timers stay in the
     * list.
     */
    public void stopTimer() {
        if (timers != null) {
            for (Timer timer : timers) {
                timer.cancel();
            }
        }
    }

    /**
     * Each attach clears the pause and start flags and the merge size, empties both charts, and
     * starts the multi-day poll. Because isUpdate is false again, the next onLineChart call
     * restarts the current-day poll.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        isPause = false;
        isUpdate = false;
        size = 0;
        lineChart.clear();
        barChart.clear();
        init();
    }

    /**
     * Stops polling and empties dateZ and temp in place; the try blocks cover fields that are
     * still null when no data has arrived. Since temp holds the last response's list by reference,
     * that list is emptied too. timeZ is kept, so a later attach reuses the padded labels.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isPause = true;
        stopTimer();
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

    /**
     * Code of the shown stock. Every request uses it, and the detail-page click needs it to be
     * non-empty.
     */
    String fcode;

    /**
     * Looks the code up among all known stocks. fcode is stored even when the lookup fails, but
     * base then stays null, the name and type keep their old values, and getData returns without
     * polling.
     */
    public void setCode(String code) {
        this.fcode = code;
        base = null;
        base = CalneToCommon.searchAllStockByFCode(context, code);
        if (base == null) {
            return;
        }
        stockName.setText(base.getSname() + "(" + base.getScode() + ")");
        type = base.getType();
    }
    String type;

    /**
     * Configures the volume chart as a bare strip with no axes, labels, legend, description, zoom
     * or tap highlight. Zero viewport offsets make its bars line up horizontally with the line
     * chart above.
     */
    private void initBarChart(View root) {
        barChart.setHighlightPerTapEnabled(false);

        barChart.setDrawBarShadow(false);
        barChart.setDrawValueAboveBar(false);

        barChart.setDrawMarkerViews(false);

        barChart.setDescription("");

        barChart.setNoDataText("");

        barChart.setDragEnabled(true);// 是否可以拖动
        barChart.setScaleEnabled(false);// 是否可以缩放
        barChart.setMaxVisibleValueCount(60);
        barChart.setPinchZoom(false);
        barChart.setTouchEnabled(isCanTouch);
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
    }//initBarChart   End

    /**
     * Configures the price chart with hidden axes and legend, no scaling, and zero offsets.
     * onLineChart sets the left axis range later, around the previous close.
     */
    private void initLineChart(View root) {
        lineChart.setBackgroundResource(android.R.color.transparent);
        lineChart.setNoDataText("别着急，云数据稍后就来");

        lineChart.setDescription("");
        lineChart.setTouchEnabled(isCanTouch); // 设置是否可以触摸
        lineChart.setHighlightPerTapEnabled(false);
        lineChart.setDragEnabled(true);// 是否可以拖动
        lineChart.setScaleEnabled(false);// 是否可以缩放
        lineChart.setPinchZoom(false);
        lineChart.setDrawGridBackground(false);

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setEnabled(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        xAxis.setDrawGridLines(false);

        xAxis.setDrawLabels(false);
        xAxis.setAxisLineColor(getResources().getColor(R.color.transparent));

        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setEnabled(false);//设置是否可用左Y轴
        // Forcing three labels spreads the grid lines evenly between the min and max that
        // onLineChart sets. Because that range is symmetric, the lines fall at the top, the
        // previous close and the bottom.
        leftAxis.setLabelCount(3, true);
        leftAxis.setDrawLabels(false);
        leftAxis.setStartAtZero(false);
        leftAxis.setTextColor(Color.BLACK);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);

        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(getResources().getColor(R.color.hq_chart_gird_line));
        leftAxis.setGridLineWidth(0.5f);
        leftAxis.setAxisLineColor(getResources().getColor(R.color.transparent));

        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setEnabled(false);
        rightAxis.setAxisLineColor(getResources().getColor(R.color.line));
        rightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawLabels(false);


        lineChart.getLegend().setEnabled(false);
        lineChart.setViewPortOffsets(0, 0, 0, 0);

        lineChart.invalidate();
    }// InitLineChart  End

    /**
     * Rebuilds the volume chart from the held series. close must already be set, since the first
     * bar's colour compares against it.
     */
    private void setBarData(String tp, ArrayList<MinChartData.MinChartBean> min_data, ArrayList<String> mTimes) {
        if (min_data == null || mTimes == null)
            return;
        clearBarChart();

        List<String> vals = new ArrayList<>();
        // Pads the time list to 1205 slots so the x axis always spans the full multi-day width and
        // bars keep fixed positions as data grows. The padding goes into the list passed in, which
        // is this.timeZ, so it happens only once.
        if(mTimes.size()<1205)
        {
            int count=1205-mTimes.size();
            for(int i=0;i<count;i++)
                mTimes.add("00:00");
        }
        for (int i = 0; i < mTimes.size(); i++) {
            // Same HHmm to HH:mm label conversion as the line chart, for example "0931" to
            // "09:31".
            vals.add(mTimes.get(i).substring(0, 2) + ":" + mTimes.get(i).substring(2, 4));
        }

        ArrayList<BarEntry> vals1 = new ArrayList<>();
        ArrayList<Entry> vals2 = new ArrayList<>();
        maxOL=0;

        for (int i = 0; i < min_data.size(); i++) {
            if (min_data.get(i) != null) {
                // The first bar has no previous minute, so it compares the previous close with its
                // price. A price below the close gives green; otherwise the bar is red.
                if (i == 0) {
                    if (Float.valueOf(close)>Float.valueOf(min_data.get(0).getNPRI())) {
                        vals1.add(new BarEntry(Float.valueOf(min_data.get(0).getMTVOL()), i).setColor(context.getResources().getColor(CalneToCommon.getGreen(context,CalneToCommon.isStockBgDark()))));
                    } else if (Float.valueOf(close)>Float.valueOf(min_data.get(0).getNPRI())) {
                        vals1.add(new BarEntry(Float.valueOf(min_data.get(0).getMTVOL()), i).setColor(context.getResources().getColor(CalneToCommon.getRed(context,CalneToCommon.isStockBgDark()))));
                    }else {
                        vals1.add(new BarEntry(Float.valueOf(min_data.get(0).getMTVOL()), i).setColor(context.getResources().getColor(CalneToCommon.getRed(context,CalneToCommon.isStockBgDark()))));
                    }
                } else {
                    // Later bars compare with the minute before: a drop is green, and a rise or no
                    // change is red. For example, 10.02 followed by 10.00 gives green. A null
                    // previous entry throws here, and onLineChart's catch ends the rebuild.
                    if (Float.valueOf(min_data.get(i - 1).getNPRI()) > Float.valueOf(min_data.get(i).getNPRI())) {
                        vals1.add(new BarEntry(Float.valueOf(min_data.get(i).getMTVOL()), i).setColor(context.getResources().getColor(CalneToCommon.getGreen(context,CalneToCommon.isStockBgDark()))));
                    } else if (Float.valueOf(min_data.get(i - 1).getNPRI()) < Float.valueOf(min_data.get(i).getNPRI())) {
                        vals1.add(new BarEntry(Float.valueOf(min_data.get(i).getMTVOL()), i).setColor(context.getResources().getColor(CalneToCommon.getRed(context,CalneToCommon.isStockBgDark()))));
                    } else {
                        vals1.add(new BarEntry(Float.valueOf(min_data.get(i).getMTVOL()), i).setColor(context.getResources().getColor(CalneToCommon.getRed(context,CalneToCommon.isStockBgDark()))));
                    }
                }

                // maxOL is reset for each rebuild and only raised here, so the left axis ceiling
                // is the largest volume in the current list.
                if(maxOL<Float.valueOf(min_data.get(i).getMTVOL()))
                    maxOL=Float.valueOf(min_data.get(i).getMTVOL());

                vals2.add(new Entry(0,i));
            }//if (min_data.get(i) != null) End
        }//for Circle End

        BarDataSet animatedMarketPressureSet = new BarDataSet(vals1, "");
        animatedMarketPressureSet.setKline(true);//是否是K线
        animatedMarketPressureSet.setMinLine(true);
        animatedMarketPressureSet.setMO(false);

        // 创建一个数据集的数据对应的柱形
        List<IBarDataSet> dataSets = new ArrayList<>();

        if (CalneToCommon.isStockBgDark())
            animatedMarketPressureSet.setHighLightColor(getResources().getColor(R.color.white));
        else
            animatedMarketPressureSet.setHighLightColor(getResources().getColor(R.color.text_first_title));

        animatedMarketPressureSet.setBarSpacePercent(1f);
        animatedMarketPressureSet.setBarBorderWidth(0);
        dataSets.add(animatedMarketPressureSet);

        // The x labels come from the padded list, so the bar chart always has 1205 slots. Each bar
        // keeps its list index as x, so a null entry leaves a gap instead of shifting later bars.
        BarData animateMarketData = new BarData(vals, dataSets);
        YAxis leftAxis = barChart.getAxisLeft();
        // Caps the hidden left axis at the largest volume, so the tallest bar fills the strip.
        leftAxis.setAxisMaxValue(maxOL);



        barChart.setData(animateMarketData);//显示
        barChart.invalidate();

    }// setBarData end


    /**
     * Builds the combined price chart: a line of average prices, a line of latest prices, and a
     * transparent bar set of latest prices that carries the highlight, all on the padded 1205-slot
     * x axis.
     */
    private void setLineData(ArrayList<MinChartData.MinChartBean> responseBean,
                             ArrayList<String> times) {
        if (responseBean == null || times == null) {
            return;
        }
        clearLineChart();
        List<String> vals = new ArrayList<>();
        if(times.size()<1205)
        {
            int count=1205-times.size();
            for(int i=0;i<count;i++)
                times.add("00:00");
        }
        for (int i = 0; i < times.size(); i++) {
            // A time string shorter than four characters throws here, outside the try below.
            // onLineChart's catch then skips both chart rebuilds.
            vals.add(times.get(i).substring(0, 2) + ":" + times.get(i).substring(2, 4));

        }

        ArrayList<Entry> valsAVPRI = new ArrayList<>();
        ArrayList<Entry> valsNPRI = new ArrayList<>();
        CombinedData combinedData = new CombinedData(vals);

        ArrayList<BarEntry> animatedMarketPressureSet = new ArrayList<>();
        List<ILineDataSet> dataSets = new ArrayList<>();

        // n counts only non-null entries, so null beans are skipped and later points shift left.
        // The bar chart keeps raw indices, so the two charts align only when handleData has filled
        // the nulls.
        int n=0;
        // A parse failure ends the loop early but is caught, so the chart is still drawn with the
        // points gathered so far.
        try {
            for (int i = 0; i < responseBean.size(); i++) {
                if (responseBean.get(i) != null) {
                    String date = times.get(i).substring(0, 2) + ":" + times.get(i).substring(2, 4);
                    String NPri = responseBean.get(i).getNPRI();
                    String AVPri = responseBean.get(i).getAVPRI();

                    // The average entry also carries the latest price string as its data payload.
                    valsAVPRI.add(new Entry(Float.valueOf(AVPri), n,NPri).setDate(date));
                    valsNPRI.add(new Entry(Float.valueOf(NPri), n).setDate(date));

                    // Transparent bars at the latest price give the combined chart a series that
                    // can be highlighted, since both line sets have highlighting switched off.
                    BarEntry barEntry = new BarEntry(Float.valueOf(NPri), n);
                    barEntry.setColor(context.getResources().getColor(R.color.transparent));
                    barEntry.setDate(date);
                    animatedMarketPressureSet.add(barEntry);
                    n++;
                }//if(responseBean.get(i)!=null){ End
            }//for Circle End
        }
        catch (Exception ex)
        {
            ex.printStackTrace();

        }


            //均价线
            LineDataSet setAPRI = new LineDataSet(valsAVPRI, "DataSet 1");
            setAPRI.setDrawCubic(false);//是否显示折线圆滑  拆线
            setAPRI.setDrawFilled(false);//折线是否填充
            setAPRI.setDrawCircles(false);//折线是否显示圆点
            setAPRI.setDark(true);
            setAPRI.setLineWidth(0.8f);//折线宽度
            setAPRI.setHighLightColor(Color.rgb(244, 117, 117));

            setAPRI.setColor(Color.parseColor("#F5CE5B"));//折线颜色
            setAPRI.setFillColor(Color.GREEN);//填充区颜色
            setAPRI.setFillAlpha(100);//折线填充区透明度

            setAPRI.setDrawHorizontalHighlightIndicator(false);


            setAPRI.setFiveDaysMinLine(true);
            // The average line cannot be highlighted; the transparent bar set added below carries
            // the crosshair.
            setAPRI.setHighlightEnabled(false);
            if (!this.isBarTouch)
                setAPRI.setDrawCustomHorizontalHighlightIndicator(false);
            else
                setAPRI.setDrawCustomHorizontalHighlightIndicator(false);

            if (CalneToCommon.isStockBgDark()) {
                setAPRI.setHighLightColor(getResources().getColor(R.color.white));
                setAPRI.setValueTextColor(Color.WHITE);

            }
            else
            {
                setAPRI.setHighLightColor(getResources().getColor(R.color.white));
                setAPRI.setValueTextColor(Color.WHITE);

            }

        setAPRI.setValueTextSizePx(getResources().getDimension(R.dimen.x25));

        setAPRI.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return handlerFloatNumber(value);
            }

            // Truncates to two decimals instead of rounding: 10.5 gives "10.50" and 10.256 gives
            // "10.25". Any value whose text cannot be split this way yields "--".
            private String handlerFloatNumber(float value) {
                try {
                    String strValue = value + "";
                    String[] values = strValue.split("\\.");
                    if (values.length == 0)
                        return strValue + ".00";

                    if (values[1].length() == 1)
                        return strValue + "0";
                    else if (values[1].length() >= 2)
                        return values[0] + "." + values[1].substring(0, 2);


                } catch (Exception ex) {
                }
                return "--";
            }
        });



            LineDataSet setNPRI = new LineDataSet(valsNPRI, "DataSet 2");
            setNPRI.setDrawCubic(false);//是否显示折线圆滑  拆线
            setNPRI.setDrawFilled(false);//折线是否填充
            setNPRI.setDark(true);
            setNPRI.setDrawCircles(false);//折线是否显示圆点
            setNPRI.setLineWidth(0.8f);//折线宽度
            setNPRI.setHighLightColor(Color.rgb(244, 117, 117));
            //最新价线
            setNPRI.setColor(getResources().getColor(R.color.white));//折线颜色
            setNPRI.setFillColor(getResources().getColor(R.color.white));//填充区颜色
            setNPRI.setFillAlpha(51);//折线填充区透明度
            setNPRI.setHighlightEnabled(false);
            setNPRI.setDrawHorizontalHighlightIndicator(false);
            if (!this.isBarTouch)
                setNPRI.setDrawCustomHorizontalHighlightIndicator(true);
            else
                setNPRI.setDrawCustomHorizontalHighlightIndicator(true);
        setNPRI.setFiveDaysMinLine(true);



            if (CalneToCommon.isStockBgDark()) {
                setNPRI.setHighLightColor(getResources().getColor(R.color.white));
                setNPRI.setValueTextColor(getResources().getColor(R.color.white));

            }
            else
            {
                setNPRI.setHighLightColor(getResources().getColor(R.color.text_first_title));
                setNPRI.setValueTextColor(getResources().getColor(R.color.text_first_title));

            }


            setNPRI.setValueTextSizePx(getResources().getDimension(R.dimen.x25));

            // Same truncating two-decimal formatter as the average line.
            setNPRI.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    return handlerFloatNumber(value);
                }

                private String handlerFloatNumber(float value) {
                    try {
                        String strValue = value + "";
                        String[] values = strValue.split("\\.");
                        if (values.length == 0)
                            return strValue + ".00";

                        if (values[1].length() == 1)
                            return strValue + "0";
                        else if (values[1].length() >= 2)
                            return values[0] + "." + values[1].substring(0, 2);


                    } catch (Exception ex) {
                    }
                    return "--";
                }
            });

            dataSets.add(setAPRI);
            dataSets.add(setNPRI);

        LineData lineData = new LineData(vals, dataSets);
        lineData.setValueTextSize(9f);
        // Value labels are turned off for both line sets.
        lineData.setDrawValues(false);
        combinedData.setData(lineData);

        BarDataSet animatedMarketPressureSet_lineChart = new BarDataSet(animatedMarketPressureSet, "Bar DataSet");
        animatedMarketPressureSet_lineChart.setKline(true);
        animatedMarketPressureSet_lineChart.setMinLine(true);
        animatedMarketPressureSet_lineChart.setDark(true);

        if (CalneToCommon.isStockBgDark())
            animatedMarketPressureSet_lineChart.setHighLightColor(getResources().getColor(R.color.white));
        else
            animatedMarketPressureSet_lineChart.setHighLightColor(getResources().getColor(R.color.text_first_title));

        // This transparent set is the only one on the combined chart that can be highlighted.
        // highlightValue calls therefore land on it and draw the crosshair with its horizontal
        // indicator.
        animatedMarketPressureSet_lineChart.setHighlightEnabled(true);
        animatedMarketPressureSet_lineChart.setDrawHorizontalHighlightIndicator(true);


        // Same truncating two-decimal formatter as the line sets.
        animatedMarketPressureSet_lineChart.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return handlerFloatNumber(value);
            }

            private String handlerFloatNumber(float value) {
                try {
                    String strValue = value + "";
                    String[] values = strValue.split("\\.");
                    if (values.length == 0)
                        return strValue + ".00";

                    if (values[1].length() == 1)
                        return strValue + "0";
                    else if (values[1].length() >= 2)
                        return values[0] + "." + values[1].substring(0, 2);


                } catch (Exception ex) {
                }
                return "--";
            }
        });


        List<IBarDataSet> dataSets1 = new ArrayList<>();
        dataSets1.add(animatedMarketPressureSet_lineChart);

        // The bar data joins the line data in the same CombinedData with the same labels, so both
        // series share one x axis.
        combinedData.setData(new BarData(vals, dataSets1));

        lineChart.setData(combinedData);
        lineChart.invalidate();
    }// setLineData End

    /**
     * Every batch from either poll enters here. dateZ non-null marks a multi-day batch, and null
     * marks a current-day tail. The price axis comes from the held prices and ppri. Everything
     * after the merge runs inside one try, so a failure there leaves the previous charts on
     * screen.
     */
    public void onLineChart(String tp,ArrayList<MinChartData.MinChartBean> temp,ArrayList<String> timesX,String hpri,String lpri,String ppri,ArrayList<String>  dateZ) {

        if(hide)
            return;
        close=ppri;
        this.tp=tp;
        // Labels are copied only from the first non-null list; later lists, including current-day
        // ones, are ignored, so the labels keep the multi-day layout.
        if (this.timeZ == null&&timesX!=null) {
            this.timeZ = new ArrayList<>();
            for (int i = 0; i < timesX.size(); i++) {
                this.timeZ.add(timesX.get(i));
            }
        }

        // An incoming date list is adopted by reference when none is held. Otherwise it is
        // appended only when it holds exactly one date that differs from the last held date. For
        // example, five held dates plus one new date gives six, while an incoming list of two or
        // more dates is ignored.
        if(dateZ!=null&&dateZ.size()!=0)
        {
            if (this.dateZ == null||this.dateZ.size()==0) {
                this.dateZ=dateZ;
            }
            else
            {
                try {

                    if (dateZ.size() == 1) {
                        if (!dateZ.get(0).equals(this.dateZ.get(this.dateZ.size() - 1)))//前次和本次不相同
                            this.dateZ.addAll(dateZ);
                    }
                }
                catch (Exception ex)
                {
                    ex.printStackTrace();
                }
            }
        }


        // Merge rule for repeated polls: once a list is held, for a batch without dates the last
        // `size` entries (the previous batch) are removed and the new batch is appended, so a tail that is sent again
        // replaces itself instead of being duplicated. Example: 300 held, size 3, new batch of 3 →
        // indices 299, 298 and 297 are removed, 3 are added, the list stays at 300 and size stays
        // 3. With size 0 nothing is removed.
        if (this.temp != null && this.temp.size() > 0 && temp.size() > 0 && dateZ == null) {
            if (size != 0) {
                for (int i = this.temp.size() - 1, j = this.temp.size() - size; i >= j; i--) {
                    this.temp.remove(i);
                }
            }

            this.temp.addAll(temp);
            size = temp.size();
        } else {
            // With nothing held yet, or for a multi-day batch, the incoming list replaces the held
            // one. It is kept by reference, not copied, so later
            // addAll calls also change the caller's list. An empty or null batch sets isNewStock,
            // so the next non-empty batch records its size as the part to replace on the following
            // merge.
            this.temp = temp;
            // A multi-day batch resets size, so the next current-day batch is appended without
            // removing any of the multi-day list.
            if (dateZ != null)
                size = 0;

            if (isNewStock) {
                size = temp.size();
                isNewStock = false;
            }
            if (temp == null || temp.size() == 0) {
                isNewStock = true;
            }
        }


        close=ppri;
        try{

            // newOne is the previous close and the centre of the axis. A null or unparsable ppri,
            // or an empty held list, throws here, and the catch skips the labels and both chart
            // rebuilds.
            Float newOne=Float.parseFloat(ppri);
            Float max=Float.parseFloat(this.temp.get(0).getNPRI());
            Float min=Float.parseFloat(this.temp.get(0).getNPRI());
            // Scans every held latest price for the range.
            for(int i=0;i<this.temp.size();i++)
            {
                Float hh=Float.parseFloat(this.temp.get(i).getNPRI());
                if(hh>max)
                    max=hh;
                if(hh<min)
                    min=hh;
            }

            YAxis leftAxis = lineChart.getAxisLeft();
            // Uses the larger distance from the close on either side as the half-range, so the
            // close sits exactly in the middle. Example: close 10 and prices from 9.5 to 10.2 make
            // the low farther away (0.5), so max becomes 10.5.
            if(Math.abs(max-newOne)>Math.abs(min-newOne))
            {
                if(max>newOne)
                    max=max;
                else
                {

                    min=newOne-(max-newOne);
                }
            }
            else
            {
                // Here the high is no farther from the close than the low. If even the low is
                // above the close, high and low must be equal, and that price becomes the top.
                if(min>newOne)
                    max=min;
                else
                {

                    max=newOne+(newOne-min);
                }
            }



            float max_price=max;
            leftAxis.setAxisMaxValue(max_price);

            // The bottom is the mirror of the top around the close. Example: top 10.5 and close 10
            // give 9.5.
            float min_price=newOne-(max_price-newOne);
            leftAxis.setAxisMinValue(min_price);



            // The middle labels sit halfway between the close and each bound. With close 10 and
            // top 10.5, they are 10.25 and 9.75.
            float max_price1 = newOne + (max_price - newOne) / 2;
            float min_price1=newOne- (newOne - min_price)  / 2;

            CalneToCommon.setStockValueColor(context, hight, max_price + "", close, true);
            CalneToCommon.setStockValueColor(context, low, min_price + "", close, true);
            CalneToCommon.setStockValueColor(context, hight1, max_price1 + "", close, true);
            CalneToCommon.setStockValueColor(context, low1, min_price1 + "",close, true);


            hight.setText(CalneToCommon.handlerFloatNumber(max_price));
            low.setText(CalneToCommon.handlerFloatNumber(min_price));
            hight1.setText(CalneToCommon.handlerFloatNumber(max_price1));
            low1.setText(CalneToCommon.handlerFloatNumber(min_price1));
            closePrice.setText(CalneToCommon.handlerFloatNumber(newOne));

            // The percentage is the top's distance above the close, rounded half up to two places
            // and shown with both signs. The middle labels use half of the rounded value. Example:
            // (10.5 - 10) / 10 gives 5.0% and 2.5%. A zero close makes the rate infinite, so new
            // BigDecimal throws and the update stops.
            Float rate= 100*((max_price-newOne)/newOne);

            BigDecimal bg_rate = new BigDecimal(rate);
            bg_rate = bg_rate.setScale(2, BigDecimal.ROUND_HALF_UP);
            rate = bg_rate.floatValue();

            BigDecimal bg_rate1 = new BigDecimal(rate/2);
            bg_rate1 = bg_rate1.setScale(2, BigDecimal.ROUND_HALF_UP);
            Float rate3=bg_rate1.floatValue();


            hight_rate.setText(rate+"%");
            // Upper percentages use the theme's red resource, and lower ones use its green.
            hight_rate.setTextColor(getResources().getColor(CalneToCommon.getRed(context,CalneToCommon.isStockBgDark())));
            low_rate.setText("-"+rate+"%");
            low_rate.setTextColor(getResources().getColor(CalneToCommon.getGreen(context,CalneToCommon.isStockBgDark())));


            hight_rate1.setText(rate3+"%");
            hight_rate1.setTextColor(getResources().getColor(CalneToCommon.getRed(context,CalneToCommon.isStockBgDark())));
            low1_rate1.setText("-"+rate3+"%");
            low1_rate1.setTextColor(getResources().getColor(CalneToCommon.getGreen(context,CalneToCommon.isStockBgDark())));



            // Fills date0 through dateN-1 for one to eight dates. With none, or more than eight,
            // no date label changes.
            if(this.dateZ!=null)
            {
                switch (this.dateZ.size())
                {
                    case 1:
                        date0.setText(changeToNewDateText(this.dateZ.get(0)));
                        break;
                    case 2:
                        date1.setText(changeToNewDateText(this.dateZ.get(1)));
                        date0.setText(changeToNewDateText(this.dateZ.get(0)));
                        break;
                    case 3:
                        date2.setText(changeToNewDateText(this.dateZ.get(2)));
                        date1.setText(changeToNewDateText(this.dateZ.get(1)));
                        date0.setText(changeToNewDateText(this.dateZ.get(0)));
                        break;
                    case 4:
                        date3.setText(changeToNewDateText(this.dateZ.get(3)));
                        date2.setText(changeToNewDateText(this.dateZ.get(2)));
                        date1.setText(changeToNewDateText(this.dateZ.get(1)));
                        date0.setText(changeToNewDateText(this.dateZ.get(0)));
                        break;
                    case 5:
                        date4.setText(changeToNewDateText(this.dateZ.get(4)));
                        date3.setText(changeToNewDateText(this.dateZ.get(3)));
                        date2.setText(changeToNewDateText(this.dateZ.get(2)));
                        date1.setText(changeToNewDateText(this.dateZ.get(1)));
                        date0.setText(changeToNewDateText(this.dateZ.get(0)));
                        break;
                    case 6:

                        date5.setText(changeToNewDateText(this.dateZ.get(5)));
                        date4.setText(changeToNewDateText(this.dateZ.get(4)));
                        date3.setText(changeToNewDateText(this.dateZ.get(3)));
                        date2.setText(changeToNewDateText(this.dateZ.get(2)));
                        date1.setText(changeToNewDateText(this.dateZ.get(1)));
                        date0.setText(changeToNewDateText(this.dateZ.get(0)));
                        break;
                    case 7:
                        date6.setText(changeToNewDateText(this.dateZ.get(6)));
                        date5.setText(changeToNewDateText(this.dateZ.get(5)));
                        date4.setText(changeToNewDateText(this.dateZ.get(4)));
                        date3.setText(changeToNewDateText(this.dateZ.get(3)));
                        date2.setText(changeToNewDateText(this.dateZ.get(2)));
                        date1.setText(changeToNewDateText(this.dateZ.get(1)));
                        date0.setText(changeToNewDateText(this.dateZ.get(0)));
                        break;
                    case 8:

                        date7.setText(changeToNewDateText(this.dateZ.get(7)));
                        date6.setText(changeToNewDateText(this.dateZ.get(6)));
                        date5.setText(changeToNewDateText(this.dateZ.get(5)));
                        date4.setText(changeToNewDateText(this.dateZ.get(4)));
                        date3.setText(changeToNewDateText(this.dateZ.get(3)));
                        date2.setText(changeToNewDateText(this.dateZ.get(2)));
                        date1.setText(changeToNewDateText(this.dateZ.get(1)));
                        date0.setText(changeToNewDateText(this.dateZ.get(0)));

                        break;
                }
            }

            // The line chart is built before the bars. Both read this.temp and the padded
            // this.timeZ, and the bar colours rely on close set above.
            setLineData(this.temp,this.timeZ);
            setBarData(tp, this.temp,this.timeZ);
        } catch (Exception ex) {
            ex.printStackTrace();

        }



        // Starts the current-day poll only once per attach; onAttachedToWindow resets isUpdate.
        if (!isUpdate) {
            isUpdate = true;
            getData();
        }
    }// onLineChart end


    /**
     * Starts the multi-day poll, which requests the five-type series for fcode. The period is read
     * once at start: 999999999 ms (about 11.6 days) during trade time, otherwise one hour.
     */
    private void init() {

        Timer timer = TaskExecutor.startTimerTask(new Runnable() {
            @Override
            public void run() {
                // Skips the request while paused, but the timer keeps running, so polling resumes
                // once the flag is cleared.
                if (isPause)
                    return;

                LiteHttpUtil.getInstance().init(getContext()).getLiteHttp().execute(new Get7DayMinChartRichParam(BaseApplication.getInstance(), fcode, GetMinChartRichParam.Type.five, "0", "0").setHttpListener(new HttpListener<MinChartData>(true) {
                @Override
                public void onSuccess(MinChartData min_value5Result, Response<MinChartData> response) {
                    super.onSuccess(min_value5Result, response);
                    if (min_value5Result == null)
                        return;
                    // Any non-zero error code stops processing; the three listed codes get no
                    // handling of their own.
                    if (min_value5Result.getErrcode() != 0) //返回错误码
                    {
                        if (min_value5Result.getErrcode() == 1008
                                || min_value5Result.getErrcode() == 1007
                                || min_value5Result.getErrcode() == 1002) {
                        } else {
                        }
                        return;
                    }
                    if (min_value5Result == null)
                        return;

                    // When data is present, the time labels are requested with the number of dates
                    // plus one, or 1 without dates. Without data, only today's labels are set.
                    if(min_value5Result.getData()!=null)
                    {

                    if(min_value5Result.getDateZ()==null)
                    {
                        min_value5Result.setTimeZ(min_value5Result.get8DayTimez(1));
                    }
                    else
                    {
                        min_value5Result.setTimeZ(min_value5Result.get8DayTimez(min_value5Result.getDateZ().size()+1));
                    }
                }
                    else
                    {
                        min_value5Result.setTimeZ(min_value5Result.getCurrentTimeZ());
                    }

                    data1 = min_value5Result;

                    try {
                        tp=data1.getTp();
                        // Only responses that carry dates are drawn here, so a successful
                        // multi-day reply always takes onLineChart's replacing path.
                        if(data1.getDateZ()!=null)
                        {
                            // handleData fills null minutes in place. Its null result for a
                            // missing data list makes the next line throw, and that is caught.
                            data1=handleData(data1);
                            close = data1.getPPRI();
                            onLineChart(data1.getTp(), data1.getData(),data1.getTimeZ(),data1.getHPRI(),data1.getLPRI(),data1.getPPRI(),data1.getDateZ());

                            setData(data1);
                        }

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                }// onSuccess end

                // On failure, the response's parsed result is still drawn through the same path,
                // and a null result ends in a caught exception. Unlike onSuccess, this path does
                // not require dates, so a dateless result is merged as a tail.
                @Override
                public void onFailure(HttpException e, Response<MinChartData> response) {
                    if (response == null) {
                        return;
                    }
                    try {
                        data1=handleData(response.getResult());
                        close = data1.getPPRI();
                        onLineChart(data1.getTp(), data1.getData(), data1.getTimeZ(), data1.getHPRI(), data1.getLPRI(), data1.getPPRI(),data1.getDateZ());

                        setData(data1);

                    } catch (Exception ex) {
                        ex.printStackTrace();

                    }



                }// onFailure end
            }));
            }
        }, 0, CalneToCommon.isTradeTime()?999999999L:(3600L*1000));
        timers.add(timer);
    }

    /**
     * Starts the current-day poll, requesting the one-type series every 3 s during trade time and
     * hourly otherwise; the choice is fixed when the timer starts. It needs base from setCode.
     */
    private void getData() {
        if (base == null)
            return;

        Timer timer = TaskExecutor.startTimerTask(new Runnable() {
            @Override
            public void run() {
                if (isPause)
                    return;

                LiteHttpUtil.getInstance().init(getContext()).getLiteHttp().execute(new GetMinChartRichParam(BaseApplication.getInstance(), fcode, GetMinChartRichParam.Type.one, "0", "0").setHttpListener(new HttpListener<MinChartData>(true) {
                @Override
                public void onSuccess(MinChartData min_value5Result, Response<MinChartData> response) {
                    super.onSuccess(min_value5Result, response);
                    if (min_value5Result == null) {
                        return;
                    }
                    if (min_value5Result.getErrcode() != 0) //返回错误码
                    {
                        if (min_value5Result.getErrcode() == 1008
                                || min_value5Result.getErrcode() == 1007
                                || min_value5Result.getErrcode() == 1002) {
                        } else {
                        }
                        return;
                    }
                    if (min_value5Result == null)
                        return;

                    // Current-day responses get today's time labels, although onLineChart keeps
                    // the labels it copied first.
                    min_value5Result.setTimeZ(min_value5Result.getCurrentTimeZ());
                    data1 = min_value5Result;

                    try{
                    tp=data1.getTp();
                        // Only dateless responses are drawn. Each one takes onLineChart's
                        // tail-merge path and replaces the batch appended before it.
                        if(data1.getDateZ()==null)
                    {
                        data1=handleData(data1);
                        close = data1.getPPRI();
                        onLineChart(data1.getTp(), data1.getData(), data1.getTimeZ(), data1.getHPRI(), data1.getLPRI(), data1.getPPRI(),data1.getDateZ());

                        setData(data1);
                    }}
                    catch (Exception ex)
                    {
                        ex.printStackTrace();
                    }

                }// onSuccess end

                // Unlike the multi-day failure path, this one also checks for a null result before
                // drawing.
                @Override
                public void onFailure(HttpException e, Response<MinChartData> response) {
                    if (response == null || response.getResult() == null) {
                        return;
                    }
                    try{
                    data1=handleData(response.getResult());
                    close = data1.getPPRI();
                    onLineChart(data1.getTp(), data1.getData(), data1.getTimeZ(), data1.getHPRI(), data1.getLPRI(), data1.getPPRI(),data1.getDateZ());

                    setData(data1);
                    }catch (Exception e1){e1.printStackTrace();}

                }// onFailure end
            }));
            }
        }, 0, CalneToCommon.isTradeTime()?(3 * 1000):(3600L*1000));
        timers.add(timer);

    }

    /**
     * Refreshes the header from a full response unless a long press is showing a single minute.
     * Flags are only made visible here, and the flag row is hidden only while all four flags are
     * GONE.
     */
    private void setData(MinChartData dataDetail) {
        if(isLongPressed)
            return;
        if (!TextUtils.isEmpty(dataDetail.getSTKTYPE())) {
            if ("1".equals(dataDetail.getSTKTYPE())) {
                flagNew.setVisibility(View.VISIBLE);
            } else if ("2".equals(dataDetail.getSTKTYPE())) {
                flagCi.setVisibility(View.VISIBLE);
            }
        }
        if (!TextUtils.isEmpty(dataDetail.getHongkong()) && "1".equals(dataDetail.getHongkong())) {
            flagGang.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(dataDetail.getFinancing()) && "1".equals(dataDetail.getFinancing())) {
            flagRong.setVisibility(View.VISIBLE);
        }
        if (flagCi.getVisibility() == View.GONE && flagGang.getVisibility() == View.GONE && flagNew.getVisibility() == View.GONE && flagRong.getVisibility() == View.GONE) {
            flaglayout.setVisibility(View.GONE);
        } else {
            flaglayout.setVisibility(View.VISIBLE);
        }

        // tp "1" replaces price, change, rate, open, high and low with dashes and skips the rest.
        if("1".equals(tp))
        {
            price.setText("--");
            cavl.setText("--");
            crat.setText("--");

            max.setText("--");
            open.setText("--");
            min.setText("--");
            return;
        }


        // The price shown is the latest non-null minute, found by scanning from the end. If none
        // is found, the price text keeps its old value while its colour is still updated.
        MinChartData.MinChartBean bean1 = null;
        if (dataDetail.getData() != null && dataDetail.getData().size() > 0) {
            for (int i = dataDetail.getData().size(); i > 0; i--) {
                if(dataDetail.getData().get(i-1)!=null)
                {
                    bean1=dataDetail.getData().get(i-1);
                    break;
                }
            }
        }

        // Price, change and rate take their colour from ZD; open, high and low are coloured
        // against PPRI.
        CalneToCommon.setStockValueColor(context, price, dataDetail.getZD(), CalneToCommon.isStockBgDark());
        CalneToCommon.setStockValueColor(context, cavl, dataDetail.getZD(), CalneToCommon.isStockBgDark());
        CalneToCommon.setStockValueColor(context, crat, dataDetail.getZD(), CalneToCommon.isStockBgDark());

        CalneToCommon.setStockValueColor(context, open, dataDetail.getOPRI(),dataDetail.getPPRI(), CalneToCommon.isStockBgDark());
        CalneToCommon.setStockValueColor(context, max, dataDetail.getHPRI(), dataDetail.getPPRI(),CalneToCommon.isStockBgDark());
        CalneToCommon.setStockValueColor(context, min, dataDetail.getLPRI(),dataDetail.getPPRI(), CalneToCommon.isStockBgDark());

        if (bean1 != null)
            price.setText(CalneToCommon.number2StockDecimal2(bean1.getNPRI()));
        cavl.setText(CalneToCommon.number2StockDecimal2(dataDetail.getZD())+"");
        crat.setText(CalneToCommon.number2StockDecimal2(dataDetail.getZDF()) + "%");

        open.setText(CalneToCommon.number2StockDecimal2(dataDetail.getOPRI())+"");
        max.setText(CalneToCommon.number2StockDecimal2(dataDetail.getHPRI())+"");
        min.setText(CalneToCommon.number2StockDecimal2(dataDetail.getLPRI())+"");

    }

    /**
     * A non-null dataDetail shows that touched minute. A null one restores the full-response
     * summary through setData(data1), which throws if data1 is null; the touch handlers wrap these
     * calls in try blocks.
     */
    public void setMiniData(MinChartData.MinChartBean dataDetail,String ppri,String tip)
    {
        if(dataDetail==null)
            setData(data1);

        if(dataDetail!=null)
        {
            // For tp "1", a minute whose latest and average prices match and whose change, rate,
            // turnover and volume fields are all "0" shows dashes. getNPRI() must not return null
            // here.
            if("1".equals(tp)&&dataDetail.getNPRI().equals(dataDetail.getAVPRI())&&("0".equals(dataDetail.getCRAT()))&&("0".equals(dataDetail.getCVAL()))&&("0".equals(dataDetail.getHSL()))&&("0".equals(dataDetail.getMTVOL()))&&("0".equals(dataDetail.getTVAL()))&&("0".equals(dataDetail.getTVAL()))&&("0".equals(dataDetail.getTVOL())))
            {
                price.setText("--");
                cavl.setText("--");
                crat.setText("--");

                max.setText("--");
                open.setText("--");
                min.setText("--");
                return;
            }
            // A single minute is coloured by its own change rate CRAT. Open, high and low keep
            // their summary values.
            CalneToCommon.setStockValueColor(context, price, dataDetail.getCRAT(), CalneToCommon.isStockBgDark());
            CalneToCommon.setStockValueColor(context, cavl, dataDetail.getCRAT(), CalneToCommon.isStockBgDark());
            CalneToCommon.setStockValueColor(context,  crat, dataDetail.getCRAT(), CalneToCommon.isStockBgDark());

            price.setText(CalneToCommon.number2StockDecimal2(dataDetail.getNPRI()));
            cavl.setText(CalneToCommon.number2StockDecimal2(dataDetail.getCVAL())+"");
            crat.setText(CalneToCommon.number2StockDecimal2(dataDetail.getCRAT()) + "%");
        }
    }

    /**
     * Wires the two charts so a long press on either highlights the same minute on both and shows
     * its values. Moves during the press drag the highlight, while a plain down or move clears
     * both highlights and restores the summary. Selection callbacks mirror a highlight from one
     * chart to the other.
     */
    private void initChartAction() {
        lineChart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartLongPressed(MotionEvent motionEvent) {

                // The index comes from the line chart's highlighter, mapped from the x pixel.
                int index = chartHighlighter.getXIndex(motionEvent.getX());
                mY = motionEvent.getY();
                mValueY=lineChart.getYValueByTouchPoint(motionEvent.getX(), motionEvent.getY(), YAxis.AxisDependency.LEFT);
                // Acts only when both charts have data and the index falls on a held entry, so a
                // press over the padded empty slots does nothing. Example: with 300 entries, index
                // 450 is ignored.
                if (lineChart.getData() != null && temp != null && temp.size() != 0 && temp.size() - 1 >= index) {
                    if (barChart.getData() != null && temp != null && temp.size() != 0 && temp.size() - 1 >= index) {
                        if (temp != null) {
                            // If the time label or the entry lookup throws, the press is abandoned
                            // before anything is highlighted.
                            try {
                                String tempText = timeZ.get(index);
                                String time = tempText.substring(0, 2) + ":" + tempText.substring(2, 4);//09:31
                                setMiniData(temp.get(index), close, time);
                            } catch (Exception ex) {
                                return;
                            }
                        }
                        try {
                            ((LineDataSet)lineChart.getLineData().getDataSetByIndex(0)).setDrawCustomHorizontalHighlightIndicator(true);
                            ((LineDataSet)lineChart.getLineData().getDataSetByIndex(1)).setDrawCustomHorizontalHighlightIndicator(true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Both charts get the same index. The line chart also gets the touch y and
                        // its price, so the horizontal line follows the finger.
                        lineChart.highlightValue(index, mY, mValueY, 0);

                        barChart.highlightValue(index, mY,mValueY, 0);
                        // isLongPressed makes setData skip poll refreshes and sends later moves to
                        // the dragging branch until ACTION_UP.
                        isUpdate2 = true;
                        isLongPressed=true;
                        // Drag is switched on only during a long press; the next plain down or
                        // move switches it off again.
                        lineChart.setDragEnabled(true);
                        barChart.setDragEnabled(true);
                    }// 查看分时成交量
                }// if (lineChart.getData() != null ) //如果有数据
            }

            @Override
            public void onChartSingleTapped(MotionEvent motionEvent) {
                if(!isLongPressed)
                isUpdate2 = false;
            }

            @Override
            public void onChartDoubleTapped(MotionEvent motionEvent) {

            }

            @Override
            public void onChartFling(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {

            }

            @Override
            public void onChartScale(MotionEvent motionEvent, float v, float v1) {

            }

            @Override
            public void onChartGestureEnd(MotionEvent motionEvent, ChartTouchListener.ChartGesture chartGesture) {

            }

            @Override
            public void onChartGestureStart(MotionEvent motionEvent, ChartTouchListener.ChartGesture chartGesture) {

            }

            @Override
            public void onChartTranslate(MotionEvent motionEvent, float v, float v1) {

            }
        });// OnChartGestureListener End

        barChart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartLongPressed(MotionEvent motionEvent) {
                // Marks that the touch began on the volume chart; the bar chart's ACTION_UP clears
                // it.
                isBarTouch=true;
                int index = chartHighlighter.getXIndex(motionEvent.getX());
                // Converts the bar-chart y into line-chart coordinates by adding the line chart's
                // content height and the y30 gap. This assumes the bar chart starts y30 below that
                // content area, so the crosshair lines up only while the layout keeps that gap.
                mY = (lineChart.getViewPortHandler().getContentRect().height()+getResources().getDimension(R.dimen.y30)) + motionEvent.getY();
                mValueY=lineChart.getYValueByTouchPoint(motionEvent.getX(), mY, YAxis.AxisDependency.LEFT);
                if (lineChart.getData() != null && temp != null && temp.size() != 0 && temp.size() - 1 >= index) {
                    if (barChart.getData() != null && temp != null && temp.size() != 0 && temp.size() - 1 >= index) {
                        if (temp != null) {
                            try {
                                String tempText = timeZ.get(index);
                                String time = tempText.substring(0, 2) + ":" + tempText.substring(2, 4);//09:31
                                setMiniData(temp.get(index), close, time);
                            } catch (Exception ex) {
                                return;
                            }
                        }
                        try {
                            ((LineDataSet)lineChart.getLineData().getDataSetByIndex(0)).setDrawCustomHorizontalHighlightIndicator(true);
                            ((LineDataSet)lineChart.getLineData().getDataSetByIndex(1)).setDrawCustomHorizontalHighlightIndicator(true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        lineChart.highlightValue(index,mY,mValueY,0);

                        // The bar chart is highlighted by index alone, without a y.
                        barChart.highlightValue(index, 0);
                        isUpdate2 = true;
                        isLongPressed=true;
                        lineChart.setDragEnabled(true);
                        barChart.setDragEnabled(true);
                    }// 查看分时成交量
                }// if (lineChart.getData() != null ) //如果有数据
            }

            @Override
            public void onChartSingleTapped(MotionEvent motionEvent) {
                if(!isLongPressed)
                isUpdate2 = false;
            }

            @Override
            public void onChartDoubleTapped(MotionEvent motionEvent) {

            }

            @Override
            public void onChartFling(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {

            }

            @Override
            public void onChartScale(MotionEvent motionEvent, float v, float v1) {

            }

            @Override
            public void onChartGestureEnd(MotionEvent motionEvent, ChartTouchListener.ChartGesture chartGesture) {

            }

            @Override
            public void onChartGestureStart(MotionEvent motionEvent, ChartTouchListener.ChartGesture chartGesture) {

            }

            @Override
            public void onChartTranslate(MotionEvent motionEvent, float v, float v1) {

            }
        });


        // Raw touch callbacks on the line chart. Up ends a long press; down and move either drag
        // the highlight or clear it.
        lineChart.getOnTouchListener().setCalnetoTouchLisenter(new ChartTouchListener.IOnCalnetoTouchLisenter() {
            @Override
            public void onActionUp(float x, float y) {
                // Ending the long press lets the next poll refresh the header again. The highlight
                // itself stays until the next down.
                if(isLongPressed)//长按
                {
                    isLongPressed=false;
                }
            }

            @Override
            public void onActionDown(float x, float y) {
                if(!isLongPressed)//如果不是长按
                {
                // Clears both highlights with index -1 and restores the summary quotes. The nested
                // checks skip this while either chart has no data or nothing is held.
                if (lineChart != null && lineChart.getData() != null && temp != null && temp.size() != 0) {
                    if (barChart != null && barChart.getData() != null && temp != null && temp.size() != 0) {
                        barChart.highlightValue(-1, -1);

                        lineChart.highlightValue(-1, -1);

                        isUpdate2 = false;
                        if (temp != null) {
                            try {
                                setMiniData(null, close, "");
                            } catch (Exception e) {

                            }
                        }
                        lineChart.setDragEnabled(false);
                        barChart.setDragEnabled(false);
                    }// 查看分时成交量
                }// if (lineChart.getData() != null ) //如果有数据
                }//if(!isLongPressed) End
            }

            @Override
            public void onActionMove(float x, float y) {
                if(isLongPressed)//如果是长按
                {
                    // Clamps the index to the last held entry, so dragging into the padded area
                    // pins the highlight to the newest minute. Example: with 300 entries, index
                    // 450 becomes 299.
                    int index = chartHighlighter.getXIndex(x);
                    if(temp==null||temp.size()==0)
                        return;
                    if(temp.size()-1<index)
                        index=temp.size()-1;
                    mY=y;
                    mValueY=lineChart.getYValueByTouchPoint(x,y, YAxis.AxisDependency.LEFT);
                    lineChart.highlightValue(index, mY,mValueY ,0);//mY,mValuesY
                    barChart.highlightValue(index, 0);
                    isUpdate2 = true;
                    return;
                }
                if(!isLongPressed)//如果不是长按
                {
                if (lineChart != null && lineChart.getData() != null && temp != null && temp.size() != 0) {
                    if (barChart != null && barChart.getData() != null && temp != null && temp.size() != 0) {
                        barChart.highlightValue(-1, -1);

                        lineChart.highlightValue(-1, -1);
                        isUpdate2 = false;
                        if (temp != null) {
                            try {
                                setMiniData(null, close, "");
                            } catch (Exception e) {

                            }
                        }
                        lineChart.setDragEnabled(false);
                        barChart.setDragEnabled(false);
                    }// 查看分时成交量
                }// if (lineChart.getData() != null ) //如果有数据
                }//if(!isLongPressed) End

            }

            @Override
            public void onActionCancel(float x, float y) {
            }
        });

        // Same handling for the volume chart, with y converted into line-chart coordinates as in
        // its long press.
        barChart.getOnTouchListener().setCalnetoTouchLisenter(new ChartTouchListener.IOnCalnetoTouchLisenter() {
            @Override
            public void onActionUp(float x, float y) {
                // Clears the bar-touch mark on every ACTION_UP, whether or not a long press was
                // active.
                isBarTouch=false;
                if(isLongPressed)//如果是长按
                {
                    isLongPressed=false;
                }
            }

            @Override
            public void onActionDown(float x, float y) {
                if(!isLongPressed)//如果不是长按
                {
                if (lineChart != null && lineChart.getData() != null && temp != null && temp.size() != 0) {
                    if (barChart != null && barChart.getData() != null && temp != null && temp.size() != 0) {
                        barChart.highlightValue(-1, -1);

                        lineChart.highlightValue(-1, -1);
                        isUpdate2 = false;
                        if (temp != null) {
                            try {
                                setMiniData(null, close, "");
                            } catch (Exception e) {

                            }
                        }
                        lineChart.setDragEnabled(false);
                        barChart.setDragEnabled(false);
                    }// 查看分时成交量
                }// if (lineChart.getData() != null ) //如果有数据
                }//if(!isLongPressed) End
            }

            @Override
            public void onActionMove(float x, float y) {
                if(isLongPressed)//如果是长按
                {
                    int index = chartHighlighter.getXIndex(x);
                    if(temp==null||temp.size()==0)
                        return;
                    if(temp.size()-1<index)
                        index=temp.size()-1;
                    // Same y conversion as the bar chart's long press, so the crosshair price is
                    // read below the line chart's plot area.
                    mY = (lineChart.getViewPortHandler().getContentRect().height()+getResources().getDimension(R.dimen.y30)) + y;
                    mValueY=lineChart.getYValueByTouchPoint(x, mY, YAxis.AxisDependency.LEFT);
                    lineChart.highlightValue(index, mY, mValueY,0);//mY,mValuesY
                    barChart.highlightValue(index, 0);
                    isUpdate2 = true;
                    return;
                }
                if(!isLongPressed)//如果不是长按
                {
                if (lineChart != null && lineChart.getData() != null  && temp != null&& temp.size()!=0) {
                    if (barChart != null && barChart.getData() != null && temp != null && temp.size() != 0) {
                        barChart.highlightValue(-1, -1);
                        lineChart.highlightValue(-1, -1);
                        isUpdate2 = false;
                        if (temp != null) {
                            try {
                                setMiniData(null, close, "");
                            } catch (Exception e) {

                            }
                        }
                        else {
                            if (temp != null) {
                                try {
                                    setMiniData(null, close, "");
                                } catch (Exception e) {

                                }
                            }
                        }
                        lineChart.setDragEnabled(false);
                        barChart.setDragEnabled(false);
                    }// 查看分时成交量
                }// if (lineChart.getData() != null ) //如果有数据
                }//if(!isLongPressed) End
            }

            @Override
            public void onActionCancel(float x, float y) {
            }
        });

        // A selection on the line chart overwrites the highlight's y with mY and mirrors it to the
        // bar chart. Passing false stops the bar chart from calling its own listener, which would
        // mirror the selection back.
        lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry entry, int i, Highlight highlight) {
                if (barChart != null && barChart.getData() != null  && temp != null && temp.size() != 0) {
                    highlight.setY(mY);
                    barChart.highlightValue(highlight, false);
                    isUpdate2 = true;

                    if (temp != null) {
                        try {
                            // A failed time or entry lookup is ignored and leaves the values shown
                            // unchanged.
                            String tempText = timeZ.get(highlight.getXIndex());
                            String time = tempText.substring(0, 2) + ":" + tempText.substring(2, 4);//09:31
                            setMiniData(temp.get(highlight.getXIndex()), close, time);
                        } catch (Exception ex) {
                        }
                    }

                }// 查看分时成交量
            }

            // Clearing the line selection clears the bar highlight and restores the summary
            // quotes.
            @Override
            public void onNothingSelected() {

                if (barChart != null && barChart.getData() != null && temp != null && temp.size() != 0) {
                    barChart.highlightValue(-1, -1);
                    isUpdate2 = false;
                    if (temp != null) {
                        try {
                            setMiniData(null, close, "");
                        } catch (Exception e) {

                        }
                    }
                }// 查看分时成交量

            }
        });// OnChartValueSelectedListener End

        // Mirrors in the other direction, from bar chart to line chart, again without calling the
        // other listener back.
        barChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry entry, int i, Highlight highlight) {
                if (lineChart != null && lineChart.getData() != null && temp != null && temp.size() != 0) {
                    lineChart.highlightValue(highlight, false);
                    isUpdate2 = true;

                    if (temp != null) {
                        try {
                            String tempText = timeZ.get(highlight.getXIndex());
                            String time = tempText.substring(0, 2) + ":" + tempText.substring(2, 4);//09:31
                            setMiniData(temp.get(highlight.getXIndex()), close, time);
                        } catch (Exception ex) {
                            return;
                        }
                    }
                }// 查看分时成交量
            }

            @Override
            public void onNothingSelected() {
                if (lineChart != null && lineChart.getData() != null && temp != null && temp.size() != 0) {
                    lineChart.highlightValue(-1, -1);
                    isUpdate2 = false;
                    if (temp != null) {
                        try {
                            setMiniData(null, close, "");
                        } catch (Exception e) {

                        }
                    }
                }// 查看分时成交量
            }
        });// OnChartValueSelectedListener End


    }// iniChartAction End


    /**
     * 转换时间text
     */
    private String changeToNewDateText(String temp) {
        // Parses a date from dateZ and formats it as month and day for the date labels.
        return TimeUtil.getTimeStr(TimeUtil.getTimeYMD2(temp), "MM月dd日");
    }

    /**
     * 清除折线图
     */
    private void clearLineChart() {
        // getLineData can be null before the first build; the catch covers that so that clear()
        // still runs.
        try {
            lineChart.getLineData().clearValues();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        lineChart.clear();
    }

    private void clearBarChart() {
        try {
            barChart.getBarData().clearValues();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        barChart.clear();
    }


    /**
     * 恢复高亮
     */
    public void holdHighLight() {
        // Reapplies the last highlight each chart's touch listener recorded, for example after a
        // redraw cleared it. A chart with no recorded highlight is left unchanged.
        if (lineChart != null && lineChart.getOnTouchListener() != null && lineChart.getOnTouchListener().getLastHighlighted() != null) {

            lineChart.highlightValue(lineChart.getOnTouchListener().getLastHighlighted());
        }
        if (barChart != null && barChart.getOnTouchListener() != null && barChart.getOnTouchListener().getLastHighlighted() != null) {
            barChart.highlightValue(barChart.getOnTouchListener().getLastHighlighted());
        }
    }

    /**
     * Fills null minutes in the response's own list, in place, and returns the same object. It
     * returns null when the list is null and returns the response unchanged when the list is
     * empty.
     */
    protected MinChartData handleData(MinChartData min_value5Result)
    {
        if (min_value5Result.getData() == null)
            return null;
        if (min_value5Result.getData().size() == 0)
            return min_value5Result;

        ArrayList<MinChartData.MinChartBean> newList=min_value5Result.getData();
        MinChartData.MinChartBean chartBean=null;
        boolean isNull=false;
        for(int i = 0; i < newList.size(); i++)
        {


            // A gap after a real minute gets a copy of that minute with volume "0", so the price
            // lines stay flat and no volume bar shows. The copy is only remembered here; originals
            // keep their volume, and consecutive gaps share one copy object.
            if(newList.get(i)!=null)
            {
                chartBean=new MinChartData.MinChartBean();
                chartBean.setAVPRI(newList.get(i).getAVPRI());
                chartBean.setCRAT(newList.get(i).getCRAT());
                chartBean.setCVAL(newList.get(i).getCVAL());
                chartBean.setHSL(newList.get(i).getHSL());
                chartBean.setTVOL(newList.get(i).getTVOL());
                chartBean.setTVAL(newList.get(i).getTVAL());
                chartBean.setNPRI(newList.get(i).getNPRI());

                chartBean.setMTVOL(0+"");
            }
            else
            {
                if(chartBean!=null&&(i==239||i==240||i==480||i==481||i==721||i==722||i==962||i==963||i==1203||i==1204))
                {
                    chartBean.setMTVOL(0+"");
                }
                // Example: [A, null, null, B] becomes [A, A', A', B], where A' is A with zero
                // volume. Leading nulls stay null because no minute has been seen yet.
                newList.remove(i);
                newList.add(i,chartBean);
            }


        }
        for(int i = 0; i < newList.size(); i++)
        {

            // The backward pass runs only if a null remains or some price is "0". Prices of "0"
            // are themselves left unchanged.
            if(newList.get(i)==null||"0".equals(newList.get(i).getNPRI()))
            {
                isNull=true;
                break;
            }
        }

        if(isNull)
        {
            // Walking from the end, each null takes the nearest later non-null entry itself, not a
            // copy. Trailing gaps were already filled, so this covers the leading ones; for
            // example, [null, A] becomes [A, A].
            for(int i = newList.size(); i > 0; i--)
            {
                if(newList.get(i-1)!=null)
                {
                    chartBean=newList.get(i-1);
                    continue;
                }
                else
                {
                   newList.remove(i-1);
                    newList.add(i-1,chartBean);
                }
            }
        }
        return min_value5Result;
    }

    /**
     * Notifies the listener before opening the detail page for fcode.
     */
    private void onViewClicked() {
        if(listener!=null)
            listener.onCheck();
        PageJumpUtils.getInstance().toStockDetail(context,fcode);
    }
    public boolean isPause() {
        return isPause;
    }

    /**
     * Pausing stops requests on the following timer runs without cancelling the timers;
     * onAttachedToWindow clears the flag again.
     */
    public void setPause(boolean pause) {
        isPause = pause;
    }

    /**
     * Only affects the click to the detail page, since both charts kept the touch setting chosen
     * in initView.
     */
    public void setCanTouch(boolean isCanTouch)
    {
        this.isCanTouch=isCanTouch;
    }
    private OnCheckDetailListener listener;
    /**
     * The listener is told just before the detail page opens; a null listener means no notice is
     * sent.
     */
    public void setCheckDetailListener(OnCheckDetailListener listener)
    {
        this.listener=listener;
    }
    private View mLayout;
    /**
     * Sets the click handler on the same R.id.layout view as initView, replacing that earlier
     * listener. Both listeners make the same check and open the same page.
     */
    private void bindView(View view) {
        mLayout = view.findViewById(R.id.layout);
        mLayout.setOnClickListener((view1) -> {
            if(!TextUtils.isEmpty(fcode)&&isCanTouch)
                onViewClicked();
        });
    }

}
