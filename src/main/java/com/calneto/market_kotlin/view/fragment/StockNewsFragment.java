/*
 * Shows a paged news list for one security code inside the stock detail screen, choosing between
 * two data sources. onCreateView looks up the security by code and, from its type, creates either
 * an article adapter fed by the stock news request or an index adapter fed by the index news
 * request. initData then loads page one through a cached task, and the scroll listener registered
 * on the hosting activity calls addData for each later page. base stays fixed after onCreateView,
 * and every load, append and scroll callback branches on its type in the same way. Results are
 * reported to the listener given through setDefalut, via onRefresh for the first page and
 * onLoadmore for later ones.
 */
package com.calneto.market_kotlin.view.fragment;

import android.app.Application;
import android.content.Context;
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
import com.calneto.market.adapter.stock.stockdetail.StockArticleAdapter;
import com.calneto.market.adapter.stock.stockdetail.StockArticleForIndexAdapter;
import com.calneto.market.fragment.IOnRefreshLinenser;
import com.calneto.market.model.stocknew.StockIndexNews;
import com.calneto.market.model.stocknew.StockNewsData;
import com.calneto.market.net.GetStockIndexNewsRichParam;
import com.calneto.market.net.GetStockNewsRichParam;
import com.calneto.market.net.LiteHttpUtil;
import com.calneto.market_kotlin.view.activity.StockDetailKotlinActivity;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

public class StockNewsFragment extends BaseFragment {
    private boolean hasmore;
    private boolean isAdding;
    /**
     * Page size is sent only with index news requests; stock news requests pass a page number but
     * no size.
     */
    private int pageSize = 20;
    private int currentPage = 1;
    private String code;

    ListView listview;
    StockArticleAdapter adapter;
    StockArticleForIndexAdapter adapterForIndex;
    TextView empty;
    IOnRefreshLinenser linenser;
    /**
     * Looked up from code in onCreateView; while it is null no adapter is attached, initData and
     * addData do nothing, and the empty view keeps its loading text.
     */
    StockBase base;

    /**
     * Must run before onCreateView, which needs code for the security lookup, the cache keys and
     * the requests; linenser receives every load result.
     */
    public void setDefalut(String code, IOnRefreshLinenser linenser) {
        this.code = code;
        this.linenser = linenser;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A live root view from an earlier onCreateView is detached from its old parent and
        // reused, so the theme only decides the layout when the view is first inflated or after
        // the weak reference was cleared.
        if (CalneToCommon.isStockBgDark()) {
            if (mRootView != null && mRootView.get() != null) {
                ViewGroup parent = (ViewGroup) mRootView.get().getParent();
                if (parent != null) {
                    parent.removeView(mRootView.get());
                }
            } else {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_stock_common_dark, null);
                mRootView = new WeakReference<View>(view);
            }
        } else {
            if (mRootView != null && mRootView.get() != null) {
                ViewGroup parent = (ViewGroup) mRootView.get().getParent();
                if (parent != null) {
                    parent.removeView(mRootView.get());
                }
            } else {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_stock_common_light, null);
                mRootView = new WeakReference<View>(view);
            }
        }

        bindView(mRootView.get());

        // The lookup uses code, so setDefalut must already have been called.
        base = CalneToCommon.searchAllStockByFCode(mActivity, code);

        // Individual stocks ("STK") show articles; indices use the index news list
        if (base != null) {
            // Only one of adapter and adapterForIndex is created here, and onScroll, initData and
            // addData pick their adapter by this same type test.
            if (base.getType().equals("STK")) {
                adapter = new StockArticleAdapter(mActivity);
                listview.setAdapter(adapter);
            } else {
                adapterForIndex = new StockArticleForIndexAdapter(mActivity);
                listview.setAdapter(adapterForIndex);
            }
        }

        empty.setText("加载中");
        listview.setEmptyView(empty);

        initData();

        initAction();

        return mRootView.get();
    }

    private void initAction() {
        ((StockDetailKotlinActivity) mActivity).setOnScrollListener(new StockDetailKotlinActivity.OnScrollListener() {
            @Override
            public void onScrollStateChanged() {
                if (!isHidden()) {
                    if (isAdding)
                        return;
                    isAdding = true;
                    // Example: after page 1, the first scroll-state change asks for page 2; an
                    // empty result still leaves currentPage at 2, so the next request is for page
                    // 3.
                    currentPage += 1;
                    addData(currentPage);
                }
            }

            @Override
            public void onScroll() {
                // The base null check keeps this callback from touching an adapter that
                // onCreateView never created.
                if (!isHidden() && base != null) {
                    if (base.getType().equals("STK")) {
                        adapter.isScroll(false);
                    } else {
                        adapterForIndex.isScroll(false);
                    }
                }
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            initAction();
        }
    }

    public void initData() {
        // Both branches read this field from their background method, so page one is always
        // requested here.
        currentPage = 1;
        if (base != null) {
            if (base.getType().equals("STK")) {
                // Stock news for page one is cached under code + "_news" for 10 seconds, so
                // reopening within that window can skip the network call.
                new SimpleCachedTask<ApiModel<BaseListModel<StockNewsData>>>(mActivity, code + "_news", 10, TimeUnit.SECONDS) {
                    @Override
                    protected ApiModel<BaseListModel<StockNewsData>> doConnectNetwork() throws Exception {
                        return LiteHttpUtil.getInstance().init(getContext()).getLiteHttp().execute(new GetStockNewsRichParam(getActivity().getApplication(), "news",
                                code, currentPage + "", "cd")).getResult();
                    }

                    @Override
                    protected void onPostExecuteSafely(ApiModel<BaseListModel<StockNewsData>> data, Exception e) throws Exception {
                        super.onPostExecuteSafely(data, e);
                        // A null response, a missing data object or list, or zero items leave the
                        // adapter unchanged but still show the no-content text and fire onRefresh.
                        if (data == null || data.getData() == null || data.getData().getList() == null || data.getData().getList().size() == 0) {
                            empty.setText("暂无相关内容");
                            linenser.onRefresh(StockNewsFragment.this);
                            return;
                        }

                        adapter.setData(data.getData().getList());
                        adapter.notifyDataSetChanged();

                        empty.setText("暂无相关内容");
                        linenser.onRefresh(StockNewsFragment.this);
                    }
                }.execute();
            } else {
                // The index branch sends only the page number and pageSize, for example page 1
                // with size 20, not code, yet it uses the same code + "_news" cache key as the
                // stock branch.
                new SimpleCachedTask<StockIndexNews>(mActivity, code + "_news", 10, TimeUnit.SECONDS) {
                    @Override
                    protected StockIndexNews doConnectNetwork() throws Exception {
                        return LiteHttpUtil.getInstance().init(getContext()).getLiteHttp().execute(new GetStockIndexNewsRichParam(getActivity().getApplication(), currentPage + "", pageSize + "")).getResult();
                    }

                    @Override
                    protected void onPostExecuteSafely(StockIndexNews data, Exception e) throws Exception {
                        super.onPostExecuteSafely(data, e);
                        if (data == null || data.getData() == null || data.getData().getList() == null || data.getData().getList().size() == 0) {
                            empty.setText("暂无相关内容");
                            linenser.onRefresh(StockNewsFragment.this);
                            return;
                        }
                        adapterForIndex.setData(data.getData().getList());
                        adapterForIndex.notifyDataSetChanged();

                        empty.setText("暂无相关内容");
                        linenser.onRefresh(StockNewsFragment.this);
                    }
                }.execute();
            }
        }
    }

    public void addData(final int currPage) {
        if (base != null) {
            if (base.getType().equals("STK")) {
                // Context and Application are taken on the calling thread before the task starts,
                // so doInBackground does not call getActivity() itself.
                final Context context = getContext();
                final Application application = getActivity().getApplication();
                new SimpleTask<ApiModel<BaseListModel<StockNewsData>>>() {
                    @Override
                    protected ApiModel<BaseListModel<StockNewsData>> doInBackground() {
                        return LiteHttpUtil.getInstance().init(context).getLiteHttp().execute(new GetStockNewsRichParam(application, "news",
                                code, currPage + "", "cd")).getResult();
                    }

                    @Override
                    protected void onPostExecute(ApiModel<BaseListModel<StockNewsData>> data) {
                        super.onPostExecute(data);
                        // An empty or missing page still fires onLoadmore and clears isAdding, so
                        // the next scroll-state change can request another page.
                        if (data == null || data.getData() == null || data.getData().getList() == null || data.getData().getList().size() == 0) {
                            linenser.onLoadmore(StockNewsFragment.this);
                            isAdding = false;

                            return;
                        }
                        adapter.addData(data.getData().getList());
                        adapter.notifyDataSetChanged();
                        linenser.onLoadmore(StockNewsFragment.this);
                        isAdding = false;
                    }
                }.execute();
            } else {
                // Each later index page is cached under its own key, for example code + "_news_2"
                // for page 2, so that page requested again within 10 seconds may come from the
                // stored result.
                new SimpleCachedTask<StockIndexNews>(mActivity, code + "_news_" + currPage, 10, TimeUnit.SECONDS) {
                    @Override
                    protected StockIndexNews doConnectNetwork() throws Exception {
                        return LiteHttpUtil.getInstance().init(getContext()).getLiteHttp().execute(new GetStockIndexNewsRichParam(getActivity().getApplication(), currPage + "", pageSize + "")).getResult();
                    }

                    @Override
                    protected void onPostExecuteSafely(StockIndexNews data, Exception e) throws Exception {
                        super.onPostExecuteSafely(data, e);
                        if (data == null || data.getData() == null || data.getData().getList() == null || data.getData().getList().size() == 0) {
                            linenser.onLoadmore(StockNewsFragment.this);
                            isAdding = false;
                            return;
                        }
                        adapterForIndex.addData(data.getData().getList());
                        adapterForIndex.notifyDataSetChanged();
                        linenser.onLoadmore(StockNewsFragment.this);
                        isAdding = false;
                    }
                }.execute();
            }
        }
    }

    private void bindView(View v) {
        listview = (ListView) v.findViewById(R.id.listview);
        empty = (TextView) v.findViewById(R.id.empty);
    }
}
