/*
 * Shows the unlock schedule of one stock, whose code comes in the intent under PARAM_STOCK_CODE,
 * as a paged list with pull-to-refresh and load-more. Each page holds date groups. onPostExecute
 * flattens each group row and its child rows into mDataList, and getDatas copies the group's date
 * and totals onto every child. Because of that copy, the floating header can show the date, unlock
 * total and holder total for whichever row is first visible. The refresh and load-more callbacks
 * share currPage with the background request, which reads it when it runs.
 */
package com.calneto.market.activity.selection;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;

import com.litesuits.android.async.SimpleTask;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.TopBarClickListener;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableListView;
import com.calneto.market.R;
import com.calneto.market.activity.HQBaseActivity;
import com.calneto.market.adapter.selection.DataCenterXSJJDetailAdapter;
import com.calneto.market.model.selection.XSJJDetailModel;
import com.calneto.market.model.selection.XSJJDetailRequestModel;
import com.calneto.market.net.GetBansellDetailRichParam;
import com.calneto.market.net.LiteHttpUtil;

import java.util.ArrayList;
import java.util.List;

public class DataCenterXSJJDetailActivity extends HQBaseActivity implements PullToRefreshLayout.OnRefreshListener {
    /**
     * Intent extra key for the stock code. initView reads it, and every page request sends it.
     */
    public static final String PARAM_STOCK_CODE = "PARAM_STOCK_CODE";

    CalneToTopBar mTooBar;
    PullableListView mListView;
    PullToRefreshLayout mRefreshLayout;
    /**
     * The floating header container; the three TextViews below sit in it and are filled from the
     * first visible row on each scroll.
     */
    View mHeaderTitleContainer;
    TextView mUnltdValTotal;
    TextView mBeLiftedTime;
    TextView mHolderTotal;
    TextView mHeaderText;
    private String mStockCode;
    private int currPage = 1;
    private static final int pageSize = 20;


    //数据相关
    private List<XSJJDetailModel.XSJJDetailItemModel> mDataList;
    private DataCenterXSJJDetailAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_center_xsjj_detail);
        bindView(getWindow().getDecorView());
        initView();
    }

    private void initView() {
        // Read before requestData, because doInBackground sends mStockCode with each request. A
        // missing extra leaves it null.
        mStockCode = getIntent().getStringExtra(PARAM_STOCK_CODE);
        mTooBar.setTopBarClickListener(new TopBarClickListener() {
            public void leftClick() {
                super.leftClick();
                finish();
            }
        });
        mListView.setOnScrollListener(onScrollListener);
        mRefreshLayout.setOnRefreshListener(this);
        initAdapter();
        requestData(true);
    }

    private void initAdapter() {
        mDataList = new ArrayList<>();
        mAdapter = new DataCenterXSJJDetailAdapter(this, mDataList);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
    }

    private void requestData(final boolean isShowLoading) {
        if (isShowLoading) {
            showLoadingDialog();
        }
        new SimpleTask<XSJJDetailRequestModel>() {

            @Override
            protected XSJJDetailRequestModel doInBackground() {
                XSJJDetailRequestModel requestModel;

                // Runs off the UI thread with the current page, a page size of 20 and the stock
                // code. The result may be null.
                requestModel = LiteHttpUtil.getInstance().init(getApplicationContext()).getLiteHttp().execute(new GetBansellDetailRichParam(currPage, pageSize, mStockCode)).getResult();
                return requestModel;
            }

            @Override
            protected void onPostExecute(XSJJDetailRequestModel requestModel) {
                super.onPostExecute(requestModel);
                if (isShowLoading) {
                    dismissLoadingDialog();
                }
                mRefreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                // Passes 2 only when the response and its data exist, hasmore is false and the
                // group list is null or empty; otherwise passes 0.
                mRefreshLayout.loadmoreFinish((requestModel != null) && (requestModel.getData() != null) && (!requestModel.isHasmore()) && ((requestModel.getData().getData() == null || requestModel.getData().getData().size() == 0)) ? 2 : 0);
                if (isShowLoading) {
                    dismissLoadingDialog();
                }
                if (requestModel != null && requestModel.getData() != null) {
                    XSJJDetailModel model = requestModel.getData();
                    // The header title and toolbar title are reset from every successful response,
                    // not only the first page.
                    mHeaderText.setText(model.getSTOCKSNAME() + "(" + model.getSTOCKCODE() + ")限售解禁明细一览");
                    mTooBar.setTitle(model.getSTOCKSNAME());
                    // Page 1 clears earlier rows; later pages keep them and append.
                    if (currPage == 1) {
                        mDataList.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    List<XSJJDetailModel.XSJJDetailItemModel> dataList = requestModel.getData().getData();
                    List<XSJJDetailModel.XSJJDetailItemModel> showList = new ArrayList<>();
                    // Flattens each group into the list: the group row first, labelled with its
                    // date through setItemGroupName, then its children. Two groups with three
                    // children each add eight rows. A group with a null or empty child list adds
                    // only itself.
                    if (dataList != null) {
                        for (XSJJDetailModel.XSJJDetailItemModel itemModel : dataList) {
                            itemModel.setItemGroupName(itemModel.getDate());
                            showList.add(itemModel);
                            List<XSJJDetailModel.XSJJDetailItemModel> itemList = itemModel.getList();

                            if (itemList != null && itemList.size() > 0) {
                                getDatas(itemModel, itemList);
                                showList.addAll(itemList);
                            }

                        }
                    }
                    mDataList.addAll(showList);
                    mAdapter.notifyDataSetChanged();
                }
                // A failed or empty load-more gives its page back so the next pull requests it again.
                if (currPage > 1 && (requestModel == null || requestModel.getData() == null || requestModel.getData().getData() == null || requestModel.getData().getData().isEmpty())) {
                    currPage--;
                }

            }
        }.execute();
    }

    /**
     * Copies the parent group's unlock total, date and holder total onto each child in place, so a
     * child row can fill the floating header alone. A null or empty list is skipped.
     */
    private void getDatas(XSJJDetailModel.XSJJDetailItemModel total, List<XSJJDetailModel.XSJJDetailItemModel> list) {
        if (list != null && list.size() > 0) {
            for (XSJJDetailModel.XSJJDetailItemModel model : list) {
                model.setUnltd_val_total(total.getUnltd_val_total());
                model.setDate(total.getDate());
                model.setHolder_total(total.getHolder_total());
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
        // Raised before the request so that doInBackground asks for the next page. The step-back
        // in onPostExecute undoes it when the page comes back empty or fails.
        currPage++;
        requestData(false);
    }


    private void bindView(View view) {
        mTooBar = view.findViewById(R.id.toolbar);
        mListView = view.findViewById(R.id.refresh_listview);
        mRefreshLayout = view.findViewById(R.id.refresh_layout);
        mHeaderText = view.findViewById(R.id.header_text);
        mHeaderTitleContainer = view.findViewById(R.id.title_container);
        mBeLiftedTime = view.findViewById(R.id.be_lifted_time);
        mHolderTotal = view.findViewById(R.id.holder_total);
        mUnltdValTotal = view.findViewById(R.id.unltd_val_total);
    }

    AbsListView.OnScrollListener onScrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView absListView, int i) {

        }

        @Override
        public void onScroll(AbsListView absListView, int i, int i1, int i2) {
            // i is the first visible position. The header is hidden while the list's top edge is
            // below its parent's top and whenever there are no rows; otherwise it takes its values
            // from row i.
            if (mDataList != null && mDataList.size() > 0) {
                if (mListView.getTop() > 0) {
                    mHeaderTitleContainer.setVisibility(View.GONE);
                } else {
                    mHeaderTitleContainer.setVisibility(View.VISIBLE);
                }
                XSJJDetailModel.XSJJDetailItemModel itemModel = mDataList.get(i);
                if (itemModel == null) {
                    return;
                }
                mBeLiftedTime.setText(itemModel.getDate());
                // The stored total is scaled by 10000 before number2CnUnitWithDecimal formats it.
                // For example, 12.5 is formatted as 125000.
                mUnltdValTotal.setText(CalneToCommon.number2CnUnitWithDecimal(itemModel.getUnltd_val_total() * 10000));
                mHolderTotal.setText(itemModel.getHolder_total());
            } else {
                mHeaderTitleContainer.setVisibility(View.GONE);
            }
        }
    };
}
