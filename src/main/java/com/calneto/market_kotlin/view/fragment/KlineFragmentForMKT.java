/*
 * Loads K-line bars for finalCode and klineType. show turns them into candles and five
 * moving-average lines on chart0 and coloured volume bars on chart1, and keeps the bars in beans
 * for touch lookups and live updates. load is called from onResume, onHiddenChanged, setKlineType
 * and the adjustment button; each call disposes the previous request, so only the newest response
 * is drawn. Subclasses and onGetBaseData also use show as their entry point; onGetBaseData edits
 * the last day bar from a live quote. visibleBars survives reloads and is applied by zoom at the
 * end of every show.
 */
package com.calneto.market_kotlin.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.calneto.lib_base.BaseFragment;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.market.model.stock.KLineData;
import com.calneto.market.model.stock.StockBaseData;
import com.calneto.market_kotlin.R;
import com.calneto.market_kotlin.model.remote.StockDataService;
import com.calneto.market_kotlin.view.activity.BaseStockDetailKotlinActivity;
import com.calneto.market_kotlin.view.activity.LandScapeStockDetailKotlinActivity;
import com.calneto.market_kotlin.viewmodel.StockBaseDataListener;

import org.koin.core.context.GlobalContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.JvmClassMappingKt;

/**
 * K线: candles with the MA5/10/20/30/60 lines over the volume bars, for the period klineType
 * names (0 day, 1 week, 2 month, 3 to 8 minutes 1/5/15/30/60/120, 9 quarter, 10 year). Zoom
 * buttons change how many bars show; the adjustment button switches between 不复权 and 前复权.
 */
public class KlineFragmentForMKT extends BaseFragment implements StockBaseDataListener {
    /**
     * Moving-average window lengths in bars; MA_IDS holds the label for each window at the same
     * index.
     */
    private static final int[] MA = {5, 10, 20, 30, 60};
    private static final int[] MA_IDS = {R.id.ma_value0, R.id.ma_value1, R.id.ma_value2, R.id.ma_value3, R.id.ma_value4};
    /**
     * Minute periods for klineType 3 to 8, indexed by klineType - 3, so type 5 maps to "15".
     */
    private static final String[] MINUTES = {"1", "5", "15", "30", "60", "120"};
    /**
     * Number of bars shown after creation or after setDefualtScale; the zoom buttons keep this
     * count between 20 and 240.
     */
    private static final int DEFAULT_BARS = 77;

    protected String finalCode;
    protected int klineType;
    private int visibleBars = DEFAULT_BARS;
    /**
     * "0" means 不复权 and "1" means 前复权; the value is sent with every K-line request.
     */
    private String fqType = "0";
    protected CombinedChart chart0;
    protected CombinedChart chart1;
    /**
     * The bars last shown, with null entries dropped; index i here is x index i on both charts.
     */
    protected final ArrayList<KLineData.Kline.KlineBean> beans = new ArrayList<>();
    /**
     * The running K-line request, disposed before each new load.
     */
    private Disposable loading;

    public void setFinalCode(String finalCode) {
        this.finalCode = finalCode;
    }

    /**
     * A new period loads at once while the chart shows: the screens hide and show this fragment in
     * one transaction, which calls no onHiddenChanged.
     */
    public void setKlineType(int klineType) {
        // Reloads only on a real change while the fragment is resumed and visible; otherwise
        // onResume or onHiddenChanged loads later with the new type.
        boolean reload = klineType != this.klineType && isResumed() && !isHidden();
        this.klineType = klineType;
        if (reload) load();
    }

    /**
     * Takes effect at the next show, which calls zoom(visibleBars).
     */
    public void setDefualtScale() {
        visibleBars = DEFAULT_BARS;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mkt_fragment_kline_chart, container, false);
        chart0 = view.findViewById(R.id.chart_0);
        chart1 = view.findViewById(R.id.chart_1);
        chart0.setDescription("");
        chart1.setDescription("");
        // A touch on a bar turns its bean into a quote for the activity. The bean is converted to
        // JSON, and its open, high, low and previous close are copied under the field names
        // StockBean reads, so the activity receives that bar's prices.
        chart0.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
                // An entry whose x index lies past the end of beans is ignored.
                if (e.getXIndex() >= beans.size()) return;
                KLineData.Kline.KlineBean bean = beans.get(e.getXIndex());
                JSONObject quote = (JSONObject) JSON.toJSON(bean);
                quote.put("hqjrkp", bean.getOPRI());
                quote.put("hqzgcj", bean.getHPRI());
                quote.put("hqzdcj", bean.getLPRI());
                quote.put("hqzrsp", bean.getPPRI());
                ((BaseStockDetailKotlinActivity) mActivity).onChartTouchDown(quote.toJavaObject(StockBaseData.StockBean.class));
            }

            @Override
            public void onNothingSelected() {
                ((BaseStockDetailKotlinActivity) mActivity).onChartTouchUp();
            }
        });
        // The same button enters or leaves landscape, depending on the type of the activity.
        view.findViewById(R.id.change_land).setOnClickListener(v -> {
            if (mActivity instanceof LandScapeStockDetailKotlinActivity) ((BaseStockDetailKotlinActivity) mActivity).quitLandScapeStockDetailKotlinActivity();
            else ((BaseStockDetailKotlinActivity) mActivity).startLandScapeStockDetailKotlinActivity();
        });
        // Zooming in shows two thirds as many bars, never fewer than 20: 77 becomes 51, then 34,
        // then 22, then 20.
        view.findViewById(R.id.zoom_in).setOnClickListener(v -> zoom(Math.max(20, visibleBars * 2 / 3)));
        // Zooming out shows half again as many bars, never more than 240: 77 becomes 115, then
        // 172, then 240.
        view.findViewById(R.id.zoom_out).setOnClickListener(v -> zoom(Math.min(240, visibleBars * 3 / 2)));
        // Each step moves by a quarter of the visible bars, and only chart0 is moved; the left
        // step stops at index 0.
        view.findViewById(R.id.move_left).setOnClickListener(v -> chart0.moveViewToX(Math.max(0, chart0.getLowestVisibleXIndex() - visibleBars / 4)));
        view.findViewById(R.id.move_right).setOnClickListener(v -> chart0.moveViewToX(chart0.getLowestVisibleXIndex() + visibleBars / 4));
        TextView fq = view.findViewById(R.id.fq_button);
        fq.setText("不复权");
        // Toggles between the two adjustment types and reloads with the new one.
        fq.setOnClickListener(v -> {
            fqType = "0".equals(fqType) ? "1" : "0";
            fq.setText("0".equals(fqType) ? "不复权" : "前复权");
            load();
        });
        // The locked layout belongs to this shared layout; the AI subclass shows it, and the plain
        // chart keeps it hidden.
        view.findViewById(R.id.layout_not_buy).setVisibility(View.GONE);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment skips the load; onHiddenChanged loads it when it is shown.
        if (!isHidden()) load();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) load();
    }

    /**
     * Gets an instance from the Koin container by its Kotlin class, with no qualifier and no
     * parameters.
     */
    protected <T> T service(Class<T> type) {
        return GlobalContext.get().getKoin().get(JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    /**
     * Day, week and month come from the K-line call, the other periods from the minute K-line
     * call; 400 bars each.
     */
    protected void load() {
        // Disposing the old request stops a slow earlier response from overwriting the chart for
        // the newer period or adjustment.
        if (loading != null) loading.dispose();
        StockDataService service = service(StockDataService.class);
        // Types 0 to 2 pick day, week or month from the array. Every other type goes to the minute
        // call, where 9 sends quarter, 10 sends year, 3 to 8 send a minute period, and any other
        // type sends empty strings for both.
        Observable<KLineData> call = klineType <= 2
                ? service.getKlineData(finalCode, new String[]{"day", "week", "month"}[klineType], "", "400", fqType)
                : service.getMinKlineData(finalCode, klineType == 9 ? "quarter" : klineType == 10 ? "year" : "", "", "400", fqType,
                klineType >= 3 && klineType <= 8 ? MINUTES[klineType - 3] : "");
        loading = call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<KLineData>bindToLifecycle())
                .subscribe(data -> {
                    // A missing level at any depth leaves the chart unchanged, and errors are only
                    // printed.
                    if (data != null && data.getData() != null && data.getData().getDatas() != null) show(data.getData().getDatas());
                }, Throwable::printStackTrace);
    }

    /**
     * Sets how many bars both charts show and scrolls both to the newest. With 300 bars and 77
     * visible the view starts at x 223; with fewer bars than visible it starts at 0.
     */
    private void zoom(int bars) {
        visibleBars = bars;
        chart0.setVisibleXRangeMaximum(bars);
        chart1.setVisibleXRangeMaximum(bars);
        chart0.moveViewToX(Math.max(0, beans.size() - bars));
        chart1.moveViewToX(Math.max(0, beans.size() - bars));
    }

    protected void show(List<KLineData.Kline.KlineBean> list) {
        // A response that arrives after the view is gone is dropped.
        if (getView() == null) return;
        // beans is rebuilt here, so a caller that passes beans itself must pass a copy, as
        // onGetBaseData does; otherwise clear() would empty the very list being read.
        beans.clear();
        for (KLineData.Kline.KlineBean bean : list) if (bean != null) beans.add(bean);
        boolean dark = CalneToCommon.isStockBgDark();
        int red = getResources().getColor(CalneToCommon.getRed(mActivity, dark));
        int green = getResources().getColor(CalneToCommon.getGreen(mActivity, dark));
        ArrayList<String> xVals = new ArrayList<>();
        ArrayList<CandleEntry> candles = new ArrayList<>();
        ArrayList<BarEntry> volumes = new ArrayList<>();
        List<ILineDataSet> maSets = new ArrayList<>();
        // A bar whose close is at or above its open gets a red volume bar, otherwise a green one;
        // unreadable prices count as 0 through number().
        for (int i = 0; i < beans.size(); i++) {
            KLineData.Kline.KlineBean bean = beans.get(i);
            float open = number(bean.getOPRI()), close = number(bean.getNPRI());
            xVals.add(bean.getDATE());
            candles.add(new CandleEntry(i, number(bean.getHPRI()), number(bean.getLPRI()), open, close));
            volumes.add(new BarEntry(number(bean.getTVOL()), i).setColor(close >= open ? red : green));
        }
        // Line colours for MA5 to MA60, in the same order as MA.
        int[] colors = {R.color.white, R.color._f03a0b, R.color.text_second_title, R.color._f03a0b, R.color.text_second_title};
        // Each average keeps a running sum: it adds the new close, drops the close MA[m] bars
        // back, and emits a point once the window is full. For MA5 the first point is at i = 4 and
        // holds the mean of closes 0 to 4; with fewer than five bars the line is empty.
        for (int m = 0; m < MA.length; m++) {
            ArrayList<Entry> points = new ArrayList<>();
            float sum = 0;
            for (int i = 0; i < beans.size(); i++) {
                sum += number(beans.get(i).getNPRI());
                if (i >= MA[m]) sum -= number(beans.get(i - MA[m]).getNPRI());
                if (i >= MA[m] - 1) points.add(new Entry(sum / MA[m], i));
            }
            LineDataSet set = new LineDataSet(points, "MA" + MA[m]);
            set.setColor(getResources().getColor(colors[m]));
            set.setDrawCircles(false);
            set.setDrawValues(false);
            maSets.add(set);
            TextView label = getView().findViewById(MA_IDS[m]);
            // The label shows the newest average to two decimals, or nothing when the line is
            // empty.
            label.setText(points.isEmpty() ? "" : String.format(Locale.US, "MA%d:%.2f", MA[m], points.get(points.size() - 1).getVal()));
        }
        CandleDataSet candleSet = new CandleDataSet(candles, "K");
        candleSet.setIncreasingColor(red);
        candleSet.setDecreasingColor(green);
        // When open equals close the candle is drawn in the rising colour, which matches the
        // volume bar rule above.
        candleSet.setNeutralColor(red);
        candleSet.setDrawValues(false);
        CombinedData price = new CombinedData(xVals);
        price.setData(new CandleData(xVals, candleSet));
        price.setData(new LineData(xVals, maSets));
        chart0.setData(price);
        BarDataSet volumeSet = new BarDataSet(volumes, "TVOL");
        volumeSet.setDrawValues(false);
        CombinedData volume = new CombinedData(xVals);
        volume.setData(new BarData(xVals, volumeSet));
        chart1.setData(volume);
        // date0 shows the first date of the visible window and date1 shows the last date; with 300
        // bars and 77 visible, date0 is xVals[223].
        if (!xVals.isEmpty()) {
            ((TextView) getView().findViewById(R.id.date0)).setText(xVals.get(Math.max(0, xVals.size() - visibleBars)));
            ((TextView) getView().findViewById(R.id.date1)).setText(xVals.get(xVals.size() - 1));
        }
        // Applies the current visible count to the new bars and scrolls both charts to the newest.
        zoom(visibleBars);
        chart0.invalidate();
        chart1.invalidate();
    }

    /**
     * Turns null or unreadable text into 0 instead of throwing, so one bad field does not stop a
     * redraw.
     */
    protected static float number(String value) {
        try {
            return Float.parseFloat(value);
        } catch (Exception e) {
            return 0f;
        }
    }

    /**
     * In trading hours the live quote moves the last day candle.
     */
    @Override
    public void onGetBaseData(StockBaseData data) {
        try {
            // Only the day chart is patched, and only when bars are loaded, it is trading time and
            // a view exists.
            if (klineType != 0 || beans.isEmpty() || !CalneToCommon.isTradeTime() || getView() == null) return;
            // Uses the first quote in the list; a missing level throws and is caught below.
            StockBaseData.StockBean quote = data.getData().getList().get(0);
            KLineData.Kline.KlineBean last = beans.get(beans.size() - 1);
            // Close, high and low come from the quote, while open, previous close and volume stay
            // as loaded.
            last.setNPRI(quote.getNPRI());
            last.setHPRI(quote.getHqzgcj());
            last.setLPRI(quote.getHqzdcj());
            // A copy is passed because show clears beans before refilling it.
            show(new ArrayList<>(beans));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
