package com.calneto.market.fragment.stock.stockdetail;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ICandleDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.calneto.lib_base.BaseFragment;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.market.R;
import com.calneto.market.activity.stock.StockDetailActivity;
import com.calneto.market.activity.stock.StockDetailLandActivity;
import com.calneto.market.net.GetKLineChartRichParam;
import java.util.ArrayList;

public class KlineFragment extends BaseFragment   {
    private CombinedChart chart0;
    private TextView date0;
    private View moveLeft;
    private View moveRight;
    private TextView date1;
    private CombinedChart chart1;
    private View zoomIn;
    private View zoomOut;
    /**
     * This count changes only through the zoom buttons, staying between 50 and 233, and the
     * left-move check uses it to judge how much data remains.
     */
    int currentCountX = 77;//当前剩余蜡烛数量
    float zoom = 1;
    /**
     * This is the duration in milliseconds passed to animateY after each zoom step.
     */
    int animLength = 50;//变焦动画
    ArrayList<String> timeZ;
    GetKLineChartRichParam.FQType fqType = GetKLineChartRichParam.FQType.不复权;
    GetKLineChartRichParam.Type kType = GetKLineChartRichParam.Type.day;
    boolean hasmore;
    boolean isLoadMore;
    boolean doMore;

    boolean isButtonLongpress; //按钮是否长按的状态
    //长按时循环执行移动或缩放的子线程
    Thread t = null;
    /**
     * While a button is held, t is the repeating worker. It is replaced on each new press and set
     * to null when a second press stops it.
     */
    int x;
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

}
