/*
 * Shows paged news for one security in a ListView. It first looks the code up to choose between
 * two adapters and two request kinds. Type "STK" uses StockArticleAdapter and a
 * GetStockNewsRichParam carrying the code. Any other type uses StockArticleForIndexAdapter and a
 * GetStockIndexNewsRichParam that sends only the page and a page size of 20. setDefalut must
 * supply the code and listener before onCreateView, which runs the lookup and the first request.
 * If the lookup returns null, no adapter is set and no request or scroll handling happens.
 */
package com.calneto.market.fragment.stock.stockdetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.litesuits.android.async.SimpleCachedTask;
import com.litesuits.android.async.SimpleTask;
import com.calneto.lib_base.BaseFragment;
import com.calneto.lib_base.model.StockBase;
import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseListModel;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.market.R;
import com.calneto.market.activity.stock.StockDetailActivity;
import com.calneto.market.adapter.stock.stockdetail.StockArticleAdapter;
import com.calneto.market.adapter.stock.stockdetail.StockArticleForIndexAdapter;
import com.calneto.market.fragment.IOnRefreshLinenser;
import com.calneto.market.model.stocknew.StockIndexNews;
import com.calneto.market.model.stocknew.StockNewsData;
import com.calneto.market.net.GetStockIndexNewsRichParam;
import com.calneto.market.net.GetStockNewsRichParam;
import com.calneto.market.net.LiteHttpUtil;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

/**
 * 个股新闻
 */

public class StockNewsFragment extends BaseFragment {
    /**
     * Used for the lookup, for the STK requests and for every cache key.
     */
    private String code;
    private ListView listview;
    private TextView empty;
    StockArticleAdapter adapter;
    /**
     * Only one of adapter and adapterForIndex is created, chosen by base's type, and each branch
     * below touches only its own.
     */
    StockArticleForIndexAdapter adapterForIndex;
    private boolean hasmore;
    IOnRefreshLinenser linenser;
    private int pageSize = 20;
    private int currentPage = 1;
    /**
     * Result of the code lookup; it picks the branch everywhere, and when null it turns loading
     * and scroll handling off.
     */
    StockBase base;
    private boolean isAdding;

    public StockNewsFragment() {
    }

    public void setDefalut(String code, IOnRefreshLinenser linenser) {
        this.code = code;
        this.linenser = linenser;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        initialize();
        bindView(mRootView.get());
        // Must run before initData and initAction, which both branch on base.
        base = CalneToCommon.searchAllStockByFCode(mActivity, code);
        if (base != null) {
            // Only the exact type "STK" takes the stock path; every other type takes the index
            // path.
            if (base.getType().equals("STK")) {
                adapter = new StockArticleAdapter(mActivity);
                listview.setAdapter(adapter);
            } else {
                adapterForIndex = new StockArticleForIndexAdapter(mActivity);
                listview.setAdapter(adapterForIndex);
            }
        }
        empty.setText("加载中");
        // Set even when base is null, in which case no request runs and the loading text stays.
        listview.setEmptyView(empty);
        initData();
        initAction();
        return mRootView.get();
    }

    private void initAction() {
        ((StockDetailActivity) mActivity).setOnScrollListener(new StockDetailActivity.OnScrollListener() {
            @Override
            public void onScrollStateChanged() {
                if (!isHidden()) {
                    if (isAdding) return;
                    isAdding = true;
                    // Same paging as in the announcements list: after page 1, accepted callbacks
                    // request pages 2, 3, and so on.
                    currentPage++;
                    addData(currentPage);
                }
            }

            @Override
            public void onScroll() {
                // The null check on base also keeps the null adapters from being used.
                if (!isHidden() && base != null) {
                    if (base.getType().equals("STK"))
                        adapter.isScroll(false);
                    else
                        adapterForIndex.isScroll(false);
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void initData() {
        currentPage = 1;
        if (base != null) {
            if (base.getType().equals("STK")) {
                // Key "<code>_news" with a 10-second lifetime. The index branch below uses the
                // same key pattern for its first page.
                new SimpleCachedTask<ApiModel<BaseListModel<StockNewsData>>>(mActivity, code + "_news", 10, TimeUnit.SECONDS) {
                    @Override
                    protected ApiModel<BaseListModel<StockNewsData>> doConnectNetwork() throws Exception {
                        // Stock request arguments: the type "news", the code, the page as a
                        // string, and "cd".
                        return LiteHttpUtil.getInstance().init(getContext()).getLiteHttp().execute(new GetStockNewsRichParam(getActivity().getApplication(), "news", code, currentPage + "", "cd")).getResult();
                    }

                    @Override
                    protected void onPostExecuteSafely(ApiModel<BaseListModel<StockNewsData>> akRet, Exception e) throws Exception {
                        super.onPostExecuteSafely(akRet, e);
                        // Only a non-empty list replaces the data; otherwise the no-content text
                        // is shown. The listener is told the refresh is done either way.
                        if (akRet != null && akRet.getData() != null && akRet.getData().getList() != null && akRet.getData().getList().size() != 0) {
                            adapter.setData(akRet.getData().getList());
                            adapter.notifyDataSetChanged();
                            empty.setText("暂无相关内容");
                            linenser.onRefresh(StockNewsFragment.this);
                        } else {
                            empty.setText("暂无相关内容");
                            linenser.onRefresh(StockNewsFragment.this);
                        }
                    }
                }.execute();
            } else {
                new SimpleCachedTask<StockIndexNews>(mActivity, code + "_news", 10, TimeUnit.SECONDS) {
                    @Override
                    protected StockIndexNews doConnectNetwork() throws Exception {
                        // The index request sends only the page and the fixed size "20", not the
                        // code; the cache key is still per code.
                        return LiteHttpUtil.getInstance().init(getContext()).getLiteHttp().execute(new GetStockIndexNewsRichParam(getActivity().getApplication(), currentPage + "", 20 + "")).getResult();
                    }

                    @Override
                    protected void onPostExecuteSafely(StockIndexNews result, Exception e) throws Exception {
                        super.onPostExecuteSafely(result, e);
                        if (result != null && result.getData() != null && result.getData().getList() != null && result.getData().getList().size() != 0) {
                            adapterForIndex.setData(result.getData().getList());
                            adapterForIndex.notifyDataSetChanged();
                            empty.setText("暂无相关内容");
                            linenser.onRefresh(StockNewsFragment.this);
                        } else {
                            // As in the STK branch, the no-content text is set even when the first
                            // page is empty.
                            empty.setText("暂无相关内容");
                            linenser.onRefresh(StockNewsFragment.this);
                        }
                    }
                }.execute();
            }
        }
    }

    /**
     * For STK, further pages come from an uncached SimpleTask. For indexes they come from a cached
     * task whose key includes the page, so each page gets its own entry.
     */
    public void addData(final int currentPage) {
        if (base != null) {
            if (base.getType().equals("STK")) {
                new SimpleTask<ApiModel<BaseListModel<StockNewsData>>>() {
                    @Override
                    protected ApiModel<BaseListModel<StockNewsData>> doInBackground() {
                        return LiteHttpUtil.getInstance().init(getContext()).getLiteHttp().execute(new GetStockNewsRichParam(getActivity().getApplication(), "news", code, currentPage + "", "cd")).getResult();
                    }

                    @Override
                    protected void onPostExecute(ApiModel<BaseListModel<StockNewsData>> i) {
                        super.onPostExecute(i);
                        // Results from an empty or null page go to onRefresh, and only non-empty
                        // pages reach the adapter.
                        if (i != null && i.getData() != null && i.getData().getList() != null && i.getData().getList().size() != 0) {
                            adapter.addData(i.getData().getList());
                            adapter.notifyDataSetChanged();
                            linenser.onLoadmore(StockNewsFragment.this);
                        } else {
                            linenser.onRefresh(StockNewsFragment.this);
                        }
                        // Cleared after either outcome, so the next scroll-state callback can
                        // request again.
                        isAdding = false;
                    }
                }.execute();
            } else {
                // Example key: code X and page 3 give "X_news_3", which stays apart from the
                // first-page key "X_news".
                new SimpleCachedTask<StockIndexNews>(mActivity, code + "_news_" + currentPage, 10, TimeUnit.SECONDS) {
                    @Override
                    protected StockIndexNews doConnectNetwork() throws Exception {
                        return LiteHttpUtil.getInstance().init(getContext()).getLiteHttp().execute(new GetStockIndexNewsRichParam(getActivity().getApplication(), currentPage + "", 20 + "")).getResult();
                    }

                    @Override
                    protected void onPostExecuteSafely(StockIndexNews result, Exception e) throws Exception {
                        super.onPostExecuteSafely(result, e);
                        if (result != null && result.getData() != null && result.getData().getList() != null && result.getData().getList().size() != 0) {
                            // Appends to the index adapter, matching the setData used for the
                            // first page.
                            adapterForIndex.addData(result.getData().getList());
                            adapterForIndex.notifyDataSetChanged();
                            linenser.onLoadmore(StockNewsFragment.this);
                            // Cleared in both outcomes of the index branch, so further pages are
                            // not blocked afterwards.
                            isAdding = false;
                        } else {
                            linenser.onRefresh(StockNewsFragment.this);
                            isAdding = false;
                        }
                    }
                }.execute();
            }
        }
    }


    /**
     * Same theme choice and root-view reuse as in the announcements list; the theme is read only
     * when the view is first inflated.
     */
    private void initialize() {
        if (CalneToCommon.isStockBgDark()) {
            if (null == mRootView || null == mRootView.get()) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_stock_common_dark, null);
                mRootView = new WeakReference<View>(view);
            } else {
                // 缓存的rootView需要判断是否已经被加过parent，
                // 如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
                ViewGroup parent = (ViewGroup) mRootView.get().getParent();
                if (parent != null) {
                    parent.removeView(mRootView.get());
                }
            }
        } else {
            if (null == mRootView || null == mRootView.get()) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_stock_common_light, null);
                mRootView = new WeakReference<View>(view);
            } else {
                // 缓存的rootView需要判断是否已经被加过parent，
                // 如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
                ViewGroup parent = (ViewGroup) mRootView.get().getParent();
                if (parent != null) {
                    parent.removeView(mRootView.get());
                }
            }
        }
    }

    /**
     * Both theme layouts must contain the ids listview and empty.
     */
    private void bindView(View v) {
        listview = (ListView) v.findViewById(R.id.listview);
        empty = (TextView) v.findViewById(R.id.empty);
    }

}
