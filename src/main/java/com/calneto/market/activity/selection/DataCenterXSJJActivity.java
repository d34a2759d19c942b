/*
 * Shows a paged list of unlock entries fetched over HTTP, with pull-to-refresh and load-more, and
 * a floating header naming the section of the first visible row. requestData runs the request on a
 * background SimpleTask and merges the result on the UI thread. On page 1 it rebuilds mDataList
 * from two sections; later pages only append. The onRefresh and onLoadMore callbacks share
 * currPage with the task, which reads it when the request runs, so each callback sets the page
 * before calling requestData.
 */
package com.calneto.market.activity.selection;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.litesuits.android.async.SimpleTask;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.TopBarClickListener;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableListView;
import com.calneto.market.R;
import com.calneto.market.activity.HQBaseActivity;
import com.calneto.market.adapter.selection.DataCenterXSJJAdapter;
import com.calneto.market.model.selection.XSJJItemModel;
import com.calneto.market.model.selection.XSJJRequestModel;
import com.calneto.market.net.GetBansellRichParam;
import com.calneto.market.net.LiteHttpUtil;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/data/activity/xsjj")
public class DataCenterXSJJActivity extends HQBaseActivity implements PullToRefreshLayout.OnRefreshListener {
    private CalneToTopBar mTooBar;
    private PullableListView mListView;
    private PullToRefreshLayout mRefreshLayout;
    /**
     * One-based page index: reset to 1 by onRefresh, raised by onLoadMore and lowered again after
     * a failed later page.
     */
    private int currPage = 1;
    private static final int pageSize = 20;
    private View mHeaderContainer;
    private TextView mHeaderText;
    //数据相关
    private List<XSJJItemModel> mDataList;
    private DataCenterXSJJAdapter mAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_center_xsjj);
        // Must run before initView, which uses every view field that bindView fills.
        bindView(getWindow().getDecorView());
        initView();
    }

    private void initView() {
        mRefreshLayout.setOnRefreshListener(this);
        mListView.setOnScrollListener(onScrollListener);
        mTooBar.setTopBarClickListener(new TopBarClickListener()
        {
            public void leftClick()
            {
                super.leftClick();
                finish();
            }
        });
        initAdapter();
        // Only this first load shows the loading dialog; refresh and load-more pass false.
        requestData(true);
    }

    private void initAdapter() {
        mDataList = new ArrayList<>();
        mAdapter = new DataCenterXSJJAdapter(this, mDataList);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
    }

    private void requestData(final boolean isShowLoading) {
        if (isShowLoading)
        {
            showLoadingDialog();
        }
        new SimpleTask<XSJJRequestModel>()
        {

            @Override
            protected XSJJRequestModel doInBackground()
            {
                XSJJRequestModel requestModel;

                // Runs off the UI thread with the page number current at that moment; the result
                // may be null, which onPostExecute checks before any use.
                requestModel = LiteHttpUtil.getInstance().init(getApplicationContext()).getLiteHttp().execute(new GetBansellRichParam(currPage, pageSize)).getResult();
                return requestModel;
            }

            @Override
            protected void onPostExecute(XSJJRequestModel requestModel)
            {
                super.onPostExecute(requestModel);
                if (isShowLoading)
                {
                    dismissLoadingDialog();
                }
                // Called after every response, including load-more and failures, so a
                // pull-to-refresh spinner never stays open.
                mRefreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                // Passes 2 only when the response and its data exist, hasmore is false and the
                // data list is null or empty; otherwise passes 0. On later pages the branch below
                // calls loadmoreFinish again with its own value.
                mRefreshLayout.loadmoreFinish((requestModel != null) && (requestModel.getData() != null) && (!requestModel.isHasmore()) && ((requestModel.getData().getData() == null || requestModel.getData().getData().size() == 0)) ? 2 : 0);
                if (isShowLoading)
                {
                    dismissLoadingDialog();
                }
                // A null response or null data leaves the current rows as they are and steps a
                // later page back so the next load asks for it again.
                if (requestModel != null && requestModel.getData() != null) {
                    // Page 1 rebuilds the list: the opdata rows come first under "自选股解禁一览", then
                    // the data rows under "解禁个股一览". Only the first row of each section gets
                    // setGroupText; every row gets setGroup.
                    if(currPage == 1){
                        mDataList.clear();
                        mAdapter.notifyDataSetChanged();
                        List<XSJJItemModel> opModels = requestModel.getData().getOpdata();
                        if(opModels != null && opModels.size() > 0){
                            opModels.get(0).setGroupText("自选股解禁一览");

                            getDatas(opModels, "自选股解禁一览");
                            mDataList.addAll(opModels);
                            mAdapter.notifyDataSetChanged();
                        }
                        List<XSJJItemModel> datas = requestModel.getData().getData();
                        if (datas != null && datas.size() > 0) {
                            datas.get(0).setGroupText("解禁个股一览");
                            getDatas(datas, "解禁个股一览");
                            mDataList.addAll(datas);
                            mAdapter.notifyDataSetChanged();
                        }
                    }else{
                        // Later pages append only data rows, with no group text. An empty page
                        // ends load-more with 2 but keeps currPage. For example, an empty page 3
                        // leaves currPage at 3, so the next load-more asks for page 4.
                        List<XSJJItemModel> datas = requestModel.getData().getData();
                        if (datas != null && datas.size() > 0) {
                            getDatas(datas, "解禁个股一览");
                            mDataList.addAll(datas);
                            mAdapter.notifyDataSetChanged();
                            mRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                        } else {
                            mRefreshLayout.loadmoreFinish(2);
                        }
                    }
                } else if (currPage > 1) {
                    currPage--;
                }

            }
        }.execute();
    }

    /**
     * Stamps every model in the list with the same section name, which onScroll later shows. A
     * null or empty list is left untouched.
     */
    private void getDatas(List<XSJJItemModel> list, String string){
        if(list != null && list.size() > 0){
            for(XSJJItemModel model : list){
                model.setGroup(string);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRefresh(PullToRefreshLayout view) {
        currPage = 1;
        requestData(false);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout view) {
        // Raised before the request so that doInBackground asks for the next page.
        currPage++;
        requestData(false);
    }
    AbsListView.OnScrollListener onScrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView absListView, int i) {

        }

        // i is the first visible position. The header is hidden while the list's top edge is below
        // its parent's top, for example while it is pulled down, and is hidden whenever there are
        // no rows. Otherwise it shows the section of row i: if row 12 is a data row, the header
        // reads "解禁个股一览".
        @Override
        public void onScroll(AbsListView absListView, int i, int i1, int i2) {
            if (mDataList != null && mDataList.size() > 0) {
                if (mListView.getTop() > 0) {
                    mHeaderContainer.setVisibility(View.GONE);
                } else {
                    mHeaderContainer.setVisibility(View.VISIBLE);
                }
                XSJJItemModel itemModel = mDataList.get(i);
                if (itemModel == null) {
                    return;
                }
                mHeaderText.setText(itemModel.getGroup());
            } else {
                mHeaderContainer.setVisibility(View.GONE);
            }

        }
    };

    private void bindView(View view) {
        mTooBar = view.findViewById(R.id.toolbar);
        mListView = view.findViewById(R.id.refresh_listview);
        mRefreshLayout = view.findViewById(R.id.refresh_layout);
        mHeaderContainer = view.findViewById(R.id.header_container);
        mHeaderText = view.findViewById(R.id.type_text_container);
    }
}
