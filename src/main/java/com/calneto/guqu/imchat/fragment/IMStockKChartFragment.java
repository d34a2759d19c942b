package com.calneto.guqu.imchat.fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.LineDataSet;
import com.calneto.guqu.R;
import com.calneto.lib_base.BaseFragment;
import com.calneto.lib_base.model.StockBase;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.market.model.stock.KLineData;
import com.calneto.market.model.stock.MinChartData;
import com.calneto.market.net.GetKLineChartRichParam;
import com.calneto.market.net.GetZhiBiaoChartRichParam;
import com.calneto.market.util.MyChartHighlighter;
import com.calneto.market.util.TouchEventUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Timer;
import android.graphics.Matrix;
import android.os.Handler;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.BarLineChartTouchListener;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.litesuits.android.log.Log;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.formatter.YAxisValueFormatter;
import com.litesuits.android.async.TaskExecutor;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.lib_base.BaseApplication;
import com.calneto.market.net.GetKMinLineChartRichParam;
import com.calneto.market.net.LiteHttpUtil;
import android.text.TextUtils;
import com.calneto.lib_base.utils.TimeUtil;
import com.calneto.market.net.GetMinChartRichParam;
import java.util.Collections;
import com.calneto.market.model.stock.StockBaseData;
import com.calneto.market.net.GetStockBaseDataRichParam;
import android.graphics.Color;
import android.graphics.Paint;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import java.util.List;
import com.github.mikephil.charting.data.Tag;
import com.github.mikephil.charting.components.LimitLine;
import com.calneto.market.model.stock.method.IndexCalculatingFormula;
import com.calneto.lib_base.utils.cache.ACache;
import com.calneto.lib_base.utils.cache.SharedPreferenceUtil;
import com.calneto.market.model.stock.bean.MaLineNumberBean;
import android.text.Html;
import com.calneto.market.model.stock.ZhiBiaoData;
import java.util.Collection;
import android.content.Intent;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_core.dialog.ActionSheetDialog;
import com.calneto.market.activity.WebViewActivity;

/**
 * Fragment showing a candlestick chart (chart0) above an indicator chart (chart1) for one stock,
 * with buttons that pan or zoom repeatedly while held.
 */
public class IMStockKChartFragment extends BaseFragment {
    public static final String PARAM_STOCK_CODE = "stock_code";
    public static final String PARAM_TYPE = "type";
    float tval0;
    float hsl0;
    float crat0;
    float cval0;
    /**
     * Baselines for a bar being merged tick by tick, captured from the last held bar. Zero means
     * the baseline has not been taken yet.
     */
    float tvol0;

    //上面图表，k线
    //下面的指标
    /**
     * Top chart, with a left axis showing 5 price labels.
     */
//上方分时折线图
    /** chart 1 子图*/
    private CombinedChart chart0, chart1;
    private View mLayout;
    /**
     * Bar list that the position variants index with pos. Its size gates the MA, volume-average
     * and BOLL labels.
     *
     * Bars that both indicator redraws and the volume chart read from. They are emptied on every
     * adjustment switch.
     */
    ArrayList<KLineData.Kline.KlineBean> temp;
    int countX;
    /**
     * Default number of visible x points; setDefualtScale() must restore the same value.
     */
    //没发生缩放之前x轴总共显示条目
    int currentCountX = 77;
    private TextView cavl;
    private TextView crat;
    private TextView apri;
//K表
    MinChartData data1;
    private TextView tvol;
    private TextView stockName;
    private TextView date1;
    private TextView date0;
    private TextView maName;
    //均线值
    /**
     * kchart布局
     */
    private TextView maValue0;
    private TextView maValue1;
    private TextView maValue2;
    private TextView maValue3;
    private TextView maValue4;
    //指标值
    /**
     * These four labels are shared by every indicator. Each setter therefore resets their colors
     * and visibility before writing, since the previous indicator may have hidden or recolored
     * them.
     */
    private TextView quotaValue0;
    private TextView quotaValue1;
    private TextView quotaValue2;
    private TextView quotaValue3;
    private TextView quotaName;
    private TextView price;
    private View changeLand;
    private View moveLeft, moveRight, zoomIn, zoomOut;
    private TextView fQbutton;
    /**
     * These scale defaults are repeated in setDefualtScale(); change both together.
     */
    //缩放因子
    /**
     * Default value, restored by setKlineType whenever the period changes.
     *
     * This horizontal scale is passed to zoom() on both charts every time data is loaded.
     *
     * Passed as the X factor to chart1.zoom on every data update, with Y fixed at 1, so 3f
     * stretches the X axis threefold.
     *
     * Horizontal zoom factor passed to chart1.zoom() each time chart1 gets new data.
     */
    // horizontal zoom factor applied to chart1
    float x0 = 3f;
    /**
     * Default scale, restored by setKlineType whenever the period changes.
     */
    float zoom = 1.0f;
    /**
     * TVOL matches none of the blocks above, so with this default the method computes and redraws
     * nothing.
     *
     * Volume (TVOL) is the indicator shown until one is picked from the sheet.
     */
    public GetZhiBiaoChartRichParam.ZhiBiaoType zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL;
    /**
     * The load starts unadjusted. The fq button switches between this value and 前复权 only.
     */
    GetKLineChartRichParam.FQType fqType = GetKLineChartRichParam.FQType.不复权;
    /**
     * The bar period stays day here, because neither reload branch changes it.
     */
    GetKLineChartRichParam.Type kType = GetKLineChartRichParam.Type.day;
    GetZhiBiaoChartRichParam.TimeType kZhiBiaoType = GetZhiBiaoChartRichParam.TimeType.day;
// 附图指标的时间
    MyChartHighlighter chartHighlighter;
    int type;

    /**
     * These fields are reassigned only when their MA series is enabled, so a disabled series
     * leaves the previous load's dataset here.
     */
    LineDataSet set1, set2, set3, set4, set5;
    /**
     * Each indicator's outer list is indexed by line number, and every inner list is parallel to
     * timeZhiBiao.
     */
    ////////实时变量
    ArrayList<ArrayList<String>> MACD;
    /**
     * 指标数据
     */
    ArrayList<ArrayList<String>> SGDQS;
    ArrayList<ArrayList<String>> KDJ;
    ArrayList<ArrayList<String>> TRIX;
    ArrayList<ArrayList<String>> CCI;
    ArrayList<ArrayList<String>> DKJX;
    ArrayList<ArrayList<String>> CDTD;
    ArrayList<ArrayList<String>> BOLL;
    ArrayList<ArrayList<String>> MTM;
    ArrayList<ArrayList<String>> OBV;
//公共缓存数据，其他代码如果需要使用最终都是依据此
    /**
     * Dates parallel to temp; the same xIndex is used to read both lists.
     */
// 临时存储KLine数据,时间点数据
    /**
     * This single time axis is shared by all indicator caches. Its last entry decides whether a
     * one-point result patches the cache or replaces it.
     *
     * Time labels that every indicator redraw passes along with temp. They are cleared together
     * with it.
     */
    ArrayList<String> timeZ, timeZhiBiao;
    /**
     * 均线条数
     */
    int num0, num1, num2, num3, num4;
    float maxOL, mY;
    String close, tp;
    /**
     * True while a load-more request is pending; every pan is ignored while it is set.
     *
     * Written true whenever a crosshair is drawn and false whenever one is cleared.
     *
     * False until the first successful MACD or KDJ update. Only that update writes new text into
     * date0 and date1. Nothing shown here sets it back to false.
     *
     * Once true, later data loads leave date0 and date1 holding their current text instead of
     * resetting them from the new dates.
     */
//图表日期
    boolean isUpdate, isUpdate2, isFirst, isChanged, isLoadMore, hasmore, hasMore0, hasMore1;
    /**
     * This is the x index both charts scroll to after data is loaded.
     *
     * Index into the indicator series. The list-taking set* methods read this field; the
     * int-taking overloads use their own parameter instead.
     */
    int x;//记录x坐标
    /**
     * One timer is added for each init call. stopTimer cancels them.
     */
    ArrayList<Timer> timers;
    /**
     * Reset to 50 each time the fragment is shown again.
     *
     * Duration passed to chart1.animateY. It is reset to 50 after each use, so any other value
     * lasts for one animation only.
     *
     * Duration for chart1's Y animation. Each setter resets it to 50 after use, so any other value
     * lasts one redraw only.
     */
//是否更多K线图-副图1
    int animLength = 50;
    /**
     * Set by clearData. Nothing here sets it back to false.
     */
    private boolean isClear;
    /**
     * Last move position, or 0 when unset; used to reject a long press after the finger has moved.
     */
    //单指十字光标标示线的交点
    float downX, downY, mValueY;
    /**
     * Set once a load-more request has been triggered by a pan.
     */
    boolean doMore;
    float x1;
    /**
     * Set by a long press and cleared on up or cancel. While it is set, moves drag the crosshair
     * instead of clearing it.
     *
     * 标记pos值是否是选中的值
     */
    boolean isMoveing, isLongPressed, isGoToLand;
    boolean isBarTouch, isButtonLongpress;
    /**
     * Down time of the last drag that ended, or 0 after it has been used to skip a long press.
     */
    long downTime;
//下面的柱形图
    /**
     * This code is passed unchanged to the stock detail page on a layout tap.
     */
    String fcode;
//是否点击了清除高亮
    /**
     * 是否暂停数据加载
     */
    private boolean isPause;
    boolean hide;
    /**
     * Its type selects the volume formatter in setMOL. When it is null, setMOL writes no text.
     */
    StockBase base;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The root view is only held weakly, so it is inflated again whenever the cached one has
        // been collected.
        if (mRootView == null || mRootView.get() == null) {
            if (CalneToCommon.isStockBgDark()) {
                View v = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_im_stock_k_chart, null);
                mRootView = new WeakReference<View>(v);
            } else
            {
                View v = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_im_stock_k_chart, null);
                mRootView = new WeakReference<View>(v);
            }
        } else {
            //缓存的rootView需要判断是否已经被加过parent，如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误；
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
        }
        // The cached view may already be bound, so every setup step below runs again on each call,
        // while the timer list is kept.
        bindView(mRootView.get());
        if (timers == null)
            timers = new ArrayList<Timer>();
        setButtonAction();
        initLineChart(mRootView.get());
        initchart1(mRootView.get());
        // The highlighter needs chart0, so it is created only after initLineChart().
        chartHighlighter = new MyChartHighlighter(chart0);
        initChartAction();
        initData();
        return mRootView.get();

    }

    /**
     * Switches the fragment to another stock: stop the running timers, clear both charts and their
     * data, then load again.
     */
    public void setCode(String fcode, int type) {
        this.fcode = fcode;
        this.type = type;
        setKlineType(type);
        base = null;
        base = CalneToCommon.searchAllStockByFCode(mActivity,fcode);
        // The name is shown only when the lookup finds a match.
        if (base != null)
            stockName.setText(base.getSname() + "(" + base.getScode() + ")");
        stopTimer();
        clearChart0();
        clearChart1();
        clearData();
        // Reloads with the current K-line and adjustment types, so these must be set before this
        // call.
        init(kType, 36000000, "", "400", fqType);
    }

    /**
     * Restores the zoom, x offset and visible point count to the values the fields start with.
     */
    void setDefualtScale() {
        x0 = 3f;
        currentCountX = 77;
        zoom = 1.0f;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hide = hidden;
        // When shown again, the charts are wiped and the scale reset before the reload, so the old
        // zoom is never kept.
        if (!hide) {
            chart0.clear();
            chart1.clear();
            isPause = false;
            getMaLineNumber();
            animLength = 50;
            setDefualtScale();//重新设置边界缩放和x坐标的数量
            // Cleared here so the reload below is treated as a fresh load.
            isUpdate = false;
            init(kType, 36000000, "", "400", fqType);
        } else {
            // While hidden, timers stop and the cached series are emptied so the next show starts
            // from empty data.
            isPause = true;
            stopTimer();
            // Any list that is still null or shorter than expected throws; the catch stops
            // clearing at that point and the lists after it keep their data.
            try {
                temp.clear();
                timeZ.clear();//横坐标
                MACD.get(0).clear();
                MACD.get(1).clear();
                MACD.get(2).clear();
                timeZhiBiao.clear();
                SGDQS.get(0).clear();
                SGDQS.get(1).clear();
                SGDQS.get(2).clear();
                KDJ.get(0).clear();
                KDJ.get(1).clear();
                KDJ.get(2).clear();
                DKJX.get(0).clear();
                DKJX.get(1).clear();
                DKJX.get(2).clear();
                CDTD.get(0).clear();
                CDTD.get(1).clear();
                BOLL.get(0).clear();
                BOLL.get(1).clear();
                BOLL.get(2).clear();
                OBV.get(0).clear();
                OBV.get(1).clear();
                MTM.get(0).clear();
                MTM.get(1).clear();
                TRIX.get(0).clear();
                TRIX.get(1).clear();
                TRIX.get(2).clear();
                // CCI holds only one series, so only index 0 is cleared.
                CCI.get(0).clear();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDetach() {
        isPause = true;
        stopTimer();
        // Either list may still be null if no data was loaded; the exception is only logged.
        try {
            temp.clear();
            timeZ.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDetach();
    }

    /**
     * Shared by the move and zoom buttons: a press repeats its action every 200 ms until the
     * finger lifts.
     */
    View.OnTouchListener onTouchListener = new View.OnTouchListener() {

        @Override
        public boolean onTouch(final View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // ACTION_UP or ACTION_CANCEL clears this flag, which ends the repeat thread started below.
                    isButtonLongpress = true;
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // Runs off the UI thread; view changes go through runOnUiThread.
                            while (isButtonLongpress) {
                                try {
                                    if (moveLeft == v) {
                                        try {
                                            // Index 0 means the first point is already visible, so
                                            // the button switches to its end-of-data image instead
                                            // of moving.
                                            if (chart0.getLowestVisibleXIndex() == 0) {
                                                //已到数据最左边
                                                mActivity.runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        if (moveLeft != null) {
                                                            moveLeft.setBackgroundResource(R.mipmap.move_left1_gx);
                                                        }
                                                    }
                                                });
                                            } else {
                                                //向左移动一位
                                                //未到数据最左边
                                                chart0.moveViewToX(chart0.getLowestVisibleXIndex() - 1);
                                                // chart1 is positioned from chart0's index read
                                                // after chart0 has moved.
                                                chart1.moveViewToX(chart0.getLowestVisibleXIndex() - 1);
                                                mActivity.runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // Any step left means the right edge is not shown,
                                                        // so the right button gets its normal image back.
                                                        if (moveRight != null) {
                                                            moveRight.setBackgroundResource(R.mipmap.move_right_gx);
                                                        }
                                                    }
                                                });
                                            }
                                            mActivity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    int xIndexEnd = chart0.getHighestVisibleXIndex();//获取数据右边界的x坐标
                                                     // The visible index can be negative when there is no
                                                     // data; clamp it before the lookup.
                                                     if (xIndexEnd < 0) {
                                                        xIndexEnd = 0;
                                                    }
                                                    // The end label is set only when the index is inside
                                                    // timeZ, so a shorter time list leaves the old text.
                                                    if (timeZ != null && timeZ.size() > 0 && timeZ.size() - 1 >= xIndexEnd) {
                                                        date1.setText(transMinKlineDate(timeZ.get(xIndexEnd)));
                                                    }

                                                    if (timeZ != null && timeZ.size() > 0) {
                                                        int xIndexStart = chart0.getLowestVisibleXIndex();
                                                        if (xIndexStart <= 0)
                                                            xIndexStart = 0;
                                                        date0.setText(transMinKlineDate(timeZ.get(xIndexStart)));
                                                    }
                                                }
                                            });
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else if (moveRight == v) {
                                        try {
                                            // The right edge is reached when the last visible
                                            // index equals the last x value (count - 1).
                                            if (chart0.getHighestVisibleXIndex() == chart0.getXValCount() - 1) {
                                                //已到数据最右边
                                                mActivity.runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        if (moveRight != null) {
                                                            moveRight.setBackgroundResource(R.mipmap.move_right1_gx);
                                                        }
                                                    }
                                                });
                                            } else {
                                                //向右移动一位
                                                //未到数据最右边
                                                chart0.moveViewToX(chart0.getLowestVisibleXIndex() + 1);
                                                chart1.moveViewToX(chart0.getLowestVisibleXIndex() + 1);
                                                mActivity.runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // Any step right means the left edge is not shown,
                                                        // so the left button gets its normal image back.
                                                        if (moveLeft != null) {
                                                            moveLeft.setBackgroundResource(R.mipmap.move_left_gx);
                                                        }
                                                    }
                                                });
                                            }
                                            mActivity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    int xIndexEnd = chart0.getHighestVisibleXIndex();//获取数据右边界的x坐标
                                                    if (xIndexEnd < 0) {
                                                        xIndexEnd = 0;
                                                    }
                                                    if (timeZ != null && timeZ.size() > 0 && timeZ.size() - 1 >= xIndexEnd) {
                                                        date1.setText(transMinKlineDate(timeZ.get(xIndexEnd)));
                                                    }

                                                    if (timeZ != null && timeZ.size() > 0) {
                                                        int xIndexStart = chart0.getLowestVisibleXIndex();
                                                        if (xIndexStart <= 0)
                                                            xIndexStart = 0;
                                                        date0.setText(transMinKlineDate(timeZ.get(xIndexStart)));
                                                    }
                                                }
                                            });
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else if (zoomIn == v) {
                                        mActivity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                int xy[] = new int[2];
                                                chart0.getLocationInWindow(xy);
                                                // Zoom is driven by synthetic touch events at
                                                // chart0's top-left corner; zoom in and zoom out
                                                // differ only in the direction of the 15-pixel move.
                                                TouchEventUtil.actionMove(chart0, xy[0], xy[1], xy[1] + 15);
                                                // Clears any highlight before the click that
                                                // follows.
                                                chart0.highlightValue(-1, -1);
                                                chart0.setDragEnabled(true);
                                                chart1.setDragEnabled(true);
                                                TouchEventUtil.actionClick(chart0, xy[0], xy[1]);
                                            }
                                        });
                                    } else if (zoomOut == v) {
                                        mActivity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                int xy[] = new int[2];
                                                chart0.getLocationInWindow(xy);
                                                TouchEventUtil.actionMove(chart0, xy[0], xy[1] + 15, xy[1]);
                                                chart0.highlightValue(-1, -1);
                                                chart0.setDragEnabled(true);
                                                chart1.setDragEnabled(true);
                                                TouchEventUtil.actionClick(chart0, xy[0], xy[1]);
                                            }
                                        });
                                    }
                                    // Sets the repeat rate: holding a button steps about 5 times
                                    // per second.
                                    Thread.sleep(200);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }).start();
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    isButtonLongpress = false;
                    break;
            }
            // Consuming ACTION_DOWN is what makes the view deliver the ACTION_UP that stops the
            // loop.
            return true;
        }
    };

    /**
     * Wires gesture, raw touch and value-selected listeners on both charts. chart0 and chart1 must
     * already exist, because they are used without null checks.
     */
    private void initChartAction() {
        chart0.setOnChartGestureListener(new OnChartGestureListener() {
            /**
             * 判断左右滑动的参数  最小距离
             */
            private int verticalMinDistance = 20;
            /**
             * 判断左右滑动的参数 最小速度
             */
            private int minVelocity = 0;

            private boolean left = true;

            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture
                    lastPerformedGesture) {
                if (lastPerformedGesture == ChartTouchListener.ChartGesture.DRAG) {

                }

                // Stops the fling deceleration on both charts whenever either chart starts a
                // gesture, so neither keeps sliding under the new gesture. Exceptions, including a
                // failed cast, are only printed.
                try {
                    BarLineChartTouchListener onTouchListener = (BarLineChartTouchListener) chart1.getOnTouchListener();
                    onTouchListener.stopDeceleration();
                    BarLineChartTouchListener onTouchListener2 = (BarLineChartTouchListener) chart0.getOnTouchListener();
                    onTouchListener2.stopDeceleration();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture
                    lastPerformedGesture) {
                // Ending a drag clears the move marks and records the down time, so a long press
                // raised from the same touch sequence is ignored.
                if (lastPerformedGesture == ChartTouchListener.ChartGesture.DRAG) {
                    downX = 0;
                    downY = 0;
                    downTime = me.getDownTime();
                    if (chart0 != null) {
                        chart0.setDragEnabled(true);
                    }
                    if (chart1 != null) {
                        chart1.setDragEnabled(true);
                    }
                } else if (lastPerformedGesture == ChartTouchListener.ChartGesture.LONG_PRESS) {
                    if (chart0 != null) {
                        chart0.setDragEnabled(true);
                    }
                    if (chart1 != null) {
                        chart1.setDragEnabled(true);
                    }
                }else if (lastPerformedGesture==ChartTouchListener.ChartGesture.X_ZOOM){
                    // After a pinch, the visible entry count becomes the new base count used
                    // before the next zoom.
                    currentCountX=countX;
                }
                isMoveing = false;

                // The *1_gx icon variants mark the edges: the first entry visible, the last entry
                // visible, minimum x scale, and maximum x scale. These checks run after every
                // gesture whatever its type.
                if (chart0.getLowestVisibleXIndex() == 0) {
                    moveLeft.setBackgroundResource(R.mipmap.move_left1_gx);
                } else {
                    moveLeft.setBackgroundResource(R.mipmap.move_left_gx);
                }

                if (chart0.getHighestVisibleXIndex() == chart0.getXValCount() - 1) {
                    moveRight.setBackgroundResource(R.mipmap.move_right1_gx);
                } else {
                    moveRight.setBackgroundResource(R.mipmap.move_right_gx);
                }

                if (chart0.getScaleX() <= chart0.getViewPortHandler().getMinScaleX()) {
                    zoomIn.setBackgroundResource(R.mipmap.zoom_in1_gx);
                } else {
                    zoomIn.setBackgroundResource(R.mipmap.zoom_in_gx);
                }

                if (chart0.getScaleX() >= chart0.getViewPortHandler().getMaxScaleX()) {
                    zoomOut.setBackgroundResource(R.mipmap.zoom_out1_gx);
                } else {
                    zoomOut.setBackgroundResource(R.mipmap.zoom_out_gx);
                }
            }

            @Override
            public void onChartLongPressed(MotionEvent me) {
                //移动过程中避免长按出现手指
                if (isMoveing) {
                    return;
                }
                // Skips one long press per touch sequence when this is the same down event as a
                // drag that has just ended, then clears the mark so the next press works.
                if(downTime==me.getDownTime()){
                    downTime=0;
                    return;
                }
                // downX and downY are written by onActionMove. A long press is dropped if the
                // finger has moved 5 px or more since the last move, and the mark is then cleared.
                // A value of 0 means "unset", so a touch exactly at 0 is never checked.
                if (downX != 0 && Math.abs(me.getX() - downX) >= 5) {
                    downX = 0;
                    return;
                }
                if (downY != 0 && Math.abs(me.getY() - downY) >= 5) {
                    downY = 0;
                    return;
                }


                int xIndex;
                    //设置十字线的xindex和yValue.
                    xIndex = chartHighlighter.getXIndex(me.getX());
                    mY = me.getY();
                    mValueY = chart0.getYValueByTouchPoint(me.getX(), me.getY(), YAxis.AxisDependency.LEFT);


                    // xIndex must be a valid index into temp, and both charts must have data,
                    // before anything is shown.
                    if (chart0 == null || chart0.getData() == null || temp == null || temp.size() == 0 || temp.size() - 1 < xIndex || chart1 == null || chart1.getData() == null || temp == null || temp.size() == 0 || temp.size() - 1 < xIndex) {
                        return;
                    }


                    if (temp != null) {
                        // The guard above bounds xIndex by temp only. If timeZ is shorter, the get
                        // throws here and the header keeps its previous values.
                        try {
                            String klineDate = timeZ.get(xIndex);
                            setKData(temp.get(xIndex), close, klineDate);
                        } catch (Exception e) {
                        }
                    }

                    //设置指标的数据
                    if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL) {
                        setMOL(xIndex);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MACD) {
                        setMacd(xIndex);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.KDJ) {
                        setKDJ(xIndex);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CDTD) {
                        setCDTD(xIndex);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.SGDQS) {
                        setSGDQS(xIndex);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.DKJX) {
                        setDKJX(xIndex);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.BOLL) {
                        setBOLL(xIndex);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.OBV) {
                        setOBV(xIndex);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MTM) {
                        setMTM(xIndex);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TRIX) {
                        setTRIX(xIndex);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CCI) {
                        setCCI(xIndex);
                    }

                    setMa(xIndex);


                    // Dragging stays off on both charts while the crosshair is shown.
                    // onChartGestureEnd turns it back on after a DRAG or LONG_PRESS gesture.
                    chart0.setDragEnabled(false);
                    chart1.setDragEnabled(false);

                    isLongPressed = true;

                    //增加长按逻辑
                    //设置主chart（k线图）  上面的十字光标线
                    chart0.getOnTouchListener().setTouchMode(0);
                    chart1.getOnTouchListener().setTouchMode(0);
                    chart0.highlightValue(xIndex, mY, mValueY, 0);
                    //设置副chart（指标图）  下面的十字光标线
                    chart1.highlightValue(xIndex, 0);
                    isUpdate2 = true;

            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {
                // A single tap on chart0 clears isUpdate2 only when no long press is active.
                if (!isLongPressed) {
                    isUpdate2 = false;
                }
            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
                try {
                    // At the maximum or minimum x scale nothing below runs, so no date label
                    // update, matrix copy or icon change happens at the limits.
                    if (chart0.getViewPortHandler().getScaleX() >= chart0.getViewPortHandler().getMaxScaleX()||chart0.getViewPortHandler().getScaleX()<=chart0.getViewPortHandler().getMinScaleX()) {
                        return;
                    }

                    //缩放x,y
                    x0 = scaleX;
                    int x = chart0.getHighestVisibleXIndex();
                    if (x < 0) {
                        x = 0;
                    }
                    if (timeZ != null && timeZ.size() > 0 && timeZ.size() - 1 >= x) {
                        String date = timeZ.get(x);
                        date1.setText(transMinKlineDate(date));
                    }

                    if (timeZ != null && timeZ.size() > 0) {
                        // The lowest visible index is clamped to 0 so timeZ.get never receives a
                        // negative index.
                        int i = chart0.getLowestVisibleXIndex();
                        if(i<=0){
                            i=0;
                        }
                        String date = timeZ.get(i);
                        date0.setText(transMinKlineDate(date));
                    }
                    //让chart指标的x水平的放大缩小跟chart保持一致，防止出现k线和指标MA10的线错开
                    float[] values = new float[9];
                    float[] values2 = new float[9];
                    chart0.getViewPortHandler().getMatrixTouch().getValues(values);
                    if (chart1.getVisibility() == View.VISIBLE) {
                        Matrix matrix = chart1.getViewPortHandler().getMatrixTouch();
                        matrix.getValues(values2);
                        // Copies only the x scale (index 0, MSCALE_X) and x translation (index 2,
                        // MTRANS_X) of chart0's touch matrix into chart1's. chart1 keeps its own y
                        // scale and y translation, so its vertical range is left alone. Example:
                        // chart0 at values[0]=2.5 and values[2]=-300 puts chart1 at the same 2.5
                        // and -300 whatever its values[4] and values[5] are. Without this copy,
                        // the bars and indicator lines drift apart horizontally.
                        values2[0] = values[0];
                        values2[2] = values[2];
                        matrix.setValues(values2);
                        chart1.getViewPortHandler().refresh(matrix, chart1, true);
                    }

                    if (chart0.getScaleX() <= chart0.getViewPortHandler().getMinScaleX()) {
                        zoomIn.setBackgroundResource(R.mipmap.zoom_in1_gx);
                    } else {
                        zoomIn.setBackgroundResource(R.mipmap.zoom_in_gx);
                        if (chart0.getScaleX() >= chart0.getViewPortHandler().getMaxScaleX()) {
                            zoomOut.setBackgroundResource(R.mipmap.zoom_out1_gx);
                        } else {
                            zoomOut.setBackgroundResource(R.mipmap.zoom_out_gx);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {
                // A load-more request is pending; panning is ignored so no date label or matrix
                // sync works on data that is about to change.
                if (isLoadMore) {
                    return;
                }

                if (timeZ.size() == 0) {
                    return;
                }
                // left is true after a rightward finger move (dX > 0), which brings earlier
                // entries into view. A dX of 0 keeps the previous direction.
                if (dX < 0) {
                    left = false;
                } else if (dX > 0) {
                    left = true;
                }

                int x = chart0.getHighestVisibleXIndex();
                if (x < 0) {
                    return;
                }
                int leftX = chart0.getLowestVisibleXIndex();
                if (leftX <= 0) {
                    leftX = 0;
                }
                if (left) {

                    // Once the first entry is visible and the drag moves toward earlier entries,
                    // older data is requested once. doMore is only set here, so this listener
                    // makes no further request while it stays true.
                    if (leftX == 0 && !doMore && left) {
                        doMore = true;
                        //向前加更多数据
                        BarLineChartTouchListener onTouchListener = (BarLineChartTouchListener) chart1.getOnTouchListener();
                        onTouchListener.stopDeceleration();

                        BarLineChartTouchListener onTouchListener2 = (BarLineChartTouchListener) chart0.getOnTouchListener();
                        onTouchListener2.stopDeceleration();

                        if(!hasmore) {
                            isLoadMore = true;
                            // Requests older bars anchored at the first loaded date, timeZ.get(0).
                            // isLoadMore is set first, so every translate callback returns at once
                            // until it is cleared.
                            init(kType, 3600000L, timeZ.get(0), "400", fqType);
                        }

                    } else {
                        if (leftX >= 0 && timeZ.size() - 1 >= leftX) {
                            String date = timeZ.get(leftX);
                            date0.setText(transMinKlineDate(date));
                        }
                        if (x >= 0) {
                            String date = timeZ.get(x);
                            date1.setText(transMinKlineDate(date));

                        }
                    }

                } else {
                    if (leftX >= 0 && timeZ.size() - 1 >= leftX) {
                        if(leftX<x) {
                            String date = timeZ.get(leftX);
                            date0.setText(transMinKlineDate(date));
                        }
                    }
                    if (x >= 0) {
                        String date = timeZ.get(x);
                        date1.setText(transMinKlineDate(date));
                    }
                }

                //指标的x水平拖动跟chart保持一致，防止出现k线和指标线错开
                float[] values = new float[9];
                float[] values2 = new float[9];
                chart0.getViewPortHandler().getMatrixTouch().getValues(values);
                if (chart1.getVisibility() == View.VISIBLE) {
                    Matrix matrix = chart1.getViewPortHandler().getMatrixTouch();
                    matrix.getValues(values2);
                    // Same x-only matrix copy as in onChartScale, run after every pan. It runs
                    // even when a load-more request has just been started above.
                    values2[0] = values[0];
                    values2[2] = values[2];
                    matrix.setValues(values2);
                    chart1.getViewPortHandler().refresh(matrix, chart1, true);
                }


                if (left == false && x == timeZ.size() - 1) {
                    // new Handler() binds to the calling thread's Looper, which is the UI thread
                    // in touch callbacks. After 1000 ms it reads the lowest visible index again
                    // and updates date0 only if that index is still left of the highest one. Any
                    // exception is dropped.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                int leftX = chart0.getLowestVisibleXIndex();
                                if(leftX<chart0.getHighestVisibleXIndex()&&leftX<timeZ.size()-1){
                                    String date = timeZ.get(leftX);

                                    date0.setText(transMinKlineDate(date));
                                }
                            }catch (Exception e){

                            }
                        }
                    },1000);
                }
            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {
            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float
                    velocityY) {
            }
        });
        chart1.setOnChartGestureListener(new OnChartGestureListener() {

            private boolean left = true;

            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture
                    lastPerformedGesture) {
                try {
                    BarLineChartTouchListener onTouchListener = (BarLineChartTouchListener) chart1.getOnTouchListener();
                    onTouchListener.stopDeceleration();
                    BarLineChartTouchListener onTouchListener2 = (BarLineChartTouchListener) chart0.getOnTouchListener();
                    onTouchListener2.stopDeceleration();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture
                    lastPerformedGesture) {
                if (lastPerformedGesture == ChartTouchListener.ChartGesture.DRAG) {
                    downX = 0;
                    downTime = me.getDownTime();
                    if (chart0 != null) {
                        chart0.setDragEnabled(true);
                    }
                    if (chart1 != null) {
                        chart1.setDragEnabled(true);
                    }
                } else if (lastPerformedGesture == ChartTouchListener.ChartGesture.LONG_PRESS) {
                    if (chart0 != null) {
                        chart0.setDragEnabled(true);
                    }
                    if (chart1 != null) {
                        chart1.setDragEnabled(true);
                    }
                }

                if (chart0.getLowestVisibleXIndex() == 0) {
                    moveLeft.setBackgroundResource(R.mipmap.move_left1_gx);
                } else {
                    moveLeft.setBackgroundResource(R.mipmap.move_left_gx);
                }

                if (chart0.getHighestVisibleXIndex() == chart0.getXValCount() - 1) {
                    moveRight.setBackgroundResource(R.mipmap.move_right1_gx);
                } else {
                    moveRight.setBackgroundResource(R.mipmap.move_right_gx);
                }

                if (chart0.getScaleX() <= chart0.getViewPortHandler().getMinScaleX()) {
                    zoomIn.setBackgroundResource(R.mipmap.zoom_in1_gx);
                } else {
                    zoomIn.setBackgroundResource(R.mipmap.zoom_in_gx);
                }

                if (chart0.getScaleX() >= chart0.getViewPortHandler().getMaxScaleX()) {
                    zoomOut.setBackgroundResource(R.mipmap.zoom_out1_gx);
                } else {
                    zoomOut.setBackgroundResource(R.mipmap.zoom_out_gx);
                }
            }

            @Override
            public void onChartLongPressed(MotionEvent me) {

                if(downTime==me.getDownTime()){
                    downTime=0;
                    return;
                }
                if (downX != 0 && Math.abs(me.getX() - downX) >= 5) {
                    downX = 0;
                    return;
                }

                // chart1's touch x goes through the same highlighter used for chart0. This only
                // gives matching indices because the x scale and translation are copied between
                // the charts.
                int xIndex;
                    //设置十字线的xindex和yValue.
                    xIndex = chartHighlighter.getXIndex(me.getX());
                    // Turns the y of a touch on chart1 into chart0's coordinate space by adding
                    // chart0's content height and R.dimen.y30. The result lies past the bottom of
                    // chart0's content rect, and mValueY is read from chart0's left axis at that
                    // point. If the spacing between the two charts changes, this sum changes with
                    // it.
                    mY = chart0.getViewPortHandler().getContentRect().height() + getResources().getDimension(R.dimen.y30) + me.getY();
                    mValueY = chart0.getYValueByTouchPoint(me.getX(), mY, YAxis.AxisDependency.LEFT);


                    if (chart0 == null || chart0.getData() == null || temp == null || temp.size() == 0 || temp.size() - 1 < xIndex || chart1 == null || chart1.getData() == null || temp == null || temp.size() == 0 || temp.size() - 1 < xIndex) {
                        return;
                    }


                    if (temp != null) {
                        try {
                            String klineDate = timeZ.get(xIndex);
                            setKData(temp.get(xIndex), close, klineDate);
                        } catch (Exception e) {
                        }
                    }
                    //设置指标的数据
                    if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL) {
                        setMOL(xIndex);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MACD) {
                        setMacd(xIndex);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.KDJ) {
                        setKDJ(xIndex);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CDTD) {
                        setCDTD(xIndex);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.SGDQS) {
                        setSGDQS(xIndex);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.DKJX) {
                        setDKJX(xIndex);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.BOLL) {
                        setBOLL(xIndex);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.OBV) {
                        setOBV(xIndex);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MTM) {
                        setMTM(xIndex);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TRIX) {
                        setTRIX(xIndex);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CCI) {
                        setCCI(xIndex);
                    }

                    setMa(xIndex);

                    chart0.setDragEnabled(false);
                    chart1.setDragEnabled(false);

                    isLongPressed = true;

                    //增加长按逻辑
                    //设置主chart（k线图）  上面的十字光标线
                    chart0.getOnTouchListener().setTouchMode(0);
                    chart1.getOnTouchListener().setTouchMode(0);
                    chart0.highlightValue(xIndex, mY, mValueY, 0);
                    //设置副chart（指标图）  下面的十字光标线
                    chart1.highlightValue(xIndex, 0);

                    isUpdate2 = true;

            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {
                // Any visible crosshair is cleared before the indicator switches, so no stale
                // index stays on the new data.
                chart0.highlightValue(-1, -1);
                chart1.highlightValue(-1, -1);
                isUpdate2 = false;
                // Each single tap on chart1 moves to the next indicator: TVOL, MACD, KDJ, CDTD,
                // SGDQS, DKJX, BOLL, OBV, MTM, TRIX, CCI, then back to TVOL. The else-if chain is
                // what keeps this to one step per tap. Separate ifs would cascade through every
                // branch, because each branch reassigns zhiBiaoType. TVOL rebuilds chart1 through
                // setChart1Data; every other indicator uses setZhiBiaoData.
                if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CCI) {
                    zhiBiaoType =  GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL;
                    setChart1Data(temp, timeZ);
                    quotaName.setText("成交量");
                    setMOL(temp);
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL) {
                    zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.MACD;
                    quotaName.setText("MACD");
                    setZhiBiaoData(temp, timeZ);
                    setMacd(MACD);
                }  else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MACD) {
                    zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.KDJ;
                    quotaName.setText("KDJ");
                    setZhiBiaoData(temp, timeZ);
                    setKDJ(KDJ);
                }else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.KDJ) {
                    zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.CDTD;
                    quotaName.setText("股机1");
                    setZhiBiaoData(temp, timeZ);
                    setCDTD(CDTD);
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CDTD) {
                    zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.SGDQS;
                    quotaName.setText("股机2");
                    setZhiBiaoData(temp, timeZ);
                    setSGDQS(SGDQS);
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.SGDQS) {
                    zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.DKJX;
                    quotaName.setText("股机3");
                    setZhiBiaoData(temp, timeZ);
                    setDKJX(DKJX);
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.DKJX) {
                    zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.BOLL;
                    quotaName.setText("BOLL");
                    setZhiBiaoData(temp, timeZ);
                    setBOLL(BOLL);
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.BOLL) {
                    zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.OBV;
                    quotaName.setText("OBV");
                    setZhiBiaoData(temp, timeZ);
                    setOBV(OBV);
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.OBV) {
                    zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.MTM;
                    quotaName.setText("MTM");
                    setZhiBiaoData(temp, timeZ);
                    setMTM(MTM);
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MTM) {
                    zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.TRIX;
                    quotaName.setText("TRIX");
                    setZhiBiaoData(temp, timeZ);
                    setTRIX(TRIX);
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TRIX) {
                    zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.CCI;
                    quotaName.setText("CCI");
                    setZhiBiaoData(temp, timeZ);
                    setCCI(CCI);
                }

            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {
            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
                // Limit check on chart1's own scale; past either limit, chart0 is not updated.
                if (chart1.getViewPortHandler().getScaleX() >= chart1.getViewPortHandler().getMaxScaleX()||chart1.getViewPortHandler().getScaleX()<=chart1.getViewPortHandler().getMinScaleX()) {
                    return;
                }
                //缩放x,y
                x0 = scaleX;
                int x = chart0.getHighestVisibleXIndex();
                if (timeZ != null && timeZ.size() > 0 && timeZ.size() - 1 >= x) {
                    String date = timeZ.get(x);
                    date1.setText(transMinKlineDate(date));
                }
                if (timeZ != null && timeZ.size() > 0) {
                    int i = chart0.getLowestVisibleXIndex();
                    if(i<=0){
                        i=0;
                    }
                    String date = timeZ.get(i);
                    date0.setText(transMinKlineDate(date));
                }
                //让chart指标的x水平的放大缩小跟chart保持一致，防止出现k线和指标MA10的线错开
                float[] values = new float[9];
                float[] values2 = new float[9];
                chart1.getViewPortHandler().getMatrixTouch().getValues(values);
                if (chart0.getVisibility() == View.VISIBLE) {
                    Matrix matrix = chart0.getViewPortHandler().getMatrixTouch();
                    matrix.getValues(values2);
                    // Here the direction is reversed: chart1 is the source and chart0 follows, so
                    // pinching on the lower chart drives the upper one.
                    values2[0] = values[0];
                    values2[2] = values[2];
                    matrix.setValues(values2);
                    chart0.getViewPortHandler().refresh(matrix, chart0, true);
                }

                if (chart0.getScaleX() <= chart0.getViewPortHandler().getMinScaleX()) {
                    zoomIn.setBackgroundResource(R.mipmap.zoom_in1_gx);
                } else {
                    zoomIn.setBackgroundResource(R.mipmap.zoom_in_gx);
                    if (chart0.getScaleX() >= chart0.getViewPortHandler().getMaxScaleX()) {
                        zoomOut.setBackgroundResource(R.mipmap.zoom_out1_gx);
                    } else {
                        zoomOut.setBackgroundResource(R.mipmap.zoom_out_gx);
                    }
                }

            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {
                if (isLoadMore) {
                    return;
                }

                if (timeZ.size() == 0) {
                    return;
                }
                if (dX < 0) {
                    left = false;
                } else if (dX > 0) {
                    left = true;
                }

                int x = chart0.getHighestVisibleXIndex();
                if (x < 0) {
                    return;
                }
                // When the finger moves left and the last entry is already visible, nothing below
                // runs, including the chart1-to-chart0 sync.
                if (left || x != timeZ.size() - 1) {
                    // dd is the lowest visible index, for example 43 when entries 43 to 120 are
                    // shown. It is clamped at 0, and load-more fires here only when the first
                    // entry is visible.
                    int dd = chart0.getLowestVisibleXIndex();
                    if (dd <= 0) {
                        dd = 0;
                    }
                    if (dd == 0 && !doMore && left) {
                        doMore = true;

                        BarLineChartTouchListener onTouchListener = (BarLineChartTouchListener) chart0.getOnTouchListener();
                        onTouchListener.stopDeceleration();

                        BarLineChartTouchListener onTouchListener2 = (BarLineChartTouchListener) chart1.getOnTouchListener();
                        onTouchListener2.stopDeceleration();
                        if(!hasmore) {
                            isLoadMore = true;
                            init(kType, 3600000L, timeZ.get(0),"400", fqType);
                        }

                    } else {
                        if (x >= 0) {
                            String date = timeZ.get(x);
                            date1.setText(transMinKlineDate(date));
                        }

                        if (dd >= 0 && timeZ.size() - 1 >= dd) {
                            String date = timeZ.get(dd);
                            date0.setText(transMinKlineDate(date));
                        }
                    }

                    float[] values = new float[9];
                    float[] values2 = new float[9];
                    chart1.getViewPortHandler().getMatrixTouch().getValues(values);
                    if (chart0.getVisibility() == View.VISIBLE) {
                        Matrix matrix = chart0.getViewPortHandler().getMatrixTouch();
                        matrix.getValues(values2);
                        // chart1-to-chart0 x sync for pans. It is skipped with the rest of this
                        // block when the finger moves left while the last entry is visible.
                        values2[0] = values[0];
                        values2[2] = values[2];
                        matrix.setValues(values2);
                        chart0.getViewPortHandler().refresh(matrix, chart0, true);
                    }

                    if (left == false && x == timeZ.size() - 1) {
                        // Same delayed date0 refresh as in chart0's listener, for a leftward pan
                        // that reaches the last entry.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    int leftX = chart0.getLowestVisibleXIndex();
                                    if(leftX<chart0.getHighestVisibleXIndex()&&leftX<timeZ.size()-1){
                                        String date = timeZ.get(leftX);

                                        date0.setText(transMinKlineDate(date));
                                    }
                                }catch (Exception e){

                                }
                            }
                        },1000);
                    }
                }
            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
            }
        });
        chart0.getOnTouchListener().setKline(true);
        // These callbacks get raw down, move, up and cancel events, which is where the crosshair
        // follows the finger.
        chart0.getOnTouchListener().setCalnetoTouchLisenter(new ChartTouchListener.IOnCalnetoTouchLisenter() {

            @Override
            public void onActionUp(float x, float y) {
                if (isLongPressed) {
                    isLongPressed = false;
                }
                chart0.setLongClickable(true);
                Log.d("onActionUp", "true");
            }

            @Override
            public void onActionDown(float x, float y) {
                Log.d("onActionDown", "true");
                // While a long press is active, a new down on chart0 does not clear the crosshair.
                if (isLongPressed) {

                    if (chart0 == null || chart0.getData() == null || temp == null || temp.size() == 0 || chart1 == null || chart1.getData() == null || temp == null) {
                        return;
                    }
                    temp.size();

                } else {
                    if (chart0 == null || chart0.getData() == null || temp == null || temp.size() == 0 || chart1 == null || chart1.getData() == null || temp == null || temp.size() == 0) {
                        return;
                    }
                    // A down without a long press clears both crosshairs and redraws the indicator
                    // and MA labels from the full series instead of a single index.
                    chart0.highlightValue(-1, -1);
                    chart1.highlightValue(-1, -1);
                    isUpdate2 = false;

                    //设置指标的数据
                    if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL) {
                        setMOL(temp);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MACD) {
                        setMacd(MACD);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.KDJ) {
                        setKDJ(KDJ);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CDTD) {
                        setCDTD(CDTD);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.SGDQS) {
                        setSGDQS(SGDQS);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.DKJX) {
                        setDKJX(DKJX);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.BOLL) {
                        setBOLL(BOLL);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.OBV) {
                        setOBV(OBV);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MTM) {
                        setMTM(MTM);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TRIX) {
                        setTRIX(TRIX);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CCI) {
                        setCCI(CCI);
                    }

                    setMa(temp);

                    if (temp != null) {
                        try {

                            // null and an empty date are passed in place of a bar, because no bar
                            // is selected after a reset.
                            setKData(null, close, "");
                        } catch (Exception e) {

                        }
                    }
                }
            }

            @Override
            public void onActionMove(float x, float y) {
                // Every move updates the marks that onChartLongPressed compares against.
                downY=y;
                downX=x;
                Log.d("onActionMove", "true");
                // Long clicks are blocked while the finger moves; onActionUp allows them again.
                chart0.setLongClickable(false);
                if (isLongPressed) {

                    // 先获得所指向的坐标。
                    int index = chartHighlighter.getXIndex(x);
                    Highlight h = chartHighlighter.getHighlight(x, y);
                    // A move that hits no entry leaves the crosshair and mY unchanged.
                    if (h == null) {
                        return;
                    }
                    mY = y;
                    mValueY = chart0.getYValueByTouchPoint(x, y, YAxis.AxisDependency.LEFT);

                    chart0.highlightValue(index, mY, mValueY, 0);
                    chart1.highlightValue(index, 0);

                    isUpdate2 = true;
                } else {
                    if (chart0 == null || chart0.getData() == null || temp == null || temp.size() == 0 || chart1 == null || chart1.getData() == null || temp == null || temp.size() == 0) {
                        return;
                    }
                    chart0.highlightValue(-1, -1);
                    chart1.highlightValue(-1, -1);
                    //设置指标的数据
                    if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL) {
                        setMOL(temp);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MACD) {
                        setMacd(MACD);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.KDJ) {
                        setKDJ(KDJ);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CDTD) {
                        setCDTD(CDTD);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.SGDQS) {
                        setSGDQS(SGDQS);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.DKJX) {
                        setDKJX(DKJX);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.BOLL) {
                        setBOLL(BOLL);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.OBV) {
                        setOBV(OBV);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MTM) {
                        setMTM(MTM);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TRIX) {
                        setTRIX(TRIX);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CCI) {
                        setCCI(CCI);
                    }

                    setMa(temp);

                    if (temp != null) {
                        try {
                            setKData(null, close, "");
                        } catch (Exception e) {

                        }
                    }
                }
            }

            @Override
            public void onActionCancel(float x, float y) {
                downY=y;
                downX=x;
                // A cancelled gesture clears both crosshairs and ends the long press, but
                // isUpdate2 is set true on that path.
                if (isLongPressed) {
                    chart0.highlightValue(-1, -1);
                    chart1.highlightValue(-1, -1);
                    isLongPressed = false;
                    isUpdate2 = true;
                } else {
                    isUpdate2 = false;
                }
            }
        });
        chart1.getOnTouchListener().setCalnetoTouchLisenter(new ChartTouchListener.IOnCalnetoTouchLisenter() {

            @Override
            public void onActionUp(float x, float y) {
                if (isLongPressed) {
                    isLongPressed = false;
                }
            }

            @Override
            public void onActionDown(float x, float y) {
                if (isLongPressed) {
                    // 先获得所指向的坐标。
                    int index = chartHighlighter.getXIndex(x);
                    if (chart0 == null || chart0.getData() == null || temp == null || temp.size() == 0 || chart1 == null || chart1.getData() == null || temp == null || temp.size() == 0) {
                        return;
                    }

                    // This highlight carries an index but no y value, so chart0 gets no horizontal
                    // line from a down on chart1.
                    chart0.highlightValue(index, 0);
                    chart1.highlightValue(index, 0);
                    isUpdate2 = true;
                } else {
                    if (chart0 == null || chart0.getData() == null || temp == null || temp.size() == 0 || chart1 == null || chart1.getData() == null || temp == null || temp.size() == 0) {
                        return;
                    }
                    chart0.highlightValue(-1, -1);
                    chart1.highlightValue(-1, -1);
                    isUpdate2 = false;
                    if (isLongPressed) {
                        isLongPressed = false;
                    }

                    //设置指标的数据
                    if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL) {
                        setMOL(temp);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MACD) {
                        setMacd(MACD);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.KDJ) {
                        setKDJ(KDJ);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CDTD) {
                        setCDTD(CDTD);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.SGDQS) {
                        setSGDQS(SGDQS);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.DKJX) {
                        setDKJX(DKJX);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.BOLL) {
                        setBOLL(BOLL);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.OBV) {
                        setOBV(OBV);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MTM) {
                        setMTM(MTM);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TRIX) {
                        setTRIX(TRIX);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CCI) {
                        setCCI(CCI);
                    }

                    setMa(temp);

                    if (temp != null) {
                        try {

                            setKData(null, close, "");
                        } catch (Exception e) {

                        }
                    }
                }
            }

            @Override
            public void onActionMove(float x, float y) {
                downY=y;
                downX=x;

                if (isLongPressed) {
                    // 先获得所指向的坐标。
                    int index = chartHighlighter.getXIndex(x);

                    Highlight h = chartHighlighter.getHighlight(x, y);

                    if (h == null) {
                        return;
                    }
                    // Same offset as in onChartLongPressed, so a moving crosshair started on
                    // chart1 keeps its y in chart0's space.
                    mY = chart0.getViewPortHandler().getContentRect().height() + getResources().getDimension(R.dimen.y30) + y;
                    mValueY = chart0.getYValueByTouchPoint(x, mY, YAxis.AxisDependency.LEFT);
                    chart0.highlightValue(index, mY, mValueY, 0);
                    chart1.highlightValue(index, 0);
                    isUpdate2 = true;
                } else {
                    if (chart0 == null || chart0.getData() == null || temp == null || temp.size() == 0 || chart1 == null || chart1.getData() == null || temp == null || temp.size() == 0) {
                        return;
                    }
                    chart0.highlightValue(-1, -1);
                    chart1.highlightValue(-1, -1);
                    isUpdate2 = false;
                    //设置指标的数据
                    if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL) {
                        setMOL(temp);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MACD) {
                        setMacd(MACD);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.KDJ) {
                        setKDJ(KDJ);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CDTD) {
                        setCDTD(CDTD);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.SGDQS) {
                        setSGDQS(SGDQS);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.DKJX) {
                        setDKJX(DKJX);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.BOLL) {
                        setBOLL(BOLL);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.OBV) {
                        setOBV(OBV);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MTM) {
                        setMTM(MTM);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TRIX) {
                        setTRIX(TRIX);
                    } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CCI) {
                        setCCI(CCI);
                    }

                    setMa(temp);

                    if (temp != null) {
                        try {
                            setKData(null, close, "");
                        } catch (Exception e) {

                        }
                    }
                }
            }

            // Unlike chart0's cancel handler, isUpdate2 is left unchanged when no long press is
            // active.
            @Override
            public void onActionCancel(float x, float y) {
                downY=y;
                downX=x;
                if (isLongPressed) {
                    chart0.highlightValue(-1, -1);
                    chart1.highlightValue(-1, -1);
                    isLongPressed = false;
                    isUpdate2 = true;
                }
            }
        });
        chart0.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
                if (chart1 == null || chart1.getData() == null || temp == null || temp.size() == 0) {
                    return;
                }
                // A value selected by anything other than a long press is cleared at once, so
                // crosshairs appear only during a long press.
                if (!isLongPressed) {
                    chart1.highlightValue(-1, -1);
                    chart0.highlightValue(-1, -1);
                    isUpdate2 = false;
                    return;
                }

                // Passing false stops chart1 from firing its own value-selected listener.
                // Otherwise the two listeners would keep re-highlighting each other.
                chart1.highlightValue(h, false);
                isUpdate2 = true;

                if (temp != null) {
                    try {
                        String klineDate = timeZ.get(h.getXIndex());
                        setKData(temp.get(h.getXIndex()), close, klineDate);
                    } catch (Exception e1) {
                    }
                }

                setMa(h.getXIndex());

                //设置指标的数据
                if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL) {
                    setMOL(h.getXIndex());
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MACD) {
                    setMacd(h.getXIndex());
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.KDJ) {
                    setKDJ(h.getXIndex());
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CDTD) {
                    setCDTD(h.getXIndex());
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.SGDQS) {
                    setSGDQS(h.getXIndex());
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.DKJX) {
                    setDKJX(h.getXIndex());
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.BOLL) {
                    setBOLL(h.getXIndex());
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.OBV) {
                    setOBV(h.getXIndex());
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MTM) {
                    setMTM(h.getXIndex());
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TRIX) {
                    setTRIX(h.getXIndex());
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CCI) {
                    setCCI(h.getXIndex());
                }

            }

            @Override
            public void onNothingSelected() {
                // Clears only chart1's highlight; chart0's highlight is handled by the library.
                if (chart1.getData() == null || temp == null || temp.size() == 0) {
                    return;
                }
                chart1.highlightValue(-1, -1);
                isUpdate2 = false;
            }
        });
        chart1.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
                if (chart0 == null || chart0.getData() == null || temp == null || temp.size() == 0) {
                    return;
                }

                if (!isLongPressed) {
                    chart1.highlightValue(-1, -1);
                    chart0.highlightValue(-1, -1);
                    isUpdate2 = false;
                    return;
                }

                // false suppresses chart0's listener, for the same reason as in chart0's handler:
                // it stops the two charts echoing each other.
                chart0.highlightValue(h, false);
                isUpdate2 = true;

                if (temp != null) {
                    try {
                        String klineDate = timeZ.get(h.getXIndex());
                        setKData(temp.get(h.getXIndex()), close, klineDate);
                    } catch (Exception e1) {
                    }
                }

                setMa(h.getXIndex());

                //设置指标的数据
                if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL) {
                    setMOL(h.getXIndex());
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MACD) {
                    setMacd(h.getXIndex());
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.KDJ) {
                    setKDJ(h.getXIndex());
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CDTD) {
                    setCDTD(h.getXIndex());
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.SGDQS) {
                    setSGDQS(h.getXIndex());
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.DKJX) {
                    setDKJX(h.getXIndex());
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.BOLL) {
                    setBOLL(h.getXIndex());
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.OBV) {
                    setOBV(h.getXIndex());
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MTM) {
                    setMTM(h.getXIndex());
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TRIX) {
                    setTRIX(h.getXIndex());
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CCI) {
                    setCCI(h.getXIndex());
                }

            }

            @Override
            public void onNothingSelected() {

                // A missing chart or empty data leaves chart0's highlight as it is.
                if (chart0 == null || chart0.getData() == null || temp == null || temp.size() == 0) {
                    return;
                }
                chart0.highlightValue(-1, -1);
                isUpdate2 = false;
            }
        });
    }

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
        if (base == null || !"STK".equals(base.getType()))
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
        if (base == null || !"STK".equals(base.getType()))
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


    // True for a timer that loads an older chunk once that chunk is in timeZ or loading has stopped.
    private boolean isStaleHistoryLoad(String start) {
        if (TextUtils.isEmpty(start)) {
            return false;
        }
        return !isLoadMore || timeZ == null || timeZ.isEmpty() || !start.equals(timeZ.get(0));
    }

    /**
     * Starts a repeating fetch that fires at once and then every syncTime ms. When base is null,
     * it only opens and closes the loading dialog. A timer for an older chunk skips its ticks once
     * that chunk is loaded.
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
                    if (isStaleHistoryLoad(start))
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
                                                keys.add(kLineData.getData().getDatas().get(i) == null ? null : kLineData.getData().getDatas().get(i).getDATE());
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
                    if (isStaleHistoryLoad(start))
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
                                            keys.add(kLineData.getData().getDatas().get(i) == null ? null : kLineData.getData().getDatas().get(i).getDATE());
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

    /**
     * Merges one response into the held series. A polled single bar (ip "1") either updates the
     * last bar or is appended as a new one. Anything else is treated as a full or older page and
     * prepended, after which the charts and indicators are rebuilt. An empty or null kline returns
     * without changing any state.
     */
    void onLineChart(final ArrayList<KLineData.Kline.KlineBean> kline, final ArrayList<String> date, final String close, final java.util.ArrayList<String> zbTime, final String ip) {

        if (kline == null || kline.size() == 0) {
            return;
        }

        long tmpLastTime = 0, tmpTime = 0,
                tmp0 = 0, tmp1 = 0;

        try {
            if(this.temp != null && this.temp.size()>0){

                // Types 3–10 compare bars by their DATE string at minute precision. Other types
                // use LASTDATE seconds, multiplied by 1000 for milliseconds.
                if (this.type == 3 ||
                        this.type == 4 ||
                        this.type == 5 ||
                        this.type == 6 ||
                        this.type == 7 ||
                        this.type == 8 ||
                        this.type == 9 ||
                        this.type == 10) {

                    tmpLastTime = TimeUtil.getTimeStamp(this.temp.get(this.temp.size() - 1).getDATE(), "yyyyMMddHHmm");
                    tmpTime = TimeUtil.getTimeStamp(kline.get(0).getDATE(), "yyyyMMddHHmm");

                } else {

                    try {

                        tmp0 = Long.parseLong(this.temp.get(this.temp.size() - 1).getLASTDATE());
                        tmp1 = Long.parseLong(kline.get(0).getLASTDATE());

                        // Types 0–2 are cut down to the calendar day, so two ticks on the same day
                        // compare equal and update the last bar instead of adding a new one.
                        if (this.type == 0 || this.type == 1 || this.type == 2) {

                            tmpLastTime = TimeUtil.getTimeStamp(TimeUtil.getTimeStr(tmp0 * 1000, "yyyyMMdd"), "yyyyMMdd");
                            tmpTime = TimeUtil.getTimeStamp(TimeUtil.getTimeStr(tmp1 * 1000, "yyyyMMdd"), "yyyyMMdd");

                        } else {

                            tmpLastTime = TimeUtil.getTimeStamp(TimeUtil.getTimeStr(tmp0 * 1000, "yyyyMMddHHmm"), "yyyyMMddHHmm");
                            tmpTime = TimeUtil.getTimeStamp(TimeUtil.getTimeStr(tmp1 * 1000, "yyyyMMddHHmm"), "yyyyMMddHHmm");

                        }

                    }catch (Exception e){
                        // Both stamps become 0 here, which makes the update-last-bar test (>=)
                        // true.
                        e.printStackTrace();
                        tmpLastTime = 0;
                        tmpTime = 0;
                    }

                }
            }

            // This branch is taken only for a single polled bar (ip "1") that is not newer than
            // the held last bar. If both timestamps fell back to 0 after a parse failure, they
            // compare equal and still land here.
            if (this.temp != null && this.temp.size() > 0 && "1".equals(ip) && kline.size() == 1 && tmpLastTime >= tmpTime) {
                //update last line

                if ("1".equals(kline.get(0).getISTP())) {
                    // A bar with ISTP "1" leaves the chart untouched. Returning here also skips
                    // the one-time polling start at the end.
                    return;
                }

                String lastDate = null;

                // Types 0 and 3–10 swap the last bar for the incoming one. Other types merge the
                // tick into the existing bar, so its high, low and totals accumulate.
                if (this.type == 0 ||
                        this.type == 3 ||
                        this.type == 4 ||
                        this.type == 5 ||
                        this.type == 6 ||
                        this.type == 7 ||
                        this.type == 8 ||
                        this.type == 9 ||
                        this.type == 10) {

                    this.temp.remove(this.temp.size() - 1);

                    this.temp.add(kline.get(0));

                } else {

                    KLineData.Kline.KlineBean last = temp.get(temp.size() - 1);

                    KLineData.Kline.KlineBean tmp = kline.get(0);

                    last.setNPRI(tmp.getNPRI());

                    //x轴只更新时间
                    lastDate = new String(this.timeZ.get(this.timeZ.size()-1));
                    // tmp1 holds LASTDATE seconds, which are set only on the non-3–10 path that
                    // leads here.
                    this.timeZ.set(timeZ.size()-1, TimeUtil.getTimeStr(tmp1*1000,"yyyy-MM-dd"));

                    try {
                        //k线 上下影线 选取最低价，最大价
                        if (!TextUtils.isEmpty(last.getHPRI()) && !TextUtils.isEmpty(tmp.getHPRI())) {

                            float a = Float.parseFloat(last.getHPRI());
                            float b = Float.parseFloat(tmp.getHPRI());

                            if (a < b) {
                                last.setHPRI("" + b);
                            }

                        }

                        if (!TextUtils.isEmpty(last.getLPRI()) && !TextUtils.isEmpty(tmp.getLPRI())) {

                            float a = Float.parseFloat(last.getLPRI());
                            float b = Float.parseFloat(tmp.getLPRI());

                            if (a > b) {
                                last.setLPRI("" + b);
                            }

                        }

                        if (!TextUtils.isEmpty(last.getTVOL()) && !TextUtils.isEmpty(tmp.getTVOL())) {

                            // The baseline is read from the held bar only once, while it is still
                            // 0, and each later tick adds to that baseline rather than to the
                            // running total. So the incoming TVOL counts volume beyond the
                            // baseline: with a baseline of 1000, ticks of 250 and then 300 give
                            // 1250 and then 1300, not 1550. This method never resets the baseline.
                            if(this.tvol0 == 0 ){
                                this.tvol0 = Float.parseFloat(last.getTVOL());
                            }

                            float b = Float.parseFloat(tmp.getTVOL());

                            last.setTVOL("" + (this.tvol0 + b));

                        }

                        if (!TextUtils.isEmpty(last.getTVAL()) && !TextUtils.isEmpty(tmp.getTVAL())) {

                            if(this.tval0 == 0 ){
                                this.tval0 = Float.parseFloat(last.getTVAL());
                            }

                            float b = Float.parseFloat(tmp.getTVAL());

                            last.setTVAL("" + (this.tval0 + b));

                        }

                        if (!TextUtils.isEmpty(last.getHSL()) && !TextUtils.isEmpty(tmp.getHSL())) {

                            if(this.hsl0 == 0 ){
                                this.hsl0 = Float.parseFloat(last.getHSL());
                            }

                            float b = Float.parseFloat(tmp.getHSL());

                            last.setHSL("" + (this.hsl0 + b));

                        }

                        if (!TextUtils.isEmpty(last.getCRAT()) && !TextUtils.isEmpty(tmp.getCRAT())) {

                            float nw = 0;

                            try {

                                // crat0 is the held bar's PPRI, captured once. With crat0 10.00
                                // and NPRI 10.50, CVAL is 0.5 and CRAT is about 5.
                                if(this.crat0 == 0 ){
                                    this.crat0 = Float.parseFloat(last.getPPRI());
                                }
                                nw = Float.parseFloat(tmp.getNPRI());

                            }catch (Exception e){
                                e.printStackTrace();
                            }
                            last.setCVAL(""+(nw-this.crat0));

                            // A zero base would divide by zero, so the rate is pinned to "0.00".
                            if(this.crat0==0){
                                last.setCRAT("0.00");
                            }else{
                                last.setCRAT(CalneToCommon.handlerFloatNumber(((nw-this.crat0)/this.crat0)*100f));
                            }

                        }

                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }

                // The moving averages are recomputed over the whole series after the last bar
                // changes. The MOL series is refreshed only while the TVOL indicator is shown.
                modifyMaLine(this.temp, this.num0, this.num1, this.num2, this.num3, this.num4);

                if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL) {
                    setMOL(this.temp);
                }

                this.setMa(this.temp);

                // lastDate stays null on the replace path, so the single-argument overload is used
                // there.
                if (TextUtils.isEmpty(lastDate)) {

                    updateLastPoint(this.temp);

                } else {

                    updateLastPoint(this.temp, lastDate);

                }
                updateIndex(this.temp, timeZ);

            } else if (this.temp != null && this.temp.size() > 0 && "1".equals(ip) && kline.size() == 1 && tmpLastTime == tmpTime) {

                //update last line

                if ("1".equals(kline.get(0).getISTP())) {
                    return;
                }

                KLineData.Kline.KlineBean last = temp.get(temp.size() - 1);

                KLineData.Kline.KlineBean tmp = kline.get(0);
                //x轴只更新时间
                String lastDate = new String(this.timeZ.get(this.timeZ.size()-1));
                this.timeZ.set(timeZ.size()-1, kline.get(0).getDATE());
                if(this.temp.size() == 1 &&
                        TextUtils.isEmpty(last.getNPRI()) &&
                        TextUtils.isEmpty(last.getOPRI())){

                    this.temp.set(0,tmp);

                    modifyMaLine(this.temp, this.num0, this.num1, this.num2, this.num3, this.num4);

                    this.close = close;

                    setChart0Data(temp, timeZ);

                    if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL) {
                        setChart1Data(temp, timeZ);
                        setMOL(temp);
                    }
                    this.setMa(this.temp);
                    try {

                        kline.clear();
                        date.clear();

                        MACD.get(0).clear();
                        MACD.get(1).clear();
                        MACD.get(2).clear();
                        timeZhiBiao.clear();

                        SGDQS.get(0).clear();
                        SGDQS.get(1).clear();
                        SGDQS.get(2).clear();
                        KDJ.get(0).clear();
                        KDJ.get(1).clear();
                        KDJ.get(2).clear();
                        DKJX.get(0).clear();
                        DKJX.get(1).clear();
                        DKJX.get(2).clear();
                        CDTD.get(0).clear();
                        CDTD.get(1).clear();

                        BOLL.get(0).clear();
                        BOLL.get(1).clear();
                        BOLL.get(2).clear();

                        OBV.get(0).clear();
                        OBV.get(1).clear();

                        MTM.get(0).clear();
                        MTM.get(1).clear();

                        TRIX.get(0).clear();
                        TRIX.get(1).clear();
                        TRIX.get(2).clear();

                        CCI.get(0).clear();

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    setZhiBiaoData(this.temp, this.timeZ);

                } else {

                    last.setNPRI(tmp.getNPRI());

                    try {
                        //k线 上下影线 选取最低价，最大价
                        if (!TextUtils.isEmpty(last.getHPRI()) && !TextUtils.isEmpty(tmp.getHPRI())) {

                            float a = Float.parseFloat(last.getHPRI());
                            float b = Float.parseFloat(tmp.getHPRI());

                            if (a < b) {
                                last.setHPRI("" + b);
                            }

                        }

                        if (!TextUtils.isEmpty(last.getLPRI()) && !TextUtils.isEmpty(tmp.getLPRI())) {

                            float a = Float.parseFloat(last.getLPRI());
                            float b = Float.parseFloat(tmp.getLPRI());

                            if (a > b) {
                                last.setLPRI("" + b);
                            }

                        }

                        if (!TextUtils.isEmpty(tmp.getTVOL())) {

                            float b = Float.parseFloat(tmp.getTVOL());

                            last.setTVOL("" + b);

                        }

                        if (!TextUtils.isEmpty(tmp.getTVAL())) {

                            float b = Float.parseFloat(tmp.getTVAL());

                            last.setTVAL("" + b);

                        }

                        if (!TextUtils.isEmpty(tmp.getHSL())) {

                            float b = Float.parseFloat(tmp.getHSL());

                            last.setHSL("" + b);

                        }

                        if (!TextUtils.isEmpty(tmp.getCRAT())) {

                            float b = Float.parseFloat(tmp.getCRAT());

                            last.setCRAT("" + b);
                            last.setCVAL(tmp.getCVAL());

                        }

                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    modifyMaLine(this.temp, this.num0, this.num1, this.num2, this.num3, this.num4);

                    if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL) {
                        setMOL(this.temp);
                    }

                    this.setMa(this.temp);

                    if (TextUtils.isEmpty(lastDate)) {

                        updateLastPoint(this.temp);

                    } else {

                        updateLastPoint(this.temp, lastDate);

                    }
                    updateIndex(this.temp, timeZ);

                }

            } else if (this.temp != null && this.temp.size() > 0 && "1".equals(ip) && kline.size() == 1 && tmpLastTime < tmpTime) {
                //add new line

                if ("1".equals(kline.get(0).getISTP())) {
                    return;
                }

                if (this.temp == null) {
                    this.temp = new ArrayList<>();
                }

                if (this.timeZ == null) {
                    this.timeZ = new ArrayList<>();
                }

                // Incoming lists are reversed in place before they are appended, which changes the
                // caller's lists. temp and timeZ must stay index-aligned, oldest first.
                Collections.reverse(kline);
                Collections.reverse(date);
                this.temp.addAll(kline);
                this.timeZ.addAll(date);
                this.close = close;
                // x points at the newly appended newest bar.
                this.x = this.timeZ.size() - 1;

                //add line
                modifyMaLine(this.temp, this.num0, this.num1, this.num2, this.num3, this.num4);
                setChart0Data(this.temp, this.timeZ);
                if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL) {
                    setChart1Data(this.temp, this.timeZ);
                    setMOL(this.temp);
                }
                this.setMa(this.temp);
                setZhiBiaoData(this.temp, timeZ);

                try {
                    date1.setText(transMinKlineDate(this.timeZ.get(this.timeZ.size() - 1)));
                    int tmpIndex = chart0.getLowestVisibleXIndex();
                    // A negative lowest visible index is clamped to 0 so the lookup into timeZ
                    // stays in range.
                    tmpIndex = tmpIndex < 0 ? 0 : tmpIndex;
                    date0.setText(transMinKlineDate(this.timeZ.get(tmpIndex)));
                }catch (Exception e){
                    e.printStackTrace();
                }

            } else if (this.timeZ != null && this.timeZ.size() != 0 && (kline.size() == 1 && date.get(0).equals(this.timeZ.get(0)))) {

                isLoadMore = false;

                hasmore = true;

                return;

            } else {

                if (this.temp == null) {
                    this.temp = new ArrayList<>();
                }

                if (this.timeZ == null) {
                    this.timeZ = new ArrayList<>();
                }

                // x is taken before reversal and prepending. With 100 incoming bars, x = 99, the
                // newest of the block now at indices 0–99.
                this.x = date.size() - 1;

                Collections.reverse(kline);
                Collections.reverse(date);

                // Older pages are inserted at index 0 so the series stays oldest first. The first
                // load also arrives here, with empty lists.
                this.temp.addAll(0, kline);
                this.timeZ.addAll(0, date);

                this.modifyMaLine(this.temp, this.num0, this.num1, this.num2, this.num3, this.num4);

                this.close = close;

                setChart0Data(temp, timeZ);

                if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL) {
                    setChart1Data(temp, timeZ);
                    setMOL(temp);
                }

                this.setMa(this.temp);

                try {

                    // The caller's lists and every indicator series are emptied before
                    // setZhiBiaoData rebuilds them from the whole series. Without this, indicator
                    // values from earlier loads would stay alongside the rebuilt ones.
                    kline.clear();
                    date.clear();

                    MACD.get(0).clear();
                    MACD.get(1).clear();
                    MACD.get(2).clear();
                    timeZhiBiao.clear();

                    SGDQS.get(0).clear();
                    SGDQS.get(1).clear();
                    SGDQS.get(2).clear();
                    KDJ.get(0).clear();
                    KDJ.get(1).clear();
                    KDJ.get(2).clear();
                    DKJX.get(0).clear();
                    DKJX.get(1).clear();
                    DKJX.get(2).clear();
                    CDTD.get(0).clear();
                    CDTD.get(1).clear();

                    BOLL.get(0).clear();
                    BOLL.get(1).clear();
                    BOLL.get(2).clear();

                    OBV.get(0).clear();
                    OBV.get(1).clear();

                    MTM.get(0).clear();
                    MTM.get(1).clear();

                    TRIX.get(0).clear();
                    TRIX.get(1).clear();
                    TRIX.get(2).clear();

                    CCI.get(0).clear();

                }catch (Exception e){
                    e.printStackTrace();
                }

                setZhiBiaoData(this.temp, this.timeZ);

                doMore = false;

            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // minute K-line types keep polling for updates
        boolean isZhiBiao = kType == GetKLineChartRichParam.Type.m1 ||
                kType == GetKLineChartRichParam.Type.m5 ||
                kType == GetKLineChartRichParam.Type.m15 ||
                kType == GetKLineChartRichParam.Type.m30 ||
                kType == GetKLineChartRichParam.Type.m60 ||
                kType == GetKLineChartRichParam.Type.m120;



        // isUpdate makes init8Day and init run once, on the first call that gets this far. The
        // early returns above do not set it.
        if (!isUpdate) {
            this.isUpdate = true;
            this.init8Day(GetMinChartRichParam.Type.one, this.type);

            if (isZhiBiao) {
                // The value passed is 3000 during trade time and 3,600,000 otherwise.
                init(this.kType, CalneToCommon.isTradeTime() ? 3 * 1000 : 60 * 60 * 1000, "", "1", this.fqType);
            }
        }

    }

    // Polls the stock base data: every 3 s during trading time, hourly otherwise.
    public void init8Day(GetMinChartRichParam.Type type, int date) {
        if (base == null) {
            return;
        }
        // The period is chosen once, when the timer is scheduled: 3 s if
        // CalneToCommon.isTradeTime() is true at that moment, otherwise 3600 s. It is not
        // re-evaluated when a trading session opens or closes, and the first run starts with no
        // delay.
        Timer timer = TaskExecutor.startTimerTask(new Runnable() {
            @Override
            public void run() {
                // While paused, the timer keeps firing, but each tick returns without making a
                // request.
                if (isPause) {
                    return;
                }
                LiteHttpUtil.getInstance().init(getContext()).getLiteHttp().execute(new GetStockBaseDataRichParam(BaseApplication.getInstance(), fcode, "0.").setHttpListener(new HttpListener<StockBaseData>(true) {
                    @Override
                    public void onSuccess(StockBaseData data, Response<StockBaseData> response) {
                        super.onSuccess(data, response);
                        if (data == null) {
                            return;
                        }
                        // Any response code other than 1 is dropped, so the chart keeps its
                        // previous values.
                        if (data.getCode() != 1) {
                            return;
                        }
                        // Only the first entry of the list is used. An empty or missing list
                        // leaves the chart unchanged.
                        if (data != null && data.getData() != null && data.getData().getList() != null && data.getData().getList().size() != 0) {
                            StockBaseData.StockBean bean = data.getData().getList().get(0);
                            MinChartData data1 = new MinChartData();
                            data1.setSYL(bean.getSYL());
                            data1.setZSZ(bean.getZSZ());
                            data1.setLTSZ(bean.getLTSZ());
                            data1.setAVPRI(bean.getAVPRI());
                            data1.setDSYL(bean.getDSYL());
                            data1.setHPRI(bean.getHqzgcj());
                            data1.setLPRI(bean.getHqzdcj());
                            data1.setPPRI(bean.getHqzrsp());
                            data1.setOPRI(bean.getHqjrkp());
                            data1.setNPRI(bean.getNPRI());
                            data1.setHSL(bean.getHSL());
                            data1.setZD(bean.getCVAL());
                            data1.setZDF(bean.getCRAT());
                            data1.setNP(bean.getNP());
                            data1.setWP(bean.getWP());
                            data1.setLB(bean.getLB());
                            data1.setEPSP(bean.getEPSP());
                            data1.setSJL(bean.getSJL());
                            data1.setZF(bean.getZF());
                            data1.setHY(bean.getHY());
                            data1.setHYCART(bean.getHYCART());
                            data1.setHYCODE(bean.getHYCODE());
                            data1.setSTKTYPE(bean.getSTKTYPE());
                            data1.setLzgcode(bean.getLzgcode());
                            data1.setLzgname(bean.getLzgname());
                            data1.setTpdate(bean.getTpdate());
                            data1.setFLNUM(bean.getFLNUM());
                            data1.setFNUM(bean.getFNUM());
                            data1.setRNUM(bean.getRNUM());

                            // The snapshot becomes a one-point minute series, so setData receives
                            // a single sample per poll.
                            MinChartData.MinChartBean minBean = new MinChartData.MinChartBean();
                            minBean.setDate(bean.getDateline());
                            minBean.setHSL(bean.getHSL());
                            minBean.setNPRI(bean.getNPRI());
                            minBean.setAVPRI(bean.getAVPRI());
                            minBean.setCRAT(bean.getCRAT());
                            minBean.setCVAL(bean.getCVAL());
                            minBean.setMTVAL(bean.getMTVAL());
                            minBean.setMTVOL(bean.getMTVOL());
                            minBean.setTVOL(bean.getHqcjsl());
                            minBean.setTVAL(bean.getHqcjje());
                            ArrayList<MinChartData.MinChartBean> minBeans = new ArrayList<>();
                            minBeans.add(minBean);
                            data1.setData(minBeans);
                            data1.setTp(bean.getISTP());
                            IMStockKChartFragment.this.data1 = data1;
                            ArrayList<String> dateList = new ArrayList<>();
                            // The yyyyMMddHHmmss dateline is reduced to its yyyy-MM-dd day, which
                            // serves as the only time axis label.
                            dateList.add(TimeUtil.getTimeStr(TimeUtil.getTimeStamp(bean.getDateline(), "yyyyMMddHHmmss"), "yyyy-MM-dd"));
                            KLineData kLineData = new KLineData();
                            KLineData.Kline kline = new KLineData.Kline();
                            ArrayList<KLineData.Kline.KlineBean> klineBeans = new ArrayList<KLineData.Kline.KlineBean>();
                            KLineData.Kline.KlineBean klineBean = new KLineData.Kline.KlineBean();

                            klineBean.setOPRI(bean.getHqjrkp());
                            klineBean.setLPRI(bean.getHqzdcj());
                            klineBean.setHSL(bean.getHSL());
                            klineBean.setHPRI(bean.getHqzgcj());
                            klineBean.setNPRI(bean.getHqzjcj());
                            klineBean.setPPRI(bean.getHqzrsp());
                            klineBean.setCRAT(bean.getCRAT());
                            klineBean.setCVAL(bean.getCVAL());
                            klineBean.setTVAL(bean.getHqcjje());
                            klineBean.setTVOL(bean.getHqcjsl());
                            klineBean.setISTP(bean.getISTP());
                            // If the dateline fails to parse, LASTDATE and DATE stay unset, but
                            // the candle is still added to the list.
                            try {
                                // TimeUtil.getTimeStamp gives milliseconds, and LASTDATE stores
                                // whole seconds as a string, e.g. 1500000000123 ms becomes
                                // "1500000000".
                                klineBean.setLASTDATE(TimeUtil.getTimeStamp(bean.getDateline(), "yyyyMMddHHmmss") / 1000 + "");
                                klineBean.setDATE(dateList.get(dateList.size() - 1));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            kline.setTimeZ(dateList);
                            klineBeans.add(klineBean);
                            kline.setDatas(klineBeans);
                            kLineData.setData(kline);
                            try {
                                // tp mirrors bean.getISTP(), refreshed on every successful poll.
                                tp = data1.getTp();
                                // Only day, week and month periods push the single candle to
                                // onLineChart, and only while getDateZ() returns null. Minute,
                                // quarter and year periods only receive setData.
                                if (kZhiBiaoType == GetZhiBiaoChartRichParam.TimeType.day || kZhiBiaoType == GetZhiBiaoChartRichParam.TimeType.month || kZhiBiaoType == GetZhiBiaoChartRichParam.TimeType.week) {
                                    if (data1.getDateZ() == null) {
                                        setData(data1);
                                        onLineChart(kLineData.getData().getDatas(), kLineData.getData().getTimeZ(), close, null, "1");
                                    }
                                } else {
                                    setData(data1);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<StockBaseData> response) {
                        if (response != null) {
                            response.getResult();
                        }
                    }
                }));

            }
        }, 0L, CalneToCommon.isTradeTime() ? 3*1000L : 3600 * 1000L);
        // Each call adds one more timer to timers, so calling this twice runs two polls side by
        // side. timers must be non-null before this point.
        timers.add(timer);
    }

    /**
     * Switching period clears isFirst, resets zoom and x0 to their defaults, and flags isChanged.
     * kType and kZhiBiaoType are always changed together.
     */
    void setKlineType(int type) {
        isFirst = false;
        zoom = 1f;
        x0 = 3.0f;
        isChanged = true;
        // Codes 0–10 each select one period. Code 11 selects m60, the same as 7, and any other
        // value falls back to day.
        switch (type) {
            case 0:
                kZhiBiaoType = GetZhiBiaoChartRichParam.TimeType.day;
                kType = GetKLineChartRichParam.Type.day;
                break;
            case 1:
                kZhiBiaoType = GetZhiBiaoChartRichParam.TimeType.week;
                kType = GetKLineChartRichParam.Type.week;
                break;
            case 2:
                kZhiBiaoType = GetZhiBiaoChartRichParam.TimeType.month;
                kType = GetKLineChartRichParam.Type.month;
                break;
            case 3:
                kZhiBiaoType = GetZhiBiaoChartRichParam.TimeType.m1;
                kType = GetKLineChartRichParam.Type.m1;
                break;
            case 4:
                kZhiBiaoType = GetZhiBiaoChartRichParam.TimeType.m5;
                kType = GetKLineChartRichParam.Type.m5;
                break;
            case 5:
                kZhiBiaoType = GetZhiBiaoChartRichParam.TimeType.m15;
                kType = GetKLineChartRichParam.Type.m15;
                break;
            case 6:
                kZhiBiaoType = GetZhiBiaoChartRichParam.TimeType.m30;
                kType = GetKLineChartRichParam.Type.m30;
                break;
            case 7:
                kZhiBiaoType = GetZhiBiaoChartRichParam.TimeType.m60;
                kType = GetKLineChartRichParam.Type.m60;
                break;
            case 8:
                kZhiBiaoType = GetZhiBiaoChartRichParam.TimeType.m120;
                kType = GetKLineChartRichParam.Type.m120;
                break;
            case 9:
                kZhiBiaoType = GetZhiBiaoChartRichParam.TimeType.quarter;
                kType = GetKLineChartRichParam.Type.quarter;
                break;
            case 10:
                kZhiBiaoType = GetZhiBiaoChartRichParam.TimeType.year;
                kType = GetKLineChartRichParam.Type.year;
                break;
            case 11:
                kZhiBiaoType = GetZhiBiaoChartRichParam.TimeType.m60;
                kType = GetKLineChartRichParam.Type.m60;
                break;
            default:
                kZhiBiaoType = GetZhiBiaoChartRichParam.TimeType.day;
                kType = GetKLineChartRichParam.Type.day;
                break;
        }
    }
    /**
     * This builds the price chart: candles coloured by the sign of CRAT, plus up to five MA lines
     * with periods num0 to num4. It returns without touching the chart when either list is null or
     * empty.
     */
    private void setChart0Data(ArrayList<KLineData.Kline.KlineBean> info, ArrayList<String> days) {
        if (info == null || info.size() == 0 || days == null || days.size() == 0)
            return;
        clearChart0();
        modifyMaLine(info, num0, num1, num2, num3, num4);
        List<String> xVals = new ArrayList<String>();
        for (int i = 0; i < days.size(); i++) {
            xVals.add(days.get(i));

        }
        // Entries use the loop index as their x value, so bar i is labelled with days[i]. info and
        // days are expected to have matching order.
        CombinedData data = new CombinedData(xVals);
        CandleData candleData = new CandleData();
        ArrayList<CandleEntry> values = new ArrayList<>();
        ArrayList<Entry> values1 = new ArrayList<>();
        ArrayList<Entry> values2 = new ArrayList<>();
        ArrayList<Entry> values3 = new ArrayList<>();
        ArrayList<Entry> values4 = new ArrayList<>();
        ArrayList<Entry> values5 = new ArrayList<>();
        for (int i = 0; i < info.size(); i++) {
            KLineData.Kline.KlineBean k = info.get(i);
            if (k == null) {
                continue;
            }
            try {
                if (Float.valueOf(k.getCRAT()) > 0) {
                    values.add(new CandleEntry(i, Float.valueOf(k.getHPRI()),//阳线
                            Float.valueOf(k.getLPRI()),
                            Float.valueOf(k.getOPRI()),
                            Float.valueOf(k.getNPRI()),
                            0,
                            getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark()))).setDate(days.get(i)));
                } else if (Float.valueOf(k.getCRAT()) < 0) {
                    values.add(new CandleEntry(i, Float.valueOf(k.getHPRI()),//阴线
                            Float.valueOf(k.getLPRI()),
                            Float.valueOf(k.getOPRI()),
                            Float.valueOf(k.getNPRI()),
                            0,
                            getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark()))).setDate(days.get(i)));
                } else if (Float.valueOf(k.getCRAT()) == 0) {//平盘 可能就还没开盘
                    values.add(new CandleEntry(i, Float.valueOf(k.getHPRI()),//阳线
                            Float.valueOf(k.getLPRI()),
                            Float.valueOf(k.getOPRI()),
                            Float.valueOf(k.getNPRI()),
                            0,
                            getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark()))).setDate(days.get(i)));
                }
            } catch (Exception e) {
                continue;
            }

            if (info.size() >= num0 && num0 != 0) {
                // This parse is outside the try above, so an unparsable MA value aborts the whole
                // method instead of skipping one bar.
                float average = Float.valueOf(k.getMA5());
                Boolean showAverageMaLine = k.isShowMa5();
                values1.add(new Entry(average, i, showAverageMaLine));
            }
            if (info.size() >= num1 && num1 != 0) {
                float average1 = Float.valueOf(k.getMA10());
                Boolean showAverage1MaLine = k.isShowMa10();
                values2.add(new Entry(average1, i, showAverage1MaLine));
            }
            if (info.size() >= num2 && num2 != 0) {
                float average2 = Float.valueOf(k.getMA20());
                Boolean showAverage2MaLine = k.isShowMa20();
                values3.add(new Entry(average2, i, showAverage2MaLine));
            }
            if (info.size() >= num3 && num3 != 0) {
                float average3 = Float.valueOf(k.getMA30());
                Boolean showAverage3MaLine = k.isShowMa30();
                values4.add(new Entry(average3, i, showAverage3MaLine));
            }
            if (info.size() >= num4 && num4 != 0) {
                float average4 = Float.valueOf(k.getMA60());
                Boolean showAverage4MaLine = k.isShowMa60();
                values5.add(new Entry(average4, i, showAverage4MaLine));
            }
        }
        CandleDataSet set = new CandleDataSet(values, "Candle DataSet");
        set.setDark(true);
        set.setShadowWidth(0.8f);
        set.setDrawValues(false);
        // The neutral colour is red, matching the red given to zero-change candles above.
        set.setNeutralColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
        set.setDecreasingColor(getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
        set.setDecreasingPaintStyle(Paint.Style.FILL);
        set.setIncreasingColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
        set.setIncreasingPaintStyle(Paint.Style.STROKE);
        set.setShadowColorSameAsCandle(true);
        set.setDrawCustomHorizontalHighlightIndicator(true);
        set.setDrawHorizontalHighlightIndicator(false);
        // The later call is the one that takes effect, so candle values are drawn.
        set.setDrawValues(true);
        set.setDrawMaxAndMinValueEnable(true);
        if (CalneToCommon.isStockBgDark()) {
            set.setHighLightColor(getResources().getColor(R.color.white));
            set.setValueTextColor(getResources().getColor(R.color.white));
        } else {
            set.setHighLightColor(getResources().getColor(R.color.text_first_title));
            set.setValueTextColor(getResources().getColor(R.color.text_first_title));
        }
        set.setValueTextSizePx(getResources().getDimension(R.dimen.x25));
        set.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return handlerFloatNumber(value);
            }

            // This truncates rather than rounds to two decimals: 12.345 gives "12.34", 12.5 gives
            // "12.50". Any exception yields "--".
            private String handlerFloatNumber(float num) {
                try {
                    String text = num + "";
                    String[] blocks = text.split("\\.");


                    if (blocks.length == 0)
                        return num + ".00";
                    if (blocks[1].length() == 1)
                        return num + "0";
                    if (blocks[1].length() >= 2) {
                        return blocks[0] + "." + blocks[1].substring(0,2);
                    }
                } catch (Exception e) {
                }
                return "--";
            }
        });
      
        // This replaces the theme-dependent value text colour chosen above, so values are always
        // drawn in white.
        set.setValueTextColor(Color.WHITE);

        candleData.addDataSet(set);
        List<ILineDataSet> lineDataSets = new ArrayList<>();

        if (info.size() >= num0 && num0 != 0) {
            set1 = new LineDataSet(values1, "DataSet 1");
            set1.setDrawCubic(false);
            set1.setDrawFilled(false);
            set1.setDrawCircles(false);
            set1.setLineWidth(0.8f);
            set1.setDrawValues(false);
            set1.setHighLightColor(Color.rgb(244, 117, 117));
            set1.setColor(getResources().getColor(R.color._00B7EE));
            set1.setFillColor(Color.GREEN);
            set1.setFillAlpha(100);
            set1.setDrawHorizontalHighlightIndicator(false);
            set1.setDrawVerticalHighlightIndicator(false);
            set1.setDrawCustomHorizontalHighlightIndicator(false);
            set1.setKlianMaLine(true);
            lineDataSets.add(set1);
        }

        if (info.size() >= num1 && num1 != 0) {
            set2 = new LineDataSet(values2, "DataSet 2");
            set2.setDrawCubic(false);
            set2.setDrawCircles(false);
            set2.setLineWidth(0.8f);
            set2.setDrawValues(false);
            set2.setHighLightColor(Color.rgb(244, 117, 117));
            set2.setColor(getResources().getColor(R.color._EB6100));
            set2.setFillColor(Color.WHITE);
            set2.setFillAlpha(100);
            set2.setDrawHorizontalHighlightIndicator(false);
            set2.setDrawVerticalHighlightIndicator(false);
            set2.setDrawCustomHorizontalHighlightIndicator(false);
            set2.setKlianMaLine(true);
            lineDataSets.add(set2);
        }
        if (info.size() >= num2 && num2 != 0) {
            set3 = new LineDataSet(values3, "DataSet 3");
            set3.setDrawCubic(false);
            set3.setDrawCircles(false);
            set3.setLineWidth(0.8f);
            set3.setDrawValues(false);
            set3.setHighLightColor(Color.rgb(244, 117, 117));
            set3.setColor(getResources().getColor(R.color._FF00FF));
            set3.setFillColor(Color.WHITE);
            set3.setFillAlpha(100);
            set3.setDrawHorizontalHighlightIndicator(false);
            set3.setDrawVerticalHighlightIndicator(false);
            set3.setDrawCustomHorizontalHighlightIndicator(false);
            set3.setKlianMaLine(true);
            lineDataSets.add(set3);

        }
        if (info.size() >= num3 && num3 != 0) {
            set4 = new LineDataSet(values4, "DataSet 4");
            set4.setDrawCubic(false);
            set4.setDrawCircles(false);
            set4.setLineWidth(0.8f);
            set4.setDrawValues(false);
            set4.setHighLightColor(Color.rgb(244, 117, 117));
            set4.setColor(getResources().getColor(R.color._FFBB03));
            set4.setFillColor(Color.WHITE);
            set4.setFillAlpha(100);
            set4.setDrawHorizontalHighlightIndicator(false);
            set4.setDrawVerticalHighlightIndicator(false);
            set4.setDrawCustomHorizontalHighlightIndicator(false);
            set4.setKlianMaLine(true);
            lineDataSets.add(set4);
        }

        if (info.size() >= num4 && num4 != 0) {
            set5 = new LineDataSet(values5, "DataSet 5");
            set5.setDrawCubic(false);
            set5.setDrawCircles(false);
            set5.setLineWidth(0.8f);
            set5.setDrawValues(false);
            set5.setHighLightColor(Color.rgb(244, 117, 117));
            set5.setColor(getResources().getColor(R.color._8FC31F));
            set5.setFillColor(Color.WHITE);
            set5.setFillAlpha(100);
            set5.setDrawHorizontalHighlightIndicator(false);
            set5.setDrawVerticalHighlightIndicator(false);
            set5.setDrawCustomHorizontalHighlightIndicator(false);
            set5.setKlianMaLine(true);
            lineDataSets.add(set5);
        }


        LineData lineData = new LineData(xVals, lineDataSets);
        lineData.setValueTextSize(9f);
        lineData.setDrawValues(false);
        data.setData(lineData);
        data.setData(candleData);
        chart0.setData(data);
        // 77 to 233 bars are visible at once, and value labels are drawn only when no more than
        // 233 are on screen.
        chart0.setVisibleXRangeMaximum(233);
        chart0.setVisibleXRangeMinimum(77);
        chart0.setMaxVisibleValueCount(233);
        // The zoom is anchored at the rightmost visible bar on the right axis. With zoom at 1 the
        // scale is unchanged.
        chart0.zoom(zoom, 1f, chart0.getHighestVisibleXIndex(), chart0.getViewPortHandler().getContentCenter().y, YAxis.AxisDependency.RIGHT);
        // hasMore0 ensures the extra invalidate runs only on the first load.
        if (!hasMore0) {
            hasMore0 = true;
            chart0.invalidate();

        }
        chart0.zoom(x0,1f,chart1.getCenter().x,chart1.getCenter().y);

        chart0.moveViewToX(x);
        chart0.animateY(animLength);
        chart0.notifyDataSetChanged();
        // Both load flags are cleared only after the new data has been applied.
        isLoadMore = false;
        hasmore=false;

    }

    /**
     * This builds the volume chart: volume bars plus three volume-average lines. It returns early
     * when either list is null or empty.
     */
    private void setChart1Data( ArrayList<KLineData.Kline.KlineBean> value, ArrayList<String> days) {
        if (value == null || value.size() == 0 || days == null || days.size() == 0)
            return;
        clearChart1();
        List<String> xVals = new ArrayList<String>();
        for (int i = 0; i < days.size(); i++) {
            if (days.get(i) != null) {
                // Every non-null day string must be at least two characters long, or substring
                // throws and the method aborts.
                xVals.add(days.get(i).substring(0, 2) + ":" + days.get(i).substring(2, 2));
            } else
                xVals.add(i + "");
        }
        CombinedData data = new CombinedData(xVals);
        ArrayList<BarEntry> max = new ArrayList<>();
        ArrayList<Entry> d = new ArrayList<>();
        ArrayList<Entry> d5 = new ArrayList<>();
        ArrayList<Entry> d10 = new ArrayList<>();
        for (int i = 0; i < value.size(); i++) {
            KLineData.Kline.KlineBean k = value.get(i);
            if (k == null)
                continue;
            try {
                if (i == 400) {
                    Log.d("", "");
                }
                // Zero change counts as up (red, hollow), matching the red used for flat candles
                // in chart0.
                if (Float.valueOf(k.getCRAT()) >= 0) {
                    max.add(new BarEntry(Float.valueOf(k.getTVOL()), i).setColor(mActivity.getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark()))).setHollow(true));
                } else {
                    max.add(new BarEntry(Float.valueOf(k.getTVOL()), i).setColor(mActivity.getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark()))));
                }
            } catch (Exception p) {
                continue;
            }
            // These averages are parsed outside the try, so a bad value aborts the method. A bar
            // skipped above also gets no average points.
            d.add(new Entry(Float.valueOf(k.getAVTVOL5()), i, k.isShowM05()));
            d5.add(new Entry(Float.valueOf(k.getAVTVOL10()), i, k.isShowM10()));
            d10.add(new Entry(Float.valueOf(k.getAVTVOL20()), i ,k.isShowM20()));
        }


        BarData d1 = new BarData();
        BarDataSet v = new BarDataSet(max, "Bar DataSet");
        v.setValueTextColor(Color.WHITE);
        v.setMO(true);
        v.setBarSpacePercent(20f);

        v.setKline(true);
        d1.addDataSet(v);


        List<ILineDataSet> lineDataSets = new ArrayList<>();

        LineDataSet set1 = new LineDataSet(d, "DataSet 1");
        set1.setDrawCubic(false);
        set1.setDrawFilled(false);
        set1.setDrawCircles(false);
        set1.setKlianMaLine(true);
        set1.setLineWidth(0.8f);
        set1.setHighLightColor(Color.rgb(244, 117, 117));
        set1.setColor(getResources().getColor(R.color.home_large_amount));
        set1.setFillColor(Color.GREEN);
        set1.setFillAlpha(100);
        set1.setDrawHorizontalHighlightIndicator(false);

        if (CalneToCommon.isStockBgDark())
            set1.setHighLightColor(getResources().getColor(R.color.white));
        else
            set1.setHighLightColor(getResources().getColor(R.color.text_first_title));


        LineDataSet set2 = new LineDataSet(d5, "DataSet 2");
        set2.setDrawCubic(false);
        set2.setDrawCircles(false);
        set2.setKlianMaLine(true);
        set2.setLineWidth(0.8f);
        set2.setHighLightColor(Color.rgb(244, 117, 117));
        set2.setColor(getResources().getColor(R.color._00B7EE));
        set2.setFillColor(Color.WHITE);
        set2.setFillAlpha(100);
        set2.setDrawHorizontalHighlightIndicator(false);

        if (CalneToCommon.isStockBgDark())
            set2.setHighLightColor(getResources().getColor(R.color.white));
        else
            set2.setHighLightColor(getResources().getColor(R.color.text_first_title));


        LineDataSet set3 = new LineDataSet(d10, "DataSet 3");
        set3.setDrawCubic(false);
        set3.setDrawCircles(false);
        set3.setLineWidth(0.8f);
        set3.setKlianMaLine(true);
        set3.setHighLightColor(Color.rgb(244, 117, 117));
        set3.setColor(getResources().getColor(R.color.home_futures));
        set3.setFillColor(Color.WHITE);
        set3.setFillAlpha(100);
        set3.setDrawHorizontalHighlightIndicator(false);

        if (CalneToCommon.isStockBgDark()){
            set3.setHighLightColor(getResources().getColor(R.color.white));}
        else
            set3.setHighLightColor(getResources().getColor(R.color.text_first_title));

        lineDataSets.add(set1);
        lineDataSets.add(set2);
        lineDataSets.add(set3);
        LineData lineData = new LineData(xVals, lineDataSets);
        lineData.setDrawValues(false);
        data.setData(lineData);
        data.setData(d1);

        chart1.setData(data);
        chart1.setVisibleXRangeMaximum(233);
        chart1.setVisibleXRangeMinimum(77);
        chart1.setMaxVisibleValueCount(233);

        // hasMore1 marks that the date labels have been filled. Later loads keep the current label
        // text.
        if (hasMore1) {
            date1.setText(date1.getText().toString());
            date0.setText(date0.getText().toString());
        } else {
            hasMore1 = true;
            chart1.invalidate();
            date1.setText(transMinKlineDate(days.get(days.size() - 1)));
            // The index comes from chart0's view but is applied to this call's days, so the two
            // day lists must line up index for index.
            int p = chart0.getLowestVisibleXIndex();
                if (p > 0) {
                    date0.setText(transMinKlineDate(days.get(p)));
                } else
                date0.setText(transMinKlineDate(days.get(0)));

        }
        chart1.zoom(x0,1f,chart1.getCenter().x,chart1.getCenter().y);

        // chart1 scrolls to x only on its first load, while chart0 scrolls to x on every load.
        if (!isFirst) {
            chart1.moveViewToX(x);
            isFirst = true;
        }

        // This lowers the minimum visible range from 77 to 20 after the initial zoom, so both
        // charts can be zoomed in further than the first load allows. chart0 only gets this value
        // once this method has run.
        chart0.setVisibleXRangeMinimum(20);
        chart1.setVisibleXRangeMinimum(20);
        try{
        float[] m = new float[9];
        float[] mw = new float[9];
        // Indices 0 and 2 of an Android Matrix are the X scale and X translation; only these are
        // copied, so the volume chart pans and zooms with the price chart while keeping its own
        // vertical scale.
        Matrix mat = chart0.getViewPortHandler().getMatrixTouch();
        mat.getValues(m);
        if(chart1.getVisibility() == View.VISIBLE){
            // copy the price chart's horizontal scale and offset onto the volume chart
            Matrix matrix = chart1.getViewPortHandler().getMatrixTouch();
            matrix.getValues(mw);
            mw[0] = m[0];
            mw[2] = m[2];
            matrix.setValues(mw);
            chart1.getViewPortHandler().refresh(matrix,chart1,true);
        }}catch (Exception e){
            e.printStackTrace();
        }
        chart1.animateY(animLength);
        animLength = 50;
        chart1.notifyDataSetChanged();
    }

    private void setMACDData(ArrayList<ArrayList<String>> macddata, ArrayList<String> xlabels) {
        // This runs before the input check, so chart1 is cleared even when the new data is
        // rejected.
        clearChart1();
        // Needs at least three series and a non-empty label list. Otherwise chart1 stays cleared.
        if (macddata != null && macddata.size() >= 3 && xlabels != null && xlabels.size() != 0) {
            List<String> x_labels = new ArrayList<String>();
            for (int i = 0; i < xlabels.size(); i++) {
                x_labels.add(xlabels.get(i));
            }
            CombinedData combinedData = new CombinedData(x_labels);
            ArrayList<BarEntry> barEntities = new ArrayList<BarEntry>();
            ArrayList<Entry> entriesk = new ArrayList<>();
            ArrayList<Entry> entriesd = new ArrayList<>();
            ArrayList<String> list = macddata.get(0);
            ArrayList<String> listk = macddata.get(1);
            ArrayList<String> list2 = macddata.get(2);
            // Bars and lines use x index i, not a running count. A skipped point leaves a gap
            // instead of shifting later points left.
            for (int i = 0; i < xlabels.size(); i++) {
                try {
                    // A non-negative bar value is coloured with getRed and a negative one with
                    // getGreen, both following the dark-background setting.
                    if (Float.valueOf(list2.get(i)) >= 0) {
                        barEntities.add(new BarEntry(Float.valueOf(list2.get(i)), i)
                                .setColor(mActivity.getResources().getColor(
                                        CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark()))));
                    } else {
                        barEntities.add(new BarEntry(Float.valueOf(list2.get(i)), i)
                                .setColor(mActivity.getResources().getColor(
                                        CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark()))));
                    }
                } catch (Exception e) {
                    // skip points whose bar value cannot be parsed
                    continue;
                }
                entriesk.add(new Entry(Float.valueOf(list.get(i)), i));
                entriesd.add(new Entry(Float.valueOf(listk.get(i)), i));
            }

            // The bars come from the third series. The first and second series become the two
            // lines.
            BarData mBarData = new BarData();
            BarDataSet barDataSet = new BarDataSet(barEntities, "Bar DataSet");
            if (CalneToCommon.isStockBgDark()) {
                barDataSet.setHighLightColor(getResources().getColor(R.color.white));
            } else {
                barDataSet.setHighLightColor(getResources().getColor(R.color.text_first_title));
            }
            barDataSet.setBarSpacePercent(50);
            mBarData.addDataSet(barDataSet);


            List<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
            LineDataSet lineSet1 = new LineDataSet(entriesk, "DataSet 1");
            lineSet1.setDrawCubic(false);
            lineSet1.setDrawFilled(false);
            lineSet1.setDrawCircles(false);
            lineSet1.setLineWidth(0.8f);
            lineSet1.setColor(getResources().getColor(R.color._00B7EE));
            lineSet1.setFillColor(Color.GREEN);
            lineSet1.setFillAlpha(100);
            lineSet1.setDrawHorizontalHighlightIndicator(false);
            if (CalneToCommon.isStockBgDark()) {
                lineSet1.setHighLightColor(getResources().getColor(R.color.white));
            } else {
                lineSet1.setHighLightColor(getResources().getColor(R.color.text_first_title));
            }

            // create a dataset and give it a type
            LineDataSet lineSet2 = new LineDataSet(entriesd, "DataSet 2");

            lineSet2.setDrawCubic(false);
            lineSet2.setDrawCircles(false);
            lineSet2.setLineWidth(0.8f);
            lineSet2.setColor(getResources().getColor(R.color._FF00FF));
            lineSet2.setFillColor(Color.WHITE);
            lineSet2.setFillAlpha(100);
            lineSet2.setDrawHorizontalHighlightIndicator(false);
            if (CalneToCommon.isStockBgDark()) {
                lineSet2.setHighLightColor(getResources().getColor(R.color.white));
            } else {
                lineSet2.setHighLightColor(getResources().getColor(R.color.text_first_title));
            }

            dataSets.add(lineSet1);
            dataSets.add(lineSet2);

            LineData lineData = new LineData(x_labels, dataSets);
            lineData.setDrawValues(false);
            combinedData.setData(lineData);
            // Line and bar data share x_labels, so index i lines up across both layers.
            combinedData.setData(mBarData);
            chart1.setData(combinedData);

            // The 77 minimum applies to the zoom below. It is lowered to 20 afterwards so the user
            // can zoom in further later.
            chart1.setVisibleXRangeMaximum(233);
            chart1.setVisibleXRangeMinimum(77);
            chart1.setMaxVisibleValueCount(233);
            // After the first update the date texts are kept as they are, so later refreshes do
            // not move them.
            if(hasMore1) {
                date1.setText(date1.getText().toString());
                date0.setText(date0.getText().toString());
            } else {
                hasMore1 = true;
                chart1.invalidate();
                date1.setText(transMinKlineDate(xlabels.get(xlabels.size()-1)));
                // An index of 0 or less falls back to the first label.
                int movePoint = chart0.getLowestVisibleXIndex();
                if( movePoint > 0)
                    date0.setText(transMinKlineDate(xlabels.get(movePoint)));
                else
                    date0.setText(transMinKlineDate(xlabels.get(0)));
            }
            // The zoom is centred on chart1, so both edges move inward by the same amount.
            chart1.zoom(x0, 1f, chart1.getCenter().x, chart1.getCenter().y);
            chart0.setVisibleXRangeMinimum(20);
            chart1.setVisibleXRangeMinimum(20);
            // Copies X scale (MSCALE_X, index 0) and X translation (MTRANS_X, index 2) from
            // chart0's touch matrix. chart1 then shows the same x range while keeping its own Y
            // scale and offset.
            try {
                float[] f1 = new float[9];
                float[] f2 = new float[9];
                chart0.getViewPortHandler().getMatrixTouch().getValues(f1);
                // A hidden chart1 is not synced. It keeps its own touch matrix until the next
                // update while visible.
                if ( chart1.getVisibility() == View.VISIBLE) {
                    Matrix t2 = chart1.getViewPortHandler().getMatrixTouch();
                    t2.getValues(f2);
                    f2[0] = f1[0];
                    f2[2] = f1[2];
                    t2.setValues(f2);
                    chart1.getViewPortHandler().refresh(t2, chart1, true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            chart1.animateY(animLength);
            animLength = 50;
            chart1.notifyDataSetChanged();
        }
    }

    /**
     * Same flow as setMACDData, but with three lines from series 0, 1 and 2 and no bars.
     */
    private void setKDJData(ArrayList<ArrayList<String>> kdjdata, ArrayList<String> xlabels) {
        clearChart1();
        if (kdjdata != null && kdjdata.size() >= 3 && xlabels != null && xlabels.size() != 0) {
            List<String> x_labels = new ArrayList<String>();
            for (int i = 0; i < xlabels.size(); i++) {
                x_labels.add(xlabels.get(i));
            }
            CombinedData combinedData = new CombinedData(x_labels);
            ArrayList<Entry> entriesk = new ArrayList<>();
            ArrayList<Entry> entriesd = new ArrayList<>();
            ArrayList<Entry> entriesj = new ArrayList<>();
            ArrayList<String> klist = kdjdata.get(0);
            ArrayList<String> dlist = kdjdata.get(1);
            ArrayList<String> jlist = kdjdata.get(2);
            ArrayList<CandleEntry> yVal = new ArrayList<CandleEntry>();
            CandleData data = new CandleData();
            // If any series is empty, "0" is appended to all three caller lists, which changes
            // them in place. With three empty lists this gives one point at index 0 with value 0.
            if (klist.size() == 0 || dlist.size() == 0 || jlist.size() == 0){
                klist.add("0");
                jlist.add("0");
                dlist.add("0");
            }
            // The loop runs over klist's length. dlist and jlist must be at least that long.
            for (int i = 0; i < klist.size(); i++) {
                entriesk.add(new Entry(Float.valueOf(klist.get(i)), i));
                entriesd.add(new Entry(Float.valueOf(dlist.get(i)), i));
                entriesj.add(new Entry(Float.valueOf(jlist.get(i)), i));
                try {
                    // Open, close, high and low all take the series-0 value, so each candle is a
                    // flat point on the first line.
                    yVal.add(new CandleEntry(i, Float.valueOf(klist.get(i)), Float.valueOf(klist.get(i)), Float.valueOf(klist.get(i)), Float.valueOf(klist.get(i))));
                } catch (Exception e) {

                }
            }
            // Every candle colour is transparent and value text is off, so this set shows no
            // visible bars. Only its highlight colour is set to be seen.
            CandleDataSet candleDataSet = new CandleDataSet(yVal, "Candle DataSet");
            candleDataSet.setBoll(true);
            candleDataSet.setShadowWidth(0.8f);
            candleDataSet.setDrawValues(false);
            candleDataSet.setShowCandleBar(false);
            candleDataSet.setNeutralColor(getResources().getColor(R.color.transparent));
            candleDataSet.setDecreasingColor(getResources().getColor(R.color.transparent));
            candleDataSet.setDecreasingPaintStyle(Paint.Style.FILL);
            candleDataSet.setIncreasingColor(getResources().getColor(R.color.transparent));
            candleDataSet.setIncreasingPaintStyle(Paint.Style.FILL_AND_STROKE);
            candleDataSet.setShadowColorSameAsCandle(true);
            candleDataSet.setDrawHorizontalHighlightIndicator(false);
            if (CalneToCommon.isStockBgDark()) {
                candleDataSet.setHighLightColor(getResources().getColor(R.color.white));
            } else {
                candleDataSet.setHighLightColor(getResources().getColor(R.color.text_first_title));
            }
            data.addDataSet(candleDataSet);

            List<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
            LineDataSet lineSet1 = new LineDataSet(entriesk, "DataSet 1");
            lineSet1.setDrawCubic(false);
            lineSet1.setDrawFilled(false);
            lineSet1.setDrawCircles(false);
            lineSet1.setLineWidth(0.8f);
            lineSet1.setHighLightColor(Color.rgb(244, 117, 117));
            lineSet1.setColor(getResources().getColor(R.color._00B7EE));
            lineSet1.setFillColor(Color.GREEN);
            lineSet1.setFillAlpha(100);
            lineSet1.setDrawHorizontalHighlightIndicator(false);
            if (CalneToCommon.isStockBgDark()) {
                lineSet1.setHighLightColor(getResources().getColor(R.color.white));
            } else {
                lineSet1.setHighLightColor(getResources().getColor(R.color.text_first_title));
            }

            // create a dataset and give it a type
            LineDataSet lineSet2 = new LineDataSet(entriesd, "DataSet 2");

            lineSet2.setDrawCubic(false);
            lineSet2.setDrawCircles(false);
            lineSet2.setLineWidth(0.8f);
            lineSet2.setHighLightColor(Color.rgb(244, 117, 117));
            lineSet2.setColor(getResources().getColor(R.color._FF00FF));
            lineSet2.setFillColor(Color.WHITE);
            lineSet2.setFillAlpha(100);
            lineSet2.setDrawHighlightIndicators(false);
            lineSet2.setDrawHorizontalHighlightIndicator(false);
            if (CalneToCommon.isStockBgDark()) {
                lineSet2.setHighLightColor(getResources().getColor(R.color.white));
            } else {
                lineSet2.setHighLightColor(getResources().getColor(R.color.text_first_title));
            }

            // create a dataset and give it a type
            LineDataSet lineSet3 = new LineDataSet(entriesj, "DataSet 3");

            lineSet3.setDrawCubic(false);
            lineSet3.setDrawCircles(false);
            lineSet3.setLineWidth(0.8f);
            lineSet3.setHighLightColor(Color.rgb(244, 117, 117));
            lineSet3.setColor(getResources().getColor(R.color._EB6100));
            lineSet3.setFillColor(Color.WHITE);
            lineSet3.setFillAlpha(100);
            lineSet3.setDrawHighlightIndicators(false);
            lineSet3.setDrawHorizontalHighlightIndicator(false);
            if (CalneToCommon.isStockBgDark()) {
                lineSet3.setHighLightColor(getResources().getColor(R.color.white));
            } else {
                lineSet3.setHighLightColor(getResources().getColor(R.color.text_first_title));
            }

            dataSets.add(lineSet1);
            dataSets.add(lineSet2);
            dataSets.add(lineSet3);

            LineData lineData = new LineData(x_labels, dataSets);
            lineData.setDrawValues(false);
            combinedData.setData(lineData);
            // Candle data takes the slot that setMACDData uses for bars. Both layers share
            // x_labels.
            combinedData.setData(data);
            chart1.setData(combinedData);

            chart1.setVisibleXRangeMaximum(233);
            chart1.setVisibleXRangeMinimum(77);
            chart1.setMaxVisibleValueCount(233);
            if(hasMore1) {
                date1.setText(date1.getText().toString());
                date0.setText(date0.getText().toString());
            } else {
                hasMore1 = true;
                chart1.invalidate();
                date1.setText(transMinKlineDate(xlabels.get(xlabels.size()-1)));
                int movePoint = chart0.getLowestVisibleXIndex();
                if( movePoint > 0)
                    date0.setText(transMinKlineDate(xlabels.get(movePoint)));
                else
                    date0.setText(transMinKlineDate(xlabels.get(0)));
            }
            // Same zoom and matrix sync as in setMACDData, so both indicators line up with chart0
            // the same way.
            chart1.zoom(x0, 1f, chart1.getCenter().x, chart1.getCenter().y);
            chart0.setVisibleXRangeMinimum(20);
            chart1.setVisibleXRangeMinimum(20);
            try {
                float[] f1 = new float[9];
                float[] f2 = new float[9];
                chart0.getViewPortHandler().getMatrixTouch().getValues(f1);
                if ( chart1.getVisibility() == View.VISIBLE) {
                    Matrix t2 = chart1.getViewPortHandler().getMatrixTouch();
                    t2.getValues(f2);
                    f2[0] = f1[0];
                    f2[2] = f1[2];
                    t2.setValues(f2);
                    chart1.getViewPortHandler().refresh(t2, chart1, true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            chart1.animateY(animLength);
            animLength = 50;
            chart1.notifyDataSetChanged();
        }
    }

    /**
     * Fills chart1 with the CDTD indicator data.
     *
     * @param dtList indicator series: values and rise/fall flags
     * @param times  x-axis labels
     */
    private void setCDTDData(ArrayList<ArrayList<String>> dtList, ArrayList<String> times) {
        clearChart1();
        // chart1 is cleared before validation, so rejected input leaves chart1 empty instead of
        // showing the previous indicator.
        if (dtList == null || dtList.size() < 2 || times == null || times.size() == 0) {
            return;
        }

        List<String> xVals = new ArrayList<>();

        for (int i = 0; i < times.size(); i++) {
            xVals.add(times.get(i));
        }

        CombinedData combinedData = new CombinedData(xVals);
        ArrayList<Entry> ndsEntries = new ArrayList<>();
        ArrayList<Entry> sjqsEntries = new ArrayList<>();
        ArrayList<Entry> kgharEntries = new ArrayList<>();
        ArrayList<Entry> jtcsEntries = new ArrayList<>();
        ArrayList<Entry> dtksEntries = new ArrayList<>();
        ArrayList<Entry> standardEntries = new ArrayList<>();

        ArrayList<String> minOpens = dtList.get(0);
        ArrayList<String> riseOrFall = dtList.get(1);

        ArrayList<CandleEntry> entries = new ArrayList<>();


        CandleData cd = new CandleData();


        for (int i = 0; i < times.size(); i++) {
            // If the value at index i is missing or not a float, the whole index is skipped. No
            // candle or line entry is added, so the series can have gaps.
            try {
                // open, close, high and low are all the same value, so each candle has zero
                // height. With the transparent colors set below, the candle set draws nothing
                // visible; it supplies the highlight settings.
                float open = Float.valueOf(minOpens.get(i));
                float close = Float.valueOf(minOpens.get(i));
                float high = Float.valueOf(minOpens.get(i));
                float low = Float.valueOf(minOpens.get(i));
                entries.add(new CandleEntry(i, open, close, high, low));
            } catch (Exception e) {
                continue;
            }
            // If the rise/fall value fails to parse, the candle entry above is already added but
            // no line entries are. This leaves the candle set longer than the line sets.
            try {
                String picStr = null;
                // Red is the default. Type 0, and any value other than 1 or 2, gets no arrow
                // (picStr stays null).
                int color = CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark());
                // The flag is parsed as a float before intValue(), so "1.0" counts as 1 and "1.9"
                // also truncates to 1.
                if (Float.valueOf(riseOrFall.get(i)).intValue() == 0) {
                    picStr = null;

                } else if (Float.valueOf(riseOrFall.get(i)).intValue() == 1) {
                    picStr = "↑";
                    color = CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark());
                } else if (Float.valueOf(riseOrFall.get(i)).intValue() == 2) {
                    picStr = "↓";
                    color = CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark());
                }
                // These series use fixed y values (3.5, 3.2, 0.5, 0.2, 1.75), so each one draws a
                // flat horizontal line across every x index.
                ndsEntries.add(new Entry(3.5f, i));
                sjqsEntries.add(new Entry(3.2f, i));
                float y = Float.valueOf(minOpens.get(i));
                int type = Float.valueOf(riseOrFall.get(i)).intValue();
                // color holds a resource id from getRed or getGreen, so it must be resolved
                // through getResources() here.
                Tag tag = new Tag(type, null, picStr, getResources().getColor(color));
                kgharEntries.add(new Entry(y, i, tag).setIconOffset(0.5f));
                jtcsEntries.add(new Entry(0.5f, i));
                dtksEntries.add(new Entry(0.2f, i));
                standardEntries.add(new Entry(1.75f, i));

            } catch (Exception e) {
                e.printStackTrace();
            }

        }


        CandleDataSet set = new CandleDataSet(entries, "Candle DataSet");
        set.setBoll(true);
        set.setShadowWidth(0.8f);
        set.setDrawValues(false);
        set.setShowCandleBar(false);
        set.setNeutralColor(this.getResources().getColor(R.color.transparent));
        set.setDecreasingColor(this.getResources().getColor(R.color.transparent));
        set.setDecreasingPaintStyle(Paint.Style.FILL);
        set.setIncreasingColor(this.getResources().getColor(R.color.transparent));
        set.setIncreasingPaintStyle(Paint.Style.FILL_AND_STROKE);
        set.setShadowColorSameAsCandle(true);
        set.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set.setHighLightColor(this.getResources().getColor(R.color.white));
        } else {
            set.setHighLightColor(this.getResources().getColor(R.color.text_first_title));
        }

        cd.addDataSet(set);

        List<ILineDataSet> sets = new ArrayList<>();
        // These locals hide the fields set1 to set5, so this method never assigns the fields.
        LineDataSet set1;

        set1 = new LineDataSet(ndsEntries, "DataSet 1");
        set1.setDrawCubic(false);
        set1.setDrawFilled(false);
        set1.setDrawCircles(false);
        set1.setLineWidth(0.8f);
        set1.setColor(this.getResources().getColor(R.color._EB6100));
        set1.setFillColor(Color.GREEN);
        set1.setFillAlpha(100);
        set1.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set1.setHighLightColor(this.getResources().getColor(R.color.white));
        } else {
            set1.setHighLightColor(this.getResources().getColor(R.color.text_first_title));
        }


        LineDataSet set2;
        set2 = new LineDataSet(sjqsEntries, "DataSet 2");
        set2.setDrawCubic(false);
        set2.setDrawCircles(false);
        set2.setLineWidth(0.8f);
        set2.setColor(this.getResources().getColor(R.color.plan_c));
        set2.setFillColor(Color.WHITE);
        set2.setFillAlpha(100);
        set2.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set2.setHighLightColor(this.getResources().getColor(R.color.white));
        } else {
            set2.setHighLightColor(this.getResources().getColor(R.color.text_first_title));
        }

        LineDataSet set3;
        // series carrying the rise/fall arrow tags
        set3 = new LineDataSet(kgharEntries, "DataSet 3");
        set3.setDrawCubic(false);
        set3.setDrawCircles(false);
        set3.setLineWidth(0.8f);
        set3.setColor(this.getResources().getColor(R.color._FFBB03));
        set3.setFillColor(Color.WHITE);
        set3.setFillAlpha(100);
        set3.setDrawHorizontalHighlightIndicator(false);
        set3.setDrawHighlightIndicators(true);
        if (CalneToCommon.isStockBgDark()) {
            set3.setHighLightColor(this.getResources().getColor(R.color.white));
        } else {
            set3.setHighLightColor(this.getResources().getColor(R.color.text_first_title));
        }

        LineDataSet set4;
        set4 = new LineDataSet(jtcsEntries, "DataSet 4");
        set4.setDrawCubic(false);
        set4.setDrawCircles(false);
        set4.setLineWidth(0.8f);
        set4.setColor(this.getResources().getColor(R.color._B7B15B));
        set4.setFillColor(Color.WHITE);
        set4.setFillAlpha(100);
        set4.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set4.setHighLightColor(this.getResources().getColor(R.color.white));
        } else {
            set4.setHighLightColor(this.getResources().getColor(R.color.text_first_title));
        }


        LineDataSet set5;
        set5 = new LineDataSet(dtksEntries, "DataSet 5");
        set5.setDrawCubic(false);
        set5.setDrawCircles(false);
        set5.setLineWidth(0.8f);
        set5.setColor(this.getResources().getColor(R.color._30A144));
        set5.setFillColor(Color.WHITE);
        set5.setFillAlpha(100);
        set5.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set5.setHighLightColor(this.getResources().getColor(R.color.white));
        } else {
            set5.setHighLightColor(this.getResources().getColor(R.color.text_first_title));
        }

        LineDataSet set6;
        // horizontal reference line
        set6 = new LineDataSet(standardEntries, "DataSet 6");
        set6.setDrawCubic(false);
        set6.setDrawCircles(false);
        set6.setLineWidth(0.8f);
        set6.setColor(this.getResources().getColor(R.color.zhibiao_cdtd_line6));
        set6.setFillColor(Color.WHITE);
        set6.setFillAlpha(100);
        set6.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set6.setHighLightColor(this.getResources().getColor(R.color.white));
        } else {
            set6.setHighLightColor(this.getResources().getColor(R.color.text_first_title));
        }
        sets.add(set1);
        sets.add(set2);

        sets.add(set3);
        sets.add(set4);

        sets.add(set5);
        sets.add(set6);


        LineData lineData = new LineData(xVals, sets);
        lineData.setDrawValues(false);

        combinedData.setData(lineData);
        combinedData.setData(cd);
        this.chart1.setData(combinedData);

        chart1.setVisibleXRangeMaximum(233);
        chart1.setVisibleXRangeMinimum(77);
        chart1.setMaxVisibleValueCount(233);
        // On the first call only, the date labels are set: date1 gets the last time and date0 gets
        // the time at chart0's first visible index, or index 0. Later calls write back the text
        // the labels already have.
        if (hasMore1) {
            date1.setText(date1.getText().toString());
            date0.setText(date0.getText().toString());

        } else {
            hasMore1 = true;
            this.chart1.invalidate();

            this.date1.setText(transMinKlineDate(times.get(times.size() - 1)));
            int startIndex = chart0.getLowestVisibleXIndex();
            if (startIndex > 0) {
                this.date0.setText(transMinKlineDate(times.get(startIndex)));
            } else {
                this.date0.setText(transMinKlineDate(times.get(0)));
            }

        }
        // The zoom multiplies chart1's current scale by x0 (3.0) around its center. If chart1 is
        // visible, the matrix copy below then replaces the x scale with chart0's, so this zoom
        // only lasts while chart1 is hidden.
        chart1.zoom(x0, 1, chart1.getCenter().x, chart1.getCenter().y);


        // The minimum of 77 set above still limits the zoom call. Lowering it to 20 afterwards
        // lets the user zoom in further than the initial view.
        chart0.setVisibleXRangeMinimum(20);
        chart1.setVisibleXRangeMinimum(20);


        // align chart1's horizontal scale and translation with chart0
        try {
            Matrix klineMatrix2 = null;
            float klineMatrixValues2[] = new float[9];
            float klineMatrixValues1[] = new float[9];

            Matrix klineMatrix1 = chart0.getViewPortHandler().getMatrixTouch();
            klineMatrix1.getValues(klineMatrixValues1);

            if (this.chart1.getVisibility() == View.VISIBLE) {
                klineMatrix2 = this.chart1.getViewPortHandler().getMatrixTouch();
                klineMatrix2.getValues(klineMatrixValues2);
                // Indexes 0 and 2 of an android.graphics.Matrix value array are MSCALE_X and
                // MTRANS_X. Copying only these gives chart1 chart0's horizontal zoom and scroll,
                // so both charts show the same x-window. chart1's vertical scale and translation
                // are kept.
                klineMatrixValues2[0] = klineMatrixValues1[0];
                klineMatrixValues2[2] = klineMatrixValues1[2];
                klineMatrix2.setValues(klineMatrixValues2);
                this.chart1.getViewPortHandler().refresh(klineMatrix2, this.chart1, true);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Resetting animLength means any other duration set before this call is used once only.
        this.chart1.animateY(animLength);
        animLength = 50;

        // The chart is told its data changed after the data is replaced and the viewport is
        // adjusted.
        this.chart1.notifyDataSetChanged();

    }

    /**
     * Fills chart1 with the SGDQS indicator data.
     *
     * @param dtList indicator series: three value lists
     * @param times  x-axis labels
     */
    private void setSGDQSData(ArrayList<ArrayList<String>> dtList, ArrayList<String> times) {
        clearChart1();
        // This method needs three lists: minOpens, jkjcStatus and ddjPrice. With fewer, chart1
        // stays cleared.
        if (dtList == null || dtList.size() < 3 || times == null || times.size() == 0) {
            return;
        }
        List<String> xVals = new ArrayList<>();

        for (int i = 0; i < times.size(); i++) {
            xVals.add(times.get(i));
        }

        CombinedData combinedData = new CombinedData(xVals);
        CandleData cd = new CandleData();

        ArrayList<CandleEntry> entries = new ArrayList<>();
        ArrayList<Entry> entries1 = new ArrayList<>();
        ArrayList<Entry> entries2 = new ArrayList<>();
        ArrayList<Entry> entries3 = new ArrayList<>();

        ArrayList<String> minOpens = dtList.get(0);
        ArrayList<String> jkjcStatus = dtList.get(1);
        ArrayList<String> ddjPrice = dtList.get(2);


        for (int i = 0; i < times.size(); i++) {
            try {
                // high equals the first value and low equals the second. For example, 10 and 8
                // give a falling candle (red), while 8 and 10 give a rising one (blue_lighter)
                // with high below low. With the bar hidden, only the shadow between the two values
                // is drawn.
                float open = Float.valueOf(minOpens.get(i));
                float close = Float.valueOf(jkjcStatus.get(i));
                float high = Float.valueOf(minOpens.get(i));
                float low = Float.valueOf(jkjcStatus.get(i));
                entries.add(new CandleEntry(i, open, close, high, low));
            } catch (Exception e) {
                continue;
            }
            // These parses are outside the try. minOpens and jkjcStatus already parsed at this
            // index, but a missing or non-numeric ddjPrice value throws out of the method before
            // chart1 is filled.
            float val1 = Float.valueOf(minOpens.get(i));
            entries1.add(new Entry(val1, i));
            float val2 = Float.valueOf(jkjcStatus.get(i));
            entries2.add(new Entry(val2, i));
            float val3 = Float.valueOf(ddjPrice.get(i));
            entries3.add(new Entry(val3, i));

        }


        CandleDataSet set = new CandleDataSet(entries, "Candle DataSet");

        set.setShadowWidth(0.8f);
        set.setDrawValues(false);
        set.setShowCandleBar(false);
        // getRed returns a resource id, which getColor resolves. Neutral and falling candles share
        // the same red.
        set.setNeutralColor(this.getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
        set.setDecreasingColor(this.getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
        set.setDecreasingPaintStyle(Paint.Style.FILL);
        set.setIncreasingColor(this.getResources().getColor(R.color.blue_lighter));
        set.setIncreasingPaintStyle(Paint.Style.FILL_AND_STROKE);
        set.setShadowColorSameAsCandle(true);
        set.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set.setHighLightColor(this.getResources().getColor(R.color.white));
        } else {
            set.setHighLightColor(this.getResources().getColor(R.color.text_first_title));
        }
        cd.addDataSet(set);

        List<ILineDataSet> sets = new ArrayList<>();


        LineDataSet set1;
        set1 = new LineDataSet(entries1, "DataSet 1");
        set1.setDrawCubic(false);
        set1.setDrawFilled(false);
        set1.setDrawCircles(false);
        set1.setLineWidth(0.8f);
        set1.setColor(this.getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
        set1.setFillColor(Color.GREEN);
        set1.setFillAlpha(100);
        set1.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set1.setHighLightColor(this.getResources().getColor(R.color.white));
        } else {
            set1.setHighLightColor(this.getResources().getColor(R.color.text_first_title));
        }

        LineDataSet set2;
        set2 = new LineDataSet(entries2, "DataSet 2");
        set2.setDrawCubic(false);
        set2.setDrawCircles(false);
        set2.setLineWidth(0.8f);
        set2.setHighLightColor(Color.rgb(244, 117, 117));
        set2.setColor(this.getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
        set2.setFillColor(Color.WHITE);
        set2.setFillAlpha(100);
        set2.setDrawHorizontalHighlightIndicator(false);
        // This replaces the highlight color set a few lines above.
        if (CalneToCommon.isStockBgDark()) {
            set2.setHighLightColor(this.getResources().getColor(R.color.white));
        } else {
            set2.setHighLightColor(this.getResources().getColor(R.color.text_first_title));
        }


        LineDataSet set3;
        set3 = new LineDataSet(entries3, "DataSet 3");
        set3.setDrawCubic(false);
        set3.setDrawCircles(false);
        set3.setLineWidth(0.8f);
        set3.setHighLightColor(Color.rgb(244, 117, 117));
        set3.setColor(this.getResources().getColor(R.color.yellow_text));
        set3.setFillColor(Color.WHITE);
        set3.setFillAlpha(100);
        set3.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set3.setHighLightColor(this.getResources().getColor(R.color.white));
        } else {
            set3.setHighLightColor(this.getResources().getColor(R.color.text_first_title));
        }


        sets.add(set1);
        sets.add(set2);
        sets.add(set3);

        LineData lineData = new LineData(xVals, sets);
        lineData.setDrawValues(false);

        combinedData.setData(lineData);
        combinedData.setData(cd);
        this.chart1.setData(combinedData);

        chart1.setVisibleXRangeMaximum(233);
        chart1.setVisibleXRangeMinimum(77);
        chart1.setMaxVisibleValueCount(233);

        if (hasMore1) {
            date1.setText(date1.getText().toString());
            date0.setText(date0.getText().toString());

        } else {
            hasMore1 = true;
            this.chart1.invalidate();

            // On the first call, date1 gets the last time, and date0 gets the time at chart0's
            // first visible index, or index 0 if none.
            this.date1.setText(transMinKlineDate(times.get(times.size() - 1)));
            int startIndex = chart0.getLowestVisibleXIndex();
            if (startIndex > 0) {
                this.date0.setText(transMinKlineDate(times.get(startIndex)));
            } else {
                this.date0.setText(transMinKlineDate(times.get(0)));
            }

        }
        // The x0 zoom is limited by the minimum of 77. The matrix copy below overrides it whenever
        // chart1 is visible.
        chart1.zoom(x0, 1, chart1.getCenter().x, chart1.getCenter().y);


        chart0.setVisibleXRangeMinimum(20);
        chart1.setVisibleXRangeMinimum(20);


        // align chart1's horizontal scale and translation with chart0
        try {
            Matrix klineMatrix2 = null;
            float klineMatrixValues2[] = new float[9];
            float klineMatrixValues1[] = new float[9];

            Matrix klineMatrix1 = chart0.getViewPortHandler().getMatrixTouch();
            klineMatrix1.getValues(klineMatrixValues1);

            if (this.chart1.getVisibility() == View.VISIBLE) {
                klineMatrix2 = this.chart1.getViewPortHandler().getMatrixTouch();
                klineMatrix2.getValues(klineMatrixValues2);
                // Indexes 0 and 2 are the x scale and x translation. Copying them keeps chart1
                // horizontally aligned with chart0, and only while chart1 is visible.
                klineMatrixValues2[0] = klineMatrixValues1[0];
                klineMatrixValues2[2] = klineMatrixValues1[2];
                klineMatrix2.setValues(klineMatrixValues2);
                this.chart1.getViewPortHandler().refresh(klineMatrix2, this.chart1, true);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        this.chart1.animateY(animLength);
        animLength = 50;

        this.chart1.notifyDataSetChanged();

    }

    private void setDKJXData(ArrayList<ArrayList<String>> data,ArrayList<String> kdates) {//设置第二个图形数据
        clearChart1();
        // Needs rows 0, 1 and 2 (zY, zJX, zN). When it returns here, chart1 stays cleared.
        if (data == null || data.size() <3){
            return;
        }
        if (kdates == null || kdates.size() == 0){
            return;
        }
        ArrayList<Entry> values1 = new ArrayList<Entry>();
        ArrayList<Entry> values2 = new ArrayList<Entry>();
        List<String> dates = new ArrayList<>();
        for(int i=0;i<kdates.size();i++){
            dates.add(kdates.get(i));
        }

        CombinedData kClineData = new CombinedData(dates);
        CandleData kCLineitlineData = new CandleData();
        ArrayList<String> values_zY = data.get(0);
        ArrayList<String> values_zJX = data.get(1);
        ArrayList<String> values_zN = data.get(2);
        List<CandleEntry> candleEntries = new ArrayList<>();
        // Every date gets both guide-line points before the try, so a row shorter than kdates or a
        // non-numeric value drops only that index's candle.
        for (int index = 0; index < kdates.size(); index++) {
            // Two flat guide lines at 90 and 10 across the whole date range.
            values1.add(new Entry(90,index));
            values2.add(new Entry(10,index));
            try {
                String label="";
                /**0：不交易  1.做多  2.做空*/
                if(Float.valueOf(values_zN.get(index)).intValue() !=0){
                    if(Float.valueOf(values_zN.get(index)).intValue() ==1){
                        label="做多";
                    }else{
                        if(Float.valueOf(values_zN.get(index)).intValue() ==2) {
                            label="做空";
                        }
                    }
                }
                Tag tag=new Tag(Float.valueOf(values_zN.get(index)).intValue(),null,label);

                // High and open are both zY, and low and close are both zJX. The body spans the
                // two values, and which one is larger decides the increasing or decreasing colour.
                candleEntries.add(new CandleEntry(index,Float.valueOf(values_zY.get(index)),Float.valueOf(values_zJX.get(index)),Float.valueOf(values_zY.get(index)),Float.valueOf(values_zJX.get(index)),tag));
            }catch (Exception e){
            }
        }
        // This local candle set hides the field set3. The field is not touched here.
        CandleDataSet set3 = new CandleDataSet(candleEntries, "Candle DataSet");
        set3.setShadowWidth(0.8f);
        set3.setValueTextSize(getResources().getDimension(R.dimen.x10));
        set3.setDrawValues(false);
        set3.setBarSpace(50f);

        set3.setNeutralColor(getResources().getColor(CalneToCommon.getRed(mActivity,CalneToCommon.isStockBgDark())));
        set3.setDecreasingColor(getResources().getColor(CalneToCommon.getRed(mActivity,CalneToCommon.isStockBgDark())));
        set3.setDecreasingPaintStyle(Paint.Style.FILL_AND_STROKE);
        set3.setIncreasingColor(getResources().getColor(CalneToCommon.getGreen(mActivity,CalneToCommon.isStockBgDark())));
        set3.setIncreasingPaintStyle(Paint.Style.FILL_AND_STROKE);
        set3.setShadowColorSameAsCandle(true);
        set3.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set3.setHighLightColor(getResources().getColor(R.color.white));  //十字坐标线
        } else {
            set3.setHighLightColor(getResources().getColor(R.color.text_first_title));  //十字坐标线
        }
        kCLineitlineData.addDataSet(set3);

        List<ILineDataSet> kLineDataSetList = new ArrayList<>();
        LineDataSet kLineDataSet = new LineDataSet(values1, "DataSet 1");
        kLineDataSet.setDrawCubic(false);
        kLineDataSet.setDrawFilled(false);
        kLineDataSet.setDrawCircles(false);
        kLineDataSet.setLineWidth(0.8f);
        kLineDataSet.setColor(getResources().getColor(R.color.yellow_text));
        kLineDataSet.setFillColor(Color.GREEN);
        kLineDataSet.setFillAlpha(100);
        kLineDataSet.setDrawHorizontalHighlightIndicator(false);

        if (CalneToCommon.isStockBgDark()) {
            kLineDataSet.setHighLightColor(getResources().getColor(R.color.white));  //十字坐标线
        } else {
            kLineDataSet.setHighLightColor(getResources().getColor(R.color.text_first_title));  //十字坐标线
        }


        LineDataSet kLineDataSet2 = new LineDataSet(values2, "DataSet 2");
        kLineDataSet2.setDrawCubic(false);
        kLineDataSet2.setDrawCircles(false);
        kLineDataSet2.setLineWidth(0.8f);
        kLineDataSet2.setColor(getResources().getColor(R.color._00B7EE));
        kLineDataSet2.setFillColor(Color.WHITE);
        kLineDataSet2.setFillAlpha(100);
        kLineDataSet2.setDrawHorizontalHighlightIndicator(false);

        if (CalneToCommon.isStockBgDark()) {
            kLineDataSet2.setHighLightColor(getResources().getColor(R.color.white));  //十字坐标线
        } else {
            kLineDataSet2.setHighLightColor(getResources().getColor(R.color.text_first_title));  //十字坐标线
        }

        kLineDataSetList.add(kLineDataSet);
        kLineDataSetList.add(kLineDataSet2);
        LineData kLineData = new LineData(dates, kLineDataSetList);
        kLineData.setDrawValues(false);
        // Both the line data and the candle data go into the same CombinedData, so the candles and
        // guide lines share one x axis.
        kClineData.setData(kLineData);
        kClineData.setData(kCLineitlineData);
        chart1.setData(kClineData);


        // The chart is zoomed while these limits hold. The minimum is lowered to 20 once the zoom
        // is done.
        chart1.setVisibleXRangeMaximum(233);//最大移动点
        chart1.setVisibleXRangeMinimum(77);//最小移动点
        chart1.setMaxVisibleValueCount(233);

        if (hasMore1){
            date1.setText(date1.getText().toString());
            date0.setText(date0.getText().toString());
        } else {
            hasMore1 = true;
            chart1.invalidate();
            date1.setText(transMinKlineDate(kdates.get(kdates.size() - 1)));
            // chart0's lowest visible index is used to index kdates, so both charts are expected
            // to share one date axis. A negative index falls back to the first date.
            int lowestVisibleXIndex = chart0.getLowestVisibleXIndex();//需要处理第一个显示的数据是负数的问题
            if(lowestVisibleXIndex > 0){
                date0.setText(transMinKlineDate(kdates.get(lowestVisibleXIndex)));
            } else {
                date0.setText(transMinKlineDate(kdates.get(0)));
            }
        }

        // Zooms X only, about the chart centre. When chart1 is visible, the matrix copy below
        // replaces this X scale with chart0's.
        chart1.zoom(x0, 1f, chart1.getCenter().x, chart1.getCenter().y);
        chart0.setVisibleXRangeMinimum(20);
        chart1.setVisibleXRangeMinimum(20);
        try {
            /*手势界面与匹配*/
            float[] values = new float[9];
            float[] targetValues = new float[9];
            // Android matrix slots 0 and 2 are X scale and X translation. Copying only those keeps
            // chart1's vertical scale and lines it up horizontally with chart0.
            Matrix matrix1 = chart0.getViewPortHandler().getMatrixTouch();
            matrix1.getValues(values);
            if (chart1.getVisibility() == View.VISIBLE) {
                Matrix matrix2 = chart1.getViewPortHandler().getMatrixTouch();
                matrix2.getValues(targetValues);
                targetValues[0] = values[0];
                targetValues[2] = values[2];//左右
                matrix2.setValues(targetValues);
                // Passing true makes chart1 redraw with the copied matrix.
                chart1.getViewPortHandler().refresh(matrix2, chart1, true);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        chart1.animateY(animLength);
        animLength = 50;
        chart1.notifyDataSetChanged();

    }

    /**
     * Draws BOLL: price candles from mdata, plus MID, UPPER and LOWER lines from rows 0, 1 and 2
     * of data, all indexed by kdates.
     */
    private void setBOLLData(ArrayList<KLineData.Kline.KlineBean> mdata,ArrayList<ArrayList<String>> data,ArrayList<String> kdates) {
        clearChart1();
        if (mdata == null||data == null){
            return;
        }
        if (mdata == null || mdata.size() == 0){
            return;
        }
        if (kdates == null || kdates.size() == 0){
            return;
        }
        List<String> dates = new ArrayList<>();
        for(int i=0;i<kdates.size();i++){
            dates.add(kdates.get(i));
        }

        CombinedData kClineData = new CombinedData(dates);
        CandleData kCLineData = new CandleData();

        List<CandleEntry> values = new ArrayList<>();
        ArrayList<Entry> values2 = new ArrayList<>();
        ArrayList<Entry> values3 = new ArrayList<>();
        ArrayList<Entry> values4 = new ArrayList<>();
        ArrayList<String> values_MID = data.get(0);
        ArrayList<String> values_UPPER = data.get(1);
        ArrayList<String> values_LOWER = data.get(2);
        float maxPrice = 0;
        float minPrice = 0;
        // mdata is read by date index, so it must line up with kdates and be at least as long.
        for (int i = 0; i < kdates.size(); i++) {//input数据
            KLineData.Kline.KlineBean bean=mdata.get(i);
            // A null bean gets no candle and no band points at this index.
            if(bean==null){
                continue;
            }
            try {
                // The sign of CRAT picks the candle colour: above 0 red, below 0 green, exactly 0
                // red. A NaN matches no branch, so it gets no candle, but the band points are
                // still added.
                float close = Float.valueOf(bean.getCRAT());//涨跌幅
                if (close > 0) {
                    float high = Float.valueOf(bean.getHPRI());//最高价
                    float low = Float.valueOf(bean.getLPRI());//最低价
                    float open = Float.valueOf(bean.getOPRI());//开盘价
                    float last = Float.valueOf(bean.getNPRI());//收盘价
                    Integer sta = 0;
                    int col = getResources().getColor(CalneToCommon.getRed(mActivity,CalneToCommon.isStockBgDark()));
                    values.add(new CandleEntry(i, high, low, open, last, sta, col));
                } else if (close < 0) {
                    float high = Float.valueOf(bean.getHPRI());//最高价
                    float low = Float.valueOf(bean.getLPRI());//最低价
                    float open = Float.valueOf(bean.getOPRI());//开盘价
                    float last = Float.valueOf(bean.getNPRI());//收盘价
                    Integer sta = 0;
                    int col = getResources().getColor(CalneToCommon.getGreen(mActivity,CalneToCommon.isStockBgDark()));
                    values.add(new CandleEntry(i, high, low, open, last, sta, col));
                } else if (close == 0) {
                    float high = Float.valueOf(bean.getHPRI());//最高价
                    float low = Float.valueOf(bean.getLPRI());//最低价
                    float open = Float.valueOf(bean.getOPRI());//开盘价
                    float last = Float.valueOf(bean.getNPRI());//收盘价
                    Integer sta = 0;
                    int col = getResources().getColor(CalneToCommon.getRed(mActivity,CalneToCommon.isStockBgDark()));//col平
                    values.add(new CandleEntry(i, high, low, open, last, sta, col));//平
                }
            }catch (Exception m){
                // A bad price field skips the band points and the min/max update for this index as
                // well, not just the candle.
                continue;
            }
            float cj_MID= Float.valueOf(values_MID.get(i));
            // The entry's data slot holds false for a zero band value and true for any other
            // value.
            Boolean IS_MID = false;
            if (Float.valueOf(values_MID.get(i)) != 0) {
                IS_MID = true;
            }
            values2.add(new Entry(cj_MID, i, IS_MID));
            float cj_UPPER = Float.valueOf(values_UPPER.get(i));
            Boolean IS_UPPER = false;
            if (Float.valueOf(values_UPPER.get(i)) != 0) {
                IS_UPPER = true;
            }
            values3.add(new Entry(cj_UPPER, i, IS_UPPER));
            float LOWER = Float.valueOf(values_LOWER.get(i));
            Boolean IS_LOWER = false;
            if (Float.valueOf(values_LOWER.get(i)) != 0) {
                IS_LOWER = true;
            }
            values4.add(new Entry(LOWER, i, IS_LOWER));
            try {
                // A zero price never seeds the range; seeding is tried again on each later bean
                // while the value is still 0. Example: lows 10.5, 10.2, 10.8 give minPrice 10.2.
                if(minPrice == 0){
                    if (Float.valueOf(bean.getLPRI()) != 0) {
                        minPrice = Float.valueOf(bean.getLPRI());
                    }
                }
                if(maxPrice == 0){
                    if (Float.valueOf(bean.getHPRI()) != 0) {
                        maxPrice = Float.valueOf(bean.getHPRI());
                    }
                }
                if(minPrice >= Float.valueOf(bean.getLPRI())){
                    minPrice = Float.valueOf(bean.getLPRI());//min
                }
                if(maxPrice <= Float.valueOf(bean.getHPRI())){
                    maxPrice = Float.valueOf(bean.getHPRI());//max
                }
            }catch (Exception m){
                m.printStackTrace();
            }
        }
        CandleDataSet set3 = new CandleDataSet(values, "Candle DataSet");
        set3.setBoll(true);
        set3.setShadowWidth(0.8f);
        set3.setDrawValues(false);
        set3.setShowCandleBar(false);

        set3.setNeutralColor(getResources().getColor(CalneToCommon.getRed(mActivity,CalneToCommon.isStockBgDark())));
        // Unlike the set above, this one uses green for decreasing and red for increasing. Each
        // entry also carries its own colour, col.
        set3.setDecreasingColor(getResources().getColor(CalneToCommon.getGreen(mActivity,CalneToCommon.isStockBgDark())));
        set3.setDecreasingPaintStyle(Paint.Style.FILL);
        set3.setIncreasingColor(getResources().getColor(CalneToCommon.getRed(mActivity,CalneToCommon.isStockBgDark())));
        set3.setIncreasingPaintStyle(Paint.Style.FILL_AND_STROKE);
        set3.setShadowColorSameAsCandle(true);
        set3.setDrawHorizontalHighlightIndicator(false);

        if (CalneToCommon.isStockBgDark()) {
            set3.setHighLightColor(getResources().getColor(R.color.white));  //十字坐标线
        } else {
            set3.setHighLightColor(getResources().getColor(R.color.text_first_title));  //十字坐标线
        }

        kCLineData.addDataSet(set3);

        List<ILineDataSet> kLineDataSets = new ArrayList<>();
        LineDataSet kLineDataSet2 = new LineDataSet(values2, "DataSet 1");
        kLineDataSet2.setKlianMaLine(true);
        kLineDataSet2.setDrawCubic(false);
        kLineDataSet2.setDrawFilled(false);
        kLineDataSet2.setDrawCircles(false);
        kLineDataSet2.setLineWidth(0.8f);
        kLineDataSet2.setColor(getResources().getColor(R.color._00B7EE));
        kLineDataSet2.setFillColor(Color.GREEN);
        kLineDataSet2.setFillAlpha(100);
        kLineDataSet2.setDrawHorizontalHighlightIndicator(false);

        if (CalneToCommon.isStockBgDark()) {
            kLineDataSet2.setHighLightColor(getResources().getColor(R.color.white));  //十字坐标线
        } else {
            kLineDataSet2.setHighLightColor(getResources().getColor(R.color.text_first_title));  //十字坐标线
        }

        LineDataSet kLineDataSet3 = new LineDataSet(values3, "DataSet 2");
        kLineDataSet3.setKlianMaLine(true);
        kLineDataSet3.setDrawCubic(false);
        kLineDataSet3.setDrawCircles(false);
        kLineDataSet3.setLineWidth(0.8f);
        kLineDataSet3.setColor(getResources().getColor(R.color.boll_up));
        kLineDataSet3.setFillColor(Color.WHITE);
        kLineDataSet3.setFillAlpha(100);
        kLineDataSet3.setDrawHorizontalHighlightIndicator(false);

        if (CalneToCommon.isStockBgDark()) {
            kLineDataSet3.setHighLightColor(getResources().getColor(R.color.white));  //十字坐标线
        } else {
            kLineDataSet3.setHighLightColor(getResources().getColor(R.color.text_first_title));  //十字坐标线
        }

        LineDataSet kLineDataSet4 = new LineDataSet(values4, "DataSet 3");
        kLineDataSet4.setKlianMaLine(true);
        kLineDataSet4.setDrawCubic(false);
        kLineDataSet4.setDrawCircles(false);
        kLineDataSet4.setLineWidth(0.8f);
        kLineDataSet4.setColor(getResources().getColor(R.color._8FC31F));
        kLineDataSet4.setFillColor(Color.WHITE);
        kLineDataSet4.setFillAlpha(100);
        kLineDataSet4.setDrawHorizontalHighlightIndicator(false);

        if (CalneToCommon.isStockBgDark()) {
            kLineDataSet4.setHighLightColor(getResources().getColor(R.color.white));  //十字坐标线
        } else {
            kLineDataSet4.setHighLightColor(getResources().getColor(R.color.text_first_title));  //十字坐标线
        }

        kLineDataSets.add(kLineDataSet2);
        kLineDataSets.add(kLineDataSet3);
        kLineDataSets.add(kLineDataSet4);

        LineData kLineData = new LineData(dates, kLineDataSets);
        kLineData.setDrawValues(false);
        kClineData.setData(kLineData);
        kClineData.setData(kCLineData);
        chart1.setData(kClineData);

        chart1.setVisibleXRangeMaximum(233);//最大移动点
        chart1.setVisibleXRangeMinimum(77);//最小移动点
        chart1.setMaxVisibleValueCount(233);

        // This checks the length of the MID row, not kdates. With fewer than 19 values, the left
        // axis is pinned to the lowest low and highest high found above. Otherwise the axis is
        // left as it is.
        if(data.get(0).size() < 19){
            chart1.getAxisLeft().setAxisMaxValue(maxPrice);
            chart1.getAxisLeft().setAxisMinValue(minPrice);
        }
        if (hasMore1){
            date1.setText(date1.getText().toString());
            date0.setText(date0.getText().toString());
        } else {
            hasMore1 = true;
            chart1.invalidate();
            date1.setText(transMinKlineDate(kdates.get(kdates.size() - 1)));
            int lowestVisibleXIndex = chart0.getLowestVisibleXIndex();//需要处理第一个显示的数据是负数的问题
            if(lowestVisibleXIndex > 0){
                date0.setText(transMinKlineDate(kdates.get(lowestVisibleXIndex)));
            } else {
                date0.setText(transMinKlineDate(kdates.get(0)));
            }
        }
        chart1.zoom(x0, 1f, chart1.getCenter().x, chart1.getCenter().y);
        chart0.setVisibleXRangeMinimum(20);
        chart1.setVisibleXRangeMinimum(20);
        // Same matrix copy as in setDKJXData: chart1 takes chart0's X scale and X offset only when
        // chart1 is visible.
        try {
            /*手势界面与匹配*/
            float[] values5 = new float[9];
            float[] values6 = new float[9];
            Matrix matrix4 = chart0.getViewPortHandler().getMatrixTouch();
            matrix4.getValues(values5);
            if (chart1.getVisibility() == View.VISIBLE) {
                Matrix matrix5 = chart1.getViewPortHandler().getMatrixTouch();
                matrix5.getValues(values6);
                values6[0] = values5[0];
                values6[2] = values5[2];//左右
                matrix5.setValues(values6);
                chart1.getViewPortHandler().refresh(matrix5, chart1, true);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        chart1.animateY(animLength);
        animLength = 50;
        chart1.notifyDataSetChanged();

    }

    /**
     * Draws one series as a line, with matching invisible candles. Needs at least two lists in
     * dataLists and a non-empty dates list, or it only clears chart1. Only the first list is
     * plotted. If that list is empty, a single "0" is added to the caller's list so the chart
     * still gets one point.
     */
    private void setOBVData(ArrayList<ArrayList<String>> dataLists, ArrayList<String> dates) {
        clearChart1();
        if (dataLists != null && dataLists.size() >= 2 && dates != null && dates.size() != 0) {
            List<String> xVals = new ArrayList<>();

            for (int i = 0; i < dates.size(); i++) {
                xVals.add(dates.get(i));
            }

            // The x labels are a copy of dates, and every entry below refers to them by index i.
            CombinedData combinedData = new CombinedData(xVals);
            ArrayList<com.github.mikephil.charting.data.Entry> values1 = new ArrayList<>();


            ArrayList<String> d1 = dataLists.get(0);
            ArrayList<CandleEntry> candleEntries = new ArrayList<CandleEntry>();
            CandleData candleData = new CandleData();
            if (d1.size() == 0) {
                d1.add("0");
            }
            // Zero values are always marked to be shown. The x index i matches the position in
            // dates.
            for (int i = 0; i < d1.size(); i++) {

                values1.add(new com.github.mikephil.charting.data.Entry(Float.valueOf(d1.get(i)), i).setShowWhenZero(true));
                // A parse failure drops only the candle for that index, with nothing logged. The
                // line entry was already added, so a bad number aborts the whole call.
                try {
                    // Open, high, low and close all equal the line value. Together with the
                    // transparent colours below, the candles draw nothing visible, but they give
                    // one highlightable entry per index.
                    candleEntries.add(new CandleEntry(i, Float.valueOf(d1.get(i)), Float.valueOf(d1.get(i)), Float.valueOf(d1.get(i)), Float.valueOf(d1.get(i))));

                } catch (Exception ex) {

                }
            }

            CandleDataSet set = new CandleDataSet(candleEntries, "Candle DataSet");
            set.setBoll(true);
            set.setShadowWidth(0.8f);
            set.setDrawValues(false);
            set.setShowCandleBar(false);
            set.setNeutralColor(IMStockKChartFragment.this.getResources().getColor(R.color.transparent));
            set.setDecreasingColor(IMStockKChartFragment.this.getResources().getColor(R.color.transparent));
            set.setDecreasingPaintStyle(Paint.Style.FILL);
            set.setIncreasingColor(IMStockKChartFragment.this.getResources().getColor(R.color.transparent));
            set.setIncreasingPaintStyle(Paint.Style.FILL_AND_STROKE);
            set.setShadowColorSameAsCandle(true);
            set.setDrawHorizontalHighlightIndicator(false);
            if (CalneToCommon.isStockBgDark())
                set.setHighLightColor(IMStockKChartFragment.this.getResources().getColor(R.color.white));
            else
                set.setHighLightColor(IMStockKChartFragment.this.getResources().getColor(R.color.text_first_title));

            candleData.addDataSet(set);

            List<ILineDataSet> lineDataSets = new ArrayList<>();


            LineDataSet line1 = new LineDataSet(values1, "DataSet 0");
            line1.setDrawCubic(false);
            line1.setDrawCircles(false);
            line1.setLineWidth(0.8f);

            line1.setColor(IMStockKChartFragment.this.getResources().getColor(R.color._FFBB03));
            // -1 as an ARGB int is opaque white.
            line1.setFillColor(-1);
            line1.setFillAlpha(100);
            line1.setDrawHorizontalHighlightIndicator(false);
            line1.setDrawHighlightIndicators(false);
            if (CalneToCommon.isStockBgDark())
                line1.setHighLightColor(IMStockKChartFragment.this.getResources().getColor(R.color.white));
            else
                line1.setHighLightColor(IMStockKChartFragment.this.getResources().getColor(R.color.text_first_title));
            LineDataSet line2 = new LineDataSet(values1, "DataSet 1");
            line2.setDrawCubic(false);
            line2.setDrawFilled(false);
            line2.setDrawCircles(false);
            line2.setLineWidth(0.8f);
            line2.setColor(IMStockKChartFragment.this.getResources().getColor(R.color._FFBB03));
            line2.setFillColor(IMStockKChartFragment.this.getResources().getColor(R.color._FFBB03));
            line2.setFillAlpha(100);
            line2.setDrawHorizontalHighlightIndicator(false);
            line2.setDrawHighlightIndicators(false);
            if (CalneToCommon.isStockBgDark())
                line2.setHighLightColor(IMStockKChartFragment.this.getResources().getColor(R.color.white));
            else
                line2.setHighLightColor(IMStockKChartFragment.this.getResources().getColor(R.color.text_first_title));
            lineDataSets.add(line1);
            lineDataSets.add(line2);

            LineData lineData = new LineData(xVals, lineDataSets);
            lineData.setDrawValues(false);
            // CombinedData holds one data object per chart type, so the line data and candle data
            // sit side by side rather than replacing each other.
            combinedData.setData(lineData);
            combinedData.setData(candleData);
            chart1.setData(combinedData);
            // The view can show between 77 and 233 entries. Later in this method the lower bound
            // is dropped to 20.
            chart1.setVisibleXRangeMaximum(233f);
            chart1.setVisibleXRangeMinimum(77f);
            chart1.setMaxVisibleValueCount(233);
            // Date labels are set only on the first fill. Later fills write the labels back
            // unchanged, so the range shown stays as it was.
            if (hasMore1) {
                date1.setText(date1.getText().toString());
                date0.setText(date0.getText().toString());

            } else {
                hasMore1 = true;
                chart1.invalidate();
                date1.setText(transMinKlineDate(dates.get(dates.size() - 1)));
                // The left label comes from chart0's first visible entry. An index of 0 or below
                // falls back to the first date. An index past the end of dates would throw here.
                int lowestIndex = chart0.getLowestVisibleXIndex();
                if (lowestIndex > 0)
                    date0.setText(transMinKlineDate(dates.get(lowestIndex)));
                else
                    date0.setText(transMinKlineDate(dates.get(0)));
            }

            // The zoom is horizontal only, around the chart centre. A minimum visible range of 77
            // is in force at this point, so the zoom cannot show fewer than 77 entries. Lowering
            // the minimum to 20 afterwards loosens that limit only for later gestures.
            chart1.zoom(x0, 1, chart1.getCenter().x, chart1.getCenter().y);
            chart0.setVisibleXRangeMinimum(20);
            chart1.setVisibleXRangeMinimum(20);
            // keep chart1's horizontal scale and translation in step with chart0
            try {
                float[] values = new float[9];
                float[] viewValues = new float[9];
                Matrix mainMatrix = chart0.getViewPortHandler().getMatrixTouch();
                mainMatrix.getValues(values);
                // A hidden chart1 keeps its own matrix. It falls out of step until it is shown and
                // filled again.
                if (chart1.getVisibility() == View.VISIBLE) {
                    Matrix subMatrix = chart1.getViewPortHandler().getMatrixTouch();
                    subMatrix.getValues(viewValues);
                    // In android.graphics.Matrix, index 0 is the X scale and index 2 is the X
                    // translation. Copying just these lines chart1 up with chart0 horizontally and
                    // leaves chart1's Y scale alone. This replaces the x0 zoom applied above.
                    viewValues[0] = values[0];
                    viewValues[2] = values[2];
                    subMatrix.setValues(viewValues);
                    // Passing true makes the chart redraw with the new matrix right away.
                    chart1.getViewPortHandler().refresh(subMatrix, chart1, true);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // The animation length is set back to 50 after each use, so a longer value set
            // elsewhere lasts for one fill only.
            chart1.animateY(animLength);
            animLength = 50;
            chart1.notifyDataSetChanged();
        }
    }

    /**
     * Draws two lines from dataLists.get(0) and get(1), one point per date. When there are few
     * points, it also fixes the left axis to the smallest and largest values seen.
     */
    private void setMTMData(ArrayList<ArrayList<String>> dataLists, ArrayList<String> dates) {
        clearChart1();
        if (dataLists != null && dataLists.size() >= 2 && dates != null && dates.size() != 0) {
            List<String> xVals = new ArrayList<>();

            for (int i = 0; i < dates.size(); i++) {
                xVals.add(dates.get(i));
            }

            CombinedData combinedData = new CombinedData(xVals);
            ArrayList<com.github.mikephil.charting.data.Entry> values1 = new ArrayList<>();
            ArrayList<com.github.mikephil.charting.data.Entry> values2 = new ArrayList<>();


            ArrayList<String> d1 = dataLists.get(0);
            ArrayList<String> d2 = dataLists.get(1);
            ArrayList<CandleEntry> candleEntries = new ArrayList<CandleEntry>();
            CandleData candleData = new CandleData();
            float val1 = 0;
            float val2 = 0;
            for (int i = 0; i < dates.size(); i++) {
                // A point that fails to parse, or whose list is shorter than dates, is skipped.
                // The exception is printed and the loop goes on. Other points keep x = i, so they
                // stay lined up with their dates.
                try {
                    float z = Float.valueOf(d1.get(i));
                    values1.add(new com.github.mikephil.charting.data.Entry(z, i).setShowWhenZero((Float.valueOf(d1.get(i))) != 0));
                    float e = Float.valueOf(d2.get(i));
                    values2.add(new com.github.mikephil.charting.data.Entry(e, i).setShowWhenZero((Float.valueOf(d2.get(i))) != 0));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // val1 and val2 become the smallest and largest values seen, each seeded from
                    // the first non-zero value so an initial 0 does not pin them. Example: d1 =
                    // [0, 5, 3] and d2 = [0, 4, 6] give val1 = 3 and val2 = 6.
                    if ((val1 == 0) && (Float.valueOf(d1.get(i))) != 0) {
                        val1 = Float.valueOf(d1.get(i));
                    }
                    if ((val2 == 0) && (Float.valueOf(d1.get(i))) != 0) {
                        val2 = Float.valueOf(d1.get(i));
                    }
                    if (val1 >= (Float.valueOf(d1.get(i)))) {
                        val1 = (Float.valueOf(d1.get(i)));
                    }
                    if (val1 >= (Float.valueOf(d2.get(i)))) {
                        val1 = (Float.valueOf(d2.get(i)));
                    }
                    if (val2 <= (Float.valueOf(d1.get(i)))) {
                        val2 = (Float.valueOf(d1.get(i)));
                    }
                    if (val2 <= (Float.valueOf(d2.get(i)))) {
                        val2 = (Float.valueOf(d2.get(i)));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    candleEntries.add(new CandleEntry(i, Float.valueOf(d1.get(i)), Float.valueOf(d1.get(i)), Float.valueOf(d1.get(i)), Float.valueOf(d1.get(i))));
                } catch (Exception ex) {

                }
            }

            CandleDataSet set = new CandleDataSet(candleEntries, "Candle DataSet");
            set.setBoll(true);
            set.setShadowWidth(0.8f);
            set.setDrawValues(false);
            set.setShowCandleBar(false);
            set.setNeutralColor(IMStockKChartFragment.this.getResources().getColor(R.color.transparent));
            set.setDecreasingColor(IMStockKChartFragment.this.getResources().getColor(R.color.transparent));
            set.setDecreasingPaintStyle(Paint.Style.FILL);
            set.setIncreasingColor(IMStockKChartFragment.this.getResources().getColor(R.color.transparent));
            set.setIncreasingPaintStyle(Paint.Style.FILL_AND_STROKE);
            set.setShadowColorSameAsCandle(true);
            set.setDrawHorizontalHighlightIndicator(false);
            if (CalneToCommon.isStockBgDark())
                set.setHighLightColor(IMStockKChartFragment.this.getResources().getColor(R.color.white));
            else
                set.setHighLightColor(IMStockKChartFragment.this.getResources().getColor(R.color.text_first_title));
            candleData.addDataSet(set);

            List<ILineDataSet> lineDataSets = new ArrayList<>();


            LineDataSet line1 = new LineDataSet(values1, "DataSet 2");
            line1.setDrawCubic(false);
            line1.setDrawCircles(false);
            line1.setLineWidth(0.8f);
            line1.setColor(IMStockKChartFragment.this.getResources().getColor(R.color._FFBB03));
            line1.setFillColor(-1);
            line1.setFillAlpha(100);
            line1.setDrawHorizontalHighlightIndicator(false);
            line1.setDrawHighlightIndicators(false);
            if (CalneToCommon.isStockBgDark())
                line1.setHighLightColor(IMStockKChartFragment.this.getResources().getColor(R.color.white));
            else
                line1.setHighLightColor(IMStockKChartFragment.this.getResources().getColor(R.color.text_first_title));

            LineDataSet line2 = new LineDataSet(values2, "DataSet 3");
            line2.setDrawCubic(false);
            line2.setDrawCircles(false);
            line2.setLineWidth(0.8f);
            line2.setColor(IMStockKChartFragment.this.getResources().getColor(R.color._FF00FF));
            line2.setFillColor(-1);
            line2.setFillAlpha(100);
            line2.setDrawHorizontalHighlightIndicator(false);
            line2.setDrawHighlightIndicators(false);
            if (CalneToCommon.isStockBgDark())
                line2.setHighLightColor(IMStockKChartFragment.this.getResources().getColor(R.color.white));
            else
                line2.setHighLightColor(IMStockKChartFragment.this.getResources().getColor(R.color.text_first_title));
            lineDataSets.add(line1);
            lineDataSets.add(line2);

            LineData lineData = new LineData(xVals, lineDataSets);
            lineData.setDrawValues(false);
            combinedData.setData(lineData);
            combinedData.setData(candleData);
            chart1.setData(combinedData);
            chart1.setVisibleXRangeMaximum(233f);
            chart1.setVisibleXRangeMinimum(77f);
            chart1.setMaxVisibleValueCount(233);

            // The axis is fixed only when every point fits in the 77-entry minimum view. Longer
            // series keep automatic scaling, so the range is not taken from points outside the
            // view.
            if (d1.size() <= 77) {
                chart1.getAxisLeft().setAxisMaxValue(val2);
                chart1.getAxisLeft().setAxisMinValue(val1);
            }

            if (hasMore1) {
                date1.setText(date1.getText().toString());
                date0.setText(date0.getText().toString());

            } else {
                hasMore1 = true;
                chart1.invalidate();
                date1.setText(transMinKlineDate(dates.get(dates.size() - 1)));
                int lowestIndex = chart0.getLowestVisibleXIndex();
                if (lowestIndex > 0)
                    date0.setText(transMinKlineDate(dates.get(lowestIndex)));
                else
                    date0.setText(transMinKlineDate(dates.get(0)));
            }

            chart1.zoom(x0, 1, chart1.getCenter().x, chart1.getCenter().y);
            chart0.setVisibleXRangeMinimum(20);
            chart1.setVisibleXRangeMinimum(20);
            // keep chart1's horizontal scale and translation in step with chart0
            try {
                float[] values = new float[9];
                float[] viewValues = new float[9];
                Matrix mainMatrix = chart0.getViewPortHandler().getMatrixTouch();
                mainMatrix.getValues(values);
                if (chart1.getVisibility() == View.VISIBLE) {
                    Matrix subMatrix = chart1.getViewPortHandler().getMatrixTouch();
                    subMatrix.getValues(viewValues);
                    viewValues[0] = values[0];
                    viewValues[2] = values[2];
                    subMatrix.setValues(viewValues);
                    chart1.getViewPortHandler().refresh(subMatrix, chart1, true);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            chart1.animateY(animLength);
            animLength = 50;
            chart1.notifyDataSetChanged();
        }
    }

    /**
     * Draws two lines from lists 0 and 1. List 2 holds a flag per point that puts an arrow tag on
     * the second line. All three lists are read by index for every date.
     */
    private void setTRIXData(ArrayList<ArrayList<String>> dataLists, ArrayList<String> dates) {
        clearChart1();
        if (dataLists != null && dataLists.size() >= 2 && dates != null && dates.size() != 0) {
            List<String> xVals = new ArrayList<>();

            for (int i = 0; i < dates.size(); i++) {
                xVals.add(dates.get(i));
            }

            CombinedData combinedData = new CombinedData(xVals);
            ArrayList<com.github.mikephil.charting.data.Entry> values1 = new ArrayList<>();
            ArrayList<com.github.mikephil.charting.data.Entry> values2 = new ArrayList<>();


            ArrayList<String> d1 = dataLists.get(0);
            ArrayList<String> d2 = dataLists.get(1);
            ArrayList<String> d3 = dataLists.get(2);
            ArrayList<CandleEntry> candleEntries = new ArrayList<CandleEntry>();
            CandleData candleData = new CandleData();
            float val1 = 0;
            float val2 = 0;
            for (int i = 0; i < dates.size(); i++) {
                try {
                    String tagString = null;
                    int getrcolor = CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark());
                    // Flag 0 gives no tag and flag 1 gives an up arrow in red. Flag 2 gives a down
                    // arrow in green. Any other value also gets no tag but keeps the red colour.
                    if (Float.valueOf(d3.get(i)).intValue() == 0) {
                        tagString = null;
                    } else if (Float.valueOf(d3.get(i)).intValue() == 1) {
                        tagString = "↑";
                        getrcolor = CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark());
                    } else if (Float.valueOf(d3.get(i)).intValue() == 2) {
                        tagString = "↓";
                        getrcolor = CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark());
                    }
                    // Only the first point sets the zero-visibility flag.
                    if (i == 0) {
                        values1.add(new com.github.mikephil.charting.data.Entry(Float.valueOf(d1.get(i)), i).setShowWhenZero((Float.valueOf(d1.get(i))) != 0));
                    } else {
                        values1.add(new com.github.mikephil.charting.data.Entry(Float.valueOf(d1.get(i)), i));
                    }

                    // Only the first 20 points set the zero-visibility flag, so later entries keep
                    // the library default.
                    if (i < 20) {
                        values2.add(new com.github.mikephil.charting.data.Entry(Float.valueOf(d2.get(i)), i, new Tag(Float.valueOf(d3.get(i)).intValue(), null, tagString, IMStockKChartFragment.this.getResources().getColor(getrcolor))).setShowWhenZero((Float.valueOf(d2.get(i))) != 0).setIconOffset(.15f));
                    } else {
                        values2.add(new com.github.mikephil.charting.data.Entry(Float.valueOf(d2.get(i)), i, new Tag(Float.valueOf(d3.get(i)).intValue(), null, tagString, IMStockKChartFragment.this.getResources().getColor(getrcolor))).setIconOffset(.15f));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // Same min/max scan as in the two-line chart, giving the fixed axis range used
                    // below when there are 77 or fewer points.
                    if ((val1 == 0) && (Float.valueOf(d1.get(i))) != 0) {
                        val1 = Float.valueOf(d1.get(i));
                    }
                    if ((val2 == 0) && (Float.valueOf(d2.get(i))) != 0) {
                        val2 = Float.valueOf(d1.get(i));
                    }
                    if (val1 >= (Float.valueOf(d1.get(i)))) {
                        val1 = (Float.valueOf(d1.get(i)));
                    }
                    if (val1 >= (Float.valueOf(d2.get(i)))) {
                        val1 = (Float.valueOf(d2.get(i)));
                    }
                    if (val2 <= (Float.valueOf(d1.get(i)))) {
                        val2 = (Float.valueOf(d1.get(i)));
                    }
                    if (val2 <= (Float.valueOf(d2.get(i)))) {
                        val2 = (Float.valueOf(d2.get(i)));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    candleEntries.add(new CandleEntry(i, Float.valueOf(d1.get(i)), Float.valueOf(d1.get(i)), Float.valueOf(d1.get(i)), Float.valueOf(d1.get(i))));
                } catch (Exception ex) {

                }
            }

            CandleDataSet set = new CandleDataSet(candleEntries, "Candle DataSet");
            set.setBoll(true);
            set.setShadowWidth(0.8f);
            set.setDrawValues(false);
            set.setShowCandleBar(false);
            set.setNeutralColor(IMStockKChartFragment.this.getResources().getColor(R.color.transparent));
            set.setDecreasingColor(IMStockKChartFragment.this.getResources().getColor(R.color.transparent));
            set.setDecreasingPaintStyle(Paint.Style.FILL);
            set.setIncreasingColor(IMStockKChartFragment.this.getResources().getColor(R.color.transparent));
            set.setIncreasingPaintStyle(Paint.Style.FILL_AND_STROKE);
            set.setShadowColorSameAsCandle(true);
            set.setDrawHorizontalHighlightIndicator(false);
            if (CalneToCommon.isStockBgDark())
                set.setHighLightColor(IMStockKChartFragment.this.getResources().getColor(R.color.white));
            else
                set.setHighLightColor(IMStockKChartFragment.this.getResources().getColor(R.color.text_first_title));
            candleData.addDataSet(set);

            List<ILineDataSet> lineDataSets = new ArrayList<>();


            LineDataSet line1 = new LineDataSet(values1, "DataSet 2");
            line1.setDrawCubic(false);
            line1.setDrawCircles(false);
            line1.setLineWidth(0.8f);
            line1.setColor(IMStockKChartFragment.this.getResources().getColor(R.color._FF00FF));
            line1.setFillColor(-1);
            line1.setFillAlpha(100);
            line1.setDrawHorizontalHighlightIndicator(false);
            line1.setDrawHighlightIndicators(false);
            if (CalneToCommon.isStockBgDark())
                line1.setHighLightColor(IMStockKChartFragment.this.getResources().getColor(R.color.white));
            else
                line1.setHighLightColor(IMStockKChartFragment.this.getResources().getColor(R.color.text_first_title));
            LineDataSet line2 = new LineDataSet(values2, "DataSet 3");
            line2.setDrawCubic(false);
            line2.setDrawCircles(false);
            line2.setLineWidth(0.8f);
            line2.setColor(IMStockKChartFragment.this.getResources().getColor(R.color._FFBB03));
            line2.setFillColor(-1);
            line2.setFillAlpha(100);
            line2.setDrawHorizontalHighlightIndicator(false);
            line2.setDrawHighlightIndicators(false);
            if (CalneToCommon.isStockBgDark())
                line2.setHighLightColor(IMStockKChartFragment.this.getResources().getColor(R.color.white));
            else
                line2.setHighLightColor(IMStockKChartFragment.this.getResources().getColor(R.color.text_first_title));
            lineDataSets.add(line1);
            lineDataSets.add(line2);

            LineData lineData = new LineData(xVals, lineDataSets);
            lineData.setDrawValues(false);
            combinedData.setData(lineData);
            combinedData.setData(candleData);
            chart1.setData(combinedData);
            chart1.setVisibleXRangeMaximum(233f);
            chart1.setVisibleXRangeMinimum(77f);
            chart1.setMaxVisibleValueCount(233);

            if (d1.size() <= 77) {
                chart1.getAxisLeft().setAxisMaxValue(val2);
                chart1.getAxisLeft().setAxisMinValue(val1);
            }

            if (hasMore1) {
                date1.setText(date1.getText().toString());
                date0.setText(date0.getText().toString());

            } else {
                hasMore1 = true;
                chart1.invalidate();
                date1.setText(transMinKlineDate(dates.get(dates.size() - 1)));
                int lowestIndex = chart0.getLowestVisibleXIndex();
                if (lowestIndex > 0)
                    date0.setText(transMinKlineDate(dates.get(lowestIndex)));
                else
                    date0.setText(transMinKlineDate(dates.get(0)));
            }

            chart1.zoom(x0, 1, chart1.getCenter().x, chart1.getCenter().y);
            chart0.setVisibleXRangeMinimum(20);
            chart1.setVisibleXRangeMinimum(20);
            // keep chart1's horizontal scale and translation in step with chart0
            try {
                float[] values = new float[9];
                float[] viewValues = new float[9];
                Matrix mainMatrix = chart0.getViewPortHandler().getMatrixTouch();
                mainMatrix.getValues(values);
                if (chart1.getVisibility() == View.VISIBLE) {
                    Matrix subMatrix = chart1.getViewPortHandler().getMatrixTouch();
                    subMatrix.getValues(viewValues);
                    viewValues[0] = values[0];
                    viewValues[2] = values[2];
                    subMatrix.setValues(viewValues);
                    chart1.getViewPortHandler().refresh(subMatrix, chart1, true);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            chart1.animateY(animLength);
            animLength = 50;
            chart1.notifyDataSetChanged();
        }
    }

    /**
     * Rebuilds chart1 as a CCI panel: one line series taken from the first list of data0, plus a
     * candle set that carries the same values. The x labels come from timeZ, one point per index.
     */
    private void setCCIData(ArrayList<ArrayList<String>> data0,
                            ArrayList<String> timeZ) {
        clearChart1();
        // clearChart1 has already run, so empty or null input leaves chart1 blank rather than
        // showing the previous indicator.
        if (data0 == null || data0.size() < 1 || timeZ == null || timeZ
                .size() == 0) {
            return;
        }
        ArrayList<Entry> val1 = new ArrayList<>();

        List<String> xVals = new ArrayList<>();
        for (int i = 0; i < timeZ.size(); i++) {
            xVals.add(timeZ.get(i));
        }
        CombinedData data = new CombinedData(xVals);
        ArrayList<String> data1 = data0.get(0);
        ArrayList<CandleEntry> val2 = new ArrayList<CandleEntry>();
        CandleData candleData1 = new CandleData();

        // The loop runs over timeZ, not data1. If data1 is shorter than timeZ, or holds a value
        // that does not parse as a float, get or valueOf throws and that index is skipped. Entries
        // keep their x index i, so later points do not shift left.
        for (int i = 0; i < timeZ.size(); i++) {
            try {
                if (i < 14) {
                    // zero values among the first points are hidden
                    Entry entry1 = new Entry(Float.valueOf(data1.get(i)), i)
                            .setShowWhenZero(Float.valueOf(data1.get(i)) != 0);
                    val1.add(entry1);
                } else {
                    Entry entry1 = new Entry(Float.valueOf(data1.get(i)), i);
                    val1.add(entry1);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // Open, high, low and close are all the same value, and every candle colour below
                // is transparent. This set adds no visible body; it supplies an entry per index
                // for the highlight.
                float entry2y = Float.valueOf(data1.get(i));
                CandleEntry entry2 = new CandleEntry(i, entry2y, Float
                        .valueOf(data1.get(i)), Float.valueOf(data1.get(i)),
                        Float.valueOf(data1.get(i)));
                val2.add(entry2);
            } catch (Exception e) {
            }
        }
        CandleDataSet set2 = new CandleDataSet(val2, "Candle DataSet");
        set2.setBoll(true);
        set2.setShadowWidth(0.8f);
        set2.setDrawValues(false);
        set2.setShowCandleBar(false);
        set2.setNeutralColor(getResources().getColor(R.color.transparent));
        set2.setDecreasingColor(getResources().getColor(R.color.transparent));
        set2.setDecreasingPaintStyle(Paint.Style.FILL);
        set2.setIncreasingColor(getResources().getColor(R.color.transparent));
        set2.setIncreasingPaintStyle(Paint.Style.FILL_AND_STROKE);
        set2.setShadowColorSameAsCandle(true);
        set2.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set2.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set2.setHighLightColor(getResources().getColor(R.color
                    .text_first_title));
        }
        candleData1.addDataSet(set2);

        List<ILineDataSet> sets = new ArrayList<>();

        LineDataSet set = new LineDataSet(val1, "DataSet 0");
        set.setDrawCubic(false);
        set.setDrawCircles(false);
        set.setLineWidth(0.8f);
        set.setColor(getResources().getColor(R.color._00B7EE));
        set.setFillColor(Color.WHITE);
        set.setFillAlpha(100);
        set.setDrawHorizontalHighlightIndicator(false);
        set.setDrawHighlightIndicators(false);
        if (CalneToCommon.isStockBgDark()) {
            set.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set.setHighLightColor(getResources().getColor(R.color
                    .text_first_title));
        }

        // set3 reuses val1, so both line sets draw the same entries in the same colour.
        LineDataSet set3 = new LineDataSet(val1, "DataSet 1");
        set3.setDrawCubic(false);
        set3.setDrawCircles(false);

        set3.setLineWidth(0.8f);
        set3.setColor(getResources().getColor(R.color._00B7EE));
        set3.setFillColor(Color.WHITE);
        set3.setFillAlpha(100);
        set3.setDrawHorizontalHighlightIndicator(false);
        set3.setDrawHighlightIndicators(false);
        if (CalneToCommon.isStockBgDark()) {
            set3.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set3.setHighLightColor(getResources().getColor(R.color
                    .text_first_title));
        }

        sets.add(set);
        sets.add(set3);


        LineData lineData = new LineData(xVals, sets);
        lineData.setDrawValues(false);

        data.setData(lineData);
        data.setData(candleData1);
        chart1.setData(data);

        // The minimum of 77 set here is replaced by 20 further down. Only the maximum of 233 stays
        // in effect.
        chart1.setVisibleXRangeMaximum(233);
        chart1.setVisibleXRangeMinimum(77);
        chart1.setMaxVisibleValueCount(233);

        // The left axis gets reference lines at +100 and -100.
        LimitLine limitLine001 = new LimitLine(100);
        limitLine001.setLineColor(
                getResources().getColor(R.color.hq_divider_dark));
        limitLine001.setLineWidth(0.3f);
        LimitLine limitLine002 = new LimitLine(-100);
        limitLine002.setLineColor(
                getResources().getColor(R.color.hq_divider_dark));
        limitLine002.setLineWidth(0.3f);
        chart1.getAxisLeft().addLimitLine(limitLine001);
        chart1.getAxisLeft().addLimitLine(limitLine002);
        // Only the first call, while hasMore1 is false, fills the date labels. It uses the last
        // timeZ entry for date1 and chart0's lowest visible index for date0. Later calls leave
        // both labels as they are.
        if (hasMore1) {
            date1.setText(date1.getText().toString());
            date0.setText(date0.getText().toString());
        } else {
            hasMore1 = true;
            chart1.invalidate();
            date1.setText(transMinKlineDate(timeZ.get(timeZ.size() - 1)));
            int lowestVisibleXIndex = chart0.getLowestVisibleXIndex();
            if (lowestVisibleXIndex > 0) {
                // This assumes chart0's lowest visible index is a valid index into timeZ, so
                // chart0 must not hold more points than timeZ.
                date0.setText(transMinKlineDate(timeZ.get(lowestVisibleXIndex)));
            } else {
                date0.setText(transMinKlineDate(timeZ.get(0)));
            }
        }
        // The zoom by x0 (3 by default) is applied first. The copy below then overwrites chart1's
        // X scale and X translation with chart0's, so chart0's horizontal state wins.
        chart1.zoom(x0, 1, chart1.getCenter().x, chart1.getCenter().y);
        chart0.setVisibleXRangeMinimum(20);
        chart1.setVisibleXRangeMinimum(20);
        // keep chart1's horizontal scale and offset in sync with chart0
        try {
            float[] arrayOfFloat = new float[9];
            float[] arrayOfFloat1 = new float[9];
            chart0.getViewPortHandler().getMatrixTouch().getValues(arrayOfFloat);
            // A hidden chart1 keeps the zoom from the line above and is not aligned with chart0.
            if (chart1.getVisibility() == View.VISIBLE) {
                Matrix matrix = chart1.getViewPortHandler().getMatrixTouch();
                matrix.getValues(arrayOfFloat1);
                arrayOfFloat1[Matrix.MSCALE_X] = arrayOfFloat[Matrix.MSCALE_X];
                arrayOfFloat1[Matrix.MTRANS_X] = arrayOfFloat[Matrix.MTRANS_X];
                matrix.setValues(arrayOfFloat1);
                // The matrix is handed back through the viewport handler so the changed values
                // take effect and the chart redraws.
                chart1.getViewPortHandler().refresh(matrix, chart1, true);
            }
        } catch (Exception e){
            e.printStackTrace();
        }

        chart1.animateY(animLength);
        // A caller may set animLength before this call for a one-off duration. It returns to 50
        // after every redraw.
        animLength = 50;
        chart1.notifyDataSetChanged();
    }

    /**
     * Recomputes the active indicator from the fields temp and timeZ and patches its last point.
     * Only BOLL also receives list. TVOL has no branch here because updateLastPoint refreshes
     * volume directly.
     */
    private void updateIndex(ArrayList<KLineData.Kline.KlineBean> list,
                             ArrayList<String> datetime) {
        IndexCalculatingFormula indexCalculatingFormula =
                new
                IndexCalculatingFormula();

        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MACD) {
            updateLastMacd(indexCalculatingFormula.getZhibiao(temp, timeZ,
                    IndexCalculatingFormula.Type.MACD).getData().getMACD().getDatas());
        } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.KDJ) {
            updateLastKdj(indexCalculatingFormula.getZhibiao(temp, timeZ,
                    IndexCalculatingFormula.Type.KDJ).getData().getKDJ().getDatas());

        } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CDTD) {
            updateLastCdtd(indexCalculatingFormula.getZhibiao(temp, timeZ,
                    IndexCalculatingFormula.Type.CDTD).getData().getCDTD().getDatas());

        } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.SGDQS) {
            updateLastSgdqs(indexCalculatingFormula.getZhibiao(temp, timeZ,
                    IndexCalculatingFormula.Type.SGDQS).getData().getSGDQS().getDatas());
        } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.DKJX) {
            updateLastDKJX(indexCalculatingFormula.getZhibiao(temp, timeZ,
                    IndexCalculatingFormula.Type.DKJX).getData().getDKJX().getDatas());
        } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.BOLL) {
            updateLastBoll(list, indexCalculatingFormula.getZhibiao(temp, timeZ,
                    IndexCalculatingFormula.Type.BOLL).getData().getBOLL().getDatas());
        } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.OBV) {
            updateLastObv(indexCalculatingFormula.getZhibiao(temp, timeZ,
                    IndexCalculatingFormula.Type.OBV).getData().getOBV().getDatas());
        } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MTM) {
            updateLastMTM(indexCalculatingFormula.getZhibiao(temp, timeZ,
                    IndexCalculatingFormula.Type.MTM).getData().getMTM().getDatas());
        } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TRIX) {
            updateLastTRIX(indexCalculatingFormula.getZhibiao(temp, timeZ,
                    IndexCalculatingFormula.Type.TRIX).getData().getTRIX().getDatas());
        } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CCI) {
            updateLastCci(indexCalculatingFormula.getZhibiao(temp, timeZ,
                    IndexCalculatingFormula.Type.CCI).getData().getCCI().getDatas());
        }
    }

    /**
     * After the last point is refreshed, date1 is switched to the raw last timeZ entry when it
     * currently shows date. Here the text is not passed through transMinKlineDate. Any exception,
     * including a parse failure, is printed and swallowed.
     */
    private void updateLastPoint(ArrayList<KLineData.Kline.KlineBean> list,
                                 String date) {
        try {
            updateLastPoint(list);
            if (date1.getText().toString().equals(date)) {
                date1.setText(timeZ.get(timeZ.size() - 1));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Patches the newest candle in place with the last bean of list instead of rebuilding the
     * charts. The candle index is temp.size() - 1, and the x label index is timeZ.size() - 1. Both
     * charts must therefore already hold data whose entry count matches temp. Prices are parsed
     * with Float.valueOf, so a non-numeric field throws.
     */
    private void updateLastPoint(ArrayList<KLineData.Kline.KlineBean> list) {
        if (list == null || list.size() == 0 || timeZ == null) {
            return;
        }

        KLineData.Kline.KlineBean klineBean = list.get(list.size() - 1);
        chart0.getData().getXVals().set(timeZ.size() - 1, timeZ.get(timeZ.size() - 1));
        chart1.getData().getXVals().set(timeZ.size() - 1, timeZ
                .get(timeZ.size() - 1));
        chart0.getCandleData().getDataSetByIndex(0).getEntryForIndex(temp
                .size() - 1).setClose(Float.valueOf(klineBean.getNPRI()));
        chart0.getCandleData().getDataSetByIndex(0).getEntryForIndex(temp
                .size() - 1).setHigh(Float.valueOf(klineBean.getHPRI()));
        chart0.getCandleData().getDataSetByIndex(0).getEntryForIndex(temp
                .size() - 1).setLow(Float.valueOf(klineBean.getLPRI()));
        chart0.getCandleData().getDataSetByIndex(0).getEntryForIndex(temp
                .size() - 1).setOpen(Float.valueOf(klineBean.getOPRI()));
        chart0.getCandleData().getDataSetByIndex(0).getEntryForIndex(temp
                .size() - 1).setDate(timeZ.get(timeZ.size() - 1));

        // Only the volume panel is patched here. Bar set 0 holds volume, and line sets 0, 1 and 2
        // hold the 5, 10 and 20 period averages.
        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL) {


            chart1.getBarData().getDataSetByIndex(0).getEntryForIndex(temp
                    .size() - 1).setVal(Float.valueOf(klineBean.getTVOL()));

            // A close equal to the open counts as rising: the bar turns red and hollow. A falling
            // bar turns green.
            if (Float.valueOf(klineBean.getNPRI()) >= Float.valueOf(klineBean
                    .getOPRI())) {
                chart1.getBarData().getDataSetByIndex(0).getEntryForIndex
                        (temp.size() - 1).setColor(mActivity.getResources()
                        .getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())))
                .setHollow(true);
            } else {

                chart1.getBarData().getDataSetByIndex(0).getEntryForIndex
                        (temp.size() - 1).setColor(mActivity.getResources()
                        .getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
            }
            chart1.getLineData().getDataSetByIndex(0)
                    .getEntryForIndex(temp.size() - 1).setVal(Float.valueOf
                    (klineBean.getAVTVOL5()));
            chart1.getLineData().getDataSetByIndex(1)
                    .getEntryForIndex(temp.size() - 1).setVal(Float.valueOf
                    (klineBean.getAVTVOL10()));
            chart1.getLineData().getDataSetByIndex(2)
                    .getEntryForIndex(temp.size() - 1).setVal(Float.valueOf
                    (klineBean.getAVTVOL20()));

            setMOL(list);
            chart1.notifyDataSetChanged();
            chart1.invalidate();
        }
        chart0.notifyDataSetChanged();
        chart0.invalidate();

    }

    /**
     * The list holds DIF, DEA and the MACD histogram, in that order. The last index is read from
     * the field MACD before setMacd receives the new lists. Bar set 0 carries the histogram, and
     * line sets 0 and 1 carry DIF and DEA.
     */
    private void updateLastMacd(ArrayList<ArrayList<String>> list) {
        if (list == null || list.size() < 3) {
            return;
        }
        ArrayList<String> dif = list.get(0);
        ArrayList<String> dea = list.get(1);
        ArrayList<String> macd = list.get(2);

        chart1.getBarData().getDataSetByIndex(0).getEntryForIndex(MACD.get(2)
                .size() - 1).setVal(Float.valueOf(macd.get(MACD.get(1).size()
                - 1)));

        // A histogram value of exactly 0 is coloured red.
        if (Float.valueOf(macd.get(MACD.get(1).size() - 1)) >= 0) {
            chart1.getBarData().getDataSetByIndex(0).getEntryForIndex(MACD.get(2)
                    .size() - 1).setColor(mActivity.getResources()
                    .getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
        } else {
            chart1.getBarData().getDataSetByIndex(0).getEntryForIndex(MACD.get(2)
                    .size() - 1).setColor(mActivity.getResources()
                    .getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
        }

        chart1.getLineData().getDataSetByIndex(0)
                .getEntryForIndex(MACD.get(0).size() - 1).setVal(Float.valueOf
                (dif.get(MACD.get(1).size() - 1)));
        chart1.getLineData().getDataSetByIndex(1)
                .getEntryForIndex(MACD.get(1).size() - 1).setVal(Float.valueOf
                (dea.get(MACD.get(1).size() - 1)));
        setMacd(list);

        chart1.notifyDataSetChanged();
    }

    /**
     * K, D and J go to line sets 0, 1 and 2. The last index is read from the field KDJ before
     * setKDJ receives the new lists.
     */
    private void updateLastKdj(ArrayList<ArrayList<String>> list) {
        if (list == null || list.size() < 3) {
            return;
        }
        ArrayList<String> K = list.get(0);
        ArrayList<String> D = list.get(1);
        ArrayList<String> J = list.get(2);

        chart1.getLineData().getDataSetByIndex(0)
                .getEntryForIndex(KDJ.get(0).size() - 1).setVal(Float.valueOf
                (K.get(KDJ.get(2).size() - 1)));
        chart1.getLineData().getDataSetByIndex(1)
                .getEntryForIndex(KDJ.get(1).size() - 1).setVal(Float.valueOf
                (D.get(KDJ.get(2).size() - 1)));
        chart1.getLineData().getDataSetByIndex(2)
                .getEntryForIndex(KDJ.get(2).size() - 1).setVal(Float.valueOf
                (J.get(KDJ.get(2).size() - 1)));
        setKDJ(list);
        chart1.notifyDataSetChanged();
    }

    /**
     * The list holds the high price series and a flag series. The flag's last value picks the
     * marker on line set 2: "1" gives a red up arrow, "2" gives a green down arrow. "0" or any
     * other value gives no text, and the colour stays red.
     */
    private void updateLastCdtd(ArrayList<ArrayList<String>> list) {
        if (list == null || list.size() < 2) {
            return;
        }
        ArrayList<String> HPRI = list.get(0);
        ArrayList<String> FLAG = list.get(1);
        String text = null;
        int i = CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark());
        if ("0".equals(FLAG.get(CDTD.get(0).size() - 1))) {
            // no signal: no arrow
        } else if ("1".equals(FLAG.get(CDTD.get(0).size() - 1))) {
            i = CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark());
            text = "↑";
        } else if ("2".equals(FLAG.get(CDTD.get(0).size() - 1))) {
            i = CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark());
            text = "↓";
        }

        chart1.getLineData().getDataSetByIndex(2)
                .getEntryForIndex(CDTD.get(0).size()- 1).setVal(Float.valueOf
                (HPRI.get(CDTD.get(0).size() - 1)));
        chart1.getLineData().getDataSetByIndex(2)
                .getEntryForIndex(CDTD.get(0).size() - 1).setData(new Tag(Integer
                .valueOf(FLAG.get(CDTD.get(0).size() - 1)), null, text, getResources()
                .getColor(i)));
        setCDTD(list);

        chart1.notifyDataSetChanged();

    }

    /**
     * Candle set 0 is used as a band. Open and high take the top value, close and low take the
     * bottom value. Line set 0 carries the middle value.
     */
    private void updateLastSgdqs(ArrayList<ArrayList<String>> list) {
        if (list == null || list.size() < 3) {
            return;
        }
        ArrayList<String> topY = list.get(0);
        ArrayList<String> bottomY = list.get(1);
        ArrayList<String> middleY = list.get(2);

        chart1.getCandleData().getDataSetByIndex(0)
                .getEntryForIndex(SGDQS.get(0).size() - 1)
                .setHigh(Float.valueOf(topY.get(SGDQS.get(0).size() - 1)));
        chart1.getCandleData().getDataSetByIndex(0)
                .getEntryForIndex(SGDQS.get(0).size() - 1)
                .setOpen(Float.valueOf(topY.get(SGDQS.get(0).size() - 1)));
        chart1.getCandleData().getDataSetByIndex(0)
                .getEntryForIndex(SGDQS.get(0).size() - 1)
                .setClose(Float.valueOf(bottomY.get(SGDQS.get(0).size() - 1)));
        chart1.getCandleData().getDataSetByIndex(0)
                .getEntryForIndex(SGDQS.get(0).size() - 1)
                .setLow(Float.valueOf(bottomY.get(SGDQS.get(0).size() - 1)));

        chart1.getLineData().getDataSetByIndex(0)
                .getEntryForIndex(SGDQS.get(2).size() - 1).setVal(Float.valueOf
                (middleY.get(SGDQS.get(0).size() - 1)));

        setSGDQS(list);
        chart1.notifyDataSetChanged();

    }

    /**
     * Same band layout as SGDQS, except that the third list is a flag rather than a line value.
     * "0" gives empty text, "1" and "2" give the two labels, and any other value gives null text.
     */
    private void updateLastDKJX(ArrayList<ArrayList<String>> list) {
        if (list == null || list.size() < 3) {
            return;
        }
        ArrayList<String> topY = list.get(0);
        ArrayList<String> bottomY = list.get(1);
        ArrayList<String> middleY = list.get(2);

        String text = null;
        String flag = middleY.get(DKJX.get(0).size() - 1);
        if ("0".equals(flag)) {
            text = "";
        } else if ("1".equals(flag)) {
            text = "做多";
        } else if ("2".equals(flag)) {
            text = "做空";
        }

        chart1.getCandleData().getDataSetByIndex(0)
                .getEntryForIndex(DKJX.get(0).size() - 1)
                .setHigh(Float.valueOf(topY.get(DKJX.get(0).size() - 1)));
        chart1.getCandleData().getDataSetByIndex(0)
                .getEntryForIndex(DKJX.get(0).size() - 1)
                .setOpen(Float.valueOf(topY.get(DKJX.get(0).size() - 1)));
        chart1.getCandleData().getDataSetByIndex(0)
                .getEntryForIndex(DKJX.get(0).size() - 1)
                .setClose(Float.valueOf(bottomY.get(DKJX.get(0).size() - 1)));
        chart1.getCandleData().getDataSetByIndex(0)
                .getEntryForIndex(DKJX.get(0).size() - 1)
                .setLow(Float.valueOf(bottomY.get(DKJX.get(0).size() - 1)));


        // The tag stores the flag as an int, so a non-numeric flag throws here after the four
        // prices have already been updated.
        chart1.getCandleData().getDataSetByIndex(0)
                .getEntryForIndex(DKJX.get(0).size() - 1).setData(new Tag(Integer
                .valueOf(middleY.get(DKJX.get(0).size() - 1)), null, text));


        setDKJX(list);
        chart1.notifyDataSetChanged();


    }

    /**
     * 更新最后一个数据 boll 指标
     */
    private void updateLastBoll(ArrayList<KLineData.Kline.KlineBean> result0 , ArrayList<ArrayList<String>> result1){
        // Nothing is updated unless at least three series arrive. The row index is taken from the
        // BOLL field, not from result1, so the candle entries, the three line sets and the new
        // series must all be at least as long as BOLL.get(0).
        if (result1 != null && result1.size() >= 3) {

            ArrayList<String> secondLines = result1.get(0);
            ArrayList<String> thirdLines = result1.get(1);
            ArrayList<String> fourthLines = result1.get(2);
            // This points at the last bar. result0 is not checked here, so an empty list throws
            // before the chart is touched.
            int index = result0.size() - 1;
            KLineData.Kline.KlineBean bean = result0.get(index);


            // The last candle is edited in place with the newest bar's high, open, close and low.
            // Float.valueOf is not guarded here, so a non-numeric price string throws out of this
            // method.
            chart1.getCandleData().getDataSetByIndex(0).getEntryForIndex(BOLL.get(0).size() - 1).setHigh(Float.valueOf(bean.getHPRI()));
            chart1.getCandleData().getDataSetByIndex(0).getEntryForIndex(BOLL.get(0).size() - 1).setOpen(Float.valueOf(bean.getOPRI()));
            chart1.getCandleData().getDataSetByIndex(0).getEntryForIndex(BOLL.get(0).size() - 1).setClose(Float.valueOf(bean.getNPRI()));
            chart1.getCandleData().getDataSetByIndex(0).getEntryForIndex(BOLL.get(0).size() - 1).setLow(Float.valueOf(bean.getLPRI()));


            chart1.getLineData().getDataSetByIndex(0).getEntryForIndex(BOLL.get(0).size() - 1).setVal(Float.valueOf(secondLines.get(BOLL.get(0).size() - 1)));
            chart1.getLineData().getDataSetByIndex(1).getEntryForIndex(BOLL.get(0).size() - 1).setVal(Float.valueOf(thirdLines.get(BOLL.get(0).size() - 1)));
            chart1.getLineData().getDataSetByIndex(2).getEntryForIndex(BOLL.get(0).size() - 1).setVal(Float.valueOf(fourthLines.get(BOLL.get(0).size() - 1)));

            // The label values are refreshed first. notifyDataSetChanged then makes the chart
            // recompute its bounds from the edited entries.
            setBOLL(result1);
            chart1.notifyDataSetChanged();
        }


    }

    /**
     * 更新最后一个数据 obv 指标
     */
    private void updateLastObv(ArrayList<ArrayList<String>> result1){
        // At least two series are required, but only the first series is read.
        if (result1 != null && result1.size() >= 2) {
            ArrayList<String> zeroline = result1.get(0);

            chart1.getLineData().getDataSetByIndex(0).getEntryForIndex(OBV.get(0).size() - 1).setVal(Float.valueOf(zeroline.get(OBV.get(0).size() - 1)));
            chart1.getLineData().getDataSetByIndex(1).getEntryForIndex(OBV.get(0).size() - 1).setVal(Float.valueOf(zeroline.get(OBV.get(0).size() - 1)));


            setOBV(result1);
            chart1.notifyDataSetChanged();
        }


    }

    /**
     * 更新最后一个数据 mtm 指标
     */
    private void updateLastMTM(ArrayList<ArrayList<String>> result1){
        if (result1 != null && result1.size() >= 2) {
            ArrayList<String> firstLines = result1.get(0);
            ArrayList<String> secondLines = result1.get(1);

            chart1.getLineData().getDataSetByIndex(0).getEntryForIndex(MTM.get(0).size() - 1).setVal(Float.valueOf(firstLines.get(MTM.get(0).size() - 1)));
            chart1.getLineData().getDataSetByIndex(1).getEntryForIndex(MTM.get(0).size() - 1).setVal(Float.valueOf(secondLines.get(MTM.get(0).size() - 1)));

            // The left axis can only widen here, never shrink. Example: the axis spans -2..5 and
            // the new first-line value is 6, so the max becomes 6 and the min stays -2.
            float min = chart1.getYChartMin();
            float max = chart1.getYChartMax();
            // Parse failures in the axis checks are logged and skipped. The setVal calls above sit
            // outside this try, so a bad value there is not caught.
            try{
                // min is reassigned before the second check, so after both checks it is the
                // smallest of the old min and the two new values. Equal values also reset the
                // axis, because the comparison is >=.
                if (min>= Float.valueOf(firstLines.get(MTM.get(0).size() - 1))) {
                    min = Float.valueOf(firstLines.get(MTM.get(0).size() - 1));
                    chart1.getAxisLeft().setAxisMinValue(min);
                }
                if (min>=Float.valueOf(secondLines.get(MTM.get(0).size() - 1))){
                    min = Float.valueOf(secondLines.get(MTM.get(0).size() - 1));
                    chart1.getAxisLeft().setAxisMinValue(min);
                }

                if (max<= Float.valueOf(firstLines.get(MTM.get(0).size() - 1))) {
                    max = Float.valueOf(firstLines.get(MTM.get(0).size() - 1));
                    chart1.getAxisLeft().setAxisMaxValue(max);
                }

                if (max<= Float.valueOf(secondLines.get(MTM.get(0).size() - 1))) {
                    max = Float.valueOf(secondLines.get(MTM.get(0).size() - 1));
                    chart1.getAxisLeft().setAxisMaxValue(max);
                }
            }catch (Exception e){
                e.printStackTrace();
            }

            setMTM(result1);
            chart1.notifyDataSetChanged();
        }


    }


    /**
     * 更新最后一个数据 trix 指标
     */
    private void updateLastTRIX(ArrayList<ArrayList<String>> result1){
        if (result1 != null && result1.size() >= 3) {
            ArrayList<String> firstLines = result1.get(0);
            ArrayList<String> secondLines = result1.get(1);
            ArrayList<String> thirdLines = result1.get(2);
            try{
                // The marker defaults to no text in red. A third-line code of 0 gives no mark, 1
                // gives "↑" in red, 2 gives "↓" in green, and any other code keeps no mark with
                // red.
                int key = CalneToCommon.getRed(mActivity,CalneToCommon.isStockBgDark());
                String mark = null;
                if(Float.valueOf(thirdLines.get(TRIX.get(0).size() - 1)).intValue() == 0){
                    mark = null;
                }else if(Float.valueOf(thirdLines.get(TRIX.get(0).size() - 1)).intValue() == 1){
                    mark = "↑";
                    key = CalneToCommon.getRed(mActivity,CalneToCommon.isStockBgDark());
                }else if(Float.valueOf(thirdLines.get(TRIX.get(0).size() - 1)).intValue() == 2){
                    mark = "↓";
                    key = CalneToCommon.getGreen(mActivity,CalneToCommon.isStockBgDark());
                }
                // When TRIX has a single point (index 0), the entry is given whether its value is
                // non-zero, which feeds setShowWhenZero. Otherwise only the value changes.
                if(TRIX.get(0).size() - 1 == 0) {
                    chart1.getLineData().getDataSetByIndex(0).getEntryForIndex(TRIX.get(0).size() - 1).setVal(Float.valueOf(firstLines.get(TRIX.get(0).size() - 1)));
                    chart1.getLineData().getDataSetByIndex(0).getEntryForIndex(TRIX.get(0).size() - 1).setShowWhenZero(Float.valueOf(firstLines.get(TRIX.get(0).size() - 1)) != 0);

                }else
                    chart1.getLineData().getDataSetByIndex(0).getEntryForIndex(TRIX.get(0).size() - 1).setVal(Float.valueOf(firstLines.get(TRIX.get(0).size() - 1)));
                // The second line's index comes from TRIX.get(1). Below index 20 it also passes
                // the non-zero flag. At any index the entry carries a Tag with the third-line
                // code, the mark and its colour.
                if(TRIX.get(1).size() - 1 < 20){
                    chart1.getLineData().getDataSetByIndex(1).getEntryForIndex(TRIX.get(1).size() - 1).setVal(Float.valueOf(secondLines.get(TRIX.get(1).size() - 1)));
                    chart1.getLineData().getDataSetByIndex(1).getEntryForIndex(TRIX.get(1).size() - 1).setShowWhenZero(Float.valueOf(secondLines.get(TRIX.get(1).size() - 1)) != 0);
                    chart1.getLineData().getDataSetByIndex(1).getEntryForIndex(TRIX.get(1).size() - 1).setData(new Tag(Float.valueOf(thirdLines.get(TRIX.get(1).size() - 1)).intValue(), null,mark, getResources().getColor(key)));

                }
                else {
                    chart1.getLineData().getDataSetByIndex(1).getEntryForIndex(TRIX.get(1).size() - 1).setVal(Float.valueOf(secondLines.get(TRIX.get(1).size() - 1)));
                    chart1.getLineData().getDataSetByIndex(1).getEntryForIndex(TRIX.get(1).size() - 1).setData(new Tag(Float.valueOf(thirdLines.get(TRIX.get(1).size() - 1)).intValue(), null,mark, getResources().getColor(key)));

                }

            }catch (Exception e){
                e.printStackTrace();
            }

            // Same widen-only rule as the MTM update. The index from TRIX.get(0) is used for both
            // lines.
            float min = chart1.getYChartMin();
            float max = chart1.getYChartMax();
            try{
                if (min>= Float.valueOf(firstLines.get(TRIX.get(0).size() - 1))) {
                    min = Float.valueOf(firstLines.get(TRIX.get(0).size() - 1));
                    chart1.getAxisLeft().setAxisMinValue(min);
                }
                if (min>=Float.valueOf(secondLines.get(TRIX.get(0).size() - 1))){
                    min = Float.valueOf(secondLines.get(TRIX.get(0).size() - 1));
                    chart1.getAxisLeft().setAxisMinValue(min);
                }

                if (max<= Float.valueOf(firstLines.get(TRIX.get(0).size() - 1))) {
                    max = Float.valueOf(firstLines.get(TRIX.get(0).size() - 1));
                    chart1.getAxisLeft().setAxisMaxValue(max);
                }

                if (max<= Float.valueOf(secondLines.get(TRIX.get(0).size() - 1))) {
                    max = Float.valueOf(secondLines.get(TRIX.get(0).size() - 1));
                    chart1.getAxisLeft().setAxisMaxValue(max);
                }
            }catch (Exception e){
                e.printStackTrace();
            }


            setTRIX(result1);
            chart1.notifyDataSetChanged();
        }


    }


    /**
     * 更新最后一个数据 cci 指标
     */
    private void updateLastCci(ArrayList<ArrayList<String>> result1){
        // At least two series are required, and both line sets are fed from the first series.
        if (result1 != null && result1.size() >= 2) {
            ArrayList<String> firstLines = result1.get(0);

            chart1.getLineData().getDataSetByIndex(0).getEntryForIndex(CCI.get(0).size() - 1).setVal(Float.valueOf(firstLines.get(CCI.get(0).size() - 1)));
            chart1.getLineData().getDataSetByIndex(1).getEntryForIndex(CCI.get(0).size() - 1).setVal(Float.valueOf(firstLines.get(CCI.get(0).size() - 1)));


            setCCI(result1);
            chart1.notifyDataSetChanged();
        }


    }
    private void modifyMaLine(ArrayList<KLineData.Kline.KlineBean> result,int num0,int num1 , int num2 , int num3,int num4){

        new IndexCalculatingFormula().getMaLine(result,num0,num1,num2,num3,num4);


    }
    private void getMaLineNumber(){
        ACache aCache = ACache.get(mActivity);
        try{
            // This runs once per type. The saved MA periods for this type are dropped so the
            // defaults below apply, unless the other flag is already set. If that other flag is
            // set, this flag is never written and the check repeats on each call with no effect.
            if(!SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).getValue("klinefragment_ma_init_1.2.2_" + type , false)){
                if(!SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).getValue("ma_init_1.2.2_" + type , false)) {
                    aCache.remove("ma_number_" + type);
                    SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("klinefragment_ma_init_1.2.2_" + type, true);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // The cache holds a list of five beans, one per MA slot, in slot order. A missing or
        // evicted entry is rebuilt from the defaults and stored again.
        ArrayList<MaLineNumberBean> maLineNumberBeans= (ArrayList<MaLineNumberBean>) aCache.getAsObject("ma_number_" + type); //记录五种ma 线的周期
        if (maLineNumberBeans == null){
            maLineNumberBeans = new ArrayList<>();
            // Defaults are periods 5, 10 and 20 shown, and 30 and 60 hidden.
            MaLineNumberBean mLineNumberBean5 = new MaLineNumberBean(true,5);
            MaLineNumberBean mLineNumberBean10 = new MaLineNumberBean(true,10);
            MaLineNumberBean mLineNumberBean20 = new MaLineNumberBean(true,20);
            MaLineNumberBean mLineNumberBean30 = new MaLineNumberBean(false,30);
            MaLineNumberBean mLineNumberBean60 = new MaLineNumberBean(false,60);
            maLineNumberBeans.add(mLineNumberBean5);
            maLineNumberBeans.add(mLineNumberBean10);
            maLineNumberBeans.add(mLineNumberBean20);
            maLineNumberBeans.add(mLineNumberBean30);
            maLineNumberBeans.add(mLineNumberBean60);
            aCache.put("ma_number_" + type, maLineNumberBeans);
        }
        // A bean's list position picks its slot, and a hidden line yields period 0. A shorter list
        // leaves the later num fields at their previous values (0 on first use). Beans past the
        // fifth are ignored.
        for (int i=0;i<maLineNumberBeans.size();i++){
            MaLineNumberBean maLineNumberBean = maLineNumberBeans.get(i);
            switch (i){
                case 0:
                    num0 = maLineNumberBean.isShow() ? maLineNumberBean.getNumber() : 0;
                    break;
                case 1:
                    num1 = maLineNumberBean.isShow() ? maLineNumberBean.getNumber() : 0;
                    break;
                case 2:
                    num2 = maLineNumberBean.isShow() ? maLineNumberBean.getNumber() : 0;
                    break;
                case 3:
                    num3 = maLineNumberBean.isShow() ? maLineNumberBean.getNumber() : 0;
                    break;
                case 4:
                    num4 = maLineNumberBean.isShow() ? maLineNumberBean.getNumber() : 0;
                    break;
            }
        }
    }



    private void setMacd(ArrayList<ArrayList<String>> result1){
        // While isLongPressed is set, this overload returns without touching the labels. Only the
        // index overloads change them then.
        if (isLongPressed) return;
        try{
            quotaValue0.setTextColor(getResources().getColor(R.color._00B7EE));
            quotaValue1.setTextColor(getResources().getColor(R.color._FF00FF));
            // Red is a starting colour only. It is replaced below according to the sign of the
            // MACD value.
            quotaValue2.setTextColor(getResources().getColor(CalneToCommon.getRed(mActivity,CalneToCommon.isStockBgDark())));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));

            // All four labels are made visible first. quotaValue3 is hidden again at the end, so
            // MACD shows three labels.
            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);

            ArrayList<String> dif = result1.get(0);
            ArrayList<String> dea = result1.get(1);
            ArrayList<String> maceData = result1.get(2);

            quotaValue0.setText("DIF:" + dif.get(dif.size() - 1));
            quotaValue1.setText("DEA:" + dea.get(dea.size() - 1));
            quotaValue2.setText("MACD:" + maceData.get(maceData.size() - 1));
            try{
                // A value of 0 or more shows red, a negative value shows green. If the text does
                // not parse, the red set above stays.
                if(Float.parseFloat(maceData.get(maceData.size() - 1)) >= 0){
                    quotaValue2.setTextColor(getResources().getColor(CalneToCommon.getRed(mActivity,CalneToCommon.isStockBgDark())));
                }else {
                    quotaValue2.setTextColor(getResources().getColor(CalneToCommon.getGreen(mActivity,CalneToCommon.isStockBgDark())));
                }
            }catch (Exception e){

            }

            quotaValue3.setVisibility(View.INVISIBLE);
        }catch (Exception e){
            e.printStackTrace();
            quotaValue0.setText("DIF:" + "0");
            quotaValue1.setText("DEA:" + "0");
            quotaValue2.setText("MACD:" + "0");
            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * index is a bar position in the MACD field's series. An index out of range, or MACD still
     * null, falls to the catch and shows zeros.
     */
    private void setMacd(int index){
        try{
            quotaValue0.setTextColor(getResources().getColor(R.color._00B7EE));
            quotaValue1.setTextColor(getResources().getColor(R.color._FF00FF));
            quotaValue2.setTextColor(getResources().getColor(CalneToCommon.getRed(mActivity,CalneToCommon.isStockBgDark())));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));

            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);

            ArrayList<String> dif = MACD.get(0);
            ArrayList<String> dea = MACD.get(1);
            ArrayList<String> maceData = MACD.get(2);

            quotaValue0.setText("DIF:" + dif.get(index));
            quotaValue1.setText("DEA:" + dea.get(index));
            quotaValue2.setText("MACD:" + maceData.get(index));
            try{
                if(Float.parseFloat(maceData.get(index)) >= 0){
                    quotaValue2.setTextColor(getResources().getColor(CalneToCommon.getRed(mActivity,CalneToCommon.isStockBgDark())));
                }else {
                    quotaValue2.setTextColor(getResources().getColor(CalneToCommon.getGreen(mActivity,CalneToCommon.isStockBgDark())));
                }
            }catch (Exception e){

            }
            quotaValue3.setVisibility(View.INVISIBLE);
        }catch (Exception e){
            e.printStackTrace();
            quotaValue0.setText("DIF:" + "0");
            quotaValue1.setText("DEA:" + "0");
            quotaValue2.setText("MACD:" + "0");
            quotaValue3.setVisibility(View.INVISIBLE);
        }

    }


    /**
     * Same early return as the MACD overload. K, D and J are shown from the last element of each
     * of the three series.
     */
    private void setKDJ(ArrayList<ArrayList<String>> result1){
        if (isLongPressed) return;
        try{
            quotaValue0.setTextColor(getResources().getColor(R.color._00B7EE));
            quotaValue1.setTextColor(getResources().getColor(R.color._FF00FF));
            quotaValue2.setTextColor(getResources().getColor(R.color._EB6100));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));

            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);


            ArrayList<String> k = result1.get(0);
            ArrayList<String> d = result1.get(1);
            ArrayList<String> j = result1.get(2);

            quotaValue0.setText("K:" + k.get(k.size() - 1));
            quotaValue1.setText("D:" + d.get(d.size() - 1));
            quotaValue2.setText("J:" + j.get(j.size() - 1));
            quotaValue3.setVisibility(View.INVISIBLE);
        }catch (Exception e){
            e.printStackTrace();
            quotaValue0.setText("K:" + "0");
            quotaValue1.setText("D:" + "0");
            quotaValue2.setText("J:" + "0");
            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }



    /**
     * Shows K, D and J at a given bar from the KDJ field. A bad index or a null field shows zeros.
     */
    private void setKDJ(int index){
        try{
            quotaValue0.setTextColor(getResources().getColor(R.color._00B7EE));
            quotaValue1.setTextColor(getResources().getColor(R.color._FF00FF));
            quotaValue2.setTextColor(getResources().getColor(R.color._EB6100));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));

            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);


            ArrayList<String> k = KDJ.get(0);
            ArrayList<String> d = KDJ.get(1);
            ArrayList<String> j = KDJ.get(2);

            quotaValue0.setText("K:" + k.get(index));
            quotaValue1.setText("D:" + d.get(index));
            quotaValue2.setText("J:" + j.get(index));
            quotaValue3.setVisibility(View.INVISIBLE);
        }catch (Exception e){
            e.printStackTrace();
            quotaValue0.setText("K:" + "0");
            quotaValue1.setText("D:" + "0");
            quotaValue2.setText("J:" + "0");
            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }
    /**
     * 显示最后一个动力线数值
     */

    private void setCDTD(ArrayList<ArrayList<String>> result1){
        if (isLongPressed) return;
        try{
            quotaValue0.setTextColor(getResources().getColor(R.color._00B7EE));
            quotaValue1.setTextColor(getResources().getColor(CalneToCommon.getGreen(mActivity,CalneToCommon.isStockBgDark())));
            quotaValue2.setTextColor(getResources().getColor(R.color.yellow_text));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));

            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);


            ArrayList<String> c = result1.get(0);

            quotaValue0.setText("动力线:" + c.get(c.size() - 1));
            quotaValue1.setVisibility(View.INVISIBLE);
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        }catch (Exception e){
            e.printStackTrace();
            quotaValue0.setText("动力线:" + "0");
            quotaValue1.setVisibility(View.INVISIBLE);
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * 显示指定位置的动力线数值
     */

    private void setCDTD(int index){
        try{
            quotaValue0.setTextColor(getResources().getColor(R.color._00B7EE));
            quotaValue1.setTextColor(getResources().getColor(CalneToCommon.getGreen(mActivity,CalneToCommon.isStockBgDark())));
            quotaValue2.setTextColor(getResources().getColor(R.color._EB6100));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));

            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);


            ArrayList<String> c = CDTD.get(0);

            quotaValue0.setText("动力线:" + c.get(index));
            quotaValue1.setVisibility(View.INVISIBLE);
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        }catch (Exception e){
            e.printStackTrace();
            quotaValue0.setText("动力线:" + "0");
            quotaValue1.setVisibility(View.INVISIBLE);
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows the newest H1, H2 and H3 values from the given SGDQS series. It returns early while
     * isLongPressed is set, so a later data refresh does not overwrite the value shown for the
     * pressed position. The first three inner lists must exist and be non-empty. Otherwise get
     * throws, and the catch shows "H1:0", "H2:0" and "H3:0".
     */
    private void setSGDQS(ArrayList<ArrayList<String>> valueQuotaVO) {

        if (isLongPressed) {
            return;
        }
        try {

            // Colors are reapplied on every call because another indicator may have recolored
            // these shared labels. Red and green follow the dark or light stock background.
            quotaValue0.setTextColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
            quotaValue1.setTextColor(getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
            quotaValue2.setTextColor(getResources().getColor(R.color._EB6100));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));

            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);

            ArrayList<String> h1 = valueQuotaVO.get(0);
            ArrayList<String> h2 = valueQuotaVO.get(1);
            ArrayList<String> h3 = valueQuotaVO.get(2);
            quotaValue0.setText("H1:" + h1.get(h1.size() - 1));
            quotaValue1.setText("H2:" + h2.get(h2.size() - 1));
            quotaValue2.setText("H3:" + h3.get(h3.size() - 1));

            // quotaValue3 is made visible above and hidden again here, so SGDQS ends with three
            // labels shown and the fourth keeping its space.
            quotaValue3.setVisibility(View.INVISIBLE);

        } catch (Exception e) {
            e.printStackTrace();
            quotaValue0.setText("H1:0");
            quotaValue1.setText("H2:0");
            quotaValue2.setText("H3:0");
            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * 设置SGDQS指标在指定位置的值
     *
     * @param pos
     */
    private void setSGDQS(int pos) {

        try {

            quotaValue0.setTextColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
            quotaValue1.setTextColor(getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
            quotaValue2.setTextColor(getResources().getColor(R.color._EB6100));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));

            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);

            ArrayList<String> h1 = SGDQS.get(0);
            ArrayList<String> h2 = SGDQS.get(1);
            ArrayList<String> h3 = SGDQS.get(2);
            quotaValue0.setText("H1:" + h1.get(pos));

            quotaValue1.setText("H2:" + h2.get(pos));

            quotaValue2.setText("H3:" + h3.get(pos));

            quotaValue3.setVisibility(View.INVISIBLE);

        } catch (Exception e) {
            e.printStackTrace();
            quotaValue0.setText("H1:0");
            quotaValue1.setText("H2:0");
            quotaValue2.setText("H3:0");
            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The DKJX labels always read fixed top and bottom lines of 90 and 10, not values from the
     * series. valueQuotaVO still needs at least two lists, because get(1) throws on fewer. In that
     * case the catch only logs, so the labels keep whatever an earlier indicator wrote.
     */
    private void setDKJX(ArrayList<ArrayList<String>> valueQuotaVO) {

        if (isLongPressed) {
            return;
        }
        try {

            quotaValue0.setTextColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
            quotaValue1.setTextColor(getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
            quotaValue2.setTextColor(getResources().getColor(R.color.home_large_amount));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));

            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);

            ArrayList<String> topLine = valueQuotaVO.get(0);
            ArrayList<String> lowLine = valueQuotaVO.get(1);
            quotaValue0.setText("顶部线 " + "90");
            quotaValue1.setText("底部线 " + "10");
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Position variant of setDKJX, with no isLongPressed gate. The text is the same fixed 90 and
     * 10 whatever pos is. DKJX must hold at least two lists, or the labels are left unchanged.
     */
    private void setDKJX(int pos) {

        try {

            quotaValue0.setTextColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
            quotaValue1.setTextColor(getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
            quotaValue2.setTextColor(getResources().getColor(R.color.home_large_amount));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));

            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);

            ArrayList<String> topLine = DKJX.get(0);
            ArrayList<String> lowLine = DKJX.get(1);

            quotaValue0.setText("顶部线 " + "90");
            quotaValue1.setText("底部线 " + "10");
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置ma值
     */
    private void setMa(ArrayList<KLineData.Kline.KlineBean> KLineDatas) {
        // Skipped while long-pressed so that the MA values of the pressed bar stay on screen.
        if (isLongPressed) {
            return;
        }
        try {
            // The newest bar drives every MA label. An empty list throws here, the catch only
            // logs, and all five labels keep their previous state.
            KLineData.Kline.KlineBean KlineBean = KLineDatas.get(KLineDatas.size() - 1);

            // An MA label shows only when its period is non-zero and temp holds at least that many
            // bars. For example, num0 = 5 with 3 bars in temp hides maValue0. The bar count comes
            // from temp, while the value comes from the last bar of the list passed in.
            if ((num0 != 0) && (temp.size() >= num0)) {
                maValue0.setVisibility(View.VISIBLE);
                // Dark backgrounds get light value text (#F5F5F5) and light backgrounds get
                // #222222. The period prefix stays outside the font tag and keeps the label's own
                // color.
                if (CalneToCommon.isStockBgDark()) {
                    // maValue0 to maValue4 read getMA5, getMA10, getMA20, getMA30 and getMA60 in
                    // that order, while the prefix is num0 to num4. A change to either side must
                    // keep the pairs in step.
                    maValue0.setText(Html.fromHtml(num0 + ":<font color='#F5F5F5'>" + CalneToCommon.number2StockDecimal2(KlineBean.getMA5()) + "</font>"));
                } else {
                    maValue0.setText(Html.fromHtml(num0 + ":<font color='#222222'>" + CalneToCommon.number2StockDecimal2(KlineBean.getMA5()) + "</font>"));
                }

            } else {
                // GONE drops the label's space in the layout, unlike the INVISIBLE used for the
                // fourth indicator label.
                maValue0.setVisibility(View.GONE);
            }

            if ((num1 != 0) && (temp.size() >= num1)) {
                maValue1.setVisibility(View.VISIBLE);
                if (CalneToCommon.isStockBgDark()) {
                    maValue1.setText(Html.fromHtml(num1 + ":<font color='#F5F5F5'>" + CalneToCommon.number2StockDecimal2(KlineBean.getMA10()) + "</font>"));
                } else {
                    maValue1.setText(Html.fromHtml(num1 + ":<font color='#222222'>" + CalneToCommon.number2StockDecimal2(KlineBean.getMA10()) + "</font>"));
                }

            } else {
                maValue1.setVisibility(View.GONE);
            }

            if ((num2 != 0) && (temp.size() >= num2)) {
                maValue2.setVisibility(View.VISIBLE);
                if (CalneToCommon.isStockBgDark()) {
                    maValue2.setText(Html.fromHtml(num2 + ":<font color='#F5F5F5'>" + CalneToCommon.number2StockDecimal2(KlineBean.getMA20()) + "</font>"));
                } else {
                    maValue2.setText(Html.fromHtml(num2 + ":<font color='#222222'>" + CalneToCommon.number2StockDecimal2(KlineBean.getMA20()) + "</font>"));
                }

            } else {
                maValue2.setVisibility(View.GONE);
            }

            if ((num3 != 0) && (temp.size() >= num3)) {
                maValue3.setVisibility(View.VISIBLE);
                if (CalneToCommon.isStockBgDark()) {
                    maValue3.setText(Html.fromHtml(num3 + ":<font color='#F5F5F5'>" + CalneToCommon.number2StockDecimal2(KlineBean.getMA30()) + "</font>"));
                } else {
                    maValue3.setText(Html.fromHtml(num3 + ":<font color='#222222'>" + CalneToCommon.number2StockDecimal2(KlineBean.getMA30()) + "</font>"));
                }

            } else {
                maValue3.setVisibility(View.GONE);
            }

            if ((num4 != 0) && (temp.size() >= num4)) {
                maValue4.setVisibility(View.VISIBLE);
                if (CalneToCommon.isStockBgDark()) {
                    maValue4.setText(Html.fromHtml(num4 + ":<font color='#F5F5F5'>" + CalneToCommon.number2StockDecimal2(KlineBean.getMA60()) + "</font>"));
                } else {
                    maValue4.setText(Html.fromHtml(num4 + ":<font color='#222222'>" + CalneToCommon.number2StockDecimal2(KlineBean.getMA60()) + "</font>"));
                }

            } else {
                maValue4.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置ma值
     *
     * @param position
     */
    private void setMa(int position) {
        // Position variant of setMa. Visibility follows the bar's own isShowMaN flags instead of
        // the bar count. The text is plain with no HTML color, so the value takes the label's
        // color. An out-of-range position leaves every label unchanged.
        try {
            KLineData.Kline.KlineBean KlineBean = temp.get(position);

            if (num0 != 0 && KlineBean.isShowMa5()) {
                maValue0.setVisibility(View.VISIBLE);
                maValue0.setText(num0 + ":" + CalneToCommon.number2StockDecimal2(KlineBean.getMA5()));

            } else {
                maValue0.setVisibility(View.GONE);
            }

            if (num1 != 0 && KlineBean.isShowMa10()) {
                maValue1.setVisibility(View.VISIBLE);
                if (num0 == 0) {
                    maValue1.setText(num1 + ":" + CalneToCommon.number2StockDecimal2(KlineBean.getMA10()));
                } else {
                    maValue1.setText(num1 + ":" + CalneToCommon.number2StockDecimal2(KlineBean.getMA10()));
                }
            } else {
                maValue1.setVisibility(View.GONE);
            }

            if (num2 != 0 && KlineBean.isShowMa20()) {
                maValue2.setVisibility(View.VISIBLE);
                if (num0 == 0 && num1 == 0) {
                    maValue2.setText(num2 + ":" + CalneToCommon.number2StockDecimal2(KlineBean.getMA20()));
                } else {
                    maValue2.setText(num2 + ":" + CalneToCommon.number2StockDecimal2(KlineBean.getMA20()));
                }
            } else {
                maValue2.setVisibility(View.GONE);
            }

            if (num3 != 0 && KlineBean.isShowMa30()) {
                maValue3.setVisibility(View.VISIBLE);
                if (num0 == 0 && num1 == 0 && num2 == 0) {
                    maValue3.setText(num3 + ":" + CalneToCommon.number2StockDecimal2(KlineBean.getMA30()));
                } else {
                    maValue3.setText(num3 + ":" + CalneToCommon.number2StockDecimal2(KlineBean.getMA30()));
                }
            } else {
                maValue3.setVisibility(View.GONE);
            }

            if (num4 != 0 && KlineBean.isShowMa60()) {
                maValue4.setVisibility(View.VISIBLE);
                if (num0 == 0 && num1 == 0 && num2 == 0 && num3 == 0) {
                    maValue4.setText(num4 + ":" + CalneToCommon.number2StockDecimal2(KlineBean.getMA60()));
                } else {
                    maValue4.setText(num4 + ":" + CalneToCommon.number2StockDecimal2(KlineBean.getMA60()));
                }

            } else {
                maValue4.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Volume indicator. quotaValue0 shows the bar's TVOL, and quotaValue1 to quotaValue3 show
     * AVTVOL5, AVTVOL10 and AVTVOL20 under the captions MA5, MA10 and MA20.
     */
    private void setMOL(ArrayList<KLineData.Kline.KlineBean> KLineDatas) {

        if (isLongPressed) {
            return;
        }
        try {
            if (CalneToCommon.isStockBgDark()) {
                quotaValue0.setTextColor(getResources().getColor(R.color.hq_first_text_dark));
            } else {
                quotaValue0.setTextColor(getResources().getColor(R.color.text_first_title));
            }
            quotaValue1.setTextColor(getResources().getColor(R.color._FFBB03));
            quotaValue2.setTextColor(getResources().getColor(R.color._00B7EE));
            quotaValue3.setTextColor(getResources().getColor(R.color._FF00FF));

            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);


            // Each average label needs at least as many bars in temp as its window of 5, 10 or 20.
            // For example, 12 bars show MA5 and MA10 and hide MA20. These checks run after the
            // three labels were made visible, so only this outcome counts.
            if (temp.size() >= 5 ) {
                quotaValue1.setVisibility(View.VISIBLE);

            } else {
                quotaValue1.setVisibility(View.GONE);
            }

            if (temp.size() >= 10) {

                quotaValue2.setVisibility(View.VISIBLE);
            } else {

                quotaValue2.setVisibility(View.GONE);
            }

            if ( temp.size() >= 20) {

                quotaValue3.setVisibility(View.VISIBLE);
            } else {

                quotaValue3.setVisibility(View.GONE);
            }
            // With base null, colors and visibility are still reset but no text is written, so the
            // labels keep earlier text.
            if (base != null) {
                // Type "STK" formats with number2CnUnitWithDecimal4, and every other type uses
                // number2CnUnitWithDecimal. Both branches must stay parallel.
                if ("STK".equals(base.getType())) {
                    KLineData.Kline.KlineBean KlineBean = KLineDatas.get(KLineDatas.size() - 1);
                    quotaValue0.setText(CalneToCommon.number2CnUnitWithDecimal4(KlineBean.getTVOL()));

                    if (CalneToCommon.isStockBgDark()) {
                        quotaValue1.setText(Html.fromHtml("MA5:<font color='#f5f5f5'>" + CalneToCommon.number2CnUnitWithDecimal4(KlineBean.getAVTVOL5()) + "</font>"));
                        quotaValue2.setText(Html.fromHtml("MA10:<font color='#f5f5f5'>" + CalneToCommon.number2CnUnitWithDecimal4(KlineBean.getAVTVOL10()) + "</font>"));
                        quotaValue3.setText(Html.fromHtml("MA20:<font color='#f5f5f5'>" + CalneToCommon.number2CnUnitWithDecimal4(KlineBean.getAVTVOL20()) + "</font>"));
                    } else {
                        quotaValue1.setText(Html.fromHtml("MA5:<font color='#222222'>" + CalneToCommon.number2CnUnitWithDecimal4(KlineBean.getAVTVOL5()) + "</font>"));
                        quotaValue2.setText(Html.fromHtml("MA10:<font color='#222222'>" + CalneToCommon.number2CnUnitWithDecimal4(KlineBean.getAVTVOL10()) + "</font>"));
                        quotaValue3.setText(Html.fromHtml("MA20:<font color='#222222'>" + CalneToCommon.number2CnUnitWithDecimal4(KlineBean.getAVTVOL20()) + "</font>"));
                    }
                } else {
                    KLineData.Kline.KlineBean KlineBean = KLineDatas.get(KLineDatas.size() - 1);
                    quotaValue0.setText(CalneToCommon.number2CnUnitWithDecimal(KlineBean.getTVOL()));

                    if (CalneToCommon.isStockBgDark()) {
                        quotaValue1.setText(Html.fromHtml("MA5:<font color='#f5f5f5'>" + CalneToCommon.number2CnUnitWithDecimal(KlineBean.getAVTVOL5()) + "</font>"));
                        quotaValue2.setText(Html.fromHtml("MA10:<font color='#f5f5f5'>" + CalneToCommon.number2CnUnitWithDecimal(KlineBean.getAVTVOL10()) + "</font>"));
                        quotaValue3.setText(Html.fromHtml("MA20:<font color='#f5f5f5'>" + CalneToCommon.number2CnUnitWithDecimal(KlineBean.getAVTVOL20()) + "</font>"));
                    } else {
                        quotaValue1.setText(Html.fromHtml("MA5:<font color='#222222'>" + CalneToCommon.number2CnUnitWithDecimal(KlineBean.getAVTVOL5()) + "</font>"));
                        quotaValue2.setText(Html.fromHtml("MA10:<font color='#222222'>" + CalneToCommon.number2CnUnitWithDecimal(KlineBean.getAVTVOL10()) + "</font>"));
                        quotaValue3.setText(Html.fromHtml("MA20:<font color='#222222'>" + CalneToCommon.number2CnUnitWithDecimal(KlineBean.getAVTVOL20()) + "</font>"));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Position variant of setMOL, driven by the bar's isShowM05, isShowM10 and isShowM20 flags
     * instead of the bar count. It has no isLongPressed gate.
     */
    private void setMOL(int pos) {
        try {
            if (CalneToCommon.isStockBgDark()) {
                quotaValue0.setTextColor(getResources().getColor(R.color.hq_first_text_dark));
            } else {
                quotaValue0.setTextColor(getResources().getColor(R.color.text_first_title));
            }
            quotaValue1.setTextColor(getResources().getColor(R.color._FFBB03));
            quotaValue2.setTextColor(getResources().getColor(R.color._00B7EE));
            quotaValue3.setTextColor(getResources().getColor(R.color._FF00FF));

            // All three labels are made visible first, and the flag checks below only ever hide.
            // Reversing this order would leave labels hidden by an earlier bar.
            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);

            // With base null, only colors and visibility change. pos is then never read, so it
            // cannot throw.
            if (base != null) {
                if ("STK".equals(base.getType())) {
                    KLineData.Kline.KlineBean KlineBean = temp.get(pos);

                    // The flags cascade. A false M05 hides MA5, MA10 and MA20, a false M10 hides
                    // MA10 and MA20, and a false M20 hides MA20 only.
                    if (!KlineBean.isShowM05()) {
                        quotaValue1.setVisibility(View.GONE);
                        quotaValue2.setVisibility(View.GONE);
                        quotaValue3.setVisibility(View.GONE);
                    }

                    if (!KlineBean.isShowM10()) {
                        quotaValue2.setVisibility(View.GONE);
                        quotaValue3.setVisibility(View.GONE);
                    }

                    if (!KlineBean.isShowM20()) {
                        quotaValue3.setVisibility(View.GONE);
                    }

                    quotaValue0.setText(CalneToCommon.number2CnUnitWithDecimal4(KlineBean.getTVOL()));

                    if (CalneToCommon.isStockBgDark()) {
                        quotaValue1.setText(Html.fromHtml("MA5:<font color='#f5f5f5'>" + CalneToCommon.number2CnUnitWithDecimal4(KlineBean.getAVTVOL5()) + "</font>"));
                        quotaValue2.setText(Html.fromHtml("MA10:<font color='#f5f5f5'>" + CalneToCommon.number2CnUnitWithDecimal4(KlineBean.getAVTVOL10()) + "</font>"));
                        quotaValue3.setText(Html.fromHtml("MA20:<font color='#f5f5f5'>" + CalneToCommon.number2CnUnitWithDecimal4(KlineBean.getAVTVOL20()) + "</font>"));
                    } else {
                        quotaValue1.setText(Html.fromHtml("MA5:<font color='#222222'>" + CalneToCommon.number2CnUnitWithDecimal4(KlineBean.getAVTVOL5()) + "</font>"));
                        quotaValue2.setText(Html.fromHtml("MA10:<font color='#222222'>" + CalneToCommon.number2CnUnitWithDecimal4(KlineBean.getAVTVOL10()) + "</font>"));
                        quotaValue3.setText(Html.fromHtml("MA20:<font color='#222222'>" + CalneToCommon.number2CnUnitWithDecimal4(KlineBean.getAVTVOL20()) + "</font>"));
                    }

                } else {

                    KLineData.Kline.KlineBean KlineBean = temp.get(pos);
                    quotaValue0.setText(CalneToCommon.number2CnUnitWithDecimal(KlineBean.getTVOL()));

                    if (!KlineBean.isShowM05()) {
                        quotaValue1.setVisibility(View.GONE);
                        quotaValue2.setVisibility(View.GONE);
                        quotaValue3.setVisibility(View.GONE);
                    }

                    if (!KlineBean.isShowM10()) {
                        quotaValue2.setVisibility(View.GONE);
                        quotaValue3.setVisibility(View.GONE);
                    }

                    if (!KlineBean.isShowM20()) {
                        quotaValue3.setVisibility(View.GONE);
                    }
                    if (CalneToCommon.isStockBgDark()) {
                        quotaValue1.setText(Html.fromHtml("MA5:<font color='#f5f5f5'>" + CalneToCommon.number2CnUnitWithDecimal(KlineBean.getAVTVOL5()) + "</font>"));
                        quotaValue2.setText(Html.fromHtml("MA10:<font color='#f5f5f5'>" + CalneToCommon.number2CnUnitWithDecimal(KlineBean.getAVTVOL10()) + "</font>"));
                        quotaValue3.setText(Html.fromHtml("MA20:<font color='#f5f5f5'>" + CalneToCommon.number2CnUnitWithDecimal(KlineBean.getAVTVOL20()) + "</font>"));
                    } else {
                        quotaValue1.setText(Html.fromHtml("MA5:<font color='#222222'>" + CalneToCommon.number2CnUnitWithDecimal(KlineBean.getAVTVOL5()) + "</font>"));
                        quotaValue2.setText(Html.fromHtml("MA10:<font color='#222222'>" + CalneToCommon.number2CnUnitWithDecimal(KlineBean.getAVTVOL10()) + "</font>"));
                        quotaValue3.setText(Html.fromHtml("MA20:<font color='#222222'>" + CalneToCommon.number2CnUnitWithDecimal(KlineBean.getAVTVOL20()) + "</font>"));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置boll值
     *
     * @param valueQuotaVO
     */
    private void setBOLL(ArrayList<ArrayList<String>> valueQuotaVO) {

        if (isLongPressed) {
            return;
        }
        try {

            quotaValue0.setTextColor(getResources().getColor(R.color._00B7EE));
            quotaValue1.setTextColor(getResources().getColor(R.color._EB6100));
            quotaValue2.setTextColor(getResources().getColor(R.color._8FC31F));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));
            quotaValue0.setVisibility(View.VISIBLE);
            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            // BOLL uses three labels. The fourth keeps its space through INVISIBLE so the row
            // layout does not shift.
            quotaValue3.setVisibility(View.INVISIBLE);

            // BOLL needs at least 20 bars in temp. With fewer, "-" placeholders are shown and
            // valueQuotaVO is not read at all, so it may be short or empty then.
            if (temp.size() < 20) {
                quotaValue0.setText("MID:-");
                quotaValue1.setText("UP:-");
                quotaValue2.setText("LOW:-");
            } else {
                // With 20 or more bars, valueQuotaVO must hold mid, up and low in that order, each
                // non-empty. Otherwise the catch only logs and the labels keep earlier text.
                ArrayList<String> mid = valueQuotaVO.get(0);
                ArrayList<String> up = valueQuotaVO.get(1);
                ArrayList<String> low = valueQuotaVO.get(2);
                quotaValue0.setText("MID:" + mid.get(mid.size() - 1));
                quotaValue1.setText("UP:" + up.get(up.size() - 1));
                quotaValue2.setText("LOW:" + low.get(low.size() - 1));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置boll值
     *
     * @param pos
     */
    private void setBOLL(int pos) {

        // Position variant of setBOLL with no isLongPressed gate. pos must index all three BOLL
        // lists.
        try {

            quotaValue0.setTextColor(getResources().getColor(R.color._00B7EE));
            quotaValue1.setTextColor(getResources().getColor(R.color._EB6100));
            quotaValue2.setTextColor(getResources().getColor(R.color._8FC31F));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));
            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);

            ArrayList<String> mid = BOLL.get(0);
            ArrayList<String> up = BOLL.get(1);
            ArrayList<String> low = BOLL.get(2);

            quotaValue0.setText("MID:" + mid.get(pos));
            quotaValue1.setText("UP:" + up.get(pos));
            quotaValue2.setText("LOW:" + low.get(pos));

            quotaValue3.setVisibility(View.INVISIBLE);

        } catch (Exception e) {
            e.printStackTrace();

            // On failure BOLL shows "-" placeholders, where SGDQS falls back to 0.
            quotaValue0.setText("MID:" + "-");
            quotaValue1.setText("UP:" + "-");
            quotaValue2.setText("LOW:" + "-");

            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Shows the OBV value at index x from data's first series. It returns at once while a long
     * press is active, so it does not overwrite the values shown for the pressed point. On a bad
     * index the exception is only logged and the old text stays.
     */
    private void setOBV(ArrayList<ArrayList<String>> data) {
        if (isLongPressed)
            return;
        try {
            quotaValue0.setTextColor(getResources().getColor(R.color._FFBB03));
            quotaValue1.setTextColor(getResources().getColor(R.color.boll_up));
            quotaValue2.setTextColor(getResources().getColor(R.color.boll_low));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));

            quotaValue0.setVisibility(View.VISIBLE);
            ArrayList<String> info = data.get(0);

            quotaValue0.setText("OBV:" + info.get(x));

            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue1.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the OBV value for index x, with no long-press check. Any failure, such as x being past
     * the end of the series, shows "OBV:-" instead of the stale value.
     */
    private void setOBV(int x) {
        try {
            quotaValue0.setTextColor(getResources().getColor(R.color._FFBB03));
            quotaValue1.setTextColor(getResources().getColor(R.color.boll_up));
            quotaValue2.setTextColor(getResources().getColor(R.color.boll_low));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));

            quotaValue1.setVisibility(View.VISIBLE);
            ArrayList<String> info = OBV.get(0);

            quotaValue0.setText("OBV:" + info.get(x));

            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue1.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            quotaValue0.setText("OBV:-");


            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue1.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows MTM and MAMTM from the first two series at the field index x. It is skipped during a
     * long press, and old text stays on error.
     */
    private void setMTM(ArrayList<ArrayList<String>> data) {
        if (isLongPressed)
            return;
        try {
            quotaValue0.setTextColor(getResources().getColor(R.color._FFBB03));
            quotaValue1.setTextColor(getResources().getColor(R.color._FF00FF));
            quotaValue2.setTextColor(getResources().getColor(R.color.boll_low));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));

            quotaValue0.setVisibility(View.VISIBLE);
            quotaValue1.setVisibility(View.VISIBLE);

            ArrayList<String> info = data.get(0);
            ArrayList<String> info2 = data.get(1);
            quotaValue0.setText("MTM:" + info.get(x));
            quotaValue1.setText("MAMTM:" + info2.get(x));


            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows MTM and MAMTM at index x from the stored MTM lists. On error both fields show "-".
     */
    private void setMTM(int x) {
        try {
            quotaValue0.setTextColor(getResources().getColor(R.color._FFBB03));
            quotaValue1.setTextColor(getResources().getColor(R.color._FF00FF));
            quotaValue2.setTextColor(getResources().getColor(R.color.boll_low));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));

            quotaValue0.setVisibility(View.VISIBLE);
            quotaValue1.setVisibility(View.VISIBLE);

            ArrayList<String> info = MTM.get(0);
            ArrayList<String> info2 = MTM.get(1);
            quotaValue0.setText("MTM:" + info.get(x));
            quotaValue1.setText("MAMTM:" + info2.get(x));


            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            quotaValue0.setText("MTM:-");
            quotaValue1.setText("MAMTM:-");

            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows TRIX and TRMA from the first two series at the field index x. It is skipped during a
     * long press, and old text stays on error.
     */
    private void setTRIX(ArrayList<ArrayList<String>> data) {
        if (isLongPressed)
            return;
        try {
            quotaValue0.setTextColor(getResources().getColor(R.color._FFBB03));
            quotaValue1.setTextColor(getResources().getColor(R.color._FF00FF));
            quotaValue2.setTextColor(getResources().getColor(R.color.boll_low));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));
            quotaValue0.setVisibility(View.VISIBLE);
            quotaValue1.setVisibility(View.VISIBLE);
            ArrayList<String> info = data.get(0);
            ArrayList<String> info2 = data.get(1);
            quotaValue0.setText("TRIX:" + info.get(x));
            quotaValue1.setText("TRMA:" + info2.get(x));


            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows TRIX and TRMA at index x from the stored TRIX lists. On error both fields show "-".
     */
    private void setTRIX(int x) {
        try {
            quotaValue0.setTextColor(getResources().getColor(R.color._FFBB03));
            quotaValue1.setTextColor(getResources().getColor(R.color._FF00FF));
            quotaValue2.setTextColor(getResources().getColor(R.color.boll_low));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));

            quotaValue0.setVisibility(View.VISIBLE);
            quotaValue1.setVisibility(View.VISIBLE);

            ArrayList<String> info = TRIX.get(0);
            ArrayList<String> info2 = TRIX.get(1);
            quotaValue0.setText("TRIX:" + info.get(x));
            quotaValue1.setText("TRMA:" + info2.get(x));


            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            quotaValue0.setText("TRIX:-");
            quotaValue1.setText("TRMA:-");

            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows CCI from the only series at the field index x. It is skipped during a long press, and
     * old text stays on error.
     */
    private void setCCI(ArrayList<ArrayList<String>> data) {
        if (isLongPressed)
            return;
        try {
            quotaValue0.setTextColor(getResources().getColor(R.color._00B7EE));
            quotaValue1.setTextColor(getResources().getColor(R.color.trma));
            quotaValue2.setTextColor(getResources().getColor(R.color.boll_low));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));

            quotaValue0.setVisibility(View.VISIBLE);


            ArrayList<String> info = data.get(0);

            quotaValue0.setText("CCI:" + info.get(x));


            quotaValue1.setVisibility(View.INVISIBLE);
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows CCI at index x from the stored CCI list. On error it shows "CCI:-".
     */
    private void setCCI(int x) {
        try {
            quotaValue0.setTextColor(getResources().getColor(R.color._00B7EE));
            quotaValue1.setTextColor(getResources().getColor(R.color.trma));
            quotaValue2.setTextColor(getResources().getColor(R.color.boll_low));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));

            quotaValue0.setVisibility(View.VISIBLE);


            ArrayList<String> info = CCI.get(0);
            quotaValue0.setText("CCI:" + info.get(x));


            quotaValue1.setVisibility(View.INVISIBLE);
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            quotaValue0.setText("CCI:-");

            quotaValue1.setVisibility(View.INVISIBLE);
            quotaValue2.setVisibility(View.INVISIBLE);

            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 设置图表默认缩放
     */
    public void setDefualtZoom() {
        // The scale is reset first, then any running chart animations are stopped.
        setDefualtScale();
        chart0.clearAnimation();
        chart1.clearAnimation();
    }

    /**
     * 更换股票，清除前一只股票信息，显示当前股票数据
     *
     * @param fCode
     */
    public void setNewStock(String fCode, int type) {
        // Resets the per-stock state so nothing from the previous stock carries over. That
        // includes the pause flag, the update flag, the animation length of 50 and the cached
        // base.
        isPause = false;
        getMaLineNumber();
        animLength = 50;
        isUpdate = false;
        base = null;
        tvol0 = tval0 = hsl0 = crat0 = 0;

        // Charts, data and the timer are cleared before the new code is stored, so nothing tied to
        // the old stock keeps drawing.
        clearChart0();
        clearChart1();
        clearData();
        stopTimer();
        setDefualtScale();

        // The inner lists are emptied in place rather than replaced, so existing references to
        // them stay valid. The indices match the list counts built in initData. One exception,
        // such as a null list before initData has run, skips every later clear.
        try {
            temp.clear();
            timeZ.clear();
            MACD.get(0).clear();
            MACD.get(1).clear();
            MACD.get(2).clear();
            timeZhiBiao.clear();
            SGDQS.get(0).clear();
            SGDQS.get(1).clear();
            SGDQS.get(2).clear();
            KDJ.get(0).clear();
            KDJ.get(1).clear();
            KDJ.get(2).clear();
            DKJX.get(0).clear();
            DKJX.get(1).clear();
            DKJX.get(2).clear();
            CDTD.get(0).clear();
            CDTD.get(1).clear();
            BOLL.get(0).clear();
            BOLL.get(1).clear();
            BOLL.get(2).clear();
            OBV.get(0).clear();
            OBV.get(1).clear();
            MTM.get(0).clear();
            MTM.get(1).clear();
            TRIX.get(0).clear();
            TRIX.get(1).clear();
            TRIX.get(2).clear();
            CCI.get(0).clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // fcode and type must be set before the lookup below, which reads fcode.
        this.fcode = fCode;
        this.type = type;
        // When the views are not bound yet (stockName is null), no lookup or load happens here.
        // base was set to null above, so the inner branch always runs once the views exist.
        if (stockName != null) {
            if (base == null) {
                // setKlineType runs before init because init is passed kType.
                setKlineType(type);
                base = CalneToCommon.searchAllStockByFCode(mActivity, fcode);
                if (base != null)
                    stockName.setText(base.getSname() + "(" + base.getScode() + ")");
                init(kType, 36000000, "", "400", fqType);
            }
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Reads "stock_code" and "type" from the arguments. The lookup and load run only when the
        // views are bound and no stock is cached yet.
        Bundle extras = getArguments();
        if (extras != null) {
            fcode = extras.getString("stock_code");
            type = extras.getInt("type");
            if (stockName != null) {
                if (base == null) {
                    setKlineType(type);
                    base = CalneToCommon.searchAllStockByFCode(mActivity, fcode);
                    if (base != null)
                        stockName.setText(base.getSname() + "(" + base.getScode() + ")");
                    init(kType, 36000000, "", "400", fqType);
                }
            }
        }
        // Series counts per indicator: MACD, SGDQS, KDJ, DKJX, BOLL and TRIX have 3; CDTD, OBV and
        // MTM have 2; CCI has 1. The clears in setNewStock and the get(0)/get(1) reads in the set*
        // methods rely on these counts.
        MACD = new ArrayList<ArrayList<String>>();
        ArrayList<String> mTempMACD0 = new ArrayList<>();
        ArrayList<String> mTempMACD1 = new ArrayList<>();
        ArrayList<String> mTempMACD2 = new ArrayList<>();
        MACD.add(mTempMACD0);
        MACD.add(mTempMACD1);
        MACD.add(mTempMACD2);

        SGDQS = new ArrayList<ArrayList<String>>();
        ArrayList<String> SGDQS0 = new ArrayList<>();
        ArrayList<String> SGDQS1 = new ArrayList<>();
        ArrayList<String> SGDQS2 = new ArrayList<>();
        SGDQS.add(SGDQS0);
        SGDQS.add(SGDQS1);
        SGDQS.add(SGDQS2);

        KDJ = new ArrayList<ArrayList<String>>();
        ArrayList<String> KDJ0 = new ArrayList<>();
        ArrayList<String> KDJ1 = new ArrayList<>();
        ArrayList<String> KDJ2 = new ArrayList<>();
        KDJ.add(KDJ0);
        KDJ.add(KDJ1);
        KDJ.add(KDJ2);

        DKJX = new ArrayList<ArrayList<String>>();
        ArrayList<String> DKJX0 = new ArrayList<>();
        ArrayList<String> DKJX1 = new ArrayList<>();
        ArrayList<String> DKJX2 = new ArrayList<>();
        DKJX.add(DKJX0);
        DKJX.add(DKJX1);
        DKJX.add(DKJX2);

        CDTD = new ArrayList<ArrayList<String>>();
        ArrayList<String> CDTD0 = new ArrayList<>();
        ArrayList<String> CDTD1 = new ArrayList<>();
        CDTD.add(CDTD0);
        CDTD.add(CDTD1);

        BOLL = new ArrayList<ArrayList<String>>();
        ArrayList<String> BOLL0 = new ArrayList<>();
        ArrayList<String> BOLL1 = new ArrayList<>();
        ArrayList<String> BOLL2 = new ArrayList<>();
        BOLL.add(BOLL0);
        BOLL.add(BOLL1);
        BOLL.add(BOLL2);

        OBV = new ArrayList<ArrayList<String>>();
        ArrayList<String> OBV0 = new ArrayList<>();
        ArrayList<String> OBV1 = new ArrayList<>();
        OBV.add(OBV0);
        OBV.add(OBV1);
        MTM = new ArrayList<ArrayList<String>>();
        ArrayList<String> MTM0 = new ArrayList<>();
        ArrayList<String> MTM1 = new ArrayList<>();
        MTM.add(MTM0);
        MTM.add(MTM1);
        TRIX = new ArrayList<ArrayList<String>>();
        ArrayList<String> TRIX0 = new ArrayList<>();
        ArrayList<String> TRIX1 = new ArrayList<>();
        ArrayList<String> TRIX2 = new ArrayList<>();
        TRIX.add(TRIX0);
        TRIX.add(TRIX1);
        TRIX.add(TRIX2);
        CCI = new ArrayList<ArrayList<String>>();
        ArrayList<String> CCI0 = new ArrayList<>();
        CCI.add(CCI0);
        timeZhiBiao = new ArrayList<>();

        // The highlighter is bound to chart0, so chart0 must already exist here.
        chartHighlighter = new MyChartHighlighter(chart0);

        // The adjust-price button is hidden only for a known stock whose type is not "STK". It
        // stays visible when base is null.
        if (base != null && !"STK".equals(base.getType()))
            fQbutton.setVisibility(View.GONE);
        getMaLineNumber();
    }


    /**
     * 格式化分钟K线时间，其他周期原样返回
     */
    private String transMinKlineDate(String time) {
        // Only when type >= 3 is the time reformatted, from a "yyyyMMddHHmm" string to "MM-dd
        // HH:mm". For other types, or if parsing fails, the input is returned unchanged.
        try {
            if (type >= 3) {
                time = TimeUtil.getTimeStr(TimeUtil.getTimeStamp(time, "yyyyMMddHHmm"), "MM-dd HH:mm");
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return time;
    }

    /**
     * Computes the selected indicator and merges the result into the cached series:
     * a single point with the same time as the last cached one replaces that point,
     * anything else replaces the whole series.
     */
    private void setZhiBiaoData(ArrayList<KLineData.Kline.KlineBean> kdata, ArrayList<String> time) {
        // Each indicator block below runs only when zhiBiaoType matches it, so at most one
        // computation happens per call.
        IndexCalculatingFormula indexCalculatingFormula = new IndexCalculatingFormula();
        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MACD) {
            ZhiBiaoData zhiBiaoData = indexCalculatingFormula.getZhibiao(kdata, time, IndexCalculatingFormula.Type.MACD);
            if (zhiBiaoData != null){
                // The cache is patched in place only if the result holds exactly one time that
                // equals the last cached time, the time list is non-empty and the first line is
                // non-empty. Example: cached times t1..t5 and result [t5] patches the last point,
                // so the length stays 5. A result of [t6] or [t5, t6] takes the else branch and
                // the cache becomes exactly that result, here one or two points.
                if(zhiBiaoData.getData().getMACD().getTimeZ().size() == 1
                        && timeZhiBiao.size() != 0
                        && zhiBiaoData.getData().getMACD().getTimeZ().get(0).equals(timeZhiBiao.get(timeZhiBiao.size() - 1))
                        && MACD.get(0).size() != 0 ){
                    try {
                        MACD.get(0).remove(MACD.get(0).size()-1);
                        MACD.get(1).remove(MACD.get(1).size()-1);
                        MACD.get(2).remove(MACD.get(2).size()-1);
                        // The time list is left untouched on this path because the new point's
                        // time already equals its last entry. The line lengths therefore stay
                        // equal to the time list length.
                        MACD.get(0).add(zhiBiaoData.getData().getMACD().getDatas().get(0).get(0));
                        MACD.get(1).add(zhiBiaoData.getData().getMACD().getDatas().get(1).get(0));
                        MACD.get(2).add(zhiBiaoData.getData().getMACD().getDatas().get(2).get(0));
                        // This receives the result's one-point lists. The whole cached series is
                        // passed on separately by setMACDData below.
                        setMacd(zhiBiaoData.getData().getMACD().getDatas());
                    }catch (Exception e){
                        // a failed single-point update is ignored
                    }
                }else {
                    try {
                        // The lines and the shared time list are cleared together so that they
                        // always hold the same number of entries after a rebuild.
                        MACD.get(0).clear();
                        MACD.get(1).clear();
                        MACD.get(2).clear();
                        // timeZhiBiao is shared by every indicator. A rebuild here replaces the
                        // times that any other cached indicator was aligned with.
                        timeZhiBiao.clear();

                        // Inserting at index 0 of a list that was just cleared gives the same
                        // result as appending.
                        MACD.get(0).addAll(0,zhiBiaoData.getData().getMACD().getDatas().get(0));
                        MACD.get(1).addAll(0,zhiBiaoData.getData().getMACD().getDatas().get(1));
                        MACD.get(2).addAll(0,zhiBiaoData.getData().getMACD().getDatas().get(2));
                        timeZhiBiao.addAll(0,zhiBiaoData.getData().getMACD().getTimeZ());
                    }catch (Exception e){
                        // A failure after the clears leaves the cache partly filled or empty, and
                        // it is still passed to setMACDData below.
                        e.printStackTrace();
                    }
                }
            }

        }
        // KDJ follows the same merge rule as MACD, with three lines.
        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.KDJ) {
            ZhiBiaoData zhiBiaoData = indexCalculatingFormula.getZhibiao(kdata, time, IndexCalculatingFormula.Type.KDJ);
            if (zhiBiaoData != null){
                if(zhiBiaoData.getData().getKDJ().getTimeZ().size() == 1 && timeZhiBiao.size() != 0 && zhiBiaoData.getData().getKDJ().getTimeZ().get(0).equals(timeZhiBiao.get(timeZhiBiao.size() - 1)) && KDJ.get(0).size() != 0){
                    try {
                        KDJ.get(0).remove(KDJ.get(0).size()-1);
                        KDJ.get(1).remove(KDJ.get(1).size()-1);
                        KDJ.get(2).remove(KDJ.get(2).size()-1);
                        KDJ.get(0).add(zhiBiaoData.getData().getKDJ().getDatas().get(0).get(0));
                        KDJ.get(1).add(zhiBiaoData.getData().getKDJ().getDatas().get(1).get(0));
                        KDJ.get(2).add(zhiBiaoData.getData().getKDJ().getDatas().get(2).get(0));
                        setKDJ(zhiBiaoData.getData().getKDJ().getDatas());
                    }catch (Exception e){
                        // a failed single-point update is ignored
                    }
                }else {
                    try {
                        KDJ.get(0).clear();
                        KDJ.get(1).clear();
                        KDJ.get(2).clear();
                        timeZhiBiao.clear();
                        KDJ.get(0).addAll(0,zhiBiaoData.getData().getKDJ().getDatas().get(0));
                        KDJ.get(1).addAll(0,zhiBiaoData.getData().getKDJ().getDatas().get(1));
                        KDJ.get(2).addAll(0,zhiBiaoData.getData().getKDJ().getDatas().get(2));
                        timeZhiBiao.addAll(0,zhiBiaoData.getData().getKDJ().getTimeZ());
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }


        }
        // CDTD keeps two lines, so only indexes 0 and 1 are touched.
        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CDTD) {
            ZhiBiaoData zhiBiaoData = indexCalculatingFormula.getZhibiao(kdata, time, IndexCalculatingFormula.Type.CDTD);
            if (zhiBiaoData != null){
                if(zhiBiaoData.getData().getCDTD().getTimeZ().size() == 1 && timeZhiBiao.size() != 0 && zhiBiaoData.getData().getCDTD().getTimeZ().get(0).equals(timeZhiBiao.get(timeZhiBiao.size() - 1)) && CDTD.get(0).size() != 0){
                    try {
                        CDTD.get(0).remove(CDTD.get(0).size()-1);
                        CDTD.get(1).remove(CDTD.get(1).size()-1);
                        CDTD.get(0).add(zhiBiaoData.getData().getCDTD().getDatas().get(0).get(0));
                        CDTD.get(1).add(zhiBiaoData.getData().getCDTD().getDatas().get(1).get(0));
                        setCDTD(zhiBiaoData.getData().getCDTD().getDatas());
                    }catch (Exception e){
                        // a failed single-point update is ignored
                    }
                }else {
                    try {
                        CDTD.get(0).clear();
                        CDTD.get(1).clear();
                        timeZhiBiao.clear();
                        CDTD.get(0).addAll(0,zhiBiaoData.getData().getCDTD().getDatas().get(0));
                        CDTD.get(1).addAll(0,zhiBiaoData.getData().getCDTD().getDatas().get(1));
                        timeZhiBiao.addAll(0,zhiBiaoData.getData().getCDTD().getTimeZ());
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

        }
        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.SGDQS) {
            ZhiBiaoData zhiBiaoData = indexCalculatingFormula.getZhibiao(kdata, time, IndexCalculatingFormula.Type.SGDQS);
            if (zhiBiaoData != null){
                if(zhiBiaoData.getData().getSGDQS().getTimeZ().size() == 1 && timeZhiBiao.size() != 0 && zhiBiaoData.getData().getSGDQS().getTimeZ().get(0).equals(timeZhiBiao.get(timeZhiBiao.size() - 1)) && SGDQS.get(0).size() != 0){
                    try {
                        SGDQS.get(0).remove(SGDQS.get(0).size()-1);
                        SGDQS.get(1).remove(SGDQS.get(1).size()-1);
                        SGDQS.get(2).remove(SGDQS.get(2).size()-1);
                        SGDQS.get(0).add(zhiBiaoData.getData().getSGDQS().getDatas().get(0).get(0));
                        SGDQS.get(1).add(zhiBiaoData.getData().getSGDQS().getDatas().get(1).get(0));
                        SGDQS.get(2).add(zhiBiaoData.getData().getSGDQS().getDatas().get(2).get(0));
                        setSGDQS(zhiBiaoData.getData().getSGDQS().getDatas());
                    }catch (Exception e){
                        // ignored
                    }
                }else {
                    try {
                        SGDQS.get(0).clear();
                        SGDQS.get(1).clear();
                        SGDQS.get(2).clear();
                        timeZhiBiao.clear();

                        SGDQS.get(0).addAll(0,zhiBiaoData.getData().getSGDQS().getDatas().get(0));
                        SGDQS.get(1).addAll(0,zhiBiaoData.getData().getSGDQS().getDatas().get(1));
                        SGDQS.get(2).addAll(0,zhiBiaoData.getData().getSGDQS().getDatas().get(2));
                        timeZhiBiao.addAll(0,zhiBiaoData.getData().getSGDQS().getTimeZ());
                    }catch (Exception e){
                        // ignored
                    }
                }
            }

        }
        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.DKJX) {
            ZhiBiaoData zhiBiaoData = indexCalculatingFormula.getZhibiao(kdata, time, IndexCalculatingFormula.Type.DKJX);
            if (zhiBiaoData != null){
                if(zhiBiaoData.getData().getDKJX().getTimeZ().size() == 1 && timeZhiBiao.size() != 0 && zhiBiaoData.getData().getDKJX().getTimeZ().get(0).equals(timeZhiBiao.get(timeZhiBiao.size() - 1)) && DKJX.get(0).size() != 0){
                    try {
                        DKJX.get(0).remove(DKJX.get(0).size()-1);
                        DKJX.get(1).remove(DKJX.get(1).size()-1);
                        DKJX.get(2).remove(DKJX.get(2).size()-1);
                        DKJX.get(0).add(zhiBiaoData.getData().getDKJX().getDatas().get(0).get(0));
                        DKJX.get(1).add(zhiBiaoData.getData().getDKJX().getDatas().get(1).get(0));
                        DKJX.get(2).add(zhiBiaoData.getData().getDKJX().getDatas().get(2).get(0));
                        setDKJX(zhiBiaoData.getData().getDKJX().getDatas());
                    }catch (Exception e){
                        // ignored
                    }
                }else {
                    try {
                        DKJX.get(0).clear();
                        DKJX.get(1).clear();
                        DKJX.get(2).clear();
                        timeZhiBiao.clear();

                        DKJX.get(0).addAll(0,zhiBiaoData.getData().getDKJX().getDatas().get(0));
                        DKJX.get(1).addAll(0,zhiBiaoData.getData().getDKJX().getDatas().get(1));
                        DKJX.get(2).addAll(0,zhiBiaoData.getData().getDKJX().getDatas().get(2));
                        timeZhiBiao.addAll(0,zhiBiaoData.getData().getDKJX().getTimeZ());
                    }catch (Exception e){
                        // ignored
                    }
                }
            }

        }
        // BOLL uses the same three-line merge. Its redraw below also takes the raw k-line data.
        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.BOLL) {
            ZhiBiaoData zhiBiaoData = indexCalculatingFormula.getZhibiao(kdata, time, IndexCalculatingFormula.Type.BOLL);
            if (zhiBiaoData != null){
                if(zhiBiaoData.getData().getBOLL().getTimeZ().size() == 1 && timeZhiBiao.size() != 0 && zhiBiaoData.getData().getBOLL().getTimeZ().get(0).equals(timeZhiBiao.get(timeZhiBiao.size() - 1)) && BOLL.get(0).size() != 0){
                    try {
                        BOLL.get(0).remove(BOLL.get(0).size()-1);
                        BOLL.get(1).remove(BOLL.get(1).size()-1);
                        BOLL.get(2).remove(BOLL.get(2).size()-1);
                        BOLL.get(0).add(zhiBiaoData.getData().getBOLL().getDatas().get(0).get(0));
                        BOLL.get(1).add(zhiBiaoData.getData().getBOLL().getDatas().get(1).get(0));
                        BOLL.get(2).add(zhiBiaoData.getData().getBOLL().getDatas().get(2).get(0));
                        setBOLL(zhiBiaoData.getData().getBOLL().getDatas());
                    }catch (Exception e){
                        // ignored
                    }
                }else {
                    try {
                        BOLL.get(0).clear();
                        BOLL.get(1).clear();
                        BOLL.get(2).clear();
                        timeZhiBiao.clear();

                        BOLL.get(0).addAll(0,zhiBiaoData.getData().getBOLL().getDatas().get(0));
                        BOLL.get(1).addAll(0,zhiBiaoData.getData().getBOLL().getDatas().get(1));
                        BOLL.get(2).addAll(0,zhiBiaoData.getData().getBOLL().getDatas().get(2));
                        timeZhiBiao.addAll(0,zhiBiaoData.getData().getBOLL().getTimeZ());
                    }catch (Exception e){
                        // ignored
                    }
                }
            }

        }
        // OBV keeps two lines.
        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.OBV) {
            ZhiBiaoData zhiBiaoData = indexCalculatingFormula.getZhibiao(kdata, time, IndexCalculatingFormula.Type.OBV);
            if (zhiBiaoData != null){
                if(zhiBiaoData.getData().getOBV().getTimeZ().size() == 1 && timeZhiBiao.size() != 0 && zhiBiaoData.getData().getOBV().getTimeZ().get(0).equals(timeZhiBiao.get(timeZhiBiao.size() - 1)) && OBV.get(0).size() != 0){
                    try {
                        OBV.get(0).remove(OBV.get(0).size()-1);
                        OBV.get(1).remove(OBV.get(1).size()-1);
                        OBV.get(0).add(zhiBiaoData.getData().getOBV().getDatas().get(0).get(0));
                        OBV.get(1).add(zhiBiaoData.getData().getOBV().getDatas().get(1).get(0));
                        setOBV(zhiBiaoData.getData().getOBV().getDatas());
                    }catch (Exception e){
                        // ignored
                    }
                }else {
                    try {
                        OBV.get(0).clear();
                        OBV.get(1).clear();
                        timeZhiBiao.clear();

                        OBV.get(0).addAll(0,zhiBiaoData.getData().getOBV().getDatas().get(0));
                        OBV.get(1).addAll(0,zhiBiaoData.getData().getOBV().getDatas().get(1));
                        timeZhiBiao.addAll(0,zhiBiaoData.getData().getOBV().getTimeZ());
                    }catch (Exception e){
                        // ignored
                    }
                }
            }

        }
        // MTM keeps two lines.
        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MTM) {
            ZhiBiaoData zhiBiaoData = indexCalculatingFormula.getZhibiao(kdata, time, IndexCalculatingFormula.Type.MTM);
            if (zhiBiaoData != null){
                if(zhiBiaoData.getData().getMTM().getTimeZ().size() == 1 && timeZhiBiao.size() != 0 && zhiBiaoData.getData().getMTM().getTimeZ().get(0).equals(timeZhiBiao.get(timeZhiBiao.size() - 1)) && MTM.get(0).size() != 0){
                    try {
                        MTM.get(0).remove(MTM.get(0).size()-1);
                        MTM.get(1).remove(MTM.get(1).size()-1);
                        MTM.get(0).add(zhiBiaoData.getData().getMTM().getDatas().get(0).get(0));
                        MTM.get(1).add(zhiBiaoData.getData().getMTM().getDatas().get(1).get(0));
                        setMTM(zhiBiaoData.getData().getMTM().getDatas());
                    }catch (Exception e){
                        // ignored
                    }
                }else {
                    try {
                        MTM.get(0).clear();
                        MTM.get(1).clear();
                        timeZhiBiao.clear();

                        MTM.get(0).addAll(0,zhiBiaoData.getData().getMTM().getDatas().get(0));
                        MTM.get(1).addAll(0,zhiBiaoData.getData().getMTM().getDatas().get(1));
                        timeZhiBiao.addAll(0,zhiBiaoData.getData().getMTM().getTimeZ());
                    }catch (Exception e){
                        // ignored
                    }
                }
            }

        }
        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TRIX) {
            ZhiBiaoData zhiBiaoData = indexCalculatingFormula.getZhibiao(kdata, time, IndexCalculatingFormula.Type.TRIX);
            if (zhiBiaoData != null){
                if(zhiBiaoData.getData().getTRIX().getTimeZ().size() == 1 && timeZhiBiao.size() != 0 && zhiBiaoData.getData().getTRIX().getTimeZ().get(0).equals(timeZhiBiao.get(timeZhiBiao.size() - 1)) && TRIX.get(0).size() != 0){
                    try {
                        TRIX.get(0).remove(TRIX.get(0).size()-1);
                        TRIX.get(1).remove(TRIX.get(1).size()-1);
                        TRIX.get(2).remove(TRIX.get(2).size()-1);
                        TRIX.get(0).add(zhiBiaoData.getData().getTRIX().getDatas().get(0).get(0));
                        TRIX.get(1).add(zhiBiaoData.getData().getTRIX().getDatas().get(1).get(0));
                        TRIX.get(2).add(zhiBiaoData.getData().getTRIX().getDatas().get(2).get(0));
                        setTRIX(zhiBiaoData.getData().getTRIX().getDatas());
                    }catch (Exception e){
                        // ignored
                    }
                }else {
                    try {
                        TRIX.get(0).clear();
                        TRIX.get(1).clear();
                        TRIX.get(2).clear();
                        timeZhiBiao.clear();

                        TRIX.get(0).addAll(0,zhiBiaoData.getData().getTRIX().getDatas().get(0));
                        TRIX.get(1).addAll(0,zhiBiaoData.getData().getTRIX().getDatas().get(1));
                        TRIX.get(2).addAll(0,zhiBiaoData.getData().getTRIX().getDatas().get(2));
                        timeZhiBiao.addAll(0,zhiBiaoData.getData().getTRIX().getTimeZ());
                    }catch (Exception e){
                        // ignored
                    }
                }
            }

        }
        // CCI keeps a single line, so the size check and the patch touch only index 0.
        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CCI) {
            ZhiBiaoData zhiBiaoData = indexCalculatingFormula.getZhibiao(kdata, time, IndexCalculatingFormula.Type.CCI);
            if (zhiBiaoData != null){
                if(zhiBiaoData.getData().getCCI().getTimeZ().size() == 1 && timeZhiBiao.size() != 0 && zhiBiaoData.getData().getCCI().getTimeZ().get(0).equals(timeZhiBiao.get(timeZhiBiao.size() - 1)) && CCI.get(0).size() != 0){
                    try {
                        CCI.get(0).remove(CCI.get(0).size()-1);
                        CCI.get(0).add(zhiBiaoData.getData().getCCI().getDatas().get(0).get(0));
                        setCCI(zhiBiaoData.getData().getCCI().getDatas());
                    }catch (Exception e){
                        // ignored
                    }
                }else {
                    try {
                        CCI.get(0).clear();
                        timeZhiBiao.clear();

                        CCI.get(0).addAll(0,zhiBiaoData.getData().getCCI().getDatas().get(0));
                        timeZhiBiao.addAll(0,zhiBiaoData.getData().getCCI().getTimeZ());
                    }catch (Exception e){
                        // ignored
                    }
                }
            }

        }

        // The redraw runs after the merge on either path, and also when the computation returned
        // null, so the previous cache is drawn again.
        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MACD) {
            setMACDData(MACD, timeZhiBiao);
        } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.KDJ) {
            setKDJData(KDJ, timeZhiBiao);
        } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CDTD) {
            setCDTDData(CDTD, timeZhiBiao);
        } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.SGDQS) {
            setSGDQSData(SGDQS, timeZhiBiao);
        } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.DKJX) {
            setDKJXData(DKJX, timeZhiBiao);
        } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.BOLL) {
            // This is the only redraw that receives kdata in addition to the cached lines and
            // times.
            setBOLLData(kdata, BOLL, timeZhiBiao);
        }else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.OBV) {
            setOBVData(OBV, timeZhiBiao);
        }else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MTM) {
            setMTMData(MTM, timeZhiBiao);
        }else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TRIX) {
            setTRIXData(TRIX, timeZhiBiao);
        }else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CCI) {
            setCCIData(CCI, timeZhiBiao);
        }
    }


    /**
     * Every id looked up here must exist in the inflated layout. findViewById returns null for a
     * missing id, and the setOnClickListener calls below would then throw.
     */
    private void bindView(View view) {

        price = (TextView) view.findViewById(R.id.price);
        cavl = (TextView) view.findViewById(R.id.cavl);
        crat = (TextView) view.findViewById(R.id.crat);
        tvol = (TextView) view.findViewById(R.id.tvol);
        apri = (TextView) view.findViewById(R.id.apri);
        chart0 = (CombinedChart) view.findViewById(R.id.fragment_mini_chart_0);
        chart1 = (CombinedChart) view.findViewById(R.id.fragment_mini_chart_1);
        stockName = (TextView) view.findViewById(R.id.stock_name);
        quotaName = (TextView) view.findViewById(R.id.quota_name);
        quotaValue0 = (TextView) view.findViewById(R.id.quota_value0);
        quotaValue1 = (TextView) view.findViewById(R.id.quota_value1);
        quotaValue2 = (TextView) view.findViewById(R.id.quota_value2);
        quotaValue3 = (TextView) view.findViewById(R.id.quota_value3);
        date0 = (TextView) view.findViewById(R.id.date0);
        date1 = (TextView) view.findViewById(R.id.date1);
        zoomIn = (View) view.findViewById(R.id.zoom_in);
        changeLand = (View) view.findViewById(R.id.go_land);
        zoomOut = (View) view.findViewById(R.id.zoom_out);
        moveLeft = (View) view.findViewById(R.id.move_left);
        moveRight = (View) view.findViewById(R.id.move_right);
        fQbutton = (TextView) view.findViewById(R.id.fq_button);

        maName = (TextView) view.findViewById(R.id.ma_name);
        maValue0 = (TextView) view.findViewById(R.id.ma_value0);
        maValue1 = (TextView) view.findViewById(R.id.ma_value1);
        maValue2 = (TextView) view.findViewById(R.id.ma_value2);
        maValue3 = (TextView) view.findViewById(R.id.ma_value3);
        maValue4 = (TextView) view.findViewById(R.id.ma_value4);
        mLayout = (View) view.findViewById(R.id.layout);

        // All taps go to the one private onClick below, which dispatches on the view id.
        maName.setOnClickListener(this::onClick);
        quotaName.setOnClickListener(this::onClick);
        fQbutton.setOnClickListener(this::onClick);
        zoomIn.setOnClickListener(this::onClick);
        zoomOut.setOnClickListener(this::onClick);
        changeLand.setOnClickListener(this::onClick);
        moveRight.setOnClickListener(this::onClick);
        moveLeft.setOnClickListener(this::onClick);
        // A tap anywhere on the root layout opens the stock detail page for fcode.
        mLayout.setOnClickListener(this::onClick);

    }


    /**
     * The click handler does nothing for these four ids, so any response to them has to come
     * through the touch listener attached here.
     */
    private void setButtonAction() {
        moveLeft.setOnTouchListener(onTouchListener);
        moveRight.setOnTouchListener(onTouchListener);
        zoomIn.setOnTouchListener(onTouchListener);
        zoomOut.setOnTouchListener(onTouchListener);
    }

    /**
     * The cases for the zoom, move and landscape ids fall through to a plain break.
     */
    private void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.layout:
                // The stock detail page is opened with whatever fcode currently holds.
                PageJumpUtils.getInstance().toStockDetail(mActivity, fcode);
                break;
            case R.id.fq_button:
                // The button only toggles between 不复权 and 前复权, and each tap reloads the whole
                // series. Its label names the state the next tap switches to, so it reads "除权"
                // while 前复权 is active and "复权" while 不复权 is active.
                if (fqType == GetKLineChartRichParam.FQType.不复权) {
                    fQbutton.setText("除权");
                    fqType = GetKLineChartRichParam.FQType.前复权;
                    // The timer is stopped before the buffers are emptied, so the reload below
                    // starts from empty lists.
                    stopTimer();
                    // The clearing stops at the first list that is null or has too few inner
                    // lists. The exception is only printed, so the lists after that point keep
                    // their old values, while isUpdate and init below still run.
                    try {
                        temp.clear();
                        timeZ.clear();

                        // MACD, SGDQS, KDJ, DKJX, BOLL and TRIX are expected to hold at least
                        // three inner lists. CDTD, OBV and MTM need two, and CCI needs one. A
                        // shorter outer list throws and ends the clearing here.
                        MACD.get(0).clear();
                        MACD.get(1).clear();
                        MACD.get(2).clear();

                        SGDQS.get(0).clear();
                        SGDQS.get(1).clear();
                        SGDQS.get(2).clear();

                        KDJ.get(0).clear();
                        KDJ.get(1).clear();
                        KDJ.get(2).clear();

                        DKJX.get(0).clear();
                        DKJX.get(1).clear();
                        DKJX.get(2).clear();

                        CDTD.get(0).clear();
                        CDTD.get(1).clear();

                        BOLL.get(0).clear();
                        BOLL.get(1).clear();
                        BOLL.get(2).clear();

                        OBV.get(0).clear();
                        OBV.get(1).clear();

                        MTM.get(0).clear();
                        MTM.get(1).clear();

                        TRIX.get(0).clear();
                        TRIX.get(1).clear();
                        TRIX.get(2).clear();

                        CCI.get(0).clear();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Reset before init, so the reload runs with the flag off to match the emptied
                    // buffers.
                    isUpdate = false;
                    // Only fqType differs from the previous load; kType is kept. 3600 * 1000 is
                    // 3,600,000, which is one hour if read as milliseconds.
                    init(kType, 3600 * 1000, "", "400", fqType);
                } else if (fqType == GetKLineChartRichParam.FQType.前复权) {
                    fqType = GetKLineChartRichParam.FQType.不复权;
                    fQbutton.setText("复权");
                    stopTimer();
                    try {
                        temp.clear();
                        timeZ.clear();

                        MACD.get(0).clear();
                        MACD.get(1).clear();
                        MACD.get(2).clear();

                        timeZhiBiao.clear();

                        SGDQS.get(0).clear();
                        SGDQS.get(1).clear();
                        SGDQS.get(2).clear();

                        KDJ.get(0).clear();
                        KDJ.get(1).clear();
                        KDJ.get(2).clear();

                        DKJX.get(0).clear();
                        DKJX.get(1).clear();
                        DKJX.get(2).clear();

                        CDTD.get(0).clear();
                        CDTD.get(1).clear();

                        BOLL.get(0).clear();
                        BOLL.get(1).clear();
                        BOLL.get(2).clear();

                        OBV.get(0).clear();
                        OBV.get(1).clear();

                        MTM.get(0).clear();
                        MTM.get(1).clear();

                        TRIX.get(0).clear();
                        TRIX.get(1).clear();
                        TRIX.get(2).clear();

                        CCI.get(0).clear();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    isUpdate = false;
                    // Same reload arguments as the other branch. Only the adjustment type passed
                    // in changes.
                    init(kType, 3600 * 1000, "", "400", fqType);
                }
                break;
            // Every item redraws from the buffered temp, timeZ and indicator lists, and no new
            // request is made here. If no load has filled them yet, the redraw sees whatever they
            // hold, possibly nothing.
            case R.id.quota_name:
                new ActionSheetDialog(mActivity).builder()
                        .addSheetItem("成交量",
                                R.mipmap.icon_zhibiao_ask,
                                ActionSheetDialog.SheetItemColor.Orange, new ActionSheetDialog.OnSheetItemClickListener() {
                                    // The which index is not used, because each sheet item has its
                                    // own listener that fixes the indicator.
                                    @Override
                                    public void onClick(int which) {
                                        zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL;
                                        // Volume is the only item drawn through setChart1Data plus
                                        // setMOL. Every other item goes through setZhiBiaoData
                                        // followed by its own series setter.
                                        setChart1Data(temp, timeZ);
                                        quotaName.setText("成交量");
                                        setMOL(temp);
                                    }

                                    // The help icon opens WebViewActivity with "title" and "url"
                                    // extras and leaves the current indicator unchanged.
                                    @Override
                                    public void onIconClick(int which) {
                                        startActivity(new Intent(mActivity, WebViewActivity.class)
                                                .putExtra("title", "成交量指标说明")
                                                .putExtra("url", "https://h5.quotes.example/old/volume.html"));
                                    }
                                })
                        .addSheetItem("MACD",
                                R.mipmap.icon_zhibiao_ask,
                                ActionSheetDialog.SheetItemColor.Orange, new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.MACD;
                                        quotaName.setText("MACD");
                                        setZhiBiaoData(temp, timeZ);
                                        setMacd(MACD);
                                    }

                                    @Override
                                    public void onIconClick(int which) {
                                        startActivity(new Intent(mActivity, WebViewActivity.class)
                                                .putExtra("title", "MACD指标说明")
                                                .putExtra("url", "https://h5.quotes.example/old/directions.html"));
                                    }
                                })
                        .addSheetItem("KDJ",
                                R.mipmap.icon_zhibiao_ask,
                                ActionSheetDialog.SheetItemColor.Orange, new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.KDJ;
                                        quotaName.setText("KDJ");
                                        setZhiBiaoData(temp, timeZ);
                                        setKDJ(KDJ);
                                    }

                                    @Override
                                    public void onIconClick(int which) {
                                        startActivity(new Intent(mActivity, WebViewActivity.class)
                                                .putExtra("title", "KDJ指标说明")
                                                .putExtra("url", "https://h5.quotes.example/old/kdj.html"));
                                    }
                                })
                        .addSheetItem("股机1",
                                R.mipmap.icon_zhibiao_ask,
                                ActionSheetDialog.SheetItemColor.Orange, new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        // The label 股机1 is backed by the CDTD series and type, not
                                        // by a type of the same name.
                                        quotaName.setText("股机1");
                                        zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.CDTD;
                                        setZhiBiaoData(temp, timeZ);
                                        setCDTD(CDTD);
                                    }

                                    @Override
                                    public void onIconClick(int which) {
                                        startActivity(new Intent(mActivity, WebViewActivity.class)
                                                .putExtra("title", "股机1指标说明")
                                                .putExtra("url", "https://h5.quotes.example/old/gj4.html"));
                                    }
                                })
                        .addSheetItem("股机2",
                                R.mipmap.icon_zhibiao_ask,
                                ActionSheetDialog.SheetItemColor.Orange, new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        // The label 股机2 is backed by the SGDQS series and type.
                                        quotaName.setText("股机2");
                                        zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.SGDQS;
                                        setZhiBiaoData(temp, timeZ);
                                        setSGDQS(SGDQS);
                                    }

                                    @Override
                                    public void onIconClick(int which) {
                                        startActivity(new Intent(mActivity, WebViewActivity.class)
                                                .putExtra("title", "股机2指标说明")
                                                .putExtra("url", "https://h5.quotes.example/old/gj2.html"));
                                    }
                                })
                        .addSheetItem("股机3",
                                R.mipmap.icon_zhibiao_ask,
                                ActionSheetDialog.SheetItemColor.Orange, new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        // The label 股机3 is backed by the DKJX series and type.
                                        quotaName.setText("股机3");
                                        zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.DKJX;
                                        setZhiBiaoData(temp, timeZ);
                                        setDKJX(DKJX);
                                    }

                                    @Override
                                    public void onIconClick(int which) {
                                        startActivity(new Intent(mActivity, WebViewActivity.class)
                                                .putExtra("title", "股机3指标说明")
                                                .putExtra("url", "https://h5.quotes.example/old/gj3.html"));
                                    }
                                })
                        .addSheetItem("BOLL",
                                R.mipmap.icon_zhibiao_ask,
                                ActionSheetDialog.SheetItemColor.Orange, new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        quotaName.setText("BOLL");
                                        zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.BOLL;
                                        setZhiBiaoData(temp, timeZ);
                                        setBOLL(BOLL);
                                    }

                                    @Override
                                    public void onIconClick(int which) {
                                        startActivity(new Intent(mActivity, WebViewActivity.class)
                                                .putExtra("title", "BOLL指标说明")
                                                .putExtra("url", "https://h5.quotes.example/old/boll.html"));
                                    }
                                })
                        .addSheetItem("OBV",
                                R.mipmap.icon_zhibiao_ask,
                                ActionSheetDialog.SheetItemColor.Orange, new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        quotaName.setText("OBV");
                                        zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.OBV;
                                        setZhiBiaoData(temp, timeZ);
                                        setOBV(OBV);
                                    }

                                    @Override
                                    public void onIconClick(int which) {
                                        startActivity(new Intent(mActivity, WebViewActivity.class)
                                                .putExtra("title", "OBV指标说明")
                                                .putExtra("url", "https://h5.quotes.example/old/obv.html"));
                                    }
                                })
                        .addSheetItem("MTM",
                                R.mipmap.icon_zhibiao_ask,
                                ActionSheetDialog.SheetItemColor.Orange, new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        quotaName.setText("MTM");
                                        zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.MTM;
                                        setZhiBiaoData(temp, timeZ);
                                        setMTM(MTM);
                                    }

                                    @Override
                                    public void onIconClick(int which) {
                                        startActivity(new Intent(mActivity, WebViewActivity.class)
                                                .putExtra("title", "MTM指标说明")
                                                .putExtra("url", "https://h5.quotes.example/old/mtm.html"));
                                    }
                                })
                        .addSheetItem("TRIX",
                                R.mipmap.icon_zhibiao_ask,
                                ActionSheetDialog.SheetItemColor.Orange, new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        quotaName.setText("TRIX");
                                        zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.TRIX;
                                        setZhiBiaoData(temp, timeZ);
                                        setTRIX(TRIX);
                                    }

                                    @Override
                                    public void onIconClick(int which) {
                                        startActivity(new Intent(mActivity, WebViewActivity.class)
                                                .putExtra("title", "TRIX指标说明")
                                                .putExtra("url", "https://h5.quotes.example/old/trix.html"));
                                    }
                                })
                        .addSheetItem("CCI",
                                R.mipmap.icon_zhibiao_ask,
                                ActionSheetDialog.SheetItemColor.Orange, new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        quotaName.setText("CCI");
                                        zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.CCI;
                                        setZhiBiaoData(temp, timeZ);
                                        setCCI(CCI);
                                    }

                                    @Override
                                    public void onIconClick(int which) {
                                        startActivity(new Intent(mActivity, WebViewActivity.class)
                                                .putExtra("title", "CCI指标说明")
                                                .putExtra("url", "https://h5.quotes.example/old/cci.html"));
                                    }
                                })
                        .show();
                break;
            // A tap on the MA name has no effect.
            case R.id.ma_name:
                break;
            case R.id.zoom_in:
            case R.id.move_left:
            case R.id.move_right:
            case R.id.zoom_out:
            case R.id.go_land:
                break;

        }
    }
}
