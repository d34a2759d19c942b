// Stand-in for com.juzhixuan.market.chart, an MPAndroidChart 3.x-shaped line chart absent from the source (not served by any registry): the view shown at the highlighted point.
package com.juzhixuan.market.chart.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.juzhixuan.market.chart.data.Entry;
import com.juzhixuan.market.chart.highlight.Highlight;
import com.juzhixuan.market.chart.utils.MPPointF;

/** A layout drawn at the highlighted point, shifted by getOffset(); refreshed for each point. */
public class MarkerView extends RelativeLayout {
    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    /** Fills the views for the highlighted entry. */
    public void refreshContent(Entry e, Highlight highlight) {
    }

    public MPPointF getOffset() {
        return new MPPointF(0f, 0f);
    }
}
