/*
 * Shows an expandable list of industries whose child rows are stocks, fetched page by page with
 * pull-to-refresh. onCreateView builds or reuses the root view, binds the list and refresh layout,
 * attaches a fresh adapter, loads page one and wires the listeners. Pulling down runs initData,
 * which resets to page one and replaces the adapter data. Pulling up runs addData, which appends
 * the next page. Both share currentPage and pageSize, and each response's hasmore flag decides
 * whether load-more stays enabled.
 */
package com.calneto.stockpool.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.litesuits.android.async.SimpleCachedTask;
import com.litesuits.android.async.SimpleTask;
import com.calneto.lib_base.BaseFragment;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableExpandableListView;
import com.calneto.market.net.LiteHttpUtil;
import com.calneto.stockpool.R;
import com.calneto.stockpool.activity.adapter.IndustryPoolListAdapter;
import com.calneto.stockpool.model.Industries;
import com.calneto.stockpool.model.Industry;
import com.calneto.stockpool.net.request.common.GetIndustryPoolRichParam;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

public class IndustryPoolFragment extends BaseFragment {

    private PullableExpandableListView industryPoolListview;
    private PullToRefreshLayout industryPoolRefreshlayout;

    /**
     * Number of rows asked for with every request; page numbers start at 1.
     */
    private int pageSize = 20;
    /**
     * Page most recently requested; initData resets it to 1 and addData advances it before
     * fetching.
     */
    private int currentPage = 1;
    IndustryPoolListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The root view is held only weakly, so it is inflated again when it was never created or
        // has been collected; otherwise the cached view is reused.
        if (null == mRootView || null == mRootView.get()) {
            View v = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_industry_pool, null);
            mRootView = new WeakReference<View>(v);
        } else {
            // A reused view may still be attached to the container from an earlier call, and
            // Android will not add a view that already has a parent, so it is detached first.
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());
            }

        }


        // bindView must run before the adapter is set, since it assigns the list and refresh
        // layout fields used below.
        bindView(mRootView.get());
        // A new adapter is made on every call, so a reused view starts empty until initData
        // refills it.
        adapter = new IndustryPoolListAdapter(mActivity);
        industryPoolListview.setAdapter(adapter);
        industryPoolListview.setDivider(null);
        // Failures while starting the first load are only printed, so view creation still finishes
        // and the listeners are still attached.
        try {
            initData();
        } catch (Exception e) {
            e.printStackTrace();
        }
        initAction();
        return mRootView.get();
    }

    private void initAction() {
        industryPoolRefreshlayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                try {
                    initData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                try {
                    addData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Child items are cast to Industry.IndustryStock, and returning true marks the click as
        // handled.
        industryPoolListview.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                Industry.IndustryStock child = (Industry.IndustryStock) adapter.getChild(groupPosition, childPosition);
                PageJumpUtils.getInstance().toStockDetail(mActivity, child.getStock_code());
                return true;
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

        // The loading dialog is shown only while the host activity is alive, and it is dismissed
        // under the same check when the task ends.
        if (mActivity != null && !mActivity.isFinishing()) {
            loadingDialog.show();
        }
        // Resetting before the request makes every refresh fetch page 1 and restarts paging for
        // later load-more calls.
        currentPage = 1;

        // The task is given a cache key and a ten-second lifetime, so a refresh soon after an
        // earlier one may be answered from the cache instead of the network.
        new SimpleCachedTask<Industries>(mActivity, "pool_industry", 10, TimeUnit.SECONDS) {
            @Override
            protected Industries doConnectNetwork() throws Exception {
                return LiteHttpUtil.getInstance().getLiteHttp().execute(new GetIndustryPoolRichParam(currentPage, pageSize)).getResult();
            }

            @Override
            protected void onPostExecuteSafely(Industries data, Exception e) throws Exception {
                super.onPostExecuteSafely(data, e);
                if (mActivity != null && !mActivity.isFinishing()) {
                    loadingDialog.dismiss();
                }
                // Only a non-empty list replaces the adapter contents; an empty or missing
                // response leaves the old rows shown but still ends the refresh animation.
                if (data != null && data.getData() != null && data.getData().getList() != null && data.getData().getList().size() != 0) {
                    if (data.isHasmore()) {
                        industryPoolRefreshlayout.enableLoadMore(true);
                    } else {
                        industryPoolRefreshlayout.enableLoadMore(false);
                    }
                    adapter.setData(data.getData().getList());
                    adapter.notifyDataSetChanged();
                    industryPoolRefreshlayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                } else {
                    industryPoolRefreshlayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                }
            }
        }.execute();


    }

    public void addData() {
        // The page number is advanced before the request; for example, after a refresh on page 1
        // this asks for page 2.
        currentPage++;

        new SimpleTask<Industries>() {
            @Override
            protected Industries doInBackground() {
                return LiteHttpUtil.getInstance().getLiteHttp().execute(new GetIndustryPoolRichParam(currentPage, pageSize)).getResult();
            }

            @Override
            protected void onPostExecute(Industries data) {
                super.onPostExecute(data);

                // The fragment may have been detached while the request ran, in which case the
                // result is dropped.
                if (!isAdded()) return;

                if (data != null && data.getData() != null && data.getData().getList() != null && data.getData().getList().size() != 0) {
                    if (data.isHasmore()) {
                        if (industryPoolRefreshlayout != null) {
                            industryPoolRefreshlayout.enableLoadMore(true);
                        }
                    } else {
                        if (industryPoolRefreshlayout != null) {
                            industryPoolRefreshlayout.enableLoadMore(false);
                        }

                    }
                    // New groups are appended after the existing ones instead of replacing them.
                    adapter.addData(data.getData().getList());
                    adapter.notifyDataSetChanged();
                    if (industryPoolRefreshlayout != null) {
                        industryPoolRefreshlayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                    }
                } else {
                    // With no rows returned, the counter steps back, so in the example page 2 is
                    // requested again on the next pull-up instead of moving on to page 3.
                    currentPage--;
                    industryPoolRefreshlayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                }
            }
        }.execute();
    }

    private void refreshData() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Finds the list and the refresh layout by their ids in the given root view.
     */
    private void bindView(View view) {
        industryPoolListview = (PullableExpandableListView) view.findViewById(R.id.industry_pool_listview);
        industryPoolRefreshlayout = (PullToRefreshLayout) view.findViewById(R.id.industry_pool_refreshlayout);

    }
}
