/*
 * Shows one instrument's minute chart: a two-series price line chart, a volume bar chart, a quote
 * header and, for some types, a five-level order book, refreshed by polling while the view is
 * attached. setData(String) or setCode must first resolve base from fcode, because the init call
 * in onAttachedToWindow starts no timer without it. Each timer tick fetches MinChartData, fills
 * gaps with handleData, then feeds onLineChart, onBarChart, onPankou and setData(MinChartData).
 * Long presses and drags on either chart keep both highlights on one minute and write that minute
 * into the header through setMiniData; detaching pauses polling, clears the charts and cancels the
 * timers.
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
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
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
import com.calneto.market.R;
import com.calneto.market.model.stock.MinChartData;
import com.calneto.market.model.stock.StockNewData;
import com.calneto.market.net.GetMinChartRichParam;
import com.calneto.market.net.LiteHttpUtil;
import com.calneto.market.util.MyChartHighlighter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * Widget fields are bound by id in initView and are non-null only after it has run; the remaining
 * fields hold state shared by the polling callback, the chart gesture listeners and the header
 * setters.
 */
public class MessageMinChartView extends RelativeLayout {
    private Context context;
    /**
     * Header text views: setData(MinChartData) and setMiniData fill price, cavl and crat, while
     * onLineChart fills the guide labels hight, hight1, low1, lowPrice and closePrice and the four
     * rate views beside them.
     */
    TextView price;
    TextView cavl;
    TextView crat;
    TextView tvol;
    TextView min;
    TextView hight;
    TextView lowPrice;
    TextView apri;
    TextView hightRate;
    TextView lowRate;
    TextView closePrice;
    TextView hight1;
    TextView low1;
    TextView hightRate1;
    TextView low1Rate1;

    /**
     * The S1 to S5 views show sell5 entries 0 to 4 and the B1 to B5 views show buy5 entries 0 to
     * 4; each level has a price view and a quantity view, both filled by setPankouData.
     */
    TextView panKouS5Price;
    TextView panKouS5Number;
    TextView panKouS4Price;
    TextView panKouS4Number;
    TextView panKouS3Price;
    TextView panKouS3Number;
    TextView panKouS2Price;
    TextView panKouS2Number;
    TextView panKouS1Price;
    TextView panKouS1Number;
    TextView panKouB1Price;
    TextView panKouB1Number;
    TextView panKouB2Price;
    TextView panKouB2Number;
    TextView panKouB3Price;
    TextView panKouB3Number;
    TextView panKouB4Price;
    TextView panKouB4Number;
    TextView panKouB5Price;
    TextView panKouB5Number;
    TextView stockName;
    LinearLayout layout0;
    LinearLayout layout_2;
    LinearLayout flaglayout;
    TextView flagNew;
    TextView flagCi;
    TextView flagGang;
    TextView flagRong;

    /**
     * lineChart draws the two price series and barChart the volume bars; chartHighlighter is built
     * on lineChart but also turns bar-chart touch x into the shared minute index.
     */
    LineChart lineChart;
    BarChart barChart;
    RelativeLayout volLayout;
    TextView viewButton;
    MyChartHighlighter chartHighlighter;

    /**
     * Minute labels aligned by index with temp; each entry must be at least four characters long,
     * because every reader cuts characters 0-2 and 2-4 and joins them with a colon, so "0930" is
     * shown as "09:30".
     */
    ArrayList<String> timeZ;
    /**
     * Minute beans last given to onLineChart; the list is the same object as data1's data, so
     * clearing it in onDetachedFromWindow also empties data1's list. The touch handlers index temp
     * and timeZ with the same chart x index and return early while temp is null or empty.
     */
    ArrayList<MinChartData.MinChartBean> temp;
    /**
     * isLongPressed is set by a long press on either chart and cleared by the next finger-up
     * reported to either chart's touch callback; while it is true, finger moves drag the highlight
     * instead of clearing it, and setData(MinChartData) returns early so a polled refresh does not
     * overwrite the highlighted minute in the header.
     */
    boolean isLongPressed, isBarTouch;
    /**
     * Set by clearData and cleared by every highlight gesture; holdHighLight does nothing while it
     * is true.
     */
    private boolean isClear;
    private boolean isUpdate2;

    /**
     * Resolved from fcode by setData(String) or setCode; init starts no polling timer while it is
     * null, and the success callback reads its type to decide whether to fill the order book.
     */
    StockBase base;
    /**
     * Code requested on every polling tick and passed to the detail page; the timer task reads the
     * field on each run, so a later setCode changes what the next tick fetches.
     */
    String fcode;
    String tp;
    String type;
    /**
     * When true, onLineChart and onBarChart drop incoming data and both charts stay as last drawn;
     * onPankou and setData(MinChartData) do not check it.
     */
    boolean hide;

    /**
     * Largest minute volume (MTVOL) in the data last drawn by setBarData.
     */
    float maxOL;

    /**
     * The constructors without the boolean leave isHide5Level false, so the order-book row follows
     * the stock type and single taps on the charts do not open the detail page.
     */
    public MessageMinChartView(Context context) {
        super(context);
        initView(context);
    }

    public MessageMinChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public MessageMinChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * 是否隐藏5档行情数据
     */
    boolean isHide5Level;

    public MessageMinChartView(Context context, boolean isHide5Level) {
        super(context);
        // Assigned before initView, which reads it to choose the row click handler;
        // setData(String) and setCode read it later to hide layout0 and viewButton.
        this.isHide5Level = isHide5Level;
        initView(context);
    }

    /**
     * Inflates the layout into this view, binds every widget by id, configures both charts, then
     * builds chartHighlighter on the configured lineChart and installs the gesture and touch
     * listeners. isCanTouch is read here to enable touch on both charts, so for the charts it only
     * takes effect at construction. The timers list is created here so that init and stopTimer can
     * use it from the first attach on.
     */
    private void initView(Context context) {
        this.context = context;
        // Both branches inflate the same layout; light and dark styling is applied afterwards
        // through the isStockBgDark checks in the colour code.
        if (CalneToCommon.isStockBgDark()) {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService
                    (Context.LAYOUT_INFLATER_SERVICE);
            layoutInflater.inflate(R.layout.fragment_msg_stock_min_chart, this);
        } else {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService
                    (Context.LAYOUT_INFLATER_SERVICE);
            layoutInflater.inflate(R.layout.fragment_msg_stock_min_chart, this);
        }
        viewButton = findViewById(R.id.view_button);
        price = findViewById(R.id.price);
        cavl = findViewById(R.id.cavl);
        crat = findViewById(R.id.crat);
        // Names and ids differ here: tvol is bound to R.id.open and setData(MinChartData) fills it
        // from OPRI, and apri is bound to R.id.max and filled from HPRI.
        tvol = findViewById(R.id.open);
        apri = findViewById(R.id.max);
        min = findViewById(R.id.min);
        hight = findViewById(R.id.hight);
        lowPrice = findViewById(R.id.low);
        hightRate = findViewById(R.id.hight_rate);
        lowRate = findViewById(R.id.low_rate);
        closePrice = findViewById(R.id.close);
        hight1 = findViewById(R.id.hight1);
        low1 = findViewById(R.id.low1);
        hightRate1 = findViewById(R.id.hight_rate1);
        low1Rate1 = findViewById(R.id.low1_rate1);

        lineChart = findViewById(R.id.fragment_mini_chart_0);
        barChart = findViewById(R.id.fragment_mini_chart_1);
        panKouS5Price = findViewById(R.id.pan_kou_s_5_price);
        panKouS5Number = findViewById(R.id.pan_kou_s_5_number);
        panKouS4Price = findViewById(R.id.pan_kou_s_4_price);
        panKouS4Number = findViewById(R.id.pan_kou_s_4_number);
        panKouS3Price = findViewById(R.id.pan_kou_s_3_price);
        panKouS3Number = findViewById(R.id.pan_kou_s_3_number);
        panKouS2Price = findViewById(R.id.pan_kou_s_2_price);
        panKouS2Number = findViewById(R.id.pan_kou_s_2_number);
        panKouS1Price = findViewById(R.id.pan_kou_s_1_price);
        panKouS1Number = findViewById(R.id.pan_kou_s_1_number);
        panKouB1Price = findViewById(R.id.pan_kou_b_1_price);
        panKouB1Number = findViewById(R.id.pan_kou_b_1_number);
        panKouB2Price = findViewById(R.id.pan_kou_b_2_price);
        panKouB2Number = findViewById(R.id.pan_kou_b_2_number);
        panKouB3Price = findViewById(R.id.pan_kou_b_3_price);
        panKouB3Number = findViewById(R.id.pan_kou_b_3_number);
        panKouB4Price = findViewById(R.id.pan_kou_b_4_price);
        panKouB4Number = findViewById(R.id.pan_kou_b_4_number);
        panKouB5Price = findViewById(R.id.pan_kou_b_5_price);
        panKouB5Number = findViewById(R.id.pan_kou_b_5_number);

        stockName = (TextView) findViewById(R.id.stock_name);
        layout0 = (LinearLayout) findViewById(R.id.layout0);
        layout_2 = (LinearLayout) findViewById(R.id.layout);
        flagNew = (TextView) findViewById(R.id.flag_new);
        flagCi = (TextView) findViewById(R.id.flag_ci);
        flagGang = (TextView) findViewById(R.id.flag_gang);
        flagRong = (TextView) findViewById(R.id.flag_rong);
        flaglayout = (LinearLayout) findViewById(R.id.flag_layout);
        volLayout = findViewById(R.id.vol_layout);
        timers = new ArrayList<>();
        initLineChart(null);
        initBarChart(null);
        chartHighlighter = new MyChartHighlighter(lineChart);
        initChartAction();
        // With isHide5Level the row opens the detail page only while touch is allowed; otherwise
        // it notifies the listener before navigating. Both variants ignore clicks while fcode is
        // empty.
        if (isHide5Level) {
            layout_2.setOnClickListener(v -> {
                if (TextUtils.isEmpty(fcode)) {
                    return;
                }
                if (!isCanTouch) return;
                PageJumpUtils.getInstance().toStockDetail(context, fcode);
            });
        } else {
            layout_2.setOnClickListener(v -> {
                if (TextUtils.isEmpty(fcode)) {
                    return;
                }
                if (listener != null) {
                    listener.onCheck();
                }
                PageJumpUtils.getInstance().toStockDetail(context, fcode);

            });
        }
        // bindView sets a click listener on R.id.layout, the same view as layout_2, so it replaces
        // the listener set just above; it keeps the empty-code and touch guards.
        bindView(this);
    }

    /**
     * Resolves base only on the first successful call: once base is set, later calls just replace
     * fcode and keep the old name, type and visibility, unlike setCode. An empty or null fcode
     * changes nothing, and a failed lookup leaves base null, so init will not start polling.
     */
    public void setData(String fcode) {
        if (!TextUtils.isEmpty(fcode)) {
            this.fcode = fcode;
            if (stockName != null) {
                if (base == null) {
                    base = CalneToCommon.searchAllStockByFCode(context, fcode);
                    if (base == null) {
                        return;
                    }
                    stockName.setText(base.getSname() + "(" + base.getScode() + ")");
                    type = base.getType();
                    // Only the type "STK" can show layout0, and only when isHide5Level is false;
                    // with isHide5Level true, viewButton is hidden for every type. Neither branch
                    // makes viewButton visible again.
                    if ("STK".equals(type)) {
                        if (isHide5Level) {
                            viewButton.setVisibility(GONE);
                            layout0.setVisibility(GONE);
                        } else {
                            layout0.setVisibility(VISIBLE);
                        }
                    } else {
                        layout0.setVisibility(GONE);
                        if (isHide5Level) {
                            viewButton.setVisibility(GONE);
                        }
                    }
                }
            }
        }
    }


    /**
     * Always repeats the lookup, so it can switch an existing view to another code. fcode is
     * stored even when the lookup fails, but base is then null, the name and visibility keep their
     * old values, and a later attach starts no polling.
     */
    public void setCode(String fcode) {
        this.fcode = fcode;
        base = null;
        base = CalneToCommon.searchAllStockByFCode(context, fcode);
        if (base == null) {
            return;
        }
        stockName.setText(base.getSname() + "(" + base.getScode() + ")");
        type = base.getType();
        if ("STK".equals(type)) {
            if (isHide5Level) {
                layout0.setVisibility(GONE);
                viewButton.setVisibility(GONE);
            } else {
                layout0.setVisibility(VISIBLE);
            }
        } else {
            layout0.setVisibility(GONE);
            if (isHide5Level) {
                viewButton.setVisibility(GONE);
            }
        }
    }

    /**
     * Clears the pause flag before init, so ticks of the new timer are not skipped; every attach
     * starts one more timer, and stopTimer cancels them on detach.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        isPause = false;
        init();
    }

    /**
     * Pauses first so a tick still in progress returns early, then empties both charts and cancels
     * every timer. temp and timeZ are null until the first data arrives, so their clear calls sit
     * in a try block whose catch absorbs the NullPointerException.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isPause = true;
        lineChart.clear();
        barChart.clear();
        stopTimer();
        try {
            temp.clear();
            timeZ.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isPause;

    public boolean isPause() {
        return isPause;
    }

    public void setPause(boolean pause) {
        isPause = pause;
    }

    /**
     * Price text last stored from pp by onLineChart or onPankou, or from PPRI by the polling
     * callback; setBarData and setPankouData parse it with Float.valueOf as the value that bars
     * and book prices are compared against.
     */
    String close;
    /**
     * mY is the touch y in line-chart pixels and mValueY the left-axis value at that point; both
     * go into the line chart's highlight, and onValueSelected copies mY into the highlight it
     * forwards to the bar chart.
     */
    float mY;
    float mValueY;


    /**
     * Fixes the left axis range and the four guide labels, then redraws the line data. The local
     * float close shadows the field, which keeps the raw pp string. Any parse failure of pp, hp or
     * lp lands in the catch, which also skips setLineData, so the chart keeps its previous points.
     */
    public void onLineChart(String tp, ArrayList<MinChartData.MinChartBean> temp, ArrayList<String>
            timeZ, String hp, String lp, String pp, ArrayList<String> dateZ) {
        if (hide) return;
        close = pp;
        this.tp = tp;
        this.temp = temp;
        this.timeZ = timeZ;

        try {
            // When tp is "1" the range is fixed at plus and minus 10% of close with guides at 5%,
            // each rounded half up to two decimals; close 10.00 gives limits 11.00 and 9.00 and
            // guides 10.50 and 9.50, labelled 10%, -10%, 5% and -5%.
            if ("1".equals(tp)) {
                YAxis leftAxis = lineChart.getAxisLeft();
                float close = Float.valueOf(pp);
                float top = (new BigDecimal(1.1f * close)).setScale(2, BigDecimal.ROUND_HALF_UP)
                        .floatValue();
                float bottom = (new BigDecimal(0.9f * close)).setScale(2, BigDecimal.ROUND_HALF_UP)
                        .floatValue();
                float top1 = (new BigDecimal(1.05f * close)).setScale(2, BigDecimal.ROUND_HALF_UP)
                        .floatValue();
                float bottom1 = (new BigDecimal(0.95f * close)).setScale(2, BigDecimal.ROUND_HALF_UP)
                        .floatValue();
                // close is rounded only after the four limits, so they are computed from the
                // unrounded value; the rounded close is what the close label and the colour
                // comparisons use.
                close = (new BigDecimal(close)).setScale(2, BigDecimal.ROUND_HALF_UP)
                        .floatValue();
                leftAxis.setAxisMaxValue(top);
                leftAxis.setAxisMinValue(bottom);
                CalneToCommon.setStockValueColor(context, hight, "" + top, "" + close,
                        true);
                CalneToCommon.setStockValueColor(context, hight1, "" + top1, "" + close, true);
                CalneToCommon.setStockValueColor(context, low1, "" + bottom1, "" + close, true);
                CalneToCommon.setStockValueColor(context, lowPrice, "" + bottom, "" + close, true);
                hight.setText(CalneToCommon.handlerFloatNumber(top));
                lowPrice.setText(CalneToCommon.handlerFloatNumber(bottom));
                hight1.setText(CalneToCommon.handlerFloatNumber(top1));
                low1.setText(CalneToCommon.handlerFloatNumber(bottom1));
                closePrice.setText(CalneToCommon.handlerFloatNumber(close));
                hightRate.setText("10%");
                hightRate.setTextColor(getResources().getColor(CalneToCommon.getRed(context, CalneToCommon.isStockBgDark())));
                lowRate.setText("-10%");
                lowRate.setTextColor(getResources().getColor(CalneToCommon.getGreen(context, CalneToCommon.isStockBgDark())));
                hightRate1.setText("5%");
                hightRate1.setTextColor(getResources().getColor(CalneToCommon.getRed(context, CalneToCommon.isStockBgDark())));
                low1Rate1.setText("-5%");
                low1Rate1.setTextColor(getResources().getColor(CalneToCommon.getGreen(context, CalneToCommon.isStockBgDark())));
            } else {
                YAxis leftAxis = lineChart.getAxisLeft();
                float close = Float.valueOf(pp);

                float high = Float.valueOf(hp);
                float low = Float.valueOf(lp);
                // the axis is symmetric around the previous close, sized by the larger deviation
                float sub = Math.abs(high - close) > Math.abs(low - close)
                        ? (high > close ? Math.abs(high - close) : Math.abs(close - high))
                        : (low > close ? Math.abs(low - close) : Math.abs(close - low));
                // max is close plus the larger deviation, so the range is symmetric around close.
                // With close 10.0, high 10.6 and low 9.8, sub is 0.6 and the range is 9.4 to 10.6;
                // with high 10.1 and low 9.5, sub is 0.5 and max becomes 10.5 although the high
                // was 10.1. A tie between the two deviations takes the low side.
                float max = Math.abs(high - close) > Math.abs(low - close)
                        ? (high > close ? high : close + Math.abs(close - high))
                        : (low > close ? low : close + Math.abs(close - low));
                leftAxis.setAxisMaxValue(max);
                float bottom = close - sub;
                leftAxis.setAxisMinValue(bottom);
                // The inner guides sit halfway between close and each limit; in the first example
                // above they are 10.3 and 9.7.
                float top1 = (max - close) / 2 + close;
                float bottom1 = close - sub / 2;
                CalneToCommon.setStockValueColor(context, hight, "" + max,
                        pp, true);
                CalneToCommon.setStockValueColor(context, hight1, "" + top1, pp, true);
                CalneToCommon.setStockValueColor(context, low1, "" + bottom1, pp, true);
                CalneToCommon.setStockValueColor(context, lowPrice, "" + bottom, pp, true);
                hight.setText(CalneToCommon.handlerFloatNumber(max));
                lowPrice.setText(CalneToCommon.handlerFloatNumber(bottom));
                hight1.setText(CalneToCommon.handlerFloatNumber(top1));
                low1.setText(CalneToCommon.handlerFloatNumber(bottom1));
                pp = CalneToCommon.handlerFloatNumber(close);
                closePrice.setText(pp);
                // The percentage labels are sub over close times 100 and half of that, each
                // rounded half up to two decimals: 0.6 on 10.0 shows 6.0% and 3.0%. If close
                // parses to 0 the division yields an infinite or NaN float, the BigDecimal
                // constructor rejects it, and the catch skips setLineData with the price labels
                // already written.
                float top = (new BigDecimal(sub / close * 100)).setScale(2,
                        BigDecimal.ROUND_HALF_UP).floatValue();
                float topF = (new BigDecimal(top / 2)).setScale(2,
                        BigDecimal.ROUND_HALF_UP).floatValue();
                hightRate.setText(top + "%");
                hightRate.setTextColor(getResources().getColor(CalneToCommon.getRed(context, CalneToCommon.isStockBgDark())));
                lowRate.setText("-" + top + "%");
                lowRate.setTextColor(getResources().getColor(CalneToCommon.getGreen(context, CalneToCommon.isStockBgDark())));
                hightRate1.setText(topF + "%");
                hightRate1.setTextColor(getResources().getColor(CalneToCommon.getRed(context, CalneToCommon.isStockBgDark())));
                low1Rate1.setText("-" + topF + "%");
                low1Rate1.setTextColor(getResources().getColor(CalneToCommon.getGreen(context, CalneToCommon.isStockBgDark())));
            }
            setLineData(temp, timeZ);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Bar colours come from the field close, not from the pp argument, so close must already hold
     * a parseable value; the polling callback sets it before calling.
     */
    public void onBarChart(String pp, ArrayList<MinChartData.MinChartBean> temp, ArrayList<String> timeZ) {
        if (hide) return;

        setBarData(pp, temp, timeZ);
    }


    /**
     * Stores pp into close before filling the book, so later calls to setBarData and setMiniData
     * also use it. Unlike the chart entry points, it ignores hide.
     */
    public void onPankou(ArrayList<StockNewData.PanKouBean> buy5
            , ArrayList<StockNewData.PanKouBean> sell5, String pp) {
        close = pp;
        setPankouData(buy5, sell5);

    }

    /**
     * Colours and fills five price levels per side. Each list must hold at least five entries with
     * numeric PRI and HAND, otherwise the exception propagates to the caller; the polling
     * callbacks catch it, leaving the book partly updated. Null lists or a null close leave the
     * book untouched.
     */
    private void setPankouData(ArrayList<StockNewData.PanKouBean> buy5, ArrayList<StockNewData.PanKouBean> sell5) {
        if (buy5 == null || sell5 == null || close == null) {
            return;
        }
        // If close does not parse, price stays 0, so every level priced above zero is coloured as
        // higher.
        float price = 0;
        try {
            price = Float.valueOf(close);
        } catch (Exception e) {
        }

        // Each level is red when its price is above price, the neutral text colour when exactly
        // equal as floats, and green when below; with price 10.00, a level at 10.01 is red and one
        // at 9.99 is green.
        if (Float.valueOf(sell5.get(0).getPRI()) > price) {
            panKouS1Price.setTextColor(context.getResources().getColor(CalneToCommon.getRed(context, CalneToCommon.isStockBgDark())));
        } else if (Float.valueOf(sell5.get(0).getPRI()) == price) {
            panKouS1Price.setTextColor(context.getResources().getColor(CalneToCommon.
                    isStockBgDark() ? R.color.hq_first_text_dark : R.color.text_first_title));
        } else {
            panKouS1Price.setTextColor(context.getResources().getColor(CalneToCommon.getGreen(context, CalneToCommon.isStockBgDark())));
        }
        if (Float.valueOf(sell5.get(1).getPRI()) > price) {
            panKouS2Price.setTextColor(context.getResources().getColor(CalneToCommon.getRed(context, CalneToCommon.isStockBgDark())));
        } else if (Float.valueOf(sell5.get(1).getPRI()) == price) {
            panKouS2Price.setTextColor(context.getResources().getColor(CalneToCommon.
                    isStockBgDark() ? R.color.hq_first_text_dark : R.color.text_first_title));
        } else {
            panKouS2Price.setTextColor(context.getResources().getColor(CalneToCommon.getGreen(context, CalneToCommon.isStockBgDark())));
        }
        if (Float.valueOf(sell5.get(2).getPRI()) > price) {
            panKouS3Price.setTextColor(context.getResources().getColor(CalneToCommon.getRed(context, CalneToCommon.isStockBgDark())));
        } else if (Float.valueOf(sell5.get(2).getPRI()) == price) {
            panKouS3Price.setTextColor(context.getResources().getColor(CalneToCommon.
                    isStockBgDark() ? R.color.hq_first_text_dark : R.color.text_first_title));
        } else {
            panKouS3Price.setTextColor(context.getResources().getColor(CalneToCommon.getGreen(context, CalneToCommon.isStockBgDark())));
        }
        if (Float.valueOf(sell5.get(3).getPRI()) > price) {
            panKouS4Price.setTextColor(context.getResources().getColor(CalneToCommon.getRed(context, CalneToCommon.isStockBgDark())));
        } else if (Float.valueOf(sell5.get(3).getPRI()) == price) {
            panKouS4Price.setTextColor(context.getResources().getColor(CalneToCommon.
                    isStockBgDark() ? R.color.hq_first_text_dark : R.color.text_first_title));
        } else {
            panKouS4Price.setTextColor(context.getResources().getColor(CalneToCommon.getGreen(context, CalneToCommon.isStockBgDark())));
        }
        if (Float.valueOf(sell5.get(4).getPRI()) > price) {
            panKouS5Price.setTextColor(context.getResources().getColor(CalneToCommon.getRed(context, CalneToCommon.isStockBgDark())));
        } else if (Float.valueOf(sell5.get(4).getPRI()) == price) {
            panKouS5Price.setTextColor(context.getResources().getColor(CalneToCommon.
                    isStockBgDark() ? R.color.hq_first_text_dark : R.color.text_first_title));
        } else {
            panKouS5Price.setTextColor(context.getResources().getColor(CalneToCommon.getGreen(context, CalneToCommon.isStockBgDark())));
        }

        if (Float.valueOf(buy5.get(0).getPRI()) > price) {
            panKouB1Price.setTextColor(context.getResources().getColor(CalneToCommon.getRed(context, CalneToCommon.isStockBgDark())));
        } else if (Float.valueOf(buy5.get(0).getPRI()) == price) {
            panKouB1Price.setTextColor(context.getResources().getColor(CalneToCommon.
                    isStockBgDark() ? R.color.hq_first_text_dark : R.color.text_first_title));
        } else {
            panKouB1Price.setTextColor(context.getResources().getColor(CalneToCommon.getGreen(context, CalneToCommon.isStockBgDark())));
        }
        if (Float.valueOf(buy5.get(1).getPRI()) > price) {
            panKouB2Price.setTextColor(context.getResources().getColor(CalneToCommon.getRed(context, CalneToCommon.isStockBgDark())));
        } else if (Float.valueOf(buy5.get(1).getPRI()) == price) {
            panKouB2Price.setTextColor(context.getResources().getColor(CalneToCommon.
                    isStockBgDark() ? R.color.hq_first_text_dark : R.color.text_first_title));
        } else {
            panKouB2Price.setTextColor(context.getResources().getColor(CalneToCommon.getGreen(context, CalneToCommon.isStockBgDark())));
        }
        if (Float.valueOf(buy5.get(2).getPRI()) > price) {
            panKouB3Price.setTextColor(context.getResources().getColor(CalneToCommon.getRed(context, CalneToCommon.isStockBgDark())));
        } else if (Float.valueOf(buy5.get(2).getPRI()) == price) {
            panKouB3Price.setTextColor(context.getResources().getColor(CalneToCommon.
                    isStockBgDark() ? R.color.hq_first_text_dark : R.color.text_first_title));
        } else {
            panKouB3Price.setTextColor(context.getResources().getColor(CalneToCommon.getGreen(context, CalneToCommon.isStockBgDark())));
        }
        if (Float.valueOf(buy5.get(3).getPRI()) > price) {
            panKouB4Price.setTextColor(context.getResources().getColor(CalneToCommon.getRed(context, CalneToCommon.isStockBgDark())));
        } else if (Float.valueOf(buy5.get(3).getPRI()) == price) {
            panKouB4Price.setTextColor(context.getResources().getColor(CalneToCommon.
                    isStockBgDark() ? R.color.hq_first_text_dark : R.color.text_first_title));
        } else {
            panKouB4Price.setTextColor(context.getResources().getColor(CalneToCommon.getGreen(context, CalneToCommon.isStockBgDark())));
        }
        if (Float.valueOf(buy5.get(4).getPRI()) > price) {
            panKouB5Price.setTextColor(context.getResources().getColor(CalneToCommon.getRed(context, CalneToCommon.isStockBgDark())));
        } else if (Float.valueOf(buy5.get(4).getPRI()) == price) {
            panKouB5Price.setTextColor(context.getResources().getColor(CalneToCommon.
                    isStockBgDark() ? R.color.hq_first_text_dark : R.color.text_first_title));
        } else {
            panKouB5Price.setTextColor(context.getResources().getColor(CalneToCommon.getGreen(context, CalneToCommon.isStockBgDark())));
        }
        // Prices show two decimals, and any value that formats as "0.00" shows "--" instead, so
        // both "0" and "0.004" become "--". Quantities are HAND divided by 100 and formatted by
        // number2CnUnitWithDecimal2, so HAND 12300 is passed on as 123.
        panKouS1Price.setText("0.00".equals(String.format("%.2f", Float.valueOf(sell5.get(0)
                .getPRI()))) ? "--" : String.format("%.2f", Float.valueOf(sell5.get(0).getPRI())));
        panKouS1Number.setText("" + CalneToCommon.number2CnUnitWithDecimal2(Float.valueOf(sell5.get(0)
                .getHAND()) / 100));
        panKouS2Price.setText("0.00".equals(String.format("%.2f", Float.valueOf(sell5.get(1)
                .getPRI()))) ? "--" : String.format("%.2f", Float.valueOf(sell5.get(1).getPRI())));
        panKouS2Number.setText(CalneToCommon.number2CnUnitWithDecimal2(Float.valueOf(sell5.get(1)
                .getHAND()) / 100));
        panKouS3Price.setText("0.00".equals(String.format("%.2f", Float.valueOf(sell5.get(2)
                .getPRI()))) ? "--" : String.format("%.2f", Float.valueOf(sell5.get(2).getPRI())));
        panKouS3Number.setText(CalneToCommon.number2CnUnitWithDecimal2(Float.valueOf(sell5.get(2)
                .getHAND()) / 100));
        panKouS4Price.setText("0.00".equals(String.format("%.2f", Float.valueOf(sell5.get(3)
                .getPRI()))) ? "--" : String.format("%.2f", Float.valueOf(sell5.get(3).getPRI())));
        panKouS4Number.setText(CalneToCommon.number2CnUnitWithDecimal2(Float.valueOf(sell5.get(3)
                .getHAND()) / 100));
        panKouS5Price.setText("0.00".equals(String.format("%.2f", Float.valueOf(sell5.get(4)
                .getPRI()))) ? "--" : String.format("%.2f", Float.valueOf(sell5.get(4).getPRI())));
        panKouS5Number.setText(CalneToCommon.number2CnUnitWithDecimal2(Float.valueOf(sell5.get(4)
                .getHAND()) / 100));
        panKouB1Price.setText("0.00".equals(String.format("%.2f", Float.valueOf(buy5.get(0).getPRI())))
                ? "--" : String.format("%.2f", Float.valueOf(buy5.get(0).getPRI())));
        panKouB1Number.setText(CalneToCommon.number2CnUnitWithDecimal2(Float.valueOf(buy5.get(0)
                .getHAND()) / 100));
        panKouB2Price.setText("0.00".equals(String.format("%.2f", Float.valueOf(buy5.get(1).getPRI())))
                ? "--" : String.format("%.2f", Float.valueOf(buy5.get(1).getPRI())));
        panKouB2Number.setText(CalneToCommon.number2CnUnitWithDecimal2(Float.valueOf(buy5.get(1)
                .getHAND()) / 100));
        panKouB3Price.setText("0.00".equals(String.format("%.2f", Float.valueOf(buy5.get(2).getPRI())))
                ? "--" : String.format("%.2f", Float.valueOf(buy5.get(2).getPRI())));
        panKouB3Number.setText(CalneToCommon.number2CnUnitWithDecimal2(Float.valueOf(buy5.get(2)
                .getHAND()) / 100));
        panKouB4Price.setText("0.00".equals(String.format("%.2f", Float.valueOf(buy5.get(3).getPRI())))
                ? "--" : String.format("%.2f", Float.valueOf(buy5.get(3).getPRI())));
        panKouB4Number.setText(CalneToCommon.number2CnUnitWithDecimal2(Float.valueOf(buy5.get(3)
                .getHAND()) / 100));
        panKouB5Price.setText("0.00".equals(String.format("%.2f", Float.valueOf(buy5.get(4).getPRI())))
                ? "--" : String.format("%.2f", Float.valueOf(buy5.get(4).getPRI())));
        panKouB5Number.setText(CalneToCommon.number2CnUnitWithDecimal2(Float.valueOf(buy5.get(4)
                .getHAND()) / 100));

        // Runs after the texts are set: a level whose price shows "--" also gets "--" as its
        // quantity, and both views get the neutral colour, overriding the red or green chosen
        // above.
        if ("--".equals(panKouS1Price.getText().toString())) {
            panKouS1Number.setText("--");
            panKouS1Number.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark() ?
                    R.color.white : R.color.text_first_title));
            panKouS1Price.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark() ?
                    R.color.white : R.color.text_first_title));
        }

        if ("--".equals(panKouS2Price.getText().toString())) {
            panKouS2Number.setText("--");
            panKouS2Number.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark() ?
                    R.color.white : R.color.text_first_title));
            panKouS2Price.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark() ?
                    R.color.white : R.color.text_first_title));
        }

        if ("--".equals(panKouS3Price.getText().toString())) {
            panKouS3Number.setText("--");
            panKouS3Number.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark() ?
                    R.color.white : R.color.text_first_title));
            panKouS3Price.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark() ?
                    R.color.white : R.color.text_first_title));
        }
        if ("--".equals(panKouS4Price.getText().toString())) {
            panKouS4Number.setText("--");
            panKouS4Number.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark() ?
                    R.color.white : R.color.text_first_title));
            panKouS4Price.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark() ?
                    R.color.white : R.color.text_first_title));
        }
        if ("--".equals(panKouS5Price.getText().toString())) {
            panKouS5Number.setText("--");
            panKouS5Number.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark() ?
                    R.color.white : R.color.text_first_title));
            panKouS5Price.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark() ?
                    R.color.white : R.color.text_first_title));
        }
        if ("--".equals(panKouB1Price.getText().toString())) {
            panKouB1Number.setText("--");
            panKouB1Number.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark() ?
                    R.color.white : R.color.text_first_title));
            panKouB1Price.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark() ?
                    R.color.white : R.color.text_first_title));
        }
        if ("--".equals(panKouB2Price.getText().toString())) {
            panKouB2Number.setText("--");
            panKouB2Number.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark() ?
                    R.color.white : R.color.text_first_title));
            panKouB2Price.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark() ?
                    R.color.white : R.color.text_first_title));
        }
        if ("--".equals(panKouB3Price.getText().toString())) {
            panKouB3Number.setText("--");
            panKouB3Number.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark() ?
                    R.color.white : R.color.text_first_title));
            panKouB3Price.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark() ?
                    R.color.white : R.color.text_first_title));
        }
        if ("--".equals(panKouB4Price.getText().toString())) {
            panKouB4Number.setText("--");
            panKouB4Number.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark() ?
                    R.color.white : R.color.text_first_title));
            panKouB4Price.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark() ?
                    R.color.white : R.color.text_first_title));
        }
        if ("--".equals(panKouB5Price.getText().toString())) {
            panKouB5Number.setText("--");
            panKouB5Number.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark() ?
                    R.color.white : R.color.text_first_title));
            panKouB5Price.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark() ?
                    R.color.white : R.color.text_first_title));
        }
    }


    /**
     * Rebuilds both line series from temp. The x labels come from every timeZ entry, while points
     * are made only for non-null beans and numbered by a separate counter, so a null bean shifts
     * all later points one slot left of their labels. timeZ must be at least as long as temp; a
     * parse or index error stops the loop, but the points built so far are still drawn.
     */
    private void setLineData(ArrayList<MinChartData.MinChartBean> temp, ArrayList<String> timeZ) {
        if (temp == null || timeZ == null) {
            return;
        }

        List<String> xVals = new ArrayList<String>();
        for (int i = 0; i < timeZ.size(); i++) {
            xVals.add(timeZ.get(i).substring(0, 2) + ":" + timeZ.get(i).substring(2, 4));
        }
        ArrayList<Entry> yVals = new ArrayList<Entry>();
        ArrayList<Entry> yVals1 = new ArrayList<Entry>();
        int index = 0;
        try {
            for (int i = 0; i < temp.size(); i++) {
                if (temp.get(i) != null) {
                    String time = timeZ.get(i).substring(0, 2) + ":" + timeZ.get(i).substring(2, 4);
                    String nCur = temp.get(i).getNPRI();
                    String avpri = temp.get(i).getAVPRI();
                    // Data set 0 plots AVPRI and carries NPRI as the entry's data object; data set
                    // 1 plots NPRI. Both points get the colon-joined time label through setDate.
                    yVals.add(new Entry(Float.valueOf(avpri), index, nCur).setDate(time));
                    yVals1.add(new Entry(Float.valueOf(nCur), index).setDate(time));
                    index++;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        LineDataSet set = new LineDataSet(yVals, "DataSet 1");
        set.setDrawCubic(false);
        set.setDrawFilled(false);
        set.setDrawCircles(false);
        set.setDark(true);
        set.setLineWidth(0.8f);
        set.setHighLightColor(Color.rgb(244, 117, 117));
        set.setColor(Color.parseColor("#F5CE5B"));
        set.setFillColor(Color.GREEN);
        set.setFillAlpha(100);
        set.setDrawHorizontalHighlightIndicator(false);
        set.setDrawCustomHorizontalHighlightIndicator(true);
        if (CalneToCommon.isStockBgDark()) {
            set.setHighLightColor(getResources().getColor(R.color.white));
            set.setValueTextColor(getResources().getColor(R.color.white));
        } else {
            set.setHighLightColor(getResources().getColor(R.color.text_first_title));
            set.setValueTextColor(getResources().getColor(R.color.text_first_title));
        }
        set.setValueTextSizePx(getResources().getDimension(R.dimen.x25));
        // The formatter truncates to two decimals instead of rounding: 12.345 gives "12.34" and
        // 12.5 gives "12.50", while a float text with no dot, such as NaN, throws on strs[1] and
        // gives "--".
        set.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return handlerFloatNumber(value);
            }

            private String handlerFloatNumber(float value) {
                try {
                    String num1 = value + "";
                    String[] strs = num1.split("\\.");
                    if (strs.length == 0) {
                        return num1 + ".00";
                    } else if (strs[1].length() == 1) {
                        return num1 + "0";
                    } else if (strs[1].length() >= 2) {
                        return strs[0] + "." + strs[1].substring(0, 2);
                    }
                } catch (Exception e) {
                }
                return "--";
            }
        });

        // Data set 1 draws NPRI in white with the same highlight setup; its formatter repeats the
        // truncation rule of data set 0.
        LineDataSet set1 = new LineDataSet(yVals1, "DataSet 2");
        set1.setDrawCubic(false);
        set1.setDrawCircles(false);
        set1.setDrawFilled(false);
        set1.setDark(true);
        set1.setLineWidth(0.8f);
        set1.setHighLightColor(Color.rgb(244, 117, 117));
        set1.setColor(getResources().getColor(R.color.white));
        set1.setFillColor(getResources().getColor(R.color.white));
        set1.setFillAlpha(51);
        set1.setDrawHorizontalHighlightIndicator(false);
        set1.setDrawCustomHorizontalHighlightIndicator(true);
        if (CalneToCommon.isStockBgDark()) {
            set1.setHighLightColor(getResources().getColor(R.color.white));
            set1.setValueTextColor(getResources().getColor(R.color.white));
        } else {
            set1.setHighLightColor(getResources().getColor(R.color.text_first_title));
            set1.setValueTextColor(getResources().getColor(R.color.text_first_title));
        }
        set1.setValueTextSizePx(getResources().getDimension(R.dimen.x25));
        set1.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return handlerFloatNumber(value);
            }

            private String handlerFloatNumber(float value) {
                try {
                    String num1 = value + "";
                    String[] strs = num1.split("\\.");
                    if (strs.length == 0) {
                        return num1 + ".00";
                    } else if (strs[1].length() == 1) {
                        return num1 + "0";
                    } else if (strs[1].length() >= 2) {
                        return strs[0] + "." + strs[1].substring(0, 2);
                    }
                } catch (Exception e) {
                }
                return "--";
            }
        });

        // The order matters: the gesture handlers cast data sets 0 and 1 to LineDataSet by index,
        // so set must stay first and set1 second.
        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set);
        dataSets.add(set1);
        LineData data = new LineData(xVals, dataSets);
        data.setValueTextSize(9f);
        data.setDrawValues(false);
        lineChart.setData(data);
        lineChart.invalidate();
    }


    /**
     * Redraws the volume bars from temp. The chart is cleared first, which also resets the axis
     * limits, and maxOL restarts at 0, so a refresh with smaller volumes shrinks the scale. Bars
     * keep their list index as x, unlike the compacted line points, and null beans get no bar.
     * Parse failures are not caught here and reach the caller.
     */
    private void setBarData(String open, ArrayList<MinChartData.MinChartBean> temp, ArrayList<String> timeZ) {
        if (temp == null || timeZ == null) {
            return;
        }
        clearBarChart();
        maxOL = 0;
        List<String> xVals = new ArrayList<String>();
        for (int i = 0; i < timeZ.size(); i++) {
            xVals.add(timeZ.get(i).substring(0, 2) + ":" + timeZ.get(i).substring(2, 4));
        }

        ArrayList<BarEntry> yVals = new ArrayList<BarEntry>();
        List<Entry> yVals1 = new ArrayList<>();
        for (int i = 0; i < temp.size(); i++) {
            if (temp.get(i) != null) {
                if (i == 0) {
                    // The first bar is green when close is above the first NPRI and red otherwise;
                    // with close 10.0, an opening NPRI of 9.9 gives green and 10.0 gives red.
                    if (Float.valueOf(close) > Float.valueOf(temp.get(0).getNPRI())) {
                        yVals.add(new BarEntry(Float.valueOf(temp.get(0)
                                .getMTVOL()), i).setColor(context.getResources().getColor(CalneToCommon.getGreen(context, CalneToCommon.isStockBgDark()))));
                    } else if (Float.valueOf(close) > Float.valueOf(temp.get(0).getNPRI())) {
                        yVals.add(new BarEntry(Float.valueOf(temp.get(0)
                                .getMTVOL()), i).setColor(context.getResources().getColor(CalneToCommon.getRed(context, CalneToCommon.isStockBgDark()))));
                    } else {
                        yVals.add(new BarEntry(Float.valueOf(temp.get(0)
                                .getMTVOL()), i).setColor(context.getResources().getColor(CalneToCommon.getRed(context, CalneToCommon.isStockBgDark()))));
                    }
                } else {
                    // Later bars compare with the previous minute: green when NPRI fell, red when
                    // it rose or stayed equal, so 10.0 then 9.9 is green and 9.9 then 9.9 is red.
                    if (Float.valueOf(temp.get(i - 1).getNPRI()) > Float.valueOf(temp.get(i)
                            .getNPRI())) {
                        yVals.add(new BarEntry(Float.valueOf(temp.get(i).getMTVOL()), i).setColor(context.getResources().getColor(CalneToCommon.getGreen(context, CalneToCommon.isStockBgDark()))));
                    } else if (Float.valueOf(temp.get(i - 1).getNPRI()) < Float.valueOf(temp
                            .get(i).getNPRI())) {
                        yVals.add(new BarEntry(Float.valueOf(temp.get(i).getMTVOL()), i).setColor(context.getResources().getColor(CalneToCommon.getRed(context, CalneToCommon.isStockBgDark()))));
                    } else {
                        yVals.add(new BarEntry(Float.valueOf(temp.get(i).getMTVOL()), i).setColor(context.getResources().getColor(CalneToCommon.getRed(context, CalneToCommon.isStockBgDark()))));
                    }
                }
                // maxOL is reset at the start of each refresh, so the axis top is the largest
                // minute volume in the current data.
                if (maxOL < Float.valueOf(temp.get(i).getMTVOL()))
                    maxOL = Float.valueOf(temp.get(i).getMTVOL());
                yVals1.add(new Entry(0, i));
            }
        }
        BarDataSet barDataSet = new BarDataSet(yVals, "");
        barDataSet.setKline(true);
        barDataSet.setMinLine(true);
        barDataSet.setMO(false);
        if (CalneToCommon.isStockBgDark()) {
            barDataSet.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            barDataSet.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }
        List<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
        dataSets.add(barDataSet);
        BarData data = new BarData(xVals, dataSets);
        barChart.setData(data);
        // The bar axis top is pinned at maxOL so the tallest bar reaches the top; if every MTVOL
        // is 0 the maximum is 0 as well.
        barChart.getAxisLeft().setAxisMaxValue(maxOL);
        barChart.invalidate();
    }


    /**
     * Read by initLineChart and initBarChart once during construction, and by the row click
     * handler on every click; setCanTouch afterwards therefore changes only the click guard.
     */
    boolean isCanTouch = true;

    /**
     * Installs three layers of listeners on each chart: gesture callbacks start a highlight on
     * long press or open the detail page on a single tap, raw down, move and up callbacks drag or
     * clear the highlight, and value-selection callbacks mirror one chart's highlight onto the
     * other and update the header. Both charts share temp, timeZ, close and the press flags, so a
     * gesture on either chart moves the highlight on both.
     */
    private void initChartAction() {
        lineChart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture
                    lastPerformedGesture) {
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture
                    lastPerformedGesture) {
            }

            @Override
            public void onChartLongPressed(MotionEvent me) {
                // chartHighlighter maps the touch x to a minute index; the press is ignored when
                // there is no line data or the index is past the end of temp, and a missing or too
                // short timeZ entry also ends it through the catch.
                int indexNumber = chartHighlighter.getXIndex(me.getX());
                mY = me.getY();
                mValueY = lineChart.getYValueByTouchPoint(me.getX(), me.getY(), YAxis
                        .AxisDependency.LEFT);
                if (lineChart.getData() == null || temp == null || temp.size() == 0 || (temp
                        .size() - 1) < indexNumber) {
                    return;
                }
                if (temp != null) {
                    try {
                        String time = timeZ.get(indexNumber);
                        time = time.substring(0, 2) + ":" + time.substring(2, 4);
                        setMiniData(temp.get(indexNumber), close, time);
                    } catch (Exception e) {
                        return;
                    }
                }
                try {
                    ((LineDataSet) lineChart.getLineData().getDataSetByIndex(0))
                            .setDrawCustomHorizontalHighlightIndicator(true);
                    ((LineDataSet) lineChart.getLineData().getDataSetByIndex(1))
                            .setDrawCustomHorizontalHighlightIndicator(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Both charts get the same index; the line highlight also carries the touch y and
                // its axis value for the custom horizontal indicator. Drag is then enabled on both
                // charts, and isLongPressed makes the following moves drag the highlight instead
                // of clearing it.
                lineChart.highlightValue(indexNumber, mY, mValueY, 0);
                barChart.highlightValue(indexNumber, mY, mValueY, 0);
                isClear = false;
                isUpdate2 = true;
                isLongPressed = true;
                lineChart.setDragEnabled(true);
                barChart.setDragEnabled(true);
            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {
            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {
                // A single tap opens the detail page only when isHide5Level is true, fcode is set
                // and no long press is active. The line chart notifies the listener before
                // navigating.
                if (!isLongPressed) {
                    isUpdate2 = false;
                    if (isHide5Level) {
                        if (TextUtils.isEmpty(fcode)) {
                            return;
                        }
                        if (listener != null) {
                            listener.onCheck();
                        }
                        PageJumpUtils.getInstance().toStockDetail(context, fcode);
                    }
                }
            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float
                    velocityY) {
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
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture
                    lastPerformedGesture) {
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture
                    lastPerformedGesture) {
            }

            @Override
            public void onChartLongPressed(MotionEvent me) {
                isBarTouch = true;
                int indexNumber = chartHighlighter.getXIndex(me.getX());
                // translate the bar chart touch into line chart coordinates
                mY = lineChart.getViewPortHandler().getContentRect().height() + getResources()
                        .getDimension(R.dimen.y30) + me.getY();
                // The bar touch y is shifted below the line chart's content so both highlights
                // share one line-chart coordinate: with a content height of 300 px, a y30
                // dimension of 20 px and a bar touch at y 15, mY is 335.
                mValueY = lineChart.getYValueByTouchPoint(me.getX(), mY, YAxis
                        .AxisDependency.LEFT);
                if (barChart.getData() == null || temp == null || temp.size() == 0 || (temp
                        .size() - 1) < indexNumber) {
                    return;
                }
                if (temp != null) {
                    try {
                        String time = timeZ.get(indexNumber);
                        time = time.substring(0, 2) + ":" + time.substring(2, 4);
                        setMiniData(temp.get(indexNumber), close, time);
                    } catch (Exception e) {
                        return;
                    }
                }
                try {
                    ((LineDataSet) lineChart.getLineData().getDataSetByIndex(0))
                            .setDrawCustomHorizontalHighlightIndicator(true);
                    ((LineDataSet) lineChart.getLineData().getDataSetByIndex(1))
                            .setDrawCustomHorizontalHighlightIndicator(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                lineChart.highlightValue(indexNumber, mY, mValueY, 0);
                // The bar chart is highlighted by index only, without the y pair that the line
                // chart receives.
                barChart.highlightValue(indexNumber, 0);
                isClear = false;
                isUpdate2 = true;
                isLongPressed = true;
                lineChart.setDragEnabled(true);
                barChart.setDragEnabled(true);
            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {
            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {
                // Same tap rule as on the line chart, but here the listener is notified after
                // navigation starts.
                if (!isLongPressed) {
                    isUpdate2 = false;
                    if (isHide5Level) {
                        if (TextUtils.isEmpty(fcode)) {
                            return;
                        }
                        PageJumpUtils.getInstance().toStockDetail(context, fcode);
                        if (listener != null) {
                            listener.onCheck();
                        }
                    }
                }
            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float
                    velocityY) {
            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {
            }
        });

        // These down, move and up callbacks come from the chart's own touch listener and run
        // alongside the gesture callbacks; finger-up ends a long press, and a down or move without
        // one clears the highlight.
        lineChart.getOnTouchListener().setCalnetoTouchLisenter(new ChartTouchListener.IOnCalnetoTouchLisenter() {
            @Override
            public void onActionUp(float x, float y) {
                // Only the flag is cleared on finger up; the highlight stays until the next touch
                // without a long press clears it.
                if (isLongPressed) {
                    isLongPressed = false;
                }
            }

            @Override
            public void onActionDown(float x, float y) {
                // A fresh touch without a long press removes both highlights, restores the header
                // from data1 through setMiniData(null), and turns drag off again. Nothing happens
                // while either chart has no data or temp is empty.
                if (!isLongPressed) {
                    if (lineChart == null || lineChart.getData() == null || temp == null || temp
                            .size() == 0) {
                        return;
                    }
                    if (barChart == null || barChart.getData() == null || temp == null || temp
                            .size() == 0) {
                        return;
                    }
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
                }
            }

            @Override
            public void onActionMove(float x, float y) {
                // While long-pressed, the highlight follows the finger; an index past the data is
                // clamped to the last minute, so with 120 beans a touch mapped to index 130
                // highlights index 119.
                if (isLongPressed) {
                    int indexNumber = chartHighlighter.getXIndex(x);
                    if (temp == null || temp.size() == 0) {
                        return;
                    }
                    if (temp.size() - 1 < indexNumber) {
                        indexNumber = temp.size() - 1;
                    }
                    mY = y;
                    mValueY = lineChart.getYValueByTouchPoint(x, y, YAxis.AxisDependency.LEFT);
                    lineChart.highlightValue(indexNumber, mY, mValueY, 0);
                    barChart.highlightValue(indexNumber, 0);
                    isClear = false;
                    isUpdate2 = true;
                } else {
                    if (lineChart == null || lineChart.getData() == null || temp == null || temp
                            .size() == 0) {
                        return;
                    }
                    if (barChart == null || barChart.getData() == null || temp == null || temp
                            .size() == 0) {
                        return;
                    }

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
                }
            }

            @Override
            public void onActionCancel(float x, float y) {
            }
        });

        barChart.getOnTouchListener().setCalnetoTouchLisenter(new ChartTouchListener.IOnCalnetoTouchLisenter() {
            @Override
            public void onActionUp(float x, float y) {
                isBarTouch = false;
                if (isLongPressed) {
                    isLongPressed = false;
                }
            }

            @Override
            public void onActionDown(float x, float y) {
                if (!isLongPressed) {
                    if (lineChart == null || lineChart.getData() == null || temp == null || temp
                            .size() == 0) {
                        return;
                    }
                    if (barChart == null || barChart.getData() == null || temp == null || temp
                            .size() == 0) {
                        return;
                    }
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

                }
            }

            @Override
            public void onActionMove(float x, float y) {
                if (isLongPressed) {
                    int indexNumber = chartHighlighter.getXIndex(x);
                    if (temp == null || temp.size() == 0) {
                        return;
                    }
                    if (temp.size() - 1 < indexNumber) {
                        indexNumber = temp.size() - 1;
                    }
                    // As in the bar long press, the y is shifted by the line chart's content
                    // height plus the y30 dimension before the axis value is read.
                    mY = lineChart.getViewPortHandler().getContentRect().height() + getResources
                            ().getDimension(R.dimen.y30) + y;
                    mValueY = lineChart.getYValueByTouchPoint(x, mY, YAxis.AxisDependency.LEFT);
                    lineChart.highlightValue(indexNumber, mY, mValueY, 0);
                    barChart.highlightValue(indexNumber, 0);
                    isClear = false;
                    isUpdate2 = true;
                } else {
                    if (lineChart == null || lineChart.getData() == null || temp == null || temp
                            .size() == 0) {
                        return;
                    }
                    if (barChart == null || barChart.getData() == null || temp == null || temp
                            .size() == 0) {
                        return;
                    }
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
                }
            }

            @Override
            public void onActionCancel(float x, float y) {
            }
        });

        // Mirrors a line-chart selection onto the bar chart with mY as its y and writes that
        // minute into the header. Passing false stops the bar chart from calling its own listener,
        // so the two listeners do not bounce the highlight back and forth.
        lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
                if (barChart == null || barChart.getData() == null || temp == null || temp.size() == 0) {
                    return;
                }
                h.setY(mY);
                barChart.highlightValue(h, false);
                isClear = false;
                isUpdate2 = true;
                if (temp != null) {
                    try {
                        String time = timeZ.get(h.getXIndex());
                        time = time.substring(0, 2) + ":" + time.substring(2, 4);
                        setMiniData(temp.get(h.getXIndex()), close, time);
                    } catch (Exception e1) {
                    }
                }
            }

            // When the line chart drops its highlight, the bar chart drops its own too and the
            // header returns to data1's summary.
            @Override
            public void onNothingSelected() {
                if (barChart == null || barChart.getData() == null || temp == null || temp.size() == 0) {
                    return;
                }
                barChart.highlightValue(-1, -1);
                isUpdate2 = false;
                if (temp != null) {
                    try {
                        setMiniData(null, close, "");
                    } catch (Exception e) {

                    }
                }

            }
        });


        // Mirrors a bar-chart selection onto the line chart, again without triggering the line
        // chart's listener, and writes that minute into the header.
        barChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
                if (lineChart == null || lineChart.getData() == null || temp == null || temp.size() == 0) {
                    return;
                }
                lineChart.highlightValue(h, false);
                isClear = false;
                isUpdate2 = true;
                if (temp != null) {
                    try {
                        String time = timeZ.get(h.getXIndex());
                        time = time.substring(0, 2) + ":" + time.substring(2, 4);
                        setMiniData(temp.get(h.getXIndex()), close, time);
                    } catch (Exception e1) {
                    }
                }
            }

            @Override
            public void onNothingSelected() {
                if (lineChart == null || lineChart.getData() == null || temp == null || temp.size() == 0) {
                    return;
                }
                lineChart.highlightValue(-1, -1);
                isUpdate2 = false;
                if (temp != null) {
                    try {
                        setMiniData(null, close, "");
                    } catch (Exception e) {

                    }
                }

            }
        });
    }

    /**
     * Turns the bar chart into bare bars: no axes, labels, legend, description, grid or no-data
     * text, and no drag, scale or pinch. Like the line chart it uses zero viewport offsets;
     * bar-chart touch x is converted to an index by chartHighlighter, which was built on
     * lineChart.
     */
    private void initBarChart(View inflate) {
        barChart.setDrawBarShadow(false);
        barChart.setDrawValueAboveBar(false);
        // Taps do not highlight bars; highlights come only from the long-press, move and selection
        // handlers.
        barChart.setHighlightPerTapEnabled(false);
        // 不显示数据描述
        barChart.setNoDataText("");
        barChart.setDescription("");
        barChart.setNoDataText("");
        // 设置不可移动
        barChart.setDragEnabled(false);
        // 设置不可缩放
        barChart.setScaleEnabled(false);
        barChart.setMaxVisibleValueCount(60);
        // 不可双指缩放
        barChart.setPinchZoom(false);
        barChart.setTouchEnabled(isCanTouch);
        barChart.setDrawGridBackground(false);
        // 设置X轴坐标
        XAxis xAxis = barChart.getXAxis();
        // 设置X轴是否显示
        xAxis.setEnabled(false);
        // 设置X轴方向坐标线
        xAxis.setDrawGridLines(false);
        xAxis.setGridColor(getResources().getColor(R.color.line));
        // 设置X轴方向坐标线的宽度
        xAxis.setGridLineWidth(0.5f);
        // 设置X轴坐标上的文字是否显示
        xAxis.setDrawLabels(false);

        // 设置Y轴坐标
        YAxis leftAxis = barChart.getAxisLeft();
        // 设置Y轴是否显示
        leftAxis.setEnabled(false);
        // 设置Y轴坐标线
        leftAxis.setDrawGridLines(false);
        // 设置Y轴坐标线颜色
        leftAxis.setGridColor(getResources().getColor(R.color.line));
        // 设置Y轴坐标线的宽度
        leftAxis.setGridLineWidth(0.5f);
        // 设置Y轴坐标上的文字是否显示
        leftAxis.setDrawLabels(false);

        // 设置Y轴坐标上的标签个数
        leftAxis.setLabelCount(1, false);

        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);

        // 设置右侧Y轴的属性，也可以在左侧Y轴上设置属性
        YAxis rightAxis = barChart.getAxisRight();
        // 此设置则不显示右侧Y轴
        rightAxis.setEnabled(false);
        // 设置Y轴坐标线颜色
        rightAxis.setGridColor(getResources().getColor(R.color.line));
        // 设置Y轴坐标线宽度
        rightAxis.setGridLineWidth(0.5f);
        // 设置Y轴坐标线是否显示
        rightAxis.setDrawGridLines(true);
        rightAxis.setDrawLabels(false);
        // 设置右侧Y轴坐标上的标签个数
        rightAxis.setLabelCount(7, false);
        rightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);

        // 获取图例
        Legend mLegend = barChart.getLegend();
        // 设置图例是否显示
        mLegend.setEnabled(false);
        barChart.setViewPortOffsets(0, 0, 0, 0);

    }

    /**
     * Sets up the price chart with a bottom x axis whose labels and line are hidden, a hidden left
     * axis, no right axis, no legend and zero viewport offsets. Drag, scale and pinch start off; a
     * long press turns drag on.
     */
    private void initLineChart(View inflate) {
        lineChart.setNoDataText("别着急，云数据稍后就来");
        //停用描述
        lineChart.setDescription("");
        //设置可不可以触摸（拖动，移动，缩放，高亮）
        lineChart.setTouchEnabled(isCanTouch);
        lineChart.setHighlightPerTapEnabled(false);
        //设置可不可以拖动
        lineChart.setDragEnabled(false);
        //设置可不可以缩放
        lineChart.setScaleEnabled(false);
        //不可双指缩放
        lineChart.setPinchZoom(false);
        //背景颜色
        lineChart.setBackgroundResource(android.R.color.transparent);

        //设置X轴显示
        XAxis mChartXAxis = lineChart.getXAxis();
        mChartXAxis.setEnabled(true);
        mChartXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //画网格线
        mChartXAxis.setDrawGridLines(false);
        mChartXAxis.setGridColor(getResources().getColor(R.color.line));
        // 设置X轴方向坐标线的宽度
        mChartXAxis.setGridLineWidth(0.5f);
        //不显示标签
        mChartXAxis.setDrawLabels(false);
        mChartXAxis.setAxisLineColor(getResources().getColor(R.color.transparent));

        //左边y轴
        YAxis mChartYAxis = lineChart.getAxisLeft();
        // The left axis is not drawn, but the range onLineChart sets on it still decides where
        // prices sit vertically; setStartAtZero(false) keeps zero out of that range.
        mChartYAxis.setEnabled(false);
        //标签个数
        mChartYAxis.setLabelCount(3, true);
        //不显示标签
        mChartYAxis.setDrawLabels(false);
        mChartYAxis.setStartAtZero(false);
        mChartYAxis.setTextColor(Color.BLACK);
        //放在图的内部
        mChartYAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        //画网格线
        mChartYAxis.setDrawGridLines(true);
        mChartYAxis.setGridColor(getResources().getColor(R.color.hq_chart_gird_line));
        // 设置Y轴坐标线宽度
        mChartYAxis.setGridLineWidth(0.5f);
        //左边y轴线透明
        mChartYAxis.setAxisLineColor(getResources().getColor(R.color.transparent));

        //右边y轴不显示
        YAxis right = lineChart.getAxisRight();
        right.setEnabled(false);
        right.setAxisLineColor(getResources().getColor(R.color.line));
        //放在图的内部
        right.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        //不画网格线
        right.setDrawGridLines(false);

        //不显示标签
        right.setDrawLabels(false);

        //图例
        Legend mLegend = lineChart.getLegend();
        mLegend.setEnabled(false);
        lineChart.setViewPortOffsets(0, 0, 0, 0);
        lineChart.invalidate();
    }


    /**
     * Blanks the header, guide labels and order book, sets isClear so holdHighLight stops
     * restoring highlights, and ends any long-press state; the charts themselves are not cleared
     * here.
     */
    private void clearData() {
        isClear = true;
        isLongPressed = false;
        try {
            price.setText("");
            crat.setText("");
            cavl.setText("");
            tvol.setText("");
            apri.setText("");
            min.setText("");
            closePrice.setText("");
            hight.setText("");
            hight1.setText("");
            lowPrice.setText("");
            low1.setText("");
            lowRate.setText("");
            low1Rate1.setText("");
            hightRate.setText("");
            hightRate1.setText("");
            panKouB1Number.setText("");
            panKouB2Number.setText("");
            panKouB3Number.setText("");
            panKouB4Number.setText("");
            panKouB5Number.setText("");
            panKouS1Number.setText("");
            panKouS2Number.setText("");
            panKouS3Number.setText("");
            panKouS4Number.setText("");
            panKouS5Number.setText("");
            panKouB1Price.setText("");
            panKouB2Price.setText("");
            panKouB3Price.setText("");
            panKouB4Price.setText("");
            panKouB5Price.setText("");
            panKouS1Price.setText("");
            panKouS2Price.setText("");
            panKouS3Price.setText("");
            panKouS4Price.setText("");
            panKouS5Price.setText("");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties the line chart and resets the left axis limits so the next onLineChart sets them
     * from scratch; the try absorbs the failure when there is no line data yet, so the remaining
     * clear steps still run.
     */
    private void clearLineChart() {
        try {
            lineChart.getLineData().clearValues();
        } catch (Exception e) {
            e.printStackTrace();
        }
        lineChart.getAxisLeft().resetAxisMaxValue();
        lineChart.getAxisLeft().resetAxisMinValue();
        lineChart.clear();
        lineChart.highlightValue(-1, -1);
    }

    /**
     * Called at the start of every setBarData, so the old bars and the previous maxOL ceiling are
     * gone before the new ones are set.
     */
    private void clearBarChart() {
        try {
            barChart.getBarData().clearValues();
        } catch (Exception e) {
            e.printStackTrace();
        }
        barChart.getAxisLeft().resetAxisMaxValue();
        barChart.getAxisLeft().resetAxisMinValue();
        barChart.clear();
        barChart.highlightValue(-1, -1);
    }


    /**
     * Re-applies the highlight each chart's touch listener last recorded. Each chart is checked on
     * its own and skipped when it lacks data or a recorded highlight, and nothing is done after
     * clearData until a gesture resets isClear.
     */
    public void holdHighLight() {
        if (isClear) {
            return;
        }

        if (lineChart != null && lineChart.getOnTouchListener() != null && lineChart
                .getOnTouchListener().getLastHighlighted() != null && lineChart.getData() != null) {
            lineChart.highlightValue(lineChart.getOnTouchListener().getLastHighlighted());
        }
        if (barChart != null && barChart.getOnTouchListener() != null && barChart
                .getOnTouchListener().getLastHighlighted() != null && barChart.getData() != null) {
            barChart.highlightValue(barChart.getOnTouchListener().getLastHighlighted());

        }

    }

    /**
     * Latest polled result after handleData; setMiniData(null) redraws the header from it when a
     * highlight ends. It is null until the first response.
     */
    MinChartData data1;

    /**
     * Fills the flag row and the summary header from a whole result. Flags are driven by STKTYPE
     * "1" or "2", Hongkong "1" and Financing "1"; any other value leaves that flag hidden.
     */
    private void setData(MinChartData data) {
        if (isLongPressed) {
            return;
        }
        flagNew.setVisibility(GONE);
        flagCi.setVisibility(GONE);
        flagGang.setVisibility(GONE);
        flagRong.setVisibility(GONE);
        if (!TextUtils.isEmpty(data.getSTKTYPE())) {
            if ("1".equals(data.getSTKTYPE())) {
                // Flags are hidden above and shown again only when the current data carries them.
                flagNew.setVisibility(VISIBLE);
            } else if ("2".equals(data.getSTKTYPE())) {
                flagCi.setVisibility(VISIBLE);
            }
        }
        if (!TextUtils.isEmpty(data.getHongkong())) {
            if ("1".equals(data.getHongkong())) {
                flagGang.setVisibility(VISIBLE);
            }
        }
        if (!TextUtils.isEmpty(data.getFinancing())) {
            if ("1".equals(data.getFinancing())) {
                flagRong.setVisibility(VISIBLE);
            }

        }
        // The flag row is hidden only when all four flags ended up hidden.
        if (flagCi.getVisibility() == View.GONE && flagGang.getVisibility() == View.GONE
                && flagNew.getVisibility() == View.GONE && flagRong.getVisibility() == View.GONE) {
            flaglayout.setVisibility(GONE);
        } else {
            flaglayout.setVisibility(VISIBLE);
        }

        // When tp is "1" the six header values show "--" and no bean is read.
        if ("1".equals(tp)) {
            price.setText("--");
            cavl.setText("--");
            crat.setText("--");
            apri.setText("--");
            tvol.setText("--");
            min.setText("--");
            return;
        }
        // latest non-empty minute entry
        MinChartData.MinChartBean minChartBean = null;
        if (data.getData() != null && data.getData().size() > 0) {
            // Walks back from the end to the last non-null bean; with 240 slots whose last 100 are
            // null, the bean at index 139 is used.
            for (int t = data.getData().size(); t > 0; t--) {
                if (data.getData().get(t - 1) != null) {
                    minChartBean = data.getData().get(t - 1);
                    break;
                }
            }
        }
        // price, cavl and crat are coloured from ZD alone, while tvol, apri and min are coloured
        // by comparing OPRI, HPRI and LPRI with PPRI. The price text comes from the last bean's
        // NPRI; the other five texts come from the result itself.
        CalneToCommon.setStockValueColor(context, price, data.getZD(), CalneToCommon.isStockBgDark());
        CalneToCommon.setStockValueColor(context, cavl, data.getZD(), CalneToCommon.isStockBgDark());
        CalneToCommon.setStockValueColor(context, crat, data.getZD(), CalneToCommon.isStockBgDark());
        CalneToCommon.setStockValueColor(context, tvol, data.getOPRI(), data.getPPRI(),
                CalneToCommon.isStockBgDark());
        CalneToCommon.setStockValueColor(context, apri, data.getHPRI(), data.getPPRI(),
                CalneToCommon.isStockBgDark());
        CalneToCommon.setStockValueColor(context, min, data.getLPRI(), data.getPPRI(),
                CalneToCommon.isStockBgDark());

        price.setText(CalneToCommon.number2StockDecimal2(minChartBean.getNPRI()));
        cavl.setText(CalneToCommon.number2StockDecimal2(data.getZD()));
        crat.setText(CalneToCommon.number2StockDecimal2(data.getZDF()) + "%");
        tvol.setText(CalneToCommon.number2StockDecimal2(data.getOPRI()));
        apri.setText(CalneToCommon.number2StockDecimal2(data.getHPRI()));
        min.setText(CalneToCommon.number2StockDecimal2(data.getLPRI()));
    }


    /**
     * Writes one minute into the header, or with a null bean restores the summary from data1
     * through setData(MinChartData), which itself returns early during a long press. For a minute
     * only price, cavl and crat change; tvol, apri and min keep the summary values.
     */
    public void setMiniData(MinChartData.MinChartBean data, String pp, String timeStr) {
        if (data == null) {
            setData(data1);
            return;
        }
        if ("1".equals(tp)) {
            // When tp is "1", a bean whose NPRI text equals its AVPRI text and whose CRAT, CVAL,
            // HSL, MTVOL, TVAL and TVOL are each exactly the string "0" shows "--"; the match is
            // textual, so "0.00" does not count as zero.
            if (data.getNPRI().equals(data.getAVPRI()) && "0".equals(data.getCRAT())
                    && "0".equals(data.getCVAL()) && "0".equals(data.getHSL()) && "0"
                    .equals(data.getMTVOL()) && "0".equals(data.getTVAL())
                    && "0".equals(data.getTVAL()) && "0".equals(data.getTVOL())) {
                price.setText("--");
                cavl.setText("--");
                crat.setText("--");
                apri.setText("--");
                tvol.setText("--");
                min.setText("--");
                return;
            }
        }

        // All three views are coloured from the bean's CRAT, and crat gets a percent sign after
        // the two-decimal format.
        CalneToCommon.setStockValueColor(context, price, data.getCRAT(), CalneToCommon.isStockBgDark());
        CalneToCommon.setStockValueColor(context, cavl, data.getCRAT(), CalneToCommon.isStockBgDark());
        CalneToCommon.setStockValueColor(context, crat, data.getCRAT(), CalneToCommon.isStockBgDark());

        price.setText(CalneToCommon.number2StockDecimal2(data.getNPRI()));
        cavl.setText(CalneToCommon.number2StockDecimal2(data.getCVAL()));
        crat.setText(CalneToCommon.number2StockDecimal2(data.getCRAT()) + "%");
    }

    /**
     * Gets one entry per attach, since init adds a new timer each time.
     */
    ArrayList<Timer> timers;

    /**
     * Cancels every timer started so far; Timer.cancel has no effect on an already cancelled
     * timer, so repeated calls are harmless.
     */
    public void stopTimer() {
        if (timers != null)
            for (Timer timer : timers) {
                timer.cancel();
            }
    }

    /**
     * Starts a repeating task that fetches the minute data for fcode. The period is chosen once,
     * when the timer starts: 3 seconds if isTradeTime is true at that moment, one hour otherwise,
     * and it is not re-evaluated later. Without base nothing is started, so setData(String) or
     * setCode must succeed before the view is attached.
     */
    private void init() {
        if (base == null) {
            return;
        }
        Timer timer = TaskExecutor.startTimerTask(new Runnable() {
            @Override
            public void run() {
                // Ticks still fire while paused but return before making a request.
                if (isPause) {
                    return;
                }
                LiteHttpUtil.getInstance().init(getContext()).getLiteHttp()
                        .execute(new GetMinChartRichParam(BaseApplication.getInstance(),
                                fcode, GetMinChartRichParam.Type.one, "0", "0")
                                .setHttpListener(new HttpListener<MinChartData>(true) {
                                    @Override
                                    public void onSuccess(MinChartData data, Response<MinChartData> response) {
                                        super.onSuccess(data, response);
                                        if (data == null) {
                                            return;
                                        }

                                        // Results with no body or a non-zero errcode are ignored,
                                        // and the view keeps its current data.
                                        if (data.getErrcode() != 0) {
                                            return;
                                        }
                                        if (data == null) {
                                            return;
                                        }
                                        // timeZ is replaced by the current time labels before
                                        // anything reads it; data1 is updated at once, but the
                                        // result is drawn only when getDateZ is null.
                                        data.setTimeZ(data.getCurrentTimeZ());
                                        data1 = data;
                                        try {
                                            tp = data1.getTp();
                                            // handleData fills the gaps in place and returns the
                                            // same object, so data.getData() passed to onBarChart
                                            // is the list drawn by onLineChart. close is set
                                            // before the charts because setBarData and
                                            // setPankouData parse it.
                                            if (data1.getDateZ() == null) {
                                                data1 = handleData(data1);
                                                close = data1.getPPRI();
                                                onLineChart(data1.getTp(), data1.getData(), data1.getTimeZ(),
                                                        data1.getHPRI(), data1.getLPRI(), data1.getPPRI(), data1.getDateZ());
                                                onBarChart(data1.getOPRI(), data.getData(), data1.getTimeZ());
                                                // Only the type "STK" gets the order book on this
                                                // path.
                                                if ("STK".equals(base.getType())) {
                                                    onPankou(data1.getBuy5(), data1.getSell5(), data1.getPPRI());
                                                }
                                                setData(data1);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onFailure(HttpException e, Response<MinChartData> response) {
                                        // On failure, a result carried by the response is still
                                        // drawn through the same steps, without the errcode or
                                        // dateZ checks and with the order book filled for every
                                        // type.
                                        if (response != null && response.getResult() != null) {
                                            try {
                                                data1 = handleData(response.getResult());
                                                close = data1.getPPRI();
                                                onLineChart(data1.getTp(), data1.getData(), data1.getTimeZ(),
                                                        data1.getHPRI(), data1.getLPRI(), data1.getPPRI(), data1.getDateZ());
                                                onBarChart(data1.getOPRI(), data1.getData(), data1.getTimeZ());
                                                onPankou(data1.getBuy5(), data1.getSell5(), data1.getPPRI());
                                                setData(data1);
                                            } catch (Exception e1) {
                                                e1.printStackTrace();
                                            }
                                        }
                                    }
                                }));
            }
        }, 0, CalneToCommon.isTradeTime() ? 3 * 1000 : 60 * 60 * 1000);
        timers.add(timer);
    }

    /**
     * Fills null minutes in place and returns the same object; a null list returns null and an
     * empty one is returned unchanged. The forward pass copies the last real minute into each
     * following gap: [A, null, null, B] becomes [A, A', A', B], where both A' slots hold one
     * shared copy with MTVOL "0". Gaps before the first real minute stay null after this pass.
     */
    protected MinChartData handleData(MinChartData data) {
        if (data.getData() == null) {
            return null;
        }
        if (data.getData().size() == 0) {
            return data;
        }
        ArrayList<MinChartData.MinChartBean> minChartBeans = data.getData();
        MinChartData.MinChartBean minChartBean1 = null;
        // fill empty minutes with a copy of the preceding entry, without volume
        for (int i = 0; i < minChartBeans.size(); i++) {
            if (minChartBeans.get(i) != null) {
                minChartBean1 = withoutVolume(minChartBeans.get(i));
            } else {
                if (i == 239 || i == 240 || i == 480 || i == 481 || i == 721 || i == 722
                        || i == 962 || i == 963 || i == 1203 || i == 1204) {
                    minChartBean1.setMTVOL("0");
                }
                // Removing and then adding at the same index keeps the list size and the positions
                // of the other minutes, so indexes stay aligned with timeZ.
                minChartBeans.remove(i);
                minChartBeans.add(i, minChartBean1);
            }
        }
        // The backward pass runs when any slot is still null or has NPRI "0"; it only replaces
        // null slots, so a "0" price itself is left as it is.
        boolean isTrue = true;
        for (int i = 0; i < minChartBeans.size(); i++) {
            if (minChartBeans.get(i) == null || "0".equals(minChartBeans.get(i).getNPRI())) {
                isTrue = false;
                break;
            }
        }
        // leading gaps remain; fill them backwards with the following entry
        if (!isTrue) {
            // Walking from the end, each null takes a copy of the nearest non-null entry after it
            // with MTVOL forced to "0", so leading gaps repeat the first real minute's price but
            // draw no volume. Example: [null, null, A, B] becomes [A', A', A, B].
            for (int i = minChartBeans.size(); i > 0; i--) {
                if (minChartBeans.get(i - 1) != null) {
                    minChartBean1 = withoutVolume(minChartBeans.get(i - 1));
                } else {
                    minChartBeans.remove(i - 1);
                    minChartBeans.add(i - 1, minChartBean1);
                }
            }
        }
        return data;
    }

    /**
     * Holds the R.id.layout view found by bindView, the same view as layout_2.
     */
    private View mLayout;

    /**
     * Notifies the listener before opening the detail page; bindView's click handler has already
     * checked fcode and isCanTouch.
     */
    private void onViewClicked() {
        if (listener != null) {
            listener.onCheck();
        }
        PageJumpUtils.getInstance().toStockDetail(context, fcode);
    }

    public void setCanTouch(boolean canTouch) {
        isCanTouch = canTouch;
    }

    /**
     * Notified through onCheck when a tap or click leads to the detail page; it may stay null, and
     * every caller checks for that.
     */
    private OnCheckDetailListener listener;

    public void setCheckDetailListener(OnCheckDetailListener listener) {
        this.listener = listener;
    }

    /** A copy of bean with MTVOL "0": it fills a gap with that minute's price but draws no volume. */
    private static MinChartData.MinChartBean withoutVolume(MinChartData.MinChartBean bean) {
        // The copy gets only these eight fields; any other field of the bean keeps its default in
        // the copy. Because NPRI, AVPRI and the zero checks in setMiniData all read copied fields,
        // a gap minute shows its source's price and figures, with volume zero.
        MinChartData.MinChartBean copy = new MinChartData.MinChartBean();
        copy.setMTVOL("0");
        copy.setTVOL(bean.getTVOL());
        copy.setTVAL(bean.getTVAL());
        copy.setNPRI(bean.getNPRI());
        copy.setAVPRI(bean.getAVPRI());
        copy.setCRAT(bean.getCRAT());
        copy.setCVAL(bean.getCVAL());
        copy.setHSL(bean.getHSL());
        return copy;
    }

    /**
     * The click ignores an empty fcode or isCanTouch false; otherwise onViewClicked notifies the
     * listener and opens the detail page, for either value of isHide5Level.
     */
    private void bindView(View mView) {
        mLayout = mView.findViewById(R.id.layout);
        mLayout.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(fcode) && isCanTouch)
                onViewClicked();
        });
    }
}
