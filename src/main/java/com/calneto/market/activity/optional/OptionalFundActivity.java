/*
 * Shows money-flow lists for a stock group under four tabs, each swapping in a new
 * OptionalFundFragment with its own column labels, sort codes and default sort field. Group id,
 * source page and title come from the intent in initTab, which must run before the first fragment
 * is built. Two market indices above the list are polled through MarketIndexPresenter on a timer
 * tagged MARKET_INDEX. The timer is started in onCreate and onResume and cancelled in onPause and
 * onDestroy, and its results arrive in indexListSuccess.
 */
package com.calneto.market.activity.optional;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.RxTimerUtil;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.TopBarClickListener;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.market.R;
import com.calneto.market.activity.AggregateSearchActivity;
import com.calneto.market.activity.HQBaseActivity;
import com.calneto.market.fragment.optional.OptionalFundFragment;
import com.calneto.market.model.stock.IndexList;
import com.calneto.market.presenter.optional.MarketIndexContract;
import com.calneto.market.presenter.optional.MarketIndexPresenter;
import com.calneto.market.view.CustomTabViewHQ;

import java.util.List;

public class OptionalFundActivity extends HQBaseActivity implements MarketIndexContract.View {
    public static final String PARAM_GROUP_ID = "PARAM_GROUP_ID";
    public static final String PARAM_FROM_PAGE = "PARAM_FROM_PAGE";
    /**
     * Value of PARAM_FROM_PAGE that turns on a default sort field for every tab.
     */
    public static final int FROM_SELECTION_PAGE = 1;
    public static final String PARAM_PAGE_TITLE = "PARAM_PAGE_TITLE";
    /**
     * Tab index passed for the first fragment; it matches tab 1 being selected in initTab.
     */
    private static final int DEFAULT_PAGE = 0;
    private static final String MARKET_INDEX = "INDEX_FUND_LIST";
    private int mGroupId;
    private int mFromPage;
    private String mPageTitle;
    /**
     * Empty unless the screen was launched from the selection page; each tab click sets it again
     * before rebuilding the fragment.
     */
    private String mSortField = "";

    CalneToTopBar mToolbar;
    CustomTabViewHQ mTab1;
    CustomTabViewHQ mTab2;
    CustomTabViewHQ mTab3;
    CustomTabViewHQ mTab4;
    TextView mHzTV;
    TextView mSzTV;
    View mIndexContainer;

    private OptionalFundFragment mOptionalFundFragment;
    private MarketIndexPresenter mMarketIndexPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (CalneToCommon.isStockBgDark())
            setContentView(R.layout.activity_optional_fund_dark);
        else
            setContentView(R.layout.activity_optional_fund_white);
        bindView(getWindow().getDecorView());
        initTab();
        // mPageTitle is set by initTab, so this check must follow it; with no title the layout's
        // own title stays.
        if (!StringUtil.isEmpty(mPageTitle))
            mToolbar.setTitle("资金流向-" + mPageTitle);
        // Labels and sort codes are parallel arrays, with label i shown for sort code i; here
        // there are three columns.
        initDefaultFrg(new String[]{"最新", "涨幅", "净流入"}, new String[]{"NPRI", "CRAT", "ZLVAL1"}, DEFAULT_PAGE);
        initClick();
        initData();
    }

    private void initData() {
        mMarketIndexPresenter = new MarketIndexPresenter(this, this, null);
        initIndexList();
    }

    private void initIndexList() {
        //市场指数列表
        RxTimerUtil.getInstance().interval(CalneToCommon.isTradeTime(), CalneToCommon.isTradeTime() ? 3000L : 60 * 60 * 1000L, MARKET_INDEX, sequence -> {
            mMarketIndexPresenter.getIndexList();
        });
    }

    private void initTab() {
        // A missing group id gives 0; the search button turns 0 into -1.
        mGroupId = getIntent().getIntExtra(PARAM_GROUP_ID, 0);
        mFromPage = getIntent().getIntExtra(PARAM_FROM_PAGE, 0);
        mPageTitle = getIntent().getStringExtra(PARAM_PAGE_TITLE);
        // A default sort field is set only when the screen was opened from the selection page;
        // otherwise the fragment gets an empty one.
        if (mFromPage == FROM_SELECTION_PAGE)
            mSortField = "ZLVAL1";
        // getDimension returns pixels as a float, which is cast to int for setTextSize.
        int size = (int) getResources().getDimension(R.dimen.x42);
        mTab1.selectTab(true);
        mTab2.selectTab(false);
        mTab3.selectTab(false);
        mTab4.selectTab(false);

        mTab1.setTitle("今日明细");
        mTab1.setTextSize(this, size);
        mTab2.setTextSize(this, size);
        mTab3.setTextSize(this, size);
        mTab4.setTextSize(this, size);
        mTab1.setTextColor(R.color.white);

        mTab2.setTitle("今日增仓");
        mTab2.setTextColor(R.color.white);

        mTab3.setTitle("3日增仓");
        mTab3.setTextColor(R.color.white);

        mTab4.setTitle("10日增仓");
        mTab4.setTextColor(R.color.white);
    }

    /**
     * Each call makes a new fragment and replaces the one in board_frame_layout, so switching tabs
     * drops the old list state. The bundle carries the group id, the current mSortField and the
     * tab index.
     */
    private void initDefaultFrg(String[] fields, String[] fieldSorts, int nDefaultTab) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        mOptionalFundFragment = new OptionalFundFragment();
        mOptionalFundFragment.setFields(fields);
        mOptionalFundFragment.setFieldSorts(fieldSorts);
        Bundle bundle = new Bundle();
        bundle.putInt("PARAM_GROUP_ID", mGroupId);
        bundle.putString("PARAM_DEFAULT_SORT_FIELD", mSortField);
        bundle.putInt("PARAM_FROM_TAB", nDefaultTab);
        mOptionalFundFragment.setArguments(bundle);
        fragmentTransaction.replace(R.id.board_frame_layout, mOptionalFundFragment);
        fragmentTransaction.commitAllowingStateLoss();
        // Runs the replace immediately rather than on a later main-thread pass.
        fragmentManager.executePendingTransactions();
    }

    private void initClick() {
        mToolbar.setSpaceShow();
        mToolbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                OptionalFundActivity.this.finish();
            }

            @Override
            public void rightClick() {
                super.rightClick();
                Intent intent = new Intent(OptionalFundActivity.this, AggregateSearchActivity.class);
                intent.putExtra("PARAM_STOCK_ACTION", "search_stock");
                intent.putExtra("PARAM_STOCK_TYPE", 1);
                // A group id of 0, the value used when none was passed, is sent as -1.
                intent.putExtra("PARAM_GROUP_ID", mGroupId == 0 ? -1 : mGroupId);
                startActivity(intent);
            }

        });
    }

    void tab1Click(View view) {
        // The sort field is picked first because initDefaultFrg reads it into the new fragment's
        // bundle. For example, from the selection page tab 1 sorts by ZLVAL1; otherwise it sorts
        // by no field.
        mSortField = mFromPage == FROM_SELECTION_PAGE ? "ZLVAL1" : "";
        initDefaultFrg(new String[]{"最新", "涨幅", "净流入"}, new String[]{"NPRI", "CRAT", "ZLVAL1"}, 0);
        mTab1.selectTab(true);
        mTab2.selectTab(false);
        mTab3.selectTab(false);
        mTab4.selectTab(false);
    }

    void tab2Click(View view) {
        mSortField = mFromPage == FROM_SELECTION_PAGE ? "ZCZBRANK" : "";
        // Four columns here; on the selection page the sort field is the rank code ZCZBRANK, the
        // second sort code.
        initDefaultFrg(new String[]{"增仓占比", "排名", "最新", "涨幅"}, new String[]{"ZCZB", "ZCZBRANK", "NPRI", "CRAT"}, 1);
        mTab1.selectTab(false);
        mTab2.selectTab(true);
        mTab3.selectTab(false);
        mTab4.selectTab(false);
    }

    void tab3Click(View view) {
        mSortField = mFromPage == FROM_SELECTION_PAGE ? "ZCZBRANK3DAY" : "";
        initDefaultFrg(new String[]{"增仓占比", "排名", "最新", "3日涨幅"}, new String[]{"ZCZB3DAY", "ZCZBRANK3DAY", "NPRI", "ZDF3DAY"}, 2);
        mTab1.selectTab(false);
        mTab2.selectTab(false);
        mTab3.selectTab(true);
        mTab4.selectTab(false);
    }

    void tab4Click(View view) {
        mSortField = mFromPage == FROM_SELECTION_PAGE ? "ZCZBRANK10DAY" : "";
        initDefaultFrg(new String[]{"增仓占比", "排名", "最新", "10日涨幅"}, new String[]{"ZCZB10DAY", "ZCZBRANK10DAY", "NPRI", "ZDF10DAY"}, 3);
        mTab1.selectTab(false);
        mTab2.selectTab(false);
        mTab3.selectTab(false);
        mTab4.selectTab(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts polling after onPause cancelled it; on first launch this follows the start made
        // in onCreate.
        initIndexList();
    }

    @Override
    public void dismissLoading() {

    }


    @Override
    public void indexListSuccess(boolean isSuccess, List<IndexList.IndexBean> data) {
        // Needs at least two items: item 0 fills mHzTV and item 1 fills mSzTV. Each is coloured by
        // its CVAL and shows its NPRI and CVAL values separated by two spaces. A null, empty or
        // single-item list hides the whole index row.
        if (data != null && data.size() >= 2) {
            IndexList.IndexBean shyjItem = data.get(0);
            CalneToCommon.setStockValueColor(this, mHzTV, shyjItem.getCVAL(), CalneToCommon.isStockBgDark());
            mHzTV.setText(CalneToCommon.number2StockDecimal2(shyjItem.getNPRI()) + "  " + CalneToCommon.number2StockDecimal(shyjItem.getCVAL()));

            IndexList.IndexBean szczItem = data.get(1);
            CalneToCommon.setStockValueColor(this, mSzTV, szczItem.getCVAL(), CalneToCommon.isStockBgDark());
            mSzTV.setText(CalneToCommon.number2StockDecimal2(szczItem.getNPRI()) + "  " + CalneToCommon.number2StockDecimal(szczItem.getCVAL()));
            mIndexContainer.setVisibility(View.VISIBLE);
        } else {
            mIndexContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError(long errorCode, String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancelling by tag stops polling while the screen is not visible.
        RxTimerUtil.getInstance().cancel(MARKET_INDEX);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxTimerUtil.getInstance().cancel(MARKET_INDEX);
    }

    private void bindView(View view) {
        mToolbar = (CalneToTopBar) view.findViewById(R.id.toolbar);
        mTab1 = view.findViewById(R.id.tab1);
        mTab2 = view.findViewById(R.id.tab2);
        mTab3 = view.findViewById(R.id.tab3);
        mTab4 = view.findViewById(R.id.tab4);
        mHzTV = view.findViewById(R.id.hz_tv);
        mSzTV = view.findViewById(R.id.sz_tv);
        mIndexContainer = view.findViewById(R.id.index_container);
        mTab1.setOnClickListener(this::tab1Click);
        mTab2.setOnClickListener(this::tab2Click);
        mTab3.setOnClickListener(this::tab3Click);
        mTab4.setOnClickListener(this::tab4Click);
    }
}
