/*
 * Shows the detail of one stock pool, identified by combine_id from router params or an intent
 * extra. Every load goes through getStockPoolDetail, which fetches asynchronously and fills the
 * header, buy bar, history, counters and tag views. An empty reply, a failed reply or a non-zero
 * status opens ErrorActivity and closes this screen. Buying, free subscribing, posting a message
 * and gifting all start from buy-bar callbacks. Those that need a login first open the login page
 * with a request code. Successful logins, payments, subscriptions and posts end by reloading the
 * detail.
 */
package com.calneto.stockpool.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.response.Response;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.TopBarClickListener;
import com.calneto.lib_base_gxs.activity.ErrorActivity;
import com.calneto.lib_core.dialog.BaseDialog;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableScrollView;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.market.net.LiteHttpUtil;
import com.calneto.market.view.dialog.ReleaseCommendDialog;
import com.calneto.stockpool.R;
import com.calneto.stockpool.activity.view.MasterCombineHistory;
import com.calneto.stockpool.activity.view.StockPoolDetailBuyView;
import com.calneto.stockpool.activity.view.StockPoolDetailDataView;
import com.calneto.stockpool.activity.view.StockPoolDetailImgTagView;
import com.calneto.stockpool.activity.view.StockPoolDetailNumericeView;
import com.calneto.stockpool.model.StockPoolDetail;
import com.calneto.stockpool.net.request.pool.ReleaseExchange;
import com.calneto.stockpool.net.request.pool.StockPoolDetailNewParam;
import com.calneto.stockpool.net.request.pool.SubscibeStockparam;

/**
 * Route path for this screen. When opened this way, the id may arrive in the inherited params map
 * instead of the COMBINE_ID extra.
 */
@Route(path = "/pool/activity/pool_detail_pre")
public class StockPoolDetailActivityNew extends BaseFragmentActivity {

    /**
     * Intent extra key for the pool id, read when no params map is present.
     */
    public static final String COMBINE_ID = "combine_id";

    private CalneToTopBar toolbar;
    private TextView expectRateTv;
    private TextView stockInfoTv;
    private TextView buyInfoTv;
    private StockPoolDetailBuyView stockPoolDetailBuyView;
    private StockPoolDetailDataView stockPoolDetailView;
    private MasterCombineHistory masterCombineHistory;
    private StockPoolDetailNumericeView stockPoolDetailNumView;
    private StockPoolDetailImgTagView stockPoolDetailImgTagView;
    private String topTitle = "";
    private String combine_id = "";
    private int sellerId = 0;
    /**
     * When true, leaving through the top-bar back button or the hardware back key returns
     * RESULT_OK to the caller.
     */
    private boolean follow = false;
    private PullToRefreshLayout refreshLayout;
    private PullableScrollView pullScrollView;
    /**
     * Latest detail, replaced by each successful load and by the buy-bar callbacks.
     */
    private StockPoolDetail.StockDetail stockDetail;

    /**
     * Request codes passed to the login page. onActivityResult reloads only for the first two.
     */
    private final int BUY_STOCK = 100; //立即购买
    private final int PEEP_BUY_STOCK = 101; //免费围观
    private final int GIFT_CODE = 107; //赠送体验码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stockpooldetailactivity_new);
        bindView(getWindow().getDecorView());
        initTopBar();
        refreshListner();
        // initValue runs after views and listeners are set up, because it starts the first load,
        // whose callbacks write into those views.
        initValue();
        buyBtnOnclick();
    }

    private void refreshListner() {
        // Only pull-down is enabled, and it reloads the same pool.
        pullScrollView.setCanPullUp(false);
        refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                getStockPoolDetail(combine_id);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {

            }
        });
    }

    private void buyBtnOnclick() {
        stockPoolDetailBuyView.setBuyStockClickListner(new StockPoolDetailBuyView.BuyStockClickListner() {
            @Override
            public void buyStockOnclick(StockPoolDetail.StockDetail stockDetail) {
                StockPoolDetailActivityNew.this.stockDetail =  stockDetail;
                // An empty key means no logged-in user, so the login page opens and the purchase
                // itself is dropped. After login, onActivityResult only reloads the detail.
                if (StringUtil.isEmpty(BaseApplication.getInstance().getKey())) {
                    PageJumpUtils.getInstance().toLoginPage(StockPoolDetailActivityNew.this, BUY_STOCK);
                    return;
                }
                buyStock(stockDetail);
            }
            @Override
            public void freeSubscibeStock(StockPoolDetail.StockDetail stockDetail) {
                StockPoolDetailActivityNew.this.stockDetail =  stockDetail;
                if (StringUtil.isEmpty(BaseApplication.getInstance().getKey())) {
                    PageJumpUtils.getInstance().toLoginPage(StockPoolDetailActivityNew.this, PEEP_BUY_STOCK);
                    return;
                }
                subscibeStock(stockDetail);
            }
            @Override
            public void peepOnclick(StockPoolDetail.StockDetail stockDetail) {
                // no impl
            }
            @Override
            public void messageClick() {
                // Example: price 0 with permissions 0 gives the toast, and permissions 2 gives it
                // at any price. Price 5 with permissions 0 gives nothing. The seller's own pool, a
                // logged-out user, and a pool with communication set to 0 are also ignored
                // silently.
                if (stockDetail == null) {
                    return;
                }
                if (stockDetail.getSeller_id() == BaseApplication.getInstance().getMember_id() ||
                        TextUtils.isEmpty(BaseApplication.getInstance().getKey()) ||
                        stockDetail.getIs_communicate() == 0) {
                    return;
                }
                if (stockDetail.getPrice() != 0f && stockDetail.getPermissions() == 0) {
                    return;
                }
                if (stockDetail.getPermissions() == 0 || stockDetail.getPermissions() == 2) {
                    Toast.makeText(StockPoolDetailActivityNew.this, "订阅后才能与股客进行交流", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void sendMsgClick() {
                // The dialog gets a key built from this screen's name and the pool id. The text
                // the user submits is posted by userReleaseExchange.
                ReleaseCommendDialog releaseCommendDialog = new ReleaseCommendDialog(StockPoolDetailActivityNew.this, "StockPoolDetailActivityNew_" + combine_id);
                releaseCommendDialog.setCommendOnclickListner(new ReleaseCommendDialog.CommendOnclickListner() {
                    @Override
                    public void submitCommend(String submitStr) { //提交评论
                        StockPoolDetailActivityNew.this.userReleaseExchange(submitStr);
                    }
                });
                releaseCommendDialog.show();
            }

            @Override
            public void giftClick() {
                if (StringUtil.isEmpty(BaseApplication.getInstance().getKey())) {
                    PageJumpUtils.getInstance().toLoginPage(StockPoolDetailActivityNew.this, GIFT_CODE);
                    return;
                }
                doRedBag();
            }
        });
    }

    private void doRedBag() {
    }

    @Override
    public void onPaySuccess(int orderType, boolean payResult) {
        super.onPaySuccess(orderType, payResult);
        if (TextUtils.isEmpty(combine_id)) {
            return;
        }
        // Order type 9 matches the "9" that buyStock passes to toGenerateOrder, so a finished pool
        // order reloads the detail.
        if (orderType == 9) {
            getStockPoolDetail(combine_id);
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        if (stockPoolDetailView != null) {
            stockPoolDetailView.onPause();
        }
        if (stockPoolDetailBuyView != null) {
            stockPoolDetailBuyView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stockPoolDetailView.onDestroy();
    }

    private void userReleaseExchange(String submitStr) { //提交交流
        LiteHttpUtil.getInstance().getLiteHttp().executeAsync(new ReleaseExchange(combine_id, submitStr)
                .setHttpListener(new HttpListener<ApiModel>() {
                    @Override
                    public void onSuccess(ApiModel exchangeMsg, Response<ApiModel> response) {
                        super.onSuccess(exchangeMsg, response);
                        // Only code 1 counts as posted. Any other code, or a failure, leaves the
                        // screen unchanged.
                        if (exchangeMsg != null && exchangeMsg.getCode() == 1) {
                            getStockPoolDetail(combine_id);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<ApiModel> response) {
                        super.onFailure(e, response);
                    }
                }));
    }

    private void buyStock(StockPoolDetail.StockDetail stockDetail) {
        // A detail of type 0 makes the tap do nothing. Any other type opens an order of type 9 for
        // this pool.
        if (stockDetail.getType() == 0) {
            return;
        }
        PageJumpUtils.getInstance().toGenerateOrder(this, "9", combine_id, "");
    }


    private void subscibeStock(StockPoolDetail.StockDetail stockDetail) {
        if (TextUtils.isEmpty(combine_id)) {
            return;
        }
        if (TextUtils.isEmpty(BaseApplication.getInstance().getKey())) {
            return;
        }
        if (BaseApplication.getInstance().getMember_id() == stockDetail.getSeller_id()) { //自己 不能订阅自己
            ShowToast("您不能订阅自己的股池", Toast.LENGTH_SHORT);
            return;
        }
        LiteHttpUtil.getInstance().getLiteHttp().executeAsync(new SubscibeStockparam(combine_id)
                .setHttpListener(new HttpListener<ApiModel>() {
                    @Override
                    public void onSuccess(ApiModel apiModel, Response<ApiModel> response) {
                        super.onSuccess(apiModel, response);
                        if (apiModel == null) {
                            return;
                        }
                        // A code below 1 shows nothing. Success opens a one-button dialog, and
                        // tapping that button reloads the detail.
                        if (apiModel.getCode() < 1) {
                            return;
                        }
                        BaseDialog baseDialog = new BaseDialog(StockPoolDetailActivityNew.this);
                        baseDialog.settitle("订阅成功").setmessage("股池的最新动态将及时提醒您,\n您可以在股中心/关注订阅中查看订阅的免费股池。")
                                .setMessageGravity(Gravity.CENTER)
                                .setLeftGone()
                                .setrightbtntext("我知道了")
                                .setRightonclick(new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        getStockPoolDetail(combine_id);
                                    }
                                });
                        baseDialog.show();
                    }
                }));
    }

    private void initValue() {
        // The params entry "id" must be a String for this cast. Without params, the id comes from
        // the COMBINE_ID extra.
        if (params == null) {
            combine_id = getIntent().getStringExtra(COMBINE_ID);
        } else {
            combine_id = (String) params.get("id");
        }
        // A null or empty id cannot be loaded, so the screen shows a toast and closes before any
        // request is made.
        if (StringUtil.isEmpty(combine_id)) {
            ShowToast("参数有误", Toast.LENGTH_SHORT);
            finish();
            return;
        }
        getStockPoolDetail(combine_id);
    }


    private void initTopBar() {
        toolbar.setTopBarClickListener(new TopBarClickListener(){
            @Override
            public void leftClick() {
                super.leftClick();
                if (follow) {
                    setResult(RESULT_OK);
                }
                finish();
            }

        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The result is set before super handles the key, so it is already in place when the back
        // press finishes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && follow) {
            setResult(RESULT_OK);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Each call shows the shared loading dialog when the request starts. The reply dismisses it
     * unless the activity is finishing.
     */
    private void getStockPoolDetail(String combine_id) {
        LiteHttpUtil.getInstance().getLiteHttp().executeAsync(new StockPoolDetailNewParam(combine_id).setHttpListener(new HttpListener<StockPoolDetail>() {
            @Override
            public void onStart(AbstractRequest<StockPoolDetail> request) {
                super.onStart(request);
                loadingDialog.show();
            }

            @Override
            public void onSuccess(StockPoolDetail stockPoolDetail, Response<StockPoolDetail> response) {
                super.onSuccess(stockPoolDetail, response);
                if (!isFinishing()) {
                    loadingDialog.dismiss();
                }
                // Example: a code of 0 ends both refresh indicators, opens ErrorActivity and
                // closes this screen, while a code of 1 continues to the data check.
                if (stockPoolDetail == null || stockPoolDetail.getCode() < 1) {
                    if (refreshLayout != null) {
                        refreshLayout.refreshFinish(2);
                        refreshLayout.loadmoreFinish(2);
                    }
                    startActivity(new Intent(StockPoolDetailActivityNew.this, ErrorActivity.class));
                    finish();
                    return;
                }
                StockPoolDetail.StockDetail stockDetail = stockPoolDetail.getData();
                // Even a successful reply is rejected when its data is missing or its status is
                // anything but 0.
                if(stockDetail == null || stockDetail.getStatus() != 0){
                    startActivity(new Intent(StockPoolDetailActivityNew.this, ErrorActivity.class));
                    finish();
                    return;
                }
                // The detail is stored before the views are filled, so later buy-bar callbacks
                // such as messageClick see this load's detail.
                StockPoolDetailActivityNew.this.stockDetail = stockDetail;
                CombineBaseInfo(stockDetail);
                historyInfo(stockDetail);
                introduction(stockDetail);
                stockPoolDetailNumView.showValue(stockPoolDetail.getData());
                stockPoolDetailImgTagView.setDataView(stockPoolDetail.getData());
                if (refreshLayout != null) {
                    refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                    refreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<StockPoolDetail> response) {
                super.onFailure(e, response);
                refreshLayout.refreshFinish(PullToRefreshLayout.FAIL);
                refreshLayout.loadmoreFinish(PullToRefreshLayout.FAIL);
                if (!isFinishing()) {
                    loadingDialog.dismiss();
                }
                startActivity(new Intent(StockPoolDetailActivityNew.this, ErrorActivity.class));
                finish();
            }
        }));
    }

    private void introduction(StockPoolDetail.StockDetail stockDetail) {
        if (stockDetail == null) {
            return;
        }
        stockInfoTv.setText(stockDetail.getIntro());
    }


    private void historyInfo(StockPoolDetail.StockDetail stockDetail) {
        masterCombineHistory.setMasterInfo(stockDetail);
    }


    /**
     * Besides filling the header and buy bar, this registers the message-count listener again on
     * each load. That way the data view's count reaches the buy bar through setMessageNum.
     */
    private void CombineBaseInfo(StockPoolDetail.StockDetail stockDetail) {
        if (stockDetail == null) {
            return;
        }
        // Copied from each loaded detail.
        sellerId = stockDetail.getSeller_id();
        toolbar.setTitle(stockDetail.getTitle());
        topTitle = stockDetail.getTitle();
        CalneToCommon.setStockValueSymbol(expectRateTv, stockDetail.getPlan_income_rate(), true); //预期盈利率
        stockPoolDetailBuyView.setBuyBtnView(stockDetail);
        stockPoolDetailView.setDataSort(stockDetail, combine_id);
        stockPoolDetailView.setMsgNumListner(new StockPoolDetailDataView.MsgNumListner() {
            @Override
            public void messageNum(int size) {
                stockPoolDetailBuyView.setMessageNum(size);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the buy or free-subscribe login reloads. GIFT_CODE and other
        // request codes are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case BUY_STOCK: case PEEP_BUY_STOCK:
                    getStockPoolDetail(combine_id);
                    break;
            }
        }
    }

    private void bindView(View view) {
        toolbar = view.findViewById(R.id.toolbar);
        expectRateTv = view.findViewById(R.id.expectRateTv);
        stockInfoTv = view.findViewById(R.id.stockInfoTv);
        buyInfoTv = view.findViewById(R.id.buyInfoTv);
        stockPoolDetailBuyView = view.findViewById(R.id.stockPoolBuyView);
        stockPoolDetailView = view.findViewById(R.id.stockPoolDetailView);
        masterCombineHistory = view.findViewById(R.id.masterCombineHistory);
        stockPoolDetailNumView = view.findViewById(R.id.stockPoolDetailNumView);
        stockPoolDetailImgTagView = view.findViewById(R.id.stockPoolDetailImgTagView);
        refreshLayout = view.findViewById(R.id.refresh_layout);
        pullScrollView = view.findViewById(R.id.pullScrollView);
    }
}
