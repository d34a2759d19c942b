/*
 * Shows a paged list of records for one stock code taken from the intent, plus a header view
 * pinned above the list once it has been scrolled. onCreate binds the views, wires the listeners
 * and the adapter, and then requests page 1. Pull-to-refresh resets to page 1, and reaching the
 * bottom requests the next page through winnerData. Responses are appended to winnerInfos, which
 * backs the adapter, while hasLoadSuccess and hasMoreDate gate further page requests. On every
 * scroll callback floatView records the first visible row's geometry, derives a scroll offset from
 * it, toggles the pinned header and fills it with the first visible record.
 */
package com.calneto.market.activity.stock;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.TopBarClickListener;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableListView;
import com.calneto.market.R;
import com.calneto.market.activity.HQBaseActivity;
import com.calneto.market.adapter.stock.WinnerAdapter;
import com.calneto.market.model.stock.WinnerBean;
import com.calneto.market.net.LiteHttpUtil;
import com.calneto.market.net.WinnerTopParamRich;

import java.util.ArrayList;
import java.util.List;

public class WinnersActivity extends HQBaseActivity {

    CalneToTopBar topBar;
    PullableListView listView;
    /**
     * Next page to request; refresh resets it to 1, and it is incremented before each load-more
     * request.
     */
    private int curPage = 1;
    private WinnerAdapter winnerAdapter;
    private String stockCode = "";
    /**
     * Gate for load-more. Only a well-formed successful response sets it, and starting a page
     * request clears it, so repeated onScroll callbacks at the bottom send one request at a time.
     */
    private boolean hasLoadSuccess = false;
    /**
     * Cleared when a page comes back empty, which stops load-more until a refresh sets it back to
     * true.
     */
    private boolean hasMoreDate = true;
    /**
     * Accumulates all loaded pages in arrival order; floatView indexes it by the first visible
     * position.
     */
    private List<WinnerBean.WinnerInfo> winnerInfos = new ArrayList<>();
    LinearLayout emptyView;
    PullToRefreshLayout refreshLayout;
    LinearLayout root;
    LinearLayout containView;
    private ViewHolder viewHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.winners_layout);
        // Views must be looked up first, because topBar, root, listView and the other view fields
        // stay null until bindView runs.
        bindView(getWindow().getDecorView());
        if (CalneToCommon.isStockBgDark()) {
            root.setBackgroundColor(getResources().getColor(R.color.hq_title_page));
        } else {
            root.setBackgroundColor(getResources().getColor(R.color.main_bg));
        }
        viewOnclick();
        viewAdapter();
        // Read before the first winnerData call, which sends it with the page number; a missing
        // extra gives null.
        stockCode = getIntent().getStringExtra("finalCode");
        winnerData(true);
    }

    private void viewOnclick() {
        emptyView.setBackgroundColor(getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.black : R.color.white));
        // Pull-up is disabled because paging is driven from onScroll, which is why onLoadMore is
        // left empty.
        listView.setCanPullUp(false);
        topBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                WinnersActivity.this.finish();
            }
        });
        refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                curPage = 1;
                hasMoreDate = true;
                winnerData(true);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {

            }
        });
        // Inflated once without being attached; floatView adds and removes this same instance in
        // containView as the list scrolls.
        final View flotView = LayoutInflater.from(this).inflate(CalneToCommon.isStockBgDark() ? R.layout.winner_layout_float_view_theme_dark : R.layout.winner_layout_float_view_theme_white, containView, false);
        viewHolder = new ViewHolder(flotView);

        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {

            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
                // Here i is the first visible position. The next page is requested only when the
                // last row is on screen, the previous request succeeded and paging has not ended.
                if ((absListView.getLastVisiblePosition() >= absListView.getCount() - 1) && hasLoadSuccess && hasMoreDate){
                    curPage++;
                    hasLoadSuccess = false;
                    winnerData(false);
                }
                floatView(absListView, i, flotView);
            }
        });
    }


    /**
     * Maps a first visible position to the height and top last recorded for the row at that
     * position.
     */
    SparseArray recordSp = new SparseArray(0);
    private void floatView(AbsListView absListView, int i, View flotView) {
        // Only the first child is measured, and its geometry is saved under position i so that
        // getScrollY can later add up the heights of rows that have scrolled past the top.
        View itemView = absListView.getChildAt(0);
        if(itemView != null) {
            ItemRecod itemRecod = (ItemRecod) recordSp.get(i);
            if(itemRecod == null) {
                itemRecod = new ItemRecod();
            }
            itemRecod.height = itemView.getHeight();
            itemRecod.top = itemView.getTop();
            recordSp.append(i, itemRecod);
            // A positive offset adds the pinned header, and the child count check keeps it from
            // being added twice; an offset of zero or less removes it.
            int scrolly = getScrollY(i);
            if(scrolly > 0) {
                if(containView.getChildCount() < 1) {
                    containView.addView(flotView);
                }
            } else {
                containView.removeAllViews();
            }
        }
        // Fills the pinned header from the record at the first visible position; an index beyond
        // the loaded data throws, is caught here and leaves the previous text.
        try {
            WinnerBean.WinnerInfo winnerInfo = winnerInfos.get(i);
            if(winnerInfo != null) {
                viewHolder.itemTime.setText(winnerInfo.getDate());
                CalneToCommon.setStockValueSymbol(viewHolder.raiseRate, winnerInfo.getIncreace(), true);
                CalneToCommon.setStockValueColor(this, viewHolder.raiseRate, winnerInfo.getIncreace(), CalneToCommon.isStockBgDark());
                CalneToCommon.setStockValueSymbol(viewHolder.stockPrice, winnerInfo.getPrice(), false);
                CalneToCommon.setStockValueColor(this, viewHolder.stockPrice, winnerInfo.getPrice(), CalneToCommon.isStockBgDark());
                CalneToCommon.setStockValueColor(this, viewHolder.pricePer, winnerInfo.getPrice(), CalneToCommon.isStockBgDark());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Estimates the scroll distance by summing the recorded heights of positions 0 to i-1 and
     * subtracting the top of row i; positions never seen as the first row add nothing. For
     * example, with heights 120 and 100 recorded for rows 0 and 1 and row 2 at top -30, the result
     * is 220 + 30 = 250, while row 0 at top 0 gives 0.
     */
    private int getScrollY(int i) {
        int vary = 0;
        for (int j=0; j<i; j++) {
            ItemRecod itemRecod = (ItemRecod) recordSp.get(j);
            if(itemRecod != null) {
                vary += itemRecod.height;
            }
        }
        ItemRecod itemRecod = (ItemRecod) recordSp.get(i);
        if(itemRecod == null) {
            itemRecod = new ItemRecod();
        }
        return vary-itemRecod.top;
    }

    private void bindView(View view) {
        topBar = (CalneToTopBar) view.findViewById(R.id.topBar);
        listView = (PullableListView) view.findViewById(R.id.listView);
        containView = (LinearLayout) view.findViewById(R.id.containView);
        refreshLayout = (PullToRefreshLayout) view.findViewById(R.id.refresh_layout);
        emptyView = (LinearLayout) view.findViewById(R.id.emptyView);
        root = (LinearLayout) view.findViewById(R.id.root);
    }

    private void viewAdapter() {
        winnerAdapter = new WinnerAdapter(this);
        winnerAdapter.setData(winnerInfos);
        listView.setAdapter(winnerAdapter);
    }

    /**
     * Requests page curPage for stockCode asynchronously; isFresh true replaces the list and false
     * appends to it.
     */
    private void winnerData(final boolean isFresh) {
        LiteHttpUtil.getInstance().init(this).getLiteHttp().executeAsync(
                new WinnerTopParamRich(stockCode, curPage).setHttpListener(new HttpListener<WinnerBean>() {
                    @Override
                    public void onSuccess(WinnerBean data, Response<WinnerBean> response) {
                        super.onSuccess(data, response);
                        // Only code 1 with a non-null list counts as success. Any other reply
                        // shows the empty view, even over rows already loaded, and does not set
                        // hasLoadSuccess.
                        if (data != null && data.getCode() == 1 && data.getData() != null && data.getData().getList()!=null) {
                            if(isFresh) {
                                // Cleared only on a fresh load and only once the response has
                                // arrived, so old rows stay visible while a refresh is in flight.
                                winnerInfos.clear();
                            }
                            hasLoadSuccess = true;
                            winnerInfos.addAll(data.getData().getList());
                            winnerAdapter.notifyDataSetChanged();
                            // An empty page ends paging and shows a one-time toast.
                            if(data.getData().getList().size()<1) {
                                showToastOnce("暂无更多数据");
                                hasMoreDate =false;
                            }
                            // The empty view appears only when the adapter holds no rows and this
                            // page was empty; any page with rows hides it.
                            if (winnerAdapter.getCount() < 1 && data.getData().getList().size()<1) {
                               emptyView.setVisibility(View.VISIBLE);
                            } else {
                                emptyView.setVisibility(View.GONE);
                            }
                        } else {
                            emptyView.setVisibility(View.VISIBLE);
                        }
                        // Every response that arrives, whether accepted or not, ends the refresh
                        // animation as succeeded.
                        refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                    }

                    @Override
                    public void onFailure(HttpException e, Response<WinnerBean> response) {
                        super.onFailure(e, response);
                        // Ends the refresh as failed. hasLoadSuccess is not restored, so after a
                        // failed load-more request onScroll asks for no further page until a later
                        // request succeeds.
                        refreshLayout.refreshFinish(PullToRefreshLayout.FAIL);
                    }
                }));
    }

    /**
     * Snapshot, in pixels, of the first visible row's height and top offset as read in floatView.
     */
    private class ItemRecod {
        int height = 0;
        int top = 0;
    }

    /**
     * Holds the pinned header's text views so floatView can update them on each scroll without
     * searching the view tree.
     */
    class ViewHolder {
        TextView itemTime;
        TextView raiseRate;
        TextView stockPrice;
        TextView pricePer;
        public ViewHolder(View view) {
            itemTime = (TextView) view.findViewById(R.id.itemTime);
            raiseRate = (TextView) view.findViewById(R.id.raiseRate);
            stockPrice = (TextView) view.findViewById(R.id.stockPrice);
            pricePer = (TextView) view.findViewById(R.id.pricePer);
        }
    }
}
