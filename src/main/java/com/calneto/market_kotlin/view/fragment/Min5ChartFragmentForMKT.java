/*
 * Reuses the minute chart with the five-day layout and the five-day request, then fills up to five
 * date labels from the response after the base show has drawn.
 */
package com.calneto.market_kotlin.view.fragment;

import android.widget.TextView;

import com.calneto.market.model.stock.MinChartData;
import com.calneto.market_kotlin.R;
import com.calneto.market_kotlin.model.remote.StockDataService;

import io.reactivex.Observable;

/**
 * 五日: the minute chart over the last five trading days, the days named under it.
 */
public class Min5ChartFragmentForMKT extends MinChartFragmentForMKT {
    /**
     * The date labels are filled in order from getDateZ; extra dates are ignored, and labels
     * without a date keep their text.
     */
    private static final int[] DATE_IDS = {R.id.date0, R.id.date1, R.id.date2, R.id.date3, R.id.date4};

    @Override
    protected int layout() {
        return R.layout.mkt_fragment_min_5_chart;
    }

    @Override
    protected Observable<MinChartData> request(StockDataService service) {
        return service.getFiveDayMinLineData(finalCode);
    }

    @Override
    protected void show(MinChartData data) {
        super.show(data);
        if (data == null || data.getDateZ() == null || getView() == null) return;
        for (int i = 0; i < DATE_IDS.length && i < data.getDateZ().size(); i++) {
            ((TextView) getView().findViewById(DATE_IDS[i])).setText(data.getDateZ().get(i));
        }
    }
}
