/*
 * Shows a paged, sortable list for one of three period tabs chosen by the PARAM_PERIOD_NUM
 * argument. Pages are loaded on a background task and appended to a list shared with the adapter.
 * onCreateView binds the views, then initView sets the column labels, arrows and initial sort
 * field from the period, and initData wires the adapter and starts the first load for tabs 1 and
 * 3, while tab 2 first loads from setUserVisibleHint. Pull-to-refresh, load-more and header clicks
 * change currPage, mSortType or mSortField and then call requestData, which reads those fields.
 * mRequestCount limits the first load to one per fragment instance.
 */
package com.calneto.market.fragment.selection;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.litesuits.android.async.SimpleTask;
import com.litesuits.http.LiteHttp;
import com.calneto.lib_base.BaseFragment;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableListView;
import com.calneto.market.R;
import com.calneto.market.adapter.selection.DataCenterPSHAdapter;
import com.calneto.market.model.selection.PSHItemModel;
import com.calneto.market.model.selection.PSHRequestModel;
import com.calneto.market.net.GetLooseStockRichParam;
import com.calneto.market.net.LiteHttpUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class DataCenterPSHFragment extends BaseFragment implements PullToRefreshLayout.OnRefreshListener {
    public static final String PARAM_PERIOD_NUM = "PARAM_PERIOD_NUM";
    private PullableListView mListView;
    private DataCenterPSHAdapter mAdapter;
    private List<PSHItemModel> mDataList;
    private PullToRefreshLayout mRefreshLayout;
    private TextView mPCTText;
    private TextView mUpdateText;
    private ImageView mUpdateIV;
    private ImageView mPctIV;
    private static final int pageSize = 20;
    /**
     * Pages are 1-based; currPage is the page most recently asked for, and every refresh or sort
     * change resets it to 1.
     */
    private int currPage = 1;

    /**
     * Either header click toggles this between 0 and 1, and 0 shows the down arrow while 1 shows
     * the up arrow. Both columns share the value, so switching column also flips the direction:
     * with 1 on PCT, clicking the update header gives 0.
     */
    private int mSortType = 1;

    /**
     * Either "PCT" or "TOT_PCT", set by initView and the header clicks and sent with each request.
     */
    private String mSortField;

    /**
     * Kept on the fragment rather than the view, so recreating the view does not start a second
     * first load.
     */
    private int mRequestCount = 0;
    /**
     * Stays 1 until initView reads the argument; with no arguments bundle it remains 1, and with a
     * bundle lacking the key getInt gives 0.
     */
    private int mPeriodNum = 1;

    public static final int TAB_CURRENT_DATA = 1;
    public static final int TAB_TWO_PHASE_DECLINE = 2;
    public static final int TAB_THREE_PHASE_DECLINE = 3;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The root view is held weakly and reused while it is alive; a reused view is first
        // removed from its old parent, because a View can have only one parent.
        if (mRootView == null || mRootView.get() == null) {
            View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_data_center_psh, container, false);
            mRootView = new WeakReference<>(contentView);
        } else {
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
        }
        // Binding and both init steps run on every call, including for a reused view, so listeners
        // and the adapter are set again each time.
        bindView(mRootView.get());
        initView();
        initData();

        return mRootView.get();
    }

    private void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mPeriodNum = bundle.getInt(PARAM_PERIOD_NUM);
        }
        mPCTText.setText(mPeriodNum == TAB_CURRENT_DATA ? "股东较上期\n变化" : "当期");
        mUpdateText.setText(mPeriodNum == TAB_CURRENT_DATA ? "更新时间" : "总计");

        // Tab 1 starts sorted on the PCT column, and the other tabs start on TOT_PCT under the
        // update column, which tab 1 does not let the user click.
        if (mPeriodNum == TAB_CURRENT_DATA) {
            mPctIV.setImageResource(R.mipmap.icon_stock_up_theme_black);
            mUpdateIV.setImageResource(0);

            mPCTText.setSelected(true);
            mSortField = "PCT";
        } else {
            mUpdateIV.setImageResource(R.mipmap.icon_stock_up_theme_black);
            mPctIV.setImageResource(0);

            mUpdateText.setSelected(true);
            mSortField = "TOT_PCT";
        }
    }

    private void initData() {
        mRefreshLayout.setOnRefreshListener(this);
        initAdapter();

        // Tabs 1 and 3 load as soon as the view is built; tab 2 waits for setUserVisibleHint.
        if (mPeriodNum == TAB_CURRENT_DATA || mPeriodNum == TAB_THREE_PHASE_DECLINE) {
            if (mRequestCount == 0) {
                requestData(true);
                mRequestCount++;
            }
        }
    }

    private void initAdapter() {
        // The list survives view recreation, so rows already loaded are handed to the new adapter
        // instead of being reloaded.
        if (mDataList == null) {
            mDataList = new ArrayList<>();
        }
        mAdapter = new DataCenterPSHAdapter(getActivity(), mDataList, mPeriodNum);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
    }

    private void requestData(boolean isShowLoading) {
        if (isShowLoading) {
            showLoadingDialog();
        }
        final int requestPage = currPage;
        new SimpleTask<PSHRequestModel>() {
            @Override
            protected PSHRequestModel doInBackground() {
                LiteHttp liteHttp = LiteHttpUtil.getInstance().init(getContext()).getLiteHttp();
                // Sort and period are read when the task runs, so they are the field values at
                // that moment. The page is the one captured when the request was made.
                GetLooseStockRichParam param = new GetLooseStockRichParam(requestPage, pageSize, mSortType, mSortField, mPeriodNum);
                return liteHttp.execute(param).getResult();
            }

            @Override
            protected void onPostExecute(PSHRequestModel requestModel) {
                super.onPostExecute(requestModel);
                if (isShowLoading) {
                    dismissLoadingDialog();
                }

                // The refresh and load-more indicators finish before the stale check below, so a
                // dropped response still ends the spinner.
                mRefreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                // 2 marks "no more data", 0 a normal finish
                mRefreshLayout.loadmoreFinish(
                        (requestModel != null && !requestModel.isHasmore() && (requestModel.getData() == null || requestModel.getData().getList().size() == 0)) ? 2 : 0
                );

                if (isShowLoading) {
                    dismissLoadingDialog();
                }
                // A later refresh or load-more has moved currPage since this request was made, so
                // the response is dropped. For example, loading page 3 and then pulling to refresh
                // sets currPage to 1; when page 3 arrives, 3 != 1 and its rows are not appended.
                if (requestPage != currPage) {
                    return;
                }
                // A failed load-more steps currPage back so the next load-more asks for the same
                // page again: a null reply for page 4 leaves currPage at 3.
                if (requestModel == null && requestPage > 1) {
                    currPage--;
                }
                // Page 1 replaces the list only when it brings rows; an empty or null first page
                // leaves the existing rows on screen.
                if (currPage == 1 && requestModel != null && requestModel.getData() != null && requestModel.getData().getList().size() > 0) {
                    mDataList.clear();
                    mAdapter.notifyDataSetChanged();
                }
                if (requestModel != null && requestModel.getData() != null && requestModel.getData().getList().size() > 0) {
                    mDataList.addAll(requestModel.getData().getList());
                    mAdapter.notifyDataSetChanged();
                }
            }
        }.execute();
    }

    public void refreshData() {
        currPage = 1;
        requestData(false);
    }

    /**
     * Clears the arrows, compound drawables and selection on both headers so that only the column
     * clicked next shows any state.
     */
    private void defaultIcon() {
        mPctIV.setImageResource(0);
        mUpdateIV.setImageResource(0);
        mPCTText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        mUpdateText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

        mPCTText.setSelected(false);
        mUpdateText.setSelected(false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // mPeriodNum is read from the arguments only in initView, so this matches tab 2 only once
        // the view exists; before that it still holds 1.
        if (mPeriodNum == TAB_TWO_PHASE_DECLINE && isVisibleToUser) {
            if (mRequestCount == 0) {
                requestData(true);
                mRequestCount++;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void bindView(View rootView) {
        mListView = (PullableListView) rootView.findViewById(R.id.refresh_listview);
        mRefreshLayout = (PullToRefreshLayout) rootView.findViewById(R.id.refresh_layout);
        mPCTText = (TextView) rootView.findViewById(R.id.pct_text);
        mUpdateText = (TextView) rootView.findViewById(R.id.update_text);
        mUpdateIV = (ImageView) rootView.findViewById(R.id.update_iv);
        mPctIV = (ImageView) rootView.findViewById(R.id.pct_iv);

        mPCTText.setOnClickListener(this::pctTextClick);
        mUpdateText.setOnClickListener(this::updateTextClick);
    }

    /**
     * Toggles the direction and sorts on PCT, reloading from page 1 without the loading dialog.
     */
    private void pctTextClick(View view) {
        defaultIcon();
        mSortType = mSortType == 0 ? 1 : 0;

        mPctIV.setImageResource(mSortType == 0 ? R.mipmap.icon_stock_down_theme_black : R.mipmap.icon_stock_up_theme_black);

        mPCTText.setSelected(true);
        mSortField = "PCT";
        refreshData();
    }

    private void updateTextClick(View view) {
        // Tab 1 has no sortable update column, so clicks on it leave the sort unchanged.
        if (mPeriodNum == DataCenterPSHFragment.TAB_CURRENT_DATA) {
            return;
        }
        defaultIcon();
        mSortType = mSortType == 0 ? 1 : 0;

        mUpdateIV.setImageResource(mSortType == 0 ? R.mipmap.icon_stock_down_theme_black : R.mipmap.icon_stock_up_theme_black);

        mUpdateText.setSelected(true);
        mSortField = "TOT_PCT";
        refreshData();
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Same as refreshData: back to page 1 with no loading dialog, and the page-1 reply
        // replaces the list only if it has rows.
        currPage = 1;
        requestData(false);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // currPage is raised before the request, which captures it as the page to load.
        currPage++;
        requestData(false);
    }
}
