/*
 * Shows a board fund ranking list that loads pages of BoardBrandList rows over LiteHttp, with nine
 * sortable header columns and horizontally scrolling rows. The intent supplies the board type and
 * the starting sort direction. Header clicks change the sort field and flip the direction. The top
 * bar's right button and pull-to-refresh reload page 1. Paging happens in the scroll listener,
 * which asks for the next page when the list comes to rest on its last row. getBoardStock is the
 * single loader: it tracks isLoading, hasMore and the page counter, replaces or appends rows, and
 * rolls the page back when a load-more request fails.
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
import com.calneto.market.adapter.BoardFundAdapter;
import com.calneto.market.base.BaseHorizontalListActivity;
import com.calneto.market.model.BoardBrandList;
import com.calneto.market.net.GetCNBoardBrandRichParam;
import com.calneto.market.net.LiteHttpUtil;
import com.calneto.market.view.CHScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 功能描述: 板块资金排行
 */

public class BoardFundActivity extends BaseHorizontalListActivity implements PullToRefreshLayout.OnRefreshListener {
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
    /**
     * Rows per request; a response with fewer rows than this ends paging through hasMore.
     */
    private int PageSize = 30;//每页大小
    private TextView pageSizeTv;
    /**
     * Total row count from the last good response, shown after the slash in pageSizeTv. It is
     * empty until then, so the label first reads like 1/.
     */
    private String mAllContent = "";
    /**
     * 1-based page sent with each request; it is reset to 1 for any refresh and raised by one for
     * each load-more.
     */
    private int BoardCurPage = 1;
    /**
     * Set while a request is in flight so the scroll listener does not start a second load-more.
     */
    private boolean isLoading = false;
    private boolean hasMore = true;
    private CHScrollView stokListHeaderScroll;
    /**
     * Sort key sent to the server; this default belongs to header_data1, which initView marks as
     * selected.
     */
    private String SortFiled = "ZLVAL1";//排序字段
    /**
     * Read from the intent under SORTTYPE and toggled by every header click.
     */
    private int SortType = 0; //0->降序 1->升序
    /**
     * Board type from the intent extra BKTYPE, sent with every request.
     */
    private int bkType = 0;

    public static final String BKTYPE = "BKTYPE";
    public static final String SORTTYPE = "SORTTYPE";

    /**
     * Sent unchanged as the lzgType request value.
     */
    private int lzgType = 1;
    private BoardFundAdapter boardFundAdapter;

    /**
     * Rows shown by the list; refreshes clear it and load-more pages append to it.
     */
    private List<BoardBrandList.BoardBrandBean> boardBrandBeanList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme picks the dark or white layout; both must contain every id that bindView looks
        // up.
        setContentView(CalneToCommon.isStockBgDark() ? R.layout.stockfundactivity : R.layout.stockfundactivity_theme_white);
        bindView(getWindow().getDecorView());
        // The extras are read before initView, which draws the header_data1 arrow from SortType.
        bkType = getIntent().getIntExtra(BKTYPE, 0);
        SortType = getIntent().getIntExtra(SORTTYPE, 0);
        initView();
        initAdapter();
        initTop();
    }

    private void initView() {

        addHViews(stokListHeaderScroll);
        stockTopbar.setTitle("板块资金排行");
        if (SortType == 0)
            headerData1.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
        else
            headerData1.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
        headerData1.setSelected(true);

        // Pull-up is turned off, so load-more comes only from the scroll listener below.
        fundListview.setCanPullUp(false);
        fundListview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                // States 0, 1 and 2 are AbsListView's idle, touch-scroll and fling states, so the
                // position label shows only while the list moves.
                switch (i) {
                    case 0:
                        pageSizeTv.setVisibility(View.GONE);
                        break;
                    case 1:
                        pageSizeTv.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        pageSizeTv.setVisibility(View.VISIBLE);
                        break;

                }
                //加载更多
                if (i == 0 && !isLoading && hasMore && absListView.getLastVisiblePosition() >= absListView.getCount() - 1) {
                    // Reached when the list stops with its last row visible, no load is running
                    // and hasMore holds. With 30 rows, a last visible position of 29 meets count
                    // minus one, so page 2 is requested.
                    BoardCurPage++;
                    getBoardStock(false);
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
                // i is the first visible position, so the label reads first row plus one over the
                // total, for example 31/120 after scrolling past one page.
                pageSizeTv.setText((i + 1) + "/" + mAllContent);
            }
        });
    }

    private void initAdapter() {
        boardFundAdapter = new BoardFundAdapter(this);
        boardFundAdapter.setData(boardBrandBeanList);
        // The first page is requested as a refresh before the adapter is attached; the response
        // arrives asynchronously.
        getBoardStock(true);
        fundListview.setAdapter(boardFundAdapter);

        boardFundAdapter.setFundAdapterListner(new BoardFundAdapter.FundAdapterListner() {
            @Override
            public void myGetView(CHScrollView mview) {
                if (mview != null)
                    addHViews(mview);
            }

            @Override
            public void boardOnclickListner(BoardBrandList.BoardBrandBean stockBoardTop) {
                if (stockBoardTop != null) {
                    // Tapping a row opens the stock detail for its CODE; null rows are ignored.
                    PageJumpUtils.getInstance().toStockDetail(BoardFundActivity.this, stockBoardTop.getCODE());
                }
            }
        });
    }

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
                //重置为第一页
                BoardCurPage = 1;
                getBoardStock(true);
            }
        });

        fundRefreshlayout.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Pull-to-refresh restarts at page 1 and replaces the rows.
        BoardCurPage = 1;
        getBoardStock(true);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {

    }

    /**
     * Each header maps to one sort field key, then setSortTag flips the direction and reloads from
     * page 1.
     */
    private void onClick(View view) {
        int i = view.getId();
        if (i == R.id.header_data0) {
            SortFiled = "NPRI";
            setSortTag(headerData0);

        } else if (i == R.id.header_data1) {
            SortFiled = "ZLVAL1";
            setSortTag(headerData1);

        } else if (i == R.id.header_data2) {
            SortFiled = "ZLJL";
            setSortTag(headerData2);

        } else if (i == R.id.header_data3) {
            SortFiled = "ZDF";
            setSortTag(headerData3);

        } else if (i == R.id.header_data4) {
            SortFiled = "ZLVAL2";
            setSortTag(headerData4);

        } else if (i == R.id.header_data5) {
            SortFiled = "ZLVAL3";
            setSortTag(headerData5);

        } else if (i == R.id.header_data6) {
            SortFiled = "ZLVAL5";
            setSortTag(headerData6);

        } else if (i == R.id.header_data7) {
            SortFiled = "ZLVAL8";
            setSortTag(headerData7);

        } else if (i == R.id.header_data8) {
            SortFiled = "ZLVAL13";
            setSortTag(headerData8);

        }
    }

    /**
     * 用于切换title样式，并获取数据
     *
     * @param textView 切换到一个新的textView
     */
    private void setSortTag(TextView textView) {
        // Sorting always restarts the list from page 1.
        BoardCurPage = 1;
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

        textView.setSelected(true);
        // Direction flips on every header click, including a change to another column. When the
        // last order was descending (0), the new column ascends (1) with an up arrow, and the
        // other way round.
        if (SortType == 1) {
            SortType = 0;
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_down_theme_black), null);
        } else {
            SortType = 1;
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_stock_up_theme_black), null);
        }
        // Reloads as a refresh so the rows are replaced in the new order.
        getBoardStock(true);
    }

    /**
     * 获取数据
     *
     * @param isRefresh 是否刷新（清空已有数据）
     */
    private void getBoardStock(final boolean isRefresh) {
        // isLoading blocks further load-more until one of the callbacks clears it.
        isLoading = true;
        // The page this request is for, captured so that a failure rolls back only its own
        // increment.
        final int requestPage = BoardCurPage;
        // Sort field, direction, board type, lzgType, page and page size are all sent as strings,
        // and the result goes to the listener below.
        LiteHttpUtil.getInstance().init(getApplicationContext()).getLiteHttp().executeAsync(new GetCNBoardBrandRichParam(getApplication(), SortFiled, String.valueOf(SortType), String.valueOf(bkType), String.valueOf(lzgType), String.valueOf(BoardCurPage), String.valueOf(PageSize), 0).setHttpListener(new HttpListener<BoardBrandList>() {
            @Override
            public void onSuccess(BoardBrandList boardBrandList, Response<BoardBrandList> response) {
                super.onSuccess(boardBrandList, response);
                isLoading = false;
                // With a null body or data, or a non-zero errcode, the list is kept, a load-more
                // page is rolled back and the refresh indicators are finished.
                if (boardBrandList != null && boardBrandList.getData() != null) {
                    int responseErr = boardBrandList.getErrcode();
                    if (responseErr == 0) {//一切正常
                        // The total is stored as given and is only shown in the scroll label.
                        mAllContent = boardBrandList.getTotal();
                        if (isRefresh) {
                            boardBrandBeanList.clear();
                        }
                        boardBrandBeanList.addAll(boardBrandList.getData());
                        // A short page ends paging: 30 rows keep hasMore true, while 12 rows set
                        // it false and stop further load-more.
                        hasMore = boardBrandList.getData().size() >= PageSize;
                        boardFundAdapter.notifyDataSetChanged();
                        if (fundRefreshlayout != null) {
                            fundRefreshlayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                            fundRefreshlayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                        }
                        // Returns early so the rollback below runs only for unusable responses.
                        return;
                    } else if (responseErr == 1008 || responseErr == 1007 || responseErr == 1002) {
                    } else {
                    }
                }
                // A load-more that failed undoes its page step; for example, BoardCurPage 3 drops
                // back to 2. If a refresh has since reset the page to 1, requestPage 3 no longer
                // matches and the value is left alone.
                if (!isRefresh && BoardCurPage == requestPage) {
                    BoardCurPage--;
                }
                if (fundRefreshlayout != null) {
                    // Both indicators are finished with SUCCEED whatever the outcome.
                    fundRefreshlayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                    fundRefreshlayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<BoardBrandList> response) {
                super.onFailure(e, response);
                isLoading = false;
                // Same rollback as for an unusable response, so the next scroll to the bottom
                // retries the same page.
                if (!isRefresh && BoardCurPage == requestPage) {
                    BoardCurPage--;
                }
                if (fundRefreshlayout != null) {
                    fundRefreshlayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                    fundRefreshlayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                }
            }
        }));
    }

    private void bindView(View view) {
        stockTopbar = (CalneToTopBar) view.findViewById(R.id.stockTopbar);
        fundListview = (PullableListView) view.findViewById(R.id.fund_listview);
        fundRefreshlayout = (PullToRefreshLayout) view.findViewById(R.id.fund_refreshlayout);
        headerData0 = (TextView) view.findViewById(R.id.header_data0);
        headerData1 = (TextView) view.findViewById(R.id.header_data1);
        headerData2 = (TextView) view.findViewById(R.id.header_data2);
        headerData3 = (TextView) view.findViewById(R.id.header_data3);
        headerData4 = (TextView) view.findViewById(R.id.header_data4);
        headerData5 = (TextView) view.findViewById(R.id.header_data5);
        headerData6 = (TextView) view.findViewById(R.id.header_data6);
        headerData7 = (TextView) view.findViewById(R.id.header_data7);
        headerData8 = (TextView) view.findViewById(R.id.header_data8);
        stokListHeaderScroll = (CHScrollView) view.findViewById(R.id.stok_list_header_scroll);
        pageSizeTv = (TextView) view.findViewById(R.id.pageSizeTv);

        // All nine headers share onClick, which tells them apart by view id.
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
