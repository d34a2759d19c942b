/*
 * Shows a fund-flow ranking screen: one FundFlowFragment in R.id.board_frame_layout, recreated by
 * four tab buttons. Each tab has its own column labels, parallel sort keys, default sort field and
 * tab index. Intent extras give the type code, page title and an optional default sort field and
 * sort type; these are read once in initView and copied into each new fragment's arguments.
 * Separately, a repeating timer tagged MARKET_INDEX asks MarketIndexPresenter for index quotes,
 * which arrive in indexListSuccess; it is started in onCreate and onResume and cancelled in
 * onPause and onDestroy. Views must be bound before initView, since it sets the title and builds
 * the fragment.
 */
package com.calneto.market.activity.selection;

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
import com.calneto.market.fragment.selection.FundFlowFragment;
import com.calneto.market.model.stock.IndexList;
import com.calneto.market.presenter.optional.MarketIndexContract;
import com.calneto.market.presenter.optional.MarketIndexPresenter;
import com.calneto.market.view.CustomTabViewHQ;

import java.util.List;

public class FundFlowActivity extends HQBaseActivity implements MarketIndexContract.View {
    /**
     * Intent extra keys the caller sets; PARAM_TYPE_CODE is also reused as the fragment argument
     * key.
     */
    public static final String PARAM_DEFAULT_SORT_FIELD = "PARAM_DEFAULT_SORT_FIELD";
    public static final String PARAM_DEFAULT_SORT_TYPE = "PARAM_DEFAULT_SORT_TYPE";
    public static final String PARAM_TYPE_CODE = "PARAM_TYPE_CODE";
    public static final String PARAM_PAGE_TITLE = "PARAM_PAGE_TITLE";
    CalneToTopBar mToolbar;
    CustomTabViewHQ mTab1,mTab2,mTab3,mTab4;
    /**
     * Fallback used when the caller gives no default sort field; tab clicks overwrite it before
     * each fragment is built.
     */
    private String mSortField = "ZLVAL1";    //默认排序字段
    /**
     * Replaced in initView by the PARAM_DEFAULT_SORT_TYPE extra, which is null when absent, and
     * kept unchanged across tab switches.
     */
    private String mSortType = "0";    //默认排序方式
    /**
     * The caller's sort field, kept so the first tab can restore it after other tabs have changed
     * mSortField.
     */
    private String mDefaultSortField;
    private FundFlowFragment mFundFlowFragment;
    TextView mHzTV, mSzTV;
    View mIndexContainer;
    private String mTypeCode;
    private MarketIndexPresenter mMarketIndexPresenter;
    /**
     * Tag under which RxTimerUtil holds the index polling timer, used to cancel it.
     */
    private static final String MARKET_INDEX = "INDEX_FUND_LIST";
    private String mPageTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout follows the stock dark/light theme setting.
        if (CalneToCommon.isStockBgDark()) {
            setContentView(R.layout.activity_optional_fund_dark);
        } else {
            setContentView(R.layout.activity_optional_fund_white);
        }
        View view = getWindow().getDecorView();
        bindView(view);
        initView();
        initTab();
        initClick();
        initData();
    }

    private void initView() {
        // Parallel arrays: the label at each position pairs with the server field key at the same
        // position, e.g. "净流入" with ZLVAL1.
        String[] defaultFields = new String[]{"最新", "涨幅", "净流入"}; //默认请求的字段
        String[] defaultFieldsSort = new String[]{"NPRI", "CRAT", "ZLVAL1"}; //默认请求字段的排序

        mDefaultSortField = getIntent().getStringExtra(PARAM_DEFAULT_SORT_FIELD);
        // An empty or missing extra leaves ZLVAL1 as the sort field.
        if (!StringUtil.isEmpty(mDefaultSortField)) {
            mSortField = mDefaultSortField;
        }
        mSortType = getIntent().getStringExtra(PARAM_DEFAULT_SORT_TYPE);
        mTypeCode = getIntent().getStringExtra(PARAM_TYPE_CODE);
        mPageTitle = getIntent().getStringExtra(PARAM_PAGE_TITLE);
        if (!StringUtil.isEmpty(mPageTitle))
            mToolbar.setTitle("资金流向-" + mPageTitle);
        // Tab index 0 matches mTab1, which initTab marks selected.
        initDefaultFrg(defaultFields, defaultFieldsSort,0);
    }

    private void initData() {
        mMarketIndexPresenter = new MarketIndexPresenter(this, this, null);
        initIndexList();
    }

    private void initIndexList() {
        // Polls every 3000 ms during trading time and otherwise every hour (1000 * 60 * 60 =
        // 3,600,000 ms); the trading-time check is evaluated only when the timer is started.
        RxTimerUtil.getInstance().interval(CalneToCommon.isTradeTime(), CalneToCommon.isTradeTime() ? 3000 : 1000 * 60 * 60, MARKET_INDEX, (p) -> {
            mMarketIndexPresenter.getIndexList();
        });
    }


    private void initTab() {
        // getDimension returns pixels as a float, truncated here to an int.
        int textSize = (int) getResources().getDimension(R.dimen.x42);
        mTab1.selectTab(true);
        mTab2.selectTab(false);
        mTab3.selectTab(false);
        mTab4.selectTab(false);
        mTab1.setTitle("今日明细");
        mTab1.setTextSize(this,textSize);
        mTab2.setTextSize(this,textSize);
        mTab3.setTextSize(this,textSize);
        mTab4.setTextSize(this,textSize);

        mTab1.setTextColor(R.color.white);
        mTab2.setTitle("今日增仓");
        mTab2.setTextColor(R.color.white);
        mTab3.setTitle("3日增仓");
        mTab3.setTextColor(R.color.white);
        mTab4.setTitle("10日增仓");
        mTab4.setTextColor(R.color.white);
    }

    /**
     * Each call builds a new fragment and replaces the previous one, so mSortField must be set
     * beforehand; executePendingTransactions applies the swap immediately. The arguments carry the
     * type code, the sort field under PARAM_DEFAULT_TYPE, the sort type and the tab index 0 to 3.
     */
    private void initDefaultFrg(String[] fields, String[] fieldSort,int type) {
        FragmentManager fmm = getSupportFragmentManager();
        FragmentTransaction transaction = fmm.beginTransaction();
        mFundFlowFragment = new FundFlowFragment();
        mFundFlowFragment.setFields(fields);
        mFundFlowFragment.setFieldSorts(fieldSort);
        Bundle bundle = new Bundle();
        bundle.putString(PARAM_TYPE_CODE, mTypeCode);
        bundle.putString("PARAM_DEFAULT_TYPE", mSortField);
        bundle.putString("PARAM_DEFAULT_SORT_TYPE", mSortType);
        bundle.putInt("PARAM_FROM_TAB", type);
        mFundFlowFragment.setArguments(bundle);
        transaction.replace(R.id.board_frame_layout, mFundFlowFragment);
        transaction.commitAllowingStateLoss();
        fmm.executePendingTransactions();
    }


    private void initClick() {
        mToolbar.setSpaceShow();
        mToolbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }

            @Override
            public void rightClick() {
                // The right button opens the aggregate search screen with the stock-search action
                // and type 1.
                super.rightClick();
                Intent searchIntent = new Intent(FundFlowActivity.this, AggregateSearchActivity.class);
                searchIntent.putExtra("PARAM_STOCK_ACTION", "search_stock");
                searchIntent.putExtra("PARAM_STOCK_TYPE", 1);
                startActivity(searchIntent);
            }
        });
    }

    void tab1Click(View v) {
        String[] defaultFields = new String[]{"最新", "涨幅", "净流入"}; //默认请求的字段
        String[] defaultFieldsSort = new String[]{"NPRI", "CRAT", "ZLVAL1"}; //默认请求字段的排序
        // Restores the caller's default field, or ZLVAL1 when none was given, since other tabs
        // replace mSortField.
        if (!StringUtil.isEmpty(mDefaultSortField)) {
            mSortField = mDefaultSortField;
        } else {
            mSortField = "ZLVAL1";
        }
        initDefaultFrg(defaultFields, defaultFieldsSort,0);
        mTab1.selectTab(true);
        mTab2.selectTab(false);
        mTab3.selectTab(false);
        mTab4.selectTab(false);
    }

    void tab2Click(View v) {
        String[] defaultFields = new String[]{"增仓占比", "排名", "最新", "涨幅"}; //默认请求的字段
        String[] defaultFieldsSort = new String[]{"ZCZB", "ZCZBRANK", "NPRI", "CRAT"}; //默认请求字段的排序
        // Sorts by the rank column, the second key in this tab's array, with tab index 1.
        mSortField = "ZCZBRANK";
        initDefaultFrg(defaultFields, defaultFieldsSort,1);
        mTab1.selectTab(false);
        mTab2.selectTab(true);
        mTab3.selectTab(false);
        mTab4.selectTab(false);
    }


    void tab3Click(View v) {
        String[] defaultFields = new String[]{"增仓占比", "排名", "最新", "3日涨幅"}; //默认请求的字段
        String[] defaultFieldsSort = new String[]{"ZCZB3DAY", "ZCZBRANK3DAY", "NPRI", "ZDF3DAY"}; //默认请求字段的排序
        // Same pattern as the second tab, using three-day keys and tab index 2.
        mSortField = "ZCZBRANK3DAY";
        initDefaultFrg(defaultFields, defaultFieldsSort,2);
        mTab1.selectTab(false);
        mTab2.selectTab(false);
        mTab3.selectTab(true);
        mTab4.selectTab(false);
    }


    void tab4Click(View v) {
        String[] defaultFields = new String[]{"增仓占比", "排名", "最新", "10日涨幅"}; //默认请求的字段
        String[] defaultFieldsSort = new String[]{"ZCZB10DAY", "ZCZBRANK10DAY", "NPRI", "ZDF10DAY"}; //默认请求字段的排序
        // Same pattern as the second tab, using ten-day keys and tab index 3.
        mSortField = "ZCZBRANK10DAY";
        initDefaultFrg(defaultFields, defaultFieldsSort,3);
        mTab1.selectTab(false);
        mTab2.selectTab(false);
        mTab3.selectTab(false);
        mTab4.selectTab(true);
    }

    @Override
    protected void onResume() {
        // Restarts the polling that onPause cancelled.
        super.onResume();
        initIndexList();
    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void indexListSuccess(boolean isSuccess, List<IndexList.IndexBean> beans) {
        if (beans != null && beans.size() >= 2) {
            IndexList.IndexBean hzIndex = beans.get(0);
            CalneToCommon.setStockValueColor(this, mHzTV, hzIndex.getCVAL(), CalneToCommon.isStockBgDark());
            mHzTV.setText(CalneToCommon.number2StockDecimal2(hzIndex.getNPRI()) + "  " + CalneToCommon.number2StockDecimal(hzIndex.getCVAL()));
            IndexList.IndexBean szIndex = beans.get(1);
            CalneToCommon.setStockValueColor(this, mSzTV, szIndex.getCVAL(), CalneToCommon.isStockBgDark());
            mSzTV.setText(CalneToCommon.number2StockDecimal2(szIndex.getNPRI()) + "  " + CalneToCommon.number2StockDecimal(szIndex.getCVAL()));
            mIndexContainer.setVisibility(View.VISIBLE);
        } else {
            mIndexContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showError(long errorCode, String msg) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops polling while the screen is not in the foreground.
        RxTimerUtil.getInstance().cancel(MARKET_INDEX);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels again in case the timer is still registered.
        RxTimerUtil.getInstance().cancel(MARKET_INDEX);
    }

    private void bindView(View view) {
        mToolbar = view.findViewById(R.id.toolbar);
        mTab1 = view.findViewById(R.id.tab1);
        mTab2 = view.findViewById(R.id.tab2);
        mTab3 = view.findViewById(R.id.tab3);
        mTab4 = view.findViewById(R.id.tab4);
        mHzTV = view.findViewById(R.id.hz_tv);
        mSzTV = view.findViewById(R.id.sz_tv);
        mIndexContainer = view.findViewById(R.id.index_container);
        // Tab clicks are wired here rather than in initClick.
        mTab1.setOnClickListener(this::tab1Click);
        mTab2.setOnClickListener(this::tab2Click);
        mTab3.setOnClickListener(this::tab3Click);
        mTab4.setOnClickListener(this::tab4Click);
    }

}
