/*
 * Shows a stock's money flows. Today's inflow, outflow and net for the main force, the hot money
 * and four order sizes appear as text, and the daily net flows appear in two bar charts.
 * onCreateView binds the views once and calls initData, which is public so it can be called again
 * to refresh. bind splits the reply: flow fills the text rows and showBars draws the charts. The
 * listener given to setDefalut is told when each request ends, whether it succeeded or failed.
 */
package com.calneto.market.fragment.stock.stockdetail;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseFragment;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.market.R;
import com.calneto.market.fragment.IOnRefreshLinenser;
import com.calneto.market.model.StockFund;
import com.calneto.market.net.GetStockFundRichParam;
import com.calneto.market.net.LiteHttpUtil;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The money flow tab of a stock's detail page: today's inflow, outflow and net of the main force,
 * the hot money and each order size, and the daily net flows of the main force and the hot money
 * as bars.
 */
public class StockFundFragment extends BaseFragment {
    TextView notice;
    TextView mainIn;
    TextView mainOut;
    TextView mainNet;
    TextView hotIn;
    TextView hotOut;
    TextView hotNet;
    TextView hugeIn;
    TextView hugeOut;
    TextView hugeNet;
    TextView largeIn;
    TextView largeOut;
    TextView largeNet;
    TextView midIn;
    TextView midOut;
    TextView midNet;
    TextView smallIn;
    TextView smallOut;
    TextView smallNet;
    BarChart mainChart;
    BarChart hotChart;
    /**
     * This is the stock code sent in GetStockFundRichParam. It is null until setDefalut is called,
     * so setDefalut has to run before the view is created.
     */
    private String code;
    /**
     * onRefresh is called on this, when it is not null, after each request finishes.
     */
    private IOnRefreshLinenser linenser;

    /**
     * The stock, and who to tell when a refresh ends (may be null).
     */
    public void setDefalut(String code, IOnRefreshLinenser linenser) {
        this.code = code;
        this.linenser = linenser;
    }

    /**
     * A surviving root view is removed from its old parent and reused without another request,
     * because a view that has a parent cannot be added again.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mRootView != null && mRootView.get() != null) {
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
            return mRootView.get();
        }
        View rootView = inflater.inflate(R.layout.fragment_stock_fund, container, false);
        mRootView = new WeakReference<>(rootView);
        notice = rootView.findViewById(R.id.notice);
        mainIn = rootView.findViewById(R.id.main_in);
        mainOut = rootView.findViewById(R.id.main_out);
        mainNet = rootView.findViewById(R.id.main_net);
        hotIn = rootView.findViewById(R.id.hot_in);
        hotOut = rootView.findViewById(R.id.hot_out);
        hotNet = rootView.findViewById(R.id.hot_net);
        hugeIn = rootView.findViewById(R.id.huge_in);
        hugeOut = rootView.findViewById(R.id.huge_out);
        hugeNet = rootView.findViewById(R.id.huge_net);
        largeIn = rootView.findViewById(R.id.large_in);
        largeOut = rootView.findViewById(R.id.large_out);
        largeNet = rootView.findViewById(R.id.large_net);
        midIn = rootView.findViewById(R.id.mid_in);
        midOut = rootView.findViewById(R.id.mid_out);
        midNet = rootView.findViewById(R.id.mid_net);
        smallIn = rootView.findViewById(R.id.small_in);
        smallOut = rootView.findViewById(R.id.small_out);
        smallNet = rootView.findViewById(R.id.small_net);
        mainChart = rootView.findViewById(R.id.main_chart);
        hotChart = rootView.findViewById(R.id.hot_chart);
        // Tapping the notice text opens the explanatory dialog in onClick.
        notice.setOnClickListener(this::onClick);
        // This is the first load; later loads happen only when initData is called from outside.
        initData();
        return rootView;
    }

    void onClick(View view) {
        // The positive button has a null listener, so tapping it only closes the dialog.
        new AlertDialog.Builder(getActivity())
                .setTitle("资金流向说明")
                .setMessage("主力资金为特大单与大单之和，游资为短线活跃资金；净额为流入减流出。数据仅供参考。")
                .setPositiveButton("知道了", null)
                .show();
    }

    /**
     * Loads the money flows again.
     */
    public void initData() {
        // The application instance is used both to set up the client and to build the param, not
        // mActivity.
        LiteHttpUtil.getInstance().init(BaseApplication.getInstance()).getLiteHttp().executeAsync(
                new GetStockFundRichParam(BaseApplication.getInstance(), "1.0", code).setHttpListener(new HttpListener<StockFund>() {
                    @Override
                    public void onSuccess(StockFund fund, Response<StockFund> response) {
                        super.onSuccess(fund, response);
                        // The listener is told before the isAdded check, so its onRefresh runs
                        // even after this fragment is gone.
                        if (linenser != null) {
                            linenser.onRefresh(StockFundFragment.this);
                        }
                        // If the fragment is not added or the reply has no data, the views are
                        // left as they were.
                        if (isAdded() && fund != null && fund.getData() != null) {
                            bind(fund.getData());
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<StockFund> response) {
                        super.onFailure(e, response);
                        if (linenser != null) {
                            linenser.onRefresh(StockFundFragment.this);
                        }
                    }
                }));
    }

    /**
     * Each of the three parts is checked on its own, so a reply that lacks one part still fills
     * the others. When history is present but one of its series is null, that chart is drawn from
     * empty lists.
     */
    private void bind(StockFund.StockFundBean data) {
        StockFund.TodayFund today = data.getZijintoday();
        if (today != null) {
            flow(mainIn, mainOut, mainNet, today.getZL_BUY_VAL(), today.getZL_SELL_VAL(), today.getZL_NET());
            flow(hotIn, hotOut, hotNet, today.getYZ_BUY_VAL(), today.getYZ_SELL_VAL(), today.getYZ_NET());
        }
        StockFund.TodayOrder orders = data.getDantoday();
        if (orders != null) {
            flow(hugeIn, hugeOut, hugeNet, orders.getHUG_BUY_VAL(), orders.getHUG_SELL_VAL(), orders.getHUG_NET_VAL());
            flow(largeIn, largeOut, largeNet, orders.getBIG_BUY_VAL(), orders.getBIG_SELL_VAL(), orders.getBIG_NET_VAL());
            flow(midIn, midOut, midNet, orders.getMID_BUY_VAL(), orders.getMID_SELL_VAL(), orders.getMID_NET_VAL());
            flow(smallIn, smallOut, smallNet, orders.getSML_BUY_VAL(), orders.getSML_SELL_VAL(), orders.getSML_NET_VAL());
        }
        StockFund.FundHistroy history = data.getZijinhistory();
        if (history != null) {
            // Dates and nets are added in the same loop, so bar i is labelled with
            // mainDates.get(i).
            List<String> mainDates = new ArrayList<>();
            List<String> mainNets = new ArrayList<>();
            if (history.getZL() != null) {
                for (StockFund.MainHistory day : history.getZL()) {
                    mainDates.add(day.getTRADEDATE());
                    mainNets.add(day.getZL_NET());
                }
            }
            showBars(mainChart, mainDates, mainNets);
            List<String> hotDates = new ArrayList<>();
            List<String> hotNets = new ArrayList<>();
            if (history.getYZ() != null) {
                for (StockFund.HotHistory day : history.getYZ()) {
                    hotDates.add(day.getTRADEDATE());
                    hotNets.add(day.getYZ_NET());
                }
            }
            showBars(hotChart, hotDates, hotNets);
        }
    }

    /**
     * All three values are formatted the same way, and only net is coloured, according to its
     * value and the dark-background setting.
     */
    private void flow(TextView in, TextView out, TextView net, String inValue, String outValue, String netValue) {
        in.setText(CalneToCommon.number2CnUnitWithDecimal(inValue));
        out.setText(CalneToCommon.number2CnUnitWithDecimal(outValue));
        net.setText(CalneToCommon.number2CnUnitWithDecimal(netValue));
        CalneToCommon.setStockValueColor(mActivity, net, netValue, CalneToCommon.isStockBgDark());
    }

    /**
     * One bar per day, red for a net inflow and green for a net outflow.
     */
    private void showBars(BarChart chart, List<String> dates, List<String> nets) {
        List<BarEntry> bars = new ArrayList<>();
        for (int i = 0; i < nets.size(); i++) {
            float net;
            // A value that fails to parse becomes 0 and gives a zero-height bar.
            try {
                net = Float.parseFloat(nets.get(i));
            } catch (Exception e) {
                net = 0f;
            }
            int color = CalneToCommon.getRed(mActivity, CalneToCommon.isStockBgDark());
            // Zero and positive values stay red. For example, "-1.5" gives a green bar, while
            // "2.3", "0" and an unparsable string give red ones.
            if (net < 0) {
                color = CalneToCommon.getGreen(mActivity, CalneToCommon.isStockBgDark());
            }
            // Because color goes through getResources().getColor, getRed and getGreen must return
            // color resource ids. The index i is the bar's x position.
            bars.add(new BarEntry(net, i).setColor(getResources().getColor(color)));
        }
        BarDataSet set = new BarDataSet(bars, "");
        set.setDrawValues(false);
        set.setHighlightEnabled(false);
        // With an empty description, no legend and touch disabled, the chart is for display only.
        chart.setDescription("");
        chart.getLegend().setEnabled(false);
        chart.setTouchEnabled(false);
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        chart.getXAxis().setDrawGridLines(false);
        chart.getAxisRight().setEnabled(false);
        chart.getAxisLeft().setDrawZeroLine(true);
        // The dates become the x labels in the same order as the bars, and invalidate redraws the
        // chart with the new data.
        chart.setData(new BarData(dates, set));
        chart.invalidate();
    }
}
