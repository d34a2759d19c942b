/*
 * Shows a paged, filtered list like the other list fragment, but from a different request, and
 * loads only once the tab is visible to the user. initData casts the host to
 * DataCenterYJGGActivity and registers refresh handling and the header scroll view. The first
 * page-1 load then comes from initData or setUserVisibleHint, whichever first sees the tab visible
 * with the activity set, and mRequestCount records it. Before every request the optional flag is
 * read again from the host activity. Page 1 clears the list and toggles the empty container, and
 * later pages append.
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
import com.calneto.market.activity.selection.DataCenterYJGGActivity;
import com.calneto.market.adapter.selection.DataCenterYJGGPredictionAdapter;
import com.calneto.market.base.BaseHorizontalListFragment;
import com.calneto.market.model.selection.YJGGFastRequestModel;
import com.calneto.market.model.selection.YJGGItemModel;
import com.calneto.market.net.GetAchieveReportNewRichParam;
import com.calneto.market.net.LiteHttpUtil;
import com.calneto.market.view.CHScrollView1;
import com.calneto.market.view.FloatScrollView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class DataCenterYJGGPredictionFragment extends BaseHorizontalListFragment implements PullToRefreshLayout.OnRefreshListener, FloatScrollView.OnScrollListener {
    PullableListView mListView;
    private List<YJGGItemModel> mDataList;
    private DataCenterYJGGPredictionAdapter mAdapter;
    PullToRefreshLayout mRefreshLayout;
    CHScrollView1 mYJGGHeaderScroll;
    private DataCenterYJGGActivity mActivity;
    private static final int pageSize = 20;
    private int currPage = 1;
    private int mOptional = 0;
    private String mKeyword = "";
    private String mRefCode = "";
    /**
     * Kept on the fragment, so recreating the view does not repeat the first load; initData and
     * setUserVisibleHint both check it.
     */
    public int mRequestCount = 0;
    View mEmptyContainer;
    View mHeaderContainer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (mRootView == null || mRootView.get() == null) {
            View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_data_center_yjgg_prediction, container, false);
            mRootView = new WeakReference<>(contentView);
        } else {
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
        }
        bindView(mRootView.get());
        initData();

        return mRootView.get();
    }

    private void initData() {
        // The host must be a DataCenterYJGGActivity or this cast throws ClassCastException;
        // requestData relies on mActivity being set here.
        mActivity = (DataCenterYJGGActivity) getActivity();
        mRefreshLayout.setOnRefreshListener(this);
        addHViews(mYJGGHeaderScroll);
        // The first load comes from setUserVisibleHint, or from here if the tab was already visible.
        initAdapter();
        // Covers a visible hint that arrived before the view existed, when setUserVisibleHint
        // skipped the load because mActivity was still null.
        if (getUserVisibleHint() && mRequestCount == 0) {
            requestData(true);
            mRequestCount++;
        }
    }

    private void initAdapter() {
        // A fresh list each time; if the view is rebuilt after the first load, the list stays
        // empty until a refresh, because mRequestCount blocks another first load.
        mDataList = new ArrayList<>();
        mAdapter = new DataCenterYJGGPredictionAdapter(getActivity(), mDataList, this);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
    }

    /**
     * The optional argument is stored here but replaced by the activity's value at the start of
     * requestData.
     */
    public void refreshData(String refCode, int optional, String keyword, boolean isShowLoading) {
        this.mRefCode = refCode;
        this.mOptional = optional;
        this.mKeyword = keyword;
        currPage = 1;
        requestData(isShowLoading);
    }

    private void requestData(boolean isShowLoading) {
        // Every request takes the host activity's optional flag, overriding what refreshData
        // stored; mActivity must already be set by initData.
        mOptional = mActivity.getOptional();
        if (isShowLoading) {
            showLoadingDialog();
        }
        new SimpleTask<YJGGFastRequestModel>() {
            @Override
            protected YJGGFastRequestModel doInBackground() {
                LiteHttp liteHttp = LiteHttpUtil.getInstance().init(getContext()).getLiteHttp();
                // The key is "user" when the member id is above 0, otherwise "app".
                String key = BaseApplication.getInstance().getMember_id() > 0 ? "user" : "app";
                GetAchieveReportNewRichParam param = new GetAchieveReportNewRichParam(key, currPage, pageSize, mKeyword, mOptional, mRefCode);
                return liteHttp.execute(param).getResult();
            }

            @Override
            protected void onPostExecute(YJGGFastRequestModel requestModel) {
                super.onPostExecute(requestModel);
                if (isShowLoading) {
                    dismissLoadingDialog();
                }
                mRefreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                // 2 marks "no more data", 0 a normal finish
                mRefreshLayout.loadmoreFinish(
                        (requestModel != null && !requestModel.isHasmore() && (requestModel.getData() == null || requestModel.getData().getList().size() == 0)) ? 2 : 0
                );

                if (isShowLoading) {
                    dismissLoadingDialog();
                };

                // Any page-1 reply clears the list; whether rows came back decides whether the
                // list or the empty container shows.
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
                } else if (requestModel == null && currPage > 1) {
                    currPage--;
                }
            }
        }.execute();
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        currPage = 1;
        requestData(false);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // Raised first, because the background task reads currPage as it runs.
        currPage++;
        requestData(false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before onCreateView runs, mActivity is null and nothing loads here; initData then does
        // the first load if the hint is already true.
        if (isVisibleToUser && mRequestCount == 0 && mActivity != null) {
            requestData(true);
            mRequestCount++;
        }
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
    public void onScroll(int l) {
    }
}
