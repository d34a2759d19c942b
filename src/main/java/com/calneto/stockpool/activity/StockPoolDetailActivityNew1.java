/*
 * Shows the detail screen of one investment portfolio, identified by combine_id, and lets the user
 * pay for it, peep at it, subscribe free, post a message or send a gift. On start, initValue reads
 * the id and getStockPoolDetail loads the detail asynchronously, and the result fills the header
 * and child views. Actions that need a login open the login page with a request code, and
 * onActivityResult reloads the detail when the result is RESULT_OK. Successful payments,
 * subscriptions and messages also reload the detail, so every change reaches the views through
 * getStockPoolDetail. The stockDetail field is written both by the buy view callbacks and by each
 * successful load.
 */
package com.calneto.stockpool.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.calneto.lib_base_gxs.utils.SpannableStringUtils;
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
import com.calneto.stockpool.model.StockPoolAffirmModel;
import com.calneto.stockpool.model.StockPoolDetail;
import com.calneto.stockpool.net.request.pool.ReleaseExchange;
import com.calneto.stockpool.net.request.pool.StockPoolAffirm;
import com.calneto.stockpool.net.request.pool.StockPoolDetailNewParam;
import com.calneto.stockpool.net.request.pool.SubscibeStockparam;

/**
 * 投资组合详情
 */
public class StockPoolDetailActivityNew1 extends BaseFragmentActivity implements PullToRefreshLayout.OnRefreshListener {
    /**
     * Intent extra key holding the portfolio id; initValue reads it only when the base class
     * params map is null.
     */
    public static final String COMBINE_ID = "combine_id";

    /**
     * Static, so the value is shared by every instance and outlives this screen; nothing in this
     * class assigns it. When true, the top bar back button and the hardware back key set RESULT_OK
     * before leaving.
     */
    public static boolean follow = false;


    private CalneToTopBar toolbar;
    private PullToRefreshLayout refreshLayout;

    private TextView totalRateTv;
    private TextView totalRateTag;
    private PullableScrollView pullableScrollView;
    private LinearLayout runStockPoolLin1;
    private LinearLayout runStockPoolLin2;
    private TextView stockInfoTv;
    private TextView buyInfoTv;
    private StockPoolDetailDataView stockPoolDetailDataView;
    private StockPoolDetailNumericeView stockPoolDetailNumView;
    private StockPoolDetailImgTagView stockPoolDetailImgTagView;
    private MasterCombineHistory masterCombineHistory;
    private StockPoolDetailBuyView stockPoolBuyView;

    //红包
    private final int GIFT_CODE = 107;

    /**
     * Starts empty; initValue finishes the activity if it is still empty after reading. Most
     * requests send it as a string, but stockPoolAffirm parses it with Integer.parseInt, which
     * throws NumberFormatException on a non-numeric id.
     */
    private String combine_id = "";
    private int seller_id;
    /**
     * Latest detail of the portfolio. Buy view callbacks and successful loads both overwrite it,
     * and messageClick reads it.
     */
    private StockPoolDetail.StockDetail stockDetail;
    /**
     * Only assigned here, so onLoadMore always closes the refresh indicators at once.
     */
    private boolean authorized = false;
    /**
     * Request codes for the login page; onActivityResult reloads the detail when any of these or
     * GIFT_CODE returns RESULT_OK.
     */
    public static final int BUY_STOCK = 100;
    public static final int PEEP_BUY_STOCK = 101;
    public static final int FREE_SUBSCIBE = 102;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stockpooldetailactivity1_new);
        // bindView must run first, because initTopBar and buyBtnOnclick use the bound fields and
        // the async load started by initValue writes into them.
        bindView(getWindow().getDecorView());
        initValue();
        initTopBar();
        buyBtnOnclick();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Forwards the pause to the child views that take it, with null checks in case binding
        // found no such view.
        if (stockPoolDetailDataView != null) {
            stockPoolDetailDataView.onPause();
        }

        if (stockPoolBuyView != null) {
            stockPoolBuyView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stockPoolDetailDataView.onDestroy();
    }

    /**
     * Registers one listener for all buttons of the buy view. The paid, peep and free actions
     * store the clicked detail first, then either open login with their own request code or go
     * ahead.
     */
    private void buyBtnOnclick() {
        stockPoolBuyView.setBuyStockClickListner(new StockPoolDetailBuyView.BuyStockClickListner() {
            @Override
            public void buyStockOnclick(StockPoolDetail.StockDetail details) {
                stockDetail = details;
                //确认支付
                if (TextUtils.isEmpty(BaseApplication.getInstance().getKey())) {
                    //登录
                    PageJumpUtils.getInstance().toLoginPage(StockPoolDetailActivityNew1.this, BUY_STOCK);
                } else {
                    // buyType 1 is the paid subscription; stockPoolAffirm shows its price label
                    // and uses the red button color.
                    stockPoolAffirm(details, 1);
                }

            }

            @Override
            public void peepOnclick(StockPoolDetail.StockDetail details) {
                stockDetail = details;
                //确认支付
                if (TextUtils.isEmpty(BaseApplication.getInstance().getKey())) {
                    //登录
                    PageJumpUtils.getInstance().toLoginPage(StockPoolDetailActivityNew1.this, PEEP_BUY_STOCK);
                } else {
                    // buyType 2 is the peep purchase, shown with the peep price label and the blue
                    // button color.
                    stockPoolAffirm(details, 2);
                }

            }

            @Override
            public void freeSubscibeStock(StockPoolDetail.StockDetail details) {
                stockDetail = details;
                if (TextUtils.isEmpty(BaseApplication.getInstance().getKey())) {
                    //登录
                    PageJumpUtils.getInstance().toLoginPage(StockPoolDetailActivityNew1.this, FREE_SUBSCIBE);
                } else {
                    // Free subscription skips the confirmation request and dialog entirely.
                    subscibeStock(details);
                }

            }

            @Override
            public void sendMsgClick() {
                // The second argument is built from the screen name and combine_id, so each
                // portfolio gets its own key.
                ReleaseCommendDialog dialog = new ReleaseCommendDialog(StockPoolDetailActivityNew1.this,
                        "StockPoolDetailActivityNew1_" + combine_id);
                dialog.setDialogTitle("消息");
                dialog.setHitText("发消息得指导交流");
                dialog.setCommendOnclickListner(new ReleaseCommendDialog.CommendOnclickListner() {
                    @Override
                    public void submitCommend(String content) {
                        // Posts the text; on success userReleaseExchange reloads the detail so the
                        // new message is shown.
                        userReleaseExchange(content);
                    }
                });
                dialog.show();
            }

            @Override
            public void messageClick() {
                // stockDetail is null until a callback or a load fills it, so a click before then
                // is ignored.
                if (stockDetail == null) {
                    return;
                }
                // Only logged-in users on portfolios with communication enabled get feedback. A
                // priced portfolio (price 9.9) with permission 0 returns silently. Permission 2,
                // or permission 0 with price 0, shows the subscribe toast. Any other permission
                // value does nothing.
                if (!TextUtils.isEmpty(BaseApplication.getInstance().getKey()) && stockDetail.getIs_communicate() != 0) {
                    if (stockDetail.getPrice() != 0f && stockDetail.getPermissions() == 0) {
                        return;
                    }
                    if (stockDetail.getPermissions() == 0 || stockDetail.getPermissions() == 2) {
                        Toast.makeText(StockPoolDetailActivityNew1.this, "订阅后才能与股客进行交流", Toast.LENGTH_SHORT).show();
                    }
                }

            }

            @Override
            public void giftClick() {
                // A logged-out user goes to login with GIFT_CODE, and a RESULT_OK return reloads
                // the detail.
                if (TextUtils.isEmpty(BaseApplication.getInstance().getKey())) {
                    //登录
                    PageJumpUtils.getInstance().toLoginPage(StockPoolDetailActivityNew1.this, GIFT_CODE);
                } else {
                    doRedBag();
                }
            }
        });
    }

    private void doRedBag() {
    }

    /**
     * 用户发表交流
     *
     * @param msg 交流内容
     */
    private void userReleaseExchange(String msg) {
        // Sends the message for this portfolio. Only code 1 counts as success and triggers a
        // reload; a failure does nothing beyond the listener's default handling.
        LiteHttpUtil.getInstance().getLiteHttp().executeAsync(
                new ReleaseExchange(combine_id, msg).setHttpListener(new HttpListener<ApiModel>() {
                    @Override
                    public void onSuccess(ApiModel apiModel, Response<ApiModel> response) {
                        super.onSuccess(apiModel, response);
                        if (apiModel != null && apiModel.getCode() == 1) {
                            getStockPoolDetail(combine_id);//刷新记录
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<ApiModel> response) {
                        super.onFailure(e, response);
                    }
                }));
    }

    /**
     * peepStock and userBuyStock open the same order page with order type "9" and this combine_id.
     * They differ only in their guard: a null detail here, an empty combine_id in userBuyStock.
     */
    private void peepStock(StockPoolDetail.StockDetail details) {
        if (details == null) {
            return;
        }
        PageJumpUtils.getInstance().toGenerateOrder(StockPoolDetailActivityNew1.this, "9", combine_id, "");
    }

    private void userBuyStock(StockPoolDetail.StockDetail details) {
        if (StringUtil.isEmpty(combine_id)) {
            return;
        }
        PageJumpUtils.getInstance().toGenerateOrder(StockPoolDetailActivityNew1.this, "9", combine_id, "");
    }



    @Override
    public void onPaySuccess(int type, boolean success) {
        super.onPaySuccess(type, success);
        if (TextUtils.isEmpty(combine_id)) return;
        // Type 9 matches the order type that peepStock and userBuyStock pass, so only payments
        // from this flow reload the detail.
        if (type == 9) {
            getStockPoolDetail(combine_id);
        }
    }

    /**
     * Asks the server how to confirm a purchase. buyType 1 or 2 picks the price label and the
     * button color; any other value returns before the loading dialog appears. On code 1, a
     * response of type 2 goes straight to the order page. Any other type first shows a
     * confirmation dialog with the server text and the price.
     */
    private void stockPoolAffirm(final StockPoolDetail.StockDetail details, final int buyType) {
        int buyTextColor = 0;
        String costString = "";
        if (buyType == 1) {
            buyTextColor = R.color.red_search;
            costString = "订阅价\u00a5";
        } else if (buyType == 2) {
            buyTextColor = R.color.blue_lighter;
            costString = "偷看价\u00a5";

        } else {
            return;
        }
        // The loading dialog is shown only after buyType is validated, so the early return cannot
        // leave it open.
        showLoadingDialog();
        // Copies into finals so the anonymous listeners below can read them.
        final String finalCostString = costString;
        final int finalBuyTextColor = buyTextColor;
        LiteHttpUtil.getInstance().getLiteHttp().executeAsync(
                new StockPoolAffirm(Integer.parseInt(combine_id), buyType).setHttpListener(new HttpListener<StockPoolAffirmModel>() {
                    @Override
                    public void onSuccess(StockPoolAffirmModel stockPoolAffirmModel, Response<StockPoolAffirmModel> response) {
                        super.onSuccess(stockPoolAffirmModel, response);
                        if (stockPoolAffirmModel != null) {
                            if (stockPoolAffirmModel.getCode() == 1) {
                                // The dialog message is the server text, a blank line, then the
                                // label and price in red_search. For example, text "T", price 9.9
                                // and buyType 1 give "T\n\n订阅价¥9.9". Only the right button uses
                                // the per-type color.
                                SpannableStringBuilder builder = new SpannableStringBuilder(stockPoolAffirmModel.getData().getText() + "\n\n");
                                SpannableStringBuilder builder2 = SpannableStringUtils.setTextColor(
                                        finalCostString + stockPoolAffirmModel.getData().getPrice(), getResources().getColor(R.color.red_search));
                                // Type 2 means no confirmation is needed, so the matching order
                                // page opens at once.
                                if (stockPoolAffirmModel.getData().getType() == 2) {
                                    if (buyType == 2) {
                                        peepStock(details);
                                    } else {
                                        userBuyStock(details);
                                    }
                                } else {
                                    BaseDialog baseDialog = new BaseDialog(StockPoolDetailActivityNew1.this);
                                    baseDialog.settitle("").setmessage(builder.append(builder2)).setleftbtntext("取消").setleftbtntextColor(
                                            getResources().getColor(R.color._969696)).setMessageGravity(Gravity.CENTER).setLeftonclick(new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            dismissLoadingDialog();
                                        }
                                    })
                                            .setrightbtntext("立即打赏").setrightbtntextColor(getResources().getColor(finalBuyTextColor)).setRightonclick(new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            if (buyType == 2) {
                                                peepStock(details);
                                            } else {
                                                userBuyStock(details);
                                            }

                                        }
                                    });
                                    baseDialog.show();
                                }
                            } else {
                                // Any code other than 1 shows a generic data error toast.
                                ShowToast("数据错误!", 0);
                            }
                        }
                        // Runs after every success branch, including a null model, so the loading
                        // dialog is closed once the confirmation dialog opens.
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onFailure(HttpException e, Response<StockPoolAffirmModel> response) {
                        super.onFailure(e, response);
                        dismissLoadingDialog();
                    }
                })
        );
    }

    /**
     * 订阅免费的投资组合
     *
     * @param details
     */
    private void subscibeStock(final StockPoolDetail.StockDetail details) {
        // Returns silently when there is no id or no login; freeSubscibeStock already sends
        // logged-out users to login first.
        if (TextUtils.isEmpty(combine_id)) {
            return;
        }
        if (TextUtils.isEmpty(BaseApplication.getInstance().getKey())) {
            return;
        }
        LiteHttpUtil.getInstance().getLiteHttp().executeAsync(
                new SubscibeStockparam(combine_id).setHttpListener(new HttpListener<ApiModel>() {
                    @Override
                    public void onSuccess(ApiModel apiModel, Response<ApiModel> response) {
                        super.onSuccess(apiModel, response);

                        if (apiModel == null) {
                            return;
                        }
                        // Any code of 1 or more counts as success here, unlike the exact 1 that
                        // the affirm and message requests check.
                        if (apiModel.getCode() >= 1) {
                            final BaseDialog baseDialog = new BaseDialog(StockPoolDetailActivityNew1.this);
                            baseDialog.settitle("订阅成功").setmessage("可在股中心-关注订阅中查看").setMessageGravity(Gravity.CENTER)
                                    .setLeftGone().setRightGone().setButtomLineGone();
                            baseDialog.show();
                            // The success dialog hides all its buttons, so it is dismissed after
                            // 1500 ms. The detail is then reloaded to show the new subscription
                            // state.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    if (baseDialog != null) {
                                        baseDialog.dismiss();
                                    }
                                    getStockPoolDetail(combine_id);
                                }
                            }, 1500);
                        }

                    }
                }));
    }

    /**
     * The base class params map takes precedence over the intent extra and holds the id under
     * "id". A missing or empty id shows a toast and finishes before any request is sent.
     */
    private void initValue() {
        if (params == null) {
            combine_id = getIntent().getStringExtra(COMBINE_ID);
        } else {
            combine_id = (String) params.get("id");
        }
        if (!StringUtil.isEmpty(combine_id)) {
            getStockPoolDetail(combine_id);
        } else {
            ShowToast("参数有误", 0);
            finish();
        }
    }


    private void initTopBar() {
        // Mirrors the hardware back key: sets RESULT_OK if follow is true, then finishes.
        toolbar.setTopBarClickListener(new TopBarClickListener() {

            @Override
            public void leftClick() {
                super.leftClick();
                if (follow)
                    setResult(RESULT_OK);
                finish();

            }

        });
        refreshLayout.setOnRefreshListener(this);
        // Only pull-down refresh is used; pulling up is turned off.
        pullableScrollView.setCanPullUp(false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only adds the result code; super.onKeyDown still performs the normal back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (follow)
                setResult(RESULT_OK);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Loads the detail. onStart shows loadingDialog and both outcomes hide it, each guarded by
     * isFinishing so no dialog is touched on a closing activity. Status 1 or 2 fills the views;
     * any other status, a code below 1 or a failure opens ErrorActivity and finishes. The
     * parameter shadows the field, and every caller passes the field.
     */
    private void getStockPoolDetail(final String combine_id) {
        LiteHttpUtil.getInstance().getLiteHttp().executeAsync(
                new StockPoolDetailNewParam(combine_id).setHttpListener(new HttpListener<StockPoolDetail>() {
                    @Override
                    public void onSuccess(StockPoolDetail stockPoolDetail, Response<StockPoolDetail> response) {
                        super.onSuccess(stockPoolDetail, response);
                        if (!isFinishing())
                            loadingDialog.dismiss();
                        if (stockPoolDetail != null && stockPoolDetail.getCode() >= 1) {
                            // The local variable shadows the field, so the field is assigned
                            // explicitly through the outer-class reference.
                            final StockPoolDetail.StockDetail stockDetail = stockPoolDetail.getData();

                            if (stockPoolDetail.getData().getStatus() == 1 || stockPoolDetail.getData().getStatus() == 2) {
                                StockPoolDetailActivityNew1.this.stockDetail = stockDetail;
                                StockDetailDate(stockDetail);
                                stockPoolDetailDataView.setDataSort(stockDetail, combine_id);
                                // Forwards the data view's message count to the badge on the buy
                                // view.
                                stockPoolDetailDataView.setMsgNumListner(new StockPoolDetailDataView.MsgNumListner() {
                                    @Override
                                    public void messageNum(int allNum) {
                                        stockPoolBuyView.setMessageNum(allNum);
                                    }
                                });
                                stockPoolDetailNumView.showValue(stockDetail);
                                stockPoolDetailImgTagView.setDataView(stockDetail);
                            } else {
                                startActivity(new Intent(StockPoolDetailActivityNew1.this, ErrorActivity.class));
                                finish();
                            }

                        } else {
                            startActivity(new Intent(StockPoolDetailActivityNew1.this, ErrorActivity.class));
                            finish();
                        }
                        // Closes both indicators after either outcome, because pull-to-refresh
                        // also calls this method.
                        refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                        refreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);

                    }

                    @Override
                    public void onFailure(HttpException e, Response<StockPoolDetail> response) {
                        super.onFailure(e, response);
                        // A network failure is treated like a missing portfolio: the indicators
                        // close, then the error page opens and this screen finishes.
                        refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                        refreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                        if (!isFinishing())
                            loadingDialog.dismiss();
                        startActivity(new Intent(StockPoolDetailActivityNew1.this, ErrorActivity.class));
                        finish();

                    }

                    @Override
                    public void onStart(AbstractRequest<StockPoolDetail> abstractRequest) {
                        super.onStart(abstractRequest);
                        if (!isFinishing())
                            loadingDialog.show();
                    }
                })
        );
    }

    /**
     * 数据填充
     *
     * @param d 组合对象
     */
    private void StockDetailDate(StockPoolDetail.StockDetail d) {
        // A null detail is ignored, and status 3 opens the error page and finishes before any view
        // is filled.
        if (d == null) {
            return;
        }
        if (d.getStatus() == 3) {
            startActivity(new Intent(StockPoolDetailActivityNew1.this, ErrorActivity.class));
            finish();
            return;
        }

        seller_id = d.getSeller_id();
        toolbar.setTitle(d.getTitle());
        // is_position 1 shows total_rate under the cumulative return label. Any other value shows
        // plan_income_rate under the expected room label.
        if (d.getIs_position() == 1) {
            totalRateTag.setText("累计收益");
            CalneToCommon.setStockValueSymbol(totalRateTv, d.getTotal_rate(), true);
        } else {
            totalRateTag.setText("预期空间");
            CalneToCommon.setStockValueSymbol(totalRateTv, d.getPlan_income_rate(), true);
        }
        //组合简介
        introduction(d);

        // The buy view chooses its buttons from this detail, and those buttons drive the callbacks
        // set in buyBtnOnclick.
        stockPoolBuyView.setBuyBtnView(d);
        masterCombineHistory.setMasterInfo(d);
    }


    /**
     * Looks up every child view from the decor view. Later code calls these fields without null
     * checks, except onPause and onActivityResult.
     */
    private void bindView(View view) {
        toolbar = (CalneToTopBar) view.findViewById(R.id.toolbar);
        refreshLayout = (PullToRefreshLayout) view.findViewById(R.id.refresh_layout);
        totalRateTv = (TextView) view.findViewById(R.id.totalRateTv);
        totalRateTag = (TextView) view.findViewById(R.id.totalRateTag);
        pullableScrollView = (PullableScrollView) view.findViewById(R.id.pullScrollView);
        runStockPoolLin1 = (LinearLayout) view.findViewById(R.id.runStockPoolLin1);
        runStockPoolLin2 = (LinearLayout) view.findViewById(R.id.runStockPoolLin2);
        stockInfoTv = (TextView) view.findViewById(R.id.stockInfoTv);
        buyInfoTv = (TextView) view.findViewById(R.id.buyInfoTv);
        stockPoolDetailDataView = (StockPoolDetailDataView) view.findViewById(R.id.stockPoolDetailSortView);
        stockPoolDetailNumView = (StockPoolDetailNumericeView) view.findViewById(R.id.stockPoolDetailNumView);
        stockPoolDetailImgTagView = (StockPoolDetailImgTagView) view.findViewById(R.id.stockPoolDetailImgTagView);
        masterCombineHistory = (MasterCombineHistory) view.findViewById(R.id.masterCombineHistory);
        stockPoolBuyView = (StockPoolDetailBuyView) view.findViewById(R.id.stockPoolBuyView);
    }

    /**
     * 组合简介
     *
     * @param d 组合对象
     */
    private void introduction(StockPoolDetail.StockDetail d) {
        // Shows the portfolio's intro text in the info view.
        stockInfoTv.setText(d.getIntro());

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the data view first, whatever its request code or result code.
        if (stockPoolDetailDataView != null)
            stockPoolDetailDataView.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK reloads. After a login the detail is refreshed, but the pending purchase,
        // subscription or gift is not resumed here.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case BUY_STOCK:
                case PEEP_BUY_STOCK:
                case FREE_SUBSCIBE:
                case GIFT_CODE:
                    getStockPoolDetail(combine_id);
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Pull-down refresh reloads the detail; getStockPoolDetail closes the indicators when it
     * finishes.
     */
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        getStockPoolDetail(combine_id);
    }


    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // authorized is always false, so this closes both indicators at once and loads nothing.
        if (!authorized) {
            refreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
            refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
        }
    }
}
