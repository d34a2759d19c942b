/*
 * Drives a single-stock order panel that works as either a buy page or a sell page, chosen by the
 * request-type argument. onCreateView binds or reuses the view, reads the arguments and calls
 * initData, which takes the stock code stored in the application singleton and asks for the
 * available balance. A successful balance reply fetches the price limits and starts mTimer, which
 * polls minute-chart data, fills the five-level quote panel and seeds an empty price field. Price
 * edits recompute the maximum buy quantity from the balance, and the space buttons fill the
 * quantity field from that balance or from the sellable count. The submit button checks price and
 * quantity against these values before calling mCommonListener. mTimer is the shared polling
 * guard: it is only started while null, and every stop path cancels it and sets it back to null.
 */
package com.calneto.stockpool.activity.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.litesuits.android.async.TaskExecutor;
import com.litesuits.http.LiteHttp;
import com.litesuits.http.concurrent.OverloadPolicy;
import com.litesuits.http.concurrent.SchedulePolicy;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.model.StockBase;
import com.calneto.lib_base.model.base.BaseData;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_core.util.DeviceUtil;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.market.net.LiteHttpUtil;
import com.calneto.stockpool.R;
import com.calneto.stockpool.activity.adapter.PositionListAdapter;
import com.calneto.stockpool.model.AvailableBalance;
import com.calneto.stockpool.model.MinChartData;
import com.calneto.stockpool.model.PositionListModel;
import com.calneto.stockpool.model.StockAvailable;
import com.calneto.market.model.stock.StockNewData;
import com.calneto.stockpool.net.request.pool.GetAvailableBalanceRichParam;
import com.calneto.stockpool.net.request.pool.GetMinChartRichParam;
import com.calneto.stockpool.net.request.pool.GetPositionListRichParam;
import com.calneto.stockpool.net.request.pool.GetStockNumRichParam;
import com.calneto.stockpool.net.request.pool.IsAvailableRichParam;
import com.calneto.stockpool.util.PanKouForPool;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Timer;

public class PanKouCommonFragment extends BasePanKouFragment {

    /**
     * Bundle keys; onCreateView reads the request type, button text, sellable count, combine id
     * and preset quantity under these names.
     */
    public static final String PARAM_REQUEST_TYPE = "PARAM_REQUEST_TYPE";
    public static final String PARAM_POOL_BTN_TEXT = "PARAM_POOL_BTN_TEXT";
    public static final String PARAM_USE_BALANCE = "PARAM_USE_BALANCE";
    public static final String PARAM_COMBINE_ID = "PARAM_COMBINE_ID";
    public static final String PARAM_STOCK_CODE = "PARAM_STOCK_CODE";
    public static final String PARAM_SHOW_TYPE = "PARAM_SHOW_TYPE";
    public static final String PARAM_STOCK_SUM = "PARAM_STOCK_SUM";

    /**
     * Only PAGE_REQUEST_TYPE_SOLD_OUT is tested by name; any other value, including the default,
     * takes the buy branches. The space handlers compare against the literal 1, which is the same
     * sell value.
     */
    public static final int PAGE_REQUEST_TYPE_BUY_IN = 0;
    public static final int PAGE_REQUEST_TYPE_SOLD_OUT = 1;

    /**
     * onActivityResult acts only on this request code together with Activity.RESULT_OK.
     */
    private static final int REQUEST_CODE = 1;

    private PositionListAdapter mAdapter;

    public StockBase stockBase;
    private int requestPageType;
    private LiteHttp liteHttp;
    /**
     * Overwritten from every minute-chart response; a value of "1" stops the price watcher from
     * recomputing and blocks submitting, and an empty value also blocks submitting.
     */
    private String tp = "0";
    /**
     * The one polling timer; non-null means polling is running, and requestTimeData refuses to
     * start a second timer while it is set.
     */
    private Timer mTimer;

    private float availableBalance; // 可交易资金
    /**
     * Written only by the price watcher, and used by addPoolBtn as the upper bound for a buy
     * quantity.
     */
    private int kemai; // 可买股数
    /**
     * Reset to 0 in initData and filled by a successful requestStockNum; a sell quantity may not
     * exceed it.
     */
    private int mUseBalance; // 可卖股数
    /**
     * Preset quantity from the arguments or from refreshData; initData writes it into the quantity
     * field when it is non-zero.
     */
    private int mStockSum;
    private TextWatcher mPriceWatcher;

    /**
     * Sent with the balance, position-list and holding-count requests; defaults to 0 when the
     * argument is missing.
     */
    private int combine_id;
    /**
     * Limit prices from isAvailable. Both stay 0 until that reply arrives, so before then any
     * positive price fails the upper-limit check in addPoolBtn.
     */
    private float mStockRisePrice;
    private float mStockFallPrice;

    private TextView mNumber;
    private TextView mSelectStock;
    private TextView mStockName;
    private TextView mStockCode;
    private TextView mPoolBtn;
    /**
     * Quantity input on both page types; the hint switches between buy and sell wording in
     * initView.
     */
    private EditText mMaiRuLiang;
    /**
     * Price input on both page types; the watcher attached in onCreateView recomputes the buy
     * maximum on every change.
     */
    private EditText mBuyPrice;
    private TextView mHintTxt;
    private ListView mListView;
    private TextView mEmptyText;
    /**
     * Each limit display comes in a pair: a placeholder text that is visible until limits arrive,
     * and a container that isAvailable reveals. mHardenPrice shows the fall price and mLimitsPrice
     * shows the rise price.
     */
    private TextView mInitHarden;
    private View mHardenContainer;
    private TextView mHardenPrice;
    private TextView mInitLimits;
    private View mLimitsContainer;
    private TextView mLimitsPrice;
    private RelativeLayout mSelectedStockContainer;
    private RelativeLayout mPriceContainer;
    private RelativeLayout mNumberContainer;
    private LinearLayout mFragmentMiniChart;
    private View mAllSpace;
    private View mHalfSpace;
    private View mOneThirdSpace;
    private View mQuarterSpace;
    private View mBuyInPriceContainer;
    private View mMairuliangContainer;


    private View mPlus;
    private View mLess;
    private View mPlusNumber;
    private View mLessNumber;


    /**
     * Quote panel built inside the mini-chart container; a click on one of its rows writes that
     * row's price into the price field.
     */
    private PanKouForPool mPanKouForPool;

    /**
     * Payload of the last successful balance reply; its available balance is copied into
     * availableBalance.
     */
    AvailableBalance.Data balanceData;
    private Activity mActivity;
    private View mTitleLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is held weakly and reused while it still exists. A reused view is first
        // removed from its old parent, because a view can have only one parent; otherwise a fresh
        // layout is inflated.
        if (mRootView == null || mRootView.get() == null) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_common_pan_kou, container, false);
            mRootView = new WeakReference<>(view);
        } else {
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null)
                parent.removeView(mRootView.get());
        }

        // Runs for reused views as well, so view lookups and click handlers are bound again each
        // time.
        bindView(mRootView.get());

        mActivity = getActivity();

        // Creates a new quote panel on every onCreateView, replacing any earlier one.
        addPanKou();

        Bundle arguments = getArguments();
        if (arguments != null) {
            String buttonText = arguments.getString(PARAM_POOL_BTN_TEXT);
            requestPageType = arguments.getInt(PARAM_REQUEST_TYPE, PAGE_REQUEST_TYPE_BUY_IN);
            mUseBalance = arguments.getInt(PARAM_USE_BALANCE, 0);
            combine_id = arguments.getInt(PARAM_COMBINE_ID, 0);
            // getInt without a default yields 0 when the key is absent, which initData treats as
            // no preset quantity.
            mStockSum = arguments.getInt(PARAM_STOCK_SUM);
            if (!StringUtil.isEmpty(buttonText))
                mPoolBtn.setText(buttonText);
        }

        mBuyPrice.setInputType(8194);
        // The reused EditText still carries the watcher from the previous onCreateView. Removing
        // it first stops watchers from piling up, and initData then runs with no watcher attached.
        mBuyPrice.removeTextChangedListener(mPriceWatcher);
        initData();
        mBuyPrice.addTextChangedListener(mPriceWatcher = textWatcher());
        // Builds the client that the polling task uses; the other requests go through the shared
        // client from LiteHttpUtil.
        initLiteHttp();

        return mRootView.get();
    }

    /**
     * Loads the panel for the stock code kept app-wide. mUseBalance is zeroed so the sell count
     * reads 0 until requestStockNum answers. A known code shows name and code, and on the sell
     * page the holding count is requested even if the local lookup finds no stock. An empty code
     * shows the placeholder and hides both limit containers. The balance request is sent in both
     * cases; with an empty code its callback reaches requestTimeData, which returns at once.
     */
    private void initData() {
        mUseBalance = 0;
        String code = BaseApplication.getInstance().getStockCode();

        if (!StringUtil.isEmpty(code)) {
            stockBase = CalneToCommon.searchStockByFCode(getActivity(), code);
            if (stockBase != null) {
                mStockName.setText("");
                mStockCode.setText("");
                mSelectStock.setTextColor(getResources().getColor(R.color.text_first_title));
                mSelectStock.setText(stockBase.getSname() + " " + stockBase.getScode());

                mHardenPrice.setText("--");
                mLimitsPrice.setText("--");
            }
            if (requestPageType == PAGE_REQUEST_TYPE_SOLD_OUT) {
                requestStockNum(code);
            }
        } else {
            mStockName.setText("");
            mStockCode.setText("");
            mSelectStock.setTextColor(getResources().getColor(R.color.gary_search));
            mSelectStock.setText("添加股票");
            mHardenPrice.setText("--");
            mLimitsPrice.setText("--");
            mInitHarden.setVisibility(View.VISIBLE);
            mHardenContainer.setVisibility(View.GONE);
            mInitLimits.setVisibility(View.VISIBLE);
            mLimitsContainer.setVisibility(View.GONE);

            mNumber.setText("0");
        }


        requestAvailableBalance(code);
        initView();
        // Applied after initView, so a preset quantity is in place once the hints and colours are
        // set.
        if (mStockSum != 0) {
            mMaiRuLiang.setText(mStockSum + "");
        }
    }


    /**
     * Cancels polling first, because requestTimeData will not start a new timer while mTimer is
     * set. If the views are not bound yet, the method stops after storing the count; otherwise it
     * clears the inputs and limit views, resets the quote panel and reloads through initData.
     */
    public void refreshData(int stockSum) {
        mStockSum = stockSum;
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }

        if (mBuyPrice == null)
            return;

        mBuyPrice.setText("");
        mMaiRuLiang.setText("");


        mInitHarden.setVisibility(View.VISIBLE);
        mHardenContainer.setVisibility(View.GONE);
        mInitLimits.setVisibility(View.VISIBLE);
        mLimitsContainer.setVisibility(View.GONE);
        mNumber.setText("0");
        mPanKouForPool.setDefault();
        initData();
    }

    /**
     * Runs up to one more concurrent request than the device has cores, runs the newest queued
     * task first and drops the current task on overload. Connect and socket timeouts are 10
     * seconds, with no retries.
     */
    private void initLiteHttp() {
        liteHttp = LiteHttp.build(mActivity)
                .setDefaultHttpMethod(HttpMethods.Get)
                .setDebugged(false)
                .setConcurrentSize(DeviceUtil.getDeviceCoreCount() + 1)
                .setUserAgent(BaseApplication.USER_AGENT)
                .setDetectNetwork(true)
                .setSchedulePolicy(SchedulePolicy.LastInFirstRun)
                .setOverloadPolicy(OverloadPolicy.DiscardCurrentTask)
                .setDoStatistics(true)
                .setConnectTimeout(10 * 1000) // 配置超时
                .setSocketTimeout(10 * 1000)
                .setDefaultMaxRetryTimes(0)
                .create();
    }

    private void addPanKou() {
        mPanKouForPool = new PanKouForPool(mFragmentMiniChart, getActivity());
        mPanKouForPool.setPanKouItemListener(new PanKouForPool.PanKouItemListener() {
            @Override
            public void onItemClick(String pri) {
                setPriceText(pri);
            }
        });
    }

    /**
     * The sell page gets the blue palette and shows mUseBalance as the sellable count. The buy
     * page gets the red palette and leaves mNumber to the price watcher. Both reset the cursors
     * and then reload the position list.
     */
    private void initView() {
        if (requestPageType == PAGE_REQUEST_TYPE_SOLD_OUT) {
            mPoolBtn.setBackgroundResource(R.color.blue_search);
            mSelectedStockContainer.setBackgroundResource(R.drawable.blue_button_search);
            mPriceContainer.setBackgroundResource(R.color.blue_search);
            mNumberContainer.setBackgroundResource(R.color.blue_search);
            mHintTxt.setText("可卖");
            mNumber.setText(mUseBalance == 0 ? "0" : mUseBalance + "");
            mBuyPrice.setHint("卖出价");
            mMaiRuLiang.setHint("卖出量");
        } else {
            mPoolBtn.setBackgroundResource(R.color.red_search);
            mSelectedStockContainer.setBackgroundResource(R.drawable.red_button_search);
            mPriceContainer.setBackgroundResource(R.color.red_search);
            mNumberContainer.setBackgroundResource(R.color.red_search);
            mHintTxt.setText("可买");
            mBuyPrice.setHint("买入价");
            mMaiRuLiang.setHint("买入量");
        }

        mMaiRuLiang.setSelection(0);
        mBuyPrice.setSelection(0);

        requestPositionList();
    }


    /**
     * The code argument is not sent; the balance is looked up by combine_id alone. Only a reply
     * with code 1 and non-null data continues: it asks for the limit prices, starts polling for
     * the code, then stores the balance. Storing the balance does not re-run the watcher, so the
     * buy maximum updates only at the next price edit. A failure changes nothing on screen.
     */
    public void requestAvailableBalance(final String code) {
        LiteHttpUtil.getInstance().init(mActivity).getLiteHttp()
                .executeAsync(new GetAvailableBalanceRichParam(combine_id)
                        .setHttpListener(new HttpListener<AvailableBalance>() {
                            @Override
                            public void onSuccess(AvailableBalance availableBalance, Response<AvailableBalance> response) {
                                super.onSuccess(availableBalance, response);
                                if (availableBalance.getCode() == 1) {
                                    if (availableBalance.getData() != null) {
                                        isAvailable(code);
                                        requestTimeData(code);
                                        balanceData = availableBalance.getData();
                                        PanKouCommonFragment.this.availableBalance = balanceData.getAvailable_balance();
                                    }
                                }
                            }

                            @Override
                            public void onFailure(HttpException e, Response<AvailableBalance> response) {
                                super.onFailure(e, response);
                            }
                        }));
    }


    private void toast(String msg) {
        ShowToast(msg, Toast.LENGTH_SHORT);
    }

    /**
     * Does nothing for an empty code or while a timer already runs, so switching stocks needs
     * mTimer cancelled first. The first run happens at once. The period is fixed at start: 5000 ms
     * inside trade time and 3,600,000 ms outside it, and it stays so if the market opens or closes
     * while polling. Each run sends one asynchronous minute-chart request for the captured code.
     */
    private void requestTimeData(String code) {
        if (StringUtil.isEmpty(code))
            return;

        if (mTimer != null) {
            return;
        }
        mTimer = TaskExecutor.startTimerTask(new Runnable() {
            @Override
            public void run() {

                liteHttp.executeAsync(new GetMinChartRichParam(mActivity.getApplication(),
                        code, GetMinChartRichParam.Type.one, "0", "0").setHttpListener(new HttpListener<MinChartData>(true) {
                    @Override
                    public void onSuccess(MinChartData dataBean, Response<MinChartData> response) {
                        super.onSuccess(dataBean, response);
                        // Replies with a non-zero error code or no data points are dropped,
                        // leaving the panel and tp as they were.
                        if (dataBean.getErrcode() != 0) {
                            return;
                        }
                        if (dataBean.getData() == null) {
                            return;
                        }
                        // Gaps in the minute series are filled before binding, so the last point
                        // read by bindPanKouData is not null when any point exists.
                        dataBean = handleData(dataBean);
                        tp = dataBean.getTp();
                        bindPanKouData(dataBean);
                    }
                }));

            }
        }, 0, CalneToCommon.isTradeTime() ? 5000 : 1000 * 60 * 60);
    }

    /**
     * Polling stops whenever the fragment is no longer visible.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * Once polling has stopped, replies still in flight are ignored. The quote panel gets the buy
     * and sell lists with PPRI. An empty price field is then seeded from the first sell-list price
     * on a buy page, or the first buy-list price on a sell page. If that price is missing or 0,
     * the NPRI of the last minute point is used. Example: empty field and a first sell price of
     * "10.5" put 10.5 in the field, which also fires the watcher. Once the field has text, later
     * polls leave the user's price alone.
     */
    private void bindPanKouData(MinChartData dataBean) {
        if (mTimer == null)
            return;

        mPanKouForPool.bindPanKouData(dataBean.getBuy5(), dataBean.getSell5(), dataBean.getPPRI());

        List<MinChartData.MinChartBean> timeArray = dataBean.getData();
        if (mHardenPrice == null)
            return;
        if (requestPageType != PAGE_REQUEST_TYPE_SOLD_OUT) {
            float sellPrice = 0;
            if (dataBean.getSell5() != null && dataBean.getSell5().size() > 0 && !StringUtil.isEmpty(((StockNewData.PanKouBean) dataBean.getSell5().get(0)).getPRI())) {
                sellPrice = Float.valueOf(((StockNewData.PanKouBean) dataBean.getSell5().get(0)).getPRI());
            }

            if (StringUtil.isEmpty(mBuyPrice.getText().toString())) {
                mBuyPrice.setText(StringUtil.getDecimalStr(sellPrice));

                if (sellPrice == 0 && timeArray != null && timeArray.size() > 0) {
                    MinChartData.MinChartBean minChartBean = timeArray.get(timeArray.size() - 1);
                    mBuyPrice.setText(StringUtil.getDecimalStr(StringUtil.isEmpty(minChartBean.getNPRI()) ? 0 : Float.valueOf(minChartBean.getNPRI())));
                }
            }
        } else {
            float sellPrice = 0;
            if (dataBean.getBuy5() != null && dataBean.getBuy5().size() > 0 && !StringUtil.isEmpty(((StockNewData.PanKouBean) dataBean.getBuy5().get(0)).getPRI())) {
                sellPrice = Float.valueOf(((StockNewData.PanKouBean) dataBean.getBuy5().get(0)).getPRI());
            }

            if (StringUtil.isEmpty(mBuyPrice.getText().toString())) {
                mBuyPrice.setText(StringUtil.getDecimalStr(sellPrice));

                if (sellPrice == 0 && timeArray != null && timeArray.size() > 0) {
                    MinChartData.MinChartBean minChartBean = timeArray.get(timeArray.size() - 1);
                    mBuyPrice.setText(StringUtil.getDecimalStr(StringUtil.isEmpty(minChartBean.getNPRI()) ? 0 : Float.valueOf(minChartBean.getNPRI())));
                }
            }
        }
    }


    /**
     * Only a reply with code 1 and data is used. It stores both limit prices, swaps each
     * placeholder for its container and shows the fall price in mHardenPrice and the rise price in
     * mLimitsPrice. The mHardenPrice check covers replies that arrive before the views are bound.
     */
    private void isAvailable(String code) {
        LiteHttpUtil.getInstance().init(mActivity).getLiteHttp()
                .executeAsync(new IsAvailableRichParam(code).setHttpListener(new HttpListener<StockAvailable>() {
                    @Override
                    public void onSuccess(StockAvailable stockAvailable, Response<StockAvailable> response) {
                        super.onSuccess(stockAvailable, response);
                        if (stockAvailable.getCode() == 1) {
                            StockAvailable.Data data = stockAvailable.getData();
                            if (data == null)
                                return;
                            if (mHardenPrice == null) {
                                return;
                            }

                            mStockFallPrice = data.getStock_fall_price();
                            mStockRisePrice = data.getStock_rise_price();
                            mInitHarden.setVisibility(View.GONE);
                            mHardenContainer.setVisibility(View.VISIBLE);
                            mInitLimits.setVisibility(View.GONE);
                            mLimitsContainer.setVisibility(View.VISIBLE);
                            mHardenPrice.setText("" + StringUtil.getDecimalStr(mStockFallPrice));
                            mLimitsPrice.setText("" + StringUtil.getDecimalStr(mStockRisePrice));
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<StockAvailable> response) {
                        super.onFailure(e, response);

                    }
                }));
    }


    /**
     * Sends the full code and combine_id as a string. Code 1 shows the returned count and stores
     * it in mUseBalance. Any other code shows "0" and leaves mUseBalance as it was. A transport
     * failure shows "--".
     */
    private void requestStockNum(final String code) {
        LiteHttpUtil.getInstance().init(mActivity).getLiteHttp()
                .executeAsync(new GetStockNumRichParam(code, combine_id + "").setHttpListener(new HttpListener<BaseData>() {
                    @Override
                    public void onSuccess(BaseData baseData, Response<BaseData> response) {
                        super.onSuccess(baseData, response);


                        if (baseData.getCode() == 1) {
                            if (mNumber != null)
                                mNumber.setText(baseData.getData() != 0 ? baseData.getData() + "" : "0");
                            mUseBalance = baseData.getData();
                        } else {
                            if (mNumber != null)
                                mNumber.setText("0");
                        }
                    }


                    @Override
                    public void onFailure(HttpException e, Response<BaseData> response) {
                        super.onFailure(e, response);
                        if (mNumber != null)
                            mNumber.setText("--");
                    }
                }));
    }


    /**
     * Switches to another stock by full code; if the lookup fails, nothing changes. setDefaultData
     * cancels polling first so requestTimeData can start a timer for the new code. The code is
     * saved app-wide before the limits and quotes are requested, and on the sell page the holding
     * count is requested too. The balance is not requested here; the position-list click calls
     * requestAvailableBalance before this.
     */
    public void requestData(String stockCode) {
        stockBase = CalneToCommon.searchStockByFCode(getActivity(), stockCode);
        if (stockBase != null) {
            setDefaultData();
            mSelectStock.setText(stockBase.getSname() + " " + stockBase.getScode());
            mSelectStock.setTextColor(getResources().getColor(R.color.text_first_title));
            BaseApplication.getInstance().setStockCode(stockBase.getFcode());
            isAvailable(stockBase.getFcode());
            requestTimeData(stockBase.getFcode());
            if (requestPageType == PAGE_REQUEST_TYPE_SOLD_OUT) {
                requestStockNum(stockBase.getFcode());
            }
        }
    }

    /**
     * Polling resumes only through a later requestTimeData call, made by requestData or by a
     * successful balance reply.
     */
    public void stopRequestData() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * Pulses the price field to 1.4 times its size around its centre for 200 ms. It then writes
     * the given price, with empty text taken as 0, through getDecimalStr and moves the cursor to
     * the end. The new text fires the price watcher.
     */
    private void setPriceText(String trim) {
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 1.4f, 1, 1.4f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(200);
        mBuyPrice.startAnimation(scaleAnimation);
        float price = StringUtil.isEmpty(trim) ? 0 : Float.valueOf(trim);
        mBuyPrice.setText(StringUtil.getDecimalStr(price));
        mBuyPrice.setSelection(mBuyPrice.length());
    }

    /**
     * A reply with code 1 and data fills the holdings list. Any other code puts the server message
     * into the empty-state text. A failure leaves the list as it was.
     */
    private void requestPositionList() {


        LiteHttpUtil.getInstance().init(mActivity).getLiteHttp()
                .executeAsync(new GetPositionListRichParam(combine_id)
                        .setHttpListener(new HttpListener<PositionListModel>() {
                            @Override
                            public void onFailure(HttpException e, Response<PositionListModel> response) {
                                super.onFailure(e, response);

                            }

                            @Override
                            public void onSuccess(PositionListModel positionListModel, Response<PositionListModel> response) {
                                super.onSuccess(positionListModel, response);
                                if (positionListModel.getCode() == 1) {
                                    if (positionListModel.getData() != null) {  // 持仓列表
                                        List<PositionListModel.PositionModel> list = ((PositionListModel.Data) positionListModel.getData()).getList();
                                        bindPositionListData(list);
                                    }
                                } else {
                                    if (mEmptyText != null) {
                                        mEmptyText.setText(positionListModel.getMessage());
                                    }
                                }
                            }
                        }));
    }

    /**
     * A null mEmptyText means the views are not bound, so nothing is shown. A null or empty list
     * shows the empty text in place of the list.
     */
    private void bindPositionListData(List<PositionListModel.PositionModel> list) {
        if (mEmptyText == null)
            return;

        if (list != null && list.size() > 0) {
            mEmptyText.setVisibility(View.GONE);
            mListView.setVisibility(View.VISIBLE);

            initAdapter(list);

        } else {
            mEmptyText.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a new adapter for every reply. Only a row click acts: it reloads the balance for that
     * holding's full code, then switches the panel to it through requestData.
     */
    private void initAdapter(List<PositionListModel.PositionModel> list) {
        mAdapter = new PositionListAdapter(getActivity(), 2, list);
        mAdapter.setOnItemClickListener(new PositionListAdapter.OnItemClickListener() {
            @Override
            public void onBuyInClick(PositionListModel.PositionModel positionModel) {

            }

            @Override
            public void onSoldOutClick(PositionListModel.PositionModel positionModel) {

            }

            @Override
            public void onItemClick(PositionListModel.PositionModel positionModel) {
                requestAvailableBalance(positionModel.getStock_fcode());
                requestData(positionModel.getStock_fcode());
            }
        });
        mListView.setAdapter(mAdapter);
    }


    /**
     * Cancels polling even when detached. It then returns if the fragment is not added, since
     * getResources needs an attached fragment. Otherwise it clears the app-wide stock code, both
     * inputs, the count, the quote panel and the limit views back to their placeholders.
     */
    public void setDefaultData() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }

        if (!isAdded())
            return;

        mSelectStock.setTextColor(getResources().getColor(R.color.gary_search));
        mSelectStock.setText("添加股票");
        BaseApplication.getInstance().setStockCode("");
        mBuyPrice.setText("");
        mStockName.setText("");
        mStockCode.setText("");
        mHardenPrice.setText("--");
        mLimitsPrice.setText("--");
        mMaiRuLiang.setText("");
        mNumber.setText("0");

        mPanKouForPool.setDefault();

        mInitHarden.setVisibility(View.VISIBLE);
        mHardenContainer.setVisibility(View.GONE);
        mInitLimits.setVisibility(View.VISIBLE);
        mLimitsContainer.setVisibility(View.GONE);
    }


    /**
     * The caller has already rejected a null list, and an empty list is returned unchanged. The
     * list is edited in place and the same object is returned.
     */
    protected MinChartData handleData(MinChartData dataBean) {
        if (dataBean.getData() == null)
            return null;
        if (dataBean != null && dataBean.getData().size() == 0) {
            return dataBean;
        }

        // fill null points with the nearest preceding point, then with the nearest following one
        MinChartData.MinChartBean minChartBean = null;
        List<MinChartData.MinChartBean> data = dataBean.getData();
        // Forward pass: each null takes the last non-null point before it, so only leading nulls
        // survive. Example: [null, A, null, B] becomes [null, A, A, B].
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i) != null)
                minChartBean = data.get(i);
            else {
                data.remove(i);
                data.add(i, minChartBean);
            }
        }
        // Backward pass: the remaining leading nulls take the nearest non-null point after them,
        // so [null, A, A, B] becomes [A, A, A, B]. A list holding only nulls stays all null.
        for (int i = data.size(); i > 0; ) {
            if (data.get(--i) != null)
                minChartBean = data.get(i);
            else {
                data.remove(i);
                data.add(i, minChartBean);
            }
        }
        return dataBean;
    }

    /**
     * Recomputes the buy maximum on each price edit unless tp is "1". On the buy page, kemai is
     * the balance divided by the price, rounded, then cut down to a multiple of 100. Example:
     * balance 10000 at price 3.3 gives 3030.3, rounded to 3030, then 3000. On the sell page
     * mNumber keeps the sellable count. Empty text shows 0 on the buy page, and parse errors are
     * caught and printed.
     */
    private TextWatcher textWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!StringUtil.isEmpty(tp) && tp.equals("1")) {
                    return;
                }
                try {

                    String trim = editable.toString();
                    if (!StringUtil.isEmpty(trim)) {
                        float buy = Float.valueOf(trim);
                        if (requestPageType != PAGE_REQUEST_TYPE_SOLD_OUT) {
                            float v = availableBalance / buy;
                            kemai = (Math.round(v)) / 100 * 100;
                            mNumber.setText(kemai != 0 ? kemai + "" : "0");
                        }
                    } else {
                        if (requestPageType != PAGE_REQUEST_TYPE_SOLD_OUT)
                            mNumber.setText("0");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }


    /**
     * Receives the order only after addPoolBtn has passed every check.
     */
    private PanKouCommonListener mCommonListener;

    public void setCommonListener(PanKouCommonListener listener) {
        mCommonListener = listener;
    }

    /**
     * A second timer reference, separate from mTimer; onActivityResult, onResume and onDestroyView
     * cancel and clear it.
     */
    private Timer timer;

    /**
     * Handles the stock returned by the search page in the "data" extra. It resets the panel,
     * shows the new stock, asks for the holding count on the sell page and saves the code
     * app-wide. Polling is cancelled once more before the balance request, whose success starts
     * limits and polling for the new code. Any exception is printed, and the panel stays as far as
     * it got.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            try {
                stockBase = (StockBase) data.getSerializableExtra("data");
                if (stockBase != null) {
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }

                    setDefaultData();
                    mSelectStock.setTextColor(getResources().getColor(R.color.text_first_title));
                    mSelectStock.setText(stockBase.getSname() + " " + stockBase.getScode());
                    if (requestPageType == PAGE_REQUEST_TYPE_SOLD_OUT) {
                        requestStockNum(stockBase.getFcode());
                    }
                    BaseApplication.getInstance().setStockCode(stockBase.getFcode());
                    if (mTimer != null) {
                        mTimer.cancel();
                        mTimer = null;
                    }
                    requestAvailableBalance(stockBase.getFcode());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * onResume does not restart polling. It starts again only when initData, requestData or a
     * balance reply calls requestTimeData.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }


    /**
     * Looks up every view and wires each click target to its handler by method reference.
     */
    private void bindView(View view) {
        mStockName = view.findViewById(R.id.stock_name);
        mSelectStock = view.findViewById(R.id.select_stock);
        mStockCode = view.findViewById(R.id.stock_code);
        mBuyPrice = view.findViewById(R.id.buy_in_price);
        mNumber = view.findViewById(R.id.number);
        mMaiRuLiang = view.findViewById(R.id.mairuliang);
        mPoolBtn = view.findViewById(R.id.add_pool_btn);
        mHintTxt = view.findViewById(R.id.hint_txt);
        mListView = view.findViewById(R.id.list_view);
        mTitleLayout = view.findViewById(R.id.title_layout);
        mEmptyText = view.findViewById(R.id.empty_text);
        mInitHarden = view.findViewById(R.id.init_harden);
        mHardenContainer = view.findViewById(R.id.harden_container);
        mHardenPrice = view.findViewById(R.id.harden_price);
        mInitLimits = view.findViewById(R.id.init_limits);
        mLimitsContainer = view.findViewById(R.id.limits_container);
        mLimitsPrice = view.findViewById(R.id.limits_price);
        mSelectedStockContainer = view.findViewById(R.id.selected_stotck_container);
        mPriceContainer = view.findViewById(R.id.price_container);
        mNumberContainer = view.findViewById(R.id.number_container);

        mFragmentMiniChart = view.findViewById(R.id.fragment_mini_chart);

        mMairuliangContainer = view.findViewById(R.id.mairuliang_container);
        mBuyInPriceContainer = view.findViewById(R.id.buy_in_price_container);

        mAllSpace = view.findViewById(R.id.all_space);
        mHalfSpace = view.findViewById(R.id.half_space);
        mOneThirdSpace = view.findViewById(R.id.one_third_space);
        mQuarterSpace = view.findViewById(R.id.quarter_space);

        mPlus = view.findViewById(R.id.plus);
        mLess = view.findViewById(R.id.less);
        mPlusNumber = view.findViewById(R.id.plus_number);
        mLessNumber = view.findViewById(R.id.less_number);

        mMairuliangContainer.setOnClickListener(this::mairuLingClick);
        mBuyInPriceContainer.setOnClickListener(this::mBuyInPriceClick);
        mSelectedStockContainer.setOnClickListener(this::stockName);
        mAllSpace.setOnClickListener(this::allSpace);
        mHalfSpace.setOnClickListener(this::halfSpace);
        mOneThirdSpace.setOnClickListener(this::thirdSpace);
        mQuarterSpace.setOnClickListener(this::quarterSpace);
        mPoolBtn.setOnClickListener(this::addPoolBtn);
        mPlus.setOnClickListener(this::plusClick);
        mLess.setOnClickListener(this::lessClick);
        mPlusNumber.setOnClickListener(this::plusNumberClick);
        mLessNumber.setOnClickListener(this::lessNumberClick);
        mHardenContainer.setOnClickListener(this::harden);
        mLimitsContainer.setOnClickListener(this::limits);
    }


    /**
     * Focuses the quantity field and opens the keyboard through showKeyWord.
     */
    private void mairuLingClick(View view) {
        mMaiRuLiang.requestFocus();
        String mairuliang = mMaiRuLiang.getText().toString();
        if (StringUtil.isEmpty(mairuliang))
            mMaiRuLiang.setSelection(mairuliang.length());

        showKeyWord();
    }


    /**
     * Focuses the price field and opens the keyboard through showKeyWord.
     */
    private void mBuyInPriceClick(View view) {
        mBuyPrice.requestFocus();
        String price = mBuyPrice.getText().toString();
        if (StringUtil.isEmpty(price))
            mBuyPrice.setSelection(price.length());

        showKeyWord();
    }


    /**
     * Opens the search page with the current stock's full code, or an empty string when no stock
     * is chosen.
     */
    private void stockName(View view) {
        String scode = stockBase != null ? stockBase.getFcode() : "";
        PageJumpUtils.getInstance().toSearchActivity(mActivity, "create_pool", 3, scode, 3, 1);
    }


    /**
     * Sell page: the whole sellable count is used, without lot rounding. Buy page: the balance
     * divided by the price is rounded and cut down to a multiple of 100. Example: 5000 at price 12
     * gives 416.67, then 417, then 400. An empty price gives 0.
     */
    private void allSpace(View view) {
        try {
            if (requestPageType == 1) {
                mMaiRuLiang.setText(mUseBalance > 0 ? mUseBalance + "" : "0");
            } else {
                String text = mBuyPrice.getText().toString();
                if (!StringUtil.isEmpty(text)) {
                    float buyPrice = Float.valueOf(text);
                    int mairu = Math.round(availableBalance / buyPrice);
                    int number = mairu % 100;
                    mairu = mairu - number;

                    mMaiRuLiang.setText(mairu + "");
                } else {
                    mMaiRuLiang.setText("0");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Halves the sellable count with integer division, or takes the rounded half of balance
     * divided by price. The result is rounded to the nearest 100, with 50 going up. Example: 1500
     * sellable gives 750, a remainder of 50, so 800.
     */
    private void halfSpace(View view) {
        try {
            int mairu;
            if (requestPageType == 1) {
                int balance = mUseBalance > 0 ? mUseBalance : 0;
                mairu = balance / 2;
            } else {
                String text = mBuyPrice.getText().toString();
                mairu = 0;
                if (!StringUtil.isEmpty(text)) {
                    float buyPrice = Float.valueOf(text);
                    mairu = Math.round(availableBalance / buyPrice / 2);
                }
            }

            int number = mairu % 100;
            mairu = mairu - number;
            if (number >= 50)
                mairu += 100;
            mMaiRuLiang.setText(mairu + "");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same lot rounding as halfSpace over a third. Example: 1000 sellable gives 333, a remainder
     * of 33, so 300.
     */
    private void thirdSpace(View view) {
        try {
            int mairu;
            if (requestPageType == 1) {
                int balance = mUseBalance > 0 ? mUseBalance : 0;
                mairu = balance / 3;

            } else {
                String text = mBuyPrice.getText().toString();
                mairu = 0;
                if (!StringUtil.isEmpty(text)) {
                    float buyPrice = Float.valueOf(text);
                    mairu = Math.round(availableBalance / buyPrice / 3);
                }
            }

            int number = mairu % 100;
            mairu = mairu - number;
            if (number >= 50)
                mairu += 100;
            mMaiRuLiang.setText(mairu + "");


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Same lot rounding over a quarter. Example: balance 10000 at price 5 gives 500, which is
     * already a whole lot.
     */
    private void quarterSpace(View view) {
        try {
            int mairu;
            if (requestPageType == 1) {
                int balance = mUseBalance > 0 ? mUseBalance : 0;
                mairu = balance / 4;
            } else {
                String text = mBuyPrice.getText().toString();
                mairu = 0;
                if (!StringUtil.isEmpty(text)) {
                    float buyPrice = Float.valueOf(text);
                    mairu = Math.round(availableBalance / buyPrice / 4);
                }
            }

            int number = mairu % 100;
            mairu = mairu - number;
            if (number >= 50)
                mairu += 100;
            mMaiRuLiang.setText(mairu + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Checks run in this order: a stock is chosen, tp is non-empty, tp is not "1", then price and
     * quantity for the page type. The first failure shows a toast and stops.
     */
    private void addPoolBtn(View view) {
        if (stockBase == null) {
            toast("请添加股票");
            return;
        }

        if (StringUtil.isEmpty(tp)) {
            toast("获取股票数据错误");
            return;
        } else if (tp.equals("1")) {
            toast("停牌的股票不支持交易");
            return;
        }

        String mairuNumber = mMaiRuLiang.getText().toString();
        String buyInPrice = mBuyPrice.getText().toString();

        if (requestPageType == PAGE_REQUEST_TYPE_SOLD_OUT) {
            if (StringUtil.isEmpty(buyInPrice)) {
                toast("请输入卖出价");
                return;
            }

            float price;
            try {
                price = Float.valueOf(buyInPrice);
            } catch (NumberFormatException e) {
                toast("请输入卖出价");
                return;
            }
            // The price must lie between the fall and rise limits, both ends included.
            if (price > mStockRisePrice) {
                toast("卖出价不能高于涨停价");
                return;
            }

            if (price < mStockFallPrice) {
                toast("卖出价不能低于跌停价");
                return;
            }


            if (StringUtil.isEmpty(mairuNumber)) {
                toast("请输入卖出量");
                return;
            }

            // A sell may take the whole sellable count even when it is not a multiple of 100.
            // Example: 250 sellable lets 250 pass, while 150 fails the lot rule and 300 fails the
            // maximum.
            int number = Integer.valueOf(mairuNumber);
            if (number > mUseBalance) {
                toast("卖出量不能高于最大可卖股数");
                return;
            }

            if (number != mUseBalance && number % 100 != 0) {
                toast("卖出量必须是100的整数倍");
                return;
            }

            if (number <= 0) {
                toast("请输入卖出量");
                return;
            }
        } else {
            if (StringUtil.isEmpty(buyInPrice)) {
                toast("请输入买入价");
                return;
            }

            float price;
            try {
                price = Float.valueOf(buyInPrice);
            } catch (NumberFormatException e) {
                toast("请输入买入价");
                return;
            }
            if (price > mStockRisePrice) {
                toast("买入价不能高于涨停价");
                return;
            }

            if (price < mStockFallPrice) {
                toast("买入价不能低于跌停价");
                return;
            }


            if (StringUtil.isEmpty(mairuNumber)) {
                toast("请输入买入量");
                return;
            }

            // A buy must be positive, a whole multiple of 100 and no more than kemai. Example:
            // with kemai 3000, a buy of 3100 is refused.
            int number = Integer.valueOf(mairuNumber);
            if (number <= 0) {
                toast("请输入买入量");
                return;
            }
            if (number % 100 != 0) {
                toast("买入量必须是100的整数倍");
                return;
            }

            if (number > kemai) {
                toast("买入量不能高于最大可买股数");
                return;
            }

        }


        // The text is parsed again here, and an empty string goes as the last argument.
        if (mCommonListener != null)
            mCommonListener.onBuyListener(Float.valueOf(buyInPrice),
                    Integer.valueOf(mairuNumber), stockBase, "");
    }


    /**
     * Adds 0.01 to the price in float and formats the result through getDecimalStr. The new text
     * fires the watcher, and unparsable text is caught.
     */
    private void plusClick(View view) {
        try {
            String trim = mBuyPrice.getText().toString();
            if (!StringUtil.isEmpty(trim)) {
                float price = Float.valueOf(trim);
                price = price + 0.01f;
                mBuyPrice.setText("" + StringUtil.getDecimalStr(price));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Subtracts 0.01 in the same way as plusClick; the price may go below the fall limit here, and
     * addPoolBtn still enforces the limits.
     */
    private void lessClick(View view) {
        try {
            String trim = mBuyPrice.getText().toString();
            if (!StringUtil.isEmpty(trim)) {
                float price = Float.valueOf(trim);
                price = price - 0.01f;
                mBuyPrice.setText("" + StringUtil.getDecimalStr(price));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Adds one lot of 100; an empty field becomes 100.
     */
    private void plusNumberClick(View view) {
        try {
            String trim = mMaiRuLiang.getText().toString();
            if (!StringUtil.isEmpty(trim)) {
                int price = Integer.valueOf(trim);
                mMaiRuLiang.setText((price + 100) + "");
            } else {
                mMaiRuLiang.setText("100");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Subtracts one lot of 100 with a floor of 0; an empty field is left alone.
     */
    private void lessNumberClick(View view) {
        try {
            String trim = mMaiRuLiang.getText().toString();
            if (!StringUtil.isEmpty(trim)) {
                int price = Integer.valueOf(trim);
                price = price - 100;
                if (price <= 0)
                    mMaiRuLiang.setText("0");
                else
                    mMaiRuLiang.setText(price + "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Puts the fall limit into the price field; it reads 0 until isAvailable has answered.
     */
    private void harden(View view) {
        setPriceText(mStockFallPrice + "");
    }


    /**
     * Puts the rise limit into the price field through the same animated path as a quote click.
     */
    private void limits(View view) {
        setPriceText(mStockRisePrice + "");
    }

}
