/*
 * Shows a paged list of announcements for one stock code in a ListView. The first page comes from
 * a cached task, and further pages load when the host activity reports a scroll state change.
 * setDefalut must supply the code and the refresh listener before the view is created, because
 * onCreateView starts the first request at once and every result handler calls the listener.
 * initData resets the page to 1 and hands the result to the adapter's setData, while addData hands
 * each further page to the adapter's addData. The root view is kept in a weak reference and reused
 * when the view is created again.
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
import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseListModel;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.market.R;
import com.calneto.market.activity.stock.StockDetailActivity;
import com.calneto.market.adapter.stock.stockdetail.StockAnnoAdapter;
import com.calneto.market.fragment.IOnRefreshLinenser;
import com.calneto.market.model.stocknew.StockNewsData;
import com.calneto.market.net.GetStockNewsRichParam;
import com.calneto.market.net.LiteHttpUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 个股公告
 */

public class StockAnnouncementsFragment extends BaseFragment {
    /**
     * Sent with every request and used as the prefix of the first-page cache key, so each stock
     * gets its own "<code>_announcement" entry.
     */
    private String code;
    private ListView listview;
    private TextView empty;
    StockAnnoAdapter adapter;
    /**
     * Set to a new empty list in onCreateView and replaced by the latest non-empty further page in
     * addData; this list is never passed to the adapter, which receives the response lists
     * directly.
     */
    public List<StockNewsData> datas;
    private boolean hasmore;
    /**
     * Gets onRefresh after every first-page result, empty or not, and after an empty further page;
     * it gets onLoadmore only after a non-empty further page.
     */
    IOnRefreshLinenser linenser;
    private int pageSize = 30;
    /**
     * Page number sent as a string. initData sets it back to 1, and each accepted scroll-state
     * callback raises it by one before calling addData.
     */
    private int currentPage = 1;
    /**
     * True from the start of a scroll-triggered page request until its result is handled, so
     * scroll callbacks arriving in between are dropped instead of starting more requests.
     */
    private boolean isAdding;

    public StockAnnouncementsFragment() {
    }

    public void setDefalut(String code, IOnRefreshLinenser linenser) {
        this.code = code;
        this.linenser = linenser;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // initialize must run before bindView, since it creates or reuses the root view that
        // bindView searches.
        initialize();
        bindView(mRootView.get());
        datas = new ArrayList<>();
        adapter = new StockAnnoAdapter(mActivity);
        listview.setAdapter(adapter);
        empty.setText("加载中");
        // The empty view shows the loading text until the first page request finishes, which
        // switches it to the no-content text.
        listview.setEmptyView(empty);
        // Runs only after the adapter is attached, because the result handler writes into that
        // adapter.
        initData();
        initAction();
        return mRootView.get();
    }

    /**
     * Casts the host to StockDetailActivity, so the fragment only works inside that activity.
     * onHiddenChanged calls this again whenever the fragment is shown.
     */
    private void initAction() {
        ((StockDetailActivity) mActivity).setOnScrollListener(new StockDetailActivity.OnScrollListener() {
            @Override
            public void onScrollStateChanged() {
                // Callbacks that arrive while this fragment is hidden do nothing.
                if (!isHidden()) {
                    if (isAdding) return;
                    isAdding = true;
                    // The page is raised before the request. After initData loads page 1, the
                    // first accepted callback asks for page 2, the next for page 3, and so on.
                    currentPage++;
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
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Registers the scroll listener again each time the fragment becomes visible.
        if (!hidden) {
            initAction();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void initData() {
        currentPage = 1;
        // Key "<code>_announcement" with a 10-second lifetime. For example, code X is cached as
        // "X_announcement", and a repeat within 10 seconds can be answered from that entry.
        new SimpleCachedTask<ApiModel<BaseListModel<StockNewsData>>>(mActivity, code + "_announcement", 10, TimeUnit.SECONDS) {
            @Override
            protected ApiModel<BaseListModel<StockNewsData>> doConnectNetwork() throws Exception {
                // Request arguments are the type "announcement", the stock code, the current page
                // as a string, and "cd".
                return LiteHttpUtil.getInstance().init(getContext()).getLiteHttp().execute(new GetStockNewsRichParam(getActivity().getApplication(), "announcement", code, currentPage + "", "cd")).getResult();
            }

            @Override
            protected void onPostExecuteSafely(ApiModel<BaseListModel<StockNewsData>> akRet, Exception e) throws Exception {
                super.onPostExecuteSafely(akRet, e);
                // Only a non-empty list replaces what is shown. On a null or empty result the
                // no-content text is shown and the listener is still told the refresh is done.
                if (akRet != null && akRet.getData() != null && akRet.getData().getList() != null && akRet.getData().getList().size() != 0) {
                    // The first page goes through setData, while further pages go through addData.
                    adapter.setData(akRet.getData().getList());
                    adapter.notifyDataSetChanged();
                    empty.setText("暂无相关内容");
                    linenser.onRefresh(StockAnnouncementsFragment.this);
                } else {
                    empty.setText("暂无相关内容");
                    linenser.onRefresh(StockAnnouncementsFragment.this);
                }
            }
        }.execute();
    }

    /**
     * The parameter shadows the field, so the request uses the page number passed in, which the
     * scroll callback has already raised. This path is not cached.
     */
    public void addData(final int currentPage) {
        new SimpleTask<ApiModel<BaseListModel<StockNewsData>>>() {
            @Override
            protected ApiModel<BaseListModel<StockNewsData>> doInBackground() {
                return LiteHttpUtil.getInstance().init(getContext()).getLiteHttp().execute(new GetStockNewsRichParam(getActivity().getApplication(), "announcement", code, currentPage + "", "cd")).getResult();
            }

            @Override
            protected void onPostExecute(ApiModel<BaseListModel<StockNewsData>> i) {
                super.onPostExecute(i);
                if (i != null && i.getData() != null && i.getData().getList() != null && i.getData().getList().size() != 0) {
                    datas = i.getData().getList();
                    adapter.addData(i.getData().getList());
                    adapter.notifyDataSetChanged();
                    linenser.onLoadmore(StockAnnouncementsFragment.this);
                } else {
                    linenser.onRefresh(StockAnnouncementsFragment.this);
                }
                // Cleared after either outcome, so the next scroll-state callback can request
                // again.
                isAdding = false;
            }
        }.execute();
    }


    /**
     * Chooses the dark or light layout from CalneToCommon.isStockBgDark only when inflating. A
     * reused root view keeps the theme it was first built with.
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
     * Both layouts must contain the ids listview and empty.
     */
    private void bindView(View v) {
        listview = (ListView) v.findViewById(R.id.listview);
        empty = (TextView) v.findViewById(R.id.empty);
    }
}
