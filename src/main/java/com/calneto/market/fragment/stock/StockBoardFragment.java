/*
 * Shows a sortable, vertically scrolling list of stock rows for one board type, polling a server
 * only for the rows near the visible area. onCreateView binds the fourteen header columns, sets up
 * the list and marks the default sort column. onResume, getSortData and the public initData start
 * a Timer whose ticks request rows startIndex to endIndex for the current sort field and
 * direction. Each accepted reply sizes the placeholder list singleStock once, writes the returned
 * rows into it at startIndex and clears slots that left the window. Header clicks and idle scroll
 * stops cancel the timer and start a new one; pause, view destruction and cancelTime stop it.
 */
package com.calneto.market.fragment.stock;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.litesuits.android.async.TaskExecutor;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableListView;
import com.calneto.market.R;
import com.calneto.market.adapter.StockBoardBrandAdapter;
import com.calneto.market.base.BaseHorizontalListFragment;
import com.calneto.market.model.stock.BoardBrandList;
import com.calneto.market.net.GetBrandListRichParam;
import com.calneto.market.net.LiteHttpUtil;
import com.calneto.market.view.CHScrollView1;
import com.calneto.market.view.FloatScrollView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class StockBoardFragment extends BaseHorizontalListFragment implements FloatScrollView.OnScrollListener {
    @Override
    public void onScroll(int scrollX) {

    }

    /**
     * Argument key for the int board type read into bkType; when it is missing, bkType is 0.
     */
    public static final String PARAM_REQUEST_TYPE = "PARAM_REQUEST_TYPE";
    /**
     * Argument key for the starting sort field code; when it is missing, "CRAT" is used, and
     * setDefaultField highlights the header for that code.
     */
    public static final String PARAM_DEFAULT_FIELD = "PARAM_DEFAULT_FIELD";
    /**
     * Created in initViews; it is given singleStock, and on each accepted reply it is told the
     * loaded window.
     */
    StockBoardBrandAdapter adapter;
    String sortType = "0"; //0倒序 1正序
    String type = "CRAT"; //排序字段
    /**
     * Board type, sent as text as the first parameter of every request.
     */
    private int bkType;
    /**
     * The fourteen sortable column headers; header n has id stock_board_header_data n and maps to
     * one field code, identically in onClick and setDefaultField.
     */
    private TextView stockBoardHeaderData0, stockBoardHeaderData1, stockBoardHeaderData2,
            stockBoardHeaderData3, stockBoardHeaderData4, stockBoardHeaderData5, stockBoardHeaderData6,
            stockBoardHeaderData7, stockBoardHeaderData8, stockBoardHeaderData9, stockBoardHeaderData10,
            stockBoardHeaderData11, stockBoardHeaderData12, stockBoardHeaderData13;
    /**
     * Horizontal scroll view of the header row, passed to addHViews in initViews.
     */
    private CHScrollView1 headerScroll;
    /**
     * Row count parsed from the server's total string; it stays 0 until a reply parses, and it is
     * the upper clamp for endIndex on scroll stops.
     */
    private int total;
    private boolean isFirstInit; //是否是第一次进来
    private boolean isScrolling; //滚动状态
    /**
     * Position indicator, visible only while the list is dragged or flung.
     */
    private TextView mPageSize;
    /**
     * Raw total string from the last accepted reply, shown after the slash in the indicator.
     */
    private String mAllContent;
    private int startIndex = 0;                         // 当前可见区域第一条数据在数据集合（list）中的位置
    private int endIndex = 20;                          // 当前可见区域最后一条数据在数据集合（list）中的位置
    private int oldStart = 0;                            // 上一次的第一条数据的位置
    private int oldEnd = 20;                            // 上一次的最后一条数据的位置
    private ArrayList<BoardBrandList.StockBrandBean> singleStock = new ArrayList<>();    // 目前持有的股票及指数数据
    /**
     * Pulling is switched off in initViews, so this layout is only told to finish, with SUCCEED or
     * FAIL, when a reply comes back.
     */
    private PullToRefreshLayout refreshLayout;

    /**
     * Order matters: bindView must run before initViews and setDefaultField, since both use the
     * header, scroll, refresh and indicator views it looks up. No timer starts here; polling
     * begins in onResume or the public initData.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.onCreateView(inflater, container, savedInstanceState);
        // The root view is held weakly. While it is still alive it is reused; otherwise a new one
        // is inflated, with the dark or white layout chosen by CalneToCommon.isStockBgDark.
        if (mRootView == null || mRootView.get() == null) {
            View view = LayoutInflater.from(getActivity()).inflate(CalneToCommon.isStockBgDark() ? R.layout.fragment_stock_board_dark : R.layout.fragment_stock_board_white, container, false);
            mRootView = new WeakReference<>(view);
        } else {
            //需要判断是否已被加入parent， 如果有parent需要从parent删除
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            // A reused root may still sit in the parent it was first added to. Android throws when
            // a view that already has a parent is added again, so the root is detached first.
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
        }
        // Arguments are read on every view creation; without them bkType stays 0 and type keeps
        // its current value.
        Bundle bundle = getArguments();
        if (bundle != null) {
            bkType = bundle.getInt(PARAM_REQUEST_TYPE, 0);
            type = bundle.getString(PARAM_DEFAULT_FIELD, "CRAT");
        }


        // initViews casts this list to PullableListView, so the list in both layouts must be one.
        mListView = mRootView.get().findViewById(R.id.stock_list_listview);
        bindView(mRootView.get());
        initViews();
        // Marks the header for type with the down arrow, which goes with sortType "0".
        setDefaultField(type);
        return mRootView.get();
    }

    /**
     * Null means no polling timer runs. onResume and the public initData check this before
     * starting one, so every cancel also sets the field back to null.
     */
    Timer mTimer;

    /**
     * count is passed with a delay of 0 to TaskExecutor.startTimerTask; callers pass 3000 in trade
     * time and 3600000 otherwise. sortType and type are fixed for the life of this timer, so a new
     * sort needs a new timer.
     */
    private void initData(final String sortType, final String type, long count) {

        mTimer = TaskExecutor.startTimerTask(new Runnable() {
            @Override
            public void run() {
                // The window is read on each tick, not when the timer starts. The copies let the
                // reply be matched against the window that is current when it arrives.
                final int reqStart = startIndex;
                final int reqEnd = endIndex;
                // Each tick builds a GetBrandListRichParam from the board type, sort direction,
                // sort field and the window bounds as strings, and sends it asynchronously through
                // the LiteHttp client.
                LiteHttpUtil.getInstance().init(StockBoardFragment.this.getContext()).getLiteHttp().executeAsync
                        (new GetBrandListRichParam(BaseApplication.getInstance(), bkType + "", sortType, type, reqStart + "", reqEnd + "").setHttpListener(new HttpListener<BoardBrandList>() {
                            @Override
                            public void onSuccess(BoardBrandList brandList, Response<BoardBrandList> response) {
                                super.onSuccess(brandList, response);
                                if (refreshLayout == null) return;
                                // The refresh is finished before the body is checked, so an empty
                                // or error reply also ends the refresh state.
                                refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                                if (brandList == null) return;
                                // Only errcode 0 changes the list; 1008, 1007, 1002 and any other
                                // code leave it as it was.
                                switch (brandList.getErrcode()) {
                                    case 0:
                                        if (brandList.getData() == null) return;
                                        // A reply for a window or sort that is no longer
                                        // current is dropped.
                                        if (reqStart != startIndex || reqEnd != endIndex || !sortType.equals(StockBoardFragment.this.sortType) || !type.equals(StockBoardFragment.this.type)) return;
                                        // If the total string does not parse, the exception is
                                        // printed and total keeps its previous value, which is 0
                                        // before any success.
                                        mAllContent = brandList.getTotal();
                                        try {
                                            total = Integer.parseInt(mAllContent);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        // initTotal does its work only on the first accepted
                                        // reply, so the placeholder list is sized once, from this
                                        // first total.
                                        initTotal();
                                        // Returned rows are written from startIndex; with window
                                        // 25 to 60 the first returned row lands in slot 25. The
                                        // window then goes to the adapter, and the adapter
                                        // redraws.
                                        replaceStock(brandList.getData());
                                        adapter.setRange(startIndex, endIndex);
                                        adapter.notifyDataSetChanged();
                                        break;
                                    case 1008:
                                    case 1007:
                                    case 1002:
                                        break;
                                    default:
                                        break;
                                }
                            }

                            @Override
                            public void onFailure(HttpException e, Response<BoardBrandList> response) {
                                super.onFailure(e, response);
                                if (refreshLayout == null) return;
                                // A failed request only marks the refresh as failed; the list
                                // keeps its rows and the timer keeps ticking.
                                refreshLayout.refreshFinish(PullToRefreshLayout.FAIL);
                            }

                        }));


            }
        },0,count);
    }

    /**
     * Pulling is disabled. The header scroll view and each row scroll view that the adapter
     * reports are passed to addHViews. Scroll states drive the indicator and the loaded window.
     */
    private void initViews() {
        ((PullableListView) mListView).setCanPullDown(false);
        ((PullableListView) mListView).setCanPullUp(false);
        refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {

            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {

            }
        });
        addHViews(headerScroll);
        adapter = new StockBoardBrandAdapter(getActivity());
        // The adapter calls getViewFinish with each row's CHScrollView1, which is then passed to
        // addHViews just like the header.
        adapter.setAdapterViewListner(new StockBoardBrandAdapter.AdapterViewListner() {
            @Override
            public void getViewFinish(CHScrollView1 view) {
                addHViews(view);
            }
        });
        mListView.setAdapter(adapter);

        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // Only the idle state moves the window and restarts polling; dragging and flinging
                // just show the indicator.
                switch (scrollState) {
                    // 滚动停止时，列表为静止状态 刷新数据
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                        isScrolling = false;
                        mPageSize.setVisibility(View.GONE);
                        // 计算当前数据list中的位置变化范围
                        oldStart = startIndex;
                        // The new window pads the visible rows by 10 on each side and is clamped
                        // to 0 and total - 1. For example, visible rows 35 to 50 give 25 to 60,
                        // and with total 55 the end becomes 54. The previous bounds stay in
                        // oldStart and oldEnd for replaceStock.
                        startIndex = mListView.getFirstVisiblePosition() - 10;
                        if (startIndex < 0) {
                            startIndex = 0;
                        }
                        oldEnd = endIndex;
                        endIndex = mListView.getLastVisiblePosition() + 10;
                        if (endIndex > total - 1) {
                            endIndex = total - 1;
                        }
                        // With false, getSortData restarts the timer at once for the new window
                        // without jumping back to the top.
                        getSortData(false);
                        break;
                    case SCROLL_STATE_TOUCH_SCROLL:
                        // Showing the indicator and setting isScrolling here is what lets onScroll
                        // write its text.
                        mPageSize.setVisibility(View.VISIBLE);
                        isScrolling = true;
                        break;
                    case SCROLL_STATE_FLING:
                        mPageSize.setVisibility(View.VISIBLE);
                        isScrolling = true;
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (isScrolling) {
                    mPageSize.setVisibility(View.VISIBLE);
                    // The text is the count up to the last visible row over the total string;
                    // first visible 40 with 12 visible shows "52/" followed by mAllContent.
                    mPageSize.setText((firstVisibleItem + visibleItemCount) + "/" + mAllContent);
                }
            }
        });
        // The adapter is handed the singleStock list; later replies change that list's entries
        // with add and set, then call notifyDataSetChanged.
        adapter.setData(singleStock);
    }


    /**
     * Each header click first clears the arrow and selected state of all fourteen headers. The
     * clicked one then gets its field code, is selected and flips sortType. The flip does not
     * depend on which column was sorted before: from "0" on CRAT, clicking NPRI gives NPRI with
     * "1" and the up arrow. Adding a column means changing bindView, this chain and
     * setDefaultField together.
     */
    private void onClick(View v) {
        stockBoardHeaderData0.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stockBoardHeaderData1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stockBoardHeaderData2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stockBoardHeaderData3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stockBoardHeaderData4.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stockBoardHeaderData5.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stockBoardHeaderData6.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stockBoardHeaderData7.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stockBoardHeaderData8.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stockBoardHeaderData9.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stockBoardHeaderData10.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stockBoardHeaderData11.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stockBoardHeaderData12.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stockBoardHeaderData13.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stockBoardHeaderData0.setSelected(false);
        stockBoardHeaderData1.setSelected(false);
        stockBoardHeaderData2.setSelected(false);
        stockBoardHeaderData3.setSelected(false);
        stockBoardHeaderData4.setSelected(false);
        stockBoardHeaderData5.setSelected(false);
        stockBoardHeaderData6.setSelected(false);
        stockBoardHeaderData7.setSelected(false);
        stockBoardHeaderData8.setSelected(false);
        stockBoardHeaderData9.setSelected(false);
        stockBoardHeaderData10.setSelected(false);
        stockBoardHeaderData11.setSelected(false);
        stockBoardHeaderData12.setSelected(false);
        stockBoardHeaderData13.setSelected(false);
        // Each branch maps one header id to the field code sent to the server, from header 0 to
        // CRAT through header 13 to ZSU.
        int id = v.getId();
        if (id == R.id.stock_board_header_data0) {
            type = "CRAT";
            stockBoardHeaderData0.setSelected(true);
            // "0" becomes "1" with the up arrow; any other value becomes "0" with the down arrow.
            if ("0".equals(sortType)) {
                sortType = "1";
                stockBoardHeaderData0.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
            } else {
                sortType = "0";
                stockBoardHeaderData0.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
            }
            // true makes getSortData return the list to the top and restart polling with the new
            // field and direction.
            getSortData(true);
        } else if (id == R.id.stock_board_header_data1) {
            type = "NPRI";
            stockBoardHeaderData1.setSelected(true);
            if ("0".equals(sortType)) {
                sortType = "1";
                stockBoardHeaderData1.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
            } else {
                sortType = "0";
                stockBoardHeaderData1.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
            }
            getSortData(true);
        } else if (id == R.id.stock_board_header_data2) {
            //3日涨幅
            type = "ZDF3DAY";
            stockBoardHeaderData2.setSelected(true);
            if ("0".equals(sortType)) {
                sortType = "1";
                stockBoardHeaderData2.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
            } else {
                sortType = "0";
                stockBoardHeaderData2.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
            }
            getSortData(true);
        } else if (id == R.id.stock_board_header_data3) {
            type = "LZG";
            stockBoardHeaderData3.setSelected(true);
            if ("0".equals(sortType)) {  //倒序
                sortType = "1";
                stockBoardHeaderData3.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
            } else {
                sortType = "0";
                stockBoardHeaderData3.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
            }
            getSortData(true);
        } else if (id == R.id.stock_board_header_data4) {
            type = "SZJS";
            stockBoardHeaderData4.setSelected(true);
            if ("0".equals(sortType)) {  //倒序
                sortType = "1";
                stockBoardHeaderData4.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
            } else {
                sortType = "0";
                stockBoardHeaderData4.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
            }
            getSortData(true);
        } else if (id == R.id.stock_board_header_data5) {
            type = "TVAL";
            stockBoardHeaderData5.setSelected(true);
            if ("0".equals(sortType)) {  //倒序
                sortType = "1";
                stockBoardHeaderData5.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
            } else {
                sortType = "0";
                stockBoardHeaderData5.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
            }
            getSortData(true);
        } else if (id == R.id.stock_board_header_data6) {
            type = "TVOL";
            stockBoardHeaderData6.setSelected(true);
            if ("0".equals(sortType)) {  //倒序
                sortType = "1";
                stockBoardHeaderData6.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
            } else {
                sortType = "0";
                stockBoardHeaderData6.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
            }
            getSortData(true);
        } else if (id == R.id.stock_board_header_data7) {
            type = "HSL";
            stockBoardHeaderData7.setSelected(true);
            if ("0".equals(sortType)) {  //倒序
                sortType = "1";
                stockBoardHeaderData7.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
            } else {
                sortType = "0";
                stockBoardHeaderData7.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
            }
            getSortData(true);
        } else if (id == R.id.stock_board_header_data8) {
            type = "HSL3DAY";
            stockBoardHeaderData8.setSelected(true);
            if ("0".equals(sortType)) {  //倒序
                sortType = "1";
                stockBoardHeaderData8.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
            } else {
                sortType = "0";
                stockBoardHeaderData8.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
            }
            getSortData(true);
        } else if (id == R.id.stock_board_header_data9) {
            type = "ZSZ";
            stockBoardHeaderData9.setSelected(true);
            if ("0".equals(sortType)) {  //倒序
                sortType = "1";
                stockBoardHeaderData9.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
            } else {
                sortType = "0";
                stockBoardHeaderData9.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
            }
            getSortData(true);
        } else if (id == R.id.stock_board_header_data10) {
            type = "LTSZ";
            stockBoardHeaderData10.setSelected(true);
            if ("0".equals(sortType)) {  //倒序
                sortType = "1";
                stockBoardHeaderData10.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
            } else {
                sortType = "0";
                stockBoardHeaderData10.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
            }
            getSortData(true);
        } else if (id == R.id.stock_board_header_data11) {
            type = "ZDF8DAY";
            stockBoardHeaderData11.setSelected(true);
            if ("0".equals(sortType)) {  //倒序
                sortType = "1";
                stockBoardHeaderData11.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
            } else {
                sortType = "0";
                stockBoardHeaderData11.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
            }
            getSortData(true);
        } else if (id == R.id.stock_board_header_data12) {
            type = "ZDF13DAY";
            stockBoardHeaderData12.setSelected(true);
            if ("0".equals(sortType)) {  //倒序
                sortType = "1";
                stockBoardHeaderData12.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
            } else {
                sortType = "0";
                stockBoardHeaderData12.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
            }
            getSortData(true);
        } else if (id == R.id.stock_board_header_data13) {
            type = "ZSU";
            stockBoardHeaderData13.setSelected(true);
            if ("0".equals(sortType)) {  //倒序
                sortType = "1";
                stockBoardHeaderData13.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
            } else {
                sortType = "0";
                stockBoardHeaderData13.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
            }
            getSortData(true);
        }

    }

    /**
     * The running timer is cancelled first so that ticks for the old sort or window stop. Replies
     * already in flight are dropped by the check in onSuccess whenever sortType, type or the
     * window differ.
     */
    private void getSortData(boolean init) {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }


        // Only a new sort (init true) jumps back to the top and resets the window to 0 to 20,
        // before the new timer starts. An idle scroll keeps the window it just computed.
        if (init) {
            //排序后初始化mListView位置和数据范围
            updateListViewPostion();
        }
        // CalneToCommon.isTradeTime is checked once per restart, so a timer started with 3000
        // keeps that count until the next restart.
        if (CalneToCommon.isTradeTime()) {
            initData(sortType, type, 3000);
        } else {
            initData(sortType, type, 3600000);
        }
    }

    /**
     * 刷新listview位置
     */
    private void updateListViewPostion() {
        // Setting the old bounds equal to the new ones means the next replaceStock clears no
        // slots; it only writes the returned rows from slot 0.
        mListView.setSelection(0);
        startIndex = 0;
        endIndex = 20;
        oldStart = 0;
        oldEnd = 20;
    }

    @Override
    public void onResume() {
        // Restarts polling with the current sort and window unless a timer is still running;
        // because onPause nulls mTimer, a normal resume always restarts polling.
        super.onResume();
        if (mTimer == null) {
            if (CalneToCommon.isTradeTime()) {
                initData(sortType, type, 3000);
            } else {
                initData(sortType, type, 3600000);
            }
        }
    }


    /**
     * Public entry point that reloads bkType and the sort field from the arguments, then starts
     * polling if no timer runs. A timer that is already running keeps its old field until it is
     * restarted.
     */
    public void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            bkType = bundle.getInt(PARAM_REQUEST_TYPE, 0);
            type = bundle.getString(PARAM_DEFAULT_FIELD, "CRAT");
        }
        if (mTimer == null) {
            if (CalneToCommon.isTradeTime()) {
                initData(sortType, type, 3000);
            } else {
                initData(sortType, type, 3600000);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping on pause keeps requests from being sent while the fragment is not resumed;
        // onResume starts a fresh timer.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ticks would otherwise keep sending requests and writing into refreshLayout and the
        // adapter after the view is gone.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * Lets a caller stop polling; onResume or the public initData start it again because mTimer is
     * null.
     */
    public void cancelTime() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }



    /**
     * 说明：初始化total
     */
    private void initTotal() {
        // Only the first call fills the list; later changes in total do not resize singleStock.
        if (!isFirstInit) {
            isFirstInit = true;
        } else {
            return;
        }
        // If the server total is 0, or did not parse, the placeholder count falls back to
        // CalneToCommon.searchStockNum.
        if (total == 0) {
            total = (int) CalneToCommon.searchStockNum(mActivity);
        }
        // 初始化数据
        for (int i = 0; i < total; i++) {
            BoardBrandList.StockBrandBean singleStock1 = new BoardBrandList.StockBrandBean();
            singleStock.add(singleStock1);
        }
    }


    /**
     * 说明：根据位置更新数据
     */
    private void replaceStock(List<BoardBrandList.StockBrandBean> stockList) {
        // A null or empty list leaves singleStock untouched, including the clearing below.
        if (stockList == null || stockList.size() == 0) {
            return;
        }
        // 向下滑动,当前数据起始点大于之前数据起始点（将原本之前滑过部分数据都置空才能加载进新数据）
        if (startIndex > oldStart) {
            for (int i = oldStart; i < startIndex; i++) {
                BoardBrandList.StockBrandBean singleStock1 = new BoardBrandList.StockBrandBean();
                singleStock.set(i, singleStock1);
            }
        }
        // 滑动结束点小于上次结束点（将原本之前滑过部分数据都置空才能加载进新数据）
        else if (startIndex < oldStart) {
            // Scrolling up clears slots from the new endIndex through oldEnd inclusive; old 25 to
            // 60 and new 5 to 40 clears 40 to 60. When startIndex equals oldStart, neither branch
            // clears anything.
            for (int j = endIndex; j <= oldEnd; j++) {
                BoardBrandList.StockBrandBean singleStock1 = new BoardBrandList.StockBrandBean();
                singleStock.set(j, singleStock1);
            }
        }
        // 刷新数据源
        for (int i = 0; i < stockList.size(); i++) {
            // Returned rows past the end of singleStock are skipped; with size 55 and startIndex
            // 50, at most 5 rows are written.
            if (startIndex + i <= singleStock.size() - 1) {
                singleStock.set(startIndex + i, stockList.get(i));
            }
        }
    }

    /**
     * 设置默认的排序方式
     */
    private void setDefaultField(String field) {
        // Only marks a header, with the down arrow and the selected state, to match sortType "0";
        // an unknown field leaves every header unmarked. The header-to-code mapping here must
        // match onClick.
        if ("CRAT".equals(field)) {
            stockBoardHeaderData0.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
            stockBoardHeaderData0.setSelected(true);
        } else if ("LZG".equals(field)) {
            stockBoardHeaderData3.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
            stockBoardHeaderData3.setSelected(true);
        } else if ("ZDF3DAY".equals(field)) {
            stockBoardHeaderData2.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
            stockBoardHeaderData2.setSelected(true);
        } else if ("ZDF8DAY".equals(field)) {
            stockBoardHeaderData11.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
            stockBoardHeaderData11.setSelected(true);
        } else if ("ZDF13DAY".equals(field)) {
            stockBoardHeaderData12.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
            stockBoardHeaderData12.setSelected(true);
        } else if ("SZJS".equals(field)) {
            stockBoardHeaderData4.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
            stockBoardHeaderData4.setSelected(true);
        } else if ("TVAL".equals(field)) {
            stockBoardHeaderData5.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
            stockBoardHeaderData5.setSelected(true);
        } else if ("TVOL".equals(field)) {
            stockBoardHeaderData6.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
            stockBoardHeaderData6.setSelected(true);
        } else if ("ZSU".equals(field)) {
            stockBoardHeaderData13.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
            stockBoardHeaderData13.setSelected(true);
        } else if ("NPRI".equals(field)) {
            stockBoardHeaderData1.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
            stockBoardHeaderData1.setSelected(true);
        } else if ("HSL".equals(field)) {
            stockBoardHeaderData7.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
            stockBoardHeaderData7.setSelected(true);
        } else if ("HSL3DAY".equals(field)) {
            stockBoardHeaderData8.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
            stockBoardHeaderData8.setSelected(true);
        } else if ("ZSZ".equals(field)) {
            stockBoardHeaderData9.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
            stockBoardHeaderData9.setSelected(true);
        } else if ("LTSZ".equals(field)) {
            stockBoardHeaderData10.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
            stockBoardHeaderData10.setSelected(true);
        }
    }

    /**
     * Finds the header, scroll, refresh and indicator views in the given root; the casts require
     * these ids to exist in whichever layout was inflated.
     */
    private void bindView(View view) {
        stockBoardHeaderData0 = (TextView)  view.findViewById(R.id.stock_board_header_data0);
        stockBoardHeaderData1 = (TextView)  view.findViewById(R.id.stock_board_header_data1);
        stockBoardHeaderData2 = (TextView)  view.findViewById(R.id.stock_board_header_data2);
        stockBoardHeaderData3 = (TextView)  view.findViewById(R.id.stock_board_header_data3);
        stockBoardHeaderData4 = (TextView)  view.findViewById(R.id.stock_board_header_data4);
        stockBoardHeaderData5 = (TextView)  view.findViewById(R.id.stock_board_header_data5);
        stockBoardHeaderData6 = (TextView)  view.findViewById(R.id.stock_board_header_data6);
        stockBoardHeaderData7 = (TextView)  view.findViewById(R.id.stock_board_header_data7);
        stockBoardHeaderData8 = (TextView)  view.findViewById(R.id.stock_board_header_data8);
        stockBoardHeaderData9 = (TextView)  view.findViewById(R.id.stock_board_header_data9);
        stockBoardHeaderData10 = (TextView)  view.findViewById(R.id.stock_board_header_data10);
        stockBoardHeaderData11 = (TextView)  view.findViewById(R.id.stock_board_header_data11);
        stockBoardHeaderData12 = (TextView)  view.findViewById(R.id.stock_board_header_data12);
        stockBoardHeaderData13 = (TextView)  view.findViewById(R.id.stock_board_header_data13);
        headerScroll = (CHScrollView1)  view.findViewById(R.id.stock_board_header_scroll);
        refreshLayout = (PullToRefreshLayout)  view.findViewById(R.id.refresh_layout);
        mPageSize = (TextView)  view.findViewById(R.id.page_size);


        // All fourteen headers share onClick, which tells them apart by view id.
        stockBoardHeaderData0.setOnClickListener(this::onClick);
        stockBoardHeaderData1.setOnClickListener(this::onClick);
        stockBoardHeaderData2.setOnClickListener(this::onClick);
        stockBoardHeaderData3.setOnClickListener(this::onClick);
        stockBoardHeaderData4.setOnClickListener(this::onClick);
        stockBoardHeaderData5.setOnClickListener(this::onClick);
        stockBoardHeaderData6.setOnClickListener(this::onClick);
        stockBoardHeaderData7.setOnClickListener(this::onClick);
        stockBoardHeaderData8.setOnClickListener(this::onClick);
        stockBoardHeaderData9.setOnClickListener(this::onClick);
        stockBoardHeaderData10.setOnClickListener(this::onClick);
        stockBoardHeaderData11.setOnClickListener(this::onClick);
        stockBoardHeaderData12.setOnClickListener(this::onClick);
        stockBoardHeaderData13.setOnClickListener(this::onClick);

    }

}
