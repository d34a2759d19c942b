/*
 * Shows one stock's price line chart, volume bar chart, five buy and five sell price rows and a
 * row of current values, all refreshed by a repeating timer. onCreateView binds and configures the
 * views, then initData, setNewStock or setCode look the code up and call init. On each tick,
 * unless isPause is set, init's timer task requests MinChartData for fcode. A response goes
 * through handleData to fill null points, then to onLineChart, onBarChart, onPankou and setData.
 * onLineChart stores temp, timeZ and tp, which the gesture and touch listeners read to highlight
 * one point on both charts and show it through setMiniData. Switching codes cancels the running
 * timers and clears both charts before init starts a new timer; hiding or detaching pauses and
 * cancels them.
 */
package com.calneto.guqu.imchat.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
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
import com.calneto.guqu.R;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseFragment;
import com.calneto.lib_base.model.StockBase;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.market.activity.stock.StockDetailActivity;
import com.calneto.market.model.stock.MinChartData;
import com.calneto.market.model.stock.StockNewData;
import com.calneto.market.net.GetMinChartRichParam;
import com.calneto.market.net.LiteHttpUtil;
import com.calneto.market.util.MyChartHighlighter;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * Every view is a field bound from one root view, kept through the inherited mRootView weak
 * reference and reused while it is still referenced, so a second onCreateView rebinds the fields
 * to the same view objects.
 */
public class IMStockMinChartFragment extends BaseFragment {
    /**
     * Argument key under which initData reads the stock code into fcode; without arguments no
     * lookup happens and no timer starts.
     */
    public final static String PARAM_STOCK_CODE = "stock_code";
    private TextView hightRate;
    private TextView lowRate;
    private TextView closePrice;
    private TextView hight1;
    private TextView low1;
    private TextView hightRate1;
    private TextView low1Rate1;
    private BarChart barChart;
    /**
     * Every Timer started by init is appended here. stopTimer cancels each entry but leaves it in
     * the list, so an old timer is simply cancelled again on later calls.
     */
    ArrayList<Timer> timers;
    private LineChart lineChart;
    private TextView price;
    private TextView cavl;
    private TextView crat;
    private TextView tvol;
    private TextView apri;
    private TextView hight;
    private TextView lowPrice;

    private TextView stockName;

    private TextView panKouS5Price;
    private TextView panKouS5Number;
    private TextView panKouS4Price;
    private TextView panKouS4Number;
    private TextView panKouS3Price;
    private TextView panKouS3Number;
    private TextView panKouS2Price;
    private TextView panKouS2Number;
    private TextView panKouS1Price;
    private TextView panKouS1Number;
    private TextView panKouB1Price;
    private TextView panKouB1Number;
    private TextView panKouB2Price;
    private TextView panKouB2Number;
    private TextView panKouB3Price;
    private TextView panKouB3Number;
    private TextView panKouB4Price;
    private TextView panKouB4Number;
    private TextView panKouB5Price;
    private TextView panKouB5Number;
    private View mLayout;
    private LinearLayout layout0;
    /**
     * Stock code read by the timer task each time it builds a request, so assigning it also
     * redirects later ticks of a timer that is already running.
     */
    String fcode;
    /**
     * When true, a timer tick returns before sending a request. onHiddenChanged(true) and onDetach
     * set it; setNewStock and onHiddenChanged(false) clear it.
     */
    private boolean isPause;
    private boolean isUpdate;
    /**
     * Set to true when a selected point drives the displayed values (long press, move, value
     * selection) and reset to false by every path that clears the highlights.
     */
    private boolean isUpdate2;
    /**
     * Result of looking up fcode. init returns at once while it is null, and its type decides
     * whether layout0 and apri are shown.
     */
    StockBase base;
    /**
     * Latest response. setMiniData(null, ...) falls back to it through setData, so the text fields
     * return to the latest values when a selection ends.
     */
    MinChartData data1;
    /**
     * Pixel y of the current highlight in line chart coordinates. Bar chart touches add the line
     * chart's content height and the y30 dimension to their own y before storing it here.
     */
    float mY;
    /**
     * Value of the line chart's left axis at mY, passed together with mY to highlightValue.
     */
    float mValueY;
    /**
     * Largest MTVOL among the bars of the latest setBarData call, used as the bar chart's axis
     * top; it is reset to 0 at the start of each call.
     */
    float maxOL;
    /**
     * Type from the last lookup. "STK" shows layout0 and apri, and setMiniData divides volumes by
     * 100 for it.
     */
    String type;
    /**
     * Previous close as a string, written by onLineChart, onPankou and the response handler. It
     * sets the line chart's range and colours the first bar and the buy and sell prices.
     */
    String close;
    /**
     * 当前的分时图的tp
     */
    String tp;

    /**
     * 当前的分时图所代表的数据对象
     */
    ArrayList<MinChartData.MinChartBean> temp;
    /**
     * Turns a touch x into a point index using the line chart's geometry. Bar chart touches use it
     * as well, and both charts are given zero viewport offsets in their init methods.
     */
    MyChartHighlighter chartHighlighter;
    /**
     * Set by clearData so that holdHighLight does nothing until a long press, a move or a value
     * selection sets it back to false.
     */
    private boolean isClear;
    /**
     * Time strings parallel to temp. Each one is cut at characters 0-2 and 2-4, so "0930" becomes
     * "09:30"; an entry shorter than four characters throws where it is cut.
     */
    ArrayList<String> timeZ;
    /**
     * 是否正在长按柱状图
     */
    boolean isBarTouch;
    /**
     * True from a long press on either chart until the finger lifts. While it is set, moves drag
     * the highlight instead of clearing it, down events are ignored, and setData leaves the text
     * fields alone.
     */
    boolean isLongPressed;
    /**
     * Copy of the last onHiddenChanged argument; onLineChart and onBarChart drop incoming data
     * while it is true.
     */
    boolean hide;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // A new root is inflated only when none is kept or the weak reference was cleared. A kept
        // root is first removed from its old parent, because a view that still has a parent cannot
        // be attached elsewhere.
        if (mRootView == null || mRootView.get() == null) {
            if (CalneToCommon.isStockBgDark()) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_im_stock_min_chart, null);
                mRootView = new WeakReference<>(view);
            } else {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_im_stock_min_chart, null);
                mRootView = new WeakReference<>(view);
            }
        } else {
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null){
                parent.removeView(mRootView.get());
            }
        }
        // Runs on every call, so with a reused root the fields are reassigned to the same view
        // objects.
        bindView(mRootView.get());
        // The timers list is kept across view creations so stopTimer can still cancel earlier timers.
        if (timers == null) timers = new ArrayList<>();

        // The charts are configured before chartHighlighter and the listeners are created, because
        // both use the lineChart and barChart fields that bindView just set.
        initLineChart(mRootView.get());
        initBarChart(mRootView.get());
        chartHighlighter = new MyChartHighlighter(lineChart);
        initChartAction();
        // initData runs last because it needs stockName and layout0 bound, and the init it calls
        // needs the charts configured and the timers list created.
        initData();
        return mRootView.get();
    }

    /**
     * Switches to another code. It clears both charts and all text, cancels every timer, then
     * stores fcode, looks the stock up and starts a new timer. base is set to null first, so the
     * lookup runs whenever stockName is bound, and isPause is cleared so the new timer's ticks
     * proceed.
     */
    public void setNewStock(String fcode){
        isPause = false;
        isUpdate = false;
        base = null;
        clearBarChart();
        clearLineChart();
        clearData();
        stopTimer();
        this.fcode=fcode;
        if (stockName!=null&&base ==null){
            base=CalneToCommon.searchAllStockByFCode(mActivity, this.fcode);
            if (base!=null){
                stockName.setText(base.getSname()+"("+base.getScode()+")");
                // type is assigned inside the test; layout0 stays visible only for "STK".
                if (!"STK".equals(type=base.getType())){
                    layout0.setVisibility(View.GONE);
                }else {
                    layout0.setVisibility(View.VISIBLE);
                }
            }
            // Called even when the lookup found nothing; init then returns at once because base is
            // null.
            init();
        }
    }

    /**
     * Reads the code from the arguments on view creation. Because of the base == null test, a
     * fragment whose base is already set from an earlier view starts no new timer here.
     */
    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            fcode = bundle.getString(PARAM_STOCK_CODE);
            if (stockName != null && base == null) {
                base = CalneToCommon.searchAllStockByFCode(mActivity, fcode);
                if (base != null) {
                    stockName.setText(base.getSname() + "(" + base.getScode() + ")");
                    if (!"STK".equals(type = base.getType())) {
                        layout0.setVisibility(View.GONE);
                    } else {
                        layout0.setVisibility(View.VISIBLE);
                    }
                }
                init();
            }
        }
    }

    /**
     * Like setNewStock, but it looks the stock up before clearing and dereferences base and
     * stockName directly. It needs bound views and a code the lookup resolves; a null base throws
     * at getSname. Timers are stopped before init so only the new timer polls.
     */
    public void setCode(String fcode) {
        this.fcode = fcode;
        base = null;
        base = CalneToCommon.searchAllStockByFCode(mActivity,this.fcode);
        stockName.setText(base.getSname()+"("+base.getScode()+")");
        if (!"STK".equals(type=base.getType())){
            layout0.setVisibility(View.GONE);
        }else {
            layout0.setVisibility(View.VISIBLE);
        }
        stopTimer();
        clearLineChart();
        clearBarChart();
        clearData();
        init();
    }

    /**
     * Showing the fragment empties both charts, clears isPause and starts a fresh timer. Hiding
     * pauses ticks, cancels every timer and empties temp and timeZ. The try absorbs the
     * NullPointerException raised when no data has arrived yet and those lists are still null.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        hide = hidden;
        if (!hide) {
            lineChart.clear();
            barChart.clear();
            isPause = false;
            init();
        } else {
            isPause = true;
            stopTimer();
            try {
                temp.clear();
                timeZ.clear();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Same shutdown as hiding: later ticks return early, timers are cancelled and the shared point
     * lists are emptied before the superclass detaches.
     */
    @Override
    public void onDetach() {
        isPause = true;
        stopTimer();
        try {
            temp.clear();
            timeZ.clear();
        }catch (Exception e){
            e.printStackTrace();
        }
        super.onDetach();
    }

    /**
     * Sets the line chart's vertical range and the four side price labels with their percentage
     * labels, then draws the lines. With tp "1" the range is fixed at plus and minus ten percent
     * of the previous close. Otherwise it is symmetric about the close and as wide as the farther
     * of the high and low. One try covers everything, so an unparsable close or price leaves the
     * axis and lines unchanged.
     */
    public void onLineChart(String tp, ArrayList<MinChartData.MinChartBean> temp, ArrayList<String> timeZ, String maxPrice, String minPrice, String preClosePrice, ArrayList<String> dateZ) {
        if (hide){
            return;
        }
        // The fields are stored before any parsing, so the touch listeners read this point list,
        // time list and tp even if drawing fails below.
        close = preClosePrice;
        this.tp = tp;
        this.temp = temp;
        this.timeZ = timeZ;
        try {
            if ("1".equals(tp)) {
                YAxis yAxis = lineChart.getAxisLeft();
                float preClose = Float.valueOf(close);
                // Example with close "10": rounding each product to two places with HALF_UP gives
                // 11.00 and 9.00 for the bounds, 10.50 and 9.50 for the inner labels, and 10.00
                // for the middle line.
                float maxPrice2 = new BigDecimal(1.1f * preClose).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                float minPrice2 = new BigDecimal(0.9f * preClose).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                float dissPrice = new BigDecimal(preClose).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                float maxPrice3 = new BigDecimal(1.05f * preClose).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                float minPrice3 = new BigDecimal(0.95f * preClose).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                yAxis.setAxisMaxValue(maxPrice2);
                yAxis.setAxisMinValue(minPrice2);
                CalneToCommon.setStockValueColor(mActivity, hight, maxPrice2 + "", dissPrice + "", true);
                CalneToCommon.setStockValueColor(mActivity, hight1, maxPrice3 + "", dissPrice + "", true);
                CalneToCommon.setStockValueColor(mActivity, low1, minPrice3 + "", dissPrice + "", true);
                CalneToCommon.setStockValueColor(mActivity, lowPrice, minPrice2 + "", dissPrice + "", true);
                hight.setText(CalneToCommon.handlerFloatNumber(maxPrice2));
                lowPrice.setText(CalneToCommon.handlerFloatNumber(minPrice2));
                hight1.setText(CalneToCommon.handlerFloatNumber(maxPrice3));
                low1.setText(CalneToCommon.handlerFloatNumber(minPrice3));
                closePrice.setText(CalneToCommon.handlerFloatNumber(dissPrice));
                // The percentage labels are fixed text in this mode. The upper ones take the red
                // colour resource and the lower ones the green, each chosen for the current
                // background.
                hightRate.setText("10%");
                hightRate.setTextColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
                lowRate.setText("-10%");
                lowRate.setTextColor(getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
                hightRate1.setText("5%");
                hightRate1.setTextColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
                low1Rate1.setText("-5%");
                low1Rate1.setTextColor(getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));

            } else {
                YAxis yAxis = lineChart.getAxisLeft();
                float preClose = Float.valueOf(close);
                float maxPrice2 = Float.valueOf(maxPrice);
                float minPrice2 = Float.valueOf(minPrice);
                // maxSubtract and minSubtract are the distances of the high and the low from the
                // close, and the larger one becomes the half-width of the range. Example: close
                // 10, high 10.6 and low 9.8 give 0.6 and 0.2, so the range is 9.4 to 10.6.
                float maxSubtract = maxPrice2 - preClose, minSubtract = preClose - minPrice2;
                float maxPrice3 = 0, minPrice3 = 0;
                if (Math.abs(maxSubtract) > Math.abs(minSubtract)) {
                    if (maxPrice2 > preClose) {
                        maxPrice3 = maxPrice2;
                        minPrice3 = preClose - maxSubtract;
                    } else {
                        minPrice3 = preClose - Math.abs(maxSubtract);
                        maxPrice3 = preClose + Math.abs(maxSubtract);
                    }
                } else {
                    // Example for this branch: close 10, high 10.2 and low 9.5 give 0.2 and 0.5.
                    // The low is below the close, so the range is 9.5 to 10.5.
                    if (minPrice2 > preClose) {
                        maxPrice3 = minPrice2;
                        minPrice3 = preClose + minSubtract;
                    } else {
                        minPrice3 = preClose - Math.abs(minSubtract);
                        maxPrice3 = preClose + Math.abs(minSubtract);
                    }
                }
                yAxis.setAxisMaxValue(maxPrice3);
                yAxis.setAxisMinValue(minPrice3);
                // The inner labels sit halfway between the close and each bound; for 9.4 to 10.6
                // around 10 they are 10.3 and 9.7.
                float maxPrice4 = (maxPrice3 - preClose) / 2 + preClose;
                float minPrice4 = preClose - (preClose - minPrice3) / 2;
                CalneToCommon.setStockValueColor(mActivity, hight, maxPrice3 + "", close, true);
                CalneToCommon.setStockValueColor(mActivity, hight1, maxPrice4 + "", close, true);
                CalneToCommon.setStockValueColor(mActivity, low1, minPrice4 + "", close, true);
                CalneToCommon.setStockValueColor(mActivity, lowPrice, minPrice3 + "", close, true);
                hight.setText(CalneToCommon.handlerFloatNumber(maxPrice3));
                lowPrice.setText(CalneToCommon.handlerFloatNumber(minPrice3));
                hight1.setText(CalneToCommon.handlerFloatNumber(maxPrice4));
                low1.setText(CalneToCommon.handlerFloatNumber(minPrice4));
                closePrice.setText(CalneToCommon.handlerFloatNumber(preClose));
                // The upper bound's distance from the close as a percentage, rounded to two
                // places. (10.6 - 10) / 10 * 100 gives 6.00, printed as "6.0%" because a float
                // prints without trailing zeros, and halved to "3.0%". The lower labels reuse both
                // values with a minus sign because the range is symmetric.
                float maxPrice5 = new BigDecimal((maxPrice3 - preClose) / preClose * 100).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                float maxPrice6 = new BigDecimal(maxPrice5 / 2).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                hightRate.setText(maxPrice5 + "%");
                hightRate.setTextColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
                lowRate.setText("-" + maxPrice5 + "%");
                lowRate.setTextColor(getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
                hightRate1.setText(maxPrice6 + "%");
                hightRate1.setTextColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
                low1Rate1.setText("-" + maxPrice6 + "%");
                low1Rate1.setTextColor(getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));

            }
            // Drawn inside the same try, so the lines are redrawn only when the range above was
            // computed.
            setLineData(temp, timeZ);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Draws the volume bars unless the fragment is hidden. The first bar's colour comes from the
     * close field, not from this argument, so onLineChart or the response handler must have stored
     * close before this call.
     */
    public void onBarChart(String close, ArrayList<MinChartData.MinChartBean> temp, ArrayList<String> timeZ) {
        if (hide){
            return;
        }
        setBarData(close, temp, timeZ);
    }

    /**
     * close is stored before rendering because setPankouData compares each price with it.
     */
    public void onPankou(ArrayList<StockNewData.PanKouBean> buy5, ArrayList<StockNewData.PanKouBean> sell5, String close) {
        this.close = close;
        setPankouData(buy5, sell5);
    }

    /**
     * Colours and fills the five sell and five buy rows. Each list needs at least five entries;
     * fewer throws, and no try here catches it. A price above the previous close is red, an equal
     * one takes the neutral text colour, and a lower one is green. If close does not parse, the
     * comparison base stays 0 and every positive price is red.
     */
    private void setPankouData(ArrayList<StockNewData.PanKouBean> buy5, ArrayList<StockNewData.PanKouBean> sell5) {
        if (buy5 == null || sell5 == null) return;
        float preClose = 0;
        if (close == null) return;
        try {
            preClose = Float.valueOf(close);
        } catch (Exception e) {
        }
        if (Float.valueOf(sell5.get(0).getPRI()) > preClose) {
            panKouS1Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
        } else if (Float.valueOf(sell5.get(0).getPRI()) == preClose) {
            panKouS1Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.hq_first_text_dark : R.color.text_first_title));
        } else {
            panKouS1Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
        }
        if (Float.valueOf(sell5.get(1).getPRI()) > preClose) {
            panKouS2Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
        } else if (Float.valueOf(sell5.get(1).getPRI()) == preClose) {
            panKouS2Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.hq_first_text_dark : R.color.text_first_title));
        } else {
            panKouS2Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
        }
        if (Float.valueOf(sell5.get(2).getPRI()) > preClose) {
            panKouS3Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
        } else if (Float.valueOf(sell5.get(2).getPRI()) == preClose) {
            panKouS3Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.hq_first_text_dark : R.color.text_first_title));
        } else {
            panKouS3Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
        }
        if (Float.valueOf(sell5.get(3).getPRI()) > preClose) {
            panKouS4Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
        } else if (Float.valueOf(sell5.get(3).getPRI()) == preClose) {
            panKouS4Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.hq_first_text_dark : R.color.text_first_title));
        } else {
            panKouS4Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
        }
        if (Float.valueOf(sell5.get(4).getPRI()) > preClose) {
            panKouS5Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
        } else if (Float.valueOf(sell5.get(4).getPRI()) == preClose) {
            panKouS5Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.hq_first_text_dark : R.color.text_first_title));
        } else {
            panKouS5Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
        }
        if (Float.valueOf(buy5.get(0).getPRI()) > preClose) {
            panKouB1Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
        } else if (Float.valueOf(buy5.get(0).getPRI()) == preClose) {
            panKouB1Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.hq_first_text_dark : R.color.text_first_title));
        } else {
            panKouB1Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
        }
        if (Float.valueOf(buy5.get(1).getPRI()) > preClose) {
            panKouB2Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
        } else if (Float.valueOf(buy5.get(1).getPRI()) == preClose) {
            panKouB2Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.hq_first_text_dark : R.color.text_first_title));
        } else {
            panKouB2Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
        }
        if (Float.valueOf(buy5.get(2).getPRI()) > preClose) {
            panKouB3Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
        } else if (Float.valueOf(buy5.get(2).getPRI()) == preClose) {
            panKouB3Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.hq_first_text_dark : R.color.text_first_title));
        } else {
            panKouB3Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
        }
        if (Float.valueOf(buy5.get(3).getPRI()) > preClose) {
            panKouB4Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
        } else if (Float.valueOf(buy5.get(3).getPRI()) == preClose) {
            panKouB4Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.hq_first_text_dark : R.color.text_first_title));
        } else {
            panKouB4Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
        }
        if (Float.valueOf(buy5.get(4).getPRI()) > preClose) {
            panKouB5Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
        } else if (Float.valueOf(buy5.get(4).getPRI()) == preClose) {
            panKouB5Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.hq_first_text_dark : R.color.text_first_title));
        } else {
            panKouB5Price.setTextColor(mActivity.getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
        }
        // Prices are shown with two decimals, and any price that formats as "0.00", for example
        // "0" or "0.004", is shown as "--". Volumes are HAND divided by 100, so "123400" is passed
        // on as 1234.0.
        panKouS1Price.setText("0.00".equals(String.format("%.2f", Float.valueOf(sell5.get(0).getPRI()))) ? "--" : String.format("%.2f", Float.valueOf(sell5.get(0).getPRI())));
        panKouS1Number.setText(CalneToCommon.number2CnUnitWithDecimal2(Float.valueOf(sell5.get(0).getHAND()) / 100f) + "");
        panKouS2Price.setText("0.00".equals(String.format("%.2f", Float.valueOf(sell5.get(1).getPRI()))) ? "--" : String.format("%.2f", Float.valueOf(sell5.get(1).getPRI())));
        panKouS2Number.setText(CalneToCommon.number2CnUnitWithDecimal2(Float.valueOf(sell5.get(1).getHAND()) / 100f) + "");
        panKouS3Price.setText("0.00".equals(String.format("%.2f", Float.valueOf(sell5.get(2).getPRI()))) ? "--" : String.format("%.2f", Float.valueOf(sell5.get(2).getPRI())));
        panKouS3Number.setText(CalneToCommon.number2CnUnitWithDecimal2(Float.valueOf(sell5.get(2).getHAND()) / 100f) + "");
        panKouS4Price.setText("0.00".equals(String.format("%.2f", Float.valueOf(sell5.get(3).getPRI()))) ? "--" : String.format("%.2f", Float.valueOf(sell5.get(3).getPRI())));
        panKouS4Number.setText(CalneToCommon.number2CnUnitWithDecimal2(Float.valueOf(sell5.get(3).getHAND()) / 100f) + "");
        panKouS5Price.setText("0.00".equals(String.format("%.2f", Float.valueOf(sell5.get(4).getPRI()))) ? "--" : String.format("%.2f", Float.valueOf(sell5.get(4).getPRI())));
        panKouS5Number.setText(CalneToCommon.number2CnUnitWithDecimal2(Float.valueOf(sell5.get(4).getHAND()) / 100f) + "");
        panKouB1Price.setText("0.00".equals(String.format("%.2f", Float.valueOf(buy5.get(0).getPRI()))) ? "--" : String.format("%.2f", Float.valueOf(buy5.get(0).getPRI())));
        panKouB1Number.setText(CalneToCommon.number2CnUnitWithDecimal2(Float.valueOf(buy5.get(0).getHAND()) / 100f) + "");
        panKouB2Price.setText("0.00".equals(String.format("%.2f", Float.valueOf(buy5.get(1).getPRI()))) ? "--" : String.format("%.2f", Float.valueOf(buy5.get(1).getPRI())));
        panKouB2Number.setText(CalneToCommon.number2CnUnitWithDecimal2(Float.valueOf(buy5.get(1).getHAND()) / 100f) + "");
        panKouB3Price.setText("0.00".equals(String.format("%.2f", Float.valueOf(buy5.get(2).getPRI()))) ? "--" : String.format("%.2f", Float.valueOf(buy5.get(2).getPRI())));
        panKouB3Number.setText(CalneToCommon.number2CnUnitWithDecimal2(Float.valueOf(buy5.get(2).getHAND()) / 100f) + "");
        panKouB4Price.setText("0.00".equals(String.format("%.2f", Float.valueOf(buy5.get(3).getPRI()))) ? "--" : String.format("%.2f", Float.valueOf(buy5.get(3).getPRI())));
        panKouB4Number.setText(CalneToCommon.number2CnUnitWithDecimal2(Float.valueOf(buy5.get(3).getHAND()) / 100f) + "");
        panKouB5Price.setText("0.00".equals(String.format("%.2f", Float.valueOf(buy5.get(4).getPRI()))) ? "--" : String.format("%.2f", Float.valueOf(buy5.get(4).getPRI())));
        panKouB5Number.setText(CalneToCommon.number2CnUnitWithDecimal2(Float.valueOf(buy5.get(4).getHAND()) / 100f) + "");
        /**
         * 修正价格是"--"情况下数量颜色不一致的问题
         */
        if ("--".equals(panKouS1Price.getText().toString())) {
            // A row whose price shows "--" also shows "--" for its volume. Both cells take the
            // neutral colour, white on the dark background, replacing the price colour chosen
            // above.
            panKouS1Number.setText("--");
            panKouS1Number.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.white : R.color.text_first_title));
            panKouS1Price.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.white : R.color.text_first_title));
        }
        if ("--".equals(panKouS2Price.getText().toString())) {
            panKouS2Number.setText("--");
            panKouS2Number.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.white : R.color.text_first_title));
            panKouS2Price.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.white : R.color.text_first_title));
        }
        if ("--".equals(panKouS3Price.getText().toString())) {
            panKouS3Number.setText("--");
            panKouS3Number.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.white : R.color.text_first_title));
            panKouS3Price.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.white : R.color.text_first_title));
        }
        if ("--".equals(panKouS4Price.getText().toString())) {
            panKouS4Number.setText("--");
            panKouS4Number.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.white : R.color.text_first_title));
            panKouS4Price.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.white : R.color.text_first_title));
        }
        if ("--".equals(panKouS5Price.getText().toString())) {
            panKouS5Number.setText("--");
            panKouS5Number.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.white : R.color.text_first_title));
            panKouS5Price.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.white : R.color.text_first_title));
        }
        if ("--".equals(panKouB1Price.getText().toString())) {
            panKouB1Number.setText("--");
            panKouB1Number.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.white : R.color.text_first_title));
            panKouB1Price.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.white : R.color.text_first_title));
        }
        if ("--".equals(panKouB2Price.getText().toString())) {
            panKouB2Number.setText("--");
            panKouB2Number.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.white : R.color.text_first_title));
            panKouB2Price.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.white : R.color.text_first_title));
        }
        if ("--".equals(panKouB3Price.getText().toString())) {
            panKouB3Number.setText("--");
            panKouB3Number.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.white : R.color.text_first_title));
            panKouB3Price.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.white : R.color.text_first_title));
        }
        if ("--".equals(panKouB4Price.getText().toString())) {
            panKouB4Number.setText("--");
            panKouB4Number.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.white : R.color.text_first_title));
            panKouB4Price.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.white : R.color.text_first_title));
        }
        if ("--".equals(panKouB5Price.getText().toString())) {
            panKouB5Number.setText("--");
            panKouB5Number.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.white : R.color.text_first_title));
            panKouB5Price.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.white : R.color.text_first_title));
        }
    }

    /**
     * 绘制分时图
     *
     * @param temp
     * @param timeZ
     */
    private void setLineData(ArrayList<MinChartData.MinChartBean> temp, ArrayList<String> timeZ) {
        // Builds the two line series from the point list. The x labels come from every time
        // string, but a point's x index j counts only non-null points, so it equals the list
        // position only when no earlier point is null. The response handlers run handleData, which
        // fills nulls, before calling this.
        if (temp == null || timeZ == null) return;
        List<String> xVals = new ArrayList<>();
        // This loop runs outside the try, so a time string shorter than four characters aborts the
        // whole redraw.
        for (int i = 0; i < timeZ.size(); i++) xVals.add(timeZ.get(i).substring(0, 2) + ":" + timeZ.get(i).substring(2, 2 + 2));
        ArrayList<Entry> yVals1 = new ArrayList<>();
        ArrayList<Entry> yVals2 = new ArrayList<>();
        int j = 0;
        // A value that does not parse stops the loop; the points added before it are still drawn.
        try {
            for (int i = 0; i < temp.size(); i++) {
                if (temp.get(i) != null) {
                    String date = timeZ.get(i).substring(0, 2) + ":" + timeZ.get(i).substring(2, 2 + 2);
                    String price = temp.get(i).getNPRI();
                    String av = temp.get(i).getAVPRI();
                    // The first series plots AVPRI and carries the NPRI string as the entry's
                    // data; the second series plots NPRI.
                    yVals1.add(new Entry(Float.valueOf(av), j, price).setDate(date));//均线
                    yVals2.add(new Entry(Float.valueOf(price), j).setDate(date));//分时线
                    j++;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // create a dataset and give it a type
        LineDataSet set1 = new LineDataSet(yVals1, "DataSet 1");
        set1.setDrawCubic(false);
        set1.setDrawFilled(false);
        set1.setDrawCircles(false);
        set1.setDark(true);
        set1.setLineWidth(0.8f);
        set1.setHighLightColor(Color.rgb(244, 117, 117));
        set1.setColor(Color.parseColor("#F5CE5B"));
        set1.setFillColor(Color.GREEN);
        set1.setFillAlpha(100);
        // The standard horizontal highlight line is off and the custom horizontal indicator is on;
        // the long press handlers set the custom flag again on both series.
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
        // The formatter truncates instead of rounding. 12.3456 prints as "12.3456" and becomes
        // "12.34", while 5.5 prints as "5.5" and gains a trailing zero. Any exception, such as a
        // string without a dot, yields "--".
        set1.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return handlerFloatNumber(value);
            }

            /**
             * 处理float类型的数字，如果小数点后为空，默认为0
             *
             * @param number 传入的数字
             * @return 返回保留两位的小数点的数字，如 1.20，6.10
             */
            private String handlerFloatNumber(float number) {

                try {
                    String number2 = number + "";
                    String[] temp = number2.split("\\.");
                    if (temp.length == 0) {
                        number2 = number2 + ".00";
                    } else if (temp[1].length() == 1) {
                        number2 = number2 + "0";
                    } else if (temp[1].length() >= 2) {
                        number2 = temp[0] + "." + temp[1].substring(0, 2);//防止出现小数点后数字过长现象
                    }
                    return number2;
                } catch (Exception ex) {
                    return "--";
                }
            }

        });


        // create a dataset and give it a type
        LineDataSet set2 = new LineDataSet(yVals2, "DataSet 2");
        set2.setDrawCubic(false);
        set2.setDrawCircles(false);
        set2.setDrawFilled(false);
        set2.setDark(true);
        set2.setLineWidth(0.8f);
        set2.setHighLightColor(Color.rgb(244, 117, 117));
        // The price series line is white whatever the background; only the highlight and value
        // text colours follow the theme.
        set2.setColor(getResources().getColor(R.color.white));
        set2.setFillColor(getResources().getColor(R.color.white));
        set2.setFillAlpha(51);
        set2.setDrawHorizontalHighlightIndicator(false);
        set2.setDrawCustomHorizontalHighlightIndicator(true);
        if (CalneToCommon.isStockBgDark()) {
            set2.setHighLightColor(getResources().getColor(R.color.white));
            set2.setValueTextColor(getResources().getColor(R.color.white));
        } else {
            set2.setHighLightColor(getResources().getColor(R.color.text_first_title));
            set2.setValueTextColor(getResources().getColor(R.color.text_first_title));
        }
        set2.setValueTextSizePx(getResources().getDimension(R.dimen.x25));
        set2.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return handlerFloatNumber(value);
            }

            /**
             * 处理float类型的数字，如果小数点后为空，默认为0
             *
             * @param number 传入的数字
             * @return 返回保留两位的小数点的数字，如 1.20，6.10
             */
            private String handlerFloatNumber(float number) {

                try {
                    String number2 = number + "";
                    String[] temp = number2.split("\\.");
                    if (temp.length == 0) {
                        number2 = number2 + ".00";
                    } else if (temp[1].length() == 1) {
                        number2 = number2 + "0";
                    } else if (temp[1].length() >= 2) {
                        number2 = temp[0] + "." + temp[1].substring(0, 2);//防止出现小数点后数字过长现象
                    }
                    return number2;
                } catch (Exception ex) {
                    return "--";
                }
            }

        });
        // Order matters here. Index 0 is the AVPRI series and index 1 the NPRI series, and the
        // long press handlers fetch both by these indices and cast them to LineDataSet.
        List<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
        dataSets.add(set1); // add the datasets
        dataSets.add(set2); // add the datasets

        // create a data object with the datasets
        LineData data = new LineData(xVals, dataSets);
        data.setValueTextSize(9f);
        data.setDrawValues(false);
        // set data
        lineChart.setData(data);
        lineChart.invalidate();
    }

    /**
     * Rebuilds the volume bars from scratch on each call. The chart is cleared and maxOL reset
     * first, so no bar or axis top from an earlier response survives. A null point gets no bar,
     * but later bars keep their list position as the x index.
     */
    private void setBarData(String close, ArrayList<MinChartData.MinChartBean> temp, ArrayList<String> timeZ) {
        if (temp == null || timeZ == null) return;
        clearBarChart();
        maxOL = 0;
        List<String> xVals = new ArrayList<>();
        for (int i = 0; i < timeZ.size(); i++) xVals.add(timeZ.get(i).substring(0, 2) + ":" + timeZ.get(i).substring(2, 2));
        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        ArrayList<Entry> yVals2 = new ArrayList<>();

        for (int i = 0; i < temp.size(); i++) {
            if (temp.get(i) != null) {
                // The first bar is green when the previous close is above its price and red
                // otherwise; for example, close 10 and first price 9.9 give green.
                if (i == 0) {
                    if (Float.valueOf(this.close) > Float.valueOf(temp.get(0).getNPRI()))
                        yVals1.add(new BarEntry(Float.valueOf(temp.get(0).getMTVOL()), i).setColor(mActivity.getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark()))));
                    else if (Float.valueOf(this.close) > Float.valueOf(temp.get(0).getNPRI()))
                        yVals1.add(new BarEntry(Float.valueOf(temp.get(0).getMTVOL()), i).setColor(mActivity.getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark()))));
                    else
                        yVals1.add(new BarEntry(Float.valueOf(temp.get(0).getMTVOL()), i).setColor(mActivity.getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark()))));
                } else {
                    // Later bars compare with the previous point: a drop is green, and a rise or
                    // an unchanged price is red. For example, 10.00 then 9.98 is green, and 9.98
                    // then 9.98 is red.
                    if (Float.valueOf(temp.get(i - 1).getNPRI()) > Float.valueOf(temp.get(i).getNPRI()))
                        yVals1.add(new BarEntry(Float.valueOf(temp.get(i).getMTVOL()), i).setColor(mActivity.getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark()))));
                    else if (Float.valueOf(temp.get(i - 1).getNPRI()) < Float.valueOf(temp.get(i).getNPRI()))
                        yVals1.add(new BarEntry(Float.valueOf(temp.get(i).getMTVOL()), i).setColor(mActivity.getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark()))));
                    else
                        yVals1.add(new BarEntry(Float.valueOf(temp.get(i).getMTVOL()), i).setColor(mActivity.getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark()))));
                }

                // maxOL keeps the largest MTVOL of the bars drawn in this call, so the volume
                // axis top follows the current stock's data.
                if (maxOL < Float.valueOf(temp.get(i).getMTVOL())) maxOL = Float.valueOf(temp.get(i).getMTVOL());
                yVals2.add(new Entry(0, i));
            }
        }
        // The kline, minLine and MO flags are options of the bar data set and are set the same way
        // on every call; only the highlight colour follows the theme.
        BarDataSet dataset = new BarDataSet(yVals1, "");
        dataset.setKline(true);
        dataset.setMinLine(true);
        dataset.setMO(false);
        if (CalneToCommon.isStockBgDark())
            dataset.setHighLightColor(getResources().getColor(R.color.white));
        else
            dataset.setHighLightColor(getResources().getColor(R.color.text_first_title));
        List<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
        dataSets.add(dataset);

        BarData data = new BarData(xVals, dataSets);
        barChart.setData(data);

        // The axis top equals the largest volume, so the tallest bar reaches the top edge; with
        // volumes 300, 5200 and 900 the top is 5200.
        barChart.getAxisLeft().setAxisMaxValue(maxOL);
        barChart.invalidate();

    }

    /**
     * Wires both charts so they act together. A long press on either one selects a point,
     * highlights both charts at the same index and shows that point's values. Moves drag the
     * highlight while the press lasts. A down or move without a press clears both highlights and
     * shows the latest values again.
     */
    private void initChartAction() {
        //由于两个图线同一个播放逻辑，那么就把两个图线的事件处理放一起
        lineChart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                // Lets the hosting detail activity scroll again when a line chart gesture ends;
                // only the line chart's listener does this.
                if (mActivity instanceof StockDetailActivity)
                    ((StockDetailActivity) mActivity).setScrollable(true);

            }

            @Override
            public void onChartLongPressed(MotionEvent me) {
                // The index and touch position are taken before the data checks. An empty list or
                // an index past the last point leaves everything as it was.
                int xIndex = chartHighlighter.getXIndex(me.getX());
                mY = me.getY();
                mValueY = lineChart.getYValueByTouchPoint(me.getX(), me.getY(), YAxis.AxisDependency.LEFT);
                if (lineChart.getData() == null || temp == null || temp.size() == 0) {
                    return;
                }
                if (temp.size() - 1 < xIndex) {
                    return;
                }
                if (temp == null) return;
                try {
                    // timeZ is indexed like temp. If it is shorter or the entry is too short, the
                    // handler returns before highlighting anything.
                    String pira = timeZ.get(xIndex);
                    String priceT = pira.substring(0, 2) + ":" + pira.substring(2, 4);
                    setMiniData(temp.get(xIndex), close, priceT);
                } catch (Exception ex) {
                    return;
                }
                try {
                    ((LineDataSet) lineChart.getLineData().getDataSetByIndex(0)).setDrawCustomHorizontalHighlightIndicator(true);
                    ((LineDataSet) lineChart.getLineData().getDataSetByIndex(1)).setDrawCustomHorizontalHighlightIndicator(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Both charts get the same index; the line chart also gets the touch y and its
                // axis value for the crosshair.
                lineChart.highlightValue(xIndex, mY, mValueY, 0);
                barChart.highlightValue(xIndex, mY, mValueY, 0);
                isClear = false;
                isUpdate2 = true;
                isLongPressed = true;
                // Dragging stays enabled for the rest of the press and is turned off again by the
                // next down event or by a move made without a press.
                lineChart.setDragEnabled(true);
                barChart.setDragEnabled(true);
            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {

            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {
                // A tap that is not part of a long press clears isUpdate2.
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

            @Override
            public void onChartLongPressed(MotionEvent me) {
                isBarTouch = true;
                int xIndex = chartHighlighter.getXIndex(me.getX());
                // The bar y is shifted into line chart coordinates by the line chart's content
                // height plus the y30 dimension. For example, a height of 400 px, a dimension of
                // 30 px and a touch y of 20 give 450. That y is then converted through the line
                // chart's left axis.
                mY = lineChart.getViewPortHandler().getContentRect().height() + getResources().getDimension(R.dimen.y30) + me.getY();
                mValueY = lineChart.getYValueByTouchPoint(me.getX(), mY, YAxis.AxisDependency.LEFT);
                if (barChart.getData() == null || temp == null || temp.size() == 0) {
                    return;
                }
                if (temp.size() - 1 < xIndex) {
                    return;
                }
                if (temp == null) return;
                try {
                    String pira = timeZ.get(xIndex);
                    String priceT = pira.substring(0, 2) + ":" + pira.substring(2, 4);
                    setMiniData(temp.get(xIndex), close, priceT);
                } catch (Exception ex) {
                    return;
                }
                try {
                    ((LineDataSet) lineChart.getLineData().getDataSetByIndex(0)).setDrawCustomHorizontalHighlightIndicator(true);
                    ((LineDataSet) lineChart.getLineData().getDataSetByIndex(1)).setDrawCustomHorizontalHighlightIndicator(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                lineChart.highlightValue(xIndex, mY, mValueY, 0);
                // The bar chart is highlighted by index only, without a y.
                barChart.highlightValue(xIndex, 0);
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
        lineChart.getOnTouchListener().setCalnetoTouchLisenter(new ChartTouchListener.IOnCalnetoTouchLisenter() {
            @Override
            public void onActionUp(float x, float y) {
                // Lifting the finger ends the press but leaves the highlight in place; the next
                // down event clears it.
                if (isLongPressed) {
                    isLongPressed = false;
                }
            }

            @Override
            public void onActionCancel(float x, float y) {

            }

            @Override
            public void onActionDown(float x, float y) {
                // Down events during a press, or before both charts hold data, are ignored.
                if (isLongPressed || lineChart == null || lineChart.getData() == null || temp == null || temp.size() == 0 || barChart == null || barChart.getData() == null || temp == null || temp.size() == 0) {
                    return;
                }
                // Index -1 clears the highlight on both charts, and setMiniData(null, ...) then
                // restores the latest values through setData.
                barChart.highlightValue(-1, -1);
                lineChart.highlightValue(-1, -1);
                isUpdate2 = false;
                if (temp != null) {
                    try {
                        setMiniData(null, close, "");
                    } catch (Exception ex) {
                    }
                }
                lineChart.setDragEnabled(false);
                barChart.setDragEnabled(false);
            }

            @Override
            public void onActionMove(float x, float y) {
                if (isLongPressed) {
                    // Indices past the end are clamped to the last point. With 241 points an index
                    // of 250 becomes 240, so sliding off the right edge keeps the last point
                    // selected.
                    int xIndex = chartHighlighter.getXIndex(x);
                    if (temp == null || temp.size() == 0) {
                        return;
                    }
                    if (temp.size() - 1 < xIndex) {
                        xIndex = temp.size() - 1;
                    }
                    mY = y;
                    mValueY = lineChart.getYValueByTouchPoint(x, mY, YAxis.AxisDependency.LEFT);
                    lineChart.highlightValue(xIndex, mY, mValueY, 0);
                    barChart.highlightValue(xIndex, 0);
                    isClear = false;
                    isUpdate2 = true;
                } else {
                    // Without a press, a move clears the highlight just as a down event does.
                    if (lineChart == null || lineChart.getData() == null || temp == null || temp.size() == 0 || barChart == null || barChart.getData() == null || temp == null || temp.size() == 0) {
                        return;
                    }
                    barChart.highlightValue(-1, -1);
                    lineChart.highlightValue(-1, -1);
                    isUpdate2 = false;
                    if (temp != null) {
                        try {
                            setMiniData(null, close, "");
                        } catch (Exception ex) {
                        }
                    }
                    lineChart.setDragEnabled(false);
                    barChart.setDragEnabled(false);
                }

            }
        });
        barChart.getOnTouchListener().setCalnetoTouchLisenter(new ChartTouchListener.IOnCalnetoTouchLisenter() {
            @Override
            public void onActionUp(float x, float y) {
                // Unlike the line chart's listener, the bar listener also resets isBarTouch on
                // release.
                isBarTouch = false;
                if (isLongPressed) {
                    isLongPressed = false;
                }
            }

            @Override
            public void onActionCancel(float x, float y) {

            }

            @Override
            public void onActionDown(float x, float y) {
                if (isLongPressed || lineChart == null || lineChart.getData() == null || temp == null || temp.size() == 0 || barChart == null || barChart.getData() == null || temp == null || temp.size() == 0) {
                    return;
                }
                barChart.highlightValue(-1, -1);
                lineChart.highlightValue(-1, -1);
                isUpdate2 = false;
                if (temp != null) {
                    try {
                        setMiniData(null, close, "");
                    } catch (Exception ex) {
                    }
                }
                lineChart.setDragEnabled(false);
                barChart.setDragEnabled(false);
            }

            @Override
            public void onActionMove(float x, float y) {
                if (isLongPressed) {
                    int xIndex = chartHighlighter.getXIndex(x);
                    if (temp == null || temp.size() == 0) {
                        return;
                    }
                    if (temp.size() - 1 < xIndex) {
                        xIndex = temp.size() - 1;
                    }
                    // Same shift into line chart coordinates as in the bar long press.
                    mY = lineChart.getViewPortHandler().getContentRect().height() + getResources().getDimension(R.dimen.y30) + y;
                    mValueY = lineChart.getYValueByTouchPoint(x, mY, YAxis.AxisDependency.LEFT);
                    lineChart.highlightValue(xIndex, mY, mValueY, 0);
                    barChart.highlightValue(xIndex, 0);
                    isClear = false;
                    isUpdate2 = true;
                } else {
                    if (lineChart == null || lineChart.getData() == null || temp == null || temp.size() == 0 || barChart == null || barChart.getData() == null || temp == null || temp.size() == 0) {
                        return;
                    }
                    barChart.highlightValue(-1, -1);
                    lineChart.highlightValue(-1, -1);
                    isUpdate2 = false;
                    if (temp != null) {
                        try {
                            setMiniData(null, close, "");
                        } catch (Exception ex) {
                        }
                    }
                    lineChart.setDragEnabled(false);
                    barChart.setDragEnabled(false);
                }

            }
        });
        /**
         * 如果lineChart和barChart都加了setOnChartValueSelectedListener
         * 那么他们两个是联动关系，也就是高亮线之类的
         * 是他们同时一起发生
         * 此处没有采用高亮，采用了onlongpress
         */
        lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
                // Copies a selection on the line chart to the bar chart using the stored mY.
                // Passing false keeps the bar chart from calling its own listener, which would
                // send the highlight back to the line chart.
                if (barChart == null || barChart.getData() == null || temp == null || temp.size() == 0) {
                    return;
                }
                h.setY(mY);
                barChart.highlightValue(h, false);
                isClear = false;
                isUpdate2 = true;
                if (temp != null) {
                    try {
                        String pira = timeZ.get(h.getXIndex());
                        String priceT = pira.substring(0, 2) + ":" + pira.substring(2, 4);
                        setMiniData(temp.get(h.getXIndex()), close, priceT);
                    } catch (Exception ex) {
                        return;
                    }
                }
            }

            @Override
            public void onNothingSelected() {
                // Clearing one chart clears the other and restores the latest values.
                if (barChart == null || barChart.getData() == null || temp == null || temp.size() == 0) {
                    return;
                }
                barChart.highlightValue(-1, -1);
                isUpdate2 = false;
                if (temp == null) return;
                try {
                    setMiniData(null, close, "");
                } catch (Exception ex) {
                    return;
                }
            }
        });
        barChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
                if (lineChart == null || lineChart.getData() == null || temp == null || temp.size() == 0) {
                    return;
                }
                // Mirrors the line chart listener, without setting a y on the highlight.
                lineChart.highlightValue(h, false);
                isClear = false;
                isUpdate2 = true;
                if (temp != null) {
                    try {
                        String pira = timeZ.get(h.getXIndex());
                        String priceT = pira.substring(0, 2) + ":" + pira.substring(2, 4);
                        setMiniData(temp.get(h.getXIndex()), close, priceT);
                    } catch (Exception ex) {
                        return;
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
                    } catch (Exception ex) {
                    }
                }
            }
        });
    }

    /**
     * The bar chart shows bars only: every axis, label, legend, description and tap highlight is
     * off, and scaling is off. Zero viewport offsets line its x positions up with the line chart,
     * which also uses zero offsets and whose highlighter indexes bar touches.
     */
    private void initBarChart(View v) {
        barChart.setDrawBarShadow(false);
        barChart.setDrawValueAboveBar(false);
        barChart.setHighlightPerTapEnabled(false);
        barChart.setNoDataText("");
        barChart.setDescription("");
        barChart.setNoDataText("");
        barChart.setDragEnabled(false);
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
        rightAxis.setGridColor(getResources().getColor(R.color.line));
        rightAxis.setGridLineWidth(0.5f);
        rightAxis.setDrawGridLines(true);
        rightAxis.setDrawLabels(false);
        rightAxis.setLabelCount(7, false);
        rightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);

        barChart.getLegend().setEnabled(false);

        barChart.setViewPortOffsets(0, 0, 0, 0);
    }

    /**
     * The left axis is not drawn, but onLineChart sets its bounds, so it defines the vertical
     * scale; startAtZero is off so the range is not extended to zero. Taps do not highlight;
     * selection comes only from the long press handlers.
     */
    private void initLineChart(View v) {
        lineChart.setNoDataText("别着急，云数据稍后就来");
        lineChart.setDescription("");
        lineChart.setTouchEnabled(true);
        lineChart.setHighlightPerTapEnabled(false);
        lineChart.setDragEnabled(false);
        lineChart.setScaleEnabled(false);
        lineChart.setPinchZoom(false);
        lineChart.setBackgroundResource(android.R.color.transparent);


        XAxis xAxis = lineChart.getXAxis();
        xAxis.setEnabled(true);

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGridColor(getResources().getColor(R.color.line));
        xAxis.setGridLineWidth(0.5f);
        xAxis.setDrawLabels(false);
        xAxis.setAxisLineColor(getResources().getColor(R.color.transparent));

        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setEnabled(false);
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
    }

    /**
     * Timers are not cancelled here; they are cancelled when the fragment is hidden, detached or
     * switched to another code.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Empties the text fields, side labels and buy and sell rows. It sets isClear so holdHighLight
     * does nothing, and it clears isLongPressed so an earlier press is forgotten. The try absorbs
     * the NullPointerException thrown when views are not bound yet.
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

    private void clearLineChart() {
        try {
            /**
             * 这里lineData可能为空，因为有可能数据并没有
             */
            lineChart.getLineData().clearValues();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The bounds set by onLineChart are explicit values, so they are reset here; otherwise the
        // next stock would keep the old range until a response sets new bounds.
        lineChart.getAxisLeft().resetAxisMaxValue();
        lineChart.getAxisLeft().resetAxisMinValue();
        lineChart.clear();
        lineChart.highlightValue(-1, -1);
    }

    private void clearBarChart() {
        try {
            // getBarData can be null before the first draw, which the try absorbs.
            barChart.getBarData().clearValues();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Removing the explicit top taken from maxOL lets the next setBarData start from a reset
        // axis.
        barChart.getAxisLeft().resetAxisMaxValue();
        barChart.getAxisLeft().resetAxisMinValue();
        barChart.clear();
        barChart.highlightValue(-1, -1);
    }

    /**
     * Re-applies each chart's last highlight recorded by its touch listener, provided that chart
     * has data. Nothing happens while isClear is set.
     */
    public void holdHighLight() {
        if (isClear) return;
        if (lineChart != null && lineChart.getOnTouchListener() != null && lineChart.getOnTouchListener().getLastHighlighted() != null && lineChart.getData() != null) {
            lineChart.highlightValue(lineChart.getOnTouchListener().getLastHighlighted());
        }
        if (barChart != null && barChart.getOnTouchListener() != null && barChart.getOnTouchListener().getLastHighlighted() != null && barChart.getData() != null) {
            barChart.highlightValue(barChart.getOnTouchListener().getLastHighlighted());
        }
    }

    /**
     * touch选择显示最后一条分时数据
     *
     * @param data
     */
    private void setData(MinChartData data) {
        // Returns during a long press so that a timer refresh does not overwrite the values of the
        // point being inspected.
        if (isLongPressed) {
            return;
        }
        if (!"STK".equals(type)) {
            apri.setVisibility(View.GONE);
        } else {
            apri.setVisibility(View.VISIBLE);
        }
        // With tp "1" the text fields show dashes.
        if ("1".equals(tp)) {
            price.setText("--");
            cavl.setText("--");
            crat.setText("(--)");
            apri.setText("均价:--");
            tvol.setText("量:--");
        } else {
            // The latest non-null bean is found by scanning from the end, so for [a, b, null] it
            // is b. An empty or all-null list leaves it null and the dereferences below throw;
            // every call of this method in this class sits inside a try.
            MinChartData.MinChartBean temp = null;
            if (data.getData() != null && data.getData().size() > 0) {
                for (int i = data.getData().size() - 1; i >= 0; i--) {
                    if (data.getData().get(i) != null) {
                        temp = data.getData().get(i);
                        break;
                    }
                }
            }
            // Colours follow ZD. The values shown are this bean's NPRI and AVPRI together with the
            // response's ZD and ZDF.
            CalneToCommon.setStockValueColor(mActivity, price, data.getZD(), CalneToCommon.isStockBgDark());
            CalneToCommon.setStockValueColor(mActivity, cavl, data.getZD(), CalneToCommon.isStockBgDark());
            CalneToCommon.setStockValueColor(mActivity, crat, data.getZD(), CalneToCommon.isStockBgDark());
            price.setText(CalneToCommon.number2StockDecimal2(temp.getNPRI()));
            cavl.setText(CalneToCommon.number2StockDecimal2(data.getZD()));
            crat.setText("(" + CalneToCommon.number2StockDecimal2(data.getZDF()) + "%)");
            apri.setText("均价:" + CalneToCommon.number2StockDecimal2(temp.getAVPRI()));
            float col = 0;
            try {
                // Volume here is the bean's TVOL, divided by 100 for "STK", so "1234500" becomes
                // 12345.0; an unparsable value shows "量:--". This branch reads the type from base,
                // while setMiniData reads the type field.
                if ("STK".equals(base.getType())) {
                    col = Float.valueOf(temp.getTVOL()) / 100f;
                    tvol.setText("量:" + CalneToCommon.number2CnUnitWithDecimal(col));
                } else {
                    col = Float.valueOf(temp.getTVOL());
                    tvol.setText("量:" + CalneToCommon.number2CnUnitWithDecimal(col));
                }
            } catch (Exception ex) {
                tvol.setText("量:" + "--");
            }
        }
    }

    /**
     * 获取时间片段的单个数据
     *
     * @param temp
     * @param close
     * @param time
     */
    public void setMiniData(MinChartData.MinChartBean temp, String close, String time) {
        // Shows one point's values. A null point means nothing is selected, and the latest
        // response in data1 is shown through setData instead.
        if (temp == null) {
            setData(data1);
            return;
        }
        if (!"STK".equals(type)) {
            apri.setVisibility(View.GONE);
        } else {
            apri.setVisibility(View.VISIBLE);
        }
        // In tp "1" mode, a point whose NPRI equals its AVPRI and whose listed fields are all the
        // string "0" shows dashes. Any other value, even "0.0", takes the normal path.
        if ("1".equals(tp) && temp.getNPRI().equals(temp.getAVPRI()) && "0".equals(temp.getCRAT()) && "0".equals(temp.getCVAL()) && "0".equals(temp.getHSL()) && "0".equals(temp.getMTVOL()) && "0".equals(temp.getTVAL()) && "0".equals(temp.getMTVAL()) && "0".equals(temp.getTVOL())) {
            price.setText("--");
            cavl.setText("--");
            crat.setText("(--)");
            apri.setText("均价:--");
            tvol.setText("量:--");
        } else {
            // Here the colours follow the point's CRAT, and volume is its MTVOL, divided by 100
            // when type is "STK".
            CalneToCommon.setStockValueColor(mActivity, price, temp.getCRAT(), CalneToCommon.isStockBgDark());
            CalneToCommon.setStockValueColor(mActivity, cavl, temp.getCRAT(), CalneToCommon.isStockBgDark());
            CalneToCommon.setStockValueColor(mActivity, crat, temp.getCRAT(), CalneToCommon.isStockBgDark());
            price.setText(CalneToCommon.number2StockDecimal2(temp.getNPRI()));
            cavl.setText(CalneToCommon.number2StockDecimal2(temp.getCVAL()));
            crat.setText("(" + CalneToCommon.number2StockDecimal2(temp.getCRAT()) + "%)");
            apri.setText("均价:" + CalneToCommon.number2StockDecimal2(temp.getAVPRI()));
            float col = 0;
            try {
                if ("STK".equals(type)) {
                    col = Float.valueOf(temp.getMTVOL()) / 100f;
                    tvol.setText("量:" + CalneToCommon.number2CnUnitWithDecimal(col));
                } else {
                    col = Float.valueOf(temp.getMTVOL());
                    tvol.setText("量:" + CalneToCommon.number2CnUnitWithDecimal(col));
                }
            } catch (Exception ex) {
                tvol.setText("量:" + "--");
            }
        }

    }


    /**
     * 停止计时器
     */
    public void stopTimer() {
        // Cancels every timer ever started here; Timer.cancel may be called repeatedly. A task
        // already running or a request already sent still completes, so a response can arrive
        // after cancelling, and onLineChart and onBarChart drop it while the fragment is hidden.
        if (timers != null) {
            for (Timer timer : timers)
                timer.cancel();
        }
    }


    /**
     * Starts a repeating task that requests chart data for fcode; with no base, nothing starts.
     * The last argument is chosen once: 3000 when isTradeTime() is true at start, otherwise 3600 *
     * 1000. It is not re-evaluated until init is called again.
     */
    private void init() {
        if (base == null) return;
        Timer timer = TaskExecutor.startTimerTask(new Runnable() {
            @Override
            public void run() {
                // A paused tick sends no request, but the timer keeps running.
                if (isPause)
                    return;

                LiteHttpUtil.getInstance().init(getContext()).getLiteHttp().execute(new GetMinChartRichParam(BaseApplication.getInstance(), fcode, GetMinChartRichParam.Type.one, "0", "0").setHttpListener(new HttpListener<MinChartData>(true) {
                    @Override
                    public void onSuccess(MinChartData result, Response<MinChartData> response) {
                        super.onSuccess(result, response);
                        if (result == null) {
                            return;
                        }
                        // A nonzero errcode leaves the display as it was; the listed codes reach
                        // empty branches.
                        if (result.getErrcode() != 0) {
                            if (result.getErrcode() == 1008 || result.getErrcode() == 1007 || result.getErrcode() == 1002) {
                            } else if (result.getErrcode() == 3) {
                            }
                        } else {
                            if (result == null) {
                                return;
                            }
                            // timeZ is replaced with getCurrentTimeZ before anything reads it.
                            result.setTimeZ(result.getCurrentTimeZ());
                            data1 = result;
                            try {
                                tp = data1.getTp();
                                // Only responses without dateZ are drawn; otherwise tp and data1
                                // are stored and nothing is redrawn. The steps run in this order:
                                // fill nulls, store close, set the range and lines (which also
                                // hands temp and timeZ to the listeners), draw the bars, fill the
                                // buy and sell rows for "STK" only, then update the text fields.
                                if (data1.getDateZ() == null) { //不是五日分时
                                    data1 = handleData(data1);
                                    close = data1.getPPRI();
                                    onLineChart(data1.getTp(), data1.getData(), data1.getTimeZ(), data1.getHPRI(), data1.getLPRI(), data1.getPPRI(), data1.getDateZ());
                                    // result and data1 are the same object here because handleData
                                    // returns its argument, so the bars also use the filled list.
                                    onBarChart(data1.getOPRI(), result.getData(), data1.getTimeZ());
                                    if ("STK".equals(base.getType())) {
                                        onPankou(data1.getBuy5(), data1.getSell5(), data1.getPPRI());
                                    }
                                    setData(data1);
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }


                    @Override
                    public void onFailure(HttpException e, Response<MinChartData> response) {
                        // On failure, a parsed result carried by the response is drawn through the
                        // same steps, except that there is no dateZ check and the buy and sell
                        // rows are filled whatever the type.
                        if (response != null) {
                            if (response.getResult() != null) {
                                try {
                                    data1 = handleData(response.getResult());
                                    close = data1.getPPRI();
                                    onLineChart(data1.getTp(), data1.getData(), data1.getTimeZ(), data1.getHPRI(), data1.getLPRI(), data1.getPPRI(), data1.getDateZ());
                                    onBarChart(data1.getOPRI(), data1.getData(), data1.getTimeZ());
                                    onPankou(data1.getBuy5(), data1.getSell5(), data1.getPPRI());
                                    setData(data1);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        }
                    }
                }));
            }
        }, 0, CalneToCommon.isTradeTime() ? 3000 : 3600 * 1000);
        timers.add(timer);
    }

    /**
     * 处理分时数据中的null数据
     *
     * @param temp
     * @return
     */
    protected MinChartData handleData(MinChartData temp) {
        // Fills null points in place and returns the same object. It returns null when the point
        // list is null and returns the object unchanged when the list is empty. Step one replaces
        // each null with a copy of the nearest earlier non-null point whose MTVOL is "0", so a gap
        // repeats the last price with zero volume: [A, null, null, B] becomes [A, A', A', B], with
        // one copy A' used twice. Leading nulls have no earlier point and stay null.
        if (temp.getData() != null) {
            if (temp.getData().size() == 0) {
                return temp;
            }
        } else {
            return null;
        }
        ArrayList<MinChartData.MinChartBean> histories = temp.getData();
        MinChartData.MinChartBean minChartBean = null;
        //第一步处理null元素
        for (int i = 0; i < histories.size(); i++) {
            if (histories.get(i) != null) {
                // A copy is built for every non-null point but is placed only into null slots; the
                // non-null point itself stays in the list.
                minChartBean = new MinChartData.MinChartBean();
                minChartBean.setMTVOL("0");
                minChartBean.setTVOL(histories.get(i).getTVOL());
                minChartBean.setTVAL(histories.get(i).getTVAL());
                minChartBean.setNPRI(histories.get(i).getNPRI());
                minChartBean.setAVPRI(histories.get(i).getAVPRI());
                minChartBean.setCRAT(histories.get(i).getCRAT());
                minChartBean.setCVAL(histories.get(i).getCVAL());
                minChartBean.setHSL(histories.get(i).getHSL());

            } else {
                if (i == 239 || i == 240 || i == 480 || i == 481 || i == 721 || i == 722 || i == 962 || i == 963 || i == 1203 || i == 1204) {
                    minChartBean.setMTVOL("0");
                }
                histories.remove(i);
                histories.add(i, minChartBean);
            }
        }

        //检查是否还有null元素或价格为0的数据
        boolean needFill = false;
        // A second pass runs when a null survived step one or any NPRI is the string "0".
        for (int i = 0; i < histories.size(); i++) {
            if (histories.get(i) == null || "0".equals(histories.get(i).getNPRI())) {
                needFill = true;
                break;
            }
        }
        //第二步从后往前，用其后的非null数据填补null元素
        if (needFill) {
            // Walking backwards, each null takes the nearest later non-null point itself, volume
            // included, so [null, null, C] becomes [C, C, C]. Entries whose NPRI is "0" only
            // trigger this pass and are not replaced by it.
            for (int i = histories.size(); i > 0; i--) {
                if (histories.get(i - 1) == null) {
                    histories.remove(i - 1);
                    histories.add(i - 1, minChartBean);
                } else {
                    minChartBean = histories.get(i - 1);
                }
            }
        }
        return temp;
    }

    /**
     * Opens the stock detail page for the current fcode; bindView attaches this to clicks on
     * mLayout.
     */
    private void onViewClicked() {
        PageJumpUtils.getInstance().toStockDetail(getActivity(), this.fcode);
    }

    /**
     * Looks up every view on each onCreateView. Every id must exist in the layout, and mLayout is
     * dereferenced right away to attach the click listener.
     */
    private void bindView(View view) {
        price = view.findViewById(R.id.price);
        cavl = view.findViewById(R.id.cavl);
        crat = view.findViewById(R.id.crat);
        tvol = view.findViewById(R.id.tvol);
        apri = view.findViewById(R.id.apri);
        hight = view.findViewById(R.id.hight);
        lowPrice = view.findViewById(R.id.low);
        hightRate = view.findViewById(R.id.hight_rate);
        lowRate = view.findViewById(R.id.low_rate);
        closePrice = view.findViewById(R.id.close);
        hight1 = view.findViewById(R.id.hight1);
        low1 = view.findViewById(R.id.low1);
        hightRate1 = view.findViewById(R.id.hight_rate1);
        low1Rate1 = view.findViewById(R.id.low1_rate1);
        lineChart = view.findViewById(R.id.fragment_mini_chart_0);
        barChart = view.findViewById(R.id.fragment_mini_chart_1);
        panKouS5Price = view.findViewById(R.id.pan_kou_s_5_price);
        panKouS5Number = view.findViewById(R.id.pan_kou_s_5_number);
        panKouS4Price = view.findViewById(R.id.pan_kou_s_4_price);
        panKouS4Number = view.findViewById(R.id.pan_kou_s_4_number);
        panKouS3Price = view.findViewById(R.id.pan_kou_s_3_price);
        panKouS3Number = view.findViewById(R.id.pan_kou_s_3_number);
        panKouS2Price = view.findViewById(R.id.pan_kou_s_2_price);
        panKouS2Number = view.findViewById(R.id.pan_kou_s_2_number);
        panKouS1Price = view.findViewById(R.id.pan_kou_s_1_price);
        panKouS1Number = view.findViewById(R.id.pan_kou_s_1_number);
        panKouB1Price = view.findViewById(R.id.pan_kou_b_1_price);
        panKouB1Number = view.findViewById(R.id.pan_kou_b_1_number);
        panKouB2Price = view.findViewById(R.id.pan_kou_b_2_price);
        panKouB2Number = view.findViewById(R.id.pan_kou_b_2_number);
        panKouB3Price = view.findViewById(R.id.pan_kou_b_3_price);
        panKouB3Number = view.findViewById(R.id.pan_kou_b_3_number);
        panKouB4Price = view.findViewById(R.id.pan_kou_b_4_price);
        panKouB4Number = view.findViewById(R.id.pan_kou_b_4_number);
        panKouB5Price = view.findViewById(R.id.pan_kou_b_5_price);
        panKouB5Number = view.findViewById(R.id.pan_kou_b_5_number);
        stockName = view.findViewById(R.id.stock_name);
        layout0 = view.findViewById(R.id.layout0);
        mLayout = view.findViewById(R.id.layout);
        mLayout.setOnClickListener(v -> onViewClicked());
    }
}
