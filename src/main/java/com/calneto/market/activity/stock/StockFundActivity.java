/*
 * Shows a paged, sortable ranking of stocks that is fetched page by page through
 * GetCNStockBrandRichParam and shown by StockFundAdapter. The request is built from shared fields:
 * SortType, SignleCurPage, PageSize and sigleSortFiled. Header taps change those fields and reload
 * from page 1. Pull-down and the top bar's right button also reload from page 1, replacing the
 * rows, while stopping the scroll at the end of the list appends the next page. bindView must run
 * before the other init methods, because they use the views it looks up.
 */
package com.calneto.market.activity.stock;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.TopBarClickListener;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableListView;
import com.calneto.market.R;
import com.calneto.market.adapter.StockFundAdapter;
import com.calneto.market.base.BaseHorizontalListActivity;
import com.calneto.market.model.stock.StockBrandList;
import com.calneto.market.net.GetCNStockBrandRichParam;
import com.calneto.market.net.LiteHttpUtil;
import com.calneto.market.view.CHScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 个股资金排行
 */

public class StockFundActivity extends BaseHorizontalListActivity implements PullToRefreshLayout.OnRefreshListener {

    /**
     * Intent extra key: true (the default) starts with SortType 0 and a down arrow on column 1,
     * while false starts with SortType 1 and an up arrow.
     */
    public static final String MONEY_TYPE = "MONEY_TYPE";

    private CalneToTopBar stockTopbar;
    private PullableListView fundListview;
    private PullToRefreshLayout fundRefreshlayout;
    private TextView headerData0;
    private TextView headerData1;
    private TextView headerData2;
    private TextView headerData3;
    private TextView headerData4;
    private TextView headerData5;
    private TextView headerData6;
    private TextView headerData7;
    private TextView headerData8;
    private CHScrollView stokListHeaderScroll;
    /**
     * Rows asked for per request.
     */
    private int PageSize = 30;
    /**
     * 1-based page of the last request. It is reset to 1 by every reload, raised by one for each
     * load-more, and set back by loadFailed when that page fails.
     */
    private int SignleCurPage = 1;
    /**
     * Total from the last successful answer, shown after the slash in pageSizeTv. It stays empty
     * until the first success.
     */
    private String mAllContent = "";
    /**
     * Sort direction sent as "0" or "1". One value is shared by all columns, and setSortTag flips
     * it on every header tap.
     */
    private int SortType = 0;
    /**
     * Server sort field, set from the tapped header in onClick.
     */
    private String sigleSortFiled = "ZLVAL1";
    /**
     * True while a next-page request is in flight.
     */
    private boolean isLoadingMore = false;
    private TextView pageSizeTv;
    private StockFundAdapter stockFundAdapter;
    private boolean moneyIn = true;

    /**
     * Rows shown by the adapter. A reload clears them before adding, and a load-more only adds.
     */
    private List<StockBrandList.StockBrandBean> stockBrandBeanList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout follows the shared dark/light flag.
        setContentView(CalneToCommon.isStockBgDark() ? R.layout.stockfundactivity : R.layout.stockfundactivity_theme_white);
        // Must come first: every later step reads the view fields this fills.
        bindView(getWindow().getDecorView());
        moneyIn = getIntent().getBooleanExtra(MONEY_TYPE, true);
        // Both branches sort by column 1's field; only the direction differs, with 0 for money in
        // and 1 otherwise.
        if (moneyIn) {
            sigleSortFiled = "ZLVAL1";
            SortType = 0;
        } else {
            sigleSortFiled = "ZLVAL1";
            SortType = 1;
        }

        initView();
        initAdapter();
        initTop();
    }


    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {

    }

    /**
     * Pull-down reload: asks for page 1 again with isRefresh true, so a success replaces the rows
     * instead of appending.
     */
    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        SignleCurPage = 1;
        getSingleStock(true);
    }

    /**
     * Maps the tapped header to its server sort field and hands that header to setSortTag. An id
     * not listed here changes nothing and sends no request.
     */
    private void onClick(View v) {
        int id = v.getId();
        if (id == R.id.header_data0) {
            sigleSortFiled = "NPRI";
            setSortTag(headerData0);
        } else if (id == R.id.header_data1) {
            sigleSortFiled = "ZLVAL1";
            setSortTag(headerData1);
        } else if (id == R.id.header_data2) {
            sigleSortFiled = "ZLJL";
            setSortTag(headerData2);
        } else if (id == R.id.header_data3) {
            sigleSortFiled = "CRAT";
            setSortTag(headerData3);
        } else if (id == R.id.header_data4) {
            sigleSortFiled = "ZLVAL2";
            setSortTag(headerData4);
        } else if (id == R.id.header_data5) {
            sigleSortFiled = "ZLVAL3";
            setSortTag(headerData5);
        } else if (id == R.id.header_data6) {
            sigleSortFiled = "ZLVAL5";
            setSortTag(headerData6);
        } else if (id == R.id.header_data7) {
            sigleSortFiled = "ZLVAL8";
            setSortTag(headerData7);
        } else if (id == R.id.header_data8) {
            sigleSortFiled = "ZLVAL13";
            setSortTag(headerData8);
        }

    }

    /**
     * Clears the arrow and selection from all nine headers, marks the tapped one, flips SortType,
     * resets to page 1 and reloads. Because SortType is shared, moving to a new column also flips
     * direction. Example: opening with money in (SortType 0) and tapping header 2 gives SortType 1
     * and an up arrow; tapping header 2 again gives 0 and a down arrow.
     */
    private void setSortTag(TextView header) {
        SignleCurPage = 1;
        headerData0.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        headerData1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        headerData2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        headerData3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        headerData4.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        headerData5.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        headerData6.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        headerData7.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        headerData8.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        headerData0.setSelected(false);
        headerData1.setSelected(false);
        headerData2.setSelected(false);
        headerData3.setSelected(false);
        headerData4.setSelected(false);
        headerData5.setSelected(false);
        headerData6.setSelected(false);
        headerData7.setSelected(false);
        headerData8.setSelected(false);
        header.setSelected(true);
        // SortType 0 always pairs with the down icon and 1 with the up icon, as in initView.
        if (SortType == 1) {
            SortType = 0;

            header.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    getResources().getDrawable(R.mipmap.icon_stock_down_theme_black),
                    null);
        } else {
            SortType = 1;

            header.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    getResources().getDrawable(R.mipmap.icon_stock_up_theme_black),
                    null);

        }
        getSingleStock(true);
    }


    /**
     * Registers the header's scroll view through addHViews, as myGetView does for each row's
     * CHScrollView. It also draws the starting arrow on column 1 and wires paging to the scroll
     * listener.
     */
    private void initView() {
        addHViews(stokListHeaderScroll);
        stockTopbar.setTitle("个股资金排行");
        if (moneyIn) {
            headerData1.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    getResources().getDrawable(R.mipmap.icon_stock_down_theme_black),
                    null);
        } else {
            headerData1.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    getResources().getDrawable(R.mipmap.icon_stock_up_theme_black),
                    null);
        }
        headerData1.setSelected(true);

        // Pull-up is off, so next pages are loaded only by the scroll listener below.
        fundListview.setCanPullUp(false);

        fundListview.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                // The position label shows only while the list is being dragged or is flinging.
                switch (i) {
                    case SCROLL_STATE_IDLE:
                        pageSizeTv.setVisibility(View.GONE);
                        break;
                    case SCROLL_STATE_FLING:
                        pageSizeTv.setVisibility(View.VISIBLE);
                        break;
                    case SCROLL_STATE_TOUCH_SCROLL:
                        pageSizeTv.setVisibility(View.VISIBLE);
                        break;
                }
                // load the next page once scrolling stops at the end of the list
                if (i == SCROLL_STATE_IDLE && !isLoadingMore && absListView.getCount() > 0
                        && absListView.getLastVisiblePosition() >= absListView.getCount() - 1) {
                    // The page is raised before the request, which reads it. isLoadingMore blocks
                    // another load-more until onSuccess or loadFailed clears it. Example: at page
                    // 2 the list stops at its last row, so page 3 is requested; if that fails,
                    // loadFailed sets the page back to 2.
                    SignleCurPage = SignleCurPage + 1;
                    isLoadingMore = true;
                    getSingleStock(false);
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
                // i is the first visible position, so the label reads first-visible-row/total.
                // Example: position 0 with total "120" shows "1/120"; before any success it shows
                // "1/".
                pageSizeTv.setText(i + 1 + "/" + mAllContent);
            }
        });
    }

    private void initAdapter() {
        stockFundAdapter = new StockFundAdapter(this);
        // The adapter is given the row list here and is notified after each change to it in
        // onSuccess.
        stockFundAdapter.setData(stockBrandBeanList, 0);


        // The first load is started before the adapter is attached; the answer arrives
        // asynchronously and is applied through notifyDataSetChanged.
        getSingleStock(true);


        fundListview.setAdapter(stockFundAdapter);

        // Each row's horizontal scroller is registered with addHViews like the header's, and a row
        // tap opens the stock detail for the bean's getFCOD value. Null views or beans are
        // ignored.
        stockFundAdapter.setFundAdapterListner(new StockFundAdapter.FundAdapterListner() {
            @Override
            public void myGetView(CHScrollView childView) {
                if (childView != null) {
                    addHViews(childView);
                }
            }

            @Override
            public void singleOnclickListner(StockBrandList.StockBrandBean stockBean) {
                if (stockBean != null) {
                    PageJumpUtils.getInstance().toStockDetail(StockFundActivity.this,stockBean.getFCOD());
                }
            }
        });
    }


    /**
     * Back finishes the screen, the right button reloads page 1, and this activity receives
     * pull-down refresh events.
     */
    private void initTop() {
        stockTopbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }

            @Override
            public void rightClick() {
                super.rightClick();
                SignleCurPage = 1;
                getSingleStock(true);
            }
        });
        fundRefreshlayout.setOnRefreshListener(this);
    }

    /**
     * Sends one page request with the current direction, page, size and field, plus "cd". With
     * isRefresh true a success replaces the rows; otherwise it appends them. requestPage keeps the
     * page sent, so loadFailed can tell whether SignleCurPage has moved since.
     */
    private void getSingleStock(final boolean isRefresh) {
        final int requestPage = SignleCurPage;
        LiteHttpUtil.getInstance().init(getApplicationContext()).getLiteHttp().executeAsync(
                new GetCNStockBrandRichParam(getApplication(),
                        String.valueOf(SortType),
                        String.valueOf(SignleCurPage),
                        String.valueOf(PageSize),
                        sigleSortFiled, "cd").setHttpListener(new HttpListener<StockBrandList>() {
                    @Override
                    public void onSuccess(StockBrandList data, Response<StockBrandList> response) {
                        super.onSuccess(data, response);
                        // Only a load-more sets isLoadingMore, so only it clears the flag here.
                        if (!isRefresh)
                            isLoadingMore = false;
                        // A null body or null data list changes no rows.
                        if (data != null && data.getData() != null) {
                            // Only errcode 0 changes the rows or the total.
                            if (data.getErrcode() == 0) {
                                mAllContent = data.getTotal();
                                if (isRefresh)
                                    stockBrandBeanList.clear();
                                stockBrandBeanList.addAll(data.getData());
                                stockFundAdapter.notifyDataSetChanged();
                                // Both finish calls run whichever gesture started the load.
                                if (fundRefreshlayout != null) {
                                    fundRefreshlayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                                    fundRefreshlayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                                }
                            }
                            switch (data.getErrcode()) {
                                case 1008:
                                case 1007:
                                case 1002:
                                    break;
                                default:
                                    break;
                            }
                        }
                        // A null body, a null list or a nonzero errcode all take the failure path.
                        if (data == null || data.getData() == null || data.getErrcode() != 0)
                            loadFailed();
                    }

                    @Override
                    public void onFailure(HttpException e, Response<StockBrandList> response) {
                        super.onFailure(e, response);
                        loadFailed();
                    }

                    /**
                     * An error answer or a failed request: a load-more gives its page back, and
                     * both the refresh and load-more states finish with 1.
                     */
                    private void loadFailed() {
                        if (!isRefresh) {
                            isLoadingMore = false;
                            // Example: a load-more of page 3 fails while the page is still 3, so
                            // it goes back to 2. If a reload set the page to 1 in the meantime, it
                            // stays 1.
                            if (SignleCurPage == requestPage)
                                SignleCurPage = requestPage - 1;
                        }
                        if (fundRefreshlayout != null) {
                            fundRefreshlayout.refreshFinish(PullToRefreshLayout.FAIL);
                            fundRefreshlayout.loadmoreFinish(PullToRefreshLayout.FAIL);
                        }
                    }
                }));
    }

    /**
     * Looks up every view from the window's decor view and routes all nine header clicks to
     * onClick.
     */
    private void bindView(View decorView) {
        stockTopbar = (CalneToTopBar) decorView.findViewById(R.id.stockTopbar);
        fundListview = (PullableListView) decorView.findViewById(R.id.fund_listview);
        fundRefreshlayout = (PullToRefreshLayout) decorView.findViewById(R.id.fund_refreshlayout);
        headerData0 = (TextView) decorView.findViewById(R.id.header_data0);
        headerData1 = (TextView) decorView.findViewById(R.id.header_data1);
        headerData2 = (TextView) decorView.findViewById(R.id.header_data2);
        headerData3 = (TextView) decorView.findViewById(R.id.header_data3);
        headerData4 = (TextView) decorView.findViewById(R.id.header_data4);
        headerData5 = (TextView) decorView.findViewById(R.id.header_data5);
        headerData6 = (TextView) decorView.findViewById(R.id.header_data6);
        headerData7 = (TextView) decorView.findViewById(R.id.header_data7);
        headerData8 = (TextView) decorView.findViewById(R.id.header_data8);
        stokListHeaderScroll = (CHScrollView) decorView.findViewById(R.id.stok_list_header_scroll);
        pageSizeTv = (TextView) decorView.findViewById(R.id.pageSizeTv);

        headerData0.setOnClickListener(this::onClick);
        headerData1.setOnClickListener(this::onClick);
        headerData2.setOnClickListener(this::onClick);
        headerData3.setOnClickListener(this::onClick);
        headerData4.setOnClickListener(this::onClick);
        headerData5.setOnClickListener(this::onClick);
        headerData6.setOnClickListener(this::onClick);
        headerData7.setOnClickListener(this::onClick);
        headerData8.setOnClickListener(this::onClick);
    }
}
