/*
 * Shows a paged list of announcements for one security code inside the stock detail screen.
 * onCreateView builds or reuses the root view, attaches a StockAnnoAdapter to the list, loads page
 * one through a cached task in initData, then registers a scroll listener on the hosting activity.
 * When the activity reports a scroll-state change, addData fetches the next page and hands it to
 * the adapter. Both loads report back to the listener given through setDefalut: onRefresh after
 * the first page, onLoadmore after each later page.
 */
package com.calneto.market_kotlin.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.litesuits.android.async.SimpleCachedTask;
import com.litesuits.android.async.SimpleTask;
import com.calneto.lib_base.BaseFragment;
import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseListModel;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.market.R;
import com.calneto.market.adapter.stock.stockdetail.StockAnnoAdapter;
import com.calneto.market.fragment.IOnRefreshLinenser;
import com.calneto.market.model.stocknew.StockNewsData;
import com.calneto.market.net.GetStockNewsRichParam;
import com.calneto.market.net.LiteHttpUtil;
import com.calneto.market_kotlin.view.activity.StockDetailKotlinActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class StockAnnouncementsFragment extends BaseFragment {
    private boolean hasmore;
    /**
     * Set when a next-page load starts and cleared in both outcomes of addData's onPostExecute, so
     * only one page request runs at a time.
     */
    private boolean isAdding;
    private int pageSize = 30;
    /**
     * Page number sent with each request; initData resets it to 1 and each accepted scroll-state
     * change advances it by one.
     */
    private int currentPage = 1;
    private String code;

    private ListView listview;
    StockAnnoAdapter adapter;
    public List<StockNewsData> datas;

    private TextView empty;
    IOnRefreshLinenser linenser;

    /**
     * Must run before onCreateView, because initData uses code in the cache key and request and
     * every load result calls back into linenser.
     */
    public void setDefalut(String code, IOnRefreshLinenser linenser) {
        this.code = code;
        this.linenser = linenser;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A still-live root view from an earlier onCreateView is detached from its old parent and
        // reused, so the dark or light layout is only chosen when the view is first inflated or
        // after the weak reference was cleared.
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

        datas = new ArrayList<>();
        adapter = new StockAnnoAdapter(mActivity);
        listview.setAdapter(adapter);
        empty.setText("加载中");
        // The empty view keeps the loading text until initData's callback sets the no-content
        // text; once the adapter has rows the ListView shows them instead.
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
                    // Example: after page 1 loads, the first scroll-state change requests page 2;
                    // currentPage stays advanced even if that page comes back empty, so the next
                    // request is for page 3.
                    currentPage += 1;
                    addData(currentPage);
                }
            }

            @Override
            public void onScroll() {
                if (!isHidden()) {
                    adapter.isScroll(false);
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
        currentPage = 1;
        // Page one goes through SimpleCachedTask with the key code + "_announcement" and a
        // 10-second lifetime, so reopening within that window can be served without a network
        // call; the background method reads the currentPage field set to 1 just above.
        new SimpleCachedTask<ApiModel<BaseListModel<StockNewsData>>>(mActivity, code + "_announcement", 10, TimeUnit.SECONDS) {
            @Override
            protected ApiModel<BaseListModel<StockNewsData>> doConnectNetwork() throws Exception {
                return LiteHttpUtil.getInstance().init(getContext()).getLiteHttp().execute(new GetStockNewsRichParam(getActivity().getApplication(), "announcement",
                        code, currentPage + "", "cd")).getResult();
            }

            @Override
            protected void onPostExecuteSafely(ApiModel<BaseListModel<StockNewsData>> data, Exception e) throws Exception {
                super.onPostExecuteSafely(data, e);
                // A null response, a missing data object or list, or zero items all leave the
                // adapter untouched but still show the no-content text and fire onRefresh.
                if (data == null || data.getData() == null || data.getData().getList() == null || data.getData().getList().size() == 0) {
                    empty.setText("暂无相关内容");
                    linenser.onRefresh(StockAnnouncementsFragment.this);
                    return;
                }
                adapter.setData(data.getData().getList());
                adapter.notifyDataSetChanged();

                empty.setText("暂无相关内容");
                linenser.onRefresh(StockAnnouncementsFragment.this);
            }
        }.execute();
    }

    /**
     * Unlike initData, the page number arrives as a final parameter, so the background request
     * uses the value fixed when the scroll callback ran.
     */
    public void addData(final int currPage) {
        new SimpleTask<ApiModel<BaseListModel<StockNewsData>>>() {
            @Override
            protected ApiModel<BaseListModel<StockNewsData>> doInBackground() {
                return LiteHttpUtil.getInstance().init(getContext()).getLiteHttp()
                        .execute(new GetStockNewsRichParam(getActivity().getApplication(), "announcement",
                        code, currPage + "", "cd")).getResult();
            }

            @Override
            protected void onPostExecute(ApiModel<BaseListModel<StockNewsData>> data) {
                super.onPostExecute(data);
                if (data == null || data.getData() == null || data.getData().getList() == null || data.getData().getList().size() == 0) {
                    linenser.onLoadmore(StockAnnouncementsFragment.this);
                    isAdding = false;
                    return;
                }
                // datas holds only the latest page, while the rows go to the adapter through
                // addData.
                datas = data.getData().getList();
                adapter.addData(data.getData().getList());
                adapter.notifyDataSetChanged();
                linenser.onLoadmore(StockAnnouncementsFragment.this);
                isAdding = false;
            }
        }.execute();
    }

    /**
     * Looks up the list and the empty-state label in the root view; onCreateView needs both before
     * it sets the adapter and the empty view.
     */
    private void bindView(View v) {
        listview = (ListView) v.findViewById(R.id.listview);
        empty = (TextView) v.findViewById(R.id.empty);
    }

}
