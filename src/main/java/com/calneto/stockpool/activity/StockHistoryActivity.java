/*
 * Shows a paged history list for a combine id taken from the intent's string extra. `stockHistory`
 * asks for `curPage` with 10 rows per page; with its refresh flag set, it clears the list before
 * adding the result. Pull-down resets to page 1, and stopping a scroll on the last row asks for
 * the next page. `historyList` is handed to the adapter once and changed in place. Without a
 * combine id, no request is sent at start, on refresh or on scroll.
 */
package com.calneto.stockpool.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Toast;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.TopBarClickListener;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableListView;
import com.calneto.market.net.LiteHttpUtil;
import com.calneto.stockpool.R;
import com.calneto.stockpool.activity.adapter.StockHistoryAdapter;
import com.calneto.stockpool.model.StockHistory;
import com.calneto.stockpool.net.request.pool.StockHistoryNewParam;

import java.util.ArrayList;
import java.util.List;

public class StockHistoryActivity extends BaseFragmentActivity implements PullToRefreshLayout.OnRefreshListener {

    CalneToTopBar toolbar;
    private int curPage = 1;
    /**
     * Rows asked for per page; also the threshold for the no-more-data toast.
     */
    private int pageSize = 10;
    /**
     * Set while a request is out. Only the scroll listener checks it.
     */
    private boolean loading;
    PullableListView poolHistoryListView;
    PullToRefreshLayout refreshLayout;
    private String combineId = "";
    /**
     * Created with the activity and passed to the adapter in onCreate, so it is cleared and filled
     * in place rather than replaced.
     */
    private List<StockHistory.History> historyList = new ArrayList<StockHistory.History>();
    private StockHistoryAdapter stockHistoryAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stock_history_layout);
        bindView(getWindow().getDecorView());
        initTopBar();

        stockHistoryAdapter = new StockHistoryAdapter(this);
        stockHistoryAdapter.setData(historyList);
        poolHistoryListView.setAdapter(stockHistoryAdapter);
        refreshLayout.setOnRefreshListener(this);
        poolHistoryListView.setCanPullUp(false);

        // getStringExtra gives null when the extra is missing, and TextUtils.isEmpty treats null
        // and "" alike, so no first request is sent.
        combineId = getIntent().getStringExtra("combineId");
        if (!TextUtils.isEmpty(combineId)) {
            stockHistory(true);
        }
        scrolistner();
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

    private void scrolistner() {
        poolHistoryListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (TextUtils.isEmpty(combineId)) return;
                // Fires when scrolling stops with the last row visible and no request is in
                // flight. On an empty list both sides are -1, so it fires then too.
                if (view.getLastVisiblePosition() == (view.getCount() - 1) && !loading) {
                    switch (scrollState) {
                        case SCROLL_STATE_IDLE:
                            curPage++;
                            stockHistory(false);
                            break;
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }


    private void stockHistory(final boolean refresh) {
        // Remembers the page sent, so a failure only steps curPage back if it still points at this
        // request's page.
        final int page = curPage;
        loading = true;
        LiteHttpUtil.getInstance().getLiteHttp().executeAsync(new StockHistoryNewParam(combineId, curPage, pageSize).setHttpListener(new HttpListener<StockHistory>() {
            @Override
            public void onSuccess(StockHistory stockHistory, Response<StockHistory> response) {
                super.onSuccess(stockHistory, response);
                loading = false;
                // A code of 1 or above counts as success. Any other result leaves the list
                // unchanged but still ends the indicators.
                if (stockHistory != null && stockHistory.getCode() >= 1) {
                    if (refresh) {
                        historyList.clear();
                    }
                    historyList.addAll(stockHistory.getData().getList());
                    stockHistoryAdapter.notifyDataSetChanged();

                    // The toast shows only when more than one page's worth of rows is held and
                    // this page came back empty. For example, 20 rows followed by an empty page
                    // triggers it, but 10 rows do not, since 10 > 10 is false.
                    if (historyList.size() > pageSize && stockHistory.getData().getList().size() < 1) {
                        ShowToast("暂无更多数据", Toast.LENGTH_SHORT);
                    }
                }
                refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                refreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
            }

            @Override
            public void onFailure(HttpException e, Response<StockHistory> response) {
                super.onFailure(e, response);
                loading = false;
                // Only a paging request steps back; a refresh stays on page 1.
                if (!refresh && curPage == page) {
                    curPage--;
                }
                refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                refreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
            }
        }));
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        if (TextUtils.isEmpty(combineId)) return;
        curPage = 1;
        stockHistory(true);
    }

    /**
     * Left empty; later pages come only from the scroll listener.
     */
    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {

    }

    /**
     * Must run before initTopBar and the adapter setup in onCreate, which use these views.
     */
    private void bindView(View view) {
        toolbar = (CalneToTopBar) view.findViewById(R.id.toolbar);
        poolHistoryListView = (PullableListView) view.findViewById(R.id.poolHistoryListView);
        refreshLayout = (PullToRefreshLayout) view.findViewById(R.id.refresh_layout);
    }
}
