/*
 * Shows a sortable stock list under two header views, with a floating copy of the column-title row
 * that appears once the list is scrolled past the headers. Data arrives by polling. timerRunnable
 * calls getSingleStockListData for the current row window (startIndex..endIndex), then reschedules
 * itself. Each response is written by absolute index into singleStock, a list that initTotal first
 * fills with empty placeholder beans. A column tap runs setType, then setSortTag,
 * updateListViewPostion and singleStockList, which cancels any in-flight request and restarts the
 * timer chain. Scrolling to a stop recomputes the window, and the pause, destroy and destroy-view
 * callbacks remove the timer callbacks.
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
import com.calneto.market.fragment.HqHomeFragment;
import com.calneto.market.model.StockList;
import com.calneto.market.model.stock.StockBrandList;
import com.calneto.market.net.GetStockListRichParam;
import com.calneto.market.net.LiteHttpUtil;
import com.calneto.market.view.CHScrollView1;
import com.calneto.market.view.StockHomeHeader;
import com.calneto.market.view.StockHomeHeader2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the adapter's row-click callbacks and the list's scroll listener. Only onClick0 does
 * any work: it registers a row's horizontal scroller through addHViews, the same call used for the
 * header scrollers.
 */
public class HomeFragment extends BaseHorizontalListFragment implements StockIndexDetailAdapter.IOnClickLisetner<StockBrandList.StockBrandBean>, AbsListView.OnScrollListener {

    /**
     * Created in onCreateView and fed singleStock. Most callbacks below dereference it without a
     * null check, so they rely on onCreateView having run.
     */
    StockIndexDetailAdapter singleStockAdapter;

    /**
     * Sort direction sent with each request. setSortTag draws the up arrow for "1" and the down
     * arrow otherwise. setType flips it only when the same column is chosen twice in a row.
     */
    String sortType = "0";
    /**
     * Field code sent with each request. The default matches column 0, which onCreateView marks as
     * selected with a down arrow.
     */
    String type = "CRAT";
    /**
     * Row total as text from the last non-empty response. It is shown after the slash in
     * pageSizeTv and stays "0" until the first success.
     */
    private String mAllContent = "0";
    /**
     * Window of rows to request. It starts at 0..20, is recomputed when scrolling stops, and is
     * reset to 0..20 by updateListViewPostion and by pull-to-refresh.
     */
    private int startIndex = 0;
    private int endIndex = 20;
    /**
     * Previous window, saved just before onScrollStateChanged recomputes it. replaceStock uses it
     * to blank rows that have left the window.
     */
    private int oldStart = 0;
    private int oldEnd = 20;
    /**
     * Row data for the adapter. After initTotal it holds one bean per row, so replaceStock can set
     * by absolute index. Rows outside the loaded window hold empty beans.
     */
    private List<StockBrandList.StockBrandBean> singleStock = new ArrayList<>();
    /**
     * Set by the first initTotal call, so the placeholder rows are added once per fragment
     * instance.
     */
    private boolean isFirstInit;
    /**
     * True only between a fling and the next idle state. It gates the position counter in
     * onScroll.
     */
    private boolean isScrolling;
    /**
     * Parsed row count. It sizes the placeholder list and clamps endIndex. If the server text does
     * not parse, the previous value stays.
     */
    private int total;
    private PullToRefreshLayout refreshLayout;
    /**
     * Layout copy of the column-title row. onScroll shows it once the real row in stockHomeHeader2
     * would scroll out of view.
     */
    private View floatView;
    private CHScrollView1 floatHeaderScroll;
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
     * Position counter such as "40/300", shown while a fling is in progress and hidden when
     * scrolling stops.
     */
    private TextView pageSizeTv;
    private StockHomeHeader stockHomeHeader;
    private StockHomeHeader2 stockHomeHeader2;
    /**
     * Handles tab taps inside stockHomeHeader2 the same way onClick handles the floating row. The
     * position selects the matching floating TextView so both rows show the same arrow. A position
     * outside 0..15 draws no arrow but still resets the window and reloads.
     */
    StockHomeHeader2.TabOnclickListner tabOnclickListner = new StockHomeHeader2.TabOnclickListner() {
        @Override
        public void tabOnClick(String type, int position) {
            setType(type);
            switch (position) {
                case 0:
                    setSortTag(floatHeaderData0, position);
                    break;
                case 1:
                    setSortTag(floatHeaderData1, position);
                    break;
                case 2:
                    setSortTag(floatHeaderData2, position);
                    break;
                case 3:
                    setSortTag(floatHeaderData3, position);
                    break;
                case 4:
                    setSortTag(floatHeaderData4, position);
                    break;
                case 5:
                    setSortTag(floatHeaderData5, position);
                    break;
                case 6:
                    setSortTag(floatHeaderData6, position);
                    break;
                case 7:
                    setSortTag(floatHeaderData7, position);
                    break;
                case 8:
                    setSortTag(floatHeaderData8, position);
                    break;
                case 9:
                    setSortTag(floatHeaderData9, position);
                    break;
                case 10:
                    setSortTag(floatHeaderData10, position);
                    break;
                case 11:
                    setSortTag(floatHeaderData11, position);
                    break;
                case 12:
                    setSortTag(floatHeaderData12, position);
                    break;
                case 13:
                    setSortTag(floatHeaderData13, position);
                    break;
                case 14:
                    setSortTag(floatHeaderData14, position);
                    break;
                case 15:
                    setSortTag(floatHeaderData15, position);
                    break;
            }
            // The window is reset before the reload so the new sort starts from row 0.
            updateListViewPostion();
            singleStockList(true, false);
        }
    };
    /**
     * Handler for the polling chain, bound to the looper of the thread that constructs the
     * fragment.
     */
    Handler timerHandler = new Handler();
    /**
     * Fetches the current window, then reposts itself: after 3000 ms during trading time,
     * otherwise after one hour. Every place that starts the chain first removes pending callbacks,
     * so only one chain runs at a time.
     */
    Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            getSingleStockListData(true, getDataPageNo);
            timerHandler.postDelayed(this, CalneToCommon.isTradeTime() ? 3000 : 60 * 60 * 1000);
        }
    };
    /**
     * Passed to every fetch and never changed from 1.
     */
    int getDataPageNo = 1;
    /**
     * Codes of all adapter rows, rebuilt on each item click and handed to the detail page.
     */
    ArrayList<String> detailList;
    ArrayList<MyStocks.MyStock> myStocks;
    /**
     * Latest request handle, kept so singleStockList can cancel a response that would describe a
     * stale window or sort.
     */
    private JsonRequest<StockBrandList> jsonRequest;


    public HomeFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        if (mRootView != null && mRootView.get() != null) {
            if (mRootView.get().getParent() != null) {
                ((ViewGroup) mRootView.get().getParent()).removeView(mRootView.get());
            }
        } else {
            View rootView;

            if (CalneToCommon.isStockBgDark()) {
                rootView = LayoutInflater.from(getActivity()).inflate(R.layout.activity_stock_home_dark, container, false);
            } else {
                rootView = LayoutInflater.from(getActivity()).inflate(R.layout.activity_stock_home_dark_theme_white, container, false);
            }
            mRootView = new WeakReference<>(rootView);
        }

        // Views are looked up again on every call, because the root may be a reused one whose
        // fields must point at the same widgets.
        mListView = (PullableListView) mRootView.get().findViewById(R.id.stock_list_listview);

        bindView(mRootView.get());
        // Old header views are removed before new ones are added, so a reused ListView does not
        // stack duplicate headers. After this block, list position 0 is stockHomeHeader and
        // position 1 is stockHomeHeader2; onScroll and updateListViewPostion depend on that order.
        if (stockHomeHeader != null) {
            mListView.removeHeaderView(stockHomeHeader);
        }
        if (stockHomeHeader2 != null) {
            mListView.removeHeaderView(stockHomeHeader2);
        }
        stockHomeHeader = new StockHomeHeader(getActivity());
        stockHomeHeader2 = new StockHomeHeader2(getActivity());
        mListView.addHeaderView(stockHomeHeader);
        mListView.addHeaderView(stockHomeHeader2);
        // The floating row's scroller and header2's scroller go through addHViews, as row
        // scrollers do in onClick0, so all of them take part in the same horizontal scroll group.
        addHViews(floatHeaderScroll);
        if (null != stockHomeHeader2) {
            addHViews(stockHomeHeader2.getStokListHeaderScroll());
        }
        stockHomeHeader2.setTabOnclickListner(tabOnclickListner);
        singleStockAdapter = new StockIndexDetailAdapter(getActivity(),this);
        mListView.setAdapter(singleStockAdapter);
        singleStockAdapter.setData(singleStock);
        mListView.setOnScrollListener(this);
        // The initial arrow and selection on column 0 match the default type and sortType ("0"
        // draws the down arrow).
        floatHeaderData0.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.icon_stock_down_theme_black),null);
        floatHeaderData0.setSelected(true);

        // Watchlist is read from the local cache and given to the top header. initAction must come
        // after bindView, because it uses refreshLayout.
        myStocks = OptionalCacheUtil.getInstance().init(mActivity).getMyList();
        stockHomeHeader.setMystock(myStocks);
        initAction();
        return mRootView.get();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        try {
            timerHandler.removeCallbacks(timerRunnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (stockHomeHeader != null) {
            stockHomeHeader.onPause();
        }


    }

    @Override
    public void onResume() {
        super.onResume();

        if (BaseApplication.getInstance().getFragment() instanceof HqHomeFragment) {
            initData();
        }
    }

    /**
     * Reloads the watchlist, restarts the polling chain with an immediate post, and restarts the
     * top header by calling onPause then onResume. Any exception is printed and swallowed, so a
     * failure here leaves polling in whatever state it reached.
     */
    public void initData() {
        try {

            myStocks = null;
            myStocks = OptionalCacheUtil.getInstance().init(mActivity).getMyList();


            try {
                // Removing callbacks before the zero-delay post keeps a second chain from starting
                // when initData runs while one is already scheduled.
                timerHandler.removeCallbacks(timerRunnable);
            } catch (Exception e) {
                e.printStackTrace();
            }
            timerHandler.postDelayed(timerRunnable, 0);

            if (stockHomeHeader != null) {
                stockHomeHeader.setMystock(myStocks);
                stockHomeHeader.onPause();
                stockHomeHeader.onResume();

            }
            singleStockAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onPause() {
        super.onPause();
        pauseData();
    }


    /**
     * 停止刷新工作
     */
    public void pauseData() {
        if (stockHomeHeader != null) {
            stockHomeHeader.onPause();
        }

        try {
            timerHandler.removeCallbacks(timerRunnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires header2's horizontal scroll to the adapter, pull-to-refresh, and row clicks.
     */
    private void initAction() {
        if(null != stockHomeHeader2) {
            stockHomeHeader2.setStockListheaderScroll(new StockHomeHeader2.StokListHeaderScroll() {
                @Override
                public void headerScrollListner(int scroll_x) {
                    if (null != singleStockAdapter) {
                        // The adapter receives header2's horizontal offset so the rows it binds
                        // next can match it.
                        singleStockAdapter.setPostion(scroll_x);
                    }
                }
            });
        }
        ((PullableListView) mListView).setCanPullUp(false);
        refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // Pull-down resets the window to the first 20 rows and restarts polling. The
                // spinner is stopped in the request's onSuccess or onFailure.
                myStocks = OptionalCacheUtil.getInstance().init(mActivity).getMyList();
                startIndex = 0;
                endIndex = 20;
                initData();
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {


                singleStockAdapter.isLoadMore(true, mListView.getFirstVisiblePosition(), mListView.getLastVisiblePosition());


            }
        });


        // Positions count the two header views. getItemAtPosition gives null for a header added
        // with addHeaderView(View), so header taps return early. detailList takes getFCOD from
        // every adapter row, placeholders included, in list order.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                StockBrandList.StockBrandBean stockBean= (StockBrandList.StockBrandBean) parent.getItemAtPosition(position);
                if (stockBean == null) {
                    return;
                }
                detailList = new ArrayList<>();
                for (int i = 0; i < singleStockAdapter.getCount(); i++) {
                    detailList.add(singleStockAdapter.getData().get(i).getFCOD());
                }
                PageJumpUtils.getInstance().toStockDetailKotlinActivity(stockBean.getFCOD(), detailList);
            }
        });
    }

    /**
     * Maps each floating column to a fixed field code. singleStockList runs before
     * updateListViewPostion here, but it only posts the runnable to the handler, so the window
     * reset still happens before the fetch runs.
     */
    private void onClick(View v) {
        int i = v.getId();
        if (i == R.id.floatHeaderData0) {
            setType("CRAT");
            setSortTag(floatHeaderData0, 0);
            singleStockList(true, false);

        } else if (i == R.id.floatHeaderData1) {
            setType("NPRI");
            setSortTag(floatHeaderData1, 1);
            singleStockList(true, false);

        } else if (i == R.id.floatHeaderData2) {
            setType("CVAL");
            setSortTag(floatHeaderData2, 2);
            singleStockList(true, false);

        } else if (i == R.id.floatHeaderData3) {
            setType("ZLJL");
            setSortTag(floatHeaderData3, 3);
            singleStockList(true, false);

        } else if (i == R.id.floatHeaderData4) {

            setType("LB");
            setSortTag(floatHeaderData4, 4);
            singleStockList(true, false);

        } else if (i == R.id.floatHeaderData5) {
            setType("HSL");
            setSortTag(floatHeaderData5, 5);
            singleStockList(true, false);

        } else if (i == R.id.floatHeaderData6) {
            setType("TVOL");
            setSortTag(floatHeaderData6, 6);
            singleStockList(true, false);

        } else if (i == R.id.floatHeaderData7) {
            setType("TVAL");
            setSortTag(floatHeaderData7, 7);
            singleStockList(true, false);

        } else if (i == R.id.floatHeaderData8) {
            setType("HPRI");
            setSortTag(floatHeaderData8, 8);
            singleStockList(true, false);

        } else if (i == R.id.floatHeaderData9) {
            setType("LPRI");
            setSortTag(floatHeaderData9, 9);
            singleStockList(true, false);

        } else if (i == R.id.floatHeaderData10) {
            setType("SYL");
            setSortTag(floatHeaderData10, 10);
            singleStockList(true, false);

        } else if (i == R.id.floatHeaderData11) {
            setType("ZSZ");
            setSortTag(floatHeaderData11, 11);
            singleStockList(true, false);

        } else if (i == R.id.floatHeaderData12) {
            setType("LTSZ");
            setSortTag(floatHeaderData12, 12);
            singleStockList(true, false);

        } else if (i == R.id.floatHeaderData13) {
            setType("ZGB");
            setSortTag(floatHeaderData13, 13);
            singleStockList(true, false);

        } else if (i == R.id.floatHeaderData14) {
            setType("LTGB");
            setSortTag(floatHeaderData14, 14);
            singleStockList(true, false);

        } else if (i == R.id.floatHeaderData15) {
            setType("ZSU");
            setSortTag(floatHeaderData15, 15);
            singleStockList(true, false);

        }
        updateListViewPostion();
    }

    /**
     * Clears the arrow and selection on all 16 floating columns, mirrors the choice into header2,
     * then marks v. It reads sortType, so setType must run first for the arrow to match the new
     * direction.
     */
    private void setSortTag(TextView v, int position) {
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
        if (null != stockHomeHeader2) {
            stockHomeHeader2.setSortTag(sortType, position);
        }
        v.setSelected(true);
        if ("1".equals(sortType)) {
            v.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
        } else {
            v.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
        }

    }

    /**
     * Cancels the in-flight request when isUpdate or cancle is true, then restarts the timer chain
     * with zero delay. The fetch therefore runs on a later pass of the looper, after the caller
     * has finished changing type, sortType and the window.
     */
    private void singleStockList(boolean isUpdate, boolean cancle) {
        timerHandler.removeCallbacks(timerRunnable);

        if (jsonRequest != null && (isUpdate || cancle))
            jsonRequest.cancel();
        timerHandler.postDelayed(timerRunnable, 0);
    }

    private void getSingleStockListData(boolean isUpDate, int pageNo) {
        // Sends sortType, type and the window bounds as strings, using the values at send time.
        // onSuccess reads startIndex again when the response arrives. Because singleStockList
        // cancels the previous request whenever these inputs change, a delivered response normally
        // matches the current window.
        jsonRequest = LiteHttpUtil.getInstance().init(getContext()).getLiteHttp().executeAsync(new GetStockListRichParam(BaseApplication.getInstance(), sortType, type, "" + startIndex, "" + endIndex).setHttpListener(new HttpListener<StockBrandList>() {
            @Override
            public void onSuccess(StockBrandList stockBrandList, Response<StockBrandList> response) {
                super.onSuccess(stockBrandList, response);
                // Responses that arrive after the fragment is detached are dropped, because the
                // handling below needs resources and live views. A null or empty data list is also
                // ignored, leaving the rows unchanged.
                if (isAdded()) {
                    if (stockBrandList != null) {
                        if (stockBrandList.getData() != null && stockBrandList.getData().size() != 0) {
                            mAllContent = stockBrandList.getTotal();
                            try {
                                total = Integer.parseInt(mAllContent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // initTotal must run before replaceStock: on the first success it
                            // sizes singleStock so that the indexed writes have slots to fill.
                            initTotal();
                            singleStockAdapter.setMyStock(myStocks);
                            replaceStock(stockBrandList.getData());
                            // The adapter is told which rows hold loaded data.
                            singleStockAdapter.setRange(startIndex, endIndex);
                            singleStockAdapter.notifyDataSetChanged();
                            if (refreshLayout != null) {
                                refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                                refreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                            }


                        }
                    }
                }

            }

            @Override
            public void onStart(AbstractRequest<StockBrandList> request) {
                super.onStart(request);

            }

            @Override
            public void onFailure(HttpException e, Response<StockBrandList> response) {
                super.onFailure(e, response);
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

        if (timerHandler != null) {
            timerHandler.removeCallbacks(timerRunnable);

        }
    }

    @Override
    public void onClick0(View view, StockBrandList.StockBrandBean stockBrandBean) {
        if (view != null) {
            addHViews((CHScrollView1) view);
        }
    }

    @Override
    public void onClick1(View view, StockBrandList.StockBrandBean stockBrandBean) {

    }

    @Override
    public void onClick2(View view, StockBrandList.StockBrandBean stockBrandBean) {

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {

            case SCROLL_STATE_IDLE:
                
                isScrolling = false;
                singleStockAdapter.isScroll(false);
                pageSizeTv.setVisibility(View.GONE);
                oldStart = startIndex;
                startIndex = mListView.getFirstVisiblePosition() - 10;
                if (startIndex < 0) {
                    startIndex = 0;
                }
                oldEnd = endIndex;
                endIndex = mListView.getLastVisiblePosition() + 10;
                if (endIndex > total - 1) {
                    endIndex = total - 1;
                }
                singleStockList(true, false);
                
                break;

            // A finger drag marks the adapter as scrolling but leaves isScrolling false, so the
            // position counter appears only during a fling.
            case SCROLL_STATE_TOUCH_SCROLL:
                singleStockAdapter.isScroll(true);

                break;

            case SCROLL_STATE_FLING:
                isScrolling = true;
                singleStockAdapter.isScroll(true);

                break;

        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        if (firstVisibleItem == 1) {
            if (mListView.getChildAt(0).getTop() <= mListView.getPaddingTop()) {
                floatView.setVisibility(View.VISIBLE);
            } else {
                floatView.setVisibility(View.INVISIBLE);
            }
        } else if (firstVisibleItem > 1) {
            floatView.setVisibility(View.VISIBLE);
        } else {
            floatView.setVisibility(View.INVISIBLE);
        }
        singleStockAdapter.isScroll(true);
        // The counter subtracts the two header positions. For example, firstVisibleItem 30 with 12
        // visible items shows "40/" followed by the server total.
        if(firstVisibleItem>1) {
            if(isScrolling){
                pageSizeTv.setVisibility(View.VISIBLE);
                pageSizeTv.setText((firstVisibleItem+visibleItemCount - 2)+"/"+mAllContent);
            }
        }
    }

    /**
     * Runs once: adds total empty beans so that every row index exists before data arrives. For
     * example, a total of 4000 adds 4000 placeholders.
     */
    private void initTotal() {
        if (isFirstInit) return;
        isFirstInit = true;
        // A total of 0 (missing or unparsable) falls back to CalneToCommon.searchStockNum.
        if (total == 0) {
            total = (int) CalneToCommon.searchStockNum(mActivity);
        }
        for (int i = 0; i < total; i++) {
            StockBrandList.StockBrandBean brandBean = new StockBrandList.StockBrandBean();
            singleStock.add(brandBean);
        }

    }

    /**
     * Blanks the rows that left the window, then writes the response at startIndex onward.
     * Example: moving down from 40..72 to 60..92 blanks 40..59. Moving up from 60..92 to 40..72
     * blanks 72..92. An out-of-range index throws; the exception is printed, and the writes made
     * before it are kept.
     */
    private void replaceStock(List<StockBrandList.StockBrandBean> data) {
        try {
            if (startIndex > oldStart) {
                for (int i = oldStart; i < startIndex; i++) {
                    StockBrandList.StockBrandBean brandBean = new StockBrandList.StockBrandBean();
                    singleStock.set(i, brandBean);
                }
            } else if (startIndex < oldStart) {

                for (int i = endIndex; i <= oldEnd; i++) {
                    StockBrandList.StockBrandBean brandBean = new StockBrandList.StockBrandBean();
                    singleStock.set(i, brandBean);
                }
            }

            for (int i = 0; i < data.size(); i++) {
                singleStock.set(startIndex + i, data.get(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * If the floating row is showing, the list jumps to header2 so the real tab row sits at the
     * top. The window returns to 0..20 for the next fetch; oldStart and oldEnd keep their values.
     */
    private void updateListViewPostion() {
        if (floatView.getVisibility() == View.VISIBLE) {
            mListView.setSelection(1);
        }

        startIndex = 0;
        endIndex = 20;
    }

    /**
     * Choosing the current field again flips sortType between "0" and "1". Choosing a different
     * field keeps the current direction and switches type. Example: CRAT with "0", tap CRAT gives
     * "1"; then tap NPRI gives NPRI with "1".
     */
    private void setType(String type) {
        if (this.type.equals(type)) {
            if ("0".equals(sortType)) {
                sortType = "1";
            } else {
                sortType = "0";
            }
        } else {
            this.type = "0";
        }
        this.type = type;
    }

    /**
     * Binds the widgets from the given root. All 16 floating columns share onClick, which
     * dispatches on the view id.
     */
    private void bindView(View view) {
        refreshLayout = (PullToRefreshLayout) view.findViewById(R.id.refresh_layout);
        floatView = view.findViewById(R.id.floatView);
        floatHeaderScroll = (CHScrollView1) view.findViewById(R.id.floatHeaderScroll);
        floatHeaderData0 = (TextView) view.findViewById(R.id.floatHeaderData0);
        floatHeaderData1 = (TextView) view.findViewById(R.id.floatHeaderData1);
        floatHeaderData2 = (TextView) view.findViewById(R.id.floatHeaderData2);
        floatHeaderData3 = (TextView) view.findViewById(R.id.floatHeaderData3);
        floatHeaderData4 = (TextView) view.findViewById(R.id.floatHeaderData4);
        floatHeaderData5 = (TextView) view.findViewById(R.id.floatHeaderData5);
        floatHeaderData6 = (TextView) view.findViewById(R.id.floatHeaderData6);
        floatHeaderData7 = (TextView) view.findViewById(R.id.floatHeaderData7);
        floatHeaderData8 = (TextView) view.findViewById(R.id.floatHeaderData8);
        floatHeaderData9 = (TextView) view.findViewById(R.id.floatHeaderData9);
        floatHeaderData10 = (TextView) view.findViewById(R.id.floatHeaderData10);
        floatHeaderData11 = (TextView) view.findViewById(R.id.floatHeaderData11);
        floatHeaderData12 = (TextView) view.findViewById(R.id.floatHeaderData12);
        floatHeaderData13 = (TextView) view.findViewById(R.id.floatHeaderData13);
        floatHeaderData14 = (TextView) view.findViewById(R.id.floatHeaderData14);
        floatHeaderData15 = (TextView) view.findViewById(R.id.floatHeaderData15);
        pageSizeTv= (TextView) view.findViewById(R.id.pageSizeTv);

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
