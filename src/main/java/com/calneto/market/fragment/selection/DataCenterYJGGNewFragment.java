/*
 * Shows a paged list filtered by a reference code, an optional flag and a keyword, loading pages
 * on a background task and appending them to a list shared with the adapter. The filters arrive
 * through refreshData, which other code calls. Each pull-to-refresh or load-more moves currPage
 * and calls requestData, which reads all of these fields when the task runs. A first page with no
 * rows hides the list and its header and shows the empty container instead. The header scroll view
 * is registered through addHViews from the base class.
 */
package com.calneto.market.fragment.selection;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.litesuits.android.async.SimpleTask;
import com.litesuits.http.LiteHttp;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableListView;
import com.calneto.market.R;
import com.calneto.market.adapter.selection.DataCenterYJGGAdapter;
import com.calneto.market.base.BaseHorizontalListFragment;
import com.calneto.market.model.selection.YJGGFastRequestModel;
import com.calneto.market.model.selection.YJGGItemModel;
import com.calneto.market.net.GetAchieveReportFastRichParam;
import com.calneto.market.net.LiteHttpUtil;
import com.calneto.market.view.CHScrollView1;
import com.calneto.market.view.FloatScrollView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class DataCenterYJGGNewFragment extends BaseHorizontalListFragment implements PullToRefreshLayout.OnRefreshListener, FloatScrollView.OnScrollListener {
    PullableListView mListView;
    private List<YJGGItemModel> mDataList;
    private DataCenterYJGGAdapter mAdapter;
    PullToRefreshLayout mRefreshLayout;
    CHScrollView1 mYJGGHeaderScroll;
    private static final int pageSize = 20;
    private int currPage = 1;
    /**
     * These filter values go with every request and stay 0 and empty strings until refreshData
     * sets them.
     */
    private int mOptional = 0;
    private String mKeyword = "";
    private String mRefCode = "";
    View mEmptyContainer;
    View mHeaderContainer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Reuses the weakly held root view while it is alive, detaching it from its old parent
        // before returning it again.
        if (mRootView == null || mRootView.get() == null) {
            View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_data_center_yjgg, container, false);
            mRootView = new WeakReference<>(contentView);
        } else {
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
        }
        bindView(mRootView.get());
        // Every view creation starts a page-1 load with the loading dialog; no counter limits it.
        initData();

        return mRootView.get();
    }

    private void initData() {
        mRefreshLayout.setOnRefreshListener(this);
        addHViews(mYJGGHeaderScroll);
        initAdapter();
        requestData(true);
    }

    private void initAdapter() {
        // A new list each time, so rows from an earlier view are dropped and reloaded by the
        // request initData starts.
        mDataList = new ArrayList<>();
        mAdapter = new DataCenterYJGGAdapter(getActivity(), mDataList, this);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
    }

    /**
     * Stores the new filters and reloads from page 1; the page-1 reply clears the old rows whether
     * or not it has any.
     */
    public void refreshData(String refCode, int optional, String keyword, boolean isShowLoading) {
        this.mOptional = optional;
        this.mRefCode = refCode;
        this.mKeyword = keyword;
        currPage = 1;
        requestData(isShowLoading);
    }

    private void requestData(boolean isShowLoading) {
        if (isShowLoading) {
            showLoadingDialog();
        }
        new SimpleTask<YJGGFastRequestModel>() {
            @Override
            protected YJGGFastRequestModel doInBackground() {
                LiteHttp liteHttp = LiteHttpUtil.getInstance().init(getContext()).getLiteHttp();
                // Requests use the "user" key when the member id is above 0, otherwise "app".
                String key = BaseApplication.getInstance().getMember_id() > 0 ? "user" : "app";
                // currPage and the filters are read as they are when the task runs, not when
                // requestData was called.
                GetAchieveReportFastRichParam param = new GetAchieveReportFastRichParam(key, currPage, pageSize, mKeyword, mOptional, mRefCode);
                return liteHttp.execute(param).getResult();
            }

            @Override
            protected void onPostExecute(YJGGFastRequestModel requestModel) {
                super.onPostExecute(requestModel);
                if (isShowLoading) {
                    dismissLoadingDialog();
                };
                // Once the dialog is dismissed, a fragment no longer attached to its activity
                // skips every view update below.
                if (!isAdded())
                    return;
                mRefreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                // 2 marks "no more data", 0 a normal finish
                mRefreshLayout.loadmoreFinish(
                        (requestModel != null && !requestModel.isHasmore() && (requestModel.getData() == null || requestModel.getData().getList().size() == 0)) ? 2 : 0
                );

                if (isShowLoading) {
                    dismissLoadingDialog();
                };

                // Any page-1 reply, even a null one, clears the list; whether rows came back
                // decides whether the list or the empty container shows.
                if (currPage == 1) {
                    mDataList.clear();
                    mAdapter.notifyDataSetChanged();
                    if (requestModel != null && requestModel.getData() != null && requestModel.getData().getList().size() > 0) {
                        mRefreshLayout.setVisibility(View.VISIBLE);
                        mHeaderContainer.setVisibility(View.VISIBLE);
                        mEmptyContainer.setVisibility(View.GONE);
                    } else {
                        mRefreshLayout.setVisibility(View.GONE);
                        mHeaderContainer.setVisibility(View.GONE);
                        mEmptyContainer.setVisibility(View.VISIBLE);
                    }
                }
                if (requestModel != null && requestModel.getData() != null && requestModel.getData().getList().size() > 0) {
                    mDataList.addAll(requestModel.getData().getList());
                    mAdapter.notifyDataSetChanged();
                } else if (currPage > 1) {
                    currPage--;
                }
            }
        }.execute();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void bindView(View rootView) {
        mListView = (PullableListView) rootView.findViewById(R.id.refresh_listview);
        mRefreshLayout = (PullToRefreshLayout) rootView.findViewById(R.id.refresh_layout);
        mYJGGHeaderScroll = (CHScrollView1) rootView.findViewById(R.id.data_center_yjgg_header_scroll);
        mEmptyContainer = rootView.findViewById(R.id.empty_container);
        mHeaderContainer = rootView.findViewById(R.id.header_container);
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        currPage = 1;
        requestData(false);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // Raised before the request, because the background task reads currPage as it runs.
        currPage++;
        requestData(false);
    }

    @Override
    public void onScroll(int l) {
    }
}
