/*
 * Polls the minute line for finalCode and draws it: price and average lines in lineChart, volume
 * bars in barChart, and the high, low and previous close with their rates. load starts an interval
 * that fires at once and then every 10 s in trading time or every hour otherwise, each tick
 * running request(). show redraws the charts and passes the deals and the order book to listener2.
 * Polling stops on pause or hide and restarts on resume or show. Subclasses change the layout and
 * the request through layout() and request(), and the getters expose the code, name, last price
 * and change rate.
 */
package com.calneto.market_kotlin.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.calneto.lib_base.BaseFragment;
import com.calneto.lib_base.model.StockBase;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.market.model.stock.MinChartData;
import com.calneto.market.model.stock.StockBaseData;
import com.calneto.market.model.stock.StockNewData;
import com.calneto.market.model.stock.TrasnDetails;
import com.calneto.market_kotlin.R;
import com.calneto.market_kotlin.model.remote.StockDataService;
import com.calneto.market_kotlin.view.activity.BaseStockDetailKotlinActivity;

import org.koin.core.context.GlobalContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.JvmClassMappingKt;

/**
 * 分时: the day's price and average price lines over the volume bars, with the highest and lowest
 * price against the previous close, and the trade details under it. Reloads every 10 s in
 * trading hours.
 */
public class MinChartFragmentForMKT extends BaseFragment {
    protected String finalCode;
    /**
     * Whether the host is in landscape; it decides whether the landscape button enters or leaves
     * it.
     */
    private boolean land;
    /**
     * The previous close, last price and change percent from the latest show, kept as text for the
     * getters and the listener.
     */
    private String close;
    private String npri;
    private String crat;
    private IMinChangedListener listener2;
    private CombinedChart lineChart;
    private BarChart barChart;
    /**
     * The points of the latest load; index i is x index i in both charts and is used to find the
     * touched point.
     */
    private final ArrayList<MinChartData.MinChartBean> beans = new ArrayList<>();
    private Disposable loading;

    public void setFinalCode(String finalCode) {
        this.finalCode = finalCode;
    }

    public void setLand(boolean land) {
        this.land = land;
    }

    /** Told of the trade details and order book with every load. */
    public void setMinListener2(IMinChangedListener listener) {
        listener2 = listener;
    }

    /**
     * A subclass layout must contain line_chart, bar_chart and change_land, because they are
     * looked up and used without null checks.
     */
    protected int layout() {
        return R.layout.mkt_fragment_min_chart;
    }

    /**
     * Called on every poll tick; subclasses return another request with the same response type.
     */
    protected Observable<MinChartData> request(StockDataService service) {
        return service.getMinLineData(finalCode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layout(), container, false);
        lineChart = view.findViewById(R.id.line_chart);
        barChart = view.findViewById(R.id.bar_chart);
        lineChart.setDescription("");
        barChart.setDescription("");
        lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
                // The touched point's bean is converted through JSON into a StockBean, so the
                // fields with matching names carry over to the activity.
                if (e.getXIndex() < beans.size())
                    ((BaseStockDetailKotlinActivity) mActivity).onChartTouchDown(JSON.parseObject(JSON.toJSONString(beans.get(e.getXIndex())), StockBaseData.StockBean.class));
            }

            @Override
            public void onNothingSelected() {
                ((BaseStockDetailKotlinActivity) mActivity).onChartTouchUp();
            }
        });
        view.findViewById(R.id.change_land).setOnClickListener(v -> {
            if (land) ((BaseStockDetailKotlinActivity) mActivity).quitLandScapeStockDetailKotlinActivity();
            else ((BaseStockDetailKotlinActivity) mActivity).startLandScapeStockDetailKotlinActivity();
        });
        // Only layouts that have the container get a trade-detail child, which is linked back here
        // through setParent; commitAllowingStateLoss lets the commit run even after the state has
        // been saved.
        if (view.findViewById(R.id.fragment_mini_chart_fragmentlayout) != null) {
            TradeDetailFragmentForMKT tradeDetail = new TradeDetailFragmentForMKT();
            tradeDetail.setParent(this);
            getChildFragmentManager().beginTransaction().replace(R.id.fragment_mini_chart_fragmentlayout, tradeDetail).commitAllowingStateLoss();
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) load();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Polling stops while paused, and onResume starts it again.
        stop();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding stops the polling, and showing restarts it at once.
        if (hidden) stop();
        else load();
    }

    private void stop() {
        if (loading != null) loading.dispose();
    }

    private void load() {
        // Any running poll is disposed first, so only one interval runs at a time.
        stop();
        StockDataService service = GlobalContext.get().getKoin().get(JvmClassMappingKt.getKotlinClass(StockDataService.class), null, null);
        // The period is chosen once per load, from the trading time at that moment, and the first
        // tick fires at once. flatMap lets a slow response overlap the next tick.
        loading = Observable.interval(0, CalneToCommon.isTradeTime() ? 10 : 3600, TimeUnit.SECONDS)
                .flatMap(tick -> request(service).subscribeOn(Schedulers.io()))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<MinChartData>bindToLifecycle())
                .subscribe(this::show, Throwable::printStackTrace);
    }

    protected void show(MinChartData data) {
        // A response with no data, or one that arrives after the view is gone, is dropped and the
        // last chart stays.
        if (data == null || data.getData() == null || getView() == null) return;
        beans.clear();
        beans.addAll(data.getData());
        close = data.getPPRI();
        // The previous close, read as 0 if unreadable, seeds the high, the low and the first
        // colour comparison.
        float pre = number(close);
        boolean dark = CalneToCommon.isStockBgDark();
        int red = getResources().getColor(CalneToCommon.getRed(mActivity, dark));
        int green = getResources().getColor(CalneToCommon.getGreen(mActivity, dark));
        ArrayList<Entry> prices = new ArrayList<>();
        ArrayList<Entry> averages = new ArrayList<>();
        ArrayList<BarEntry> volumes = new ArrayList<>();
        ArrayList<String> xVals = new ArrayList<>();
        // max and min start at the previous close, so with prices 10.2 and 10.5 over a close of
        // 10.0 the low stays 10.0.
        float max = pre, min = pre, last = pre;
        for (int i = 0; i < beans.size(); i++) {
            MinChartData.MinChartBean bean = beans.get(i);
            float price = number(bean.getNPRI());
            prices.add(new Entry(price, i));
            averages.add(new Entry(number(bean.getAVPRI()), i));
            // Each volume bar is red when its price is at or above the one before it and green
            // when below; the first bar compares with the previous close.
            volumes.add(new BarEntry(number(bean.getTVOL()), i).setColor(price >= last ? red : green));
            xVals.add(bean.getDate());
            max = Math.max(max, price);
            min = Math.min(min, price);
            last = price;
            // npri ends up as the last point's raw price text; with no points it keeps its earlier
            // value.
            npri = bean.getNPRI();
        }
        // The server's time axis is used when it has at least one label per point; otherwise the
        // point dates are used.
        List<String> axis = data.getTimeZ() != null && data.getTimeZ().size() >= xVals.size() ? data.getTimeZ() : xVals;
        LineDataSet priceSet = new LineDataSet(prices, "price");
        priceSet.setColor(getResources().getColor(R.color._f03a0b));
        LineDataSet averageSet = new LineDataSet(averages, "average");
        averageSet.setColor(getResources().getColor(R.color.text_second_title));
        for (LineDataSet set : Arrays.asList(priceSet, averageSet)) {
            set.setDrawCircles(false);
            set.setDrawValues(false);
        }
        CombinedData combined = new CombinedData(axis);
        combined.setData(new LineData(axis, Arrays.<ILineDataSet>asList(priceSet, averageSet)));
        lineChart.setData(combined);
        BarDataSet volumeSet = new BarDataSet(volumes, "volume");
        volumeSet.setDrawValues(false);
        barChart.setData(new BarData(axis, volumeSet));
        lineChart.invalidate();
        barChart.invalidate();
        // crat compares the last price with the previous close: 10.5 on 10.0 gives "5.00", a zero
        // close gives "0.00", and with no points last equals pre, which also gives "0.00".
        crat = pre == 0 ? "0.00" : String.format(Locale.US, "%.2f", (last - pre) / pre * 100);
        setText(R.id.hight, max, pre, false);
        setText(R.id.low_price, min, pre, false);
        setText(R.id.close_price, pre, pre, false);
        setText(R.id.hight_rate, max, pre, true);
        setText(R.id.low_rate, min, pre, true);
        // The listener gets the deals and the buy and sell five-level book on every load, with the
        // previous close as text.
        if (listener2 != null) {
            listener2.onTransDetailChanged(data.getDeals(), close);
            listener2.onPanKouChanged(data.getSell5(), data.getBuy5(), close);
        }
    }

    /** A price, or its change against pre in percent, coloured against pre. */
    private void setText(int id, float value, float pre, boolean rate) {
        // show has already checked getView(); a layout without this id is skipped.
        TextView view = getView().findViewById(id);
        if (view == null) return;
        // As a rate, 10.5 against 10.0 shows "5.00%" and a zero pre shows "0.00%"; otherwise the
        // value is shown to two decimals.
        view.setText(rate ? String.format(Locale.US, "%.2f%%", pre == 0 ? 0 : (value - pre) / pre * 100) : String.format(Locale.US, "%.2f", value));
        CalneToCommon.setStockValueColor(mActivity, view, value, pre, CalneToCommon.isStockBgDark());
    }

    /**
     * Null or unreadable text becomes 0 instead of throwing.
     */
    protected static float number(String value) {
        try {
            return Float.parseFloat(value);
        } catch (Exception e) {
            return 0f;
        }
    }

    public String getFinalCode() {
        return finalCode;
    }

    public String getNpri() {
        return npri;
    }

    public String getCrat() {
        return crat;
    }

    /**
     * Looks the stock up by finalCode on each call; an unknown code gives an empty string.
     */
    public String getStockName() {
        StockBase base = CalneToCommon.searchAllStockByFCode(mActivity, finalCode);
        return base == null ? "" : base.getSname();
    }

    public String getStockCode() {
        StockBase base = CalneToCommon.searchAllStockByFCode(mActivity, finalCode);
        return base == null ? "" : base.getScode();
    }

    /**
     * The host implements this to receive the deals and the order book from each load.
     */
    public interface IMinChangedListener {
        void onTransDetailChanged(ArrayList<TrasnDetails.TrasnDetailBean> data, String close);

        void onPanKouChanged(ArrayList<StockNewData.PanKouBean> sellData, ArrayList<StockNewData.PanKouBean> buyData, String close);
    }
}
