/*
 * Loads research reports for one stock code into a ListView, one page at a time. setDefalut must
 * supply the code and refresh listener before onCreateView, which starts the first-page load. The
 * view is cached and reused as in the other stock fragments, but a fresh adapter is created on
 * each call. Later pages load when the host StockDetailActivity reports a scroll-state change
 * while this fragment is visible. Each finished load reports to the IOnRefreshLinenser: onRefresh
 * after the first page or an empty later page, and onLoadmore after a non-empty later page.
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
import com.calneto.market.adapter.stock.stockdetail.StockReportAdapter;
import com.calneto.market.fragment.IOnRefreshLinenser;
import com.calneto.market.model.stocknew.StockNewsData;
import com.calneto.market.net.GetStockNewsRichParam;
import com.calneto.market.net.LiteHttpUtil;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

public class StockResearchReportsFragment extends BaseFragment {

    /**
     * Used both in the request and in the cache key of the first-page task.
     */
    private String code;

    private ListView listview;
    StockReportAdapter adapter;
    /**
     * Called after every load, so it must be set before any load completes, or a
     * NullPointerException follows.
     */
    IOnRefreshLinenser linenser;

    private TextView empty;
    private int pageSize = 30;
    /**
     * One-based. initData resets it to 1, and each accepted scroll event increments it before
     * requesting.
     */
    private int currentPage = 1;
    private boolean hasmore;
    /**
     * Allows only one later-page request at a time. It is set before the request and cleared on
     * both result branches of addData.
     */
    private boolean isAdding;

    public void setDefalut(String code, IOnRefreshLinenser linenser) {
        this.code = code;
        this.linenser = linenser;
    }

    public StockResearchReportsFragment() {
    }

    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (CalneToCommon.isStockBgDark()) {
            if (mRootView != null && mRootView.get() != null) {
                ViewGroup viewGroup = (ViewGroup) mRootView.get().getParent();
                if (viewGroup != null) {
                    viewGroup.removeView(mRootView.get());
                }
            } else {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_stock_common_dark, null);
                mRootView = new WeakReference<>(view);
            }
        } else {
            if (mRootView != null && mRootView.get() != null) {
                ViewGroup viewGroup = (ViewGroup) mRootView.get().getParent();
                if (viewGroup != null) {
                    viewGroup.removeView(mRootView.get());
                }
            } else {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_stock_common_light, null);
                mRootView = new WeakReference<>(view);
            }
        }
        bindView(mRootView.get());
        // A new, empty adapter is attached even to a reused view, and initData refills it.
        adapter = new StockReportAdapter(mActivity);
        listview.setAdapter(adapter);
        // The text changes to the no-content text once the first load finishes, whatever its
        // result.
        empty.setText("加载中");
        // The list shows this text whenever the adapter has no rows.
        listview.setEmptyView(empty);
        initData();
        initAction();
        return mRootView.get();
    }


    private void initAction() {
        ((StockDetailActivity) mActivity).setOnScrollListener(new StockDetailActivity.OnScrollListener() {
            @Override
            public void onScrollStateChanged() {
                // 当不滚动时
                if (!isHidden()) {
                    // The page advances even when the previous later page came back empty. So
                    // after pages 1 and 2, an empty page 3 means the next scroll asks for page 4.
                    if (isAdding) return;
                    isAdding = true;
                    currentPage++;
                    addData(currentPage);
                }
            }


            @Override
            public void onScroll() {
                if (!isHidden())
                    adapter.isScroll(false);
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

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            initAction();
        }
    }


    public void initData() {
        currentPage = 1;
        // Cached per stock under code plus "_report", with a 10-second lifetime.
        new SimpleCachedTask<ApiModel<BaseListModel<StockNewsData>>>(mActivity, code+"_report", 10, TimeUnit.SECONDS) {
            @Override
            protected ApiModel<BaseListModel<StockNewsData>> doConnectNetwork() throws Exception {
                return LiteHttpUtil.getInstance()
                        .init(getContext())
                        .getLiteHttp()
                        .execute(new GetStockNewsRichParam(getActivity().getApplication(), "report", code, currentPage + "", "cd")).getResult();
            }

            @Override
            protected void onPostExecuteSafely(ApiModel<BaseListModel<StockNewsData>> newsDataApiModel, Exception e) throws Exception {
                super.onPostExecuteSafely(newsDataApiModel, e);
                // On no data, the adapter stays empty, so the list shows the no-content text.
                if (newsDataApiModel == null || newsDataApiModel.getData() == null || newsDataApiModel.getData().getList() == null || newsDataApiModel.getData().getList().size() == 0) {
                    empty.setText("暂无相关内容");
                    linenser.onRefresh(StockResearchReportsFragment.this);
                    return;
                }
                // The page replaces the adapter's rows. The no-content text is set too but is only
                // visible if the list is empty.
                adapter.setData(newsDataApiModel.getData().getList());
                adapter.notifyDataSetChanged();
                empty.setText("暂无相关内容");
                linenser.onRefresh(StockResearchReportsFragment.this);
            }
        }.execute();
    }

    /**
     * The parameter shadows the field, and the request uses the parameter's value.
     */
    public void addData(int currentPage) {
        new SimpleTask<ApiModel<BaseListModel<StockNewsData>>>() {

            @Override
            protected ApiModel<BaseListModel<StockNewsData>> doInBackground() {
                return LiteHttpUtil.getInstance()
                        .init(getContext())
                        .getLiteHttp()
                        .execute(new GetStockNewsRichParam(getActivity().getApplication(), "report", code, currentPage + "", "cd")).getResult();
            }

            @Override
            protected void onPostExecute(ApiModel<BaseListModel<StockNewsData>> newsDataApiModel) {
                super.onPostExecute(newsDataApiModel);
                // An empty or failed page still clears isAdding, so a later scroll can try the
                // next page.
                if (newsDataApiModel == null || newsDataApiModel.getData() == null || newsDataApiModel.getData().getList() == null || newsDataApiModel.getData().getList().size() == 0) {
                    linenser.onRefresh(StockResearchReportsFragment.this);
                    isAdding = false;
                    return;
                }
                // Appends to the rows already shown.
                adapter.addData(newsDataApiModel.getData().getList());
                adapter.notifyDataSetChanged();
                linenser.onLoadmore(StockResearchReportsFragment.this);
                isAdding = false;
            }
        }.execute();
    }


    /**
     * Both common layouts must define listview and empty.
     */
    private void bindView(View rootView) {
        listview = (ListView) rootView.findViewById(R.id.listview);
        empty = (TextView) rootView.findViewById(R.id.empty);
    }


}
