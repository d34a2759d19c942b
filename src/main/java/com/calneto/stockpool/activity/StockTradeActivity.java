/*
 * Hosts a five-page trading screen for one combination whose id comes from the launching intent.
 * The buy, sell, holdings, revoke and query fragments sit in a ViewPager driven by a sliding tab
 * strip. onCreate binds the views, reads the id and wires the back button before addTab builds the
 * pages, because each fragment's arguments copy mCombineId when the page is created. The buy and
 * sell pages report an order through a listener, which opens a confirmation dialog; confirming
 * posts the order asynchronously and, on success, resets whichever trade page is showing.
 * Switching pages refreshes the newly selected page and calls stopRequestData on the trade pages
 * that are not selected.
 */
package com.calneto.stockpool.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.model.StockBase;
import com.calneto.lib_base.model.base.BaseStringData;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.TopBarClickListener;
import com.calneto.lib_core.fragment.CoreBaseFragment;
import com.calneto.lib_core.widget.slidingtab.CommonStatePagerAdapter;
import com.calneto.lib_core.widget.slidingtab.SlidingTabLayout;
import com.calneto.market.net.LiteHttpUtil;
import com.calneto.stockpool.R;
import com.calneto.stockpool.activity.fragment.BuyInStockFragment;
import com.calneto.stockpool.activity.fragment.PanKouCommonListener;
import com.calneto.stockpool.activity.fragment.PoolStockFragment;
import com.calneto.stockpool.activity.fragment.QueryFragment;
import com.calneto.stockpool.activity.fragment.RevokeFragment;
import com.calneto.stockpool.activity.fragment.SaleOutStockFragment;
import com.calneto.stockpool.dialog.DialogHelper;
import com.calneto.stockpool.dialog.DialogSelectedListener;
import com.calneto.stockpool.net.request.pool.AddEntrustStockRichParam;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易界面
 * <p>
 * 交易
 * </p>
 */
public class StockTradeActivity extends BaseFragmentActivity {
    /**
     * Intent extra key read in initData; a caller that omits it gets combination id 0.
     */
    public final static String PARAM_COMBINE_ID = "PARAM_COMBINE_ID";
    /**
     * Pages in tab order. onPageSelected and the order-success handler index into this list by
     * pager position, and the casts there assume index 0 is BuyInStockFragment and index 1 is
     * SaleOutStockFragment.
     */
    List<CoreBaseFragment> mFrags = new ArrayList<>();

    // 布局顶部工具栏容器
    private CalneToTopBar mToolBar;
    private SlidingTabLayout mTabs;
    // 内容
    private ViewPager mViewPager;
    private View mTradeQuestion;
    /**
     * Read once in initData and copied into every fragment's arguments, so it must be set before
     * addTab runs.
     */
    private int mCombineId; // 当前组合ID

    /**
     * Share count queued by setBuyInFragment and handed to the buy page the next time that page is
     * selected. It is then reset to 0, so a later plain tab switch does not reuse it.
     */
    private int mBuyInStockNum = 0;
    /**
     * Share count queued by setSoldOutFragment for the sell page, consumed and reset to 0 in the
     * same way as mBuyInStockNum.
     */
    private int mSaleOutStockNum = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_trade);
        // Views must be bound before initData, which sets the click listener on mToolBar.
        bindView(getWindow().getDecorView());

        initData();

        // Runs after initData so that mCombineId is already read when the fragment arguments are
        // built.
        addTab();


    }

    /**
     * 添加标签
     */
    private void addTab() {
        mTabs.setSelectedIndicatorColors(getResources().getColor(R.color.blue_search));
        // 0 买入和加仓
        for (int i = 0; i < 5; i++) {
            switch (i) {
                case 0:
                    final BuyInStockFragment buyInStockFragment = new BuyInStockFragment();
                    // A submitted buy becomes a confirmation dialog with order type 0, which
                    // requestStockInfo later sends with the order.
                    buyInStockFragment.setCommonListener(new PanKouCommonListener() {
                        @Override
                        public void onBuyListener(float price, int sum, StockBase stockBase, String msg) {
                            // 弹出对话框
                            showDialog(price, sum, stockBase, 0, "下买单");

                        }
                    });
                    Bundle buyInStockFragmentArg = new Bundle();
                    buyInStockFragmentArg.putString("PARAM_STOCK_CODE", "");
                    buyInStockFragmentArg.putString("PARAM_POOL_BTN_TEXT", "买入");
                    buyInStockFragmentArg.putInt("PARAM_COMBINE_ID", mCombineId);
                    buyInStockFragmentArg.putInt("PARAM_STOCK_SUM", 0);
                    // The request type is 0 here and 1 on the sell page, the same values the two
                    // listeners pass as the order type.
                    buyInStockFragmentArg.putInt("PARAM_REQUEST_TYPE", 0);
                    buyInStockFragment.setArguments(buyInStockFragmentArg);
                    addContent("买入", buyInStockFragment);
                    break;
                case 1:
                    final SaleOutStockFragment saleOutStockFragment = new SaleOutStockFragment();
                    // A submitted sell becomes a confirmation dialog with order type 1.
                    saleOutStockFragment.setCommonListener(new PanKouCommonListener() {
                        @Override
                        public void onBuyListener(float price, int sum, StockBase stockBase, String msg) {
                            // 弹出对话框
                            showDialog(price, sum, stockBase, 1, "下卖单");
                        }
                    });
                    Bundle bundle = new Bundle();
                    bundle.putString("PARAM_STOCK_CODE", "");
                    bundle.putString("PARAM_POOL_BTN_TEXT", "卖出");
                    bundle.putInt("PARAM_COMBINE_ID", mCombineId);
                    bundle.putInt("PARAM_STOCK_SUM", 0);
                    bundle.putInt("PARAM_REQUEST_TYPE", 1);
                    saleOutStockFragment.setArguments(bundle);
                    addContent("卖出", saleOutStockFragment);
                    break;
                case 2:
                    // 持仓和清仓
                    PoolStockFragment poolStockFragment = new PoolStockFragment();

                    // 传递参数

                    Bundle bundle2 = new Bundle();
                    // Unlike the other pages, the holdings page receives the combination id under
                    // the key "combine_id".
                    bundle2.putInt("combine_id", mCombineId);
                    poolStockFragment.setArguments(bundle2);
                    addContent("持仓", poolStockFragment);
                    break;
                case 3:
                    // 撤单
                    RevokeFragment revokeFragment = new RevokeFragment();
                    Bundle bundle3 = new Bundle();
                    bundle3.putInt("PARAM_COMBINE_ID", mCombineId);
                    revokeFragment.setArguments(bundle3);
                    addContent("撤单", revokeFragment);
                    break;
                case 4:
                    // 查询
                    QueryFragment queryFragment = new QueryFragment();
                    Bundle bundle4 = new Bundle();
                    bundle4.putInt("PARAM_COMBINE_ID", mCombineId);
                    queryFragment.setArguments(bundle4);
                    addContent("查询", queryFragment);
                    break;
            }
        }


        // The adapter receives mFrags only after all five pages have been added. The tab strip is
        // attached after the adapter is set, so it binds to a pager that already holds every page.
        CommonStatePagerAdapter pagerAdapter = new CommonStatePagerAdapter(getSupportFragmentManager(), mFrags);
        mViewPager.setAdapter(pagerAdapter);
        mTabs.setCustomTabView(R.layout.view_tab_stock_trade_text, R.id.TabView, R.id.subhead_title);
        mTabs.setSelected(false);
        mTabs.setViewPager(mViewPager);
        mTabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Selecting the buy or sell page hands it the queued share count and clears the count.
            // Selecting any page also calls stopRequestData on whichever of the buy and sell pages
            // is not selected. Example: setSoldOutFragment(100) sets mSaleOutStockNum to 100 and
            // moves to page 1, so refreshData(100) runs on the sell page, the count goes back to
            // 0, and the buy page is stopped.
            @Override
            public void onPageSelected(int position) {
                // 判断是否是交易
                CoreBaseFragment baseFragment = mFrags.get(position);
                // These casts depend on the fixed page order built in addTab.
                BuyInStockFragment newBuyInFrag = (BuyInStockFragment) mFrags.get(0);
                SaleOutStockFragment newSoldOutFrag = (SaleOutStockFragment) mFrags.get(1);
                if (baseFragment instanceof BuyInStockFragment) {
                    // 买入界面
                    BuyInStockFragment buyInStockFragment = (BuyInStockFragment) baseFragment;
                    buyInStockFragment.refreshData(mBuyInStockNum);
                    mBuyInStockNum = 0;
                    newSoldOutFrag.stopRequestData();
                }
                if(baseFragment instanceof SaleOutStockFragment){
                    SaleOutStockFragment saleOutStockFragment = (SaleOutStockFragment) baseFragment;
                    saleOutStockFragment.refreshData(mSaleOutStockNum);
                    mSaleOutStockNum = 0;
                    newBuyInFrag.stopRequestData();
                }
                // The revoke and holdings pages reload on every selection with no count. The query
                // page is not refreshed here and only stops both trade pages.
                if(baseFragment instanceof RevokeFragment){
                    // 得到撤单
                    RevokeFragment revokeFragment = (RevokeFragment) baseFragment;
                    revokeFragment.refreshData();
                    newBuyInFrag.stopRequestData();
                    newSoldOutFrag.stopRequestData();
                }
                if(baseFragment instanceof QueryFragment) {
                    // 查询
                    newBuyInFrag.stopRequestData();
                    newSoldOutFrag.stopRequestData();
                }

                if (baseFragment instanceof PoolStockFragment) {
                    newBuyInFrag.stopRequestData();
                    newSoldOutFrag.stopRequestData();
                    PoolStockFragment pooStockFragment = (PoolStockFragment) baseFragment;
                    pooStockFragment.refreshData();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The screen opens on the holdings tab at position 2 rather than on the first page.
        mViewPager.setCurrentItem(2);
    }

    /**
     * 添加内容
     *
     * @param title    标题
     * @param fragment fragment对象
     */
    private void addContent(String title, CoreBaseFragment fragment) {
        // Pages are appended in call order, so the order of addContent calls is the tab position.
        fragment.setTitle(title);
        fragment.setSubheadTitle("");
        mFrags.add(fragment);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the stock code kept on the application instance when this screen is destroyed.
        BaseApplication.getInstance().setStockCode("");
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Defaults to 0 when the extra is absent.
        mCombineId = getIntent().getIntExtra(PARAM_COMBINE_ID, 0);
        mToolBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }
        });


    }

    /**
     * 买入
     */
    public void setBuyInFragment(int stockNum) {
        // The count is stored before the switch so that onPageSelected can pick it up. The switch
        // is not animated because false is passed.
        mBuyInStockNum = stockNum;
        mViewPager.setCurrentItem(0, false);
    }

    /**
     * 买入
     */
    public void setBuyInFragment() {
        // Passing 0 is the same as switching to the buy page with no preset count.
        setBuyInFragment(0);
    }


    /**
     * 卖出
     */
    public void setSoldOutFragment(int stockNum) {
        // The count is stored before the unanimated switch to the sell page, so onPageSelected can
        // pick it up.
        mSaleOutStockNum = stockNum;
        mViewPager.setCurrentItem(1, false);
    }

    /**
     * 卖出
     */
    public void setSoldOutFragment() {
        setSoldOutFragment(0);
    }

    /**
     * 弹出对话框
     *
     * @param price
     * @param sum
     * @param stockBase
     * @param handlerType
     * @param title       下买单/下卖单
     */
    private void showDialog(final float price, final int sum, final StockBase stockBase, final int handlerType, String title) {
        // The dialog only displays name, code, price and count. The stock and the order type are
        // captured in final parameters and sent only from onConfirm, because onConfirm is the only
        // callback overridden here.
        DialogHelper.showConfirmDialog(this,
                "委托下单确认", title,
                stockBase.getSname(), stockBase.getScode(),
                price, sum,
                "立即下单", "取消", new DialogSelectedListener() {
                    @Override
                    public void onConfirm() {
                        super.onConfirm();
                        requestStockInfo(price, sum, stockBase, handlerType);
                    }
                });
    }

    /**
     * 提交委托下单
     *
     * @param stockBase
     */
    private void requestStockInfo(final float price, final int sum, StockBase stockBase, final int handleType) {
        // The loading dialog is shown before the async call and dismissed in both the failure and
        // the success callback.
        showLoadingDialog();
        LiteHttpUtil.getInstance()
                .init(this)
                .getLiteHttp()
                .executeAsync(new AddEntrustStockRichParam(mCombineId, stockBase.getFcode(), sum, price, handleType).setHttpListener(new HttpListener<BaseStringData>() {
                    @Override
                    public void onFailure(HttpException e, Response<BaseStringData> response) {
                        super.onFailure(e, response);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onSuccess(BaseStringData baseStringData, Response<BaseStringData> response) {
                        super.onSuccess(baseStringData, response);
                        dismissLoadingDialog();
                        // A code of 1 counts as success and shows getData as a toast; any other
                        // code shows getMessage instead.
                        if (baseStringData.getCode() == 1) {
                            // 下单成功
                            ShowToast(baseStringData.getData(), Toast.LENGTH_SHORT);
                            if (mFrags != null && mFrags.size() > 0) {
                                // Resets the page showing when the response arrives, which is not
                                // necessarily the page that placed the order if the tab changed in
                                // the meantime.
                                CoreBaseFragment coreBaseFragment = mFrags.get(mViewPager.getCurrentItem());
                                if (coreBaseFragment != null && coreBaseFragment instanceof BuyInStockFragment) {
                                    // 买入
                                    BuyInStockFragment buyInStockFragment = (BuyInStockFragment) coreBaseFragment;
                                    buyInStockFragment.setDefaultData();
                                }
                                if (coreBaseFragment != null && coreBaseFragment instanceof SaleOutStockFragment) {
                                    // 卖出
                                    SaleOutStockFragment saleOutStockFragment = (SaleOutStockFragment) coreBaseFragment;
                                    saleOutStockFragment.setDefaultData();
                                }

                            }
                        } else {
                            ShowToast(baseStringData.getMessage(), Toast.LENGTH_SHORT);

                        }
                    }
                }));
    }

    /**
     * 交易说明点击事件
     *
     * @param view
     */
    private void tradeQuestionClick(View view) {
        // 跳转到我的建仓页面
        Intent intent = new Intent(this, MyCreatePoolActivity.class);
        intent.putExtra("PARAM_FROM_WHERE",1);
        startActivity(intent);
    }

    private void bindView(View v) {
        mToolBar = (CalneToTopBar) v.findViewById(R.id.toolbar);
        mTabs = (SlidingTabLayout) v.findViewById(R.id.tabs);
        mViewPager = (ViewPager) v.findViewById(R.id.pager);
        mTradeQuestion = v.findViewById(R.id.trade_question);
        // The method reference lets the private tradeQuestionClick serve as the click listener.
        mTradeQuestion.setOnClickListener(this::tradeQuestionClick);
    }
}
