package com.calneto.market.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.calneto.market.view.im.MessageMinChartView;

/**
 * The watchlist's minute chart of one stock: start(code) shows the stock's live minute chart
 * (without the order book; a tap opens the stock), stop() ends its updates.
 */
public class MinChartView extends FrameLayout {

    public MinChartView(Context context) {
        super(context);
    }

    public MinChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start(String code) {
        removeAllViews();
        MessageMinChartView chart = new MessageMinChartView(getContext(), true);
        chart.setCode(code);
        // Attaching starts the chart's polling for the code.
        addView(chart, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void stop() {
        // Detaching the chart stops its polling.
        removeAllViews();
    }
}
