/*
 * A watchlist screen built from two polled parts: a strip of market-index tabs with a pager of
 * mini charts above, and below it a sortable list of the user's stocks that scrolls sideways. The
 * index presenter's reply is filtered to three indices and either rebinds the existing tabs or
 * rebuilds tabs and pager. The list presenter is polled only for the rows around the visible
 * window; each reply is checked against the current startIndex/endIndex and written into
 * mDataList, which is padded with empty placeholders up to total. Views must be bound before
 * initViews, and the adapter must exist before initTotal runs. Both timers start in onResume and
 * are cancelled in onPause and on teardown.
 */
package com.calneto.market.fragment.optional;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.calneto.common.model.data.MyStocks;
import com.calneto.common.utils.OptionalCacheUtil;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_base.utils.RxTimerUtil;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableListView;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.lib_core.util.ToastUtil;
import com.calneto.market.R;
import com.calneto.market.activity.AggregateSearchActivity;
import com.calneto.market.activity.optional.OptionalFundActivity;
import com.calneto.market.activity.optional.OptionalInformationActivity;
import com.calneto.market.adapter.optional.StockBoardBrandAdapter;
import com.calneto.market.base.BaseHorizontalListFragment;
import com.calneto.market.fragment.BaseFragmentHQ;
import com.calneto.market.model.stock.IndexList;
import com.calneto.market.presenter.optional.MarketIndexContract;
import com.calneto.market.presenter.optional.MarketIndexPresenter;
import com.calneto.market.presenter.optional.OptionalPresenter;
import com.calneto.market.presenter.optional.impl.OptionalView;
import com.calneto.market.view.CHScrollView1;
import com.calneto.market.view.slidingtab.CommonStatePagerAdapter;
import com.calneto.market.view.slidingtab.SlidingTabHQLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class StockOptionalFragment extends BaseHorizontalListFragment implements MarketIndexContract.View, PullToRefreshLayout.OnRefreshListener {
    /**
     * Tag value kept on mHqOptionIv while the chart pager is visible (the "hide" icon is shown);
     * HQ_SHOW is the tag while the pager is gone.
     */
    private static final int HQ_HIDE = 2;

    private static final int HQ_SHOW = 1;

    /**
     * Key for the RxTimerUtil interval that polls the index list; STOCK_LIST is the key for the
     * stock-list poll, so each can be cancelled on its own.
     */
    private static final String MARKET_INDEX = "INDEX_LIST";

    private static final String STOCK_LIST = "STOCK_LIST";

    MarketIndexPresenter mMarketIndexPresenter;

    OptionalPresenter mOptionalPresenter;

    List<MyStocks.MyStock> mDataList;

    StockBoardBrandAdapter mAdapter;

    private SlidingTabHQLayout mSlidingTabLayoutTab;

    private LinearLayout stockBoardHeaderLayout;

    private View mEmptyContainer;

    ArrayList<String> codelist;

    /**
     * Sort direction sent with every list request: "1" shows an up arrow on the sorted column, and
     * anything else shows a down arrow.
     */
    String sortType = "2";

    /**
     * Column code sent as the sort field; it is empty for the default order, and then no arrow is
     * drawn.
     */
    String type = "";

    private ViewPager stockIndexViewPager;

    /**
     * Only the filtered indices from the last index reply; tab positions index into this list.
     */
    private ArrayList<IndexList.IndexBean> stockIndexArray;

    /**
     * Row count of the full list; 0 means not yet known, so the next list reply sets it and
     * rebuilds the placeholder list.
     */
    private int total;

    private TextView mPageSize;

    private int mCurrPage = 0;

    /**
     * -1 selects the default group, which can be seeded from the local cache; any other value
     * comes from requestData(int).
     */
    private int mGroupId = -1;

    private CHScrollView1 headerScroll;

    /**
     * First row of the window being polled; replies carrying another start or end are ignored.
     */
    private int startIndex = 0;

    /**
     * Row bound sent with startIndex; click handling treats it as exclusive, clamped to the list
     * size.
     */
    private int endIndex = 20;

    private int oldStart = 0;

    private int oldEnd = 20;

    private ImageView mHqOptionIv;

    /**
     * Guard for initTotal; once set, initTotal does nothing until setSortTag, onResume or
     * requestData(int) clears it.
     */
    private boolean isFirstInit;

    private View mAddStock;


    private View mStockBoardHeaderData0Container;

    private View mStockBoardHeaderData1Container;

    private View mStockBoardHeaderData2Container;

    private View mStockBoardHeaderData3Container;

    private View mStockBoardHeaderData4Container;

    private View mStockBoardHeaderData5Container;

    private View mStockBoardHeaderData6Container;

    private View mStockBoardHeaderData7Container;

    private View mStockBoardHeaderData8Container;

    private View mStockBoardHeaderData9Container;

    private View mStockBoardHeaderData10Container;

    private View mStockBoardHeaderData11Container;

    private View mStockBoardHeaderData12Container;

    private View mStockBoardHeaderData13Container;

    private View mStockBoardHeaderData14Container;

    private View mStockBoardHeaderData15Container;

    private View mAutoSelectAdd;

    private View mFundContainer;

    private View mMessageContainer;

    /**
     * Whether the chart pager is open, as toggled by tapping the current index tab.
     */
    private boolean mIsShowChart = true;


    private TextView stockBoardHeaderData0;

    private TextView stockBoardHeaderData1;

    private TextView stockBoardHeaderData2;

    private TextView stockBoardHeaderData3;

    private TextView stockBoardHeaderData4;

    private TextView stockBoardHeaderData5;

    private TextView stockBoardHeaderData6;

    private TextView stockBoardHeaderData7;

    private TextView stockBoardHeaderData8;

    private TextView stockBoardHeaderData9;

    private TextView stockBoardHeaderData10;

    private TextView stockBoardHeaderData11;

    private TextView stockBoardHeaderData12;

    private TextView stockBoardHeaderData13;

    private TextView stockBoardHeaderData14;

    private TextView stockBoardHeaderData15;

    private TextView mHeaderName;

    private PullToRefreshLayout refreshLayout;

    /**
     * Index tab that was tapped last; tapping it again toggles the chart, while tapping another
     * tab opens the chart.
     */
    private int mCurrentTab = 0;

    /**
     * Set by setSortTag so that the next list reply scrolls the list back to row 0, after which it
     * is cleared.
     */
    private boolean isTop;


    /**
     * Builds or reuses the root view, wires the list and presenters, and for the default group
     * fills the list from the cache at once. Polling does not start here; it starts in onResume,
     * which runs after this method and also resets total and isFirstInit. As a result, the first
     * server reply rebuilds the list with the server's row count.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.onCreateView(inflater, container, savedInstanceState);

        // The layout variant depends on the dark or light stock background setting; it is read
        // only when the view has to be inflated again.
        if (mRootView == null || mRootView.get() == null) {
            if (CalneToCommon.isStockBgDark()) {
                mRootView = new WeakReference(LayoutInflater.from(getActivity()).inflate(R.layout.fragment_auto_selected_dark, container, false));
            } else {
                mRootView = new WeakReference(LayoutInflater.from(getActivity()).inflate(R.layout.fragment_auto_selected_white, container, false));
            }

        } else {
            // A reused root view may still be attached to its previous container; it must be
            // detached before it is returned, or adding it again would fail.
            ViewGroup vg = (ViewGroup) mRootView.get().getParent();
            if (vg != null) {
                vg.removeView(mRootView.get());
            }
        }
        // bindView must run first because initViews and initData use the views it looks up, and
        // initViews creates mDataList and mAdapter, which initTotal needs.
        bindView(mRootView.get());
        mListView = mRootView.get().findViewById(R.id.stock_list_listview);
        initViews();
        initData();
        if (mGroupId == -1) {
            initTotal(null);

        }

        return mRootView.get();
    }


    /**
     * Creates both presenters and fires one index request at once. The list callback is an
     * anonymous OptionalView, so each list reply runs against this fragment's fields.
     */
    private void initData() {
        OptionalCacheUtil.getInstance().init(mActivity);
        stockIndexArray = new ArrayList<>();
        mHqOptionIv.setTag(HQ_HIDE);
        mMarketIndexPresenter = new MarketIndexPresenter(this, null, this);
        mMarketIndexPresenter.getIndexList();
        mOptionalPresenter = new OptionalPresenter(null, this);
        mOptionalPresenter.setView(new OptionalView() {

            // Handles one window of rows. It ends any pull-to-refresh, drops stale windows,
            // rebuilds the placeholder list when total is unknown, writes the rows into place and
            // tells the adapter which range is live.
            @Override
            public void getListSuccess(List<MyStocks.MyStock> data, int total, int start, int end) {
                super.getListSuccess(data, total, start, end);
                // This runs before the stale check, so the refresh spinner stops even when the
                // reply is dropped.
                refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                // A reply for a window that is no longer current is dropped.
                if (start != startIndex || end != endIndex) return;
                // total is 0 only after onResume or requestData(int) resets it. initTotal then
                // pads the list to the server's total and may set total again from the list size.
                if (StockOptionalFragment.this.total == 0) {
                    StockOptionalFragment.this.total = total;
                    initTotal(data);
                }
                initStockData(StockOptionalFragment.this.total, data);
                // Overwrites the placeholders from startIndex on; this needs mDataList to be at
                // least startIndex + data.size() long, which initTotal ensures when it has just
                // run.
                replaceStock(data);
                mAdapter.setRange(startIndex, endIndex);
                mAdapter.notifyDataSetChanged();
                // isTop is set by a header sort tap, so only the first reply after a new sort
                // jumps to the top.
                if (isTop) {
                    mListView.setSelection(0);
                    isTop = false;
                }

            }
        });

    }

    /**
     * Builds one chart fragment per index and attaches them to the pager through a state pager
     * adapter. It links the tab strip to the pager and restores the last selected page. A tab tap
     * does two things: it opens the detail screen for that index, and it updates the chart's
     * visibility.
     */
    private void addTab(final List<IndexList.IndexBean> indexList) {
        mSlidingTabLayoutTab.setCustomTabView(R.layout.view_stock_for_horizontal_dark, false);
        ArrayList<BaseFragmentHQ> mTabs = new ArrayList<>();
        for (IndexList.IndexBean dataBean : indexList) {
            addContent(mTabs, dataBean);
        }
        CommonStatePagerAdapter adapter = new CommonStatePagerAdapter(getActivity().getSupportFragmentManager(), mTabs);
        stockIndexViewPager.setAdapter(adapter);
        mSlidingTabLayoutTab.setSelected(false);
        mSlidingTabLayoutTab.setViewPager(stockIndexViewPager);

        // Only page selection matters; it is remembered so that a later rebuild of the tabs
        // returns to the same page.
        mSlidingTabLayoutTab.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mCurrPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Restores the remembered page without animation after the adapter has been replaced.
        stockIndexViewPager.setCurrentItem(mCurrPage, false);


        // The detail screen receives the codes of all shown indices, so it can page through them,
        // plus the code of the tapped one.
        mSlidingTabLayoutTab.setTabClickListener((view, position) -> {
            final ArrayList<String> codelist = new ArrayList<>();
            for (int i = 0; i < stockIndexArray.size(); i++) {
                codelist.add(stockIndexArray.get(i).getFCOD());
            }
            IndexList.IndexBean data = stockIndexArray.get(position);
            PageJumpUtils.getInstance().toStockDetailKotlinActivity(data.getFCOD(), codelist);

            // A second tap on the same tab toggles the pager and keeps mHqOptionIv's tag and icon
            // in step with it, so that option() reads the right state.
            if (position == mCurrentTab) {
                if (mIsShowChart) {
                    mIsShowChart = false;
                    mHqOptionIv.setTag(HQ_SHOW);
                    mHqOptionIv.setImageResource(R.mipmap.icon_zx_hq_show);
                    stockIndexViewPager.setVisibility(View.GONE);
                    mSlidingTabLayoutTab.setSelectedIndicatorColors(getResources().getColor(R.color.transparent));
                } else {
                    mIsShowChart = true;
                    mHqOptionIv.setTag(HQ_HIDE);
                    mHqOptionIv.setImageResource(R.mipmap.icon_zx_hq_hide);
                    stockIndexViewPager.setVisibility(View.VISIBLE);
                    mSlidingTabLayoutTab.setSelectedIndicatorColors(getResources().getColor(R.color.transparent));
                }
            } else {
                // A tap on a different tab always opens the chart and becomes the new current tab.
                mIsShowChart = true;
                mCurrentTab = position;
                mHqOptionIv.setTag(HQ_HIDE);
                mHqOptionIv.setImageResource(R.mipmap.icon_zx_hq_hide);
                stockIndexViewPager.setVisibility(View.VISIBLE);
                mSlidingTabLayoutTab.setSelectedIndicatorColors(getResources().getColor(R.color.transparent));
            }

            // The pager follows the tapped tab without animation, whether it is shown or hidden.
            stockIndexViewPager.setCurrentItem(position, false);
        });
    }

    /**
     * Each chart fragment receives its index both as a bean and as a code argument under
     * PARAM_STOCK_CODE.
     */
    private void addContent(List<BaseFragmentHQ> mTabs, IndexList.IndexBean data) {
        ZxChartFragment f = new ZxChartFragment();
        f.setIndexBean(data);
        Bundle bundle = new Bundle();
        bundle.putString("PARAM_STOCK_CODE", data.getFCOD());
        f.setArguments(bundle);
        mTabs.add(f);
    }


    /**
     * Switches between list mode and empty mode; the header row stays visible either way. The
     * add-stock entry shows only when there are rows, and showError forces empty mode by passing 0
     * and null.
     */
    private void initStockData(int total, List<MyStocks.MyStock> data) {
        if (total > 0 && data != null && data.size() > 0) {
            stockBoardHeaderLayout.setVisibility(View.VISIBLE);
            mEmptyContainer.setVisibility(View.GONE);
            mAddStock.setVisibility(View.VISIBLE);
        } else {
            stockBoardHeaderLayout.setVisibility(View.VISIBLE);
            mAddStock.setVisibility(View.GONE);
            mEmptyContainer.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Builds mDataList once per reset. isFirstInit blocks later calls until setSortTag, onResume
     * or requestData(int) clears it. For the default group, the loaded page sits at startIndex
     * between empty MyStock placeholders up to total so rows can be filled by index later. Example:
     * total 50 and 20 loaded rows from row 0 give 20 real rows plus 30 placeholders. With no data,
     * the cache is used, and total becomes whatever size the list ends up with.
     */
    private void initTotal(List<MyStocks.MyStock> data) {

        if (isFirstInit)
            return;
        mDataList.clear();
        mAdapter.notifyDataSetChanged();
        isFirstInit = true;

        if (mGroupId == -1) {

            // locally cached stocks
            List<MyStocks.MyStock> myStocks = OptionalCacheUtil.getInstance().getCache();
            if (data != null) {
                for (int j = 0; j < startIndex; j++) {
                    mDataList.add(new MyStocks.MyStock());
                }
                mDataList.addAll(data);
                // The trailing placeholders fill up to total. Example: startIndex 25, 20 rows,
                // total 50 gives 25 leading placeholders, 20 real rows and 5 trailing ones; if
                // startIndex + data.size() is already at or past total, no trailing ones are
                // added.
                for (int j = 0; j < total - startIndex - data.size(); j++) {
                    MyStocks.MyStock myStock = new MyStocks.MyStock();
                    mDataList.add(myStock);
                }
            } else if (myStocks != null) {
                mDataList.addAll(myStocks);
            }

            total = mDataList.size();
            mAdapter.notifyDataSetChanged();
        } else {
            // For a named group, no rows are inserted here; total placeholders are added and
            // replaceStock fills in the current window right after.
            for (int j = 0; j < total; j++) {
                MyStocks.MyStock myStock = new MyStocks.MyStock();
                mDataList.add(myStock);
            }
        }

    }

    /**
     * Starts the repeating list poll, every 3 seconds during trading hours and hourly otherwise.
     * Each tick reads mGroupId, type, sortType and the window at tick time, so it always asks for
     * the current sort and rows.
     */
    private void requestData() {

        RxTimerUtil.getInstance().interval(CalneToCommon.isTradeTime(), CalneToCommon.isTradeTime() ? 3 * 1000 : 60 * 60 * 1000, STOCK_LIST, tick -> mOptionalPresenter.getListData(mGroupId, type, sortType, startIndex, endIndex));
    }

    /**
     * The previous STOCK_LIST timer is cancelled before a new one starts, so only one list poll
     * runs at a time; the window fields change before the first tick reads them.
     */
    private void initRequest(int start, int end) {
        RxTimerUtil.getInstance().cancel(STOCK_LIST);
        startIndex = start;
        endIndex = end;
        requestData();
    }

    /**
     * Sets the default sort marker, enables pull-down refresh only, and creates the row list with
     * its adapter. It also installs a scroll listener that moves the polled window to the rows on
     * screen.
     */
    private void initViews() {
        mHeaderName.setSelected(true);
        mSlidingTabLayoutTab.setSelectedIndicatorColors(getResources().getColor(R.color.transparent));
        ((PullableListView) mListView).setCanPullDown(true);
        ((PullableListView) mListView).setCanPullUp(false);
        addHViews(headerScroll);
        refreshLayout.setOnRefreshListener(this);

        mDataList = new ArrayList<>();
        // The adapter shares mDataList, so placeholder padding and replaceStock are seen by it
        // after notifyDataSetChanged.
        mAdapter = new StockBoardBrandAdapter(mActivity, mDataList, new StockBoardBrandAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                final ArrayList<String> codelist = new ArrayList<>();
                // The list of codes passed to the detail screen covers only the polled window,
                // which holds real rows, rather than the whole placeholder-padded list.
                int endsize = endIndex < mDataList.size() ? endIndex : mDataList.size();
                for (int i = startIndex; i < endsize; i++) {
                    codelist.add(mDataList.get(i).getFCOD());
                }
                MyStocks.MyStock data = (MyStocks.MyStock) mAdapter.getItem(position);
                // The clicked row's stock code opens the detail screen with request code 998,
                // together with the window's codes.
                PageJumpUtils.getInstance().toStockDetailKotlinActivity(getActivity(), data.getStock_code(), codelist, 998);
            }

            @Override
            public void setAddHViews(CHScrollView1 view) {
                addHViews(view);
            }
        });
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // once scrolling stops, request the visible rows plus a margin of 5
                if (scrollState == SCROLL_STATE_IDLE) {
                    // Polling only restarts when scrolling stops, not on every scroll step, so a
                    // fling does not send a request for each frame.
                    oldStart = startIndex;
                    startIndex = mListView.getFirstVisiblePosition() - 5;
                    if (startIndex < 0) {
                        startIndex = 0;
                    }
                    oldEnd = endIndex;
                    // Example: first visible row 30, last visible row 42 and total 50 give a
                    // window of 25 to 47; with total 40 the end is clamped to 39.
                    endIndex = mListView.getLastVisiblePosition() + 5;
                    if (endIndex > total - 1) {
                        endIndex = total - 1;
                    }

                    initRequest(startIndex, endIndex);

                }

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        mListView.setAdapter(mAdapter);
        mListView.setDivider(null);
    }

    /**
     * Copies a reply's rows into the shared list by absolute position, so rows outside the window
     * keep their earlier content or their placeholder.
     */
    private void replaceStock(List<MyStocks.MyStock> data) {
        for (int i = 0; i < data.size(); i++) {
            mDataList.set(startIndex + i, data.get(i));
        }
    }

    /**
     * Every header tap sets the sort field and direction, moves the sort marker and restarts
     * polling at rows 0 to 20. Tapping the same column again flips the direction, as setType
     * shows.
     */
    private void onClick(View view) {
        int id = view.getId();
        if (id == R.id.header_name) {
            // The name header returns to the server's default order with a descending direction;
            // because type is empty, setSortTag draws no arrow.
            type = "";
            sortType = "2";
            setSortTag(mHeaderName);
            initRequest(0, 20);

        } else if (id == R.id.stock_board_header_data0_container) {
            setType("NPRI");
            setSortTag(stockBoardHeaderData0);
            initRequest(0, 20);

        } else if (id == R.id.stock_board_header_data1_container) {
            setType("CRAT");
            setSortTag(stockBoardHeaderData1);
            initRequest(0, 20);

        } else if (id == R.id.stock_board_header_data2_container) {
            setType("CVAL");
            setSortTag(stockBoardHeaderData2);
            initRequest(0, 20);

        } else if (id == R.id.stock_board_header_data3_container) {
            setType("ZSU");
            setSortTag(stockBoardHeaderData3);
            initRequest(0, 20);

        } else if (id == R.id.stock_board_header_data4_container) {
            setType("TVOL");
            setSortTag(stockBoardHeaderData4);
            initRequest(0, 20);

        } else if (id == R.id.stock_board_header_data5_container) {
            setType("STVOL");
            setSortTag(stockBoardHeaderData5);
            initRequest(0, 20);

        } else if (id == R.id.stock_board_header_data6_container) {
            setType("TVAL");
            setSortTag(stockBoardHeaderData6);
            initRequest(0, 20);

        } else if (id == R.id.stock_board_header_data7_container) {
            setType("LB");
            setSortTag(stockBoardHeaderData7);
            initRequest(0, 20);

        } else if (id == R.id.stock_board_header_data8_container) {
            setType("HPRI");
            setSortTag(stockBoardHeaderData8);
            initRequest(0, 20);

        } else if (id == R.id.stock_board_header_data9_container) {
            setType("LPRI");
            setSortTag(stockBoardHeaderData9);
            initRequest(0, 20);

        } else if (id == R.id.stock_board_header_data10_container) {

            setType("ZF");
            setSortTag(stockBoardHeaderData10);
            initRequest(0, 20);

        } else if (id == R.id.stock_board_header_data11_container) {
            setType("HSL");
            setSortTag(stockBoardHeaderData11);
            initRequest(0, 20);

        } else if (id == R.id.stock_board_header_data12_container) {
            setType("DSYL");
            setSortTag(stockBoardHeaderData12);
            initRequest(0, 20);

        } else if (id == R.id.stock_board_header_data13_container) {
            setType("SJL");
            setSortTag(stockBoardHeaderData13);
            initRequest(0, 20);

        } else if (id == R.id.stock_board_header_data14_container) {

            setType("ZSZ");
            setSortTag(stockBoardHeaderData14);
            initRequest(0, 20);

        } else if (id == R.id.stock_board_header_data15_container) {
            setType("LTSZ");
            setSortTag(stockBoardHeaderData15);
            initRequest(0, 20);

        }
    }

    /**
     * Clears the arrow and selected state on every header cell, then marks only the tapped one.
     * Callers must update type and sortType first, because the arrow is chosen from them.
     */
    private void setSortTag(TextView tv) {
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
        stockBoardHeaderData14.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        stockBoardHeaderData15.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

        mHeaderName.setSelected(false);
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
        stockBoardHeaderData14.setSelected(false);
        stockBoardHeaderData15.setSelected(false);

        tv.setSelected(true);

        // An arrow is drawn only for a column sort; the "1" direction gets the up icon and the
        // other direction gets the down icon.
        if (!StringUtil.isEmpty(type)) {
            if ("1".equals(sortType)) {
                tv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
                tv.setCompoundDrawablePadding(0);
            } else {
                tv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
                tv.setCompoundDrawablePadding(0);
            }
        }
        // The next reply scrolls to the top and is allowed to rebuild the list through initTotal.
        isTop = true;
        isFirstInit = false;
    }

    /**
     * Tapping the column that is already sorted flips sortType between "1" and "2". Tapping a new
     * column keeps the current sortType. Example: sortType "2" and a first tap on CRAT keep "2"; a
     * second tap on CRAT gives "1".
     */
    private void setType(String itemtype) {

        if (this.type.equals(itemtype)) {
            if ("1".equals(sortType)) {
                sortType = "2";
            } else {
                sortType = "1";
            }
        } else {
            type = "0";
        }
        this.type = itemtype;
    }

    /**
     * Returns the live list shared with the adapter, placeholders included.
     */
    public List<MyStocks.MyStock> getStockList() {
        return mDataList;
    }

    /**
     * Restarts chart updates and both polls, keeping the current window. It then clears total and
     * isFirstInit so the next list reply rebuilds the padded list with the server's current total.
     */
    @Override
    public void onResume() {
        super.onResume();
        resumeMinChart();
        initIndexList();
        initRequest(startIndex, endIndex);
        isFirstInit = false;
        total = 0;
    }

    /**
     * Switches to another stock group and forgets its total, so the first reply for rows 0 to 20
     * rebuilds the list for that group.
     */
    public void requestData(int groupid) {

        mGroupId = groupid;
        isFirstInit = false;
        total = 0;
        initRequest(0, 20);
    }


    /**
     * Stops the charts and both polling timers while the screen is not in the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        stopMinChart();
        RxTimerUtil.getInstance().cancel(MARKET_INDEX, STOCK_LIST);
    }

    /**
     * Before the first index reply, the pager has no adapter; the resulting exception is caught
     * and logged, so this can be called at any time.
     */
    private void stopMinChart() {
        try {
            for (int i = 0; i < stockIndexViewPager.getAdapter().getCount(); i++) {
                ZxChartFragment minFragment = (ZxChartFragment) ((CommonStatePagerAdapter) stockIndexViewPager.getAdapter()).getItem(i);
                minFragment.onPause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Same timing rule as the list poll, every 3 seconds in trading hours and hourly otherwise,
     * under its own MARKET_INDEX key.
     */
    private void initIndexList() {


        RxTimerUtil.getInstance().interval(CalneToCommon.isTradeTime(), CalneToCommon.isTradeTime() ? 3 * 1000 : 60 * 60 * 1000, MARKET_INDEX, tick -> mMarketIndexPresenter.getIndexList());
    }

    /**
     * Opens the aggregate search in stock-search mode for the current group; addStockClick sends
     * the same extras.
     */
    private void selectedAdd(View v) {

        Intent it = new Intent(mActivity, AggregateSearchActivity.class);
        it.putExtra("PARAM_STOCK_ACTION", "search_stock");
        it.putExtra("PARAM_STOCK_TYPE", 1);
        it.putExtra("PARAM_GROUP_ID", mGroupId);
        startActivity(it);
    }

    private void addStockClick(View v) {
        Intent it = new Intent(mActivity, AggregateSearchActivity.class);
        it.putExtra("PARAM_STOCK_ACTION", "search_stock");
        it.putExtra("PARAM_STOCK_TYPE", 1);
        it.putExtra("PARAM_GROUP_ID", mGroupId);
        startActivity(it);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxTimerUtil.getInstance().cancel(MARKET_INDEX, STOCK_LIST);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxTimerUtil.getInstance().cancel(MARKET_INDEX, STOCK_LIST);
    }

    @Override
    public void showLoading() {

    }

    /**
     * A reply that arrives after the fragment is detached is ignored. Otherwise the indices are
     * filtered by the names listed.
     */
    @Override
    public void indexListSuccess(boolean status, List<IndexList.IndexBean> data) {
        if (!isAdded()) {
            return;
        }
        stockIndexArray.clear();
        for (IndexList.IndexBean indexBean : data) {
            // Matching is by substring on the index name, so any entry whose name contains one of
            // the three names is kept, and duplicates are kept too.
            if (indexBean.getSNAM().contains("上证指数") || indexBean.getSNAM().contains("深证成指") || indexBean.getSNAM().contains("创业板指")) {
                stockIndexArray.add(indexBean);
            }
        }
        // When the tab strip already has as many holders as there are filtered indices, only the
        // values are refreshed; this avoids rebuilding the pager on every 3-second poll.
        if (mSlidingTabLayoutTab.getHolderList() != null && mSlidingTabLayoutTab.getHolderList().size() > 0 && mSlidingTabLayoutTab.getHolderList().size() == stockIndexArray.size()) {
            mSlidingTabLayoutTab.bindViewData(stockIndexArray);
        } else {
            // When the count changes, the tabs and pager are rebuilt, and the new chart fragments
            // are told to show their UI.
            addTab(stockIndexArray);
            resumeMinChart();
        }

    }

    /**
     * Like stopMinChart, this does nothing except log when the pager has no adapter yet.
     */
    private void resumeMinChart() {
        try {
            for (int i = 0; i < stockIndexViewPager.getAdapter().getCount(); i++) {
                ZxChartFragment minFragment = (ZxChartFragment) ((CommonStatePagerAdapter) stockIndexViewPager.getAdapter()).getItem(i);
                minFragment.setClazyShowUi();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismissLoading() {

    }

    /**
     * Any presenter error shows a toast and switches the list area to empty mode.
     */
    @Override
    public void showError(long code, String message) {
        ToastUtil.show(getContext(), message, 1);
        initStockData(0, null);
    }

    /**
     * A pull-down always reloads from row 0; the spinner stops in getListSuccess.
     */
    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        initRequest(0, 20);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {

    }

    /**
     * Toggles the chart pager using mHqOptionIv's tag as the state, so the tag must always hold
     * HQ_HIDE or HQ_SHOW; initData sets HQ_HIDE at start.
     */
    private void option(View v) {

        // The tag is an Integer, so toString and valueOf give back HQ_HIDE or HQ_SHOW, and ==
        // compares the unboxed int.
        if (Integer.valueOf(v.getTag().toString()) == HQ_HIDE) {
            mHqOptionIv.setTag(HQ_SHOW);
            mHqOptionIv.setImageResource(R.mipmap.icon_zx_hq_show);
            stockIndexViewPager.setVisibility(View.GONE);
            mSlidingTabLayoutTab.setSelectedIndicatorColors(getResources().getColor(R.color.transparent));
        } else {
            mHqOptionIv.setTag(HQ_HIDE);
            mHqOptionIv.setImageResource(R.mipmap.icon_zx_hq_hide);
            stockIndexViewPager.setVisibility(View.VISIBLE);
            mSlidingTabLayoutTab.setSelectedIndicatorColors(getResources().getColor(R.color.transparent));
        }
    }

    /**
     * Opens the fund screen for the current group, passing a fixed page title.
     */
    private void fundClick(View v) {
        Intent it = new Intent(getActivity(), OptionalFundActivity.class);
        it.putExtra("PARAM_GROUP_ID", mGroupId);
        it.putExtra("PARAM_PAGE_TITLE", "自选股");
        startActivity(it);
    }

    /**
     * Opens the information screen filtered to the current group.
     */
    private void messageClick(View v) {
        Intent it = new Intent(getActivity(), OptionalInformationActivity.class);
        it.putExtra("PARAM_GROUP_ID", mGroupId);
        startActivity(it);
    }

    /**
     * Looks up every view that the fragment uses. It must run on each onCreateView, including when
     * the root view is reused, because initViews and initData read these fields right after.
     */
    private void bindView(View v) {
        stockBoardHeaderData0 = v.findViewById(R.id.stock_board_header_data0);
        stockBoardHeaderData1 = v.findViewById(R.id.stock_board_header_data1);
        stockBoardHeaderData2 = v.findViewById(R.id.stock_board_header_data2);
        stockBoardHeaderData3 = v.findViewById(R.id.stock_board_header_data3);
        stockBoardHeaderData4 = v.findViewById(R.id.stock_board_header_data4);
        stockBoardHeaderData5 = v.findViewById(R.id.stock_board_header_data5);
        stockBoardHeaderData6 = v.findViewById(R.id.stock_board_header_data6);
        stockBoardHeaderData7 = v.findViewById(R.id.stock_board_header_data7);
        stockBoardHeaderData8 = v.findViewById(R.id.stock_board_header_data8);
        stockBoardHeaderData9 = v.findViewById(R.id.stock_board_header_data9);
        stockBoardHeaderData10 = v.findViewById(R.id.stock_board_header_data10);
        stockBoardHeaderData11 = v.findViewById(R.id.stock_board_header_data11);
        stockBoardHeaderData12 = v.findViewById(R.id.stock_board_header_data12);
        stockBoardHeaderData13 = v.findViewById(R.id.stock_board_header_data13);
        stockBoardHeaderData14 = v.findViewById(R.id.stock_board_header_data14);
        stockBoardHeaderData15 = v.findViewById(R.id.stock_board_header_data15);
        mHeaderName = v.findViewById(R.id.header_name);
        headerScroll = v.findViewById(R.id.stock_board_header_scroll);
        refreshLayout = v.findViewById(R.id.refresh_layout);
        mEmptyContainer = v.findViewById(R.id.empty_container);
        stockIndexViewPager = v.findViewById(R.id.viewPager);
        mPageSize = v.findViewById(R.id.page_size);
        stockBoardHeaderLayout = v.findViewById(R.id.stock_board_header_layout);
        mSlidingTabLayoutTab = v.findViewById(R.id.tab_container);
        mHqOptionIv = v.findViewById(R.id.hq_option_iv);
        mAddStock = v.findViewById(R.id.add_stock_container);
        mStockBoardHeaderData0Container = v.findViewById(R.id.stock_board_header_data0_container);
        mStockBoardHeaderData1Container = v.findViewById(R.id.stock_board_header_data1_container);
        mStockBoardHeaderData2Container = v.findViewById(R.id.stock_board_header_data2_container);
        mStockBoardHeaderData3Container = v.findViewById(R.id.stock_board_header_data3_container);
        mStockBoardHeaderData4Container = v.findViewById(R.id.stock_board_header_data4_container);
        mStockBoardHeaderData5Container = v.findViewById(R.id.stock_board_header_data5_container);
        mStockBoardHeaderData6Container = v.findViewById(R.id.stock_board_header_data6_container);
        mStockBoardHeaderData7Container = v.findViewById(R.id.stock_board_header_data7_container);
        mStockBoardHeaderData8Container = v.findViewById(R.id.stock_board_header_data8_container);
        mStockBoardHeaderData9Container = v.findViewById(R.id.stock_board_header_data9_container);
        mStockBoardHeaderData10Container = v.findViewById(R.id.stock_board_header_data10_container);
        mStockBoardHeaderData11Container = v.findViewById(R.id.stock_board_header_data11_container);
        mStockBoardHeaderData12Container = v.findViewById(R.id.stock_board_header_data12_container);
        mStockBoardHeaderData13Container = v.findViewById(R.id.stock_board_header_data13_container);
        mStockBoardHeaderData14Container = v.findViewById(R.id.stock_board_header_data14_container);
        mStockBoardHeaderData15Container = v.findViewById(R.id.stock_board_header_data15_container);
        mAutoSelectAdd = v.findViewById(R.id.auto_select_add);
        mFundContainer = v.findViewById(R.id.fund_container);
        mMessageContainer = v.findViewById(R.id.message_container);
        // The name header and all sixteen column containers share onClick, which tells them apart
        // by view id.
        mHeaderName.setOnClickListener(this::onClick);
        mStockBoardHeaderData0Container.setOnClickListener(this::onClick);
        mStockBoardHeaderData1Container.setOnClickListener(this::onClick);
        mStockBoardHeaderData2Container.setOnClickListener(this::onClick);
        mStockBoardHeaderData3Container.setOnClickListener(this::onClick);
        mStockBoardHeaderData4Container.setOnClickListener(this::onClick);
        mStockBoardHeaderData5Container.setOnClickListener(this::onClick);
        mStockBoardHeaderData6Container.setOnClickListener(this::onClick);
        mStockBoardHeaderData7Container.setOnClickListener(this::onClick);
        mStockBoardHeaderData8Container.setOnClickListener(this::onClick);
        mStockBoardHeaderData9Container.setOnClickListener(this::onClick);
        mStockBoardHeaderData10Container.setOnClickListener(this::onClick);
        mStockBoardHeaderData11Container.setOnClickListener(this::onClick);
        mStockBoardHeaderData12Container.setOnClickListener(this::onClick);
        mStockBoardHeaderData13Container.setOnClickListener(this::onClick);
        mStockBoardHeaderData14Container.setOnClickListener(this::onClick);
        mStockBoardHeaderData15Container.setOnClickListener(this::onClick);
        mAutoSelectAdd.setOnClickListener(this::selectedAdd);
        mAddStock.setOnClickListener(this::addStockClick);
        mHqOptionIv.setOnClickListener(this::option);
        mFundContainer.setOnClickListener(this::fundClick);
        mMessageContainer.setOnClickListener(this::messageClick);


    }
}
