package com.calneto.guqu.imchat.fragment;
import android.graphics.Matrix;
import android.os.Handler;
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
import com.calneto.guqu.R;
import com.calneto.lib_base.BaseFragment;
import com.calneto.market.model.stock.KLineData;
import com.calneto.market.net.GetKLineChartRichParam;
import com.calneto.market.net.GetZhiBiaoChartRichParam;
import com.calneto.market.util.MyChartHighlighter;
import java.util.ArrayList;

/**
 * Pairs two CombinedCharts so they act as one. Every x zoom or pan on either is copied to the
 * other. A long press on either draws a crosshair on both, and the header views show the values at
 * the crosshair index.
 */
public class IMStockKChartFragment extends BaseFragment {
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
    //上面图表，k线
    private CombinedChart chart0;
    //下面的指标
    private CombinedChart chart1;
    MyChartHighlighter chartHighlighter;
    String close;
    int countX;
    private TextView date0;
    private TextView date1;
    /**
     * Set once a load-more request has been triggered by a pan.
     */
    boolean doMore;
    /**
     * Down time of the last drag that ended, or 0 after it has been used to skip a long press.
     */
    long downTime;
    /**
     * Last move position, or 0 when unset; used to reject a long press after the finger has moved.
     */
    float downX;
    float downY;
    boolean hasmore;
    /**
     * True while a load-more request is pending; every pan is ignored while it is set.
     */
    boolean isLoadMore;
    /**
     * Set by a long press and cleared on up or cancel. While it is set, moves drag the crosshair
     * instead of clearing it.
     */
    boolean isLongPressed;
    boolean isMoveing;
    /**
     * Written true whenever a crosshair is drawn and false whenever one is cleared.
     */
    boolean isUpdate2;
    //单指十字光标标示线的交点
    float mValueY;
    float mY;
    private View moveLeft;
    private View moveRight;
    private TextView quotaName;
    ArrayList<KLineData.Kline.KlineBean> temp;//公共缓存数据，其他代码如果需要使用最终都是依据此
    /**
     * Dates parallel to temp; the same xIndex is used to read both lists.
     */
    ArrayList<String> timeZ;
    private View zoomIn;
    private View zoomOut;
    //缩放因子
    float x0 = 3.0F;
    //没发生缩放之前x轴总共显示条目
    int currentCountX = 77;

    public GetZhiBiaoChartRichParam.ZhiBiaoType zhiBiaoType = GetZhiBiaoChartRichParam.ZhiBiaoType.TVOL;
    GetKLineChartRichParam.FQType fqType = GetKLineChartRichParam.FQType.不复权;
    GetKLineChartRichParam.Type kType = GetKLineChartRichParam.Type.day;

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
                    // dd is the visible span in entries, for example highest 120 minus lowest 43
                    // gives 77. It is clamped at 0, and load-more fires here only when the span is
                    // 0.
                    int dd = x - chart0.getLowestVisibleXIndex();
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

}
