/*
 * Shows a paged, pull-to-refresh list of SeniorStockDetailItemModel rows for one stock code taken
 * from the launching Intent, under a horizontally scrolling header. onCreate binds the views
 * first, then initView wires the back button and refresh callbacks, builds the adapter over a
 * shared list and fetches page 1 with a loading dialog. Each fetch runs GetSeniorDetailRichParam
 * on a background task. On the main thread it then replaces the list on page 1 or appends to it on
 * later pages. currPage is the shared cursor: refresh resets it to 1, load-more raises it before
 * the request, and a later page that brings no data steps it back.
 */
package com.calneto.market.activity.selection;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.litesuits.android.async.SimpleTask;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.TopBarClickListener;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableListView;
import com.calneto.market.R;
import com.calneto.market.adapter.selection.DataCenterGGCGBDDetailAdapter;
import com.calneto.market.base.BaseHorizontalListActivity;
import com.calneto.market.model.selection.SeniorStockDetailItemModel;
import com.calneto.market.model.selection.SeniorStockDetailRequestModel;
import com.calneto.market.net.GetSeniorDetailRichParam;
import com.calneto.market.net.LiteHttpUtil;
import com.calneto.market.view.CHScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 高管持股变动详情
 */
public class DataCenterGGCGBDDetailActivity  extends BaseHorizontalListActivity implements PullToRefreshLayout.OnRefreshListener {
    /**
     * The string stored under this key is sent as mStockCode in every request, not shown as a
     * name.
     */
    public static final String PARAM_STOCK_NAME="PARAM_STOCK_NAME";
    PullableListView mListView;
    PullToRefreshLayout mRefreshLayout;
    CalneToTopBar mTooBar;
    private DataCenterGGCGBDDetailAdapter mAdapter;
    private List<SeniorStockDetailItemModel> mDataList;
    /**
     * 1-based page for the next request; callers change it before requestData, so the background
     * task reads the new value.
     */
    private int currPage=1;
    /**
     * Every request asks for 20 rows.
     */
    private static final int pageSize=20;
    CHScrollView mGGCGBDDetailHeaderScroll;//表头
    TextView mTopHeaderText;
    private String mStockCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_center_ggcgbd_detail);
        bindView(getWindow().getDecorView());
        initView();
    }

    private void initView() {
        mStockCode=getIntent().getStringExtra(PARAM_STOCK_NAME);
        addHViews(mGGCGBDDetailHeaderScroll);
        mTooBar.setTopBarClickListener(new TopBarClickListener()
        {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }
        });
        mRefreshLayout.setOnRefreshListener(this);
        initAdapter();
        // Only this first load passes true and shows a blocking dialog; refresh and load-more pass
        // false and rely on the pull layout's own indicator.
        requestData(true);
    }

    private void initAdapter() {
        mDataList = new ArrayList<>();
        mAdapter = new DataCenterGGCGBDDetailAdapter(this, mDataList);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
    }

    private void requestData(final boolean isShowLoading) {
        if(isShowLoading)showLoadingDialog();
        new SimpleTask<SeniorStockDetailRequestModel>() {
            @Override
            protected SeniorStockDetailRequestModel doInBackground() {
                // Runs off the main thread and reads currPage and mStockCode when the task starts.
                return LiteHttpUtil.getInstance().init(getApplicationContext()).getLiteHttp()
                        .execute(new GetSeniorDetailRichParam(currPage, pageSize, mStockCode)).getResult();
            }

            @Override
            protected void onPostExecute(SeniorStockDetailRequestModel resp) {
                super.onPostExecute(resp);
                // An answer that arrives after the screen is gone leaves its views alone.
                if(isDestroyed())return;
                if(isShowLoading)dismissLoadingDialog();
                mRefreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                // State 0 is passed when resp is null, hasmore is set, or the page carried rows.
                // Only a non-null answer with hasmore false and a null or empty row list gives 2.
                // For example, hasmore false with 5 rows still gives 0.
                mRefreshLayout.loadmoreFinish(resp==null||resp.isHasmore()||(resp.getData()!=null&&resp.getData().getData()!=null&&resp.getData().getData().size()!=0)?0:2);
                if(isShowLoading)dismissLoadingDialog();
                if(resp!=null&&resp.getData()!=null){
                    SeniorStockDetailRequestModel.Data data=resp.getData();
                    // Page 1 covers both the first load and a refresh: it sets the header text and
                    // the title from the response and clears old rows before the new ones are
                    // appended.
                    if(currPage==1) {
                        mTopHeaderText.setText(data.getSTK_NAME()+"("+data.getSTK_CODE()+")高管持股明细一览");
                        mTooBar.setTitle(data.getSTK_NAME());
                        mDataList.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    if(data.getData()!=null)mDataList.addAll(data.getData());
                    mAdapter.notifyDataSetChanged();
                }else if(currPage>1){
                    currPage--;
                }
            }
        }.execute();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        currPage=1;
        requestData(false);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        ++currPage;
        requestData(false);
    }

    private void bindView(View view){
        mTooBar= (CalneToTopBar) view.findViewById(R.id.toolbar);
        mListView= (PullableListView) view.findViewById(R.id.refresh_listview);
        // The base class keeps its own mListView field, and it is pointed at the same list view
        // here.
        super.mListView = mListView;
        mRefreshLayout= (PullToRefreshLayout) view.findViewById(R.id.refresh_layout);
        mGGCGBDDetailHeaderScroll= (CHScrollView) view.findViewById(R.id.data_center_ggcgbd_detail_header_scroll);
        mTopHeaderText= (TextView) view.findViewById(R.id.top_header_text);
    }
}
