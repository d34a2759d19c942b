/*
 * Shows one stage of stock pools (to sell, running or over) as a paged list with three drop-down
 * filters, and turns row taps into detail, master, subscribe, buy and peek flows. Every list
 * request reads the shared stockBean: setType and setParams fill it before the view exists, filter
 * picks set orderby, price and operation_cycle, and curpage drives paging. Pull-to-refresh, filter
 * picks, OK activity results and a pay-success broadcast reset curpage to 1 and replace the rows
 * through stockPoolDate, while scrolling onto the footer bumps curpage and appends. Buy and peek
 * first ask the server through stockPoolAffirm, which may show a confirm dialog before the order
 * page.
 */
package com.calneto.stockpool.activity.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;
import android.widget.Toast;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseFragment;
import com.calneto.lib_base.masterenum.MasterType;
import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseData;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_base.utils.cache.ACache;
import com.calneto.lib_base_gxs.activity.ErrorActivity;
import com.calneto.lib_base_gxs.model.SelectBean;
import com.calneto.lib_base_gxs.utils.SpannableStringUtils;
import com.calneto.lib_base_gxs.view.SelectListLinearLayout;
import com.calneto.lib_core.dialog.BaseDialog;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableListView;
import com.calneto.market.net.LiteHttpUtil;
import com.calneto.market.netenum.FavoriteType;
import com.calneto.stockpool.R;
import com.calneto.stockpool.activity.StockPoolDetailActivityNew;
import com.calneto.stockpool.activity.StockPoolDetailActivityNew1;
import com.calneto.stockpool.activity.adapter.StockPoolByTypeAdapterNew;
import com.calneto.stockpool.model.StockPool;
import com.calneto.stockpool.model.StockPoolAffirmModel;
import com.calneto.stockpool.net.request.pool.PostFavoriteRichParam;
import com.calneto.stockpool.net.request.pool.StockPoolAffirm;
import com.calneto.stockpool.net.request.pool.StockPoolListParam;
import com.calneto.stockpool.net.request.pool.SubscibeStockparam;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the refresh callbacks and the adapter's row-click callbacks; every row callback
 * except peepBuy records the tapped entity in object before acting on it.
 */
public class StockPoolFragmentNew extends BaseFragment implements PullToRefreshLayout.OnRefreshListener, StockPoolByTypeAdapterNew.StockPoolOnclickListner {
    /**
     * Request code passed to the login page from peepBuy; an OK result reloads the first page
     * rather than resuming the peek.
     */
    private final int PEEP_BUY = 104;
    public static final int INCOME = 0;
    public static final int RUNING = 1;
    public static final int FINISH = 2;
    /**
     * Request codes handled in onActivityResult: ADD_FAV favourites the stored entity, while
     * REFRESH and REFRESH1 (detail pages) and BUY_STOCK and SUBSCIBE (login page) all reload page
     * 1.
     */
    public static final int ADD_FAV = 10000;
    public static final int REFRESH = 10001;
    public static final int REFRESH1 = 10002;
    public static final int BUY_STOCK = 10003;
    public static final int SUBSCIBE = 10004;
    /**
     * Preset filter given to setType; initData, orderListDate and priceListDate read it to
     * preselect a sort or the free price, and picking a price or a sort clears it to "".
     */
    private String sortDefault;

    @Override
    public void onDestroyView() {
        // Passes teardown on to each of the three filter selectors; a view created again gets new
        // selectors from bindView.
        super.onDestroyView();
        selectLin0.onDestory();
        selectLin1.onDestory();
        selectLin2.onDestory();
    }

    /**
     * Stage shown by this fragment; setType maps TOSELL, RUNING and OVER to request status 0, 1
     * and 2, and initview and stockDetail branch on it.
     */
    public enum TYPE {
        TOSELL, RUNING, OVER
    }

    /**
     * Drop-down filters: selectLin0 shows runList (operation cycle), selectLin1 shows priceList
     * and selectLin2 shows orderList, as wired in onclick and initview.
     */
    private SelectListLinearLayout selectLin0;
    private SelectListLinearLayout selectLin1;
    private SelectListLinearLayout selectLin2;
    private PullableListView mastersListview;
    private PullToRefreshLayout mastersRefreshlayout;

    /**
     * Rows of the list; handed to the adapter in initAdapter, cleared on a refresh and appended to
     * on a later page, with the adapter notified after each change.
     */
    private List<StockPool.Entity> stockList = new ArrayList<>();
    private StockPoolByTypeAdapterNew stockPoolAdapter;
    /**
     * Options for the sort, price and run-cycle selectors; a pick sets check to true on the
     * options whose name matches and to false on the rest.
     */
    private List<SelectBean> orderList = new ArrayList<>();
    private List<SelectBean> priceList = new ArrayList<>();
    private List<SelectBean> runList = new ArrayList<>();
    /**
     * Request parameters shared by every list load; curpage is reset to 1 by refreshes and
     * advanced by scrolling, and the filters write their picked id into orderby, price or
     * operation_cycle.
     */
    private StockPoolListParam.Bean stockBean = new StockPoolListParam.Bean();

    private TextView emptyView;

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Pull-down starts over from page 1, with the loading dialog and an empty redraw before
        // the new rows arrive.
        stockBean.curpage = 1;
        stockPoolDate(true, true);
    }

    /**
     * Pull-up is switched off in initAdapter, so this stays empty; further pages come from the
     * scroll listener instead.
     */
    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored; only RESULT_OK runs one of the cases below.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // ADD_FAV acts on object, the entity from the last row tap, so it relies on that
                // tap having come first; with none recorded nothing is sent.
                case ADD_FAV:
                    if (object != null)
                        addFavorite(object);
                    break;
                // Each of the remaining codes, from the detail pages and the login page alike,
                // reloads page 1 the same way a pull-down does.
                case REFRESH:
                    stockBean.curpage = 1;
                    stockPoolDate(true, true);
                    break;
                case REFRESH1:
                    stockBean.curpage = 1;
                    stockPoolDate(true, true);
                    break;
                case BUY_STOCK:
                    stockBean.curpage = 1;
                    stockPoolDate(true, true);
                    break;
                case SUBSCIBE:
                    stockBean.curpage = 1;
                    stockPoolDate(true, true);
                    break;
                case PEEP_BUY:
                    stockBean.curpage = 1;
                    stockPoolDate(true, true);
                    break;
            }
        }
    }

    @Override
    public void masterDetail(View view, StockPool.Entity entiy) {
        object = entiy;
        // A seller_type of 0 opens the error page instead of the master's home page; any other
        // value passes the seller id as a string with the POOL type.
        if (entiy.getSeller_type() == 0) {
            startActivity(new Intent(getActivity(), ErrorActivity.class));
        } else {
            PageJumpUtils.getInstance().toMasterHomeActivity(getContext(), entiy.getSeller_id() + "", MasterType.MASTER_TYPE.POOL);
        }
    }

    @Override
    public void stockDetail(View view, StockPool.Entity entiy) {
        // object is updated before the null check, so a null tap clears the stored entity.
        object = entiy;
        if (entiy == null) {
            return;
        }
        // To-sell pools open the first detail page with REFRESH; running and over pools share the
        // second with REFRESH1. Both get combine_id as a string extra and are started on the host
        // activity.
        switch (type) {
            case TOSELL:
                getActivity().startActivityForResult(new Intent(getActivity(), StockPoolDetailActivityNew.class).putExtra("combine_id", entiy.getCombine_id() + ""), REFRESH);
                break;
            case RUNING:
            case OVER:
                getActivity().startActivityForResult(new Intent(getActivity(), StockPoolDetailActivityNew1.class).putExtra("combine_id", entiy.getCombine_id() + ""), REFRESH1);
                break;
        }
    }

    @Override
    public void subscibeStock(View view, StockPool.Entity entiy) {
        object = entiy;
        // An empty key means no login; the login page is opened with SUBSCIBE and, on an OK
        // return, the list reloads instead of subscribing.
        if (TextUtils.isEmpty(BaseApplication.getInstance().getKey())) {
            PageJumpUtils.getInstance().toLoginPage(getActivity(), SUBSCIBE);
            return;
        }
        // Overload resolution picks the private one-argument method, which sends the subscribe
        // request.
        subscibeStock(entiy);
    }

    @Override
    public void buyStock(View view, StockPool.Entity entiy) {
        object = entiy;
        if (TextUtils.isEmpty(BaseApplication.getInstance().getKey())) {
            PageJumpUtils.getInstance().toLoginPage(getActivity(), BUY_STOCK);
            return;
        }
        // Type 1 asks the server for the subscribe confirmation before any order page opens.
        stockPoolAffirm(entiy, 1);
    }

    @Override
    public void peepBuy(View view, StockPool.Entity entiy) {
        if (TextUtils.isEmpty(BaseApplication.getInstance().getKey())) {
            PageJumpUtils.getInstance().toLoginPage(getActivity(), PEEP_BUY);
            return;
        }
        // Type 2 is the peek variant of the same confirmation; unlike the other row callbacks this
        // one leaves object unchanged.
        stockPoolAffirm(entiy, 2);
    }

    /**
     * Opens the order page with "9" and the pool's combine id; a null entity does nothing.
     * peepStock makes the same call, so both confirm paths end on the same page.
     */
    private void buyStock(StockPool.Entity entiy) {
        if (entiy == null) {
            return;
        }
        PageJumpUtils.getInstance().toGenerateOrder(getActivity(), "9", entiy.getCombine_id() + "", "");
    }

    private void peepStock(StockPool.Entity entiy) {
        if (entiy == null) {
            return;
        }
        PageJumpUtils.getInstance().toGenerateOrder(getActivity(), "9", entiy.getCombine_id() + "", "");
    }


    /**
     * Must run before the other setup steps in onCreateView, which all use these views; each
     * selector's click goes to onclick, which hands it its option list.
     */
    private void bindView(View view) {
        selectLin0 = view.findViewById(R.id.selectLin0);
        selectLin1 = view.findViewById(R.id.selectLin1);
        selectLin2 = view.findViewById(R.id.selectLin2);
        mastersListview = view.findViewById(R.id.masters_listview);
        mastersRefreshlayout = view.findViewById(R.id.masters_refreshlayout);
        emptyView = view.findViewById(R.id.emptyView);
        selectLin0.setOnClickListener(this::onclick);
        selectLin1.setOnClickListener(this::onclick);
        selectLin2.setOnClickListener(this::onclick);
    }

    /**
     * Favourites the entity's seller as a master; this method does not show the loading dialog
     * itself but dismisses it on either outcome while the activity is alive.
     */
    private void addFavorite(final StockPool.Entity master) {

        LiteHttpUtil.getInstance().getLiteHttp().executeAsync(
                new PostFavoriteRichParam(FavoriteType.Master, master.getSeller_id())

                        .setHttpListener(new HttpListener<BaseData>() {
                            @Override
                            public void onSuccess(BaseData data, Response<BaseData> response) {
                                super.onSuccess(data, response);
                                if (loadingDialog != null && mActivity != null && !mActivity.isFinishing())
                                    loadingDialog.dismiss();
                                // Only code 1 counts; the flag is set on the entity in place and
                                // the rows redraw, with no reload.
                                if (data.getCode() == 1) {
                                    master.setIs_fav(true);
                                    stockPoolAdapter.notifyDataSetChanged();
                                }
                            }

                            @Override
                            public void onFailure(HttpException e, Response<BaseData> response) {
                                super.onFailure(e, response);
                                if (loadingDialog != null && mActivity != null && !mActivity.isFinishing())
                                    loadingDialog.dismiss();
                            }

                        }));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Order matters: bindView fills the view fields, initview and initData write to the
        // selectors, initAdapter needs the list view and stockList, and the first load runs last
        // so the request carries initData's preset sort or price.
        View view = inflater.inflate(R.layout.stockpoolfragment, container, false);
        bindView(view);
        registerReceiver();
        initview();
        initAdapter();
        initData();
        stockPoolDate(true, true);
        return view;
    }

    /**
     * Registered on the host activity, so the receiver stays active until onDestroy unregisters it
     * there, not just while the view exists.
     */
    private void registerReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.calneto.gujing.pay_success");
        getActivity().registerReceiver(broadcastReceiver, intentFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, such as when onCreateView never ran; the catch keeps teardown going.
        try {
            getActivity().unregisterReceiver(broadcastReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On the pay-success action, reloads page 1 with the loading dialog but without first
     * redrawing the list empty.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.calneto.gujing.pay_success".equals(intent.getAction())) {
                stockBean.curpage = 1;
                stockPoolDate(true, false);
            }
        }
    };


    /**
     * Wires list, adapter and refresh layout together; the adapter's row callbacks come back to
     * this fragment.
     */
    private void initAdapter() {
        stockPoolAdapter = new StockPoolByTypeAdapterNew(getActivity());
        stockPoolAdapter.setStockPoolOnclickListner(this);
        mastersListview.setAdapter(stockPoolAdapter);
        stockPoolAdapter.setData(stockList);
        mastersListview.setEmptyView(emptyView);
        // With pull-up off, loading more pages relies on the scroll listener below.
        mastersListview.setCanPullUp(false);
        mastersRefreshlayout.setOnRefreshListener(this);
        // The footer counts in getCount, so the bottom check below fires when the footer itself is
        // the last visible row.
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.footview, null);
        if (inflate != null) {
            mastersListview.addFooterView(inflate);
        }
        mastersListview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Fires each time scrolling stops with the last row in view; with 20 rows plus the
                // footer, getCount is 21 and the check needs last visible position 20.
                if ((view.getLastVisiblePosition() == view.getCount() - 1) && scrollState == SCROLL_STATE_IDLE) {
                    // The page number is advanced before the request is sent, and a failed
                    // request gives it back.
                    stockBean.curpage += 1;
                    stockPoolDate(false, false);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    /**
     * 初始化数据
     */
    private void initData() {
        ACache.get(getActivity());
        orderListDate();


        // Turns the preset into the first request: "stime" and "combine_real_rate" become orderby
        // with the matching sort label, "0" becomes the price with the free label, and any other
        // value leaves stockBean as setType left it.
        if (!TextUtils.isEmpty(this.sortDefault)) {
            if ("stime".equals(this.sortDefault)) {
                stockBean.orderby = this.sortDefault;
                selectLin2.setText("即将开始");
            } else if ("combine_real_rate".equals(this.sortDefault)) {
                stockBean.orderby = this.sortDefault;
                selectLin2.setText("股客累计收益");
            } else if ("0".equals(this.sortDefault)) {
                stockBean.price = this.sortDefault;
                selectLin1.setText("免费");
            }
        }

    }

    /**
     * Rebuilds the sort options from scratch for the current type, each option's id being the
     * orderby value sent when it is picked; the check flags follow sortDefault.
     */
    private void orderListDate() {
        orderList.clear();
        // The to-sell header option has an empty id; it is checked unless sortDefault is one of
        // the four presets named here, and "stime" checks 即将开始 instead.
        if (type == TYPE.TOSELL) {
            SelectBean model1 = new SelectBean();
            model1.id = "";
            model1.name = "排序";
            if ("total_rate".equals(this.sortDefault) || "stime".equals(this.sortDefault) || "combine_real_rate".equals(this.sortDefault) || "0".equals(this.sortDefault)) {

            } else {
                model1.check = true;
            }
            orderList.add(model1);

            SelectBean model2 = new SelectBean();
            model2.id = "stime";
            model2.name = "即将开始";
            if ("stime".equals(this.sortDefault)) {
                model2.check = true;
            }
            orderList.add(model2);

            SelectBean model3 = new SelectBean();
            model3.id = "plan_income_rate";
            model3.name = "预期空间";
            orderList.add(model3);

            SelectBean model6 = new SelectBean();
            model6.id = "combine_real_rate";
            model6.name = "股客累计收益";
            orderList.add(model6);


            SelectBean model4 = new SelectBean();
            model4.id = "stock_success_rate";
            model4.name = "个股成功率";
            orderList.add(model4);

        } else if (type == TYPE.RUNING) {

            SelectBean model1 = new SelectBean();
            model1.id = "total_rate";
            model1.name = "排序";
            orderList.add(model1);

            SelectBean model2 = new SelectBean();
            model2.id = "end_time";
            model2.name = "运作时间";
            orderList.add(model2);

            SelectBean model3 = new SelectBean();
            model3.id = "plan_income_rate";
            model3.name = "预期空间";
            orderList.add(model3);

            SelectBean model6 = new SelectBean();
            model6.id = "combine_real_rate";
            model6.name = "股客累计收益";
            orderList.add(model6);


            SelectBean model4 = new SelectBean();
            model4.id = "stock_success_rate";
            model4.name = "个股成功率";
            orderList.add(model4);
            // The header is checked unless the preset is "stime" or "combine_real_rate"; a
            // "total_rate" preset checks it through the second test.
            if ("total_rate".equals(this.sortDefault) || "stime".equals(this.sortDefault) || "combine_real_rate".equals(this.sortDefault)) {

            } else {
                model1.check = true;
            }

            if ("total_rate".equals(this.sortDefault)) {
                model1.check = true;
            }
        } else if (type == TYPE.OVER) {
            SelectBean model1 = new SelectBean();
            model1.id = "total_rate";
            model1.name = "排序";
            orderList.add(model1);

            SelectBean model2 = new SelectBean();
            model2.id = "end_time";
            model2.name = "结束时间";
            orderList.add(model2);

            SelectBean model3 = new SelectBean();
            model3.id = "max_total_rate";
            model3.name = "最高收益";
            orderList.add(model3);

            SelectBean model6 = new SelectBean();
            model6.id = "combine_real_rate";
            model6.name = "股客累计收益";
            orderList.add(model6);

            SelectBean model4 = new SelectBean();
            model4.id = "stock_success_rate";
            model4.name = "个股成功率";
            orderList.add(model4);
            // For over pools a "combine_real_rate" preset checks the 股客累计收益 option instead of the
            // header.
            if ("total_rate".equals(this.sortDefault) || "stime".equals(this.sortDefault) || "combine_real_rate".equals(this.sortDefault)) {

            } else {
                model1.check = true;
            }
            if ("combine_real_rate".equals(this.sortDefault)) {
                model6.check = true;
            }
        }
    }

    /**
     * 价格list
     *
     * @param combine_price_list
     */
    private void priceListDate(List<String> combine_price_list) {
        // Builds the price options: a 价格 header with an empty id, a free option for "0", one range
        // per bound and a closing open range. For ["10", "50"] the list becomes "0", "10", "50"
        // and the options read 免费, ¥1~10, ¥11~50, then ¥51以上 with id "51".
        int item2 = 1;
        int item = 0;
        if (combine_price_list == null) return;
        // Inserts into the caller's list, so that list gains a "0" entry on every call.
        combine_price_list.add(0, "0");
        SelectBean model10 = new SelectBean();
        model10.id = "";
        model10.name = "价格";
        // With a "0" preset the free option gets the check instead of the header.
        if (!"0".equals(this.sortDefault)) {
            model10.check = true;
        }
        priceList.add(model10);
        for (int i = 0; i < combine_price_list.size(); i++) {
            SelectBean model = new SelectBean();
            model.id = combine_price_list.get(i);
            if (!"0".equals(combine_price_list.get(i))) {
                model.name = "¥" + item2 + "~" + model.id;
            } else {
                model.name = "免费";
                if ("0".equals(this.sortDefault)) {
                    model.check = true;
                }
            }
            // Each bound plus one becomes the lower end of the next range and the id of the
            // closing option.
            try {
                item2 = Integer.parseInt(combine_price_list.get(i)) + 1;
                item = Integer.parseInt(combine_price_list.get(i)) + 1;
            } catch (Exception e) {
                // A decimal bound falls back to double parsing, truncated after adding one; "9.9"
                // makes the next range start at 10.
                item2 = (int) (Double.parseDouble(combine_price_list.get(i)) + 1);
                item = 1;
            }
            priceList.add(model);
        }
        SelectBean model2 = new SelectBean();
        model2.id = item + "";
        model2.name = "¥" + item + "以上";
        priceList.add(model2);

    }

    /**
     * Like priceListDate but without a free option: "0" entries are skipped and the header is
     * always checked. For ["10", "50"] the options read 价格, ¥1~10, ¥11~50, ¥51以上.
     */
    private void priceListDatePre(List<String> combine_price_list) {
        int item2 = 1;
        int item = 0;
        if (combine_price_list == null) return;
        SelectBean model10 = new SelectBean();
        model10.id = "";
        model10.name = "价格";
        model10.check = true;
        priceList.add(model10);
        for (int i = 0; i < combine_price_list.size(); i++) {
            SelectBean model = new SelectBean();
            model.id = combine_price_list.get(i);
            if (!"0".equals(combine_price_list.get(i))) {
                model.name = "¥" + item2 + "~" + model.id;
                try {
                    item2 = Integer.parseInt(combine_price_list.get(i)) + 1;
                    item = Integer.parseInt(combine_price_list.get(i)) + 1;
                } catch (Exception e) {
                    item2 = (int) (Double.parseDouble(combine_price_list.get(i)) + 1);
                    item = 1;
                }
                priceList.add(model);
            }
        }
        SelectBean model2 = new SelectBean();
        model2.id = item + "";
        model2.name = "¥" + item + "以上";
        priceList.add(model2);

    }

    /**
     * 运作周期list
     *
     * @param runCycleList
     */
    private void runListDate(List<String> runCycleList) {
        // Builds the run-cycle options as ranges of trading days ending at each bound, after a
        // checked 已运作 header with an empty id. For ["5", "10"] they read 0~5交易日, 6~10交易日, then
        // 11交易日以上 with id "11".
        String item2 = "0";
        int item = 0;
        if (runCycleList == null) return;
        SelectBean model10 = new SelectBean();
        model10.id = "";
        model10.name = "已运作";
        model10.check = true;
        runList.add(model10);
        for (int i = 0; i < runCycleList.size(); i++) {
            SelectBean model = new SelectBean();
            model.id = runCycleList.get(i);
            model.name = item2 + "~" + model.id + "交易日";
            runList.add(model);
            try {
                // A bound that is not a whole number lands in the catch, which makes the next
                // range start at "1" and the closing option 2.
                item2 = new StringBuilder().append((TextUtils.isEmpty(runCycleList.get(i)) ? 0 : Integer.parseInt(runCycleList.get(i))) + 1).append("").toString();
                item = Integer.parseInt(runCycleList.get(i)) + 1;
            } catch (Exception e) {
                item2 = "1";
                item = 2;
            }
        }

        SelectBean model2 = new SelectBean();
        model2.id = item + "";
        model2.name = item + "交易日以上";
        runList.add(model2);
    }

    /**
     * Simpler variant: a checked 运作周期 header followed by one option per cycle, named "<cycle>交易日"
     * with the cycle as its id, and no closing open range.
     */
    private void runListDateToSell(List<String> runCycleList) {
        if (runCycleList == null) return;
        SelectBean model10 = new SelectBean();
        model10.id = "";
        model10.name = "运作周期";
        model10.check = true;
        runList.add(model10);
        for (String cycle : runCycleList) {
            SelectBean model = new SelectBean();
            model.id = cycle;
            model.name = cycle + "交易日";
            runList.add(model);
        }
    }

    /**
     * 确认弹框
     *
     * @param entiy
     * @param type  1订阅  2偷看
     */
    private void stockPoolAffirm(final StockPool.Entity entiy, final int type) {
        // Asks the server about subscribing (type 1) or peeking (type 2) at one pool; any other
        // type returns before a request. The confirm button text, the price label and the confirm
        // colour follow the type.
        String confurmText;
        String bottomText;
        int color;
        if (type == 2) {
            color = R.color.blue_lighter;
            confurmText = "立即偷看";
            bottomText = "偷看价";
        } else if (type == 1) {
            color = R.color.red_search;
            confurmText = "立即订阅";
            bottomText = "订阅价";
        } else {
            return;
        }
        // The loading dialog is dismissed on failure and at the end of every success, including
        // right after the confirm dialog is shown and before the user answers it.
        showLoadingDialog();
        LiteHttpUtil.getInstance()
                .getLiteHttp()
                .executeAsync(new StockPoolAffirm(entiy.getCombine_id(), type)
                        .setHttpListener(new HttpListener<StockPoolAffirmModel>() {
                            @Override
                            public void onSuccess(StockPoolAffirmModel model, Response<StockPoolAffirmModel> response) {
                                super.onSuccess(model, response);
                                if (model != null) {
                                    // Only code 1 goes on; a null model just closes the loading
                                    // dialog and any other code shows a data-error toast.
                                    if (model.getCode() != 1) {
                                        ShowToast("数据错误!", Toast.LENGTH_SHORT);
                                    } else {
                                        // The message is the server text, a blank line, then the
                                        // price label and price in red_search, for example
                                        // 订阅价¥9.9.
                                        SpannableStringBuilder builder = new SpannableStringBuilder(model.getData().getText() + "\n\n");
                                        SpannableStringBuilder message = SpannableStringUtils.setTextColor("" + bottomText + "¥" + model.getData().getPrice(), StockPoolFragmentNew.this.getActivity().getResources().getColor(R.color.red_search));
                                        // A returned type of 2 skips the dialog and opens the
                                        // order page at once.
                                        if (model.getData().getType() == 2) {
                                            if (type == 2) {
                                                peepStock(entiy);
                                            } else {
                                                //直接购买
                                                buyStock(entiy);
                                            }
                                        } else {
                                            final String finalConfurmText = confurmText;
                                            final int finalType = type;
                                            final int finalColor = color;
                                            BaseDialog dialog = new BaseDialog(getActivity());
                                            dialog.settitle("")
                                                    .setmessage(builder.append(message))
                                                    .setleftbtntext("取消")
                                                    .setleftbtntextColor(getResources().getColor(R.color._969696))
                                                    .setMessageGravity(Gravity.CENTER)
                                                    .setLeftonclick(new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dismissLoadingDialog();
                                                        }
                                                    })
                                                    .setrightbtntext(finalConfurmText)
                                                    .setrightbtntextColor(getActivity().getResources().getColor(finalColor))
                                                    .setRightonclick(new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            // Confirm opens the order page through peepStock or
                                                            // buyStock; cancel only closes the loading dialog.
                                                            if (finalType == 2) {
                                                                peepStock(entiy);
                                                            } else {
                                                                //直接购买
                                                                buyStock(entiy);
                                                            }
                                                        }
                                                    });
                                            dialog.show();
                                        }

                                    }
                                }
                                dismissLoadingDialog();
                            }

                            @Override
                            public void onFailure(HttpException e, Response<StockPoolAffirmModel> response) {
                                super.onFailure(e, response);
                                dismissLoadingDialog();
                            }
                        }));
    }

    /**
     * Loads the page in stockBean.curpage. isRefresh shows the loading dialog and replaces
     * stockList, otherwise the page is appended; isSclotoTop also redraws the emptied list before
     * the new rows are added.
     */
    private void stockPoolDate(final boolean isRefresh, final boolean isSclotoTop) {
        if (isRefresh)
            showLoadingDialog();
        // Captured so a failed load can tell whether curpage moved while the request was out.
        final int page = stockBean.curpage;
        LiteHttpUtil.getInstance().getLiteHttp().executeAsync(
                new StockPoolListParam(stockBean)

                        .setHttpListener(new HttpListener<StockPool>() {
                            @Override
                            public void onSuccess(StockPool data, Response<StockPool> response) {
                                super.onSuccess(data, response);
                                // Any code of 1 or above counts as success; otherwise the rows
                                // stay as they were, but the refresh states below still finish.
                                if (data != null && data.getCode() >= 1) {
                                    if (isRefresh) {
                                        stockList.clear();
                                        if (isSclotoTop) {
                                            stockPoolAdapter.notifyDataSetChanged();
                                        }
                                        if (data.getData().getList() != null)
                                            stockList.addAll(data.getData().getList());
                                    } else {
                                        if (data.getData().getList() != null)
                                            stockList.addAll(data.getData().getList());
                                    }
                                    stockPoolAdapter.notifyDataSetChanged();
                                    // The toast shows only when more than one page is already
                                    // loaded and this page came back empty. With a page size of
                                    // 10, 12 loaded rows and an empty page give the toast; 8 rows
                                    // give none.
                                    if (stockList.size() > stockBean.pagesize && (data.getData().getList() == null || data.getData().getList().size() < 1)) {
                                        ShowToast("暂无更多数据", Toast.LENGTH_SHORT);
                                    }
                                }
                                // Both states are finished because the same request serves
                                // pull-down and load-more.
                                if (mastersRefreshlayout != null) {
                                    mastersRefreshlayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                                    mastersRefreshlayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                                }
                                dismissLoadingDialog();
                            }

                            @Override
                            public void onFailure(HttpException e, Response<StockPool> response) {
                                super.onFailure(e, response);
                                if (mActivity != null && !mActivity.isFinishing())
                                    loadingDialog.dismiss();
                                // Only a failed load-more rolls back the page it advanced, and
                                // only if nothing reset curpage meanwhile; with page 3 captured
                                // but curpage reset to 1 by a refresh, it stays 1.
                                if (!isRefresh && stockBean.curpage == page)
                                    stockBean.curpage--;
                                if (mastersRefreshlayout != null) {
                                    mastersRefreshlayout.refreshFinish(PullToRefreshLayout.FAIL);
                                    mastersRefreshlayout.loadmoreFinish(PullToRefreshLayout.FAIL);
                                }
                            }

                        }));
    }

    /**
     * 订阅股票池
     *
     * @param entiy
     */
    private void subscibeStock(final StockPool.Entity entiy) {
        // Sends the subscribe request and, on success, shows a buttonless dialog and later opens
        // the second detail page; there is no failure handler here, so a failed request shows
        // nothing.
        String combine_id = String.valueOf(entiy.getCombine_id());//股票池id
        if (TextUtils.isEmpty(combine_id)) return;
        // Repeats the login check, so a call without a key sends nothing.
        if (TextUtils.isEmpty(BaseApplication.getInstance().getKey())) {
            return;
        }
        LiteHttpUtil.getInstance().getLiteHttp().executeAsync(
                new SubscibeStockparam(combine_id)

                        .setHttpListener(new HttpListener<ApiModel>() {

                            @Override
                            public void onSuccess(ApiModel model, Response<ApiModel> response) {
                                super.onSuccess(model, response);
                                if (model == null) return;
                                // Any code of 1 or above counts as a successful subscription;
                                // lower codes show nothing.
                                if (model.getCode() >= 1) {
                                    final BaseDialog baseDialog = new BaseDialog(getActivity());
                                    baseDialog.settitle("订阅成功")
                                            .setmessage("可在股中心-关注订阅中查看")
                                            .setMessageGravity(Gravity.CENTER)
                                            .setLeftGone()
                                            .setRightGone()
                                            .setButtomLineGone();
                                    baseDialog.show();
                                    // The success dialog stays up for 1500 ms. After that, the
                                    // entity is marked bought with permission 1 locally, without a
                                    // reload, and its detail page opens if the user is still on
                                    // this list.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (baseDialog != null)
                                                baseDialog.dismiss();
                                            entiy.setIs_buy(true);
                                            entiy.setPermissions(1);
                                            stockPoolAdapter.notifyDataSetChanged();
                                            if (!isAdded()) return;
                                            startActivity(new Intent(getActivity(), StockPoolDetailActivityNew1.class).putExtra("combine_id", entiy.getCombine_id() + ""));
                                        }
                                    }, 1500);
                                }
                            }

                        }));
    }

    /**
     * Entity from the last row tap, kept so the ADD_FAV result can act on it after the activity
     * returns.
     */
    private StockPool.Entity object = null;

    /**
     * Hands each selector its current option list when tapped; whatever runList, priceList or
     * orderList holds at that moment is what the user sees.
     */
    private void onclick(View v) {
        int id = v.getId();
        if (id == R.id.selectLin0) {
            try {
                selectLin0.setData(runList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == R.id.selectLin1) {
            try {
                selectLin1.setData(priceList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == R.id.selectLin2) {
            try {
                selectLin2.setData(orderList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Creates each selector's text view, sets its starting labels by type, then attaches the pick
     * handlers that filter and reload. Must run after bindView, and after setType for the labels
     * to match the stage.
     */
    private void initview() {
        selectLin0.newSelectListTextView(getActivity());
        selectLin1.newSelectListTextView(getActivity());
        selectLin2.newSelectListTextView(getActivity());
        switch (type) {
            case TOSELL:
                selectLin0.setText("运作周期");
                break;
            case RUNING:
                selectLin0.setText("已运作");
                break;
            case OVER:
                selectLin0.setText("已运作");
                break;
        }
        selectLin1.setText("价格");
        selectLin2.setText("排序");
        selectLin0.setTvOnclickListner(new SelectListLinearLayout.tvOnclickListner() {
            @Override
            public void tvOnClick(SelectBean model) {

                // A pick named 全部 puts back the stage's default label.
                if ("全部".equals(model.name)) {
                    switch (type) {
                        case TOSELL:
                            selectLin0.setText("运作周期");
                            break;
                        case RUNING:
                            selectLin0.setText("已运作");
                            break;
                        case OVER:
                            selectLin0.setText("已运作");
                            break;
                    }
                }
                // The picked id goes straight into the request; picking the header sends its empty
                // id as the cycle.
                stockBean.operation_cycle = model.id;
                stockBean.curpage = 1;
                stockPoolDate(true, true);
                List<SelectBean> tempList = new ArrayList<SelectBean>();
                // Checks are matched by name, so every option sharing the picked name is checked
                // and all others cleared; the copy and refill leave the same objects in the same
                // order.
                for (SelectBean bean : runList) {
                    bean.check = model.name.equals(bean.name);
                    tempList.add(bean);
                }
                runList.clear();
                runList.addAll(tempList);
            }
        });
        selectLin1.setTvOnclickListner(new SelectListLinearLayout.tvOnclickListner() {
            @Override
            public void tvOnClick(SelectBean model) {
                // Clearing the preset means later rebuilds of the lists no longer preselect it.
                sortDefault = "";
                if ("全部".equals(model.name)) {
                    selectLin1.setText("价格");
                }
                stockBean.price = model.id;
                stockBean.curpage = 1;
                stockPoolDate(true, true);
                List<SelectBean> tempList = new ArrayList<SelectBean>();
                for (SelectBean bean : priceList) {
                    bean.check = model.name.equals(bean.name);
                    tempList.add(bean);
                }
                priceList.clear();
                priceList.addAll(tempList);
            }
        });
        selectLin2.setTvOnclickListner(new SelectListLinearLayout.tvOnclickListner() {
            @Override
            public void tvOnClick(SelectBean model) {
                sortDefault = "";
                // The picked sort id becomes orderby; for running and over pools the header option
                // sends "total_rate".
                stockBean.orderby = model.id;
                stockBean.curpage = 1;
                stockPoolDate(true, true);
                List<SelectBean> tempList = new ArrayList<SelectBean>();
                for (SelectBean bean : orderList) {
                    bean.check = model.name.equals(bean.name);
                    tempList.add(bean);
                }
                orderList.clear();
                orderList.addAll(tempList);
            }
        });
    }

    /**
     * Defaults to to-sell until setType changes it.
     */
    private TYPE type = TYPE.TOSELL;

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Call before the view is created: it sets the stage, the preset read by initData and the
     * request status, and starts from page 1. For example, RUNING sets status 1.
     */
    public void setType(TYPE type, String sortDefault) {
        this.sortDefault = sortDefault;
        this.type = type;
        switch (type) {
            case TOSELL:
                stockBean.curpage = 1;
                stockBean.status = 0;
                break;
            case RUNING:
                stockBean.curpage = 1;
                stockBean.status = 1;
                break;
            case OVER:
                stockBean.curpage = 1;
                stockBean.status = 2;
                break;
        }
    }

    /**
     * Copies only fromwhere and permission_type from the given bean; the other fields of stockBean
     * keep their values.
     */
    public void setParams(StockPoolListParam.Bean bean) {
        this.stockBean.fromwhere = bean.fromwhere;
        this.stockBean.permission_type = bean.permission_type;
    }

}
