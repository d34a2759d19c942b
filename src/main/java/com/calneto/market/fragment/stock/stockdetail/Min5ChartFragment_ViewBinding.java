/*
 * Binds a five-minute chart fragment's views into a Min5ChartFragment: a CombinedChart, a
 * BarChart, a set of TextViews, and one clickable go_land view. Every lookup is required, so a
 * missing id or wrong class throws IllegalStateException while the constructor runs. unbind nulls
 * the fragment's fields, then removes the go_land listener through the view kept in goLandView;
 * the binding can be unbound only once.
 */
package com.calneto.market.fragment.stock.stockdetail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.calneto.market.R;

public class Min5ChartFragment_ViewBinding implements Unbinder {
    private Min5ChartFragment target;

    /**
     * The only clickable view, kept so unbind can remove its listener after the fragment's
     * changeLand field is gone.
     */
    private View goLandView;

    public Min5ChartFragment_ViewBinding(final Min5ChartFragment target, View source) {
        this.target = target;

        View view;
        // The two charts have different classes, CombinedChart and BarChart, and each cast is
        // checked against the layout.
        target.lineChart = Utils.findRequiredViewAsType(source, R.id.fragment_mini_chart_0, "field 'lineChart'", CombinedChart.class);
        target.barChart = Utils.findRequiredViewAsType(source, R.id.fragment_mini_chart_1, "field 'barChart'", BarChart.class);
        target.hight = Utils.findRequiredViewAsType(source, R.id.hight, "field 'hight'", TextView.class);
        // Some field names do not match their ids: lowPrice is bound to low and closePrice to
        // close. A search in the layout must use the id.
        target.lowPrice = Utils.findRequiredViewAsType(source, R.id.low, "field 'lowPrice'", TextView.class);
        target.hightRate = Utils.findRequiredViewAsType(source, R.id.hight_rate, "field 'hightRate'", TextView.class);
        target.lowRate = Utils.findRequiredViewAsType(source, R.id.low_rate, "field 'lowRate'", TextView.class);
        // date0 and date1 share ids with KlineFragment's layout. They resolve only within this
        // source root.
        target.date0 = Utils.findRequiredViewAsType(source, R.id.date0, "field 'date0'", TextView.class);
        target.date1 = Utils.findRequiredViewAsType(source, R.id.date1, "field 'date1'", TextView.class);
        target.date2 = Utils.findRequiredViewAsType(source, R.id.date2, "field 'date2'", TextView.class);
        target.date3 = Utils.findRequiredViewAsType(source, R.id.date3, "field 'date3'", TextView.class);
        target.date4 = Utils.findRequiredViewAsType(source, R.id.date4, "field 'date4'", TextView.class);
        target.date5 = Utils.findRequiredViewAsType(source, R.id.date5, "field 'date5'", TextView.class);
        target.date6 = Utils.findRequiredViewAsType(source, R.id.date6, "field 'date6'", TextView.class);
        target.date7 = Utils.findRequiredViewAsType(source, R.id.date7, "field 'date7'", TextView.class);
        target.closePrice = Utils.findRequiredViewAsType(source, R.id.close, "field 'closePrice'", TextView.class);
        target.hight1 = Utils.findRequiredViewAsType(source, R.id.hight1, "field 'hight1'", TextView.class);
        target.low1 = Utils.findRequiredViewAsType(source, R.id.low1, "field 'low1'", TextView.class);
        target.hightRate1 = Utils.findRequiredViewAsType(source, R.id.hight_rate1, "field 'hightRate1'", TextView.class);
        target.low1Rate1 = Utils.findRequiredViewAsType(source, R.id.low1_rate1, "field 'low1Rate1'", TextView.class);
        // Stored as a plain View with no castView, so any view class is accepted.
        view = Utils.findRequiredView(source, R.id.go_land, "field 'changeLand' and method 'onViewClicked'");
        target.changeLand = view;
        goLandView = view;
        // Unlike KlineFragment's handlers, onViewClicked here takes no argument, so the clicked
        // view is discarded; this works because go_land is the only view routed to it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        }
        );
    }

    @Override
    public void unbind() {
        // Copying to a local and then nulling the field makes a second call throw instead of
        // repeating the cleanup.
        Min5ChartFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lineChart = null;
        target.barChart = null;
        target.hight = null;
        target.lowPrice = null;
        target.hightRate = null;
        target.lowRate = null;
        target.date0 = null;
        target.date1 = null;
        target.date2 = null;
        target.date3 = null;
        target.date4 = null;
        target.date5 = null;
        target.date6 = null;
        target.date7 = null;
        target.closePrice = null;
        target.hight1 = null;
        target.low1 = null;
        target.hightRate1 = null;
        target.low1Rate1 = null;
        target.changeLand = null;

        // The listener captures the fragment, so it is removed from the view as well; otherwise
        // the view would keep the fragment reachable.
        goLandView.setOnClickListener(null);
        goLandView = null;
    }
}
