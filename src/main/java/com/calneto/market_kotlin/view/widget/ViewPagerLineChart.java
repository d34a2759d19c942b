package com.calneto.market_kotlin.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.juzhixuan.market.chart.charts.LineChart;

/**
 * A line chart placed in a ViewPager: while a finger is on the chart, the pager does not take the
 * drag, so sliding picks chart values instead of turning the page.
 */
public class ViewPagerLineChart extends LineChart {

    public ViewPagerLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
        }
        return super.onTouchEvent(event);
    }
}
