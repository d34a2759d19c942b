package com.calneto.market.fragment.stock.stockdetail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.LineDataSet;
import com.calneto.lib_base.BaseFragment;
import com.calneto.lib_base.model.StockBase;
import com.calneto.market.model.stock.KLineData;
import com.calneto.market.net.GetKLineChartRichParam;
import com.calneto.market.net.GetZhiBiaoChartRichParam;
import com.calneto.market.util.MyChartHighlighter;
import java.util.ArrayList;
import android.graphics.PointF;
import android.view.MotionEvent;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ICandleDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.market.R;
import com.calneto.market.activity.stock.StockDetailActivity;
import com.calneto.market.activity.stock.StockDetailLandActivity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import java.lang.ref.WeakReference;
import android.app.Activity;
import android.content.Intent;
import com.calneto.lib_core.dialog.ActionSheetDialog;
import com.calneto.market.activity.WebViewActivity;
import com.calneto.market.activity.stock.MaLineActivity;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.YAxisValueFormatter;
import android.graphics.Matrix;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.BarLineChartTouchListener;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.litesuits.android.log.Log;
import android.text.TextUtils;
import com.calneto.lib_base.utils.TimeUtil;
import com.calneto.market.base.BaseStockActivity;
import com.calneto.market.net.GetMinChartRichParam;
import java.util.Collections;
import android.text.Html;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;
import java.util.List;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Tag;
import com.github.mikephil.charting.components.LimitLine;
import com.calneto.market.model.stock.method.IndexCalculatingFormula;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.utils.cache.ACache;
import com.calneto.lib_base.utils.cache.SharedPreferenceUtil;
import com.calneto.market.model.stock.bean.MaLineNumberBean;
import com.calneto.market.model.stock.ZhiBiaoData;

public class KlineFragment extends BaseFragment {

    /*K线布局*/
    private CombinedChart chart0;
    private CombinedChart chart1;

    /*当前MA日期线*/
    /**
     * MA line data sets currently attached to chart0. updateMaLine detaches them and sets them to
     * null before building new ones.
     */
    LineDataSet set1;
    LineDataSet set2;
    LineDataSet set3;
    LineDataSet set4;
    LineDataSet set5;

    /*日期文字*/
    private TextView date0;
    private TextView date1;

    private View moveLeft;
    private View moveRight;

    /*顶部可见不可见的按钮和布局*/
    private LinearLayout fragmentMaLayout;
    private LinearLayout fragmentQuotaLayout;
    private TextView maName;
    private TextView maValue0;
    private TextView maValue1;
    private TextView maValue2;
    private TextView maValue3;
    private TextView maValue4;
    private TextView quotaName;
    private TextView quotaValue0;
    private TextView quotaValue1;
    private TextView quotaValue2;
    private TextView quotaValue3;
    private TextView setMa;
    /*方块上的 前/后 复权*/
    private TextView fQbutton;

    private TextView buttonMacd;
    private TextView buttonKdj;
    private TextView buttonSgdqs;
    private TextView buttonCci;
    private TextView buttonBoll;
    private TextView buttonObv;
    private TextView buttonMo;
    private TextView buttonTrix;
    private TextView buttonMtm;
    private TextView buttonCdtd;
    private TextView buttonDkjx;

    /**
     * While true, reaching the first bar requests nothing.
     */
    boolean hasmore;

    /**
     * 每页显示个数
     *
     * Copied into currentCountX when a pinch zoom ends on chart0.
     */
    int countX;
    /**
     * 动画绘制时候当前每页显示的个数
     *
     * This count changes only through the zoom buttons, staying between 50 and 233, and the
     * left-move check uses it to judge how much data remains.
     *
     * Number of bars that onChartTranslate counts back from the highest visible index to find the
     * leftmost one.
     *
     * Number of bars back from the newest, used for the left-hand date label.
     *
     * Bar count used to pick the left-hand date label; it matches the 77 passed to
     * setVisibleXRangeMinimum.
     *
     * How many points back from the last label date0 is taken, e.g. 100 labels gives index 100 -
     * 77 - 1 = 22.
     *
     * currentCountX decides which label date0 shows. animLength is the Y animation duration for
     * the next chart draw.
     */
    int currentCountX = 77;
    /*缩放当前倍数用于计算*/
//当前剩余蜡烛数量
    float zoom = 1;
    /*动画时长*/
    /**
     * This is the duration in milliseconds passed to animateY after each zoom step.
     */
    //图表动画时长
    /**
     * Y animation length for the next draw; reset to 50 after each use, so a larger value set
     * elsewhere lasts for one draw only.
     */
    int animLength = 50;

    private View zoomOut;
    private View zoomIn;

    /*股票编码用于小时分时等点击查询*/
    private String finalCode;

    /**
     * Indicator type starts as TVOL; being public, it can also be changed from outside this class.
     *
     * Indicator shown in the lower pane. It starts as volume (TVOL) and the picker in onClick
     * changes it.
     *
     * Indicator drawn in chart1. A single tap on chart1 advances it through the cycle.
     *
     * updateIndex has no branch for the TVOL default, so it updates nothing until another type is
     * chosen.
     */
//时间轴的时间集合
    /**
     * Starts as TVOL, which has no block in setZhiBiaoData, so that method computes and draws
     * nothing until the type changes.
     *
     * Default matches the button_mo branch. Every indicator button reassigns it before redrawing.
     */
    public GetZhiBiaoChartRichParam.ZhiBiaoType zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL;
    private TextView chuquan;

    private TextView fuquan;
    /**
     * Price adjustment passed to the host's init. The fq_button toggles it between 不复权 and 前复权.
     *
     * Price adjustment type and K-line period; both are sent with every load-more request.
     *
     * Starts at 不复权. The fuquan and chuquan branches each act only when leaving the other value.
     */
    GetKLineChartRichParam.FQType fqType = GetKLineChartRichParam.FQType.不复权;
    /**
     * Price adjustment starts as 不复权, and the K-line and indicator periods both start at day; the
     * two periods use different enum types, so each is held in its own field.
     *
     * Passed unchanged to init on every FQ reload.
     */
    GetKLineChartRichParam.Type kType = GetKLineChartRichParam.Type.day;
    GetZhiBiaoChartRichParam.TimeType kZhiBiaoType = GetZhiBiaoChartRichParam.TimeType.day;

    /**
     * Each indicator series is a list of string rows; like the other unassigned references here,
     * it is null until set, so reads before loading need a null check.
     *
     * Each field is a list of series, one per indicator line. The clearing code reads three series
     * for MACD, SGDQS, KDJ, DKJX, BOLL and TRIX, two for CDTD, OBV and MTM, and one for CCI. Each
     * list must hold at least that many, or clearing stops early.
     *
     * Each of these must be non-null and already hold its inner lists before setZhiBiaoData runs.
     * MACD, KDJ, SGDQS, DKJX, BOLL and TRIX need three, CDTD, OBV and MTM need two, and CCI needs
     * one. The path-choosing check reads get(0) outside any try.
     *
     * Each indicator holds a list of series lists. The reload branches index MACD, SGDQS, KDJ,
     * DKJX, BOLL and TRIX at 0..2, CDTD, OBV and MTM at 0..1, and CCI at 0 only. A shorter outer
     * list throws inside the reload try block, and every clear after it is skipped.
     */
    ArrayList<ArrayList<String>> MACD;
    ArrayList<ArrayList<String>> KDJ;
    ArrayList<ArrayList<String>> SGDQS;
    ArrayList<ArrayList<String>> CCI;
    /**
     * Series for each indicator. The list matching zhiBiaoType is passed whole to its setter
     * whenever nothing is selected.
     *
     * Rows 0, 1 and 2 are shown as MID, UP and LOW.
     *
     * Series kept for each indicator, as parallel string lists indexed by bar. The updateLast
     * methods read the last index from these stored lists and only replace them at the end,
     * through the matching set method.
     */
    ArrayList<ArrayList<String>> BOLL;
    StockBase base;
    ArrayList<ArrayList<String>> OBV;
    ArrayList<ArrayList<String>> MTM;
    /**
     * Each inner list is one indicator series. The size of the first series gives the index of the
     * last bar that the update methods overwrite.
     */
    ArrayList<ArrayList<String>> TRIX;
    /**
     * Each of these holds one inner list per series, each indexed by bar position. The int
     * variants read the point at index from these fields.
     */
    ArrayList<ArrayList<String>> CDTD;
    ArrayList<ArrayList<String>> DKJX;
    /**
     * One time axis is shared by every indicator. Its contents come from whichever indicator last
     * took the full-reload path.
     */
    ArrayList<String> timeZhiBiao;
//变焦动画
    /**
     * Time labels passed together with temp to each chart setter.
     */
    ArrayList<String> timeZ;

    /**
     * These flags default to false and are kept apart from hasmore.
     *
     * One-shot flags shared by all three setters: hasMore1 guards the date labels and isFirst
     * guards the initial scroll.
     *
     * False until the first draw fills the date labels; after that, redraws leave the label text
     * as it is.
     *
     * Stays false until the first indicator draw sets the date labels. After that, the setters
     * leave the labels unchanged.
     */
    boolean hasMore1;
    boolean hasMore0;

    /**
     * Passed unchanged with every setKData call.
     */
    String close;

    /**
     * Bars by x index. timeZ holds their time strings at the same indices.
     *
     * Its size decides which moving-average labels setMa shows.
     *
     * Bars read by setMa and setMOL(int) by index; setMOL and setBOLL also gate display on its
     * size.
     */
//指标类型
    /**
     * Bars behind the current chart. Together with timeZ, these must be set before an MA redraw
     * can run.
     *
     * Bars shared by every indicator redraw. Cleared on an FQ change so the reload starts from an
     * empty list.
     */
    ArrayList<KLineData.Kline.KlineBean> temp;
    /**
     * k线类型
     *
     * 3..8 are treated as minute-level in transMinKlineDate. The value is also forwarded to
     * MaLineActivity.
     */
    int type;

    /**
     * Maps a touch x to a bar index; both charts use the same mapping.
     */
    MyChartHighlighter chartHighlighter;
    private View changeLand;
    private View divider;

    boolean isGoToLand;
    private RelativeLayout timeLayout;

    /**
     * Down time of the last finished drag. onChartLongPressed drops a long press that carries the
     * same value.
     */
    long downTime;
    /**
     * Last move position, from onActionMove or onActionCancel. 0 means none recorded.
     */
    float downX;
    float downY;
    //移动时候关闭动画
    /**
     * Long presses on chart0 are ignored while this is true; onChartGestureEnd on chart0 clears
     * it.
     */
    boolean isMoveing;

    //长按重绘
 //按钮是否长按的状态
    //长按时循环执行移动或缩放的子线程
    Thread t = null;
    /**
     * True from a long press until the touch ends or is cancelled. It decides whether a move drags
     * the crosshair or resets the selection.
     *
     * While true, the list variants return at once, so the index-driven readout is not overwritten
     * by newest-point values.
     */
 
    /**
     * While true, the list forms return at once, so the panel keeps what the int forms last wrote.
     */
    boolean isLongPressed;

    //按钮长按
    boolean isButtonLongpress;

    //是否进行更新操作
    /**
     * One-shot guard for the setup at the end of the listener.
     */
    boolean isUpdate;
    /**
     * True while a crosshair is showing. It is sent inverted as setUpdate's second argument when
     * the finger lifts.
     */
    boolean isUpdate2;
    boolean isChanged;
    float mValueY;
    /**
     * Crosshair y in chart0's pixel space; mValueY is the left-axis value at that point.
     */
    float mY;

    //是否更多
    /**
     * Latches when a pan reaches the first bar, so load-more fires at most once per latch.
     */
    boolean doMore;

    // 是否是第一进来
    boolean isFirst;
    /**
     * While a button is held, t is the repeating worker. It is replaced on each new press and set
     * to null when a second press stops it.
     *
     * Index used by the list forms of setOBV and setMTM; they read position x rather than the last
     * element.
     *
     * Bar index that chart0 scrolls to and that the list overloads of setTRIX and setCCI read
     * from.
     *
     * X position chart1 scrolls to on its first volume draw only; see isFirst.
     */
    int x;
    /**
     * x0 starts at 3.0 while x1 starts at 0.
     *
     * Last scaleX reported by a pinch on either chart.
     *
     * x0 is the horizontal zoom applied on every data load, and starts at 3. zoom starts at 1, so
     * the first zoom call leaves the scale unchanged.
     *
     * Horizontal zoom factor passed to chart1.zoom() on every redraw; the vertical factor is
     * always 1.
     *
     * Horizontal zoom factor applied to chart1 after each data change.
     *
     * Horizontal zoom factor applied to chart1 after new data is set.
     */
    float x0 = 3.0F;
    float x1;
    /**
     * Set when older bars are requested. onChartTranslate does nothing on either chart while it is
     * true.
     */
    boolean isLoadMore;

    boolean hide;

    /**
     * These counters and the float totals below all start at zero.
     *
     * Moving-average periods shown as label prefixes. A period of 0 hides its label.
     *
     * Periods printed as the labels of the five MA slots; a zero period hides its slot whatever
     * the bar's flags say.
     *
     * num0..num4 gate the five MA lines in order. A value of zero, or one larger than the bar
     * count, leaves that line out.
     *
     * MA periods for slots 0 to 4. A value of 0 means the slot is hidden and its line is not
     * drawn.
     */
    int num0;
    int num1;
    int num2;
    int num3;
    int num4;

    float tval0;
    /**
     * These baselines are captured from the stored last bar on the first live tick. A value of 0
     * means not yet captured.
     */
    float tvol0;
    float cval0;
    float crat0;
    float hsl0;
    View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(final View view, MotionEvent motionEvent) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    // A second ACTION_DOWN while a worker is still running stops that worker
                    // rather than starting a second one, so only one repeating thread ever drives
                    // the charts from here.
                    if (t != null && t.isAlive()) {
                        isButtonLongpress = false;

                        //如果子线程处于睡眠状态时调用中断方法会有InterruptedException异常，不过这里不用处理，因为要终止子线程不需要其他操作了
                        t.interrupt();
                        t = null;
                    } else {
                        isButtonLongpress = true;
                        t = new Thread(new Runnable() {

                            @Override
                            public void run() {

                                while (isButtonLongpress) {
                                    try {
                                        if (moveLeft == view) {
                                            try {
                                                // A lowest visible index of 0 means the window
                                                // already starts at the first loaded candle, so
                                                // there is nothing left to scroll into and older
                                                // data is considered instead.
                                                if (chart0.getLowestVisibleXIndex() == 0) {
                                                    if (isLoadMore) {
                                                        mActivity.runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                if (moveLeft != null) {
                                                                    moveLeft.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.move_left1 : R.mipmap.move_left1_b);
                                                                }
                                                            }
                                                        });
                                                        // A plain return ends the worker for good, not just
                                                        // this tick. The flag and t are left as they are,
                                                        // and the next ACTION_DOWN finds t no longer alive
                                                        // and starts a fresh worker.
                                                        return;
                                                    }
                                                    if (timeZ.size() == 0) {
                                                        // The load request below reads timeZ.get(0), so an
                                                        // empty list must stop here. As with the return
                                                        // above, this ends the whole long press.
                                                        return;
                                                    }

                                                    //移动完了左边是没有蜡烛了
                                                    int highestVisibleX = chart0.getHighestVisibleXIndex();
                                                    if (highestVisibleX < 0) {
                                                        return;
                                                    }
                                                    // This estimates whether the window still has a full
                                                    // screen of candles to its left. For example, with
                                                    // the highest visible index at 76 and currentCountX
                                                    // at 77, 76 - 77 = -1, which is clamped to 0 and
                                                    // counts as having reached the start of the data.
                                                    highestVisibleX = highestVisibleX - currentCountX;
                                                    if (highestVisibleX <= 0) {
                                                        highestVisibleX = 0;
                                                    }


                                                    // doMore lets only the first tick that reaches the
                                                    // start send a request, so repeated 200 ms ticks at
                                                    // the edge don't request the same page again.
                                                    if (highestVisibleX == 0&&doMore==false) {
                                                        doMore = true;
                                                        // A request is sent only while hasmore is false.
                                                        // isLoadMore is then set so that later ticks at the
                                                        // left edge take the early return above.
                                                        if (!hasmore) {
                                                            isLoadMore = true;
                                                            if(mActivity instanceof StockDetailActivity) {
                                                                ((StockDetailActivity) mActivity).init(kType, 3600000L, timeZ.get(0), "400", fqType);
                                                            }else{
                                                                ((StockDetailLandActivity) mActivity).init(kType, 3600000L, timeZ.get(0), "400", fqType);
                                                            }
                                                        }

                                                    }
                                                } else {
                                                    //把移动的位置往左边移动一个单位
                                                    chart0.moveViewToX(chart0.getLowestVisibleXIndex() - 1);
                                                    chart1.moveViewToX(chart0.getLowestVisibleXIndex() - 1);

                                                    mActivity.runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            if (moveRight != null) {
                                                                moveRight.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.move_right : R.mipmap.move_right_b);
                                                            }
                                                            moveLeft.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.move_left : R.mipmap.move_left_b);
                                                        }
                                                    });
                                                }
                                                // The date labels are views, so their text is set on
                                                // the UI thread. The worker thread only posts the
                                                // update.
                                                mActivity.runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        int highestVisibleX = chart0.getHighestVisibleXIndex();

                                                        if (highestVisibleX < 0) {
                                                            highestVisibleX = 0;
                                                        }

                                                        // The right label is set only when the highest
                                                        // visible index falls inside timeZ. A negative index
                                                        // has already been clamped to 0 above.
                                                        if (timeZ != null && timeZ.size() > 0 && timeZ.size() - 1 >= highestVisibleX) {
                                                            date1.setText(transMinKlineDate(timeZ.get(highestVisibleX)));
                                                        }
                                                        if (timeZ != null && timeZ.size() > 0) {
                                                            int lowestVisibleXIndex = chart0.getLowestVisibleXIndex();
                                                            // A negative lowest index falls back to the first
                                                            // entry so that get() is never called with a value
                                                            // below 0.
                                                            date0.setText(transMinKlineDate(timeZ.get(lowestVisibleXIndex > 0 ? lowestVisibleXIndex : 0)));
                                                        }
                                                    }
                                                });
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        } else if (moveRight == view) {
                                            //需要随时判断是否在右边界
                                            try {
                                                // At the right edge the worker keeps looping and
                                                // only swaps the icon. This differs from the left
                                                // edge, where the loop ends or asks for older data.
                                                if (chart0.getHighestVisibleXIndex() == chart0.getXValCount() - 1) {
                                                    mActivity.runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            if (moveRight != null)
                                                                moveRight.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.move_right1 : R.mipmap.move_right1_b);
                                                        }
                                                    });
                                                } else {
                                                    //把移动的位置往右边移动一个单位
                                                    chart0.moveViewToX(chart0.getLowestVisibleXIndex() + 1);
                                                    chart1.moveViewToX(chart0.getLowestVisibleXIndex() + 1);
                                                    mActivity.runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            if (moveLeft != null) {
                                                                moveLeft.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.move_left : R.mipmap.move_left_b);
                                                            }
                                                        }
                                                    });

                                                }
                                                mActivity.runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        int highestVisibleX = chart0.getHighestVisibleXIndex();

                                                        if (highestVisibleX < 0) {
                                                            highestVisibleX = 0;
                                                        }

                                                        if (timeZ != null && timeZ.size() > 0 && timeZ.size() - 1 >= highestVisibleX) {
                                                            date1.setText(transMinKlineDate(timeZ.get(highestVisibleX)));
                                                        }
                                                        if (timeZ != null && timeZ.size() > 0) {
                                                            int lowestVisibleXIndex = chart0.getLowestVisibleXIndex();
                                                            date0.setText(transMinKlineDate(timeZ.get(lowestVisibleXIndex > 0 ? lowestVisibleXIndex : 0)));
                                                        }
                                                    }
                                                });
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                        } else if (zoomIn == view) {
                                            try {
                                                // Zooming needs candle data on the upper chart and
                                                // bar or line data on the lower chart. Otherwise the
                                                // worker ends without touching either chart.
                                                if (chart0.getCandleData() == null || (chart1.getBarData() == null && chart1.getLineData() == null)) {
                                                    return;
                                                }
                                                // A scale factor of 0.7 shrinks the x scale, so more
                                                // candles fit on screen. Once the chart is at its
                                                // minimum x scale, the icon is dimmed and the worker
                                                // ends.
                                                if (chart0.getScaleX() <= chart0.getViewPortHandler().getMinScaleX()) {
                                                    mActivity.runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            if (zoomIn != null)
                                                                zoomIn.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.zoom_in1 : R.mipmap.zoom_in1_b);
                                                        }
                                                    });
                                                    return;
                                                }
                                                mActivity.runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        if (zoomIn != null)
                                                            zoomIn.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.zoom_in : R.mipmap.zoom_in_b);
                                                    }
                                                });
                                                // The zoom is anchored on the screen position of the
                                                // highest visible candle. That keeps the right end
                                                // of the window roughly in place while the scale
                                                // changes.
                                                PointF position = chart0.getPosition(((ICandleDataSet) chart0.getCandleData().getDataSetByIndex(0)).getEntryForIndex(chart0.getHighestVisibleXIndex()), chart0.getAxisLeft().getAxisDependency());

                                                if (position != null) {
                                                    // getPosition can return null, and then the price
                                                    // chart is left unscaled for this tick.
                                                    chart0.zoom(0.7f, 1f, position.x, position.y);
                                                }
                                                PointF positionVol = null;
                                                // The lower chart is anchored on whichever data it
                                                // holds, checked in the order bar, line, candle, and
                                                // always using the first data set.
                                                if (chart1.getBarData() != null) {
                                                    positionVol = chart1.getPosition(((IBarDataSet) chart1.getBarData().getDataSetByIndex(0)).getEntryForIndex(chart1.getHighestVisibleXIndex()), chart1.getAxisLeft().getAxisDependency());
                                                } else if (chart1.getLineData() != null) {

                                                    positionVol = chart1.getPosition(((ILineDataSet) chart1.getLineData().getDataSetByIndex(0)).getEntryForIndex(chart1.getHighestVisibleXIndex()), chart1.getAxisLeft().getAxisDependency());
                                                } else if (chart1.getCandleData() != null) {

                                                    positionVol = chart1.getPosition(((ICandleDataSet) chart1.getCandleData().getDataSetByIndex(0)).getEntryForIndex(chart1.getHighestVisibleXIndex()), chart1.getAxisLeft().getAxisDependency());
                                                }

                                                //执行缩放
                                                if (positionVol != null) {
                                                    chart1.zoom(0.7f, 1f, positionVol.x, positionVol.y);
                                                }
                                                //增加变焦动画
                                                mActivity.runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        chart0.animateY(animLength);
                                                    }
                                                });

                                                // zoom accumulates the applied factors. One step
                                                // each way gives 0.7 * 1.4 = 0.98, not 1, so
                                                // alternating presses drift slightly.
                                                zoom = zoom * 0.7f;
                                                if (timeZ == null && timeZ.size() == 0) {
                                                    return;
                                                }
                                                // Dividing by the 0.7 scale factor grows the
                                                // visible-candle estimate. The fraction is rounded
                                                // half up, so 77 / 0.7 = 110.0 gives 110, and 50 /
                                                // 0.7 = 71.43 gives 71.
                                                float count = currentCountX / 0.7f;
                                                if (count - (int) count >= 0.5) {
                                                    count = (int) count + 1;
                                                }
                                                currentCountX = (int) count;

                                                // The estimate is capped at 233. Starting from 77,
                                                // it goes 110, 157, 224, and the next step (320)
                                                // clamps to 233.
                                                if (currentCountX >= 233) {
                                                    currentCountX = 233;
                                                }
                                                mActivity.runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        if (zoomOut != null)
                                                            zoomOut.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.zoom_out : R.mipmap.zoom_out_b);
                                                    }
                                                });

                                                //更新时间文字
                                                mActivity.runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        int highestVisibleX = chart0.getHighestVisibleXIndex();

                                                        if (highestVisibleX < 0) {
                                                            highestVisibleX = 0;
                                                        }

                                                        if (timeZ != null && timeZ.size() > 0 && timeZ.size() - 1 >= highestVisibleX) {
                                                            date1.setText(transMinKlineDate(timeZ.get(highestVisibleX)));
                                                        }
                                                        if (timeZ != null && timeZ.size() > 0) {
                                                            int lowestVisibleXIndex = chart0.getLowestVisibleXIndex();
                                                            date0.setText(transMinKlineDate(timeZ.get(lowestVisibleXIndex > 0 ? lowestVisibleXIndex : 0)));
                                                        }
                                                    }
                                                });
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                        } else if (zoomOut == view) {
                                            try {
                                                if (chart0.getCandleData() == null || (chart1.getBarData() == null && chart1.getLineData() == null)) {
                                                    return;
                                                }
                                                // A factor of 1.4 enlarges the x scale. Once the
                                                // chart is at its maximum x scale, the worker ends
                                                // here.
                                                if (chart0.getScaleX() >= chart0.getViewPortHandler().getMaxScaleX()) {
                                                    mActivity.runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            if (zoomOut != null) {
                                                                zoomOut.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.zoom_out_b : R.mipmap.zoom_out1_b);
                                                            }
                                                        }
                                                    });
                                                    return;
                                                }
                                                mActivity.runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        if (zoomOut != null) {
                                                            zoomOut.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.zoom_out : R.mipmap.zoom_out_b);
                                                        }
                                                    }
                                                });
                                                PointF position = chart0.getPosition(((ICandleDataSet) chart0.getCandleData().getDataSetByIndex(0)).getEntryForIndex(chart0.getHighestVisibleXIndex()), chart0.getAxisLeft().getAxisDependency());

                                                if (position != null) {
                                                    chart0.zoom(1.4f, 1f, position.x, position.y);
                                                }
                                                PointF positionVol = null;
                                                if (chart1.getBarData() != null) {
                                                    positionVol = chart1.getPosition(((IBarDataSet) chart1.getBarData().getDataSetByIndex(0)).getEntryForIndex(chart1.getHighestVisibleXIndex()), chart1.getAxisLeft().getAxisDependency());
                                                } else if (chart1.getLineData() != null) {
                                                    positionVol = chart1.getPosition(((ILineDataSet) chart1.getLineData().getDataSetByIndex(0)).getEntryForIndex(chart1.getHighestVisibleXIndex()), chart1.getAxisLeft().getAxisDependency());
                                                } else if (chart1.getCandleData() != null) {
                                                    positionVol = chart1.getPosition(((ICandleDataSet) chart1.getCandleData().getDataSetByIndex(0)).getEntryForIndex(chart1.getHighestVisibleXIndex()), chart1.getAxisLeft().getAxisDependency());
                                                }
                                                //执行缩放
                                                if (positionVol != null) {
                                                    chart1.zoom(1.4f, 1f, positionVol.x, positionVol.y);
                                                }
                                                //增加变焦动画
                                                mActivity.runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        chart0.animateY(animLength);
                                                    }
                                                });
                                                zoom = zoom * 1.4f;
                                                if (timeZ == null && timeZ.size() == 0) {
                                                    return;
                                                }
                                                // The same half-up rounding is applied in the
                                                // shrinking direction: 77 / 1.4 = 55.0 gives 55, and
                                                // 55 / 1.4 = 39.29 gives 39, which the floor below
                                                // lifts to 50.
                                                float count = currentCountX / 1.4f;

                                                if (count - (int) count >= 0.5) {
                                                    count = (int) count + 1;
                                                }
                                                currentCountX = (int) count;

                                                // The lower bound of 50 together with the upper
                                                // bound of 233 keeps currentCountX within 50 to 233
                                                // after any zoom step.
                                                if (currentCountX <= 50) {
                                                    currentCountX = 50;
                                                }

                                                mActivity.runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        if (zoomIn != null)
                                                            zoomIn.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.zoom_in : R.mipmap.zoom_in_b);
                                                    }
                                                });
                                                //更新时间文字
                                                mActivity.runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        int highestVisibleX = chart0.getHighestVisibleXIndex();

                                                        if (highestVisibleX < 0) {
                                                            highestVisibleX = 0;
                                                        }

                                                        if (timeZ != null && timeZ.size() > 0 && timeZ.size() - 1 >= highestVisibleX) {
                                                            date1.setText(transMinKlineDate(timeZ.get(highestVisibleX)));
                                                        }
                                                        if (timeZ != null && timeZ.size() > 0) {
                                                            int lowestVisibleXIndex = chart0.getLowestVisibleXIndex();
                                                            date0.setText(transMinKlineDate(timeZ.get(lowestVisibleXIndex > 0 ? lowestVisibleXIndex : 0)));
                                                        }
                                                    }
                                                });
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                        }
                                        // Each tick is 200 ms apart, which is about five moves or
                                        // zoom steps per second while the button is held.
                                        Thread.sleep(200);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }

                            }
                        });
                        t.start();
                    }
                }
                break;
                // UP and CANCEL fall through to default, which also clears the flag. Lifting the
                // finger stops the worker at its next loop check.
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    isButtonLongpress = false;
                default:
                    isButtonLongpress = false;
                    break;
            }

            // Returning true consumes every touch on these buttons, so the press is handled only
            // by this listener and the view's own click handling never sees it.
            return true;
        }
    };

    public void setFinalCode(String finalCode) {
        this.finalCode = finalCode;
    }

    /**
     * Both request types are set together so that the K-line and indicator queries always ask for
     * the same period. Indexes 0 to 10 map to a period, and any other value falls back to day. The
     * zoom and x0 reset and isChanged flag apply to every index.
     */
    public void setKlineType(int type) {
        isFirst = false;
        this.type = type;
        zoom = 1f;
        x0 = 3.0F;
        isChanged = true;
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
            default:
                kZhiBiaoType = GetZhiBiaoChartRichParam.TimeType.day;
                kType = GetKLineChartRichParam.Type.day;
                break;
        }
    }

    /**
     * These values must match the field initializers so that a reset looks the same as a fresh
     * fragment.
     */
    public void setDefualtScale() {

        x0 = 3.0F;
        currentCountX = 77;
        zoom = 1f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (CalneToCommon.isStockBgDark()) {
            if (mRootView == null || mRootView.get() == null) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_kline_chart_dark, null);
                mRootView = new WeakReference<>(view);
            } else {
                ViewGroup parent = (ViewGroup) mRootView.get().getParent();
                if (parent != null) {
                    parent.removeView(mRootView.get());
                }
            }
        } else {
            if (mRootView == null || mRootView.get() == null) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_kline_chart_light, null);
                mRootView = new WeakReference<>(view);
            } else {
                ViewGroup parent = (ViewGroup) mRootView.get().getParent();
                if (parent != null) {
                    parent.removeView(mRootView.get());
                }
            }
        }
        // The setup steps run every time the view is created, including when the cached view is
        // reused.
        bindView(mRootView.get());
        setButtonAction();
        initChart0();
        initChart1();
        initChartAction();
        initData();
        init();
        return mRootView.get();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // On becoming visible, both charts are cleared and the scale goes back to its defaults
        // before init() runs, so the reload starts from an empty, unzoomed chart.
        if (!hidden) {
            getMaLineNumber();
            isGoToLand = false;
            chart0.clear();
            chart1.clear();
            animLength = 50;
            setDefualtScale();
            isUpdate = false;
            init();
        } else {
            // The host must be StockDetailActivity or StockDetailLandActivity. Any other activity
            // reaches the cast in the else branch and throws ClassCastException.
            if (mActivity instanceof StockDetailActivity) {
                ((StockDetailActivity) mActivity).stopTimer();
            } else {
                ((StockDetailLandActivity) mActivity).stopTimer();
            }
            if (mActivity instanceof StockDetailActivity) {
                ((StockDetailActivity) mActivity).stopZhibiaoTimer();
            } else {
                ((StockDetailLandActivity) mActivity).stopZhibiaoTimer();
            }
            // The lists are cleared in this order. If one of them is null or has fewer inner lists
            // than indexed here, the exception is caught and every clear after it is skipped.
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
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // As in onHiddenChanged, the host must be one of the two detail activities.
        if (mActivity instanceof StockDetailActivity) {
            ((StockDetailActivity) mActivity).stopTimer();

        } else {
            ((StockDetailLandActivity) mActivity).stopTimer();
        }
    }

    // Handles the K-line toolbar: MA settings, price adjustment, indicator picker and landscape switch
    private void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ma_name) {
            // The current type goes along as the "type" extra, with request code 1000.
            startActivityForResult(new Intent(mActivity, MaLineActivity.class).putExtra("type", type), 1000);
        } else if (id == R.id.fq_button) { //改变复权
            // Both branches follow the same order: flip fqType and the button text, stop both
            // timers, empty the stored series, reset isUpdate, then reload through the host's
            // init. fqType has to be updated before init, because init receives it.
            if (fqType == GetKLineChartRichParam.FQType.不复权) {
                fQbutton.setText("除权");
                fqType = GetKLineChartRichParam.FQType.前复权;
                // A host that is not StockDetailActivity is cast to StockDetailLandActivity here
                // and in the later calls of this branch. The fragment must therefore sit in one of
                // these two activities.
                if (mActivity instanceof StockDetailActivity) {
                    ((StockDetailActivity) mActivity).stopTimer();
                } else {
                    ((StockDetailLandActivity) mActivity).stopTimer();
                }
                // Both the chart timer and the indicator timer are stopped before the series are
                // emptied and the reload starts.
                if (mActivity instanceof StockDetailActivity) {
                    ((StockDetailActivity) mActivity).stopZhibiaoTimer();
                } else {
                    ((StockDetailLandActivity) mActivity).stopZhibiaoTimer();
                }

                // The lists are cleared in place rather than replaced, so any other holder of
                // these same list objects also sees them empty. If one get fails, because a field
                // is null or has too few series, the exception is only printed. The remaining
                // clears are skipped, but the reload below still runs.
                try {
                    //清除所有指标数据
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


                // isUpdate is reset before the reload starts.
                isUpdate = false;
                // 3600 * 1000l is 3,600,000, computed as a long because of the l suffix. These
                // arguments match the other branch, and only fqType differs.
                if (mActivity instanceof StockDetailActivity) {
                    ((StockDetailActivity) mActivity).init(kType, 3600 * 1000l, "", "400", fqType);
                } else {
                    ((StockDetailLandActivity) mActivity).init(kType, 3600 * 1000l, "", "400", fqType);
                }


            } else if (fqType == GetKLineChartRichParam.FQType.前复权) {
                // Same steps as the first branch, in the same order, toward the other FQType
                // value.
                fqType = GetKLineChartRichParam.FQType.不复权;
                fQbutton.setText("复权");
                if (mActivity instanceof StockDetailActivity) {
                    ((StockDetailActivity) mActivity).stopTimer();
                } else {
                    ((StockDetailLandActivity) mActivity).stopTimer();
                }
                if (mActivity instanceof StockDetailActivity) {
                    ((StockDetailActivity) mActivity).stopZhibiaoTimer();
                } else {
                    ((StockDetailLandActivity) mActivity).stopZhibiaoTimer();
                }
                try {
                    //清除所有指标数据
                    temp.clear();
                    timeZ.clear();
                    MACD.get(0).clear();
                    MACD.get(1).clear();
                    MACD.get(2).clear();
                    // Unlike the first branch, this one also empties timeZhiBiao.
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
                if (mActivity instanceof StockDetailActivity) {
                    ((StockDetailActivity) mActivity).init(kType, 3600 * 1000l, "", "400", fqType);
                } else {
                    ((StockDetailLandActivity) mActivity).init(kType, 3600 * 1000l, "", "400", fqType);
                }
            }
        } else if (id == R.id.quota_name) {
            // Each sheet item sets zhiBiaoType and the label text, then redraws from the stored
            // temp, timeZ and that indicator's series. The picker itself resets no data and stops
            // no timer.
            new ActionSheetDialog(mActivity)
                    .builder()
                    .addSheetItem("成交量", R.mipmap.icon_zhibiao_ask, ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            // Volume is the only item that uses setChart1Data and setMOL. Every
                            // other item passes the candles to setZhiBiaoData and then calls its
                            // own indicator setter.
                            zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL;
                            setChart1Data(temp, timeZ);
                            quotaName.setText("成交量");
                            setMOL(temp);
                        }

                        @Override
                        public void onIconClick(int which) {
                            // The icon next to each item opens an explanation page in
                            // WebViewActivity, passed as the "title" and "url" extras.
                            startActivity(new Intent(mActivity, WebViewActivity.class)
                                    .putExtra("title", "成交量指标说明")
                                    .putExtra("url", "https://h5.market.example/old/volume.html"));
                        }
                    })

                    .addSheetItem("MACD", R.mipmap.icon_zhibiao_ask, ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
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
                                    .putExtra("url", "https://h5.market.example/old/directions.html"));

                        }
                    })

                    .addSheetItem("KDJ", R.mipmap.icon_zhibiao_ask, ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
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
                                    .putExtra("url", "https://h5.market.example/old/kdj.html"));
                        }
                    })

                    .addSheetItem("股机1", R.mipmap.icon_zhibiao_ask, ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            quotaName.setText("股机1");
                            zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.CDTD;
                            setZhiBiaoData(temp, timeZ);
                            setCDTD(CDTD);
                        }

                        @Override
                        public void onIconClick(int which) {
                            startActivity(new Intent(mActivity, WebViewActivity.class)
                                    .putExtra("title", "股机1指标说明")
                                    .putExtra("url", "https://h5.market.example/old/gj4.html"));
                        }
                    })

                    .addSheetItem("股机2", R.mipmap.icon_zhibiao_ask, ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            quotaName.setText("股机2");
                            zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.SGDQS;
                            setZhiBiaoData(temp, timeZ);
                            setSGDQS(SGDQS);
                        }

                        @Override
                        public void onIconClick(int which) {
                            startActivity(new Intent(mActivity, WebViewActivity.class)
                                    .putExtra("title", "股机2指标说明")
                                    .putExtra("url", "https://h5.market.example/old/gj2.html"));
                        }
                    })

                    .addSheetItem("股机3", R.mipmap.icon_zhibiao_ask, ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            quotaName.setText("股机3");
                            zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.DKJX;
                            setZhiBiaoData(temp, timeZ);
                            setDKJX(DKJX);
                        }

                        @Override
                        public void onIconClick(int which) {
                            startActivity(new Intent(mActivity, WebViewActivity.class)
                                    .putExtra("title", "股机3指标说明")
                                    .putExtra("url", "https://h5.market.example/old/gj3.html"));
                        }
                    })

                    .addSheetItem("BOLL", R.mipmap.icon_zhibiao_ask, ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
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
                                    .putExtra("url", "https://h5.market.example/old/boll.html"));
                        }
                    })


                    .addSheetItem("OBV", R.mipmap.icon_zhibiao_ask, ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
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
                                    .putExtra("url", "https://h5.market.example/old/obv.html"));
                        }
                    })

                    .addSheetItem("MTM", R.mipmap.icon_zhibiao_ask, ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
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
                                    .putExtra("url", "https://h5.market.example/old/mtm.html"));
                        }
                    })

                    .addSheetItem("TRIX", R.mipmap.icon_zhibiao_ask, ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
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
                                    .putExtra("url", "https://h5.market.example/old/trix.html"));
                        }
                    })

                    .addSheetItem("CCI", R.mipmap.icon_zhibiao_ask, ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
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
                                    .putExtra("url", "https://h5.market.example/old/cci.html"));
                        }
                    }).show();
        } else if (id == R.id.go_land) {
            // A portrait host switches orientation itself. A landscape host returns RESULT_OK and
            // finishes, which hands control back to the activity that started it. Any other host
            // does nothing.
            if (mActivity instanceof StockDetailActivity) {
                ((StockDetailActivity) mActivity).changeOrentaion();
            } else if (mActivity instanceof StockDetailLandActivity) {
                mActivity.setResult(Activity.RESULT_OK);
                mActivity.finish();
            }
        }
    }

    private void initChart0() {
        chart0.setDrawBarShadow(false);
        chart0.setDrawValueAboveBar(false);
        chart0.setDrawMarkerViews(false);

        chart0.setDescription("");
        chart0.setNoDataText("\u522b\u7740\u6025\uff0c\u4e91\u6570\u636e\u7a0d\u540e\u5c31\u6765");

        // The y range is refit to the visible candles while dragging or zooming, so the price
        // labels change with the view.
        chart0.setAutoScaleMinMaxEnabled(true);
        chart0.setDoubleTapToZoomEnabled(false);
        chart0.setPinchZoom(false);

        chart0.setDragEnabled(true);
        chart0.setScaleXEnabled(true);
        chart0.setScaleYEnabled(false);
        chart0.setDragDecelerationEnabled(true);
        chart0.setHighlightPerTapEnabled(false);
        chart0.setTouchEnabled(true);

        chart0.setDrawGridBackground(false);

        XAxis xAxis = chart0.getXAxis();
        xAxis.setEnabled(false);
        xAxis.setDrawGridLines(false);
        xAxis.setGridColor(getResources().getColor(R.color.line));
        xAxis.setGridLineWidth(0.5f);
        xAxis.setDrawLabels(false);

        // Left axis shows the price labels inside the chart
        YAxis yAxis = chart0.getAxisLeft();
        yAxis.setEnabled(true);
        yAxis.setDrawGridLines(false);
        yAxis.setGridColor(getResources().getColor(R.color._0A325A));
        yAxis.setAxisLineColor(getResources().getColor(R.color.transparent));
        // The theme is read only here, so a background change needs the chart set up again.
        yAxis.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark()?R.color.hq_first_text_dark:R.color.text_second_title));
        yAxis.setGridLineWidth(0.5f);
        yAxis.setXOffset(-getResources().getDimension(R.dimen.x1));
        yAxis.setDrawLabels(true);
        yAxis.setTextSizePx(getResources().getDimension(R.dimen.x25));
        // Forcing the count puts labels exactly on the visible min and max and spaces them evenly.
        // A range of 10 to 20 gives 10, 12.5, 15, 17.5 and 20.
        yAxis.setLabelCount(5, true);
        yAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        yAxis.setValueFormatter(new YAxisValueFormatter() {
            @Override
            public String getFormattedValue(float v, YAxis yAxis) {
                return CalneToCommon.number2CnUnitForStockData(v);
            }
        });

        YAxis rightAxis = chart0.getAxisRight();
        rightAxis.setEnabled(false);
        rightAxis.setDrawGridLines(false);
        rightAxis.setGridColor(getResources().getColor(R.color.line));
        rightAxis.setGridLineWidth(0.5f);
        rightAxis.setDrawLabels(false);
        rightAxis.setLabelCount(1, false);
        rightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);

        Legend l = chart0.getLegend();
        l.setEnabled(false);

        // Fixed offsets turn off the chart's automatic offset calculation, so the 12 px top and
        // bottom margins are the only room the inside labels at the top and bottom have. Dropping
        // this can clip them.
        chart0.setViewPortOffsets(0f, 12f, 0f, 12f);

        // Later entries draw on top, so lines and candles are painted over bars.
        chart0.setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.BUBBLE, CombinedChart.DrawOrder.CANDLE, CombinedChart.DrawOrder.LINE, CombinedChart.DrawOrder.SCATTER
        });
    }
    

    private void initChart1() {
        chart1.setDrawBarShadow(false);
        chart1.setDrawValueAboveBar(false);
        chart1.setDrawMarkerViews(false);

        chart1.setDescription("");
        chart1.setNoDataText("");

        // Gesture settings match those of chart0, so both charts zoom only along x and never on
        // the y axis.
        chart1.setDoubleTapToZoomEnabled(false);
        chart1.setPinchZoom(false);
        chart1.setAutoScaleMinMaxEnabled(true);

        chart1.setDragEnabled(true);
        chart1.setScaleXEnabled(true);
        chart1.setScaleYEnabled(false);
        chart1.setTouchEnabled(true);
        chart1.setDragDecelerationEnabled(true);
        chart1.setDrawGridBackground(false);

        XAxis xAxis = chart1.getXAxis();
        xAxis.setEnabled(false);
        xAxis.setDrawGridLines(false);
        xAxis.setGridColor(getResources().getColor(R.color.line));
        xAxis.setGridLineWidth(0.5f);
        xAxis.setDrawLabels(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM_INSIDE);

        YAxis yAxis = chart1.getAxisLeft();
        yAxis.setEnabled(false);
        yAxis.setDrawGridLines(false);
        yAxis.setGridColor(getResources().getColor(R.color.line));
        yAxis.setGridLineWidth(0.5f);
        yAxis.setDrawLabels(false);
        yAxis.setLabelCount(1, true);
        yAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);

        YAxis rightAxis = chart1.getAxisRight();
        rightAxis.setEnabled(false);
        rightAxis.setDrawGridLines(false);
        rightAxis.setGridColor(getResources().getColor(R.color.line));
        rightAxis.setGridLineWidth(0.5f);
        rightAxis.setDrawLabels(false);
        rightAxis.setLabelCount(1, false);
        rightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);

        Legend l = chart1.getLegend();
        l.setEnabled(false);

		// All axes here are disabled, so no margin is kept and the plot fills the view.
		chart1.setViewPortOffsets(0f, 0f, 0f, 0f);

        chart1.setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.BUBBLE, CombinedChart.DrawOrder.CANDLE, CombinedChart.DrawOrder.LINE, CombinedChart.DrawOrder.SCATTER
        });
    }

    //初始化K线事件
    private void initChartAction() {
        // chart0 gesture listener. It drives chart1 to follow every pan and pinch.
        chart0.setOnChartGestureListener(new OnChartGestureListener() {

            private int verticalMinDistance = 20;
            private int minVelocity = 0;
            private boolean left = true;

            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                try {
                    // Stop fling inertia on both charts whenever a gesture starts, so a chart
                    // still coasting from an earlier fling does not move while either one is
                    // touched. The casts throw if a chart uses another touch listener type; that
                    // is caught and only printed.
                    BarLineChartTouchListener listener = (BarLineChartTouchListener) chart1.getOnTouchListener();
                    listener.stopDeceleration();

                    listener = (BarLineChartTouchListener) chart0.getOnTouchListener();
                    listener.stopDeceleration();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                // After a drag, clear the move anchors and keep this gesture's down time.
                // onChartLongPressed uses it to reject a late long press from the same touch.
                if (lastPerformedGesture == ChartTouchListener.ChartGesture.DRAG) {
                    downX = 0;
                    downY = 0;
                    downTime = me.getDownTime();
                    if (chart0 != null) {
                        chart0.setDragEnabled(true);//开启图表拖拽事件
                    }
                    if (chart1 != null) {
                        chart1.setDragEnabled(true);//开启图表拖拽事件
                    }

                } else if (lastPerformedGesture == ChartTouchListener.ChartGesture.LONG_PRESS) {
                    if (chart0 != null) {
                        chart0.setDragEnabled(true);//开启图表拖拽事件
                    }
                    if (chart1 != null) {
                        chart1.setDragEnabled(true);//开启图表拖拽事件
                    }

                } else if (lastPerformedGesture == ChartTouchListener.ChartGesture.X_ZOOM) {
                    // currentCountX is the window that onChartTranslate subtracts from the highest
                    // visible index. It takes countX only when a pinch zoom finishes on chart0.
                    currentCountX = countX;
                }
                // The gesture is over, so the host page may scroll again.
                isMoveing = false;
                if (mActivity instanceof StockDetailActivity) {
                    ((StockDetailActivity) mActivity).setScrollable(true);
                }
                // The arrow icons show whether the view starts at the first bar or ends at the
                // last one. In the dark theme this listener uses the _gx images.
                if (chart0.getLowestVisibleXIndex() == 0) {
                    moveLeft.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.move_left1_gx : R.mipmap.move_left1_b);
                } else {
                    moveLeft.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.move_left : R.mipmap.move_left_b);
                }
                if (chart0.getHighestVisibleXIndex() == chart0.getXValCount() - 1) {
                    moveRight.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.move_right1_gx : R.mipmap.move_right1_b);
                } else {
                    moveRight.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.move_right : R.mipmap.move_right_b);
                }
                // The zoom icons show whether the scale has reached the viewport's minimum or
                // maximum.
                if (chart0.getScaleX() <= chart0
                        .getViewPortHandler().getMinScaleX()) {
                    zoomIn.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.zoom_in1 : R.mipmap.zoom_in1_b);
                } else {
                    zoomIn.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.zoom_in : R.mipmap.zoom_in_b);
                }
                if (chart0.getScaleX() >= chart0
                        .getViewPortHandler().getMaxScaleX()) {

                    zoomOut.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.zoom_out1 : R.mipmap.zoom_out1_b);
                } else {
                    zoomOut.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.zoom_out : R.mipmap.zoom_out_b);
                }
            }

            @Override
            public void onChartLongPressed(MotionEvent me) {
                if (isMoveing) {
                    return;
                }
                // A drag that just ended stored its down time. A long-press callback with the same
                // down time belongs to that drag, so it is dropped once. Zeroing downTime lets the
                // next press through.
                if (downTime == me.getDownTime()) {
                    downTime = 0;
                    return;
                }
                // downX and downY hold the last ACTION_MOVE position. A press that has drifted 5
                // px or more from it counts as movement, not a hold. 0 means "no move recorded",
                // so a move exactly at x = 0 or y = 0 is never checked.
                if (downX != 0 && Math.abs(me.getX() - downX) >= 5) {
                    downX = 0;
                    return;
                }
                if (downY != 0 && Math.abs(me.getY() - downY) >= 5) {
                    downY = 0;
                    return;
                }
                // The bar index comes from the highlighter's x mapping. mY and mValueY are stored
                // in fields so later highlights reuse the same y.
                int xIndex = chartHighlighter.getXIndex(me.getX());
                mY = me.getY();
                mValueY = chart0.getYValueByTouchPoint(me.getX(), me.getY(), YAxis.AxisDependency.LEFT);

                // Drop the press if either chart has no data yet or the bar index is past the end
                // of temp. timeZ is not checked here, so its lookup below sits inside a try.
                if (chart0 == null || chart0.getData() == null || temp == null || temp.size() == 0 || temp.size() - 1 < xIndex
                        || chart1 == null || chart1.getData() == null || temp == null || temp.size() == 0 || temp.size() - 1 < xIndex) {
                    return;
                }
                if (mActivity instanceof StockDetailActivity) {
                    if (temp != null) {
                        try {
                            // temp and timeZ are read at the same index. A failed lookup in either
                            // only skips the host update.
                            String time = timeZ.get(xIndex);
                            ((StockDetailActivity) mActivity).setKData(temp.get(xIndex), close, time);
                        } catch (Exception e) {
                        }
                    }
                } else {
                    if (temp != null) {
                        try {
                            String time = timeZ.get(xIndex);
                            ((StockDetailLandActivity) mActivity).setKData(temp.get(xIndex), close, time);
                        } catch (Exception e) {
                        }
                    }
                }
                // Show the current indicator's values for the pressed bar. A type outside this
                // chain gets no per-bar text.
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
                // Drag is switched off and the touch mode reset to 0, so the rest of this touch is
                // not handled as a pan. The raw onActionMove callback moves the crosshair instead.
                // onChartGestureEnd turns drag back on.
                chart0.setDragEnabled(false);
                chart1.setDragEnabled(false);
                isLongPressed = true;
                chart0.getOnTouchListener().setTouchMode(0);
                chart1.getOnTouchListener().setTouchMode(0);
                // chart0 receives the touch's pixel y and its left-axis value for the horizontal
                // crosshair line. chart1 receives only the bar index.
                chart0.highlightValue(xIndex, mY, mValueY, 0);
                chart1.highlightValue(xIndex, 0);
                isUpdate2 = true;
                // While the crosshair is up the host gets setUpdate(false, false). onActionUp
                // later sends (true, !isUpdate2).
                if (mActivity instanceof StockDetailActivity) {
                    ((StockDetailActivity) mActivity).setUpdate(false, false);
                } else {
                    ((StockDetailLandActivity) mActivity).setUpdate(false, false);
                }
            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {

            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {
                // A tap on chart0 clears the crosshair flag only when no long press is in
                // progress. The highlight itself is cleared by onValueSelected.
                if (!isLongPressed) {
                    isUpdate2 = false;
                }
            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
                // Fling direction for load-more. A rightward fling longer than 20 px sets left and
                // a leftward one clears it; minVelocity is 0, so any nonzero speed counts. Shorter
                // flings leave left unchanged.
                if ((me1.getX() - me2.getX() > verticalMinDistance)
                        && (Math.abs(velocityX) > minVelocity)) {
                    left = false;
                } else if ((me2.getX() - me1.getX() > verticalMinDistance)
                        && (Math.abs(velocityX) > minVelocity)) {
                    left = true;
                }
            }

            @Override
            public void onChartScale(MotionEvent me, final float scaleX, float scaleY) {

                try {
                    // At or beyond either zoom limit the callback returns early. Neither the date
                    // labels nor the chart1 sync are updated for that step.
                    if (chart0.getViewPortHandler().getScaleX() >= chart0
                            .getViewPortHandler().getMaxScaleX() || chart0
                            .getViewPortHandler().getScaleX() <= chart0
                            .getViewPortHandler().getMinScaleX()) {
                        return;
                    }
                    x0 = scaleX;
                    int index1 = chart0.getHighestVisibleXIndex();
                    if (index1 < 0) {
                        index1 = 0;
                    }
                    if (timeZ != null && timeZ.size() > 0 && timeZ.size() - 1 >= index1) {
                        date1.setText(transMinKlineDate(timeZ.get(index1)));
                    }
                    if (timeZ != null && timeZ.size() > 0) {
                        int index0 = chart0.getLowestVisibleXIndex();
                        if (index0 <= 0) {
                            index0 = 0;
                        }
                        date0.setText(transMinKlineDate(timeZ.get(index0)));
                    }
                    // Copy chart0's x scale and x translation into chart1's touch matrix and keep
                    // chart1's own y entries, so the bars in both charts stay aligned column for
                    // column. MTRANS_X is in pixels, so the columns only match when both charts
                    // have the same content width and bar count.
                    float[] valueMatrix0 = new float[9];
                    float[] valueMatrix = new float[9];
                    Matrix matrix0 = chart0.getViewPortHandler().getMatrixTouch();
                    matrix0.getValues(valueMatrix0);
                    if (chart1.getVisibility() ==View.VISIBLE) {
                        Matrix matrix = chart1.getViewPortHandler().getMatrixTouch();
                        matrix.getValues(valueMatrix);
                        valueMatrix[Matrix.MSCALE_X] = valueMatrix0[Matrix.MSCALE_X];
                        // matrix x偏移
                        valueMatrix[Matrix.MTRANS_X] = valueMatrix0[Matrix.MTRANS_X];

                        matrix.setValues(valueMatrix);
                        // Apply the edited matrix to chart1's viewport and redraw it.
                        chart1.getViewPortHandler().refresh(matrix, chart1, true);
                    }
                    // The zoom-out icon is only updated while the scale is above the minimum; at
                    // the minimum it keeps its previous image.
                    if (chart0.getScaleX() <= chart0
                            .getViewPortHandler().getMinScaleX()) {
                        zoomIn.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.zoom_in1 : R.mipmap.zoom_in1_b);
                    } else {
                        zoomIn.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.zoom_in : R.mipmap.zoom_in_b);

                        if (chart0.getScaleX() >= chart0
                                .getViewPortHandler().getMaxScaleX()) {
                            zoomOut.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.zoom_out1 : R.mipmap.zoom_out1_b);
                        } else {
                            zoomOut.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.zoom_out : R.mipmap.zoom_out_b);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {
                // During a load-more no dates or matrices are updated; the charts are only
                // re-synced by later gestures.
                if (isLoadMore) {
                    return;
                }
                // timeZ must already be set here. An empty list means nothing is loaded, so the
                // pan is ignored.
                if (timeZ.size() == 0) {
                    return;
                }
                int index1 = chart0.getHighestVisibleXIndex();
                if (index1 < 0) {
                    return;
                }
                // Leftmost bar of the window. With the highest visible index at 150 and
                // currentCountX at 77, this gives 73. With the highest at 60 it gives -17, which
                // is clamped to 0 and marks the start of the loaded bars.
                int index0 = index1 - currentCountX;

                if (index0 <= 0) {
                    index0 = 0;
                }
                // Reaching index 0 while panning toward earlier bars asks the host for older data.
                // doMore latches, so one pan triggers at most one request. left comes from the
                // direction of the last fling on chart0.
                if (index0 == 0 && !doMore && left) {
                    doMore = true;
                    // Stop fling inertia on both charts so they do not keep coasting past the
                    // first bar while older bars load.
                    BarLineChartTouchListener listener = (BarLineChartTouchListener) chart1.getOnTouchListener();
                    listener.stopDeceleration();

                    listener = (BarLineChartTouchListener) chart0.getOnTouchListener();
                    listener.stopDeceleration();

                    // When hasmore is set no request is made, but doMore stays latched. Setting
                    // isLoadMore stops all further onChartTranslate handling on both charts until
                    // it is cleared.
                    if (!hasmore) {
                        isLoadMore = true;
                        // The request is anchored at the earliest loaded time, timeZ.get(0). 60 *
                        // 60 * 1000L is 3,600,000 ms. The cast in the else branch means any host
                        // that is not StockDetailActivity must be StockDetailLandActivity.
                        if (mActivity instanceof StockDetailActivity) {
                            ((StockDetailActivity) mActivity).init(kType, 60 * 60 * 1000L, timeZ.get(0), "400", fqType);
                        } else {
                            ((StockDetailLandActivity) mActivity).init(kType, 60 * 60 * 1000L, timeZ.get(0), "400", fqType);
                        }
                    }

                } else {
                    if (index0 >= 0 && timeZ.size() - 1 >= index0) {
                        date0.setText(transMinKlineDate(timeZ.get(index0)));
                    }
                    if (index1 >= 0) {
                        date1.setText(transMinKlineDate(timeZ.get(index1)));
                    }
                }
                float[] valueMatrix0 = new float[9];
                float[] valueMatrix = new float[9];
                Matrix matrix0 = chart0.getViewPortHandler().getMatrixTouch();
                matrix0.getValues(valueMatrix0);
                if (chart1.getVisibility() ==View.VISIBLE) {
                    Matrix matrix = chart1.getViewPortHandler().getMatrixTouch();
                    matrix.getValues(valueMatrix);
                    valueMatrix[Matrix.MSCALE_X] = valueMatrix0[Matrix.MSCALE_X];
                    // matrix x偏移
                    valueMatrix[Matrix.MTRANS_X] = valueMatrix0[Matrix.MTRANS_X];

                    matrix.setValues(valueMatrix);
                    chart1.getViewPortHandler().refresh(matrix, chart1, true);
                }
                timeZ.size();
            }
        });
        // chart1 gesture listener. It mirrors chart0's, with the sync running from chart1 to
        // chart0.
        chart1.setOnChartGestureListener(new OnChartGestureListener() {
            private int verticalMinDistance = 20;
            private int minVelocity = 0;
            // This copy of left is never assigned after creation, because onChartFling below is
            // empty. Pans on chart1 therefore always pass the left check in onChartTranslate.
            private boolean left = true;

            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                try {
                    BarLineChartTouchListener listener = (BarLineChartTouchListener) chart1.getOnTouchListener();
                    listener.stopDeceleration();

                    listener = (BarLineChartTouchListener) chart0.getOnTouchListener();
                    listener.stopDeceleration();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                // Unlike chart0's listener, only downX is reset after a drag. A pinch that ends
                // here does not update currentCountX, and isMoveing is not cleared.
                if (lastPerformedGesture == ChartTouchListener.ChartGesture.DRAG) {
                    downX = 0;
                    downTime = me.getDownTime();
                    if (chart0 != null) {
                        chart0.setDragEnabled(true);//开启图表拖拽事件
                    }
                    if (chart1 != null) {
                        chart1.setDragEnabled(true);//开启图表拖拽事件
                    }
                } else if (lastPerformedGesture == ChartTouchListener.ChartGesture.LONG_PRESS) {
                    if (chart0 != null) {
                        chart0.setDragEnabled(true);//开启图表拖拽事件
                    }
                    if (chart1 != null) {
                        chart1.setDragEnabled(true);//开启图表拖拽事件
                    }
                }
                if (mActivity instanceof StockDetailActivity) {
                    ((StockDetailActivity) mActivity).setScrollable(true);
                }
                // In the dark theme this listener uses the images without _gx for the arrows.
                if (chart0.getLowestVisibleXIndex() == 0) {
                    moveLeft.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.move_left1 : R.mipmap.move_left1_b);
                } else {
                    moveLeft.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.move_left : R.mipmap.move_left_b);
                }
                if (chart0.getHighestVisibleXIndex() == chart0.getXValCount() - 1) {
                    moveRight.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.move_right1 : R.mipmap.move_right1_b);
                } else {
                    moveRight.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.move_right : R.mipmap.move_right_b);
                }
                if (chart0.getScaleX() <= chart0
                        .getViewPortHandler().getMinScaleX()) {
                    zoomIn.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.zoom_in1 : R.mipmap.zoom_in1_b);
                } else {
                    zoomIn.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.zoom_in : R.mipmap.zoom_in_b);
                }
                if (chart0.getScaleX() >= chart0
                        .getViewPortHandler().getMaxScaleX()) {
                    zoomOut.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.zoom_out1 : R.mipmap.zoom_out1_b);
                } else {
                    zoomOut.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.zoom_out : R.mipmap.zoom_out_b);
                }
            }

            @Override
            public void onChartLongPressed(MotionEvent me) {
                // Long presses on chart1 skip the isMoveing and downY checks; only the down time
                // and horizontal drift are tested.
                if (downTime == me.getDownTime()) {
                    downTime = 0;
                    return;
                }
                if (downX != 0 && Math.abs(me.getX() - downX) >= 5) {
                    downX = 0;
                    return;
                }
                int xIndex = chartHighlighter.getXIndex(me.getX());
                // Convert chart1's local y into chart0's coordinates, treating chart1 as sitting
                // under chart0's content area with an R.dimen.y30 gap. Example: content height 600
                // px, y30 = 30 px and a touch at 40 px give mY = 670. That lies below chart0's
                // content, so mValueY falls under chart0's visible price range.
                mY = chart0.getViewPortHandler().getContentRect().height() + getResources().getDimension(R.dimen.y30) + me.getY();
                mValueY = chart0.getYValueByTouchPoint(me.getX(), mY, YAxis.AxisDependency.LEFT);

                if (chart0 == null || chart0.getData() == null || temp == null || temp.size() == 0 || temp.size() - 1 < xIndex
                        || chart1 == null || chart1.getData() == null || temp == null || temp.size() == 0 || temp.size() - 1 < xIndex) {
                    return;
                }
                if (mActivity instanceof StockDetailActivity) {
                    if (temp != null) {
                        try {
                            String time = timeZ.get(xIndex);
                            ((StockDetailActivity) mActivity).setKData(temp.get(xIndex), close, time);
                        } catch (Exception e) {
                        }
                    }
                } else {
                    if (temp != null) {
                        try {
                            String time = timeZ.get(xIndex);
                            ((StockDetailLandActivity) mActivity).setKData(temp.get(xIndex), close, time);
                        } catch (Exception e) {
                        }
                    }
                }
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
                chart0.getOnTouchListener().setTouchMode(0);
                chart1.getOnTouchListener().setTouchMode(0);
                chart0.highlightValue(xIndex, mY, mValueY, 0);
                chart1.highlightValue(xIndex, 0);
                isUpdate2 = true;
                if (mActivity instanceof StockDetailActivity) {
                    ((StockDetailActivity) mActivity).setUpdate(false, false);
                } else {
                    ((StockDetailLandActivity) mActivity).setUpdate(false, false);
                }
            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {

            }

            // A single tap on chart1 clears any crosshair and steps to the next indicator in a
            // fixed cycle: TVOL, MACD, KDJ, CDTD, SGDQS, DKJX, BOLL, OBV, MTM, TRIX, CCI, then
            // TVOL again. Each step reloads chart1 from temp and timeZ and draws it with the
            // matching field list. The chosen button turns _f03a0b and the rest take the theme's
            // dim colour. A new indicator needs its own branch here plus a colour line for its
            // button in every branch.
            @Override
            public void onChartSingleTapped(MotionEvent me) {
                chart0.highlightValue(-1, -1);
                chart1.highlightValue(-1, -1);
                isUpdate2 = false;
                if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL) {
                    zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.MACD;
                    quotaName.setText("MACD");
                    setZhiBiaoData(temp, timeZ);
                    setMacd(MACD);
                    if (CalneToCommon.isStockBgDark()) {
                        buttonMo.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonMacd.setTextColor(getResources().getColor(R.color._f03a0b));
                        buttonKdj.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonCdtd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonSgdqs.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonDkjx.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonBoll.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonObv.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonMtm.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonTrix.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonCci.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    } else {
                        buttonMo.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonMacd.setTextColor(getResources().getColor(R.color._f03a0b));
                        buttonKdj.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonCdtd.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonSgdqs.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonDkjx.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonBoll.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonObv.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonMtm.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonTrix.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonCci.setTextColor(getResources().getColor(R.color.text_second_title));
                    }
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MACD) {
                    zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.KDJ;
                    quotaName.setText("KDJ");
                    setZhiBiaoData(temp, timeZ);
                    setKDJ(KDJ);
                    if (CalneToCommon.isStockBgDark()) {
                        buttonMo.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonMacd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonKdj.setTextColor(getResources().getColor(R.color._f03a0b));
                        buttonCdtd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonSgdqs.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonDkjx.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonBoll.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonObv.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonMtm.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonTrix.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonCci.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    } else {
                        buttonMo.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonMacd.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonKdj.setTextColor(getResources().getColor(R.color._f03a0b));
                        buttonCdtd.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonSgdqs.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonDkjx.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonBoll.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonObv.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonMtm.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonTrix.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonCci.setTextColor(getResources().getColor(R.color.text_second_title));
                    }
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.KDJ) {
                    zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.CDTD;
                    quotaName.setText("股机1");
                    setZhiBiaoData(temp, timeZ);
                    setCDTD(CDTD);
                    if (CalneToCommon.isStockBgDark()) {
                        buttonMo.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonMacd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonKdj.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonCdtd.setTextColor(getResources().getColor(R.color._f03a0b));
                        buttonSgdqs.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonDkjx.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonBoll.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonObv.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonMtm.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonTrix.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonCci.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    } else {
                        buttonMo.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonMacd.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonKdj.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonCdtd.setTextColor(getResources().getColor(R.color._f03a0b));
                        buttonSgdqs.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonDkjx.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonBoll.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonObv.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonMtm.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonTrix.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonCci.setTextColor(getResources().getColor(R.color.text_second_title));
                    }
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CDTD) {
                    zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.SGDQS;
                    quotaName.setText("股机2");
                    setZhiBiaoData(temp, timeZ);
                    setSGDQS(SGDQS);
                    if (CalneToCommon.isStockBgDark()) {
                        buttonMo.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonMacd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonKdj.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonCdtd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonSgdqs.setTextColor(getResources().getColor(R.color._f03a0b));
                        buttonDkjx.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonBoll.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonObv.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonMtm.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonTrix.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonCci.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    } else {
                        buttonMo.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonMacd.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonKdj.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonCdtd.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonSgdqs.setTextColor(getResources().getColor(R.color._f03a0b));
                        buttonDkjx.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonBoll.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonObv.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonMtm.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonTrix.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonCci.setTextColor(getResources().getColor(R.color.text_second_title));
                    }
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.SGDQS) {
                    zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.DKJX;
                    quotaName.setText("股机3");
                    setZhiBiaoData(temp, timeZ);
                    setDKJX(DKJX);
                    if (CalneToCommon.isStockBgDark()) {
                        buttonMo.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonMacd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonKdj.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonCdtd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonSgdqs.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonDkjx.setTextColor(getResources().getColor(R.color._f03a0b));
                        buttonBoll.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonObv.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonMtm.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonTrix.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonCci.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    } else {
                        buttonMo.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonMacd.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonKdj.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonCdtd.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonSgdqs.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonDkjx.setTextColor(getResources().getColor(R.color._f03a0b));
                        buttonBoll.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonObv.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonMtm.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonTrix.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonCci.setTextColor(getResources().getColor(R.color.text_second_title));
                    }
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.DKJX) {
                    zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.BOLL;
                    quotaName.setText("BOLL");
                    setZhiBiaoData(temp, timeZ);
                    setBOLL(BOLL);
                    if (CalneToCommon.isStockBgDark()) {
                        buttonMo.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonMacd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonKdj.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonCdtd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonSgdqs.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonDkjx.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonBoll.setTextColor(getResources().getColor(R.color._f03a0b));
                        buttonObv.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonMtm.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonTrix.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonCci.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    } else {
                        buttonMo.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonMacd.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonKdj.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonCdtd.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonSgdqs.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonDkjx.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonBoll.setTextColor(getResources().getColor(R.color._f03a0b));
                        buttonObv.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonMtm.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonTrix.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonCci.setTextColor(getResources().getColor(R.color.text_second_title));
                    }
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.BOLL) {
                    zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.OBV;
                    quotaName.setText("OBV");
                    setZhiBiaoData(temp, timeZ);
                    setOBV(OBV);
                    if (CalneToCommon.isStockBgDark()) {
                        buttonMo.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonMacd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonKdj.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonCdtd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonSgdqs.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonDkjx.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonBoll.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonObv.setTextColor(getResources().getColor(R.color._f03a0b));
                        buttonMtm.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonTrix.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonCci.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    } else {
                        buttonMo.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonMacd.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonKdj.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonCdtd.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonSgdqs.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonDkjx.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonBoll.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonObv.setTextColor(getResources().getColor(R.color._f03a0b));
                        buttonMtm.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonTrix.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonCci.setTextColor(getResources().getColor(R.color.text_second_title));
                    }
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.OBV) {
                    zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.MTM;
                    quotaName.setText("MTM");
                    setZhiBiaoData(temp, timeZ);
                    setMTM(MTM);
                    if (CalneToCommon.isStockBgDark()) {
                        buttonMo.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonMacd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonKdj.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonCdtd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonSgdqs.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonDkjx.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonBoll.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonObv.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonMtm.setTextColor(getResources().getColor(R.color._f03a0b));
                        buttonTrix.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonCci.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    } else {
                        buttonMo.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonMacd.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonKdj.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonCdtd.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonSgdqs.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonDkjx.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonBoll.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonObv.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonMtm.setTextColor(getResources().getColor(R.color._f03a0b));
                        buttonTrix.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonCci.setTextColor(getResources().getColor(R.color.text_second_title));
                    }
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MTM) {
                    zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.TRIX;
                    quotaName.setText("TRIX");
                    setZhiBiaoData(temp, timeZ);
                    setTRIX(TRIX);
                    if (CalneToCommon.isStockBgDark()) {
                        buttonMo.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonMacd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonKdj.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonCdtd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonSgdqs.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonDkjx.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonBoll.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonObv.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonMtm.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonTrix.setTextColor(getResources().getColor(R.color._f03a0b));
                        buttonCci.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    } else {
                        buttonMo.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonMacd.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonKdj.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonCdtd.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonSgdqs.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonDkjx.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonBoll.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonObv.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonMtm.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonTrix.setTextColor(getResources().getColor(R.color._f03a0b));
                        buttonCci.setTextColor(getResources().getColor(R.color.text_second_title));
                    }
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TRIX) {
                    zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.CCI;
                    quotaName.setText("CCI");
                    setZhiBiaoData(temp, timeZ);
                    setCCI(CCI);
                    if (CalneToCommon.isStockBgDark()) {
                        buttonMo.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonMacd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonKdj.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonCdtd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonSgdqs.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonDkjx.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonBoll.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonObv.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonMtm.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonTrix.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonCci.setTextColor(getResources().getColor(R.color._f03a0b));
                    } else {
                        buttonMo.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonMacd.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonKdj.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonCdtd.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonSgdqs.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonDkjx.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonBoll.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonObv.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonMtm.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonTrix.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonCci.setTextColor(getResources().getColor(R.color._f03a0b));
                    }
                } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CCI) {
                    zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL;
                    // TVOL is the only step that rebuilds chart1 with setChart1Data instead of
                    // setZhiBiaoData.
                    setChart1Data(temp, timeZ);
                    quotaName.setText("成交量");
                    setMOL(temp);
                    if (CalneToCommon.isStockBgDark()) {
                        buttonMo.setTextColor(getResources().getColor(R.color._f03a0b));
                        buttonMacd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonKdj.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonCdtd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonSgdqs.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonDkjx.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonBoll.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonObv.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonMtm.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonTrix.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                        buttonCci.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    } else {
                        buttonMo.setTextColor(getResources().getColor(R.color._f03a0b));
                        buttonMacd.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonKdj.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonCdtd.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonSgdqs.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonDkjx.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonBoll.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonObv.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonMtm.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonTrix.setTextColor(getResources().getColor(R.color.text_second_title));
                        buttonCci.setTextColor(getResources().getColor(R.color.text_second_title));
                    }
                }
            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
                // The zoom limits are read from chart1 here, while the dates and icons below still
                // follow chart0.
                if (chart1.getViewPortHandler().getScaleX() >= chart1
                        .getViewPortHandler().getMaxScaleX() || chart1
                        .getViewPortHandler().getScaleX() <= chart1
                        .getViewPortHandler().getMinScaleX()) {
                    return;
                }
                x0 = scaleX;
                int index1 = chart0.getHighestVisibleXIndex();
                if (timeZ != null && timeZ.size() > 0 && timeZ.size() - 1 >= index1) {
                    date1.setText(transMinKlineDate(timeZ.get(index1)));
                }
                if (timeZ != null && timeZ.size() > 0) {
                    int index0 = chart0.getLowestVisibleXIndex();
                    if (index0 <= 0) {
                        index0 = 0;
                    }
                    date0.setText(transMinKlineDate(timeZ.get(index0)));
                }
                // Here chart1 is the chart being pinched, so the copy runs the other way: chart1's
                // x scale and offset go onto chart0.
                float[] valueMatrix0 = new float[9];
                float[] valueMatrix = new float[9];
                Matrix matrix0 = chart1.getViewPortHandler().getMatrixTouch();
                matrix0.getValues(valueMatrix0);
                if (chart0.getVisibility() ==View.VISIBLE) {
                    Matrix matrix = chart0.getViewPortHandler().getMatrixTouch();
                    matrix.getValues(valueMatrix);
                    valueMatrix[Matrix.MSCALE_X] = valueMatrix0[Matrix.MSCALE_X];
                    // matrix x偏移
                    valueMatrix[Matrix.MTRANS_X] = valueMatrix0[Matrix.MTRANS_X];

                    matrix.setValues(valueMatrix);
                    chart0.getViewPortHandler().refresh(matrix, chart0, true);
                }
                // Same nesting as in chart0's onChartScale: at the minimum scale only the zoom-in
                // icon changes.
                if (chart0.getScaleX() <= chart0
                        .getViewPortHandler().getMinScaleX()) {
                    zoomIn.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.zoom_in1 : R.mipmap.zoom_in1_b);
                } else {
                    zoomIn.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.zoom_in : R.mipmap.zoom_in_b);

                    if (chart0.getScaleX() >= chart0
                            .getViewPortHandler().getMaxScaleX()) {
                        zoomOut.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.zoom_out1 : R.mipmap.zoom_out1_b);
                    } else {
                        zoomOut.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.zoom_out : R.mipmap.zoom_out_b);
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
                int index1 = chart0.getHighestVisibleXIndex();
                if (index1 < 0) {
                    return;
                }
                int index0 = index1 - currentCountX;
                if (index0 <= 0) {
                    index0 = 0;
                }
                if (index0 == 0 && !doMore && left) {
                    doMore = true;
                    BarLineChartTouchListener listener = (BarLineChartTouchListener) chart0.getOnTouchListener();
                    listener.stopDeceleration();

                    listener = (BarLineChartTouchListener) chart1.getOnTouchListener();
                    listener.stopDeceleration();

                    if (!hasmore) {
                        isLoadMore = true;
                        if (mActivity instanceof StockDetailActivity) {
                            ((StockDetailActivity) mActivity).init(kType, 60 * 60 * 1000L, timeZ.get(0), "400", fqType);
                        } else {
                            ((StockDetailLandActivity) mActivity).init(kType, 60 * 60 * 1000L, timeZ.get(0), "400", fqType);
                        }
                    }

                } else {
                    if (index1 >= 0) {
                        date1.setText(transMinKlineDate(timeZ.get(index1)));
                    }
                    if (index0 >= 0 && timeZ.size() - 1 >= index0) {
                        date0.setText(transMinKlineDate(timeZ.get(index0)));
                    }
                }

                float[] valueMatrix0 = new float[9];
                float[] valueMatrix = new float[9];
                Matrix matrix0 = chart1.getViewPortHandler().getMatrixTouch();
                matrix0.getValues(valueMatrix0);
                // The pan on chart1 drives chart0: chart1's x scale and offset are copied onto
                // chart0, keeping chart0's y entries.
                if (chart0.getVisibility() ==View.VISIBLE) {
                    Matrix matrix = chart0.getViewPortHandler().getMatrixTouch();
                    matrix.getValues(valueMatrix);
                    valueMatrix[Matrix.MSCALE_X] = valueMatrix0[Matrix.MSCALE_X];
                    // matrix x偏移
                    valueMatrix[Matrix.MTRANS_X] = valueMatrix0[Matrix.MTRANS_X];

                    matrix.setValues(valueMatrix);
                    chart0.getViewPortHandler().refresh(matrix, chart0, true);
                }

                timeZ.size();
            }
        });
        chart0.getOnTouchListener().setKline(true);
        // Raw down, move, up and cancel callbacks from chart0's touch listener. They arrive
        // alongside the gesture callbacks above.
        chart0.getOnTouchListener().setCalnetoTouchLisenter(new ChartTouchListener.IOnCalnetoTouchLisenter() {
            @Override
            public void onActionUp(float x, float y) {
                // The touch has ended. Drop the long-press state, let chart0 take long clicks
                // again and resume host updates. The second argument is false while a crosshair is
                // still showing.
                if (isLongPressed) {
                    isLongPressed = false;
                }
                chart0.setLongClickable(true);
                Log.d("onActionUp", "true");
                if (mActivity instanceof StockDetailActivity) {
                    ((StockDetailActivity) mActivity).setScrollable(true);
                    ((StockDetailActivity) mActivity).setUpdate(true, !isUpdate2);
                } else {
                    ((StockDetailLandActivity) mActivity).setUpdate(true, !isUpdate2);
                }
            }

            @Override
            public void onActionDown(float x, float y) {
                Log.d("onActionDown", "true");
                // A new touch during a long press keeps the crosshair, and the host stays in the
                // (false, false) state.
                if (isLongPressed) {
                    if (chart0 == null || chart0.getData() == null || temp == null || temp.size() == 0
                            || chart1 == null || chart1.getData() == null || temp == null || temp.size() == 0) {
                        return;
                    }
                    if (mActivity instanceof StockDetailActivity) {
                        ((StockDetailActivity) mActivity).setUpdate(false, false);
                    } else {
                        ((StockDetailLandActivity) mActivity).setUpdate(false, false);
                    }
                } else {
                    if (chart0 == null || chart0.getData() == null || temp == null || temp.size() == 0
                            || chart1 == null || chart1.getData() == null || temp == null || temp.size() == 0) {
                        return;
                    }
                    // Otherwise the touch starts fresh. Both highlights are cleared, the host page
                    // stops scrolling while the finger is on the chart, and the MA and indicator
                    // texts are redrawn from the full lists instead of a single bar.
                    chart0.highlightValue(-1, -1);
                    chart1.highlightValue(-1, -1);
                    isUpdate2 = false;
                    if (mActivity instanceof StockDetailActivity) {
                        ((StockDetailActivity) mActivity).setUpdate(true, true);
                        ((StockDetailActivity) mActivity).setScrollable(false);
                    } else {
                        ((StockDetailLandActivity) mActivity).setUpdate(true, true);
                    }

                    // The list overloads are used when no bar is selected; the index overloads are
                    // used when one is.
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
                    // null bar data with an empty time tells the host that no bar is selected.
                    if (mActivity instanceof StockDetailActivity) {
                        if (temp != null) {
                            try {
                                ((StockDetailActivity) mActivity).setKData(null, close, "");
                            } catch (Exception e) {
                            }
                        }
                    } else {
                        if (temp != null) {
                            try {
                                ((StockDetailLandActivity) mActivity).setKData(null, close, "");
                            } catch (Exception e) {
                            }
                        }
                    }
                }
            }

            @Override
            public void onActionMove(float x, float y) {
                // Remember the latest move position; onChartLongPressed compares a press against
                // it to tell a hold from a drag.
                downY = y;
                downX = x;
                Log.d("onActionMove", "true");
                // Once the finger moves, chart0 stops taking long clicks until onActionUp turns
                // them back on.
                chart0.setLongClickable(false);
                if (isLongPressed) {
                    int xIndex = chartHighlighter.getXIndex(x);
                    Highlight highlight = chartHighlighter.getHighlight(x, y);
                    // Moves that hit no entry are ignored, so the crosshair stays on the last bar
                    // it found.
                    if (highlight == null) {
                        return;
                    }
                    mY = y;
                    mValueY = chart0.getYValueByTouchPoint(x, y, YAxis.AxisDependency.LEFT);
                    chart0.highlightValue(xIndex, mY, mValueY, 0);
                    chart1.highlightValue(xIndex, 0);
                    isUpdate2 = true;
                } else {
                    // Without a long press, every move event clears the highlights and redraws all
                    // the texts.
                    if (chart0 == null || chart0.getData() == null || temp == null || temp.size() == 0
                            || chart1 == null || chart1.getData() == null || temp == null || temp.size() == 0) {
                        return;
                    }
                    chart0.highlightValue(-1, -1);
                    chart1.highlightValue(-1, -1);
                    if (mActivity instanceof StockDetailActivity) {
                        ((StockDetailActivity) mActivity).setUpdate(true, true);
                        ((StockDetailActivity) mActivity).setScrollable(false);
                    } else {
                        ((StockDetailLandActivity) mActivity).setUpdate(true, true);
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
                    if (mActivity instanceof StockDetailActivity) {
                        if (temp != null) {
                            try {
                                ((StockDetailActivity) mActivity).setKData(null, close, "");
                            } catch (Exception e) {
                            }
                        }
                    } else {
                        if (temp != null) {
                            try {
                                ((StockDetailLandActivity) mActivity).setKData(null, close, "");
                            } catch (Exception e) {
                            }
                        }
                    }
                }
            }

            @Override
            public void onActionCancel(float x, float y) {
                downY = y;
                downX = x;
                // Cancelling a long press removes the crosshair but leaves isUpdate2 true, so a
                // later onActionUp sends setUpdate(true, false).
                if (isLongPressed) {
                    chart0.highlightValue(-1, -1);
                    chart1.highlightValue(-1, -1);
                    isLongPressed = false;
                    isUpdate2 = true;
                } else {
                    isUpdate2 = false;
                }
                // Cancel blocks host scrolling; only onActionUp and onChartGestureEnd turn it back
                // on.
                if (mActivity instanceof StockDetailActivity) {
                    ((StockDetailActivity) mActivity).setScrollable(false);
                }
            }
        });
        // chart1's raw touch callbacks. Unlike chart0's, they do not change long-click or host
        // scrolling on up or down.
        chart1.getOnTouchListener().setCalnetoTouchLisenter(new ChartTouchListener.IOnCalnetoTouchLisenter() {
            @Override
            public void onActionUp(float x, float y) {
                if (isLongPressed) {
                    isLongPressed = false;
                }
                if (mActivity instanceof StockDetailActivity) {
                    ((StockDetailActivity) mActivity).setUpdate(true, !isUpdate2);
                } else {
                    ((StockDetailLandActivity) mActivity).setUpdate(true, !isUpdate2);
                }
            }

            @Override
            public void onActionDown(float x, float y) {
                // During a long press, a new touch on chart1 moves the highlight on both charts to
                // the touched bar without a y value, so chart0 draws no horizontal line at that
                // moment.
                if (isLongPressed) {
                    int xIndex = chartHighlighter.getXIndex(x);
                    if (chart0 == null || chart0.getData() == null || temp == null || temp.size() == 0
                            || chart1 == null || chart1.getData() == null || temp == null || temp.size() == 0) {
                        return;
                    }
                    chart0.highlightValue(xIndex, 0);
                    chart1.highlightValue(xIndex, 0);
                    isUpdate2 = true;
                    if (mActivity instanceof StockDetailActivity) {
                        ((StockDetailActivity) mActivity).setUpdate(false, false);
                    } else {
                        ((StockDetailLandActivity) mActivity).setUpdate(false, false);
                    }
                } else {
                    if (chart0 == null || chart0.getData() == null || temp == null || temp.size() == 0
                            || chart1 == null || chart1.getData() == null || temp == null || temp.size() == 0) {
                        return;
                    }
                    chart0.highlightValue(-1, -1);
                    chart1.highlightValue(-1, -1);
                    isUpdate2 = false;
                    if (isLongPressed) {
                        isLongPressed = false;
                    }
                    if (mActivity instanceof StockDetailActivity) {
                        ((StockDetailActivity) mActivity).setUpdate(true, true);
                    } else {
                        ((StockDetailLandActivity) mActivity).setUpdate(true, true);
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
                    if (mActivity instanceof StockDetailActivity) {
                        if (temp != null) {
                            try {
                                ((StockDetailActivity) mActivity).setKData(null, close, "");
                            } catch (Exception e) {
                            }
                        }
                    } else {
                        if (temp != null) {
                            try {
                                ((StockDetailLandActivity) mActivity).setKData(null, close, "");
                            } catch (Exception e) {
                            }
                        }
                    }
                }
            }

            @Override
            public void onActionMove(float x, float y) {
                downY = y;
                downX = x;
                if (isLongPressed) {
                    int xIndex = chartHighlighter.getXIndex(x);
                    Highlight highlight = chartHighlighter.getHighlight(x, y);
                    if (highlight == null) {
                        return;
                    }
                    // Same mapping as chart1's onChartLongPressed: chart0's content height, plus
                    // the y30 gap, plus the local y.
                    mY = chart0.getViewPortHandler().getContentRect().height() + getResources().getDimension(R.dimen.y30) + y;
                    mValueY = chart0.getYValueByTouchPoint(x, mY, YAxis.AxisDependency.LEFT);
                    chart0.highlightValue(xIndex, mY, mValueY, 0);
                    chart1.highlightValue(xIndex, 0);
                    isUpdate2 = true;
                } else {
                    if (chart0 == null || chart0.getData() == null || temp == null || temp.size() == 0
                            || chart1 == null || chart1.getData() == null || temp == null || temp.size() == 0) {
                        return;
                    }
                    chart0.highlightValue(-1, -1);
                    chart1.highlightValue(-1, -1);
                    isUpdate2 = false;
                    if (mActivity instanceof StockDetailActivity) {
                        ((StockDetailActivity) mActivity).setUpdate(true, true);
                    } else {
                        ((StockDetailLandActivity) mActivity).setUpdate(true, true);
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
                    if (mActivity instanceof StockDetailActivity) {
                        if (temp != null) {
                            try {
                                ((StockDetailActivity) mActivity).setKData(null, close, "");
                            } catch (Exception e) {
                            }
                        }
                    } else {
                        if (temp != null) {
                            try {
                                ((StockDetailLandActivity) mActivity).setKData(null, close, "");
                            } catch (Exception e) {
                            }
                        }
                    }
                }
            }

            @Override
            public void onActionCancel(float x, float y) {
                downY = y;
                downX = x;
                // Unlike chart0's cancel, isUpdate2 is left as it was when no long press is
                // active.
                if (isLongPressed) {
                    chart0.highlightValue(-1, -1);
                    chart1.highlightValue(-1, -1);
                    isLongPressed = false;
                    isUpdate2 = true;
                }
                if (mActivity instanceof StockDetailActivity) {
                    ((StockDetailActivity) mActivity).setScrollable(false);
                }
            }
        });
        // chart0's selection listener keeps chart1 on the same bar and updates the host and the
        // texts for that bar.
        chart0.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
                // Nothing is mirrored until chart1 and temp hold data.
                if (chart1 == null || chart1.getData() == null || temp == null || temp.size() == 0) {
                    return;
                }
                // A selection only survives while a long press is active. A plain tap clears both
                // charts, so a crosshair can only appear through the long-press path.
                if (!isLongPressed) {
                    chart1.highlightValue(-1, -1);
                    chart0.highlightValue(-1, -1);
                    isUpdate2 = false;
                    return;
                }
                // Mirror the selection onto chart1 with callListener false, so chart1's own
                // OnChartValueSelectedListener does not fire. Otherwise the two selection
                // listeners would keep bouncing the highlight back and forth.
                chart1.highlightValue(h, false);
                isUpdate2 = true;
                if (mActivity instanceof StockDetailActivity) {
                    if (temp != null) {
                        try {
                            String time = timeZ.get(h.getXIndex());
                            ((StockDetailActivity) mActivity).setKData(temp.get(h.getXIndex()), close, time);
                        } catch (Exception e1) {
                        }
                    }
                } else {
                    if (temp != null) {
                        try {
                            String time = timeZ.get(h.getXIndex());
                            ((StockDetailLandActivity) mActivity).setKData(temp.get(h.getXIndex()), close, time);
                        } catch (Exception e1) {
                        }
                    }
                }
                // The MA text is updated first, then the text of the current indicator.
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

            @Override
            public void onNothingSelected() {
                // Clearing chart0's selection also clears chart1's.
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
                // As in chart0's listener, false keeps chart0's selection listener from firing
                // back into this one.
                chart0.highlightValue(h, false);
                isUpdate2 = true;
                if (mActivity instanceof StockDetailActivity) {
                    if (temp != null) {
                        try {
                            String time = timeZ.get(h.getXIndex());
                            ((StockDetailActivity) mActivity).setKData(temp.get(h.getXIndex()), close, time);
                        } catch (Exception e1) {
                        }
                    }
                } else {
                    if (temp != null) {
                        try {
                            String time = timeZ.get(h.getXIndex());
                            ((StockDetailLandActivity) mActivity).setKData(temp.get(h.getXIndex()), close, time);
                        } catch (Exception e1) {
                        }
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

            @Override
            public void onNothingSelected() {
                // Clearing chart1's selection also clears chart0's.
                if (chart0 == null || chart0.getData() == null || temp == null || temp.size() == 0) {
                    return;
                }
                chart0.highlightValue(-1, -1);
                isUpdate2 = false;
            }
        });
    }

    /**
     * Replaces every indicator container with fresh, empty series. Each indicator keeps its series
     * in a fixed order, so position is the key: MACD holds dif, dea and macd at 0, 1 and 2.
     */
    private void initData() {
        MACD = new ArrayList<>();
        ArrayList<String> dif = new ArrayList<>();
        ArrayList<String> dea = new ArrayList<>();
        ArrayList<String> macd = new ArrayList<>();
        MACD.add(dif);
        MACD.add(dea);
        MACD.add(macd);

        SGDQS = new ArrayList<>();
        ArrayList<String> percent = new ArrayList<>();
        ArrayList<String> userCount = new ArrayList<>();
        ArrayList<String> perUserMv = new ArrayList<>();
        SGDQS.add(percent);
        SGDQS.add(userCount);
        SGDQS.add(perUserMv);

        KDJ = new ArrayList<>();
        ArrayList<String> kVal = new ArrayList<>();
        ArrayList<String> dVal = new ArrayList<>();
        ArrayList<String> jVal = new ArrayList<>();
        KDJ.add(kVal);
        KDJ.add(dVal);
        KDJ.add(jVal);

        DKJX = new ArrayList<>();
        ArrayList<String> ma = new ArrayList<>();
        ArrayList<String> ama = new ArrayList<>();
        ArrayList<String> dkjx = new ArrayList<>();
        DKJX.add(ma);
        DKJX.add(ama);
        DKJX.add(dkjx);

        CDTD = new ArrayList<>();
        ArrayList<String> lianna = new ArrayList<>();
        ArrayList<String> dichu = new ArrayList<>();
        CDTD.add(lianna);
        CDTD.add(dichu);

        BOLL = new ArrayList<>();
        ArrayList<String> mid = new ArrayList<>();
        ArrayList<String> upper = new ArrayList<>();
        ArrayList<String> lower = new ArrayList<>();
        BOLL.add(mid);
        BOLL.add(upper);
        BOLL.add(lower);

        OBV = new ArrayList<>();
        ArrayList<String> obv = new ArrayList<>();
        ArrayList<String> obvMA = new ArrayList<>();
        OBV.add(obv);
        OBV.add(obvMA);

        MTM = new ArrayList<>();
        ArrayList<String> mtm = new ArrayList<>();
        ArrayList<String> mtmMA = new ArrayList<>();
        MTM.add(mtm);
        MTM.add(mtmMA);

        TRIX = new ArrayList<>();
        ArrayList<String> trix = new ArrayList<>();
        ArrayList<String> trixHigh = new ArrayList<>();
        ArrayList<String> trixLow = new ArrayList<>();
        TRIX.add(trix);
        TRIX.add(trixHigh);
        TRIX.add(trixLow);
        // CCI carries a single series, unlike the multi-series indicators above.
        CCI = new ArrayList<>();
        ArrayList<String> cciList = new ArrayList<>();
        CCI.add(cciList);
        timeZhiBiao = new ArrayList<>();
        // chart0 must already be assigned, since the highlighter is given the reference held at
        // this moment.
        chartHighlighter = new MyChartHighlighter(chart0);
        // A null result leaves all the rights-adjustment controls visible. Only a found entry
        // whose type is not "STK" hides them. finalCode must be set before this call.
        base = CalneToCommon.searchAllStockByFCode(getActivity(), finalCode);
        // Rights-adjustment controls only apply to plain stocks
        if (base != null && !"STK".equals(base.getType())) {
            // These four views must already be bound whenever a non-"STK" entry is found.
            fQbutton.setVisibility(View.GONE);
            fuquan.setVisibility(View.GONE);
            chuquan.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }
        getMaLineNumber();
    }


    /**
     * Registers the listener that merges K-line replies into temp and timeZ, then sends the first
     * request.
     */
    private void init() {



        //设置k线数据监听
        ((BaseStockActivity) mActivity).setLienster(new BaseStockActivity.KLineChartLisenter() {
            @Override
            public void onLineChart(ArrayList<KLineData.Kline.KlineBean> temp, ArrayList<String> timeZ, String close, ArrayList<String> timeZhiBiao, String state) {
                // Null or empty replies are ignored before any state changes, including isUpdate.
                if (temp == null || temp.size() == 0) return;
                try {
                    long time1 = 0;
                    long time2 = 0;
                    long t2 = 0;
                    if (KlineFragment.this.temp != null && KlineFragment.this.temp.size() > 0) {
                        // Types 3 to 10 compare the DATE strings to the minute. Other types read
                        // LASTDATE as epoch seconds. Types 0 to 2 cut that time to the day, so two
                        // ticks on the same day compare equal; the rest cut it to the minute. If
                        // nothing is stored yet, or parsing fails, the times stay 0.
                        if (type == 3 || type == 4 || type == 5 || type == 6 || type == 7 || type == 8 || type == 9 || type == 10) {
                            String s1 = KlineFragment.this.temp.get(KlineFragment.this.temp.size() - 1).getDATE();
                            time1 = TimeUtil.getTimeStamp(s1, "yyyyMMddHHmm");
                            String s2 = temp.get(0).getDATE();
                            time2 = TimeUtil.getTimeStamp(s2, "yyyyMMddHHmm");
                        } else {
                            try {
                                long t1 = Long.parseLong(KlineFragment.this.temp.get(KlineFragment.this.temp.size() - 1).getLASTDATE());
                                t2 = Long.parseLong(temp.get(0).getLASTDATE());
                                String s1;
                                String s2;
                                if (type == 0 || type == 1 || type == 2) {
                                    s1 = TimeUtil.getTimeStr(t1 * 1000, "yyyyMMdd");
                                    time1 = TimeUtil.getTimeStamp(s1, "yyyyMMdd");
                                    s2 = TimeUtil.getTimeStr(t2 * 1000, "yyyyMMdd");
                                    time2 = TimeUtil.getTimeStamp(s2, "yyyyMMdd");
                                } else {
                                    s1 = TimeUtil.getTimeStr(t1 * 1000, "yyyyMMddHHmm");
                                    time1 = TimeUtil.getTimeStamp(s1, "yyyyMMddHHmm");
                                    s2 = TimeUtil.getTimeStr(t2 * 1000, "yyyyMMddHHmm");
                                    time2 = TimeUtil.getTimeStamp(s2, "yyyyMMddHHmm");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    //更新最后一个点
                    if (KlineFragment.this.temp != null && KlineFragment.this.temp.size() > 0 && "1".equals(state) && temp.size() == 1 && time1 >= time2) {

                        if ("1".equals(temp.get(0).getISTP())) return;
                        KLineData.Kline.KlineBean bean_tmp1 = null, bean_tmp2 = null;
                        String zhibiaoTime = null;
                        // Types 1, 2 and any type outside 0 to 10 merge the tick into the last
                        // bar. Type 0 and types 3 to 10 replace the last bar outright.
                        if (type != 0 && type != 3 && type != 4 && type != 5 && type != 6 && type != 7 && type != 8 && type != 9 && type != 10) {
                            bean_tmp1 = KlineFragment.this.temp.get(KlineFragment.this.temp.size() - 1);
                            bean_tmp2 = temp.get(0);
                            bean_tmp1.setNPRI(bean_tmp2.getNPRI());
                            // The old last label is copied before it is overwritten on the next
                            // line. It is then handed to updateLastPoint together with the bars.
                            zhibiaoTime = new String(KlineFragment.this.timeZ.get(KlineFragment.this.timeZ.size() - 1));
                            KlineFragment.this.timeZ.set(KlineFragment.this.timeZ.size() - 1, TimeUtil.getTimeStr(t2 * 1000L, "yyyy-MM-dd"));
                            try {
                                if (!TextUtils.isEmpty(bean_tmp1.getHPRI()) && !TextUtils.isEmpty(bean_tmp2.getHPRI())) {
                                    float hpri1 = Float.parseFloat(bean_tmp1.getHPRI());
                                    float hpri2 = Float.parseFloat(bean_tmp2.getHPRI());
                                    if (hpri1 < hpri2) {
                                        bean_tmp1.setHPRI(hpri2 + "");
                                    }
                                }
                                if (!TextUtils.isEmpty(bean_tmp1.getLPRI()) && !TextUtils.isEmpty(bean_tmp2.getLPRI())) {
                                    float lpri1 = Float.parseFloat(bean_tmp1.getLPRI());
                                    float lpri2 = Float.parseFloat(bean_tmp2.getLPRI());
                                    if (lpri1 > lpri2) {
                                        bean_tmp1.setLPRI(lpri2 + "");
                                    }
                                }
                                if (!TextUtils.isEmpty(bean_tmp1.getTVOL()) && !TextUtils.isEmpty(bean_tmp2.getTVOL())) {
                                    // tvol0 is captured once from the stored bar, and each tick's
                                    // TVOL is added to that fixed base rather than to the value
                                    // the previous tick wrote. Example: a stored 1000 and a tick
                                    // of 50 give 1050; a later tick of 80 gives 1080, not 1130.
                                    if (tvol0 == 0) tvol0 = Float.parseFloat(bean_tmp1.getTVOL());
                                    float v = Float.parseFloat(bean_tmp2.getTVOL());
                                    bean_tmp1.setTVOL(tvol0 + v + "");
                                }
                                if (!TextUtils.isEmpty(bean_tmp1.getTVAL()) && !TextUtils.isEmpty(bean_tmp2.getTVAL())) {
                                    if (tval0 == 0) tval0 = Float.parseFloat(bean_tmp1.getTVAL());
                                    float v = Float.parseFloat(bean_tmp2.getTVAL());
                                    bean_tmp1.setTVAL(tval0 + v + "");
                                }

                                if (!TextUtils.isEmpty(bean_tmp1.getHSL()) && !TextUtils.isEmpty(bean_tmp2.getHSL())) {
                                    if (hsl0 == 0) hsl0 = Float.parseFloat(bean_tmp1.getHSL());
                                    float v = Float.parseFloat(bean_tmp2.getHSL());
                                    bean_tmp1.setHSL(hsl0 + v + "");
                                }

                                if (!TextUtils.isEmpty(bean_tmp1.getCRAT()) && !TextUtils.isEmpty(bean_tmp2.getCRAT())) {

                                    float v = 0;
                                    try {
                                        // The change base is the stored bar's PPRI, kept in crat0
                                        // from the first tick. Example: PPRI 10.00 and NPRI 10.50
                                        // give CVAL 0.5 and CRAT from 5.0. If parsing fails, v
                                        // becomes 0. A base of 0 sets CRAT to "0.00" instead of
                                        // dividing by zero.
                                        if (crat0 == 0) crat0 = Float.parseFloat(bean_tmp1.getPPRI());
                                        v = Float.parseFloat(bean_tmp2.getNPRI());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        v = 0;
                                    }
                                    bean_tmp1.setCVAL(v - crat0 + "");
                                    if (crat0 == 0) {
                                        bean_tmp1.setCRAT("0.00");
                                    } else {
                                        bean_tmp1.setCRAT(CalneToCommon.handlerFloatNumber((v - crat0) / crat0 * 100));
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }else {
                            // Replaces the whole last bar. zhibiaoTime stays null, so
                            // updateLastPoint gets no label.
                            KlineFragment.this.temp.remove(KlineFragment.this.temp.size() - 1);
                            KlineFragment.this.temp.add(temp.get(0));
                        }
                        // Moving averages are recomputed on the full list after every change. The
                        // volume series is redrawn only when TVOL is the selected indicator.
                        modifyMaLine(KlineFragment.this.temp, num0, num1, num2, num3, num4);
                        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL) {
                            setMOL(KlineFragment.this.temp);
                        }
                        setMa(KlineFragment.this.temp);
                        if (TextUtils.isEmpty(zhibiaoTime)) {
                            updateLastPoint(KlineFragment.this.temp);
                        } else {
                            updateLastPoint(KlineFragment.this.temp, zhibiaoTime);
                        }
                        updateIndex(KlineFragment.this.temp, KlineFragment.this.timeZ);
                    } else if (KlineFragment.this.temp != null && KlineFragment.this.temp.size() > 0 && "1".equals(state) && temp.size() == 1 && time1 == time2) {

                        if ("1".equals(temp.get(0).getISTP())) return;
                        KLineData.Kline.KlineBean bean_tmp1 = KlineFragment.this.temp.get(KlineFragment.this.temp.size() - 1), bean_tmp2 = temp.get(0);
                        String zhibiaoTime = new String(KlineFragment.this.timeZ.get(KlineFragment.this.timeZ.size() - 1));
                        KlineFragment.this.timeZ.set(KlineFragment.this.timeZ.size() - 1, temp.get(0).getDATE());
                        if (KlineFragment.this.temp.size() == 1 && TextUtils.isEmpty(bean_tmp1.getNPRI()) && TextUtils.isEmpty(bean_tmp1.getOPRI())) {
                            KlineFragment.this.temp.set(0, bean_tmp2);
                            modifyMaLine(KlineFragment.this.temp, num0, num1, num2, num3, num4);
                            KlineFragment.this.close = close;
                            setChart0Data(KlineFragment.this.temp, KlineFragment.this.timeZ);
                            if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL) {
                                setChart1Data(KlineFragment.this.temp, KlineFragment.this.timeZ);
                                setMOL(KlineFragment.this.temp);
                            }
                            setMa(KlineFragment.this.temp);

                            try {
                                temp.clear();
                                timeZ.clear();
                                MACD.get(0).clear();
                                MACD.get(1).clear();
                                MACD.get(2).clear();
                                KlineFragment.this.timeZhiBiao.clear();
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
                            }catch (Exception e) {
                                e.printStackTrace();
                            }

                            setZhiBiaoData(KlineFragment.this.temp, KlineFragment.this.timeZ);
                        } else {
                            bean_tmp1.setNPRI(bean_tmp2.getNPRI());
                            try {
                                if (!TextUtils.isEmpty(bean_tmp1.getHPRI()) && !TextUtils.isEmpty(bean_tmp2.getHPRI())) {
                                    float hpri1 = Float.parseFloat(bean_tmp1.getHPRI());
                                    float hpri2 = Float.parseFloat(bean_tmp2.getHPRI());
                                    if (hpri1 < hpri2) {
                                        bean_tmp1.setHPRI(hpri2 + "");
                                    }
                                }
                                if (!TextUtils.isEmpty(bean_tmp1.getLPRI()) && !TextUtils.isEmpty(bean_tmp2.getLPRI())) {
                                    float lpri1 = Float.parseFloat(bean_tmp1.getLPRI());
                                    float lpri2 = Float.parseFloat(bean_tmp2.getLPRI());
                                    if (lpri1 > lpri2) {
                                        bean_tmp1.setLPRI(lpri2 + "");
                                    }
                                }
                                if (!TextUtils.isEmpty(bean_tmp2.getTVOL()))
                                    bean_tmp1.setTVOL(Float.parseFloat(bean_tmp2.getTVOL()) + "");
                                if (!TextUtils.isEmpty(bean_tmp2.getTVAL()))
                                    bean_tmp1.setTVAL(Float.parseFloat(bean_tmp2.getTVAL()) + "");
                                if (!TextUtils.isEmpty(bean_tmp2.getHSL()))
                                    bean_tmp1.setHSL(Float.parseFloat(bean_tmp2.getHSL()) + "");
                                if (!TextUtils.isEmpty(bean_tmp2.getCRAT())) {
                                    bean_tmp1.setCRAT(Float.parseFloat(bean_tmp2.getCRAT()) + "");
                                    bean_tmp1.setCVAL(bean_tmp2.getCVAL());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            modifyMaLine(KlineFragment.this.temp, num0, num1, num2, num3, num4);
                            if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL) {
                                setMOL(KlineFragment.this.temp);
                            }
                            setMa(KlineFragment.this.temp);
                            if (TextUtils.isEmpty(zhibiaoTime)) {
                                updateLastPoint(KlineFragment.this.temp);
                            } else {
                                updateLastPoint(KlineFragment.this.temp, zhibiaoTime);
                            }
                            updateIndex(KlineFragment.this.temp, KlineFragment.this.timeZ);
                        }
                    } else if (KlineFragment.this.temp != null && KlineFragment.this.temp.size() > 0 && "1".equals(state) && temp.size() == 1 && time1 < time2) {

                        if ("1".equals(temp.get(0).getISTP())) return;
                        if (KlineFragment.this.temp == null)
                            KlineFragment.this.temp = new ArrayList<>();
                        if (KlineFragment.this.timeZ == null)
                            KlineFragment.this.timeZ = new ArrayList<>();

                        // Incoming lists are reversed to match the stored order before being
                        // appended at the end.
                        Collections.reverse(temp);
                        Collections.reverse(timeZ);
                        KlineFragment.this.temp.addAll(temp);
                        KlineFragment.this.timeZ.addAll(timeZ);

                        KlineFragment.this.close = close;
                        // x becomes the index of the newest bar after the append.
                        x = (KlineFragment.this.timeZ.size() - 1);
                        modifyMaLine(KlineFragment.this.temp, num0, num1, num2, num3, num4);
                        setChart0Data(KlineFragment.this.temp, KlineFragment.this.timeZ);
                        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL) {
                            setChart1Data(KlineFragment.this.temp, KlineFragment.this.timeZ);
                            setMOL(KlineFragment.this.temp);
                        }
                        setMa(KlineFragment.this.temp);
                        setZhiBiaoData(KlineFragment.this.temp, KlineFragment.this.timeZ);
                        try {
                            date1.setText(transMinKlineDate(KlineFragment.this.timeZ.get(KlineFragment.this.timeZ.size() - 1)));
                            // date0 shows the label currentCountX + 1 bars before the end, clamped
                            // to 0. Example: 100 labels with currentCountX 77 give index 22.
                            int firstIndex = KlineFragment.this.timeZ.size() - currentCountX - 1;
                            firstIndex = firstIndex < 0 ? 0 : firstIndex;
                            date0.setText(transMinKlineDate(KlineFragment.this.timeZ.get(firstIndex)));
                        }catch (Exception e) {
                            e.printStackTrace();
                        }
                    }else if(KlineFragment.this.timeZ == null || KlineFragment.this.timeZ.size() == 0 || temp.size() != 1 || !timeZ.get(0).equals(KlineFragment.this.timeZ.get(0))) {

                        if (KlineFragment.this.temp == null) KlineFragment.this.temp = new ArrayList<>();
                        if (KlineFragment.this.timeZ == null)
                            KlineFragment.this.timeZ = new ArrayList<>();
                        // x is taken from the page size before the page is merged.
                        KlineFragment.this.x = (timeZ.size() - 1);
                        Collections.reverse(temp);
                        Collections.reverse(timeZ);
                        KlineFragment.this.temp.addAll(0, temp);
                        KlineFragment.this.timeZ.addAll(0, timeZ);

                        modifyMaLine(KlineFragment.this.temp, num0, num1, num2, num3, num4);
                        KlineFragment.this.close = close;
                        setChart0Data(KlineFragment.this.temp, KlineFragment.this.timeZ);
                        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL) {
                            setChart1Data(KlineFragment.this.temp, KlineFragment.this.timeZ);
                            setMOL(KlineFragment.this.temp);
                        }
                        setMa(KlineFragment.this.temp);
                        try {
                            // The incoming lists are cleared only after their items were added to
                            // the stored lists. Every indicator series is then emptied so
                            // setZhiBiaoData rebuilds it from the whole merged list. The fixed
                            // get(0) to get(2) calls expect each series to already hold that many
                            // sublists. A missing one stops the remaining clears but not the
                            // rebuild.
                            temp.clear();
                            timeZ.clear();
                            MACD.get(0).clear();
                            MACD.get(1).clear();
                            MACD.get(2).clear();
                            KlineFragment.this.timeZhiBiao.clear();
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
                        }catch (Exception e) {
                            e.printStackTrace();
                        }
                        setZhiBiaoData(KlineFragment.this.temp, KlineFragment.this.timeZ);
                        KlineFragment.this.doMore = false;
                    }else {
                        isLoadMore = false;
                        hasmore = true;
                        return;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                boolean isMinKine = kType == GetKLineChartRichParam.Type.m1 || kType == GetKLineChartRichParam.Type.m5 || kType == GetKLineChartRichParam.Type.m15 || kType == GetKLineChartRichParam.Type.m30 || kType == GetKLineChartRichParam.Type.m60 || kType == GetKLineChartRichParam.Type.m120;


                // This runs once, after the first reply that no return above dropped. It asks for
                // the eight-day data. For minute types it re-issues the K-line request with "1" in
                // place of the initial "400", passing 3000 during trade time and 3600000
                // otherwise. The host must be StockDetailActivity or StockDetailLandActivity, or
                // the cast fails.
                if (!isUpdate) {
                    isUpdate = true;
                    if (mActivity instanceof StockDetailActivity) {
                        ((StockDetailActivity)mActivity).init8Day(GetMinChartRichParam.Type.one, type);
                    } else {
                        ((StockDetailLandActivity)mActivity).init8Day(GetMinChartRichParam.Type.one, type);
                    }
                    if (isMinKine) {
                        if (mActivity instanceof StockDetailActivity) {
                            ((StockDetailActivity)mActivity).init(kType, CalneToCommon.isTradeTime() ? 3000L : 3600000L, "", "1", fqType);
                        }else {
                            ((StockDetailLandActivity)mActivity).init(kType, CalneToCommon.isTradeTime() ? 3000L : 3600000L, "", "1", fqType);
                        }
                    }
                }
            }
        });

        // The first request passes 3600000 and "400". Only the portrait host gets isPause cleared.
        if (mActivity instanceof StockDetailActivity) {
            ((StockDetailActivity)mActivity).isPause = false;
            ((StockDetailActivity)mActivity).init(kType, 3600000L, "", "400", fqType);
        }else {
            ((StockDetailLandActivity)mActivity).init(kType, 3600000L, "", "400", fqType);
        }

        // Landscape host only. changeLand must be set by now, and the icon follows the dark or
        // light stock theme.
        if (mActivity instanceof StockDetailLandActivity) {
            changeLand.setBackgroundResource(CalneToCommon.isStockBgDark() ? R.mipmap.exit_land : R.mipmap.exit_land_b);
        }
    }

    /**
     * Shows the last K, D and J values. It skips the update during a long press or when the host
     * activity's getUpdate() is false.
     */
    private void setKDJ(ArrayList<ArrayList<String>> klineData) {
        if (isLongPressed)
            return;

        // Any host that is not StockDetailActivity is cast to StockDetailLandActivity. This cast
        // sits outside the try, so a failing cast is not caught here.
        if (mActivity instanceof StockDetailActivity) {
            boolean isUpdate = ((StockDetailActivity) mActivity).getUpdate();
            if (!isUpdate)
                return;
        } else {
            boolean isUpdate = ((StockDetailLandActivity) mActivity).getUpdate();
            if (!isUpdate)
                return;
        }


        try {

            quotaValue0.setTextColor(getResources().getColor(R.color._00B7EE));
            quotaValue1.setTextColor(getResources().getColor(R.color._FF00FF));
            quotaValue2.setTextColor(getResources().getColor(R.color._EB6100));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));
            // All labels are first made visible, then the ones this indicator does not use are
            // hidden again. This undoes hiding left over from an indicator that used fewer labels.
            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);
            // Fewer than three series, or an empty series (size() - 1 == -1), throws here. The
            // catch then shows zeros.
            ArrayList<String> k = klineData.get(0);
            ArrayList<String> d = klineData.get(1);
            ArrayList<String> j = klineData.get(2);

            quotaValue0.setText("K:" + k.get(k.size() - 1));
            quotaValue1.setText("D:" + d.get(d.size() - 1));
            quotaValue2.setText("J:" + j.get(j.size() - 1));
            quotaValue3.setVisibility(View.INVISIBLE);

        } catch (Exception e) {
            // Any failure shows "K:0", "D:0" and "J:0" rather than keeping another indicator's
            // values.
            e.printStackTrace();
            quotaValue0.setText("K:0");
            quotaValue1.setText("D:0");
            quotaValue2.setText("J:0");
            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows K, D and J at one bar position. An index outside any series falls into the catch and
     * shows zeros.
     */
    private void setKDJ(int index) {
        try {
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

        } catch (Exception e) {
            e.printStackTrace();
            quotaValue0.setText("K:0");
            quotaValue1.setText("D:0");
            quotaValue2.setText("J:0");
            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows the last DIF, DEA and MACD values, with the same long-press and getUpdate() gates as
     * setKDJ.
     */
    private void setMacd(ArrayList<ArrayList<String>> klineData) {
        if (isLongPressed)
            return;

        if (mActivity instanceof StockDetailActivity) {
            boolean isUpdate = ((StockDetailActivity) mActivity).getUpdate();
            if (!isUpdate)
                return;
        } else {
            boolean isUpdate = ((StockDetailLandActivity) mActivity).getUpdate();
            if (!isUpdate)
                return;
        }


        try {
            quotaValue0.setTextColor(getResources().getColor(R.color._00B7EE));
            quotaValue1.setTextColor(getResources().getColor(R.color._FF00FF));
            quotaValue2.setTextColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));

            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);

            ArrayList<String> dif = klineData.get(0);
            ArrayList<String> dea = klineData.get(1);
            ArrayList<String> macd = klineData.get(2);

            quotaValue0.setText("DIF:" + dif.get(dif.size() - 1));
            quotaValue1.setText("DEA:" + dea.get(dea.size() - 1));
            quotaValue2.setText("MACD:" + macd.get(macd.size() - 1));

            // A MACD of zero or above uses getRed and a negative one uses getGreen. For example,
            // "0.00" is red and "-0.12" is green. An unparseable value is swallowed and keeps the
            // getRed colour set above.
            try {
                boolean isGreen = Float.parseFloat(macd.get(macd.size() - 1)) >= 0;
                if (isGreen)
                    quotaValue2.setTextColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
                else {
                    quotaValue2.setTextColor(getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
                }
            } catch (Exception e) {
            }

            quotaValue3.setVisibility(View.INVISIBLE);

        } catch (Exception e) {
            e.printStackTrace();
            quotaValue0.setText("DIF:0");
            quotaValue1.setText("DEA:0");
            quotaValue2.setText("MACD:0");
            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Same as the list variant, but it reads the point at index from MACD. It applies the same
     * sign-based colouring.
     */
    private void setMacd(int index) {
        try {
            quotaValue0.setTextColor(getResources().getColor(R.color._00B7EE));
            quotaValue1.setTextColor(getResources().getColor(R.color._FF00FF));
            quotaValue2.setTextColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));

            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);

            ArrayList<String> dif = MACD.get(0);
            ArrayList<String> dea = MACD.get(1);
            ArrayList<String> macd = MACD.get(2);

            quotaValue0.setText("DIF:" + dif.get(index));
            quotaValue1.setText("DEA:" + dea.get(index));
            quotaValue2.setText("MACD:" + macd.get(index));

            try {
                boolean isGreen = Float.parseFloat(macd.get(index)) >= 0;
                if (isGreen)
                    quotaValue2.setTextColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
                else {
                    quotaValue2.setTextColor(getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
                }
            } catch (Exception e) {
            }

            quotaValue3.setVisibility(View.INVISIBLE);

        } catch (Exception e) {
            e.printStackTrace();
            quotaValue0.setText("DIF:0");
            quotaValue1.setText("DEA:0");
            quotaValue2.setText("MACD:0");
            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows only the last value of the first series. The other three labels are hidden, so their
     * colours have no visible effect.
     */
    private void setCDTD(ArrayList<ArrayList<String>> klineData) {
        if (isLongPressed)
            return;

        if (mActivity instanceof StockDetailActivity) {
            boolean isUpdate = ((StockDetailActivity) mActivity).getUpdate();
            if (!isUpdate)
                return;
        } else {
            boolean isUpdate = ((StockDetailLandActivity) mActivity).getUpdate();
            if (!isUpdate)
                return;
        }


        try {
            quotaValue0.setTextColor(getResources().getColor(R.color._00B7EE));
            quotaValue1.setTextColor(getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
            quotaValue2.setTextColor(getResources().getColor(R.color.yellow_text));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));

            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);

            // Only the first series is read. Extra series are ignored, and an empty one falls into
            // the catch, which shows "0".
            ArrayList<String> cdtd = klineData.get(0);

            quotaValue0.setText("动力线:" + cdtd.get(cdtd.size() - 1));
            quotaValue1.setVisibility(View.INVISIBLE);
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);

        } catch (Exception e) {
            e.printStackTrace();
            quotaValue0.setText("动力线:" + "0");
            quotaValue1.setVisibility(View.INVISIBLE);
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Reads the point at index from the first series of CDTD. A missing point shows "0".
     */
    private void setCDTD(int index) {
        try {
            quotaValue0.setTextColor(getResources().getColor(R.color._00B7EE));
            quotaValue1.setTextColor(getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
            quotaValue2.setTextColor(getResources().getColor(R.color._EB6100));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));

            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);

            ArrayList<String> cdtd = CDTD.get(0);

            quotaValue0.setText("动力线:" + cdtd.get(index));

            quotaValue1.setVisibility(View.INVISIBLE);
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            quotaValue0.setText("动力线:" + "0");
            quotaValue1.setVisibility(View.INVISIBLE);
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows the last H1, H2 and H3 values, with the same gates as setKDJ. Zeros are shown on
     * failure.
     */
    private void setSGDQS(ArrayList<ArrayList<String>> klineData) {
        if (isLongPressed)
            return;

        if (mActivity instanceof StockDetailActivity) {
            boolean isUpdate = ((StockDetailActivity) mActivity).getUpdate();
            if (!isUpdate)
                return;
        } else {
            boolean isUpdate = ((StockDetailLandActivity) mActivity).getUpdate();
            if (!isUpdate)
                return;
        }

        try {
            quotaValue0.setTextColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
            quotaValue1.setTextColor(getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
            quotaValue2.setTextColor(getResources().getColor(R.color._EB6100));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));

            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);

            ArrayList<String> h1 = klineData.get(0);
            ArrayList<String> h2 = klineData.get(1);
            ArrayList<String> h3 = klineData.get(2);

            quotaValue0.setText("H1:" + h1.get(h1.size() - 1));
            quotaValue1.setText("H2:" + h2.get(h2.size() - 1));
            quotaValue2.setText("H3:" + h3.get(h3.size() - 1));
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
     * Reads H1, H2 and H3 at index from SGDQS. Zeros are shown on failure.
     */
    private void setSGDQS(int index) {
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

            quotaValue0.setText("H1:" + h1.get(index));
            quotaValue1.setText("H2:" + h2.get(index));
            quotaValue2.setText("H3:" + h3.get(index));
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
     * Shows two fixed captions with levels 90 and 10. It does not show any series values.
     */
    private void setDKJX(ArrayList<ArrayList<String>> klineData) {
        if (isLongPressed)
            return;
        if (mActivity instanceof StockDetailActivity) {
            boolean isUpdate = ((StockDetailActivity) mActivity).getUpdate();
            if (!isUpdate)
                return;
        } else {
            boolean isUpdate = ((StockDetailLandActivity) mActivity).getUpdate();
            if (!isUpdate)
                return;
        }

        try {
            quotaValue0.setTextColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark()))); //红色
            quotaValue1.setTextColor(getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));//绿色
            quotaValue2.setTextColor(getResources().getColor(R.color.home_large_amount));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));

            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);

            // These reads are unused except that they throw when fewer than two series exist. That
            // skips the caption text.
            ArrayList<String>  d1 = klineData.get(0);
            ArrayList<String>  d2 = klineData.get(1);

            quotaValue0.setText("顶部线 90");
            quotaValue1.setText("底部线 10");
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);

        } catch (Exception e) {
            // Unlike the other indicators, the catch does not reset any text. Labels keep the
            // colours and visibility set above, with whatever text they held before.
            e.printStackTrace();
        }
    }

    /**
     * Same fixed captions as the list variant. The index is not used.
     */
    private void setDKJX(int index) {
        try {
            quotaValue0.setTextColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark()))); //红色
            quotaValue1.setTextColor(getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));//绿色
            quotaValue2.setTextColor(getResources().getColor(R.color.home_large_amount));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));

            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);

            ArrayList<String> d1 = DKJX.get(0);
            ArrayList<String> d2 = DKJX.get(1);

            quotaValue0.setText("顶部线 90");
            quotaValue1.setText("底部线 10");

            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows moving averages taken from the last bar of klineData. It uses the same long-press and
     * getUpdate() gates.
     */
    private void setMa(ArrayList<KLineData.Kline.KlineBean> klineData) {
        if (isLongPressed)
            return;
        if (mActivity instanceof StockDetailActivity) {
            boolean isUpdate = ((StockDetailActivity) mActivity).getUpdate();
            if (!isUpdate)
                return;
        } else {
            boolean isUpdate = ((StockDetailLandActivity) mActivity).getUpdate();
            if (!isUpdate)
                return;
        }

        try {
            // An empty list throws here and the catch leaves all MA labels unchanged.
            KLineData.Kline.KlineBean lastKBean = klineData.get(klineData.size() - 1);
            // A label shows only when its period is non-zero and temp holds at least that many
            // bars. For example, num2 = 20 with 15 bars hides maValue2.
            if (num0 != 0 && temp.size() >= num0) {
                maValue0.setVisibility(View.VISIBLE);
                // On a dark background the value is drawn near-white (#F5F5F5). Otherwise it is
                // drawn dark (#222222). The period prefix keeps the label's own colour.
                if (CalneToCommon.isStockBgDark()) {
                    // num0 through num4 pair with getMA5, getMA10, getMA20, getMA30 and getMA60 in
                    // that order.
                    maValue0.setText(Html.fromHtml(num0 + ":<font color='#F5F5F5'>" + CalneToCommon.number2StockDecimal2(lastKBean.getMA5()) + "</font>"));
                } else {
                    maValue0.setText(Html.fromHtml(num0 + ":<font color='#222222'>" + CalneToCommon.number2StockDecimal2(lastKBean.getMA5()) + "</font>"));
                }
            } else {
                // GONE rather than INVISIBLE, so the remaining MA labels close up with no gaps.
                maValue0.setVisibility(View.GONE);
            }
            if (num1 != 0 && temp.size() >= num1) {
                maValue1.setVisibility(View.VISIBLE);
                if (CalneToCommon.isStockBgDark()) {
                    maValue1.setText(Html.fromHtml(num1 + ":<font color='#F5F5F5'>" + CalneToCommon.number2StockDecimal2(lastKBean.getMA10()) + "</font>"));
                } else {
                    maValue1.setText(Html.fromHtml(num1 + ":<font color='#222222'>" + CalneToCommon.number2StockDecimal2(lastKBean.getMA10()) + "</font>"));
                }
            } else {
                maValue1.setVisibility(View.GONE);
            }
            if (num2 != 0 && temp.size() >= num2) {
                maValue2.setVisibility(View.VISIBLE);
                if (CalneToCommon.isStockBgDark()) {
                    maValue2.setText(Html.fromHtml(num2 + ":<font color='#F5F5F5'>" + CalneToCommon.number2StockDecimal2(lastKBean.getMA20()) + "</font>"));
                } else {
                    maValue2.setText(Html.fromHtml(num2 + ":<font color='#222222'>" + CalneToCommon.number2StockDecimal2(lastKBean.getMA20()) + "</font>"));
                }
            } else {
                maValue2.setVisibility(View.GONE);
            }
            if (num3 != 0 && temp.size() >= num3) {
                maValue3.setVisibility(View.VISIBLE);
                if (CalneToCommon.isStockBgDark()) {
                    maValue3.setText(Html.fromHtml(num3 + ":<font color='#F5F5F5'>" + CalneToCommon.number2StockDecimal2(lastKBean.getMA30()) + "</font>"));
                } else {
                    maValue3.setText(Html.fromHtml(num3 + ":<font color='#222222'>" + CalneToCommon.number2StockDecimal2(lastKBean.getMA30()) + "</font>"));
                }
            } else {
                maValue3.setVisibility(View.GONE);
            }
            if (num4 != 0 && temp.size() >= num4) {
                maValue4.setVisibility(View.VISIBLE);
                if (CalneToCommon.isStockBgDark()) {
                    maValue4.setText(Html.fromHtml(num4 + ":<font color='#F5F5F5'>" + CalneToCommon.number2StockDecimal2(lastKBean.getMA60()) + "</font>"));
                } else {
                    maValue4.setText(Html.fromHtml(num4 + ":<font color='#222222'>" + CalneToCommon.number2StockDecimal2(lastKBean.getMA60()) + "</font>"));
                }
            } else {
                maValue4.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each slot is shown only when its period is nonzero and the bar at index flags that MA.
     * Values use two-decimal stock formatting. Any failure, such as an index out of range, is
     * printed and leaves earlier slots already updated.
     */
    private void setMa(int index) {
    	try {
    		KLineData.Kline.KlineBean kline = temp.get(index);
    		if (num0 != 0 && kline.isShowMa5()) {
				maValue0.setVisibility(View.VISIBLE);
				maValue0.setText(num0 + ":" + CalneToCommon.number2StockDecimal2(kline.getMA5()));
			} else {
				maValue0.setVisibility(View.GONE);
			}
			if (num1 != 0 && kline.isShowMa10()) {
				maValue1.setVisibility(View.VISIBLE);
				if (num0 == 0)
					maValue1.setText(num1 + ":" + CalneToCommon.number2StockDecimal2(kline.getMA10()));
				else 
					maValue1.setText(num1 + ":" + CalneToCommon.number2StockDecimal2(kline.getMA10()));
			} else {
				maValue1.setVisibility(View.GONE);
			}
			if (num2 != 0 && kline.isShowMa20()) {
				maValue2.setVisibility(View.VISIBLE);
				if (num0 == 0 && num1 == 0) 
					maValue2.setText(num2 + ":" + CalneToCommon.number2StockDecimal2(kline.getMA20()));
				else 
					maValue2.setText(num2 + ":" + CalneToCommon.number2StockDecimal2(kline.getMA20()));
			} else {
				maValue2.setVisibility(View.GONE);
			}
			if (num3 != 0 && kline.isShowMa30()) {
				maValue3.setVisibility(View.VISIBLE);
				if (num0 == 0 && num1 == 0 && num2 == 0)
					maValue3.setText(num3 + ":" + CalneToCommon.number2StockDecimal2(kline.getMA30()));
				else 
					maValue3.setText(num3 + ":" + CalneToCommon.number2StockDecimal2(kline.getMA30()));
			} else {
				maValue3.setVisibility(View.GONE);
			}
			if (num4 != 0 && kline.isShowMa60()) {
				maValue4.setVisibility(View.VISIBLE);
				if (num0 == 0 && num1 == 0 && num2 == 0 && num3 == 0)
					maValue4.setText(num4 + ":" + CalneToCommon.number2StockDecimal2(kline.getMA60()));
				else 
					maValue4.setText(num4 + ":" + CalneToCommon.number2StockDecimal2(kline.getMA60()));
			} else {
				maValue4.setVisibility(View.GONE);
			}
    	}
    	catch(Exception e) {
    		e.printStackTrace();
    	}
    }
    /**
     * 成交量数据参数
     * @param list
     */
    private void setMOL(ArrayList<KLineData.Kline.KlineBean> list) {
    	// The latest-volume refresh runs only when there is no long press and the host activity's
    	// getUpdate() returns true.
    	if (isLongPressed) return;

        // Any host that is not StockDetailActivity is cast to StockDetailLandActivity. Since this
        // check sits outside the try, another host type throws here.
        if(mActivity instanceof StockDetailActivity)
        {
            if(!(((StockDetailActivity)mActivity).getUpdate()))
                return;
        }
        else
        {
            if(!(((StockDetailLandActivity)mActivity).getUpdate()))
                return;
        }

		try {
    		// Only the main value follows the dark or light background; the three MA lines keep
    		// fixed colors.
    		if(CalneToCommon.isStockBgDark())
                quotaValue0.setTextColor(getResources().getColor(R.color.hq_first_text_dark));
            else
                quotaValue0.setTextColor(getResources().getColor(R.color.text_first_title));

            quotaValue1.setTextColor(getResources().getColor(R.color._FFBB03));
            quotaValue2.setTextColor(getResources().getColor(R.color._00B7EE));
            quotaValue3.setTextColor(getResources().getColor(R.color._FF00FF));


            // All three are shown first, then gated by bar count: MA5 needs at least 5 bars, MA10
            // 10 and MA20 20. With 12 bars, MA5 and MA10 show and MA20 is hidden.
            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);

            if (temp.size() >= 5) {
                quotaValue1.setVisibility(View.VISIBLE);
            } else {
                quotaValue1.setVisibility(View.GONE);
            }
            if (temp.size() >= 10) {
                quotaValue2.setVisibility(View.VISIBLE);
            } else {
                quotaValue2.setVisibility(View.GONE);
            }
            if (temp.size() >= 20) {
                quotaValue3.setVisibility(View.VISIBLE);
            } else {
                quotaValue3.setVisibility(View.GONE);
            }
            // With no base, only colors and visibility change and the previous text stays.
            if(base != null)
            {
                // "STK" values use number2CnUnitWithDecimal4; every other type uses
                // number2CnUnitWithDecimal.
                if("STK".equals(base.getType()))
                {

                    // An empty list throws here. The catch below prints it, leaving colors and
                    // visibility already applied.
                    KLineData.Kline.KlineBean bean = list.get(list.size() - 1);
                    quotaValue0.setText(CalneToCommon.number2CnUnitWithDecimal4(bean.getTVOL()));
                    if(CalneToCommon.isStockBgDark()){
                        // The font tag colors only the number, so the label keeps the TextView's
                        // color. '#f5f5f5' is used on a dark background and '#222222' on a light
                        // one.
                        quotaValue1.setText(Html.fromHtml("MA5:<font color='#f5f5f5'>"+CalneToCommon.number2CnUnitWithDecimal4(bean.getAVTVOL5())+"</font>"));
                        quotaValue2.setText(Html.fromHtml("MA10:<font color='#f5f5f5'>"+CalneToCommon.number2CnUnitWithDecimal4(bean.getAVTVOL10())+"</font>"));
                        quotaValue3.setText(Html.fromHtml("MA20:<font color='#f5f5f5'>"+CalneToCommon.number2CnUnitWithDecimal4(bean.getAVTVOL20())+"</font>"));
                    }else{
                        quotaValue1.setText(Html.fromHtml("MA5:<font color='#222222'>"+CalneToCommon.number2CnUnitWithDecimal4(bean.getAVTVOL5())+"</font>"));
                        quotaValue2.setText(Html.fromHtml("MA10:<font color='#222222'>"+CalneToCommon.number2CnUnitWithDecimal4(bean.getAVTVOL10())+"</font>"));
                        quotaValue3.setText(Html.fromHtml("MA20:<font color='#222222'>"+CalneToCommon.number2CnUnitWithDecimal4(bean.getAVTVOL20())+"</font>"));
                    }
                }
                else
                {
                    KLineData.Kline.KlineBean bean = list.get(list.size() - 1);
                    quotaValue0.setText(CalneToCommon.number2CnUnitWithDecimal(bean.getTVOL()));
                    if(CalneToCommon.isStockBgDark()){
                        quotaValue1.setText(Html.fromHtml("MA5:<font color='#f5f5f5'>"+CalneToCommon.number2CnUnitWithDecimal(bean.getAVTVOL5())+"</font>"));
                        quotaValue2.setText(Html.fromHtml("MA10:<font color='#f5f5f5'>"+CalneToCommon.number2CnUnitWithDecimal(bean.getAVTVOL10())+"</font>"));
                        quotaValue3.setText(Html.fromHtml("MA20:<font color='#f5f5f5'>"+CalneToCommon.number2CnUnitWithDecimal(bean.getAVTVOL20())+"</font>"));
                    }else{
                        quotaValue1.setText(Html.fromHtml("MA5:<font color='#222222'>"+CalneToCommon.number2CnUnitWithDecimal(bean.getAVTVOL5())+"</font>"));
                        quotaValue2.setText(Html.fromHtml("MA10:<font color='#222222'>"+CalneToCommon.number2CnUnitWithDecimal(bean.getAVTVOL10())+"</font>"));
                        quotaValue3.setText(Html.fromHtml("MA20:<font color='#222222'>"+CalneToCommon.number2CnUnitWithDecimal(bean.getAVTVOL20())+"</font>"));
                    }

                }

            }
    	}
    	catch(Exception e) {
    		e.printStackTrace();
    	}
    }

    /**
     * Volume values for the bar at pos, with visibility taken from that bar's flags instead of the
     * bar count.
     */
    private void setMOL(int pos) {
        try {
            if(CalneToCommon.isStockBgDark())
                quotaValue0.setTextColor(getResources().getColor(R.color.hq_first_text_dark));
            else
                quotaValue0.setTextColor(getResources().getColor(R.color.text_first_title));
            quotaValue1.setTextColor(getResources().getColor(R.color._FFBB03));
            quotaValue2.setTextColor(getResources().getColor(R.color._00B7EE));
            quotaValue3.setTextColor(getResources().getColor(R.color._FF00FF));
            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);

            if(base != null)
            {
                if("STK".equals(base.getType()))
                {

                    KLineData.Kline.KlineBean bean = temp.get(pos);
                    // The flags cascade. MA5 off hides all three lines, MA10 off hides MA10 and
                    // MA20, and MA20 off hides only MA20.
                    if (!bean.isShowM05()) {
                        quotaValue1.setVisibility(View.GONE);
                        quotaValue2.setVisibility(View.GONE);
                        quotaValue3.setVisibility(View.GONE);
                    }
                    if (!bean.isShowM10()) {
                        quotaValue2.setVisibility(View.GONE);
                        quotaValue3.setVisibility(View.GONE);
                    }
                    if (!bean.isShowM20()) {
                        quotaValue3.setVisibility(View.GONE);
                    }
                    quotaValue0.setText(CalneToCommon.number2CnUnitWithDecimal4(bean.getTVOL()));
                    if(CalneToCommon.isStockBgDark()){
                        quotaValue1.setText(Html.fromHtml("MA5:<font color='#f5f5f5'>"+CalneToCommon.number2CnUnitWithDecimal4(bean.getAVTVOL5())+"</font>"));
                        quotaValue2.setText(Html.fromHtml("MA10:<font color='#f5f5f5'>"+CalneToCommon.number2CnUnitWithDecimal4(bean.getAVTVOL10())+"</font>"));
                        quotaValue3.setText(Html.fromHtml("MA20:<font color='#f5f5f5'>"+CalneToCommon.number2CnUnitWithDecimal4(bean.getAVTVOL20())+"</font>"));
                    }else{
                        quotaValue1.setText(Html.fromHtml("MA5:<font color='#222222'>"+CalneToCommon.number2CnUnitWithDecimal4(bean.getAVTVOL5())+"</font>"));
                        quotaValue2.setText(Html.fromHtml("MA10:<font color='#222222'>"+CalneToCommon.number2CnUnitWithDecimal4(bean.getAVTVOL10())+"</font>"));
                        quotaValue3.setText(Html.fromHtml("MA20:<font color='#222222'>"+CalneToCommon.number2CnUnitWithDecimal4(bean.getAVTVOL20())+"</font>"));
                    }
                }
                else
                {
                    KLineData.Kline.KlineBean bean = temp.get(pos);

                    quotaValue0.setText(CalneToCommon.number2CnUnitWithDecimal(bean.getTVOL()));
                    if (!bean.isShowM05()) {
                        quotaValue1.setVisibility(View.GONE);
                        quotaValue2.setVisibility(View.GONE);
                        quotaValue3.setVisibility(View.GONE);
                    }
                    if (!bean.isShowM10()) {
                        quotaValue2.setVisibility(View.GONE);
                        quotaValue3.setVisibility(View.GONE);
                    }
                    if (!bean.isShowM20()) {
                        quotaValue3.setVisibility(View.GONE);
                    }
                    if(CalneToCommon.isStockBgDark()){
                        quotaValue1.setText(Html.fromHtml("MA5:<font color='#f5f5f5'>"+CalneToCommon.number2CnUnitWithDecimal(bean.getAVTVOL5())+"</font>"));
                        quotaValue2.setText(Html.fromHtml("MA10:<font color='#f5f5f5'>"+CalneToCommon.number2CnUnitWithDecimal(bean.getAVTVOL10())+"</font>"));
                        quotaValue3.setText(Html.fromHtml("MA20:<font color='#f5f5f5'>"+CalneToCommon.number2CnUnitWithDecimal(bean.getAVTVOL20())+"</font>"));
                    }else{
                        quotaValue1.setText(Html.fromHtml("MA5:<font color='#222222'>"+CalneToCommon.number2CnUnitWithDecimal(bean.getAVTVOL5())+"</font>"));
                        quotaValue2.setText(Html.fromHtml("MA10:<font color='#222222'>"+CalneToCommon.number2CnUnitWithDecimal(bean.getAVTVOL10())+"</font>"));
                        quotaValue3.setText(Html.fromHtml("MA20:<font color='#222222'>"+CalneToCommon.number2CnUnitWithDecimal(bean.getAVTVOL20())+"</font>"));
                    }
                }
            }
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * BOLL 数据参数
     * @param list
     */
    private void setBOLL(ArrayList<ArrayList<String>> list) {
    	// Shows the last MID/UP/LOW values, under the same long-press and getUpdate() gate as
    	// setMOL.
    	if (isLongPressed) return;

        if(mActivity instanceof StockDetailActivity)
        {
            if(!(((StockDetailActivity)mActivity).getUpdate()))
                return;
        }
        else
        {
            if(!(((StockDetailLandActivity)mActivity).getUpdate()))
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
			// INVISIBLE keeps the fourth slot's space in the layout, unlike GONE.
			quotaValue3.setVisibility(View.INVISIBLE);
			// Below 20 bars, dashes are shown and list is not read.
			if (temp.size() < 20) {
				quotaValue0.setText("MID:"+"-");
				quotaValue1.setText("UP:"+ "-");
				quotaValue2.setText("LOW:" + "-");
			} else {
				// The last element of each of the three rows is shown.
				ArrayList<String> mb = list.get(0);
				ArrayList<String> up = list.get(1);
				ArrayList<String> dm = list.get(2);
				quotaValue0.setText("MID:" + mb.get(mb.size() - 1));
				quotaValue1.setText("UP:" + up.get(up.size() - 1));
				quotaValue2.setText("LOW:" + dm.get(dm.size() - 1));
			}
    	}
    	catch(Exception e) {
    		e.printStackTrace();
    	}
    }

    /**
     * Reads BOLL at pos. A null BOLL, fewer than three rows or pos out of range falls into the
     * catch, which shows dashes.
     */
    private void setBOLL(int pos) {
        try {
            quotaValue0.setTextColor(getResources().getColor(R.color._00B7EE));
            quotaValue1.setTextColor(getResources().getColor(R.color._EB6100));
            quotaValue2.setTextColor(getResources().getColor(R.color._8FC31F));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));
            quotaValue1.setVisibility(View.VISIBLE);
            quotaValue2.setVisibility(View.VISIBLE);
            quotaValue3.setVisibility(View.VISIBLE);
            ArrayList<String> mb = BOLL.get(0);
            ArrayList<String> up = BOLL.get(1);
            ArrayList<String> dm = BOLL.get(2);
            quotaValue0.setText("MID:" + mb.get(pos));
            quotaValue1.setText("UP:" + up.get(pos));
            quotaValue2.setText("LOW:" + dm.get(pos));
            // Whichever path runs, the fourth slot ends up invisible.
            quotaValue3.setVisibility(View.INVISIBLE);
        }
        catch(Exception e) {
            e.printStackTrace();
            quotaValue0.setText("MID:" + "-");
            quotaValue1.setText("UP:" + "-");
            quotaValue2.setText("LOW:" + "-");
            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * OBV 数据参数
     * @param temp
     */
    private void setOBV(ArrayList<ArrayList<String>> temp) {
    	// The parameter shadows the field temp. Row 0 is read at x, and on failure the previous
    	// text stays, with no dash fallback.
    	if (isLongPressed) return;

        if(mActivity instanceof StockDetailActivity)
        {
            if(!(((StockDetailActivity)mActivity).getUpdate()))
                return;
        }
        else
        {
            if(!(((StockDetailLandActivity)mActivity).getUpdate()))
                return;
        }

    	try {
    		quotaValue0.setTextColor(getResources().getColor(R.color._FFBB03));
			quotaValue1.setTextColor(getResources().getColor(R.color.boll_up));
			quotaValue2.setTextColor(getResources().getColor(R.color.boll_low));
			quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));
			quotaValue0.setVisibility(View.VISIBLE);
			ArrayList<String> obv = temp.get(0);
			quotaValue0.setText("OBV:" + obv.get(x));

			quotaValue2.setVisibility(View.INVISIBLE);
			quotaValue1.setVisibility(View.INVISIBLE);
			quotaValue3.setVisibility(View.INVISIBLE);

    	}
    	catch(Exception e) {
    		e.printStackTrace();
    	}
    }

    /**
     * Reads OBV row 0 at pos. Only the main slot ends visible, and any failure shows a dash.
     */
    private void setOBV(int pos) {
        try {
            quotaValue0.setTextColor(getResources().getColor(R.color._FFBB03));
            quotaValue1.setTextColor(getResources().getColor(R.color.boll_up));
            quotaValue2.setTextColor(getResources().getColor(R.color.boll_low));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));
            quotaValue1.setVisibility(View.VISIBLE);

            ArrayList<String> obv = OBV.get(0);
            quotaValue0.setText("OBV:" + obv.get(pos));
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue1.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        }
        catch(Exception e) {
            e.printStackTrace();
            quotaValue0.setText("OBV:" + "-");
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue1.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * MTM 数据参数
     * @param temp
     */
    private void setMTM(ArrayList<ArrayList<String>> temp) {
    	// Row 0 is MTM and row 1 is shown as MAMTM, both read at x. The gate is the same as
    	// setMOL, and a failure leaves the previous text.
    	if (isLongPressed) return;

        if(mActivity instanceof StockDetailActivity)
        {
            if(!(((StockDetailActivity)mActivity).getUpdate()))
                return;
        }
        else
        {
            if(!(((StockDetailLandActivity)mActivity).getUpdate()))
                return;
        }

    	try {
    		quotaValue0.setTextColor(getResources().getColor(R.color._FFBB03));
			quotaValue1.setTextColor(getResources().getColor(R.color._FF00FF));
			quotaValue2.setTextColor(getResources().getColor(R.color.boll_low));
			quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));
			quotaValue0.setVisibility(View.VISIBLE);
			quotaValue1.setVisibility(View.VISIBLE);
			ArrayList<String> mtm = temp.get(0);
			ArrayList<String> mtmma = temp.get(1);
			quotaValue0.setText("MTM:" + mtm.get(x));
			quotaValue1.setText("MAMTM:" + mtmma.get(x));
			quotaValue2.setVisibility(View.INVISIBLE);
			quotaValue3.setVisibility(View.INVISIBLE);
    	}
    	catch(Exception e) {
    		e.printStackTrace();
    	}
    }

    /**
     * Reads MTM rows 0 and 1 at pos. Any failure, including a null MTM, shows dashes in both
     * slots.
     */
    private void setMTM(int pos) {
        try {
            quotaValue0.setTextColor(getResources().getColor(R.color._FFBB03));
            quotaValue1.setTextColor(getResources().getColor(R.color._FF00FF));
            quotaValue2.setTextColor(getResources().getColor(R.color.boll_low));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));
            quotaValue0.setVisibility(View.VISIBLE);
            quotaValue1.setVisibility(View.VISIBLE);
            ArrayList<String> mtm = MTM.get(0);
            ArrayList<String> mtmma = MTM.get(1);
            quotaValue0.setText("MTM:" + mtm.get(pos));
            quotaValue1.setText("MAMTM:" + mtmma.get(pos));
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        }
        catch(Exception e) {
            e.printStackTrace();
            quotaValue0.setText("MTM:" + "-");
            quotaValue1.setText("MAMTM:" + "-");
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Rebuilds chart0 from scratch. xValues must hold at least as many labels as data, because bar
     * i reads label i.
     */
    private void setChart0Data(ArrayList<KLineData.Kline.KlineBean> data, ArrayList<String> xValues) {
        if (data == null || data.size() == 0 || xValues == null || xValues.size() == 0) return;
        clearChart0();
        // Runs before the loop that reads each bar's MA values and show flags.
        modifyMaLine(data, num0, num1, num2, num3, num4);
        // The chart gets its own copy of the labels rather than the caller's list.
        List<String> xvals = new ArrayList<>();
        for (int i = 0; i < xValues.size(); i++) {
            xvals.add(xValues.get(i));
        }
        CombinedData combinedData = new CombinedData(xvals);

        CandleData d = new CandleData();
        ArrayList<CandleEntry> values = new ArrayList<>();
        ArrayList<Entry> ma5 = new ArrayList<>();
        ArrayList<Entry> ma10 = new ArrayList<>();
        ArrayList<Entry> ma20 = new ArrayList<>();
        ArrayList<Entry> ma30 = new ArrayList<>();
        ArrayList<Entry> ma60 = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            KLineData.Kline.KlineBean entry = data.get(i);
            if (entry == null) continue;
            try {
                // A positive CRAT gives a red candle, a negative one green, and zero red. A CRAT
                // that parses to NaN matches no branch, so it adds no candle, but the MA points
                // below are still added.
                if (Float.valueOf(entry.getCRAT()) > 0) {
                    // The x value is the bar's position in data, so skipped bars leave gaps
                    // instead of shifting later bars left.
                    values.add(new CandleEntry(i, Float.valueOf(entry.getHPRI()), Float.valueOf(entry.getLPRI()), Float.valueOf(entry.getOPRI()), Float.valueOf(entry.getNPRI()), 0,
                            getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark()))).setDate(xValues.get(i)));
                } else if (Float.valueOf(entry.getCRAT()) < 0) {
                    values.add(new CandleEntry(i, Float.valueOf(entry.getHPRI()), Float.valueOf(entry.getLPRI()), Float.valueOf(entry.getOPRI()), Float.valueOf(entry.getNPRI()), 0,
                            getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark()))).setDate(xValues.get(i)));
                } else if (Float.valueOf(entry.getCRAT()) == 0) {
                    values.add(new CandleEntry(i, Float.valueOf(entry.getHPRI()), Float.valueOf(entry.getLPRI()), Float.valueOf(entry.getOPRI()), Float.valueOf(entry.getNPRI()), 0,
                            getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark()))).setDate(xValues.get(i)));
                }
            } catch (Exception e) {
                // a bar that cannot be parsed gets no candle and no MA points
                continue;
            }
            // MA values are parsed outside the try above. An unparsable MA value therefore leaves
            // this method instead of skipping the bar.
            if (data.size() >= num0 && num0 != 0) {
                ma5.add(new Entry(Float.valueOf(entry.getMA5()), i, entry.isShowMa5()));
            }
            if (data.size() >= num1 && num1 != 0) {
                ma10.add(new Entry(Float.valueOf(entry.getMA10()), i, entry.isShowMa10()));
            }
            if (data.size() >= num2 && num2 != 0) {
                ma20.add(new Entry(Float.valueOf(entry.getMA20()), i, entry.isShowMa20()));
            }
            if (data.size() >= num3 && num3 != 0) {
                ma30.add(new Entry(Float.valueOf(entry.getMA30()), i, entry.isShowMa30()));
            }
            if (data.size() >= num4 && num4 != 0) {
                ma60.add(new Entry(Float.valueOf(entry.getMA60()), i, entry.isShowMa60()));
            }
        }
        CandleDataSet set = new CandleDataSet(values, "Candle DataSet");
        set.setDark(true);
        set.setShadowWidth(0.8f);
        set.setDrawValues(false);
        set.setNeutralColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
        set.setDecreasingColor(getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
        set.setDecreasingPaintStyle(Paint.Style.FILL);
        set.setIncreasingColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
        set.setIncreasingPaintStyle(Paint.Style.STROKE);
        set.setShadowColorSameAsCandle(true);
        set.setDrawCustomHorizontalHighlightIndicator(true);
        set.setDrawHorizontalHighlightIndicator(false);
        // This call comes after setDrawValues(false), so values are drawn.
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
            public String getFormattedValue(float value, Entry e, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return handlerFloatNumber(value);
            }

            // Cuts to two decimals without rounding. For example, 3.14159 gives "3.14" and 12.5
            // gives "12.50". Text with no '.', such as "NaN", fails on parts[1] and shows "--".
            private String handlerFloatNumber(float value) {
                try {
                    String str = "" + value;
                    String[] parts = str.split("\\.");
                    if (parts.length == 0) {
                        return str + ".00";
                    }
                    if (parts[1].length() == 1) {
                        return str + "0";
                    } else if (parts[1].length() >= 2) {
                        return parts[0] + "." + parts[1].substring(0, 2);
                    } else {
                        return "--";
                    }
                } catch (Exception e) {
                    return "--";
                }
            }
        });
        // This call runs after the theme branch, so value text is white in both themes.
        set.setValueTextColor(Color.WHITE);
        d.addDataSet(set);

        // A line set is built only under the same condition that filled its entry list in the
        // loop.
        List<ILineDataSet> lineDataSets = new ArrayList<>();
        // ma5 折现
        if (data.size() >= num0 && num0 != 0) {
            set1 = new LineDataSet(ma5, "DataSet 1");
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
        // ma10 折现
        if (data.size() >= num1 && num1 != 0) {
            set2 = new LineDataSet(ma10, "DataSet 2");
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
        // ma20 折现
        if (data.size() >= num2 && num2 != 0) {
            set3 = new LineDataSet(ma20, "DataSet 3");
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

        // ma30 折现
        if (data.size() >= num3 && num3 != 0) {
            set4 = new LineDataSet(ma30, "DataSet 4");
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
        // ma60 折现
        if (data.size() >= num4 && num4 != 0) {
            set5 = new LineDataSet(ma60, "DataSet 5");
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
        LineData lineData = new LineData(xvals, lineDataSets);
        lineData.setValueTextSize(9f);
        lineData.setDrawValues(false);
        combinedData.setData(lineData);

        combinedData.setData(d);
        chart0.setData(combinedData);
        // At most 233 and at least 77 bars are visible at once. Values are drawn only while 233 or
        // fewer bars are on screen.
        chart0.setVisibleXRangeMaximum(233);
        chart0.setVisibleXRangeMinimum(77);
        chart0.setMaxVisibleValueCount(233);

        // Zooms around the rightmost visible bar, so the latest bars stay in view.
        chart0.zoom(zoom, 1f, chart0.getHighestVisibleXIndex(), chart0.getViewPortHandler().getContentCenter().y, YAxis.AxisDependency.RIGHT);
        // chart0 is invalidated only on the first load.
        if (!hasMore0) {
            hasMore0 = true;
            chart0.invalidate();
        }
        // The zoom is centred on chart1's centre, so chart1 must already exist.
        chart0.zoom(x0, 1.0f, chart1.getCenter().x, chart1.getCenter().y);
        chart0.moveViewToX(x);
        chart0.animateY(animLength);
        chart0.notifyDataSetChanged();

        // Clears the paging flags once the new data is on the chart.
        isLoadMore = false;
        hasmore = false;
        showLoadingDialog();
        // The Handler binds to the calling thread's looper, so this method must run on the main
        // thread. x is read when the runnable fires, so a change to x within the 2 seconds is
        // honoured.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissLoadingDialog();
                chart0.moveViewToX(x);
            }
        }, 2000);
    }

    /**
     * Shows the TRIX and TRMA values for bar x. It does nothing during a long press, when the
     * index overload shows the pressed bar. It also does nothing while the host activity's
     * getUpdate() returns false.
     */
    private void setTRIX(ArrayList<ArrayList<String>> data) {
        if (isLongPressed) {
            return;
        }
        // mActivity must be a StockDetailActivity or a StockDetailLandActivity. Any other type
        // fails the cast, outside the try.
        if (mActivity instanceof StockDetailActivity) {
            if (!((StockDetailActivity) mActivity).getUpdate()) {
                return;
            }
        } else {
            if (!((StockDetailLandActivity) mActivity).getUpdate()) {
                return;
            }
        }
        try {
            quotaValue0.setTextColor(getResources().getColor(R.color._FFBB03));
            quotaValue1.setTextColor(getResources().getColor(R.color._FF00FF));
            quotaValue2.setTextColor(getResources().getColor(R.color.boll_low));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));

            quotaValue0.setVisibility(View.VISIBLE);
            quotaValue1.setVisibility(View.VISIBLE);
            // data row 0 holds TRIX and row 1 holds TRMA. A missing row or index is only logged,
            // and the previous label text stays.
            ArrayList<String> line0 = data.get(0);
            ArrayList<String> line1 = data.get(1);
            quotaValue0.setText("TRIX:" + line0.get(x));
            quotaValue1.setText("TRMA:" + line1.get(x));
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the stored TRIX and TRMA values for one bar, with no long-press or update check. On
     * failure, both labels show "-".
     */
    private void setTRIX(int index) {
        try {
            quotaValue0.setTextColor(getResources().getColor(R.color._FFBB03));
            quotaValue1.setTextColor(getResources().getColor(R.color._FF00FF));
            quotaValue2.setTextColor(getResources().getColor(R.color.boll_low));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));

            quotaValue0.setVisibility(View.VISIBLE);
            quotaValue1.setVisibility(View.VISIBLE);
            // Reads the TRIX field rather than a parameter, so the field must be filled first.
            ArrayList<String> line0 = TRIX.get(0);
            ArrayList<String> line1 = TRIX.get(1);
            quotaValue0.setText("TRIX:" + line0.get(index));
            quotaValue1.setText("TRMA:" + line1.get(index));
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
     * Shows the CCI value for bar x, with the same long-press and update checks as setTRIX. On
     * failure the error is only logged and the labels are left as they were.
     */
    private void setCCI(ArrayList<ArrayList<String>> data) {
        if (isLongPressed) {
            return;
        }
        if (mActivity instanceof StockDetailActivity) {
            if (!((StockDetailActivity) mActivity).getUpdate()) {
                return;
            }
        } else {
            if (!((StockDetailLandActivity) mActivity).getUpdate()) {
                return;
            }
        }
        try {
            quotaValue0.setTextColor(getResources().getColor(R.color._00B7EE));
            quotaValue1.setTextColor(getResources().getColor(R.color.trma));
            quotaValue2.setTextColor(getResources().getColor(R.color.boll_low));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));
            quotaValue0.setVisibility(View.VISIBLE);
            ArrayList<String> line0 = data.get(0);
            quotaValue0.setText("CCI:" + line0.get(x));
            quotaValue1.setVisibility(View.INVISIBLE);
            quotaValue2.setVisibility(View.INVISIBLE);
            quotaValue3.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the stored CCI value for one bar. On failure, the label shows "CCI:-".
     */
    private void setCCI(int index) {
        try {
            quotaValue0.setTextColor(getResources().getColor(R.color._00B7EE));
            quotaValue1.setTextColor(getResources().getColor(R.color.trma));
            quotaValue2.setTextColor(getResources().getColor(R.color.boll_low));
            quotaValue3.setTextColor(getResources().getColor(R.color.home_futures));
            quotaValue0.setVisibility(View.VISIBLE);
            ArrayList<String> line0 = CCI.get(0);
            quotaValue0.setText("CCI:" + line0.get(index));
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
     * Fills chart1 with volume bars and three volume moving-average lines. beans and labels are
     * indexed together, so beans.get(i) is drawn at x index i.
     */
    private void setChart1Data(ArrayList<KLineData.Kline.KlineBean> beans, ArrayList<String> labels) {

            // On empty input this returns before clearChart1(), so the previous chart stays on
            // screen. The MACD and KDJ setters clear first and leave the chart empty instead.
            if (beans == null || beans.size() == 0 || labels == null || labels.size() == 0) {
                return;
            }

            clearChart1();
            List<String> xVals = new ArrayList<>();
            for (int i = 0; i < labels.size(); i++) {
                if (labels.get(i) != null) {
                    xVals.add(labels.get(i).substring(0, 2) + ":" + labels.get(i).substring(2, 2));
                }else {
                    // A null label becomes its index, so xVals keeps exactly one entry per label
                    // and x indices stay aligned.
                    xVals.add(i + "");
                }
            }

            CombinedData combinedData = new CombinedData(xVals);
            ArrayList<BarEntry> yVals1 = new ArrayList<>();
            ArrayList<Entry> y1Vals1 = new ArrayList<>();
            ArrayList<Entry> y1Vals2 = new ArrayList<>();
            ArrayList<Entry> y1Vals3 = new ArrayList<>();
            for (int i = 0; i < beans.size(); i++) {
                KLineData.Kline.KlineBean kline = beans.get(i);
                if(kline==null)
                    continue;
                try {
                    if (i == 400){
                        Log.d("", "");
                    }
                    // Rising bars (CRAT >= 0) are red and hollow; falling bars are green and
                    // filled. The exact shades depend on the dark or light background.
                    if (Float.valueOf(kline.getCRAT()) >= 0) {
                        yVals1.add(new BarEntry(Float.valueOf(kline.getTVOL()),i).setColor
                                (mActivity.getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark()))).setHollow(true));
                    } else {
                        yVals1.add(new BarEntry(Float.valueOf(kline.getTVOL()),i).setColor
                                (mActivity.getResources().getColor(CalneToCommon.getGreen( mActivity, CalneToCommon.isStockBgDark()))));
                    }
                } catch (Exception e) {
                    // A bar whose CRAT or TVOL fails to parse is skipped together with its three
                    // MA points. Later entries keep their own index i, so the gap stays under the
                    // right label.
                    continue;
                }
                // setShowWhenZero lets the bean decide whether a zero average is drawn, so early
                // bars without enough history can hide that point.
                y1Vals1.add(new Entry(Float.valueOf(kline.getAVTVOL5()), i).setShowWhenZero(kline.isShowM05()));
                y1Vals2.add(new Entry(Float.valueOf(kline.getAVTVOL10()), i).setShowWhenZero(kline.isShowM10()));
                y1Vals3.add(new Entry(Float.valueOf(kline.getAVTVOL20()), i).setShowWhenZero(kline.isShowM20()));
            }
            BarData barData = new BarData();
            BarDataSet barDataSet = new BarDataSet(yVals1, "Bar DataSet");
            barDataSet.setValueTextColor(Color.WHITE);
            barDataSet.setMO(true);
            barDataSet.setBarSpacePercent(20f);
            barDataSet.setKline(true);
            barData.addDataSet(barDataSet);
            List<ILineDataSet> ilineDataSets = new ArrayList<>();
            LineDataSet lineDataSet1 = new LineDataSet(y1Vals1, "DataSet 1");
            lineDataSet1.setDrawCubic(false);//圆滑曲线
            lineDataSet1.setDrawFilled(false);
            lineDataSet1.setDrawCircles(false);
            lineDataSet1.setKlianMaLine(false);
            lineDataSet1.setLineWidth(0.8f);
            lineDataSet1.setHighLightColor(Color.rgb(244, 117, 117));
            lineDataSet1.setColor(getResources().getColor(R.color.home_large_amount));
            lineDataSet1.setFillColor(Color.GREEN);
            lineDataSet1.setFillAlpha(100);
            lineDataSet1.setDrawHorizontalHighlightIndicator(false);
            if (CalneToCommon.isStockBgDark())
                lineDataSet1.setHighLightColor(getResources().getColor(R.color.white));
            else
                lineDataSet1.setHighLightColor(getResources().getColor(R.color.text_first_title));

            LineDataSet lineDataSet2 = new LineDataSet(y1Vals2, "DataSet 2");
            lineDataSet2.setDrawCubic(false);//圆滑曲线
            lineDataSet2.setDrawCircles(false);
            lineDataSet2.setKlianMaLine(false);
            lineDataSet2.setLineWidth(0.8f);
            lineDataSet2.setHighLightColor(Color.rgb(244, 117, 117));
            lineDataSet2.setColor(getResources().getColor(R.color._00B7EE));
            lineDataSet2.setFillColor(Color.WHITE);
            lineDataSet2.setFillAlpha(100);
            lineDataSet2.setDrawHorizontalHighlightIndicator(false);
            if (CalneToCommon.isStockBgDark())
                lineDataSet2.setHighLightColor(getResources().getColor(R.color.white));
            else
                lineDataSet2.setHighLightColor(getResources().getColor(R.color.text_first_title));

            LineDataSet lineDataSet3 = new LineDataSet(y1Vals3, "DataSet 3");
            lineDataSet3.setDrawCubic(false);//圆滑曲线
            lineDataSet3.setDrawCircles(false);
            lineDataSet3.setLineWidth(0.8f);
            lineDataSet3.setKlianMaLine(false);
            lineDataSet3.setHighLightColor(Color.rgb(244, 117, 117));
            lineDataSet3.setColor(getResources().getColor(R.color.home_futures));
            lineDataSet3.setFillColor(Color.WHITE);
            lineDataSet3.setFillAlpha(100);
            lineDataSet3.setDrawHorizontalHighlightIndicator(false);
            if (CalneToCommon.isStockBgDark())
                lineDataSet3.setHighLightColor(getResources().getColor(R.color.white));
            else
                lineDataSet3.setHighLightColor(getResources().getColor(R.color.text_first_title));
            ilineDataSets.add(lineDataSet1); // add the datasets
            ilineDataSets.add(lineDataSet2); // add the datasets
            ilineDataSets.add(lineDataSet3); // add the datasets

            LineData mLineData = new LineData(xVals, ilineDataSets);
            mLineData.setDrawValues(false);
            combinedData.setData(mLineData);
            combinedData.setData(barData);
            chart1.setData(combinedData);

            // At most 233 bars are visible at once.
            chart1.setVisibleXRangeMaximum(233f);
            chart1.setVisibleXRangeMinimum(77f);
            chart1.setMaxVisibleValueCount(233);

        // Date labels are set only on the first draw. hasMore1 is never reset here, so later
        // redraws keep whatever text the labels already show.
        if (hasMore1) {
            date1.setText(date1.getText().toString());
            date0.setText(date0.getText().toString());
        } else {
            hasMore1 = true;
            chart1.invalidate();
            date1.setText(transMinKlineDate(labels.get(labels.size() - 1)));
            // Left label sits currentCountX + 1 bars before the end. With 300 labels it shows
            // labels[222] and date1 shows labels[299]. With 78 labels or fewer, show0 is not above
            // 0 and labels[0] is used.
            int show0 = (labels.size() - currentCountX - 1);
            if (show0 > 0)
                date0.setText(transMinKlineDate(labels.get(show0)));
            else
                date0.setText(transMinKlineDate(labels.get(0)));
        }

            // zoom() scales on top of the current matrix, so every redraw multiplies the
            // horizontal scale by x0. If chart1 is visible, the matrix copy below then replaces
            // that scale with chart0's.
            chart1.zoom(x0, 1.0f, chart1.getCenter().x, chart1.getCenter().y);

            // Scrolls to x only once; isFirst stays true after the first volume draw.
            if (!isFirst) {
                chart1.moveViewToX(x);
                isFirst = true;
            }

            // Lowers the minimum visible range from 77 to 20 on both charts, so the user can zoom
            // in further than the initial window.
            chart0.setVisibleXRangeMinimum(20);
            chart1.setVisibleXRangeMinimum(20);

        // Any failure while syncing the matrices is only logged, and the chart keeps its own
        // viewport.
        try {
            float[] valueX0 = new float[9];
            float[] valueX1 = new float[9];

            chart0.getViewPortHandler().getMatrixTouch().getValues(valueX0);

            if (chart1.getVisibility() == View.VISIBLE){
                Matrix matrix = chart1.getViewPortHandler().getMatrixTouch();

                matrix.getValues(valueX1);

                // Android Matrix index 0 is the X scale and index 2 is the X translation. Copying
                // both from chart0 makes chart1 show the same bars at the same zoom; Y scale and
                // translation are left alone.
                valueX1[0] = valueX0[0];

                valueX1[2] = valueX0[2];

                matrix.setValues(valueX1);

                chart1.getViewPortHandler().refresh(matrix, chart1 , true);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

            // animLength goes back to 50 after each use, so a longer duration set elsewhere
            // applies to one draw only.
            chart1.animateY(animLength);
            animLength = 50;
            chart1.notifyDataSetChanged();

    }

    /**
     * dataIndex must hold DIF, DEA and the MACD histogram, in that order, at indexes 0, 1 and 2.
     * Each list needs at least labels.size() values, because DIF and DEA are read outside the try
     * block.
     */
    private void setMACDData(ArrayList<ArrayList<String>> dataIndex, ArrayList<String> labels) {
        // Clears before validating, so bad input leaves chart1 empty rather than showing the old
        // indicator.
        clearChart1();
        if (dataIndex == null || dataIndex.size() < 3 || labels == null || labels.size() == 0) {
            return;
        }
        List<String> xVals = new ArrayList<>();
        for (int i = 0; i < labels.size(); i++) {
            xVals.add(labels.get(i));
        }
        CombinedData combinedData = new CombinedData(xVals);
        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        ArrayList<Entry> y1Vals1 = new ArrayList<>();
        ArrayList<Entry> y1Vals2 = new ArrayList<>();



        ArrayList<String> dif, dea,
         bar;

        dif = dataIndex.get(0);
        dea = dataIndex.get(1);
        bar = dataIndex.get(2);

        // Loops over labels, not over the data lists, so each point's x index is its label index.
        for (int i = 0; i < labels.size(); i++) {

            try {
                // Positive and zero histogram bars are red; negative bars are green.
                if (Float.valueOf(bar.get(i)) >= 0.0) {
                    yVals1.add(new BarEntry(Float.valueOf(bar.get(i)),i).setColor
                            (mActivity.getResources().getColor(CalneToCommon.getRed( mActivity, CalneToCommon.isStockBgDark()))));

                } else
                    yVals1.add(new BarEntry(Float.valueOf(bar.get(i)),i).setColor
                            (mActivity.getResources().getColor(CalneToCommon.getGreen( mActivity, CalneToCommon.isStockBgDark()))));
            } catch (Exception e) {
                // A histogram value that fails to parse or is out of range skips the DIF and DEA
                // points for that index too.
                continue;
            }
            y1Vals1.add(new Entry(Float.valueOf(dif.get(i)), i));
            y1Vals2.add(new Entry(Float.valueOf(dea.get(i)), i));
        }

        BarDataSet barDataSet = new BarDataSet(yVals1, "Bar DataSet");

        if (CalneToCommon.isStockBgDark())
            barDataSet.setHighLightColor(getResources().getColor(R.color.white));
        else
            barDataSet.setHighLightColor(getResources().getColor(R.color.text_first_title));
        BarData barData = new BarData();
        barData.addDataSet(barDataSet);
        barDataSet.setBarSpacePercent(50f);
        List<ILineDataSet> ilineDataSets = new ArrayList<>();
        LineDataSet lineDataSet1 = new LineDataSet(y1Vals1, "DataSet 1");
        lineDataSet1.setDrawCubic(false);//圆滑曲线
        lineDataSet1.setDrawFilled(false);
        lineDataSet1.setDrawCircles(false);
        lineDataSet1.setLineWidth(0.8f);
        lineDataSet1.setColor(getResources().getColor(R.color._00B7EE));
        lineDataSet1.setFillColor(Color.GREEN);
        lineDataSet1.setFillAlpha(100);
        lineDataSet1.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark())
            lineDataSet1.setHighLightColor(getResources().getColor(R.color.white));
        else
            lineDataSet1.setHighLightColor(getResources().getColor(R.color.text_first_title));
        LineDataSet lineDataSet2 = new LineDataSet(y1Vals2, "DataSet 2");
        lineDataSet2.setDrawCubic(false);//圆滑曲线
        lineDataSet2.setDrawCircles(false);
        lineDataSet2.setLineWidth(0.8f);
        lineDataSet2.setColor(getResources().getColor(R.color._FF00FF));
        lineDataSet2.setFillColor(Color.WHITE);
        lineDataSet2.setFillAlpha(100);
        lineDataSet2.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark())
            lineDataSet2.setHighLightColor(getResources().getColor(R.color.white));
        else
            lineDataSet2.setHighLightColor(getResources().getColor(R.color.text_first_title));
        ilineDataSets.add(lineDataSet1); // add the datasets
        ilineDataSets.add(lineDataSet2); // add the datasets
        LineData mLineData = new LineData(xVals, ilineDataSets);
        mLineData.setDrawValues(false);
        combinedData.setData(mLineData);
        combinedData.setData(barData);
        chart1.setData(combinedData);

        chart1.setVisibleXRangeMaximum(233f);
        chart1.setVisibleXRangeMinimum(77f);
        chart1.setMaxVisibleValueCount(233);

        if (hasMore1) {
            date1.setText(date1.getText().toString());
            date0.setText(date0.getText().toString());
        } else {
            hasMore1 = true;
            chart1.invalidate();
            date1.setText(transMinKlineDate(labels.get(labels.size() - 1)));
            int show0 = (labels.size() - currentCountX - 1);
            if (show0 > 0)
                date0.setText(transMinKlineDate(labels.get(show0)));
            else
                date0.setText(transMinKlineDate(labels.get(0)));
        }

        chart1.zoom(x0, 1.0f, chart1.getCenter().x, chart1.getCenter().y);
        chart0.setVisibleXRangeMinimum(20);
        chart1.setVisibleXRangeMinimum(20);

        try {
            float[] valueX0 = new float[9];
            float[] valueX1 = new float[9];

            chart0.getViewPortHandler().getMatrixTouch().getValues(valueX0);

            if (chart1.getVisibility() == View.VISIBLE){
                Matrix matrix = chart1.getViewPortHandler().getMatrixTouch();

                matrix.getValues(valueX1);

                valueX1[0] = valueX0[0];

                valueX1[2] = valueX0[2];

                matrix.setValues(valueX1);

                chart1.getViewPortHandler().refresh(matrix, chart1 , true);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        chart1.animateY(animLength);
        animLength = 50;
        chart1.notifyDataSetChanged();
    }

    /**
     * dataIndex must hold K, D and J at indexes 0, 1 and 2. Points are indexed by position in K,
     * while labels only supply the x axis and the date text.
     */
    private void setKDJData(ArrayList<ArrayList<String>> dataIndex, ArrayList<String> labels) {
        clearChart1();

        if (dataIndex == null || dataIndex.size() < 3 || labels == null || labels.size() == 0) {
            return;
        }
        List<String> xVals = new ArrayList<>();
        for (int i = 0; i < labels.size(); i++) {
            xVals.add(labels.get(i));
        }
        CombinedData combinedData = new CombinedData(xVals);
        ArrayList<Entry> y1Vals1 = new ArrayList<>();
        ArrayList<Entry> y1Vals2 = new ArrayList<>();
        ArrayList<Entry> y1Vals3 = new ArrayList<>();
        ArrayList<String> k, d, j;

        k = dataIndex.get(0);
        d = dataIndex.get(1);
        j = dataIndex.get(2);

        ArrayList<CandleEntry> canDledataSetData = new ArrayList<>();
        CandleData mCandleData = new CandleData();

        // If any of K, D or J is empty, a single "0" is appended to each list the caller passed
        // in. The chart then gets one flat point instead of no data.
        if (k.size() == 0 || d.size() == 0 || j.size() == 0){
            k.add("0");
            j.add("0");
            d.add("0");
        }

        for (int i = 0; i < k.size(); i++) {
            y1Vals1.add(new Entry(Float.valueOf(k.get(i)), i));
            y1Vals2.add(new Entry(Float.valueOf(d.get(i)), i));
            y1Vals3.add(new Entry(Float.valueOf(j.get(i)), i));


            try {
                // All four candle prices are the K value and every candle colour is transparent,
                // so this set draws no visible body or bar. Its only visible part is the highlight
                // colour set below.
                canDledataSetData.add(new CandleEntry(i, Float.valueOf(k.get(i)), Float.valueOf(k.get(i)), Float.valueOf(k.get(i)), Float.valueOf(k.get(i))));
            }catch (Exception e){
                continue;
            }
        }
        // setBoll(true) and setShowCandleBar(false) come from this project's charting fork; their
        // behaviour is defined there.
        CandleDataSet mCandleDataSet = new CandleDataSet(canDledataSetData, "Candle DataSet");
        mCandleDataSet.setBoll(true);
        mCandleDataSet.setShadowWidth(0.8f);
        mCandleDataSet.setDrawValues(false);
        mCandleDataSet.setShowCandleBar(false);
        mCandleDataSet.setNeutralColor(getResources().getColor(R.color.transparent));
        mCandleDataSet.setDecreasingColor(getResources().getColor(R.color.transparent));
        mCandleDataSet.setDecreasingPaintStyle(Paint.Style.FILL);
        mCandleDataSet.setIncreasingColor(getResources().getColor(R.color.transparent));
        mCandleDataSet.setIncreasingPaintStyle(Paint.Style.FILL_AND_STROKE);
        mCandleDataSet.setShadowColorSameAsCandle(true);

        mCandleDataSet.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark())
            mCandleDataSet.setHighLightColor(getResources().getColor(R.color.white));
        else
            mCandleDataSet.setHighLightColor(getResources().getColor(R.color.text_first_title));
        mCandleData.addDataSet(mCandleDataSet);
        List<ILineDataSet> ilineDataSets = new ArrayList<>();
        LineDataSet lineDataSet1 = new LineDataSet(y1Vals1, "DataSet 1");
        lineDataSet1.setDrawCubic(false);//圆滑曲线
        lineDataSet1.setDrawFilled(false);
        lineDataSet1.setDrawCircles(false);
        lineDataSet1.setLineWidth(0.8f);
        lineDataSet1.setHighLightColor(Color.rgb(244, 117, 117));
        lineDataSet1.setColor(getResources().getColor(R.color._00B7EE));
        lineDataSet1.setFillColor(Color.GREEN);
        lineDataSet1.setFillAlpha(100);
        lineDataSet1.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark())
            lineDataSet1.setHighLightColor(getResources().getColor(R.color.white));
        else
            lineDataSet1.setHighLightColor(getResources().getColor(R.color.text_first_title));
        LineDataSet lineDataSet2 = new LineDataSet(y1Vals2, "DataSet 2");
        lineDataSet2.setDrawCubic(false);//圆滑曲线
        lineDataSet2.setDrawCircles(false);
        lineDataSet2.setLineWidth(0.8f);
        lineDataSet2.setHighLightColor(Color.rgb(244, 117, 117));
        lineDataSet2.setColor(getResources().getColor(R.color._FF00FF));
        lineDataSet2.setFillColor(Color.WHITE);
        lineDataSet2.setFillAlpha(100);
        lineDataSet2.setDrawHighlightIndicators(false);
        lineDataSet2.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark())
            lineDataSet2.setHighLightColor(getResources().getColor(R.color.white));
        else
            lineDataSet2.setHighLightColor(getResources().getColor(R.color.text_first_title));

        LineDataSet lineDataSet3 = new LineDataSet(y1Vals3, "DataSet 3");
        lineDataSet3.setDrawCubic(false);//圆滑曲线
        lineDataSet3.setDrawCircles(false);
        lineDataSet3.setLineWidth(0.8f);
        lineDataSet3.setHighLightColor(Color.rgb(244, 117, 117));
        lineDataSet3.setColor(getResources().getColor(R.color._EB6100));//EB6100
        lineDataSet3.setFillColor(Color.WHITE);
        lineDataSet3.setFillAlpha(100);
        lineDataSet3.setDrawHighlightIndicators(false);
        lineDataSet3.setDrawHorizontalHighlightIndicator(false);

        if (CalneToCommon.isStockBgDark())
            lineDataSet3.setHighLightColor(getResources().getColor(R.color.white));
        else
            lineDataSet3.setHighLightColor(getResources().getColor(R.color.text_first_title));
        ilineDataSets.add(lineDataSet1); // add the datasets
        ilineDataSets.add(lineDataSet2); // add the datasets
        ilineDataSets.add(lineDataSet3); // add the datasets
        LineData mLineData = new LineData(xVals, ilineDataSets);
        mLineData.setDrawValues(false);
        combinedData.setData(mLineData);
        // The candle set is added alongside the K, D and J lines, so one CombinedData carries
        // both.
        combinedData.setData(mCandleData);

        chart1.setData(combinedData);
        chart1.setVisibleXRangeMaximum(233f);
        chart1.setVisibleXRangeMinimum(77f);
        chart1.setMaxVisibleValueCount(233);

        if (hasMore1) {
            date1.setText(date1.getText().toString());
            date0.setText(date0.getText().toString());
        } else {
            hasMore1 = true;
            chart1.invalidate();
            date1.setText(transMinKlineDate(labels.get(labels.size() - 1)));
            int show0 = (labels.size() - currentCountX - 1);
            if (show0 > 0)
                date0.setText(transMinKlineDate(labels.get(show0)));
            else
                date0.setText(transMinKlineDate(labels.get(0)));
        }

        chart1.zoom(x0, 1.0f, chart1.getCenter().x, chart1.getCenter().y);
        chart0.setVisibleXRangeMinimum(20);
        chart1.setVisibleXRangeMinimum(20);

        try {
            float[] valueX0 = new float[9];
            float[] valueX1 = new float[9];

            chart0.getViewPortHandler().getMatrixTouch().getValues(valueX0);

            if (chart1.getVisibility() == View.VISIBLE){
                Matrix matrix = chart1.getViewPortHandler().getMatrixTouch();

                matrix.getValues(valueX1);

                valueX1[0] = valueX0[0];

                valueX1[2] = valueX0[2];

                matrix.setValues(valueX1);

                chart1.getViewPortHandler().refresh(matrix, chart1 , true);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        chart1.animateY(animLength);
        animLength = 50;
        chart1.notifyDataSetChanged();
    }


    /**
     * Draws the CDTD indicator on chart1. Needs at least two series: entryList.get(0) gives the
     * plotted value and entryList.get(1) the signal code. Each is read at every index of xVal.
     * chart1 is cleared first, so an early return leaves it empty rather than showing the previous
     * indicator.
     */
    private void setCDTDData(ArrayList<ArrayList<String>> entryList, ArrayList<String> xVal) {
        clearChart1();
        if (entryList == null || entryList.size() < 2) {
            return;
        }
        if (xVal == null || xVal.size() == 0) {
            return;
        }
        List<String> xLabels = new ArrayList<>();
        for (int j = 0; j < xVal.size(); j++) {
            xLabels.add(xVal.get(j));
        }
        CombinedData data = new CombinedData(xLabels);
        ArrayList<Entry> values1 = new ArrayList<Entry>();
        ArrayList<Entry> values2 = new ArrayList<Entry>();
        ArrayList<Entry> values3 = new ArrayList<Entry>();
        ArrayList<Entry> values4 = new ArrayList<Entry>();
        ArrayList<Entry> values5 = new ArrayList<Entry>();
        ArrayList<Entry> values6 = new ArrayList<Entry>();
        ArrayList<String> openStr = entryList.get(0);
        ArrayList<String> b_fx = entryList.get(1);
        ArrayList<CandleEntry> KentryList = new ArrayList<>();
        CandleData candle0 = new CandleData();
        for (int j = 0; j < xVal.size(); j++) {
            try {
                // All four candle prices come from the same value, so each candle collapses to a
                // point. Its colours are set transparent further down, so the candle set adds no
                // visible bodies. An unparseable value skips this index in every series, and the
                // later entries keep their own j so they stay aligned with xLabels.
                float t0 = Float.valueOf(openStr.get(j));
                float t1 = Float.valueOf(openStr.get(j));
                float t2 = Float.valueOf(openStr.get(j));
                float t3 = Float.valueOf(openStr.get(j));
                CandleEntry candleEntry = new CandleEntry(j, t0, t1, t2, t3);
                KentryList.add(candleEntry);
            } catch (Exception e) {
                continue;
            }
            try {
                int type = CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark());
                String arrow = null;
                // 1 marks an upward signal, 2 a downward one
                if (Float.valueOf(b_fx.get(j)).intValue() == 0) {

                } else if (Float.valueOf(b_fx.get(j)).intValue() == 1) {
                    arrow = "↑";
                    type = CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark());

                } else if (Float.valueOf(b_fx.get(j)).intValue() == 2) {
                    arrow = "↓";
                    type = CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark());

                }

                // Entry takes the value first and the x index second. These five series are
                // therefore flat reference lines at 3.50, 3.20, 0.50, 0.20 and 1.75. Only values3
                // follows the data.
                values1.add(new Entry(3.50f, j));
                values2.add(new Entry(3.20f, j));
                float open = Float.valueOf(openStr.get(j));
                int bval = Float.valueOf(b_fx.get(j)).intValue();
                int color = getResources().getColor(type);
                // The tag carries the raw signal code, the arrow text and its colour. The entry
                // holding it sits at the plotted value, with an icon offset of 0.50.
                Tag tag = new Tag(bval, null, arrow, color);
                values3.add(new Entry(open, j, tag).setIconOffset(0.50f));
                values4.add(new Entry(0.50f, j));
                values5.add(new Entry(0.20f, j));
                values6.add(new Entry(1.75f, j));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        CandleDataSet Kset = new CandleDataSet(KentryList, "Candle DataSet");
        Kset.setBoll(true);
        Kset.setShadowWidth(0.8f);
        Kset.setDrawValues(false);
        Kset.setShowCandleBar(false);
        Kset.setNeutralColor(getResources().getColor(R.color.transparent));
        Kset.setDecreasingColor(getResources().getColor(R.color.transparent));
        Kset.setDecreasingPaintStyle(Paint.Style.FILL);
        Kset.setIncreasingColor(getResources().getColor(R.color.transparent));
        Kset.setIncreasingPaintStyle(Paint.Style.FILL_AND_STROKE);
        Kset.setShadowColorSameAsCandle(true);
        Kset.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            Kset.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            Kset.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }

        candle0.addDataSet(Kset);
        List<ILineDataSet> sets = new ArrayList<ILineDataSet>();
        LineDataSet set = new LineDataSet(values1, "DataSet 1");
        set.setDrawCubic(false);
        set.setDrawFilled(false);
        set.setDrawCircles(false);
        set.setLineWidth(0.8f);
        set.setColor(getResources().getColor(R.color._EB6100));
        set.setFillColor(Color.GREEN);
        set.setFillAlpha(100);
        set.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }

        LineDataSet set1 = new LineDataSet(values2, "DataSet 2");
        set1.setDrawCubic(false);
        set1.setDrawCircles(false);
        set1.setLineWidth(0.8f);

        set1.setColor(getResources().getColor(R.color.plan_c));
        set1.setFillColor(Color.WHITE);
        set1.setFillAlpha(100);
        set1.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set1.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set1.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }


        LineDataSet set2 = new LineDataSet(values3, "DataSet 3");
        set2.setDrawCubic(false);
        set2.setDrawCircles(false);
        set2.setLineWidth(0.8f);

        set2.setColor(getResources().getColor(R.color._FFBB03));
        set2.setFillColor(Color.WHITE);
        set2.setFillAlpha(100);
        set2.setDrawHorizontalHighlightIndicator(false);
        set2.setDrawHighlightIndicators(true);
        if (CalneToCommon.isStockBgDark()) {
            set2.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set2.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }


        LineDataSet set3 = new LineDataSet(values4, "DataSet 4");
        set3.setDrawCubic(false);
        set3.setDrawCircles(false);
        set3.setLineWidth(0.8f);

        set3.setColor(getResources().getColor(R.color._B7B15B));
        set3.setFillColor(Color.WHITE);
        set3.setFillAlpha(100);
        set3.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set3.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set3.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }


        LineDataSet set4 = new LineDataSet(values5, "DataSet 5");
        set4.setDrawCubic(false);
        set4.setDrawCircles(false);
        set4.setLineWidth(0.8f);

        set4.setColor(getResources().getColor(R.color._30A144));
        set4.setFillColor(Color.WHITE);
        set4.setFillAlpha(100);
        set4.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set4.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set4.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }


        LineDataSet set5 = new LineDataSet(values6, "DataSet 6");
        set5.setDrawCubic(false);
        set5.setDrawCircles(false);
        set5.setLineWidth(0.8f);

        set5.setColor(getResources().getColor(R.color.zhibiao_cdtd_line6));
        set5.setFillColor(Color.WHITE);
        set5.setFillAlpha(100);
        set5.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set5.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set5.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }


        sets.add(set);
        sets.add(set1);
        sets.add(set2);
        sets.add(set3);
        sets.add(set4);
        sets.add(set5);

        LineData d = new LineData(xLabels, sets);
        d.setDrawValues(false);
        data.setData(d);
        data.setData(candle0);
        chart1.setData(data);
        // The minimum of 77 is still in force when the x0 zoom below runs. Both charts are lowered
        // to 20 only after that zoom.
        chart1.setVisibleXRangeMaximum(233);
        chart1.setVisibleXRangeMinimum(77);
        chart1.setMaxVisibleValueCount(233);
        // Date labels are set only on the first load. Later loads leave both labels as they are.
        if (hasMore1) {
            date1.setText(date1.getText().toString());
            date0.setText(date0.getText().toString());
        } else {
            hasMore1 = true;
            chart1.invalidate();
            date1.setText(transMinKlineDate(xVal.get(xVal.size() - 1)));
            // date0 shows the label currentCountX + 1 bars before the end. With 200 labels that is
            // index 200 - 77 - 1 = 122. When the index is 0 or negative, the first label is used
            // instead.
            int index2 = xVal.size() - currentCountX - 1;
            if (index2 > 0) {
                date0.setText(transMinKlineDate(xVal.get(index2)));
            } else {
                date0.setText(transMinKlineDate(xVal.get(0)));
            }
        }
        chart1.zoom(x0, 1f, chart1.getCenter().x, chart1.getCenter().y);
        chart0.setVisibleXRangeMinimum(20);
        chart1.setVisibleXRangeMinimum(20);
        // Give chart1 the same horizontal scale and offset as chart0
        try {
            float[] values = new float[9];
            float[] chart1Values = new float[9];
            Matrix m1 = chart0.getViewPortHandler().getMatrixTouch();
            m1.getValues(values);
            if (chart1.getVisibility() == View.VISIBLE) {
                Matrix m2 = chart1.getViewPortHandler().getMatrixTouch();
                m2.getValues(chart1Values);
                chart1Values[Matrix.MSCALE_X] = values[Matrix.MSCALE_X];
                chart1Values[Matrix.MTRANS_X] = values[Matrix.MTRANS_X];
                m2.setValues(chart1Values);
                chart1.getViewPortHandler().refresh(m2, chart1, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The length is reset after use, so a caller that changes animLength affects only the next
        // draw.
        chart1.animateY(animLength);
        animLength = 50;
        chart1.notifyDataSetChanged();
    }

    /**
     * Draws the SGDQS indicator on chart1. Needs at least three series, each read at every index
     * of xVal: entryList.get(0), get(1) and get(2).
     */
    private void setSGDQSData(ArrayList<ArrayList<String>> entryList, ArrayList<String> xVal) {
        clearChart1();
        if (entryList == null || entryList.size() < 3) {
            return;
        }
        if (xVal == null || xVal.size() == 0) {
            return;
        }
        List<String> xLabels = new ArrayList<>();
        for (int j = 0; j < xVal.size(); j++) {
            xLabels.add(xVal.get(j));
        }
        CombinedData data = new CombinedData(xLabels);
        CandleData candle0 = new CandleData();
        ArrayList<CandleEntry> KentryList = new ArrayList<>();
        ArrayList<Entry> values1 = new ArrayList<Entry>();
        ArrayList<Entry> values3 = new ArrayList<Entry>();
        ArrayList<Entry> values5 = new ArrayList<Entry>();
        ArrayList<String> openStr = entryList.get(0);
        ArrayList<String> closeStr = entryList.get(1);
        ArrayList<String> ejStr = entryList.get(2);
        for (int j = 0; j < xVal.size(); j++) {
            try {
                // The candle's shadow runs from the first series to the second, and its body spans
                // the same two values. This shades the band between the two lines drawn below.
                // Rising bodies use blue_lighter; falling and neutral ones use red.
                float t0 = Float.valueOf(openStr.get(j));
                float t1 = Float.valueOf(closeStr.get(j));
                float t2 = Float.valueOf(openStr.get(j));
                float t3 = Float.valueOf(closeStr.get(j));
                CandleEntry candleEntry = new CandleEntry(j, t0, t1, t2, t3);
                KentryList.add(candleEntry);
            } catch (Exception e) {
                // If either of the first two series fails to parse, the candle and all three line
                // points for this index are skipped.
                continue;
            }
            values1.add(new Entry(Float.valueOf(openStr.get(j)), j));
            values3.add(new Entry(Float.valueOf(closeStr.get(j)), j));
            // Only the candle parse is inside the try. The third series must therefore parse, and
            // be at least as long as xVal, at every index where the first two parse. Otherwise the
            // exception leaves this method before chart1 gets any data.
            values5.add(new Entry(Float.valueOf(ejStr.get(j)), j));
        }

        CandleDataSet Kset = new CandleDataSet(KentryList, "Candle DataSet");
        Kset.setShadowWidth(0.8f);
        Kset.setDrawValues(false);
        Kset.setShowCandleBar(false);
        Kset.setNeutralColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
        Kset.setDecreasingColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
        Kset.setDecreasingPaintStyle(Paint.Style.FILL);
        Kset.setIncreasingColor(getResources().getColor(R.color.blue_lighter));
        Kset.setIncreasingPaintStyle(Paint.Style.FILL_AND_STROKE);
        Kset.setShadowColorSameAsCandle(true);
        Kset.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            Kset.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            Kset.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }

        candle0.addDataSet(Kset);
        List<ILineDataSet> sets = new ArrayList<ILineDataSet>();
        LineDataSet set = new LineDataSet(values1, "DataSet 1");
        set.setDrawCubic(false);
        set.setDrawFilled(false);
        set.setDrawCircles(false);
        set.setLineWidth(0.8f);
        set.setColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
        set.setFillColor(Color.GREEN);
        set.setFillAlpha(100);
        set.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }


        LineDataSet set2 = new LineDataSet(values3, "DataSet 2");
        set2.setDrawCubic(false);
        set2.setDrawCircles(false);
        set2.setLineWidth(0.8f);
        set2.setHighLightColor(Color.rgb(244, 117, 117));
        set2.setColor(getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
        set2.setFillColor(Color.WHITE);
        set2.setFillAlpha(100);
        set2.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set2.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set2.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }


        LineDataSet set3 = new LineDataSet(values5, "DataSet 3");
        set3.setDrawCubic(false);
        set3.setDrawCircles(false);
        set3.setLineWidth(0.8f);
        set3.setHighLightColor(Color.rgb(244, 117, 117));
        set3.setColor(getResources().getColor(R.color.yellow_text));
        set3.setFillColor(Color.WHITE);
        set3.setFillAlpha(100);
        set3.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set3.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set3.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }
        sets.add(set);
        sets.add(set2);
        sets.add(set3);

        LineData d = new LineData(xLabels, sets);
        d.setDrawValues(false);
        data.setData(d);
        // Line and candle data are both held by the same CombinedData, so the bands and the lines
        // share one x axis.
        data.setData(candle0);
        chart1.setData(data);
        chart1.setVisibleXRangeMaximum(233);
        chart1.setVisibleXRangeMinimum(77);
        chart1.setMaxVisibleValueCount(233);
        // As in setCDTDData, date labels are set only on the first load.
        if (hasMore1) {
            date1.setText(date1.getText().toString());
            date0.setText(date0.getText().toString());
        } else {
            hasMore1 = true;
            chart1.invalidate();
            date1.setText(transMinKlineDate(xVal.get(xVal.size() - 1)));
            // Example: 100 labels give index 100 - 77 - 1 = 22. With 78 labels or fewer, the index
            // is 0 or below and the first label is used.
            int index2 = xVal.size() - currentCountX - 1;
            if (index2 > 0) {
                date0.setText(transMinKlineDate(xVal.get(index2)));
            } else {
                date0.setText(transMinKlineDate(xVal.get(0)));
            }
        }
        chart1.zoom(x0, 1f, chart1.getCenter().x, chart1.getCenter().y);
        chart0.setVisibleXRangeMinimum(20);
        chart1.setVisibleXRangeMinimum(20);
        // Give chart1 the same horizontal scale and offset as chart0
        try {
            float[] values = new float[9];
            float[] values2 = new float[9];
            Matrix m1 = chart0.getViewPortHandler().getMatrixTouch();
            m1.getValues(values);
            if (chart1.getVisibility() == View.VISIBLE) {
                Matrix m2 = chart1.getViewPortHandler().getMatrixTouch();
                m2.getValues(values2);
                values2[Matrix.MSCALE_X] = values[Matrix.MSCALE_X];
                values2[Matrix.MTRANS_X] = values[Matrix.MTRANS_X];
                m2.setValues(values2);
                chart1.getViewPortHandler().refresh(m2, chart1, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        chart1.animateY(animLength);
        animLength = 50;
        chart1.notifyDataSetChanged();
    }

    private void setDKJXData(ArrayList<ArrayList<String>> djkx, ArrayList<String> dates) {
        // This runs before any input check, so it happens even when the method returns early.
        clearChart1();
        // djkx needs at least three rows, read as open, close and a per-date record code; anything
        // shorter draws nothing.
        if (djkx != null && djkx.size() >= 3) {

            if (dates == null || dates.size() == 0) {
                return;
            }

            ArrayList<Entry> values1 = new ArrayList<>();
            ArrayList<Entry> values2 = new ArrayList<>();
            List<String> str = new ArrayList<>();

            // The x labels are a copy of dates, and every series below is indexed by position in
            // this list.
            for (int z = 0; z < dates.size(); z++) {
                str.add(dates.get(z));
            }

            CombinedData data = new CombinedData(str);
            CandleData d = new CandleData();

            ArrayList<String> open = djkx.get(0);
            ArrayList<String> close = djkx.get(1);
            ArrayList<String> records = djkx.get(2);

            ArrayList<CandleEntry> yVals2 = new ArrayList<>();

            for (int index = 0; index < dates.size(); index++) {

                // Two flat reference lines at 90 and 10 span every date, whether or not that
                // date's candle parses.
                values1.add(new Entry(90, index));
                values2.add(new Entry(10, index));

                try {
                    String str1 = "";
                    // Record code 1 labels the candle 做多, code 2 labels it 做空, and any other code
                    // leaves the label empty. The integer code is still passed to the Tag.
                    if (Float.valueOf(records.get(index)).intValue() != 0) {
                        if (Float.valueOf(records.get(index)).intValue() == 1) {
                            str1 = "做多";
                        } else if (Float.valueOf(records.get(index)).intValue() == 2) {
                            str1 = "做空";
                        }
                    }

                    float xquse = Float.valueOf(open.get(index));
                    float sscj = Float.valueOf(close.get(index));
                    // The candle is built from the open and close rows only; the high takes the
                    // open value and the low takes the close value.
                    float highs = Float.valueOf(open.get(index));
                    float lows = Float.valueOf(close.get(index));

                    int deg = Float.valueOf(records.get(index)).intValue();

                    Tag toggle = new Tag(deg, null, str1);

                    yVals2.add(new CandleEntry(
                            index,
                            xquse,
                            sscj,
                            highs,
                            lows,
                            toggle
                    ));
                } catch (Exception f) {
                }
            }

            CandleDataSet set2 = new CandleDataSet(yVals2, "Candle DataSet");

            set2.setShadowWidth(0.8f);
            set2.setValueTextSize(getResources().getDimension(R.dimen.x10));
            set2.setDrawValues(false);
            set2.setBarSpace(50);
            set2.setNeutralColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
            set2.setDecreasingColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
            set2.setDecreasingPaintStyle(Paint.Style.FILL_AND_STROKE);
            set2.setIncreasingColor(getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
            set2.setIncreasingPaintStyle(Paint.Style.FILL_AND_STROKE);

            set2.setShadowColorSameAsCandle(true);
            set2.setDrawHorizontalHighlightIndicator(false);

            if (CalneToCommon.isStockBgDark()) {
                set2.setHighLightColor(getResources().getColor(R.color.white));
            } else {
                set2.setHighLightColor(getResources().getColor(R.color.text_first_title));
            }

            d.addDataSet(set2);

            List<ILineDataSet> bollDataSets = new ArrayList<>();
            LineDataSet lineDataSet1 = new LineDataSet(values1, "DataSet 1");
            lineDataSet1.setDrawCubic(false);
            lineDataSet1.setDrawFilled(false);
            lineDataSet1.setDrawCircles(false);
            lineDataSet1.setLineWidth(0.8f);
            lineDataSet1.setColor(getResources().getColor(R.color.yellow_text));
            lineDataSet1.setFillColor(Color.GREEN);
            lineDataSet1.setFillAlpha(100);
            lineDataSet1.setDrawHorizontalHighlightIndicator(false);
            if (CalneToCommon.isStockBgDark()) {
                lineDataSet1.setHighLightColor(getResources().getColor(R.color.white));
            } else {
                lineDataSet1.setHighLightColor(getResources().getColor(R.color.text_first_title));
            }
            LineDataSet lineDataSet2 = new LineDataSet(values2, "DataSet 2");
            lineDataSet2.setDrawCubic(false);
            lineDataSet2.setDrawCircles(false);
            lineDataSet2.setLineWidth(0.8f);
            lineDataSet2.setColor(getResources().getColor(R.color._00B7EE));
            lineDataSet2.setFillColor(Color.WHITE);
            lineDataSet2.setFillAlpha(100);
            lineDataSet2.setDrawHorizontalHighlightIndicator(false);
            if (CalneToCommon.isStockBgDark()) {
                lineDataSet2.setHighLightColor(getResources().getColor(R.color.white));
            } else {
                lineDataSet2.setHighLightColor(getResources().getColor(R.color.text_first_title));
            }

            bollDataSets.add(lineDataSet1);
            bollDataSets.add(lineDataSet2);
            LineData lineData = new LineData(str, bollDataSets);
            lineData.setDrawValues(false);
            // The combined data carries both the line layer and the candle layer, set here one
            // after the other.
            data.setData(lineData);

            data.setData(d);

            chart1.setData(data);

            // The visible range is bounded to 77–233 points; currentCountX matches the 77 lower
            // bound.
            chart1.setVisibleXRangeMaximum(233);
            chart1.setVisibleXRangeMinimum(77);

            chart1.setMaxVisibleValueCount(233);

            // Only the first successful call sets the date labels and hasMore1; later calls keep
            // whatever text the labels already hold.
            if (hasMore1) {
                date1.setText(date1.getText().toString());
                date0.setText(date0.getText().toString());

            } else {
                hasMore1 = true;
                chart1.invalidate();

                date1.setText(transMinKlineDate(dates.get(dates.size() - 1)));

                // Index of the first visible date. For example, 100 dates with currentCountX 77
                // give 100 - 77 - 1 = 22, so date0 shows dates[22]. With 78 or fewer dates, num0
                // is 0 or below and the first date is used.
                int num0 = dates.size() - currentCountX - 1;
                if (num0 > 0) {
                    date0.setText(transMinKlineDate(dates.get(num0)));
                } else {
                    date0.setText(transMinKlineDate(dates.get(0)));
                }
            }

            // Zooms x by x0 (3) around the chart center and leaves y at factor 1, so only the
            // horizontal span narrows.
            chart1.zoom(x0, 1, chart1.getCenter().x, chart1.getCenter().y);

            // The zoom above runs while the minimum visible range is still 77; lowering it to 20
            // only afterwards lets the user pinch in further than the initial view.
            chart0.setVisibleXRangeMinimum(20);
            chart1.setVisibleXRangeMinimum(20);

            try {
                Matrix m;
                float[] values = new float[9];   //创建一个数值数组

                float[] chart1Values = new float[9];   //创建一个数值数组

                m = chart0.getViewPortHandler().getMatrixTouch();       //获取chart0的Matrix矩阵
                m.getValues(values);                  //把Matrix矩阵填充到values数组中

                // When chart1 is not visible its matrix is left untouched, so it does not follow
                // chart0 until a later call finds it visible.
                if (chart1.getVisibility() == View.VISIBLE) {
                    m = chart1.getViewPortHandler().getMatrixTouch();       //指定图表的viewPortHandler
                    m.getValues(chart1Values);                 //将matrix矩阵填充到values数组中

                    // Only the horizontal scale (index 0) and horizontal translation (index 2) are
                    // copied from chart0's touch matrix, so chart1 scrolls and zooms in step with
                    // chart0 while keeping its own vertical scale and offset.
                    chart1Values[0] = values[0];              //values是chart0的values
                    chart1Values[2] = values[2];
                    m.setValues(chart1Values);                 //再将每个点的平移缩放矩阵设置给viewPortHandler

                    chart1.getViewPortHandler().refresh(m, chart1, true);//刷新图表
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            chart1.animateY(animLength);
            // animLength is reset after each use, so a different length set before a call applies
            // to that one animation only.
            animLength = 50;
            chart1.notifyDataSetChanged();
        }
    }

    private void setBOLLData(ArrayList<KLineData.Kline.KlineBean> kline, ArrayList<ArrayList<String>> boll, ArrayList<String> dates) {
        clearChart1();
        if (kline != null && boll != null) {

            // kline and boll must both be non-null; an empty kline or empty dates also draws
            // nothing.
            if (kline.size() == 0 || dates == null || dates.size() == 0) {
                return;
            }

            List<String> str = new ArrayList<>();

            for (int z = 0; z < dates.size(); z++) {
                str.add(dates.get(z));
            }

            CombinedData data = new CombinedData(str);
            CandleData d = new CandleData();

            ArrayList<CandleEntry> yVals2 = new ArrayList<>();
            ArrayList<Entry> values1 = new ArrayList<>();
            ArrayList<Entry> values2 = new ArrayList<>();
            ArrayList<Entry> values3 = new ArrayList<>();
            // boll must hold at least three rows, read as upper, mid and lower band.
            ArrayList<String> upper = boll.get(0);
            ArrayList<String> mid = boll.get(1);
            ArrayList<String> low = boll.get(2);

            float boll_min = 0;
            float boll_max = 0;


            for (int index = 0; index < dates.size(); index++) {
                // kline must hold at least dates.size() items. This call is outside the try, so a
                // shorter list throws out of the method. A null bean yields neither a candle nor
                // band points for that index.
                KLineData.Kline.KlineBean klineBean = kline.get(index);
                if (klineBean == null) {
                    continue;
                }

                // an entry whose candle values cannot be parsed is skipped entirely
                try {
                    float zjzf = Float.valueOf(klineBean.getCRAT());

                    if (zjzf > 0) {
                        float xquse = Float.valueOf(klineBean.getHPRI());
                        float sscj = Float.valueOf(klineBean.getLPRI());
                        float highs = Float.valueOf(klineBean.getOPRI());
                        float lows = Float.valueOf(klineBean.getNPRI());

                        yVals2.add(new CandleEntry(
                                index,
                                xquse,
                                sscj,
                                highs,
                                lows,
                                0,
                                getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark()))));
                    } else if (zjzf < 0) {

                        float xquse = Float.valueOf(klineBean.getHPRI());
                        float sscj = Float.valueOf(klineBean.getLPRI());
                        float highs = Float.valueOf(klineBean.getOPRI());
                        float lows = Float.valueOf(klineBean.getNPRI());

                        yVals2.add(new CandleEntry(
                                index,
                                xquse,
                                sscj,
                                highs,
                                lows,
                                0,
                                getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark()))
                        ));
                    } else if (zjzf == 0) {
                        float xquse = Float.valueOf(klineBean.getHPRI());
                        float sscj = Float.valueOf(klineBean.getLPRI());
                        float highs = Float.valueOf(klineBean.getOPRI());
                        float lows = Float.valueOf(klineBean.getNPRI());

                        yVals2.add(new CandleEntry(
                                index,
                                xquse,
                                sscj,
                                highs,
                                lows,
                                0,
                                getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark()))
                        ));
                    }
                } catch (Exception f) {
                    // A bean whose prices fail to parse adds no candle, no band points and no
                    // min/max update. Its index is left as a gap on the x axis.
                    continue;
                }


                // Each of the three band rows needs a parsable number at every index that reaches
                // here. These parses are not caught, so a bad value throws out of the method.
                float us = Float.valueOf(upper.get(index));
                // The flag on each band point is false wherever that band's value is 0.
                Boolean val = Float.valueOf(upper.get(index)) != 0;

                values1.add(new Entry(
                        us,
                        index, val
                ));

                float ms = Float.valueOf(mid.get(index));
                Boolean val1 = Float.valueOf(mid.get(index)) != 0;

                values2.add(new Entry(
                        ms,
                        index, val1
                ));

                float ls = Float.valueOf(low.get(index));
                Boolean val2 = Float.valueOf(low.get(index)) != 0;

                values3.add(new Entry(
                        ls,
                        index, val2
                ));

                // Tracks the lowest LPRI and highest HPRI across the drawn candles. Each bound is
                // seeded from the first non-zero price. For example, lows 10.2 and 9.8 with highs
                // 10.5 and 10.9 give a range of 9.8 to 10.9.
                try {
                    if (boll_min == 0 && Float.valueOf(klineBean.getLPRI()) != 0) {
                        boll_min = Float.valueOf(klineBean.getLPRI());
                    }
                    if (boll_max == 0 && Float.valueOf(klineBean.getHPRI()) != 0) {
                        boll_max = Float.valueOf(klineBean.getHPRI());
                    }

                    if(boll_min >= Float.valueOf(klineBean.getLPRI())) {
                        boll_min = Float.valueOf(klineBean.getLPRI());
                    }

                    if(boll_max <= Float.valueOf(klineBean.getHPRI())) {
                        boll_max = Float.valueOf(klineBean.getHPRI());
                    }
                } catch (Exception f) {
                    f.printStackTrace();
                }
            }

            CandleDataSet set1 = new CandleDataSet(yVals2, "Candle DataSet");

            set1.setBoll(true);
            set1.setShadowWidth(0.8f);
            set1.setDrawValues(false);
            set1.setShowCandleBar(false);
            set1.setNeutralColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
            set1.setDecreasingColor(getResources().getColor(CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark())));
            set1.setDecreasingPaintStyle(Paint.Style.FILL);
            set1.setIncreasingColor(getResources().getColor(CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark())));
            set1.setIncreasingPaintStyle(Paint.Style.FILL_AND_STROKE);

            set1.setShadowColorSameAsCandle(true);
            set1.setDrawHorizontalHighlightIndicator(false);
            if (CalneToCommon.isStockBgDark()) {
                set1.setHighLightColor(getResources().getColor(R.color.white));
            } else {
                set1.setHighLightColor(getResources().getColor(R.color.text_first_title));
            }

            d.addDataSet(set1);

            List<ILineDataSet> bollDataSets = new ArrayList<>();
            LineDataSet lineDataSet1 = new LineDataSet(values1, "DataSet 1");
            lineDataSet1.setKlianMaLine(true);
            lineDataSet1.setDrawCubic(false);
            lineDataSet1.setDrawFilled(false);
            lineDataSet1.setDrawCircles(false);
            lineDataSet1.setLineWidth(0.8f);
            lineDataSet1.setColor(getResources().getColor(R.color._00B7EE));
            lineDataSet1.setFillColor(Color.GREEN);
            lineDataSet1.setFillAlpha(100);
            lineDataSet1.setDrawHorizontalHighlightIndicator(false);
            if (CalneToCommon.isStockBgDark()) {
                lineDataSet1.setHighLightColor(getResources().getColor(R.color.white));
            } else {
                lineDataSet1.setHighLightColor(getResources().getColor(R.color.text_first_title));
            }

            LineDataSet lineDataSet2 = new LineDataSet(values2, "DataSet 2");
            lineDataSet2.setKlianMaLine(true);
            lineDataSet2.setDrawCubic(false);
            lineDataSet2.setDrawCircles(false);
            lineDataSet2.setLineWidth(0.8f);
            lineDataSet2.setColor(getResources().getColor(R.color.boll_up));
            lineDataSet2.setFillColor(Color.WHITE);
            lineDataSet2.setFillAlpha(100);
            lineDataSet2.setDrawHorizontalHighlightIndicator(false);
            if (CalneToCommon.isStockBgDark()) {
                lineDataSet2.setHighLightColor(getResources().getColor(R.color.white));
            } else {
                lineDataSet2.setHighLightColor(getResources().getColor(R.color.text_first_title));
            }

            LineDataSet lineDataSet3 = new LineDataSet(values3, "DataSet 3");
            lineDataSet3.setKlianMaLine(true);
            lineDataSet3.setDrawCubic(false);
            lineDataSet3.setDrawCircles(false);
            lineDataSet3.setLineWidth(0.8f);
            lineDataSet3.setColor(getResources().getColor(R.color._8FC31F));
            lineDataSet3.setFillColor(Color.WHITE);
            lineDataSet3.setFillAlpha(100);
            lineDataSet3.setDrawHorizontalHighlightIndicator(false);
            if (CalneToCommon.isStockBgDark()) {
                lineDataSet3.setHighLightColor(getResources().getColor(R.color.white));
            } else {
                lineDataSet3.setHighLightColor(getResources().getColor(R.color.text_first_title));
            }

            bollDataSets.add(lineDataSet1);
            bollDataSets.add(lineDataSet2);
            bollDataSets.add(lineDataSet3);
            LineData lineData = new LineData(str, bollDataSets);
            lineData.setDrawValues(false);
            data.setData(lineData);

            data.setData(d);

            chart1.setData(data);

            chart1.setVisibleXRangeMaximum(233);
            chart1.setVisibleXRangeMinimum(77);

            chart1.setMaxVisibleValueCount(233);

            // For fewer than 19 band values the left axis is pinned to the tracked price range;
            // otherwise the chart's own axis range applies.
            if (boll.get(0).size() < 19) {
                chart1.getAxisLeft().setAxisMaxValue(boll_max);
                chart1.getAxisLeft().setAxisMinValue(boll_min);
            }


            if (hasMore1) {
                date1.setText(date1.getText().toString());
                date0.setText(date0.getText().toString());

            } else {
                hasMore1 = true;
                chart1.invalidate();

                date1.setText(transMinKlineDate(dates.get(dates.size() - 1)));

                int num0 = dates.size() - currentCountX - 1;
                if (num0 > 0) {
                    date0.setText(transMinKlineDate(dates.get(num0)));
                } else {
                    date0.setText(transMinKlineDate(dates.get(0)));
                }
            }

            chart1.zoom(x0, 1, chart1.getCenter().x, chart1.getCenter().y);

            chart0.setVisibleXRangeMinimum(20);
            chart1.setVisibleXRangeMinimum(20);

            try {
                Matrix m;
                float[] values = new float[9];   //创建一个数值数组

                float[] chart1Values = new float[9];   //创建一个数值数组

                m = chart0.getViewPortHandler().getMatrixTouch();       //获取chart0的Matrix矩阵
                m.getValues(values);                  //把Matrix矩阵填充到values数组中

                if (chart1.getVisibility() == View.VISIBLE) {
                    m = chart1.getViewPortHandler().getMatrixTouch();       //指定图表的viewPortHandler
                    m.getValues(chart1Values);                 //将matrix矩阵填充到values数组中

                    chart1Values[0] = values[0];              //values是chart0的values
                    chart1Values[2] = values[2];
                    m.setValues(chart1Values);                 //再将每个点的平移缩放矩阵设置给viewPortHandler

                    chart1.getViewPortHandler().refresh(m, chart1, true);//刷新图表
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
     * Clears chart1 first, so it is left empty when the guard below returns. Needs at least two
     * series but plots only the first.
     */
    private void setOBVData(ArrayList<ArrayList<String>> datas, ArrayList<String> lablesData) {
        clearChart1();

        if (datas == null || datas.size() < 2 || lablesData == null || lablesData.size() == 0) {
            return;
        }

        List<String> xLabels = new ArrayList<>();
        for (int x = 0; x < lablesData.size(); x++) {
            xLabels.add(lablesData.get(x));
        }

        CombinedData data = new CombinedData(xLabels);

        ArrayList<Entry> values1 = new ArrayList<Entry>();
        ArrayList<String> values2 = datas.get(0);

        ArrayList<CandleEntry> yVals1 = new ArrayList<CandleEntry>();
        CandleData candleData = new CandleData();

        //数据不完整的时候，给一个0
        if (values2.size() == 0) {
            values2.add("0");
        }

        for (int i = 0; i < values2.size(); i++) {

            values1.add(new Entry(Float.valueOf(values2.get(i)), i).setShowWhenZero(true));

            try {
                // The candle has open, high, low and close all equal to one value; a value that
                // fails to parse skips only its candle.
                yVals1.add(new CandleEntry(
                        i, Float.valueOf(values2.get(i)), Float.valueOf(values2.get(i)),
                        Float.valueOf(values2.get(i)), Float.valueOf(values2.get(i))));
            } catch (Exception e) {
            }

        }


        // Transparent colours and a hidden bar keep this set from showing; it still takes part in
        // highlighting.
        CandleDataSet candleSet = new CandleDataSet(yVals1, "Candle DataSet");
        candleSet.setBoll(true);
        candleSet.setShadowWidth(0.8f);
        candleSet.setDrawValues(false);
        candleSet.setShowCandleBar(false);
        candleSet.setNeutralColor(getResources().getColor(R.color.transparent));
        candleSet.setDecreasingColor(getResources().getColor(R.color.transparent));
        candleSet.setDecreasingPaintStyle(Paint.Style.FILL);
        candleSet.setIncreasingColor(getResources().getColor(R.color.transparent));
        candleSet.setIncreasingPaintStyle(Paint.Style.FILL_AND_STROKE);
        candleSet.setShadowColorSameAsCandle(true);
        candleSet.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark())
            candleSet.setHighLightColor(getResources().getColor(R.color.white));
        else
            candleSet.setHighLightColor(getResources().getColor(R.color.text_first_title));
        candleData.addDataSet(candleSet);

        List<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();


        // These local sets shadow the set1 and set2 fields, which stay untouched. Both are built
        // from values1, so they plot the same points.
        LineDataSet set1 = new LineDataSet(values1, "DataSet 0");
        set1.setDrawCubic(false);  //圆滑曲线
        set1.setDrawCircles(false);
        set1.setLineWidth(0.8f);
        set1.setColor(getResources().getColor(R.color._FFBB03));
        set1.setFillColor(Color.WHITE);
        set1.setFillAlpha(100);
        set1.setDrawHorizontalHighlightIndicator(false);
        set1.setDrawHighlightIndicators(false);
        if (CalneToCommon.isStockBgDark())
            set1.setHighLightColor(getResources().getColor(R.color.white));
        else
            set1.setHighLightColor(getResources().getColor(R.color.text_first_title));

        LineDataSet set2 = new LineDataSet(values1, "DataSet 1");
        set2.setDrawCubic(false);  //圆滑曲线
        set2.setDrawFilled(false);
        set2.setDrawCircles(false);
        set2.setLineWidth(0.8f);

        set2.setColor(getResources().getColor(R.color._FFBB03));
        set2.setFillColor(getResources().getColor(R.color._FFBB03));
        set2.setFillAlpha(100);
        set2.setDrawHorizontalHighlightIndicator(false);
        set2.setDrawHighlightIndicators(false);
        if (CalneToCommon.isStockBgDark())
            set2.setHighLightColor(getResources().getColor(R.color.white));
        else
            set2.setHighLightColor(getResources().getColor(R.color.text_first_title));

        dataSets.add(set1); // add the datasets
        dataSets.add(set2);

        // create a data object with the datasets
        LineData ld = new LineData(xLabels, dataSets);
        ld.setDrawValues(false);


        // Line and candle data must both sit in the CombinedData before it is handed to chart1.
        data.setData(ld);
        data.setData(candleData);
        chart1.setData(data);
        chart1.setVisibleXRangeMaximum(233);
        chart1.setVisibleXRangeMinimum(77);
        chart1.setMaxVisibleValueCount(233);
        if (hasMore1) {//执行刷新逻辑
            date0.setText(date0.getText().toString());
            date1.setText(date1.getText().toString());
        } else {//初始化渲染
            hasMore1 = true;
            chart1.invalidate();
            date1.setText(transMinKlineDate(lablesData.get(lablesData.size() - 1)));
            // With 78 labels or fewer pos is not above 0, so date0 falls back to the first label.
            int pos = lablesData.size() - currentCountX - 1;
            if (pos > 0)
                date0.setText(transMinKlineDate(lablesData.get(pos)));
            else
                date0.setText(transMinKlineDate(lablesData.get(0)));
        }
        chart1.zoom(x0, 1, chart1.getCenter().x, chart1.getCenter().y);

        // Overrides the minimum of 77 set above, so the user can zoom in to 20 points.
        chart0.setVisibleXRangeMinimum(20);
        chart1.setVisibleXRangeMinimum(20);
        try {

            float[] values0 = new float[9];
            float[] matrixValues = new float[9];

            chart0.getViewPortHandler().getMatrixTouch().getValues(values0);

            if (chart1.getVisibility() == View.VISIBLE) {
                Matrix matrix = chart1.getViewPortHandler().getMatrixTouch();
                matrix.getValues(matrixValues);

                // Index 0 is the Matrix x scale and index 2 the x translation; copying them lines
                // chart1 up with chart0 while chart1 keeps its own y values.
                matrixValues[0] = values0[0];
                matrixValues[2] = values0[2];

                matrix.setValues(matrixValues);

                // Skipped while chart1 is hidden; the final true makes the chart redraw.
                chart1.getViewPortHandler().refresh(matrix, chart1, true);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        chart1.animateY(animLength);
        animLength = 50;
        chart1.notifyDataSetChanged();
    }

    /**
     * Plots values3 and values4 as two lines; rows are indexed by label, so a shorter series
     * throws, which is caught, and that index gets no entry.
     */
    private void setMTMData(ArrayList<ArrayList<String>> datas, ArrayList<String> lablesData) {
        clearChart1();

        if (datas == null || datas.size() < 2 || lablesData == null || lablesData.size() == 0) {
            return;
        }

        List<String> xLabels = new ArrayList<>();
        for (int x = 0; x < lablesData.size(); x++) {
            xLabels.add(lablesData.get(x));
        }

        CombinedData data = new CombinedData(xLabels);

        ArrayList<Entry> values1 = new ArrayList<Entry>();
        ArrayList<Entry> values2 = new ArrayList<Entry>();
        ArrayList<String> values3 = datas.get(0);
        ArrayList<String> values4 = datas.get(1);

        ArrayList<CandleEntry> yVals1 = new ArrayList<CandleEntry>();
        CandleData candleData = new CandleData();

        float max = 0;
        float min = 0;
        for (int i = 0; i < lablesData.size(); i++) {
            try {
                // Zero points are added but hidden; non-zero points are shown.
                values1.add(new Entry(Float.valueOf(values3.get(i)), i).setShowWhenZero(Float.valueOf(values3.get(i)) != 0));
                values2.add(new Entry(Float.valueOf(values4.get(i)), i).setShowWhenZero(Float.valueOf(values4.get(i)) != 0));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Seeds min and max from the first non-zero values3 entry so leading zeros do not pin
            // the range. For values3 [0, 5, 3] and values4 [0, 4, 6], the result is min 3 and max
            // 6. Zeros after the seed still count.
            try {
                if (min == 0 && Float.valueOf(values3.get(i)) != 0)
                    min = Float.valueOf(values3.get(i));
                if (max == 0 && Float.valueOf(values3.get(i)) != 0)
                    max = Float.valueOf(values3.get(i));

                // A parse failure here skips the rest of this point's comparisons.
                if (min >= Float.valueOf(values3.get(i))) {
                    min = Float.valueOf(values3.get(i));
                }
                if (min >= Float.valueOf(values4.get(i))) {
                    min = Float.valueOf(values4.get(i));
                }
                if (max <= Float.valueOf(values3.get(i))) {
                    max = Float.valueOf(values3.get(i));
                }
                if (max <= Float.valueOf(values4.get(i))) {
                    max = Float.valueOf(values4.get(i));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {

                yVals1.add(new CandleEntry(
                        i, Float.valueOf(values3.get(i)), Float.valueOf(values3.get(i)),
                        Float.valueOf(values3.get(i)), Float.valueOf(values3.get(i))));
            } catch (Exception e) {
            }

        }


        CandleDataSet candleSet = new CandleDataSet(yVals1, "Candle DataSet");
        candleSet.setBoll(true);
        candleSet.setShadowWidth(0.8f);
        candleSet.setDrawValues(false);
        candleSet.setShowCandleBar(false);
        candleSet.setNeutralColor(getResources().getColor(R.color.transparent));
        candleSet.setDecreasingColor(getResources().getColor(R.color.transparent));
        candleSet.setDecreasingPaintStyle(Paint.Style.FILL);
        candleSet.setIncreasingColor(getResources().getColor(R.color.transparent));
        candleSet.setIncreasingPaintStyle(Paint.Style.FILL_AND_STROKE);
        candleSet.setShadowColorSameAsCandle(true);
        candleSet.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark())
            candleSet.setHighLightColor(getResources().getColor(R.color.white));
        else
            candleSet.setHighLightColor(getResources().getColor(R.color.text_first_title));
        candleData.addDataSet(candleSet);

        List<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();


        LineDataSet set1 = new LineDataSet(values1, "DataSet 2");
        set1.setDrawCubic(false);  //圆滑曲线
        set1.setDrawCircles(false);
        set1.setLineWidth(0.8f);
        set1.setColor(getResources().getColor(R.color._FFBB03));
        set1.setFillColor(Color.WHITE);
        set1.setFillAlpha(100);
        set1.setDrawHorizontalHighlightIndicator(false);
        set1.setDrawHighlightIndicators(false);
        if (CalneToCommon.isStockBgDark())
            set1.setHighLightColor(getResources().getColor(R.color.white));
        else
            set1.setHighLightColor(getResources().getColor(R.color.text_first_title));


        LineDataSet set2 = new LineDataSet(values2, "DataSet 3");
        set2.setDrawCubic(false);  //圆滑曲线
        set2.setDrawCircles(false);
        set2.setLineWidth(0.8f);
        set2.setColor(getResources().getColor(R.color._FF00FF));
        set2.setFillColor(Color.WHITE);
        set2.setFillAlpha(100);
        set2.setDrawHorizontalHighlightIndicator(false);
        set2.setDrawHighlightIndicators(false);
        if (CalneToCommon.isStockBgDark())
            set2.setHighLightColor(getResources().getColor(R.color.white));
        else
            set2.setHighLightColor(getResources().getColor(R.color.text_first_title));


        dataSets.add(set1); // add the datasets
        dataSets.add(set2);

        // create a data object with the datasets
        LineData ld = new LineData(xLabels, dataSets);
        ld.setDrawValues(false);


        data.setData(ld);
        data.setData(candleData);
        chart1.setData(data);
        chart1.setVisibleXRangeMaximum(233);
        chart1.setVisibleXRangeMinimum(77);
        chart1.setMaxVisibleValueCount(233);
        // The axis is fixed to the computed range only when all points fit within the 77-point
        // visible minimum; longer series keep the chart's own scaling.
        if (values3.size() <= 77) {
            chart1.getAxisLeft().setAxisMaxValue(max);
            chart1.getAxisLeft().setAxisMinValue(min);
        }
        if (hasMore1) {//执行刷新逻辑
            date0.setText(date0.getText().toString());
            date1.setText(date1.getText().toString());
        } else {//初始化渲染
            hasMore1 = true;
            chart1.invalidate();
            date1.setText(transMinKlineDate(lablesData.get(lablesData.size() - 1)));
            int pos = lablesData.size() - currentCountX - 1;
            if (pos > 0)
                date0.setText(transMinKlineDate(lablesData.get(pos)));
            else
                date0.setText(transMinKlineDate(lablesData.get(0)));
        }
        chart1.zoom(x0, 1, chart1.getCenter().x, chart1.getCenter().y);

        chart0.setVisibleXRangeMinimum(20);
        chart1.setVisibleXRangeMinimum(20);
        try {

            float[] values0 = new float[9];
            float[] matrixValues = new float[9];

            chart0.getViewPortHandler().getMatrixTouch().getValues(values0);

            if (chart1.getVisibility() == View.VISIBLE) {
                Matrix matrix = chart1.getViewPortHandler().getMatrixTouch();
                matrix.getValues(matrixValues);

                matrixValues[0] = values0[0];
                matrixValues[2] = values0[2];

                matrix.setValues(matrixValues);

                chart1.getViewPortHandler().refresh(matrix, chart1, true);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        chart1.animateY(animLength);
        animLength = 50;
        chart1.notifyDataSetChanged();
    }

    /**
     * Draws the two TRIX lines in chart1. It reads data rows 0, 1 and 2 at every index of xVals,
     * where row 2 holds the per-point signal flag. Any point whose values fail to parse is skipped
     * by the surrounding try block, so that series simply has no entry at that x index.
     */
    private void setTRIXData(ArrayList<ArrayList<String>> data, ArrayList<String> xVals) {
        // The chart is cleared before the guard, so null or empty input leaves chart1 blank rather
        // than still showing the previous indicator.
        clearChart1();
        if (null == data ||
                data.size() < 2 ||
                null == xVals ||
                xVals.size() == 0) {
            return;
        }
        List<String> xValsT = new ArrayList<>();
        for (int i = 0; i < xVals.size(); i++) {
            xValsT.add(xVals.get(i));
        }
        CombinedData combinedData = new CombinedData(xValsT);
        ArrayList<Entry> xEntriesK = new ArrayList<>();
        ArrayList<Entry> yEntryO2 = new ArrayList<>();
        ArrayList<String> oData = data.get(0);
        ArrayList<String> oData1 = data.get(1);
        ArrayList<String> pData = data.get(2);
        ArrayList<CandleEntry> kData = new ArrayList<>();
        CandleData candleData = new CandleData();
        // The axis bounds cover both lines, and 0 means "not seeded yet". For example, with row 0
        // = [0.4, 0.2] and row 1 = [0.3, 0.6], the bounds become bottom 0.2 and top 0.6. Without
        // seeding, a starting 0 would drag the bottom to 0 for all-positive data.
        float top = 0;
        float bottom = 0;
        for (int i = 0; i < xVals.size(); i++) {
            try {
                String data1;
                int color = CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark());
                // A flag of 1 gives a red up arrow and a flag of 2 gives a green down arrow. Any
                // other flag, including 0, gives no arrow text.
                if (Float.valueOf(pData.get(i)).intValue() != 0
                        ) {
                    if (Float.valueOf(pData.get(i)).intValue() == 1) {
                        data1 = "↑";
                        color = CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark());
                    } else if (Float.valueOf(pData.get(i)).intValue() == 2) {
                        data1 = "↓";
                        color = CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark());
                    } else {
                        data1 = null;
                    }
                } else {
                    data1 = null;
                }

                // Only the first point of row 0 is flagged with setShowWhenZero(value != 0). Later
                // points use the entry default.
                if (i == 0) {
                    xEntriesK.add(new Entry(Float.valueOf(oData.get(i)), i).setShowWhenZero(Float.valueOf(oData.get(i)) != 0));
                } else {
                    xEntriesK.add(new Entry(Float.valueOf(oData.get(i)), i));
                }
                // For row 1, the first 20 points get the zero flag instead of just the first one.
                // The Tag carries the flag, the arrow text and the resolved colour for the icon
                // drawn at offset 0.15.
                if (i < 20) {
                    yEntryO2.add(new Entry(Float.valueOf(oData1.get(i)), i , new Tag(Float.valueOf(pData.get(i)).intValue() ,
                            null, data1, getResources().getColor(color))).setShowWhenZero(Float.valueOf(oData1.get(i))!= 0)
                            .setIconOffset(0.15f));
                } else {
                    yEntryO2.add(new Entry(Float.valueOf(oData1.get(i)), i , new Tag(Float.valueOf(pData.get(i)).intValue() ,
                            null, data1, getResources().getColor(color))).setIconOffset(0.15f));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if (bottom == 0 && Float.valueOf(oData.get(i)) != 0) {
                    bottom = Float.valueOf(oData.get(i));
                }
                if (top == 0 && Float.valueOf(oData1.get(i)) != 0) {
                    top = Float.valueOf(oData.get(i));
                }
                if (bottom >= Float.valueOf(oData.get(i)))
                    bottom = Float.valueOf(oData.get(i));
                if (bottom >= Float.valueOf(oData1.get(i)))
                    bottom = Float.valueOf(oData1.get(i));
                if (top <= Float.valueOf(oData.get(i)))
                    top = Float.valueOf(oData.get(i));
                if (top <= Float.valueOf(oData1.get(i)))
                    top = Float.valueOf(oData1.get(i));
            } catch (Exception e) {
                e.printStackTrace();
            }


            try {
                // Each candle has open, high, low and close all equal to the line value, and every
                // candle colour is transparent. So this set draws no bars; only its
                // theme-dependent highlight colour shows.
                kData.add(new CandleEntry(i, Float.valueOf(oData.get(i)), Float.valueOf(oData.get(i))
                        , Float.valueOf(oData.get(i)), Float.valueOf(oData.get(i))));
            } catch (Exception e) {
            }
        }

        CandleDataSet set = new CandleDataSet(kData, "Candle DataSet");
        set.setBoll(true);
        set.setShadowWidth(0.8f);
        set.setDrawValues(false);
        set.setShowCandleBar(false);
        set.setNeutralColor(getResources().getColor(R.color.transparent));
        set.setDecreasingColor(getResources().getColor(R.color.transparent));
        set.setDecreasingPaintStyle(Paint.Style.FILL);
        set.setIncreasingColor(getResources().getColor(R.color.transparent));
        set.setIncreasingPaintStyle(Paint.Style.FILL_AND_STROKE);
        set.setShadowColorSameAsCandle(true);
        set.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }
        candleData.addDataSet(set);

        List<ILineDataSet> dataSets = new ArrayList<>();
        LineDataSet setx = new LineDataSet(xEntriesK, "DataSet 2");
        setx.setDrawCubic(false);
        setx.setDrawCircles(false);
        setx.setLineWidth(0.8f);
        setx.setColor(getResources().getColor(R.color._FF00FF));
        setx.setFillColor(Color.WHITE);
        setx.setFillAlpha(100);
        setx.setDrawHorizontalHighlightIndicator(false);
        setx.setDrawHighlightIndicators(false);
        if (CalneToCommon.isStockBgDark()) {
            setx.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            setx.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }
        LineDataSet sety = new LineDataSet(yEntryO2, "DataSet 3");
        sety.setDrawCubic(false);
        sety.setDrawCircles(false);
        sety.setLineWidth(0.8f);
        sety.setColor(getResources().getColor(R.color._FFBB03));
        sety.setFillColor(Color.WHITE);
        sety.setFillAlpha(100);
        sety.setDrawHorizontalHighlightIndicator(false);
        sety.setDrawHighlightIndicators(false);
        if (CalneToCommon.isStockBgDark()) {
            sety.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            sety.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }
        dataSets.add(setx);
        dataSets.add(sety);

        LineData lineData = new LineData(xValsT, dataSets);
        lineData.setDrawValues(false);
        combinedData.setData(lineData);
        combinedData.setData(candleData);
        chart1.setData(combinedData);
        chart1.setVisibleXRangeMaximum(233);
        chart1.setVisibleXRangeMinimum(77);
        chart1.setMaxVisibleValueCount(233);
        // The fixed axis range applies only when there are at most 77 points (the same as
        // currentCountX). Longer series keep the chart's own axis scaling.
        if (oData.size() <= 77) {
            chart1.getAxisLeft().setAxisMaxValue(top);
            chart1.getAxisLeft().setAxisMinValue(bottom);
        }

        // Date labels are set only on the first draw after hasMore1 is cleared; later calls leave
        // them as they are. date1 shows the last label and date0 shows the label currentCountX + 1
        // from the end. For example, 200 labels give pos0 = 122, while 60 labels give a negative
        // pos0, which falls back to index 0.
        if (hasMore1) {
            date1.setText(date1.getText().toString());
            date0.setText(date0.getText().toString());
        } else {
            hasMore1 = true;
            chart1.invalidate();
            date1.setText(transMinKlineDate(xVals.get(xVals.size() - 1)));
            int pos0 = xVals.size() - currentCountX - 1;
            if (pos0 > 0) {
                date0.setText(transMinKlineDate(xVals.get(pos0)));
            } else {
                date0.setText(transMinKlineDate(xVals.get(0)));
            }
        }
        // Zooms by x0 horizontally about the centre while the minimum visible range is still 77.
        // The next two lines then lower the minimum to 20 for both charts.
        chart1.zoom(x0, 1, chart1.getCenter().x, chart1.getCenter().y);
        chart0.setVisibleXRangeMinimum(20F);
        chart1.setVisibleXRangeMinimum(20F);
        // Copies chart0's horizontal scale and translation into chart1's touch matrix so both
        // charts show the same x window. chart1's vertical values are kept. This is skipped when
        // chart1 is not visible, and any failure is only logged.
        try {
            float[] values = new float[9];
            float[] values2 = new float[9];
            chart0.getViewPortHandler().getMatrixTouch().getValues(values);
            if (chart1.getVisibility() == View.VISIBLE) {
                Matrix matrix = chart1.getViewPortHandler().getMatrixTouch();
                matrix.getValues(values2);
                values2[Matrix.MSCALE_X] = values[Matrix.MSCALE_X];
                values2[Matrix.MTRANS_X] = values[Matrix.MTRANS_X];
                matrix.setValues(values2);
                chart1.getViewPortHandler().refresh(matrix, chart1, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // animLength is reset to 50 after use, so any other value set before a call affects only
        // that one animation.
        chart1.animateY(animLength);
        animLength = 50;
        chart1.notifyDataSetChanged();
    }

    /**
     * Draws CCI in chart1 from data row 0 only, with reference lines at +100 and -100. Unlike
     * TRIX, no fixed axis range is set. A point that fails to parse gets no entry.
     */
    private void setCCIData(ArrayList<ArrayList<String>> data, ArrayList<String> xVals) {
        clearChart1();
        if (null == data ||
                data.size() < 1 ||
                null == xVals ||
                xVals.size() == 0) {
            return;
        }
        List<String> xValsT = new ArrayList<>();
        for (int i = 0; i < xVals.size(); i++) {
            xValsT.add(xVals.get(i));
        }
        CombinedData combinedData = new CombinedData(xValsT);
        ArrayList<Entry> xEntriesK = new ArrayList<>();
        ArrayList<String> oData = data.get(0);
        ArrayList<CandleEntry> kData = new ArrayList<>();
        CandleData candleData = new CandleData();
        for (int i = 0; i < xVals.size(); i++) {
            try {
                // Only the first 14 points carry the zero flag.
                if (i < 14) {
                    xEntriesK.add(new Entry(Float.valueOf(oData.get(i)), i).setShowWhenZero(Float.valueOf(oData.get(i)) != 0));
                } else {
                    xEntriesK.add(new Entry(Float.valueOf(oData.get(i)), i));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            try {
                kData.add(new CandleEntry(i, Float.valueOf(oData.get(i)), Float.valueOf(oData.get(i))
                        , Float.valueOf(oData.get(i)), Float.valueOf(oData.get(i))));
            } catch (Exception e) {
            }
        }

        CandleDataSet set = new CandleDataSet(kData, "Candle DataSet");
        set.setBoll(true);
        set.setShadowWidth(0.8f);
        set.setDrawValues(false);
        set.setShowCandleBar(false);
        set.setNeutralColor(getResources().getColor(R.color.transparent));
        set.setDecreasingColor(getResources().getColor(R.color.transparent));
        set.setDecreasingPaintStyle(Paint.Style.FILL);
        set.setIncreasingColor(getResources().getColor(R.color.transparent));
        set.setIncreasingPaintStyle(Paint.Style.FILL_AND_STROKE);
        set.setShadowColorSameAsCandle(true);
        set.setDrawHorizontalHighlightIndicator(false);
        if (CalneToCommon.isStockBgDark()) {
            set.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            set.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }
        candleData.addDataSet(set);
        List<ILineDataSet> dataSets = new ArrayList<>();
        LineDataSet setx = new LineDataSet(xEntriesK, "DataSet 0");
        setx.setDrawCubic(false);
        setx.setDrawCircles(false);
        setx.setLineWidth(0.8f);
        setx.setColor(getResources().getColor(R.color._00B7EE));
        setx.setFillColor(Color.WHITE);
        setx.setFillAlpha(100);
        setx.setDrawHorizontalHighlightIndicator(false);
        setx.setDrawHighlightIndicators(false);
        if (CalneToCommon.isStockBgDark()) {
            setx.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            setx.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }
        // This set is built from the same entry list as setx, in the same colour.
        LineDataSet sety = new LineDataSet(xEntriesK, "DataSet 1");
        sety.setDrawCubic(false);
        sety.setDrawCircles(false);
        sety.setLineWidth(0.8f);
        sety.setColor(getResources().getColor(R.color._00B7EE));
        sety.setFillColor(Color.WHITE);
        sety.setFillAlpha(100);
        sety.setDrawHorizontalHighlightIndicator(false);
        sety.setDrawHighlightIndicators(false);
        if (CalneToCommon.isStockBgDark()) {
            sety.setHighLightColor(getResources().getColor(R.color.white));
        } else {
            sety.setHighLightColor(getResources().getColor(R.color.text_first_title));
        }
        dataSets.add(setx);
        dataSets.add(sety);

        LineData lineData = new LineData(xValsT, dataSets);
        lineData.setDrawValues(false);
        combinedData.setData(lineData);
        combinedData.setData(candleData);
        chart1.setData(combinedData);
        chart1.setVisibleXRangeMaximum(233);
        chart1.setVisibleXRangeMinimum(77);
        chart1.setMaxVisibleValueCount(233);
        // Horizontal reference lines on the left axis at +100 and -100, drawn in the divider
        // colour.
        LimitLine ll1 = new LimitLine(100);

        ll1.setLineColor(getResources().getColor(R.color.hq_divider_dark));
        ll1.setLineWidth(0.3f);

        LimitLine ll2 = new LimitLine(-100);
        ll2.setLineColor(getResources().getColor(R.color.hq_divider_dark));
        ll2.setLineWidth(0.3f);

        chart1.getAxisLeft().addLimitLine(ll1);
        chart1.getAxisLeft().addLimitLine(ll2);

        if (hasMore1) {
            date1.setText(date1.getText().toString());
            date0.setText(date0.getText().toString());
        } else {
            hasMore1 = true;
            chart1.invalidate();
            date1.setText(transMinKlineDate(xVals.get(xVals.size() - 1)));
            int pos0 = xVals.size() - currentCountX - 1;
            if (pos0 > 0) {
                date0.setText(transMinKlineDate(xVals.get(pos0)));
            } else {
                date0.setText(transMinKlineDate(xVals.get(0)));
            }
        }
        chart1.zoom(x0, 1, chart1.getCenter().x, chart1.getCenter().y);
        chart0.setVisibleXRangeMinimum(20F);
        chart1.setVisibleXRangeMinimum(20F);
        try {
            float[] values = new float[9];
            float[] values2 = new float[9];
            chart0.getViewPortHandler().getMatrixTouch().getValues(values);
            if (chart1.getVisibility() == View.VISIBLE) {
                Matrix matrix = chart1.getViewPortHandler().getMatrixTouch();
                matrix.getValues(values2);
                values2[Matrix.MSCALE_X] = values[Matrix.MSCALE_X];
                values2[Matrix.MTRANS_X] = values[Matrix.MTRANS_X];
                matrix.setValues(values2);
                chart1.getViewPortHandler().refresh(matrix, chart1, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        chart1.animateY(animLength);
        animLength = 50;
        chart1.notifyDataSetChanged();
    }


    // Indicator values are computed from the temp and timeZ fields; klineBeans is only passed on for BOLL.
    private void updateIndex( ArrayList<KLineData.Kline.KlineBean> klineBeans, ArrayList<String> xVals) {
        // A new calculator is made on each call, and only the branch matching zhiBiaoType runs.
        // Types with no branch leave the latest values untouched.
        IndexCalculatingFormula calculatingFormula = new IndexCalculatingFormula();
        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MACD) {
            ArrayList<ArrayList<String>> datas = calculatingFormula.getZhibiao(temp, timeZ,
                    IndexCalculatingFormula.Type.MACD).getData().getMACD().getDatas();
            updateLastMacd(datas);
        } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.KDJ) {
            ArrayList<ArrayList<String>> datas = calculatingFormula.getZhibiao(temp, timeZ,
                    IndexCalculatingFormula.Type.KDJ).getData().getKDJ().getDatas();
            updateLastKdj(datas);
        } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CDTD) {
            ArrayList<ArrayList<String>> datas = calculatingFormula.getZhibiao(temp, timeZ,
                    IndexCalculatingFormula.Type.CDTD).getData().getCDTD().getDatas();
            updateLastCdtd(datas);
        } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.SGDQS) {
            ArrayList<ArrayList<String>> datas = calculatingFormula.getZhibiao(temp, timeZ,
                    IndexCalculatingFormula.Type.SGDQS).getData().getSGDQS().getDatas();
            updateLastSgdqs(datas);
        } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.DKJX) {
            ArrayList<ArrayList<String>> datas = calculatingFormula.getZhibiao(temp, timeZ,
                    IndexCalculatingFormula.Type.DKJX).getData().getDKJX().getDatas();
            updateLastDKJX(datas);
        } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.BOLL) {
            ArrayList<ArrayList<String>> datas = calculatingFormula.getZhibiao(temp, timeZ,
                    IndexCalculatingFormula.Type.BOLL).getData().getBOLL().getDatas();
            updateLastBoll(klineBeans,datas);
        } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.OBV) {
            ArrayList<ArrayList<String>> datas = calculatingFormula.getZhibiao(temp, timeZ,
                    IndexCalculatingFormula.Type.OBV).getData().getOBV().getDatas();
            updateLastObv(datas);
        } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MTM) {
            ArrayList<ArrayList<String>> datas = calculatingFormula.getZhibiao(temp, timeZ,
                    IndexCalculatingFormula.Type.MTM).getData().getMTM().getDatas();
            updateLastMTM(datas);
        } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TRIX) {
            ArrayList<ArrayList<String>> datas = calculatingFormula.getZhibiao(temp, timeZ,
                    IndexCalculatingFormula.Type.TRIX).getData().getTRIX().getDatas();
            updateLastTRIX(datas);
        } else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CCI) {
            ArrayList<ArrayList<String>> datas = calculatingFormula.getZhibiao(temp, timeZ,
                    IndexCalculatingFormula.Type.CCI).getData().getCCI().getDatas();
            updateLastCci(datas);
        }
    }

    /**
     * 更新最后的K线
     */
    private void updateLastPoint(ArrayList<KLineData.Kline.KlineBean> data,String code) {
        // Any failure during the update is logged and swallowed, so the date label is not changed.
        try {
            updateLastPoint(data);//更新K线
            // The label takes the newest axis time only while it still shows the given code.
            if(date1.getText().toString().equals(code)){
                date1.setText(timeZ.get(timeZ.size()-1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateLastPoint(ArrayList<KLineData.Kline.KlineBean> data) {
        // Null or empty data, or a missing time axis, leaves both charts untouched.
        if (data == null || data.size() == 0 || timeZ == null) {
            return;
        }
        // Only the last bean changes the candle and bars. Earlier beans reach only setMOL.
        KLineData.Kline.KlineBean klineBean = data.get(data.size() - 1);

        ((CombinedData) chart0.getData()).getXVals().set(this.timeZ.size() - 1, this.timeZ.get(this.timeZ.size() - 1));
        ((CombinedData) chart1.getData()).getXVals().set(this.timeZ.size() - 1, this.timeZ.get(this.timeZ.size() - 1));

        // The last-entry index comes from temp, not from data, so temp must match the length of
        // the candle set. A non-numeric price makes Float.valueOf throw, which the two-argument
        // overload catches.
        chart0.getCandleData().getDataSetByIndex(0).getEntryForIndex(this.temp.size()-1).setClose(Float.valueOf(klineBean.getNPRI()));
        chart0.getCandleData().getDataSetByIndex(0).getEntryForIndex(this.temp.size()-1).setHigh(Float.valueOf(klineBean.getHPRI()));
        chart0.getCandleData().getDataSetByIndex(0).getEntryForIndex(this.temp.size()-1).setLow(Float.valueOf(klineBean.getLPRI()));
        chart0.getCandleData().getDataSetByIndex(0).getEntryForIndex(this.temp.size()-1).setOpen(Float.valueOf(klineBean.getOPRI()));
        chart0.getCandleData().getDataSetByIndex(0).getEntryForIndex(this.temp.size()-1).setDate(this.timeZ.get(this.timeZ.size() - 1));

        // chart1 is rebuilt here only for TVOL. The other indicators are updated through their own
        // updateLast methods.
        if (this.zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL) {
            chart1.getBarData().getDataSetByIndex(0).getEntryForIndex(this.temp.size()-1).setVal(Float.valueOf(klineBean.getTVOL()));
            // A close equal to the open counts as up and gets a hollow red bar. A close below the
            // open gets a solid green bar.
            if (Float.valueOf(klineBean.getNPRI()) >= Float.valueOf(klineBean.getOPRI())) {
                chart1.getBarData().getDataSetByIndex(0).getEntryForIndex(this.temp.size()-1).setColor(mActivity.getResources().getColor(CalneToCommon.getRed(mActivity,CalneToCommon.isStockBgDark()))).setHollow(true);
            } else {
                chart1.getBarData().getDataSetByIndex(0).getEntryForIndex(this.temp.size()-1).setColor(mActivity.getResources().getColor(CalneToCommon.getGreen(mActivity,CalneToCommon.isStockBgDark())));
            }

            ((ILineDataSet) chart1.getLineData().getDataSetByIndex(0)).getEntryForIndex(this.temp.size()-1).setVal(Float.valueOf(klineBean.getAVTVOL5()));
            ((ILineDataSet) chart1.getLineData().getDataSetByIndex(1)).getEntryForIndex(this.temp.size()-1).setVal(Float.valueOf(klineBean.getAVTVOL10()));
            ((ILineDataSet) chart1.getLineData().getDataSetByIndex(2)).getEntryForIndex(this.temp.size()-1).setVal(Float.valueOf(klineBean.getAVTVOL20()));

            // setMOL runs after the in-place edits and before notify, so the redraw includes its
            // result.
            setMOL(data);

            // notifyDataSetChanged recalculates the data bounds, and invalidate redraws the view.
            chart1.notifyDataSetChanged();
            chart1.invalidate();
        }

        chart0.notifyDataSetChanged();
        chart0.invalidate();
    }


    /**
     * 添加k线
     *
     * @param data
     */
    private void addChart0Data(ArrayList<KLineData.Kline.KlineBean> data, ArrayList<String> time, int time_TYPE) {
        // The moving-average lines are adjusted before the candles are rebuilt and refreshed after
        // them.
        modifyMaLine(data, num0, num1, num2, num3, num4);
        // Candles are rebuilt from scratch with x equal to the position in data. A null bean or a
        // parse failure leaves a gap at that x, and the bars after it keep their positions.
        chart0.getCandleData().getDataSetByIndex(0).clear();
        for (int i = 0; i < data.size(); i++) {
            KLineData.Kline.KlineBean klineBean = data.get(i);
            if (klineBean != null) {
                try {
                    // The sign of CRAT picks the colour: above zero is red, below zero is green,
                    // and exactly zero is red. NaN matches no branch, so no entry is added for it.
                    if (Float.valueOf(klineBean.getCRAT()) > 0) {
                        ((ICandleDataSet) chart0.getCandleData().getDataSetByIndex(0)).addEntry(
                                new CandleEntry(
                                        i, Float.valueOf(klineBean.getHPRI()),
                                        Float.valueOf(klineBean.getLPRI()),
                                        Float.valueOf(klineBean.getOPRI()),
                                        Float.valueOf(klineBean.getNPRI()),
                                        (Integer) 0,
                                        getResources().getColor(CalneToCommon.getRed(mActivity,CalneToCommon.isStockBgDark()))
                                ).setDate(time.get(i))
                        );
                    } else if (Float.valueOf(klineBean.getCRAT()) < 0) {
                        ((ICandleDataSet) chart0.getCandleData().getDataSetByIndex(0)).addEntry(
                                new CandleEntry(i, Float.valueOf(klineBean.getHPRI()), Float.valueOf(klineBean.getLPRI()), Float.valueOf(klineBean.getOPRI()), Float.valueOf(klineBean.getNPRI()), (Integer) 0,getResources().getColor(CalneToCommon.getGreen(mActivity,CalneToCommon.isStockBgDark()))
                                ).setDate(time.get(i))
                        );
                    }else if (Float.valueOf(klineBean.getCRAT()) == 0){
                        ((ICandleDataSet) chart0.getCandleData().getDataSetByIndex(0)).addEntry(
                                new CandleEntry(i, Float.valueOf(klineBean.getHPRI()), Float.valueOf(klineBean.getLPRI()), Float.valueOf(klineBean.getOPRI()), Float.valueOf(klineBean.getNPRI()), (Integer) 0,getResources().getColor(CalneToCommon.getRed(mActivity,CalneToCommon.isStockBgDark()))
                                ).setDate(time.get(i))
                        );

                    }

                } catch (Exception e) {
                }

            }
        }
        chart0.getLineData().notifyDataChanged();
        updateMaLine(data, time);
    }


    /**
     * 更新最后的macd指标
     */
    private void updateLastMacd(ArrayList<ArrayList<String>> data) {
        // Three series are required: the first two for the lines and the third for the bars.
        if (data == null || data.size() < 3) {
            return;
        }
        ArrayList<String> b1 = data.get(0);
        ArrayList<String> b2 = data.get(1);
        ArrayList<String> b3 = data.get(2);
        // Indexes come from the stored MACD lists, which still hold the previous data because
        // setMacd(data) runs last. The new lists must be at least that long, or get throws.
        chart1.getBarData().getDataSetByIndex(0).getEntryForIndex(MACD.get(2).size() - 1).setVal(Float.valueOf(b3.get(MACD.get(1).size() - 1)));
        // Zero or above is red, below zero is green.
        if (Float.valueOf(b3.get(MACD.get(1).size() - 1)) >= 0) {
            chart1.getBarData().getDataSetByIndex(0).getEntryForIndex(MACD.get(2).size() - 1).setColor(mActivity.getResources().getColor(CalneToCommon.getRed(mActivity,CalneToCommon.isStockBgDark())));
        } else {
            chart1.getBarData().getDataSetByIndex(0).getEntryForIndex(MACD.get(2).size() - 1).setColor(mActivity.getResources().getColor(CalneToCommon.getGreen(mActivity,CalneToCommon.isStockBgDark())));
        }
        ((ILineDataSet) chart1.getLineData().getDataSetByIndex(0)).getEntryForIndex(MACD.get(0).size() - 1).setVal(Float.valueOf(b1.get(MACD.get(1).size() - 1)));
        ((ILineDataSet) chart1.getLineData().getDataSetByIndex(1)).getEntryForIndex(MACD.get(1).size() - 1).setVal(Float.valueOf(b2.get(MACD.get(1).size() - 1)));

        setMacd(data);

        chart1.notifyDataSetChanged();


    }

    /**
     * 更新最后的kdj
     *
     * @param data
     */
    private void updateLastKdj(ArrayList<ArrayList<String>> data) {
        // All three of K, D and J must be present.
        if (data == null || data.size() < 3) {
            return;
        }
        ArrayList<String> k = data.get(0);
        ArrayList<String> d = data.get(1);
        ArrayList<String> j = data.get(2);
        ((ILineDataSet) chart1.getLineData().getDataSetByIndex(0)).getEntryForIndex(KDJ.get(0).size() - 1).setVal(Float.valueOf(k.get(KDJ.get(2).size() - 1)));
        ((ILineDataSet) chart1.getLineData().getDataSetByIndex(1)).getEntryForIndex(KDJ.get(1).size() - 1).setVal(Float.valueOf(d.get(KDJ.get(2).size() - 1)));
        ((ILineDataSet) chart1.getLineData().getDataSetByIndex(2)).getEntryForIndex(KDJ.get(2).size() - 1).setVal(Float.valueOf(j.get(KDJ.get(2).size() - 1)));
        setKDJ(data);
        chart1.notifyDataSetChanged();
    }

    /**
     * 更新最后的CDTD
     */
    private void updateLastCdtd(ArrayList<ArrayList<String>> data) {
        // b1 holds values and b2 holds signal codes.
        if (data == null || data.size() < 2) {
            return;
        }
        ArrayList<String> b1 = data.get(0);
        ArrayList<String> b2 = data.get(1);
        String str = null;
        int c = CalneToCommon.getRed(mActivity,CalneToCommon.isStockBgDark());
        // A code of "1" gives a red up arrow and "2" a green down arrow. "0" or any other code
        // gives no text and keeps red. Integer.valueOf below throws on a code that is not an
        // integer.
        if ("0".equals(b2.get(CDTD.get(0).size() - 1))) {
            // 0: no arrow marker
        } else if ("1".equals(b2.get(CDTD.get(0).size() - 1))) {
        c = CalneToCommon.getRed(mActivity,CalneToCommon.isStockBgDark());
        str = "↑";
    } else if ("2".equals(b2.get(CDTD.get(0).size() - 1))) {
        c = CalneToCommon.getGreen(mActivity,CalneToCommon.isStockBgDark());
        str = "↓";
    }
        ((ILineDataSet) chart1.getLineData().getDataSetByIndex(2)).getEntryForIndex(CDTD.get(0).size() - 1).setVal(Float.valueOf(b1.get(CDTD.get(0).size() - 1)));
        ((ILineDataSet) chart1.getLineData().getDataSetByIndex(2)).getEntryForIndex(CDTD.get(0).size() - 1).setData(new Tag(Integer.valueOf(b2.get(CDTD.get(0).size() - 1)), null, str, getResources().getColor(c)));

        setCDTD(data);
        chart1.notifyDataSetChanged();
    }

    /**
     * 更新最后的SGDQS
     */
    private void updateLastSgdqs(ArrayList<ArrayList<String>> data) {
        if (data == null || data.size() < 3) {
            return;
        }
        ArrayList<String> b1 = data.get(0);
        ArrayList<String> b2 = data.get(1);
        ArrayList<String> b3 = data.get(2);
        // The last body runs from b1 (high and open) down to b2 (close and low), so the series
        // must line up with the candle set.
        chart1.getCandleData().getDataSetByIndex(0).getEntryForIndex(SGDQS.get(0).size() - 1).setHigh(Float.valueOf(b1.get(SGDQS.get(0).size() - 1)));
        chart1.getCandleData().getDataSetByIndex(0).getEntryForIndex(SGDQS.get(0).size() - 1).setOpen(Float.valueOf(b1.get(SGDQS.get(0).size() - 1)));
        chart1.getCandleData().getDataSetByIndex(0).getEntryForIndex(SGDQS.get(0).size() - 1).setClose(Float.valueOf(b2.get(SGDQS.get(0).size() - 1)));
        chart1.getCandleData().getDataSetByIndex(0).getEntryForIndex(SGDQS.get(0).size() - 1).setLow(Float.valueOf(b2.get(SGDQS.get(0).size() - 1)));

        ((ILineDataSet) chart1.getLineData().getDataSetByIndex(0)).getEntryForIndex(SGDQS.get(2).size() - 1).setVal(Float.valueOf(b3.get(SGDQS.get(0).size() - 1)));

        setSGDQS(data);
        chart1.notifyDataSetChanged();
    }

    /**
     * 更新最后的DKJX
     */
    private void updateLastDKJX(ArrayList<ArrayList<String>> data) {
        if (data == null || data.size() < 3) {
            return;
        }
        ArrayList<String> b1 = data.get(0);
        ArrayList<String> b2 = data.get(1);
        ArrayList<String> b3 = data.get(2);
        String str = null;
        // "1" labels the point 做多 and "2" labels it 做空. "0" gives an empty label, and any other
        // value leaves the label null.
        String signal = b3.get(DKJX.get(0).size() - 1);
        if ("0".equals(signal)) {
            str = "";
        } else if ("1".equals(signal)) {
            str = "做多";
        } else if ("2".equals(signal)) {
            str = "做空";
        }
        chart1.getCandleData().getDataSetByIndex(0).getEntryForIndex(DKJX.get(0).size() - 1).setHigh(Float.valueOf(b1.get(DKJX.get(0).size() - 1)));
        chart1.getCandleData().getDataSetByIndex(0).getEntryForIndex(DKJX.get(0).size() - 1).setOpen(Float.valueOf(b1.get(DKJX.get(0).size() - 1)));
        chart1.getCandleData().getDataSetByIndex(0).getEntryForIndex(DKJX.get(0).size() - 1).setClose(Float.valueOf(b2.get(DKJX.get(0).size() - 1)));
        chart1.getCandleData().getDataSetByIndex(0).getEntryForIndex(DKJX.get(0).size() - 1).setLow(Float.valueOf(b2.get(DKJX.get(0).size() - 1)));
        chart1.getCandleData().getDataSetByIndex(0).getEntryForIndex(DKJX.get(0).size() - 1).setData(new Tag(Integer.valueOf(b3.get(DKJX.get(0).size() - 1)), null, str));
        setDKJX(data);
        chart1.notifyDataSetChanged();
    }

    /**
     * 更新最后的BOLL
     */
    private void updateLastBoll(ArrayList<KLineData.Kline.KlineBean> data,ArrayList<ArrayList<String>> boll){
        // Only boll is checked. data must be non-empty, or data.get(size - 1) throws.
        if (boll == null || boll.size() < 3) {
            return;
        }
        ArrayList<String> b1 = boll.get(0);
        ArrayList<String> b2 = boll.get(1);
        ArrayList<String> b3 = boll.get(2);
        KLineData.Kline.KlineBean bean =data.get(data.size()-1);
        // The last candle is taken from the latest bean's OHLC prices, while the band lines come
        // from boll.
        chart1.getCandleData().getDataSetByIndex(0).getEntryForIndex(BOLL.get(0).size() - 1).setHigh(Float.valueOf(bean.getHPRI()));
        chart1.getCandleData().getDataSetByIndex(0).getEntryForIndex(BOLL.get(0).size() - 1).setOpen(Float.valueOf(bean.getOPRI()));
        chart1.getCandleData().getDataSetByIndex(0).getEntryForIndex(BOLL.get(0).size() - 1).setClose(Float.valueOf(bean.getNPRI()));
        chart1.getCandleData().getDataSetByIndex(0).getEntryForIndex(BOLL.get(0).size() - 1).setLow(Float.valueOf(bean.getLPRI()));
        ((ILineDataSet) chart1.getLineData().getDataSetByIndex(0)).getEntryForIndex(BOLL.get(0).size() - 1).setVal(Float.valueOf(b1.get(BOLL.get(0).size() - 1)));
        ((ILineDataSet) chart1.getLineData().getDataSetByIndex(1)).getEntryForIndex(BOLL.get(0).size() - 1).setVal(Float.valueOf(b2.get(BOLL.get(0).size() - 1)));
        ((ILineDataSet) chart1.getLineData().getDataSetByIndex(2)).getEntryForIndex(BOLL.get(0).size() - 1).setVal(Float.valueOf(b3.get(BOLL.get(0).size() - 1)));
        setBOLL(boll);
        chart1.notifyDataSetChanged();

    }

    /**
     * 更新最后的OBV
     */
    private void updateLastObv(ArrayList<ArrayList<String>> data){
        // Needs two series even though only the first is read here.
        if (data == null || data.size() < 2) {
            return;
        }
        ArrayList<String> b1 = data.get(0);
        ((ILineDataSet) chart1.getLineData().getDataSetByIndex(0)).getEntryForIndex(OBV.get(0).size() - 1).setVal(Float.valueOf(b1.get(OBV.get(0).size() - 1)));
        ((ILineDataSet) chart1.getLineData().getDataSetByIndex(1)).getEntryForIndex(OBV.get(0).size() - 1).setVal(Float.valueOf(b1.get(OBV.get(0).size() - 1)));
        setOBV(data);
        chart1.notifyDataSetChanged();
    }

    /**
     * 更新最后的MTM
     */
    private void updateLastMTM(ArrayList<ArrayList<String>> data){
        // Both the momentum series and its average are required.
        if (data == null || data.size() < 2) {
            return;
        }
        ArrayList<String> mtm = data.get(0);
        ArrayList<String> mtma = data.get(1);
        ((ILineDataSet) chart1.getLineData().getDataSetByIndex(0)).getEntryForIndex(MTM.get(0).size() - 1).setVal(Float.valueOf(mtm.get(MTM.get(0).size() - 1)));
        ((ILineDataSet) chart1.getLineData().getDataSetByIndex(1)).getEntryForIndex(MTM.get(0).size() - 1).setVal(Float.valueOf(mtma.get(MTM.get(0).size() - 1)));
        // Only widens the left axis to take in the new values, never narrows it. With an axis of
        // -2..5, mtm 6.3 and mtma 4, the max becomes 6.3 and the min stays -2.
        float f1 = chart1.getYChartMin();
        float f2 = chart1.getYChartMax();
        // If parsing fails partway, the limits already set are kept and the rest are skipped.
        try {
            if (f1 >= Float.valueOf(mtm.get(MTM.get(0).size() - 1))) {
                f1 = Float.valueOf(mtm.get(MTM.get(0).size() - 1));
                chart1.getAxisLeft().setAxisMinValue(f1);
            }
            if (f1 >= Float.valueOf(mtma.get(MTM.get(0).size() - 1))) {
                f1 = Float.valueOf(mtma.get(MTM.get(0).size() - 1));
                chart1.getAxisLeft().setAxisMinValue(f1);
            }

            if (f2 <= Float.valueOf(mtm.get(MTM.get(0).size() - 1))) {
                f2 = Float.valueOf(mtm.get(MTM.get(0).size() - 1));
                chart1.getAxisLeft().setAxisMaxValue(f2);
            }
            if (f2 <= Float.valueOf(mtma.get(MTM.get(0).size() - 1))) {
                f2 = Float.valueOf(mtma.get(MTM.get(0).size() - 1));
                chart1.getAxisLeft().setAxisMaxValue(f2);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        setMTM(data);
        chart1.notifyDataSetChanged();
    }

    /**
     * Overwrites only the last point of the TRIX line (data set 0) and its signal line (data set
     * 1) in chart1, then widens the y axis if the new values fall outside it. The index comes from
     * the stored TRIX field, not from lineData, so the chart must already hold the same number of
     * points.
     */
    private void updateLastTRIX(ArrayList<ArrayList<String>> lineData) {
        if (lineData != null && lineData.size() >= 3) {
            ArrayList<String> trixLine = lineData.get(0);
            ArrayList<String> matrixLine = lineData.get(1);
            ArrayList<String> isBuyOrSell = lineData.get(2);

            try {
                String isBuyOrSellText = null;
                // A buy/sell code of 0 or any unknown value keeps the text null and the color red.
                // Code 1 gives an up arrow in red and code 2 a down arrow in green.
                int color = CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark());
                if (Float.valueOf(isBuyOrSell.get(TRIX.get(0).size() - 1)).intValue() != 0) {
                    if (Float.valueOf(isBuyOrSell.get(TRIX.get(0).size() - 1)).intValue() == 1) {
                        isBuyOrSellText = "\u2191";
                        color = CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark());
                    }
                    if (Float.valueOf(isBuyOrSell.get(TRIX.get(0).size() - 1)).intValue() == 2) {
                        isBuyOrSellText = "\u2193";
                        color = CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark());
                    }
                }

                // With a single point, the zero-visibility flag is set as well, so a 0 value is
                // not drawn as a real point.
                if (TRIX.get(0).size() - 1 == 0) {
                    ((ILineDataSet) chart1.getLineData().getDataSetByIndex(0)).getEntryForIndex(TRIX.get(0).size() - 1).setVal(Float.valueOf(trixLine.get(TRIX.get(0).size() - 1)));
                    ((ILineDataSet) chart1.getLineData().getDataSetByIndex(0)).getEntryForIndex(TRIX.get(0).size() - 1).setShowWhenZero(Float.valueOf(trixLine.get(TRIX.get(0).size() - 1)) != 0);
                } else {
                    ((ILineDataSet) chart1.getLineData().getDataSetByIndex(0)).getEntryForIndex(TRIX.get(0).size() - 1).setVal(Float.valueOf(trixLine.get(TRIX.get(0).size() - 1)));
                }

                // Only the first 20 points also refresh the zero-visibility flag. Later points
                // keep the flag they already had.
                if (TRIX.get(1).size() - 1 < 20) {
                    ((ILineDataSet) chart1.getLineData().getDataSetByIndex(1)).getEntryForIndex(TRIX.get(1).size() - 1).setVal(Float.valueOf(matrixLine.get(TRIX.get(1).size() - 1)));
                    ((ILineDataSet) chart1.getLineData().getDataSetByIndex(1)).getEntryForIndex(TRIX.get(1).size() - 1).setShowWhenZero(Float.valueOf(matrixLine.get(TRIX.get(1).size() - 1)) != 0);
                    ((ILineDataSet) chart1.getLineData().getDataSetByIndex(1)).getEntryForIndex(TRIX.get(1).size() - 1).setData(new Tag(Float.valueOf(isBuyOrSell.get(TRIX.get(1).size() - 1)).intValue(), null, isBuyOrSellText, this.getResources().getColor(color)));
                } else {
                    ((ILineDataSet) chart1.getLineData().getDataSetByIndex(1)).getEntryForIndex(TRIX.get(1).size() - 1).setVal(Float.valueOf(matrixLine.get(TRIX.get(1).size() - 1)));
                    ((ILineDataSet) chart1.getLineData().getDataSetByIndex(1)).getEntryForIndex(TRIX.get(1).size() - 1).setData(new Tag(Float.valueOf(isBuyOrSell.get(TRIX.get(1).size() - 1)).intValue(), null, isBuyOrSellText, this.getResources().getColor(color)));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The axis range is only ever widened here. For example, with a range of -1..1 and a
            // new TRIX value of 1.4, the maximum becomes 1.4.
            float indicatorYMin = chart1.getYChartMin();
            float indicatorYMax = chart1.getYChartMax();
            try {
                if (indicatorYMin >= Float.valueOf(trixLine.get(TRIX.get(0).size() - 1))) {
                    indicatorYMin = Float.valueOf(trixLine.get(TRIX.get(0).size() - 1));
                    chart1.getAxisLeft().setAxisMinValue(indicatorYMin);
                }
                if (indicatorYMin >= Float.valueOf(matrixLine.get(TRIX.get(0).size() - 1))) {
                    chart1.getAxisLeft().setAxisMinValue(Float.valueOf(matrixLine.get(TRIX.get(0).size() - 1)));
                }
                if (indicatorYMax <= Float.valueOf(trixLine.get(TRIX.get(0).size() - 1))) {
                    indicatorYMax = Float.valueOf(trixLine.get(TRIX.get(0).size() - 1));
                    chart1.getAxisLeft().setAxisMaxValue(indicatorYMax);
                }
                if (indicatorYMax <= Float.valueOf(matrixLine.get(TRIX.get(0).size() - 1))) {
                    chart1.getAxisLeft().setAxisMaxValue(Float.valueOf(matrixLine.get(TRIX.get(0).size() - 1)));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            setTRIX(lineData);
            chart1.notifyDataSetChanged();
        }
    }

    /**
     * The parameter shadows the CCI field. The target index is taken from the field, so the chart
     * and the stored series must have the same length.
     */
    private void updateLastCci(ArrayList<ArrayList<String>> CCI) {
        if (CCI != null && CCI.size() >= 2) {
            ArrayList<String> line = CCI.get(0);

            ILineDataSet ll1 = (ILineDataSet) chart1.getLineData().getDataSetByIndex(0);
            Entry entry1 = ll1.getEntryForIndex(this.CCI.get(0).size() - 1);
            entry1.setVal(Float.valueOf(line.get(this.CCI.get(0).size() - 1)));

            ILineDataSet ll2 = (ILineDataSet) chart1.getLineData().getDataSetByIndex(1);
            Entry entry2 = ll2.getEntryForIndex(this.CCI.get(0).size() - 1);
            entry2.setVal(Float.valueOf(line.get(this.CCI.get(0).size() - 1)));

            setCCI(CCI);
            chart1.notifyDataSetChanged();
        }
    }

    /**
     * Nothing is returned. updateMaLine reads the MA values from the beans in l afterwards, so
     * this has to run first.
     */
    private void modifyMaLine(ArrayList<KLineData.Kline.KlineBean> l, int MA1, int MA2, int MA3, int MA4, int MA5) {
        IndexCalculatingFormula calculatingFormula = new IndexCalculatingFormula();
        calculatingFormula.getMaLine(l, MA1, MA2, MA3, MA4, MA5);
    }

    /**
     * Loads the MA settings cached for this chart type into num0..num4. If none are stored, it
     * writes the defaults: 5, 10 and 20 shown, 30 and 60 hidden.
     */
    private void getMaLineNumber() {
        ACache mCache = ACache.get(mActivity);
        //判断是否需要初始化
        try {
            // Runs once per type: if neither flag is set, the cached settings are dropped so the
            // defaults are rebuilt below. If either flag is already true, the cache is kept.
            if (!SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).getValue("klinefragment_ma_init_1.2.2_" + type, false)) {
                if (!SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).getValue("ma_init_1.2.2_" + type, false)) {
                    mCache.remove("ma_number_" + type);
                    SharedPreferenceUtil.getInstance(BaseApplication.getInstance()).putValue("klinefragment_ma_init_1.2.2_" + type, true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        ArrayList<MaLineNumberBean> list = (ArrayList<MaLineNumberBean>) mCache.getAsObject("ma_number_" + type);
        if (list == null) {
            list = new ArrayList<>();

            MaLineNumberBean maLineNumberBean = new MaLineNumberBean(true, 5);
            MaLineNumberBean maLineNumberBean1 = new MaLineNumberBean(true, 10);
            MaLineNumberBean maLineNumberBean2 = new MaLineNumberBean(true, 20);
            MaLineNumberBean maLineNumberBean3 = new MaLineNumberBean(false, 30);
            MaLineNumberBean maLineNumberBean4 = new MaLineNumberBean(false, 60);

            list.add(maLineNumberBean);
            list.add(maLineNumberBean1);
            list.add(maLineNumberBean2);
            list.add(maLineNumberBean3);
            list.add(maLineNumberBean4);

            mCache.put("ma_number_" + type, list);
        }

        // Only the first five entries are used. If the list is shorter, the remaining num fields
        // keep their previous values, because they are not reset here.
        for (int i = 0; i < list.size(); i++) {
            MaLineNumberBean maLineNumberBean = list.get(i);

            switch (i) {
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the MA settings screen with RESULT_OK re-reads the periods, recomputes
        // the MA values, rebuilds the lines, then calls setMa. Each step depends on the one before
        // it.
        if (requestCode == 1000) {
            if (resultCode == Activity.RESULT_OK) {

                // Nothing has been loaded yet, so there is nothing to redraw.
                if (temp == null || timeZ == null) {
                    return;
                }
                getMaLineNumber();
                modifyMaLine(temp, num0, num1, num2, num3, num4);

                updateMaLine(temp, timeZ);

                setMa(temp);
            }
        }
    }

    /**
     * Replaces all five MA lines of chart0. The old data sets are removed first, so the new ones
     * are not added next to stale ones.
     */
    private void updateMaLine(ArrayList<KLineData.Kline.KlineBean> klineList, ArrayList<String> timeZ) {
        if (set1 != null) {
            if (chart0.getLineData() != null) {
                chart0.getLineData().removeDataSet(set1);
            }
            set1 = null;
        }
        if (set2 != null) {
            if (chart0.getLineData() != null) {
                chart0.getLineData().removeDataSet(set2);
            }
            set2 = null;
        }
        if (set3 != null) {
            if (chart0.getLineData() != null) {
                chart0.getLineData().removeDataSet(set3);
            }
            set3 = null;
        }
        if (set4 != null) {
            if (chart0.getLineData() != null) {
                chart0.getLineData().removeDataSet(set4);
            }
            set4 = null;
        }

        if (set5 != null) {
            if (chart0.getLineData() != null) {
                chart0.getLineData().removeDataSet(set5);
            }
            set5 = null;
        }


        List<String> list = new ArrayList<>();

        for (int i = 0; i < timeZ.size(); i++) {
            list.add(timeZ.get(i));
        }

        ArrayList<Entry> values1 = new ArrayList<>();
        ArrayList<Entry> values2 = new ArrayList<>();
        ArrayList<Entry> values3 = new ArrayList<>();
        ArrayList<Entry> values4 = new ArrayList<>();
        ArrayList<Entry> values5 = new ArrayList<>();

        for (int i = 0; i < klineList.size(); i++) {
            KLineData.Kline.KlineBean bean = klineList.get(i);
            if (bean != null) {
                // A missing MA value is written back into the bean as "0", so Float.valueOf does
                // not fail on null. This changes the shared list.
                if (bean.getMA5() == null) {
                    bean.setMA5("0");
                }

                if (bean.getMA10() == null) {
                    bean.setMA10("0");
                }

                if (bean.getMA20() == null) {
                    bean.setMA20("0");
                }

                if (bean.getMA30() == null) {
                    bean.setMA30("0");
                }

                if (bean.getMA60() == null) {
                    bean.setMA60("0");
                }

                // A line is built only when it is enabled and there are at least as many bars as
                // its period. For example, with 15 bars and a period of 20, that slot gets no
                // line.
                if (klineList.size() >= num0&&num0!=0)
                    values1.add(new Entry(Float.valueOf(bean.getMA5()), i, bean.isShowMa5()));
                if (klineList.size() >= num1&&num1!=0)
                    values2.add(new Entry(Float.valueOf(bean.getMA10()), i, bean.isShowMa10()));

                if (klineList.size() >= num2&&num2!=0)
                    values3.add(new Entry(Float.valueOf(bean.getMA20()), i, bean.isShowMa20()));

                if (klineList.size() >= num3&&num3!=0)
                    values4.add(new Entry(Float.valueOf(bean.getMA30()), i, bean.isShowMa30()));

                if (klineList.size() >= num4&&num4!=0)
                    values5.add(new Entry(Float.valueOf(bean.getMA60()), i, bean.isShowMa60()));
            }
        }

        if (klineList.size() >= num0&&num0!=0) {
            set1 = new LineDataSet(values1, "DataSet 1");
            set1.setDrawCubic(false);
            set1.setDrawFilled(false);
            set1.setDrawCircles(false);
            set1.setLineWidth(0.8f);
            set1.setDrawValues(false);
            if (CalneToCommon.isStockBgDark()) {
                set1.setHighLightColor(this.getResources().getColor(R.color.white));
            } else {
                set1.setHighLightColor(this.getResources().getColor(R.color.text_first_title));
            }
            set1.setColor(this.getResources().getColor(R.color._00B7EE));
            set1.setFillColor(Color.GREEN);
            set1.setFillAlpha(100);
            set1.setDrawHorizontalHighlightIndicator(false);
            // Marks the data set as an MA line for the chart renderer.
            set1.setKlianMaLine(true);
            chart0.getLineData().addDataSet(set1);
        }

        if (klineList.size() >= num1&&num1!=0) {
            set2 = new LineDataSet(values2, "DataSet 2");
            set2.setDrawCubic(false);
            set2.setDrawCircles(false);
            set2.setLineWidth(0.8f);
            set2.setDrawValues(false);
            if (CalneToCommon.isStockBgDark()) {
                set2.setHighLightColor(this.getResources().getColor(R.color.white));
            } else {
                set2.setHighLightColor(this.getResources().getColor(R.color.text_first_title));
            }
            set2.setColor(this.getResources().getColor(R.color._EB6100));
            set2.setFillColor(Color.WHITE);
            set2.setFillAlpha(100);
            set2.setDrawHorizontalHighlightIndicator(false);
            set2.setKlianMaLine(true);
            chart0.getLineData().addDataSet(set2);
        }

        if (klineList.size() >= num2&&num2!=0) {
            set3 = new LineDataSet(values3, "DataSet 3");
            set3.setDrawCubic(false);
            set3.setDrawCircles(false);
            set3.setLineWidth(0.8f);
            set3.setDrawValues(false);
            if (CalneToCommon.isStockBgDark()) {
                set3.setHighLightColor(this.getResources().getColor(R.color.white));
            } else {
                set3.setHighLightColor(this.getResources().getColor(R.color.text_first_title));
            }
            set3.setColor(this.getResources().getColor(R.color._FF00FF));
            set3.setFillColor(Color.WHITE);
            set3.setFillAlpha(100);
            set3.setDrawHorizontalHighlightIndicator(false);
            set3.setKlianMaLine(true);
            chart0.getLineData().addDataSet(set3);
        }

        if (klineList.size() >= num3&&num3!=0) {
            set4 = new LineDataSet(values4, "DataSet 4");
            set4.setDrawCubic(false);
            set4.setDrawCircles(false);
            set4.setLineWidth(0.8f);
            set4.setDrawValues(false);
            if (CalneToCommon.isStockBgDark()) {
                set4.setHighLightColor(this.getResources().getColor(R.color.white));
            } else {
                set4.setHighLightColor(this.getResources().getColor(R.color.text_first_title));
            }
            set4.setColor(this.getResources().getColor(R.color._FFBB03));
            set4.setFillColor(Color.WHITE);
            set4.setFillAlpha(100);
            set4.setDrawHorizontalHighlightIndicator(false);
            set4.setKlianMaLine(true);
            chart0.getLineData().addDataSet(set4);
        }

        if (klineList.size() >= num4&&num4!=0) {
            set5 = new LineDataSet(values5, "DataSet 5");
            set5.setDrawCubic(false);
            set5.setDrawCircles(false);
            set5.setLineWidth(0.8f);
            set5.setDrawValues(false);
            if (CalneToCommon.isStockBgDark()) {
                set5.setHighLightColor(this.getResources().getColor(R.color.white));
            } else {
                set5.setHighLightColor(this.getResources().getColor(R.color.text_first_title));
            }
            set5.setColor(this.getResources().getColor(R.color._8FC31F));
            set5.setFillColor(Color.WHITE);
            set5.setFillAlpha(100);
            set5.setDrawHorizontalHighlightIndicator(false);
            set5.setKlianMaLine(true);
            chart0.getLineData().addDataSet(set5);
        }
        // Recalculates the data bounds after the data sets have been swapped.
        chart0.getLineData().notifyDataChanged();
    }



    /**
     * Recomputes the indicator named by zhiBiaoType from kline_beans and kline_times and merges it
     * into that indicator's stored series. It then passes the series and the time axis to the
     * matching drawing method. The type blocks are separate ifs, but only one can match because
     * zhiBiaoType holds a single value.
     */
    private void setZhiBiaoData(ArrayList<KLineData.Kline.KlineBean> kline_beans, ArrayList<String> kline_times) {
        // A new calculator is made on each call, so no state carries over from the previous
        // computation.
        IndexCalculatingFormula indexCalculatingFormula = new IndexCalculatingFormula();
        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MACD) {

            ZhiBiaoData zhiBiaoData = indexCalculatingFormula.getZhibiao(kline_beans, kline_times, IndexCalculatingFormula.Type.MACD);

            // A null result leaves the stored series as they were, though the drawing call at the
            // end still runs. The empty check on timeZhiBiao comes before its last element is
            // read, so get(size - 1) never sees index -1.
            if (zhiBiaoData != null) {
                //指标数据只有一个并且是最后一个，则为增量数据
            if (zhiBiaoData.getData().getMACD().getTimeZ().size() == 1 && timeZhiBiao.size() != 0&&zhiBiaoData.getData().getMACD().getTimeZ().get(0).equals(timeZhiBiao.get(timeZhiBiao.size() - 1))&& MACD.get(0).size()!=0) {
                try {
                    // The computed point has the same time as the last stored point, so it
                    // replaces that point and timeZhiBiao stays unchanged. Removing before adding
                    // keeps every series as long as the time axis. Example: times are [t1, t2, t3]
                    // with three values per series, and the result has timeZ [t3] and datas [[a],
                    // [b], [c]]. Each series drops its t3 value and ends with a, b or c, so all
                    // stay three long and aligned.
                    MACD.get(0).remove(MACD.get(0).size() - 1);
                    MACD.get(1).remove(MACD.get(1).size() - 1);
                    MACD.get(2).remove(MACD.get(2).size() - 1);
                    // Series i of datas feeds stored series i, taking the only value each computed
                    // series holds.
                    MACD.get(0).add(zhiBiaoData.getData().getMACD().getDatas().get(0).get(0));
                    MACD.get(1).add(zhiBiaoData.getData().getMACD().getDatas().get(1).get(0));
                    MACD.get(2).add(zhiBiaoData.getData().getMACD().getDatas().get(2).get(0));
                    // Receives the freshly computed datas, not the merged MACD lists.
                    setMacd(zhiBiaoData.getData().getMACD().getDatas());
                } catch (Exception e) {
                }
            } else {
                try {
                    // Full reload. Every series and the shared time axis are emptied together, so
                    // none keeps values from an earlier result or from another indicator.
                    MACD.get(0).clear();
                    MACD.get(1).clear();
                    MACD.get(2).clear();
                    timeZhiBiao.clear();
                    // Inserting at index 0 into an emptied list is the same as appending, so each
                    // series becomes an in-order copy of the computed values.
                    MACD.get(0).addAll(0, zhiBiaoData.getData().getMACD().getDatas().get(0));
                    MACD.get(1).addAll(0, zhiBiaoData.getData().getMACD().getDatas().get(1));
                    MACD.get(2).addAll(0, zhiBiaoData.getData().getMACD().getDatas().get(2));
                    // The time axis is filled from this result's timeZ. Its last entry is what the
                    // next single-point result is compared against.
                    timeZhiBiao.addAll(0, zhiBiaoData.getData().getMACD().getTimeZ());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            }
        }

        // Same merge as MACD, over the three KDJ series.
        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.KDJ) {
            ZhiBiaoData zhiBiaoData = indexCalculatingFormula.getZhibiao(kline_beans, kline_times, IndexCalculatingFormula.Type.KDJ);
            if (zhiBiaoData != null) {
                //指标数据只有一个并且是最后一个，则为增量数据
                if (zhiBiaoData.getData().getKDJ().getTimeZ().size() == 1 && timeZhiBiao.size() != 0&&zhiBiaoData.getData().getKDJ().getTimeZ().get(0).equals(timeZhiBiao.get(timeZhiBiao.size() - 1))&& KDJ.get(0).size()!=0) {
                    try {
                        KDJ.get(0).remove(KDJ.get(0).size() - 1);
                        KDJ.get(1).remove(KDJ.get(1).size() - 1);
                        KDJ.get(2).remove(KDJ.get(2).size() - 1);
                        KDJ.get(0).add(zhiBiaoData.getData().getKDJ().getDatas().get(0).get(0));
                        KDJ.get(1).add(zhiBiaoData.getData().getKDJ().getDatas().get(1).get(0));
                        KDJ.get(2).add(zhiBiaoData.getData().getKDJ().getDatas().get(2).get(0));
                        setKDJ(zhiBiaoData.getData().getKDJ().getDatas());
                    } catch (Exception e) {
                    }
                } else {
                    try {
                        KDJ.get(0).clear();
                        KDJ.get(1).clear();
                        KDJ.get(2).clear();
                        timeZhiBiao.clear();
                        KDJ.get(0).addAll(0, zhiBiaoData.getData().getKDJ().getDatas().get(0));
                        KDJ.get(1).addAll(0, zhiBiaoData.getData().getKDJ().getDatas().get(1));
                        KDJ.get(2).addAll(0, zhiBiaoData.getData().getKDJ().getDatas().get(2));
                        timeZhiBiao.addAll(0, zhiBiaoData.getData().getKDJ().getTimeZ());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CDTD) {
            ZhiBiaoData zhiBiaoData = indexCalculatingFormula.getZhibiao(kline_beans, kline_times, IndexCalculatingFormula.Type.CDTD);
            if (zhiBiaoData != null) {
                //指标数据只有一个并且是最后一个，则为增量数据
                if (zhiBiaoData.getData().getCDTD().getTimeZ().size() == 1 && timeZhiBiao.size() != 0&&zhiBiaoData.getData().getCDTD().getTimeZ().get(0).equals(timeZhiBiao.get(timeZhiBiao.size() - 1))&& CDTD.get(0).size()!=0) {
                    try {
                        CDTD.get(0).remove(CDTD.get(0).size() - 1);
                        CDTD.get(1).remove(CDTD.get(1).size() - 1);
                        CDTD.get(0).add(zhiBiaoData.getData().getCDTD().getDatas().get(0).get(0));
                        CDTD.get(1).add(zhiBiaoData.getData().getCDTD().getDatas().get(1).get(0));
                        setCDTD(zhiBiaoData.getData().getCDTD().getDatas());
                    } catch (Exception e) {
                    }
                } else {
                    try {
                        CDTD.get(0).clear();
                        CDTD.get(1).clear();
                        timeZhiBiao.clear();
                        CDTD.get(0).addAll(0, zhiBiaoData.getData().getCDTD().getDatas().get(0));
                        CDTD.get(1).addAll(0, zhiBiaoData.getData().getCDTD().getDatas().get(1));
                        timeZhiBiao.addAll(0, zhiBiaoData.getData().getCDTD().getTimeZ());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.SGDQS) {
            ZhiBiaoData zhiBiaoData = indexCalculatingFormula.getZhibiao(kline_beans, kline_times, IndexCalculatingFormula.Type.SGDQS);
            if (zhiBiaoData != null) {
                //指标数据只有一个并且是最后一个，则为增量数据
                if (zhiBiaoData.getData().getSGDQS().getTimeZ().size() == 1 && timeZhiBiao.size() != 0&&zhiBiaoData.getData().getSGDQS().getTimeZ().get(0).equals(timeZhiBiao.get(timeZhiBiao.size() - 1))&& SGDQS.get(0).size()!=0) {
                    try {
                        SGDQS.get(0).remove(SGDQS.get(0).size() - 1);
                        SGDQS.get(1).remove(SGDQS.get(1).size() - 1);
                        SGDQS.get(2).remove(SGDQS.get(2).size() - 1);
                        SGDQS.get(0).add(zhiBiaoData.getData().getSGDQS().getDatas().get(0).get(0));
                        SGDQS.get(1).add(zhiBiaoData.getData().getSGDQS().getDatas().get(1).get(0));
                        SGDQS.get(2).add(zhiBiaoData.getData().getSGDQS().getDatas().get(2).get(0));
                        setSGDQS(zhiBiaoData.getData().getSGDQS().getDatas());
                    } catch (Exception e) {
                    }
                } else {
                    try {
                        SGDQS.get(0).clear();
                        SGDQS.get(1).clear();
                        SGDQS.get(2).clear();
                        timeZhiBiao.clear();
                        SGDQS.get(0).addAll(0, zhiBiaoData.getData().getSGDQS().getDatas().get(0));
                        SGDQS.get(1).addAll(0, zhiBiaoData.getData().getSGDQS().getDatas().get(1));
                        SGDQS.get(2).addAll(0, zhiBiaoData.getData().getSGDQS().getDatas().get(2));
                        timeZhiBiao.addAll(0, zhiBiaoData.getData().getSGDQS().getTimeZ());
                    } catch (Exception e) {
                    }
                }
            }
        }

        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.DKJX) {
            ZhiBiaoData zhiBiaoData = indexCalculatingFormula.getZhibiao(kline_beans, kline_times, IndexCalculatingFormula.Type.DKJX);
            if (zhiBiaoData != null) {
                //指标数据只有一个并且是最后一个，则为增量数据
                if (zhiBiaoData.getData().getDKJX().getTimeZ().size() == 1 && timeZhiBiao.size() != 0&&zhiBiaoData.getData().getDKJX().getTimeZ().get(0).equals(timeZhiBiao.get(timeZhiBiao.size() - 1))&& DKJX.get(0).size()!=0) {
                    try {
                        DKJX.get(0).remove(DKJX.get(0).size() - 1);
                        DKJX.get(1).remove(DKJX.get(1).size() - 1);
                        DKJX.get(2).remove(DKJX.get(2).size() - 1);
                        DKJX.get(0).add(zhiBiaoData.getData().getDKJX().getDatas().get(0).get(0));
                        DKJX.get(1).add(zhiBiaoData.getData().getDKJX().getDatas().get(1).get(0));
                        DKJX.get(2).add(zhiBiaoData.getData().getDKJX().getDatas().get(2).get(0));

                        setDKJX(zhiBiaoData.getData().getDKJX().getDatas());
                    } catch (Exception e) {
                    }
                } else {
                    try {
                        DKJX.get(0).clear();
                        DKJX.get(1).clear();
                        DKJX.get(2).clear();
                        timeZhiBiao.clear();
                        DKJX.get(0).addAll(0, zhiBiaoData.getData().getDKJX().getDatas().get(0));
                        DKJX.get(1).addAll(0, zhiBiaoData.getData().getDKJX().getDatas().get(1));
                        DKJX.get(2).addAll(0, zhiBiaoData.getData().getDKJX().getDatas().get(2));
                        timeZhiBiao.addAll(0, zhiBiaoData.getData().getDKJX().getTimeZ());
                    } catch (Exception e) {
                    }
                }

            }
        }

        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.BOLL) {
            ZhiBiaoData zhiBiaoData = indexCalculatingFormula.getZhibiao(kline_beans, kline_times, IndexCalculatingFormula.Type.BOLL);
            if (zhiBiaoData != null) {
                //指标数据只有一个并且是最后一个，则为增量数据
                if (zhiBiaoData.getData().getBOLL().getTimeZ().size() == 1 && timeZhiBiao.size() != 0&&zhiBiaoData.getData().getBOLL().getTimeZ().get(0).equals(timeZhiBiao.get(timeZhiBiao.size() - 1))&& BOLL.get(0).size()!=0) {
                    try {
                        BOLL.get(0).remove(BOLL.get(0).size() - 1);
                        BOLL.get(1).remove(BOLL.get(1).size() - 1);
                        BOLL.get(2).remove(BOLL.get(2).size() - 1);
                        BOLL.get(0).add(zhiBiaoData.getData().getBOLL().getDatas().get(0).get(0));
                        BOLL.get(1).add(zhiBiaoData.getData().getBOLL().getDatas().get(1).get(0));
                        BOLL.get(2).add(zhiBiaoData.getData().getBOLL().getDatas().get(2).get(0));
                        setBOLL(zhiBiaoData.getData().getBOLL().getDatas());
                    } catch (Exception e) {
                    }
                } else {
                    try {
                        BOLL.get(0).clear();
                        BOLL.get(1).clear();
                        BOLL.get(2).clear();
                        timeZhiBiao.clear();
                        BOLL.get(0).addAll(0, zhiBiaoData.getData().getBOLL().getDatas().get(0));
                        BOLL.get(1).addAll(0, zhiBiaoData.getData().getBOLL().getDatas().get(1));
                        BOLL.get(2).addAll(0, zhiBiaoData.getData().getBOLL().getDatas().get(2));
                        timeZhiBiao.addAll(0, zhiBiaoData.getData().getBOLL().getTimeZ());
                    } catch (Exception e) {
                    }
                }
            }
        }

        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.OBV) {
            ZhiBiaoData zhiBiaoData = indexCalculatingFormula.getZhibiao(kline_beans, kline_times, IndexCalculatingFormula.Type.OBV);
            if (zhiBiaoData != null) {
                //指标数据只有一个并且是最后一个，则为增量数据
                if (zhiBiaoData.getData().getOBV().getTimeZ().size() == 1 && timeZhiBiao.size() != 0&&zhiBiaoData.getData().getOBV().getTimeZ().get(0).equals(timeZhiBiao.get(timeZhiBiao.size() - 1))&& OBV.get(0).size()!=0) {
                    try {
                        OBV.get(0).remove(OBV.get(0).size() - 1);
                        OBV.get(1).remove(OBV.get(1).size() - 1);
                        OBV.get(0).add(zhiBiaoData.getData().getOBV().getDatas().get(0).get(0));
                        OBV.get(1).add(zhiBiaoData.getData().getOBV().getDatas().get(1).get(0));
                        setOBV(zhiBiaoData.getData().getOBV().getDatas());
                    } catch (Exception e) {
                    }
                } else {
                    try {
                        OBV.get(0).clear();
                        OBV.get(1).clear();
                        timeZhiBiao.clear();
                        OBV.get(0).addAll(0, zhiBiaoData.getData().getOBV().getDatas().get(0));
                        OBV.get(1).addAll(0, zhiBiaoData.getData().getOBV().getDatas().get(1));
                        timeZhiBiao.addAll(0, zhiBiaoData.getData().getOBV().getTimeZ());
                    } catch (Exception e) {
                    }
                }
            }
        }

        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MTM) {
            ZhiBiaoData zhiBiaoData = indexCalculatingFormula.getZhibiao(kline_beans, kline_times, IndexCalculatingFormula.Type.MTM);
            if (zhiBiaoData != null) {
                //指标数据只有一个并且是最后一个，则为增量数据
                if (zhiBiaoData.getData().getMTM().getTimeZ().size() == 1 && timeZhiBiao.size() != 0&&zhiBiaoData.getData().getMTM().getTimeZ().get(0).equals(timeZhiBiao.get(timeZhiBiao.size() - 1))&& MTM.get(0).size()!=0) {
                    try {
                        MTM.get(0).remove(MTM.get(0).size() - 1);
                        MTM.get(1).remove(MTM.get(1).size() - 1);
                        MTM.get(0).add(zhiBiaoData.getData().getMTM().getDatas().get(0).get(0));
                        MTM.get(1).add(zhiBiaoData.getData().getMTM().getDatas().get(1).get(0));
                        setMTM(zhiBiaoData.getData().getMTM().getDatas());
                    } catch (Exception e) {
                    }
                } else {
                    try {
                        MTM.get(0).clear();
                        MTM.get(1).clear();
                        timeZhiBiao.clear();
                        MTM.get(0).addAll(0, zhiBiaoData.getData().getMTM().getDatas().get(0));
                        MTM.get(1).addAll(0, zhiBiaoData.getData().getMTM().getDatas().get(1));
                        timeZhiBiao.addAll(0, zhiBiaoData.getData().getMTM().getTimeZ());
                    } catch (Exception e) {
                    }
                }
            }
        }
        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TRIX) {
            ZhiBiaoData zhiBiaoData = indexCalculatingFormula.getZhibiao(kline_beans, kline_times, IndexCalculatingFormula.Type.TRIX);
            if (zhiBiaoData != null) {
                //指标数据只有一个并且是最后一个，则为增量数据
                if (zhiBiaoData.getData().getTRIX().getTimeZ().size() == 1 && timeZhiBiao.size() != 0&&zhiBiaoData.getData().getTRIX().getTimeZ().get(0).equals(timeZhiBiao.get(timeZhiBiao.size() - 1))&& TRIX.get(0).size()!=0) {
                    try {
                        TRIX.get(0).remove(TRIX.get(0).size() - 1);
                        TRIX.get(1).remove(TRIX.get(1).size() - 1);
                        TRIX.get(2).remove(TRIX.get(2).size() - 1);
                        TRIX.get(0).add(zhiBiaoData.getData().getTRIX().getDatas().get(0).get(0));
                        TRIX.get(1).add(zhiBiaoData.getData().getTRIX().getDatas().get(1).get(0));
                        TRIX.get(2).add(zhiBiaoData.getData().getTRIX().getDatas().get(2).get(0));
                        setTRIX(zhiBiaoData.getData().getTRIX().getDatas());
                    } catch (Exception e) {
                    }
                } else {
                    try {
                        TRIX.get(0).clear();
                        TRIX.get(1).clear();
                        TRIX.get(2).clear();
                        timeZhiBiao.clear();
                        TRIX.get(0).addAll(0, zhiBiaoData.getData().getTRIX().getDatas().get(0));
                        TRIX.get(1).addAll(0, zhiBiaoData.getData().getTRIX().getDatas().get(1));
                        TRIX.get(2).addAll(0, zhiBiaoData.getData().getTRIX().getDatas().get(2));
                        timeZhiBiao.addAll(0, zhiBiaoData.getData().getTRIX().getTimeZ());
                    } catch (Exception e) {
                    }
                }
            }
        }

        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CCI) {
            ZhiBiaoData zhiBiaoData = indexCalculatingFormula.getZhibiao(kline_beans, kline_times, IndexCalculatingFormula.Type.CCI);
            if (zhiBiaoData != null) {
                //指标数据只有一个并且是最后一个，则为增量数据
                if (zhiBiaoData.getData().getCCI().getTimeZ().size() == 1 && timeZhiBiao.size() != 0&&zhiBiaoData.getData().getCCI().getTimeZ().get(0).equals(timeZhiBiao.get(timeZhiBiao.size() - 1))&& CCI.get(0).size()!=0) {
                    // Replaces the last CCI value in place. timeZhiBiao keeps the same length
                    // because the time is unchanged.
                    try {
                        CCI.get(0).remove(CCI.get(0).size() - 1);
                        CCI.get(0).add(zhiBiaoData.getData().getCCI().getDatas().get(0).get(0));
                        setCCI(zhiBiaoData.getData().getCCI().getDatas());
                    } catch (Exception e) {
                    }
                } else {
                    try {
                        CCI.get(0).clear();
                        timeZhiBiao.clear();
                        CCI.get(0).addAll(0, zhiBiaoData.getData().getCCI().getDatas().get(0));
                        timeZhiBiao.addAll(0, zhiBiaoData.getData().getCCI().getTimeZ());
                    } catch (Exception e) {
                    }
                }
            }
        }
        // Drawing runs for the current type after the merge, even if the computation returned null
        // or a merge step threw. In that case it draws whatever the lists now hold. BOLL's drawing
        // method is the only one that also receives kline_beans. Types with no branch here, such
        // as TVOL, draw nothing.
        if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MACD)
            setMACDData(MACD, timeZhiBiao);
        else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.KDJ)
            setKDJData(KDJ, timeZhiBiao);
        else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CDTD)
            setCDTDData(CDTD, timeZhiBiao);
        else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.SGDQS)
            setSGDQSData(SGDQS, timeZhiBiao);
        else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.DKJX)
            setDKJXData(DKJX, timeZhiBiao);
        else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.BOLL)
            setBOLLData(kline_beans, BOLL, timeZhiBiao);
        else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.OBV)
            setOBVData(OBV, timeZhiBiao);
        else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.MTM)
            setMTMData(MTM, timeZhiBiao);
        else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.TRIX)
            setTRIXData(TRIX, timeZhiBiao);
        else if (zhiBiaoType == GetZhiBiaoChartRichParam.ZhiBiaoType.CCI)
            setCCIData(CCI, timeZhiBiao);
    }

    // Minute-level k-line types (3..8) show the date as "MM-dd HH:mm"
    private String transMinKlineDate(String date) {

        // Any parse or format failure falls back to the raw string, so a malformed date still gets
        // a label.
        try {
            // Both ends are inclusive. Other types pass through unchanged; a 12-digit yyyyMMddHHmm
            // value becomes month-day and hours:minutes.
            if (type >= 3 && type <= 8) {
                long stamp = TimeUtil.getTimeStamp(date, "yyyyMMddHHmm");
                return TimeUtil.getTimeStr(stamp, "MM-dd HH:mm");
            } else {
                return date;
            }
        } catch (Exception e) {
            // Logged only; the caller gets the unchanged input.
            e.printStackTrace();
            return date;
        }
    }

    /**
     * Each clearValues call has its own try block. A chart without candle, line or bar data throws
     * on that call alone, and the remaining data types are still cleared.
     */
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
        // Clears the fixed left-axis bounds and limit lines from the previous indicator, so the
        // next dataset scales from its own values.
        chart1.getAxisLeft().resetAxisMaxValue();
        chart1.getAxisLeft().resetAxisMinValue();
        chart1.getAxisLeft().removeAllLimitLines();

        // Runs last because the per-type clears above reach their datasets through the chart's
        // data.
        chart1.clear();
    }


    /**
     * Same pattern as clearChart1, but with no bar data and no axis reset.
     */
    private void clearChart0() {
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

    /**
     * Dispatches on view id: MA settings, the two FQ toggles, then one branch per indicator
     * button.
     */
    private void onViewClicked(View view) {
        int id1 = view.getId();
        if (id1 == R.id.set_ma) {
            // Passes the current type with the request. Request code 1000 identifies this result
            // when the activity returns.
            startActivityForResult(new Intent(mActivity, MaLineActivity.class).putExtra("type", type), 1000);
        } else if (id1 == R.id.fuquan) {//前复权

            // Acts only when switching from 不复权. A tap while 前复权 is already active changes nothing
            // and triggers no reload.
            if (fqType == GetKLineChartRichParam.FQType.不复权) {
                if (CalneToCommon.isStockBgDark()) {
                    // The selected FQ button gets _f03a0b. The other gets a theme-dependent dim
                    // colour, and the two themes differ only in that dim colour.
                    fuquan.setTextColor(getResources().getColor(R.color._f03a0b));
                    chuquan.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                } else {
                    fuquan.setTextColor(getResources().getColor(R.color._f03a0b));
                    chuquan.setTextColor(getResources().getColor(R.color.text_second_title));
                }
                // Must be assigned before init below, which reads fqType.
                fqType = GetKLineChartRichParam.FQType.前复权;

                // This must be hosted by StockDetailActivity or StockDetailLandActivity. Any other
                // host reaches the else cast and throws ClassCastException.
                if (mActivity instanceof StockDetailActivity)
                    ((StockDetailActivity) mActivity).stopTimer();
                else
                    ((StockDetailLandActivity) mActivity).stopTimer();

                // Both timers are stopped before the lists are emptied and init is called, in this
                // order in both FQ branches.
                if (mActivity instanceof StockDetailActivity)
                    ((StockDetailActivity) mActivity).stopZhibiaoTimer();
                else
                    ((StockDetailLandActivity) mActivity).stopZhibiaoTimer();

                // All clears share one try block, so the first null or short list stops the rest.
                // The exception is only logged and the reload still goes ahead with whatever was
                // not cleared.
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
                // Reset to false whenever the FQ type changes, before the reload is requested.
                isUpdate = false;

                // init gets the new fqType, which was assigned above. 60 * 60 * 1000 is 3,600,000,
                // one hour if read as milliseconds. "400" is passed as a string.
                if (mActivity instanceof StockDetailActivity)
                    ((StockDetailActivity) mActivity).init(kType, 60 * 60 * 1000, "", "400", fqType);
                else
                    ((StockDetailLandActivity) mActivity).init(kType, 60 * 60 * 1000, "", "400", fqType);

            }

        } else if (id1 == R.id.chuquan) {
            // Mirror of the fuquan branch. It acts only when the current type is 前复权, so repeated
            // taps do not reload.
            if (fqType == GetKLineChartRichParam.FQType.前复权) {
                // Assigned before init below, so the reload uses 不复权.
                fqType = GetKLineChartRichParam.FQType.不复权;

                if (CalneToCommon.isStockBgDark()) {
                    fuquan.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                    chuquan.setTextColor(getResources().getColor(R.color._f03a0b));
                } else {
                    fuquan.setTextColor(getResources().getColor(R.color.text_second_title));
                    chuquan.setTextColor(getResources().getColor(R.color._f03a0b));
                }

                if (mActivity instanceof StockDetailActivity)
                    ((StockDetailActivity) mActivity).stopTimer();
                else
                    ((StockDetailLandActivity) mActivity).stopTimer();

                if (mActivity instanceof StockDetailActivity)
                    ((StockDetailActivity) mActivity).stopZhibiaoTimer();
                else
                    ((StockDetailLandActivity) mActivity).stopZhibiaoTimer();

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

                if (mActivity instanceof StockDetailActivity)
                    ((StockDetailActivity) mActivity).init(kType, 60 * 60 * 1000, "", "400", fqType);
                else
                    ((StockDetailLandActivity) mActivity).init(kType, 60 * 60 * 1000, "", "400", fqType);

            }

        } else if (id1 == R.id.button_mo) {
            // TVOL is the only indicator drawn with setChart1Data and setMOL from the bars
            // themselves rather than from an indicator list.
            zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL;

            // Switching indicators redraws from the lists already in memory; nothing in this
            // branch clears or reloads them.
            setChart1Data(temp, timeZ);
            setMOL(temp);

            // Exactly one of the eleven buttons gets _f03a0b and the rest get the theme's dim
            // colour. Adding a button means adding a line to every branch in both themes.
            if (CalneToCommon.isStockBgDark()) {
                buttonMo.setTextColor(getResources().getColor(R.color._f03a0b));
                buttonMacd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonKdj.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonCdtd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonSgdqs.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonDkjx.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonBoll.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonObv.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonMtm.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonTrix.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonCci.setTextColor(getResources().getColor(R.color.index_point_percent_50));
            } else {
                buttonMo.setTextColor(getResources().getColor(R.color._f03a0b));
                buttonMacd.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonKdj.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonCdtd.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonSgdqs.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonDkjx.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonBoll.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonObv.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonMtm.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonTrix.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonCci.setTextColor(getResources().getColor(R.color.text_second_title));
            }
        } else if (id1 == R.id.button_macd) {
            zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.MACD;

            // Each indicator branch calls setZhiBiaoData with the bars and labels first, then the
            // indicator's own setter with its series list.
            setZhiBiaoData(temp, timeZ);
            setMacd(MACD);
            if (CalneToCommon.isStockBgDark()) {
                buttonMo.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonMacd.setTextColor(getResources().getColor(R.color._f03a0b));
                buttonKdj.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonCdtd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonSgdqs.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonDkjx.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonBoll.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonObv.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonMtm.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonTrix.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonCci.setTextColor(getResources().getColor(R.color.index_point_percent_50));
            } else {
                buttonMo.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonMacd.setTextColor(getResources().getColor(R.color._f03a0b));
                buttonKdj.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonCdtd.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonSgdqs.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonDkjx.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonBoll.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonObv.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonMtm.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonTrix.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonCci.setTextColor(getResources().getColor(R.color.text_second_title));
            }


        } else if (id1 == R.id.button_kdj) {
            zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.KDJ;

            setZhiBiaoData(temp, timeZ);
            setKDJ(KDJ);
            if (CalneToCommon.isStockBgDark()) {
                buttonMo.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonMacd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonKdj.setTextColor(getResources().getColor(R.color._f03a0b));
                buttonCdtd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonSgdqs.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonDkjx.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonBoll.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonObv.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonMtm.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonTrix.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonCci.setTextColor(getResources().getColor(R.color.index_point_percent_50));
            } else {
                buttonMo.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonMacd.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonKdj.setTextColor(getResources().getColor(R.color._f03a0b));
                buttonCdtd.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonSgdqs.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonDkjx.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonBoll.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonObv.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonMtm.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonTrix.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonCci.setTextColor(getResources().getColor(R.color.text_second_title));
            }

        } else if (id1 == R.id.button_cdtd) {
            zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.CDTD;

            setZhiBiaoData(temp, timeZ);
            setCDTD(CDTD);
            if (CalneToCommon.isStockBgDark()) {
                buttonMo.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonMacd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonKdj.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonCdtd.setTextColor(getResources().getColor(R.color._f03a0b));
                buttonSgdqs.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonDkjx.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonBoll.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonObv.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonMtm.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonTrix.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonCci.setTextColor(getResources().getColor(R.color.index_point_percent_50));
            } else {
                buttonMo.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonMacd.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonKdj.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonCdtd.setTextColor(getResources().getColor(R.color._f03a0b));
                buttonSgdqs.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonDkjx.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonBoll.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonObv.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonMtm.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonTrix.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonCci.setTextColor(getResources().getColor(R.color.text_second_title));
            }

        } else if (id1 == R.id.button_sgdqs) {
            zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.SGDQS;

            setZhiBiaoData(temp, timeZ);
            setSGDQS(SGDQS);
            if (CalneToCommon.isStockBgDark()) {
                buttonMo.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonMacd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonKdj.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonCdtd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonSgdqs.setTextColor(getResources().getColor(R.color._f03a0b));
                buttonDkjx.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonBoll.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonObv.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonMtm.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonTrix.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonCci.setTextColor(getResources().getColor(R.color.index_point_percent_50));
            } else {
                buttonMo.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonMacd.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonKdj.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonCdtd.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonSgdqs.setTextColor(getResources().getColor(R.color._f03a0b));
                buttonDkjx.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonBoll.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonObv.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonMtm.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonTrix.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonCci.setTextColor(getResources().getColor(R.color.text_second_title));
            }


        } else if (id1 == R.id.button_dkjx) {
            zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.DKJX;

            setZhiBiaoData(temp, timeZ);
            setDKJX(DKJX);
            // Sgdqs and Cdtd are set in a different order here than elsewhere. Each button gets
            // its own colour, so the order has no effect.
            if (CalneToCommon.isStockBgDark()) {
                buttonMo.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonMacd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonKdj.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonSgdqs.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonCdtd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonDkjx.setTextColor(getResources().getColor(R.color._f03a0b));
                buttonBoll.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonObv.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonMtm.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonTrix.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonCci.setTextColor(getResources().getColor(R.color.index_point_percent_50));
            } else {
                buttonMo.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonMacd.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonKdj.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonCdtd.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonSgdqs.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonDkjx.setTextColor(getResources().getColor(R.color._f03a0b));
                buttonBoll.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonObv.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonMtm.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonTrix.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonCci.setTextColor(getResources().getColor(R.color.text_second_title));
            }

        } else if (id1 == R.id.button_boll) {
            zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.BOLL;

            setZhiBiaoData(temp, timeZ);
            setBOLL(BOLL);
            if (CalneToCommon.isStockBgDark()) {
                buttonMo.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonMacd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonKdj.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonCdtd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonSgdqs.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonDkjx.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonBoll.setTextColor(getResources().getColor(R.color._f03a0b));
                buttonObv.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonMtm.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonTrix.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonCci.setTextColor(getResources().getColor(R.color.index_point_percent_50));
            } else {
                buttonMo.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonMacd.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonKdj.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonCdtd.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonSgdqs.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonDkjx.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonBoll.setTextColor(getResources().getColor(R.color._f03a0b));
                buttonObv.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonMtm.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonTrix.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonCci.setTextColor(getResources().getColor(R.color.text_second_title));
            }

        } else if (id1 == R.id.button_obv) {
            zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.OBV;

            setZhiBiaoData(temp, timeZ);
            setOBV(OBV);
            if (CalneToCommon.isStockBgDark()) {
                buttonMo.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonMacd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonKdj.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonCdtd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonSgdqs.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonDkjx.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonBoll.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonObv.setTextColor(getResources().getColor(R.color._f03a0b));
                buttonMtm.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonTrix.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonCci.setTextColor(getResources().getColor(R.color.index_point_percent_50));
            } else {
                buttonMo.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonMacd.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonKdj.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonCdtd.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonSgdqs.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonDkjx.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonBoll.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonObv.setTextColor(getResources().getColor(R.color._f03a0b));
                buttonMtm.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonTrix.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonCci.setTextColor(getResources().getColor(R.color.text_second_title));
            }

        } else if (id1 == R.id.button_mtm) {
            zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.MTM;

            setZhiBiaoData(temp, timeZ);
            setMTM(MTM);
            if (CalneToCommon.isStockBgDark()) {
                buttonMo.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonMacd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonKdj.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonCdtd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonSgdqs.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonDkjx.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonBoll.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonObv.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonMtm.setTextColor(getResources().getColor(R.color._f03a0b));
                buttonTrix.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonCci.setTextColor(getResources().getColor(R.color.index_point_percent_50));
            } else {
                buttonMo.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonMacd.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonKdj.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonCdtd.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonSgdqs.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonDkjx.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonBoll.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonObv.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonMtm.setTextColor(getResources().getColor(R.color._f03a0b));
                buttonTrix.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonCci.setTextColor(getResources().getColor(R.color.text_second_title));
            }

        } else if (id1 == R.id.button_trix) {
            zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.TRIX;

            setZhiBiaoData(temp, timeZ);

            setTRIX(TRIX);
            if (CalneToCommon.isStockBgDark()) {
                buttonMo.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonMacd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonKdj.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonCdtd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonSgdqs.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonDkjx.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonBoll.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonObv.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonMtm.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonTrix.setTextColor(getResources().getColor(R.color._f03a0b));
                buttonCci.setTextColor(getResources().getColor(R.color.index_point_percent_50));
            } else {
                buttonMo.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonMacd.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonKdj.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonCdtd.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonSgdqs.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonDkjx.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonBoll.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonObv.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonMtm.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonTrix.setTextColor(getResources().getColor(R.color._f03a0b));
                buttonCci.setTextColor(getResources().getColor(R.color.text_second_title));
            }

        } else if (id1 == R.id.button_cci) {
            zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.CCI;

            setZhiBiaoData(temp, timeZ);

            // CCI has a single series, the only one cleared at index 0 alone.
            setCCI(CCI);

            if (CalneToCommon.isStockBgDark()) {
                buttonMo.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonMacd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonKdj.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonCdtd.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonSgdqs.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonDkjx.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonBoll.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonObv.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonMtm.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonTrix.setTextColor(getResources().getColor(R.color.index_point_percent_50));
                buttonCci.setTextColor(getResources().getColor(R.color._f03a0b));
            } else {
                buttonMo.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonMacd.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonKdj.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonCdtd.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonSgdqs.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonDkjx.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonBoll.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonObv.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonMtm.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonTrix.setTextColor(getResources().getColor(R.color.text_second_title));
                buttonCci.setTextColor(getResources().getColor(R.color._f03a0b));
            }

        }
    }


    /**
     * Re-applies the highlight each chart's touch listener last recorded, so the selected point
     * shows again. Each chart is checked on its own. A chart that is not bound, has no touch
     * listener or has nothing highlighted is left unchanged.
     */
    public void holdHighLight(){
        if (chart0!=null&&chart0.getOnTouchListener()!=null&&chart0.getOnTouchListener().getLastHighlighted()!=null){
            chart0.highlightValue(chart0.getOnTouchListener().getLastHighlighted());
        }
        if (chart1!=null&&chart1.getOnTouchListener()!=null&&chart1.getOnTouchListener().getLastHighlighted()!=null){
            chart1.highlightValue(chart1.getOnTouchListener().getLastHighlighted());
        }
    }

    /**
     * 设置按钮监听
     **/
    private void setButtonAction() {
        // Requires bindView to have run first, or these fields are null and this throws. The same
        // four views also get click listeners in bindView. Under Android's rules, when the touch
        // listener returns true for an event, the click listener does not receive it.
        moveLeft.setOnTouchListener(onTouchListener);
        moveRight.setOnTouchListener(onTouchListener);
        zoomIn.setOnTouchListener(onTouchListener);
        zoomOut.setOnTouchListener(onTouchListener);
    }


    /**
     * Caches every child view and wires the click handlers; it must run before setButtonAction.
     * Every id must exist in the inflated layout: findViewById returns null for a missing id, and
     * the setOnClickListener calls below would then throw.
     */
    private void bindView(View view) {
        fQbutton = view.findViewById(R.id.fq_button);
        maName = view.findViewById(R.id.ma_name);
        maValue0 = view.findViewById(R.id.ma_value0);
        maValue1 = view.findViewById(R.id.ma_value1);
        maValue2 = view.findViewById(R.id.ma_value2);
        maValue3 = view.findViewById(R.id.ma_value3);
        maValue4 = view.findViewById(R.id.ma_value4);
        chart0 = view.findViewById(R.id.fragment_kline_chart_0);
        quotaName = view.findViewById(R.id.quota_name);
        quotaValue0 = view.findViewById(R.id.quota_value0);
        quotaValue1 = view.findViewById(R.id.quota_value1);
        quotaValue2 = view.findViewById(R.id.quota_value2);
        quotaValue3 = view.findViewById(R.id.quota_value3);

        chart1 = view.findViewById(R.id.fragment_kline_chart_1);
        date0 = view.findViewById(R.id.date0);
        date1 = view.findViewById(R.id.date1);

        zoomIn = view.findViewById(R.id.zoom_in);
        changeLand = view.findViewById(R.id.go_land);
        zoomOut = view.findViewById(R.id.zoom_out);
        moveLeft = view.findViewById(R.id.move_left);
        moveRight = view.findViewById(R.id.move_right);
        divider = view.findViewById(R.id.divider);
        timeLayout = view.findViewById(R.id.fragment_time_layout);
        fragmentMaLayout = view.findViewById(R.id.fragment_ma_layout);
        fragmentQuotaLayout = view.findViewById(R.id.fragment_quota_layout);
        setMa = view.findViewById(R.id.set_ma);
        fuquan = view.findViewById(R.id.fuquan);
        chuquan = view.findViewById(R.id.chuquan);
        buttonMo = view.findViewById(R.id.button_mo);
        buttonMacd = view.findViewById(R.id.button_macd);
        buttonKdj = view.findViewById(R.id.button_kdj);
        buttonCdtd = view.findViewById(R.id.button_cdtd);
        buttonSgdqs = view.findViewById(R.id.button_sgdqs);
        buttonDkjx = view.findViewById(R.id.button_dkjx);
        buttonBoll = view.findViewById(R.id.button_boll);
        buttonObv = view.findViewById(R.id.button_obv);
        buttonMtm = view.findViewById(R.id.button_mtm);
        buttonTrix = view.findViewById(R.id.button_trix);
        buttonCci = view.findViewById(R.id.button_cci);

        // The header names, the fQbutton toggle and the zoom, landscape and move controls all
        // route to onClick.
        maName.setOnClickListener(this::onClick);
        quotaName.setOnClickListener(this::onClick);
        fQbutton.setOnClickListener(this::onClick);

        zoomIn.setOnClickListener(this::onClick);
        zoomOut.setOnClickListener(this::onClick);
        changeLand.setOnClickListener(this::onClick);
        moveRight.setOnClickListener(this::onClick);
        moveLeft.setOnClickListener(this::onClick);


        // The MA setting, fuquan/chuquan choices and indicator buttons route to onViewClicked, a
        // separate handler from the one above.
        setMa.setOnClickListener(this::onViewClicked);
        fuquan.setOnClickListener(this::onViewClicked);
        chuquan.setOnClickListener(this::onViewClicked);
        buttonMo.setOnClickListener(this::onViewClicked);
        buttonMacd.setOnClickListener(this::onViewClicked);
        buttonKdj.setOnClickListener(this::onViewClicked);
        buttonCdtd.setOnClickListener(this::onViewClicked);
        buttonSgdqs.setOnClickListener(this::onViewClicked);
        buttonDkjx.setOnClickListener(this::onViewClicked);
        buttonBoll.setOnClickListener(this::onViewClicked);
        buttonObv.setOnClickListener(this::onViewClicked);
        buttonMtm.setOnClickListener(this::onViewClicked);
        buttonTrix.setOnClickListener(this::onViewClicked);
        buttonCci.setOnClickListener(this::onViewClicked);
    }
}
