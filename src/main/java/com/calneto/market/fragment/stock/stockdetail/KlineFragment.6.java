package com.calneto.market.fragment.stock.stockdetail;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.BarLineChartTouchListener;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.litesuits.android.log.Log;
import com.calneto.lib_base.BaseFragment;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.market.R;
import com.calneto.market.activity.stock.StockDetailActivity;
import com.calneto.market.activity.stock.StockDetailLandActivity;
import com.calneto.market.model.stock.KLineData;
import com.calneto.market.net.GetKLineChartRichParam;
import com.calneto.market.net.GetZhiBiaoChartRichParam;
import com.calneto.market.util.MyChartHighlighter;
import java.util.ArrayList;

/**
 * K-line panel of the stock detail page. chart0 draws the price bars and chart1 the selected
 * indicator. Both charts are kept on the same x scale and offset, and a long press shows a
 * crosshair on both. The host activity is cast without a check: it is either StockDetailActivity
 * or StockDetailLandActivity.
 */
public class KlineFragment extends BaseFragment {
    /**
     * Series for each indicator. The list matching zhiBiaoType is passed whole to its setter
     * whenever nothing is selected.
     */
    ArrayList<ArrayList<String>> BOLL;
    ArrayList<ArrayList<String>> CCI;
    ArrayList<ArrayList<String>> CDTD;
    ArrayList<ArrayList<String>> DKJX;
    ArrayList<ArrayList<String>> KDJ;
    ArrayList<ArrayList<String>> MACD;
    ArrayList<ArrayList<String>> MTM;
    ArrayList<ArrayList<String>> OBV;
    ArrayList<ArrayList<String>> SGDQS;
    ArrayList<ArrayList<String>> TRIX;
    /**
     * Last scaleX reported by a pinch on either chart.
     */
    float x0 = 3.0F;
    /**
     * Number of bars that onChartTranslate counts back from the highest visible index to find the
     * leftmost one.
     */
    int currentCountX = 77;
    private CombinedChart chart0;
    private CombinedChart chart1;
    private TextView quotaName;
    private TextView setMa;
    /**
     * Maps a touch x to a bar index; both charts use the same mapping.
     */
    MyChartHighlighter chartHighlighter;
    private View moveLeft, moveRight, zoomIn, zoomOut;
    private TextView buttonMo, buttonMacd, buttonKdj, buttonCdtd, buttonSgdqs, buttonDkjx, buttonBoll, buttonObv, buttonMtm, buttonTrix, buttonCci;
    private TextView date0, date1;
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
    /**
     * Copied into currentCountX when a pinch zoom ends on chart0.
     */
    int countX;
    /**
     * Passed unchanged with every setKData call.
     */
    String close;
    /**
     * Crosshair y in chart0's pixel space; mValueY is the left-axis value at that point.
     */
    float mY;
    float mValueY;

    /**
     * Latches when a pan reaches the first bar, so load-more fires at most once per latch.
     */
    boolean doMore;
    /**
     * While true, reaching the first bar requests nothing.
     */
    boolean hasmore = false;
    /**
     * Set when older bars are requested. onChartTranslate does nothing on either chart while it is
     * true.
     */
    boolean isLoadMore;
    /**
     * True from a long press until the touch ends or is cancelled. It decides whether a move drags
     * the crosshair or resets the selection.
     */
    boolean isLongPressed;
    /**
     * Long presses on chart0 are ignored while this is true; onChartGestureEnd on chart0 clears
     * it.
     */
    boolean isMoveing;
    /**
     * True while a crosshair is showing. It is sent inverted as setUpdate's second argument when
     * the finger lifts.
     */
    boolean isUpdate2;

    /**
     * Bars by x index. timeZ holds their time strings at the same indices.
     */
    ArrayList<KLineData.Kline.KlineBean> temp;
    ArrayList<String> timeZ;

    /**
     * Indicator drawn in chart1. A single tap on chart1 advances it through the cycle.
     */
    public GetZhiBiaoChartRichParam.ZhiBiaoType zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL;
    /**
     * Price adjustment type and K-line period; both are sent with every load-more request.
     */
    GetKLineChartRichParam.FQType fqType = GetKLineChartRichParam.FQType.不复权;
    GetKLineChartRichParam.Type kType = GetKLineChartRichParam.Type.day;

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
}
