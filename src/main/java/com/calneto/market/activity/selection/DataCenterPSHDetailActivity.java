/*
 * Shows a paged, pull-to-refresh list of PSHMoreItemModel rows for the stock code passed in the
 * launching Intent, titled with the name and code from the response. The first page is fetched
 * with a loading dialog while the screen is built. Refresh resets currPage to 1 and load-more
 * raises it, and both fetch without the dialog. Requests run GetLooseStockDetailRichParam on a
 * background task, and the results replace the list on page 1 or extend it on later pages. Two
 * header views open an explanation web page and the stock's own detail screen.
 */
package com.calneto.market.activity.selection;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.litesuits.android.async.SimpleTask;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.TopBarClickListener;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableListView;
import com.calneto.market.R;
import com.calneto.market.activity.HQBaseActivity;
import com.calneto.market.adapter.selection.DataCenterPSHDetailAdapter;
import com.calneto.market.model.selection.PSHMoreItemModel;
import com.calneto.market.model.selection.PSHMoreRequestModel;
import com.calneto.market.net.GetLooseStockDetailRichParam;
import com.calneto.market.net.LiteHttpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 松散机构明细
 */
public class DataCenterPSHDetailActivity extends HQBaseActivity implements PullToRefreshLayout.OnRefreshListener {
    /**
     * Read in initView; DataCenterPSHActivity fills it with the chosen stock's code.
     */
    public static final String PARAM_STOCK_CODE="PARAM_STOCK_CODE";
    PullableListView mListView;
    PullToRefreshLayout mRefreshLayout;
    CalneToTopBar mTooBar;
    private DataCenterPSHDetailAdapter mAdapter;
    private List<PSHMoreItemModel> mDataList;
    /**
     * 1-based page for the next request, set by the refresh callbacks before requestData runs.
     */
    private int currPage=1;
    private static final int pageSize=20;
    private View mPshReadme,mLookStockDetail;
    private String mStockCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_center_psh_detail);
        bindView(getWindow().getDecorView());
        initView();
    }

    private void initView() {
        mStockCode=getIntent().getStringExtra(PARAM_STOCK_CODE);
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
        // true is passed only here, so only the first load shows the blocking dialog.
        requestData(true);
    }

    private void initAdapter() {
        mDataList = new ArrayList<>();
        mAdapter = new DataCenterPSHDetailAdapter(this, mDataList);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
    }

    private void requestData(final boolean isShowLoading) {
        if(isShowLoading)showLoadingDialog();
        new SimpleTask<PSHMoreRequestModel>() {
            @Override
            protected PSHMoreRequestModel doInBackground() {
                // Runs off the main thread and reads currPage at that moment.
                return LiteHttpUtil.getInstance().init(getApplicationContext()).getLiteHttp()
                        .execute(new GetLooseStockDetailRichParam(currPage, pageSize, mStockCode)).getResult();
            }

            @Override
            protected void onPostExecute(PSHMoreRequestModel resp) {
                super.onPostExecute(resp);
                if(isShowLoading)dismissLoadingDialog();
                mRefreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                // 0 unless a non-null response has hasmore false and a null or empty row list,
                // which gives 2. For example, hasmore false with 3 rows still gives 0.
                mRefreshLayout.loadmoreFinish(resp==null||resp.isHasmore()||(resp.getData()!=null&&resp.getData().getData()!=null&&resp.getData().getData().size()!=0)?0:2);
                if(isShowLoading)dismissLoadingDialog();
                if(resp!=null&&resp.getData()!=null){
                    // On page 1 the title becomes name(code) from the response, and old rows are
                    // cleared before appending.
                    if(currPage==1) {
                        mTooBar.setTitle(resp.getData().getSTOCKSNAME()+"("+resp.getData().getSTOCKCODE()+")");
                        mDataList.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    if(resp.getData().getData()!=null)mDataList.addAll(resp.getData().getData());
                    mAdapter.notifyDataSetChanged();
                }
                // A load-more page that failed or came back empty is requested again next time.
                if(currPage>1&&(resp==null||resp.getData()==null||resp.getData().getData()==null||resp.getData().getData().isEmpty())){
                    // For example, a load-more moves currPage from 2 to 3. If page 3 is empty, it
                    // drops back to 2, so the next load-more asks for 3 again.
                    currPage--;
                }
            }
        }.execute();
    }

    /**
     * 说明
     */
    void pshReadme(View v)
    {
        PageJumpUtils.getInstance().toWebPage(DataCenterPSHDetailActivity.this,"说明","https://h5.stockapp.example/p_1.2/h5/agreement.html?id=rpinvestor");
    }

    /**
     * Uses the code from the Intent, so it works even before any response arrives.
     */
    void lookStockDetailClick(View view){
        PageJumpUtils.getInstance().toStockDetail(this,mStockCode);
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
        mRefreshLayout= (PullToRefreshLayout) view.findViewById(R.id.refresh_layout);
        mPshReadme= view.findViewById(R.id.psh_readme);
        mLookStockDetail=view.findViewById(R.id.look_stock_detail);
        mPshReadme.setOnClickListener(this::pshReadme);
        // Method references send the two header clicks to the handlers above.
        mLookStockDetail.setOnClickListener(this::lookStockDetailClick);
    }
}
