/*
 * Shows a paged list that supports pull-to-refresh and load-more. A floating header names the
 * section of the first visible row. Page 1 clears the list and then fills it with two sections,
 * opdata first and data second; each section's rows are tagged with the section title, and its
 * first row gets a group text. Later pages append only data rows. currPage is shared by refresh,
 * load-more and the response handler. A failed later page steps currPage back, so the next
 * load-more asks for the same page again.
 */
package com.calneto.market.activity.selection;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.litesuits.android.async.SimpleTask;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.TopBarClickListener;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableListView;
import com.calneto.market.R;
import com.calneto.market.adapter.selection.DataCenterGGCGBDHeaderAdapter;
import com.calneto.market.base.BaseHorizontalListActivity;
import com.calneto.market.model.selection.SeniorStockItemModel;
import com.calneto.market.model.selection.SeniorStockModel;
import com.calneto.market.model.selection.SeniorStockRequestModel;
import com.calneto.market.net.GetSeniorRichParam;
import com.calneto.market.net.LiteHttpUtil;
import com.calneto.market.view.CHScrollView;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/data/activity/ggcgbd")
public class DataCenterGGCGBDActivity extends BaseHorizontalListActivity implements PullToRefreshLayout.OnRefreshListener{

    CalneToTopBar mTooBar;
    PullableListView mListView;
    PullToRefreshLayout mRefreshLayout;
    View mHeaderTitleContainer;
    CHScrollView mHeaderScroll;
    TextView mHeaderText;

    /**
     * Pages start at 1: onRefresh resets to 1 and onLoadMore adds one before requesting.
     */
    private int currPage = 1;
    private static final int pageSize = 20;

    DataCenterGGCGBDHeaderAdapter mAdapter;
    /**
     * The adapter is built on this same list, so every change to it is followed by
     * notifyDataSetChanged.
     */
    private List<SeniorStockItemModel> mDataList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_center_ggcgbd);
        bindView(getWindow().getDecorView());
        initView();
    }

    private void initView() {
        mTooBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }
        });

        mRefreshLayout.setOnRefreshListener(this);
        mListView.setOnScrollListener(onScrollListener);
        initHeader();
        // The header's horizontal scroll view is registered with the base activity, and bindView
        // also hands the list view to the base class.
        DataCenterGGCGBDActivity.this.addHViews(mHeaderScroll);
        requestData(true);
    }

    private void initHeader(){
        initAdapter();
    }

    /**
     * The section header is shown only while the list's top edge is at or above zero and rows
     * exist. Its text is the group of the first visible row, which is index i.
     */
    AbsListView.OnScrollListener onScrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView absListView, int i) {

        }

        @Override
        public void onScroll(AbsListView absListView, int i, int i1, int i2) {
            if (mDataList != null && mDataList.size() > 0) {
                if (mListView.getTop() > 0) {
                    mHeaderTitleContainer.setVisibility(View.GONE);
                } else {
                    mHeaderTitleContainer.setVisibility(View.VISIBLE);
                }
                SeniorStockItemModel model = mDataList.get(i);
                if (model == null) {
                    // A null row leaves the previous header text in place.
                    return;
                }
                mHeaderText.setText(model.getGroup());
            } else {
                mHeaderTitleContainer.setVisibility(View.GONE);
            }
        }
    };

    private void initAdapter(){
        mDataList = new ArrayList<>();
        mAdapter = new DataCenterGGCGBDHeaderAdapter(this, mDataList);
        mListView.setAdapter(mAdapter);
    }

    private void requestData(boolean isShowLoading) {
        if (isShowLoading) {
            showLoadingDialog();
        }
        new SimpleTask<SeniorStockRequestModel>() {
            @Override
            protected SeniorStockRequestModel doInBackground() {
                return LiteHttpUtil.getInstance().init(getApplicationContext()).getLiteHttp().execute(new GetSeniorRichParam(currPage, pageSize)).getResult();
            }

            @Override
            protected void onPostExecute(SeniorStockRequestModel result) {
                super.onPostExecute(result);
                // An answer that arrives after the screen is gone leaves its views alone.
                if (isDestroyed()) {
                    return;
                }
                if (isShowLoading) {
                    dismissLoadingDialog();
                }
                mRefreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                // 0: finished normally, 2: nothing more to load
                mRefreshLayout.loadmoreFinish((result == null || result.isHasmore() || (result.getData() != null && result.getData().getData() != null && result.getData().getData().size() > 0)) ? 0 : 2);
                if (isShowLoading) {
                    dismissLoadingDialog();
                }
                // If page 3 fails, currPage goes back to 2, and the next load-more asks for page 3
                // again. Page 1 is never stepped below 1.
                if ((result == null || result.getData() == null) && currPage > 1) {
                    currPage -= 1;
                }
                if (result != null) {
                    if (result != null && result.getData() != null) {
                        SeniorStockModel data = result.getData();
                        if (currPage == 1) {
                            // The list is cleared and redrawn before any section is added, so
                            // stale rows disappear even when both sections come back empty.
                            mDataList.clear();
                            mAdapter.notifyDataSetChanged();

                            List<SeniorStockItemModel> opdata = data.getOpdata();
                            if (opdata != null && opdata.size() > 0) {
                                // Only the first row of each section gets the group text; getDatas
                                // then tags every row so the floating header can name the section.
                                opdata.get(0).setGroupText("自选股高管持股变动");
                                getDatas(opdata, "自选股高管持股变动");
                                mDataList.addAll(opdata);
                                mAdapter.notifyDataSetChanged();
                            }

                            List<SeniorStockItemModel> list = data.getData();
                            if (list != null && list.size() > 0) {
                                list.get(0).setGroupText("高管持股变动");
                                getDatas(list, "高管持股变动");
                                mDataList.addAll(list);
                                mAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // Later pages add only data rows, and load-more is reported as
                            // finished or exhausted depending on whether rows came back.
                            List<SeniorStockItemModel> list = data.getData();
                            if (list != null && list.size() > 0) {
                                getDatas(list, "高管持股变动");
                                mDataList.addAll(list);
                                mAdapter.notifyDataSetChanged();
                                mRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                            } else {
                                mRefreshLayout.loadmoreFinish(2);
                            }
                        }
                    }
                }
            }
        }.execute();
    }

    /**
     * Gives every row in datas the same group title; a null or empty list is left alone.
     */
    private void getDatas(List<SeniorStockItemModel> datas, String title) {
        if (datas == null || datas.size() <= 0) {
            return;
        }
        for (SeniorStockItemModel item : datas) {
            item.setGroup(title);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        currPage = 1;
        requestData(false);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        currPage += 1;
        requestData(false);
    }

    private void bindView(View root) {
        mTooBar = (CalneToTopBar) root.findViewById(R.id.toolbar);
        mListView = root.findViewById(R.id.refresh_scroll_View);
        // The base class keeps its own reference to the list view, so it is assigned here as soon
        // as the view is found.
        super.mListView = mListView;
        mRefreshLayout = root.findViewById(R.id.refresh_layout);
        mHeaderTitleContainer = root.findViewById(R.id.header_title_container);
        mHeaderScroll = root.findViewById(R.id.data_center_ggcgbd_header_scroll);
        mHeaderText = root.findViewById(R.id.header_text);
    }

}
