/*
 * Shows a paged list of stock news in a pull-to-refresh list view, and serves as the presenter's
 * view callback. onCreateView inflates a layout chosen by the dark-background flag, or reuses the
 * root view still held by the weak reference, then binds views and runs initView. initView reads
 * the group and type ids, wires the adapter and refresh listener, and requests the current page.
 * Pull-down sets curPage to 1 and pull-up increments it before each request.
 * getStockNewsDataSuccess clears the shared mDatas list when curPage is 1, then appends the
 * returned items.
 */
package com.calneto.market.fragment.stocknew;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_core.fragment.CoreBaseFragment;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableListView;
import com.calneto.market.R;
import com.calneto.market.adapter.stocknew.StockNewsAdapter;
import com.calneto.market.model.stocknew.StockNewsData;
import com.calneto.market.presenter.stocknew.StockNewsContract;
import com.calneto.market.presenter.stocknew.StockNewsPresenter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class StockNewsFragment extends CoreBaseFragment implements PullToRefreshLayout.OnRefreshListener,
        StockNewsContract.View {

    /**
     * Argument keys read in initView; the caller puts int values under these names.
     */
    public static final String PARAM_GROUP_ID = "PARAM_GROUP_ID";
    public static final String PARAM_TYPE_ID = "PARAM_TYPE_ID";
    PullableListView mListView;

    PullToRefreshLayout mRefreshLayout;

    private StockNewsAdapter mAdapter;
    private List<StockNewsData> mDatas;

    private StockNewsPresenter mMomentPresenter;

    /**
     * Page sent with each request. The value 1 also tells getStockNewsDataSuccess to replace the
     * list rather than append to it.
     */
    private int curPage = 1;
    private static final int PAGE_SIZE = 20;
    private boolean isShowLoading = true;

    private int mGroupId;
    private int mTypeId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Garbage collection can clear the weak reference, so a fresh layout is inflated both when
        // nothing was stored and when the stored referent is gone.
        if (mRootView == null || mRootView.get() == null) {
            View view = LayoutInflater.from(getActivity()).inflate(CalneToCommon.isStockBgDark() ?
                    R.layout.fragment_moment : R.layout.fragment_moment_theme_white, container, false);
            mRootView = new WeakReference<View>(view);
        } else {
            // A reused root may still be attached to its former container. Android lets a View
            // have only one parent, so it is detached before being returned.
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
        }
        // These run on every call, so even a reused view gets a new presenter, list, adapter and
        // request.
        bindView(mRootView.get());
        initView();
        return mRootView.get();
    }

    private void initView() {
        Bundle bundle = getArguments();
        mMomentPresenter = new StockNewsPresenter(this, null, this);
        if (bundle != null) {
            // The defaults -1 and 4 apply only when a key is missing. With no arguments bundle at
            // all, both ids stay 0.
            mGroupId = bundle.getInt(PARAM_GROUP_ID, -1);
            mTypeId = bundle.getInt(PARAM_TYPE_ID, 4);
        }
        mDatas = new ArrayList<>();
        mAdapter = new StockNewsAdapter(getActivity(), mDatas);
        mListView.setAdapter(mAdapter);
        mListView.setEmptyView(mRootView.get().findViewById(R.id.empty_container));
        mRefreshLayout.setOnRefreshListener(this);
        requestData();
    }

    private void requestData() {
        mMomentPresenter.getStockNewsData(mGroupId, mTypeId, curPage, PAGE_SIZE);
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        this.isShowLoading = false;
        curPage = 1;
        requestData();
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        this.isShowLoading = false;
        curPage++;
        requestData();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }

    @Override
    public void getStockNewsDataSuccess(boolean isSucc, List<StockNewsData> data) {
        // Both indicators are finished before the isAdded check, so the refresh layout settles
        // whichever gesture started the request, even after detachment.
        mRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
        mRefreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
        if (!isAdded())
            return;
        // Example: after pages 1 and 2 give 40 rows, a pull-down sets curPage to 1 and a 20-item
        // result leaves 20 rows; a pull-up would instead grow the list to 60. data must be
        // non-null, since addAll throws on null.
        if (curPage == 1) {
            mDatas.clear();
            mAdapter.updateView(mDatas);
        }
        mDatas.addAll(data);
        mAdapter.updateView(mDatas);
    }

    @Override
    public void showError(long code, String msg) {
    }

    private void bindView(View view) {
        mListView = view.findViewById(R.id.pullable_list_view);
        mRefreshLayout = view.findViewById(R.id.pull_to_refresh_layout);
    }
}
