/*
 * Shows a sortable stock table that scrolls sideways and loads only the rows near the visible part
 * of the list. A Runnable reschedules itself to fetch rows startIndex..endIndex for the column
 * code in type and the direction in sortType. It polls every 3 seconds during trading time and
 * every hour otherwise, and the lifecycle callbacks stop and restart it. The first non-empty reply
 * fills singleStock with one blank bean per stock, and each reply then writes its rows into that
 * list from startIndex onward. A header click changes the column or direction and fetches at once,
 * and a settled scroll moves the window to the visible rows plus ten on each side.
 */
package com.calneto.market.fragment.stock;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.JsonRequest;
import com.litesuits.http.response.Response;
import com.calneto.common.model.data.MyStocks;
import com.calneto.common.utils.OptionalCacheUtil;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableListView;
import com.calneto.market.R;
import com.calneto.market.adapter.stock.StockIndexDetailAdapter;
import com.calneto.market.base.BaseHorizontalListFragment;
import com.calneto.market.model.stock.StockBrandList;
import com.calneto.market.net.GetStockListRichParam;
import com.calneto.market.net.LiteHttpUtil;
import com.calneto.market.view.CHScrollView1;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * @description 股票名录
 */
public class StockListFragment extends BaseHorizontalListFragment implements StockIndexDetailAdapter.IOnClickLisetner<StockBrandList.StockBrandBean> , AbsListView.OnScrollListener {

    private PullToRefreshLayout refreshLayout;
    /**
     * Its visibility decides whether a header click resets the row window and jumps back to the
     * top; see updateListViewPostion.
     */
    private View floatView;
    private CHScrollView1 floatHeaderScroll;
    /**
     * Sixteen sortable header cells: cell n matches the nth column code in initHeader and onClick,
     * from CRAT at 0 to ZSU at 15.
     */
    private TextView floatHeaderData0;
    private TextView floatHeaderData1;
    private TextView floatHeaderData2;
    private TextView floatHeaderData3;
    private TextView floatHeaderData4;
    private TextView floatHeaderData5;
    private TextView floatHeaderData6;
    private TextView floatHeaderData7;
    private TextView floatHeaderData8;
    private TextView floatHeaderData9;
    private TextView floatHeaderData10;
    private TextView floatHeaderData11;
    private TextView floatHeaderData12;
    private TextView floatHeaderData13;
    private TextView floatHeaderData14;
    private TextView floatHeaderData15;
    /**
     * Position counter that is visible only while a fling is moving the list.
     */
    private TextView pageSizeTv;
    /**
     * Argument keys read in onCreateView, one for the sort direction and one for the column code.
     */
    public static final String PARAM_SORT = "sort";
    public static final String PARAM_TYPE = "type";
    /**
     * Set by the first successful reply so that initTotal sizes singleStock only once.
     */
    private boolean isFirstInit;
    ArrayList<String> detailList;
    /**
     * Sort direction sent to the server: "1" shows the up arrow and any other value the down
     * arrow; setType toggles it between "0" and "1".
     */
    String sortType = "0";
    /**
     * Column code sent to the server; it stays CRAT when no argument is given.
     */
    String type = "CRAT";
    String category;
    StockIndexDetailAdapter singleStockAdapter;

    /**
     * Total count string from the last non-empty reply, shown as is in the counter; it starts at
     * "0".
     */
    private String mAllContent = "0";
    /**
     * Row window sent with each request, as strings; both ends are recomputed when a scroll
     * settles.
     */
    private int startIndex = 0;
    private int endIndex = 20;
    /**
     * Window from before the last scroll settled, which replaceStock uses to blank rows that left
     * the window.
     */
    private int oldStart = 0;
    private int oldEnd = 20;
    /**
     * One bean per stock in list order; rows outside the window hold blank beans.
     */
    private List<StockBrandList.StockBrandBean> singleStock = new ArrayList<>();

    /**
     * Parsed stock count from the server, used to size singleStock and to clamp endIndex.
     */
    private int total;

    /**
     * Created without a Looper argument, so it posts to the thread that builds the fragment; the
     * runnable and the fragment callbacks share it.
     */
    Handler timerHandler = new Handler();
    /**
     * Polling loop: each run starts a fetch and then schedules the next run, so one post keeps it
     * going until removeCallbacks.
     */
    Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            // Catching the Exception here keeps the postDelayed below reachable, so a throw while
            // starting a fetch does not end the polling.
            try {
                getSingleStockListData(true, getDataPageNo);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // During trading time the delay is 3 * 1000 = 3000 ms; otherwise it is 60 * 60 * 1000
            // = 3600000 ms, one hour.
            timerHandler.postDelayed(timerRunnable, CalneToCommon.isTradeTime() ? 3 * 1000 : 60 * 60 * 1000);
        }
    };

    /**
     * Set only by a fling and cleared when the list settles; onScroll shows the counter only while
     * it is true.
     */
    boolean isScrolling;
    /**
     * Reloaded from the cache on create and on every resume, then handed to the adapter on each
     * successful reply.
     */
    ArrayList<MyStocks.MyStock> myStocks;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // A cached root view is reused and detached from its old parent first, because Android
        // refuses to add a view that already has a parent.
        if (mRootView != null && mRootView.get() != null) {
            ViewGroup p = (ViewGroup) mRootView.get().getParent();
            if (p != null) {
                p.removeView(mRootView.get());
            }
        } else {
            // Only a new inflation picks the dark or light layout, so a reused view keeps the
            // theme it was created with.
            if (CalneToCommon.isStockBgDark()) {
                mRootView = new WeakReference<View>(LayoutInflater.from(getActivity()).inflate(R.layout.fragment_stock_list_dark, container, false));
            } else {
                mRootView = new WeakReference<View>(LayoutInflater.from(getActivity()).inflate(R.layout.fragment_stock_list_light, container, false));
            }
        }

        // When getArguments() returns null, the exception is caught and the field defaults CRAT
        // and "0" stay.
        try {
            type = getArguments().getString(PARAM_TYPE, "CRAT");
            sortType = getArguments().getString(PARAM_SORT, "0");
        } catch (Exception e) {
            e.printStackTrace();
        }
        mListView = (PullableListView) mRootView.get().findViewById(R.id.stock_list_listview);

        bindView(mRootView.get());
        addHViews(floatHeaderScroll);

        singleStockAdapter = new StockIndexDetailAdapter(getActivity(), this);
        mListView.setAdapter(singleStockAdapter);
        // The list is still empty at this point; rows appear after the first non-empty reply calls
        // initTotal.
        singleStockAdapter.setData(singleStock);
        mListView.setOnScrollListener(this);

        initHeader();
        myStocks = OptionalCacheUtil.getInstance().init(mActivity).getMyList();
        initAction();

        // Cancels any request, clears pending runs and posts the runnable at zero delay to load
        // the first window 0..20.
        singleStockList(true, false);

        return mRootView.get();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Stops the polling loop so no further fetches are started after the fragment is
            // destroyed.
            timerHandler.removeCallbacks(timerRunnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cache is re-read here so that changes made on other screens reach the adapter on the
        // next reply.
        myStocks = OptionalCacheUtil.getInstance().init(mActivity).getMyList();
        try {
            // Removing before posting keeps one polling chain, even though onCreateView has
            // already posted one.
            timerHandler.removeCallbacks(timerRunnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Zero delay refreshes the data as soon as the fragment is visible again.
        timerHandler.postDelayed(timerRunnable, 0);
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Polling runs only between onResume and onPause.
            timerHandler.removeCallbacks(timerRunnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns off both pull gestures, so data changes only come from the timer, header clicks and
     * settled scrolls.
     */
    private void initAction() {
        ((PullableListView) mListView).setCanPullUp(false);
        ((PullableListView) mListView).setCanPullDown(false);
        //下拉刷新
        refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {

            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {

            }
        });
        //Item点击
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // The chosen row's code and the codes of every row the adapter holds, in list order,
            // are passed to the detail screen together.
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                StockBrandList.StockBrandBean item = (StockBrandList.StockBrandBean) singleStockAdapter.getItem(position);
                detailList = new ArrayList<>();
                // This loop visits every index up to getCount, including blank beans outside the
                // loaded window.
                for (int i = 0; i < singleStockAdapter.getCount(); i++) {
                    StockBrandList.StockBrandBean bean = singleStockAdapter.getData().get(i);
                    detailList.add(bean.getFCOD());
                }
                PageJumpUtils.getInstance().toStockDetailKotlinActivity(item.getFCOD(),detailList);
            }
        });
    }

    //添加头部Tag
    private void initHeader() {
        // Marks the header cell for the column code from the arguments; an unknown code leaves no
        // cell marked.
        if ("CRAT".equals(type)) {
            setSortTag(floatHeaderData0);
        } else if ("NPRI".equals(type)) {
            setSortTag(floatHeaderData1);
        } else if ("CVAL".equals(type)) {
            setSortTag(floatHeaderData2);
        } else if ("ZLJL".equals(type)) {
            setSortTag(floatHeaderData3);
        } else if ("LB".equals(type)) {
            setSortTag(floatHeaderData4);
        } else if ("HSL".equals(type)) {
            setSortTag(floatHeaderData5);
        } else if ("TVOL".equals(type)) {
            setSortTag(floatHeaderData6);
        } else if ("TVAL".equals(type)) {
            setSortTag(floatHeaderData7);
        } else if ("HPRI".equals(type)) {
            setSortTag(floatHeaderData8);
        } else if ("LPRI".equals(type)) {
            setSortTag(floatHeaderData9);
        } else if ("DSYL".equals(type)) {
            setSortTag(floatHeaderData10);
        } else if ("ZSZ".equals(type)) {
            setSortTag(floatHeaderData11);
        } else if ("LTSZ".equals(type)) {
            setSortTag(floatHeaderData12);
        } else if ("ZGB".equals(type)) {
            setSortTag(floatHeaderData13);
        } else if ("LTGB".equals(type)) {
            setSortTag(floatHeaderData14);
        } else if ("ZSU".equals(type)) {
            setSortTag(floatHeaderData15);
        }
    }

    //点击事件
    private void onClick(View v) {
        // Each header cell sets its column code first, then redraws the arrow, then fetches;
        // setSortTag must follow setType so the arrow shows the new direction.
        int i = v.getId();
        if (i == R.id.floatHeaderData0) {
            setType("CRAT");
            setSortTag(floatHeaderData0);
            singleStockList(true, false);

        } else if (i == R.id.floatHeaderData1) {
            setType("NPRI");
            setSortTag(floatHeaderData1);
            singleStockList(true, false);
        } else if (i == R.id.floatHeaderData2) {
            setType("CVAL");
            setSortTag(floatHeaderData2);
            singleStockList(true, false);
        } else if (i == R.id.floatHeaderData3) {
            setType("ZLJL");
            setSortTag(floatHeaderData3);
            singleStockList(true, false);
        } else if (i == R.id.floatHeaderData4) {
            setType("LB");
            setSortTag(floatHeaderData4);
            singleStockList(true, false);
        } else if (i == R.id.floatHeaderData5) {
            setType("HSL");
            setSortTag(floatHeaderData5);
            singleStockList(true, false);
        } else if (i == R.id.floatHeaderData6) {
            setType("TVOL");
            setSortTag(floatHeaderData6);
            singleStockList(true, false);
        } else if (i == R.id.floatHeaderData7) {
            setType("TVAL");
            setSortTag(floatHeaderData7);
            singleStockList(true, false);
        } else if (i == R.id.floatHeaderData8) {
            setType("HPRI");
            setSortTag(floatHeaderData8);
            singleStockList(true, false);
        } else if (i == R.id.floatHeaderData9) {
            setType("LPRI");
            setSortTag(floatHeaderData9);
            singleStockList(true, false);
        } else if (i == R.id.floatHeaderData10) {
            setType("DSYL");
            setSortTag(floatHeaderData10);
            singleStockList(true, false);
        } else if (i == R.id.floatHeaderData11) {
            setType("ZSZ");
            setSortTag(floatHeaderData11);
            singleStockList(true, false);
        } else if (i == R.id.floatHeaderData12) {
            setType("LTSZ");
            setSortTag(floatHeaderData12);
            singleStockList(true, false);
        } else if (i == R.id.floatHeaderData13) {
            setType("ZGB");
            setSortTag(floatHeaderData13);
            singleStockList(true, false);
        } else if (i == R.id.floatHeaderData14) {
            setType("LTGB");
            setSortTag(floatHeaderData14);
            singleStockList(true, false);
        } else if (i == R.id.floatHeaderData15) {
            setType("ZSU");
            setSortTag(floatHeaderData15);
            singleStockList(true, false);
        }
        // The fetch posted above runs only after this click handler returns, so it reads the
        // window as reset here.
        updateListViewPostion();
    }

    //设置头部sort
    private void setSortTag(TextView view) {
        // Clears the arrow and selected state on all sixteen cells, so exactly one cell is marked
        // after the call.
        floatHeaderData0.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        floatHeaderData1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        floatHeaderData2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        floatHeaderData3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        floatHeaderData4.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        floatHeaderData5.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        floatHeaderData6.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        floatHeaderData7.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        floatHeaderData8.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        floatHeaderData9.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        floatHeaderData10.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        floatHeaderData11.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        floatHeaderData12.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        floatHeaderData13.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        floatHeaderData14.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        floatHeaderData15.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        floatHeaderData0.setSelected(false);
        floatHeaderData1.setSelected(false);
        floatHeaderData2.setSelected(false);
        floatHeaderData3.setSelected(false);
        floatHeaderData4.setSelected(false);
        floatHeaderData5.setSelected(false);
        floatHeaderData6.setSelected(false);
        floatHeaderData7.setSelected(false);
        floatHeaderData8.setSelected(false);
        floatHeaderData9.setSelected(false);
        floatHeaderData10.setSelected(false);
        floatHeaderData11.setSelected(false);
        floatHeaderData12.setSelected(false);
        floatHeaderData13.setSelected(false);
        floatHeaderData14.setSelected(false);
        floatHeaderData15.setSelected(false);
        view.setSelected(true);

        // Example: clicking the current column while sortType is "0" makes it "1", so the up arrow
        // is drawn.
        if ("1".equals(sortType)) {
            view.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
        } else {
            view.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
        }
    }

    /**
     * Restarts polling from now: removes the pending run, cancels the current request when either
     * flag is set, and posts an immediate run.
     */
    private void singleStockList(boolean isResearch, boolean isCancle) {
        // Removing first means the immediate post replaces the pending delay, so only one chain of
        // runs exists.
        timerHandler.removeCallbacks(timerRunnable);
        // Cancelling drops the reply for the old column or window, so it cannot be written into
        // the list after the new request.
        if (jsonRequest != null && (isResearch || isCancle)) {
            jsonRequest.cancel();
        }
        timerHandler.postDelayed(timerRunnable, 0);

    }

    int getDataPageNo = 1;
    /**
     * The most recent request started, kept so that singleStockList can cancel it.
     */
    private JsonRequest<StockBrandList> jsonRequest;

    /**
     * Sends the current column code, direction and row window; the listener fills the list when
     * the reply arrives.
     */
    private void getSingleStockListData(boolean needShowLoadding, int page) {
        jsonRequest = LiteHttpUtil.getInstance().init(getContext()).getLiteHttp().executeAsync(new GetStockListRichParam(BaseApplication.getInstance(), sortType, type, startIndex + "", endIndex + "").setHttpListener(new HttpListener<StockBrandList>() {
            @Override
            public void onSuccess(StockBrandList stockList, Response<StockBrandList> response) {
                super.onSuccess(stockList, response);
                // A reply that arrives after the fragment has left its activity is ignored,
                // because getResources and the views would no longer be usable.
                if (!isAdded()) return;
                if (stockList == null)
                    return;
                stockList.getErrcode();
                // A null reply or an empty data list changes nothing and leaves the refresh layout
                // unfinished.
                if (stockList.getData() != null && stockList.getData().size() != 0) {
                    mAllContent = stockList.getTotal();
                    try {
                        // If the total string does not parse, the previous value of total stays.
                        total = Integer.parseInt(mAllContent);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    // Must run before replaceStock, which writes into the blank beans that
                    // initTotal creates.
                    initTotal();
                    singleStockAdapter.setMyStock(myStocks);
                    replaceStock(stockList.getData());
                    // The adapter is told which rows hold fresh data, the same window that
                    // replaceStock just filled.
                    singleStockAdapter.setRange(startIndex, endIndex);
                    singleStockAdapter.notifyDataSetChanged();
                    if (refreshLayout != null) {
                        refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                        refreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                    }
                }
            }

            @Override
            public void onStart(AbstractRequest<StockBrandList> abstractRequest) {
                super.onStart(abstractRequest);
            }

            @Override
            public void onFailure(HttpException e, Response<StockBrandList> response) {
                super.onFailure(e, response);
                // The refresh layout is ended in the failed state; the timer still retries on its
                // next run.
                if (refreshLayout != null) {
                    refreshLayout.refreshFinish(PullToRefreshLayout.FAIL);
                    refreshLayout.loadmoreFinish(PullToRefreshLayout.FAIL);
                }
            }
        }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the pending run, since the views that a reply would update are being torn down.
        if (timerHandler != null) {
            timerHandler.removeCallbacks(timerRunnable);
        }
    }

    /**
     * A row's own scroll view is handed to addHViews, just as the header scroll view is in
     * onCreateView.
     */
    @Override
    public void onClick0(View v, StockBrandList.StockBrandBean data) {
        if (v != null)
            addHViews((CHScrollView1) v);
    }

    @Override
    public void onClick1(View v, StockBrandList.StockBrandBean data) {

    }

    @Override
    public void onClick2(View v, StockBrandList.StockBrandBean data) {

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // TOUCH_SCROLL marks the adapter as scrolling but leaves isScrolling unset, so a drag
        // alone does not show the counter.
        switch (scrollState) {
            // 当不滚动时
            case SCROLL_STATE_IDLE:
                singleStockAdapter.isScroll(false);
                isScrolling = false;
                pageSizeTv.setVisibility(View.GONE);
                oldStart = startIndex;
                // Example: first visible row 35 and last visible row 50 give a new window of
                // 25..60.
                startIndex = mListView.getFirstVisiblePosition() - 10;
                if (startIndex < 0) {
                    startIndex = 0;
                }
                oldEnd = endIndex;
                endIndex = mListView.getLastVisiblePosition() + 10;
                // endIndex is clamped to total - 1: with total 55, 50 + 10 = 60 becomes 54.
                if (endIndex > total - 1) {
                    endIndex = total - 1;
                }
                // Fetches the new window at once and cancels any request for the old one.
                singleStockList(true, false);
                break;
            case SCROLL_STATE_TOUCH_SCROLL:
                singleStockAdapter.isScroll(true);
                break;
            //滚动
            case SCROLL_STATE_FLING:
                singleStockAdapter.isScroll(true);
                isScrolling = true;
                break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        singleStockAdapter.isScroll(true);
        // Hidden at the top of the list: the counter shows only after a fling while the first
        // visible row is past row 0.
        if (firstVisibleItem > 0 && isScrolling) {
            pageSizeTv.setVisibility(View.VISIBLE);
            // Example: first visible row 40 with 12 rows on screen and a total of "3000" displays
            // "52/3000".
            pageSizeTv.setText((firstVisibleItem + visibleItemCount) + "/" + mAllContent);
        }
    }

    /**
     * Runs only once per fragment. It fills the list with one empty bean per stock so the ListView
     * can scroll the whole range before rows are loaded. A total of 0, from an empty or unparsable
     * count, falls back to CalneToCommon.searchStockNum.
     */
    private void initTotal() {
        if (isFirstInit) {
            return;
        }
        isFirstInit = true;
        if (total == 0) {
            total = (int) CalneToCommon.searchStockNum(mActivity);
        }
        // Because isFirstInit is now set, later totals from the server never resize the list.
        for (int i = 0; i < total; i++) {
            StockBrandList.StockBrandBean countBean = new StockBrandList.StockBrandBean();
            singleStock.add(countBean);
        }
    }

    /**
     * Blanks rows that left the window since the last scroll settled, then writes the reply's rows
     * starting at startIndex.
     */
    private void replaceStock(List<StockBrandList.StockBrandBean> stocks) {
        // Scrolling down from window 0..20 to 25..60 blanks rows 0..24 and keeps the overlap until
        // it is overwritten.
        if (startIndex > oldStart) {
            for (int i = oldStart; i < startIndex; i++) {
                StockBrandList.StockBrandBean countBean = new StockBrandList.StockBrandBean();
                singleStock.set(i, countBean);
            }
        } else if (startIndex < oldStart) {
            // Scrolling up from 25..60 to 5..40 blanks rows 40..60; the end indices are inclusive
            // on both sides.
            for (int i = endIndex; i <= oldEnd; i++) {
                StockBrandList.StockBrandBean countBean = new StockBrandList.StockBrandBean();
                singleStock.set(i, countBean);
            }
        }
        for (int i = 0; i < stocks.size(); i++) {
            // Reply rows that would land past the end of the list are dropped.
            if (startIndex + i <= singleStock.size() - 1)
                singleStock.set(startIndex + i, stocks.get(i));
        }
    }

    //tab 切换 滑动到顶部
    private void updateListViewPostion() {
        // Returns to the first window 0..20 and the top row, and only when the header in floatView
        // is visible.
        if (floatView.getVisibility() == View.VISIBLE) {
            startIndex = 0;
            endIndex = 20;
            oldStart = 0;
            oldEnd = 20;
            mListView.setSelection(0);
        }
    }

    /**
     * Clicking the current column toggles the direction between "0" and "1"; any other column
     * starts at "0".
     */
    private void setType(String type) {
        if (this.type.equals(type)) {
            if ("0".equals(sortType)) {
                sortType = "1";
            } else {
                sortType = "0";
            }
        } else {
            sortType = "0";
        }
        this.type = type;
    }

    /**
     * Every id looked up here must exist in both the dark and the light layout, since either may
     * be inflated.
     */
    private void bindView(View rootView) {
        refreshLayout = (PullToRefreshLayout) rootView.findViewById(R.id.refresh_layout);
        floatView = rootView.findViewById(R.id.floatView);
        floatHeaderScroll = (CHScrollView1) rootView.findViewById(R.id.floatHeaderScroll);
        floatHeaderData0 = (TextView) rootView.findViewById(R.id.floatHeaderData0);
        floatHeaderData1 = (TextView) rootView.findViewById(R.id.floatHeaderData1);
        floatHeaderData2 = (TextView) rootView.findViewById(R.id.floatHeaderData2);
        floatHeaderData3 = (TextView) rootView.findViewById(R.id.floatHeaderData3);
        floatHeaderData4 = (TextView) rootView.findViewById(R.id.floatHeaderData4);
        floatHeaderData5 = (TextView) rootView.findViewById(R.id.floatHeaderData5);
        floatHeaderData6 = (TextView) rootView.findViewById(R.id.floatHeaderData6);
        floatHeaderData7 = (TextView) rootView.findViewById(R.id.floatHeaderData7);
        floatHeaderData8 = (TextView) rootView.findViewById(R.id.floatHeaderData8);
        floatHeaderData9 = (TextView) rootView.findViewById(R.id.floatHeaderData9);
        floatHeaderData10 = (TextView) rootView.findViewById(R.id.floatHeaderData10);
        floatHeaderData11 = (TextView) rootView.findViewById(R.id.floatHeaderData11);
        floatHeaderData12 = (TextView) rootView.findViewById(R.id.floatHeaderData12);
        floatHeaderData13 = (TextView) rootView.findViewById(R.id.floatHeaderData13);
        floatHeaderData14 = (TextView) rootView.findViewById(R.id.floatHeaderData14);
        floatHeaderData15 = (TextView) rootView.findViewById(R.id.floatHeaderData15);
        pageSizeTv = (TextView) rootView.findViewById(R.id.pageSizeTv);
        //点击事件
        floatHeaderData0.setOnClickListener(this::onClick);
        floatHeaderData1.setOnClickListener(this::onClick);
        floatHeaderData2.setOnClickListener(this::onClick);
        floatHeaderData3.setOnClickListener(this::onClick);
        floatHeaderData4.setOnClickListener(this::onClick);
        floatHeaderData5.setOnClickListener(this::onClick);
        floatHeaderData6.setOnClickListener(this::onClick);
        floatHeaderData7.setOnClickListener(this::onClick);
        floatHeaderData8.setOnClickListener(this::onClick);
        floatHeaderData9.setOnClickListener(this::onClick);
        floatHeaderData10.setOnClickListener(this::onClick);
        floatHeaderData11.setOnClickListener(this::onClick);
        floatHeaderData12.setOnClickListener(this::onClick);
        floatHeaderData13.setOnClickListener(this::onClick);
        floatHeaderData14.setOnClickListener(this::onClick);
        floatHeaderData15.setOnClickListener(this::onClick);
    }

}
