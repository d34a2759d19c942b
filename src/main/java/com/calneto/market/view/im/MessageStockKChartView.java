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

public class MessageStockKChartView extends RelativeLayout {
    private OnCheckDetailListener listener;
    private Context context;
    CombinedChart chart0, chart1;
    int type;
    LinearLayout layout_2;

    ArrayList<ArrayList<String>> BOLL, CCI, CDTD, DKJX, KDJ, MACD, MTM, OBV, SGDQS, TRIX;
    MyChartHighlighter chartHighlighter;
    String close;
    int countX;
    float crat0, cval0;
    MinChartData data1;
    boolean doMore;
    long downTime;
    float downX, downY;
    boolean hasMore0, hasMore1, hasmore, hide;
    float hsl0;
    boolean isBarTouch, isButtonLongpress, isChanged;
    private boolean isClear;
    boolean isFirst, isGoToLand, isLoadMore, isLongPressed, isMoveing;
    private boolean isPause;
    boolean isUpdate, isUpdate2;
    float mValueY, mY;
    float maxOL;
    int num0, num1, num2, num3, num4;
    LineDataSet set1, set2, set3, set4, set5;
    ArrayList<KLineData.Kline.KlineBean> temp;
    ArrayList<String> timeZ;
    ArrayList<String> timeZhiBiao;
    ArrayList<Timer> timers;
    String tp;
    float tval0, tvol0;
    int x;
    float x1;
    public GetZhiBiaoChartRichParam.ZhiBiaoType zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL;
    GetKLineChartRichParam.FQType fqType = GetKLineChartRichParam.FQType.不复权;
    GetKLineChartRichParam.Type kType = GetKLineChartRichParam.Type.day;
    GetZhiBiaoChartRichParam.TimeType kZhiBiaoType = GetZhiBiaoChartRichParam.TimeType.day;
    float zoom = 1.0F;
    int animLength = 50;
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
                // ACTION_UP sets it back to false, because exceptions inside the loop are caught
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
            } else if (action == MotionEvent.ACTION_UP) {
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

}
