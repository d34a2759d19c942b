/*
 * Shows the stocks held in one pool as a paged list, under a header that shows pool totals.
 * onCreate reads combineId from the intent and loads page 1. Pull-to-refresh resets to page 1, and
 * the scroll listener appends later pages. stockInPool is the only loader: it sets the shared
 * loading flag, and its callbacks clear that flag, update noMore, fill historyList and the header,
 * and close the refresh animation. The loading and noMore flags are what keep scroll events from
 * starting overlapping or useless requests.
 */
package com.calneto.stockpool.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;
import android.widget.Toast;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.TopBarClickListener;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableListView;
import com.calneto.market.net.LiteHttpUtil;
import com.calneto.stockpool.R;
import com.calneto.stockpool.activity.adapter.CurrentPoolAdapter;
import com.calneto.stockpool.model.StockInPool;
import com.calneto.stockpool.net.request.pool.StockInPoolNewParam;

import java.util.ArrayList;
import java.util.List;

public class CurPoolListActivity extends BaseFragmentActivity implements PullToRefreshLayout.OnRefreshListener {
    private CalneToTopBar toolbar;
    private PullableListView curPoolListView;
    private PullToRefreshLayout refreshLayout;
    private CurrentPoolAdapter stockHistoryAdapter;
    /**
     * 1-based page index sent with each request; it is moved back by one when a later page fails.
     */
    private int curPage=1;
    private int pageSize=10;
    private List<StockInPool.StockEntity> historyList=new ArrayList<StockInPool.StockEntity>();
    TextView poolSpace,tradeNum,raiseLose;
    private String combineId="";
    private boolean loading=false;
    /**
     * Set when a page returns fewer than pageSize rows, for example 7 of 10, which stops further
     * scroll loads until a refresh clears it.
     */
    private boolean noMore=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cur_pool_list_layout);
        bindView(getWindow().getDecorView());
        initTopBar();
        refreshLayout.setOnRefreshListener(this);
        // onLoadMore is empty, so further pages are fetched only by the scroll listener below.
        curPoolListView.setCanPullUp(false);
        initAdapter(initHeader());
        // Read before the first request, since stockInPool sends combineId with every call.
        combineId=getIntent().getStringExtra("combineId");
        stockInPool(true);
        curPoolListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // When scrolling stops with the last row visible, no request is running and the
                // last page came back full, one is added to curPage and that page is appended. The
                // header counts as a row in getCount, so an empty list with only the header showing
                // also qualifies.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && !loading && !noMore
                        && absListView.getLastVisiblePosition() == (absListView.getCount()-1)) {
                    curPage += 1;
                    stockInPool(false);
                }
            }
            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    private void initTopBar() {
        toolbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }
        });
    }

    /**
     * The header is added before setAdapter. historyList is handed to the adapter once; later
     * loads change that same list and call notifyDataSetChanged instead of passing in a new one.
     */
    private void initAdapter(View stock_history_header) {
        stockHistoryAdapter = new CurrentPoolAdapter(this);
        stockHistoryAdapter.setRedRaiseGreenDown(true);
        curPoolListView.addHeaderView(stock_history_header);
        stockHistoryAdapter.setData(historyList);
        curPoolListView.setAdapter(stockHistoryAdapter);
    }
    private View initHeader() {
        View view= LayoutInflater.from(this).inflate(R.layout.cur_pool_list_header,null);
        poolSpace=view.findViewById(R.id.poolSpace);
        tradeNum=view.findViewById(R.id.tradeNum);
        raiseLose=view.findViewById(R.id.raiseLose);
        return view;
    }

     @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        curPage = 1;
        noMore = false;
        stockInPool(true);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {

    }

    private void stockInPool(final boolean refresh) {
        // Captures the page number this request asked for. If a refresh resets curPage to 1 while
        // page 2 is still loading, a failure of page 2 then leaves curPage at 1 instead of moving
        // it back to 0.
        final int page = curPage;
        loading = true;
        LiteHttpUtil.getInstance().getLiteHttp().executeAsync(new StockInPoolNewParam(combineId, curPage, pageSize).setHttpListener(new HttpListener<StockInPool>() {
            @Override
            public void onSuccess(StockInPool data, Response<StockInPool> response) {
                super.onSuccess(data, response);
                loading = false;
                // Any code of 1 or more counts as success. Otherwise the list and the header are
                // left unchanged, but the refresh animation is still closed below.
                if (data != null && data.getCode() >= 1) {
                    if (refresh) {
                        historyList.clear();
                    }
                    historyList.addAll(data.getData().getList());
                    // A full page of exactly 10 rows leaves noMore false, so one more request is
                    // made; noMore only becomes true once a page comes back short or empty.
                    noMore = data.getData().getList().size() < pageSize;
                    stockHistoryAdapter.notifyDataSetChanged();

                    CalneToCommon.setStockValueSymbol(poolSpace, data.getData().getStock_real(), true);
                    tradeNum.setText(String.valueOf(data.getData().getTrade_number()));
                    CalneToCommon.setStockValueSymbol(raiseLose, data.getData().getTotal_gains_losses(), false);

                        // The toast appears only after more than one page is shown and a later
                        // page returns nothing. For example, with 20 rows loaded and an empty page
                        // 3 it appears, but with 10 rows loaded and an empty page 2 it does not.
                        if (historyList.size() > pageSize) {
                            if (data.getData().getList().size() < 1) {
                                ShowToast("暂无更多数据", Toast.LENGTH_SHORT);
                            }
                        }
                }
                if (refreshLayout != null) {
                    refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                    refreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<StockInPool> response) {
                super.onFailure(e, response);
                loading = false;
                // A failed later page is stepped back so it is asked for again.
                if (!refresh && curPage == page) {
                    curPage--;
                }
                refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                refreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
            }
        }));
    }




    private void bindView(View v) {
        curPoolListView = (PullableListView) v.findViewById(R.id.curPoolListView);
        refreshLayout = (PullToRefreshLayout) v.findViewById(R.id.refresh_layout);
        toolbar=(CalneToTopBar) v.findViewById(R.id.toolbar);
    }
}
