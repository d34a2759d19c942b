/*
 * Shows the day candles from the signal service in the base chart and replaces the lower volume
 * chart with a single signal line, but only for logged-in members whose purchase check reports
 * bought. init is the one entry point. With no member id, or on a failed or negative check, it
 * shows the locked layout. Otherwise it hides that layout and calls loadSignals, which fetches the
 * rows, puts them oldest first and hands them to showSignals. showSignals lets the base show build
 * candles and volume first, then overwrites chart1 with the signal line. The buy button reuses the
 * productIndexId saved by the last purchase check.
 */
package com.calneto.market_kotlin.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.request.ApiRequest;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_core.util.DateUtil;
import com.calneto.market.model.stock.KLineData;
import com.calneto.market_kotlin.R;
import com.calneto.market_kotlin.model.data.AIProductModel;
import com.calneto.market_kotlin.model.data.TicketElement;
import com.calneto.market_kotlin.model.data.TicketItemElement;
import com.calneto.market_kotlin.model.remote.AISignalDataService;
import com.calneto.market_kotlin.view.activity.BaseStockDetailKotlinActivity;

import java.util.ArrayList;
import java.util.Collections;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * AI K线: the day candles of the AI service with its signal line under them; the line crossing
 * zero downwards is a buy, upwards a sell. Shown only to members who bought the service; the
 * others see the buy and trial buttons.
 */
public class AiKlineFragment extends KlineFragmentForMKT {
    /**
     * The goods type and object id are sent unchanged to the purchase check, the order screen and
     * the trial screen, so all three refer to the same product.
     */
    private static final String GOODS_TYPE = "2";
    private static final String OBJECT_ID = "40";
    /**
     * Request code for the login page that opens when a guest taps buy.
     */
    private static final int REQUEST_LOGIN_CODE = 8192;
    /**
     * Passed as it is to the realtime K-line request, together with the stock code and today's
     * date.
     */
    private static final int SIGNAL_OFFSET = 700;
    /**
     * Product index id from the last purchase check. It stays empty until a check returns data,
     * and it is sent with any order started from the buy button.
     */
    private String productIndexId = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base view already has the charts and the zoom and adjustment buttons wired, with the
        // locked layout hidden; this adds only the two buttons inside that layout.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        view.findViewById(R.id.ai_buy).setOnClickListener(v -> {
            // A member id of zero or less means nobody is logged in, so the tap opens the login
            // page instead of the order screen.
            if (BaseApplication.getInstance().getMember_id() <= 0) {
                PageJumpUtils.getInstance().toLoginPage(mActivity, REQUEST_LOGIN_CODE);
            } else {
                ((BaseStockDetailKotlinActivity) mActivity).startGenerateOrderActivity(GOODS_TYPE, OBJECT_ID, productIndexId);
            }
        });
        // The trial button opens its screen without any login check.
        view.findViewById(R.id.ai_try).setOnClickListener(v -> PageJumpUtils.getInstance().toTrialIntroActivity(GOODS_TYPE, OBJECT_ID));
        return view;
    }

    /**
     * This overrides the base K-line load, so onResume, onHiddenChanged, setKlineType and the
     * adjustment button all run the purchase check instead of the plain K-line request; klineType
     * and fqType do not change what is requested here.
     */
    @Override
    protected void load() {
        // No dialog is shown for the automatic loads.
        init(false);
    }

    /**
     * Called after a payment to run the purchase check again, so the locked layout hides and the
     * signals load once the check reports bought.
     */
    public void onPaySuccess() {
        init(false);
    }

    /**
     * Checks the purchase, then loads the signals or shows the buy layout.
     */
    public void init(boolean showLoading) {
        // On every path that reaches the request, the dialog is closed in either the success
        // callback or the error callback.
        if (showLoading) showLoadingDialog();
        // A guest gets the locked layout and no request is made.
        if (BaseApplication.getInstance().getMember_id() <= 0) {
            showLocked(true);
            return;
        }
        // bindToLifecycle disposes the request at the matching lifecycle end event of the
        // fragment.
        service(AISignalDataService.class).getIsService(OBJECT_ID, GOODS_TYPE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ApiModel<AIProductModel>>bindToLifecycle())
                .subscribe(model -> {
                    // A null body or null data counts as not bought, and productIndexId then keeps
                    // its previous value.
                    AIProductModel product = model == null ? null : model.getData();
                    if (product != null) productIndexId = product.getProduct_indexid();
                    // Only the exact string "1" counts as bought; any other value, null included,
                    // keeps the locked layout.
                    boolean bought = product != null && "1".equals(product.getIsbuy());
                    showLocked(!bought);
                    if (bought) loadSignals();
                    if (showLoading) dismissLoadingDialog();
                }, e -> {
                    // A failed check locks the view instead of leaving the previous state in
                    // place.
                    showLocked(true);
                    if (showLoading) dismissLoadingDialog();
                });
    }

    /**
     * getView() is null once the view is gone, and the callback can arrive after that, so the
     * change is skipped in that case.
     */
    private void showLocked(boolean locked) {
        if (getView() != null) getView().findViewById(R.id.layout_not_buy).setVisibility(locked ? View.VISIBLE : View.GONE);
    }

    /**
     * This uses the callback-style request rather than Rx, so it is not bound to the lifecycle;
     * both callbacks check getView() before touching the views, showSignals doing so through the
     * base show.
     */
    private void loadSignals() {
        ApiRequest.getInstance().requestGetRealtimeKline(finalCode, SIGNAL_OFFSET, DateUtil.getStringCurrDate(), TicketElement.class,
                new ApiRequest.IRequestListener<TicketElement>() {
                    @Override
                    public void onSuccess(TicketElement data) {
                        // A missing result or a missing row list leaves the chart unchanged.
                        if (data == null || data.getResult() == null || data.getResult().getData() == null) return;
                        // Copying the list keeps the reverse below from changing the response's
                        // own list.
                        ArrayList<TicketItemElement> tickets = new ArrayList<>(data.getResult().getData());
                        // The newest comes first.
                        Collections.reverse(tickets);
                        // After the reverse the oldest row sits at index 0, in the same order as
                        // the base chart, whose zoom scrolls to the last bars.
                        showSignals(tickets);
                    }

                    @Override
                    public void onError() {
                        // The toast appears only while the view still exists.
                        if (getView() != null) Toast.makeText(mActivity, "AI数据加载失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Builds one K-line bean and one signal point per row, both at index i, so candle i and signal
     * point i share an x position. For three rows the points are at x 0, 1 and 2, and the label
     * reads Ms1 of the third row.
     */
    private void showSignals(ArrayList<TicketItemElement> tickets) {
        ArrayList<KLineData.Kline.KlineBean> list = new ArrayList<>();
        ArrayList<Entry> signal = new ArrayList<>();
        for (int i = 0; i < tickets.size(); i++) {
            TicketItemElement t = tickets.get(i);
            KLineData.Kline.KlineBean bean = new KLineData.Kline.KlineBean();
            // getDate must hold a numeric timestamp string, because Long.parseLong throws on
            // anything else; it is formatted as yyyyMMdd.
            bean.setDATE(DateUtil.formatDate(Long.parseLong(t.getDate()), "yyyyMMdd"));
            // The values are stored as strings because the base show parses them back with
            // number(), which turns unreadable text into 0.
            bean.setOPRI(String.valueOf(t.getOpen()));
            bean.setHPRI(String.valueOf(t.getHigh()));
            bean.setLPRI(String.valueOf(t.getLow()));
            bean.setNPRI(String.valueOf(t.getClose()));
            bean.setPPRI(String.valueOf(t.getPrvClose()));
            bean.setTVOL(String.valueOf(t.getVolume()));
            list.add(bean);
            signal.add(new Entry(t.getMs1(), i));
        }
        // show rebuilds chart0 and chart1 with candles, averages and volume. The signal line must
        // be set after it, because show would otherwise replace the line with volume bars.
        show(list);
        // With no rows there is no newest Ms1 to show, so the lower chart keeps the empty volume
        // data that show set.
        if (getView() == null || tickets.isEmpty()) return;
        LineDataSet set = new LineDataSet(signal, "AI");
        set.setColor(getResources().getColor(R.color._f03a0b));
        set.setDrawCircles(false);
        set.setDrawValues(false);
        // Reusing the x values of chart0 keeps the signal line on the same dates as the candles
        // above it.
        CombinedData data = new CombinedData(chart0.getData().getXVals());
        data.setData(new LineData(chart0.getData().getXVals(), set));
        // This replaces the volume bars that show has just put into chart1.
        chart1.setData(data);
        // After the redraw the label reads 持有 when the newest Ms1 is below zero, and 观望 otherwise,
        // including when it is exactly zero.
        chart1.invalidate();
        ((TextView) getView().findViewById(R.id.quota_name)).setText("AI");
        ((TextView) getView().findViewById(R.id.quota_value0)).setText(tickets.get(tickets.size() - 1).getMs1() < 0 ? "持有" : "观望");
    }
}
