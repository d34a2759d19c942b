package com.calneto.market.activity.stock;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.common.utils.OptionalCacheUtil;
import com.calneto.lib_base.BaseFragment;
import com.calneto.lib_base.model.base.BaseData;
import com.calneto.lib_base.utils.badword.SensitiveWordFilter;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.market.R;
import com.calneto.market.base.BaseStockActivity;
import com.calneto.market.fragment.IOnRefreshLinenser;
import com.calneto.market.fragment.optional.GroupDialogFragment;
import com.calneto.market.fragment.stock.stockdetail.KlineFragment;
import com.calneto.market.fragment.stock.stockdetail.Min5ChartFragment;
import com.calneto.market.fragment.stock.stockdetail.MinChartFragment;
import com.calneto.market.fragment.stock.stockdetail.StockTalkFragment;
import com.calneto.market.model.stock.MyStock;
import com.calneto.market.net.LiteHttpUtil;
import com.calneto.market.net.PostDiscussReplyRichParam;
import com.calneto.market.net.PostDiscussRichParam;
import com.calneto.market.net.PostMyStockRichParam;
import com.calneto.market.presenter.optional.OptionalPresenter;
import com.calneto.market.presenter.optional.impl.OptionalView;
import com.calneto.market.view.FloatScrollView;
import com.calneto.market.view.StockMenuPopwindow;
import com.calneto.market.view.customtab.CustomTabView5;
import java.util.Set;

/**
 * Stock detail screen. It switches among the chart fragments in one frame, keeps the add/set
 * watchlist button in step with the local watchlist cache, and posts stock discussions or replies.
 */
public class StockDetailActivity
        extends BaseStockActivity
        implements
        FloatScrollView.OnScrollListener,
        IOnRefreshLinenser,
        StockMenuPopwindow.IOnStockMenuPopClickLisenter,
        FloatScrollView.ITouchEventListener {
    private RelativeLayout myStockLayout;
    private TextView deleteMyStock;
    private TextView stockDetailAdd;
    private TextView editGroup;
    /**
     * These values are passed as extras to AlarmActivity when request 12 returns RESULT_OK.
     */
    String stockinfo, price, rate, sell1, buy1;
    MyStock myStock;
    boolean isMyStock;
    private String code;
    /**
     * An empty value makes sendContent post a new discussion. Any other value makes it post a
     * reply to that uid.
     */
    String targetUid = "";
    private CustomTabView5 detailChartTab0, detailChartTab1, detailChartTab2, detailChartTab3, detailChartTab4, detailChartTab5;


    MinChartFragment minChartFragment;//分时图fragment
    Min5ChartFragment min5ChartFragment;//5日分时图fragment
    private FloatScrollView stockDetailFloatScrollView;
    /**
     * The fragment now shown in the chart frame. Every tab switch hides it first, so it must
     * already point at an added fragment before a switch runs.
     */
    BaseFragment current;
    /**
     * Tab index 0..5, set to the same number as the selected detailChartTab.
     */
    int currentFragment;

    /**
     * These four KlineFragment instances are one class. They differ only by the kline type set on
     * them before each show.
     */
    KlineFragment klineFragment;
    KlineFragment kWeeklineFragment;
    KlineFragment KMonthlineFragment;
    KlineFragment kMinlineFragment;
    StockTalkFragment stockTalkFragment;


    /**
     * A separate nested interface. The class implements FloatScrollView.OnScrollListener, not this
     * one.
     */
    public interface OnScrollListener {
        void onScroll();

        void onScrollStateChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // Requests 11, 12 and 13 run their action only when the result is RESULT_OK. Any other
            // result does nothing.
            case 11:
                if (resultCode == RESULT_OK) {
                    // If the stock is already on the watchlist, show the edit panel. Otherwise add
                    // it.
                    if (isMyStock) {
                        showEditLayout();
                    } else {
                        addMyStock();
                    }
                }
                break;
            case 12:
                if (resultCode == RESULT_OK) {
                    startActivity(new Intent(this, AlarmActivity.class).putExtra("mystock", myStock).putExtra("stockinfo", stockinfo).putExtra("price", price).putExtra("rate", rate).putExtra("code", code).putExtra("sell1", sell1).putExtra("buy1", buy1));
                }
                break;
            case 13:
                if (resultCode == RESULT_OK) {
                    showReleaseCommendDialog();

                }
                break;
            // Re-read the watchlist state from the cache and reload the discussion list. This
            // needs stockTalkFragment to be non-null.
            case 999:
                if (resultCode == RESULT_OK) {
                    isMyStock();
                    stockTalkFragment.initData();
                }
                break;
            case 10:

                // The scroll runs before the null check, so the page returns to the top even when
                // no data comes back.
                stockDetailFloatScrollView.smoothScrollTo(0, 0);

                if (data == null) return;
                // A missing "current" extra selects tab 0, the minute chart. A missing "min" extra
                // gives 3, which maps to the 1-minute kline below.
                int currentTabIndex = data.getIntExtra("current", 0);
                int klineType = data.getIntExtra("min", 3);


                // If currentTabIndex is outside 0..5, no case matches and this transaction is
                // never committed, so the shown chart stays the same.
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                switch (currentTabIndex) {
                    case 0:
                        if (minChartFragment == null) {
                            minChartFragment = new MinChartFragment();
                        }
                        // The code is set before the fragment is added or shown, so the fragment
                        // loads the right stock.
                        minChartFragment.setFinalCode(code);
                        if (!minChartFragment.isAdded()) {
                            // commitAllowingStateLoss is used because this result can arrive after
                            // the activity state was saved. A plain commit() would throw
                            // IllegalStateException there.
                            transaction.hide(current).add(R.id.detail_chart_framelayout, minChartFragment).commitAllowingStateLoss();
                        } else {
                            transaction.hide(current).show(minChartFragment).commitAllowingStateLoss();
                        }
                        // current is updated only after the transaction, because the next switch
                        // must hide this fragment.
                        current = minChartFragment;
                        detailChartTab0.selectTab(true);
                        detailChartTab1.selectTab(false);
                        detailChartTab2.selectTab(false);
                        detailChartTab3.selectTab(false);
                        detailChartTab4.selectTab(false);
                        detailChartTab5.selectTab(false);
                        currentFragment = 0;
                        stopTimer();
                        setUpdate(true,true);
                        break;
                    case 1:
                        if (min5ChartFragment == null) {
                            min5ChartFragment = new Min5ChartFragment();
                        }
                        min5ChartFragment.setFinalCode(code);
                        if (!min5ChartFragment.isAdded()) {
                            transaction.hide(current).add(R.id.detail_chart_framelayout, min5ChartFragment).commitAllowingStateLoss();
                        } else {
                            transaction.hide(current).show(min5ChartFragment).commitAllowingStateLoss();
                        }
                        current = min5ChartFragment;
                        detailChartTab0.selectTab(false);
                        detailChartTab1.selectTab(true);
                        detailChartTab2.selectTab(false);
                        detailChartTab3.selectTab(false);
                        detailChartTab4.selectTab(false);
                        detailChartTab5.selectTab(false);
                        stopTimer();
                        setUpdate(true,true);
                        currentFragment = 1;
                        break;
                    case 2:
                        if (klineFragment == null) {
                            klineFragment = new KlineFragment();
                        }
                        klineFragment.setFinalCode(code);
                        // Kline types 0, 1 and 2 go to the tabs 2, 3 and 4 fragments. The scale is
                        // reset each time the tab is shown.
                        klineFragment.setKlineType(0);
                        klineFragment.setDefualtScale();
                        if (!klineFragment.isAdded()) {
                            transaction.hide(current).add(R.id.detail_chart_framelayout, klineFragment).commitAllowingStateLoss();
                        } else {
                            transaction.hide(current).show(klineFragment).commitAllowingStateLoss();
                        }
                        current = klineFragment;

                        detailChartTab0.selectTab(false);
                        detailChartTab1.selectTab(false);
                        detailChartTab2.selectTab(true);
                        detailChartTab3.selectTab(false);
                        detailChartTab4.selectTab(false);
                        detailChartTab5.selectTab(false);
                        stopTimer();
                        setUpdate(true,true);
                        currentFragment = 2;
                        break;
                    case 3:
                        if (kWeeklineFragment == null) {
                            kWeeklineFragment = new KlineFragment();
                        }
                        kWeeklineFragment.setFinalCode(code);
                        kWeeklineFragment.setKlineType(1);
                        kWeeklineFragment.setDefualtScale();
                        if (!kWeeklineFragment.isAdded()) {
                            transaction.hide(current).add(R.id.detail_chart_framelayout, kWeeklineFragment).commitAllowingStateLoss();
                        } else {
                            transaction.hide(current).show(kWeeklineFragment).commitAllowingStateLoss();
                        }
                        current = kWeeklineFragment;
                        detailChartTab0.selectTab(false);
                        detailChartTab1.selectTab(false);
                        detailChartTab2.selectTab(false);
                        detailChartTab3.selectTab(true);
                        detailChartTab4.selectTab(false);
                        detailChartTab5.selectTab(false);
                        stopTimer();
                        setUpdate(true,true);
                        currentFragment = 3;
                        break;
                    case 4:
                        if (KMonthlineFragment == null) {
                            KMonthlineFragment = new KlineFragment();
                        }
                        KMonthlineFragment.setFinalCode(code);
                        KMonthlineFragment.setKlineType(2);
                        KMonthlineFragment.setDefualtScale();
                        if (!KMonthlineFragment.isAdded()) {
                            transaction.hide(current).add(R.id.detail_chart_framelayout, KMonthlineFragment).commitAllowingStateLoss();
                        } else {
                            transaction.hide(current).show(KMonthlineFragment).commitAllowingStateLoss();
                        }
                        current = KMonthlineFragment;
                        detailChartTab0.selectTab(false);
                        detailChartTab1.selectTab(false);
                        detailChartTab2.selectTab(false);
                        detailChartTab3.selectTab(false);
                        detailChartTab4.selectTab(true);
                        detailChartTab5.selectTab(false);
                        stopTimer();
                        setUpdate(true,true);
                        currentFragment = 4;
                        break;
                    case 5:
                        if (kMinlineFragment == null) {
                            kMinlineFragment = new KlineFragment();
                        }
                        kMinlineFragment.setFinalCode(code);
                        kMinlineFragment.setDefualtScale();
                        // The "min" extra maps to a kline type and a tab title: 5→4, 8→5, 13→6,
                        // 21→7, 34→8, 55→9, 89→10, and 3 or any unknown value→3.
                        switch (klineType) {
                            case 5:
                                kMinlineFragment.setKlineType(4);
                                detailChartTab5.setTitle("5分");
                                break;
                            case 8:
                                kMinlineFragment.setKlineType(5);
                                detailChartTab5.setTitle("15分");
                                break;
                            case 13:
                                kMinlineFragment.setKlineType(6);
                                detailChartTab5.setTitle("30分");
                                break;
                            case 21:
                                kMinlineFragment.setKlineType(7);
                                detailChartTab5.setTitle("60分");
                                break;
                            case 34:
                                kMinlineFragment.setKlineType(8);
                                detailChartTab5.setTitle("120分");
                                break;
                            case 55:
                                kMinlineFragment.setKlineType(9);
                                detailChartTab5.setTitle("季K");
                                break;

                            case 89:
                                kMinlineFragment.setKlineType(10);
                                detailChartTab5.setTitle("年K");
                                break;
                            case 3:
                            default:
                                kMinlineFragment.setKlineType(3);
                                detailChartTab5.setTitle("1分");
                                break;
                        }

                        if (!kMinlineFragment.isAdded()) {
                            transaction.hide(current).add(R.id.detail_chart_framelayout, kMinlineFragment).commitAllowingStateLoss();
                        } else {
                            transaction.hide(current).show(kMinlineFragment).commitAllowingStateLoss();
                        }
                        current = kMinlineFragment;
                        detailChartTab0.selectTab(false);
                        detailChartTab1.selectTab(false);
                        detailChartTab2.selectTab(false);
                        detailChartTab3.selectTab(false);
                        detailChartTab4.selectTab(false);
                        detailChartTab5.selectTab(true);
                        detailChartTab5.setTitleDrawable(getResources().getDrawable(R.mipmap.k_arrow_down2),false);
                        stopTimer();
                        setUpdate(true,true);
                        // Only the tab 5 switch also stops the zhibiao timer.
                        stopZhibiaoTimer();
                        currentFragment = 5;
                        break;
                }
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }


    /**
     * Reads membership from the local cache, not the server. The button text and colors are set to
     * match: "设自选" when the stock is already listed, "加自选" when it is not.
     */
    private void isMyStock() {
        isMyStock = OptionalCacheUtil.getInstance().init(this).isMyStock(code);
        if (isMyStock) {
            stockDetailAdd.setText("设自选");
            stockDetailAdd.setTextColor(getResources().getColor(R.color.text_third_title));
            stockDetailAdd.setBackgroundColor(getResources().getColor(R.color.white));
        } else {
            stockDetailAdd.setText("加自选");
            stockDetailAdd.setTextColor(getResources().getColor(R.color.white));
            stockDetailAdd.setBackgroundColor(getResources().getColor(R.color._f03a0b));
        }
    }

    /**
     * Adds the stock with -1 as the second argument. The cache and the isMyStock flag change only
     * when the response code is 1.
     */
    private void addMyStock() {
        showLoadingDialog();
        LiteHttpUtil.getInstance().init(getApplicationContext()).getLiteHttp().executeAsync(new PostMyStockRichParam(code, -1).setHttpListener(new HttpListener<BaseData>() {
            @Override
            public void onSuccess(BaseData baseData, Response<BaseData> response) {
                super.onSuccess(baseData, response);
                if (baseData != null && baseData.getCode() == 1) {
                    ShowToast("添加成功!", Toast.LENGTH_LONG);
                    stockDetailAdd.setText("设自选");
                    stockDetailAdd.setTextColor(getResources().getColor(R.color.text_third_title));
                    stockDetailAdd.setBackgroundColor(getResources().getColor(R.color.white));
                    // RESULT_OK tells the caller that the watchlist changed.
                    setResult(RESULT_OK);
                    isMyStock = true;
                    OptionalCacheUtil.getInstance().init(StockDetailActivity.this).addMyStock(code);
                } else {
                    ShowToast("添加失败，请稍后重试!", Toast.LENGTH_LONG);
                }
                // The loading dialog is dismissed on both the success and the rejected-response
                // paths.
                dismissLoadingDialog();
            }

            @Override
            public void onFailure(HttpException error, Response<BaseData> response) {
                super.onFailure(error, response);
                dismissLoadingDialog();
                ShowToast("添加失败，请稍后重试!", Toast.LENGTH_LONG);
            }
        }));
    }

    /**
     * Both show and hide are no-ops when the panel is already in the target state.
     */
    private void showEditLayout() {
        if (myStockLayout.getVisibility() == View.GONE) {
            myStockLayout.setVisibility(View.VISIBLE);
        }
    }

    private void hideEditLayout() {
        if (myStockLayout.getVisibility() == View.VISIBLE) {
            myStockLayout.setVisibility(View.GONE);
        }
    }

    private void setEditAction() {
        // Tapping the panel background closes it.
        myStockLayout.setOnClickListener(v -> hideEditLayout());
        deleteMyStock.setOnClickListener(v -> deleteMystock());
        editGroup.setOnClickListener(v -> {
            hideEditLayout();
            // After groups are submitted, membership is re-read from the cache, because the stock
            // may have been moved out of every group.
            GroupDialogFragment.newInstance(code).setDialogFragmentListener(new GroupDialogFragment.DialogFragmentListener() {
                @Override
                public void onSubmitSuccessClick() {
                    isMyStock();
                }

                @Override
                public void onCancel() {

                }
            }).showDialog(getSupportFragmentManager());
        });
    }

    /**
     * The presenter drives the loading dialog through showLoading and dismissLoading.
     */
    private void deleteMystock() {
        new OptionalPresenter(this, null).setView(new OptionalView() {

            @Override
            public void showError(long errorCode, String error) {
                ShowToast("删除失败，请稍后重试!", Toast.LENGTH_LONG);
            }

            @Override
            public void deleteStockSuccess(String code1) {
                // Uses the activity's code, not the code1 argument, to update the cache.
                OptionalCacheUtil.getInstance().init(StockDetailActivity.this).deleteMyStock(code);
                ShowToast("删除成功!", Toast.LENGTH_LONG);
                stockDetailAdd.setText("加自选");
                // The stock is no longer listed, so myStock is cleared. It is still sent to
                // AlarmActivity as an extra after this.
                myStock = null;
                stockDetailAdd.setTextColor(getResources().getColor(R.color.white));
                stockDetailAdd.setBackgroundColor(getResources().getColor(R.color._f03a0b));
                isMyStock = false;
                setResult(RESULT_OK);
                hideEditLayout();
            }

            @Override
            public void showLoading() {
                showLoadingDialog();
            }

            @Override
            public void dismissLoading() {
                dismissLoadingDialog();
            }
        }).deleteStock(-1, code);
    }

    /**
     * Posts a discussion, or a reply when targetUid is set. Only an exactly empty string is
     * skipped. Whitespace-only content still goes through the filter.
     */
    public void sendContent(String content) {
        if ("".equals(content)) return;
        SensitiveWordFilter filter = new SensitiveWordFilter(this);
        // Any sensitive word found blocks the post. The words found are shown to the user, joined
        // with commas.
        Set<String> set = filter.getSensitiveWord(content, 2);
        if (set != null && set.size() > 0) {
            ShowToast("评论中包含敏感词 " + StringUtil.join(set, ","), Toast.LENGTH_LONG);
            return;
        }
        if (TextUtils.isEmpty(targetUid)) {
            LiteHttpUtil.getInstance().init(getApplicationContext()).getLiteHttp().executeAsync(new PostDiscussRichParam(code, content).setHttpListener(new HttpListener<BaseData>() {
                @Override
                public void onSuccess(BaseData status, Response<BaseData> response) {
                    super.onSuccess(status, response);

                    // Both the post path and the reply path hand the response and the original
                    // text to sendContentResult.
                    sendContentResult(status, content);
                }

                @Override
                public void onFailure(HttpException error, Response<BaseData> response) {
                    super.onFailure(error, response);
                    ShowToast("评股失败，请稍后再试", Toast.LENGTH_LONG);
                }
            }));
        } else {
            LiteHttpUtil.getInstance().init(getApplicationContext()).getLiteHttp().executeAsync(new PostDiscussReplyRichParam(code, content, targetUid).setHttpListener(new HttpListener<BaseData>() {
                @Override
                public void onSuccess(BaseData status, Response<BaseData> response) {
                    super.onSuccess(status, response);
                    sendContentResult(status, content);
                }

                @Override
                public void onFailure(HttpException error, Response<BaseData> response) {
                    super.onFailure(error, response);
                    ShowToast("评股失败，请稍后再试", Toast.LENGTH_LONG);
                }
            }));
        }
    }
}
