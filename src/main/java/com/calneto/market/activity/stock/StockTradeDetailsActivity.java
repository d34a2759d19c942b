/*
 * Loads trade details for one code, a page at a time, into a shared list that
 * TradeDetailListviewAdapter displays. loadPage is the single entry point. Page 1, used by the
 * first load, pull-down and the top bar's refresh, replaces the list and ends the refresh gesture.
 * Later pages append to the list and end the load-more gesture. page remembers the last page that
 * loaded successfully, so a failed load-more asks for the same number again.
 */
package com.calneto.market.activity.stock;

import android.os.Bundle;

import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableListView;
import com.calneto.market.R;
import com.calneto.market.activity.HQBaseActivity;
import com.calneto.market.adapter.stock.stockdetail.TradeDetailListviewAdapter;
import com.calneto.market.model.stock.TrasnDetails;
import com.calneto.market.net.GetTransDetailsRichParam;
import com.calneto.market.net.LiteHttpUtil;
import com.calneto.market.view.StockTopBar2;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;

import java.util.ArrayList;

/**
 * All of today's trades of one stock (intent extras: "code" the final code, "name" and "scode"
 * for the title, "close" the previous close the prices are coloured against), a page at a time:
 * pull up for older trades, pull down or the top bar's button to reload.
 */
public class StockTradeDetailsActivity extends HQBaseActivity {
    /**
     * Rows per request, sent as a string along with the page number.
     */
    private static final int PAGE_SIZE = 50;
    StockTopBar2 stockTradeDetailsTopbar;
    PullToRefreshLayout refreshLayout;
    PullableListView listview;
    private TradeDetailListviewAdapter adapter;
    /**
     * Given to the adapter once in onCreate; afterwards it is only changed in place, followed by
     * notifyDataSetChanged.
     */
    private final ArrayList<TrasnDetails.TrasnDetailBean> trades = new ArrayList<>();
    private String code;
    private String close;
    /**
     * The last page that loaded successfully; onLoadMore requests page + 1, e.g. after pages 1 and
     * 2 it asks for 3.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_trade_details);
        stockTradeDetailsTopbar = findViewById(R.id.stock_trade_details_topbar);
        refreshLayout = findViewById(R.id.refresh_layout);
        listview = findViewById(R.id.listview);
        code = getIntent().getStringExtra("code");
        close = getIntent().getStringExtra("close");
        stockTradeDetailsTopbar.setTitle(getIntent().getStringExtra("name"), getIntent().getStringExtra("scode"));
        stockTradeDetailsTopbar.setTopBarClickListener(new StockTopBar2.ITopBarClickListener() {
            @Override
            public void backClick() {
                finish();
            }

            @Override
            public void updateClick() {
                loadPage(1);
            }
        });
        adapter = new TradeDetailListviewAdapter(this);
        adapter.setData(trades, close);
        listview.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                loadPage(1);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                loadPage(page + 1);
            }
        });
        // The first load goes through the same path as a pull-down refresh.
        loadPage(1);
    }

    private void loadPage(final int pageNo) {
        LiteHttpUtil.getInstance().init(this).getLiteHttp().executeAsync(
                new GetTransDetailsRichParam(getApplication(), code, null, String.valueOf(pageNo), String.valueOf(PAGE_SIZE))
                        .setHttpListener(new HttpListener<TrasnDetails>() {
                            @Override
                            public void onSuccess(TrasnDetails details, Response<TrasnDetails> response) {
                                super.onSuccess(details, response);
                                // A reply counts only with errcode 0 and a data list; otherwise
                                // the list and page stay unchanged.
                                boolean ok = details != null && details.getErrcode() == 0 && details.getData() != null;
                                if (ok) {
                                    // Page 1 replaces the list, so a refresh after several
                                    // load-mores starts over and page drops back to 1.
                                    if (pageNo == 1) {
                                        trades.clear();
                                    }
                                    trades.addAll(details.getData());
                                    // Updated only on success, so a failed request for page 3 is
                                    // retried as page 3.
                                    page = pageNo;
                                    adapter.notifyDataSetChanged();
                                }
                                // The gesture that is ended must match the kind of request,
                                // refresh for page 1 and load-more for the rest.
                                if (pageNo == 1) {
                                    refreshLayout.refreshFinish(ok ? PullToRefreshLayout.SUCCEED : PullToRefreshLayout.FAIL);
                                } else {
                                    // 2: no older trades.
                                    refreshLayout.loadmoreFinish(!ok ? PullToRefreshLayout.FAIL : details.getData().isEmpty() ? 2 : PullToRefreshLayout.SUCCEED);
                                }
                            }

                            @Override
                            public void onFailure(HttpException e, Response<TrasnDetails> response) {
                                // A network failure ends the same gesture that started the
                                // request; the data and page stay as they were.
                                super.onFailure(e, response);
                                if (pageNo == 1) {
                                    refreshLayout.refreshFinish(PullToRefreshLayout.FAIL);
                                } else {
                                    refreshLayout.loadmoreFinish(PullToRefreshLayout.FAIL);
                                }
                            }
                        }));
    }
}
