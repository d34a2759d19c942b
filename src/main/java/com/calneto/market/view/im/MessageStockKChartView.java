package com.calneto.market.view.im;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.LineDataSet;
import com.calneto.lib_base.model.StockBase;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.market.R;
import com.calneto.market.model.stock.KLineData;
import com.calneto.market.model.stock.MinChartData;
import com.calneto.market.net.GetKLineChartRichParam;
import com.calneto.market.net.GetZhiBiaoChartRichParam;
import com.calneto.market.util.MyChartHighlighter;
import com.calneto.market.util.TouchEventUtil;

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
import com.github.mikephil.charting.components.XAxis.XAxisPosition;
import com.github.mikephil.charting.components.YAxis.YAxisLabelPosition;
import com.github.mikephil.charting.formatter.YAxisValueFormatter;
import com.litesuits.android.async.TaskExecutor;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.lib_base.BaseApplication;
import com.calneto.market.net.GetKMinLineChartRichParam;
import com.calneto.market.net.LiteHttpUtil;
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
import android.text.Html;
import com.calneto.lib_base.utils.cache.ACache;
import com.calneto.lib_base.utils.cache.SharedPreferenceUtil;
import com.calneto.market.model.stock.bean.MaLineNumberBean;
import com.calneto.market.model.stock.ZhiBiaoData;
import android.content.Intent;
import com.calneto.lib_core.dialog.ActionSheetDialog;
import com.calneto.market.activity.WebViewActivity;

public class MessageStockKChartView extends RelativeLayout {
    private OnCheckDetailListener listener;
    private Context context;
    /**
     * K线图
     *
     * 交易量图
     */
    CombinedChart chart0, chart1;
    /**
     * K线类型
     */
    int type;
    LinearLayout layout_2;

    /**
     * Each indicator field is a list of series, and each series holds one string per bar. The size
     * of a stored series is used as the index of the last entry, so new arguments must be at least
     * that long.
     *
     * Each indicator is a list of series. Each series holds one string value per bar, read at the
     * same index as the bar.
     */
//布林带
    /**
     * Each field is a list of parallel series, and inner index i is the i-th line of that
     * indicator. MACD, KDJ, SGDQS, DKJX, BOLL and TRIX use three inner lists, CDTD, OBV and MTM
     * two, CCI one. A field must already hold that many inner lists before setZhiBiaoData runs for
     * its type, since the checks on them sit outside the try blocks.
     *
     * Each indicator holds parallel series lists, indexed 0..n-1. The fq_button clears assume
     * three for MACD, SGDQS, KDJ, DKJX, BOLL and TRIX, two for CDTD, OBV and MTM, and one for CCI;
     * an indicator with fewer lists throws IndexOutOfBoundsException there.
     */
    ArrayList<ArrayList<String>> BOLL, CCI, CDTD, DKJX, KDJ, MACD, MTM, OBV, SGDQS, TRIX;
    MyChartHighlighter chartHighlighter;
    String close;
    int countX;
    /**
     * Baselines for merging a tick into the last bar in place. Each is read from the bar only
     * while it is still 0.
     */
    float crat0, cval0;
    MinChartData data1;
    /**
     * Set when the left edge is reached while dragging right, so the load of older data fires
     * once.
     */
    boolean doMore;
    /**
     * Down time of the last drag gesture. A long press with the same down time is ignored.
     */
    long downTime;
    /**
     * Position of the last onActionMove. 0 means none was recorded.
     */
    float downX, downY;
    /**
     * False until the first load has set the date labels. Later loads leave date0 and date1
     * showing the text they already have.
     *
     * hasMore1 stays false until the first load sets the date labels from data.
     *
     * False until an index setter has filled the date labels once. After that, later setter calls
     * keep the label text as it is.
     */
    boolean hasMore0, hasMore1, hasmore, hide;
    float hsl0;
    boolean isBarTouch, isButtonLongpress, isChanged;
    private boolean isClear;
    /**
     * True while the long-press highlight is active. Cleared on action up, on cancel, and in
     * chart1's down handling.
     *
     * While true, every list-based setter returns at once, so the crosshair values written by the
     * int overloads are not replaced by the latest values.
     *
     * While true, the list-based setters return at once, so the readout of the touched bar is not
     * overwritten by the latest values.
     */
    boolean isFirst, isGoToLand, isLoadMore, isLongPressed, isMoveing;
    private boolean isPause;
    //刷新数据的几个参数
    boolean isUpdate, isUpdate2;
    float mValueY, mY;
    float maxOL;
    /**
     * Each value is the minimum bar count for one moving-average line. Zero turns that line off.
     *
     * Period per MA slot, filled by getMaLineNumber. A value of 0 hides the slot in both setMa
     * overloads.
     */
    int num0, num1, num2, num3, num4;
    LineDataSet set1, set2, set3, set4, set5;
    /**
     * K线数据
     *
     * Loaded bars. Every indicator redraw passes these together with timeZ, so the two lists are
     * expected to stay index-aligned.
     */
    ArrayList<KLineData.Kline.KlineBean> temp;
    /**
     * One time string per bar, read with the same index as temp and the chart x index.
     *
     * X-axis labels. The last label is written into both charts at index timeZ.size() - 1, so
     * neither chart may have fewer x-values than this list.
     */
    ArrayList<String> timeZ;
    /**
     * Time axis shared by every indicator. It holds the times of whichever type was last fully
     * loaded, and every incremental check compares against its last entry.
     */
    ArrayList<String> timeZhiBiao;
    ArrayList<Timer> timers;
    String tp;
    float tval0, tvol0;
    /**
     * Index used by the list-based OBV, MTM, TRIX and CCI setters in place of the last entry.
     */
    int x;
    float x1;
    /**
     * Selects which indicator setter runs on highlight and reset. TVOL is where the tap cycle on
     * chart1 starts and returns.
     *
     * The default type has no branch in updateIndex, so updateIndex does nothing until another
     * type is chosen.
     *
     * Only TVOL lets updateLastPoint rewrite the chart1 bars and moving-average lines. Other types
     * refresh chart1 through their own updateLast* method.
     *
     * With TVOL, the default, none of the branches in setZhiBiaoData match, so a call changes and
     * draws nothing.
     *
     * Selects the lower chart; starts on volume (TVOL) to match the initial quotaName setting.
     */
    public GetZhiBiaoChartRichParam.ZhiBiaoType zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL;
    /**
     * Starts unadjusted; the fq_button toggles only between 不复权 and 前复权.
     */
    GetKLineChartRichParam.FQType fqType = GetKLineChartRichParam.FQType.不复权;
    /**
     * kType and kZhiBiaoType are always set together, so both stay on the same period.
     */
    GetKLineChartRichParam.Type kType = GetKLineChartRichParam.Type.day;
    GetZhiBiaoChartRichParam.TimeType kZhiBiaoType = GetZhiBiaoChartRichParam.TimeType.day;
    /**
     * Extra zoom for chart0 around its highest visible index. The default of 1 leaves the scale
     * unchanged.
     */
    float zoom = 1.0F;
    /**
     * Duration of chart1's animateY in milliseconds. It is set back to 50 after every animation,
     * so any other value lasts for one animation only.
     *
     * Duration in milliseconds for the next chart1 Y animation.
     */
    int animLength = 50;
    /**
     * Defaults to true; setCanTouch is the only setter shown.
     */
    boolean isCanTouch = true;

    /**
     * Restores the default view of 77 visible points with x0 = 3 and zoom 1. These values match
     * the field initialisers below.
     */
    void setDefualtScale() {
        this.x0 = 3;
        this.currentCountX = 77;
        zoom = 1;
    }

    /**
     * Receives the last scaleX reported by a pinch on either chart.
     *
     * These are the defaults that setKlineType restores on every period switch.
     *
     * Horizontal zoom factor that both charts apply after each data load.
     *
     * Horizontal zoom factor applied to chart1 on every load.
     *
     * This is the horizontal zoom factor applied to chart1 on every load.
     *
     * Zoom factor that every index setter applies to chart1. When chart1 is visible, its X scale
     * is then overwritten with chart0's scale.
     */
    float x0 = 3;
    int currentCountX = 77;

    // Repeats the move/zoom action of the pressed button every 200 ms while it is held down
    View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(final View view, MotionEvent event) {
            // With no chart data there is nothing to move or zoom. The touch is still consumed so
            // no repeat thread starts.
            if (chart0.getData() == null) {
                return true;
            }
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                // The worker thread reads this flag on every pass. The loop ends only when
                // ACTION_UP or ACTION_CANCEL sets it back to false, because exceptions inside the loop are caught
                // and the loop carries on.
                isButtonLongpress = true;
                // Each ACTION_DOWN starts its own worker thread. The thread moves the charts
                // directly and posts only the button images and date labels back through
                // runOnUiThread, so the context must be an Activity.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        while (isButtonLongpress) {
                            try {
                                if (moveLeft == view) {
                                    try {
                                        // At the left edge nothing moves. Only the left button
                                        // switches to its end-of-range image.
                                        if (chart0.getLowestVisibleXIndex() == 0) {
                                            ((Activity) context).runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (moveLeft != null) {
                                                        moveLeft.setBackgroundResource(R.mipmap.move_left1);
                                                    }
                                                }
                                            });
                                        } else {
                                            chart0.moveViewToX(chart0.getLowestVisibleXIndex() - 1);
                                            // The lower chart is moved too, so both panes stay
                                            // scrolled together.
                                            chart1.moveViewToX(chart0.getLowestVisibleXIndex() - 1);
                                            ((Activity) context).runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // After a step left the view can no longer be at the
                                                    // right end, so the right button gets its normal
                                                    // image back.
                                                    if (moveRight != null) {
                                                        moveRight.setBackgroundResource(R.mipmap.move_right);
                                                    }
                                                }
                                            });
                                        }
                                        ((Activity) context).runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // A negative highest index is clamped to 0 before it
                                                // is used to index timeZ.
                                                int highest = chart0.getHighestVisibleXIndex();
                                                if (highest < 0) {
                                                    highest = 0;
                                                }
                                                // The chart's index can be beyond the end of timeZ.
                                                // In that case the end date keeps its previous text.
                                                if (timeZ != null && timeZ.size() > 0 && timeZ.size() - 1 >= highest) {
                                                    date1.setText(transMinKlineDate(timeZ.get(highest)));
                                                }
                                                if (timeZ != null && timeZ.size() > 0) {
                                                    int lowest = chart0.getLowestVisibleXIndex();
                                                    // A negative lowest index reads the first entry
                                                    // instead. Only a non-empty timeZ is checked here,
                                                    // not the upper bound.
                                                    date0.setText(transMinKlineDate(timeZ.get(lowest > 0 ? lowest : 0)));
                                                }
                                            }
                                        });
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else if (moveRight == view) {
                                    try {
                                        // The right edge is reached when the last visible index
                                        // equals the last x index (count - 1). Then only the right
                                        // button image changes.
                                        if (chart0.getHighestVisibleXIndex() == chart0.getXValCount() - 1) {
                                            ((Activity) context).runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (moveRight != null) {
                                                        moveRight.setBackgroundResource(R.mipmap.move_right1);
                                                    }
                                                }
                                            });
                                        } else {
                                            chart0.moveViewToX(chart0.getLowestVisibleXIndex() + 1);
                                            chart1.moveViewToX(chart0.getLowestVisibleXIndex() + 1);
                                            ((Activity) context).runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // After a step right the view can no longer be at
                                                    // the left end, so the left button gets its normal
                                                    // image back.
                                                    if (moveLeft != null) {
                                                        moveLeft.setBackgroundResource(R.mipmap.move_left);
                                                    }
                                                }
                                            });
                                        }
                                        ((Activity) context).runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                int highest = chart0.getHighestVisibleXIndex();
                                                if (highest < 0) {
                                                    highest = 0;
                                                }
                                                if (timeZ != null && timeZ.size() > 0 && timeZ.size() - 1 >= highest) {
                                                    date1.setText(transMinKlineDate(timeZ.get(highest)));
                                                }
                                                if (timeZ != null && timeZ.size() > 0) {
                                                    int lowest = chart0.getLowestVisibleXIndex();
                                                    date0.setText(transMinKlineDate(timeZ.get(lowest > 0 ? lowest : 0)));
                                                }
                                            }
                                        });
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else if (zoomIn == view) {
                                    ((Activity) context).runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Zoom in is produced by feeding chart0 a synthetic
                                            // move from its top edge to 15 px lower, then clearing
                                            // the highlight, turning drag back on for both charts
                                            // and sending a click at the same point.
                                            int[] location = new int[2];
                                            chart0.getLocationInWindow(location);
                                            TouchEventUtil.actionMove(chart0, location[0], location[1], location[1] + 15);
                                            chart0.highlightValue(-1, -1);
                                            chart0.setDragEnabled(true);
                                            chart1.setDragEnabled(true);
                                            TouchEventUtil.actionClick(chart0, location[0], location[1]);
                                        }
                                    });
                                } else if (zoomOut == view) {
                                    ((Activity) context).runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            int[] location = new int[2];
                                            chart0.getLocationInWindow(location);
                                            // Zoom out is the same sequence with the move
                                            // reversed, from 15 px down back up to the top edge.
                                            TouchEventUtil.actionMove(chart0, location[0], location[1] + 15, location[1]);
                                            chart0.highlightValue(-1, -1);
                                            chart0.setDragEnabled(true);
                                            chart1.setDragEnabled(true);
                                            TouchEventUtil.actionClick(chart0, location[0], location[1]);
                                        }
                                    });
                                }
                                // The 200 ms pause sets the repeat rate, so holding a button steps
                                // about five times per second.
                                Thread.sleep(200L);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }).start();
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                isButtonLongpress = false;
            }
            // Every event is consumed so the button keeps getting the matching ACTION_UP.
            return true;
        }
    };

    public MessageStockKChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public MessageStockKChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MessageStockKChartView(Context context) {
        super(context);
        initView(context);
    }

    TextView price, cavl, crat, tvol, apri, min, stockName, quotaName, quotaValue0, quotaValue1, quotaValue2, quotaValue3, date0, date1, fQbutton;
    TextView maName, maValue0, maValue1, maValue2, maValue3, maValue4;
    View zoomIn, changeLand, moveLeft, moveRight, zoomOut;
    TextView flagNew, flagCi, flagGang, flagRong;
    LinearLayout flaglayout;

    private void initView(Context context) {
        this.context = context;
        // Both branches inflate the same layout, so the dark setting makes no difference here.
        if (CalneToCommon.isStockBgDark()) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            inflater.inflate(R.layout.fragment_msg_stock_k_chart, this);
        } else {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            inflater.inflate(R.layout.fragment_msg_stock_k_chart, this);
        }
        price = (TextView) findViewById(R.id.price);
        cavl = (TextView) findViewById(R.id.cavl);
        crat = (TextView) findViewById(R.id.crat);
        tvol = (TextView) findViewById(R.id.open);
        apri = (TextView) findViewById(R.id.max);
        min = (TextView) findViewById(R.id.min);

        chart0 = (CombinedChart) findViewById(R.id.fragment_mini_chart_0);

        chart1 = (CombinedChart) findViewById(R.id.fragment_mini_chart_1);

        stockName = (TextView) findViewById(R.id.stock_name);

        quotaName = (TextView) findViewById(R.id.quota_name);
        quotaValue0 = (TextView) findViewById(R.id.quota_value0);
        quotaValue1 = (TextView) findViewById(R.id.quota_value1);
        quotaValue2 = (TextView) findViewById(R.id.quota_value2);
        quotaValue3 = (TextView) findViewById(R.id.quota_value3);
        date0 = (TextView) findViewById(R.id.date0);
        date1 = (TextView) findViewById(R.id.date1);
        zoomIn = findViewById(R.id.zoom_in);
        changeLand = findViewById(R.id.go_land);
        zoomOut = findViewById(R.id.zoom_out);
        moveLeft = findViewById(R.id.move_left);
        moveRight = findViewById(R.id.move_right);
        fQbutton = (TextView) findViewById(R.id.fq_button);

        maName = (TextView) findViewById(R.id.ma_name);
        maValue0 = (TextView) findViewById(R.id.ma_value0);
        maValue1 = (TextView) findViewById(R.id.ma_value1);
        maValue2 = (TextView) findViewById(R.id.ma_value2);
        maValue3 = (TextView) findViewById(R.id.ma_value3);
        maValue4 = (TextView) findViewById(R.id.ma_value4);

        flagNew = (TextView) findViewById(R.id.flag_new);
        flagCi = (TextView) findViewById(R.id.flag_ci);
        flagGang = (TextView) findViewById(R.id.flag_gang);
        flagRong = (TextView) findViewById(R.id.flag_rong);
        flaglayout = (LinearLayout) findViewById(R.id.flag_layout);

        layout_2 = (LinearLayout) findViewById(R.id.layout);
        timers = new ArrayList<>();
        // The charts are initialised before the highlighter is bound to chart0 and before the
        // chart and button actions are attached.
        initLineChart(null);
        initchart1(null);
        chartHighlighter = new MyChartHighlighter(chart0);
        initChartAction();
        // The stock detail page opens only when a code has been set and touching is allowed. The
        // listener is told before the jump.
        layout_2.setOnClickListener((View view) -> {
            if (!TextUtils.isEmpty(fcode) && isCanTouch) {
                if (listener != null)
                    listener.onCheck();
                PageJumpUtils.getInstance().toStockDetail(context, fcode);
            }
        });
        setButtonAction();
        bindView(this);
    }

    public final static String PARAM_TYPE = "type";
    public final static String PARAM_STOCK_CODE = "stock_code";
    /**
     * Only its type is read here: "STK" picks the 4-decimal volume format. When it is null, the
     * MOL texts are not written.
     */
    StockBase base;
    String fcode;

    /**
     * Stores the code and type and sets the K-line type from type before the stock lookup, so
     * those are applied even when the lookup fails.
     */
    public void setCode(String fcode, int type) {
        this.fcode = fcode;
        this.type = type;
        this.setKlineType(type);
        base = null;
        base = CalneToCommon.searchAllStockByFCode(context, fcode);
        // The lookup failed, so the name label and the indicator lists are left as they were. They
        // may still be null if setCode never got this far before.
        if (base == null) {
            return;
        }
        stockName.setText(base.getSname() + "(" + base.getScode() + ")");
        // Each indicator is a list of parallel series, one inner list per line of that indicator.
        MACD = new ArrayList<>();
        ArrayList<String> MACD_DIF = new ArrayList<>();
        ArrayList<String> MACD_DEA = new ArrayList<>();
        ArrayList<String> MACD_HISTOGRAM = new ArrayList<>();
        MACD.add(MACD_DIF);
        MACD.add(MACD_DEA);
        MACD.add(MACD_HISTOGRAM);

        SGDQS = new ArrayList<>();
        ArrayList<String> SGDQS_DIF = new ArrayList<>();
        ArrayList<String> SGDQS_DEA = new ArrayList<>();
        ArrayList<String> SGDQS_DET = new ArrayList<>();
        SGDQS.add(SGDQS_DIF);
        SGDQS.add(SGDQS_DEA);
        SGDQS.add(SGDQS_DET);

        KDJ = new ArrayList<>();
        ArrayList<String> KDJ_DIF = new ArrayList<>();
        ArrayList<String> KDJ_DEA = new ArrayList<>();
        ArrayList<String> KDJ_DET = new ArrayList<>();
        KDJ.add(KDJ_DIF);
        KDJ.add(KDJ_DEA);
        KDJ.add(KDJ_DET);

        DKJX = new ArrayList<>();
        ArrayList<String> DKJX_DIF = new ArrayList<>();
        ArrayList<String> DKJX_DEA = new ArrayList<>();
        ArrayList<String> DKJX_DET = new ArrayList<>();
        DKJX.add(DKJX_DIF);
        DKJX.add(DKJX_DEA);
        DKJX.add(DKJX_DET);

        CDTD = new ArrayList<>();
        ArrayList<String> CDTD_DIF = new ArrayList<>();
        ArrayList<String> CDTD_DEA = new ArrayList<>();
        CDTD.add(CDTD_DIF);
        CDTD.add(CDTD_DEA);

        BOLL = new ArrayList<>();
        ArrayList<String> BOLL_DIF = new ArrayList<>();
        ArrayList<String> BOLL_DEA = new ArrayList<>();
        ArrayList<String> BOLL_DET = new ArrayList<>();
        BOLL.add(BOLL_DIF);
        BOLL.add(BOLL_DEA);
        BOLL.add(BOLL_DET);

        OBV = new ArrayList<>();
        ArrayList<String> OBV_DIF = new ArrayList<>();
        ArrayList<String> OBV_DEA = new ArrayList<>();
        OBV.add(OBV_DIF);
        OBV.add(OBV_DEA);

        MTM = new ArrayList<>();
        ArrayList<String> MTM_DIF = new ArrayList<>();
        ArrayList<String> MTM_DEA = new ArrayList<>();
        MTM.add(MTM_DIF);
        MTM.add(MTM_DEA);

        TRIX = new ArrayList<>();
        ArrayList<String> TRIX_DIF = new ArrayList<>();
        ArrayList<String> TRIX_DEA = new ArrayList<>();
        ArrayList<String> TRIX_DET = new ArrayList<>();
        TRIX.add(TRIX_DIF);
        TRIX.add(TRIX_DEA);
        TRIX.add(TRIX_DET);

        CCI = new ArrayList<>();
        ArrayList<String> CCI_DIF = new ArrayList<>();
        CCI.add(CCI_DIF);

        timeZhiBiao = new ArrayList<>();

        // A new highlighter is bound to chart0 for each code, replacing the one made in initView.
        chartHighlighter = new MyChartHighlighter(chart0);
        // The adjustment button is hidden for any stock whose type is not "STK".
        if (null != base && !"STK".equals(base.getType()))
            fQbutton.setVisibility(GONE);
        getMaLineNumber();
    }

    /**
     * Every attach starts from empty charts and the default scale, then reloads with the current
     * K-line and adjustment types.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        chart0.clear();
        chart1.clear();
        isPause = false;
        getMaLineNumber();
        animLength = 50;
        setDefualtScale();
        isUpdate = false;
        init(kType, 36000000L, "", "400", fqType);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // isPause is set before the refresh is stopped.
        isPause = true;
        stopRefresh();
    }

    /**
     * Stops the timers and empties both charts and every cached series. The lists are cleared in
     * place, so the objects built in setCode stay in use. A list that was never created throws,
     * and the catch stops the rest of the clears without crashing.
     */
    public void stopRefresh() {
        stopTimer();
        chart0.clear();
        chart1.clear();
        try {
            temp.clear();
            timeZ.clear();
            // These indexes must match how many series setCode adds to each indicator: MACD,
            // SGDQS, KDJ, DKJX, BOLL and TRIX have 3, CDTD, OBV and MTM have 2, and CCI has 1.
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
    }


    /**
     * Wires gesture, touch and selection listeners on both charts. Each handler mirrors its effect
     * onto the other chart, so chart0 and chart1 must both be set before this runs.
     */
    private void initChartAction() {
        chart0.setOnChartGestureListener(new OnChartGestureListener() {
            private int verticalMinDistance = 20;
            private int minVelocity = 0;
            private boolean left_to_right = true;

            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                // A new touch on either chart stops any running fling on both, so neither keeps
                // moving after the finger lands. The cast expects a BarLineChartTouchListener; a
                // failure is only logged.
                try {
                    ((BarLineChartTouchListener) chart1.getOnTouchListener()).stopDeceleration();
                    ((BarLineChartTouchListener) chart0.getOnTouchListener()).stopDeceleration();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

                if (lastPerformedGesture == ChartTouchListener.ChartGesture.DRAG) {

                    // downX and downY are cleared so the next long-press check does not compare
                    // against the drag's last position. downTime marks this touch sequence so its
                    // trailing long press is ignored.
                    downX = 0;
                    downY = 0;
                    downTime = me.getDownTime();
                    if (chart0 != null) {
                        // Drag was switched off when a long press started. It is turned back on
                        // for both charts once the drag or long press ends.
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
                } else if (lastPerformedGesture == ChartTouchListener.ChartGesture.X_ZOOM) {
                    // countX is kept as currentCountX when a pinch zoom ends.
                    currentCountX = countX;
                }

                isMoveing = false;

                // The "1" images mark a limit: move_left1 when the first bar is visible,
                // move_right1 when the last is, zoom_in1 at minimum x scale and zoom_out1 at
                // maximum.
                if (chart0.getLowestVisibleXIndex() == 0) {
                    moveLeft.setBackgroundResource(R.mipmap.move_left1);
                } else {
                    moveLeft.setBackgroundResource(R.mipmap.move_left);
                }
                if (chart0.getHighestVisibleXIndex() == (chart0.getXValCount() - 1)) {
                    moveRight.setBackgroundResource(R.mipmap.move_right1);
                } else {
                    moveRight.setBackgroundResource(R.mipmap.move_right);
                }

                if (chart0.getScaleX() <= chart0.getViewPortHandler().getMinScaleX()) {
                    zoomIn.setBackgroundResource(R.mipmap.zoom_in1);
                } else {
                    zoomIn.setBackgroundResource(R.mipmap.zoom_in);
                }
                if (chart0.getScaleX() >= chart0.getViewPortHandler().getMaxScaleX()) {
                    zoomOut.setBackgroundResource(R.mipmap.zoom_out1);
                } else {
                    zoomOut.setBackgroundResource(R.mipmap.zoom_out);
                }
            }

            @Override
            public void onChartLongPressed(MotionEvent me) {
                // No long press while isMoveing is set. It is cleared at the end of every chart0
                // gesture.
                if (isMoveing) {
                    return;
                }
                // A drag that ended with this same down time already stored it in
                // onChartGestureEnd. The long press of that touch sequence is dropped once, and
                // downTime is reset to 0 so the next press goes through.
                if (downTime == me.getDownTime()) {
                    downTime = 0;
                    return;
                }
                // A finger that moved 5 px or more from the last onActionMove position counts as a
                // drag, not a long press. downX of 0 means no move was recorded. The value is
                // consumed, so only one press is dropped.
                if (downX != 0 && Math.abs(me.getX() - downX) >= 5) {
                    downX = 0;
                    return;
                }
                if (downY != 0 && Math.abs(me.getY() - downY) >= 5) {
                    downY = 0;
                    return;
                }
                // The x index comes from the single chartHighlighter, which both charts use, so
                // both resolve the same bar.
                int index = chartHighlighter.getXIndex(me.getX());
                mY = me.getY();
                mValueY = chart0.getYValueByTouchPoint(me.getX(), me.getY(), YAxis.AxisDependency.LEFT);
                // Nothing is shown unless both charts have data and the index lies inside temp. An
                // index inside temp but outside timeZ throws inside the try below, and only the
                // header update is skipped.
                if ((chart0 == null || chart0.getData() == null || temp == null || temp.size() == 0 || temp
                        .size()-1< index)
                        || (chart1 == null || chart1.getData() == null) || temp == null || temp.size() == 0
                        || temp.size()-1< index) {
                    return;
                }

                if (temp != null) {
                    try {
                        String time = timeZ.get(index);
                        setKData(temp.get(index), close, time);
                    } catch (Exception e) {

                    }

                }

                // Only the readout of the active indicator is moved to the pressed bar. The moving
                // averages follow after.
                if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL) {
                    setMOL(index);
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MACD) {
                    setMacd(index);
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.KDJ) {
                    setKDJ(index);
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CDTD) {
                    setCDTD(index);
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.SGDQS) {
                    setSGDQS(index);
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.DKJX) {
                    setDKJX(index);
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.BOLL) {
                    setBOLL(index);
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.OBV) {
                    setOBV(index);
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MTM) {
                    setMTM(index);
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TRIX) {
                    setTRIX(index);
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CCI) {
                    setCCI(index);
                }
                setMa(index);
                // While the highlight is shown, drag is off and the touch mode is set to 0 on both
                // charts, so moving the finger moves the highlight rather than panning.
                chart0.setDragEnabled(false);
                chart1.setDragEnabled(false);
                isLongPressed = true;
                chart0.getOnTouchListener().setTouchMode(0);
                chart1.getOnTouchListener().setTouchMode(0);
                // chart0 is highlighted with the touch y and the value at that y. chart1 gets only
                // the bar index.
                chart0.highlightValue(index, mY, mValueY, 0);
                chart1.highlightValue(index, 0);

                isUpdate2 = true;
            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {
            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {
                // A tap on chart0 during a long press leaves isUpdate2 unchanged.
                if (!isLongPressed) {
                    isUpdate2 = false;
                }
            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
                try {
                    // Scale events at either end of the allowed x scale are ignored. Dates, the
                    // chart1 sync and the button images keep their last state.
                    if (chart0.getViewPortHandler().getScaleX() >= chart0.getViewPortHandler().getMaxScaleX()) {
                        return;
                    }
                    if (chart0.getViewPortHandler().getScaleX() <= chart0.getViewPortHandler().getMinScaleX()) {
                        return;
                    }
                    x0 = scaleX;
                    int position2 = chart0.getHighestVisibleXIndex();
                    // A negative index means no bar is visible. It is clamped to 0 before the
                    // range check.
                    if (position2 < 0) {
                        position2 = 0;
                    }

                    // The end date comes from the highest visible index and the start date from
                    // the lowest. Both go through transMinKlineDate.
                    if (timeZ != null && timeZ.size() > 0 && timeZ.size()-1 >= position2) {
                        date1.setText(transMinKlineDate(timeZ.get(position2)));
                    }
                    if (timeZ != null && timeZ.size() > 0) {
                        int position = chart0.getLowestVisibleXIndex();
                        if (position <= 0) {
                            position = 0;
                        }
                        date0.setText( transMinKlineDate(timeZ.get(position)));
                    }

                    // Of the nine matrix values, index 0 is the x scale and index 2 the x
                    // translation. Only these two are copied from chart0 to chart1, so both charts
                    // show the same bar range while chart1 keeps its own vertical scale and
                    // offset.
                    float point0[] = new float[9];
                    float point1[] = new float[9];
                    Matrix matrix = chart0.getViewPortHandler().getMatrixTouch();
                    matrix.getValues(point0);
                    if (chart1.getVisibility() == View.VISIBLE) {
                        matrix = chart1.getViewPortHandler().getMatrixTouch();
                        matrix.getValues(point1);
                        point1[0] = point0[0];
                        point1[2] = point0[2];
                        matrix.setValues(point1);
                        chart1.getViewPortHandler().refresh(matrix, chart1, true);
                    }

                    if (chart0.getScaleX() <= chart0.getViewPortHandler().getMinScaleX()) {
                        zoomIn.setBackgroundResource(R.mipmap.zoom_in1);
                    } else {
                        zoomIn.setBackgroundResource(R.mipmap.zoom_in);
                        if (chart0.getScaleX() >= chart0.getViewPortHandler().getMaxScaleX()) {
                            zoomOut.setBackgroundResource(R.mipmap.zoom_out1);
                        } else {
                            zoomOut.setBackgroundResource(R.mipmap.zoom_out);
                        }
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {
                // Drag handling is skipped entirely while an older-data request is running,
                // including the chart1 sync below.
                if (isLoadMore) {
                    return;
                }
                if (timeZ.size() == 0) {
                    return;
                }
                // A dX of exactly 0 keeps the direction from the previous translate event. The
                // field belongs to this listener only, so chart0 and chart1 track direction
                // separately.
                if (dX < 0) {
                    left_to_right = false;
                } else if (dX > 0) {
                    left_to_right = true;
                }
                int highestPosition = chart0.getHighestVisibleXIndex();

                if (highestPosition < 0) {
                    return;
                }
                int lowPosition = chart0.getLowestVisibleXIndex();
                if (lowPosition <= 0) {
                    lowPosition = 0;
                }
                if (left_to_right) {
                    //手动左右滑动获取更多
                    if (lowPosition == 0 && !doMore && left_to_right) {
                        doMore = true;
                        ((BarLineChartTouchListener) chart1.getOnTouchListener()).stopDeceleration();
                        ((BarLineChartTouchListener) chart0.getOnTouchListener()).stopDeceleration();
                        if (!hasmore) {
                            isLoadMore = true;
                            // Further data is requested keyed on the earliest loaded time,
                            // timeZ.get(0). While isLoadMore is set, every translate handler on
                            // both charts returns at once.
                            init(kType, 3600000L, timeZ.get(0), 400 + "", fqType);
                        }
                    } else {
                        if (lowPosition >= 0 && timeZ.size()-1 >= lowPosition) {
                            date0.setText( transMinKlineDate(timeZ.get(lowPosition)));
                        }
                        if (highestPosition >= 0) {
                            date1.setText(transMinKlineDate(timeZ.get(highestPosition)));
                        }
                    }
                } else {
                    // While dragging left, the start date is only updated when more than one bar
                    // is visible.
                    if (lowPosition >= 0 && (timeZ.size()-1)>= lowPosition && lowPosition < highestPosition) {
                        date0.setText( transMinKlineDate(timeZ.get(lowPosition)));

                    }
                    if (highestPosition >= 0) {
                        date1.setText( transMinKlineDate(timeZ.get(highestPosition)));
                    }
                }


                // Dragging chart0 carries chart1 along by copying only x scale (value 0) and x
                // translation (value 2). The copy also runs after a load was triggered, and is
                // skipped while chart1 is not visible.
                float point0[] = new float[9];
                float point1[] = new float[9];
                Matrix matrix = chart0.getViewPortHandler().getMatrixTouch();
                matrix.getValues(point0);
                if (chart1.getVisibility() == View.VISIBLE) {
                    matrix = chart1.getViewPortHandler().getMatrixTouch();
                    matrix.getValues(point1);
                    point1[0] = point0[0];
                    point1[2] = point0[2];
                    matrix.setValues(point1);

                    chart1.getViewPortHandler().refresh(matrix, chart1, true);
                }
                if (!left_to_right) {
                    if (highestPosition == timeZ.size()-1) {
                        // refresh the start date once the chart has settled at the right edge
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // highestPosition1 holds the lowest visible index. The start
                                    // date is written only when more than one bar is visible and
                                    // the index lies inside timeZ. Any exception is swallowed.
                                    int highestPosition1 = chart0.getLowestVisibleXIndex();
                                    if (highestPosition1 < chart0.getHighestVisibleXIndex()) {
                                        if (highestPosition1 < timeZ.size()-1) {
                                            date0.setText(transMinKlineDate(timeZ.get(highestPosition1)));
                                        }
                                    }
                                } catch (Exception e) {

                                }

                            }
                        }, 1000);
                    }
                }

            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
            }
        });

        chart1.setOnChartGestureListener(new OnChartGestureListener() {
            private boolean left_to_right = true;

            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                try {
                    ((BarLineChartTouchListener) chart1.getOnTouchListener()).stopDeceleration();
                    ((BarLineChartTouchListener) chart0.getOnTouchListener()).stopDeceleration();
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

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
                    moveLeft.setBackgroundResource(R.mipmap.move_left1);
                } else {
                    moveLeft.setBackgroundResource(R.mipmap.move_left);
                }
                if (chart0.getHighestVisibleXIndex() == (chart0.getXValCount() - 1)) {
                    moveRight.setBackgroundResource(R.mipmap.move_right1);
                } else {
                    moveRight.setBackgroundResource(R.mipmap.move_right);
                }

                if (chart0.getScaleX() <= chart0.getViewPortHandler().getMinScaleX()) {
                    zoomIn.setBackgroundResource(R.mipmap.zoom_in1);
                } else {
                    zoomIn.setBackgroundResource(R.mipmap.zoom_in);
                }
                if (chart0.getScaleX() >= chart0.getViewPortHandler().getMaxScaleX()) {
                    zoomOut.setBackgroundResource(R.mipmap.zoom_out1);
                } else {
                    zoomOut.setBackgroundResource(R.mipmap.zoom_out);
                }

            }

            // Unlike chart0, this long press has no isMoveing or vertical-movement check. Only the
            // down time and horizontal movement are tested.
            @Override
            public void onChartLongPressed(MotionEvent me) {

                if (downTime == me.getDownTime()) {
                    downTime = 0;
                    return;
                }
                if (downX != 0 && Math.abs(me.getX() - downX) >= 5) {
                    downX = 0;
                    return;
                }

                int index = chartHighlighter.getXIndex(me.getX());

                // A touch on chart1 is moved into chart0's coordinate space by adding chart0's
                // content height and the y30 dimension to the touch y, so chart0 gets a y position
                // and a value for its highlight. For example, with a content height of 600 px, y30
                // resolving to 30 px and a touch at y = 40, mY is 670 and mValueY is read from
                // chart0 at that height.
                mY = chart0.getViewPortHandler().getContentRect().height() + getResources().getDimension(R.dimen.y30) + me.getY();

                mValueY = chart0.getYValueByTouchPoint(me.getX(), mY, YAxis.AxisDependency.LEFT);

                if ((chart0 == null || chart0.getData() == null || temp == null || temp.size() == 0 || temp.size()-1 < index)
                        || (chart1 == null || chart1.getData() == null) || temp == null || temp.size() == 0
                        || temp.size()-1 < index) {
                    return;
                }


                if (temp != null) {
                    try {
                        String time = timeZ.get(index);
                        setKData(temp.get(index), close, time);
                    } catch (Exception e) {

                    }

                }

                if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL) {
                    setMOL(index);
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MACD) {
                    setMacd(index);
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.KDJ) {
                    setKDJ(index);
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CDTD) {
                    setCDTD(index);
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.SGDQS) {
                    setSGDQS(index);
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.DKJX) {
                    setDKJX(index);
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.BOLL) {
                    setBOLL(index);
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.OBV) {
                    setOBV(index);
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MTM) {
                    setMTM(index);
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TRIX) {
                    setTRIX(index);
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CCI) {
                    setCCI(index);
                }
                setMa(index);
                chart0.setDragEnabled(false);
                chart1.setDragEnabled(false);
                isLongPressed = true;

                chart0.getOnTouchListener().setTouchMode(0);
                chart1.getOnTouchListener().setTouchMode(0);

                chart0.highlightValue(index, mY, mValueY, 0);
                chart1.highlightValue(index, 0);
                isUpdate2 = true;
            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {
            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {

                // A tap on chart1 clears both highlights and then advances the indicator.
                chart0.highlightValue(-1, -1);
                chart1.highlightValue(-1, -1);

                isUpdate2 = false;
                // each tap on the lower chart switches to the next indicator
                if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CCI) {
                    // Volume goes through setChart1Data, while every other indicator goes through
                    // setZhiBiaoData before its own setter. The cycle runs TVOL, MACD, KDJ, CDTD,
                    // SGDQS, DKJX, BOLL, OBV, MTM, TRIX, CCI and back to TVOL.
                    zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL;
                    setChart1Data(temp, timeZ);
                    quotaName.setText("成交量");
                    setMOL(temp);
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL) {
                    zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.MACD;
                    quotaName.setText("MACD");
                    setZhiBiaoData(temp, timeZ);
                    setMacd(MACD);
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MACD) {
                    zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.KDJ;
                    quotaName.setText("KDJ");
                    setZhiBiaoData(temp, timeZ);
                    setKDJ(KDJ);
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.KDJ) {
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

            // Scale limits are read from chart1's viewport here, while the button images still
            // follow chart0's scale.
            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
                if (chart1.getViewPortHandler().getScaleX() >= chart1.getViewPortHandler().getMaxScaleX()) {
                    return;
                }
                if (chart1.getViewPortHandler().getScaleX() <= chart1.getViewPortHandler().getMinScaleX()) {
                    return;
                }
                x0 = scaleX;
                int position2 = chart0.getHighestVisibleXIndex();

                if (timeZ != null && timeZ.size() > 0 && timeZ.size()-1 >= position2) {
                    date1.setText( transMinKlineDate(timeZ.get(position2)));
                }
                if (timeZ != null && timeZ.size() > 0) {
                    int position = chart0.getLowestVisibleXIndex();
                    if (position <= 0) {
                        position = 0;
                    }
                    date0.setText( transMinKlineDate(timeZ.get(position)));
                }

                // The reverse of chart0's sync: chart1's x scale and x translation are pushed into
                // chart0's touch matrix, so a pinch on either chart moves both.
                float point0[] = new float[9];
                float point1[] = new float[9];
                Matrix matrix = chart1.getViewPortHandler().getMatrixTouch();
                matrix.getValues(point0);
                if (chart0.getVisibility() == View.VISIBLE) {
                    matrix = chart0.getViewPortHandler().getMatrixTouch();
                    matrix.getValues(point1);
                    point1[0] = point0[0];
                    point1[2] = point0[2];
                    matrix.setValues(point1);
                    chart0.getViewPortHandler().refresh(matrix, chart0, true);
                }

                if (chart0.getScaleX() <= chart0.getViewPortHandler().getMinScaleX()) {
                    zoomIn.setBackgroundResource(R.mipmap.zoom_in1);
                } else {
                    zoomIn.setBackgroundResource(R.mipmap.zoom_in);
                    if (chart0.getScaleX() >= chart0.getViewPortHandler().getMaxScaleX()) {
                        zoomOut.setBackgroundResource(R.mipmap.zoom_out1);
                    } else {
                        zoomOut.setBackgroundResource(R.mipmap.zoom_out);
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
                    left_to_right = false;
                } else if (dX > 0) {
                    left_to_right = true;
                }

                int highestPosition = chart0.getHighestVisibleXIndex();
                if (highestPosition < 0) {
                    return;
                }
                // Dragging left with the newest bar already visible changes nothing here. Both
                // dates and the chart0 sync stay as they are.
                if ((!left_to_right) && highestPosition == timeZ.size()-1) {
                    return;
                }
                int position2 = chart0.getLowestVisibleXIndex();
                if (position2 <= 0) {
                    position2 = 0;
                }
                if (position2 == 0 && !doMore && left_to_right) {
                    doMore = true;
                    ((BarLineChartTouchListener) chart0.getOnTouchListener()).stopDeceleration();
                    ((BarLineChartTouchListener) chart1.getOnTouchListener()).stopDeceleration();
                    if (!hasmore) {
                        isLoadMore = true;
                        init(kType, 3600000L, timeZ.get(0), 400 + "", fqType);
                    }

                } else {

                    if (highestPosition >= 0) {
                        date1.setText( transMinKlineDate(timeZ.get(highestPosition)));
                    }
                    if (position2 >= 0 && timeZ.size() - 1 >= position2) {
                        date0.setText( transMinKlineDate(timeZ.get(position2)));
                    }

                }

                // Same x-only matrix copy, from chart1 into chart0.
                float point0[] = new float[9];
                float point1[] = new float[9];
                Matrix matrix = chart1.getViewPortHandler().getMatrixTouch();
                matrix.getValues(point0);
                if (chart0.getVisibility() == View.VISIBLE) {
                    matrix = chart0.getViewPortHandler().getMatrixTouch();
                    matrix.getValues(point1);
                    point1[0] = point0[0];
                    point1[2] = point0[2];
                    matrix.setValues(point1);

                    chart0.getViewPortHandler().refresh(matrix, chart0, true);
                }

                if (!left_to_right) {
                    if (highestPosition == timeZ.size()-1) {
                        // After one second the start date is refreshed from the lowest visible
                        // index, under the same conditions as chart0's delayed refresh.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    int highestPosition1 = chart0.getLowestVisibleXIndex();
                                    if (highestPosition1 < chart0.getHighestVisibleXIndex()) {
                                        if (highestPosition1 < timeZ.size()-1) {
                                            date0.setText(transMinKlineDate(timeZ.get(highestPosition1)));
                                        }
                                    }
                                } catch (Exception e) {

                                }

                            }
                        }, 1000);
                    }
                }

            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
            }
        });


        chart0.getOnTouchListener().setKline(true);
        chart0.getOnTouchListener().setCalnetoTouchLisenter(new ChartTouchListener.IOnCalnetoTouchLisenter() {
            @Override
            public void onActionUp(float x, float y) {
                // Lifting the finger ends long-press mode. chart0 becomes long-clickable again
                // after onActionMove turned that off.
                if (isLongPressed) {
                    isLongPressed = false;
                }
                chart0.setLongClickable(true);
                Log.d("onActionUp", "true");
            }

            @Override
            public void onActionDown(float x, float y) {
                Log.d("onActionDown", "true");
                // During a long press, a new down leaves the highlight in place. Otherwise both
                // highlights are cleared and the indicator, moving averages and header return to
                // the full-series view, with setKData given null and an empty time.
                if (isLongPressed) {
                    if (chart0 == null || chart0.getData() == null || temp == null || temp.size() == 0
                            || chart1 == null || chart1.getData() == null || temp == null || temp.size() == 0) {
                        return;
                    }
                } else {
                    if ((chart0 == null || chart0.getData() == null || temp == null || temp.size() == 0)
                            || (chart1 == null || chart1.getData() == null) || temp == null || temp.size() == 0) {
                        return;
                    }
                    chart0.highlightValue(-1, -1);
                    chart1.highlightValue(-1, -1);
                    isUpdate2 = false;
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
                // The last move position is stored for the 5 px check in onChartLongPressed. Long
                // click on chart0 is turned off as soon as the finger moves.
                downY = y;
                downX = x;
                Log.d("onActionMove", "true");
                chart0.setLongClickable(false);
                if (isLongPressed) {
                    int index = chartHighlighter.getXIndex(x);
                    // A point with no highlight leaves the current highlight where it is.
                    if (chartHighlighter.getHighlight(x, y) == null) {
                        return;
                    }
                    mY = y;

                    mValueY = chart0.getYValueByTouchPoint(x, y, YAxis.AxisDependency.LEFT);
                    chart0.highlightValue(index, mY, mValueY, 0);
                    chart1.highlightValue(index, 0);
                    isUpdate2 = true;


                } else {
                    if ((chart0 == null || chart0.getData() == null || temp == null || temp.size() == 0)
                            || (chart1 == null || chart1.getData() == null) || temp == null || temp.size() == 0) {
                        return;
                    }
                    // Without a long press, every move event clears the highlights and redraws the
                    // full-series readouts.
                    chart0.highlightValue(-1, -1);
                    chart1.highlightValue(-1, -1);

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
                downY = y;
                downX = x;
                // Cancelling a long press clears both highlights and leaves long-press mode.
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
                // On chart1, a down during a long press moves both highlights to the touched bar
                // by index only.
                if (isLongPressed) {
                    int index = chartHighlighter.getXIndex(x);
                    if ((chart0 == null || chart0.getData() == null || temp == null || temp.size() == 0)
                            || (chart1 == null || chart1.getData() == null) || temp == null || temp.size() == 0) {
                        return;
                    }

                    chart0.highlightValue(index, 0);
                    chart1.highlightValue(index, 0);
                    isUpdate2 = true;
                } else {
                    if ((chart0 == null || chart0.getData() == null || temp == null || temp.size() == 0)
                            || (chart1 == null || chart1.getData() == null) || temp == null || temp.size() == 0) {
                        return;
                    }
                    chart0.highlightValue(-1, -1);
                    chart1.highlightValue(-1, -1);

                    isUpdate2 = false;

                    if (isLongPressed) {
                        isLongPressed = false;
                    }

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
                downY = y;
                downX = x;
                if (isLongPressed) {
                    int index = chartHighlighter.getXIndex(x);
                    if (chartHighlighter.getHighlight(x, y) == null) {
                        return;
                    }
                    // Same shift as in the chart1 long press: chart0 content height plus y30 plus
                    // the finger's y, so the chart0 highlight follows a finger moving on chart1.
                    mY = chart0.getViewPortHandler().getContentRect().height() + getResources().getDimension(R.dimen.y30) + y;

                    mValueY = chart0.getYValueByTouchPoint(x, mY, YAxis.AxisDependency.LEFT);
                    chart0.highlightValue(index, mY, mValueY, 0);
                    chart1.highlightValue(index, 0);
                    isUpdate2 = true;

                } else {
                    if ((chart0 == null || chart0.getData() == null || temp == null || temp.size() == 0)
                            || (chart1 == null || chart1.getData() == null) || temp == null || temp.size() == 0) {
                        return;
                    }
                    chart0.highlightValue(-1, -1);
                    chart1.highlightValue(-1, -1);


                    isUpdate2 = false;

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
                downY = y;
                downX = x;
                if (isLongPressed) {
                    chart0.highlightValue(-1, -1);
                    chart1.highlightValue(-1, -1);
                    isLongPressed = false;
                    isUpdate2 = true;
                }
            }
        });
        // A selection on chart0 is honoured only during a long press. Any other selection, such as
        // one from a tap, is cleared on both charts.
        chart0.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
                if (chart1 == null || chart1.getData() == null || temp == null || temp.size() == 0) {
                    return;
                }
                if(!isLongPressed){
                    chart1.highlightValue(-1, -1);
                    chart0.highlightValue(-1, -1);
                    isUpdate2 = false;
                }else{
                    // The second argument false stops chart1 from calling its own value-selected
                    // listener, which would highlight chart0 again and bounce between the two
                    // listeners.
                    chart1.highlightValue(h, false);
                    isUpdate2 = true;
                    if (temp != null) {
                        try {
                            // h.getXIndex() indexes both timeZ and temp. An index outside either
                            // is absorbed by the try block, and only the header is skipped.
                            String time = timeZ.get(h.getXIndex());
                            setKData(temp.get(h.getXIndex()), close, time);
                        } catch (Exception ex) {

                        }

                    }

                    setMa(h.getXIndex());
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
            }

            @Override
            public void onNothingSelected() {
                // When chart0 loses its selection, chart1's highlight is cleared too.
                if (chart1.getData() == null || temp == null || temp.size() == 0) {
                    return;
                }
                chart1.highlightValue(-1, -1);
                isUpdate2 = false;

            }
        });
        // Same rules as chart0's listener, with the roles of the two charts swapped.
        chart1.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
                if (chart0 == null || chart0.getData() == null || temp == null || temp.size() == 0) {
                    return;
                }
                if(!isLongPressed){
                    chart1.highlightValue(-1, -1);
                    chart0.highlightValue(-1, -1);
                    isUpdate2 = false;
                }else{
                    // false keeps chart0's listener from firing back into this one.
                    chart0.highlightValue(h, false);
                    isUpdate2 = true;
                    if (temp != null) {
                        try {
                            String time = timeZ.get(h.getXIndex());
                            setKData(temp.get(h.getXIndex()), close, time);
                        } catch (Exception ex) {

                        }

                    }
                    setMa(h.getXIndex());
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
            }

            @Override
            public void onNothingSelected() {
                if (chart0 == null || chart0.getData() == null || temp == null || temp.size() == 0) {
                    return;
                }
                chart0.highlightValue(-1, -1);
                isUpdate2 = false;

            }
        });
    }


    private void initchart1(View view) {


        chart1.setDrawBarShadow(false);
        chart1.setDrawValueAboveBar(false);
        chart1.setDrawMarkerViews(false);


        chart1.setDescription("");// 设置图表描述信息
        chart1.setNoDataText("");// 没有数据时显示的文字
        chart1.setDoubleTapToZoomEnabled(false);// 设置是否可以通过双击屏幕放大图表
        chart1.setPinchZoom(false);// 设置X轴和Y轴能否同时缩放
        chart1.setAutoScaleMinMaxEnabled(true);
        chart1.setDragEnabled(true);// 设置是否可以拖动
        chart1.setScaleXEnabled(true);
        chart1.setScaleYEnabled(false);
        // isCanTouch is read only here, so changing it after init has no effect on this chart.
        chart1.setTouchEnabled(isCanTouch);
        chart1.setDragDecelerationEnabled(true);
        chart1.setDrawGridBackground(false);

        XAxis xAxis = chart1.getXAxis();
        xAxis.setEnabled(false);
        xAxis.setDrawGridLines(false);
        xAxis.setGridColor(getResources().getColor(R.color.line));
        xAxis.setGridLineWidth(0.5f);
        xAxis.setDrawLabels(false);
        xAxis.setPosition(XAxisPosition.BOTTOM_INSIDE);


        YAxis axisLeft = chart1.getAxisLeft();
        axisLeft.setEnabled(false);
        axisLeft.setDrawGridLines(false);
        axisLeft.setGridColor(getResources().getColor(R.color.line));
        axisLeft.setGridLineWidth(0.5f);
        axisLeft.setDrawLabels(false);
        axisLeft.setLabelCount(1, true);
        axisLeft.setPosition(YAxisLabelPosition.INSIDE_CHART);

        YAxis axisRight = chart1.getAxisRight();
        axisRight.setEnabled(false);
        axisRight.setDrawGridLines(false);
        axisRight.setGridColor(getResources().getColor(R.color.line));
        axisRight.setGridLineWidth(0.5f);
        axisRight.setDrawLabels(false);
        axisRight.setLabelCount(1, false);
        axisRight.setPosition(YAxisLabelPosition.INSIDE_CHART);

        Legend legend = chart1.getLegend();
        legend.setEnabled(false);
        // Zero offsets let the lower chart fill its whole area, because none of its axes or labels
        // are drawn.
        chart1.setViewPortOffsets(0f, 0f, 0f, 0f);

        // Bars are drawn first so that candles and lines sit on top of them.
        chart1.setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.BUBBLE, CombinedChart.DrawOrder.CANDLE, CombinedChart.DrawOrder.LINE, CombinedChart.DrawOrder.SCATTER
        });

    }

    private void initLineChart(View view) {

        chart0.setDrawBarShadow(false);
        chart0.setDrawValueAboveBar(false);
        chart0.setDrawMarkerViews(false);

        chart0.setDescription("");// 设置图表描述信息
        chart0.setNoDataText("别着急，云数据稍后就来");// 没有数据时显示的文字
        chart0.setAutoScaleMinMaxEnabled(true);
        chart0.setDoubleTapToZoomEnabled(false);// 设置是否可以通过双击屏幕放大图表
        chart0.setPinchZoom(false);// 设置X轴和Y轴能否同时缩放
        chart0.setDragEnabled(true);// 设置是否可以拖动
        chart0.setScaleXEnabled(true);
        chart0.setScaleYEnabled(false);
        chart0.setDragDecelerationEnabled(true);
        chart0.setHighlightPerTapEnabled(false);
        chart0.setTouchEnabled(isCanTouch);
        chart0.setDrawGridBackground(false);

        XAxis xAxis = chart0.getXAxis();
        xAxis.setEnabled(false);
        xAxis.setDrawGridLines(false);
        xAxis.setGridColor(getResources().getColor(R.color.line));
        xAxis.setGridLineWidth(0.5f);
        xAxis.setDrawLabels(false);

        YAxis axisLeft = chart0.getAxisLeft();
        axisLeft.setEnabled(true);
        axisLeft.setDrawGridLines(false);
        axisLeft.setGridColor(getResources().getColor(R.color._0A325A));
        axisLeft.setAxisLineColor(getResources().getColor(R.color.transparent));
        axisLeft.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.hq_first_text_dark : R.color.text_second_title));
        axisLeft.setGridLineWidth(0.5f);
        // A small negative offset moves the inside labels closer to the left edge.
        axisLeft.setXOffset(-getResources().getDimension(R.dimen.x1));
        axisLeft.setDrawLabels(true);
        axisLeft.setTextSizePx(getResources().getDimension(R.dimen.x25));
        // Forcing five labels keeps them evenly spaced from the minimum to the maximum of the
        // visible range.
        axisLeft.setLabelCount(5, true);
        axisLeft.setPosition(YAxisLabelPosition.INSIDE_CHART);
        axisLeft.setValueFormatter(new YAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, YAxis yAxis) {
                // Axis values are shown in Chinese number units, so large volumes stay short.
                return CalneToCommon.number2CnUnitForStockData(value);
            }
        });
        YAxis axisRight = chart0.getAxisRight();
        axisRight.setEnabled(false);
        axisRight.setDrawGridLines(false);
        axisRight.setGridColor(getResources().getColor(R.color.line));
        axisRight.setGridLineWidth(0.5f);
        axisRight.setDrawLabels(false);
        axisRight.setLabelCount(1, false);
        axisRight.setPosition(YAxisLabelPosition.INSIDE_CHART);


        Legend legend = chart0.getLegend();
        legend.setEnabled(false);
        // The 12px top and bottom offsets keep the top and bottom inside labels from being
        // clipped.
        chart0.setViewPortOffsets(0f, 12f, 0f, 12f);


        chart0.setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.BUBBLE, CombinedChart.DrawOrder.CANDLE, CombinedChart.DrawOrder.LINE, CombinedChart.DrawOrder.SCATTER
        });


    }


    /**
     * Sets isClear so holdHighLight no longer restores a highlight, and ends any long-press hold
     * so setData can write again.
     */
    private void clearData() {
        isClear = true;
        isLongPressed = false;
        // Exceptions are caught so that a label which is not bound yet does not stop the others
        // from being cleared.
        try {
            price.setText("");
            crat.setText("");
            cavl.setText("");
            tvol.setText("");
            apri.setText("");
            min.setText("");

            quotaValue0.setText("");
            quotaValue1.setText("");
            quotaValue2.setText("");
            quotaValue3.setText("");

            maValue0.setText("");
            maValue1.setText("");
            maValue2.setText("");
            maValue3.setText("");
            maValue4.setText("");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void clearChart0() {
        // Each data type is cleared in its own try block, so a missing candle or line set does not
        // skip the rest, and chart0.clear() always runs.
        try {
            chart0.getCandleData().clearValues();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            chart0.getLineData().clearValues();
        } catch (Exception e) {
            e.printStackTrace();
        }
        chart0.clear();
    }

    private void clearChart1() {
        try {
            chart1.getCandleData().clearValues();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            chart1.getLineData().clearValues();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            chart1.getBarData().clearValues();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Resetting the fixed axis range and limit lines lets the next data set scale itself from
        // its own values.
        chart1.getAxisLeft().resetAxisMaxValue();
        chart1.getAxisLeft().resetAxisMinValue();
        chart1.getAxisLeft().removeAllLimitLines();
        chart1.clear();
    }

    /**
     * Re-applies the last touch highlight after new data replaces the chart, so the crosshair
     * stays in place. It does nothing after clearData has set isClear.
     */
    void holdHighLight() {
        if (isClear) {
            return;
        }
        if (chart0 != null && chart0.getOnTouchListener() != null && chart0.getOnTouchListener().getLastHighlighted() != null) {
            if (chart0.getData() != null) {
                chart0.highlightValue(chart0.getOnTouchListener().getLastHighlighted());
            }
        }
        if (chart1 != null && chart1.getOnTouchListener() != null && chart1.getOnTouchListener().getLastHighlighted() != null) {
            if (chart1.getData() != null) {
                chart1.highlightValue(chart1.getOnTouchListener().getLastHighlighted());
            }
        }
    }

    /**
     * Shows the stock flags and fills the price labels from the minute data.
     *
     * @param data
     */
    private void setData(MinChartData data) {
        // While a point is long-pressed, its values stay on screen and are not overwritten by
        // refreshed minute data.
        if (isLongPressed) {
            return;
        }
        // Flags are only ever made visible here, never hidden, so a flag shown earlier stays on.
        if (!TextUtils.isEmpty(data.getSTKTYPE())) {
            if ("1".equals(data.getSTKTYPE())) {
                flagNew.setVisibility(VISIBLE);
            } else if ("2".equals(data.getSTKTYPE())) {
                flagCi.setVisibility(VISIBLE);
            }
        }


        if (!TextUtils.isEmpty(data.getHongkong()) && "1".equals(data.getHongkong())) {
            flagGang.setVisibility(VISIBLE);
        }
        if (!TextUtils.isEmpty(data.getFinancing()) && "1".equals(data.getFinancing())) {
            flagRong.setVisibility(VISIBLE);
        }
        // The flag row is hidden only when all four flags are gone.
        if (flagCi.getVisibility() == GONE
                && flagGang.getVisibility() == GONE
                && flagNew.getVisibility() == GONE
                && flagRong.getVisibility() == GONE) {
            flaglayout.setVisibility(GONE);
        } else {
            flaglayout.setVisibility(VISIBLE);
        }
        // Flags are updated before this return, so they still show when tp is "1" and the prices
        // are dashed.
        if ("1".equals(tp)) {
            price.setText("--");
            cavl.setText("--");
            crat.setText("--");
            apri.setText("--");
            tvol.setText("--");
            min.setText("--");
            return;
        }
        // the last non-null minute entry
        MinChartData.MinChartBean nowData = null;
        // Scans from the end so the newest non-null minute gives the current price.
        if (data.getData() != null && data.getData().size() > 0) {
            for (int i = data.getData().size(); i > 0; i--) {
                if (data.getData().get(i - 1) != null) {
                    nowData = data.getData().get(i - 1);
                    break;
                }
            }
        }

        CalneToCommon.setStockValueColor(context, price, data.getZD(), CalneToCommon.isStockBgDark());
        CalneToCommon.setStockValueColor(context, cavl, data.getZD(), CalneToCommon.isStockBgDark());// 涨跌额
        CalneToCommon.setStockValueColor(context, crat, data.getZD(), CalneToCommon.isStockBgDark());// 涨跌幅
        CalneToCommon.setStockValueColor(context, tvol, data.getOPRI(), data.getPPRI(), CalneToCommon.isStockBgDark());// 今开
        CalneToCommon.setStockValueColor(context, apri, data.getHPRI(), data.getPPRI(), CalneToCommon.isStockBgDark());// 最高
        CalneToCommon.setStockValueColor(context, min, data.getLPRI(), data.getPPRI(), CalneToCommon.isStockBgDark());// 最低
        price.setText(CalneToCommon.number2StockDecimal2(nowData.getNPRI()));
        cavl.setText(CalneToCommon.number2StockDecimal2(data.getZD()));
        crat.setText(CalneToCommon.number2StockDecimal2(data.getZDF()) + "%");
        tvol.setText(CalneToCommon.number2StockDecimal2(data.getOPRI()));
        apri.setText(CalneToCommon.number2StockDecimal2(data.getHPRI()));
        min.setText(CalneToCommon.number2StockDecimal2(data.getLPRI()));
    }


    /**
     * A null bean means the highlight ended, so the labels go back to the minute summary in data1.
     */
    void setKData(KLineData.Kline.KlineBean bean, String zf, String zDF) {
        if (bean == null) {
            setData(data1);
            return;
        }
        // When tp is "1", a bean whose price equals its average and whose change, turnover and
        // volume fields are all "0" shows dashes instead of zeros.
        if ("1".equals(tp)) {
            if (bean.getNPRI().equals(bean.getAVPRI())
                    && ("0".equals(bean.getCRAT()))
                    && ("0".equals(bean.getCVAL()))
                    && ("0".equals(bean.getHSL()))
                    && ("0".equals(bean.getTVAL()))
                    && ("0".equals(bean.getTVAL()))
                    && ("0".equals(bean.getTVOL()))) {
                price.setText("--");
                cavl.setText("--");
                crat.setText("--");
                apri.setText("--");
                tvol.setText("--");
                min.setText("--");
                return;

            }

        }
        // Change labels are coloured by the sign of CRAT. Open, high and low are coloured against
        // the previous close PPRI.
        CalneToCommon.setStockValueColor(context, price, bean.getCRAT(), CalneToCommon.isStockBgDark());
        CalneToCommon.setStockValueColor(context, cavl, bean.getCRAT(), CalneToCommon.isStockBgDark());// 涨跌额
        CalneToCommon.setStockValueColor(context, crat, bean.getCRAT(), CalneToCommon.isStockBgDark());// 涨跌幅
        CalneToCommon.setStockValueColor(context, tvol, bean.getOPRI(), bean.getPPRI(), CalneToCommon.isStockBgDark());// 今开
        CalneToCommon.setStockValueColor(context, apri, bean.getHPRI(), bean.getPPRI(), CalneToCommon.isStockBgDark());// 最高
        CalneToCommon.setStockValueColor(context, min, bean.getLPRI(), bean.getPPRI(), CalneToCommon.isStockBgDark());// 最低
        price.setText(CalneToCommon.number2StockDecimal2(bean.getNPRI()));
        cavl.setText(CalneToCommon.number2StockDecimal2(bean.getCVAL()));
        crat.setText(CalneToCommon.number2StockDecimal2(bean.getCRAT()) + "%");
        tvol.setText(CalneToCommon.number2StockDecimal2(bean.getOPRI()));
        apri.setText(CalneToCommon.number2StockDecimal2(bean.getHPRI()));
        min.setText(CalneToCommon.number2StockDecimal2(bean.getLPRI()));
    }


    /**
     * Cancels every timer but keeps them in the list. Cancelling a Timer that is already cancelled
     * has no effect.
     */
    public void stopTimer() {
        if (timers != null) {
            for (Timer timer : timers) {
                timer.cancel();
            }
        }
    }

    // True for a timer that loads an older chunk once that chunk is in timeZ or loading has stopped.
    private boolean isStaleHistoryLoad(String data) {
        if (TextUtils.isEmpty(data)) {
            return false;
        }
        return !isLoadMore || timeZ == null || timeZ.isEmpty() || !data.equals(timeZ.get(0));
    }


    // Fills null entries with the nearest earlier entry, then with the nearest later one.
    protected KLineData handleData(KLineData klineData) {
        // Returns null when there is no data block; an empty list is returned unchanged.
        if (klineData.getData() == null)
            return null;
        if (klineData.getData().getDatas().size() == 0)
            return klineData;
        KLineData.Kline.KlineBean nowData = null;
        ArrayList<KLineData.Kline.KlineBean> klineDatas = klineData.getData().getDatas();
        for (int i = 0; i < klineDatas.size(); i++) {
            if (klineDatas.get(i) != null) {
                nowData = klineDatas.get(i);
                continue;
            }
            klineDatas.remove(i);
            klineDatas.add(i, nowData);
        }

        // The second, backward pass fills the leading nulls that the forward pass left behind.
        for (int i = klineDatas.size(); i > 0; i--) {
            if (klineDatas.get(i - 1) != null) {
                nowData = klineDatas.get(i - 1);
                continue;
            }
            klineDatas.remove((i - 1));
            klineDatas.add((i - 1), nowData);
        }


        return klineData;
    }

    // Fills null entries with a copy of the nearest earlier entry; if gaps remain, fills them from the later side.
    protected MinChartData handleData(MinChartData minChartData) {
        if (minChartData.getData() == null)
            return null;
        if (minChartData.getData().size() == 0)
            return minChartData;
        boolean isNull = false;
        MinChartData.MinChartBean nowData = null;
        ArrayList<MinChartData.MinChartBean> minDatas = minChartData.getData();
        for (int i = 0; i < minDatas.size(); i++) {
            if (minDatas.get(i) != null) {
                nowData = new MinChartData.MinChartBean();
                nowData.setMTVOL("0");

                nowData.setTVOL(minDatas.get(i).getTVOL());
                nowData.setTVAL(minDatas.get(i).getTVAL());
                nowData.setNPRI(minDatas.get(i).getNPRI());
                nowData.setAVPRI(minDatas.get(i).getAVPRI());

                nowData.setCRAT(minDatas.get(i).getCRAT());
                nowData.setCVAL(minDatas.get(i).getCVAL());
                nowData.setHSL(minDatas.get(i).getHSL());
                continue;
            }
            // At these fixed indices MTVOL is set to "0" on the shared copy, which also changes
            // every slot already filled from that copy in the same run.
            if (i == 239 || i == 240 ||
                    i == 480 || i == 481 ||
                    i == 721 || i == 722 ||
                    i == 962 || i == 963 ||
                    i == 1203 || i == 1204) {
                nowData.setMTVOL("0");
            }
            minDatas.remove(i);
            minDatas.add(i, nowData);
        }

        // The later-side pass runs only if a null remains or some NPRI is "0". It fills only
        // nulls, so entries whose NPRI is "0" are left as they are.
        for (int i = 0; i < minDatas.size(); i++) {
            if (minDatas.get(i) == null || "0".equals(minDatas.get(i).getNPRI())) {
                isNull = true;
                break;
            }
        }

        if (isNull) {
            // Walking backwards fills leading nulls with the first real entry itself, not a copy,
            // so its MTVOL is kept.
            for (int i = minDatas.size(); i > 0; i--) {
                if (minDatas.get(i - 1) != null) {
                    nowData = minDatas.get(i - 1);
                    continue;
                }
                minDatas.remove((i - 1));
                minDatas.add((i - 1), nowData);
            }
        }

        return minChartData;
    }

    /**
     * Starts a repeating timer that requests chart data right away and then every loop
     * milliseconds, and shows the loading dialog once. Every path, including a null base,
     * dismisses it. Calling init again adds another timer, so both keep polling until they are
     * cancelled through timers; a timer for an older chunk skips its ticks once that chunk is
     * loaded.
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
                        if (isStaleHistoryLoad(data)) return;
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
                        if (isStaleHistoryLoad(data)) return;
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


    /**
     * Merges incoming bars into the chart. A null or empty list is ignored. With update "1" and
     * exactly one bar, that bar is treated as a real-time tick; anything else is treated as older
     * history to prepend.
     */
    void onLineChart(ArrayList<KLineData.Kline.KlineBean> list, ArrayList<String> time, String close, ArrayList<String> time_, String update) {
        if (list == null || list.size() == 0) {
            return;
        }
        long send = 0, receive = 0, s = 0;
        try {
            // send is the time of the last stored bar and receive that of the first incoming bar.
            // Types 3 to 10 compare DATE to the minute. Other types use LASTDATE in seconds (times
            // 1000 for milliseconds), cut to the day for types 0 to 2, so any two times on the
            // same day compare equal. A parse failure leaves both at 0, which the checks below
            // treat as the same period.
            if (temp != null && temp.size() > 0) {
                if (type == 3 || type == 4 || type == 5 || type == 6 || type == 7 || type == 8 || type == 9 || type == 10) {
                    send = TimeUtil.getTimeStamp(temp.get(temp.size() - 1).getDATE(), "yyyyMMddHHmm");
                    receive = TimeUtil.getTimeStamp(list.get(0).getDATE(), "yyyyMMddHHmm");
                } else {
                    try {
                        long r = Long.parseLong(temp.get(temp.size() - 1).getLASTDATE());
                        s = Long.parseLong(list.get(0).getLASTDATE());
                        if (type == 0 || type == 1 || type == 2) {
                            send = TimeUtil.getTimeStamp(TimeUtil.getTimeStr(r * 1000, "yyyyMMdd"), "yyyyMMdd");
                            receive = TimeUtil.getTimeStamp(TimeUtil.getTimeStr(s * 1000, "yyyyMMdd"), "yyyyMMdd");
                        } else {
                            send = TimeUtil.getTimeStamp(TimeUtil.getTimeStr(r * 1000, "yyyyMMddHHmm"), "yyyyMMddHHmm");
                            receive = TimeUtil.getTimeStamp(TimeUtil.getTimeStr(s * 1000, "yyyyMMddHHmm"), "yyyyMMddHHmm");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        send = 0;
                        receive = 0;
                    }
                }
            }
            // Same period: types 0 and 3 to 10 swap the last bar for the incoming one. Other types
            // merge the tick into the stored bar field by field.
            if (temp != null && temp.size() > 0 && "1".equals(update) && list.size() == 1 && send >= receive) {//实时更新-同一天
                // A suspended stock (ISTP "1") is ignored. This also skips the first-call setup at
                // the end of the method.
                if ("1".equals(list.get(0).getISTP())) return;//停牌
                String date;
                if (type == 0 || type == 3 || type == 4 || type == 5 || type == 6 || type == 7 || type == 8 || type == 9 || type == 10) {
                    temp.remove(temp.size() - 1);
                    temp.add(list.get(0));
                    date = null;
                } else {
                    temp.get(temp.size() - 1).setNPRI(list.get(0).getNPRI());
                    // The old label is kept for updateLastPoint before the stored label is
                    // replaced with the day of the incoming LASTDATE.
                    date = new String(timeZ.get(timeZ.size() - 1));
                    timeZ.set(timeZ.size() - 1, TimeUtil.getTimeStr(s * 1000, "yyyy-MM-dd"));
                    try {
                        if (!TextUtils.isEmpty(temp.get(temp.size() - 1).getHPRI()) && !TextUtils.isEmpty(list.get(0).getHPRI())) {
                            float h = Float.parseFloat(temp.get(temp.size() - 1).getHPRI()), h0 = Float.parseFloat(list.get(0).getHPRI());
                            // High only rises and low only falls, so the bar keeps its extremes
                            // across ticks.
                            if (h < h0) {
                                temp.get(temp.size() - 1).setHPRI(h0 + "");
                            }
                        }
                        if (!TextUtils.isEmpty(temp.get(temp.size() - 1).getLPRI()) && !TextUtils.isEmpty(list.get(0).getLPRI())) {
                            float h = Float.parseFloat(temp.get(temp.size() - 1).getLPRI()), h0 = Float.parseFloat(list.get(0).getLPRI());
                            if (h > h0) {
                                temp.get(temp.size() - 1).setLPRI(h0 + "");
                            }
                        }
                        // Volume adds the tick to a baseline taken once, not to the bar's current
                        // value. With baseline 1000, ticks of 250 then 300 give 1250 then 1300, so
                        // each tick must carry the total since the baseline. TVAL and HSL below
                        // follow the same rule.
                        if (!TextUtils.isEmpty(temp.get(temp.size() - 1).getTVOL()) && !TextUtils.isEmpty(list.get(0).getTVOL())) {
                            if (tvol0 == 0) tvol0 = Float.parseFloat(temp.get(temp.size() - 1).getTVOL());
                            float h0 = Float.parseFloat(list.get(0).getTVOL());
                            temp.get(temp.size() - 1).setTVOL(tvol0 + h0 + "");
                        }
                        if (!TextUtils.isEmpty(temp.get(temp.size() - 1).getTVAL()) && !TextUtils.isEmpty(list.get(0).getTVAL())) {
                            if (tval0 == 0) tval0 = Float.parseFloat(temp.get(temp.size() - 1).getTVAL());
                            float h0 = Float.parseFloat(list.get(0).getTVAL());
                            temp.get(temp.size() - 1).setTVAL(tval0 + h0 + "");
                        }
                        if (!TextUtils.isEmpty(temp.get(temp.size() - 1).getHSL()) && !TextUtils.isEmpty(list.get(0).getHSL())) {
                            if (hsl0 == 0) hsl0 = Float.parseFloat(temp.get(temp.size() - 1).getHSL());
                            float h0 = Float.parseFloat(list.get(0).getHSL());
                            temp.get(temp.size() - 1).setHSL(hsl0 + h0 + "");
                        }
                        // The change is measured against the last bar's PPRI. PPRI 10.00 and
                        // incoming NPRI 10.50 give CVAL 0.5 and CRAT 5 percent, formatted by
                        // handlerFloatNumber. If a parse fails, cval stays 0. A zero base writes
                        // "0.00" rather than dividing by zero.
                        if (!TextUtils.isEmpty(temp.get(temp.size() - 1).getCRAT()) && !TextUtils.isEmpty(list.get(0).getCRAT())) {
                            float cval = 0;
                            try {
                                if (crat0 == 0)
                                    crat0 = Float.parseFloat(temp.get(temp.size() - 1).getPPRI());
                                cval = Float.parseFloat(list.get(0).getNPRI());
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                            temp.get(temp.size() - 1).setCVAL(cval - crat0 + "");
                            if (crat0 == 0) {
                                temp.get(temp.size() - 1).setCRAT("0.00");
                            } else {
                                temp.get(temp.size() - 1).setCRAT(CalneToCommon.handlerFloatNumber((cval - crat0) / crat0 * 100));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                modifyMaLine(temp, num0, num1, num2, num3, num4);
                if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL) setMOL(temp);
                setMa(temp);
                if (TextUtils.isEmpty(date)) {
                    updateLastPoint(temp);
                } else {
                    updateLastPoint(temp, date);
                }
                updateIndex(temp, timeZ);
            } else if (temp != null && temp.size() > 0 && "1".equals(update) && list.size() == 1 && send == receive) {//实时更新-定时
                if ("1".equals(list.get(0).getISTP())) return;//停牌
                KLineData.Kline.KlineBean old = temp.get(temp.size() - 1);
                KLineData.Kline.KlineBean kLineBean = list.get(0);
                String date = new String(timeZ.get(timeZ.size() - 1));
                timeZ.set(timeZ.size() - 1, list.get(0).getDATE());

                // A single bar with neither NPRI nor OPRI is taken as a new listing's placeholder.
                // It is replaced by the incoming bar, and every series is rebuilt rather than
                // patched.
                if (temp.size() == 1 && TextUtils.isEmpty(old.getNPRI()) && TextUtils.isEmpty(old.getOPRI())) {//新股上市
                    temp.set(0, kLineBean);
                    modifyMaLine(temp, num0, num1, num2, num3, num4);
                    this.close = close;
                    setChart0Data(temp, timeZ);
                    if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL) {
                        setChart1Data(temp, timeZ);
                        setMOL(temp);
                    }
                    setMa(temp);

                    // Each indicator keeps a fixed number of sub-series: MACD three, CDTD two, CCI
                    // one, and so on. An index or null failure stops the clearing at that point
                    // and leaves the later series uncleared, but setZhiBiaoData still runs.
                    try {
                        list.clear();
                        time.clear();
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

                    setZhiBiaoData(temp, timeZ);
                } else {
                    old.setNPRI(kLineBean.getNPRI());

                    try {

                        if (!TextUtils.isEmpty(old.getHPRI()) && !TextUtils.isEmpty(kLineBean.getHPRI())) {
                            float h = Float.parseFloat(old.getHPRI()), h0 = Float.parseFloat(kLineBean.getHPRI());
                            if (h < h0) {
                                old.setHPRI(h0 + "");
                            }
                        }
                        if (!TextUtils.isEmpty(old.getLPRI()) && !TextUtils.isEmpty(kLineBean.getLPRI())) {
                            float h = Float.parseFloat(old.getLPRI()), h0 = Float.parseFloat(kLineBean.getLPRI());
                            if (h > h0) {
                                old.setLPRI(h0 + "");
                            }
                        }
                        if (!TextUtils.isEmpty(kLineBean.getTVOL())) {
                            old.setTVOL(Float.parseFloat(kLineBean.getTVOL()) + "");
                        }
                        if (!TextUtils.isEmpty(kLineBean.getTVAL())) {
                            old.setTVAL(Float.parseFloat(kLineBean.getTVAL()) + "");
                        }
                        if (!TextUtils.isEmpty(kLineBean.getHSL())) {
                            old.setHSL(Float.parseFloat(kLineBean.getHSL()) + "");
                        }
                        if (!TextUtils.isEmpty(kLineBean.getCRAT())) {
                            old.setCRAT(Float.parseFloat(kLineBean.getCRAT()) + "");
                            old.setCVAL(kLineBean.getCVAL());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    modifyMaLine(temp, num0, num1, num2, num3, num4);
                    if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL) {
                        setMOL(temp);
                    }
                    setMa(temp);
                    if (TextUtils.isEmpty(date)) {
                        updateLastPoint(temp);
                    } else {
                        updateLastPoint(temp, date);
                    }
                    updateIndex(temp, timeZ);
                }
            } else if (temp != null && temp.size() > 0 && "1".equals(update) && list.size() == 1 && send < receive) {//实时更新-第二天
                if ("1".equals(list.get(0).getISTP())) return;//停牌
                if (temp == null) temp = new ArrayList<>();
                if (timeZ == null) timeZ = new ArrayList<>();
                Collections.reverse(list);
                Collections.reverse(time);
                temp.addAll(list);
                timeZ.addAll(time);
                this.close = close;
                x = timeZ.size() - 1;
                modifyMaLine(temp, num0, num1, num2, num3, num4);
                setChart0Data(temp, timeZ);

                if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL) {
                    setChart1Data(temp, timeZ);
                    setMOL(temp);
                }
                setMa(temp);
                setZhiBiaoData(temp, timeZ);
                try {
                    date1.setText(transMinKlineDate(timeZ.get(timeZ.size() - 1)));
                    int lowest = chart0.getLowestVisibleXIndex();
                    // A negative lowest visible index is clamped to 0 before indexing the labels.
                    int index = lowest < 0 ? 0 : lowest;
                    date0.setText(transMinKlineDate(timeZ.get(index)));
                } catch (Exception e) {
                    e.printStackTrace();
                }


            } else {//查看历史数据
                // A single incoming point whose time equals the oldest stored label means nothing
                // older came back, so loading stops without touching the chart. An empty time list
                // throws here, and the outer catch leaves everything unchanged.
                if (timeZ != null && timeZ.size() != 0 && list.size() == 1 && time.get(0).equals(timeZ.get(0))) {
                    isLoadMore = false;
                    hasmore = true;
                    return;
                }
                if (temp == null) temp = new ArrayList<>();
                if (timeZ == null) timeZ = new ArrayList<>();
                // Taken before the prepend, this is the index of the newest prepended bar once the
                // block sits at the front. For example, prepending 50 bars gives x = 49.
                x = time.size() - 1;
                Collections.reverse(list);
                Collections.reverse(time);
                temp.addAll(0, list);
                timeZ.addAll(0, time);
                modifyMaLine(temp, num0, num1, num2, num3, num4);
                this.close = close;
                setChart0Data(temp, timeZ);
                if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL) {
                    setChart1Data(temp, timeZ);
                    setMOL(temp);
                }
                setMa(temp);
                try {
                    // temp already holds references to the prepended elements, so clearing the
                    // caller's lists does not shrink it.
                    list.clear();
                    time.clear();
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
                setZhiBiaoData(temp, timeZ);
                doMore = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean isMinKLine = kType == GetKLineChartRichParam.Type.m1 || kType == GetKLineChartRichParam.Type.m5
                || kType == GetKLineChartRichParam.Type.m15 || kType == GetKLineChartRichParam.Type.m30
                || kType == GetKLineChartRichParam.Type.m60 || kType == GetKLineChartRichParam.Type.m120;
        // Only the first call runs this setup. It runs even if the merge above threw, but not
        // after an empty list or a suspended stock returned early.
        if (!isUpdate) {
            isUpdate = true;
            init8Day(GetMinChartRichParam.Type.one, type);

            if (isMinKLine) {
                // The second argument is 3000 while isTradeTime() is true and 3,600,000
                // (60*60*1000) otherwise.
                init(kType, CalneToCommon.isTradeTime() ? 3000 : 60 * 60 * 1000, "", "1", fqType);
            }
        }
    }

    // Polls the stock base data on a timer (every 3 s during trading hours, hourly otherwise)
    // and feeds the latest quote into the chart.
    public void init8Day(GetMinChartRichParam.Type type, int datas) {
        // With no base set, no timer is started.
        if (base == null)
            return;
        // The period is chosen once, when the timer is scheduled, so a timer started outside
        // trading hours keeps the hourly period after trading opens. The initial delay of 0 makes
        // the first fetch immediate.
        Timer timer = TaskExecutor.startTimerTask(new Runnable() {
            @Override
            public void run() {
                // This is checked on every tick from the timer thread. A paused view skips the
                // request but keeps its timer running.
                if (isPause) return;
                LiteHttpUtil.getInstance().init(getContext()).getLiteHttp().execute(
                        new GetStockBaseDataRichParam(BaseApplication.getInstance(), fcode, "0.").setHttpListener(

                                new HttpListener<StockBaseData>(true) {
                                    @Override
                                    public void onSuccess(StockBaseData baseData, Response<StockBaseData> response) {
                                        super.onSuccess(baseData, response);
                                        if (baseData == null) {
                                            return;
                                        }
                                        // Any code other than 1 is dropped silently, just like a
                                        // null body.
                                        if (baseData.getCode() != 1) {
                                            return;
                                        }
                                        // Only the first entry of the list is used. An empty or
                                        // missing list ends the tick with no update.
                                        if (baseData != null && baseData.getData() != null && baseData.getData().getList() != null && baseData.getData().getList().size() != 0) {
                                            StockBaseData.StockBean bean = baseData.getData().getList().get(0);
                                            MinChartData data = new MinChartData();
                                            data.setSYL(bean.getSYL());
                                            data.setZSZ(bean.getZSZ());
                                            data.setLTSZ(bean.getLTSZ());
                                            data.setAVPRI(bean.getAVPRI());
                                            data.setDSYL(bean.getDSYL());
                                            data.setHPRI(bean.getHqzgcj()); //最高
                                            data.setLPRI(bean.getHqzdcj()); //最低
                                            data.setPPRI(bean.getHqzrsp()); //昨日收盘价
                                            data.setOPRI(bean.getHqjrkp()); //今开
                                            data.setNPRI(bean.getNPRI());
                                            data.setHSL(bean.getHSL());
                                            data.setZD(bean.getCVAL());
                                            data.setZDF(bean.getCRAT());
                                            data.setNP(bean.getNP());
                                            data.setWP(bean.getWP());
                                            data.setLB(bean.getLB());
                                            data.setEPSP(bean.getEPSP());
                                            data.setSJL(bean.getSJL());
                                            data.setZF(bean.getZF());
                                            data.setHY(bean.getHY());
                                            data.setHYCART(bean.getHYCART());
                                            data.setHYCODE(bean.getHYCODE());
                                            data.setSTKTYPE(bean.getSTKTYPE());
                                            data.setLzgcode(bean.getLzgcode());
                                            data.setLzgname(bean.getLzgname());
                                            data.setTpdate(bean.getTpdate());
                                            data.setFLNUM(bean.getFLNUM());
                                            data.setFNUM(bean.getFNUM());
                                            data.setRNUM(bean.getRNUM());

                                            // The minute chart gets a one-point series built from
                                            // this snapshot, not a full day's history.
                                            ArrayList<MinChartData.MinChartBean> list1 = new ArrayList<>();
                                            MinChartData.MinChartBean b = new MinChartData.MinChartBean();
                                            b.setDate(bean.getDateline());
                                            b.setHSL(bean.getHSL());
                                            b.setNPRI(bean.getNPRI());
                                            b.setAVPRI(bean.getAVPRI());
                                            b.setCRAT(bean.getCRAT());
                                            b.setCVAL(bean.getCVAL());
                                            b.setMTVAL(bean.getMTVAL());
                                            b.setMTVOL(bean.getMTVOL());
                                            b.setTVOL(bean.getHqcjsl());
                                            b.setTVAL(bean.getHqcjje());
                                            // These two values go on data, not on the minute bean
                                            // b.
                                            data.setHongkong(bean.getHongkong());
                                            data.setFinancing(bean.getFinancing());

                                            list1.add(b);
                                            data.setData(list1);
                                            data.setTp(bean.getISTP());

                                            // data1 is replaced on every successful tick, so it
                                            // always holds only the latest snapshot.
                                            data1 = data;
                                            ArrayList<String> timeZ = new ArrayList<>();
                                            // Dateline is parsed as yyyyMMddHHmmss and cut to a
                                            // yyyy-MM-dd day label. This sits outside the try
                                            // block.
                                            timeZ.add(TimeUtil.getTimeStr(TimeUtil.getTimeStamp(bean.getDateline(), "yyyyMMddHHmmss"), "yyyy-MM-dd"));
                                            KLineData data2 = new KLineData();
                                            KLineData.Kline kline = new KLineData.Kline();
                                            ArrayList<KLineData.Kline.KlineBean> list3 = new ArrayList<>();
                                            KLineData.Kline.KlineBean kb = new KLineData.Kline.KlineBean();
                                            kb.setOPRI(bean.getHqjrkp());
                                            kb.setLPRI(bean.getHqzdcj());
                                            kb.setHSL(bean.getHSL());
                                            kb.setHPRI(bean.getHqzgcj());
                                            // The candle's NPRI comes from getHqzjcj, while the
                                            // minute bean and MinChartData take getNPRI, so the
                                            // two charts can show different prices.
                                            kb.setNPRI(bean.getHqzjcj());
                                            kb.setPPRI(bean.getHqzrsp());
                                            kb.setCRAT(bean.getCRAT());
                                            kb.setCVAL(bean.getCVAL());
                                            kb.setTVAL(bean.getHqcjje());
                                            kb.setTVOL(bean.getHqcjsl());
                                            kb.setISTP(bean.getISTP());
                                            try {
                                                // The millisecond timestamp is divided by 1000 and
                                                // stored as text, so 1700000000000 becomes
                                                // "1700000000". If this throws, LASTDATE and DATE
                                                // stay unset, but the candle is still added below.
                                                kb.setLASTDATE("" + (TimeUtil.getTimeStamp(bean.getDateline(), "yyyyMMddHHmmss") / 1000));
                                                // timeZ holds the single day string built above, so
                                                // this is always that entry.
                                                kb.setDATE(timeZ.get(timeZ.size() - 1));
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            kline.setTimeZ(timeZ);
                                            list3.add(kb);
                                            kline.setDatas(list3);
                                            data2.setData(kline);
                                            try {
                                                // tp is refreshed before the period check, so it
                                                // updates for every period.
                                                tp = data1.getTp();
                                                // Only day, week and month reach the candle path
                                                // below. The minute periods, quarter and year take
                                                // the else branch, which refreshes the quote and
                                                // returns without drawing a candle.
                                                if (kZhiBiaoType == GetZhiBiaoChartRichParam.TimeType.day || kZhiBiaoType == GetZhiBiaoChartRichParam.TimeType.month || kZhiBiaoType == GetZhiBiaoChartRichParam.TimeType.week) {

                                                } else {
                                                    setData(data1);
                                                    return;
                                                }
                                                // The candle is drawn only when data1 carries no
                                                // DateZ. Otherwise this tick changes tp and data1
                                                // but redraws nothing.
                                                if (data1.getDateZ() == null) {
                                                    setData(data1);
                                                    onLineChart(data2.getData().getDatas(), data2.getData().getTimeZ(), close, null, "1");
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }

                                    // A failure draws nothing. The next tick simply requests
                                    // again.
                                    @Override
                                    public void onFailure(HttpException e, Response<StockBaseData> response) {
                                        if (response != null) {
                                            response.getResult();
                                        }
                                    }
                                }
                        )

                );
            }
        }, 0, CalneToCommon.isTradeTime() ? 3 * 1000 : 3600 * 1000);
        // The caller must create timers before the first call. Every call adds another timer, so
        // calling this twice runs two polls at once.
        timers.add(timer);
    }



    /**
     * This resets zoom and x0 to their starting values of 1 and 3 and marks the view changed.
     * Positions 0 to 10 map to day, week, month, m1, m5, m15, m30, m60, m120, quarter and year.
     * Any other position falls back to day.
     */
    void setKlineType(int position) {
        isFirst = false;
        zoom = 1;
        x0 = 3;
        isChanged = true;
        switch (position) {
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
            default:
                kZhiBiaoType = GetZhiBiaoChartRichParam.TimeType.day;
                kType = GetKLineChartRichParam.Type.day;
                break;
        }
    }

    /**
     * @param klineBeen 盘后,盘中k线
     * @param dates     日期
     */
    private void setChart0Data(ArrayList<KLineData.Kline.KlineBean> klineBeen, ArrayList<String> dates) {
        // An empty or null series returns before clearChart0, so the chart keeps showing its
        // previous data.
        if (klineBeen == null || klineBeen.size() == 0) {
            return;
        }
        if (dates == null || dates.size() == 0) {
            return;
        }
        clearChart0();
        modifyMaLine(klineBeen, num0, num1, num2, num3, num4);

        // The labels are copied into a new list, so later changes to the caller's list do not
        // alter the x labels.
        List<String> dateStrings = new ArrayList<>();
        for (int i = 0; i < dates.size(); i++) {
            dateStrings.add(dates.get(i));
        }

        CombinedData combinedData = new CombinedData(dateStrings);

        CandleData candleData = new CandleData();

        ArrayList<CandleEntry> candleEntries = new ArrayList<>();
        ArrayList<Entry> teadData1 = new ArrayList<>();
        ArrayList<Entry> teadData2 = new ArrayList<>();
        ArrayList<Entry> teadData3 = new ArrayList<>();
        ArrayList<Entry> teadData4 = new ArrayList<>();
        ArrayList<Entry> teadData5 = new ArrayList<>();

        // Every entry uses the bar's list index as its x value. A skipped bar leaves a gap instead
        // of shifting later bars left. The moving averages stay aligned with their candles. dates
        // needs one entry per bar: a missing date throws inside the try, so that bar is dropped.
        for (int i = 0; i < klineBeen.size(); i++) {
            KLineData.Kline.KlineBean info = klineBeen.get(i);
            if (info != null) {
                // A bar that cannot be parsed is skipped together with its moving averages
                try {
                    // A positive or zero CRAT draws the candle in the theme's red, and a negative
                    // CRAT draws it in green. NaN matches none of these branches, so no candle is
                    // added, but the moving averages below still are.
                    if (Float.valueOf(info.getCRAT()) > 0) {
                        candleEntries.add(new CandleEntry(i,
                                Float.valueOf(info.getHPRI()),
                                Float.valueOf(info.getLPRI()),
                                Float.valueOf(info.getOPRI()),
                                Float.valueOf(info.getNPRI()),
                                0,
                                getResources().getColor(CalneToCommon.getRed(context, CalneToCommon.isStockBgDark()))
                        ).setDate(dates.get(i)));
                    } else if (Float.valueOf(info.getCRAT()) < 0) {
                        candleEntries.add(new CandleEntry(i,
                                Float.valueOf(info.getHPRI()),
                                Float.valueOf(info.getLPRI()),
                                Float.valueOf(info.getOPRI()),
                                Float.valueOf(info.getNPRI()),
                                0,
                                getResources().getColor(CalneToCommon.getGreen(context, CalneToCommon.isStockBgDark()))
                        ).setDate(dates.get(i)));
                    } else if (Float.valueOf(info.getCRAT()) == 0) {
                        candleEntries.add(new CandleEntry(i,
                                Float.valueOf(info.getHPRI()),
                                Float.valueOf(info.getLPRI()),
                                Float.valueOf(info.getOPRI()),
                                Float.valueOf(info.getNPRI()),
                                0,
                                getResources().getColor(CalneToCommon.getRed(context, CalneToCommon.isStockBgDark())))
                                .setDate(dates.get(i)));
                    }
                } catch (Exception e) {
                    continue;
                }

                // This condition must match the one that creates set1 further down. Otherwise
                // points would be collected for a line that never gets built, or a line would be
                // built with no points.
                if (klineBeen.size() >= num0 && num0 != 0) {
                    teadData1.add(new Entry(
                            Float.valueOf(info.getMA5()),
                            i,
                            info.isShowMa5()
                    ));
                }
                if (klineBeen.size() >= num1 && num1 != 0) {
                    teadData2.add(new Entry(
                            Float.valueOf(info.getMA10()),
                            i,
                            info.isShowMa10()));
                }
                if (klineBeen.size() >= num2 && num2 != 0) {
                    teadData3.add(new Entry(
                            Float.valueOf(info.getMA20()),
                            i,
                            info.isShowMa20()
                    ));
                }
                if (klineBeen.size() >= num3 && num3 != 0) {
                    teadData4.add(new Entry(
                            Float.valueOf(info.getMA30()),
                            i,
                            info.isShowMa30()
                    ));
                }
                if (klineBeen.size() >= num4 && num4 != 0) {
                    teadData5.add(new Entry(
                            Float.valueOf(info.getMA60()),
                            i,
                            info.isShowMa60()));
                }
            }
        }

        CandleDataSet set = new CandleDataSet(candleEntries, "Candle DataSet");
        set.setDark(true);
        set.setShadowWidth(0.8f);
        set.setDrawValues(false);

        set.setNeutralColor(getResources().getColor(CalneToCommon.getRed(context, CalneToCommon.isStockBgDark())));
        set.setDecreasingColor(getResources().getColor(CalneToCommon.getGreen(context, CalneToCommon.isStockBgDark())));
        set.setDecreasingPaintStyle(Paint.Style.FILL);

        set.setIncreasingColor(getResources().getColor(CalneToCommon.getRed(context, CalneToCommon.isStockBgDark())));
        set.setIncreasingPaintStyle(Paint.Style.STROKE);
        set.setShadowColorSameAsCandle(true);

        set.setDrawCustomHorizontalHighlightIndicator(true);
        set.setDrawHorizontalHighlightIndicator(false);
        // This call overrides the earlier setDrawValues(false), so candle value labels are
        // enabled.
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

            // Truncates to two decimals rather than rounding. For example, 12.345 gives "12.34"
            // and 12.5 gives "12.50". NaN and infinities have no decimal point, so datas[1] throws
            // and the method returns "--".
            private String handlerFloatNumber(float value) {
                try {
                    String data = "" + value;
                    String[] datas = data.split("\\.");
                    if (datas.length == 0) {
                        return data + ".00";
                    } else if (datas[1].length() == 1) {
                        return data + "0";
                    } else if (datas[1].length() >= 2) {
                        return datas[0] + "." + datas[1].substring(0, 2);
                    }
                } catch (Exception ignore) {

                }
                return "--";
            }
        });

        // This white replaces the theme-dependent text colour chosen above, so the value text is
        // always white.
        set.setValueTextColor(Color.WHITE);
        candleData.addDataSet(set);

        List<ILineDataSet> sets = new ArrayList<>();
        if (klineBeen.size() >= num0 && num0 != 0) {
            set1 = new LineDataSet(teadData1, "DataSet 1");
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
            sets.add(set1);
        }
        if (klineBeen.size() >= num1 && num1 != 0) {
            set2 = new LineDataSet(teadData2, "DataSet 2");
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
            sets.add(set2);
        }
        if (klineBeen.size() >= num2 && num2 != 0) {
            set3 = new LineDataSet(teadData3, "DataSet 3");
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

            sets.add(set3);
        }
        if (klineBeen.size() >= num3 && num3 != 0) {
            set4 = new LineDataSet(teadData4, "DataSet 4");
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
            sets.add(set4);

        }
        if (klineBeen.size() >= num4 && num4 != 0) {
            set5 = new LineDataSet(teadData5, "DataSet 5");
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
            sets.add(set5);
        }

        // The line layer uses the same labels as the candles, which keeps both layers on one x
        // axis.
        LineData lineData = new LineData(dateStrings, sets);

        lineData.setValueTextSize(9f);
        lineData.setDrawValues(false);

        combinedData.setData(lineData);
        combinedData.setData(candleData);
        chart0.setData(combinedData);
        chart0.setVisibleXRangeMaximum(233);

        chart0.setVisibleXRangeMinimum(77);
        chart0.setMaxVisibleValueCount(233);

        chart0.zoom(zoom, 1f, chart0.getHighestVisibleXIndex(), chart0.getViewPortHandler().getContentCenter().y, YAxis.AxisDependency.RIGHT);

        // Only this method sets hasMore0, and only to true, so the explicit invalidate happens on
        // the first load alone.
        if (!hasMore0) {
            hasMore0=true;
            chart0.invalidate();
        }

        // The pivot point comes from chart1's centre, not chart0's.
        chart0.zoom(x0, 1f, chart1.getCenter().x,chart1.getCenter().y);
        // chart0 moves to x on every load, while chart1 does so only on its first load.
        chart0.moveViewToX(x);
        chart0.animateY(animLength);
        chart0.notifyDataSetChanged();
        isLoadMore = false;
        hasmore = false;

    }

    /**
     * @param klineBeen   成交量k线
     * @param dates       日期
     */
    private void setChart1Data(ArrayList<KLineData.Kline.KlineBean> klineBeen, ArrayList<String> dates) {
        if (klineBeen == null || klineBeen.size() == 0) {
            return;
        }
        if (dates == null || dates.size() == 0) {
            return;
        }

        clearChart1();

        List<String> dateStrings = new ArrayList<>();
        for (int i = 0; i < dates.size(); i++) {
            if (dates.get(i) != null) {
                dateStrings.add(dates.get(i).substring(0, 2) + ":" + dates.get(i).substring(2, 2));
            } else {
                // A null date becomes the bar index as its label, so the label list stays the same
                // length as the bars.
                dateStrings.add(i + "");
            }
        }
        CombinedData combinedData = new CombinedData(dateStrings);

        //                创建柱状图
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        ArrayList<Entry> teadData1 = new ArrayList<>();
        ArrayList<Entry> teadData2 = new ArrayList<>();
        ArrayList<Entry> teadData3 = new ArrayList<>();

        //                柱状图
        for (int i = 0; i < klineBeen.size(); i++) {
            KLineData.Kline.KlineBean info = klineBeen.get(i);
            if (info != null) {
                try {

                    if (i == 400) {
                        Log.d("", "");
                    }

                    // A zero or positive CRAT gives a hollow red bar, and a negative CRAT gives a
                    // filled green bar. If a value cannot be parsed, the bar and its three
                    // averages are skipped.
                    if (Float.valueOf(info.getCRAT()) >= 0) {
                        barEntries.add(new BarEntry(Float.valueOf(info.getTVOL()), i).setColor(context.getResources().getColor(CalneToCommon.getRed(context, CalneToCommon.isStockBgDark()))).setHollow(true));
                    } else {
                        barEntries.add(new BarEntry(Float.valueOf(info.getTVOL()), i).setColor(context.getResources().getColor(CalneToCommon.getGreen(context, CalneToCommon.isStockBgDark()))));
                    }
                } catch (Exception e) {
                    continue;
                }
                teadData1.add(new Entry(Float.valueOf(info.getAVTVOL5()), i, info.isShowM05()));
                teadData2.add(new Entry(Float.valueOf(info.getAVTVOL10()), i, info.isShowM10()));
                teadData3.add(new Entry(Float.valueOf(info.getAVTVOL20()), i, info.isShowM20()));
            }
        }

        BarData barData = new BarData();
        BarDataSet barDataSet = new BarDataSet(barEntries, "Bar DataSet");
        barDataSet.setValueTextColor(Color.WHITE);
        barDataSet.setMO(true);//设置是否开启成交量图
        barDataSet.setBarSpacePercent(20);
        barDataSet.setKline(true);

        barData.addDataSet(barDataSet);
        List<ILineDataSet> sets = new ArrayList<>();

        // These locals shadow the set1–set3 fields, so building the volume lines does not replace
        // the price chart's moving-average sets.
        LineDataSet set1;
        LineDataSet set2;
        LineDataSet set3;
        set1 = new LineDataSet(teadData1, "DataSet 1");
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
        // This replaces the highlight colour set a few lines above with one that depends on the
        // theme.
        if (CalneToCommon.isStockBgDark()) {
            set1.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set1.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }

        set2 = new LineDataSet(teadData2, "DataSet 2");
        set2.setDrawCubic(false);
        set2.setDrawCircles(false);
        set2.setKlianMaLine(true);
        set2.setLineWidth(0.8f);
        set2.setHighLightColor(Color.rgb(244, 117, 117));
        set2.setColor(getResources().getColor(R.color._00B7EE));
        set2.setFillColor(Color.WHITE);
        set2.setFillAlpha(100);
        set2.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set2.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set2.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }

        set3 = new LineDataSet(teadData3, "DataSet 3");
        set3.setDrawCubic(false);
        set3.setDrawCircles(false);
        set3.setLineWidth(0.8f);
        set3.setKlianMaLine(true);
        set3.setHighLightColor(Color.rgb(244, 117, 117));
        set3.setColor(getResources().getColor(R.color.home_futures));
        set3.setFillColor(Color.WHITE);
        set3.setFillAlpha(100);
        set3.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set3.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set3.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }
        sets.add(set1);

        sets.add(set2);

        sets.add(set3);

        LineData lineData = new LineData(dateStrings, sets);

        lineData.setDrawValues(false);
        combinedData.setData(lineData);
        combinedData.setData(barData);
        chart1.setData(combinedData);
        //设置显示区域
        chart1.setVisibleXRangeMaximum(233);
        chart1.setVisibleXRangeMinimum(77);
        chart1.setMaxVisibleValueCount(233);

        // On the first load, the date labels are filled in: date1 with the last bar's date, and
        // date0 with the date of chart0's leftmost visible bar. Later loads set both labels back
        // to their current text, so they do not change.
        if (hasMore1) {
            date1.setText(date1.getText().toString());
            date0.setText(date0.getText().toString());

        } else {
            hasMore1=true;
            chart1.invalidate();
            date1.setText(transMinKlineDate(dates.get(dates.size() - 1)));

            int xIndex=chart0.getLowestVisibleXIndex();
            // An index of 0 or less falls back to the first date.
            if (xIndex > 0) {
                date0.setText(transMinKlineDate(dates.get(xIndex)));
            } else {
                date0.setText(transMinKlineDate(dates.get(0)));
            }
        }

        // Uses the same factor as chart0, so both charts start at an equal horizontal scale before
        // the matrices are synced below.
        chart1.zoom(x0, 1f, chart1.getCenter().x, chart1.getCenter().y);
        if (!isFirst) {
            chart1.moveViewToX(x);
            isFirst = true;
        }

        // This lowers the minimum visible range of both charts from 77 to 20 bars. The 77 is in
        // effect only while the zoom calls above run.
        chart0.setVisibleXRangeMinimum(20f);
        chart1.setVisibleXRangeMinimum(20f);

        // Align the volume chart's scale and horizontal offset with the price chart
        try {
            float[] values = new float[9];
            float[] valuesBottom = new float[9];
            chart0.getViewPortHandler().getMatrixTouch().getValues(values);
            // The matrices are synced only while the volume chart is visible.
            if (chart1.getVisibility() == VISIBLE) {
                Matrix matrixBottom = chart1.getViewPortHandler()
                        .getMatrixTouch();
                matrixBottom.getValues(valuesBottom);
                // In an android.graphics.Matrix value array, index 0 is the X scale and index 2 is
                // the X translation. Copying only these two lines the bars up with the candles and
                // leaves chart1's vertical scale and offset alone.
                valuesBottom[0] = values[0];
                valuesBottom[2] = values[2];
                matrixBottom.setValues(valuesBottom);
                chart1.getViewPortHandler().refresh(matrixBottom, chart1, true);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        chart1.animateY(animLength);

        // Any other value given to animLength lasts only until this method has run once.
        animLength = 50;

        chart1.notifyDataSetChanged();
    }

    /**
     * Rebuilds the lower chart from three parallel series, where mlist 0 and 1 are lines, mlist 2
     * is the bar series and xlist gives the x labels. Fewer than three series leaves the chart
     * cleared and empty.
     */
    private void setMACDData(ArrayList<ArrayList<String>> mlist, ArrayList<String> xlist) {
        clearChart1();
        if (mlist != null && mlist.size() >= 3) {
            // An empty label list also returns after clearing, so the lower chart shows nothing.
            if(xlist == null || xlist.size() == 0)
                return;
            List<String> sticks = new ArrayList<>();
            for (int i = 0; i < xlist.size(); i++) {
                sticks.add(xlist.get(i));
            }
            CombinedData data = new CombinedData(sticks);
            ArrayList<BarEntry> yVals1 = new ArrayList<BarEntry>();
            ArrayList<Entry> lineValues1 = new ArrayList<Entry>();
            ArrayList<Entry> lineValues2 = new ArrayList<Entry>();
            ArrayList<String> dataList1 = mlist.get(0);
            ArrayList<String> dataList2 = mlist.get(1);
            ArrayList<String> dataList3 = mlist.get(2);

            // The loop runs over xlist, so every series in mlist must hold at least xlist.size()
            // values.
            for (int i = 0; i < xlist.size(); i++) {
                try {
                    // Zero and positive bars take the theme's red, negative bars its green.
                    if(Float.valueOf(dataList3.get(i)) >= 0){
                        yVals1.add(new BarEntry(Float.valueOf(dataList3.get(i)), i).setColor(context.getResources().getColor(CalneToCommon.getRed(context, CalneToCommon.isStockBgDark()))));
                    }else{
                        yVals1.add(new BarEntry(Float.valueOf(dataList3.get(i)), i).setColor(context.getResources().getColor(CalneToCommon.getGreen(context, CalneToCommon.isStockBgDark()))));
                    }

                }catch (Exception e){
                    // An unreadable bar value skips index i for the bars and both lines together.
                    // The x slot stays empty, and later points keep their index i, so they still
                    // line up with their labels.
                    continue;
                }
                lineValues1.add(new Entry(Float.valueOf(dataList1.get(i)), i));
                lineValues2.add(new Entry(Float.valueOf(dataList2.get(i)), i));
            }
            BarData barData = new BarData();
            BarDataSet barDataSet = new BarDataSet(yVals1, "Bar DataSet");
            if(CalneToCommon.isStockBgDark()) {
                barDataSet.setHighLightColor(getResources().getColor(R.color.white));
            }else{
                barDataSet.setHighLightColor(getResources().getColor(R.color.text_first_title));
            }
            barDataSet.setBarSpacePercent(50);
            barData.addDataSet(barDataSet);

            List<ILineDataSet> sets = new ArrayList<>();
            LineDataSet set1 = new LineDataSet(lineValues1, "DataSet 1");
            set1.setDrawCubic(false);
            set1.setDrawFilled(false);
            set1.setDrawCircles(false);
            set1.setLineWidth(0.8f);
            set1.setColor(getResources().getColor(R.color._00B7EE));
            set1.setFillColor(Color.GREEN);
            set1.setFillAlpha(100);
            set1.setDrawHorizontalHighlightIndicator(false);
            if(CalneToCommon.isStockBgDark()) {
                set1.setHighLightColor(getResources().getColor(R.color.white));
            }else{
                set1.setHighLightColor(getResources().getColor(R.color.text_first_title));
            }
            LineDataSet set2 = new LineDataSet(lineValues2, "DataSet 2");
            set2.setDrawCubic(false);
            set2.setDrawCircles(false);
            set2.setLineWidth(0.8f);
            set2.setColor(getResources().getColor(R.color._FF00FF));
            set2.setFillColor(Color.WHITE);
            set2.setFillAlpha(100);
            set2.setDrawHorizontalHighlightIndicator(false);
            if(CalneToCommon.isStockBgDark()) {
                set2.setHighLightColor(getResources().getColor(R.color.white));
            }else{
                set2.setHighLightColor(getResources().getColor(R.color.text_first_title));
            }
            sets.add(set1);
            sets.add(set2);

            LineData lineData = new LineData(sticks, sets);
            lineData.setDrawValues(false);
            // CombinedData keeps one line part and one bar part, so both setData calls are needed.
            data.setData(lineData);//设置数据
            data.setData(barData);

            chart1.setData(data);
            chart1.setVisibleXRangeMaximum(233f);
            chart1.setVisibleXRangeMinimum(77f);
            chart1.setMaxVisibleValueCount(233);
            // Only the first fill writes the date labels. Later fills leave their current text as
            // it is.
            if(hasMore1){
                date1.setText(date1.getText().toString());
                date0.setText(date0.getText().toString());
            }else {
                hasMore1 = true;
                chart1.invalidate();
                date1.setText(transMinKlineDate(xlist.get(xlist.size() - 1)));

                // This index is read from chart0 but used on this xlist, which assumes both charts
                // share the same x indices.
                int stockShowEnd1 = chart0.getLowestVisibleXIndex();
                if (stockShowEnd1 > 0) {
                    date0.setText(transMinKlineDate(xlist.get(stockShowEnd1)));
                } else {
                    date0.setText(transMinKlineDate(xlist.get(0)));
                }
            }

            //设置图表的放大倍数
            chart1.zoom(x0, 1, chart1.getCenter().x, chart1.getCenter().y);
            // These run after the 77 minimum above, so the minimum that holds is 20 entries.
            chart0.setVisibleXRangeMinimum(20f);
            chart1.setVisibleXRangeMinimum(20f);

            //设置与上面图表同步滑动
            try {
                // These are Android's 3x3 matrices flattened into 9 floats.
                float scrollL [] = new float[9];
                float xLabels [] = new float[9];
                chart0.getViewPortHandler().getMatrixTouch().getValues(scrollL);
                if(chart1.getVisibility() == VISIBLE) {
                    Matrix matrix = chart1.getViewPortHandler().getMatrixTouch();
                    matrix.getValues(xLabels);
                    // Only horizontal scale and offset come from chart0. Chart1 keeps its own
                    // vertical scale, so the two charts scroll together while each fits its own y
                    // range.
                    xLabels[Matrix.MSCALE_X] = scrollL[Matrix.MSCALE_X];
                    xLabels[Matrix.MTRANS_X] = scrollL[Matrix.MTRANS_X];
                    matrix.setValues(xLabels);
                    chart1.getViewPortHandler().refresh(matrix, chart1, true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            chart1.animateY(animLength);
            // The animation length is reset after each use, so a length set from outside affects
            // only the next fill.
            animLength = 50;
            // Data was replaced after setData, so the chart must recompute its bounds before
            // drawing.
            chart1.notifyDataSetChanged();
        }
    }

    /**
     * 填充kdj数据
     */
    private void setKDJData(ArrayList<ArrayList<String>> mlist, ArrayList<String> xlist) {
        // Rebuilds the lower chart with three line series from mlist 0, 1 and 2. The labels come
        // from xlist.
        clearChart1();
        if (mlist != null && mlist.size() >= 3) {
            if(xlist == null || xlist.size() == 0)
                return;
            List<String> sticks = new ArrayList<>();
            for (int i = 0; i < xlist.size(); i++) {
                sticks.add(xlist.get(i));
            }
            CombinedData data = new CombinedData(sticks);
            ArrayList<Entry> lineValues1 = new ArrayList<Entry>();
            ArrayList<Entry> lineValues2 = new ArrayList<Entry>();
            ArrayList<Entry> lineValues3 = new ArrayList<Entry>();

            ArrayList<String> dataList1 = mlist.get(0);
            ArrayList<String> dataList2 = mlist.get(1);
            ArrayList<String> dataList3 = mlist.get(2);
            ArrayList<CandleEntry> yVals1 = new ArrayList<CandleEntry>();
            CandleData cd = new CandleData();

            // If any series is empty, "0" is appended to all three. This changes the caller's
            // lists and makes an empty series into one point at 0. A series that was already
            // filled grows by one.
            if( dataList1.size() == 0 ||  dataList2.size() == 0 || dataList3.size() ==0 ){
                dataList1.add("0");
                dataList3.add("0");
                dataList2.add("0");
            }

            // Point count follows dataList1 rather than xlist, so dataList2 and dataList3 must be
            // at least as long as dataList1.
            for (int i = 0; i < dataList1.size(); i++) {
                lineValues1.add(new Entry(Float.valueOf(dataList1.get(i)), i));
                lineValues2.add(new Entry(Float.valueOf(dataList2.get(i)), i));
                lineValues3.add(new Entry(Float.valueOf(dataList3.get(i)), i));
                try {
                    // Each candle uses the first series value for open, high, low and close, so it
                    // is flat at that line's height.
                    yVals1.add(new CandleEntry(i, Float.valueOf(dataList1.get(i)), Float.valueOf(dataList1.get(i)),
                            Float.valueOf(dataList1.get(i)), Float.valueOf(dataList1.get(i))));
                }catch (Exception e){

                }
            }

            CandleDataSet candleDataSet = new CandleDataSet(yVals1, "Candle DataSet");
            candleDataSet.setBoll(true);
            candleDataSet.setShadowWidth(.8f);
            candleDataSet.setDrawValues(false);
            candleDataSet.setShowCandleBar(false);
            // Body and shadow colours are all transparent, so the candle set draws no visible
            // candle. Only its highlight colour is set to something visible.
            candleDataSet.setNeutralColor(getResources().getColor(R.color.transparent));
            candleDataSet.setDecreasingColor(getResources().getColor(R.color.transparent));
            candleDataSet.setDecreasingPaintStyle(Paint.Style.FILL);
            candleDataSet.setIncreasingColor(getResources().getColor(R.color.transparent));
            candleDataSet.setIncreasingPaintStyle(Paint.Style.FILL_AND_STROKE);
            candleDataSet.setShadowColorSameAsCandle(true);
            candleDataSet.setDrawHorizontalHighlightIndicator(false);
            if(CalneToCommon.isStockBgDark()) {
                candleDataSet.setHighLightColor(getResources().getColor(R.color.white));
            }else{
                candleDataSet.setHighLightColor(getResources().getColor(R.color.text_first_title));
            }
            cd.addDataSet(candleDataSet);


            List<ILineDataSet> sets = new ArrayList<>();
            LineDataSet set1 = new LineDataSet(lineValues1, "DataSet 1");
            set1.setDrawCubic(false);
            set1.setDrawFilled(false);
            set1.setDrawCircles(false);
            set1.setLineWidth(0.8f);
            // This highlight colour is replaced by the theme colour set a few lines below.
            set1.setHighLightColor(Color.rgb(244, 117, 117));
            set1.setColor(getResources().getColor(R.color._00B7EE));
            set1.setFillColor(Color.GREEN);
            set1.setFillAlpha(100);
            set1.setDrawHorizontalHighlightIndicator(false);
            if(CalneToCommon.isStockBgDark()) {
                set1.setHighLightColor(getResources().getColor(R.color.white));
            }else{
                set1.setHighLightColor(getResources().getColor(R.color.text_first_title));
            }
            LineDataSet set2 = new LineDataSet(lineValues2, "DataSet 2");
            set2.setDrawCubic(false);
            set2.setDrawCircles(false);
            set2.setLineWidth(0.8f);
            set2.setHighLightColor(Color.rgb(244, 117, 117));
            set2.setColor(getResources().getColor(R.color._FF00FF));
            set2.setFillColor(Color.WHITE);
            set2.setFillAlpha(100);
            set2.setDrawHighlightIndicators(false);
            set2.setDrawHorizontalHighlightIndicator(false);
            if(CalneToCommon.isStockBgDark()) {
                set2.setHighLightColor(getResources().getColor(R.color.white));
            }else{
                set2.setHighLightColor(getResources().getColor(R.color.text_first_title));
            }
            LineDataSet set3 = new LineDataSet(lineValues3, "DataSet 3");
            set3.setDrawCubic(false);
            set3.setDrawCircles(false);
            set3.setLineWidth(0.8f);
            set3.setHighLightColor(Color.rgb(244, 117, 117));
            set3.setColor(getResources().getColor(R.color._EB6100));
            set3.setFillColor(Color.WHITE);
            set3.setFillAlpha(100);
            set3.setDrawHighlightIndicators(false);
            set3.setDrawHorizontalHighlightIndicator(false);
            if(CalneToCommon.isStockBgDark()) {
                set3.setHighLightColor(getResources().getColor(R.color.white));
            }else{
                set3.setHighLightColor(getResources().getColor(R.color.text_first_title));
            }
            sets.add(set1);
            sets.add(set2);
            sets.add(set3);

            LineData lineData = new LineData(sticks, sets);
            lineData.setDrawValues(false);
            data.setData(lineData);
            data.setData(cd);

            chart1.setData(data);
            chart1.setVisibleXRangeMaximum(233f);
            chart1.setVisibleXRangeMinimum(77f);
            chart1.setMaxVisibleValueCount(233);
            // Same date handling as in setMACDData: labels are written on the first fill only, and
            // date0 indexes xlist with chart0's lowest visible index.
            if(hasMore1){
                date1.setText(date1.getText().toString());
                date0.setText(date0.getText().toString());
            }else {
                hasMore1 = true;
                chart1.invalidate();
                date1.setText(transMinKlineDate(xlist.get(xlist.size() - 1)));

                int stockShowEnd1 = chart0.getLowestVisibleXIndex();
                if (stockShowEnd1 > 0) {
                    date0.setText(transMinKlineDate(xlist.get(stockShowEnd1)));
                } else {
                    date0.setText(transMinKlineDate(xlist.get(0)));
                }
            }

            //设置图表的放大倍数
            chart1.zoom(x0, 1, chart1.getCenter().x, chart1.getCenter().y);
            // These override the 77 minimum set above, leaving 20 entries in effect.
            chart0.setVisibleXRangeMinimum(20f);
            chart1.setVisibleXRangeMinimum(20f);

            //设置与上面图表同步滑动
            try {
                float scrollL [] = new float[9];
                float xLabel [] = new float[9];
                chart0.getViewPortHandler().getMatrixTouch().getValues(scrollL);
                if(chart1.getVisibility() == VISIBLE) {
                    Matrix matrix = chart1.getViewPortHandler().getMatrixTouch();
                    matrix.getValues(xLabel);
                    // Copies only chart0's x scale and x offset, so the indicator chart stays
                    // aligned horizontally with the chart above it.
                    xLabel[Matrix.MSCALE_X] = scrollL[Matrix.MSCALE_X];
                    xLabel[Matrix.MTRANS_X] = scrollL[Matrix.MTRANS_X];
                    matrix.setValues(xLabel);
                    chart1.getViewPortHandler().refresh(matrix, chart1, true);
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
     * 为副图加入数据
     *
     * @param dataset0 线条数据
     * @param xLabels1 时间序列
     */
    private void setCDTDData(ArrayList<ArrayList<String>> dataset0, ArrayList<String> xLabels1) {
        // Draws the CDTD sub chart from a time row and a sign row. The chart is cleared first, so
        // invalid input leaves chart1 empty.
        clearChart1();
        // Needs at least two rows, time in row 0 and sign in row 1, and at least one label.
        if(dataset0 == null || dataset0.size()<2 || xLabels1 == null || xLabels1.size() == 0){
            return;
        }
        // The labels are copied into a new list handed to the chart, not the caller's list.
        List<String> xValues = new ArrayList<String>();
        for (int i = 0; i < xLabels1.size(); i++) {
            xValues.add(xLabels1.get(i));
        }

        // 创建一个数据集的数据对应的图表
        CombinedData combinedData1 = new CombinedData(xValues);

        //线条
        ArrayList<Entry> points1 = new ArrayList<>();
        ArrayList<Entry> points2 = new ArrayList<>();
        ArrayList<Entry> points3 = new ArrayList<>();
        ArrayList<Entry> points4 = new ArrayList<>();
        ArrayList<Entry> points5 = new ArrayList<>();
        ArrayList<Entry> points6 = new ArrayList<>();
        //走势图的线条
        ArrayList<String> time = dataset0.get(0);
        ArrayList<String> specialSign = dataset0.get(1);
        //走势图画线
        ArrayList<CandleEntry> points0 = new ArrayList<>();
        CandleData candleData = new CandleData();

        for (int i = 0; i < xLabels1.size(); i++) {
            try {
                // All four candle prices come from the same time value, so each entry is a single
                // flat point. With the candle bar hidden and every body color transparent, this
                // set draws no visible body but carries the highlight settings.
                points0.add(new CandleEntry(
                        i, Float.valueOf(time.get(i)), Float.valueOf(time.get(i)),
                        Float.valueOf(time.get(i)), Float.valueOf(time.get(i))));
            }catch (Exception e){
                // If this value fails to parse, or the row is shorter than xLabels1, the index is
                // skipped for the candle set and all six line sets. They all stay without a point
                // at that x.
                continue;
            }

            try {
                String str = null;
                int iColor = CalneToCommon.getRed(context, CalneToCommon.isStockBgDark());
                // The sign is parsed as a float and truncated. For example, "1.0" gives an up
                // arrow in red, "2.7" truncates to 2 and gives a down arrow in green, and 0 or any
                // other value gives no text in the default red.
                if(Float.valueOf(specialSign.get(i)).intValue() != 0){
                    if(Float.valueOf(specialSign.get(i)).intValue() == 1){
                        str = "↑";
                        iColor = CalneToCommon.getRed(context, CalneToCommon.isStockBgDark());
                    }else if(Float.valueOf(specialSign.get(i)).intValue() == 2){
                        str = "↓";
                        iColor = CalneToCommon.getGreen(context, CalneToCommon.isStockBgDark());
                    }
                }
                // These five line sets are horizontal levels. Each index gets one point per level,
                // so index 4 gets y values 3.5, 3.2, 0.5, 0.2 and 1.75 at x 4.
                points1.add(new Entry(3.5f, i));
                points2.add(new Entry(3.2f, i));
                // The tag keeps the raw truncated sign together with the arrow text and its
                // resolved color for this point on the time line.
                points3.add(new Entry(Float.valueOf(time.get(i)), i, new Tag(Float.valueOf(specialSign.get(i)).intValue(), null, str, getResources().getColor(iColor))).setIconOffset(0.5f));
                points4.add(new Entry(0.5f, i));
                points5.add(new Entry(0.2f, i));
                points6.add(new Entry(1.75f, i));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        CandleDataSet candleDataSet = new CandleDataSet(points0, "Candle DataSet");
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
        if(CalneToCommon.isStockBgDark()){
            candleDataSet.setHighLightColor(getResources().getColor(R.color.white));
        }else {
            candleDataSet.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }
        candleData.addDataSet(candleDataSet);

        List<ILineDataSet> setsA = new ArrayList<ILineDataSet>();

        // 折线
        LineDataSet lineDataSet1 = new LineDataSet(points1, "DataSet 1");
        lineDataSet1.setDrawCubic(false);
        lineDataSet1.setDrawFilled(false);
        lineDataSet1.setDrawCircles(false);
        lineDataSet1.setLineWidth(0.8f);
        lineDataSet1.setColor(getResources().getColor(R.color._EB6100));
        lineDataSet1.setFillColor(Color.GREEN);
        lineDataSet1.setFillAlpha(100);
        lineDataSet1.setDrawHorizontalHighlightIndicator(false);
        if(CalneToCommon.isStockBgDark()){
            lineDataSet1.setHighLightColor(getResources().getColor(R.color.white));
        }else {
            lineDataSet1.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }
        // 在这里设置线
        LineDataSet lineDataSet2 = new LineDataSet(points2, "DataSet 2");
        lineDataSet2.setDrawCubic(false);
        lineDataSet2.setDrawCircles(false);
        lineDataSet2.setLineWidth(0.8f);
        lineDataSet2.setColor(getResources().getColor(R.color.plan_c));
        lineDataSet2.setFillColor(Color.WHITE);
        lineDataSet2.setFillAlpha(100);
        lineDataSet2.setDrawHorizontalHighlightIndicator(false);
        if(CalneToCommon.isStockBgDark()){
            lineDataSet2.setHighLightColor(getResources().getColor(R.color.white));
        }else {
            lineDataSet2.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }

        // 在这里设置线
        LineDataSet lineDataSet3 = new LineDataSet(points3, "DataSet 3");
        lineDataSet3.setDrawCubic(false);
        lineDataSet3.setDrawCircles(false);
        lineDataSet3.setLineWidth(0.8f);
        lineDataSet3.setColor(getResources().getColor(R.color._FFBB03));
        lineDataSet3.setFillColor(Color.WHITE);
        lineDataSet3.setFillAlpha(100);
        lineDataSet3.setDrawHorizontalHighlightIndicator(false);
        lineDataSet3.setDrawHighlightIndicators(true);
        if(CalneToCommon.isStockBgDark()){
            lineDataSet3.setHighLightColor(getResources().getColor(R.color.white));
        }else {
            lineDataSet3.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }

        // 在这里设置线
        LineDataSet lineDataSet4 = new LineDataSet(points4, "DataSet 4");
        lineDataSet4.setDrawCubic(false);
        lineDataSet4.setDrawCircles(false);
        lineDataSet4.setLineWidth(0.8f);
        lineDataSet4.setColor(getResources().getColor(R.color._B7B15B));
        lineDataSet4.setFillColor(Color.WHITE);
        lineDataSet4.setFillAlpha(100);
        lineDataSet4.setDrawHorizontalHighlightIndicator(false);
        if(CalneToCommon.isStockBgDark()){
            lineDataSet4.setHighLightColor(getResources().getColor(R.color.white));
        }else {
            lineDataSet4.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }

        LineDataSet lineDataSet5 = new LineDataSet(points5, "DataSet 5");
        lineDataSet5.setDrawCubic(false);
        lineDataSet5.setDrawCircles(false);
        lineDataSet5.setLineWidth(0.8f);
        lineDataSet5.setColor(getResources().getColor(R.color._30A144));
        lineDataSet5.setFillColor(Color.WHITE);
        lineDataSet5.setFillAlpha(100);
        lineDataSet5.setDrawHorizontalHighlightIndicator(false);
        if(CalneToCommon.isStockBgDark()){
            lineDataSet5.setHighLightColor(getResources().getColor(R.color.white));
        }else {
            lineDataSet5.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }
        LineDataSet lineDataSet6 = new LineDataSet(points6, "DataSet 6");
        lineDataSet6.setDrawCubic(false);
        lineDataSet6.setDrawCircles(false);
        lineDataSet6.setLineWidth(0.8f);
        lineDataSet6.setColor(getResources().getColor(R.color.zhibiao_cdtd_line6));
        lineDataSet6.setFillColor(Color.WHITE);
        lineDataSet6.setFillAlpha(100);
        lineDataSet6.setDrawHorizontalHighlightIndicator(false);
        if(CalneToCommon.isStockBgDark()){
            lineDataSet6.setHighLightColor(getResources().getColor(R.color.white));
        }else {
            lineDataSet6.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }

        setsA.add(lineDataSet1);

        setsA.add(lineDataSet2);
        setsA.add(lineDataSet3);
        setsA.add(lineDataSet4);
        setsA.add(lineDataSet5);
        setsA.add(lineDataSet6);
        LineData lineData1 = new LineData(xValues, setsA);
        lineData1.setDrawValues(false);
        combinedData1.setData(lineData1);


        // The combined data holds both the line data and the candle data. Each setData call fills
        // its own type.
        combinedData1.setData(candleData);

        chart1.setData(combinedData1);
        // At most 233 and at least 77 indexes are visible at first, and at most 233 values are
        // counted for drawing.
        chart1.setVisibleXRangeMaximum(233);
        chart1.setVisibleXRangeMinimum(77);
        chart1.setMaxVisibleValueCount(233);
        // Dates are taken from the labels only on the first load, and hasMore1 is then set. Later
        // loads keep the texts that date0 and date1 already show.
        if(hasMore1){
            date1.setText(date1.getText().toString());
            date0.setText(date0.getText().toString());
        }else {
            hasMore1 = true;
            chart1.invalidate();
            // date1 shows the last label. date0 shows the label at chart0's first visible index,
            // or the first label when that index is 0 or less.
            date1.setText(transMinKlineDate(xLabels1.get(xLabels1.size() - 1)));
            // The index comes from chart0 but is used to read xLabels1. Both charts must share x
            // indexes, and the index must be below the size of xLabels1.
            int index = chart0.getLowestVisibleXIndex();
            if(index > 0){
                date0.setText(transMinKlineDate(xLabels1.get(index)));
            }else {
                date0.setText(transMinKlineDate(xLabels1.get(0)));
            }
        }
        // Zooms chart1 by x0 horizontally around its center, leaving the vertical scale at 1.
        chart1.zoom(x0, 1, chart1.getCenter().x, chart1.getCenter().y);

        // Both charts end with a minimum visible range of 20, which overrides the 77 set for
        // chart1 before the zoom.
        chart0.setVisibleXRangeMinimum(20);
        chart1.setVisibleXRangeMinimum(20);
        //手动记录主图表缩放和滑动的Matrix
        try{
            float[] mainChartMatrix = new float[9];
            float[] tempChartMatrix = new float[9];
            Matrix matrix = chart0.getViewPortHandler().getMatrixTouch();
            matrix.getValues(mainChartMatrix);
            // The matrix is synced only while chart1 is visible. A hidden chart1 keeps the zoom it
            // got from x0 alone.
            if(chart1.getVisibility() == View.VISIBLE) {
                //从主图表复制滑动和缩放的Matrix
                Matrix matrix1 = chart1.getViewPortHandler().getMatrixTouch();
                matrix1.getValues(tempChartMatrix);
                // Only the horizontal scale and translation are copied from chart0. chart1 then
                // scrolls and zooms in step with the main chart along x but keeps its own vertical
                // scale. When chart1 is visible, this replaces the x scale that the zoom by x0
                // above produced.
                tempChartMatrix[Matrix.MSCALE_X] = mainChartMatrix[Matrix.MSCALE_X];
                tempChartMatrix[Matrix.MTRANS_X] = mainChartMatrix[Matrix.MTRANS_X];
                matrix1.setValues(tempChartMatrix);
                chart1.getViewPortHandler().refresh(matrix1, chart1, true);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        chart1.animateY(animLength);
        // The length is reset after each animation, so any other value assigned to animLength
        // lasts for one animation only.
        animLength = 50;
        chart1.notifyDataSetChanged();

    }

    /**
     * 为副图加入数据
     *
     * @param dataset0 线条数据
     * @param xLabels1 时间序列
     */
    private void setSGDQSData(ArrayList<ArrayList<String>> dataset0, ArrayList<String> xLabels1) {

        // Draws the SGDQS sub chart from open, close and average price rows. The chart is cleared
        // first, so invalid input leaves chart1 empty.
        clearChart1();
        // Needs at least three rows, in the order open, close, average, and at least one label.
        if(dataset0 == null || dataset0.size()<3 || xLabels1 == null || xLabels1.size() == 0){
            return;
        }
        List<String> xValues = new ArrayList<String>();
        for (int i = 0; i < xLabels1.size(); i++) {
            xValues.add(xLabels1.get(i));
        }

        // 创建一个数据集的数据对应的图表
        CombinedData combinedData1 = new CombinedData(xValues);
        CandleData candleData = new CandleData();
        ArrayList<Entry> points2;
        ArrayList<Entry> points0;
        ArrayList<Entry> points4;
        ArrayList<CandleEntry> points1;


        points1 = new ArrayList<>();
        points0 = new ArrayList<>();
        points2 = new ArrayList<>();
        points4 = new ArrayList<>();


        //走势图的线条
        ArrayList<String> open = dataset0.get(0);
        ArrayList<String> close = dataset0.get(1);
        ArrayList<String> averagePrice = dataset0.get(2);
        //走势图画线
        for (int i = 0; i < xLabels1.size(); i++) {
            try {
                // The candle runs between open and close. For example, open 10.2 and close 9.8 at
                // index i draw a body from 10.2 down to 9.8. If either value does not parse, the
                // index is skipped for the candle and all three lines.
                points1.add(new CandleEntry(i, Float.valueOf(open.get(i)), Float.valueOf(close.get(i)),
                        Float.valueOf(open.get(i)), Float.valueOf(close.get(i))));
            }catch (Exception e){
                continue;
            }
            // Open and close were already parsed for the candle above. The open, close and average
            // line points at each index are added in this order.
            float tempPrice = Float.valueOf(open.get(i));
            points2.add(new Entry(tempPrice, i));
            tempPrice = Float.valueOf(close.get(i));
            points0.add(new Entry(tempPrice, i));
            tempPrice = Float.valueOf(averagePrice.get(i));
            points4.add(new Entry(tempPrice, i));
        }

        CandleDataSet candleDataSet = new CandleDataSet(points1, "Candle DataSet");
        candleDataSet.setShadowWidth(0.8f);
        candleDataSet.setDrawValues(false);
        candleDataSet.setShowCandleBar(false);
        candleDataSet.setNeutralColor(getResources().getColor
                (CalneToCommon.getRed(context, CalneToCommon.isStockBgDark())));
        candleDataSet.setDecreasingColor(getResources().getColor(CalneToCommon.getRed(context, CalneToCommon.isStockBgDark())));
        candleDataSet.setDecreasingPaintStyle(Paint.Style.FILL);
        // Increasing candles use the light blue color. Decreasing and neutral candles use the red
        // from CalneToCommon for the current background.
        candleDataSet.setIncreasingColor(getResources().getColor(R.color.blue_lighter));
        candleDataSet.setIncreasingPaintStyle(Paint.Style.FILL_AND_STROKE);
        candleDataSet.setShadowColorSameAsCandle(true);
        candleDataSet.setDrawHorizontalHighlightIndicator(false);
        if(CalneToCommon.isStockBgDark()){
            candleDataSet.setHighLightColor(getResources().getColor(R.color.white));
        }else {
            candleDataSet.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }
        candleData.addDataSet(candleDataSet);


        List<ILineDataSet> setsA = new ArrayList<ILineDataSet>();

        // 折线
        LineDataSet lineDataSet1 = new LineDataSet(points2, "DataSet 1");
        lineDataSet1.setDrawCubic(false);
        lineDataSet1.setDrawFilled(false);
        lineDataSet1.setDrawCircles(false);
        lineDataSet1.setLineWidth(0.8f);
        lineDataSet1.setColor(getResources().getColor(CalneToCommon.getRed(context, CalneToCommon.isStockBgDark())));
        lineDataSet1.setFillColor(Color.GREEN);
        lineDataSet1.setFillAlpha(100);
        lineDataSet1.setDrawHorizontalHighlightIndicator(false);
        if(CalneToCommon.isStockBgDark()){
            lineDataSet1.setHighLightColor(getResources().getColor(R.color.white));
        }else {
            lineDataSet1.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }
        // 在这里设置线
        LineDataSet lineDataSet2 = new LineDataSet(points0, "DataSet 2");
        lineDataSet2.setDrawCubic(false);
        lineDataSet2.setDrawCircles(false);
        lineDataSet2.setLineWidth(0.8f);
        lineDataSet2.setHighLightColor(Color.rgb(244, 117, 117));
        lineDataSet2.setColor(getResources().getColor(CalneToCommon.getGreen(context, CalneToCommon.isStockBgDark())));
        lineDataSet2.setFillColor(Color.WHITE);
        lineDataSet2.setFillAlpha(100);
        lineDataSet2.setDrawHorizontalHighlightIndicator(false);
        if(CalneToCommon.isStockBgDark()){
            lineDataSet2.setHighLightColor(getResources().getColor(R.color.white));
        }else {
            lineDataSet2.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }

        // 在这里设置线
        LineDataSet lineDataSet4 = new LineDataSet(points4, "DataSet 3");
        lineDataSet4.setDrawCubic(false);
        lineDataSet4.setDrawCircles(false);
        lineDataSet4.setLineWidth(0.8f);
        lineDataSet4.setHighLightColor(Color.rgb(244, 117, 117));
        lineDataSet4.setColor(getResources().getColor(R.color.yellow_text));
        lineDataSet4.setFillColor(Color.WHITE);
        lineDataSet4.setFillAlpha(100);
        lineDataSet4.setDrawHorizontalHighlightIndicator(false);
        if(CalneToCommon.isStockBgDark()){
            lineDataSet4.setHighLightColor(getResources().getColor(R.color.white));
        }else {
            lineDataSet4.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }


        setsA.add(lineDataSet1);
        setsA.add(lineDataSet2);
        setsA.add(lineDataSet4);
        LineData lineData1 = new LineData(xValues, setsA);
        lineData1.setDrawValues(false);
        combinedData1.setData(lineData1);

        combinedData1.setData(candleData);
        chart1.setData(combinedData1);
        // Same visible range and value count rules as the CDTD chart. The minimum is lowered to 20
        // after the zoom.
        chart1.setVisibleXRangeMaximum(233);
        chart1.setVisibleXRangeMinimum(77);
        chart1.setMaxVisibleValueCount(233);
        if(hasMore1){
            date1.setText(date1.getText().toString());
            date0.setText(date0.getText().toString());
        }else {
            hasMore1 = true;
            chart1.invalidate();
            date1.setText(transMinKlineDate(xLabels1.get(xLabels1.size() - 1)));
            int index = chart0.getLowestVisibleXIndex();
            if(index > 0){
                date0.setText(transMinKlineDate(xLabels1.get(index)));
            }else {
                date0.setText(transMinKlineDate(xLabels1.get(0)));
            }
        }
        chart1.zoom(x0, 1, chart1.getCenter().x, chart1.getCenter().y);

        chart0.setVisibleXRangeMinimum(20);
        chart1.setVisibleXRangeMinimum(20);
        //手动记录主图表缩放和滑动的Matrix
        try{
            float[] mainChartMatrix = new float[9];
            float[] tempChartMatrix = new float[9];
            Matrix matrix = chart0.getViewPortHandler().getMatrixTouch();
            matrix.getValues(mainChartMatrix);
            if(chart1.getVisibility() == View.VISIBLE) {
                //从主图表复制滑动和缩放的Matrix
                Matrix matrix1 = chart1.getViewPortHandler().getMatrixTouch();
                matrix1.getValues(tempChartMatrix);
                tempChartMatrix[Matrix.MSCALE_X] = mainChartMatrix[Matrix.MSCALE_X];
                tempChartMatrix[Matrix.MTRANS_X] = mainChartMatrix[Matrix.MTRANS_X];
                matrix1.setValues(tempChartMatrix);
                chart1.getViewPortHandler().refresh(matrix1, chart1, true);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        chart1.animateY(animLength);
        animLength = 50;
        chart1.notifyDataSetChanged();

    }


    /**
     * Expects m_dkjxdata rows 0, 1 and 2 to hold the high, low and signal code per bar, each
     * indexed like m_TimeList.
     */
    private void setDKJXData( ArrayList<ArrayList<String>> m_dkjxdata, ArrayList<String> m_TimeList) {
        clearChart1();
        // chart1 is cleared before this check, so input that is null, short or empty leaves it
        // blank rather than showing stale data.
        if (m_dkjxdata == null || m_dkjxdata.size()<3 || m_TimeList == null || m_TimeList.size() == 0) {
            return;
        }

        ArrayList<Entry> m_he = new ArrayList<Entry>();
        ArrayList<Entry> m_le = new ArrayList<Entry>();

        List<String> mDateList = new ArrayList<>();
        for (int j = 0; j < m_TimeList.size(); j++) {
            mDateList.add(m_TimeList.get(j));
        }
        CombinedData combinedData = new CombinedData(mDateList);
        CandleData candleData = new CandleData();
        ArrayList<String> m_high = m_dkjxdata.get(0);
        ArrayList<String> m_low = m_dkjxdata.get(1);
        ArrayList<String> m_text = m_dkjxdata.get(2);
        ArrayList<CandleEntry> yVals1 = new ArrayList<CandleEntry>();

        int m_len = m_TimeList.size();
        // The loop runs over the time list. A row shorter than m_TimeList throws inside the try,
        // which drops only that bar's candle.
        for (int i = 0; i < m_len; i++) {
            // Both fixed lines get an entry at every index, before the try, so they span the full
            // range even where a candle is skipped.
            m_he.add(new Entry(90, i));
            m_le.add(new Entry(10, i));

            try {
                String showText = "";
                // The code is truncated to an int: "1.0" gives the first label and "2.7" gives the
                // second. Any other value, including 0, gives an empty label.
                if (Float.valueOf(m_text.get(i)).intValue() != 0) {
                    if (Float.valueOf(m_text.get(i)).intValue() == 1)
                        showText = "做多";
                    else if (Float.valueOf(m_text.get(i)).intValue() == 2)
                        showText = "做空";

                }
                float high = Float.valueOf(m_high.get(i));
                float low = Float.valueOf(m_low.get(i));
                // Open is the high row and close is the low row, so the body fills the whole
                // high-to-low range. For example, high 12.5 and low 11.0 give open greater than
                // close, a decreasing candle drawn in the red colour. If the low row is the larger
                // value, the candle is increasing and drawn green.
                float open = Float.valueOf(m_high.get(i));
                float clase = Float.valueOf(m_low.get(i));

                // The raw code is kept on the tag together with its label.
                int value = Float.valueOf(m_text.get(i)).intValue();

                Tag tag;
                tag = new Tag(value, null, showText);

                yVals1.add(new CandleEntry(i, high,
                        low, open,
                        clase, tag));

            } catch (Exception e) {
            }

        }
        CandleDataSet set1;


        // create a dataset and give it a type
        set1 = new CandleDataSet(yVals1, "Candle DataSet");
        set1.setShadowWidth(0.8f);
        set1.setValueTextSize(getResources().getDimension(R.dimen.x10));
        set1.setDrawValues(false);
        set1.setBarSpace(50f);
        set1.setNeutralColor(getResources().getColor(CalneToCommon.getRed(context,CalneToCommon.isStockBgDark())));
        set1.setDecreasingColor(getResources().getColor(CalneToCommon.getRed(context,CalneToCommon.isStockBgDark())));
        set1.setDecreasingPaintStyle(Paint.Style.FILL_AND_STROKE);
        set1.setIncreasingColor(getResources().getColor(CalneToCommon.getGreen(context,CalneToCommon.isStockBgDark())));
        set1.setIncreasingPaintStyle(Paint.Style.FILL_AND_STROKE);
        set1.setShadowColorSameAsCandle(true);

        set1.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set1.setHighLightColor(getResources().getColor(R.color.white));

        } else
            set1.setHighLightColor(getResources().getColor(R.color.text_first_title));

        candleData.addDataSet(set1);

        List<ILineDataSet> lineDataSets = new ArrayList<ILineDataSet>();

        LineDataSet set1_h = new LineDataSet(m_he, "DataSet 1");
        set1_h.setDrawCubic(false);
        set1_h.setDrawFilled(false);
        set1_h.setDrawCircles(false);
        set1_h.setLineWidth(0.8f);
        set1_h.setColor(getResources().getColor(R.color.yellow_text));
        set1_h.setFillColor(Color.GREEN);
        set1_h.setFillAlpha(100);
        set1_h.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set1_h.setHighLightColor(getResources().getColor(R.color.white));

        } else
            set1_h.setHighLightColor(getResources().getColor(R.color.text_first_title));

        LineDataSet set2_l = new LineDataSet(m_le, "DataSet 2");
        set2_l.setDrawCubic(false);
        set2_l.setDrawCircles(false);
        set2_l.setLineWidth(0.8f);
        set2_l.setColor(getResources().getColor(R.color._00B7EE));
        set2_l.setFillColor(Color.WHITE);
        set2_l.setFillAlpha(100);
        set2_l.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set2_l.setHighLightColor(getResources().getColor(R.color.white));

        } else
            set2_l.setHighLightColor(getResources().getColor(R.color.text_first_title));
        lineDataSets.add(set1_h);
        lineDataSets.add(set2_l);

        LineData lineData = new LineData(mDateList, lineDataSets);
        lineData.setDrawValues(false);
        combinedData.setData(lineData);
        combinedData.setData(candleData);

        chart1.setData(combinedData);

        // The visible range is computed from the loaded x values, so these calls must come after
        // setData.
        chart1.setVisibleXRangeMaximum(233);
        chart1.setVisibleXRangeMinimum(77);
        chart1.setMaxVisibleValueCount(233);

        if (hasMore1) {
            date1.setText(date1.getText().toString());
            date0.setText(date0.getText().toString());
        } else {
            hasMore1 = true;
            chart1.invalidate();
            date1.setText(transMinKlineDate(m_TimeList.get(m_TimeList.size() - 1)));
            // date0 shows the time at chart0's leftmost visible index. That index must lie within
            // m_TimeList, because this access is not guarded.
            int count = chart0.getLowestVisibleXIndex();
            if (count > 0) {
                date0.setText(transMinKlineDate(m_TimeList.get(count)));
            } else {
                date0.setText(transMinKlineDate(m_TimeList.get(0)));
            }
        }
        // When chart1 is visible, the x scale produced by this zoom is replaced below by chart0's.
        // Only a hidden chart1 keeps it.
        chart1.zoom(x0, 1, chart1.getCenter().x, chart1.getCenter().y);
        // This lowers the minimum of 77 set above, so both charts can be zoomed in to 20 bars.
        chart0.setVisibleXRangeMinimum(20);
        chart1.setVisibleXRangeMinimum(20);


        try {
            float[] values0 = new float[9];
            float[] values1 = new float[9];

            Matrix matrix = chart0.getViewPortHandler().getMatrixTouch();
            matrix.getValues(values0);

            // The matrix copy is skipped while chart1 is hidden. It then keeps its own zoom until
            // the next load.
            if (chart1.getVisibility() == View.VISIBLE) {
                // get the touch-matrix of chart1
                matrix = chart1.getViewPortHandler().getMatrixTouch();
                matrix.getValues(values1);

                // copy the x-axis scale and translation of chart0 onto chart1
                values1[Matrix.MSCALE_X] = values0[Matrix.MSCALE_X];
                values1[Matrix.MTRANS_X] = values0[Matrix.MTRANS_X];
                matrix.setValues(values1);

                // apply the changed matrix to the chart
                chart1.getViewPortHandler().refresh(matrix, chart1, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        chart1.animateY(animLength);
        animLength = 50;
        chart1.notifyDataSetChanged();

    }

    /**
     * Expects m_bolldata rows 0, 1 and 2 to hold the middle, lower and upper band per bar.
     * kLineDataList and each band row need at least as many items as m_TimeList, because these
     * gets are not guarded.
     */
    private void setBOLLData(ArrayList<KLineData.Kline.KlineBean> kLineDataList, ArrayList<ArrayList<String>> m_bolldata, ArrayList<String> m_TimeList) {
        clearChart1();
        if (kLineDataList == null || m_bolldata == null || kLineDataList.size() == 0 || m_TimeList == null || m_TimeList.size() == 0) {
            return;
        }
        List<String> mDateList = new ArrayList<>();
        for (int j = 0; j < m_TimeList.size(); j++) {
            mDateList.add(m_TimeList.get(j));
        }
        CombinedData combinedData = new CombinedData(mDateList);
        CandleData candleData = new CandleData();
        ArrayList<CandleEntry> yVals = new ArrayList<CandleEntry>();
        ArrayList<Entry> m_bollmid = new ArrayList<Entry>();
        ArrayList<Entry> m_bolllow = new ArrayList<Entry>();
        ArrayList<Entry> m_bollup = new ArrayList<Entry>();
        ArrayList<String> m_bollmid_data = m_bolldata.get(0);
        ArrayList<String> m_bolllow_data = m_bolldata.get(1);
        ArrayList<String> m_bollup_data = m_bolldata.get(2);
        KLineData.Kline.KlineBean kLineData;
        int m_len = m_TimeList.size();
        float MinVal = 0;
        float MaxVal = 0;
        for (int j = 0; j < m_len; j++) {
            kLineData = kLineDataList.get(j);
            if (kLineData != null) {
                try {
                    float crat = Float.valueOf(kLineData.getCRAT());
                    // Colour comes from the change field: above 0 is red, below 0 is green,
                    // exactly 0 is red. A NaN change adds no candle, but its band points are still
                    // added.
                    if (crat > 0) {
                        int color = getResources().getColor(CalneToCommon.getRed(context,CalneToCommon.isStockBgDark()));
                        yVals.add(new CandleEntry(j, Float.valueOf(kLineData.getHPRI()),
                                Float.valueOf(kLineData.getLPRI()), Float.valueOf(kLineData.getOPRI()),
                                Float.valueOf(kLineData.getNPRI()), 0, color));
                    } else {
                        if (crat < 0) {
                            int color = getResources().getColor(CalneToCommon.getGreen(context,CalneToCommon.isStockBgDark()));
                            yVals.add(new CandleEntry(j, Float.valueOf(kLineData.getHPRI()),
                                    Float.valueOf(kLineData.getLPRI()), Float.valueOf(kLineData.getOPRI()),
                                    Float.valueOf(kLineData.getNPRI()), 0, color));
                        } else {
                            if (crat == 0) {
                                int color = getResources().getColor(CalneToCommon.getRed(context,CalneToCommon.isStockBgDark()));
                                yVals.add(new CandleEntry(j, Float.valueOf(kLineData.getHPRI()),
                                        Float.valueOf(kLineData.getLPRI()), Float.valueOf(kLineData.getOPRI()),
                                        Float.valueOf(kLineData.getNPRI()), 0, color));
                            }
                        }
                    }
                } catch (Exception e) {
                    // a bar whose prices cannot be read is skipped entirely
                    continue;
                }
                // The band values are parsed outside any try. A value that cannot be parsed throws
                // out of the method, after chart1 has already been cleared.
                float v_bollmid = Float.valueOf(m_bollmid_data.get(j));
                // The flag is false only when the value is exactly 0.
                Boolean isBll = Float.valueOf(m_bollmid_data.get(j)) == 0 ? false : true;

                m_bollmid.add(new Entry(v_bollmid, j, isBll));


                float v_bolllow = Float.valueOf(m_bolllow_data.get(j));
                Boolean isBolllow = Float.valueOf(m_bolllow_data.get(j)) == 0 ? false : true;
                m_bolllow.add(new Entry(v_bolllow, j, isBolllow));


                float v_bollup = Float.valueOf(m_bollup_data.get(j));
                Boolean isBollup = Float.valueOf(m_bollup_data.get(j)) == 0 ? false : true;
                m_bollup.add(new Entry(v_bollup, j, isBollup));

                try {
                    // 0 means "not yet set", so the first nonzero low and high seed the range. For
                    // example, lows 10.2, 9.8 and 10.5 give MinVal 9.8, and highs 10.9, 11.4 and
                    // 10.7 give MaxVal 11.4.
                    if (MinVal == 0) {
                        if (Float.valueOf(kLineData.getLPRI()) != 0) {
                            MinVal = Float.valueOf(kLineData.getLPRI());
                        }
                    }
                    if (MaxVal == 0) {
                        if (Float.valueOf(kLineData.getHPRI()) != 0) {
                            MaxVal = Float.valueOf(kLineData.getHPRI());
                        }
                    }
                    if (MinVal >= Float.valueOf(kLineData.getLPRI())) {
                        MinVal = Float.valueOf(kLineData.getLPRI());
                    }
                    if (MaxVal <= Float.valueOf(kLineData.getHPRI())) {
                        MaxVal = Float.valueOf(kLineData.getHPRI());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        }


        CandleDataSet candleDataSet;//蜡烛

        // create a dataset and give it a type
        candleDataSet = new CandleDataSet(yVals, "Candle DataSet");
        candleDataSet.setBoll(true);
        candleDataSet.setShadowWidth(0.8f);
        candleDataSet.setDrawValues(false);
        candleDataSet.setShowCandleBar(false);
        candleDataSet.setNeutralColor(getResources().getColor(CalneToCommon.getRed(context,CalneToCommon.isStockBgDark())));
        candleDataSet.setDecreasingColor(getResources().getColor(CalneToCommon.getGreen(context,CalneToCommon.isStockBgDark())));
        candleDataSet.setDecreasingPaintStyle(Paint.Style.FILL);
        candleDataSet.setIncreasingColor(getResources().getColor(CalneToCommon.getRed(context,CalneToCommon.isStockBgDark())));
        candleDataSet.setIncreasingPaintStyle(Paint.Style.FILL_AND_STROKE);
        candleDataSet.setShadowColorSameAsCandle(true);
        candleDataSet.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            candleDataSet.setHighLightColor(getResources().getColor(R.color.white));

        } else
            candleDataSet.setHighLightColor(getResources().getColor(R.color.text_first_title));
        candleData.addDataSet(candleDataSet);
        List<ILineDataSet> lineDataSets = new ArrayList<ILineDataSet>();

        // Despite the name, this line is built from the middle band row. The next two are the
        // lower and upper rows.
        LineDataSet set1_ma5 = new LineDataSet(m_bollmid, "DataSet 1");
        set1_ma5.setKlianMaLine(true);
        set1_ma5.setDrawCubic(false);
        set1_ma5.setDrawFilled(false);
        set1_ma5.setDrawCircles(false);
        set1_ma5.setLineWidth(0.8f);
        set1_ma5.setColor(getResources().getColor(R.color._00B7EE));
        set1_ma5.setFillColor(Color.GREEN);
        set1_ma5.setFillAlpha(100);
        set1_ma5.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set1_ma5.setHighLightColor(getResources().getColor(R.color.white));

        } else
            set1_ma5.setHighLightColor(getResources().getColor(R.color.text_first_title));

        LineDataSet set2_ma10 = new LineDataSet(m_bolllow, "DataSet 2");
        set2_ma10.setKlianMaLine(true);
        set2_ma10.setDrawCubic(false);
        set2_ma10.setDrawCircles(false);
        set2_ma10.setLineWidth(0.8f);
        set2_ma10.setColor(getResources().getColor(R.color.boll_up));
        set2_ma10.setFillColor(Color.WHITE);
        set2_ma10.setFillAlpha(100);
        set2_ma10.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set2_ma10.setHighLightColor(getResources().getColor(R.color.white));

        } else
            set2_ma10.setHighLightColor(getResources().getColor(R.color.text_first_title));

        LineDataSet set3_ma30 = new LineDataSet(m_bollup, "DataSet 3");
        set3_ma30.setKlianMaLine(true);
        set3_ma30.setDrawCubic(false);
        set3_ma30.setDrawCircles(false);
        set3_ma30.setLineWidth(0.8f);
        set3_ma30.setColor(getResources().getColor(R.color._8FC31F));
        set3_ma30.setFillColor(Color.WHITE);
        set3_ma30.setFillAlpha(100);
        set3_ma30.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set3_ma30.setHighLightColor(getResources().getColor(R.color.white));

        } else
            set3_ma30.setHighLightColor(getResources().getColor(R.color.text_first_title));

        lineDataSets.add(set1_ma5);
        lineDataSets.add(set2_ma10);
        lineDataSets.add(set3_ma30);

        LineData lineData = new LineData(mDateList, lineDataSets);
        lineData.setDrawValues(false);


        combinedData.setData(lineData);


        combinedData.setData(candleData);


        chart1.setData(combinedData);
        chart1.setVisibleXRangeMaximum(233);
        chart1.setVisibleXRangeMinimum(77);
        chart1.setMaxVisibleValueCount(233);
        // The left axis is pinned to the candle range only when the middle band row has fewer than
        // 19 values. Longer series leave the axis to scale itself.
        if (m_bolldata.get(0).size() < 19) {

            chart1.getAxisLeft().setAxisMaxValue(MaxVal);
            chart1.getAxisLeft().setAxisMinValue(MinVal);
        }
        if (hasMore1) {
            date1.setText(date1.getText().toString());
            date0.setText(date0.getText().toString());
        } else {
            hasMore1 = true;
            chart1.invalidate();
            date1.setText(transMinKlineDate(m_TimeList.get(m_TimeList.size() - 1)));
            // date0 shows the time at chart0's leftmost visible index, which must lie within
            // m_TimeList.
            int count = chart0.getLowestVisibleXIndex();
            if (count > 0) {
                date0.setText(transMinKlineDate(m_TimeList.get(count)));
            } else {
                date0.setText(transMinKlineDate(m_TimeList.get(0)));
            }
        }
        // When chart1 is visible, this zoom's x scale is replaced by chart0's in the block below.
        chart1.zoom(x0, 1, chart1.getCenter().x, chart1.getCenter().y);
        chart0.setVisibleXRangeMinimum(20);
        chart1.setVisibleXRangeMinimum(20);


        try {
            float[] values0 = new float[9];
            float[] values1 = new float[9];

            Matrix matrix = chart0.getViewPortHandler().getMatrixTouch();
            matrix.getValues(values0);

            // The x scale and translation are copied only while chart1 is visible. Its vertical
            // scale is left untouched.
            if (chart1.getVisibility() == View.VISIBLE) {
                // get the touch-matrix of chart1
                matrix = chart1.getViewPortHandler().getMatrixTouch();
                matrix.getValues(values1);

                // copy the x-axis scale and translation of chart0 onto chart1
                values1[Matrix.MSCALE_X] = values0[Matrix.MSCALE_X];
                values1[Matrix.MTRANS_X] = values0[Matrix.MTRANS_X];
                matrix.setValues(values1);

                // apply the changed matrix to the chart
                chart1.getViewPortHandler().refresh(matrix, chart1, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        chart1.animateY(animLength);
        animLength = 50;
        chart1.notifyDataSetChanged();
    }


    private void setOBVData(ArrayList<ArrayList<String>> yVal, ArrayList<String> xVal) {
        // Clearing comes first, so every early return leaves chart1 empty rather than showing
        // stale data.
        clearChart1();
        if (yVal == null) {
            return;
        }
        // At least two series are required, but only the first is plotted.
        if (yVal.size() < 2) {
            return;
        }

        if (xVal == null) {
            return;
        }

        if (xVal.size() == 0) {
            return;
        }
        List<String> xValForChart = new ArrayList<>();
        for (int i = 0; i < xVal.size(); i++) {
            xValForChart.add(xVal.get(i));
        }

        CombinedData combinedData = new CombinedData(xValForChart);


        ArrayList<Entry> yVals2 = new ArrayList<Entry>();

        ArrayList<String> yString = yVal.get(0);
        ArrayList<CandleEntry> yVals1 = new ArrayList<CandleEntry>();
        CandleData cd = new CandleData();

        if (yString.size() == 0) {
            // This writes "0" into the caller's list, so the chart gets one point at x 0 instead
            // of no entries.
            yString.add("0");
        }

        for (int i = 0; i < yString.size(); i++) {
            // Zero values are shown here. setMTMData hides them.
            yVals2.add(new Entry(Float.valueOf(yString.get(i)), i).setShowWhenZero(true));
            try {
                // All four OHLC values equal the point, and every candle colour is transparent.
                // The candles draw nothing themselves and only carry the highlight marker. A value
                // that fails to parse loses its candle but keeps its line entry.
                yVals1.add(new CandleEntry(i, Float.valueOf(yString.get(i)), Float.valueOf(yString.get(i)), Float.valueOf(yString.get(i)), Float.valueOf(yString.get(i))));
            } catch (Exception e) {
            }
        }
        CandleDataSet candSet = new CandleDataSet(yVals1, "Candle DataSet");

        candSet.setBoll(true);
        candSet.setShadowWidth(0.8f);

        candSet.setDrawValues(false);
        candSet.setShowCandleBar(false);
        candSet.setNeutralColor(getResources().getColor(R.color.transparent));
        candSet.setDecreasingColor(getResources().getColor(R.color.transparent));
        candSet.setDecreasingPaintStyle(Paint.Style.FILL);
        candSet.setIncreasingColor(getResources().getColor(R.color.transparent));
        candSet.setIncreasingPaintStyle(Paint.Style.FILL_AND_STROKE);
        candSet.setShadowColorSameAsCandle(true);
        candSet.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            candSet.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            candSet.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }
        cd.addDataSet(candSet);

        List<ILineDataSet> sets = new ArrayList<>();

        LineDataSet set1 = new LineDataSet(yVals2, "DataSet 0");
        set1.setDrawCubic(false);
        set1.setDrawCircles(false);
        set1.setLineWidth(0.8f);
        set1.setColor(getResources().getColor(R.color._FFBB03));
        set1.setFillColor(Color.WHITE);
        set1.setFillAlpha(100);
        set1.setDrawHorizontalHighlightIndicator(false);
        set1.setDrawHighlightIndicators(false);
        if (CalneToCommon.isStockBgDark()) {
            set1.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set1.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }
        // Both line sets are built from the same entries.
        LineDataSet set2 = new LineDataSet(yVals2, "DataSet 1");
        set2.setDrawCubic(false);
        set2.setDrawFilled(false);
        set2.setDrawCircles(false);
        set2.setLineWidth(0.8f);
        set2.setColor(getResources().getColor(R.color._FFBB03));
        set2.setFillColor(getResources().getColor(R.color._FFBB03));
        set2.setFillAlpha(100);
        set2.setDrawHorizontalHighlightIndicator(false);
        set2.setDrawHighlightIndicators(false);

        if (CalneToCommon.isStockBgDark()) {
            set2.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set2.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }

        sets.add(set1);
        sets.add(set2);
        LineData lineData = new LineData(xValForChart, sets);

        lineData.setDrawValues(false);


        // Line data is added before candle data.
        combinedData.setData(lineData);
        combinedData.setData(cd);
        chart1.setData(combinedData);
        chart1.setVisibleXRangeMaximum(233);
        chart1.setVisibleXRangeMinimum(7 * 11);

        chart1.setMaxVisibleValueCount(233);
        // Date labels are taken from the data only on the first load that gets this far. Later
        // loads write back the text that is already there.
        if (hasMore1) {
            date1.setText(date1.getText().toString());
            date0.setText(date0.getText().toString());
        } else {
            hasMore1 = true;
            chart1.invalidate();
            date1.setText(transMinKlineDate(xVal.get(xVal.size() - 1)));
            // chart0's lowest visible index is used to index xVal, so xVal must have more entries
            // than that index. An index of 0 or below falls back to the first label.
            int index = chart0.getLowestVisibleXIndex();
            if (index > 0) {
                date0.setText(transMinKlineDate(xVal.get(index)));
            } else
                date0.setText(transMinKlineDate(xVal.get(0)));
        }
        // The zoom is relative to the current scale. The matrix copy below then replaces the X
        // scale with chart0's.
        chart1.zoom(x0, 1, chart1.getCenter().x, chart1.getCenter().y);
        // This runs after the zoom and lowers both charts' minimum visible range from 77 to 20.
        chart0.setVisibleXRangeMinimum(20);
        chart1.setVisibleXRangeMinimum(20);
        // Keep chart1's horizontal scale and offset in step with chart0.
        try {
            float[] matrix0 = new float[9];
            float[] matrix1 = new float[9];
            chart0.getViewPortHandler().getMatrixTouch().getValues(matrix0);
            // A hidden chart1 keeps its own viewport and is not aligned to chart0.
            if (chart1.getVisibility() == View.VISIBLE) {
                Matrix matrix = chart1.getViewPortHandler().getMatrixTouch();
                matrix.getValues(matrix1);
                // Android Matrix index 0 is the X scale and index 2 the X translation. Copying
                // only these two keeps chart1's own vertical scale and offset (indices 4 and 5).
                // For example, chart0 at scale 2.5 and offset -400 leaves chart1 at the same scale
                // 2.5 and offset -400.
                matrix1[0] = matrix0[0];
                matrix1[2] = matrix0[2];
                matrix.setValues(matrix1);
                chart1.getViewPortHandler().refresh(matrix, chart1, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        chart1.animateY(animLength);
        // animLength is reset after every use, so any other value lasts for a single animation
        // only.
        animLength = 50;
        chart1.notifyDataSetChanged();
    }

    private void setMTMData(ArrayList<ArrayList<String>> yValList, ArrayList<String> xVal) {
        // Clearing comes first, so every early return leaves chart1 empty rather than showing
        // stale data.
        clearChart1();
        if (yValList == null) {
            return;
        }
        if (yValList.size() < 2) {
            return;
        }

        if (xVal == null) {
            return;
        }

        if (xVal.size() == 0) {
            return;
        }
        List<String> xValForChart = new ArrayList<>();
        for (int i = 0; i < xVal.size(); i++) {
            xValForChart.add(xVal.get(i));
        }

        CombinedData combinedData = new CombinedData(xValForChart);


        ArrayList<Entry> yVals2 = new ArrayList<Entry>();
        ArrayList<Entry> yVals3 = new ArrayList<Entry>();

        ArrayList<String> yString = yValList.get(0);
        ArrayList<String> yString1 = yValList.get(1);
        ArrayList<CandleEntry> yVals1 = new ArrayList<CandleEntry>();
        CandleData cd = new CandleData();

        float min = 0, max = 0;
        // The loop runs over the x labels. A series shorter than xVal throws inside the try
        // blocks, and that index gets no entries.
        for (int i = 0; i < xVal.size(); i++) {
            try {
                // Zero values are flagged not to show, unlike in setOBVData.
                yVals2.add(new Entry(Float.valueOf(yString.get(i)), i).setShowWhenZero(Float.valueOf(yString.get(i)) != 0));
                yVals3.add(new Entry(Float.valueOf(yString1.get(i)), i).setShowWhenZero(Float.valueOf(yString1.get(i)) != 0));
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {

                // Zero stands for "not yet seeded", so leading zeros are skipped. For example,
                // series [0,5,3] and [0,4,6] give min 3 and max 6, not 0 and 6.
                if (min == 0 && Float.valueOf(yString.get(i)) != 0) {
                    min = Float.valueOf(yString.get(i));
                }
                if (max == 0 && Float.valueOf(yString.get(i)) != 0) {
                    max = Float.valueOf(yString.get(i));
                }
                if (min >= Float.valueOf(yString.get(i))) {
                    min = Float.valueOf(yString.get(i));
                }
                if (min >= Float.valueOf(yString1.get(i))) {
                    min = Float.valueOf(yString1.get(i));
                }
                if (max <= Float.valueOf(yString.get(i))) {
                    max = Float.valueOf(yString.get(i));
                }
                if (max <= Float.valueOf(yString1.get(i))) {
                    max = Float.valueOf(yString1.get(i));
                }


            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                yVals1.add(new CandleEntry(i, Float.valueOf(yString.get(i)), Float.valueOf(yString.get(i)), Float.valueOf(yString.get(i)), Float.valueOf(yString.get(i))));
            } catch (Exception e) {
            }
        }
        CandleDataSet candSet = new CandleDataSet(yVals1, "Candle DataSet");

        candSet.setBoll(true);
        candSet.setShadowWidth(0.8f);

        candSet.setDrawValues(false);
        candSet.setShowCandleBar(false);
        candSet.setNeutralColor(getResources().getColor(R.color.transparent));
        candSet.setDecreasingColor(getResources().getColor(R.color.transparent));
        candSet.setDecreasingPaintStyle(Paint.Style.FILL);
        candSet.setIncreasingColor(getResources().getColor(R.color.transparent));
        candSet.setIncreasingPaintStyle(Paint.Style.FILL_AND_STROKE);
        candSet.setShadowColorSameAsCandle(true);
        candSet.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            candSet.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            candSet.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }
        cd.addDataSet(candSet);

        List<ILineDataSet> sets = new ArrayList<>();

        LineDataSet set1 = new LineDataSet(yVals2, "DataSet 2");
        set1.setDrawCubic(false);
        set1.setDrawCircles(false);
        set1.setLineWidth(0.8f);
        set1.setColor(getResources().getColor(R.color._FFBB03));
        set1.setFillColor(Color.WHITE);
        set1.setFillAlpha(100);
        set1.setDrawHorizontalHighlightIndicator(false);
        set1.setDrawHighlightIndicators(false);
        if (CalneToCommon.isStockBgDark()) {
            set1.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set1.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }
        LineDataSet set2 = new LineDataSet(yVals3, "DataSet 3");
        set2.setDrawCubic(false);
        set2.setDrawCircles(false);
        set2.setLineWidth(0.8f);
        set2.setColor(getResources().getColor(R.color._FF00FF));
        set2.setFillColor(Color.WHITE);
        set2.setFillAlpha(100);
        set2.setDrawHorizontalHighlightIndicator(false);
        set2.setDrawHighlightIndicators(false);
        if (CalneToCommon.isStockBgDark()) {
            set2.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set2.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }

        sets.add(set1);
        sets.add(set2);
        LineData lineData = new LineData(xValForChart, sets);

        lineData.setDrawValues(false);


        combinedData.setData(lineData);
        combinedData.setData(cd);
        chart1.setData(combinedData);
        chart1.setVisibleXRangeMaximum(233);
        chart1.setVisibleXRangeMinimum(7 * 11);

        chart1.setMaxVisibleValueCount(233);
        // The left axis is pinned to min/max only when the series fits inside the 77-point minimum
        // visible range. Longer series keep automatic axis limits.
        if (yString.size() <= 7 * 11) {
            chart1.getAxisLeft().setAxisMaxValue(max);
            chart1.getAxisLeft().setAxisMinValue(min);
        }
        if (hasMore1) {
            date1.setText(date1.getText().toString());
            date0.setText(date0.getText().toString());
        } else {
            hasMore1 = true;
            chart1.invalidate();
            date1.setText(transMinKlineDate(xVal.get(xVal.size() - 1)));
            int index = chart0.getLowestVisibleXIndex();
            if (index > 0) {
                date0.setText(transMinKlineDate(xVal.get(index)));
            } else
                date0.setText(transMinKlineDate(xVal.get(0)));
        }
        chart1.zoom(x0, 1, chart1.getCenter().x, chart1.getCenter().y);
        chart0.setVisibleXRangeMinimum(20);
        chart1.setVisibleXRangeMinimum(20);
        // Keep chart1's horizontal scale and offset in step with chart0.
        try {
            float[] matrix0 = new float[9];
            float[] matrix1 = new float[9];
            chart0.getViewPortHandler().getMatrixTouch().getValues(matrix0);
            if (chart1.getVisibility() == View.VISIBLE) {
                Matrix matrix = chart1.getViewPortHandler().getMatrixTouch();
                matrix.getValues(matrix1);
                matrix1[0] = matrix0[0];
                matrix1[2] = matrix0[2];
                matrix.setValues(matrix1);
                chart1.getViewPortHandler().refresh(matrix, chart1, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        chart1.animateY(animLength);
        animLength = 50;
        chart1.notifyDataSetChanged();
    }


    /**
     * Plots two line series on chart1, from zhi.get(0) and zhi.get(1), plus per-point type codes
     * from zhi.get(2). One x slot is created per entry in bottomLables. An unparsable or missing
     * value drops that point only, and the slot index stays the same.
     */
    private void setTRIXData(ArrayList<ArrayList<String>> zhi, ArrayList<String> bottomLables) {
        clearChart1();

        if (zhi != null && zhi.size() >= 2 && bottomLables != null && bottomLables.size() != 0) {
            LineData lineData;

            List<String> xValues = new ArrayList<>();
            for (int i = 0; i < bottomLables.size(); i++) {
                xValues.add(bottomLables.get(i));
            }
            CombinedData combinedData = new CombinedData(xValues);

            List<Entry> firstSet = new ArrayList<>();
            List<Entry> secondSet = new ArrayList<>();

            ArrayList<String> first = zhi.get(0);
            ArrayList<String> second = zhi.get(1);
            ArrayList<String> type = zhi.get(2);
            List<CandleEntry> candleEntries = new ArrayList<>();
            CandleData candleData = new CandleData();

            // Zero works as the "not yet set" marker for both bounds. If every value is zero, both
            // bounds stay 0.
            float max = 0;
            float min = 0;

            // The label count, not the series length, bounds this loop. A shorter series throws
            // inside the try blocks, which skips the missing points.
            for (int i = 0; i < bottomLables.size(); i++) {
                try {
                    // Red is the default tag colour. Code 1 gives an up arrow in red, code 2 a
                    // down arrow in green, and any other code gives no icon.
                    int colorsvalue = CalneToCommon.getRed(context,CalneToCommon.isStockBgDark());
                    String icon = null;
                    if (Float.valueOf(type.get(i)).intValue() != 0) {
                        if (Float.valueOf(type.get(i)).intValue() == 1) {
                            icon = "↑";
                            colorsvalue = CalneToCommon.getRed(context,CalneToCommon.isStockBgDark());
                        } else if (Float.valueOf(type.get(i)).intValue() == 2) {
                            icon = "↓";
                            colorsvalue = CalneToCommon.getGreen(context,CalneToCommon.isStockBgDark());
                        }

                    }

                    // Only the first point of the first series is hidden when its value is zero.
                    if (i == 0) {
                        firstSet.add(new Entry(Float.valueOf(first.get(i)), i).setShowWhenZero(!(Float.valueOf(first.get(i)) == 0)));

                    } else {
                        firstSet.add(new Entry(Float.valueOf(first.get(i)), i));
                    }

                    // For the second series, the first 20 points are hidden when zero. These are
                    // the points where the series may not have enough history yet.
                    if (i < 20) {
                        secondSet.add(new Entry(Float.valueOf(second.get(i)), i, new Tag(Float.valueOf(type.get(i)).intValue(), null, icon, getResources().getColor(colorsvalue))).setShowWhenZero(!(Float.valueOf(second.get(i)) == 0)).setIconOffset(0.15f));
                    } else {
                        secondSet.add(new Entry(Float.valueOf(second.get(i)), i, new Tag(Float.valueOf(type.get(i)).intValue(), null, icon, getResources().getColor(colorsvalue))).setIconOffset(0.15f));
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Bounds cover both series so the axis fits both lines. They are applied only when
                // there are 77 or fewer points.
                try {
                    if (min == 0 && Float.valueOf(first.get(i)) != 0) {
                        min = Float.valueOf(first.get(i));
                    }
                    if (max == 0 && Float.valueOf(second.get(i)) != 0) {
                        max = Float.valueOf(first.get(i));
                    }
                    if (min >= Float.valueOf(first.get(i))) {
                        min = Float.valueOf(first.get(i));
                    }
                    if (min >= Float.valueOf(second.get(i))) {
                        min = Float.valueOf(second.get(i));
                    }
                    if (max <= Float.valueOf(first.get(i))) {
                        max = Float.valueOf(first.get(i));
                    }
                    if (max <= Float.valueOf(second.get(i))) {
                        max = Float.valueOf(second.get(i));
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                // Every price of the candle is the first-series value, so each candle collapses to
                // a point on that line.
                try {
                    candleEntries.add(new CandleEntry(i, Float.valueOf(first.get(i)), Float.valueOf(first.get(i)), Float.valueOf(first.get(i)), Float.valueOf(first.get(i))));
                } catch (Exception e) {

                }
            }
            // Candle bodies and shadows are all transparent, so this set draws nothing itself. It
            // only supplies the highlight line, because both line sets have their highlight
            // indicators turned off.
            CandleDataSet set1 = new CandleDataSet(candleEntries, "Candle DataSet");
            set1.setBoll(true);
            set1.setShadowWidth(.8f);
            set1.setDrawValues(false);
            set1.setShowCandleBar(false);
            set1.setNeutralColor(getResources().getColor(R.color.transparent));
            set1.setDecreasingColor(getResources().getColor(R.color.transparent));
            set1.setDecreasingPaintStyle(Paint.Style.FILL);
            set1.setIncreasingColor(getResources().getColor(R.color.transparent));
            set1.setIncreasingPaintStyle(Paint.Style.FILL_AND_STROKE);
            set1.setShadowColorSameAsCandle(true);
            set1.setDrawHorizontalHighlightIndicator(false);
            if(CalneToCommon.isStockBgDark()){
                set1.setHighLightColor(getResources().getColor(R.color.white));
            }else {
                set1.setHighLightColor(getResources().getColor(R.color.text_first_title));
            }

            candleData.addDataSet(set1);


            List<ILineDataSet> sets = new ArrayList<>();

            LineDataSet lineDataSet1 = new LineDataSet(firstSet, "DataSet 2");
            lineDataSet1.setDrawCubic(false);
            lineDataSet1.setDrawCircles(false);
            lineDataSet1.setLineWidth(.8f);
            lineDataSet1.setColor(getResources().getColor(R.color._FF00FF));
            lineDataSet1.setFillColor(Color.WHITE);
            lineDataSet1.setFillAlpha(100);
            lineDataSet1.setDrawHorizontalHighlightIndicator(false);
            lineDataSet1.setDrawHighlightIndicators(false);
            if(CalneToCommon.isStockBgDark()){
                lineDataSet1.setHighLightColor(getResources().getColor(R.color.white));
            }else {
                lineDataSet1.setHighLightColor(getResources().getColor(R.color.text_first_title));
            }


            LineDataSet lineDataSet2 = new LineDataSet(secondSet, "DataSet 3");
            lineDataSet2.setDrawCubic(false);
            lineDataSet2.setDrawCircles(false);
            lineDataSet2.setLineWidth(.8f);
            lineDataSet2.setColor(getResources().getColor(R.color._FFBB03));
            lineDataSet2.setFillColor(Color.WHITE);
            lineDataSet2.setFillAlpha(100);
            lineDataSet2.setDrawHorizontalHighlightIndicator(false);
            lineDataSet2.setDrawHighlightIndicators(false);
            if(CalneToCommon.isStockBgDark()){
                lineDataSet2.setHighLightColor(getResources().getColor(R.color.white));
            }else {
                lineDataSet2.setHighLightColor(getResources().getColor(R.color.text_first_title));
            }


            sets.add(lineDataSet1);
            sets.add(lineDataSet2);
            lineData = new LineData(xValues, sets);
            lineData.setDrawValues(false);

            combinedData.setData(lineData);
            combinedData.setData(candleData);

            chart1.setData(combinedData);
            // Between 77 and 233 points may be visible at first. The minimum is relaxed to 20 only
            // after the zoom below.
            chart1.setVisibleXRangeMaximum(233);
            chart1.setVisibleXRangeMinimum(77);
            chart1.setMaxVisibleValueCount(233);
            // For longer series the axis keeps its automatic bounds. Fixed bounds from the whole
            // series could flatten the visible part.
            if (first.size() <= 77) {
                chart1.getAxisLeft().setAxisMaxValue(max);
                chart1.getAxisLeft().setAxisMinValue(min);
            }


            // On later calls the date labels are written back unchanged. Only the first call fills
            // them from the new labels.
            if (hasMore1) {
                date1.setText(date1.getText().toString());
                date0.setText(date0.getText().toString());
            } else {
                hasMore1 = true;
                chart1.invalidate();
                date1.setText(transMinKlineDate(bottomLables.get(bottomLables.size() - 1)));
                // This assumes chart0 and chart1 share the same label list, because chart0's
                // lowest visible index is used to index bottomLables.
                if (chart0.getLowestVisibleXIndex() > 0) {
                    date0.setText(transMinKlineDate(bottomLables.get(chart0.getLowestVisibleXIndex())));
                } else {
                    date0.setText(transMinKlineDate(bottomLables.get(0)));
                }
            }

            // The zoom runs while the 77-point minimum is still in force. After it, both charts
            // may be zoomed in down to 20 points.
            chart1.zoom(x0, 1, chart1.getCenter().x, chart1.getCenter().y);

            chart0.setVisibleXRangeMinimum(20);
            chart1.setVisibleXRangeMinimum(20);


            // Align the index chart's horizontal scale and offset with the main chart
            try {
                float[] matrix = new float[9];
                float matrix2[] = new float[9];
                chart0.getViewPortHandler().getMatrixTouch().getValues(matrix);
                if (chart1.getVisibility() == VISIBLE) {
                    Matrix mm = chart1.getViewPortHandler().getMatrixTouch();
                    mm.getValues(matrix2);
                    // Only the horizontal scale and offset are copied. chart1 keeps its own
                    // vertical scale and position, since its values use a different range.
                    matrix2[Matrix.MSCALE_X] = matrix[Matrix.MSCALE_X];
                    matrix2[Matrix.MTRANS_X] = matrix[Matrix.MTRANS_X];
                    mm.setValues(matrix2);
                    chart1.getViewPortHandler().refresh(mm, chart1, true);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            // Whatever duration animLength holds is used for this one animation. Afterwards it
            // falls back to 50.
            chart1.animateY(animLength);
            animLength = 50;
            chart1.notifyDataSetChanged();
        }
    }

    /**
     * Plots one index series from mlist.get(0) on chart1, using xlist as the x labels. It adds reference
     * lines at +100 and -100. Layout, date labels and chart syncing follow the same steps as
     * setTRIXData.
     */
    private void setCCIData(ArrayList<ArrayList<String>> mlist, ArrayList<String> xlist) {
        clearChart1();

        if (mlist != null && mlist.size() >= 1 && xlist != null && xlist.size() != 0) {
            LineData lineData;

            List<String> xValues = new ArrayList<>();
            for (int i = 0; i < xlist.size(); i++) {
                xValues.add(xlist.get(i));
            }
            CombinedData combinedData = new CombinedData(xValues);

            List<Entry> firstSet = new ArrayList<>();
            ArrayList<String> first = mlist.get(0);
            List<CandleEntry> candleEntries = new ArrayList<>();
            CandleData candleData = new CandleData();
            for (int i = 0; i < xlist.size(); i++) {
                try {
                    // The first 14 points are hidden when their value is zero.
                    if (i < 14) {
                        firstSet.add(new Entry(Float.valueOf(first.get(i)), i).setShowWhenZero(!(Float.valueOf(first.get(i)) == 0)));
                    } else {
                        firstSet.add(new Entry(Float.valueOf(first.get(i)), i));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    candleEntries.add(new CandleEntry(i, Float.valueOf(first.get(i)), Float.valueOf(first.get(i)), Float.valueOf(first.get(i)), Float.valueOf(first.get(i))));
                } catch (Exception e) {

                }


            }
            CandleDataSet set1 = new CandleDataSet(candleEntries, "Candle DataSet");
            set1.setBoll(true);
            set1.setShadowWidth(.8f);
            set1.setDrawValues(false);
            set1.setShowCandleBar(false);
            set1.setNeutralColor(getResources().getColor(R.color.transparent));
            set1.setDecreasingColor(getResources().getColor(R.color.transparent));
            set1.setDecreasingPaintStyle(Paint.Style.FILL);
            set1.setIncreasingColor(getResources().getColor(R.color.transparent));
            set1.setIncreasingPaintStyle(Paint.Style.FILL_AND_STROKE);
            set1.setShadowColorSameAsCandle(true);
            set1.setDrawHorizontalHighlightIndicator(false);
            if (CalneToCommon.isStockBgDark()) {
                set1.setHighLightColor(getResources().getColor(R.color.white));
            } else {
                set1.setHighLightColor(getResources().getColor(R.color.text_first_title));
            }

            candleData.addDataSet(set1);


            List<ILineDataSet> sets = new ArrayList<>();

            LineDataSet lineDataSet1 = new LineDataSet(firstSet, "DataSet 0");
            lineDataSet1.setDrawCubic(false);
            lineDataSet1.setDrawCircles(false);
            lineDataSet1.setLineWidth(.8f);
            lineDataSet1.setColor(getResources().getColor(R.color._00B7EE));
            lineDataSet1.setFillColor(Color.WHITE);
            lineDataSet1.setFillAlpha(100);
            lineDataSet1.setDrawHorizontalHighlightIndicator(false);
            lineDataSet1.setDrawHighlightIndicators(false);
            if (CalneToCommon.isStockBgDark()) {
                lineDataSet1.setHighLightColor(getResources().getColor(R.color.white));
            } else {
                lineDataSet1.setHighLightColor(getResources().getColor(R.color.text_first_title));
            }

            // This set is built from the same entries and colour as lineDataSet1, so both draw the
            // same line.
            LineDataSet lineDataSet2 = new LineDataSet(firstSet, "DataSet 1");
            lineDataSet2.setDrawCubic(false);
            lineDataSet2.setDrawCircles(false);
            lineDataSet2.setLineWidth(.8f);
            lineDataSet2.setColor(getResources().getColor(R.color._00B7EE));
            lineDataSet2.setFillColor(Color.WHITE);
            lineDataSet2.setFillAlpha(100);
            lineDataSet2.setDrawHorizontalHighlightIndicator(false);
            lineDataSet2.setDrawHighlightIndicators(false);
            if (CalneToCommon.isStockBgDark()) {
                lineDataSet2.setHighLightColor(getResources().getColor(R.color.white));
            } else {
                lineDataSet2.setHighLightColor(getResources().getColor(R.color.text_first_title));
            }


            sets.add(lineDataSet1);
            sets.add(lineDataSet2);

            lineData = new LineData(xValues, sets);
            lineData.setDrawValues(false);

            combinedData.setData(lineData);
            combinedData.setData(candleData);

            chart1.setData(combinedData);
            chart1.setVisibleXRangeMaximum(233);
            chart1.setVisibleXRangeMinimum(77);
            chart1.setMaxVisibleValueCount(233);
            // The horizontal reference lines at +100 and -100 are added to the left axis on every
            // call.
            LimitLine limitLine = new LimitLine(100);
            limitLine.setLineColor(getResources().getColor(R.color.hq_divider_dark));
            limitLine.setLineWidth(.3f);


            LimitLine limitLine2 = new LimitLine(-100);
            limitLine2.setLineColor(getResources().getColor(R.color.hq_divider_dark));
            limitLine2.setLineWidth(.3f);

            chart1.getAxisLeft().addLimitLine(limitLine);
            chart1.getAxisLeft().addLimitLine(limitLine2);
            if (hasMore1) {
                date1.setText(date1.getText().toString());
                date0.setText(date0.getText().toString());
            } else {
                hasMore1 = true;
                chart1.invalidate();
                date1.setText(transMinKlineDate(xlist.get(xlist.size() - 1)));
                if (chart0.getLowestVisibleXIndex() > 0) {
                    date0.setText(transMinKlineDate(xlist.get(chart0.getLowestVisibleXIndex())));
                } else {
                    date0.setText(transMinKlineDate(xlist.get(0)));
                }
            }

            chart1.zoom(x0, 1, chart1.getCenter().x, chart1.getCenter().y);

            chart0.setVisibleXRangeMinimum(20);
            chart1.setVisibleXRangeMinimum(20);


            // Align the index chart's horizontal scale and offset with the main chart
            try {
                float[] matrix = new float[9];
                float matrix2[] = new float[9];
                chart0.getViewPortHandler().getMatrixTouch().getValues(matrix);
                if (chart1.getVisibility() == VISIBLE) {
                    Matrix mm = chart1.getViewPortHandler().getMatrixTouch();
                    mm.getValues(matrix2);
                    matrix2[Matrix.MSCALE_X] = matrix[Matrix.MSCALE_X];
                    matrix2[Matrix.MTRANS_X] = matrix[Matrix.MTRANS_X];
                    mm.setValues(matrix2);
                    chart1.getViewPortHandler().refresh(mm, chart1, true);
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
     * Recomputes the selected index from temp and timeZ and updates its latest point. klines is
     * passed on only for BOLL.
     */
    private void updateIndex(ArrayList<KLineData.Kline.KlineBean> klines, ArrayList<String> names) {
        IndexCalculatingFormula indexCalculatingFormula = new IndexCalculatingFormula();
        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MACD) {
            ArrayList<ArrayList<String>> n = indexCalculatingFormula.getZhibiao(temp, timeZ, IndexCalculatingFormula.Type.MACD).getData().getMACD().getDatas();
            updateLastMacd(n);
        } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.KDJ) {
            ArrayList<ArrayList<String>> n = indexCalculatingFormula.getZhibiao(temp, timeZ, IndexCalculatingFormula.Type.KDJ).getData().getKDJ().getDatas();
            updateLastKdj(n);
        } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CDTD) {
            ArrayList<ArrayList<String>> n = indexCalculatingFormula.getZhibiao(temp, timeZ, IndexCalculatingFormula.Type.CDTD).getData().getCDTD().getDatas();
            updateLastCdtd(n);
        } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.SGDQS) {
            ArrayList<ArrayList<String>> n = indexCalculatingFormula.getZhibiao(temp, timeZ, IndexCalculatingFormula.Type.SGDQS).getData().getSGDQS().getDatas();
            updateLastSgdqs(n);
        } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.DKJX) {
            ArrayList<ArrayList<String>> n = indexCalculatingFormula.getZhibiao(temp, timeZ, IndexCalculatingFormula.Type.DKJX).getData().getDKJX().getDatas();
            updateLastDKJX(n);
        } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.BOLL) {
            ArrayList<ArrayList<String>> n = indexCalculatingFormula.getZhibiao(temp, timeZ, IndexCalculatingFormula.Type.BOLL).getData().getBOLL().getDatas();
            updateLastBoll(klines, n);
        } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.OBV) {
            ArrayList<ArrayList<String>> n = indexCalculatingFormula.getZhibiao(temp, timeZ, IndexCalculatingFormula.Type.OBV).getData().getOBV().getDatas();
            updateLastObv(n);
        } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MTM) {
            ArrayList<ArrayList<String>> n = indexCalculatingFormula.getZhibiao(temp, timeZ, IndexCalculatingFormula.Type.MTM).getData().getMTM().getDatas();
            updateLastMTM(n);
        } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TRIX) {
            ArrayList<ArrayList<String>> n = indexCalculatingFormula.getZhibiao(temp, timeZ, IndexCalculatingFormula.Type.TRIX).getData().getTRIX().getDatas();
            updateLastTRIX(n);
        } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CCI) {
            ArrayList<ArrayList<String>> n = indexCalculatingFormula.getZhibiao(temp, timeZ, IndexCalculatingFormula.Type.CCI).getData().getCCI().getDatas();
            updateLastCci(n);
        }
    }

    /**
     * Updates the latest point from n. If date1 shows the given time, date1 moves to the last
     * entry in timeZ. Any exception, including from an empty timeZ, is printed and ignored.
     */
    private void updateLastPoint(ArrayList<KLineData.Kline.KlineBean> n, String times) {
        try {
            updateLastPoint(n);
            if (date1.getText().toString().equals(times)) {
                date1.setText(timeZ.get(timeZ.size() - 1));

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Overwrites the newest candle, and for TVOL the newest volume bar and its 5/10/20 averages.
     * The entry index comes from temp, not from kline, so the two lists must agree in length.
     * Nothing here catches a non-numeric price string: Float.valueOf throws.
     */
    private void updateLastPoint(ArrayList<KLineData.Kline.KlineBean> kline) {
        if (kline == null || kline.size() == 0 || timeZ == null) {
            return;
        }
        KLineData.Kline.KlineBean lastBean = kline.get(kline.size() - 1);

        //数据设置为图
        CombinedData last_data = (((CombinedData) chart0.getData()));
        // The label is replaced before the candle so the candle's date and the axis show the same
        // last time.
        last_data.getXVals().set(timeZ.size() - 1, timeZ.get(timeZ.size() - 1));

        CombinedData last_data2 = (((CombinedData) chart1.getData()));
        last_data2.getXVals().set(timeZ.size() - 1, timeZ.get(timeZ.size() - 1));

        last_data.getCandleData().getDataSetByIndex(0).getEntryForIndex(temp.size() - 1).setClose(Float.valueOf(lastBean.getNPRI()));
        last_data.getCandleData().getDataSetByIndex(0).getEntryForIndex(temp.size() - 1).setHigh(Float.valueOf(lastBean.getHPRI()));
        last_data.getCandleData().getDataSetByIndex(0).getEntryForIndex(temp.size() - 1).setLow(Float.valueOf(lastBean.getLPRI()));
        last_data.getCandleData().getDataSetByIndex(0).getEntryForIndex(temp.size() - 1).setOpen(Float.valueOf(lastBean.getOPRI()));
        last_data.getCandleData().getDataSetByIndex(0).getEntryForIndex(temp.size() - 1).setDate(timeZ.get(timeZ.size() - 1));

        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL) {
            last_data2.getBarData().getDataSetByIndex(0).getEntryForIndex(temp.size() - 1).setVal(Float.valueOf(lastBean.getTVOL()));
            // A close equal to the open counts as rising: the bar gets the red colour and is
            // hollow. A falling bar is solid green.
            if (Float.valueOf(lastBean.getNPRI()) >= Float.valueOf(lastBean.getOPRI())) {
                last_data2.getBarData().getDataSetByIndex(0).getEntryForIndex(temp.size() - 1).setColor(context.getResources().getColor(CalneToCommon.getRed(context, CalneToCommon.isStockBgDark()))).setHollow(true);
            } else {
                last_data2.getBarData().getDataSetByIndex(0).getEntryForIndex(temp.size() - 1).setColor(context.getResources().getColor(CalneToCommon.getGreen(context, CalneToCommon.isStockBgDark())));

            }
            last_data2.getLineData().getDataSetByIndex(0).getEntryForIndex(temp.size() - 1).setVal(Float.valueOf(lastBean.getAVTVOL5()));
            last_data2.getLineData().getDataSetByIndex(1).getEntryForIndex(temp.size() - 1).setVal(Float.valueOf(lastBean.getAVTVOL10()));
            last_data2.getLineData().getDataSetByIndex(2).getEntryForIndex(temp.size() - 1).setVal(Float.valueOf(lastBean.getAVTVOL20()));
            setMOL(kline);
            chart1.notifyDataSetChanged();
            chart1.invalidate();
        }

        // notifyDataSetChanged has to run before invalidate, or the redraw would still use the old
        // ranges.
        chart0.notifyDataSetChanged();
        chart0.invalidate();
    }


    /**
     * Writes the last DIF, DEA and MACD values. Every position is taken from the stored MACD
     * series, not from the argument, so the argument needs three series at least that long.
     */
    private void updateLastMacd(ArrayList<ArrayList<String>> zhibiao) {
        ArrayList<String> dif;
        ArrayList<String> dea;
        ArrayList<String> macd;

        if (zhibiao == null || zhibiao.size() < 3) {
            return;
        }

        dif = zhibiao.get(0);
        dea = zhibiao.get(1);
        macd = zhibiao.get(2);

        CombinedData last_data2 = (((CombinedData) chart1.getData()));

        last_data2.getBarData().getDataSetByIndex(0).getEntryForIndex(MACD.get(2).size() - 1).setVal(Float.valueOf(macd.get(MACD.get(1).size() - 1)));
        // A histogram value of exactly 0 is drawn red, the same as a positive value.
        if (Float.valueOf(macd.get(MACD.get(1).size() - 1)) >= 0) {
            last_data2.getBarData().getDataSetByIndex(0).getEntryForIndex(MACD.get(2).size() - 1).setColor(context.getResources().getColor(CalneToCommon.getRed(context, CalneToCommon.isStockBgDark())));
        } else
            last_data2.getBarData().getDataSetByIndex(0).getEntryForIndex(MACD.get(2).size() - 1).setColor(context.getResources().getColor(CalneToCommon.getGreen(context, CalneToCommon.isStockBgDark())));

        last_data2.getLineData().getDataSetByIndex(0).getEntryForIndex(MACD.get(0).size() - 1).setVal(Float.valueOf(dif.get(MACD.get(1).size() - 1)));
        last_data2.getLineData().getDataSetByIndex(1).getEntryForIndex(MACD.get(1).size() - 1).setVal(Float.valueOf(dea.get(MACD.get(1).size() - 1)));

        setMacd(zhibiao);
        chart1.notifyDataSetChanged();
    }

    /**
     * Same pattern as MACD. The value index comes from KDJ.get(2), so all three new series must
     * reach that length.
     */
    private void updateLastKdj(ArrayList<ArrayList<String>> zhibiao) {
        ArrayList<String> k;
        ArrayList<String> d;
        ArrayList<String> j;

        if (zhibiao == null || zhibiao.size() < 3) {
            return;
        }
        k = zhibiao.get(0);
        d = zhibiao.get(1);
        j = zhibiao.get(2);

        CombinedData last_data2 = (((CombinedData) chart1.getData()));
        last_data2.getLineData().getDataSetByIndex(0).getEntryForIndex(KDJ.get(0).size() - 1).setVal(Float.valueOf(k.get(KDJ.get(2).size() - 1)));
        last_data2.getLineData().getDataSetByIndex(1).getEntryForIndex(KDJ.get(1).size() - 1).setVal(Float.valueOf(d.get(KDJ.get(2).size() - 1)));
        last_data2.getLineData().getDataSetByIndex(2).getEntryForIndex(KDJ.get(2).size() - 1).setVal(Float.valueOf(j.get(KDJ.get(2).size() - 1)));
        setKDJ(zhibiao);
        chart1.notifyDataSetChanged();
    }

    /**
     * Only line data set 2 is rewritten. Series 1 carries a signal code: "0" means no arrow, "1" a
     * red up arrow, and "2" a green down arrow.
     */
    private void updateLastCdtd(ArrayList<ArrayList<String>> zhibiao) {
        ArrayList<String> cdtd;
        ArrayList<String> cymsx;

        if (zhibiao == null || zhibiao.size() < 2) {
            return;
        }
        cdtd = zhibiao.get(0);
        cymsx = zhibiao.get(1);

        CombinedData last_data2 = (((CombinedData) chart1.getData()));

        String cymsxStr = null;
        // Any other code keeps red and a null label. Integer.valueOf below throws if the code is
        // not an integer.
        int color = CalneToCommon.getRed(context, CalneToCommon.isStockBgDark());
        if ("0".equals(cymsx.get(CDTD.get(0).size() - 1))) {
            cymsxStr = null;
        } else if ("1".equals(cymsx.get(CDTD.get(0).size() - 1))) {
            color = CalneToCommon.getRed(context, CalneToCommon.isStockBgDark());
            cymsxStr = "↑";
        } else if ("2".equals(cymsx.get(CDTD.get(0).size() - 1))) {
            color = CalneToCommon.getGreen(context, CalneToCommon.isStockBgDark());
            cymsxStr = "↓";
        }

        last_data2.getLineData().getDataSetByIndex(2).getEntryForIndex(CDTD.get(0).size() - 1).setVal(Float.valueOf(cdtd.get(CDTD.get(0).size() - 1)));
        ((ILineDataSet) last_data2.getLineData().getDataSetByIndex(2)).getEntryForIndex(CDTD.get(0).size() - 1).setData(
                new Tag(Integer.valueOf(cymsx.get(CDTD.get(0).size() - 1)), null, cymsxStr, getResources().getColor(color))
        );
        setCDTD(zhibiao);
        chart1.notifyDataSetChanged();
    }

    private void updateLastSgdqs(ArrayList<ArrayList<String>> zhibiao) {
        ArrayList<String> duoTop;
        ArrayList<String> duoBottom;
        ArrayList<String> kongTop;

        if (zhibiao == null || zhibiao.size() < 3) {
            return;
        }

        duoTop = zhibiao.get(0);
        duoBottom = zhibiao.get(1);
        kongTop = zhibiao.get(2);


        // The band is drawn as a candle with high = open = duoTop and close = low = duoBottom, so
        // it fills the range between the two values.
        CombinedData last_data2 = (((CombinedData) chart1.getData()));
        last_data2.getCandleData().getDataSetByIndex(0).getEntryForIndex(SGDQS.get(0).size() - 1).setHigh(Float.valueOf(duoTop.get(SGDQS.get(0).size() - 1)));
        last_data2.getCandleData().getDataSetByIndex(0).getEntryForIndex(SGDQS.get(0).size() - 1).setOpen(Float.valueOf(duoTop.get(SGDQS.get(0).size() - 1)));
        last_data2.getCandleData().getDataSetByIndex(0).getEntryForIndex(SGDQS.get(0).size() - 1).setClose(Float.valueOf(duoBottom.get(SGDQS.get(0).size() - 1)));
        last_data2.getCandleData().getDataSetByIndex(0).getEntryForIndex(SGDQS.get(0).size() - 1).setLow(Float.valueOf(duoBottom.get(SGDQS.get(0).size() - 1)));

        // kongTop goes to line data set 0, not to the candle.
        last_data2.getLineData().getDataSetByIndex(0).getEntryForIndex(SGDQS.get(2).size() - 1).setVal(Float.valueOf(kongTop.get(SGDQS.get(0).size() - 1)));

        setSGDQS(zhibiao);
        chart1.notifyDataSetChanged();
    }

    private void updateLastDKJX(ArrayList<ArrayList<String>> zhibiao) {
        ArrayList<String> buyTop;
        ArrayList<String> buyBottom;
        ArrayList<String> buyOp;

        if (zhibiao == null || zhibiao.size() < 3) {
            return;
        }

        buyTop = zhibiao.get(0);
        buyBottom = zhibiao.get(1);
        buyOp = zhibiao.get(2);


        // Code "0" gives an empty label. Any code other than 0, 1 or 2 leaves the label null. This
        // Tag carries no colour, unlike the CDTD and TRIX tags.
        String dkStr = null;
        if ("0".equals(buyOp.get(DKJX.get(0).size() - 1))) {
            dkStr = "";
        } else if ("1".equals(buyOp.get(DKJX.get(0).size() - 1))) {
            dkStr = "做多";
        } else if ("2".equals(buyOp.get(DKJX.get(0).size() - 1))) {
            dkStr = "做空";
        }

        CombinedData last_data2 = (((CombinedData) chart1.getData()));
        last_data2.getCandleData().getDataSetByIndex(0).getEntryForIndex(DKJX.get(0).size() - 1).setHigh(Float.valueOf(buyTop.get(DKJX.get(0).size() - 1)));
        last_data2.getCandleData().getDataSetByIndex(0).getEntryForIndex(DKJX.get(0).size() - 1).setOpen(Float.valueOf(buyTop.get(DKJX.get(0).size() - 1)));
        last_data2.getCandleData().getDataSetByIndex(0).getEntryForIndex(DKJX.get(0).size() - 1).setClose(Float.valueOf(buyBottom.get(DKJX.get(0).size() - 1)));
        last_data2.getCandleData().getDataSetByIndex(0).getEntryForIndex(DKJX.get(0).size() - 1).setLow(Float.valueOf(buyBottom.get(DKJX.get(0).size() - 1)));
        last_data2.getCandleData().getDataSetByIndex(0).getEntryForIndex(DKJX.get(0).size() - 1).setData(
                new Tag(Integer.valueOf(buyOp.get(DKJX.get(0).size() - 1)), null, dkStr)
        );

        setDKJX(zhibiao);
        chart1.notifyDataSetChanged();
    }

    /**
     * The candle on the BOLL panel repeats the price bar, so kline must be non-empty. Only zhibiao
     * is checked; kline.get throws on an empty list.
     */
    private void updateLastBoll(ArrayList<KLineData.Kline.KlineBean> kline, ArrayList<ArrayList<String>> zhibiao) {

        ArrayList<String> boll;
        ArrayList<String> hb;
        ArrayList<String> lb;

        if (zhibiao == null || zhibiao.size() < 3) {
            return;
        }

        boll = zhibiao.get(0);
        hb = zhibiao.get(1);
        lb = zhibiao.get(2);
        KLineData.Kline.KlineBean data = kline.get(kline.size() - 1);
        CombinedData last_data2 = (((CombinedData) chart1.getData()));

        last_data2.getCandleData().getDataSetByIndex(0).getEntryForIndex(BOLL.get(0).size() - 1).setHigh(Float.valueOf(data.getHPRI()));
        last_data2.getCandleData().getDataSetByIndex(0).getEntryForIndex(BOLL.get(0).size() - 1).setOpen(Float.valueOf(data.getOPRI()));
        last_data2.getCandleData().getDataSetByIndex(0).getEntryForIndex(BOLL.get(0).size() - 1).setClose(Float.valueOf(data.getNPRI()));
        last_data2.getCandleData().getDataSetByIndex(0).getEntryForIndex(BOLL.get(0).size() - 1).setLow(Float.valueOf(data.getLPRI()));

        last_data2.getLineData().getDataSetByIndex(0).getEntryForIndex(BOLL.get(0).size() - 1).setVal(Float.valueOf(boll.get(BOLL.get(0).size() - 1)));
        last_data2.getLineData().getDataSetByIndex(1).getEntryForIndex(BOLL.get(0).size() - 1).setVal(Float.valueOf(hb.get(BOLL.get(0).size() - 1)));
        last_data2.getLineData().getDataSetByIndex(2).getEntryForIndex(BOLL.get(0).size() - 1).setVal(Float.valueOf(lb.get(BOLL.get(0).size() - 1)));
        setBOLL(zhibiao);
        chart1.notifyDataSetChanged();
    }

    private void updateLastObv(ArrayList<ArrayList<String>> zhibiao) {
        ArrayList<String> obv;

        // Two series are required here, though only the first is read below.
        if (zhibiao == null || zhibiao.size() < 2) {
            return;
        }

        obv = zhibiao.get(0);

        CombinedData last_data2 = (((CombinedData) chart1.getData()));
        last_data2.getLineData().getDataSetByIndex(0).getEntryForIndex(OBV.get(0).size() - 1).setVal(Float.valueOf(obv.get(OBV.get(0).size() - 1)));
        last_data2.getLineData().getDataSetByIndex(1).getEntryForIndex(OBV.get(0).size() - 1).setVal(Float.valueOf(obv.get(OBV.get(0).size() - 1)));
        setOBV(zhibiao);
        chart1.notifyDataSetChanged();
    }

    private void updateLastMTM(ArrayList<ArrayList<String>> zhibiao) {
        ArrayList<String> mtm;
        ArrayList<String> mtmma;

        if (zhibiao == null || zhibiao.size() < 2) {
            return;
        }

        mtm = zhibiao.get(0);
        mtmma = zhibiao.get(1);

        CombinedData last_data2 = (((CombinedData) chart1.getData()));

        last_data2.getLineData().getDataSetByIndex(0).getEntryForIndex(MTM.get(0).size() - 1).setVal(Float.valueOf(mtm.get(MTM.get(0).size() - 1)));
        last_data2.getLineData().getDataSetByIndex(1).getEntryForIndex(MTM.get(0).size() - 1).setVal(Float.valueOf(mtmma.get(MTM.get(0).size() - 1)));

        //调整Y轴最大最小值
        float minYYY = chart1.getYChartMin();
        float maxYYY = chart1.getYChartMax();
        try {
            if (minYYY >= Float.valueOf(mtm.get(MTM.get(0).size() - 1))) {
                minYYY = Float.valueOf(mtm.get(MTM.get(0).size() - 1));
                chart1.getAxisLeft().setAxisMinValue(minYYY);
            }
            // Compared with the already lowered value, so the axis minimum ends at the smaller of
            // mtm and mtmma.
            if (minYYY >= Float.valueOf(mtmma.get(MTM.get(0).size() - 1))) {
                minYYY = Float.valueOf(mtmma.get(MTM.get(0).size() - 1));
                chart1.getAxisLeft().setAxisMinValue(minYYY);
            }
            if (maxYYY <= Float.valueOf(mtm.get(MTM.get(0).size() - 1))) {
                maxYYY = Float.valueOf(mtm.get(MTM.get(0).size() - 1));
                chart1.getAxisLeft().setAxisMaxValue(maxYYY);
            }
            if (maxYYY <= Float.valueOf(mtmma.get(MTM.get(0).size() - 1))) {
                maxYYY = Float.valueOf(mtmma.get(MTM.get(0).size() - 1));
                chart1.getAxisLeft().setAxisMaxValue(maxYYY);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        setMTM(zhibiao);
        chart1.notifyDataSetChanged();
    }

    private void updateLastTRIX(ArrayList<ArrayList<String>> zhibiao) {
        ArrayList<String> trix;
        ArrayList<String> matrix;
        ArrayList<String> cymsx;

        if (zhibiao == null || zhibiao.size() < 3) {
            return;
        }

        trix = zhibiao.get(0);
        matrix = zhibiao.get(1);
        cymsx = zhibiao.get(2);

        try {
            CombinedData last_data2 = (((CombinedData) chart1.getData()));

            String cymsxStr = null;
            int color = CalneToCommon.getRed(context, CalneToCommon.isStockBgDark());
            // Codes are parsed as floats and then truncated, so "1.0" counts as 1. Otherwise this
            // follows the CDTD arrow mapping.
            if (Float.valueOf(cymsx.get(TRIX.get(0).size() - 1)).intValue() == 0) {
                cymsxStr = null;
            } else if (Float.valueOf(cymsx.get(TRIX.get(0).size() - 1)).intValue() == 1) {
                color = CalneToCommon.getRed(context, CalneToCommon.isStockBgDark());
                cymsxStr = "↑";
            } else if (Float.valueOf(cymsx.get(TRIX.get(0).size() - 1)).intValue() == 2) {
                color = CalneToCommon.getGreen(context, CalneToCommon.isStockBgDark());
                cymsxStr = "↓";
            }

            // When the series has a single point, a zero TRIX value is hidden instead of being
            // drawn at 0.
            if (TRIX.get(0).size() - 1 == 0) {
                last_data2.getLineData().getDataSetByIndex(0).getEntryForIndex(TRIX.get(0).size() - 1).setVal(Float.valueOf(trix.get(TRIX.get(0).size() - 1)));
                last_data2.getLineData().getDataSetByIndex(0).getEntryForIndex(TRIX.get(0).size() - 1).setShowWhenZero(Float.valueOf(trix.get(TRIX.get(0).size() - 1)) != 0);
            } else {
                last_data2.getLineData().getDataSetByIndex(0).getEntryForIndex(TRIX.get(0).size() - 1).setVal(Float.valueOf(trix.get(TRIX.get(0).size() - 1)));
            }
            // Within the first 20 points a zero MATRIX value is hidden. From then on the
            // show-when-zero flag is left as it was.
            if (TRIX.get(1).size() - 1 < 20) {
                last_data2.getLineData().getDataSetByIndex(1).getEntryForIndex(TRIX.get(1).size() - 1).setVal(Float.valueOf(matrix.get(TRIX.get(1).size() - 1)));
                last_data2.getLineData().getDataSetByIndex(1).getEntryForIndex(TRIX.get(1).size() - 1).setShowWhenZero(Float.valueOf(matrix.get(TRIX.get(1).size() - 1)) != 0);

                last_data2.getLineData().getDataSetByIndex(1).getEntryForIndex(TRIX.get(1).size() - 1).setData(
                        new Tag(Float.valueOf(cymsx.get(TRIX.get(1).size() - 1)).intValue(), null, cymsxStr, getResources().getColor(color)));
            } else {
                last_data2.getLineData().getDataSetByIndex(1).getEntryForIndex(TRIX.get(1).size() - 1).setVal(Float.valueOf(matrix.get(TRIX.get(1).size() - 1)));
                last_data2.getLineData().getDataSetByIndex(1).getEntryForIndex(TRIX.get(1).size() - 1).setData(
                        new Tag(Float.valueOf(cymsx.get(TRIX.get(1).size() - 1)).intValue(), null, cymsxStr, getResources().getColor(color)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //调整Y轴最大最小值
        float minYYY = chart1.getYChartMin();
        float maxYYY = chart1.getYChartMax();
        try {
            if (minYYY >= Float.valueOf(trix.get(TRIX.get(0).size() - 1))) {
                minYYY = Float.valueOf(trix.get(TRIX.get(0).size() - 1));
                chart1.getAxisLeft().setAxisMinValue(minYYY);
            }
            if (minYYY >= Float.valueOf(matrix.get(TRIX.get(0).size() - 1))) {
                minYYY = Float.valueOf(matrix.get(TRIX.get(0).size() - 1));
                chart1.getAxisLeft().setAxisMinValue(minYYY);
            }
            if (maxYYY <= Float.valueOf(trix.get(TRIX.get(0).size() - 1))) {
                maxYYY = Float.valueOf(trix.get(TRIX.get(0).size() - 1));
                chart1.getAxisLeft().setAxisMaxValue(maxYYY);
            }
            if (maxYYY <= Float.valueOf(matrix.get(TRIX.get(0).size() - 1))) {
                maxYYY = Float.valueOf(matrix.get(TRIX.get(0).size() - 1));
                chart1.getAxisLeft().setAxisMaxValue(maxYYY);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        setTRIX(zhibiao);
        chart1.notifyDataSetChanged();
    }

    /**
     * Two series are required, and the first series' value is written into both line data sets.
     */
    private void updateLastCci(ArrayList<ArrayList<String>> zhibiao) {
        ArrayList<String> cci;
        if (zhibiao == null || zhibiao.size() < 2) {
            return;
        }
        cci = zhibiao.get(0);

        CombinedData last_data2 = (((CombinedData) chart1.getData()));
        last_data2.getLineData().getDataSetByIndex(0).getEntryForIndex(CCI.get(0).size() - 1).setVal(Float.valueOf(cci.get(CCI.get(0).size() - 1)));
        last_data2.getLineData().getDataSetByIndex(1).getEntryForIndex(CCI.get(0).size() - 1).setVal(Float.valueOf(cci.get(CCI.get(0).size() - 1)));
        setCCI(zhibiao);
        chart1.notifyDataSetChanged();
    }

    /**
     * Passes the five slot periods in slot order. Hidden slots carry 0, as set by getMaLineNumber.
     */
    private void modifyMaLine(ArrayList<KLineData.Kline.KlineBean> temp1, int num0, int num1, int num2, int num3, int num4)
    {
        IndexCalculatingFormula formula = new IndexCalculatingFormula();
        formula.getMaLine(temp1, num0, num1, num2, num3, num4);
    }

    // Reads the configured moving-average periods (0 = hidden) from the cache, resetting them once per type.
    private void getMaLineNumber()
    {
        ACache cache = ACache.get(context);
        try
        {
            // The cached MA list is dropped only when neither flag is set. The klinefragment flag
            // is then written, so this happens once per type. If either flag is already true, the
            // cached list is kept. A preference failure is only logged, and the cache read below
            // still runs.
            if (SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).getValue("klinefragment_ma_init_1.2.2_" + type, false) == false && SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).getValue("ma_init_1.2.2_" + type, false) == false)
            {
                cache.remove("ma_number_" + type);
                SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("klinefragment_ma_init_1.2.2_" + type, true);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        // Whatever is stored under this key must be an ArrayList of MaLineNumberBean. Any other
        // type throws ClassCastException here, and nothing catches it.
        ArrayList<MaLineNumberBean> maNumberBeen = (ArrayList<MaLineNumberBean>) cache.getAsObject("ma_number_" + type);
        // With no cached list, defaults are built and stored: 5, 10 and 20 shown, 30 and 60
        // hidden. This gives num0..num4 = 5, 10, 20, 0, 0.
        if (maNumberBeen == null)
        {
            maNumberBeen = new ArrayList<>();
            MaLineNumberBean maLineNumberBean5 = new MaLineNumberBean(true, 5);
            MaLineNumberBean maLineNumberBean10 = new MaLineNumberBean(true, 10);
            MaLineNumberBean maLineNumberBean20 = new MaLineNumberBean(true, 20);
            MaLineNumberBean maLineNumberBean30 = new MaLineNumberBean(false, 30);
            MaLineNumberBean maLineNumberBean60 = new MaLineNumberBean(false, 60);
            maNumberBeen.add(maLineNumberBean5);
            maNumberBeen.add(maLineNumberBean10);
            maNumberBeen.add(maLineNumberBean20);
            maNumberBeen.add(maLineNumberBean30);
            maNumberBeen.add(maLineNumberBean60);
            cache.put("ma_number_" + type, maNumberBeen);
        }
        // List position i fills slot num<i>. A hidden bean gives 0, which means "slot off".
        // Entries past the fifth are ignored. With a shorter list, the remaining slots keep their
        // previous values.
        for (int i = 0; i < maNumberBeen.size(); i++)
        {
            MaLineNumberBean bean = maNumberBeen.get(i);
            switch (i)
            {
                case 0:
                    num0 = bean.isShow() ? bean.getNumber() : 0;
                    break;
                case 1:
                    num1 = bean.isShow() ? bean.getNumber() : 0;
                    break;
                case 2:
                    num2 = bean.isShow() ? bean.getNumber() : 0;
                    break;
                case 3:
                    num3 = bean.isShow() ? bean.getNumber() : 0;
                    break;
                case 4:
                    num4 = bean.isShow() ? bean.getNumber() : 0;
                    break;
            }
        }
    }

    /**
     * Expects at least three series (DIF, DEA, MACD). A missing series or an empty one throws, and
     * the catch resets all three labels to 0.
     */
    private void setMacd(ArrayList<ArrayList<String>> datas)
    {
        if (isLongPressed == true)
        {
            return;
        }
        try
        {
            quotaValue0.setTextColor(getResources().getColor(R.color._00B7EE));
            quotaValue1.setTextColor(getResources().getColor(R.color._FF00FF));
            quotaValue2.setTextColor(getResources().getColor(CalneToCommon.getRed(context, CalneToCommon.isStockBgDark())));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));
            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);
            ArrayList<String> values0 = datas.get(0);
            ArrayList<String> values1 = datas.get(1);
            ArrayList<String> values2 = datas.get(2);
            quotaValue0.setText("DIF:" + values0.get(values0.size() - 1));
            quotaValue1.setText("DEA:" + values1.get(values1.size() - 1));
            quotaValue2.setText("MACD:" + values2.get(values2.size() - 1));
            // The inner catch keeps a non-numeric MACD value from reaching the zero fallback. The
            // text stays, and the colour stays the red set above.
            try
            {
                // Zero counts as positive and shows red. Only strictly negative values turn green.
                if (Float.parseFloat(values2.get(values2.size() - 1)) >= 0)
                {
                    quotaValue2.setTextColor(getResources().getColor(CalneToCommon.getRed(context, CalneToCommon.isStockBgDark())));
                }
                else
                {
                    quotaValue2.setTextColor(getResources().getColor(CalneToCommon.getGreen(context, CalneToCommon.isStockBgDark())));
                }
            }
            catch (Exception e1)
            {
            }
            // MACD needs only three labels. quotaValue3 is made visible above for the shared
            // reset, but always ends up hidden.
            quotaValue3.setVisibility(View.INVISIBLE);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            quotaValue0.setText("DIF:0");
            quotaValue1.setText("DEA:0");
            quotaValue2.setText("MACD:0");
            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The same position indexes all three series. If the position is out of range in any one of
     * them, all three labels show 0.
     */
    private void setMacd(int position)
    {
        try
        {
            quotaValue0.setTextColor(getResources().getColor(R.color._00B7EE));
            quotaValue1.setTextColor(getResources().getColor(R.color._FF00FF));
            quotaValue2.setTextColor(getResources().getColor(CalneToCommon.getRed(context, CalneToCommon.isStockBgDark())));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));
            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);
            ArrayList<String> values0 = MACD.get(0);
            ArrayList<String> values1 = MACD.get(1);
            ArrayList<String> values2 = MACD.get(2);
            quotaValue0.setText("DIF:" + values0.get(position));
            quotaValue1.setText("DEA:" + values1.get(position));
            quotaValue2.setText("MACD:" + values2.get(position));
            try
            {
                if (Float.parseFloat(values2.get(position)) >= 0)
                {
                    quotaValue2.setTextColor(getResources().getColor(CalneToCommon.getRed(context, CalneToCommon.isStockBgDark())));
                }
                else
                {
                    quotaValue2.setTextColor(getResources().getColor(CalneToCommon.getGreen(context, CalneToCommon.isStockBgDark())));
                }
            }
            catch (Exception e1)
            {
            }
            quotaValue3.setVisibility(View.INVISIBLE);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            quotaValue0.setText("DIF:0");
            quotaValue1.setText("DEA:0");
            quotaValue2.setText("MACD:0");
            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows the last K, D and J values. Any missing or empty series resets all three to 0. The J
     * label uses a fixed colour and is not coloured by sign.
     */
    private void setKDJ(ArrayList<ArrayList<String>> datas)
    {
        if (isLongPressed == true)
        {
            return;
        }
        try
        {
            quotaValue0.setTextColor(getResources().getColor(R.color._00B7EE));
            quotaValue1.setTextColor(getResources().getColor(R.color._FF00FF));
            quotaValue2.setTextColor(getResources().getColor(R.color._EB6100));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));
            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);
            ArrayList<String> ks = datas.get(0);
            ArrayList<String> ds = datas.get(1);
            ArrayList<String> js = datas.get(2);
            quotaValue0.setText("K:" + ks.get(ks.size() - 1));
            quotaValue1.setText("D:" + ds.get(ds.size() - 1));
            quotaValue2.setText("J:" + js.get(js.size() - 1));
            quotaValue3.setVisibility(View.INVISIBLE);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            quotaValue0.setText("K:0");
            quotaValue1.setText("D:0");
            quotaValue2.setText("J:0");
            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows K, D and J at one bar index, with the same zero fallback as the list overload.
     */
    private void setKDJ(int position)
    {
        try
        {
            quotaValue0.setTextColor(getResources().getColor(R.color._00B7EE));
            quotaValue1.setTextColor(getResources().getColor(R.color._FF00FF));
            quotaValue2.setTextColor(getResources().getColor(R.color._EB6100));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));
            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);
            ArrayList<String> ks = KDJ.get(0);
            ArrayList<String> ds = KDJ.get(1);
            ArrayList<String> js = KDJ.get(2);
            quotaValue0.setText("K:" + ks.get(position));
            quotaValue1.setText("D:" + ds.get(position));
            quotaValue2.setText("J:" + js.get(position));
            quotaValue3.setVisibility(View.INVISIBLE);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            quotaValue0.setText("K:0");
            quotaValue1.setText("D:0");
            quotaValue2.setText("J:0");
            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Only the first series is shown. quotaValue1..3 are hidden both on success and on failure, so
     * their colours have no visible effect.
     */
    private void setCDTD(ArrayList<ArrayList<String>> datas)
    {
        if (isLongPressed == true)
        {
            return;
        }
        try
        {
            quotaValue0.setTextColor(getResources().getColor(R.color._00B7EE));
            quotaValue1.setTextColor(getResources().getColor(CalneToCommon.getGreen(context, CalneToCommon.isStockBgDark())));
            quotaValue2.setTextColor(getResources().getColor(R.color.yellow_text));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));
            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);
            ArrayList<String> values0 = datas.get(0);
            quotaValue0.setText("动力线:" + values0.get(values0.size() - 1));
            quotaValue1.setVisibility(View.INVISIBLE);
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            quotaValue0.setText("动力线:" + 0);
            quotaValue1.setVisibility(View.INVISIBLE);
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows the first series at one bar index. The fallback shows 0 and still hides the other
     * three labels.
     */
    private void setCDTD(int position)
    {
        try
        {
            quotaValue0.setTextColor(getResources().getColor(R.color._00B7EE));
            quotaValue1.setTextColor(getResources().getColor(CalneToCommon.getGreen(context, CalneToCommon.isStockBgDark())));
            quotaValue2.setTextColor(getResources().getColor(R.color._EB6100));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));
            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);
            ArrayList<String> values0 = CDTD.get(0);
            quotaValue0.setText("动力线:" + values0.get(position));
            quotaValue1.setVisibility(View.INVISIBLE);
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            quotaValue0.setText("动力线:" + 0);
            quotaValue1.setVisibility(View.INVISIBLE);
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows the last values of the H1, H2 and H3 series. It needs three series, and any failure
     * resets all three labels to 0.
     */
    private void setSGDQS(ArrayList<ArrayList<String>> datas)
    {
        if (isLongPressed == true)
        {
            return;
        }
        try
        {
            quotaValue0.setTextColor(getResources().getColor(CalneToCommon.getRed(context, CalneToCommon.isStockBgDark())));
            quotaValue1.setTextColor(getResources().getColor(CalneToCommon.getGreen(context, CalneToCommon.isStockBgDark())));
            quotaValue2.setTextColor(getResources().getColor(R.color._EB6100));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));
            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);
            ArrayList<String> h1 = datas.get(0);
            ArrayList<String> h2 = datas.get(1);
            ArrayList<String> h3 = datas.get(2);
            quotaValue0.setText("H1:" + h1.get(h1.size() - 1));
            quotaValue1.setText("H2:" + h2.get(h2.size() - 1));
            quotaValue2.setText("H3:" + h3.get(h3.size() - 1));
            quotaValue3.setVisibility(View.INVISIBLE);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            quotaValue0.setText("H1:0");
            quotaValue1.setText("H2:0");
            quotaValue2.setText("H3:0");
            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows H1..H3 at one bar index, with the same zero fallback.
     */
    private void setSGDQS(int position)
    {
        try
        {
            quotaValue0.setTextColor(getResources().getColor(CalneToCommon.getRed(context, CalneToCommon.isStockBgDark())));
            quotaValue1.setTextColor(getResources().getColor(CalneToCommon.getGreen(context, CalneToCommon.isStockBgDark())));
            quotaValue2.setTextColor(getResources().getColor(R.color._EB6100));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));
            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);
            ArrayList<String> h1 = SGDQS.get(0);
            ArrayList<String> h2 = SGDQS.get(1);
            ArrayList<String> h3 = SGDQS.get(2);
            quotaValue0.setText("H1:" + h1.get(position));
            quotaValue1.setText("H2:" + h2.get(position));
            quotaValue2.setText("H3:" + h3.get(position));
            quotaValue3.setVisibility(View.INVISIBLE);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            quotaValue0.setText("H1:0");
            quotaValue1.setText("H2:0");
            quotaValue2.setText("H3:0");
            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The two labels always show the fixed levels 90 and 10, not series values. Fewer than two
     * series makes get() throw. Unlike the other indicators, there is no zero fallback, so the
     * colours already set stay and the texts stay as they were.
     */
    private void setDKJX(ArrayList<ArrayList<String>> datas)
    {
        if (isLongPressed == true)
        {
            return;
        }
        try
        {
            quotaValue0.setTextColor(getResources().getColor(CalneToCommon.getRed(context, CalneToCommon.isStockBgDark())));
            quotaValue1.setTextColor(getResources().getColor(CalneToCommon.getGreen(context, CalneToCommon.isStockBgDark())));
            quotaValue2.setTextColor(getResources().getColor(R.color.home_large_amount));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));
            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);
            ArrayList<String> top = datas.get(0);
            ArrayList<String> bot = datas.get(1);
            quotaValue0.setText("顶部线 " + 90);
            quotaValue1.setText("底部线 " + 10);
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Same fixed 90 and 10 labels as the list overload. The position argument does not affect what
     * is shown.
     */
    private void setDKJX(int position)
    {
        try
        {
            quotaValue0.setTextColor(getResources().getColor(CalneToCommon.getRed(context, CalneToCommon.isStockBgDark())));
            quotaValue1.setTextColor(getResources().getColor(CalneToCommon.getGreen(context, CalneToCommon.isStockBgDark())));
            quotaValue2.setTextColor(getResources().getColor(R.color.home_large_amount));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));
            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);
            ArrayList<String> top = DKJX.get(0);
            ArrayList<String> bot = DKJX.get(1);
            quotaValue0.setText("顶部线 " + 90);
            quotaValue1.setText("底部线 " + 10);
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Slot i always reads the i-th stored average (MA5, MA10, MA20, MA30, MA60), whatever period
     * the slot holds. The label prints the slot's period in front of it.
     */
    private void setMa(ArrayList<KLineData.Kline.KlineBean> datas)
    {
        if (isLongPressed == true)
        {
            return;
        }
        try
        {
            KLineData.Kline.KlineBean last = datas.get(datas.size() - 1);
            // A slot is shown only when its period is nonzero and temp holds at least that many
            // bars. For example, num3 = 30 with 25 bars hides maValue3. The bar count comes from
            // temp while the value comes from the last element of datas, so a null temp or an
            // empty datas throws. The catch only logs, and all labels keep their previous state.
            if (num0 != 0 && temp.size() >= num0)
            {
                maValue0.setVisibility(View.VISIBLE);
                // On a dark stock background the value is wrapped in a light font colour,
                // otherwise a dark one. The period prefix keeps the view's own text colour.
                if (CalneToCommon.isStockBgDark())
                {
                    maValue0.setText(Html.fromHtml(num0 + ":<font color='#F5F5F5'>" + CalneToCommon.number2StockDecimal2(last.getMA5()) + "</font>"));
                }
                else
                {
                    maValue0.setText(Html.fromHtml(num0 + ":<font color='#222222'>" + CalneToCommon.number2StockDecimal2(last.getMA5()) + "</font>"));
                }
            }
            else
            {
                maValue0.setVisibility(View.GONE);
            }
            if (num1 != 0 && temp.size() >= num1)
            {
                maValue1.setVisibility(View.VISIBLE);
                if (CalneToCommon.isStockBgDark())
                {
                    maValue1.setText(Html.fromHtml(num1 + ":<font color='#F5F5F5'>" + CalneToCommon.number2StockDecimal2(last.getMA10()) + "</font>"));
                }
                else
                {
                    maValue1.setText(Html.fromHtml(num1 + ":<font color='#222222'>" + CalneToCommon.number2StockDecimal2(last.getMA10()) + "</font>"));
                }
            }
            else
            {
                maValue1.setVisibility(View.GONE);
            }

            if (num2 != 0 && temp.size() >= num2)
            {
                maValue2.setVisibility(View.VISIBLE);
                if (CalneToCommon.isStockBgDark())
                {
                    maValue2.setText(Html.fromHtml(num2 + ":<font color='#F5F5F5'>" + CalneToCommon.number2StockDecimal2(last.getMA20()) + "</font>"));
                }
                else
                {
                    maValue2.setText(Html.fromHtml(num2 + ":<font color='#222222'>" + CalneToCommon.number2StockDecimal2(last.getMA20()) + "</font>"));
                }
            }
            else
            {
                maValue2.setVisibility(View.GONE);
            }

            if (num3 != 0 && temp.size() >= num3)
            {
                maValue3.setVisibility(View.VISIBLE);
                if (CalneToCommon.isStockBgDark())
                {
                    maValue3.setText(Html.fromHtml(num3 + ":<font color='#F5F5F5'>" + CalneToCommon.number2StockDecimal2(last.getMA30()) + "</font>"));
                }
                else
                {
                    maValue3.setText(Html.fromHtml(num3 + ":<font color='#222222'>" + CalneToCommon.number2StockDecimal2(last.getMA30()) + "</font>"));
                }
            }
            else
            {
                maValue3.setVisibility(View.GONE);
            }

            if (num4 != 0 && temp.size() >= num4)
            {
                maValue4.setVisibility(View.VISIBLE);
                if (CalneToCommon.isStockBgDark())
                {
                    maValue4.setText(Html.fromHtml(num4 + ":<font color='#F5F5F5'>" + CalneToCommon.number2StockDecimal2(last.getMA60()) + "</font>"));
                }
                else
                {
                    maValue4.setText(Html.fromHtml(num4 + ":<font color='#222222'>" + CalneToCommon.number2StockDecimal2(last.getMA60()) + "</font>"));
                }
            }
            else
            {
                maValue4.setVisibility(View.GONE);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Visibility here depends on the bar's own isShowMaN flags, not on the bar count, and no
     * colour markup is applied. A position outside temp throws, which is logged, and the labels
     * are left unchanged.
     */
    private void setMa(int position)
    {
        try
        {
            KLineData.Kline.KlineBean last = temp.get(position);
            if (num0 != 0 && last.isShowMa5())
            {
                maValue0.setVisibility(View.VISIBLE);
                maValue0.setText(num0 + ":" + CalneToCommon.number2StockDecimal2(last.getMA5()));
            }
            else
            {
                maValue0.setVisibility(View.GONE);
            }
            if (num1 != 0 && last.isShowMa10())
            {
                maValue1.setVisibility(View.VISIBLE);
                if (num0 == 0)
                {
                    maValue1.setText(num1 + ":" + CalneToCommon.number2StockDecimal2(last.getMA10()));
                }
                else
                {
                    maValue1.setText(num1 + ":" + CalneToCommon.number2StockDecimal2(last.getMA10()));
                }
            }
            else
            {
                maValue1.setVisibility(View.GONE);
            }

            if (num2 != 0 && last.isShowMa20())
            {
                maValue2.setVisibility(View.VISIBLE);
                if (num0 == 0 && num1 == 0)
                {
                    maValue2.setText(num2 + ":" + CalneToCommon.number2StockDecimal2(last.getMA20()));
                }
                else
                {
                    maValue2.setText(num2 + ":" + CalneToCommon.number2StockDecimal2(last.getMA20()));
                }
            }
            else
            {
                maValue2.setVisibility(View.GONE);
            }

            if (num3 != 0 && last.isShowMa30())
            {
                maValue3.setVisibility(View.VISIBLE);
                if (num0 == 0 && num1 == 0 && num2 == 0)
                {
                    maValue3.setText(num3 + ":" + CalneToCommon.number2StockDecimal2(last.getMA30()));
                }
                else
                {
                    maValue3.setText(num3 + ":" + CalneToCommon.number2StockDecimal2(last.getMA30()));
                }
            }
            else
            {
                maValue3.setVisibility(View.GONE);
            }

            if (num4 != 0 && last.isShowMa60())
            {
                maValue4.setVisibility(View.VISIBLE);
                if (num0 == 0 && num1 == 0 && num2 == 0 && num3 == 0)
                {
                    maValue4.setText(num4 + ":" + CalneToCommon.number2StockDecimal2(last.getMA60()));
                }
                else
                {
                    maValue4.setText(num4 + ":" + CalneToCommon.number2StockDecimal2(last.getMA60()));
                }
            }
            else
            {
                maValue4.setVisibility(View.GONE);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * 设置MOL指标
     *
     * @param data
     */
    private void setMOL(ArrayList<KLineData.Kline.KlineBean> data) {
        // While the chart is long pressed, the readout belongs to the touched bar and setMOL(int)
        // fills it instead.
        if (isLongPressed) {
            return;
        }
        try {
            if(CalneToCommon.isStockBgDark()){
                quotaValue0.setTextColor(getResources().getColor(R.color.hq_first_text_dark));
            }else{
                quotaValue0.setTextColor(getResources().getColor(R.color.text_first_title));
            }

            quotaValue1.setTextColor(getResources().getColor(R.color._FFBB03));
            quotaValue2.setTextColor(getResources().getColor(R.color._00B7EE));
            quotaValue3.setTextColor(getResources().getColor(R.color._FF00FF));
            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);

            // Each moving average label needs enough bars for its period: with 7 bars MA5 shows
            // while MA10 and MA20 are hidden. Visibility is judged on temp, while the texts below
            // come from the last entry of data.
            if(temp.size()>=5){
                quotaValue1.setVisibility(View.VISIBLE);
            }else{
                quotaValue1.setVisibility(View.GONE);
            }
            if(temp.size()>=10){
                quotaValue2.setVisibility(View.VISIBLE);
            }else{
                quotaValue2.setVisibility(View.GONE);
            }
            if(temp.size()>=20){
                quotaValue3.setVisibility(View.VISIBLE);
            }else{
                quotaValue3.setVisibility(View.GONE);
            }

            // With no base set, only colors and visibility change and the MOL texts keep their old
            // values.
            if (base != null) {
                // Type "STK" is formatted with number2CnUnitWithDecimal4. Every other type uses
                // number2CnUnitWithDecimal, in this branch and in the index-based one.
                if ("STK".equals(base.getType())) {

                    // An empty data list makes data.size() - 1 equal -1, so get throws; the catch
                    // below then leaves the new colors and visibility in place with the previous
                    // texts.
                    KLineData.Kline.KlineBean bean = data.get(data.size() - 1);
                    quotaValue0.setText(CalneToCommon.number2CnUnitWithDecimal4(bean.getTVOL()));
                    if(CalneToCommon.isStockBgDark()){
                        // The inline font color only recolors the number. The "MA5:" prefix keeps
                        // the text color set above.
                        quotaValue1.setText(Html.fromHtml("MA5:<font color='#f5f5f5'>" + CalneToCommon.number2CnUnitWithDecimal4(bean.getAVTVOL5()) + "</font>"));
                        quotaValue2.setText(Html.fromHtml("MA10:<font color='#f5f5f5'>" + CalneToCommon.number2CnUnitWithDecimal4(bean.getAVTVOL10()) + "</font>"));
                        quotaValue3.setText(Html.fromHtml("MA20:<font color='#f5f5f5'>" + CalneToCommon.number2CnUnitWithDecimal4(bean.getAVTVOL20()) + "</font>"));
                    }else {
                        quotaValue1.setText(Html.fromHtml("MA5:<font color='#222222'>" + CalneToCommon.number2CnUnitWithDecimal4(bean.getAVTVOL5()) + "</font>"));
                        quotaValue2.setText(Html.fromHtml("MA10:<font color='#222222'>" + CalneToCommon.number2CnUnitWithDecimal4(bean.getAVTVOL10()) + "</font>"));
                        quotaValue3.setText(Html.fromHtml("MA20:<font color='#222222'>" + CalneToCommon.number2CnUnitWithDecimal4(bean.getAVTVOL20()) + "</font>"));
                    }
                } else {
                    KLineData.Kline.KlineBean bean = data.get(data.size() - 1);
                    quotaValue0.setText(CalneToCommon.number2CnUnitWithDecimal(bean.getTVOL()));
                    if(CalneToCommon.isStockBgDark()){
                        quotaValue1.setText(Html.fromHtml("MA5:<font color='#f5f5f5'>" + CalneToCommon.number2CnUnitWithDecimal(bean.getAVTVOL5()) + "</font>"));
                        quotaValue2.setText(Html.fromHtml("MA10:<font color='#f5f5f5'>" + CalneToCommon.number2CnUnitWithDecimal(bean.getAVTVOL10()) + "</font>"));
                        quotaValue3.setText(Html.fromHtml("MA20:<font color='#f5f5f5'>" + CalneToCommon.number2CnUnitWithDecimal(bean.getAVTVOL20()) + "</font>"));
                    }else {
                        quotaValue1.setText(Html.fromHtml("MA5:<font color='#222222'>" + CalneToCommon.number2CnUnitWithDecimal(bean.getAVTVOL5()) + "</font>"));
                        quotaValue2.setText(Html.fromHtml("MA10:<font color='#222222'>" + CalneToCommon.number2CnUnitWithDecimal(bean.getAVTVOL10()) + "</font>"));
                        quotaValue3.setText(Html.fromHtml("MA20:<font color='#222222'>" + CalneToCommon.number2CnUnitWithDecimal(bean.getAVTVOL20()) + "</font>"));
                    }
                }
            }
        } catch (Exception e) {
            // Errors are only printed. The labels keep whatever the steps before the failure had
            // set.
            e.printStackTrace();
        }
    }

    /**
     * 设置MOL指标
     *
     *
     */
    private void setMOL(int index) {
        try {
            if(CalneToCommon.isStockBgDark()){
                quotaValue0.setTextColor(getResources().getColor(R.color.hq_first_text_dark));
            }else{
                quotaValue0.setTextColor(getResources().getColor(R.color.text_first_title));
            }
            quotaValue1.setTextColor(getResources().getColor(R.color._FFBB03));
            quotaValue2.setTextColor(getResources().getColor(R.color._00B7EE));
            quotaValue3.setTextColor(getResources().getColor(R.color._FF00FF));
            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);
            if (base != null) {
                if ("STK".equals(base.getType())) {
                    KLineData.Kline.KlineBean bean = temp.get(index);
                    // The flags cascade: a bar without MA5 hides all three labels, and one without
                    // MA10 hides MA10 and MA20. This only works because all three labels were made
                    // visible just above.
                    if(!bean.isShowM05()){
                        quotaValue1.setVisibility(View.GONE);
                        quotaValue2.setVisibility(View.GONE);
                        quotaValue3.setVisibility(View.GONE);
                    }
                    if(!bean.isShowM10()){
                        quotaValue2.setVisibility(View.GONE);
                        quotaValue3.setVisibility(View.GONE);
                    }
                    if(!bean.isShowM20()){
                        quotaValue3.setVisibility(View.GONE);
                    }
                    quotaValue0.setText(CalneToCommon.number2CnUnitWithDecimal4(bean.getTVOL()));
                    if(CalneToCommon.isStockBgDark()){
                        quotaValue1.setText(Html.fromHtml("MA5:<font color='#f5f5f5'>" + CalneToCommon.number2CnUnitWithDecimal4(bean.getAVTVOL5()) + "</font>"));
                        quotaValue2.setText(Html.fromHtml("MA10:<font color='#f5f5f5'>" + CalneToCommon.number2CnUnitWithDecimal4(bean.getAVTVOL10()) + "</font>"));
                        quotaValue3.setText(Html.fromHtml("MA20:<font color='#f5f5f5'>" + CalneToCommon.number2CnUnitWithDecimal4(bean.getAVTVOL20()) + "</font>"));
                    }else {
                        quotaValue1.setText(Html.fromHtml("MA5:<font color='#222222'>" + CalneToCommon.number2CnUnitWithDecimal4(bean.getAVTVOL5()) + "</font>"));
                        quotaValue2.setText(Html.fromHtml("MA10:<font color='#222222'>" + CalneToCommon.number2CnUnitWithDecimal4(bean.getAVTVOL10()) + "</font>"));
                        quotaValue3.setText(Html.fromHtml("MA20:<font color='#222222'>" + CalneToCommon.number2CnUnitWithDecimal4(bean.getAVTVOL20()) + "</font>"));
                    }
                } else {
                    KLineData.Kline.KlineBean bean = temp.get(index);
                    quotaValue0.setText(CalneToCommon.number2CnUnitWithDecimal(bean.getTVOL()));
                    if(!bean.isShowM05()){
                        quotaValue1.setVisibility(View.GONE);
                        quotaValue2.setVisibility(View.GONE);
                        quotaValue3.setVisibility(View.GONE);
                    }
                    if(!bean.isShowM10()){
                        quotaValue2.setVisibility(View.GONE);
                        quotaValue3.setVisibility(View.GONE);
                    }
                    if(!bean.isShowM20()){
                        quotaValue3.setVisibility(View.GONE);
                    }
                    if(CalneToCommon.isStockBgDark()){
                        quotaValue1.setText(Html.fromHtml("MA5:<font color='#f5f5f5'>" + CalneToCommon.number2CnUnitWithDecimal(bean.getAVTVOL5()) + "</font>"));
                        quotaValue2.setText(Html.fromHtml("MA10:<font color='#f5f5f5'>" + CalneToCommon.number2CnUnitWithDecimal(bean.getAVTVOL10()) + "</font>"));
                        quotaValue3.setText(Html.fromHtml("MA20:<font color='#f5f5f5'>" + CalneToCommon.number2CnUnitWithDecimal(bean.getAVTVOL20()) + "</font>"));
                    }else {
                        quotaValue1.setText(Html.fromHtml("MA5:<font color='#222222'>" + CalneToCommon.number2CnUnitWithDecimal(bean.getAVTVOL5()) + "</font>"));
                        quotaValue2.setText(Html.fromHtml("MA10:<font color='#222222'>" + CalneToCommon.number2CnUnitWithDecimal(bean.getAVTVOL10()) + "</font>"));
                        quotaValue3.setText(Html.fromHtml("MA20:<font color='#222222'>" + CalneToCommon.number2CnUnitWithDecimal(bean.getAVTVOL20()) + "</font>"));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void setBOLL(ArrayList<ArrayList<String>> BOLL) {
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
            // The fourth label is not used by BOLL but stays INVISIBLE so the other labels do not
            // shift.
            quotaValue3.setVisibility(View.INVISIBLE);
            // With fewer than 20 bars the band values are shown as "-": with 19 bars the label
            // reads "MID:-", and BOLL is not read at all.
            if(temp.size()<20){
                quotaValue0.setText("MID:" + "-");
                quotaValue1.setText("UP:" + "-");
                quotaValue2.setText("LOW:" + "-");
            }else{
                // BOLL holds three series in a fixed order: middle at 0, upper at 1, lower at 2.
                ArrayList<String> mid = BOLL.get(0);
                ArrayList<String> up = BOLL.get(1);
                ArrayList<String> low = BOLL.get(2);
                quotaValue0.setText("MID:" + mid.get(mid.size() - 1));
                quotaValue1.setText("UP:" + up.get(up.size() - 1));
                quotaValue2.setText("LOW:" + low.get(low.size() - 1));
            }


        } catch (Exception e) {
            e.printStackTrace();

        }
    }
    /**
     * An index out of range, or a missing series, lands in the catch, which shows "-" for all
     * three bands.
     */
    private void setBOLL(int index) {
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
            quotaValue0.setText("MID:" + mid.get(index));
            quotaValue1.setText("UP:" + up.get(index));
            quotaValue2.setText("LOW:" + low.get(index));
            // INVISIBLE, not GONE, so the fourth label keeps its space in the layout.
            quotaValue3.setVisibility(View.INVISIBLE);

        } catch (Exception e) {
            e.printStackTrace();
            quotaValue0.setText("MID:" + "-");
            quotaValue1.setText("UP:" + "-");
            quotaValue2.setText("LOW:" + "-");
            quotaValue3.setVisibility(View.INVISIBLE);

        }
    }

    /**
     * 设置OBV指标
     *
     * @param OBV
     */
    private void setOBV(ArrayList<ArrayList<String>> OBV) {
        if (isLongPressed) {
            return;
        }
        try {
            quotaValue0.setTextColor(getResources().getColor(R.color._FFBB03));
            quotaValue1.setTextColor(getResources().getColor(R.color.boll_up));
            quotaValue2.setTextColor(getResources().getColor(R.color.boll_low));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));
            quotaValue0.setVisibility(View.VISIBLE);
            ArrayList<String> obv = OBV.get(0);
            // The list-based OBV, MTM, TRIX and CCI setters read position x, not the last entry.
            // An x out of range throws into the catch, which leaves the old text unchanged and
            // writes no "-" placeholder.
            quotaValue0.setText("OBV:" + obv.get(x));
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue1.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置OBV指标
     *
     */
    private void setOBV(int index) {
        try {
            quotaValue0.setTextColor(getResources().getColor(R.color._FFBB03));
            quotaValue1.setTextColor(getResources().getColor(R.color.boll_up));
            quotaValue2.setTextColor(getResources().getColor(R.color.boll_low));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));
            quotaValue1.setVisibility(View.VISIBLE);
            ArrayList<String> obv = OBV.get(0);
            quotaValue0.setText("OBV:" + obv.get(index));
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue1.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);

        } catch (Exception e) {
            e.printStackTrace();
            // On failure the label shows "OBV:-" and the other three stay hidden, so no stale
            // value from another indicator remains.
            quotaValue0.setText("OBV:" + "-");
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue1.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);

        }
    }

    private void setMTM(ArrayList<ArrayList<String>> MTM) {
        if (isLongPressed) {
            return;
        }
        try {
            quotaValue0.setTextColor(getResources().getColor(R.color._FFBB03));
            quotaValue1.setTextColor(getResources().getColor(R.color._FF00FF));
            quotaValue2.setTextColor(getResources().getColor(R.color.boll_low));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));
            // MTM and its average use the first two labels. The last two are hidden, but their
            // space is kept.
            quotaValue0.setVisibility(View.VISIBLE);
            quotaValue1.setVisibility(View.VISIBLE);
            ArrayList<String> mtm = MTM.get(0);
            ArrayList<String> mtmma = MTM.get(1);
            quotaValue0.setText("MTM:" + mtm.get(x));
            quotaValue1.setText("MAMTM:" + mtmma.get(x));
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setMTM(int index) {
        try {
            quotaValue0.setTextColor(getResources().getColor(R.color._FFBB03));
            quotaValue1.setTextColor(getResources().getColor(R.color._FF00FF));
            quotaValue2.setTextColor(getResources().getColor(R.color.boll_low));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));
            quotaValue0.setVisibility(View.VISIBLE);
            quotaValue1.setVisibility(View.VISIBLE);
            ArrayList<String> mtm = MTM.get(0);
            ArrayList<String> mtmma = MTM.get(1);
            quotaValue0.setText("MTM:" + mtm.get(index));
            quotaValue1.setText("MAMTM:" + mtmma.get(index));
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);

        } catch (Exception e) {
            e.printStackTrace();
            // On failure both labels show "-" so no value from the previous bar remains.
            quotaValue0.setText("MTM:" + "-");
            quotaValue1.setText("MAMTM:" + "-");
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }

    private void setTRIX(ArrayList<ArrayList<String>> TRIX) {
        if (isLongPressed) {
            return;
        }
        try {
            quotaValue0.setTextColor(getResources().getColor(R.color._FFBB03));
            quotaValue1.setTextColor(getResources().getColor(R.color._FF00FF));
            quotaValue2.setTextColor(getResources().getColor(R.color.boll_low));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));
            quotaValue0.setVisibility(View.VISIBLE);
            quotaValue1.setVisibility(View.VISIBLE);
            ArrayList<String> trix = TRIX.get(0);
            ArrayList<String> trma = TRIX.get(1);
            quotaValue0.setText("TRIX:" + trix.get(x));
            quotaValue1.setText("TRMA:" + trma.get(x));
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setTRIX(int index) {
        try {
            quotaValue0.setTextColor(getResources().getColor(R.color._FFBB03));
            quotaValue1.setTextColor(getResources().getColor(R.color._FF00FF));
            quotaValue2.setTextColor(getResources().getColor(R.color.boll_low));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));
            quotaValue0.setVisibility(View.VISIBLE);
            quotaValue1.setVisibility(View.VISIBLE);
            ArrayList<String> trix = TRIX.get(0);
            ArrayList<String> trma = TRIX.get(1);
            quotaValue0.setText("TRIX:" + trix.get(index));
            quotaValue1.setText("TRMA:" + trma.get(index));
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);

        } catch (Exception e) {
            e.printStackTrace();
            // The same "-" placeholders as for MTM are used when the index is out of range.
            quotaValue0.setText("TRIX:" + "-");
            quotaValue1.setText("TRMA:" + "-");
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }

    private void setCCI(ArrayList<ArrayList<String>> CCI) {
        if (isLongPressed) {
            return;
        }
        try {
            quotaValue0.setTextColor(getResources().getColor(R.color._00B7EE));
            quotaValue1.setTextColor(getResources().getColor(R.color.trma));
            quotaValue2.setTextColor(getResources().getColor(R.color.boll_low));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));
            quotaValue0.setVisibility(View.VISIBLE);
            ArrayList<String> cci = CCI.get(0);
            quotaValue0.setText("CCI:" + cci.get(x));
            quotaValue1.setVisibility(View.INVISIBLE);
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setCCI(int index) {
        try {
            quotaValue0.setTextColor(getResources().getColor(R.color._00B7EE));
            quotaValue1.setTextColor(getResources().getColor(R.color.trma));
            quotaValue2.setTextColor(getResources().getColor(R.color.boll_low));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));
            quotaValue0.setVisibility(View.VISIBLE);
            ArrayList<String> cci = CCI.get(0);
            quotaValue0.setText("CCI:" + cci.get(index));
            quotaValue1.setVisibility(View.INVISIBLE);
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);

        } catch (Exception e) {
            e.printStackTrace();
            // Only the first label is used by CCI. The other three stay INVISIBLE even when
            // reading fails.
            quotaValue0.setText("CCI:" + "-");
            quotaValue1.setVisibility(View.INVISIBLE);
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 设置默认的放大倍数
     */
    public void setDefualtZoom() {

        // The default scale is set first, and the charts' animations are cleared after it.
        setDefualtScale();
        //去除动画效果
        chart0.clearAnimation();
        chart1.clearAnimation();
    }

    /**
     * 转换分钟类型Kxian日期
     *
     * @param originDate
     * @return
     */
    private String transMinKlineDate(String originDate) {
        try {
            // Types 3 and up are parsed as "yyyyMMddHHmm" and shown as "MM-dd HH:mm", dropping the
            // year. Lower types are returned unchanged.
            if (type >= 3) {
                long timeStamp = TimeUtil.getTimeStamp(originDate, "yyyyMMddHHmm");
                return TimeUtil.getTimeStr(timeStamp, "MM-dd HH:mm");
            } else {
                return originDate;
            }

        } catch (Exception e) {
            e.printStackTrace();
            return originDate;
        }
    }

    /**
     * Recomputes the indicator chosen by zhiBiaoType from the K-line bars and their times. It then
     * either patches the last point or replaces the whole history, and finally pushes the kept
     * lists to that type's chart setter. If the formula returns null, the kept lists stay as they
     * were but are still drawn.
     */
    private void setZhiBiaoData(ArrayList<KLineData.Kline.KlineBean> data, ArrayList<String> timeAll) {
        IndexCalculatingFormula indexCalculatingFormula = new IndexCalculatingFormula();// 指标计算公式
        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MACD) {
            ZhiBiaoData info = indexCalculatingFormula.getZhibiao(data, timeAll,
                    IndexCalculatingFormula.Type.MACD);

            if (info != null) {
                // 增量才走这里
                if (info.getData().getMACD().getTimeZ().size() == 1 && timeZhiBiao.size() != 0 && info.getData().getMACD().getTimeZ().get(0).equals(timeZhiBiao.get(timeZhiBiao.size() - 1)) && MACD.get(0).size() != 0) {// 增量
                    // Remove comes before add so each series keeps the same length as timeZhiBiao.
                    // Only series 0 is checked for being non-empty. If a later step throws, the
                    // earlier steps stay applied and the exception is dropped without a trace.
                    try {
                        MACD.get(0).remove(MACD.get(0).size() - 1);
                        MACD.get(1).remove(MACD.get(1).size() - 1);
                        MACD.get(2).remove(MACD.get(2).size() - 1);
                        MACD.get(0).add(info.getData().getMACD().getDatas().get(0).get(0));
                        MACD.get(1).add(info.getData().getMACD().getDatas().get(1).get(0));
                        MACD.get(2).add(info.getData().getMACD().getDatas().get(2).get(0));
                        // Receives only the one-point result. The full kept lists are passed again
                        // to setMACDData at the end of the method.
                        setMacd(info.getData().getMACD().getDatas());
                    } catch (Exception e) {
                    }
                } else {
                    // Full reload. Every series and the shared time axis are emptied first, so no
                    // values from an earlier load and no times from another indicator remain. On
                    // the emptied lists, addAll at index 0 is the same as a plain append.
                    try {
                        MACD.get(0).clear();
                        MACD.get(1).clear();
                        MACD.get(2).clear();
                        timeZhiBiao.clear();
                        MACD.get(0).addAll(0, info.getData().getMACD().getDatas().get(0));
                        MACD.get(1).addAll(0, info.getData().getMACD().getDatas().get(1));
                        MACD.get(2).addAll(0, info.getData().getMACD().getDatas().get(2));
                        timeZhiBiao.addAll(0, info.getData().getMACD().getTimeZ());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        }


        // Same incremental and full-reload pattern as MACD, over the three KDJ series.
        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.KDJ) {
            ZhiBiaoData info = indexCalculatingFormula.getZhibiao(data, timeAll,
                    IndexCalculatingFormula.Type.KDJ);
            if (info != null) {
                // 增量才走这里
                if (info.getData().getKDJ().getTimeZ().size() == 1 && timeZhiBiao.size() != 0 && info.getData().getKDJ().getTimeZ().get(0).equals(timeZhiBiao.get(timeZhiBiao.size() - 1)) && KDJ.get(0).size() != 0) {// 增量
                    try {
                        KDJ.get(0).remove(KDJ.get(0).size() - 1);
                        KDJ.get(1).remove(KDJ.get(1).size() - 1);
                        KDJ.get(2).remove(KDJ.get(2).size() - 1);
                        KDJ.get(0).add(info.getData().getKDJ().getDatas().get(0).get(0));
                        KDJ.get(1).add(info.getData().getKDJ().getDatas().get(1).get(0));
                        KDJ.get(2).add(info.getData().getKDJ().getDatas().get(2).get(0));
                        setKDJ(info.getData().getKDJ().getDatas());
                    } catch (Exception e) {
                    }
                } else {
                    try {
                        KDJ.get(0).clear();
                        KDJ.get(1).clear();
                        KDJ.get(2).clear();
                        timeZhiBiao.clear();
                        KDJ.get(0).addAll(0, info.getData().getKDJ().getDatas().get(0));
                        KDJ.get(1).addAll(0, info.getData().getKDJ().getDatas().get(1));
                        KDJ.get(2).addAll(0, info.getData().getKDJ().getDatas().get(2));
                        timeZhiBiao.addAll(0, info.getData().getKDJ().getTimeZ());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        }

        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CDTD) {
            ZhiBiaoData info = indexCalculatingFormula.getZhibiao(data, timeAll,
                    IndexCalculatingFormula.Type.CDTD);
            if (info != null) {
                // 增量才走这里
                if (info.getData().getCDTD().getTimeZ().size() == 1 && timeZhiBiao.size() != 0 && info.getData().getCDTD().getTimeZ().get(0).equals(timeZhiBiao.get(timeZhiBiao.size() - 1)) && CDTD.get(0).size() != 0) {// 增量
                    try {
                        CDTD.get(0).remove(CDTD.get(0).size() - 1);
                        CDTD.get(1).remove(CDTD.get(1).size() - 1);
                        CDTD.get(0).add(info.getData().getCDTD().getDatas().get(0).get(0));
                        CDTD.get(1).add(info.getData().getCDTD().getDatas().get(1).get(0));
                        setCDTD(info.getData().getCDTD().getDatas());
                    } catch (Exception E) {

                    }
                } else {
                    try {


                        CDTD.get(0).clear();
                        CDTD.get(1).clear();
                        timeZhiBiao.clear();
                        CDTD.get(0).addAll(0, info.getData().getCDTD().getDatas().get(0));
                        CDTD.get(1).addAll(0, info.getData().getCDTD().getDatas().get(1));
                        timeZhiBiao.addAll(0, info.getData().getCDTD().getTimeZ());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        }
        // From here on, the blocks also drop exceptions from the full reload without printing
        // them. A failure part way through can leave some series filled and the time axis empty.
        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.SGDQS) {
            ZhiBiaoData info = indexCalculatingFormula.getZhibiao(data, timeAll,
                    IndexCalculatingFormula.Type.SGDQS);
            if (info != null) {
                // 增量才走这里
                if (info.getData().getSGDQS().getTimeZ().size() == 1 && timeZhiBiao.size() != 0 && info.getData().getSGDQS().getTimeZ().get(0).equals(timeZhiBiao.get(timeZhiBiao.size() - 1)) && SGDQS.get(0).size() != 0) {// 增量
                    try {
                        SGDQS.get(0).remove(SGDQS.get(0).size() - 1);

                        SGDQS.get(1).remove(SGDQS.get(1).size() - 1);
                        SGDQS.get(2).remove(SGDQS.get(2).size() - 1);
                        SGDQS.get(0).add(info.getData().getSGDQS().getDatas().get(0).get(0));
                        SGDQS.get(1).add(info.getData().getSGDQS().getDatas().get(1).get(0));
                        SGDQS.get(2).add(info.getData().getSGDQS().getDatas().get(2).get(0));
                        setSGDQS(info.getData().getSGDQS().getDatas());
                    } catch (Exception E) {

                    }
                } else {

                    try {


                        SGDQS.get(0).clear();

                        SGDQS.get(1).clear();
                        SGDQS.get(2).clear();
                        timeZhiBiao.clear();
                        SGDQS.get(0).addAll(0, info.getData().getSGDQS().getDatas().get(0));

                        SGDQS.get(1).addAll(0, info.getData().getSGDQS().getDatas().get(1));
                        SGDQS.get(2).addAll(0, info.getData().getSGDQS().getDatas().get(2));
                        timeZhiBiao.addAll(0, info.getData().getSGDQS().getTimeZ());
                    } catch (Exception E) {

                    }

                }

            }
        }
        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.DKJX) {
            ZhiBiaoData info = indexCalculatingFormula.getZhibiao(data, timeAll,
                    IndexCalculatingFormula.Type.DKJX);
            if (info != null) {
                // 增量才走这里
                if (info.getData().getDKJX().getTimeZ().size() == 1 && timeZhiBiao.size() != 0 && info.getData().getDKJX().getTimeZ().get(0).equals(timeZhiBiao.get(timeZhiBiao.size() - 1)) && DKJX.get(0).size() != 0) {// 增量
                    try {
                        DKJX.get(0).remove(DKJX.get(0).size() - 1);
                        DKJX.get(1).remove(DKJX.get(1).size() - 1);
                        DKJX.get(2).remove(DKJX.get(2).size() - 1);
                        DKJX.get(0).add(info.getData().getDKJX().getDatas().get(0).get(0));
                        DKJX.get(1).add(info.getData().getDKJX().getDatas().get(1).get(0));
                        DKJX.get(2).add(info.getData().getDKJX().getDatas().get(2).get(0));
                        setDKJX(info.getData().getDKJX().getDatas());
                    } catch (Exception E) {

                    }
                } else {

                    try {


                        DKJX.get(0).clear();

                        DKJX.get(1).clear();
                        DKJX.get(2).clear();
                        timeZhiBiao.clear();
                        DKJX.get(0).addAll(0, info.getData().getDKJX().getDatas().get(0));

                        DKJX.get(1).addAll(0, info.getData().getDKJX().getDatas().get(1));
                        DKJX.get(2).addAll(0, info.getData().getDKJX().getDatas().get(2));
                        timeZhiBiao.addAll(0, info.getData().getDKJX().getTimeZ());
                    } catch (Exception E) {

                    }

                }
            }
        }
        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.BOLL) {
            ZhiBiaoData info = indexCalculatingFormula.getZhibiao(data, timeAll,
                    IndexCalculatingFormula.Type.BOLL);
            if (info != null) {
                // 增量才走这里
                if (info.getData().getBOLL().getTimeZ().size() == 1 && timeZhiBiao.size() != 0 && info.getData().getBOLL().getTimeZ().get(0).equals(timeZhiBiao.get(timeZhiBiao.size() - 1)) && BOLL.get(0).size() != 0) {// 增量
                    try {
                        BOLL.get(0).remove(BOLL.get(0).size() - 1);
                        BOLL.get(1).remove(BOLL.get(1).size() - 1);
                        BOLL.get(2).remove(BOLL.get(2).size() - 1);
                        BOLL.get(0).add(info.getData().getBOLL().getDatas().get(0).get(0));
                        BOLL.get(1).add(info.getData().getBOLL().getDatas().get(1).get(0));
                        BOLL.get(2).add(info.getData().getBOLL().getDatas().get(2).get(0));
                        setBOLL(info.getData().getBOLL().getDatas());
                    } catch (Exception E) {

                    }
                } else {

                    try {


                        BOLL.get(0).clear();

                        BOLL.get(1).clear();
                        BOLL.get(2).clear();
                        timeZhiBiao.clear();
                        BOLL.get(0).addAll(0, info.getData().getBOLL().getDatas().get(0));

                        BOLL.get(1).addAll(0, info.getData().getBOLL().getDatas().get(1));
                        BOLL.get(2).addAll(0, info.getData().getBOLL().getDatas().get(2));
                        timeZhiBiao.addAll(0, info.getData().getBOLL().getTimeZ());
                    } catch (Exception E) {

                    }

                }

            }
        }
        // OBV keeps two series, so only inner lists 0 and 1 are patched or reloaded.
        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.OBV) {
            ZhiBiaoData info = indexCalculatingFormula.getZhibiao(data, timeAll,
                    IndexCalculatingFormula.Type.OBV);
            if (info != null) {
                // 增量才走这里
                if (info.getData().getOBV().getTimeZ().size() == 1 && timeZhiBiao.size() != 0 && info.getData().getOBV().getTimeZ().get(0).equals(timeZhiBiao.get(timeZhiBiao.size() - 1)) && OBV.get(0).size() != 0) {// 增量
                    try {
                        OBV.get(0).remove(OBV.get(0).size() - 1);
                        OBV.get(1).remove(OBV.get(1).size() - 1);
                        OBV.get(0).add(info.getData().getOBV().getDatas().get(0).get(0));
                        OBV.get(1).add(info.getData().getOBV().getDatas().get(1).get(0));
                        setOBV(info.getData().getOBV().getDatas());
                    } catch (Exception E) {

                    }
                } else {

                    try {


                        OBV.get(0).clear();

                        OBV.get(1).clear();
                        timeZhiBiao.clear();
                        OBV.get(0).addAll(0, info.getData().getOBV().getDatas().get(0));

                        OBV.get(1).addAll(0, info.getData().getOBV().getDatas().get(1));
                        timeZhiBiao.addAll(0, info.getData().getOBV().getTimeZ());
                    } catch (Exception E) {

                    }

                }

            }
        }
        // MTM keeps two series, like OBV.
        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MTM) {
            ZhiBiaoData info = indexCalculatingFormula.getZhibiao(data, timeAll,
                    IndexCalculatingFormula.Type.MTM);
            if (info != null) {
                // 增量才走这里
                if (info.getData().getMTM().getTimeZ().size() == 1 && timeZhiBiao.size() != 0 && info.getData().getMTM().getTimeZ().get(0).equals(timeZhiBiao.get(timeZhiBiao.size() - 1)) && MTM.get(0).size() != 0) {// 增量
                    try {
                        MTM.get(0).remove(MTM.get(0).size() - 1);
                        MTM.get(1).remove(MTM.get(1).size() - 1);
                        MTM.get(0).add(info.getData().getMTM().getDatas().get(0).get(0));
                        MTM.get(1).add(info.getData().getMTM().getDatas().get(1).get(0));
                        setMTM(info.getData().getMTM().getDatas());
                    } catch (Exception E) {

                    }
                } else {

                    try {


                        MTM.get(0).clear();

                        MTM.get(1).clear();
                        timeZhiBiao.clear();
                        MTM.get(0).addAll(0, info.getData().getMTM().getDatas().get(0));

                        MTM.get(1).addAll(0, info.getData().getMTM().getDatas().get(1));
                        timeZhiBiao.addAll(0, info.getData().getMTM().getTimeZ());
                    } catch (Exception E) {

                    }

                }

            }
        }
        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TRIX) {
            ZhiBiaoData info = indexCalculatingFormula.getZhibiao(data, timeAll,
                    IndexCalculatingFormula.Type.TRIX);
            if (info != null) {
                // 增量才走这里
                if (info.getData().getTRIX().getTimeZ().size() == 1 && timeZhiBiao.size() != 0 && info.getData().getTRIX().getTimeZ().get(0).equals(timeZhiBiao.get(timeZhiBiao.size() - 1)) && TRIX.get(0).size() != 0) {// 增量
                    try {
                        TRIX.get(0).remove(TRIX.get(0).size() - 1);
                        TRIX.get(1).remove(TRIX.get(1).size() - 1);
                        TRIX.get(2).remove(TRIX.get(2).size() - 1);
                        TRIX.get(0).add(info.getData().getTRIX().getDatas().get(0).get(0));
                        TRIX.get(1).add(info.getData().getTRIX().getDatas().get(1).get(0));
                        TRIX.get(2).add(info.getData().getTRIX().getDatas().get(2).get(0));
                        setTRIX(info.getData().getTRIX().getDatas());
                    } catch (Exception E) {

                    }
                } else {

                    try {


                        TRIX.get(0).clear();

                        TRIX.get(1).clear();
                        TRIX.get(2).clear();
                        timeZhiBiao.clear();
                        TRIX.get(0).addAll(0, info.getData().getTRIX().getDatas().get(0));

                        TRIX.get(1).addAll(0, info.getData().getTRIX().getDatas().get(1));
                        TRIX.get(2).addAll(0, info.getData().getTRIX().getDatas().get(2));
                        timeZhiBiao.addAll(0, info.getData().getTRIX().getTimeZ());
                    } catch (Exception E) {

                    }

                }

            }
        }
        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CCI) {
            ZhiBiaoData info = indexCalculatingFormula.getZhibiao(data, timeAll,
                    IndexCalculatingFormula.Type.CCI);
            if (info != null) {
                // 增量才走这里
                if (info.getData().getCCI().getTimeZ().size() == 1 && timeZhiBiao.size() != 0 && info.getData().getCCI().getTimeZ().get(0).equals(timeZhiBiao.get(timeZhiBiao.size() - 1)) && CCI.get(0).size() != 0) {// 增量
                    try {
                        CCI.get(0).remove(CCI.get(0).size() - 1);

                        CCI.get(0).add(info.getData().getCCI().getDatas().get(0).get(0));

                        setCCI(info.getData().getCCI().getDatas());
                    } catch (Exception E) {

                    }
                } else {

                    try {


                        CCI.get(0).clear();

                        timeZhiBiao.clear();
                        CCI.get(0).addAll(0, info.getData().getCCI().getDatas().get(0));

                        timeZhiBiao.addAll(0, info.getData().getCCI().getTimeZ());
                    } catch (Exception E) {

                    }

                }

            }
        }
        // Draws from the kept lists, not from info, so after an incremental patch the whole kept
        // history is drawn again.
        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MACD) {
            setMACDData(MACD, timeZhiBiao);// 设置MACD的数据
        } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.KDJ) {
            setKDJData(KDJ, timeZhiBiao);// 设置KDJ的数据
        } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CDTD) {
            setCDTDData(CDTD, timeZhiBiao); // 设置CDTD数据
        } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.SGDQS) {
            setSGDQSData(SGDQS, timeZhiBiao); // 设置SGDQS数据
        } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.DKJX) {
            setDKJXData(DKJX, timeZhiBiao); // 设置DKJX数据
        } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.BOLL) {
            // BOLL is the only setter that also receives the raw K-line bars along with its
            // series.
            setBOLLData(data, BOLL, timeZhiBiao);// 设置BOLL的数据
        } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.OBV) {
            setOBVData(OBV, timeZhiBiao);// 设置OBV的数据
        } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MTM) {
            setMTMData(MTM, timeZhiBiao);// 设置MTM的数据
        } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TRIX) {
            setTRIXData(TRIX, timeZhiBiao);// 设置TRIX的数据
        } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CCI) {
            setCCIData(CCI, timeZhiBiao);// 设置CCI的数据
        }
    }


    /**
     * The move and zoom buttons take touch events rather than only clicks, so a press can be
     * handled while it is held.
     */
    private void setButtonAction() {
        moveLeft.setOnTouchListener(onTouchListener);
        moveRight.setOnTouchListener(onTouchListener);
        zoomIn.setOnTouchListener(onTouchListener);
        zoomOut.setOnTouchListener(onTouchListener);
    }

    private void onClick(View v) {
        int id = v.getId();
        // The listener is notified before the jump, so it runs even though the detail page opens
        // right after; fcode identifies the stock that opens.
        if (id == R.id.layout) {
            if (TextUtils.isEmpty(fcode) || !isCanTouch) {
                return;
            }
            if (listener != null) {
                listener.onCheck();
            }
            PageJumpUtils.getInstance().toStockDetail(context, fcode);
        } else if (id == R.id.fq_button) {
            // 切换复权方式后清空已缓存的数据并重新加载
            if (fqType == GetKLineChartRichParam.FQType.不复权) {
                // This branch switches from 不复权 to 前复权. The label then reads 除权, and the other
                // branch sets it back to 复权, so every tap toggles between exactly these two modes.
                fQbutton.setText("除权");
                fqType = GetKLineChartRichParam.FQType.前复权;
                stopTimer();
                // All cached series are emptied before reloading so that bars loaded under the old
                // adjustment never mix with the new ones. The first exception, such as a null list
                // or a missing sub-list, skips every clear after it, and init still runs.
                try {
                    temp.clear();
                    timeZ.clear();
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
                // Reset so the reload counts as a fresh load, not an incremental refresh of the
                // cleared data.
                isUpdate = false;
                // 60 * 60 * 1000L is 3,600,000 ms, one hour, passed with the same arguments as
                // before except the new fqType, so only the price adjustment changes.
                init(kType, 60 * 60 * 1000L, "", "400", fqType);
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
                init(kType, 60 * 60 * 1000L, "", "400", fqType);
            }
        } else if (id == R.id.quota_name) {
            new ActionSheetDialog(context)
                    .builder()
                    .addSheetItem("成交量", R.mipmap.icon_zhibiao_ask, ActionSheetDialog.SheetItemColor.Orange, new ActionSheetDialog.OnSheetItemClickListener() {
                        // Volume is the only item drawn through setChart1Data and setMOL; every
                        // other item goes through setZhiBiaoData and then its own series setter.
                        @Override
                        public void onClick(final int which) {
                            zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL;
                            setChart1Data(temp, timeZ);
                            quotaName.setText("成交量");
                            setMOL(temp);
                        }

                        // The question-mark icon only opens the help page in WebViewActivity,
                        // passing title and url extras; it does not change the selected indicator.
                        @Override
                        public void onIconClick(int which) {
                            context.startActivity(new Intent(context, WebViewActivity.class).putExtra("title", "成交量指标说明").putExtra("url","https://h5.market-help.example/old/volume.html"));
                        }
                    })
                    .addSheetItem("MACD", R.mipmap.icon_zhibiao_ask, ActionSheetDialog.SheetItemColor.Orange, new ActionSheetDialog.OnSheetItemClickListener() {
                        // In every indicator item, zhiBiaoType is assigned before the chart calls,
                        // so the drawing code sees the newly chosen type. The same temp and timeZ
                        // are reused, so switching indicators triggers no reload.
                        @Override
                        public void onClick(final int which) {
                            zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.MACD;
                            quotaName.setText("MACD");
                            setZhiBiaoData(temp, timeZ);
                            setMacd(MACD);
                        }

                        @Override
                        public void onIconClick(int which) {
                            context.startActivity(new Intent(context, WebViewActivity.class).putExtra("title", "MACD指标说明").putExtra("url","https://h5.market-help.example/old/directions.html"));
                        }
                    })
                    .addSheetItem("KDJ", R.mipmap.icon_zhibiao_ask, ActionSheetDialog.SheetItemColor.Orange, new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(final int which) {
                            zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.KDJ;
                            quotaName.setText("KDJ");
                            setZhiBiaoData(temp, timeZ);
                            setKDJ(KDJ);
                        }

                        @Override
                        public void onIconClick(int which) {
                            context.startActivity(new Intent(context, WebViewActivity.class).putExtra("title", "KDJ指标说明").putExtra("url","https://h5.market-help.example/old/kdj.html"));
                        }
                    })
                    .addSheetItem("股机1", R.mipmap.icon_zhibiao_ask, ActionSheetDialog.SheetItemColor.Orange, new ActionSheetDialog.OnSheetItemClickListener() {
                        // The sheet labels do not follow the enum order: 股机1 selects CDTD, 股机2
                        // selects SGDQS and 股机3 selects DKJX.
                        @Override
                        public void onClick(final int which) {
                            quotaName.setText("股机1");
                            zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.CDTD;
                            setZhiBiaoData(temp, timeZ);
                            setCDTD(CDTD);
                        }

                        @Override
                        public void onIconClick(int which) {
                            context.startActivity(new Intent(context, WebViewActivity.class).putExtra("title", "股机1指标说明").putExtra("url","https://h5.market-help.example/old/gj4.html"));
                        }
                    })
                    .addSheetItem("股机2", R.mipmap.icon_zhibiao_ask, ActionSheetDialog.SheetItemColor.Orange, new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(final int which) {
                            quotaName.setText("股机2");
                            zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.SGDQS;
                            setZhiBiaoData(temp, timeZ);
                            setSGDQS(SGDQS);
                        }

                        @Override
                        public void onIconClick(int which) {
                            context.startActivity(new Intent(context, WebViewActivity.class).putExtra("title", "股机2指标说明").putExtra("url","https://h5.market-help.example/old/gj2.html"));
                        }
                    })
                    .addSheetItem("股机3", R.mipmap.icon_zhibiao_ask, ActionSheetDialog.SheetItemColor.Orange, new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(final int which) {
                            quotaName.setText("股机3");
                            zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.DKJX;
                            setZhiBiaoData(temp, timeZ);
                            setDKJX(DKJX);
                        }

                        @Override
                        public void onIconClick(int which) {
                            context.startActivity(new Intent(context, WebViewActivity.class).putExtra("title", "股机3指标说明").putExtra("url","https://h5.market-help.example/old/gj3.html"));
                        }
                    })
                    .addSheetItem("BOLL", R.mipmap.icon_zhibiao_ask, ActionSheetDialog.SheetItemColor.Orange, new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(final int which) {
                            quotaName.setText("BOLL");
                            zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.BOLL;
                            setZhiBiaoData(temp, timeZ);
                            setBOLL(BOLL);
                        }

                        @Override
                        public void onIconClick(int which) {
                            context.startActivity(new Intent(context, WebViewActivity.class).putExtra("title", "BOLL指标说明").putExtra("url","https://h5.market-help.example/old/boll.html"));
                        }
                    })
                    .addSheetItem("OBV", R.mipmap.icon_zhibiao_ask, ActionSheetDialog.SheetItemColor.Orange, new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(final int which) {
                            quotaName.setText("OBV");
                            zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.OBV;
                            setZhiBiaoData(temp, timeZ);
                            setOBV(OBV);
                        }

                        @Override
                        public void onIconClick(int which) {
                            context.startActivity(new Intent(context, WebViewActivity.class).putExtra("title", "OBV指标说明").putExtra("url","https://h5.market-help.example/old/obv.html"));
                        }
                    })
                    .addSheetItem("MTM", R.mipmap.icon_zhibiao_ask, ActionSheetDialog.SheetItemColor.Orange, new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(final int which) {
                            quotaName.setText("MTM");
                            zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.MTM;
                            setZhiBiaoData(temp, timeZ);
                            setMTM(MTM);
                        }

                        @Override
                        public void onIconClick(int which) {
                            context.startActivity(new Intent(context, WebViewActivity.class).putExtra("title", "MTM指标说明").putExtra("url","https://h5.market-help.example/old/mtm.html"));
                        }
                    })
                    .addSheetItem("TRIX", R.mipmap.icon_zhibiao_ask, ActionSheetDialog.SheetItemColor.Orange, new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(final int which) {
                            quotaName.setText("TRIX");
                            zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.TRIX;
                            setZhiBiaoData(temp, timeZ);
                            setTRIX(TRIX);
                        }

                        @Override
                        public void onIconClick(int which) {
                            context.startActivity(new Intent(context, WebViewActivity.class).putExtra("title", "TRIX指标说明").putExtra("url","https://h5.market-help.example/old/trix.html"));
                        }
                    })
                    .addSheetItem("CCI", R.mipmap.icon_zhibiao_ask, ActionSheetDialog.SheetItemColor.Orange, new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(final int which) {
                            quotaName.setText("CCI");
                            zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.CCI;
                            setZhiBiaoData(temp, timeZ);
                            setCCI(CCI);
                        }

                        @Override
                        public void onIconClick(int which) {
                            context.startActivity(new Intent(context, WebViewActivity.class).putExtra("title", "CCI指标说明").putExtra("url","https://h5.market-help.example/old/cci.html"));
                        }
                    }).show();
        }
    }

    public boolean isPause() {
        return isPause;
    }

    public void setPause(boolean pause) {
        isPause = pause;
    }

    public void setCanTouch(boolean b) {
        this.isCanTouch = b;
    }


    private void showLoadingDialog(boolean cancelable) {

    }

    private void dismissLoadingDialog() {

    }

    public void setCheckDetailListener(OnCheckDetailListener listener) {
        this.listener = listener;
    }

    /**
     * Every control routes to the same onClick. Ids that have no branch there, such as the zoom
     * and move buttons, do nothing on click; those four get their behaviour from the touch
     * listener in setButtonAction.
     */
    private void bindView(View view) {
        maName.setOnClickListener(this::onClick);
        quotaName.setOnClickListener(this::onClick);
        fQbutton.setOnClickListener(this::onClick);
        zoomIn.setOnClickListener(this::onClick);
        zoomOut.setOnClickListener(this::onClick);
        changeLand.setOnClickListener(this::onClick);
        moveRight.setOnClickListener(this::onClick);
        moveLeft.setOnClickListener(this::onClick);
        layout_2.setOnClickListener(this::onClick);
    }

}
