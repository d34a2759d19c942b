package com.calneto.market.view.im;
import android.graphics.Matrix;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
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
import com.calneto.market.R;
import com.calneto.market.model.stock.KLineData;
import com.calneto.market.net.GetKLineChartRichParam;
import com.calneto.market.net.GetZhiBiaoChartRichParam;
import com.calneto.market.util.MyChartHighlighter;

import java.util.ArrayList;

/**
 * A view holding two CombinedCharts, chart0 and chart1, kept in step: pans, pinches and long-press
 * highlights on either are copied to the other, and the header, the moving averages and the active
 * indicator readout follow the highlighted bar.
 */
public class MessageStockKChartView extends RelativeLayout {

    /**
     * One time string per bar, read with the same index as temp and the chart x index.
     */
    ArrayList<String> timeZ;
    ArrayList<ArrayList<String>> MACD;
    ArrayList<ArrayList<String>> KDJ;
    ArrayList<ArrayList<String>> CDTD;
    ArrayList<ArrayList<String>> SGDQS;
    ArrayList<ArrayList<String>> DKJX;
    ArrayList<ArrayList<String>> BOLL;
    ArrayList<ArrayList<String>> OBV;
    ArrayList<ArrayList<String>> MTM;
    ArrayList<ArrayList<String>> TRIX;
    ArrayList<ArrayList<String>> CCI;
    /**
     * Position of the last onActionMove. 0 means none was recorded.
     */
    float downX;
    float downY;
    CombinedChart chart0;
    CombinedChart chart1;
    MyChartHighlighter chartHighlighter;

    String close;
    float mY;
    float mValueY;
    /**
     * Down time of the last drag gesture. A long press with the same down time is ignored.
     */
    long downTime;

    /**
     * Set when the left edge is reached while dragging right, so the load of older data fires
     * once.
     */
    boolean doMore;
    ArrayList<KLineData.Kline.KlineBean> temp;

    boolean hasmore;

    TextView date0;
    TextView date1;
    TextView quotaName;
    View moveLeft;
    View moveRight;
    View zoomIn;
    View zoomOut;
    /**
     * True while the long-press highlight is active. Cleared on action up, on cancel, and in
     * chart1's down handling.
     */
    boolean isLongPressed;
    boolean isMoveing;
    boolean isUpdate2;
    int countX;
    /**
     * Receives the last scaleX reported by a pinch on either chart.
     */
    float x0 = 3.0F;
    int currentCountX = 77;
    /**
     * Selects which indicator setter runs on highlight and reset. TVOL is where the tap cycle on
     * chart1 starts and returns.
     */
    public GetZhiBiaoChartRichParam.ZhiBiaoType zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL;
    boolean isLoadMore;
    GetKLineChartRichParam.FQType fqType = GetKLineChartRichParam.FQType.不复权;
    GetKLineChartRichParam.Type kType = GetKLineChartRichParam.Type.day;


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
                int position2 = highestPosition - chart0.getLowestVisibleXIndex();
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

}
