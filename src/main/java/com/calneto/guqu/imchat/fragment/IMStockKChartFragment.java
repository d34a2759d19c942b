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
    float tvol0;

    private CombinedChart chart0, chart1;
    private View mLayout;
    ArrayList<KLineData.Kline.KlineBean> temp;
    int countX;
    /**
     * Default number of visible x points; setDefualtScale() must restore the same value.
     */
    int currentCountX = 77;
    private TextView cavl;
    private TextView crat;
    private TextView apri;
    MinChartData data1;
    private TextView tvol;
    private TextView stockName;
    private TextView date1;
    private TextView date0;
    private TextView maName;
    private TextView maValue0;
    private TextView maValue1;
    private TextView maValue2;
    private TextView maValue3;
    private TextView maValue4;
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
    float x0 = 3f;
    float zoom = 1.0f;
    public GetZhiBiaoChartRichParam.ZhiBiaoType zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL;
    GetKLineChartRichParam.FQType fqType = GetKLineChartRichParam.FQType.不复权;
    GetKLineChartRichParam.Type kType = GetKLineChartRichParam.Type.day;
    GetZhiBiaoChartRichParam.TimeType kZhiBiaoType = GetZhiBiaoChartRichParam.TimeType.day;
    MyChartHighlighter chartHighlighter;
    int type;

    LineDataSet set1, set2, set3, set4, set5;
    ArrayList<ArrayList<String>> MACD;
    ArrayList<ArrayList<String>> SGDQS;
    ArrayList<ArrayList<String>> KDJ;
    ArrayList<ArrayList<String>> TRIX;
    ArrayList<ArrayList<String>> CCI;
    ArrayList<ArrayList<String>> DKJX;
    ArrayList<ArrayList<String>> CDTD;
    ArrayList<ArrayList<String>> BOLL;
    ArrayList<ArrayList<String>> MTM;
    ArrayList<ArrayList<String>> OBV;
    ArrayList<String> timeZ, timeZhiBiao;
    int num0, num1, num2, num3, num4;
    float maxOL, mY;
    String close, tp;
    boolean isUpdate, isUpdate2, isFirst, isChanged, isLoadMore, hasmore, hasMore0, hasMore1;
    int x;//记录x坐标
    ArrayList<Timer> timers;
    /**
     * Reset to 50 each time the fragment is shown again.
     */
    int animLength = 50;
    private boolean isClear;
    float downX, downY, mValueY;
    boolean doMore;
    float x1;
    boolean isMoveing, isLongPressed, isGoToLand;
    boolean isBarTouch, isButtonLongpress;
    long downTime;
    String fcode;
    private boolean isPause;
    boolean hide;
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
        // and the timer list is replaced.
        bindView(mRootView.get());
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
        // Requires the lookup to find a match, because base is dereferenced here without a null
        // check.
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
                    // Only ACTION_UP clears this flag, which ends the repeat thread started below.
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
                case MotionEvent.ACTION_UP:
                    isButtonLongpress = false;
                    break;
            }
            // Consuming ACTION_DOWN is what makes the view deliver the ACTION_UP that stops the
            // loop.
            return true;
        }
    };
}
